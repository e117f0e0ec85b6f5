package Modelo;

import java.util.Arrays;

/**
 * Password helpers for the password fields. Passwords are hashed by the database, so these work on
 * the plain text.
 */
public class Mtc_clase_password {

    /**
     * The text of a password field; "" for an empty one.
     */
    public static String passwordString(char[] password) {
        return new String(password);
    }

    /**
     * True when both passwords are the same.
     */
    public static boolean compararPassword(char[] password, char[] confirmacion) {
        return Arrays.equals(password, confirmacion);
    }

    /**
     * Password rule shown by Mtc_clase_dialogo.formatoPassword: 8 to 12 characters, with at least
     * one upper-case letter, one lower-case letter, one digit and one special character (neither
     * letter, digit nor space).
     */
    public static boolean validarPassword(String password) {
        return password.length() >= 8 && password.length() <= 12
                && password.matches(".*\\p{Lu}.*")
                && password.matches(".*\\p{Ll}.*")
                && password.matches(".*\\d.*")
                && password.matches(".*[^\\p{L}\\p{N}\\s].*");
    }
}
