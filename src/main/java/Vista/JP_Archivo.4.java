package Vista;
import Modelo.Mtc_clase_control_archivo;
import Modelo.Mtc_clase_control_componente;
import Modelo.Mtc_clase_control_jscrollpane;
import Modelo.Mtc_clase_control_jtable;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_enviar_reportes;
import Modelo.Mtc_clase_escritura;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_fecha;
import Modelo.Mtc_clase_hilo_Consultar_Campos_Worker;
import Modelo.Mtc_tbl_compareciente;
import Modelo.Mtc_tbl_compareciente_Modelo;
import Modelo.Mtc_tbl_registro_detalle;
import Modelo.Mtc_tbl_registro_detalle_Modelo;

import java.awt.Cursor;
import java.io.File;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingWorker;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Archive panel. It searches escrituras by book, compareciente, matrizador or trámite, shows their
 * detail, otorgantes, beneficiarios and margins, locates the scanned PDF, and imports Excel
 * indexes.
 */
public class JP_Archivo extends javax.swing.JPanel {

    /**
     * Se debe sumar 1 al indice del combo que se quiere tomar como parametro de
     * mes.
     *
     *
     */
    private void consultarArchivo() {
        Mtc_tbl_registro_detalle m = new Mtc_tbl_registro_detalle();
        // The selected tab's title decides which filters apply, so titles must match these
        // literals exactly, including the accent in "Trámite".
        m.setParametro(tab_parametros.getTitleAt(tab_parametros.getSelectedIndex()));
        m.setAux(cbx_escritura.getSelectedItem().toString());
        m.setMtc_clm_nro_escritura(txt_escritura.getText());
        // The same text box feeds both the escritura and the factura number, so one entry searches
        // either.
        m.setMtc_clm_nro_factura(txt_escritura.getText());
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_detalle(txt_tramite.getText());

        if ("Libro".equals(m.getParametro())) {
            // Combo indices start at 0 and months at 1: index 0 sends month 1, index 11 sends
            // month 12.
            m.setMes(cbx_mes.getSelectedIndex() + 1);
            m.setAño(jYearChooser_libro.getYear());
            m.setLibro(cbx_libro.getSelectedItem().toString());
        }
        if ("Compareciente".equals(m.getParametro())) {
            // Needs a selected row. The view index is converted because the table may be sorted or
            // filtered, and the values are then read from the model.
            int row = tbl_consulta_de_archivo.convertRowIndexToModel(tbl_consulta_de_archivo.getSelectedRow());
            String nombre_compareciente = tbl_consulta_de_archivo.getModel().getValueAt(row, 0).toString();
            m.setIdentificacion_compareciente(tbl_consulta_de_archivo.getModel().getValueAt(row, 1).toString());
            // Switches the compareciente combo to index 1 and fills in the chosen name, so the
            // compareciente search form matches the row used.
            cbx_compareciente.setSelectedIndex(1);
            txt_compareciente.setText(nombre_compareciente);
        }
        if ("Matrizador".equals(m.getParametro())) {
            m.setMatrizador(lbl_matrizadores.getText());
            m.setMes(cbx_mes_matrizador.getSelectedIndex() + 1); //matrizador
            m.setAño(jYearChooser_matrizador.getYear());        //matrizador
            m.setLibro(cbx_libro_matrizador.getSelectedItem().toString());
        }
        if ("Trámite".equals(m.getParametro())) {
            m.setMes(cbx_mes_tramite.getSelectedIndex() + 1);
            m.setAño(jYearChooser_tramite.getYear());
        }

        Mtc_tbl_registro_detalle_Modelo mm = new Mtc_tbl_registro_detalle_Modelo();
        mm.tbl_consutaArchivo(tbl_consulta_de_archivo, m);
        // Shows the "no records" message in the scroll pane when the query left the table empty.
        Mtc_clase_control_jscrollpane.msj_Sin_Registros(tbl_consulta_de_archivo, jScrollPane1);
    }

