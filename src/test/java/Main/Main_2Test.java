package Main;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Vista.JF_Activador;

import java.awt.Window;
import java.io.File;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * The start: with no activation row for this machine (the central stand-in has none), Main_2 takes
 * the single-instance lock, the licence check refuses and the activation window opens on its
 * activation tab. JUnique keeps the lock for the JVM's life, so this is the only test that calls
 * Main_2.main.
 */
class Main_2Test {

    @Test
    void elInicioSinActivacionAbreElActivador() throws Exception {
        // The lock file goes to a folder of this build, so a copy of the program running on this
        // machine does not make main exit the test JVM.
        String temporal = System.getProperty("java.io.tmpdir");
        File carpeta = new File("target/junique");
        carpeta.mkdirs();
        System.setProperty("java.io.tmpdir", carpeta.getAbsolutePath());
        try {
            Main_2.main(new String[]{"3.960"});
        } finally {
            System.setProperty("java.io.tmpdir", temporal);
        }
        JF_Activador activador = null;
        for (int i = 0; i < 100 && activador == null; i++) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JF_Activador && w.isShowing()) {
                    activador = (JF_Activador) w;
                }
            }
            Thread.sleep(100);
        }
        assertNotNull(activador, "activation window");
        assertTrue(JF_Activador.TAB_Activador.isEnabledAt(0) && JF_Activador.TAB_Activador.getSelectedIndex() == 0);
        JF_Activador mostrado = activador;
        SwingUtilities.invokeAndWait(mostrado::dispose);
    }
}
