/*
 * Holds the application's shared state as public static fields, grouped by concern: the logged-in
 * user and notary office, electronic-invoice processing settings (XML directories, certificate,
 * environment), archive directories, UAFE report settings, document and folio formatting, and
 * cached lists. Several groups have a limpiar method that resets them to zero, empty string, null
 * or an empty list. A few helpers derive values from these fields: the user type, the process
 * letter, the full user name and a payment-form label. Nothing here is synchronized; only
 * cerrarFormularioNotificaciones is volatile.
 */
package Modelo;

import java.awt.Color;
import java.awt.Component;
import java.sql.Blob;
import java.util.ArrayList;
import java.util.List;

public class Mtc_clase_estaticos {
   
    public static boolean MODO_PRUEBAS = false;

    /**
     * Resets the login fields to 0, empty string or null. It does not touch
     * organizacion_encontrada, the two catalogo_sri lists, enlace_cj, super_usuario or mod_amf, so
     * this method alone does not clear them on a new login.
     */
    public static void limpiarDatosEstaticosInicioSesion() {
        id_usuario = 0;
        id_notaria = 0;
        organizacion = "";
        rol_usuario = "";
        imprimir_archivos = 0;
        nombres_usuario = "";
        apellidos_usuario = "";
        nombre_notaria = "";
        nombre_notario = "";
        cargo_notario = "";
        cargo_notario_suplente = "";
        nombre_notario_suplente = "";
        ruc_notaria = "";
        telefono_notaria = "";
        direccion_notaria = "";
        provincia = "";
        canton = "";
        parroquia = "";
        notario_activo = 0;
        sitio_web = "";
        ruta_logo = "";
        imagen_logo = null;
    }

    public static int id_usuario = 0;
    public static int id_notaria = 0;
    public static String organizacion = "";
    public static boolean organizacion_encontrada = true;
    public static String nombres_usuario = "";
    public static String apellidos_usuario = "";
    public static String rol_usuario = "";
    public static int imprimir_archivos = 0;
    public static String nombre_notaria = "";
    public static String nombre_notario = "";
    public static String cargo_notario = "";
    public static String nombre_notario_suplente = "";
    public static String cargo_notario_suplente = "";
    public static String ruc_notaria = "";
    public static String telefono_notaria = "";
    public static String direccion_notaria = "";
    public static String provincia = "";
    public static String canton = "";
    public static String parroquia = "";
    public static int notario_activo = 0;
    public static String sitio_web = "";
    public static String ruta_logo = "";
    public static Blob imagen_logo = null;
    public static List<List<String>> catalogo_sri_usuarios = new ArrayList<>();
    public static List<List<String>> catalogo_sri_adm = new ArrayList<>();

    /**
     * These three have no initializer: enlace_cj and mod_amf start as null and super_usuario as 0.
     * Reading mod_amf into a boolean before it is assigned throws a NullPointerException on
     * unboxing.
     */
    public static String enlace_cj;
    public static int super_usuario;
    public static Boolean mod_amf;

    public static int existe_proceso = 0;
    /**
     * The three process flags use 1 for selected; tipoProceso turns them into the letter A, B or
     * C.
     */
    public static int proceso_leer_xml_generados = 0;
    public static int proceso_leer_xml_autorizados = 0;
    public static int proceso_facturacion_electronica = 0;
    public static String directorio_xml_generados = "";
    public static String directorio_xml_firmados = "";
    public static String directorio_xml_autorizados = "";
    public static String directorio_xml_leidos = "";
    public static int proceso_manual = 0;
    public static int proceso_automatico = 0;
    public static int autorizacion_automatica = 0;
    public static int envio_ride = 0;
    public static int proceso_iniciado = 0;
    public static int reemplazar_temporales = 0;
    public static String tipo_proceso;
    /**
     * The signing routine picks the test endpoints for 2 and the production endpoints for 3; the
     * default 0, or any other value, leaves both endpoint URLs empty.
     */
    public static int ambiente = 0;
    public static String directorio_xml_enviados = "";
    public static String directorio_xml_rechazados = "";
    public static String directorio_xml_no_autorizados = "";
    /**
     * The signing routine joins directorio_certificado, File.separatorChar and nombre_certificado
     * into the PKCS12 path, and passes clave_certificado as its password.
     */
    public static String directorio_certificado = "";
    public static String nombre_certificado = "";
    public static String clave_certificado = "";
    public static String emisor_certificado = "";
    public static String directorio_ride_pdf = "";
    public static int descargar_ride = 0;

