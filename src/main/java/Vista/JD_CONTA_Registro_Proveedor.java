/*
 * Shows a modal Swing form for creating or editing a supplier record and saving it through
 * Mtc_tbl_conta_proveedores_Controlador. When the window first opens, the tax-support and
 * VAT-withholding combos are filled; if idProveedor is nonzero, the supplier is then read through
 * Mtc_tbl_conta_proveedores_Banco and its values are copied into the fields and combos. Enter in
 * each text field moves focus along a fixed chain that ends at the Guardar button, and each typed
 * key is passed to a Mtc_clase_escritura helper. Guardar validates the form, builds a
 * Mtc_tbl_conta_proveedores from the inputs, and closes the dialog only when the controller
 * returns 1. idProveedor must be set before the dialog is first shown, because the window-opened
 * handler reads it to decide whether to load.
 */
package Vista;

import Controlador.Mtc_tbl_conta_proveedores_Controlador;

import Modelo.Mtc_clase_control_jcbox;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_escritura;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_verificar;
import Modelo.Mtc_tbl_conta_proveedores;
import Modelo.Mtc_tbl_conta_proveedores_Banco;
import Modelo.Mtc_tbl_sri_ats_sustento_tributario;
import Modelo.Mtc_tbl_sri_retenciones;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.sql.SQLException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class JD_CONTA_Registro_Proveedor extends javax.swing.JDialog {

    /**
     * Zero means there is no stored supplier, so the window-opened handler only fills the combos.
     * Any other value is loaded when the window opens. The value is also passed unchanged as the
     * first constructor argument of the record built on save, so for a new supplier the controller
     * receives 0.
     */
    public long idProveedor = 0;
    
    private JButton btnGuardar;
    /**
     * Declared with String, but the save and load code cast its items to Mtc_tbl_sri_retenciones,
     * and an item is read as plain text only when it shows "Ninguno". initComponents adds no
     * items; llenarCombos supplies them when the window opens.
     */
    private JComboBox<String> cbxRetIVABienes;
    private JComboBox<String> cbxRetIVAServicios;
    /**
     * Declared with String, yet its items are cast to Mtc_tbl_sri_ats_sustento_tributario on save
     * and when the stored code is positioned. llenarCombos fills it when the window opens.
     */
    private JComboBox<String> cbxSustento;
    private JComboBox<String> cbxTipoIde;
    private JComboBox<String> cbxTipoProveedor;
    private JComboBox<String> cbxTipoRegimen;
    private JLabel jLabel9;
    private JPanel jpContenedor;
    private JPanel jpControl;
    private JPanel jp_titulo;
    private JLabel lblEtDireccion;
    private JLabel lblEtEmail;
    private JLabel lblEtIdentificacion;
    private JLabel lblEtNombreComercial;
    private JLabel lblEtRazonSocial;
    private JLabel lblEtRetIvaBienes;
    private JLabel lblEtRetIvaServicios;
    private JLabel lblEtSustento;
    private JLabel lblEtTelefono;
    private JLabel lblEtTipoDocumento;
    private JLabel lblEtTipoProveedor;
    /**
     * Public, unlike the other components, so a caller can replace the "Nuevo Proveedor" text set
     * in initComponents.
     */
    public JLabel lbl_titulo;
    private JTextField txtDireccion;
    private JTextField txtEmail;
    private JTextField txtIdentificacion;
    private JTextField txtNombreComercial;
    private JTextField txtRazonSocial;
    private JTextField txtTelefono;

    
    /**
     * Builds the components and requests focus for the identification field, the first link of the
     * Enter chain. The support and withholding combos stay empty until the window opens.
     */
    public JD_CONTA_Registro_Proveedor(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        txtIdentificacion.grabFocus();
    }

    /**
     * Places everything with AbsoluteLayout at fixed pixel coordinates inside a 615-wide white
     * panel. A -1 width or height in AbsoluteConstraints takes the component's preferred size.
     * Nothing reflows, so the dialog is made non-resizable and any new field needs its own
     * coordinates. Form rows sit 25 pixels apart, from y 55 down to y 305, and the button strip
     * sits at y 380.
     */
    private void initComponents() {

        jpContenedor = new JPanel();
        jp_titulo = new JPanel();
        lbl_titulo = new JLabel();
        lblEtTipoDocumento = new JLabel();
        cbxTipoIde = new JComboBox<>();
        lblEtIdentificacion = new JLabel();
        txtIdentificacion = new JTextField();
        lblEtRazonSocial = new JLabel();
        txtRazonSocial = new JTextField();
        lblEtNombreComercial = new JLabel();
        txtNombreComercial = new JTextField();
        lblEtDireccion = new JLabel();
        txtDireccion = new JTextField();
        lblEtEmail = new JLabel();
        txtEmail = new JTextField();
        lblEtTelefono = new JLabel();
        txtTelefono = new JTextField();
        lblEtTipoProveedor = new JLabel();
        cbxTipoProveedor = new JComboBox<>();
        jLabel9 = new JLabel();
        jpControl = new JPanel();
        btnGuardar = new JButton();
        cbxTipoRegimen = new JComboBox<>();
        lblEtSustento = new JLabel();
        cbxSustento = new JComboBox<>();
        lblEtRetIvaBienes = new JLabel();
        lblEtRetIvaServicios = new JLabel();
        cbxRetIVABienes = new JComboBox<>();
        cbxRetIVAServicios = new JComboBox<>();

        // DISPOSE_ON_CLOSE releases the dialog without ending the program. Only the standalone
        // main adds a listener that calls System.exit.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setMinimumSize(new java.awt.Dimension(615, 420));
        setResizable(false);
        // Loading happens in formWindowOpened, and windowOpened fires only the first time the
        // dialog becomes visible. A change to idProveedor after that point is therefore not
        // reloaded.
        addWindowListener(new java.awt.event.WindowAdapter() {
            @Override
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });

        jpContenedor.setBackground(new java.awt.Color(255, 255, 255));
        jpContenedor.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_titulo.setBackground(new java.awt.Color(35, 31, 32));
        jp_titulo.setMaximumSize(new java.awt.Dimension(590, 40));
        jp_titulo.setMinimumSize(new java.awt.Dimension(590, 40));
        jp_titulo.setPreferredSize(new java.awt.Dimension(590, 40));
        jp_titulo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 18)); // NOI18N
        lbl_titulo.setForeground(new java.awt.Color(254, 254, 254));
        lbl_titulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_titulo.setText("Nuevo Proveedor");
        jp_titulo.add(lbl_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, 300, 40));

        jpContenedor.add(jp_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 615, -1));

        lblEtTipoDocumento.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblEtTipoDocumento.setForeground(new java.awt.Color(35, 31, 32));
        lblEtTipoDocumento.setText("Tipo:");
        jpContenedor.add(lblEtTipoDocumento, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 55, 109, 23));

        cbxTipoIde.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbxTipoIde.setForeground(new java.awt.Color(35, 31, 32));
        // verificarFormulario compares these texts literally. "CÉDULA" and "RUC" each select a
        // check, and "PASAPORTE" gets no check. The chosen text is saved as is and matched back
        // with setSelectedItem on load.
        cbxTipoIde.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "CÉDULA", "RUC", "PASAPORTE" }));
        jpContenedor.add(cbxTipoIde, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 55, 150, -1));

        lblEtIdentificacion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblEtIdentificacion.setForeground(new java.awt.Color(35, 31, 32));
        lblEtIdentificacion.setText("Identificación:");
        jpContenedor.add(lblEtIdentificacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 80, 109, 23));

        txtIdentificacion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txtIdentificacion.setForeground(new java.awt.Color(35, 31, 32));
        // keyPressed moves the focus and keyTyped hands each character to a Mtc_clase_escritura
        // helper. Every text field below gets the same pair of listeners.
        txtIdentificacion.addKeyListener(new java.awt.event.KeyAdapter() {
            @Override
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtIdentificacionKeyPressed(evt);
            }
            @Override
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtIdentificacionKeyTyped(evt);
            }
        });
        jpContenedor.add(txtIdentificacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 80, 150, -1));

        lblEtRazonSocial.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblEtRazonSocial.setForeground(new java.awt.Color(35, 31, 32));
        lblEtRazonSocial.setText("Razón Social:");
        jpContenedor.add(lblEtRazonSocial, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 105, 109, 23));

        txtRazonSocial.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txtRazonSocial.setForeground(new java.awt.Color(35, 31, 32));
        txtRazonSocial.addKeyListener(new java.awt.event.KeyAdapter() {
            @Override
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtRazonSocialKeyPressed(evt);
            }
            @Override
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtRazonSocialKeyTyped(evt);
            }
        });
        jpContenedor.add(txtRazonSocial, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 105, 450, -1));

        lblEtNombreComercial.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblEtNombreComercial.setForeground(new java.awt.Color(35, 31, 32));
        lblEtNombreComercial.setText("Nombre Comercial:");
        jpContenedor.add(lblEtNombreComercial, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 130, 109, 23));

        txtNombreComercial.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txtNombreComercial.setForeground(new java.awt.Color(35, 31, 32));
        txtNombreComercial.addKeyListener(new java.awt.event.KeyAdapter() {
            @Override
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtNombreComercialKeyPressed(evt);
            }
            @Override
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtNombreComercialKeyTyped(evt);
            }
        });
        jpContenedor.add(txtNombreComercial, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 130, 450, -1));

        lblEtDireccion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblEtDireccion.setForeground(new java.awt.Color(35, 31, 32));
        lblEtDireccion.setText("Dirección:");
        jpContenedor.add(lblEtDireccion, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 155, 109, 23));

        txtDireccion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txtDireccion.setForeground(new java.awt.Color(35, 31, 32));
        txtDireccion.addKeyListener(new java.awt.event.KeyAdapter() {
            @Override
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtDireccionKeyPressed(evt);
            }
            @Override
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtDireccionKeyTyped(evt);
            }
        });
        jpContenedor.add(txtDireccion, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 155, 450, -1));

        lblEtEmail.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblEtEmail.setForeground(new java.awt.Color(35, 31, 32));
        lblEtEmail.setText("Email:");
        jpContenedor.add(lblEtEmail, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 180, 109, 23));

        txtEmail.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txtEmail.setForeground(new java.awt.Color(35, 31, 32));
        txtEmail.addKeyListener(new java.awt.event.KeyAdapter() {
            @Override
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtEmailKeyPressed(evt);
            }
            @Override
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtEmailKeyTyped(evt);
            }
        });
        jpContenedor.add(txtEmail, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 180, 450, -1));

        lblEtTelefono.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblEtTelefono.setForeground(new java.awt.Color(35, 31, 32));
        lblEtTelefono.setText("Teléfono:");
        jpContenedor.add(lblEtTelefono, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 205, 109, 23));

        txtTelefono.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txtTelefono.setForeground(new java.awt.Color(35, 31, 32));
        txtTelefono.addKeyListener(new java.awt.event.KeyAdapter() {
            @Override
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtTelefonoKeyPressed(evt);
            }
            @Override
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtTelefonoKeyTyped(evt);
            }
        });
        jpContenedor.add(txtTelefono, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 205, 150, -1));

        lblEtTipoProveedor.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblEtTipoProveedor.setForeground(new java.awt.Color(35, 31, 32));
        lblEtTipoProveedor.setText("Tipo de Proveedor:");
        jpContenedor.add(lblEtTipoProveedor, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 230, 109, 23));

        cbxTipoProveedor.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbxTipoProveedor.setForeground(new java.awt.Color(35, 31, 32));
        // The entry text itself is what gets saved, and on load itemSeleccionado receives the
        // stored text, so these texts and the stored data must agree.
        cbxTipoProveedor.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Persona Natural", "Sociedad" }));
        jpContenedor.add(cbxTipoProveedor, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 230, 150, 23));

        jLabel9.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(35, 31, 32));
        jLabel9.setText("Régimen:");
        jpContenedor.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 228, 109, 23));

        jpControl.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        btnGuardar.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        btnGuardar.setForeground(new java.awt.Color(35, 31, 32));
        btnGuardar.setText("Guardar");
        // With the content area unfilled but the button opaque, the button paints its plain
        // background colour. The mouse handlers switch that colour between two greys to give a
        // hover effect.
        btnGuardar.setContentAreaFilled(false);
        btnGuardar.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnGuardar.setOpaque(true);
        btnGuardar.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            @Override
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                btnGuardarMouseMoved(evt);
            }
        });
        btnGuardar.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseExited(java.awt.event.MouseEvent evt) {
                btnGuardarMouseExited(evt);
            }
        });
        btnGuardar.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnGuardarActionPerformed(evt);
            }
        });
        jpControl.add(btnGuardar, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 5, 130, 30));

        // The control strip sits at y 380, below the last combo row at y 305 and inside the
        // 420-pixel minimum height.
        jpContenedor.add(jpControl, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 380, 615, 40));

        cbxTipoRegimen.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbxTipoRegimen.setForeground(new java.awt.Color(35, 31, 32));
        // Saved and restored by its text, in the same way as the supplier type.
        cbxTipoRegimen.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "GENERAL", "RIMPE - EMPRENDEDOR", "RIMPE - NEGOCIO POPULAR" }));
        jpContenedor.add(cbxTipoRegimen, new org.netbeans.lib.awtextra.AbsoluteConstraints(365, 230, 225, 23));

        lblEtSustento.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblEtSustento.setForeground(new java.awt.Color(35, 31, 32));
        lblEtSustento.setText("Sustento Trib:");
        jpContenedor.add(lblEtSustento, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 255, 110, 23));

        cbxSustento.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbxSustento.setForeground(new java.awt.Color(35, 31, 32));
        // initComponents sets no model here; llenarCombos adds the items when the window opens.
        jpContenedor.add(cbxSustento, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 255, 450, 23));

        lblEtRetIvaBienes.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblEtRetIvaBienes.setForeground(new java.awt.Color(35, 31, 32));
        lblEtRetIvaBienes.setText("% Ret IVA Bienes:");
        jpContenedor.add(lblEtRetIvaBienes, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 280, 109, 23));

        lblEtRetIvaServicios.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblEtRetIvaServicios.setForeground(new java.awt.Color(35, 31, 32));
        lblEtRetIvaServicios.setText("% Ret IVA Servicios:");
        jpContenedor.add(lblEtRetIvaServicios, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 305, 109, 23));

        cbxRetIVABienes.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbxRetIVABienes.setForeground(new java.awt.Color(35, 31, 32));
        jpContenedor.add(cbxRetIVABienes, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 280, 450, 23));

        cbxRetIVAServicios.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbxRetIVAServicios.setForeground(new java.awt.Color(35, 31, 32));
        jpContenedor.add(cbxRetIVAServicios, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 305, 450, 23));

        // GroupLayout only wraps the absolute panel: horizontally at its preferred size, and
        // vertically stretched to fill the content pane. pack then sizes the dialog within the 615
        // by 420 minimum.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jpContenedor, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jpContenedor, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE));

        pack();
    }

    /**
     * getKeyChar can be compared with VK_ENTER because the Enter key yields '\n', which is 10, the
     * same value as VK_ENTER. Focus moves on only when the field has text, so Enter on an empty
     * field does nothing.
     */
    private void txtIdentificacionKeyPressed(java.awt.event.KeyEvent evt) {
        if (!"".equals(txtIdentificacion.getText()) && evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txtRazonSocial.grabFocus();
        }
    }

    private void txtIdentificacionKeyTyped(java.awt.event.KeyEvent evt) {
        // Each typed character goes to Mtc_clase_escritura.alfaNumericos along with the field and
        // the number 15. The phone field uses the same helper with 40.
        Mtc_clase_escritura.alfaNumericos(txtIdentificacion, evt, 15);
    }

    private void txtRazonSocialKeyPressed(java.awt.event.KeyEvent evt) {
        if (!"".equals(txtRazonSocial.getText()) && evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txtNombreComercial.grabFocus();
        }
    }

    private void txtRazonSocialKeyTyped(java.awt.event.KeyEvent evt) {
        // Razón social, nombre comercial and dirección all pass their keys to
        // Mtc_clase_escritura.mayusculas with the number 250.
        Mtc_clase_escritura.mayusculas(txtRazonSocial, evt, 250);
    }

    private void txtNombreComercialKeyPressed(java.awt.event.KeyEvent evt) {
        if (!"".equals(txtNombreComercial.getText()) && evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txtDireccion.grabFocus();
        }
    }

    private void txtNombreComercialKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.mayusculas(txtNombreComercial, evt, 250);
    }

    private void txtDireccionKeyPressed(java.awt.event.KeyEvent evt) {
        if (!"".equals(txtDireccion.getText()) && evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txtEmail.grabFocus();
        }
    }

    private void txtDireccionKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.mayusculas(txtDireccion, evt, 250);
    }

    private void txtEmailKeyPressed(java.awt.event.KeyEvent evt) {
        if (!"".equals(txtEmail.getText()) && evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txtTelefono.grabFocus();
        }
    }

    private void txtEmailKeyTyped(java.awt.event.KeyEvent evt) {
        // Only the email field uses Mtc_clase_escritura.correo, with the number 150.
        Mtc_clase_escritura.correo(txtEmail, evt, 150);
    }

    /**
     * Last link of the chain: Enter moves focus to Guardar instead of saving, so saving still
     * needs the button to be pressed.
     */
    private void txtTelefonoKeyPressed(java.awt.event.KeyEvent evt) {
        if (!"".equals(txtTelefono.getText()) && evt.getKeyChar() == KeyEvent.VK_ENTER) {
            btnGuardar.grabFocus();
        }
    }

    private void txtTelefonoKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.alfaNumericos(txtTelefono, evt, 40);
    }

    /**
     * Both branches fill the combos first, because positioning the support and withholding combos
     * searches their items and would find nothing in an empty combo.
     */
    private void formWindowOpened(java.awt.event.WindowEvent evt) {
        
        if (idProveedor!=0) {
            llenarCombos();
            Mtc_tbl_conta_proveedores m = new Mtc_tbl_conta_proveedores();
            // The lookup is keyed by Mtc_clase_estaticos.id_notaria together with idProveedor.
            // Only the first row of the returned list is read, so the list must hold at least one
            // element.
            m.setMtc_clm_id_notaria(Long.valueOf(Mtc_clase_estaticos.id_notaria));
            m.setMtc_clm_id(idProveedor);
            
            Mtc_tbl_conta_proveedores_Banco mb = new Mtc_tbl_conta_proveedores_Banco();
            try {
                List<Mtc_tbl_conta_proveedores> proveedor = mb.listaProveedores(m);
                // setSelectedItem does not change a non-editable combo when the value is not in
                // its list. A stored type other than the three entries therefore keeps the current
                // entry, which is CÉDULA on a fresh dialog.
                cbxTipoIde.setSelectedItem(proveedor.get(0).getMtc_clm_tipo_ide());
                txtIdentificacion.setText(proveedor.get(0).getMtc_clm_ide());
                txtRazonSocial.setText(proveedor.get(0).getMtc_clm_razon_social());
                txtNombreComercial.setText(proveedor.get(0).getMtc_clm_nombre_comercial());
                txtDireccion.setText(proveedor.get(0).getMtc_clm_direccion());
                txtEmail.setText(proveedor.get(0).getMtc_clm_email());
                txtTelefono.setText(proveedor.get(0).getMtc_clm_telefono());
                // The supplier type and regimen are restored from their stored text through
                // Mtc_clase_control_jcbox.itemSeleccionado rather than through setSelectedItem.
                Mtc_clase_control_jcbox.itemSeleccionado(cbxTipoProveedor, proveedor.get(0).getMtc_clm_tipo_proveedor());
                Mtc_clase_control_jcbox.itemSeleccionado(cbxTipoRegimen, proveedor.get(0).getMtc_clm_regimen());
                posicionarComboSustento(proveedor.get(0).getMtc_clm_cod_sustento());
                
                // Bienes and servicios use separate stored codes but share the same positioning
                // helper. A code that matches no item leaves the selection that llenarCombos left.
                posicionarComboRetencion(cbxRetIVABienes, proveedor.get(0).getMtc_clm_cod_ret_iva_bienes());
                posicionarComboRetencion(cbxRetIVAServicios, proveedor.get(0).getMtc_clm_cod_ret_iva_servicios());
                
            } catch (SQLException ex) {
                // A load failure logs the exception, shows the message and closes the form, so the
                // user never edits a half-loaded supplier.
                Logger.getLogger(JD_CONTA_Registro_Proveedor.class.getName()).log(Level.SEVERE, null, ex);
                Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudo cargar el proveedor.");
                dispose();
            }
        } else {
            llenarCombos();
        }
    }

    /**
     * Restores the light grey once the pointer leaves, which ends the hover colour set in
     * btnGuardarMouseMoved.
     */
    private void btnGuardarMouseExited(java.awt.event.MouseEvent evt) {
        btnGuardar.setBackground(new Color(240, 240, 240));
    }

    /**
     * mouseMoved fires on every movement over the button, so the darker grey is applied again
     * continuously while the pointer hovers.
     */
    private void btnGuardarMouseMoved(java.awt.event.MouseEvent evt) {
        btnGuardar.setBackground(new Color(193, 195, 197));
    }

    private void btnGuardarActionPerformed(java.awt.event.ActionEvent evt) {
        // verificarFormulario shows its own messages, so returning here keeps the dialog open with
        // all input untouched.
        if (verificarFormulario() == false) {
            return;
        }
        // An empty string stands for no withholding and is stored whenever the combo shows
        // "Ninguno". For example, "Ninguno" for bienes and a rate for servicios saves "" and that
        // rate's getMtc_clm_cod_sri value.
        String codIvaBienes = "";
        String codIvaSercicios = "";
        
        // The support item is cast without a "Ninguno" test, so before saving a selection must
        // exist and must be an Mtc_tbl_sri_ats_sustento_tributario.
        Mtc_tbl_sri_ats_sustento_tributario m_sus = (Mtc_tbl_sri_ats_sustento_tributario) cbxSustento.getSelectedItem();
        
        // The test compares the item's toString text. Any item that does not read "Ninguno" must
        // be an Mtc_tbl_sri_retenciones, or the cast on the next line fails.
        if (!"Ninguno".equals(cbxRetIVABienes.getSelectedItem().toString())){
            Mtc_tbl_sri_retenciones m_ivaB = (Mtc_tbl_sri_retenciones) cbxRetIVABienes.getSelectedItem();
            codIvaBienes = m_ivaB.getMtc_clm_cod_sri();
        }
            
        if (!"Ninguno".equals(cbxRetIVAServicios.getSelectedItem().toString())){
            Mtc_tbl_sri_retenciones m_ivaS = (Mtc_tbl_sri_retenciones) cbxRetIVAServicios.getSelectedItem();
            codIvaSercicios = m_ivaS.getMtc_clm_cod_sri();
        }
        
        // Argument order matters: idProveedor, then the id_notaria value, then the form values in
        // screen order, then the support code and the two withholding codes. Combo values other
        // than the tax codes are saved as their displayed text.
        Mtc_tbl_conta_proveedores m = new Mtc_tbl_conta_proveedores(idProveedor,
                Long.valueOf(Mtc_clase_estaticos.id_notaria),
                cbxTipoIde.getSelectedItem().toString(),
                txtIdentificacion.getText(),
                txtRazonSocial.getText(),
                txtNombreComercial.getText(),
                txtDireccion.getText(),
                txtEmail.getText(),
                txtTelefono.getText(),
                cbxTipoProveedor.getSelectedItem().toString(),
                cbxTipoRegimen.getSelectedItem().toString(),
                m_sus.getMtc_clm_codigo(),
                codIvaBienes,
                codIvaSercicios);
        
        try {
            // The dialog closes and shows the success message only when registrarProveedor returns
            // exactly 1. Any other result, or an SQLException, which is logged and shown, leaves the
            // dialog open with the entered data.
            if (Mtc_tbl_conta_proveedores_Controlador.registrarProveedor(m) == 1) {
                Mtc_clase_dialogo.procesoExitoso();
                dispose();
            }
        } catch (SQLException ex) {
            Logger.getLogger(JD_CONTA_Registro_Proveedor.class.getName()).log(Level.SEVERE, null, ex);
            Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudo guardar el proveedor.");
        }
    }

    /**
     * Runs the dialog on its own. Nimbus is used if it is installed, idProveedor stays 0 so the
     * form opens empty, and closing the dialog ends the JVM.
     */
    public static void main(String args[]) {
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(JD_CONTA_Registro_Proveedor.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(JD_CONTA_Registro_Proveedor.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(JD_CONTA_Registro_Proveedor.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(JD_CONTA_Registro_Proveedor.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        // Creation is queued on the event dispatch thread, because Swing components are meant to
        // be built and shown there.
        java.awt.EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                JD_CONTA_Registro_Proveedor dialog = new JD_CONTA_Registro_Proveedor(new javax.swing.JFrame(), true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    @Override
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

    /**
     * Every check runs even after an earlier one fails, so one click can show several messages.
     * For example, an invalid RUC plus an empty razón social shows rucIncorrecto, then the
     * required-field error, and returns false. A PASAPORTE identification is not checked at all.
     * Razón social counts as empty only when it is exactly "", so a value of spaces alone passes.
     */
    private boolean verificarFormulario() {
        boolean correcto = true;

        if ("CÉDULA".equals(cbxTipoIde.getSelectedItem().toString())) {
            if (!Mtc_clase_verificar.Cedula(txtIdentificacion.getText())) {
                Mtc_clase_dialogo.cedulaIncorrecta();
                correcto = false;
            }
        }

        if ("RUC".equals(cbxTipoIde.getSelectedItem().toString())) {
            if (!Mtc_clase_verificar.Ruc(txtIdentificacion.getText())) {
                Mtc_clase_dialogo.rucIncorrecto();
                correcto = false;
            }
        }

        if ("".equals(txtRazonSocial.getText())) {
            Mtc_clase_dialogo.mensaje_personalizado("error", "El campo Razón Social es obligatorio.");
            correcto = false;
        }
        return correcto;
    }
    
    /**
     * A fresh Mtc_clase_control_jcbox instance fills all three tax combos. Both IVA combos are
     * loaded with the same "IVA" and "PORCENTAJE" arguments, so bienes and servicios draw on the
     * same query.
     */
    private void llenarCombos() {
        Mtc_clase_control_jcbox ctrl = new Mtc_clase_control_jcbox();
        ctrl.listaATS_SustentoTributario(cbxSustento);
        ctrl.listaATS_Retenciones(cbxRetIVABienes, "IVA","PORCENTAJE");
        ctrl.listaATS_Retenciones(cbxRetIVAServicios, "IVA","PORCENTAJE");
    }
    
    /**
     * Walks the items starting at index 1, so index 0 is never compared. Only a matching item is
     * selected, so when nothing matches the prior selection stays. cod must not be null, and
     * every item from index 1 on must be an Mtc_tbl_sri_ats_sustento_tributario.
     */
    private void posicionarComboSustento(String cod) {
        for (int i = 1; i<cbxSustento.getItemCount(); i++) {
            Mtc_tbl_sri_ats_sustento_tributario st = (Mtc_tbl_sri_ats_sustento_tributario) ((JComboBox) cbxSustento).getItemAt(i);
            if (cod.equals(st.getMtc_clm_codigo())) {
                cbxSustento.setSelectedIndex(i);
                break;
            }
        }
    }
    
    /**
     * A stored code of "0" skips the search entirely and keeps the current selection. A null code
     * also changes nothing, because equals(null) is false, but each item's getMtc_clm_cod_sri
     * value must be non-null since equals is called on it.
     */
    private void posicionarComboRetencion(JComboBox cbx, String cod) {
        if (!"0".equals(cod)) {
            // As in posicionarComboSustento, index 0 is skipped. Only a matching item is
            // selected, so an empty code (saved for "Ninguno") keeps "Ninguno".
            for (int i = 1; i<cbx.getItemCount(); i++) {
                Mtc_tbl_sri_retenciones ret = (Mtc_tbl_sri_retenciones) cbx.getItemAt(i);
                if (ret.getMtc_clm_cod_sri().equals(cod)) {
                    cbx.setSelectedIndex(i);
                    break;
                }
            }
        }
    }
}
