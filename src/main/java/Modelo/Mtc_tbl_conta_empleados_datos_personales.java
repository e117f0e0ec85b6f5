/*
 * Holds one row of the employee personal-data table as plain mutable fields, one per column, with
 * no validation or conversion. The Banco class fills it from a SELECT and reads it back through
 * the getters to bind INSERT and UPDATE parameters, so the parameter order there decides which
 * value reaches which column. The id and the dependants count are boxed Integers and can be null,
 * while the notary and member ids are primitive ints that default to 0.
 */
package Modelo;

public class Mtc_tbl_conta_empleados_datos_personales {
    /**
     * Boxed so it can stay null until the database assigns it; porIdIntegrante also leaves it null
     * when no row matches, and editar unboxes it through setInt, so a null id there raises a
     * NullPointerException before the UPDATE runs.
     */
    private Integer mtc_clm_id;
    /**
     * Primitive, so an object built with the empty constructor reports 0 rather than null;
     * porIdIntegrante never selects this column or the member id below, so objects it returns keep
     * 0 in both.
     */
    private int mtc_clm_id_notaria;
    private int mtc_clm_id_integrante;
    private String mtc_clm_direccion;
    private String mtc_clm_nacionalidad;
    private String mtc_clm_provincia;
    private String mtc_clm_canton;
    private String mtc_clm_parroquia;
    private String mtc_clm_sexo;
    private String mtc_clm_estado_civil;
    private String mtc_clm_licencia_conducir;
    /**
     * Boxed, but guardar and editar pass it to setInt, which unboxes it, so a null count makes
     * either method throw NullPointerException instead of storing SQL NULL.
     */
    private Integer mtc_clm_cargas_familiares;
    /**
     * Kept as text with no parsing or format check; the Banco class binds it with setString, so
     * whether a value is accepted is left to the database column's own conversion.
     */
    private String mtc_clm_fecha_nacimiento;
    private String mtc_clm_contacto_emergencia;
    private String mtc_clm_nro_contacto_emergencia;