    /**
     * Resets the processing settings to 0 or empty string and leaves existe_proceso unchanged.
     * Afterwards tipoProceso returns null, because none of the three flags is 1.
     */
    public static void limpiarDatosEstaticosProcesamientoEquipo() {
        proceso_leer_xml_generados = 0;
        proceso_leer_xml_autorizados = 0;
        proceso_facturacion_electronica = 0;
        directorio_xml_generados = "";
        directorio_xml_firmados = "";
        directorio_xml_autorizados = "";
        directorio_xml_leidos = "";
        proceso_manual = 0;
        proceso_automatico = 0;
        autorizacion_automatica = 0;
        envio_ride = 0;
        proceso_iniciado = 0;
        reemplazar_temporales = 0;
        tipo_proceso = "";
        ambiente = 0;
        directorio_xml_enviados = "";
        directorio_xml_rechazados = "";
        directorio_xml_no_autorizados = "";
        directorio_certificado = "";
        nombre_certificado = "";
        clave_certificado = "";
        emisor_certificado = "";
        directorio_ride_pdf = "";
        descargar_ride = 0;
    }

    /**
     * These four have no initializer and stay null until limpiarDatosEstaticosDirectoriosArchivo
     * sets them to empty strings or other code assigns them.
     */
    public static String directorios_pdf_antiguos;
    public static String directorios_pdf_cnj;
    public static String fecha_maxima_de_consulta;
    public static String fecha_minima_de_consulta;

    public static void limpiarDatosEstaticosDirectoriosArchivo() {
        directorios_pdf_antiguos = "";
        directorios_pdf_cnj = "";
        fecha_maxima_de_consulta = "";
        fecha_minima_de_consulta = "";
    }

    /**
     * The UAFE fields, umbral_uafe included, are kept as strings and start as null until
     * limpiarDatosEstaticosUAFE or an assignment sets them.
     */
    public static String usuario_uafe;
    public static String codigo_registro_uafe;
    public static String nombre_archivo_detalle_uafe;
    public static String nombre_archivo_cabecera_uafe;
    public static String nombre_archivo_final_uafe;
    public static String umbral_uafe;
    public static String url_uafe;
    public static String ruta_archivos_uafe;

    public static void limpiarDatosEstaticosUAFE() {
        usuario_uafe = "";
        codigo_registro_uafe = "";
        nombre_archivo_detalle_uafe = "";
        nombre_archivo_cabecera_uafe = "";
        nombre_archivo_final_uafe = "";
        umbral_uafe = "";
        url_uafe = "";
        ruta_archivos_uafe = "";
    }

    public static int word = 0;//0 indica inactiva; 1 indica activa
    public static int logo = 0; //0 indica inactiva; 1 indica activa
    public static int logo_derecha = 0;
    public static int titulo = 0; //0 indica inactiva; 1 indica activa
    public static int titulo_negrita = 0;
    public static int detalle_negrita = 0;
    public static int intervinientes_negrita = 0;
    public static int firma_negrita = 0;
    /**
     * Line spacing and font size both default to 12. The page margins are decimal values stored as
     * text, so they must be parsed before any arithmetic.
     */
    public static int interlineado = 12;
    public static String fuente = "Arial";
    public static int escala_fuente = 12;
    public static String margen_superior = "2.5";
    public static String margen_inferior = "2.5";
    public static String margen_izquierdo = "2.5";
    public static String margen_derecha = "2.5";
    public static String directorio_razones = "";

    public static int folio_inicial = 0;
    public static int folio_final = 0;
    public static int nro_hojas_folio = 0;
    public static int escala_fuente_folio = 12;
    public static String fuente_folio = "Arial";
    public static String color_fuente_folio = "Negro";
    public static String estilo_fuente_folio = "Normal";
    public static String orden_folio = "Ascendente";

    public static int guias_folio = 0;
    public static int nro_caracteres_folio = 0;
    public static int ceros_izquierda_folio = 0;
    public static int psi_folio = 0;
    public static int psd_folio = 0;
    public static int pii_folio = 0;
    public static int pid_folio = 0;
    public static int pp_folio = 0;
    public static int coordenadas_x_folio = 0;
    public static int coordenadas_y_folio = 0;

