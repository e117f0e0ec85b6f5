/*
 * Holds one projected income line for a staff member: the notary and member it belongs to, a rubro
 * id, monthly and daily amounts, and a flag for contributions. Besides the column fields it
 * carries a linked rubros object and a sumatoria value, which the full constructor does not set
 * and which stay null until a caller sets them.
 */
package Modelo;

public class Mtc_tbl_conta_empleados_ingresos_proyectados {
     /**
      * Primitive, unlike the personal-data DTO's boxed id, so a new object reports 0 here rather
      * than null.
      */
     private int mtc_clm_id;
     private int mtc_clm_id_notaria;
     private int mtc_clm_id_integrante;
     private int mtc_clm_id_rubro;
     /**
      * The two amounts are independent boxed Doubles; nothing here derives the daily value from
      * the monthly one, so each is set on its own and either may be null.
      */
     private Double mtc_clm_valor_mensual;
     private Double mtc_clm_valor_diario;
     /**
      * Boxed, so it has three states: true, false, and null when never set; unboxing a null into
      * an if or a boolean parameter throws NullPointerException.
      */
     private Boolean mtc_clm_afecta_aportacion;
     /**
      * Set by neither constructor; it is filled only through setRubros.
      */
     private Mtc_tbl_conta_rubros rubros;
     /**
      * Not linked to the amounts above: nothing here computes it, and it stays null until
      * setSumatoria is called.
      */
     private Double sumatoria;
     //<editor-fold defaultstate="collapsed" desc="Constructores">
     public Mtc_tbl_conta_empleados_ingresos_proyectados() {
     }

    public Mtc_tbl_conta_empleados_ingresos_proyectados(int mtc_clm_id, int mtc_clm_id_notaria,
            int mtc_clm_id_integrante, int mtc_clm_id_rubro, Double mtc_clm_valor_mensual,
            Double mtc_clm_valor_diario, Boolean mtc_clm_afecta_aportacion) {
        this.mtc_clm_id = mtc_clm_id;
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
        this.mtc_clm_id_integrante = mtc_clm_id_integrante;
        this.mtc_clm_id_rubro = mtc_clm_id_rubro;
        this.mtc_clm_valor_mensual = mtc_clm_valor_mensual;
        this.mtc_clm_valor_diario = mtc_clm_valor_diario;
        this.mtc_clm_afecta_aportacion = mtc_clm_afecta_aportacion;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Getters y Setters">

    public int getMtc_clm_id() {
        return mtc_clm_id;
    }

    public void setMtc_clm_id(int mtc_clm_id) {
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

    public int getMtc_clm_id_rubro() {
        return mtc_clm_id_rubro;
    }

    public void setMtc_clm_id_rubro(int mtc_clm_id_rubro) {
        this.mtc_clm_id_rubro = mtc_clm_id_rubro;
    }

    public Double getMtc_clm_valor_mensual() {
        return mtc_clm_valor_mensual;
    }

    public void setMtc_clm_valor_mensual(Double mtc_clm_valor_mensual) {
        this.mtc_clm_valor_mensual = mtc_clm_valor_mensual;
    }

    public Double getMtc_clm_valor_diario() {
        return mtc_clm_valor_diario;
    }

    public void setMtc_clm_valor_diario(Double mtc_clm_valor_diario) {
        this.mtc_clm_valor_diario = mtc_clm_valor_diario;
    }

    public Boolean getMtc_clm_afecta_aportacion() {
        return mtc_clm_afecta_aportacion;
    }

    public void setMtc_clm_afecta_aportacion(Boolean mtc_clm_afecta_aportacion) {
        this.mtc_clm_afecta_aportacion = mtc_clm_afecta_aportacion;
    }

    public Mtc_tbl_conta_rubros getRubros()
    {   return rubros; }
    public void setRubros(Mtc_tbl_conta_rubros rubros)
    {this.rubros = rubros; }

    public Double getSumatoria()
    {   return sumatoria; }
    public void setSumatoria(Double sumatoria)
    {   this.sumatoria = sumatoria; }
    //</editor-fold>
}
