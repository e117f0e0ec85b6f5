package Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_estaticos;
import Modelo.SesionPrueba;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class JD_AR_Agregar_Contacto_de_Emergencia_SOSTest {

    /**
     * "Guardar" on a new contact stores it for the office and the user of the session.
     */
    @Test
    void agregaUnContacto() throws Exception {
        SesionPrueba.iniciar();
        SesionPrueba.responderDialogos(true);
        String nombre = "CONTACTO " + System.nanoTime();
        guardar(0, nombre);
        int[] fila = fila(nombre);
        assertTrue(fila[0] > 0);
        assertEquals(Mtc_clase_estaticos.id_usuario, fila[1]);
    }

    /**
     * Editing records the session's user as the editor.
     */
    @Test
    void editarAnotaAlEditor() throws Exception {
        SesionPrueba.iniciar();
        SesionPrueba.responderDialogos(true);
        String nombre = "CONTACTO " + System.nanoTime();
        guardar(0, nombre);
        guardar(fila(nombre)[0], nombre + " EDITADO");
        assertEquals(Mtc_clase_estaticos.id_usuario, fila(nombre + " EDITADO")[2]);
    }

    private static void guardar(int id, String nombre) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            try {
                JD_AR_Agregar_Contacto_de_Emergencia_SOS d = new JD_AR_Agregar_Contacto_de_Emergencia_SOS(new JFrame(), true);
                d.id = id;
                campo(d, "txtNombreContactoEmergencia", JTextField.class).setText(nombre);
                campo(d, "txtNumeroCelular", JTextField.class).setText("0991234567");
                campo(d, "txtCorreoElectronico", JTextField.class).setText("contacto@correo.example");
                campo(d, "btn_guardar_contacto", JButton.class).doClick();
                d.dispose();
            } catch (ReflectiveOperationException ex) {
                throw new IllegalStateException(ex);
            }
        });
    }

    private static <T> T campo(Object o, String nombre, Class<T> tipo) throws ReflectiveOperationException {
        Field f = o.getClass().getDeclaredField(nombre);
        f.setAccessible(true);
        return tipo.cast(f.get(o));
    }

    /** id, creating user and editor of the office's contact with that name; zeros when none. */
    private static int[] fila(String nombre) throws Exception {
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        try (Connection c = conexion.getConexion();
                PreparedStatement pst = c.prepareStatement("SELECT mtc_clm_id, mtc_clm_id_usuario, mtc_clm_id_usuario_editor "
                        + "FROM mtc_tbl_contactos_de_emergencia WHERE mtc_clm_id_notaria = ? AND mtc_clm_nombre_contacto_emergencia = ?")) {
            pst.setInt(1, Mtc_clase_estaticos.id_notaria);
            pst.setString(2, nombre);
            try (ResultSet rs = pst.executeQuery()) {
                return rs.next() ? new int[]{rs.getInt(1), rs.getInt(2), rs.getInt(3)} : new int[3];
            }
        }
    }
}
