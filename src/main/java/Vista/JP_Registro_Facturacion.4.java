package Vista;
import Controlador.Mtc_tbl_procesamiento_Controlador;
import Modelo.Mtc_clase_control_jtable;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_leer_xml;
import Modelo.Mtc_clase_reportes;
import Modelo.Mtc_tbl_cxc_Modelo;
import Modelo.Mtc_tbl_registro_facturacion_Banco;

import com.toedter.calendar.JDateChooser;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.sql.SQLException;
import java.util.logging.Level;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.apache.log4j.Logger;

/**
 * Panel for invoice registration and accounts receivable (CXC). It switches tbl_cxc between
 * summary and detail views according to cbx_filtro_cxc and the last row drilled into.
 */
public class JP_Registro_Facturacion extends javax.swing.JPanel {

    //Instanciar clases
    Mtc_tbl_registro_facturacion_Banco rfb;

    //variables globales
    public int id_responsable;

    /**
     * doc_cliente, email_cliente and id_responsable hold the debtor last chosen in the table. The
     * print, send and reload actions read them, so they stay stale until another drill-down.
     */
    public String doc_cliente, email_cliente;

    private javax.swing.JButton btn_activar_desactivar_autorizacion_automatica;
    private javax.swing.JButton btn_activar_desactivar_configuracion_a;
    private javax.swing.JButton btn_activar_desactivar_configuracion_b;
    private javax.swing.JButton btn_activar_desactivar_configuracion_c;
    private javax.swing.JButton btn_enviar_detalle_cxc;
    private javax.swing.JButton btn_imprimir_cxc_cliente;
    private javax.swing.JComboBox<String> cbx_filtro_cxc;
    /**
     * The date chosen here is the starting filter for JD_Filtrar_facturacion.
     */
    private JDateChooser jdch_registro_facturacion;
    private javax.swing.JLabel lbl_etiqueta_tipo_deudor;
    private javax.swing.JLabel lbl_sumatoria_cxc;
    private javax.swing.JLabel lbl_telefono_cliente;
    private javax.swing.JTable tbl_cxc;
    private javax.swing.JTextField txt_nombre_deudor;
    // End of variables declaration//GEN-END:variables

    private void btn_enviar_detalle_cxcActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_enviar_detalle_cxcActionPerformed
        // Envio de Facuras e rubros de cxc
        //Crear el formulario JD_Enviar_Factura
        JD_Enviar_Factura imp_fac = new JD_Enviar_Factura(new javax.swing.JFrame(), true);
        // The title is only changed while the name field is visible, that is, after a client or
        // responsable was chosen. Otherwise the dialog keeps its own default title.
        if ("Por nombre de cliente".equals(cbx_filtro_cxc.getSelectedItem()) && this.txt_nombre_deudor.isVisible() == true) {
            imp_fac.lbl_titulo.setText("Enviar reporte de CXC por cliente");
        }
        if ("Por lista de clientes".equals(cbx_filtro_cxc.getSelectedItem()) && this.txt_nombre_deudor.isVisible() == true) {
            imp_fac.lbl_titulo.setText("Enviar reporte de CXC por cliente");
        }
        if ("Por responsable de cxc".equals(cbx_filtro_cxc.getSelectedItem()) && this.txt_nombre_deudor.isVisible() == true) {
            imp_fac.lbl_titulo.setText("Enviar reporte de CXC por responsable");
        }

