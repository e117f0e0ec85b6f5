/*
 * Stores and reads employee personal-data rows over JDBC through one shared static connection
 * helper. Each method first calls establecerConexion on that helper, then takes the Connection
 * from getConexion inside try-with-resources, so the connection, statement and result set are
 * closed when the method ends. guardar inserts a DTO without its id, editar rewrites every data
 * column of the row matching the DTO's id, and porIdIntegrante reads back at most one row by
 * member id. Any SQLException is rethrown as a new SQLException carrying only the original
 * message.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Mtc_tbl_conta_empleados_datos_personales_Banco {

    /**
     * Shared by all three methods; each one closes the connection this helper hands out, so none
     * may keep it after returning.
     */
    static Mtc_clase_conexion conn_dpe = new Mtc_clase_conexion();

    /**
     * Returns the executeUpdate count, which is 1 for the single VALUES row; mtc_clm_id is left
     * out of the column list so the database supplies it, and the DTO's id is not filled with the
     * generated key.
     */
    public static int guardar(Mtc_tbl_conta_empleados_datos_personales datos) throws SQLException {
        int rowCount = 0;
        // Must run before getConexion, because the try block below closes whatever connection the
        // previous call used.
        conn_dpe.establecerConexion();
        try (
         Connection conn = conn_dpe.getConexion();
         PreparedStatement pst = conn.prepareStatement("INSERT INTO mtc_tbl_conta_empleados_datos_personales "
            + "(mtc_clm_id_notaria, mtc_clm_id_integrante, mtc_clm_direccion, "
            + "mtc_clm_nacionalidad, mtc_clm_provincia, mtc_clm_canton, mtc_clm_parroquia, mtc_clm_sexo, "
            + "mtc_clm_estado_civil, mtc_clm_licencia_conducir, mtc_clm_cargas_familiares, "
            + "mtc_clm_fecha_nacimiento, mtc_clm_contacto_emergencia, mtc_clm_nro_contacto_emergencia) "
            + "VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?);");) {

            // Parameter indexes follow the column list one for one, 1 for mtc_clm_id_notaria
            // through 14 for the emergency number; adding or reordering a column means renumbering
            // every later setter.
            pst.setInt(1, datos.getMtc_clm_id_notaria());
            pst.setInt(2, datos.getMtc_clm_id_integrante());
            pst.setString(3, datos.getMtc_clm_direccion());
            pst.setString(4, datos.getMtc_clm_nacionalidad());
            pst.setString(5, datos.getMtc_clm_provincia());
            pst.setString(6, datos.getMtc_clm_canton());
            pst.setString(7, datos.getMtc_clm_parroquia());
            pst.setString(8, datos.getMtc_clm_sexo());
            pst.setString(9, datos.getMtc_clm_estado_civil());
            pst.setString(10, datos.getMtc_clm_licencia_conducir());
            // setInt unboxes the Integer dependants count, so a null here throws
            // NullPointerException, which is not an SQLException and passes the catch below
            // unchanged.
            pst.setInt(11, datos.getMtc_clm_cargas_familiares());
            pst.setString(12, datos.getMtc_clm_fecha_nacimiento());
            pst.setString(13, datos.getMtc_clm_contacto_emergencia());
            pst.setString(14, datos.getMtc_clm_nro_contacto_emergencia());

            rowCount = pst.executeUpdate();
        }catch(SQLException e){
          // Only the message is carried over: the SQL state, vendor code and original stack trace
          // are not part of the rethrown exception.
          throw new SQLException(e.getMessage());
        }
        return rowCount;
    }

    /**
     * Overwrites all fourteen data columns, including the notary and member ids, of the row whose
     * mtc_clm_id equals the DTO's id, and returns 0 when no row has that id, so callers can spot a
     * missing record from the count.
     */
    public static int editar(Mtc_tbl_conta_empleados_datos_personales datos) throws SQLException {
        int rowCount = 0;
        conn_dpe.establecerConexion();
        try (Connection conn = conn_dpe.getConexion();
          PreparedStatement pst = conn.prepareStatement("UPDATE mtc_tbl_conta_empleados_datos_personales "
            + "SET mtc_clm_id_notaria = ?, mtc_clm_id_integrante = ?, mtc_clm_direccion = ?, mtc_clm_nacionalidad = ?, "
            + "mtc_clm_provincia = ?, mtc_clm_canton = ?, mtc_clm_parroquia = ?, mtc_clm_sexo = ?, mtc_clm_estado_civil = ?, "
            + "mtc_clm_licencia_conducir = ?, mtc_clm_cargas_familiares = ?, mtc_clm_fecha_nacimiento = ?, "
            + "mtc_clm_contacto_emergencia = ?, mtc_clm_nro_contacto_emergencia = ? "
            + "WHERE mtc_clm_id = ?;");) {

           pst.setInt(1, datos.getMtc_clm_id_notaria());
           pst.setInt(2, datos.getMtc_clm_id_integrante());
           pst.setString(3, datos.getMtc_clm_direccion());
           pst.setString(4, datos.getMtc_clm_nacionalidad());
           pst.setString(5, datos.getMtc_clm_provincia());
           pst.setString(6, datos.getMtc_clm_canton());
           pst.setString(7, datos.getMtc_clm_parroquia());
           pst.setString(8, datos.getMtc_clm_sexo());
           pst.setString(9, datos.getMtc_clm_estado_civil());
           pst.setString(10, datos.getMtc_clm_licencia_conducir());
           pst.setInt(11, datos.getMtc_clm_cargas_familiares());
           pst.setString(12, datos.getMtc_clm_fecha_nacimiento());
           pst.setString(13, datos.getMtc_clm_contacto_emergencia());
           pst.setString(14, datos.getMtc_clm_nro_contacto_emergencia());
           // The WHERE id is bound last, as index 15, after the fourteen SET values; setInt
           // unboxes the Integer id, so a DTO whose id is still null throws NullPointerException
           // here.
           pst.setInt(15, datos.getMtc_clm_id());

           rowCount = pst.executeUpdate();
       }catch(SQLException e){
         throw new SQLException(e.getMessage());
       }
      return rowCount;
    }

    // Recuperar info por consulta por ID
    public static Mtc_tbl_conta_empleados_datos_personales porIdIntegrante(int idIntegrante) throws SQLException{
      // Returns a DTO even when nothing matches: then the id, every String field and the
      // dependants count stay null and the two int ids stay 0, so callers tell a miss by a null
      // id.
      conn_dpe.establecerConexion();
       Mtc_tbl_conta_empleados_datos_personales dp =
       new Mtc_tbl_conta_empleados_datos_personales();//-------------------DTO Mtc_tbl_conta_empleados_datos_personales-------------------

       try (Connection conn = conn_dpe.getConexion();
         PreparedStatement pst = conn.prepareStatement("SELECT mtc_clm_id, mtc_clm_direccion,"
         + " mtc_clm_nacionalidad, mtc_clm_provincia, mtc_clm_canton, mtc_clm_parroquia,"
         + "mtc_clm_sexo, mtc_clm_estado_civil, mtc_clm_licencia_conducir, "
         + "mtc_clm_cargas_familiares, mtc_clm_fecha_nacimiento,"
         + " mtc_clm_contacto_emergencia, mtc_clm_nro_contacto_emergencia"
         +" FROM mtc_tbl_conta_empleados_datos_personales WHERE mtc_clm_id_integrante = ?;");) {

           // The notary and member ids are not in the SELECT list, so the returned DTO never
           // carries them, even though this value is the one searched on.
           pst.setInt(1, idIntegrante);

         try(ResultSet rs = pst.executeQuery();){

             // Only the first matching row is read; with no ORDER BY, which row comes first when
             // several share the member id is up to the database.
             if (rs.next()) {
               dp.setMtc_clm_id(rs.getInt("mtc_clm_id"));//Si puede retornar varios registros hay que cambiar a WHILE

               dp.setMtc_clm_direccion(rs.getString("mtc_clm_direccion"));
               dp.setMtc_clm_nacionalidad(rs.getString("mtc_clm_nacionalidad"));
               dp.setMtc_clm_provincia(rs.getString("mtc_clm_provincia"));
               dp.setMtc_clm_canton(rs.getString("mtc_clm_canton"));
               dp.setMtc_clm_parroquia(rs.getString("mtc_clm_parroquia"));
               dp.setMtc_clm_sexo(rs.getString("mtc_clm_sexo"));
               dp.setMtc_clm_estado_civil(rs.getString("mtc_clm_estado_civil"));
               dp.setMtc_clm_licencia_conducir(rs.getString("mtc_clm_licencia_conducir"));
               // getInt returns 0 for SQL NULL, so a null count in the table reads back as 0
               // dependants, not null; the id above is read the same way.
               dp.setMtc_clm_cargas_familiares(rs.getInt("mtc_clm_cargas_familiares"));
               dp.setMtc_clm_fecha_nacimiento(rs.getString("mtc_clm_fecha_nacimiento"));
               dp.setMtc_clm_contacto_emergencia(rs.getString("mtc_clm_contacto_emergencia"));
               dp.setMtc_clm_nro_contacto_emergencia(rs.getString("mtc_clm_nro_contacto_emergencia"));
             }
         }
       }catch(SQLException e){
         throw new SQLException(e.getMessage());
       }
       return dp;
    }
}
