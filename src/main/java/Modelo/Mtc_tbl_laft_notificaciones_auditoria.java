/*
 * Holds one notification and audit record: the notary id, the client's identifier and name, the
 * alert code, the status, the deed number, the detail, the amount, the payment form and the
 * registration date. It also carries two scale strings and an attached Mtc_tbl_laft_tipos_alerta
 * object. The full constructor fills the record fields but not the two scale strings or
 * tipoAlerta, which callers must set through their setters. Nothing here links the attached alert
 * object to the stored alert code.
 */
package Modelo;

public class Mtc_tbl_laft_notificaciones_auditoria {

    /**
     * An Integer rather than an int, so a record can carry a null id. Unboxing getMtc_clm_id()
     * into an int while it is null throws NullPointerException.
     */
    private Integer mtc_clm_id;
    private int mtc_clm_id_notaria;
    private String mtc_clm_ide_cliente;
    private String mtc_clm_nombre_cliente;
    private String mtc_clm_codigo_alerta;
    private String mtc_clm_estado;
    private String mtc_clm_nro_escritura;
    private String mtc_clm_detalle;
    /**
     * An int, so the amount holds whole numbers only and cannot exceed Integer.MAX_VALUE.
     */
    private int mtc_clm_monto_tramite;
    private String mtc_clm_forma_pago;
    /**
     * The date is stored as plain text, with no parsing or format check in this class.
     */
    private String mtc_clm_fecha_registro;
    /**
     * Neither scale field is set by the full constructor, so both stay null until their setters
     * are called.
     */
    private String mtc_clm_escala_tipo_alerta;
    private String mtc_clm_escala_nivel_riesgo;

    /**
     * An object reference filled only through setTipoAlerta. It stays null after either
     * constructor.
     */
    private Mtc_tbl_laft_tipos_alerta tipoAlerta;

    /**
     * Leaves the id and every String null and both int fields 0.
     */
    public Mtc_tbl_laft_notificaciones_auditoria() {
    }

    /**
     * Arguments follow the field order. Passing null is possible only for the id and the Strings,
     * since the notary id and the amount are primitives.
     */
    public Mtc_tbl_laft_notificaciones_auditoria(Integer mtc_clm_id, int mtc_clm_id_notaria, String mtc_clm_ide_cliente, String mtc_clm_nombre_cliente, String mtc_clm_codigo_alerta, String mtc_clm_estado, String mtc_clm_nro_escritura, String mtc_clm_detalle, int mtc_clm_monto_tramite, String mtc_clm_forma_pago, String mtc_clm_fecha_registro) {
        this.mtc_clm_id = mtc_clm_id;
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
        this.mtc_clm_ide_cliente = mtc_clm_ide_cliente;
        this.mtc_clm_nombre_cliente = mtc_clm_nombre_cliente;
        this.mtc_clm_codigo_alerta = mtc_clm_codigo_alerta;
        this.mtc_clm_estado = mtc_clm_estado;
        this.mtc_clm_nro_escritura = mtc_clm_nro_escritura;
        this.mtc_clm_detalle = mtc_clm_detalle;
        this.mtc_clm_monto_tramite = mtc_clm_monto_tramite;
        this.mtc_clm_forma_pago = mtc_clm_forma_pago;
        this.mtc_clm_fecha_registro = mtc_clm_fecha_registro;
    }

    public Integer getMtc_clm_id() {
        return mtc_clm_id;
    }

    public void setMtc_clm_id(Integer mtc_clm_id) {
        this.mtc_clm_id = mtc_clm_id;
    }

    public int getMtc_clm_id_notaria() {
        return mtc_clm_id_notaria;
    }

    public void setMtc_clm_id_notaria(int mtc_clm_id_notaria) {
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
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

    public String getMtc_clm_codigo_alerta() {
        return mtc_clm_codigo_alerta;
    }

    public void setMtc_clm_codigo_alerta(String mtc_clm_codigo_alerta) {
        this.mtc_clm_codigo_alerta = mtc_clm_codigo_alerta;
    }

    public String getMtc_clm_estado() {
        return mtc_clm_estado;
    }

    public void setMtc_clm_estado(String mtc_clm_estado) {
        this.mtc_clm_estado = mtc_clm_estado;
    }

    public String getMtc_clm_nro_escritura() {
        return mtc_clm_nro_escritura;
    }

    public void setMtc_clm_nro_escritura(String mtc_clm_nro_escritura) {
        this.mtc_clm_nro_escritura = mtc_clm_nro_escritura;
    }

    public String getMtc_clm_detalle() {
        return mtc_clm_detalle;
    }

    public void setMtc_clm_detalle(String mtc_clm_detalle) {
        this.mtc_clm_detalle = mtc_clm_detalle;
    }

    public int getMtc_clm_monto_tramite() {
        return mtc_clm_monto_tramite;
    }

    public void setMtc_clm_monto_tramite(int mtc_clm_monto_tramite) {
        this.mtc_clm_monto_tramite = mtc_clm_monto_tramite;
    }

    public String getMtc_clm_forma_pago() {
        return mtc_clm_forma_pago;
    }

    public void setMtc_clm_forma_pago(String mtc_clm_forma_pago) {
        this.mtc_clm_forma_pago = mtc_clm_forma_pago;
    }

    public String getMtc_clm_fecha_registro() {
        return mtc_clm_fecha_registro;
    }

    public void setMtc_clm_fecha_registro(String mtc_clm_fecha_registro) {
        this.mtc_clm_fecha_registro = mtc_clm_fecha_registro;
    }

    /**
     * Returns null unless setTipoAlerta was called.
     */
    public Mtc_tbl_laft_tipos_alerta getTipoAlerta() {
        return tipoAlerta;
    }

    public void setTipoAlerta(Mtc_tbl_laft_tipos_alerta tipoAlerta) {
        this.tipoAlerta = tipoAlerta;
    }

    public String getMtc_clm_escala_nivel_riesgo() {
        return mtc_clm_escala_nivel_riesgo;
    }

    public void setMtc_clm_escala_nivel_riesgo(String mtc_clm_escala_nivel_riesgo) {
        this.mtc_clm_escala_nivel_riesgo = mtc_clm_escala_nivel_riesgo;
    }

    public String getMtc_clm_escala_tipo_alerta() {
        return mtc_clm_escala_tipo_alerta;
    }

    public void setMtc_clm_escala_tipo_alerta(String mtc_clm_escala_tipo_alerta) {
        this.mtc_clm_escala_tipo_alerta = mtc_clm_escala_tipo_alerta;
    }

}
