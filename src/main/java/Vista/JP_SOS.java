/*
 * Lists the current office's emergency contacts in a read-only table and, when the SOS button is
 * pressed, mails an HTML alert to each contact that has an email address. The constructor builds
 * the components and then fills the table on the constructing thread. The button handler hands
 * enviarAlertaSOS to a SwingWorker and reports the outcome in done, which runs on the event
 * thread. Both database reads open the shared conexion field and close it in a finally block, so
 * each read is a self-contained open, query and close cycle. The mail body comes from mensajeSOS,
 * which escapes every dynamic value through html.
 */
package Vista;

import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_correo;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_contactos_de_emergencia;
import Modelo.Mtc_tbl_contactos_de_emergencia_Banco;
import Modelo.Mtc_tbl_mintech_Banco;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.table.DefaultTableModel;

/**
 * Panic button screen, shown by the main window when the office has emergency contacts (they are
 * configured in the risk administration settings). It lists the contacts and, on a press of the
 * SOS button, mails an alert with the user, the office and the time to every contact that has an
 * email address. The mail goes out from the vendor's account (mtc_tbl_mintech), like the request
 * to configure the panic button.
 */
public class JP_SOS extends javax.swing.JPanel {

    /**
     * Shared by consultarContactosEmergencia and enviarAlertaSOS; each opens it before use and
     * closes it in its own finally block.
     */
    Mtc_clase_conexion conexion = new Mtc_clase_conexion();

    public JP_SOS() {
        initComponents();
        // Runs after initComponents because it installs a model on tblContactosEmergencia, which
        // must already exist.
        consultarContactosEmergencia();
    }

    private void initComponents() {

        jp_titulo = new JPanel();
        lbl_titulo = new JLabel();
        jp_centro = new JPanel();
        lbl_instrucciones = new JLabel();
        btn_sos = new JButton();
        lbl_estado = new JLabel();
        jScrollPane1 = new JScrollPane();
        tblContactosEmergencia = new JTable();

        setBackground(new Color(255, 255, 255));
        setPreferredSize(new Dimension(1000, 500));
        setLayout(new BorderLayout());

        jp_titulo.setBackground(new Color(35, 31, 32));
        jp_titulo.setLayout(new FlowLayout(FlowLayout.LEFT, 10, 8));
        lbl_titulo.setFont(new Font("Segoe UI", 1, 18)); // NOI18N
        lbl_titulo.setForeground(new Color(254, 254, 254));
        lbl_titulo.setText("Botón de Pánico (SOS)");
        jp_titulo.add(lbl_titulo);
        add(jp_titulo, BorderLayout.NORTH);

        jp_centro.setBackground(new Color(255, 255, 255));
        // Children are placed at fixed pixel bounds (x, y, width, height); the 1000-pixel label
        // widths match the panel's preferred width, so their centred text sits in the middle.
        jp_centro.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_instrucciones.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_instrucciones.setForeground(new Color(35, 31, 32));
        lbl_instrucciones.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_instrucciones.setText("Al presionar el botón se enviará una alerta de auxilio a sus contactos de emergencia.");
        jp_centro.add(lbl_instrucciones, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 20, 1000, 20));

