package Modelo;

import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

public class Mtc_clase_control_jpanel 
{
    
    /**
     * Enables or disables the container and, depth first, every component nested inside it.
     */
    public static void activar_desactivar_JPanel (Container c,boolean flag)
    {
        Component[] components=c.getComponents();
        c.setEnabled(flag);
        for (Component component:components)
        {
            component.setEnabled(flag);
            // Nested controls are themselves containers, so the recursion reaches them. Leaf
            // components have no children and end the recursion.
            if (component instanceof Container)
                activar_desactivar_JPanel((Container)component,flag);
        }
    }
    
    public static void aparecer_desaparecer_JPanel (Container c,boolean flag)
    {
        c.setVisible(flag);
    }
    
    public static void limpiarJPanel(Container c)
    {
        c.removeAll();
    }
    
    /**
     * The panel must already have a nonzero width and height, because BufferedImage rejects zero
     * dimensions.
     */
    public static BufferedImage capturarPanel(JPanel panel, double escala) {
        // Tamaño final con el factor de escala
        int width = (int) (panel.getWidth() * escala);
        int height = (int) (panel.getHeight() * escala);

        // Asegurarse de que el panel esté totalmente renderizado
        panel.revalidate();
        // repaint only queues a screen paint. The image content comes from print, which draws
        // synchronously.
        panel.repaint();

        // Imagen con el tamaño final escalado
        BufferedImage imagen = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);

        // Obtener Graphics2D
        Graphics2D g2d = imagen.createGraphics();

        // Activar antialiasing y renderizado de alta calidad
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
        g2d.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);

        // Escalar el contenido para que se vea más grande
        g2d.scale(escala, escala);

        // Dibujar el panel
        panel.print(g2d);
        // Releases the graphics context. The image stays valid afterwards.
        g2d.dispose();

        return imagen;
    }
}
