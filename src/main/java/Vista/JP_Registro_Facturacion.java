package Vista;
import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_registro_facturacion_Banco;

import com.toedter.calendar.JDateChooser;
import com.toedter.calendar.JYearChooser;
import java.util.Date;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import logProperties.logProperties_2;

import org.apache.log4j.Logger;

/**
 * Swing panel that groups billing records, cashier movements, accounts receivable and manual
 * authorization into one tabbed view.
 */
public class JP_Registro_Facturacion extends javax.swing.JPanel {
    private static final Logger LOG = logProperties_2.getLogger(JP_Registro_Facturacion.class);
    Mtc_clase_conexion conexion;
    public int id_responsable;
    public String doc_cliente;
    public String email_cliente;
    public int id_movimiento_cajero;
    public String autorizado;
    int id_usuario_modulo;
    Mtc_tbl_registro_facturacion_Banco rfb;
    /**
     * Field initializers run before the constructor body, so this is always false when the
     * constructor checks it and the setup block always runs.
     */
    boolean componenteAlmacenado = false;
    /**
     * Created as part of field initialization, so the object already exists when the constructor
     * starts it at the end.
     */
    hiloConsultarNroXmlLeidos hilo = new hiloConsultarNroXmlLeidos();
    boolean vp_bln_cbxConfigFac;
    boolean vp_bln_jdch_fechasConfigFac;
    private JTabbedPane TAB_Registro_Facturacion;
    private JButton btnAgregar;
    private JButton btnAutorizacionEnLote;
    private JButton btnGuardarCambios;
    private JButton btnLimpiarCarpetas;
    private JButton btnProcesar;
    private JButton btnVerRegistros;
    private JButton btnVerRegistrosAutManual;
    private JButton btn_abrir_caja_cerrada;
    private JButton btn_activar_desactivar_autorizacion_automatica;
    private JButton btn_activar_desactivar_configuracion_a;
    private JButton btn_activar_desactivar_configuracion_b;
    private JButton btn_activar_desactivar_configuracion_c;
    private JButton btn_actualizar_panel;
    private JButton btn_autorizar;
    private JButton btn_cargar_facturas_manualmente;
    private JButton btn_cerrar_caja;
    private JButton btn_configuracion_panel;
    private JButton btn_eliminar_movimiento;
    private JButton btn_eliminar_responsable;
    private JButton btn_enviar_detalle_cxc;
    private JButton btn_filtrar_facturacion;
    private JButton btn_filtrar_movimientos_cajero;
    private JButton btn_guardar_movimiento;
    private JButton btn_guardar_responsable_cxc;
    private JButton btn_imprimir_cxc_cliente;
    private JButton btn_imprimir_detalle_diario;
    private JButton btn_recargar_facturacion;
    private JButton btn_recargar_movimientos_cajero;
    private JButton btn_ver_registros_cxc;
    private JButton btn_ver_registros_pagos_cxc;
    private JButton btn_ver_registros_tbl_responsables_cxc;
    private JComboBox<String> cbxEstado;
    private JComboBox<String> cbxMesConfigFactura;
    private JComboBox<String> cbx_filtro_cxc;
    private JComboBox<String> cbx_tipo_movimiento;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JProgressBar jProgressBar1;
    private JProgressBar jProgressBar2;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane10;
    private JScrollPane jScrollPane12;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane7;
    private JScrollPane jScrollPane8;
    private JScrollPane jScrollPane9;
    private JDateChooser jdchConfiguracionFactura;
    private JDateChooser jdch_movimientos_cajero;
    private JDateChooser jdch_registro_facturacion;
    private JPanel jp_agregar_movimiento_caja_chica;
    private JPanel jp_agregar_responsable_cxc;
    private JPanel jp_autorizacion_auto;
    private JPanel jp_autorizacion_manual;
    private JPanel jp_botones;
    private JPanel jp_cajero_detalle_movimientos;
    private JPanel jp_cajero_registro_facturacion;
    private JPanel jp_cheques;
    private JPanel jp_control;
    private JPanel jp_control_fecha;
    private JPanel jp_cxc;
    private JPanel jp_cxc_1;
    private JPanel jp_detalle;
    private JPanel jp_egresos;
    private JPanel jp_facturacion;
    private JPanel jp_lista_clientes;
    private JPanel jp_lista_de_cxc;
    private JPanel jp_movimientos;
    private JPanel jp_nc;
    private JPanel jp_pendientes_aut_manual;
    private JPanel jp_responsables_de_cxc;
    private JPanel jp_retenciones;
    private JPanel jp_saldo_efectivo;
    private JPanel jp_subcabecera_derecha;
    private JPanel jp_subcabeceral_izquierda;
    private JPanel jp_suma_ingresos;
    private JPanel jp_tarea_activa;
    private JPanel jp_tarj_credito;
    private JPanel jp_tarj_debito;
    private JPanel jp_titulo;
    private JPanel jp_transf_banc;
    private JPanel jp_valoresFacturacion;
    private JPanel jp_valoresl_movimientos;
    private JSeparator js_separador_subcabecera_derecha;
    private JYearChooser jychConfigFactura;
    private JLabel lbl_autorizacion_sri;
    private JLabel lbl_cheques;
    private JLabel lbl_cxc;
    private JLabel lbl_efectivo;
    private JLabel lbl_egresos;
    private JLabel lbl_estado_caja;
    private JLabel lbl_et_facturas_no_aut_am;
    private JLabel lbl_et_facturas_no_aut_rf;
    private JLabel lbl_etiqueta_autorizacion_automatica;
    private JLabel lbl_etiqueta_cajero;
    private JLabel lbl_etiqueta_cajero_detalle;
    private JLabel lbl_etiqueta_cheques;
    private JLabel lbl_etiqueta_concepto_movimiento;
    private JLabel lbl_etiqueta_cxc;
    private JLabel lbl_etiqueta_efectivo;
    private JLabel lbl_etiqueta_egresos;
    private JLabel lbl_etiqueta_email_responsable_cxc;
    private JLabel lbl_etiqueta_estado_caja;
    private JLabel lbl_etiqueta_fecha_detalle;
    private JLabel lbl_etiqueta_fecha_facturacion1;
    private JLabel lbl_etiqueta_filtro_lista_cxc;
    private JLabel lbl_etiqueta_identificacion_responsable_cxc;
    private JLabel lbl_etiqueta_ingresos;
    private JLabel lbl_etiqueta_iva_facturas;
    private JLabel lbl_etiqueta_iva_nc;
    private JLabel lbl_etiqueta_nc;
    private JLabel lbl_etiqueta_nombre_responsable_cxc;
    private JLabel lbl_etiqueta_nro_items;
    private JLabel lbl_etiqueta_retenciones;
    private JLabel lbl_etiqueta_subtotal_cero_facturas;
    private JLabel lbl_etiqueta_subtotal_cero_nc;
    private JLabel lbl_etiqueta_subtotal_facturas;
    private JLabel lbl_etiqueta_subtotal_nc;
    private JLabel lbl_etiqueta_sumatoria_cxc;
    private JLabel lbl_etiqueta_tarjeta_credito;
    private JLabel lbl_etiqueta_tarjeta_debito;
    private JLabel lbl_etiqueta_telefono_cliente;
    private JLabel lbl_etiqueta_telefono_responsable_cxc;
    private JLabel lbl_etiqueta_tipo_deudor;
    private JLabel lbl_etiqueta_tipo_movimiento;
    private JLabel lbl_etiqueta_total_facturas;
    private JLabel lbl_etiqueta_total_nc;
    private JLabel lbl_etiqueta_transferencias_bancarias;
    private JLabel lbl_etiqueta_valor_movimiento;
    private JLabel lbl_etiqueta_valor_total_de_nc;
    private JLabel lbl_etiqueta_valor_total_facturado;
    private JLabel lbl_facturacion_electronica;
    private JLabel lbl_facturas_no_aut_am;
    private JLabel lbl_facturas_no_aut_rf;
    private JLabel lbl_ingresos;
    private JLabel lbl_leer_xml_autorizados;
    private JLabel lbl_leer_xml_descargados;
    private JLabel lbl_nc;
    private JLabel lbl_nombre_cajero_detalle;
    private JLabel lbl_nombre_cajero_facturacion;
    private JLabel lbl_retenciones;
    private JLabel lbl_sumatoria_cxc;
    private JLabel lbl_tarea_activa;
    private JLabel lbl_tarjeta_credito;
    private JLabel lbl_tarjeta_debito;
    private JLabel lbl_telefono_cliente;
    private JLabel lbl_titulo;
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
    private JTabbedPane tabAutorizacionManual;
    private JTabbedPane tab_cxc;
    private JTable tblAutorizacionManual;
    private JTable tblClientesConfiguracion;
    private JTable tbl_cxc;
    private JTable tbl_movimientos_cajero;
    private JTable tbl_pagos_cxc;
    private JTable tbl_registro_facturacion;
    private JTable tbl_responsables_cxc;
    private JTextField txtIdentificacionCliente;
    private JTextField txtNombreCliente;
    private JTextField txt_concepto_movimiento;
    private JTextField txt_email_responsable_cxc;
    private JTextField txt_identificacion_responsable_cxc;
    private JTextField txt_nombre_deudor;
    private JTextField txt_nombre_responsable_cxc;
    private JTextField txt_nro_items;
    private JTextField txt_telefono_responsable_cxc;
    private JTextField txt_valor_movimiento;

