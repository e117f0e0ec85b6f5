/*
 * Shows fixed or caller-supplied messages in JD_Mensaje_TI dialogs, plus one notification dialog.
 * Every method except interfazNotificaion follows one sequence: create the dialog on a fresh
 * JFrame owner with true as second argument, set the static JD_Mensaje_TI.vp_tipo_msj_ti to a type
 * text, put the message into txta_mensaje, call setVisible(true), then dispose the owner. pregunta
 * reads respuesta_usuario after setVisible returns, which relies on that call blocking until the
 * dialog closes. interfazNotificaion instead defers display through the event queue and returns at
 * once.
 */
package Modelo;

import Vista.JD_Mensaje_TI;
import Vista.JD_Notificaciones;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class Mtc_clase_dialogo {    
    
    /**
     * Keeps the owner frame in a local and disposes it directly; the other methods reach the same
     * frame through dialog.getOwner().
     */
    public static void organizacion_no_encontrada() {

        JFrame owner = new JFrame();
        JD_Mensaje_TI dialog = new JD_Mensaje_TI(owner, true);
        String msj = "Organización no encontrada";

        // vp_tipo_msj_ti is static and shared by every JD_Mensaje_TI, so each method writes its
        // own type before setVisible instead of relying on a value left by an earlier call.
        JD_Mensaje_TI.vp_tipo_msj_ti = "info";
        dialog.txta_mensaje.setText(msj);
        dialog.setVisible(true);
        // Disposing the owner after the dialog closes releases the frame created only to parent
        // it; disposing an owner also disposes the windows it owns.
        owner.dispose();
    }
    
    public static void formularioIncompleto() {

        JD_Mensaje_TI dialog = new JD_Mensaje_TI(new JFrame(), true);
        String msj = "Se requiere de todos los campos";

        JD_Mensaje_TI.vp_tipo_msj_ti = "error";
        dialog.txta_mensaje.setText(msj);
        dialog.setVisible(true);
        dialog.getOwner().dispose();
    }

    public static void usuarioPasswordIncorrectos() {

        JD_Mensaje_TI dialog = new JD_Mensaje_TI(new JFrame(), true);
        String msj = "Usuario o contraseña incorrectos";

        JD_Mensaje_TI.vp_tipo_msj_ti = "error";
        dialog.txta_mensaje.setText(msj);
        dialog.setVisible(true);
        dialog.getOwner().dispose();
    }

    public static void procesoExitoso() {

        JD_Mensaje_TI dialog = new JD_Mensaje_TI(new JFrame(), true);
        String msj = "Proceso exitoso.";

        // procesoExitoso and listo differ only in text; both use the exito type.
        JD_Mensaje_TI.vp_tipo_msj_ti = "exito";
        dialog.txta_mensaje.setText(msj);
        dialog.setVisible(true);
        dialog.getOwner().dispose();
    }
    
    public static void listo() {

        JD_Mensaje_TI dialog = new JD_Mensaje_TI(new JFrame(), true);
        String msj = "Listo.";

        JD_Mensaje_TI.vp_tipo_msj_ti = "exito";
        dialog.txta_mensaje.setText(msj);
        dialog.setVisible(true);
        dialog.getOwner().dispose();
    }

    public static void proceso_no_exitoso() {

        JD_Mensaje_TI dialog = new JD_Mensaje_TI(new JFrame(), true);
        String msj = "Algo salió mal";

        JD_Mensaje_TI.vp_tipo_msj_ti = "error";
        dialog.txta_mensaje.setText(msj);
        dialog.setVisible(true);
        dialog.getOwner().dispose();

    }

    public static void error() {
        JD_Mensaje_TI dialog = new JD_Mensaje_TI(new JFrame(), true);
        String msj = "Error.";

        JD_Mensaje_TI.vp_tipo_msj_ti = "error";
        dialog.txta_mensaje.setText(msj);
        dialog.setVisible(true);
        dialog.getOwner().dispose();
    }

    public static void rucIncorrecto() {
        JD_Mensaje_TI dialog = new JD_Mensaje_TI(new JFrame(), true);
        String msj = "El número de ruc es incorrecto.";

        JD_Mensaje_TI.vp_tipo_msj_ti = "info";
        dialog.txta_mensaje.setText(msj);
        dialog.setVisible(true);
        dialog.getOwner().dispose();
    }

    public static void cedulaIncorrecta() {
        JD_Mensaje_TI dialog = new JD_Mensaje_TI(new JFrame(), true);
        String msj = "El número de cédula es incorrecto";

        JD_Mensaje_TI.vp_tipo_msj_ti = "info";
        dialog.txta_mensaje.setText(msj);
        dialog.setVisible(true);
        dialog.getOwner().dispose();
    }

    public static void correoIncorrecto() {
        JD_Mensaje_TI dialog = new JD_Mensaje_TI(new JFrame(), true);
        String msj = "El correo es incorrecto";

        JD_Mensaje_TI.vp_tipo_msj_ti = "info";
        dialog.txta_mensaje.setText(msj);
        dialog.setVisible(true);
        dialog.getOwner().dispose();
    }

    public static void configuracion_no_encontrada() {
        JD_Mensaje_TI dialog = new JD_Mensaje_TI(new JFrame(), true);
        String msj = "Configuración no encontrada";

        JD_Mensaje_TI.vp_tipo_msj_ti = "info";
        dialog.txta_mensaje.setText(msj);
        dialog.setVisible(true);
        dialog.getOwner().dispose();
    }

    public static void elRegistroYaExiste() {
        JD_Mensaje_TI dialog = new JD_Mensaje_TI(new JFrame(), true);
        String msj = "El registro ya existe.";

        JD_Mensaje_TI.vp_tipo_msj_ti = "error";
        dialog.txta_mensaje.setText(msj);
        dialog.setVisible(true);
        dialog.getOwner().dispose();
    }

    public static void noExiste() {
        JD_Mensaje_TI dialog = new JD_Mensaje_TI(new JFrame(), true);
        String msj = "No encontrado.";

        JD_Mensaje_TI.vp_tipo_msj_ti = "info";
        dialog.txta_mensaje.setText(msj);
        dialog.setVisible(true);
        dialog.getOwner().dispose();
    }

    public static void cajaCerrada() {
        JD_Mensaje_TI dialog = new JD_Mensaje_TI(new JFrame(), true);
        String msj = "Se está haciendo referencia a una caja cerrada";

        JD_Mensaje_TI.vp_tipo_msj_ti = "error";
        dialog.txta_mensaje.setText(msj);
        dialog.setVisible(true);
        dialog.getOwner().dispose();
    }

    //Preguntas
    public static void pregunta_EliminarModuloUsuario() {
        JD_Mensaje_TI dialog = new JD_Mensaje_TI(new JFrame(), true);
        String msj = "Eliminar módulo de usuario seleccionado?";

        JD_Mensaje_TI.vp_tipo_msj_ti = "pregunta";
        dialog.txta_mensaje.setText(msj);
        dialog.setVisible(true);
        dialog.getOwner().dispose();
    }

    /**
     * tipo is stored as given with no check; the other methods use info, error, exito and
     * pregunta.
     */
    public static void mensaje_personalizado(String tipo, String msj) {
        JD_Mensaje_TI dialog = new JD_Mensaje_TI(new JFrame(), true);
        
        JD_Mensaje_TI.vp_tipo_msj_ti = tipo;
        dialog.txta_mensaje.setText(msj);
        dialog.setVisible(true);
        dialog.getOwner().dispose();
    }
    
    public static boolean pregunta(String pregunta) {
        JD_Mensaje_TI dialog = new JD_Mensaje_TI(new JFrame(), true);
        String msj = pregunta;

        JD_Mensaje_TI.vp_tipo_msj_ti = "pregunta";
        dialog.txta_mensaje.setText(msj);
        dialog.setVisible(true);
        dialog.getOwner().dispose();
        // The dialog object is still readable after its owner is disposed, so its
        // respuesta_usuario can be returned here.
        return dialog.respuesta_usuario;
    }

    public static void configuracion_de_correo_no_encontrada() {
        JD_Mensaje_TI dialog = new JD_Mensaje_TI(new JFrame(), true);
        String msj = "No se ha detectado configuración de correo electrónico";

        JD_Mensaje_TI.vp_tipo_msj_ti = "info";
        dialog.txta_mensaje.setText(msj);
        dialog.setVisible(true);
        dialog.getOwner().dispose();
    }

    public static void correo_no_enviado() {
        JD_Mensaje_TI dialog = new JD_Mensaje_TI(new JFrame(), true);
        // Only shows the text; no sending or configuration check happens in this class.
        String msj = "No se completó el proceso de envío de correo, favor revise la condiguración respectiva o la dirección electrónica del destinatario.";

        JD_Mensaje_TI.vp_tipo_msj_ti = "error";
        dialog.txta_mensaje.setText(msj);
        dialog.setVisible(true);
        dialog.getOwner().dispose();
    }

    /**
     * The notification is built on the event dispatch thread and shown with invokeLater, so the
     * caller returns without waiting for the modal dialog to close. A caller on that thread gets
     * it built at once, so the dialog clears cerrarFormularioNotificaciones before the caller's
     * task can set it.
     */
    public static void interfazNotificaion(String msj){
        // A call from another thread re-posts itself onto the event dispatch thread and returns
        // without building anything.
        if (!SwingUtilities.isEventDispatchThread()) {
            SwingUtilities.invokeLater(() -> interfazNotificaion(msj));
            return;
        }
        JD_Notificaciones d = new JD_Notificaciones(new javax.swing.JFrame(), true);
        // mensaje is assigned after construction and before the queued setVisible runs.
        d.mensaje = msj;
        SwingUtilities.invokeLater(() -> {
            d.setVisible(true);
            // Runs only after setVisible returns, then disposes the temporary owner frame.
            d.getOwner().dispose();
        });
    }
    
     public static void formatoPassword() {
        JD_Mensaje_TI dialog = new JD_Mensaje_TI(new JFrame(), true);
        // The \n separators put each requirement on its own line of the message text.
        String msj = "Requisitos de contraseña:\n" +
                        "Entre 8 a 12 caracteres \n" +
                        "Al menos una letra mayúscula\n" +
                        "Al menos una letra minúscula\n" +
                        "Al menos un número\n" +
                        "Al menos un caracter especial";

        JD_Mensaje_TI.vp_tipo_msj_ti = "info";
        dialog.txta_mensaje.setText(msj);
        dialog.setVisible(true);
        dialog.getOwner().dispose();
    }
     
    public static void usuarioDesactivado(String nombreUsuario) {
        JD_Mensaje_TI dialog = new JD_Mensaje_TI(new JFrame(), true);
        // The name is inserted as given between line breaks; a null name appears as the text null.
        String msj = "El usuario: \n" +nombreUsuario+" \nha sido desactivado.";

        JD_Mensaje_TI.vp_tipo_msj_ti = "info";
        dialog.txta_mensaje.setText(msj);
        dialog.setVisible(true);
        dialog.getOwner().dispose();
    }
}
