package Vista;
import Controlador.Mtc_tbl_caja_cerrada_Controlador;
import Controlador.Mtc_tbl_caja_flujo_Control;
import Modelo.Mtc_clase_control_jscrollpane;
import Modelo.Mtc_clase_control_jtable;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_caja_cerrada;
import Modelo.Mtc_tbl_caja_flujo;
import Modelo.Mtc_tbl_movimientos_cajero;
import Modelo.Mtc_tbl_movimientos_cajero_Modelo;
import Modelo.Mtc_tbl_registro_facturacion_Modelo;

import com.toedter.calendar.JDateChooser;
import com.toedter.calendar.JYearChooser;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import logProperties.logProperties_2;

import org.apache.log4j.Logger;

public class JP_Registro_Facturacion extends javax.swing.JPanel {

    private static final Logger LOG = logProperties_2.getLogger(JP_Registro_Facturacion.class);

    int id_usuario_modulo;
    private JButton btnAutorizacionEnLote;
    private JButton btn_activar_desactivar_autorizacion_automatica;
    private JButton btn_activar_desactivar_configuracion_a;
    private JButton btn_activar_desactivar_configuracion_b;
    private JButton btn_activar_desactivar_configuracion_c;
    private JButton btn_cargar_facturas_manualmente;
    private JButton btn_cerrar_caja;
    private JButton btn_eliminar_movimiento;
    private JButton btn_filtrar_movimientos_cajero;
    private JButton btn_guardar_movimiento;
    private JButton btn_imprimir_detalle_diario;
    private JComboBox<String> cbxEstado;
    private JComboBox<String> cbxMesConfigFactura;
    private JComboBox<String> cbx_tipo_movimiento;
    private JScrollPane jScrollPane10;
    private JScrollPane jScrollPane2;
    private JDateChooser jdchConfiguracionFactura;
    private JDateChooser jdch_movimientos_cajero;
    private JDateChooser jdch_registro_facturacion;
    private JPanel jp_autorizacion_auto;
    private JPanel jp_cajero_detalle_movimientos;
    private JPanel jp_movimientos;
    private JPanel jp_saldo_efectivo;
    private JPanel jp_suma_ingresos;
    private JYearChooser jychConfigFactura;
    private JLabel lbl_cheques;
    private JLabel lbl_cxc;
    private JLabel lbl_efectivo;
    private JLabel lbl_egresos;
    private JLabel lbl_etiqueta_tipo_movimiento;
    private JLabel lbl_etiqueta_valor_movimiento;
    private JLabel lbl_facturas_no_aut_am;
    private JLabel lbl_facturas_no_aut_rf;
    private JLabel lbl_ingresos;
    private JLabel lbl_nc;
    private JLabel lbl_nombre_cajero_detalle;
    private JLabel lbl_nombre_cajero_facturacion;
    private JLabel lbl_retenciones;
    private JLabel lbl_tarjeta_credito;
    private JLabel lbl_tarjeta_debito;
    private JLabel lbl_transferencia_bancaria;
    private JLabel lbl_valor_iva_facturas_aux;
    private JLabel lbl_valor_iva_nc_aux;
    private JLabel lbl_valor_subtotal_cero_facturas_aux;
    private JLabel lbl_valor_subtotal_cero_nc_aux;
    private JLabel lbl_valor_subtotal_facturas_aux;
    private JLabel lbl_valor_subtotal_nc_aux;
    private JLabel lbl_valor_total_facturas_aux;
    private JLabel lbl_valor_total_nc_aux;
    private JScrollPane scroll_detalle_valores;
    private JTable tblAutorizacionManual;
    private JTable tbl_movimientos_cajero;
    private JTable tbl_registro_facturacion;
    private JTextField txt_concepto_movimiento;
    private JTextField txt_valor_movimiento;

