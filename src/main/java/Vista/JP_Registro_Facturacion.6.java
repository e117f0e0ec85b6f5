package Vista;
import Controlador.Mtc_tbl_movimientos_cajero_Controlador;
import Controlador.Mtc_tbl_responsables_cxc_Controlador;

import Modelo.Mtc_clase_calcular;
import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_control_jpanel;
import Modelo.Mtc_clase_control_jscrollpane;
import Modelo.Mtc_clase_control_jtable;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_fecha;
import Modelo.Mtc_clase_reportes;
import Modelo.Mtc_clase_verificar;
import Modelo.Mtc_tbl_caja_flujo;
import Modelo.Mtc_tbl_cxc;
import Modelo.Mtc_tbl_cxc_Modelo;
import Modelo.Mtc_tbl_movimientos_cajero;
import Modelo.Mtc_tbl_registro_facturacion;
import Modelo.Mtc_tbl_registro_facturacion_Banco;
import Modelo.Mtc_tbl_responsables_cxc;
import Modelo.Mtc_tbl_responsables_cxc_Modelo;

import com.toedter.calendar.JDateChooser;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.logging.Level;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import logProperties.logProperties_2;

import org.apache.log4j.Logger;

public class JP_Registro_Facturacion extends JPanel {

    private static final Logger LOG = logProperties_2.getLogger(JP_Registro_Facturacion.class);

    Mtc_clase_conexion conexion;

    //parametros globales
    public int id_responsable,
            id_movimiento_cajero;
    /**
     * This holds the selected responsable's current authorization text, which
     * autorizar_Responsable_CXC compares against "NO".
     */
    public String autorizado;
    int id_usuario_modulo;

    public void cargar_tbl_cxc() {
        Mtc_tbl_cxc_Modelo tm = new Mtc_tbl_cxc_Modelo();
        // The branch strings must match the combo items exactly. With any other item the table
        // stays as it was, but the empty-table message and the hidden detail button below still
        // apply.
        if ("Todo".equals(cbx_filtro_cxc.getSelectedItem().toString())) {
            tm.tbl_cxc_modelo_principal(tbl_cxc);
            informacion_deudor_cxc(false);
            btn_imprimir_cxc_cliente.setVisible(true);
            // Each table model puts the saldo in a different column, so the index passed to
            // sumarColumna must move with the model: 8, 4, 5 and 4 for the four filters.
            lbl_sumatoria_cxc.setText(String.valueOf(Mtc_clase_control_jtable.sumarColumna(tbl_cxc, 8)));//8 -->porque esa es la columna que quiero sumar
        } else if ("Por lista de clientes".equals(cbx_filtro_cxc.getSelectedItem().toString())) {
            tm.tbl_cxc_modelo_por_cliente(tbl_cxc);
            informacion_deudor_cxc(false);
            btn_imprimir_cxc_cliente.setVisible(true);
            lbl_sumatoria_cxc.setText(String.valueOf(Mtc_clase_control_jtable.sumarColumna(tbl_cxc, 4)));//4 -->porque esa es la columna que quiero sumar
        } else if ("Por responsable de cxc".equals(cbx_filtro_cxc.getSelectedItem().toString())) {
            tm.tbl_cxc_modelo_por_responsable(tbl_cxc);
            informacion_deudor_cxc(false);
            btn_imprimir_cxc_cliente.setVisible(true);
            lbl_sumatoria_cxc.setText(String.valueOf(Mtc_clase_control_jtable.sumarColumna(tbl_cxc, 5)));//5 -->porque esa es la columna que quiero sumar
        } else if ("Por nombre de cliente".equals(cbx_filtro_cxc.getSelectedItem().toString())) {
            // This branch leaves the deudor fields' visibility as it is, so txt_nombre_deudor
            // stays usable for the search. It clears the phone label from any previous client.
            Mtc_tbl_cxc m = new Mtc_tbl_cxc();
            m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
            m.setMtc_clm_razon_social_com(txt_nombre_deudor.getText());
            tm.tbl_buscar_saldo_cxc_por_nombre_cliente(tbl_cxc, m);
            lbl_telefono_cliente.setText("");
            btn_imprimir_cxc_cliente.setVisible(false);
            lbl_sumatoria_cxc.setText(String.valueOf(Mtc_clase_control_jtable.sumarColumna(tbl_cxc, 4)));//4 -->porque esa es la columna que quiero sumar
        }
        // This runs for every filter so that an empty result shows the no-records message.
        Mtc_clase_control_jscrollpane.msj_Sin_Registros(tbl_cxc, jScrollPane8);
        btn_enviar_detalle_cxc.setVisible(false);
    }

