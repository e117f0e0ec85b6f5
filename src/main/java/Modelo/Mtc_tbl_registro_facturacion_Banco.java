/*
 * Stores and reads electronic invoice and credit-note records in mtc_tbl_registro_facturacion
 * through JDBC. It also touches mtc_tbl_registro_detalle when corrections are made or credit notes
 * are flagged, and it switches this machine's processing task on and off from Swing toggle
 * buttons. Methods that take a Connection run on the caller's connection and leave it open. The
 * static methods without one open a connection on the shared conn_rfb object and close it through
 * try-with-resources. Several queries scope rows by the static Mtc_clase_estaticos.id_notaria
 * rather than the model's notary id, so that static must be set first. activarDesactivarProceso
 * suspends the XML-reading thread, registers the change through Mtc_tbl_procesamiento_Controlador,
 * then reloads or clears the processing statics and restarts the thread only when a new task ends
 * up active.
 */
package Modelo;

import Controlador.Mtc_clase_hilo_leer_xml_Controlador;
import Controlador.Mtc_tbl_procesamiento_Controlador;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLDataException;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JButton;

/**
 * Mixes static data-access methods with instance methods. The instance methods need an object only
 * for the conexion field and for the class resource lookup that loads the toggle icons.
 */
public class Mtc_tbl_registro_facturacion_Banco {

    // Conexiones
    Mtc_clase_conexion conexion = new Mtc_clase_conexion();
    /**
     * Shared by every static method that opens its own connection: each one calls
     * establecerConexion on it and closes the obtained Connection when its try block ends. The
     * instance field above is used only by activarDesactivarProceso, and methods whose parameter
     * is also named conexion shadow it.
     */
    static Mtc_clase_conexion conn_rfb = new Mtc_clase_conexion();

    // Registrar Información Para la Facturación Electrónica
    public static int registrar_facturacion(Connection conexion, Mtc_tbl_registro_facturacion m) throws SQLException {
        // INSERT IGNORE makes MySQL skip a row that would duplicate a unique key instead of
        // failing, so a repeated registration returns 0 rather than throwing. The 43 columns and
        // the 43 placeholders must stay in the same order as the setters below.
        try (PreparedStatement ps = conexion.prepareStatement("INSERT IGNORE INTO mtc_tbl_registro_facturacion "
                    + "(mtc_clm_id_notaria, mtc_clm_id_usuario, mtc_clm_estado, "
                    + "mtc_clm_nro_autorizacion, mtc_clm_fecha_autorizacion, mtc_clm_ambiente, "
                    + "mtc_clm_tipo_emision, mtc_clm_razon_social, mtc_clm_nombre_comercial, "
                    + "mtc_clm_ruc, mtc_clm_clave_acceso, mtc_clm_cod_doc, mtc_clm_nro_factura, "
                    + "mtc_clm_direccion_notaria, mtc_clm_fecha_emision, mtc_clm_obligado_contabilidad, "
                    + "mtc_clm_tipo_ide_com, mtc_clm_razon_social_com, mtc_clm_identificacion_com, "
                    + "mtc_clm_direccion_com, mtc_clm_total_sin_imp, mtc_clm_total_descuento, "
                    + "mtc_clm_codigoPorcentaje, mtc_clm_iva, mtc_clm_valor_iva, mtc_clm_iva_0, "
                    + "mtc_clm_no_objeto_imp, mtc_clm_excento_iva, mtc_clm_propina, "
                    + "mtc_clm_importe_total, mtc_clm_moneda, mtc_clm_forma_de_pago, "
                    + "mtc_clm_matrizador, mtc_clm_nro_escritura, mtc_clm_email_cliente, "
                    + "mtc_clm_telefono_cliente, mtc_clm_celular_cliente, mtc_clm_codDocModificado, "
                    + "mtc_clm_numDocModificado, mtc_clm_fechaEmisionDocSustento, mtc_clm_motivo, "
                    + "mtc_clm_nombre_archivo_xml, mtc_clm_directorio_destino)"
                    + " VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)")) {
            // Parameter indexes follow the column list one to one. Indexes 1 and 2 are the notary
            // and user ids, 15 and 40 are SQL dates, and 23 is the integer percentage code. Every
            // other value, including totals and IVA amounts, is bound as text.
            ps.setInt(1, m.getMtc_clm_id_notaria());
            ps.setInt(2, m.getMtc_clm_id_usuario());
            ps.setString(3, m.getMtc_clm_estado());
            ps.setString(4, m.getMtc_clm_nro_autorizacion());
            ps.setString(5, m.getMtc_clm_fecha_autorizacion());
            ps.setString(6, m.getMtc_clm_ambiente());
            ps.setString(7, m.getMtc_clm_tipo_emision());
            ps.setString(8, m.getMtc_clm_razon_social());
            ps.setString(9, m.getMtc_clm_nombre_comercial());
            ps.setString(10, m.getMtc_clm_ruc());
            ps.setString(11, m.getMtc_clm_clave_acceso());
            ps.setString(12, m.getMtc_clm_cod_doc());
            ps.setString(13, m.getMtc_clm_nro_factura());
            ps.setString(14, m.getMtc_clm_direccion_notaria());
            ps.setDate(15, m.getMtc_clm_fecha_emision());
            ps.setString(16, m.getMtc_clm_obligado_contabilidad());
            ps.setString(17, m.getMtc_clm_tipo_ide_com());
            ps.setString(18, m.getMtc_clm_razon_social_com());
            ps.setString(19, m.getMtc_clm_identificacion_com());
            ps.setString(20, m.getMtc_clm_direccion_com());
            ps.setString(21, m.getMtc_clm_total_sin_imp());
            ps.setString(22, m.getMtc_clm_total_descuento());
            ps.setInt(23, m.getMtc_clm_codigoPorcentaje());
            ps.setString(24, m.getMtc_clm_iva());
            ps.setString(25, m.getMtc_clm_valor_iva());
            ps.setString(26, m.getMtc_clm_iva_0());
            ps.setString(27, m.getMtc_clm_no_objeto_imp());
            ps.setString(28, m.getMtc_clm_excento_iva());
            ps.setString(29, m.getMtc_clm_propina());
            ps.setString(30, m.getMtc_clm_importe_total());
            ps.setString(31, m.getMtc_clm_moneda());
            ps.setString(32, m.getMtc_clm_forma_de_pago());
            ps.setString(33, m.getMtc_clm_matrizador());
            ps.setString(34, m.getMtc_clm_nro_escritura());
            ps.setString(35, m.getMtc_clm_email_cliente());
            ps.setString(36, m.getMtc_clm_telefono_cliente());
            ps.setString(37, m.getMtc_clm_celular_cliente());
            ps.setString(38, m.getMtc_clm_codDocModificado());
            ps.setString(39, m.getMtc_clm_numDocModificado());
            ps.setDate(40, m.getMtc_clm_fechaEmisionDocSustento());
            ps.setString(41, m.getMtc_clm_motivo());
            ps.setString(42, m.getMtc_clm_nombre_archivo_xml());
            ps.setString(43, m.getMtc_clm_directorio_destino());
            // Returns 1 when the row was inserted and 0 when INSERT IGNORE skipped it; the
            // caller's connection stays open.
            return ps.executeUpdate();
        } catch (SQLException e) {
            // Only the message text is wrapped, so the SQL state, vendor code and original cause
            // do not reach the caller. Most methods below repeat this pattern.
            throw new SQLException(e.getMessage());
        }
    }

