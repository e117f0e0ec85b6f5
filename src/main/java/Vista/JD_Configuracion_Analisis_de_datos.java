package Vista;

/**
 * Named only as a class literal, for the loggers of JP_AR_Configuracion (its "Análisis de datos"
 * tab holds what this dialog was for). Nothing opens it: this is the plainest class that compiles
 * there, an empty modal dialog.
 */
public class JD_Configuracion_Analisis_de_datos extends javax.swing.JDialog {

    public JD_Configuracion_Analisis_de_datos(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
    }
}
