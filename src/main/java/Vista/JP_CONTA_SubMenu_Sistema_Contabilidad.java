/*
 * Builds a white menu panel of fixed size whose JTabbedPane holds four pages of clickable option
 * cards, and shows just the page picked by tab_requerido. The constructor lays out every
 * component, then queues activarTab on the event thread, so a caller can set tab_requerido right
 * after construction and before it is read. Clicking a card creates a new instance of the matching
 * screen, names it, and passes it to mostrarPanel. mostrarPanel swaps this menu out of the
 * container JF_Principal.jp_CardLayout and puts that screen in its place. The tab pane lives in a
 * static field, so all instances share it and each new instance replaces it.
 */
package Vista;

import javax.swing.JPanel;

/**
 * Every child is placed by AbsoluteLayout constraints, so the panel's natural extent follows from
 * the farthest edges: 1062 + 40 = 1102 pixels wide (right cover) and 550 + 40 = 590 tall (bottom
 * cover).
 */
public class JP_CONTA_SubMenu_Sistema_Contabilidad  extends javax.swing.JPanel {
    /**
     * Index of the single page to show and enable. The queued activarTab reads it once, so it must
     * be set before that task runs. The default 0 opens the page with Plan de Cuentas, Asientos
     * and Configuración. Valid values are 0 to 3. A value of 4 or more disables every tab and then
     * makes setSelectedIndex throw IndexOutOfBoundsException. A value of -1 leaves all tabs
     * disabled with nothing selected.
     */
    public int tab_requerido;
    /**
     * initComponents must run first, because activarTab counts the tabs of the pane it creates. If
     * any icon resource is missing, construction fails inside initComponents.
     */
    public JP_CONTA_SubMenu_Sistema_Contabilidad() {
        initComponents();
        
        // Queued instead of called directly, because a direct call would always see the default 0.
        // When the panel is built on the event thread, the task waits until the current event is
        // handled, so an assignment right after new is the value used. The lambda reads the static
        // tab_subMenu when it runs. If another instance is constructed before then, it acts on
        // that newer pane.
        javax.swing.SwingUtilities.invokeLater(() -> {
            activarTab(tab_requerido);
        });
        
    }

