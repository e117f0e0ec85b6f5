package Modelo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class Mtc_AR_Buscar_OI_OSTest {

    /**
     * Reading the invoice of a UAFE trámite (COMPRAVENTA) of a client on the PEPS list, with no
     * economic profile and no cuantía, registers a pending PEP alert with its trámite.
     */
    @Test
    void facturaDeClienteEnListaPEPSGeneraAlerta(@TempDir Path dir) throws Exception {
        SesionPrueba.iniciar();
        File generados = Mtc_clase_leer_xmlTest.carpeta(dir, "GENERADOS");
        Mtc_clase_estaticos.directorio_xml_generados = generados.getPath();
        Mtc_clase_estaticos.directorio_xml_leidos = Mtc_clase_leer_xmlTest.carpeta(dir, "LEIDOS").getPath();
        String nombre = "CLIENTE PEP " + System.nanoTime();
        String ide = String.format("%010d", System.nanoTime() % 10_000_000_000L);
        repositorio("mtc_tbl_laft_repositorio_peps", nombre);
        String clave = Mtc_clase_leer_xmlTest.escribirFactura(generados, "115.00");
        File xml = new File(generados, "F" + clave + ".xml");
        Files.write(xml.toPath(), new String(Files.readAllBytes(xml.toPath()), StandardCharsets.UTF_8)
                .replace("PODER ESPECIAL", "COMPRAVENTA").replace("LUIS MORA", nombre).replace("0104050607", ide)
                .replace(java.time.LocalDate.now().getYear() + "0101P00123", java.time.LocalDate.now().getYear() + "0101P" + ide.substring(5))
                .getBytes(StandardCharsets.UTF_8));

        new Mtc_clase_leer_xml().generados();

        assertEquals("ALERTA_PEP_SINPE_SINC|Pendiente|" + nombre + "|1", esperarAlerta(ide));
    }

    /**
     * A single match on the sentenced list (labelled SENTENCIADOS by the repository lookup) raises
     * its own alert for a client with no profile and no cuantía.
     */
    @Test
    void coincidenciaUnicaEnSentenciadosGeneraAlerta() throws Exception {
        SesionPrueba.iniciar();
        String nombre = "CLIENTE SENTENCIADO " + System.nanoTime();
        String ide = String.format("%010d", System.nanoTime() % 10_000_000_000L);
        repositorio("mtc_tbl_laft_repositorio_sentenciados", nombre);
        new Mtc_AR_Buscar_OI_OS().buscar_OI_OS(ide, nombre, "ESC-" + ide, "COMPRAVENTA", Mtc_clase_fecha.hoy(), "001-001-000000001");
        assertEquals("ALERTA_SENTENCIADO_SINPE_SINC|Pendiente|" + nombre + "|1", esperarAlerta(ide));
    }

    /** Puts the name on that restrictive list with a score above the alert threshold. */
    static void repositorio(String tabla, String nombre) throws Exception {
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        try (java.sql.Connection c = conexion.getConexion();
                java.sql.PreparedStatement pst = c.prepareStatement("INSERT INTO " + tabla + " (mtc_clm_termino, "
                        + "mtc_clm_score, mtc_clm_coincidencia, mtc_clm_fecha_consulta, mtc_clm_id_organizacion) "
                        + "VALUES (?, 3.5, ?, CURDATE(), ?)")) {
            pst.setString(1, nombre);
            pst.setString(2, nombre + " - COINCIDENCIA");
            pst.setInt(3, Mtc_clase_estaticos.id_notaria);
            pst.executeUpdate();
        }
    }

    /** The detection runs on its own threads: waits up to 10 s for the client's alert. */
    static String esperarAlerta(String ide) throws Exception {
        String alerta = "";
        for (int i = 0; i < 100 && alerta.isEmpty(); i++) {
            Thread.sleep(100);
            alerta = alerta(ide);
        }
        return alerta;
    }

    /** "codigo|estado|nombre|trámites involucrados" of the client's alert, or "" when none. */
    static String alerta(String ide) throws Exception {
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        try (java.sql.Connection c = conexion.getConexion();
                java.sql.PreparedStatement pst = c.prepareStatement("SELECT a.mtc_clm_codigo_alerta, a.mtc_clm_estado, "
                        + "a.mtc_clm_nombre_cliente, (SELECT COUNT(*) FROM mtc_tbl_laft_tramites_involucrados t "
                        + "WHERE t.mtc_clm_id_alerta = a.mtc_clm_id) FROM mtc_tbl_laft_notificaciones_auditoria a "
                        + "WHERE a.mtc_clm_ide_cliente = ? AND a.mtc_clm_id_notaria = ?")) {
            pst.setString(1, ide);
            pst.setInt(2, Mtc_clase_estaticos.id_notaria);
            try (java.sql.ResultSet rs = pst.executeQuery()) {
                return rs.next() ? rs.getString(1) + "|" + rs.getString(2) + "|" + rs.getString(3) + "|" + rs.getInt(4) : "";
            }
        }
    }
}
