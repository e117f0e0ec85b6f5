-- Tenant database (mtc_notaria): billing and electronic invoicing.
-- Invoices and credit notes read from the SRI XML (header, detail, taxes, additional info,
-- payment forms), receivables and their payments, responsibles and received retentions, the
-- cashier's petty-cash movements, cash closing, the per-machine processing tasks, the client
-- configuration, the clients, the SRI notaries' annex, the UAFE catalogue, and the billing
-- procedures. Loaded by db/setup.sh after 01_comun.sql.
-- Amounts are DECIMAL (the code binds them as numeric strings and sums them in SQL); dates the
-- code binds as 'yyyy-MM-dd' (or 'yyyy/MM/dd') strings are DATE columns.

-- Invoices (cod_doc '01') and credit notes (cod_doc '04'). INSERT IGNORE re-reads the same XML
-- without a second row: one row per access key in each notaria. fecha_autorizacion keeps the
-- SRI text (or '0' while not authorized). enviado is set when the RIDE is mailed, nc when a
-- credit note modifies the invoice, aut_manual for clients with manual authorization.
CREATE TABLE mtc_tbl_registro_facturacion (
    mtc_clm_id_registro_facturacion INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_id_usuario INT NOT NULL,
    mtc_clm_estado VARCHAR(255) NULL,
    mtc_clm_nro_autorizacion VARCHAR(255) NULL,
    mtc_clm_fecha_autorizacion VARCHAR(50) NULL,
    mtc_clm_ambiente VARCHAR(255) NULL,
    mtc_clm_tipo_emision VARCHAR(255) NULL,
    mtc_clm_razon_social VARCHAR(255) NULL,
    mtc_clm_nombre_comercial VARCHAR(255) NULL,
    mtc_clm_ruc VARCHAR(255) NULL,
    mtc_clm_clave_acceso VARCHAR(100) NOT NULL,
    mtc_clm_cod_doc VARCHAR(10) NULL,
    mtc_clm_nro_factura VARCHAR(255) NULL,
    mtc_clm_direccion_notaria VARCHAR(255) NULL,
    mtc_clm_fecha_emision DATE NULL,
    mtc_clm_obligado_contabilidad VARCHAR(255) NULL,
    mtc_clm_tipo_ide_com VARCHAR(255) NULL,
    mtc_clm_razon_social_com VARCHAR(255) NULL,
    mtc_clm_identificacion_com VARCHAR(255) NULL,
    mtc_clm_direccion_com VARCHAR(255) NULL,
    mtc_clm_total_sin_imp DECIMAL(14,2) NULL,
    mtc_clm_total_descuento DECIMAL(14,2) NULL,
    mtc_clm_codigoPorcentaje INT NULL,
    mtc_clm_iva DECIMAL(14,2) NULL,
    mtc_clm_valor_iva DECIMAL(14,2) NULL,
    mtc_clm_iva_0 DECIMAL(14,2) NULL,
    mtc_clm_no_objeto_imp DECIMAL(14,2) NULL,
    mtc_clm_excento_iva DECIMAL(14,2) NULL,
    mtc_clm_propina DECIMAL(14,2) NULL,
    mtc_clm_importe_total DECIMAL(14,2) NULL,
    mtc_clm_moneda VARCHAR(255) NULL,
    mtc_clm_forma_de_pago VARCHAR(255) NULL,
    mtc_clm_matrizador VARCHAR(255) NULL,
    mtc_clm_nro_escritura VARCHAR(255) NULL,
    mtc_clm_email_cliente VARCHAR(255) NULL,
    mtc_clm_telefono_cliente VARCHAR(255) NULL,
    mtc_clm_celular_cliente VARCHAR(255) NULL,
    mtc_clm_codDocModificado VARCHAR(10) NULL,
    mtc_clm_numDocModificado VARCHAR(255) NULL,
    mtc_clm_fechaEmisionDocSustento DATE NULL,
    mtc_clm_motivo TEXT NULL,
    mtc_clm_nombre_archivo_xml VARCHAR(255) NULL,
    mtc_clm_directorio_destino VARCHAR(255) NULL,
    mtc_clm_enviado INT NOT NULL DEFAULT 0,
    mtc_clm_nc INT NOT NULL DEFAULT 0,
    mtc_clm_aut_manual TINYINT(1) NOT NULL DEFAULT 0,
    PRIMARY KEY (mtc_clm_id_registro_facturacion),
    UNIQUE KEY uk_registro_facturacion_clave (mtc_clm_id_notaria, mtc_clm_clave_acceso),
    KEY idx_registro_facturacion_fecha (mtc_clm_id_notaria, mtc_clm_fecha_emision),
    KEY idx_registro_facturacion_factura (mtc_clm_id_notaria, mtc_clm_nro_factura),
    KEY idx_registro_facturacion_escritura (mtc_clm_id_notaria, mtc_clm_nro_escritura),
    KEY idx_registro_facturacion_cliente (mtc_clm_identificacion_com)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Detail lines of an invoice or credit note. principal marks the line shown as the
-- document's detail; uafe is the UAFE code of the act (mtc_tbl_catalogo 'TTR'), 0 when none.
CREATE TABLE mtc_tbl_registro_detalle (
    mtc_clm_id_registro_detalle INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_id_usuario INT NULL,
    mtc_clm_clave_acceso VARCHAR(100) NULL,
    mtc_clm_nro_factura VARCHAR(255) NULL,
    mtc_clm_nro_escritura VARCHAR(255) NULL,
    mtc_clm_fecha_emision DATE NULL,
    mtc_clm_codigoPrincipal VARCHAR(255) NULL,
    mtc_clm_codigoAuxiliar VARCHAR(255) NULL,
    mtc_clm_detalle TEXT NULL,
    mtc_clm_cantidad INT NULL,
    mtc_clm_precio_unitario DOUBLE NULL,
    mtc_clm_descuento DECIMAL(14,2) NULL,
    mtc_clm_sin_impuestos DECIMAL(14,2) NULL,
    mtc_clm_codigoImpuesto VARCHAR(10) NULL,
    mtc_clm_codigoPorcentaje VARCHAR(10) NULL,
    mtc_clm_tarifa VARCHAR(10) NULL,
    mtc_clm_base_imponible DECIMAL(14,2) NULL,
    mtc_clm_valor DECIMAL(14,2) NULL,
    mtc_clm_uafe INT NOT NULL DEFAULT 0,
    mtc_clm_principal INT NOT NULL DEFAULT 0,
    mtc_clm_participacion_estado VARCHAR(255) NULL,
    mtc_clm_autorizacion_comision INT NOT NULL DEFAULT 0,
    mtc_clm_cod_doc VARCHAR(10) NULL,
    mtc_clm_nc TINYINT(1) NOT NULL DEFAULT 0,
    mtc_clm_revision TINYINT(1) NOT NULL DEFAULT 0,
    PRIMARY KEY (mtc_clm_id_registro_detalle),
    KEY idx_registro_detalle_clave (mtc_clm_clave_acceso),
    KEY idx_registro_detalle_escritura (mtc_clm_id_notaria, mtc_clm_nro_escritura),
    KEY idx_registro_detalle_fecha (mtc_clm_id_notaria, mtc_clm_fecha_emision)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Tax totals (totalConImpuestos) of a document. The code writes the name with a capital I.
CREATE TABLE mtc_tbl_registro_totalImpuestos (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_clave_acceso VARCHAR(100) NULL,
    mtc_clm_nro_factura VARCHAR(255) NULL,
    mtc_clm_codigo INT NULL,
    mtc_clm_codigoPorcentaje INT NULL,
    mtc_clm_descuento DECIMAL(14,2) NULL,
    mtc_clm_baseImponible DECIMAL(14,2) NULL,
    mtc_clm_valorIva DECIMAL(14,2) NULL,
    mtc_clm_total DECIMAL(14,2) NULL,
    mtc_clm_fecha_emision DATE NULL,
    PRIMARY KEY (mtc_clm_id),
    KEY idx_registro_totalImpuestos_clave (mtc_clm_clave_acceso)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Additional information (campoAdicional) of a document, and the per-invoice 'CÓDIGO'.
CREATE TABLE mtc_tbl_registro_informacion_adicional (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_id_usuario INT NULL,
    mtc_clm_clave_acceso VARCHAR(100) NULL,
    mtc_clm_nro_factura VARCHAR(255) NULL,
    mtc_clm_fecha_registro DATE NULL,
    mtc_clm_nombre VARCHAR(255) NULL,
    mtc_clm_detalle TEXT NULL,
    PRIMARY KEY (mtc_clm_id),
    KEY idx_registro_informacion_adicional_clave (mtc_clm_clave_acceso)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Payment forms of a document: SRI code and the cashier's type ('CHEQUE', 'TRANSFERENCIA
-- BANCARIA', 'TARJETA DE CRÉDITO', 'TARJETA DE DÉBITO' or the SRI text).
CREATE TABLE mtc_tbl_forma_de_pago (
    mtc_clm_id_forma_de_pago INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_id_usuario INT NULL,
    mtc_clm_tipo_forma_de_pago VARCHAR(255) NULL,
    mtc_clm_clave_acceso VARCHAR(100) NULL,
    mtc_clm_nro_factura VARCHAR(255) NULL,
    mtc_clm_valor_pago DECIMAL(14,2) NULL,
    mtc_clm_fecha_registro DATE NULL,
    mtc_clm_cod_sri VARCHAR(10) NULL,
    PRIMARY KEY (mtc_clm_id_forma_de_pago),
    KEY idx_forma_de_pago_clave (mtc_clm_clave_acceso)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Payment forms the cashier records for a document at the cash desk.
CREATE TABLE mtc_tbl_forma_de_pago_caja (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_id_usuario INT NULL,
    mtc_clm_tipo_forma_de_pago VARCHAR(255) NULL,
    mtc_clm_clave_acceso VARCHAR(100) NULL,
    mtc_clm_nro_factura VARCHAR(255) NULL,
    mtc_clm_valor_pagado DECIMAL(14,2) NULL,
    mtc_clm_fecha_registro DATE NULL,
    PRIMARY KEY (mtc_clm_id),
    KEY idx_forma_de_pago_caja_clave (mtc_clm_clave_acceso)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- People responsible for receivables; autorizado 1 lets them take on credit.
CREATE TABLE mtc_tbl_responsables_cxc (
    mtc_clm_id_responsable_cxc INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_id_usuario INT NULL,
    mtc_clm_identificacion VARCHAR(255) NULL,
    mtc_clm_nombre_responsable VARCHAR(255) NULL,
    mtc_clm_telefono VARCHAR(255) NULL,
    mtc_clm_email VARCHAR(255) NULL,
    mtc_clm_fecha_registro DATE NULL,
    mtc_clm_autorizado INT NOT NULL DEFAULT 1,
    PRIMARY KEY (mtc_clm_id_responsable_cxc),
    KEY idx_responsables_cxc_identificacion (mtc_clm_id_notaria, mtc_clm_identificacion)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Receivables: the unpaid part of an invoice (importe_total less abono_inicial).
CREATE TABLE mtc_tbl_cxc (
    mtc_clm_id_cxc INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_id_usuario INT NULL,
    mtc_clm_clave_acceso VARCHAR(100) NULL,
    mtc_clm_nro_factura VARCHAR(255) NULL,
    mtc_clm_identificacion_com VARCHAR(255) NULL,
    mtc_clm_razon_social_com VARCHAR(255) NULL,
    mtc_clm_importe_total DECIMAL(14,2) NOT NULL DEFAULT 0,
    mtc_clm_abono_inicial DECIMAL(14,2) NOT NULL DEFAULT 0,
    mtc_clm_id_responsable_cxc INT NOT NULL DEFAULT 0,
    mtc_clm_fecha_registro_cxc DATE NULL,
    mtc_clm_observacion TEXT NULL,
    mtc_clm_fecha_factura DATE NULL,
    mtc_clm_cancelado INT NOT NULL DEFAULT 0,
    mtc_clm_cxc_incobrable INT NOT NULL DEFAULT 0,
    mtc_clm_existe_retencion INT NOT NULL DEFAULT 0,
    PRIMARY KEY (mtc_clm_id_cxc),
    KEY idx_cxc_clave (mtc_clm_id_notaria, mtc_clm_clave_acceso),
    KEY idx_cxc_cliente (mtc_clm_identificacion_com),
    KEY idx_cxc_responsable (mtc_clm_id_responsable_cxc)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Payments on receivables (written by proc_registrar_pago_cxc).
CREATE TABLE mtc_tbl_pagos_cxc (
    mtc_clm_id_pago_cxc INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_id_usuario INT NULL,
    mtc_clm_clave_acceso VARCHAR(100) NULL,
    mtc_clm_nro_factura VARCHAR(255) NULL,
    mtc_clm_identificacion_com VARCHAR(255) NULL,
    mtc_clm_razon_social_com VARCHAR(255) NULL,
    mtc_clm_pago DECIMAL(14,2) NOT NULL DEFAULT 0,
    mtc_clm_fecha_registro_pago_cxc DATE NULL,
    mtc_clm_id_responsable_cxc INT NOT NULL DEFAULT 0,
    PRIMARY KEY (mtc_clm_id_pago_cxc),
    KEY idx_pagos_cxc_clave (mtc_clm_id_notaria, mtc_clm_clave_acceso),
    KEY idx_pagos_cxc_factura (mtc_clm_id_notaria, mtc_clm_nro_factura)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Retentions received on an invoice; existe_cxc 1 when the invoice also has a receivable.
CREATE TABLE mtc_tbl_retenciones_recibidas (
    mtc_clm_id_retencion_recibida INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_id_usuario INT NULL,
    mtc_clm_clave_acceso VARCHAR(100) NULL,
    mtc_clm_nro_factura VARCHAR(255) NULL,
    mtc_clm_porcentaje_renta DECIMAL(10,4) NULL,
    mtc_clm_porcentaje_iva DECIMAL(10,4) NULL,
    mtc_clm_imp_renta DECIMAL(14,2) NULL,
    mtc_clm_imp_iva DECIMAL(14,2) NULL,
    mtc_clm_total_retencion DECIMAL(14,2) NOT NULL DEFAULT 0,
    mtc_clm_fecha_retencion DATE NULL,
    mtc_clm_fecha_factura DATE NULL,
    mtc_clm_existe_cxc INT NOT NULL DEFAULT 0,
    PRIMARY KEY (mtc_clm_id_retencion_recibida),
    KEY idx_retenciones_recibidas_clave (mtc_clm_id_notaria, mtc_clm_clave_acceso)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Petty-cash movements of a cashier: tipo 'Ingreso', 'Egreso' or 'Aviso'.
CREATE TABLE mtc_tbl_movimientos_cajero (
    mtc_clm_id_movimiento_cajero INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_id_usuario INT NOT NULL,
    mtc_clm_tipo_movimiento_cajero VARCHAR(50) NULL,
    mtc_clm_concepto_movimiento_cajero VARCHAR(255) NULL,
    mtc_clm_valor_movimiento_cajero DECIMAL(14,2) NOT NULL DEFAULT 0,
    mtc_clm_fecha_movimiento_cajero DATE NULL,
    PRIMARY KEY (mtc_clm_id_movimiento_cajero),
    KEY idx_movimientos_cajero_fecha (mtc_clm_id_notaria, mtc_clm_id_usuario, mtc_clm_fecha_movimiento_cajero)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Totals of a closed cash day of one cashier.
CREATE TABLE mtc_tbl_caja_flujo (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_id_usuario INT NOT NULL,
    mtc_clm_fecha_facturacion DATE NULL,
    mtc_clm_sub_factura DECIMAL(14,2) NULL,
    mtc_clm_sub_cero_factura DECIMAL(14,2) NULL,
    mtc_clm_iva_factura DECIMAL(14,2) NULL,
    mtc_clm_total_factura DECIMAL(14,2) NULL,
    mtc_clm_sub_nc DECIMAL(14,2) NULL,
    mtc_clm_sub_cero_nc DECIMAL(14,2) NULL,
    mtc_clm_iva_nc DECIMAL(14,2) NULL,
    mtc_clm_total_nc DECIMAL(14,2) NULL,
    mtc_clm_ingresos DECIMAL(14,2) NULL,
    mtc_clm_egresos DECIMAL(14,2) NULL,
    mtc_clm_cheque DECIMAL(14,2) NULL,
    mtc_clm_transferencia_bancaria DECIMAL(14,2) NULL,
    mtc_clm_tarjeta_credito DECIMAL(14,2) NULL,
    mtc_clm_tarjeta_debito DECIMAL(14,2) NULL,
    mtc_clm_retenciones DECIMAL(14,2) NULL,
    mtc_clm_cxc DECIMAL(14,2) NULL,
    mtc_clm_nc DECIMAL(14,2) NULL,
    mtc_clm_efectivo DECIMAL(14,2) NULL,
    mtc_clm_fecha_cierre DATE NULL,
    PRIMARY KEY (mtc_clm_id),
    KEY idx_caja_flujo_fecha (mtc_clm_id_notaria, mtc_clm_id_usuario, mtc_clm_fecha_facturacion)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- The cash-detail rows frozen when a cashier closes the day.
CREATE TABLE mtc_tbl_caja_cerrada (
    mtc_clm_id_caja_cerrada INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_id_usuario INT NOT NULL,
    mtc_clm_fecha_registro DATE NULL,
    mtc_clm_detalle TEXT NULL,
    mtc_clm_ingreso DECIMAL(14,2) NULL,
    mtc_clm_egreso DECIMAL(14,2) NULL,
    mtc_clm_cheque DECIMAL(14,2) NULL,
    mtc_clm_transferencia_bancaria DECIMAL(14,2) NULL,
    mtc_clm_tarjeta_credito DECIMAL(14,2) NULL,
    mtc_clm_tarjeta_debito DECIMAL(14,2) NULL,
    mtc_clm_retenciones DECIMAL(14,2) NULL,
    mtc_clm_cxc DECIMAL(14,2) NULL,
    mtc_clm_nc DECIMAL(14,2) NULL,
    mtc_clm_fecha_cierre_caja DATE NULL,
    PRIMARY KEY (mtc_clm_id_caja_cerrada),
    KEY idx_caja_cerrada_fecha (mtc_clm_id_notaria, mtc_clm_id_usuario, mtc_clm_fecha_registro)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Billing task of one machine (by MAC or disk serial): A read generated XML, B read
-- authorized XML, C electronic invoicing; proceso_activo marks the running task.
CREATE TABLE mtc_tbl_procesamiento (
    mtc_clm_id_procesamiento INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_mac_equipo VARCHAR(255) NULL,
    mtc_clm_disco_equipo VARCHAR(255) NULL,
    mtc_clm_leer_generados INT NOT NULL DEFAULT 0,
    mtc_clm_leer_autorizados INT NOT NULL DEFAULT 0,
    mtc_clm_autorizar INT NOT NULL DEFAULT 0,
    mtc_clm_directorio_generados VARCHAR(255) NULL,
    mtc_clm_directorio_firmados VARCHAR(255) NULL,
    mtc_clm_directorio_autorizados VARCHAR(255) NULL,
    mtc_clm_directorio_leidos VARCHAR(255) NULL,
    mtc_clm_proceso_manual INT NOT NULL DEFAULT 0,
    mtc_clm_proceso_automatico INT NOT NULL DEFAULT 0,
    mtc_clm_autorizacion_automatica INT NOT NULL DEFAULT 0,
    mtc_clm_envio_ride_automatico INT NOT NULL DEFAULT 0,
    mtc_clm_reemplazar_temporales INT NOT NULL DEFAULT 0,
    mtc_clm_tipo_proceso CHAR(1) NOT NULL,
    mtc_clm_ambiente INT NOT NULL DEFAULT 2,
    mtc_clm_directorio_certificado VARCHAR(255) NULL,
    mtc_clm_nombre_certificado VARCHAR(255) NULL,
    mtc_clm_clave_certificado VARCHAR(255) NULL,
    mtc_clm_directorio_enviados VARCHAR(255) NULL,
    mtc_clm_directorio_rechazados VARCHAR(255) NULL,
    mtc_clm_directorio_no_autorizados VARCHAR(255) NULL,
    mtc_clm_proceso_iniciado INT NOT NULL DEFAULT 0,
    mtc_clm_proceso_activo INT NOT NULL DEFAULT 0,
    mtc_clm_directorio_ride VARCHAR(255) NULL,
    mtc_clm_descargar_ride INT NOT NULL DEFAULT 0,
    PRIMARY KEY (mtc_clm_id_procesamiento),
    KEY idx_procesamiento_equipo (mtc_clm_id_notaria, mtc_clm_mac_equipo, mtc_clm_tipo_proceso)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Clients with their own invoice settings: default SRI payment form, and
-- autorizacion_automanica 0 when their invoices are authorized by hand. A new row keeps the
-- defaults until the client is configured.
CREATE TABLE mtc_tbl_clientes_configuracion (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_identificacion_com VARCHAR(255) NULL,
    mtc_clm_razon_social_com VARCHAR(255) NULL,
    mtc_clm_cod_sri VARCHAR(10) NOT NULL DEFAULT '',
    mtc_clm_tipo_forma_de_pago VARCHAR(255) NOT NULL DEFAULT '',
    mtc_clm_autorizacion_automanica TINYINT(1) NOT NULL DEFAULT 0,
    PRIMARY KEY (mtc_clm_id),
    KEY idx_clientes_configuracion_identificacion (mtc_clm_id_notaria, mtc_clm_identificacion_com)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Buyers of the office, one row per identification, kept from the invoices by the trigger
-- below (the latest non-empty contact data wins).
CREATE TABLE mtc_tbl_clientes (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_identificacion_com VARCHAR(255) NOT NULL,
    mtc_clm_razon_social_com VARCHAR(255) NULL,
    mtc_clm_telefono_cliente VARCHAR(255) NULL,
    mtc_clm_celular_cliente VARCHAR(255) NULL,
    mtc_clm_direccion_cliente VARCHAR(255) NULL,
    mtc_clm_email_cliente VARCHAR(255) NULL,
    PRIMARY KEY (mtc_clm_id),
    UNIQUE KEY uk_clientes_identificacion (mtc_clm_identificacion_com)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Acts of the SRI notaries' annex (ANR), one per deed.
CREATE TABLE mtc_tbl_sri_detalle (
    mtc_clm_id_sri_detalle INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_clave_acceso VARCHAR(100) NULL,
    mtc_clm_nro_escritura VARCHAR(255) NULL,
    mtc_clm_tipo_participante_entrega VARCHAR(255) NULL,
    mtc_clm_tipo_identificacion_entrega VARCHAR(255) NULL,
    mtc_clm_nro_identificacion_entrega VARCHAR(255) NULL,
    mtc_clm_nombre_entrega VARCHAR(255) NULL,
    mtc_clm_tipo_relacion_entrega VARCHAR(255) NULL,
    mtc_clm_tipo_participante_recibe VARCHAR(255) NULL,
    mtc_clm_tipo_identificacion_recibe VARCHAR(255) NULL,
    mtc_clm_nro_identificacion_recibe VARCHAR(255) NULL,
    mtc_clm_nombre_recibe VARCHAR(255) NULL,
    mtc_clm_tipo_relacion_recibe VARCHAR(255) NULL,
    mtc_clm_tipo_transaccion VARCHAR(255) NULL,
    mtc_clm_detalle TEXT NULL,
    mtc_clm_fecha_emision DATE NULL,
    mtc_clm_cod_provincia VARCHAR(255) NULL,
    mtc_clm_cod_canton VARCHAR(255) NULL,
    mtc_clm_cod_parroquia VARCHAR(255) NULL,
    mtc_clm_monto VARCHAR(255) NULL,
    mtc_clm_avaluo_catastral VARCHAR(255) NULL,
    mtc_clm_direccion VARCHAR(255) NULL,
    mtc_clm_predio VARCHAR(255) NULL,
    mtc_clm_clave_catastral VARCHAR(255) NULL,
    mtc_clm_monto_efectivo_mayor5k VARCHAR(255) NULL,
    PRIMARY KEY (mtc_clm_id_sri_detalle),
    KEY idx_sri_detalle_escritura (mtc_clm_id_notaria, mtc_clm_nro_escritura),
    KEY idx_sri_detalle_fecha (mtc_clm_id_notaria, mtc_clm_fecha_emision)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- UAFE catalogues by tipo: TTR notarial acts (the code of an invoice line whose detail equals
-- the description), TTB types of property, CBC cantons. ttr_extra 1 marks acts listed only on
-- request.
CREATE TABLE mtc_tbl_catalogo (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_tipo VARCHAR(10) NOT NULL,
    mtc_clm_codigo VARCHAR(50) NOT NULL,
    mtc_clm_descripcion VARCHAR(255) NOT NULL,
    ttr_extra TINYINT(1) NOT NULL DEFAULT 0,
    PRIMARY KEY (mtc_clm_id),
    UNIQUE KEY uk_catalogo_tipo_codigo (mtc_clm_tipo, mtc_clm_codigo),
    KEY idx_catalogo_tipo_descripcion (mtc_clm_tipo, mtc_clm_descripcion)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

DELIMITER //

-- Every invoice read keeps its buyer in mtc_tbl_clientes (the receivable lists join it).
CREATE TRIGGER trg_registro_facturacion_clientes AFTER INSERT ON mtc_tbl_registro_facturacion
FOR EACH ROW
BEGIN
    IF IFNULL(NEW.mtc_clm_identificacion_com, '') <> '' THEN
        INSERT INTO mtc_tbl_clientes (mtc_clm_identificacion_com, mtc_clm_razon_social_com,
            mtc_clm_telefono_cliente, mtc_clm_celular_cliente, mtc_clm_direccion_cliente,
            mtc_clm_email_cliente)
        VALUES (NEW.mtc_clm_identificacion_com, NEW.mtc_clm_razon_social_com,
            NEW.mtc_clm_telefono_cliente, NEW.mtc_clm_celular_cliente, NEW.mtc_clm_direccion_com,
            NEW.mtc_clm_email_cliente)
        ON DUPLICATE KEY UPDATE
            mtc_clm_razon_social_com = IF(IFNULL(NEW.mtc_clm_razon_social_com, '') = '', mtc_clm_razon_social_com, NEW.mtc_clm_razon_social_com),
            mtc_clm_telefono_cliente = IF(IFNULL(NEW.mtc_clm_telefono_cliente, '') = '', mtc_clm_telefono_cliente, NEW.mtc_clm_telefono_cliente),
            mtc_clm_celular_cliente = IF(IFNULL(NEW.mtc_clm_celular_cliente, '') = '', mtc_clm_celular_cliente, NEW.mtc_clm_celular_cliente),
            mtc_clm_direccion_cliente = IF(IFNULL(NEW.mtc_clm_direccion_com, '') = '', mtc_clm_direccion_cliente, NEW.mtc_clm_direccion_com),
            mtc_clm_email_cliente = IF(IFNULL(NEW.mtc_clm_email_cliente, '') = '', mtc_clm_email_cliente, NEW.mtc_clm_email_cliente);
    END IF;
END //

-- proc_consultaRegistroFacturacionTabla(id_notaria, id_usuario, fecha 'yyyy-MM-dd'): the
-- invoices and credit notes of one day of a cashier (id_usuario 0: every cashier), with the
-- principal detail line. Amounts come back as 0 rather than NULL (the panel sums them).
CREATE PROCEDURE proc_consultaRegistroFacturacionTabla(IN p_id_notaria INT, IN p_id_usuario INT, IN p_fecha VARCHAR(20))
BEGIN
    SELECT rf.mtc_clm_clave_acceso,
        CONVERT(SUBSTRING(rf.mtc_clm_clave_acceso, 43, 5), UNSIGNED INTEGER) AS temporal,
        rf.mtc_clm_estado, rf.mtc_clm_nro_factura,
        SUBSTRING(rf.mtc_clm_nro_escritura, 12, 6) AS nro_escritura,
        IFNULL((SELECT rd.mtc_clm_detalle FROM mtc_tbl_registro_detalle rd
                WHERE rd.mtc_clm_clave_acceso = rf.mtc_clm_clave_acceso
                  AND rd.mtc_clm_id_notaria = rf.mtc_clm_id_notaria
                ORDER BY rd.mtc_clm_principal DESC, rd.mtc_clm_id_registro_detalle LIMIT 1), '') AS mtc_clm_detalle,
        rf.mtc_clm_razon_social_com,
        IFNULL(rf.mtc_clm_iva, 0) AS subtotal,
        IFNULL(rf.mtc_clm_iva_0, 0) AS mtc_clm_iva_0,
        IFNULL(rf.mtc_clm_valor_iva, 0) AS iva,
        IFNULL(rf.mtc_clm_importe_total, 0) AS mtc_clm_importe_total,
        IF(rf.mtc_clm_cod_doc = '01', 'FACTURA', 'NC') AS tipo,
        rf.mtc_clm_nombre_archivo_xml, rf.mtc_clm_directorio_destino, rf.mtc_clm_aut_manual
    FROM mtc_tbl_registro_facturacion rf
    WHERE rf.mtc_clm_id_notaria = p_id_notaria
      AND (p_id_usuario = 0 OR rf.mtc_clm_id_usuario = p_id_usuario)
      AND rf.mtc_clm_fecha_emision = p_fecha
    ORDER BY rf.mtc_clm_cod_doc, rf.mtc_clm_nro_factura;
END //

-- proc_infoFactura(clave_acceso, op): the stored document, section by section, to rebuild
-- its XML. op 'infoFactura' header (estab, ptoEmi, secuencial split from nro_factura
-- 'eee-ppp-sssssssss'), 'totalImpuestos', 'formaPago', 'detalle', 'infoAdicional'.
CREATE PROCEDURE proc_infoFactura(IN p_clave_acceso VARCHAR(100), IN p_op VARCHAR(50))
BEGIN
    IF p_op = 'infoFactura' THEN
        SELECT mtc_clm_ambiente, mtc_clm_tipo_emision, mtc_clm_razon_social, mtc_clm_nombre_comercial,
            mtc_clm_ruc, mtc_clm_cod_doc,
            SUBSTRING_INDEX(mtc_clm_nro_factura, '-', 1) AS estab,
            SUBSTRING_INDEX(SUBSTRING_INDEX(mtc_clm_nro_factura, '-', 2), '-', -1) AS ptoEmi,
            SUBSTRING_INDEX(mtc_clm_nro_factura, '-', -1) AS secuencial,
            mtc_clm_direccion_notaria, DATE_FORMAT(mtc_clm_fecha_emision, '%Y-%m-%d') AS mtc_clm_fecha_emision,
            mtc_clm_obligado_contabilidad, mtc_clm_tipo_ide_com, mtc_clm_razon_social_com,
            mtc_clm_identificacion_com, mtc_clm_direccion_com,
            IFNULL(mtc_clm_total_sin_imp, 0) AS mtc_clm_total_sin_imp,
            IFNULL(mtc_clm_total_descuento, 0) AS mtc_clm_total_descuento,
            IFNULL(mtc_clm_propina, 0) AS mtc_clm_propina,
            IFNULL(mtc_clm_importe_total, 0) AS mtc_clm_importe_total,
            mtc_clm_moneda, mtc_clm_codDocModificado, mtc_clm_numDocModificado,
            DATE_FORMAT(mtc_clm_fechaEmisionDocSustento, '%Y-%m-%d') AS mtc_clm_fechaEmisionDocSustento,
            mtc_clm_motivo
        FROM mtc_tbl_registro_facturacion
        WHERE mtc_clm_clave_acceso = p_clave_acceso
        LIMIT 1;
    ELSEIF p_op = 'totalImpuestos' THEN
        SELECT mtc_clm_codigo, mtc_clm_codigoPorcentaje, IFNULL(mtc_clm_descuento, 0) AS mtc_clm_descuento,
            IFNULL(mtc_clm_baseImponible, 0) AS mtc_clm_baseImponible, IFNULL(mtc_clm_valorIva, 0) AS mtc_clm_valorIva
        FROM mtc_tbl_registro_totalImpuestos
        WHERE mtc_clm_clave_acceso = p_clave_acceso
        ORDER BY mtc_clm_id;
    ELSEIF p_op = 'formaPago' THEN
        SELECT mtc_clm_cod_sri, IFNULL(mtc_clm_valor_pago, 0) AS mtc_clm_valor_pago
        FROM mtc_tbl_forma_de_pago
        WHERE mtc_clm_clave_acceso = p_clave_acceso
        ORDER BY mtc_clm_id_forma_de_pago;
    ELSEIF p_op = 'detalle' THEN
        SELECT mtc_clm_codigoPrincipal, mtc_clm_codigoAuxiliar, mtc_clm_detalle, mtc_clm_cantidad,
            mtc_clm_precio_unitario, IFNULL(mtc_clm_descuento, 0) AS mtc_clm_descuento,
            IFNULL(mtc_clm_sin_impuestos, 0) AS mtc_clm_sin_impuestos, mtc_clm_codigoImpuesto,
            mtc_clm_codigoPorcentaje, mtc_clm_tarifa, IFNULL(mtc_clm_base_imponible, 0) AS mtc_clm_base_imponible,
            IFNULL(mtc_clm_valor, 0) AS mtc_clm_valor
        FROM mtc_tbl_registro_detalle
        WHERE mtc_clm_clave_acceso = p_clave_acceso
        ORDER BY mtc_clm_id_registro_detalle;
    ELSEIF p_op = 'infoAdicional' THEN
        SELECT mtc_clm_matrizador, mtc_clm_nro_escritura, mtc_clm_email_cliente,
            mtc_clm_telefono_cliente, mtc_clm_celular_cliente
        FROM mtc_tbl_registro_facturacion
        WHERE mtc_clm_clave_acceso = p_clave_acceso
        LIMIT 1;
    END IF;
END //

-- proc_Filtro_Facturacion(aux, id_notaria, fecha, matrizador, identificacion_com,
-- razon_social_com). aux 'matrizador': the documents of a day, of one matrizador (NULL or ''
-- for all). aux 'cliente': every document of a client, by identification or by a part of
-- the name (NULL or '' leaves that filter out).
CREATE PROCEDURE proc_Filtro_Facturacion(IN p_aux VARCHAR(50), IN p_id_notaria INT, IN p_fecha DATE,
    IN p_matrizador VARCHAR(255), IN p_identificacion_com VARCHAR(255), IN p_razon_social_com VARCHAR(255))
BEGIN
    IF p_aux = 'matrizador' THEN
        SELECT rf.mtc_clm_id_registro_facturacion, rf.mtc_clm_clave_acceso, rf.mtc_clm_estado,
            rf.mtc_clm_nro_escritura, rf.mtc_clm_nro_factura, IFNULL(rf.mtc_clm_importe_total, 0) AS mtc_clm_importe_total,
            IF(rf.mtc_clm_cod_doc = '01', 'FACTURA', 'NC') AS tipo,
            IFNULL(DATE_FORMAT(rf.mtc_clm_fechaEmisionDocSustento, '%Y-%m-%d'), '') AS feds
        FROM mtc_tbl_registro_facturacion rf
        WHERE rf.mtc_clm_id_notaria = p_id_notaria
          AND rf.mtc_clm_fecha_emision = p_fecha
          AND (IFNULL(p_matrizador, '') = '' OR rf.mtc_clm_matrizador = p_matrizador)
        ORDER BY rf.mtc_clm_nro_factura;
    ELSEIF p_aux = 'cliente' THEN
        SELECT rf.mtc_clm_id_registro_facturacion, rf.mtc_clm_clave_acceso,
            DATE_FORMAT(rf.mtc_clm_fecha_emision, '%Y-%m-%d') AS mtc_clm_fecha_emision, rf.mtc_clm_nro_factura,
            IFNULL((SELECT rd.mtc_clm_detalle FROM mtc_tbl_registro_detalle rd
                    WHERE rd.mtc_clm_clave_acceso = rf.mtc_clm_clave_acceso
                    ORDER BY rd.mtc_clm_principal DESC, rd.mtc_clm_id_registro_detalle LIMIT 1), '') AS mtc_clm_detalle,
            IFNULL(rf.mtc_clm_importe_total, 0) AS mtc_clm_importe_total,
            IF(rf.mtc_clm_cod_doc = '01', 'FACTURA', 'NC') AS tipo, rf.mtc_clm_razon_social_com
        FROM mtc_tbl_registro_facturacion rf
        WHERE rf.mtc_clm_id_notaria = p_id_notaria
          AND (IFNULL(p_identificacion_com, '') = '' OR rf.mtc_clm_identificacion_com = p_identificacion_com)
          AND (IFNULL(p_razon_social_com, '') = '' OR rf.mtc_clm_razon_social_com LIKE CONCAT('%', p_razon_social_com, '%'))
        ORDER BY rf.mtc_clm_fecha_emision DESC, rf.mtc_clm_nro_factura DESC;
    END IF;
END //

-- proc_Registrar_Indicador_NC(id_notaria, numDocModificado, fechaEmisionDocSustento): a
-- credit note was read; flag the invoice it modifies and its detail lines.
CREATE PROCEDURE proc_Registrar_Indicador_NC(IN p_id_notaria INT, IN p_nro_factura VARCHAR(255), IN p_fecha DATE)
BEGIN
    UPDATE mtc_tbl_registro_detalle rd
    INNER JOIN mtc_tbl_registro_facturacion rf ON rf.mtc_clm_clave_acceso = rd.mtc_clm_clave_acceso
    SET rd.mtc_clm_nc = 1
    WHERE rf.mtc_clm_id_notaria = p_id_notaria AND rf.mtc_clm_cod_doc = '01'
      AND rf.mtc_clm_nro_factura = p_nro_factura AND rf.mtc_clm_fecha_emision = p_fecha;
    UPDATE mtc_tbl_registro_facturacion SET mtc_clm_nc = 1
    WHERE mtc_clm_id_notaria = p_id_notaria AND mtc_clm_cod_doc = '01'
      AND mtc_clm_nro_factura = p_nro_factura AND mtc_clm_fecha_emision = p_fecha;
END //

-- proc_Registrar_Indicador_Envio_RIDE(id_notaria, nro_factura, clave_acceso): the RIDE of the
-- document was mailed.
CREATE PROCEDURE proc_Registrar_Indicador_Envio_RIDE(IN p_id_notaria INT, IN p_nro_factura VARCHAR(255), IN p_clave_acceso VARCHAR(100))
BEGIN
    UPDATE mtc_tbl_registro_facturacion SET mtc_clm_enviado = 1
    WHERE mtc_clm_id_notaria = p_id_notaria AND mtc_clm_nro_factura = p_nro_factura
      AND mtc_clm_clave_acceso = p_clave_acceso;
END //

-- proc_consultar_Existencia_Facturacion_Diaria(id_notaria, id_usuario, fecha): one row when
-- the cashier (0: any) has documents that day, none otherwise.
CREATE PROCEDURE proc_consultar_Existencia_Facturacion_Diaria(IN p_id_notaria INT, IN p_id_usuario INT, IN p_fecha DATE)
BEGIN
    SELECT mtc_clm_id_registro_facturacion
    FROM mtc_tbl_registro_facturacion
    WHERE mtc_clm_id_notaria = p_id_notaria
      AND (p_id_usuario = 0 OR mtc_clm_id_usuario = p_id_usuario)
      AND mtc_clm_fecha_emision = p_fecha
    LIMIT 1;
END //

-- proc_consultaMovimientosCajero(id_notaria, id_usuario, fecha 'yyyy-MM-dd'): the cash detail of
-- one day of a cashier (id_usuario 0: every cashier). One row per petty-cash movement
-- (id = its id; tipo 'Ingreso', 'Egreso' or 'Aviso'), then one per invoice (tipo 'FACTURA',
-- id = access key) with its non-cash part: cheque, transfer and card payment forms, the
-- retention without receivable and the receivable (total less initial payment); then one per
-- credit note (tipo 'NC') with its total under nc. Columns: fecha, id_usuario, cajero, id,
-- tipo, detalle, ingreso, egreso, cheque, transferencia_bancaria, tarjeta_credito,
-- tarjeta_debito, retenciones, cxc, nc (amounts never NULL).
CREATE PROCEDURE proc_consultaMovimientosCajero(IN p_id_notaria INT, IN p_id_usuario INT, IN p_fecha VARCHAR(20))
BEGIN
    SELECT fecha, id_usuario, cajero, id, tipo, detalle, ingreso, egreso, cheque, transferencia_bancaria,
        tarjeta_credito, tarjeta_debito, retenciones, cxc, nc
    FROM (
        SELECT mc.mtc_clm_fecha_movimiento_cajero AS fecha, mc.mtc_clm_id_usuario AS id_usuario,
            CONCAT(i.mtc_clm_nombres, ' ', i.mtc_clm_apellidos) AS cajero,
            CAST(mc.mtc_clm_id_movimiento_cajero AS CHAR) AS id,
            mc.mtc_clm_tipo_movimiento_cajero AS tipo,
            mc.mtc_clm_concepto_movimiento_cajero AS detalle,
            IF(mc.mtc_clm_tipo_movimiento_cajero = 'Ingreso', mc.mtc_clm_valor_movimiento_cajero, 0) AS ingreso,
            IF(mc.mtc_clm_tipo_movimiento_cajero = 'Egreso', mc.mtc_clm_valor_movimiento_cajero, 0) AS egreso,
            0.00 AS cheque, 0.00 AS transferencia_bancaria, 0.00 AS tarjeta_credito,
            0.00 AS tarjeta_debito, 0.00 AS retenciones, 0.00 AS cxc, 0.00 AS nc,
            1 AS orden, mc.mtc_clm_id_movimiento_cajero AS orden_id
        FROM mtc_tbl_movimientos_cajero mc
        LEFT JOIN mtc_tbl_usuario u ON u.mtc_clm_id_usuario = mc.mtc_clm_id_usuario
        LEFT JOIN mtc_tbl_integrantes i ON i.mtc_clm_id_integrante = u.mtc_clm_id_integrante
        WHERE mc.mtc_clm_id_notaria = p_id_notaria
          AND (p_id_usuario = 0 OR mc.mtc_clm_id_usuario = p_id_usuario)
          AND mc.mtc_clm_fecha_movimiento_cajero = p_fecha
        UNION ALL
        SELECT rf.mtc_clm_fecha_emision, rf.mtc_clm_id_usuario,
            CONCAT(i.mtc_clm_nombres, ' ', i.mtc_clm_apellidos),
            rf.mtc_clm_clave_acceso,
            IF(rf.mtc_clm_cod_doc = '01', 'FACTURA', 'NC'),
            CONCAT(IF(rf.mtc_clm_cod_doc = '01', 'Factura Nro: ', 'Nota de Crédito Nro: '), rf.mtc_clm_nro_factura,
                   ' - ', IFNULL(rf.mtc_clm_razon_social_com, '')),
            0.00, 0.00,
            IF(rf.mtc_clm_cod_doc = '01', IFNULL((SELECT SUM(fp.mtc_clm_valor_pago) FROM mtc_tbl_forma_de_pago fp
                WHERE fp.mtc_clm_id_notaria = rf.mtc_clm_id_notaria AND fp.mtc_clm_clave_acceso = rf.mtc_clm_clave_acceso
                  AND fp.mtc_clm_tipo_forma_de_pago = 'CHEQUE'), 0), 0),
            IF(rf.mtc_clm_cod_doc = '01', IFNULL((SELECT SUM(fp.mtc_clm_valor_pago) FROM mtc_tbl_forma_de_pago fp
                WHERE fp.mtc_clm_id_notaria = rf.mtc_clm_id_notaria AND fp.mtc_clm_clave_acceso = rf.mtc_clm_clave_acceso
                  AND fp.mtc_clm_tipo_forma_de_pago = 'TRANSFERENCIA BANCARIA'), 0), 0),
            IF(rf.mtc_clm_cod_doc = '01', IFNULL((SELECT SUM(fp.mtc_clm_valor_pago) FROM mtc_tbl_forma_de_pago fp
                WHERE fp.mtc_clm_id_notaria = rf.mtc_clm_id_notaria AND fp.mtc_clm_clave_acceso = rf.mtc_clm_clave_acceso
                  AND fp.mtc_clm_tipo_forma_de_pago = 'TARJETA DE CRÉDITO'), 0), 0),
            IF(rf.mtc_clm_cod_doc = '01', IFNULL((SELECT SUM(fp.mtc_clm_valor_pago) FROM mtc_tbl_forma_de_pago fp
                WHERE fp.mtc_clm_id_notaria = rf.mtc_clm_id_notaria AND fp.mtc_clm_clave_acceso = rf.mtc_clm_clave_acceso
                  AND fp.mtc_clm_tipo_forma_de_pago = 'TARJETA DE DÉBITO'), 0), 0),
            IF(rf.mtc_clm_cod_doc = '01', IFNULL((SELECT SUM(ret.mtc_clm_total_retencion) FROM mtc_tbl_retenciones_recibidas ret
                WHERE ret.mtc_clm_id_notaria = rf.mtc_clm_id_notaria AND ret.mtc_clm_clave_acceso = rf.mtc_clm_clave_acceso
                  AND ret.mtc_clm_existe_cxc = 0), 0), 0),
            IF(rf.mtc_clm_cod_doc = '01', IFNULL((SELECT SUM(c.mtc_clm_importe_total - c.mtc_clm_abono_inicial) FROM mtc_tbl_cxc c
                WHERE c.mtc_clm_id_notaria = rf.mtc_clm_id_notaria AND c.mtc_clm_clave_acceso = rf.mtc_clm_clave_acceso), 0), 0),
            IF(rf.mtc_clm_cod_doc = '04', IFNULL(rf.mtc_clm_importe_total, 0), 0),
            IF(rf.mtc_clm_cod_doc = '01', 2, 3), rf.mtc_clm_id_registro_facturacion
        FROM mtc_tbl_registro_facturacion rf
        LEFT JOIN mtc_tbl_usuario u ON u.mtc_clm_id_usuario = rf.mtc_clm_id_usuario
        LEFT JOIN mtc_tbl_integrantes i ON i.mtc_clm_id_integrante = u.mtc_clm_id_integrante
        WHERE rf.mtc_clm_id_notaria = p_id_notaria
          AND (p_id_usuario = 0 OR rf.mtc_clm_id_usuario = p_id_usuario)
          AND rf.mtc_clm_fecha_emision = p_fecha
    ) movimientos
    ORDER BY orden, orden_id;
END //

-- proc_registrar_movimiento_cajero(id_notaria, id_usuario, tipo, concepto, valor, fecha):
-- one petty-cash movement; reports one row.
CREATE PROCEDURE proc_registrar_movimiento_cajero(IN p_id_notaria INT, IN p_id_usuario INT, IN p_tipo VARCHAR(50),
    IN p_concepto VARCHAR(255), IN p_valor VARCHAR(50), IN p_fecha VARCHAR(20))
BEGIN
    INSERT INTO mtc_tbl_movimientos_cajero (mtc_clm_id_notaria, mtc_clm_id_usuario, mtc_clm_tipo_movimiento_cajero,
        mtc_clm_concepto_movimiento_cajero, mtc_clm_valor_movimiento_cajero, mtc_clm_fecha_movimiento_cajero)
    VALUES (p_id_notaria, p_id_usuario, p_tipo, p_concepto, p_valor, p_fecha);
END //

-- proc_Editar_Movimiento_Cajero(id_usuario, tipo, concepto, valor, fecha, id_notaria,
-- id_movimiento): rewrites one movement; reports one row when it exists (also unchanged).
CREATE PROCEDURE proc_Editar_Movimiento_Cajero(IN p_id_usuario INT, IN p_tipo VARCHAR(50), IN p_concepto VARCHAR(255),
    IN p_valor VARCHAR(50), IN p_fecha VARCHAR(20), IN p_id_notaria INT, IN p_id_movimiento INT)
BEGIN
    UPDATE mtc_tbl_movimientos_cajero
    SET mtc_clm_id_usuario = p_id_usuario, mtc_clm_tipo_movimiento_cajero = p_tipo,
        mtc_clm_concepto_movimiento_cajero = p_concepto, mtc_clm_valor_movimiento_cajero = p_valor,
        mtc_clm_fecha_movimiento_cajero = p_fecha
    WHERE mtc_clm_id_notaria = p_id_notaria AND mtc_clm_id_movimiento_cajero = p_id_movimiento;
END //

-- proc_consultar_Responsables_CXC(id_notaria): the receivable responsibles, with the name of
-- the user who registered them and autorizado as 'SI' / 'NO'.
CREATE PROCEDURE proc_consultar_Responsables_CXC(IN p_id_notaria INT)
BEGIN
    SELECT r.mtc_clm_id_responsable_cxc, r.mtc_clm_identificacion, r.mtc_clm_nombre_responsable,
        r.mtc_clm_telefono, r.mtc_clm_email, DATE_FORMAT(r.mtc_clm_fecha_registro, '%Y-%m-%d') AS mtc_clm_fecha_registro,
        IFNULL(CONCAT(i.mtc_clm_nombres, ' ', i.mtc_clm_apellidos), '') AS usuario,
        IF(r.mtc_clm_autorizado = 1, 'SI', 'NO') AS autorizado
    FROM mtc_tbl_responsables_cxc r
    LEFT JOIN mtc_tbl_usuario u ON u.mtc_clm_id_usuario = r.mtc_clm_id_usuario
    LEFT JOIN mtc_tbl_integrantes i ON i.mtc_clm_id_integrante = u.mtc_clm_id_integrante
    WHERE r.mtc_clm_id_notaria = p_id_notaria
    ORDER BY r.mtc_clm_nombre_responsable;
END //

-- proc_consultar_Existencia_Responsable_CXC(id_notaria, identificacion): one row when that
-- responsible exists.
CREATE PROCEDURE proc_consultar_Existencia_Responsable_CXC(IN p_id_notaria INT, IN p_identificacion VARCHAR(255))
BEGIN
    SELECT mtc_clm_id_responsable_cxc
    FROM mtc_tbl_responsables_cxc
    WHERE mtc_clm_id_notaria = p_id_notaria AND mtc_clm_identificacion = p_identificacion
    LIMIT 1;
END //

-- proc_listado_cxc_pagos(aux, id_notaria, limite, id_pago). aux 'pagos': the receivable
-- payments, newest first, at most limite rows (0: all); id_pago > 0 keeps only that payment.
CREATE PROCEDURE proc_listado_cxc_pagos(IN p_aux VARCHAR(50), IN p_id_notaria INT, IN p_limite INT, IN p_id_pago INT)
BEGIN
    DECLARE v_limite BIGINT UNSIGNED DEFAULT 18446744073709551615;
    IF p_limite > 0 THEN
        SET v_limite = p_limite;
    END IF;
    IF p_aux = 'pagos' THEN
        SELECT p.mtc_clm_id_pago_cxc, DATE_FORMAT(p.mtc_clm_fecha_registro_pago_cxc, '%Y-%m-%d') AS mtc_clm_fecha_registro_pago_cxc,
            p.mtc_clm_identificacion_com, p.mtc_clm_razon_social_com,
            IFNULL(c.mtc_clm_celular_cliente, '') AS mtc_clm_celular_cliente,
            p.mtc_clm_nro_factura, p.mtc_clm_pago
        FROM mtc_tbl_pagos_cxc p
        LEFT JOIN mtc_tbl_clientes c ON c.mtc_clm_identificacion_com = p.mtc_clm_identificacion_com
        WHERE p.mtc_clm_id_notaria = p_id_notaria
          AND (IFNULL(p_id_pago, 0) = 0 OR p.mtc_clm_id_pago_cxc = p_id_pago)
        ORDER BY p.mtc_clm_fecha_registro_pago_cxc DESC, p.mtc_clm_id_pago_cxc DESC
        LIMIT v_limite;
    END IF;
END //

-- proc_registrar_pago_cxc(id_notaria, id_usuario, clave_acceso, nro_factura,
-- identificacion_com, razon_social_com, pago, fecha 'yyyy-MM-dd', id_responsable_cxc): one
-- payment on a receivable; reports one row.
CREATE PROCEDURE proc_registrar_pago_cxc(IN p_id_notaria INT, IN p_id_usuario INT, IN p_clave_acceso VARCHAR(100),
    IN p_nro_factura VARCHAR(255), IN p_identificacion_com VARCHAR(255), IN p_razon_social_com VARCHAR(255),
    IN p_pago VARCHAR(50), IN p_fecha VARCHAR(20), IN p_id_responsable_cxc INT)
BEGIN
    INSERT INTO mtc_tbl_pagos_cxc (mtc_clm_id_notaria, mtc_clm_id_usuario, mtc_clm_clave_acceso, mtc_clm_nro_factura,
        mtc_clm_identificacion_com, mtc_clm_razon_social_com, mtc_clm_pago, mtc_clm_fecha_registro_pago_cxc,
        mtc_clm_id_responsable_cxc)
    VALUES (p_id_notaria, p_id_usuario, p_clave_acceso, p_nro_factura, p_identificacion_com, p_razon_social_com,
        p_pago, p_fecha, IFNULL(p_id_responsable_cxc, 0));
END //

-- proc_registrar_cxc_incobrable(cxc_incobrable, id_notaria, clave_acceso): marks (1) or
-- unmarks (0) a receivable as uncollectable; reports one row when it exists.
CREATE PROCEDURE proc_registrar_cxc_incobrable(IN p_cxc_incobrable INT, IN p_id_notaria INT, IN p_clave_acceso VARCHAR(100))
BEGIN
    UPDATE mtc_tbl_cxc SET mtc_clm_cxc_incobrable = p_cxc_incobrable
    WHERE mtc_clm_id_notaria = p_id_notaria AND mtc_clm_clave_acceso = p_clave_acceso;
END //

DELIMITER ;

-- Seed: UAFE catalogues. TTR descriptions are the invoice detail texts of the acts (without
-- their '(n) ' prefix) whose code the reader stores in mtc_tbl_registro_detalle.mtc_clm_uafe.
INSERT INTO mtc_tbl_catalogo (mtc_clm_tipo, mtc_clm_codigo, mtc_clm_descripcion, ttr_extra) VALUES
('TTR', '1', 'COMPRAVENTA', 0),
('TTR', '2', 'DONACIÓN', 0),
('TTR', '3', 'PERMUTA', 0),
('TTR', '4', 'HIPOTECA', 0),
('TTR', '5', 'CESIÓN DE DERECHOS', 0),
('TTR', '6', 'CONSTITUCIÓN DE COMPAÑÍA', 0),
('TTR', '7', 'AUMENTO DE CAPITAL', 0),
('TTR', '8', 'POSESIÓN EFECTIVA', 0),
('TTR', '9', 'DACIÓN EN PAGO', 0),
('TTR', '10', 'FIDEICOMISO', 1),
('TTR', '11', 'PROMESA DE COMPRAVENTA', 1),
('TTB', '1', 'CASA', 0),
('TTB', '2', 'DEPARTAMENTO', 0),
('TTB', '3', 'TERRENO', 0),
('TTB', '4', 'LOCAL COMERCIAL', 0),
('TTB', '5', 'VEHÍCULO', 0),
('TTB', '6', 'OTROS', 0),
('CBC', '101', 'CUENCA', 0),
('CBC', '901', 'GUAYAQUIL', 0),
('CBC', '1701', 'QUITO', 0),
('CBC', '1702', 'CAYAMBE', 0);
