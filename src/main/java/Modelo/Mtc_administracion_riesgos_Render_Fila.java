package Modelo;

/**
 * Default renderer of the reviewed-records list of Mtc_administracion_riesgos_Modelo: values with
 * the default look.
 */
public class Mtc_administracion_riesgos_Render_Fila extends Default_Renderer {
}