    //<editor-fold defaultstate="collapsed" desc="Constructores">
    public Mtc_tbl_conta_empleados_datos_personales() {
    }
    /**
     * Takes every column including the id; the dependants count arrives as a primitive int and is
     * boxed on assignment, so this constructor can never leave that field null, unlike the empty
     * one.
     */
    public Mtc_tbl_conta_empleados_datos_personales(Integer mtc_clm_id, int mtc_clm_id_notaria,
        int mtc_clm_id_integrante, String mtc_clm_direccion, String mtc_clm_nacionalidad,
        String mtc_clm_provincia, String mtc_clm_canton, String mtc_clm_parroquia,
        String mtc_clm_sexo, String mtc_clm_estado_civil, String mtc_clm_licencia_conducir,
        int mtc_clm_cargas_familiares, String mtc_clm_fecha_nacimiento, String mtc_clm_contacto_emergencia,
        String mtc_clm_nro_contacto_emergencia) {
        this.mtc_clm_id = mtc_clm_id;
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
        this.mtc_clm_id_integrante = mtc_clm_id_integrante;
        this.mtc_clm_direccion = mtc_clm_direccion;
        this.mtc_clm_nacionalidad = mtc_clm_nacionalidad;
        this.mtc_clm_provincia = mtc_clm_provincia;
        this.mtc_clm_canton = mtc_clm_canton;
        this.mtc_clm_parroquia = mtc_clm_parroquia;
        this.mtc_clm_sexo = mtc_clm_sexo;
        this.mtc_clm_estado_civil = mtc_clm_estado_civil;
        this.mtc_clm_licencia_conducir = mtc_clm_licencia_conducir;
        this.mtc_clm_cargas_familiares = mtc_clm_cargas_familiares;
        this.mtc_clm_fecha_nacimiento = mtc_clm_fecha_nacimiento;
        this.mtc_clm_contacto_emergencia = mtc_clm_contacto_emergencia;
        this.mtc_clm_nro_contacto_emergencia = mtc_clm_nro_contacto_emergencia;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Getters y Setters">
    public Integer getMtc_clm_id()
    {   return mtc_clm_id; }
    public void setMtc_clm_id(Integer mtc_clm_id)
    {   this.mtc_clm_id = mtc_clm_id; }

    public int getMtc_clm_id_notaria()
    {   return mtc_clm_id_notaria; }
    public void setMtc_clm_id_notaria(int mtc_clm_id_notaria)
    {   this.mtc_clm_id_notaria = mtc_clm_id_notaria; }

    public int getMtc_clm_id_integrante()
    {   return mtc_clm_id_integrante; }
    public void setMtc_clm_id_integrante(int mtc_clm_id_integrante)
    {   this.mtc_clm_id_integrante = mtc_clm_id_integrante; }

    public String getMtc_clm_direccion()
    {   return mtc_clm_direccion; }
    public void setMtc_clm_direccion(String mtc_clm_direccion)
    {   this.mtc_clm_direccion = mtc_clm_direccion; }

    public String getMtc_clm_nacionalidad()
    {   return mtc_clm_nacionalidad; }
    public void setMtc_clm_nacionalidad(String mtc_clm_nacionalidad)
    {   this.mtc_clm_nacionalidad = mtc_clm_nacionalidad; }

    public String getMtc_clm_provincia()
    {   return mtc_clm_provincia; }
    public void setMtc_clm_provincia(String mtc_clm_provincia)
    {   this.mtc_clm_provincia = mtc_clm_provincia; }

    public String getMtc_clm_canton()
    {   return mtc_clm_canton; }
    public void setMtc_clm_canton(String mtc_clm_canton)
    {   this.mtc_clm_canton = mtc_clm_canton; }

    public String getMtc_clm_parroquia()
    {   return mtc_clm_parroquia; }
    public void setMtc_clm_parroquia(String mtc_clm_parroquia)
    {   this.mtc_clm_parroquia = mtc_clm_parroquia; }

    public String getMtc_clm_sexo()
    {   return mtc_clm_sexo; }
    public void setMtc_clm_sexo(String mtc_clm_sexo)
    {   this.mtc_clm_sexo = mtc_clm_sexo; }

    public String getMtc_clm_estado_civil()
    {   return mtc_clm_estado_civil; }
    public void setMtc_clm_estado_civil(String mtc_clm_estado_civil)
    {   this.mtc_clm_estado_civil = mtc_clm_estado_civil; }

    public String getMtc_clm_licencia_conducir()
    {   return mtc_clm_licencia_conducir; }
    public void setMtc_clm_licencia_conducir(String mtc_clm_licencia_conducir)
    {   this.mtc_clm_licencia_conducir = mtc_clm_licencia_conducir; }

    /**
     * Returns the boxed value as is; any caller that unboxes it, such as setInt in the Banco
     * class, needs it set first or gets a NullPointerException.
     */
    public Integer getMtc_clm_cargas_familiares()
    {   return mtc_clm_cargas_familiares; }
    public void setMtc_clm_cargas_familiares(Integer mtc_clm_cargas_familiares)
    {   this.mtc_clm_cargas_familiares = mtc_clm_cargas_familiares; }

    public String getMtc_clm_fecha_nacimiento()
    {   return mtc_clm_fecha_nacimiento; }
    public void setMtc_clm_fecha_nacimiento(String mtc_clm_fecha_nacimiento)
    {   this.mtc_clm_fecha_nacimiento = mtc_clm_fecha_nacimiento; }

    public String getMtc_clm_contacto_emergencia()
    {   return mtc_clm_contacto_emergencia; }
    public void setMtc_clm_contacto_emergencia(String mtc_clm_contacto_emergencia)
    {   this.mtc_clm_contacto_emergencia = mtc_clm_contacto_emergencia; }

    public String getMtc_clm_nro_contacto_emergencia()
    {   return mtc_clm_nro_contacto_emergencia; }
    public void setMtc_clm_nro_contacto_emergencia(String mtc_clm_nro_contacto_emergencia)
    {   this.mtc_clm_nro_contacto_emergencia = mtc_clm_nro_contacto_emergencia; }
    //</editor-fold>
}
