package Vista;

import Controlador.Mtc_clase_hilo_leer_xml_Controlador;
import Controlador.Mtc_tbl_clientes_configuracion_Controlador;
import Modelo.Mtc_clase_control_componente;
import Modelo.Mtc_clase_control_jscrollpane;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_escritura;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_firmaElectronica;
import Modelo.Mtc_clase_generador_xml;
import Modelo.Mtc_clase_leer_xml;
import Modelo.Mtc_clase_reportes;
import Modelo.Mtc_tbl_clientes_configuracion;
import Modelo.Mtc_tbl_cxc;
import Modelo.Mtc_tbl_cxc_Modelo;
import java.awt.Cursor;
import java.awt.event.KeyEvent;
import java.sql.SQLException;
import java.util.logging.Level;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingWorker;

import logProperties.logProperties_2;

import org.apache.log4j.Logger;

public class JP_Registro_Facturacion extends javax.swing.JPanel {

    private static final Logger LOG = logProperties_2.getLogger(JP_Registro_Facturacion.class);
    /**
     * These hold the id and authorized flag of the responsible row currently loaded for editing.
     */
    public int id_responsable;
    public String autorizado;

    private void btn_actualizar_panelActionPerformed(java.awt.event.ActionEvent evt) {
        // The polling thread is stopped before this instance is swapped out.
        detenerHiloConsultarNroXmlCargados();
        if (JF_Principal.jp_CardLayout.getComponentCount() > 0) {
            // The replacement panel gets the same name "Registro_Facturacion" that
            // eliminarComponente looks up.
            Mtc_clase_control_componente.eliminarComponente("Registro_Facturacion");
            JPanel panel = new JP_Registro_Facturacion();
            panel.setName("Registro_Facturacion");
            JF_Principal.jp_CardLayout.remove(this);
            JF_Principal.jp_CardLayout.add(panel);
            JF_Principal.jp_CardLayout.updateUI();
        }
    }

    private void btn_configuracion_panelActionPerformed(java.awt.event.ActionEvent evt) {
        JD_Configuracion_Registro_Facturacion dialog = new JD_Configuracion_Registro_Facturacion(new JFrame(), true);
        dialog.setVisible(true);
        // Once the configuration dialog is closed, the buttons and the billing data are reloaded
        // so they reflect the new settings.
        interfaz_Botones_Tarea_Activa();
        cargarFacturacion("facturacion");
    }

    private void btnVerRegistrosAutManualActionPerformed(java.awt.event.ActionEvent evt) {
        Mtc_clase_dialogo.interfazNotificaion("Consultando...");
        consultarRegistrosAutorizacionManual();
    }

