/*
 * Swaps a scroll pane's view between a JTable and a centred bold message label, depending on
 * whether the table has rows. The three methods differ only in the message text. Each schedules
 * its work with SwingUtilities.invokeLater, so the row count is read on the event dispatch thread
 * after events already queued, such as a model refresh, have run.
 */
package Modelo;

import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class Mtc_clase_control_jscrollpane 
{
    public static void msj_Sin_Registros(JTable tabla, JScrollPane scroll )
    {
        SwingUtilities.invokeLater(() -> {
            JLabel lbl_msj_sr = new JLabel();
            // With zero rows, a new label replaces the viewport's view. The table itself is
            // untouched and a later call can restore it.
            if (tabla.getRowCount()==0)
            {
                lbl_msj_sr.setText("Sin registros.");
                lbl_msj_sr.setHorizontalAlignment(SwingConstants.CENTER);
                lbl_msj_sr.setFont(new java.awt.Font("Calibri", Font.BOLD, 14));
                scroll.setViewportView(lbl_msj_sr);
            }
            else
            {
                scroll.getViewport().remove(lbl_msj_sr);//ELIMINAR ETIQUETA (MENSAJE)
                // setViewportView replaces whatever view is present, including a label set by an
                // earlier call, so the table reappears once it has rows.
                scroll.setViewportView(tabla);//MOSTRAR LA TABLA
            }
            
        });
    }
    
    public static void msj_SinCoincidencias(JTable tabla, JScrollPane scroll )
    {
        SwingUtilities.invokeLater(() -> {
            JLabel lbl_msj_sr = new JLabel();
            if (tabla.getRowCount()==0)
            {
                lbl_msj_sr.setText("Sin Coincidencias.");
                lbl_msj_sr.setHorizontalAlignment(SwingConstants.CENTER);
                lbl_msj_sr.setFont(new java.awt.Font("Calibri", Font.BOLD, 14));
                scroll.setViewportView(lbl_msj_sr);
            }
            else
            {
                scroll.getViewport().remove(lbl_msj_sr);//ELIMINAR ETIQUETA (MENSAJE)
                scroll.setViewportView(tabla);//MOSTRAR LA TABLA
            }
            
        });
    }
    
    public static void msj_SinAlertas(JTable tabla, JScrollPane scroll )
    {
        SwingUtilities.invokeLater(() -> {
            JLabel lbl_msj_sr = new JLabel();
            if (tabla.getRowCount()==0)
            {
                lbl_msj_sr.setText("Sin Alertas.");
                lbl_msj_sr.setHorizontalAlignment(SwingConstants.CENTER);
                lbl_msj_sr.setFont(new java.awt.Font("Calibri", Font.BOLD, 14));
                scroll.setViewportView(lbl_msj_sr);
            }
            else
            {
                scroll.getViewport().remove(lbl_msj_sr);//ELIMINAR ETIQUETA (MENSAJE)
                scroll.setViewportView(tabla);//MOSTRAR LA TABLA
            }
            
        });
    }
}
