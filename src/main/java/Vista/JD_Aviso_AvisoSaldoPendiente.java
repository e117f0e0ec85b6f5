/*
 * Shows a modal notice about an outstanding balance and decides whether the program may go on. A
 * tab pane with four pages holds the payment options, the choice of how the user paid, a thanks
 * page and a suspension page. activarTab moves between these pages by enabling only one at a time,
 * so the user advances only through the buttons and the clickable labels. formWindowOpened reads
 * vp_estadoServicio once, when the window first opens, so the caller must set it before making the
 * dialog visible. Picking a payment method reads mail credentials from the database on the event
 * thread and sends the notification on a SwingWorker. The result reaches the caller through
 * vp_sePermiteContinuarAlUsuairo, or the JVM is ended with System.exit.
 */
package Vista;

import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_correo;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_tbl_mintech_Banco;

import java.awt.Color;
import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JDialog;
import javax.swing.SwingWorker;

/**
 * <h1>Mintech Suite para restaurantes - Clase Modal JD_Aviso_AvisoSaldoPendiente</h1>
 * Esta clase se ejecuta cuando hay saldos pendientes. El campo vp_estadoServicio determina la condición.
 *
 * La clase al cargar evalua la condición dentro del formWindowOpened. Si la condición es 0 muestra el aviso de servicio
 * suspendido. Si la condición es 3, oculta el botón recordar más tarde y cambia la propiedad text del botón
 * btn_continuar a "Finalizar".
 * 
 * Al cargar muestra las formas de pago, si el cliente selecciona una forma de pago envia una notificación por correo
 * a Mintech y al terminar muestra el mensaje de agradecimiento, donde el botón btn_continuar valida si se puede
 * continuar o no con el programa.
 */
public class JD_Aviso_AvisoSaldoPendiente extends JDialog {

    /**
     * Shared by every call to enviarNotificacionDePago. Each call opens the connection and closes
     * it again in its finally block, so nothing stays open between clicks.
     */
    Mtc_clase_conexion conexion = new Mtc_clase_conexion();

    /**La siguiente variable indica si el usuario prodrá o no utilizar el programa */
    public boolean vp_sePermiteContinuarAlUsuairo;
    
    /**
     * Este valor, determinará el modo en el que funcionará la clase.
     * 0 = muestra el aviso de servicio suspendido
     * 3 = el programa se cierra al finalizar
     * Otro valor = muestra las formas de pago
     */
    public int vp_estadoServicio;

    public int vp_tab_activo;

    /**El siguiente valor contiene el nombre de empresa, que será utilizado para notificar a mintech su info */
    public String vp_empresa;

    /**El siguiente valor contiene el nombre de usuario, que será utilizado para notificar a mintech de la tx */
    public String vp_usuario;

    /**El siguiente valor contiene el Rol de usuario, que será utilizado para notificar a mintech su info */
    public String vp_rol;
    
    /**El siguiente valor contiene la forma de pago que uso el usuario final */
    public String vp_formaPago;

