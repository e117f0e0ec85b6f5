package Modelo;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.Normalizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JComponent;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

/**
 * Static input helpers meant to be called from key-event handlers of Swing fields. Most consume
 * the event when the current text already has limite characters, and the length is checked before
 * the new key is inserted.
 */
public class Mtc_clase_escritura {

    //Función para escribir únicamente en mayúsculas utilizando el evento KeyEvent de java.awt.event.*
    public static void mayusculas(JTextField campo, KeyEvent evt, int limite) {
        String cadena = campo.getText();
        //Despues de ingresar el numero max de caracteres de la caja de texto, no se puede escribir mas
        if (cadena.length() >= limite) {
            //El evt.consume descarta la tecla ingresada
            evt.consume();
        } else {

            // Each call that passes the check applies the case change to campo.
            KeyListener mayusculas = new KeyListener() {
                @Override
                public void keyTyped(KeyEvent ke) {
                    // invokeLater runs after the typed character is in the field, so it is
                    // included in the case change. setText can move the caret, so the saved
                    // position is put back and typing in the middle of the text stays in place.
                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            JTextField campo = (JTextField) ke.getSource();
                            int posicionCursor = campo.getCaretPosition();
                            campo.setText(campo.getText().toUpperCase());
                            if (posicionCursor != (campo.getCaretPosition())) {
                                campo.setCaretPosition(posicionCursor);
                            }
                        }
                    });
                }

                @Override
                public void keyPressed(KeyEvent ke) {
                }

