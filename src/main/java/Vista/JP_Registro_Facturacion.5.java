package Vista;

import Controlador.Mtc_clase_hilo_leer_xml_Controlador;
import Controlador.Mtc_tbl_movimientos_cajero_Controlador;

import Modelo.Mtc_clase_calcular;
import Modelo.Mtc_clase_control_jscrollpane;
import Modelo.Mtc_clase_control_jtable;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_escritura;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_firmaElectronica;
import Modelo.Mtc_clase_generador_xml;
import Modelo.Mtc_clase_leer_xml;
import Modelo.Mtc_tbl_registro_facturacion_Modelo;

import java.sql.SQLException;
import java.util.logging.Level;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import logProperties.logProperties_2;

/**
 * Event handlers and helpers for the billing registry screen: invoice
 * authorization, printing, cash-box closing, cashier movements and the
 * summary totals.
 */
public class JP_Registro_Facturacion extends javax.swing.JPanel {

    private final static org.apache.log4j.Logger LOG =  logProperties_2.getLogger(JP_Registro_Facturacion.class);
    int id_usuario_modulo;
    public int id_movimiento_cajero;
    boolean vp_bln_cbxConfigFac, vp_bln_jdch_fechasConfigFac;

    private javax.swing.JButton btnAutorizacionEnLote;
    private javax.swing.JButton btnProcesar;
    private javax.swing.JButton btn_filtrar_movimientos_cajero;
    private javax.swing.JButton btn_guardar_movimiento;
    private javax.swing.JComboBox<String> cbxMesConfigFactura;
    private javax.swing.JComboBox<String> cbx_tipo_movimiento;
    private javax.swing.JScrollPane jScrollPane7;
    private com.toedter.calendar.JDateChooser jdchConfiguracionFactura;
    private com.toedter.calendar.JYearChooser jychConfigFactura;
    private javax.swing.JLabel lbl_etiqueta_tipo_movimiento;
    private javax.swing.JLabel lbl_facturas_no_aut_rf;
    private javax.swing.JLabel lbl_titulo;
    private javax.swing.JLabel lbl_valor_iva_facturas_aux;
    private javax.swing.JLabel lbl_valor_iva_nc_aux;
    private javax.swing.JLabel lbl_valor_subtotal_cero_facturas_aux;
    private javax.swing.JLabel lbl_valor_subtotal_cero_nc_aux;
    private javax.swing.JLabel lbl_valor_subtotal_facturas_aux;
    private javax.swing.JLabel lbl_valor_subtotal_nc_aux;
    private javax.swing.JLabel lbl_valor_total_facturas_aux;
    private javax.swing.JLabel lbl_valor_total_nc_aux;
    private javax.swing.JTable tbl_movimientos_cajero;
    private javax.swing.JTable tbl_registro_facturacion;
    private javax.swing.JTextField txt_concepto_movimiento;
    private javax.swing.JTextField txt_valor_movimiento;