    private void cerrarCaja() {
        int flag = 0;
        Mtc_tbl_caja_cerrada m = new Mtc_tbl_caja_cerrada();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_id_usuario(id_usuario_modulo);
        m.setMtc_clm_fecha_registro(fechaStr(jdch_movimientos_cajero));
        LocalDate fechaCierre = LocalDate.now();

        // The flow-of-cash record is saved first, and the per-movement closing rows are written
        // only if that save reports exactly one row. The same closing date goes into both records,
        // as ISO text such as "2024-03-15".
        if (CRUD_FlujoCaja(fechaStr(jdch_movimientos_cajero), fechaCierre.toString(), "C")) {//GUARDAR LOS DATOS DE CIERRE DEL SISTEMA EN LA TABLA DE FLUJO DE CAJA
            try {
                // One closing row is written for each row of the movements table. The single
                // object m is reused, so every field must be set again on each pass.
                int filas = tbl_movimientos_cajero.getRowCount();

                if (filas != 0) {
                    for (int i = 0; i < filas; i++) {
                        // Cells are read from the model, not the view, so columns 4 to 13 are
                        // fixed model positions: detail, income, expense, cheque, transfer, credit
                        // card, debit card, withholdings, receivables and credit notes.
                        m.setMtc_clm_detalle(tbl_movimientos_cajero.getModel().getValueAt(i, 4).toString());
                        m.setMtc_clm_ingreso(tbl_movimientos_cajero.getModel().getValueAt(i, 5).toString());
                        m.setMtc_clm_egreso(tbl_movimientos_cajero.getModel().getValueAt(i, 6).toString());
                        m.setMtc_clm_cheque(tbl_movimientos_cajero.getModel().getValueAt(i, 7).toString());
                        m.setMtc_clm_transferencia_bancaria(tbl_movimientos_cajero.getModel().getValueAt(i, 8).toString());
                        m.setMtc_clm_tarjeta_credito(tbl_movimientos_cajero.getModel().getValueAt(i, 9).toString());
                        m.setMtc_clm_tarjeta_debito(tbl_movimientos_cajero.getModel().getValueAt(i, 10).toString());
                        m.setMtc_clm_retenciones(tbl_movimientos_cajero.getModel().getValueAt(i, 11).toString());
                        m.setMtc_clm_cxc(tbl_movimientos_cajero.getModel().getValueAt(i, 12).toString());
                        m.setMtc_clm_nc(tbl_movimientos_cajero.getModel().getValueAt(i, 13).toString());
                        m.setMtc_clm_fecha_cierre_caja(fechaCierre.toString());
                        // flag keeps only the result of the last insert. An SQLException is
                        // rethrown so the outer catch stops the loop at the first failure, and
                        // flag then holds whatever the previous insert returned.
                        try {
                            flag = Mtc_tbl_caja_cerrada_Controlador.cerrarCaja(m);
                        } catch (SQLException ex) {
                            LOG.error(ex);
                            throw new SQLException(ex.getMessage());
                        }
                    }
                } else {
                    m.setMtc_clm_detalle("");
                    m.setMtc_clm_ingreso("0.00");
                    m.setMtc_clm_egreso("0.00");
                    m.setMtc_clm_cheque("0.00");
                    m.setMtc_clm_transferencia_bancaria("0.00");
                    m.setMtc_clm_tarjeta_credito("0.00");
                    m.setMtc_clm_tarjeta_debito("0.00");
                    m.setMtc_clm_retenciones("0.00");
                    m.setMtc_clm_cxc("0.00");
                    m.setMtc_clm_nc("0.00");
                    m.setMtc_clm_fecha_cierre_caja(fechaCierre.toString());
                    try {
                        flag = Mtc_tbl_caja_cerrada_Controlador.cerrarCaja(m);
                    } catch (SQLException ex) {
                        LOG.error(ex);
                        throw new SQLException(ex.getMessage());
                    }

                }
            } catch (SQLException e) {
                System.out.println("Error: " + e.getMessage());
            }
            // Success switches the buttons to the closed state (print shown, close hidden) and
            // reloads the movements table.
            if (flag != 0) {
                btn_imprimir_detalle_diario.setVisible(true);
                btn_cerrar_caja.setVisible(false);
                cargarTablaMovimientosCajero();//DETALLE CAJERO
                Mtc_clase_dialogo.mensaje_personalizado("exito", "Caja cerrada con éxito");
            } else {
                Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudo cerrar la caja.");
            }
        } else {
            Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudo registrar el flujo de caja.");
        }
    }

