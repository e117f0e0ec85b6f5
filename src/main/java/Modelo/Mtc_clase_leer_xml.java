package Modelo;

import Controlador.Mtc_tbl_clientes_configuracion_Controlador;
import Controlador.Mtc_tbl_cxc_Controlador;
import Controlador.Mtc_tbl_dashboard_Controlador;
import Controlador.Mtc_tbl_forma_de_pago_Controlador;
import Controlador.Mtc_tbl_movimientos_cajero_Controlador;
import Controlador.Mtc_tbl_registro_detalle_Controlador;
import Controlador.Mtc_tbl_registro_facturacion_Controlador;
import Controlador.Mtc_tbl_registro_informacion_adicional_Controlador;
import Controlador.Mtc_tbl_registro_total_impuestos_Control;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import logProperties.logProperties_2;

import org.apache.log4j.Logger;
import org.jespxml.JespXML;
import org.jespxml.excepciones.TagHijoNotFoundException;
import org.jespxml.modelo.Tag;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Clase responsable de la lectura y procesamiento de archivos XML de facturación electrónica.
 * 
 * Funcionalidades principales:
 * - Lectura de archivos XML autorizados por el SRI
 * - Procesamiento de facturas y notas de crédito
 * - Registro en base de datos de información tributaria
 * - Generación y envío de RIDE (PDF)
 * - Manejo de autorizaciones automáticas y manuales
 * - Integración con sistema UAFE
 * 
 * Proceso general:
 * 1. Localiza archivos XML en directorios específicos
 * 2. Lee y parsea el contenido XML (JespXML y DOM)
 * 3. Extrae información tributaria, detalles y totales
 * 4. Registra datos en base de datos
 * 5. Genera y envía documentos PDF (RIDE)
 * 6. Actualiza dashboard y contadores del sistema
 * 
 * Tipos de documentos soportados:
 * - Facturas (comprobantes de venta)
 * - Notas de crédito (comprobantes de devolución/descuento)
 */
public class Mtc_clase_leer_xml {
    // Conexión a base de datos para persistencia
    Mtc_clase_conexion conexion = new Mtc_clase_conexion();
    
    // Control del contador de XMLs leídos
    private boolean actualizar_tabla = false;           // Indica si se registró algún comprobante en la pasada
    /**
     * Only facturacionElectronica() sets this to false, and no code here sets it back to true.
     * After that method has run on an instance, autorizados() and generados() on the same instance
     * never bump nroXmlLeidos. That includes the autorizados() calls made from firmar_y_autorizar,
     * which leaves facturacionElectronica() to do its own single increment.
     */
    private boolean permiso_actualizar_tabla = true;    // Controla si está permitido incrementar el contador
    
    // Matrices para almacenar datos tributarios temporalmente durante el procesamiento
    List<List<String>> matrizTotalImpuestos = new ArrayList<>();  // Información de impuestos y totales
    /**
     * Each row holds the access key, invoice number, pago total, today's date and the SRI payment
     * code, in that order.
     */
    List<List<String>> matrizFormasDePago = new ArrayList<>();    // Métodos de pago de la factura
    /**
     * Each row holds the access key, invoice number, emission date text, field name and field
     * value, in that order.
     */
    List<List<String>> matrizInfoAdicional = new ArrayList<>();   // Campos adicionales del comprobante
    
    /**
     * Almacena el detalle del trámite UAFE.
     * Se usa cuando un detalle corresponde a un trámite que requiere reporte a la UAFE.
     * Vacío si el comprobante no corresponde a un trámite reportable.
     */
    String tramiteUAFE_OI_OS = "";

    /**
     * Indica si el cliente tiene autorización manual de comprobantes
     * (negación de la autorización automática de su configuración).
     */
    Boolean autManual = false;

    /**
     * Configuración específica del cliente actual.
     * Contiene parámetros como códigos SRI, tipos de forma de pago,
     * configuración de autorización automática, etc.
     */
    Mtc_tbl_clientes_configuracion configCliente;
    
    // Logger para registrar operaciones, errores y eventos del sistema
    private static final Logger LOG = logProperties_2.getLogger(Mtc_clase_leer_xml.class);
    /**
     * This static pool is shared by every instance and has two threads, so at most two RIDE
     * e-mails are sent at once. Further tasks queue. It is shut down only by
     * cerrarExecutorCorreo().
     */
    private static final ExecutorService envioCorreoExecutor = Executors.newFixedThreadPool(2);

    /**
     * Procesa los archivos XML ya autorizados por el SRI.
     * 
     * Proceso detallado:
     * 1. Verificar que existe un directorio configurado para archivos autorizados
     * 2. Escanear el directorio en busca de archivos XML
     * 3. Para cada archivo XML encontrado:
     *    a. Parsear el XML usando JespXML
     *    b. Verificar que el estado sea "AUTORIZADO"
     *    c. Extraer número y fecha de autorización
     *    d. Obtener el comprobante real desde el tag <comprobante>
     *    e. Validar que sea factura o nota de crédito
     *    f. Registrar información en base de datos
     *    g. Mover archivo a directorio de leídos
     * 4. Actualizar contadores del sistema
     */
    public void autorizados() {
        // PASO 1: Obtener el directorio configurado para archivos autorizados
        String dir_xml = Mtc_clase_estaticos.directorio_xml_autorizados;
        
        // Validar que el directorio esté configurado
        if (!"".equals(dir_xml) && dir_xml != null) {
            // PASO 2: Configurar escaneo del directorio
            String directorio = Mtc_clase_estaticos.directorio_xml_autorizados;
            File archivo = new File(directorio);
            
            // Filtrar solo archivos XML usando filtro personalizado
            String[] listaArchivos = archivo.list(new Mtc_clase_filtro_xml(".xml"));
            
            // PASO 3: Procesar cada archivo XML encontrado
            if (listaArchivos.length > 0) {
                // This is reset once per pass. nroXmlLeidos goes up at most once per pass, not
                // once per file.
                actualizar_tabla = false; // Resetear flag de actualización
                
                for (String nombreArchivo : listaArchivos) {
                    // Pausa de un segundo entre archivos
                    esperarUnSegundo();
                    
                    // Crear objeto File para el archivo actual
                    archivo = new File(directorio, nombreArchivo);
                    
                    // VALIDACIÓN: Verificar que el XML contenga datos
                    if (!xmlVacio(archivo)) {
                        // Manejar errores de lectura y parsing
                        try {
                            // Crear parser JespXML para leer el archivo
                            JespXML jxml = new JespXML(archivo);
                            Tag archivo_xml_autorizado = jxml.leerXML();
                            
                            // PASO 4: Validar estado de autorización
                            // Obtener el tag <estado> del XML autorizado
                            Tag estado;
                            try {
                                estado = archivo_xml_autorizado.getTagHijoByName("estado");
                            } catch (TagHijoNotFoundException e) {
                                // Si no tiene tag estado, se considera inválido
                                estado = null;
                            }
                            
                            // Solo procesar si el estado es "AUTORIZADO"
                            if (estado != null && "AUTORIZADO".equals(estado.getContenido())) {
                                // PASO 5: Extraer información de autorización
                                Tag nroAutorizacion = archivo_xml_autorizado.getTagHijoByName("numeroAutorizacion");
                                // A missing numeroAutorizacion, fechaAutorizacion or comprobante
                                // tag throws TagHijoNotFoundException into the outer catch.
                                // Nothing is registered and the file is left in the directory.
                                Tag fechaAutorizacion = archivo_xml_autorizado.getTagHijoByName("fechaAutorizacion");
                                
                                // Crear objeto de registro de facturación con datos básicos
                                Mtc_tbl_registro_facturacion m = new Mtc_tbl_registro_facturacion();
                                m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                                m.setMtc_clm_id_usuario(Mtc_clase_estaticos.id_usuario);
                                m.setMtc_clm_estado(estado.getContenido());
                                m.setMtc_clm_nro_autorizacion(nroAutorizacion.getContenido());
                                m.setMtc_clm_fecha_autorizacion(fechaAutorizacion.getContenido());
                                m.setMtc_clm_nombre_archivo_xml(nombreArchivo);
                                m.setMtc_clm_directorio_destino(Mtc_clase_estaticos.directorio_xml_leidos);
                                
                                // PASO 6: Extraer el comprobante real (CDATA)
                                // El comprobante real está envuelto en CDATA dentro del tag <comprobante>
                                Tag comprobante = archivo_xml_autorizado.getTagHijoByName("comprobante");
                                String cdata = comprobante.getContenido();
                                
                                // Parsear el comprobante interno usando DOM
                                DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                                // With this feature set, any DOCTYPE makes parse() throw
                                // SAXException. That exception is logged by the outer catch, and
                                // the file stays in place.
                                dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                                DocumentBuilder db = dbf.newDocumentBuilder();
                                InputSource is = new InputSource();
                                is.setCharacterStream(new StringReader(cdata));
                                Document doc = db.parse(is);
                                doc.getDocumentElement().normalize();
                                
                                // PASO 7: Identificar tipo de comprobante
                                Node tipoComprobante = doc.getFirstChild();
                                // Files whose comprobante root is neither factura nor notaCredito
                                // are not registered and not moved, so they are picked up again on
                                // every pass. The same applies when estado is missing or is not
                                // "AUTORIZADO".
                                boolean flag_registrar = false;
                                
                                // Solo procesar facturas y notas de crédito
                                if ("factura".equals(tipoComprobante.getNodeName()) || 
                                    "notaCredito".equals(tipoComprobante.getNodeName())) {
                                    flag_registrar = true;
                                    // Extraer todos los datos del comprobante
                                    leer_factura(doc, tipoComprobante.getNodeName(), m);
                                }
                                
                                // PASO 8: Registrar en base de datos
                                if (flag_registrar) {
                                    // One connection is opened per file. The helpers below use
                                    // conexion.getConexion(), so they must run before the finally
                                    // block closes it.
                                    conexion.establecerConexion();
                                    boolean error_bd = false;
                                    try {
                                        // When a temporary record is replaced (the call returns
                                        // non-zero), only the RIDE is handled. Details, taxes,
                                        // payments and extra info read by leer_factura() are not
                                        // stored, and limpiarVariables() discards them.
                                        if (Mtc_clase_estaticos.reemplazar_temporales == 1) {
                                            // Intentar reemplazar el registro temporal
                                            if (Mtc_tbl_registro_facturacion_Controlador
                                                    .reemplazar_temporal(conexion.getConexion(), m) == 0) {
                                                // Si no se reemplazó, registrar nuevo
                                                registrarFactura(doc, m, tipoComprobante);
                                            } else {
                                                // Registro reemplazado, enviar RIDE si está habilitado
                                                if (Mtc_clase_estaticos.envio_ride == 1) {
                                                    if (m.getMtc_clm_email_cliente() != null) {
                                                        if (!"".equals(m.getMtc_clm_email_cliente())) {
                                                            // This is the only asynchronous send;
                                                            // registrarFactura() sends on the caller thread. The
                                                            // task may run after the file has been moved and the
                                                            // connection closed. m is a new object for each
                                                            // file, so the lambda's copy is not reused. After
                                                            // cerrarExecutorCorreo() the executor rejects new
                                                            // tasks.
                                                            envioCorreoExecutor.execute(() -> enviarRide(m));
                                                        } else {
                                                            System.out.println("Email vacío no fue enviado");
                                                        }
                                                    } else {
                                                        System.out.println("Email null no fue enviado");
                                                    }
                                                } else {
                                                    System.out.println("Envío ride no está activado");
                                                    System.out.println("Descargar ride?: " + Mtc_clase_estaticos.descargar_ride);
                                                    // Si está habilitado, generar PDF del RIDE
                                                    if (Mtc_clase_estaticos.descargar_ride == 1) {
                                                        generarRide(doc);
                                                    }
                                                }
                                            }
                                            // This is set whether the temporary record was
                                            // replaced or newly registered.
                                            actualizar_tabla = true;
                                        } else {
                                            // PROCESO NORMAL: Registrar nuevo comprobante
                                            // Registrar directamente sin verificar duplicados
                                            registrarFactura(doc, m, tipoComprobante);
                                            actualizar_tabla = true;
                                        }
                                    } catch (SQLException ex) {
                                        // Error en la base de datos
                                        java.util.logging.Logger.getLogger(Mtc_clase_leer_xml.class.getName())
                                                .log(Level.SEVERE, null, ex);
                                        LOG.error(ex);
                                        error_bd = true;
                                    } finally {
                                        conexion.cerrarConexion();
                                    }
                                    
                                    // PASO 9: Mover archivo a directorio de leídos
                                    // After a database error the file stays, so the next pass retries it.
                                    if (!error_bd) {
                                        Mtc_clase_enviar_reportes.mover_archivo(new File(directorio, nombreArchivo).getPath(), 
                                                                               Mtc_clase_estaticos.directorio_xml_leidos);
                                    }
                                }
                            }
                        } catch (ParserConfigurationException | SAXException | IOException 
                               | TagHijoNotFoundException ex) {
                            // Error en el procesamiento del XML
                            java.util.logging.Logger.getLogger(Mtc_clase_leer_xml.class.getName())
                                    .log(Level.SEVERE, null, ex);
                            LOG.error(ex);
                        }
                    } else {
                        // Archivo XML vacío - eliminarlo
                        archivo.delete();
                        System.out.println("xml eliminado.");
                    }
                    
                    // Limpiar variables para el siguiente archivo
                    limpiarVariables();
                }
                
                // PASO 10: Actualizar contador global de XMLs leídos
                if ((actualizar_tabla) && (permiso_actualizar_tabla)) {
                    Mtc_clase_estaticos.nroXmlLeidos++;
                }
            }
        }
    }

