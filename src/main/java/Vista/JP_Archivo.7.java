package Vista;
import Controlador.Mtc_tbl_registro_detalle_Controlador;
import Controlador.Mtc_tbl_registro_facturacion_Controlador;

import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_fecha;
import Modelo.Mtc_clase_generador_xml;
import Modelo.Mtc_tbl_catalogo_Banco;
import Modelo.Mtc_tbl_compareciente_Modelo;
import Modelo.Mtc_tbl_notaria_Banco;
import Modelo.Mtc_tbl_registro_detalle;
import Modelo.Mtc_tbl_registro_facturacion;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Level;
import javax.swing.SwingWorker;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Panel that reads an invoice detail index from the first sheet of an Excel workbook into
 * tbl_importar_detalle. It then writes the invoice and detail tables to the database through two
 * chained background workers.
 */
public class JP_Archivo extends javax.swing.JPanel {
    Mtc_clase_conexion conexion;
    String claveAcceso;
    int codUAFE;
    int id_usuario_facturacion;
    String direccionNotaria;
    ArrayList<ArrayList<String>> catalogoUAFE;

    /**
     * Carga detalle de facturacion
     */
    private void cargarDetalleFacturacion(){
        // Groups the sheet's rows by escritura number and builds one 26-field line per row with a
        // non-empty detail. Only the heaviest rows of each escritura keep their amounts.
        try {              
            Mtc_clase_generador_xml generar = new Mtc_clase_generador_xml();
            // Reloads the catalog on every read so codUAFE matches against the current database
            // descriptions.
            consultarListaCodigoDetalleUAFE();
            int row = 0, col = 0;
            ArrayList<ArrayList<String>> matriz_temporal = new ArrayList<ArrayList<String>>();
            ArrayList<ArrayList<String>> matriz = new ArrayList<ArrayList<String>>();
            
            FileInputStream archivo = new FileInputStream(txt_ruta_archivo_excel_indice_facturacion_detalle.getText());
            XSSFWorkbook libro = new XSSFWorkbook(archivo);
            XSSFSheet hoja = libro.getSheetAt(0);
            Iterator<Row> filas = hoja.iterator();
            Row fila;
            Cell celda;
            String nro_escritura = null, nro_escritura_aux = null, fecha_emision = null, tipo_comprobante = null,
                    nro_factura = null, valor_sin_iva = "0", detalle = null, 
                    otorgante_dev = "", beneficiario_dev = "";
            // Throws NumberFormatException unless the field holds a whole number.
            // informacionPreviaImportacionIndice only checks that it is not empty.
            int nro_secuencial = Integer.parseInt(txtSecuencial.getText()), 
                    fila_index = 0;
            ArrayList<String> lineaTemporal;
            boolean cambio_fila = false,
                    detalle_vacio = false;
            
            // Empty or absent cells do not reset these variables. Date, voucher type, invoice
            // number and amount carry over from the last earlier row that had them.
            while(filas.hasNext()){
                lineaTemporal = new ArrayList<String>();
                fila = filas.next();
                row = fila.getRowNum();
                Iterator<Cell> columnas = fila.cellIterator();
                int peso_fila = 0, peso_max = 0;
                // Rows 0 to 7 produce nothing, and column 0 is ignored. Every cell that is read
                // must hold text, since getStringCellValue throws for numeric cells.
                while(row > 7 && columnas.hasNext()){
                    celda = columnas.next();
                    col = celda.getColumnIndex();
                    
                    if(col > 0){
                        if(col == 1 && !celda.getStringCellValue().isEmpty()){
                            nro_escritura = celda.getStringCellValue();
                            // The sequence number advances once per change of escritura number, so
                            // all rows of one escritura build their access key with the same
                            // number. The first escritura uses the value typed in txtSecuencial
                            // unchanged.
                            if(nro_escritura_aux != null && !nro_escritura.equals(nro_escritura_aux)){
                                cambio_fila = true;
                                nro_secuencial++;
                            }
                            nro_escritura_aux = nro_escritura;
                        }
                        
                        if(col == 2 && !celda.getStringCellValue().isEmpty()){
                            // Keeps the first ten characters, which ParseFechaDiaMesAño later
                            // reads as day, month, year. A shorter text throws
                            // StringIndexOutOfBoundsException.
                            fecha_emision = celda.getStringCellValue().substring(0, 10);
                        }
                        
                        if(col == 3 && !celda.getStringCellValue().isEmpty()){
                            // "NOT" maps to code "04" and any other text to "01". Index 24 later
                            // marks "04" rows with "1".
                            tipo_comprobante = "NOT".equals(celda.getStringCellValue()) ? "04" : "01";
                        }
                        
                        if(col == 4 && !celda.getStringCellValue().isEmpty()){
                            detalle = celda.getStringCellValue();
                            detalle_vacio = false;
                        }else if(col == 4 && celda.getStringCellValue().isEmpty()){
                            // A row whose detail cell is empty adds nothing to the result and
                            // takes no part in its escritura's weights.
                            detalle_vacio = true;
                        }
                        
                        if(col == 5 && !celda.getStringCellValue().isEmpty()){
                            otorgante_dev = celda.getStringCellValue();
                            peso_fila+=2;
                        }
                        
                        if(col == 7 && !celda.getStringCellValue().isEmpty()){
                            beneficiario_dev = celda.getStringCellValue();
                            peso_fila+=1;
                        }
                        
                        if(col == 9 && !celda.getStringCellValue().isEmpty()){
                            peso_fila+=5;
                        }
                        
                        if(col == 13 && !celda.getStringCellValue().isEmpty()){
                            nro_factura = celda.getStringCellValue();
                        }
                        
                        if(col == 14 && !celda.getStringCellValue().isEmpty()){
                            String valor_sin_iva_original = celda.getStringCellValue();
                            // Drops the first two characters and the thousands commas. For
                            // example, any two-character prefix followed by "1,250.00" gives
                            // "1250.00".
                            valor_sin_iva = valor_sin_iva_original.substring(2, valor_sin_iva_original.length()).replace(",", "");
                            peso_fila+=1;
                        }
                    }
                }
				
                if(nro_escritura != null){
                    if(!detalle_vacio){
                        lineaTemporal.add(String.valueOf(Mtc_clase_estaticos.id_notaria));//0
                        lineaTemporal.add(String.valueOf(id_usuario_facturacion));//1
                        lineaTemporal.add(generar.claveAcceso(fecha_emision, tipo_comprobante, Mtc_clase_estaticos.ruc_notaria, "2", nro_factura, nro_secuencial, "1"));//2
                        lineaTemporal.add(nro_factura);//3
                        lineaTemporal.add(nro_escritura);//4
                        java.util.Date fecha_date = Mtc_clase_fecha.ParseFechaDiaMesAño(fecha_emision);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        String fecha_string = sdf.format(fecha_date);
                        lineaTemporal.add(fecha_string);//5
                        lineaTemporal.add("0");//6
                        lineaTemporal.add("0");//7
                        lineaTemporal.add(detalle);//8
                        lineaTemporal.add("1");//9
                        lineaTemporal.add(valor_sin_iva);//10
                        lineaTemporal.add("0");//11
                        lineaTemporal.add(valor_sin_iva);//12
                        lineaTemporal.add("2");//13
                        // Reads fixed positions of the selected item's text. The character at 5 is
                        // the percentage code and the characters at 9 and 10 are the rate, so
                        // every combo entry must follow that layout.
                        String codPorcentaje = cbxCodImpuestoTarifa.getSelectedItem().toString().substring(5, 6);
                        String tarifa = cbxCodImpuestoTarifa.getSelectedItem().toString().substring(9, 11);
                        lineaTemporal.add(codPorcentaje);//14
                        lineaTemporal.add(tarifa);//15
                        lineaTemporal.add(valor_sin_iva);//16
                        lineaTemporal.add(generar.valorIva(codPorcentaje, valor_sin_iva, tarifa));//17
                        lineaTemporal.add(codUAFE(detalle));//18
                        lineaTemporal.add("1");//19
                        lineaTemporal.add("40");//20
                        lineaTemporal.add("1");//21
                        lineaTemporal.add("0");//22
                        lineaTemporal.add(tipo_comprobante);//23
                        lineaTemporal.add("04".equals(tipo_comprobante) ? "1" : "0");//24
                        lineaTemporal.add(String.valueOf(peso_fila));//25
                        fila_index++;
                    }
                }
                
                // Al cambiar de escritura, solo las filas de mayor peso conservan sus valores
                if(cambio_fila || !filas.hasNext()){
                    // contains compares list contents, so a row equal in every field to one
                    // already in the group is added only once.
                    if(!filas.hasNext() && !lineaTemporal.isEmpty() && !matriz_temporal.contains(lineaTemporal)){
                        matriz_temporal.add(lineaTemporal);
                    }
                    for(int i = 0; i < matriz_temporal.size(); i++){
                        // The weight at index 25 ranks the rows of one escritura. A filled column
                        // 5 adds 2, column 7 adds 1, column 9 adds 5 and column 14 adds 1. A row
                        // with columns 5, 9 and 14 filled weighs 8, and a row with only column 7
                        // filled weighs 1.
                        if(Integer.parseInt(matriz_temporal.get(i).get(25)) > peso_max){
                            peso_max = Integer.parseInt(matriz_temporal.get(i).get(25));
                        }
                    }
                    for(int i = 0; i < matriz_temporal.size(); i++){
                        if(!String.valueOf(peso_max).equals(matriz_temporal.get(i).get(25))){
                            // The loop stops before the last index so the weight at 25 survives.
                            // Indexes 10 to 24 of every lighter row become "0", while indexes 0 to
                            // 9 stay as read. If several rows tie at the top weight, all of them
                            // keep their amounts.
                            for(int j = 0; j < matriz_temporal.get(i).size()-1; j++){
                                if(j > 9){
                                    matriz_temporal.get(i).set(j, "0");
                                }
                            }
                        }
                    }
                    matriz.addAll(matriz_temporal);
                    matriz_temporal.clear();
					cambio_fila = false;
                }
                // The first row of a new escritura is added only after the flush above, so it
                // opens the next group instead of joining the one just closed. On the last row the
                // row was already added before the flush, which is why this also checks
                // filas.hasNext().
                if(!lineaTemporal.isEmpty() && !matriz_temporal.contains(lineaTemporal) && filas.hasNext()){
                    matriz_temporal.add(lineaTemporal);
                }
            }
            
            Mtc_tbl_compareciente_Modelo mt = new Mtc_tbl_compareciente_Modelo();
            mt.tblDetalleFacturacion(tbl_importar_detalle, matriz);
        } catch (FileNotFoundException ex) {
            // A missing file or an unreadable workbook is only logged, and the detail table is
            // left as it was.
            java.util.logging.Logger.getLogger(JP_Archivo.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            java.util.logging.Logger.getLogger(JP_Archivo.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    private void consultarDireccionNotaria(){
        Mtc_tbl_notaria_Banco mb = new Mtc_tbl_notaria_Banco();
        conexion.establecerConexion();
        try(ResultSet rs = mb.consultarNombreTelefonoDireccionNotaria(conexion.getConexion(), Mtc_clase_estaticos.id_notaria);) {
            // Only the first row is used. If there is none, direccionNotaria keeps its previous
            // value.
            if (rs.next()) {
                direccionNotaria = rs.getString("mtc_clm_direccion");
            }
        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(JP_Archivo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }
    }
    
    private void consultarListaCodigoDetalleUAFE(){
        // Cleared first so repeated loads do not duplicate entries. On SQLException the list is
        // left partial or empty, and codUAFE then returns "0" for the missing descriptions.
        catalogoUAFE.clear();
        Mtc_tbl_catalogo_Banco mb = new Mtc_tbl_catalogo_Banco();
        conexion.establecerConexion();
        try(ResultSet rs = mb.listaCodigoDetalleUAFE(conexion.getConexion());) {
            while (rs.next()) {
                ArrayList<String> linea = new ArrayList<>();
                linea.add(rs.getString("mtc_clm_codigo"));
                linea.add(rs.getString("mtc_clm_descripcion"));
                catalogoUAFE.add(linea);
            }
        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(JP_Archivo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }
    }
    
    private String codUAFE(String detalle){
        // "0" is returned when no catalog description equals the trimmed detail exactly; the
        // comparison is case-sensitive.
        String cod = "0";
        for(int i = 0; i < catalogoUAFE.size(); i++){
            if(detalle.trim().equals(catalogoUAFE.get(i).get(1))){
                cod = catalogoUAFE.get(i).get(0);
                break;
            }
        }
        return cod;
    }
    
    private void importarIndiceFacturacion(){
        Mtc_tbl_registro_facturacion m = new Mtc_tbl_registro_facturacion();
        // The connection opened here stays open through both workers. It is closed only in the
        // done() of the detail worker.
        conexion.establecerConexion();
        SwingWorker swRegistrarFacturacion = new SwingWorker(){

            @Override
            protected Object doInBackground() throws Exception {
                if(tbl_importar_facturacion.getRowCount() > 0){
                    // The flag is set only when there are invoice rows, but the detail worker
                    // always resets it to 0.
                    Mtc_clase_estaticos.importando_indice = 1;
                    for(int i = 0; i < tbl_importar_facturacion.getRowCount(); i++){
                        // One model object serves every row. Each field is set again on each pass,
                        // including the two fixed to "", so no value from the previous row
                        // remains.
                        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                        m.setMtc_clm_id_usuario(Integer.parseInt(tbl_importar_facturacion.getModel().getValueAt(i, 1).toString()));
                        m.setMtc_clm_estado(tbl_importar_facturacion.getModel().getValueAt(i, 2).toString());
                        m.setMtc_clm_ambiente(tbl_importar_facturacion.getModel().getValueAt(i, 3).toString());
                        m.setMtc_clm_tipo_emision(tbl_importar_facturacion.getModel().getValueAt(i, 4).toString());
                        m.setMtc_clm_razon_social(tbl_importar_facturacion.getModel().getValueAt(i, 5).toString());
                        m.setMtc_clm_nombre_comercial(tbl_importar_facturacion.getModel().getValueAt(i, 6).toString());
                        m.setMtc_clm_ruc(tbl_importar_facturacion.getModel().getValueAt(i, 7).toString());
                        m.setMtc_clm_clave_acceso(tbl_importar_facturacion.getModel().getValueAt(i, 8).toString());
                        m.setMtc_clm_cod_doc(tbl_importar_facturacion.getModel().getValueAt(i, 9).toString());
                        m.setMtc_clm_nro_factura(tbl_importar_facturacion.getModel().getValueAt(i, 10).toString());
                        m.setMtc_clm_direccion_notaria(tbl_importar_facturacion.getModel().getValueAt(i, 11).toString());
                        m.setMtc_clm_fecha_emision(new java.sql.Date(Mtc_clase_fecha.ParseFechaAñoMesDia(tbl_importar_facturacion.getModel().getValueAt(i, 12).toString()).getTime()));
                        m.setMtc_clm_obligado_contabilidad(tbl_importar_facturacion.getModel().getValueAt(i, 13).toString());
                        m.setMtc_clm_identificacion_com("");
                        m.setMtc_clm_total_sin_imp(tbl_importar_facturacion.getModel().getValueAt(i, 14).toString());
                        m.setMtc_clm_total_descuento(tbl_importar_facturacion.getModel().getValueAt(i, 15).toString());
                        m.setMtc_clm_codigoPorcentaje(Integer.parseInt(tbl_importar_facturacion.getModel().getValueAt(i, 16).toString()));
                        m.setMtc_clm_iva(tbl_importar_facturacion.getModel().getValueAt(i, 17).toString());
                        m.setMtc_clm_valor_iva(tbl_importar_facturacion.getModel().getValueAt(i, 18).toString());
                        m.setMtc_clm_iva_0(tbl_importar_facturacion.getModel().getValueAt(i, 19).toString());
                        m.setMtc_clm_no_objeto_imp(tbl_importar_facturacion.getModel().getValueAt(i, 20).toString());
                        m.setMtc_clm_excento_iva(tbl_importar_facturacion.getModel().getValueAt(i, 21).toString());
                        m.setMtc_clm_propina(tbl_importar_facturacion.getModel().getValueAt(i, 22).toString());
                        m.setMtc_clm_importe_total(tbl_importar_facturacion.getModel().getValueAt(i, 23).toString());
                        m.setMtc_clm_moneda(tbl_importar_facturacion.getModel().getValueAt(i, 24).toString());
                        m.setMtc_clm_forma_de_pago(tbl_importar_facturacion.getModel().getValueAt(i, 25).toString());
                        m.setMtc_clm_nro_escritura(tbl_importar_facturacion.getModel().getValueAt(i, 26).toString());
                        m.setMtc_clm_nc(Integer.parseInt(tbl_importar_facturacion.getModel().getValueAt(i, 27).toString()));
                        m.setMtc_clm_nombre_archivo_xml(tbl_importar_facturacion.getModel().getValueAt(i, 28).toString());
                        m.setMtc_clm_directorio_destino("");
                        m.setMtc_clm_enviado(Integer.parseInt(tbl_importar_facturacion.getModel().getValueAt(i, 29).toString()));
                        try {
                            Mtc_tbl_registro_facturacion_Controlador.registrar_facturacion(conexion.getConexion(), m);
                        } catch (SQLException ex) {
                            java.util.logging.Logger.getLogger(JP_Archivo.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        progresoImportacion("facturacion",i);
                    }
                }
                return 0;
            }

            @Override
            protected void done() {
                // Runs on the event thread after every invoice row has been sent. As a result,
                // detail rows are registered only after the invoices.
                importarIndiceDetalle();
            }
            
        };
        swRegistrarFacturacion.execute();
    }
    
    private void importarIndiceDetalle(){
        Mtc_tbl_registro_detalle m = new Mtc_tbl_registro_detalle();
        SwingWorker swRegistrarDetalle = new SwingWorker() {

            @Override
            protected Object doInBackground() throws Exception {
                if(tbl_importar_detalle.getRowCount() > 0){
                    for(int i = 0; i < tbl_importar_detalle.getRowCount(); i++){
                        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                        m.setMtc_clm_id_usuario(Integer.parseInt(tbl_importar_detalle.getModel().getValueAt(i, 1).toString()));
                        m.setMtc_clm_clave_acceso(tbl_importar_detalle.getModel().getValueAt(i, 2).toString());
                        m.setMtc_clm_nro_factura(tbl_importar_detalle.getModel().getValueAt(i, 3).toString());
                        m.setMtc_clm_nro_escritura(tbl_importar_detalle.getModel().getValueAt(i, 4).toString());
                        m.setMtc_clm_fecha_emision(new java.sql.Date(Mtc_clase_fecha.ParseFechaAñoMesDia(tbl_importar_detalle.getModel().getValueAt(i, 5).toString()).getTime()));
                        m.setMtc_clm_codigoPrincipal(tbl_importar_detalle.getModel().getValueAt(i, 6).toString());
                        m.setMtc_clm_codigoAuxiliar(tbl_importar_detalle.getModel().getValueAt(i, 7).toString());
                        m.setMtc_clm_detalle(tbl_importar_detalle.getModel().getValueAt(i, 8).toString());
                        m.setMtc_clm_cantidad(Integer.parseInt(tbl_importar_detalle.getModel().getValueAt(i, 9).toString()));
                        m.setMtc_clm_precio_unitario(Double.parseDouble(tbl_importar_detalle.getModel().getValueAt(i, 10).toString()));
                        m.setMtc_clm_descuento(tbl_importar_detalle.getModel().getValueAt(i, 11).toString());
                        m.setMtc_clm_sin_impuestos(tbl_importar_detalle.getModel().getValueAt(i, 12).toString());
                        m.setMtc_clm_codigoImpuesto(tbl_importar_detalle.getModel().getValueAt(i, 13).toString());
                        m.setMtc_clm_codigoPorcentaje(tbl_importar_detalle.getModel().getValueAt(i, 14).toString());
                        m.setMtc_clm_tarifa(tbl_importar_detalle.getModel().getValueAt(i, 15).toString());
                        m.setMtc_clm_base_imponible(tbl_importar_detalle.getModel().getValueAt(i, 16).toString());
                        m.setMtc_clm_valor(tbl_importar_detalle.getModel().getValueAt(i, 17).toString());
                        m.setMtc_clm_uafe(Integer.parseInt(tbl_importar_detalle.getModel().getValueAt(i, 18).toString()));
                        m.setMtc_clm_principal(Integer.parseInt(tbl_importar_detalle.getModel().getValueAt(i, 19).toString()));
                        m.setMtc_clm_participacion_estado(tbl_importar_detalle.getModel().getValueAt(i, 20).toString());
                        m.setMtc_clm_autorizacion_comision(Integer.parseInt(tbl_importar_detalle.getModel().getValueAt(i, 21).toString()));
                        m.setMtc_clm_cod_doc(tbl_importar_detalle.getModel().getValueAt(i, 23).toString());
                        m.setMtc_clm_nc(Integer.parseInt(tbl_importar_detalle.getModel().getValueAt(i, 24).toString()));
                        // An exception here ends doInBackground and skips the remaining rows.
                        // done() still runs, closing the connection and clearing the import flag.
                        Mtc_tbl_registro_detalle_Controlador.registrar_detalle(conexion.getConexion(), m);
                        progresoImportacion("detalle",i);
                    }
                }
                return 0;
            }
            
            @Override
            protected void done() {
                conexion.cerrarConexion();
                Mtc_clase_estaticos.importando_indice = 0;
                System.out.println("Conexión cerrada.");
            }
            
        };
        swRegistrarDetalle.execute();
    }
    
    private boolean informacionPreviaImportacionIndice(){
        // All three inputs are required: a billing user, a tax option other than the first entry,
        // and a sequence number.
        if(!"".equals(lbl_usuarioFacturacion.getText()) && cbxCodImpuestoTarifa.getSelectedIndex() != 0 && !"".equals(txtSecuencial.getText())){
            return true;
        }else{
            return false;
        }
    }
    
    private javax.swing.JComboBox<String> cbxCodImpuestoTarifa;
    
    private javax.swing.JLabel lbl_usuarioFacturacion;
    
    private javax.swing.JTable tbl_importar_detalle;
    
    private javax.swing.JTable tbl_importar_facturacion;
    
    private javax.swing.JTextField txtSecuencial;
    
    private javax.swing.JTextField txt_ruta_archivo_excel_indice_facturacion_detalle;
}
