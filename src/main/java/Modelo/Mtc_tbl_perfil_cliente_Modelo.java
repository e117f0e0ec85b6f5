/*
 * Fills two read-only Swing tables for a client profile: the escrituras linked to an
 * identification and the alerts recorded for a client name. Each method sets the shared renderer
 * and preferences, builds a non-editable model with fixed headers, and loads rows through
 * controller classes. On SQLException it logs and keeps the empty model, so the table still shows
 * its headers. Widths are applied by column index after the model is attached, so the headers, the
 * row arrays and the width calls must stay in the same order. Hidden columns get zero width but
 * stay in the model, where their values can still be read by index.
 */
package Modelo;

import Controlador.Mtc_tbl_laft_notificaciones_auditoria_Controlador;
import Controlador.Mtc_tbl_perfil_cliente_Controlador;

import java.awt.Component;
import java.sql.SQLException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

public class Mtc_tbl_perfil_cliente_Modelo {

    /**
     * Supplies the values placed in the action columns; it is called once per row.
     */
    Acciones btn = new Acciones();

    public void tblListaEscrituras(JTable tabla, String ide) {
        tabla.setDefaultRenderer(Object.class, new Default_Renderer());
        Mtc_clase_control_jtable.preferencias(tabla);

        // Every cell is read-only, the button columns included.
        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                // Desactivar todas las celdas
                return false;
            }
        };

        // Nine headers, with the last two blank for the action buttons; each row array below must
        // hold exactly nine values in this order.
        dtm.setColumnIdentifiers(new Object[]{
            "FECHA E.",
            "ESCRITURA",
            "DETALLE",
            "CUANTÍA",
            "TIPO",
            "MATRIZADOR",
            "NRO FACTURA",
            "",
            ""
        });

        try {
            List<Mtc_tbl_registro_detalle> rd = Mtc_tbl_perfil_cliente_Controlador.listaEscrituras(ide);
            // TIPO is derived: a cod_doc of "01" shows FACTURA, while any other value, e.g. "04"
            // or null, shows NC.
            rd.forEach(m -> dtm.addRow(new Object[]{
                m.getMtc_clm_fecha_emision(),
                m.getMtc_clm_nro_escritura(),
                m.getMtc_clm_detalle(),
                m.getCuantia(),
                "01".equals(m.getMtc_clm_cod_doc()) ? "FACTURA" : "NC",
                m.getMatrizador(),
                m.getMtc_clm_nro_factura(),
                btn.btnRevisar(),
                btn.btnPDF()
            }));
        } catch (SQLException ex) {
            // Failure is only logged; no rows are added and the caller is not told.
            Logger.getLogger(Mtc_tbl_perfil_cliente_Modelo.class.getName())
                  .log(Level.SEVERE, null, ex);
        }

        // The model and widths are applied later on the Swing event thread. The width calls must
        // follow setModel, because with automatic column creation setting a model rebuilds the
        // columns and drops earlier widths.
        SwingUtilities.invokeLater(() -> {
            tabla.setModel(dtm);
            tabla.setRowHeight(25);
            tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

            TableColumnModel cm = tabla.getColumnModel();
            
            // Anchos de columnas; NRO FACTURA queda oculta
            cm.getColumn(0).setPreferredWidth(80);   // FECHA E.
            cm.getColumn(1).setPreferredWidth(120);  // ESCRITURA
            cm.getColumn(2).setPreferredWidth(180);  // DETALLE
            cm.getColumn(3).setPreferredWidth(60);   // CUANTÍA
            cm.getColumn(4).setPreferredWidth(60);   // TIPO
            cm.getColumn(5).setPreferredWidth(260);  // MATRIZADOR
            // Min, max and preferred all at 0 hide the invoice number, though it stays at model
            // index 6.
            cm.getColumn(6).setMinWidth(0);          // NRO FACTURA (oculta)
            cm.getColumn(6).setMaxWidth(0);
            cm.getColumn(6).setPreferredWidth(0);
            cm.getColumn(7).setPreferredWidth(24);   // REVISAR
            cm.getColumn(8).setPreferredWidth(24);   // PDF
        });
    }

    /**
     * Alerts are fetched by client name. Unlike tblListaEscrituras, the model and widths are
     * applied on the calling thread, not through invokeLater.
     */
    public void tablaAlertasRegistradas(JTable tabla, String nombreCliente) {
        
        tabla.setDefaultRenderer(Object.class, new Default_Renderer());
        Mtc_clase_control_jtable.preferencias(tabla);

        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                // Desactivar todas las celdas
                return false;
            }
        };

        // Thirteen headers, with indexes 8 and 12 blank for the buttons; each row array must match
        // this order and count.
        dtm.setColumnIdentifiers(new Object[]{
            "ID",
            "F. REGISTRO",
            "TIPO ALERTA",
            "NIVEL DE R.",
            "IDENTIFICACIÓN",
            "CLIENTE",
            "NRO. ESCRITURA",
            "ESTADO",
            "",
            "DESCRIPCION ALERTA",
            "ACCIÓN SUGERIDA",
            "COD ALERTA",
            ""
        });

        try {
            List<Mtc_tbl_laft_notificaciones_auditoria> alertas
                = Mtc_tbl_laft_notificaciones_auditoria_Controlador.listarPorCliente(nombreCliente);

            // Each alert must carry a non-null tipo alerta, since four columns read through
            // getTipoAlerta().
            alertas.forEach(a -> dtm.addRow(new Object[]{
                a.getMtc_clm_id(),
                a.getMtc_clm_fecha_registro(),
                a.getTipoAlerta().getMtc_clm_tipo(),
                a.getTipoAlerta().getMtc_clm_nivel_riesgo(),
                a.getMtc_clm_ide_cliente(),
                a.getMtc_clm_nombre_cliente(),
                a.getMtc_clm_nro_escritura(),
                a.getMtc_clm_estado(),
                btn.btnRevisar(),
                a.getTipoAlerta().getMtc_clm_descripcion_alerta(),
                a.getTipoAlerta().getMtc_clm_accion_sugerida(),
                a.getMtc_clm_codigo_alerta(),
                btn.btnImprimir()
            }));
        } catch (SQLException ex) {
            Logger.getLogger(Mtc_tbl_perfil_cliente_Modelo.class.getName())
                  .log(Level.SEVERE, null, ex);
        }

        // Setting the model rebuilds the column model, so every width call below must come after
        // it.
        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        TableColumnModel cm = tabla.getColumnModel();
        // Columns 0, 4, 5, 9, 10 and 11 are hidden with zero widths, and their values remain
        // readable from the model by index.
        cm.getColumn(0).setMaxWidth(0);    // id                     -> columna 0
        cm.getColumn(0).setMinWidth(0);
        cm.getColumn(0).setPreferredWidth(0);
        cm.getColumn(1).setPreferredWidth(80);   // fechaRegistro          -> columna 1
        cm.getColumn(2).setPreferredWidth(80);   // tipoAlerta             -> columna 2
        cm.getColumn(3).setPreferredWidth(80);   // nivelRiesgo            -> columna 3
        // Only the risk-level column gets the color renderer; all other cells use
        // Default_Renderer.
        cm.getColumn(3).setCellRenderer(new CustomRenderer());
        cm.getColumn(4).setMaxWidth(0);    // ide_cliente            -> columna 4
        cm.getColumn(4).setMinWidth(0);
        cm.getColumn(4).setPreferredWidth(0);
        cm.getColumn(5).setMaxWidth(0);    // nombre_cliente         -> columna 5
        cm.getColumn(5).setMinWidth(0);
        cm.getColumn(5).setPreferredWidth(0);
        cm.getColumn(6).setPreferredWidth(120);  // nroEscritura           -> columna 6
        cm.getColumn(7).setPreferredWidth(80);  // estado                 -> columna 7
        cm.getColumn(8).setPreferredWidth(24);   // btnRevisar (ojo)       -> columna 8
        cm.getColumn(9).setMaxWidth(0);    // descripcionAlerta      -> columna 9
        cm.getColumn(9).setMinWidth(0);
        cm.getColumn(9).setPreferredWidth(0);
        cm.getColumn(10).setMaxWidth(0);   // accionSugerida         -> columna 10
        cm.getColumn(10).setMinWidth(0);
        cm.getColumn(10).setPreferredWidth(0);
        cm.getColumn(11).setMaxWidth(0);   // codigo_alerta  -> columna 11
        cm.getColumn(11).setMinWidth(0);
        cm.getColumn(11).setPreferredWidth(0);
        cm.getColumn(12).setPreferredWidth(24);  // btnImprimir (impresora) -> columna 12
    }

    /**
     * Paints the risk-level cell's background by the exact text of its value.
     */
    static class CustomRenderer extends DefaultTableCellRenderer {

        @Override
        public Component getTableCellRendererComponent(
                JTable table,
                Object value,
                boolean isSelected,
                boolean hasFocus,
                int row,
                int column
        ) {
            Component c = super.getTableCellRendererComponent(
                    table,
                    value,
                    isSelected,
                    hasFocus,
                    row,
                    column);

            // The value must not be null, since toString is called on it. The comparison is
            // case-sensitive.
            String nivel = value.toString();
            if ("BAJO".equals(nivel)) {
                c.setBackground(Mtc_clase_estaticos.VERDE_CLARO);
            } else if ("MEDIO".equals(nivel)) {
                c.setBackground(Mtc_clase_estaticos.AMARILLO);
            } else {
                // Anything other than exactly "BAJO" or "MEDIO", e.g. "ALTO" or "bajo", turns red.
                // The background is set on every call, so a reused renderer never keeps the
                // previous row's color, and the selection highlight is replaced in this column.
                c.setBackground(Mtc_clase_estaticos.ROJO);
            }
            return c;
        }
    }

}