    /**
     * Reopening deletes this user's closing rows for the selected date. Only when at least one row
     * was deleted are the buttons restored and the flow record deleted. A failed or empty delete
     * shows no message.
     */
    private void abrirCajaCerrada() {
        int flag = 0;
        try {
            flag = Mtc_tbl_caja_cerrada_Controlador.eliminar(id_usuario_modulo, fechaStr(jdch_movimientos_cajero));
        } catch (SQLException ex) {
            LOG.error(ex);
        }
        if (flag != 0) {
            btn_imprimir_detalle_diario.setVisible(false);
            btn_cerrar_caja.setVisible(true);
            cargarTablaMovimientosCajero();//DETALLE CAJERO
            // The closing date is passed as null because deletion only needs the user, notary and
            // billing date.
            if (CRUD_FlujoCaja(fechaStr(jdch_movimientos_cajero), null, "D")) {
                System.out.println("flujo de caja eliminado");
            } else {
                System.out.println("flujo de caja no eliminado");
            }
            Mtc_clase_dialogo.mensaje_personalizado("exito", "La caja se abrió con éxito");
        }
    }

    /**
     * Returns false on a database error as well as when the day is not closed, so callers cannot
     * tell the two apart.
     */
    private boolean ConsultarExistenciaCajaCerrada() {
        boolean flag = false;
        try {
            flag = Mtc_tbl_caja_cerrada_Controlador.cajaCerrada(id_usuario_modulo, fechaStr(jdch_movimientos_cajero));

        } catch (SQLException ex) {
            LOG.error(ex);
        }
        return flag;
    }

    /**
     * op "C" inserts and "D" deletes; any other value does nothing and returns false. All totals
     * are taken from the label texts, so the labels must already show the loaded figures for
     * fechaFacturacion. Returns true only when the controller reports exactly 1; SQL errors are
     * logged and give false.
     */
    private boolean CRUD_FlujoCaja(String fechaFacturacion, String fechaCierre, String op) {
        int flag = 0;
        Mtc_tbl_caja_flujo m = new Mtc_tbl_caja_flujo();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_id_usuario(id_usuario_modulo);
        m.setMtc_clm_fecha_facturacion(fechaFacturacion);
        m.setMtc_clm_sub_factura(lbl_valor_subtotal_facturas_aux.getText());
        m.setMtc_clm_sub_cero_factura(lbl_valor_subtotal_cero_facturas_aux.getText());
        m.setMtc_clm_iva_factura(lbl_valor_iva_facturas_aux.getText());
        m.setMtc_clm_total_factura(lbl_valor_total_facturas_aux.getText());
        m.setMtc_clm_sub_nc(lbl_valor_subtotal_nc_aux.getText());
        m.setMtc_clm_sub_cero_nc(lbl_valor_subtotal_cero_nc_aux.getText());
        m.setMtc_clm_iva_nc(lbl_valor_iva_nc_aux.getText());
        m.setMtc_clm_total_nc(lbl_valor_total_nc_aux.getText());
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
        m.setMtc_clm_fecha_cierre(fechaCierre);
        try {
            if ("C".equals(op)) {
                flag = Mtc_tbl_caja_flujo_Control.registrar_Flujo_de_Caja(m);
            }
            if ("D".equals(op)) {
                flag = Mtc_tbl_caja_flujo_Control.eliminar_Flujo_de_Caja(m);
            }
        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(JP_Registro_Facturacion.class.getName()).log(Level.SEVERE, null, ex);
        }
        return flag == 1;
    }

