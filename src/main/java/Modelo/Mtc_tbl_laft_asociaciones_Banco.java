/*
 * Reads and writes rows of mtc_tbl_laft_asociaciones, the link table that ties a notaria's
 * processes, risks, responsables, controls and risk events to one another. The instance query
 * methods take a Connection owned by the caller and return an open ResultSet. Each query joins the
 * link table to the entity on the other side and filters by notaria plus one further id read from
 * a Mtc_tbl_laft_asociaciones carrier. The static write methods instead get their own connection
 * through the shared conn_aso_eve helper, run one INSERT or DELETE, close that connection and
 * return the affected row count. Risk and control rows get a colour and level name by finding the
 * per-notaria range row whose bounds contain the row's score.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Keeps no per-instance state, so any instance can run the query methods. The only shared state is
 * the static connection helper used by the write methods.
 */
public class Mtc_tbl_laft_asociaciones_Banco {
    /**
     * Every static write method calls establecerConexion() and then getConexion() on this one
     * object and closes the connection it receives. The instance query methods never use it and
     * work only on the connection passed to them.
     */
    static Mtc_clase_conexion conn_aso_eve = new Mtc_clase_conexion();

    /**
     * Consulta la asociación de del proceso con riesgos.
     * @param conexion
     * @param asociacion
     * @return
     * @throws SQLException e
     */
    public ResultSet consultarAsoProcRiesgo(Connection conexion, Mtc_tbl_laft_asociaciones asociacion) throws SQLException{
        // The try only rewraps errors raised by the driver. A null conexion or asociacion surfaces
        // as a NullPointerException, not as an SQLException.
        try {
            // BETWEEN includes both ends, and range rows are taken from the risk's own notaria. An
            // inherent score of 12 with ranges 1–10 and 11–25 therefore takes the second range's
            // colour and name. A score in no range gives NULL for both, and a score inside two
            // overlapping ranges repeats the risk row. For cRr/rR, COALESCE uses the residual
            // score when one exists and falls back to the inherent score otherwise. A risk with
            // inherent 20 and residual 8 is coloured by 8, and a risk with no residual row gets
            // the same pair twice.
            String sQuery = "SELECT ri.mtc_clm_id, ri.mtc_clm_nombre_riesgo, rrc1.mtc_clm_color as cRi, rrc1.mtc_clm_nombre_limite as rI, rrc2.mtc_clm_color as cRr, rrc2.mtc_clm_nombre_limite as rR " +
                    "FROM mtc_tbl_laft_asociaciones aso " +
                    "INNER JOIN mtc_tbl_laft_riesgos ri on ri.mtc_clm_id = aso.mtc_clm_id_riesgo " +
                    "LEFT JOIN mtc_tbl_laft_riesgo_residual rr on rr.mtc_clm_id_riesgo = ri.mtc_clm_id  " +
                    "LEFT JOIN mtc_tbl_laft_riesgo_rango_color rrc1 ON ri.mtc_clm_riesgo_inherente between rrc1.mtc_clm_limite_inferior and rrc1.mtc_clm_limite_superior and rrc1.mtc_clm_id_notaria = ri.mtc_clm_id_notaria " +
                    "LEFT JOIN mtc_tbl_laft_riesgo_rango_color rrc2 ON COALESCE(rr.mtc_clm_riesgo_residual, ri.mtc_clm_riesgo_inherente) between rrc2.mtc_clm_limite_inferior and rrc2.mtc_clm_limite_superior and rrc2.mtc_clm_id_notaria = ri.mtc_clm_id_notaria " +
                    "WHERE aso.mtc_clm_id_notaria = ? and aso.mtc_clm_id_proceso = ?;";

            // The statement is left open because closing it would also close the ResultSet
            // returned below. The caller must read the rows before it closes conexion.
            PreparedStatement ps = conexion.prepareStatement(sQuery);
            // Placeholder order is notaria first, then process id. The carrier's other ids play no
            // part in this query.
            ps.setInt(1, asociacion.getMtc_clm_id_notaria());
            ps.setInt(2, asociacion.getMtc_clm_id_proceso());
            // When no association matches, the result is a ResultSet with no rows, not null.
            // Several residual rows for one risk repeat that risk.
            return ps.executeQuery();
        }catch (SQLException e){
            // The replacement exception carries only a prefix naming this query and the driver's
            // message text.
            throw new SQLException("Err -> consultarAsoProcRiesgo\n"+e.getMessage());
        }
    }