    private void informacion_deudor_cxc(boolean b) {
        lbl_etiqueta_tipo_deudor.setVisible(b);
        txt_nombre_deudor.setVisible(b);
        lbl_etiqueta_telefono_cliente.setVisible(b);
        lbl_telefono_cliente.setVisible(b);
    }

    private boolean formulario_responsable_cxc_completa() {
        // A field made only of spaces counts as filled; only the exact empty string fails.
        return (!"".equals(txt_identificacion_responsable_cxc.getText()) && !"".equals(txt_nombre_responsable_cxc.getText())
                && !"".equals(txt_telefono_responsable_cxc.getText()) && !"".equals(txt_email_responsable_cxc.getText()));
    }

    private void limpiar_formulario_responsable_cxc_completa() {
        txt_identificacion_responsable_cxc.setText("");
        txt_nombre_responsable_cxc.setText("");
        txt_telefono_responsable_cxc.setText("");
        txt_email_responsable_cxc.setText("");
    }

    private void registrar_Editar_Responsable_CXC() {
        if (formulario_responsable_cxc_completa()) {
            // The connection is opened only after both the completeness and the document checks
            // pass, and the finally block always closes it.
            if (Mtc_clase_verificar.documento(txt_identificacion_responsable_cxc.getText())) {
                conexion.establecerConexion();
                try {
                    Mtc_tbl_responsables_cxc m = new Mtc_tbl_responsables_cxc();
                    m.setMtc_clm_id_responsable_cxc(id_responsable);
                    m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                    m.setMtc_clm_id_usuario(Mtc_clase_estaticos.id_usuario);
                    m.setMtc_clm_identificacion(txt_identificacion_responsable_cxc.getText());
                    m.setMtc_clm_nombre_responsable(txt_nombre_responsable_cxc.getText());
                    m.setMtc_clm_telefono(txt_telefono_responsable_cxc.getText());
                    m.setMtc_clm_email(txt_email_responsable_cxc.getText());

                    // A result of exactly 1 means the responsable already exists and gets edited;
                    // any other result registers it as new.
                    if (Mtc_tbl_responsables_cxc_Controlador.consultar_Existencia_Responsable_CXC(conexion.getConexion(), m) == 1) {
                        //vamos a editar 
                        if (Mtc_tbl_responsables_cxc_Controlador.editar_Responsable_CXC(m) == 1) {
                            // The edit path uses the full reset, so id_responsable returns to 0
                            // and the autorizar and eliminar buttons are disabled.
                            limpiarFormularioResponsableCXC();
                            actualizar_Tabla_Responsables_CXC();
                            Mtc_clase_dialogo.procesoExitoso();
                        }
                    } else {
                        //vamos a registar 
                        if (Mtc_tbl_responsables_cxc_Controlador.registrar_Responsable_CXC(conexion.getConexion(), m) == 1) {
                            // The register path clears only the four text fields. id_responsable
                            // and the button state are left as they are.
                            limpiar_formulario_responsable_cxc_completa();
                            actualizar_Tabla_Responsables_CXC();
                            Mtc_clase_dialogo.procesoExitoso();
                        }
                    }
                } catch (SQLException ex) {
                    java.util.logging.Logger.getLogger(JP_Registro_Facturacion.class.getName()).log(Level.SEVERE, null, ex);
                    LOG.error(ex);
                } finally {
                    conexion.cerrarConexion();
                }
            }
        } else {
            Mtc_clase_dialogo.formularioIncompleto();
            txt_identificacion_responsable_cxc.grabFocus();
        }
    }

    private void limpiarFormularioResponsableCXC() {
        id_responsable = 0;
        txt_identificacion_responsable_cxc.setText("");
        txt_nombre_responsable_cxc.setText("");
        txt_telefono_responsable_cxc.setText("");
        txt_email_responsable_cxc.setText("");
        txt_identificacion_responsable_cxc.setEnabled(true);
        activar_Controles_Responsables_CXC(false);
    }

