package Vista;

import Modelo.Mtc_clase_certificado;
import Modelo.Mtc_clase_control_archivo;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_password;
import Modelo.Mtc_tbl_registro_facturacion_Banco;
import java.io.File;
import javax.swing.ImageIcon;

/**
 * Dialog that configures the three processes A, B and C. Tabs 1, 2 and 3 of tab_configuracion hold
 * their settings, and tab 0 is the overview that the back labels return to.
 */
public class JD_Configuracion_Registro_Facturacion extends javax.swing.JDialog {

    /**
     * One instance handles activation for all three processes.
     */
    Mtc_tbl_registro_facturacion_Banco rfb;
    /**
     * Starts false, so the certificate password is masked until the first toggle.
     */
    boolean verPassword = false;

    private void lbl_configuracion_AMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_configuracion_AMouseClicked
        // A process's settings can only be edited while it is not the active one. The literal is
        // compared first, so a null tipo_proceso (no process active) still opens the tab instead
        // of throwing.
        if (!"A".equals(Mtc_clase_estaticos.tipo_proceso)) {
            tab_configuracion.setSelectedIndex(1);
        } else {
            Mtc_clase_dialogo.mensaje_personalizado("info", "El proceso se encuentra activo, para editar su configuración, debe desactivarlo.");
        }
    }//GEN-LAST:event_lbl_configuracion_AMouseClicked

    private void lbl_configuracion_BMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_configuracion_BMouseClicked
        if (!"B".equals(Mtc_clase_estaticos.tipo_proceso)) {
            tab_configuracion.setSelectedIndex(2);
        } else {
            Mtc_clase_dialogo.mensaje_personalizado("info", "El proceso se encuentra activo, para editar su configuración, debe desactivarlo.");
        }
    }//GEN-LAST:event_lbl_configuracion_BMouseClicked

    private void lbl_flash_generados_xmlMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_flash_generados_xmlMouseClicked
        // Fills the field with the default folder only if it exists on disk. Otherwise the field
        // keeps whatever it already held. On Windows, File turns the forward slash into a
        // backslash, so the field shows a uniform path.
        File GENERADOS = new File("C:\\SRI_MS/GENERADOS");
        if (GENERADOS.exists()) {
            txt_xml_generados.setText(GENERADOS.toString());
        }
    }//GEN-LAST:event_lbl_flash_generados_xmlMouseClicked

    private void lbl_carpeta_xml_descargadosMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_carpeta_xml_descargadosMouseClicked
        seleccionarCarpeta("Ruta de archivos XML descargados", txt_xml_generados);
    }//GEN-LAST:event_lbl_carpeta_xml_descargadosMouseClicked

    private void lbl_carpeta_xml_generadosMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_carpeta_xml_generadosMouseClicked
        seleccionarCarpeta("Ruta de archivos XML generados", txt_xml_leidos);
    }//GEN-LAST:event_lbl_carpeta_xml_generadosMouseClicked

    private void lbl_flash_leidos_xmlMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_flash_leidos_xmlMouseClicked
        File LEIDOS = new File("C:\\SRI_MS/LEIDOS");
        if (LEIDOS.exists()) {
            txt_xml_leidos.setText(LEIDOS.toString());
        }
    }//GEN-LAST:event_lbl_flash_leidos_xmlMouseClicked

    private void chbx_lectura_manual_xmlActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_chbx_lectura_manual_xmlActionPerformed
        // Manual and automatic reading exclude each other by clearing the other box instead of
        // using a ButtonGroup. Unchecking the selected box therefore leaves both cleared.
        chbx_lectura_automatica_xml.setSelected(false);
    }//GEN-LAST:event_chbx_lectura_manual_xmlActionPerformed

    private void chbx_lectura_automatica_xmlActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_chbx_lectura_automatica_xmlActionPerformed
        chbx_lectura_manual_xml.setSelected(false);
    }//GEN-LAST:event_chbx_lectura_automatica_xmlActionPerformed

    private void lbl_flash_xml_autorizadosMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_flash_xml_autorizadosMouseClicked
        File AUTORIZADOS = new File("C:\\SRI_MS/AUTORIZADOS");
        if (AUTORIZADOS.exists()) {
            txt_xml_autorizados.setText(AUTORIZADOS.toString());
        }
    }//GEN-LAST:event_lbl_flash_xml_autorizadosMouseClicked

    private void lbl_carpeta_xml_autorizadosMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_carpeta_xml_autorizadosMouseClicked
        seleccionarCarpeta("Ruta de Facturas", txt_xml_autorizados);
    }//GEN-LAST:event_lbl_carpeta_xml_autorizadosMouseClicked

    private void lbl_carpeta_xml_leidosMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_carpeta_xml_leidosMouseClicked
        seleccionarCarpeta("Ruta de Facturas leídas", txt_xml_autorizados_leidos);
    }//GEN-LAST:event_lbl_carpeta_xml_leidosMouseClicked

    private void lbl_flash_xml_autorizados_leidosMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_flash_xml_autorizados_leidosMouseClicked
        File LEIDOS = new File("C:\\SRI_MS/LEIDOS");
        if (LEIDOS.exists()) {
            txt_xml_autorizados_leidos.setText(LEIDOS.toString());
        }
    }//GEN-LAST:event_lbl_flash_xml_autorizados_leidosMouseClicked

    private void chbx_lectura_manual_autActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_chbx_lectura_manual_autActionPerformed
        chbx_lectura_automatica_aut.setSelected(false);
    }//GEN-LAST:event_chbx_lectura_manual_autActionPerformed

    private void chbx_lectura_automatica_autActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_chbx_lectura_automatica_autActionPerformed
        chbx_lectura_manual_aut.setSelected(false);
    }//GEN-LAST:event_chbx_lectura_automatica_autActionPerformed

    private void btn_activar_desactivar_configuracion_aActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_activar_desactivar_configuracion_aActionPerformed
        // All three buttons are passed on every call, not only the pressed one, while the letter
        // picks the process being switched.
        rfb.activarDesactivarProceso(btn_activar_desactivar_configuracion_a, btn_activar_desactivar_configuracion_b, btn_activar_desactivar_configuracion_c, "A", "ON", "con_conexion");
    }//GEN-LAST:event_btn_activar_desactivar_configuracion_aActionPerformed

    private void btn_activar_desactivar_configuracion_bActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_activar_desactivar_configuracion_bActionPerformed
        rfb.activarDesactivarProceso(btn_activar_desactivar_configuracion_a, btn_activar_desactivar_configuracion_b, btn_activar_desactivar_configuracion_c, "B", "ON", "con_conexion");
    }//GEN-LAST:event_btn_activar_desactivar_configuracion_bActionPerformed

    private void lbl_configuracion_CMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_configuracion_CMouseClicked
        if (!"C".equals(Mtc_clase_estaticos.tipo_proceso)) {
            tab_configuracion.setSelectedIndex(3);
        } else {
            Mtc_clase_dialogo.mensaje_personalizado("info", "El proceso se encuentra activo, para editar su configuración, debe desactivarlo.");
        }
    }//GEN-LAST:event_lbl_configuracion_CMouseClicked

    private void btn_activar_desactivar_configuracion_cActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_activar_desactivar_configuracion_cActionPerformed
        rfb.activarDesactivarProceso(btn_activar_desactivar_configuracion_a, btn_activar_desactivar_configuracion_b, btn_activar_desactivar_configuracion_c, "C", "ON", "con_conexion");
    }//GEN-LAST:event_btn_activar_desactivar_configuracion_cActionPerformed

    private void lbl_abrir_carpeta_xml_generados_feMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_abrir_carpeta_xml_generados_feMouseClicked
        File GENERADOS = new File("C:\\SRI_MS/GENERADOS");
        if (GENERADOS.exists()) {
            txt_xml_generados_fe.setText(GENERADOS.toString());
        }
    }//GEN-LAST:event_lbl_abrir_carpeta_xml_generados_feMouseClicked

    private void lbl_seleccionar_carpeta_xml_generados_feMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_seleccionar_carpeta_xml_generados_feMouseClicked
        seleccionarCarpeta("Ruta de archivos XML generados por el CJ", txt_xml_generados_fe);
    }//GEN-LAST:event_lbl_seleccionar_carpeta_xml_generados_feMouseClicked

    private void lbl_seleccionar_carpeta_xml_recibidos_sri_feMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_seleccionar_carpeta_xml_recibidos_sri_feMouseClicked
        seleccionarCarpeta("Ruta de archivos XML firmados", txt_xml_firmados_fe);
    }//GEN-LAST:event_lbl_seleccionar_carpeta_xml_recibidos_sri_feMouseClicked

    private void lbl_abrir_carpeta_xml_recibidos_sri_feMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_abrir_carpeta_xml_recibidos_sri_feMouseClicked
        File FIRMADOS = new File("C:\\SRI_MS/FIRMADOS");
        if (FIRMADOS.exists()) {
            txt_xml_firmados_fe.setText(FIRMADOS.toString());
        }
    }//GEN-LAST:event_lbl_abrir_carpeta_xml_recibidos_sri_feMouseClicked

    private void lbl_seleccionar_carpeta_xml_autorizados_feMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_seleccionar_carpeta_xml_autorizados_feMouseClicked
        seleccionarCarpeta("Ruta de archivos XML Autorizados", txt_xml_autorizados_fe);
    }//GEN-LAST:event_lbl_seleccionar_carpeta_xml_autorizados_feMouseClicked

    private void lbl_abrir_carpeta_xml_autorizados_feMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_abrir_carpeta_xml_autorizados_feMouseClicked
        File AUTORIZADOS = new File("C:\\SRI_MS/AUTORIZADOS");
        if (AUTORIZADOS.exists()) {
            txt_xml_autorizados_fe.setText(AUTORIZADOS.toString());
        }
    }//GEN-LAST:event_lbl_abrir_carpeta_xml_autorizados_feMouseClicked

    private void lbl_seleccionar_carpeta_xml_leidos_feMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_seleccionar_carpeta_xml_leidos_feMouseClicked
        seleccionarCarpeta("Ruta de archivos XML leídos", txt_xml_leidos_fe);
    }//GEN-LAST:event_lbl_seleccionar_carpeta_xml_leidos_feMouseClicked

    private void lbl_abrir_carpeta_xml_leidos_feMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_abrir_carpeta_xml_leidos_feMouseClicked
        File LEIDOS = new File("C:\\SRI_MS/LEIDOS");
        if (LEIDOS.exists()) {
            txt_xml_leidos_fe.setText(LEIDOS.toString());
        }
    }//GEN-LAST:event_lbl_abrir_carpeta_xml_leidos_feMouseClicked

    private void lbl_regresar_1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_regresar_1MouseClicked
        tab_configuracion.setSelectedIndex(0);
    }//GEN-LAST:event_lbl_regresar_1MouseClicked

    private void lbl_regresar_2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_regresar_2MouseClicked
        // Returns the first flow to its opening step rather than leaving the dialog section.
        tab_generados.setSelectedIndex(0);
    }//GEN-LAST:event_lbl_regresar_2MouseClicked

    private void lbl_regresar_3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_regresar_3MouseClicked
        tab_configuracion.setSelectedIndex(0);
    }//GEN-LAST:event_lbl_regresar_3MouseClicked

    private void lbl_regresar_4MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_regresar_4MouseClicked
        tab_autorizados.setSelectedIndex(0);
    }//GEN-LAST:event_lbl_regresar_4MouseClicked

    private void lbl_regresar_5MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_regresar_5MouseClicked
        // Goes back from the folder step to the certificate step.
        tab_facturacion_electronica.setSelectedIndex(0);
    }//GEN-LAST:event_lbl_regresar_5MouseClicked

    private void lbl_regresar_6MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_regresar_6MouseClicked
        // Goes back from the last step to the folder step, not to the start.
        tab_facturacion_electronica.setSelectedIndex(1);
    }//GEN-LAST:event_lbl_regresar_6MouseClicked

    private void chbx_ambiente_pruebas_feActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_chbx_ambiente_pruebas_feActionPerformed
        // Test and production environments exclude each other the same way, so both can end up
        // unchecked.
        chbx_ambiente_produccion_fe.setSelected(false);
    }//GEN-LAST:event_chbx_ambiente_pruebas_feActionPerformed

    private void chbx_ambiente_produccion_feActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_chbx_ambiente_produccion_feActionPerformed
        chbx_ambiente_pruebas_fe.setSelected(false);
    }//GEN-LAST:event_chbx_ambiente_produccion_feActionPerformed

    private void lbl_regresar_7MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_regresar_7MouseClicked
        tab_configuracion.setSelectedIndex(0);
    }//GEN-LAST:event_lbl_regresar_7MouseClicked

    private void lbl_seleccionar_carpeta_xml_generados_fe1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_seleccionar_carpeta_xml_generados_fe1MouseClicked
        seleccionarCarpeta("Directorio de Certificado", txt_directorio_certificado_firma_electronica);
    }//GEN-LAST:event_lbl_seleccionar_carpeta_xml_generados_fe1MouseClicked

    private void lbl_abrir_carpeta_xml_generados_fe1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_abrir_carpeta_xml_generados_fe1MouseClicked
        // Opens whatever folder is currently typed in the certificate directory field.
        Mtc_clase_control_archivo.abrirCarpeta(txt_directorio_certificado_firma_electronica);
    }//GEN-LAST:event_lbl_abrir_carpeta_xml_generados_fe1MouseClicked

    private void lbl_seleccionar_carpeta_xml_enviados_feMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_seleccionar_carpeta_xml_enviados_feMouseClicked
        seleccionarCarpeta("Ruta de archivos XML enviados", txt_xml_enviados_fe);
    }//GEN-LAST:event_lbl_seleccionar_carpeta_xml_enviados_feMouseClicked

    private void lbl_abrir_carpeta_xml_enviados_feMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_abrir_carpeta_xml_enviados_feMouseClicked
        File ENVIADOS = new File("C:\\SRI_MS/ENVIADOS");
        if (ENVIADOS.exists()) {
            txt_xml_enviados_fe.setText(ENVIADOS.toString());
        }
    }//GEN-LAST:event_lbl_abrir_carpeta_xml_enviados_feMouseClicked

    private void lbl_abrir_carpeta_xml_rechazados_feMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_abrir_carpeta_xml_rechazados_feMouseClicked
        File RECHAZADOS = new File("C:\\SRI_MS/RECHAZADOS");
        if (RECHAZADOS.exists()) {
            txt_xml_rechazados_fe.setText(RECHAZADOS.toString());
        }
    }//GEN-LAST:event_lbl_abrir_carpeta_xml_rechazados_feMouseClicked

    private void lbl_seleccionar_carpeta_xml_rechazados_feMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_seleccionar_carpeta_xml_rechazados_feMouseClicked
        seleccionarCarpeta("Ruta de archivos XML rechazados", txt_xml_rechazados_fe);
    }//GEN-LAST:event_lbl_seleccionar_carpeta_xml_rechazados_feMouseClicked

    private void lbl_seleccionar_carpeta_xml_no_autorizados_feMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_seleccionar_carpeta_xml_no_autorizados_feMouseClicked
        seleccionarCarpeta("Ruta de archivos XML no autorizados", txt_xml_no_autorizados_fe);
    }//GEN-LAST:event_lbl_seleccionar_carpeta_xml_no_autorizados_feMouseClicked

    private void lbl_abrir_carpeta_xml_no_autorizados_feMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_abrir_carpeta_xml_no_autorizados_feMouseClicked
        // This folder name contains a space, unlike the other default folders.
        File NO_AUTORIZADOS = new File("C:\\SRI_MS/NO AUTORIZADOS");
        if (NO_AUTORIZADOS.exists()) {
            txt_xml_no_autorizados_fe.setText(NO_AUTORIZADOS.toString());
        }
    }//GEN-LAST:event_lbl_abrir_carpeta_xml_no_autorizados_feMouseClicked

    private void btnVerPasswordActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnVerPasswordActionPerformed
        verPassword = !verPassword;
        if (verPassword) {
            // An echo char of 0 makes the password field show plain text, and '●' masks it again.
            // The icon shows the closed eye while the text is visible.
            txt_clave_certificado_firma_electronica.setEchoChar((char) 0);
            // getResource returns null when the image is not on the classpath, and ImageIcon then
            // fails, so both icon files must ship under /Recursos.
            btnVerPassword.setIcon(new ImageIcon(getClass().getResource("/Recursos/ico_ojo_cerrado_oscuro_14px.png")));
        } else {
            txt_clave_certificado_firma_electronica.setEchoChar('●');
            btnVerPassword.setIcon(new ImageIcon(getClass().getResource("/Recursos/ico_ojo_abierto_oscuro_14px.png")));
        }
    }//GEN-LAST:event_btnVerPasswordActionPerformed

    private void btnFechaVencimientoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnFechaVencimientoActionPerformed
        String dir = txt_directorio_certificado_firma_electronica.getText();
        String nom_cert = txt_nombre_certificado_firma_electronica.getText();
        // The password field yields a char array that is turned into a String for the certificate
        // helper.
        String password = Mtc_clase_password.passwordString(txt_clave_certificado_firma_electronica.getPassword());
        // All three values are required before the certificate is read. If any is blank, an error
        // is shown and the label keeps the previous date.
        if (!"".equals(dir) && !"".equals(nom_cert) && !"".equals(password)) {
            String fecha = Mtc_clase_certificado.fechaVencimiento(dir, nom_cert, password);
            lblFechaVencimiento.setText(fecha);
        } else {
            Mtc_clase_dialogo.mensaje_personalizado("error", "Se requiere de todos los campos.");
        }
    }//GEN-LAST:event_btnFechaVencimientoActionPerformed

    private void btn_siguiente_4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_siguiente_4ActionPerformed
        // Form errors stop the step before the expiry date is looked at.
        if (existenErroresFormularioCertificado()) {
            return;
        }
        // The expiry is read back from the label text rather than from the certificate, so the
        // date must already have been fetched with the expiry button before this check means
        // anything.
        long diasVigencia = Mtc_clase_certificado.diasVigente(lblFechaVencimiento.getText());
        // Zero or fewer days blocks the step. From 1 to 29 days the user is warned but still moves
        // on, and from 30 days up nothing is shown. For example, 12 days shows "Quedan 12 días."
        // and then opens the folder step.
        if (diasVigencia <= 0) {
            Mtc_clase_dialogo.mensaje_personalizado("error", "El certificado de Firma Electrónica está caducado.");
            return;
        } else if (diasVigencia < 30) {
            Mtc_clase_dialogo.mensaje_personalizado("info", "El certificado de Firma Electrónica está próximo a caducar.\nQuedan " + diasVigencia + " días.");
        }
        // Moves from the certificate step (tab 0) to the folder step (tab 1) of the electronic
        // billing flow.
        tab_facturacion_electronica.setSelectedIndex(1);
    }//GEN-LAST:event_btn_siguiente_4ActionPerformed

    private void btn_siguiente_3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_siguiente_3ActionPerformed
        String generados = txt_xml_generados_fe.getText();
        String firmados = txt_xml_firmados_fe.getText();
        String autorizados = txt_xml_autorizados_fe.getText();
        String leidos = txt_xml_leidos_fe.getText();
        String enviados = txt_xml_enviados_fe.getText();
        String rechazados = txt_xml_rechazados_fe.getText();
        String no_autorizados = txt_xml_no_autorizados_fe.getText();
        String ride_pdf = txt_ride_pdf.getText();
        // All eight folders must be filled before the last step opens. Only an empty string counts
        // as missing, so a field holding only spaces passes.
        if ("".equals(generados) || "".equals(firmados) || "".equals(autorizados) || "".equals(leidos) || "".equals(enviados) || "".equals(rechazados) || "".equals(no_autorizados) || "".equals(ride_pdf)) {
            Mtc_clase_dialogo.formularioIncompleto();
            return;
        }
        // Moves from the folder step to tab 2, the last step of the electronic billing flow.
        tab_facturacion_electronica.setSelectedIndex(2);
    }//GEN-LAST:event_btn_siguiente_3ActionPerformed

    private void btn_guardar_3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_guardar_3ActionPerformed
        // Each save button is tied to one process: 1 saves A, 2 saves B and 3 saves C.
        registrar_actualizar_ProcesamientoEquipo("C");
    }//GEN-LAST:event_btn_guardar_3ActionPerformed

    private void btn_siguiente_1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_siguiente_1ActionPerformed
        // Both folders are needed to reach the next step. When either is empty the click does
        // nothing and no message is shown.
        if (!"".equals(txt_xml_generados.getText()) && !"".equals(txt_xml_leidos.getText())) {
            tab_generados.setSelectedIndex(1);
        }
    }//GEN-LAST:event_btn_siguiente_1ActionPerformed

    private void btn_siguiente_2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_siguiente_2ActionPerformed
        // Same rule as the first flow: both folders are required, and the click is ignored
        // silently otherwise.
        if (!"".equals(txt_xml_autorizados.getText()) && !"".equals(txt_xml_autorizados_leidos.getText())) {
            tab_autorizados.setSelectedIndex(1);
        }
    }//GEN-LAST:event_btn_siguiente_2ActionPerformed

    private void btn_guardar_2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_guardar_2ActionPerformed
        registrar_actualizar_ProcesamientoEquipo("B");
    }//GEN-LAST:event_btn_guardar_2ActionPerformed

    private void btn_guardar_1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_guardar_1ActionPerformed
        registrar_actualizar_ProcesamientoEquipo("A");
    }//GEN-LAST:event_btn_guardar_1ActionPerformed

    private void btnVerEntidadEmisoraActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnVerEntidadEmisoraActionPerformed
        String dir = txt_directorio_certificado_firma_electronica.getText();
        String nomCert = txt_nombre_certificado_firma_electronica.getText();
        String password = Mtc_clase_password.passwordString(txt_clave_certificado_firma_electronica.getPassword());
        // No fields are checked before the lookup here. A null result means nothing is shown.
        String entidadEmisora = Mtc_clase_certificado.entidadEmisora(dir, nomCert, password);
        if (entidadEmisora != null) {
            Mtc_clase_dialogo.mensaje_personalizado("info", entidadEmisora);
        }
    }//GEN-LAST:event_btnVerEntidadEmisoraActionPerformed

    private void lbl_seleccionar_carpeta_ride_pdfMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_seleccionar_carpeta_ride_pdfMouseClicked
        seleccionarCarpeta("Ruta de archivos RIDE", txt_ride_pdf);        
    }//GEN-LAST:event_lbl_seleccionar_carpeta_ride_pdfMouseClicked

    private void lbl_abrir_carpeta_ride_pdfMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_abrir_carpeta_ride_pdfMouseClicked
        // Default folder name with a space; as with the others, the field is only filled if the
        // folder exists.
        File RIDE_PDF = new File("C:\\SRI_MS/RIDE PDF");
        if (RIDE_PDF.exists()) {
            txt_ride_pdf.setText(RIDE_PDF.toString());
        }         
    }//GEN-LAST:event_lbl_abrir_carpeta_ride_pdfMouseClicked

    private void chbx_descargar_ride_feActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_chbx_descargar_ride_feActionPerformed
    }//GEN-LAST:event_chbx_descargar_ride_feActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables

    private javax.swing.JButton btnVerPassword;
    private javax.swing.JButton btn_activar_desactivar_configuracion_a;
    private javax.swing.JButton btn_activar_desactivar_configuracion_b;
    private javax.swing.JButton btn_activar_desactivar_configuracion_c;

    private javax.swing.JCheckBox chbx_ambiente_produccion_fe;
    private javax.swing.JCheckBox chbx_ambiente_pruebas_fe;
    private javax.swing.JCheckBox chbx_lectura_automatica_aut;
    private javax.swing.JCheckBox chbx_lectura_automatica_xml;
    private javax.swing.JCheckBox chbx_lectura_manual_aut;
    private javax.swing.JCheckBox chbx_lectura_manual_xml;

    private javax.swing.JLabel lblFechaVencimiento;
    private javax.swing.JTabbedPane tab_autorizados;
    private javax.swing.JTabbedPane tab_configuracion;

    private javax.swing.JTabbedPane tab_facturacion_electronica;
    private javax.swing.JTabbedPane tab_generados;
    private javax.swing.JPasswordField txt_clave_certificado_firma_electronica;
    private javax.swing.JTextField txt_directorio_certificado_firma_electronica;
    private javax.swing.JTextField txt_nombre_certificado_firma_electronica;
    private javax.swing.JTextField txt_ride_pdf;
    private javax.swing.JTextField txt_xml_autorizados;
    private javax.swing.JTextField txt_xml_autorizados_fe;
    private javax.swing.JTextField txt_xml_autorizados_leidos;
    private javax.swing.JTextField txt_xml_enviados_fe;
    private javax.swing.JTextField txt_xml_firmados_fe;
    private javax.swing.JTextField txt_xml_generados;
    private javax.swing.JTextField txt_xml_generados_fe;
    private javax.swing.JTextField txt_xml_leidos;
    private javax.swing.JTextField txt_xml_leidos_fe;
    private javax.swing.JTextField txt_xml_no_autorizados_fe;
    private javax.swing.JTextField txt_xml_rechazados_fe;
    // End of variables declaration//GEN-END:variables
}
