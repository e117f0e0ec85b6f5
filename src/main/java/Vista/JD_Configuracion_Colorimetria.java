/*
 * Shows a fixed, read-only table that maps five risk levels (1 to 5, with a severity name and a
 * colour each) to quintile bands (20% to 100%) and their lower and upper limits. The limits are
 * the only variable data: a caller assigns the ten public String fields, and when the window is
 * first shown the open handler copies them into the matching limit labels. Everything else is laid
 * out once in initComponents with absolute pixel positions. The static main method can also open
 * the dialog on its own.
 */
package Vista;

public class JD_Configuracion_Colorimetria extends javax.swing.JDialog {
    /**
     * Lower ("li") and upper ("ls") limit texts for each quintile row. Assign them after
     * construction and before the dialog is first made visible. They are read only by
     * formWindowOpened, so later changes do not reach the screen. A field left unassigned stays
     * null, and its label then shows no text.
     */
    public String percentil_20_li;
    public String percentil_20_ls;
    
    public String percentil_40_li;
    public String percentil_40_ls;
    
    public String percentil_60_li;
    public String percentil_60_ls;
    
    public String percentil_80_li;
    public String percentil_80_ls;
    
    /**
     * The 100% row is the last band. It uses the red colour of risk level 5.
     */
    public String percentil_100_li;
    public String percentil_100_ls;
       
    
    /**
     * Creates new form JD_Configuracion_Colorimetria
     */
    public JD_Configuracion_Colorimetria(java.awt.Frame parent, boolean modal) {
        // A modal dialog blocks its caller's setVisible(true) until the dialog closes. The parent
        // frame is used for ownership and placement.
        super(parent, modal);
        // Builds every component here, so the labels exist before any window event can write to
        // them.
        initComponents();
    }
    

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Labels named jLabel3 to jLabel7 are the five column headers. Each lbl_* label is one
        // cell in one of the five data rows.
        jPanel1 = new javax.swing.JPanel();
        jp_titulo = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        lbl_severidad_baja = new javax.swing.JLabel();
        lbl_nivel_de_riesgo_bajo = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        lbl_nivel_de_riesgo_medio_bajo = new javax.swing.JLabel();
        lbl_severidad_medio_bajo = new javax.swing.JLabel();
        lbl_nivel_de_riesgo_medio = new javax.swing.JLabel();
        lbl_severidad_medio = new javax.swing.JLabel();
        lbl_nivel_de_riesgo_medio_alto = new javax.swing.JLabel();
        lbl_severidad_medio_alto = new javax.swing.JLabel();
        lbl_nivel_de_riesgo_alto = new javax.swing.JLabel();
        lbl_severidad_alto = new javax.swing.JLabel();
        lbl_quintil_20 = new javax.swing.JLabel();
        lbl_quintil_40 = new javax.swing.JLabel();
        lbl_quintil_60 = new javax.swing.JLabel();
        lbl_quintil_80 = new javax.swing.JLabel();
        lbl_quintil_100 = new javax.swing.JLabel();
        lbl_percentil_20_limite_inferior = new javax.swing.JLabel();
        lbl_percentil_40_limite_inferior = new javax.swing.JLabel();
        lbl_percentil_60_limite_inferior = new javax.swing.JLabel();
        lbl_percentil_80_limite_inferior = new javax.swing.JLabel();
        lbl_percentil_100_limite_inferior = new javax.swing.JLabel();
        lbl_percentil_20_limite_superior = new javax.swing.JLabel();
        lbl_percentil_40_limite_superior = new javax.swing.JLabel();
        lbl_percentil_60_limite_superior = new javax.swing.JLabel();
        lbl_percentil_80_limite_superior = new javax.swing.JLabel();
        lbl_percentil_100_limite_superior = new javax.swing.JLabel();