    /**
     * Builds the whole component tree but chooses no page; the starting page is picked later in
     * formWindowOpened. The public vp_ fields must therefore be assigned after construction and
     * before setVisible. When modal is true, setVisible(true) blocks until dispose, so the caller
     * can read vp_sePermiteContinuarAlUsuairo right after it returns.
     */
    public JD_Aviso_AvisoSaldoPendiente(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jpContenedor = new javax.swing.JPanel();
        jp_titulo = new javax.swing.JPanel();
        lblTitulo = new javax.swing.JLabel();
        Tab = new javax.swing.JTabbedPane();
        jp_FormasDePago = new javax.swing.JPanel();
        jp_msj_ti_info_salto_pendiente = new javax.swing.JPanel();
        lblAvatar = new javax.swing.JLabel();
        scrollMSJ = new javax.swing.JScrollPane();
        txtaMensajeUsuario = new javax.swing.JTextArea();
        lblEtiquetaMetodosDePago = new javax.swing.JLabel();
        jp_formas_de_pago = new javax.swing.JPanel();
        jp_deposito_bp = new javax.swing.JPanel();
        lbl_logo_bp = new javax.swing.JLabel();
        lblEtiquetaNroCuenta = new javax.swing.JLabel();
        lblNroCuenta = new javax.swing.JLabel();
        lblEtiquetaPropietario = new javax.swing.JLabel();
        lblNombrePropietario = new javax.swing.JLabel();
        jp_deuna = new javax.swing.JPanel();
        lbl_qr_deuna = new javax.swing.JLabel();
        jp_paypal = new javax.swing.JPanel();
        lbl_logo_bp1 = new javax.swing.JLabel();
        lblEtiquetaMasInformacion = new javax.swing.JLabel();
        jp_control = new javax.swing.JPanel();
        btn_notificar_pago_realizado = new Componentes.btnGuardar();
        btn_recordar_mas_tarde = new Componentes.btnGuardar();
        jp_NotificarPago = new javax.swing.JPanel();
        lblEtiqueta = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        lblDepositoBancario = new javax.swing.JLabel();
        lblPagoDeUna = new javax.swing.JLabel();
        lblPaypal = new javax.swing.JLabel();
        btnRegresar = new javax.swing.JButton();
        jp_Agradecimiento = new javax.swing.JPanel();
        jp_msj_ti_agradecimiento_pago = new javax.swing.JPanel();
        lblAvatar1 = new javax.swing.JLabel();
        scrollMSJ1 = new javax.swing.JScrollPane();
        txtaMensajeUsuario1 = new javax.swing.JTextArea();
        btn_continuar = new Componentes.btnGuardar();
        jp_ServicioSuspendido = new javax.swing.JPanel();
        jp_msj_ti_servicio_suspendido = new javax.swing.JPanel();
        lblAvatar2 = new javax.swing.JLabel();
        scrollMSJ2 = new javax.swing.JScrollPane();
        txtaMensajeUsuario2 = new javax.swing.JTextArea();
        btn_cerrar = new Componentes.btnGuardar();

        // Closing the dialog from its title bar only disposes it. No handler runs, so
        // vp_sePermiteContinuarAlUsuairo keeps the value it had, false unless it was set earlier,
        // and System.exit is not called.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setResizable(false);
        // windowOpened fires only the first time the window is shown, which is why
        // vp_estadoServicio has to be in place before setVisible(true).
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });
        // Absolute layout throughout: every child is placed by the fixed x, y, width and height in
        // its AbsoluteConstraints, so moving or resizing a component means editing those numbers.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jpContenedor.setBackground(new java.awt.Color(255, 255, 255));
        jpContenedor.setForeground(new java.awt.Color(35, 31, 32));
        jpContenedor.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_titulo.setBackground(new java.awt.Color(35, 31, 32));
        jp_titulo.setForeground(new java.awt.Color(255, 255, 255));
        jp_titulo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lblTitulo.setFont(new java.awt.Font("Segoe UI", 1, 18)); // NOI18N
        lblTitulo.setForeground(new java.awt.Color(255, 255, 255));
        lblTitulo.setText("Atención!");
        jp_titulo.add(lblTitulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 8, 300, -1));

        // jp_titulo is added to jpContenedor before Tab, so it gets the lower component index.
        // Swing paints lower indices on top, so the dark title bar covers the top 40 pixels of the
        // tab pane. That is why each page starts its content below that band.
        jpContenedor.add(jp_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 850, 40));

        jp_FormasDePago.setBackground(new java.awt.Color(255, 255, 255));
        jp_FormasDePago.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_msj_ti_info_salto_pendiente.setBackground(new java.awt.Color(254, 254, 254));
        jp_msj_ti_info_salto_pendiente.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(240, 240, 240)));
        jp_msj_ti_info_salto_pendiente.setMaximumSize(new java.awt.Dimension(30000, 120));
        jp_msj_ti_info_salto_pendiente.setMinimumSize(new java.awt.Dimension(25, 120));
        jp_msj_ti_info_salto_pendiente.setPreferredSize(new java.awt.Dimension(610, 120));
        jp_msj_ti_info_salto_pendiente.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Icons are loaded from the classpath under /Recursos; the same avatar image is reused on
        // the thanks page and the suspension page.
        lblAvatar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_online_support_80px.png"))); // NOI18N
        lblAvatar.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        jp_msj_ti_info_salto_pendiente.add(lblAvatar, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, 90));

        scrollMSJ.setBorder(null);
        // With the vertical scroll bar disabled, the message must fit the 90-pixel-high box it is
        // placed in; longer text would be cut off rather than scrolled.
        scrollMSJ.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        scrollMSJ.setMaximumSize(new java.awt.Dimension(500, 100));
        scrollMSJ.setMinimumSize(new java.awt.Dimension(25, 100));
        scrollMSJ.setPreferredSize(new java.awt.Dimension(500, 100));

        // Read-only text area used as a wrapped label. Line wrap together with word wrap breaks
        // lines at word boundaries inside the fixed width.
        txtaMensajeUsuario.setEditable(false);
        txtaMensajeUsuario.setColumns(20);
        txtaMensajeUsuario.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        txtaMensajeUsuario.setLineWrap(true);
        txtaMensajeUsuario.setRows(5);
        txtaMensajeUsuario.setText("Estimado usuario:\nQueremos informarle que tiene un saldo pendiente por el uso de Mintech Suite. Su colaboración es fundamental para mantener nuestro sistema funcionando.\n¡Gracias de antemano por su apoyo contínuo!");
        txtaMensajeUsuario.setWrapStyleWord(true);
        txtaMensajeUsuario.setBorder(null);
        scrollMSJ.setViewportView(txtaMensajeUsuario);

        jp_msj_ti_info_salto_pendiente.add(scrollMSJ, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 10, 650, 90));

        jp_FormasDePago.add(jp_msj_ti_info_salto_pendiente, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 35, 800, 110));

        lblEtiquetaMetodosDePago.setFont(new java.awt.Font("Calibri", 1, 16)); // NOI18N
        lblEtiquetaMetodosDePago.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblEtiquetaMetodosDePago.setText("Métodos de pago:");
        jp_FormasDePago.add(lblEtiquetaMetodosDePago, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 150, 800, -1));

        jp_formas_de_pago.setBackground(new java.awt.Color(255, 255, 255));
        jp_formas_de_pago.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        jp_formas_de_pago.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_deposito_bp.setBackground(new java.awt.Color(255, 255, 255));
        jp_deposito_bp.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        jp_deposito_bp.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_logo_bp.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/LogoBancoPichincha.png"))); // NOI18N
        // Opaque so the label paints its own background over the panel behind the logo.
        lbl_logo_bp.setOpaque(true);
        jp_deposito_bp.add(lbl_logo_bp, new org.netbeans.lib.awtextra.AbsoluteConstraints(1, 1, 198, 80));

        lblEtiquetaNroCuenta.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        lblEtiquetaNroCuenta.setText("Nro cuenta:");
        jp_deposito_bp.add(lblEtiquetaNroCuenta, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 76, -1, -1));

        lblNroCuenta.setFont(new java.awt.Font("Calibri", 1, 16)); // NOI18N
        lblNroCuenta.setText("1234567890");
        jp_deposito_bp.add(lblNroCuenta, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 100, -1, -1));

        lblEtiquetaPropietario.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        lblEtiquetaPropietario.setText("Propietario:");
        jp_deposito_bp.add(lblEtiquetaPropietario, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 125, -1, -1));

        lblNombrePropietario.setFont(new java.awt.Font("Calibri", 1, 16)); // NOI18N
        lblNombrePropietario.setText("<html>Titular De Ejemplo</html>");
        jp_deposito_bp.add(lblNombrePropietario, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 145, 150, -1));

        // The three option panels sit at x 10, 300 and 565 inside the 800-pixel-wide box, each 200
        // by 200.
        jp_formas_de_pago.add(jp_deposito_bp, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 20, 200, 200));

        jp_deuna.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        jp_deuna.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_qr_deuna.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_qr_deuna.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/QRDeuna.png"))); // NOI18N
        jp_deuna.add(lbl_qr_deuna, new org.netbeans.lib.awtextra.AbsoluteConstraints(1, 1, 198, 198));

        jp_formas_de_pago.add(jp_deuna, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 20, 200, 200));

        jp_paypal.setBackground(new java.awt.Color(255, 255, 255));
        jp_paypal.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        jp_paypal.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_logo_bp1.setBackground(new java.awt.Color(255, 255, 255));
        lbl_logo_bp1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/logoPaypal.png"))); // NOI18N
        // Only this logo reacts to clicks on the first page. The bank and QR panels display
        // information only.
        lbl_logo_bp1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbl_logo_bp1.setOpaque(true);
        lbl_logo_bp1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_logo_bp1MouseClicked(evt);
            }
        });
        jp_paypal.add(lbl_logo_bp1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1, 1, 198, 198));

        jp_formas_de_pago.add(jp_paypal, new org.netbeans.lib.awtextra.AbsoluteConstraints(565, 20, 200, 200));

        jp_FormasDePago.add(jp_formas_de_pago, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 175, 800, 240));

        lblEtiquetaMasInformacion.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lblEtiquetaMasInformacion.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblEtiquetaMasInformacion.setText("Para más información comuníquese al 0990000001");
        jp_FormasDePago.add(lblEtiquetaMasInformacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 425, 800, -1));

        jp_control.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Opens page 1, where the user states which method was used to pay.
        btn_notificar_pago_realizado.setText("Notificar pago realizado");
        btn_notificar_pago_realizado.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_notificar_pago_realizadoActionPerformed(evt);
            }
        });
        jp_control.add(btn_notificar_pago_realizado, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 5, 180, -1));

        // Hidden by formWindowOpened when vp_estadoServicio is 3, so in that mode the user cannot
        // dismiss the notice and keep working.
        btn_recordar_mas_tarde.setText("Recordar más tarde");
        btn_recordar_mas_tarde.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_recordar_mas_tardeActionPerformed(evt);
            }
        });
        jp_control.add(btn_recordar_mas_tarde, new org.netbeans.lib.awtextra.AbsoluteConstraints(660, 5, 150, -1));

        jp_FormasDePago.add(jp_control, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 455, 850, 40));

        // Index 0 of Tab; activarTab and every handler address pages by index, not by title.
        Tab.addTab("tab1", jp_FormasDePago);

        jp_NotificarPago.setBackground(new java.awt.Color(255, 255, 255));
        jp_NotificarPago.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lblEtiqueta.setFont(new java.awt.Font("Calibri", 1, 16)); // NOI18N
        lblEtiqueta.setText("Realicé el pago a través de:");
        jp_NotificarPago.add(lblEtiqueta, new org.netbeans.lib.awtextra.AbsoluteConstraints(310, 100, -1, -1));
        jp_NotificarPago.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 140, 280, 10));

        lblDepositoBancario.setBackground(new java.awt.Color(255, 255, 255));
        lblDepositoBancario.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lblDepositoBancario.setForeground(new java.awt.Color(35, 31, 32));
        lblDepositoBancario.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/ico_deposito_bancario_24px.png"))); // NOI18N
        lblDepositoBancario.setText("Depósito bancario");
        lblDepositoBancario.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        lblDepositoBancario.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lblDepositoBancario.setIconTextGap(8);
        // A JLabel paints its background only when opaque, so this is what makes the hover colour
        // set in the MouseMoved and MouseExited handlers visible; the other two method labels do
        // the same.
        lblDepositoBancario.setOpaque(true);
        // Hover uses mouseMoved rather than mouseEntered. The grey is re-applied on every movement
        // over the label and reset to white on exit.
        lblDepositoBancario.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                lblDepositoBancarioMouseMoved(evt);
            }
        });
        lblDepositoBancario.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                // Clicking this label records the method and starts the mail notification; see
                // lblDepositoBancarioMouseClicked.
                lblDepositoBancarioMouseClicked(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                lblDepositoBancarioMouseExited(evt);
            }
        });
        jp_NotificarPago.add(lblDepositoBancario, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 170, 250, 45));

        lblPagoDeUna.setBackground(new java.awt.Color(255, 255, 255));
        lblPagoDeUna.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lblPagoDeUna.setForeground(new java.awt.Color(35, 31, 32));
        lblPagoDeUna.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/ico_qr_24px.png"))); // NOI18N
        lblPagoDeUna.setText("App De Una");
        lblPagoDeUna.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        lblPagoDeUna.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lblPagoDeUna.setIconTextGap(8);
        lblPagoDeUna.setOpaque(true);
        lblPagoDeUna.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                lblPagoDeUnaMouseMoved(evt);
            }
        });
        lblPagoDeUna.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblPagoDeUnaMouseClicked(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                lblPagoDeUnaMouseExited(evt);
            }
        });
        jp_NotificarPago.add(lblPagoDeUna, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 235, 250, 45));

        lblPaypal.setBackground(new java.awt.Color(255, 255, 255));
        lblPaypal.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lblPaypal.setForeground(new java.awt.Color(35, 31, 32));
        lblPaypal.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/ico_paypal_24px.png"))); // NOI18N
        lblPaypal.setText("Paypal");
        lblPaypal.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        lblPaypal.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lblPaypal.setIconTextGap(8);
        lblPaypal.setOpaque(true);
        lblPaypal.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                lblPaypalMouseMoved(evt);
            }
        });
        lblPaypal.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblPaypalMouseClicked(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                lblPaypalMouseExited(evt);
            }
        });
        jp_NotificarPago.add(lblPaypal, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 300, 250, 45));

        btnRegresar.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btnRegresar.setForeground(new java.awt.Color(35, 31, 32));
        btnRegresar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_back_20px.png"))); // NOI18N
        btnRegresar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnRegresarActionPerformed(evt);
            }
        });
        // Back arrow with no text, returning to the payment options page.
        jp_NotificarPago.add(btnRegresar, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 215, 45, 45));

        // Index 1 of Tab, the page where the method of payment is chosen.
        Tab.addTab("tab2", jp_NotificarPago);

        jp_Agradecimiento.setBackground(new java.awt.Color(255, 255, 255));
        jp_Agradecimiento.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_msj_ti_agradecimiento_pago.setBackground(new java.awt.Color(254, 254, 254));
        jp_msj_ti_agradecimiento_pago.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(240, 240, 240)));
        jp_msj_ti_agradecimiento_pago.setMaximumSize(new java.awt.Dimension(30000, 120));
        jp_msj_ti_agradecimiento_pago.setMinimumSize(new java.awt.Dimension(25, 120));
        jp_msj_ti_agradecimiento_pago.setPreferredSize(new java.awt.Dimension(610, 120));
        jp_msj_ti_agradecimiento_pago.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lblAvatar1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_online_support_80px.png"))); // NOI18N
        lblAvatar1.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        jp_msj_ti_agradecimiento_pago.add(lblAvatar1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, 90));

        scrollMSJ1.setBorder(null);
        scrollMSJ1.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        scrollMSJ1.setMaximumSize(new java.awt.Dimension(500, 100));
        scrollMSJ1.setMinimumSize(new java.awt.Dimension(25, 100));
        scrollMSJ1.setPreferredSize(new java.awt.Dimension(500, 100));

        txtaMensajeUsuario1.setEditable(false);
        txtaMensajeUsuario1.setColumns(20);
        txtaMensajeUsuario1.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        txtaMensajeUsuario1.setLineWrap(true);
        txtaMensajeUsuario1.setRows(5);
        // Shown after a notification was sent successfully.
        txtaMensajeUsuario1.setText("Gracias!!!\nProcederemos a verificar la transacción, una vez confirmado\nsu pago eliminaremos el aviso de saldos pendientes.");
        txtaMensajeUsuario1.setWrapStyleWord(true);
        txtaMensajeUsuario1.setBorder(null);
        scrollMSJ1.setViewportView(txtaMensajeUsuario1);

        jp_msj_ti_agradecimiento_pago.add(scrollMSJ1, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 22, 410, 60));

        jp_Agradecimiento.add(jp_msj_ti_agradecimiento_pago, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 130, 540, 110));

        // Label and behaviour depend on vp_estadoServicio: in mode 3 formWindowOpened relabels it
        // and btn_continuarActionPerformed ends the program; otherwise it lets the user continue.
        btn_continuar.setText("Continuar");
        btn_continuar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_continuarActionPerformed(evt);
            }
        });
        jp_Agradecimiento.add(btn_continuar, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 300, 160, 40));

        // Index 2 of Tab, reached only from the worker's done method after a successful send.
        Tab.addTab("tab3", jp_Agradecimiento);

        jp_ServicioSuspendido.setBackground(new java.awt.Color(255, 255, 255));
        jp_ServicioSuspendido.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_msj_ti_servicio_suspendido.setBackground(new java.awt.Color(254, 254, 254));
        jp_msj_ti_servicio_suspendido.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(240, 240, 240)));
        jp_msj_ti_servicio_suspendido.setMaximumSize(new java.awt.Dimension(30000, 120));
        jp_msj_ti_servicio_suspendido.setMinimumSize(new java.awt.Dimension(25, 120));
        jp_msj_ti_servicio_suspendido.setPreferredSize(new java.awt.Dimension(610, 120));
        jp_msj_ti_servicio_suspendido.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lblAvatar2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_online_support_80px.png"))); // NOI18N
        lblAvatar2.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        jp_msj_ti_servicio_suspendido.add(lblAvatar2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, 90));

        scrollMSJ2.setBorder(null);
        scrollMSJ2.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        scrollMSJ2.setMaximumSize(new java.awt.Dimension(500, 100));
        scrollMSJ2.setMinimumSize(new java.awt.Dimension(25, 100));
        scrollMSJ2.setPreferredSize(new java.awt.Dimension(500, 100));

        txtaMensajeUsuario2.setEditable(false);
        txtaMensajeUsuario2.setColumns(20);
        txtaMensajeUsuario2.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        txtaMensajeUsuario2.setLineWrap(true);
        txtaMensajeUsuario2.setRows(5);
        txtaMensajeUsuario2.setText("Su servicio ha sido suspendido.\nMás información al 0990000001");
        txtaMensajeUsuario2.setWrapStyleWord(true);
        txtaMensajeUsuario2.setBorder(null);
        scrollMSJ2.setViewportView(txtaMensajeUsuario2);

        jp_msj_ti_servicio_suspendido.add(scrollMSJ2, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 30, 260, 50));

        jp_ServicioSuspendido.add(jp_msj_ti_servicio_suspendido, new org.netbeans.lib.awtextra.AbsoluteConstraints(225, 130, 400, 110));

        btn_cerrar.setText("Cerrar");
        btn_cerrar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_cerrarActionPerformed(evt);
            }
        });
        jp_ServicioSuspendido.add(btn_cerrar, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 300, 160, 40));

        // Index 3 of Tab. It shares its title with index 2, which has no effect because pages are
        // selected by index.
        Tab.addTab("tab3", jp_ServicioSuspendido);

        jpContenedor.add(Tab, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 852, 520));

        getContentPane().add(jpContenedor, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 850, 520));

        // Sizes the dialog to its content; with the absolute layout the 850 by 520 constraints of
        // jpContenedor set the preferred size.
        pack();
    }

    /**
     * Opens a fixed payment page in the system's default browser. If the desktop API or the BROWSE
     * action is unavailable, nothing happens and nothing is shown. This path neither records
     * vp_formaPago nor sends any notification.
     */
    private void lbl_logo_bp1MouseClicked(java.awt.event.MouseEvent evt) {                                          

        if (Desktop.isDesktopSupported()) {
            Desktop desktop = Desktop.getDesktop();
            if (desktop.isSupported(Desktop.Action.BROWSE)) {
                try {
                    desktop.browse(new URI("https://pagos.example/empresa?country.x=EC&locale.x=es_XC"));
                } catch (URISyntaxException | IOException ex) {
                    // A malformed address or a failure to launch the browser is only logged; the
                    // dialog stays on the same page.
                    Logger.getLogger(JP_UAFE.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }                                         

    /**
     * Picks the starting page from vp_estadoServicio. Example: value 0 opens page 3, whose only
     * button exits. Value 3 opens page 0 with the remind-later button hidden and the continue
     * button relabelled. Any other value, such as 1, simply opens page 0.
     */
    private void formWindowOpened(java.awt.event.WindowEvent evt) {                                  
        if (vp_estadoServicio == 0) {
            activarTab(3);
        } else if (vp_estadoServicio == 3) {
            btn_recordar_mas_tarde.setVisible(false);
            btn_continuar.setText("Finalizar");
            activarTab(0);
        } else {
            activarTab(0);
        }
    }                                 

    /**
     * Light grey while the pointer is over the label; visible only because the label was made
     * opaque in initComponents.
     */
    private void lblDepositoBancarioMouseMoved(java.awt.event.MouseEvent evt) {                                               
        lblDepositoBancario.setBackground(new Color(240, 240, 240));
    }                                              

    /**
     * Restores the white that initComponents set as the label's starting background.
     */
    private void lblDepositoBancarioMouseExited(java.awt.event.MouseEvent evt) {                                                
        lblDepositoBancario.setBackground(new Color(255, 255, 255));
    }                                               

    private void lblPagoDeUnaMouseMoved(java.awt.event.MouseEvent evt) {                                        
        lblPagoDeUna.setBackground(new Color(240, 240, 240));
    }                                       

    private void lblPagoDeUnaMouseExited(java.awt.event.MouseEvent evt) {                                         
        lblPagoDeUna.setBackground(new Color(255, 255, 255));
    }                                        

    private void lblPaypalMouseMoved(java.awt.event.MouseEvent evt) {                                     
        lblPaypal.setBackground(new Color(240, 240, 240));
    }                                    

    private void lblPaypalMouseExited(java.awt.event.MouseEvent evt) {                                      
        lblPaypal.setBackground(new Color(255, 255, 255));
    }                                     

    /**
     * From page 1 back to page 0. Since activarTab disables every other page, this button is the
     * way back.
     */
    private void btnRegresarActionPerformed(java.awt.event.ActionEvent evt) {                                            
        activarTab(0);
    }                                           

    /**
     * The payment method sent is the label's visible text, so changing the text in initComponents
     * changes what the notification carries. Each click runs its own query and worker, and nothing
     * here stops a second click while one is still running.
     */
    private void lblDepositoBancarioMouseClicked(java.awt.event.MouseEvent evt) {                                                 
        vp_formaPago = lblDepositoBancario.getText();
        enviarNotificacionDePago();
    }                                                

    private void lblPagoDeUnaMouseClicked(java.awt.event.MouseEvent evt) {                                          
        vp_formaPago = lblPagoDeUna.getText();
        enviarNotificacionDePago();
    }                                         

    private void lblPaypalMouseClicked(java.awt.event.MouseEvent evt) {                                       
        vp_formaPago = lblPaypal.getText();
        enviarNotificacionDePago();
    }                                      

    /**
     * Moving to page 1 also disables page 0, so the user returns only through btnRegresar.
     */
    private void btn_notificar_pago_realizadoActionPerformed(java.awt.event.ActionEvent evt) {                                                             
        activarTab(1);
    }                                                            

    /**
     * Lets the user go on now. It closes the dialog with the flag set to true, without notifying
     * any payment.
     */
    private void btn_recordar_mas_tardeActionPerformed(java.awt.event.ActionEvent evt) {                                                       

        vp_sePermiteContinuarAlUsuairo = true;
        dispose();
    }                                                      

    /**
     * In mode 3 continuing is not allowed: the button then ends the JVM instead of returning
     * control to the caller. Any other mode sets the flag and closes the dialog.
     */
    private void btn_continuarActionPerformed(java.awt.event.ActionEvent evt) {                                              
        if (vp_estadoServicio != 3) {
            vp_sePermiteContinuarAlUsuairo = true;
            dispose();
        } else {
            System.exit(0);
        }
    }                                             

    /**
     * The only button on the suspension page. It ends the whole JVM rather than just closing the
     * dialog.
     */
    private void btn_cerrarActionPerformed(java.awt.event.ActionEvent evt) {                                           

        System.exit(0);
    }                                          

    /**
     * Standalone launcher for the dialog. No vp_ field is set, so vp_estadoServicio keeps its
     * default 0 and the suspension page is the one that opens.
     */
    public static void main(String args[]) {

        try {
            // Uses Nimbus when it is installed. If it is not found, the loop ends without a match
            // and the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(JD_Aviso_AvisoSaldoPendiente.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(JD_Aviso_AvisoSaldoPendiente.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(JD_Aviso_AvisoSaldoPendiente.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(JD_Aviso_AvisoSaldoPendiente.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // A new, never-shown JFrame serves as the parent. With modal true, setVisible
                // blocks inside this event-queue task until the dialog is disposed.
                JD_Aviso_AvisoSaldoPendiente dialog = new JD_Aviso_AvisoSaldoPendiente(new javax.swing.JFrame(), true);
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
     * Enables exactly one page and selects it. Example with four pages and tab = 2: the loop
     * visits i = 0 to 3 and enables only i = 2, then index 2 is selected. Valid values here are 0
     * to 3; the loop itself never touches an out-of-range index, so an invalid value surfaces only
     * at setSelectedIndex.
     */
    private void activarTab(int tab) {
        int tabs = Tab.getTabCount();
        for (int i = 0; i < tabs; i++) {
            Tab.setEnabledAt(i, tab == i);
        }
        Tab.setSelectedIndex(tab);
    }
    
    
    /**Recibe la información de la transacción y se notifica al correo de mintech */
    private void enviarNotificacionDePago(){
        
        
        //consulta la información Mintech para poder crear mis credenciales
        Mtc_tbl_mintech_Banco mtcb = new Mtc_tbl_mintech_Banco();
        // Opened on the event thread just to read the credentials; it is closed in the finally
        // block below.
        conexion.establecerConexion();

        // try-with-resources closes the result set when the block ends, before the finally block
        // closes the connection.
        try (ResultSet rs = mtcb.consultaInformacionMintech(conexion.getConexion())) {
            // Only the first row is used. If the query returns no rows, no mail is sent, no
            // message appears and the dialog stays on page 1.
            if (rs.next()) {
                
                //Almaceno las credenciales de mintech
                final String correoMintech = rs.getString("mtc_clm_email");
                // The credentials are copied into final locals while the connection is open. The
                // worker uses only these copies, which matters because the connection is closed as
                // soon as execute returns.
                final String claveEmail = rs.getString("mtc_clm_clave_email");
                
                //defino el asunto del correo
                final String asunto = "Mintech Suite - Notificación de pago";
                
                
                // Sending runs off the event thread, so the dialog stays responsive while the mail
                // goes out. The page switch happens in done, which runs back on the event thread.
                SwingWorker sw = new SwingWorker(){
                    
                    @Override
                    protected Object doInBackground() throws Exception {
                        
                        // Called from the worker thread before the mail object is built, with the
                        // text shown while the send is in progress.
                        Mtc_clase_dialogo.interfazNotificaion("Notificando su pago...");
                        Mtc_clase_correo e = new Mtc_clase_correo("cobros@empresa.example", asunto, "587", correoMintech, claveEmail);
                        // The vp_ fields are read on the worker thread at send time. The caller
                        // must set vp_empresa, vp_usuario and vp_rol before the dialog is shown;
                        // any left unset are passed as null.
                        // notificacionDePago reports a failed send by returning false, not by
                        // throwing; done reads that result.
                        return e.notificacionDePago(vp_empresa, vp_usuario, vp_rol, vp_formaPago);
                    }
                    
                    // done runs on the event thread after doInBackground ends, whether it returned
                    // or threw. The thanks tab is shown only when the send succeeded. A failed
                    // send is reported to the user; an exception read through get is also logged.
                    @Override
                    protected void done(){
                        try {
                            // get returns the Boolean from doInBackground, or throws
                            // ExecutionException if that method threw. Comparing with Boolean.TRUE
                            // treats false and null alike as failure.
                            if (Boolean.TRUE.equals(get())) {
                                // The return skips the error message below, which is reached on a
                                // false result, a null result or a caught exception.
                                activarTab(2);
                                return;
                            }
                        } catch (InterruptedException | ExecutionException ex) {
                            Logger.getLogger(JD_Aviso_AvisoSaldoPendiente.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudo notificar su pago. Intente nuevamente.");
                    }
                    
                };
                
                // execute only schedules the worker and returns at once. The finally block
                // therefore closes the connection while the mail is still being sent.
                sw.execute();
                
                
            }
        } catch (SQLException ex) {
            // A failed query is logged only; the user gets no message and stays on page 1 with
            // nothing sent.
            Logger.getLogger(JP_SOS.class.getName()).log(Level.SEVERE, null, ex);
        } finally{
            // Runs whether or not a row was found or an exception was thrown, so every call closes
            // the connection it opened.
            conexion.cerrarConexion();
        }
    }
    

    // Variables declaration - do not modify                     
    private javax.swing.JTabbedPane Tab;
    /**
     * The fields below are the components built in initComponents; the handlers above reach them
     * by these names.
     */
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JPanel jp_Agradecimiento;
    private javax.swing.JPanel jp_FormasDePago;
    private javax.swing.JPanel jp_NotificarPago;
    private javax.swing.JPanel jp_ServicioSuspendido;
    private javax.swing.JPanel jp_control;
    private javax.swing.JPanel jp_deposito_bp;
    private javax.swing.JPanel jp_deuna;
    private javax.swing.JPanel jp_formas_de_pago;
    private javax.swing.JPanel jp_msj_ti_agradecimiento_pago;
    private javax.swing.JPanel jp_msj_ti_info_salto_pendiente;
    private javax.swing.JPanel jp_msj_ti_servicio_suspendido;
    private javax.swing.JPanel jp_paypal;
    private javax.swing.JPanel jp_titulo;
    private javax.swing.JButton btnRegresar;
    private Componentes.btnGuardar btn_cerrar;
    /**
     * Its text and behaviour depend on vp_estadoServicio.
     */
    private Componentes.btnGuardar btn_continuar;
    private Componentes.btnGuardar btn_notificar_pago_realizado;
    /**
     * Stays visible unless vp_estadoServicio is 3.
     */
    private Componentes.btnGuardar btn_recordar_mas_tarde;
    private javax.swing.JLabel lbl_logo_bp1;
    private javax.swing.JLabel lblAvatar;
    private javax.swing.JLabel lblAvatar1;
    private javax.swing.JLabel lblAvatar2;
    /**
     * The text of this label, like that of lblPagoDeUna and lblPaypal, is stored in vp_formaPago
     * when it is clicked.
     */
    private javax.swing.JLabel lblDepositoBancario;
    private javax.swing.JLabel lblEtiqueta;
    private javax.swing.JLabel lblEtiquetaMasInformacion;
    private javax.swing.JLabel lblEtiquetaMetodosDePago;
    private javax.swing.JLabel lblEtiquetaNroCuenta;
    private javax.swing.JLabel lblEtiquetaPropietario;
    private javax.swing.JLabel lblNombrePropietario;
    private javax.swing.JLabel lblNroCuenta;
    private javax.swing.JLabel lblPagoDeUna;
    private javax.swing.JLabel lblPaypal;
    private javax.swing.JLabel lblTitulo;
    private javax.swing.JLabel lbl_logo_bp;
    private javax.swing.JLabel lbl_qr_deuna;
    private javax.swing.JPanel jpContenedor;
    private javax.swing.JScrollPane scrollMSJ;
    private javax.swing.JScrollPane scrollMSJ1;
    private javax.swing.JScrollPane scrollMSJ2;
    private javax.swing.JTextArea txtaMensajeUsuario;
    /**
     * Holds the thanks message shown on page 2.
     */
    private javax.swing.JTextArea txtaMensajeUsuario1;
    /**
     * Holds the suspension message shown on page 3.
     */
    private javax.swing.JTextArea txtaMensajeUsuario2;
    // End of variables declaration                   

}
