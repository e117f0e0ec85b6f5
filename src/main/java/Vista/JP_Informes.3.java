package Vista;

import Controlador.Mtc_tbl_cxc_Controlador;
import Controlador.Mtc_tbl_matrizador_cnj_configuracion_Controlador;
import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_control_jtable;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_escritura;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_reportes;
import Modelo.Mtc_tbl_caja_flujo;
import Modelo.Mtc_tbl_cxc;
import Modelo.Mtc_tbl_matrizador_cnj_configuracion;
import Modelo.Mtc_tbl_reportes_contables_Modelo;

import java.awt.event.KeyEvent;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JLabel;

public class JP_Informes extends javax.swing.JPanel {

    Mtc_clase_conexion conexion;
    /**
     * -1 means no row of the commission table has been chosen yet.
     */
    int row_tbl_comisiones_matrizador = -1;
    /**
     * -1 means no row of the participation list has been chosen yet.
     */
    int row_tbl_participacion = -1;
    boolean rango;

    private void btn_ver_registros_rangoActionPerformed(java.awt.event.ActionEvent evt) {
        // Both invoice buttons run the "encerar" step before querying. They differ only in passing
        // "rango" or "mes".
        calculoRegistroFacturacionAux("encerar");
        consultarRegistros("facturas", "rango", "tabla");
    }

    private void btn_ver_registros_mes_añoActionPerformed(java.awt.event.ActionEvent evt) {
        calculoRegistroFacturacionAux("encerar");
        consultarRegistros("facturas", "mes", "tabla");
    }

    private void btn_ver_registros_cxcActionPerformed(java.awt.event.ActionEvent evt) {
        cargar_tbl_cxc();
    }

    private void tbl_cxcMouseClicked(java.awt.event.MouseEvent evt) {
        int columna = tbl_cxc.getColumnModel().getColumnIndexAtX(evt.getX());
        // The row comes from the click's y position divided by the fixed row height, not from the
        // selection. For example, y=95 with a row height of 16 gives row 5. This assumes every row
        // has the same height.
        int row = evt.getY() / tbl_cxc.getRowHeight();
        // getColumnIndexAtX returns -1 outside the columns, and a click below the last row gives a
        // row past the end. Both are ignored here.
        if (row < tbl_cxc.getRowCount() && row >= 0 && columna < tbl_cxc.getColumnCount() && columna >= 0) {
            Object value = tbl_cxc.getValueAt(row, columna);
            // Cells holding a JLabel act as buttons; the label's name decides which action runs.
            if (value instanceof JLabel) {
                ((JLabel) value).doLayout();

                JLabel boton = (JLabel) value;
                if (boton.getName().equals("revisar_detalle_cxc_por_cliente")) {
                    informacion_deudor_cxc(true);
                    lbl_etiqueta_tipo_deudor.setText("Nombre Cliente:");
                    // Column 1 holds the client name and column 0 the client document. The
                    // document is also the key for the per-client list below.
                    lbl_nombre_deudor.setText(tbl_cxc.getModel().getValueAt(row, 1).toString());
                    lbl_identificacion_deudor.setText(tbl_cxc.getModel().getValueAt(row, 0).toString());

                    String doc_cliente = tbl_cxc.getModel().getValueAt(row, 0).toString();
                    Mtc_tbl_reportes_contables_Modelo mm = new Mtc_tbl_reportes_contables_Modelo();
                    mm.lista_cxc_por_cliente(tbl_cxc, doc_cliente);
                    calculoTotalCuentasPorCobrar();
                }
            }
            // A Boolean cell is the uncollectable checkbox. Its value after the click is stored as
            // 1 or 0, keyed by the access key in column 0.
            if (value instanceof Boolean) {
                String claveAcceso = tbl_cxc.getModel().getValueAt(row, 0).toString();
                boolean flag = Boolean.parseBoolean(value.toString());

                Mtc_tbl_cxc m = new Mtc_tbl_cxc();
                m.setMtc_clm_cxc_incobrable(flag ? 1 : 0);
                m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                m.setMtc_clm_clave_acceso(claveAcceso);
                // A connection is opened for each click and closed in finally, even when the
                // update throws.
                conexion.establecerConexion();
                try {
                    // The confirmation and the recalculated totals only happen when the controller
                    // returns 1.
                    if (Mtc_tbl_cxc_Controlador.registrar_cxc_Incobrable(conexion.getConexion(), m) == 1) {
                        Mtc_clase_dialogo.listo();
                        calculoTotalCuentasPorCobrar();
                    }
                } catch (SQLException ex) {
                    Logger.getLogger(JP_Informes.class.getName()).log(Level.SEVERE, null, ex);
                } finally {
                    conexion.cerrarConexion();
                }
            }
        }
    }

