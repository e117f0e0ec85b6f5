package Vista;

import Controlador.Mtc_tbl_configuracion_correo_Controlador;
import Controlador.Mtc_tbl_formulario_persona_natural_Controlador;
import Controlador.Mtc_tbl_laft_niveles_de_riesgo_Controlador;
import Controlador.Mtc_tbl_usuario_Controlador;
import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_control_jtable;
import Modelo.Mtc_clase_correo;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_reportes;
import Modelo.Mtc_clase_verificar;
import Modelo.Mtc_tbl_configuracion_correo;
import Modelo.Mtc_tbl_formulario_persona_natural;
import Modelo.Mtc_tbl_laft_listado_tramites;
import Modelo.Mtc_tbl_laft_listado_tramites_Banco;
import Modelo.Mtc_tbl_laft_niveles_de_riesgo;
import Modelo.Mtc_tbl_laft_niveles_de_riesgo_Banco;
import Modelo.Mtc_tbl_laft_veedor;
import Modelo.Mtc_tbl_laft_veedor_Banco;
import Modelo.Mtc_tbl_notaria_Banco;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

public class JP_Registro_Matrizador extends JPanel {

    Mtc_clase_conexion conexion;
    boolean existe_cliente;
    private JComboBox<String> cbx_adulto_mayor;
    private JComboBox<String> cbx_canton;
    private JComboBox<String> cbx_discapacidad;
    private JComboBox<String> cbx_estado_civil;
    private JComboBox<String> cbx_pais;
    private JComboBox<String> cbx_parroquia;
    private JComboBox<String> cbx_provincia;
    private JComboBox<String> cbx_sector_economico;
    private JComboBox<String> cbx_sexo;
    private JComboBox<String> cbx_territorio;
    private JComboBox<String> cbx_tipo_documento_cliente;
    private JScrollPane jScrollPane2;
    private JRadioButton rbtn_no_familiar_pep;
    private JRadioButton rbtn_no_pep;
    private JRadioButton rbtn_si_familiar_pep;
    private JRadioButton rbtn_si_pep;
    private JTable tbl_cuentas_bancarias_cliente;
    private JTable tbl_familiar_pep;
    /**
     * Static: each of these fields is shared by every instance of this panel and can be read from
     * other classes.
     */
    public static JTextField txt_actividad_economica_cliente;
    public static JTextField txt_actividad_principal_conyuge;
    public static JTextField txt_cargo_conyuge;
    public static JTextField txt_cargo_familiar_pep;
    private JTextField txt_cargo_publico;
    public static JTextField txt_celular_cliente;
    public static JTextField txt_ciudad_conyuge;
    public static JTextField txt_correo_cliente;
    public static JTextField txt_correo_contacto;
    public static JTextField txt_correo_conyuge;
    public static JTextField txt_direccion_cliente;
    public static JTextField txt_direccion_conyuge;
    public static JTextField txt_direccion_trabajo_conyuge;
    private JTextField txt_fondos_provenientes_de_terceros;
    public static JTextField txt_ide_familiar_pep;
    public static JTextField txt_identificacion_cliente;
    public static JTextField txt_identificacion_conyuge;
    public static JTextField txt_ingresos_mensuales_cliente;
    public static JTextField txt_institucion_bancaria;
    public static JTextField txt_institucion_familiar_pep;
    private JTextField txt_institucion_publica;
    public static JTextField txt_nombre_cliente;
    public static JTextField txt_nombre_conyuge;
    public static JTextField txt_nombre_familiar_pep;
    public static JTextField txt_nro_cuenta_bancaria;
    private JTextField txt_observaciones;
    public static JTextField txt_pais_conyuge;
    public static JTextField txt_parentesco;
    public static JTextField txt_persona_contacto;
    private JTextField txt_profesion_cliente;
    public static JTextField txt_telefono_cliente;
    public static JTextField txt_telefono_contacto;
    public static JTextField txt_telefono_conyuge;
    private JTextField txt_tiempo_cargo_publico;
    public static JTextField txt_tipo_cuenta_bancaria;