    // Reemplazar Cuando se Autoriza Una Factura
    public static int reemplazar_temporal(Connection conexion, Mtc_tbl_registro_facturacion m) throws SQLException {
        // Marks a stored record AUTORIZADO and overwrites its authorization number and date,
        // destination folder and XML file name. Rows are matched by notary id and access key, so
        // an unknown key updates nothing and returns 0.
        try (PreparedStatement ps = conexion.prepareStatement("UPDATE mtc_tbl_registro_facturacion SET "
                    + "mtc_clm_nro_autorizacion = ?, mtc_clm_fecha_autorizacion = ?, "
                    + "mtc_clm_directorio_destino = ?, mtc_clm_nombre_archivo_xml = ?, "
                    + "mtc_clm_estado = 'AUTORIZADO' "
                    + "WHERE mtc_clm_id_notaria = ? AND mtc_clm_clave_acceso = ?")) {
            ps.setString(1, m.getMtc_clm_nro_autorizacion());
            ps.setString(2, m.getMtc_clm_fecha_autorizacion());
            ps.setString(3, m.getMtc_clm_directorio_destino());
            ps.setString(4, m.getMtc_clm_nombre_archivo_xml());
            ps.setInt(5, m.getMtc_clm_id_notaria());
            ps.setString(6, m.getMtc_clm_clave_acceso());
            // The row count is the only signal of whether the notary and access key pair existed.
            return ps.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    // Consultar Registro Facturación en al Tabla
    public ResultSet consutaRegistroFacturacionTabla(Connection conexion, String fecha_emision, int id_usuario) throws SQLException {
        // Consultar Información
        try {
            CallableStatement cst;
            // The notary comes from the static id_notaria, not from an argument, while user and
            // emission date are passed as given. The date goes as text, so its format is whatever
            // the procedure parses.
            cst = conexion.prepareCall("call proc_consultaRegistroFacturacionTabla(?, ?, ?)");
            cst.setInt(1, Mtc_clase_estaticos.id_notaria);
            cst.setInt(2, id_usuario);
            cst.setString(3, fecha_emision);
            // The CallableStatement is not closed here, so the returned ResultSet stays open for
            // the caller to iterate and close.
            return cst.executeQuery();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    // Consultar Registro Facturación por Clave de Acceso
    public static Mtc_tbl_registro_facturacion consutaRegistroFacturacion(String claveAcceso) throws SQLException {
        // Opens a connection on the shared conn_rfb. The try-with-resources below closes it after
        // the query, so nothing stays open after return.
        conn_rfb.establecerConexion();
        // The model is created before the query, so a missing access key yields an empty model
        // instead of null. Callers must inspect its fields to tell a hit from a miss.
        Mtc_tbl_registro_facturacion m = new Mtc_tbl_registro_facturacion();
        try (Connection conn = conn_rfb.getConexion();
                PreparedStatement pst = conn.prepareStatement("SELECT rf.mtc_clm_id_usuario, "
                        + "rf.mtc_clm_identificacion_com, rf.mtc_clm_celular_cliente, "
                        + "rf.mtc_clm_email_cliente, rf.mtc_clm_nro_escritura, rf.mtc_clm_matrizador, "
                        + "CONCAT(i.mtc_clm_nombres,' ', i.mtc_clm_apellidos) AS usuario, "
                        + "rf.mtc_clm_numDocModificado, rf.mtc_clm_enviado, rf.mtc_clm_fecha_emision, "
                        + "rf.mtc_clm_fechaEmisionDocSustento "
                        + "FROM mtc_tbl_registro_facturacion rf "
                        + "INNER JOIN mtc_tbl_usuario u ON u.mtc_clm_id_usuario = rf.mtc_clm_id_usuario "
                        + "INNER JOIN mtc_tbl_integrantes i ON i.mtc_clm_id_integrante = u.mtc_clm_id_integrante "
                        + "WHERE rf.mtc_clm_id_notaria = ? AND rf.mtc_clm_clave_acceso = ?;")) {
            // Both inner joins mean a billing row whose user or integrante record is absent is not
            // returned, which also produces the empty model.
            pst.setInt(1, Mtc_clase_estaticos.id_notaria);
            pst.setString(2, claveAcceso);
            try (ResultSet rs = pst.executeQuery()) {
                // Only the first matching row is read. usuario is built from nombres, a single
                // space and apellidos, so names "Ana" and "Paz" give "Ana Paz".
                if (rs.next()) {
                    m.setMtc_clm_id_usuario(rs.getInt("rf.mtc_clm_id_usuario"));
                    m.setMtc_clm_identificacion_com(rs.getString("rf.mtc_clm_identificacion_com"));
                    m.setMtc_clm_celular_cliente(rs.getString("rf.mtc_clm_celular_cliente"));
                    m.setMtc_clm_email_cliente(rs.getString("rf.mtc_clm_email_cliente"));
                    m.setMtc_clm_nro_escritura(rs.getString("rf.mtc_clm_nro_escritura"));
                    m.setMtc_clm_matrizador(rs.getString("rf.mtc_clm_matrizador"));
                    m.setNombreUsuario(rs.getString("usuario"));
                    m.setMtc_clm_numDocModificado(rs.getString("rf.mtc_clm_numDocModificado"));
                    m.setMtc_clm_enviado(rs.getInt("rf.mtc_clm_enviado"));
                    m.setMtc_clm_fecha_emision(rs.getDate("rf.mtc_clm_fecha_emision"));
                    m.setMtc_clm_fechaEmisionDocSustento(rs.getDate("rf.mtc_clm_fechaEmisionDocSustento"));
                }
            }
            return m;
        } catch (SQLException e) {
            // Unlike the methods that wrap only the message, this keeps the original exception as
            // the cause.
            throw new SQLException(e);
        }
    }

    // Consultar Registro Facturación Completo por Clave de Acceso
    public static Mtc_tbl_registro_facturacion consutaRegistroFacturacionCompleto(String claveAcceso) throws SQLException {
        // Same lookup and connection lifecycle as consutaRegistroFacturacion, with document code,
        // buyer name, tax amounts, total, invoice number and state added.
        conn_rfb.establecerConexion();
        Mtc_tbl_registro_facturacion m = new Mtc_tbl_registro_facturacion();
        try (Connection conn = conn_rfb.getConexion();
                PreparedStatement pst = conn.prepareStatement("SELECT rf.mtc_clm_id_usuario, rf.mtc_clm_cod_doc, "
                        + "rf.mtc_clm_identificacion_com, rf.mtc_clm_razon_social_com, rf.mtc_clm_celular_cliente, "
                        + "rf.mtc_clm_email_cliente, rf.mtc_clm_nro_escritura, rf.mtc_clm_matrizador, "
                        + "CONCAT(i.mtc_clm_nombres,' ', i.mtc_clm_apellidos) AS usuario, rf.mtc_clm_numDocModificado, "
                        + "rf.mtc_clm_enviado, rf.mtc_clm_fecha_emision, rf.mtc_clm_fechaEmisionDocSustento, "
                        + "rf.mtc_clm_iva, rf.mtc_clm_iva_0, rf.mtc_clm_valor_iva, rf.mtc_clm_importe_total, "
                        + "rf.mtc_clm_nro_factura, rf.mtc_clm_estado "
                        + "FROM mtc_tbl_registro_facturacion rf "
                        + "INNER JOIN mtc_tbl_usuario u ON u.mtc_clm_id_usuario = rf.mtc_clm_id_usuario "
                        + "INNER JOIN mtc_tbl_integrantes i ON i.mtc_clm_id_integrante = u.mtc_clm_id_integrante "
                        + "WHERE rf.mtc_clm_id_notaria = ? AND rf.mtc_clm_clave_acceso = ?;")) {
            pst.setInt(1, Mtc_clase_estaticos.id_notaria);
            pst.setString(2, claveAcceso);
            try (ResultSet rs = pst.executeQuery()) {
                // If no row matches, every field keeps the default of a new model, as in the
                // lighter lookup.
                if (rs.next()) {
                    m.setMtc_clm_id_usuario(rs.getInt("rf.mtc_clm_id_usuario"));
                    m.setMtc_clm_cod_doc(rs.getString("rf.mtc_clm_cod_doc"));
                    m.setMtc_clm_identificacion_com(rs.getString("rf.mtc_clm_identificacion_com"));
                    m.setMtc_clm_razon_social_com(rs.getString("rf.mtc_clm_razon_social_com"));
                    m.setMtc_clm_celular_cliente(rs.getString("rf.mtc_clm_celular_cliente"));
                    m.setMtc_clm_email_cliente(rs.getString("rf.mtc_clm_email_cliente"));
                    m.setMtc_clm_nro_escritura(rs.getString("rf.mtc_clm_nro_escritura"));
                    m.setMtc_clm_matrizador(rs.getString("rf.mtc_clm_matrizador"));
                    m.setNombreUsuario(rs.getString("usuario"));
                    m.setMtc_clm_numDocModificado(rs.getString("rf.mtc_clm_numDocModificado"));
                    m.setMtc_clm_enviado(rs.getInt("rf.mtc_clm_enviado"));
                    m.setMtc_clm_fecha_emision(rs.getDate("rf.mtc_clm_fecha_emision"));
                    m.setMtc_clm_fechaEmisionDocSustento(rs.getDate("rf.mtc_clm_fechaEmisionDocSustento"));
                    m.setMtc_clm_iva(rs.getString("rf.mtc_clm_iva"));
                    m.setMtc_clm_iva_0(rs.getString("rf.mtc_clm_iva_0"));
                    m.setMtc_clm_valor_iva(rs.getString("rf.mtc_clm_valor_iva"));
                    m.setMtc_clm_importe_total(rs.getString("rf.mtc_clm_importe_total"));
                    m.setMtc_clm_nro_factura(rs.getString("rf.mtc_clm_nro_factura"));
                    m.setMtc_clm_estado(rs.getString("rf.mtc_clm_estado"));
                }
            }
            return m;
        } catch (SQLException e) {
            throw new SQLException(e);
        }
    }

    // Consutar Lista Facturación Autorización Manual 
    public List<Mtc_tbl_registro_facturacion> consutaRegistroFacturacionAutorizacionManual(String fecha, int mes, int anio, String estado) throws SQLException {
        // Lists the current notary's documents flagged for manual authorization, one entry per
        // detail row marked principal. Each call opens a connection on conn_rfb and closes it
        // before returning.
        conn_rfb.establecerConexion();
        List<Mtc_tbl_registro_facturacion> lista = new ArrayList<>();
        try (Connection conn = conn_rfb.getConexion();
                PreparedStatement pst = conn.prepareStatement("SELECT rf.mtc_clm_clave_acceso, convert(SUBSTRING(rf.mtc_clm_clave_acceso, 43, 5), unsigned integer)  AS temporal, "
                        + "rf.mtc_clm_estado, rf.mtc_clm_nro_factura, SUBSTRING(rf.mtc_clm_nro_escritura,12,6) AS nro_escritura, "
                        + "rd.mtc_clm_detalle, rf.mtc_clm_razon_social_com, rf.mtc_clm_iva as subtotal, rf.mtc_clm_iva_0, rf.mtc_clm_valor_iva as iva, "
                        + "rf.mtc_clm_importe_total, if(rf.mtc_clm_cod_doc = '01','FACTURA','NC') AS tipo, rf.mtc_clm_nombre_archivo_xml, "
                        + "rf.mtc_clm_directorio_destino, rf.mtc_clm_aut_manual, "
                        + "(SELECT mtc_clm_detalle FROM mtc_tbl_registro_informacion_adicional WHERE mtc_clm_clave_acceso = rf.mtc_clm_clave_acceso AND mtc_clm_nombre = 'CÓDIGO' LIMIT 1) as codigo "
                        + "FROM mtc_tbl_registro_facturacion rf "
                        + "INNER JOIN mtc_tbl_registro_detalle rd ON rd.mtc_clm_clave_acceso = rf.mtc_clm_clave_acceso "
                        + "WHERE rf.mtc_clm_id_notaria = ? AND rf.mtc_clm_aut_manual = 1 "
                        + "AND IF(? is not null, rf.mtc_clm_fecha_emision = ?, true) "
                        + "AND IF('" + mes + "' != 0, month(rf.mtc_clm_fecha_emision) = ?, true) "
                        + "AND rd.mtc_clm_principal = 1 "
                        + "AND IF(" + !"TODO".equals(estado) + ", rf.mtc_clm_estado = ?, true);")) {
            pst.setInt(1, Mtc_clase_estaticos.id_notaria);
            pst.setString(2, fecha);
            pst.setString(3, fecha);
            pst.setInt(4, mes);
            pst.setString(5, estado);
            try ( ResultSet rs = pst.executeQuery()) {
                // temporal is the integer value of the five characters that start at position 43
                // of the access key, and nro_escritura is the six characters from position 12.
                // tipo is FACTURA for document code 01 and NC for any other code. codigo is the
                // first additional-information detail named CÓDIGO, or null when there is none.
                while (rs.next()) {
                    Mtc_tbl_registro_facturacion m = new Mtc_tbl_registro_facturacion();
                    m.setMtc_clm_clave_acceso(rs.getString("mtc_clm_clave_acceso"));
                    m.setNroTemporal(rs.getString("temporal"));
                    m.setMtc_clm_estado(rs.getString("mtc_clm_estado"));
                    m.setMtc_clm_nro_factura(rs.getString("mtc_clm_nro_factura"));
                    m.setMtc_clm_nro_escritura(rs.getString("nro_escritura"));
                    // Only the detail text is copied, wrapped in its own Mtc_tbl_registro_detalle
                    // so the list entry can carry it.
                    Mtc_tbl_registro_detalle md = new Mtc_tbl_registro_detalle();
                    md.setMtc_clm_detalle(rs.getString("mtc_clm_detalle"));
                    m.setDetalle(md);
                    m.setMtc_clm_razon_social_com(rs.getString("mtc_clm_razon_social_com"));
                    // The subtotal alias carries mtc_clm_iva and the iva alias carries
                    // mtc_clm_valor_iva, so those two columns feed the model's subtotal and IVA
                    // value.
                    m.setSubTotal(rs.getString("subtotal"));
                    m.setMtc_clm_iva_0(rs.getString("mtc_clm_iva_0"));
                    m.setMtc_clm_valor_iva(rs.getString("iva"));
                    m.setMtc_clm_importe_total(rs.getString("mtc_clm_importe_total"));
                    m.setTipo(rs.getString("tipo"));
                    m.setMtc_clm_nombre_archivo_xml(rs.getString("mtc_clm_nombre_archivo_xml"));
                    m.setMtc_clm_directorio_destino(rs.getString("mtc_clm_directorio_destino"));
                    m.setMtc_clm_aut_manual(rs.getBoolean("mtc_clm_aut_manual"));
                    m.setCodigoInfoAdicional(rs.getString("codigo"));
                    lista.add(m);
                }
            }
            // An empty list, not null, is returned when nothing matches.
            return lista;
        } catch (SQLException e) {
            throw new SQLException(e);
        }
    }

    // Registrar Indicador Con Nota de Crédito
    public static int registrarIndicadorNC(Connection conexion, Mtc_tbl_registro_facturacion m) throws SQLException {
        // Delegates to a stored procedure with the notary, the modified document number and the
        // supporting document date taken from the model. The returned count is whatever update
        // count the procedure reports.
        try (CallableStatement cst = conexion.prepareCall("call proc_Registrar_Indicador_NC(?,?,?)")) {
            cst.setInt(1, m.getMtc_clm_id_notaria());
            cst.setString(2, m.getMtc_clm_numDocModificado());
            cst.setDate(3, m.getMtc_clm_fechaEmisionDocSustento());
            return cst.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    // Registrar Indicador Envio RIDE
    public static int registrarIndicadorEnvioRIDE(Connection conexion, Mtc_tbl_registro_facturacion m) throws SQLException {
        // Passes the notary, invoice number and access key to the procedure and returns its update
        // count. The caller's connection is not closed.
        try (CallableStatement cst = conexion.prepareCall("call proc_Registrar_Indicador_Envio_RIDE(?,?,?)")) {
            cst.setInt(1, m.getMtc_clm_id_notaria());
            cst.setString(2, m.getMtc_clm_nro_factura());
            cst.setString(3, m.getMtc_clm_clave_acceso());
            return cst.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    // Consutar la Existencia de Información
    public static int consutaExistenciaFacturacionDiaria(Connection conexion, Mtc_tbl_registro_facturacion m) throws SQLException {
        try (CallableStatement cst = conexion.prepareCall("call proc_consultar_Existencia_Facturacion_Diaria(?,?,?)")) {
            cst.setInt(1, m.getMtc_clm_id_notaria());
            cst.setInt(2, m.getMtc_clm_id_usuario());
            cst.setDate(3, m.getMtc_clm_fecha_emision());
            ResultSet rs = cst.executeQuery();
            // Returns 1 as soon as the procedure yields at least one row and 0 when it yields
            // none; the row contents are never read.
            return rs.next() ? 1 : 0;
        } catch (SQLException e) {
            // Failures are rethrown as SQLDataException, a subclass of SQLException, so callers
            // catching SQLException still receive them.
            throw new SQLDataException(e.getMessage());
        }
    }

    // Consultar Email Cliente Facturación
    public static Mtc_tbl_registro_facturacion consultarEmailCliente(Mtc_tbl_registro_facturacion m) throws SQLException {
        // Looks up identification, buyer name and email by access key and invoice number. A miss
        // returns a new model with those three fields unset.
        conn_rfb.establecerConexion();
        try (Connection conn = conn_rfb.getConexion();
                PreparedStatement pst = conn.prepareStatement("SELECT mtc_clm_identificacion_com, "
                        + "mtc_clm_razon_social_com, mtc_clm_email_cliente "
                        + "FROM mtc_tbl_registro_facturacion "
                        + "WHERE mtc_clm_id_notaria = ? AND mtc_clm_clave_acceso = ? "
                        + "AND mtc_clm_nro_factura = ?;")) {
            // The notary id comes from the static, so the model's own notary field is not used
            // here.
            pst.setInt(1, Mtc_clase_estaticos.id_notaria);
            pst.setString(2, m.getMtc_clm_clave_acceso());
            pst.setString(3, m.getMtc_clm_nro_factura());
            Mtc_tbl_registro_facturacion rf = new Mtc_tbl_registro_facturacion();
            try ( ResultSet rs = pst.executeQuery()) {
                if (rs.next()) {
                    rf.setMtc_clm_identificacion_com(rs.getString("mtc_clm_identificacion_com"));
                    rf.setMtc_clm_razon_social_com(rs.getString("mtc_clm_razon_social_com"));
                    rf.setMtc_clm_email_cliente(rs.getString("mtc_clm_email_cliente"));
                }
            }
            return rf;
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    // Editar Email Cliente Factura
    public static int editarEmailCliente(Mtc_tbl_registro_facturacion m) throws SQLException {
        // Changes only the email of the row matched by notary, access key and invoice number. Both
        // identifiers must match, so a key paired with a different invoice number returns 0.
        conn_rfb.establecerConexion();
        try (Connection conn = conn_rfb.getConexion();
                PreparedStatement pst = conn.prepareStatement("UPDATE mtc_tbl_registro_facturacion SET mtc_clm_email_cliente = ? "
                        + "WHERE mtc_clm_id_notaria = ? AND mtc_clm_clave_acceso = ? "
                        + "AND mtc_clm_nro_factura = ?;")) {
            pst.setString(1, m.getMtc_clm_email_cliente());
            pst.setInt(2, Mtc_clase_estaticos.id_notaria);
            pst.setString(3, m.getMtc_clm_clave_acceso());
            pst.setString(4, m.getMtc_clm_nro_factura());
            return pst.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    // Consultar Registro Facturación Filtro
    public ResultSet consultarFiltroRegistroFacturacion(Connection conexion, Mtc_tbl_registro_facturacion m) throws SQLException {
        try {
            CallableStatement cst;
            // The model's aux value goes first, then the notary taken from the model rather than
            // the static, followed by emission date, matrizador, buyer id and buyer name. The
            // statement stays open so the returned ResultSet can be read.
            cst = conexion.prepareCall("call proc_Filtro_Facturacion(?,?,?,?,?,?)");
            cst.setString(1, m.getAux());
            cst.setInt(2, m.getMtc_clm_id_notaria());
            cst.setDate(3, m.getMtc_clm_fecha_emision());
            cst.setString(4, m.getMtc_clm_matrizador());
            cst.setString(5, m.getMtc_clm_identificacion_com());
            cst.setString(6, m.getMtc_clm_razon_social_com());
            return cst.executeQuery();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    // Activar / Desactivar Proceso
    public void activarDesactivarProceso(JButton btn_a, JButton btn_b, JButton btn_c, String tipo_proceso, String off_on, String con_conexion) {
        // Variables
        int flag;

        // For an ON request the automatic thread is suspended first, so it does not read XML while
        // the task and statics change. Each path below that does not end in a new active task
        // resumes it.
        if ("ON".equals(off_on)) {
            iniciar_Suspender_Proceso_Automatico(0);
        }

        try {
            // Equipo
            Mtc_tbl_procesamiento m = new Mtc_tbl_procesamiento();
            // The machine is identified by its MAC address and the serial number reported for disk
            // C, and these are passed to the controller together with the notary and task type.
            m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
            m.setMtc_clm_mac_equipo(Mtc_clase_equipo.mac());
            m.setMtc_clm_disco_equipo(Mtc_clase_equipo.getSerialNumber("C"));
            m.setMtc_clm_tipo_proceso(tipo_proceso);

            // Activar / Desactivar Flag
            flag = tipo_proceso.equals(Mtc_clase_estaticos.tipo_proceso) ? 0 : 1;

            // Only the outer call opens the instance connection. The recursive OFF calls pass
            // sin_conexion, so they neither open nor close it while the outer call still holds it.
            if ("con_conexion".equals(con_conexion)) {
                // Conexión
                conexion.establecerConexion();
            }

            // Registrar Proceso del Equipo
            if (Mtc_tbl_procesamiento_Controlador.activarDesactivarProcesamientoEquito(m, flag) == 1) {

                // Verificar el Tipo Proceso
                if ("A".equals(tipo_proceso)) {
                    // Icons follow flag. A value of 1 means the clicked type differed from
                    // Mtc_clase_estaticos.tipo_proceso and was switched on; 0 means it was the
                    // active type and was switched off. Only the button matching tipo_proceso
                    // changes, and a type other than A, B or C changes none.
                    btn_a.setIcon(new ImageIcon(getClass().getResource((flag == 1) ? "/Recursos/icons8_toggle_on_24px.png" : "/Recursos/icons8_toggle_off_24px.png")));
                }
                if ("B".equals(tipo_proceso)) {
                    btn_b.setIcon(new ImageIcon(getClass().getResource((flag == 1) ? "/Recursos/icons8_toggle_on_24px.png" : "/Recursos/icons8_toggle_off_24px.png")));
                }
                if ("C".equals(tipo_proceso)) {
                    btn_c.setIcon(new ImageIcon(getClass().getResource((flag == 1) ? "/Recursos/icons8_toggle_on_24px.png" : "/Recursos/icons8_toggle_off_24px.png")));
                }

                // Recargar Información
                if ("ON".equals(off_on)) {

                    // Desactivar Todos los Procesos Activos
                    if ("A".equals(Mtc_clase_estaticos.tipo_proceso)) {
                        // The previously active task, still recorded in the statics, is switched
                        // off by a recursive OFF call. There its type equals the static, so flag
                        // is 0 and its button shows off. When the clicked task was the active one,
                        // this repeats the switch-off for that same type.
                        activarDesactivarProceso(btn_a, btn_b, btn_c, "A", "OFF", "sin_conexion");
                    }
                    // The static holds one type, so at most one of these three checks matches.
                    // Afterwards, flag 1 reloads the statics from the active processing record and
                    // restarts the thread, while flag 0 clears them and leaves the thread
                    // suspended.
                    if ("B".equals(Mtc_clase_estaticos.tipo_proceso)) {
                        activarDesactivarProceso(btn_a, btn_b, btn_c, "B", "OFF", "sin_conexion");
                    }
                    if ("C".equals(Mtc_clase_estaticos.tipo_proceso)) {
                        activarDesactivarProceso(btn_a, btn_b, btn_c, "C", "OFF", "sin_conexion");
                    }

                    // Nuevo Proceso ON
                    if (flag == 1) {

                        // Recargar estaticos
                        recargarEstaticosProcesamientoEquipo();

                        // Activar Proceso
                        iniciar_Suspender_Proceso_Automatico(flag);

                    } else {
                        // Limpiar Estaticos
                        Mtc_clase_estaticos.limpiarDatosEstaticosProcesamientoEquipo();
                    }
                }
            } else {
                // When the controller does not return 1, no icon or static changes. The suspended
                // thread is resumed for an ON request, and a notice says the task is not
                // configured.
                if ("ON".equals(off_on)) {
                    iniciar_Suspender_Proceso_Automatico(1);
                }
                // Mostrar Mensaje
                Mtc_clase_estaticos.cerrarFormularioNotificaciones = true;
                Mtc_clase_dialogo.mensaje_personalizado("info", "La tarea seleccionada no está configurada.");
            }
        } catch (SQLException ex) {
            // An SQL failure is only logged. Buttons and statics keep their prior state, and the
            // thread is resumed for an ON request.
            Logger.getLogger(Mtc_tbl_registro_facturacion_Banco.class.getName()).log(Level.SEVERE, null, ex);
            if ("ON".equals(off_on)) {
                iniciar_Suspender_Proceso_Automatico(1);
            }
        } finally {

            // Closing is keyed to the same marker as opening, so the connection the outer call
            // opened is closed once, after the recursive calls have finished.
            if ("con_conexion".equals(con_conexion)) {
                // Cerrar Conexión
                conexion.cerrarConexion();
            }

        }
    }

    // Iniciar / Suspender Proceso Automático
    private void iniciar_Suspender_Proceso_Automatico(int flag) {
        // Verificar si esta el proceso automatico activo
        if (Mtc_clase_estaticos.proceso_automatico == 1) {
            // Activar hilo
            if (flag == 1) {
                // Nothing happens unless the statics mark the automatic process as enabled. Flag 1
                // starts the reading thread, 0 suspends it, and any other value does nothing.
                // Because the statics are reloaded before a start, the check uses the newly active
                // task's setting.
                Mtc_clase_hilo_leer_xml_Controlador.iniciarHilo();
            }

            // Suspender hilo
            if (flag == 0) {
                Mtc_clase_hilo_leer_xml_Controlador.suspenderHilo();
            }
        }
    }

    // Recargar Datos Estaticos de Procesamiento
    private void recargarEstaticosProcesamientoEquipo() {

        // Limpiar Datos Estaticos
        Mtc_clase_estaticos.limpiarDatosEstaticosProcesamientoEquipo();

        // The statics are cleared before the query, so a null result or an SQL error leaves them
        // cleared rather than holding the previous task's values.
        try {
            // Consultar Procesamiento Activo
            Mtc_tbl_procesamiento p = Mtc_tbl_procesamiento_Controlador.consultarProcesamientoEquipo("activo");

            // Verificar si se obtuvo informacion
            if (p != null) {

                // Each switch is normalized with == 1, so any stored value other than 1, such as 2
                // or -1, becomes 0. Directories, certificate data, environment, task type and the
                // RIDE download setting are copied as stored.
                Mtc_clase_estaticos.proceso_leer_xml_generados = p.getMtc_clm_leer_generados() == 1 ? 1 : 0;
                Mtc_clase_estaticos.proceso_leer_xml_autorizados = p.getMtc_clm_leer_autorizados() == 1 ? 1 : 0;
                Mtc_clase_estaticos.proceso_facturacion_electronica = p.getMtc_clm_autorizar() == 1 ? 1 : 0;
                Mtc_clase_estaticos.directorio_xml_generados = p.getMtc_clm_directorio_generados();
                Mtc_clase_estaticos.directorio_xml_firmados = p.getMtc_clm_directorio_firmados();
                Mtc_clase_estaticos.directorio_xml_autorizados = p.getMtc_clm_directorio_autorizados();
                Mtc_clase_estaticos.directorio_xml_leidos = p.getMtc_clm_directorio_leidos();
                Mtc_clase_estaticos.proceso_manual = p.getMtc_clm_proceso_manual() == 1 ? 1 : 0;
                Mtc_clase_estaticos.proceso_automatico = p.getMtc_clm_proceso_automatico() == 1 ? 1 : 0;
                Mtc_clase_estaticos.autorizacion_automatica = p.getMtc_clm_autorizacion_automatica() == 1 ? 1 : 0;
                Mtc_clase_estaticos.envio_ride = p.getMtc_clm_envio_ride_automatico() == 1 ? 1 : 0;
                Mtc_clase_estaticos.reemplazar_temporales = p.getMtc_clm_reemplazar_temporales() == 1 ? 1 : 0;
                // Storing the task type here is what makes the next toggle of the same type
                // compute flag 0 and switch it off.
                Mtc_clase_estaticos.tipo_proceso = p.getMtc_clm_tipo_proceso();
                Mtc_clase_estaticos.ambiente = p.getMtc_clm_ambiente();
                Mtc_clase_estaticos.directorio_xml_enviados = p.getMtc_clm_directorio_enviados();
                Mtc_clase_estaticos.directorio_xml_rechazados = p.getMtc_clm_directorio_rechazados();
                Mtc_clase_estaticos.directorio_xml_no_autorizados = p.getMtc_clm_directorio_no_autorizados();
                Mtc_clase_estaticos.directorio_certificado = p.getMtc_clm_directorio_certificado();
                Mtc_clase_estaticos.nombre_certificado = p.getMtc_clm_nombre_certificado();
                Mtc_clase_estaticos.clave_certificado = p.getMtc_clm_clave_certificado();
                Mtc_clase_estaticos.directorio_ride_pdf = p.getMtc_clm_directorio_ride_pdf();
                Mtc_clase_estaticos.descargar_ride = p.getMtc_clm_descargar_ride();
            }

        } catch (SQLException ex) {
            Logger.getLogger(Mtc_tbl_registro_facturacion_Banco.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    // Consultar Nombre de Matrizador de la Factura de una Escritura
    public static String nombre_Matrizadro_CNJ(Connection conexion, Mtc_tbl_registro_facturacion m) throws SQLException {
        String nombre_matrizador = null;
        // Returns the matrizador of the first invoice with document code 01 for the given notary
        // and escritura, or null when there is none. With no catch block, exceptions reach the
        // caller unchanged, and the ResultSet closes with its statement.
        try (PreparedStatement ps = conexion.prepareStatement("SELECT mtc_clm_matrizador FROM mtc_tbl_registro_facturacion WHERE mtc_clm_id_notaria = ? AND mtc_clm_nro_escritura = ? AND mtc_clm_cod_doc = '01'")) {
            ps.setInt(1, m.getMtc_clm_id_notaria());
            ps.setString(2, m.getMtc_clm_nro_escritura());
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                nombre_matrizador = rs.getString("mtc_clm_matrizador");
            }
        }
        return nombre_matrizador;
    }

    // Consultar Clave de Acceso por Escritura y Número de Factura
    public static String consultar_ClaveAcceso(Connection conexion, Mtc_tbl_registro_facturacion m) throws SQLException {
        String clave_acceso = null;
        // Same shape as the lookup above: the first access key matching notary, escritura and
        // invoice number, or null.
        try (PreparedStatement ps = conexion.prepareStatement("SELECT mtc_clm_clave_acceso FROM mtc_tbl_registro_facturacion WHERE mtc_clm_id_notaria = ? AND mtc_clm_nro_escritura = ? AND mtc_clm_nro_factura = ?")) {
            ps.setInt(1, m.getMtc_clm_id_notaria());
            ps.setString(2, m.getMtc_clm_nro_escritura());
            ps.setString(3, m.getMtc_clm_nro_factura());
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                clave_acceso = rs.getString("mtc_clm_clave_acceso");
            }
        }
        return clave_acceso;
    }

    public ResultSet comprobarExistenciaNC(Connection conexion, Mtc_tbl_registro_facturacion m) throws SQLException {

        // Looks for a credit note that references this invoice: a row with modified document code
        // 01 whose modified number equals the model's invoice number and whose supporting date
        // equals the model's emission date. When one exists, the invoice is flagged through
        // registrarExistenciaNC on the same connection.
        try (PreparedStatement ps = conexion.prepareStatement("SELECT mtc_clm_id_registro_facturacion FROM mtc_tbl_registro_facturacion WHERE mtc_clm_id_notaria = ? AND mtc_clm_codDocModificado = '01' AND mtc_clm_numDocModificado = ? AND mtc_clm_fechaEmisionDocSustento = ?;")) {
            ps.setInt(1, m.getMtc_clm_id_notaria());
            ps.setString(2, m.getMtc_clm_nro_factura());
            ps.setDate(3, m.getMtc_clm_fecha_emision());
            ResultSet rs = ps.executeQuery();

            if (rs.next()) {
                // Actualizar registros
                registrarExistenciaNC(conexion, m);
            }

        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
        // The update is the method's effect. Every path that does not throw returns null, so the
        // return value does not tell callers whether a note was found.
        return null;
    }

    public static int registrarExistenciaNC(Connection conexion, Mtc_tbl_registro_facturacion m) throws SQLException {
        // Sets the nc marker on the invoice row and on each of its detail rows in one multi-table
        // UPDATE. Because of the inner join, an invoice with no detail rows is not marked. Rows
        // are matched by the same notary, invoice number and date that comprobarExistenciaNC
        // searched with.
        try (PreparedStatement ps = conexion.prepareStatement("UPDATE mtc_tbl_registro_facturacion rf INNER JOIN mtc_tbl_registro_detalle rd ON rd.mtc_clm_clave_acceso = rf.mtc_clm_clave_acceso SET rf.mtc_clm_nc = 1, rd.mtc_clm_nc = 1 WHERE rf.mtc_clm_id_notaria = ? AND rf.mtc_clm_nro_factura = ? AND rf.mtc_clm_fecha_emision = ?;")) {
            ps.setInt(1, m.getMtc_clm_id_notaria());
            ps.setString(2, m.getMtc_clm_nro_factura());
            ps.setDate(3, m.getMtc_clm_fecha_emision());
            return ps.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    public ResultSet consultaInformacionFactura(Connection conexion, String claveAcceso, String op) throws SQLException {
        try {
            CallableStatement cst;
            // op is forwarded unchanged as the second procedure argument. The statement stays open
            // so the returned ResultSet remains readable.
            cst = conexion.prepareCall("call proc_infoFactura(?, ?)");
            cst.setString(1, claveAcceso);
            cst.setString(2, op);
            return cst.executeQuery();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    public ResultSet consultaListaClientesFacturacion(Connection conexion, Mtc_tbl_registro_facturacion m) throws SQLException {
        try {
            // Values are concatenated into the query text. A mesEmision of 13 turns the month test
            // into true, so the whole anioEmision year is listed; any other number, such as 4,
            // keeps only that month. Buyers with an empty name are dropped, and grouping by
            // identification gives one line per client, ordered by name, with contact data from
            // mtc_tbl_clientes.
            String query = "SELECT rf.mtc_clm_identificacion_com as documento, rf.mtc_clm_razon_social_com as cliente, c.mtc_clm_telefono_cliente as telefono, c.mtc_clm_direccion_cliente as dir, c.mtc_clm_email_cliente as email "
                    + "FROM mtc_tbl_registro_facturacion rf "
                    + "INNER JOIN mtc_tbl_clientes c ON c.mtc_clm_identificacion_com = rf.mtc_clm_identificacion_com "
                    + "WHERE rf.mtc_clm_razon_social_com != '' AND rf.mtc_clm_id_notaria = " + m.getMtc_clm_id_notaria() + " AND IF(" + m.getMesEmision() + " != 13, MONTH(rf.mtc_clm_fecha_emision) = " + m.getMesEmision() + ", true ) AND YEAR(rf.mtc_clm_fecha_emision) = " + m.getAnioEmision() + " "
                    + "GROUP BY rf.mtc_clm_identificacion_com ORDER BY rf.mtc_clm_razon_social_com;";
            // The Statement is not closed here, so the ResultSet stays readable by the caller.
            Statement stmt = conexion.createStatement();
            return stmt.executeQuery(query);
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    public static int corregirFactura(String claveAcceso_error, String nroFactura_correccion, String claveAcceso_correccion) throws SQLException {
        conn_rfb.establecerConexion();
        // Moves a record from the erroneous access key to the corrected key and invoice number. It
        // resets the state to NO AUTORIZADA, sets authorization number and date to '0', and
        // renames the XML file to the new key plus .xml, so key K becomes K.xml. Only the
        // erroneous access key selects the row.
        try (Connection conn = conn_rfb.getConexion();
                PreparedStatement pst = conn.prepareStatement("UPDATE mtc_tbl_registro_facturacion "
                        + "SET mtc_clm_clave_acceso = ?, mtc_clm_nro_factura = ?, mtc_clm_estado = 'NO AUTORIZADA', mtc_clm_nro_autorizacion = '0', mtc_clm_fecha_autorizacion = '0', mtc_clm_nombre_archivo_xml = concat(?," + "\".xml\") "
                        + "WHERE mtc_clm_clave_acceso = ?;")) {
            pst.setString(1, claveAcceso_correccion);
            pst.setString(2, nroFactura_correccion);
            pst.setString(3, claveAcceso_correccion);
            pst.setString(4, claveAcceso_error);
            // Returns the number of rows changed; 0 means no row carried the erroneous key.
            return pst.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException("Error corregirNroFactura: " + e);
        }
    }

    public static int corregirNC(String claveAcceso_error, String nroFactura_correccion, String claveAcceso_correccion) throws SQLException {
        conn_rfb.establecerConexion();
        try (Connection conn = conn_rfb.getConexion();
                PreparedStatement pst = conn.prepareStatement("UPDATE mtc_tbl_registro_facturacion "
                        + "SET mtc_clm_clave_acceso = ?, "
                        + "mtc_clm_nro_factura = ?, "
                        + "mtc_clm_estado = 'NO AUTORIZADA', mtc_clm_nro_autorizacion = '0', "
                        + "mtc_clm_fecha_autorizacion = '0', "
                        + "mtc_clm_numDocModificado = REPLACE(mtc_clm_numDocModificado, '001-001', '009-001'), "
                        + "mtc_clm_nombre_archivo_xml = concat(?," + "\".xml\") "
                        + "WHERE mtc_clm_clave_acceso = ?;")) {
            pst.setString(1, claveAcceso_correccion);
            pst.setString(2, nroFactura_correccion);
            pst.setString(3, claveAcceso_correccion);
            pst.setString(4, claveAcceso_error);
            return pst.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException("Error corregirNroFactura: " + e);
        }
    }

    public static int corregirFacturaDetalle(String claveAcceso_error, String nroFactura_correccion, String claveAcceso_correccion) throws SQLException {
        conn_rfb.establecerConexion();
        // Detail rows carry the same access key, and both the manual authorization list and the nc
        // marker join detail to billing rows on it. Run this with the same keys as corregirFactura
        // or corregirNC so the join keeps working. It uses its own connection, separate from those
        // calls.
        try (Connection conn = conn_rfb.getConexion();
                PreparedStatement pst = conn.prepareStatement("UPDATE mtc_tbl_registro_detalle "
                        + "SET mtc_clm_clave_acceso = ?, mtc_clm_nro_factura = ? "
                        + "WHERE mtc_clm_clave_acceso = ?;")) {
            pst.setString(1, claveAcceso_correccion);
            pst.setString(2, nroFactura_correccion);
            pst.setString(3, claveAcceso_error);
            return pst.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException("Error corregirFacturaDetalle: " + e);
        }
    }
}