    /**
     * Método auxiliar para registrar una factura completa en la base de datos.
     * Coordina el registro de todos los componentes del comprobante:
     * - Datos principales de facturación
     * - Detalles/artículos de la factura
     * - Totales de impuestos
     * - Formas de pago
     * - Información adicional
     * - Datos para dashboard
     * 
     * @param doc XML Document parseado del comprobante
     * @param m Objeto con datos de registro de facturación
     * @param tipoComprobante Nodo raíz del comprobante (factura/notaCredito)
     * @throws SQLException Si hay error en operaciones de base de datos
     */
    private void registrarFactura(Document doc, Mtc_tbl_registro_facturacion m, Node tipoComprobante)
            throws SQLException {
        // PASO 1: Registrar datos principales de facturación
        if (Mtc_tbl_registro_facturacion_Controlador
                .registrar_facturacion(conexion.getConexion(), m) == 1) {
            
            // PASO 2: Registrar detalles y items individuales
            registrar_detalles(doc, m.getMtc_clm_clave_acceso(), m.getMtc_clm_nro_factura(), 
                    m.getMtc_clm_nro_escritura(), m.getMtc_clm_fecha_emision(), m.getMtc_clm_cod_doc());
            
            // PASO 3: Registrar totales de impuestos (IVA, etc.)
            registrarTotalImpuestos();
            
            // PASO 4: Manejo específico para notas de crédito
            if ("notaCredito".equals(tipoComprobante.getNodeName())) {
                registrarIndicadorNC(m);
                registrarPosibleEliminacionCXC(m);  // Evaluar eliminación de cuentas por cobrar
            }
            
            // PASO 5: Manejo específico para facturas
            if ("factura".equals(tipoComprobante.getNodeName())) {
                comprobarExistenciaNC(m);           // Verificar si existe NC relacionada
                // configCliente is only loaded by generados() and facturacionElectronica(). When
                // autorizados() runs on its own, configCliente is null here, so every payment is
                // stored with its own SRI code. When autorizados() is reached through
                // firmar_y_autorizar, the first file still sees the configuration of the outer
                // file until the first limpiarVariables() runs.
                registrarFormasDePago();            // Registrar métodos de pago
            }
            
            // PASO 6: Registrar información adicional y campos personalizados
            registrarInformacionAdicional();
            
            // PASO 7: Actualizar dashboard con contadores
            actualizarDashboard(m, tipoComprobante);
            
            // PASO 8: Proceso especial para UAFE (si aplica)
            if (!"".equals(tramiteUAFE_OI_OS)) {
                // Si el comprobante corresponde a un trámite UAFE, buscar OI y OS relacionadas
                Mtc_AR_Buscar_OI_OS ar = new Mtc_AR_Buscar_OI_OS();
                // java.sql.Date.toString() gives the date as yyyy-MM-dd.
                ar.buscar_OI_OS(m.getMtc_clm_identificacion_com(), m.getMtc_clm_razon_social_com(),
                        m.getMtc_clm_nro_escritura(), tramiteUAFE_OI_OS, 
                        m.getMtc_clm_fecha_emision().toString(), m.getMtc_clm_nro_factura());
            }
            
            // PASO 9: Envío automático de RIDE por email (si está habilitado)
            if (Mtc_clase_estaticos.envio_ride == 1) {
                // Enviar PDF del RIDE al email del cliente
                if (m.getMtc_clm_email_cliente() != null) {
                    if (!"".equals(m.getMtc_clm_email_cliente())) {
                        enviarRide(m);
                    } else {
                        System.out.println("Email vacío no fue enviado");
                    }
                } else {
                    System.out.println("Email null no fue enviado");
                }
            } else {
                System.out.println("Envío ride no está activado");
            }
        }
    }

    /**
     * Procesa los archivos XML generados pero aún no autorizados por el SRI.
     * Registra la información tributaria en BD y mueve el archivo al directorio de leídos.
     */
    public void generados() {
        String directorio = Mtc_clase_estaticos.directorio_xml_generados;
        
        if (!"".equals(directorio) && directorio != null) {
            File archivo;
            archivo = new File(directorio);
            String[] listaArchivos = archivo.list(new Mtc_clase_filtro_xml(".xml"));
            
            if (listaArchivos.length > 0) {
                actualizar_tabla = false;
                
                for (String nombreArchivo : listaArchivos) {
                    esperarUnSegundo();
                    
                    // Crear objeto File para el archivo de la iteración actual
                    archivo = new File(directorio, nombreArchivo);

                    // Si el xml no es null (contiene algo)
                    if (!xmlVacio(archivo)) {
                        // Obtener configuracion del cliente
                        configCliente = obtenerConfiguracionCliente(ideCliente(archivo));

                        // Obtener autorización manual
                        if (configCliente.getMtc_clm_autorizacion_automanica() != null) {
                            // A null setting leaves autManual false, which means automatic
                            // authorisation.
                            autManual = !configCliente.getMtc_clm_autorizacion_automanica();
                        }

                        // boolean mover_xml, string dir_origen, string dir_destino
                        leerXMLgenerados(archivo, nombreArchivo, true, directorio, Mtc_clase_estaticos.directorio_xml_leidos);
                    } else {
                        // Eliminar xml
                        archivo.delete();
                        System.out.println("xml eliminado.");
                    }

                    limpiarVariables();
                }

                if ((actualizar_tabla == true) && (permiso_actualizar_tabla == true)) {
                    Mtc_clase_estaticos.nroXmlLeidos++;
                }
            }

        }
    }

