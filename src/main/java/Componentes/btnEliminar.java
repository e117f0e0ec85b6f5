/*
 * Builds a "delete" button with the same size, font and flat grey look as the other buttons, but
 * hovering turns it red with white text and leaving restores both colors.
 */
package Componentes;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;

public class btnEliminar extends JButton {
 
    public btnEliminar(){
        super("Eliminar");
        inicializar();
    }
    
    private void inicializar() {
        setPreferredSize(new Dimension(130, 30));
        setFont(new Font("Calibri", Font.BOLD, 14));
        setBackground(new Color(240, 240, 240));
        setForeground(new Color(35,31,32));
        // With the look-and-feel fill off and opacity on, Swing draws the background color as a
        // flat fill, so the color the listener sets is what shows.
        setContentAreaFilled(false);
        setOpaque(true);
        setCursor(new Cursor(Cursor.HAND_CURSOR));
        addMouseListener(new MouseAdapter(){
            @Override
            public void mouseExited(MouseEvent e){
                // Both colors are reset because entering changes both; resetting only the
                // background would leave white text on light grey.
                setBackground(new Color(240, 240, 240));
                setForeground(new Color(35,31,32));
            }
            
            @Override
            public void mouseEntered(MouseEvent e){
                setBackground(new Color(203, 5, 4));
                setForeground(new Color(255,255,255));
            }
        });
    }
}
