/*
 * Holds one reason-print configuration plus an op value, and carries those values into
 * Mtc_tbl_config_impresion_razon_Banco. That class reads the getters in a fixed order and binds
 * them to proc_CRUD_impresion_razon. Every accessor is a plain get or set with no validation, so
 * callers fill the fields they need before the call, and an int field never set goes out as 0.
 */
package Modelo;

public class Mtc_tbl_config_impresion_razon {

	/**
	 * Both Banco methods bind this as argument 1 of proc_CRUD_impresion_razon, ahead of every
	 * configuration value.
	 */
	private String op;
	/**
	 * Neither Banco method reads this field, so setting it has no effect on the procedure calls
	 * shown.
	 */
	private int mtc_clm_id_configuracion;
	/**
	 * Bound as argument 2 with setInt, and left at 0 if never set.
	 */
	private int mtc_clm_id_notaria;
	private String mtc_clm_mac_equipo;
	/**
	 * This field is public, unlike the others, so code can change it without
	 * setMtc_clm_disco_equipo. The getter returns whatever was last written by either route.
	 */
	public String mtc_clm_disco_equipo;
	/**
	 * This field and the ints through mtc_clm_interlineado are bound as arguments 5 to 13, in
	 * declaration order.
	 */
	private int mtc_clm_word;
	private int mtc_clm_encabezado_logo;
	private int mtc_clm_logo_derecha;
	private int mtc_clm_titulo;
	private int mtc_clm_titulo_negrita;
	private int mtc_clm_detalle_negrita;
	private int mtc_clm_intervinientes_negrita;
	private int mtc_clm_firma_notario_negrita;
	private int mtc_clm_interlineado;
	/**
	 * The font name and scale go out as arguments 14 and 15: the name with setString and the scale
	 * with setInt.
	 */
	private String mtc_clm_fuente;
	private int mtc_clm_escala_fuente;
	/**
	 * The superior, inferior, izquierdo and derecho margins are kept as text and bound with
	 * setString as arguments 16 to 19, in that order. Nothing here parses or range-checks them.
	 */
	private String mtc_clm_margen_superior;
	private String mtc_clm_margen_inferior;
	private String mtc_clm_margen_izquierdo;	
	private String mtc_clm_margen_derecho;
	/**
	 * Bound last, as argument 20.
	 */
	private String mtc_clm_directorio_razones;
	
	
	