    public JP_Registro_Facturacion() {
        if (!componenteAlmacenado) {
            // Must run first, because every component field is null until it builds the form and
            // all the steps below use those fields.
            initComponents();
            this.conexion = new Mtc_clase_conexion();
            this.jdch_registro_facturacion.setDate(new Date());
            // Copies the date already set on the billing chooser, so both tabs open on the same
            // day; it depends on the line above running first.
            this.jdch_movimientos_cajero.setDate(jdch_registro_facturacion.getDate());
            this.jdchConfiguracionFactura.setDate(new Date());
            // Responsible and debtor inputs start disabled.
            activar_Controles_Responsables_CXC(false);
            // They stay disabled until other handlers turn them back on.
            informacion_deudor_cxc(false);
            // Ocultar botón
            this.btn_cerrar_caja.setVisible(false);
            // Ocultar botón
            this.btn_imprimir_detalle_diario.setVisible(false);
            // Ocultar botón
            this.btn_abrir_caja_cerrada.setVisible(false);
            
            // These actions start hidden at construction.
            this.btn_cargar_facturas_manualmente.setVisible(false);
            this.btn_enviar_detalle_cxc.setVisible(false);
            this.btn_imprimir_cxc_cliente.setVisible(false);
            this.btn_eliminar_responsable.setVisible(false);
            // Copies the current user id once; a later change to the static value does not reach
            // this panel.
            id_usuario_modulo = Mtc_clase_estaticos.id_usuario;
            rfb = new Mtc_tbl_registro_facturacion_Banco();
            this.jp_autorizacion_auto.setVisible(false);
            // Runs after the buttons above are hidden, so it sees that initial visibility.
            interfaz_Botones_Tarea_Activa();
            
            // Without the permission, the tab at index 3 (the fourth tab) can't be selected. The
            // index follows the tab order built in initComponents and must be updated if tabs are
            // reordered. Swing throws IndexOutOfBoundsException if there are fewer than four tabs.
            if(!usuarioConPermisos_Mod_AMF()){
                this.TAB_Registro_Facturacion.setEnabledAt(3, false);
            }
            // ############ INICIALIZACIÓN DE LA BARRA DE PROGRESO DE XML DESCARGADOS Y AUTORIZADOS ############
            // Ocultar barras de progreso
            jProgressBar2.setVisible(false);
            // Both bars stay hidden until the background query has something to report.
            jProgressBar1.setVisible(false);
        }
        // Outside the guard, so it runs on every construction. By now the components exist and the
        // progress bars are hidden.
        iniciarHiloConsultarNroXmlCargados();
        // ############ Consultar si el estado del certificado es válido ############
        verificarEstadoFirmaElectronica();
    }

}
