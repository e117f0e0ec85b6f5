/*
 * Spells a yyyy-MM-dd date string out in uppercase Spanish words: day number, DE, month name, DEL,
 * year number. Conversion walks a number's digits from the left, handing each remaining suffix to
 * convertir, whose length picks an ESCALA label and so the helper that names the suffix's leading
 * digit or its whole two-digit value. Zero digits are skipped, a last digit after a nonzero digit
 * is joined with y, and a teen value ends the walk since its word covers both digits.
 */
package Modelo;

public class Mtc_clase_conversion {
    /**
     * Indexed by a suffix's digit count, so values of one to four digits are supported.
     */
    String[] ESCALA = {"","UNIDADES","DECENAS","CENTENAS","MIL"};
    
    /**
     * Fields are cut at fixed positions, so the text needs at least ten characters; separators are
     * not checked.
     */
    public String Fecha_a_Letras (String fecha){
        //yyyy-MM-dd
        String dia = fecha.substring(8, 10);
        String mes = fecha.substring(5, 7);
        String año = fecha.substring(0, 4);
        return Conversion(dia)+" DE "+mes(mes).toUpperCase()+" DEL "+Conversion(año);
    }
    
    private String Conversion(String valor_string){
        // Parsing and reprinting drops leading zeros, so 07 is spelled as the single digit SIETE.
        String valor = String.valueOf(Integer.valueOf(valor_string));
        String retorno = "";
        boolean cero = false;
        for (int i = 0; i < valor.length(); i++) {
            String sub_numero = valor.substring(i, valor.length());
  
            if (!sub_numero.substring(0,1).equals("0")) {
                // Example 125: ciento, then veinte, then the last digit as y cinco; for 105 the
                // zero sets cero, so the five is added without y.
                if (i == valor.length() - 1 && valor.length() > 1 && !cero) {
                    retorno = retorno + "y " + convertir(sub_numero);
                } else {
                    retorno = retorno + convertir(sub_numero) + " ";
                }
                cero = false;
            } else {
                cero = true;
            }
            // For 15 the walk stops after quince so the five is not spelled again.
            if(Integer.parseInt(sub_numero) > 10 && Integer.parseInt(sub_numero) < 20 && sub_numero.length() == 2)
                break;
        }
        // Apart from the y case, the result keeps a trailing space after its last word.
        return retorno.toUpperCase();
    }
    
    private String convertir( String sub_numero ){
        String conversion = "";
        switch (ESCALA[ sub_numero.length() ]) {
            case "MIL":
                conversion = getMil( sub_numero );
                break;
                
            case "CENTENAS":
                conversion = getCentena( sub_numero );
                break;
                
            case "DECENAS":
                conversion = getDecenas( sub_numero );
                break;
                
            case "UNIDADES":
                conversion = getUnidades( sub_numero );
                break;
        }
        return conversion;
    }
    
    private String getMil( String valor ){
        String[] MILES ={"","mil","dos mil","tres mil","cuatro mil","cinco mil","seis mil","siete mil","ocho mil","nueve mil"};
        int unidad_mil = Integer.valueOf(valor.substring(0, 1));
        return MILES[unidad_mil];
    }
    
    private String getCentena( String valor ){
        String[] CENTENAS ={"","ciento","docientos","trecientos","cuatrocientos","quinientos","seiscientos","setecientos","ochocientos","novecientos"};
        int unidad_centena = Integer.valueOf(valor.substring(0, 1));
        return CENTENAS[unidad_centena];
    }
    
    /**
     * Above 19 the leading digit plus 8 indexes the tens words, 2 giving veinte and 9 noventa;
     * from 10 to 19 num minus 10 is used, 13 giving trece.
     */
    private String getDecenas( String valor ){
        int num = Integer.parseInt(valor);
        String[] DECENAS ={"diez","once","doce","trece","catorce","quince","dieciseis","diecisiete","dieciocho","diecinueve","veinte","treinta","cuarenta","cincuenta","sesenta","setenta","ochenta","noventa"};
        String texto;
        if(num<10)
            texto = getUnidades(valor);
        else if(num>19){
            int unidad_decena = Integer.valueOf(valor.substring(0, 1));
            texto = DECENAS[unidad_decena + 8];
        }else{
            texto = DECENAS[num - 10];
        }
        return texto;
    }
    
    /**
     * The whole suffix is parsed, so it must be a single digit.
     */
    private String getUnidades(String valor){
        int num = Integer.parseInt(valor);
        String[] UNIDADES ={"cero","uno","dos","tres","cuatro","cinco","seis","siete","ocho","nueve"};
        return UNIDADES[num];
    }
    
    /**
     * Values outside 1 to 12 match no case and give an empty name.
     */
    private String mes(String valor){
        int mes = Integer.parseInt(valor);
        String nombre_mes = "";
        switch (mes) {
            case 1:
                nombre_mes = "enero";
                break;
            case 2:
                nombre_mes = "febrero";
                break;
            case 3:
                nombre_mes = "marzo";
                break;
            case 4:
                nombre_mes = "abril";
                break;
            case 5:
                nombre_mes = "mayo";
                break;
            case 6:
                nombre_mes = "junio";
                break;
            case 7:
                nombre_mes = "julio";
                break;
            case 8:
                nombre_mes = "agosto";
                break;
            case 9:
                nombre_mes = "septiembre";
                break;
            case 10:
                nombre_mes = "octubre";
                break;
            case 11:
                nombre_mes = "noviembre";
                break;
            case 12:
                nombre_mes = "diciembre";
                break;
        }
        return nombre_mes;
    }
}
