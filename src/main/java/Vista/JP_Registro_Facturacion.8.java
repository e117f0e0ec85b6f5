package Vista;
import Controlador.Mtc_tbl_registro_informacion_adicional_Controlador;
import Modelo.Mtc_clase_certificado;
import Modelo.Mtc_clase_control_jpanel;
import Modelo.Mtc_clase_control_jscrollpane;
import Modelo.Mtc_clase_control_jtable;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_fecha;
import Modelo.Mtc_clase_firmaElectronica;
import Modelo.Mtc_clase_generador_xml;
import Modelo.Mtc_clase_leer_xml;
import Modelo.Mtc_tbl_caja_cerrada_Modelo;
import Modelo.Mtc_tbl_clientes_configuracion_Modelo;
import Modelo.Mtc_tbl_movimientos_cajero;
import Modelo.Mtc_tbl_movimientos_cajero_Modelo;
import Modelo.Mtc_tbl_registro_informacion_adicional;

import com.toedter.calendar.JDateChooser;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import java.util.logging.Logger;

public class JP_Registro_Facturacion extends javax.swing.JPanel
{
    int id_usuario_modulo;
    boolean componenteAlmacenado = false;
    hiloConsultarNroXmlLeidos hilo = new hiloConsultarNroXmlLeidos();
    private JButton btnAutorizacionEnLote;
    private JButton btnProcesar;
    private JProgressBar jProgressBar1;
    private JProgressBar jProgressBar2;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane10;
    private JDateChooser jdch_movimientos_cajero;
    private JDateChooser jdch_registro_facturacion;
    private JPanel jp_agregar_movimiento_caja_chica;
    private JLabel lbl_estado_caja;
    private JLabel lbl_facturas_no_aut_am;
    private JLabel lbl_facturas_no_aut_rf;
    private JTable tblAutorizacionManual;
    private JTable tblClientesConfiguracion;
    private JTable tbl_movimientos_cajero;
    private JTable tbl_registro_facturacion;
    private JTextField txtIdentificacionCliente;
    private JTextField txtNombreCliente;

    /**
     * Background poller. Once per second it compares the shared counter
     * Mtc_clase_estaticos.nroXmlLeidos with the last value it saw, and reloads the billing table
     * only when the two differ. Because nroXmlLeidosAux starts at 0, the first nonzero counter
     * value triggers a load.
     */
    private class hiloConsultarNroXmlLeidos extends Thread
    {
        private int nroXmlLeidosAux = 0;
        /**
         * suspendido is only read and written inside synchronized methods of this thread object,
         * so every access goes through the same monitor.
         */
        private boolean suspendido;

        public synchronized void suspender()
        {
            suspendido = true;
        }

        public synchronized void reanudar()
        {
            suspendido = false;
            // notifyAll wakes the run loop parked in wait() inside enSuspension. Without it,
            // clearing the flag would leave the thread blocked.
            notifyAll();
        }

        public synchronized void detener()
        {
            // run checks isInterrupted at the top of each pass. An interrupt also breaks a pending
            // sleep or wait.
            interrupt();
        }

        /**
         * Blocks while suspendido is true. wait() releases this object's monitor, so reanudar can
         * still enter and clear the flag.
         */
        public synchronized void enSuspension()
        {
            while (suspendido)
            {
                try
                {
                    System.out.println("Hilo de Registro Facturación suspendido en JP_Registro_Facturacion");
                    wait();
                }
                catch(InterruptedException ex)
                {
                    // Catching InterruptedException clears the interrupt status, so it is set
                    // again here.
                    interrupt();
                }
            }
        }

        @Override
        public void run()
        {
            while(!isInterrupted())
            {
                // The pause check runs before every pass, so a suspension takes effect within one
                // cycle of about one second.
                enSuspension();
                try
                {
                    Thread.sleep(1000);
                    // Any change in the counter triggers a reload, including a decrease.
                    if(nroXmlLeidosAux != Mtc_clase_estaticos.nroXmlLeidos)
                    {
                        cargarFacturacion("facturacion");
                        nroXmlLeidosAux = Mtc_clase_estaticos.nroXmlLeidos;
                    }
                }
                catch(InterruptedException ex)
                {
                    interrupt();
                }
            }
        }
    }
    
