package Modelo;

/**
 * Registra todos aquellos clientes frecuentes de la notaría con la cual los usuarios han
 * validado las diferentes señales de alerta y que son necesarios recordar para que no los
 * consideren como casos 'sospechosos' en una evaluación de riesgos.
 */
public class Mtc_tbl_laft_clientes_de_confianza {

    // El id consecutivo.
    private int mtc_clm_id;

    // El id de la notaría a la cual se le está validando la señal de alerta
    // (generalmente es el id de la misma notaría del usuario, pero puede ser otra
    // notaría en caso de tratarse de una compañía relacionada).
    private int mtc_clm_id_notaria;

    // El id del usuario con el cual se performó la acción de validación (=Juicio de experto).
    private int mtc_clm_id_usuario;

    // El id de la acción realizada (tabla tipos de acción).
    private int mtc_clm_id_accion;

    // El código de la alerta cuya señal fue validada (tabla tipos de alerta).
    private String mtc_clm_codigo_alerta;

    // La identificación del cliente para el cual esta señal de alerta fue validada.
    private String mtc_clm_ide_cliente;

    // El nombre del cliente para el cual esta señal de alerta fue validada.
    private String mtc_clm_nombre_cliente;

    // Es un campo de texto condicionalmente obligatorio que debe llenar el usuario en el evento de que la acción
    // sea 'Validar' o 'Justificar' y que servirá para describir porque el usuario considera que el caso puntual
    // del cliente obedece a su actividad normal.
    private String mtc_clm_motivo_inclusion;

    // La fecha en la que se realizó la acción (validación o justificación).
    private String mtc_clm_fecha_inclusion;

    //--------------------------------------------------------------------------

    // Objeto para tabla 'mtc_tbl_laft_tipos_alerta'.
    private Mtc_tbl_laft_tipos_alerta tipoAlerta;

    //--------------------------------------------------------------------------

    // Constructores (2):

    public Mtc_tbl_laft_clientes_de_confianza() {

    }

    //--------------------------------------------------------------------------

    public Mtc_tbl_laft_clientes_de_confianza(int mtc_clm_id, int mtc_clm_id_notaria, int mtc_clm_id_usuario, int mtc_clm_id_accion, String mtc_clm_codigo_alerta, String mtc_clm_ide_cliente, String mtc_clm_nombre_cliente, String mtc_clm_motivo_inclusion, String mtc_clm_fecha_inclusion) {
        // tipoAlerta is not set here and stays null until setTipoAlerta is called.
        this.mtc_clm_id = mtc_clm_id;
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
        this.mtc_clm_id_usuario = mtc_clm_id_usuario;
        this.mtc_clm_id_accion = mtc_clm_id_accion;
        this.mtc_clm_codigo_alerta = mtc_clm_codigo_alerta;
        this.mtc_clm_ide_cliente = mtc_clm_ide_cliente;
        this.mtc_clm_nombre_cliente = mtc_clm_nombre_cliente;
        this.mtc_clm_motivo_inclusion = mtc_clm_motivo_inclusion;
        this.mtc_clm_fecha_inclusion = mtc_clm_fecha_inclusion;
    }

    //--------------------------------------------------------------------------

    public int getMtc_clm_id() {
        return mtc_clm_id;
    }

    /**
     * The id is never written by guardar, so a value set before saving does not reach the table.
     */
    public void setMtc_clm_id(int mtc_clm_id) {
        this.mtc_clm_id = mtc_clm_id;
    }

    public int getMtc_clm_id_notaria() {
        return mtc_clm_id_notaria;
    }

    public void setMtc_clm_id_notaria(int mtc_clm_id_notaria) {
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
    }

    public int getMtc_clm_id_usuario() {
        return mtc_clm_id_usuario;
    }

    public void setMtc_clm_id_usuario(int mtc_clm_id_usuario) {
        this.mtc_clm_id_usuario = mtc_clm_id_usuario;
    }

    /**
     * The getter ends in 'acciona' while the field and setter end in 'accion'. guardar reads the
     * action id through this exact name, so a rename must follow there.
     */
    public int getMtc_clm_id_acciona() {
        return mtc_clm_id_accion;
    }

    public void setMtc_clm_id_accion(int mtc_clm_id_accion) {
        this.mtc_clm_id_accion = mtc_clm_id_accion;
    }

    public String getMtc_clm_codigo_alerta() {
        return mtc_clm_codigo_alerta;
    }

    public void setMtc_clm_codigo_alerta(String mtc_clm_codigo_alerta) {
        this.mtc_clm_codigo_alerta = mtc_clm_codigo_alerta;
    }

    public String getMtc_clm_ide_cliente() {
        return mtc_clm_ide_cliente;
    }

    public void setMtc_clm_ide_cliente(String mtc_clm_ide_cliente) {
        this.mtc_clm_ide_cliente = mtc_clm_ide_cliente;
    }

    public String getMtc_clm_nombre_cliente() {
        return mtc_clm_nombre_cliente;
    }

    public void setMtc_clm_nombre_cliente(String mtc_clm_nombre_cliente) {
        this.mtc_clm_nombre_cliente = mtc_clm_nombre_cliente;
    }

    public String getMtc_clm_motivo_inclusion() {
        return mtc_clm_motivo_inclusion;
    }

    public void setMtc_clm_motivo_inclusion(String mtc_clm_motivo_inclusion) {
        this.mtc_clm_motivo_inclusion = mtc_clm_motivo_inclusion;
    }

    /**
     * The date is kept as text and passed to the database unchanged; no format is checked in this
     * class.
     */
    public String getMtc_clm_fecha_inclusion() {
        return mtc_clm_fecha_inclusion;
    }

    public void setMtc_clm_fecha_inclusion(String mtc_clm_fecha_inclusion) {
        this.mtc_clm_fecha_inclusion = mtc_clm_fecha_inclusion;
    }

    /**
     * It is filled only by listarCasosDeConfianza, and even then only its trigger condition is
     * set. It is null on objects built by the constructors or by listar.
     */
    public Mtc_tbl_laft_tipos_alerta getTipoAlerta() {
        return tipoAlerta;
    }

    /**
     * guardar does not store this object; only the alert code is inserted.
     */
    public void setTipoAlerta(Mtc_tbl_laft_tipos_alerta tipoAlerta) {
        this.tipoAlerta = tipoAlerta;
    }

    //--------------------------------------------------------------------------
}