    private void tbl_registro_facturacionMouseClicked(java.awt.event.MouseEvent evt) {
        int columna = tbl_registro_facturacion.getColumnModel().getColumnIndexAtX(evt.getX());
        // The row is derived from the click height, e.g. y = 95 with 20 px rows gives row 4, so it
        // assumes every row has the same height.
        int row = evt.getY() / tbl_registro_facturacion.getRowHeight();

        // Clicks below the last row or outside any column give out-of-range indexes and are
        // ignored here.
        if (row < tbl_registro_facturacion.getRowCount() && row >= 0 && columna < tbl_registro_facturacion.getColumnCount() && columna >= 0) {
            // Data lookups below use the selected row converted to a model index, so sorting the
            // view does not change which record is read.
            int seleccion = tbl_registro_facturacion.convertRowIndexToModel(tbl_registro_facturacion.getSelectedRow());
            Object value = tbl_registro_facturacion.getValueAt(row, columna);
            // Only cells rendered as JLabel act as buttons; the label's name selects the action.
            if (value instanceof JLabel) {
                ((JLabel) value).doLayout();
                JLabel boton = (JLabel) value;

                if (boton.getName().equals("revisar")) {
                    JD_Informacion_Factura p = new JD_Informacion_Factura(new javax.swing.JFrame(), true);
                    // The dialog reads these static fields, so all of them must be set before
                    // setVisible.
                    JD_Informacion_Factura.tab = "Facturacion";
                    p.id_cajero_original = id_usuario_modulo;

                    String claveAcceso = tbl_registro_facturacion.getModel().getValueAt(seleccion, 0).toString();
                    JD_Informacion_Factura.claveAcceso = claveAcceso;
                    // Invoice details are looked up by access key and column index, not by row
                    // position.
                    JD_Informacion_Factura.tipoDocumento = tblRegistroFacturacionValor(claveAcceso,11);

                    JD_Informacion_Factura.nombre_cliente = tblRegistroFacturacionValor(claveAcceso,6);
                    JD_Informacion_Factura.subTotal = tblRegistroFacturacionValor(claveAcceso,7);
                    JD_Informacion_Factura.subTotalCero = tblRegistroFacturacionValor(claveAcceso,8);
                    JD_Informacion_Factura.iva = tblRegistroFacturacionValor(claveAcceso,9);
                    JD_Informacion_Factura.total = tblRegistroFacturacionValor(claveAcceso,10);
                    JD_Informacion_Factura.nro_factura = tblRegistroFacturacionValor(claveAcceso,3);
                    JD_Informacion_Factura.estado = tblRegistroFacturacionValor(claveAcceso,2);
                    p.setVisible(true);
                }
                if (boton.getName().equals("imprimir")) {
                    String claveAcceso = tbl_registro_facturacion.getModel().getValueAt(seleccion, 0).toString();
                    String nroFactura = tbl_registro_facturacion.getModel().getValueAt(seleccion, 3).toString();
                    String tipoDocumento = tbl_registro_facturacion.getModel().getValueAt(seleccion, 11).toString();
                    imprimirRide(tipoDocumento, claveAcceso, nroFactura);
                }

                if (boton.getName().equals("enviar")) {
                    // Invoices with status "NO AUTORIZADA" cannot be emailed; every other status
                    // opens the send dialog.
                    if ("NO AUTORIZADA".equals(tbl_registro_facturacion.getModel().getValueAt(seleccion, 2).toString())) {
                        Mtc_clase_dialogo.mensaje_personalizado("info", "Factura No Autorizada");
                    } else {
                        JD_Enviar_Factura p = new JD_Enviar_Factura(new javax.swing.JFrame(), true);
                        JD_Enviar_Factura.lbl_titulo.setText("Enviar factura por correo");
                        JD_Enviar_Factura.claveAcceso = tbl_registro_facturacion.getModel().getValueAt(seleccion, 0).toString();
                        JD_Enviar_Factura.nroFactura = tbl_registro_facturacion.getModel().getValueAt(seleccion, 3).toString();
                        JD_Enviar_Factura.tipoDoc = tbl_registro_facturacion.getModel().getValueAt(seleccion, 11).toString();
                        JD_Enviar_Factura.nombreArchivo = tbl_registro_facturacion.getModel().getValueAt(seleccion, 12).toString();
                        JD_Enviar_Factura.directorioDestino = tbl_registro_facturacion.getModel().getValueAt(seleccion, 13).toString();
                        JD_Enviar_Factura.cliente = tbl_registro_facturacion.getModel().getValueAt(seleccion, 6).toString();

                        // The emission date comes from fechaEmisionRF, not from the clicked row.
                        JD_Enviar_Factura.fechaEmision = fechaEmisionRF();
                        JD_Enviar_Factura.valorTotal = tbl_registro_facturacion.getModel().getValueAt(seleccion, 10).toString();
                        p.setVisible(true);
                    }
                }
                if (boton.getName().equals("autorizar_factura")) {
                    String claveAcceso = tbl_registro_facturacion.getModel().getValueAt(seleccion, 0).toString();
                    String estado = tbl_registro_facturacion.getModel().getValueAt(seleccion, 2).toString();
                    String nro_factura = tbl_registro_facturacion.getModel().getValueAt(seleccion, 3).toString();
                    // The first letter of the document type, "F" for FACTURA or "N" for NC, picks
                    // the XML generator and prefixes the file name. Column 11 must not be empty,
                    // or substring throws.
                    String tipoC = tbl_registro_facturacion.getModel().getValueAt(seleccion, 11).toString().substring(0, 1);
                    final String dir_generados = Mtc_clase_estaticos.directorio_xml_generados;
                    final String dir_firmados = Mtc_clase_estaticos.directorio_xml_firmados;
                    // The last column holds the manual-authorization flag; parseBoolean yields
                    // false for anything but "true", ignoring case.
                    int cols = tbl_registro_facturacion.getColumnCount()-1;
                    Boolean autManual = Boolean.parseBoolean(tbl_registro_facturacion.getModel().getValueAt(seleccion, cols).toString());

                    if(autManual){
                        Mtc_clase_dialogo.mensaje_personalizado("info", "Requiere de Autorización desde Configuración Cliente - Factura");
                        return;
                    }
                    // Only the exact status "AUTORIZADO" counts as already authorized; any other
                    // status is offered for authorization.
                    if ("AUTORIZADO".equals(estado)) {
                        Mtc_clase_dialogo.mensaje_personalizado("info", "Factura Autorizada.");
                    } else if (Mtc_clase_dialogo.pregunta("Se enviará al SRI la factura número: " + nro_factura + " para su autorización, desea continuar?")) {
                        Mtc_clase_dialogo.interfazNotificaion("Autorizando...");
                        SwingWorker sw_aut = new SwingWorker() {
                            @Override
                            protected Object doInBackground() throws Exception {

                                /*Suspender hilos progrmados*/
                                if (Mtc_clase_estaticos.proceso_automatico == 1) {
                                    System.out.println("Hilo suspendido en JP_Registro_Facturacion..");
                                    Mtc_clase_hilo_leer_xml_Controlador.suspenderHilo();
                                    try {
                                        Thread.sleep(2000);
                                    } catch (InterruptedException ex) {
                                        LOG.error(ex);
                                    }
                                }
                                /*Suspender hilos progrmados*/
                                Mtc_clase_generador_xml m = new Mtc_clase_generador_xml();
                                // Types other than F and N generate no XML, but signing below
                                // still runs.
                                if ("F".equals(tipoC)) {
                                    m.generarXML_factura_rf(claveAcceso, dir_generados);
                                } else if ("N".equals(tipoC)) {
                                    m.generarXML_nc_rf(claveAcceso, dir_generados);
                                }

                                Mtc_clase_firmaElectronica firElec = new Mtc_clase_firmaElectronica();

                                // The file name must match what the generator wrote: with tipoC
                                // "F" and key K it is dir_generados\FK.xml.
                                firElec.firmaElectronica_libreria(dir_generados + "\\" + tipoC + claveAcceso + ".xml", claveAcceso, tipoC + claveAcceso + ".xml", dir_firmados);
                                Mtc_clase_leer_xml leer = new Mtc_clase_leer_xml();
                                leer.autorizados();

                                contarNoAutorizadas(tbl_registro_facturacion, lbl_facturas_no_aut_rf);
                                /**Activar hilos*/
                                if (Mtc_clase_estaticos.proceso_automatico == 1) {
                                    Mtc_clase_hilo_leer_xml_Controlador.iniciarHilo();
                                }
                                /**Fin activar hilos*/
                                return 0;
                            }

                            @Override
                            protected void done() {
                                // done() runs after doInBackground ends, normally or not, and
                                // closes the notification opened with "Autorizando...".
                                Mtc_clase_estaticos.cerrarFormularioNotificaciones = true;
                            }
                        };
                        sw_aut.execute();
                    }
                }
            }
        }
    }

