/*
 * Holds one employee's employment record as plain fields, one per column of the
 * mtc_tbl_conta_empleados_datos_laborales table, plus an optional link to projected-income data.
 * Mtc_tbl_conta_empleados_datos_laborales_Banco reads these getters in a fixed order to fill its
 * INSERT and UPDATE parameters, and fills a fresh instance through the setters when loading. The
 * class carries no logic of its own beyond storing what it is given.
 */
package Modelo;

public class Mtc_tbl_conta_empleados_datos_laborales {
    /**
     * Boxed, so it can be null on a record not yet saved; guardar never reads it, but editar
     * unboxes it for its WHERE clause, so it must be set before an update.
     */
    private Integer mtc_clm_id;
    /**
     * Primitive ints default to 0 when the object is built with the no-argument constructor;
     * porIdIntegrante never fills the notaria and integrante ids, so they read 0 on a loaded
     * record.
     */
    private int mtc_clm_id_notaria;
    private int mtc_clm_id_integrante;
    /**
     * Dates are kept as text and passed to and from the database with setString and getString,
     * with no parsing or format check here.
     */
    private String mtc_clm_fecha_contrato;
    private int mtc_clm_id_departamento;
    private int mtc_clm_id_cargo;
    private String mtc_clm_tipo_empleado;
    private String mtc_clm_forma_de_pago;
    /**
     * The six flags are boxed Booleans that start as null; the Banco writers bind them with
     * setBoolean, which takes a primitive, so each must be non-null before guardar or editar or
     * unboxing throws NullPointerException.
     */
    private Boolean mtc_clm_recibe_en_rol_decimo_tercero;
    private Boolean mtc_clm_recibe_en_rol_decimo_cuarto;
    /**
     * The four reserve-fund flags are spelled fondos_de_reserva here but map to database columns
     * spelled fondos_reserva; the Banco queries do that mapping by position and column label.
     */
    private Boolean mtc_clm_fondos_de_reserva_pagar_desde_anio;
    private Boolean mtc_clm_fondos_de_reserva_pagar_desde_ingreso;
    private Boolean mtc_clm_fondos_de_reserva_acumular_desde_anio;
    private Boolean mtc_clm_fondos_de_reserva_acumular_desde_ingreso;
    private String mtc_clm_fecha_salida;

    /**
     * Not backed by any column of this table and not part of the full constructor; only
     * porIdIntegranteDatosLaborales sets it, to hold a summed monthly value, and it stays null
     * otherwise.
     */
    private Mtc_tbl_conta_empleados_ingresos_proyectados ingresosProyectados;

    /**
     * Used by the loaders, which then fill only the columns their query selects.
     */
    public Mtc_tbl_conta_empleados_datos_laborales() {
    }
   
