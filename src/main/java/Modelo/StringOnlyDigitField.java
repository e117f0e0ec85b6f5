package Modelo;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class StringOnlyDigitField extends PlainDocument {

    @Override
    public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
        if (esCifra(offs, str)) {
            super.insertString(offs, str, a);
        }
    }

    public boolean esCifra(int offs, String str) {
        boolean res = true; // variable de retorno
        // si ha superado el limite de cifras enteras
        if (getLength() + str.length() > 6) {
            res = false;
        } // si algun caracter no esta comprendido
        else {
            for (char c : str.toCharArray()) {
                if (!Character.isDigit(c) && c != '.' && c != '\b') {
                    res = false;
                }
            }
        }
        return (res);
    }
}