    private void btn_cerrar_cajaActionPerformed(java.awt.event.ActionEvent evt) {
        // With process type "A" the box is closed without counting unauthorized invoices.
        // Otherwise any unauthorized invoice needs the user's confirmation.
        if (!"A".equals(Mtc_clase_estaticos.tipo_proceso)) {
            int nroFacsNoAut = contarFacturasNoAutorizadas();
            if (nroFacsNoAut > 0) {
                if (Mtc_clase_dialogo.pregunta("Existen " + nroFacsNoAut + " facturas sin autorizar. Desea continuar de todos modos?")) {
                    cerrarCaja();
                }
            } else {
                cerrarCaja();
            }
        } else {
            cerrarCaja();
        }
    }

    private void btn_imprimir_detalle_diarioActionPerformed(java.awt.event.ActionEvent evt) {
        imprimirFacturacionDiaria();
    }

    private void lbl_nombre_cajero_detalleMouseClicked(java.awt.event.MouseEvent evt) {
        seleccionarCajero();
    }

    private void btn_abrir_caja_cerradaActionPerformed(java.awt.event.ActionEvent evt) {
        abrirCajaCerrada();
    }

    private void btn_recargar_movimientos_cajeroActionPerformed(java.awt.event.ActionEvent evt) {
        Mtc_clase_dialogo.interfazNotificaion("Consultando...");
        cargarFacturacion("caja");
    }