    private void consultarCompareciente(String op) {
        Mtc_tbl_compareciente m = new Mtc_tbl_compareciente();
        m.setOp(op);
        m.setId_notaria(Mtc_clase_estaticos.id_notaria);
        // The same trimmed text is sent as both identification and name, so one box matches either
        // field.
        m.setIdentificacion(txt_compareciente.getText().trim());
        m.setNombre_compareciente(txt_compareciente.getText().trim());
        Mtc_tbl_compareciente_Modelo mm = new Mtc_tbl_compareciente_Modelo();
        mm.tbl_comparecientes(tbl_consulta_de_archivo, m);
        Mtc_clase_control_jscrollpane.msj_Sin_Registros(tbl_consulta_de_archivo, jScrollPane1);
    }

    /**
     * Consulta la información de la escritura/factura en la tabla de archivo
     *
     *
     */
    public void consultarInformacionArchivo() {
        // Uses claveAcceso and nroEscritura, which must be set before this is called.
        Mtc_tbl_registro_detalle m = new Mtc_tbl_registro_detalle();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_clave_acceso(claveAcceso);
        m.setMtc_clm_nro_escritura(nroEscritura);

        // The workers run in the background. Their results can arrive after this method returns
        // and in any order relative to each other.
        Mtc_clase_hilo_Consultar_Campos_Worker campos = new Mtc_clase_hilo_Consultar_Campos_Worker(m);
        campos.execute();

        /**
         * CONSULTA DEL FORMULARIO DETALLE DE LA ESCRITURA / FACTURA
         */
        iniciar_Hilo_Consultar_Detalle(tbl_detalle, m, "Gestión Documental", "detalle");
        /**
         * CONSULTA LOS OTORGANTES
         */
        iniciar_Hilo_Consultar_Otorgantes(tbl_otorgantes, m, "Gestión Documental", "otorgantes");

        /**
         * CONSULTA LOS BENEFICIARIOS
         */
        iniciar_Hilo_Consultar_Beneficiarios(tbl_beneficiarios, m, "Gestión Documental", "beneficiarios");

        consultarRevocatoria_y_Marginacion();
    }

    private void consultarArchivoPDF(String nroEscritura, String nroFactura, String fecha_de_emision, String ruta_destino_copia_pdf) {
        // If either directory list is unset, nothing is searched and ruta_archivo_pdf keeps its
        // previous value.
        if (Mtc_clase_estaticos.directorios_pdf_antiguos == null || Mtc_clase_estaticos.directorios_pdf_cnj == null) {
            return;
        }
        java.sql.Date fecha_emision = new java.sql.Date(Mtc_clase_fecha.ParseFechaAñoMesDia(fecha_de_emision).getTime());
        java.sql.Date fecha_maxima = new java.sql.Date(Mtc_clase_fecha.ParseFechaAñoMesDia(Mtc_clase_estaticos.fecha_maxima_de_consulta).getTime());
        java.sql.Date fecha_minima = new java.sql.Date(Mtc_clase_fecha.ParseFechaAñoMesDia(Mtc_clase_estaticos.fecha_minima_de_consulta).getTime());

        /**
         * SELECCIONAR LA UBICACIÓN DEL FICHERO
         */
        if (fecha_emision.after(fecha_minima)) {
            if (rutaArchivo(Mtc_clase_estaticos.directorios_pdf_cnj, nroEscritura, nroFactura, fecha_de_emision)) {
                // An empty destination means only locate the file; a copy is made only when a
                // folder was chosen. The copy is named after the escritura number, whatever name
                // was found on disk.
                if (!"".equals(ruta_destino_copia_pdf)) {
                    copiar_archivo_PDF(ruta_archivo_pdf, ruta_destino_copia_pdf + "\\" + nroEscritura + ".pdf");
                }
            } else {
                // An empty ruta_archivo_pdf is the "not found" marker that btnPDF and the copy
                // button check.
                ruta_archivo_pdf = "";
            }
        }

        if (fecha_emision.before(fecha_maxima)) {
            if (rutaArchivo(Mtc_clase_estaticos.directorios_pdf_antiguos, nroEscritura, nroFactura, fecha_de_emision)) {
                if (!"".equals(ruta_destino_copia_pdf)) {
                    copiar_archivo_PDF(ruta_archivo_pdf, ruta_destino_copia_pdf + "\\" + nroEscritura + ".pdf");
                }
            } else {
                ruta_archivo_pdf = "";
            }
        }
    }

