package Vista;

import Componentes.btnGuardar;
import Modelo.Mtc_clase_control_componente;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_escritura;
import java.awt.event.KeyEvent;
import javax.swing.JTextField;

/**
 * Client registration panel. Enter moves focus along a fixed chain of fields, and each KeyTyped
 * handler hands the keystroke to Mtc_clase_escritura with that field's own number. At section
 * boundaries jScrollPane2 is scrolled so the next section is in view.
 */
public class JP_Registro_Matrizador extends javax.swing.JPanel {

    /**
     * These fields are static, so they belong to the class. Every JP_Registro_Matrizador instance,
     * including the one created by the refresh button, shares the same references.
     */
    public static JTextField txt_actividad_economica_cliente;
    public static JTextField txt_actividad_principal_conyuge;
    public static JTextField txt_cargo_conyuge;
    public static JTextField txt_cargo_familiar_pep;
    public static JTextField txt_celular_cliente;
    public static JTextField txt_ciudad_conyuge;
    public static JTextField txt_correo_cliente;
    public static JTextField txt_correo_contacto;
    public static JTextField txt_correo_conyuge;
    public static JTextField txt_direccion_cliente;
    public static JTextField txt_direccion_conyuge;
    public static JTextField txt_direccion_trabajo_conyuge;
    public static JTextField txt_ide_familiar_pep;
    public static JTextField txt_identificacion_conyuge;
    public static JTextField txt_ingresos_mensuales_cliente;
    public static JTextField txt_institucion_bancaria;
    public static JTextField txt_institucion_familiar_pep;
    public static JTextField txt_nombre_cliente;
    public static JTextField txt_nombre_conyuge;
    public static JTextField txt_nombre_familiar_pep;
    public static JTextField txt_nro_cuenta_bancaria;
    public static JTextField txt_pais_conyuge;
    public static JTextField txt_parentesco;
    public static JTextField txt_persona_contacto;
    public static JTextField txt_telefono_cliente;
    public static JTextField txt_telefono_contacto;
    public static JTextField txt_telefono_conyuge;
    public static JTextField txt_tipo_cuenta_bancaria;

