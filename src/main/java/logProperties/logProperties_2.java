package logProperties;

import java.io.IOException;

import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.FileAppender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;

/**
 * Gives log4j 1.2 loggers for the classes that keep *.log files. The root logger is set up once,
 * when this class is first loaded: every entry goes to the console and is appended to
 * aplicacion.log in the working directory. Only WARN and above are written, so libraries that
 * log through log4j do not fill the file with their debug output.
 */
public class logProperties_2 {

    private static final String ARCHIVO_LOG = "aplicacion.log";

    static {
        PatternLayout formato = new PatternLayout("%d{yyyy-MM-dd HH:mm:ss} %-5p %c - %m%n");
        Logger raiz = Logger.getRootLogger();
        raiz.setLevel(Level.WARN);
        raiz.addAppender(new ConsoleAppender(formato));
        try {
            raiz.addAppender(new FileAppender(formato, ARCHIVO_LOG, true));
        } catch (IOException ex) {
            // Without the file the entries still reach the console.
            System.err.println("No se pudo abrir " + ARCHIVO_LOG + ": " + ex.getMessage());
        }
    }

    public static Logger getLogger(Class<?> clase) {
        return Logger.getLogger(clase);
    }
}
