package Modelo;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Rounding of amounts and a digits-only check.
 */
public class Mtc_clase_calcular {

    /**
     * Rounds half up to the given decimals, from the value as it is written (2.675 gives 2.68).
     * NaN and infinities come back unchanged, e.g. an average over no rows (0.0 / 0).
     */
    public static double redondear(double valor, int decimales) {
        if (Double.isNaN(valor) || Double.isInfinite(valor)) {
            return valor;
        }
        return BigDecimal.valueOf(valor).setScale(decimales, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * True when the text is made only of digits, of any length (a 13-digit RUC passes).
     */
    public static boolean comprobarNumeroEntero(String texto) {
        return texto.matches("\\d+");
    }
}
