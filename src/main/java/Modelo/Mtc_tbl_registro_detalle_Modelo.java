package Modelo;

import Controlador.Mtc_clase_hilo_Consultar_Beneficiarios_Controlador;
import Controlador.Mtc_clase_hilo_Consultar_Detalle_Controlador;
import Controlador.Mtc_clase_hilo_Consultar_Otorgantes_Controlador;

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
import javax.swing.table.TableRowSorter;

/**
 * Builds the archive tables of an escritura: the search result, its detail lines and its
 * otorgantes and beneficiarios. Each method fills a DefaultTableModel from
 * Mtc_tbl_registro_detalle_Banco, installs it on the given JTable and then sizes or hides
 * columns by index. The screens read the hidden columns back from the model by index.
 */
public class Mtc_tbl_registro_detalle_Modelo {

    //instanciando clase de conexion
    Mtc_clase_conexion conexion = new Mtc_clase_conexion();

    //******************************************************************************************************

    /**
     * Archive search (proc_Consulta_De_Archivo). Model columns 0 to 3 hold the access key, the
     * emission date, the escritura and the invoice number, which JP_Archivo reads back; the last
     * column holds one shared "revisar" label. The table never has exactly three columns, which
     * is how JP_Archivo tells it from the compareciente list.
     */
    public void tbl_consutaArchivo(JTable tabla, Mtc_tbl_registro_detalle m) {

        //activando render personalizado
        tabla.setDefaultRenderer(Object.class, new Default_Renderer());

        Mtc_clase_control_jtable.preferencias(tabla);

        //ICONO REVISAR
        JLabel btn_revisar = new JLabel();
        btn_revisar.setName("revisar");
        ImageIcon icono_revisar = new ImageIcon(getClass().getResource("/Recursos/icons8_search_14px_1.png"));
        btn_revisar.setIcon(icono_revisar);
        btn_revisar.setHorizontalAlignment(SwingConstants.CENTER);
        btn_revisar.setVerticalAlignment(SwingConstants.CENTER);
        btn_revisar.setToolTipText("Revisar escritura");

        // se crea el modelo PERSONALIZADO no editable
        DefaultTableModel dtm = new DefaultTableModel() {

            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        dtm.setColumnIdentifiers(new String[]{
            "CLAVE ACCESO", "FECHA", "NRO ESCRITURA", "NRO FACTURA", "CLIENTE", "MATRIZADOR", ""});

        Mtc_tbl_registro_detalle_Banco mb = new Mtc_tbl_registro_detalle_Banco();
        conexion.establecerConexion();
        try (ResultSet rs = mb.consultaDeArchivo(conexion.getConexion(), m)) {
            while (rs.next()) {
                dtm.addRow(new Object[]{
                    rs.getString("mtc_clm_clave_acceso"),
                    rs.getString("mtc_clm_fecha_emision"),
                    rs.getString("mtc_clm_nro_escritura"),
                    rs.getString("mtc_clm_nro_factura"),
                    rs.getString("mtc_clm_razon_social_com"),
                    rs.getString("mtc_clm_matrizador"),
                    btn_revisar
                });
            }
        } catch (SQLException ex) {
            Logger.getLogger(Mtc_tbl_registro_detalle_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }

        tabla.setModel(dtm);
        // JP_Archivo converts the selected view row to the model row, so the rows may be sorted.
        tabla.setRowSorter(new TableRowSorter<>(dtm));

        tabla.setRowHeight(25);//aumentanto alto de celda

        //ocultando columnas
        TableColumnModel tcm = tabla.getColumnModel();
        tcm.getColumn(0).setMinWidth(0);
        tcm.getColumn(0).setMaxWidth(0);
        tcm.getColumn(0).setPreferredWidth(0);

        tcm.getColumn(1).setPreferredWidth(80);
        tcm.getColumn(2).setPreferredWidth(130);
        tcm.getColumn(3).setPreferredWidth(130);
        tcm.getColumn(4).setPreferredWidth(250);
        tcm.getColumn(5).setPreferredWidth(250);
        tcm.getColumn(6).setPreferredWidth(24);
        tcm.getColumn(6).setMaxWidth(24);
    }

    //******************************************************************************************************

    /**
     * Detail lines of one invoice (proc_consultar_Informacion_Archivo with op "detalle"). Column 0
     * holds the id of the line, 1 the detail and 2 whether it is the principal one; only column 2
     * can be edited. Ends by suspending the detail loader thread when that thread is the caller.
     */
    public void tbl_detalle(JTable tabla, Mtc_tbl_registro_detalle m, String op) {

        Mtc_clase_control_jtable.preferencias(tabla);

        DefaultTableModel dtm = new DefaultTableModel(new String[]{"ID", "DETALLE", "PRINCIPAL"}, 0) {
            // Column 2 reports Boolean, so JTable draws and edits it as a checkbox.
            Class[] types = new Class[]{Object.class, Object.class, java.lang.Boolean.class};

            @Override
            public Class getColumnClass(int columnIndex) {
                return types[columnIndex];
            }

            @Override
            public boolean isCellEditable(int row, int column) {
                return column == 2;
            }
        };

        Mtc_tbl_registro_detalle_Banco mb = new Mtc_tbl_registro_detalle_Banco();
        conexion.establecerConexion();
        try (ResultSet rs = mb.consultarInformacionArchivo(conexion.getConexion(), m, op)) {
            while (rs.next()) {
                dtm.addRow(new Object[]{
                    rs.getInt("mtc_clm_id_registro_detalle"),
                    rs.getString("mtc_clm_detalle"),
                    rs.getInt("mtc_clm_principal") == 1
                });
            }
        } catch (SQLException ex) {
            Logger.getLogger(Mtc_tbl_registro_detalle_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }

        tabla.setModel(dtm);

        tabla.setRowHeight(25);//aumentanto alto de celda

        TableColumnModel tcm = tabla.getColumnModel();
        tcm.getColumn(0).setMinWidth(0);
        tcm.getColumn(0).setMaxWidth(0);
        tcm.getColumn(0).setPreferredWidth(0);

        tcm.getColumn(1).setPreferredWidth(500);
        tcm.getColumn(2).setPreferredWidth(70);
        tcm.getColumn(2).setMaxWidth(70);

        // The loader thread calls this method in an endless loop; once the table is filled the
        // thread waits until the next iniciarHilo. A direct call from a screen leaves it alone.
        if (Thread.currentThread() instanceof Mtc_clase_hilo_Consultar_Detalle) {
            Mtc_clase_hilo_Consultar_Detalle_Controlador.suspenderHilo();
        }
    }

    //******************************************************************************************************

    /**
     * Otorgantes of one escritura (op "otorgantes"). Ends by suspending the otorgantes loader
     * thread when that thread is the caller.
     */
    public void tbl_otorgantes(JTable tabla, Mtc_tbl_registro_detalle m, String op) {
        tbl_intervinientes(tabla, m, op, "otorgante");
        if (Thread.currentThread() instanceof Mtc_clase_hilo_Consultar_Otorgantes) {
            Mtc_clase_hilo_Consultar_Otorgantes_Controlador.suspenderHilo();
        }
    }

    /**
     * Beneficiarios of one escritura (op "beneficiarios"). Ends by suspending the beneficiarios
     * loader thread when that thread is the caller.
     */
    public void tbl_beneficiarios(JTable tabla, Mtc_tbl_registro_detalle m, String op) {
        tbl_intervinientes(tabla, m, op, "beneficiario");
        if (Thread.currentThread() instanceof Mtc_clase_hilo_Consultar_Beneficiarios) {
            Mtc_clase_hilo_Consultar_Beneficiarios_Controlador.suspenderHilo();
        }
    }

    /**
     * Read-only list of the otorgantes or beneficiarios: column 0 id, 1 name, 2 identification and
     * 3 to 5 the UAFE codes TII, NAI and PDI (empty when not set yet). Column 0 is hidden.
     */
    private void tbl_intervinientes(JTable tabla, Mtc_tbl_registro_detalle m, String op, String rol) {

        Mtc_clase_control_jtable.preferencias(tabla);

        DefaultTableModel dtm = new DefaultTableModel() {

            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        dtm.setColumnIdentifiers(new String[]{"ID", "NOMBRE", "IDENTIFICACIÓN", "TII", "NAI", "PDI"});

        Mtc_tbl_registro_detalle_Banco mb = new Mtc_tbl_registro_detalle_Banco();
        conexion.establecerConexion();
        try (ResultSet rs = mb.consultarInformacionArchivo(conexion.getConexion(), m, op)) {
            while (rs.next()) {
                dtm.addRow(new Object[]{
                    rs.getInt("mtc_clm_id_" + rol),
                    rs.getString("mtc_clm_nombre_" + rol),
                    rs.getString("mtc_clm_identificacion_" + rol),
                    rs.getString("mtc_clm_tipo_ide"),
                    rs.getString("mtc_clm_nacionalidad_cod"),
                    rs.getString("mtc_clm_papel_cod")
                });
            }
        } catch (SQLException ex) {
            Logger.getLogger(Mtc_tbl_registro_detalle_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }

        tabla.setModel(dtm);

        tabla.setRowHeight(25);//aumentanto alto de celda

        TableColumnModel tcm = tabla.getColumnModel();
        tcm.getColumn(0).setMinWidth(0);
        tcm.getColumn(0).setMaxWidth(0);
        tcm.getColumn(0).setPreferredWidth(0);

        tcm.getColumn(1).setPreferredWidth(250);
        tcm.getColumn(2).setPreferredWidth(105);
        tcm.getColumn(3).setPreferredWidth(40);
        tcm.getColumn(4).setPreferredWidth(40);
        tcm.getColumn(5).setPreferredWidth(40);
    }

}