    private void activar_Controles_Responsables_CXC(boolean b) {
        btn_autorizar.setEnabled(b);
        btn_eliminar_responsable.setEnabled(b);
        // btn_autorizar is shown only to the "Administrador" role, whatever b is.
        // btn_eliminar_responsable is always hidden and only its enabled state follows b.
        btn_autorizar.setVisible("Administrador".equals(Mtc_clase_estaticos.rol_usuario));
        btn_eliminar_responsable.setVisible(false);
    }

    private void actualizar_Tabla_Responsables_CXC() {
        Mtc_tbl_responsables_cxc_Modelo tm = new Mtc_tbl_responsables_cxc_Modelo();
        tm.tbl_responsables_cxc(tbl_responsables_cxc, Mtc_clase_estaticos.rol_usuario);
        Mtc_clase_control_jscrollpane.msj_Sin_Registros(tbl_responsables_cxc, jScrollPane9);
    }

    private void autorizar_Responsable_CXC() {
        Mtc_tbl_responsables_cxc m = new Mtc_tbl_responsables_cxc();
        // This flips the stored state. Only the exact text "NO" sends 1; anything else, including
        // null, sends 0.
        m.setMtc_clm_autorizado("NO".equals(autorizado) ? 1 : 0);//si es NO entonces envio 1 caso contrario 0 ->esto es para invertir el estado de la autorizacion
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_id_responsable_cxc(id_responsable);
        try {
            Mtc_tbl_responsables_cxc_Controlador.autorizar_Responsable_CXC(m);
        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(JP_Registro_Facturacion.class.getName()).log(Level.SEVERE, null, ex);
        }
        // The form is cleared and the table reloaded even when the update throws, which also
        // resets id_responsable to 0.
        limpiarFormularioResponsableCXC();
        actualizar_Tabla_Responsables_CXC();
    }

    private void registrarEditarMovimientoCajero() {
        // Only emptiness is checked. The valor text is passed on as typed, without being parsed
        // here.
        if (formularioMovimientosCajeroCompleto()) {
            conexion.establecerConexion();
            try {
                Mtc_tbl_movimientos_cajero m = new Mtc_tbl_movimientos_cajero();
                m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                m.setMtc_clm_id_usuario(id_usuario_modulo);
                m.setMtc_clm_tipo_movimiento_cajero(cbx_tipo_movimiento.getSelectedItem().toString());
                m.setMtc_clm_concepto_movimiento_cajero(txt_concepto_movimiento.getText());
                m.setMtc_clm_valor_movimiento_cajero(txt_valor_movimiento.getText());

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                // A date must be chosen. SimpleDateFormat.format throws NullPointerException when
                // getDate() returns null. The stored date uses the yyyy-MM-dd pattern.
                String fechaActual = sdf.format(jdch_movimientos_cajero.getDate());
                m.setMtc_clm_fecha_movimiento_cajero(fechaActual);

                m.setMtc_clm_id_movimiento_cajero(id_movimiento_cajero);

                // Whether to edit or register depends on id_movimiento_cajero, which is 0 after a
                // form reset.
                if (consultarExistenciaMovimientoCajero()) {
                    //vamos a editar 
                    if (Mtc_tbl_movimientos_cajero_Controlador.editarMovimientoCajero(conexion.getConexion(), m) == 1) {
                        limpiarFormularioMovimientoCajero();
                        cargarTablaMovimientosCajero();
                    }
                } else {
                    //vamos a registar
                    if (Mtc_tbl_movimientos_cajero_Controlador.registrarMovimientoCajero(conexion.getConexion(), m) == 1) {
                        limpiarFormularioMovimientoCajero();
                        cargarTablaMovimientosCajero();
                    }
                }
            } catch (SQLException ex) {
                java.util.logging.Logger.getLogger(JP_Registro_Facturacion.class.getName()).log(Level.SEVERE, null, ex);
                LOG.error(ex);
            } finally {
                conexion.cerrarConexion();
            }
        } else {
            Mtc_clase_dialogo.formularioIncompleto();
        }

    }

    private boolean consultarExistenciaMovimientoCajero() {
        boolean flag = false;
        try {
            // If the lookup throws, the flag stays false. The caller then treats the movement as
            // new and goes down the register path.
            flag = Mtc_tbl_movimientos_cajero_Controlador.consultarExistenciaMovimientoCajero(id_movimiento_cajero);
        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(JP_Registro_Facturacion.class.getName()).log(Level.SEVERE, null, ex);
        }
        return flag;
    }