    private void leerXMLgenerados(File archivo, String nombreArchivo, boolean mover_xml, String dir_origen, String dir_destino) {
        try {
            Mtc_tbl_registro_facturacion m = new Mtc_tbl_registro_facturacion();
            m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
            m.setMtc_clm_id_usuario(Mtc_clase_estaticos.id_usuario);
            // Unauthorised comprobantes are stored with these fixed placeholder values for estado,
            // authorisation number and authorisation date.
            m.setMtc_clm_estado("NO AUTORIZADA");
            m.setMtc_clm_nro_autorizacion("0");
            m.setMtc_clm_fecha_autorizacion("0");
            m.setMtc_clm_nombre_archivo_xml(nombreArchivo);
            m.setMtc_clm_directorio_destino(dir_destino);
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document doc = db.parse(archivo);

            Node tipoComprobante = doc.getFirstChild();
            boolean flag_registrar = false;

            if ("factura".equals(tipoComprobante.getNodeName()) || "notaCredito".equals(tipoComprobante.getNodeName())) {
                flag_registrar = true;
                leer_factura(doc, tipoComprobante.getNodeName(), m);
            }

            // Only factura and notaCredito files are moved or deleted. Any other root element
            // leaves the file in the source directory, and it is read again on the next pass.
            if (flag_registrar) {
                conexion.establecerConexion();
                boolean error_bd = false;
                try {
                    if (Mtc_tbl_registro_facturacion_Controlador
                            .registrar_facturacion(conexion.getConexion(), m) == 1) {
                        // registro de factura
                        registrar_detalles(doc, m.getMtc_clm_clave_acceso(), m.getMtc_clm_nro_factura(), m.getMtc_clm_nro_escritura(),
                                m.getMtc_clm_fecha_emision(), m.getMtc_clm_cod_doc());
                        // registro de total de impuestos de la factura
                        registrarTotalImpuestos();

                        // cuando una factura es nota de credito
                        if ("notaCredito".equals(tipoComprobante.getNodeName())) {
                            registrarIndicadorNC(m);
                            registrarPosibleEliminacionCXC(m);
                        }

                        // cuando una factura no es nota de crédito
                        if ("factura".equals(tipoComprobante.getNodeName())) {
                            comprobarExistenciaNC(m);
                            registrarFormasDePago();
                            // Manual authorisation is recorded only here, and only for facturas.
                            // autorizados() never records it.
                            if (autManual) {
                                registrarAutorizacionManual(m);
                            }
                        }

                        // registar información adicional
                        registrarInformacionAdicional();
                        // actualizar dashboard en base de datos
                        actualizarDashboard(m, tipoComprobante);

                        // si es tramite_uafe
                        if (!"".equals(tramiteUAFE_OI_OS)) {
                            // Buscar OI y OS
                            Mtc_AR_Buscar_OI_OS ar = new Mtc_AR_Buscar_OI_OS();
                            ar.buscar_OI_OS(m.getMtc_clm_identificacion_com(), m.getMtc_clm_razon_social_com(),
                                    m.getMtc_clm_nro_escritura(), tramiteUAFE_OI_OS, m.getMtc_clm_fecha_emision().toString(),
                                    m.getMtc_clm_nro_factura());
                        }

                        // Unlike autorizados(), the flag is set only when the main record was
                        // inserted.
                        actualizar_tabla = true;
                    }
                } catch (SQLException ex) {
                    java.util.logging.Logger.getLogger(Mtc_clase_leer_xml.class.getName())
                            .log(Level.SEVERE, null, ex);
                    LOG.error(ex);
                    error_bd = true;
                } finally {
                    conexion.cerrarConexion();
                }

                // Mover XML al directorio destino
                if (!error_bd && mover_xml) {
                    // As in autorizados(), after a database error the file stays, so the next pass
                    // retries it. A result other than 1 (already registered) still moves or deletes it.
                    Mtc_clase_enviar_reportes.mover_archivo(new File(dir_origen, nombreArchivo).getPath(),
                            dir_destino);
                } else if (!error_bd) { // borrar xml (cuando el xml fue autorizado mediante libreria)
                    archivo.delete();
                }
            }

        } catch (ParserConfigurationException | SAXException | IOException ex) {
            java.util.logging.Logger.getLogger(Mtc_clase_leer_xml.class.getName())
                    .log(Level.SEVERE, null, ex);
            LOG.error(ex);
        }
    }

    /**
     * This returns 0 when the catalogue has no match or the query fails. Any non-zero value marks
     * the detail as UAFE.
     */
    private int codigoUafe(String descripcion) {
        int codigo = 0;

        Mtc_tbl_catalogo m = new Mtc_tbl_catalogo();
        m.setMtc_clm_descripcion(descripcion.trim());

        Mtc_tbl_catalogo_Banco mb = new Mtc_tbl_catalogo_Banco();
        ResultSet rs = null;
        try {
            rs = mb.codigoDetalleUAFE(conexion.getConexion(), m);
            if (rs.next()) {
                codigo = rs.getInt("mtc_clm_codigo");
            }
        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(Mtc_clase_leer_xml.class.getName())
                    .log(Level.SEVERE, null, ex);
            LOG.error(ex);
        } finally {
            try {
                if (rs != null) {
                    rs.close();
                }
            } catch (SQLException ex) {
                java.util.logging.Logger.getLogger(Mtc_clase_leer_xml.class.getName())
                        .log(Level.SEVERE, null, ex);
                LOG.error(ex);
            }
        }

        return codigo;
    }

    private void leer_factura(Document document, String tipoComprobante, Mtc_tbl_registro_facturacion m) {
        leer_informacion_tributaria(document, m);
        leer_infoFactura(document, tipoComprobante, m);
    }

    private void leer_informacion_tributaria(Document document, Mtc_tbl_registro_facturacion m) {

        NodeList infoTributaria = document.getElementsByTagName("infoTributaria");
        Node nodo = infoTributaria.item(0);
        Element element = (Element) nodo;

        // Every tag read here must exist. A missing one makes item(0) null, and getTextContent()
        // throws NullPointerException, which no caller catches.
        m.setMtc_clm_ambiente(element.getElementsByTagName("ambiente").item(0).getTextContent());
        m.setMtc_clm_tipo_emision(element.getElementsByTagName("tipoEmision").item(0).getTextContent());
        m.setMtc_clm_razon_social(element.getElementsByTagName("razonSocial").item(0).getTextContent());
        m.setMtc_clm_nombre_comercial(element.getElementsByTagName("nombreComercial").item(0).getTextContent());
        m.setMtc_clm_ruc(element.getElementsByTagName("ruc").item(0).getTextContent());
        m.setMtc_clm_clave_acceso(element.getElementsByTagName("claveAcceso").item(0).getTextContent());
        m.setMtc_clm_cod_doc(element.getElementsByTagName("codDoc").item(0).getTextContent());

        String estab = element.getElementsByTagName("estab").item(0).getTextContent();
        String ptoEmi = element.getElementsByTagName("ptoEmi").item(0).getTextContent();
        String secuencial = element.getElementsByTagName("secuencial").item(0).getTextContent();
        // Each part is kept as written, including leading zeros. For example, "001", "002" and
        // "000000123" give "001-002-000000123".
        m.setMtc_clm_nro_factura(estab + "-" + ptoEmi + "-" + secuencial);

        m.setMtc_clm_direccion_notaria(element.getElementsByTagName("dirMatriz").item(0).getTextContent());

    }

