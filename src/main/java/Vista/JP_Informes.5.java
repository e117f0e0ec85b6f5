package Vista;
import Controlador.Mtc_tbl_matrizador_cnj_configuracion_Controlador;
import Controlador.Mtc_tbl_registro_lista_detalle_por_notaria_Controlador;
import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_fecha;
import Modelo.Mtc_tbl_matrizador_cnj_configuracion;
import Modelo.Mtc_tbl_matrizador_cnj_configuracion_Banco;
import Modelo.Mtc_tbl_matrizador_cnj_configuracion_Modelo;
import Modelo.Mtc_tbl_registro_facturacion;
import Modelo.Mtc_tbl_registro_lista_detalle_por_notaria;
import Modelo.Mtc_tbl_registro_lista_detalle_por_notaria_Banco;
import Modelo.Mtc_tbl_registro_lista_detalle_por_notaria_Modelo;
import Modelo.Mtc_tbl_reportes_contables;
import Modelo.Mtc_tbl_reportes_contables_Banco;
import Modelo.Mtc_tbl_reportes_contables_Modelo;

import com.toedter.calendar.JDateChooser;
import com.toedter.calendar.JYearChooser;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;

@SuppressWarnings("serial")
public class JP_Informes extends javax.swing.JPanel {

    /**
     * Must be set before any query method runs. Each method opens it and closes it again in
     * finally.
     */
    Mtc_clase_conexion conexion;

    /**
     * -1 means no row selected in the commission table; it is reset to -1 after a successful save.
     */
    int row_tbl_comisiones_matrizador = -1;
    /**
     * -1 means no row selected in the detail list.
     */
    int row_tbl_participacion = -1;

    boolean rango;

    /**
     * Filled only by the "excel" path of consultarRegistros.
     */
    List<Mtc_tbl_registro_facturacion> datosFacturacion;

    private JComboBox<String> cbx_autorizacion_comision_matrizador;
    private JComboBox<String> cbx_autorizacion_comision_tramite;
    private JComboBox<String> cbx_autorizacion_comision_tramite_configuracion;
    private JComboBox<String> cbx_filtro_cxc;
    private JComboBox<String> cbx_mes_comision_matrizador;
    private JComboBox<String> cbx_mes_factura;
    private JDateChooser jdch_fecha_a;
    private JDateChooser jdch_fecha_b;
    private JDateChooser jdch_fecha_facturacion_detalle_caja;
    private JYearChooser jych_año_comision_matrizador;
    private JYearChooser jych_año_factura;
    private JLabel lbl_etiqueta_identificacion;
    private JLabel lbl_etiqueta_tipo_deudor;
    private JLabel lbl_identificacion_deudor;
    private JLabel lbl_matrizadores;
    private JLabel lbl_matrizadores_asignar_comision;
    private JLabel lbl_nombre_deudor;
    private JTable tbl_caja;
    private JTable tbl_comisiones_matrizador;
    private JTable tbl_cxc;
    private JTable tbl_facturas;
    private JTable tbl_lista_detalle_general;
    private JTextField txt_porcentaje_comision_matrizador;
    private JTextField txt_porcentaje_participacion_estado;
    private JTextField txt_porcentaje_participacion_estado_configuracion;
    private JTextField txt_porcentaje_participacion_estado_predeterminado;

