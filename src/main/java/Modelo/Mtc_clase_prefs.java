package Modelo;

import Vista.JP_Informes;

import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.prefs.BackingStoreException;
import java.util.prefs.InvalidPreferencesFormatException;
import java.util.prefs.Preferences;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class Mtc_clase_prefs {
    
    /**
     * Saves ("set") or restores ("get") the size, position, maximized state and menu flag of fp
     * for user idU. It uses the Preferences node of clase's package and the file prefs_<idU>.xml
     * under %APPDATA%\MintechSuite\Prefs (the user's home folder when APPDATA is not set). Any
     * other opGetSet does nothing.
     */
    public static void prefsUsForm(Class clase,JFrame fp,String opGetSet,int idU,boolean minMenu)
    {
        
        //Obtenemos el directorio de carpetas del usuario (APPDATA)
        String AppData = System.getenv("APPDATA") != null ? System.getenv("APPDATA") : System.getProperty("user.home");
        //Ruta donde guardaremos los archivos para configuración de la app
        String pathPrefs = new File(new File(AppData, "MintechSuite"), "Prefs").getPath();
        //Objeto carpetaPreferencias
        File carpetaPreferencias = new File(pathPrefs);
        
        //Validar ejecución set. Si carpeta prefs no existe intentará crearla
        if("set".equals(opGetSet) && (!carpetaPreferencias.exists() && !carpetaPreferencias.mkdirs()))
        {
            // If the folder is missing and cannot be created, nothing is saved.
            return;
        }
        //Si la carpetaPrefs no existe se recolocará la ventana y
        //se saldrá del método prefsUsForm
        if("get".equals(opGetSet) && !carpetaPreferencias.exists())
        {
            // No folder means nothing was ever saved, so the window is just centred.
            fp.setLocationRelativeTo(null);
            return;
        }
        
        //Preferencias_de_usuario
        Preferences preferenciasUsuario = Preferences.userNodeForPackage(clase);
    
        //Guardar preferencias de usuario
        if("set".equals(opGetSet))
        {
            //Obtener ancho, alto y coordenadas del formulario
            int ancho = fp.getWidth();
            int alto = fp.getHeight();
            double x = fp.getLocation().getX();
            double y = fp.getLocation().getY();
           
            //Establecer las preferencias de usuario
            preferenciasUsuario.putInt("ancho", ancho);
            preferenciasUsuario.putInt("alto", alto);
            preferenciasUsuario.putDouble("x", x);
            preferenciasUsuario.putDouble("y", y);
            
            //Validar si el formulario está maximizado
            if(fp.getExtendedState() == JFrame.MAXIMIZED_BOTH)
            {
                preferenciasUsuario.putBoolean("maximizado", true);
            }else
            {
                preferenciasUsuario.putBoolean("maximizado", false);
            }
            preferenciasUsuario.putBoolean("minMenu",minMenu);
            
            //Exportación de las preferencias de usuario en la carpeta
            //Preferences_De_Usuario
            try 
            {
                // exportNode writes every key of the node, so the file also carries keys stored in
                // that node by prefsUsConfIvaComision when it gets a class from the same package.
                try (FileOutputStream fos = new FileOutputStream(new File(pathPrefs, "prefs_"+idU+".xml")))
                {
                    preferenciasUsuario.exportNode(fos);
                }
            } catch (FileNotFoundException | BackingStoreException ex) 
            {
                Logger.getLogger(Mtc_clase_prefs.class.getName()).log(Level.SEVERE, null, ex);
            } catch (IOException ex) 
            {
                Logger.getLogger(Mtc_clase_prefs.class.getName()).log(Level.SEVERE, null, ex);
            }
        }//Importar las preferencias de usuario
        
        if("get".equals(opGetSet))
        {
            //Objeto archivo con las configuraciones para el usuario
            File FilePrefs = new File(pathPrefs, "prefs_"+idU+".xml");
            try 
            {
                // importPreferences loads the file into the Preferences store, and the values are
                // then read back through preferenciasUsuario. They only match when the file was
                // exported from the node of this same package.
                FileInputStream fis = new FileInputStream(FilePrefs);
                try 
                {
                    //Importar las preferencias de usuario
                    Preferences.importPreferences(fis);
                    
                    //Obtener las configuraciones del usuario
                    int ancho = preferenciasUsuario.getInt("ancho", 0);
                    int alto = preferenciasUsuario.getInt("alto", 0);
                    double x = preferenciasUsuario.getDouble("x", 0);
                    double y = preferenciasUsuario.getDouble("y", 0);
                    // Missing keys read as 0 and false.
                    boolean maximizado = preferenciasUsuario.getBoolean("maximizado", false);
         
                    //Si el formulario estaba maximizado el usuario
                    if(maximizado)
                    {
                        //Administrador de pantalla
                        GraphicsEnvironment env = GraphicsEnvironment.getLocalGraphicsEnvironment();
                        // getMaximumWindowBounds leaves out taskbars, so the maximized window does
                        // not cover them. The OR keeps the other state bits.
                        fp.setMaximizedBounds(env.getMaximumWindowBounds());
                        fp.setExtendedState(fp.getExtendedState() | JFrame.MAXIMIZED_BOTH);

                    }else
                    {
                        //Establecer el ancho y al del formulario
                        fp.setSize(ancho,alto);
                        
                        //Obtener altura de la pantalla
                        int altoPantalla = Toolkit.getDefaultToolkit().getScreenSize().height;
                        
                        //Si el formulario se sale de los límites de la pantalla
                        //se establece y = 0
                        if(y+alto > altoPantalla)
                        {
                            // Only vertical overflow is handled: height 700 at y 500 on a
                            // 1080-pixel screen reaches 1200, so the window moves to the top. x is
                            // only kept from going negative.
                            y = 0;
                        }
                        
                        //Posición del formulario
                        fp.setLocation((int)(x  < 0 ? 0 : x),(int)(y < 0 ? 0 : y));
                    }
                    //Estado minimización de los items del menu 
                    //(configuración de usuario)
                    Mtc_clase_estaticos.minimizar_items_menu = preferenciasUsuario.getBoolean("minMenu", false);
                } catch (IOException | InvalidPreferencesFormatException ex) 
                {
                    Logger.getLogger(Mtc_clase_prefs.class.getName()).log(Level.SEVERE, null, ex);
                }
            } catch (FileNotFoundException ex) 
            {
                //Archivo de preferencias de usuario no encontrado: centrar la ventana
                fp.setLocationRelativeTo(null);
            }
        }
    }
    
    //Get y setConfiguración IVA
    public static void prefsUsConfIvaComision(Class clase,JPanel jp,String opGetSet,int idU,String opIva,String tarifaIva)
    {
        //Obtenemos el directorio de carpetas del usuario (APPDATA)
        String AppData = System.getenv("APPDATA") != null ? System.getenv("APPDATA") : System.getProperty("user.home");
        //Ruta donde guardaremos los archivos para configuración de la app
        String pathPrefs = new File(new File(AppData, "MintechSuite"), "Prefs").getPath();
        //Objeto carpetaPreferencias
        File carpetaPreferencias = new File(pathPrefs);
        
        //Validar ejecución set. Si carpeta prefs no existe intentará crearla
        if("set".equals(opGetSet) && (!carpetaPreferencias.exists() && !carpetaPreferencias.mkdirs()))
        {
            // Saves or restores the IVA option for user idU in the same prefs_<idU>.xml that
            // prefsUsForm uses. If the folder cannot be created, the save is skipped.
            return;
        }
        //Si la carpetaPrefs no existe se saldrá del método
        if("get".equals(opGetSet) && !carpetaPreferencias.exists())
        {
            // With no folder, the checkboxes and rate keep whatever the panel already shows.
            return;
        }

        //Preferencias_de_usuario
        Preferences preferenciasUsuarioIva = Preferences.userNodeForPackage(clase);

        //Guardar preferencias de usuario
        if("set".equals(opGetSet))
        {
            //Establecer las preferencias de usuario (IVA)
            preferenciasUsuarioIva.put("ivaComision", opIva);
            preferenciasUsuarioIva.put("ivaTarifa", tarifaIva);
            
            //Exportamos las configuraciones
            try 
            {
                // Overwrites the file with the whole node, including any window keys stored in it.
                try (FileOutputStream fos = new FileOutputStream(new File(pathPrefs, "prefs_"+idU+".xml")))
                {
                    preferenciasUsuarioIva.exportNode(fos);
                }
            } catch (FileNotFoundException | BackingStoreException ex) 
            {
                Logger.getLogger(Mtc_clase_prefs.class.getName()).log(Level.SEVERE, null, ex);
            } catch (IOException ex) 
            {
                Logger.getLogger(Mtc_clase_prefs.class.getName()).log(Level.SEVERE, null, ex);
            }
        }//Importar las preferencias de usuario
        if("get".equals(opGetSet))
        {
            //Objeto archivo con las configuraciones para el usuario
            File FilePrefs = new File(pathPrefs, "prefs_"+idU+".xml");
            try 
            {
                FileInputStream fis = new FileInputStream(FilePrefs);
                try 
                {
                    //Importar las preferencias de usuario
                    Preferences.importPreferences(fis);
                    
                    //Obtener las configuraciones del usuario (IVA)
                    String confIvaComision = preferenciasUsuarioIva.get("ivaComision", "");
                    // Missing keys read as empty strings.
                    String ivaTarifa = preferenciasUsuarioIva.get("ivaTarifa", "");
                    //Establecer y seleccionar opción IVA en la comisión a mostrar
                    
                    //Establecer que se incluirá IVA
                    if("incluirIva".equals(confIvaComision))
                    {
                        //Establecer que solo se incluirá IVA en la comisión
                        JP_Informes.chbx_incluir_iva_comision.setSelected(true);
                        // The two checkboxes are always set opposite to each other. Any value
                        // other than "incluirIva", empty included, selects desglosar.
                        JP_Informes.chbx_desglosar_iva_comision.setSelected(false);
                    }else
                    {
                        //Establecer que el IVA se desglosará
                        JP_Informes.chbx_incluir_iva_comision.setSelected(false);
                        JP_Informes.chbx_desglosar_iva_comision.setSelected(true);
                    }
                    //Establecer el porcentaje del IVA
                    JP_Informes.txt_iva_desglose.setText("".equals(ivaTarifa)?"12":ivaTarifa);
                } catch (IOException | InvalidPreferencesFormatException ex) 
                {
                    Logger.getLogger(Mtc_clase_prefs.class.getName()).log(Level.SEVERE, null, ex);
                }
            } catch (FileNotFoundException ex) 
            {
                // Unlike prefsUsForm, a missing file here is only logged and the panel is left
                // unchanged.
                Logger.getLogger(Mtc_clase_prefs.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }
    
}