    /**
     * Consulta la asociación del proceso con el responsable.
     * @param conexion
     * @param asociacion
     * @return
     * @throws SQLException e
     */
    public ResultSet consultarAsoProcResponsable(Connection conexion, Mtc_tbl_laft_asociaciones asociacion) throws SQLException{
        try {
            // The INNER JOIN drops links whose responsable id has no integrante row. The LEFT JOIN
            // keeps integrantes without a user account, with rol NULL. With no DISTINCT, a person
            // linked to the process through several association rows, for example once per risk,
            // appears once per row. An integrante with two user rows also appears twice.
            String sQuery = "SELECT i.mtc_clm_id_integrante, CONCAT(i.mtc_clm_nombres,' ',i.mtc_clm_apellidos) AS nombre, u.mtc_clm_rol AS rol " +
                    "FROM mtc_tbl_laft_asociaciones aso " +
                    "INNER JOIN mtc_tbl_integrantes i on i.mtc_clm_id_integrante = aso.mtc_clm_id_responsable " +
                    "LEFT JOIN mtc_tbl_usuario u ON u.mtc_clm_id_integrante = i.mtc_clm_id_integrante " +
                    "WHERE aso.mtc_clm_id_notaria = ? and aso.mtc_clm_id_proceso = ?;";

            // As in consultarAsoProcRiesgo, the caller reads this ResultSet before closing
            // conexion.
            PreparedStatement ps = conexion.prepareStatement(sQuery);
            ps.setInt(1, asociacion.getMtc_clm_id_notaria());
            ps.setInt(2, asociacion.getMtc_clm_id_proceso());
            return ps.executeQuery();
        }catch (SQLException e){
            throw new SQLException("Err -> consultarAsoProcResponsable\n"+e.getMessage());
        }
    }
    
    /**
     * Consulta la asociación del control con el responsable.
     * @param conexion
     * @param asociacion
     * @return
     * @throws SQLException e
     */
    public ResultSet consultarAsoControlResponsable(Connection conexion, Mtc_tbl_laft_asociaciones asociacion) throws SQLException{
        try {
            // Same columns and joins as consultarAsoProcResponsable. Only the second filter
            // changes, from process id to control id.
            String sQuery = "SELECT i.mtc_clm_id_integrante, CONCAT(i.mtc_clm_nombres,' ',i.mtc_clm_apellidos) AS nombre, u.mtc_clm_rol AS rol " +
                    "FROM mtc_tbl_laft_asociaciones aso " +
                    "INNER JOIN mtc_tbl_integrantes i on i.mtc_clm_id_integrante = aso.mtc_clm_id_responsable " +
                    "LEFT JOIN mtc_tbl_usuario u ON u.mtc_clm_id_integrante = i.mtc_clm_id_integrante " +
                    "WHERE aso.mtc_clm_id_notaria = ? and aso.mtc_clm_id_control = ?;";

            PreparedStatement ps = conexion.prepareStatement(sQuery);
            ps.setInt(1, asociacion.getMtc_clm_id_notaria());
            // The control id goes into the second placeholder, so the carrier's process id is
            // ignored here.
            ps.setInt(2, asociacion.getMtc_clm_id_control());
            return ps.executeQuery();
        }catch (SQLException e){
            throw new SQLException("Err -> consultarAsoControlResponsable\n"+e.getMessage());
        }
    }

    /**
     * Ingresa una nueva asociación de entidades
     * @param asociacion
     * @return
     * @throws SQLException e
     */
    public static int registrarAsociacion(Mtc_tbl_laft_asociaciones asociacion) throws SQLException{
        // Runs before getConexion() on each write so the next line has a connection to take. This
        // call sits outside the try, so an exception from it is not rewrapped with the method
        // name.
        conn_aso_eve.establecerConexion();
        // try-with-resources closes the connection when the statement finishes, whether it
        // succeeds or throws.
        try (Connection conn = conn_aso_eve.getConexion()) {
            // Writes all six link columns as one row. setInt never binds SQL NULL, so every column
            // receives a number from the carrier.
            try(PreparedStatement ps= conn.prepareStatement("INSERT INTO mtc_tbl_laft_asociaciones(mtc_clm_id_notaria, mtc_clm_id_proceso, mtc_clm_id_riesgo, mtc_clm_id_responsable, mtc_clm_id_control, mtc_clm_id_evento_riesgo) " +
                    "VALUES(?,?,?,?,?,?)");) {
                ps.setInt(1,asociacion.getMtc_clm_id_notaria());
                ps.setInt(2,asociacion.getMtc_clm_id_proceso());
                ps.setInt(3,asociacion.getMtc_clm_id_riesgo());
                ps.setInt(4,asociacion.getMtc_clm_id_responsable());
                ps.setInt(5,asociacion.getMtc_clm_id_control());
                ps.setInt(6,asociacion.getMtc_clm_id_evento_riesgo());
                // Returns the driver's update count, which is 1 for this single-row INSERT when it
                // succeeds.
                return ps.executeUpdate();
            }
        }catch (SQLException e){
            // This catch also receives errors raised while closing the statement or the
            // connection. They too are rewrapped with the method-name prefix.
            throw new SQLException("Err -> registrarAsociacion: "+e.getMessage());
        }
    }