    /**
     * verifica la existencia del archivo PDF
     *
     * @param directorio
     * @param nroEscritura
     * @param nroFactura
     * @param fecha_emision
     * @return boolean
     *
     */
    private boolean rutaArchivo(String directorio, String nroEscritura, String nroFactura, String fecha_emision) {
        boolean flag = false;
        String carpeta = "";
        // The character at index 11 of nroEscritura picks the subfolder, so the number must be at
        // least 12 characters long. Any letter outside P, D, O, A and C leaves carpeta empty, and
        // the path then gets an empty folder segment.
        switch (nroEscritura.substring(11, 12)) {
            case "P":
                carpeta = "PROTOCOLOS";
                break;
            case "D":
                carpeta = "DILIGENCIAS";
                break;
            case "O":
                carpeta = "OTROS";
                break;
            case "A":
                carpeta = "ARRENDAMIENTOS";
                break;
            case "C":
                carpeta = "CERTIFICACIONES";
                break;
            default:
                break;
        }
        // Takes the year from the first four characters, so fecha_emision must be year-first, the
        // same order ParseFechaAñoMesDia reads.
        String año = fecha_emision.substring(0, 4);
        String path = directorio + "\\" + carpeta + "\\" + año;
        // Builds the short file name from that letter plus the rest of the number read as an
        // integer, which drops leading zeros. For example, a suffix "00012" after a "P" gives
        // "P12.pdf". A suffix that is not all digits throws NumberFormatException.
        String nroEscrituraAbreviado = nroEscritura.substring(11, 12) + Integer.parseInt(nroEscritura.substring(12)) + ".pdf";
        // Three names are tried in a fixed order: the short name, then the full escritura number,
        // then the factura number. The first one that exists is stored in ruta_archivo_pdf.
        if (Mtc_clase_enviar_reportes.consultarExistenciaArchivo(path + "\\" + nroEscrituraAbreviado)) {
            ruta_archivo_pdf = path + "\\" + nroEscrituraAbreviado;
            flag = true;
        } else if (Mtc_clase_enviar_reportes.consultarExistenciaArchivo(path + "\\" + nroEscritura + ".pdf")) {
            ruta_archivo_pdf = path + "\\" + nroEscritura + ".pdf";
            flag = true;
        } else if (Mtc_clase_enviar_reportes.consultarExistenciaArchivo(path + "\\" + nroFactura + ".pdf")) {
            ruta_archivo_pdf = path + "\\" + nroFactura + ".pdf";
            flag = true;
        }
        return flag;
    }

    
    
