/*
 * Holds one row of the gastos table together with its related cuenta, IVA-rate and retencion
 * objects, through plain getters and setters that do no checks. Mtc_tbl_conta_gastos_Banco fills
 * instances from its queries and reads them in guardar, and the _Modelo class turns them into
 * table rows. Each query fills only the fields it selects, so the rest stay null.
 */
package Modelo;

public class Mtc_tbl_conta_gastos {

    // Atributos
    private Integer mtc_clm_id;
    private Integer mtc_clm_id_notaria;
    private Integer mtc_clm_id_cuenta;
    private String mtc_clm_descripcion;
    private Integer mtc_clm_id_retencion;
    /**
     * Long rather than Integer, to match the setLong binding in guardar and the getLong read of
     * the tarifa id in porId.
     */
    private Long mtc_clm_id_tarifa_iva;
    private String mtc_clm_tipo;
    private String mtc_clm_estado;

    /**
     * The three related objects are never loaded by this class. listar, porId and porNombre create
     * them and set only the columns their query returns; listar, for example, sets just the cuenta
     * codigo.
     */
    private Mtc_tbl_conta_plan_de_cuentas cuenta;
    private Mtc_tbl_sri_tarifa_iva iva;
    private Mtc_tbl_sri_retenciones retencion;

    // constructor por defecto
    public Mtc_tbl_conta_gastos() {
    }

    // constructor con parámetros
    public Mtc_tbl_conta_gastos(Integer mtc_clm_id, Integer mtc_clm_id_notaria, Integer mtc_clm_id_cuenta, String mtc_clm_descripcion,
            Integer mtc_clm_id_retencion, Long mtc_clm_id_tarifa_iva, String mtc_clm_tipo, String mtc_clm_estado) {
        // The related objects are not set here and stay null until setCuenta, setIva or
        // setRetencion is called.
        this.mtc_clm_id = mtc_clm_id;
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
        this.mtc_clm_id_cuenta = mtc_clm_id_cuenta;
        this.mtc_clm_descripcion = mtc_clm_descripcion;
        this.mtc_clm_id_retencion = mtc_clm_id_retencion;
        this.mtc_clm_id_tarifa_iva = mtc_clm_id_tarifa_iva;
        this.mtc_clm_tipo = mtc_clm_tipo;
        this.mtc_clm_estado = mtc_clm_estado;
    }

    // Métodos setter & getter
    public Integer getMtc_clm_id() {
        return mtc_clm_id;
    }

    public void setMtc_clm_id(Integer mtc_clm_id) {
        this.mtc_clm_id = mtc_clm_id;
    }

    public Integer getMtc_clm_id_notaria() {
        return mtc_clm_id_notaria;
    }

    public void setMtc_clm_id_notaria(Integer mtc_clm_id_notaria) {
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
    }

    public Integer getMtc_clm_id_cuenta() {
        return mtc_clm_id_cuenta;
    }

    public void setMtc_clm_id_cuenta(Integer mtc_clm_id_cuenta) {
        this.mtc_clm_id_cuenta = mtc_clm_id_cuenta;
    }

    public String getMtc_clm_descripcion() {
        return mtc_clm_descripcion;
    }

    public void setMtc_clm_descripcion(String mtc_clm_descripcion) {
        this.mtc_clm_descripcion = mtc_clm_descripcion;
    }

    public Integer getMtc_clm_id_retencion() {
        return mtc_clm_id_retencion;
    }

    public void setMtc_clm_id_retencion(Integer mtc_clm_id_retencion) {
        this.mtc_clm_id_retencion = mtc_clm_id_retencion;
    }

    public Long getMtc_clm_id_tarifa_iva() {
        return mtc_clm_id_tarifa_iva;
    }

    public void setMtc_clm_id_tarifa_iva(Long mtc_clm_id_tarifa_iva) {
        this.mtc_clm_id_tarifa_iva = mtc_clm_id_tarifa_iva;
    }

    public String getMtc_clm_tipo() {
        return mtc_clm_tipo;
    }

    public void setMtc_clm_tipo(String mtc_clm_tipo) {
        this.mtc_clm_tipo = mtc_clm_tipo;
    }

    public String getMtc_clm_estado() {
        return mtc_clm_estado;
    }

    public void setMtc_clm_estado(String mtc_clm_estado) {
        this.mtc_clm_estado = mtc_clm_estado;
    }

    // TABLAS RELACIONADAS
    public Mtc_tbl_conta_plan_de_cuentas getCuenta() {
        return cuenta;
    }

    public void setCuenta(Mtc_tbl_conta_plan_de_cuentas cuenta) {
        this.cuenta = cuenta;
    }

    public Mtc_tbl_sri_tarifa_iva getIva() {
        return iva;
    }

    public void setIva(Mtc_tbl_sri_tarifa_iva iva) {
        this.iva = iva;
    }

    public Mtc_tbl_sri_retenciones getRetencion() {
        return retencion;
    }

    public void setRetencion(Mtc_tbl_sri_retenciones retencion) {
        this.retencion = retencion;
    }

}
