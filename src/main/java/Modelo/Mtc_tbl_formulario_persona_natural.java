/*
 * Holds one natural-person form record as plain mutable state: an instance is filled through
 * setters and read back through getters. Each field has one getter and one setter that store or
 * return the value unchanged, with no validation, conversion or check across fields. The fields
 * fall into three blocks: a person block keyed by mtc_clm_id_persona, a block keyed by
 * mtc_clm_id_familiar and a block keyed by mtc_clm_id_cuenta, so a single object can carry values
 * for all three at once. Until a setter runs, int fields read as 0 and String fields read as null.
 * No equals, hashCode or toString is declared, so two instances compare by identity.
 */
package Modelo;

/**
 * No constructor is declared, so only the implicit public no-argument constructor exists. Nothing
 * enforces that any field has been set before the object is used. The fields are neither volatile
 * nor guarded, so an instance written on one thread and read on another needs outside
 * coordination.
 */
public class Mtc_tbl_formulario_persona_natural {

    /**
     * op is a free String: any value, including null or empty, is stored as given, and nothing in
     * this class reads it or branches on it.
     */
    private String op;
    
    /**
     * Because this is an int, getMtc_clm_id_persona returns 0 both for a record that was never
     * given an id and for one explicitly set to 0; the getter cannot tell the two apart.
     */
    private int mtc_clm_id_persona;
    /**
     * The modification date is kept as a String rather than a date type, so no parsing or format
     * check happens here, and the exact text passed in comes back.
     */
    private String mtc_clm_fecha_modificacion;
    private String mtc_clm_tipo_identificacion_cliente;
    private String mtc_clm_identificacion_cliente;
    private String mtc_clm_nombre_cliente;
    /**
     * mtc_clm_adulto_mayor, mtc_clm_discapacidad and mtc_clm_pep are ints with no range check, so
     * any int, negative included, is accepted, and an unset one reads 0.
     */
    private int mtc_clm_adulto_mayor;
    private int mtc_clm_discapacidad;
    private String mtc_clm_genero;
    /**
     * The location fields from mtc_clm_pais to mtc_clm_territorio are separate Strings, each set
     * on its own. Nothing here checks that they agree with one another or that any of them is
     * non-null.
     */
    private String mtc_clm_pais;
    private String mtc_clm_provincia;
    private String mtc_clm_canton;
    private String mtc_clm_parroquia;
    private String mtc_clm_territorio;
    /**
     * mtc_clm_pep does not gate the three public-post fields that follow: they can be set and read
     * whatever value mtc_clm_pep holds, including 0.
     */
    private int mtc_clm_pep;
    private String mtc_clm_institucion_publica;
    private String mtc_clm_cargo_publico;
    /**
     * The time in the public post is a String, so this class fixes no unit or format for it.
     */
    private String mtc_clm_tiempo_cargo_publico;
    private String mtc_clm_direccion_cliente;
    /**
     * The email and phone fields for the client and the contact person are plain Strings with no
     * format check; an invalid address or number is stored without error.
     */
    private String mtc_clm_email_cliente;
    private String mtc_clm_telefono_cliente;
    private String mtc_clm_celular_cliente;
    private String mtc_clm_profesion_cliente;
    private String mtc_clm_actividad_economica_cliente;
    private String mtc_clm_sector_economico;
    /**
     * Monthly income is a String rather than a number, so a caller that needs arithmetic must
     * parse it, and a non-numeric value is accepted here without error.
     */
    private String mtc_clm_ingresos_mensuales;
    private String mtc_clm_estado_civil;
    private String mtc_clm_persona_contacto;
    private String mtc_clm_email_contacto;
    private String mtc_clm_telefono_contacto;
    /**
     * The spouse fields do not depend on mtc_clm_estado_civil. They can hold values whatever that
     * field contains, and each stays null until its own setter is called.
     */
    private String mtc_clm_nombre_conyuge;
    private String mtc_clm_identificacion_conyuge;
    private String mtc_clm_direccion_conyuge;
    private String mtc_clm_telefono_conyuge;
    private String mtc_clm_email_conyuge;
    private String mtc_clm_pais_conyuge;
    private String mtc_clm_ciudad_conyuge;
    private String mtc_clm_direccion_trabajo_conyuge;
    private String mtc_clm_actividad_principal_conyuge;
    private String mtc_clm_cargo_conyuge;
    /**
     * mtc_clm_fondos_de_terceros is a String, unlike the three int fields above, so its allowed
     * values are not fixed by this class.
     */
    private String mtc_clm_fondos_de_terceros;
    private String mtc_clm_observacion;
    /**
     * The notary fields are declared here, but their accessors sit after the account accessors at
     * the end of the class; they behave the same way as the others.
     */
    private String mtc_clm_nombre_notaria;
    private String mtc_clm_nombre_matrizador;