    private void tbl_lista_marginacionesMouseClicked(java.awt.event.MouseEvent evt) {
        int columna = tbl_lista_marginaciones.getColumnModel().getColumnIndexAtX(evt.getX());
        // Row is derived from the click height divided by a fixed row height, so this assumes all
        // rows have the same height.
        int row = evt.getY() / tbl_lista_marginaciones.getRowHeight();
        int seleccion;

        if (row < tbl_lista_marginaciones.getRowCount() && row >= 0 && columna < tbl_lista_marginaciones.getColumnCount() && columna >= 0) {
            // seleccion is the model index of the selected row. The model values below are read
            // with it, while the clicked cell is read by view row and column.
            seleccion = tbl_lista_marginaciones.convertRowIndexToModel(tbl_lista_marginaciones.getSelectedRow());
            Object value = tbl_lista_marginaciones.getValueAt(row, columna);
            if (value instanceof JLabel) {
                ((JLabel) value).doLayout();
                JLabel boton = (JLabel) value;

                /**
                 * MARGINAR
                 */
                if (boton.getName().equals("marginar")) {
                    /**
                     * AGREGAR MARGINACIÓN A LA ESCRITURA
                     */
                    JD_Archivo_Agregar_Compareciente_Marginar dialog = new JD_Archivo_Agregar_Compareciente_Marginar(new JFrame(), true);
                    // The dialog takes its input through static fields, so they must be set before
                    // setVisible. Being modal, setVisible blocks until the dialog closes.
                    JD_Archivo_Agregar_Compareciente_Marginar.nroEscritura = tbl_lista_marginaciones.getModel().getValueAt(seleccion, 2).toString();
                    JD_Archivo_Agregar_Compareciente_Marginar.nroFactura = tbl_lista_marginaciones.getModel().getValueAt(seleccion, 3).toString();
                    JD_Archivo_Agregar_Compareciente_Marginar.op = "marginar";
                    dialog.setVisible(true);
                }
                /**
                 * EDITAR MARGINACIÓN
                 */
                if (boton.getName().equals("editar")) {
                    JD_Archivo_Agregar_Compareciente_Marginar dialog = new JD_Archivo_Agregar_Compareciente_Marginar(new JFrame(), true);
                    // Column 0 must hold an integer id, or Integer.valueOf throws
                    // NumberFormatException.
                    JD_Archivo_Agregar_Compareciente_Marginar.id_margen = Integer.valueOf(tbl_lista_marginaciones.getModel().getValueAt(seleccion, 0).toString());
                    String mrg = tbl_lista_marginaciones.getModel().getValueAt(seleccion, 4).toString();
                    // Column 4 holds the margin text. When it is empty, the user is told and no
                    // edit dialog opens.
                    if ("".equals(mrg)) {
                        Mtc_clase_dialogo.mensaje_personalizado("info", "Escritura sin margen");
                        return;
                    }
                    JD_Archivo_Agregar_Compareciente_Marginar.margen = limpiarMargen(tbl_lista_marginaciones, seleccion, 4);
                    JD_Archivo_Agregar_Compareciente_Marginar.op = "editar_margen";
                    dialog.setVisible(true);
                }
            }
        }
    }

    private void btn_actualizar_panelActionPerformed(java.awt.event.ActionEvent evt) {

        // Rebuilds the panel: the old "Archivo" component is dropped and a fresh instance with the
        // same name replaces this one. This happens only when the card container holds something.
        if (JF_Principal.jp_CardLayout.getComponentCount() > 0) {
            Mtc_clase_control_componente.eliminarComponente("Archivo");
            JPanel panel = new JP_Archivo();
            panel.setName("Archivo");
            JF_Principal.jp_CardLayout.remove(this);
            JF_Principal.jp_CardLayout.add(panel);
            JF_Principal.jp_CardLayout.updateUI();
        }
    }

    private void btn_configuracion_panelActionPerformed(java.awt.event.ActionEvent evt) {
        JD_Configuracion_Gestion_Documental dialog = new JD_Configuracion_Gestion_Documental(new javax.swing.JFrame(), true);
        dialog.setVisible(true);
    }