    /**
     * The dialog is modal, so setVisible blocks until it closes. The static list settings must
     * therefore be set before that call, and the selection is read from the static fields after
     * it.
     */
    private void seleccionarCajero() {
        JD_Listas_de_Seleccion dialog = new JD_Listas_de_Seleccion(new javax.swing.JFrame(), true);
        JD_Listas_de_Seleccion.tipo_lista = "lista_usuarios_modulo";
        JD_Listas_de_Seleccion.id_modulo = 3;
        dialog.setVisible(true);
        // An empty name means nothing was chosen; the previous cashier stays selected.
        if (!"".equals(JD_Listas_de_Seleccion.nombre)) {
            // "MI FACTURACIÓN" selects the logged-in user instead of a listed one.
            if ("MI FACTURACIÓN".equals(JD_Listas_de_Seleccion.nombre)) {
                id_usuario_modulo = Mtc_clase_estaticos.id_usuario;
            } else {
                id_usuario_modulo = JD_Listas_de_Seleccion.id_usuario;
            }
            try {
                lbl_nombre_cajero_facturacion.setText(" " + JD_Listas_de_Seleccion.nombre);
                lbl_nombre_cajero_detalle.setText(" " + JD_Listas_de_Seleccion.nombre);
            } catch (Exception e) {
                System.out.println(e.getMessage());
            }
        }
    }

    /**
     * Process types "A", "B" and "C" each turn on exactly one of the three toggles. An empty type
     * turns all three off and hides manual loading. Any other value leaves those three icons
     * unchanged.
     */
    private void interfaz_Botones_Tarea_Activa() {

        if ("A".equals(Mtc_clase_estaticos.tipo_proceso)) {
            btn_activar_desactivar_configuracion_a.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_toggle_on_24px.png")));//ON
            btn_activar_desactivar_configuracion_b.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_toggle_off_24px.png")));//OFF
            btn_activar_desactivar_configuracion_c.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_toggle_off_24px.png")));//OFF
            btn_cargar_facturas_manualmente.setVisible((Mtc_clase_estaticos.proceso_manual == 1));//VISIBLE TRUE/FALSE
        }

        if ("B".equals(Mtc_clase_estaticos.tipo_proceso)) {
            btn_activar_desactivar_configuracion_a.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_toggle_off_24px.png")));//OFF
            btn_activar_desactivar_configuracion_b.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_toggle_on_24px.png")));//ON
            btn_activar_desactivar_configuracion_c.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_toggle_off_24px.png")));//OFF
            btn_cargar_facturas_manualmente.setVisible((Mtc_clase_estaticos.proceso_manual == 1));//VISIBLE TRUE/FALSE             
        }

        if ("C".equals(Mtc_clase_estaticos.tipo_proceso)) {
            btn_activar_desactivar_configuracion_a.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_toggle_off_24px.png")));//OFF
            btn_activar_desactivar_configuracion_b.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_toggle_off_24px.png")));//OFF
            btn_activar_desactivar_configuracion_c.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_toggle_on_24px.png")));//ON 
            btn_cargar_facturas_manualmente.setVisible((Mtc_clase_estaticos.proceso_manual == 1));//VISIBLE TRUE/FALSE
            btn_activar_desactivar_autorizacion_automatica.setIcon(new javax.swing.ImageIcon(getClass().getResource(Mtc_clase_estaticos.autorizacion_automatica == 1 ? "/Recursos/icons8_toggle_on_24px.png" : "/Recursos/icons8_toggle_off_24px.png")));//ON/OFF
            jp_autorizacion_auto.setVisible((Mtc_clase_estaticos.proceso_facturacion_electronica == 1));//VISIBLE TRUE/FALSE
            btnAutorizacionEnLote.setVisible((Mtc_clase_estaticos.proceso_facturacion_electronica == 1));//VISIBLE TRUE/FALSE
        } else {
            btn_activar_desactivar_autorizacion_automatica.setIcon(new javax.swing.ImageIcon(getClass().getResource(Mtc_clase_estaticos.autorizacion_automatica == 1 ? "/Recursos/icons8_toggle_on_24px.png" : "/Recursos/icons8_toggle_off_24px.png")));//ON/OFF
            jp_autorizacion_auto.setVisible((Mtc_clase_estaticos.proceso_facturacion_electronica == 1));//VISIBLE TRUE/FALSE
            btnAutorizacionEnLote.setVisible((Mtc_clase_estaticos.proceso_facturacion_electronica == 1));//VISIBLE TRUE/FALSE
        }

        if ("".equals(Mtc_clase_estaticos.tipo_proceso)) {
            btn_activar_desactivar_configuracion_a.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_toggle_off_24px.png")));//OFF
            btn_activar_desactivar_configuracion_b.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_toggle_off_24px.png")));//OFF
            btn_activar_desactivar_configuracion_c.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_toggle_off_24px.png")));//OFF 
            btn_cargar_facturas_manualmente.setVisible(false);
        }
    }

