/*
 * Swing panel that shows the risks registered for the current notary id in a table and lets the
 * user add a new risk or edit one from the table. The constructor builds the widgets and loads the
 * list, unless the component control check for the name "Registro de riesgos" returns true, in
 * which case the panel stays empty. Every load goes through listaRiesgos, which starts a
 * SwingWorker and hands the table to Mtc_tbl_laft_riesgos_Modelo on the event thread. Adding,
 * editing and the "Ver registros" button reload the list afterwards, while "Actualizar panel"
 * swaps this whole panel for a fresh instance inside JF_Principal.jp_CardLayout.
 */
package Vista;

import Modelo.Mtc_clase_control_componente;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_laft_riesgos;
import Modelo.Mtc_tbl_laft_riesgos_Modelo;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * JP_AR_Riesgos.java: Panel para la gestión de riesgos.
 *  
 * Incluye el registro y listado de riesgos.
 */
public class JP_AR_Riesgos extends javax.swing.JPanel {

    /**
     * Inicializa los componentes del panel.
     * Además, realiza la verificación de componentes ya cargados y, de ser afirmativo,
     * no continúa con la carga de componentes.
     */
    public JP_AR_Riesgos() {
        // When the check returns true, initComponents is skipped, so no child components exist and
        // every component field stays null; listaRiesgos is skipped with it because tbl_riesgos
        // would still be null.
        if (Mtc_clase_control_componente.almacenado("Registro de riesgos")) {
            // evita la creación del componente si ya se ha hecho antes.
        } else {
            initComponents();
            // The list is requested only after initComponents, because listaRiesgos reads
            // tbl_riesgos, which initComponents creates.
            listaRiesgos();
        }
    }

