package Modelo;

/**
 * Default renderer of the risks associated with a responsible: RI. COLOR and RR. COLOR publish
 * colorRi and colorRr.
 */
public class Mtc_tbl_laft_asociaciones_RenderResponsableRiesgo extends Mtc_tbl_laft_riesgos_Render {
}