    /**
     * limite stands apart from all three blocks. An unset value reads 0, this class places no
     * bound on it, and it is never applied to any other field.
     */
    private int limite;

    /**
     * The mtc_clm_id_familiar block is a single set of values, not a list, so one instance carries
     * at most one such entry, and several entries need several instances.
     */
    private int mtc_clm_id_familiar;
    private String mtc_clm_nombre_familiar_pep;
    private String mtc_clm_identificacion_familiar_pep;
    private String mtc_clm_parentesco;
    private String mtc_clm_institucion_fpep;
    private String mtc_clm_cargo_publico_fpep;

    /**
     * The mtc_clm_id_cuenta block also holds a single account. mtc_clm_nro_cuenta is a String, so
     * leading zeros and any separators are kept exactly as entered.
     */
    private int mtc_clm_id_cuenta;
    private String mtc_clm_institucion_bancaria;
    private String mtc_clm_tipo_cuenta;
    private String mtc_clm_nro_cuenta;
    

    public String getOp() {
        return op;
    }

    /**
     * Each call replaces the stored op, so the last value written wins and no earlier value is
     * kept.
     */
    public void setOp(String op) {
        this.op = op;
    }

    public int getMtc_clm_id_persona() {
        return mtc_clm_id_persona;
    }

    /**
     * The id is not checked for uniqueness or sign, so two instances may carry the same id and 0
     * or negative values are accepted.
     */
    public void setMtc_clm_id_persona(int mtc_clm_id_persona) {
        this.mtc_clm_id_persona = mtc_clm_id_persona;
    }

    public String getMtc_clm_fecha_modificacion() {
        return mtc_clm_fecha_modificacion;
    }

    public void setMtc_clm_fecha_modificacion(String mtc_clm_fecha_modificacion) {
        this.mtc_clm_fecha_modificacion = mtc_clm_fecha_modificacion;
    }

    public String getMtc_clm_tipo_identificacion_cliente() {
        return mtc_clm_tipo_identificacion_cliente;
    }

