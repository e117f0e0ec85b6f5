package Modelo;

/**
 * Default renderer of the Mtc_tbl_laft_niveles_de_riesgo_Modelo tables: values with the default
 * look.
 */
public class Mtc_tbl_laft_niveles_de_riesgo_Render extends Default_Renderer {
}