    private void btn_ver_registros_comision_matrizadorActionPerformed(java.awt.event.ActionEvent evt) {
        // The label still showing its placeholder text means no matrizador has been chosen.
        if ("Lista de Matrizadores".equals(lbl_matrizadores.getText())) {
            Mtc_clase_dialogo.mensaje_personalizado("error", "Seleccione un matrizador.");
        } else {
            // Config is read before commissions, and both reads use the same matrizador.
            matrizadorCNJ("R", "config");
            matrizadorCNJ("R", "comision");
        }
    }

    private void btn_cargar_tramites_por_notariaActionPerformed(java.awt.event.ActionEvent evt) {
        // The "C" step runs before the list is read, so the list includes what it created.
        registroListaDetallePorNotaria("C");
        consultarRegistroListaDetallePorNotaria("R", "lista");
    }

    private void btn_ver_registros_tramites_por_notariaActionPerformed(java.awt.event.ActionEvent evt) {
        consultarRegistroListaDetallePorNotaria("R", "lista");
        consultarRegistroListaDetallePorNotaria("R", "part_pred");
    }

    private void btn_aplicar_configuracion_matrizadorActionPerformed(java.awt.event.ActionEvent evt) {
        // The configuration is saved first, then commissions are reloaded so the table reflects
        // the new percentage.
        matrizadorCNJ("U", "config");
        matrizadorCNJ("R", "comision");
    }

    private void txt_porcentaje_comision_matrizadorKeyTyped(java.awt.event.KeyEvent evt) {
        // Only decimal digits are accepted, with the same limit argument 5 as the other percentage
        // fields.
        Mtc_clase_escritura.soloNumerosDecimales(txt_porcentaje_comision_matrizador, evt, 5);
    }

    private void txt_porcentaje_comision_matrizadorKeyPressed(java.awt.event.KeyEvent evt) {
        // Enter moves focus to the apply button only when the field is not empty.
        if (!"".equals(txt_porcentaje_comision_matrizador.getText())) {
            if (evt.getKeyChar() == '\n') {
                btn_aplicar_configuracion_matrizador.grabFocus();
            }
        }
    }

    private void tbl_comisiones_matrizadorMouseClicked(java.awt.event.MouseEvent evt) {
        int columna = tbl_comisiones_matrizador.getColumnModel().getColumnIndexAtX(evt.getX());
        int row = evt.getY() / tbl_comisiones_matrizador.getRowHeight();
        if (row < tbl_comisiones_matrizador.getRowCount() && row >= 0 && columna < tbl_comisiones_matrizador.getColumnCount() && columna >= 0) {
            // The selected row is kept for later use. The values below are read from the row under
            // the click.
            row_tbl_comisiones_matrizador = tbl_comisiones_matrizador.getSelectedRow();

            //Autorizado o no
            String aut = tbl_comisiones_matrizador.getModel().getValueAt(row, 8).toString();
            //Participacion Pre definida
            String participacion_estado = "0";
            // Column 5 may be null, and then the field shows "0". Otherwise "%" is stripped, so
            // "12%" becomes "12".
            if (tbl_comisiones_matrizador.getModel().getValueAt(row, 5) != null) {
                participacion_estado = tbl_comisiones_matrizador.getModel().getValueAt(row, 5).toString().replace("%", "");
            }

            // The combo is set by position: index 1 for "SÍ", index 0 for anything else.
            cbx_autorizacion_comision_tramite.setSelectedIndex("SÍ".equals(aut) ? 1 : 0);
            txt_porcentaje_participacion_estado.setText(participacion_estado);
            // The label goes back to its placeholder text, so a matrizador has to be picked again
            // for this row.
            lbl_matrizadores_asignar_comision.setText("Lista de Matrizadores");
        }
    }

    private void btn_asignar_tramiteActionPerformed(java.awt.event.ActionEvent evt) {
        matrizadorCNJ("U", "matrizador");
    }

    private void tbl_comisiones_matrizadorKeyReleased(java.awt.event.KeyEvent evt) {
        int row = tbl_comisiones_matrizador.getSelectedRow();
        // Only arrow keys update the fields. On key release the selection has already moved to the
        // new row.
        if (evt.getKeyCode() == KeyEvent.VK_UP || evt.getKeyCode() == KeyEvent.VK_DOWN) {
            row_tbl_comisiones_matrizador = tbl_comisiones_matrizador.getSelectedRow();

            //Autorizado o no
            String aut = tbl_comisiones_matrizador.getModel().getValueAt(row, 8).toString();
            //Participacion Pre definida
            String participacion_estado = "0";
            if (tbl_comisiones_matrizador.getModel().getValueAt(row, 5) != null) {
                participacion_estado = tbl_comisiones_matrizador.getModel().getValueAt(row, 5).toString().replace("%", "");
            }

            cbx_autorizacion_comision_tramite.setSelectedIndex("SÍ".equals(aut) ? 1 : 0);
            txt_porcentaje_participacion_estado.setText(participacion_estado);
        }
    }

