/*
 * Carries one mail configuration keyed by mtc_clm_id_notaria: the sender, application key, port,
 * subject and body text, plus an extra text and the int mtc_clm_texto_adicional_activo that goes
 * with it. All accessors are plain gets and sets with no validation.
 */
package Modelo;

public class Mtc_tbl_configuracion_correo {

	private int mtc_clm_id_notaria;
	private String mtc_clm_correo_emisor;
	/**
	 * Stored and returned as a plain String; the getter hands back the same reference it was
	 * given.
	 */
	private String mtc_clm_clave_aplicacion;
	/**
	 * The port is held as a String, and nothing here checks that it is numeric.
	 */
	private String mtc_clm_puerto;
	private String mtc_clm_asunto;
	private String mtc_clm_texto;
	/**
	 * Kept as an int rather than a boolean, and it is 0 until set.
	 */
	private int mtc_clm_texto_adicional_activo;
	private String mtc_clm_texto_adicional;	
	
	
	
	
	public int getMtc_clm_id_notaria() {
		return mtc_clm_id_notaria;
	}
	public void setMtc_clm_id_notaria(int mtc_clm_id_notaria) {
		this.mtc_clm_id_notaria = mtc_clm_id_notaria;
	}
	public String getMtc_clm_correo_emisor() {
		return mtc_clm_correo_emisor;
	}
	public void setMtc_clm_correo_emisor(String mtc_clm_correo_emisor) {
		this.mtc_clm_correo_emisor = mtc_clm_correo_emisor;
	}
	public String getMtc_clm_clave_aplicacion() {
		return mtc_clm_clave_aplicacion;
	}
	public void setMtc_clm_clave_aplicacion(String mtc_clm_clave_aplicacion) {
		this.mtc_clm_clave_aplicacion = mtc_clm_clave_aplicacion;
	}
	public String getMtc_clm_puerto() {
		return mtc_clm_puerto;
	}
	public void setMtc_clm_puerto(String mtc_clm_puerto) {
		this.mtc_clm_puerto = mtc_clm_puerto;
	}
	public String getMtc_clm_asunto() {
		return mtc_clm_asunto;
	}
	public void setMtc_clm_asunto(String mtc_clm_asunto) {
		this.mtc_clm_asunto = mtc_clm_asunto;
	}
	public String getMtc_clm_texto() {
		return mtc_clm_texto;
	}
	public void setMtc_clm_texto(String mtc_clm_texto) {
		this.mtc_clm_texto = mtc_clm_texto;
	}
	public int getMtc_clm_texto_adicional_activo() {
		return mtc_clm_texto_adicional_activo;
	}
	public void setMtc_clm_texto_adicional_activo(int mtc_clm_texto_adicional_activo) {
		this.mtc_clm_texto_adicional_activo = mtc_clm_texto_adicional_activo;
	}
	public String getMtc_clm_texto_adicional() {
		return mtc_clm_texto_adicional;
	}
	public void setMtc_clm_texto_adicional(String mtc_clm_texto_adicional) {
		this.mtc_clm_texto_adicional = mtc_clm_texto_adicional;
	}
	
	
}
