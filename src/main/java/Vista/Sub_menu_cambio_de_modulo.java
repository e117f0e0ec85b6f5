package Vista;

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
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;

/**
 * Popup of the main window that lets the user switch to another of their systems ("Gestión
 * Notarial", "Gestión de Riesgos", "Contabilidad"). The caller sets lista_sistemas after building
 * the dialog and before showing it, so one item per system is made when the window opens; the
 * dialog is 40 px of title, 40 px per item and a 15 px margin high (135 for two systems, 175 for
 * three). Modal: after setVisible returns, sistema holds the chosen name, or "" when the popup was
 * closed without a choice (Escape or a click elsewhere).
 */
public class Sub_menu_cambio_de_modulo extends javax.swing.JDialog {

    public static ArrayList<String> lista_sistemas = new ArrayList<>();
    public String sistema = "";

    public Sub_menu_cambio_de_modulo(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {

        jp_contenedor = new JPanel();
        lbl_titulo = new JLabel();
        jp_items = new JPanel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setUndecorated(true);
        setResizable(false);
        addWindowListener(new WindowAdapter() {
            public void windowOpened(WindowEvent evt) {
                formWindowOpened(evt);
            }

            public void windowDeactivated(WindowEvent evt) {
                dispose();
            }
        });

        jp_contenedor.setBackground(new Color(255, 255, 255));
        jp_contenedor.setBorder(BorderFactory.createLineBorder(new Color(193, 195, 197)));
        jp_contenedor.setLayout(new BorderLayout());

        lbl_titulo.setBackground(new Color(35, 31, 32));
        lbl_titulo.setOpaque(true);
        lbl_titulo.setFont(new Font("Segoe UI", 1, 14)); // NOI18N
        lbl_titulo.setForeground(new Color(254, 254, 254));
        lbl_titulo.setText("  Cambiar de sistema");
        lbl_titulo.setPreferredSize(new Dimension(200, 40));
        jp_contenedor.add(lbl_titulo, BorderLayout.NORTH);

        jp_items.setBackground(new Color(255, 255, 255));
        jp_items.setBorder(BorderFactory.createEmptyBorder(0, 0, 15, 0));
        jp_items.setLayout(new GridLayout(0, 1));
        jp_contenedor.add(jp_items, BorderLayout.CENTER);

        getContentPane().add(jp_contenedor);

        // Escape closes the popup without a choice.
        getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "cerrar");
        getRootPane().getActionMap().put("cerrar", new AbstractAction() {
            public void actionPerformed(ActionEvent evt) {
                dispose();
            }
        });

        setSize(200, 55);
    }

    /**
     * One item per system of lista_sistemas, in its order; the height follows the number of items.
     */
    private void formWindowOpened(WindowEvent evt) {
        jp_items.removeAll();
        for (String nombre : lista_sistemas) {
            jp_items.add(itemSistema(nombre));
        }
        setSize(200, 55 + 40 * lista_sistemas.size());
        validate();
    }

    /**
     * A clickable 40 px item named after its system. A click leaves that name in sistema and
     * closes the popup.
     */
    private JLabel itemSistema(String nombre) {
        JLabel item = new JLabel("   " + nombre);
        item.setName(nombre);
        item.setOpaque(true);
        item.setBackground(new Color(255, 255, 255));
        item.setFont(new Font("Calibri", 0, 14)); // NOI18N
        item.setForeground(new Color(35, 31, 32));
        item.setHorizontalAlignment(SwingConstants.LEFT);
        item.setPreferredSize(new Dimension(200, 40));
        item.setCursor(new Cursor(Cursor.HAND_CURSOR));
        item.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                sistema = nombre;
                dispose();
            }

            public void mouseEntered(MouseEvent evt) {
                item.setBackground(new Color(240, 240, 240));
            }

            public void mouseExited(MouseEvent evt) {
                item.setBackground(new Color(255, 255, 255));
            }
        });
        return item;
    }

    private JPanel jp_contenedor;
    private JPanel jp_items;
    private JLabel lbl_titulo;
}