    private void tbl_movimientos_cajeroMouseClicked(java.awt.event.MouseEvent evt) {
        int columna = tbl_movimientos_cajero.getColumnModel().getColumnIndexAtX(evt.getX());
        int row = evt.getY() / tbl_movimientos_cajero.getRowHeight();

        if (row < tbl_movimientos_cajero.getRowCount() && row >= 0 && columna < tbl_movimientos_cajero.getColumnCount() && columna >= 0) {
            Object value = tbl_movimientos_cajero.getValueAt(row, columna);

            if (value instanceof JLabel) {
                ((JLabel) value).doLayout();
                JLabel boton = (JLabel) value;

                if (boton.getName().equals("btn_editar_movimiento")) {
                    // Column 2 holds the access key for FACTURA and NC rows but the movement id
                    // for Ingreso and Egreso rows.
                    String tipo = tbl_movimientos_cajero.getModel().getValueAt(row, 3).toString();
                    if ("FACTURA".equals(tipo) || "NC".equals(tipo)) {
                        JD_Informacion_Factura p = new JD_Informacion_Factura(new javax.swing.JFrame(), true);
                        JD_Informacion_Factura.tab = "Detalle";
                        JD_Informacion_Factura.claveAcceso = tbl_movimientos_cajero.getModel().getValueAt(row, 2).toString();
                        JD_Informacion_Factura.tipoDocumento = tipo;
                        p.setVisible(true);
                        // Reloaded after the dialog call returns, since the invoice may have
                        // changed there.
                        cargarTablaMovimientosCajero();
                    }
                    if ("Ingreso".equals(tipo) || "Egreso".equals(tipo)) {
                        // The id is kept so a later save or delete acts on this movement; the
                        // amount comes from column 5 for Ingreso and column 6 for Egreso.
                        id_movimiento_cajero = Integer.valueOf(tbl_movimientos_cajero.getModel().getValueAt(row, 2).toString());
                        cbx_tipo_movimiento.setSelectedItem(tipo);
                        txt_concepto_movimiento.setText(tbl_movimientos_cajero.getModel().getValueAt(row, 4).toString());
                        txt_valor_movimiento.setText(tbl_movimientos_cajero.getModel().getValueAt(row, "Ingreso".equals(tipo) ? 5 : 6).toString());
                    }
                }
            } else {
                // Clicking a non-button cell clears the edit form, except in filter mode, where
                // the concept field holds the filter text.
                if(!"Filtrar movimientos:".equals(lbl_etiqueta_tipo_movimiento.getText())){
                limpiarFormularioMovimientoCajero();
                }
            }
        }
    }

    private void tbl_movimientos_cajeroMouseMoved(java.awt.event.MouseEvent evt) {
        Mtc_clase_control_jtable.cursorMano(tbl_movimientos_cajero, evt);
    }

    private void btn_filtrar_movimientos_cajeroActionPerformed(java.awt.event.ActionEvent evt) {
        if("Filtrar".equals(btn_filtrar_movimientos_cajero.getText())){
            interfazFiltroDetalle("Activar");
        }else{
            interfazFiltroDetalle("Desactivar");
        }
    }

    private void cbx_tipo_movimientoActionPerformed(java.awt.event.ActionEvent evt) {
        txt_concepto_movimiento.grabFocus();
    }

