/*
 * Fills a Swing JTable with one organization's web pages. It installs a cell renderer and shared
 * table preferences, then opens a database connection and reads rows through
 * Mtc_tbl_laft_dda_paginas_web_Banco.consultaPaginasWebDDA. Each row is copied into a read-only
 * DefaultTableModel together with an edit-icon label. The method then closes the connection and
 * sets the column widths. A query failure is only logged, and the table is still shown with the
 * rows added before it. The id and objective columns stay in the model but are shrunk to zero
 * width.
 */
package Modelo;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

public class Mtc_tbl_laft_dda_paginas_web_Modelo {

    /**
     * Connection helper belonging to this instance; each tbl_paginas_web call opens it and closes
     * it again.
     */
    Mtc_clase_conexion conexion = new Mtc_clase_conexion();

    public void tbl_paginas_web(JTable tabla, Mtc_tbl_laft_dda_paginas_web m) {
        //ASIGNAMOS EL FORMATO A DICHA TABLA
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_laft_dda_paginas_web_Renderer());
        Mtc_clase_control_jtable.preferencias(tabla);
        // The same JLabel object is placed in the last column of every row, so any change to it
        // shows in all rows at once.
        JLabel btn_editar = new JLabel();
        btn_editar.setName("editar");
        ImageIcon icono_revisar = new ImageIcon(getClass().getResource("/Recursos/icons8_edit_14px.png"));
        btn_editar.setIcon(icono_revisar);
        btn_editar.setHorizontalAlignment(SwingConstants.CENTER);
        btn_editar.setVerticalAlignment(SwingConstants.CENTER);
        btn_editar.setToolTipText("Editar URL");
        

        // Returning false for every cell makes the whole table read-only, so clicking the icon
        // column does not start an editor.
        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int col) {
                return false;
            }
        };

        // The column order must match the Object[] built in addRow and the indexes 0 to 3 used for
        // widths below.
        dtm.setColumnIdentifiers(new Object[]{"ID", "SITIOS WEB DE CONSULTA", "OBJETIVO", ""});

        Mtc_tbl_laft_dda_paginas_web_Banco mb = new Mtc_tbl_laft_dda_paginas_web_Banco();
        //CONEXION A LA BASE DE DATOS
        conexion.establecerConexion();

        try {
            //EJECUTAMOS LA FUNCION EN EL BANCO (MODELO)
            ResultSet rs = mb.consultaPaginasWebDDA(conexion.getConexion(), m);
            while (rs.next()) {

                dtm.addRow(new Object[]{
                    rs.getInt("mtc_clm_id"),
                    rs.getString("mtc_clm_url"),
                    rs.getString("mtc_clm_objetivo"),
                    btn_editar
                });

            }

        } catch (SQLException ex) {
            // Logs without rethrowing, so the method carries on and shows whatever rows were read
            // before the failure.
            Logger.getLogger(Mtc_tbl_laft_dda_paginas_web_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            // Runs on success and on failure. All row values have already been copied into dtm, so
            // the table does not depend on the connection afterwards.
            conexion.cerrarConexion();
        }

        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        // With auto-resize off, the columns keep the widths set below instead of sharing the
        // table's width, so column 1 stays 800 pixels wide.
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        TableColumnModel tcm = tabla.getColumnModel();
        // Setting the minimum and maximum to 0 along with the preferred width stops the user from
        // dragging the column open. The hidden values can still be read from the model.
        tcm.getColumn(0).setPreferredWidth(0);// ocultamos el ID
        tcm.getColumn(0).setMinWidth(0);
        tcm.getColumn(0).setMaxWidth(0);
        tcm.getColumn(1).setPreferredWidth(800);
        tcm.getColumn(2).setPreferredWidth(0);// ocultamos el objetivo
        tcm.getColumn(2).setMinWidth(0);
        tcm.getColumn(2).setMaxWidth(0);
        // 24 pixels fits the 14-pixel edit icon centred in the last column.
        tcm.getColumn(3).setPreferredWidth(24);

    }

}
