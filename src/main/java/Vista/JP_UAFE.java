/*
 * Builds a monthly UAFE report in three tabs that all read one month and year picker. Deeds of the
 * month are loaded with their amounts, the ones reaching the threshold are pre-checked, and saving
 * stores the checked ones. The stored deeds are then completed with property data and their
 * parties edited. Finally the month is summed and written out as two pipe-separated text files
 * plus a zip. Requests are built by periodo from the picker and office id; settings such as
 * threshold, file names and folder live in shared statics loaded by cargarConfiguracionUAFE.
 */
package Vista;

import Controlador.Mtc_tbl_compareciente_Controlador;
import Controlador.Mtc_tbl_uafe_Controlador;

import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_control_componente;
import Modelo.Mtc_clase_control_jcbox;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_equipo;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_catalogo;
import Modelo.Mtc_tbl_compareciente;
import Modelo.Mtc_tbl_uafe;
import Modelo.Mtc_tbl_uafe_Banco;
import Modelo.Mtc_tbl_uafe_Modelo;
import Modelo.Mtc_tbl_uafe_configuracion;
import Modelo.Mtc_tbl_uafe_configuracion_Banco;

import java.awt.BorderLayout;
import java.awt.Desktop;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableModel;

/**
 * UAFE module. "Trámites del mes" lists the invoiced deeds of a month with their principal act
 * and amount, checks those whose amount reaches the configured threshold and saves the checked
 * ones as the month's selection. "Selección UAFE" shows the chosen deeds (property data, removal)
 * and the UAFE codes of their otorgantes and beneficiarios. "Reporte" sums the month and writes
 * the report files (cabecera, detalle and the final package) into the configured folder.
 */
public class JP_UAFE extends javax.swing.JPanel {

    /**
     * Index order matches Calendar.MONTH, which counts from 0, so the current month can be
     * preselected directly and periodo adds 1 to send 1 to 12. For March Calendar gives 2, the
     * combo shows MARZO and the request carries 3.
     */
    private static final String[] MESES = {"ENERO", "FEBRERO", "MARZO", "ABRIL", "MAYO", "JUNIO", "JULIO",
        "AGOSTO", "SEPTIEMBRE", "OCTUBRE", "NOVIEMBRE", "DICIEMBRE"};

    /**
     * Used by the instance's reads and writes, each opening it and closing it through
     * try-with-resources or finally; the static cargarConfiguracionUAFE uses its own connection
     * instead.
     */
    Mtc_clase_conexion conexion = new Mtc_clase_conexion();

    /** Selected deed of the selection table ("" when none). */
    String nroEscrituraSeleccionada = "";
    /**
     * Model column 0 of the last clicked selection row; the trash action and procesarEscritura
     * send it as the record id.
     */
    int idSeleccionado;

    public JP_UAFE() {
        // Same guard as the other module panels: an already stored panel of this name is reused.
        if (!Mtc_clase_control_componente.almacenado("U.A.F.E.")) {
            initComponents();
            // Runs after initComponents, so the threshold, file names and folder are in the
            // statics before any list is requested.
            cargarConfiguracionUAFE();
        }
    }

