/*
 * Mutable holder for nineteen values: op plus eighteen mtc_clm_ fields, each reached only through
 * its own getter and setter. No method holds logic, checks a value or links one field to another,
 * so a reader gets back exactly what was last set, or the Java default where nothing was. Callers
 * fill an instance field by field; the only constructor is the default one, which sets nothing.
 */
package Modelo;

/**
 * Declares no equals or hashCode, so two instances holding the same values are still unequal under
 * equals.
 */
public class Mtc_tbl_config_impresion_folio {

    /**
     * op is stored and returned with no other use inside the class; a fresh instance returns null
     * for it, as for every String field.
     */
    private String op;

    /**
     * The twelve int fields start at 0 and the seven String fields at null until a setter runs, so
     * a reader cannot tell an explicit 0 from a value never set.
     */
    private int mtc_clm_id_notaria;
    private String mtc_clm_mac_equipo;
    private String mtc_clm_disco_equipo;
    private int mtc_clm_escala_fuente;
    private String mtc_clm_fuente;
    private String mtc_clm_color_fuente;
    private String mtc_clm_estilo_fuente;
    private String mtc_clm_orden;
    private int mtc_clm_guias;
    private int mtc_clm_numero_caracteres;
    private int mtc_clm_ceros_izquierda;
    /**
     * The four corner fields and mtc_clm_posicion_personalizada are separate ints; nothing here
     * ties them together, so several can hold non-zero values at once.
     */
    private int mtc_clm_posicion_superior_izquierda;
    private int mtc_clm_posicion_superior_derecha;
    private int mtc_clm_posicion_inferior_izquierda;
    private int mtc_clm_posicion_inferior_derecha;
    private int mtc_clm_posicion_personalizada;
    /**
     * mtc_clm_x and mtc_clm_y are plain ints with no range check; negative values are kept as
     * given.
     */
    private int mtc_clm_x;
    private int mtc_clm_y;

    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public int getMtc_clm_id_notaria() {
        return mtc_clm_id_notaria;
    }

    /**
     * Setters assign the argument directly, with no check of range or null, and each touches only
     * its own field.
     */
    public void setMtc_clm_id_notaria(int mtc_clm_id_notaria) {
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
    }

    public String getMtc_clm_mac_equipo() {
        return mtc_clm_mac_equipo;
    }

    public void setMtc_clm_mac_equipo(String mtc_clm_mac_equipo) {
        this.mtc_clm_mac_equipo = mtc_clm_mac_equipo;
    }

    public String getMtc_clm_disco_equipo() {
        return mtc_clm_disco_equipo;
    }

    public void setMtc_clm_disco_equipo(String mtc_clm_disco_equipo) {
        this.mtc_clm_disco_equipo = mtc_clm_disco_equipo;
    }

    public int getMtc_clm_escala_fuente() {
        return mtc_clm_escala_fuente;
    }

    public void setMtc_clm_escala_fuente(int mtc_clm_escala_fuente) {
        this.mtc_clm_escala_fuente = mtc_clm_escala_fuente;
    }

    public String getMtc_clm_fuente() {
        return mtc_clm_fuente;
    }

    public void setMtc_clm_fuente(String mtc_clm_fuente) {
        this.mtc_clm_fuente = mtc_clm_fuente;
    }

    public String getMtc_clm_color_fuente() {
        return mtc_clm_color_fuente;
    }

    public void setMtc_clm_color_fuente(String mtc_clm_color_fuente) {
        this.mtc_clm_color_fuente = mtc_clm_color_fuente;
    }

    public String getMtc_clm_estilo_fuente() {
        return mtc_clm_estilo_fuente;
    }

    public void setMtc_clm_estilo_fuente(String mtc_clm_estilo_fuente) {
        this.mtc_clm_estilo_fuente = mtc_clm_estilo_fuente;
    }

    public String getMtc_clm_orden() {
        return mtc_clm_orden;
    }

    public void setMtc_clm_orden(String mtc_clm_orden) {
        this.mtc_clm_orden = mtc_clm_orden;
    }

    public int getMtc_clm_guias() {
        return mtc_clm_guias;
    }

    public void setMtc_clm_guias(int mtc_clm_guias) {
        this.mtc_clm_guias = mtc_clm_guias;
    }

    public int getMtc_clm_numero_caracteres() {
        return mtc_clm_numero_caracteres;
    }

    public void setMtc_clm_numero_caracteres(int mtc_clm_numero_caracteres) {
        this.mtc_clm_numero_caracteres = mtc_clm_numero_caracteres;
    }

    public int getMtc_clm_ceros_izquierda() {
        return mtc_clm_ceros_izquierda;
    }

    public void setMtc_clm_ceros_izquierda(int mtc_clm_ceros_izquierda) {
        this.mtc_clm_ceros_izquierda = mtc_clm_ceros_izquierda;
    }

    public int getMtc_clm_posicion_superior_izquierda() {
        return mtc_clm_posicion_superior_izquierda;
    }

    public void setMtc_clm_posicion_superior_izquierda(int mtc_clm_posicion_superior_izquierda) {
        this.mtc_clm_posicion_superior_izquierda = mtc_clm_posicion_superior_izquierda;
    }

    public int getMtc_clm_posicion_superior_derecha() {
        return mtc_clm_posicion_superior_derecha;
    }

    public void setMtc_clm_posicion_superior_derecha(int mtc_clm_posicion_superior_derecha) {
        this.mtc_clm_posicion_superior_derecha = mtc_clm_posicion_superior_derecha;
    }

    public int getMtc_clm_posicion_inferior_izquierda() {
        return mtc_clm_posicion_inferior_izquierda;
    }

    public void setMtc_clm_posicion_inferior_izquierda(int mtc_clm_posicion_inferior_izquierda) {
        this.mtc_clm_posicion_inferior_izquierda = mtc_clm_posicion_inferior_izquierda;
    }

    public int getMtc_clm_posicion_inferior_derecha() {
        return mtc_clm_posicion_inferior_derecha;
    }

    public void setMtc_clm_posicion_inferior_derecha(int mtc_clm_posicion_inferior_derecha) {
        this.mtc_clm_posicion_inferior_derecha = mtc_clm_posicion_inferior_derecha;
    }

    public int getMtc_clm_posicion_personalizada() {
        return mtc_clm_posicion_personalizada;
    }

    public void setMtc_clm_posicion_personalizada(int mtc_clm_posicion_personalizada) {
        this.mtc_clm_posicion_personalizada = mtc_clm_posicion_personalizada;
    }

    public int getMtc_clm_x() {
        return mtc_clm_x;
    }

    public void setMtc_clm_x(int mtc_clm_x) {
        this.mtc_clm_x = mtc_clm_x;
    }

    public int getMtc_clm_y() {
        return mtc_clm_y;
    }

    public void setMtc_clm_y(int mtc_clm_y) {
        this.mtc_clm_y = mtc_clm_y;
    }

}