    /**
     * Builds three layers. The first is a title strip. The second is four opaque white cover
     * panels around the edges. The third is the tab pane, added last. Each page places its cards
     * on a grid: columns at x 60, 300 and 540, and rows at y 30 and 130. Cards are 180 by 80,
     * which leaves 60-pixel gaps between columns and 20-pixel gaps between rows. Every card is
     * built the same way: white background, light gray line border, hand cursor, a click listener
     * that calls its handler, a 50 by 50 icon at (10, 15) and a 100 by 50 caption at (70, 15).
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jp_titulo = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        jp_cubierta_superior = new javax.swing.JPanel();
        linea_superior = new javax.swing.JSeparator();
        jp_cubierta_izq = new javax.swing.JPanel();
        jp_cubierta_der = new javax.swing.JPanel();
        jp_cubierta_inferior = new javax.swing.JPanel();
        linea_inferior = new javax.swing.JSeparator();
        tab_subMenu = new javax.swing.JTabbedPane();
        jp_subm_contabilidad = new javax.swing.JPanel();
        jp_opcion_plan_de_cuentas = new javax.swing.JPanel();
        lbl_ico_plan_de_cuentas = new javax.swing.JLabel();
        lbl_et_plan_de_cuentas = new javax.swing.JLabel();
        jp_opcion_asientos = new javax.swing.JPanel();
        lbl_ico_asientos = new javax.swing.JLabel();
        lbl_et_asientos = new javax.swing.JLabel();
        jp_opcion_config = new javax.swing.JPanel();
        lbl_ico_cxc2 = new javax.swing.JLabel();
        lbl_et_config = new javax.swing.JLabel();
        jp_subm_ventas = new javax.swing.JPanel();
        jp_opcion_facturacion = new javax.swing.JPanel();
        lbl_ico_facturacion = new javax.swing.JLabel();
        lbl_et_facturacion = new javax.swing.JLabel();
        jp_opcion_clientes = new javax.swing.JPanel();
        lbl_ico_clientes = new javax.swing.JLabel();
        lbl_et_clientes = new javax.swing.JLabel();
        jp_opcion_cxc = new javax.swing.JPanel();
        lbl_ico_cxc = new javax.swing.JLabel();
        lbl_et_cxc = new javax.swing.JLabel();
        jp_opcion_movimientos_caja_chica = new javax.swing.JPanel();
        lbl_ico_facturacion1 = new javax.swing.JLabel();
        lbl_et_movimientos_caja_ch = new javax.swing.JLabel();
        jp_subm_compras = new javax.swing.JPanel();
        jp_opcion_compras = new javax.swing.JPanel();
        lbl_ico_facturacion2 = new javax.swing.JLabel();
        lbl_et_compras = new javax.swing.JLabel();
        jp_opcion_proveedores = new javax.swing.JPanel();
        lbl_ico_clientes1 = new javax.swing.JLabel();
        lbl_et_clientes1 = new javax.swing.JLabel();
        jp_opcion_gastos = new javax.swing.JPanel();
        lbl_ico_cxc1 = new javax.swing.JLabel();
        lbl_et_cxc1 = new javax.swing.JLabel();
        jp_subm_rrhh = new javax.swing.JPanel();
        jp_opcion_gestion_empleado = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jp_opcion_gestion_departamentos = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jp_opcion_gestion_cargos = new javax.swing.JPanel();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jp_rubros = new javax.swing.JPanel();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();

        // White background, matching the covers and cards, so the gaps between them don't show.
        setBackground(new java.awt.Color(255, 255, 255));
        // AbsoluteConstraints take x, y, width and height in pixels. Nothing here stretches or
        // moves when the host container is resized.
        setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_titulo.setBackground(new java.awt.Color(255, 255, 255));
        jp_titulo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Font style 1 is Font.BOLD. The card captions below use style 0, Font.PLAIN.
        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 14)); // NOI18N
        lbl_titulo.setForeground(new java.awt.Color(35, 31, 32));
        lbl_titulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_titulo.setText("Opciones");
        // The title starts at x 50, the same left edge as both separator lines, so the three
        // align.
        jp_titulo.add(lbl_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 10, 200, 20));

        // The title strip takes the top 40 pixels across the full 1100-pixel width.
        add(jp_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1100, 40));

        // Spans y 40 to 80, while the tab pane starts at y 58, so this cover overlaps the pane's
        // top 22 pixels, where the default top-placed tab strip is drawn. Swing paints lower-index
        // children over higher-index ones, and the covers are added before tab_subMenu, so these
        // opaque panels sit on top of that strip and the numbered titles don't show.
        jp_cubierta_superior.setBackground(new java.awt.Color(255, 255, 255));
        jp_cubierta_superior.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        // At y 30 within the cover, the line lands at 40 + 30 = 70 on the panel and runs from x 50
        // to 1050.
        jp_cubierta_superior.add(linea_superior, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 30, 1000, 5));

        add(jp_cubierta_superior, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 40, 1100, 40));

        jp_cubierta_izq.setBackground(new java.awt.Color(255, 255, 255));
        jp_cubierta_izq.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        // Covers x 0 to 40 while the tab pane starts at x 10, hiding the pane's leftmost 30 pixels
        // and its border there.
        add(jp_cubierta_izq, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 40, 40, 550));

        jp_cubierta_der.setBackground(new java.awt.Color(255, 255, 255));
        jp_cubierta_der.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        // Covers x 1062 to 1102, overlapping the last 18 pixels of the tab pane, which ends at 10
        // + 1070 = 1080.
        add(jp_cubierta_der, new org.netbeans.lib.awtextra.AbsoluteConstraints(1062, 40, 40, 550));

        jp_cubierta_inferior.setBackground(new java.awt.Color(255, 255, 255));
        jp_cubierta_inferior.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        jp_cubierta_inferior.add(linea_inferior, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 10, 1000, 5));

        // The tab pane ends at 58 + 500 = 558, so this cover hides its bottom 8 pixels. Its
        // separator sits at 550 + 10 = 560.
        add(jp_cubierta_inferior, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 550, 1100, 40));

        jp_subm_contabilidad.setBackground(new java.awt.Color(255, 255, 255));
        jp_subm_contabilidad.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_opcion_plan_de_cuentas.setBackground(new java.awt.Color(255, 255, 255));
        jp_opcion_plan_de_cuentas.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        jp_opcion_plan_de_cuentas.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // mouseClicked fires only when press and release happen on the card without a drag in
        // between. The icon and caption labels register no mouse listeners, so clicks on them are
        // delivered to the card panel as well.
        jp_opcion_plan_de_cuentas.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jp_opcion_plan_de_cuentasMouseClicked(evt);
            }
        });
        jp_opcion_plan_de_cuentas.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The leading slash resolves the path from the classpath root. If the file is absent,
        // getResource returns null and the ImageIcon URL constructor throws NullPointerException,
        // which aborts construction of the whole menu.
        lbl_ico_plan_de_cuentas.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icono_libro_diario_oscuro_50px.png"))); // NOI18N
        jp_opcion_plan_de_cuentas.add(lbl_ico_plan_de_cuentas, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 15, 50, 50));

        lbl_et_plan_de_cuentas.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        // HTML text makes the label wrap inside its 100-pixel width, so longer captions such as
        // Administración de clientes break into lines instead of being cut off.
        lbl_et_plan_de_cuentas.setText("<html>Plan de Cuentas</html>");
        jp_opcion_plan_de_cuentas.add(lbl_et_plan_de_cuentas, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 15, 100, 50));

        // First card of a page: column x 60, row y 30.
        jp_subm_contabilidad.add(jp_opcion_plan_de_cuentas, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 30, 180, 80));

        jp_opcion_asientos.setBackground(new java.awt.Color(255, 255, 255));
        jp_opcion_asientos.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        jp_opcion_asientos.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jp_opcion_asientos.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jp_opcion_asientosMouseClicked(evt);
            }
        });
        jp_opcion_asientos.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_ico_asientos.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icono_asientos_oscuro_50px.png"))); // NOI18N
        jp_opcion_asientos.add(lbl_ico_asientos, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 15, 50, 50));

        lbl_et_asientos.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_et_asientos.setText("<html>Asientos</html>");
        jp_opcion_asientos.add(lbl_et_asientos, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 15, 100, 50));

        // Second column: 60 + 240 = 300.
        jp_subm_contabilidad.add(jp_opcion_asientos, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 30, 180, 80));

        jp_opcion_config.setBackground(new java.awt.Color(255, 255, 255));
        jp_opcion_config.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        jp_opcion_config.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jp_opcion_config.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jp_opcion_configMouseClicked(evt);
            }
        });
        jp_opcion_config.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_ico_cxc2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/ico_setup_osc_50px.png"))); // NOI18N
        jp_opcion_config.add(lbl_ico_cxc2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 15, 50, 50));

        lbl_et_config.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_et_config.setText("<html>Configuración</html>");
        jp_opcion_config.add(lbl_et_config, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 15, 100, 50));

        // Third column: 300 + 240 = 540. Each row holds three cards.
        jp_subm_contabilidad.add(jp_opcion_config, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 30, 180, 80));

        // The order of the addTab calls sets the indices that tab_requerido refers to: this page
        // is index 0. The titles "1" to "4" sit under the cover, so moving these calls changes
        // which page each number opens without any visible sign.
        tab_subMenu.addTab("1", jp_subm_contabilidad);

        jp_subm_ventas.setBackground(new java.awt.Color(255, 255, 255));
        jp_subm_ventas.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_opcion_facturacion.setBackground(new java.awt.Color(255, 255, 255));
        jp_opcion_facturacion.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        jp_opcion_facturacion.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jp_opcion_facturacion.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jp_opcion_facturacionMouseClicked(evt);
            }
        });
        jp_opcion_facturacion.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_ico_facturacion.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/ico_facturacion_os_50px.png"))); // NOI18N
        jp_opcion_facturacion.add(lbl_ico_facturacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 15, 50, 50));

        lbl_et_facturacion.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_et_facturacion.setText("<html>Facturación</html>");
        jp_opcion_facturacion.add(lbl_et_facturacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 15, 100, 50));

        jp_subm_ventas.add(jp_opcion_facturacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 30, 180, 80));

        jp_opcion_clientes.setBackground(new java.awt.Color(255, 255, 255));
        jp_opcion_clientes.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        jp_opcion_clientes.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jp_opcion_clientes.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jp_opcion_clientesMouseClicked(evt);
            }
        });
        jp_opcion_clientes.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_ico_clientes.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/ico_clientes_osc_50px.png"))); // NOI18N
        jp_opcion_clientes.add(lbl_ico_clientes, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 15, 50, 50));

        lbl_et_clientes.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_et_clientes.setText("<html>Administración de clientes</html>");
        jp_opcion_clientes.add(lbl_et_clientes, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 15, 100, 50));

        jp_subm_ventas.add(jp_opcion_clientes, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 30, 180, 80));

        jp_opcion_cxc.setBackground(new java.awt.Color(255, 255, 255));
        jp_opcion_cxc.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        jp_opcion_cxc.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jp_opcion_cxc.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jp_opcion_cxcMouseClicked(evt);
            }
        });
        jp_opcion_cxc.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_ico_cxc.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/ico_cxc_osc_50px.png"))); // NOI18N
        jp_opcion_cxc.add(lbl_ico_cxc, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 15, 50, 50));

        lbl_et_cxc.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_et_cxc.setText("<html>Cuentas por cobrar</html>");
        jp_opcion_cxc.add(lbl_et_cxc, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 15, 100, 50));

        jp_subm_ventas.add(jp_opcion_cxc, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 30, 180, 80));

        jp_opcion_movimientos_caja_chica.setBackground(new java.awt.Color(255, 255, 255));
        jp_opcion_movimientos_caja_chica.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        jp_opcion_movimientos_caja_chica.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jp_opcion_movimientos_caja_chica.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jp_opcion_movimientos_caja_chicaMouseClicked(evt);
            }
        });
        jp_opcion_movimientos_caja_chica.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_ico_facturacion1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/ico_caja_chica_osc_50px.png"))); // NOI18N
        jp_opcion_movimientos_caja_chica.add(lbl_ico_facturacion1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 15, 50, 50));

        lbl_et_movimientos_caja_ch.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_et_movimientos_caja_ch.setText("<html>Movimientos Caja Chica</html>");
        jp_opcion_movimientos_caja_chica.add(lbl_et_movimientos_caja_ch, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 15, 100, 50));

        // With three columns per row, this fourth card wraps to the second row, at (60, 130).
        jp_subm_ventas.add(jp_opcion_movimientos_caja_chica, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 130, 180, 80));

        // This page is index 1.
        tab_subMenu.addTab("2", jp_subm_ventas);

        jp_subm_compras.setBackground(new java.awt.Color(255, 255, 255));
        jp_subm_compras.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_opcion_compras.setBackground(new java.awt.Color(255, 255, 255));
        jp_opcion_compras.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        jp_opcion_compras.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jp_opcion_compras.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jp_opcion_comprasMouseClicked(evt);
            }
        });
        jp_opcion_compras.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_ico_facturacion2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/ico_compras_osc_50px.png"))); // NOI18N
        jp_opcion_compras.add(lbl_ico_facturacion2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 15, 50, 50));

        lbl_et_compras.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_et_compras.setForeground(new java.awt.Color(35, 31, 32));
        lbl_et_compras.setText("<html>Compras</html>");
        jp_opcion_compras.add(lbl_et_compras, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 15, 100, 50));

        jp_subm_compras.add(jp_opcion_compras, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 30, 180, 80));

        jp_opcion_proveedores.setBackground(new java.awt.Color(255, 255, 255));
        jp_opcion_proveedores.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        jp_opcion_proveedores.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jp_opcion_proveedores.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jp_opcion_proveedoresMouseClicked(evt);
            }
        });
        jp_opcion_proveedores.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Uses the same image file as the clients card on index 1, so the two cards show the same
        // icon.
        lbl_ico_clientes1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/ico_clientes_osc_50px.png"))); // NOI18N
        jp_opcion_proveedores.add(lbl_ico_clientes1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 15, 50, 50));

        lbl_et_clientes1.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_et_clientes1.setForeground(new java.awt.Color(35, 31, 32));
        lbl_et_clientes1.setText("<html>Proveedores</html>");
        jp_opcion_proveedores.add(lbl_et_clientes1, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 15, 100, 50));

        jp_subm_compras.add(jp_opcion_proveedores, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 30, 180, 80));

        jp_opcion_gastos.setBackground(new java.awt.Color(255, 255, 255));
        jp_opcion_gastos.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        jp_opcion_gastos.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jp_opcion_gastos.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jp_opcion_gastosMouseClicked(evt);
            }
        });
        jp_opcion_gastos.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_ico_cxc1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/ico_gastos_osc_50px.png"))); // NOI18N
        jp_opcion_gastos.add(lbl_ico_cxc1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 15, 50, 50));

        lbl_et_cxc1.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_et_cxc1.setForeground(new java.awt.Color(35, 31, 32));
        lbl_et_cxc1.setText("<html>Gastos</html>");
        jp_opcion_gastos.add(lbl_et_cxc1, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 15, 100, 50));

        jp_subm_compras.add(jp_opcion_gastos, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 30, 180, 80));

        // This page is index 2.
        tab_subMenu.addTab("3", jp_subm_compras);

        jp_subm_rrhh.setBackground(new java.awt.Color(255, 255, 255));
        jp_subm_rrhh.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jp_opcion_gestion_empleado.setBackground(new java.awt.Color(255, 255, 255));
        jp_opcion_gestion_empleado.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        jp_opcion_gestion_empleado.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jp_opcion_gestion_empleado.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jp_opcion_gestion_empleadoMouseClicked(evt);
            }
        });
        jp_opcion_gestion_empleado.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/ico_staff2_oscuro_50px.png"))); // NOI18N
        jp_opcion_gestion_empleado.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 15, 50, 50));

        jLabel2.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(35, 31, 32));
        jLabel2.setText("<html>Empleados</html>");
        jp_opcion_gestion_empleado.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 15, 100, 50));

        jp_subm_rrhh.add(jp_opcion_gestion_empleado, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 30, 180, 80));

        jp_opcion_gestion_departamentos.setBackground(new java.awt.Color(255, 255, 255));
        jp_opcion_gestion_departamentos.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        jp_opcion_gestion_departamentos.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jp_opcion_gestion_departamentos.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jp_opcion_gestion_departamentosMouseClicked(evt);
            }
        });
        jp_opcion_gestion_departamentos.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/ico_departamentos_oscuro_50px.png"))); // NOI18N
        jp_opcion_gestion_departamentos.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 15, 50, 50));

        jLabel4.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(35, 31, 32));
        jLabel4.setText("<html>Departamentos</html>");
        jp_opcion_gestion_departamentos.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 15, 100, 50));

        jp_subm_rrhh.add(jp_opcion_gestion_departamentos, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 30, 180, 80));

        jp_opcion_gestion_cargos.setBackground(new java.awt.Color(255, 255, 255));
        jp_opcion_gestion_cargos.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        jp_opcion_gestion_cargos.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jp_opcion_gestion_cargos.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jp_opcion_gestion_cargosMouseClicked(evt);
            }
        });
        jp_opcion_gestion_cargos.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/ico_cargo_oscuro_50px.png"))); // NOI18N
        jp_opcion_gestion_cargos.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 15, 50, 50));

        jLabel6.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(35, 31, 32));
        jLabel6.setText("<html>Cargos</html>");
        jp_opcion_gestion_cargos.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 15, 100, 50));

        jp_subm_rrhh.add(jp_opcion_gestion_cargos, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 30, 180, 80));

        jp_rubros.setBackground(new java.awt.Color(255, 255, 255));
        jp_rubros.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        jp_rubros.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jp_rubros.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jp_rubrosMouseClicked(evt);
            }
        });
        jp_rubros.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/ico_rubros_oscuro_50px.png"))); // NOI18N
        jp_rubros.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 15, 50, 50));

        // Unlike the HTML captions elsewhere, this caption and the Rol de Pagos one use plain text
        // at size 14. A plain JLabel does not wrap, so text wider than 100 pixels would be clipped
        // with an ellipsis.
        jLabel8.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(35, 31, 32));
        jLabel8.setText("Rubros");
        jp_rubros.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 15, 100, 50));

        // Fourth card on this page, placed on the second row at (60, 130).
        jp_subm_rrhh.add(jp_rubros, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 130, 180, 80));

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(220, 220, 220)));
        jPanel1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jPanel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jPanel1MouseClicked(evt);
            }
        });
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/ico_pagos_osc_50px.png"))); // NOI18N
        jPanel1.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 15, 50, 50));

        jLabel10.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(35, 31, 32));
        jLabel10.setText("Rol de Pagos");
        jPanel1.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 15, 100, 50));

        // Second column of the second row, (300, 130). This makes five cards on index 3.
        jp_subm_rrhh.add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 130, 180, 80));

        // Last page, index 3. With four tabs, activarTab accepts 0 to 3.
        tab_subMenu.addTab("4", jp_subm_rrhh);

        // Added last, so it has the highest child index and is painted beneath the covers. It
        // spans x 10 to 1080 and y 58 to 558.
        add(tab_subMenu, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 58, 1070, 500));
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Every card handler follows the same steps: build a new instance of the target screen, name
     * it, then hand it to mostrarPanel. No screen is reused, so nothing from an earlier visit to the
     * same option carries over.
     */
    private void jp_opcion_plan_de_cuentasMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jp_opcion_plan_de_cuentasMouseClicked
        JP_CONTA_Plan_de_Cuentas dl_plan = new JP_CONTA_Plan_de_Cuentas();
        // The assignment compiles only while the screen class is a JPanel subclass, which
        // mostrarPanel requires.
        JPanel  panel_plan = dl_plan;
                panel_plan.setName("Plan de Cuentas");
        mostrarPanel(panel_plan);
    }//GEN-LAST:event_jp_opcion_plan_de_cuentasMouseClicked

    /**
     * Opened from the Asientos card on page index 0.
     */
    private void jp_opcion_asientosMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jp_opcion_asientosMouseClicked
        JP_CONTA_Asientos_Contables dl_asientos = new JP_CONTA_Asientos_Contables();
        JPanel  panel_asientos = dl_asientos;
                panel_asientos.setName("Asientos");
        mostrarPanel(panel_asientos);
    }//GEN-LAST:event_jp_opcion_asientosMouseClicked

    /**
     * Opened from the Facturación card on page index 1.
     */
    private void jp_opcion_facturacionMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jp_opcion_facturacionMouseClicked
        JP_CONTA_Facturacion dl_facturacion = new JP_CONTA_Facturacion();
        JPanel  panel_facturacion = dl_facturacion;
                // The component name is written without the accent, unlike the caption
                // Facturación. The two strings are independent of each other.
                panel_facturacion.setName("Facturacion");
        mostrarPanel(panel_facturacion);
    }//GEN-LAST:event_jp_opcion_facturacionMouseClicked

    /**
     * Opened from the Administración de clientes card on page index 1.
     */
    private void jp_opcion_clientesMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jp_opcion_clientesMouseClicked
        JP_CONTA_Admin_Clientes dl_clientes = new JP_CONTA_Admin_Clientes();
        JPanel  panel_clientes = dl_clientes;
                // The name is the shorter "Clientes", not the full card caption.
                panel_clientes.setName("Clientes");
        mostrarPanel(panel_clientes);
    }//GEN-LAST:event_jp_opcion_clientesMouseClicked

    /**
     * Opened from the Cuentas por cobrar card on page index 1.
     */
    private void jp_opcion_cxcMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jp_opcion_cxcMouseClicked
        JP_CONTA_CXC dl_cxc = new JP_CONTA_CXC();
        JPanel  panel_cxc = dl_cxc;
                // The name "CXC" differs from the caption text, so a change to one does not affect
                // the other.
                panel_cxc.setName("CXC");
        mostrarPanel(panel_cxc);
    }//GEN-LAST:event_jp_opcion_cxcMouseClicked

    /**
     * Opened from the Movimientos Caja Chica card, the only second-row card on page index 1.
     */
    private void jp_opcion_movimientos_caja_chicaMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jp_opcion_movimientos_caja_chicaMouseClicked
        JP_CONTA_Caja_Chica dl_caja_chica = new JP_CONTA_Caja_Chica();
        JPanel  panel_caja_chica = dl_caja_chica;
                panel_caja_chica.setName("Caja Chica");
        mostrarPanel(panel_caja_chica);
    }//GEN-LAST:event_jp_opcion_movimientos_caja_chicaMouseClicked

    /**
     * Opened from the Compras card on page index 2.
     */
    private void jp_opcion_comprasMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jp_opcion_comprasMouseClicked
        JP_CONTA_Compras dl = new JP_CONTA_Compras();
        JPanel  panel = dl;
                panel.setName("Compras");
        mostrarPanel(panel);
    }//GEN-LAST:event_jp_opcion_comprasMouseClicked

    /**
     * Opened from the Proveedores card on page index 2.
     */
    private void jp_opcion_proveedoresMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jp_opcion_proveedoresMouseClicked
        JP_CONTA_Proveedores dl_proveedores = new JP_CONTA_Proveedores();
        JPanel  panel_proveedores = dl_proveedores;
                panel_proveedores.setName("Proveedores");
        mostrarPanel(panel_proveedores);
    }//GEN-LAST:event_jp_opcion_proveedoresMouseClicked

    /**
     * Opened from the Gastos card on page index 2.
     */
    private void jp_opcion_gastosMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jp_opcion_gastosMouseClicked
        JP_CONTA_Gastos dl = new JP_CONTA_Gastos();
        JPanel  panel = dl;
                panel.setName("Gastos");
        mostrarPanel(panel);

        
    }//GEN-LAST:event_jp_opcion_gastosMouseClicked

    /**
     * Opened from the Configuración card on page index 0.
     */
    private void jp_opcion_configMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jp_opcion_configMouseClicked
       JP_CONTA_Configuracion dl_config = new JP_CONTA_Configuracion();
        JPanel  panel_config = dl_config;
                // Unlike "Facturacion", this name keeps its accent.
                panel_config.setName("Configuración");
        mostrarPanel(panel_config);
    }//GEN-LAST:event_jp_opcion_configMouseClicked

    /**
     * Opened from the Empleados card on page index 3.
     */
    private void jp_opcion_gestion_empleadoMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jp_opcion_gestion_empleadoMouseClicked
        JP_CONTA_Empleados jp_nomina = new JP_CONTA_Empleados();
        JPanel  panel_nomina = jp_nomina;
                panel_nomina.setName("Empleados");
        mostrarPanel(panel_nomina);
    }//GEN-LAST:event_jp_opcion_gestion_empleadoMouseClicked

    /**
     * Opened from the Departamentos card on page index 3.
     */
    private void jp_opcion_gestion_departamentosMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jp_opcion_gestion_departamentosMouseClicked
        JP_CONTA_Departamentos jp_departamentos = new JP_CONTA_Departamentos();
        JPanel  panel = jp_departamentos;
                panel.setName("Departamentos");
        mostrarPanel(panel);
    }//GEN-LAST:event_jp_opcion_gestion_departamentosMouseClicked

    /**
     * Opened from the Cargos card on page index 3.
     */
    private void jp_opcion_gestion_cargosMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jp_opcion_gestion_cargosMouseClicked
        JP_CONTA_Cargos jp_cargos = new JP_CONTA_Cargos();
        JPanel  panel = jp_cargos;
                panel.setName("Cargos");
        mostrarPanel(panel);
    }//GEN-LAST:event_jp_opcion_gestion_cargosMouseClicked

    /**
     * Opened from the Rubros card, first on the second row of page index 3.
     */
    private void jp_rubrosMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jp_rubrosMouseClicked
        JP_CONTA_Rubros jp = new JP_CONTA_Rubros();
        JPanel  panel = jp;
                panel.setName("Rubros");
        mostrarPanel(panel);
    }//GEN-LAST:event_jp_rubrosMouseClicked

    /**
     * jPanel1 is the Rol de Pagos card, second on the second row of page index 3.
     */
    private void jPanel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jPanel1MouseClicked
        JP_CONTA_Rol_de_Pagos jp = new JP_CONTA_Rol_de_Pagos();
        JPanel  panel = jp;
                panel.setName("Rol de Pagos");
        mostrarPanel(panel);
    }//GEN-LAST:event_jPanel1MouseClicked

    //------------------------------ funciones --------------------------------------------------------------
    private void mostrarPanel(JPanel panel){
        // Relies on the static JF_Principal.jp_CardLayout being assigned before any card is
        // clicked. This menu is removed first and nothing here adds it back, so the container
        // holds the new screen instead of this instance.
        JF_Principal.jp_CardLayout.remove(this);
        // add without a constraint appends the screen after any remaining children of the
        // container.
        JF_Principal.jp_CardLayout.add(panel);
        // Adding and removing children does not lay the container out again by itself. Without
        // revalidate the new screen can keep zero size and stay invisible.
        JF_Principal.jp_CardLayout.revalidate();
        // Repaint clears the area the removed menu last painted. Layout alone does not guarantee
        // that region is redrawn.
        JF_Principal.jp_CardLayout.repaint();
    }
    /**
     * Enables exactly one tab, the one whose index equals tab. For example, tab = 2 gives enabled
     * flags false, false, true, false and then selects index 2. Disabled tabs cannot be chosen
     * through the tab strip, so the user stays on the requested page.
     */
    private void activarTab(int tab) {
        int tabs=tab_subMenu.getTabCount();
        for(int i=0; i<tabs;i++){
            tab_subMenu.setEnabledAt(i, (tab==i));
        }
        // Selection does not check enabled state. An index of -1 clears the selection, and one
        // outside 0 to tabCount - 1 throws IndexOutOfBoundsException after the loop has already
        // disabled every tab.
        tab_subMenu.setSelectedIndex(tab);
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel jLabel1;
    /**
     * jLabel1 to jLabel10 alternate between icon (odd) and caption (even) for the five cards on
     * page index 3. jLabel10 is the Rol de Pagos caption.
     */
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    /**
     * The Rol de Pagos card, handled by jPanel1MouseClicked.
     */
    private javax.swing.JPanel jPanel1;
    /**
     * The four opaque white edge panels that sit over the tab pane's borders and its tab strip.
     */
    private javax.swing.JPanel jp_cubierta_der;
    private javax.swing.JPanel jp_cubierta_inferior;
    private javax.swing.JPanel jp_cubierta_izq;
    private javax.swing.JPanel jp_cubierta_superior;
    /**
     * The clickable option cards, one per handler above.
     */
    private javax.swing.JPanel jp_opcion_asientos;
    private javax.swing.JPanel jp_opcion_clientes;
    private javax.swing.JPanel jp_opcion_compras;
    private javax.swing.JPanel jp_opcion_config;
    private javax.swing.JPanel jp_opcion_cxc;
    private javax.swing.JPanel jp_opcion_facturacion;
    private javax.swing.JPanel jp_opcion_gastos;
    private javax.swing.JPanel jp_opcion_gestion_cargos;
    private javax.swing.JPanel jp_opcion_gestion_departamentos;
    private javax.swing.JPanel jp_opcion_gestion_empleado;
    private javax.swing.JPanel jp_opcion_movimientos_caja_chica;
    private javax.swing.JPanel jp_opcion_plan_de_cuentas;
    private javax.swing.JPanel jp_opcion_proveedores;
    private javax.swing.JPanel jp_rubros;
    /**
     * Page panels inside tab_subMenu: contabilidad at index 0, ventas at 1, compras at 2 and rrhh
     * at 3.
     */
    private javax.swing.JPanel jp_subm_compras;
    private javax.swing.JPanel jp_subm_contabilidad;
    private javax.swing.JPanel jp_subm_rrhh;
    private javax.swing.JPanel jp_subm_ventas;
    private javax.swing.JPanel jp_titulo;
    /**
     * Card captions. lbl_et_clientes1 holds Proveedores and lbl_et_cxc1 holds Gastos.
     */
    private javax.swing.JLabel lbl_et_asientos;
    private javax.swing.JLabel lbl_et_clientes;
    private javax.swing.JLabel lbl_et_clientes1;
    private javax.swing.JLabel lbl_et_compras;
    private javax.swing.JLabel lbl_et_config;
    private javax.swing.JLabel lbl_et_cxc;
    private javax.swing.JLabel lbl_et_cxc1;
    private javax.swing.JLabel lbl_et_facturacion;
    private javax.swing.JLabel lbl_et_movimientos_caja_ch;
    private javax.swing.JLabel lbl_et_plan_de_cuentas;
    /**
     * Card icons. lbl_ico_cxc2 is on the Configuración card, lbl_ico_facturacion1 on Caja Chica,
     * lbl_ico_facturacion2 on Compras, lbl_ico_clientes1 on Proveedores and lbl_ico_cxc1 on
     * Gastos.
     */
    private javax.swing.JLabel lbl_ico_asientos;
    private javax.swing.JLabel lbl_ico_clientes;
    private javax.swing.JLabel lbl_ico_clientes1;
    private javax.swing.JLabel lbl_ico_cxc;
    private javax.swing.JLabel lbl_ico_cxc1;
    private javax.swing.JLabel lbl_ico_cxc2;
    private javax.swing.JLabel lbl_ico_facturacion;
    private javax.swing.JLabel lbl_ico_facturacion1;
    private javax.swing.JLabel lbl_ico_facturacion2;
    private javax.swing.JLabel lbl_ico_plan_de_cuentas;
    private javax.swing.JLabel lbl_titulo;
    /**
     * Separators, drawn at panel y 560 (inferior) and y 70 (superior), both running from x 50 to
     * 1050.
     */
    private javax.swing.JSeparator linea_inferior;
    private javax.swing.JSeparator linea_superior;
    /**
     * Static and public, so every instance writes its own new pane here in initComponents.
     * Whichever instance was constructed most recently owns the pane that activarTab and any
     * outside code reach through this field.
     */
    public static javax.swing.JTabbedPane tab_subMenu;
    // End of variables declaration//GEN-END:variables
}
