package Vista;

import Modelo.Mtc_clase_calcular;
import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_control_jtable;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_fecha;
import Modelo.Mtc_clase_reportes;
import Modelo.Mtc_tbl_caja_flujo;
import Modelo.Mtc_tbl_notaria_Banco;
import Modelo.Mtc_tbl_registro_facturacion;
import Modelo.Mtc_tbl_registro_facturacion_Banco;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

public class JP_Informes extends javax.swing.JPanel {

    Mtc_clase_conexion conexion;
      /**
       * Only "calcular" and "encerar" do anything; any other op leaves the labels unchanged. Every
       * cell read must be non-null and numeric where it is parsed. Otherwise toString or
       * parseDouble throws partway through and no label is updated.
       */
      private void calculoRegistroFacturacionAux(String op) {
        if ("calcular".equals(op)) {
            int filas = tbl_facturas.getRowCount();
            double subtotal = 0;
            double subtotal_nc = 0;
            double iva = 0;
            double total = 0;
            double subtotal_0 = 0;
            double subtotal_nc_0 = 0;
            double iva_nc = 0;
            double total_nc = 0;
            double sub_fna = 0;
            double sub_0_fna = 0;
            double iva_fna = 0;
            double total_fna = 0;
            double sub_ncpa = 0;
            double sub_0_ncpa = 0;
            double iva_ncpa = 0;
            double total_ncpa = 0;
            int k_fac_no_aut = 0;

            int k_nc_periodo_ant = 0;

            // For each row, columns 6 to 9 are added as subtotal, zero-rate subtotal, IVA and
            // total, grouped by the type in column 10.
            for (int i = 0; i < filas; i++) {
                if ("FACTURA".equals(tbl_facturas.getModel().getValueAt(i, 10).toString())) {

                    subtotal += Double.parseDouble(tbl_facturas.getModel().getValueAt(i, 6).toString());
                    subtotal_0 += Double.parseDouble(tbl_facturas.getModel().getValueAt(i, 7).toString());
                    iva += Double.parseDouble(tbl_facturas.getModel().getValueAt(i, 8).toString());
                    total += Double.parseDouble(tbl_facturas.getModel().getValueAt(i, 9).toString());
                }

                if ("NC".equals(tbl_facturas.getModel().getValueAt(i, 10).toString())) {
                    subtotal_nc += Double.parseDouble(tbl_facturas.getModel().getValueAt(i, 6).toString());
                    subtotal_nc_0 += Double.parseDouble(tbl_facturas.getModel().getValueAt(i, 7).toString());
                    iva_nc += Double.parseDouble(tbl_facturas.getModel().getValueAt(i, 8).toString());
                    total_nc += Double.parseDouble(tbl_facturas.getModel().getValueAt(i, 9).toString());

                    // The affected-document date in column 12 is optional. An NC without it adds
                    // to the NC totals only and is never checked for the previous period.
                    if (!"".equals(tbl_facturas.getModel().getValueAt(i, 12).toString())) {
                        String f_emision_nc = tbl_facturas.getModel().getValueAt(i, 3).toString();
                        String f_emision_doc_afectado = tbl_facturas.getModel().getValueAt(i, 12).toString();

                        Date f_nc = new java.sql.Date(Mtc_clase_fecha.ParseFechaAñoMesDia(f_emision_nc).getTime());
                        Date f_doc_afectado = new java.sql.Date(Mtc_clase_fecha.ParseFechaAñoMesDia(f_emision_doc_afectado).getTime());

                        Calendar cal_f_nc = Calendar.getInstance();
                        Calendar cal_f_doc_afectado = Calendar.getInstance();

                        cal_f_nc.setTime(f_nc);
                        cal_f_doc_afectado.setTime(f_doc_afectado);

                        // Calendar.MONTH is zero-based, so one is added here. Both months are
                        // shifted the same way, so the comparison below does not depend on it.
                        int mes_nc = cal_f_nc.get(Calendar.MONTH) + 1;
                        int mes_doc_afc = cal_f_doc_afectado.get(Calendar.MONTH) + 1;
                        int anio_nc = cal_f_nc.get(Calendar.YEAR);
                        int anio_doc_afc = cal_f_doc_afectado.get(Calendar.YEAR);

                        // la NC afecta a un documento de un periodo (mes/año) anterior
                        if (anio_nc > anio_doc_afc || (anio_nc == anio_doc_afc && mes_nc > mes_doc_afc)) {
                            k_nc_periodo_ant++;
                            sub_ncpa += Double.parseDouble(tbl_facturas.getModel().getValueAt(i, 6).toString());
                            sub_0_ncpa += Double.parseDouble(tbl_facturas.getModel().getValueAt(i, 7).toString());
                            iva_ncpa += Double.parseDouble(tbl_facturas.getModel().getValueAt(i, 8).toString());
                            total_ncpa += Double.parseDouble(tbl_facturas.getModel().getValueAt(i, 9).toString());
                        }
                    }
                }

                // This check uses the status in column 0, not the type in column 10. A
                // not-authorized row is also included in the FACTURA or NC totals above.
                if ("NO AUTORIZADA".equals(tbl_facturas.getModel().getValueAt(i, 0).toString())) {
                    k_fac_no_aut++;
                    sub_fna += Double.parseDouble(tbl_facturas.getModel().getValueAt(i, 6).toString());
                    sub_0_fna += Double.parseDouble(tbl_facturas.getModel().getValueAt(i, 7).toString());
                    iva_fna += Double.parseDouble(tbl_facturas.getModel().getValueAt(i, 8).toString());
                    total_fna += Double.parseDouble(tbl_facturas.getModel().getValueAt(i, 9).toString());
                }
            }

            // These figures are rounded to 3 decimals, while the other panels here round to 2.
            lbl_subtotal.setText(String.valueOf(Mtc_clase_calcular.redondear(subtotal, 3)));
            lbl_subtotal_cero.setText(String.valueOf(Mtc_clase_calcular.redondear(subtotal_0, 3)));
            lbl_iva.setText(String.valueOf(Mtc_clase_calcular.redondear(iva, 3)));
            lbl_total.setText(String.valueOf(Mtc_clase_calcular.redondear(total, 3)));
            lbl_subtotal_nc.setText(String.valueOf(Mtc_clase_calcular.redondear(subtotal_nc, 3)));
            lbl_subtotal_cero_nc.setText(String.valueOf(Mtc_clase_calcular.redondear(subtotal_nc_0, 3)));
            lbl_iva_nc.setText(String.valueOf(Mtc_clase_calcular.redondear(iva_nc, 3)));
            lbl_total_nc.setText(String.valueOf(Mtc_clase_calcular.redondear(total_nc, 3)));

            lbl_nro_facturas_no_autorizadas.setText(String.valueOf(k_fac_no_aut));
            lbl_sub_facs_no_aut.setText(String.valueOf(Mtc_clase_calcular.redondear(sub_fna, 3)));
            lbl_sub_cero_facs_no_aut.setText(String.valueOf(Mtc_clase_calcular.redondear(sub_0_fna, 3)));
            lbl_iva_facs_no_aut.setText(String.valueOf(Mtc_clase_calcular.redondear(iva_fna, 3)));
            lbl_total_facs_no_aut.setText(String.valueOf(Mtc_clase_calcular.redondear(total_fna, 3)));

            lbl_nro_nc_periodo_anterior.setText(String.valueOf(k_nc_periodo_ant));
            lbl_sub_nc_periodo_ant.setText(String.valueOf(Mtc_clase_calcular.redondear(sub_ncpa, 3)));
            lbl_sub_cero_nc_periodo_ant.setText(String.valueOf(Mtc_clase_calcular.redondear(sub_0_ncpa, 3)));
            lbl_iva_nc_periodo_ant.setText(String.valueOf(Mtc_clase_calcular.redondear(iva_ncpa, 3)));
            lbl_total_nc_periodo_ant.setText(String.valueOf(Mtc_clase_calcular.redondear(total_ncpa, 3)));
        }
        // Besides the totals, this resets the document counts. "calcular" never sets those counts;
        // nroItems does.
        if ("encerar".equals(op)) {
            lbl_subtotal.setText("0");
            lbl_subtotal_cero.setText("0");
            lbl_iva.setText("0");
            lbl_total.setText("0");

            lbl_subtotal_nc.setText("0");
            lbl_subtotal_cero_nc.setText("0");
            lbl_iva_nc.setText("0");
            lbl_total_nc.setText("0");

            lbl_nro_facturas_no_autorizadas.setText("0");
            lbl_sub_facs_no_aut.setText("0");
            lbl_sub_cero_facs_no_aut.setText("0");
            lbl_iva_facs_no_aut.setText("0");
            lbl_total_facs_no_aut.setText("0");

            lbl_nro_nc_periodo_anterior.setText("0");
            lbl_sub_nc_periodo_ant.setText("0");
            lbl_sub_cero_nc_periodo_ant.setText("0");
            lbl_iva_nc_periodo_ant.setText("0");
            lbl_total_nc_periodo_ant.setText("0");

            lbl_nro_facturas.setText("0");
            lbl_nro_nc.setText("0");
            lbl_total_items.setText("0");

        }
    }