    /**
     * The thread is started only when no component named "Registro_Facturacion" is already
     * registered. A Thread object can be started only once, and a second start() throws
     * IllegalThreadStateException.
     */
    private void iniciarHiloConsultarNroXmlCargados()
    {
        for(int i=0; i<Mtc_clase_estaticos.componentes.size(); i++)
        {
            if(Mtc_clase_estaticos.componentes.get(i).getName().equals("Registro_Facturacion"))
            {
                componenteAlmacenado = true;
                break;
            }
        }
        if(componenteAlmacenado == false)
        {
            hilo.start();
        }
    }
    
    /**
     * Only suspends. A started Thread cannot be restarted, so resuming must go through reanudar.
     */
    private void detenerHiloConsultarNroXmlCargados()
    {
       hilo.suspender();
    }

    /**
     * "cerrada" shows the closed-cash table read-only. "abierta" loads movements and enables the
     * entry panel only for a permitted user whose id_usuario_modulo is not 0. Any other op does
     * nothing.
     */
    private void ConsultarMovimientosCaja(String op)
    {
        if("cerrada".equals(op))
        {
            Mtc_clase_control_jpanel.activar_desactivar_JPanel(jp_agregar_movimiento_caja_chica, false);

            Mtc_tbl_caja_cerrada_Modelo tm = new Mtc_tbl_caja_cerrada_Modelo();
            tm.tbl_caja_cerrada(tbl_movimientos_cajero, fecha_Str_(jdch_movimientos_cajero), id_usuario_modulo);
            Mtc_clase_control_jscrollpane.msj_Sin_Registros(tbl_movimientos_cajero, jScrollPane10);
            calcularCajaCerrada();
        }
        if("abierta".equals(op))
        {            

            Mtc_tbl_movimientos_cajero m = new Mtc_tbl_movimientos_cajero();
            m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
            m.setMtc_clm_id_usuario(id_usuario_modulo);
            m.setMtc_clm_fecha_movimiento_cajero(fecha_Str_(jdch_movimientos_cajero));
            
            Mtc_tbl_movimientos_cajero_Modelo tm = new Mtc_tbl_movimientos_cajero_Modelo();

            if(usuarioConPermisos())
            {
                if(id_usuario_modulo == 0 )
                {
                    tm.tbl_movimientos_cajer_no_editable(tbl_movimientos_cajero, m);
                    Mtc_clase_control_jpanel.activar_desactivar_JPanel(jp_agregar_movimiento_caja_chica, false);
                }
                else 
                {
                    tm.tbl_movimientos_cajero(tbl_movimientos_cajero, m);
                    Mtc_clase_control_jpanel.activar_desactivar_JPanel(jp_agregar_movimiento_caja_chica, true);
                }
            }
            else
            {
                tm.tbl_movimientos_cajer_no_editable(tbl_movimientos_cajero, m);
                Mtc_clase_control_jpanel.activar_desactivar_JPanel(jp_agregar_movimiento_caja_chica, false);
            }
            Mtc_clase_control_jscrollpane.msj_Sin_Registros(tbl_movimientos_cajero, jScrollPane10);
            calcularMovimientosCajero();
        }
    }