    /**
     * Elimina una asociación de la tabla de asociaciones
     * @param asociacion
     * @return
     * @throws SQLException e
     */
    public static int eliminarAsociacion(Mtc_tbl_laft_asociaciones asociacion) throws SQLException{
        conn_aso_eve.establecerConexion();
        try (Connection conn = conn_aso_eve.getConexion()) {
            // Deletes only rows equal on all six ids, so the carrier must hold exactly the values
            // the row was stored with. One differing id deletes nothing. Identical duplicate rows
            // are removed together. A row with NULL in any of these columns never matches, because
            // = against NULL is never true.
            try(PreparedStatement ps= conn.prepareStatement("DELETE FROM mtc_tbl_laft_asociaciones WHERE mtc_clm_id_notaria = ? AND mtc_clm_id_proceso = ? AND mtc_clm_id_riesgo = ? AND mtc_clm_id_responsable = ? AND mtc_clm_id_control = ? AND mtc_clm_id_evento_riesgo = ?");) {
                ps.setInt(1,asociacion.getMtc_clm_id_notaria());
                ps.setInt(2,asociacion.getMtc_clm_id_proceso());
                ps.setInt(3,asociacion.getMtc_clm_id_riesgo());
                ps.setInt(4,asociacion.getMtc_clm_id_responsable());
                ps.setInt(5,asociacion.getMtc_clm_id_control());
                ps.setInt(6,asociacion.getMtc_clm_id_evento_riesgo());
                // The count is 0 when nothing matched and can exceed 1 when duplicates existed, so
                // callers cannot assume exactly one row went away.
                return ps.executeUpdate();
            }
        }catch (SQLException e){
            throw new SQLException("Err -> eliminarAsociaciones: "+e.getMessage());
        }
    }

    /**
     * Elimina todas las asociaciones de un riesgo de la tabla de asociaciones
     * @param asociacion
     * @return
     * @throws SQLException e
     */
    public static int eliminarAsociacionesRiesgo(Mtc_tbl_laft_asociaciones asociacion) throws SQLException{
        conn_aso_eve.establecerConexion();
        try (Connection conn = conn_aso_eve.getConexion()) {
            // Matches on notaria and risk only, so every link of that risk goes at once, whatever
            // process, responsable, control or event it points to. The carrier's other ids are
            // ignored.
            try(PreparedStatement ps= conn.prepareStatement("DELETE FROM mtc_tbl_laft_asociaciones WHERE mtc_clm_id_notaria = ? AND mtc_clm_id_riesgo = ? ");) {
                ps.setInt(1,asociacion.getMtc_clm_id_notaria());
                ps.setInt(2,asociacion.getMtc_clm_id_riesgo());
                // Returns the number of link rows removed, 0 when the risk had none.
                return ps.executeUpdate();
            }
        }catch (SQLException e){
            throw new SQLException("Err -> eliminarAsoRiesgos: "+e.getMessage());
        }
    }

    /**
     * Elimina todas las asociaciones de un control de la tabla de asociaciones
     * @param asociacion
     * @return
     * @throws SQLException e
     */
    public static int eliminarAsociacionesControl(Mtc_tbl_laft_asociaciones asociacion) throws SQLException{
        conn_aso_eve.establecerConexion();
        try (Connection conn = conn_aso_eve.getConexion()) {
            // Removes every link row of this control within the notaria, including rows that also
            // name a risk, process or event. Only the notaria and control ids are read from the
            // carrier.
            try(PreparedStatement ps= conn.prepareStatement("DELETE FROM mtc_tbl_laft_asociaciones WHERE mtc_clm_id_notaria = ? AND mtc_clm_id_control = ? ");) {
                ps.setInt(1,asociacion.getMtc_clm_id_notaria());
                ps.setInt(2,asociacion.getMtc_clm_id_control());
                // Returns 0 when the control had no links. That is not an error.
                return ps.executeUpdate();
            }
        }catch (SQLException e){
            throw new SQLException("Err -> eliminarAsoControles: "+e.getMessage());
        }
    }