    private void calculoTotalCuentasPorCobrar() {
        double total = 0;
        double cobrables = 0;
        double incobrables = 0;
        int filas = tbl_cxc.getRowCount();
        for (int i = 0; i < filas; i++) {
            // The table has one of two layouts. With 10 columns, column 8 is the balance and
            // column 9 holds "true" for uncollectable rows. With 6 columns, only the total from
            // column 4 is summed and both split figures stay 0. Any other column count shows 0
            // everywhere.
            if (tbl_cxc.getColumnCount() == 10) {
                total += Double.parseDouble(tbl_cxc.getModel().getValueAt(i, 8).toString());
                if ("true".equals(tbl_cxc.getModel().getValueAt(i, 9).toString())) {
                    incobrables += Double.parseDouble(tbl_cxc.getModel().getValueAt(i, 8).toString());
                } else {
                    cobrables += Double.parseDouble(tbl_cxc.getModel().getValueAt(i, 8).toString());
                }
            }
            if (tbl_cxc.getColumnCount() == 6) {
                total += Double.parseDouble(tbl_cxc.getModel().getValueAt(i, 4).toString());
            }
        }
        lbl_saldo_total_cxc.setText(String.valueOf(Mtc_clase_calcular.redondear(total, 2)));
        lbl_cobrables_cxc.setText(String.valueOf(Mtc_clase_calcular.redondear(cobrables, 2)));
        lbl_incobrables_cxc.setText(String.valueOf(Mtc_clase_calcular.redondear(incobrables, 2)));
    }

