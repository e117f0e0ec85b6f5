/*
 * Tests the UAFE panel and its configuration dialog against the database session that SesionPrueba
 * opens once for the class. Each test seeds its own rows under a fresh deed number dated in AÑO,
 * through the billing, detail, index and UAFE data classes. It then builds JP_UAFE for one month,
 * calls its listing, saving or file-generation method directly, and checks the table models, the
 * rows read back by SQL, or the files written. The configuration values live in static fields of
 * Mtc_clase_estaticos, so a value one test assigns stays set for the tests that follow.
 */
package Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Controlador.Mtc_tbl_uafe_Controlador;
import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_catalogo;
import Modelo.Mtc_tbl_indice;
import Modelo.Mtc_tbl_indice_Banco;
import Modelo.Mtc_tbl_registro_detalle;
import Modelo.Mtc_tbl_registro_detalle_Banco;
import Modelo.Mtc_tbl_registro_facturacion;
import Modelo.Mtc_tbl_registro_facturacion_Banco;
import Modelo.Mtc_tbl_uafe;
import Modelo.SesionPrueba;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipFile;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class JP_UAFETest {

    /** A year no other data of the office uses, so the month holds only this test's deeds. */
    static final int AÑO = 2100 + (int) (System.nanoTime() % 800);

    /**
     * Runs once for the class, so every test shares one session and one setting for the message
     * dialogs.
     */
    @BeforeAll
    static void preparar() throws Exception {
        SesionPrueba.iniciar();
        // Message dialogs are answered "yes", so panel methods that ask for confirmation go on
        // without a user.
        SesionPrueba.responderDialogos(true);
    }

    /**
     * Keeps the last nine digits of nanoTime, zero-padded; for example 12345678901234 gives
     * "678901234", so "2100"+unico()+"P00" is a 16-character deed number.
     */
    static String unico() {
        return String.format("%09d", System.nanoTime() % 1_000_000_000L);
    }

    /** An authorized invoice of that deed with one principal "(1) COMPRAVENTA" line and its amount. */
    static void factura(Connection c, String escritura, int mes, int cuantia) throws Exception {
        // The access key "CL"+deed links the invoice row to its detail line.
        String clave = "CL" + escritura;
        // The 10th of the given month in AÑO; mes 3 gives AÑO-03-10.
        java.sql.Date fecha = java.sql.Date.valueOf(AÑO + "-" + String.format("%02d", mes) + "-10");
        Mtc_tbl_registro_facturacion f = new Mtc_tbl_registro_facturacion();
        f.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        f.setMtc_clm_id_usuario(Mtc_clase_estaticos.id_usuario);
        f.setMtc_clm_clave_acceso(clave);
        f.setMtc_clm_cod_doc("01");
        // Takes the first nine characters of the deed, so deed 2100678901234P00 gets invoice
        // 001-001-210067890.
        f.setMtc_clm_nro_factura("001-001-" + escritura.substring(0, 9));
        f.setMtc_clm_fecha_emision(fecha);
        f.setMtc_clm_matrizador("ANA PEREZ");
        f.setMtc_clm_nro_escritura(escritura);
        Mtc_tbl_registro_facturacion_Banco.registrar_facturacion(c, f);
        Mtc_tbl_registro_detalle d = new Mtc_tbl_registro_detalle();
        d.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        d.setMtc_clm_clave_acceso(clave);
        d.setMtc_clm_nro_escritura(escritura);
        d.setMtc_clm_fecha_emision(fecha);
        d.setMtc_clm_detalle("(1) COMPRAVENTA");
        // Both flags are set to 1; seleccionDelMes expects a deed with such a line to be listed
        // for the month.
        d.setMtc_clm_uafe(1);
        d.setMtc_clm_principal(1);
        d.setMtc_clm_cod_doc("01");
        Mtc_tbl_registro_detalle_Banco.registrar_detalle(c, d);
        // The amount is stored in the index keyed by deed number, and the threshold test compares
        // it against umbral_uafe.
        Mtc_tbl_indice i = new Mtc_tbl_indice();
        i.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        i.setMtc_clm_nro_escritura_cuantias(escritura);
        i.setMtc_clm_cuantia(cuantia);
        Mtc_tbl_indice_Banco.registrarCuantia(c, i);
    }

    /**
     * Adds one grantor row in the index for the deed; listarIntervinientes reads these rows.
     */
    static void otorgante(Connection c, String escritura, String nombre, String identificacion) throws Exception {
        Mtc_tbl_indice i = new Mtc_tbl_indice();
        i.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        i.setMtc_clm_nro_escritura_otorgantes(escritura);
        i.setMtc_clm_nombre_otorgante(nombre);
        i.setMtc_clm_identificacion_otorgante(identificacion);
        Mtc_tbl_indice_Banco.registrarOtorgante(c, i);
    }

    /**
     * The panel is built inside invokeAndWait, and the one-element array carries it out of the
     * lambda. Month and year are set afterwards; the month combo is zero-based, so mes 3 selects
     * index 2.
     */
    static JP_UAFE panel(int mes) throws Exception {
        JP_UAFE[] p = new JP_UAFE[1];
        SwingUtilities.invokeAndWait(() -> p[0] = new JP_UAFE());
        p[0].cbx_mes.setSelectedIndex(mes - 1);
        p[0].jych_año.setYear(AÑO);
        return p[0];
    }

    /**
     * Every call opens a new connection, and callers close it with try-with-resources.
     */
    static Connection conexion() {
        Mtc_clase_conexion cn = new Mtc_clase_conexion();
        cn.establecerConexion();
        return cn.getConexion();
    }

    @Test
    void configurarUAFE_guardaYCargaLosEstaticos() throws Exception {
        String usuario = "USR" + unico();
        // The user name is unique, so the value read back can only come from this run's save.
        JD_Configuracion_UAFE jd = new JD_Configuracion_UAFE(new javax.swing.JFrame(), true);
        ((JTextField) PruebaDialogos.campo(jd, "txt_usuario_uafe")).setText(usuario);
        ((JTextField) PruebaDialogos.campo(jd, "txt_codigo_registro_uafe")).setText("N0101");
        ((JTextField) PruebaDialogos.campo(jd, "txt_umbral_uafe")).setText("12000");
        ((JTextField) PruebaDialogos.campo(jd, "txt_ruta_archivos_uafe")).setText("/tmp/uafe" + usuario);
        // guardarConfiguracionUAFE is private and runs through reflection, as the dialog's save
        // would.
        Method guardar = JD_Configuracion_UAFE.class.getDeclaredMethod("guardarConfiguracionUAFE");
        guardar.setAccessible(true);
        guardar.invoke(jd);
        jd.dispose();

        // Clearing the statics before loading means the assertions prove the values were stored in
        // the database, not left in memory.
        Mtc_clase_estaticos.limpiarDatosEstaticosUAFE();
        JP_UAFE.cargarConfiguracionUAFE();
        assertEquals(usuario, Mtc_clase_estaticos.usuario_uafe);
        assertEquals("N0101", Mtc_clase_estaticos.codigo_registro_uafe);
        assertEquals("12000", Mtc_clase_estaticos.umbral_uafe);
        // The detail file name was never typed into the dialog, yet it loads as DETALLE.
        assertEquals("DETALLE", Mtc_clase_estaticos.nombre_archivo_detalle_uafe);
        assertEquals("/tmp/uafe" + usuario, Mtc_clase_estaticos.ruta_archivos_uafe);
    }

    @Test
    void seleccionDelMes_marcaLasQueAlcanzanElUmbralYLasGuarda() throws Exception {
        // Two deeds in March, one above and one below the threshold set below.
        String alta = "2100" + unico() + "P00";
        String baja = "2100" + unico() + "P00";
        try (Connection c = conexion()) {
            factura(c, alta, 3, 15000);
            factura(c, baja, 3, 5000);
        }
        JP_UAFE p = panel(3);
        // The threshold is set as a string after the panel is built but before listing, which is
        // when it is read.
        Mtc_clase_estaticos.umbral_uafe = "10000";
        p.listarTramites();
        JTable t = p.tbl_tramites;
        // Model column 8 holds the selection mark: 15000 ≥ 10000 gives TRUE, 5000 gives FALSE.
        assertEquals(Boolean.TRUE, t.getModel().getValueAt(PruebaDialogos.fila(t, 3, alta), 8));
        assertEquals(Boolean.FALSE, t.getModel().getValueAt(PruebaDialogos.fila(t, 3, baja), 8));

        // Only marked rows are saved. The stored detail drops the "(1) " prefix, and the code 1 is
        // kept in its own column.
        p.guardarSeleccion();
        assertEquals("15000|1|COMPRAVENTA", SesionPrueba.consultar("SELECT CONCAT_WS('|', mtc_clm_valor_contractual, "
                + "mtc_clm_codigo_tramite, mtc_clm_detalle) FROM mtc_tbl_uafe_detalle WHERE mtc_clm_nro_escritura = ?", alta));
        // consultar returns null when no row matches, so the unmarked deed has no UAFE detail row.
        assertNull(SesionPrueba.consultar("SELECT 1 FROM mtc_tbl_uafe_detalle WHERE mtc_clm_nro_escritura = ?", baja));
        // Column 2 of the selection table's first row shows the saved deed.
        assertEquals(alta, p.tbl_seleccion.getModel().getValueAt(0, 2));
    }

    /** Typing into a hidden column of the deeds table (invoice, matrizador, UAFE code) starts no edit. */
    @Test
    void tramites_columnasOcultasNoSeEditan() throws Exception {
        String escritura = "2100" + unico() + "P00";
        try (Connection c = conexion()) {
            factura(c, escritura, 5, 15000);
        }
        JP_UAFE p = panel(5);
        p.listarTramites();
        JTable t = p.tbl_tramites;
        int fila = PruebaDialogos.fila(t, 3, escritura);
        // editCellAt runs on the event thread; column 10 is one of the hidden columns, so no
        // editor starts.
        SwingUtilities.invokeAndWait(() -> assertFalse(t.editCellAt(fila, 10)));
    }

    @Test
    void editarInterviniente_guardaSusCodigosUAFE() throws Exception {
        String escritura = "2100" + unico() + "P00";
        // A ten-digit identification from nanoTime, so the grantor row is new in each run.
        String cedula = String.format("%010d", System.nanoTime() % 10000000000L);
        try (Connection c = conexion()) {
            otorgante(c, escritura, "LUIS MORA", cedula);
        }
        JP_UAFE p = panel(1);
        // Sets the chosen deed directly instead of clicking a row of the deeds table.
        p.nroEscrituraSeleccionada = escritura;
        p.listarIntervinientes();
        JTable t = p.tbl_otorgantes;
        // A single click on column 9 of the first grantor row opens the edit dialog.
        PruebaDialogos.clic(t, 0, 9, 1);
        JD_Editar_Intervinientes_UAFE jd = PruebaDialogos.ventana(JD_Editar_Intervinientes_UAFE.class);
        JComboBox<?> tii = PruebaDialogos.campo(jd, "cbx_tipo_identificacion");
        // Waits up to 5 s (50 × 100 ms) for the dialog to enable its combos before choosing.
        for (int i = 0; i < 50 && !tii.isEnabled(); i++) {
            Thread.sleep(100);
        }
        // The choices and the save run together on the event thread, as user input would.
        SwingUtilities.invokeAndWait(() -> {
            try {
                elegir(PruebaDialogos.campo(jd, "cbx_tipo_identificacion"), "C");
                elegir(PruebaDialogos.campo(jd, "cbx_nacionalidad"), "COL");
                elegir(PruebaDialogos.campo(jd, "cbx_papel_interviniente"), "O");
                ((javax.swing.AbstractButton) PruebaDialogos.campo(jd, "btn_guardar")).doClick();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // Waits for the dialog to close and for queued events, so the table has been refreshed
        // before it is read.
        PruebaDialogos.cerrada(jd);
        assertEquals("C|COL|O", SesionPrueba.consultar("SELECT CONCAT_WS('|', mtc_clm_tipo_ide, mtc_clm_nacionalidad_cod, "
                + "mtc_clm_papel_cod) FROM mtc_tbl_otorgantes WHERE mtc_clm_nro_escritura = ?", escritura));
        // Column 6 shows the nationality name for the stored code COL.
        assertEquals("COLOMBIANA", p.tbl_otorgantes.getModel().getValueAt(0, 6));
    }

    /**
     * Matches by catalog code. If no item matches, the selection stays as it was; if several
     * match, the last one wins.
     */
    static void elegir(JComboBox<?> combo, String codigo) {
        for (int i = 0; i < combo.getItemCount(); i++) {
            if (codigo.equals(((Mtc_tbl_catalogo) combo.getItemAt(i)).getMtc_clm_codigo())) {
                combo.setSelectedIndex(i);
            }
        }
    }

    @Test
    void generarArchivos_escribeCabeceraDetalleYPaquete() throws Exception {
        String escritura = "2100" + unico() + "P00";
        // A fresh temporary folder; the "reportes" subfolder under it does not exist yet.
        Path carpeta = Files.createTempDirectory("uafe");
        JP_UAFE p = panel(7);
        Mtc_clase_estaticos.ruta_archivos_uafe = carpeta.resolve("reportes").toString();
        Mtc_clase_estaticos.nombre_archivo_detalle_uafe = "DETALLE";
        Mtc_clase_estaticos.nombre_archivo_cabecera_uafe = "CABECERA";
        Mtc_clase_estaticos.nombre_archivo_final_uafe = "RESU";
        Mtc_clase_estaticos.codigo_registro_uafe = "N0101";
        Mtc_clase_estaticos.usuario_uafe = "notaria1";
        try (Connection c = conexion()) {
            Mtc_tbl_uafe m = new Mtc_tbl_uafe();
            // Operation "C" stores a new UAFE row, and CRUD_UAFE must report one row affected.
            m.setOp("C");
            m.setId_notaria(Mtc_clase_estaticos.id_notaria);
            m.setMtc_clm_nro_escritura(escritura);
            m.setMtc_clm_cod_nro_escritura(escritura);
            m.setMtc_clm_fecha_emision(java.sql.Date.valueOf(AÑO + "-07-15"));
            m.setMtc_clm_codigo_tramite(1);
            m.setMtc_clm_detalle("COMPRAVENTA");
            m.setMtc_clm_valor_municipal(20000);
            m.setMtc_clm_valor_contractual(25000);
            m.setMtc_clm_tipo_bien("1");
            m.setMtc_clm_direccion_bien("AV. LOJA 1-2");
            m.setMtc_clm_cod_canton_bien("101");
            m.setMtc_clm_estado_escritura("OTORGADA");
            assertEquals(1, Mtc_tbl_uafe_Controlador.CRUD_UAFE(c, m));
            otorgante(c, escritura, "LUIS MORA", "0102030405");
        }
        // Reads the month's stored UAFE rows and writes the header, the detail and the zip under
        // ruta_archivos_uafe.
        p.generarArchivos();

        File dir = carpeta.resolve("reportes").toFile();
        // The header holds the registry code, the user, the period as year followed by 07, then 1,
        // 1 and the two amounts, and ends with CRLF.
        assertEquals("N0101|notaria1|" + AÑO + "07|1|1|20000|25000\r\n",
                Files.readString(new File(dir, "CABECERA.txt").toPath(), StandardCharsets.UTF_8));
        String detalle = Files.readString(new File(dir, "DETALLE.txt").toPath(), StandardCharsets.UTF_8);
        // One deed line followed by its grantor; the grantor's unset codes leave empty fields
        // between the bars.
        assertEquals(escritura + "|" + escritura + "|" + AÑO + "-07-15|1|COMPRAVENTA|20000|25000|1|AV. LOJA 1-2|101|OTORGADA"
                + "||0102030405|LUIS MORA|||\r\n", detalle);
        List<String> entradas = new ArrayList<>();
        try (ZipFile zip = new ZipFile(new File(dir, "RESU.zip"))) {
            zip.stream().forEach(e -> entradas.add(e.getName()));
        }
        // The zip named after nombre_archivo_final_uafe holds exactly the two text files, in this
        // order.
        assertEquals(List.of("CABECERA.txt", "DETALLE.txt"), entradas);
        // The folder exists because generarArchivos created it.
        assertTrue(dir.isDirectory());
        assertFalse(detalle.contains("null"));
    }
}