    private void limpiarFormularioMovimientoCajero() {
        id_movimiento_cajero = 0;
        // Index 0 requires cbx_tipo_movimiento to hold at least one item.
        cbx_tipo_movimiento.setSelectedIndex(0);
        txt_concepto_movimiento.setText("");
        txt_valor_movimiento.setText("");
    }

    private void cargarTablaMovimientosCajero() {
        // While the filter button reads "Salir" a filtered view is on screen, and reloading here
        // would replace it. So nothing is cleared or reloaded.
        if ("Salir".equals(btn_filtrar_movimientos_cajero.getText())) {
            return;
        }

        // The form is cleared first, which resets id_movimiento_cajero to 0, so the next save is
        // treated as a new movement.
        limpiarFormularioMovimientoCajero();

        if (ConsultarExistenciaCajaCerrada()) {
            ConsultarMovimientosCaja("cerrada");
            iconoyTextoCaja("cerrada");
            // Only the "Administrador" role can reopen a closed box. Other roles keep whatever
            // visibility the button already had.
            if ("Administrador".equals(Mtc_clase_estaticos.rol_usuario)) {
                btn_abrir_caja_cerrada.setVisible(true);//si el usuario es ADMIN va a poder abrir la caja
            }
            btn_imprimir_detalle_diario.setVisible(true);
            btn_cerrar_caja.setVisible(false);
        } else {
            ConsultarMovimientosCaja("abierta");
            iconoyTextoCaja("abierta");
            btn_abrir_caja_cerrada.setVisible(false);
            btn_imprimir_detalle_diario.setVisible(false);
            // Only users who pass usuarioConPermisos see the close-cash button while the box is
            // open.
            if (usuarioConPermisos()) {
                btn_cerrar_caja.setVisible(true);
            } else {
                btn_cerrar_caja.setVisible(false);
            }
        }

        // This block runs last so that, with no module user (id 0), it overrides the visibility
        // set by both the open and closed branches above. It also disables the panel for adding
        // petty-cash movements.
        if (id_usuario_modulo == 0) {
            lbl_etiqueta_estado_caja.setVisible(false);
            lbl_estado_caja.setVisible(false);
            btn_abrir_caja_cerrada.setVisible(false);
            btn_cerrar_caja.setVisible(false);
            btn_imprimir_detalle_diario.setVisible(false);
            Mtc_clase_control_jpanel.activar_desactivar_JPanel(jp_agregar_movimiento_caja_chica, false);
        } else {
            lbl_etiqueta_estado_caja.setVisible(true);
            lbl_estado_caja.setVisible(true);
        }
    }

    private boolean formularioMovimientosCajeroCompleto() {
        return (!"".equals(txt_concepto_movimiento.getText())
                && !"".equals(txt_valor_movimiento.getText()));
    }