    private void calcularComisionMatrizador() {
        double sumatoria_comision = Mtc_clase_control_jtable.sumarComisionMatrizador(tbl_comisiones_matrizador, 7, 8);
        double divisor;
        double subtotal;
        double iva;
        double total;
        // If both boxes are checked, breaking out the IVA takes precedence over adding it.
        if (chbx_desglosar_iva_comision.isSelected()) {
            // The sum already includes IVA, so it is divided by (1 + rate/100), with that factor
            // rounded to 2 decimals. For example, a rate of 12 and a sum of 112 give a subtotal of
            // 100 and IVA of 12.
            divisor = Mtc_clase_calcular.redondear(((Double.parseDouble(txt_iva_desglose.getText()) / 100) + 1), 2);
            subtotal = Mtc_clase_calcular.redondear(sumatoria_comision / divisor, 2);
            iva = Mtc_clase_calcular.redondear(sumatoria_comision - subtotal, 2);
            lbl_comision_subtotal.setText(String.valueOf(subtotal));
            lbl_comision_iva.setText(String.valueOf(iva));
            lbl_comision_total.setText(String.valueOf(sumatoria_comision));
        } else if (chbx_incluir_iva_comision.isSelected()) {
            subtotal = sumatoria_comision;
            iva = Double.parseDouble(txt_iva_desglose.getText());
            double valor_iva;
            valor_iva = Mtc_clase_calcular.redondear((subtotal * iva) / 100, 2);
            total = Mtc_clase_calcular.redondear((subtotal + valor_iva), 2);

            lbl_comision_subtotal.setText(String.valueOf(subtotal));
            lbl_comision_iva.setText(String.valueOf(valor_iva));
            lbl_comision_total.setText(String.valueOf(total));
        } else {
            lbl_comision_subtotal.setText("0");
            lbl_comision_iva.setText("0");
            lbl_comision_total.setText(String.valueOf(sumatoria_comision));

        }

    }