    private void txt_porcentaje_participacion_estadoKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.soloNumerosDecimales(txt_porcentaje_participacion_estado, evt, 5);
    }

    private void txt_porcentaje_participacion_estadoKeyPressed(java.awt.event.KeyEvent evt) {
        if (!"".equals(txt_porcentaje_participacion_estado.getText())) {
            if (evt.getKeyChar() == '\n') {
                btn_guardar_configuracion_tramite_por_matrizador.grabFocus();
            }
        }
    }

    private void txt_porcentaje_participacion_estado_predeterminadoKeyPressed(java.awt.event.KeyEvent evt) {
        if (!"".equals(txt_porcentaje_participacion_estado_predeterminado.getText())) {
            if (evt.getKeyChar() == '\n') {
                btn_aplicar_configuracion_general_tramite.grabFocus();
            }
        }
    }

    private void txt_porcentaje_participacion_estado_predeterminadoKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.soloNumerosDecimales(txt_porcentaje_participacion_estado_predeterminado, evt, 5);
    }

    private void btn_aplicar_configuracion_general_tramiteActionPerformed(java.awt.event.ActionEvent evt) {
        // Applying the general percentage needs at least one row in the list.
        if (tbl_lista_detalle_general.getRowCount() > 0) {
            configuracionGeneralParticipacionEstado("U", "general");
        } else {
            Mtc_clase_dialogo.mensaje_personalizado("error", "Sin registros.");
        }
    }

    private void txt_porcentaje_participacion_estado_configuracionKeyPressed(java.awt.event.KeyEvent evt) {
        if (!"".equals(txt_porcentaje_participacion_estado_configuracion.getText())) {
            if (evt.getKeyChar() == '\n') {
                btn_guardar_configuracion_tramite.grabFocus();
            }
        }
    }

    private void txt_porcentaje_participacion_estado_configuracionKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.soloNumerosDecimales(txt_porcentaje_participacion_estado_configuracion, evt, 5);
    }

    private void btn_guardar_configuracion_tramiteActionPerformed(java.awt.event.ActionEvent evt) {
        // Saving an individual percentage needs a selected row.
        if (tbl_lista_detalle_general.getSelectedRow() != -1) {
            configuracionGeneralParticipacionEstado("U", "individual");
        } else {
            Mtc_clase_dialogo.mensaje_personalizado("info", "Seleccione un registro.");
        }
    }

    private void tbl_lista_detalle_generalMouseClicked(java.awt.event.MouseEvent evt) {
        int columna = tbl_lista_detalle_general.getColumnModel().getColumnIndexAtX(evt.getX());
        int row = evt.getY() / tbl_lista_detalle_general.getRowHeight();
        if (row < tbl_lista_detalle_general.getRowCount() && row >= 0 && columna < tbl_lista_detalle_general.getColumnCount() && columna >= 0) {
            row_tbl_participacion = tbl_lista_detalle_general.getSelectedRow();

            //Participacion Pre definida
            String participacion = tbl_lista_detalle_general.getModel().getValueAt(row, 2).toString();

            //Autorizado o no
            String aut = tbl_lista_detalle_general.getModel().getValueAt(row, 3).toString();

            txt_porcentaje_participacion_estado_configuracion.setText(participacion.replace("%", ""));
            cbx_autorizacion_comision_tramite_configuracion.setSelectedIndex("SÍ".equals(aut) ? 1 : 0);
        }
    }

    private void tbl_lista_detalle_generalKeyReleased(java.awt.event.KeyEvent evt) {
        int row = tbl_lista_detalle_general.getSelectedRow();
        if (evt.getKeyCode() == KeyEvent.VK_UP || evt.getKeyCode() == KeyEvent.VK_DOWN) {
            row_tbl_participacion = tbl_lista_detalle_general.getSelectedRow();

            //Participacion Pre definida
            String participacion = tbl_lista_detalle_general.getModel().getValueAt(row, 2).toString();

            //Autorizado o no
            String aut = tbl_lista_detalle_general.getModel().getValueAt(row, 3).toString();

            txt_porcentaje_participacion_estado_configuracion.setText(participacion.replace("%", ""));
            cbx_autorizacion_comision_tramite_configuracion.setSelectedIndex("SÍ".equals(aut) ? 1 : 0);
        }
    }

    private void btn_aplicar_participacion_estado_predefinidoActionPerformed(java.awt.event.ActionEvent evt) {
        if (aut_comision()) {
            // Nothing is changed unless the user confirms the reset to the predefined percentages.
            if (Mtc_clase_dialogo.pregunta("Atención:\nLos porcentajes de Participación al Estado para este reporte volverán a su configuración pre definida, desea continuar?")) {
                int nro_filas = tbl_comisiones_matrizador.getRowCount();
                if (nro_filas > 0) {
                    // One model object is reused for every row. Only id_detalle and detalle change
                    // per iteration; op, aux and notary stay fixed.
                    Mtc_tbl_matrizador_cnj_configuracion m = new Mtc_tbl_matrizador_cnj_configuracion();
                    m.setOp("U");
                    m.setAux("calcular");
                    m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                    conexion.establecerConexion();
                    try {
                        for (int i = 0; i < nro_filas; i++) {
                            // Column 9 must parse as an int. A non-numeric value ends the loop, so
                            // later rows are not updated, while finally still closes the
                            // connection.
                            m.setId_detalle(Integer.parseInt(tbl_comisiones_matrizador.getModel().getValueAt(i, 9).toString()));
                            m.setDetalle(tbl_comisiones_matrizador.getModel().getValueAt(i, 3).toString());
                            try {
                                Mtc_tbl_matrizador_cnj_configuracion_Controlador.matrizador_CNJ_Configuracion(conexion.getConexion(), m);
                                // The commission table is reloaded once, after the last row. If
                                // that last update throws SQLException, the reload does not run.
                                if (i == nro_filas - 1) {
                                    matrizadorCNJ("R", "comision");
                                }

                            } catch (SQLException ex) {
                                Logger.getLogger(JP_Informes.class.getName()).log(Level.SEVERE, null, ex);
                            }
                        }
                    } catch (NumberFormatException e) {
                    } finally {
                        conexion.cerrarConexion();
                    }
                } else {
                    Mtc_clase_dialogo.mensaje_personalizado("error", "Sin registros.");
                }
            }
        } else {
            Mtc_clase_dialogo.mensaje_personalizado("info", "El matrizador seleccionado no genera comisión.");
        }
    }

    /**
     * Changing the month or year clears the commission table, so rows from a previous period are
     * not left on screen.
     */
    private void cbx_mes_comision_matrizadorActionPerformed(java.awt.event.ActionEvent evt) {
        Mtc_clase_control_jtable.limpiarTabla(tbl_comisiones_matrizador);
    }

    private void jych_año_comision_matrizadorPropertyChange(java.beans.PropertyChangeEvent evt) {
        Mtc_clase_control_jtable.limpiarTabla(tbl_comisiones_matrizador);
    }

    private void btn_imprimir_reporte_facturacionActionPerformed(java.awt.event.ActionEvent evt) {
        // Printing only happens when the invoice table has rows.
        if (tbl_facturas.getRowCount() > 0) {
            // Both dates are sent to the report as yyyy-MM-dd text, for example "2020-03-05".
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String fecha_a = sdf.format(jdch_fecha_a.getDate());
            String fecha_b = sdf.format(jdch_fecha_b.getDate());
            Mtc_clase_reportes r = new Mtc_clase_reportes();

            // rango picks the date-range report. Otherwise the month/year report is printed.
            if (rango) {
                System.out.println("Con rango");
                r.Reporte_Contable_Facturacion(Mtc_clase_estaticos.id_notaria,
                        fecha_a, fecha_b, lbl_subtotal.getText(),
                        lbl_subtotal_cero.getText(),
                        lbl_iva.getText(),
                        lbl_total.getText(),
                        lbl_subtotal_nc.getText(),
                        lbl_subtotal_cero_nc.getText(),
                        lbl_iva_nc.getText(),
                        lbl_total_nc.getText());
            } else {
                System.out.println("Sin rango");
                // The month number is the combo index plus one, so index 0 gives month 1. This
                // relies on the combo listing months in calendar order.
                r.Reporte_Contable_Facturacion_Mes(Mtc_clase_estaticos.id_notaria,
                        cbx_mes_factura.getSelectedItem().toString(),
                        cbx_mes_factura.getSelectedIndex() + 1,
                        jych_año_factura.getYear(),
                        lbl_subtotal.getText(),
                        lbl_subtotal_cero.getText(),
                        lbl_iva.getText(),
                        lbl_total.getText(),
                        lbl_subtotal_nc.getText(),
                        lbl_subtotal_cero_nc.getText(),
                        lbl_iva_nc.getText(),
                        lbl_total_nc.getText());
            }
            // The flag is cleared after each print, so the next print uses the month report unless
            // rango is set again.
            rango = false;
        }
    }

    private void btn_imprimir_reporte_cajaActionPerformed(java.awt.event.ActionEvent evt) {
        if (tbl_caja.getRowCount() > 0) {
            // The cash-flow report receives the totals exactly as the labels display them, as
            // strings.
            Mtc_tbl_caja_flujo m = new Mtc_tbl_caja_flujo();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String fechaFacturacion = sdf.format(jdch_fecha_facturacion_detalle_caja.getDate());
            m.setMtc_clm_fecha_facturacion(fechaFacturacion);
            m.setMtc_clm_ingresos(lbl_ingresos.getText());
            m.setMtc_clm_egresos(lbl_egresos.getText());
            m.setMtc_clm_cheque(lbl_cheques.getText());
            m.setMtc_clm_transferencia_bancaria(lbl_transferencia_bancaria.getText());
            m.setMtc_clm_tarjeta_credito(lbl_tarjeta_credito.getText());
            m.setMtc_clm_tarjeta_debito(lbl_tarjeta_debito.getText());
            m.setMtc_clm_retenciones(lbl_retenciones.getText());
            m.setMtc_clm_cxc(lbl_cxc.getText());
            m.setMtc_clm_nc(lbl_nc.getText());
            m.setMtc_clm_efectivo(lbl_efectivo.getText());
            Mtc_clase_reportes r = new Mtc_clase_reportes();
            r.Reporte_Contable_flujo_caja(m);
        }
    }
    // Variables declaration - do not modify
    private javax.swing.JButton btn_aplicar_configuracion_general_tramite;
    private javax.swing.JButton btn_aplicar_configuracion_matrizador;
    private javax.swing.JButton btn_guardar_configuracion_tramite;
    private javax.swing.JButton btn_guardar_configuracion_tramite_por_matrizador;
    private javax.swing.JComboBox<String> cbx_autorizacion_comision_tramite;
    private javax.swing.JComboBox<String> cbx_autorizacion_comision_tramite_configuracion;
    private javax.swing.JComboBox<String> cbx_mes_factura;
    private com.toedter.calendar.JDateChooser jdch_fecha_a;
    private com.toedter.calendar.JDateChooser jdch_fecha_b;
    private com.toedter.calendar.JDateChooser jdch_fecha_facturacion_detalle_caja;
    private com.toedter.calendar.JYearChooser jych_año_factura;
    private javax.swing.JLabel lbl_cheques;
    private javax.swing.JLabel lbl_cxc;
    private javax.swing.JLabel lbl_efectivo;
    private javax.swing.JLabel lbl_egresos;
    private javax.swing.JLabel lbl_etiqueta_tipo_deudor;
    private javax.swing.JLabel lbl_identificacion_deudor;
    private javax.swing.JLabel lbl_ingresos;
    private javax.swing.JLabel lbl_iva;
    private javax.swing.JLabel lbl_iva_nc;
    private javax.swing.JLabel lbl_matrizadores;
    private javax.swing.JLabel lbl_matrizadores_asignar_comision;
    private javax.swing.JLabel lbl_nc;
    private javax.swing.JLabel lbl_nombre_deudor;
    private javax.swing.JLabel lbl_retenciones;
    private javax.swing.JLabel lbl_subtotal;
    private javax.swing.JLabel lbl_subtotal_cero;
    private javax.swing.JLabel lbl_subtotal_cero_nc;
    private javax.swing.JLabel lbl_subtotal_nc;
    private javax.swing.JLabel lbl_tarjeta_credito;
    private javax.swing.JLabel lbl_tarjeta_debito;
    private javax.swing.JLabel lbl_total;
    private javax.swing.JLabel lbl_total_nc;
    private javax.swing.JLabel lbl_transferencia_bancaria;
    private javax.swing.JTable tbl_caja;
    private javax.swing.JTable tbl_comisiones_matrizador;
    private javax.swing.JTable tbl_cxc;
    private javax.swing.JTable tbl_facturas;
    private javax.swing.JTable tbl_lista_detalle_general;
    private javax.swing.JTextField txt_porcentaje_comision_matrizador;
    private javax.swing.JTextField txt_porcentaje_participacion_estado;
    private javax.swing.JTextField txt_porcentaje_participacion_estado_configuracion;
    private javax.swing.JTextField txt_porcentaje_participacion_estado_predeterminado;
    // End of variables declaration
}