    /**
     * Elimina todas las asociaciones de un proceso de la tabla de asociaciones
     * @param asociacion
     * @return
     * @throws SQLException e
     */
    public static int eliminarAsociacionesProcesos(Mtc_tbl_laft_asociaciones asociacion) throws SQLException {
        conn_aso_eve.establecerConexion();
        try (Connection conn = conn_aso_eve.getConexion()) {
            // Clears all links of the process in the notaria in one statement. The risk,
            // responsable, control and event ids in the carrier are not used.
            try(PreparedStatement ps= conn.prepareStatement("DELETE FROM mtc_tbl_laft_asociaciones WHERE mtc_clm_id_notaria = ? AND mtc_clm_id_proceso = ? ");) {
                ps.setInt(1,asociacion.getMtc_clm_id_notaria());
                ps.setInt(2,asociacion.getMtc_clm_id_proceso());
                // Returns the number of rows deleted for that process, possibly 0.
                return ps.executeUpdate();
            }
        }catch (SQLException e){
            throw new SQLException("Err -> eliminarAsociacionesProcesos: "+e.getMessage());
        }
    }

    /**
     * Elimina todas las asociaciones de un evento de riesgo de la tabla de asociaciones
     * @param asociacion
     * @return
     * @throws SQLException e
     */
    public static int eliminarAsociacionesEventoRiesgo(Mtc_tbl_laft_asociaciones asociacion) throws SQLException {
        conn_aso_eve.establecerConexion();
        try (Connection conn = conn_aso_eve.getConexion()) {
            // Removes every link row of the risk event in the notaria, whatever else those rows
            // point to.
            try(PreparedStatement ps= conn.prepareStatement("DELETE FROM mtc_tbl_laft_asociaciones WHERE mtc_clm_id_notaria = ? AND mtc_clm_id_evento_riesgo = ? ");) {
                ps.setInt(1,asociacion.getMtc_clm_id_notaria());
                ps.setInt(2,asociacion.getMtc_clm_id_evento_riesgo());
                // Returns how many rows referenced the event, 0 when none did.
                return ps.executeUpdate();
            }
        }catch (SQLException e){
            throw new SQLException("Err -> eliminarAsociacionesEventoRiesgos: "+e.getMessage());
        }
    }

    /**
     * Consula los procesos que esta asociados con un riesgo
     * @param conexion
     * @param asociacion
     * @return
     * @throws SQLException e
     */
    public ResultSet consultarAsoRiesgoProceso(Connection conexion, Mtc_tbl_laft_asociaciones asociacion) throws SQLException{
        try {
            // Lists each process linked to the risk, with its name and category. A process linked
            // through several association rows, for example once per control, appears once per
            // row. Links whose process id has no process row are dropped by the INNER JOIN.
            String sQuery = "SELECT p.mtc_clm_id, p.mtc_clm_nombre_proceso, p.mtc_clm_categoria " +
                    "FROM mtc_tbl_laft_asociaciones aso " +
                    "INNER JOIN mtc_tbl_laft_procesos p on p.mtc_clm_id = aso.mtc_clm_id_proceso " +
                    "WHERE aso.mtc_clm_id_notaria = ? and aso.mtc_clm_id_riesgo = ?;";
            PreparedStatement ps = conexion.prepareStatement(sQuery);
            ps.setInt(1, asociacion.getMtc_clm_id_notaria());
            // The risk id fills the second placeholder. The carrier's process id is not read.
            ps.setInt(2, asociacion.getMtc_clm_id_riesgo());
            return ps.executeQuery();
        }catch (SQLException e){
            throw new SQLException("Err -> consultarAsoRiesgoProceso\n"+e.getMessage());
        }
    }