    private void procesarFacturasAutorizacionManual(boolean autorizar)
    {
        // Commit any cell still being edited, so the code typed into column 14 is in the model
        // before rows are read.
        if (tblAutorizacionManual.isEditing())
        {
            tblAutorizacionManual.getCellEditor().stopCellEditing();
        }

        // The row count is captured once. The loop also checks the live count, so rows removed
        // while the task runs are not read past the end.
        final int filas = tblAutorizacionManual.getRowCount();

        // Ejecutor para ejecutar el hilo
        ExecutorService executor = Executors.newFixedThreadPool(1);

        // Definir la tarea como un Runnable
        Runnable tarea = () ->
        {
            try
            {
                if(filas > 0)
                {
                    jProgressBar1.setVisible(true);

                    for (int i = 0; i < filas && i < tblAutorizacionManual.getRowCount(); i++)
                    {
                        // Column 14 holds the code. Because of short-circuiting, editarCodigo runs
                        // only when that cell is non-null. A new record is inserted only when the
                        // update returns 0.
                        if (tblAutorizacionManual.getModel().getValueAt(i, 14) != null &&  editarCodigo(i) == 0 )
                        {
                            registrarCodigo(i); // Registrar el código si no se pudo editar uno existente
                        }

                        if(autorizar)
                        {
                            try
                            {
                                autorizarFacturaAM(i);

                                // Runs on the executor thread, so the UI is not blocked. Ten rows
                                // take at least 20 seconds.
                                Thread.sleep(2000); // Se espera 2 segundos por cada registro autorizado/no autorizado

                                // Actualizar barra de progreso cada tarea
                                final int porcentaje = (int) (((i + 1) * 100.0) / filas);
                                // Swing components are touched through invokeLater because this
                                // code runs off the event dispatch thread.
                                SwingUtilities.invokeLater(() ->
                                {
                                    jProgressBar1.setValue(porcentaje);
                                    contarNoAutorizadas(tblAutorizacionManual, lbl_facturas_no_aut_am);
                                });
                            }
                            catch(Exception ex)
                            {
                                Logger.getLogger(getClass().getName()).log(Level.SEVERE, "Error procesando fila " + i, ex);
                            }
                        }
                    }
                }

                // Actualizar UI y recargar datos
                SwingUtilities.invokeLater(() ->
                {
                    consultarRegistrosAutorizacionManual();
                });

            }
            finally
            {
                SwingUtilities.invokeLater(() ->
                {
                    jProgressBar1.setVisible(false);
                    btnProcesar.setEnabled(true);

                    // The completion dialog is shown only for a save-only pass, when autorizar is
                    // false.
                    if(!(autorizar))
                    {
                        Mtc_clase_dialogo.listo();
                    }
                });
            }
        };

        // Ejecutar tarea
        executor.execute(tarea);
        // shutdown lets the queued task finish but accepts no new ones, so the pool's single
        // thread ends afterwards. Each call builds a fresh pool.
        executor.shutdown();
    }

