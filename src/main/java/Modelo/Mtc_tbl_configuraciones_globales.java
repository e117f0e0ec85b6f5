/*
 * Holds one row of mtc_tbl_configuraciones_globales as int fields with getters and setters, each 0
 * until set.
 */
package Modelo;

//ESTA CLASE ES PARA LA TABLA MTC_TBL_CONFIGURACIONES_GLOBALES DE LA BD.
public class Mtc_tbl_configuraciones_globales {

    //AGREGAR ATRIBUTOS DE LA CLASE.
    private int mtc_clm_id_configuracion;
    /**
     * Notary key that Mtc_tbl_configuraciones_globales_Banco binds in every insert and every WHERE
     * clause.
     */
    private int mtc_clm_id_notaria;
    /**
     * This flag and the next-button flag are saved by separate inserts and updates, each touching
     * one of them only.
     */
    private int mtc_clm_titulo_reportes;
    /**
     * Neither read nor written by Mtc_tbl_configuraciones_globales_Banco.
     */
    private int mtc_clm_desglosar_incluir_iva;
    private int mtc_clm_sri_boton_siguiente;

    //GENERAR METODOS GETTER Y SETTER.
    public int getMtc_clm_id_configuracion() {
        return mtc_clm_id_configuracion;
    }

    public void setMtc_clm_id_configuracion(int mtc_clm_id_configuracion) {
        this.mtc_clm_id_configuracion = mtc_clm_id_configuracion;
    }

    public int getMtc_clm_id_notaria() {
        return mtc_clm_id_notaria;
    }

    public void setMtc_clm_id_notaria(int mtc_clm_id_notaria) {
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
    }

    public int getMtc_clm_titulo_reportes() {
        return mtc_clm_titulo_reportes;
    }

    public void setMtc_clm_titulo_reportes(int mtc_clm_titulo_reportes) {
        this.mtc_clm_titulo_reportes = mtc_clm_titulo_reportes;
    }

    public int getMtc_clm_desglosar_incluir_iva() {
        return mtc_clm_desglosar_incluir_iva;
    }

    public void setMtc_clm_desglosar_incluir_iva(int mtc_clm_desglosar_incluir_iva) {
        this.mtc_clm_desglosar_incluir_iva = mtc_clm_desglosar_incluir_iva;
    }

    public int getMtc_clm_sri_boton_siguiente() {
        return mtc_clm_sri_boton_siguiente;
    }

    public void setMtc_clm_sri_boton_siguiente(int mtc_clm_sri_boton_siguiente) {
        this.mtc_clm_sri_boton_siguiente = mtc_clm_sri_boton_siguiente;
    }

}