    /**
     * Consulta los responsables que estan relacionados con el riesgo
     * @param conexion
     * @param asociacion
     * @return
     * @throws SQLException e
     */
    public ResultSet consultarAsoRiesgoResponsable(Connection conexion, Mtc_tbl_laft_asociaciones asociacion) throws SQLException{
        try {
            // Same responsable columns and join rules as consultarAsoProcResponsable, filtered by
            // risk. The same person can appear once for each association row that ties them to the
            // risk.
            String sQuery = "SELECT i.mtc_clm_id_integrante, CONCAT(i.mtc_clm_nombres,' ',i.mtc_clm_apellidos) AS nombre, u.mtc_clm_rol AS rol " +
                    "FROM mtc_tbl_laft_asociaciones aso " +
                    "INNER JOIN mtc_tbl_integrantes i on i.mtc_clm_id_integrante = aso.mtc_clm_id_responsable " +
                    "LEFT JOIN mtc_tbl_usuario u ON u.mtc_clm_id_integrante = i.mtc_clm_id_integrante " +
                    "WHERE aso.mtc_clm_id_notaria = ? and aso.mtc_clm_id_riesgo = ?;";

            PreparedStatement ps = conexion.prepareStatement(sQuery);
            ps.setInt(1, asociacion.getMtc_clm_id_notaria());
            // Second placeholder is the risk id.
            ps.setInt(2, asociacion.getMtc_clm_id_riesgo());
            return ps.executeQuery();
        }catch (SQLException e){
            throw new SQLException("Err -> consultarAsoRiesgoResponsable\n"+e.getMessage());
        }
    }
    
    /**
     * Consulta los riesgos que estan relacionados con el control
     * @param conexion
     * @param asociacion
     * @return
     * @throws SQLException e
     */
    public ResultSet consultarAsoControlRiesgo(Connection conexion, Mtc_tbl_laft_asociaciones asociacion) throws SQLException{
        try {
            // Uses the same colour lookup as consultarAsoProcRiesgo and adds probabilidad and
            // impacto as the seventh and eighth columns. The first six columns keep their
            // positions.
            String sQuery = "SELECT ri.mtc_clm_id, ri.mtc_clm_nombre_riesgo, rrc1.mtc_clm_color as cRi, rrc1.mtc_clm_nombre_limite as rI, rrc2.mtc_clm_color as cRr, rrc2.mtc_clm_nombre_limite as rR, ri.mtc_clm_probabilidad, ri.mtc_clm_impacto  " +
                    "FROM mtc_tbl_laft_asociaciones aso " +
                    "INNER JOIN mtc_tbl_laft_riesgos ri on ri.mtc_clm_id = aso.mtc_clm_id_riesgo " +
                    "LEFT JOIN mtc_tbl_laft_riesgo_residual rr on rr.mtc_clm_id_riesgo = ri.mtc_clm_id  " +
                    "LEFT JOIN mtc_tbl_laft_riesgo_rango_color rrc1 ON ri.mtc_clm_riesgo_inherente between rrc1.mtc_clm_limite_inferior and rrc1.mtc_clm_limite_superior and rrc1.mtc_clm_id_notaria = ri.mtc_clm_id_notaria " +
                    "LEFT JOIN mtc_tbl_laft_riesgo_rango_color rrc2 ON COALESCE(rr.mtc_clm_riesgo_residual, ri.mtc_clm_riesgo_inherente) between rrc2.mtc_clm_limite_inferior and rrc2.mtc_clm_limite_superior and rrc2.mtc_clm_id_notaria = ri.mtc_clm_id_notaria " +
                    "WHERE aso.mtc_clm_id_notaria = ? and aso.mtc_clm_id_control = ?;";

            PreparedStatement ps = conexion.prepareStatement(sQuery);
            ps.setInt(1, asociacion.getMtc_clm_id_notaria());
            // The control id fills the second placeholder.
            ps.setInt(2, asociacion.getMtc_clm_id_control());
            return ps.executeQuery();
        }catch (SQLException e){
            throw new SQLException("Err -> consultarAsoControlRiesgo\n"+e.getMessage());
        }
    }

