package Vista;
import Modelo.Mtc_clase_control_jpanel;
import Modelo.Mtc_clase_control_jtable;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_escritura;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_formulario_persona_natural_Modelo;
import Modelo.Mtc_tbl_matrizador_cnj_configuracion;
import Modelo.Mtc_tbl_matrizador_cnj_configuracion_Modelo;
import Modelo.Mtc_tbl_registro_matrizador;
import Modelo.Mtc_tbl_registro_matrizador_Modelo;

import com.toedter.calendar.JDateChooser;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * Panel that serves both the notary-register listing and a natural-person client form. In the
 * client form, existe_cliente picks the path: when true, bank accounts and PEP relatives go
 * through the registrar/eliminar methods; otherwise they only go into the table model tm.
 */
public class JP_Registro_Matrizador extends javax.swing.JPanel {
    
    private void btn_ver_registros_diariosActionPerformed(java.awt.event.ActionEvent evt) {

        Mtc_tbl_registro_matrizador m = new Mtc_tbl_registro_matrizador();
        // The daily listing passes a fixed aux, unlike the consulta path, which passes the combo
        // text.
        m.setOp("R");
        m.setAux("R. Matrizador");
        m.setId_notaria(Mtc_clase_estaticos.id_notaria);
        
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String fecha_emi = sdf.format(jdch_registro_diario_matrizador.getDate());
        m.setFecha_emision(fecha_emi);
        m.setMatrizador_cj(lbl_matrizadores_rm.getText());

        Mtc_tbl_registro_matrizador_Modelo mt = new Mtc_tbl_registro_matrizador_Modelo();
        mt.tbl_registro_matrizador(tbl_registro_matrizador, m);
        
        lbl_comision_estimada.setVisible(false);
        
    }

    private void tbl_registro_matrizadorMouseClicked(java.awt.event.MouseEvent evt) {
        int columna = tbl_registro_matrizador.getColumnModel().getColumnIndexAtX(evt.getX());
        // The row is found by dividing the click Y by the row height, which assumes every row has
        // the same height. A click below the last row gives a row at or above getRowCount and is
        // rejected by the check below.
        int row = evt.getY() / tbl_registro_matrizador.getRowHeight();
        if (row < tbl_registro_matrizador.getRowCount() && row >= 0 && columna < tbl_registro_matrizador.getColumnCount() && columna >= 0) {
            // seleccion is converted to a model index so the getModel() reads below stay correct
            // when the table is sorted. value uses view coordinates because JTable.getValueAt
            // takes view indices.
            int seleccion = tbl_registro_matrizador.convertRowIndexToModel(tbl_registro_matrizador.getSelectedRow());   
            Object value = tbl_registro_matrizador.getValueAt(row, columna);
            if (value instanceof JLabel) {
                ((JLabel) value).doLayout();
                JLabel boton = (JLabel) value;
                // Cells hold JLabels acting as buttons, and the action is chosen by the label's
                // component name.
                if (boton.getName().equals("revisar")) {
                    
                    JD_Revision_Matrizador dg = new JD_Revision_Matrizador(new javax.swing.JFrame(), true);
                    
                    // The dialog's static fields are filled after construction and before
                    // setVisible(true). The dialog is modal, so setVisible blocks until it closes.
                    JD_Revision_Matrizador.claveAcceso = tbl_registro_matrizador.getModel().getValueAt(seleccion, 1).toString();
                    
                    // The commission label's visibility records which loader last filled the
                    // table. Only btn_ver_comision shows it; the other three loaders hide it. The
                    // two layouts differ: commission rows keep escritura in 3, factura in 4, fecha
                    // in 2 and estado in 12. The other layout swaps 3 and 4 and takes fecha from 9
                    // and estado from 10. A new loader must set the label to match its column
                    // layout.
                    if (lbl_comision_estimada.isVisible() == true) {
                        JD_Revision_Matrizador.nroEscritura = tbl_registro_matrizador.getModel().getValueAt(seleccion, 3).toString();                       
                        JD_Revision_Matrizador.nroFactura = tbl_registro_matrizador.getModel().getValueAt(seleccion, 4).toString(); 
                        JD_Revision_Matrizador.cliente = tbl_registro_matrizador.getModel().getValueAt(seleccion, 6).toString();
                        JD_Revision_Matrizador.fechaEmision = tbl_registro_matrizador.getModel().getValueAt(seleccion, 2).toString();
                        JD_Revision_Matrizador.estado_sri = tbl_registro_matrizador.getModel().getValueAt(seleccion, 12).toString();
                    } else {
                        JD_Revision_Matrizador.nroEscritura = tbl_registro_matrizador.getModel().getValueAt(seleccion, 4).toString();                       
                        JD_Revision_Matrizador.nroFactura = tbl_registro_matrizador.getModel().getValueAt(seleccion, 3).toString(); 
                        JD_Revision_Matrizador.cliente = tbl_registro_matrizador.getModel().getValueAt(seleccion, 6).toString();
                        JD_Revision_Matrizador.fechaEmision = tbl_registro_matrizador.getModel().getValueAt(seleccion, 9).toString();
                        JD_Revision_Matrizador.estado_sri = tbl_registro_matrizador.getModel().getValueAt(seleccion, 10).toString();
                    }

                    JD_Revision_Matrizador.matrizador = lbl_matrizadores_rm.getText();
                    
                    dg.setLocationRelativeTo(null);
                    dg.setVisible(true);
                    
                }
            }
        }
    }