        btn_sos.setBackground(new Color(244, 67, 54));
        btn_sos.setFont(new Font("Segoe UI", 1, 48)); // NOI18N
        btn_sos.setForeground(new Color(254, 254, 254));
        btn_sos.setText("SOS");
        btn_sos.setName("btn_sos");
        btn_sos.setFocusPainted(false);
        btn_sos.setToolTipText("Enviar alerta de auxilio");
        btn_sos.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_sosActionPerformed(evt);
            }
        });
        // Centred horizontally: 400 plus half of 200 gives 500, which is half of the 1000-pixel
        // preferred width.
        jp_centro.add(btn_sos, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 55, 200, 120));

        lbl_estado.setFont(new Font("Calibri", 1, 14)); // NOI18N
        lbl_estado.setForeground(new Color(35, 31, 32));
        lbl_estado.setHorizontalAlignment(SwingConstants.CENTER);
        // Starts empty; the click handler writes the sending message here and done clears it.
        jp_centro.add(lbl_estado, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 185, 1000, 20));

        tblContactosEmergencia.setFont(new Font("Calibri", 0, 14)); // NOI18N
        tblContactosEmergencia.setRowHeight(25);
        jScrollPane1.setBorder(BorderFactory.createTitledBorder("Contactos de emergencia"));
        jScrollPane1.setViewportView(tblContactosEmergencia);
        jp_centro.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 220, 800, 200));

        add(jp_centro, BorderLayout.CENTER);
    }

    /**
     * The mail is sent off the event thread; the button stays disabled until the result is shown.
     */
    private void btn_sosActionPerformed(java.awt.event.ActionEvent evt) {
        // Disabling the button first stops a second press from starting another worker while a
        // mail is still being sent.
        btn_sos.setEnabled(false);
        lbl_estado.setText("Enviando alerta...");
        SwingWorker<Boolean, Void> sw_sos = new SwingWorker<Boolean, Void>() {
            @Override
            protected Boolean doInBackground() throws Exception {
                // Runs on a background thread, so the database reads and the mail sending do not
                // freeze the window.
                return enviarAlertaSOS();
            }

            @Override
            protected void done() {
                boolean enviada = false;
                try {
                    // get rethrows any exception from enviarAlertaSOS wrapped in
                    // ExecutionException; it is logged, enviada stays false and the user sees the
                    // error dialog.
                    enviada = get();
                } catch (InterruptedException | ExecutionException ex) {
                    Logger.getLogger(JP_SOS.class.getName()).log(Level.SEVERE, null, ex);
                }
                // Button and status label are reset before the dialog opens, so the panel is idle
                // again while the message is shown.
                btn_sos.setEnabled(true);
                lbl_estado.setText("");
                if (enviada) {
                    Mtc_clase_dialogo.mensaje_personalizado("exito", "Alerta SOS enviada a sus contactos de emergencia.");
                } else {
                    Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudo enviar la alerta SOS.");
                }
            }
        };
        sw_sos.execute();
    }

    /**
     * Mails the alert to the contacts' addresses (';'-joined; contacts without email are left out)
     * from the vendor account. False when there is no vendor account or the mail is not sent.
     */
    private boolean enviarAlertaSOS() {
        Mtc_tbl_contactos_de_emergencia m = new Mtc_tbl_contactos_de_emergencia();
        // Contacts are filtered by the office id held in the shared statics.
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        Mtc_tbl_contactos_de_emergencia_Banco mb = new Mtc_tbl_contactos_de_emergencia_Banco();
        Mtc_tbl_mintech_Banco mtcb = new Mtc_tbl_mintech_Banco();
        List<String> destinatarios = new ArrayList<>();
        String correoMintech = null;
        String claveEmail = null;
        // One open connection serves both queries; finally closes it even when the first query
        // throws, in which case the second query is skipped and correoMintech stays null.
        conexion.establecerConexion();
        try {
            try (ResultSet rs = mb.contactosEmergencia(conexion.getConexion(), m)) {
                while (rs.next()) {
                    String email = rs.getString("mtc_clm_email_contacto");
                    // Null and empty addresses are skipped; an address made only of spaces is
                    // kept.
                    if (email != null && !"".equals(email)) {
                        destinatarios.add(email);
                    }
                }
            }
            try (ResultSet rs = mtcb.consultaInformacionMintech(conexion.getConexion())) {
                // Only the first row of the sender account is read; with no row correoMintech
                // stays null.
                if (rs.next()) {
                    correoMintech = rs.getString("mtc_clm_email");
                    claveEmail = rs.getString("mtc_clm_clave_email");
                }
            }
        } catch (SQLException ex) {
            Logger.getLogger(JP_SOS.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }
        // Covers both a missing sender row and an SQLException during the reads, since either
        // leaves correoMintech null.
        if (correoMintech == null) {
            return false;
        }
        // With three addresses the first argument reads first;second;third, and with none it is an
        // empty string. The port goes in as the string 587.
        Mtc_clase_correo correo = new Mtc_clase_correo(String.join(";", destinatarios), "Botón de Pánico - SOS", "587",
                correoMintech, claveEmail);
        return correo.SOS(mensajeSOS());
    }

    /**
     * The alert's HTML; the values are escaped here because SOS inserts the text as it is.
     */
    private String mensajeSOS() {
        // Every value taken from the statics goes through html; the timestamp needs no escaping
        // because its pattern yields only digits, dashes, a space and colons.
        return "<h1>ALERTA SOS</h1>"
                + "<p><b>" + html(Mtc_clase_estaticos.nombreUsuario()) + "</b> ha activado el Botón de Pánico y solicita ayuda inmediata.</p>"
                + "<p>Notaría: " + html(Mtc_clase_estaticos.nombre_notaria) + "</p>"
                + "<p>Dirección: " + html(Mtc_clase_estaticos.direccion_notaria) + ", " + html(Mtc_clase_estaticos.canton)
                + ", " + html(Mtc_clase_estaticos.provincia) + "</p>"
                + "<p>Teléfono: " + html(Mtc_clase_estaticos.telefono_notaria) + "</p>"
                + "<p>Fecha y hora: " + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")) + "</p>";
    }

    private static String html(String texto) {
        // The ampersand is replaced first; if it came later, the &lt; produced earlier would
        // become &amp;lt;. For example A<B & "C" becomes A&lt;B &amp; &quot;C&quot;. A null
        // argument becomes the text null through String.valueOf.
        return String.valueOf(texto).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /**
     * Name, mobile number and email of the office's contacts, read only.
     */
    private void consultarContactosEmergencia() {
        // Overriding isCellEditable makes every cell read-only, whatever its column.
        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        // Headers are set before any row is added, so each row fills name, mobile number and email
        // in that order.
        dtm.setColumnIdentifiers(new Object[]{"NOMBRE CONTACTO", "NRO CELULAR", "EMAIL"});
        Mtc_tbl_contactos_de_emergencia m = new Mtc_tbl_contactos_de_emergencia();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        Mtc_tbl_contactos_de_emergencia_Banco mb = new Mtc_tbl_contactos_de_emergencia_Banco();
        conexion.establecerConexion();
        // Rows are streamed into the model while the connection is open; on SQLException the rows
        // read so far stay and the error is only logged.
        try (ResultSet rs = mb.listaContactosEmergencia(conexion.getConexion(), m)) {
            while (rs.next()) {
                dtm.addRow(new Object[]{
                    rs.getString("mtc_clm_nombre_contacto_emergencia"),
                    rs.getString("mtc_clm_nro_celular"),
                    rs.getString("mtc_clm_email_contacto")
                });
            }
        } catch (SQLException ex) {
            Logger.getLogger(JP_SOS.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }
        // The model is installed only after the loop and replaces whatever the table held before.
        tblContactosEmergencia.setModel(dtm);
    }

    private JButton btn_sos;
    private JScrollPane jScrollPane1;
    private JPanel jp_centro;
    private JPanel jp_titulo;
    private JLabel lbl_estado;
    private JLabel lbl_instrucciones;
    private JLabel lbl_titulo;
    private JTable tblContactosEmergencia;
}