    private void tbl_consulta_de_archivoMouseMoved(java.awt.event.MouseEvent evt) {
        int columna = tbl_consulta_de_archivo.getColumnModel().getColumnIndexAtX(evt.getX());
        int row = evt.getY() / tbl_consulta_de_archivo.getRowHeight();

        // Pointer positions outside the rows or columns leave the cursor as it was.
        if (row < tbl_consulta_de_archivo.getRowCount() && row >= 0 && columna < tbl_consulta_de_archivo.getColumnCount() && columna >= 0) {
            Object value = tbl_consulta_de_archivo.getValueAt(row, columna);
            if (value instanceof JLabel) {
                // Cells holding a JLabel act as buttons, so they get a hand cursor.
                tbl_consulta_de_archivo.setCursor(new Cursor(Cursor.HAND_CURSOR));
            } else {
                tbl_consulta_de_archivo.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            }
        }
    }

    private void btn_leer_archivo_excel_indice_foliosActionPerformed(java.awt.event.ActionEvent evt) {
        cargarFolios(txt_ruta_archivo_excel_indice_folios);
        conteoDeTramitesParaImportar(tbl_folios_excel, lbl_total_folios, lbl_restantes_folios);
    }

    private void btn_buscar_archivo_excel_indice_foliosActionPerformed(java.awt.event.ActionEvent evt) {

        JFileChooser jfc = new JFileChooser();
        jfc.setDialogTitle("Índice en excel (Folios)");
        jfc.setFileFilter(new FileNameExtensionFilter("Libro de Excel (*.xlsx)", "xlsx"));
        int respuesta = jfc.showOpenDialog(this);
        if (respuesta == JFileChooser.APPROVE_OPTION) {
            File archivo = jfc.getSelectedFile();
            txt_ruta_archivo_excel_indice_folios.setText(archivo.getAbsolutePath());
        }
    }

    private void btn_buscar_archivo_excel_indiceActionPerformed(java.awt.event.ActionEvent evt) {

        JFileChooser jfc = new JFileChooser();
        jfc.setDialogTitle("Índice en excel");
        jfc.setFileFilter(new FileNameExtensionFilter("Libro de Excel (*.xlsx)", "xlsx"));
        int respuesta = jfc.showOpenDialog(this);
        if (respuesta == JFileChooser.APPROVE_OPTION) {
            File archivo = jfc.getSelectedFile();
            txt_ruta_archivo_excel_indice.setText(archivo.getAbsolutePath());
        }
    }

    private void btn_importar_archivo_excel_indiceActionPerformed(java.awt.event.ActionEvent evt) {

        importar_Indice_Otorgantes_Beneficiarios_Cuantias();
    }

    private void btn_leer_archivo_excel_indiceActionPerformed(java.awt.event.ActionEvent evt) {
        //Otorgantes
        cargarInfoExcelOtorgantesBeneficiarios("otorgantes", txt_ruta_archivo_excel_indice);
        conteoDeTramitesParaImportar(tbl_otorgantes_excel, lbl_total_otorgantes, lbl_restantes_otorgantes);
        //Beneficiarios
        cargarInfoExcelOtorgantesBeneficiarios("beneficiarios", txt_ruta_archivo_excel_indice);
        conteoDeTramitesParaImportar(tbl_beneficiarios_excel, lbl_total_beneficiarios, lbl_restantes_beneficiarios);

        //Cuantia
        cargarInfoExcelCuantias(txt_ruta_archivo_excel_indice);
        conteoDeTramitesParaImportar(tbl_cuantias_excel, lbl_total_cuantias, lbl_restantes_cuantias);
        // After the cuantías sheet is loaded, column 1 is reduced to whole numbers.
        Mtc_clase_control_jtable.extraerNumeroEntero(tbl_cuantias_excel, 1);
    }

    private void btn_importar_archivo_excel_indice1ActionPerformed(java.awt.event.ActionEvent evt) {
        importar_Indice_Folios();
    }

    private void btn_buscar_archivo_excel_registro_fact_detActionPerformed(java.awt.event.ActionEvent evt) {

        JFileChooser jfc = new JFileChooser();
        jfc.setDialogTitle("Índice en excel");
        jfc.setFileFilter(new FileNameExtensionFilter("Libro de Excel (*.xlsx)", "xlsx"));
        int respuesta = jfc.showOpenDialog(this);
        if (respuesta == JFileChooser.APPROVE_OPTION) {
            File archivo = jfc.getSelectedFile();
            txt_ruta_archivo_excel_indice_facturacion_detalle.setText(archivo.getAbsolutePath());
        }
    }