    private void tblAutorizacionManualMouseClicked(java.awt.event.MouseEvent evt) {
        int columna = tblAutorizacionManual.getColumnModel().getColumnIndexAtX(evt.getX());
        // The row comes from the click's y position divided by a single row height, so rows must
        // be equal height. For example, height 20 and y = 45 give row 2. The bounds check below
        // drops clicks outside the table.
        int row = evt.getY() / tblAutorizacionManual.getRowHeight();
        if (row < tblAutorizacionManual.getRowCount() && row >= 0 && columna < tblAutorizacionManual.getColumnCount() && columna >= 0) {

            // The selected view row is converted to a model index, and every getModel() read below
            // uses it. This keeps the data right when the table is sorted.
            int seleccion = tblAutorizacionManual.convertRowIndexToModel(tblAutorizacionManual.getSelectedRow());

            if (tblAutorizacionManual.getValueAt(row, columna) instanceof JLabel) {
                JLabel label = (JLabel) tblAutorizacionManual.getValueAt(row, columna);
                label.doLayout();
                //al dar clic en un boton

                JLabel boton = (JLabel) tblAutorizacionManual.getValueAt(row, columna);

                if (boton.getName().equals("revisar")) {
                    JD_Informacion_Factura dialog = new JD_Informacion_Factura(new JFrame(), true);
                    // The dialog's static fields are filled after it is constructed and before
                    // setVisible, which shows it.
                    JD_Informacion_Factura.tab = "Facturacion";
                    // The model columns used here are: 0 access key, 2 status, 3 invoice number, 6
                    // client, 7 subtotal, 8 zero-rate subtotal, 9 IVA, 10 total and 11 document
                    // type. Moving a column means changing these indexes.
                    String claveAcceso = tblAutorizacionManual.getModel().getValueAt(seleccion, 0).toString();
                    JD_Informacion_Factura.claveAcceso = claveAcceso;
                    JD_Informacion_Factura.tipoDocumento = tblAutorizacionManual.getModel().getValueAt(seleccion, 11).toString();
                    JD_Informacion_Factura.nombre_cliente = tblAutorizacionManual.getModel().getValueAt(seleccion, 6).toString();
                    JD_Informacion_Factura.subTotal = tblAutorizacionManual.getModel().getValueAt(seleccion, 7).toString();
                    JD_Informacion_Factura.subTotalCero = tblAutorizacionManual.getModel().getValueAt(seleccion, 8).toString();
                    JD_Informacion_Factura.iva = tblAutorizacionManual.getModel().getValueAt(seleccion, 9).toString();
                    JD_Informacion_Factura.total = tblAutorizacionManual.getModel().getValueAt(seleccion, 10).toString();
                    JD_Informacion_Factura.nro_factura = tblAutorizacionManual.getModel().getValueAt(seleccion, 3).toString();
                    JD_Informacion_Factura.estado = tblAutorizacionManual.getModel().getValueAt(seleccion, 2).toString();
                    JD_Informacion_Factura.mod_amf = Mtc_clase_estaticos.mod_amf;
                    dialog.setVisible(true);
                }

                if (boton.getName().equals("imprimir")) {
                    String claveAcceso = tblAutorizacionManual.getModel().getValueAt(seleccion, 0).toString();
                    String nroFactura = tblAutorizacionManual.getModel().getValueAt(seleccion, 3).toString();
                    String tipoDocumento = tblAutorizacionManual.getModel().getValueAt(seleccion, 11).toString();
                    imprimirRide(tipoDocumento, claveAcceso, nroFactura);
                }

                if (boton.getName().equals("enviar")) {
                    // Rows in "NO AUTORIZADA" status cannot be emailed. Every other status opens
                    // the send dialog.
                    if ("NO AUTORIZADA".equals(tblAutorizacionManual.getModel().getValueAt(seleccion, 2).toString())) {
                        Mtc_clase_dialogo.mensaje_personalizado("info", "Factura No Autorizada");
                    } else {
                        JD_Enviar_Factura dialog = new JD_Enviar_Factura(new JFrame(), true);
                        JD_Enviar_Factura.lbl_titulo.setText("Enviar factura por correo");
                        JD_Enviar_Factura.claveAcceso = tblAutorizacionManual.getModel().getValueAt(seleccion, 0).toString();
                        JD_Enviar_Factura.nroFactura = tblAutorizacionManual.getModel().getValueAt(seleccion, 3).toString();
                        JD_Enviar_Factura.tipoDoc = tblAutorizacionManual.getModel().getValueAt(seleccion, 11).toString();
                        // Columns 12 and 13 hold the file name and destination directory that are
                        // handed to the send dialog.
                        JD_Enviar_Factura.nombreArchivo = tblAutorizacionManual.getModel().getValueAt(seleccion, 12).toString();
                        JD_Enviar_Factura.directorioDestino = tblAutorizacionManual.getModel().getValueAt(seleccion, 13).toString();
                        JD_Enviar_Factura.cliente = tblAutorizacionManual.getModel().getValueAt(seleccion, 6).toString();
                        JD_Enviar_Factura.fechaEmision = fechaEmisionRF();
                        JD_Enviar_Factura.valorTotal = tblAutorizacionManual.getModel().getValueAt(seleccion, 10).toString();
                        dialog.setVisible(true);
                    }
                }

                if (boton.getName().equals("autorizar_factura")) {
                    String claveAcceso = tblAutorizacionManual.getModel().getValueAt(seleccion, 0).toString();
                    String estado = tblAutorizacionManual.getModel().getValueAt(seleccion, 2).toString();
                    // Column 11 must not be empty: its first letter is taken next, and an empty
                    // string throws StringIndexOutOfBoundsException.
                    String nro_factura = tblAutorizacionManual.getModel().getValueAt(seleccion, 3).toString();
                    // primera letra del tipo de documento: F = factura, N = nota de credito
                    String tipoC = tblAutorizacionManual.getModel().getValueAt(seleccion, 11).toString().substring(0, 1);
                    // The directories are read into locals at click time, so the worker uses these
                    // values even if the statics change while it runs.
                    String dir_generados = Mtc_clase_estaticos.directorio_xml_generados;
                    String dir_firmados = Mtc_clase_estaticos.directorio_xml_firmados;

                    // A row that is already authorized stops here, before the confirmation prompt
                    // and before any background work.
                    if ("AUTORIZADO".equals(estado)) {
                        Mtc_clase_dialogo.mensaje_personalizado("info", "Factura Autorizada.");
                        return;
                    }

                    if (!Mtc_clase_dialogo.pregunta("Se enviar\u00e1 al SRI la factura n\u00famero: " + nro_factura
                            + " para su autorizaci\u00f3n, desea continuar?")) {
                        return;
                    }

                    Mtc_clase_dialogo.interfazNotificaion("Autorizando...");
                    // The generate, sign and authorize steps run in a SwingWorker so the event
                    // thread stays free. done() runs on the event thread even when doInBackground
                    // ends with an exception, so the "Autorizando..." notification is closed in
                    // every case.
                    SwingWorker sw_aut = new SwingWorker() {
                        @Override
                        protected Object doInBackground() throws Exception {
                            // se suspende el hilo automatico mientras se genera, firma y autoriza el xml
                            if (Mtc_clase_estaticos.proceso_automatico == 1) {
                                System.out.println("Hilo suspendido en JP_Registro_Facturacion..");
                                Mtc_clase_hilo_leer_xml_Controlador.suspenderHilo();
                                try {
                                    // The 2000 ms pause comes after suspending the automatic
                                    // thread. An interrupt is only logged and the work continues.
                                    Thread.sleep(2000L);
                                } catch (InterruptedException ex) {
                                    LOG.error(ex);
                                }
                            }
                            Mtc_clase_generador_xml m = new Mtc_clase_generador_xml();
                            // Only "F" and "N" produce an XML here. Any other letter skips
                            // generation, but signing still runs on the expected path.
                            if ("F".equals(tipoC)) {
                                m.generarXML_factura_rf(claveAcceso, dir_generados);
                            } else if ("N".equals(tipoC)) {
                                m.generarXML_nc_rf(claveAcceso, dir_generados);
                            }
                            Mtc_clase_firmaElectronica firElec = new Mtc_clase_firmaElectronica();
                            // The input path has to match the file the generator writes:
                            // dir_generados + "\" + tipoC + claveAcceso + ".xml". For example,
                            // type "F" and key "123" give dir_generados\F123.xml. The separator is
                            // a literal backslash.
                            firElec.firmaElectronica_libreria(dir_generados + "\\" + tipoC + claveAcceso + ".xml",
                                    claveAcceso, tipoC + claveAcceso + ".xml", dir_firmados);
                            Mtc_clase_leer_xml leer = new Mtc_clase_leer_xml();
                            leer.autorizados();
                            // This restart is reached only when generation, signing and
                            // leer.autorizados() return without throwing.
                            if (Mtc_clase_estaticos.proceso_automatico == 1) {
                                Mtc_clase_hilo_leer_xml_Controlador.iniciarHilo();
                            }
                            consultarRegistrosAutorizacionManual();
                            return 0;
                        }

                        @Override
                        protected void done() {
                            Mtc_clase_estaticos.cerrarFormularioNotificaciones = true;
                        }
                    };
                    sw_aut.execute();
                }
            }
        }
    }