    // Consulta facturas o flujo de caja: los muestra en tabla o los carga en datosFacturacion para Excel
    private void consultarRegistros(String op, String aux, String formato) {

        Mtc_tbl_reportes_contables parametro = new Mtc_tbl_reportes_contables();
        parametro.setOp(op);
        parametro.setAux(aux);
        // Records whether this query is a date range; any other aux value, including null, leaves
        // it false.
        rango = "rango".equals(aux);

        parametro.setId_notaria(Mtc_clase_estaticos.id_notaria);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Placeholder for ops that read no date chooser. For "caja" fecha_b keeps it, and for
        // other ops both keep it, yet both are still parsed below.
        String fecha_a = "0000-00-00";
        String fecha_b = "0000-00-00";
        int mes = 0;
        int año = 0;

        if ("facturas".equals(op)) {
            // Both date choosers must hold a date before a "facturas" query runs.
            fecha_a = sdf.format(jdch_fecha_a.getDate());
            fecha_b = sdf.format(jdch_fecha_b.getDate());
            // The combo index is zero-based, so index 0 becomes month 1 and index 11 becomes 12.
            // The entries must be in calendar order, and no selection (-1) gives 0.
            mes = cbx_mes_factura.getSelectedIndex() + 1;
            año = jych_año_factura.getYear();

        }
        if ("caja".equals(op)) {
            fecha_a = sdf.format(jdch_fecha_facturacion_detalle_caja.getDate());
        }

        parametro.setFecha_a(new java.sql.Date(Mtc_clase_fecha.ParseFechaAñoMesDia(fecha_a).getTime()));
        parametro.setFecha_b(new java.sql.Date(Mtc_clase_fecha.ParseFechaAñoMesDia(fecha_b).getTime()));
        parametro.setMes(mes);
        parametro.setAnio(año);

        Mtc_tbl_reportes_contables_Modelo modelo = new Mtc_tbl_reportes_contables_Modelo();
        if ("tabla".equals(formato)) {

            if ("facturas".equals(op)) {
                modelo.tabla_facturas(tbl_facturas, parametro);
                // Totals and the item count are worked out only after the table has been refilled,
                // so they match the rows just loaded.
                calculoRegistroFacturacionAux("calcular");
                nroItems();
            }
            if ("caja".equals(op)) {
                modelo.tabla_flujo_caja(tbl_caja, parametro);
            }

        } else if ("excel".equals(formato)) {
            Mtc_tbl_reportes_contables_Banco facturacionBanco = new Mtc_tbl_reportes_contables_Banco();
            conexion.establecerConexion();
            try {
                // A new list is built on every export, so old rows never carry over. If the query
                // fails it stays empty or partly filled, but never null.
                datosFacturacion = new ArrayList<>();
                // try-with-resources closes the result set before the finally block closes the
                // connection.
                try (ResultSet rs = facturacionBanco.reportesContables(conexion.getConexion(), parametro)) {
                    while (rs.next()) {
                        Mtc_tbl_registro_facturacion registro_facturacion = new Mtc_tbl_registro_facturacion(
                                rs.getString("mtc_clm_nro_escritura"),
                                rs.getString("mtc_clm_nro_factura"),
                                rs.getDate("mtc_clm_fecha_emision"),
                                rs.getString("mtc_clm_identificacion_com"),
                                rs.getString("mtc_clm_razon_social_com"),
                                rs.getDouble("mtc_clm_total_sin_imp"),
                                rs.getDouble("mtc_clm_iva_0"),
                                rs.getDouble("iva"),
                                rs.getDouble("mtc_clm_importe_total"),
                                rs.getString("tipo"),
                                rs.getString("docAfectado")
                        );
                        datosFacturacion.add(registro_facturacion);
                    }
                }
            } catch (SQLException ex) {
                Logger.getLogger(JP_Informes.class.getName()).log(Level.SEVERE, null, ex);
            } finally {
                // The connection is closed whether reading succeeded or failed.
                conexion.cerrarConexion();
            }
        }
    }

    public void cargar_tbl_cxc() {
        Mtc_tbl_reportes_contables_Modelo reportes_contables_Modelo = new Mtc_tbl_reportes_contables_Modelo();
        if ("Todo".equals(cbx_filtro_cxc.getSelectedItem())) {
            reportes_contables_Modelo.lista_cxc(tbl_cxc);
            calculoTotalCuentasPorCobrar();
        } else if ("Por cliente".equals(cbx_filtro_cxc.getSelectedItem())) {
            reportes_contables_Modelo.lista_clientes_deudores(tbl_cxc);
            calculoTotalCuentasPorCobrar();
        }
        // Debtor details are hidden after every reload, even when the filter matches neither
        // option and the table is left as it was.
        informacion_deudor_cxc(false);
    }

    private void informacion_deudor_cxc(boolean bool) {
        lbl_etiqueta_tipo_deudor.setVisible(bool);
        lbl_nombre_deudor.setVisible(bool);
        lbl_etiqueta_identificacion.setVisible(bool);
        lbl_identificacion_deudor.setVisible(bool);
    }