    private void calcularMovimientosCajero() {
        // The body runs later on the event dispatch thread, so the labels still hold their old
        // values when this method returns. Anything that reads them, such as
        // imprimirFacturacionDiaria, only sees the new totals after this task has run.
        SwingUtilities.invokeLater(() -> {
            //CALCULO DE INGRESOS
            double ingresos = Double.parseDouble(lbl_valor_total_facturas_aux.getText()) + Mtc_clase_control_jtable.sumarColumna(tbl_movimientos_cajero, 5);//5 CORRESPONDE A LA COLUMNA QUE SE DESEA SUMAR - INGRESOS
            //imprimir ingresos
            lbl_ingresos.setText(String.valueOf(Mtc_clase_calcular.redondear(ingresos, 2)));//redondear y enviar al label
            //CALCULO DE EGRESOS
            double egresos = Mtc_clase_control_jtable.sumarColumna(tbl_movimientos_cajero, 6);//6 CORRESPONDE A LA COLUMNA QUE SE DESEA SUMAR - EGRESOS
            //imprimir egreso
            lbl_egresos.setText(String.valueOf(Mtc_clase_calcular.redondear(egresos, 2)));//redondear y enviar al label
            //CALCULO DE CHEQUES
            double cheques = Mtc_clase_control_jtable.sumarColumna(tbl_movimientos_cajero, 7);//7 CORRESPONDE A LA COLUMNA QUE SE DESEA SUMAR - CHEQUES
            //imprimir cheque
            lbl_cheques.setText(String.valueOf(Mtc_clase_calcular.redondear(cheques, 2)));//redondear y enviar al label
            //CALCULO DE TRANSFERENCIAS BANCARIAS
            double transferencias_bacarias = Mtc_clase_control_jtable.sumarColumna(tbl_movimientos_cajero, 8);//8 CORRESPONDE A LA COLUMNA QUE SE DESEA SUMAR - TRANSFERENCIAS BANCARIAS
            //IMPRIMIR TRANSFERENCIAS BANCARIAS
            lbl_transferencia_bancaria.setText(String.valueOf(Mtc_clase_calcular.redondear(transferencias_bacarias, 2)));//redondear y enviar al label
            //CALCULO DE TARJETA DE CREDITO
            double tarjeta_credito = Mtc_clase_control_jtable.sumarColumna(tbl_movimientos_cajero, 9);//9 CORRESPONDE A LA COLUMNA QUE SE DESEA SUMAR - TARGETA DE CREDITO
            //IMPRIMIR TARJETA DE CREDITO
            lbl_tarjeta_credito.setText(String.valueOf(Mtc_clase_calcular.redondear(tarjeta_credito, 2)));//redondear y enviar al label
            //CALCULO DE TARJETA DE DEBITO
            double tarjeta_debito = Mtc_clase_control_jtable.sumarColumna(tbl_movimientos_cajero, 10);//10 CORRESPONDE A LA COLUMNA QUE SE DESEA SUMAR - TARGETA DE DEBITO
            //IMPRIMIR TARJETA DE DEBITO
            lbl_tarjeta_debito.setText(String.valueOf(Mtc_clase_calcular.redondear(tarjeta_debito, 2)));//redondear y enviar al label
            //CALCULO DE RENTENCIONES
            double retenciones = Mtc_clase_control_jtable.sumarColumna(tbl_movimientos_cajero, 11);//11 CORRESPONDE A LA COLUMNA QUE SE DESEA SUMAR - RETENCIONES
            //IMPRIMIR RETENCIONES
            lbl_retenciones.setText(String.valueOf(Mtc_clase_calcular.redondear(retenciones, 2)));//redondear y enviar al label
            //CALCULO DE CXC
            double cxc = Mtc_clase_control_jtable.sumarColumna(tbl_movimientos_cajero, 12);//12 CORRESPONDE A LA COLUMNA QUE SE DESEA SUMAR - CXC
            //IMPRIMIR CXC
            lbl_cxc.setText(String.valueOf(Mtc_clase_calcular.redondear(cxc, 2)));//redondear y enviar al label
            //CALCULO DE NC
            double nc = Mtc_clase_control_jtable.sumarColumna(tbl_movimientos_cajero, 13);//13 CORRESPONDE A LA COLUMNA QUE SE DESEA SUMAR - NC
            //IMPRIMIR NC
            lbl_nc.setText(String.valueOf(Mtc_clase_calcular.redondear(nc, 2)));//redondear y enviar al label
            //CALCULO DE EFECTIVO - INGRESOS - (suma de egresos, cheques, transferencias bancarias, tarjeta de credito, tarjeta de debito, retenciones, cxc y nc)
            double efectivo = ingresos - (egresos + cheques + transferencias_bacarias + tarjeta_credito + tarjeta_debito + retenciones + cxc + nc);
            //IMPRIMIR EFECTIVO
            lbl_efectivo.setText(String.valueOf(Mtc_clase_calcular.redondear(efectivo, 2)));//redondear y enviar al label            
        });
    }