    /**
     * Returns null if the query throws. The finally block closes the connection even after the
     * return inside try. The conexion field must be set before this is called.
     */
    private String nombreNotaria() {
        String nombre = null;
        conexion.establecerConexion();
        try {
            Mtc_tbl_notaria_Banco mb = new Mtc_tbl_notaria_Banco();
            return mb.consultarNombreNotaria(conexion.getConexion(), Mtc_clase_estaticos.id_notaria);
        } catch (SQLException ex) {
            Logger.getLogger(JP_Informes.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }
        return nombre;

    }

    private void imprimirFacturacionDiaria(Mtc_tbl_caja_flujo parametros) {
        conexion.establecerConexion();
        try {
            Mtc_tbl_registro_facturacion m = new Mtc_tbl_registro_facturacion();
            m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
            m.setMtc_clm_id_usuario(parametros.getMtc_clm_id_usuario());

            // Formatting to yyyy-MM-dd and parsing back drops the time of day from the chosen
            // date. A date must be selected, or format throws, and that exception is not caught
            // here.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String fechaEmision = sdf.format(jdch_fecha_facturacion_detalle_caja.getDate());

            m.setMtc_clm_fecha_emision(new java.sql.Date(Mtc_clase_fecha.ParseFechaAñoMesDia(fechaEmision).getTime()));

            // The report is produced only when the check returns exactly 1. It runs before finally
            // closes the connection.
            if (Mtc_tbl_registro_facturacion_Banco.consutaExistenciaFacturacionDiaria(conexion.getConexion(), m) == 1) {
                Mtc_clase_reportes r = new Mtc_clase_reportes();
                // The report is built from parametros, not from the record queried above.
                r.Facturacion_Diaria(parametros);
            }

        } catch (SQLException ex) {
            Logger.getLogger(JP_Informes.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();//Cerramos la conexion
        }

    }

    private void cargarValores() {
        //ingresos
        double ingresos = Mtc_clase_control_jtable.sumarColumna(tbl_caja, 11);
        lbl_ingresos.setText(String.valueOf(Mtc_clase_calcular.redondear(ingresos, 2)));
        //egresos
        double egresos = Mtc_clase_control_jtable.sumarColumna(tbl_caja, 12);
        lbl_egresos.setText(String.valueOf(Mtc_clase_calcular.redondear(egresos, 2)));
        //cheques
        double cheques = Mtc_clase_control_jtable.sumarColumna(tbl_caja, 13);
        lbl_cheques.setText(String.valueOf(Mtc_clase_calcular.redondear(cheques, 2)));
        //transferencia bancaria
        double transferencias_bacarias = Mtc_clase_control_jtable.sumarColumna(tbl_caja, 14);
        lbl_transferencia_bancaria.setText(String.valueOf(Mtc_clase_calcular.redondear(transferencias_bacarias, 2)));

        double tarjeta_credito = Mtc_clase_control_jtable.sumarColumna(tbl_caja, 15);
        lbl_tarjeta_credito.setText(String.valueOf(Mtc_clase_calcular.redondear(tarjeta_credito, 2)));

        double tarjeta_debito = Mtc_clase_control_jtable.sumarColumna(tbl_caja, 16);
        lbl_tarjeta_debito.setText(String.valueOf(Mtc_clase_calcular.redondear(tarjeta_debito, 2)));

        double retenciones = Mtc_clase_control_jtable.sumarColumna(tbl_caja, 17);
        lbl_retenciones.setText(String.valueOf(Mtc_clase_calcular.redondear(retenciones, 2)));

        double cxc = Mtc_clase_control_jtable.sumarColumna(tbl_caja, 18);
        lbl_cxc.setText(String.valueOf(Mtc_clase_calcular.redondear(cxc, 2)));

        double nc = Mtc_clase_control_jtable.sumarColumna(tbl_caja, 19);
        lbl_nc.setText(String.valueOf(Mtc_clase_calcular.redondear(nc, 2)));

        // Cash is income minus every other column, all taken from the unrounded sums and rounded
        // once. For example, income 100, expenses 10, cheques 20 and the rest 0 give 70.
        double efectivo = ingresos-(egresos+cheques+transferencias_bacarias+tarjeta_credito+tarjeta_debito+retenciones+cxc+nc);
        lbl_efectivo.setText(String.valueOf(Mtc_clase_calcular.redondear(efectivo, 2)));
        
    }

    private void nroItems() {
        int rows = tbl_facturas.getRowCount();
        String tipo;
        int nroFacturas = 0;
        int nroNC = 0;
        for (int i = 0; i < rows; i++) {
            // Types other than FACTURA and NC are not counted, so the item total covers those two
            // types only.
            tipo = tbl_facturas.getModel().getValueAt(i, 10).toString();
            if ("FACTURA".equals(tipo)) {
                nroFacturas++;
            } else if ("NC".equals(tipo)) {
                nroNC++;
            }
        }
        lbl_nro_facturas.setText(String.valueOf(nroFacturas));
        lbl_nro_nc.setText(String.valueOf(nroNC));
        lbl_total_items.setText(String.valueOf(nroFacturas + nroNC));

    }

    // Variables declaration - do not modify                     
    public static javax.swing.JCheckBox chbx_desglosar_iva_comision;
    public static javax.swing.JCheckBox chbx_incluir_iva_comision;
    private com.toedter.calendar.JDateChooser jdch_fecha_facturacion_detalle_caja;
    private javax.swing.JLabel lbl_cheques;
    private javax.swing.JLabel lbl_cobrables_cxc;
    private javax.swing.JLabel lbl_comision_iva;
    private javax.swing.JLabel lbl_comision_subtotal;
    private javax.swing.JLabel lbl_comision_total;
    private javax.swing.JLabel lbl_cxc;
    private javax.swing.JLabel lbl_efectivo;
    private javax.swing.JLabel lbl_egresos;
    private javax.swing.JLabel lbl_incobrables_cxc;
    private javax.swing.JLabel lbl_ingresos;
    private javax.swing.JLabel lbl_iva;
    private javax.swing.JLabel lbl_iva_facs_no_aut;
    private javax.swing.JLabel lbl_iva_nc;
    private javax.swing.JLabel lbl_iva_nc_periodo_ant;
    private javax.swing.JLabel lbl_nc;
    private javax.swing.JLabel lbl_nro_facturas;
    private javax.swing.JLabel lbl_nro_facturas_no_autorizadas;
    private javax.swing.JLabel lbl_nro_nc;
    private javax.swing.JLabel lbl_nro_nc_periodo_anterior;
    private javax.swing.JLabel lbl_retenciones;
    private javax.swing.JLabel lbl_saldo_total_cxc;
    private javax.swing.JLabel lbl_sub_cero_facs_no_aut;
    private javax.swing.JLabel lbl_sub_cero_nc_periodo_ant;
    private javax.swing.JLabel lbl_sub_facs_no_aut;
    private javax.swing.JLabel lbl_sub_nc_periodo_ant;
    private javax.swing.JLabel lbl_subtotal;
    private javax.swing.JLabel lbl_subtotal_cero;
    private javax.swing.JLabel lbl_subtotal_cero_nc;
    private javax.swing.JLabel lbl_subtotal_nc;
    private javax.swing.JLabel lbl_tarjeta_credito;
    private javax.swing.JLabel lbl_tarjeta_debito;
    private javax.swing.JLabel lbl_total;
    private javax.swing.JLabel lbl_total_facs_no_aut;
    private javax.swing.JLabel lbl_total_items;
    private javax.swing.JLabel lbl_total_nc;
    private javax.swing.JLabel lbl_total_nc_periodo_ant;
    private javax.swing.JLabel lbl_transferencia_bancaria;
    private javax.swing.JTable tbl_caja;
    private javax.swing.JTable tbl_comisiones_matrizador;
    private javax.swing.JTable tbl_cxc;
    private javax.swing.JTable tbl_facturas;
    public static javax.swing.JTextField txt_iva_desglose;
    // End of variables declaration                   
}
