package Modelo;

import Controlador.Mtc_tbl_configuracion_correo_Controlador;
import Controlador.Mtc_tbl_registro_facturacion_Controlador;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds one document or report to be emailed, plus the sender settings that configuracionCorreo
 * writes into the public fields before each send. The send methods take the document data from m
 * but the mail settings from this, and some values (recipient in enviarRide, access key and
 * invoice number for the RIDE and its send indicator) are read from this, so a caller passing
 * another object as m must set them on this as well.
 */
public class Mtc_clase_enviar_reportes {

    public String correo_emisor;
    public String clave_aplicacion;
    public String puerto;
    public String asunto;
    public String texto;
    public String texto_adicional;

    Mtc_clase_conexion conexion = new Mtc_clase_conexion();

    private String tipoDoc;
    private String claveAcceso;
    private String nroFactura;
    private String email_cliente;
    private String directorioDestino;
    private String nombreArchivo;
    private String cliente;
    private String identificacion;
    private String saldo_total;
    private String valor_total;
    private String fecha_actual;
    private String fecha_emision;
    private String telefono;
    private int id_responsable;

    public static void mover_archivo(String origen, String destino) {

        // The moved file keeps its own name inside destino, e.g. origen "TEMPORALES/K.pdf" and
        // destino "D:/rides" give "D:/rides/K.pdf".
        Path directorio_origen = Paths.get(origen);
        Path directorio_destino = Paths.get(destino).resolve(directorio_origen.getFileName());

        try {

            // A file of the same name already in destino is replaced; an IOException is only
            // logged, so the caller is not told the move failed.
            Files.move(directorio_origen, directorio_destino, StandardCopyOption.REPLACE_EXISTING);

        } catch (IOException ex) {
            Logger.getLogger(Mtc_clase_enviar_reportes.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    public static boolean consultarExistenciaArchivo(String path_mas_nombre_archivo) {

        File archivo = new File(path_mas_nombre_archivo);
        // isFile is false for a directory or a missing path, so only a real file is attached.
        return archivo.isFile();

    }

    public static void eliminarArchivo(String path_mas_nombre_archivo) {

        File archivo = new File(path_mas_nombre_archivo);
        // The result of delete is ignored; a missing file raises no error.
        archivo.delete();

    }

    public String getTipoDoc() {
        return tipoDoc;
    }

    public void setTipoDoc(String tipoDoc) {
        this.tipoDoc = tipoDoc;
    }

    public String getClaveAcceso() {
        return claveAcceso;
    }

    public void setClaveAcceso(String claveAcceso) {
        this.claveAcceso = claveAcceso;
    }

    public String getNroFactura() {
        return nroFactura;
    }

    public void setNroFactura(String nroFactura) {
        this.nroFactura = nroFactura;
    }

    public String getEmail_cliente() {
        return email_cliente;
    }

    public void setEmail_cliente(String email_cliente) {
        this.email_cliente = email_cliente;
    }

    public String getDirectorioDestino() {
        return directorioDestino;
    }

    public void setDirectorioDestino(String directorioDestino) {
        this.directorioDestino = directorioDestino;
    }

    public String getNombreArchivo() {
        return nombreArchivo;
    }

    public void setNombreArchivo(String nombreArchivo) {
        this.nombreArchivo = nombreArchivo;
    }

    public String getCliente() {
        return cliente;
    }

    public void setCliente(String cliente) {
        this.cliente = cliente;
    }

    public String getIdentificacion() {
        return identificacion;
    }

    public void setIdentificacion(String identificacion) {
        this.identificacion = identificacion;
    }

    public String getSaldo_total() {
        return saldo_total;
    }

    public void setSaldo_total(String saldo_total) {
        this.saldo_total = saldo_total;
    }

    public String getFecha_actual() {
        return fecha_actual;
    }

    public String getValor_total() {
        return valor_total;
    }

    public void setValor_total(String valor_total) {
        this.valor_total = valor_total;
    }

    public void setFecha_actual(String fecha_actual) {
        this.fecha_actual = fecha_actual;
    }

    public String getFecha_emision() {
        return fecha_emision;
    }

    public void setFecha_emision(String fecha_emision) {
        this.fecha_emision = fecha_emision;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    public int getId_responsable() {
        return id_responsable;
    }

    public void setId_responsable(int id_responsable) {
        this.id_responsable = id_responsable;
    }

    //ENVIAR RIDE con archivos en el disco
    public boolean enviarRide(Mtc_clase_enviar_reportes m, boolean msj) {

        // Returns true only when the mail was sent; missing mail settings, a failed PDF or a
        // failed send all return false. msj only controls whether messages are shown.
        boolean flag = false;

        //Ruta fija donde se almacenaran temporalmente los archivos PDF de la factura
        File temporales = new File(System.getProperty("java.io.tmpdir"), "SRI_MS" + File.separator + "TEMPORALES");

        //Crear la ruta temporal si no existe y verificar que existe la ruta
        if (!temporales.exists()) {
            temporales.mkdirs();
        }

        //Checkear que hayan capturado la ruta
        String path_pdf = temporales.toString();
        if (path_pdf != null) {

            //Obtener la configuracion de correo para enviar el RIDE al cliente
            if (configuracionCorreo()) {

                //Creamos el RIDE en PDF
                Mtc_clase_reportes r = new Mtc_clase_reportes();
                // The PDF must exist on disk before the mail is built, because the attachment is
                // given by path. It is moved or deleted only after a successful send, so after a
                // failure it stays in TEMPORALES.
                if (r.RIDE_PDF(path_pdf, m.getTipoDoc(), m.getClaveAcceso(), m.getNroFactura())) {

                    //Nos traemos los datos del directorio y nombre de archivo que se le enviara
                    String ruta_archivo;
                    String nombre_archivo;

                    // Both strings list the same attachments in the same order, separated by ';',
                    // e.g. paths "TEMPORALES/K.pdf;dir/n.xml" and names "K.pdf;n.xml". If the
                    // extra file is missing, only the PDF is sent.
                    if (consultarExistenciaArchivo(m.getDirectorioDestino() + "/" + m.getNombreArchivo())) {
                        ruta_archivo = path_pdf + "/" + m.getClaveAcceso() + ".pdf;" + m.getDirectorioDestino() + "/" + m.getNombreArchivo();
                        nombre_archivo = m.getClaveAcceso() + ".pdf;" + m.getNombreArchivo();
                    } else {
                        ruta_archivo = path_pdf + "/" + m.getClaveAcceso() + ".pdf";
                        nombre_archivo = m.getClaveAcceso() + ".pdf";
                    }

                    //Nos traemos los datos del parametro, puerto, asunto, texto para cuando ya crea el pdf del RIDE se le envia al cliente
                    Mtc_clase_correo email = new Mtc_clase_correo(correo_emisor,
                            clave_aplicacion,
                            ruta_archivo,//Path del archivo
                            nombre_archivo,//Nombre del archivo
                            email_cliente,//Correo del receptor
                            asunto, //Asunto
                            texto,//Cuerpo de correo
                            puerto,
                            Mtc_clase_estaticos.sitio_web);

                    if (email.enviarFactura(m.getCliente(),
                            m.getFecha_emision(),
                            m.getNroFactura(),
                            m.getValor_total(),
                            m.getTipoDoc())) {

                        //Registros de indicador de envio para los comprobantes que fueron enviado exitosamente al cliente
                        registrarIndicadorEnvioRIDE();
                        flag = true;

                        //Si se encuentra activa la descarga del ride, conservamos el archivo .PDF
                        if (Mtc_clase_estaticos.descargar_ride == 1) {
                            System.out.println("Descarga de RIDE activo..");
                            //Mover el archivo del pdf en el directorio personalizado
                            mover_archivo(path_pdf + "/" + m.getClaveAcceso() + ".pdf", Mtc_clase_estaticos.directorio_ride_pdf);
                        } else {
                            System.out.println("Eliminando RIDE..");
                            //Eliminamos del directorio TEMPORALES el archivo del PDF
                            eliminarArchivo(path_pdf + "/" + m.getClaveAcceso() + ".pdf");
                        }

                        if (msj) {
                            System.out.println("Correo enviado exitosamente");
                        }
                    }
                } else {
                    if (msj) {
                        System.out.println("No se creó el pdf");
                    }
                }
            } else {
                if (msj) {
                    Mtc_clase_dialogo.configuracion_de_correo_no_encontrada();
                }
            }
        } else {
            if (msj) {
                Mtc_clase_dialogo.mensaje_personalizado("error", "Carpeta TEMPORALES no existe");
            }
        }

        return flag;
    }

    //ENVIAR RIDE almacenando en la memoria
    public boolean enviarRideByte(Mtc_clase_enviar_reportes m, boolean msj) {

        System.out.println("RIDE en memoria");
        // The RIDE is built in memory and never written to TEMPORALES; only the optional extra
        // file travels by path. If that file is missing, path and name stay "" and only the
        // in-memory PDF is attached.
        boolean flag = false;

        //Obtener la configuracion de correo para enviar el RIDE al cliente
        if (configuracionCorreo()) {

            //Nos traemos los datos del directorio y nombre de archivo que se le enviara
            String ruta_archivo = "";
            String nombre_archivo = "";

            if (consultarExistenciaArchivo(m.getDirectorioDestino() + "/" + m.getNombreArchivo())) {
                ruta_archivo = m.getDirectorioDestino() + "/" + m.getNombreArchivo();
                nombre_archivo = m.getNombreArchivo();
            }

            //Generamos el RIDE en memoria
            Mtc_clase_reportes r = new Mtc_clase_reportes();
            // Uses this object's tipoDoc, claveAcceso and nroFactura, not those of m.
            byte[] ridePdf = r.RIDE_PDF_byte(tipoDoc, claveAcceso, nroFactura);

            //Nos traemos los datos del parametro, puerto, asunto, texto para cuando ya crea el pdf del RIDE se le envia al cliente
            Mtc_clase_correo email;

            // In test mode every mail goes to a fixed test address instead of email_cliente.
            if (Mtc_clase_estaticos.MODO_PRUEBAS) {
                email = new Mtc_clase_correo(correo_emisor,
                        clave_aplicacion,
                        ruta_archivo,//Path del archivo
                        nombre_archivo,//Nombre del archivo
                        "pruebas@correo.example",//Correo del receptor
                        asunto, //Asunto
                        texto,//Cuerpo de correo
                        puerto,
                        Mtc_clase_estaticos.sitio_web);
            } else {
                email = new Mtc_clase_correo(correo_emisor,
                        clave_aplicacion,
                        ruta_archivo,//Path del archivo
                        nombre_archivo,//Nombre del archivo
                        email_cliente,//Correo del receptor
                        asunto, //Asunto
                        texto,//Cuerpo de correo
                        puerto,
                        Mtc_clase_estaticos.sitio_web);
            }

            // The in-memory PDF is attached as claveAcceso + ".pdf", the same name enviarRide uses
            // for its file.
            if (email.enviarFactura_byte(m.getCliente(),
                    m.getFecha_emision(),
                    m.getNroFactura(),
                    m.getValor_total(),
                    m.getTipoDoc(), ridePdf, claveAcceso + ".pdf")) {

                //Registros de indicador de envio para los comprobantes que fueron enviado exitosamente al cliente
                registrarIndicadorEnvioRIDE();
                flag = true;

                if (msj) {
                    System.out.println("Correo enviado exitosamente");
                }
            }

        } else {

            if (msj) {
                Mtc_clase_dialogo.configuracion_de_correo_no_encontrada();
            }
        }

        return flag;
    }

    //ENVIAR DETALLE CXC POR CLIENTE
    public boolean enviarDetalleCXC_Cliente(Mtc_clase_enviar_reportes m) {

        // Unlike the RIDE methods, there is no msj flag: messages and dialogs are always shown.
        // The recipient is m.getEmail_cliente(), not this object's field.
        boolean flag = false;

        //Ruta fija donde se almacenaran temporalmente los archivos PDF
        File temporales = new File(System.getProperty("java.io.tmpdir"), "SRI_MS" + File.separator + "TEMPORALES");

        //Crear la ruta temporal si no existe y verificar que existe la ruta
        if (!temporales.exists()) {
            temporales.mkdirs();
        }

        //Checkear que hayan capturado la ruta
        String path_pdf = temporales.toString();
        if (path_pdf != null) {

            //Obtener la configuracion de correo para enviar el reporte al cliente
            if (configuracionCorreo()) {

                //Creamos el Detalle CXC en PDF
                Mtc_clase_reportes r = new Mtc_clase_reportes();
                if (r.Reporte_CXC_Por_cliente_registro_facturacion_PDF(path_pdf,
                        m.getCliente(),
                        m.getIdentificacion(),
                        m.getSaldo_total(),
                        m.getFecha_actual(),
                        m.getTelefono())) {

                    //Nos traemos los datos del directorio y nombre de archivo que se le enviara
                    String ruta_archivo = path_pdf + "/Detalle_CXC_" + m.getFecha_actual() + ".pdf";
                    String nombre_archivo = "Detalle_CXC_" + m.getFecha_actual() + ".pdf";

                    //Nos traemos los datos del parametro, puerto, asunto, texto para enviar el pdf al cliente
                    Mtc_clase_correo email = new Mtc_clase_correo(correo_emisor,
                            clave_aplicacion,
                            ruta_archivo,//Path del archivo
                            nombre_archivo,//Nombre del archivo
                            m.getEmail_cliente(),//Correo del receptor
                            asunto, //Asunto
                            texto,//Cuerpo de correo
                            puerto,
                            Mtc_clase_estaticos.sitio_web);

                    if (email.enviarDetalleCXC()) {

                        flag = true;

                        //Eliminamos del directorio TEMPORALES el archivo del PDF
                        eliminarArchivo(path_pdf + "/Detalle_CXC_" + m.getFecha_actual() + ".pdf");

                        System.out.println("Correo enviado exitosamente");

                    }
                } else {

                    System.out.println("No se creó el pdf");
                }
            } else {

                Mtc_clase_dialogo.configuracion_de_correo_no_encontrada();
            }
        } else {
            Mtc_clase_dialogo.mensaje_personalizado("error", "Carpeta TEMPORALES no existe");
        }

        return flag;
    }

    //ENVIAR DETALLE CXC POR RESPONSABLE
    public boolean enviarDetalleCXC_Responsable(Mtc_clase_enviar_reportes m) {

        // Same flow as enviarDetalleCXC_Cliente, but the report is selected by id_responsable, and
        // path_pdf is passed as the last argument rather than the first.
        boolean flag = false;

        //Ruta fija donde se almacenaran temporalmente los archivos PDF
        File temporales = new File(System.getProperty("java.io.tmpdir"), "SRI_MS" + File.separator + "TEMPORALES");

        //Crear la ruta temporal si no existe y verificar que existe la ruta
        if (!temporales.exists()) {
            temporales.mkdirs();
        }

        //Checkear que hayan capturado la ruta
        String path_pdf = temporales.toString();
        if (path_pdf != null) {

            //Obtener la configuracion de correo para enviar el reporte
            if (configuracionCorreo()) {

                //Creamos el Detalle CXC en PDF
                Mtc_clase_reportes r = new Mtc_clase_reportes();
                if (r.Reporte_CXC_Por_responsable_registro_facturacion_PDF(m.getId_responsable(),
                        m.getCliente(),
                        m.getTelefono(),
                        m.getSaldo_total(),
                        m.getFecha_actual(),
                        path_pdf)) {

                    //Nos traemos los datos del directorio y nombre de archivo que se le enviara
                    String ruta_archivo = path_pdf + "/Detalle_CXC_" + m.getFecha_actual() + ".pdf";
                    String nombre_archivo = "Detalle_CXC_" + m.getFecha_actual() + ".pdf";

                    //Nos traemos los datos del parametro, puerto, asunto, texto para enviar el pdf
                    Mtc_clase_correo email = new Mtc_clase_correo(correo_emisor,
                            clave_aplicacion,
                            ruta_archivo,//Path del archivo
                            nombre_archivo,//Nombre del archivo
                            m.getEmail_cliente(),//Correo del receptor
                            asunto, //Asunto
                            texto,//Cuerpo de correo
                            puerto,
                            Mtc_clase_estaticos.sitio_web);

                    if (email.enviarDetalleCXC()) {

                        flag = true;

                        //Eliminamos del directorio TEMPORALES el archivo del PDF
                        eliminarArchivo(path_pdf + "/Detalle_CXC_" + m.getFecha_actual() + ".pdf");

                        System.out.println("Correo enviado exitosamente");

                    }
                } else {

                    System.out.println("No se creó el pdf");
                }
            } else {

                Mtc_clase_dialogo.configuracion_de_correo_no_encontrada();
            }
        } else {
            Mtc_clase_dialogo.mensaje_personalizado("error", "Carpeta TEMPORALES no existe");
        }

        return flag;
    }

    private boolean configuracionCorreo() {

        // Returns false only on SQLException; in that case the public fields keep whatever values
        // they had before.
        boolean flag = false;

        //Creamos la configuración de correo
        Mtc_tbl_configuracion_correo m = new Mtc_tbl_configuracion_correo();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);

        Mtc_tbl_configuracion_correo c;
        try {
            // Settings are looked up by the id_notaria in Mtc_clase_estaticos, not by anything in
            // this object.
            c = Mtc_tbl_configuracion_correo_Controlador.leer(Mtc_clase_estaticos.id_notaria);
            if (c != null) {
                this.correo_emisor = c.getMtc_clm_correo_emisor();
                this.clave_aplicacion = c.getMtc_clm_clave_aplicacion();
                this.puerto = c.getMtc_clm_puerto();
                this.asunto = c.getMtc_clm_asunto();
                this.texto = c.getMtc_clm_texto();
                this.texto_adicional = c.getMtc_clm_texto_adicional();

                flag = true;
            } else {
                //Sin configuracion propia se usa la configuracion de correo por defecto
                System.out.println("Usaremos configuración de correo Suite Comercial");

                // With no stored row the built-in sender is used and flag is still true, so a send
                // is attempted even without configuration.
                this.correo_emisor = Mtc_clase_estaticos.CORREO_MSUITE;
                this.clave_aplicacion = Mtc_clase_estaticos.CLAVE_CORREO_MSUITE;
                // 587 is the standard SMTP submission port; it is kept as a String like the stored
                // value.
                this.puerto = "587";
                this.asunto = "Suite Comercial";
                this.texto = "Gracias por preferirnos - MS";
                this.texto_adicional = "";

                flag = true;
            }
        } catch (SQLException ex) {
            Logger.getLogger(Mtc_clase_enviar_reportes.class.getName()).log(Level.SEVERE, null, ex);
        }

        return flag;
    }

    private void registrarIndicadorEnvioRIDE() {

        //Creamos el objeto
        Mtc_tbl_registro_facturacion m = new Mtc_tbl_registro_facturacion();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_clave_acceso(claveAcceso);
        m.setMtc_clm_nro_factura(nroFactura);

        // A connection is opened for each call and closed in finally, even when the insert fails.
        this.conexion.establecerConexion();
        try {

            // Uses this object's claveAcceso and nroFactura, so they must be set on this even when
            // the document data came from another m.
            Mtc_tbl_registro_facturacion_Controlador.registrarIndicadorEnvioRIDE(this.conexion.getConexion(), m);

        } catch (SQLException ex) {
            Logger.getLogger(Mtc_clase_enviar_reportes.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            this.conexion.cerrarConexion();
        }

    }

}
