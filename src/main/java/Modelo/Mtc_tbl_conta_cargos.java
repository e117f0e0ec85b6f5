package Modelo;

//ESTA CLASE ES PARA LA TABLA MTC_TBL_CONTA_CARGOS DE LA BD.
public class Mtc_tbl_conta_cargos {

    //CREAR CONSTRUCTOR SIN PARAMETROS.
    public Mtc_tbl_conta_cargos() {

    }

    //CREAR CONSTRUCTOR CON PARAMETROS PARA LA DESCRIPCIÓN.
    public Mtc_tbl_conta_cargos(Integer mtc_clm_id, String mtc_clm_descripcion) {
        // Leaves mtc_clm_id_notaria at 0, so guardar would store 0 unless it is set afterwards.
        this.mtc_clm_id = mtc_clm_id;
        this.mtc_clm_descripcion = mtc_clm_descripcion;
    }

    //CREAR CONSTRUCTOR CON PARAMETROS PARA LA DESCRIPCIÓN Y LA ACTUALIZACIÓN.
    public Mtc_tbl_conta_cargos(Integer mtc_clm_id, int mtc_clm_id_notaria, String mtc_clm_descripcion) {
        // A null or non-positive id makes guardar insert a new row; a positive id makes it update.
        this.mtc_clm_id = mtc_clm_id;
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
        this.mtc_clm_descripcion = mtc_clm_descripcion;
    }

    //AGREGAR ATRIBUTOS DE LA CLASE.
    private Integer mtc_clm_id;
    /**
     * This is a primitive int, so it defaults to 0. listar does not fill it.
     */
    private int mtc_clm_id_notaria;
    private String mtc_clm_descripcion;

    //GENERAR METODOS GETTER Y SETTER.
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

    public String getMtc_clm_descripcion() {
        return mtc_clm_descripcion;
    }

    public void setMtc_clm_descripcion(String mtc_clm_descripcion) {
        this.mtc_clm_descripcion = mtc_clm_descripcion;
    }

    /**
     * Lists and combo boxes show only the description. Returns null when the description is null.
     */
    @Override
    public String toString() {
        return mtc_clm_descripcion;
    }

}