    private void btn_ver_registros_consultaActionPerformed(java.awt.event.ActionEvent evt) {

        Mtc_tbl_registro_matrizador m = new Mtc_tbl_registro_matrizador();
        m.setOp("R");
        // The selected item text is passed as aux, so the model receives the visible label as the
        // query kind.
        m.setAux(cbx_registro_matrizador.getSelectedItem().toString());
        // Integer.valueOf throws NumberFormatException on empty text. For index 0, keyTyped limits
        // input to at most 4 digits.
        if ("Nro. Temporal".equals(cbx_registro_matrizador.getSelectedItem().toString())) {
            m.setTemp(Integer.valueOf(txt_texto_consulta.getText()));
            
            // The temporal number is paired with the year of the chosen date.
            SimpleDateFormat sdf_año = new SimpleDateFormat("yyyy");
            String año = sdf_año.format(jdch_registro_diario_matrizador.getDate());
            m.setAno(Integer.valueOf(año));
        }
        if ("Nro. Escritura".equals(cbx_registro_matrizador.getSelectedItem().toString())) {
            m.setNro_escritura(txt_texto_consulta.getText());
        }
        if ("Nro. Factura".equals(cbx_registro_matrizador.getSelectedItem().toString())) {
            m.setNro_factura(txt_texto_consulta.getText());
        }
        if ("Cédula/RUC del cliente (factura)".equals(cbx_registro_matrizador.getSelectedItem().toString())) {
            m.setMtc_clm_identificacion_cliente(txt_texto_consulta.getText());
        }
        if ("Nombre del cliente (factura)".equals(cbx_registro_matrizador.getSelectedItem().toString())) {
            m.setNombre_cliente(txt_texto_consulta.getText());
        }
        // The notary, the chosen date and the matrizador apply whatever the search criterion is.
        m.setId_notaria(Mtc_clase_estaticos.id_notaria);
        
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String fecha = sdf.format(jdch_registro_diario_matrizador.getDate());
        m.setFecha_emision(fecha);
        m.setMatrizador_cj(lbl_matrizadores_rm.getText());

        Mtc_tbl_registro_matrizador_Modelo mt = new Mtc_tbl_registro_matrizador_Modelo();
        mt.tbl_registro_matrizador_consulta(tbl_registro_matrizador, m);
        
        lbl_comision_estimada.setVisible(false);
        
    }

    private void txt_texto_consultaKeyTyped(java.awt.event.KeyEvent evt) {
        // The filter is chosen by combo position here, while btn_ver_registros_consulta matches by
        // item text. Reordering the combo items changes which input rule applies without changing
        // the query kind.
        switch (cbx_registro_matrizador.getSelectedIndex()) {
            case 0:
                Mtc_clase_escritura.soloNumerosEnteros(txt_texto_consulta, evt, 4);
                break;
            case 1:
                Mtc_clase_escritura.mayusculas(txt_texto_consulta, evt, 20);
                break;
            case 2:
                Mtc_clase_escritura.numeroFactura(txt_texto_consulta, evt, 20);
                break;
            case 3:
                Mtc_clase_escritura.soloNumerosEnteros(txt_texto_consulta, evt, 13);
                break;
            case 4:
                Mtc_clase_escritura.mayusculas(txt_texto_consulta, evt, 60);
                break;
        }
    }