                @Override
                public void keyReleased(KeyEvent ke) {
                }
            };
            mayusculas.keyTyped(evt);//Aplicando el cambio

        }

    }
    //Funcion para escribir unicamente letras en mayusculas, sin numeros
    public static void soloMayusculas(JTextField campo, KeyEvent evt, int limite) {
        char caracter = evt.getKeyChar();
        String cadena = campo.getText();
        // Only digits are refused; punctuation and spaces pass.
        if ((cadena.length() < limite) && (!Character.isDigit(caracter))) {
            KeyListener mayusculas = new KeyListener() {
                @Override
                public void keyTyped(KeyEvent ke) {
                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            JTextField campo = (JTextField) ke.getSource();
                            int posicionCursor = campo.getCaretPosition();
                            campo.setText(campo.getText().toUpperCase());
                            if (posicionCursor != (campo.getCaretPosition())) {
                                campo.setCaretPosition(posicionCursor);
                            }
                        }
                    });
                }

                @Override
                public void keyPressed(KeyEvent ke) {
                }

                @Override
                public void keyReleased(KeyEvent ke) {
                }
            };
            mayusculas.keyTyped(evt);//Aplicando el cambio
        } else {
            evt.consume();
        }

    }

    //Funcion para obtener el numero de pasaporte del panel de cliente, es una funcion especifica 
    //ya que solo puede ingresar numeros, letras y que se convierta en mayusculas
    public static void formatoPasaporte(JTextField campo, KeyEvent evt, int limite) {
        String caracter = String.valueOf(evt.getKeyChar());
        String cadena = campo.getText();//Tomamos el valor de lo que se ha escrito
        //matches se utiliza para llamar a las expresiones regulares
        if ((caracter.matches("[a-zA-Zñ0-9Ñ]")) && (cadena.length() < limite)) {
            KeyListener mayusculas = new KeyListener() {
                @Override
                public void keyTyped(KeyEvent ke) {
                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            JTextField campo = (JTextField) ke.getSource();
                            int posicionCursor = campo.getCaretPosition();
                            campo.setText(campo.getText().toUpperCase());
                            if (posicionCursor != (campo.getCaretPosition())) {
                                campo.setCaretPosition(posicionCursor);
                            }
                        }
                    });
                }

                @Override
                public void keyPressed(KeyEvent ke) {
                }

                @Override
                public void keyReleased(KeyEvent ke) {
                }
            };
            mayusculas.keyTyped(evt);//Aplicando el cambio
        } else {
            evt.consume();
        }
    }

    //Función para escribir únicamente en minúsculas utilizando el evento KeyEvent de java.awt.event.*
    public static void minusculas(JTextField campo, KeyEvent evt, int limite) {
        String cadena = campo.getText();
        if (cadena.length() >= limite) {
            evt.consume();
        } else {

            KeyListener minusculas = new KeyListener() {
                @Override
                public void keyTyped(KeyEvent ke) {
                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            JTextField campo = (JTextField) ke.getSource();
                            int posicionCursor = campo.getCaretPosition();
                            //Este cambio permite que se ponga en minusculas
                            campo.setText(campo.getText().toLowerCase());
                            if (posicionCursor != (campo.getCaretPosition())) {
                                campo.setCaretPosition(posicionCursor);
                            }
                        }
                    });
                }

                @Override
                public void keyPressed(KeyEvent ke) {
                }

                @Override
                public void keyReleased(KeyEvent ke) {
                }
            };
            minusculas.keyTyped(evt);//Aplicando el cambio
        }

    }

    //Función para ingresar correo sin espacios y en minúsculas
    public static void correo(JTextField campo, KeyEvent evt, int limite) {
        char caracter = evt.getKeyChar();
        String cadena = campo.getText();
        if (cadena.length() >= limite) {
            evt.consume();
        } else if (caracter == KeyEvent.VK_SPACE) {
            evt.consume();
        } else {

            KeyListener minusculas = new KeyListener() {
                @Override
                public void keyTyped(KeyEvent ke) {
                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            JTextField campo = (JTextField) ke.getSource();
                            int posicionCursor = campo.getCaretPosition();
                            //Este cambio permite que se ponga en minusculas
                            campo.setText(campo.getText().toLowerCase());
                            if (posicionCursor != (campo.getCaretPosition())) {
                                campo.setCaretPosition(posicionCursor);
                            }
                        }
                    });
                }

                @Override
                public void keyPressed(KeyEvent ke) {
                }

                @Override
                public void keyReleased(KeyEvent ke) {
                }
            };
            minusculas.keyTyped(evt);//Aplicando el cambio
        }

    }

    //Elimina acentos y demas caracteres que no son ASCII
    public static String limpiarCaracteresEspeciales(String cadena) {

        // NFD splits an accented letter into its base letter and a combining mark, and the mark is
        // then removed: "Peña" becomes "Pena" and "José" becomes "Jose". Characters with no ASCII
        // base, such as "€", disappear completely.
        String cadena_normalizada = Normalizer.normalize(cadena, Normalizer.Form.NFD);
        cadena = cadena_normalizada.replaceAll("[^\\p{ASCII}]", "");
        return cadena;

    }

    //Funcion para eliminar el numero en el inicio de los items y que muestre tal cual esta en el reporte
    public static String limpiarDetalle(String texto) {
        // Removes only a leading "(n)" and the spaces after it: "(12) Item" becomes "Item", and
        // "Item (3)" is unchanged.
        return texto.replaceFirst("^\\(\\d+\\)\\s*", "");
    }

    //Funcion para evaluar las expresiones regulares de los datos segun las exigencias del sri
    public static boolean expresionRegularSRI_Direccion(String cadena) {
        // The whole string must match and contain at least one letter, space or hyphen. "Av 10"
        // passes; "123" and "" fail.
        Pattern pat = Pattern.compile("[a-zA-ZñÑ0-9\\s\\-]*[a-zA-ZñÑ\\s\\-]([a-zA-Z0-9]*)");
        Matcher mat = pat.matcher(cadena);
        if (mat.matches()) {
            return true;
        }
        return false;
    }
    public static boolean expresionRegularSRI_Predio(String cadena){
        // Any length passes, including the empty string.
        Pattern pat = Pattern.compile("[a-zA-ZñÑ0-9\\s\\-]*");
        Matcher mat = pat.matcher(cadena);
        if (mat.matches()) {
            return true;
        }
        return false;
    }

    public static boolean dobleEspacio(String cadena) {

        // True on two adjacent ' ' characters only. A tab or any other character resets the count:
        // "a  b" is true, "a b c" is false.
        boolean flag = false;
        int espacio = 0;

        for (int i = 0; i < cadena.length(); i++) {
            if (cadena.charAt(i) == ' ') {
                espacio += 1;
                if (espacio == 2) {
                    flag = true;
                    break;
                }
            } else {
                espacio = 0;
            }
        }

        return flag;

    }

    //Función para obtener únicamente números del 0 al 9
    //obtener datos flotantes
    public static void soloNumerosDecimales(JTextField campo, KeyEvent evt, int limite) {
        char caracter = evt.getKeyChar();
        String cadena = campo.getText();
        if (cadena.length() >= limite) {
            evt.consume();
        } else if (campo.getText().contains(".")) {
            if (!Character.isDigit(caracter)) {
                evt.consume();
            }
        } else if ((!Character.isDigit(caracter)) && (caracter != '.') && (caracter != KeyEvent.VK_BACK_SPACE)) {
            evt.consume();
        }
    }

    //Función para obtener números y ciertos caracteres que se utilizan en formulas
    public static void soloNumerosDecimalesFormula(JTextField campo, KeyEvent evt, int limite) {
        char caracter = evt.getKeyChar();
        String cadena = campo.getText();
        if (cadena.length() >= limite) {
            // Besides digits, '.' and backspace, only / ( ) * + - < > ? : = are allowed.
            evt.consume();
        } else if ((!Character.isDigit(caracter)) && (caracter != '.') && (caracter != KeyEvent.VK_BACK_SPACE)
                && (caracter != '/') && (caracter != '(') && (caracter != ')') && (caracter != '*') && (caracter != '+')
                && (caracter != '-') && (caracter != '<') && (caracter != '>') && (caracter != '?') && (caracter != ':') && (caracter != '=')) {
            evt.consume();
        }
    }

    //Obtener datos enteros nada mas 
    public static void soloNumerosEnteros(JTextField campo, KeyEvent evt, int limite) {
        char caracter = evt.getKeyChar();
        String cadena = campo.getText();
        if (cadena.length() >= limite) {
            evt.consume();
        } else if (!Character.isDigit(caracter)) {
            evt.consume();
        }
    }

    //Función que solo limita la cantidad de caracteres ingresados
    public static void alfaNumericos(JTextField campo, KeyEvent evt, int limite) {
        String cadena = campo.getText();
        if (cadena.length() >= limite) {
            evt.consume();
        }

    }

    public static void alfaNumericosAreaTexto(JTextArea campo, KeyEvent evt, int limite) {
        String cadena = campo.getText();
        if (cadena.length() >= limite) {
            evt.consume();
        }

    }

    //Función para obtener únicamente números del 0 al 9 y guiones
    public static void numeroFactura(JTextField campo, KeyEvent evt, int limite) {
        char caracter = evt.getKeyChar();
        String cadena = campo.getText();
        if (cadena.length() >= limite) {
            evt.consume();
        } else if ((!Character.isDigit(caracter)) && (caracter != '-') && (caracter != KeyEvent.VK_BACK_SPACE)) {
            evt.consume();
        }
    }

    //Función para reemplazar un caracter
    public static String reemplazar_caracter(String texto, String caracter_anterior, String nuevo_caracter) {
        return texto.replace(caracter_anterior, nuevo_caracter);
    }

    //Deshabilitar copiar (CTRL+C) en el componente
    public static void disableCopy(JComponent componente) {
        // Binds the key to an action name that has no action, so Ctrl+C does nothing while the
        // component has focus. Only the focused-state input map is changed.
        componente.getInputMap().put(KeyStroke.getKeyStroke("ctrl C"), "none");
    }

    //Deshabilitar pegar (CTRL+V) para el componente
    public static void disablePaste(JComponent componente) {
        componente.getInputMap().put(KeyStroke.getKeyStroke("ctrl V"), "none");
    }

    //Funcion para hacer el focus entre los jtextfield teniendo presionando enter
    public static void focus(JTextField origen, KeyEvent evt, JTextField focus) {
        // Enter moves focus only when origen is not empty.
        if (!"".equals(origen.getText()) && evt.getKeyChar() == KeyEvent.VK_ENTER) {
            focus.grabFocus();
        }
    }


}
