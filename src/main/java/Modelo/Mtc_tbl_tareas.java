/*
 * Carries every input of the proc_CRUD_Tareas call, both as plain getters and setters and as a
 * task record. Mtc_tbl_tareas_Banco copies all 26 values into that call in one fixed order, so one
 * object is filled per call. Dates are passed as Strings, and their format is left to whatever the
 * database accepts. The int fields start at 0, so any id, state or copy count that is never set is
 * sent as 0 rather than as SQL NULL.
 */
package Modelo;

public class Mtc_tbl_tareas {
    /**
     * Sent as parameters 1 and 2, ahead of every data field, on each call to the procedure.
     */
    private String op, aux;
    /**
     * The task id goes as parameter 16 and the notary id as parameter 3, so field order and
     * parameter order differ.
     */
    private int mtc_clm_id_tarea, mtc_clm_id_notaria;
    /**
     * Parameter 4, bound with setString, and null is allowed because nothing checks it.
     */
    private String mtc_clm_fecha_registro;
    /**
     * Parameter 5, sent as 0 when never set.
     */
    private int mtc_clm_id_creador;
    /**
     * Parameter 6.
     */
    private String mtc_clm_descripcion;
    /**
     * Parameter 7, sent as 0 when never set.
     */
    private int mtc_clm_id_responsable;
    /**
     * Parameters 8 and 9, both bound as text.
     */
    private String mtc_clm_fecha_entrega, mtc_clm_nro_escritura;
    /**
     * Contact data of the task's client, sent as parameters 10 to 14 in this order.
     */
    private String mtc_clm_identificacion_cliente, mtc_clm_nombre_cliente, 
                    mtc_clm_telefono_cliente, mtc_clm_email_cliente, 
                    mtc_clm_direccion_cliente;
    /**
     * Parameter 17, which comes after the task id in the call.
     */
    private String mtc_clm_motivo_peticion;
    /**
     * Copy count goes as parameter 18 and state as parameter 15, so state is bound before the task
     * id.
     */
    private int mtc_clm_nro_copias, mtc_clm_estado;
    /**
     * A second set of client data for the invoice, kept apart from the task client above, plus
     * invoice number, issue date and access key, sent as parameters 19 to 26 in this order.
     */
    private String mtc_clm_identificacion_cliente_factura, mtc_clm_nombre_cliente_factura, 
                    mtc_clm_telefono_cliente_factura, mtc_clm_email_cliente_factura, 
                    mtc_clm_direccion_cliente_factura, mtc_clm_nro_factura,
                    mtc_clm_fecha_emision, mtc_clm_clave_acceso;

    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public String getAux() {
        return aux;
    }

    public void setAux(String aux) {
        this.aux = aux;
    }

    /**
     * Bound at position 16, not next to the other ids.
     */
    public int getMtc_clm_id_tarea() {
        return mtc_clm_id_tarea;
    }

    public void setMtc_clm_id_tarea(int mtc_clm_id_tarea) {
        this.mtc_clm_id_tarea = mtc_clm_id_tarea;
    }

    public int getMtc_clm_id_notaria() {
        return mtc_clm_id_notaria;
    }

    public void setMtc_clm_id_notaria(int mtc_clm_id_notaria) {
        this.mtc_clm_id_notaria = mtc_clm_id_notaria;
    }

    public String getMtc_clm_fecha_registro() {
        return mtc_clm_fecha_registro;
    }

    public void setMtc_clm_fecha_registro(String mtc_clm_fecha_registro) {
        this.mtc_clm_fecha_registro = mtc_clm_fecha_registro;
    }

    public int getMtc_clm_id_creador() {
        return mtc_clm_id_creador;
    }

    public void setMtc_clm_id_creador(int mtc_clm_id_creador) {
        this.mtc_clm_id_creador = mtc_clm_id_creador;
    }

    public String getMtc_clm_descripcion() {
        return mtc_clm_descripcion;
    }

    public void setMtc_clm_descripcion(String mtc_clm_descripcion) {
        this.mtc_clm_descripcion = mtc_clm_descripcion;
    }

    public int getMtc_clm_id_responsable() {
        return mtc_clm_id_responsable;
    }

    public void setMtc_clm_id_responsable(int mtc_clm_id_responsable) {
        this.mtc_clm_id_responsable = mtc_clm_id_responsable;
    }

    public String getMtc_clm_fecha_entrega() {
        return mtc_clm_fecha_entrega;
    }

    public void setMtc_clm_fecha_entrega(String mtc_clm_fecha_entrega) {
        this.mtc_clm_fecha_entrega = mtc_clm_fecha_entrega;
    }

    public String getMtc_clm_nro_escritura() {
        return mtc_clm_nro_escritura;
    }

    public void setMtc_clm_nro_escritura(String mtc_clm_nro_escritura) {
        this.mtc_clm_nro_escritura = mtc_clm_nro_escritura;
    }