    private void registrarCuentaBancariaCliente() {
        Mtc_tbl_formulario_persona_natural m = new Mtc_tbl_formulario_persona_natural();
        m.setMtc_clm_identificacion_cliente(txt_identificacion_cliente.getText());
        m.setMtc_clm_institucion_bancaria(txt_institucion_bancaria.getText());
        m.setMtc_clm_tipo_cuenta(txt_tipo_cuenta_bancaria.getText());
        m.setMtc_clm_nro_cuenta(txt_nro_cuenta_bancaria.getText());

        conexion.establecerConexion();
        try {
            // The account list is reloaded only when the controller returns 1. The reload runs
            // before finally closes the connection.
            if (Mtc_tbl_formulario_persona_natural_Controlador.registrarCuentaBancariaCliente(conexion.getConexion(), m) == 1) {
                consultarCuentasBancarias();
            }
        } catch (SQLException ex) {
            Logger.getLogger(JP_Registro_Matrizador.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            // Closes the connection on every path, including after an SQLException.
            conexion.cerrarConexion();
        }
    }

    /**
     * fila_tabla is a row index of the table model, whose column 0 holds the account id. A
     * non-numeric value throws NumberFormatException, which the SQLException catch below does not
     * handle.
     */
    private void eliminarCuentaBancariaCliente(int fila_tabla) {
        Mtc_tbl_formulario_persona_natural m = new Mtc_tbl_formulario_persona_natural();
        m.setMtc_clm_id_cuenta(Integer.valueOf(tbl_cuentas_bancarias_cliente.getModel().getValueAt(fila_tabla, 0).toString()));

        conexion.establecerConexion();
        try {
            // The list is reloaded only when the controller returns 1, while the connection is
            // still open.
            if (Mtc_tbl_formulario_persona_natural_Controlador.eliminarCuentaBancariaCliente(conexion.getConexion(), m) == 1) {
                consultarCuentasBancarias();
            }
        } catch (SQLException ex) {
            Logger.getLogger(JP_Registro_Matrizador.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }
    }

    /**
     * Resets the panel to a blank entry: the identification controls are re-enabled,
     * existe_cliente is set to false and the document type goes back to "CÉDULA".
     */
    private void limpiarFormularioPersonaNatural() {
        cbx_tipo_documento_cliente.setEnabled(true);
        txt_identificacion_cliente.setEnabled(true);
        existe_cliente = false;
        cbx_tipo_documento_cliente.setSelectedItem("CÉDULA");
        txt_identificacion_cliente.setText("");
        txt_nombre_cliente.setText("");
        cbx_adulto_mayor.setSelectedIndex(0);
        cbx_discapacidad.setSelectedIndex(0);
        cbx_sexo.setSelectedIndex(0);
        cbx_pais.setSelectedIndex(0);
        cbx_territorio.setSelectedIndex(0);
        rbtn_no_pep.setSelected(true);
        txt_institucion_publica.setText("");
        txt_cargo_publico.setText("");
        txt_tiempo_cargo_publico.setText("");
        cbx_provincia.setSelectedIndex(0);
        cbx_canton.removeAll();
        cbx_parroquia.removeAll();
        txt_direccion_cliente.setText("");
        txt_correo_cliente.setText("");
        txt_telefono_cliente.setText("");
        txt_celular_cliente.setText("");
        txt_profesion_cliente.setText("");
        txt_actividad_economica_cliente.setText("");
        cbx_sector_economico.setSelectedIndex(0);
        txt_ingresos_mensuales_cliente.setText("");
        cbx_estado_civil.setSelectedIndex(0);
        txt_persona_contacto.setText("");
        txt_correo_contacto.setText("");
        txt_telefono_contacto.setText("");
        txt_nombre_conyuge.setText("");
        txt_identificacion_conyuge.setText("");
        txt_direccion_conyuge.setText("");
        txt_telefono_conyuge.setText("");
        txt_correo_conyuge.setText("");
        txt_pais_conyuge.setText("");
        txt_ciudad_conyuge.setText("");
        txt_direccion_trabajo_conyuge.setText("");
        txt_actividad_principal_conyuge.setText("");
        txt_cargo_conyuge.setText("");
        rbtn_no_familiar_pep.setSelected(true);
        rbtn_si_familiar_pep.setSelected(false);
        txt_nombre_familiar_pep.setText("");
        txt_ide_familiar_pep.setText("");
        txt_parentesco.setText("");
        txt_institucion_familiar_pep.setText("");
        txt_cargo_familiar_pep.setText("");
        txt_institucion_bancaria.setText("");
        txt_tipo_cuenta_bancaria.setText("");
        txt_nro_cuenta_bancaria.setText("");
        // Both tables are emptied before modeloTablaFormularioClientes runs.
        Mtc_clase_control_jtable.limpiarTabla(tbl_familiar_pep);
        Mtc_clase_control_jtable.limpiarTabla(tbl_cuentas_bancarias_cliente);
        modeloTablaFormularioClientes();
        txt_fondos_provenientes_de_terceros.setText("");
        txt_observaciones.setText("");

        // Scrolling to the top and focusing the identification field come last, after every field
        // has been reset.
        jScrollPane2.getVerticalScrollBar().setValue(jScrollPane2.getVerticalScrollBar().getMinimum());
        txt_identificacion_cliente.grabFocus();
    }

    /**
     * Clears only the three public-office fields; the PEP radio buttons keep their state.
     */
    private void limpiarInfoPEP() {
        txt_institucion_publica.setText("");
        txt_cargo_publico.setText("");
        txt_tiempo_cargo_publico.setText("");
    }

    /**
     * Runs every check and collects all failures into one numbered message. For example, a missing
     * sex and civil status give "1.- Sexo..." and "2.- Estado Civil...". Returns true when at
     * least one check failed, and the dialog is shown only then.
     */
    private boolean existenErrores() {
        boolean flag = false;
        int k = 0;
        String errores = "Errores encontrados:\n";
        if ("".equals(txt_identificacion_cliente.getText()) || "".equals(txt_nombre_cliente.getText())) {
            k++;
            errores += k + ".- Identificación o nombre de cliente no definido.\n";
            flag = true;
        }

        // Each combo checked here must have a selected item, since toString() is called on it.
        if ("Seleccione:".equals(cbx_sexo.getSelectedItem().toString())) {
            k++;
            errores += k + ".- Sexo de cliente no definido.\n";
            flag = true;
        }

        if ("Seleccione:".equals(cbx_pais.getSelectedItem().toString())) {
            k++;
            errores += k + ".- País de cliente no definido.\n";
            flag = true;
        }

        if (!rbtn_no_pep.isSelected() && !rbtn_si_pep.isSelected()) {
            k++;
            errores += k + ".- Factor Usuario no definido.\n";
            flag = true;
        }
        if ("Seleccione:".equals(cbx_provincia.getSelectedItem().toString())
                || "Seleccione:".equals(cbx_canton.getSelectedItem().toString())
                || "Seleccione:".equals(cbx_parroquia.getSelectedItem().toString())) {
            k++;
            errores += k + ".- Jurisdicción no definida.\n";
            flag = true;
        }
        if ("".equals(txt_profesion_cliente.getText())) {
            k++;
            errores += k + ".- Profesión del cliente no especificada.\n";
            flag = true;
        }

        if ("".equals(txt_actividad_economica_cliente.getText())) {
            k++;
            errores += k + ".- Actividad económica del cliente no especificada.\n";
            flag = true;
        }

        if ("Seleccione:".equals(cbx_sector_economico.getSelectedItem().toString())) {
            k++;
            errores += k + ".- Sector económico del cliente no especificado.\n";
            flag = true;
        }
        if ("Seleccione:".equals(cbx_estado_civil.getSelectedItem().toString())) {
            k++;
            errores += k + ".- Estado Civil no definido.\n";
            flag = true;
        }

        // Passports skip Mtc_clase_verificar.documento; every other document type must pass it.
        if (!"PASAPORTE".equals(cbx_tipo_documento_cliente.getSelectedItem().toString())) {
            if (!Mtc_clase_verificar.documento(txt_identificacion_cliente.getText())) {
                k++;
                errores += k + ".- Cédula o RUC de cliente incorrecto.\n";
                flag = true;
            }
        }
        // These two combos use "..." as their placeholder, not "Seleccione:".
        if ("...".equals(cbx_adulto_mayor.getSelectedItem().toString())) {
            k++;
            errores += k + ".- No se define si el cliente es adulto mayor.\n";
            flag = true;
        }
        if ("...".equals(cbx_discapacidad.getSelectedItem().toString())) {
            k++;
            errores += k + ".- No se define si el cliente es discapacitado.\n";
            flag = true;
        }

        if (flag) {
            Mtc_clase_dialogo.mensaje_personalizado("error", errores);
        }

        return flag;
    }

    private void imprimirFormularioClientePersonaNatural(String documento) {
        Mtc_clase_reportes r = new Mtc_clase_reportes();
        r.Formulario_Conozca_Cliente_Persona_Natural(nombreNotaria(), documento);
    }

    /**
     * Calls conexion.getConexion() without establecerConexion, so the caller must already hold an
     * open connection. Returns "" when the query throws.
     */
    private String nombreNotaria() {
        Mtc_tbl_notaria_Banco mb = new Mtc_tbl_notaria_Banco();
        String nombreNotaria = "";
        try {
            nombreNotaria = mb.consultarNombreNotaria(conexion.getConexion(), Mtc_clase_estaticos.id_notaria);
        } catch (SQLException ex) {
            Logger.getLogger(JD_Vista_Previa.class.getName()).log(Level.SEVERE, null, ex);
        }
        return nombreNotaria;
    }

    /**
     * *
     * Función identifica el nombre del usuario
     *
     * @return String
     */
    private String nombreCompletoUsuario() {
        String nombreUsuario = null;
        try {
            // Returns null when the lookup throws; that null is then passed on as the user in the
            // notification.
            nombreUsuario = Mtc_tbl_usuario_Controlador.nombreCompletoUsuario(Mtc_clase_estaticos.id_usuario);
        } catch (SQLException ex) {
            Logger.getLogger(JP_Registro_Matrizador.class.getName()).log(Level.SEVERE, null, ex);
        }
        return nombreUsuario;
    }

    /**
     * *
     * Función expresión regular remueve los números, paréntesis y espacios
     * al inicio de un String
     *
     * @param expresionRegular
     * @return String.
     */
    private String limpiarDetalle(String expresionRegular) {
        String cambio;
        // The class holds '(', a digit, ')' or whitespace. matches() needs the whole string, and
        // "." without DOTALL stops at a line break, so a detail containing one is returned
        // unchanged.
        Pattern pat = Pattern.compile("^[(\\d)\\s].*");
        Matcher mat = pat.matcher(expresionRegular);
        if (mat.matches()) {
            // Only the run at position 0 is removed; digits or parentheses later in the text stay.
            cambio = expresionRegular.replaceFirst("[(\\d)\\s)]*", "");
        } else {
            cambio = expresionRegular;
        }
        return cambio;
    }

    /**
     * True only when a row exists for this notaria and the cleaned detail; an SQLException also
     * yields false.
     */
    private boolean tramiteEnLista(String detalle) {
        Mtc_tbl_laft_listado_tramites m = new Mtc_tbl_laft_listado_tramites();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_detalle(limpiarDetalle(detalle));

        Mtc_tbl_laft_listado_tramites_Banco mb = new Mtc_tbl_laft_listado_tramites_Banco();
        boolean flag = false;
        conexion.establecerConexion();
        try {
            ResultSet rs = mb.consultar_Existencia(conexion.getConexion(), m);
            try {
                if (rs.next()) {
                    flag = true;
                }
            } finally {
                if (rs != null) {
                    rs.close();
                }
            }
        } catch (SQLException ex) {
            Logger.getLogger(JP_Registro_Matrizador.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }
        return flag;
    }

    /**
     * Verificación en la base de datos existencia de cierto factor de riesgo.
     * En caso de no existir, se registra el nuevo factor de riesgo mediante
     * método "registrarFactor"
     *
     * @param conex
     * @param factor
     * @param descripcion
     * @param tipo_ad
     */
    private void consultarExistenciaFactor(Mtc_clase_conexion conex, String factor, String descripcion, String tipo_ad) {
        Mtc_tbl_laft_niveles_de_riesgo m = new Mtc_tbl_laft_niveles_de_riesgo();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_factor(factor);
        m.setMtc_clm_descripcion_factor(descripcion);
        m.setMtc_clm_tipo_administracion(tipo_ad);
        conex.establecerConexion();
        Mtc_tbl_laft_niveles_de_riesgo_Banco mb = new Mtc_tbl_laft_niveles_de_riesgo_Banco();
        try {
            ResultSet rs = mb.consultar_Nivel_Riesgo(conex.getConexion(), m);
            try {
                if (!rs.next()) {
                    // The insert runs while this result set is still open; the set is closed
                    // afterwards.
                    registrarFactor(conex, factor, descripcion, tipo_ad);
                }
            } finally {
                if (rs != null) {
                    rs.close();
                }
            }

        } catch (SQLException ex) {
            Logger.getLogger(JP_Registro_Matrizador.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conex.cerrarConexion();
        }
    }

    /**
     * Método registra en la base de datos un nuevo factor de riesgo
     *
     * @param con
     * @param factor
     * @param descripcion
     * @param tipo_ad
     */
    private void registrarFactor(Mtc_clase_conexion con, String factor, String descripcion, String tipo_ad) {
        Mtc_tbl_laft_niveles_de_riesgo m = new Mtc_tbl_laft_niveles_de_riesgo();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_id_usuario(Mtc_clase_estaticos.id_usuario);
        m.setMtc_clm_factor(factor);
        m.setMtc_clm_descripcion_factor(descripcion);
        m.setMtc_clm_tipo_administracion(tipo_ad);
        try {
            if (Mtc_tbl_laft_niveles_de_riesgo_Controlador.registrar_Nuevo_Factor(con.getConexion(), m) == 1) {
                notificar(con, factor, tipo_ad, descripcion, nombreCompletoUsuario());
            }
        } catch (SQLException ex) {
            Logger.getLogger(JP_Registro_Matrizador.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Generación de una cadena de texto con el email de los veedores
     *
     * @param conex
     * @return String con el email de veedores.
     */
    private String emailVeedores(Mtc_clase_conexion conex) {
        String lista_emails = "";
        Mtc_tbl_laft_veedor m = new Mtc_tbl_laft_veedor();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        Mtc_tbl_laft_veedor_Banco mb = new Mtc_tbl_laft_veedor_Banco();
        try {
            ResultSet rs = mb.consultarListaCorreosVeedores(conex.getConexion(), m);
            try {
                // Joins the addresses with ";" and no trailing separator, so three rows give
                // "a;b;c". No rows give "".
                while (rs.next()) {
                    if (rs.isLast()) {
                        lista_emails += rs.getString("mtc_clm_email");
                    } else {
                        lista_emails += rs.getString("mtc_clm_email") + ";";
                    }
                }
            } finally {
                if (rs != null) {
                    rs.close();
                }
            }

        } catch (SQLException ex) {
            Logger.getLogger(JP_Registro_Matrizador.class.getName()).log(Level.SEVERE, null, ex);
        }
        return lista_emails;
    }

    /**
     * Método lee en la base de datos, las configuraciones para el envío de
     * notificaciones al correo de los veedores registrados en la notaría.
     * Mensaje generado por la creación de un nuevo factor de riesgo.
     *
     * @param conex
     * @param factor
     * @param tipo_ad
     * @param descripcion_f
     * @param usuario
     */
    private void notificar(Mtc_clase_conexion conex, String factor, String tipo_ad, String descripcion_f, String usuario) {
        Mtc_tbl_configuracion_correo m = new Mtc_tbl_configuracion_correo();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        try {
            Mtc_tbl_configuracion_correo c_correo = Mtc_tbl_configuracion_correo_Controlador.leer(Mtc_clase_estaticos.id_notaria);
            if (c_correo != null) {
                Mtc_clase_correo email = new Mtc_clase_correo(emailVeedores(conex),
                        "Notisoft Notificación", c_correo.getMtc_clm_puerto(),
                        c_correo.getMtc_clm_correo_emisor(), c_correo.getMtc_clm_clave_aplicacion());
                email.notificacionAdminRiesgos_Nuevo_Factor(factor, tipo_ad, descripcion_f, usuario);
            }
        } catch (SQLException ex) {
            Logger.getLogger(JP_Registro_Matrizador.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Desactivar la copia (Ctrl+C) apuntando a una tabla, campo de texto, etc.
     *
     * @param componente
     */
    private void disableCopy(JComponent componente) {
        // "none" is bound to no action, so Ctrl+C does nothing while the component has focus. Only
        // that keystroke in the focused InputMap is changed.
        componente.getInputMap().put(KeyStroke.getKeyStroke("ctrl C"), "none");
    }

    /**
     * Desactivar el pegado (Ctrl+V) apuntando a una tabla, campo de texto, etc.
     *
     * @param componente
     */
    private void disablePaste(JComponent componente) {
        // "none" is bound to no action, so Ctrl+V does nothing while the component has focus. Only
        // that keystroke in the focused InputMap is changed.
        componente.getInputMap().put(KeyStroke.getKeyStroke("ctrl V"), "none");
    }

    /**
     * Desactiva el pegado en cada uno de los campos del formulario persona
     * natural de clientes que permiten la escritura de texto mediante teclado.
     */
    private void desactivarPegarTexto() {
        disablePaste(txt_identificacion_cliente);
        disablePaste(txt_nombre_cliente);
        disablePaste(txt_institucion_publica);
        disablePaste(txt_cargo_publico);
        disablePaste(txt_tiempo_cargo_publico);
        disablePaste(txt_direccion_cliente);
        disablePaste(txt_correo_cliente);
        disablePaste(txt_telefono_cliente);
        disablePaste(txt_celular_cliente);
        disablePaste(txt_profesion_cliente);
        disablePaste(txt_actividad_economica_cliente);
        disablePaste(txt_ingresos_mensuales_cliente);
        disablePaste(txt_persona_contacto);
        disablePaste(txt_correo_contacto);
        disablePaste(txt_telefono_contacto);
        disablePaste(txt_nombre_conyuge);
        disablePaste(txt_identificacion_conyuge);
        disablePaste(txt_direccion_conyuge);
        disablePaste(txt_telefono_conyuge);
        disablePaste(txt_correo_conyuge);
        disablePaste(txt_pais_conyuge);
        disablePaste(txt_ciudad_conyuge);
        disablePaste(txt_direccion_trabajo_conyuge);
        disablePaste(txt_actividad_principal_conyuge);
        disablePaste(txt_cargo_conyuge);
        disablePaste(txt_nombre_familiar_pep);
        disablePaste(txt_ide_familiar_pep);
        disablePaste(txt_parentesco);
        disablePaste(txt_institucion_familiar_pep);
        disablePaste(txt_cargo_familiar_pep);
        disablePaste(txt_institucion_bancaria);
        disablePaste(txt_tipo_cuenta_bancaria);
        disablePaste(txt_nro_cuenta_bancaria);
        disablePaste(txt_fondos_provenientes_de_terceros);
        disablePaste(txt_observaciones);
    }
}
