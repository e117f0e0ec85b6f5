/*
 * Reads and writes rows of mtc_tbl_conta_rubros through JDBC prepared statements, sharing one
 * static connection helper across all methods. Each method first calls establecerConexion on that
 * helper, then takes a Connection from getConexion inside try-with-resources, so the connection,
 * statement and result set are closed when the method ends. guardar inserts or updates a whole
 * row, and guardarCuentasContables rewrites only the two account codes of a row. The list methods
 * filter by the notaria id carried in the passed object, and porId loads one row joined twice to
 * mtc_tbl_conta_plan_de_cuentas. Any SQLException is rethrown as a new SQLException that carries
 * only the original message.
 */
package Modelo;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class Mtc_tbl_conta_rubros_Banco {
/**
 * Static, so the static save methods and the instance read methods all use this one helper;
 * because try-with-resources closes each Connection taken from it, every method calls
 * establecerConexion before getConexion.
 */
static Mtc_clase_conexion conn_rbs = new Mtc_clase_conexion();  
  
  /**
   * Picks UPDATE when the id is non-null and greater than zero, otherwise INSERT; for example id 7
   * updates the row WHERE mtc_clm_id = 7, while id null or 0 inserts and then writes the generated
   * key back into m, and in both cases the id held by m is returned.
   */
  public static Integer guardar(Mtc_tbl_conta_rubros m)throws SQLException{
    conn_rbs.establecerConexion();
    String sql = null;
    // The same id test is repeated when binding the WHERE parameter and, negated, when reading
    // generated keys, so all three checks must stay in step.
    if(m.getMtc_clm_id()!= null && m.getMtc_clm_id() > 0){
      sql = "UPDATE mtc_tbl_conta_rubros SET " +
                "mtc_clm_id_notaria = ?, " +
                "mtc_clm_descripcion = ?, " +
                "mtc_clm_descripcion_corta = ?, "+
                "mtc_clm_codigo = ?, " +
                "mtc_clm_orden = ?, " +
                "mtc_clm_tipo = ?, " +
                "mtc_clm_visible_en_rol = ?, " +
                "mtc_clm_estado = ?, " +
                "mtc_clm_es_provision = ?, " +
                "mtc_clm_tipo_dato = ?, " +
                "mtc_clm_formula = ?, " +
                "mtc_clm_codigo_cta_debe = ?, " +
                "mtc_clm_codigo_cta_haber = ?, " +
                "mtc_clm_editable = ? " +
                "WHERE mtc_clm_id = ?;";
    }else{
      // The column list is in the same order as the SET list of the UPDATE, which lets one
      // sequence of parameter bindings serve both statements.
      sql = "INSERT INTO mtc_tbl_conta_rubros (" +
                    "mtc_clm_id_notaria, " +
                    "mtc_clm_descripcion, " +
                    "mtc_clm_descripcion_corta, " +
                    "mtc_clm_codigo, " +
                    "mtc_clm_orden, " +
                    "mtc_clm_tipo, " +          
                    "mtc_clm_visible_en_rol, " +
                    "mtc_clm_estado, " +          
                    "mtc_clm_es_provision, " +
                    "mtc_clm_tipo_dato, " +
                    "mtc_clm_formula, " +
                    "mtc_clm_codigo_cta_debe, " +
                    "mtc_clm_codigo_cta_haber, " +
                    "mtc_clm_editable) " +
                    "VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?);";
    }
    try(java.sql.Connection conn = conn_rbs.getConexion();
          java.sql.PreparedStatement pst = conn.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);)
          {
        // Parameters 1 to 14 match both SQL texts position by position; reordering a column in one
        // statement without the other would write values into the wrong columns.
        pst.setInt(1, m.getMtc_clm_id_notaria());
        pst.setString(2, m.getMtc_clm_descripcion());  
        pst.setString(3, m.getMtc_clm_descripcion_corta());    
        pst.setString(4, m.getMtc_clm_codigo());  
        pst.setInt(5, m.getMtc_clm_orden());  
        pst.setString(6, m.getMtc_clm_tipo());      
        pst.setString(7, m.getMtc_clm_visible_en_rol());
        pst.setString(8, m.getMtc_clm_estado());    
        pst.setString(9, m.getMtc_clm_es_provision());
        pst.setString(10, m.getMtc_clm_tipo_dato());  
        pst.setString(11, m.getMtc_clm_formula());    
        pst.setString(12, m.getMtc_clm_codigo_cta_debe());
        pst.setString(13, m.getMtc_clm_codigo_cta_haber());
        pst.setInt(14, m.getMtc_clm_editable());
        if(m.getMtc_clm_id()!= null && m.getMtc_clm_id() > 0){
            // Only the UPDATE has a fifteenth placeholder, for the WHERE clause; the INSERT has
            // exactly fourteen.
            pst.setInt(15, m.getMtc_clm_id());
        }
        pst.executeUpdate();
        // Only an insert reads the generated key, taking the first column of the first key row; if
        // no key row comes back, m keeps the id it had.
        if (m.getMtc_clm_id() == null || m.getMtc_clm_id() <= 0) {
                try (ResultSet rs = pst.getGeneratedKeys()) {
                    if (rs.next()) {
                        m.setMtc_clm_id(rs.getInt(1));
                    }
                }
            }
          return m.getMtc_clm_id();
      }catch(SQLException e){
             // The new exception keeps the message only, so the SQL state, vendor error code and
             // cause of the original are not passed to callers.
             throw new SQLException(e.getMessage());
      }
}
  
  /**
   * Rewrites only the debe and haber account codes of the row whose id is in m, leaving every
   * other column unchanged, and returns the id held by m.
   */
  public static Integer guardarCuentasContables(Mtc_tbl_conta_rubros m)throws SQLException{
    conn_rbs.establecerConexion();
    String sql = null;

    // The WHERE clause matches a single existing id, so this statement changes at most one row and
    // never inserts.
    sql = "UPDATE mtc_tbl_conta_rubros SET " +
                "mtc_clm_codigo_cta_debe = ?, " +
                "mtc_clm_codigo_cta_haber = ? " +
                "WHERE mtc_clm_id = ?;";
    
    try(java.sql.Connection conn = conn_rbs.getConexion();
          java.sql.PreparedStatement pst = conn.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);)
          {
        pst.setString(1, m.getMtc_clm_codigo_cta_debe());
        pst.setString(2, m.getMtc_clm_codigo_cta_haber());  
  
        if(m.getMtc_clm_id()!= null && m.getMtc_clm_id() > 0){
            pst.setInt(3, m.getMtc_clm_id());
        }
        pst.executeUpdate();
        if (m.getMtc_clm_id() == 0) {
                try (ResultSet rs = pst.getGeneratedKeys()) {
                    if (rs.next()) {
                        m.setMtc_clm_id(rs.getInt(1));
                    }
                }
            }
          return m.getMtc_clm_id();
      }catch(SQLException e){
             throw new SQLException(e.getMessage());
      }
}
  
  /**
   * Returns every rubro of the notaria given in m, filling only id, tipo, orden, codigo and
   * descripcion; an empty list comes back when the notaria has no rows.
   */
  public List<Mtc_tbl_conta_rubros> listar(Mtc_tbl_conta_rubros m) throws SQLException{
      conn_rbs.establecerConexion();
      List<Mtc_tbl_conta_rubros> rubros = new ArrayList<>();
      
      // Sorting by tipo first and then by orden groups the rubros of each tipo together, each
      // group in its own orden sequence.
      String sql = "SELECT mtc_clm_id, mtc_clm_tipo, mtc_clm_orden, mtc_clm_codigo, mtc_clm_descripcion " +
                "FROM mtc_tbl_conta_rubros " +
                "WHERE mtc_clm_id_notaria = ? " +
                "ORDER BY mtc_clm_tipo, mtc_clm_orden;";
      
    try(java.sql.Connection conn = conn_rbs.getConexion();
        java.sql.PreparedStatement pst = conn.prepareStatement(sql);
        ){
            pst.setInt(1, m.getMtc_clm_id_notaria());
            try(java.sql.ResultSet rs = pst.executeQuery()){
               while (rs.next()){
                    Mtc_tbl_conta_rubros r = new Mtc_tbl_conta_rubros();
                    r.setMtc_clm_id(rs.getInt("mtc_clm_id"));
                    r.setMtc_clm_tipo(rs.getString("mtc_clm_tipo"));
                    r.setMtc_clm_orden(rs.getInt("mtc_clm_orden"));
                    r.setMtc_clm_codigo(rs.getString("mtc_clm_codigo"));
                    r.setMtc_clm_descripcion(rs.getString("mtc_clm_descripcion"));
                    rubros.add(r);
                }
            }
        } catch (SQLException e) {
             throw new SQLException(e.getMessage());
        }
        return rubros;
  }
  
  /**
   * Returns orden, codigo and descripcion_corta for every rubro of the notaria in m, sorted by
   * orden alone, so rubros of different tipos are interleaved.
   */
  public List<Mtc_tbl_conta_rubros> listarCodigos(Mtc_tbl_conta_rubros m) throws SQLException{
      conn_rbs.establecerConexion();
      List<Mtc_tbl_conta_rubros> rubros = new ArrayList<>();
      
      String sql = "SELECT mtc_clm_orden, mtc_clm_codigo, mtc_clm_descripcion_corta " +
                "FROM mtc_tbl_conta_rubros " +
                "WHERE mtc_clm_id_notaria = ? " +
                "ORDER BY mtc_clm_orden;";
      
    try(java.sql.Connection conn = conn_rbs.getConexion();
        java.sql.PreparedStatement pst = conn.prepareStatement(sql);
        ){
            pst.setInt(1, m.getMtc_clm_id_notaria());
            try(java.sql.ResultSet rs = pst.executeQuery()){
               while (rs.next()){
                    Mtc_tbl_conta_rubros r = new Mtc_tbl_conta_rubros();
                    r.setMtc_clm_orden(rs.getInt("mtc_clm_orden"));
                    r.setMtc_clm_codigo(rs.getString("mtc_clm_codigo"));
                    r.setMtc_clm_descripcion_corta(rs.getString("mtc_clm_descripcion_corta"));
                    rubros.add(r);
                }
            }
        } catch (SQLException e) {
             throw new SQLException(e.getMessage());
        }
        return rubros;
  }
  
  /**
   * Always returns a new object: when no row has the given id, its fields are left unset instead
   * of null being returned, and mtc_clm_id is never set because it is not in the SELECT list.
   */
  public Mtc_tbl_conta_rubros porId(int idRubro) throws SQLException{
       conn_rbs.establecerConexion();
       Mtc_tbl_conta_rubros rubro = new Mtc_tbl_conta_rubros();
       
       // The two LEFT JOINs keep the rubro in the result even when its debe or haber code has no
       // matching plan de cuentas row; in that case the joined cuenta reads as null.
       String sql = "SELECT rbs.mtc_clm_descripcion, rbs.mtc_clm_descripcion_corta, rbs.mtc_clm_codigo, rbs.mtc_clm_orden, " +
                "rbs.mtc_clm_tipo, rbs.mtc_clm_visible_en_rol, rbs.mtc_clm_estado, " +
                "rbs.mtc_clm_es_provision, rbs.mtc_clm_tipo_dato, rbs.mtc_clm_formula, " +
                "rbs.mtc_clm_codigo_cta_debe, pc1.mtc_clm_cuenta, rbs.mtc_clm_codigo_cta_haber, pc2.mtc_clm_cuenta, " +
                "rbs.mtc_clm_editable " +
                "FROM mtc_tbl_conta_rubros rbs " +
                "LEFT JOIN mtc_tbl_conta_plan_de_cuentas pc1 ON pc1.mtc_clm_codigo = rbs.mtc_clm_codigo_cta_debe " +
                "LEFT JOIN mtc_tbl_conta_plan_de_cuentas pc2 ON pc2.mtc_clm_codigo = rbs.mtc_clm_codigo_cta_haber " +
                "WHERE rbs.mtc_clm_id = ?;";
      
    try(java.sql.Connection conn = conn_rbs.getConexion();
        java.sql.PreparedStatement pst = conn.prepareStatement(sql);
        ){
            // Only the first result row is read; if several rows matched, the rest would be
            // ignored.
            pst.setInt(1, idRubro);
            try(java.sql.ResultSet rs = pst.executeQuery()){
               if (rs.next()){
                    rubro.setMtc_clm_descripcion(rs.getString("mtc_clm_descripcion"));
                    rubro.setMtc_clm_descripcion_corta(rs.getString("mtc_clm_descripcion_corta"));
                    rubro.setMtc_clm_codigo(rs.getString("mtc_clm_codigo"));  
                    rubro.setMtc_clm_orden(rs.getInt("mtc_clm_orden"));  
                    rubro.setMtc_clm_tipo(rs.getString("mtc_clm_tipo"));  
                    rubro.setMtc_clm_visible_en_rol(rs.getString("mtc_clm_visible_en_rol"));
                    rubro.setMtc_clm_estado(rs.getString("mtc_clm_estado"));  
                    rubro.setMtc_clm_es_provision(rs.getString("mtc_clm_es_provision"));  
                    rubro.setMtc_clm_tipo_dato(rs.getString("mtc_clm_tipo_dato"));  
                    rubro.setMtc_clm_formula(rs.getString("mtc_clm_formula"));  
                    rubro.setMtc_clm_codigo_cta_debe(rs.getString("mtc_clm_codigo_cta_debe"));  
                    rubro.setMtc_clm_codigo_cta_haber(rs.getString("mtc_clm_codigo_cta_haber"));  
                    // The account names are stored on a separate plan object attached to the
                    // rubro, with the debe account in mtc_clm_cuenta and the haber account in
                    // mtc_clm_cuenta_aux.
                    Mtc_tbl_conta_plan_de_cuentas pc = new Mtc_tbl_conta_plan_de_cuentas();
                    // Both joined tables supply a column named mtc_clm_cuenta, so each is read
                    // with its table alias to keep debe and haber apart.
                    pc.setMtc_clm_cuenta(rs.getString("pc1.mtc_clm_cuenta"));
                    pc.setMtc_clm_cuenta_aux(rs.getString("pc2.mtc_clm_cuenta"));
                    rubro.setMtc_clm_editable(rs.getInt("mtc_clm_editable"));
                    rubro.setPlanCuentas(pc);
                }
            }
        } catch (SQLException e) {
             throw new SQLException(e.getMessage());
        }
        return rubro;  
  }
  
  /**
   * Filters on both the notaria id and the tipo taken from m, sorts by orden, and fills id,
   * codigo, descripcion_corta and formula for each row.
   */
  public List<Mtc_tbl_conta_rubros> listarRubros(Mtc_tbl_conta_rubros m) throws SQLException{
      conn_rbs.establecerConexion();
      List<Mtc_tbl_conta_rubros> rubros = new ArrayList<>();
      
      String sql = "SELECT mtc_clm_id, mtc_clm_codigo, mtc_clm_descripcion_corta, mtc_clm_formula " +
                "FROM mtc_tbl_conta_rubros " +
                "WHERE mtc_clm_id_notaria = ? AND mtc_clm_tipo = ? " +
                "ORDER BY mtc_clm_orden;";
      
    try(java.sql.Connection conn = conn_rbs.getConexion();
        java.sql.PreparedStatement pst = conn.prepareStatement(sql);
        ){
            pst.setInt(1, m.getMtc_clm_id_notaria());
            // The tipo in m is bound as given; it must equal the stored mtc_clm_tipo value exactly
            // for any row to match.
            pst.setString(2, m.getMtc_clm_tipo());
            try(java.sql.ResultSet rs = pst.executeQuery()){
               while (rs.next()){
                    Mtc_tbl_conta_rubros r = new Mtc_tbl_conta_rubros();
                    r.setMtc_clm_id(rs.getInt("mtc_clm_id"));
                    r.setMtc_clm_codigo(rs.getString("mtc_clm_codigo"));
                    r.setMtc_clm_descripcion_corta(rs.getString("mtc_clm_descripcion_corta"));
                    r.setMtc_clm_formula(rs.getString("mtc_clm_formula"));
                    rubros.add(r);
                }
            }
        } catch (SQLException e) {
             throw new SQLException(e.getMessage());
        }
        return rubros;
  }
}
