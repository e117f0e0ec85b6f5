package Modelo;

/**
 * Renderer of the CUENTA column of the chart of accounts. The names arrive already indented by
 * their level, so the column is drawn left-aligned with the same row colours as the rest.
 */
public class Mtc_tbl_conta_plan_de_cuentas_Render_Celda extends Mtc_tbl_conta_plan_de_cuentas_Render {
}
