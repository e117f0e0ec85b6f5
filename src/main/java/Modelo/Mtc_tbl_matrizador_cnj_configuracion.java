/*
 * Carries the eleven values that Mtc_tbl_matrizador_cnj_configuracion_Banco passes to
 * proc_Matrizador_CNJ, plus claveAcceso, through plain getters and setters with no checks. Int
 * fields left unset are sent as 0 and string fields left unset are sent as null.
 */
package Modelo;

public class Mtc_tbl_matrizador_cnj_configuracion {
    
    /**
     * op is the first procedure argument and aux is the second.
     */
    private String op, aux;
    private int mtc_clm_id_notaria;
    private String mtc_clm_nombre_matrizador_cnj;
    /**
     * Month and year go to the fifth and sixth procedure arguments, and the field año uses the
     * letter ñ, so its accessors are getAño and setAño.
     */
    private int mes, año;
    /**
     * Sent as an int flag, while the percentage below is kept and sent as a String.
     */
    private int mtc_clm_genera_comision;
    private String mtc_clm_porcentaje_comision;
    private String claveAcceso;
    /**
     * id_registro, detalle and id_detalle are the ninth to eleventh procedure arguments, in that
     * order.
     */
    private int id_registro;
    private String detalle;
    private int id_detalle;

    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public String getAux() {
        return aux;
    }

    public void setAux(String aux) {
        this.aux = aux;
    }

    public int getMtc_clm_id_notaria() {
        return mtc_clm_id_notaria;
    }

    public void setMtc_clm_id_notaria(int mtc_clm_id_notaria) {
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
    }

    public String getMtc_clm_nombre_matrizador_cnj() {
        return mtc_clm_nombre_matrizador_cnj;
    }

    public void setMtc_clm_nombre_matrizador_cnj(String mtc_clm_nombre_matrizador_cnj) {
        this.mtc_clm_nombre_matrizador_cnj = mtc_clm_nombre_matrizador_cnj;
    }

    public int getMes() {
        return mes;
    }

    public void setMes(int mes) {
        this.mes = mes;
    }

    public int getAño() {
        return año;
    }

    public void setAño(int año) {
        this.año = año;
    }

    public int getMtc_clm_genera_comision() {
        return mtc_clm_genera_comision;
    }

    public void setMtc_clm_genera_comision(int mtc_clm_genera_comision) {
        this.mtc_clm_genera_comision = mtc_clm_genera_comision;
    }

    public String getMtc_clm_porcentaje_comision() {
        return mtc_clm_porcentaje_comision;
    }

    public void setMtc_clm_porcentaje_comision(String mtc_clm_porcentaje_comision) {
        this.mtc_clm_porcentaje_comision = mtc_clm_porcentaje_comision;
    }

    public String getClaveAcceso() {
        return claveAcceso;
    }

    public void setClaveAcceso(String claveAcceso) {
        this.claveAcceso = claveAcceso;
    }

    public int getId_registro() {
        return id_registro;
    }

    public void setId_registro(int id_registro) {
        this.id_registro = id_registro;
    }

    public String getDetalle() {
        return detalle;
    }

    public void setDetalle(String detalle) {
        this.detalle = detalle;
    }

    public int getId_detalle() {
        return id_detalle;
    }

    public void setId_detalle(int id_detalle) {
        this.id_detalle = id_detalle;
    }   

    
    
    
}