    public static java.util.List<String> catalogo_paises = new ArrayList<>();

    /**
     * A 5 by 2 array of boxed Double, so every element is null until assigned; unboxing an
     * unassigned one throws a NullPointerException.
     */
    public static Double pstls_serv[][] = new Double[5][2];

    public static String colorRi = "";
    public static String colorRr = "";
    public static String colorSolidez = "";
    public static String colorCriticidad = "";

    public static int nroXmlLeidos = 0;
    public static List<Component> componentes = new ArrayList<>();

    public static boolean nuevaTarea = false;

    public static int nroColRi = 0;
    public static int nroColRr = 0;

    public static String sistema_activo = "";
    
    /**
     * Returns 1 only when sistema_activo equals "Gestión de Riesgos" exactly, accent and case
     * included; anything else, the empty default too, gives 2. sistema_activo must not be null,
     * since equals is called on it.
     */
    public static int tipoUsuario()
    {
        int usuario;
        if (sistema_activo.equals("Gestión de Riesgos")) {
            usuario = 1;
        } else {
            usuario = 2;
        }
        return usuario;
    }
    public static int importando_indice = 0;
    public static int importando_dd = 0;
    public static java.util.List<List<String>> ar_lista_resumen_empresas_fantasma = new ArrayList<>();
    public static java.util.List<List<String>> ar_lista_resumen_peps = new ArrayList<>();
    public static java.util.List<List<String>> ar_lista_resumen_onu = new ArrayList<>();
    public static java.util.List<List<String>> ar_lista_resumen_sentenciados = new ArrayList<>();

    /**
     * clear() empties the existing list objects instead of replacing them, so any other reference
     * to these lists also sees them empty.
     */
    public static void limpiarVariablesResumenDD() {
        ar_lista_resumen_empresas_fantasma.clear();
        ar_lista_resumen_peps.clear();
        ar_lista_resumen_onu.clear();
        ar_lista_resumen_sentenciados.clear();
    }

    /**
     * A write from one thread becomes visible to other threads reading it without a lock, which
     * plain static fields do not guarantee.
     */
    public volatile static boolean cerrarFormularioNotificaciones = false;

    public static boolean minimizar_items_menu = false;

    /**
     * A later match overwrites an earlier one, so C wins over B and B over A. For example, with
     * proceso_leer_xml_generados and proceso_facturacion_electronica both 1, it returns C. If no
     * flag is 1 it returns null. These letters are the ones Mtc_clase_hilo_leer_xml dispatches on.
     */
    public static String tipoProceso() {
        String tipoProceso = null;
        if (proceso_leer_xml_generados == 1) {
            tipoProceso = "A";
        }
        if (proceso_leer_xml_autorizados == 1) {
            tipoProceso = "B";
        }
        if (proceso_facturacion_electronica == 1) {
            tipoProceso = "C";
        }
        return tipoProceso;
    }

    public static String nombreUsuario() {
        return Mtc_clase_estaticos.nombres_usuario + " " + Mtc_clase_estaticos.apellidos_usuario;
    }

    public static int nroCaracteresCuenta = 0;
    public static String tipoToString = "";

    public static List<Mtc_tbl_sri_formas_de_pago> listaFormasDePago = new ArrayList<>();

    /**
     * Returns the description of the first entry whose code equals codigoSRI, or the fixed text
     * when nothing matches, including on an empty list. A null codigoSRI matches nothing. An entry
     * with a null code throws, since equals is called on it.
     */
    public static String conceptoFormaDePago(String codigoSRI) {
        return Mtc_clase_estaticos.listaFormasDePago.stream()
                .filter((lista) -> (lista.getMtc_clm_codigo().equals(codigoSRI)))
                .map((lista) -> lista.getMtc_clm_forma_de_pago())
                .findFirst().orElse("Forma de pago no encontrada");
    }
    
    public static String V_MINTECH, CORREO_MSUITE, CLAVE_CORREO_MSUITE, RUC_MSUITE;
    
    public static Color VERDE_CLARO = new Color(146, 208, 80);
    public static Color VERDE_OSCURO = new Color(0, 176, 80);
    public static Color AMARILLO = new Color(255, 255, 0);
    public static Color NARANJA = new Color(255, 192, 0);
    public static Color ROJO = new Color(255, 0, 0);
}
