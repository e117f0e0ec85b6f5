/*
 * Holds one process row from mtc_tbl_laft_procesos: its notaria, user, name, category, parent
 * process id, description and factor text, plus a flag that no statement stores.
 * Mtc_tbl_laft_procesos_Banco reads the getters to bind its SQL. The two-argument constructor
 * builds a light id and name pair whose toString shows just the name.
 */
package Modelo;

public class Mtc_tbl_laft_procesos {

    private int mtc_clm_id;
    private int mtc_clm_id_notaria;
    private int mtc_clm_id_usuario;
    private String mtc_clm_nombre_proceso;
    private String mtc_clm_categoria;
    /**
     * Id of another row in the same table. listaProcesos filters on it, and counts the rows
     * pointing to a process to flag it as a parent.
     */
    private int mtc_clm_proceso_padre;
    private String mtc_clm_descripcion_proceso;
    private String mtc_clm_factor;
    /**
     * Not stored; it only decides whether listaProcesos also filters on mtc_clm_factor.
     */
    private boolean factor;

    public Mtc_tbl_laft_procesos() {
    }

    public Mtc_tbl_laft_procesos(int mtc_clm_id, String mtc_clm_nombre_proceso) {
        this.mtc_clm_id = mtc_clm_id;
        this.mtc_clm_nombre_proceso = mtc_clm_nombre_proceso;
    }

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

    public int getMtc_clm_id_usuario() {
        return mtc_clm_id_usuario;
    }

    public void setMtc_clm_id_usuario(int mtc_clm_id_usuario) {
        this.mtc_clm_id_usuario = mtc_clm_id_usuario;
    }

    public String getMtc_clm_nombre_proceso() {
        return mtc_clm_nombre_proceso;
    }

    public void setMtc_clm_nombre_proceso(String mtc_clm_nombre_proceso) {
        this.mtc_clm_nombre_proceso = mtc_clm_nombre_proceso;
    }

    public String getMtc_clm_categoria() {
        return mtc_clm_categoria;
    }

    public void setMtc_clm_categoria(String mtc_clm_categoria) {
        this.mtc_clm_categoria = mtc_clm_categoria;
    }

    public int getMtc_clm_proceso_padre() {
        return mtc_clm_proceso_padre;
    }

    public void setMtc_clm_proceso_padre(int mtc_clm_proceso_padre) {
        this.mtc_clm_proceso_padre = mtc_clm_proceso_padre;
    }

    public String getMtc_clm_descripcion_proceso() {
        return mtc_clm_descripcion_proceso;
    }

    public void setMtc_clm_descripcion_proceso(String mtc_clm_descripcion_proceso) {
        this.mtc_clm_descripcion_proceso = mtc_clm_descripcion_proceso;
    }

    public String getMtc_clm_factor() {
        return mtc_clm_factor;
    }

    public void setMtc_clm_factor(String mtc_clm_factor) {
        this.mtc_clm_factor = mtc_clm_factor;
    }

    public boolean isFactor() {
        return factor;
    }

    public void setFactor(boolean factor) {
        this.factor = factor;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getMtc_clm_nombre_proceso());
        return sb.toString();
    }
}