    private void cbx_parroquiaKeyPressed(java.awt.event.KeyEvent evt) {
        // For Enter, getKeyChar returns '\n', and VK_ENTER has the same value (10), so this
        // char-to-int comparison matches Enter. Every KeyPressed handler here uses the same test.
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_direccion_cliente.grabFocus();
            // 290, 490 and 690 are the scroll offsets for the client address, spouse and PEP
            // sections. The matching MouseClicked handlers reuse the same numbers, so a layout
            // change must update both places.
            jScrollPane2.getVerticalScrollBar().setValue(290);
        }
    }

    private void txt_direccion_clienteKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.mayusculas(txt_direccion_cliente, evt, 150);
    }

    private void txt_direccion_clienteKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_correo_cliente.grabFocus();
        }
    }

    private void txt_correo_clienteKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.correo(txt_correo_cliente, evt, 150);
    }

    private void txt_correo_clienteKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_telefono_cliente.grabFocus();
        }
    }

    private void txt_telefono_clienteKeyTyped(java.awt.event.KeyEvent evt) {
        // Every phone field in this panel passes 10.
        Mtc_clase_escritura.soloNumerosEnteros(txt_telefono_cliente, evt, 10);

    }

    private void txt_telefono_clienteKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_celular_cliente.grabFocus();
        }
    }

    private void txt_celular_clienteKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.soloNumerosEnteros(txt_celular_cliente, evt, 10);

    }

    private void txt_celular_clienteKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            // Enter on the mobile number skips txt_profesion_cliente and goes to the profession
            // list button; that text field is filled from the dialog.
            btn_lista_profesiones.grabFocus();
        }
    }

    private void txt_profesion_clienteKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.mayusculas(txt_profesion_cliente, evt, 100);
    }

    private void txt_profesion_clienteKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            // Same pattern: the economic activity field is reached through its list button.
            btn_lista_actividades_economicas.grabFocus();
        }
    }

    private void txt_actividad_economica_clienteKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.mayusculas(txt_actividad_economica_cliente, evt, 100);
    }

    private void txt_actividad_economica_clienteKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            cbx_sector_economico.grabFocus();
        }
    }

    private void cbx_sector_economicoKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_ingresos_mensuales_cliente.grabFocus();
        }
    }

    private void txt_ingresos_mensuales_clienteKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            cbx_estado_civil.grabFocus();
        }
    }

    private void cbx_estado_civilKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_persona_contacto.grabFocus();
        }
    }

    private void txt_persona_contactoKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_correo_contacto.grabFocus();
        }
    }

    private void txt_correo_contactoKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_telefono_contacto.grabFocus();
        }
    }

    private void txt_ingresos_mensuales_clienteKeyTyped(java.awt.event.KeyEvent evt) {
        // Monthly income takes whole numbers only, with 6 as its number.
        Mtc_clase_escritura.soloNumerosEnteros(txt_ingresos_mensuales_cliente, evt, 6);
    }

    private void txt_persona_contactoKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.mayusculas(txt_persona_contacto, evt, 150);
    }

    private void txt_correo_contactoKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.correo(txt_correo_contacto, evt, 150);
    }

    private void txt_telefono_contactoKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.soloNumerosEnteros(txt_telefono_contacto, evt, 10);
    }

    private void txt_telefono_contactoKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_nombre_conyuge.grabFocus();
            jScrollPane2.getVerticalScrollBar().setValue(490);
        }
    }

    private void txt_nombre_conyugeKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.mayusculas(txt_nombre_conyuge, evt, 150);
    }

    private void txt_nombre_conyugeKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_identificacion_conyuge.grabFocus();
        }

    }

    private void txt_identificacion_conyugeKeyTyped(java.awt.event.KeyEvent evt) {
        // Identification numbers go through alfaNumericos rather than soloNumerosEnteros, with 20
        // as the number.
        Mtc_clase_escritura.alfaNumericos(txt_identificacion_conyuge, evt, 20);

    }

    private void txt_identificacion_conyugeKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_direccion_conyuge.grabFocus();
        }

    }

    private void txt_direccion_conyugeKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.mayusculas(txt_direccion_conyuge, evt, 150);
    }

    private void txt_direccion_conyugeKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_telefono_conyuge.grabFocus();
        }
    }

    private void txt_telefono_conyugeKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_correo_conyuge.grabFocus();
        }
    }

    private void txt_telefono_conyugeKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.soloNumerosEnteros(txt_telefono_conyuge, evt, 10);
    }

    private void txt_correo_conyugeKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.correo(txt_correo_conyuge, evt, 150);
    }

    private void txt_correo_conyugeKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_pais_conyuge.grabFocus();
        }
    }

    private void txt_pais_conyugeKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.mayusculas(txt_pais_conyuge, evt, 150);
    }

    private void txt_pais_conyugeKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_ciudad_conyuge.grabFocus();
        }
    }

    private void txt_ciudad_conyugeKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_direccion_trabajo_conyuge.grabFocus();
        }

    }

    private void txt_ciudad_conyugeKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.mayusculas(txt_ciudad_conyuge, evt, 150);
    }

    private void txt_direccion_trabajo_conyugeKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.mayusculas(txt_direccion_trabajo_conyuge, evt, 150);
    }

    private void txt_direccion_trabajo_conyugeKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_actividad_principal_conyuge.grabFocus();
        }
    }

    private void txt_actividad_principal_conyugeKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.mayusculas(txt_actividad_principal_conyuge, evt, 100);
    }

    private void txt_actividad_principal_conyugeKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_cargo_conyuge.grabFocus();
        }
    }

    private void txt_cargo_conyugeKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.mayusculas(txt_cargo_conyuge, evt, 100);
    }

    private void txt_cargo_conyugeKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            // Enter from the spouse's position lands on the "no" radio button and scrolls to the
            // PEP section.
            rbtn_no_familiar_pep.grabFocus();
            jScrollPane2.getVerticalScrollBar().setValue(690);
        }
    }

    private void rbtn_no_familiar_pepKeyPressed(java.awt.event.KeyEvent evt) {
        // Enter only moves focus to the "yes" button without selecting it, so neither
        // ActionPerformed handler runs from here.
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            rbtn_si_familiar_pep.grabFocus();
        }
    }

    private void rbtn_no_familiar_pepActionPerformed(java.awt.event.ActionEvent evt) {
        // Choosing "no" skips the PEP relative fields and jumps to the bank section at the bottom
        // of the scroll range.
        jScrollPane2.getVerticalScrollBar().setValue(jScrollPane2.getVerticalScrollBar().getMaximum());
        txt_institucion_bancaria.grabFocus();
    }

    private void txt_institucion_bancariaKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_tipo_cuenta_bancaria.grabFocus();
        }
    }

    private void txt_institucion_bancariaKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.mayusculas(txt_institucion_bancaria, evt, 100);
    }

    private void txt_tipo_cuenta_bancariaKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_nro_cuenta_bancaria.grabFocus();
        }
    }

    private void txt_tipo_cuenta_bancariaKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.mayusculas(txt_tipo_cuenta_bancaria, evt, 30);
    }

    private void txt_nro_cuenta_bancariaKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.alfaNumericos(txt_nro_cuenta_bancaria, evt, 30);
    }

    private void txt_fondos_provenientes_de_tercerosKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.mayusculas(txt_fondos_provenientes_de_terceros, evt, 200);
    }

    private void txt_fondos_provenientes_de_tercerosKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_observaciones.grabFocus();
        }
    }

    private void txt_observacionesKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.mayusculas(txt_observaciones, evt, 200);
    }

    private void rbtn_si_familiar_pepActionPerformed(java.awt.event.ActionEvent evt) {
        txt_nombre_familiar_pep.grabFocus();
    }

    private void txt_nombre_familiar_pepKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.mayusculas(txt_nombre_familiar_pep, evt, 150);
    }

    private void txt_nombre_familiar_pepKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_ide_familiar_pep.grabFocus();
        }

    }

    private void txt_ide_familiar_pepKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_parentesco.grabFocus();
        }
    }

    private void txt_ide_familiar_pepKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.alfaNumericos(txt_ide_familiar_pep, evt, 20);
    }

    private void txt_parentescoKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.mayusculas(txt_parentesco, evt, 30);
    }

    private void txt_parentescoKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_institucion_familiar_pep.grabFocus();
        }
    }

    private void txt_institucion_familiar_pepKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.mayusculas(txt_institucion_familiar_pep, evt, 100);
    }

    private void txt_institucion_familiar_pepKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            txt_cargo_familiar_pep.grabFocus();
        }
    }

    private void txt_cargo_familiar_pepKeyTyped(java.awt.event.KeyEvent evt) {
        Mtc_clase_escritura.mayusculas(txt_cargo_familiar_pep, evt, 100);
    }

    private void txt_cargo_familiar_pepKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            // The last PEP field hands focus to the add button.
            btn_agregar_familiar_pep.grabFocus();
        }
    }

    /**
     * The same jump to the bottom as choosing "no".
     */
    private void txt_institucion_bancariaMouseClicked(java.awt.event.MouseEvent evt) {
        jScrollPane2.getVerticalScrollBar().setValue(jScrollPane2.getVerticalScrollBar().getMaximum());
    }

    private void txt_nro_cuenta_bancariaKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            // The last bank field hands focus to its add button.
            btn_agregar_cuenta_bancaria.grabFocus();
        }
    }

    /**
     * A click scrolls to the same offset the Enter path uses, so the section is shown however the
     * field is reached.
     */
    private void txt_direccion_clienteMouseClicked(java.awt.event.MouseEvent evt) {
        jScrollPane2.getVerticalScrollBar().setValue(290);

    }

    private void txt_nombre_conyugeMouseClicked(java.awt.event.MouseEvent evt) {
        jScrollPane2.getVerticalScrollBar().setValue(490);
    }

    private void txt_nombre_familiar_pepMouseClicked(java.awt.event.MouseEvent evt) {
        jScrollPane2.getVerticalScrollBar().setValue(690);

    }

    private void txt_observacionesKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            // Observations is the end of the chain; Enter goes to the save button.
            btn_agregar_informacion_persona_natural.grabFocus();
        }
    }

    private void cbx_paisActionPerformed(java.awt.event.ActionEvent evt) {
        // With the constant first, a null selection does not throw; null or any other country
        // falls to EXTRANJERO. If cbx_territorio is not editable and lacks the item, its selection
        // stays unchanged.
        if ("ECUADOR".equals(cbx_pais.getSelectedItem())) {
            cbx_territorio.setSelectedItem("NACIONAL");
        } else {
            cbx_territorio.setSelectedItem("EXTRANJERO");
        }

    }

    private void cbx_sexoActionPerformed(java.awt.event.ActionEvent evt) {
        // Picking a sex moves straight to the name field.
        txt_nombre_cliente.grabFocus();
    }

    private void btn_lista_profesionesActionPerformed(java.awt.event.ActionEvent evt) {
        // tipo_actividad is 1 here and 2 for economic activities; the same dialog class serves
        // both buttons.
        JD_Actividades_Economicas dialog = new JD_Actividades_Economicas(new javax.swing.JFrame(), true);
        dialog.tipo_actividad = 1;
        dialog.setLocationRelativeTo(null);
        // descripcion_actividad is read right after setVisible, which relies on the dialog being
        // modal (the true argument) so the call blocks until it closes. An empty result leaves the
        // field's current text untouched.
        dialog.setVisible(true);
        if (!"".equals(dialog.descripcion_actividad)) {
            txt_profesion_cliente.setText(dialog.descripcion_actividad);
        }
        // Focus moves on whether or not anything was chosen.
        btn_lista_actividades_economicas.grabFocus();
    }

    private void btn_lista_actividades_economicasActionPerformed(java.awt.event.ActionEvent evt) {
        JD_Actividades_Economicas dialog = new JD_Actividades_Economicas(new javax.swing.JFrame(), true);
        dialog.tipo_actividad = 2;
        dialog.setLocationRelativeTo(null);
        dialog.setVisible(true);
        if (!"".equals(dialog.descripcion_actividad)) {
            txt_actividad_economica_cliente.setText(dialog.descripcion_actividad);
        }
        cbx_sector_economico.grabFocus();
    }

    private void btn_actualizar_panelActionPerformed(java.awt.event.ActionEvent evt) {
        // Rebuilding swaps this panel for a fresh instance, only when the card container has at
        // least one component.
        if (JF_Principal.jp_CardLayout.getComponentCount() > 0) {
            Mtc_clase_control_componente.eliminarComponente("Registro Matrizador");
            JP_Registro_Matrizador nuevo_panel = new JP_Registro_Matrizador();
            // The new panel gets the same name string passed to eliminarComponente; keep the two
            // identical.
            nuevo_panel.setName("Registro Matrizador");
            JF_Principal.jp_CardLayout.remove(this);
            JF_Principal.jp_CardLayout.add(nuevo_panel);
            // updateUI re-renders the card container after the swap.
            JF_Principal.jp_CardLayout.updateUI();
        }
    }

    private void btn_informacion_uafeActionPerformed(java.awt.event.ActionEvent evt) {
        int row = tbl_registro_matrizador.getSelectedRow();
        if (row != -1) {
            // getSelectedRow gives a view index. convertRowIndexToModel maps it to the model, so a
            // sorted or filtered table still reads the selected row's own values.
            int seleccion = tbl_registro_matrizador.convertRowIndexToModel(tbl_registro_matrizador.getSelectedRow());
            // Model columns used here are 0 for the id, 5 for the tramite type and 7 for the
            // document type. "NC" rows are turned away before tramiteEnLista is consulted, so a
            // credit note never opens the UAFE review.
            String detalle = tbl_registro_matrizador.getModel().getValueAt(seleccion, 5).toString(); //TIPO DE TRAMITE
            String tipo = tbl_registro_matrizador.getModel().getValueAt(seleccion, 7).toString(); //TIPO DE DOCUMENTO            
            if ("NC".equals(tipo)) {
                Mtc_clase_dialogo.mensaje_personalizado("info", "Nota de crédito");
            } else if (tramiteEnLista(detalle)) {
                // The static fields are assigned after the constructor returns and before
                // setVisible, so only code the dialog runs once shown sees these values.
                JD_Revision_UAFE dg = new JD_Revision_UAFE(new javax.swing.JFrame(), true);
                // parseInt throws NumberFormatException if column 0 does not hold an integer
                // string, and toString on any null cell in this block throws NullPointerException.
                JD_Revision_UAFE.id_detalle = Integer.parseInt(tbl_registro_matrizador.getModel().getValueAt(seleccion, 0).toString());
                // Which columns hold these values depends on whether lbl_comision_estimada is
                // visible. When it is visible, escritura is column 3, factura is 4 and fecha is 2.
                // When it is hidden, escritura is 4, factura is 3 and fecha is 9.
                // btn_agregar_tareaActionPerformed repeats this mapping, so change both together.
                if (lbl_comision_estimada.isVisible()) {
                    JD_Revision_UAFE.nroEscritura = tbl_registro_matrizador.getModel().getValueAt(seleccion, 3).toString();//NRO ESCRITURA
                    JD_Revision_UAFE.nroFactura = tbl_registro_matrizador.getModel().getValueAt(seleccion, 4).toString();//NRO FACTURA
                    JD_Revision_UAFE.fechaEmision = tbl_registro_matrizador.getModel().getValueAt(seleccion, 2).toString(); //FECHA EMISION                    
                } else {
                    JD_Revision_UAFE.nroEscritura = tbl_registro_matrizador.getModel().getValueAt(seleccion, 4).toString(); //NRO ESCRITURA                    
                    JD_Revision_UAFE.nroFactura = tbl_registro_matrizador.getModel().getValueAt(seleccion, 3).toString();//NRO FACTURA
                    JD_Revision_UAFE.fechaEmision = tbl_registro_matrizador.getModel().getValueAt(seleccion, 9).toString(); //FECHA EMISION
                }
                JD_Revision_UAFE.detalle = detalle;
                dg.setLocationRelativeTo(null);
                dg.setVisible(true);
            } else {
                Mtc_clase_dialogo.mensaje_personalizado("info", "No se requiere informción adicional");
            }
        } else {
            Mtc_clase_dialogo.mensaje_personalizado("info", "Seleccione una Escritura");
        }
    }

    private void btn_agregar_tareaActionPerformed(java.awt.event.ActionEvent evt) {
        int row = tbl_registro_matrizador.getSelectedRow();
        if (row != -1) {
            int seleccion = tbl_registro_matrizador.convertRowIndexToModel(tbl_registro_matrizador.getSelectedRow());
            JD_Crear_Tarea dialog = new JD_Crear_Tarea(new javax.swing.JFrame(), true);
            // Same visibility-dependent column mapping as btn_informacion_uafeActionPerformed;
            // keep the two in step.
            if (lbl_comision_estimada.isVisible()) {
                dialog.nroEscritura = tbl_registro_matrizador.getModel().getValueAt(seleccion, 3).toString();//NRO ESCRITURA
                dialog.nroFactura = tbl_registro_matrizador.getModel().getValueAt(seleccion, 4).toString();//NRO FACTURA
                dialog.fechaEmision = tbl_registro_matrizador.getModel().getValueAt(seleccion, 2).toString(); //FECHA EMISION                    
            } else {
                dialog.nroEscritura = tbl_registro_matrizador.getModel().getValueAt(seleccion, 4).toString(); //NRO ESCRITURA                    
                dialog.nroFactura = tbl_registro_matrizador.getModel().getValueAt(seleccion, 3).toString();//NRO FACTURA
                dialog.fechaEmision = tbl_registro_matrizador.getModel().getValueAt(seleccion, 9).toString(); //FECHA EMISION
            }
            // The access key sits in column 1 in both layouts.
            dialog.claveAcceso = tbl_registro_matrizador.getModel().getValueAt(seleccion, 1).toString(); // CLAVE DE ACCESO
            dialog.setVisible(true);
        } else {
            Mtc_clase_dialogo.mensaje_personalizado("info", "Seleccione una Escritura");
        }
    }

    private btnGuardar btn_agregar_informacion_persona_natural;
    private javax.swing.JButton btn_agregar_cuenta_bancaria;
    private javax.swing.JButton btn_agregar_familiar_pep;
    private javax.swing.JButton btn_lista_actividades_economicas;
    private javax.swing.JButton btn_lista_profesiones;
    private javax.swing.JComboBox<String> cbx_estado_civil;
    private javax.swing.JComboBox<String> cbx_pais;
    private javax.swing.JComboBox<String> cbx_sector_economico;
    private javax.swing.JComboBox<String> cbx_territorio;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JLabel lbl_comision_estimada;
    private javax.swing.JRadioButton rbtn_no_familiar_pep;
    private javax.swing.JRadioButton rbtn_si_familiar_pep;
    private javax.swing.JTable tbl_registro_matrizador;
    private javax.swing.JTextField txt_fondos_provenientes_de_terceros;
    private javax.swing.JTextField txt_observaciones;
    private javax.swing.JTextField txt_profesion_cliente;
    // End of variables declaration//GEN-END:variables
}
