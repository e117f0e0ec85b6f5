package Vista;

import Controlador.Mtc_tbl_procesamiento_Controlador;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_equipo;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_password;
import Modelo.Mtc_tbl_procesamiento;
import java.io.File;
import java.sql.SQLException;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

public class JD_Configuracion_Registro_Facturacion extends javax.swing.JDialog {

    /**
     * Null until the first approved selection; until then the chooser opens at its default folder.
     */
    private File ultimaCarpeta = null;
    
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        try {
            // If Nimbus is not installed, the loop ends without a change and the default look and
            // feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(JD_Configuracion_Registro_Facturacion.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(JD_Configuracion_Registro_Facturacion.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(JD_Configuracion_Registro_Facturacion.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(JD_Configuracion_Registro_Facturacion.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        /* Create and display the dialog */
        java.awt.EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                // Standalone launch: the owner is a new, never-shown JFrame, and closing the
                // dialog ends the JVM.
                JD_Configuracion_Registro_Facturacion dialog = new JD_Configuracion_Registro_Facturacion(new javax.swing.JFrame(), true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    @Override
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }
    // Variables declaration - do not modify                     
    private JButton btn_activar_desactivar_configuracion_a;
    private JButton btn_activar_desactivar_configuracion_b;
    private JButton btn_activar_desactivar_configuracion_c;
    private JCheckBox chbx_ambiente_produccion_fe;
    private JCheckBox chbx_ambiente_pruebas_fe;
    private JCheckBox chbx_descargar_ride_fe;
    private JCheckBox chbx_envio_ride_automatico_aut;
    private JCheckBox chbx_envio_ride_fe;
    private JCheckBox chbx_facturacion_electronica_automatica_fe;
    private JCheckBox chbx_iniciar_con_mintech_suite_aut;
    private JCheckBox chbx_iniciar_con_mintech_suite_fe;
    private JCheckBox chbx_iniciar_con_mintech_suite_xml;
    private JCheckBox chbx_lectura_automatica_aut;
    private JCheckBox chbx_lectura_automatica_fe;
    private JCheckBox chbx_lectura_automatica_xml;
    private JCheckBox chbx_lectura_manual_aut;
    private JCheckBox chbx_lectura_manual_xml;
    private JCheckBox chbx_reemplazar_temporales_aut;
    private JLabel lblFechaVencimiento;
    private JTabbedPane tab_autorizados;
    private JTabbedPane tab_configuracion;
    private JTabbedPane tab_generados;
    private JPasswordField txt_clave_certificado_firma_electronica;
    private JTextField txt_directorio_certificado_firma_electronica;
    private JTextField txt_nombre_certificado_firma_electronica;
    private JTextField txt_ride_pdf;
    private JTextField txt_xml_autorizados;
    private JTextField txt_xml_autorizados_fe;
    private JTextField txt_xml_autorizados_leidos;
    private JTextField txt_xml_enviados_fe;
    private JTextField txt_xml_firmados_fe;
    private JTextField txt_xml_generados;
    private JTextField txt_xml_generados_fe;
    private JTextField txt_xml_leidos;
    private JTextField txt_xml_leidos_fe;
    private JTextField txt_xml_no_autorizados_fe;
    private JTextField txt_xml_rechazados_fe;
    // End of variables declaration
    
    private void registrar_actualizar_ProcesamientoEquipo(String tipo){
        
        Mtc_tbl_procesamiento m = new Mtc_tbl_procesamiento();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_mac_equipo(Mtc_clase_equipo.mac());
        m.setMtc_clm_disco_equipo(Mtc_clase_equipo.getSerialNumber("C"));
        // Exactly one of these three flags is 1 for "A", "B" or "C". Any other tipo leaves all
        // three at 0 and fills no section, so tipo_proceso is never set.
        m.setMtc_clm_leer_generados("A".equals(tipo) ? 1 : 0);
        m.setMtc_clm_leer_autorizados("B".equals(tipo) ? 1 : 0);
        m.setMtc_clm_autorizar("C".equals(tipo) ? 1 : 0);

        if("A".equals(tipo)){ // GENERADOS
            m.setMtc_clm_directorio_generados(txt_xml_generados.getText());
            m.setMtc_clm_directorio_leidos(txt_xml_leidos.getText());
            m.setMtc_clm_proceso_manual(chbx_lectura_manual_xml.isSelected() ? 1:0);
            m.setMtc_clm_proceso_automatico(chbx_lectura_automatica_xml.isSelected() ? 1:0);
            m.setMtc_clm_proceso_iniciado(chbx_iniciar_con_mintech_suite_xml.isSelected() ? 1:0);
            m.setMtc_clm_tipo_proceso("A");
        }
        
        if("B".equals(tipo)){ // AUTORIZADOS
            m.setMtc_clm_directorio_autorizados(txt_xml_autorizados.getText());
            m.setMtc_clm_directorio_leidos(txt_xml_autorizados_leidos.getText());
            m.setMtc_clm_proceso_manual(chbx_lectura_manual_aut.isSelected() ? 1:0);
            m.setMtc_clm_proceso_automatico(chbx_lectura_automatica_aut.isSelected() ? 1:0);
            m.setMtc_clm_envio_ride_automatico(chbx_envio_ride_automatico_aut.isSelected() ? 1:0);
            m.setMtc_clm_reemplazar_temporales(chbx_reemplazar_temporales_aut.isSelected() ? 1:0);
            m.setMtc_clm_proceso_iniciado(chbx_iniciar_con_mintech_suite_aut.isSelected() ? 1:0);
            m.setMtc_clm_tipo_proceso("B");
        }
         
        if("C".equals(tipo)){ // FE
            m.setMtc_clm_directorio_certificado(txt_directorio_certificado_firma_electronica.getText());
            m.setMtc_clm_nombre_certificado(txt_nombre_certificado_firma_electronica.getText());
            // The password is stored as the String returned by passwordString, and the load path
            // writes it straight back into the field.
            m.setMtc_clm_clave_certificado(Mtc_clase_password.passwordString(txt_clave_certificado_firma_electronica.getPassword()));
            m.setMtc_clm_directorio_generados(txt_xml_generados_fe.getText());
            m.setMtc_clm_directorio_firmados(txt_xml_firmados_fe.getText());
            m.setMtc_clm_directorio_autorizados(txt_xml_autorizados_fe.getText());
            m.setMtc_clm_directorio_leidos(txt_xml_leidos_fe.getText());
            m.setMtc_clm_proceso_automatico(chbx_lectura_automatica_fe.isSelected() ? 1:0);
            // The FE tab has no separate manual checkbox, so for type C manual is always the
            // inverse of automatic: exactly one of the two is 1.
            m.setMtc_clm_proceso_manual(chbx_lectura_automatica_fe.isSelected() ? 0:1);
            m.setMtc_clm_autorizacion_automatica(chbx_facturacion_electronica_automatica_fe.isSelected() ? 1:0);
            m.setMtc_clm_envio_ride_automatico(chbx_envio_ride_fe.isSelected() ? 1:0);
            // Type C always stores reemplazar_temporales as 1; only type B takes it from a
            // checkbox.
            m.setMtc_clm_reemplazar_temporales(1);
            m.setMtc_clm_proceso_iniciado(chbx_iniciar_con_mintech_suite_fe.isSelected() ? 1:0);
            m.setMtc_clm_tipo_proceso("C");
            // Stays 0 when neither environment box is checked. If both are checked, pruebas wins
            // and gives 2.
            int ambiente = 0;
            if(chbx_ambiente_pruebas_fe.isSelected()){
                ambiente = 2;
            }else if(chbx_ambiente_produccion_fe.isSelected()){
                ambiente = 3;
            }
            m.setMtc_clm_ambiente(ambiente);
            m.setMtc_clm_directorio_ride_pdf(txt_ride_pdf.getText());
            m.setMtc_clm_descargar_ride(chbx_descargar_ride_fe.isSelected() ? 1: 0);
            m.setMtc_clm_directorio_enviados(txt_xml_enviados_fe.getText());
            m.setMtc_clm_directorio_rechazados(txt_xml_rechazados_fe.getText());
            m.setMtc_clm_directorio_no_autorizados(txt_xml_no_autorizados_fe.getText());
        }
        
        try{  // SE VA A QUITAR EL PROCESO INICIADO A LOS DEMAS ANTES DE GUARDAR ESTE
            
            // Only one configuration should keep proceso_iniciado set, so the others are cleared
            // before this one is saved. If clearing fails it is only logged, and the save still
            // goes ahead.
            if(m.getMtc_clm_proceso_iniciado() == 1){
                try{
                Mtc_tbl_procesamiento_Controlador.desactivarInicioProcesoConMintechSuite(m);
                }catch(SQLException ex){
                    java.util.logging.Logger.getLogger(JD_Configuracion_Registro_Facturacion.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
                }
            }
            // Update versus insert depends on whether a row of this tipo_proceso exists. A failed
            // existence query counts as "does not exist", so an insert is attempted.
            if (consultarExistenciaProcesamiento(m.getMtc_clm_tipo_proceso())) {
                // ACTUALIZAR
                if(Mtc_tbl_procesamiento_Controlador.actualizarProcesamientoEquipo(m)==1){
                    // Actualizado
                    if(m.getMtc_clm_proceso_automatico() == 1){
                        // When automatic processing is on, the user is told that processing must
                        // still be started.
                        Mtc_clase_dialogo.mensaje_personalizado("exito","Proceso exitoso!\nAhora debe iniciar el procesamiento");
                    }else{
                        Mtc_clase_dialogo.procesoExitoso();
                    }
                    // After an update all three tab panes go back to their first tab; after a
                    // register (below) only tab_configuracion does.
                    tab_configuracion.setSelectedIndex(0);
                    tab_generados.setSelectedIndex(0);
                    tab_autorizados.setSelectedIndex(0);
                }else{
                    Mtc_clase_dialogo.proceso_no_exitoso();
                    System.out.println("Error en actualizar");
                }
                
            } else {
                // REGISTRAR
                if(Mtc_tbl_procesamiento_Controlador.registrarProcesamientoEquipo(m)==1){
                    if(m.getMtc_clm_proceso_automatico() == 1){
                        Mtc_clase_dialogo.mensaje_personalizado("exito","Proceso exitoso!\nAhora debe iniciar el procesamiento");
                    }else{
                        Mtc_clase_dialogo.procesoExitoso();
                    }
                    tab_configuracion.setSelectedIndex(0);
                }else{
                    Mtc_clase_dialogo.proceso_no_exitoso();
                    System.out.println("Error en registrar");
                }
            }
        }catch(SQLException ex){
            java.util.logging.Logger.getLogger(JD_Configuracion_Registro_Facturacion.class.getName()).log(java.util.logging.Level.SEVERE, null, ex.getMessage());
        }
    }
    
    /**
     * Never returns null: any SQLException is logged and yields false.
     */
    private Boolean consultarExistenciaProcesamiento(String tipo){
        Boolean flag = false;
        try{
            flag = Mtc_tbl_procesamiento_Controlador.existeProcesamiento(tipo);
        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(JD_Configuracion_Registro_Facturacion.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        
        return flag;
    }
    
    private void cargar_Procesamientos_de_este_Equipo(){
        
        try	{
            List<Mtc_tbl_procesamiento> proc = Mtc_tbl_procesamiento_Controlador.consultarProcesamientoEquipoTodos();
            
            // Each row fills the tab for its tipo_proceso; rows of any other type are ignored. If
            // two rows share a type, the later one overwrites the fields.
            proc.forEach((p) -> {
                if("A".equals(p.getMtc_clm_tipo_proceso())){
                    // The toggle icon shows proceso_activo, which this dialog reads but never
                    // writes. The resource path must exist on the classpath.
                    btn_activar_desactivar_configuracion_a.setIcon(new javax.swing.ImageIcon(getClass().getResource(p.getMtc_clm_proceso_activo()== 1 ? "/Recursos/icons8_toggle_on_24px.png" : "/Recursos/icons8_toggle_off_24px.png")));
                    txt_xml_generados.setText(p.getMtc_clm_directorio_generados());
                    txt_xml_leidos.setText(p.getMtc_clm_directorio_leidos());
                    chbx_lectura_manual_xml.setSelected(p.getMtc_clm_proceso_manual()==1);
                    chbx_lectura_automatica_xml.setSelected(p.getMtc_clm_proceso_automatico()==1);
                    chbx_iniciar_con_mintech_suite_xml.setSelected(p.getMtc_clm_proceso_iniciado()==1);
                }else if("B".equals(p.getMtc_clm_tipo_proceso())){
                    btn_activar_desactivar_configuracion_b.setIcon(new javax.swing.ImageIcon(getClass().getResource(p.getMtc_clm_proceso_activo()==1 ? "/Recursos/icons8_toggle_on_24px.png" : "/Recursos/icons8_toggle_off_24px.png")));
                    txt_xml_autorizados.setText(p.getMtc_clm_directorio_autorizados());
                    txt_xml_autorizados_leidos.setText(p.getMtc_clm_directorio_leidos());
                    chbx_lectura_manual_aut.setSelected(p.getMtc_clm_proceso_manual() == 1);
                    chbx_lectura_automatica_aut.setSelected(p.getMtc_clm_proceso_automatico() == 1);
                    chbx_envio_ride_automatico_aut.setSelected(p.getMtc_clm_envio_ride_automatico() == 1);
                    chbx_reemplazar_temporales_aut.setSelected(p.getMtc_clm_reemplazar_temporales() == 1);
                    chbx_iniciar_con_mintech_suite_aut.setSelected(p.getMtc_clm_proceso_iniciado()==1);
                    
                }else if("C".equals(p.getMtc_clm_tipo_proceso())){
                    btn_activar_desactivar_configuracion_c.setIcon(new javax.swing.ImageIcon(getClass().getResource(p.getMtc_clm_proceso_activo()==1 ? "/Recursos/icons8_toggle_on_24px.png" : "/Recursos/icons8_toggle_off_24px.png")));
                    txt_xml_generados_fe.setText(p.getMtc_clm_directorio_generados());
                    txt_xml_firmados_fe.setText(p.getMtc_clm_directorio_firmados());
                    txt_xml_autorizados_fe.setText(p.getMtc_clm_directorio_autorizados());
                    txt_xml_leidos_fe.setText(p.getMtc_clm_directorio_leidos());
                    chbx_lectura_automatica_fe.setSelected(p.getMtc_clm_proceso_automatico() == 1);
                    chbx_facturacion_electronica_automatica_fe.setSelected(p.getMtc_clm_autorizacion_automatica() == 1);
                    chbx_envio_ride_fe.setSelected(p.getMtc_clm_envio_ride_automatico() == 1);
                    chbx_iniciar_con_mintech_suite_fe.setSelected(p.getMtc_clm_proceso_iniciado() == 1);
                    // Reverses the mapping used when saving: 2 checks pruebas, 3 checks
                    // produccion, and any other value leaves both unchecked.
                    chbx_ambiente_pruebas_fe.setSelected(p.getMtc_clm_ambiente() == 2);
                    chbx_ambiente_produccion_fe.setSelected(p.getMtc_clm_ambiente() == 3);
                    chbx_descargar_ride_fe.setSelected(p.getMtc_clm_descargar_ride() == 1);
                    txt_xml_enviados_fe.setText(p.getMtc_clm_directorio_enviados());
                    txt_xml_rechazados_fe.setText(p.getMtc_clm_directorio_rechazados());
                    txt_xml_no_autorizados_fe.setText(p.getMtc_clm_directorio_no_autorizados());
                    txt_directorio_certificado_firma_electronica.setText(p.getMtc_clm_directorio_certificado());
                    txt_nombre_certificado_firma_electronica.setText(p.getMtc_clm_nombre_certificado());
                    txt_clave_certificado_firma_electronica.setText(p.getMtc_clm_clave_certificado());
                    txt_ride_pdf.setText(p.getMtc_clm_directorio_ride_pdf());
                }
                    
            });
            
        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(JD_Configuracion_Registro_Facturacion.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
    }
    
    
    /**
     * Returns true when at least one error was found, and only then shows a single dialog that
     * lists every error.
     */
    private boolean existenErroresFormularioCertificado(){
        String dir = txt_directorio_certificado_firma_electronica.getText();
        String nom_cert = txt_nombre_certificado_firma_electronica.getText();
        boolean flag = false;
        int k = 0;
        String errores = "Errores encontrados:\n";
        if("".equals(dir)){
            // k numbers the messages in order. For example, an empty folder and an empty name give
            // "1.- ..." and "2.- ..." and skip the .p12 and existence checks.
            errores += ++k + ".- Se requiere ubicación del Certificado de Firma Electrónica.\n";
            flag = true;
        }
        if("".equals(nom_cert)){
            errores += ++k + ".- Se requiere el nombre del Certificado de Firma Electrónica.\n";
            flag = true;
        }
        if(!"".equals(nom_cert) && !nom_cert.contains(".p12")){
            errores += ++k + ".- El nombre del Certificado de Firma Electrónica debe terminar en .p12\n";
            flag = true;
        }
        // The existence check runs only when both fields are filled, joining them with a
        // backslash. For example, "C:\certs" and "firma.p12" give "C:\certs\firma.p12".
        if(!"".equals(dir) && !"".equals(nom_cert)){
            File certificado = new File(dir + "\\" + nom_cert);
            if(!certificado.exists()){
                errores += ++k + ".- El Certificado de nombre " + nom_cert + " no se encuentra en la ruta indicada.\n";
                flag = true;
            }
        }
        // An empty expiry label is treated as "validity not yet checked", whatever the certificate
        // itself holds.
        if("".equals(lblFechaVencimiento.getText())){
            errores += ++k + ".- Se requiere revisar la vigencia de la Firma Electrónica.\n";
            flag = true;
        }
        
        if(flag){
            Mtc_clase_dialogo.mensaje_personalizado("error",errores);
        }
        
        return flag;
    }
    
        /**
         * Lets the user pick a folder and writes its absolute path into campo. The field is left
         * untouched on cancel or when the choice is not an existing directory.
         */
        private void seleccionarCarpeta(String titulo, JTextField campo) {
        JFileChooser jf;

        if (ultimaCarpeta != null) {
            jf = new JFileChooser(ultimaCarpeta);
        } else {
            jf = new JFileChooser();
        }

        jf.setDialogTitle(titulo);
        jf.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        jf.setAcceptAllFileFilterUsed(false);

        // A save dialog is used with DIRECTORIES_ONLY, so a folder name that does not exist yet
        // can be typed. Such a name is then rejected by the check below.
        int respuesta = jf.showSaveDialog(this);

        if (respuesta == JFileChooser.APPROVE_OPTION) {
            File ruta = jf.getSelectedFile();
            // Remembers the parent rather than the chosen folder, so the next chooser opens one
            // level up with the last choice visible. This is shared by every field that uses this
            // method.
            ultimaCarpeta = ruta.getParentFile();

            if (ruta.exists() && ruta.isDirectory()) {
                campo.setText(ruta.getAbsolutePath());
            }
        }
    }

}