    // <editor-fold defaultstate="collapsed" desc="Código generado por el IDE.">              
    private void initComponents() {

        jp_titulo = new javax.swing.JPanel();
        jp_subcabeceral_izquierda = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        jp_subcabecera_derecha = new javax.swing.JPanel();
        btn_actualizar_panel = new javax.swing.JButton();
        js_separador_subcabecera_derecha = new javax.swing.JSeparator();
        TAB_Riesgos = new javax.swing.JTabbedPane();
        jp_lista_riesgos = new javax.swing.JPanel();
        jScrollPane5 = new javax.swing.JScrollPane();
        tbl_riesgos = new javax.swing.JTable();
        btn_agregar_riesgo = new javax.swing.JButton();
        btn_ver_registros_controles = new javax.swing.JButton();

        setBackground(new java.awt.Color(255, 255, 255));

        jp_titulo.setBackground(new java.awt.Color(255, 255, 255));
        jp_titulo.setPreferredSize(new java.awt.Dimension(1100, 40));

        jp_subcabeceral_izquierda.setPreferredSize(new java.awt.Dimension(360, 25));
        // With a null layout the children get no automatic placement, so each one needs explicit
        // bounds, as lbl_titulo gets just below.
        jp_subcabeceral_izquierda.setLayout(null);

        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 14)); // NOI18N
        lbl_titulo.setForeground(new java.awt.Color(35, 31, 32));
        lbl_titulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_titulo.setText("Riesgos");
        jp_subcabeceral_izquierda.add(lbl_titulo);
        lbl_titulo.setBounds(10, 5, 51, 15);

        jp_subcabecera_derecha.setPreferredSize(new java.awt.Dimension(360, 25));
        // Same null-layout rule: the separator at x 190 and the refresh button at x 200 are placed
        // only by their setBounds calls.
        jp_subcabecera_derecha.setLayout(null);

        btn_actualizar_panel.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_actualizar_panel.setForeground(new java.awt.Color(35, 31, 32));
        btn_actualizar_panel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_reboot_14px.png"))); // NOI18N
        btn_actualizar_panel.setText("Actualizar panel");
        btn_actualizar_panel.setToolTipText("Actualizar panel");
        btn_actualizar_panel.setContentAreaFilled(false);
        btn_actualizar_panel.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btn_actualizar_panel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_actualizar_panelActionPerformed(evt);
            }
        });
        jp_subcabecera_derecha.add(btn_actualizar_panel);
        // The button is 150 wide from x 200 and ends at 350, which fits inside the 360 preferred
        // width of this header half.
        btn_actualizar_panel.setBounds(200, 0, 150, 25);

        js_separador_subcabecera_derecha.setOrientation(javax.swing.SwingConstants.VERTICAL);
        jp_subcabecera_derecha.add(js_separador_subcabecera_derecha);
        js_separador_subcabecera_derecha.setBounds(190, 0, 5, 25);

        // The title row puts the left half at its start and the right half at its end with a
        // stretchable gap between them, and both sit 7 pixels below the top.
        javax.swing.GroupLayout jp_tituloLayout = new javax.swing.GroupLayout(jp_titulo);
        jp_titulo.setLayout(jp_tituloLayout);
        jp_tituloLayout.setHorizontalGroup(
            jp_tituloLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_tituloLayout.createSequentialGroup()
                .addComponent(jp_subcabeceral_izquierda, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jp_subcabecera_derecha, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
        );
        jp_tituloLayout.setVerticalGroup(
            jp_tituloLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_tituloLayout.createSequentialGroup()
                .addGap(7, 7, 7)
                .addGroup(jp_tituloLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jp_subcabeceral_izquierda, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jp_subcabecera_derecha, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
        );

        TAB_Riesgos.setForeground(new java.awt.Color(35, 31, 32));
        TAB_Riesgos.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        TAB_Riesgos.setPreferredSize(new java.awt.Dimension(1089, 549));

        jp_lista_riesgos.setBackground(new java.awt.Color(255, 255, 255));

        jScrollPane5.setPreferredSize(new java.awt.Dimension(780, 300));

        // The model starts with no rows and no columns; the real contents come from
        // tblListaRiesgos, which listaRiesgos calls.
        tbl_riesgos.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        tbl_riesgos.setSelectionBackground(new java.awt.Color(200, 200, 200));
        tbl_riesgos.setSelectionForeground(new java.awt.Color(35, 31, 32));
        // Clicks go to tbl_riesgosMouseClicked, which acts only on cells holding a JLabel named
        // "editar".
        tbl_riesgos.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tbl_riesgosMouseClicked(evt);
            }
        });
        jScrollPane5.setViewportView(tbl_riesgos);

        btn_agregar_riesgo.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_agregar_riesgo.setForeground(new java.awt.Color(35, 31, 32));
        btn_agregar_riesgo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_plus_math_14px.png"))); // NOI18N
        btn_agregar_riesgo.setToolTipText("Agregar riesgo");
        btn_agregar_riesgo.setPreferredSize(new java.awt.Dimension(25, 25));
        btn_agregar_riesgo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_agregar_riesgoActionPerformed(evt);
            }
        });

        btn_ver_registros_controles.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_ver_registros_controles.setForeground(new java.awt.Color(35, 31, 32));
        btn_ver_registros_controles.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_reboot_14px.png"))); // NOI18N
        btn_ver_registros_controles.setText("Ver registros");
        // This button reloads only the table through listaRiesgos, whereas the header button
        // rebuilds the whole panel.
        btn_ver_registros_controles.setToolTipText("Actualizar tabla");
        btn_ver_registros_controles.setPreferredSize(new java.awt.Dimension(125, 25));
        btn_ver_registros_controles.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_ver_registros_controlesActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jp_lista_riesgosLayout = new javax.swing.GroupLayout(jp_lista_riesgos);
        jp_lista_riesgos.setLayout(jp_lista_riesgosLayout);
        // The button row and the scroll pane both end 164 pixels before the right edge. The table
        // also starts 140 pixels from the left, while a stretchable gap pushes the buttons to the
        // right.
        jp_lista_riesgosLayout.setHorizontalGroup(
            jp_lista_riesgosLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_lista_riesgosLayout.createSequentialGroup()
                .addGroup(jp_lista_riesgosLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jp_lista_riesgosLayout.createSequentialGroup()
                        .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(btn_ver_registros_controles, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(5, 5, 5)
                        .addComponent(btn_agregar_riesgo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jp_lista_riesgosLayout.createSequentialGroup()
                        .addGap(140, 140, 140)
                        .addComponent(jScrollPane5, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addGap(164, 164, 164))
        );
        // Vertically there are 70 pixels above the buttons, 15 between the buttons and the table,
        // and 108 below the table, which takes whatever height remains.
        jp_lista_riesgosLayout.setVerticalGroup(
            jp_lista_riesgosLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jp_lista_riesgosLayout.createSequentialGroup()
                .addGap(70, 70, 70)
                .addGroup(jp_lista_riesgosLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(btn_ver_registros_controles, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btn_agregar_riesgo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(15, 15, 15)
                .addComponent(jScrollPane5, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(108, 108, 108))
        );

        TAB_Riesgos.addTab("Lista de riesgos", jp_lista_riesgos);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // The title panel spans the full width and the tabbed pane fills the rest, with a 10-pixel
        // left inset and a 1-pixel right inset.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jp_titulo, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(layout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addComponent(TAB_Riesgos, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(1, 1, 1))
        );
        // The title keeps its preferred height and sits directly on the tabbed pane with no gap;
        // the tabbed pane stretches down to a 1-pixel bottom inset.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jp_titulo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(TAB_Riesgos, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(1, 1, 1))
        );
    }// </editor-fold>                        

    /**
     * Muestra el diálogo para crear un nuevo riesgo.
     * 
     * @param evt Evento de clic en el botón 'Agregar riesgo'.
     */
    private void btn_agregar_riesgoActionPerformed(java.awt.event.ActionEvent evt) {
        // A throwaway JFrame serves as the dialog's owner. It is never shown and is disposed once
        // setVisible returns, which releases its native resources.
        javax.swing.JFrame owner = new javax.swing.JFrame();
        JD_AR_Nuevo_Riesgo dg = new JD_AR_Nuevo_Riesgo(owner, true);
        dg.setLocationRelativeTo(null);
        // The user type from Mtc_clase_estaticos is set before setVisible, so it is already in
        // place when the dialog appears.
        dg.tipoUsuario = Mtc_clase_estaticos.tipoUsuario();
        dg.setVisible(true);
        owner.dispose();
        // The list is queried again only after setVisible returns, so the table is reloaded once
        // the dialog call has finished.
        listaRiesgos();
    }

    /**
     * Permite ver y editar un riesgo seleccionado.
     * 
     * @param evt Evento de clic sobre la tabla de riesgos.
     */
    private void tbl_riesgosMouseClicked(java.awt.event.MouseEvent evt) {
        // Identifica fila y columna seleccionadas.
        int row = tbl_riesgos.rowAtPoint(evt.getPoint());
        // rowAtPoint and columnAtPoint return -1 for a click outside any cell, and the check below
        // filters those clicks out.
        int col = tbl_riesgos.columnAtPoint(evt.getPoint());
        if (row >= 0 && col >= 0) {
            // Obtiene el índice de la fila seleccionada, independientemente del orden que tenga en pantalla.
            int seleccion = tbl_riesgos.convertRowIndexToModel(tbl_riesgos.getSelectedRow());
            // Obtiene el elemento de la tabla en formato object.
            Object value = tbl_riesgos.getValueAt(seleccion, col);
            // Only JLabel cell values act as buttons; text and other objects in the clicked cell
            // are ignored.
            if (value instanceof JLabel) {
                // Obtiene el botón desde la tabla.
                ((JLabel) value).doLayout();
                JLabel btn = (JLabel) value;
                // Verifica si es el botón de editar.
                if (btn.getName().equals("editar")) {
                    javax.swing.JFrame owner = new javax.swing.JFrame();
                    JD_AR_Nuevo_Riesgo jdr = new JD_AR_Nuevo_Riesgo(owner, true);
                    // Column 0 must hold a whole-number id and column 1 the factor text;
                    // Integer.parseInt throws NumberFormatException when column 0 is not a whole
                    // number.
                    jdr.idRiesgo = Integer.parseInt(tbl_riesgos.getValueAt(seleccion, 0).toString());
                    jdr.tipoUsuario = Mtc_clase_estaticos.tipoUsuario();
                    jdr.factor = tbl_riesgos.getValueAt(seleccion, 1).toString();
                    jdr.setLocationRelativeTo(null);
                    jdr.setVisible(true);
                    owner.dispose();
                    // As in the add flow, the table is reloaded after the edit dialog's setVisible
                    // returns.
                    listaRiesgos();
                }
            }
        }
    }

    /**
     * Consulta nuevamente la lista de riesgos.
     * 
     * @param evt Evento del clic sobre el botón de actualizar la lista de riesgos.
     */
    private void btn_ver_registros_controlesActionPerformed(java.awt.event.ActionEvent evt) {
        listaRiesgos();
    }

    /**
     * Elimina la instancia actual del panel y vuelve a cargarlo.
     * 
     * @param evt Evento originado al hacer clic en el botón 'Actualizar panel'.
     */
    private void btn_actualizar_panelActionPerformed(java.awt.event.ActionEvent evt) {
        // When the card container is empty, nothing happens.
        if (JF_Principal.jp_CardLayout.getComponentCount() > 0) { // si hay componentes en el panel principal, se reemplaza este panel por uno nuevo.
            // The stored name is removed before the new panel is built, because the new instance's
            // constructor checks the same name and skips building its widgets when that check
            // returns true.
            Mtc_clase_control_componente.eliminarComponente("Registro de riesgos");
            JPanel panel = new JP_AR_Riesgos();
            // This is the same name that the constructor checks and that eliminarComponente
            // removes.
            panel.setName("Registro de riesgos");
            // This panel is removed and the new one is added to the container, and updateUI then
            // refreshes the container's look-and-feel delegate.
            JF_Principal.jp_CardLayout.remove(this);
            JF_Principal.jp_CardLayout.add(panel);
            JF_Principal.jp_CardLayout.updateUI();
        }
    }

    /**
     * Consulta el listado de los riesgos registrados.
     */
    private void listaRiesgos() {
        // Prepara la consulta en un hilo de fondo y puebla la tabla en el hilo de eventos.
        SwingWorker sw = new SwingWorker() {
            @Override
            protected Object doInBackground() throws Exception {
                // Everything from here up to invokeLater runs on the worker thread.
                Mtc_tbl_laft_riesgos m = new Mtc_tbl_laft_riesgos(); // Instancia la clase que se comunica con la base de datos para traer/enviar los datos sobre riesgos.
                m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria); // Establece el id de la notaría.
                m.setFactor(false); // Establece el indicador de factor en falso para la consulta.
                Mtc_tbl_laft_riesgos_Modelo tm = new Mtc_tbl_laft_riesgos_Modelo(); // Instancia el modelo de tabla que se poblará con la lista de riesgos.
                // The table is handed to the model on the event dispatch thread, since Swing
                // components should be changed only there. The call is queued, so doInBackground
                // returns before the table is filled.
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        tm.tblListaRiesgos(tbl_riesgos, m); // crea la lista en la tabla correspondiente.
                    }
                });
                // Nothing in this class reads the return value, because the worker has no done
                // override.
                return 0;
            }
        };
        // execute schedules doInBackground on a worker thread and returns at once, so the
        // constructor and the button handlers don't block on the query.
        sw.execute();
    }

    // <editor-fold defaultstate="collapsed" desc="Variables de la aplicación">
    private javax.swing.JTabbedPane TAB_Riesgos;
    /**
     * This button rebuilds the whole panel through btn_actualizar_panelActionPerformed.
     */
    private javax.swing.JButton btn_actualizar_panel;
    /**
     * This button opens the new-risk dialog and then reloads the list.
     */
    private javax.swing.JButton btn_agregar_riesgo;
    private javax.swing.JButton btn_ver_registros_controles;
    private javax.swing.JScrollPane jScrollPane5;
    private javax.swing.JPanel jp_lista_riesgos;
    private javax.swing.JPanel jp_subcabecera_derecha;
    private javax.swing.JPanel jp_subcabeceral_izquierda;
    private javax.swing.JPanel jp_titulo;
    private javax.swing.JSeparator js_separador_subcabecera_derecha;
    private javax.swing.JLabel lbl_titulo;
    /**
     * Holds the risk list, filled through Mtc_tbl_laft_riesgos_Modelo; the click handler reads its
     * columns 0 and 1.
     */
    private javax.swing.JTable tbl_riesgos;
    // </editor-fold>
}
