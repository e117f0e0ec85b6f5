/*
 * Plain data holder for an index record plus the values used to search and present it: private
 * fields, each with a getter and a setter, and no logic or validation. Callers fill it and read it
 * back field by field. Fields that were never set read as 0 for int and null for String and Date.
 */
package Modelo;

import java.sql.Date;

public class Mtc_tbl_indice {

	// controllers
	private String aux;
	/**
	 * Accepts any string; no set of allowed values is checked here.
	 */
	private String op;

	// campos de tabla indice
	private int mtc_clm_id_notaria;
	/**
	 * Held as String, so leading zeros or separators in the number are kept exactly as given.
	 */
	private String mtc_clm_nro_escritura;
	private String mtc_clm_nombre;
	private String mtc_clm_identificacion;
	/**
	 * An int holds whole numbers only, up to 2,147,483,647; fractional amounts cannot be stored in
	 * it.
	 */
	private int mtc_clm_cuantia;
	private int mtc_clm_folio_inicio;
	private int mtc_clm_folio_fin;
	/**
	 * Set independently of the folio range above; nothing here keeps it consistent with
	 * mtc_clm_folio_fin minus mtc_clm_folio_inicio.
	 */
	private int mtc_clm_nro_fojas;
	private String mtc_clm_nro_factura;
	/**
	 * java.sql.Date, not java.util.Date, so it matches JDBC date columns directly.
	 */
	private Date mtc_clm_fecha_registro;

	// campos auxiliares de la tabla indice
	private String libro;
	/**
	 * The accessors are named getAño and setAño, so bean tools that derive property names from
	 * them see the property as "año".
	 */
	private int año;
	/**
	 * Numeric month and mes_nombre are stored separately; setMes does not update mes_nombre or the
	 * other way round.
	 */
	private int mes;
	/**
	 * orden and orden_texto are likewise independent, and no setter keeps them in step.
	 */
	private String orden;
	private String mes_nombre;
	private String orden_texto;

	private String mtc_clm_nombre_otorgante;
	private String mtc_clm_nombre_beneficiario;
	private String mtc_clm_nro_escritura_otorgantes;
	private String mtc_clm_nro_escritura_beneficiarios;
	/**
	 * Held as a String, unlike the int mtc_clm_cuantia, so it can hold any text the caller
	 * supplies.
	 */
	private String mtc_clm_nro_escritura_cuantias;
	private String mtc_clm_identificacion_otorgante;
	private String mtc_clm_identificacion_beneficiario;

	// getters y setters
	public String getAux() {
		return aux;
	}

	public void setAux(String aux) {
		this.aux = aux;
	}

	public String getOp() {
		return op;
	}

	public void setOp(String op) {
		this.op = op;
	}

	public int getMtc_clm_id_notaria() {
		return mtc_clm_id_notaria;
	}

	public void setMtc_clm_id_notaria(int mtc_clm_id_notaria) {
		this.mtc_clm_id_notaria = mtc_clm_id_notaria;
	}

	public String getMtc_clm_nro_escritura() {
		return mtc_clm_nro_escritura;
	}

	public void setMtc_clm_nro_escritura(String mtc_clm_nro_escritura) {
		this.mtc_clm_nro_escritura = mtc_clm_nro_escritura;
	}

	public String getMtc_clm_nombre() {
		return mtc_clm_nombre;
	}

	public void setMtc_clm_nombre(String mtc_clm_nombre) {
		this.mtc_clm_nombre = mtc_clm_nombre;
	}

	public String getMtc_clm_identificacion() {
		return mtc_clm_identificacion;
	}

	public void setMtc_clm_identificacion(String mtc_clm_identificacion) {
		this.mtc_clm_identificacion = mtc_clm_identificacion;
	}

	public int getMtc_clm_cuantia() {
		return mtc_clm_cuantia;
	}

	public void setMtc_clm_cuantia(int mtc_clm_cuantia) {
		this.mtc_clm_cuantia = mtc_clm_cuantia;
	}

	public int getMtc_clm_folio_inicio() {
		return mtc_clm_folio_inicio;
	}

	public void setMtc_clm_folio_inicio(int mtc_clm_folio_inicio) {
		this.mtc_clm_folio_inicio = mtc_clm_folio_inicio;
	}

	public int getMtc_clm_folio_fin() {
		return mtc_clm_folio_fin;
	}

