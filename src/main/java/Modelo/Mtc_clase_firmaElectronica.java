package Modelo;

import com.quijotelui.clientews.Comprobar;
import com.quijotelui.clientews.Enviar;
import com.quijotelui.firmador.XAdESBESSignature;

import java.io.File;
import java.util.logging.Level;

import logProperties.logProperties_2;

import org.apache.log4j.Logger;

/**
 * The logger is registered under Mtc_clase_leer_xml, so entries from this class appear under that
 * name.
 */
public class Mtc_clase_firmaElectronica {
    private static final Logger LOG = logProperties_2.getLogger(Mtc_clase_leer_xml.class);
    /**
    * Método para la firma electrónica del XML, su envío al SRI y la consulta de su autorización.
    * @param pathXML: Directorio donde se encuentra el XML.
    * @param claveAcceso: Clave de Acceso SRI.
    * @param nombreXML: Nombre del XML.
    * @param pathSalida: Directorio donde se guarda el XML firmado.
    */
    public void firmaElectronica_libreria(String pathXML, String claveAcceso, String nombreXML, String pathSalida)
    {
        XAdESBESSignature xadesBesFirma = new XAdESBESSignature();
        File archivo = new File(pathXML);
        String urlOutArchivo = pathSalida;
        String PKCS12_RESOURCE = Mtc_clase_estaticos.directorio_certificado;
        String nombreP12 = Mtc_clase_estaticos.nombre_certificado;
        // The certificate path is directorio_certificado + separator + nombre_certificado.
        PKCS12_RESOURCE = PKCS12_RESOURCE + File.separatorChar + nombreP12;
        String PKCS12_PASSWORD = Mtc_clase_estaticos.clave_certificado;//Clave certificado
        xadesBesFirma.sign(archivo, urlOutArchivo, PKCS12_RESOURCE, PKCS12_PASSWORD);
        File xmlTemporal = new File(pathXML);// Direccion y nombre del temporal creado con los datos de la factura
        // Reached only if sign returns without throwing. The unsigned source is then removed, and
        // the result of delete is not checked.
        xmlTemporal.delete(); // Borramos el temporal
        String ws_recepcion = "";
        String ws_autorizacion = "";
        String dirFirmados = Mtc_clase_estaticos.directorio_xml_firmados;
        String dirEnviados = Mtc_clase_estaticos.directorio_xml_enviados;
        String dirRechazados = Mtc_clase_estaticos.directorio_xml_rechazados;
        String dirAutorizados = Mtc_clase_estaticos.directorio_xml_autorizados;
        String dirNoAutorizados = Mtc_clase_estaticos.directorio_xml_no_autorizados;
        int ambiente = Mtc_clase_estaticos.ambiente;
        // 2 selects the test endpoints and 3 selects production; any other value leaves both URLs
        // empty.
        switch (ambiente) {
            case 2:
                System.out.println("Ambiente de pruebas.");
                ws_recepcion = "https://celcer.sri.gob.ec/comprobantes-electronicos-ws/RecepcionComprobantesOffline?wsdl";
                ws_autorizacion = "https://celcer.sri.gob.ec/comprobantes-electronicos-ws/AutorizacionComprobantesOffline?wsdl";
                break;
            case 3:
                System.out.println("Ambiente de producción.");
                ws_recepcion = "https://cel.sri.gob.ec/comprobantes-electronicos-ws/RecepcionComprobantesOffline?wsdl";
                ws_autorizacion = "https://cel.sri.gob.ec/comprobantes-electronicos-ws/AutorizacionComprobantesOffline?wsdl";
                break;
            default:
                break;
        }
        //Enviar al SRI       
        try {
            System.out.println("Enviando comprobante al SRI para autorizar: " + claveAcceso);
            // The signed file is read from directorio_xml_firmados, not from pathSalida, so both
            // must point to the same place.
            Enviar enviar = new Enviar(new File(dirFirmados, nombreXML).getPath(), dirEnviados, dirRechazados, ws_recepcion);
            enviar.executeEnviar();
        } catch (Exception e) {
            LOG.error("Error al enviar comprobante al SRI." + e);
        }
        try {
            // A fixed 7-second pause between submission and the authorization query; it blocks the
            // calling thread.
            Thread.sleep(7000);
        } catch (InterruptedException ex) {
            java.util.logging.Logger.getLogger(Mtc_clase_leer_xml.class.getName()).log(Level.SEVERE, null, ex);
            LOG.error(ex);
        }
        //Consultar autorización                
        Comprobar comprobar = new Comprobar(dirAutorizados, dirNoAutorizados, ws_autorizacion);
        comprobar.executeComprobar(claveAcceso);                 
    }
}
