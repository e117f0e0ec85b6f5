package Modelo;

/**
 * Default renderer of the Mtc_tbl_reportes_contables_Modelo tables and of one Mtc_tbl_cxc_Modelo
 * list: icon labels as they are, other values with the default look.
 */
public class Mtc_tbl_reportes_contables_Render extends Default_Renderer {
}