    private void tblClientesConfiguracionMouseClicked(java.awt.event.MouseEvent evt) {
        int columna = tblClientesConfiguracion.getColumnModel().getColumnIndexAtX(evt.getX());
        int row = evt.getY() / tblClientesConfiguracion.getRowHeight();
        if (row < tblClientesConfiguracion.getRowCount() && row >= 0 && columna < tblClientesConfiguracion.getColumnCount() && columna >= 0) {

            int seleccion = tblClientesConfiguracion.convertRowIndexToModel(tblClientesConfiguracion.getSelectedRow());

            if (tblClientesConfiguracion.getValueAt(seleccion, columna) instanceof JLabel) {
                JLabel label = (JLabel) tblClientesConfiguracion.getValueAt(seleccion, columna);
                label.doLayout();
                //al dar clic en un boton

                JLabel boton = (JLabel) tblClientesConfiguracion.getValueAt(seleccion, columna);

                // Column 0 must hold an integer id. Anything else throws NumberFormatException
                // before any button is handled.
                int id = Integer.parseInt(tblClientesConfiguracion.getValueAt(seleccion, 0).toString());
                String nombre = tblClientesConfiguracion.getValueAt(seleccion, 2).toString();
                String codSRI = tblClientesConfiguracion.getValueAt(seleccion, 3).toString();
                String tipoFormaPago = tblClientesConfiguracion.getValueAt(seleccion, 4).toString();
                String autSRIString = tblClientesConfiguracion.getValueAt(seleccion, 5).toString();
                // Any value other than exactly "Manual" counts as automatic authorization, and
                // that includes an empty cell.
                Boolean autorizacionAutomaticaSRI = !"Manual".equals(autSRIString);

                if (boton.getName().equals("eliminar")) {
                    boolean flag = Mtc_clase_dialogo.pregunta("Seguro que desea eliminar a " + nombre
                            + " de la lista de Autorizaci\u00f3n Manual?");
                    if (flag) {
                        try {
                            // If an SQLException occurs, only its message is logged and the list
                            // is not refreshed.
                            Mtc_tbl_clientes_configuracion_Controlador.eliminar(id);
                            consultarListaClientesConfiguracion();
                        } catch (SQLException ex) {
                            java.util.logging.Logger.getLogger(JP_Registro_Facturacion.class.getName()).log(Level.SEVERE, null, ex.getMessage());
                        }
                    }
                }

                if (boton.getName().equals("configurar")) {
                    JD_ConfigurarCliente d = new JD_ConfigurarCliente(new JFrame(), true);
                    d.id_cliente = id;
                    d.nombreCliente = nombre;
                    d.codSRI = codSRI;
                    d.tipoFormaPago = tipoFormaPago;
                    d.autorizacionAutomaticaSRI = autorizacionAutomaticaSRI;
                    d.setLocationRelativeTo(this);
                    d.setVisible(true);
                    // The list is refreshed after setVisible returns, so it shows whatever the
                    // dialog saved.
                    consultarListaClientesConfiguracion();
                }
            }
        }
    }

