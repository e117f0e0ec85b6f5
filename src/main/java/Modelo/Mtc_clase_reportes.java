/*
 * Turns caller-supplied values into parameter maps for the compiled JasperReports templates under
 * src/Reportes, then hands each map to a small set of private helpers. impresion and the two
 * PDF-file helpers open the shared conexion field, fill the template from the database and close
 * the connection again. impresionSinConexion instead fills from an in-memory empty source, so its
 * parameters alone carry the content. The filled print is then shown in a JasperViewer window,
 * written to a PDF file, or returned as PDF bytes. Only the byte-returning RIDE path goes through
 * the static cacheReportes map; every other call reads its .jasper file from disk again.
 * JRException and IOException failures are logged and surface as a missing window, false or null
 * rather than as an exception.
 */
package Modelo;

import java.awt.Dialog;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.sf.jasperreports.engine.JREmptyDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.util.JRLoader;
import net.sf.jasperreports.view.JasperViewer;

public class Mtc_clase_reportes
{
    /**
     * One connection holder per instance, shared by every database-backed helper. Each helper
     * opens it right before filling and closes it in a finally block, so each report fill gets its
     * own open/close cycle.
     */
    Mtc_clase_conexion conexion=new Mtc_clase_conexion();
    /**
     * Static, so it is shared by all instances for the life of the process and never cleared. Once
     * a path is cached, later edits to that .jasper file are not seen until restart. Keys are the
     * exact path strings passed in, so "src/Reportes/RIDE.jasper" and
     * "src/Reportes/RIDE_NC.jasper" make two entries.
     */
    private static final Map<String, JasperReport> cacheReportes=new HashMap<>();

    /**
     * Loads the template from rutaReporte, fills it with parametro over a freshly opened database
     * connection and opens a preview window titled titulo. The jr argument only serves as a local
     * variable: callers pass null and it is overwritten by the loaded report. Nothing is returned,
     * so a failed load or fill shows up only as a log entry with no window.
     */
    private void impresion(JasperReport jr,String rutaReporte,Map parametro,String titulo)
    {
        try 
        {
            // The path is relative, so the file is looked up against the process working
            // directory. Running from a directory without src/Reportes makes this load fail.
            jr=(JasperReport)JRLoader.loadObjectFromFile(rutaReporte);
        }
        catch (JRException ex) 
        {
            Logger.getLogger(Mtc_clase_reportes.class.getName()).log(Level.SEVERE, null, ex);
            return;
        }
        // The connection is opened only after the template has loaded, so a missing or unreadable
        // .jasper returns above without touching the database.
        conexion.establecerConexion();
        JasperPrint jp=null;
        try 
        {
            jp=JasperFillManager.fillReport(jr, parametro,conexion.getConexion());
        }
        catch (JRException ex) 
        {
            Logger.getLogger(Mtc_clase_reportes.class.getName()).log(Level.SEVERE, null, ex);
            return;
        }
        finally
        {
            // Runs whether the fill succeeds or fails, including on the early return in the catch
            // above. The connection is therefore closed before the viewer is built; the filled
            // JasperPrint is used from memory afterwards.
            conexion.cerrarConexion();
        }
        
        // The false argument stops a closed viewer from exiting the whole application.
        JasperViewer jv=new JasperViewer(jp,false);
        jv.setTitle(titulo);
        // APPLICATION_EXCLUDE keeps the viewer usable while an application-modal dialog elsewhere
        // in the program is open.
        jv.setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
        jv.setVisible(true);
    }

    /**
     * Follows the same load, fill and show sequence as impresion but never touches conexion. The
     * dashboard methods that call it pass everything, including chart images, as parameters.
     */
    private void impresionSinConexion(JasperReport jr,String rutaReporte,Map parametro,String titulo)
    {
        try 
        {
            jr=(JasperReport)JRLoader.loadObjectFromFile(rutaReporte);
        }
        catch (JRException ex) 
        {
            Logger.getLogger(Mtc_clase_reportes.class.getName()).log(Level.SEVERE, null, ex);
            return;
        }
        JasperPrint jp=null;
        try 
        {
            // JREmptyDataSource built with no argument supplies a single record with no fields.
            // The detail band therefore prints once, and the content is driven by the parameters
            // alone.
            jp=JasperFillManager.fillReport(jr, parametro,new JREmptyDataSource());
        }
        catch (JRException ex) 
        {
            Logger.getLogger(Mtc_clase_reportes.class.getName()).log(Level.SEVERE, null, ex);
            return;
        }
        JasperViewer jv=new JasperViewer(jp,false);
        jv.setTitle(titulo);
        jv.setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
        jv.setVisible(true);
    }

    /**
     * Fills the template from the database and writes it to path/nombre_reporte.pdf, returning
     * true only when both fill and export succeed. For example, path "out" with nombre_reporte
     * "Detalle_CXC_X" produces out/Detalle_CXC_X.pdf. A load failure returns false before the
     * connection is opened.
     */
    private boolean pdf_reporte_cxc(JasperReport jr,String rutaReporte,Map parametro,String nombre_reporte,String path)
    {
        boolean flag=false;
        try 
        {
            jr=(JasperReport)JRLoader.loadObjectFromFile(rutaReporte);
        }
        catch (JRException ex) 
        {
            Logger.getLogger(Mtc_clase_reportes.class.getName()).log(Level.SEVERE, null, ex);
            return false;
        }
        conexion.establecerConexion();
        try
        {
            JasperPrint jp=JasperFillManager.fillReport(jr, parametro,conexion.getConexion());
            // The export sits in the same try as the fill, so a JRException while writing the file
            // also yields false. The separator is always a forward slash, whatever path already
            // ends with.
            JasperExportManager.exportReportToPdfFile(jp, path+"/"+nombre_reporte+".pdf");
            flag=true;
        }
        catch (JRException ex) 
        {
            Logger.getLogger(Mtc_clase_reportes.class.getName()).log(Level.SEVERE, null, ex);
            flag=false;
        }
        finally
        {
            conexion.cerrarConexion();
        }
        return flag;
    }