        // Closing the dialog releases it without ending the application. Only the standalone
        // launcher in main adds a listener that exits.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // Every child is placed at fixed pixel coordinates, so resizing would only add empty
        // space. Locking the size keeps the table as designed.
        setResizable(false);
        // The listener is registered in the constructor path, so it is in place before the first
        // show. AWT sends windowOpened only the first time the window becomes visible.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });
        // AbsoluteLayout takes each child's AbsoluteConstraints as x, y, width, height in pixels.
        // The layout's preferred size grows to cover the furthest child edge.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // White background panel that holds the whole table. It is added to the content pane last,
        // at 650 by 290.
        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Dark title bar. The same dark colour is reused as the text colour of all body labels.
        jp_titulo.setBackground(new java.awt.Color(35, 31, 32));
        jp_titulo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 18)); // NOI18N
        lbl_titulo.setForeground(new java.awt.Color(254, 254, 254));
        lbl_titulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_titulo.setText("Colorimetría");
        // Style 1 in the Font constructor is bold. The title sits 10 px from the left inside a bar
        // 40 px high.
        jp_titulo.add(lbl_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, 300, 40));

        // The bar spans the full 650 px width at the top, so the table body starts below y = 40.
        jPanel1.add(jp_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 650, 40));

        lbl_severidad_baja.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_severidad_baja.setForeground(new java.awt.Color(35, 31, 32));
        lbl_severidad_baja.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // The plain-weight severity name for row 1. Every body row uses a 25 px height, and rows
        // start 30 px apart, at y = 90, 120, 150, 180 and 210.
        lbl_severidad_baja.setText("  BAJO");
        jPanel1.add(lbl_severidad_baja, new org.netbeans.lib.awtextra.AbsoluteConstraints(131, 90, 120, 25));

        // Light green background for level 1. The same RGB is repeated on the row's lower and
        // upper limit labels so the row reads as one colour band. A palette change must be made in
        // all three places.
        lbl_nivel_de_riesgo_bajo.setBackground(new java.awt.Color(146, 208, 80));
        lbl_nivel_de_riesgo_bajo.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        lbl_nivel_de_riesgo_bajo.setForeground(new java.awt.Color(35, 31, 32));
        lbl_nivel_de_riesgo_bajo.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_nivel_de_riesgo_bajo.setText("1");
        lbl_nivel_de_riesgo_bajo.setOpaque(true);
        // Column x positions: level 10, severity 130 or 131, quintil 270, lower limit 392, upper
        // limit 514. Each column is 120 px wide, with about 2 px gaps between the last three.
        jPanel1.add(lbl_nivel_de_riesgo_bajo, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 120, 25));

        // A vertical rule that splits the risk description columns from the quintile and limit
        // columns.
        jSeparator1.setOrientation(javax.swing.SwingConstants.VERTICAL);
        // Placed at x = 260, between the severity column (ends at 251) and the quintil column
        // (starts at 270). Its height of 200 runs from the header row at y = 60 to y = 260, past
        // the last row's bottom at 235.
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 60, 10, 200));

        // Column headers share a slate blue background, white bold text and the header row y = 60.
        // They are opaque so the background colour is painted.
        jLabel3.setBackground(new java.awt.Color(68, 84, 106));
        jLabel3.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel3.setText("QUINTIL");
        jLabel3.setOpaque(true);
        // QUINTIL header over the x = 270 column.
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 60, 120, 25));

        jLabel4.setBackground(new java.awt.Color(68, 84, 106));
        jLabel4.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel4.setText("L. SUPERIOR");
        jLabel4.setOpaque(true);
        // The upper limit header is at x = 514 and the lower limit header below at x = 392. They
        // are added in the reverse order of their screen order, which does not affect placement
        // under absolute positions.
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(514, 60, 120, 25));

        jLabel5.setBackground(new java.awt.Color(68, 84, 106));
        jLabel5.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel5.setText("L. INFERIOR");
        jLabel5.setOpaque(true);
        // Lower limit header over the x = 392 column.
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(392, 60, 120, 25));

        jLabel6.setBackground(new java.awt.Color(68, 84, 106));
        jLabel6.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel6.setText("NIVELES DE RIESGO");
        jLabel6.setOpaque(true);
        // The first header, above the coloured level numbers at x = 10.
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, 120, 25));

        jLabel7.setBackground(new java.awt.Color(68, 84, 106));
        jLabel7.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel7.setText("SEVERIDAD");
        jLabel7.setOpaque(true);
        // Severity header at x = 131. The body severity labels below it sit at 130, except row 1
        // at 131.
        jPanel1.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(131, 60, 120, 25));

        // Level 2 uses a darker green than level 1. The colours run green, darker green, yellow
        // (255,255,0), amber (255,192,0) and red (255,0,0) for levels 1 to 5.
        lbl_nivel_de_riesgo_medio_bajo.setBackground(new java.awt.Color(0, 176, 80));
        lbl_nivel_de_riesgo_medio_bajo.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        lbl_nivel_de_riesgo_medio_bajo.setForeground(new java.awt.Color(35, 31, 32));
        lbl_nivel_de_riesgo_medio_bajo.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_nivel_de_riesgo_medio_bajo.setText("2");
        lbl_nivel_de_riesgo_medio_bajo.setOpaque(true);
        jPanel1.add(lbl_nivel_de_riesgo_medio_bajo, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 120, 120, 25));

        lbl_severidad_medio_bajo.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_severidad_medio_bajo.setForeground(new java.awt.Color(35, 31, 32));
        lbl_severidad_medio_bajo.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_severidad_medio_bajo.setText("  MEDIO BAJO");
        // Severity labels are not opaque, so they show the panel's white background. Only the
        // level and limit cells carry the row colour.
        jPanel1.add(lbl_severidad_medio_bajo, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 120, 120, 25));

        lbl_nivel_de_riesgo_medio.setBackground(new java.awt.Color(255, 255, 0));
        lbl_nivel_de_riesgo_medio.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        lbl_nivel_de_riesgo_medio.setForeground(new java.awt.Color(35, 31, 32));
        lbl_nivel_de_riesgo_medio.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_nivel_de_riesgo_medio.setText("3");
        lbl_nivel_de_riesgo_medio.setOpaque(true);
        jPanel1.add(lbl_nivel_de_riesgo_medio, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 150, 120, 25));

        lbl_severidad_medio.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_severidad_medio.setForeground(new java.awt.Color(35, 31, 32));
        lbl_severidad_medio.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_severidad_medio.setText("  MEDIO");
        jPanel1.add(lbl_severidad_medio, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 150, 120, 25));

        lbl_nivel_de_riesgo_medio_alto.setBackground(new java.awt.Color(255, 192, 0));
        lbl_nivel_de_riesgo_medio_alto.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        lbl_nivel_de_riesgo_medio_alto.setForeground(new java.awt.Color(35, 31, 32));
        lbl_nivel_de_riesgo_medio_alto.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_nivel_de_riesgo_medio_alto.setText("4");
        lbl_nivel_de_riesgo_medio_alto.setOpaque(true);
        jPanel1.add(lbl_nivel_de_riesgo_medio_alto, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 180, 120, 25));

        lbl_severidad_medio_alto.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_severidad_medio_alto.setForeground(new java.awt.Color(35, 31, 32));
        lbl_severidad_medio_alto.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_severidad_medio_alto.setText("  MEDIO ALTO");
        jPanel1.add(lbl_severidad_medio_alto, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 180, 120, 25));

        // Level 5 sits on the last row, y = 210. Its bottom edge is 235, inside the 290 px panel
        // height.
        lbl_nivel_de_riesgo_alto.setBackground(new java.awt.Color(255, 0, 0));
        lbl_nivel_de_riesgo_alto.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        lbl_nivel_de_riesgo_alto.setForeground(new java.awt.Color(35, 31, 32));
        lbl_nivel_de_riesgo_alto.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_nivel_de_riesgo_alto.setText("5");
        lbl_nivel_de_riesgo_alto.setOpaque(true);
        jPanel1.add(lbl_nivel_de_riesgo_alto, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 210, 120, 25));

        lbl_severidad_alto.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_severidad_alto.setForeground(new java.awt.Color(35, 31, 32));
        lbl_severidad_alto.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_severidad_alto.setText("  ALTO");
        jPanel1.add(lbl_severidad_alto, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 210, 120, 25));

        // Quintile labels are static text. Each row covers one fifth of the range: 20% for level 1
        // up to 100% for level 5.
        lbl_quintil_20.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_quintil_20.setForeground(new java.awt.Color(35, 31, 32));
        lbl_quintil_20.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_quintil_20.setText("20%");
        jPanel1.add(lbl_quintil_20, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 90, 120, 25));

        lbl_quintil_40.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_quintil_40.setForeground(new java.awt.Color(35, 31, 32));
        lbl_quintil_40.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_quintil_40.setText("40%");
        jPanel1.add(lbl_quintil_40, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 120, 120, 25));

        lbl_quintil_60.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_quintil_60.setForeground(new java.awt.Color(35, 31, 32));
        lbl_quintil_60.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_quintil_60.setText("60%");
        jPanel1.add(lbl_quintil_60, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 150, 120, 25));

        lbl_quintil_80.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_quintil_80.setForeground(new java.awt.Color(35, 31, 32));
        lbl_quintil_80.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_quintil_80.setText("80%");
        jPanel1.add(lbl_quintil_80, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 180, 120, 25));

        lbl_quintil_100.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_quintil_100.setForeground(new java.awt.Color(35, 31, 32));
        lbl_quintil_100.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_quintil_100.setText("100%");
        jPanel1.add(lbl_quintil_100, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 210, 120, 25));

        // Limit cells are bold and opaque, with their row's colour.
        lbl_percentil_20_limite_inferior.setBackground(new java.awt.Color(146, 208, 80));
        lbl_percentil_20_limite_inferior.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        lbl_percentil_20_limite_inferior.setForeground(new java.awt.Color(35, 31, 32));
        lbl_percentil_20_limite_inferior.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // "0" is only the design-time text. formWindowOpened overwrites it with percentil_20_li
        // when the dialog is first shown, even when that field is null.
        lbl_percentil_20_limite_inferior.setText("0");
        lbl_percentil_20_limite_inferior.setOpaque(true);
        jPanel1.add(lbl_percentil_20_limite_inferior, new org.netbeans.lib.awtextra.AbsoluteConstraints(392, 90, 120, 25));

        lbl_percentil_40_limite_inferior.setBackground(new java.awt.Color(0, 176, 80));
        lbl_percentil_40_limite_inferior.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        lbl_percentil_40_limite_inferior.setForeground(new java.awt.Color(35, 31, 32));
        lbl_percentil_40_limite_inferior.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_percentil_40_limite_inferior.setText("0");
        lbl_percentil_40_limite_inferior.setOpaque(true);
        jPanel1.add(lbl_percentil_40_limite_inferior, new org.netbeans.lib.awtextra.AbsoluteConstraints(392, 120, 120, 25));

        lbl_percentil_60_limite_inferior.setBackground(new java.awt.Color(255, 255, 0));
        lbl_percentil_60_limite_inferior.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        lbl_percentil_60_limite_inferior.setForeground(new java.awt.Color(35, 31, 32));
        lbl_percentil_60_limite_inferior.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_percentil_60_limite_inferior.setText("0");
        lbl_percentil_60_limite_inferior.setOpaque(true);
        jPanel1.add(lbl_percentil_60_limite_inferior, new org.netbeans.lib.awtextra.AbsoluteConstraints(392, 150, 120, 25));

        lbl_percentil_80_limite_inferior.setBackground(new java.awt.Color(255, 192, 0));
        lbl_percentil_80_limite_inferior.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        lbl_percentil_80_limite_inferior.setForeground(new java.awt.Color(35, 31, 32));
        lbl_percentil_80_limite_inferior.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_percentil_80_limite_inferior.setText("0");
        lbl_percentil_80_limite_inferior.setOpaque(true);
        jPanel1.add(lbl_percentil_80_limite_inferior, new org.netbeans.lib.awtextra.AbsoluteConstraints(392, 180, 120, 25));

        lbl_percentil_100_limite_inferior.setBackground(new java.awt.Color(255, 0, 0));
        lbl_percentil_100_limite_inferior.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        lbl_percentil_100_limite_inferior.setForeground(new java.awt.Color(35, 31, 32));
        lbl_percentil_100_limite_inferior.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_percentil_100_limite_inferior.setText("0");
        lbl_percentil_100_limite_inferior.setOpaque(true);
        jPanel1.add(lbl_percentil_100_limite_inferior, new org.netbeans.lib.awtextra.AbsoluteConstraints(392, 210, 120, 25));

        // Upper limit cells mirror the lower limit cells row by row. They differ only in x = 514
        // and in the field that fills them.
        lbl_percentil_20_limite_superior.setBackground(new java.awt.Color(146, 208, 80));
        lbl_percentil_20_limite_superior.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        lbl_percentil_20_limite_superior.setForeground(new java.awt.Color(35, 31, 32));
        lbl_percentil_20_limite_superior.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_percentil_20_limite_superior.setText("0");
        lbl_percentil_20_limite_superior.setOpaque(true);
        // Filled from percentil_20_ls when the window opens.
        jPanel1.add(lbl_percentil_20_limite_superior, new org.netbeans.lib.awtextra.AbsoluteConstraints(514, 90, 120, 25));

        lbl_percentil_40_limite_superior.setBackground(new java.awt.Color(0, 176, 80));
        lbl_percentil_40_limite_superior.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        lbl_percentil_40_limite_superior.setForeground(new java.awt.Color(35, 31, 32));
        lbl_percentil_40_limite_superior.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_percentil_40_limite_superior.setText("0");
        lbl_percentil_40_limite_superior.setOpaque(true);
        jPanel1.add(lbl_percentil_40_limite_superior, new org.netbeans.lib.awtextra.AbsoluteConstraints(514, 120, 120, 25));

        lbl_percentil_60_limite_superior.setBackground(new java.awt.Color(255, 255, 0));
        lbl_percentil_60_limite_superior.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        lbl_percentil_60_limite_superior.setForeground(new java.awt.Color(35, 31, 32));
        lbl_percentil_60_limite_superior.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_percentil_60_limite_superior.setText("0");
        lbl_percentil_60_limite_superior.setOpaque(true);
        jPanel1.add(lbl_percentil_60_limite_superior, new org.netbeans.lib.awtextra.AbsoluteConstraints(514, 150, 120, 25));

        lbl_percentil_80_limite_superior.setBackground(new java.awt.Color(255, 192, 0));
        lbl_percentil_80_limite_superior.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        lbl_percentil_80_limite_superior.setForeground(new java.awt.Color(35, 31, 32));
        lbl_percentil_80_limite_superior.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_percentil_80_limite_superior.setText("0");
        lbl_percentil_80_limite_superior.setOpaque(true);
        jPanel1.add(lbl_percentil_80_limite_superior, new org.netbeans.lib.awtextra.AbsoluteConstraints(514, 180, 120, 25));

        lbl_percentil_100_limite_superior.setBackground(new java.awt.Color(255, 0, 0));
        lbl_percentil_100_limite_superior.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        lbl_percentil_100_limite_superior.setForeground(new java.awt.Color(35, 31, 32));
        lbl_percentil_100_limite_superior.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_percentil_100_limite_superior.setText("0");
        lbl_percentil_100_limite_superior.setOpaque(true);
        jPanel1.add(lbl_percentil_100_limite_superior, new org.netbeans.lib.awtextra.AbsoluteConstraints(514, 210, 120, 25));

        // The panel's 650 by 290 bounds fix the content size. AbsoluteLayout reports that extent
        // as the content pane's preferred size.
        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 650, 290));

        // Sizes the dialog to the content pane's preferred size plus the window decorations. This
        // must come after all children are added, or the window would be sized too small.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Runs once, on the first show, on the event dispatch thread. It pairs each public limit field
     * with its label. Example: if percentil_40_li is "12" and percentil_40_ls is "25", the green
     * 40% row shows 12 and 25. Later shows do not call it again, so a value changed after opening
     * stays hidden until a new dialog is created.
     */
    private void formWindowOpened(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowOpened
        // Each pair writes the lower limit, then the upper limit, for one quintile row.
        lbl_percentil_20_limite_inferior.setText(percentil_20_li);
        lbl_percentil_20_limite_superior.setText(percentil_20_ls);
        
        lbl_percentil_40_limite_inferior.setText(percentil_40_li);
        lbl_percentil_40_limite_superior.setText(percentil_40_ls);
        
        lbl_percentil_60_limite_inferior.setText(percentil_60_li);
        lbl_percentil_60_limite_superior.setText(percentil_60_ls);
        
        lbl_percentil_80_limite_inferior.setText(percentil_80_li);
        lbl_percentil_80_limite_superior.setText(percentil_80_ls);
        
        // Last row: fills the red 100% band's limits.
        lbl_percentil_100_limite_inferior.setText(percentil_100_li);
        lbl_percentil_100_limite_superior.setText(percentil_100_ls);
    }//GEN-LAST:event_formWindowOpened

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Looks through the installed look-and-feels for one named "Nimbus" and applies the
            // first match. If none matches, the platform default stays in place.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    // Any failure while switching is caught below and logged at SEVERE. The dialog
                    // still opens with the current look-and-feel.
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // The four catch blocks are identical. Each logs the exception through this class's
            // logger without a message.
            java.util.logging.Logger.getLogger(JD_Configuracion_Colorimetria.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(JD_Configuracion_Colorimetria.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(JD_Configuracion_Colorimetria.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(JD_Configuracion_Colorimetria.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the dialog */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // Swing components must be built and shown on the event dispatch thread, so
            // construction is deferred through invokeLater.
            public void run() {
                // A new, never-shown JFrame serves as the owner. The dialog is modal, and in this
                // path none of the limit fields are assigned before showing, so every limit cell
                // is blank.
                JD_Configuracion_Colorimetria dialog = new JD_Configuracion_Colorimetria(new javax.swing.JFrame(), true);
                // Extra listener for standalone use only. It ends the JVM when the user closes the
                // window, because the hidden owner frame would otherwise keep the application
                // running.
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        // Exit status 0. The close does not go through any saving or confirmation
                        // step.
                        System.exit(0);
                    }
                });
                // Showing the dialog fires windowOpened, which runs formWindowOpened. Because the
                // dialog is modal, this call returns only after the dialog is closed.
                dialog.setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    /**
     * Root panel for all table content. The title bar jp_titulo is nested inside it.
     */
    private javax.swing.JPanel jPanel1;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JPanel jp_titulo;
    /**
     * Row-colour cells for levels 1 to 5, each showing its level number as text.
     */
    private javax.swing.JLabel lbl_nivel_de_riesgo_alto;
    private javax.swing.JLabel lbl_nivel_de_riesgo_bajo;
    private javax.swing.JLabel lbl_nivel_de_riesgo_medio;
    private javax.swing.JLabel lbl_nivel_de_riesgo_medio_alto;
    private javax.swing.JLabel lbl_nivel_de_riesgo_medio_bajo;
    /**
     * The ten limit cells are the only labels whose text changes after construction, and only
     * formWindowOpened writes to them.
     */
    private javax.swing.JLabel lbl_percentil_100_limite_inferior;
    private javax.swing.JLabel lbl_percentil_100_limite_superior;
    private javax.swing.JLabel lbl_percentil_20_limite_inferior;
    private javax.swing.JLabel lbl_percentil_20_limite_superior;
    private javax.swing.JLabel lbl_percentil_40_limite_inferior;
    private javax.swing.JLabel lbl_percentil_40_limite_superior;
    private javax.swing.JLabel lbl_percentil_60_limite_inferior;
    private javax.swing.JLabel lbl_percentil_60_limite_superior;
    private javax.swing.JLabel lbl_percentil_80_limite_inferior;
    private javax.swing.JLabel lbl_percentil_80_limite_superior;
    /**
     * Static quintile captions, one per row.
     */
    private javax.swing.JLabel lbl_quintil_100;
    private javax.swing.JLabel lbl_quintil_20;
    private javax.swing.JLabel lbl_quintil_40;
    private javax.swing.JLabel lbl_quintil_60;
    private javax.swing.JLabel lbl_quintil_80;
    /**
     * Static severity names, one per row, drawn over the panel's white background.
     */
    private javax.swing.JLabel lbl_severidad_alto;
    private javax.swing.JLabel lbl_severidad_baja;
    private javax.swing.JLabel lbl_severidad_medio;
    private javax.swing.JLabel lbl_severidad_medio_alto;
    private javax.swing.JLabel lbl_severidad_medio_bajo;
    private javax.swing.JLabel lbl_titulo;
    // End of variables declaration//GEN-END:variables
}
