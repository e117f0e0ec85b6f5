package Vista;
import Controlador.Mtc_clase_hilo_Consultar_Detalle_Controlador;
import Controlador.Mtc_tbl_compareciente_Controlador;
import Controlador.Mtc_tbl_indice_Controlador;
import Controlador.Mtc_tbl_revocatorias_Controlador;

import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_control_jscrollpane;
import Modelo.Mtc_clase_conversion;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_compareciente;
import Modelo.Mtc_tbl_indice;
import Modelo.Mtc_tbl_marginacion;
import Modelo.Mtc_tbl_marginacion_Modelo;
import Modelo.Mtc_tbl_registro_detalle;
import Modelo.Mtc_tbl_revocatorias;
import Modelo.Mtc_tbl_revocatorias_Banco;
import Modelo.Mtc_tbl_tareas;
import Modelo.Mtc_tbl_tareas_Banco;

import java.awt.Color;
import java.io.File;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.filechooser.FileNameExtensionFilter;

import logProperties.logProperties_2;

import org.apache.log4j.Logger;

public class JP_Archivo extends javax.swing.JPanel {

    private static final org.apache.log4j.Logger LOG = logProperties_2.getLogger(JP_Archivo.class);

    Mtc_clase_conexion conexion;
    Mtc_clase_conexion conexion_imp_i;
    public String fecha_emision_pdf;
    public String nroEscritura;
    public String nroFactura;
    String claveAcceso;
    boolean flag_revocatoria = false;
    // cuenta los hilos de importación terminados; al llegar a 3 se cierra la conexión
    int k_sw_obc = 0;
    public JTabbedPane TAB_Archivo;
    private JButton btn_agregar_compareciente;
    private JButton btn_anular_revocatoria;
    private JButton btn_eliminar_compareciente;
    private JButton btn_marginar;
    private JButton btn_mover_a_beneficiarios;
    private JButton btn_mover_a_otorgantes;
    private JButton btn_revocar;
    private JScrollPane jScrollPane_MARGEN;
    private JPanel jp_control_informacion_archivo;
    public static JLabel lbl_nro_escritura;
    private JLabel lbl_revocado_por;
    private JTable tbl_beneficiarios;
    private JTable tbl_beneficiarios_excel;
    private JTable tbl_cuantias_excel;
    private JTable tbl_detalle;
    private JTable tbl_folios_excel;
    private JTable tbl_marginacion;
    private JTable tbl_otorgantes;
    private JTable tbl_otorgantes_excel;