    private void leer_infoFactura(Document document, String tipoComprobante,
            Mtc_tbl_registro_facturacion m) {
        NodeList info = null;

        if ("factura".equals(tipoComprobante)) {
            info = document.getElementsByTagName("infoFactura");
        } else if ("notaCredito".equals(tipoComprobante)) {
            info = document.getElementsByTagName("infoNotaCredito");
        }

        Node nodo = info.item(0);
        Element element = (Element) nodo;

        // fecha emisión input tipo "date"
        java.util.Date fecha_emision_date = Mtc_clase_fecha.ParseFechaDiaMesAño(element
                .getElementsByTagName("fechaEmision").item(0).getTextContent());

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String fecha_emision = sdf.format(fecha_emision_date);
        m.setMtc_clm_fecha_emision(new java.sql.Date(Mtc_clase_fecha.ParseFechaAñoMesDia(fecha_emision).getTime()));
        // Año y mes de emisión (usados en el dashboard)
        LocalDate fechaLocal = fecha_emision_date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
        m.setAnioEmision(fechaLocal.getYear());
        m.setMesEmision(fechaLocal.getMonthValue());

        m.setMtc_clm_obligado_contabilidad(
                element.getElementsByTagName("obligadoContabilidad").item(0).getTextContent());

        // cuando es nota de crédito -------------
        if ("notaCredito".equals(tipoComprobante)) {
            m.setMtc_clm_codDocModificado(element.getElementsByTagName("codDocModificado").item(0).getTextContent());
            m.setMtc_clm_numDocModificado(element.getElementsByTagName("numDocModificado").item(0).getTextContent());

            // fecha emisión doc sustento input tipo "date"
            java.util.Date fecha_emision_doc_sustento = Mtc_clase_fecha.ParseFechaDiaMesAño(element
                    .getElementsByTagName("fechaEmisionDocSustento").item(0).getTextContent());

            SimpleDateFormat sdfdocsustento = new SimpleDateFormat("yyyy-MM-dd");
            String fecha_emision_docSustento = sdfdocsustento.format(fecha_emision_doc_sustento);
            m.setMtc_clm_fechaEmisionDocSustento(new java.sql.Date(Mtc_clase_fecha
                    .ParseFechaAñoMesDia(fecha_emision_docSustento).getTime()));
        }
        // ----------------------------------------------------

        m.setMtc_clm_tipo_ide_com(
                element.getElementsByTagName("tipoIdentificacionComprador").item(0).getTextContent());
        m.setMtc_clm_razon_social_com(element.getElementsByTagName("razonSocialComprador").item(0).getTextContent());
        m.setMtc_clm_identificacion_com(
                element.getElementsByTagName("identificacionComprador").item(0).getTextContent());

        if ("factura".equals(tipoComprobante)) {
            m.setMtc_clm_direccion_com(getTagDirComValue(element, "direccionComprador"));
            m.setMtc_clm_total_descuento(element.getElementsByTagName("totalDescuento").item(0).getTextContent());
        }

        m.setMtc_clm_total_sin_imp(element.getElementsByTagName("totalSinImpuestos").item(0).getTextContent());

        // totalImpuesto (IVAs) ---------------------------------
        NodeList listaTotalImpuesto = document.getElementsByTagName("totalImpuesto");
        // These defaults cover brackets that are absent. In this method iva_12, valor_iva_12,
        // iva_14 and valor_iva_14 are never set to anything but "0".
        m.setMtc_clm_iva_0("0");
        m.setMtc_clm_iva_12("0");
        m.setMtc_clm_valor_iva_12("0");
        m.setMtc_clm_iva_14("0");
        m.setMtc_clm_valor_iva_14("0");
        m.setMtc_clm_no_objeto_imp("0");
        m.setMtc_clm_excento_iva("0");

        for (int i = 0; i < listaTotalImpuesto.getLength(); i++) {
            Node nodo_listaTotalImpuesto = listaTotalImpuesto.item(i);

            // For codigo "2" the row is: access key, invoice number, codigo, codigoPorcentaje,
            // descuentoAdicional, baseImponible, valor, total and emission date (indexes 0 to 8,
            // as read by registrarTotalImpuestos). For any other codigo the row holds only the
            // access key, invoice number, codigo and date, and registrarTotalImpuestos skips it.
            ArrayList<String> listaTemp = new ArrayList<>();

            if (nodo_listaTotalImpuesto.getNodeType() == Node.ELEMENT_NODE) {
                Element element_listaTotalImpuesto = (Element) nodo_listaTotalImpuesto;

                String codigo = element_listaTotalImpuesto.getElementsByTagName("codigo").item(0).getTextContent();

                listaTemp.add(m.getMtc_clm_clave_acceso());
                listaTemp.add(m.getMtc_clm_nro_factura());
                listaTemp.add(codigo);

                if ("2".equals(codigo)) { // codigo = 2 (IVAs)
                    String codigoPorcentaje = element_listaTotalImpuesto.getElementsByTagName("codigoPorcentaje")
                            .item(0)
                            .getTextContent();
                    listaTemp.add(codigoPorcentaje);

                    if ("factura".equals(tipoComprobante)) {
                        String descuentoAdicional = element_listaTotalImpuesto.getElementsByTagName("descuentoAdicional")
                                .item(0).getTextContent();
                        listaTemp.add(descuentoAdicional);
                    } else if ("notaCredito".equals(tipoComprobante)) {
                        // Credit notes have no descuentoAdicional. "0" keeps the later values at
                        // the same indexes.
                        listaTemp.add("0");
                    }

                    String baseImponible = element_listaTotalImpuesto.getElementsByTagName("baseImponible").item(0)
                            .getTextContent(); // valor imponible del iva
                    listaTemp.add(baseImponible);

                    String valor = element_listaTotalImpuesto.getElementsByTagName("valor").item(0).getTextContent(); // valor del iva
                    listaTemp.add(valor);

                    if (null != codigoPorcentaje) {
                        switch (codigoPorcentaje) {
                            case "0" -> m.setMtc_clm_iva_0(baseImponible);
                            case "6" -> m.setMtc_clm_no_objeto_imp(baseImponible);
                            case "7" -> m.setMtc_clm_excento_iva(baseImponible);
                            default -> {
                                // Any percentage code other than 0, 6 or 7 must be numeric, or
                                // Integer.valueOf throws NumberFormatException. If several such
                                // rows exist, the last one wins.
                                m.setMtc_clm_codigoPorcentaje(Integer.valueOf(codigoPorcentaje));
                                m.setMtc_clm_iva(baseImponible);
                                m.setMtc_clm_valor_iva(valor);
                            }
                        }
                    }

                    // valor total
                    double bi = Double.parseDouble(baseImponible);
                    double v = Double.parseDouble(valor);
                    // The total is rounded to two decimals and stored via String.valueOf. For
                    // example, base 100.00 plus valor 12.00 gives "112.0".
                    double vt = Mtc_clase_calcular.redondear((bi + v), 2);
                    listaTemp.add(String.valueOf(vt));
                }

                listaTemp.add(String.valueOf(m.getMtc_clm_fecha_emision()));
            }

            matrizTotalImpuestos.add(listaTemp);
        }
        // -------- lista total impuestos

        if ("factura".equals(tipoComprobante)) {
            m.setMtc_clm_propina(element.getElementsByTagName("propina").item(0).getTextContent());
            m.setMtc_clm_importe_total(element.getElementsByTagName("importeTotal").item(0).getTextContent());
        }

        if ("notaCredito".equals(tipoComprobante)) {
            m.setMtc_clm_importe_total(element.getElementsByTagName("valorModificacion").item(0).getTextContent());
        }
        m.setMtc_clm_moneda(element.getElementsByTagName("moneda").item(0).getTextContent());

        // Solo forma de pago
        if ("factura".equals(tipoComprobante)) {
            // This searches the descendants of infoFactura, so it takes the formaPago of the first
            // pago.
            m.setMtc_clm_forma_de_pago(element.getElementsByTagName("formaPago").item(0).getTextContent());

            // totales -----------------------
            NodeList formasDePago = document.getElementsByTagName("pago");
            for (int i = 0; i < formasDePago.getLength(); i++) {
                Node pago = formasDePago.item(i);

                List<String> listaTemp = new ArrayList<>();

                if (pago.getNodeType() == Node.ELEMENT_NODE) {
                    Element element_pago = (Element) pago;

                    String codFormaPago = element_pago.getElementsByTagName("formaPago").item(0).getTextContent();
                    String total = element_pago.getElementsByTagName("total").item(0).getTextContent();

                    listaTemp.add(m.getMtc_clm_clave_acceso());
                    listaTemp.add(m.getMtc_clm_nro_factura());
                    listaTemp.add(total);
                    // registrarFormasDePago() never reads index 3. It takes today's date again for
                    // each row.
                    listaTemp.add(Mtc_clase_fecha.hoy());
                    listaTemp.add(codFormaPago);

                    matrizFormasDePago.add(listaTemp);
                }
            }
            // ------------------------------------------------

        }

        // registrar info adicional en lista ********************************
        // ruc proveedor -----------------------
        List<String> listaTempRUCProveedor = new ArrayList<>();

        // The "RUC Proveedor:" row is always added first, whether or not the comprobante has
        // campoAdicional entries.
        listaTempRUCProveedor.add(m.getMtc_clm_clave_acceso());
        listaTempRUCProveedor.add(m.getMtc_clm_nro_factura());
        listaTempRUCProveedor.add(m.getMtc_clm_fecha_emision().toString());
        listaTempRUCProveedor.add("RUC Proveedor:");
        listaTempRUCProveedor.add(Mtc_clase_estaticos.RUC_MSUITE);
        // agregar elemento a la lista
        matrizInfoAdicional.add(listaTempRUCProveedor);
        // ruc proveedor ------------------------

        NodeList campoAdicional = document.getElementsByTagName("campoAdicional");

        for (int i = 0; i < campoAdicional.getLength(); i++) {
            Node nodo_campoAdicional = campoAdicional.item(i);

            Element element_campoAdicional = (Element) nodo_campoAdicional;

            List<String> listaTemp = new ArrayList<>();

            listaTemp.add(m.getMtc_clm_clave_acceso());
            listaTemp.add(m.getMtc_clm_nro_factura());
            listaTemp.add(m.getMtc_clm_fecha_emision().toString());
            listaTemp.add(String.valueOf(element_campoAdicional.getAttribute("nombre")));
            listaTemp.add(element_campoAdicional.getTextContent());

            // agregar elemento a la lista
            matrizInfoAdicional.add(listaTemp);

            // Names must match exactly, including case and accents. If a name repeats, the last
            // occurrence wins.
            if ("Matrizador".equals(String.valueOf(element_campoAdicional.getAttribute("nombre")))) {
                m.setMtc_clm_matrizador(element_campoAdicional.getTextContent());
            }

            if ("NÚMERO DE LIBRO".equals(String.valueOf(element_campoAdicional.getAttribute("nombre")))) {
                // nro_escritura comes only from this field. actualizarDashboard() reads its
                // character at index 11, so the text needs at least 12 characters.
                m.setMtc_clm_nro_escritura(element_campoAdicional.getTextContent());
            }

            if ("Email Cliente".equals(String.valueOf(element_campoAdicional.getAttribute("nombre")))) {
                m.setMtc_clm_email_cliente(element_campoAdicional.getTextContent());
            }

            if ("TELÉFONO".equals(String.valueOf(element_campoAdicional.getAttribute("nombre")))) {
                m.setMtc_clm_telefono_cliente(element_campoAdicional.getTextContent());
            }

            if ("CELULAR".equals(String.valueOf(element_campoAdicional.getAttribute("nombre")))) {
                m.setMtc_clm_celular_cliente(element_campoAdicional.getTextContent());
            }
        }
        // registrar info adicional en lista ********************************

        // cuando es nota de credito
        if ("notaCredito".equals(tipoComprobante)) {
            m.setMtc_clm_motivo(element.getElementsByTagName("motivo").item(0).getTextContent());
        }
    }

