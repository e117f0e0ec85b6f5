package Modelo;

/**
 * Default renderer of the associated-risk tables (RI. COLOR and RR. COLOR publish colorRi and
 * colorRr) and of the responsible and process lists, which have no colour column.
 */
public class Mtc_tbl_laft_asociaciones_Render extends Mtc_tbl_laft_riesgos_Render {
}