    /**
     * Sets every column field, including the id, but leaves ingresosProyectados null.
     */
    public Mtc_tbl_conta_empleados_datos_laborales(Integer mtc_clm_id, int mtc_clm_id_notaria, int mtc_clm_id_integrante, String mtc_clm_fecha_contrato, int mtc_clm_id_departamento, int mtc_clm_id_cargo, String mtc_clm_tipo_empleado, String mtc_clm_forma_de_pago, Boolean mtc_clm_recibe_en_rol_decimo_tercero, Boolean mtc_clm_recibe_en_rol_decimo_cuarto, Boolean mtc_clm_fondos_de_reserva_pagar_desde_anio, Boolean mtc_clm_fondos_de_reserva_pagar_desde_ingreso, Boolean mtc_clm_fondos_de_reserva_acumular_desde_anio, Boolean mtc_clm_fondos_de_reserva_acumular_desde_ingreso, String mtc_clm_fecha_salida) {
        this.mtc_clm_id = mtc_clm_id;
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
        this.mtc_clm_id_integrante = mtc_clm_id_integrante;
        this.mtc_clm_fecha_contrato = mtc_clm_fecha_contrato;
        this.mtc_clm_id_departamento = mtc_clm_id_departamento;
        this.mtc_clm_id_cargo = mtc_clm_id_cargo;
        this.mtc_clm_tipo_empleado = mtc_clm_tipo_empleado;
        this.mtc_clm_forma_de_pago = mtc_clm_forma_de_pago;
        this.mtc_clm_recibe_en_rol_decimo_tercero = mtc_clm_recibe_en_rol_decimo_tercero;
        this.mtc_clm_recibe_en_rol_decimo_cuarto = mtc_clm_recibe_en_rol_decimo_cuarto;
        this.mtc_clm_fondos_de_reserva_pagar_desde_anio = mtc_clm_fondos_de_reserva_pagar_desde_anio;
        this.mtc_clm_fondos_de_reserva_pagar_desde_ingreso = mtc_clm_fondos_de_reserva_pagar_desde_ingreso;
        this.mtc_clm_fondos_de_reserva_acumular_desde_anio = mtc_clm_fondos_de_reserva_acumular_desde_anio;
        this.mtc_clm_fondos_de_reserva_acumular_desde_ingreso = mtc_clm_fondos_de_reserva_acumular_desde_ingreso;
        this.mtc_clm_fecha_salida = mtc_clm_fecha_salida;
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

    public int getMtc_clm_id_integrante() {
        return mtc_clm_id_integrante;
    }

    public void setMtc_clm_id_integrante(int mtc_clm_id_integrante) {
        this.mtc_clm_id_integrante = mtc_clm_id_integrante;
    }

    public String getMtc_clm_fecha_contrato() {
        return mtc_clm_fecha_contrato;
    }

    public void setMtc_clm_fecha_contrato(String mtc_clm_fecha_contrato) {
        this.mtc_clm_fecha_contrato = mtc_clm_fecha_contrato;
    }

    public int getMtc_clm_id_departamento() {
        return mtc_clm_id_departamento;
    }

    public void setMtc_clm_id_departamento(int mtc_clm_id_departamento) {
        this.mtc_clm_id_departamento = mtc_clm_id_departamento;
    }

    public int getMtc_clm_id_cargo() {
        return mtc_clm_id_cargo;
    }

    public void setMtc_clm_id_cargo(int mtc_clm_id_cargo) {
        this.mtc_clm_id_cargo = mtc_clm_id_cargo;
    }

    public String getMtc_clm_tipo_empleado() {
        return mtc_clm_tipo_empleado;
    }

    public void setMtc_clm_tipo_empleado(String mtc_clm_tipo_empleado) {
        this.mtc_clm_tipo_empleado = mtc_clm_tipo_empleado;
    }

    public String getMtc_clm_forma_de_pago() {
        return mtc_clm_forma_de_pago;
    }

    public void setMtc_clm_forma_de_pago(String mtc_clm_forma_de_pago) {
        this.mtc_clm_forma_de_pago = mtc_clm_forma_de_pago;
    }

    /**
     * Flag getters return the boxed value, so callers testing a flag directly must handle null on
     * objects whose flags were never set.
     */
    public Boolean getMtc_clm_recibe_en_rol_decimo_tercero() {
        return mtc_clm_recibe_en_rol_decimo_tercero;
    }

    public void setMtc_clm_recibe_en_rol_decimo_tercero(Boolean mtc_clm_recibe_en_rol_decimo_tercero) {
        this.mtc_clm_recibe_en_rol_decimo_tercero = mtc_clm_recibe_en_rol_decimo_tercero;
    }

    public Boolean getMtc_clm_recibe_en_rol_decimo_cuarto() {
        return mtc_clm_recibe_en_rol_decimo_cuarto;
    }

    public void setMtc_clm_recibe_en_rol_decimo_cuarto(Boolean mtc_clm_recibe_en_rol_decimo_cuarto) {
        this.mtc_clm_recibe_en_rol_decimo_cuarto = mtc_clm_recibe_en_rol_decimo_cuarto;
    }

    public String getMtc_clm_fecha_salida() {
        return mtc_clm_fecha_salida;
    }

    public void setMtc_clm_fecha_salida(String mtc_clm_fecha_salida) {
        this.mtc_clm_fecha_salida = mtc_clm_fecha_salida;
    }

    public Boolean getMtc_clm_fondos_de_reserva_pagar_desde_anio() {
        return mtc_clm_fondos_de_reserva_pagar_desde_anio;
    }

    public void setMtc_clm_fondos_de_reserva_pagar_desde_anio(Boolean mtc_clm_fondos_de_reserva_pagar_desde_anio) {
        this.mtc_clm_fondos_de_reserva_pagar_desde_anio = mtc_clm_fondos_de_reserva_pagar_desde_anio;
    }

    public Boolean getMtc_clm_fondos_de_reserva_pagar_desde_ingreso() {
        return mtc_clm_fondos_de_reserva_pagar_desde_ingreso;
    }

    public void setMtc_clm_fondos_de_reserva_pagar_desde_ingreso(Boolean mtc_clm_fondos_de_reserva_pagar_desde_ingreso) {
        this.mtc_clm_fondos_de_reserva_pagar_desde_ingreso = mtc_clm_fondos_de_reserva_pagar_desde_ingreso;
    }

    public Boolean getMtc_clm_fondos_de_reserva_acumular_desde_anio() {
        return mtc_clm_fondos_de_reserva_acumular_desde_anio;
    }

    public void setMtc_clm_fondos_de_reserva_acumular_desde_anio(Boolean mtc_clm_fondos_de_reserva_acumular_desde_anio) {
        this.mtc_clm_fondos_de_reserva_acumular_desde_anio = mtc_clm_fondos_de_reserva_acumular_desde_anio;
    }

    public Boolean getMtc_clm_fondos_de_reserva_acumular_desde_ingreso() {
        return mtc_clm_fondos_de_reserva_acumular_desde_ingreso;
    }

    public void setMtc_clm_fondos_de_reserva_acumular_desde_ingreso(Boolean mtc_clm_fondos_de_reserva_acumular_desde_ingreso) {
        this.mtc_clm_fondos_de_reserva_acumular_desde_ingreso = mtc_clm_fondos_de_reserva_acumular_desde_ingreso;
    }

    public Mtc_tbl_conta_empleados_ingresos_proyectados getIngresosProyectados() {
        return ingresosProyectados;
    }

    public void setIngresosProyectados(Mtc_tbl_conta_empleados_ingresos_proyectados ingresosProyectados) {
        this.ingresosProyectados = ingresosProyectados;
    }
}