    private void registrar_detalles(Document document, String claveAcceso, String nroFactura, String nroEscritura,
            java.sql.Date fechaEmision, String codDoc) {
        // A single object is reused for every detail. Any field not set in an iteration keeps the
        // previous detail's value. That happens to codigoPrincipal and codigoAuxiliar when codDoc
        // is neither "01" nor "04". It also happens to both participation fields when
        // participacionEstado() hits an SQLException.
        Mtc_tbl_registro_detalle m = new Mtc_tbl_registro_detalle();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_id_usuario(Mtc_clase_estaticos.id_usuario);

        m.setMtc_clm_clave_acceso(claveAcceso);
        m.setMtc_clm_nro_factura(nroFactura);
        m.setMtc_clm_nro_escritura(nroEscritura);
        m.setMtc_clm_fecha_emision(fechaEmision);
        m.setMtc_clm_cod_doc(codDoc);

        try {
            NodeList lista_detalle = document.getElementsByTagName("detalle");

            // Encontrar el detalle de mayor precio unitario para marcarlo como principal
            int detalle_principal = 0;
            double precio_mayor = 0;
            for (int k = 0; k < lista_detalle.getLength(); k++) {
                Node nodo_detalle = lista_detalle.item(k);
                if (nodo_detalle.getNodeType() == Node.ELEMENT_NODE) {
                    Element element = (Element) nodo_detalle;
                    double precio_unitario = Double.parseDouble(element.getElementsByTagName("precioUnitario")
                            .item(0).getTextContent());

                    if (precio_unitario > precio_mayor) {
                        precio_mayor = precio_unitario;
                        detalle_principal = k;
                    }
                }
            }

            // Marcar solo el detalle de mayor precio como principal
            boolean detalle_principal_registrado = false;
            for (int i = 0; i < lista_detalle.getLength(); i++) {
                Node nodo_detalle = lista_detalle.item(i);

                if (nodo_detalle.getNodeType() == Node.ELEMENT_NODE) {
                    Element element = (Element) nodo_detalle;

                    // "01" es para facturas y "04" para nota de crédito
                    if ("01".equals(codDoc)) {
                        m.setMtc_clm_codigoPrincipal(getTagValue(element, "codigoPrincipal"));
                        m.setMtc_clm_codigoAuxiliar(getTagValue(element, "codigoAuxiliar"));
                    } else if ("04".equals(codDoc)) {
                        m.setMtc_clm_codigoPrincipal(getTagValue(element, "codigoInterno"));
                        m.setMtc_clm_codigoAuxiliar(getTagValue(element, "codigoAdicional"));
                    }

                    m.setMtc_clm_detalle(element.getElementsByTagName("descripcion").item(0).getTextContent());

                    double cantidad = Double.parseDouble(element.getElementsByTagName("cantidad").item(0).getTextContent());
                    // The quantity is truncated, not rounded: 2.75 is stored as 2.
                    m.setMtc_clm_cantidad((int) cantidad);

                    m.setMtc_clm_precio_unitario(
                            Double.parseDouble(element.getElementsByTagName("precioUnitario").item(0).getTextContent()));

                    m.setMtc_clm_descuento(element.getElementsByTagName("descuento").item(0).getTextContent());

                    m.setMtc_clm_sin_impuestos(
                            element.getElementsByTagName("precioTotalSinImpuesto").item(0).getTextContent());

                    // "codigo", "codigoPorcentaje", "tarifa", "baseImponible" and "valor" take the
                    // first matching descendant of this detalle.
                    m.setMtc_clm_codigoImpuesto(element.getElementsByTagName("codigo").item(0).getTextContent());

                    m.setMtc_clm_codigoPorcentaje(element.getElementsByTagName("codigoPorcentaje")
                            .item(0).getTextContent());

                    m.setMtc_clm_tarifa(element.getElementsByTagName("tarifa").item(0).getTextContent());

                    m.setMtc_clm_base_imponible(element.getElementsByTagName("baseImponible").item(0).getTextContent());

                    m.setMtc_clm_valor(element.getElementsByTagName("valor").item(0).getTextContent());

                    m.setMtc_clm_uafe(codigoUafe(Mtc_clase_escritura.limpiarDetalle(m.getMtc_clm_detalle())));
                    if (m.getMtc_clm_uafe() != 0) {
                        // If several details have a UAFE code, the description of the last one is
                        // kept.
                        tramiteUAFE_OI_OS = m.getMtc_clm_detalle();
                    }

                    // Marcar solo el detalle de mayor precio como principal
                    if (i == detalle_principal && !detalle_principal_registrado) {
                        m.setMtc_clm_principal(1);
                        detalle_principal_registrado = true;
                    } else {
                        m.setMtc_clm_principal(0);
                    }

                    // Participacion estado (método de participación en estado)
                    participacionEstado(m.getMtc_clm_detalle(), m);

                    Mtc_tbl_registro_detalle_Controlador.registrar_detalle(conexion.getConexion(), m);
                }
            }
        } catch (NumberFormatException | SQLException e) {
            LOG.error(e);
        }
    }

    private void registrarIndicadorNC(Mtc_tbl_registro_facturacion m) {
        try {
            Mtc_tbl_registro_facturacion_Controlador.registrarIndicadorNC(conexion.getConexion(), m);
        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(Mtc_clase_leer_xml.class.getName())
                    .log(Level.SEVERE, null, ex);
            LOG.error(ex);
        }
    }

    private void registrarPosibleEliminacionCXC(Mtc_tbl_registro_facturacion m) {
        /* Lógica de CXC (cuando es una nota de crédito):
         * 1. Consultar el abono inicial de la CXC de la factura modificada
         *    (mtc_clm_numDocModificado).
         * 2. Sumar los pagos registrados de esa CXC.
         * 3. Eliminar la CXC y registrar un movimiento de cajero de aviso
         *    con el valor a devolver (abono inicial + pagos).
         */

        Mtc_tbl_cxc_Banco mb = new Mtc_tbl_cxc_Banco();
        try (ResultSet rs1 = mb.consultar_abono_inicial_cxc(conexion.getConexion(), Mtc_clase_estaticos.id_notaria,
                m.getMtc_clm_numDocModificado())) {
            if (rs1.next()) {
                String claveAcceso_cxc = rs1.getString("mtc_clm_clave_acceso");
                // The refund amount is the initial payment plus the sum of later payments. For
                // example, 50 plus 30 gives "devolver: $80.0".
                double pagos = Double.parseDouble(rs1.getString("mtc_clm_abono_inicial"));

                // consultar pagos
                try (ResultSet rs2 = mb.consultar_sumatoria_pagos_cxc(conexion.getConexion(), Mtc_clase_estaticos.id_notaria,
                        m.getMtc_clm_numDocModificado())) {
                    if (rs2.next()) {
                        pagos = pagos + Double.parseDouble(rs2.getString("pagos"));
                    }
                }
                // si se eliminó la CXC, registrar el movimiento
                if (Mtc_tbl_cxc_Controlador.eliminarCXC(claveAcceso_cxc) == 1) {
                    // registrar movimiento
                    Mtc_tbl_movimientos_cajero mc = new Mtc_tbl_movimientos_cajero();
                    mc.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                    mc.setMtc_clm_id_usuario(Mtc_clase_estaticos.id_usuario);
                    mc.setMtc_clm_tipo_movimiento_cajero("Aviso");
                    mc.setMtc_clm_concepto_movimiento_cajero("Se eliminó la CXC de la factura Nro: " + m.getMtc_clm_numDocModificado() + " devolver: $" + pagos);
                    // The movement is a notice with value "0". The amount to return appears only
                    // in the concept text.
                    mc.setMtc_clm_valor_movimiento_cajero("0");

                    // This uses today's date, not the credit note's emission date.
                    LocalDate fecha = LocalDate.now();
                    String fechaActual = fecha.toString();

                    mc.setMtc_clm_fecha_movimiento_cajero(fechaActual);

                    if (Mtc_tbl_movimientos_cajero_Controlador
                            .registrarMovimientoCajero(conexion.getConexion(), mc) == 1) {
                        System.out.println("Eliminación de CXC notificada.");
                    }
                }
            }
        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(Mtc_clase_leer_xml.class.getName())
                    .log(Level.SEVERE, null, ex);
        }

    }

