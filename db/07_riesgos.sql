-- Tenant database (mtc_notaria): risk administration (AR / LAFT). Risk matrix and colour ranges,
-- processes, risks, controls (rating variables, ratings, mitigation percentages), residual risk,
-- associations, risk events and their evaluation, risk levels per factor and their overseers,
-- services chosen for data analysis, OI/OS alerts (types, registered alerts, actions, trusted
-- clients, trámites involved), the restrictive-list repositories and extended due diligence,
-- the client KYC form (persona natural, PEP relatives, bank accounts), economic activities and
-- the panic-button contacts; with the procedure of the data-analysis screen.
-- The client profile (JP_AR_Perfil_Cliente) has no table of its own: it reads the deeds of the
-- billing and archive files, the repositories and the alerts below.
-- Dates bound as text arrive as 'yyyy-MM-dd' (Mtc_clase_fecha.hoy(), LocalDate.toString()).
-- Loaded by db/setup.sh, in file-name order after db/01_comun.sql.

-- Probability and impact levels of the risk matrix of an office. A risk stores the probability
-- level's porcentaje and the impact level's peso; inherent risk = porcentaje * peso / 100.
CREATE TABLE mtc_tbl_laft_matriz_riesgos (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_tipo VARCHAR(20) NOT NULL,
    mtc_clm_nombre VARCHAR(255) NOT NULL,
    mtc_clm_peso DECIMAL(10,2) NOT NULL DEFAULT 0,
    mtc_clm_porcentaje DECIMAL(10,2) NOT NULL DEFAULT 0,
    PRIMARY KEY (mtc_clm_id),
    KEY idx_matriz_riesgos_notaria (mtc_clm_id_notaria, mtc_clm_tipo)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Ranges of risk values (inherent and residual) with their name and colour. Colours are the
-- names the renderers know: verde, verde2, amarillo, naranja, rojo.
CREATE TABLE mtc_tbl_laft_riesgo_rango_color (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_limite_inferior DECIMAL(14,2) NOT NULL,
    mtc_clm_limite_superior DECIMAL(14,2) NOT NULL,
    mtc_clm_nombre_limite VARCHAR(255) NOT NULL,
    mtc_clm_color VARCHAR(20) NOT NULL,
    PRIMARY KEY (mtc_clm_id),
    KEY idx_riesgo_rango_color_notaria (mtc_clm_id_notaria)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Ranges of control solidity (0-100) with their name and colour.
CREATE TABLE mtc_tbl_laft_solidez_rango_color (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_limite_inferior DECIMAL(14,2) NOT NULL,
    mtc_clm_limite_superior DECIMAL(14,2) NOT NULL,
    mtc_clm_nombre_limite VARCHAR(255) NOT NULL,
    mtc_clm_color VARCHAR(20) NOT NULL,
    PRIMARY KEY (mtc_clm_id),
    KEY idx_solidez_rango_color_notaria (mtc_clm_id_notaria)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Colour of each event criticality (Bajo, Medio, Alto: the items of the evaluation combo).
CREATE TABLE mtc_tbl_laft_evento_rango_color (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_nombre_criticidad VARCHAR(50) NOT NULL,
    mtc_clm_color VARCHAR(20) NOT NULL,
    PRIMARY KEY (mtc_clm_id),
    UNIQUE KEY uk_evento_rango_color (mtc_clm_nombre_criticidad)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

INSERT INTO mtc_tbl_laft_evento_rango_color (mtc_clm_nombre_criticidad, mtc_clm_color) VALUES
    ('Bajo', 'verde'), ('Medio', 'amarillo'), ('Alto', 'rojo');

-- Processes, subprocesses and activities (categoria 'Proceso', 'Subproceso', 'Actividad'); a
-- subprocess or activity points at its parent, a process has proceso_padre 0.
CREATE TABLE mtc_tbl_laft_procesos (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_id_usuario INT NOT NULL DEFAULT 0,
    mtc_clm_factor VARCHAR(255) NULL,
    mtc_clm_nombre_proceso VARCHAR(255) NOT NULL,
    mtc_clm_categoria VARCHAR(50) NOT NULL,
    mtc_clm_proceso_padre INT NOT NULL DEFAULT 0,
    mtc_clm_descripcion_proceso TEXT NULL,
    PRIMARY KEY (mtc_clm_id),
    KEY idx_procesos_notaria (mtc_clm_id_notaria, mtc_clm_categoria, mtc_clm_proceso_padre),
    KEY idx_procesos_padre (mtc_clm_proceso_padre)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Risks of a factor with their probability (porcentaje), impact (peso) and inherent risk.
CREATE TABLE mtc_tbl_laft_riesgos (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_id_usuario INT NOT NULL DEFAULT 0,
    mtc_clm_factor VARCHAR(255) NULL,
    mtc_clm_nombre_riesgo VARCHAR(255) NOT NULL,
    mtc_clm_probabilidad DECIMAL(10,2) NOT NULL DEFAULT 0,
    mtc_clm_impacto DECIMAL(10,2) NOT NULL DEFAULT 0,
    mtc_clm_riesgo_inherente DECIMAL(14,2) NOT NULL DEFAULT 0,
    mtc_clm_descripcion_riesgo TEXT NULL,
    PRIMARY KEY (mtc_clm_id),
    KEY idx_riesgos_notaria (mtc_clm_id_notaria, mtc_clm_factor)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Residual probability, impact and risk of a risk after its controls' mitigation.
CREATE TABLE mtc_tbl_laft_riesgo_residual (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_id_riesgo INT NOT NULL,
    mtc_clm_probabilidad_residual DECIMAL(10,2) NOT NULL DEFAULT 0,
    mtc_clm_impacto_residual DECIMAL(10,2) NOT NULL DEFAULT 0,
    mtc_clm_riesgo_residual DECIMAL(14,2) NOT NULL DEFAULT 0,
    PRIMARY KEY (mtc_clm_id),
    KEY idx_riesgo_residual_riesgo (mtc_clm_id_riesgo),
    KEY idx_riesgo_residual_notaria (mtc_clm_id_notaria)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Controls with their design and execution ratings (0-100 each) and solidity (their mean).
CREATE TABLE mtc_tbl_laft_controles (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_id_creador INT NOT NULL DEFAULT 0,
    mtc_clm_id_editor INT NOT NULL DEFAULT 0,
    mtc_clm_factor VARCHAR(255) NULL,
    mtc_clm_nombre_control VARCHAR(255) NOT NULL,
    mtc_clm_descripcion_control TEXT NULL,
    mtc_clm_diseno DECIMAL(14,2) NOT NULL DEFAULT 0,
    mtc_clm_ejecucion DECIMAL(14,2) NOT NULL DEFAULT 0,
    mtc_clm_solidez DECIMAL(14,2) NOT NULL DEFAULT 0,
    mtc_clm_ultimo_cambio DATE NULL,
    PRIMARY KEY (mtc_clm_id),
    KEY idx_controles_notaria (mtc_clm_id_notaria, mtc_clm_factor)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Rating variables of a control: tipo_variable '1' design, '2' execution. The weights of the
-- variables of one type add up to 100; an option's weight is the share (0-100) of its variable's.
CREATE TABLE mtc_tbl_laft_controles_variables (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_tipo_variable VARCHAR(10) NOT NULL,
    mtc_clm_nombre_variable VARCHAR(255) NOT NULL,
    mtc_clm_peso_variable DECIMAL(10,2) NOT NULL DEFAULT 0,
    PRIMARY KEY (mtc_clm_id),
    KEY idx_controles_variables_notaria (mtc_clm_id_notaria)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE mtc_tbl_laft_controles_variables_opcion (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_id_control_variable INT NOT NULL,
    mtc_clm_nombre_opcion VARCHAR(255) NOT NULL,
    mtc_clm_peso_opcion DECIMAL(10,2) NOT NULL DEFAULT 0,
    PRIMARY KEY (mtc_clm_id),
    KEY idx_controles_variables_opcion_notaria (mtc_clm_id_notaria),
    KEY idx_controles_variables_opcion_variable (mtc_clm_id_control_variable)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- The option chosen for each variable of a control.
CREATE TABLE mtc_tbl_laft_controles_calificacion (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_id_control INT NOT NULL,
    mtc_clm_id_variable INT NOT NULL,
    mtc_clm_id_opcion INT NOT NULL DEFAULT 0,
    PRIMARY KEY (mtc_clm_id),
    KEY idx_controles_calificacion_control (mtc_clm_id_control, mtc_clm_id_variable)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Mitigation a control gives a risk: the control's solidity and the percentages by which it
-- lowers the risk's probability and impact.
CREATE TABLE mtc_tbl_laft_porcentajes_mitigacion_control (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_id_riesgo INT NOT NULL,
    mtc_clm_id_control INT NOT NULL,
    mtc_clm_solidez_control DECIMAL(14,2) NOT NULL DEFAULT 0,
    mtc_clm_porcentaje_mitigacion_probabilidad DECIMAL(10,2) NOT NULL DEFAULT 0,
    mtc_clm_porcentaje_mitigacion_impacto DECIMAL(10,2) NOT NULL DEFAULT 0,
    PRIMARY KEY (mtc_clm_id),
    KEY idx_porcentajes_mitigacion_riesgo (mtc_clm_id_riesgo, mtc_clm_id_control),
    KEY idx_porcentajes_mitigacion_control (mtc_clm_id_control)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Links between processes, risks, responsibles (integrante ids), controls and risk events; each
-- row links two of them, the other ids are 0.
CREATE TABLE mtc_tbl_laft_asociaciones (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_id_proceso INT NOT NULL DEFAULT 0,
    mtc_clm_id_riesgo INT NOT NULL DEFAULT 0,
    mtc_clm_id_responsable INT NOT NULL DEFAULT 0,
    mtc_clm_id_control INT NOT NULL DEFAULT 0,
    mtc_clm_id_evento_riesgo INT NOT NULL DEFAULT 0,
    PRIMARY KEY (mtc_clm_id),
    KEY idx_asociaciones_proceso (mtc_clm_id_notaria, mtc_clm_id_proceso),
    KEY idx_asociaciones_riesgo (mtc_clm_id_notaria, mtc_clm_id_riesgo),
    KEY idx_asociaciones_control (mtc_clm_id_notaria, mtc_clm_id_control),
    KEY idx_asociaciones_responsable (mtc_clm_id_notaria, mtc_clm_id_responsable),
    KEY idx_asociaciones_evento (mtc_clm_id_notaria, mtc_clm_id_evento_riesgo)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Reported risk events. The id is read back after the INSERT. Incomes and the like are the
-- typed text; fecha_materializacion is null when the date chooser is empty.
CREATE TABLE mtc_tbl_laft_eventos_de_riesgo (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_id_usuario INT NOT NULL DEFAULT 0,
    mtc_clm_fecha_registro DATE NULL,
    mtc_clm_nro_escritura VARCHAR(255) NULL,
    mtc_clm_sujeto VARCHAR(255) NULL,
    mtc_clm_ingreso_mensual VARCHAR(255) NULL,
    mtc_clm_ingreso_anual VARCHAR(255) NULL,
    mtc_clm_direccion VARCHAR(255) NULL,
    mtc_clm_actividad_economica VARCHAR(255) NULL,
    mtc_clm_actividad_economica_principal VARCHAR(255) NULL,
    mtc_clm_descripcion_evento TEXT NULL,
    mtc_clm_senal_alerta VARCHAR(500) NULL,
    mtc_clm_fecha_materializacion DATE NULL,
    mtc_clm_id_editor INT NOT NULL DEFAULT 0,
    mtc_clm_fecha_edicion DATE NULL,
    PRIMARY KEY (mtc_clm_id),
    KEY idx_eventos_de_riesgo_notaria (mtc_clm_id_notaria, mtc_clm_id_usuario)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- People involved in a risk event.
CREATE TABLE mtc_tbl_laft_eventos_actores_involucrados (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_evento INT NOT NULL,
    mtc_clm_tipo_identificacion VARCHAR(255) NULL,
    mtc_clm_identificacion VARCHAR(255) NOT NULL,
    mtc_clm_nombre VARCHAR(255) NULL,
    PRIMARY KEY (mtc_clm_id),
    KEY idx_eventos_actores_evento (mtc_clm_id_evento, mtc_clm_identificacion)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Evaluation of a risk event (one per event: updated, else inserted). criticidad is one of the
-- names of mtc_tbl_laft_evento_rango_color.
CREATE TABLE mtc_tbl_laft_eventos_evaluacion (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_evento INT NOT NULL,
    mtc_clm_es_evento VARCHAR(255) NULL,
    mtc_clm_genera_perdida VARCHAR(255) NULL,
    mtc_clm_perdida_ocasionada VARCHAR(255) NULL,
    mtc_clm_monto_recuperado VARCHAR(255) NULL,
    mtc_clm_estado VARCHAR(255) NULL,
    mtc_clm_criticidad VARCHAR(50) NULL,
    mtc_clm_observaciones TEXT NULL,
    PRIMARY KEY (mtc_clm_id),
    UNIQUE KEY uk_eventos_evaluacion_evento (mtc_clm_id_evento)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Risk level of each value of a factor (e.g. factor 'jurisdiccion', a cantón). Rows are created
-- by the archive/UAFE screens with revision 0 (pending); the AR configuration sets probability,
-- impact and level and marks them reviewed (revision 1).
CREATE TABLE mtc_tbl_laft_niveles_de_riesgo (
    mtc_clm_id_nivel_riesgo INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_id_usuario INT NOT NULL DEFAULT 0,
    mtc_clm_factor VARCHAR(255) NOT NULL,
    mtc_clm_descripcion_factor VARCHAR(500) NOT NULL,
    mtc_clm_tipo_administracion VARCHAR(255) NOT NULL DEFAULT '',
    mtc_clm_probabilidad INT NOT NULL DEFAULT 0,
    mtc_clm_impacto INT NOT NULL DEFAULT 0,
    mtc_clm_nivel_riesgo VARCHAR(20) NOT NULL DEFAULT '0',
    mtc_clm_revision TINYINT(1) NOT NULL DEFAULT 0,
    PRIMARY KEY (mtc_clm_id_nivel_riesgo),
    KEY idx_niveles_de_riesgo_factor (mtc_clm_id_notaria, mtc_clm_factor),
    KEY idx_niveles_de_riesgo_descripcion (mtc_clm_descripcion_factor)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Overseers notified when a risk level changes (id_usuario holds the integrante id).
CREATE TABLE mtc_tbl_laft_veedores (
    mtc_clm_id_veedor INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_usuario INT NOT NULL,
    mtc_clm_id_notaria INT NOT NULL,
    PRIMARY KEY (mtc_clm_id_veedor),
    KEY idx_veedores_notaria (mtc_clm_id_notaria, mtc_clm_id_usuario)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Services (names of mtc_tbl_registro_lista_detalle_general) chosen for data analysis;
-- trabajo_en_equipo 1 puts them in the matrizadores' review list.
CREATE TABLE mtc_tbl_laft_listado_tramites (
    mtc_clm_id_detalle INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_detalle VARCHAR(255) NOT NULL,
    mtc_clm_trabajo_en_equipo INT NOT NULL DEFAULT 0,
    PRIMARY KEY (mtc_clm_id_detalle),
    KEY idx_listado_tramites_notaria (mtc_clm_id_notaria, mtc_clm_detalle)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Economic activities and professions offered by the client form (tipo 1 profesión, 2 actividad).
CREATE TABLE mtc_tbl_laft_actividades_economicas (
    mtc_clm_id_actividad INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_id_usuario INT NOT NULL DEFAULT 0,
    mtc_clm_tipo_actividad INT NOT NULL,
    mtc_clm_descripcion_actividad VARCHAR(500) NOT NULL,
    PRIMARY KEY (mtc_clm_id_actividad),
    KEY idx_actividades_economicas_notaria (mtc_clm_id_notaria, mtc_clm_tipo_actividad)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Client KYC form (persona natural), one per identification (updated by it). adulto_mayor and
-- discapacidad: 2 yes; pep: 1 yes.
CREATE TABLE mtc_tbl_laft_formulario_persona_natural (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_fecha_modificacion DATE NULL,
    mtc_clm_tipo_identificacion_cliente VARCHAR(255) NULL,
    mtc_clm_identificacion_cliente VARCHAR(255) NOT NULL,
    mtc_clm_nombre_cliente VARCHAR(255) NULL,
    mtc_clm_adulto_mayor INT NOT NULL DEFAULT 0,
    mtc_clm_discapacidad INT NOT NULL DEFAULT 0,
    mtc_clm_sexo VARCHAR(255) NULL,
    mtc_clm_pais VARCHAR(255) NULL,
    mtc_clm_provincia VARCHAR(255) NULL,
    mtc_clm_canton VARCHAR(255) NULL,
    mtc_clm_parroquia VARCHAR(255) NULL,
    mtc_clm_territorio VARCHAR(255) NULL,
    mtc_clm_pep INT NOT NULL DEFAULT 0,
    mtc_clm_institucion_publica VARCHAR(255) NULL,
    mtc_clm_cargo_publico VARCHAR(255) NULL,
    mtc_clm_tiempo_cargo_publico VARCHAR(255) NULL,
    mtc_clm_direccion_cliente VARCHAR(255) NULL,
    mtc_clm_email_cliente VARCHAR(255) NULL,
    mtc_clm_telefono_cliente VARCHAR(255) NULL,
    mtc_clm_celular_cliente VARCHAR(255) NULL,
    mtc_clm_profesion_cliente VARCHAR(255) NULL,
    mtc_clm_actividad_economica_cliente VARCHAR(500) NULL,
    mtc_clm_sector_economico VARCHAR(255) NULL,
    mtc_clm_ingresos_mensuales VARCHAR(255) NULL,
    mtc_clm_estado_civil VARCHAR(255) NULL,
    mtc_clm_persona_contacto VARCHAR(255) NULL,
    mtc_clm_email_contacto VARCHAR(255) NULL,
    mtc_clm_telefono_contacto VARCHAR(255) NULL,
    mtc_clm_nombre_conyuge VARCHAR(255) NULL,
    mtc_clm_identificacion_conyuge VARCHAR(255) NULL,
    mtc_clm_direccion_conyuge VARCHAR(255) NULL,
    mtc_clm_telefono_conyuge VARCHAR(255) NULL,
    mtc_clm_email_conyuge VARCHAR(255) NULL,
    mtc_clm_pais_conyuge VARCHAR(255) NULL,
    mtc_clm_ciudad_conyuge VARCHAR(255) NULL,
    mtc_clm_direccion_trabajo_conyuge VARCHAR(255) NULL,
    mtc_clm_actividad_principal_conyuge VARCHAR(500) NULL,
    mtc_clm_cargo_conyuge VARCHAR(255) NULL,
    mtc_clm_fondos_de_terceros VARCHAR(255) NULL,
    mtc_clm_observacion TEXT NULL,
    mtc_clm_nombre_notaria VARCHAR(255) NULL,
    mtc_clm_nombre_matrizador VARCHAR(255) NULL,
    PRIMARY KEY (mtc_clm_id),
    KEY idx_formulario_persona_natural_ide (mtc_clm_identificacion_cliente),
    KEY idx_formulario_persona_natural_nombre (mtc_clm_nombre_cliente)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- PEP relatives of a client of the form.
CREATE TABLE mtc_tbl_laft_familiares_pep (
    mtc_clm_id_familiar INT NOT NULL AUTO_INCREMENT,
    mtc_clm_identificacion_cliente VARCHAR(255) NOT NULL,
    mtc_clm_nombre_familiar_pep VARCHAR(255) NULL,
    mtc_clm_identificacion_familiar_pep VARCHAR(255) NULL,
    mtc_clm_parentesco VARCHAR(255) NULL,
    mtc_clm_institucion_fpep VARCHAR(255) NULL,
    mtc_clm_cargo_publico_fpep VARCHAR(255) NULL,
    PRIMARY KEY (mtc_clm_id_familiar),
    KEY idx_familiares_pep_cliente (mtc_clm_identificacion_cliente)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Bank accounts of a client of the form.
CREATE TABLE mtc_tbl_laft_cuentas_bancarias_cliente (
    mtc_clm_id_cuenta INT NOT NULL AUTO_INCREMENT,
    mtc_clm_identificacion_cliente VARCHAR(255) NOT NULL,
    mtc_clm_institucion_bancaria VARCHAR(255) NULL,
    mtc_clm_tipo_cuenta VARCHAR(255) NULL,
    mtc_clm_nro_cuenta VARCHAR(255) NULL,
    PRIMARY KEY (mtc_clm_id_cuenta),
    KEY idx_cuentas_bancarias_cliente (mtc_clm_identificacion_cliente)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Types of OI/OS alert (unusual / suspicious operation) raised by Mtc_AR_Buscar_OI_OS.
CREATE TABLE mtc_tbl_laft_tipos_alerta (
    mtc_clm_codigo VARCHAR(100) NOT NULL,
    mtc_clm_tipo VARCHAR(20) NOT NULL,
    mtc_clm_nivel_riesgo VARCHAR(20) NOT NULL,
    mtc_clm_descripcion_alerta TEXT NOT NULL,
    mtc_clm_accion_sugerida VARCHAR(500) NOT NULL,
    mtc_clm_condicion_disparo VARCHAR(500) NOT NULL,
    PRIMARY KEY (mtc_clm_codigo)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

INSERT INTO mtc_tbl_laft_tipos_alerta (mtc_clm_codigo, mtc_clm_tipo, mtc_clm_nivel_riesgo, mtc_clm_descripcion_alerta,
    mtc_clm_accion_sugerida, mtc_clm_condicion_disparo) VALUES
    ('ALERTA_PEP_SINPE_SINC', 'INUSUAL', 'ALTO',
     'El cliente coincide con la lista de Personas Expuestas Políticamente (PEPS), no tiene perfil económico registrado y el trámite no tiene cuantía.',
     'Aplicar debida diligencia ampliada, solicitar el perfil económico y la justificación del origen de los fondos.',
     'Coincidencia única en la lista PEPS sin perfil económico y sin cuantía'),
    ('ALERTA_EMPRESAS_FANTASMA_SINPE_SINC', 'SOSPECHOSA', 'ALTO',
     'El cliente coincide con la lista de empresas fantasma o inexistentes, no tiene perfil económico registrado y el trámite no tiene cuantía.',
     'Verificar la existencia legal y la actividad del cliente; evaluar el reporte de operación sospechosa a la UAFE.',
     'Coincidencia única en la lista de EMPRESAS FANTASMA sin perfil económico y sin cuantía'),
    ('ALERTA_SENTENCIADO_SINPE_SINC', 'SOSPECHOSA', 'ALTO',
     'El cliente coincide con la lista de personas sentenciadas, no tiene perfil económico registrado y el trámite no tiene cuantía.',
     'Confirmar la identidad del cliente, aplicar debida diligencia ampliada y evaluar el reporte a la UAFE.',
     'Coincidencia única en la lista de SENTENCIADOS sin perfil económico y sin cuantía'),
    ('ALERTA_ONU_SINPE_SINC', 'SOSPECHOSA', 'ALTO',
     'El cliente coincide con la lista del Consejo de Seguridad de la ONU, no tiene perfil económico registrado y el trámite no tiene cuantía.',
     'Suspender el trámite hasta confirmar la identidad del cliente y reportar de inmediato a la UAFE si se confirma.',
     'Coincidencia única en la lista ONU sin perfil económico y sin cuantía'),
    ('ALERTA_COINCIDENCIA_MULTIPLE', 'INUSUAL', 'MEDIO',
     'El cliente coincide con más de una lista restrictiva.',
     'Revisar cada coincidencia, confirmar la identidad del cliente y aplicar debida diligencia ampliada.',
     'Coincidencias en más de una lista restrictiva'),
    ('ALERTA_FRACCIONAMIENTO', 'INUSUAL', 'MEDIO',
     'El cliente realizó más de un trámite sujeto a reporte UAFE en el último mes, lo que puede indicar fraccionamiento de operaciones.',
     'Revisar los trámites del cliente en el período y su relación; solicitar la justificación de las operaciones.',
     'Más de un trámite UAFE del cliente en el último mes');

-- Registered OI/OS alerts. The id is read back after the INSERT. estado 'Pendiente',
-- 'Revisado' or 'Descartado'; escala_* override the type's tipo / nivel_riesgo when not ''.
CREATE TABLE mtc_tbl_laft_notificaciones_auditoria (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_ide_cliente VARCHAR(255) NULL,
    mtc_clm_nombre_cliente VARCHAR(255) NULL,
    mtc_clm_codigo_alerta VARCHAR(100) NOT NULL,
    mtc_clm_estado VARCHAR(20) NOT NULL DEFAULT 'Pendiente',
    mtc_clm_nro_escritura VARCHAR(255) NULL,
    mtc_clm_detalle TEXT NULL,
    mtc_clm_monto_tramite INT NOT NULL DEFAULT 0,
    mtc_clm_forma_pago VARCHAR(255) NULL,
    mtc_clm_fecha_registro DATE NULL,
    mtc_clm_escala_tipo_alerta VARCHAR(20) NOT NULL DEFAULT '',
    mtc_clm_escala_nivel_riesgo VARCHAR(20) NOT NULL DEFAULT '',
    PRIMARY KEY (mtc_clm_id),
    KEY idx_notificaciones_auditoria_notaria (mtc_clm_id_notaria, mtc_clm_fecha_registro),
    KEY idx_notificaciones_auditoria_cliente (mtc_clm_ide_cliente, mtc_clm_codigo_alerta),
    KEY idx_notificaciones_auditoria_nombre (mtc_clm_nombre_cliente)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- What the reviewer did with an alert (one per alert: updated by id_alerta).
CREATE TABLE mtc_tbl_laft_acciones_realizadas_alerta_registrada (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_id_alerta INT NOT NULL,
    mtc_clm_id_usuario INT NOT NULL DEFAULT 0,
    mtc_clm_fecha_revision DATE NULL,
    mtc_clm_cliente_de_confianza INT NOT NULL DEFAULT 0,
    mtc_clm_alerta_descartada INT NOT NULL DEFAULT 0,
    mtc_clm_motivo_descarte TEXT NULL,
    mtc_clm_escalar_tipo VARCHAR(20) NULL,
    mtc_clm_escalar_nivel_riesgo VARCHAR(20) NULL,
    mtc_clm_observacion TEXT NULL,
    PRIMARY KEY (mtc_clm_id),
    KEY idx_acciones_realizadas_alerta (mtc_clm_id_alerta)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Clients trusted for one alert type: no new alert of that code is raised for them.
CREATE TABLE mtc_tbl_laft_clientes_de_confianza (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_id_usuario INT NOT NULL DEFAULT 0,
    mtc_clm_id_accion INT NOT NULL DEFAULT 0,
    mtc_clm_codigo_alerta VARCHAR(100) NOT NULL,
    mtc_clm_ide_cliente VARCHAR(255) NOT NULL,
    mtc_clm_nombre_cliente VARCHAR(255) NULL,
    mtc_clm_motivo_inclusion TEXT NULL,
    mtc_clm_fecha_inclusion DATE NULL,
    PRIMARY KEY (mtc_clm_id),
    KEY idx_clientes_de_confianza (mtc_clm_id_notaria, mtc_clm_ide_cliente, mtc_clm_codigo_alerta)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Trámites (deeds) that made up an alert.
CREATE TABLE mtc_tbl_laft_tramites_involucrados (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_id_alerta INT NOT NULL,
    mtc_clm_fecha_registro_tramite DATE NULL,
    mtc_clm_nro_escritura VARCHAR(255) NULL,
    mtc_clm_detalle TEXT NULL,
    mtc_clm_fecha_registro_alerta DATE NULL,
    mtc_clm_nro_factura VARCHAR(255) NULL,
    PRIMARY KEY (mtc_clm_id),
    KEY idx_tramites_involucrados_alerta (mtc_clm_id_alerta)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Restrictive-list repositories: results of the UAFE batch coincidence service imported from
-- its spreadsheet (TÉRMINO, SCORE, LISTA, CÓDIGO, COINCIDENCIA), one row per searched term,
-- updated when the term is imported again. A score above 2.6 counts as a match.
CREATE TABLE mtc_tbl_laft_repositorio_empresas_fantasma (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_termino VARCHAR(255) NOT NULL,
    mtc_clm_score DECIMAL(10,2) NOT NULL DEFAULT 0,
    mtc_clm_lista VARCHAR(255) NULL,
    mtc_clm_codigo VARCHAR(255) NULL,
    mtc_clm_coincidencia VARCHAR(500) NULL,
    mtc_clm_fecha_consulta DATE NULL,
    mtc_clm_id_organizacion INT NOT NULL DEFAULT 0,
    mtc_clm_id_usuario INT NOT NULL DEFAULT 0,
    PRIMARY KEY (mtc_clm_id),
    UNIQUE KEY uk_repositorio_empresas_fantasma_termino (mtc_clm_termino)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE mtc_tbl_laft_repositorio_peps (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_termino VARCHAR(255) NOT NULL,
    mtc_clm_score DECIMAL(10,2) NOT NULL DEFAULT 0,
    mtc_clm_lista VARCHAR(255) NULL,
    mtc_clm_codigo VARCHAR(255) NULL,
    mtc_clm_coincidencia VARCHAR(500) NULL,
    mtc_clm_fecha_consulta DATE NULL,
    mtc_clm_id_organizacion INT NOT NULL DEFAULT 0,
    mtc_clm_id_usuario INT NOT NULL DEFAULT 0,
    PRIMARY KEY (mtc_clm_id),
    UNIQUE KEY uk_repositorio_peps_termino (mtc_clm_termino)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE mtc_tbl_laft_repositorio_onu (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_termino VARCHAR(255) NOT NULL,
    mtc_clm_score DECIMAL(10,2) NOT NULL DEFAULT 0,
    mtc_clm_lista VARCHAR(255) NULL,
    mtc_clm_codigo VARCHAR(255) NULL,
    mtc_clm_coincidencia VARCHAR(500) NULL,
    mtc_clm_fecha_consulta DATE NULL,
    mtc_clm_id_organizacion INT NOT NULL DEFAULT 0,
    mtc_clm_id_usuario INT NOT NULL DEFAULT 0,
    PRIMARY KEY (mtc_clm_id),
    UNIQUE KEY uk_repositorio_onu_termino (mtc_clm_termino)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE mtc_tbl_laft_repositorio_sentenciados (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_termino VARCHAR(255) NOT NULL,
    mtc_clm_score DECIMAL(10,2) NOT NULL DEFAULT 0,
    mtc_clm_lista VARCHAR(255) NULL,
    mtc_clm_codigo VARCHAR(255) NULL,
    mtc_clm_coincidencia VARCHAR(500) NULL,
    mtc_clm_fecha_consulta DATE NULL,
    mtc_clm_id_organizacion INT NOT NULL DEFAULT 0,
    mtc_clm_id_usuario INT NOT NULL DEFAULT 0,
    PRIMARY KEY (mtc_clm_id),
    UNIQUE KEY uk_repositorio_sentenciados_termino (mtc_clm_termino)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Web pages consulted in extended due diligence (id_organizacion is the notaria).
CREATE TABLE mtc_tbl_laft_paginas_web_dda (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_organizacion INT NOT NULL,
    mtc_clm_url VARCHAR(1000) NOT NULL,
    mtc_clm_objetivo VARCHAR(500) NULL,
    PRIMARY KEY (mtc_clm_id),
    KEY idx_paginas_web_dda_organizacion (mtc_clm_id_organizacion)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Observations of extended due diligence about a client, per consulted web page (id_url).
CREATE TABLE mtc_tbl_laft_debida_diligencia_ampliada (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_organizacion INT NOT NULL,
    mtc_clm_id_usuario INT NOT NULL DEFAULT 0,
    mtc_clm_id_url INT NOT NULL DEFAULT 0,
    mtc_clm_nombre_cliente VARCHAR(255) NOT NULL,
    mtc_clm_observacion TEXT NULL,
    PRIMARY KEY (mtc_clm_id),
    KEY idx_debida_diligencia_ampliada_cliente (mtc_clm_id_organizacion, mtc_clm_nombre_cliente)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Panic-button (SOS) contacts of an office (at most five, by the screen).
CREATE TABLE mtc_tbl_contactos_de_emergencia (
    mtc_clm_id INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_id_usuario INT NOT NULL DEFAULT 0,
    mtc_clm_id_usuario_editor INT NOT NULL DEFAULT 0,
    mtc_clm_nombre_contacto_emergencia VARCHAR(255) NOT NULL,
    mtc_clm_nro_celular VARCHAR(50) NULL,
    mtc_clm_email_contacto VARCHAR(255) NULL,
    mtc_clm_descripcion_contacto TEXT NULL,
    mtc_clm_fecha_registro DATE NULL,
    mtc_clm_fecha_edicion DATE NULL,
    PRIMARY KEY (mtc_clm_id),
    KEY idx_contactos_de_emergencia_notaria (mtc_clm_id_notaria)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

DELIMITER //

-- Data analysis (JP_AR_Analisis_de_datos). p_op 'R' reads; p_aux chooses the list:
--   'pendientes': the principal lines of the month's invoices (not credit notes) whose service is
--     one of the office's services for analysis (mtc_tbl_laft_listado_tramites) and whose deed
--     the matrizador has not reviewed yet (registro_detalle.revision 0);
--   'revisados': the matrizadores' reviews (mtc_tbl_revision_matrizador) of deeds of the month,
--     with the client's form data (mtc_tbl_laft_formulario_persona_natural).
-- p_mes 13 takes the whole year. The service of a detail line is its text without the leading
-- "(code) ".
CREATE PROCEDURE proc_CRUD_Administracion_Riesgos(
    IN p_op VARCHAR(20), IN p_id_notaria INT, IN p_mes INT, IN p_ano INT, IN p_aux VARCHAR(50))
BEGIN
    IF p_op = 'R' AND p_aux = 'pendientes' THEN
        SELECT rd.mtc_clm_id_registro_detalle, rd.mtc_clm_clave_acceso, rd.mtc_clm_nro_factura,
               rd.mtc_clm_nro_escritura, rd.mtc_clm_detalle, rf.mtc_clm_matrizador, rd.mtc_clm_fecha_emision
        FROM mtc_tbl_registro_detalle rd
        INNER JOIN mtc_tbl_registro_facturacion rf
            ON rf.mtc_clm_id_notaria = rd.mtc_clm_id_notaria AND rf.mtc_clm_clave_acceso = rd.mtc_clm_clave_acceso
        WHERE rd.mtc_clm_id_notaria = p_id_notaria
          AND rd.mtc_clm_principal = 1 AND rd.mtc_clm_revision = 0 AND rd.mtc_clm_nc = 0
          AND rf.mtc_clm_cod_doc = '01' AND rf.mtc_clm_nc = 0
          AND YEAR(rd.mtc_clm_fecha_emision) = p_ano
          AND (p_mes = 13 OR MONTH(rd.mtc_clm_fecha_emision) = p_mes)
          AND TRIM(REGEXP_REPLACE(rd.mtc_clm_detalle, '^\\(([[:digit:]]*)\\)([[:space:]])', '')) IN
              (SELECT lt.mtc_clm_detalle FROM mtc_tbl_laft_listado_tramites lt WHERE lt.mtc_clm_id_notaria = p_id_notaria)
        ORDER BY rd.mtc_clm_fecha_emision, rd.mtc_clm_nro_escritura;
    ELSEIF p_op = 'R' AND p_aux = 'revisados' THEN
        SELECT rm.mtc_clm_nro_factura, rm.mtc_clm_fecha_emision, rm.mtc_clm_nro_escritura,
               IF(rf.mtc_clm_cod_doc IS NULL OR rf.mtc_clm_cod_doc = '01', 'FACTURA', 'NC') AS tipo,
               fpn.mtc_clm_territorio, rm.mtc_clm_identificacion_cliente, fpn.mtc_clm_tipo_identificacion_cliente,
               rm.mtc_clm_papel_interviniente, fpn.mtc_clm_pais, fpn.mtc_clm_profesion_cliente,
               fpn.mtc_clm_sector_economico, fpn.mtc_clm_actividad_economica_cliente,
               COALESCE(fpn.mtc_clm_nombre_cliente, rm.mtc_clm_nombre_cliente) AS mtc_clm_nombre_cliente,
               rm.mtc_clm_detalle, rm.mtc_clm_tipo_bien, rm.mtc_clm_valor_contractual, rm.mtc_clm_valor_municipal,
               fpn.mtc_clm_provincia, fpn.mtc_clm_canton, rm.mtc_clm_canton_bien, rm.mtc_clm_canal,
               rm.mtc_clm_matrizador AS mtc_clm_nombre_matrizador
        FROM mtc_tbl_revision_matrizador rm
        LEFT JOIN mtc_tbl_laft_formulario_persona_natural fpn
            ON fpn.mtc_clm_id = (SELECT MAX(f.mtc_clm_id) FROM mtc_tbl_laft_formulario_persona_natural f
                                 WHERE f.mtc_clm_identificacion_cliente = rm.mtc_clm_identificacion_cliente)
        LEFT JOIN mtc_tbl_registro_facturacion rf
            ON rf.mtc_clm_id_notaria = rm.mtc_clm_id_notaria AND rf.mtc_clm_nro_factura = rm.mtc_clm_nro_factura
           AND rf.mtc_clm_cod_doc = '01'
        WHERE rm.mtc_clm_id_notaria = p_id_notaria
          AND YEAR(rm.mtc_clm_fecha_emision) = p_ano
          AND (p_mes = 13 OR MONTH(rm.mtc_clm_fecha_emision) = p_mes)
        GROUP BY rm.mtc_clm_id_revision
        ORDER BY rm.mtc_clm_fecha_emision, rm.mtc_clm_nro_escritura;
    END IF;
END //

-- Seed per office. The risk rows of an office carry its id, and offices are created while the
-- program runs (JP_Registro_Notaria), so every new office gets here its risk matrix (five
-- probability levels, porcentaje 20-100, and five impact levels, peso 1-5: inherent risk runs
-- from 0.2 to 5), the colour ranges of risk (0-5) and of control solidity (0-100), and the
-- control rating variables with their options.
CREATE TRIGGER trg_notaria_riesgos_inicial AFTER INSERT ON mtc_tbl_notaria
FOR EACH ROW
BEGIN
    INSERT INTO mtc_tbl_laft_matriz_riesgos (mtc_clm_id_notaria, mtc_clm_tipo, mtc_clm_nombre, mtc_clm_peso,
        mtc_clm_porcentaje) VALUES
    (NEW.mtc_clm_id_notaria, 'probabilidad', 'Muy baja', 1, 20),
    (NEW.mtc_clm_id_notaria, 'probabilidad', 'Baja', 2, 40),
    (NEW.mtc_clm_id_notaria, 'probabilidad', 'Media', 3, 60),
    (NEW.mtc_clm_id_notaria, 'probabilidad', 'Alta', 4, 80),
    (NEW.mtc_clm_id_notaria, 'probabilidad', 'Muy alta', 5, 100),
    (NEW.mtc_clm_id_notaria, 'impacto', 'Insignificante', 1, 20),
    (NEW.mtc_clm_id_notaria, 'impacto', 'Menor', 2, 40),
    (NEW.mtc_clm_id_notaria, 'impacto', 'Moderado', 3, 60),
    (NEW.mtc_clm_id_notaria, 'impacto', 'Mayor', 4, 80),
    (NEW.mtc_clm_id_notaria, 'impacto', 'Catastrófico', 5, 100);

    INSERT INTO mtc_tbl_laft_riesgo_rango_color (mtc_clm_id_notaria, mtc_clm_limite_inferior,
        mtc_clm_limite_superior, mtc_clm_nombre_limite, mtc_clm_color) VALUES
    (NEW.mtc_clm_id_notaria, 0.00, 1.00, 'Muy bajo', 'verde2'),
    (NEW.mtc_clm_id_notaria, 1.01, 2.00, 'Bajo', 'verde'),
    (NEW.mtc_clm_id_notaria, 2.01, 3.00, 'Medio', 'amarillo'),
    (NEW.mtc_clm_id_notaria, 3.01, 4.00, 'Alto', 'naranja'),
    (NEW.mtc_clm_id_notaria, 4.01, 5.00, 'Muy alto', 'rojo');

    INSERT INTO mtc_tbl_laft_solidez_rango_color (mtc_clm_id_notaria, mtc_clm_limite_inferior,
        mtc_clm_limite_superior, mtc_clm_nombre_limite, mtc_clm_color) VALUES
    (NEW.mtc_clm_id_notaria, 0.00, 20.00, 'Muy débil', 'rojo'),
    (NEW.mtc_clm_id_notaria, 20.01, 40.00, 'Débil', 'naranja'),
    (NEW.mtc_clm_id_notaria, 40.01, 60.00, 'Moderado', 'amarillo'),
    (NEW.mtc_clm_id_notaria, 60.01, 80.00, 'Fuerte', 'verde'),
    (NEW.mtc_clm_id_notaria, 80.01, 100.00, 'Muy fuerte', 'verde2');

    INSERT INTO mtc_tbl_laft_controles_variables (mtc_clm_id_notaria, mtc_clm_tipo_variable,
        mtc_clm_nombre_variable, mtc_clm_peso_variable) VALUES
    (NEW.mtc_clm_id_notaria, '1', 'Tipo de control', 25),
    (NEW.mtc_clm_id_notaria, '1', 'Documentación del control', 25),
    (NEW.mtc_clm_id_notaria, '1', 'Responsable asignado', 25),
    (NEW.mtc_clm_id_notaria, '1', 'Periodicidad definida', 25),
    (NEW.mtc_clm_id_notaria, '2', 'Frecuencia de ejecución', 35),
    (NEW.mtc_clm_id_notaria, '2', 'Evidencia de ejecución', 35),
    (NEW.mtc_clm_id_notaria, '2', 'Efectividad comprobada', 30);

    INSERT INTO mtc_tbl_laft_controles_variables_opcion (mtc_clm_id_notaria, mtc_clm_id_control_variable,
        mtc_clm_nombre_opcion, mtc_clm_peso_opcion)
    SELECT NEW.mtc_clm_id_notaria, v.mtc_clm_id, o.nombre, o.peso
    FROM mtc_tbl_laft_controles_variables v
    INNER JOIN (
        SELECT 'Tipo de control' AS variable, 'Preventivo' AS nombre, 100 AS peso, 1 AS orden
        UNION ALL SELECT 'Tipo de control', 'Detectivo', 60, 2
        UNION ALL SELECT 'Tipo de control', 'Correctivo', 30, 3
        UNION ALL SELECT 'Documentación del control', 'Documentado y actualizado', 100, 1
        UNION ALL SELECT 'Documentación del control', 'Documentado parcialmente', 50, 2
        UNION ALL SELECT 'Documentación del control', 'Sin documentar', 0, 3
        UNION ALL SELECT 'Responsable asignado', 'Asignado y capacitado', 100, 1
        UNION ALL SELECT 'Responsable asignado', 'Asignado sin capacitación', 50, 2
        UNION ALL SELECT 'Responsable asignado', 'Sin responsable', 0, 3
        UNION ALL SELECT 'Periodicidad definida', 'Definida', 100, 1
        UNION ALL SELECT 'Periodicidad definida', 'Parcialmente definida', 50, 2
        UNION ALL SELECT 'Periodicidad definida', 'No definida', 0, 3
        UNION ALL SELECT 'Frecuencia de ejecución', 'Siempre', 100, 1
        UNION ALL SELECT 'Frecuencia de ejecución', 'A veces', 50, 2
        UNION ALL SELECT 'Frecuencia de ejecución', 'Nunca', 0, 3
        UNION ALL SELECT 'Evidencia de ejecución', 'Completa', 100, 1
        UNION ALL SELECT 'Evidencia de ejecución', 'Parcial', 50, 2
        UNION ALL SELECT 'Evidencia de ejecución', 'Sin evidencia', 0, 3
        UNION ALL SELECT 'Efectividad comprobada', 'Efectivo', 100, 1
        UNION ALL SELECT 'Efectividad comprobada', 'Parcialmente efectivo', 50, 2
        UNION ALL SELECT 'Efectividad comprobada', 'No efectivo', 0, 3
    ) o ON o.variable = v.mtc_clm_nombre_variable
    WHERE v.mtc_clm_id_notaria = NEW.mtc_clm_id_notaria
    ORDER BY v.mtc_clm_id, o.orden;
END //

DELIMITER ;
