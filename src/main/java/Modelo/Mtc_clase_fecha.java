package Modelo;

import com.toedter.calendar.JDateChooser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Date conversions shared by the screens. Dates travel as text in "yyyy-MM-dd" (database columns,
 * date choosers), except the SRI documents, which write "dd/MM/yyyy".
 */
public class Mtc_clase_fecha {

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String hoy() {
        return LocalDate.now().toString();
    }

    /**
     * Parses "yyyy-MM-dd"; text after the date (a time from the database) is ignored. Returns null
     * when the text is no such date.
     */
    public static Date ParseFechaAñoMesDia(String fecha) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(fecha);
        } catch (ParseException ex) {
            Logger.getLogger(Mtc_clase_fecha.class.getName()).log(Level.SEVERE, null, ex);
        }
        return null;
    }

    /**
     * Parses "dd/MM/yyyy" (SRI documents). Returns null when the text is no such date.
     */
    public static Date ParseFechaDiaMesAño(String fecha) {
        try {
            return new SimpleDateFormat("dd/MM/yyyy").parse(fecha);
        } catch (ParseException ex) {
            Logger.getLogger(Mtc_clase_fecha.class.getName()).log(Level.SEVERE, null, ex);
        }
        return null;
    }

    /**
     * The chooser's date as "yyyy-MM-dd"; null when it has none.
     */
    public static String fechaJdchString(JDateChooser jdch) {
        Date fecha = jdch.getDate();
        return fecha == null ? null : new SimpleDateFormat("yyyy-MM-dd").format(fecha);
    }

    /**
     * Puts a "yyyy-MM-dd" date into the chooser.
     */
    public static void jdch(JDateChooser jdch, String fecha) {
        jdch.setDate(ParseFechaAñoMesDia(fecha));
    }
}
