package Vista;
import Controlador.Mtc_tbl_registro_detalle_Controlador;

import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_control_jscrollpane;
import Modelo.Mtc_clase_control_jtable;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_escritura;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_imprimir_folio;
import Modelo.Mtc_clase_reportes;
import Modelo.Mtc_tbl_indice;
import Modelo.Mtc_tbl_indice_Modelo;
import Modelo.Mtc_tbl_marginacion;
import Modelo.Mtc_tbl_marginacion_Modelo;
import Modelo.Mtc_tbl_registro_detalle;

import com.toedter.calendar.JYearChooser;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.sql.SQLException;
import java.util.logging.Level;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import logProperties.logProperties_2;

import org.apache.log4j.Logger;

public class JP_Archivo extends JPanel {

    private static final Logger LOG = logProperties_2.getLogger(JP_Archivo.class);

    Mtc_clase_conexion conexion;
    /**
     * contiene la Fecha de Emisión de la escritura.
     */
    public String fecha_emision_pdf;
    /**
     * contiene el Nro. de Escritura.
     */
    public String nroEscritura;
    /**
     * contiene el Nro. de Factura.
     */
    public String nroFactura;

    String claveAcceso;

    /**
     * Valida si se imprimió el intervalo de folios actual. TRUE= El intervalo
     * actual ya fue impreso y se permite generar el siguiente intervalo.
     * FALSE= El intervalo actual aún no ha sido impreso.
     */
    public static boolean intervalorImpreso = true;

    boolean flag_revocatoria = false;

    private JButton btn_buscar_compareciente;
    private JButton btn_buscar_escritura;
    private JButton btn_buscar_tramite;
    private JButton btn_imprimir_folio;
    private JComboBox<String> cbx_compareciente;
    private JComboBox<String> cbx_escritura;
    private JComboBox<String> cbx_libro_indice;
    private JComboBox<String> cbx_libro_lista_marginacion;
    private JComboBox<String> cbx_mes_indice;
    private JComboBox<String> cbx_mes_lista_marginacion;
    private JComboBox<String> cbx_orden_indice;
    private JCheckBox chbx_flag_margen;
    private JScrollPane jScrollPane5;
    private JYearChooser jyc_año_indice;
    private JYearChooser jych_ano_lista_marginacion;
    public static JLabel lbl_fecha_emision;
    private JLabel lbl_matrizadores;
    public static JLabel lbl_nombre_matrizador;
    public static JLabel lbl_nro_escritura;
    public static JLabel lbl_nro_factura;
    public JTabbedPane tab_busqueda_archivo;
    private JTable tbl_beneficiarios;
    private JTable tbl_consulta_de_archivo;
    private JTable tbl_detalle;
    private JTable tbl_lista_marginaciones;
    private JTable tbl_marginacion;
    private JTable tbl_otorgantes;
    private JTable tbl_reporte_indice;
    private JTextField txt_compareciente;
    private JTextField txt_escritura;
    private JTextField txt_folio_final;
    private JTextField txt_folio_inicial;
    private JTextField txt_nro_hojas;
    private JTextField txt_tramite;

    private void btn_buscar_escrituraActionPerformed(ActionEvent evt) {
        consultarArchivo();
    }

    private void btn_buscar_libroActionPerformed(ActionEvent evt) {
        consultarArchivo();
    }

    private void btn_buscar_tramiteActionPerformed(ActionEvent evt) {
        consultarArchivo();
    }

    /**
     * Switching the search type empties the field, so input typed under the old format is
     * discarded.
     */
    private void cbx_escrituraActionPerformed(ActionEvent evt) {
        txt_escritura.setText("");
        txt_escritura.grabFocus();

    }

    /**
     * Searching by document accepts only digits, up to 13. Searching by name converts input to
     * upper case, up to 60 characters.
     */
    private void txt_comparecienteKeyTyped(KeyEvent evt) {
        if (cbx_compareciente.getSelectedIndex() == 0) {
            Mtc_clase_escritura.soloNumerosEnteros(txt_compareciente, evt, 13);
        } else if (cbx_compareciente.getSelectedIndex() == 1) {
            Mtc_clase_escritura.mayusculas(txt_compareciente, evt, 60);
        }

    }

