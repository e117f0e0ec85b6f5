-- Tenant database (mtc_notaria): accounting. Chart of accounts, journal, accounting parameters,
-- document sequences, purchases with their lines, payments and withholdings, providers, expense
-- items, staff (departments, positions, employee data, projected income, notary commission),
-- payroll items and payroll; and the SRI catalogues this module reads (withholding codes, IVA
-- rates, ATS voucher types and tax-support codes).
-- The accounting code calls no stored procedure, so this file creates none.
-- Loaded by db/setup.sh, in file-name order after db/01_comun.sql.

-- Chart of accounts of each office (mtc_clm_id_empresa is the notaria). The code is built from
-- its parent's code: 1 digit a class, 3 a group, 5 an account, 7 a sub-account, 10 and 13
-- auxiliary accounts. tipo is the class name (ACTIVO, PASIVO ...), nivel the level name (CLASE,
-- GRUPO, CUENTA, SUB CUENTA, CUENTA AUXILIAR), naturaleza DÉBITO, CRÉDITO or ESPECIAL.
CREATE TABLE mtc_tbl_conta_plan_de_cuentas (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_empresa INT NOT NULL,
    mtc_clm_codigo VARCHAR(13) NOT NULL,
    mtc_clm_cuenta VARCHAR(255) NULL,
    mtc_clm_tipo VARCHAR(50) NULL,
    mtc_clm_nivel VARCHAR(50) NULL,
    mtc_clm_naturaleza VARCHAR(50) NULL,
    PRIMARY KEY (mtc_clm_id),
    KEY idx_plan_de_cuentas_empresa_codigo (mtc_clm_id_empresa, mtc_clm_codigo),
    KEY idx_plan_de_cuentas_codigo (mtc_clm_codigo)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Journal entries (header). The id is read back after the INSERT. fecha_registro and
-- fecha_asiento arrive as 'yyyy-MM-dd'.
-- tipo_asiento is e.g. 'COMPRA' with id_referencia the purchase id. An entry is deleted by
-- setting eliminado to 1.
CREATE TABLE mtc_tbl_conta_libro_diario (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_empresa INT NOT NULL,
    mtc_clm_id_creador INT NULL,
    mtc_clm_fecha_asiento DATE NULL,
    mtc_clm_fecha_registro DATE NULL,
    mtc_clm_nro_asiento INT NOT NULL DEFAULT 0,
    mtc_clm_tipo_asiento VARCHAR(50) NULL,
    mtc_clm_id_referencia INT NOT NULL DEFAULT 0,
    mtc_clm_referencia VARCHAR(255) NULL,
    mtc_clm_descripcion TEXT NULL,
    mtc_clm_eliminado TINYINT(1) NOT NULL DEFAULT 0,
    PRIMARY KEY (mtc_clm_id),
    KEY idx_libro_diario_empresa (mtc_clm_id_empresa, mtc_clm_eliminado),
    KEY idx_libro_diario_referencia (mtc_clm_tipo_asiento, mtc_clm_id_referencia)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Journal lines: one account with its debit or credit amount per line of entry id_ld.
CREATE TABLE mtc_tbl_conta_libro_diario_detalle (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_ld INT NOT NULL,
    mtc_clm_nro_asiento INT NOT NULL DEFAULT 0,
    mtc_clm_codigo_cuenta VARCHAR(13) NOT NULL,
    mtc_clm_debe DECIMAL(14,2) NOT NULL DEFAULT 0,
    mtc_clm_haber DECIMAL(14,2) NOT NULL DEFAULT 0,
    PRIMARY KEY (mtc_clm_id),
    KEY idx_libro_diario_detalle_ld (mtc_clm_id_ld),
    KEY idx_libro_diario_detalle_cuenta (mtc_clm_codigo_cuenta)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Accounting parameters of each office. Account rows: tipo 'compras_y_ventas', 'compras' or
-- 'ventas', cuenta the key of the field (caja, bancos, clientes, proveedores, iva_compras,
-- iva_presuntivo, ir_presuntivo, ice, asume_retencion, iva_ventas) and codigo the chosen account.
-- Value rows: tipo 'nomina_sb' (the basic salary) with valor.
CREATE TABLE mtc_tbl_conta_parametros_contables (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_tipo VARCHAR(50) NOT NULL,
    mtc_clm_cuenta VARCHAR(50) NULL,
    mtc_clm_codigo VARCHAR(13) NULL,
    mtc_clm_valor DECIMAL(14,2) NULL,
    PRIMARY KEY (mtc_clm_id),
    KEY idx_parametros_contables_notaria (mtc_clm_id_notaria, mtc_clm_tipo, mtc_clm_cuenta)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Document sequences of each office: the next number of a voucher type (ATS code), as
-- sucursal-punto_emision-nro_inicial.
CREATE TABLE mtc_tbl_conta_secuencias (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_descripcion TEXT NULL,
    mtc_clm_cod_tipo_comprobante VARCHAR(5) NOT NULL,
    mtc_clm_sucursal VARCHAR(20) NULL,
    mtc_clm_punto_emision VARCHAR(20) NULL,
    mtc_clm_nro_inicial VARCHAR(20) NULL,
    PRIMARY KEY (mtc_clm_id),
    KEY idx_secuencias_notaria (mtc_clm_id_notaria, mtc_clm_cod_tipo_comprobante)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- SRI withholding codes of each office. tipo is 'RENTA' (income tax) or 'IVA'. id_cta_ventas
-- is the account used when a client withholds, id_cta_compras when the office withholds
-- (ids of mtc_tbl_conta_plan_de_cuentas). porcentaje_variable 1 lets the user change the rate.
CREATE TABLE mtc_tbl_sri_retenciones (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_cod_sri VARCHAR(10) NOT NULL,
    mtc_clm_porcentaje DECIMAL(6,2) NOT NULL DEFAULT 0,
    mtc_clm_porcentaje_variable TINYINT(1) NOT NULL DEFAULT 0,
    mtc_clm_descripcion VARCHAR(500) NULL,
    mtc_clm_id_cta_ventas INT NOT NULL DEFAULT 0,
    mtc_clm_id_cta_compras INT NOT NULL DEFAULT 0,
    mtc_clm_tipo VARCHAR(10) NOT NULL,
    PRIMARY KEY (mtc_clm_id),
    KEY idx_sri_retenciones_notaria (mtc_clm_id_notaria, mtc_clm_tipo)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- SRI IVA rates (shared by every office): codigo is the SRI codigoPorcentaje, porcentaje the rate
-- as text.
CREATE TABLE mtc_tbl_sri_tarifa_iva (
    mtc_clm_id BIGINT NOT NULL AUTO_INCREMENT,
    mtc_clm_codigo INT NOT NULL,
    mtc_clm_porcentaje VARCHAR(20) NOT NULL,
    PRIMARY KEY (mtc_clm_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- SRI ATS tax-support codes (sustento tributario).
CREATE TABLE mtc_tbl_sri_ats_sustento_tributario (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_codigo VARCHAR(5) NOT NULL,
    mtc_clm_detalle VARCHAR(500) NOT NULL,
    PRIMARY KEY (mtc_clm_id),
    UNIQUE KEY uk_sri_ats_sustento_codigo (mtc_clm_codigo)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- SRI ATS voucher types. sustento_tributario lists the tax-support codes the type admits.
CREATE TABLE mtc_tbl_sri_ats_tipo_comprobante (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_codigo VARCHAR(5) NOT NULL,
    mtc_clm_detalle VARCHAR(500) NOT NULL,
    mtc_clm_codigos_secuenciales VARCHAR(255) NULL,
    mtc_clm_sustento_tributario VARCHAR(255) NULL,
    PRIMARY KEY (mtc_clm_id),
    UNIQUE KEY uk_sri_ats_tipo_comprobante_codigo (mtc_clm_codigo)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Providers of each office. cod_sustento is an ATS tax-support code; cod_ret_iva_bienes and
-- cod_ret_iva_servicios the IVA withholding chosen for goods and for services.
CREATE TABLE mtc_tbl_conta_proveedores (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_tipo_ide VARCHAR(50) NULL,
    mtc_clm_ide VARCHAR(20) NULL,
    mtc_clm_razon_social VARCHAR(255) NULL,
    mtc_clm_nombre_comercial VARCHAR(255) NULL,
    mtc_clm_direccion VARCHAR(255) NULL,
    mtc_clm_email VARCHAR(255) NULL,
    mtc_clm_telefono VARCHAR(50) NULL,
    mtc_clm_tipo_proveedor VARCHAR(50) NULL,
    mtc_clm_regimen VARCHAR(100) NULL,
    mtc_clm_cod_sustento VARCHAR(10) NULL,
    mtc_clm_cod_ret_iva_bienes VARCHAR(10) NULL,
    mtc_clm_cod_ret_iva_servicios VARCHAR(10) NULL,
    PRIMARY KEY (mtc_clm_id),
    KEY idx_proveedores_notaria_ide (mtc_clm_id_notaria, mtc_clm_ide)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Expense items of each office: the account, the income-tax withholding (0 none) and the IVA
-- rate applied when the item is bought.
CREATE TABLE mtc_tbl_conta_gastos (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_id_cuenta INT NOT NULL,
    mtc_clm_descripcion VARCHAR(500) NULL,
    mtc_clm_id_retencion INT NOT NULL DEFAULT 0,
    mtc_clm_id_tarifa_iva BIGINT NOT NULL,
    mtc_clm_tipo VARCHAR(50) NULL,
    mtc_clm_estado VARCHAR(50) NULL,
    PRIMARY KEY (mtc_clm_id),
    KEY idx_gastos_notaria (mtc_clm_id_notaria)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Purchases (header). The id is read back after the INSERT. secuencial is the document number
-- 'sss-ppp-nnnnnnnnn', nro_secuencial its last part as a number. Dates arrive as 'yyyy-MM-dd'.
CREATE TABLE mtc_tbl_conta_compras (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_id_proveedor INT NOT NULL,
    mtc_clm_cod_tipo_comprobante VARCHAR(5) NOT NULL,
    mtc_clm_secuencial VARCHAR(50) NULL,
    mtc_clm_nro_secuencial INT NOT NULL DEFAULT 0,
    mtc_clm_autorizacion VARCHAR(100) NULL,
    mtc_clm_fecha_emision DATE NULL,
    mtc_clm_fecha_registro DATE NULL,
    mtc_clm_cod_sustento_tributario VARCHAR(5) NULL,
    mtc_clm_concepto VARCHAR(500) NULL,
    mtc_clm_ats TINYINT(1) NOT NULL DEFAULT 0,
    mtc_clm_subtotal DECIMAL(14,2) NOT NULL DEFAULT 0,
    mtc_clm_descuento DECIMAL(14,2) NOT NULL DEFAULT 0,
    mtc_clm_base_0 DECIMAL(14,2) NOT NULL DEFAULT 0,
    mtc_clm_base_dif_0 DECIMAL(14,2) NOT NULL DEFAULT 0,
    mtc_clm_base_no_obj_iva DECIMAL(14,2) NOT NULL DEFAULT 0,
    mtc_clm_base_exento_iva DECIMAL(14,2) NOT NULL DEFAULT 0,
    mtc_clm_total_iva DECIMAL(14,2) NOT NULL DEFAULT 0,
    mtc_clm_total_ice DECIMAL(14,2) NOT NULL DEFAULT 0,
    PRIMARY KEY (mtc_clm_id),
    KEY idx_compras_notaria_tipo (mtc_clm_id_notaria, mtc_clm_cod_tipo_comprobante),
    KEY idx_compras_notaria_fecha (mtc_clm_id_notaria, mtc_clm_fecha_registro)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Purchase lines.
CREATE TABLE mtc_tbl_conta_compras_detalle (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_id_compra INT NOT NULL,
    mtc_clm_codigo_cuenta VARCHAR(13) NOT NULL,
    mtc_clm_descripcion TEXT NULL,
    mtc_clm_udm VARCHAR(50) NULL,
    mtc_clm_cantidad DECIMAL(14,4) NOT NULL DEFAULT 0,
    mtc_clm_costo DECIMAL(14,4) NOT NULL DEFAULT 0,
    mtc_clm_descuento DECIMAL(14,2) NOT NULL DEFAULT 0,
    mtc_clm_porcentaje_iva VARCHAR(20) NULL,
    mtc_clm_subtotal DECIMAL(14,2) NOT NULL DEFAULT 0,
    mtc_clm_nombre_cuenta VARCHAR(255) NULL,
    mtc_clm_tipo_gasto VARCHAR(50) NULL,
    mtc_clm_cod_retencion_renta VARCHAR(10) NULL,
    PRIMARY KEY (mtc_clm_id),
    KEY idx_compras_detalle_compra (mtc_clm_id_compra)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Payment forms of a purchase (cod_sri is the SRI payment-form code).
CREATE TABLE mtc_tbl_conta_forma_de_pago_compras (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_id_compra INT NOT NULL,
    mtc_clm_cod_sri VARCHAR(5) NULL,
    mtc_clm_tipo_forma_de_pago VARCHAR(255) NULL,
    mtc_clm_valor DECIMAL(14,2) NOT NULL DEFAULT 0,
    mtc_clm_fecha_registro DATE NULL,
    PRIMARY KEY (mtc_clm_id),
    KEY idx_forma_de_pago_compras_compra (mtc_clm_id_compra)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Withholdings the office makes on a purchase, one row per withheld tax. nro_retencion is the
-- withholding voucher number 'sss-ppp-nnnnnnnnn', nro_secuencial its last part. fecha_autorizacion
-- is kept as the text the authorization gives (it may be empty before authorization). Voided
-- with anulado 1.
CREATE TABLE mtc_tbl_conta_retenciones (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_id_compra INT NOT NULL,
    mtc_clm_fecha_autorizacion VARCHAR(50) NULL,
    mtc_clm_nro_autorizacion VARCHAR(100) NULL,
    mtc_clm_fecha_emision DATE NULL,
    mtc_clm_clave_acceso VARCHAR(49) NULL,
    mtc_clm_nro_factura VARCHAR(50) NULL,
    mtc_clm_nro_retencion VARCHAR(50) NULL,
    mtc_clm_nro_secuencial INT NOT NULL DEFAULT 0,
    mtc_clm_tipo_retencion VARCHAR(10) NULL,
    mtc_clm_codigo_retencion VARCHAR(10) NULL,
    mtc_clm_descripcion_retencion VARCHAR(500) NULL,
    mtc_clm_valor_base DECIMAL(14,2) NOT NULL DEFAULT 0,
    mtc_clm_porcentaje VARCHAR(20) NULL,
    mtc_clm_valor_retenido DECIMAL(14,2) NOT NULL DEFAULT 0,
    mtc_clm_codigo_cuenta VARCHAR(13) NULL,
    mtc_clm_anulado TINYINT(1) NOT NULL DEFAULT 0,
    PRIMARY KEY (mtc_clm_id),
    KEY idx_conta_retenciones_compra (mtc_clm_id_compra),
    KEY idx_conta_retenciones_notaria (mtc_clm_id_notaria, mtc_clm_nro_secuencial)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Departments and positions of each office.
CREATE TABLE mtc_tbl_conta_departamentos (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_descripcion VARCHAR(255) NULL,
    PRIMARY KEY (mtc_clm_id),
    KEY idx_departamentos_notaria (mtc_clm_id_notaria)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE mtc_tbl_conta_cargos (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_descripcion VARCHAR(255) NULL,
    PRIMARY KEY (mtc_clm_id),
    KEY idx_cargos_notaria (mtc_clm_id_notaria)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Personal data of an employee (a member of mtc_tbl_integrantes). Dates arrive as 'yyyy-MM-dd'
-- or NULL.
CREATE TABLE mtc_tbl_conta_empleados_datos_personales (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_id_integrante INT NOT NULL,
    mtc_clm_direccion VARCHAR(255) NULL,
    mtc_clm_nacionalidad VARCHAR(100) NULL,
    mtc_clm_provincia VARCHAR(100) NULL,
    mtc_clm_canton VARCHAR(100) NULL,
    mtc_clm_parroquia VARCHAR(100) NULL,
    mtc_clm_sexo VARCHAR(20) NULL,
    mtc_clm_estado_civil VARCHAR(50) NULL,
    mtc_clm_licencia_conducir VARCHAR(50) NULL,
    mtc_clm_cargas_familiares INT NOT NULL DEFAULT 0,
    mtc_clm_fecha_nacimiento DATE NULL,
    mtc_clm_contacto_emergencia VARCHAR(255) NULL,
    mtc_clm_nro_contacto_emergencia VARCHAR(50) NULL,
    PRIMARY KEY (mtc_clm_id),
    KEY idx_datos_personales_integrante (mtc_clm_id_integrante)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Employment data of an employee: contract, department, position, and the payroll flags
-- (thirteenth and fourteenth salaries paid monthly; reserve fund paid or accrued, from the first
-- year or from the start). fecha_salida is NULL while employed.
CREATE TABLE mtc_tbl_conta_empleados_datos_laborales (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_id_integrante INT NOT NULL,
    mtc_clm_fecha_contrato DATE NULL,
    mtc_clm_id_departamento INT NOT NULL DEFAULT 0,
    mtc_clm_id_cargo INT NOT NULL DEFAULT 0,
    mtc_clm_tipo_empleado VARCHAR(50) NULL,
    mtc_clm_forma_de_pago VARCHAR(50) NULL,
    mtc_clm_recibe_en_rol_decimo_tercero TINYINT(1) NOT NULL DEFAULT 0,
    mtc_clm_recibe_en_rol_decimo_cuarto TINYINT(1) NOT NULL DEFAULT 0,
    mtc_clm_fondos_reserva_pagar_desde_anio TINYINT(1) NOT NULL DEFAULT 0,
    mtc_clm_fondos_reserva_pagar_desde_ingreso TINYINT(1) NOT NULL DEFAULT 0,
    mtc_clm_fondos_reserva_acumular_desde_anio TINYINT(1) NOT NULL DEFAULT 0,
    mtc_clm_fondos_reserva_acumular_desde_ingreso TINYINT(1) NOT NULL DEFAULT 0,
    mtc_clm_fecha_salida DATE NULL,
    PRIMARY KEY (mtc_clm_id),
    KEY idx_datos_laborales_integrante (mtc_clm_id_integrante)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Projected monthly income of an employee per payroll item (rubro); afecta_aportacion 1 when it
-- counts for social security.
CREATE TABLE mtc_tbl_conta_empleados_ingresos_proyectados (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_id_integrante INT NOT NULL,
    mtc_clm_id_rubro INT NOT NULL,
    mtc_clm_valor_mensual DECIMAL(14,2) NOT NULL DEFAULT 0,
    mtc_clm_valor_diario DECIMAL(14,4) NOT NULL DEFAULT 0,
    mtc_clm_afecta_aportacion TINYINT(1) NOT NULL DEFAULT 0,
    PRIMARY KEY (mtc_clm_id),
    KEY idx_ingresos_proyectados_integrante (mtc_clm_id_integrante)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Notary commission settings of an employee (one row per member).
CREATE TABLE mtc_tbl_conta_empleados_comision_notarial (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_id_integrante INT NOT NULL,
    mtc_clm_enlace_cnj VARCHAR(255) NULL,
    mtc_clm_genera_comision INT NOT NULL DEFAULT 0,
    mtc_clm_porcentaje_comision DECIMAL(10,4) NOT NULL DEFAULT 0,
    mtc_clm_tipo_comision VARCHAR(50) NULL,
    mtc_clm_monto_a_superar DECIMAL(14,2) NOT NULL DEFAULT 0,
    mtc_clm_aplica_porcentaje VARCHAR(50) NULL,
    mtc_clm_participacion_empresa TINYINT(1) NOT NULL DEFAULT 0,
    mtc_clm_concepto_participacion VARCHAR(255) NULL,
    mtc_clm_porcentaje_participacion DECIMAL(10,4) NOT NULL DEFAULT 0,
    PRIMARY KEY (mtc_clm_id),
    KEY idx_comision_notarial_integrante (mtc_clm_id_integrante)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Payroll items (rubros) of each office. The id is read back after the INSERT. tipo is 'Ingreso'
-- or 'Egreso'. The payroll screen writes the computed items with fixed ids and codes: 2 DT
-- (thirteenth salary), 3 DC (fourteenth), 4 FR (reserve fund), 5 IESS (social security); code
-- SUELDO takes the basic salary.
CREATE TABLE mtc_tbl_conta_rubros (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_descripcion VARCHAR(255) NULL,
    mtc_clm_descripcion_corta VARCHAR(100) NULL,
    mtc_clm_codigo VARCHAR(20) NULL,
    mtc_clm_orden INT NOT NULL DEFAULT 0,
    mtc_clm_tipo VARCHAR(20) NULL,
    mtc_clm_visible_en_rol VARCHAR(10) NULL,
    mtc_clm_estado VARCHAR(20) NULL,
    mtc_clm_es_provision VARCHAR(10) NULL,
    mtc_clm_tipo_dato VARCHAR(50) NULL,
    mtc_clm_formula VARCHAR(500) NULL,
    mtc_clm_codigo_cta_debe VARCHAR(13) NULL,
    mtc_clm_codigo_cta_haber VARCHAR(13) NULL,
    mtc_clm_editable INT NOT NULL DEFAULT 1,
    PRIMARY KEY (mtc_clm_id),
    KEY idx_rubros_notaria (mtc_clm_id_notaria, mtc_clm_tipo)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Debit account of a payroll item per department.
CREATE TABLE mtc_tbl_conta_rubros_departamentos (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_id_rubro INT NOT NULL,
    mtc_clm_id_departamento INT NOT NULL,
    mtc_clm_codigo_cta_debe VARCHAR(13) NULL,
    PRIMARY KEY (mtc_clm_id),
    KEY idx_rubros_departamentos_rubro (mtc_clm_id_rubro)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Payroll periods. The id is read back after the INSERT. fecha_registro arrives as 'yyyy/MM/dd'.
CREATE TABLE mtc_tbl_conta_rol_de_pagos_periodo (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_mes INT NOT NULL,
    mtc_clm_anio INT NOT NULL,
    mtc_clm_descripcion VARCHAR(255) NULL,
    mtc_clm_fecha_registro DATE NULL,
    PRIMARY KEY (mtc_clm_id),
    KEY idx_rol_periodo_notaria (mtc_clm_id_notaria, mtc_clm_anio, mtc_clm_mes)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Days not worked by an employee in a payroll period.
CREATE TABLE mtc_tbl_conta_rol_dias_no_laborados (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_id_periodo INT NOT NULL,
    mtc_clm_id_integrante INT NOT NULL,
    mtc_clm_tipo VARCHAR(50) NULL,
    mtc_clm_nro_dias TINYINT NOT NULL DEFAULT 0,
    mtc_clm_afecta_rol TINYINT(1) NOT NULL DEFAULT 0,
    PRIMARY KEY (mtc_clm_id),
    KEY idx_dias_no_laborados_periodo (mtc_clm_id_periodo, mtc_clm_id_integrante)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Payroll lines of an employee in a period: tipo 'ingreso' or 'egreso', sub_tipo 'ingresos',
-- 'otros_ingresos', 'egresos' or 'otros_egresos'; tipo_registro 'automatico' for the lines the
-- payroll computes.
CREATE TABLE mtc_tbl_conta_rol_ingresos_egresos (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_id_periodo INT NOT NULL,
    mtc_clm_id_integrante INT NOT NULL,
    mtc_clm_tipo VARCHAR(20) NOT NULL,
    mtc_clm_sub_tipo VARCHAR(20) NOT NULL,
    mtc_clm_id_rubro INT NOT NULL DEFAULT 0,
    mtc_clm_cod_rubro VARCHAR(20) NULL,
    mtc_clm_descripcion_corta VARCHAR(100) NULL,
    mtc_clm_dias_no_laborados TINYINT NOT NULL DEFAULT 0,
    mtc_clm_dias_que_afectan_ingresos TINYINT NOT NULL DEFAULT 0,
    mtc_clm_valor_mensual DECIMAL(14,2) NOT NULL DEFAULT 0,
    mtc_clm_valor_diario DECIMAL(14,4) NOT NULL DEFAULT 0,
    mtc_clm_cantidad TINYINT NOT NULL DEFAULT 0,
    mtc_clm_valor_total DECIMAL(14,2) NOT NULL DEFAULT 0,
    mtc_clm_afecta_aportacion TINYINT(1) NOT NULL DEFAULT 0,
    mtc_clm_tipo_registro VARCHAR(20) NULL,
    PRIMARY KEY (mtc_clm_id),
    KEY idx_rol_ingresos_egresos_periodo (mtc_clm_id_periodo, mtc_clm_id_integrante),
    KEY idx_rol_ingresos_egresos_notaria (mtc_clm_id_notaria, mtc_clm_id_periodo)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Seed: SRI IVA rates (codigoPorcentaje of the electronic vouchers).
INSERT INTO mtc_tbl_sri_tarifa_iva (mtc_clm_codigo, mtc_clm_porcentaje) VALUES
(0, '0'),
(2, '12'),
(3, '14'),
(4, '15'),
(5, '5'),
(10, '13');

-- Seed: SRI ATS tax-support codes.
INSERT INTO mtc_tbl_sri_ats_sustento_tributario (mtc_clm_codigo, mtc_clm_detalle) VALUES
('00', 'CASOS ESPECIALES CUYO SUSTENTO NO APLICA EN LAS OPCIONES ANTERIORES'),
('01', 'CRÉDITO TRIBUTARIO PARA DECLARACIÓN DE IVA (SERVICIOS Y BIENES DISTINTOS DE INVENTARIOS Y ACTIVOS FIJOS)'),
('02', 'COSTO O GASTO PARA DECLARACIÓN DE IR (SERVICIOS Y BIENES DISTINTOS DE INVENTARIOS Y ACTIVOS FIJOS)'),
('03', 'ACTIVO FIJO - CRÉDITO TRIBUTARIO PARA DECLARACIÓN DE IVA'),
('04', 'ACTIVO FIJO - COSTO O GASTO PARA DECLARACIÓN DE IR'),
('05', 'LIQUIDACIÓN GASTOS DE VIAJE, HOSPEDAJE Y ALIMENTACIÓN GASTOS IR (A NOMBRE DE EMPLEADOS Y NO DE LA EMPRESA)'),
('06', 'INVENTARIO - CRÉDITO TRIBUTARIO PARA DECLARACIÓN DE IVA'),
('07', 'INVENTARIO - COSTO O GASTO PARA DECLARACIÓN DE IR'),
('08', 'VALOR PAGADO PARA SOLICITAR REEMBOLSO DE GASTO (INTERMEDIARIO)'),
('09', 'REEMBOLSO POR SINIESTROS');

-- Seed: SRI ATS voucher types.
INSERT INTO mtc_tbl_sri_ats_tipo_comprobante (mtc_clm_codigo, mtc_clm_detalle, mtc_clm_codigos_secuenciales, mtc_clm_sustento_tributario) VALUES
('01', 'FACTURA', NULL, '01,02,03,04,05,06,07,08,09'),
('02', 'NOTA O BOLETA DE VENTA', NULL, '02,04,05,07,08'),
('03', 'LIQUIDACIÓN DE COMPRA DE BIENES Y PRESTACIÓN DE SERVICIOS', NULL, '01,02,03,04,05,06,07,08,09'),
('04', 'NOTA DE CRÉDITO', NULL, '01,02,03,04,05,06,07,08,09'),
('05', 'NOTA DE DÉBITO', NULL, '01,02,03,04,05,06,07,08,09'),
('07', 'COMPROBANTE DE RETENCIÓN', NULL, NULL),
('11', 'PASAJES EXPEDIDOS POR EMPRESAS DE AVIACIÓN', NULL, '01,02,05'),
('12', 'DOCUMENTOS EMITIDOS POR INSTITUCIONES FINANCIERAS', NULL, '01,02'),
('19', 'COMPROBANTES DE PAGO DE CUOTAS O APORTES', NULL, '02,04,05,07'),
('20', 'DOCUMENTOS POR SERVICIOS ADMINISTRATIVOS EMITIDOS POR INSTITUCIONES DEL ESTADO', NULL, '01,02,05');

-- Seed per office. The accounting rows of an office carry its id, and offices are created while
-- the program runs (JP_Registro_Notaria), so every new office gets its starting rows here: a
-- small chart of accounts (the accounts the parameters and withholding codes point at, with
-- their parents), the parameter accounts and the basic salary ('nomina_sb', which the payroll
-- needs), the SRI withholding codes, and the payroll items SUELDO, DT, DC, FR and IESS (in the
-- first office of a database they get ids 1 to 5, the ids the payroll screen writes; the payroll
-- screen computes DT, DC, FR and IESS itself, so they carry no formula).
DELIMITER //
CREATE TRIGGER trg_notaria_contabilidad_inicial AFTER INSERT ON mtc_tbl_notaria
FOR EACH ROW
BEGIN
    INSERT INTO mtc_tbl_conta_plan_de_cuentas (mtc_clm_id_empresa, mtc_clm_codigo, mtc_clm_cuenta, mtc_clm_tipo,
        mtc_clm_nivel, mtc_clm_naturaleza) VALUES
    (NEW.mtc_clm_id_notaria, '1', 'ACTIVO', 'ACTIVO', 'CLASE', 'DÉBITO'),
    (NEW.mtc_clm_id_notaria, '101', 'ACTIVO CORRIENTE', 'ACTIVO', 'GRUPO', 'DÉBITO'),
    (NEW.mtc_clm_id_notaria, '10101', 'EFECTIVO Y EQUIVALENTES AL EFECTIVO', 'ACTIVO', 'CUENTA', 'DÉBITO'),
    (NEW.mtc_clm_id_notaria, '1010101', 'CAJA', 'ACTIVO', 'SUB CUENTA', 'DÉBITO'),
    (NEW.mtc_clm_id_notaria, '1010102', 'BANCOS', 'ACTIVO', 'SUB CUENTA', 'DÉBITO'),
    (NEW.mtc_clm_id_notaria, '10102', 'CUENTAS POR COBRAR', 'ACTIVO', 'CUENTA', 'DÉBITO'),
    (NEW.mtc_clm_id_notaria, '1010201', 'CLIENTES', 'ACTIVO', 'SUB CUENTA', 'DÉBITO'),
    (NEW.mtc_clm_id_notaria, '10103', 'ACTIVOS POR IMPUESTOS CORRIENTES', 'ACTIVO', 'CUENTA', 'DÉBITO'),
    (NEW.mtc_clm_id_notaria, '1010301', 'IVA EN COMPRAS', 'ACTIVO', 'SUB CUENTA', 'DÉBITO'),
    (NEW.mtc_clm_id_notaria, '1010302', 'RETENCIONES DE IVA RECIBIDAS', 'ACTIVO', 'SUB CUENTA', 'DÉBITO'),
    (NEW.mtc_clm_id_notaria, '1010303', 'RETENCIONES EN LA FUENTE DE IR RECIBIDAS', 'ACTIVO', 'SUB CUENTA', 'DÉBITO'),
    (NEW.mtc_clm_id_notaria, '2', 'PASIVO', 'PASIVO', 'CLASE', 'CRÉDITO'),
    (NEW.mtc_clm_id_notaria, '201', 'PASIVO CORRIENTE', 'PASIVO', 'GRUPO', 'CRÉDITO'),
    (NEW.mtc_clm_id_notaria, '20101', 'CUENTAS Y DOCUMENTOS POR PAGAR', 'PASIVO', 'CUENTA', 'CRÉDITO'),
    (NEW.mtc_clm_id_notaria, '2010101', 'PROVEEDORES', 'PASIVO', 'SUB CUENTA', 'CRÉDITO'),
    (NEW.mtc_clm_id_notaria, '20102', 'OBLIGACIONES CON LA ADMINISTRACIÓN TRIBUTARIA', 'PASIVO', 'CUENTA', 'CRÉDITO'),
    (NEW.mtc_clm_id_notaria, '2010201', 'IVA EN VENTAS', 'PASIVO', 'SUB CUENTA', 'CRÉDITO'),
    (NEW.mtc_clm_id_notaria, '2010202', 'RETENCIONES DE IVA POR PAGAR', 'PASIVO', 'SUB CUENTA', 'CRÉDITO'),
    (NEW.mtc_clm_id_notaria, '2010203', 'RETENCIONES EN LA FUENTE DE IR POR PAGAR', 'PASIVO', 'SUB CUENTA', 'CRÉDITO');

    INSERT INTO mtc_tbl_conta_parametros_contables (mtc_clm_id_notaria, mtc_clm_tipo, mtc_clm_cuenta, mtc_clm_codigo,
        mtc_clm_valor) VALUES
    (NEW.mtc_clm_id_notaria, 'compras_y_ventas', 'caja', '1010101', NULL),
    (NEW.mtc_clm_id_notaria, 'compras_y_ventas', 'bancos', '1010102', NULL),
    (NEW.mtc_clm_id_notaria, 'compras_y_ventas', 'clientes', '1010201', NULL),
    (NEW.mtc_clm_id_notaria, 'compras_y_ventas', 'proveedores', '2010101', NULL),
    (NEW.mtc_clm_id_notaria, 'compras', 'iva_compras', '1010301', NULL),
    (NEW.mtc_clm_id_notaria, 'ventas', 'iva_ventas', '2010201', NULL),
    (NEW.mtc_clm_id_notaria, 'nomina_sb', NULL, NULL, 470.00);

    -- Withholding codes: income tax ('RENTA', codes of the ATS income-tax table) and IVA (codes of
    -- the electronic withholding voucher), each with the account of a withholding received
    -- (ventas) and of a withholding made (compras).
    INSERT INTO mtc_tbl_sri_retenciones (mtc_clm_id_notaria, mtc_clm_cod_sri, mtc_clm_porcentaje,
        mtc_clm_porcentaje_variable, mtc_clm_descripcion, mtc_clm_id_cta_ventas, mtc_clm_id_cta_compras, mtc_clm_tipo)
    SELECT NEW.mtc_clm_id_notaria, r.cod_sri, r.porcentaje, r.variable, r.descripcion, v.mtc_clm_id, c.mtc_clm_id, r.tipo
    FROM (
        SELECT '303' AS cod_sri, 10.00 AS porcentaje, 0 AS variable,
            'HONORARIOS PROFESIONALES Y DEMÁS PAGOS POR SERVICIOS RELACIONADOS CON EL TÍTULO PROFESIONAL' AS descripcion,
            'RENTA' AS tipo, '1010303' AS cta_ventas, '2010203' AS cta_compras
        UNION ALL SELECT '304', 10.00, 0, 'SERVICIOS PREDOMINA EL INTELECTO NO RELACIONADOS CON EL TÍTULO PROFESIONAL',
            'RENTA', '1010303', '2010203'
        UNION ALL SELECT '307', 2.00, 0, 'SERVICIOS PREDOMINA LA MANO DE OBRA', 'RENTA', '1010303', '2010203'
        UNION ALL SELECT '312', 1.75, 0, 'TRANSFERENCIA DE BIENES MUEBLES DE NATURALEZA CORPORAL', 'RENTA', '1010303', '2010203'
        UNION ALL SELECT '320', 10.00, 0, 'ARRENDAMIENTO DE BIENES INMUEBLES', 'RENTA', '1010303', '2010203'
        UNION ALL SELECT '332', 0.00, 0, 'OTRAS COMPRAS DE BIENES Y SERVICIOS NO SUJETAS A RETENCIÓN', 'RENTA', '1010303', '2010203'
        UNION ALL SELECT '9', 10.00, 0, 'RETENCIÓN DEL 10% DEL IVA', 'IVA', '1010302', '2010202'
        UNION ALL SELECT '10', 20.00, 0, 'RETENCIÓN DEL 20% DEL IVA', 'IVA', '1010302', '2010202'
        UNION ALL SELECT '1', 30.00, 0, 'RETENCIÓN DEL 30% DEL IVA', 'IVA', '1010302', '2010202'
        UNION ALL SELECT '2', 70.00, 0, 'RETENCIÓN DEL 70% DEL IVA', 'IVA', '1010302', '2010202'
        UNION ALL SELECT '3', 100.00, 0, 'RETENCIÓN DEL 100% DEL IVA', 'IVA', '1010302', '2010202'
    ) r
    INNER JOIN mtc_tbl_conta_plan_de_cuentas v
        ON v.mtc_clm_id_empresa = NEW.mtc_clm_id_notaria AND v.mtc_clm_codigo = r.cta_ventas
    INNER JOIN mtc_tbl_conta_plan_de_cuentas c
        ON c.mtc_clm_id_empresa = NEW.mtc_clm_id_notaria AND c.mtc_clm_codigo = r.cta_compras;

    INSERT INTO mtc_tbl_conta_rubros (mtc_clm_id_notaria, mtc_clm_descripcion, mtc_clm_descripcion_corta, mtc_clm_codigo,
        mtc_clm_orden, mtc_clm_tipo, mtc_clm_visible_en_rol, mtc_clm_estado, mtc_clm_es_provision, mtc_clm_tipo_dato,
        mtc_clm_formula, mtc_clm_codigo_cta_debe, mtc_clm_codigo_cta_haber, mtc_clm_editable) VALUES
    (NEW.mtc_clm_id_notaria, 'SUELDO', 'SUELDO', 'SUELDO', 1, 'Ingreso', 'SI', 'ACTIVO', 'NO', 'VALOR', '', NULL, NULL, 0),
    (NEW.mtc_clm_id_notaria, 'DÉCIMO TERCER SUELDO', 'DÉCIMO TERCERO', 'DT', 2, 'Ingreso', 'SI', 'ACTIVO', 'SI', 'FÓRMULA',
        '', NULL, NULL, 0),
    (NEW.mtc_clm_id_notaria, 'DÉCIMO CUARTO SUELDO', 'DÉCIMO CUARTO', 'DC', 3, 'Ingreso', 'SI', 'ACTIVO', 'SI', 'FÓRMULA',
        '', NULL, NULL, 0),
    (NEW.mtc_clm_id_notaria, 'FONDOS DE RESERVA', 'FONDOS RESERVA', 'FR', 4, 'Ingreso', 'SI', 'ACTIVO', 'SI', 'FÓRMULA',
        '', NULL, NULL, 0),
    (NEW.mtc_clm_id_notaria, 'APORTE PERSONAL AL IESS 9.45%', '9.45% IESS', 'IESS', 5, 'Egreso', 'SI', 'ACTIVO', 'NO',
        'FÓRMULA', '', NULL, NULL, 0);
END //
DELIMITER ;
