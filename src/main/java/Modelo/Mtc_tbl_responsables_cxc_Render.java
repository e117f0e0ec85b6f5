package Modelo;

/**
 * Default renderer of the Mtc_tbl_responsables_cxc_Modelo tables: icon labels as they are, other
 * values with the default look.
 */
public class Mtc_tbl_responsables_cxc_Render extends Default_Renderer {
}
