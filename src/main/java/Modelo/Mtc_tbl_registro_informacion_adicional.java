/*
 * Holds one row of the additional-information table as plain fields with getters and setters and
 * no checks of its own. The insert, list and update methods in the Banco class fill and read it,
 * and each of them uses only some of the fields.
 */
package Modelo;

public class Mtc_tbl_registro_informacion_adicional {  
    
    /**
     * Row key. listar fills it from the database, and the table models show it in a hidden column.
     */
    private int mtc_clm_id;
    /**
     * Not read on insert: registrarInfoAdicional writes the static notaria id from
     * Mtc_clase_estaticos instead.
     */
    private int mtc_clm_id_notaria;
    /**
     * Also replaced on insert by the static user id from Mtc_clase_estaticos.
     */
    private int mtc_clm_id_usuario;
    /**
     * Groups rows: listar filters on it, and editarInformacionAdicional matches on it together
     * with the name.
     */
    private String mtc_clm_clave_acceso;
    private String mtc_clm_nro_factura;
    /**
     * Kept as text and passed to the insert unchanged, so the database decides whether its format
     * is accepted.
     */
    private String mtc_clm_fecha_registro;
    /**
     * Paired with the access key, this is the match key for editarInformacionAdicional's update.
     */
    private String mtc_clm_nombre;
    private String mtc_clm_detalle;
    private String mtc_clm_ruc_proveedor;
    
    public int getMtc_clm_id() {
        return mtc_clm_id;
    }

    public void setMtc_clm_id(int mtc_clm_id) {
        this.mtc_clm_id = mtc_clm_id;
    }

    public int getMtc_clm_id_notaria() {
        return mtc_clm_id_notaria;
    }

    public void setMtc_clm_id_notaria(int mtc_clm_id_notaria) {
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
    }

    public int getMtc_clm_id_usuario() {
        return mtc_clm_id_usuario;
    }

    public void setMtc_clm_id_usuario(int mtc_clm_id_usuario) {
        this.mtc_clm_id_usuario = mtc_clm_id_usuario;
    }

    public String getMtc_clm_clave_acceso() {
        return mtc_clm_clave_acceso;
    }

    public void setMtc_clm_clave_acceso(String mtc_clm_clave_acceso) {
        this.mtc_clm_clave_acceso = mtc_clm_clave_acceso;
    }

    public String getMtc_clm_nro_factura() {
        return mtc_clm_nro_factura;
    }

    public void setMtc_clm_nro_factura(String mtc_clm_nro_factura) {
        this.mtc_clm_nro_factura = mtc_clm_nro_factura;
    }

    public String getMtc_clm_fecha_registro() {
        return mtc_clm_fecha_registro;
    }

    public void setMtc_clm_fecha_registro(String mtc_clm_fecha_registro) {
        this.mtc_clm_fecha_registro = mtc_clm_fecha_registro;
    }

    public String getMtc_clm_nombre() {
        return mtc_clm_nombre;
    }

    public void setMtc_clm_nombre(String mtc_clm_nombre) {
        this.mtc_clm_nombre = mtc_clm_nombre;
    }

    public String getMtc_clm_detalle() {
        return mtc_clm_detalle;
    }

    public void setMtc_clm_detalle(String mtc_clm_detalle) {
        this.mtc_clm_detalle = mtc_clm_detalle;
    }

    public String getMtc_clm_ruc_proveedor() {
        return mtc_clm_ruc_proveedor;
    }

    public void setMtc_clm_ruc_proveedor(String mtc_clm_ruc_proveedor) {
        this.mtc_clm_ruc_proveedor = mtc_clm_ruc_proveedor;
    }
}
