package Vista;

import Controlador.Mtc_clase_hilo_Consultar_Beneficiarios_Controlador;
import Controlador.Mtc_clase_hilo_Consultar_Otorgantes_Controlador;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_fecha;
import Modelo.Mtc_clase_generador_xml;
import Modelo.Mtc_tbl_compareciente_Modelo;
import Modelo.Mtc_tbl_registro_detalle;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingWorker;

import logProperties.logProperties_2;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Panel that fills tables from Excel sheets and tracks the progress of each import kind.
 */
public class JP_Archivo extends javax.swing.JPanel {

    private final static org.apache.log4j.Logger LOG = logProperties_2.getLogger(JP_Archivo.class);
    public String fecha_emision_pdf;
    public String nroEscritura;
    public String nroFactura;
    String claveAcceso;
    /**
     * Set only by seleccionarUsuarioImportacion; stays 0 until a user is chosen and goes into
     * every invoice row.
     */
    int id_usuario_facturacion;
    String direccionNotaria;

//HILO PARA CONSULTAR OTORGANTES
    public void iniciar_Hilo_Consultar_Otorgantes(JTable tabla_otorgantes, Mtc_tbl_registro_detalle tbl_detalle_hilo, String mod_origen, String op) {
        Mtc_clase_hilo_Consultar_Otorgantes_Controlador.iniciarHilo(tabla_otorgantes, tbl_detalle_hilo, mod_origen, op);
    }

// HILO PARA CONSULTAR BENEFICIARIOS
    public void iniciar_Hilo_Consultar_Beneficiarios(JTable tabla_beneficiarios, Mtc_tbl_registro_detalle tbl_detalle_hilo, String mod_origen, String op) {
        Mtc_clase_hilo_Consultar_Beneficiarios_Controlador.iniciarHilo(tabla_beneficiarios, tbl_detalle_hilo, mod_origen, op);
    }

    /**
     * Requires nroEscritura to be filled first. The revocation lookup runs on a worker thread
     * while the margin lookup runs on the calling thread, so the two can finish in either order.
     */
    private void consultarRevocatoria_y_Marginacion() {
        //CONSULTAMOS SI LA ESCRITURA TIENE NRO DE REVOCATORIA
        SwingWorker revocatoria_worker = new SwingWorker() {
            @Override
            protected Object doInBackground() throws Exception {
                consultarRevocatoria(nroEscritura);
                return null;
            }
        };
        revocatoria_worker.execute();

        //CONSULTAMOS SI LA ESCRITURA TIENE NRO DE MARGINACION
        try {
            consultarMarginacion();
        } catch (SQLException ex) {
            Logger.getLogger(JP_Archivo.class.getName()).log(Level.SEVERE, null, ex);
            LOG.error(ex);
        }
    }

    private void llenar_variables_globales() {
        // The table may be sorted or filtered, so the view index is converted before reading the
        // model; a row must be selected.
        int row = tbl_consulta_de_archivo.convertRowIndexToModel(tbl_consulta_de_archivo.getSelectedRow());
        // Columns 0 to 3 of the model hold the access key, emission date, deed number and invoice
        // number.
        this.nroEscritura = tbl_consulta_de_archivo.getModel().getValueAt(row, 2).toString();
        this.nroFactura = tbl_consulta_de_archivo.getModel().getValueAt(row, 3).toString();
        this.fecha_emision_pdf = tbl_consulta_de_archivo.getModel().getValueAt(row, 1).toString();
        this.claveAcceso = tbl_consulta_de_archivo.getModel().getValueAt(row, 0).toString();
    }