    private void comprobarExistenciaNC(Mtc_tbl_registro_facturacion m) {
        try {
            Mtc_tbl_registro_facturacion_Banco mb = new Mtc_tbl_registro_facturacion_Banco();
            mb.comprobarExistenciaNC(conexion.getConexion(), m);
        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(Mtc_clase_leer_xml.class.getName())
                    .log(Level.SEVERE, null, ex);
            LOG.error(ex);
        }
    }

    private void enviarRide(Mtc_tbl_registro_facturacion rf) {
        Mtc_clase_enviar_reportes m = new Mtc_clase_enviar_reportes();

        // Any code other than "01" is sent as "NC".
        m.setTipoDoc(("01".equals(rf.getMtc_clm_cod_doc())) ? "FACTURA" : "NC");
        m.setClaveAcceso(rf.getMtc_clm_clave_acceso());
        m.setNroFactura(rf.getMtc_clm_nro_factura());
        m.setEmail_cliente(rf.getMtc_clm_email_cliente());
        m.setNombreArchivo(rf.getMtc_clm_nombre_archivo_xml());
        m.setCliente(rf.getMtc_clm_razon_social_com());
        m.setFecha_emision(rf.getMtc_clm_fecha_emision().toString());
        m.setValor_total(rf.getMtc_clm_importe_total());

        // Establecer directorio de archivos según el tipo de proceso
        if ("A".equals(Mtc_clase_estaticos.tipoProceso())) {
            m.setDirectorioDestino(Mtc_clase_estaticos.directorio_xml_generados);
        }
        if ("B".equals(Mtc_clase_estaticos.tipoProceso())) {
            m.setDirectorioDestino(Mtc_clase_estaticos.directorio_xml_autorizados);
        }
        if ("C".equals(Mtc_clase_estaticos.tipoProceso())) {
            m.setDirectorioDestino(Mtc_clase_estaticos.directorio_xml_autorizados);
        }

        boolean msj = true;
        m.enviarRideByte(m, msj);
    }

    // Participación en el estado
    private void participacionEstado(String detalle, Mtc_tbl_registro_detalle m) {
        Mtc_tbl_registro_lista_detalle_por_notaria m2 = new Mtc_tbl_registro_lista_detalle_por_notaria();
        m2.setOp("R");
        m2.setAux("config");
        m2.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m2.setMtc_clm_detalle(Mtc_clase_escritura.limpiarDetalle(detalle));

        Mtc_tbl_registro_lista_detalle_por_notaria_Banco mb = new Mtc_tbl_registro_lista_detalle_por_notaria_Banco();
        ResultSet rs = null;
        try {
            rs = mb.consultar_Lista_Detalle_Por_Notaria(conexion.getConexion(), m2);
            // If no configuration row exists for the cleaned description, participation is "0" and
            // the commission is authorised (1).
            if (rs.next()) {
                // valores configurados para el detalle
                m.setMtc_clm_participacion_estado(rs.getString("mtc_clm_participacion_estado"));
                m.setMtc_clm_autorizacion_comision(rs.getInt("mtc_clm_autorizacion_comision"));
            } else {
                // sin configuración en Lista_detalle_por_notaria:
                // participación 0 y comisión autorizada
                m.setMtc_clm_participacion_estado("0");
                m.setMtc_clm_autorizacion_comision(1);
            }
        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(Mtc_clase_leer_xml.class.getName())
                    .log(Level.SEVERE, null, ex);
            LOG.error(ex);
        } finally {
            try {
                if (rs != null) {
                    rs.close();
                }
            } catch (SQLException ex) {
                java.util.logging.Logger.getLogger(Mtc_clase_leer_xml.class.getName())
                        .log(Level.SEVERE, null, ex);
                LOG.error(ex);
            }
        }
    }

    // actualizar dashboard ---------------------------------------
    private void actualizarDashboard(Mtc_tbl_registro_facturacion m, Node tipoComprobante) {
        Mtc_tbl_dashboard dm = new Mtc_tbl_dashboard();
        dm.setOp("U");

        dm.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);

        dm.setMtc_clm_ano(m.getAnioEmision());
        dm.setMtc_clm_mes(m.getMesEmision());

        // This takes the single character at index 11, the twelfth character. A shorter or null
        // value makes this call throw.
        dm.setLibro(m.getMtc_clm_nro_escritura().substring(11, 12)); // posición del número de libro en cadena de texto;

        // el acumulador cuenta solo facturas
        dm.setAcumulador("factura".equals(tipoComprobante.getNodeName()) ? 1 : 0);
        dm.setValor(m.getMtc_clm_importe_total());
        dm.setTipo(tipoComprobante.getNodeName());