    /**
     * Consulta los riesgos que estan relacionados con el evento de riesgo
     * @param conexion
     * @param asociacion
     * @return
     * @throws SQLException e
     */
    public ResultSet consultarAsoEventoRiesgo(Connection conexion, Mtc_tbl_laft_asociaciones asociacion) throws SQLException{
        try {
            // Same columns and colour rules as consultarAsoControlRiesgo, reached from a risk
            // event instead of a control, so the same row-reading code fits both results.
            String sQuery = "SELECT ri.mtc_clm_id, ri.mtc_clm_nombre_riesgo, rrc1.mtc_clm_color as cRi, rrc1.mtc_clm_nombre_limite as rI, rrc2.mtc_clm_color as cRr, rrc2.mtc_clm_nombre_limite as rR, ri.mtc_clm_probabilidad, ri.mtc_clm_impacto  " +
                    "FROM mtc_tbl_laft_asociaciones aso " +
                    "INNER JOIN mtc_tbl_laft_riesgos ri on ri.mtc_clm_id = aso.mtc_clm_id_riesgo " +
                    "LEFT JOIN mtc_tbl_laft_riesgo_residual rr on rr.mtc_clm_id_riesgo = ri.mtc_clm_id  " +
                    "LEFT JOIN mtc_tbl_laft_riesgo_rango_color rrc1 ON ri.mtc_clm_riesgo_inherente between rrc1.mtc_clm_limite_inferior and rrc1.mtc_clm_limite_superior and rrc1.mtc_clm_id_notaria = ri.mtc_clm_id_notaria " +
                    "LEFT JOIN mtc_tbl_laft_riesgo_rango_color rrc2 ON COALESCE(rr.mtc_clm_riesgo_residual, ri.mtc_clm_riesgo_inherente) between rrc2.mtc_clm_limite_inferior and rrc2.mtc_clm_limite_superior and rrc2.mtc_clm_id_notaria = ri.mtc_clm_id_notaria " +
                    "WHERE aso.mtc_clm_id_notaria = ? and aso.mtc_clm_id_evento_riesgo = ?;";

            PreparedStatement ps = conexion.prepareStatement(sQuery);
            ps.setInt(1, asociacion.getMtc_clm_id_notaria());
            // The event id fills the second placeholder.
            ps.setInt(2, asociacion.getMtc_clm_id_evento_riesgo());
            return ps.executeQuery();
        }catch (SQLException e){
            throw new SQLException("Err -> consultarAsoControlRiesgo\n"+e.getMessage());
        }
    }

    /**
     * Consultar los controles que estan relacionados con el riesgo
     * @param conexion
     * @param asociacion
     * @return
     * @throws SQLException e
     */
    public ResultSet consultarAsoRiesgoControl(Connection conexion, Mtc_tbl_laft_asociaciones asociacion) throws SQLException{
        try {
            // Each linked control takes the colour of the per-notaria solidez range that contains
            // its score, inclusive at both ends. calificacion joins the score and the range name,
            // so a solidez of 75 inside a 70–100 range gives "75 - " followed by that range's
            // name. With no matching range the colour is NULL. A score covered by two ranges
            // repeats the control.
            String sQuery = "SELECT c.mtc_clm_id, c.mtc_clm_nombre_control, src.mtc_clm_color, c.mtc_clm_solidez, CONCAT(c.mtc_clm_solidez, ' - ', src.mtc_clm_nombre_limite) as calificacion " +
                    "FROM mtc_tbl_laft_asociaciones aso " +
                    "INNER JOIN mtc_tbl_laft_controles c on c.mtc_clm_id = aso.mtc_clm_id_control " +
                    "LEFT JOIN mtc_tbl_laft_solidez_rango_color src ON c.mtc_clm_solidez between src.mtc_clm_limite_inferior and src.mtc_clm_limite_superior and src.mtc_clm_id_notaria = c.mtc_clm_id_notaria " +
                    "WHERE aso.mtc_clm_id_notaria = ? and aso.mtc_clm_id_riesgo = ?;";

            PreparedStatement ps = conexion.prepareStatement(sQuery);
            ps.setInt(1, asociacion.getMtc_clm_id_notaria());
            // Second placeholder is the risk id, so the controls listed are those sharing an
            // association row with that risk.
            ps.setInt(2, asociacion.getMtc_clm_id_riesgo());
            return ps.executeQuery();
        }catch (SQLException e){
            throw new SQLException("Err -> consultarAsoRiesgoControl\n"+e.getMessage());
        }
    }