    private void btn_eliminar_movimientoActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // Deletes the movement last loaded into the form; the form and table refresh only when
            // the controller returns 1.
            if (Mtc_tbl_movimientos_cajero_Controlador.eliminarMovimientoCajero(id_movimiento_cajero) == 1) {
                limpiarFormularioMovimientoCajero();
                cargarTablaMovimientosCajero();
            }
        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(JP_Registro_Facturacion.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void btn_guardar_movimientoActionPerformed(java.awt.event.ActionEvent evt) {
        registrarEditarMovimientoCajero();
    }

    private void txt_valor_movimientoKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.soloNumerosDecimales(txt_valor_movimiento, evt,10);
    }

    private void txt_valor_movimientoKeyPressed(java.awt.event.KeyEvent evt) {
        if (!"".equals(txt_valor_movimiento.getText())) {
            // Enter moves focus to save only once a value is typed.
            if (evt.getKeyChar() == '\n') {
                btn_guardar_movimiento.grabFocus();
            }
        }
    }

    private void txt_concepto_movimientoKeyTyped(java.awt.event.KeyEvent evt) {
        // Concept text is capped at 150 characters by consuming further typed keys.
        if (txt_concepto_movimiento.getText().length() >= 150) {
            evt.consume();
        }
    }

    private void txt_concepto_movimientoKeyReleased(java.awt.event.KeyEvent evt) {
        if ("Filtrar movimientos:".equals(lbl_etiqueta_tipo_movimiento.getText())) {
            // Filtering starts only from the third character typed.
            if(txt_concepto_movimiento.getText().length()>2){
            filtrarDetalleCajero();
            }
        }
    }

    private void txt_concepto_movimientoKeyPressed(java.awt.event.KeyEvent evt) {
        if (!"".equals(txt_concepto_movimiento.getText())) {
            // Enter moves on to the amount only once a concept is typed.
            if (evt.getKeyChar() == '\n') {
                txt_valor_movimiento.grabFocus();
            }
        }
    }

    private void btnProcesarActionPerformed(java.awt.event.ActionEvent evt) {
        // Manual authorization is allowed only for process type "C".
        if ("C".equals(Mtc_clase_estaticos.tipo_proceso)) { //Tarea facturar electrinoca       
            // The button is disabled before folder maintenance and processing so a second click
            // cannot start another run.
            this.btnProcesar.setEnabled(false);
            mantenimientoCarpetas();
            procesarFacturasAutorizacionManual(true);
        } else {
            Mtc_clase_dialogo.mensaje_personalizado("info","Solo se puede Autorizar con la tarea de Facturación Electrónica");
        }
    }

    /**
     * Choosing a month clears the exact date and enables the year chooser; the flag stops the date
     * change fired by setCalendar(null) from resetting the month back.
     */
    private void cbxMesConfigFacturaActionPerformed(java.awt.event.ActionEvent evt) {
        vp_bln_cbxConfigFac = true;
        if (!vp_bln_jdch_fechasConfigFac) {
            jdchConfiguracionFactura.setCalendar(null);
            jychConfigFactura.setEnabled(true);
        }
        vp_bln_cbxConfigFac = false;
    }

    /**
     * Setting the month combo below fires this handler again through the date chooser, so each
     * handler raises its own flag while it runs and the other skips its reset. Without the flags,
     * picking a month would clear the date and the cleared date would reset the month to index 0.
     */
    private void jdchConfiguracionFacturaPropertyChange(java.beans.PropertyChangeEvent evt) {
        vp_bln_jdch_fechasConfigFac = true;
        if (!vp_bln_cbxConfigFac) {
            cbxMesConfigFactura.setSelectedIndex(0);
            jychConfigFactura.setEnabled(false);
        }
        vp_bln_jdch_fechasConfigFac = false;
    }

    private void btnGuardarCambiosActionPerformed(java.awt.event.ActionEvent evt) {
        procesarFacturasAutorizacionManual(false);
    }

    private void btnLimpiarCarpetasActionPerformed(java.awt.event.ActionEvent evt) {
        mantenimientoCarpetas();
        Mtc_clase_dialogo.listo();
    }

    private void btnAutorizacionEnLoteActionPerformed(java.awt.event.ActionEvent evt) {
        this.btnAutorizacionEnLote.setEnabled(false);
        // Folder maintenance runs before the batch starts.
        mantenimientoCarpetas();        
        autorizacionEnLoteRegistroFacturacion();
    }

