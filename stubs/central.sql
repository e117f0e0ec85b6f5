-- Stand-in for the vendor's central database mtc_central (licence activation, directory of
-- tenant databases and the vendor's own data). The real one belongs to the program's vendor and
-- cannot be had; this is its plain schema, written from the SQL of Mtc_tbl_activacion_Banco,
-- Mtc_tbl_admin_db_Banco, Mtc_tbl_notaria_Banco.existeOrganizacion and Mtc_tbl_mintech_Banco.
--
-- Licence: there is no activation row, and a row added by the activation window gets
-- mtc_clm_estado_servicio 0, so this stand-in always refuses service. No machine gets past the
-- activation window through it.
--
-- Loaded into mtc_central by db/setup.sh.

-- One row per activated machine, found by MAC or disk serial (Mtc_tbl_activacion_Banco). The
-- INSERT of JF_Activador sets only MAC, disk, name, description, date and version.
CREATE TABLE mtc_tbl_activador (
    mtc_clm_id_activacion INT NOT NULL AUTO_INCREMENT,
    mtc_clm_mac_equipo VARCHAR(255) NULL,
    mtc_clm_disco_equipo VARCHAR(255) NULL,
    mtc_clm_nombre_equipo VARCHAR(255) NULL,
    mtc_clm_descripcion_equipo TEXT NULL,
    mtc_clm_fecha_activacion DATE NULL,
    mtc_clm_estado_servicio INT NOT NULL DEFAULT 0,
    mtc_clm_actualizado INT NOT NULL DEFAULT 1,
    mtc_clm_version VARCHAR(255) NULL,
    mtc_clm_fecha_actualizacion DATE NULL,
    mtc_clm_organizacion VARCHAR(255) NOT NULL DEFAULT '',
    mtc_clm_usuario VARCHAR(255) NOT NULL DEFAULT '',
    PRIMARY KEY (mtc_clm_id_activacion),
    KEY idx_activador_mac (mtc_clm_mac_equipo),
    KEY idx_activador_disco (mtc_clm_disco_equipo)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Directory of tenant databases. A free slot is disponible 1 with an empty organizacion;
-- registering a notary office takes one free slot.
CREATE TABLE mtc_tbl_admin_db (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_organizacion VARCHAR(255) NOT NULL DEFAULT '',
    mtc_clm_host VARCHAR(255) NOT NULL,
    mtc_clm_nombre_db VARCHAR(255) NOT NULL,
    mtc_clm_usuario VARCHAR(255) NOT NULL,
    mtc_clm_password VARCHAR(255) NOT NULL,
    mtc_clm_puerto INT NOT NULL DEFAULT 3306,
    mtc_clm_disponible TINYINT(1) NOT NULL DEFAULT 1,
    PRIMARY KEY (mtc_clm_id),
    KEY idx_admin_db_organizacion (mtc_clm_organizacion)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- The vendor's data, including the mail account the activation window sends from.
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

-- The one free slot: the local tenant database that db/setup.sh creates.
INSERT INTO mtc_tbl_admin_db (mtc_clm_organizacion, mtc_clm_host, mtc_clm_nombre_db, mtc_clm_usuario,
    mtc_clm_password, mtc_clm_puerto, mtc_clm_disponible)
VALUES ('', 'localhost', 'mtc_notaria', 'notaria', 'notaria', 3306, 1);

-- The vendor row, with a mail account on this machine.
INSERT INTO mtc_tbl_mintech (mtc_clm_nombre_empresa, mtc_clm_nombre_aplicacion, mtc_clm_ruc, mtc_clm_email,
    mtc_clm_clave_email, mtc_clm_telefono_oficina, mtc_clm_telefono_celular, mtc_clm_sitio_web, mtc_clm_logo)
VALUES ('Soporte local', 'Sistema notarial', '0000000000001', 'soporte@localhost',
    'soporte', '', '', 'http://localhost', '');