    private void calcularCajaCerrada() {
        // This mirrors calcularMovimientosCajero but reads the closed-cash table layout. Every
        // amount column sits four places to the left (ingresos 1 here against 5 there, nc 9
        // against 13), so the two index sets must change together with their table models.
        SwingUtilities.invokeLater(() -> {
            //CALCULO DE INGRESOS
            double ingresos = Double.parseDouble(lbl_valor_total_facturas_aux.getText()) + Mtc_clase_control_jtable.sumarColumna(tbl_movimientos_cajero, 1);//1 CORRESPONDE A LA COLUMNA QUE SE DESEA SUMAR - INGRESOS
            //imprimir ingresos
            lbl_ingresos.setText(String.valueOf(Mtc_clase_calcular.redondear(ingresos, 2)));//redondear y enviar al label
            //CALCULO DE EGRESOS
            double egresos = Mtc_clase_control_jtable.sumarColumna(tbl_movimientos_cajero, 2);//2 CORRESPONDE A LA COLUMNA QUE SE DESEA SUMAR - EGRESOS
            //imprimir egreso
            lbl_egresos.setText(String.valueOf(Mtc_clase_calcular.redondear(egresos, 2)));//redondear y enviar al label
            //CALCULO DE CHEQUES
            double cheques = Mtc_clase_control_jtable.sumarColumna(tbl_movimientos_cajero, 3);//3 CORRESPONDE A LA COLUMNA QUE SE DESEA SUMAR - CHEQUES
            //imprimir cheque
            lbl_cheques.setText(String.valueOf(Mtc_clase_calcular.redondear(cheques, 2)));//redondear y enviar al label
            //CALCULO DE TRANSFERENCIAS BANCARIAS
            double transferencias_bacarias = Mtc_clase_control_jtable.sumarColumna(tbl_movimientos_cajero, 4);//4 CORRESPONDE A LA COLUMNA QUE SE DESEA SUMAR - TRANSFERENCIAS BANCARIAS
            //IMPRIMIR TRANSFERENCIAS BANCARIAS
            lbl_transferencia_bancaria.setText(String.valueOf(Mtc_clase_calcular.redondear(transferencias_bacarias, 2)));//redondear y enviar al label
            //CALCULO DE TARJETA DE CREDITO
            double tarjeta_credito = Mtc_clase_control_jtable.sumarColumna(tbl_movimientos_cajero, 5);//5 CORRESPONDE A LA COLUMNA QUE SE DESEA SUMAR - TARGETA DE CREDITO
            //IMPRIMIR TARJETA DE CREDITO
            lbl_tarjeta_credito.setText(String.valueOf(Mtc_clase_calcular.redondear(tarjeta_credito, 2)));//redondear y enviar al label
            //CALCULO DE TARJETA DE DEBITO
            double tarjeta_debito = Mtc_clase_control_jtable.sumarColumna(tbl_movimientos_cajero, 6);//6 CORRESPONDE A LA COLUMNA QUE SE DESEA SUMAR - TARGETA DE DEBITO
            //IMPRIMIR TARJETA DE DEBITO
            lbl_tarjeta_debito.setText(String.valueOf(Mtc_clase_calcular.redondear(tarjeta_debito, 2)));//redondear y enviar al label
            //CALCULO DE RENTENCIONES
            double retenciones = Mtc_clase_control_jtable.sumarColumna(tbl_movimientos_cajero, 7);//7 CORRESPONDE A LA COLUMNA QUE SE DESEA SUMAR - RETENCIONES
            //IMPRIMIR RETENCIONES
            lbl_retenciones.setText(String.valueOf(Mtc_clase_calcular.redondear(retenciones, 2)));//redondear y enviar al label
            //CALCULO DE CXC
            double cxc = Mtc_clase_control_jtable.sumarColumna(tbl_movimientos_cajero, 8);//8 CORRESPONDE A LA COLUMNA QUE SE DESEA SUMAR - CXC
            //IMPRIMIR CXC
            lbl_cxc.setText(String.valueOf(Mtc_clase_calcular.redondear(cxc, 2)));//redondear y enviar al label
            //CALCULO DE NC
            double nc = Mtc_clase_control_jtable.sumarColumna(tbl_movimientos_cajero, 9);//9 CORRESPONDE A LA COLUMNA QUE SE DESEA SUMAR - NC
            //IMPRIMIR NC
            lbl_nc.setText(String.valueOf(Mtc_clase_calcular.redondear(nc, 2)));//redondear y enviar al label
            //CALCULO DE EFECTIVO - INGRESOS - (suma de egresos, cheques, transferencias bancarias, tarjeta de credito, tarjeta de debito, retenciones, cxc y nc)
            double efectivo = ingresos - (egresos + cheques + transferencias_bacarias + tarjeta_credito + tarjeta_debito + retenciones + cxc + nc);
            //IMPRIMIR EFECTIVO
            lbl_efectivo.setText(String.valueOf(Mtc_clase_calcular.redondear(efectivo, 2)));//redondear y enviar al label
        });
    }

    //RIDE--inicio
    private void imprimirRide(String tipoDoc, String claveAcceso, String nroFactura) {
        Mtc_clase_reportes r = new Mtc_clase_reportes();
        r.RIDE(tipoDoc, claveAcceso, nroFactura);
    }
    //RIDE--fin