    private void registroListaDetallePorNotaria(String op) {
        Mtc_tbl_registro_lista_detalle_por_notaria parametro = new Mtc_tbl_registro_lista_detalle_por_notaria();
        parametro.setOp(op);
        parametro.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        conexion.establecerConexion();
        try {
            Mtc_tbl_registro_lista_detalle_por_notaria_Controlador.Registro_Lista_Detalle_Por_Notaria(conexion.getConexion(), parametro);
        } catch (SQLException ex) {
            Logger.getLogger(JP_Informes.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }
    }

    private void consultarRegistroListaDetallePorNotaria(String op, String aux) {
        Mtc_tbl_registro_lista_detalle_por_notaria parametro = new Mtc_tbl_registro_lista_detalle_por_notaria();
        parametro.setOp(op);
        parametro.setAux(aux);
        parametro.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);

        if ("lista".equals(aux)) {
            // This branch opens no connection here; the model is handed only the table and the
            // parameter.
            Mtc_tbl_registro_lista_detalle_por_notaria_Modelo modelo = new Mtc_tbl_registro_lista_detalle_por_notaria_Modelo();
            try {
                modelo.tabla_lista_detalle_general(tbl_lista_detalle_general, parametro);
            } catch (SQLException ex) {
                Logger.getLogger(JP_Informes.class.getName()).log(Level.SEVERE, null, ex);
            }
        }

        if ("part_pred".equals(aux)) {
            Mtc_tbl_registro_lista_detalle_por_notaria_Banco banco2 = new Mtc_tbl_registro_lista_detalle_por_notaria_Banco();
            conexion.establecerConexion();
            ResultSet rs = null;
            try {
                rs = banco2.consultar_Lista_Detalle_Por_Notaria(conexion.getConexion(), parametro);
                // Only the first row is read. With no row, the field keeps its previous text.
                if (rs.next()) {
                    txt_porcentaje_participacion_estado_predeterminado.setText(rs.getString("mtc_clm_participacion_estado"));
                }

            } catch (SQLException ex) {
                Logger.getLogger(JP_Informes.class.getName()).log(Level.SEVERE, null, ex);
            } finally {
                // The result set is closed before the connection, and a close failure is only
                // logged so the connection still gets closed.
                if (rs != null) {
                    try {
                        rs.close();
                    } catch (SQLException ex) {
                        Logger.getLogger(JP_Informes.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                conexion.cerrarConexion();
            }
        }
    }

    private void matrizadorCNJ(String op, String aux) {
        Mtc_tbl_matrizador_cnj_configuracion parametro = new Mtc_tbl_matrizador_cnj_configuracion();
        parametro.setOp(op);
        parametro.setAux(aux);
        parametro.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        parametro.setMtc_clm_nombre_matrizador_cnj(lbl_matrizadores.getText());
        parametro.setMtc_clm_genera_comision(cbx_autorizacion_comision_matrizador.getSelectedIndex());
        // An empty percentage is not sent, so the parameter keeps whatever default it starts with.
        if (!"".equals(txt_porcentaje_comision_matrizador.getText())) {
            parametro.setMtc_clm_porcentaje_comision(txt_porcentaje_comision_matrizador.getText());
        }
        parametro.setMes(cbx_mes_comision_matrizador.getSelectedIndex() + 1);
        parametro.setAño(jych_año_comision_matrizador.getYear());

        // Record and detail ids are read only for "detalle" and "matrizador" with a row selected.
        // The selected row is used as a model row index, and columns 0 and 9 must hold integer
        // text or Integer.valueOf throws.
        if ((row_tbl_comisiones_matrizador != -1 && "detalle".equals(aux)) || (row_tbl_comisiones_matrizador != -1 && "matrizador".equals(aux))) {
            parametro.setId_registro(Integer.valueOf(tbl_comisiones_matrizador.getModel().getValueAt(row_tbl_comisiones_matrizador, 0).toString()));
            parametro.setId_detalle(Integer.valueOf(tbl_comisiones_matrizador.getModel().getValueAt(row_tbl_comisiones_matrizador, 9).toString()));
        }

        if ("comision".equals(aux)) {
            Mtc_tbl_matrizador_cnj_configuracion_Modelo modelo = new Mtc_tbl_matrizador_cnj_configuracion_Modelo();
            try {
                modelo.tabla_comisiones_matrizador(tbl_comisiones_matrizador, parametro);
            } catch (SQLException ex) {
                Logger.getLogger(JP_Informes.class.getName()).log(Level.SEVERE, null, ex);
            }
            calcularComisionMatrizador();
        }

        if ("config".equals(aux)) {
            if ("U".equals(op)) {
                // The label's default text counts as no matrizador chosen, so saving needs both a
                // percentage and a real selection.
                if (!"".equals(txt_porcentaje_comision_matrizador.getText()) && !"Lista de Matrizadores".equals(lbl_matrizadores.getText())) {
                    conexion.establecerConexion();
                    try {
                        // Update first. If it touches no rows, op is switched to "C" and the same
                        // parameter is sent again as a create. Success is shown only when that
                        // create returns 1.
                        if (Mtc_tbl_matrizador_cnj_configuracion_Controlador.matrizador_CNJ_Configuracion(conexion.getConexion(), parametro) == 0) {
                            parametro.setOp("C");
                            if (Mtc_tbl_matrizador_cnj_configuracion_Controlador.matrizador_CNJ_Configuracion(conexion.getConexion(), parametro) == 1) {
                                Mtc_clase_dialogo.procesoExitoso();
                            }
                        } else {
                            Mtc_clase_dialogo.procesoExitoso();
                        }
                    } catch (SQLException ex) {
                        Logger.getLogger(JP_Informes.class.getName()).log(Level.SEVERE, null, ex);
                    } finally {
                        conexion.cerrarConexion();
                    }
                } else {
                    Mtc_clase_dialogo.formularioIncompleto();
                }
            }
            if ("R".equals(op)) {
                Mtc_tbl_matrizador_cnj_configuracion_Banco banco1 = new Mtc_tbl_matrizador_cnj_configuracion_Banco();
                conexion.establecerConexion();
                ResultSet rs = null;
                try {
                    rs = banco1.consulta_matrizador_CNJ_Configuracion(conexion.getConexion(), parametro);
                    if (rs.next()) {
                        // The stored genera_comision value is used directly as the combo index, so
                        // it must be within the combo's range.
                        cbx_autorizacion_comision_matrizador.setSelectedIndex(rs.getInt("mtc_clm_genera_comision"));
                        txt_porcentaje_comision_matrizador.setText(rs.getString("mtc_clm_porcentaje_comision"));
                    } else {
                        cbx_autorizacion_comision_matrizador.setSelectedIndex(0);
                        txt_porcentaje_comision_matrizador.setText("0");
                    }
                } catch (SQLException ex) {
                    Logger.getLogger(JP_Informes.class.getName()).log(Level.SEVERE, null, ex);
                } finally {
                    if (rs != null) {
                        try {
                            rs.close();
                        } catch (SQLException ex) {
                            Logger.getLogger(JP_Informes.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    }
                    conexion.cerrarConexion();
                }
            }
        }
        if ("matrizador".equals(aux)) {
            if (!"Lista de Matrizadores".equals(lbl_matrizadores_asignar_comision.getText())) {
                // Blocks only when the table is empty and no row is selected.
                if (tbl_comisiones_matrizador.getRowCount() == 0 && row_tbl_comisiones_matrizador == -1) {
                    Mtc_clase_dialogo.mensaje_personalizado("error", "Trámite no seleccionado");
                } else {
                    parametro.setAux(aux);
                    parametro.setMtc_clm_nombre_matrizador_cnj(lbl_matrizadores_asignar_comision.getText());
                    conexion.establecerConexion();
                    try {
                        if (Mtc_tbl_matrizador_cnj_configuracion_Controlador.matrizador_CNJ_Configuracion(conexion.getConexion(), parametro) == 1) {
                            // The commission table is reloaded before the selection is cleared.
                            // Resetting the label to its default makes the next assignment need a
                            // fresh choice of matrizador.
                            matrizadorCNJ("R", "comision");
                            Mtc_clase_dialogo.procesoExitoso();
                            lbl_matrizadores_asignar_comision.setText("Lista de Matrizadores");
                            row_tbl_comisiones_matrizador = -1;
                        }
                    } catch (SQLException ex) {
                        Logger.getLogger(JP_Informes.class.getName()).log(Level.SEVERE, null, ex);
                    } finally {
                        conexion.cerrarConexion();
                    }
                }
            } else {
                Mtc_clase_dialogo.mensaje_personalizado("error", "Seleccione un matrizador.");
            }
        }
        if ("detalle".equals(aux)) {
            if (!"".equals(txt_porcentaje_participacion_estado.getText())) {
                // Trámite-level fields replace the matrizador authorisation and percentage set
                // above, so "detalle" saves the per-trámite values.
                parametro.setMtc_clm_genera_comision(cbx_autorizacion_comision_tramite.getSelectedIndex());
                parametro.setMtc_clm_porcentaje_comision(txt_porcentaje_participacion_estado.getText());
                conexion.establecerConexion();
                try {
                    if (Mtc_tbl_matrizador_cnj_configuracion_Controlador.matrizador_CNJ_Configuracion(conexion.getConexion(), parametro) == 1) {
                        row_tbl_comisiones_matrizador = -1;
                        Mtc_clase_dialogo.procesoExitoso();
                    }
                } catch (SQLException ex) {
                    Logger.getLogger(JP_Informes.class.getName()).log(Level.SEVERE, null, ex);
                } finally {
                    conexion.cerrarConexion();
                }
            } else {
                Mtc_clase_dialogo.formularioIncompleto();
            }
        }
    }

    /**
     * Returns true only when a stored row exists and its genera_comision is exactly 1. No row, any
     * other value, or a SQLException all give false.
     */
    private boolean aut_comision() {
        boolean retorno = false;
        Mtc_tbl_matrizador_cnj_configuracion parametro = new Mtc_tbl_matrizador_cnj_configuracion();
        parametro.setOp("R");
        parametro.setAux("aut_com");
        parametro.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        parametro.setMtc_clm_nombre_matrizador_cnj(lbl_matrizadores.getText());
        Mtc_tbl_matrizador_cnj_configuracion_Banco banco1 = new Mtc_tbl_matrizador_cnj_configuracion_Banco();
        conexion.establecerConexion();
        try {
            ResultSet rs = banco1.consulta_matrizador_CNJ_Configuracion(conexion.getConexion(), parametro);
            if (rs.next()) {
                int aut_gen = rs.getInt("mtc_clm_genera_comision");
                if (aut_gen == 1) {
                    retorno = true;
                } else {
                    retorno = false;
                }
            }
            rs.close();
        } catch (SQLException ex) {
            Logger.getLogger(JP_Informes.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }
        return retorno;
    }

    private void configuracionGeneralParticipacionEstado(String op, String aux) {
        Mtc_tbl_registro_lista_detalle_por_notaria parametro = new Mtc_tbl_registro_lista_detalle_por_notaria();
        parametro.setOp(op);
        parametro.setAux(aux);
        // "general" takes the default percentage field and "individual" the per-row field. Any
        // other aux leaves the percentage unset.
        if ("general".equals(aux)) {
            parametro.setMtc_clm_participacion_estado(txt_porcentaje_participacion_estado_predeterminado.getText());
        }
        if ("individual".equals(aux)) {
            parametro.setMtc_clm_participacion_estado(txt_porcentaje_participacion_estado_configuracion.getText());
        }
        parametro.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        // The detail id is sent only when a row is selected; column 0 must hold integer text.
        if (row_tbl_participacion != -1) {
            parametro.setMtc_clm_id_detalle(Integer.valueOf(tbl_lista_detalle_general.getModel().getValueAt(row_tbl_participacion, 0).toString()));
        }
        parametro.setMtc_clm_autorizacion_comision(cbx_autorizacion_comision_tramite_configuracion.getSelectedIndex());
        conexion.establecerConexion();
        try {
            // On any affected row the selection is cleared and the list is reloaded, so the table
            // shows the saved values.
            if (Mtc_tbl_registro_lista_detalle_por_notaria_Controlador.Registro_Lista_Detalle_Por_Notaria(conexion.getConexion(), parametro) > 0) {
                row_tbl_participacion = -1;
                Mtc_clase_dialogo.procesoExitoso();
                consultarRegistroListaDetallePorNotaria("R", "lista");
            }
        } catch (SQLException ex) {
            Logger.getLogger(JP_Informes.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }
    }

}