    private void txt_texto_consultaKeyPressed(java.awt.event.KeyEvent evt) {
        // Enter on an empty query does not move on to the search button.
        if (!"".equals(txt_texto_consulta.getText())) {
            if (evt.getKeyChar() == '\n') {
                btn_ver_registros_consulta.grabFocus();
            }
        }
    }

    private void cbx_registro_matrizadorActionPerformed(java.awt.event.ActionEvent evt) {
        // The query text is cleared on a criterion change because each criterion has its own input
        // rule.
        txt_texto_consulta.setText("");
        txt_texto_consulta.grabFocus();
    }

    
    private void btn_ver_comisionActionPerformed(java.awt.event.ActionEvent evt) {
        // The table is cleared before the commission rows are loaded into it.
        Mtc_clase_control_jtable.limpiarTablaOrdenada(tbl_registro_matrizador);
        
        Mtc_tbl_matrizador_cnj_configuracion m = new Mtc_tbl_matrizador_cnj_configuracion();
        m.setOp("R");
        m.setAux("comision2");
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_nombre_matrizador_cnj(lbl_matrizadores_rm.getText());
        m.setMtc_clm_genera_comision(1);
        
        // "MM" is zero-padded, so March gives "03" and parses to 3.
        SimpleDateFormat sdf_mes = new SimpleDateFormat("MM");
        String mes = sdf_mes.format(jdch_registro_diario_matrizador.getDate());
        m.setMes(Integer.parseInt(mes));
        
        SimpleDateFormat sdf_año = new SimpleDateFormat("yyyy");
        String año = sdf_año.format(jdch_registro_diario_matrizador.getDate());
        m.setAño(Integer.valueOf(año));
                
        Mtc_tbl_matrizador_cnj_configuracion_Modelo mm = new Mtc_tbl_matrizador_cnj_configuracion_Modelo();
        try {
            mm.tabla_comisiones_registro_matrizador(tbl_registro_matrizador, m);
        } catch (SQLException ex) {
            Logger.getLogger(JP_Registro_Matrizador.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        // Columns 10 and 11 must match the layout produced by
        // tabla_comisiones_registro_matrizador.
        double sumatoria_comision = Mtc_clase_control_jtable.sumarComisionMatrizador(tbl_registro_matrizador, 10, 11);
        // The raw double is shown with no rounding. For example, 0.1 + 0.2 is shown as
        // "0.30000000000000004".
        lbl_comision_estimada.setText(String.valueOf(sumatoria_comision));
        lbl_comision_estimada.setVisible(true);
        
    }

    private void lbl_matrizadores_rmMouseClicked(java.awt.event.MouseEvent evt) {
        // Only the Administrador role can change the matrizador. Everyone else keeps the label's
        // current value, which every loader uses as a filter.
        if ("Administrador".equals(Mtc_clase_estaticos.rol_usuario)) {
            JD_Listas_de_Seleccion dialog = new JD_Listas_de_Seleccion(new javax.swing.JFrame(), true);
            // tipo_lista is set before the modal dialog is shown. The check below runs only after
            // the dialog closes.
            JD_Listas_de_Seleccion.tipo_lista = "lista_matrizadores";
            dialog.setVisible(true);
            // An empty selection keeps the previous matrizador.
            if (!"".equals(JD_Listas_de_Seleccion.nombre)) {
                lbl_matrizadores_rm.setText(JD_Listas_de_Seleccion.nombre);
            }
        }
    }

    private void btn_pendientes_uafeActionPerformed(java.awt.event.ActionEvent evt) {

        Mtc_tbl_registro_matrizador m = new Mtc_tbl_registro_matrizador();
        m.setId_notaria(Mtc_clase_estaticos.id_notaria);
        
        // The pending query uses only the year and month of the chosen date, not the day.
        SimpleDateFormat sdf_year = new SimpleDateFormat("yyyy");
        String año = sdf_year.format(jdch_registro_diario_matrizador.getDate());
        SimpleDateFormat sdf_mes = new SimpleDateFormat("MM");
        String mes = sdf_mes.format(jdch_registro_diario_matrizador.getDate());
        
        m.setAno(Integer.parseInt(año));
        m.setMes(Integer.parseInt(mes));

        m.setMatrizador_cj(lbl_matrizadores_rm.getText());

        Mtc_tbl_registro_matrizador_Modelo mt = new Mtc_tbl_registro_matrizador_Modelo();
        mt.tbl_registro_matrizador_pendientes(tbl_registro_matrizador, m);
        
        lbl_comision_estimada.setVisible(false);

    }

    private void btn_agregar_cuenta_bancariaActionPerformed(java.awt.event.ActionEvent evt) {
        if ("".equals(txt_institucion_bancaria.getText())) {
            Mtc_clase_dialogo.mensaje_personalizado("error", "El nombre de la Institución es requerido");
            return;
        }
        // A known client gets the account registered directly; otherwise it is only added to tm.
        // The fields are cleared in both cases.
        if (existe_cliente == true) {
            registrarCuentaBancariaCliente();
        } else {
            String banco = txt_institucion_bancaria.getText();
            String tipo_cuenta = txt_tipo_cuenta_bancaria.getText();
            String nro_cuenta = txt_nro_cuenta_bancaria.getText();
            tm.DTM_agregarCuentaBancaria(banco, tipo_cuenta, nro_cuenta);
        }
        txt_institucion_bancaria.setText("");
        txt_tipo_cuenta_bancaria.setText("");
        txt_nro_cuenta_bancaria.setText("");
        txt_institucion_bancaria.grabFocus();
    }

    private void tbl_familiar_pepMouseClicked(java.awt.event.MouseEvent evt) {
        int columna = tbl_familiar_pep.getColumnModel().getColumnIndexAtX(evt.getX());
        int row = evt.getY() / tbl_familiar_pep.getRowHeight();
        if (row < tbl_familiar_pep.getRowCount() && row >= 0 && columna < tbl_familiar_pep.getColumnCount() && columna >= 0) {
            int fila = tbl_familiar_pep.getSelectedRow();
            Object value = tbl_familiar_pep.getValueAt(row, columna);
            if (value instanceof JLabel) {
                ((JLabel) value).doLayout();
                JLabel boton = (JLabel) value;
                if (boton.getName().equals("eliminar")) {
                    if (existe_cliente == true) {
                        eliminarFamiliar(fila);
                    } else {
                        tm.DTM_eliminarFamiliar(fila);
                    }
                }
            }
        }
    }

    private void btn_agregar_familiar_pepActionPerformed(java.awt.event.ActionEvent evt) {
        if ("".equals(txt_nombre_familiar_pep.getText())) {
            Mtc_clase_dialogo.mensaje_personalizado("error", "El nombre del familiar PEP es requerido");
            return;
        }
        // Same split as for bank accounts. The entry fields are cleared whichever path ran.
        if (existe_cliente == true) {
            registrarFamiliaresPEP();
        } else {
            String nombre_fpep = txt_nombre_familiar_pep.getText();
            String ide_fpep = txt_ide_familiar_pep.getText();
            String parentesco = txt_parentesco.getText();
            String org = txt_institucion_familiar_pep.getText();
            String cargo = txt_cargo_familiar_pep.getText();
            tm.DTM_agregarFamiliar(nombre_fpep, ide_fpep, parentesco, org, cargo);
        }
        txt_nombre_familiar_pep.setText("");
        txt_ide_familiar_pep.setText("");
        txt_parentesco.setText("");
        txt_institucion_familiar_pep.setText("");
        txt_cargo_familiar_pep.setText("");
        txt_nombre_familiar_pep.grabFocus();
    }

    private void tbl_cuentas_bancarias_clienteMouseClicked(java.awt.event.MouseEvent evt) {
        int columna = tbl_cuentas_bancarias_cliente.getColumnModel().getColumnIndexAtX(evt.getX());
        int row = evt.getY() / tbl_cuentas_bancarias_cliente.getRowHeight();
        if (row < tbl_cuentas_bancarias_cliente.getRowCount() && row >= 0 && columna < tbl_cuentas_bancarias_cliente.getColumnCount() && columna >= 0) {
            int fila = tbl_cuentas_bancarias_cliente.getSelectedRow();
            Object value = tbl_cuentas_bancarias_cliente.getValueAt(row, columna);
            if (value instanceof JLabel) {
                ((JLabel) value).doLayout();
                JLabel boton = (JLabel) value;
                if (boton.getName().equals("eliminar")) {
                    if (existe_cliente == true) {
                        eliminarCuentaBancariaCliente(fila);
                    } else {
                        tm.DTM_eliminarCuentaBancaria(fila);
                    }
                }
            }
        }
    }

    private void txt_identificacion_clienteKeyPressed(java.awt.event.KeyEvent evt) {
        if (!"".equals(txt_identificacion_cliente.getText())) {
            if (evt.getKeyChar() == '\n') {
                // Moving focus away fires FocusLost, which calls consultarPersonaNatural again.
                // One Enter can therefore run the lookup twice.
                consultarPersonaNatural(txt_identificacion_cliente.getText());
                cbx_adulto_mayor.grabFocus();
            }
        }
    }

    private void cbx_provinciaActionPerformed(java.awt.event.ActionEvent evt) {
        // Changing the province refills the cantons. The canton combo's own action then refills
        // the parishes.
        filtrarCombo(cbx_provincia, cbx_canton, "canton");
    }

    private void cbx_provinciaKeyTyped(java.awt.event.KeyEvent evt) {
        // While the user types in the province combo, the canton list is emptied on each key and
        // rebuilt on key release.
        cbx_canton.removeAllItems();
    }

    private void cbx_provinciaKeyReleased(java.awt.event.KeyEvent evt) {
        filtrarCombo(cbx_provincia, cbx_canton, "canton");
    }

    private void cbx_cantonActionPerformed(java.awt.event.ActionEvent evt) {
        filtrarCombo(cbx_canton, cbx_parroquia, "parroquia");
    }

    private void cbx_cantonKeyTyped(java.awt.event.KeyEvent evt) {
        cbx_parroquia.removeAllItems();
    }

    private void cbx_cantonKeyReleased(java.awt.event.KeyEvent evt) {
        filtrarCombo(cbx_canton, cbx_parroquia, "parroquia");
    }

    private void txt_identificacion_clienteKeyTyped(java.awt.event.KeyEvent evt) {
        // CÉDULA allows up to 10 digits and RUC up to 13. Any other document type allows up to 20
        // alphanumeric characters.
        if ("CÉDULA".equals(cbx_tipo_documento_cliente.getSelectedItem())) {
           Mtc_clase_escritura.soloNumerosEnteros(txt_identificacion_cliente, evt, 10);
        } else if ("RUC".equals(cbx_tipo_documento_cliente.getSelectedItem())) {
            Mtc_clase_escritura.soloNumerosEnteros(txt_identificacion_cliente, evt, 13);
        } else {
            Mtc_clase_escritura.alfaNumericos(txt_identificacion_cliente, evt, 20);
        }
    }

    private void cbx_tipo_documento_clienteActionPerformed(java.awt.event.ActionEvent evt) {
        // The identification is cleared on a type change because the length and character rules
        // differ by type.
        txt_identificacion_cliente.setText("");
        txt_identificacion_cliente.grabFocus();
    }

    private void txt_identificacion_clienteFocusLost(java.awt.event.FocusEvent evt) {
        // An empty identification never triggers a lookup.
        if (!"".equals(txt_identificacion_cliente.getText())) {
            consultarPersonaNatural(txt_identificacion_cliente.getText());
        }
    }

    /**
     * Enter moves focus in this order: adulto mayor, discapacidad, sexo, nombre, país, territorio,
     * no-PEP, sí-PEP.
     */
    private void cbx_adulto_mayorKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == '\n') {
            cbx_discapacidad.grabFocus();
        }
    }