	public void setMtc_clm_folio_fin(int mtc_clm_folio_fin) {
		this.mtc_clm_folio_fin = mtc_clm_folio_fin;
	}

	public int getMtc_clm_nro_fojas() {
		return mtc_clm_nro_fojas;
	}

	public void setMtc_clm_nro_fojas(int mtc_clm_nro_fojas) {
		this.mtc_clm_nro_fojas = mtc_clm_nro_fojas;
	}

	public String getMtc_clm_nro_factura() {
		return mtc_clm_nro_factura;
	}

	public void setMtc_clm_nro_factura(String mtc_clm_nro_factura) {
		this.mtc_clm_nro_factura = mtc_clm_nro_factura;
	}

	/**
	 * Returns the stored Date object itself, so a caller that changes it also changes the value
	 * held here.
	 */
	public Date getMtc_clm_fecha_registro() {
		return mtc_clm_fecha_registro;
	}

	public void setMtc_clm_fecha_registro(Date mtc_clm_fecha_registro) {
		this.mtc_clm_fecha_registro = mtc_clm_fecha_registro;
	}

	public String getLibro() {
		return libro;
	}

	public void setLibro(String libro) {
		this.libro = libro;
	}

	public int getMes() {
		return mes;
	}

	public void setMes(int mes) {
		this.mes = mes;
	}

	/**
	 * Returns 0 until setAño is called.
	 */
	public int getAño() {
		return año;
	}

	public void setAño(int año) {
		this.año = año;
	}

	public String getOrden() {
		return orden;
	}

	public void setOrden(String orden) {
		this.orden = orden;
	}

	public String getMes_nombre() {
		return mes_nombre;
	}

	public void setMes_nombre(String mes_nombre) {
		this.mes_nombre = mes_nombre;
	}

	public String getOrden_texto() {
		return orden_texto;
	}

	public void setOrden_texto(String orden_texto) {
		this.orden_texto = orden_texto;
	}

	public String getMtc_clm_nombre_otorgante() {
		return mtc_clm_nombre_otorgante;
	}

	public void setMtc_clm_nombre_otorgante(String mtc_clm_nombre_otorgante) {
		this.mtc_clm_nombre_otorgante = mtc_clm_nombre_otorgante;
	}

	public String getMtc_clm_nombre_beneficiario() {
		return mtc_clm_nombre_beneficiario;
	}

	public void setMtc_clm_nombre_beneficiario(String mtc_clm_nombre_beneficiario) {
		this.mtc_clm_nombre_beneficiario = mtc_clm_nombre_beneficiario;
	}

	public String getMtc_clm_nro_escritura_otorgantes() {
		return mtc_clm_nro_escritura_otorgantes;
	}

	public void setMtc_clm_nro_escritura_otorgantes(String mtc_clm_nro_escritura_otorgantes) {
		this.mtc_clm_nro_escritura_otorgantes = mtc_clm_nro_escritura_otorgantes;
	}

	public String getMtc_clm_nro_escritura_beneficiarios() {
		return mtc_clm_nro_escritura_beneficiarios;
	}

	public void setMtc_clm_nro_escritura_beneficiarios(String mtc_clm_nro_escritura_beneficiarios) {
		this.mtc_clm_nro_escritura_beneficiarios = mtc_clm_nro_escritura_beneficiarios;
	}

	public String getMtc_clm_nro_escritura_cuantias() {
		return mtc_clm_nro_escritura_cuantias;
	}

	public void setMtc_clm_nro_escritura_cuantias(String mtc_clm_nro_escritura_cuantias) {
		this.mtc_clm_nro_escritura_cuantias = mtc_clm_nro_escritura_cuantias;
	}

	public String getMtc_clm_identificacion_otorgante() {
		return mtc_clm_identificacion_otorgante;
	}

	public void setMtc_clm_identificacion_otorgante(String mtc_clm_identificacion_otorgante) {
		this.mtc_clm_identificacion_otorgante = mtc_clm_identificacion_otorgante;
	}

	public String getMtc_clm_identificacion_beneficiario() {
		return mtc_clm_identificacion_beneficiario;
	}

	/**
	 * Stores the value as given; null is accepted.
	 */
	public void setMtc_clm_identificacion_beneficiario(String mtc_clm_identificacion_beneficiario) {
		this.mtc_clm_identificacion_beneficiario = mtc_clm_identificacion_beneficiario;
	}

}