    public String getMtc_clm_identificacion_cliente() {
        return mtc_clm_identificacion_cliente;
    }

    public void setMtc_clm_identificacion_cliente(String mtc_clm_identificacion_cliente) {
        this.mtc_clm_identificacion_cliente = mtc_clm_identificacion_cliente;
    }

    public String getMtc_clm_nombre_cliente() {
        return mtc_clm_nombre_cliente;
    }

    public void setMtc_clm_nombre_cliente(String mtc_clm_nombre_cliente) {
        this.mtc_clm_nombre_cliente = mtc_clm_nombre_cliente;
    }

    public String getMtc_clm_telefono_cliente() {
        return mtc_clm_telefono_cliente;
    }

    public void setMtc_clm_telefono_cliente(String mtc_clm_telefono_cliente) {
        this.mtc_clm_telefono_cliente = mtc_clm_telefono_cliente;
    }

    public String getMtc_clm_email_cliente() {
        return mtc_clm_email_cliente;
    }

    public void setMtc_clm_email_cliente(String mtc_clm_email_cliente) {
        this.mtc_clm_email_cliente = mtc_clm_email_cliente;
    }

    public String getMtc_clm_direccion_cliente() {
        return mtc_clm_direccion_cliente;
    }

    public void setMtc_clm_direccion_cliente(String mtc_clm_direccion_cliente) {
        this.mtc_clm_direccion_cliente = mtc_clm_direccion_cliente;
    }

    public String getMtc_clm_motivo_peticion() {
        return mtc_clm_motivo_peticion;
    }

    public void setMtc_clm_motivo_peticion(String mtc_clm_motivo_peticion) {
        this.mtc_clm_motivo_peticion = mtc_clm_motivo_peticion;
    }

    public int getMtc_clm_nro_copias() {
        return mtc_clm_nro_copias;
    }

    public void setMtc_clm_nro_copias(int mtc_clm_nro_copias) {
        this.mtc_clm_nro_copias = mtc_clm_nro_copias;
    }

    /**
     * Bound at position 15, just before the task id.
     */
    public int getMtc_clm_estado() {
        return mtc_clm_estado;
    }

    public void setMtc_clm_estado(int mtc_clm_estado) {
        this.mtc_clm_estado = mtc_clm_estado;
    }

    public String getMtc_clm_identificacion_cliente_factura() {
        return mtc_clm_identificacion_cliente_factura;
    }

    public void setMtc_clm_identificacion_cliente_factura(String mtc_clm_identificacion_cliente_factura) {
        this.mtc_clm_identificacion_cliente_factura = mtc_clm_identificacion_cliente_factura;
    }

    public String getMtc_clm_nombre_cliente_factura() {
        return mtc_clm_nombre_cliente_factura;
    }

    public void setMtc_clm_nombre_cliente_factura(String mtc_clm_nombre_cliente_factura) {
        this.mtc_clm_nombre_cliente_factura = mtc_clm_nombre_cliente_factura;
    }

    public String getMtc_clm_telefono_cliente_factura() {
        return mtc_clm_telefono_cliente_factura;
    }

    public void setMtc_clm_telefono_cliente_factura(String mtc_clm_telefono_cliente_factura) {
        this.mtc_clm_telefono_cliente_factura = mtc_clm_telefono_cliente_factura;
    }

    public String getMtc_clm_email_cliente_factura() {
        return mtc_clm_email_cliente_factura;
    }

    public void setMtc_clm_email_cliente_factura(String mtc_clm_email_cliente_factura) {
        this.mtc_clm_email_cliente_factura = mtc_clm_email_cliente_factura;
    }

    public String getMtc_clm_direccion_cliente_factura() {
        return mtc_clm_direccion_cliente_factura;
    }

    public void setMtc_clm_direccion_cliente_factura(String mtc_clm_direccion_cliente_factura) {
        this.mtc_clm_direccion_cliente_factura = mtc_clm_direccion_cliente_factura;
    }

    public String getMtc_clm_nro_factura() {
        return mtc_clm_nro_factura;
    }

    public void setMtc_clm_nro_factura(String mtc_clm_nro_factura) {
        this.mtc_clm_nro_factura = mtc_clm_nro_factura;
    }

    public String getMtc_clm_fecha_emision() {
        return mtc_clm_fecha_emision;
    }

    public void setMtc_clm_fecha_emision(String mtc_clm_fecha_emision) {
        this.mtc_clm_fecha_emision = mtc_clm_fecha_emision;
    }

    public String getMtc_clm_clave_acceso() {
        return mtc_clm_clave_acceso;
    }

    public void setMtc_clm_clave_acceso(String mtc_clm_clave_acceso) {
        this.mtc_clm_clave_acceso = mtc_clm_clave_acceso;
    }
}
