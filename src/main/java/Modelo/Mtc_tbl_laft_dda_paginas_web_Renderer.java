package Modelo;

/**
 * Default renderer of the Mtc_tbl_laft_dda_paginas_web_Modelo table: icon labels as they are, other
 * values with the default look.
 */
public class Mtc_tbl_laft_dda_paginas_web_Renderer extends Default_Renderer {
}
