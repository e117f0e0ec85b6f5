/*
 * Builds small clickable icon labels for table or row actions. Every method returns a new JLabel,
 * centered both ways, with a component name, an icon loaded from the /Recursos classpath folder
 * and a tooltip. Each call creates a fresh label, so callers can put one in each row or cell
 * without sharing instances. The labels are told apart by their name strings rather than by their
 * icons, because the five payroll editors reuse one image.
 */
package Modelo;

import java.awt.Cursor;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class Acciones {
    
    /**
     * This is the only label here that sets a hand cursor; the others keep the component default
     * cursor.
     */
    public JLabel btnRevisar(){

        JLabel btn_revisar = new JLabel();
        btn_revisar.setName("revisar");
        // The leading slash makes getResource resolve from the classpath root, so the icon must be
        // packaged under /Recursos.
        ImageIcon icono_revisar = new ImageIcon(getClass().getResource("/Recursos/icons8_search_14px_1.png"));
        btn_revisar.setIcon(icono_revisar);
        btn_revisar.setHorizontalAlignment(SwingConstants.CENTER);
        btn_revisar.setVerticalAlignment(SwingConstants.CENTER);
        btn_revisar.setToolTipText("Revisar registro");
        btn_revisar.setCursor(new Cursor(Cursor.HAND_CURSOR));
        
        return btn_revisar;
    }
    
    /**
     * Named "eliminar"; it uses the same centered layout as btnRevisar but sets no cursor.
     */
    public JLabel btnEliminar(){

        JLabel btn_eliminar = new JLabel();
        btn_eliminar.setName("eliminar");
        ImageIcon icono_eliminar= new ImageIcon(getClass().getResource("/Recursos/icons8_trash_14px.png"));
        btn_eliminar.setIcon(icono_eliminar);
        btn_eliminar.setHorizontalAlignment(SwingConstants.CENTER);
        btn_eliminar.setVerticalAlignment(SwingConstants.CENTER);
        btn_eliminar.setToolTipText("Eliminar");
        
        return btn_eliminar;
    }

    /**
     * Named "editar"; it differs from the other factories only in name, icon file and tooltip.
     */
    public JLabel btnEditar(){

        JLabel btn_editar = new JLabel();
        btn_editar.setName("editar");
        ImageIcon icono_editar= new ImageIcon(getClass().getResource("/Recursos/icons8_edit_14px.png"));
        btn_editar.setIcon(icono_editar);
        btn_editar.setHorizontalAlignment(SwingConstants.CENTER);
        btn_editar.setVerticalAlignment(SwingConstants.CENTER);
        btn_editar.setToolTipText("Editar");
        
        return btn_editar;
    }

    /**
     * Named "configurar"; it shares the centered layout and default cursor of the other labels.
     */
    public JLabel btnConfigurar(){

        JLabel btn_configurar = new JLabel();
        btn_configurar.setName("configurar");
        ImageIcon icono_configurar= new ImageIcon(getClass().getResource("/Recursos/icons8_services_14px.png"));
        btn_configurar.setIcon(icono_configurar);
        btn_configurar.setHorizontalAlignment(SwingConstants.CENTER);
        btn_configurar.setVerticalAlignment(SwingConstants.CENTER);
        btn_configurar.setToolTipText("Configurar");
        
        return btn_configurar;
    }

    /**
     * Named "imprimir", with the printer icon and tooltip.
     */
    public JLabel btnImprimir(){

        JLabel btn_imprimir = new JLabel();
        btn_imprimir.setName("imprimir");
        ImageIcon icono_impresora= new ImageIcon(getClass().getResource("/Recursos/icons8_print_14px.png"));
        btn_imprimir.setIcon(icono_impresora);
        btn_imprimir.setHorizontalAlignment(SwingConstants.CENTER);
        btn_imprimir.setVerticalAlignment(SwingConstants.CENTER);
        btn_imprimir.setToolTipText("Imprimir");
        
        return btn_imprimir;
    }

    /**
     * Named "enviar"; it follows the same pattern and sets no cursor.
     */
    public JLabel btnEnviar() {

        JLabel btn_enviar = new JLabel();
        btn_enviar.setName("enviar");
        ImageIcon icono_enviar = new ImageIcon(getClass().getResource("/Recursos/icons8_email_send_14px.png"));
        btn_enviar.setIcon(icono_enviar);
        btn_enviar.setHorizontalAlignment(SwingConstants.CENTER);
        btn_enviar.setVerticalAlignment(SwingConstants.CENTER);
        btn_enviar.setToolTipText("Enviar");

        return btn_enviar;
    }

    /**
     * The name set here is autorizar_factura, not the method name, so any code that matches on the
     * label name must use that exact string.
     */
    public JLabel btnAutorizar(){

        JLabel btn_autorizar_factura = new JLabel();
        btn_autorizar_factura.setName("autorizar_factura");
        ImageIcon icono_aut_sri = new ImageIcon(getClass().getResource("/Recursos/icons8_hand_with_pen_14px.png"));
        btn_autorizar_factura.setIcon(icono_aut_sri);
        btn_autorizar_factura.setHorizontalAlignment(SwingConstants.CENTER);
        btn_autorizar_factura.setVerticalAlignment(SwingConstants.CENTER);
        btn_autorizar_factura.setToolTipText("Firmar y Autorizar");
        
        return btn_autorizar_factura;
    }

    /**
     * This and the next four payroll methods load the same ico_rubros_oscuro icon; only names such
     * as editar_dias and tooltips separate them.
     */
    public JLabel btnRolDias() {

        JLabel btn = new JLabel();
        btn.setName("editar_dias");
        ImageIcon icono = new ImageIcon(getClass().getResource("/Recursos/ico_rubros_oscuro_14px.png"));
        btn.setIcon(icono);
        btn.setHorizontalAlignment(SwingConstants.CENTER);
        btn.setVerticalAlignment(SwingConstants.CENTER);
        btn.setToolTipText("Editar Días Laborados");
        
        return btn;
    }

    /**
     * Named editar_ingresos and shares the payroll icon used above.
     */
    public JLabel btnRolIngresos(){

        JLabel btn = new JLabel();
        btn.setName("editar_ingresos");
        ImageIcon icono = new ImageIcon(getClass().getResource("/Recursos/ico_rubros_oscuro_14px.png"));
        btn.setIcon(icono);
        btn.setHorizontalAlignment(SwingConstants.CENTER);
        btn.setVerticalAlignment(SwingConstants.CENTER);
        btn.setToolTipText("Editar Ingresos");
        
        return btn;
    }

    /**
     * Named editar_otros_ingresos and shares the same payroll icon.
     */
    public JLabel btnRolOtrosIngresos(){

        JLabel btn = new JLabel();
        btn.setName("editar_otros_ingresos");
        ImageIcon icono = new ImageIcon(getClass().getResource("/Recursos/ico_rubros_oscuro_14px.png"));
        btn.setIcon(icono);
        btn.setHorizontalAlignment(SwingConstants.CENTER);
        btn.setVerticalAlignment(SwingConstants.CENTER);
        btn.setToolTipText("Editar Otros Ingresos");
        
        return btn;
    }

    /**
     * Named editar_egresos and shares the same payroll icon.
     */
    public JLabel btnRolEgresos(){

        JLabel btn = new JLabel();
        btn.setName("editar_egresos");
        ImageIcon icono = new ImageIcon(getClass().getResource("/Recursos/ico_rubros_oscuro_14px.png"));
        btn.setIcon(icono);
        btn.setHorizontalAlignment(SwingConstants.CENTER);
        btn.setVerticalAlignment(SwingConstants.CENTER);
        btn.setToolTipText("Editar Egresos");
        
        return btn;
    }

    /**
     * Named editar_otros_egresos and shares the same payroll icon.
     */
    public JLabel btnRolOtrosEgresos(){

        JLabel btn = new JLabel();
        btn.setName("editar_otros_egresos");
        ImageIcon icono = new ImageIcon(getClass().getResource("/Recursos/ico_rubros_oscuro_14px.png"));
        btn.setIcon(icono);
        btn.setHorizontalAlignment(SwingConstants.CENTER);
        btn.setVerticalAlignment(SwingConstants.CENTER);
        btn.setToolTipText("Editar Otros Egresos");
        
        return btn;
    }

    /**
     * Loads an icon file marked 18px, while the other labels load files marked 14px.
     */
    public JLabel btnPagarCXC(){

        JLabel btn = new JLabel();
        btn.setName("pagar_cxc");
        ImageIcon icono_pagar = new ImageIcon(getClass().getResource("/Recursos/icons8_cheap_2_18px.png"));
        btn.setIcon(icono_pagar);
        btn.setHorizontalAlignment(SwingConstants.CENTER);
        btn.setVerticalAlignment(SwingConstants.CENTER);
        btn.setToolTipText("Pagar CXC");

        return btn;
    }

    /**
     * Named ver_pdf. Like every factory here it attaches no mouse listener, so click handling is
     * left to the caller.
     */
    public JLabel btnPDF(){

        JLabel btn = new JLabel();
        btn.setName("ver_pdf");
        ImageIcon icono_pdf = new ImageIcon(getClass().getResource("/Recursos/icons8_pdf_14px_1.png"));
        btn.setIcon(icono_pdf);
        btn.setHorizontalAlignment(SwingConstants.CENTER);
        btn.setVerticalAlignment(SwingConstants.CENTER);
        btn.setToolTipText("Ver PDF");

        return btn;
    }
}