    /**
     * Moves the selected row to the other role by deleting it under mover_de and creating it again
     * under mover_a with the same values. A row must be selected, because getSelectedRow gives -1
     * otherwise. Columns are 0 id, 1 name, 2 identification; columns 3 to 5 may be null and become
     * "".
     */
    private void mover_Compareciente(JTable tabla, String nroEscritura, String mover_de, String mover_a) {
        Mtc_tbl_compareciente m = new Mtc_tbl_compareciente();
        m.setOp("D");
        m.setTipoRol(mover_de);
        m.setId_notaria(Mtc_clase_estaticos.id_notaria);
        int row = tabla.getSelectedRow();
        m.setId(Integer.valueOf(tabla.getModel().getValueAt(row, 0).toString()));
        m.setNroEscritura(nroEscritura);
        m.setIdentificacion(tabla.getModel().getValueAt(row, 2).toString());
        m.setNombre_compareciente(tabla.getModel().getValueAt(row, 1).toString());
        m.setTii(tabla.getModel().getValueAt(row, 3) == null ? "" : tabla.getModel().getValueAt(row, 3).toString());
        m.setNai(tabla.getModel().getValueAt(row, 4) == null ? "" : tabla.getModel().getValueAt(row, 4).toString());
        m.setPdi(tabla.getModel().getValueAt(row, 5) == null ? "" : tabla.getModel().getValueAt(row, 5).toString());
        // "02" when leaving otorgante, "01" in every other case.
        m.setRdi("otorgante".equals(mover_de) ? "02" : "01");
        conexion.establecerConexion();
        try {
            // The record is created again only if the delete affected exactly one row.
            if (Mtc_tbl_compareciente_Controlador.crud_Comparecientes(conexion.getConexion(), m) == 1) {
                m.setOp("C");
                m.setTipoRol(mover_a);
                try {
                    // The view reloads only when the "Consulta de Archivo" tab is the one showing.
                    if (Mtc_tbl_compareciente_Controlador.crud_Comparecientes(conexion.getConexion(), m) == 1 && "Consulta de Archivo".equals(TAB_Archivo.getTitleAt(TAB_Archivo.getSelectedIndex()))) {
                        consultarInformacionArchivo();
                    }
                } catch (SQLException ex) {
                    java.util.logging.Logger.getLogger(JP_Archivo.class.getName()).log(Level.SEVERE, null, ex);
                    LOG.error(ex);
                }
            }
        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(JP_Archivo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }
    }

    private void eliminarCompareciente(String tipoRol, String idCompareciente) {
        Mtc_tbl_compareciente m = new Mtc_tbl_compareciente();
        m.setOp("D");
        m.setTipoRol(tipoRol);
        m.setId(Integer.valueOf(idCompareciente));
        conexion.establecerConexion();
        try {
            // Reloads only on exactly one deleted row and only while "Consulta de Archivo" is the
            // tab showing.
            if (Mtc_tbl_compareciente_Controlador.crud_Comparecientes(conexion.getConexion(), m) == 1 && "Consulta de Archivo".equals(TAB_Archivo.getTitleAt(TAB_Archivo.getSelectedIndex()))) {
                consultarInformacionArchivo();
            }
        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(JP_Archivo.class.getName()).log(Level.SEVERE, null, ex);
            LOG.error(ex);
        } finally {
            conexion.cerrarConexion();
        }
    }

    private void consultarMarginacion() throws SQLException {
        // Fills the table through a SwingWorker, so this method returns before the marginaciones
        // are loaded. The worker's result is not used.
        SwingWorker marginacion_worker = new SwingWorker() {
            @Override
            protected Object doInBackground() throws Exception {
                Mtc_tbl_marginacion m = new Mtc_tbl_marginacion();
                m.setOp("R");
                m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                m.setMtc_clm_nro_factura(nroFactura);
                m.setMtc_clm_nro_escritura(nroEscritura);
                Mtc_tbl_marginacion_Modelo tm = new Mtc_tbl_marginacion_Modelo();
                tm.tbl_marginaciones(tbl_marginacion, m);
                Mtc_clase_control_jscrollpane.msj_Sin_Registros(tbl_marginacion, jScrollPane_MARGEN);
                return 0;
            }
        };
        marginacion_worker.execute();
    }

    private void consultarRevocatoria(String nro_escritura) throws SQLException {
        Mtc_tbl_revocatorias m = new Mtc_tbl_revocatorias();
        m.setOp("R");
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_clave_acceso(claveAcceso);
        m.setMtc_clm_nro_escritura(nro_escritura);
        Mtc_tbl_revocatorias_Banco mb = new Mtc_tbl_revocatorias_Banco();
        Mtc_clase_conexion conexion_rev = new Mtc_clase_conexion();
        conexion_rev.establecerConexion();
        // Any matching row means the escritura is revoked. This uses its own connection, so the
        // shared field connection stays untouched.
        try (ResultSet rs = mb.consultar_Revocatoria(conexion_rev.getConexion(), m)) {
            if (rs.next()) {
                flag_revocatoria = true;
                lbl_revocado_por.setText("Revocado por: " + rs.getString("nombre"));
                jp_control_informacion_archivo.setBackground(new Color(203, 5, 4));
                // Editing controls are hidden for every role once revoked. Only Administrador gets
                // the button to undo the revocation.
                habilitar_deshabilitar_ControlesInformacionArchivo(false);
                lbl_revocado_por.setVisible(true);
                if ("Administrador".equals(Mtc_clase_estaticos.rol_usuario)) {
                    btn_anular_revocatoria.setVisible(true);
                }
            } else {
                flag_revocatoria = false;
                // Other roles keep whatever visibility the controls already had.
                if ("Administrador".equals(Mtc_clase_estaticos.rol_usuario) || "Archivo".equals(Mtc_clase_estaticos.rol_usuario)) {
                    habilitar_deshabilitar_ControlesInformacionArchivo(true);
                }
                jp_control_informacion_archivo.setBackground(new Color(240, 240, 240));
                btn_anular_revocatoria.setVisible(false);
                lbl_revocado_por.setVisible(false);
                // The PDF is looked up only for escrituras that are not revoked.
                consultarArchivoPDF(nroEscritura, nroFactura, fecha_emision_pdf, "");
            }
        } finally {
            conexion_rev.cerrarConexion();
        }
    }

    private void habilitar_deshabilitar_ControlesInformacionArchivo(boolean flag) {
        btn_agregar_compareciente.setVisible(flag);
        btn_mover_a_beneficiarios.setVisible(flag);
        btn_mover_a_otorgantes.setVisible(flag);
        btn_eliminar_compareciente.setVisible(flag);
        btn_marginar.setVisible(flag);
        btn_revocar.setVisible(flag);
    }

    /**
     * op is passed straight to the controller. The escritura number is taken from the label, not
     * from the nroEscritura field.
     */
    private void CRUD_tbl_revocatorias(String op) {
        Mtc_clase_conexion conexion_crud_rev = new Mtc_clase_conexion();
        Mtc_tbl_revocatorias m = new Mtc_tbl_revocatorias();
        m.setOp(op);
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_id_usuairo(Mtc_clase_estaticos.id_usuario);
        m.setMtc_clm_clave_acceso(claveAcceso);
        m.setMtc_clm_nro_escritura(lbl_nro_escritura.getText());
        conexion_crud_rev.establecerConexion();
        try {
            // The archive view reloads only when exactly one row was affected.
            if (Mtc_tbl_revocatorias_Controlador.CRUD_tbl_revocatorias(conexion_crud_rev.getConexion(), m) == 1) {
                consultarInformacionArchivo();
            }
        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(JP_Archivo.class.getName()).log(Level.SEVERE, null, ex);
            LOG.error(ex);
        } finally {
            conexion_crud_rev.cerrarConexion();
        }
    }

    private void buscarArchivoCSV(String titulo, JTextField campo) {
        JFileChooser jfc = new JFileChooser();
        jfc.setDialogTitle(titulo);
        // The filter only narrows the listing. The chosen path is not checked for a .csv
        // extension.
        jfc.setFileFilter(new FileNameExtensionFilter("csv delimitado por comas", "csv"));
        int respuesta = jfc.showOpenDialog(this);
        // Cancelling leaves the field as it was.
        if (respuesta == JFileChooser.APPROVE_OPTION) {
            File archivo = jfc.getSelectedFile();
            campo.setText(archivo.getAbsolutePath());
        }
    }

    private void importar_Indice_Otorgantes_Beneficiarios_Cuantias() {
        Mtc_tbl_indice m = new Mtc_tbl_indice();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        // The three workers below share this one connection. It may only be closed by whichever
        // done() runs last.
        conexion_imp_i.establecerConexion();
        try {
            SwingWorker swRegistrarOtorgantes = new SwingWorker() {
                @Override
                protected Object doInBackground() throws Exception {
                    // importando_indice is raised only when this table has rows. It is lowered
                    // again only when the third worker finishes.
                    if (tbl_otorgantes_excel.getRowCount() > 0) {
                        Mtc_clase_estaticos.importando_indice = 1;
                        for (int i = 0; i < tbl_otorgantes_excel.getRowCount(); i++) {
                            m.setMtc_clm_nro_escritura_otorgantes(tbl_otorgantes_excel.getModel().getValueAt(i, 0).toString());
                            m.setMtc_clm_nombre_otorgante(tbl_otorgantes_excel.getModel().getValueAt(i, 1).toString());
                            m.setMtc_clm_identificacion_otorgante(tbl_otorgantes_excel.getModel().getValueAt(i, 2).toString());
                            if (Mtc_tbl_indice_Controlador.existeOtorgante(conexion_imp_i.getConexion(), m) == false) {
                                Mtc_tbl_indice_Controlador.registrarOtorgante(conexion_imp_i.getConexion(), m);
                            }
                            // Called after each row, whether or not the otorgante was new.
                            progresoImportacion("otorgantes", i);
                        }
                    }
                    return 0;
                }

                @Override
                protected void done() {
                    // done() runs on the event dispatch thread, so the three increments happen one
                    // at a time. The one that reaches 3 closes the connection and resets the
                    // counter for the next import.
                    k_sw_obc++;
                    if (k_sw_obc == 3) {
                        conexion_imp_i.cerrarConexion();
                        k_sw_obc = 0;
                        Mtc_clase_estaticos.importando_indice = 0;
                        System.out.println("Cerrado en otorgantes");
                    }
                }
            };
            swRegistrarOtorgantes.execute();

            SwingWorker swRegistrarBeneficiarios = new SwingWorker() {
                @Override
                protected Object doInBackground() throws Exception {
                    if (tbl_beneficiarios_excel.getRowCount() > 0) {
                        Mtc_clase_estaticos.importando_indice = 1;
                        for (int i = 0; i < tbl_beneficiarios_excel.getRowCount(); i++) {
                            m.setMtc_clm_nro_escritura_beneficiarios(tbl_beneficiarios_excel.getModel().getValueAt(i, 0).toString());
                            m.setMtc_clm_nombre_beneficiario(tbl_beneficiarios_excel.getModel().getValueAt(i, 1).toString());
                            m.setMtc_clm_identificacion_beneficiario(tbl_beneficiarios_excel.getModel().getValueAt(i, 2).toString());
                            if (Mtc_tbl_indice_Controlador.existeBeneficiario(conexion_imp_i.getConexion(), m) == false) {
                                Mtc_tbl_indice_Controlador.registrarBeneficiario(conexion_imp_i.getConexion(), m);
                            }
                            progresoImportacion("beneficiarios", i);
                        }
                    }
                    return 0;
                }

                @Override
                protected void done() {
                    k_sw_obc++;
                    if (k_sw_obc == 3) {
                        conexion_imp_i.cerrarConexion();
                        k_sw_obc = 0;
                        Mtc_clase_estaticos.importando_indice = 0;
                        System.out.println("Cerrado en beneficiarios");
                    }
                }
            };
            swRegistrarBeneficiarios.execute();

            SwingWorker swRegistrarCuantias = new SwingWorker() {
                @Override
                protected Object doInBackground() throws Exception {
                    if (tbl_cuantias_excel.getRowCount() > 0) {
                        Mtc_clase_estaticos.importando_indice = 1;
                        for (int i = 0; i < tbl_cuantias_excel.getRowCount(); i++) {
                            m.setMtc_clm_nro_escritura_cuantias(tbl_cuantias_excel.getModel().getValueAt(i, 0).toString());
                            // A cell that is not an integer throws here and ends this worker
                            // early. done() still runs, so the counter still reaches 3.
                            m.setMtc_clm_cuantia(Integer.valueOf(tbl_cuantias_excel.getModel().getValueAt(i, 1).toString()));
                            // Unlike otorgantes and beneficiarios, each cuantía row is registered
                            // without an existence check.
                            Mtc_tbl_indice_Controlador.registrarCuantia(conexion_imp_i.getConexion(), m);
                            progresoImportacion("cuantias", i);
                        }
                    }
                    return 0;
                }

                @Override
                protected void done() {
                    k_sw_obc++;
                    if (k_sw_obc == 3) {
                        conexion_imp_i.cerrarConexion();
                        k_sw_obc = 0;
                        Mtc_clase_estaticos.importando_indice = 0;
                        System.out.println("Cerrado en cuantías");
                    }
                }
            };
            swRegistrarCuantias.execute();

        } catch (NumberFormatException e) {
            LOG.error(e);
            throw new NumberFormatException(e.getMessage());
        }
    }

    private void importar_Indice_Folios() {
        Mtc_tbl_indice m = new Mtc_tbl_indice();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        conexion_imp_i.establecerConexion();
        try {
            SwingWorker swRegistrarFolios = new SwingWorker() {
                @Override
                protected Object doInBackground() throws Exception {
                    if (tbl_folios_excel.getRowCount() > 0) {
                        Mtc_clase_estaticos.importando_indice = 1;
                        for (int i = 0; i < tbl_folios_excel.getRowCount(); i++) {
                            m.setMtc_clm_nro_escritura(tbl_folios_excel.getModel().getValueAt(i, 0).toString());
                            m.setMtc_clm_folio_inicio(Integer.valueOf(tbl_folios_excel.getModel().getValueAt(i, 1).toString()));
                            m.setMtc_clm_folio_fin(Integer.valueOf(tbl_folios_excel.getModel().getValueAt(i, 2).toString()));
                            m.setMtc_clm_nro_fojas(Integer.valueOf(tbl_folios_excel.getModel().getValueAt(i, 3).toString()));
                            m.setMtc_clm_nro_factura(tbl_folios_excel.getModel().getValueAt(i, 4).toString());
                            // A failing row is printed and skipped, so the remaining folios are
                            // still registered.
                            try {
                                Mtc_tbl_indice_Controlador.registrarFolios(conexion_imp_i.getConexion(), m);
                            } catch (SQLException e) {
                                System.out.println(e.getMessage());
                            }
                            progresoImportacion("folios", i);
                        }
                    }
                    return 0;
                }

                @Override
                protected void done() {
                    // Only one worker here, so it closes the connection directly with no counter.
                    Mtc_clase_estaticos.importando_indice = 0;
                    conexion_imp_i.cerrarConexion();
                }
            };
            swRegistrarFolios.execute();
        } catch (NumberFormatException e) {
            LOG.error(e);
            throw new NumberFormatException(e.getMessage());
        }
    }

    /**
     * Keeps everything after the first "]: " in the cell, including any later "]: ". For example
     * "[Nota]: a]: b" becomes "a]: b". The cell must hold at least one "]: ". A trailing "]: " is
     * dropped, because split discards trailing empty pieces.
     */
    private String limpiarMargen(JTable tbl, int fila, int col) {
        // extrayendo información del contenido de la marginación
        String[] margen1 = tbl.getModel().getValueAt(fila, col).toString().split("]: ");
        String margen;
        if (margen1.length > 2) {
            String margen2 = "";
            for (int i = 1; i < margen1.length; i++) {
                if (i > 1) {
                    margen2 += "]: " + margen1[i];
                } else {
                    margen2 += margen1[i];
                }
            }
            margen = margen2;
        } else {
            margen = margen1[1];
        }
        return margen;
    }

    private String info_Otorgantes() {
        String otorgantes = "";
        for (int i = 0; i < tbl_otorgantes.getRowCount(); i++) {
            otorgantes = otorgantes + tbl_otorgantes.getModel().getValueAt(i, 1).toString();
            // Joins names with ", " and puts " Y " before the last one. Three rows A, B, C give
            // "A, B Y C"; two rows give "A Y B"; one row gives "A"; no rows give "".
            if (i + 1 == tbl_otorgantes.getRowCount() - 1) {
                otorgantes += " Y ";
            } else if (i < tbl_otorgantes.getRowCount() - 1) {
                otorgantes += ", ";
            }
        }
        return otorgantes;
    }

    private String info_Beneficiarios() {
        String beneficiarios = "";
        for (int i = 0; i < tbl_beneficiarios.getRowCount(); i++) {
            beneficiarios = beneficiarios + tbl_beneficiarios.getModel().getValueAt(i, 1).toString();
            // Same joining rule as info_Otorgantes: A, B, C gives "A, B Y C".
            if (i + 1 == tbl_beneficiarios.getRowCount() - 1) {
                beneficiarios += " Y ";
            } else if (i < tbl_beneficiarios.getRowCount() - 1) {
                beneficiarios += ", ";
            }
        }
        return beneficiarios;
    }

    private String info_Detalle() {
        String detalle = "";
        // If several rows have column 2 set to true, the last one wins. If none does, an empty
        // string goes to limpiarDetalle.
        for (int i = 0; i < tbl_detalle.getRowCount(); i++) {
            if (tbl_detalle.getModel().getValueAt(i, 2).equals(true)) {
                detalle = tbl_detalle.getModel().getValueAt(i, 1).toString();
            }
        }
        return limpiarDetalle(detalle);
    }

    private String info_FechaActual() {
        LocalDate f = LocalDate.now();
        // LocalDate.toString gives yyyy-MM-dd, which is the form passed on to Fecha_a_Letras.
        return convertirFechaTexto(f.toString());
    }

    private String[] infoSolicitante() {
        // Both entries stay null when no row is found or the query fails. Only the first row is
        // read.
        String[] campos = new String[2];
        Mtc_tbl_tareas m = new Mtc_tbl_tareas();
        m.setOp("R");
        m.setAux("solicitante");
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_nro_escritura(lbl_nro_escritura.getText());
        Mtc_tbl_tareas_Banco mb = new Mtc_tbl_tareas_Banco();
        conexion.establecerConexion();
        try (ResultSet rs = mb.resultsetTareas(conexion.getConexion(), m)) {
            if (rs.next()) {
                campos[0] = rs.getString("mtc_clm_nombre_cliente");
                campos[1] = rs.getString("mtc_clm_identificacion_cliente");
            }
        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(JP_Archivo.class.getName()).log(Level.SEVERE, null, ex);
            LOG.error(ex);
        } finally {
            conexion.cerrarConexion();
        }
        return campos;
    }

    private String limpiarDetalle(String expresionRegular) {
        String cambio;
        // The pattern matches only when the first character is '(', ')', a digit or whitespace.
        // Because '.' stops at line breaks, text spanning several lines never matches and is
        // returned unchanged.
        Pattern pat = Pattern.compile("^[(\\d)\\s].*");
        Matcher mat = pat.matcher(expresionRegular);
        if (mat.matches()) {
            // Removes the whole leading run of those characters, so "(1) COMPRAVENTA" becomes
            // "COMPRAVENTA".
            cambio = expresionRegular.replaceFirst("[(\\d)\\s)]*", "");
        } else {
            cambio = expresionRegular;
        }
        return cambio;
    }

    private String convertirFechaTexto(String fecha) {
        Mtc_clase_conversion convertir = new Mtc_clase_conversion();
        String texto = convertir.Fecha_a_Letras(fecha);
        return texto;
    }

    public void iniciar_Hilo_Consultar_Detalle(JTable tabla, Mtc_tbl_registro_detalle detalle, String mod_origen, String op) {
        Mtc_clase_hilo_Consultar_Detalle_Controlador.iniciarHilo(tabla, detalle, mod_origen, op);
    }
}
