package Vista;
import Modelo.Mtc_clase_control_componente;
import Modelo.Mtc_clase_control_jtable;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_escritura;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_prefs;
import Modelo.Mtc_clase_reportes;
import Modelo.Mtc_tbl_caja_flujo;
import Modelo.Mtc_tbl_registro_facturacion;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class JP_Informes extends javax.swing.JPanel {

    /**
     * false means the month/year filter is in effect.
     */
    boolean rango = false;
    /**
     * Filled by consultarRegistros and read when building the Excel sheet.
     */
    List<Mtc_tbl_registro_facturacion> datosFacturacion;
    
    private void btn_imprimir_reporte_cxcActionPerformed(java.awt.event.ActionEvent evt) {                                                     
        // Nothing is printed when the table is empty.
        if(tbl_cxc.getRowCount() > 0){
            Mtc_clase_reportes r = new Mtc_clase_reportes();

            if("Todo".equals(cbx_filtro_cxc.getSelectedItem())){
                r.Reporte_Contable_CXC_Todo(Mtc_clase_estaticos.id_notaria, lbl_saldo_total_cxc.getText(), lbl_cobrables_cxc.getText(), lbl_incobrables_cxc.getText());
            }
            if("Por cliente".equals(cbx_filtro_cxc.getSelectedItem())){
                r.Reporte_Contable_CXC_Por_cliente(Mtc_clase_estaticos.id_notaria, lbl_nombre_deudor.getText(), lbl_identificacion_deudor.getText(), lbl_saldo_total_cxc.getText(), lbl_cobrables_cxc.getText(), lbl_incobrables_cxc.getText());
            }
        }
    } 
    
    private void btn_imprimir_reporte_comision_matrizadorActionPerformed(java.awt.event.ActionEvent evt) {                                                                     
        if(tbl_comisiones_matrizador.getRowCount() > 0){
            // A 0% in column 5 (Participación al Estado) blocks the report entirely, and only a
            // message is shown.
            if(Mtc_clase_control_jtable.buscarValor(tbl_comisiones_matrizador, 5, "0%")){
                Mtc_clase_dialogo.mensaje_personalizado("error","Atención:\nExisten trámites con Participación al Estado en 0%.");
            }else{                      
                Mtc_clase_reportes r = new Mtc_clase_reportes();
            
                // Either IVA checkbox selects the IVA variant, which also takes the subtotal and
                // IVA labels.
                if(chbx_desglosar_iva_comision.isSelected() || chbx_incluir_iva_comision.isSelected()){
                    // The month index starts at 0, so +1 gives the calendar month, e.g. index 0
                    // gives 1.
                    r.Reporte_Comision_Matrizador_IVA(Mtc_clase_estaticos.id_notaria, lbl_matrizadores.getText(), cbx_mes_comision_matrizador.getSelectedIndex() + 1, jych_año_comision_matrizador.getYear(), cbx_mes_comision_matrizador.getSelectedItem().toString(), lbl_comision_subtotal.getText(), lbl_comision_iva.getText(), lbl_comision_total.getText());
                }else{
                    r.Reporte_Comision_Matrizador(Mtc_clase_estaticos.id_notaria, lbl_matrizadores.getText(), cbx_mes_comision_matrizador.getSelectedIndex() + 1, jych_año_comision_matrizador.getYear(), cbx_mes_comision_matrizador.getSelectedItem().toString(), lbl_comision_total.getText());
                }
            }       
        }
    }  
    
    private void jdch_fecha_aPropertyChange(java.beans.PropertyChangeEvent evt) {                                            
        // Any change to the invoice filter clears the table and resets the totals ("encerar"), so
        // shown figures never belong to another period.
        Mtc_clase_control_jtable.limpiarTablaOrdenada(tbl_facturas);
        calculoRegistroFacturacionAux("encerar");
    } 
    
    private void jdch_fecha_bPropertyChange(java.beans.PropertyChangeEvent evt) {
        Mtc_clase_control_jtable.limpiarTablaOrdenada(tbl_facturas);
        calculoRegistroFacturacionAux("encerar");
    } 
    
    private void jych_año_facturaPropertyChange(java.beans.PropertyChangeEvent evt) {
        Mtc_clase_control_jtable.limpiarTablaOrdenada(tbl_facturas);
        calculoRegistroFacturacionAux("encerar");
    }
    
    private void cbx_mes_facturaActionPerformed(java.awt.event.ActionEvent evt) {
        Mtc_clase_control_jtable.limpiarTablaOrdenada(tbl_facturas);
        calculoRegistroFacturacionAux("encerar");
    }                                       
    
    private void txt_iva_desgloseKeyTyped(java.awt.event.KeyEvent evt) {                                          
        // Only decimal input is accepted. 5 is the argument passed to soloNumerosDecimales.
        Mtc_clase_escritura.soloNumerosDecimales(txt_iva_desglose, evt, 5);
    }
    
    private void chbx_desglosar_iva_comisionActionPerformed(java.awt.event.ActionEvent evt) {
        // The two IVA options exclude each other. setSelected does not fire an ActionEvent, so the
        // other handler does not run.
        chbx_incluir_iva_comision.setSelected(false);
        calcularComisionMatrizador();
        // The chosen mode and the IVA text are stored per user.
        Mtc_clase_prefs.prefsUsConfIvaComision(JP_Informes.class, this, "set", Mtc_clase_estaticos.id_usuario, "desglosarIva", txt_iva_desglose.getText());
    }
    
    private void chbx_incluir_iva_comisionActionPerformed(java.awt.event.ActionEvent evt) {
        chbx_desglosar_iva_comision.setSelected(false);
        calcularComisionMatrizador();
        // Same as above, but stored under the "incluirIva" mode.
        Mtc_clase_prefs.prefsUsConfIvaComision(JP_Informes.class, this, "set", Mtc_clase_estaticos.id_usuario, "incluirIva", txt_iva_desglose.getText());
    }
    
    private void btn_reporte_facturacion_excelActionPerformed(java.awt.event.ActionEvent evt) {                                                      
        String nombre_notaria = nombreNotaria();
         
        // Creamos el libro de trabajo de Excel formato OOXML
        Workbook book = new XSSFWorkbook();
        
        // La hoja donde pondremos los datos
        Sheet sheet = book.createSheet("Facturación");
        
        //Merged cells
        sheet.addMergedRegion( new CellRangeAddress(0, 0, 0, 10) );
        sheet.addMergedRegion( new CellRangeAddress(1, 1, 0, 10) );
        
        // Creamos el nombre del documento
        Row row_0 = sheet.createRow(0);
        Cell cell_0_row_0 = row_0.createCell(0);
        cell_0_row_0.setCellValue("REPORTE DE FACTURACIÓN");
        CellStyle styleAlign = book.createCellStyle();
        styleAlign.setAlignment(HorizontalAlignment.CENTER);
        cell_0_row_0.setCellStyle(styleAlign);
        
        CellStyle styleBorder = book.createCellStyle();
        styleBorder.setBorderBottom(BorderStyle.THIN);     
        styleBorder.setAlignment(HorizontalAlignment.CENTER); 
        Row row_1 = sheet.createRow(1);
        
        // Every cell of row 1 gets the bordered style so the bottom line runs across the whole
        // merged width. Only cell 0 carries the notary name.
        for(int i = 0; i <= 10; i++){
            Cell celda = row_1.createCell(i);
            celda.setCellStyle(styleBorder);
            if(i == 0){
                celda.setCellValue(nombre_notaria);
            }
        }
 
        // Creamos filtro según opción seleccionada
        Row row_2 = sheet.createRow(2);
        
        String aux = "";
        
        // Filtro de fecha
        
        if(rango){
            aux = "rango";
            // Dates go into the sheet as yyyy-MM-dd text, e.g. 2024-03-05.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String fecha_a = sdf.format(jdch_fecha_a.getDate());
            String fecha_b = sdf.format(jdch_fecha_b.getDate());
            
            row_2.createCell(0).setCellValue("Del:");
            row_2.createCell(1).setCellValue(fecha_a);
            row_2.createCell(2).setCellValue("Al:");
            row_2.createCell(3).setCellValue(fecha_b);
        }else{
            aux = "mes";
            row_2.createCell(0).setCellValue("Mes:");
            row_2.createCell(1).setCellValue(cbx_mes_factura.getSelectedItem().toString());
            row_2.createCell(2).setCellValue("Año:");
            // The year is written as a number, not as text.
            row_2.createCell(3).setCellValue((int)jych_año_factura.getValue());
        }
        
        // Creamos la cabecera (enumeramos las columnas)
        Row row_3 = sheet.createRow(3);       
        row_3.createCell(0).setCellValue("NRO ESCRITURA");
        row_3.createCell(1).setCellValue("NRO FACTURA");
        row_3.createCell(2).setCellValue("FECHA EMISION");
        row_3.createCell(3).setCellValue("IDENTIFICACIÓN");
        row_3.createCell(4).setCellValue("COMPRADOR");
        row_3.createCell(5).setCellValue("SUBTOTAL");
        row_3.createCell(6).setCellValue("SUB 0");
        row_3.createCell(7).setCellValue("IVA");
        row_3.createCell(8).setCellValue("TOTAL");
        row_3.createCell(9).setCellValue("TIPO");
        row_3.createCell(10).setCellValue("DOC AFECTADO");
        
        // Creamos los datos para el contenido
        
        //Obtenemos la información según el filtro
        consultarRegistros("facturas",aux,"excel");
        
        CellStyle style_date = book.createCellStyle();
        CreationHelper ch = book.getCreationHelper();
        
        // This pattern is applied to the emission date cells in column 2.
        style_date.setDataFormat(ch.createDataFormat().getFormat("dd/MM/yyyy"));
        
        // Data starts at sheet row 4, after the title (0), notary name (1), filter (2) and header
        // (3). The first record goes to row 4.
        for (int i = 0; i < datosFacturacion.size(); i++) {
            Row row = sheet.createRow(i+4);
            
            Cell celda_0 = row.createCell(0);
            celda_0.setCellValue(datosFacturacion.get(i).getMtc_clm_nro_escritura());
            
            Cell celda_1 = row.createCell(1);
            celda_1.setCellValue(datosFacturacion.get(i).getMtc_clm_nro_factura());
            
            Cell celda_2 = row.createCell(2);
            celda_2.setCellValue(datosFacturacion.get(i).getMtc_clm_fecha_emision());
            celda_2.setCellStyle(style_date);
            
            Cell celda_3 = row.createCell(3);
            celda_3.setCellValue(datosFacturacion.get(i).getMtc_clm_identificacion_com());
            
            Cell celda_4 = row.createCell(4);
            celda_4.setCellValue(datosFacturacion.get(i).getMtc_clm_razon_social_com());
            
            Cell celda_5 = row.createCell(5);
            celda_5.setCellValue(datosFacturacion.get(i).getMtc_clm_total_sin_imp_decimal().doubleValue());
            
            Cell celda_6 = row.createCell(6);
            celda_6.setCellValue(datosFacturacion.get(i).getMtc_clm_iva_0_decimal().doubleValue());
            
            Cell celda_7 = row.createCell(7);
            celda_7.setCellValue(datosFacturacion.get(i).getIva_decimal().doubleValue());
            
            Cell celda_8 = row.createCell(8);
            celda_8.setCellValue(datosFacturacion.get(i).getMtc_clm_importe_total_decimal().doubleValue());
            
            Cell celda_9 = row.createCell(9);
            celda_9.setCellValue(datosFacturacion.get(i).getTipo());
            
            Cell celda_10 = row.createCell(10);
            celda_10.setCellValue(datosFacturacion.get(i).getDocAfectado());
        }
        
        //Autoajustar tamaño de columnas
        for(int i = 0; i <= 10; i++){
            sheet.autoSizeColumn(i);
        }
        
        JFileChooser chooser = new JFileChooser();
        chooser.setDialogTitle("Seleccione la carpeta de destino del archivo");
        chooser.setFileFilter(new FileNameExtensionFilter("Libro de Excel (*.xlsx)", "xlsx")); //Filtro de extensiones
        
        int respuesta = chooser.showSaveDialog(null);
        
        // On cancel nothing is written and the workbook is dropped.
        if (respuesta == JFileChooser.APPROVE_OPTION) {
            File f = chooser.getSelectedFile();
            try {
                // ".xlsx" is always appended to the chosen name, whatever the user typed.
                FileOutputStream fileout = new FileOutputStream(f.getAbsolutePath()+".xlsx");
                book.write(fileout);
                fileout.close();
            } catch (FileNotFoundException ex) {
                Logger.getLogger(JP_Informes.class.getName()).log(Level.SEVERE, null, ex);
            } catch (IOException ex) {
                Logger.getLogger(JP_Informes.class.getName()).log(Level.SEVERE, null, ex);
            }     
        }

    }
    
    private void btn_ver_registros_detalle_cajaActionPerformed(java.awt.event.ActionEvent evt) {
        //Obtenemos la informacion segun el filtro
        consultarRegistros("caja","","tabla");
        // This runs after the query so the values come from the new records.
        cargarValores();
    }
    
    private void tbl_cajaMouseClicked(java.awt.event.MouseEvent evt) {                                      
        int columna = tbl_caja.getColumnModel().getColumnIndexAtX(evt.getX());
        // The clicked row comes from dividing the Y position by the fixed row height, e.g. y=47
        // with 16-pixel rows gives row 2. This only holds while every row has the same height.
        int row = evt.getY()/tbl_caja.getRowHeight();

        // A click below the last row, or outside any column (where getColumnIndexAtX gives -1),
        // yields an index outside the table, so it is ignored here.
        if (row < tbl_caja.getRowCount() && row >= 0 && columna < tbl_caja.getColumnCount() && columna >= 0) {
            Object value = tbl_caja.getValueAt(row, columna);

            // Only cells holding a JLabel act as buttons. The label's name tells which action was
            // clicked.
            if (value instanceof JLabel) {
                ((JLabel) value).doLayout();
                JLabel boton = (JLabel) value;
                if(boton.getName().equals("btn_imprimir_detalle")){
                    Mtc_tbl_caja_flujo parametros = new Mtc_tbl_caja_flujo();
                    // Model column 0 holds the user id. Columns 11 to 20 hold the amounts, which
                    // are passed on as text in this order.
                    parametros.setMtc_clm_id_usuario(Integer.valueOf(tbl_caja.getModel().getValueAt(row, 0).toString()));

                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    // The date comes from the caja date chooser, not from the row.
                    String fechaEmision = sdf.format(jdch_fecha_facturacion_detalle_caja.getDate());

                    parametros.setMtc_clm_fecha_facturacion(fechaEmision);
                    parametros.setMtc_clm_ingresos(tbl_caja.getModel().getValueAt(row, 11).toString());
                    parametros.setMtc_clm_egresos(tbl_caja.getModel().getValueAt(row, 12).toString());
                    parametros.setMtc_clm_cheque(tbl_caja.getModel().getValueAt(row, 13).toString());
                    parametros.setMtc_clm_transferencia_bancaria(tbl_caja.getModel().getValueAt(row, 14).toString());
                    parametros.setMtc_clm_tarjeta_credito(tbl_caja.getModel().getValueAt(row, 15).toString());
                    parametros.setMtc_clm_tarjeta_debito(tbl_caja.getModel().getValueAt(row, 16).toString());
                    parametros.setMtc_clm_retenciones(tbl_caja.getModel().getValueAt(row, 17).toString());
                    parametros.setMtc_clm_cxc(tbl_caja.getModel().getValueAt(row, 18).toString());
                    parametros.setMtc_clm_nc(tbl_caja.getModel().getValueAt(row, 19).toString());
                    parametros.setMtc_clm_efectivo(tbl_caja.getModel().getValueAt(row, 20).toString());

                    imprimirFacturacionDiaria(parametros);          
                }
            }
        } 
    }                                     
    
    private void lbl_matrizadoresMouseClicked(java.awt.event.MouseEvent evt) {
        JD_Listas_de_Seleccion dialog = new JD_Listas_de_Seleccion(new JFrame(), true);
        // tipo_lista is static, so it is set before the dialog is shown.
        JD_Listas_de_Seleccion.tipo_lista = "lista_matrizadores";
        dialog.setVisible(true);
        // An empty nombre after the dialog closes leaves the label unchanged.
        if(!"".equals(JD_Listas_de_Seleccion.nombre)){
            lbl_matrizadores.setText(JD_Listas_de_Seleccion.nombre);
        }
    }
    
    private void lbl_matrizadores_asignar_comisionMouseClicked(java.awt.event.MouseEvent evt) {
        JD_Listas_de_Seleccion dialog = new JD_Listas_de_Seleccion(new JFrame(), true);
        JD_Listas_de_Seleccion.tipo_lista = "lista_matrizadores";
        dialog.setVisible(true);
        if(!"".equals(JD_Listas_de_Seleccion.nombre)){
            lbl_matrizadores_asignar_comision.setText(JD_Listas_de_Seleccion.nombre);
        } 
    }
    
    private void btn_guardar_configuracion_tramite_por_matrizadorActionPerformed(java.awt.event.ActionEvent evt) {
        // The detail is updated first, then the commission data is reloaded.
        matrizadorCNJ("U","detalle");
        matrizadorCNJ("R","comision");
    }
    
    private void btn_actualizar_panelActionPerformed(java.awt.event.ActionEvent evt) {
        // The panel reloads by replacing itself with a new instance. The name "Informes" lets
        // eliminarComponente find it later.
        if(JF_Principal.jp_CardLayout.getComponentCount() > 0){
            Mtc_clase_control_componente.eliminarComponente("Informes");

            JPanel panel = new JP_Informes();
            panel.setName("Informes");
            JF_Principal.jp_CardLayout.remove(this);
            JF_Principal.jp_CardLayout.add(panel);
            JF_Principal.jp_CardLayout.updateUI();
        } 
    }
    
    private void txt_iva_desgloseKeyReleased(java.awt.event.KeyEvent evt) {
        // Each key release stores the current IVA text under "desglosarIva".
        Mtc_clase_prefs.prefsUsConfIvaComision(JP_Informes.class, this, "set", Mtc_clase_estaticos.id_usuario, "desglosarIva", txt_iva_desglose.getText());
    }

    private javax.swing.JComboBox<String> cbx_filtro_cxc;
    private javax.swing.JComboBox<String> cbx_mes_comision_matrizador;
    private javax.swing.JComboBox<String> cbx_mes_factura;
    /**
     * These fields are static, so each new JP_Informes reassigns them for every user of the class.
     */
    public static javax.swing.JCheckBox chbx_desglosar_iva_comision;
    public static javax.swing.JCheckBox chbx_incluir_iva_comision;
    private com.toedter.calendar.JDateChooser jdch_fecha_a;
    private com.toedter.calendar.JDateChooser jdch_fecha_b;
    private com.toedter.calendar.JDateChooser jdch_fecha_facturacion_detalle_caja;
    private com.toedter.calendar.JYearChooser jych_año_comision_matrizador;
    private com.toedter.calendar.JYearChooser jych_año_factura;
    private javax.swing.JLabel lbl_cobrables_cxc;
    private javax.swing.JLabel lbl_comision_iva;
    private javax.swing.JLabel lbl_comision_subtotal;
    private javax.swing.JLabel lbl_comision_total;
    private javax.swing.JLabel lbl_identificacion_deudor;
    private javax.swing.JLabel lbl_incobrables_cxc;
    private javax.swing.JLabel lbl_matrizadores;
    private javax.swing.JLabel lbl_matrizadores_asignar_comision;
    private javax.swing.JLabel lbl_nombre_deudor;
    private javax.swing.JLabel lbl_saldo_total_cxc;
    private javax.swing.JTable tbl_caja;
    private javax.swing.JTable tbl_comisiones_matrizador;
    private javax.swing.JTable tbl_cxc;
    private javax.swing.JTable tbl_facturas;
    public static javax.swing.JTextField txt_iva_desglose;
    // End of variables declaration    

}
