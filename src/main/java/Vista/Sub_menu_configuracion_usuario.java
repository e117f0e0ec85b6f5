package Vista;

import Modelo.Mtc_clase_estaticos;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;

/**
 * Popup of the user button of the main window: the signed-in user's name, "Configuración de
 * usuario" (opens JD_Configuracion_de_Usuario to change the own password) and "Cerrar sesión".
 * Its size (200 x 135) is set when it is built, because the caller places it by its width before
 * showing it. Modal: after setVisible returns, cerrarSesion is true only when "Cerrar sesión" was
 * chosen in this opening; the caller then ends the session.
 */
public class Sub_menu_configuracion_usuario extends javax.swing.JDialog {

    public static boolean cerrarSesion = false;

    public Sub_menu_configuracion_usuario(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        // Each opening starts without a logout request.
        cerrarSesion = false;
    }

    private void initComponents() {

        jp_contenedor = new JPanel();
        lbl_usuario = new JLabel();
        jp_items = new JPanel();
        lbl_configuracion_usuario = new JLabel();
        lbl_cerrar_sesion = new JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setUndecorated(true);
        setResizable(false);
        addWindowListener(new WindowAdapter() {
            public void windowDeactivated(WindowEvent evt) {
                dispose();
            }
        });

        jp_contenedor.setBackground(new Color(255, 255, 255));
        jp_contenedor.setBorder(BorderFactory.createLineBorder(new Color(193, 195, 197)));
        jp_contenedor.setLayout(new BorderLayout());

        lbl_usuario.setBackground(new Color(35, 31, 32));
        lbl_usuario.setOpaque(true);
        lbl_usuario.setFont(new Font("Segoe UI", 1, 14)); // NOI18N
        lbl_usuario.setForeground(new Color(254, 254, 254));
        lbl_usuario.setText("  " + Mtc_clase_estaticos.nombreUsuario());
        lbl_usuario.setToolTipText(Mtc_clase_estaticos.rol_usuario);
        lbl_usuario.setPreferredSize(new Dimension(200, 40));
        jp_contenedor.add(lbl_usuario, BorderLayout.NORTH);

        jp_items.setBackground(new Color(255, 255, 255));
        jp_items.setBorder(BorderFactory.createEmptyBorder(0, 0, 15, 0));
        jp_items.setLayout(new GridLayout(0, 1));

        item(lbl_configuracion_usuario, "Configuración de usuario");
        lbl_configuracion_usuario.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lbl_configuracion_usuarioMouseClicked(evt);
            }
        });
        jp_items.add(lbl_configuracion_usuario);

        item(lbl_cerrar_sesion, "Cerrar sesión");
        lbl_cerrar_sesion.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lbl_cerrar_sesionMouseClicked(evt);
            }
        });
        jp_items.add(lbl_cerrar_sesion);

        jp_contenedor.add(jp_items, BorderLayout.CENTER);

        getContentPane().add(jp_contenedor);

        // Escape closes the popup without a choice.
        getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "cerrar");
        getRootPane().getActionMap().put("cerrar", new AbstractAction() {
            public void actionPerformed(ActionEvent evt) {
                dispose();
            }
        });

        setSize(200, 135);
    }

    /**
     * The popup closes first, then the password dialog opens on its own (modal).
     */
    private void lbl_configuracion_usuarioMouseClicked(MouseEvent evt) {
        dispose();
        JFrame owner = new JFrame();
        JD_Configuracion_de_Usuario dialog = new JD_Configuracion_de_Usuario(owner, true);
        dialog.setVisible(true);
        owner.dispose();
    }

    private void lbl_cerrar_sesionMouseClicked(MouseEvent evt) {
        cerrarSesion = true;
        dispose();
    }

    /**
     * Look of a 40 px item, with a hover colour.
     */
    private void item(JLabel item, String texto) {
        item.setText("   " + texto);
        item.setName(texto);
        item.setOpaque(true);
        item.setBackground(new Color(255, 255, 255));
        item.setFont(new Font("Calibri", 0, 14)); // NOI18N
        item.setForeground(new Color(35, 31, 32));
        item.setHorizontalAlignment(SwingConstants.LEFT);
        item.setPreferredSize(new Dimension(200, 40));
        item.setCursor(new Cursor(Cursor.HAND_CURSOR));
        item.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                item.setBackground(new Color(240, 240, 240));
            }

            public void mouseExited(MouseEvent evt) {
                item.setBackground(new Color(255, 255, 255));
            }
        });
    }

    private JPanel jp_contenedor;
    private JPanel jp_items;
    private JLabel lbl_cerrar_sesion;
    private JLabel lbl_configuracion_usuario;
    private JLabel lbl_usuario;
}
