/*
 * Reads and writes purchase lines in mtc_tbl_conta_compras_detalle through one shared connection
 * helper. Each method first calls establecerConexion on the static helper, then takes the
 * connection with getConexion inside try-with-resources, so the connection and statement are
 * closed when the method returns. guardar inserts or updates one line depending on its id, listar
 * loads the lines of a purchase joined to the plan of accounts, and eliminarDetalleCompra removes
 * every line of a purchase. SQL errors are rethrown as a new SQLException carrying the original
 * message.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class Mtc_tbl_conta_compras_detalle_Bancos {

  /**
   * Shared by all three methods; guardar and eliminarDetalleCompra are static while listar needs
   * an instance, yet all use this same helper.
   */
  static Mtc_clase_conexion conn_cd =
    new Mtc_clase_conexion();
  
  /**
   * Returns the count from executeUpdate: 1 for an insert, and for an update the number of rows
   * whose id matched.
   */
  public static int guardar(
    Mtc_tbl_conta_compras_detalle m
  ) throws SQLException {
    final String UPDATE_SQL =
      "UPDATE mtc_tbl_conta_compras_detalle SET mtc_clm_id_notaria = ?, mtc_clm_id_compra = ?, mtc_clm_codigo_cuenta = ?, mtc_clm_descripcion = ?, mtc_clm_udm = ?, mtc_clm_cantidad = ?, mtc_clm_costo = ?, mtc_clm_descuento = ?, mtc_clm_porcentaje_iva = ?, mtc_clm_subtotal = ?, mtc_clm_nombre_cuenta = ?, mtc_clm_tipo_gasto = ?, mtc_clm_cod_retencion_renta = ? WHERE mtc_clm_id = ?;";
    final String INSERT_SQL =
      "INSERT INTO mtc_tbl_conta_compras_detalle (mtc_clm_id_notaria, mtc_clm_id_compra, mtc_clm_codigo_cuenta, mtc_clm_descripcion, mtc_clm_udm, mtc_clm_cantidad, mtc_clm_costo, mtc_clm_descuento, mtc_clm_porcentaje_iva, mtc_clm_subtotal, mtc_clm_nombre_cuenta, mtc_clm_tipo_gasto, mtc_clm_cod_retencion_renta)" +
      " VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?);";

    String SQL;

    // Example: id 15 chooses the UPDATE; id null, 0 or -3 chooses the INSERT, and the database
    // assigns the id.
    if (
      m.getMtc_clm_id() != null &&
      m.getMtc_clm_id() > 0
    ) {
      SQL = UPDATE_SQL;
    } else {
      SQL = INSERT_SQL;
    }

    //conectamos a la base de datos.
    conn_cd.establecerConexion();

    try (
      Connection conn =
        conn_cd.getConexion();
      PreparedStatement pst = conn.prepareStatement(
        SQL
      )
    ) {
      // Parameters 1 to 13 follow the same column order in both statements, so one binding
      // sequence serves either SQL.
      pst.setInt(
        1,
        m.getMtc_clm_id_notaria()
      );

      pst.setInt(
        2,
        m.getMtc_clm_id_compra()
      );

      pst.setString(
        3,
        m.getMtc_clm_codigo_cuenta()
      );

      pst.setString(
        4,
        m.getMtc_clm_descripcion()
      );

      pst.setString(
        5,
        m.getMtc_clm_udm()
      );

      // setDouble unboxes the Double, so a null amount throws NullPointerException before anything
      // is sent.
      pst.setDouble(
        6,
        m.getMtc_clm_cantidad()
      );

      pst.setDouble(
        7,
        m.getMtc_clm_costo()
      );

      pst.setDouble(
        8,
        m.getMtc_clm_descuento()
      );

      pst.setString(
        9,
        m.getMtc_clm_porcentaje_iva()
      );

      pst.setDouble(
        10,
        m.getMtc_clm_subtotal()
      );

      pst.setString(
        11,
        m.getMtc_clm_nombre_cuenta()
      );

      pst.setString(
        12,
        m.getMtc_clm_tipo_gasto()
      );

      pst.setString(
        13,
        m.getMtc_clm_cod_retencion_renta()
      );

      // Same test as above; only the UPDATE has a 14th placeholder, for the WHERE id, so this is
      // bound only in that case.
      if (
        m.getMtc_clm_id() != null &&
        m.getMtc_clm_id() > 0
      ) {
        pst.setInt(
          14,
          m.getMtc_clm_id()
        );
      }

      return pst.executeUpdate();
    } catch (SQLException e) {
      throw new SQLException(
        e.getMessage()
      );
    }
  }

  /**
   * Returns the lines of purchase idCompra ordered by detail id, or an empty list when there are
   * none. The inner join leaves out any line whose account code has no match in the plan of
   * accounts.
   */
  public List<Mtc_tbl_conta_compras_detalle> listar(int idCompra) throws SQLException {
    //conectamos a la base de datos.
    conn_cd.establecerConexion();
    List<Mtc_tbl_conta_compras_detalle> detalle_compra = new ArrayList<>();
    
    try (
      Connection conn = conn_cd.getConexion();
      PreparedStatement pst = conn.prepareStatement( "SELECT cd.mtc_clm_codigo_cuenta, cd.mtc_clm_descripcion, cd.mtc_clm_udm, cd.mtc_clm_cantidad, cd.mtc_clm_costo, cd.mtc_clm_descuento, cd.mtc_clm_porcentaje_iva, cd.mtc_clm_subtotal, pc.mtc_clm_cuenta, cd.mtc_clm_tipo_gasto, cd.mtc_clm_cod_retencion_renta FROM mtc_tbl_conta_compras_detalle cd INNER JOIN mtc_tbl_conta_plan_de_cuentas pc ON pc.mtc_clm_codigo = cd.mtc_clm_codigo_cuenta WHERE cd.mtc_clm_id_compra = ? ORDER BY cd.mtc_clm_id;" )
    ){
      pst.setInt(1, idCompra);

      try (ResultSet rs = pst.executeQuery()) {
        while (rs.next()) {
          // Only the selected columns are set; id, notary id, purchase id and nombre_cuenta keep
          // their defaults.
          Mtc_tbl_conta_compras_detalle dc = new Mtc_tbl_conta_compras_detalle();
          dc.setMtc_clm_codigo_cuenta(rs.getString("cd.mtc_clm_codigo_cuenta"));
          dc.setMtc_clm_descripcion(rs.getString("cd.mtc_clm_descripcion"));
          dc.setMtc_clm_udm(rs.getString("cd.mtc_clm_udm"));
          dc.setMtc_clm_cantidad(rs.getDouble("cd.mtc_clm_cantidad"));
          dc.setMtc_clm_costo(rs.getDouble("cd.mtc_clm_costo"));
          dc.setMtc_clm_descuento(rs.getDouble("cd.mtc_clm_descuento"));
          dc.setMtc_clm_porcentaje_iva(
            rs.getString("cd.mtc_clm_porcentaje_iva")
          );
          dc.setMtc_clm_subtotal(rs.getDouble("cd.mtc_clm_subtotal"));
          
          // The account name from the join is carried in a new plan-of-accounts object holding
          // only that field.
          Mtc_tbl_conta_plan_de_cuentas pc = new Mtc_tbl_conta_plan_de_cuentas();
          pc.setMtc_clm_cuenta(rs.getString("pc.mtc_clm_cuenta"));
          dc.setPlanDeCuentas(pc);
          
          dc.setMtc_clm_tipo_gasto(rs.getString("cd.mtc_clm_tipo_gasto"));
          dc.setMtc_clm_cod_retencion_renta(rs.getString("cd.mtc_clm_cod_retencion_renta"));
          
          detalle_compra.add(dc);
        }
      }
      return detalle_compra;
    } catch (SQLException e) {
      throw new SQLException(e.getMessage());
    }
  }

  /**
   * Deletes every line of purchase idCompra and returns how many rows were removed, 0 if it had
   * none.
   */
  public static int eliminarDetalleCompra(int idCompra) throws SQLException {
    //conectamos a la base de datos.
    conn_cd.establecerConexion();
    
    try (
      Connection conn = conn_cd.getConexion();
      PreparedStatement pst = conn.prepareStatement( "DELETE FROM mtc_tbl_conta_compras_detalle WHERE mtc_clm_id_compra = "+idCompra+";" );
    ) {
      return pst.executeUpdate();
    } catch (SQLException e) {
      throw new SQLException(e.getMessage());
    }
  }
}