    /**
     * Runs the same flow as pdf_reporte_cxc, except that the file is named after the access key:
     * claveAcceso "ABC" under path "out" becomes out/ABC.pdf. RIDE_PDF calls it.
     */
    private boolean pdf_factura(JasperReport jr,String rutaReporte,Map parametro,String claveAcceso,String path)
    {
        boolean flag=false;
        try 
        {
            jr=(JasperReport)JRLoader.loadObjectFromFile(rutaReporte);
        }
        catch (JRException ex) 
        {
            Logger.getLogger(Mtc_clase_reportes.class.getName()).log(Level.SEVERE, null, ex);
            return false;
        }
        conexion.establecerConexion();
        try
        {
            JasperPrint jp=JasperFillManager.fillReport(jr, parametro,conexion.getConexion());
            JasperExportManager.exportReportToPdfFile(jp, path+"/"+claveAcceso+".pdf");
            flag=true;
        }
        catch (JRException ex) 
        {
            Logger.getLogger(Mtc_clase_reportes.class.getName()).log(Level.SEVERE, null, ex);
            flag=false;
        }
        finally
        {
            conexion.cerrarConexion();
        }
        return flag;
    }

    /**
     * Builds the RIDE parameters and returns the rendered PDF as a byte array instead of showing
     * it. A disk copy is also saved only when the global download flag asks for one. Returns null
     * when the template cannot be loaded or filled.
     */
    public byte[] RIDE_PDF_byte(String tipoDoc,String claveAcceso,String nroFactura)
    {
        JasperReport jr=null;
        String rutaReporte,rutaSubreporte="src/Reportes/";
        // The literal comes first, so a null tipoDoc is compared without an exception. Any value
        // other than exactly "FACTURA", including "factura" or null, selects the RIDE_NC template.
        if("FACTURA".equals(tipoDoc))
            rutaReporte="src/Reportes/RIDE.jasper";
        else
            rutaReporte="src/Reportes/RIDE_NC.jasper";
        // The parameter names must match those declared in the templates for the values to reach
        // them. id_notaria is read from Mtc_clase_estaticos, not from the caller.
        Map parametro=new HashMap();
        parametro.put("id_notaria",Mtc_clase_estaticos.id_notaria);
        parametro.put("claveAcceso",claveAcceso);
        parametro.put("nroFactura",nroFactura);
        parametro.put("SUBREPORT_DIR",rutaSubreporte);
        return pdf_factura_byte(jr,rutaReporte,parametro,claveAcceso);
    }

    /**
     * Unlike the other helpers, this one loads through getReporteCompilado, so repeated renders
     * for the same document type skip the disk read. pdfBytes stays null unless fill and export
     * both succeed, and the connection is closed in finally either way.
     */
    private byte[] pdf_factura_byte(JasperReport jr,String rutaReporte,Map parametro,String claveAcceso)
    {
        byte[] pdfBytes=null;
        try 
        {
            jr=getReporteCompilado(rutaReporte);
            conexion.establecerConexion();
            JasperPrint jp=JasperFillManager.fillReport(jr, parametro,conexion.getConexion());
            ByteArrayOutputStream baos=new ByteArrayOutputStream();
            // Exporting to an in-memory stream lets the same bytes be returned and, optionally,
            // written to disk without filling the report twice.
            JasperExportManager.exportReportToPdfStream(jp,baos);
            pdfBytes=baos.toByteArray();
            // Only the exact value 1 turns on the disk copy; any other value skips it. The copy
            // goes to directorio_ride_pdf under the claveAcceso.pdf name that pdf_factura also
            // uses.
            if(Mtc_clase_estaticos.descargar_ride==1)
            {
                System.out.println("Descarga de RIDE activo..");
                String path=Mtc_clase_estaticos.directorio_ride_pdf;
                // A failed write is logged inside guardarPdfEnDisco and does not change the bytes
                // returned below.
                guardarPdfEnDisco(pdfBytes, path, claveAcceso);
            }
        }
        catch (JRException ex) 
        {
            // Only JRException is caught here. Other exceptions propagate to the caller after
            // finally has closed the connection.
            Logger.getLogger(Mtc_clase_reportes.class.getName()).log(Level.SEVERE, null, ex);
        }
        finally
        {
            conexion.cerrarConexion();
        }
        return pdfBytes;
    }

    // Loads each compiled report only once and reuses it afterwards
    private JasperReport getReporteCompilado(String rutaReporte) throws JRException 
    {
        // A load that throws skips the put, so a bad path is never cached and the file is tried
        // again on every call.
        if (!cacheReportes.containsKey(rutaReporte))
        {
            JasperReport jr=(JasperReport)JRLoader.loadObjectFromFile(rutaReporte);
            cacheReportes.put(rutaReporte, jr);
        }
        // Every caller asking for the same path receives the same JasperReport instance.
        return cacheReportes.get(rutaReporte);
    }

