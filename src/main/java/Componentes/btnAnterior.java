/*
 * Builds a "previous" button: fixed 130x30 size, Calibri bold text, a back-arrow icon before the
 * label, and a flat light-grey fill that turns a darker grey while the pointer is over it and
 * returns when it leaves.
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

public class btnAnterior extends JButton {
    
    public btnAnterior(){
        super("Anterior");
        inicializar();
    }
    
    private void inicializar() {
        setPreferredSize(new Dimension(130, 30));
        // The image is loaded from /Recursos on the classpath when the button is built, so that
        // resource must be present or construction fails.
        setIcon(new ImageIcon(getClass().getResource("/Recursos/icons8_back_20px.png")));        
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
