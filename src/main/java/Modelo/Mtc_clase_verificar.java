package Modelo;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @todo:
 *       Verifica que un documento (RUC) o Email sean válidos.
 */

public class Mtc_clase_verificar
{
    /**
     * @todo
     *       Verifica si una cédula es correcta (Algoritmo de validación)
     * @param cedula 
     * @return true o false
     */
    
    public static boolean Cedula(String cedula)
    {
        // Lengths other than 10 return false. A non-digit character returns false, and null
        // throws NullPointerException.
        if(cedula.length() == 10 && cedula.matches("[0-9]+"))
        {
            //Vector donde se almacenara la cédula
            int[] cedulaVector = new int[10];
            //posicion impar
            int posicionImp = 0;
            //posición par
            int posicionPar = 0;
            //Resultado operación con las posiciones pares e impares
            int sumaPosiciones = 0;
            //Digito verificador
            int verificador = 0; 
            //Obtener vector de la cédula 
            for(int i = 0; i < 10; i++)
            {
                //Número de la cédula transformo a integer
                cedulaVector[i] = Integer.parseInt(cedula.substring(i, i+1));
                
                //Si no estamos en el último número de la cédula, calculamos
                if(i < 9)
                {
                    //Si estamos en posiciones pares
                    if(i % 2 == 0)
                    {
                        //Hacer la multiplicación * 2 a cada posición
                        int multiplicacion = cedulaVector[i] * 2;
                        
                        //Si el resultado de la multiplicación es mayor a 9 
                        //se suma a la variable posicionImp el resultado
                        //menos 9
                        posicionImp += multiplicacion > 9 ? (multiplicacion - 9) : multiplicacion;
                    }
                    else{
                        
                        //Si no sumarlo a posición par
                        posicionPar += cedulaVector[i];
                    }
                    
                    //Sumar impares + pares
                    sumaPosiciones = posicionPar + posicionImp;
                }
            }
            // Digits at even indexes 0 to 8 are doubled, subtracting 9 when the result is above 9.
            // Odd indexes 1 to 7 are added as they are. Example 1710034065: 2+2+0+8+3 = 15 plus
            // 7+0+3+0 = 10 gives 25, so verificador is 10 - 5 = 5, matching the last digit.
            if(sumaPosiciones % 10 > 0)
            {
                // A sum ending in 0 leaves verificador at 0.
                verificador = 10 - (sumaPosiciones % 10);
            }
            return (verificador == cedulaVector[9]);
        }
        return false;
    }
    
    /**
     * @todo
     *      Verifica si un RUC es válido para Personas Naturales (para esto se verifica la cédula)
     * @param ruc
     * @return true o false
     */
    
    public static boolean RucPersonaNatural(String ruc)
    {
        //verificamos que el ruc sea de 13 caracteres
        if(ruc.length() == 13)
        {
            //obtener cedula
            String cedula = ruc.substring(0,10);
            // Only the first 10 characters are checked; the last three may be anything.
            return Cedula(cedula);
            
        }
        return false;
    }
    
    /**
     * @todo
     *      RucSociedadesPrivadas
     * @param ruc
     * @return true o false 
     */
    
    public static boolean RucSociedadesPrivadas(String ruc)
    {
        //Verificamos que el ruc sea de 13 caracteres
        if(ruc.length() == 13)
        {
            //Array de coeficientes para las multiplicaciones
            int[] coeficiente = { 4,3,2,7,6,5,4,3,2};
            //Resultado de la multiplicación de cada número del ruc (solo las 9 primeras posiciones) por un coeficiente
            int mulCoe = 0;
            //digito verificador
            int dv = 0;
            //vector ruc
            int[] vector = new int[13];
            
            //Obtenemos el vector del ruc
            for(int i = 0; i < 13; i++)
            {
                //Convertimos la posición del vector(String) en int
                vector[i] = Integer.parseInt(ruc.substring(i,i+1));
                
                //Si es menor a 9 la posición el vector realiza la multiplicación
                if(i < 9)
                {
                   // All 13 characters must be digits. Example 179001691: 4+21+18+0+0+5+24+27+2 =
                   // 101, and 101 % 11 = 2, so dv is 9 and 1790016919001 passes.
                   mulCoe += vector[i] * coeficiente[i]; 
                }
            }
                    
            //Formula para el cálculo del dv
            if(mulCoe % 11 > 0)
            {
                // Remainder 1 gives dv 10, which no single digit equals, so such a RUC is always
                // rejected. Remainder 0 gives dv 0.
                dv = 11 - (mulCoe % 11);
            }
                    
            //Si al realizar las operaciones el resultado es igual al dv
            //presente en la décima posición del ruc, este se considera válido
            return (dv == vector[9]);
            
            
        }
        return false;
    }
    
    /**
     * @todo
     *      RucInstitucionPublica
     * @param ruc
     * @return true o false
     */
    