    /**
     * Copies the date from the tab that triggered the load to the other tab, so both tabs query
     * the same day.
     */
    private void cargarFacturacion(String tab) {
        if ("facturacion".equals(tab)) {
            jdch_movimientos_cajero.setDate(jdch_registro_facturacion.getDate());
        }

        if ("caja".equals(tab)) {
            jdch_registro_facturacion.setDate(jdch_movimientos_cajero.getDate());
        }

        // The date text is read here, on the calling thread, before the background task starts.
        String fechaEmisionRF = fechaEmisionRF();

        // A new single-thread executor is created on every call. shutdown lets the queued task
        // finish but accepts no more, so two quick calls can load at the same time on separate
        // threads.
        ExecutorService executor = Executors.newFixedThreadPool(1);

        Runnable tarea = () -> {
            cargarTablaRegistroFacturacion(fechaEmisionRF);
            // Counting runs on the event thread, after the invoice table has been filled.
            SwingUtilities.invokeLater(() -> {
                contarNoAutorizadas(tbl_registro_facturacion, lbl_facturas_no_aut_rf);
            });
            cargarTablaMovimientosCajero();
            Mtc_clase_estaticos.cerrarFormularioNotificaciones = true;
        };

        executor.execute(tarea);
        executor.shutdown();

    }