    private void btn_buscar_comparecienteActionPerformed(ActionEvent evt) {
        if (cbx_compareciente.getSelectedIndex() == 0) {
            consultarCompareciente("documento");
        } else {
            // Names containing a double space are rejected before any query runs.
            if (Mtc_clase_escritura.dobleEspacio(txt_compareciente.getText().trim())) {
                Mtc_clase_dialogo.mensaje_personalizado("error", "El campo contiene doble espacio.");
                txt_compareciente.grabFocus();
            } else {
                consultarCompareciente("nombre");
            }
        }
    }

    /**
     * Changing the search type clears both the text and the previous results, so results from one
     * type are never shown with input for the other.
     */
    private void cbx_comparecienteActionPerformed(ActionEvent evt) {
        txt_compareciente.setText("");
        Mtc_clase_control_jtable.limpiarTablaOrdenada(tbl_consulta_de_archivo);
        txt_compareciente.grabFocus();

    }

    /**
     * Enter moves focus to the search button only when the field is not empty.
     */
    private void txt_comparecienteKeyPressed(KeyEvent evt) {
        if ("".equals(txt_compareciente.getText()) == false) {
            if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
                btn_buscar_compareciente.grabFocus();
            }
        }
    }

    /**
     * The clicked row is derived from the Y position divided by the row height. A cell counts as a
     * button when it holds a JLabel named "revisar".
     */
    private void tbl_consulta_de_archivoMouseClicked(MouseEvent evt) {
        int columna = tbl_consulta_de_archivo.getColumnModel().getColumnIndexAtX(evt.getX());
        int row = evt.getY() / tbl_consulta_de_archivo.getRowHeight();

        if (row < tbl_consulta_de_archivo.getRowCount() && row >= 0 && columna < tbl_consulta_de_archivo.getColumnCount() && columna >= 0) {
            Object value = tbl_consulta_de_archivo.getValueAt(row, columna);
            if (value instanceof JLabel) {
                ((JLabel) value).doLayout();
                JLabel boton = (JLabel) value;
                if (boton.getName().equals("revisar")) {
                    int col = tbl_consulta_de_archivo.getColumnCount();
                    // A three-column result means another query is run. Any other layout loads the
                    // selected record into the shared fields and its details, then switches to the
                    // second tab.
                    if (col == 3) {
                        consultarArchivo();
                    } else {
                        llenar_variables_globales();
                        consultarInformacionArchivo();
                        tab_busqueda_archivo.setSelectedIndex(1);
                    }
                }
            }
        }
    }

    private void btn_buscar_matrizadorActionPerformed(ActionEvent evt) {
        consultarArchivo();
    }

    private void tbl_otorgantesMouseClicked(MouseEvent evt) {
        tbl_beneficiarios.clearSelection();
    }

    private void tbl_beneficiariosMouseClicked(MouseEvent evt) {
        tbl_otorgantes.clearSelection();
    }

    private void btn_mover_a_beneficiariosActionPerformed(ActionEvent evt) {
        int row = tbl_otorgantes.getSelectedRow();
        if (row >= 0) {
            mover_Compareciente(tbl_otorgantes, lbl_nro_escritura.getText(), "otorgante", "beneficiario");
        }
    }

    private void btn_mover_a_otorgantesActionPerformed(ActionEvent evt) {
        int row = tbl_beneficiarios.getSelectedRow();
        if (row >= 0) {
            mover_Compareciente(tbl_beneficiarios, lbl_nro_escritura.getText(), "beneficiario", "otorgante");
        }
    }

    /**
     * The two tables' click handlers clear each other's selection, so normally only one has a
     * selected row. The otorgante is removed only when it alone is selected. Every other case
     * removes the selected beneficiario. Model column 0 supplies the key passed for deletion.
     */
    private void btn_eliminar_comparecienteActionPerformed(ActionEvent evt) {
        if (tbl_otorgantes.getSelectedRow() >= 0 || tbl_beneficiarios.getSelectedRow() >= 0) {
            int rowOtorgantes = tbl_otorgantes.getSelectedRow();
            int rowBeneficiarios = tbl_beneficiarios.getSelectedRow();

            if (rowOtorgantes >= 0 && rowBeneficiarios < 0) {
                if (Mtc_clase_dialogo.pregunta("Eliminar compareciente?")) {
                    eliminarCompareciente("otorgante", tbl_otorgantes.getModel().getValueAt(rowOtorgantes, 0).toString());
                }
            } else {
                if (Mtc_clase_dialogo.pregunta("Eliminar compareciente?")) {
                    eliminarCompareciente("beneficiario", tbl_beneficiarios.getModel().getValueAt(rowBeneficiarios, 0).toString());
                }
            }
        }
    }

    /**
     * The dialog reads its inputs from static fields, so they are set after construction and
     * before setVisible. The dialog is modal, so the refresh runs only after it closes.
     */
    private void btn_agregar_comparecienteActionPerformed(ActionEvent evt) {
        JD_Archivo_Agregar_Compareciente_Marginar dialog = new JD_Archivo_Agregar_Compareciente_Marginar(new JFrame(), true);
        JD_Archivo_Agregar_Compareciente_Marginar.nroEscritura = lbl_nro_escritura.getText();
        JD_Archivo_Agregar_Compareciente_Marginar.op = "compareciente";
        dialog.setVisible(true);
        consultarInformacionArchivo();
    }

    /**
     * As with adding a compareciente, the inputs go through static fields before the modal dialog
     * is shown. The margin list is reloaded once it closes. A query failure is only logged.
     */
    private void btn_marginarActionPerformed(ActionEvent evt) {
        JD_Archivo_Agregar_Compareciente_Marginar dialog = new JD_Archivo_Agregar_Compareciente_Marginar(new JFrame(), true);
        JD_Archivo_Agregar_Compareciente_Marginar.nroEscritura = lbl_nro_escritura.getText();
        JD_Archivo_Agregar_Compareciente_Marginar.nroFactura = lbl_nro_factura.getText();
        JD_Archivo_Agregar_Compareciente_Marginar.op = "marginar";
        dialog.setVisible(true);
        try {
            consultarMarginacion();
        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(JP_Archivo.class.getName()).log(Level.SEVERE, null, ex);
            LOG.error(ex);
        }
    }

    private void btn_ver_registros_indice_generalActionPerformed(ActionEvent evt) {
        Mtc_tbl_indice m = new Mtc_tbl_indice();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setAux(cbx_mes_indice.getSelectedItem() == "TODOS" ? "i_a" : "i_m");
        m.setLibro(cbx_libro_indice.getSelectedItem().toString().substring(0, 1));
        m.setAño(jyc_año_indice.getYear());
        m.setMes(cbx_mes_indice.getSelectedIndex());
        m.setOrden(cbx_orden_indice.getSelectedItem() == "CRONOLÓGICO" ? "cro" : "alf");

        Mtc_tbl_indice_Modelo mm = new Mtc_tbl_indice_Modelo();
        mm.tbl_indice_modelo(tbl_reporte_indice, m);
    }

    /**
     * The first option takes upper-case text up to 20 characters. Every other option uses the
     * factura format, also limited to 20.
     */
    private void txt_escrituraKeyTyped(KeyEvent evt) {
        if (cbx_escritura.getSelectedIndex() == 0) {
            Mtc_clase_escritura.mayusculas(txt_escritura, evt, 20);
        } else {
            Mtc_clase_escritura.numeroFactura(txt_escritura, evt, 20);
        }
    }

    private void txt_tramiteKeyTyped(KeyEvent evt) {
        Mtc_clase_escritura.mayusculas(txt_tramite, evt, 45);

    }

    /**
     * Column 2 behaves as a single choice. Checking one row unchecks every other row. The stored
     * choice is then written in two steps. First, "detalle_0" runs for the current access key, and
     * it must return non-zero. Then "detalle_1" marks the id taken from model column 0 of the
     * chosen row. Only a result of exactly 1 shows the success dialog.
     */
    private void tbl_detalleMouseClicked(MouseEvent evt) {
        int row = tbl_detalle.rowAtPoint(evt.getPoint());
        int columna = tbl_detalle.columnAtPoint(evt.getPoint());

        if (row < tbl_detalle.getRowCount() && row >= 0 && columna < tbl_detalle.getColumnCount() && columna >= 0) {
            Object value = tbl_detalle.getValueAt(row, columna);
            if (value instanceof Boolean) {
                if ((value).equals(true)) {
                    int seleccion = row;
                    for (int i = 0; i < tbl_detalle.getRowCount(); i++) {
                        if (i != seleccion) {
                            tbl_detalle.setValueAt(false, i, 2);
                        }
                    }
                    //------Guardar en tbl_registro_detalle (0)
                    Mtc_tbl_registro_detalle m = new Mtc_tbl_registro_detalle();
                    m.setParametro("detalle_0");
                    m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                    m.setMtc_clm_clave_acceso(claveAcceso);
                    // The connection is opened outside the try, and the finally closes it on both
                    // the success path and the SQLException path.
                    conexion.establecerConexion();
                    try {
                        if (Mtc_tbl_registro_detalle_Controlador.CRUD_Registro_Detalle(conexion.getConexion(), m) != 0) {
                            m.setParametro("detalle_1");
                            m.setMtc_clm_id_registro_detalle(Integer.valueOf(tbl_detalle.getModel().getValueAt(seleccion, 0).toString()));
                            if (Mtc_tbl_registro_detalle_Controlador.CRUD_Registro_Detalle(conexion.getConexion(), m) == 1) {
                                Mtc_clase_dialogo.listo();
                            }

                        } else {
                            Mtc_clase_dialogo.mensaje_personalizado("error", "Error al registrar detalle principal");
                        }
                    } catch (SQLException ex) {
                        java.util.logging.Logger.getLogger(JP_Archivo.class.getName()).log(Level.SEVERE, null, ex);
                        LOG.error(ex);
                    } finally {
                        conexion.cerrarConexion();
                    }
                }
            }

        }
    }

    private void btn_imprimir_indiceActionPerformed(ActionEvent evt) {
        Mtc_tbl_indice m = new Mtc_tbl_indice();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setLibro(cbx_libro_indice.getSelectedItem().toString());
        m.setAño(jyc_año_indice.getYear());
        m.setMes(cbx_mes_indice.getSelectedIndex());
        m.setMes_nombre(cbx_mes_indice.getSelectedItem().toString());
        m.setOrden(cbx_orden_indice.getSelectedItem() == "CRONOLÓGICO" ? "cro" : "alf");
        m.setOrden_texto(cbx_orden_indice.getSelectedItem().toString());

        Mtc_clase_reportes r = new Mtc_clase_reportes();
        if (cbx_mes_indice.getSelectedItem().equals("TODOS")) {
            r.Reporte_Indice_Anual(m);
        } else {
            r.Reporte_Indice_Mensual(m);
        }

    }

    private void txt_escrituraKeyPressed(KeyEvent evt) {
        if ("".equals(txt_escritura.getText()) == false) {
            if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
                btn_buscar_escritura.grabFocus();
            }
        }
    }

    private void txt_tramiteKeyPressed(KeyEvent evt) {
        if ("".equals(txt_tramite.getText()) == false) {
            if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
                btn_buscar_tramite.grabFocus();
            }
        }
    }

    private void lbl_matrizadoresMouseClicked(MouseEvent evt) {
        JD_Listas_de_Seleccion dialog = new JD_Listas_de_Seleccion(new JFrame(), true);
        JD_Listas_de_Seleccion.tipo_lista = "lista_matrizadores";
        dialog.setVisible(true);
        // The label changes only when the selection dialog returned a name that is not empty.
        if (!"".equals(JD_Listas_de_Seleccion.nombre)) {
            lbl_matrizadores.setText(JD_Listas_de_Seleccion.nombre);
        }
    }

    /**
     * The fields nroEscritura, nroFactura and fecha_emision_pdf are overwritten for every row.
     * After the loop they hold the values of the last row. Model columns 1, 2 and 3 supply the
     * date, the escritura number and the factura number. Cancelling the folder chooser does
     * nothing.
     */
    private void btn_copiar_archivos_pdfActionPerformed(ActionEvent evt) {
        if (tbl_consulta_de_archivo.getRowCount() > 0) {

            JFileChooser chooser = new JFileChooser();
            chooser.setDialogTitle("Seleccione la carpeta de destino");
            chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            int respuesta = chooser.showOpenDialog(this);

            if (respuesta == JFileChooser.APPROVE_OPTION) {
                File ruta_destino = chooser.getSelectedFile();
                String ruta_destino_pdf = ruta_destino.getAbsolutePath();

                int nro_items = tbl_consulta_de_archivo.getRowCount();

                for (int i = 0; i < nro_items; i++) {
                    nroEscritura = tbl_consulta_de_archivo.getModel().getValueAt(i, 2).toString();
                    nroFactura = tbl_consulta_de_archivo.getModel().getValueAt(i, 3).toString();
                    fecha_emision_pdf = tbl_consulta_de_archivo.getModel().getValueAt(i, 1).toString();

                    consultarArchivoPDF(nroEscritura, nroFactura, fecha_emision_pdf, ruta_destino_pdf);
                }
                // The completion dialog is shown once, after every row has been processed.
                Mtc_clase_dialogo.listo();

            }
        } else {
            Mtc_clase_dialogo.mensaje_personalizado("error", "Tabla sin registros.");
        }
    }

    private void txt_nro_hojasKeyTyped(KeyEvent evt) {
        Mtc_clase_escritura.soloNumerosEnteros(txt_nro_hojas, evt, 6);

    }

    private void txt_folio_inicialKeyTyped(KeyEvent evt) {
        Mtc_clase_escritura.soloNumerosEnteros(txt_folio_inicial, evt, 6);

    }

    private void txt_folio_inicialKeyReleased(KeyEvent evt) {
        if ("".equals(txt_nro_hojas.getText()) == false && "".equals(txt_folio_inicial.getText()) == false) {
            // Each folio interval is inclusive of both ends, so the last folio is first plus
            // sheets minus one. For example, first folio 101 with 20 sheets gives 120. Both fields
            // accept only digits, at most 6 each, so the parse fits an int.
            txt_folio_final.setText(String.valueOf(Integer.parseInt(txt_folio_inicial.getText()) + Integer.parseInt(txt_nro_hojas.getText()) - 1));
        }
    }

    /**
     * Enter advances to the first folio only when the sheet count is present.
     */
    private void txt_nro_hojasKeyPressed(KeyEvent evt) {
        if ("".equals(txt_nro_hojas.getText()) == false) {
            if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
                txt_folio_inicial.grabFocus();
            }
        }
    }

    private void txt_folio_inicialKeyPressed(KeyEvent evt) {
        if ("".equals(txt_folio_inicial.getText()) == false) {
            if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
                btn_imprimir_folio.grabFocus();
            }
        }
    }

    /**
     * The interval is written into the shared static fields before imprimirFolio is called,
     * because that call takes no arguments. Only the sheet count and the last folio are checked
     * for emptiness here.
     */
    private void btn_imprimir_folioActionPerformed(ActionEvent evt) {
        if ("".equals(txt_nro_hojas.getText()) == false && "".equals(txt_folio_final.getText()) == false) {
            Mtc_clase_estaticos.nro_hojas_folio = Integer.parseInt(txt_nro_hojas.getText());
            Mtc_clase_estaticos.folio_inicial = Integer.parseInt(txt_folio_inicial.getText());
            Mtc_clase_estaticos.folio_final = Integer.parseInt(txt_folio_final.getText());

            Mtc_clase_imprimir_folio m = new Mtc_clase_imprimir_folio();
            m.imprimirFolio();
        } else {
            Mtc_clase_dialogo.formularioIncompleto();
        }
    }

    /**
     * This clears the interval. It zeroes the shared static folio values, empties and re-enables
     * the sheet and first-folio fields, and reopens interval generation by setting the flag to
     * true.
     */
    private void btn_eliminarActionPerformed(ActionEvent evt) {
        Mtc_clase_estaticos.nro_hojas_folio = 0;
        Mtc_clase_estaticos.folio_inicial = 0;
        Mtc_clase_estaticos.folio_final = 0;

        txt_nro_hojas.setText("");
        txt_folio_inicial.setText("");
        txt_folio_final.setText("");

        txt_nro_hojas.setEnabled(true);
        txt_folio_inicial.setEnabled(true);

        intervalorImpreso = true;

        txt_nro_hojas.grabFocus();
    }

    /**
     * The next interval continues from the current one with the same sheet count. For example, 20
     * sheets ending at 120 becomes 121 to 140. The fields are then locked, and the flag drops to
     * false so no further interval can be generated until this one counts as printed.
     */
    private void btn_siguiente_intervaloActionPerformed(ActionEvent evt) {
        if ("".equals(txt_nro_hojas.getText()) == false && "".equals(txt_folio_final.getText()) == false) {
            if (intervalorImpreso == true) {
                int nro_fojas = Integer.parseInt(txt_nro_hojas.getText());
                int folio_final = Integer.parseInt(txt_folio_final.getText());
                txt_folio_inicial.setText(String.valueOf(folio_final + 1));
                txt_folio_final.setText(String.valueOf(folio_final + nro_fojas));
                txt_nro_hojas.setEnabled(false);
                txt_folio_inicial.setEnabled(false);
                txt_folio_final.setEnabled(false);

                intervalorImpreso = false;
            } else {
                Mtc_clase_dialogo.mensaje_personalizado("error", "El intervalo actual no ha sido impreso.");
            }
        } else {
            txt_nro_hojas.grabFocus();
        }
    }

    /**
     * The click is mapped to a cell the same way as in the search results table. The preview
     * dialog is filled from this panel's labels and tables before it is shown. Because it is
     * modal, the margin list is reloaded after it closes.
     */
    private void tbl_marginacionMouseClicked(MouseEvent evt) {
        int columna = tbl_marginacion.getColumnModel().getColumnIndexAtX(evt.getX());
        int row = evt.getY() / tbl_marginacion.getRowHeight();

        if (row < tbl_marginacion.getRowCount() && row >= 0 && columna < tbl_marginacion.getColumnCount() && columna >= 0) {
            int seleccion = tbl_marginacion.convertRowIndexToModel(tbl_marginacion.getSelectedRow());
            Object value = tbl_marginacion.getValueAt(seleccion, columna);
            if (value instanceof JLabel) {
                ((JLabel) value).doLayout();
                JLabel boton = (JLabel) value;
                if (boton.getName().equals("revisar")) {
                    JD_Vista_Previa dialog = new JD_Vista_Previa(new JFrame(), true);
                    dialog.id_margen = Integer.parseInt(tbl_marginacion.getModel().getValueAt(seleccion, 0).toString());
                    dialog.texto_margen = limpiarMargen(tbl_marginacion, seleccion, 1);
                    dialog.otorgantes = info_Otorgantes();
                    dialog.beneficiarios = info_Beneficiarios();
                    dialog.detalle = info_Detalle();
                    dialog.fecha_emision = convertirFechaTexto(lbl_fecha_emision.getText());
                    dialog.fecha_actual = info_FechaActual();
                    dialog.matrizador = lbl_nombre_matrizador.getText();
                    // infoSolicitante is called once per field, so it runs twice.
                    dialog.nombre_solicitante = infoSolicitante()[0];
                    dialog.identificacion_solicitante = infoSolicitante()[1];
                    dialog.nro_escritura = lbl_nro_escritura.getText();

                    dialog.flag_revocatoria = flag_revocatoria;

                    dialog.setLocationRelativeTo(null);
                    dialog.setVisible(true);
                    try {
                        consultarMarginacion();
                    } catch (SQLException ex) {
                        java.util.logging.Logger.getLogger(JP_Archivo.class.getName()).log(Level.SEVERE, null, ex);
                        LOG.error(ex);
                    }
                }
            }
        }
    }

    /**
     * The month index is shifted by one, so the first combo entry is sent as month 1. The book is
     * sent both as full text and as its first letter.
     */
    private void btn_ver_registroActionPerformed(ActionEvent evt) {
        Mtc_tbl_marginacion m = new Mtc_tbl_marginacion();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setLibro(cbx_libro_lista_marginacion.getSelectedItem().toString());
        m.setLetra(cbx_libro_lista_marginacion.getSelectedItem().toString().substring(0, 1));
        m.setMes(cbx_mes_lista_marginacion.getSelectedIndex() + 1);
        m.setAno(jych_ano_lista_marginacion.getYear());
        m.setMargen(chbx_flag_margen.isSelected());

        Mtc_tbl_marginacion_Modelo tm = new Mtc_tbl_marginacion_Modelo();
        tm.tbl_lista_marginaciones_recientes(tbl_lista_marginaciones, m);
        // After the table is filled, the scroll pane is updated for the case where nothing was
        // found.
        Mtc_clase_control_jscrollpane.msj_Sin_Registros(tbl_lista_marginaciones, jScrollPane5);
    }
}