    private void btn_importar_archivo_excel_registro_fac_detActionPerformed(java.awt.event.ActionEvent evt) {
        importarIndiceFacturacion();
    }

    private void btn_leer_archivo_excel_registro_fac_detActionPerformed(java.awt.event.ActionEvent evt) {
        // Reading the workbook is allowed only when the preliminary information form is complete.
        if (informacionPreviaImportacionIndice()) {
            cargarRegistroFacturacion();
            conteoDeTramitesParaImportar(tbl_importar_facturacion, lbl_total_facturacion_progreso, lbl_restantes_facturacion_progreso);
            cargarDetalleFacturacion();
            conteoDeTramitesParaImportar(tbl_importar_detalle, lbl_total_detalle_progreso, lbl_restantes_detalle_progreso);
        } else {
            Mtc_clase_dialogo.mensaje_personalizado("error", "Formulario de información previa, incompleto.");
        }
    }

    private void lbl_usuarioFacturacionMouseClicked(java.awt.event.MouseEvent evt) {
        seleccionarUsuarioImportacion();
    }

    private void txtSecuencialKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.soloNumerosEnteros(txtSecuencial, evt, 8);
    }

    private void btn_agregar_tareaActionPerformed(java.awt.event.ActionEvent evt) {
        JD_Crear_Tarea dialog = new JD_Crear_Tarea(new JFrame(), true);
        dialog.nroEscritura = lbl_nro_escritura.getText();
        dialog.nroFactura = lbl_nro_factura.getText();
        dialog.fechaEmision = lbl_fecha_emision.getText();
        dialog.claveAcceso = claveAcceso;
        dialog.setVisible(true);
    }

    private void btnPDFActionPerformed(java.awt.event.ActionEvent evt) {
        // An empty path means no PDF was found for the current escritura.
        if (!"".equals(ruta_archivo_pdf)) {
            Mtc_clase_control_archivo.abrirPDF(ruta_archivo_pdf);
        } else {
            Mtc_clase_dialogo.mensaje_personalizado("info", "Archivo aún no digitalizado");
        }

    }

    private void btn_anular_revocatoriaActionPerformed(java.awt.event.ActionEvent evt) {
        boolean pregunta = Mtc_clase_dialogo.pregunta("Seguro que desea anular la revocatoria de esta escritura?");
        if (pregunta) {
            CRUD_tbl_revocatorias("D");
        }
    }

    private void btn_copiar_archivos_pdf_visorActionPerformed(java.awt.event.ActionEvent evt) {
        // Only offered once a PDF has been located. The search is then repeated with the chosen
        // folder so the file gets copied there.
        if (!"".equals(ruta_archivo_pdf)) {
            JFileChooser chooser = new JFileChooser();
            chooser.setDialogTitle("Seleccione la carpeta de destino");
            chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            chooser.setFileFilter(new FileNameExtensionFilter("Adobe PDF Files (*.pdf)", ".pdf"));
            int respuesta = chooser.showSaveDialog(null);
            String ruta_destino_pdf;
            if (respuesta == JFileChooser.APPROVE_OPTION) {
                File ruta_destino = chooser.getSelectedFile();
                ruta_destino_pdf = ruta_destino.getAbsolutePath();
                consultarArchivoPDF(nroEscritura, nroFactura, fecha_emision_pdf, ruta_destino_pdf);
            }
        } else {
            Mtc_clase_dialogo.mensaje_personalizado("info", "Archivo aún no digitalizado");
        }

    }

    private void btn_revocarActionPerformed(java.awt.event.ActionEvent evt) {
        boolean pregunta = Mtc_clase_dialogo.pregunta("Seguro que desea revocar esta escritura?");
        if (pregunta) {
            // Creating the revocation runs on a worker thread, off the event thread. Annulment
            // runs directly on the event thread.
            SwingWorker crearRevocatoria = new SwingWorker() {
                @Override
                protected Object doInBackground() throws Exception {
                    CRUD_tbl_revocatorias("C");
                    return null;
                }
            };
            crearRevocatoria.execute();
        }
    }

    public String fecha_emision_pdf;
    public String nroEscritura;
    public String nroFactura;
    /**
     * Holds the last PDF path found by rutaArchivo; empty means not located.
     */
    String ruta_archivo_pdf = "";

    String claveAcceso;
    private javax.swing.JComboBox<String> cbx_compareciente;
    private javax.swing.JComboBox<String> cbx_escritura;
    private javax.swing.JComboBox<String> cbx_libro;
    private javax.swing.JComboBox<String> cbx_libro_matrizador;
    private javax.swing.JComboBox<String> cbx_mes;
    private javax.swing.JComboBox<String> cbx_mes_matrizador;
    private javax.swing.JComboBox<String> cbx_mes_tramite;
    private javax.swing.JScrollPane jScrollPane1;
    private com.toedter.calendar.JYearChooser jYearChooser_libro;
    private com.toedter.calendar.JYearChooser jYearChooser_matrizador;
    private com.toedter.calendar.JYearChooser jYearChooser_tramite;
    /**
     * These labels are static, so every instance of this panel shares them, and they are read when
     * a task is created.
     */
    public static javax.swing.JLabel lbl_fecha_emision;
    private javax.swing.JLabel lbl_matrizadores;
    public static javax.swing.JLabel lbl_nro_escritura;
    public static javax.swing.JLabel lbl_nro_factura;
    private javax.swing.JLabel lbl_restantes_beneficiarios;
    private javax.swing.JLabel lbl_restantes_cuantias;
    private javax.swing.JLabel lbl_restantes_detalle_progreso;
    private javax.swing.JLabel lbl_restantes_facturacion_progreso;
    private javax.swing.JLabel lbl_restantes_folios;
    private javax.swing.JLabel lbl_restantes_otorgantes;
    private javax.swing.JLabel lbl_total_beneficiarios;
    private javax.swing.JLabel lbl_total_cuantias;
    private javax.swing.JLabel lbl_total_detalle_progreso;
    private javax.swing.JLabel lbl_total_facturacion_progreso;
    private javax.swing.JLabel lbl_total_folios;
    private javax.swing.JLabel lbl_total_otorgantes;
    private javax.swing.JTabbedPane tab_parametros;
    private javax.swing.JTable tbl_beneficiarios;
    private javax.swing.JTable tbl_beneficiarios_excel;
    private javax.swing.JTable tbl_consulta_de_archivo;
    private javax.swing.JTable tbl_cuantias_excel;
    private javax.swing.JTable tbl_detalle;
    private javax.swing.JTable tbl_folios_excel;
    private javax.swing.JTable tbl_importar_detalle;
    private javax.swing.JTable tbl_importar_facturacion;
    private javax.swing.JTable tbl_lista_marginaciones;
    private javax.swing.JTable tbl_otorgantes;
    private javax.swing.JTable tbl_otorgantes_excel;
    private javax.swing.JTextField txtSecuencial;
    private javax.swing.JTextField txt_compareciente;
    private javax.swing.JTextField txt_escritura;
    private javax.swing.JTextField txt_ruta_archivo_excel_indice;
    private javax.swing.JTextField txt_ruta_archivo_excel_indice_facturacion_detalle;
    private javax.swing.JTextField txt_ruta_archivo_excel_indice_folios;
    private javax.swing.JTextField txt_tramite;
    // End of variables declaration//GEN-END:variables
}