    /**
     * Consulta los responsables que estan relacionados con un evento de riesgo.
     * @param conexion
     * @param asociacion
     * @return
     * @throws SQLException e
     */
    public ResultSet consultarAsoEventoResponsable(Connection conexion, Mtc_tbl_laft_asociaciones asociacion) throws SQLException{
        try {
            // Same responsable columns and join rules as the other responsable queries, filtered
            // by risk event. A person linked to the event through several rows is listed once per
            // row.
            String sQuery = "SELECT i.mtc_clm_id_integrante, CONCAT(i.mtc_clm_nombres,' ',i.mtc_clm_apellidos) AS nombre, u.mtc_clm_rol AS rol " +
                    "FROM mtc_tbl_laft_asociaciones aso " +
                    "INNER JOIN mtc_tbl_integrantes i on i.mtc_clm_id_integrante = aso.mtc_clm_id_responsable " +
                    "LEFT JOIN mtc_tbl_usuario u ON u.mtc_clm_id_integrante = i.mtc_clm_id_integrante " +
                    "WHERE aso.mtc_clm_id_notaria = ? and aso.mtc_clm_id_evento_riesgo = ?;";

            PreparedStatement ps = conexion.prepareStatement(sQuery);
            ps.setInt(1, asociacion.getMtc_clm_id_notaria());
            // The event id fills the second placeholder.
            ps.setInt(2, asociacion.getMtc_clm_id_evento_riesgo());
            return ps.executeQuery();
        }catch (SQLException e){
            throw new SQLException("Err -> consultarAsoEventoResponsable\n"+e.getMessage());
        }
    }

    /**
     * Consulta los riesgos que estan relacionados con el responsable
     * @param conexion
     * @param asociacion
     * @return
     * @throws SQLException e
     */
    public ResultSet consultarAsoResponsableRiesgos(Connection conexion, Mtc_tbl_laft_asociaciones asociacion) throws SQLException{
        try {
            // mtc_clm_factor comes second here, so column positions differ from the other riesgo
            // queries. The colour lookup is the same as in consultarAsoProcRiesgo, filtered by
            // responsable. The responsable is stored as an integrante id; the id given is the
            // user's id_usuario, matched through mtc_tbl_usuario.
            String sQuery = "SELECT ri.mtc_clm_id, ri.mtc_clm_factor, ri.mtc_clm_nombre_riesgo, rrc1.mtc_clm_color as cRi, rrc1.mtc_clm_nombre_limite as rI, rrc2.mtc_clm_color as cRr, rrc2.mtc_clm_nombre_limite as rR, ri.mtc_clm_probabilidad, ri.mtc_clm_impacto " +
                    "FROM mtc_tbl_laft_asociaciones aso " +
                    "INNER JOIN mtc_tbl_laft_riesgos ri on ri.mtc_clm_id = aso.mtc_clm_id_riesgo " +
                    "LEFT JOIN mtc_tbl_laft_riesgo_residual rr on rr.mtc_clm_id_riesgo = ri.mtc_clm_id  " +
                    "LEFT JOIN mtc_tbl_laft_riesgo_rango_color rrc1 ON ri.mtc_clm_riesgo_inherente between rrc1.mtc_clm_limite_inferior and rrc1.mtc_clm_limite_superior and rrc1.mtc_clm_id_notaria = ri.mtc_clm_id_notaria " +
                    "LEFT JOIN mtc_tbl_laft_riesgo_rango_color rrc2 ON COALESCE(rr.mtc_clm_riesgo_residual, ri.mtc_clm_riesgo_inherente) between rrc2.mtc_clm_limite_inferior and rrc2.mtc_clm_limite_superior and rrc2.mtc_clm_id_notaria = ri.mtc_clm_id_notaria " +
                    "INNER JOIN mtc_tbl_usuario u ON u.mtc_clm_id_integrante = aso.mtc_clm_id_responsable " +
                    "WHERE aso.mtc_clm_id_notaria = ? and u.mtc_clm_id_usuario = ?;";
            PreparedStatement ps = conexion.prepareStatement(sQuery);
            ps.setInt(1, asociacion.getMtc_clm_id_notaria());
            // An integrante with no user row contributes nothing, because the usuario join is
            // INNER. An integrante with two user rows would list each risk twice.
            ps.setInt(2, asociacion.getMtc_clm_id_responsable());
            return ps.executeQuery();
        }catch (SQLException e){
            throw new SQLException("Err -> consultarAsoResponsableRiesgos\n"+e.getMessage());
        }
    }

