package Modelo;

/**
 * Clase con métodos para control de componentes JInternalFrame.
 *
 */
public class Mtc_clase_control_componente {

    /**
     * Establece almacenamiento de un componente.
     *
     * @param nombreComponente
     * @return
     */
    public static boolean almacenado(String nombreComponente) {
        // Matches by getName, and only the first component with that name counts.
        boolean flag = false;
        for (int i = 0; i < Mtc_clase_estaticos.componentes.size(); i++) {
            if (Mtc_clase_estaticos.componentes.get(i).getName().equals(nombreComponente)) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * Muestra un componente almacenado.
     *
     * @param nombreComponente
     */
    public static void abrirComponente(String nombreComponente) {
        for (int i = 0; i < Mtc_clase_estaticos.componentes.size(); i++) {
            if (Mtc_clase_estaticos.componentes.get(i).getName().equals(nombreComponente)) {
                // Shows the stored instance instead of creating a new one.
                Mtc_clase_estaticos.componentes.get(i).setVisible(true);
                break;
            }
        }
    }

    /**
     * Elimina un componente almacenado.
     *
     * @param nombreComponente
     */
    public static void eliminarComponente(String nombreComponente) {
        for (int i = 0; i < Mtc_clase_estaticos.componentes.size(); i++) {
            if (Mtc_clase_estaticos.componentes.get(i).getName().equals(nombreComponente)) {
                // Only removes the entry from the list. The component itself is not hidden or
                // closed here, and later entries with the same name remain.
                Mtc_clase_estaticos.componentes.remove(i);
                break;
            }
        }
    }

    /**
     * Listar o borrar almacen de componentes.
     * @param op
     */
    public static void listarBorrarComponente(String op) {
        // Any op other than "listar" or "borrar" does nothing.
        if ("listar".equals(op)) {
            for (int i = 0; i < Mtc_clase_estaticos.componentes.size(); i++) {
                System.out.println(i + " " + Mtc_clase_estaticos.componentes.get(i).getName());
            }
        } else if ("borrar".equals(op)) {
            Mtc_clase_estaticos.componentes.clear();
        }
    }
}
