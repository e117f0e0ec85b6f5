/*
 * Starts the desktop application. It installs a process-wide HTTPS hostname check, records the
 * running version and takes a single-instance lock. It then opens the login window, the activation
 * window or an external updater, depending on the state Mtc_clase_activador reports. The updater
 * path runs the executable on a SwingWorker thread and ends the JVM when that process returns. The
 * helpers read a certificate's common name, match names against the sri.gob.ec domain, and pick
 * and locate the updater in the working directory.
 */
package Main;

import Modelo.Mtc_clase_activador;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_estaticos;

import Vista.JF_Activador;
import Vista.JF_Login;

import it.sauronsoftware.junique.AlreadyLockedException;
import it.sauronsoftware.junique.JUnique;

import java.awt.HeadlessException;
import java.io.File;
import java.io.IOException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Locale;
import java.util.logging.Level;

import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import logProperties.logProperties_2;

import org.apache.log4j.Logger;

public class Main_2 {
    
    //Instancia para gestión de archivos *.log
    private final static Logger LOG = logProperties_2.getLogger(Main_2.class);
    
    public static void main(String args[]) {
        
        System.setProperty("file.encoding", "UTF-8");
        // Applies to every HttpsURLConnection opened afterwards; the earlier default verifier is
        // captured first so hosts outside the rule keep the standard check.
        HttpsURLConnection.setDefaultHostnameVerifier(new HostnameVerifier() {
            private final HostnameVerifier defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
            @Override
            public boolean verify(String hostname, SSLSession session) {
                try {
                    Certificate[] certs = session.getPeerCertificates();
                    X509Certificate cert = (X509Certificate) certs[0];
                    // The connection is accepted at once only when both the certificate CN and the
                    // requested host are sri.gob.ec or one of its subdomains; any other pair, or a
                    // peer without certificates, goes to the captured default verifier.
                    String cn = nombreComun(cert);
                    // Solo se acepta el certificado del SRI para hosts del propio SRI
                    if (esDominioSri(cn) && esDominioSri(hostname)) {
                        // Certificado válido
                        return true;
                    }
                } catch (SSLPeerUnverifiedException e) {
                    // Error al verificar el certificado
                }
                // Método original de verificación de certificado
                return defaultVerifier.verify(hostname, session);
            }
        });
        
        String version;
                
        // A first command-line argument replaces the built-in version, and it must parse as a
        // decimal because Double.parseDouble is applied to it below.
        if (args.length != 0) {
            version = args[0];
        } else {
            version = "3.960";
        }
        
        Mtc_clase_estaticos.V_MINTECH=version;
        String id = "MintechUnique";
        try {
            try {
                // Only one process can hold this lock id; a second launch logs
                // AlreadyLockedException and exits with status 0 before any window opens.
                JUnique.acquireLock(id);
            } catch (AlreadyLockedException ex) {
                java.util.logging.Logger.getLogger(Main_2.class.getName()).log(Level.SEVERE, null, ex);
                LOG.error(ex);
                System.exit(0);
            }
            //Lógica para verificar que el servicio se encuentre activado
            if(Mtc_clase_activador.equipoActivado()){
                
                // The versions are compared as numbers. A running 3.960 against a registered 3.95
                // gives 3.96 > 3.95, so actualizarEquipo(1) runs; a lower running version calls
                // actualizarEquipo(0), and equal values change nothing.
                Double versionRegistrada= Double.parseDouble(Mtc_clase_activador.productoVersion());
                Double versionActual= Double.parseDouble(version);

                if(versionActual > versionRegistrada){
                    System.out.println("La versión actual es mayor que la registrada para el equipo");
                    Mtc_clase_activador.versionActual=version;
                    Mtc_clase_activador.actualizarEquipo(1);
                }
                if(versionActual < versionRegistrada){
                    System.out.println("La versión actual es menor que la registrada para el equipo");
                    Mtc_clase_activador.versionActual=version;
                    Mtc_clase_activador.actualizarEquipo(0);
                }

                // When the product is up to date and the service is active, the login opens. When
                // the service is inactive, the activation window opens with its first tab disabled
                // and its second selected.
                if (Mtc_clase_activador.productoActualizado()) {
                    
                    if(Mtc_clase_activador.servicioActivado()){
                        JF_Login login = new JF_Login();
                        login.setVisible(true);
                    }
                    else{
                        JF_Activador activador = new JF_Activador();
                        JF_Activador.TAB_Activador.setEnabledAt(0, false);
                        JF_Activador.TAB_Activador.setSelectedIndex(1);
                        activador.setVisible(true);
                    }
                } else {
                    
                    // done() exits the JVM once lanzarActualizadorWin returns, which happens after
                    // the updater process ends or after an error is logged.
                    SwingWorker worker = new SwingWorker() {
                        @Override
                        protected Object doInBackground() throws Exception {
                            try {
                                Main_2.lanzarActualizadorWin();
                            } catch (HeadlessException e) {
                                System.err.print(e.getMessage());
                                LOG.error(e);
                            }
                            return 0;
                        }
                        @Override
                        protected void done() {
                            System.exit(0);
                        }
                    };
                    worker.execute();
                }
            }else{
                // A machine that is not activated gets the activation window, which receives the
                // running version through v_mintech.
                JF_Activador activador = new JF_Activador();
                activador. v_mintech = version;
                activador.setVisible(true);
            }            

            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException | UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Main_2.class.getName()).log(Level.SEVERE, null, ex);
            LOG.error(ex);
        }

    }

    /**
     * Returns the CN value of the subject DN, or null when there is no CN or the DN cannot be
     * parsed; if several CN entries exist, the one iterated last wins.
     */
    private static String nombreComun(X509Certificate cert) {
        String cn = null;
        try {
            for (Rdn rdn : new LdapName(cert.getSubjectX500Principal().getName()).getRdns()) {
                if ("CN".equalsIgnoreCase(rdn.getType())) {
                    cn = String.valueOf(rdn.getValue());
                }
            }
        } catch (InvalidNameException e) {
            return null;
        }
        return cn;
    }

    /**
     * Case-insensitive match on the domain or any subdomain. "WS.SRI.GOB.EC" matches, while
     * "xsri.gob.ec" does not, because the suffix must include the leading dot; null gives false.
     */
    private static boolean esDominioSri(String nombre) {
        if (nombre == null) {
            return false;
        }
        String n = nombre.toLowerCase(Locale.ROOT);
        return n.equals("sri.gob.ec") || n.endsWith(".sri.gob.ec");
    }

    /**
     * Because the command uses start /wait, waitFor blocks until the updater closes. A missing
     * file shows an error dialog instead, and IO, interrupt and runtime failures are only logged.
     */
    public static void lanzarActualizadorWin() {
        try {
            //Comprobamos que se encuentra el archivo
            if (existe(nombreActualizadorWin())) {
                String comando = "cmd /c start /wait " + nombreActualizadorWin();
                Process process = Runtime.getRuntime().exec(comando);
                process.waitFor();
            } else {
                Mtc_clase_dialogo.mensaje_personalizado("Error","Actualizador " + nombreActualizadorWin() + " no encontrado.");
            }
        } catch (IOException | InterruptedException | RuntimeException e) {
            java.util.logging.Logger.getLogger(Main_2.class.getName()).log(Level.SEVERE, null, e);
        }
    }
    
    /**
     * A 64-bit JVM data model, or an os.arch containing 64 such as amd64, selects the 64-bit
     * executable; every other case, including unknown values, selects the 32-bit one.
     */
    public static String nombreActualizadorWin(){
        //Obtenemos la arquitectura de esta máquina
        String archSO = System.getProperty("os.arch");
        String dModel = System.getProperty("sun.arch.data.model");
        String nombreActualizador;

        if ("64".equals(dModel) || archSO.contains("64")) {
            nombreActualizador = "Actualizador_Mintech_v8_64bits.exe";
        } else if ("32".equals(dModel) || archSO.contains("32")) {
            nombreActualizador = "Actualizador_Mintech_v8_32bits.exe";
        } else {
            nombreActualizador = "Actualizador_Mintech_v8_32bits.exe";
        }
        return nombreActualizador;
    }
    
    /**
     * new File("") yields the current working directory, so the name is resolved there and joined
     * with a Windows backslash.
     */
    public static boolean existe(String nombreArchivo){
        File f = new File("");
        File actualizador = new File ( f.getAbsolutePath()+"\\"+nombreArchivo);
        return actualizador.exists();
    }
}
