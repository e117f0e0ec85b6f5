package Modelo;

import Controlador.Mtc_tbl_forma_de_pago_Controlador;

import java.sql.SQLException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

/**
 * Builds the read-only JTable models listing the payment methods of one access key.
 */
public class Mtc_tbl_forma_de_pago_Modelo {
    
    private static final Logger LOG = Logger.getLogger(Mtc_tbl_forma_de_pago_Modelo.class.getName());

    //Declarar la conexión
    Mtc_clase_conexion conexion = new Mtc_clase_conexion();
    Acciones btn = new Acciones();

    //Ancho de las columnas
    int colFP = 270;  //Ancho de la columna
    int colV = 60;
    int colBtn = 24;

    /**
     * Five columns: hidden ID, type, value, and two button columns drawn by
     * Mtc_tbl_forma_de_pago_Render. The ID stays in the model so a row's id can still be read from
     * column 0.
     */
    public void tbl_forma_de_pago_Modelo(JTable tabla, String claveAcceso) {
        //Asigna el renderizador de celdas
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_forma_de_pago_Render());

        //Aplica las preferencias al JTable
        Mtc_clase_control_jtable.preferencias(tabla);

        //Modelo por default
        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            //Para que no se pueda editar en las celdas
            public boolean isCellEditable(int row, int column) {
                // Every cell is read-only, including the button columns.
                return false;
            }
        };

        //Encabezado del modelo
        dtm.setColumnIdentifiers(new Object[]{"ID", "FORMA DE PAGO", "VALOR", "", ""});

        // On a query failure the error is only logged. The table then shows the header with no
        // rows.
        try {
            List<Mtc_tbl_forma_de_pago> lista = Mtc_tbl_forma_de_pago_Controlador.consultarFormaDePago(claveAcceso);
            lista.forEach((fp) -> {
                dtm.addRow(new Object[]{
                    fp.getMtc_clm_id_forma_de_pago(),
                    fp.getMtc_clm_tipo_forma_de_pago(),
                    fp.getMtc_clm_valor_pago(),
                    //Use this call to obtain the button.
                    btn.btnEditar(),
                    btn.btnEliminar()
                });
            });
        } catch (SQLException ex) {
            LOG.log(Level.SEVERE, null, ex);
        }

        tabla.setModel(dtm);

        tabla.setRowHeight(25); //Tamaño en pixeles del alto de Fila

        // Without this, the preferred widths below would be stretched to fill the viewport.
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        //Oculta la columna ID y ajusta el ancho de las demás
        TableColumnModel mc = tabla.getColumnModel();
        // The minimum must drop to 0 first, because TableColumn.setMaxWidth never sets the maximum
        // below the current minimum (15 by default).
        mc.getColumn(0).setMinWidth(0);
        mc.getColumn(0).setMaxWidth(0);
        mc.getColumn(0).setPreferredWidth(0);
        // Indices must match the header order given to setColumnIdentifiers.
        mc.getColumn(1).setPreferredWidth(colFP);
        mc.getColumn(2).setPreferredWidth(colV);
        mc.getColumn(3).setPreferredWidth(colBtn);
        mc.getColumn(4).setPreferredWidth(colBtn);
    }

    /**
     * Three columns with no buttons. No renderer is set here, so the table keeps whatever default
     * renderer it already had.
     */
    public void tbl_forma_de_pago_Modelo_no_editable(JTable tabla, String claveAcceso) {
        //Aplica las preferencias al JTable
        Mtc_clase_control_jtable.preferencias(tabla);

        //Modelo por default
        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            //Para que no se pueda editar en las celdas
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };

        //Encabezado del modelo
        dtm.setColumnIdentifiers(new Object[]{"ID", "FORMA DE PAGO", "VALOR"});

        try {
            List<Mtc_tbl_forma_de_pago> lista = Mtc_tbl_forma_de_pago_Controlador.consultarFormaDePago(claveAcceso);
            lista.forEach((fp) -> {
                dtm.addRow(new Object[]{
                    fp.getMtc_clm_id_forma_de_pago(),
                    fp.getMtc_clm_tipo_forma_de_pago(),
                    fp.getMtc_clm_valor_pago()
                });
            });
        } catch (SQLException ex) {
            LOG.log(Level.SEVERE, null, ex);
        }

        tabla.setModel(dtm);

        tabla.setRowHeight(25); //Tamaño en pixeles del alto de Fila

        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        //Oculta la columna ID y ajusta el ancho de las demás
        TableColumnModel mc = tabla.getColumnModel();
        // Same order as above: minimum first, so the maximum can reach 0.
        mc.getColumn(0).setMinWidth(0);
        mc.getColumn(0).setMaxWidth(0);
        mc.getColumn(0).setPreferredWidth(0);
        mc.getColumn(1).setPreferredWidth(colFP);
        mc.getColumn(2).setPreferredWidth(colV);
    }

}
