package Modelo;

/**
 * Default renderer of the controls associated with a risk: COLOR S. publishes colorSolidez.
 */
public class Mtc_tbl_laft_asociaciones_RenderRiesgoControl extends Mtc_tbl_laft_riesgos_Render {
}