    private void copiar_archivo_PDF(String ruta_origen_pdf, String ruta_destino_pdf) {
        try {
            // Overwrites an existing destination file; a failed copy is only logged and the caller
            // is not told.
            Files.copy(FileSystems.getDefault().getPath(ruta_origen_pdf), FileSystems.getDefault().getPath(ruta_destino_pdf), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException ex) {
            Logger.getLogger(JP_Archivo.class.getName()).log(Level.SEVERE, null, ex);
            LOG.error(ex);
        }
    }

    private void cargarInfoExcelOtorgantesBeneficiarios(String tipo, JTextField path) {
        try {
            ArrayList<ArrayList<String>> matriz = new ArrayList<>();
            try (FileInputStream archivo = new FileInputStream(path.getText())) {
                XSSFWorkbook libro = new XSSFWorkbook(archivo);
                XSSFSheet hoja = libro.getSheetAt(0);
                Iterator<Row> filas = hoja.iterator();
                // The protocol and column value persist across rows, so a row with blank cells
                // inherits them from the nearest earlier row that had them.
                String nro_protocolo = null;
                String vCelda = null;
                int col = 0;
                if ("otorgantes".equals(tipo)) {
                    col = 5;
                }
                if ("beneficiarios".equals(tipo)) {
                    col = 7;
                }
                while (filas.hasNext()) {
                    ArrayList<String> lineaTemporal = new ArrayList<>();
                    Row fila = filas.next();
                    Iterator<Cell> celdas = fila.cellIterator();
                    // Sheet rows with index 0 to 7 are skipped; data starts at index 8, and column
                    // 0 is ignored below.
                    while (fila.getRowNum() > 7 && celdas.hasNext()) {

                        Cell celda = celdas.next();
                        if (celda.getColumnIndex() > 0) {
                            // getStringCellValue throws for numeric cells, so every column read
                            // here must hold text.
                            if (celda.getColumnIndex() == 1 && !celda.getStringCellValue().isEmpty()) {
                                nro_protocolo = celda.getStringCellValue();
                            }
                            if (celda.getColumnIndex() == col && !celda.getStringCellValue().isEmpty()) {
                                vCelda = celda.getStringCellValue();
                            }
                            // A pair is added only when the cell after col has text: columns 5 and
                            // 6 for otorgantes, 7 and 8 for beneficiarios; any other tipo leaves
                            // col at 0, which column 1 never matches.
                            if (celda.getColumnIndex() == col + 1 && !celda.getStringCellValue().isEmpty()) {
                                String doc = celda.getStringCellValue();
                                lineaTemporal.add(nro_protocolo);
                                lineaTemporal.add(vCelda);
                                lineaTemporal.add(doc);
                            }
                        }
                    }
                    // contains compares lists by content, so a repeated protocol, value and
                    // document triple is kept once.
                    if (!lineaTemporal.isEmpty() && !matriz.contains(lineaTemporal)) {
                        matriz.add(lineaTemporal);
                    }
                }
            }

            Mtc_tbl_compareciente_Modelo tm = new Mtc_tbl_compareciente_Modelo();
            if ("otorgantes".equals(tipo)) {
                tm.tbl_otorgantes_csv(this.tbl_otorgantes_excel, matriz);
            }
            if ("beneficiarios".equals(tipo)) {
                tm.tbl_beneficiarios_csv(this.tbl_beneficiarios_excel, matriz);
            }
        } catch (FileNotFoundException ex) {
            Logger.getLogger(JP_Archivo.class.getName()).log(Level.SEVERE, null, ex);
            LOG.error(ex);
        } catch (IOException ex) {
            Logger.getLogger(JP_Archivo.class.getName()).log(Level.SEVERE, null, ex);
            LOG.error(ex);
        }
    }

    /**
     * Column 9 is paired with the current protocol; duplicate pairs are kept once.
     */
    private void cargarInfoExcelCuantias(JTextField path) {
        try {
            ArrayList<ArrayList<String>> matriz = new ArrayList<>();
            try (FileInputStream archivo = new FileInputStream(path.getText())) {
                XSSFWorkbook libro = new XSSFWorkbook(archivo);
                XSSFSheet hoja = libro.getSheetAt(0);
                Iterator<Row> filas = hoja.iterator();
                String nro_protocolo = null;
                while (filas.hasNext()) {
                    ArrayList<String> lineaTemporal = new ArrayList<>();
                    Row fila = filas.next();
                    Iterator<Cell> celdas = fila.cellIterator();
                    while (fila.getRowNum() > 7 && celdas.hasNext()) {
                        Cell celda = celdas.next();
                        if (celda.getColumnIndex() > 0) {
                            if (celda.getColumnIndex() == 1 && !celda.getStringCellValue().isEmpty()) {
                                nro_protocolo = celda.getStringCellValue();
                            }
                            if (celda.getColumnIndex() == 9 && !celda.getStringCellValue().isEmpty()) {
                                String vCelda = celda.getStringCellValue();
                                lineaTemporal.add(nro_protocolo);
                                lineaTemporal.add(vCelda);
                            }
                        }
                    }
                    if (!lineaTemporal.isEmpty() && !matriz.contains(lineaTemporal)) {
                        matriz.add(lineaTemporal);
                    }
                }
            }
            Mtc_tbl_compareciente_Modelo tm = new Mtc_tbl_compareciente_Modelo();
            tm.tbl_cuantias_csv(this.tbl_cuantias_excel, matriz);
        } catch (FileNotFoundException ex) {
            Logger.getLogger(JP_Archivo.class.getName()).log(Level.SEVERE, null, ex);
            LOG.error(ex);
        } catch (IOException ex) {
            Logger.getLogger(JP_Archivo.class.getName()).log(Level.SEVERE, null, ex);
            LOG.error(ex);
        }
    }

    private void cargarFolios(JTextField path) {
        try {
            ArrayList<ArrayList<String>> matriz = new ArrayList<>();
            try (FileInputStream archivo = new FileInputStream(path.getText())) {
                XSSFWorkbook libro = new XSSFWorkbook(archivo);
                XSSFSheet hoja = libro.getSheetAt(0);
                Iterator<Row> filas = hoja.iterator();
                String nro_protocolo = "";
                String folio_desde = "";
                String folio_hasta = "";
                String nro_fojas = "";
                String nro_factura = "";
                while (filas.hasNext()) {
                    ArrayList<String> lineaTemporal = new ArrayList<>();
                    Row fila = filas.next();
                    Iterator<Cell> celdas = fila.cellIterator();
                    while (fila.getRowNum() > 7 && celdas.hasNext()) {
                        Cell celda = celdas.next();
                        if (celda.getColumnIndex() > 0) {
                            if (celda.getColumnIndex() == 1 && !celda.getStringCellValue().isEmpty()) {
                                nro_protocolo = celda.getStringCellValue();
                            }
                            if (celda.getColumnIndex() == 10 && !celda.getStringCellValue().isEmpty()) {
                                folio_desde = celda.getStringCellValue();
                            }
                            if (celda.getColumnIndex() == 11 && !celda.getStringCellValue().isEmpty()) {
                                folio_hasta = celda.getStringCellValue();
                            }
                            if (celda.getColumnIndex() == 12 && !celda.getStringCellValue().isEmpty()) {
                                nro_fojas = celda.getStringCellValue();
                            }
                            if (celda.getColumnIndex() == 13 && !celda.getStringCellValue().isEmpty()) {
                                nro_factura = celda.getStringCellValue();
                                // A row is added only when all five values are present by the time
                                // column 13 is read; they are then cleared, so the next row must
                                // supply all five again.
                                if (!"".equals(nro_protocolo) && !"".equals(folio_desde) && !"".equals(folio_hasta) && !"".equals(nro_fojas) && !"".equals(nro_factura)) {
                                    lineaTemporal.add(nro_protocolo);
                                    lineaTemporal.add(folio_desde);
                                    lineaTemporal.add(folio_hasta);
                                    lineaTemporal.add(nro_fojas);
                                    lineaTemporal.add(nro_factura);
                                    nro_protocolo = "";
                                    folio_desde = "";
                                    folio_hasta = "";
                                    nro_fojas = "";
                                    nro_factura = "";
                                }
                            }
                        }
                    }
                    if (!lineaTemporal.isEmpty() && !matriz.contains(lineaTemporal)) {
                        matriz.add(lineaTemporal);
                    }
                }
            }
            Mtc_tbl_compareciente_Modelo tm = new Mtc_tbl_compareciente_Modelo();
            tm.tbl_folios_csv(this.tbl_folios_excel, matriz);
        } catch (FileNotFoundException ex) {
            Logger.getLogger(JP_Archivo.class.getName()).log(Level.SEVERE, null, ex);
            LOG.error(ex);
        } catch (IOException ex) {
            Logger.getLogger(JP_Archivo.class.getName()).log(Level.SEVERE, null, ex);
            LOG.error(ex);
        }
    }

    private void progresoImportacion(String tipo, int i) {
        if ("otorgantes".equals(tipo)) {
            // The total comes from the label filled by conteoDeTramitesParaImportar and must be
            // integer text; it is held as a double so i / total is not truncated to 0.
            double total = Integer.valueOf(lbl_total_otorgantes.getText());
            // i is treated as a zero-based count; on the last item it is bumped so the bar ends
            // full. With total 5, i = 4 shows 5 uploaded, 0 remaining, 100; i = 2 shows 2, 3 and
            // 40.
            if (i + 1 == total) {
                i++;
            }
            double restantes = total - i;
            this.lbl_subidos_otorgantes.setText(String.valueOf(i));
            this.lbl_restantes_otorgantes.setText(String.valueOf((int) restantes));
            double progreso = (i / total) * 100;
            this.jProgressBar_otorgantes.setValue((int) progreso);
        }
        if ("beneficiarios".equals(tipo)) {
            double total = Integer.valueOf(lbl_total_beneficiarios.getText());
            if (i + 1 == total) {
                i++;
            }
            double restantes = total - i;
            this.lbl_subidos_beneficiarios.setText(String.valueOf(i));
            this.lbl_restantes_beneficiarios.setText(String.valueOf((int) restantes));
            double progreso = (i / total) * 100;
            this.jProgressBar_beneficiarios.setValue((int) progreso);
        }
        if ("cuantias".equals(tipo)) {
            double total = Integer.valueOf(lbl_total_cuantias.getText());
            if (i + 1 == total) {
                i++;
            }
            double restantes = total - i;
            this.lbl_subidos_cuantias.setText(String.valueOf(i));
            this.lbl_restantes_cuantias.setText(String.valueOf((int) restantes));
            double progreso = (i / total) * 100;
            this.jProgressBar_cuantias.setValue((int) progreso);
        }
        if ("folios".equals(tipo)) {
            double total = Integer.valueOf(lbl_total_folios.getText());
            if (i + 1 == total) {
                i++;
            }
            double restantes = total - i;
            this.lbl_subidos_folios.setText(String.valueOf(i));
            this.lbl_restantes_folios.setText(String.valueOf((int) restantes));
            double progreso = (i / total) * 100;
            this.jProgressBar_folios.setValue((int) progreso);
        }
        if ("facturacion".equals(tipo)) {
            double total = Integer.valueOf(lbl_total_facturacion_progreso.getText());
            if (i + 1 == total) {
                i++;
            }
            double restantes = total - i;
            this.lbl_subidos_facturacion_progreso.setText(String.valueOf(i));
            this.lbl_restantes_facturacion_progreso.setText(String.valueOf((int) restantes));
            double progreso = (i / total) * 100;
            this.jProgressBar_facturacion_progreso.setValue((int) progreso);
        }
        if ("detalle".equals(tipo)) {
            double total = Integer.valueOf(lbl_total_detalle_progreso.getText());
            if (i + 1 == total) {
                i++;
            }
            double restantes = total - i;
            this.lbl_subidos_detalle_progreso.setText(String.valueOf(i));
            this.lbl_restantes_detalle_progreso.setText(String.valueOf((int) restantes));
            double progreso = (i / total) * 100;
            this.jProgressBar_detalle_progreso.setValue((int) progreso);
        }
    }

    /**
     * Sets both the total and the remaining label to the row count before an import starts.
     */
    private void conteoDeTramitesParaImportar(JTable tabla, JLabel text1, JLabel text2) {
        int cantidad = tabla.getRowCount();
        text1.setText(String.valueOf(cantidad));
        text2.setText(String.valueOf(cantidad));
    }

    private void seleccionarUsuarioImportacion() {
        // The dialog is modal, so setVisible blocks until it closes and the static selection
        // fields can be read right after.
        JD_Listas_de_Seleccion dialog = new JD_Listas_de_Seleccion(new JFrame(), true);
        JD_Listas_de_Seleccion.tipo_lista = "lista_usuarios";
        dialog.setVisible(true);
        // An empty name means nothing was chosen; the earlier id_usuario_facturacion is then kept.
        if (!"".equals(JD_Listas_de_Seleccion.nombre)) {
            this.id_usuario_facturacion = JD_Listas_de_Seleccion.id_usuario;
            try {
                this.lbl_usuarioFacturacion.setText(" " + JD_Listas_de_Seleccion.nombre);
            } catch (Exception e) {
                System.out.println(e.getMessage());
            }
        }
    }

//CARGA EL REGISTRO DE FACTURACION DESDE EL EXCEL
    private void cargarRegistroFacturacion() {
        try {
            // Runs first so that direccionNotaria is loaded before it is copied into each row
            // below.
            consultarDireccionNotaria();
            Mtc_clase_generador_xml generador = new Mtc_clase_generador_xml();
            ArrayList<ArrayList<String>> matriz = new ArrayList<>();
            FileInputStream archivo = new FileInputStream(txt_ruta_archivo_excel_indice_facturacion_detalle.getText());
            XSSFWorkbook libro = new XSSFWorkbook(archivo);
            XSSFSheet hoja = libro.getSheetAt(0);
            Iterator<Row> filas = hoja.iterator();
            // These values carry over from earlier rows, so a row with a blank column 1, 2, 3 or
            // 13 reuses the last non-blank value seen above it.
            String nro_escritura = null;
            String fecha_emision = null;
            String tipo_comprobante = null;
            String nro_factura = null;
            // The sequential must be an integer in the text field or parseInt throws before
            // anything is read; it rises by one for each invoice row built, so a sheet of three
            // invoices starting at 100 uses 100, 101 and 102.
            int nro_secuencial = Integer.parseInt(this.txtSecuencial.getText());
            while (filas.hasNext()) {
                ArrayList<String> lineaTemporal = new ArrayList<>();
                Row fila = filas.next();
                Iterator<Cell> celdas = fila.cellIterator();
                while (fila.getRowNum() > 7 && celdas.hasNext()) {
                    Cell celda = celdas.next();
                    if (celda.getColumnIndex() > 0) {
                        if (celda.getColumnIndex() == 1 && !celda.getStringCellValue().isEmpty()) {
                            nro_escritura = celda.getStringCellValue();
                        }
                        if (celda.getColumnIndex() == 2 && !celda.getStringCellValue().isEmpty()) {
                            // Keeps only the first ten characters of the cell; that date is passed
                            // as-is to claveAcceso and is parsed as day-month-year only for the
                            // yyyy-MM-dd value below.
                            fecha_emision = celda.getStringCellValue().substring(0, 10);
                        }
                        if (celda.getColumnIndex() == 3 && !celda.getStringCellValue().isEmpty()) {
                            // "NOT" in column 3 gives type "04", any other text gives "01"; the
                            // flag added near the end of the row follows the same rule ("1" for
                            // "04").
                            tipo_comprobante = ("NOT".equals(celda.getStringCellValue())) ? "04" : "01";
                        }
                        if (celda.getColumnIndex() == 13 && !celda.getStringCellValue().isEmpty()) {
                            nro_factura = celda.getStringCellValue();
                        }
                        if (celda.getColumnIndex() == 14 && !celda.getStringCellValue().isEmpty()) {
                            String valor_sin_iva_original = celda.getStringCellValue();
                            // Drops the first two characters (the dollar sign and the character
                            // after it) and then every comma, so "$ 1,250.00" becomes "1250.00"; a
                            // text shorter than two characters throws
                            // StringIndexOutOfBoundsException.
                            String valor_sin_iva = valor_sin_iva_original.substring(2, valor_sin_iva_original.length()).replace(",", ""); //DE ESTA MANERA EXTRAIGO EL VALOR QUE VIENE DESPUES EL SIGNO DE DOLAR
                            // The row is one flat list of 30 values handed unchanged to
                            // tblRegistroFacturacion, so its order and count are the row layout; a
                            // row is only built when column 14 has a value.
                            lineaTemporal.add(String.valueOf(Mtc_clase_estaticos.id_notaria));
                            lineaTemporal.add(String.valueOf(this.id_usuario_facturacion));
                            lineaTemporal.add("NO AUTORIZADA");
                            lineaTemporal.add("2");
                            lineaTemporal.add("1");
                            lineaTemporal.add(Mtc_clase_estaticos.nombre_notario);
                            lineaTemporal.add(Mtc_clase_estaticos.nombre_notaria);
                            lineaTemporal.add(Mtc_clase_estaticos.ruc_notaria);
                            lineaTemporal.add(generador.claveAcceso(fecha_emision, tipo_comprobante, Mtc_clase_estaticos.ruc_notaria, "2", nro_factura, nro_secuencial, "1"));
                            lineaTemporal.add(tipo_comprobante);
                            lineaTemporal.add(nro_factura);
                            lineaTemporal.add(this.direccionNotaria);
                            java.util.Date fecha_date = Mtc_clase_fecha.ParseFechaDiaMesAño(fecha_emision);
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            String fecha_string = sdf.format(fecha_date);
                            lineaTemporal.add(fecha_string);
                            lineaTemporal.add("NO");
                            lineaTemporal.add(valor_sin_iva);
                            lineaTemporal.add("0");
                            // Reads fixed positions of the selected item text: one character at
                            // index 5 and two at 9 to 10, so every combo entry must be at least 11
                            // characters long and keep that layout.
                            String codPorcentaje = cbxCodImpuestoTarifa.getSelectedItem().toString().substring(5, 6); //OBTENEMOS EL CODIGO DE PORCENTAJE
                            String tarifa = cbxCodImpuestoTarifa.getSelectedItem().toString().substring(9, 11);      //OBTENEMOS LA TARIFA
                            lineaTemporal.add(codPorcentaje);
                            lineaTemporal.add(valor_sin_iva);
                            String valor_iva = generador.valorIva("2", valor_sin_iva, tarifa);       // VALOR IVA CALCULADO EN BASE A LA TARIFA
                            lineaTemporal.add(valor_iva);
                            lineaTemporal.add("0");
                            lineaTemporal.add("0");
                            lineaTemporal.add("0");
                            lineaTemporal.add("0");
                            lineaTemporal.add(generador.valorMasIva(valor_sin_iva, valor_iva));
                            lineaTemporal.add("DOLAR");
                            lineaTemporal.add("01");
                            lineaTemporal.add(nro_escritura);
                            lineaTemporal.add(("04".equals(tipo_comprobante)) ? "1" : "0");
                            lineaTemporal.add("Sin archivo");
                            lineaTemporal.add("0");

                            nro_secuencial++;
                        }
                    }
                }
                if (!lineaTemporal.isEmpty() && !matriz.contains(lineaTemporal)) {
                    matriz.add(lineaTemporal);
                }
            }

            Mtc_tbl_compareciente_Modelo mt = new Mtc_tbl_compareciente_Modelo();
            mt.tblRegistroFacturacion(this.tbl_importar_facturacion, matriz);
        } catch (FileNotFoundException ex) {
            Logger.getLogger(JP_Archivo.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(JP_Archivo.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JComboBox<String> cbxCodImpuestoTarifa;
    private JProgressBar jProgressBar_beneficiarios;
    private JProgressBar jProgressBar_cuantias;
    private JProgressBar jProgressBar_detalle_progreso;
    private JProgressBar jProgressBar_facturacion_progreso;
    private JProgressBar jProgressBar_folios;
    private JProgressBar jProgressBar_otorgantes;
    private JLabel lbl_restantes_beneficiarios;
    private JLabel lbl_restantes_cuantias;
    private JLabel lbl_restantes_detalle_progreso;
    private JLabel lbl_restantes_facturacion_progreso;
    private JLabel lbl_restantes_folios;
    private JLabel lbl_restantes_otorgantes;
    private JLabel lbl_subidos_beneficiarios;
    private JLabel lbl_subidos_cuantias;
    private JLabel lbl_subidos_detalle_progreso;
    private JLabel lbl_subidos_facturacion_progreso;
    private JLabel lbl_subidos_folios;
    private JLabel lbl_subidos_otorgantes;
    private JLabel lbl_total_beneficiarios;
    private JLabel lbl_total_cuantias;
    private JLabel lbl_total_detalle_progreso;
    private JLabel lbl_total_facturacion_progreso;
    private JLabel lbl_total_folios;
    private JLabel lbl_total_otorgantes;
    private JLabel lbl_usuarioFacturacion;
    private JTable tbl_beneficiarios_excel;
    private JTable tbl_consulta_de_archivo;
    private JTable tbl_cuantias_excel;
    private JTable tbl_folios_excel;
    private JTable tbl_importar_facturacion;
    private JTable tbl_otorgantes_excel;
    private JTextField txtSecuencial;
    private JTextField txt_ruta_archivo_excel_indice_facturacion_detalle;
    // End of variables declaration//GEN-END:variables
}
