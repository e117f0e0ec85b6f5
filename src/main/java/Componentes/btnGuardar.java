/*
 * Builds a "save" button, 130x30 with Calibri bold text, whose flat light-grey fill darkens to a
 * medium grey while the pointer is over it and returns to light grey when it leaves.
 */
package Componentes;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;

public class btnGuardar extends JButton {
    
    public btnGuardar(){
        super("Guardar");
        inicializar();
    }
    
    private void inicializar() {
        setPreferredSize(new Dimension(130, 30));
        setFont(new Font("Calibri", Font.BOLD, 14));
        setBackground(new Color(240, 240, 240));
        setForeground(new Color(35,31,32));
        // Turning off the look-and-feel fill while keeping the button opaque lets the plain
        // background color show, so the hover color change is visible.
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