    private void calculoRegistroFacturacionAux() {

        // Summing and label updates are queued on the Swing event thread, after the current event
        // finishes.
        SwingUtilities.invokeLater(() -> {

            int filas = tbl_registro_facturacion.getRowCount();
            double subtotal = 0;
            double subtotal_nc = 0;
            double iva = 0.0;
            double total = 0;
            double subtotal_0 = 0;
            double subtotal_nc_0 = 0;
            double iva_nc = 0.0;
            double total_nc = 0;

            // Only FACTURA and NC rows are summed; columns 7 to 10 are subtotal, zero-rate
            // subtotal, IVA and total, and each must parse as a double.
            for (int i = 0; i < filas; i++) { //Sumatoria de subtotal, iva, total de la tabla Registro Facturacion
                if ("FACTURA".equals(tbl_registro_facturacion.getModel().getValueAt(i, 11).toString())) {
                    subtotal = subtotal + Double.parseDouble(tbl_registro_facturacion.getModel().getValueAt(i, 7).toString());
                    subtotal_0 = subtotal_0 + Double.parseDouble(tbl_registro_facturacion.getModel().getValueAt(i, 8).toString());
                    iva = iva + Double.parseDouble(tbl_registro_facturacion.getModel().getValueAt(i, 9).toString());
                    total = total + Double.parseDouble(tbl_registro_facturacion.getModel().getValueAt(i, 10).toString());
                }
                if ("NC".equals(tbl_registro_facturacion.getModel().getValueAt(i, 11).toString())) {
                    subtotal_nc = subtotal_nc + Double.parseDouble(tbl_registro_facturacion.getModel().getValueAt(i, 7).toString());
                    subtotal_nc_0 = subtotal_nc_0 + Double.parseDouble(tbl_registro_facturacion.getModel().getValueAt(i, 8).toString());
                    iva_nc = iva_nc + Double.parseDouble(tbl_registro_facturacion.getModel().getValueAt(i, 9).toString());
                    total_nc = total_nc + Double.parseDouble(tbl_registro_facturacion.getModel().getValueAt(i, 10).toString());
                }
            }

            // Double sums drift, e.g. 0.1 + 0.2 = 0.30000000000000004, so each total goes through
            // redondear with 2 before display.
            lbl_valor_subtotal_facturas_aux.setText(String.valueOf(Mtc_clase_calcular.redondear(subtotal, 2)));
            lbl_valor_subtotal_cero_facturas_aux.setText(String.valueOf(Mtc_clase_calcular.redondear(subtotal_0, 2)));
            lbl_valor_iva_facturas_aux.setText(String.valueOf(Mtc_clase_calcular.redondear(iva, 2)));
            lbl_valor_total_facturas_aux.setText(String.valueOf(Mtc_clase_calcular.redondear(total, 2)));

            lbl_valor_subtotal_nc_aux.setText(String.valueOf(Mtc_clase_calcular.redondear(subtotal_nc, 2)));
            lbl_valor_subtotal_cero_nc_aux.setText(String.valueOf(Mtc_clase_calcular.redondear(subtotal_nc_0, 2)));
            lbl_valor_iva_nc_aux.setText(String.valueOf(Mtc_clase_calcular.redondear(iva_nc, 2)));
            lbl_valor_total_nc_aux.setText(String.valueOf(Mtc_clase_calcular.redondear(total_nc, 2)));

        });

    }

    private void cargarTablaRegistroFacturacion(String fechaEmision) {
        Mtc_tbl_registro_facturacion_Modelo tm = new Mtc_tbl_registro_facturacion_Modelo();
        // Process type "C" loads the table through the electronic-billing model; every other type
        // uses the plain model.
        if ("C".equals(Mtc_clase_estaticos.tipo_proceso)) { //Tarea facturar electrinoca
            tm.tbl_registro_facturacion_modelo_fe(tbl_registro_facturacion, fechaEmision, id_usuario_modulo);
        } else {
            tm.tbl_registro_facturacion_modelo(tbl_registro_facturacion, fechaEmision, id_usuario_modulo);
        }
        // Shows the no-records message when the query returns no rows.
        Mtc_clase_control_jscrollpane.msj_Sin_Registros(tbl_registro_facturacion, jScrollPane7);
        calculoRegistroFacturacionAux();
    }

}