    private void initComponents() {
        setBackground(new java.awt.Color(255, 255, 255));
        setLayout(new BorderLayout());

        // Header: title on the left, configuration, portal and refresh on the right.
        jp_titulo = new JPanel(new BorderLayout());
        jp_titulo.setBackground(new java.awt.Color(255, 255, 255));
        lbl_titulo = new JLabel("U. A. F. E.");
        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 14));
        lbl_titulo.setForeground(new java.awt.Color(35, 31, 32));
        lbl_titulo.setBorder(javax.swing.BorderFactory.createEmptyBorder(5, 10, 5, 10));
        jp_titulo.add(lbl_titulo, BorderLayout.WEST);
        JPanel jp_subcabecera_derecha = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        jp_subcabecera_derecha.setOpaque(false);
        btn_configuracion = boton("Configuración", "/Recursos/icons8_services_14px.png");
        btn_configuracion.addActionListener(this::btn_configuracionActionPerformed);
        btn_portal_uafe = boton("Portal UAFE", "/Recursos/icons8_upload_to_cloud_24px.png");
        btn_portal_uafe.addActionListener(this::btn_portal_uafeActionPerformed);
        btn_actualizar_panel = boton("Actualizar panel", "/Recursos/icons8_reboot_14px.png");
        btn_actualizar_panel.addActionListener(this::btn_actualizar_panelActionPerformed);
        jp_subcabecera_derecha.add(btn_configuracion);
        jp_subcabecera_derecha.add(btn_portal_uafe);
        jp_subcabecera_derecha.add(btn_actualizar_panel);
        jp_titulo.add(jp_subcabecera_derecha, BorderLayout.EAST);
        add(jp_titulo, BorderLayout.NORTH);

        // Period shared by the three tabs.
        cbx_mes = new JComboBox<>(MESES);
        // Preselects the current month.
        cbx_mes.setSelectedIndex(Calendar.getInstance().get(Calendar.MONTH));
        jych_año = new com.toedter.calendar.JYearChooser();

        TAB_UAFE = new JTabbedPane();
        TAB_UAFE.setFont(new java.awt.Font("Calibri", 0, 14));
        TAB_UAFE.setForeground(new java.awt.Color(35, 31, 32));

        // Tab 1: the month's deeds.
        JPanel jp_tramites = new JPanel(new BorderLayout());
        JPanel jp_parametros = fila();
        jp_parametros.add(new JLabel("Mes:"));
        jp_parametros.add(cbx_mes);
        jp_parametros.add(new JLabel("Año:"));
        jp_parametros.add(jych_año);
        btn_ver_tramites = boton("Ver registros", "/Recursos/icons8_reboot_14px.png");
        btn_ver_tramites.addActionListener(this::btn_ver_tramitesActionPerformed);
        jp_parametros.add(btn_ver_tramites);
        lbl_umbral = new JLabel();
        // Empty until listarTramites writes the threshold in use.
        jp_parametros.add(lbl_umbral);
        btn_guardar_seleccion = boton("Guardar selección", "/Recursos/icons8_save_14px.png");
        btn_guardar_seleccion.addActionListener(this::btn_guardar_seleccionActionPerformed);
        jp_parametros.add(btn_guardar_seleccion);
        jp_parametros.add(new JLabel("   Nro. escritura:"));
        txt_nro_escritura_novedad = new JTextField(16);
        jp_parametros.add(txt_nro_escritura_novedad);
        btn_agregar_novedad = boton("Agregar", "/Recursos/icons8_plus_math_14px.png");
        btn_agregar_novedad.addActionListener(this::btn_agregar_novedadActionPerformed);
        jp_parametros.add(btn_agregar_novedad);
        jp_tramites.add(jp_parametros, BorderLayout.NORTH);
        tbl_tramites = tabla();
        jp_tramites.add(new JScrollPane(tbl_tramites), BorderLayout.CENTER);
        TAB_UAFE.addTab("Trámites del mes", jp_tramites);

        // Tab 2: the chosen deeds, the property data of one and its parties.
        JPanel jp_seleccion = new JPanel(new BorderLayout());
        JPanel jp_controles_seleccion = fila();
        btn_ver_seleccion = boton("Ver selección del mes", "/Recursos/icons8_reboot_14px.png");
        // Listing the selection also reloads the party tables for the currently chosen deed.
        btn_ver_seleccion.addActionListener(e -> listarSeleccion());
        jp_controles_seleccion.add(btn_ver_seleccion);
        lbl_escritura = new JLabel();
        jp_controles_seleccion.add(lbl_escritura);
        jp_seleccion.add(jp_controles_seleccion, BorderLayout.NORTH);
        tbl_seleccion = tabla();
        tbl_seleccion.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tbl_seleccionMouseClicked(evt);
            }
        });
        // Top half shows the chosen deeds; the bottom half holds the property form above the party
        // tabs.
        JPanel jp_centro = new JPanel(new GridLayout(2, 1));
        jp_centro.add(new JScrollPane(tbl_seleccion));
        JPanel jp_abajo = new JPanel(new BorderLayout());
        jp_abajo.add(panelProcesar(), BorderLayout.NORTH);
        JTabbedPane tab_intervinientes = new JTabbedPane();
        tbl_otorgantes = tabla();
        tbl_otorgantes.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                intervinienteMouseClicked(tbl_otorgantes, "otorgante", evt);
            }
        });
        tbl_beneficiarios = tabla();
        tbl_beneficiarios.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                intervinienteMouseClicked(tbl_beneficiarios, "beneficiario", evt);
            }
        });
        tab_intervinientes.addTab("Otorgantes", new JScrollPane(tbl_otorgantes));
        tab_intervinientes.addTab("Beneficiarios", new JScrollPane(tbl_beneficiarios));
        jp_abajo.add(tab_intervinientes, BorderLayout.CENTER);
        jp_centro.add(jp_abajo);
        jp_seleccion.add(jp_centro, BorderLayout.CENTER);
        TAB_UAFE.addTab("Selección UAFE", jp_seleccion);

        // Tab 3: month summary and report files.
        JPanel jp_reporte = new JPanel(new BorderLayout());
        JPanel jp_controles_reporte = fila();
        jp_controles_reporte.add(new JLabel("Estado:"));
        // Filters only the summary line in verResumen; the services table filled there ignores it.
        cbx_estado_resumen = new JComboBox<>(new String[]{"OTORGADA", "ANULADA"});
        jp_controles_reporte.add(cbx_estado_resumen);
        btn_ver_resumen = boton("Ver resumen", "/Recursos/icons8_reboot_14px.png");
        btn_ver_resumen.addActionListener(e -> verResumen());
        jp_controles_reporte.add(btn_ver_resumen);
        btn_generar_archivos = boton("Generar archivos", "/Recursos/icons8_save_14px.png");
        btn_generar_archivos.addActionListener(this::btn_generar_archivosActionPerformed);
        jp_controles_reporte.add(btn_generar_archivos);
        lbl_resumen = new JLabel();
        jp_controles_reporte.add(lbl_resumen);
        jp_reporte.add(jp_controles_reporte, BorderLayout.NORTH);
        tbl_resumen_servicios = tabla();
        jp_reporte.add(new JScrollPane(tbl_resumen_servicios), BorderLayout.CENTER);
        TAB_UAFE.addTab("Reporte", jp_reporte);

        add(TAB_UAFE, BorderLayout.CENTER);
    }

    /** Property data of the chosen deed, written with proc_UAFE 'U'. */
    private JPanel panelProcesar() {
        JPanel jp = new JPanel(new GridLayout(2, 1));
        jp.setBackground(new java.awt.Color(255, 255, 255));
        jp.setBorder(javax.swing.BorderFactory.createTitledBorder("Procesar escritura"));
        JPanel jp_bien = fila();
        JPanel jp_valores = fila();
        jp.add(jp_bien);
        jp.add(jp_valores);
        cbx_tramite = new JComboBox();
        cbx_tipo_bien = new JComboBox();
        cbx_canton_bien = new JComboBox();
        Mtc_clase_control_jcbox jc = new Mtc_clase_control_jcbox();
        // Filled with Mtc_tbl_uafe items, which procesarEscritura and seleccionarCodigo read by
        // trámite code.
        jc.listarCatalogoUAFE(cbx_tramite);
        // These two combos hold Mtc_tbl_catalogo items; index 0 is treated as no choice by
        // procesarEscritura and skipped by seleccionarCodigo.
        jc.catalogoUAFE(cbx_tipo_bien, "TTB");
        jc.catalogoUAFE(cbx_canton_bien, "CBC");
        txt_direccion_bien = new JTextField(14);
        txt_valor_municipal = new JTextField(7);
        txt_valor_contractual = new JTextField(7);
        cbx_estado = new JComboBox<>(new String[]{"OTORGADA", "ANULADA"});
        jp_bien.add(new JLabel("Trámite:"));
        jp_bien.add(cbx_tramite);
        jp_bien.add(new JLabel("Bien:"));
        jp_bien.add(cbx_tipo_bien);
        jp_bien.add(new JLabel("Cantón:"));
        jp_bien.add(cbx_canton_bien);
        jp_bien.add(new JLabel("Dirección:"));
        jp_bien.add(txt_direccion_bien);
        jp_valores.add(new JLabel("V. municipal:"));
        jp_valores.add(txt_valor_municipal);
        jp_valores.add(new JLabel("V. contractual:"));
        jp_valores.add(txt_valor_contractual);
        jp_valores.add(new JLabel("Estado:"));
        jp_valores.add(cbx_estado);
        btn_guardar_procesar = boton("Guardar", "/Recursos/icons8_save_14px.png");
        btn_guardar_procesar.addActionListener(this::btn_guardar_procesarActionPerformed);
        jp_valores.add(btn_guardar_procesar);
        return jp;
    }

    private JButton boton(String texto, String icono) {
        // getResource resolves the icon on the classpath from its absolute path.
        JButton b = new JButton(texto, new javax.swing.ImageIcon(getClass().getResource(icono)));
        b.setFont(new java.awt.Font("Calibri", 0, 14));
        b.setForeground(new java.awt.Color(35, 31, 32));
        b.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        return b;
    }

    private JPanel fila() {
        JPanel jp = new JPanel(new FlowLayout(FlowLayout.LEFT));
        jp.setBackground(new java.awt.Color(255, 255, 255));
        return jp;
    }

    private JTable tabla() {
        JTable t = new JTable();
        t.setSelectionBackground(new java.awt.Color(200, 200, 200));
        t.setSelectionForeground(new java.awt.Color(35, 31, 32));
        return t;
    }

    // <editor-fold defaultstate="collapsed" desc="Eventos">
    private void btn_ver_tramitesActionPerformed(java.awt.event.ActionEvent evt) {
        listarTramites();
    }

    private void btn_guardar_seleccionActionPerformed(java.awt.event.ActionEvent evt) {
        guardarSeleccion();
    }

    private void btn_agregar_novedadActionPerformed(java.awt.event.ActionEvent evt) {
        agregarNovedad(txt_nro_escritura_novedad.getText().trim());
    }

    private void btn_guardar_procesarActionPerformed(java.awt.event.ActionEvent evt) {
        procesarEscritura();
    }

    private void btn_generar_archivosActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // The success dialog appears only when generarArchivos returns normally; IO and SQL
            // failures show the error dialog instead.
            generarArchivos();
            Mtc_clase_dialogo.procesoExitoso();
        } catch (IOException | SQLException ex) {
            Logger.getLogger(JP_UAFE.class.getName()).log(Level.SEVERE, null, ex);
            Mtc_clase_dialogo.mensaje_personalizado("error", "No se generaron los archivos UAFE.");
        }
    }

    private void btn_configuracionActionPerformed(java.awt.event.ActionEvent evt) {
        // The modal dialog blocks until closed, after which the statics are reloaded so a new
        // threshold, file names or folder take effect.
        JD_Configuracion_UAFE jd = new JD_Configuracion_UAFE(new javax.swing.JFrame(), true);
        jd.setVisible(true);
        cargarConfiguracionUAFE();
    }

    private void btn_portal_uafeActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // Any failure, such as no URL loaded, a malformed address or no desktop browser, is
            // caught and only logged.
            Desktop.getDesktop().browse(new URI(Mtc_clase_estaticos.url_uafe));
        } catch (Exception ex) {
            Logger.getLogger(JP_UAFE.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void btn_actualizar_panelActionPerformed(java.awt.event.ActionEvent evt) {
        // The card container of JF_Principal (jp_CardLayout) is this panel's parent.
        java.awt.Container jp_CardLayout = getParent();
        if (jp_CardLayout != null) {
            // The stored entry is dropped first; otherwise the new panel's constructor would find
            // the name stored and skip building itself.
            Mtc_clase_control_componente.eliminarComponente("U.A.F.E.");
            JPanel panel = new JP_UAFE();
            // The same name lets the new panel be found and stored like the one it replaces.
            panel.setName("U.A.F.E.");
            // Swapping this panel for the new one resets every tab, table and form to a fresh
            // load.
            jp_CardLayout.remove(this);
            jp_CardLayout.add(panel);
            jp_CardLayout.revalidate();
        }
    }

    /** Row click on the chosen deeds: loads its data into the form and its parties; trash removes it. */
    private void tbl_seleccionMouseClicked(java.awt.event.MouseEvent evt) {
        int row = tbl_seleccion.rowAtPoint(evt.getPoint());
        int col = tbl_seleccion.columnAtPoint(evt.getPoint());
        if (row < 0 || col < 0) {
            return;
        }
        TableModel tm = tbl_seleccion.getModel();
        int fila = tbl_seleccion.convertRowIndexToModel(row);
        // Id and deed number are taken on any cell click, including the trash icon, so the
        // deletion below acts on this row.
        idSeleccionado = Integer.parseInt(tm.getValueAt(fila, 0).toString());
        nroEscrituraSeleccionada = tm.getValueAt(fila, 2).toString();
        lbl_escritura.setText("Escritura: " + nroEscrituraSeleccionada);
        // Read through view indices, unlike the model lookups above, to get the label displayed at
        // the clicked cell.
        Object value = tbl_seleccion.getValueAt(row, col);
        if (value instanceof JLabel && "btn_eliminar".equals(((JLabel) value).getName())) {
            if (Mtc_clase_dialogo.pregunta("¿Quitar la escritura de la selección UAFE?")) {
                // Request D for the picked month; the row id selects the record to remove.
                Mtc_tbl_uafe m = periodo("D", "");
                m.setId(idSeleccionado);
                // A negative result means escribirUAFE already logged and reported the error, so
                // the selection is kept.
                if (escribirUAFE(m) < 0) {
                    return;
                }
                // Cleared before reloading, so the party tables are requested without a deed.
                nroEscrituraSeleccionada = "";
                listarSeleccion();
            }
            return;
        }
        // Model columns used: 12 trámite code, 13 property type, 14 address, 15 cantón code, 5 and
        // 6 the two values, 7 the state.
        seleccionarCodigo(cbx_tramite, tm.getValueAt(fila, 12));
        seleccionarCodigo(cbx_tipo_bien, tm.getValueAt(fila, 13));
        seleccionarCodigo(cbx_canton_bien, tm.getValueAt(fila, 15));
        txt_direccion_bien.setText(texto(tm.getValueAt(fila, 14)));
        txt_valor_municipal.setText(texto(tm.getValueAt(fila, 5)));
        txt_valor_contractual.setText(texto(tm.getValueAt(fila, 6)));
        // A null state leaves the combo on its previous choice.
        if (tm.getValueAt(fila, 7) != null) {
            cbx_estado.setSelectedItem(tm.getValueAt(fila, 7));
        }
        listarIntervinientes();
    }

    /** Pencil opens JD_Editar_Intervinientes_UAFE on the party; trash deletes it. */
    void intervinienteMouseClicked(JTable tabla, String tipo, java.awt.event.MouseEvent evt) {
        int row = tabla.rowAtPoint(evt.getPoint());
        int col = tabla.columnAtPoint(evt.getPoint());
        // Only icon cells hold JLabels, so clicks on text cells return here.
        if (row < 0 || col < 0 || !(tabla.getValueAt(row, col) instanceof JLabel)) {
            return;
        }
        TableModel tm = tabla.getModel();
        int fila = tabla.convertRowIndexToModel(row);
        // Column 0 is the party id; columns 1 to 5 hold name, identification, id type, nationality
        // and role, which feed the dialog.
        int id = Integer.parseInt(tm.getValueAt(fila, 0).toString());
        String boton = ((JLabel) tabla.getValueAt(row, col)).getName();
        if ("btn_editar".equals(boton)) {
            JD_Editar_Intervinientes_UAFE jd = new JD_Editar_Intervinientes_UAFE(new javax.swing.JFrame(), true);
            // The dialog's statics are set after it is constructed and before setVisible shows it.
            JD_Editar_Intervinientes_UAFE.titulo = "Editar Interviniente";
            JD_Editar_Intervinientes_UAFE.id_interviniente = id;
            JD_Editar_Intervinientes_UAFE.tipoIde = texto(tm.getValueAt(fila, 3));
            JD_Editar_Intervinientes_UAFE.nacionalidad = texto(tm.getValueAt(fila, 4));
            JD_Editar_Intervinientes_UAFE.papel = texto(tm.getValueAt(fila, 5));
            JD_Editar_Intervinientes_UAFE.tipo_interviniente = tipo;
            JD_Editar_Intervinientes_UAFE.nroEscritura = nroEscrituraSeleccionada;
            JD_Editar_Intervinientes_UAFE.lbl_nombre_interviniente.setText(texto(tm.getValueAt(fila, 1)));
            JD_Editar_Intervinientes_UAFE.lbl_identificacion.setText(texto(tm.getValueAt(fila, 2)));
            // Modal; the parties are reloaded after the dialog closes.
            jd.setVisible(true);
            listarIntervinientes();
        } else if ("btn_eliminar".equals(boton) && Mtc_clase_dialogo.pregunta("¿Eliminar el interviniente seleccionado?")) {
            Mtc_tbl_compareciente m = new Mtc_tbl_compareciente();
            m.setOp("D");
            m.setTipoRol(tipo);
            m.setId(id);
            m.setId_notaria(Mtc_clase_estaticos.id_notaria);
            conexion.establecerConexion();
            try {
                // The result is not checked; the tables are reloaded either way, so a failed
                // delete shows as an unchanged row.
                Mtc_tbl_compareciente_Controlador.crud_Comparecientes(conexion.getConexion(), m);
            } catch (SQLException ex) {
                Logger.getLogger(JP_UAFE.class.getName()).log(Level.SEVERE, null, ex);
            } finally {
                conexion.cerrarConexion();
            }
            listarIntervinientes();
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Mis Metodos">
    /**
     * Loads the office's UAFE settings and this workstation's folder into the statics (nothing
     * else fills them at login); with no stored settings they are left empty.
     */
    static void cargarConfiguracionUAFE() {
        // Clearing first means a missing row leaves the statics empty instead of holding values
        // from an earlier load.
        Mtc_clase_estaticos.limpiarDatosEstaticosUAFE();
        Mtc_tbl_uafe_configuracion m = new Mtc_tbl_uafe_configuracion();
        m.setOp("R");
        m.setAux("configuracion");
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_id_usuario(Mtc_clase_estaticos.id_usuario);
        // The MAC address and the serial of disk C identify this workstation for the folder query.
        m.setMtc_clm_mac_equipo(Mtc_clase_equipo.mac());
        m.setMtc_clm_disco_equipo(Mtc_clase_equipo.getSerialNumber("C"));
        Mtc_tbl_uafe_configuracion_Banco mb = new Mtc_tbl_uafe_configuracion_Banco();
        Mtc_clase_conexion cn = new Mtc_clase_conexion();
        cn.establecerConexion();
        // Both queries share this connection, which try-with-resources closes.
        try (Connection c = cn.getConexion()) {
            try (ResultSet rs = mb.consultar_Configuracion_UAFE(c, m)) {
                if (rs.next()) {
                    Mtc_clase_estaticos.usuario_uafe = rs.getString("mtc_clm_usuario_uafe");
                    Mtc_clase_estaticos.codigo_registro_uafe = rs.getString("mtc_clm_codigo_registro");
                    Mtc_clase_estaticos.nombre_archivo_detalle_uafe = rs.getString("mtc_clm_nombre_archivo_detalle");
                    Mtc_clase_estaticos.nombre_archivo_cabecera_uafe = rs.getString("mtc_clm_nombre_archivo_cabecera");
                    Mtc_clase_estaticos.nombre_archivo_final_uafe = rs.getString("mtc_clm_nombre_archivo_final");
                    Mtc_clase_estaticos.umbral_uafe = rs.getString("mtc_clm_umbral_cuantia");
                    Mtc_clase_estaticos.url_uafe = rs.getString("mtc_clm_link_plataforma_uafe");
                }
            }
            // The same request is reused with aux switched, so the second query keeps office, user
            // and workstation.
            m.setAux("directorio");
            try (ResultSet rs = mb.consultar_Configuracion_UAFE(c, m)) {
                if (rs.next()) {
                    Mtc_clase_estaticos.ruta_archivos_uafe = rs.getString("mtc_clm_directorio");
                }
            }
        } catch (SQLException ex) {
            Logger.getLogger(JP_UAFE.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /** A request for the chosen month of this office. */
    private Mtc_tbl_uafe periodo(String op, String aux) {
        Mtc_tbl_uafe m = new Mtc_tbl_uafe();
        m.setOp(op);
        m.setAux(aux);
        m.setId_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMes(cbx_mes.getSelectedIndex() + 1);
        m.setAño(jych_año.getYear());
        return m;
    }

    private int umbral() {
        // texto turns a null setting into an empty string, so both a missing and an empty setting
        // give 10000; a setting of 5000 gives 5000.
        return "".equals(texto(Mtc_clase_estaticos.umbral_uafe)) ? 10000 : Integer.parseInt(Mtc_clase_estaticos.umbral_uafe);
    }

    /** The month's deeds; those whose amount reaches the threshold come checked. */
    void listarTramites() {
        // Request R with aux tramites for the picked month.
        new Mtc_tbl_uafe_Modelo().tbl_tramites_uafe(tbl_tramites, periodo("R", "tramites"));
        int umbral = umbral();
        lbl_umbral.setText("Umbral: $" + umbral);
        TableModel tm = tbl_tramites.getModel();
        for (int i = 0; i < tm.getRowCount(); i++) {
            // The column 6 amount, rounded by entero, is compared with the threshold and written
            // as the check in column 8. With threshold 10000, 9999.6 rounds to 10000 and is
            // checked; 9999.4 rounds to 9999 and is not.
            tm.setValueAt(entero(tm.getValueAt(i, 6)) >= umbral, i, 8);
        }
    }

    /** Saves the checked deeds not yet chosen as the month's UAFE selection (one transaction). */
    void guardarSeleccion() {
        TableModel tm = tbl_tramites.getModel();
        List<Mtc_tbl_uafe> lista = new ArrayList<>();
        try {
            for (int i = 0; i < tm.getRowCount(); i++) {
                // Skips rows whose check is not TRUE (a null cell counts as unchecked) and deeds
                // already chosen, looked up by the number in column 3.
                if (!Boolean.TRUE.equals(tm.getValueAt(i, 8)) || Mtc_tbl_uafe_Controlador.existe(tm.getValueAt(i, 3).toString())) {
                    continue;
                }
                Mtc_tbl_uafe m = new Mtc_tbl_uafe();
                m.setId_notaria(Mtc_clase_estaticos.id_notaria);
                m.setMtc_clm_clave_acceso(texto(tm.getValueAt(i, 1)));
                // Column 2 must be in the yyyy-mm-dd form that java.sql.Date.valueOf reads.
                m.setMtc_clm_fecha_emision(java.sql.Date.valueOf(tm.getValueAt(i, 2).toString()));
                m.setMtc_clm_nro_escritura(tm.getValueAt(i, 3).toString());
                // The deed number fills both the number field and the code field.
                m.setMtc_clm_cod_nro_escritura(tm.getValueAt(i, 3).toString());
                m.setMtc_clm_tipo_doc(texto(tm.getValueAt(i, 4)));
                m.setMtc_clm_detalle(texto(tm.getValueAt(i, 5)));
                m.setMtc_clm_valor_municipal(entero(tm.getValueAt(i, 6)));
                // Both values start from the invoiced amount; procesarEscritura later replaces
                // them with the figures typed by the user.
                m.setMtc_clm_valor_contractual(entero(tm.getValueAt(i, 6)));
                m.setMtc_clm_nro_factura(texto(tm.getValueAt(i, 9)));
                m.setMtc_clm_matrizador(texto(tm.getValueAt(i, 10)));
                m.setMtc_clm_codigo_tramite(entero(tm.getValueAt(i, 11)));
                lista.add(m);
            }
            // With nothing new checked the list is empty, and the batch call still runs, followed
            // by the success dialog.
            conexion.establecerConexion();
            try (Connection c = conexion.getConexion()) {
                Mtc_tbl_uafe_Controlador.guardarTramitesUAFEBatch(c, lista);
            }
            Mtc_clase_dialogo.procesoExitoso();
            listarSeleccion();
        } catch (SQLException ex) {
            Logger.getLogger(JP_UAFE.class.getName()).log(Level.SEVERE, null, ex);
            Mtc_clase_dialogo.proceso_no_exitoso();
        }
    }

    /** Adds one deed by number to the selection ("novedades"), outside the month's list. */
    void agregarNovedad(String nroEscritura) {
        try {
            // Checks run in order: blank input, number already chosen, deed not found; only the
            // last branch writes.
            if ("".equals(nroEscritura)) {
                Mtc_clase_dialogo.formularioIncompleto();
            } else if (Mtc_tbl_uafe_Controlador.existe(nroEscritura)) {
                Mtc_clase_dialogo.elRegistroYaExiste();
            } else {
                Mtc_tbl_uafe m = Mtc_tbl_uafe_Controlador.consultaTramite(nroEscritura);
                if (m == null) {
                    Mtc_clase_dialogo.noExiste();
                } else {
                    m.setMtc_clm_cod_nro_escritura(nroEscritura);
                    // The detail is cleaned only when present; a null detail stays null.
                    m.setMtc_clm_detalle(m.getMtc_clm_detalle() == null ? null : Modelo.Mtc_clase_escritura.limpiarDetalle(m.getMtc_clm_detalle()));
                    // Only a result of 1 shows success and reloads; any other result shows
                    // nothing.
                    if (Mtc_tbl_uafe_Controlador.insertarTramiteExtraUAFE(m) == 1) {
                        Mtc_clase_dialogo.procesoExitoso();
                        listarSeleccion();
                    }
                }
            }
        } catch (SQLException ex) {
            Logger.getLogger(JP_UAFE.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Reloads the chosen deeds of the picked month, then the parties of the deed currently
     * selected.
     */
    void listarSeleccion() {
        new Mtc_tbl_uafe_Modelo().tbl_seleccion_uafe(tbl_seleccion, periodo("R", "seleccion"));
        listarIntervinientes();
    }

    /** Otorgantes and beneficiarios of the selected deed with their UAFE codes. */
    void listarIntervinientes() {
        Mtc_tbl_uafe_Modelo tm = new Mtc_tbl_uafe_Modelo();
        Mtc_tbl_uafe m = periodo("R", "otorgantes");
        m.setMtc_clm_nro_escritura(nroEscrituraSeleccionada);
        tm.tbl_otorgantes_uafe(tbl_otorgantes, m);
        // The same request is reused with aux changed, so the beneficiarios query keeps the deed
        // and period of the otorgantes query.
        m.setAux("beneficiarios");
        tm.tbl_beneficiarios_uafe(tbl_beneficiarios, m);
    }

    /** Writes the property data of the selected deed (proc_UAFE 'U'). */
    void procesarEscritura() {
        // Needs a chosen deed, a Mtc_tbl_uafe trámite in its combo and index 1 or more in the two
        // catalogue combos.
        if ("".equals(nroEscrituraSeleccionada) || !(cbx_tramite.getSelectedItem() instanceof Mtc_tbl_uafe)
                || cbx_tipo_bien.getSelectedIndex() < 1 || cbx_canton_bien.getSelectedIndex() < 1) {
            Mtc_clase_dialogo.formularioIncompleto();
            return;
        }
        Mtc_tbl_uafe tramite = (Mtc_tbl_uafe) cbx_tramite.getSelectedItem();
        Mtc_tbl_catalogo bien = (Mtc_tbl_catalogo) cbx_tipo_bien.getSelectedItem();
        Mtc_tbl_catalogo canton = (Mtc_tbl_catalogo) cbx_canton_bien.getSelectedItem();
        // Looks the row up by id because the table may have been reloaded since the click; -1 when
        // that deed is no longer listed.
        int fila = filaSeleccion();
        if (fila < 0) {
            Mtc_clase_dialogo.formularioIncompleto();
            return;
        }
        Mtc_tbl_uafe m = periodo("U", "");
        m.setId(idSeleccionado);
        m.setMtc_clm_cod_nro_escritura(nroEscrituraSeleccionada);
        // The document type is kept from the selection row's column 3.
        m.setMtc_clm_tipo_doc(texto(tbl_seleccion.getModel().getValueAt(fila, 3)));
        m.setMtc_clm_codigo_tramite(tramite.getMtc_clm_codigo_tramite());
        m.setMtc_clm_detalle(tramite.getMtc_clm_detalle());
        // Typed values go through entero: 1234.5 becomes 1235, and text that is not a number
        // becomes 0.
        m.setMtc_clm_valor_municipal(entero(txt_valor_municipal.getText()));
        m.setMtc_clm_valor_contractual(entero(txt_valor_contractual.getText()));
        m.setMtc_clm_tipo_bien(bien.getMtc_clm_codigo());
        m.setMtc_clm_cod_canton_bien(canton.getMtc_clm_codigo());
        // Both the cantón code and its displayed text are stored.
        m.setMtc_clm_canton_bien(canton.toString());
        m.setMtc_clm_direccion_bien(txt_direccion_bien.getText());
        m.setMtc_clm_estado_escritura(cbx_estado.getSelectedItem().toString());
        // Success only on a result of 1; errors were already reported inside escribirUAFE.
        if (escribirUAFE(m) == 1) {
            Mtc_clase_dialogo.procesoExitoso();
            listarSeleccion();
        }
    }

    private int filaSeleccion() {
        TableModel tm = tbl_seleccion.getModel();
        for (int i = 0; i < tm.getRowCount(); i++) {
            // Linear search over model column 0; the first matching row wins.
            if (Integer.parseInt(tm.getValueAt(i, 0).toString()) == idSeleccionado) {
                return i;
            }
        }
        return -1;
    }

    private int escribirUAFE(Mtc_tbl_uafe m) {
        conexion.establecerConexion();
        try (Connection c = conexion.getConexion()) {
            // try-with-resources closes the connection both on return and on error.
            return Mtc_tbl_uafe_Controlador.CRUD_UAFE(c, m);
        } catch (SQLException ex) {
            Logger.getLogger(JP_UAFE.class.getName()).log(Level.SEVERE, null, ex);
            Mtc_clase_dialogo.proceso_no_exitoso();
            // -1 tells callers that an error was already shown; they compare the result with 1 or
            // 0.
            return -1;
        }
    }

    void verResumen() {
        try {
            // Reads the totals for the picked year, month and state; the transaction count arrives
            // in the deed-number field.
            Mtc_tbl_uafe r = Mtc_tbl_uafe_Controlador.leerResumen(jych_año.getYear(), cbx_mes.getSelectedIndex() + 1,
                    cbx_estado_resumen.getSelectedItem().toString());
            lbl_resumen.setText("Transacciones: " + r.getMtc_clm_nro_escritura() + "   Intervinientes: " + r.getNroIntervinientes()
                    + "   V. municipal: " + r.getMtc_clm_valor_municipal() + "   V. contractual: " + r.getMtc_clm_valor_contractual());
        } catch (SQLException ex) {
            Logger.getLogger(JP_UAFE.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Runs even when the summary read failed; this request carries no state filter.
        new Mtc_tbl_uafe_Modelo().tbl_resumen_servicios(tbl_resumen_servicios, periodo("R", ""));
    }

    /**
     * Writes the month's report into the configured folder: the detalle file (one line per party
     * of each chosen deed, or one line for a deed without parties), the cabecera file (office
     * code, user, period and totals) and the final package (a zip holding both).
     */
    void generarArchivos() throws IOException, SQLException {
        // The folder comes from the workstation setting; createDirectories does nothing when it
        // already exists.
        File carpeta = new File(Mtc_clase_estaticos.ruta_archivos_uafe);
        Files.createDirectories(carpeta.toPath());
        Mtc_tbl_uafe_Banco mb = new Mtc_tbl_uafe_Banco();
        List<String[]> escrituras = new ArrayList<>();
        List<String[]> intervinientes = new ArrayList<>();
        conexion.establecerConexion();
        try (Connection c = conexion.getConexion()) {
            // Both queries run on one connection, closed before any file is written.
            try (ResultSet rs = mb.reporte_UAFE(c, periodo("R", "detalle"))) {
                while (rs.next()) {
                    // Eleven fields per deed: index 1 is the deed number used to match parties,
                    // and indexes 5 and 6 are the values summed below.
                    escrituras.add(new String[]{rs.getString("mtc_clm_cod_nro_escritura"), rs.getString("mtc_clm_nro_escritura"),
                        rs.getString("mtc_clm_fecha_emision"), rs.getString("mtc_clm_codigo_tramite"), rs.getString("mtc_clm_detalle"),
                        rs.getString("mtc_clm_valor_municipal"), rs.getString("mtc_clm_valor_contractual"),
                        rs.getString("mtc_clm_tipo_bien"), rs.getString("mtc_clm_direccion_bien"),
                        rs.getString("mtc_clm_cod_canton_bien"), rs.getString("mtc_clm_estado_escritura")});
                }
            }
            try (ResultSet rs = mb.reporte_UAFE(c, periodo("R", "intervinientes"))) {
                while (rs.next()) {
                    // Seven fields per party; index 0 links the party to its deed and is dropped
                    // from the output line.
                    intervinientes.add(new String[]{rs.getString("mtc_clm_nro_escritura"), rs.getString("mtc_clm_tipo_ide"),
                        rs.getString("identificacion"), rs.getString("nombre"), rs.getString("mtc_clm_nacionalidad_cod"),
                        rs.getString("mtc_clm_papel_cod"), rs.getString("mtc_clm_rol")});
                }
            }
        }
        long municipal = 0;
        long contractual = 0;
        File detalle = new File(carpeta, Mtc_clase_estaticos.nombre_archivo_detalle_uafe + ".txt");
        try (PrintWriter pw = new PrintWriter(detalle, StandardCharsets.UTF_8)) {
            for (String[] e : escrituras) {
                // Values are added once per deed, however many parties it has.
                municipal += entero(e[5]);
                contractual += entero(e[6]);
                boolean conPartes = false;
                for (String[] p : intervinientes) {
                    // Each matching party yields its own line that repeats the deed fields: 11
                    // deed fields plus 6 party fields, 17 in all.
                    if (p[0].equals(e[1])) {
                        pw.print(linea(e) + "|" + linea(java.util.Arrays.copyOfRange(p, 1, p.length)) + "\r\n");
                        conPartes = true;
                    }
                }
                if (!conPartes) {
                    // The six extra bars add six empty fields, so a deed without parties also has
                    // 17 fields.
                    pw.print(linea(e) + "||||||\r\n");
                }
            }
        }
        // The year followed by the month padded to two digits, so March gives the year then 03.
        String periodo = jych_año.getYear() + String.format("%02d", cbx_mes.getSelectedIndex() + 1);
        File cabecera = new File(carpeta, Mtc_clase_estaticos.nombre_archivo_cabecera_uafe + ".txt");
        try (PrintWriter pw = new PrintWriter(cabecera, StandardCharsets.UTF_8)) {
            // A single line with office code, UAFE user, period, deed count, number of party rows
            // read and the two totals.
            pw.print(linea(new String[]{Mtc_clase_estaticos.codigo_registro_uafe, Mtc_clase_estaticos.usuario_uafe, periodo,
                String.valueOf(escrituras.size()), String.valueOf(intervinientes.size()), String.valueOf(municipal),
                String.valueOf(contractual)}) + "\r\n");
        }
        File resumen = new File(carpeta, Mtc_clase_estaticos.nombre_archivo_final_uafe + ".zip");
        // The zip is written after both text files are closed and reads each one back whole;
        // entries use the bare file names, cabecera first.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(resumen))) {
            for (File f : new File[]{cabecera, detalle}) {
                zip.putNextEntry(new ZipEntry(f.getName()));
                zip.write(Files.readAllBytes(f.toPath()));
                zip.closeEntry();
            }
        }
    }

    /** Fields joined with "|"; nulls as empty and "|" or line breaks inside a field as spaces. */
    private static String linea(String[] campos) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < campos.length; i++) {
            // Example: the fields A|B, null, and a space followed by x and a newline give A B||x;
            // bars and line breaks become spaces and trim removes the outer ones.
            sb.append(i == 0 ? "" : "|").append(texto(campos[i]).replaceAll("[|\\r\\n]", " ").trim());
        }
        return sb.toString();
    }

    private static String texto(Object o) {
        // Null becomes an empty string, so callers can chain string methods on the result.
        return o == null ? "" : o.toString();
    }

    private static int entero(Object o) {
        try {
            // Parses as a decimal and rounds half up: 12.5 gives 13 and 12.4 gives 12; null, empty
            // or non-numeric text gives 0.
            return (int) Math.round(Double.parseDouble(texto(o).trim()));
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    /** Selects the catalogue item whose code is codigo (Mtc_tbl_uafe by trámite, Mtc_tbl_catalogo by code). */
    private void seleccionarCodigo(JComboBox combo, Object codigo) {
        // Resetting to index 0 first leaves the no-choice entry selected when no code matches.
        combo.setSelectedIndex(0);
        for (int i = 1; i < combo.getItemCount(); i++) {
            Object item = combo.getItemAt(i);
            // Each item after index 0 is either a Mtc_tbl_uafe, whose integer trámite code is
            // compared as text, or else cast to Mtc_tbl_catalogo.
            String c = item instanceof Mtc_tbl_uafe ? String.valueOf(((Mtc_tbl_uafe) item).getMtc_clm_codigo_tramite())
                    : ((Mtc_tbl_catalogo) item).getMtc_clm_codigo();
            if (c.equals(texto(codigo))) {
                combo.setSelectedIndex(i);
                return;
            }
        }
    }
    // </editor-fold>

    private JTabbedPane TAB_UAFE;
    private JButton btn_actualizar_panel;
    private JButton btn_agregar_novedad;
    private JButton btn_configuracion;
    private JButton btn_generar_archivos;
    private JButton btn_guardar_procesar;
    private JButton btn_guardar_seleccion;
    private JButton btn_portal_uafe;
    private JButton btn_ver_resumen;
    private JButton btn_ver_seleccion;
    private JButton btn_ver_tramites;
    /**
     * Raw combo types: these hold catalogue objects, not strings.
     */
    private JComboBox cbx_canton_bien;
    private JComboBox<String> cbx_estado;
    private JComboBox<String> cbx_estado_resumen;
    /**
     * Read by periodo, verResumen and generarArchivos for all three tabs, although it is shown
     * only on the first tab.
     */
    JComboBox<String> cbx_mes;
    private JComboBox cbx_tipo_bien;
    private JComboBox cbx_tramite;
    com.toedter.calendar.JYearChooser jych_año;
    private JPanel jp_titulo;
    private JLabel lbl_escritura;
    private JLabel lbl_resumen;
    private JLabel lbl_titulo;
    private JLabel lbl_umbral;
    JTable tbl_beneficiarios;
    JTable tbl_otorgantes;
    private JTable tbl_resumen_servicios;
    JTable tbl_seleccion;
    JTable tbl_tramites;
    private JTextField txt_direccion_bien;
    private JTextField txt_nro_escritura_novedad;
    private JTextField txt_valor_contractual;
    private JTextField txt_valor_municipal;
}