    private void cbx_discapacidadKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == '\n') {
            cbx_sexo.grabFocus();
        }
    }

    private void cbx_sexoKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == '\n') {
            txt_nombre_cliente.grabFocus();
        }
    }

    private void txt_nombre_clienteKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.mayusculas(txt_nombre_cliente, evt, 150);       
    }

    private void txt_nombre_clienteKeyPressed(java.awt.event.KeyEvent evt) {
        if (!"".equals(txt_nombre_cliente.getText())) {
            if (evt.getKeyChar() == '\n') {
                cbx_pais.grabFocus();
            }
        }
    }

    private void cbx_paisKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == '\n') {
            cbx_territorio.grabFocus();
        }
    }

    private void cbx_territorioKeyPressed(java.awt.event.KeyEvent evt) {
       if (evt.getKeyChar() == '\n') {
            rbtn_no_pep.grabFocus();
        }
    }

    private void rbtn_no_pepKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == '\n') {
            rbtn_si_pep.grabFocus();
        }
    }

    private void rbtn_no_pepActionPerformed(java.awt.event.ActionEvent evt) {
        // Choosing no-PEP empties the PEP section and disables it. Choosing sí-PEP again
        // re-enables it without restoring earlier values.
        limpiarInfoPEP();
        Mtc_clase_control_jpanel.activar_desactivar_JPanel(jp_informacion_pep, false);
        cbx_provincia.grabFocus();
    }

    private void rbtn_si_pepActionPerformed(java.awt.event.ActionEvent evt) {
        Mtc_clase_control_jpanel.activar_desactivar_JPanel(jp_informacion_pep, true);
        txt_institucion_publica.grabFocus();
    }

    private void txt_institucion_publicaKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.mayusculas(txt_institucion_publica, evt, 100);
    }

    private void txt_cargo_publicoKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.mayusculas(txt_cargo_publico, evt, 100);
    }

    private void txt_tiempo_cargo_publicoKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.mayusculas(txt_tiempo_cargo_publico, evt, 20);
    }

    private void txt_institucion_publicaKeyPressed(java.awt.event.KeyEvent evt) {
        if (!"".equals(txt_institucion_publica.getText())) {
            if (evt.getKeyChar() == '\n') {
                txt_cargo_publico.grabFocus();
            }
        } 
    }

    private void txt_cargo_publicoKeyPressed(java.awt.event.KeyEvent evt) {
        if (!"".equals(txt_cargo_publico.getText())) {
            if (evt.getKeyChar() == '\n') {
                txt_tiempo_cargo_publico.grabFocus();
            }
        } 
    }

    /**
     * The last PEP field continues the Enter chain to the province, just as choosing no-PEP does.
     */
    private void txt_tiempo_cargo_publicoKeyPressed(java.awt.event.KeyEvent evt) {
        if (!"".equals(txt_tiempo_cargo_publico.getText())) {
            if (evt.getKeyChar() == '\n') {
                cbx_provincia.grabFocus();
            }
        } 
    }

    /**
     * Package-private and assigned elsewhere. existe_cliente defaults to false, so until it is
     * set, rows go only to tm.
     */
    Mtc_tbl_formulario_persona_natural_Modelo tm;
    boolean existe_cliente;
    

    private javax.swing.JButton btn_ver_registros_consulta;
    private javax.swing.JComboBox<String> cbx_adulto_mayor;
    private javax.swing.JComboBox<String> cbx_canton;
    private javax.swing.JComboBox<String> cbx_discapacidad;
    private javax.swing.JComboBox<String> cbx_pais;
    private javax.swing.JComboBox<String> cbx_parroquia;
    private javax.swing.JComboBox<String> cbx_provincia;
    private javax.swing.JComboBox<String> cbx_registro_matrizador;
    private javax.swing.JComboBox<String> cbx_sexo;
    private javax.swing.JComboBox<String> cbx_territorio;
    private javax.swing.JComboBox<String> cbx_tipo_documento_cliente;
    private com.toedter.calendar.JDateChooser jdch_registro_diario_matrizador;
    private javax.swing.JPanel jp_informacion_pep;
    private javax.swing.JLabel lbl_comision_estimada;
    private javax.swing.JLabel lbl_matrizadores_rm;
    private javax.swing.JRadioButton rbtn_no_pep;
    private javax.swing.JRadioButton rbtn_si_pep;
    private javax.swing.JTable tbl_cuentas_bancarias_cliente;
    private javax.swing.JTable tbl_familiar_pep;
    private javax.swing.JTable tbl_registro_matrizador;
    /**
     * These fields are static, so all instances of this panel and any outside class share the same
     * component.
     */
    public static javax.swing.JTextField txt_cargo_familiar_pep;
    private javax.swing.JTextField txt_cargo_publico;
    public static javax.swing.JTextField txt_ide_familiar_pep;
    public static javax.swing.JTextField txt_identificacion_cliente;
    public static javax.swing.JTextField txt_institucion_bancaria;
    public static javax.swing.JTextField txt_institucion_familiar_pep;
    private javax.swing.JTextField txt_institucion_publica;
    public static javax.swing.JTextField txt_nombre_cliente;
    public static javax.swing.JTextField txt_nombre_familiar_pep;
    public static javax.swing.JTextField txt_nro_cuenta_bancaria;
    public static javax.swing.JTextField txt_parentesco;
    private javax.swing.JTextField txt_texto_consulta;
    private javax.swing.JTextField txt_tiempo_cargo_publico;
    public static javax.swing.JTextField txt_tipo_cuenta_bancaria;
    
}
