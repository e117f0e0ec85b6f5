package Modelo;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * Keeps a document at most max characters long: of an insert or replace, only the characters
 * that still fit are taken. A longer value set with setText is cut to its first max characters,
 * so an editor never keeps the text of an earlier edit.
 */
public class LimiteCaracteresFilter extends DocumentFilter {

    private final int max;

    public LimiteCaracteresFilter(int max) {
        this.max = max;
    }

    @Override
    public void insertString(FilterBypass fb, int offset, String string, AttributeSet attr) throws BadLocationException {
        replace(fb, offset, 0, string, attr);
    }

    @Override
    public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs) throws BadLocationException {
        int espacio = max - (fb.getDocument().getLength() - length);
        if (text != null && text.length() > espacio) {
            text = text.substring(0, Math.max(espacio, 0));
        }
        super.replace(fb, offset, length, text, attrs);
    }
}