        // The dialog is modal, so setVisible blocks until it closes. Every field must therefore be
        // assigned before it is shown.
        imp_fac.identificacion_deudor = doc_cliente;
        imp_fac.nombre_deudor = txt_nombre_deudor.getText();
        imp_fac.email_deudor = email_cliente;
        imp_fac.saldo_total = lbl_sumatoria_cxc.getText();
        imp_fac.telefono = lbl_telefono_cliente.getText();
        imp_fac.id_responsable = id_responsable;
        //mostrar el formulario
        imp_fac.setVisible(true);
    }//GEN-LAST:event_btn_enviar_detalle_cxcActionPerformed

    private void btn_imprimir_cxc_clienteActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_imprimir_cxc_clienteActionPerformed
        // With an empty table no report is produced at all.
        if (tbl_cxc.getRowCount() > 0) {
            Mtc_clase_reportes r = new Mtc_clase_reportes();
            // Reporte de todas las cxc
            if ("Todo".equals(cbx_filtro_cxc.getSelectedItem())) {
                r.Reporte_CXC_Todo_registro_facturacion(Mtc_clase_estaticos.id_notaria, lbl_sumatoria_cxc.getText());
            }
            // Repote del listado de clientes con CXC
            if ("Por lista de clientes".equals(cbx_filtro_cxc.getSelectedItem())) {
                r.Reporte_CXC_Listado_clientes(Mtc_clase_estaticos.id_notaria, lbl_sumatoria_cxc.getText());
            }
            // Repote de cxc por cliente
            if ("Por nombre de cliente".equals(cbx_filtro_cxc.getSelectedItem()) && this.txt_nombre_deudor.isVisible() == true) {
                r.Reporte_CXC_Por_cliente_registro_facturacion(Mtc_clase_estaticos.id_notaria, txt_nombre_deudor.getText(), doc_cliente,
                        lbl_sumatoria_cxc.getText(), lbl_telefono_cliente.getText());
            }
            // Repote del listado de responsables de cxc
            if ("Por responsable de cxc".equals(cbx_filtro_cxc.getSelectedItem()) && this.txt_nombre_deudor.isVisible() == false) {
                r.Reporte_CXC_Listado_responsables(Mtc_clase_estaticos.id_notaria, lbl_sumatoria_cxc.getText());
            }
            // Repote de cxc por responsable 
            if ("Por responsable de cxc".equals(cbx_filtro_cxc.getSelectedItem()) && this.txt_nombre_deudor.isVisible() == true) {
                r.Reporte_CXC_Por_responsable_registro_facturacion(Mtc_clase_estaticos.id_notaria, id_responsable, txt_nombre_deudor.getText(),
                        lbl_telefono_cliente.getText(), lbl_sumatoria_cxc.getText());
            }

        }

    }//GEN-LAST:event_btn_imprimir_cxc_clienteActionPerformed

    private void tbl_cxcMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tbl_cxcMouseClicked

        // Column and row are worked out from the click point, not from the selection. The row
        // assumes every row has the same height: with a row height of 20, a click at y = 65 gives
        // row 65 / 20 = 3.
        int columna = tbl_cxc.getColumnModel().getColumnIndexAtX(evt.getX()); // get the coloum of the button
        int row = evt.getY() / tbl_cxc.getRowHeight(); // get the row of the button

        /*Checking the row or column is valid or not*/
        if (row < tbl_cxc.getRowCount() && row >= 0 && columna < tbl_cxc.getColumnCount() && columna >= 0) {
            // Obtener el objeto en la columna que se hizo clic
            int seleccion = tbl_cxc.convertRowIndexToModel(tbl_cxc.getSelectedRow());
            // Cells that hold a JLabel act as buttons. The label's name chooses the action below,
            // so a renamed label in the table model silently disables its branch.
            Object value = tbl_cxc.getValueAt(seleccion, columna);
            /// Si el objeto en cuestion es un JLabel se capturan los valores de la fila para mostrar la información de la factura en proceso
            if (value instanceof JLabel) {
                ((JLabel) value).doLayout();

                JLabel boton = (JLabel) value;

                //////////////////////////// VER INFORMACIÓN DE FACTURA //////////////////////
                if (boton.getName().equals("revisar") && tbl_cxc.getSelectedRow() >= 0) {
                    //Crear el formulario para ver la información de la factura
                    JD_Informacion_Factura inf = new JD_Informacion_Factura(new javax.swing.JFrame(), true);

                    //enviamos al formulario de salida los parametros necesarios
                    inf.claveAcceso = tbl_cxc.getModel().getValueAt(seleccion, 0).toString(); //clave de acceso
                    inf.tipoDocumento = "FACTURA"; // tipo de documento

                    //mostrar el formulario con la información de la factura
                    inf.setVisible(true);
                    //Recargar el tbl_cxc dependiendo del filtro de cxc                    
                    if ("Todo".equals(cbx_filtro_cxc.getSelectedItem())) {
                        // Recargar todas las cxc
                        cargar_tbl_cxc();
                    } else {
                        // This runs after the modal dialog has closed, so the reload reflects
                        // whatever the dialog changed. Each filter reloads with the client
                        // document or responsable id that was last drilled into.
                        Mtc_tbl_cxc_Modelo tm = new Mtc_tbl_cxc_Modelo(); // crear un objeto de la clase modelo table 
                        // Procedemos a llenar la tabla tbl_cxc segun la forma de consulta seleccionada (Por cliente)
                        if ("Por lista de clientes".equals(cbx_filtro_cxc.getSelectedItem()) || "Por nombre de cliente".equals(cbx_filtro_cxc.getSelectedItem())) {
                            //Procedemos a construir la tabla con los datos que necesitamos para la visualización de comapara de facturas
                            tm.tbl_cxc_modelo_por_cliente_detalle(tbl_cxc, doc_cliente); // Consulta los rubros de cxc segun el filtro de identificación de cliente                        
                        }

                        // Procedemos a llenar la tabla tbl_cxc segun la forma de consulta seleccionada (Por responsable)
                        if ("Por responsable de cxc".equals(cbx_filtro_cxc.getSelectedItem())) {
                            // procedemos a construir la tabla con los datos que necesitamos para la visualización de comapara de facturas
                            tm.tbl_cxc_modelo_por_responsable_detalle(tbl_cxc, id_responsable); // Consulta los rubros de cxc segun el filtro de identificación de responsable    
                        }
                    }
                }

                if (boton.getName().equals("pagar_cxc") && tbl_cxc.getSelectedRow() >= 0) {
                    // Verificar que sea un administrador para que pueda iniciar el proceso de pagar cxc
                    if ("Administrador".equals(Mtc_clase_estaticos.rol_usuario)) {
                        //Crear el formulario para Pagar CXC
                        JD_Pagar_cxc cxc = new JD_Pagar_cxc(new javax.swing.JFrame(), true);

                        //enviamos al formulario de salida los parametros necesarios                        
                        cxc.claveAcceso = tbl_cxc.getModel().getValueAt(seleccion, 0).toString(); // Clave de acceso de la factura 
                        // In the detail views the model columns are fixed: 0 access key, 2 client
                        // name, 4 invoice number, 5 CXC value, 6 retention, 7 payments, 8 pending
                        // balance, 11 client id, 12 responsable id. The totals elsewhere also sum
                        // column 8.
                        cxc.nombreCliente = tbl_cxc.getModel().getValueAt(seleccion, 2).toString();  // Nombre de cliente
                        cxc.ide_cliente = tbl_cxc.getModel().getValueAt(seleccion, 11).toString(); // Identificación del cliente
                        cxc.nroFactura = tbl_cxc.getModel().getValueAt(seleccion, 4).toString(); // Número de factura
                        cxc.valorCXC = tbl_cxc.getModel().getValueAt(seleccion, 5).toString(); // Valor CXC
                        cxc.retencion = tbl_cxc.getModel().getValueAt(seleccion, 6).toString(); // Retención        
                        cxc.pagosRealizados = tbl_cxc.getModel().getValueAt(seleccion, 7).toString();  // CXC Pagos
                        cxc.saldoPendiente = tbl_cxc.getModel().getValueAt(seleccion, 8).toString(); // Saldo pendiente                                                                           
                        // Column 12 must hold integer text, or Integer.valueOf throws
                        // NumberFormatException before the dialog opens.
                        cxc.id_responsable_cxc = Integer.valueOf(tbl_cxc.getModel().getValueAt(seleccion, 12).toString()); //mandamos el identificador del responsable de cxc

                        //mostrar el formulario para pagar cxc
                        cxc.setVisible(true);
                        //Recargar el tbl_cxc dependiendo del filtro de cxc
                        if ("Todo".equals(cbx_filtro_cxc.getSelectedItem())) {
                            // Recargar todas las cxc
                            cargar_tbl_cxc();
                        } else {
                            // After a payment both the rows and the column 8 total are refreshed,
                            // so the label matches the new pending balances.
                            Mtc_tbl_cxc_Modelo tm = new Mtc_tbl_cxc_Modelo(); // crear un objeto de la clase modelo table 
                            // Procedemos a llenar la tabla tbl_cxc segun la forma de consulta seleccionada (Por cliente)
                            if ("Por lista de clientes".equals(cbx_filtro_cxc.getSelectedItem()) || "Por nombre de cliente".equals(cbx_filtro_cxc.getSelectedItem())) {
                                //Procedemos a construir la tabla con los datos que necesitamos para la visualización de comapara de facturas
                                tm.tbl_cxc_modelo_por_cliente_detalle(tbl_cxc, doc_cliente); // Consulta los rubros de cxc segun el filtro de identificación de cliente    
                                // Actualizar el label con la sumatoria total
                                lbl_sumatoria_cxc.setText(String.valueOf(Mtc_clase_control_jtable.sumarColumna(tbl_cxc, 8)));
                            }

                            // Procedemos a llenar la tabla tbl_cxc segun la forma de consulta seleccionada (Por responsable)
                            if ("Por responsable de cxc".equals(cbx_filtro_cxc.getSelectedItem())) {
                                // procedemos a construir la tabla con los datos que necesitamos para la visualización de comapara de facturas
                                tm.tbl_cxc_modelo_por_responsable_detalle(tbl_cxc, id_responsable); // Consulta los rubros de cxc segun el filtro de identificación de responsable    
                                // Actualizar el label con la sumatoria total
                                lbl_sumatoria_cxc.setText(String.valueOf(Mtc_clase_control_jtable.sumarColumna(tbl_cxc, 8)));
                            }
                        }
                    } else {
                        // Payments are only started when the static role is exactly
                        // "Administrador". Every other role just gets this message.
                        Mtc_clase_dialogo.mensaje_personalizado("info", "Los pagos de Cuentas por cobrar solo las puede realizar un Usuario Administrador.");
                    }

                }

                // Revisor de detalle de CXC por cliente
                if (boton.getName().equals("revisar_detalle_cxc_por_cliente")) {
                    /// Hacer visible los labels con información de cliente 
                    informacion_deudor_cxc(true);
                    /// cargar el nombre del deudor en txt_nombre_deudor
                    txt_nombre_deudor.setText(tbl_cxc.getModel().getValueAt(seleccion, 1).toString()); // Obetenemos elñ nombre del deudor
                    // The client summary view has its own column layout: 0 document, 1 name, 2
                    // phone, 3 email. That differs from the detail layout used by the other
                    // buttons.
                    lbl_telefono_cliente.setText(tbl_cxc.getModel().getValueAt(seleccion, 2).toString()); // Obtenemos el valor del telefono del cliente
                    // doc_cliente and email_cliente are kept in fields so that later reloads,
                    // prints and sends for this client reuse them.
                    doc_cliente = tbl_cxc.getModel().getValueAt(seleccion, 0).toString(); // Recuperamos el documento del cliente
                    email_cliente = tbl_cxc.getModel().getValueAt(seleccion, 3).toString(); // obtenemos el email del cliente
                    // Procedemos a llenar la tabla tbl_cxc segun la forma de consulta seleccionada (Por cliente)
                    Mtc_tbl_cxc_Modelo tm = new Mtc_tbl_cxc_Modelo(); // crear un objeto de la clase modelo table 
                    tm.tbl_cxc_modelo_por_cliente_detalle(tbl_cxc, doc_cliente); // Consulta los rubros de cxc segun el filtro de identificación de cliente  
                    // Actualizar el label con la sumatoria total
                    SwingUtilities.invokeLater(() -> lbl_sumatoria_cxc.setText(String.valueOf(Mtc_clase_control_jtable.sumarColumna(tbl_cxc, 8))));
                    // Control para la vizualización del boton de imprimir y enviar reportes 
                    btn_imprimir_cxc_cliente.setVisible(true);
                    btn_enviar_detalle_cxc.setVisible(true);
                }

                // Revisor de detalle de CXC por responsable
                if (boton.getName().equals("revisar_detalle_cxc_por_responsable")) {
                    /// Hacer visible los labels con información del responsable 
                    informacion_deudor_cxc(true);
                    //cargar etiqueta de titulo 
                    lbl_etiqueta_tipo_deudor.setText("Responsable de CXC:"); // cargar el label con el dato conocido
                    /// cargar el nombre del deudor en txt_nombre_deudor
                    txt_nombre_deudor.setText(tbl_cxc.getModel().getValueAt(seleccion, 2).toString()); // Obetenemos elñ nombre del deudor
                    // The responsable summary view puts 0 id, 2 name, 3 phone, 4 email. Column 0
                    // must parse as an int for id_responsable.
                    lbl_telefono_cliente.setText(tbl_cxc.getModel().getValueAt(seleccion, 3).toString()); // Obtenemos el valor del telefono
                    id_responsable = Integer.parseInt(tbl_cxc.getModel().getValueAt(seleccion, 0).toString()); // Recuperamos el identificador del Responsable
                    email_cliente = tbl_cxc.getModel().getValueAt(seleccion, 4).toString(); // obtenemos el email
                    // Procedemos a llenar la tabla tbl_cxc segun la forma de consulta seleccionada (Por responsable)
                    Mtc_tbl_cxc_Modelo tm = new Mtc_tbl_cxc_Modelo(); // crear un objeto de la clase modelo table 
                    tm.tbl_cxc_modelo_por_responsable_detalle(tbl_cxc, id_responsable); // Consulta los rubros de cxc segun el filtro de identificación de responsable    
                    // Actualizar el label con la sumatoria total
                    lbl_sumatoria_cxc.setText(String.valueOf(Mtc_clase_control_jtable.sumarColumna(tbl_cxc, 8)));
                    // Control para la vizualización del boton de enviar reportes 
                    btn_enviar_detalle_cxc.setVisible(true);
                }

                ////////////  botón para imprimir la factura
                if (boton.getName().equals("imprimir_factura")) { // condición para identificar el nombre del botón
                    System.out.println("Imprimir factura - cxc");
                    //imprimir la factura en pdf
                    String tipoDocumento = "FACTURA"; // tipo de doc
                    String claveAcceso = tbl_cxc.getModel().getValueAt(seleccion, 0).toString();
                    String nroFactura = tbl_cxc.getModel().getValueAt(seleccion, 4).toString();
                    // invocamos el método para imprimir Factura 
                    imprimirRide(tipoDocumento, claveAcceso, nroFactura);

                }

                ////////////  botón para Enviar la factura
                if (boton.getName().equals("enviar_factura")) { // condición para identificar el nombre del botón
                    //Crear el formulario de Enviar Factura por correo
                    JD_Enviar_Factura act = new JD_Enviar_Factura(new javax.swing.JFrame(), true);

                    // Parametros de salida al formulario JD_Enviar_Factura
                    act.lbl_titulo.setText("Enviar factura por correo");
                    act.tipoDoc = "FACTURA";
                    act.claveAcceso = tbl_cxc.getModel().getValueAt(seleccion, 0).toString();
                    act.nroFactura = tbl_cxc.getModel().getValueAt(seleccion, 4).toString();
                    // Columns 15 and 16 carry the stored file name and directory of the invoice
                    // that the send dialog attaches.
                    act.nombreArchivo = tbl_cxc.getModel().getValueAt(seleccion, 15).toString();
                    act.directorioDestino = tbl_cxc.getModel().getValueAt(seleccion, 16).toString();

                    //mostrar el formulario de Envio de Facturas por correo
                    act.setVisible(true);
                }

            }
        }
    }//GEN-LAST:event_tbl_cxcMouseClicked

    private void btn_ver_registros_cxcActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_ver_registros_cxcActionPerformed
        // Proceder a cargar los Deudores de Cuentas por cobrar.
        cargar_tbl_cxc();
    }//GEN-LAST:event_btn_ver_registros_cxcActionPerformed

    private void cbx_filtro_cxcActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cbx_filtro_cxcActionPerformed
        // Changing the filter resets the view: it empties the table, hides the debtor data, sets
        // the total to "0" and hides both report buttons. Only "Por nombre de cliente" shows the
        // search field again.
        Mtc_clase_control_jtable.limpiarTablaOrdenada(tbl_cxc);  // Limpiar la tabla        
        informacion_deudor_cxc(false);// No mostrar información de el cliente o usuario responsable de CXC          
        // deshabilitar la información total de cxc
        lbl_sumatoria_cxc.setText("0");
        // Deshabilitar los botón de enviar reportes 
        btn_enviar_detalle_cxc.setVisible(false);
        // Deshabilitar el boton de imprimir reporte General 
        btn_imprimir_cxc_cliente.setVisible(false);

        /// Mostrar el campo de búsqueda por nombre de cliente
        if ("Por nombre de cliente".equals(cbx_filtro_cxc.getSelectedItem().toString())) {
            // getSelectedItem() is turned into a string here, so the combo must have a selection
            // when this event fires.
            lbl_etiqueta_tipo_deudor.setVisible(true); //mostrar label con el encabezado - por nombre de cliente         
            txt_nombre_deudor.setVisible(true); // mostrar txt_nombre_deudor
            txt_nombre_deudor.setText(""); // limpiar el valor del txt_nombre_deudor
            txt_nombre_deudor.grabFocus();

        }

    }//GEN-LAST:event_cbx_filtro_cxcActionPerformed

    private void btn_activar_desactivar_autorizacion_automaticaActionPerformed(java.awt.event.ActionEvent evt) {
        // Alternar el estado de la autorización automatica
        Mtc_clase_estaticos.autorizacion_automatica = Mtc_clase_estaticos.autorizacion_automatica == 1 ? 0 : 1;

        // Cambiar el icono segun el estado de la autorización automatica
        btn_activar_desactivar_autorizacion_automatica.setIcon(new ImageIcon(getClass().getResource(Mtc_clase_estaticos.autorizacion_automatica == 1
                ? "/Recursos/icons8_toggle_on_24px.png" : "/Recursos/icons8_toggle_off_24px.png")));
        // Actualización del estado de la autorización automatica.
        try {
            // The flag and icon change before the database update. An SQLException is only logged,
            // and the static flag and icon keep the new state.
            int state = Mtc_tbl_procesamiento_Controlador.activarDesactivarAutorizacionAutomatica(Mtc_clase_estaticos.autorizacion_automatica);
            // The confirmation dialog appears only when the controller returns 1. Any other result
            // ends silently.
            if (state == 1) {
                Mtc_clase_dialogo.listo();
            }
        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(JP_Registro_Facturacion.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    private void btn_activar_desactivar_configuracion_cActionPerformed(java.awt.event.ActionEvent evt) {
        // Activar la configuración C
        Mtc_clase_dialogo.interfazNotificaion("Configurando tarea..");
        // The work runs on a SwingWorker background thread so the notification window opened just
        // above can stay up. The return value is never read.
        SwingWorker sw_tc = new SwingWorker() {
            @Override
            protected Object doInBackground() throws Exception { //proceso principal SwingWorker
                // Activar el proceso C
                rfb.activarDesactivarProceso(btn_activar_desactivar_configuracion_a, btn_activar_desactivar_configuracion_b,
                        btn_activar_desactivar_configuracion_c, "C", "ON", "con_conexion");
                // personalizacion de los botones de activación de acciones
                interfaz_Botones_Tarea_Activa();

                // Order matters: activate the process, restyle the task buttons, reload the
                // invoices, then signal the notification window to close through the static flag.
                cargarFacturacion("facturacion"); // procedemos a cargar la información de la facturación

                //Cerrar la ventana de notificaciones
                Mtc_clase_estaticos.cerrarFormularioNotificaciones = true;
                // Only configuration C also checks the electronic signature status, after the
                // notification close has been signalled. If an earlier step throws, the remaining
                // steps, including the close flag, are skipped.
                verificarEstadoFirmaElectronica();
                return 0;

            }
        };
        // Ejecutar el SwingWorker
        sw_tc.execute();
    }

    private void btn_activar_desactivar_configuracion_bActionPerformed(java.awt.event.ActionEvent evt) {
        // Activar la configuración B
        /*
        * mostrar ventana de carga - cargando notifications
         */
        Mtc_clase_dialogo.interfazNotificaion("Configurando tarea..");
        // Same sequence as configuration C, with process "B" and without the signature check.
        SwingWorker sw_tb = new SwingWorker() {
            @Override
            protected Object doInBackground() throws Exception { //proceso principal SwingWorker
                // Activar el proceso B
                rfb.activarDesactivarProceso(btn_activar_desactivar_configuracion_a, btn_activar_desactivar_configuracion_b,
                        btn_activar_desactivar_configuracion_c, "B", "ON", "con_conexion");
                // personalizacion de los botones de activación de acciones
                interfaz_Botones_Tarea_Activa();

                cargarFacturacion("facturacion"); // procedemos a cargar la información de la facturación

                //Cerrar la ventana de notificaciones
                Mtc_clase_estaticos.cerrarFormularioNotificaciones = true;

                return 0;

            }
        };
        // Ejecutar el SwingWorker
        sw_tb.execute();
    }

    private void btn_activar_desactivar_configuracion_aActionPerformed(java.awt.event.ActionEvent evt) {
        /*
        * mostrar ventana de carga - cargando notifications
         */
        Mtc_clase_dialogo.interfazNotificaion("Configurando tarea..");
        // Same sequence as configuration B, with process "A".
        SwingWorker sw_ta = new SwingWorker() {
            @Override
            protected Object doInBackground() throws Exception { //proceso principal SwingWorker
                // Activar el proceso A
                rfb.activarDesactivarProceso(btn_activar_desactivar_configuracion_a, btn_activar_desactivar_configuracion_b,
                        btn_activar_desactivar_configuracion_c, "A", "ON", "con_conexion");
                // personalizacion de los botones de activación de acciones
                interfaz_Botones_Tarea_Activa();

                cargarFacturacion("facturacion"); // procedemos a cargar la información de la facturación

                //Cerrar la ventana de notificaciones
                Mtc_clase_estaticos.cerrarFormularioNotificaciones = true;

                return 0;

            }
        };
        // Ejecutar el SwingWorker
        sw_ta.execute();
    }

    private void btn_filtrar_facturacionActionPerformed(java.awt.event.ActionEvent evt) {
        //Crear el formulario JD_Filtrar_facturacion
        JD_Filtrar_facturacion f = new JD_Filtrar_facturacion(new javax.swing.JFrame(), true);
        // The filter dialog starts from the date currently chosen in this panel.
        f.jdch_filtro_facturacion.setDate(jdch_registro_facturacion.getDate()); // pasar la fecha como un filtro
        f.setVisible(true);    //mostrar el formulario 
    }

    /**
     * Unlike the configuration buttons, this reload runs cargarFacturacion directly on the calling
     * thread, with no SwingWorker.
     */
    private void btn_recargar_facturacionActionPerformed(java.awt.event.ActionEvent evt) {
        /*
        * mostrar ventana de carga - cargando notifications
         */
        Mtc_clase_dialogo.interfazNotificaion("Consultando...");

        // cargar las facturas 
        cargarFacturacion("facturacion");
    }

    private void lbl_nombre_cajero_facturacionMouseClicked(java.awt.event.MouseEvent evt) {
        seleccionarCajero();
    }

    private void btn_cargar_facturas_manualmenteActionPerformed(java.awt.event.ActionEvent evt) {
        // Cargar las facturas manualmente dependiendo del tipo de proceso A (Generadas), B (Autorizadas) y C (Facturación electrónica)
        if ("A".equals(Mtc_clase_estaticos.tipoProceso())) {
            // Leer las facturas XML - (manualmente)
            Mtc_clase_leer_xml leer = new Mtc_clase_leer_xml();
            leer.generados(); // proceso A
        }

        if ("B".equals(Mtc_clase_estaticos.tipoProceso())) {
            // Leer las facturas XML - (manualmente)
            Mtc_clase_leer_xml leer = new Mtc_clase_leer_xml();
            leer.autorizados(); // proceso B
        }

        if ("C".equals(Mtc_clase_estaticos.tipoProceso())) {
            // Leer las facturas XML - (manualmente)
            Mtc_clase_leer_xml leer = new Mtc_clase_leer_xml();
            leer.facturacionElectronica();// proceso C
        }
    }

}
