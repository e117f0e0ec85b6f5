-- Tenant database (mtc_notaria): administration area. Tasks, the billing dashboard counters,
-- the office's global settings, and the procedures for login/password check, signed-in users,
-- tasks and the dashboard.
-- Loaded by db/setup.sh, in file-name order after 01_comun.sql. The dashboard and task look-ups
-- read billing tables (mtc_tbl_registro_facturacion, mtc_tbl_registro_detalle,
-- mtc_tbl_forma_de_pago, mtc_tbl_cxc, mtc_tbl_retenciones_recibidas, mtc_tbl_clientes) created by
-- 04_facturacion.sql; MariaDB resolves them when a procedure runs.

-- Tasks and copy requests (JD_Crear_Tarea, JP_Tareas). mtc_clm_estado 0 is pending, 1 done.
-- Dates arrive as 'yyyy-MM-dd' text; no delivery date is NULL. mtc_clm_fecha_emision is the
-- invoice date as the screens show it, so it stays text.
CREATE TABLE mtc_tbl_tareas (
    mtc_clm_id_tarea INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_fecha_registro DATE NULL,
    mtc_clm_id_creador INT NOT NULL,
    mtc_clm_descripcion TEXT NULL,
    mtc_clm_id_responsable INT NOT NULL,
    mtc_clm_fecha_entrega DATE NULL,
    mtc_clm_nro_escritura VARCHAR(255) NULL,
    mtc_clm_identificacion_cliente VARCHAR(255) NULL,
    mtc_clm_nombre_cliente VARCHAR(255) NULL,
    mtc_clm_telefono_cliente VARCHAR(255) NULL,
    mtc_clm_email_cliente VARCHAR(255) NULL,
    mtc_clm_direccion_cliente VARCHAR(255) NULL,
    mtc_clm_estado INT NOT NULL DEFAULT 0,
    mtc_clm_motivo_peticion VARCHAR(255) NULL,
    mtc_clm_nro_copias INT NOT NULL DEFAULT 0,
    mtc_clm_identificacion_cliente_factura VARCHAR(255) NULL,
    mtc_clm_nombre_cliente_factura VARCHAR(255) NULL,
    mtc_clm_telefono_cliente_factura VARCHAR(255) NULL,
    mtc_clm_email_cliente_factura VARCHAR(255) NULL,
    mtc_clm_direccion_cliente_factura VARCHAR(255) NULL,
    mtc_clm_nro_factura VARCHAR(255) NULL,
    mtc_clm_fecha_emision VARCHAR(50) NULL,
    mtc_clm_clave_acceso VARCHAR(255) NULL,
    PRIMARY KEY (mtc_clm_id_tarea),
    KEY idx_tareas_responsable (mtc_clm_id_notaria, mtc_clm_id_responsable, mtc_clm_estado),
    KEY idx_tareas_creador (mtc_clm_id_notaria, mtc_clm_id_creador),
    KEY idx_tareas_escritura (mtc_clm_id_notaria, mtc_clm_nro_escritura)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Billing counters per office and month, kept by proc_CRUD_dashboard ops "U"/"C" as each
-- voucher is read (Mtc_clase_leer_xml.actualizarDashboard): invoices add 1 and their amount to
-- the book of their escritura, credit notes add their amount to mtc_clm_total_nc.
CREATE TABLE mtc_tbl_dashboard (
    mtc_clm_id_registro INT NOT NULL AUTO_INCREMENT,
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_ano INT NOT NULL,
    mtc_clm_mes INT NOT NULL,
    mtc_clm_nro_arrendamientos INT NOT NULL DEFAULT 0,
    mtc_clm_nro_certificaciones INT NOT NULL DEFAULT 0,
    mtc_clm_nro_diligencias INT NOT NULL DEFAULT 0,
    mtc_clm_nro_otros INT NOT NULL DEFAULT 0,
    mtc_clm_nro_protocolos INT NOT NULL DEFAULT 0,
    mtc_clm_total_arrendamientos DECIMAL(14,2) NOT NULL DEFAULT 0,
    mtc_clm_total_certificaciones DECIMAL(14,2) NOT NULL DEFAULT 0,
    mtc_clm_total_diligencias DECIMAL(14,2) NOT NULL DEFAULT 0,
    mtc_clm_total_otros DECIMAL(14,2) NOT NULL DEFAULT 0,
    mtc_clm_total_protocolos DECIMAL(14,2) NOT NULL DEFAULT 0,
    mtc_clm_total_nc DECIMAL(14,2) NOT NULL DEFAULT 0,
    PRIMARY KEY (mtc_clm_id_registro),
    UNIQUE KEY uk_dashboard_mes (mtc_clm_id_notaria, mtc_clm_ano, mtc_clm_mes)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Global settings of the office, one row per notaria. The code inserts each flag on its own
-- (the other keeps its default) after an UPDATE by notaria found no row.
CREATE TABLE mtc_tbl_configuraciones_globales (
    mtc_clm_id_notaria INT NOT NULL,
    mtc_clm_titulo_reportes INT NOT NULL DEFAULT 0,
    mtc_clm_sri_boton_siguiente INT NOT NULL DEFAULT 0,
    PRIMARY KEY (mtc_clm_id_notaria)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

DELIMITER //

-- proc_consultarUsuario(aux, organizacion, usuario, password, id_notaria, id_usuario).
-- The password arrives in clear text and is compared as SHA2(password, 512).
--   aux 'validar' (JD_Configuracion_de_Usuario): one row (mtc_clm_id_usuario) when the password
--     is the one of user id_usuario of notaria id_notaria; no row otherwise.
--   aux 'login' (JF_Login): the user whose user name (the cédula) is usuario, in the office whose
--     mtc_tbl_notaria.mtc_clm_organizacion is organizacion, when the password matches; no row
--     otherwise. The row comes whatever the user's estado (0 = deactivated: the caller refuses
--     it). Columns: mtc_clm_id_usuario, mtc_clm_id_notaria, mtc_clm_id_integrante, mtc_clm_rol,
--     mtc_clm_estado, mtc_clm_usuario, mtc_clm_nombres, mtc_clm_apellidos, mtc_clm_email,
--     mtc_clm_imprimir_archivos, mtc_clm_enlace_cj, mtc_clm_super, mtc_clm_mod_amf,
--     mtc_clm_organizacion. id_notaria and id_usuario are not used (pass 0).
CREATE PROCEDURE proc_consultarUsuario(
    IN p_aux VARCHAR(50),
    IN p_organizacion VARCHAR(255),
    IN p_usuario VARCHAR(255),
    IN p_password VARCHAR(255),
    IN p_id_notaria INT,
    IN p_id_usuario INT)
BEGIN
    IF p_aux = 'validar' THEN
        SELECT u.mtc_clm_id_usuario
        FROM mtc_tbl_usuario u
        WHERE u.mtc_clm_id_notaria = p_id_notaria
          AND u.mtc_clm_id_usuario = p_id_usuario
          AND u.mtc_clm_password = SHA2(p_password, 512);
    ELSEIF p_aux = 'login' THEN
        SELECT u.mtc_clm_id_usuario, u.mtc_clm_id_notaria, u.mtc_clm_id_integrante, u.mtc_clm_rol,
               u.mtc_clm_estado, u.mtc_clm_usuario, i.mtc_clm_nombres, i.mtc_clm_apellidos,
               i.mtc_clm_email, u.mtc_clm_imprimir_archivos, u.mtc_clm_enlace_cj, u.mtc_clm_super,
               u.mtc_clm_mod_amf, n.mtc_clm_organizacion
        FROM mtc_tbl_usuario u
        INNER JOIN mtc_tbl_notaria n ON n.mtc_clm_id_notaria = u.mtc_clm_id_notaria
        INNER JOIN mtc_tbl_integrantes i ON i.mtc_clm_id_integrante = u.mtc_clm_id_integrante
        WHERE n.mtc_clm_organizacion = p_organizacion
          AND u.mtc_clm_usuario = p_usuario
          AND u.mtc_clm_password = SHA2(p_password, 512)
        LIMIT 1;
    END IF;
END //

-- proc_CRUD_Usuario_activo(op, aux, id_notaria, id_usuario, ip_equipo, nombre_u).
--   op 'C' (login, JF_Principal): records or refreshes the user's machine address.
--   op 'D' (logout/close): removes the user's record.
--   op 'R', aux 'id_u' (JD_Crear_Tarea): mtc_clm_ip_equipo of user id_usuario; no row when the
--     user is not signed in.
-- nombre_u is not used.
CREATE PROCEDURE proc_CRUD_Usuario_activo(
    IN p_op VARCHAR(10),
    IN p_aux VARCHAR(50),
    IN p_id_notaria INT,
    IN p_id_usuario INT,
    IN p_ip_equipo VARCHAR(255),
    IN p_nombre_u VARCHAR(255))
BEGIN
    IF p_op = 'C' THEN
        INSERT INTO mtc_tbl_usuario_activo (mtc_clm_id_notaria, mtc_clm_id_usuario, mtc_clm_ip_equipo)
        VALUES (p_id_notaria, p_id_usuario, p_ip_equipo)
        ON DUPLICATE KEY UPDATE mtc_clm_ip_equipo = p_ip_equipo;
    ELSEIF p_op = 'D' THEN
        DELETE FROM mtc_tbl_usuario_activo
        WHERE mtc_clm_id_notaria = p_id_notaria AND mtc_clm_id_usuario = p_id_usuario;
    ELSEIF p_op = 'R' AND p_aux = 'id_u' THEN
        SELECT mtc_clm_ip_equipo
        FROM mtc_tbl_usuario_activo
        WHERE mtc_clm_id_notaria = p_id_notaria AND mtc_clm_id_usuario = p_id_usuario;
    END IF;
END //

-- proc_CRUD_Tareas: 26 parameters in the order of Mtc_tbl_tareas_Banco.
--   op 'C', aux 'tarea' (JD_Crear_Tarea): inserts the task as pending; 1 row.
--   op 'U', aux 'tarea' (JD_Crear_Tarea, edit): rewrites the task id_tarea (not its creator,
--     registration date or estado); 1 row when it exists.
--   op 'U', aux 'estado' (JP_Tareas): sets estado of task id_tarea (0 pending, 1 done); 1 row.
--   op 'D', aux 'tarea' (JP_Tareas, "eliminar"): deletes task id_tarea; 1 row.
--   op 'R', aux 'calc_0' (JF_Principal): conteo = pending tasks whose responsible is id_responsable.
--   op 'R', aux 'cliente' (JD_Crear_Tarea): the client whose identification is
--     identificacion_cliente: mtc_clm_razon_social_com, mtc_clm_celular_cliente,
--     mtc_clm_email_cliente, mtc_clm_direccion_cliente.
--   op 'R', aux 'solicitante' (JP_Archivo): mtc_clm_nombre_cliente, mtc_clm_identificacion_cliente
--     of the latest task of escritura nro_escritura.
--   op 'R', aux 'usuarios' (JD_Listas_de_Seleccion, Mtc_tbl_tareas_Modelo.tbl_usuarios): active
--     users of the office: mtc_clm_id_usuario, nombre, mtc_clm_email.
--   op 'R', aux 'pendientes' / 'hechas' (JP_Tareas, Mtc_tbl_tareas_Modelo.tbl_tareas /
--     tbl_tareas_hechas): tasks with estado 0 / 1 that id_creador created or that are assigned
--     to id_responsable, newest first, with every task column plus creado_por / asignado_a
--     (initials), creado_por_nombre_completo / asignado_a_nombre_completo and estado as text
--     ('PENDIENTE' / 'REALIZADA').
CREATE PROCEDURE proc_CRUD_Tareas(
    IN p_op VARCHAR(10),
    IN p_aux VARCHAR(50),
    IN p_id_notaria INT,
    IN p_fecha_registro VARCHAR(50),
    IN p_id_creador INT,
    IN p_descripcion TEXT,
    IN p_id_responsable INT,
    IN p_fecha_entrega VARCHAR(50),
    IN p_nro_escritura VARCHAR(255),
    IN p_identificacion_cliente VARCHAR(255),
    IN p_nombre_cliente VARCHAR(255),
    IN p_telefono_cliente VARCHAR(255),
    IN p_email_cliente VARCHAR(255),
    IN p_direccion_cliente VARCHAR(255),
    IN p_estado INT,
    IN p_id_tarea INT,
    IN p_motivo_peticion VARCHAR(255),
    IN p_nro_copias INT,
    IN p_identificacion_cliente_factura VARCHAR(255),
    IN p_nombre_cliente_factura VARCHAR(255),
    IN p_telefono_cliente_factura VARCHAR(255),
    IN p_email_cliente_factura VARCHAR(255),
    IN p_direccion_cliente_factura VARCHAR(255),
    IN p_nro_factura VARCHAR(255),
    IN p_fecha_emision VARCHAR(50),
    IN p_clave_acceso VARCHAR(255))
BEGIN
    IF p_op = 'C' AND p_aux = 'tarea' THEN
        INSERT INTO mtc_tbl_tareas (mtc_clm_id_notaria, mtc_clm_fecha_registro, mtc_clm_id_creador,
            mtc_clm_descripcion, mtc_clm_id_responsable, mtc_clm_fecha_entrega, mtc_clm_nro_escritura,
            mtc_clm_identificacion_cliente, mtc_clm_nombre_cliente, mtc_clm_telefono_cliente,
            mtc_clm_email_cliente, mtc_clm_direccion_cliente, mtc_clm_estado, mtc_clm_motivo_peticion,
            mtc_clm_nro_copias, mtc_clm_identificacion_cliente_factura, mtc_clm_nombre_cliente_factura,
            mtc_clm_telefono_cliente_factura, mtc_clm_email_cliente_factura,
            mtc_clm_direccion_cliente_factura, mtc_clm_nro_factura, mtc_clm_fecha_emision,
            mtc_clm_clave_acceso)
        VALUES (p_id_notaria, IFNULL(NULLIF(p_fecha_registro, ''), CURDATE()), p_id_creador,
            p_descripcion, p_id_responsable, NULLIF(p_fecha_entrega, ''), p_nro_escritura,
            p_identificacion_cliente, p_nombre_cliente, p_telefono_cliente,
            p_email_cliente, p_direccion_cliente, 0, p_motivo_peticion,
            IFNULL(p_nro_copias, 0), p_identificacion_cliente_factura, p_nombre_cliente_factura,
            p_telefono_cliente_factura, p_email_cliente_factura,
            p_direccion_cliente_factura, p_nro_factura, p_fecha_emision,
            p_clave_acceso);
    ELSEIF p_op = 'U' AND p_aux = 'tarea' THEN
        UPDATE mtc_tbl_tareas SET
            mtc_clm_descripcion = p_descripcion,
            mtc_clm_id_responsable = p_id_responsable,
            mtc_clm_fecha_entrega = NULLIF(p_fecha_entrega, ''),
            mtc_clm_nro_escritura = p_nro_escritura,
            mtc_clm_identificacion_cliente = p_identificacion_cliente,
            mtc_clm_nombre_cliente = p_nombre_cliente,
            mtc_clm_telefono_cliente = p_telefono_cliente,
            mtc_clm_email_cliente = p_email_cliente,
            mtc_clm_direccion_cliente = p_direccion_cliente,
            mtc_clm_motivo_peticion = p_motivo_peticion,
            mtc_clm_nro_copias = IFNULL(p_nro_copias, 0),
            mtc_clm_identificacion_cliente_factura = p_identificacion_cliente_factura,
            mtc_clm_nombre_cliente_factura = p_nombre_cliente_factura,
            mtc_clm_telefono_cliente_factura = p_telefono_cliente_factura,
            mtc_clm_email_cliente_factura = p_email_cliente_factura,
            mtc_clm_direccion_cliente_factura = p_direccion_cliente_factura,
            mtc_clm_nro_factura = p_nro_factura,
            mtc_clm_fecha_emision = p_fecha_emision,
            mtc_clm_clave_acceso = p_clave_acceso
        WHERE mtc_clm_id_tarea = p_id_tarea AND mtc_clm_id_notaria = p_id_notaria;
    ELSEIF p_op = 'U' AND p_aux = 'estado' THEN
        UPDATE mtc_tbl_tareas SET mtc_clm_estado = p_estado
        WHERE mtc_clm_id_tarea = p_id_tarea AND mtc_clm_id_notaria = p_id_notaria;
    ELSEIF p_op = 'D' AND p_aux = 'tarea' THEN
        DELETE FROM mtc_tbl_tareas
        WHERE mtc_clm_id_tarea = p_id_tarea AND mtc_clm_id_notaria = p_id_notaria;
    ELSEIF p_op = 'R' AND p_aux = 'calc_0' THEN
        SELECT COUNT(*) AS conteo
        FROM mtc_tbl_tareas
        WHERE mtc_clm_id_notaria = p_id_notaria
          AND mtc_clm_id_responsable = p_id_responsable
          AND mtc_clm_estado = 0;
    ELSEIF p_op = 'R' AND p_aux = 'cliente' THEN
        SELECT mtc_clm_razon_social_com, mtc_clm_celular_cliente, mtc_clm_email_cliente,
               mtc_clm_direccion_cliente
        FROM mtc_tbl_clientes
        WHERE mtc_clm_identificacion_com = p_identificacion_cliente
        LIMIT 1;
    ELSEIF p_op = 'R' AND p_aux = 'solicitante' THEN
        SELECT mtc_clm_nombre_cliente, mtc_clm_identificacion_cliente
        FROM mtc_tbl_tareas
        WHERE mtc_clm_id_notaria = p_id_notaria AND mtc_clm_nro_escritura = p_nro_escritura
        ORDER BY mtc_clm_id_tarea DESC
        LIMIT 1;
    ELSEIF p_op = 'R' AND p_aux = 'usuarios' THEN
        SELECT u.mtc_clm_id_usuario,
               CONCAT(i.mtc_clm_nombres, ' ', i.mtc_clm_apellidos) AS nombre,
               i.mtc_clm_email
        FROM mtc_tbl_usuario u
        INNER JOIN mtc_tbl_integrantes i ON i.mtc_clm_id_integrante = u.mtc_clm_id_integrante
        WHERE u.mtc_clm_id_notaria = p_id_notaria AND u.mtc_clm_estado = 1
        ORDER BY nombre;
    ELSEIF p_op = 'R' AND p_aux IN ('pendientes', 'hechas') THEN
        SELECT t.mtc_clm_id_tarea, t.mtc_clm_fecha_registro, t.mtc_clm_descripcion,
               t.mtc_clm_fecha_entrega,
               UPPER(CONCAT(LEFT(IFNULL(ic.mtc_clm_nombres, ''), 1), LEFT(IFNULL(ic.mtc_clm_apellidos, ''), 1))) AS creado_por,
               UPPER(CONCAT(LEFT(IFNULL(ir.mtc_clm_nombres, ''), 1), LEFT(IFNULL(ir.mtc_clm_apellidos, ''), 1))) AS asignado_a,
               t.mtc_clm_nombre_cliente,
               IF(t.mtc_clm_estado = 1, 'REALIZADA', 'PENDIENTE') AS estado,
               CONCAT(IFNULL(ic.mtc_clm_nombres, ''), ' ', IFNULL(ic.mtc_clm_apellidos, '')) AS creado_por_nombre_completo,
               CONCAT(IFNULL(ir.mtc_clm_nombres, ''), ' ', IFNULL(ir.mtc_clm_apellidos, '')) AS asignado_a_nombre_completo,
               t.mtc_clm_nro_escritura, t.mtc_clm_identificacion_cliente, t.mtc_clm_telefono_cliente,
               t.mtc_clm_email_cliente, t.mtc_clm_direccion_cliente, t.mtc_clm_motivo_peticion,
               t.mtc_clm_nro_copias, t.mtc_clm_identificacion_cliente_factura,
               t.mtc_clm_nombre_cliente_factura, t.mtc_clm_telefono_cliente_factura,
               t.mtc_clm_email_cliente_factura, t.mtc_clm_direccion_cliente_factura,
               t.mtc_clm_nro_factura, t.mtc_clm_fecha_emision, t.mtc_clm_clave_acceso,
               t.mtc_clm_id_responsable, t.mtc_clm_id_creador
        FROM mtc_tbl_tareas t
        LEFT JOIN mtc_tbl_usuario uc ON uc.mtc_clm_id_usuario = t.mtc_clm_id_creador
        LEFT JOIN mtc_tbl_integrantes ic ON ic.mtc_clm_id_integrante = uc.mtc_clm_id_integrante
        LEFT JOIN mtc_tbl_usuario ur ON ur.mtc_clm_id_usuario = t.mtc_clm_id_responsable
        LEFT JOIN mtc_tbl_integrantes ir ON ir.mtc_clm_id_integrante = ur.mtc_clm_id_integrante
        WHERE t.mtc_clm_id_notaria = p_id_notaria
          AND t.mtc_clm_estado = IF(p_aux = 'hechas', 1, 0)
          AND (t.mtc_clm_id_creador = p_id_creador OR t.mtc_clm_id_responsable = p_id_responsable)
        ORDER BY t.mtc_clm_id_tarea DESC;
    END IF;
END //

-- proc_CRUD_dashboard(op, id_notaria, ano, mes, libro, acumulador, valor, tipo, aux, limite).
-- libro is the book letter of the escritura (its 12th character): A arrendamientos,
-- C certificaciones, D diligencias, P protocolos, any other letter otros.
--   op 'U' (Mtc_clase_leer_xml): adds to the month's row: tipo 'notaCredito' adds valor to
--     mtc_clm_total_nc; otherwise acumulador to the book's count and valor to its total.
--     1 row when the month's row exists, 0 otherwise (the caller then calls 'C').
--   op 'C': creates the month's row with those amounts; 1 row.
--   op 'R' (JP_Dashboard, JD_Dashboard_mas_informacion), by aux, for the month ano/mes:
--     1: total and mtc_clm_nro_* / mtc_clm_total_* of the five books (no row for an empty month)
--     2: cheques, tb, tc, td (payments by cheque, bank transfer, credit and debit card of the
--        month's invoices) and ret (retentions received on them); always one row, 0 when none
--     3: t_cxc, the month's invoices left as accounts receivable; always one row
--     4: total_mes, the month's billing (the five books); no row for an empty month
--     5: v_nc, the month's credit notes; no row for an empty month
--     6: mtc_clm_matrizador, facturado: invoiced per matrizador, highest first, limite rows
--     7: mtc_clm_razon_social_com, conteo: invoices per client, most first, limite rows
--     8: tramite, conteo: invoices per main service (detail with principal 1), limite rows
--     9: mtc_clm_fecha_emision, tipo_libro ('Factura' / 'NC'), mtc_clm_nro_escritura,
--        mtc_clm_nro_factura, mtc_clm_importe_total of the month's vouchers of book libro
CREATE PROCEDURE proc_CRUD_dashboard(
    IN p_op VARCHAR(10),
    IN p_id_notaria INT,
    IN p_ano INT,
    IN p_mes INT,
    IN p_libro VARCHAR(10),
    IN p_acumulador INT,
    IN p_valor VARCHAR(50),
    IN p_tipo VARCHAR(50),
    IN p_aux INT,
    IN p_limite INT)
BEGIN
    DECLARE v_valor DECIMAL(14,2) DEFAULT 0;
    DECLARE v_nc INT DEFAULT 0;
    DECLARE v_a, v_c, v_d, v_o, v_p INT DEFAULT 0;

    IF p_op IN ('U', 'C') THEN
        SET v_valor = CAST(IFNULL(NULLIF(TRIM(p_valor), ''), '0') AS DECIMAL(14,2));
        SET v_nc = IF(p_tipo = 'notaCredito', 1, 0);
        SET v_a = IF(v_nc = 0 AND p_libro = 'A', 1, 0);
        SET v_c = IF(v_nc = 0 AND p_libro = 'C', 1, 0);
        SET v_d = IF(v_nc = 0 AND p_libro = 'D', 1, 0);
        SET v_p = IF(v_nc = 0 AND p_libro = 'P', 1, 0);
        SET v_o = IF(v_nc = 0 AND v_a + v_c + v_d + v_p = 0, 1, 0);
    END IF;

    IF p_op = 'U' THEN
        UPDATE mtc_tbl_dashboard SET
            mtc_clm_nro_arrendamientos = mtc_clm_nro_arrendamientos + v_a * IFNULL(p_acumulador, 0),
            mtc_clm_nro_certificaciones = mtc_clm_nro_certificaciones + v_c * IFNULL(p_acumulador, 0),
            mtc_clm_nro_diligencias = mtc_clm_nro_diligencias + v_d * IFNULL(p_acumulador, 0),
            mtc_clm_nro_otros = mtc_clm_nro_otros + v_o * IFNULL(p_acumulador, 0),
            mtc_clm_nro_protocolos = mtc_clm_nro_protocolos + v_p * IFNULL(p_acumulador, 0),
            mtc_clm_total_arrendamientos = mtc_clm_total_arrendamientos + v_a * v_valor,
            mtc_clm_total_certificaciones = mtc_clm_total_certificaciones + v_c * v_valor,
            mtc_clm_total_diligencias = mtc_clm_total_diligencias + v_d * v_valor,
            mtc_clm_total_otros = mtc_clm_total_otros + v_o * v_valor,
            mtc_clm_total_protocolos = mtc_clm_total_protocolos + v_p * v_valor,
            mtc_clm_total_nc = mtc_clm_total_nc + v_nc * v_valor
        WHERE mtc_clm_id_notaria = p_id_notaria AND mtc_clm_ano = p_ano AND mtc_clm_mes = p_mes;
    ELSEIF p_op = 'C' THEN
        INSERT INTO mtc_tbl_dashboard (mtc_clm_id_notaria, mtc_clm_ano, mtc_clm_mes,
            mtc_clm_nro_arrendamientos, mtc_clm_nro_certificaciones, mtc_clm_nro_diligencias,
            mtc_clm_nro_otros, mtc_clm_nro_protocolos, mtc_clm_total_arrendamientos,
            mtc_clm_total_certificaciones, mtc_clm_total_diligencias, mtc_clm_total_otros,
            mtc_clm_total_protocolos, mtc_clm_total_nc)
        VALUES (p_id_notaria, p_ano, p_mes,
            v_a * IFNULL(p_acumulador, 0), v_c * IFNULL(p_acumulador, 0), v_d * IFNULL(p_acumulador, 0),
            v_o * IFNULL(p_acumulador, 0), v_p * IFNULL(p_acumulador, 0), v_a * v_valor,
            v_c * v_valor, v_d * v_valor, v_o * v_valor,
            v_p * v_valor, v_nc * v_valor);
    ELSEIF p_op = 'R' THEN
        IF p_aux = 1 THEN
            SELECT (mtc_clm_total_arrendamientos + mtc_clm_total_certificaciones
                    + mtc_clm_total_diligencias + mtc_clm_total_otros + mtc_clm_total_protocolos) AS total,
                   mtc_clm_nro_arrendamientos, mtc_clm_total_arrendamientos,
                   mtc_clm_nro_certificaciones, mtc_clm_total_certificaciones,
                   mtc_clm_nro_diligencias, mtc_clm_total_diligencias,
                   mtc_clm_nro_otros, mtc_clm_total_otros,
                   mtc_clm_nro_protocolos, mtc_clm_total_protocolos
            FROM mtc_tbl_dashboard
            WHERE mtc_clm_id_notaria = p_id_notaria AND mtc_clm_ano = p_ano AND mtc_clm_mes = p_mes;
        ELSEIF p_aux = 2 THEN
            SELECT
                CAST(IFNULL((SELECT SUM(CAST(fp.mtc_clm_valor_pago AS DECIMAL(14,2)))
                     FROM mtc_tbl_forma_de_pago fp
                     INNER JOIN mtc_tbl_registro_facturacion rf
                         ON rf.mtc_clm_id_notaria = fp.mtc_clm_id_notaria
                        AND rf.mtc_clm_clave_acceso = fp.mtc_clm_clave_acceso
                     WHERE fp.mtc_clm_id_notaria = p_id_notaria
                       AND YEAR(rf.mtc_clm_fecha_emision) = p_ano AND MONTH(rf.mtc_clm_fecha_emision) = p_mes
                       AND fp.mtc_clm_tipo_forma_de_pago LIKE 'CHEQUE%'), 0) AS DECIMAL(14,2)) AS cheques,
                CAST(IFNULL((SELECT SUM(CAST(fp.mtc_clm_valor_pago AS DECIMAL(14,2)))
                     FROM mtc_tbl_forma_de_pago fp
                     INNER JOIN mtc_tbl_registro_facturacion rf
                         ON rf.mtc_clm_id_notaria = fp.mtc_clm_id_notaria
                        AND rf.mtc_clm_clave_acceso = fp.mtc_clm_clave_acceso
                     WHERE fp.mtc_clm_id_notaria = p_id_notaria
                       AND YEAR(rf.mtc_clm_fecha_emision) = p_ano AND MONTH(rf.mtc_clm_fecha_emision) = p_mes
                       AND fp.mtc_clm_tipo_forma_de_pago LIKE 'TRANSFERENCIA%'), 0) AS DECIMAL(14,2)) AS tb,
                CAST(IFNULL((SELECT SUM(CAST(fp.mtc_clm_valor_pago AS DECIMAL(14,2)))
                     FROM mtc_tbl_forma_de_pago fp
                     INNER JOIN mtc_tbl_registro_facturacion rf
                         ON rf.mtc_clm_id_notaria = fp.mtc_clm_id_notaria
                        AND rf.mtc_clm_clave_acceso = fp.mtc_clm_clave_acceso
                     WHERE fp.mtc_clm_id_notaria = p_id_notaria
                       AND YEAR(rf.mtc_clm_fecha_emision) = p_ano AND MONTH(rf.mtc_clm_fecha_emision) = p_mes
                       AND fp.mtc_clm_tipo_forma_de_pago LIKE 'TARJETA DE CR%'), 0) AS DECIMAL(14,2)) AS tc,
                CAST(IFNULL((SELECT SUM(CAST(fp.mtc_clm_valor_pago AS DECIMAL(14,2)))
                     FROM mtc_tbl_forma_de_pago fp
                     INNER JOIN mtc_tbl_registro_facturacion rf
                         ON rf.mtc_clm_id_notaria = fp.mtc_clm_id_notaria
                        AND rf.mtc_clm_clave_acceso = fp.mtc_clm_clave_acceso
                     WHERE fp.mtc_clm_id_notaria = p_id_notaria
                       AND YEAR(rf.mtc_clm_fecha_emision) = p_ano AND MONTH(rf.mtc_clm_fecha_emision) = p_mes
                       AND fp.mtc_clm_tipo_forma_de_pago LIKE 'TARJETA DE D%'), 0) AS DECIMAL(14,2)) AS td,
                CAST(IFNULL((SELECT SUM(CAST(r.mtc_clm_total_retencion AS DECIMAL(14,2)))
                     FROM mtc_tbl_retenciones_recibidas r
                     WHERE r.mtc_clm_id_notaria = p_id_notaria
                       AND YEAR(r.mtc_clm_fecha_factura) = p_ano AND MONTH(r.mtc_clm_fecha_factura) = p_mes), 0)
                     AS DECIMAL(14,2)) AS ret;
        ELSEIF p_aux = 3 THEN
            SELECT CAST(IFNULL(SUM(CAST(c.mtc_clm_importe_total AS DECIMAL(14,2))), 0) AS DECIMAL(14,2)) AS t_cxc
            FROM mtc_tbl_cxc c
            WHERE c.mtc_clm_id_notaria = p_id_notaria
              AND YEAR(c.mtc_clm_fecha_factura) = p_ano AND MONTH(c.mtc_clm_fecha_factura) = p_mes;
        ELSEIF p_aux = 4 THEN
            SELECT (mtc_clm_total_arrendamientos + mtc_clm_total_certificaciones
                    + mtc_clm_total_diligencias + mtc_clm_total_otros + mtc_clm_total_protocolos) AS total_mes
            FROM mtc_tbl_dashboard
            WHERE mtc_clm_id_notaria = p_id_notaria AND mtc_clm_ano = p_ano AND mtc_clm_mes = p_mes;
        ELSEIF p_aux = 5 THEN
            SELECT mtc_clm_total_nc AS v_nc
            FROM mtc_tbl_dashboard
            WHERE mtc_clm_id_notaria = p_id_notaria AND mtc_clm_ano = p_ano AND mtc_clm_mes = p_mes;
        ELSEIF p_aux = 6 THEN
            SELECT rf.mtc_clm_matrizador,
                   CAST(SUM(CAST(rf.mtc_clm_importe_total AS DECIMAL(14,2))) AS DECIMAL(14,2)) AS facturado
            FROM mtc_tbl_registro_facturacion rf
            WHERE rf.mtc_clm_id_notaria = p_id_notaria AND rf.mtc_clm_cod_doc = '01'
              AND YEAR(rf.mtc_clm_fecha_emision) = p_ano AND MONTH(rf.mtc_clm_fecha_emision) = p_mes
            GROUP BY rf.mtc_clm_matrizador
            ORDER BY facturado DESC
            LIMIT p_limite;
        ELSEIF p_aux = 7 THEN
            SELECT MAX(rf.mtc_clm_razon_social_com) AS mtc_clm_razon_social_com, COUNT(*) AS conteo
            FROM mtc_tbl_registro_facturacion rf
            WHERE rf.mtc_clm_id_notaria = p_id_notaria AND rf.mtc_clm_cod_doc = '01'
              AND YEAR(rf.mtc_clm_fecha_emision) = p_ano AND MONTH(rf.mtc_clm_fecha_emision) = p_mes
            GROUP BY rf.mtc_clm_identificacion_com
            ORDER BY conteo DESC, mtc_clm_razon_social_com
            LIMIT p_limite;
        ELSEIF p_aux = 8 THEN
            SELECT rd.mtc_clm_detalle AS tramite, COUNT(*) AS conteo
            FROM mtc_tbl_registro_detalle rd
            WHERE rd.mtc_clm_id_notaria = p_id_notaria AND rd.mtc_clm_cod_doc = '01'
              AND rd.mtc_clm_principal = 1
              AND YEAR(rd.mtc_clm_fecha_emision) = p_ano AND MONTH(rd.mtc_clm_fecha_emision) = p_mes
            GROUP BY rd.mtc_clm_detalle
            ORDER BY conteo DESC, tramite
            LIMIT p_limite;
        ELSEIF p_aux = 9 THEN
            SELECT rf.mtc_clm_fecha_emision,
                   IF(rf.mtc_clm_cod_doc = '04', 'NC', 'Factura') AS tipo_libro,
                   rf.mtc_clm_nro_escritura, rf.mtc_clm_nro_factura, rf.mtc_clm_importe_total
            FROM mtc_tbl_registro_facturacion rf
            WHERE rf.mtc_clm_id_notaria = p_id_notaria AND rf.mtc_clm_cod_doc IN ('01', '04')
              AND YEAR(rf.mtc_clm_fecha_emision) = p_ano AND MONTH(rf.mtc_clm_fecha_emision) = p_mes
              AND IF(p_libro = 'O',
                     IFNULL(SUBSTRING(rf.mtc_clm_nro_escritura, 12, 1), '') NOT IN ('A', 'C', 'D', 'P'),
                     SUBSTRING(rf.mtc_clm_nro_escritura, 12, 1) = p_libro)
            ORDER BY rf.mtc_clm_fecha_emision, rf.mtc_clm_nro_factura;
        END IF;
    END IF;
END //

DELIMITER ;