        try {
            // This tries an update first. If no row was updated (result other than 1), it creates
            // the row for this notaria, year, month and book. Only facturas add 1 to the
            // accumulator; credit notes add only their amount.
            if (Mtc_tbl_dashboard_Controlador.CRUD_Dashboard(conexion.getConexion(), dm) != 1) {
                // si no se actualizó, cambiar a operación CREATE
                dm.setOp("C");
                if (Mtc_tbl_dashboard_Controlador.CRUD_Dashboard(conexion.getConexion(), dm) == 1) {

                }
            }
        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(Mtc_clase_leer_xml.class.getName())
                    .log(Level.SEVERE, null, ex);
            LOG.error(ex);
        }
    }
    // actualizar dashboard ------------------------------------------------

    /**
     * Procesa los XML del directorio de generados según la configuración de proceso
     * (automático/manual) y de autorización (automática o no).
     * 
     * Según el caso:
     * - Registra el comprobante y mueve el XML al directorio de leídos, o
     * - Registra el comprobante, regenera el XML (factura o NC), lo firma
     *   y procesa los autorizados.
     * 
     * Al final incrementa el contador de XMLs leídos.
     */
    public void facturacionElectronica() {
        String dir_xml = Mtc_clase_estaticos.directorio_xml_generados;
        // Counter increments from nested autorizados() calls are switched off. This method adds
        // exactly one at the end of any pass in which the directory listed at least one .xml file,
        // whatever happened to those files.
        permiso_actualizar_tabla = false;

        if (!"".equals(dir_xml) && dir_xml != null) {
             File archivo;
            archivo = new File(dir_xml);
            String [] listaArchivos = archivo.list(new Mtc_clase_filtro_xml(".xml"));
          
            if (listaArchivos.length > 0) {
                for (String nombreArchivo : listaArchivos) {
                    esperarUnSegundo();
                    archivo = new File(dir_xml, nombreArchivo);

                     if (!xmlVacio(archivo)) {
                        // The access key is read before leerXMLgenerados(), because that call may
                        // delete the file. generarFactura() and generarNC() need the key.
                        String claveAcceso = claveAccesoArchivo(archivo);

                        // Obtener configuración del cliente
                        configCliente = obtenerConfiguracionCliente(ideCliente(archivo));
                        // Obtener autorización manual
                        if (configCliente.getMtc_clm_autorizacion_automanica() != null) {
                            autManual = !configCliente.getMtc_clm_autorizacion_automanica();
                        }

                         // ------------------ lógica ------------------
                        // proceso automático con autorización automática
                        if ((Mtc_clase_estaticos.proceso_automatico == 1) && (Mtc_clase_estaticos.autorizacion_automatica == 1)) {
                            if (autManual) { // cliente con autorización manual
                                // For a client with manual authorisation, facturas are only
                                // registered and moved. Credit notes are still regenerated, signed
                                // and authorised. Any other root element leaves the file
                                // untouched.
                                if ("factura".equals(tipoComprobanteArchivo(archivo))) {
                                    // boolean mover_xml, string dir_origen, string dir_destino
                                    leerXMLgenerados(archivo, nombreArchivo, true, dir_xml, Mtc_clase_estaticos.directorio_xml_leidos);
                                } else if ("notaCredito".equals(tipoComprobanteArchivo(archivo))) {
                                    // notas de credito
                                    leerXMLgenerados(archivo, nombreArchivo, false, "", "");
                                    generarNC(claveAcceso, dir_xml);
                                    // This must stay the last step of the iteration.
                                    // firmar_y_autorizar calls autorizados(), whose loop runs
                                    // limpiarVariables() after each file it handles. That clears
                                    // configCliente, autManual and the tax, payment and extra-info
                                    // lists that belong to the file this loop is on.
                                    firmar_y_autorizar(archivo, nombreArchivo, dir_xml);
                                }
                            } else { // cuando el cliente está marcado para autorización automática
                                // cuando registra la factura y notas de credito
                                leerXMLgenerados(archivo, nombreArchivo, false, "", "");
                                // generar factura XML
                                generarFactura(claveAcceso, dir_xml);
                                // firmar y autorizar
                                firmar_y_autorizar(archivo, nombreArchivo, dir_xml);
                                // ----------------------------------------------------
                            }
                        }

                        if ((Mtc_clase_estaticos.proceso_automatico == 1) && (Mtc_clase_estaticos.autorizacion_automatica == 0)) {
                            // solo registro y mover a leídos
                            // boolean mover_xml, string dir_origen, string dir_destino
                            leerXMLgenerados(archivo, nombreArchivo, true, dir_xml, Mtc_clase_estaticos.directorio_xml_leidos);
                        }

                        // proceso manual con autorización automática
                        if ((Mtc_clase_estaticos.proceso_manual == 1) && (Mtc_clase_estaticos.autorizacion_automatica == 1)) {
                            if (autManual) { // cliente con autorización manual
                                if ("factura".equals(tipoComprobanteArchivo(archivo))) {
                                    // boolean mover_xml, string dir_origen, string dir_destino
                                    leerXMLgenerados(archivo, nombreArchivo, true, dir_xml, Mtc_clase_estaticos.directorio_xml_leidos);
                                } else if ("notaCredito".equals(tipoComprobanteArchivo(archivo))) {
                                    // notas de credito
                                    leerXMLgenerados(archivo, nombreArchivo, false, "", "");
                                    generarNC(claveAcceso, dir_xml);
                                    firmar_y_autorizar(archivo, nombreArchivo, dir_xml);
                                }
                            } else { // cuando el cliente está marcado para autorización automática
                                // cuando registra la factura y notas de credito
                                leerXMLgenerados(archivo, nombreArchivo, false, "", "");
                                // generar factura XML
                                generarFactura(claveAcceso, dir_xml);
                                // firmar y autorizar
                                firmar_y_autorizar(archivo, nombreArchivo, dir_xml);
                                // ----------------------------------------------------
                            }
                        }

                        if ((Mtc_clase_estaticos.proceso_manual == 1) && (Mtc_clase_estaticos.autorizacion_automatica == 0)) {
                            // solo registro y mover a leídos
                            // boolean mover_xml, string dir_origen, string dir_destino
                            leerXMLgenerados(archivo, nombreArchivo, true, dir_xml, Mtc_clase_estaticos.directorio_xml_leidos);
                        }
                        // ------------------ lógica ------------------
                    } else {
                        archivo.delete();
                        System.out.println("xml defectuoso eliminado.");
                    }

                    // Limpiar variables
                    limpiarVariables();
                }

                // Aumento el contador de los xml leídos
                Mtc_clase_estaticos.nroXmlLeidos++;
            }
        }
    }

    /**
     * Firma el XML indicado y luego procesa los comprobantes autorizados.
     * 
     * 1. Sale si el archivo ya no existe
     * 2. Valida que sea factura o nota de crédito
     * 3. Extrae la clave de acceso del XML
     * 4. Firma el XML con Mtc_clase_firmaElectronica (destino: directorio de firmados)
     * 5. Ejecuta autorizados()
     * 
     * @param archivo Archivo XML a firmar y autorizar
     * @param nombreArchivo Nombre del archivo (sin ruta)
     * @param dir_xml Directorio donde se encuentra el archivo XML
     */
    private void firmar_y_autorizar(File archivo, String nombreArchivo, String dir_xml) {
        // si el archivo ya no existe, salir
        if (!archivo.exists()) {
            // leerXMLgenerados() with mover_xml false deletes the file at this path. Signing and
            // the call to autorizados() go ahead only if a file exists here again by the time this
            // runs. Otherwise the method returns without doing either.
            return;
        }

        try {
            // obtener el tipo de documento
            // permitido factura o notaCredito
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document doc = db.parse(archivo);

            Node tipoComprobante = doc.getFirstChild();

            if (("factura".equals(tipoComprobante.getNodeName())) || ("notaCredito".equals(tipoComprobante.getNodeName()))) {
                NodeList infoTributaria = doc.getElementsByTagName("infoTributaria");
                Node nodo = infoTributaria.item(0);

                Element element = (Element) nodo;

                String claveAcceso = element.getElementsByTagName("claveAcceso").item(0).getTextContent();

                Mtc_clase_firmaElectronica fe = new Mtc_clase_firmaElectronica();
                fe.firmaElectronica_libreria(new File(dir_xml, nombreArchivo).getPath(), claveAcceso, nombreArchivo,
                        Mtc_clase_estaticos.directorio_xml_firmados);

                // This processes the whole authorised directory, not just the file signed above.
                // Files from earlier passes that are still waiting there are handled in this call
                // as well.
                autorizados();
            }
        } catch (ParserConfigurationException | SAXException | IOException ex) {
            LOG.error("Error en firmar_y_autorizar:" + ex);
            java.util.logging.Logger.getLogger(Mtc_clase_leer_xml.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    // ---------------------------------------------------------------------

    private boolean xmlVacio(File xml) {
        try {
            String contenido = new String(Files.readAllBytes(xml.toPath()), StandardCharsets.UTF_8).trim();
            // The content is trimmed first, so a file holding only whitespace, or only "null" in
            // any letter case, also counts as empty. The whole file is read into memory for this
            // check.
            return contenido.isEmpty() || "null".equalsIgnoreCase(contenido);
        } catch (IOException e) {
            LOG.error(e);
            // A file that cannot be read is reported as empty. Every caller deletes files reported
            // as empty, so an unreadable file is deleted rather than retried.
            return true;
        }
    }

    private void registrarTotalImpuestos() {
        Mtc_tbl_registro_total_impuestos m = new Mtc_tbl_registro_total_impuestos();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);

        for (int i = 0; i < matrizTotalImpuestos.size(); i++) {
            // Rows of a codigo other than 2 (ICE, IRBPNR) hold only four values.
            if (matrizTotalImpuestos.get(i).size() < 9) {
                continue;
            }

            m.setMtc_clm_clave_acceso(matrizTotalImpuestos.get(i).get(0));
            m.setMtc_clm_nro_factura(matrizTotalImpuestos.get(i).get(1));
            m.setMtc_clm_codigo(Integer.valueOf(matrizTotalImpuestos.get(i).get(2)));
            m.setMtc_clm_codigoPorcentaje(Integer.valueOf(matrizTotalImpuestos.get(i).get(3)));
            m.setMtc_clm_descuento(matrizTotalImpuestos.get(i).get(4));
            m.setMtc_clm_baseImponible(matrizTotalImpuestos.get(i).get(5));
            m.setMtc_clm_valorIva(matrizTotalImpuestos.get(i).get(6));
            m.setMtc_clm_total(matrizTotalImpuestos.get(i).get(7));
            m.setMtc_clm_fecha_emision(matrizTotalImpuestos.get(i).get(8));

            try {
                Mtc_tbl_registro_total_impuestos_Control.registrarTotalImpuestos(conexion.getConexion(),
                        m);
            } catch (SQLException ex) {
                LOG.error(ex);
                java.util.logging.Logger.getLogger(Mtc_clase_leer_xml.class.getName()).log(Level.SEVERE, null,
                        ex);
            }

        }
        // The lists are cleared here and again in limpiarVariables(). A row that fails is logged,
        // and the loop moves on to the next one.
        matrizTotalImpuestos.clear();
    }

    private void registrarFormasDePago() {
        Mtc_tbl_forma_de_pago m = new Mtc_tbl_forma_de_pago();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_id_usuario(Mtc_clase_estaticos.id_usuario);

        // A configuration whose id is 0 is treated the same as having no configuration at all.
        if ((configCliente != null) && (configCliente.getMtc_clm_id() != 0)) {   // cliente tiene configuración
            String codSRI = configCliente.getMtc_clm_cod_sri();
            m.setMtc_clm_tipo_forma_de_pago(configCliente.getMtc_clm_tipo_forma_de_pago());
            // A configured client gets a single row: the first pago's access key, invoice number
            // and amount, with the client's own payment type and SRI code. This branch requires at
            // least one pago row in the list.
            m.setMtc_clm_clave_acceso(matrizFormasDePago.get(0).get(0));
            m.setMtc_clm_nro_factura(matrizFormasDePago.get(0).get(1));
            m.setMtc_clm_valor_pago(matrizFormasDePago.get(0).get(2));
            m.setMtc_clm_fecha_registro(Mtc_clase_fecha.hoy());
            m.setMtc_clm_cod_sri(codSRI);

            try {
                Mtc_tbl_forma_de_pago_Controlador.registrarFormasDePago(conexion.getConexion(), m);
            } catch (SQLException ex) {
                java.util.logging.Logger.getLogger(Mtc_clase_leer_xml.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else {    // cliente sin configuración
            for (int i = 0; i < matrizFormasDePago.size(); i++) {
                String codSRI = matrizFormasDePago.get(i).get(4);
                m.setMtc_clm_tipo_forma_de_pago(Mtc_clase_estaticos.conceptoFormaDePago(codSRI));
                m.setMtc_clm_clave_acceso(matrizFormasDePago.get(i).get(0));
                m.setMtc_clm_nro_factura(matrizFormasDePago.get(i).get(1));
                m.setMtc_clm_valor_pago(matrizFormasDePago.get(i).get(2));
                m.setMtc_clm_fecha_registro(Mtc_clase_fecha.hoy());
                m.setMtc_clm_cod_sri(codSRI);

                try {
                    Mtc_tbl_forma_de_pago_Controlador.registrarFormasDePago(conexion.getConexion(), m);
                } catch (SQLException ex) {
                    java.util.logging.Logger.getLogger(Mtc_clase_leer_xml.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
        matrizFormasDePago.clear();
    }

    private void registrarInformacionAdicional() {
        Mtc_tbl_registro_informacion_adicional m = new Mtc_tbl_registro_informacion_adicional();

        for (int i = 0; i < matrizInfoAdicional.size(); i++) {
            m.setMtc_clm_clave_acceso(matrizInfoAdicional.get(i).get(0));
            m.setMtc_clm_nro_factura(matrizInfoAdicional.get(i).get(1));
            // Index 2 holds the emission date text, which is stored as the registration date.
            m.setMtc_clm_fecha_registro(matrizInfoAdicional.get(i).get(2));
            m.setMtc_clm_nombre(matrizInfoAdicional.get(i).get(3));
            m.setMtc_clm_detalle(matrizInfoAdicional.get(i).get(4));

            try {
                Mtc_tbl_registro_informacion_adicional_Controlador
                        .registrarInfoAdicional(m);
            } catch (SQLException ex) {
                java.util.logging.Logger.getLogger(Mtc_clase_leer_xml.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        matrizInfoAdicional.clear();
    }

    // devuelve "0" si el tag no existe o está vacío
    public static String getTagValue(Element parent, String tagName) {
        NodeList list = parent.getElementsByTagName(tagName);
        if (list != null && list.getLength() > 0 && list.item(0) != null && !"".equals(list.item(0).getTextContent())) {
            return list.item(0).getTextContent();
        }
        return "0";
    }

    /**
     * Without a buyer address, this falls back to "canton - parroquia", for example "A - B". When
     * canton is "", it falls back to "ECUADOR".
     */
    public static String getTagDirComValue(Element parent, String tagName) {
        NodeList list = parent.getElementsByTagName(tagName);
        String dir;

        if (list != null && list.getLength() > 0 && list.item(0) != null && !"".equals(list.item(0).getTextContent())) {
            return list.item(0).getTextContent();
        } else {
            if ("".equals(Mtc_clase_estaticos.canton)) {
                dir = "ECUADOR";
            } else {
                dir = Mtc_clase_estaticos.canton + " - " + Mtc_clase_estaticos.parroquia;
            }

            return dir;
        }

    }

    // pausa de un segundo
    private void esperarUnSegundo() {

        try {
            // Each file costs at least one second, so a pass over n files takes at least n
            // seconds. Catching the InterruptedException clears the thread's interrupt flag.
            Thread.sleep(1 * 1000);
        } catch (InterruptedException ex) {
            java.util.logging.Logger.getLogger(Mtc_clase_leer_xml.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private Mtc_tbl_clientes_configuracion obtenerConfiguracionCliente(String nroIde) {
        Mtc_tbl_clientes_configuracion m = new Mtc_tbl_clientes_configuracion();
        try {
            // On SQLException this returns a new, empty configuration instead of null.
            m = Mtc_tbl_clientes_configuracion_Controlador.configuracionCliente(nroIde);
        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(Mtc_clase_leer_xml.class.getName())
                    .log(Level.SEVERE, null, ex);
        }
        return m;
    }

    private void limpiarVariables() {
        matrizTotalImpuestos.clear();
        matrizFormasDePago.clear();
        tramiteUAFE_OI_OS = "";
        autManual = false;
        matrizInfoAdicional.clear();

        configCliente = null;
    }

    private String ideCliente(File archivo) {
        String ideCliente = null;

        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document doc = db.parse(archivo);

            Node tipoComprobante = doc.getFirstChild();
            NodeList info = null;

            if ("factura".equals(tipoComprobante.getNodeName())) {
                info = doc.getElementsByTagName("infoFactura");
            } else if ("notaCredito".equals(tipoComprobante.getNodeName())) {
                info = doc.getElementsByTagName("infoNotaCredito");
            } else {
                return ideCliente;
            }

            Node nodo = info.item(0);
            Element element = (Element) nodo;
            ideCliente = element.getElementsByTagName("identificacionComprador").item(0).getTextContent();

        } catch (ParserConfigurationException | SAXException | IOException ex) {
            java.util.logging.Logger.getLogger(Mtc_clase_leer_xml.class.getName())
                    .log(Level.SEVERE, null, ex);
        }

        // This returns null when the file cannot be parsed or is neither factura nor notaCredito.
        return ideCliente;
    }

    private String tipoComprobanteArchivo(File archivo) {
        String tipo = null;

        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document doc = db.parse(archivo);

            Node tipoComprobante = doc.getFirstChild();
            tipo = tipoComprobante.getNodeName();

        } catch (ParserConfigurationException | SAXException | IOException ex) {
            java.util.logging.Logger.getLogger(Mtc_clase_leer_xml.class.getName())
                    .log(Level.SEVERE, null, ex);
        }

        return tipo;
    }

    private String tipoComprobanteAutorizado(Document doc) {
        Node tipoComprobante = doc.getFirstChild();
        return tipoComprobante.getNodeName();
    }

    private String claveAccesoArchivo(File archivo) {
        String claveAcceso = null;

        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document doc = db.parse(archivo);

            NodeList infoTributaria = doc.getElementsByTagName("infoTributaria");
            Node nodo = infoTributaria.item(0);
            Element element = (Element) nodo;
            claveAcceso = element.getElementsByTagName("claveAcceso").item(0).getTextContent();

        } catch (ParserConfigurationException | SAXException | IOException ex) {
            java.util.logging.Logger.getLogger(Mtc_clase_leer_xml.class.getName())
                    .log(Level.SEVERE, null, ex);
        }

        return claveAcceso;
    }

    private String claveAccesoAutorizada(Document doc) {
        NodeList infoTributaria = doc.getElementsByTagName("infoTributaria");
        Node nodo = infoTributaria.item(0);
        Element element = (Element) nodo;
        return element.getElementsByTagName("claveAcceso").item(0).getTextContent();
    }

    private String nroFacturaArchivo(File archivo) {
        String nroFactura = null;

        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document doc = db.parse(archivo);

            NodeList infoTributaria = doc.getElementsByTagName("infoTributaria");
            Node nodo = infoTributaria.item(0);
            Element element = (Element) nodo;
            String estab = element.getElementsByTagName("estab").item(0).getTextContent();
            String ptoEmi = element.getElementsByTagName("ptoEmi").item(0).getTextContent();
            String secuencial = element.getElementsByTagName("secuencial").item(0).getTextContent();
            nroFactura = estab + "-" + ptoEmi + "-" + secuencial;

        } catch (ParserConfigurationException | SAXException | IOException ex) {
            java.util.logging.Logger.getLogger(Mtc_clase_leer_xml.class.getName())
                    .log(Level.SEVERE, null, ex);
        }

        return nroFactura;
    }

    private String nroFacturaAutorizada(Document doc) {
        NodeList infoTributaria = doc.getElementsByTagName("infoTributaria");
        Node nodo = infoTributaria.item(0);
        Element element = (Element) nodo;

        String estab = element.getElementsByTagName("estab").item(0).getTextContent();
        String ptoEmi = element.getElementsByTagName("ptoEmi").item(0).getTextContent();
        String secuencial = element.getElementsByTagName("secuencial").item(0).getTextContent();
        return estab + "-" + ptoEmi + "-" + secuencial;
    }

    // autorizaciones de clientes__________________________________
    /**
     * Registra la autorización manual del comprobante para clientes con autorización manual.
     */
    private void registrarAutorizacionManual(Mtc_tbl_registro_facturacion m) {
        try {
            Mtc_tbl_clientes_configuracion_Controlador.registrarAutorizacionManual(m);
        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(Mtc_clase_leer_xml.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void generarRide(Document doc) {
        String path_pdf = Mtc_clase_estaticos.directorio_ride_pdf;
        String tipoDoc = ("factura".equals(tipoComprobanteAutorizado(doc))) ? "FACTURA" : "NC";
        String claveAcceso = claveAccesoAutorizada(doc);
        String nroFactura = nroFacturaAutorizada(doc);

        Mtc_clase_reportes r = new Mtc_clase_reportes();
        r.RIDE_PDF(path_pdf, tipoDoc, claveAcceso, nroFactura);
    }

    /**
     * This waits up to 30 seconds for queued and running e-mail tasks, then interrupts them. If
     * the wait itself is interrupted, the thread's interrupt flag is restored. It affects all
     * instances because the executor is static.
     */
    public static void cerrarExecutorCorreo() {
        envioCorreoExecutor.shutdown();
        try {
            if (!envioCorreoExecutor.awaitTermination(30, TimeUnit.SECONDS)) {
                envioCorreoExecutor.shutdownNow();
            }
        } catch (InterruptedException e) {
            envioCorreoExecutor.shutdownNow();
            Thread.currentThread().interrupt();
        }
    }

    // generar factura XML
    private void generarFactura(String claveAcceso, String directorio) {
        Mtc_clase_generador_xml m = new Mtc_clase_generador_xml();
        m.generarXML_factura_rf(claveAcceso, directorio);
    }

    // generar nc XML
    private void generarNC(String claveAcceso, String directorio) {
        Mtc_clase_generador_xml m = new Mtc_clase_generador_xml();
        m.generarXML_nc_rf(claveAcceso, directorio);
    }

 
}
