package Modelo;

/**
 * Default renderer of the control lists: COLOR or COLOR S. publishes colorSolidez.
 */
public class Mtc_tbl_laft_controles_Renderer extends Mtc_tbl_laft_riesgos_Render {
}