    /**
     * "Activar" enters filter mode: it hides entry and totals controls and clears the movements
     * table. "Desactivar" restores entry mode and reloads both tables on the calling thread. Any
     * other op hides all those controls.
     */
    private void interfazFiltroDetalle(String op) {
        boolean flag = false;
        if ("Activar".equals(op)) {
            flag = false;
            btn_cerrar_caja.setVisible(false);
            btn_imprimir_detalle_diario.setVisible(false);
            cbx_tipo_movimiento.setLocation(200, 26);
            lbl_etiqueta_tipo_movimiento.setText("Filtrar movimientos:");
            lbl_etiqueta_tipo_movimiento.setBounds(95, 30, 160, 17);
            lbl_etiqueta_tipo_movimiento.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_conversion_14px.png")));
            btn_filtrar_movimientos_cajero.setText("Salir");
            btn_filtrar_movimientos_cajero.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_close_window_14px.png")));
            Mtc_clase_control_jtable.limpiarTabla(tbl_movimientos_cajero);
        }
        if ("Desactivar".equals(op)) {
            flag = true;
            cbx_tipo_movimiento.setLocation(95, 26);
            lbl_etiqueta_tipo_movimiento.setText("Tipo:");
            lbl_etiqueta_tipo_movimiento.setBounds(20, 30, 60, 17);
            lbl_etiqueta_tipo_movimiento.setIcon(null);
            txt_concepto_movimiento.setText("");
            btn_filtrar_movimientos_cajero.setText("Filtrar");
            btn_filtrar_movimientos_cajero.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_conversion_14px.png")));
            jdch_registro_facturacion.setDate(jdch_movimientos_cajero.getDate());
            cargarTablaRegistroFacturacion(fechaEmisionRF());
            cargarTablaMovimientosCajero();
        }
        btn_filtrar_movimientos_cajero.setSize(85, 25);
        cbx_tipo_movimiento.setVisible(flag);
        lbl_etiqueta_valor_movimiento.setVisible(flag);
        txt_valor_movimiento.setVisible(flag);

        btn_eliminar_movimiento.setVisible(flag);
        btn_guardar_movimiento.setVisible(flag);

        jp_cajero_detalle_movimientos.setVisible(flag);
        jp_suma_ingresos.setVisible(flag);
        scroll_detalle_valores.setVisible(flag);
        jp_movimientos.setVisible(flag);
        jp_saldo_efectivo.setVisible(flag);
        txt_concepto_movimiento.grabFocus();
    }

    /**
     * Filters only by notary and the concept text; the date and cashier are not applied.
     */
    private void filtrarDetalleCajero() {

        SwingWorker sw = new SwingWorker() {
            @Override
            protected Object doInBackground() throws Exception {

                // Waits one second before querying. The concept text is read on the worker thread
                // when the query runs, not when the method is called.
                Thread.sleep(1000);
                Mtc_tbl_movimientos_cajero m = new Mtc_tbl_movimientos_cajero();
                m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                m.setMtc_clm_concepto_movimiento_cajero(txt_concepto_movimiento.getText());
                Mtc_tbl_movimientos_cajero_Modelo tm = new Mtc_tbl_movimientos_cajero_Modelo();
                tm.tblFiltroMovimientosCajero(tbl_movimientos_cajero, m);
                Mtc_clase_control_jscrollpane.msj_Sin_Registros(tbl_movimientos_cajero, jScrollPane10);
                return 0;
            }

        };
        sw.execute();
    }

    /**
     * A fresh single-thread executor is used per call, as in cargarFacturacion.
     */
    private void consultarRegistrosAutorizacionManual() {
        ExecutorService executor = Executors.newFixedThreadPool(1);

        Runnable tarea = () -> {
            try {

                String estado = cbxEstado.getSelectedItem().toString();
                // Without a chosen date, fecha is null and the query relies on month, year and
                // state.
                String fecha = jdchConfiguracionFactura.getDate() != null ? fechaStr(jdchConfiguracionFactura) : null;
                // The month is the zero-based position in the combo box, not a calendar month
                // number.
                int mes = cbxMesConfigFactura.getSelectedIndex();
                int anio = jychConfigFactura.getYear();

                Mtc_tbl_registro_facturacion_Modelo tm = new Mtc_tbl_registro_facturacion_Modelo();
                tm.tbl_registro_facturacion_fe_manual(tblAutorizacionManual, fecha, mes, anio, estado);
                Mtc_clase_control_jscrollpane.msj_Sin_Registros(tblAutorizacionManual, jScrollPane2);
                SwingUtilities.invokeLater(() -> {
                    contarNoAutorizadas(tblAutorizacionManual, lbl_facturas_no_aut_am);
                });
            } catch (SQLException ex) {
                java.util.logging.Logger.getLogger(JP_Registro_Facturacion.class.getName()).log(Level.SEVERE, null, ex);
            }
            // Set even when the query failed, so the notifications flag does not depend on
            // success.
            Mtc_clase_estaticos.cerrarFormularioNotificaciones = true;
        };

        executor.execute(tarea);
        executor.shutdown();

    }

}