    /**
     * Consulta los controles que estan relacionados con el responsable
     * @param conexion
     * @param asociacion
     * @return
     * @throws SQLException e
     */
    public ResultSet consultarAsoResponsableControl(Connection conexion, Mtc_tbl_laft_asociaciones asociacion) throws SQLException{
        try {
            // Same columns and range lookup as consultarAsoRiesgoControl, filtered by responsable
            // (the user's id_usuario, as in consultarAsoResponsableRiesgos).
            String sQuery = "SELECT c.mtc_clm_id, c.mtc_clm_nombre_control, src.mtc_clm_color, c.mtc_clm_solidez, CONCAT(c.mtc_clm_solidez, ' - ', src.mtc_clm_nombre_limite) as calificacion " +
                    "FROM mtc_tbl_laft_asociaciones aso " +
                    "INNER JOIN mtc_tbl_laft_controles c on c.mtc_clm_id = aso.mtc_clm_id_control " +
                    "LEFT JOIN mtc_tbl_laft_solidez_rango_color src ON c.mtc_clm_solidez between src.mtc_clm_limite_inferior and src.mtc_clm_limite_superior and src.mtc_clm_id_notaria = c.mtc_clm_id_notaria " +
                    "INNER JOIN mtc_tbl_usuario u ON u.mtc_clm_id_integrante = aso.mtc_clm_id_responsable " +
                    "WHERE aso.mtc_clm_id_notaria = ? and u.mtc_clm_id_usuario = ?;";
            PreparedStatement ps = conexion.prepareStatement(sQuery);
            ps.setInt(1, asociacion.getMtc_clm_id_notaria());
            // As in consultarAsoResponsableRiesgos, responsables without a user row yield no
            // controls, since the usuario join is INNER.
            ps.setInt(2, asociacion.getMtc_clm_id_responsable());
            return ps.executeQuery();
        }catch (SQLException e){
            throw new SQLException("Err -> consultarAsoResponsableControl\n"+e.getMessage());
        }
    }

    /**
     * Consulta los eventos que estan relacionados con el responsable
     * @param conexion
     * @param asociacion
     * @return
     * @throws SQLException e
     */
    public ResultSet consultarAsoResponsableEvento(Connection conexion, Mtc_tbl_laft_asociaciones asociacion) throws SQLException {
        try {
            // Events without an evaluation row still appear, with estado 'Reportado', color
            // 'ninguno' and criticidad 'Sin definir'. The colour is matched by criticidad name
            // alone, not by notaria, so a name found in several colour rows repeats the event.
            // Several evaluation rows for one event also repeat it. The evaluator is matched by the
            // user's id_usuario, as in consultarAsoResponsableRiesgos.
            String sQuery = "SELECT e.mtc_clm_id, e.mtc_clm_fecha_registro, e.mtc_clm_nro_escritura, COALESCE(ev.mtc_clm_estado,'Reportado') AS mtc_clm_estado, COALESCE(erc.mtc_clm_color,'ninguno') AS color, COALESCE(ev.mtc_clm_criticidad,'Sin definir') AS criticidad " +
                    "FROM mtc_tbl_laft_asociaciones aso " +
                    "INNER JOIN mtc_tbl_laft_eventos_de_riesgo e ON e.mtc_clm_id = aso.mtc_clm_id_evento_riesgo " +
                    "LEFT JOIN mtc_tbl_laft_eventos_evaluacion ev ON ev.mtc_clm_id_evento = e.mtc_clm_id " +
                    "LEFT JOIN mtc_tbl_laft_evento_rango_color erc ON erc.mtc_clm_nombre_criticidad = ev.mtc_clm_criticidad " +
                    "INNER JOIN mtc_tbl_usuario u ON u.mtc_clm_id_integrante = aso.mtc_clm_id_responsable " +
                    "WHERE aso.mtc_clm_id_notaria = ? AND u.mtc_clm_id_usuario = ?;";
            PreparedStatement ps = conexion.prepareStatement(sQuery);
            ps.setInt(1, asociacion.getMtc_clm_id_notaria());
            // The evaluation and colour joins are LEFT, but the usuario join is INNER. An event
            // therefore appears only when its responsable integrante has a user row whose
            // id_usuario equals this value. The estado column keeps the alias mtc_clm_estado, so
            // callers read it under the same name whether or not the event was evaluated.
            ps.setInt(2, asociacion.getMtc_clm_id_responsable());
            return ps.executeQuery();
        }catch (SQLException e){
            // Rewraps with a prefix that ends in a colon and a newline, followed by the driver's
            // message.
            throw new SQLException("Err->consultarAsoResponsableEvento:\n"+e.getMessage());
        }

    }


}