    //FACTURACION DIARIA--inicio
    private void imprimirFacturacionDiaria() {
        conexion.establecerConexion();
        try {

            Mtc_tbl_registro_facturacion m = new Mtc_tbl_registro_facturacion();
            m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
            m.setMtc_clm_id_usuario(id_usuario_modulo);
            // The emission date is parsed from fechaEmisionRF() and trimmed to a java.sql.Date, so
            // only the day is compared.
            m.setMtc_clm_fecha_emision(new java.sql.Date(Mtc_clase_fecha.ParseFechaAñoMesDia(fechaEmisionRF()).getTime()));

            // The report is built only when the check returns exactly 1. Any other count prints
            // nothing and shows no message.
            if (Mtc_tbl_registro_facturacion_Banco.consutaExistenciaFacturacionDiaria(conexion.getConexion(), m) == 1) {//esto es para comprobar si hay facturacion en el dia

                // Every amount comes from the summary labels as displayed text, already rounded to
                // 2 decimals. They must have been filled by one of the calcular methods before
                // printing.
                Mtc_tbl_caja_flujo parametros = new Mtc_tbl_caja_flujo();//preparo todos los parametros para enviar al reporte
                parametros.setMtc_clm_id_usuario(id_usuario_modulo);
                parametros.setMtc_clm_fecha_facturacion(fechaEmisionRF());
                parametros.setMtc_clm_ingresos(lbl_ingresos.getText());
                parametros.setMtc_clm_egresos(lbl_egresos.getText());
                parametros.setMtc_clm_cheque(lbl_cheques.getText());
                parametros.setMtc_clm_transferencia_bancaria(lbl_transferencia_bancaria.getText());
                parametros.setMtc_clm_tarjeta_credito(lbl_tarjeta_credito.getText());
                parametros.setMtc_clm_tarjeta_debito(lbl_tarjeta_debito.getText());
                parametros.setMtc_clm_retenciones(lbl_retenciones.getText());
                parametros.setMtc_clm_cxc(lbl_cxc.getText());
                parametros.setMtc_clm_nc(lbl_nc.getText());
                parametros.setMtc_clm_efectivo(lbl_efectivo.getText());

                Mtc_clase_reportes r = new Mtc_clase_reportes();
                r.Facturacion_Diaria(parametros);
            }

        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(JP_Registro_Facturacion.class.getName()).log(Level.SEVERE, null, ex);
            LOG.error(ex);
        } finally {
            conexion.cerrarConexion();
        }
    }
    //FACTURACION DIARIA--fin

    private JButton btn_abrir_caja_cerrada;
    private JButton btn_autorizar;
    private JButton btn_cerrar_caja;
    private JButton btn_eliminar_responsable;
    private JButton btn_enviar_detalle_cxc;
    private JButton btn_filtrar_movimientos_cajero;
    private JButton btn_imprimir_cxc_cliente;
    private JButton btn_imprimir_detalle_diario;
    private JComboBox<String> cbx_filtro_cxc;
    private JComboBox<String> cbx_tipo_movimiento;
    private JScrollPane jScrollPane8;
    private JScrollPane jScrollPane9;
    private JDateChooser jdch_movimientos_cajero;
    private JPanel jp_agregar_movimiento_caja_chica;
    private JLabel lbl_cheques;
    private JLabel lbl_cxc;
    private JLabel lbl_efectivo;
    private JLabel lbl_egresos;
    private JLabel lbl_estado_caja;
    private JLabel lbl_etiqueta_estado_caja;
    private JLabel lbl_etiqueta_telefono_cliente;
    private JLabel lbl_etiqueta_tipo_deudor;
    private JLabel lbl_ingresos;
    private JLabel lbl_nc;
    private JLabel lbl_retenciones;
    private JLabel lbl_sumatoria_cxc;
    private JLabel lbl_tarjeta_credito;
    private JLabel lbl_tarjeta_debito;
    private JLabel lbl_telefono_cliente;
    private JLabel lbl_transferencia_bancaria;
    private JLabel lbl_valor_total_facturas_aux;
    private JTable tbl_cxc;
    private JTable tbl_movimientos_cajero;
    private JTable tbl_responsables_cxc;
    private JTextField txt_concepto_movimiento;
    private JTextField txt_email_responsable_cxc;
    private JTextField txt_identificacion_responsable_cxc;
    private JTextField txt_nombre_deudor;
    private JTextField txt_nombre_responsable_cxc;
    private JTextField txt_telefono_responsable_cxc;
    private JTextField txt_valor_movimiento;
}
