package Vista;

import javax.swing.Icon;
import javax.swing.UIManager;

/**
 * Modal message box behind Mtc_clase_dialogo. Callers build it, then set the static type and the
 * text, then show it; so the title, the icon and the buttons are chosen on windowOpened, not in
 * the constructor. Type "pregunta" shows Sí/No and leaves the answer in respuesta_usuario; every
 * other type ("info", "error", "exito") shows a single Aceptar. Types are compared ignoring case.
 */
public class JD_Mensaje_TI extends javax.swing.JDialog {

    /**
     * Type of the next message shown: "info", "error", "exito" or "pregunta".
     */
    public static String vp_tipo_msj_ti;

    /**
     * True only when a "pregunta" is answered Sí. Closing the window counts as No.
     */
    public boolean respuesta_usuario = false;

    /**
     * Creates new form JD_Mensaje_TI
     */
    public JD_Mensaje_TI(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        setLocationRelativeTo(null);
    }

    private void initComponents() {

        jpContenedor = new javax.swing.JPanel();
        lbl_ico = new javax.swing.JLabel();
        scrollMensaje = new javax.swing.JScrollPane();
        txta_mensaje = new javax.swing.JTextArea();
        jpBotones = new javax.swing.JPanel();
        btn_si = new javax.swing.JButton();
        btn_no = new javax.swing.JButton();
        btn_aceptar = new javax.swing.JButton();

        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setResizable(false);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });

        jpContenedor.setBackground(new java.awt.Color(255, 255, 255));
        jpContenedor.setBorder(javax.swing.BorderFactory.createEmptyBorder(15, 15, 10, 15));
        jpContenedor.setLayout(new java.awt.BorderLayout(15, 10));

        lbl_ico.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        jpContenedor.add(lbl_ico, java.awt.BorderLayout.WEST);

        txta_mensaje.setEditable(false);
        txta_mensaje.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txta_mensaje.setForeground(new java.awt.Color(35, 31, 32));
        txta_mensaje.setLineWrap(true);
        txta_mensaje.setWrapStyleWord(true);
        txta_mensaje.setOpaque(false);
        scrollMensaje.setBorder(null);
        scrollMensaje.setOpaque(false);
        scrollMensaje.getViewport().setOpaque(false);
        scrollMensaje.setPreferredSize(new java.awt.Dimension(320, 120));
        scrollMensaje.setViewportView(txta_mensaje);
        jpContenedor.add(scrollMensaje, java.awt.BorderLayout.CENTER);

        jpBotones.setOpaque(false);
        jpBotones.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT));

        btn_si.setText("Sí");
        btn_si.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_siActionPerformed(evt);
            }
        });
        jpBotones.add(btn_si);

        btn_no.setText("No");
        btn_no.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_noActionPerformed(evt);
            }
        });
        jpBotones.add(btn_no);

        btn_aceptar.setText("Aceptar");
        btn_aceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_aceptarActionPerformed(evt);
            }
        });
        jpBotones.add(btn_aceptar);

        jpContenedor.add(jpBotones, java.awt.BorderLayout.SOUTH);

        getContentPane().add(jpContenedor, java.awt.BorderLayout.CENTER);

        pack();
    }

    private void formWindowOpened(java.awt.event.WindowEvent evt) {
        ui();
    }

    private void btn_siActionPerformed(java.awt.event.ActionEvent evt) {
        respuesta_usuario = true;
        dispose();
    }

    private void btn_noActionPerformed(java.awt.event.ActionEvent evt) {
        respuesta_usuario = false;
        dispose();
    }

    private void btn_aceptarActionPerformed(java.awt.event.ActionEvent evt) {
        dispose();
    }

    /**
     * Applies the type set after construction: title, the look and feel's message icon and the
     * buttons. An unknown or null type is shown as "info".
     */
    private void ui() {
        String tipo = vp_tipo_msj_ti == null ? "" : vp_tipo_msj_ti;
        boolean pregunta = tipo.equalsIgnoreCase("pregunta");
        String titulo;
        Icon icono;
        if (pregunta) {
            titulo = "Pregunta";
            icono = UIManager.getIcon("OptionPane.questionIcon");
        } else if (tipo.equalsIgnoreCase("error")) {
            titulo = "Error";
            icono = UIManager.getIcon("OptionPane.errorIcon");
        } else if (tipo.equalsIgnoreCase("exito")) {
            titulo = "Éxito";
            icono = UIManager.getIcon("OptionPane.informationIcon");
        } else {
            titulo = "Información";
            icono = UIManager.getIcon("OptionPane.informationIcon");
        }
        setTitle(titulo);
        lbl_ico.setIcon(icono);
        btn_si.setVisible(pregunta);
        btn_no.setVisible(pregunta);
        btn_aceptar.setVisible(!pregunta);
        getRootPane().setDefaultButton(pregunta ? btn_si : btn_aceptar);
        txta_mensaje.setCaretPosition(0);
        pack();
        setLocationRelativeTo(null);
        (pregunta ? btn_si : btn_aceptar).requestFocusInWindow();
    }

    // Variables declaration
    private javax.swing.JButton btn_aceptar;
    private javax.swing.JButton btn_no;
    private javax.swing.JButton btn_si;
    private javax.swing.JPanel jpBotones;
    private javax.swing.JPanel jpContenedor;
    private javax.swing.JLabel lbl_ico;
    private javax.swing.JScrollPane scrollMensaje;
    public javax.swing.JTextArea txta_mensaje;
    // End of variables declaration
}