    /**
     * Writes the PDF bytes to path/claveAcceso.pdf, logging and swallowing any IOException so the
     * RIDE render still returns its bytes.
     */
    private void guardarPdfEnDisco(byte[] pdfBytes,String path,String claveAcceso)
    {
        try
        {
            File archivo=new File(path+"/"+claveAcceso+".pdf");
            // Files.write with no options creates the file or truncates an existing one, so saving
            // the same claveAcceso again replaces the earlier copy. The directory must already
            // exist; otherwise the write fails into the catch.
            Files.write(archivo.toPath(),pdfBytes);
        }
        catch (IOException ex)
        {
            Logger.getLogger(Mtc_clase_reportes.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Picks the same template and parameters as RIDE_PDF_byte, but shows the result in a viewer
     * through impresion. That path reloads the .jasper from disk instead of using the cache.
     */
    public void RIDE(String tipoDoc,String claveAcceso,String nroFactura)
    {
        JasperReport jr=null;
        String rutaReporte,rutaSubreporte="src/Reportes/";
        if("FACTURA".equals(tipoDoc))
            rutaReporte="src/Reportes/RIDE.jasper";
        else
            rutaReporte="src/Reportes/RIDE_NC.jasper";
        Map parametro=new HashMap();
        parametro.put("id_notaria",Mtc_clase_estaticos.id_notaria);
        parametro.put("claveAcceso",claveAcceso);
        parametro.put("nroFactura",nroFactura);
        parametro.put("SUBREPORT_DIR",rutaSubreporte);
        impresion(jr,rutaReporte,parametro,"RIDE");
    }

    /**
     * Writes the RIDE for claveAcceso to the folder path_pdf as claveAcceso.pdf and returns
     * whether fill and export both succeeded.
     */
    public boolean RIDE_PDF(String path_pdf,String tipoDoc,String claveAcceso,String nroFactura)
    {
        JasperReport jr=null;
        String rutaReporte,rutaSubreporte="src/Reportes/";
        if("FACTURA".equals(tipoDoc))
            rutaReporte="src/Reportes/RIDE.jasper";
        else
            rutaReporte="src/Reportes/RIDE_NC.jasper";
        Map parametro=new HashMap();
        parametro.put("id_notaria",Mtc_clase_estaticos.id_notaria);
        parametro.put("claveAcceso",claveAcceso);
        parametro.put("nroFactura",nroFactura);
        parametro.put("SUBREPORT_DIR",rutaSubreporte);
        return pdf_factura(jr,rutaReporte,parametro,claveAcceso,path_pdf);
    }
    
    /**
     * Previews the daily billing report for the cash-flow record m. Nothing happens, not even a
     * log entry, when the record's user id is 0.
     */
    public void Facturacion_Diaria(Mtc_tbl_caja_flujo m)
    {
        if(m.getMtc_clm_id_usuario()!=0)
        {
            JasperReport jr=null;
            String rutaReporte="src/Reportes/Facturacion_Diaria.jasper";
            String rutaSubreporte="src/Reportes/";
            Map parametro=new HashMap();
            parametro.put("id_notaria",Mtc_clase_estaticos.id_notaria);
            // The user id, billing date and per-payment-method totals are copied straight from m's
            // getters under the keys below, e.g. valor_ingresos, TB, TC, TD, RET, CXC, NC and
            // valor_efectivo.
            parametro.put("id_usuario",m.getMtc_clm_id_usuario());
            parametro.put("fechaEmision",m.getMtc_clm_fecha_facturacion());
            parametro.put("valor_ingresos",m.getMtc_clm_ingresos());
            parametro.put("valor_egresos",m.getMtc_clm_egresos());
            parametro.put("valor_cheque",m.getMtc_clm_cheque());
            parametro.put("TB",m.getMtc_clm_transferencia_bancaria());
            parametro.put("TC",m.getMtc_clm_tarjeta_credito());
            parametro.put("TD",m.getMtc_clm_tarjeta_debito());
            parametro.put("RET",m.getMtc_clm_retenciones());
            parametro.put("CXC",m.getMtc_clm_cxc());
            parametro.put("NC",m.getMtc_clm_nc());
            parametro.put("valor_efectivo",m.getMtc_clm_efectivo());
            parametro.put("SUBREPORT_DIR",rutaSubreporte);
            impresion(jr,rutaReporte,parametro,"Facturación Diaria");
        }
    }
    
    /**
     * Renders the risk dashboard from chart images only, with no database access. paneles is
     * looked up with the keys procesos, riesgos, controles, mapa and perfil; a missing key puts
     * null into that parameter.
     */
    public void dashboardGestionRiesgos(Map<String,BufferedImage> paneles)
    {
        JasperReport jr=null;
        String rutaReporte="src/Reportes/Dashboard_AR.jasper";
        Map parametro=new HashMap();
        parametro.put("nombre_organizacion",Mtc_clase_estaticos.nombre_notaria);
        parametro.put("procesos",paneles.get("procesos"));
        parametro.put("riesgos",paneles.get("riesgos"));
        parametro.put("controles",paneles.get("controles"));
        // Here the map key and the report parameter name differ: "mapa" feeds mapaCalor, and on
        // the next line "perfil" feeds perfilDeRiesgo.
        parametro.put("mapaCalor",paneles.get("mapa"));
        parametro.put("perfilDeRiesgo",paneles.get("perfil"));
        impresionSinConexion(jr,rutaReporte,parametro,"Dashboard AR");
    }
    
    /**
     * Shows a single-image dashboard without a database connection; fechaReporte is passed through
     * as text.
     */
    public void dashboardFacturacion(BufferedImage panel,String fechaReporte)
    {
        JasperReport jr=null;
        String rutaReporte="src/Reportes/Dashboard_Facturacion.jasper";
        Map parametro=new HashMap();
        parametro.put("nombre_organizacion",Mtc_clase_estaticos.nombre_notaria);
        parametro.put("panel",panel);
        parametro.put("fechaReporte",fechaReporte);
        impresionSinConexion(jr,rutaReporte,parametro,"Dashboard Facturacion");
    }
    
    /**
     * Previews accounting totals for the range fecha_a to fecha_b. The eight totals arrive as
     * Strings and go into the report as they are. The report's id_notaria is taken from
     * Mtc_clase_estaticos.id_notaria.
     */
    public void Reporte_Contable_Facturacion(int id_notaria,String fecha_a,String fecha_b,String sub,String sub_cero,String iva,String total,String sub_nc,String sub_cero_nc,String iva_nc,String total_nc)
    {
        JasperReport jr=null;
        String rutaReporte="src/Reportes/Reporte_Contable_Facturacion.jasper";
        Map parametro=new HashMap();
        parametro.put("id_notaria",Mtc_clase_estaticos.id_notaria);
        parametro.put("fecha_a",fecha_a);
        parametro.put("fecha_b",fecha_b);
        parametro.put("subtotal",sub);
        parametro.put("subtotal_cero",sub_cero);
        parametro.put("iva",iva);
        parametro.put("total",total);
        parametro.put("subtotal_nc",sub_nc);
        parametro.put("subtotal_cero_nc",sub_cero_nc);
        parametro.put("iva_nc",iva_nc);
        parametro.put("total_nc",total_nc);
        impresion(jr,rutaReporte,parametro,"Reporte Contable Facturación");
    }
    
    /**
     * Monthly counterpart of the range report. The period is given by the ints mes and año plus
     * the text mesNombre, and the same eight total strings go in under the same keys.
     */
    public void Reporte_Contable_Facturacion_Mes(int id_notaria,String mesNombre,int mes,int año,String sub,String sub_cero,String iva,String total,String sub_nc,String sub_cero_nc, String iva_nc,String total_nc)
    {
        JasperReport jr=null;
        String rutaReporte="src/Reportes/Reporte_Contable_Facturacion_mes.jasper";
        Map parametro=new HashMap();        
        parametro.put("id_notaria",Mtc_clase_estaticos.id_notaria);
        parametro.put("mesNombre",mesNombre);
        parametro.put("mes",mes);
        parametro.put("año",año);
        parametro.put("subtotal",sub);
        parametro.put("subtotal_cero",sub_cero);
        parametro.put("iva",iva);
        parametro.put("total",total);
        parametro.put("subtotal_nc",sub_nc);
        parametro.put("subtotal_cero_nc",sub_cero_nc);
        parametro.put("iva_nc",iva_nc);
        parametro.put("total_nc",total_nc);
        impresion(jr,rutaReporte,parametro,"Reporte Contable Facturación");
    }
    
    /**
     * Previews the movements report between fecha_a and fecha_b for the text in cajero. It shares
     * its window title with the monthly variant below.
     */
    public void Reporte_Contable_Caja_rango(int id_notaria,String fecha_a,String fecha_b,String cajero)
    {
        JasperReport jr=null;
        String rutaReporte="src/Reportes/Reporte_Contable_Caja_rango.jasper";
        Map parametro=new HashMap();
        parametro.put("id_notaria",Mtc_clase_estaticos.id_notaria);
        parametro.put("fecha_a",fecha_a);
        parametro.put("fecha_b",fecha_b);
        parametro.put("cajero",cajero);
        impresion(jr,rutaReporte,parametro,"Reporte Contable Movimientos");
    }
    
    /**
     * Monthly counterpart of the range movements report, keyed by mes and año with mesNombre
     * passed as text.
     */
    public void Reporte_Contable_Caja_mes(int id_notaria,String mesNombre,int mes,int año,String cajero)
    {
        JasperReport jr=null;
        String rutaReporte="src/Reportes/Reporte_Contable_Caja_mes.jasper";
        Map parametro=new HashMap();
        parametro.put("id_notaria",Mtc_clase_estaticos.id_notaria);
        parametro.put("mesNombre",mesNombre);
        parametro.put("mes",mes);
        parametro.put("año",año);
        parametro.put("cajero",cajero);
        impresion(jr,rutaReporte,parametro,"Reporte Contable Movimientos");
    }
    
    /**
     * Reads the same cash-flow record as Facturacion_Diaria but uses different parameter names,
     * such as fechaFacturacion, ingresos, cheques and efectivo. It has no user-id check and no
     * SUBREPORT_DIR, so the two maps are not interchangeable between templates.
     */
    public void Reporte_Contable_flujo_caja(Mtc_tbl_caja_flujo m)
    {
        JasperReport jr=null;
        String rutaReporte="src/Reportes/Facturacion_Diaria_Resumen.jasper";
        Map parametro=new HashMap();
        
        parametro.put("fechaFacturacion",m.getMtc_clm_fecha_facturacion());
        parametro.put("id_notaria",Mtc_clase_estaticos.id_notaria);
        parametro.put("ingresos",m.getMtc_clm_ingresos());
        parametro.put("egresos",m.getMtc_clm_egresos());
        parametro.put("cheques",m.getMtc_clm_cheque());
        parametro.put("TB",m.getMtc_clm_transferencia_bancaria());
        parametro.put("TC",m.getMtc_clm_tarjeta_credito());
        parametro.put("TD",m.getMtc_clm_tarjeta_debito());
        parametro.put("RET",m.getMtc_clm_retenciones());
        parametro.put("CXC",m.getMtc_clm_cxc());
        parametro.put("NC",m.getMtc_clm_nc());
        parametro.put("efectivo",m.getMtc_clm_efectivo());
        impresion(jr,rutaReporte,parametro,"Reporte flujo de caja");
    }

    public void Reporte_Contable_CXC_Todo(int id_notaria,String saldo_total,String cobrables,String incobrables)
    {
        JasperReport jr=null;
        String rutaReporte="src/Reportes/Reporte_Contable_CXC_Todo.jasper";
        Map parametro=new HashMap();        
        // Here, and in the other receivables listings below, the id_notaria argument itself goes
        // into the report rather than the static value. The caller therefore decides which id the
        // template receives.
        parametro.put("id_notaria",id_notaria);
        parametro.put("saldo_total",saldo_total);
        parametro.put("cobrables",cobrables);
        parametro.put("incobrables",incobrables);
        impresion(jr,rutaReporte,parametro,"Reporte Contable Cuentas por Cobrar");
    }

    /**
     * Per-client balance report: cliente and identificacion are passed as text alongside the three
     * balance strings.
     */
    public void Reporte_Contable_CXC_Por_cliente(int id_notaria,String cliente,String identificacion,String saldo_total,String cobrables,String incobrables)
    {
        JasperReport jr=null;
        String rutaReporte="src/Reportes/Reporte_Contable_CXC_Por_cliente.jasper";
        Map parametro=new HashMap();        
        parametro.put("id_notaria",id_notaria);
        parametro.put("cliente",cliente);
        parametro.put("identificacion",identificacion);
        parametro.put("saldo_total",saldo_total);
        parametro.put("cobrables",cobrables);
        parametro.put("incobrables",incobrables);
        impresion(jr,rutaReporte,parametro,"Reporte Contable Cuentas por Cobrar por cliente");
    }

    /**
     * Gives the template only id_notaria and the saldo_total string. Any rows come from what the
     * template reads over the connection.
     */
    public void Reporte_CXC_Todo_registro_facturacion(int id_notaria,String saldo_total)
    {
        JasperReport jr=null;
        String rutaReporte="src/Reportes/Reporte_CXC_Todo_registro_facturacion.jasper";
        Map parametro=new HashMap();        
        parametro.put("id_notaria",id_notaria);
        parametro.put("saldo_total",saldo_total);
        impresion(jr,rutaReporte,parametro,"Reporte Contable Cuentas por Cobrar");
    }

    public void Reporte_CXC_Listado_clientes(int id_notaria,String saldo_total)
    {
        JasperReport jr=null;
        String rutaReporte="src/Reportes/Reporte_CXC_Listado_clientes.jasper";
        Map parametro=new HashMap();        
        parametro.put("id_notaria",id_notaria);
        parametro.put("saldo_total",saldo_total);
        impresion(jr,rutaReporte,parametro,"Reporte de Cuentas por Cobrar lista clientes");
    }

    /**
     * On-screen version of the per-client detail; the PDF method below fills the same template
     * with the same keys.
     */
    public void Reporte_CXC_Por_cliente_registro_facturacion(int id_notaria,String cliente,String identificacion,String saldo_total,String telefono)
    {
        JasperReport jr=null;
        String rutaReporte="src/Reportes/Reporte_CXC_Por_cliente_registro_facturacion.jasper";
        Map parametro=new HashMap();        
        parametro.put("id_notaria",id_notaria);
        parametro.put("cliente",cliente);
        parametro.put("identificacion",identificacion);
        parametro.put("saldo_total",saldo_total);
        parametro.put("telefono",telefono);
        impresion(jr,rutaReporte,parametro,"Reporte Cuentas por Cobrar por cliente");
    }

    /**
     * Writes the per-client detail to path_pdf as Detalle_CXC_ followed by fecha_actual and
     * returns the result of pdf_reporte_cxc. For example, fecha_actual "X" with path_pdf "out"
     * gives out/Detalle_CXC_X.pdf. Unlike the on-screen version, id_notaria comes from
     * Mtc_clase_estaticos.
     */
    public boolean Reporte_CXC_Por_cliente_registro_facturacion_PDF(String path_pdf,String cliente,String identificacion,String saldo_total,String fecha_actual,String telefono)
    {
        boolean flag=false;
        JasperReport jr=null;
        String rutaReporte="src/Reportes/Reporte_CXC_Por_cliente_registro_facturacion.jasper";
        Map parametro=new HashMap();        
        parametro.put("id_notaria",Mtc_clase_estaticos.id_notaria);
        parametro.put("cliente",cliente);
        parametro.put("identificacion",identificacion);
        parametro.put("saldo_total",saldo_total);
        parametro.put("telefono",telefono);
        // The per-responsable PDF method below uses the same Detalle_CXC_ prefix. Both exports
        // with one fecha_actual into one folder therefore target the same file name.
        if(pdf_reporte_cxc(jr,rutaReporte,parametro,"Detalle_CXC_"+fecha_actual,path_pdf))
            flag=true;   
        return flag;
    }
    
    /**
     * Builds the same two parameters as the client listing and feeds them to the responsables
     * template.
     */
    public void Reporte_CXC_Listado_responsables(int id_notaria,String saldo_total)
    {
        JasperReport jr=null;
        String rutaReporte="src/Reportes/Reporte_CXC_Listado_responsables.jasper";
        Map parametro=new HashMap();        
        parametro.put("id_notaria",id_notaria);
        parametro.put("saldo_total",saldo_total);
        impresion(jr,rutaReporte,parametro,"Reporte de Cuentas por Cobrar lista responsables");
    }

    /**
     * On-screen per-responsable detail: id_responsable goes in as an int, while
     * nombre_responsable, telefono and saldo_total are text.
     */
    public void Reporte_CXC_Por_responsable_registro_facturacion(int id_notaria,int id_responsable,String nombre_responsable,String telefono,String saldo_total)
    {
        JasperReport jr=null;
        String rutaReporte="src/Reportes/Reporte_CXC_Por_responsable_registro_facturacion.jasper";
        Map parametro=new HashMap();        
        parametro.put("id_notaria",id_notaria);
        parametro.put("id_responsable",id_responsable);
        parametro.put("nombre_responsable",nombre_responsable);
        parametro.put("telefono",telefono);
        parametro.put("saldo_total",saldo_total);
        impresion(jr,rutaReporte,parametro,"Reporte Cuentas por Cobrar por responsable");
    }

    /**
     * PDF counterpart of the previous method. path_pdf is the last argument here, whereas the
     * per-client PDF method takes it first.
     */
    public boolean Reporte_CXC_Por_responsable_registro_facturacion_PDF(int id_responsable,String nombre_responsable,String telefono,String saldo_total,String fecha_actual,String path_pdf)
    {
        boolean flag=false;
        JasperReport jr=null;
        String rutaReporte="src/Reportes/Reporte_CXC_Por_responsable_registro_facturacion.jasper";
        Map parametro=new HashMap();        
        parametro.put("id_notaria",Mtc_clase_estaticos.id_notaria);
        parametro.put("id_responsable",id_responsable);
        parametro.put("nombre_responsable",nombre_responsable);
        parametro.put("telefono",telefono);
        parametro.put("saldo_total",saldo_total);
        if(pdf_reporte_cxc(jr,rutaReporte,parametro,"Detalle_CXC_"+fecha_actual,path_pdf))
            flag=true;   
        return flag;
    }

    /**
     * Commission report for the text matrizador in month mes of año; total is a string passed
     * unchanged.
     */
    public void Reporte_Comision_Matrizador(int id_notaria,String matrizador, int mes, int año, String mesNombre,String total)
    {
        JasperReport jr=null;
        String rutaReporte="src/Reportes/Reporte_Comision_Matrizador.jasper";
        Map parametro=new HashMap();
        parametro.put("id_notaria",Mtc_clase_estaticos.id_notaria);
        parametro.put("matrizador",matrizador);
        parametro.put("mes",mes);
        parametro.put("año",año);
        parametro.put("mesNombre",mesNombre);
        parametro.put("total",total);
        impresion(jr,rutaReporte,parametro,"Reporte Comisión Matrizador");
    }

    /**
     * Variant that also carries iva and a subtotal. The subtotal is stored under the key "sub",
     * not "subtotal".
     */
    public void Reporte_Comision_Matrizador_IVA(int id_notaria,String matrizador, int mes, int año, String mesNombre,String subtotal,String iva,String total)
    {
        JasperReport jr=null;
        String rutaReporte="src/Reportes/Reporte_Comision_Matrizador_IVA.jasper";
        Map parametro=new HashMap();
        parametro.put("id_notaria",Mtc_clase_estaticos.id_notaria);
        parametro.put("matrizador",matrizador);
        parametro.put("mes",mes);
        parametro.put("año",año);
        parametro.put("mesNombre",mesNombre);
        parametro.put("sub",subtotal);
        parametro.put("iva",iva);
        parametro.put("total",total);
        impresion(jr,rutaReporte,parametro,"Reporte Comisión Matrizador");
    }

    /**
     * cuantia is an int passed unchanged next to the period values; the template decides how it is
     * used.
     */
    public void Reporte_Contable_Compraventas(int id_notaria,int mes, int año, String mesNombre, int cuantia)
    {
        JasperReport jr=null;
        String rutaReporte="src/Reportes/Reporte_Contable_SRI_Compraventas.jasper";
        Map parametro=new HashMap();
        parametro.put("id_notaria",Mtc_clase_estaticos.id_notaria);
        parametro.put("mes",mes);
        parametro.put("año",año);
        parametro.put("mesNombre",mesNombre);
        parametro.put("cuantia",cuantia);
        impresion(jr,rutaReporte,parametro,"Reporte Compraventas");
    }

    /**
     * Takes the same period parameters as the compraventas report, without cuantia.
     */
    public void Reporte_Contable_Posesiones(int id_notaria,int mes, int año, String mesNombre)
    {
        JasperReport jr=null;
        String rutaReporte="src/Reportes/Reporte_Contable_SRI_Posesiones_Efectivas.jasper";
        Map parametro=new HashMap();
        parametro.put("id_notaria",Mtc_clase_estaticos.id_notaria);
        parametro.put("mes",mes);
        parametro.put("año",año);
        parametro.put("mesNombre",mesNombre);
        impresion(jr,rutaReporte,parametro,"Reporte Posesiones Efectivas");
    }

    /**
     * Fills the file-copy request from text arguments. The *_f arguments are stored under longer
     * keys such as cliente_factura, telefono_factura and direccion_factura.
     */
    public void Solicitud_Copia_De_Archivo(int id_notaria,String cuerpo,String solicitante,String cedula,String cliente_f,String cedula_f,String dir_f,String telf_f,String email_f,String pdp)
    {
        JasperReport jr=null;
        String rutaReporte="src/Reportes/Solicitud_Copia_de_Archivo.jasper";
        Map parametro=new HashMap();
        parametro.put("id_notaria",Mtc_clase_estaticos.id_notaria);
        parametro.put("cuerpo",cuerpo);
        parametro.put("solicitante",solicitante);
        parametro.put("cedula",cedula);
        parametro.put("cliente_factura",cliente_f);
        parametro.put("cedula_factura",cedula_f);
        parametro.put("direccion_factura",dir_f);
        parametro.put("telefono_factura",telf_f);
        parametro.put("email_factura",email_f);
        parametro.put("pdp",pdp);
        impresion(jr,rutaReporte,parametro,"Solicitud de copia de archivo");
    }

    /**
     * cuerpo, nro_nc, referencia and fecha all go in as text, next to the static id_notaria.
     */
    public void razon_nc(int id_notaria,String cuerpo,String nro_nc,String referencia,String fecha)
    {
        JasperReport jr=null;
        String rutaReporte="src/Reportes/Razon_Nota_de_Credito.jasper";
        Map parametro=new HashMap();
        parametro.put("id_notaria",Mtc_clase_estaticos.id_notaria);
        parametro.put("cuerpo",cuerpo);
        parametro.put("nro_nc",nro_nc);
        parametro.put("referencia",referencia);
        parametro.put("fecha",fecha);
        impresion(jr,rutaReporte,parametro,"Razón Nota de Crédito");
    }

    /**
     * titulo selects the template: true uses Razon_Margen_Titulo and false uses Razon_Margen. Both
     * receive only id_notaria and cuerpo.
     */
    public void Reporte_Marginacion(int id_notaria,String cuerpo,boolean titulo)
    {
        JasperReport jr=null;
        String rutaReporte;
        if(titulo)
            rutaReporte="src/Reportes/Razon_Margen_Titulo.jasper";
        else
            rutaReporte="src/Reportes/Razon_Margen.jasper";
        Map parametro=new HashMap();
        parametro.put("id_notaria",Mtc_clase_estaticos.id_notaria);
        parametro.put("cuerpo",cuerpo);
        impresion(jr,rutaReporte,parametro,"Razón de Marginación");
    }

    /**
     * Uses the same true/false template choice as Reporte_Marginacion, here between the two
     * copy-of-file templates.
     */
    public void Razon_Copia_de_archivo(int id_notaria,String cuerpo,boolean titulo)
    {
        JasperReport jr=null;
        String rutaReporte;
        if(titulo)
            rutaReporte="src/Reportes/Razon_Copia_de_archivo_Titulo.jasper";
        else
            rutaReporte="src/Reportes/Razon_Copia_de_archivo.jasper";
        Map parametro=new HashMap();
        parametro.put("id_notaria",Mtc_clase_estaticos.id_notaria);
        parametro.put("cuerpo",cuerpo);
        impresion(jr,rutaReporte,parametro,"Razón de copia de archivo");
    }

    /**
     * Annual index. Here id_notaria comes from the record m rather than from Mtc_clase_estaticos,
     * as do libro, año, orden and orden_texto.
     */
    public void Reporte_Indice_Anual(Mtc_tbl_indice m)
    {
        JasperReport jr=null;
        String rutaReporte="src/Reportes/Reporte_Indice_Anual.jasper";
        Map parametro=new HashMap();
        parametro.put("id_notaria",m.getMtc_clm_id_notaria());
        parametro.put("libro",m.getLibro());
        parametro.put("año",m.getAño());
        parametro.put("orden",m.getOrden());
        parametro.put("orden_texto",m.getOrden_texto());
        impresion(jr,rutaReporte,parametro,"Indice Anual");
    }

    /**
     * Monthly index: adds mes and mes_nombre from m to the annual index parameters.
     */
    public void Reporte_Indice_Mensual(Mtc_tbl_indice m)
    {
        JasperReport jr=null;
        String rutaReporte="src/Reportes/Reporte_Indice_Mensual.jasper";
        Map parametro=new HashMap();
        parametro.put("id_notaria",m.getMtc_clm_id_notaria());
        parametro.put("libro",m.getLibro());
        parametro.put("año",m.getAño());
        parametro.put("orden",m.getOrden());
        parametro.put("mes",m.getMes());
        parametro.put("mes_nombre",m.getMes_nombre());
        parametro.put("orden_texto",m.getOrden_texto());
        impresion(jr,rutaReporte,parametro,"Indice Mensual");
    }

    /**
     * Builds a payment receipt whose only parameter is id_pago; no id_notaria is passed.
     */
    public void Reporte_Comprobante_pago_CXC(int id_pago)
    {
        JasperReport jr=null;
        String rutaReporte="src/Reportes/Comprobante_de_pago_cxc.jasper";
        Map parametro=new HashMap();
        parametro.put("id_pago",id_pago);
        impresion(jr,rutaReporte,parametro,"Comprobante de pago");
    }
    
    /**
     * nombreNotaria comes from the caller, while id_notaria still comes from Mtc_clase_estaticos.
     */
    public void Formulario_Conozca_Cliente_Persona_Natural(String nombreNotaria,String documento_cliente)
    {
        JasperReport jr=null;
        String rutaReporte="src/Reportes/Formulario_Persona_Natural.jasper";
        Map parametro=new HashMap();
        parametro.put("nombre_notaria",nombreNotaria);
        parametro.put("documento",documento_cliente);
        parametro.put("id_notaria",Mtc_clase_estaticos.id_notaria);
        impresion(jr,rutaReporte,parametro,"Formulario Conozca a su Cliente - Persona Natural");
    }
    
    /**
     * sinCoincidencias travels as a String, not a boolean, and is read by the template as such.
     */
    public void Reporte_DDS(String nombreOrganizacion,String nombreCliente,String documentoCliente,String sinCoincidencias)
    {
        JasperReport jr=null;
        String rutaReporte="src/Reportes/Reporte_DDS.jasper";
        Map parametro=new HashMap();
        parametro.put("nombre_organizacion",nombreOrganizacion);
        parametro.put("nombre_cliente",nombreCliente);
        parametro.put("identificacion_cliente",documentoCliente);
        parametro.put("sinCoincidencias",sinCoincidencias);
        impresion(jr,rutaReporte,parametro,"Reorte Debida Diligencia Simplificada");
    }
    
    /**
     * Adds idOrganizacion and SUBREPORT_DIR to the three text parameters of Reporte_DDS, and
     * leaves out sinCoincidencias.
     */
    public void Reporte_DDA(String nombreOrganizacion,String nombreCliente,String documentoCliente,int idOrg)
    {
        JasperReport jr=null;
        String rutaReporte="src/Reportes/Reporte_DDA.jasper";
        String rutaSubreporte="src/Reportes/";
        Map parametro=new HashMap();
        parametro.put("nombre_organizacion",nombreOrganizacion);
        parametro.put("nombre_cliente",nombreCliente);
        parametro.put("identificacion_cliente",documentoCliente);
        parametro.put("idOrganizacion",idOrg);
        parametro.put("SUBREPORT_DIR",rutaSubreporte);
        impresion(jr,rutaReporte,parametro,"Reorte Debida Diligencia Ampliada");
    }
    
    /**
     * This method and the three listing methods after it build identical parameter maps and differ
     * only in the .jasper file. idOrg is stored under the key id_org, and score is passed as text.
     */
    public void Reporte_DDS_Lista_PEPS(String nombreOrganizacion,String nombreMes,int mes,int anio,int idOrg,String repositorio,String score,String sinCoincidencias)
    {
        JasperReport jr=null;
        String rutaReporte="src/Reportes/Reporte_DDS_Listado_PEPS.jasper";
        Map parametro=new HashMap();
        parametro.put("nombre_organizacion",nombreOrganizacion);
        parametro.put("nombreMes",nombreMes);
        parametro.put("mes",mes);
        parametro.put("anio",anio);
        parametro.put("id_org",idOrg);
        parametro.put("repositorio",repositorio);
        parametro.put("score",score);
        parametro.put("sinCoincidencias",sinCoincidencias);
        impresion(jr,rutaReporte,parametro,"Reorte Listado Debida Diligencia");
    }

    /**
     * Uses the same parameter map as Reporte_DDS_Lista_PEPS, with the EmpFant template.
     */
    public void Reporte_DDS_Listado_EmpFant(String nombreOrganizacion,String nombreMes,int mes,int anio,int idOrg,String repositorio,String score,String sinCoincidencias)
    {
        JasperReport jr=null;
        String rutaReporte="src/Reportes/Reporte_DDS_Listado_EmpFant.jasper";
        Map parametro=new HashMap();
        parametro.put("nombre_organizacion",nombreOrganizacion);
        parametro.put("nombreMes",nombreMes);
        parametro.put("mes",mes);
        parametro.put("anio",anio);
        parametro.put("id_org",idOrg);
        parametro.put("repositorio",repositorio);
        parametro.put("score",score);
        parametro.put("sinCoincidencias",sinCoincidencias);
        impresion(jr,rutaReporte,parametro,"Reorte Listado Debida Diligencia");
    }

    /**
     * Uses the same parameter map as Reporte_DDS_Lista_PEPS, with the ONU template.
     */
    public void Reporte_DDS_Listado_ONU(String nombreOrganizacion,String nombreMes,int mes,int anio,int idOrg,String repositorio,String score,String sinCoincidencias)
    {
        JasperReport jr=null;
        String rutaReporte="src/Reportes/Reporte_DDS_Listado_ONU.jasper";
        Map parametro=new HashMap();
        parametro.put("nombre_organizacion",nombreOrganizacion);
        parametro.put("nombreMes",nombreMes);
        parametro.put("mes",mes);
        parametro.put("anio",anio);
        parametro.put("id_org",idOrg);
        parametro.put("repositorio",repositorio);
        parametro.put("score",score);
        parametro.put("sinCoincidencias",sinCoincidencias);
        impresion(jr,rutaReporte,parametro,"Reorte Listado Debida Diligencia");
    }

    /**
     * Uses the same parameter map as Reporte_DDS_Lista_PEPS, with the Sentenciados template.
     */
    public void Reporte_DDS_Listado_Sentenciados(String nombreOrganizacion,String nombreMes,int mes,int anio,int idOrg,String repositorio,String score,String sinCoincidencias)
    {
        JasperReport jr=null;
        String rutaReporte="src/Reportes/Reporte_DDS_Listado_Sentenciados.jasper";
        Map parametro=new HashMap();
        parametro.put("nombre_organizacion",nombreOrganizacion);
        parametro.put("nombreMes",nombreMes);
        parametro.put("mes",mes);
        parametro.put("anio",anio);
        parametro.put("id_org",idOrg);
        parametro.put("repositorio",repositorio);
        parametro.put("score",score);
        parametro.put("sinCoincidencias",sinCoincidencias);
        impresion(jr,rutaReporte,parametro,"Reorte Listado Debida Diligencia");
    }

    /**
     * Single alert report keyed by the int idAlerta. detalleAlerta is stored under the key
     * "detalle", and SUBREPORT_DIR points at the report folder.
     */
    public void Alerta_OI_OS(int idAlerta,String org,String cliente,String ideCliente,String nivelRiesgo,String tipo,String detalleAlerta)
    {
        JasperReport jr=null;
        String rutaReporte="src/Reportes/Reporte_Alerta_OI_OS.jasper";
        String rutaSubreporte="src/Reportes/";
        Map parametro=new HashMap();
        parametro.put("id_alerta",idAlerta);
        parametro.put("nombre_organizacion",org);
        parametro.put("nombre_cliente",cliente);
        parametro.put("identificacion_cliente",ideCliente);
        parametro.put("nivel_riesgo",nivelRiesgo);
        parametro.put("tipo",tipo);
        parametro.put("detalle",detalleAlerta);
        parametro.put("SUBREPORT_DIR",rutaSubreporte);
        impresion(jr,rutaReporte,parametro,"Alerta OI OS");
    }
    
    /**
     * The report's id_notaria is the idNotaria argument, not the static value. mesString is passed
     * alongside the numeric mes and anio, with estado as text.
     */
    public void Lista_Alertas_OI_OS(int idNotaria,String org,String mesString,int mes,int anio,String estado)
    {
        JasperReport jr=null;
        String rutaReporte="src/Reportes/Reporte_Alertas_OI_OS_registradas.jasper";
        Map parametro=new HashMap();
        parametro.put("id_notaria",idNotaria);
        parametro.put("nombre_organizacion",org);
        parametro.put("mes",mes);
        parametro.put("anio",anio);
        parametro.put("estado",estado);
        parametro.put("mesString",mesString);
        impresion(jr,rutaReporte,parametro,"Alertas OI OS");
    }
}
