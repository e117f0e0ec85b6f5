package Modelo;

/**
 * Default renderer of the control list of the associations: COLOR publishes colorSolidez.
 */
public class Mtc_tbl_Renderer extends Mtc_tbl_laft_riesgos_Render {
}