    public void setMtc_clm_tipo_identificacion_cliente(String mtc_clm_tipo_identificacion_cliente) {
        this.mtc_clm_tipo_identificacion_cliente = mtc_clm_tipo_identificacion_cliente;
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

    public int getMtc_clm_adulto_mayor() {
        return mtc_clm_adulto_mayor;
    }

    /**
     * The value is stored as passed, so writing 2 or -1 reads back as 2 or -1.
     */
    public void setMtc_clm_adulto_mayor(int mtc_clm_adulto_mayor) {
        this.mtc_clm_adulto_mayor = mtc_clm_adulto_mayor;
    }

    public int getMtc_clm_discapacidad() {
        return mtc_clm_discapacidad;
    }

    public void setMtc_clm_discapacidad(int mtc_clm_discapacidad) {
        this.mtc_clm_discapacidad = mtc_clm_discapacidad;
    }

    public String getMtc_clm_genero() {
        return mtc_clm_genero;
    }

    public void setMtc_clm_genero(String mtc_clm_genero) {
        this.mtc_clm_genero = mtc_clm_genero;
    }

    public String getMtc_clm_pais() {
        return mtc_clm_pais;
    }

    public void setMtc_clm_pais(String mtc_clm_pais) {
        this.mtc_clm_pais = mtc_clm_pais;
    }

    public String getMtc_clm_provincia() {
        return mtc_clm_provincia;
    }

    public void setMtc_clm_provincia(String mtc_clm_provincia) {
        this.mtc_clm_provincia = mtc_clm_provincia;
    }

    public String getMtc_clm_canton() {
        return mtc_clm_canton;
    }

    public void setMtc_clm_canton(String mtc_clm_canton) {
        this.mtc_clm_canton = mtc_clm_canton;
    }

    public String getMtc_clm_parroquia() {
        return mtc_clm_parroquia;
    }

    public void setMtc_clm_parroquia(String mtc_clm_parroquia) {
        this.mtc_clm_parroquia = mtc_clm_parroquia;
    }

    public String getMtc_clm_territorio() {
        return mtc_clm_territorio;
    }

    public void setMtc_clm_territorio(String mtc_clm_territorio) {
        this.mtc_clm_territorio = mtc_clm_territorio;
    }

    public int getMtc_clm_pep() {
        return mtc_clm_pep;
    }

    public void setMtc_clm_pep(int mtc_clm_pep) {
        this.mtc_clm_pep = mtc_clm_pep;
    }

    public String getMtc_clm_institucion_publica() {
        return mtc_clm_institucion_publica;
    }

    public void setMtc_clm_institucion_publica(String mtc_clm_institucion_publica) {
        this.mtc_clm_institucion_publica = mtc_clm_institucion_publica;
    }

    public String getMtc_clm_cargo_publico() {
        return mtc_clm_cargo_publico;
    }

    public void setMtc_clm_cargo_publico(String mtc_clm_cargo_publico) {
        this.mtc_clm_cargo_publico = mtc_clm_cargo_publico;
    }

    public String getMtc_clm_tiempo_cargo_publico() {
        return mtc_clm_tiempo_cargo_publico;
    }

    public void setMtc_clm_tiempo_cargo_publico(String mtc_clm_tiempo_cargo_publico) {
        this.mtc_clm_tiempo_cargo_publico = mtc_clm_tiempo_cargo_publico;
    }

    public String getMtc_clm_direccion_cliente() {
        return mtc_clm_direccion_cliente;
    }

    public void setMtc_clm_direccion_cliente(String mtc_clm_direccion_cliente) {
        this.mtc_clm_direccion_cliente = mtc_clm_direccion_cliente;
    }

    public String getMtc_clm_email_cliente() {
        return mtc_clm_email_cliente;
    }

    public void setMtc_clm_email_cliente(String mtc_clm_email_cliente) {
        this.mtc_clm_email_cliente = mtc_clm_email_cliente;
    }

    public String getMtc_clm_telefono_cliente() {
        return mtc_clm_telefono_cliente;
    }

    public void setMtc_clm_telefono_cliente(String mtc_clm_telefono_cliente) {
        this.mtc_clm_telefono_cliente = mtc_clm_telefono_cliente;
    }

    public String getMtc_clm_celular_cliente() {
        return mtc_clm_celular_cliente;
    }

    public void setMtc_clm_celular_cliente(String mtc_clm_celular_cliente) {
        this.mtc_clm_celular_cliente = mtc_clm_celular_cliente;
    }

    public String getMtc_clm_profesion_cliente() {
        return mtc_clm_profesion_cliente;
    }

    public void setMtc_clm_profesion_cliente(String mtc_clm_profesion_cliente) {
        this.mtc_clm_profesion_cliente = mtc_clm_profesion_cliente;
    }

    public String getMtc_clm_actividad_economica_cliente() {
        return mtc_clm_actividad_economica_cliente;
    }

    public void setMtc_clm_actividad_economica_cliente(String mtc_clm_actividad_economica_cliente) {
        this.mtc_clm_actividad_economica_cliente = mtc_clm_actividad_economica_cliente;
    }

    public String getMtc_clm_sector_economico() {
        return mtc_clm_sector_economico;
    }

    public void setMtc_clm_sector_economico(String mtc_clm_sector_economico) {
        this.mtc_clm_sector_economico = mtc_clm_sector_economico;
    }

    public String getMtc_clm_ingresos_mensuales() {
        return mtc_clm_ingresos_mensuales;
    }

    public void setMtc_clm_ingresos_mensuales(String mtc_clm_ingresos_mensuales) {
        this.mtc_clm_ingresos_mensuales = mtc_clm_ingresos_mensuales;
    }

    public String getMtc_clm_estado_civil() {
        return mtc_clm_estado_civil;
    }

    public void setMtc_clm_estado_civil(String mtc_clm_estado_civil) {
        this.mtc_clm_estado_civil = mtc_clm_estado_civil;
    }

    public String getMtc_clm_persona_contacto() {
        return mtc_clm_persona_contacto;
    }

    public void setMtc_clm_persona_contacto(String mtc_clm_persona_contacto) {
        this.mtc_clm_persona_contacto = mtc_clm_persona_contacto;
    }

    public String getMtc_clm_email_contacto() {
        return mtc_clm_email_contacto;
    }

    public void setMtc_clm_email_contacto(String mtc_clm_email_contacto) {
        this.mtc_clm_email_contacto = mtc_clm_email_contacto;
    }

    public String getMtc_clm_telefono_contacto() {
        return mtc_clm_telefono_contacto;
    }

    /**
     * Setting the contact phone does not touch the client's own phone or mobile fields, which keep
     * their earlier values.
     */
    public void setMtc_clm_telefono_contacto(String mtc_clm_telefono_contacto) {
        this.mtc_clm_telefono_contacto = mtc_clm_telefono_contacto;
    }

    public String getMtc_clm_nombre_conyuge() {
        return mtc_clm_nombre_conyuge;
    }

    public void setMtc_clm_nombre_conyuge(String mtc_clm_nombre_conyuge) {
        this.mtc_clm_nombre_conyuge = mtc_clm_nombre_conyuge;
    }

    public String getMtc_clm_identificacion_conyuge() {
        return mtc_clm_identificacion_conyuge;
    }

    public void setMtc_clm_identificacion_conyuge(String mtc_clm_identificacion_conyuge) {
        this.mtc_clm_identificacion_conyuge = mtc_clm_identificacion_conyuge;
    }

    public String getMtc_clm_direccion_conyuge() {
        return mtc_clm_direccion_conyuge;
    }

    public void setMtc_clm_direccion_conyuge(String mtc_clm_direccion_conyuge) {
        this.mtc_clm_direccion_conyuge = mtc_clm_direccion_conyuge;
    }

    public String getMtc_clm_telefono_conyuge() {
        return mtc_clm_telefono_conyuge;
    }

    public void setMtc_clm_telefono_conyuge(String mtc_clm_telefono_conyuge) {
        this.mtc_clm_telefono_conyuge = mtc_clm_telefono_conyuge;
    }

    public String getMtc_clm_email_conyuge() {
        return mtc_clm_email_conyuge;
    }

    public void setMtc_clm_email_conyuge(String mtc_clm_email_conyuge) {
        this.mtc_clm_email_conyuge = mtc_clm_email_conyuge;
    }

    public String getMtc_clm_pais_conyuge() {
        return mtc_clm_pais_conyuge;
    }

    public void setMtc_clm_pais_conyuge(String mtc_clm_pais_conyuge) {
        this.mtc_clm_pais_conyuge = mtc_clm_pais_conyuge;
    }

    public String getMtc_clm_ciudad_conyuge() {
        return mtc_clm_ciudad_conyuge;
    }

    public void setMtc_clm_ciudad_conyuge(String mtc_clm_ciudad_conyuge) {
        this.mtc_clm_ciudad_conyuge = mtc_clm_ciudad_conyuge;
    }

    public String getMtc_clm_direccion_trabajo_conyuge() {
        return mtc_clm_direccion_trabajo_conyuge;
    }

    public void setMtc_clm_direccion_trabajo_conyuge(String mtc_clm_direccion_trabajo_conyuge) {
        this.mtc_clm_direccion_trabajo_conyuge = mtc_clm_direccion_trabajo_conyuge;
    }

    public String getMtc_clm_actividad_principal_conyuge() {
        return mtc_clm_actividad_principal_conyuge;
    }

    public void setMtc_clm_actividad_principal_conyuge(String mtc_clm_actividad_principal_conyuge) {
        this.mtc_clm_actividad_principal_conyuge = mtc_clm_actividad_principal_conyuge;
    }

    public String getMtc_clm_cargo_conyuge() {
        return mtc_clm_cargo_conyuge;
    }

    public void setMtc_clm_cargo_conyuge(String mtc_clm_cargo_conyuge) {
        this.mtc_clm_cargo_conyuge = mtc_clm_cargo_conyuge;
    }

    public String getMtc_clm_fondos_de_terceros() {
        return mtc_clm_fondos_de_terceros;
    }

    public void setMtc_clm_fondos_de_terceros(String mtc_clm_fondos_de_terceros) {
        this.mtc_clm_fondos_de_terceros = mtc_clm_fondos_de_terceros;
    }

    public String getMtc_clm_observacion() {
        return mtc_clm_observacion;
    }

    public void setMtc_clm_observacion(String mtc_clm_observacion) {
        this.mtc_clm_observacion = mtc_clm_observacion;
    }

    public int getMtc_clm_id_familiar() {
        return mtc_clm_id_familiar;
    }

    /**
     * An id set here is independent of mtc_clm_id_persona; no link between the two ids is made or
     * checked in this class.
     */
    public void setMtc_clm_id_familiar(int mtc_clm_id_familiar) {
        this.mtc_clm_id_familiar = mtc_clm_id_familiar;
    }

    public String getMtc_clm_nombre_familiar_pep() {
        return mtc_clm_nombre_familiar_pep;
    }

    public void setMtc_clm_nombre_familiar_pep(String mtc_clm_nombre_familiar_pep) {
        this.mtc_clm_nombre_familiar_pep = mtc_clm_nombre_familiar_pep;
    }

    public String getMtc_clm_identificacion_familiar_pep() {
        return mtc_clm_identificacion_familiar_pep;
    }

    public void setMtc_clm_identificacion_familiar_pep(String mtc_clm_identificacion_familiar_pep) {
        this.mtc_clm_identificacion_familiar_pep = mtc_clm_identificacion_familiar_pep;
    }

    public String getMtc_clm_parentesco() {
        return mtc_clm_parentesco;
    }

    public void setMtc_clm_parentesco(String mtc_clm_parentesco) {
        this.mtc_clm_parentesco = mtc_clm_parentesco;
    }

    public String getMtc_clm_institucion_fpep() {
        return mtc_clm_institucion_fpep;
    }

    public void setMtc_clm_institucion_fpep(String mtc_clm_institucion_fpep) {
        this.mtc_clm_institucion_fpep = mtc_clm_institucion_fpep;
    }

    public String getMtc_clm_cargo_publico_fpep() {
        return mtc_clm_cargo_publico_fpep;
    }

    public void setMtc_clm_cargo_publico_fpep(String mtc_clm_cargo_publico_fpep) {
        this.mtc_clm_cargo_publico_fpep = mtc_clm_cargo_publico_fpep;
    }

    public int getMtc_clm_id_cuenta() {
        return mtc_clm_id_cuenta;
    }

    /**
     * Like the other ids, the account id defaults to 0, and this setter stores any int as given.
     */
    public void setMtc_clm_id_cuenta(int mtc_clm_id_cuenta) {
        this.mtc_clm_id_cuenta = mtc_clm_id_cuenta;
    }

    public String getMtc_clm_institucion_bancaria() {
        return mtc_clm_institucion_bancaria;
    }

    public void setMtc_clm_institucion_bancaria(String mtc_clm_institucion_bancaria) {
        this.mtc_clm_institucion_bancaria = mtc_clm_institucion_bancaria;
    }

    public String getMtc_clm_tipo_cuenta() {
        return mtc_clm_tipo_cuenta;
    }

    public void setMtc_clm_tipo_cuenta(String mtc_clm_tipo_cuenta) {
        this.mtc_clm_tipo_cuenta = mtc_clm_tipo_cuenta;
    }

    public String getMtc_clm_nro_cuenta() {
        return mtc_clm_nro_cuenta;
    }

    /**
     * Because the account number is a String, a value such as 00123 keeps its leading zeros, which
     * an int field would drop.
     */
    public void setMtc_clm_nro_cuenta(String mtc_clm_nro_cuenta) {
        this.mtc_clm_nro_cuenta = mtc_clm_nro_cuenta;
    }


    public String getMtc_clm_nombre_notaria() {
        return mtc_clm_nombre_notaria;
    }

    public void setMtc_clm_nombre_notaria(String mtc_clm_nombre_notaria) {
        this.mtc_clm_nombre_notaria = mtc_clm_nombre_notaria;
    }

    public String getMtc_clm_nombre_matrizador() {
        return mtc_clm_nombre_matrizador;
    }

    public void setMtc_clm_nombre_matrizador(String mtc_clm_nombre_matrizador) {
        this.mtc_clm_nombre_matrizador = mtc_clm_nombre_matrizador;
    }

    public int getLimite() {
        return limite;
    }

    /**
     * Any int is stored, so a negative or zero limite is kept as given, and this class never
     * compares it with another value.
     */
    public void setLimite(int limite) {
        this.limite = limite;
    }

}
