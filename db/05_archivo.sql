-- Tenant database (mtc_notaria): archive, matrizador registry, reports panel and UAFE.
-- Deed parties (otorgantes, beneficiarios), amounts and folios of the index, marginal notes,
-- revocations, the razón de copia texts, PDF folders and print settings per workstation, the
-- matrizadores and their commissions, the per-notary list of services, the matrizador's review
-- of a deed, and the UAFE detail and settings; with the procedures of those screens.
-- The billing tables (mtc_tbl_registro_facturacion, mtc_tbl_registro_detalle, mtc_tbl_caja_flujo,
-- mtc_tbl_catalogo, mtc_tbl_sri_detalle) and the risk tables (mtc_tbl_laft_*) live in their areas'
-- files; the procedures here read them at run time.
-- A deed number (nro_escritura) holds the book letter at position 12 (P, D, O, A, C).

-- Otorgantes of a deed. The Excel import inserts id_notaria, nro_escritura, name, identification
-- and the date; the UAFE codes (tipo de identificación, nacionalidad, papel, rol) are set through
-- proc_CRUD_Compareciente.
CREATE TABLE mtc_tbl_otorgantes (
    mtc_clm_id_otorgante INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_nro_escritura VARCHAR(255) NOT NULL,
    mtc_clm_nombre_otorgante VARCHAR(255) NULL,
    mtc_clm_identificacion_otorgante VARCHAR(255) NULL,
    mtc_clm_tipo_ide VARCHAR(10) NULL,
    mtc_clm_nacionalidad_cod VARCHAR(10) NULL,
    mtc_clm_papel_cod VARCHAR(10) NULL,
    mtc_clm_rol VARCHAR(10) NULL,
    mtc_clm_fecha_registro DATE NULL,
    PRIMARY KEY (mtc_clm_id_otorgante),
    KEY idx_otorgantes_escritura (mtc_clm_id_notaria, mtc_clm_nro_escritura),
    KEY idx_otorgantes_identificacion (mtc_clm_identificacion_otorgante)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Beneficiarios of a deed (same shape as the otorgantes).
CREATE TABLE mtc_tbl_beneficiarios (
    mtc_clm_id_beneficiario INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_nro_escritura VARCHAR(255) NOT NULL,
    mtc_clm_nombre_beneficiario VARCHAR(255) NULL,
    mtc_clm_identificacion_beneficiario VARCHAR(255) NULL,
    mtc_clm_tipo_ide VARCHAR(10) NULL,
    mtc_clm_nacionalidad_cod VARCHAR(10) NULL,
    mtc_clm_papel_cod VARCHAR(10) NULL,
    mtc_clm_rol VARCHAR(10) NULL,
    mtc_clm_fecha_registro DATE NULL,
    PRIMARY KEY (mtc_clm_id_beneficiario),
    KEY idx_beneficiarios_escritura (mtc_clm_id_notaria, mtc_clm_nro_escritura),
    KEY idx_beneficiarios_identificacion (mtc_clm_identificacion_beneficiario)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Amount (cuantía) of a deed: one per deed, so the Excel import's INSERT IGNORE skips repeats.
CREATE TABLE mtc_tbl_cuantias (
    mtc_clm_id_cuantia INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_nro_escritura VARCHAR(255) NOT NULL,
    mtc_clm_cuantia INT NOT NULL DEFAULT 0,
    mtc_clm_fecha_registro DATE NULL,
    PRIMARY KEY (mtc_clm_id_cuantia),
    UNIQUE KEY uk_cuantias_escritura (mtc_clm_id_notaria, mtc_clm_nro_escritura)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Folio range of a deed: one per deed (INSERT IGNORE of the Excel import).
CREATE TABLE mtc_tbl_folios (
    mtc_clm_id_folio INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_nro_escritura VARCHAR(255) NOT NULL,
    mtc_clm_folio_inicio INT NOT NULL DEFAULT 0,
    mtc_clm_folio_fin INT NOT NULL DEFAULT 0,
    mtc_clm_nro_fojas INT NOT NULL DEFAULT 0,
    mtc_clm_nro_factura VARCHAR(255) NULL,
    mtc_clm_fecha_registro DATE NULL,
    PRIMARY KEY (mtc_clm_id_folio),
    UNIQUE KEY uk_folios_escritura (mtc_clm_id_notaria, mtc_clm_nro_escritura)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Marginal notes of a deed (written by proc_CRUD_Marginacion; the latest one is the highest id).
CREATE TABLE mtc_tbl_marginacion (
    mtc_clm_id_marginacion INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_id_usuario INT NOT NULL DEFAULT 0,
    mtc_clm_nro_escritura VARCHAR(255) NOT NULL,
    mtc_clm_nro_factura VARCHAR(255) NULL,
    mtc_clm_margen TEXT NULL,
    mtc_clm_fecha_registro DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (mtc_clm_id_marginacion),
    KEY idx_marginacion_escritura (mtc_clm_id_notaria, mtc_clm_nro_escritura)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Revoked deeds and the user who registered the revocation (proc_CRUD_tbl_revocatorias).
CREATE TABLE mtc_tbl_revocatorias (
    mtc_clm_id_revocatoria INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_id_usuario INT NOT NULL,
    mtc_clm_clave_acceso VARCHAR(255) NULL,
    mtc_clm_nro_escritura VARCHAR(255) NOT NULL,
    mtc_clm_fecha_registro DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (mtc_clm_id_revocatoria),
    UNIQUE KEY uk_revocatorias_escritura (mtc_clm_id_notaria, mtc_clm_nro_escritura)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Text of the razón de copia de archivo in six parts (the screen puts the margin text, the act,
-- the otorgantes, the beneficiarios, the date and the canton between them). tipo 'personalizado'
-- rows belong to a notary (estilo 'normal' or 'posesion'); the row of notaria 0, tipo 'default',
-- estilo 'normal' is the template every notary falls back to.
CREATE TABLE mtc_tbl_razon_copia_archivo (
    mtc_clm_id_razon INT NOT NULL AUTO_INCREMENT,
    mtc_clm_tipo VARCHAR(50) NOT NULL,
    mtc_clm_estilo VARCHAR(50) NOT NULL,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_primera_parte TEXT NULL,
    mtc_clm_segunda_parte TEXT NULL,
    mtc_clm_tercera_parte TEXT NULL,
    mtc_clm_cuarta_parte TEXT NULL,
    mtc_clm_quinta_parte TEXT NULL,
    mtc_clm_sexta_parte TEXT NULL,
    PRIMARY KEY (mtc_clm_id_razon),
    UNIQUE KEY uk_razon_notaria_tipo_estilo (mtc_clm_id_notaria, mtc_clm_tipo, mtc_clm_estilo)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

INSERT INTO mtc_tbl_razon_copia_archivo (mtc_clm_tipo, mtc_clm_estilo, mtc_clm_id_notaria,
    mtc_clm_primera_parte, mtc_clm_segunda_parte, mtc_clm_tercera_parte, mtc_clm_cuarta_parte,
    mtc_clm_quinta_parte, mtc_clm_sexta_parte)
VALUES ('default', 'normal', 0,
    'RAZÓN: ',
    ' Certifico que la presente es fiel copia de la escritura pública de ',
    ', otorgada por ',
    ', a favor de ',
    ', celebrada en esta notaría el ',
    ', a ');

-- Folders of the deeds' PDF files per workstation (disk serial "C"): the old archive up to
-- fecha_maxima and the CNJ archive from fecha_minima. The dates travel as text yyyy-MM-dd and
-- are kept as the text the screen sends. The INSERT does not set the MAC.
CREATE TABLE mtc_tbl_directorios_pdf (
    mtc_clm_id_directorio INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_disco_equipo VARCHAR(255) NULL,
    mtc_clm_mac_equipo VARCHAR(255) NULL,
    mtc_clm_directorio_pdf VARCHAR(1000) NULL,
    mtc_clm_fecha_maxima VARCHAR(30) NULL,
    mtc_clm_directorio_pdfcnj VARCHAR(1000) NULL,
    mtc_clm_fecha_minima VARCHAR(30) NULL,
    PRIMARY KEY (mtc_clm_id_directorio),
    KEY idx_directorios_pdf_equipo (mtc_clm_id_notaria, mtc_clm_disco_equipo)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Print settings of the razón / marginal note per workstation (proc_CRUD_impresion_razon).
-- Defaults are the program's built-in ones; the row of notaria 0 with empty mac and disk is the
-- default the query falls back to when a workstation has none.
CREATE TABLE mtc_tbl_config_impresion_razon (
    mtc_clm_id_configuracion INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_mac_equipo VARCHAR(255) NOT NULL DEFAULT '',
    mtc_clm_disco_equipo VARCHAR(255) NOT NULL DEFAULT '',
    mtc_clm_word INT NOT NULL DEFAULT 0,
    mtc_clm_encabezado_logo INT NOT NULL DEFAULT 0,
    mtc_clm_logo_derecha INT NOT NULL DEFAULT 0,
    mtc_clm_titulo INT NOT NULL DEFAULT 0,
    mtc_clm_titulo_negrita INT NOT NULL DEFAULT 0,
    mtc_clm_detalle_negrita INT NOT NULL DEFAULT 0,
    mtc_clm_intervinientes_negrita INT NOT NULL DEFAULT 0,
    mtc_clm_firma_notario_negrita INT NOT NULL DEFAULT 0,
    mtc_clm_interlineado INT NOT NULL DEFAULT 12,
    mtc_clm_fuente VARCHAR(255) NOT NULL DEFAULT 'Arial',
    mtc_clm_escala_fuente INT NOT NULL DEFAULT 12,
    mtc_clm_margen_superior VARCHAR(20) NOT NULL DEFAULT '2.5',
    mtc_clm_margen_inferior VARCHAR(20) NOT NULL DEFAULT '2.5',
    mtc_clm_margen_izquierdo VARCHAR(20) NOT NULL DEFAULT '2.5',
    mtc_clm_margen_derecho VARCHAR(20) NOT NULL DEFAULT '2.5',
    mtc_clm_directorio_razones VARCHAR(1000) NOT NULL DEFAULT '',
    PRIMARY KEY (mtc_clm_id_configuracion),
    KEY idx_config_razon_equipo (mtc_clm_id_notaria, mtc_clm_disco_equipo)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

INSERT INTO mtc_tbl_config_impresion_razon (mtc_clm_id_notaria) VALUES (0);

-- Folio-number print settings per workstation (proc_CRUD_impresion_folio); same pattern.
CREATE TABLE mtc_tbl_config_impresion_folio (
    mtc_clm_id_configuracion INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_mac_equipo VARCHAR(255) NOT NULL DEFAULT '',
    mtc_clm_disco_equipo VARCHAR(255) NOT NULL DEFAULT '',
    mtc_clm_escala_fuente INT NOT NULL DEFAULT 12,
    mtc_clm_fuente VARCHAR(255) NOT NULL DEFAULT 'Arial',
    mtc_clm_color_fuente VARCHAR(50) NOT NULL DEFAULT 'Negro',
    mtc_clm_estilo_fuente VARCHAR(50) NOT NULL DEFAULT 'Normal',
    mtc_clm_orden VARCHAR(50) NOT NULL DEFAULT 'Ascendente',
    mtc_clm_guias INT NOT NULL DEFAULT 0,
    mtc_clm_numero_caracteres INT NOT NULL DEFAULT 0,
    mtc_clm_ceros_izquierda INT NOT NULL DEFAULT 0,
    mtc_clm_posicion_superior_izquierda INT NOT NULL DEFAULT 0,
    mtc_clm_posicion_superior_derecha INT NOT NULL DEFAULT 0,
    mtc_clm_posicion_inferior_izquierda INT NOT NULL DEFAULT 0,
    mtc_clm_posicion_inferior_derecha INT NOT NULL DEFAULT 0,
    mtc_clm_posicion_personalizada INT NOT NULL DEFAULT 0,
    mtc_clm_x INT NOT NULL DEFAULT 0,
    mtc_clm_y INT NOT NULL DEFAULT 0,
    PRIMARY KEY (mtc_clm_id_configuracion),
    KEY idx_config_folio_equipo (mtc_clm_id_notaria, mtc_clm_disco_equipo)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

INSERT INTO mtc_tbl_config_impresion_folio (mtc_clm_id_notaria) VALUES (0);

-- Matrizadores as named in the judicial council's system (the name the invoices carry in
-- mtc_tbl_registro_facturacion.mtc_clm_matrizador, added by the trigger below from the first
-- invoice read of each); the pickers list the active ones.
CREATE TABLE mtc_tbl_matrizador_cnj (
    mtc_clm_id_matrizador_cnj INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_nombre_matrizador_cnj VARCHAR(255) NOT NULL,
    mtc_clm_matrizador_activo TINYINT(1) NOT NULL DEFAULT 1,
    PRIMARY KEY (mtc_clm_id_matrizador_cnj),
    UNIQUE KEY uk_matrizador_cnj_nombre (mtc_clm_id_notaria, mtc_clm_nombre_matrizador_cnj)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Commission settings of each matrizador (proc_Matrizador_CNJ 'config'): whether they earn a
-- commission and its percentage (text, as the screen sends it).
CREATE TABLE mtc_tbl_matrizador_cnj_configuracion (
    mtc_clm_id_configuracion INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_nombre_matrizador_cnj VARCHAR(255) NOT NULL,
    mtc_clm_genera_comision INT NOT NULL DEFAULT 0,
    mtc_clm_porcentaje_comision VARCHAR(20) NOT NULL DEFAULT '0',
    PRIMARY KEY (mtc_clm_id_configuracion),
    UNIQUE KEY uk_matrizador_cnj_configuracion (mtc_clm_id_notaria, mtc_clm_nombre_matrizador_cnj)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- General list of notarial services (estado 1 = offered). A notary copies it into its own list
-- (proc_Registro_Lista_Detalle_Por_Notaria 'C') and sets there the State's participation and
-- whether the service earns a commission.
CREATE TABLE mtc_tbl_registro_lista_detalle_general (
    mtc_clm_id_detalle INT NOT NULL AUTO_INCREMENT,
    mtc_clm_detalle VARCHAR(255) NOT NULL,
    mtc_clm_estado INT NOT NULL DEFAULT 1,
    PRIMARY KEY (mtc_clm_id_detalle),
    UNIQUE KEY uk_lista_detalle_general (mtc_clm_detalle)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

INSERT INTO mtc_tbl_registro_lista_detalle_general (mtc_clm_detalle) VALUES
    ('COMPRAVENTA'), ('PROMESA DE COMPRAVENTA'), ('POSESIÓN EFECTIVA'), ('DONACIÓN'),
    ('HIPOTECA'), ('CANCELACIÓN DE HIPOTECA'), ('PODER GENERAL'), ('PODER ESPECIAL'),
    ('DECLARACIÓN JURAMENTADA'), ('CONSTITUCIÓN DE COMPAÑÍA'), ('ARRENDAMIENTO'),
    ('TESTAMENTO'), ('CAPITULACIONES MATRIMONIALES'), ('DILIGENCIA'), ('CERTIFICACIÓN');

-- Per-notary list of services with the State's participation (percentage, text) and the
-- commission authorisation (1 yes, 0 no).
CREATE TABLE mtc_tbl_registro_lista_detalle_por_notaria (
    mtc_clm_id_detalle INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_detalle VARCHAR(255) NOT NULL,
    mtc_clm_participacion_estado VARCHAR(20) NOT NULL DEFAULT '0',
    mtc_clm_autorizacion_comision INT NOT NULL DEFAULT 1,
    PRIMARY KEY (mtc_clm_id_detalle),
    UNIQUE KEY uk_lista_detalle_por_notaria (mtc_clm_id_notaria, mtc_clm_detalle)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- The matrizador's review of a deed (one per deed): property, causante, channel, client and
-- role, values (text, "0" when empty). Written by proc_CRUD_registro_matrizador ('U', else 'C').
CREATE TABLE mtc_tbl_revision_matrizador (
    mtc_clm_id_revision INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_id_usuario INT NOT NULL DEFAULT 0,
    mtc_clm_fecha_emision DATE NULL,
    mtc_clm_fecha_modificacion DATE NULL,
    mtc_clm_matrizador VARCHAR(255) NULL,
    mtc_clm_nro_escritura VARCHAR(255) NOT NULL,
    mtc_clm_nro_factura VARCHAR(255) NULL,
    mtc_clm_ide_causante_posesion VARCHAR(255) NULL,
    mtc_clm_nombre_causante_posesion VARCHAR(255) NULL,
    mtc_clm_predio VARCHAR(255) NULL,
    mtc_clm_clave_catastral VARCHAR(255) NULL,
    mtc_clm_canal VARCHAR(255) NULL,
    mtc_clm_tipo_bien VARCHAR(255) NULL,
    mtc_clm_canton_bien VARCHAR(255) NULL,
    mtc_clm_identificacion_cliente VARCHAR(255) NULL,
    mtc_clm_nombre_cliente VARCHAR(255) NULL,
    mtc_clm_papel_interviniente VARCHAR(255) NULL,
    mtc_clm_detalle TEXT NULL,
    mtc_clm_valor_municipal VARCHAR(255) NULL,
    mtc_clm_valor_contractual VARCHAR(255) NULL,
    PRIMARY KEY (mtc_clm_id_revision),
    UNIQUE KEY uk_revision_escritura (mtc_clm_id_notaria, mtc_clm_nro_escritura),
    KEY idx_revision_cliente (mtc_clm_identificacion_cliente),
    KEY idx_revision_fecha (mtc_clm_id_notaria, mtc_clm_fecha_emision)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Deeds chosen for the monthly UAFE report, with the property data of the act.
CREATE TABLE mtc_tbl_uafe_detalle (
    mtc_clm_id_uafe_detalle INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_clave_acceso VARCHAR(255) NULL,
    mtc_clm_nro_escritura VARCHAR(255) NOT NULL,
    mtc_clm_cod_nro_escritura VARCHAR(255) NULL,
    mtc_clm_fecha_emision DATE NULL,
    mtc_clm_tipo_doc VARCHAR(255) NULL,
    mtc_clm_detalle TEXT NULL,
    mtc_clm_valor_municipal INT NOT NULL DEFAULT 0,
    mtc_clm_valor_contractual INT NOT NULL DEFAULT 0,
    mtc_clm_nro_factura VARCHAR(255) NULL,
    mtc_clm_matrizador VARCHAR(255) NULL,
    mtc_clm_codigo_tramite INT NOT NULL DEFAULT 0,
    mtc_clm_tipo_bien VARCHAR(255) NULL,
    mtc_clm_direccion_bien VARCHAR(255) NULL,
    mtc_clm_cod_canton_bien VARCHAR(255) NULL,
    mtc_clm_canton_bien VARCHAR(255) NULL,
    mtc_clm_estado_escritura VARCHAR(255) NULL,
    mtc_clm_fecha_corte VARCHAR(30) NULL,
    PRIMARY KEY (mtc_clm_id_uafe_detalle),
    KEY idx_uafe_detalle_escritura (mtc_clm_id_notaria, mtc_clm_nro_escritura),
    KEY idx_uafe_detalle_fecha (mtc_clm_id_notaria, mtc_clm_fecha_emision)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- UAFE settings of a notary (proc_UAFE_Configuracion 'configuracion').
CREATE TABLE mtc_tbl_uafe_configuracion (
    mtc_clm_id_configuracion_uafe INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_usuario_uafe VARCHAR(255) NULL,
    mtc_clm_codigo_registro VARCHAR(255) NULL,
    mtc_clm_nombre_archivo_detalle VARCHAR(255) NULL,
    mtc_clm_nombre_archivo_cabecera VARCHAR(255) NULL,
    mtc_clm_nombre_archivo_final VARCHAR(255) NULL,
    mtc_clm_umbral_cuantia INT NOT NULL DEFAULT 10000,
    mtc_clm_link_plataforma_uafe VARCHAR(1000) NULL,
    PRIMARY KEY (mtc_clm_id_configuracion_uafe),
    UNIQUE KEY uk_uafe_configuracion_notaria (mtc_clm_id_notaria)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Output folder of the UAFE files per user and workstation (proc_UAFE_Configuracion 'directorio').
CREATE TABLE mtc_tbl_uafe_directorio (
    mtc_clm_id_directorio INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_id_usuario INT NOT NULL,
    mtc_clm_mac_equipo VARCHAR(255) NOT NULL DEFAULT '',
    mtc_clm_disco_equipo VARCHAR(255) NOT NULL DEFAULT '',
    mtc_clm_directorio VARCHAR(1000) NULL,
    PRIMARY KEY (mtc_clm_id_directorio),
    KEY idx_uafe_directorio_usuario (mtc_clm_id_notaria, mtc_clm_id_usuario)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Seed: UAFE catalogues of the parties (mtc_tbl_catalogo, billing file): TII type of
-- identification (descriptions CEDULA / RUC are checked by the edit dialog), NAI nationality,
-- PDI role of the party in the act.
INSERT INTO mtc_tbl_catalogo (mtc_clm_tipo, mtc_clm_codigo, mtc_clm_descripcion, ttr_extra) VALUES
('TII', 'C', 'CEDULA', 0),
('TII', 'R', 'RUC', 0),
('TII', 'P', 'PASAPORTE', 0),
('NAI', 'ECU', 'ECUATORIANA', 0),
('NAI', 'COL', 'COLOMBIANA', 0),
('NAI', 'PER', 'PERUANA', 0),
('NAI', 'VEN', 'VENEZOLANA', 0),
('NAI', 'USA', 'ESTADOUNIDENSE', 0),
('PDI', 'O', 'OTORGANTE', 0),
('PDI', 'B', 'BENEFICIARIO', 0),
('PDI', 'R', 'REPRESENTANTE', 0);

DELIMITER //

-- Archive search. p_parametro is the title of the search tab: 'Escritura' (p_aux 'Nro. de
-- Escritura' or 'Nro. de Factura', the number in p_nro_escritura / p_nro_factura), 'Libro' (book
-- name, year, month 1-12 or 13 = all), 'Compareciente' (identification as otorgante, beneficiario
-- or buyer), 'Matrizador' (name, book, year, month) or 'Trámite' (text of the act, year, month).
-- One row per invoice (cod_doc '01') of the notary.
CREATE PROCEDURE proc_Consulta_De_Archivo(
    IN p_parametro VARCHAR(50), IN p_aux VARCHAR(50), IN p_id_notaria INT,
    IN p_nro_escritura VARCHAR(255), IN p_nro_factura VARCHAR(255), IN p_anio INT, IN p_mes INT,
    IN p_libro VARCHAR(50), IN p_identificacion VARCHAR(255), IN p_matrizador VARCHAR(255),
    IN p_detalle VARCHAR(255))
BEGIN
    SELECT rf.mtc_clm_clave_acceso, rf.mtc_clm_fecha_emision, rf.mtc_clm_nro_escritura,
           rf.mtc_clm_nro_factura, rf.mtc_clm_razon_social_com, rf.mtc_clm_matrizador
    FROM mtc_tbl_registro_facturacion rf
    WHERE rf.mtc_clm_id_notaria = p_id_notaria
      AND rf.mtc_clm_cod_doc = '01'
      AND CASE p_parametro
          WHEN 'Escritura' THEN
              IF(p_aux = 'Nro. de Factura',
                 rf.mtc_clm_nro_factura = TRIM(p_nro_factura)
                     OR rf.mtc_clm_nro_factura LIKE CONCAT('%', TRIM(p_nro_factura)),
                 rf.mtc_clm_nro_escritura = TRIM(p_nro_escritura)
                     OR rf.mtc_clm_nro_escritura LIKE CONCAT('%', TRIM(p_nro_escritura)))
              AND TRIM(IFNULL(IF(p_aux = 'Nro. de Factura', p_nro_factura, p_nro_escritura), '')) <> ''
          WHEN 'Libro' THEN
              SUBSTRING(rf.mtc_clm_nro_escritura, 12, 1) = LEFT(p_libro, 1)
              AND YEAR(rf.mtc_clm_fecha_emision) = p_anio
              AND (p_mes = 13 OR MONTH(rf.mtc_clm_fecha_emision) = p_mes)
          WHEN 'Compareciente' THEN
              rf.mtc_clm_identificacion_com = p_identificacion
              OR rf.mtc_clm_nro_escritura IN (
                  SELECT o.mtc_clm_nro_escritura FROM mtc_tbl_otorgantes o
                  WHERE o.mtc_clm_id_notaria = p_id_notaria
                    AND o.mtc_clm_identificacion_otorgante = p_identificacion
                  UNION
                  SELECT b.mtc_clm_nro_escritura FROM mtc_tbl_beneficiarios b
                  WHERE b.mtc_clm_id_notaria = p_id_notaria
                    AND b.mtc_clm_identificacion_beneficiario = p_identificacion)
          WHEN 'Matrizador' THEN
              rf.mtc_clm_matrizador = p_matrizador
              AND SUBSTRING(rf.mtc_clm_nro_escritura, 12, 1) = LEFT(p_libro, 1)
              AND YEAR(rf.mtc_clm_fecha_emision) = p_anio
              AND (p_mes = 13 OR MONTH(rf.mtc_clm_fecha_emision) = p_mes)
          WHEN 'Trámite' THEN
              YEAR(rf.mtc_clm_fecha_emision) = p_anio
              AND (p_mes = 13 OR MONTH(rf.mtc_clm_fecha_emision) = p_mes)
              AND rf.mtc_clm_clave_acceso IN (
                  SELECT d.mtc_clm_clave_acceso FROM mtc_tbl_registro_detalle d
                  WHERE d.mtc_clm_detalle LIKE CONCAT('%', p_detalle, '%'))
          ELSE FALSE
      END
    ORDER BY rf.mtc_clm_fecha_emision, rf.mtc_clm_nro_escritura;
END //

-- Information of one deed: 'campos' (the invoice's header data), 'detalle' (its detail lines and
-- the principal flag), 'otorgantes' / 'beneficiarios' (parties with their UAFE codes).
CREATE PROCEDURE proc_consultar_Informacion_Archivo(
    IN p_op VARCHAR(50), IN p_clave_acceso VARCHAR(255), IN p_nro_escritura VARCHAR(255),
    IN p_id_notaria INT)
BEGIN
    IF p_op = 'campos' THEN
        SELECT rf.mtc_clm_razon_social_com, rf.mtc_clm_celular_cliente, rf.mtc_clm_fecha_emision,
               rf.mtc_clm_nro_escritura, rf.mtc_clm_nro_factura, rf.mtc_clm_matrizador,
               IF(rf.mtc_clm_cod_doc = '01', 'FACTURA', 'NC') AS tipo
        FROM mtc_tbl_registro_facturacion rf
        WHERE rf.mtc_clm_id_notaria = p_id_notaria AND rf.mtc_clm_clave_acceso = p_clave_acceso;
    ELSEIF p_op = 'detalle' THEN
        SELECT d.mtc_clm_id_registro_detalle, d.mtc_clm_detalle, d.mtc_clm_principal
        FROM mtc_tbl_registro_detalle d
        WHERE d.mtc_clm_clave_acceso = p_clave_acceso
        ORDER BY d.mtc_clm_id_registro_detalle;
    ELSEIF p_op = 'otorgantes' THEN
        SELECT o.mtc_clm_id_otorgante, o.mtc_clm_identificacion_otorgante, o.mtc_clm_nombre_otorgante,
               o.mtc_clm_tipo_ide, o.mtc_clm_nacionalidad_cod, o.mtc_clm_papel_cod, o.mtc_clm_rol
        FROM mtc_tbl_otorgantes o
        WHERE o.mtc_clm_id_notaria = p_id_notaria AND o.mtc_clm_nro_escritura = p_nro_escritura
        ORDER BY o.mtc_clm_id_otorgante;
    ELSEIF p_op = 'beneficiarios' THEN
        SELECT b.mtc_clm_id_beneficiario, b.mtc_clm_identificacion_beneficiario,
               b.mtc_clm_nombre_beneficiario, b.mtc_clm_tipo_ide, b.mtc_clm_nacionalidad_cod,
               b.mtc_clm_papel_cod, b.mtc_clm_rol
        FROM mtc_tbl_beneficiarios b
        WHERE b.mtc_clm_id_notaria = p_id_notaria AND b.mtc_clm_nro_escritura = p_nro_escritura
        ORDER BY b.mtc_clm_id_beneficiario;
    END IF;
END //

-- Principal detail line of an invoice: 'detalle_0' clears the flag on every line of the invoice,
-- 'detalle_1' sets it on one line.
CREATE PROCEDURE proc_CRUD_Detalle_Principal(
    IN p_parametro VARCHAR(50), IN p_id_notaria INT, IN p_clave_acceso VARCHAR(255),
    IN p_id_registro_detalle INT)
BEGIN
    IF p_parametro = 'detalle_0' THEN
        UPDATE mtc_tbl_registro_detalle SET mtc_clm_principal = 0
        WHERE mtc_clm_clave_acceso = p_clave_acceso;
    ELSEIF p_parametro = 'detalle_1' THEN
        UPDATE mtc_tbl_registro_detalle SET mtc_clm_principal = 1
        WHERE mtc_clm_id_registro_detalle = p_id_registro_detalle;
    END IF;
END //

-- Parties of the notary's deeds by identification ('documento') or by name ('nombre', part of it).
CREATE PROCEDURE proc_consulta_Compareciente(
    IN p_op VARCHAR(50), IN p_id_notaria INT, IN p_identificacion VARCHAR(255),
    IN p_nombre VARCHAR(255))
BEGIN
    SELECT nombre, documento FROM (
        SELECT o.mtc_clm_nombre_otorgante AS nombre, o.mtc_clm_identificacion_otorgante AS documento
        FROM mtc_tbl_otorgantes o WHERE o.mtc_clm_id_notaria = p_id_notaria
        UNION
        SELECT b.mtc_clm_nombre_beneficiario, b.mtc_clm_identificacion_beneficiario
        FROM mtc_tbl_beneficiarios b WHERE b.mtc_clm_id_notaria = p_id_notaria
    ) c
    WHERE IF(p_op = 'documento', c.documento LIKE CONCAT(p_identificacion, '%'),
                                 c.nombre LIKE CONCAT('%', p_nombre, '%'))
    ORDER BY nombre;
END //

-- Writes one party of a deed: 'C' adds it as otorgante, beneficiario or causante (kept with the
-- otorgantes), 'U' sets its UAFE codes, 'D' removes it; ends with the one-row statement.
CREATE PROCEDURE proc_CRUD_Compareciente(
    IN p_op VARCHAR(10), IN p_tipo_rol VARCHAR(50), IN p_id_notaria INT,
    IN p_nro_escritura VARCHAR(255), IN p_nombre VARCHAR(255), IN p_identificacion VARCHAR(255),
    IN p_id INT, IN p_tii VARCHAR(10), IN p_nai VARCHAR(10), IN p_pdi VARCHAR(10),
    IN p_rdi VARCHAR(10))
BEGIN
    IF p_tipo_rol = 'beneficiario' THEN
        IF p_op = 'C' THEN
            INSERT INTO mtc_tbl_beneficiarios (mtc_clm_id_notaria, mtc_clm_nro_escritura,
                mtc_clm_nombre_beneficiario, mtc_clm_identificacion_beneficiario, mtc_clm_tipo_ide,
                mtc_clm_nacionalidad_cod, mtc_clm_papel_cod, mtc_clm_rol, mtc_clm_fecha_registro)
            VALUES (p_id_notaria, p_nro_escritura, p_nombre, p_identificacion, p_tii, p_nai, p_pdi,
                p_rdi, CURDATE());
        ELSEIF p_op = 'U' THEN
            UPDATE mtc_tbl_beneficiarios SET mtc_clm_tipo_ide = p_tii, mtc_clm_nacionalidad_cod = p_nai,
                mtc_clm_papel_cod = p_pdi, mtc_clm_rol = IFNULL(p_rdi, mtc_clm_rol)
            WHERE mtc_clm_id_beneficiario = p_id AND mtc_clm_id_notaria = p_id_notaria;
        ELSEIF p_op = 'D' THEN
            DELETE FROM mtc_tbl_beneficiarios
            WHERE mtc_clm_id_beneficiario = p_id;
        END IF;
    ELSE
        IF p_op = 'C' THEN
            INSERT INTO mtc_tbl_otorgantes (mtc_clm_id_notaria, mtc_clm_nro_escritura,
                mtc_clm_nombre_otorgante, mtc_clm_identificacion_otorgante, mtc_clm_tipo_ide,
                mtc_clm_nacionalidad_cod, mtc_clm_papel_cod, mtc_clm_rol, mtc_clm_fecha_registro)
            VALUES (p_id_notaria, p_nro_escritura, p_nombre, p_identificacion, p_tii, p_nai, p_pdi,
                p_rdi, CURDATE());
        ELSEIF p_op = 'U' THEN
            UPDATE mtc_tbl_otorgantes SET mtc_clm_tipo_ide = p_tii, mtc_clm_nacionalidad_cod = p_nai,
                mtc_clm_papel_cod = p_pdi, mtc_clm_rol = IFNULL(p_rdi, mtc_clm_rol)
            WHERE mtc_clm_id_otorgante = p_id AND mtc_clm_id_notaria = p_id_notaria;
        ELSEIF p_op = 'D' THEN
            DELETE FROM mtc_tbl_otorgantes
            WHERE mtc_clm_id_otorgante = p_id;
        END IF;
    END IF;
END //

-- Marginal notes: 'R' lists those of a deed, 'C' adds, 'U' rewrites and 'D' removes one.
CREATE PROCEDURE proc_CRUD_Marginacion(
    IN p_op VARCHAR(10), IN p_id_notaria INT, IN p_id_usuario INT, IN p_nro_escritura VARCHAR(255),
    IN p_nro_factura VARCHAR(255), IN p_margen TEXT, IN p_id_marginacion INT)
BEGIN
    IF p_op = 'R' THEN
        SELECT mtc_clm_id_marginacion, mtc_clm_margen
        FROM mtc_tbl_marginacion
        WHERE mtc_clm_id_notaria = p_id_notaria AND mtc_clm_nro_escritura = p_nro_escritura
        ORDER BY mtc_clm_id_marginacion;
    ELSEIF p_op = 'C' THEN
        INSERT INTO mtc_tbl_marginacion (mtc_clm_id_notaria, mtc_clm_id_usuario,
            mtc_clm_nro_escritura, mtc_clm_nro_factura, mtc_clm_margen)
        VALUES (p_id_notaria, p_id_usuario, p_nro_escritura, p_nro_factura, p_margen);
    ELSEIF p_op = 'U' THEN
        UPDATE mtc_tbl_marginacion SET mtc_clm_margen = p_margen, mtc_clm_id_usuario = p_id_usuario
        WHERE mtc_clm_id_marginacion = p_id_marginacion AND mtc_clm_id_notaria = p_id_notaria;
    ELSEIF p_op = 'D' THEN
        DELETE FROM mtc_tbl_marginacion
        WHERE mtc_clm_id_marginacion = p_id_marginacion;
    END IF;
END //

-- Revocation of a deed: 'C' marks it, 'D' removes the mark, 'R' gives the name of the user who
-- registered it (no row: not revoked).
CREATE PROCEDURE proc_CRUD_tbl_revocatorias(
    IN p_op VARCHAR(10), IN p_id_notaria INT, IN p_id_usuario INT, IN p_clave_acceso VARCHAR(255),
    IN p_nro_escritura VARCHAR(255))
BEGIN
    IF p_op = 'R' THEN
        SELECT CONCAT_WS(' ', i.mtc_clm_nombres, i.mtc_clm_apellidos) AS nombre
        FROM mtc_tbl_revocatorias r
        LEFT JOIN mtc_tbl_usuario u ON u.mtc_clm_id_usuario = r.mtc_clm_id_usuario
        LEFT JOIN mtc_tbl_integrantes i ON i.mtc_clm_id_integrante = u.mtc_clm_id_integrante
        WHERE r.mtc_clm_id_notaria = p_id_notaria AND r.mtc_clm_nro_escritura = p_nro_escritura;
    ELSEIF p_op = 'C' THEN
        INSERT INTO mtc_tbl_revocatorias (mtc_clm_id_notaria, mtc_clm_id_usuario,
            mtc_clm_clave_acceso, mtc_clm_nro_escritura)
        VALUES (p_id_notaria, p_id_usuario, p_clave_acceso, p_nro_escritura);
    ELSEIF p_op = 'D' THEN
        DELETE FROM mtc_tbl_revocatorias
        WHERE mtc_clm_id_notaria = p_id_notaria AND mtc_clm_nro_escritura = p_nro_escritura;
    END IF;
END //

-- Index of deeds of a book (first letter in p_libro) for a year ('i_a') or a month ('i_m'), in
-- deed order ('cro') or by otorgante ('alf'): one row per deed, its principal act (or first line),
-- folio and parties.
CREATE PROCEDURE proc_CRUD_Indice(
    IN p_aux VARCHAR(10), IN p_id_notaria INT, IN p_nro_escritura VARCHAR(255),
    IN p_nombre VARCHAR(255), IN p_identificacion VARCHAR(255), IN p_cuantia INT,
    IN p_folio_inicio INT, IN p_folio_fin INT, IN p_nro_fojas INT, IN p_nro_factura VARCHAR(255),
    IN p_fecha_registro DATE, IN p_libro VARCHAR(50), IN p_anio INT, IN p_mes INT,
    IN p_orden VARCHAR(10))
BEGIN
    SELECT rf.mtc_clm_id_registro_facturacion, rf.mtc_clm_nro_escritura, rf.mtc_clm_fecha_emision,
           IFNULL(f.mtc_clm_folio_inicio, 0) AS mtc_clm_folio_inicio,
           (SELECT d.mtc_clm_detalle FROM mtc_tbl_registro_detalle d
            WHERE d.mtc_clm_clave_acceso = rf.mtc_clm_clave_acceso
            ORDER BY d.mtc_clm_principal DESC, d.mtc_clm_id_registro_detalle LIMIT 1) AS mtc_clm_detalle,
           IFNULL((SELECT GROUP_CONCAT(o.mtc_clm_nombre_otorgante ORDER BY o.mtc_clm_id_otorgante SEPARATOR ', ')
                   FROM mtc_tbl_otorgantes o WHERE o.mtc_clm_id_notaria = rf.mtc_clm_id_notaria
                   AND o.mtc_clm_nro_escritura = rf.mtc_clm_nro_escritura), '') AS mtc_clm_nombre_otorgante,
           IFNULL((SELECT GROUP_CONCAT(o.mtc_clm_identificacion_otorgante ORDER BY o.mtc_clm_id_otorgante SEPARATOR ', ')
                   FROM mtc_tbl_otorgantes o WHERE o.mtc_clm_id_notaria = rf.mtc_clm_id_notaria
                   AND o.mtc_clm_nro_escritura = rf.mtc_clm_nro_escritura), '') AS mtc_clm_identificacion_otorgante,
           IFNULL((SELECT GROUP_CONCAT(b.mtc_clm_nombre_beneficiario ORDER BY b.mtc_clm_id_beneficiario SEPARATOR ', ')
                   FROM mtc_tbl_beneficiarios b WHERE b.mtc_clm_id_notaria = rf.mtc_clm_id_notaria
                   AND b.mtc_clm_nro_escritura = rf.mtc_clm_nro_escritura), '') AS mtc_clm_nombre_beneficiario,
           IFNULL((SELECT GROUP_CONCAT(b.mtc_clm_identificacion_beneficiario ORDER BY b.mtc_clm_id_beneficiario SEPARATOR ', ')
                   FROM mtc_tbl_beneficiarios b WHERE b.mtc_clm_id_notaria = rf.mtc_clm_id_notaria
                   AND b.mtc_clm_nro_escritura = rf.mtc_clm_nro_escritura), '') AS mtc_clm_identificacion_beneficiario,
           IF(rf.mtc_clm_nc = 0, 'FACTURA', 'NC') AS tipo
    FROM mtc_tbl_registro_facturacion rf
    LEFT JOIN mtc_tbl_folios f ON f.mtc_clm_id_notaria = rf.mtc_clm_id_notaria
        AND f.mtc_clm_nro_escritura = rf.mtc_clm_nro_escritura
    WHERE rf.mtc_clm_id_notaria = p_id_notaria
      AND rf.mtc_clm_cod_doc = '01'
      AND SUBSTRING(rf.mtc_clm_nro_escritura, 12, 1) = LEFT(p_libro, 1)
      AND YEAR(rf.mtc_clm_fecha_emision) = p_anio
      AND (p_aux = 'i_a' OR MONTH(rf.mtc_clm_fecha_emision) = p_mes)
    ORDER BY IF(p_orden = 'alf', mtc_clm_nombre_otorgante, rf.mtc_clm_nro_escritura),
             rf.mtc_clm_nro_escritura;
END //

-- Razón print settings of a workstation: 'U' rewrites the row of (notary, disk or MAC) and
-- reports 0 when there is none, 'C' adds it, 'R' reads it (or the default row).
CREATE PROCEDURE proc_CRUD_impresion_razon(
    IN p_op VARCHAR(10), IN p_id_notaria INT, IN p_mac VARCHAR(255), IN p_disco VARCHAR(255),
    IN p_word INT, IN p_encabezado_logo INT, IN p_logo_derecha INT, IN p_titulo INT,
    IN p_titulo_negrita INT, IN p_detalle_negrita INT, IN p_intervinientes_negrita INT,
    IN p_firma_notario_negrita INT, IN p_interlineado INT, IN p_fuente VARCHAR(255),
    IN p_escala_fuente INT, IN p_margen_superior VARCHAR(20), IN p_margen_inferior VARCHAR(20),
    IN p_margen_izquierdo VARCHAR(20), IN p_margen_derecho VARCHAR(20),
    IN p_directorio_razones VARCHAR(1000))
BEGIN
    IF p_op = 'R' THEN
        SELECT * FROM mtc_tbl_config_impresion_razon
        WHERE (mtc_clm_id_notaria = p_id_notaria
               AND (mtc_clm_disco_equipo = p_disco OR mtc_clm_mac_equipo = p_mac))
           OR (mtc_clm_id_notaria = 0 AND mtc_clm_mac_equipo = '' AND mtc_clm_disco_equipo = '')
        ORDER BY mtc_clm_id_notaria DESC LIMIT 1;
    ELSEIF p_op = 'U' THEN
        UPDATE mtc_tbl_config_impresion_razon SET mtc_clm_mac_equipo = p_mac,
            mtc_clm_disco_equipo = p_disco, mtc_clm_word = p_word,
            mtc_clm_encabezado_logo = p_encabezado_logo, mtc_clm_logo_derecha = p_logo_derecha,
            mtc_clm_titulo = p_titulo, mtc_clm_titulo_negrita = p_titulo_negrita,
            mtc_clm_detalle_negrita = p_detalle_negrita,
            mtc_clm_intervinientes_negrita = p_intervinientes_negrita,
            mtc_clm_firma_notario_negrita = p_firma_notario_negrita,
            mtc_clm_interlineado = p_interlineado, mtc_clm_fuente = p_fuente,
            mtc_clm_escala_fuente = p_escala_fuente, mtc_clm_margen_superior = p_margen_superior,
            mtc_clm_margen_inferior = p_margen_inferior, mtc_clm_margen_izquierdo = p_margen_izquierdo,
            mtc_clm_margen_derecho = p_margen_derecho, mtc_clm_directorio_razones = p_directorio_razones
        WHERE mtc_clm_id_notaria = p_id_notaria
          AND (mtc_clm_disco_equipo = p_disco OR mtc_clm_mac_equipo = p_mac);
    ELSEIF p_op = 'C' THEN
        INSERT INTO mtc_tbl_config_impresion_razon (mtc_clm_id_notaria, mtc_clm_mac_equipo,
            mtc_clm_disco_equipo, mtc_clm_word, mtc_clm_encabezado_logo, mtc_clm_logo_derecha,
            mtc_clm_titulo, mtc_clm_titulo_negrita, mtc_clm_detalle_negrita,
            mtc_clm_intervinientes_negrita, mtc_clm_firma_notario_negrita, mtc_clm_interlineado,
            mtc_clm_fuente, mtc_clm_escala_fuente, mtc_clm_margen_superior, mtc_clm_margen_inferior,
            mtc_clm_margen_izquierdo, mtc_clm_margen_derecho, mtc_clm_directorio_razones)
        VALUES (p_id_notaria, p_mac, p_disco, p_word, p_encabezado_logo, p_logo_derecha, p_titulo,
            p_titulo_negrita, p_detalle_negrita, p_intervinientes_negrita, p_firma_notario_negrita,
            p_interlineado, p_fuente, p_escala_fuente, p_margen_superior, p_margen_inferior,
            p_margen_izquierdo, p_margen_derecho, p_directorio_razones);
    END IF;
END //

-- Folio print settings of a workstation; same pattern as proc_CRUD_impresion_razon.
CREATE PROCEDURE proc_CRUD_impresion_folio(
    IN p_op VARCHAR(10), IN p_id_notaria INT, IN p_mac VARCHAR(255), IN p_disco VARCHAR(255),
    IN p_escala_fuente INT, IN p_fuente VARCHAR(255), IN p_color_fuente VARCHAR(50),
    IN p_estilo_fuente VARCHAR(50), IN p_orden VARCHAR(50), IN p_guias INT,
    IN p_numero_caracteres INT, IN p_ceros_izquierda INT, IN p_psi INT, IN p_psd INT, IN p_pii INT,
    IN p_pid INT, IN p_pp INT, IN p_x INT, IN p_y INT)
BEGIN
    IF p_op = 'R' THEN
        SELECT * FROM mtc_tbl_config_impresion_folio
        WHERE (mtc_clm_id_notaria = p_id_notaria
               AND (mtc_clm_disco_equipo = p_disco OR mtc_clm_mac_equipo = p_mac))
           OR (mtc_clm_id_notaria = 0 AND mtc_clm_mac_equipo = '' AND mtc_clm_disco_equipo = '')
        ORDER BY mtc_clm_id_notaria DESC LIMIT 1;
    ELSEIF p_op = 'U' THEN
        UPDATE mtc_tbl_config_impresion_folio SET mtc_clm_mac_equipo = p_mac,
            mtc_clm_disco_equipo = p_disco, mtc_clm_escala_fuente = p_escala_fuente,
            mtc_clm_fuente = p_fuente, mtc_clm_color_fuente = p_color_fuente,
            mtc_clm_estilo_fuente = p_estilo_fuente, mtc_clm_orden = p_orden, mtc_clm_guias = p_guias,
            mtc_clm_numero_caracteres = p_numero_caracteres, mtc_clm_ceros_izquierda = p_ceros_izquierda,
            mtc_clm_posicion_superior_izquierda = p_psi, mtc_clm_posicion_superior_derecha = p_psd,
            mtc_clm_posicion_inferior_izquierda = p_pii, mtc_clm_posicion_inferior_derecha = p_pid,
            mtc_clm_posicion_personalizada = p_pp, mtc_clm_x = p_x, mtc_clm_y = p_y
        WHERE mtc_clm_id_notaria = p_id_notaria
          AND (mtc_clm_disco_equipo = p_disco OR mtc_clm_mac_equipo = p_mac);
    ELSEIF p_op = 'C' THEN
        INSERT INTO mtc_tbl_config_impresion_folio (mtc_clm_id_notaria, mtc_clm_mac_equipo,
            mtc_clm_disco_equipo, mtc_clm_escala_fuente, mtc_clm_fuente, mtc_clm_color_fuente,
            mtc_clm_estilo_fuente, mtc_clm_orden, mtc_clm_guias, mtc_clm_numero_caracteres,
            mtc_clm_ceros_izquierda, mtc_clm_posicion_superior_izquierda,
            mtc_clm_posicion_superior_derecha, mtc_clm_posicion_inferior_izquierda,
            mtc_clm_posicion_inferior_derecha, mtc_clm_posicion_personalizada, mtc_clm_x, mtc_clm_y)
        VALUES (p_id_notaria, p_mac, p_disco, p_escala_fuente, p_fuente, p_color_fuente,
            p_estilo_fuente, p_orden, p_guias, p_numero_caracteres, p_ceros_izquierda, p_psi, p_psd,
            p_pii, p_pid, p_pp, p_x, p_y);
    END IF;
END //

-- The matrizador's registry. 'R' lists invoice lines (the principal line of each invoice, or its
-- first line when none is marked) of the matrizador: p_aux 'R. Matrizador' those issued on
-- p_fecha_emision; 'Nro. Temporal' by the sequence number in the access key and year; 'Nro.
-- Escritura', 'Nro. Factura', 'Cédula/RUC del cliente (factura)', 'Nombre del cliente (factura)'
-- by those fields. estado: 'revisado' once the review is saved, else 'pendiente'.
-- 'U' rewrites the review of a deed (0 rows when there is none), 'C' adds it.
CREATE PROCEDURE proc_CRUD_registro_matrizador(
    IN p_op VARCHAR(10), IN p_aux VARCHAR(100), IN p_id_notaria INT, IN p_fecha_emision VARCHAR(30),
    IN p_fecha_modificacion VARCHAR(30), IN p_matrizador VARCHAR(255), IN p_temp INT, IN p_anio INT,
    IN p_nro_escritura VARCHAR(255), IN p_nro_factura VARCHAR(255),
    IN p_documento_causante VARCHAR(255), IN p_nombre_causante VARCHAR(255), IN p_id_usuario INT,
    IN p_predio VARCHAR(255), IN p_clave_catastral VARCHAR(255), IN p_canal VARCHAR(255),
    IN p_tipo_bien VARCHAR(255), IN p_canton_bien VARCHAR(255),
    IN p_identificacion_cliente VARCHAR(255), IN p_nombre_cliente VARCHAR(255),
    IN p_papel_interviniente VARCHAR(255), IN p_detalle TEXT, IN p_valor_municipal VARCHAR(255),
    IN p_valor_contractual VARCHAR(255))
BEGIN
    IF p_op = 'R' THEN
        SELECT rd.mtc_clm_id_registro_detalle, rf.mtc_clm_clave_acceso,
               CONVERT(SUBSTRING(rf.mtc_clm_clave_acceso, 44, 4), UNSIGNED INTEGER) AS temporal,
               rf.mtc_clm_nro_factura, rf.mtc_clm_nro_escritura, rd.mtc_clm_detalle,
               rf.mtc_clm_razon_social_com, IF(rf.mtc_clm_cod_doc = '01', 'FACTURA', 'NC') AS tipo,
               rf.mtc_clm_fecha_emision, IF(rd.mtc_clm_revision = 1, 'revisado', 'pendiente') AS estado,
               rf.mtc_clm_matrizador
        FROM mtc_tbl_registro_facturacion rf
        INNER JOIN mtc_tbl_registro_detalle rd ON rd.mtc_clm_id_registro_detalle = (
            SELECT d.mtc_clm_id_registro_detalle FROM mtc_tbl_registro_detalle d
            WHERE d.mtc_clm_clave_acceso = rf.mtc_clm_clave_acceso
            ORDER BY d.mtc_clm_principal DESC, d.mtc_clm_id_registro_detalle LIMIT 1)
        WHERE rf.mtc_clm_id_notaria = p_id_notaria
          AND rf.mtc_clm_cod_doc = '01'
          AND rf.mtc_clm_matrizador = p_matrizador
          AND CASE p_aux
              WHEN 'R. Matrizador' THEN rf.mtc_clm_fecha_emision = p_fecha_emision
              WHEN 'Nro. Temporal' THEN
                  CONVERT(SUBSTRING(rf.mtc_clm_clave_acceso, 44, 4), UNSIGNED INTEGER) = p_temp
                  AND YEAR(rf.mtc_clm_fecha_emision) = p_anio
              WHEN 'Nro. Escritura' THEN rf.mtc_clm_nro_escritura LIKE CONCAT('%', p_nro_escritura)
              WHEN 'Nro. Factura' THEN rf.mtc_clm_nro_factura LIKE CONCAT('%', p_nro_factura)
              WHEN 'Cédula/RUC del cliente (factura)' THEN rf.mtc_clm_identificacion_com = p_identificacion_cliente
              WHEN 'Nombre del cliente (factura)' THEN rf.mtc_clm_razon_social_com LIKE CONCAT('%', p_nombre_cliente, '%')
              ELSE FALSE
          END
        ORDER BY rf.mtc_clm_fecha_emision, rf.mtc_clm_nro_factura;
    ELSEIF p_op = 'U' THEN
        UPDATE mtc_tbl_revision_matrizador SET mtc_clm_id_usuario = p_id_usuario,
            mtc_clm_fecha_emision = NULLIF(p_fecha_emision, ''),
            mtc_clm_fecha_modificacion = NULLIF(p_fecha_modificacion, ''),
            mtc_clm_matrizador = p_matrizador, mtc_clm_nro_factura = p_nro_factura,
            mtc_clm_ide_causante_posesion = p_documento_causante,
            mtc_clm_nombre_causante_posesion = p_nombre_causante, mtc_clm_predio = p_predio,
            mtc_clm_clave_catastral = p_clave_catastral, mtc_clm_canal = p_canal,
            mtc_clm_tipo_bien = p_tipo_bien, mtc_clm_canton_bien = p_canton_bien,
            mtc_clm_identificacion_cliente = p_identificacion_cliente,
            mtc_clm_nombre_cliente = p_nombre_cliente,
            mtc_clm_papel_interviniente = p_papel_interviniente, mtc_clm_detalle = p_detalle,
            mtc_clm_valor_municipal = p_valor_municipal, mtc_clm_valor_contractual = p_valor_contractual
        WHERE mtc_clm_id_notaria = p_id_notaria AND mtc_clm_nro_escritura = p_nro_escritura;
    ELSEIF p_op = 'C' THEN
        INSERT INTO mtc_tbl_revision_matrizador (mtc_clm_id_notaria, mtc_clm_id_usuario,
            mtc_clm_fecha_emision, mtc_clm_fecha_modificacion, mtc_clm_matrizador,
            mtc_clm_nro_escritura, mtc_clm_nro_factura, mtc_clm_ide_causante_posesion,
            mtc_clm_nombre_causante_posesion, mtc_clm_predio, mtc_clm_clave_catastral, mtc_clm_canal,
            mtc_clm_tipo_bien, mtc_clm_canton_bien, mtc_clm_identificacion_cliente,
            mtc_clm_nombre_cliente, mtc_clm_papel_interviniente, mtc_clm_detalle,
            mtc_clm_valor_municipal, mtc_clm_valor_contractual)
        VALUES (p_id_notaria, p_id_usuario, NULLIF(p_fecha_emision, ''),
            NULLIF(p_fecha_modificacion, ''), p_matrizador, p_nro_escritura, p_nro_factura,
            p_documento_causante, p_nombre_causante, p_predio, p_clave_catastral, p_canal,
            p_tipo_bien, p_canton_bien, p_identificacion_cliente, p_nombre_cliente,
            p_papel_interviniente, p_detalle, p_valor_municipal, p_valor_contractual);
    END IF;
END //

-- Matrizadores' commissions.
-- 'R': 'config' / 'aut_com' the matrizador's settings; 'comision' and 'comision2' the invoice
--   lines of the matrizador in the month (not annulled by a credit note) with the State's
--   participation, the commission percentage and the value to receive
--   (subtotal x (1 - participation/100) x percentage/100, 0 when the line or the matrizador
--   earns no commission) and the line's authorisation as 'SÍ'/'NO'.
-- 'U': 'config' rewrites the settings (0 rows when none), 'matrizador' moves an invoice to
--   another matrizador, 'detalle' sets a line's participation and authorisation, 'calcular'
--   resets a line to the notary's predefined values for its act. 'C' + 'config' adds settings.
CREATE PROCEDURE proc_Matrizador_CNJ(
    IN p_op VARCHAR(10), IN p_aux VARCHAR(50), IN p_id_notaria INT, IN p_nombre VARCHAR(255),
    IN p_mes INT, IN p_anio INT, IN p_genera_comision INT, IN p_porcentaje VARCHAR(20),
    IN p_id_registro INT, IN p_detalle TEXT, IN p_id_detalle INT)
BEGIN
    IF p_op = 'R' AND p_aux IN ('config', 'aut_com') THEN
        SELECT mtc_clm_genera_comision, mtc_clm_porcentaje_comision
        FROM mtc_tbl_matrizador_cnj_configuracion
        WHERE mtc_clm_id_notaria = p_id_notaria AND mtc_clm_nombre_matrizador_cnj = p_nombre;
    ELSEIF p_op = 'R' AND p_aux IN ('comision', 'comision2') THEN
        SELECT rf.mtc_clm_id_registro_facturacion, rd.mtc_clm_id_registro_detalle,
               rf.mtc_clm_clave_acceso, rf.mtc_clm_fecha_emision, rf.mtc_clm_nro_escritura,
               rf.mtc_clm_nro_factura, rd.mtc_clm_detalle, rf.mtc_clm_razon_social_com,
               rd.mtc_clm_sin_impuestos AS mtc_clm_total_sin_imp,
               IFNULL(rd.mtc_clm_participacion_estado, '0') AS mtc_clm_participacion_estado,
               IFNULL(c.mtc_clm_porcentaje_comision, '0') AS mtc_clm_porcentaje_comision,
               ROUND(IF(IFNULL(c.mtc_clm_genera_comision, 0) = 1 AND rd.mtc_clm_autorizacion_comision = 1,
                        CAST(rd.mtc_clm_sin_impuestos AS DECIMAL(14,2))
                        * (1 - IFNULL(rd.mtc_clm_participacion_estado, 0) / 100)
                        * IFNULL(c.mtc_clm_porcentaje_comision, 0) / 100, 0), 2) AS valor_recibir,
               IF(rd.mtc_clm_autorizacion_comision = 1, 'SÍ', 'NO') AS mtc_clm_autorizacion_comision,
               IF(rd.mtc_clm_revision = 1, 'revisado', 'pendiente') AS estado
        FROM mtc_tbl_registro_facturacion rf
        INNER JOIN mtc_tbl_registro_detalle rd ON rd.mtc_clm_clave_acceso = rf.mtc_clm_clave_acceso
        LEFT JOIN mtc_tbl_matrizador_cnj_configuracion c ON c.mtc_clm_id_notaria = rf.mtc_clm_id_notaria
            AND c.mtc_clm_nombre_matrizador_cnj = rf.mtc_clm_matrizador
        WHERE rf.mtc_clm_id_notaria = p_id_notaria
          AND rf.mtc_clm_matrizador = p_nombre
          AND rf.mtc_clm_cod_doc = '01' AND rf.mtc_clm_nc = 0
          AND YEAR(rf.mtc_clm_fecha_emision) = p_anio AND MONTH(rf.mtc_clm_fecha_emision) = p_mes
        ORDER BY rf.mtc_clm_fecha_emision, rf.mtc_clm_nro_factura, rd.mtc_clm_id_registro_detalle;
    ELSEIF p_op = 'U' AND p_aux = 'config' THEN
        UPDATE mtc_tbl_matrizador_cnj_configuracion SET mtc_clm_genera_comision = p_genera_comision,
            mtc_clm_porcentaje_comision = IFNULL(p_porcentaje, '0')
        WHERE mtc_clm_id_notaria = p_id_notaria AND mtc_clm_nombre_matrizador_cnj = p_nombre;
    ELSEIF p_op = 'C' AND p_aux = 'config' THEN
        INSERT INTO mtc_tbl_matrizador_cnj_configuracion (mtc_clm_id_notaria,
            mtc_clm_nombre_matrizador_cnj, mtc_clm_genera_comision, mtc_clm_porcentaje_comision)
        VALUES (p_id_notaria, p_nombre, p_genera_comision, IFNULL(p_porcentaje, '0'));
    ELSEIF p_op = 'U' AND p_aux = 'matrizador' THEN
        UPDATE mtc_tbl_registro_facturacion SET mtc_clm_matrizador = p_nombre
        WHERE mtc_clm_id_registro_facturacion = p_id_registro AND mtc_clm_id_notaria = p_id_notaria;
    ELSEIF p_op = 'U' AND p_aux = 'detalle' THEN
        UPDATE mtc_tbl_registro_detalle SET mtc_clm_participacion_estado = p_porcentaje,
            mtc_clm_autorizacion_comision = p_genera_comision
        WHERE mtc_clm_id_registro_detalle = p_id_detalle;
    ELSEIF p_op = 'U' AND p_aux = 'calcular' THEN
        UPDATE mtc_tbl_registro_detalle rd
        LEFT JOIN mtc_tbl_registro_lista_detalle_por_notaria l ON l.mtc_clm_id_notaria = p_id_notaria
            AND l.mtc_clm_detalle = TRIM(REGEXP_REPLACE(p_detalle, '^\\(([[:digit:]]*)\\)([[:space:]])', ''))
        SET rd.mtc_clm_participacion_estado = IFNULL(l.mtc_clm_participacion_estado, '0'),
            rd.mtc_clm_autorizacion_comision = IFNULL(l.mtc_clm_autorizacion_comision, 1)
        WHERE rd.mtc_clm_id_registro_detalle = p_id_detalle;
    END IF;
END //

-- The notary's list of services. 'C' copies the services of the general list it lacks;
-- 'U' + 'general' sets the State's participation of every service, 'individual' sets the
-- participation and authorisation of one; 'R' + 'config' reads one service by name, 'lista' all
-- (authorisation as 'SÍ'/'NO'),
-- 'part_pred' the participation most of them share.
CREATE PROCEDURE proc_Registro_Lista_Detalle_Por_Notaria(
    IN p_op VARCHAR(10), IN p_aux VARCHAR(50), IN p_id_notaria INT, IN p_id_detalle INT,
    IN p_participacion_estado VARCHAR(20), IN p_autorizacion_comision INT, IN p_detalle VARCHAR(255))
BEGIN
    IF p_op = 'C' THEN
        INSERT IGNORE INTO mtc_tbl_registro_lista_detalle_por_notaria (mtc_clm_id_notaria, mtc_clm_detalle)
        SELECT p_id_notaria, g.mtc_clm_detalle
        FROM mtc_tbl_registro_lista_detalle_general g
        WHERE g.mtc_clm_estado = 1;
    ELSEIF p_op = 'U' AND p_aux = 'general' THEN
        UPDATE mtc_tbl_registro_lista_detalle_por_notaria
        SET mtc_clm_participacion_estado = p_participacion_estado
        WHERE mtc_clm_id_notaria = p_id_notaria;
    ELSEIF p_op = 'U' AND p_aux = 'individual' THEN
        UPDATE mtc_tbl_registro_lista_detalle_por_notaria
        SET mtc_clm_participacion_estado = p_participacion_estado,
            mtc_clm_autorizacion_comision = p_autorizacion_comision
        WHERE mtc_clm_id_notaria = p_id_notaria AND mtc_clm_id_detalle = p_id_detalle;
    ELSEIF p_op = 'R' AND p_aux = 'config' THEN
        SELECT mtc_clm_participacion_estado, mtc_clm_autorizacion_comision
        FROM mtc_tbl_registro_lista_detalle_por_notaria
        WHERE mtc_clm_id_notaria = p_id_notaria AND mtc_clm_detalle = p_detalle;
    ELSEIF p_op = 'R' AND p_aux = 'lista' THEN
        SELECT mtc_clm_id_detalle, mtc_clm_detalle, mtc_clm_participacion_estado,
               IF(mtc_clm_autorizacion_comision = 1, 'SÍ', 'NO') AS mtc_clm_autorizacion_comision
        FROM mtc_tbl_registro_lista_detalle_por_notaria
        WHERE mtc_clm_id_notaria = p_id_notaria
        ORDER BY mtc_clm_detalle;
    ELSEIF p_op = 'R' AND p_aux = 'part_pred' THEN
        SELECT mtc_clm_participacion_estado
        FROM mtc_tbl_registro_lista_detalle_por_notaria
        WHERE mtc_clm_id_notaria = p_id_notaria
        GROUP BY mtc_clm_participacion_estado
        ORDER BY COUNT(*) DESC, mtc_clm_participacion_estado
        LIMIT 1;
    END IF;
END //

-- Reports. 'facturas': invoices and credit notes by date range ('rango', p_fecha_a..p_fecha_b) or
-- month ('mes'); 'caja': the cash-flow rows of the day p_fecha_a with the cashier's name (all
-- cashiers, or one when p_id_usuario > 0); the SRI notarial annex: 'compraventas' /
-- 'posesiones' (acts of the month with parties, property and amount; compraventas from the
-- amount p_cuantia up) and 'compraventas_anr' / 'posesiones_anr' (estado: whether the act's ANR
-- data is entered), 'resumen_sri_anr' (the ANR data of the month).
CREATE PROCEDURE proc_Reportes_Contables(
    IN p_op VARCHAR(50), IN p_aux VARCHAR(50), IN p_id_notaria INT, IN p_fecha_a DATE,
    IN p_fecha_b DATE, IN p_mes INT, IN p_anio INT, IN p_id_usuario INT, IN p_cuantia INT)
BEGIN
    IF p_op = 'facturas' THEN
        SELECT rf.mtc_clm_estado, rf.mtc_clm_nro_escritura, rf.mtc_clm_nro_factura,
               rf.mtc_clm_fecha_emision, rf.mtc_clm_identificacion_com, rf.mtc_clm_razon_social_com,
               rf.mtc_clm_total_sin_imp, rf.mtc_clm_iva_0, rf.mtc_clm_valor_iva AS iva,
               rf.mtc_clm_importe_total,
               IF(rf.mtc_clm_cod_doc = '01', 'FACTURA', 'NC') AS tipo,
               IFNULL(rf.mtc_clm_numDocModificado, '') AS docAfectado,
               rf.mtc_clm_fechaEmisionDocSustento
        FROM mtc_tbl_registro_facturacion rf
        WHERE rf.mtc_clm_id_notaria = p_id_notaria
          AND IF(p_aux = 'rango', rf.mtc_clm_fecha_emision BETWEEN p_fecha_a AND p_fecha_b,
                 YEAR(rf.mtc_clm_fecha_emision) = p_anio AND MONTH(rf.mtc_clm_fecha_emision) = p_mes)
        ORDER BY rf.mtc_clm_fecha_emision, rf.mtc_clm_nro_factura;
    ELSEIF p_op = 'caja' THEN
        SELECT cf.mtc_clm_id_usuario, cf.mtc_clm_fecha_facturacion,
               CONCAT_WS(' ', i.mtc_clm_nombres, i.mtc_clm_apellidos) AS cajero,
               cf.mtc_clm_sub_factura, cf.mtc_clm_sub_cero_factura, cf.mtc_clm_iva_factura,
               cf.mtc_clm_total_factura, cf.mtc_clm_sub_nc, cf.mtc_clm_sub_cero_nc, cf.mtc_clm_iva_nc,
               cf.mtc_clm_total_nc, cf.mtc_clm_ingresos, cf.mtc_clm_egresos, cf.mtc_clm_cheque,
               cf.mtc_clm_transferencia_bancaria, cf.mtc_clm_tarjeta_credito, cf.mtc_clm_tarjeta_debito,
               cf.mtc_clm_retenciones, cf.mtc_clm_cxc, cf.mtc_clm_nc, cf.mtc_clm_efectivo
        FROM mtc_tbl_caja_flujo cf
        LEFT JOIN mtc_tbl_usuario u ON u.mtc_clm_id_usuario = cf.mtc_clm_id_usuario
        LEFT JOIN mtc_tbl_integrantes i ON i.mtc_clm_id_integrante = u.mtc_clm_id_integrante
        WHERE cf.mtc_clm_id_notaria = p_id_notaria
          AND cf.mtc_clm_fecha_facturacion = p_fecha_a
          AND (IFNULL(p_id_usuario, 0) = 0 OR cf.mtc_clm_id_usuario = p_id_usuario)
        ORDER BY cajero;
    ELSEIF p_op IN ('compraventas', 'posesiones', 'compraventas_anr', 'posesiones_anr') THEN
        SELECT rf.mtc_clm_clave_acceso, rf.mtc_clm_nro_escritura, rf.mtc_clm_nro_factura,
               rf.mtc_clm_fecha_emision, rd.mtc_clm_detalle,
               IFNULL((SELECT GROUP_CONCAT(o.mtc_clm_nombre_otorgante SEPARATOR ', ') FROM mtc_tbl_otorgantes o
                       WHERE o.mtc_clm_id_notaria = rf.mtc_clm_id_notaria
                       AND o.mtc_clm_nro_escritura = rf.mtc_clm_nro_escritura), '') AS mtc_clm_nombre_otorgante,
               IFNULL((SELECT GROUP_CONCAT(o.mtc_clm_identificacion_otorgante SEPARATOR ', ') FROM mtc_tbl_otorgantes o
                       WHERE o.mtc_clm_id_notaria = rf.mtc_clm_id_notaria
                       AND o.mtc_clm_nro_escritura = rf.mtc_clm_nro_escritura), '') AS mtc_clm_identificacion_otorgante,
               IFNULL((SELECT GROUP_CONCAT(b.mtc_clm_nombre_beneficiario SEPARATOR ', ') FROM mtc_tbl_beneficiarios b
                       WHERE b.mtc_clm_id_notaria = rf.mtc_clm_id_notaria
                       AND b.mtc_clm_nro_escritura = rf.mtc_clm_nro_escritura), '') AS mtc_clm_nombre_beneficiario,
               IFNULL((SELECT GROUP_CONCAT(b.mtc_clm_identificacion_beneficiario SEPARATOR ', ') FROM mtc_tbl_beneficiarios b
                       WHERE b.mtc_clm_id_notaria = rf.mtc_clm_id_notaria
                       AND b.mtc_clm_nro_escritura = rf.mtc_clm_nro_escritura), '') AS mtc_clm_identificacion_beneficiario,
               IFNULL(rv.mtc_clm_predio, '') AS mtc_clm_predio,
               IFNULL(rv.mtc_clm_clave_catastral, '') AS mtc_clm_clave_catastral,
               rf.mtc_clm_total_sin_imp, rf.mtc_clm_valor_iva AS iva, rf.mtc_clm_importe_total,
               IFNULL(c.mtc_clm_cuantia, 0) AS mtc_clm_cuantia,
               IF(EXISTS (SELECT 1 FROM mtc_tbl_sri_detalle s WHERE s.mtc_clm_id_notaria = rf.mtc_clm_id_notaria
                          AND s.mtc_clm_nro_escritura = rf.mtc_clm_nro_escritura),
                  'REGISTRADO', 'PENDIENTE') AS estado
        FROM mtc_tbl_registro_facturacion rf
        INNER JOIN mtc_tbl_registro_detalle rd ON rd.mtc_clm_id_registro_detalle = (
            SELECT d.mtc_clm_id_registro_detalle FROM mtc_tbl_registro_detalle d
            WHERE d.mtc_clm_clave_acceso = rf.mtc_clm_clave_acceso
            ORDER BY d.mtc_clm_principal DESC, d.mtc_clm_id_registro_detalle LIMIT 1)
        LEFT JOIN mtc_tbl_cuantias c ON c.mtc_clm_id_notaria = rf.mtc_clm_id_notaria
            AND c.mtc_clm_nro_escritura = rf.mtc_clm_nro_escritura
        LEFT JOIN mtc_tbl_revision_matrizador rv ON rv.mtc_clm_id_notaria = rf.mtc_clm_id_notaria
            AND rv.mtc_clm_nro_escritura = rf.mtc_clm_nro_escritura
        WHERE rf.mtc_clm_id_notaria = p_id_notaria
          AND rf.mtc_clm_cod_doc = '01' AND rf.mtc_clm_nc = 0
          AND YEAR(rf.mtc_clm_fecha_emision) = p_anio AND MONTH(rf.mtc_clm_fecha_emision) = p_mes
          AND IF(p_op IN ('compraventas', 'compraventas_anr'),
                 TRIM(REGEXP_REPLACE(rd.mtc_clm_detalle, '^\\(([[:digit:]]*)\\)([[:space:]])', '')) LIKE 'COMPRAVENTA%'
                     AND IFNULL(c.mtc_clm_cuantia, 0) >= IFNULL(p_cuantia, 0),
                 TRIM(REGEXP_REPLACE(rd.mtc_clm_detalle, '^\\(([[:digit:]]*)\\)([[:space:]])', '')) LIKE 'POSESI%')
        ORDER BY rf.mtc_clm_nro_escritura;
    ELSEIF p_op = 'resumen_sri_anr' THEN
        SELECT s.mtc_clm_clave_acceso, s.mtc_clm_nro_escritura, s.mtc_clm_fecha_emision,
               s.mtc_clm_detalle, s.mtc_clm_nombre_entrega, s.mtc_clm_nombre_recibe, s.mtc_clm_monto
        FROM mtc_tbl_sri_detalle s
        WHERE s.mtc_clm_id_notaria = p_id_notaria
          AND YEAR(s.mtc_clm_fecha_emision) = p_anio AND MONTH(s.mtc_clm_fecha_emision) = p_mes
        ORDER BY s.mtc_clm_nro_escritura;
    END IF;
END //

-- Client KYC form reads: 'cliente' the form of an identification, 'familiares' its PEP
-- relatives, 'cuentas' its bank accounts, 'lista' the forms whose client name contains
-- p_nombre_cliente (at most p_limite, newest first).
CREATE PROCEDURE proc_ConsultaPersonaNatural(
    IN p_op VARCHAR(50), IN p_identificacion VARCHAR(255), IN p_nombre_notaria VARCHAR(255),
    IN p_limite INT, IN p_nombre_cliente VARCHAR(255))
BEGIN
    IF p_op = 'cliente' THEN
        SELECT f.* FROM mtc_tbl_laft_formulario_persona_natural f
        WHERE f.mtc_clm_identificacion_cliente = p_identificacion
        LIMIT 1;
    ELSEIF p_op = 'familiares' THEN
        SELECT fp.* FROM mtc_tbl_laft_familiares_pep fp
        WHERE fp.mtc_clm_identificacion_cliente = p_identificacion;
    ELSEIF p_op = 'cuentas' THEN
        SELECT cb.* FROM mtc_tbl_laft_cuentas_bancarias_cliente cb
        WHERE cb.mtc_clm_identificacion_cliente = p_identificacion;
    ELSE
        SELECT f.mtc_clm_identificacion_cliente, f.mtc_clm_nombre_cliente, f.mtc_clm_fecha_modificacion
        FROM mtc_tbl_laft_formulario_persona_natural f
        WHERE f.mtc_clm_nombre_cliente LIKE CONCAT('%', IFNULL(p_nombre_cliente, ''), '%')
        ORDER BY f.mtc_clm_fecha_modificacion DESC
        LIMIT p_limite;
    END IF;
END //

-- UAFE data. 'R' + a catalogue type (TTB, CBC, TII, NAI, PDI, ...) lists that catalogue;
-- 'R' + 'tramites' the deeds of the month with their principal act, amount and UAFE flag;
-- 'R' + 'seleccion' the deeds chosen for the month's report; 'R' + 'otorgantes' /
-- 'beneficiarios' the parties of a deed with their UAFE codes and descriptions.
-- 'C' adds a chosen deed, 'U' rewrites one (by id), 'D' removes one.
CREATE PROCEDURE proc_UAFE(
    IN p_op VARCHAR(10), IN p_aux VARCHAR(50), IN p_id INT, IN p_id_notaria INT, IN p_mes INT,
    IN p_anio INT, IN p_clave_acceso VARCHAR(255), IN p_nro_escritura VARCHAR(255),
    IN p_tipo_doc VARCHAR(255), IN p_cod_nro_escritura VARCHAR(255), IN p_fecha_emision DATE,
    IN p_codigo_tramite INT, IN p_detalle TEXT, IN p_valor_municipal INT,
    IN p_valor_contractual INT, IN p_tipo_bien VARCHAR(255), IN p_direccion_bien VARCHAR(255),
    IN p_cod_canton_bien VARCHAR(255), IN p_canton_bien VARCHAR(255), IN p_fecha_corte VARCHAR(30),
    IN p_estado_escritura VARCHAR(255), IN p_nro_factura VARCHAR(255), IN p_matrizador VARCHAR(255))
BEGIN
    IF p_op = 'R' AND p_aux = 'tramites' THEN
        SELECT rf.mtc_clm_id_registro_facturacion, rf.mtc_clm_clave_acceso, rf.mtc_clm_fecha_emision,
               rf.mtc_clm_nro_escritura, IF(rf.mtc_clm_nc = 0, 'FACTURA', 'NC') AS tipo,
               rd.mtc_clm_detalle, IFNULL(c.mtc_clm_cuantia, 0) AS mtc_clm_cuantia,
               rf.mtc_clm_nro_factura, rf.mtc_clm_matrizador, rd.mtc_clm_uafe
        FROM mtc_tbl_registro_facturacion rf
        INNER JOIN mtc_tbl_registro_detalle rd ON rd.mtc_clm_id_registro_detalle = (
            SELECT d.mtc_clm_id_registro_detalle FROM mtc_tbl_registro_detalle d
            WHERE d.mtc_clm_clave_acceso = rf.mtc_clm_clave_acceso
            ORDER BY d.mtc_clm_principal DESC, d.mtc_clm_id_registro_detalle LIMIT 1)
        LEFT JOIN mtc_tbl_cuantias c ON c.mtc_clm_id_notaria = rf.mtc_clm_id_notaria
            AND c.mtc_clm_nro_escritura = rf.mtc_clm_nro_escritura
        WHERE rf.mtc_clm_id_notaria = p_id_notaria AND rf.mtc_clm_cod_doc = '01'
          AND YEAR(rf.mtc_clm_fecha_emision) = p_anio AND MONTH(rf.mtc_clm_fecha_emision) = p_mes
        ORDER BY rf.mtc_clm_nro_escritura;
    ELSEIF p_op = 'R' AND p_aux = 'seleccion' THEN
        SELECT mtc_clm_id_uafe_detalle, mtc_clm_fecha_emision, mtc_clm_nro_escritura, mtc_clm_tipo_doc,
               mtc_clm_detalle, mtc_clm_valor_municipal, mtc_clm_valor_contractual,
               mtc_clm_estado_escritura, mtc_clm_nro_factura, mtc_clm_matrizador,
               mtc_clm_codigo_tramite, mtc_clm_tipo_bien, mtc_clm_direccion_bien,
               mtc_clm_cod_canton_bien, mtc_clm_canton_bien, mtc_clm_fecha_corte
        FROM mtc_tbl_uafe_detalle
        WHERE mtc_clm_id_notaria = p_id_notaria
          AND YEAR(mtc_clm_fecha_emision) = p_anio AND MONTH(mtc_clm_fecha_emision) = p_mes
        ORDER BY mtc_clm_nro_escritura;
    ELSEIF p_op = 'R' AND p_aux = 'otorgantes' THEN
        SELECT o.mtc_clm_id_otorgante, o.mtc_clm_nombre_otorgante, o.mtc_clm_identificacion_otorgante,
               o.mtc_clm_tipo_ide, o.mtc_clm_nacionalidad_cod, o.mtc_clm_papel_cod,
               (SELECT k.mtc_clm_descripcion FROM mtc_tbl_catalogo k WHERE k.mtc_clm_tipo = 'NAI'
                AND k.mtc_clm_codigo = o.mtc_clm_nacionalidad_cod LIMIT 1) AS nacionalidad,
               (SELECT k.mtc_clm_descripcion FROM mtc_tbl_catalogo k WHERE k.mtc_clm_tipo = 'PDI'
                AND k.mtc_clm_codigo = o.mtc_clm_papel_cod LIMIT 1) AS papel_interviniente,
               o.mtc_clm_rol
        FROM mtc_tbl_otorgantes o
        WHERE o.mtc_clm_id_notaria = p_id_notaria AND o.mtc_clm_nro_escritura = p_nro_escritura
        ORDER BY o.mtc_clm_id_otorgante;
    ELSEIF p_op = 'R' AND p_aux = 'beneficiarios' THEN
        SELECT b.mtc_clm_id_beneficiario, b.mtc_clm_nombre_beneficiario,
               b.mtc_clm_identificacion_beneficiario, b.mtc_clm_tipo_ide, b.mtc_clm_nacionalidad_cod,
               b.mtc_clm_papel_cod,
               (SELECT k.mtc_clm_descripcion FROM mtc_tbl_catalogo k WHERE k.mtc_clm_tipo = 'NAI'
                AND k.mtc_clm_codigo = b.mtc_clm_nacionalidad_cod LIMIT 1) AS nacionalidad,
               (SELECT k.mtc_clm_descripcion FROM mtc_tbl_catalogo k WHERE k.mtc_clm_tipo = 'PDI'
                AND k.mtc_clm_codigo = b.mtc_clm_papel_cod LIMIT 1) AS papel_interviniente,
               b.mtc_clm_rol
        FROM mtc_tbl_beneficiarios b
        WHERE b.mtc_clm_id_notaria = p_id_notaria AND b.mtc_clm_nro_escritura = p_nro_escritura
        ORDER BY b.mtc_clm_id_beneficiario;
    ELSEIF p_op = 'R' THEN
        SELECT mtc_clm_codigo, mtc_clm_descripcion
        FROM mtc_tbl_catalogo
        WHERE mtc_clm_tipo = p_aux
        ORDER BY mtc_clm_descripcion;
    ELSEIF p_op = 'C' THEN
        INSERT INTO mtc_tbl_uafe_detalle (mtc_clm_id_notaria, mtc_clm_clave_acceso,
            mtc_clm_nro_escritura, mtc_clm_cod_nro_escritura, mtc_clm_fecha_emision, mtc_clm_tipo_doc,
            mtc_clm_detalle, mtc_clm_valor_municipal, mtc_clm_valor_contractual, mtc_clm_nro_factura,
            mtc_clm_matrizador, mtc_clm_codigo_tramite, mtc_clm_tipo_bien, mtc_clm_direccion_bien,
            mtc_clm_cod_canton_bien, mtc_clm_canton_bien, mtc_clm_estado_escritura, mtc_clm_fecha_corte)
        VALUES (p_id_notaria, p_clave_acceso, p_nro_escritura, p_cod_nro_escritura, p_fecha_emision,
            p_tipo_doc, p_detalle, p_valor_municipal, p_valor_contractual, p_nro_factura,
            p_matrizador, p_codigo_tramite, p_tipo_bien, p_direccion_bien, p_cod_canton_bien,
            p_canton_bien, p_estado_escritura, p_fecha_corte);
    ELSEIF p_op = 'U' THEN
        UPDATE mtc_tbl_uafe_detalle SET mtc_clm_cod_nro_escritura = p_cod_nro_escritura,
            mtc_clm_tipo_doc = p_tipo_doc, mtc_clm_detalle = p_detalle,
            mtc_clm_valor_municipal = p_valor_municipal, mtc_clm_valor_contractual = p_valor_contractual,
            mtc_clm_codigo_tramite = p_codigo_tramite, mtc_clm_tipo_bien = p_tipo_bien,
            mtc_clm_direccion_bien = p_direccion_bien, mtc_clm_cod_canton_bien = p_cod_canton_bien,
            mtc_clm_canton_bien = p_canton_bien, mtc_clm_estado_escritura = p_estado_escritura,
            mtc_clm_fecha_corte = p_fecha_corte
        WHERE mtc_clm_id_uafe_detalle = p_id AND mtc_clm_id_notaria = p_id_notaria;
    ELSEIF p_op = 'D' THEN
        DELETE FROM mtc_tbl_uafe_detalle
        WHERE mtc_clm_id_uafe_detalle = p_id AND mtc_clm_id_notaria = p_id_notaria;
    END IF;
END //

-- UAFE report extract: 'detalle' the chosen deeds of the month (one deed when p_nro_escritura is
-- given), 'intervinientes' the parties of those deeds.
CREATE PROCEDURE proc_UAFE_Reporte(
    IN p_aux VARCHAR(50), IN p_id_notaria INT, IN p_anio INT, IN p_mes INT,
    IN p_nro_escritura VARCHAR(255))
BEGIN
    IF p_aux = 'intervinientes' THEN
        SELECT u.mtc_clm_nro_escritura, u.mtc_clm_cod_nro_escritura, 'OTORGANTE' AS tipo,
               o.mtc_clm_identificacion_otorgante AS identificacion, o.mtc_clm_nombre_otorgante AS nombre,
               o.mtc_clm_tipo_ide, o.mtc_clm_nacionalidad_cod, o.mtc_clm_papel_cod, o.mtc_clm_rol
        FROM mtc_tbl_uafe_detalle u
        INNER JOIN mtc_tbl_otorgantes o ON o.mtc_clm_id_notaria = u.mtc_clm_id_notaria
            AND o.mtc_clm_nro_escritura = u.mtc_clm_nro_escritura
        WHERE u.mtc_clm_id_notaria = p_id_notaria
          AND YEAR(u.mtc_clm_fecha_emision) = p_anio AND MONTH(u.mtc_clm_fecha_emision) = p_mes
          AND (IFNULL(p_nro_escritura, '') = '' OR u.mtc_clm_nro_escritura = p_nro_escritura)
        UNION ALL
        SELECT u.mtc_clm_nro_escritura, u.mtc_clm_cod_nro_escritura, 'BENEFICIARIO',
               b.mtc_clm_identificacion_beneficiario, b.mtc_clm_nombre_beneficiario,
               b.mtc_clm_tipo_ide, b.mtc_clm_nacionalidad_cod, b.mtc_clm_papel_cod, b.mtc_clm_rol
        FROM mtc_tbl_uafe_detalle u
        INNER JOIN mtc_tbl_beneficiarios b ON b.mtc_clm_id_notaria = u.mtc_clm_id_notaria
            AND b.mtc_clm_nro_escritura = u.mtc_clm_nro_escritura
        WHERE u.mtc_clm_id_notaria = p_id_notaria
          AND YEAR(u.mtc_clm_fecha_emision) = p_anio AND MONTH(u.mtc_clm_fecha_emision) = p_mes
          AND (IFNULL(p_nro_escritura, '') = '' OR u.mtc_clm_nro_escritura = p_nro_escritura)
        ORDER BY 1, 3;
    ELSE
        SELECT u.* FROM mtc_tbl_uafe_detalle u
        WHERE u.mtc_clm_id_notaria = p_id_notaria
          AND YEAR(u.mtc_clm_fecha_emision) = p_anio AND MONTH(u.mtc_clm_fecha_emision) = p_mes
          AND (IFNULL(p_nro_escritura, '') = '' OR u.mtc_clm_nro_escritura = p_nro_escritura)
        ORDER BY u.mtc_clm_nro_escritura;
    END IF;
END //

-- UAFE settings: 'configuracion' of the notary, 'directorio' of the user on this workstation
-- (disk or MAC). 'R' + 'exist_conf' / 'exist_directorio' give a row when they exist; 'U'
-- rewrites (0 rows when none), 'C' adds.
CREATE PROCEDURE proc_UAFE_Configuracion(
    IN p_op VARCHAR(10), IN p_aux VARCHAR(50), IN p_id_notaria INT, IN p_usuario_uafe VARCHAR(255),
    IN p_codigo_registro VARCHAR(255), IN p_nombre_archivo_detalle VARCHAR(255),
    IN p_nombre_archivo_cabecera VARCHAR(255), IN p_nombre_archivo_final VARCHAR(255),
    IN p_umbral_cuantia INT, IN p_link_plataforma_uafe VARCHAR(1000), IN p_id_usuario INT,
    IN p_mac VARCHAR(255), IN p_disco VARCHAR(255), IN p_directorio VARCHAR(1000))
BEGIN
    IF p_op = 'R' AND p_aux IN ('configuracion', 'exist_conf') THEN
        SELECT mtc_clm_id_configuracion_uafe, mtc_clm_usuario_uafe, mtc_clm_codigo_registro,
               mtc_clm_nombre_archivo_detalle, mtc_clm_nombre_archivo_cabecera,
               mtc_clm_nombre_archivo_final, mtc_clm_umbral_cuantia, mtc_clm_link_plataforma_uafe
        FROM mtc_tbl_uafe_configuracion
        WHERE mtc_clm_id_notaria = p_id_notaria;
    ELSEIF p_op = 'R' AND p_aux IN ('directorio', 'exist_directorio') THEN
        SELECT mtc_clm_id_directorio, mtc_clm_directorio
        FROM mtc_tbl_uafe_directorio
        WHERE mtc_clm_id_notaria = p_id_notaria AND mtc_clm_id_usuario = p_id_usuario
          AND (mtc_clm_disco_equipo = p_disco OR mtc_clm_mac_equipo = p_mac)
        ORDER BY mtc_clm_id_directorio LIMIT 1;
    ELSEIF p_op = 'U' AND p_aux = 'configuracion' THEN
        UPDATE mtc_tbl_uafe_configuracion SET mtc_clm_usuario_uafe = p_usuario_uafe,
            mtc_clm_codigo_registro = p_codigo_registro,
            mtc_clm_nombre_archivo_detalle = p_nombre_archivo_detalle,
            mtc_clm_nombre_archivo_cabecera = p_nombre_archivo_cabecera,
            mtc_clm_nombre_archivo_final = p_nombre_archivo_final,
            mtc_clm_umbral_cuantia = p_umbral_cuantia,
            mtc_clm_link_plataforma_uafe = p_link_plataforma_uafe
        WHERE mtc_clm_id_notaria = p_id_notaria;
    ELSEIF p_op = 'C' AND p_aux = 'configuracion' THEN
        INSERT INTO mtc_tbl_uafe_configuracion (mtc_clm_id_notaria, mtc_clm_usuario_uafe,
            mtc_clm_codigo_registro, mtc_clm_nombre_archivo_detalle, mtc_clm_nombre_archivo_cabecera,
            mtc_clm_nombre_archivo_final, mtc_clm_umbral_cuantia, mtc_clm_link_plataforma_uafe)
        VALUES (p_id_notaria, p_usuario_uafe, p_codigo_registro, p_nombre_archivo_detalle,
            p_nombre_archivo_cabecera, p_nombre_archivo_final, p_umbral_cuantia,
            p_link_plataforma_uafe);
    ELSEIF p_op = 'U' AND p_aux = 'directorio' THEN
        UPDATE mtc_tbl_uafe_directorio SET mtc_clm_directorio = p_directorio,
            mtc_clm_mac_equipo = p_mac, mtc_clm_disco_equipo = p_disco
        WHERE mtc_clm_id_notaria = p_id_notaria AND mtc_clm_id_usuario = p_id_usuario
          AND (mtc_clm_disco_equipo = p_disco OR mtc_clm_mac_equipo = p_mac);
    ELSEIF p_op = 'C' AND p_aux = 'directorio' THEN
        INSERT INTO mtc_tbl_uafe_directorio (mtc_clm_id_notaria, mtc_clm_id_usuario,
            mtc_clm_mac_equipo, mtc_clm_disco_equipo, mtc_clm_directorio)
        VALUES (p_id_notaria, p_id_usuario, p_mac, p_disco, p_directorio);
    END IF;
END //

-- Every invoice read puts its matrizador in the office's list, active, once per name.
CREATE TRIGGER trg_registro_facturacion_matrizador AFTER INSERT ON mtc_tbl_registro_facturacion
FOR EACH ROW
BEGIN
    IF IFNULL(NEW.mtc_clm_matrizador, '') <> '' THEN
        INSERT IGNORE INTO mtc_tbl_matrizador_cnj (mtc_clm_id_notaria, mtc_clm_nombre_matrizador_cnj)
        VALUES (NEW.mtc_clm_id_notaria, NEW.mtc_clm_matrizador);
    END IF;
END //

DELIMITER ;
