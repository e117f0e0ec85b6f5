-- Tenant database (mtc_notaria): tables shared by every area, and the catalogues loaded at login.
-- Notary office, its members and users, modules and menu rights, active sessions, vendor data,
-- mail settings, SRI payment forms, SRI catalogues (proc_SRI) and countries.
-- Loaded by db/setup.sh, in file-name order after the database is created.

-- The notary office. registrarNotaria sets only names, RUC, organization, address, phone and
-- the date; estado 1 is a service in good standing (0 suspended, 3 final notice).
CREATE TABLE mtc_tbl_notaria (
    mtc_clm_id_notaria INT NOT NULL AUTO_INCREMENT,
    mtc_clm_nombre_notaria VARCHAR(255) NULL,
    mtc_clm_nombre_notario VARCHAR(255) NULL,
    mtc_clm_cargo_notario VARCHAR(255) NULL,
    mtc_clm_nombre_notario_suplente VARCHAR(255) NULL,
    mtc_clm_cargo_notario_suplente VARCHAR(255) NULL,
    mtc_clm_notario_activo INT NOT NULL DEFAULT 1,
    mtc_clm_ruc VARCHAR(255) NULL,
    mtc_clm_organizacion VARCHAR(255) NULL,
    mtc_clm_direccion VARCHAR(255) NULL,
    mtc_clm_provincia VARCHAR(255) NULL,
    mtc_clm_canton VARCHAR(255) NULL,
    mtc_clm_parroquia VARCHAR(255) NULL,
    mtc_clm_telefono VARCHAR(255) NULL,
    mtc_clm_sitio_web VARCHAR(255) NULL,
    mtc_clm_logo LONGBLOB NULL,
    mtc_clm_fecha_registro DATE NULL,
    mtc_clm_estado INT NOT NULL DEFAULT 1,
    mtc_clm_agente_retencion VARCHAR(255) NULL,
    mtc_clm_informacion_adicional TEXT NULL,
    PRIMARY KEY (mtc_clm_id_notaria),
    KEY idx_notaria_organizacion (mtc_clm_organizacion)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- People of the office; a user row points at one of them.
CREATE TABLE mtc_tbl_integrantes (
    mtc_clm_id_integrante INT NOT NULL AUTO_INCREMENT,
    mtc_clm_tipo_identificacion VARCHAR(255) NULL,
    mtc_clm_cedula VARCHAR(255) NULL,
    mtc_clm_nombres VARCHAR(255) NULL,
    mtc_clm_apellidos VARCHAR(255) NULL,
    mtc_clm_telefono VARCHAR(255) NULL,
    mtc_clm_email VARCHAR(255) NULL,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_fecha_registro DATE NULL,
    PRIMARY KEY (mtc_clm_id_integrante),
    KEY idx_integrantes_notaria_cedula (mtc_clm_id_notaria, mtc_clm_cedula)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Users. The user name is the cédula; the password is stored as SHA2(?, 512) in hex. The
-- INSERT omits mtc_clm_estado: a new user is active.
CREATE TABLE mtc_tbl_usuario (
    mtc_clm_id_usuario INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_integrante INT NOT NULL,
    mtc_clm_rol VARCHAR(255) NULL,
    mtc_clm_imprimir_archivos INT NOT NULL DEFAULT 0,
    mtc_clm_usuario VARCHAR(255) NULL,
    mtc_clm_password VARCHAR(128) NULL,
    mtc_clm_estado INT NOT NULL DEFAULT 1,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_fecha_registro DATE NULL,
    mtc_clm_enlace_cj VARCHAR(255) NULL,
    mtc_clm_super INT NOT NULL DEFAULT 0,
    mtc_clm_mod_amf TINYINT(1) NOT NULL DEFAULT 0,
    PRIMARY KEY (mtc_clm_id_usuario),
    KEY idx_usuario_notaria_integrante (mtc_clm_id_notaria, mtc_clm_id_integrante),
    KEY idx_usuario_usuario (mtc_clm_usuario)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Menu modules. mtc_clm_nombre_modulo is the name of the menu item in JF_Principal,
-- mtc_clm_sistema the menu block it belongs to, mtc_clm_modulo the text shown in lists, and
-- mtc_clm_tipo_* tell which roles get the module by default.
CREATE TABLE mtc_tbl_modulos (
    mtc_clm_id_modulo INT NOT NULL AUTO_INCREMENT,
    mtc_clm_nombre_modulo VARCHAR(255) NOT NULL,
    mtc_clm_sistema VARCHAR(255) NOT NULL,
    mtc_clm_modulo VARCHAR(255) NOT NULL,
    mtc_clm_estado TINYINT(1) NOT NULL DEFAULT 1,
    mtc_clm_tipo_administrador TINYINT(1) NOT NULL DEFAULT 0,
    mtc_clm_tipo_archivo TINYINT(1) NOT NULL DEFAULT 0,
    mtc_clm_tipo_cajero TINYINT(1) NOT NULL DEFAULT 0,
    mtc_clm_tipo_contador TINYINT(1) NOT NULL DEFAULT 0,
    mtc_clm_tipo_matrizador TINYINT(1) NOT NULL DEFAULT 0,
    mtc_clm_tipo_sistemas TINYINT(1) NOT NULL DEFAULT 0,
    mtc_clm_tipo_oficial_cumplimiento TINYINT(1) NOT NULL DEFAULT 0,
    PRIMARY KEY (mtc_clm_id_modulo)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Modules assigned to each user.
CREATE TABLE mtc_tbl_modulos_usuario (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_id_usuario INT NOT NULL,
    mtc_clm_id_modulo INT NOT NULL,
    PRIMARY KEY (mtc_clm_id),
    KEY idx_modulos_usuario_usuario (mtc_clm_id_notaria, mtc_clm_id_usuario),
    KEY idx_modulos_usuario_modulo (mtc_clm_id_modulo)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Signed-in users and the address of their machine (written by proc_CRUD_Usuario_activo).
CREATE TABLE mtc_tbl_usuario_activo (
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_id_usuario INT NOT NULL,
    mtc_clm_ip_equipo VARCHAR(255) NULL,
    PRIMARY KEY (mtc_clm_id_notaria, mtc_clm_id_usuario)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- The vendor's data as the tenant side reads it (sender account for notices).
CREATE TABLE mtc_tbl_mintech (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_nombre_empresa VARCHAR(255) NULL,
    mtc_clm_nombre_aplicacion VARCHAR(255) NULL,
    mtc_clm_ruc VARCHAR(255) NULL,
    mtc_clm_email VARCHAR(255) NULL,
    mtc_clm_clave_email VARCHAR(255) NULL,
    mtc_clm_telefono_oficina VARCHAR(255) NULL,
    mtc_clm_telefono_celular VARCHAR(255) NULL,
    mtc_clm_sitio_web VARCHAR(255) NULL,
    mtc_clm_logo VARCHAR(255) NULL,
    PRIMARY KEY (mtc_clm_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Mail settings of the office: one row per notaria.
CREATE TABLE mtc_tbl_configuracion_correo (
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_correo_emisor VARCHAR(255) NULL,
    mtc_clm_clave_aplicacion VARCHAR(255) NULL,
    mtc_clm_puerto VARCHAR(255) NULL,
    mtc_clm_asunto VARCHAR(255) NULL,
    mtc_clm_texto TEXT NULL,
    mtc_clm_texto_adicional_activo INT NOT NULL DEFAULT 0,
    mtc_clm_texto_adicional TEXT NULL,
    PRIMARY KEY (mtc_clm_id_notaria)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- SRI payment forms (formas de pago of the electronic vouchers).
CREATE TABLE mtc_tbl_sri_formas_de_pago (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_codigo VARCHAR(255) NOT NULL,
    mtc_clm_forma_de_pago VARCHAR(255) NOT NULL,
    PRIMARY KEY (mtc_clm_id),
    UNIQUE KEY uk_sri_formas_de_pago_codigo (mtc_clm_codigo)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- SRI catalogues read through proc_SRI. mtc_clm_tabla is the catalogue the callers name:
-- 'usuarios' (tipos transaccion, identificacion, relacion of the notaries' annex) or 'adm'
-- (political-administrative division: tipos provincia, canton, parroquia, where a child's code
-- starts with its parent's code).
CREATE TABLE mtc_tbl_sri_catalogo (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_tabla VARCHAR(50) NOT NULL,
    mtc_clm_tipo VARCHAR(50) NOT NULL,
    mtc_clm_codigo VARCHAR(50) NOT NULL,
    mtc_clm_descripcion VARCHAR(255) NOT NULL,
    PRIMARY KEY (mtc_clm_id),
    UNIQUE KEY uk_sri_catalogo (mtc_clm_tabla, mtc_clm_tipo, mtc_clm_codigo)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Countries for the client forms.
CREATE TABLE mtc_tbl_laft_catalogo_paises (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_pais VARCHAR(255) NOT NULL,
    PRIMARY KEY (mtc_clm_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- proc_SRI(tabla, tipo, codigo): rows of one catalogue as mtc_clm_tipo, mtc_clm_codigo,
-- mtc_clm_descripcion, sorted by tipo and codigo. tipo keeps one type and codigo keeps the codes
-- that start with it; NULL, '' or '0' in either leaves that filter out. An unknown tabla gives
-- an empty result.
DELIMITER //
CREATE PROCEDURE proc_SRI(IN p_tabla VARCHAR(50), IN p_tipo VARCHAR(50), IN p_codigo VARCHAR(50))
BEGIN
    SELECT mtc_clm_tipo, mtc_clm_codigo, mtc_clm_descripcion
    FROM mtc_tbl_sri_catalogo
    WHERE mtc_clm_tabla = p_tabla
      AND (IFNULL(p_tipo, '') IN ('', '0') OR mtc_clm_tipo = p_tipo)
      AND (IFNULL(p_codigo, '') IN ('', '0') OR mtc_clm_codigo LIKE CONCAT(p_codigo, '%'))
    ORDER BY mtc_clm_tipo, mtc_clm_codigo;
END //
DELIMITER ;

-- Seed: one module per menu item of JF_Principal (component name), in its three blocks.
-- Id 3 is the billing module (users listed by billing) and id 11 the risk module (users that
-- receive the risk and panic-button mail).
INSERT INTO mtc_tbl_modulos (mtc_clm_id_modulo, mtc_clm_nombre_modulo, mtc_clm_sistema, mtc_clm_modulo, mtc_clm_estado,
    mtc_clm_tipo_administrador, mtc_clm_tipo_archivo, mtc_clm_tipo_cajero, mtc_clm_tipo_contador,
    mtc_clm_tipo_matrizador, mtc_clm_tipo_sistemas, mtc_clm_tipo_oficial_cumplimiento) VALUES
(1, 'dashboard', 'Gestión Notarial', 'Panel de control', 1, 1, 1, 1, 1, 1, 1, 1),
(2, 'administracion', 'Gestión Notarial', 'Administración', 1, 1, 0, 0, 0, 0, 1, 0),
(3, 'registro_de_facturacion', 'Gestión Notarial', 'Registro de facturación', 1, 1, 0, 1, 1, 0, 1, 0),
(4, 'tareas', 'Gestión Notarial', 'Tareas', 1, 1, 1, 1, 1, 1, 1, 1),
(5, 'archivo', 'Gestión Notarial', 'Archivo', 1, 1, 1, 0, 0, 1, 1, 0),
(6, 'informes', 'Gestión Notarial', 'Informes', 1, 1, 0, 1, 1, 0, 1, 0),
(7, 'sri', 'Gestión Notarial', 'SRI Anexos', 1, 1, 0, 0, 1, 0, 1, 0),
(8, 'uafe', 'Gestión Notarial', 'U. A. F. E.', 1, 1, 0, 0, 0, 0, 1, 1),
(9, 'registro_matrizador', 'Gestión Notarial', 'Registro Matrizador', 1, 1, 0, 0, 0, 1, 1, 0),
(10, 'eventos_de_riesgo', 'Gestión Notarial', 'Eventos de Riesgo', 1, 1, 1, 1, 1, 1, 1, 1),
(11, 'dashboard_ar', 'Gestión de Riesgos', 'Panel de control', 1, 1, 0, 0, 0, 0, 1, 1),
(12, 'analisis_data', 'Gestión de Riesgos', 'Data', 1, 1, 0, 0, 0, 0, 1, 1),
(13, 'perfil_cliente', 'Gestión de Riesgos', 'Perfil de Cliente', 1, 1, 0, 0, 0, 0, 1, 1),
(14, 'registro_proceso', 'Gestión de Riesgos', 'Procesos', 1, 1, 0, 0, 0, 0, 1, 1),
(15, 'registro_riesgo', 'Gestión de Riesgos', 'Riesgos', 1, 1, 0, 0, 0, 0, 1, 1),
(16, 'registro_control', 'Gestión de Riesgos', 'Controles', 1, 1, 0, 0, 0, 0, 1, 1),
(17, 'alertas_oi_os', 'Gestión de Riesgos', 'Alertas OI OS', 1, 1, 0, 0, 0, 0, 1, 1),
(18, 'coincidencias_listas_restrictivas', 'Gestión de Riesgos', 'Coincidencias en Listas Restrictivas', 1, 1, 0, 0, 0, 0, 1, 1),
(19, 'eventos_de_riesgo_ar', 'Gestión de Riesgos', 'Eventos de Riesgo', 1, 1, 0, 0, 0, 0, 1, 1),
(20, 'configuracion_ar', 'Gestión de Riesgos', 'Configuración', 1, 1, 0, 0, 0, 0, 1, 1),
(21, 'btn_contabilidad', 'Contabilidad', 'Contabilidad', 1, 1, 0, 0, 1, 0, 1, 0),
(22, 'btn_ventas', 'Contabilidad', 'Ventas', 1, 1, 0, 0, 1, 0, 1, 0),
(23, 'btn_compras', 'Contabilidad', 'Compras', 1, 1, 0, 0, 1, 0, 1, 0),
(24, 'btn_rrhh', 'Contabilidad', 'RRHH', 1, 1, 0, 0, 1, 0, 1, 0);

-- Seed: the vendor row, with a mail account on this machine.
INSERT INTO mtc_tbl_mintech (mtc_clm_nombre_empresa, mtc_clm_nombre_aplicacion, mtc_clm_ruc, mtc_clm_email,
    mtc_clm_clave_email, mtc_clm_telefono_oficina, mtc_clm_telefono_celular, mtc_clm_sitio_web, mtc_clm_logo)
VALUES ('Soporte local', 'Sistema notarial', '0000000000001', 'soporte@localhost',
    'soporte', '', '', 'http://localhost', '');

-- Seed: SRI payment forms (SRI code table of formas de pago).
INSERT INTO mtc_tbl_sri_formas_de_pago (mtc_clm_codigo, mtc_clm_forma_de_pago) VALUES
('01', 'SIN UTILIZACION DEL SISTEMA FINANCIERO'),
('15', 'COMPENSACIÓN DE DEUDAS'),
('16', 'TARJETA DE DÉBITO'),
('17', 'DINERO ELECTRÓNICO'),
('18', 'TARJETA PREPAGO'),
('19', 'TARJETA DE CRÉDITO'),
('20', 'OTROS CON UTILIZACIÓN DEL SISTEMA FINANCIERO'),
('21', 'ENDOSO DE TÍTULOS');

-- Seed: SRI catalogues. Order within a tipo matters to JD_Anexo_ANR_SRI, which picks items by
-- position: identificacion 1 RUC, 2 cédula, 3 pasaporte; transaccion 2 compraventa,
-- 3 posesión efectiva; relacion 7 none (compraventa), 1 and 2 causante and heir.
INSERT INTO mtc_tbl_sri_catalogo (mtc_clm_tabla, mtc_clm_tipo, mtc_clm_codigo, mtc_clm_descripcion) VALUES
('usuarios', 'identificacion', '04', 'RUC'),
('usuarios', 'identificacion', '05', 'CÉDULA'),
('usuarios', 'identificacion', '06', 'PASAPORTE'),
('usuarios', 'transaccion', '1', 'DONACIÓN'),
('usuarios', 'transaccion', '2', 'COMPRAVENTA'),
('usuarios', 'transaccion', '3', 'POSESIÓN EFECTIVA'),
('usuarios', 'relacion', '1', 'PADRE / MADRE'),
('usuarios', 'relacion', '2', 'HIJO / HIJA'),
('usuarios', 'relacion', '3', 'CÓNYUGE'),
('usuarios', 'relacion', '4', 'HERMANO / HERMANA'),
('usuarios', 'relacion', '5', 'ABUELO / ABUELA'),
('usuarios', 'relacion', '6', 'NIETO / NIETA'),
('usuarios', 'relacion', '7', 'NINGUNA'),
('adm', 'provincia', '01', 'AZUAY'),
('adm', 'provincia', '09', 'GUAYAS'),
('adm', 'provincia', '17', 'PICHINCHA'),
('adm', 'canton', '0101', 'CUENCA'),
('adm', 'canton', '0901', 'GUAYAQUIL'),
('adm', 'canton', '1701', 'QUITO'),
('adm', 'canton', '1702', 'CAYAMBE'),
('adm', 'parroquia', '010150', 'CUENCA'),
('adm', 'parroquia', '090150', 'GUAYAQUIL'),
('adm', 'parroquia', '170150', 'QUITO'),
('adm', 'parroquia', '170250', 'CAYAMBE');

-- Seed: a few countries (ECUADOR is the one the forms treat as national).
INSERT INTO mtc_tbl_laft_catalogo_paises (mtc_clm_pais) VALUES
('ECUADOR'),
('COLOMBIA'),
('PERÚ'),
('VENEZUELA'),
('ARGENTINA'),
('CHILE'),
('ESTADOS UNIDOS'),
('ESPAÑA'),
('ITALIA'),
('CHINA');
