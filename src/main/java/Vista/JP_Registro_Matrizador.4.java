package Vista;
import Controlador.Mtc_tbl_formulario_persona_natural_Controlador;

import Modelo.Mtc_clase_calcular;
import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_control_jcbox;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_tbl_catalogo_SRI;
import Modelo.Mtc_tbl_formulario_persona_natural;
import Modelo.Mtc_tbl_formulario_persona_natural_Banco;
import Modelo.Mtc_tbl_formulario_persona_natural_Modelo;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JComboBox;
import javax.swing.SwingWorker;

public class JP_Registro_Matrizador extends javax.swing.JPanel {
    Mtc_clase_conexion conexion;
    Mtc_tbl_formulario_persona_natural_Modelo tm;
    boolean existe_cliente;

    //*************************************************************************//
    //***********************PERSONA NATURAL***********************************//
    //*************************************************************************//
    private void btn_agregar_informacion_persona_naturalActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_agregar_informacion_persona_naturalActionPerformed
        // Nothing is read or saved unless the form passes existenErrores.
        if (!existenErrores()) {

            Mtc_tbl_formulario_persona_natural m = new Mtc_tbl_formulario_persona_natural();

            // The date is saved as a year-month-day string.
            SimpleDateFormat sdf_fm = new SimpleDateFormat("yyyy-MM-dd");
            String fm = sdf_fm.format(jdch_fecha_modificacion.getDate());
            m.setMtc_clm_fecha_modificacion(fm);

            m.setMtc_clm_tipo_identificacion_cliente(cbx_tipo_documento_cliente.getSelectedItem().toString());
            m.setMtc_clm_identificacion_cliente(txt_identificacion_cliente.getText());
            m.setMtc_clm_nombre_cliente(txt_nombre_cliente.getText());
            // Stored as the combo's index, not its text; consultarPersonaNatural restores it with
            // setSelectedIndex, so the item order in these combos must match the stored numbers.
            m.setMtc_clm_adulto_mayor(cbx_adulto_mayor.getSelectedIndex());
            m.setMtc_clm_discapacidad(cbx_discapacidad.getSelectedIndex());
            m.setMtc_clm_genero(cbx_sexo.getSelectedItem().toString());
            m.setMtc_clm_pais(cbx_pais.getSelectedItem().toString());
            // Runs on a background thread and is never awaited, so the save below goes ahead
            // whatever this lookup finds. It opens its own connection because the shared one is
            // closed at the end of this handler, possibly before the worker runs. It reads m's
            // country, which is set just above and not changed later.
            SwingWorker sw1 = new SwingWorker() {
                @Override
                protected Object doInBackground() throws Exception {
                    Mtc_clase_conexion conex1 = new Mtc_clase_conexion();
                    consultarExistenciaFactor(conex1, "JURISDICCIÓN", m.getMtc_clm_pais(), "PAÍS");
                    return 0;
                }
            };
            sw1.execute();
            m.setMtc_clm_territorio(cbx_territorio.getSelectedItem().toString());
            // Same pattern as the country check, for the territory value; its fourth argument is
            // empty rather than a division label.
            SwingWorker sw2 = new SwingWorker() {
                @Override
                protected Object doInBackground() throws Exception {
                    Mtc_clase_conexion conex2 = new Mtc_clase_conexion();
                    consultarExistenciaFactor(conex2, "USUARIO", m.getMtc_clm_territorio(), "");
                    return 0;

                }
            };
            sw2.execute();
            // PEP is stored as 1 for yes and 0 otherwise; on load both radio buttons are set from
            // this one column.
            m.setMtc_clm_pep(rbtn_si_pep.isSelected() ? 1 : 0);
            m.setMtc_clm_institucion_publica(txt_institucion_publica.getText());
            m.setMtc_clm_cargo_publico(txt_cargo_publico.getText());
            m.setMtc_clm_tiempo_cargo_publico(txt_tiempo_cargo_publico.getText());
            m.setMtc_clm_provincia(cbx_provincia.getSelectedItem().toString());
            // Province check; runs concurrently with the other workers in no fixed order.
            SwingWorker sw3 = new SwingWorker() {
                @Override
                protected Object doInBackground() throws Exception {
                    Mtc_clase_conexion conex3 = new Mtc_clase_conexion();
                    consultarExistenciaFactor(conex3, "JURISDICCIÓN", m.getMtc_clm_provincia(), "PROVINCIA");
                    return 0;
                }
            };
            sw3.execute();
            m.setMtc_clm_canton(cbx_canton.getSelectedItem().toString());
            // Canton check, on its own connection like the other workers.
            SwingWorker sw4 = new SwingWorker() {
                @Override
                protected Object doInBackground() throws Exception {
                    Mtc_clase_conexion conex4 = new Mtc_clase_conexion();
                    consultarExistenciaFactor(conex4, "JURISDICCIÓN", m.getMtc_clm_canton(), "CANTÓN");
                    return 0;
                }
            };
            sw4.execute();
            m.setMtc_clm_parroquia(cbx_parroquia.getSelectedItem().toString());
            m.setMtc_clm_direccion_cliente(txt_direccion_cliente.getText());
            m.setMtc_clm_email_cliente(txt_correo_cliente.getText());
            m.setMtc_clm_telefono_cliente(txt_telefono_cliente.getText());
            m.setMtc_clm_celular_cliente(txt_celular_cliente.getText());
            m.setMtc_clm_profesion_cliente(txt_profesion_cliente.getText());
            m.setMtc_clm_actividad_economica_cliente(txt_actividad_economica_cliente.getText());
            m.setMtc_clm_sector_economico(cbx_sector_economico.getSelectedItem().toString());
            m.setMtc_clm_ingresos_mensuales(txt_ingresos_mensuales_cliente.getText());
            m.setMtc_clm_estado_civil(cbx_estado_civil.getSelectedItem().toString());
            m.setMtc_clm_persona_contacto(txt_persona_contacto.getText());
            m.setMtc_clm_email_contacto(txt_correo_contacto.getText());
            m.setMtc_clm_telefono_contacto(txt_telefono_contacto.getText());
            m.setMtc_clm_nombre_conyuge(txt_nombre_conyuge.getText());
            m.setMtc_clm_identificacion_conyuge(txt_identificacion_conyuge.getText());
            m.setMtc_clm_direccion_conyuge(txt_direccion_conyuge.getText());
            m.setMtc_clm_telefono_conyuge(txt_telefono_conyuge.getText());
            m.setMtc_clm_email_conyuge(txt_correo_conyuge.getText());
            m.setMtc_clm_pais_conyuge(txt_pais_conyuge.getText());
            m.setMtc_clm_ciudad_conyuge(txt_ciudad_conyuge.getText());
            m.setMtc_clm_direccion_trabajo_conyuge(txt_direccion_trabajo_conyuge.getText());
            m.setMtc_clm_actividad_principal_conyuge(txt_actividad_principal_conyuge.getText());
            m.setMtc_clm_cargo_conyuge(txt_cargo_conyuge.getText());
            m.setMtc_clm_fondos_de_terceros(txt_fondos_provenientes_de_terceros.getText());
            m.setMtc_clm_observacion(txt_observaciones.getText());

            // This connection stays open across the insert and the two list registrations.
            // registrarListaFamiliaresPEP and registrarListaCuentasBancariasCliente use it without
            // opening one of their own, so they must run before the close at the end of this
            // method.
            conexion.establecerConexion();
            m.setMtc_clm_nombre_notaria(nombreNotaria());
            m.setMtc_clm_nombre_matrizador(nombreCompletoUsuario());
            try {
                // existe_cliente is set only when consultarPersonaNatural finds a row; it decides
                // between an update and a new insert.
                if (existe_cliente) {
                    if (Mtc_tbl_formulario_persona_natural_Controlador.editarPersonaNatural(conexion.getConexion(), m) == 1) {
                        // Captured before the form is cleared so the print step still gets the
                        // client's document.
                        String documento_cliente = txt_identificacion_cliente.getText();
                        limpiarFormularioPersonaNatural();
                        imprimirFormularioClientePersonaNatural(documento_cliente); // imprimir formulario.
                    } else {
                        Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudo editar cliente");
                    }
                } else {

                    if (Mtc_tbl_formulario_persona_natural_Controlador.registrarPersonaNatural(conexion.getConexion(), m) == 1) {
                        // Family members and bank accounts from the tables are saved only for a
                        // new client, never on the edit path. Both read the client id from the
                        // text field, so they must run before the form is cleared.
                        registrarListaFamiliaresPEP(); // registra los familiares que puedan ser pep.
                        registrarListaCuentasBancariasCliente(); // registra la lista de cuentas bancarias del cliente.
                        String documento_cliente = txt_identificacion_cliente.getText();
                        limpiarFormularioPersonaNatural(); // Se limpia el formulario una vez que se ha registrado a un cliente de formulario.
                        imprimirFormularioClientePersonaNatural(documento_cliente); // imprimir formulario.                    
                    } else {
                        Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudo crear cliente");
                    }

                }
            } catch (SQLException ex) {
                Logger.getLogger(JP_Registro_Matrizador.class.getName()).log(Level.SEVERE, null, ex);
            }
            conexion.cerrarConexion();
        }
    }//GEN-LAST:event_btn_agregar_informacion_persona_naturalActionPerformed

    /**
     * Sets up the table models of the two client lists through the tm field.
     */
    private void modeloTablaFormularioClientes() {
        tm.tbl_familaires_pep(tbl_familiar_pep);
        tm.tbl_cuentas_bancarias_cliente(tbl_cuentas_bancarias_cliente);
    }

    /**
     * Loads a client by document for editing. On a match, the document type and id fields are
     * disabled so the key can't change, and the next save becomes an update. With no matching row
     * the form and existe_cliente are left as they were.
     */
    private void consultarPersonaNatural(String documento) {
        Mtc_tbl_formulario_persona_natural m = new Mtc_tbl_formulario_persona_natural();
        m.setOp("cliente");
        m.setMtc_clm_identificacion_cliente(documento);
        Mtc_tbl_formulario_persona_natural_Banco mb = new Mtc_tbl_formulario_persona_natural_Banco();
        conexion.establecerConexion();

        try (ResultSet rs = mb.consultaPersonaNatural(conexion.getConexion(), m)) {
            if (rs.next()) {
                cbx_tipo_documento_cliente.setEnabled(false);
                txt_identificacion_cliente.setEnabled(false);
                existe_cliente = true;

                txt_nombre_cliente.setText(rs.getString("mtc_clm_nombre_cliente"));
                cbx_adulto_mayor.setSelectedIndex(rs.getInt("mtc_clm_adulto_mayor"));
                cbx_discapacidad.setSelectedIndex(rs.getInt("mtc_clm_discapacidad"));
                cbx_sexo.setSelectedItem(rs.getString("mtc_clm_sexo"));
                cbx_pais.setSelectedItem(rs.getString("mtc_clm_pais"));
                // Province, canton and parish hold catalogue objects, so they are matched by
                // description instead of setSelectedItem. They go parent before child, because
                // filtrarCombo fills each child list from its parent's selection.
                posicionarCombo(cbx_provincia, rs.getString("mtc_clm_provincia"));
                posicionarCombo(cbx_canton, rs.getString("mtc_clm_canton"));
                posicionarCombo(cbx_parroquia, rs.getString("mtc_clm_parroquia"));
                cbx_territorio.setSelectedItem(rs.getString("mtc_clm_territorio"));
                rbtn_si_pep.setSelected(rs.getInt("mtc_clm_pep") == 1 ? true : false);
                rbtn_no_pep.setSelected(rs.getInt("mtc_clm_pep") == 0 ? true : false);
                txt_institucion_publica.setText(rs.getString("mtc_clm_institucion_publica"));
                txt_cargo_publico.setText(rs.getString("mtc_clm_cargo_publico"));
                txt_tiempo_cargo_publico.setText(rs.getString("mtc_clm_tiempo_cargo_publico"));
                txt_direccion_cliente.setText(rs.getString("mtc_clm_direccion_cliente"));
                txt_correo_cliente.setText(rs.getString("mtc_clm_email_cliente"));
                txt_telefono_cliente.setText(rs.getString("mtc_clm_telefono_cliente"));
                txt_celular_cliente.setText(rs.getString("mtc_clm_celular_cliente"));
                txt_profesion_cliente.setText(rs.getString("mtc_clm_profesion_cliente"));
                txt_actividad_economica_cliente.setText(rs.getString("mtc_clm_actividad_economica_cliente"));
                cbx_sector_economico.setSelectedItem(rs.getString("mtc_clm_sector_economico"));
                txt_ingresos_mensuales_cliente.setText(rs.getString("mtc_clm_ingresos_mensuales"));
                cbx_estado_civil.setSelectedItem(rs.getString("mtc_clm_estado_civil"));
                txt_persona_contacto.setText(rs.getString("mtc_clm_persona_contacto"));
                txt_correo_contacto.setText(rs.getString("mtc_clm_email_contacto"));
                txt_telefono_contacto.setText(rs.getString("mtc_clm_telefono_contacto"));
                txt_nombre_conyuge.setText(rs.getString("mtc_clm_nombre_conyuge"));
                txt_identificacion_conyuge.setText(rs.getString("mtc_clm_identificacion_conyuge"));
                txt_direccion_conyuge.setText(rs.getString("mtc_clm_direccion_conyuge"));
                txt_telefono_conyuge.setText(rs.getString("mtc_clm_telefono_conyuge"));
                txt_correo_conyuge.setText(rs.getString("mtc_clm_email_conyuge"));
                txt_pais_conyuge.setText(rs.getString("mtc_clm_pais_conyuge"));
                txt_ciudad_conyuge.setText(rs.getString("mtc_clm_ciudad_conyuge"));
                txt_direccion_trabajo_conyuge.setText(rs.getString("mtc_clm_direccion_trabajo_conyuge"));
                txt_actividad_principal_conyuge.setText(rs.getString("mtc_clm_actividad_principal_conyuge"));
                txt_cargo_conyuge.setText(rs.getString("mtc_clm_cargo_conyuge"));
                txt_fondos_provenientes_de_terceros.setText(rs.getString("mtc_clm_fondos_de_terceros"));
                txt_observaciones.setText(rs.getString("mtc_clm_observacion"));

                // Both reloads take the client id from the text field, which still holds the
                // searched document.
                consultarFamiliaresPEP();
                consultarCuentasBancarias();
            }

        } catch (SQLException ex) {
            Logger.getLogger(JP_Registro_Matrizador.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }
    }

    /**
     * The child list is always emptied first. It stays empty when the parent has no selection, or
     * the parent's code is not an integer or is "0", the root code used to load provinces.
     */
    private void filtrarCombo(JComboBox cbx_padre, JComboBox cbx_hijo, String division_adm) {
        String codigo;
        cbx_hijo.removeAllItems();

        if (cbx_padre.getSelectedItem() != null) {
            Mtc_tbl_catalogo_SRI div_adm = (Mtc_tbl_catalogo_SRI) cbx_padre.getSelectedItem();
            codigo = div_adm.getMtc_clm_codigo();
            if (Mtc_clase_calcular.comprobarNumeroEntero(codigo) && !"0".equals(codigo)) {
                Mtc_clase_control_jcbox control = new Mtc_clase_control_jcbox();
                control.catalogoSRI_Array(cbx_hijo, "adm_cod", division_adm, codigo);
            }
        }

    }

    /**
     * Provinces are loaded with root code "0"; cantons and parishes are filled later from their
     * parent through filtrarCombo.
     */
    private void llenarCombosJurisdiccion() {
        Mtc_clase_control_jcbox m = new Mtc_clase_control_jcbox();
        m.catalogoSRI_Array(cbx_provincia, "adm", "provincia", "0");
        m.catalogoPaises(cbx_pais);
    }

    /**
     * Selects the first item whose description equals the value. An empty or null value leaves the
     * combo untouched. With no match the loop ends with the last item selected.
     */
    private void posicionarCombo(JComboBox combo, String valorBuscado) {
        if (!("".equals(valorBuscado) || valorBuscado == null)) {
            for (int i = 0; i < combo.getItemCount(); i++) {
                combo.setSelectedIndex(i);
                Mtc_tbl_catalogo_SRI nombre_administracion = (Mtc_tbl_catalogo_SRI) combo.getSelectedItem();
                if (valorBuscado.equals(nombre_administracion.getMtc_clm_descripcion())) {
                    break;
                }
            }
        }
    }

    /**
     * One model object is reused for every row; only its fields change per row. Columns are read
     * as name, id, relationship, institution and post, in that order. A failing row is logged and
     * the loop goes on with the next.
     */
    private void registrarListaFamiliaresPEP() {
        Mtc_tbl_formulario_persona_natural m = new Mtc_tbl_formulario_persona_natural();
        m.setMtc_clm_identificacion_cliente(txt_identificacion_cliente.getText());
        int nro_filas = tbl_familiar_pep.getRowCount();
        for (int i = 0; i < nro_filas; i++) {
            m.setMtc_clm_nombre_familiar_pep(tbl_familiar_pep.getModel().getValueAt(i, 0).toString());
            m.setMtc_clm_identificacion_familiar_pep(tbl_familiar_pep.getModel().getValueAt(i, 1).toString());
            m.setMtc_clm_parentesco(tbl_familiar_pep.getModel().getValueAt(i, 2).toString());
            m.setMtc_clm_institucion_fpep(tbl_familiar_pep.getModel().getValueAt(i, 3).toString());
            m.setMtc_clm_cargo_publico_fpep(tbl_familiar_pep.getModel().getValueAt(i, 4).toString());
            try {
                Mtc_tbl_formulario_persona_natural_Controlador.registrarFamiliarPEP(conexion.getConexion(), m);
            } catch (SQLException ex) {
                Logger.getLogger(JP_Registro_Matrizador.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Saves a single family member from the entry fields on its own connection, and reloads the
     * table only when exactly one row was affected.
     */
    private void registrarFamiliaresPEP() {
        Mtc_tbl_formulario_persona_natural m = new Mtc_tbl_formulario_persona_natural();
        m.setMtc_clm_identificacion_cliente(txt_identificacion_cliente.getText());
        m.setMtc_clm_nombre_familiar_pep(txt_nombre_familiar_pep.getText());
        m.setMtc_clm_identificacion_familiar_pep(txt_ide_familiar_pep.getText());
        m.setMtc_clm_parentesco(txt_parentesco.getText());
        m.setMtc_clm_institucion_fpep(txt_institucion_familiar_pep.getText());
        m.setMtc_clm_cargo_publico_fpep(txt_cargo_familiar_pep.getText());

        conexion.establecerConexion();
        try {
            if (Mtc_tbl_formulario_persona_natural_Controlador.registrarFamiliarPEP(conexion.getConexion(), m) == 1) {
                consultarFamiliaresPEP();
            }
        } catch (SQLException ex) {
            Logger.getLogger(JP_Registro_Matrizador.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }
    }

    /**
     * Uses a fresh table model, not the tm field, and fills the table from the database for the
     * client id in the text field.
     */
    private void consultarFamiliaresPEP() {
        Mtc_tbl_formulario_persona_natural m = new Mtc_tbl_formulario_persona_natural();
        m.setOp("familiares");
        m.setMtc_clm_identificacion_cliente(txt_identificacion_cliente.getText());
        Mtc_tbl_formulario_persona_natural_Modelo tm = new Mtc_tbl_formulario_persona_natural_Modelo();
        tm.tbl_familaires_pep_DB(tbl_familiar_pep, m);
    }

    /**
     * Column 0 of the row must hold the numeric family-member id; Integer.valueOf throws on
     * anything else. The table is reloaded only when exactly one row was deleted.
     */
    private void eliminarFamiliar(int fila_tabla) {
        Mtc_tbl_formulario_persona_natural m = new Mtc_tbl_formulario_persona_natural();
        m.setMtc_clm_id_familiar(Integer.valueOf(tbl_familiar_pep.getModel().getValueAt(fila_tabla, 0).toString()));
        conexion.establecerConexion();
        try {
            if (Mtc_tbl_formulario_persona_natural_Controlador.eliminarFamiliarPEP(conexion.getConexion(), m) == 1) {
                consultarFamiliaresPEP();
            }
        } catch (SQLException ex) {
            Logger.getLogger(JP_Registro_Matrizador.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }
    }

    /**
     * Like consultarFamiliaresPEP, builds its own model and reloads accounts for the client id in
     * the text field.
     */
    private void consultarCuentasBancarias() {
        Mtc_tbl_formulario_persona_natural m = new Mtc_tbl_formulario_persona_natural();
        m.setOp("cuentas");
        m.setMtc_clm_identificacion_cliente(txt_identificacion_cliente.getText());
        Mtc_tbl_formulario_persona_natural_Modelo tm = new Mtc_tbl_formulario_persona_natural_Modelo();
        tm.tbl_cuentas_bancarias_cliente(tbl_cuentas_bancarias_cliente, m);
    }

    /**
     * Expects columns in the order bank, account type, account number. Relies on the caller's open
     * connection. Each failing row is logged without stopping the rest.
     */
    private void registrarListaCuentasBancariasCliente() {
        Mtc_tbl_formulario_persona_natural m = new Mtc_tbl_formulario_persona_natural();
        m.setMtc_clm_identificacion_cliente(txt_identificacion_cliente.getText());
        int nro_filas = tbl_cuentas_bancarias_cliente.getRowCount();
        for (int i = 0; i < nro_filas; i++) {
            m.setMtc_clm_institucion_bancaria(tbl_cuentas_bancarias_cliente.getModel().getValueAt(i, 0).toString());
            m.setMtc_clm_tipo_cuenta(tbl_cuentas_bancarias_cliente.getModel().getValueAt(i, 1).toString());
            m.setMtc_clm_nro_cuenta(tbl_cuentas_bancarias_cliente.getModel().getValueAt(i, 2).toString());
            try {
                Mtc_tbl_formulario_persona_natural_Controlador.registrarCuentaBancariaCliente(conexion.getConexion(), m);
            } catch (SQLException ex) {
                Logger.getLogger(JP_Registro_Matrizador.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JComboBox<String> cbx_adulto_mayor;
    private javax.swing.JComboBox<String> cbx_canton;
    private javax.swing.JComboBox<String> cbx_discapacidad;
    private javax.swing.JComboBox<String> cbx_estado_civil;
    private javax.swing.JComboBox<String> cbx_pais;
    private javax.swing.JComboBox<String> cbx_parroquia;
    private javax.swing.JComboBox<String> cbx_provincia;
    private javax.swing.JComboBox<String> cbx_sector_economico;
    private javax.swing.JComboBox<String> cbx_sexo;
    private javax.swing.JComboBox<String> cbx_territorio;
    private javax.swing.JComboBox<String> cbx_tipo_documento_cliente;
    private com.toedter.calendar.JDateChooser jdch_fecha_modificacion;
    private javax.swing.JRadioButton rbtn_no_pep;
    private javax.swing.JRadioButton rbtn_si_pep;
    private javax.swing.JTable tbl_cuentas_bancarias_cliente;
    private javax.swing.JTable tbl_familiar_pep;
    public static javax.swing.JTextField txt_actividad_economica_cliente;
    public static javax.swing.JTextField txt_actividad_principal_conyuge;
    public static javax.swing.JTextField txt_cargo_conyuge;
    public static javax.swing.JTextField txt_cargo_familiar_pep;
    private javax.swing.JTextField txt_cargo_publico;
    public static javax.swing.JTextField txt_celular_cliente;
    public static javax.swing.JTextField txt_ciudad_conyuge;
    public static javax.swing.JTextField txt_correo_cliente;
    public static javax.swing.JTextField txt_correo_contacto;
    public static javax.swing.JTextField txt_correo_conyuge;
    public static javax.swing.JTextField txt_direccion_cliente;
    public static javax.swing.JTextField txt_direccion_conyuge;
    public static javax.swing.JTextField txt_direccion_trabajo_conyuge;
    private javax.swing.JTextField txt_fondos_provenientes_de_terceros;
    public static javax.swing.JTextField txt_ide_familiar_pep;
    public static javax.swing.JTextField txt_identificacion_cliente;
    public static javax.swing.JTextField txt_identificacion_conyuge;
    public static javax.swing.JTextField txt_ingresos_mensuales_cliente;
    public static javax.swing.JTextField txt_institucion_familiar_pep;
    private javax.swing.JTextField txt_institucion_publica;
    public static javax.swing.JTextField txt_nombre_cliente;
    public static javax.swing.JTextField txt_nombre_conyuge;
    public static javax.swing.JTextField txt_nombre_familiar_pep;
    private javax.swing.JTextField txt_observaciones;
    public static javax.swing.JTextField txt_pais_conyuge;
    public static javax.swing.JTextField txt_parentesco;
    public static javax.swing.JTextField txt_persona_contacto;
    private javax.swing.JTextField txt_profesion_cliente;
    public static javax.swing.JTextField txt_telefono_cliente;
    public static javax.swing.JTextField txt_telefono_contacto;
    public static javax.swing.JTextField txt_telefono_conyuge;
    private javax.swing.JTextField txt_tiempo_cargo_publico;
    // End of variables declaration//GEN-END:variables
}
