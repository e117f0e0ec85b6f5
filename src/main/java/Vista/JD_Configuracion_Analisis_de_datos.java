package Vista;

/**
 * Named only as a class literal, for the loggers of JP_AR_Configuracion (its "Análisis de datos"
 * tab holds what this dialog was for). Nothing opens it: this is the plainest class that compiles
 * there, an empty dialog.
 */
public class JD_Configuracion_Analisis_de_datos extends javax.swing.JDialog {
}
