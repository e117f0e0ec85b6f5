/*
 * Builds a "next" button in the same style as the previous button: 130x30, Calibri bold, and a
 * flat grey fill that darkens on hover. Its arrow icon sits to the right of the label.
 */
package Componentes;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.SwingConstants;

public class btnSiguiente extends JButton {
    
    public btnSiguiente(){
        super("Siguiente");
        inicializar();
    }
    
    private void inicializar() {
        setPreferredSize(new Dimension(130, 30));
        // Putting the text on the left pushes the icon to its right, mirroring the previous
        // button, where the default position places the icon before the text.
        setHorizontalTextPosition(SwingConstants.LEFT);
        // Loaded from /Recursos on the classpath at construction; the resource must exist there.
        setIcon(new ImageIcon(getClass().getResource("/Recursos/icons8_more_than_26px.png")));        
        setFont(new Font("Calibri", Font.BOLD, 14));
        setBackground(new Color(240, 240, 240));                
        setForeground(new Color(35,31,32));
        setContentAreaFilled(false);
        setOpaque(true);
        setCursor(new Cursor(Cursor.HAND_CURSOR));
        addMouseListener(new MouseAdapter(){
            @Override
            public void mouseExited(MouseEvent e){
                setBackground(new Color(240, 240, 240));
            }
            
            @Override
            public void mouseEntered(MouseEvent e){
                setBackground(new Color(193, 195, 197));
            }
        });
    }
    
}
