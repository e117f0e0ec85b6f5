/*
 * Static helpers that act on a Swing JTable through its model: selection colours and a hover
 * cursor, clearing, column sums, counts and sums filtered by cell text, row deletion by test,
 * duplicate detection and the most frequent cell text. Row loops run to the table's getRowCount
 * but read cells through getModel().getValueAt. Cells are compared or parsed through toString, so
 * a null cell in a scanned column throws NullPointerException; itemMasFrecuente is the exception,
 * as it skips nulls. Methods that remove rows cast the model to DefaultTableModel, and all four
 * sums return their total through Mtc_clase_calcular.redondear with 2.
 */
package Modelo;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class Mtc_clase_control_jtable {

    /**
     * Sets a grey selection background with white text and registers a listener that calls
     * cursorMano on every mouse move; calling this twice on one table registers the listener
     * twice.
     */
    public static void preferencias(JTable tabla) {
        tabla.setSelectionBackground(new java.awt.Color(130,130,130));
        tabla.setSelectionForeground(new java.awt.Color(255, 255, 255));
        
        tabla.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent evt) {
                Mtc_clase_control_jtable.cursorMano(tabla, evt);
            }
        });
    }
    
    public static void limpiarTabla(JTable tabla) {
        DefaultTableModel dt = (DefaultTableModel) tabla.getModel();
        int filas = dt.getRowCount();
        // Row 0 is removed filas times because each removal shifts the rest up; the count is read
        // once before the loop since getRowCount shrinks as rows go.
        for (int i = 0; filas > i; i++) {
            dt.removeRow(0);
        }
    }
    
    /**
     * A new empty DefaultTableModel has no rows and no columns, so unlike limpiarTabla this also
     * drops the column definitions.
     */
    public static void limpiarTablaOrdenada(JTable tabla) {
        DefaultTableModel tm = new DefaultTableModel();
        tabla.setModel(tm);
    }

    /**
     * Example: cells 10.5 and 2.25 add to 12.75 before rounding; an empty table gives 0.
     */
    public static double sumarColumna(JTable tabla, int columna) {
        int filas = tabla.getRowCount();
        double sumatoria = 0;
        if (filas > 0) {
            for (int i = 0; i < filas; i++) {
                // A cell whose text is not a valid double, such as one carrying a currency sign,
                // throws NumberFormatException.
                sumatoria = sumatoria + Double.parseDouble(tabla.getModel().getValueAt(i, columna).toString());
            }
        }
        return Mtc_clase_calcular.redondear(sumatoria, 2);
    }

    /**
     * Only rows whose col_aut text is exactly SÍ, uppercase with the accented I, are added; rows
     * (SÍ, 5), (NO, 3), (SÍ, 2) give 7.
     */
    public static double sumarComisionMatrizador(JTable tabla, int columna, int col_aut) {
        int filas = tabla.getRowCount();
        double sumatoria = 0;
        for (int i = 0; i < filas; i++) {
            if ("SÍ".equals(tabla.getModel().getValueAt(i, col_aut).toString())) {
                sumatoria = sumatoria + Double.parseDouble(tabla.getModel().getValueAt(i, columna).toString());
            }
        }
        return Mtc_clase_calcular.redondear(sumatoria, 2);
    }

    /**
     * With op buscar it only reports whether any two rows are equal; with eliminar it removes
     * every later copy and keeps the first; any other op changes nothing and returns false.
     */
    public static boolean buscar_eliminar_Duplicados(JTable tabla, String op) {
        boolean flag = false;
        DefaultTableModel dtm = (DefaultTableModel) tabla.getModel();

        for (int fila_actual = 0; tabla.getRowCount() > fila_actual; fila_actual++) {
            String lineaConcatenada_actual = "";

            // A row is represented by the concatenated toString of all its cells, and two rows
            // match when those texts are equal.
            for (int col_ac = 0; col_ac < tabla.getColumnCount(); col_ac++) {
                lineaConcatenada_actual = lineaConcatenada_actual + tabla.getModel().getValueAt(fila_actual, col_ac).toString();
            }

            // Only rows below the current one are compared, so each pair is checked once and the
            // earliest occurrence survives.
            for (int fila_comparacion = fila_actual + 1; tabla.getRowCount() > fila_comparacion; fila_comparacion++) {
                String lineaConcatenada_comparacion = "";
                if (fila_actual != fila_comparacion) {

                    for (int col_com = 0; col_com < tabla.getColumnCount(); col_com++) {
                        lineaConcatenada_comparacion = lineaConcatenada_comparacion + tabla.getModel().getValueAt(fila_comparacion, col_com).toString();
                    }
                    if (lineaConcatenada_actual.equals(lineaConcatenada_comparacion)) {
                        if ("buscar".equals(op)) {
                            flag = true;
                        }
                        if ("eliminar".equals(op)) {
                            dtm.removeRow(fila_comparacion);
                            // Stepping back makes the loop test again the index the next row
                            // shifted into; the bound rereads getRowCount, so it follows the
                            // shrinking table.
                            fila_comparacion--;
                        }

                    }
                }

            }

        }
        // flag is set only in buscar mode, so eliminar returns false.
        return flag;
    }

     /**
      * Example: "$ 1,234.56" loses "$ " and "," to become 1234.56, and the cast then gives 1234.
      */
     public static void  extraerNumeroEntero(JTable tabla, int columna) {
         for (int i = 0; i < tabla.getRowCount(); i++) {
            double decimal = Double.parseDouble(tabla.getModel().getValueAt(i,columna).toString().replace("$ ", "").replace(",", ""));
            // The cast truncates toward zero, so -2.7 becomes -2.
            int entero = (int) decimal;
            tabla.setValueAt(entero, i, columna);
            
         }
     }
     
    /**
     * Checks columns col_inicial through nro_columnas, both included, returning false at the first
     * cell Integer.parseInt rejects, such as 12.0 or a blank; an empty table returns true.
     */
    public static boolean comprobarNumeroEntero(JTable tabla,int nro_columnas, int col_inicial) {
        for (int fila = 0; fila < tabla.getRowCount(); fila++) {
            for (int col = col_inicial; col <= nro_columnas; col++) {
                String cadena = tabla.getModel().getValueAt(fila, col).toString();
                try {
                    Integer.parseInt(cadena);

                } catch (NumberFormatException e) {
                    return false;
                }
            }
        }
        return true;
    }

    public static void eliminarFilasConCaracteresEspeciales_o_Vacios(JTable tabla,int nro_columnas, int col_inicial) {
        DefaultTableModel dtm = (DefaultTableModel) tabla.getModel();
        int fila_actual = 0;

        while (tabla.getRowCount() > fila_actual) {
            boolean flag = true;
           for (int col = col_inicial; col <= nro_columnas; col++) {

                String cadena = tabla.getModel().getValueAt(fila_actual, col).toString();

                try {
                    Integer.parseInt(cadena);
                } catch (NumberFormatException e) {
                    flag = false;
                }
            }
            // The index advances only when the row stays, because after a removal the next row has
            // moved into the same index and must be tested there.
            if (!flag) {
                dtm.removeRow(fila_actual);
            } else {
                fila_actual++;
            }

        }

    }
    
    /**
     * Match is exact and case-sensitive, and the index moves only past rows that stay, as in the
     * method above.
     */
    public static void eliminarFilasConValorDeterminado(JTable tabla, int columna, String valorBuscado) {
        DefaultTableModel dtm = (DefaultTableModel) tabla.getModel();
        int fila_actual = 0;

        while (tabla.getRowCount() > fila_actual) {
            
                String valorColumna = tabla.getModel().getValueAt(fila_actual, columna).toString();
                
                if (valorColumna.equals(valorBuscado)) {
                    dtm.removeRow(fila_actual);
                } else {
                    fila_actual++;
                }
            }
    }

    public static void eliminarFila(JTable tabla, int fila) {
        DefaultTableModel dtm = (DefaultTableModel) tabla.getModel();
        dtm.removeRow(fila);
    }
    
    /**
     * The loop visits all rows even after a hit, so the result is whether any row's text matched
     * exactly.
     */
    public static boolean buscarValor(JTable tabla, int col, String valor){
        boolean flag = false;
        for (int i = 0; i < tabla.getRowCount(); i++) {
            if(tabla.getModel().getValueAt(i, col).toString().equals(valor) )
                flag = true;
        }
        return flag;
   
    }
    
    public static int contarFilasSi(JTable tabla, int col, String condicion) {
        int contador = 0;
        for (int i = 0; i < tabla.getRowCount(); i++) {
            if (tabla.getModel().getValueAt(i, col).toString().equals(condicion)) {
                contador++;
            }
        }
        return contador;
    }
    
    /**
     * Example: rows (A, 4), (B, 1), (A, 2) with condicion A give 6.
     */
    public static double sumarValorSi(JTable tabla, int col_1, String condicion, int col_2) {
        double sumatoria = 0;
        for (int i = 0; i < tabla.getRowCount(); i++) {
            if(tabla.getModel().getValueAt(i, col_1).toString().equals(condicion) )
                sumatoria = sumatoria + Double.parseDouble(tabla.getModel().getValueAt(i, col_2).toString());
        }
        return Mtc_clase_calcular.redondear(sumatoria, 2);
    }
    
    /**
     * Complement of sumarValorSi: with the same rows and condicion A it gives 1.
     */
    public static double sumarExpluyendo(JTable tabla, int col_1, String condicion, int col_2) {
        double sumatoria = 0;
        for (int i = 0; i < tabla.getRowCount(); i++) {
            if (!tabla.getModel().getValueAt(i, col_1).toString().equals(condicion)) {//si no existe condicion
                sumatoria = sumatoria + Double.parseDouble(tabla.getModel().getValueAt(i, col_2).toString());
            }
        }
        return Mtc_clase_calcular.redondear(sumatoria, 2);
    }
    
    public static void cursorMano (JTable tbl, MouseEvent evt) {
        int columna = tbl.getColumnModel().getColumnIndexAtX(evt.getX());
        // Row comes from dividing y by one fixed row height, so it assumes uniform rows; y = 45
        // with height 16 gives row 2.
        int row = evt.getY() / tbl.getRowHeight();
        // getColumnIndexAtX returns -1 past the columns and the division can pass the last row, so
        // such points leave the cursor unchanged.
        if (row < tbl.getRowCount() && row >= 0 && columna < tbl.getColumnCount() && columna >= 0) {
            Object value = tbl.getValueAt(row, columna);
            if (value instanceof JLabel){
              tbl.setCursor(new Cursor(Cursor.HAND_CURSOR));
            } else {
              tbl.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
           }
        }
    }
    
    /**
     * Returns the most frequent cleaned text in col, or "0" when the column holds no non-null
     * cells.
     */
    public static String itemMasFrecuente(JTable tbl, int col){
        List<String> items = new ArrayList();
        Map<String, Integer> frecuencias = new HashMap();
        
        for (int i = 0; i < tbl.getRowCount(); i++) {
            if(tbl.getModel().getValueAt(i, col) != null){
                // Counting compares texts after Mtc_clase_escritura.limpiarDetalle, not the raw
                // cell values.
                String tramite = Mtc_clase_escritura.limpiarDetalle(tbl.getModel().getValueAt(i, col).toString());
                items.add(tramite);
            }
        }
 
	int masFrecuente = 0;
        
        for (int i = 0; i < items.size(); i++) {
            int k = 0;
            
            // k counts how many items equal items.get(i), itself included, by scanning the whole
            // list once per entry.
            for (int j = 0; j < items.size(); j++) {
                if (items.get(i).equals(items.get(j)) && !frecuencias.containsKey(i)) { 
                    k++;
                }
            }
            // si la frecuencia no en el mapa ponerla
            if (!frecuencias.containsKey(i)) {
		// actualizar la frecuencia del item más frecuente (encontar el item más frecuente) 
                if (k > masFrecuente) {
                    masFrecuente = k;  
                }
                frecuencias.put(items.get(i), k);
            }
        }
        
        //buscar la primera clave con la frecuencia más alta
        for(Map.Entry<String, Integer> entrada: frecuencias.entrySet()) {
            // HashMap order is unspecified, so when several texts share the top count any of them
            // may be returned.
            if (entrada.getValue() == masFrecuente) {
                return entrada.getKey();
            }
        }
        return "0";
    }

}
