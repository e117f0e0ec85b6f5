/*
 * Declares an empty class with no fields or methods, only the default constructor.
 */
package Modelo;

public class Mtc_tbl_conta_clientes_Banco {
}