    public static boolean RucInstitucionPublica(String ruc)
    {
        //Verificamos que el ruc sea de 13 caracteres
        if(ruc.length() == 13)
        {
            //Array de coeficientes para las multiplicaciones
            int[] coeficiente = { 3,2,7,6,5,4,3,2};
            //Resultado de la multiplicación de cada número del ruc (solo las 8 primeras posiciones) por un coeficiente
            int mulCoe = 0;
            //digito verificador
            int dv = 0;
            //vector ruc
            int[] vector = new int[13];
            
            //Obtenemos el vector del ruc
            for(int i = 0; i < 13; i++)
            {
                //Convertimos la posición del vector(String) en int
                vector[i] = Integer.parseInt(ruc.substring(i,i+1));
                
                //Si es menor a 8 la posición el vector realiza la multiplicación
                if(i < 8)
                {
                   // Same scheme as RucSociedadesPrivadas with eight coefficients; the check digit
                   // is the ninth character, index 8.
                   mulCoe += vector[i] * coeficiente[i]; 
                }
            }
                    
            //Formula para el cálculo del dv
            if(mulCoe % 11 > 0)
            {
                // Remainder 1 gives dv 10 and always fails; remainder 0 gives 0.
                dv = 11 - (mulCoe % 11);
            }
                    
            //Si al realizar las operaciones el resultado es igual al dv
            //presente en la novena posición del ruc, este se considera válido
            return (dv == vector[8]);        
        }
        return false;
    }

    /**
     * @todo
     *      Verificar ruc (código 001 y tercer dígito, sin algoritmo de dígito verificador)
     * @param ruc
     * @return true o false
     */
    
    public static boolean Ruc(String ruc)
    {
        // Only the "001" suffix and the third digit are checked. Third digits 0 to 5, 6 and 9
        // pass; 7 and 8 fail. No check digit is computed.
        boolean flag = false;
        
        //Solo se controla el código 001 y el tercer dígito, sin controlar el digito verificador de 
        //las tipologías de documento (persona natural, sociedades privadas, instituciones públicas)
        if(ruc.length() == 13)
        {
            //Si el documento tiene el código 001 y el tercer dígito es de RUCs válidos....
            if("001".equals(ruc.substring(10,13)))
            {
                //Se convierte el ruc en un array de char podemos obtenr
                //posiciones del RUC
                char[] rucChar = ruc.toCharArray();
                //Tercer dígito del RUC para verdificar si es de Instituciones Públicas, Sociedades Privadas o Personas Naturales
                int tercerDigito = Character.digit(rucChar[2], 10);
                // A non-digit third character gives -1 and is rejected.
                if(tercerDigito == 6)
                {
                    System.out.println("Ruc de Inst"
                            + "itución Pública (validación sin algoritmo)");
                    
                    //Validación superada
                    flag = true;
                }
                if(tercerDigito == 9)
                {
                    System.out.println("Ruc sociedades privadas (validación sin algoritmo)");
                    
                    //validación superada
                    flag = true;
                }
                if(tercerDigito >= 0 && tercerDigito < 6)
                {
                    System.out.println("Ruc de persona natural (validación sin algoritmo)");
                    
                    //Validación superada
                    flag = true;
                }
            }
            else
            {
                flag = false;
            }
        }else
        {    
            flag = false;
        }
        
        return flag;
    }
    
    /**
     * @todo 
     *       Verifica si es un documento de pasaporte 
     * @param documento
     * @return true o false
     */
    public static boolean pasaporte(String documento)
    {
        // Only length is checked, so an empty string passes.
        return (documento.length() <= 13);
    }
    
    /**
     * @todo
     *      verificar documento (cedula o ruc)
     * @param documento
     * @return true o false
     */
    
    public static boolean documento(String documento)
    {
        boolean flag = false;
        
        // Only lengths 10 and 13 can pass. 13-character documents go through Ruc, so their check
        // digit is not verified.
        switch(documento.length())
        {
            case 10: 
                                flag = Cedula(documento);
                                break;
            case 13:
                                flag = Ruc(documento);
                                break;
                    
        }
        
        return flag;
    }
    
    /**
     * @todo
     *      Valida si un email es correcto (caracteres permitidos)
     * @param email
     * @return flag
     */
    
    public static boolean Email(String email) {
        
        boolean flag = true; //mantiene el estado de validación
        
        //Si se enviarán varios correos electrónicos
        String[] lista_emails = email.split(";");
 
        //Recorremos cada email
        for (String emails : lista_emails)
        {
            // Each address must have letters, digits, dots, underscores or hyphens, then an @, and
            // end in a dot part of at least two letters. A space after ';' makes the whole list
            // fail.
            Pattern pat = Pattern.compile("^[a-zA-Z0-9._-]+@[a-zA-Z0-9.-]+\\.([a-zA-Z]{2,4})+$");
            Matcher mat = pat.matcher(emails);
            // split drops trailing empty entries, so a final ';' is accepted. An empty entry
            // inside the list, or an empty string, fails.
            if (!mat.find())
            {
                flag = false;
            } 
        }
        
        return flag; //retornar el estado de validación
    }
    
    /**
     * @todo
     *      Valida el número de celular
     * @param numero
     * @return true o false
     */
    public static boolean numeroMovil(String numero) {

        // Exactly ten digits starting with 09.
        Pattern pat = Pattern.compile("^09[0-9]{8}$");
        Matcher mat = pat.matcher(numero);
        
        return mat.matches();
    }
    
    /**
     * @todo
     *      Si es un número válido
     * @param documento
     * @return true o false
     */
    
    public static boolean esNumero(String documento)
    {
        try
        {
            // Bounded by the long range (up to 18 digits always fit), so a 13-digit RUC or any
            // cédula is numeric. A leading sign is accepted.
            Long.parseLong(documento);
            return true;
            
        }catch(NumberFormatException excepcion)
        {
            return false;
        }
    }
}