    private void autorizacionEnLoteRegistroFacturacion()
    {
        // The row count and date are read on the calling thread before the task starts. The reload
        // uses that same date even if the picker changes meanwhile.
        final int filas = tbl_registro_facturacion.getRowCount();
        final String fechaEmisionRF = fechaEmisionRF();

        // Ejecutor para ejecutar el hilo
        ExecutorService executor = Executors.newFixedThreadPool(1);

        // Definir la tarea como un Runnable
        Runnable tarea = () ->
        {
            try
            {
                if(filas > 0)
                {
                    jProgressBar2.setVisible(true);

                    for (int i = 0; i < filas && i < tbl_registro_facturacion.getRowCount(); i++)
                    {
                        try
                        {
                            // autorizarFacturaRF convierte el índice de vista a modelo
                            autorizarFacturaRF(i);

                            Thread.sleep(2000); // Se espera 2 segundos por cada registro autorizado/no autorizado

                            // Actualizar barra de progreso cada tarea
                            final int porcentaje = (int) (((i + 1) * 100.0) / filas);
                            SwingUtilities.invokeLater(() ->
                            {
                                jProgressBar2.setValue(porcentaje);
                                contarNoAutorizadas(tbl_registro_facturacion, lbl_facturas_no_aut_rf);
                            });
                        }
                        catch(Exception ex)
                        {
                            Logger.getLogger(getClass().getName()).log(Level.SEVERE, "Error procesando fila " + i, ex);
                        }
                    }
                }

                // Actualizar UI y recargar datos
                SwingUtilities.invokeLater(() ->
                {
                    cargarTablaRegistroFacturacion(fechaEmisionRF);
                });

            }
            finally
            {
                SwingUtilities.invokeLater(() ->
                {
                    jProgressBar2.setVisible(false);
                    btnAutorizacionEnLote.setEnabled(true);
                });
            }
        };

        // Ejecutar tarea
        executor.execute(tarea);
        executor.shutdown();
    }

//    Revisar carpeta Generados, carpeta Autorizados, carpeta Firmados, etc. para mantenerlas depuradas
    private void mantenimientoCarpetas()
    {
        String dirGenerados = Mtc_clase_estaticos.directorio_xml_generados;
        // DESCARGAS sits inside the generated folder. moverArchivo moves only regular files, so
        // this subfolder is never moved into itself.
        String dirDescargas = Mtc_clase_estaticos.directorio_xml_generados + "/DESCARGAS";
        String dirAutorizados = Mtc_clase_estaticos.directorio_xml_autorizados;
        File archivo = new File(dirAutorizados + "/ARCHIVO");
        if(!archivo.exists())
        {
            archivo.mkdirs();
        }
        String dirFirmados =  Mtc_clase_estaticos.directorio_xml_firmados;
        String dirArchivo = archivo.toString();

        moverArchivo(dirGenerados, dirDescargas);
        
        // Same temporary folder that autorizarFacturaAM and autorizarFacturaRF write unsigned XML
        // into before signing.
        File TEMPORALES = new File("C:\\SRI_MS/TEMPORALES");
        if(TEMPORALES.exists())
        {
            limpiarCarpeta(TEMPORALES.toString());
        }
        
        File FIRMADOS = new File(dirFirmados);
        if(FIRMADOS.exists())
        {
            limpiarCarpeta(FIRMADOS.toString());
        }
        
        // Authorized files are archived only when tipo_proceso is "C". ARCHIVO lives inside the
        // authorized folder and, being a directory, stays in place.
        if("C".equals(Mtc_clase_estaticos.tipo_proceso))
        {
            moverArchivo(dirAutorizados, dirArchivo);
        }
    }

    private int contarFacturasNoAutorizadas()
    {
        int nro =  0;

        for(int i=0; i<tbl_registro_facturacion.getRowCount(); i++)
        {
            // Column 2 holds the state text.
            if("NO AUTORIZADA".equals(tbl_registro_facturacion.getModel().getValueAt(i, 2).toString()))
            {
                nro++;
            }
        }
        return nro;
    }

    private void verificarEstadoFirmaElectronica()
    {
        if("C".equals(Mtc_clase_estaticos.tipo_proceso))
        {
            String dir = Mtc_clase_estaticos.directorio_certificado;
            String nombre = Mtc_clase_estaticos.nombre_certificado;
            String pass = Mtc_clase_estaticos.clave_certificado;

            // The certificate is checked only when directory, name and password are all non-empty.
            // Otherwise nothing is shown.
            if(!"".equals(dir) && !"".equals(nombre) && !"".equals(pass))
            {
                if(Mtc_clase_certificado.existe())
                {
                    long diasVigencia = Mtc_clase_certificado.diasVigente(Mtc_clase_certificado.fechaVencimiento(dir, nombre, pass));
                    
                    // Thresholds: 0 or fewer days is an expiry error, 1 to 30 days is a warning
                    // showing the count, and more than 30 days shows nothing.
                    if(diasVigencia <= 0)
                    {
                        Mtc_clase_dialogo.mensaje_personalizado("error", "El certificado de Firma Electrónica está caducado.");
                    }
                    else if(diasVigencia <=30)
                    {
                        Mtc_clase_dialogo.mensaje_personalizado("info", "El certificado de Firma Electrónica está próximo a caducar.\nQuedan "+diasVigencia+" días.");
                    }
                }
                else
                {
                    Mtc_clase_dialogo.mensaje_personalizado("error", "No se encontró el certificado de Firma Electrónica.");
                }
            }
        }
    }