	/**
	 * None of the setters copy or check their input, so a reused instance keeps values from
	 * earlier calls until they are overwritten.
	 */
	public String getOp() {
		return op;
	}
	public void setOp(String op) {
		this.op = op;
	}
	public int getMtc_clm_id_configuracion() {
		return mtc_clm_id_configuracion;
	}
	public void setMtc_clm_id_configuracion(int mtc_clm_id_configuracion) {
		this.mtc_clm_id_configuracion = mtc_clm_id_configuracion;
	}
	public int getMtc_clm_id_notaria() {
		return mtc_clm_id_notaria;
	}
	public void setMtc_clm_id_notaria(int mtc_clm_id_notaria) {
		this.mtc_clm_id_notaria = mtc_clm_id_notaria;
	}
	public String getMtc_clm_mac_equipo() {
		return mtc_clm_mac_equipo;
	}
	public void setMtc_clm_mac_equipo(String mtc_clm_mac_equipo) {
		this.mtc_clm_mac_equipo = mtc_clm_mac_equipo;
	}
	public String getMtc_clm_disco_equipo() {
		return mtc_clm_disco_equipo;
	}
	public void setMtc_clm_disco_equipo(String mtc_clm_disco_equipo) {
		this.mtc_clm_disco_equipo = mtc_clm_disco_equipo;
	}
	public int getMtc_clm_word() {
		return mtc_clm_word;
	}
	public void setMtc_clm_word(int mtc_clm_word) {
		this.mtc_clm_word = mtc_clm_word;
	}
	public int getMtc_clm_encabezado_logo() {
		return mtc_clm_encabezado_logo;
	}
	public void setMtc_clm_encabezado_logo(int mtc_clm_encabezado_logo) {
		this.mtc_clm_encabezado_logo = mtc_clm_encabezado_logo;
	}
	public int getMtc_clm_logo_derecha() {
		return mtc_clm_logo_derecha;
	}
	public void setMtc_clm_logo_derecha(int mtc_clm_logo_derecha) {
		this.mtc_clm_logo_derecha = mtc_clm_logo_derecha;
	}
	public int getMtc_clm_titulo() {
		return mtc_clm_titulo;
	}
	public void setMtc_clm_titulo(int mtc_clm_titulo) {
		this.mtc_clm_titulo = mtc_clm_titulo;
	}
	public int getMtc_clm_titulo_negrita() {
		return mtc_clm_titulo_negrita;
	}
	public void setMtc_clm_titulo_negrita(int mtc_clm_titulo_negrita) {
		this.mtc_clm_titulo_negrita = mtc_clm_titulo_negrita;
	}
	public int getMtc_clm_detalle_negrita() {
		return mtc_clm_detalle_negrita;
	}
	public void setMtc_clm_detalle_negrita(int mtc_clm_detalle_negrita) {
		this.mtc_clm_detalle_negrita = mtc_clm_detalle_negrita;
	}
	public int getMtc_clm_intervinientes_negrita() {
		return mtc_clm_intervinientes_negrita;
	}
	public void setMtc_clm_intervinientes_negrita(int mtc_clm_intervinientes_negrita) {
		this.mtc_clm_intervinientes_negrita = mtc_clm_intervinientes_negrita;
	}
	public int getMtc_clm_firma_notario_negrita() {
		return mtc_clm_firma_notario_negrita;
	}
	public void setMtc_clm_firma_notario_negrita(int mtc_clm_firma_notario_negrita) {
		this.mtc_clm_firma_notario_negrita = mtc_clm_firma_notario_negrita;
	}
	public int getMtc_clm_interlineado() {
		return mtc_clm_interlineado;
	}
	public void setMtc_clm_interlineado(int mtc_clm_interlineado) {
		this.mtc_clm_interlineado = mtc_clm_interlineado;
	}
	public String getMtc_clm_fuente() {
		return mtc_clm_fuente;
	}
	public void setMtc_clm_fuente(String mtc_clm_fuente) {
		this.mtc_clm_fuente = mtc_clm_fuente;
	}
	public int getMtc_clm_escala_fuente() {
		return mtc_clm_escala_fuente;
	}
	public void setMtc_clm_escala_fuente(int mtc_clm_escala_fuente) {
		this.mtc_clm_escala_fuente = mtc_clm_escala_fuente;
	}
	public String getMtc_clm_margen_superior() {
		return mtc_clm_margen_superior;
	}
	public void setMtc_clm_margen_superior(String mtc_clm_margen_superior) {
		this.mtc_clm_margen_superior = mtc_clm_margen_superior;
	}
	public String getMtc_clm_margen_inferior() {
		return mtc_clm_margen_inferior;
	}
	public void setMtc_clm_margen_inferior(String mtc_clm_margen_inferior) {
		this.mtc_clm_margen_inferior = mtc_clm_margen_inferior;
	}
	public String getMtc_clm_margen_izquierdo() {
		return mtc_clm_margen_izquierdo;
	}
	public void setMtc_clm_margen_izquierdo(String mtc_clm_margen_izquierdo) {
		this.mtc_clm_margen_izquierdo = mtc_clm_margen_izquierdo;
	}
	public String getMtc_clm_margen_derecho() {
		return mtc_clm_margen_derecho;
	}
	public void setMtc_clm_margen_derecho(String mtc_clm_margen_derecho) {
		this.mtc_clm_margen_derecho = mtc_clm_margen_derecho;
	}
	public String getMtc_clm_directorio_razones() {
		return mtc_clm_directorio_razones;
	}
	public void setMtc_clm_directorio_razones(String mtc_clm_directorio_razones) {
		this.mtc_clm_directorio_razones = mtc_clm_directorio_razones;
	}
	

}