    private void btnVerRegistrosActionPerformed(java.awt.event.ActionEvent evt) {
        consultarListaClientesConfiguracion();
    }

    private void btnAgregarActionPerformed(java.awt.event.ActionEvent evt) {
        // Only completely empty fields are rejected. A value made only of spaces gets through.
        if ("".equals(txtIdentificacionCliente.getText()) || ("".equals(txtNombreCliente.getText()))) {
            Mtc_clase_dialogo.formularioIncompleto();
        } else {
            try {
                // A true result means the identification is already on the list. Duplicates are
                // reported and not inserted.
                boolean existe = Mtc_tbl_clientes_configuracion_Controlador.autorizacionManual(txtIdentificacionCliente.getText());
                if (!existe) {//si no existe el registro en la bd lo registramos
                    String documento = txtIdentificacionCliente.getText();
                    String cliente = txtNombreCliente.getText();
                    Mtc_tbl_clientes_configuracion m = new Mtc_tbl_clientes_configuracion();
                    m.setMtc_clm_identificacion_com(documento);
                    m.setMtc_clm_razon_social_com(cliente);
                    Mtc_tbl_clientes_configuracion_Controlador.registrar(m);
                }else{
                    Mtc_clase_dialogo.elRegistroYaExiste();
                }
                // The list is refreshed and the form cleared whether the client was added or was
                // already there.
                consultarListaClientesConfiguracion();
                limpiarFormularioAutorizacionManual();
            } catch (SQLException ex) {
                java.util.logging.Logger.getLogger(JP_Registro_Facturacion.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    private void txtNombreClienteKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.soloMayusculas(txtNombreCliente, evt, 150);
    }

    private void txtNombreClienteKeyPressed(java.awt.event.KeyEvent evt) {
        // getKeyChar() is compared with VK_ENTER. This works because VK_ENTER equals '\n' (10),
        // the character Enter produces.
        if (!"".equals(txtNombreCliente.getText()) && evt.getKeyChar() == KeyEvent.VK_ENTER) {
            btnAgregar.grabFocus();
        }
    }

    private void txtIdentificacionClienteKeyTyped(java.awt.event.KeyEvent evt) {
        // The identification takes at most 20 alphanumeric characters.
        Mtc_clase_escritura.alfaNumericos(txtIdentificacionCliente, evt, 20);
    }

    private void txtIdentificacionClienteKeyPressed(java.awt.event.KeyEvent evt) {
        if (!"".equals(txtIdentificacionCliente.getText()) && evt.getKeyChar() == KeyEvent.VK_ENTER) {
            try {
                // Pressing Enter on a non-empty identification fills in the name stored for it and
                // moves focus to the name field.
                txtNombreCliente.setText(Mtc_tbl_clientes_configuracion_Controlador.obtenerNombreCliente(txtIdentificacionCliente.getText()));
                txtNombreCliente.grabFocus();
            } catch (SQLException ex) {
                java.util.logging.Logger.getLogger(JP_Registro_Facturacion.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    private void txt_nro_itemsKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.soloNumerosEnteros(txt_nro_items, evt, 4);
    }

    private void txt_nro_itemsKeyPressed(java.awt.event.KeyEvent evt) {
        if (!"".equals(txt_nro_items.getText()) && evt.getKeyChar() == KeyEvent.VK_ENTER) {
            btn_ver_registros_pagos_cxc.grabFocus();
        }
    }

    private void btn_ver_registros_pagos_cxcActionPerformed(java.awt.event.ActionEvent evt) {
        Mtc_tbl_cxc m = new Mtc_tbl_cxc();
        m.setAux("pagos");
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        // The field accepts at most 4 digits, so the limit is at most 9999. An empty field throws
        // NumberFormatException here.
        m.setLimite_items(Integer.valueOf(txt_nro_items.getText()));
        Mtc_tbl_cxc_Modelo tm = new Mtc_tbl_cxc_Modelo();
        tm.tbl_cxc_pagos(tbl_pagos_cxc, m);
        // Shows the no-records message in the scroll pane when the query returned no rows.
        Mtc_clase_control_jscrollpane.msj_Sin_Registros(tbl_pagos_cxc, jScrollPane12);
    }

    private void tbl_pagos_cxcMouseClicked(java.awt.event.MouseEvent evt) {
        int columna = tbl_pagos_cxc.getColumnModel().getColumnIndexAtX(evt.getX());
        int row = evt.getY() / tbl_pagos_cxc.getRowHeight();
        if (row < tbl_pagos_cxc.getRowCount() && row >= 0 && columna < tbl_pagos_cxc.getColumnCount() && columna >= 0) {

            int seleccion = tbl_pagos_cxc.convertRowIndexToModel(tbl_pagos_cxc.getSelectedRow());

            if (tbl_pagos_cxc.getValueAt(seleccion, columna) instanceof JLabel) {
                JLabel label = (JLabel) tbl_pagos_cxc.getValueAt(seleccion, columna);
                label.doLayout();
                //al dar clic en un boton

                JLabel boton = (JLabel) tbl_pagos_cxc.getValueAt(seleccion, columna);

                if (boton.getName().equals("comprobante")) {
                    // Column 0 of the payments model holds the payment id that the receipt report
                    // takes.
                    int id_pago = Integer.valueOf(tbl_pagos_cxc.getModel().getValueAt(seleccion, 0).toString());
                    Mtc_clase_reportes r = new Mtc_clase_reportes();
                    r.Reporte_Comprobante_pago_CXC(id_pago);
                }
            }
        }
    }

    private void btn_ver_registros_tbl_responsables_cxcActionPerformed(java.awt.event.ActionEvent evt) {
        actualizar_Tabla_Responsables_CXC();
    }

    private void tbl_responsables_cxcMouseClicked(java.awt.event.MouseEvent evt) {
        int columna = tbl_responsables_cxc.getColumnModel().getColumnIndexAtX(evt.getX());
        int row = evt.getY() / tbl_responsables_cxc.getRowHeight();
        if (row < tbl_responsables_cxc.getRowCount() && row >= 0 && columna < tbl_responsables_cxc.getColumnCount() && columna >= 0) {

            if (tbl_responsables_cxc.getValueAt(row, columna) instanceof JLabel) {
                JLabel label = (JLabel) tbl_responsables_cxc.getValueAt(row, columna);
                label.doLayout();
                //al dar clic en un boton

                JLabel boton = (JLabel) tbl_responsables_cxc.getValueAt(row, columna);

                if (boton.getName().equals("btn_editar_responsable")) {
                    // Only the "Administrador" role loads a row for editing. For other roles the
                    // click does nothing.
                    if ("Administrador".equals(Mtc_clase_estaticos.rol_usuario)) {
                        id_responsable = Integer.valueOf(tbl_responsables_cxc.getModel().getValueAt(row, 0).toString());
                        txt_identificacion_responsable_cxc.setText(tbl_responsables_cxc.getModel().getValueAt(row, 1).toString());
                        txt_nombre_responsable_cxc.setText(tbl_responsables_cxc.getModel().getValueAt(row, 2).toString());
                        txt_telefono_responsable_cxc.setText(tbl_responsables_cxc.getModel().getValueAt(row, 3).toString());
                        txt_email_responsable_cxc.setText(tbl_responsables_cxc.getModel().getValueAt(row, 4).toString());
                        // Column 7 is the authorized flag. "NO" makes the button offer
                        // "Autorizar", and any other value makes it offer "Denegar".
                        autorizado = tbl_responsables_cxc.getModel().getValueAt(row, 7).toString();

                        // The identification field is locked while a row is edited, so saving
                        // keeps the same identification.
                        txt_identificacion_responsable_cxc.setEnabled(false);

                        btn_autorizar.setText("NO".equals(autorizado) ? "Autorizar" : "Denegar");

                        activar_Controles_Responsables_CXC(true);

                    }
                }
            } else {
                // A click on a non-button cell inside the table clears the edit form.
                limpiarFormularioResponsableCXC();
            }
        }
    }

    /**
     * Shows a hand cursor over button cells and the default cursor elsewhere. Outside the table
     * bounds the cursor is left unchanged.
     */
    private void tbl_responsables_cxcMouseMoved(java.awt.event.MouseEvent evt) {
        int columna = tbl_responsables_cxc.getColumnModel().getColumnIndexAtX(evt.getX());
        int row = evt.getY() / tbl_responsables_cxc.getRowHeight();
        if (row < tbl_responsables_cxc.getRowCount() && row >= 0 && columna < tbl_responsables_cxc.getColumnCount() && columna >= 0) {
            if (tbl_responsables_cxc.getValueAt(row, columna) instanceof JLabel) {
                tbl_responsables_cxc.setCursor(new Cursor(Cursor.HAND_CURSOR));
            } else {
                tbl_responsables_cxc.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            }
        }
    }

    private void btn_autorizarActionPerformed(java.awt.event.ActionEvent evt) {
        autorizar_Responsable_CXC();
    }

    private void btn_guardar_responsable_cxcActionPerformed(java.awt.event.ActionEvent evt) {
        registrar_Editar_Responsable_CXC();
    }

    private void txt_telefono_responsable_cxcKeyTyped(java.awt.event.KeyEvent evt) {
        // The phone number takes at most 10 digits.
        Mtc_clase_escritura.soloNumerosEnteros(txt_telefono_responsable_cxc, evt, 10);
    }

    private void txt_telefono_responsable_cxcKeyPressed(java.awt.event.KeyEvent evt) {
        if (!"".equals(txt_telefono_responsable_cxc.getText()) && evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_email_responsable_cxc.grabFocus();
        }
    }

    private void txt_nombre_responsable_cxcKeyTyped(java.awt.event.KeyEvent evt) {
        // KeyTyped stops input at 45 characters, and KeyReleased upper-cases the text with the
        // same 45 limit.
        if (txt_nombre_responsable_cxc.getText().length() >= 45) {
            evt.consume();
        }
    }

    private void txt_nombre_responsable_cxcKeyReleased(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.mayusculas(txt_nombre_responsable_cxc, evt, 45);
    }

    private void txt_nombre_responsable_cxcKeyPressed(java.awt.event.KeyEvent evt) {
        if (!"".equals(txt_nombre_responsable_cxc.getText()) && evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_telefono_responsable_cxc.grabFocus();
        }
    }

    private void txt_identificacion_responsable_cxcKeyTyped(java.awt.event.KeyEvent evt) {
        // The responsible's identification takes at most 13 digits.
        Mtc_clase_escritura.soloNumerosEnteros(txt_identificacion_responsable_cxc, evt, 13);
    }

    private void txt_identificacion_responsable_cxcKeyPressed(java.awt.event.KeyEvent evt) {
        if (!"".equals(txt_identificacion_responsable_cxc.getText()) && evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_nombre_responsable_cxc.grabFocus();
        }
    }

    private void txt_email_responsable_cxcKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.minusculas(txt_email_responsable_cxc, evt, 150);
    }

    private void txt_email_responsable_cxcKeyPressed(java.awt.event.KeyEvent evt) {
        if (!"".equals(txt_email_responsable_cxc.getText()) && evt.getKeyChar() == KeyEvent.VK_ENTER) {
            btn_guardar_responsable_cxc.grabFocus();
        }
    }

    private void txt_nombre_deudorKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.mayusculas(txt_nombre_deudor, evt, 45);
    }

    // Variables declaration - do not modify
    private javax.swing.JButton btnAgregar;
    private javax.swing.JTextField txtIdentificacionCliente;
    private javax.swing.JTextField txtNombreCliente;
    private javax.swing.JButton btn_autorizar;
    private javax.swing.JButton btn_guardar_responsable_cxc;
    private javax.swing.JButton btn_ver_registros_pagos_cxc;
    private javax.swing.JTextField txt_nro_items;
    private javax.swing.JScrollPane jScrollPane12;
    private javax.swing.JLabel lbl_titulo;
    private javax.swing.JTable tblAutorizacionManual;
    private javax.swing.JTable tblClientesConfiguracion;
    private javax.swing.JTable tbl_pagos_cxc;
    private javax.swing.JTable tbl_responsables_cxc;
    private javax.swing.JTextField txt_email_responsable_cxc;
    private javax.swing.JTextField txt_identificacion_responsable_cxc;
    private javax.swing.JTextField txt_nombre_responsable_cxc;
    private javax.swing.JTextField txt_telefono_responsable_cxc;
    private javax.swing.JTextField txt_nombre_deudor;
    // End of variables declaration
}