    private String fechaEmisionRF()
    {
        String formato = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(formato);
        // Hyphen-separated year-month-day, the same pattern as fecha_Str_.
        return sdf.format(jdch_registro_facturacion.getDate());
    }
    
    /**
     * Linear search on the access key in column 0. It returns the string "0" when the key is
     * absent, which is indistinguishable from a stored "0".
     */
    private String tblRegistroFacturacionValor(String claveAcceso,int columna)
    {
        for (int i = 0; i < tbl_registro_facturacion.getRowCount(); i++) 
        {
            if(claveAcceso.equals(tbl_registro_facturacion.getModel().getValueAt(i, 0).toString()))
            {
                return tbl_registro_facturacion.getModel().getValueAt(i, columna).toString();
            }
        }
        return "0";
    }
 
    private void limpiarFormularioAutorizacionManual()
    {
        txtIdentificacionCliente.setText("");
        txtNombreCliente.setText("");
    }
    
    private void consultarListaClientesConfiguracion()
    {
        try
        {
            Mtc_tbl_clientes_configuracion_Modelo tm = new Mtc_tbl_clientes_configuracion_Modelo();
            tm.tablaClientesConfiguracion(tblClientesConfiguracion);
            Mtc_clase_control_jscrollpane.msj_Sin_Registros(tblClientesConfiguracion, jScrollPane1);
        }
        catch (SQLException ex)
        {
            Logger.getLogger(JP_Registro_Facturacion.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private Boolean usuarioConPermisos()
    {
        // Permitted when the module belongs to the logged-in user or the role is "Administrador".
        return id_usuario_modulo == Mtc_clase_estaticos.id_usuario || "Administrador".equals(Mtc_clase_estaticos.rol_usuario);
    }

    private Boolean usuarioConPermisos_Mod_AMF()
    {
        // True for the "Cajero" or "Administrador" roles, or when the mod_amf flag is set.
        return "Cajero".equals(Mtc_clase_estaticos.rol_usuario) || Mtc_clase_estaticos.mod_amf || "Administrador".equals(Mtc_clase_estaticos.rol_usuario);
    }

    private void iconoyTextoCaja(String op)
    {
        if("abierta".equals(op))
        {
            ImageIcon icono_caja_cerrada = new ImageIcon(getClass().getResource("/Recursos/icons8_padlock_14px.png"));
            lbl_estado_caja.setIcon(icono_caja_cerrada);
            lbl_estado_caja.setText("Caja Abierta");
        }
        if("cerrada".equals(op))
        {
            ImageIcon icono_caja_cerrada = new ImageIcon(getClass().getResource("/Recursos/icons8_lock_14px.png"));
            lbl_estado_caja.setIcon(icono_caja_cerrada);
            lbl_estado_caja.setText("Caja Cerrada");
        }
    }

    /**
     * Inserts an additional-info record named "CÓDIGO". It takes the access key from column 0, the
     * invoice number from column 3 and the code from column 14. Returns 0 when the insert throws
     * SQLException.
     */
    private int registrarCodigo(int i)
    {
        int res = 0;

        Mtc_tbl_registro_informacion_adicional m = new Mtc_tbl_registro_informacion_adicional();
        m.setMtc_clm_clave_acceso(tblAutorizacionManual.getModel().getValueAt(i, 0).toString());
        m.setMtc_clm_nro_factura(tblAutorizacionManual.getModel().getValueAt(i, 3).toString());
        m.setMtc_clm_fecha_registro(Mtc_clase_fecha.hoy());
        m.setMtc_clm_nombre("CÓDIGO");
        m.setMtc_clm_detalle(tblAutorizacionManual.getModel().getValueAt(i, 14).toString());

        try
        {
            res = Mtc_tbl_registro_informacion_adicional_Controlador.registrarInfoAdicional(m);

        }
        catch (SQLException e)
        {
            java.util.logging.Logger.getLogger(JP_Registro_Facturacion.class.getName()).log(Level.SEVERE, null, e);
        }

        return res;
    }
    
    /**
     * Updates the "CÓDIGO" record matched by access key. It returns 0 on SQLException, which the
     * caller treats as "insert instead".
     */
    private int editarCodigo(int i)
    {
        int res = 0;

        Mtc_tbl_registro_informacion_adicional m = new Mtc_tbl_registro_informacion_adicional();
        m.setMtc_clm_detalle(tblAutorizacionManual.getModel().getValueAt(i, 14).toString());
        m.setMtc_clm_nombre("CÓDIGO");
        m.setMtc_clm_clave_acceso(tblAutorizacionManual.getModel().getValueAt(i, 0).toString());

        try
        {
            res = Mtc_tbl_registro_informacion_adicional_Controlador.editarInformacionAdicional(m);

        }
        catch (SQLException e)
        {
            java.util.logging.Logger.getLogger(JP_Registro_Facturacion.class.getName()).log(Level.SEVERE, null, e);
        }

        return res;
    }

    /**
     * fila is used directly as a model index.
     */
    private void autorizarFacturaAM(int fila)
    {
        String claveAcceso = tblAutorizacionManual.getModel().getValueAt(fila, 0).toString();
        String estado = tblAutorizacionManual.getModel().getValueAt(fila, 2).toString();
        // The first letter of column 11 selects the XML to generate: "F" for an invoice, "N" for a
        // credit note.
        String tipoComp = tblAutorizacionManual.getModel().getValueAt(fila, 11).toString().substring(0,1);

        File temporales = new File("C:\\SRI_MS/TEMPORALES");
        if(!temporales.exists())
        {
            temporales.mkdirs();
        }
        String dir_temporales = temporales.toString();
        String dir_firmados = Mtc_clase_estaticos.directorio_xml_firmados;

        // Rows already in the AUTORIZADO state are skipped, so rerunning a batch does not resubmit
        // them.
        if(!"AUTORIZADO".equals(estado))
        {
            Mtc_clase_generador_xml m = new Mtc_clase_generador_xml();

            if("F".equals(tipoComp))
            {
                m.generarXML_factura_rf(claveAcceso, dir_temporales);
            }
            else if("N".equals(tipoComp))
            {
                m.generarXML_nc_rf(claveAcceso, dir_temporales);
            }

            Mtc_clase_firmaElectronica firElec = new Mtc_clase_firmaElectronica();
            // The name is the type letter plus the access key plus ".xml". It must match the file
            // the generator wrote into the temporary folder. The signed output goes to
            // dir_firmados.
            firElec.firmaElectronica_libreria(dir_temporales+"\\"+tipoComp+claveAcceso+".xml", claveAcceso, tipoComp+claveAcceso+".xml", dir_firmados);
            Mtc_clase_leer_xml leer = new Mtc_clase_leer_xml();
            leer.autorizados();
        }
    }

    private void autorizarFacturaRF(int filaVista)
    {
        // The row index from the loop is a view index. It is converted because the table may be
        // sorted or filtered.
        int fila = tbl_registro_facturacion.convertRowIndexToModel(filaVista);
        
        String claveAcceso = tbl_registro_facturacion.getModel().getValueAt(fila, 0).toString();
        String estado = tbl_registro_facturacion.getModel().getValueAt(fila, 2).toString();
        String tipoComp = tbl_registro_facturacion.getModel().getValueAt(fila, 11).toString().substring(0,1);
        // The boolean in column 18 marks manual authorization. Those rows are left to the manual
        // pass.
        boolean autManual = (boolean)tbl_registro_facturacion.getModel().getValueAt(fila, 18);

        File temporales = new File("C:\\SRI_MS/TEMPORALES");
        if(!temporales.exists())
        {
            temporales.mkdirs();
        }
        String dir_temporales = temporales.toString();
        String dir_firmados = Mtc_clase_estaticos.directorio_xml_firmados;

        if(!"AUTORIZADO".equals(estado) && !autManual)
        {
            Mtc_clase_generador_xml m = new Mtc_clase_generador_xml();

            if("F".equals(tipoComp))
            {
                m.generarXML_factura_rf(claveAcceso, dir_temporales);
            }
            else if("N".equals(tipoComp))
            {
                m.generarXML_nc_rf(claveAcceso, dir_temporales);
            }

            Mtc_clase_firmaElectronica firElec = new Mtc_clase_firmaElectronica();
            firElec.firmaElectronica_libreria(dir_temporales+"\\"+tipoComp+claveAcceso+".xml", claveAcceso, tipoComp+claveAcceso+".xml", dir_firmados);
            Mtc_clase_leer_xml leer = new Mtc_clase_leer_xml();
            leer.autorizados();
        }
    }

    private String fechaStr(JDateChooser jdch)
    {
        // Slash-separated, unlike the hyphenated fecha_Str_.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        return sdf.format(jdch.getDate());
    }

    private String fecha_Str_(JDateChooser jdch)
    {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(jdch.getDate());
    }

    private void moverArchivo(String carpetaOrigen, String carpetaDestino)
    {
        File origen = new File(carpetaOrigen);
        File destino = new File(carpetaDestino);

        // The destination is created even when the source turns out to be missing.
        if (!destino.exists()) {
            destino.mkdirs();
        }

        File[] archivos = origen.listFiles();
        // listFiles returns null when the source is missing or not a directory, so nothing is
        // moved.
        if (archivos == null) return;

        for (File archivo : archivos) 
        {
            // Only top-level regular files move. Subfolders and their contents stay.
            if (archivo.isFile()) {
                // Mover solo si el archivo no está en uso
                if (archivoDisponible(archivo)) 
                {
                    File archivoDestino = new File(destino, archivo.getName());
                    try {
                        // A same-named file already at the destination is overwritten.
                        Files.move(archivo.toPath(), archivoDestino.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    } catch (IOException ex) {
                        Logger.getLogger(JP_Registro_Facturacion.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                else
                {
                    System.out.println("Archivo en uso: " + archivo.getAbsolutePath());
                }
            }
        }
    }

    /**
     * Deletes only top-level files that can be opened for writing. Subfolders and files in use are
     * kept.
     */
    private void limpiarCarpeta(String rutaCarpeta) 
    {
        File carpeta = new File(rutaCarpeta);

        if (carpeta.exists() && carpeta.isDirectory()) 
        {
            File[] archivos = carpeta.listFiles();
            if (archivos == null) return;

            for (File archivo : archivos) 
            {
                if (archivo.isFile()) 
                {
                    if (archivoDisponible(archivo)) 
                    {
                        archivo.delete();
                    } 
                    else 
                    {
                        System.out.println("Archivo en uso: " + archivo.getAbsolutePath());
                    }
                }
            }
        }
    }

    private void contarNoAutorizadas(JTable tabla, JLabel lbl)
    {
        int no_aut = Mtc_clase_control_jtable.contarFilasSi(tabla, 2, "NO AUTORIZADA");
        lbl.setText(String.valueOf(no_aut));
    }

    /**
     * Opening in "rw" fails when the file is locked by another process or is not writable. On
     * success, try-with-resources closes it at once. Callers pass only files just listed, so the
     * probe is not expected to create new ones.
     */
    private boolean archivoDisponible(File archivo) 
    {
        try (RandomAccessFile raf = new RandomAccessFile(archivo, "rw")) 
        {
            return true; // Disponible si se puede abrir en escritura
        } 
        catch (Exception e) 
        {
            return false; // En uso o no accesible
        }
    }

}
