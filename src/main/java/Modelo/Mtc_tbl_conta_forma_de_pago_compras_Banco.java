/*
 * Saves and reads the payment methods attached to a purchase in
 * mtc_tbl_conta_forma_de_pago_compras. guardar chooses between INSERT and UPDATE from the object's
 * id. The two listar overloads fetch the rows of one compra with different column sets, and
 * eliminarFormaDePago deletes them all. Each method calls establecerConexion on the static
 * conn_fpc before getConexion, and the Connection and statement close when the method ends.
 * Failures are rethrown as a new SQLException with the same message only.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class Mtc_tbl_conta_forma_de_pago_compras_Banco {
    static Mtc_clase_conexion conn_fpc = new Mtc_clase_conexion();
         
    //METODOS CRUD = Create, Read, Update, Delete
    public static int guardar(Mtc_tbl_conta_forma_de_pago_compras formaDePago) throws SQLException {
        String sql_query;

        // A null or non-positive id means the row is new. Id null or 0 builds the INSERT with six
        // placeholders, while id 15 builds the UPDATE, whose seventh placeholder gets 15 in the
        // WHERE clause.
        if (formaDePago.getMtc_clm_id() == null || formaDePago.getMtc_clm_id() <= 0) {
            //INSERT
            sql_query = "INSERT INTO mtc_tbl_conta_forma_de_pago_compras (mtc_clm_id_notaria, mtc_clm_id_compra, mtc_clm_tipo_forma_de_pago, mtc_clm_cod_sri, mtc_clm_valor, mtc_clm_fecha_registro) VALUES(?,?,?,?,?,?);";
        } else {
            //UPDATE
            sql_query = "UPDATE mtc_tbl_conta_forma_de_pago_compras SET mtc_clm_id_notaria = ?, mtc_clm_id_compra = ?, mtc_clm_tipo_forma_de_pago = ?, mtc_clm_cod_sri = ?, mtc_clm_valor = ?, mtc_clm_fecha_registro = ? WHERE mtc_clm_id = ?;";
        }
        
        //abrir conexion a BD
        conn_fpc.establecerConexion();
        
        try (Connection conn_fpc_g = conn_fpc.getConexion();
             PreparedStatement pst = conn_fpc_g.prepareStatement(sql_query);)
        {
            pst.setInt(1, formaDePago.getMtc_clm_id_notaria()); 
            pst.setInt(2, formaDePago.getMtc_clm_id_compra());
            pst.setString(3, formaDePago.getMtc_clm_tipo_forma_de_pago());
            pst.setString(4, formaDePago.getMtc_clm_cod_sri());
            // setDouble takes a primitive, so a null valor is unboxed and throws
            // NullPointerException before the statement runs.
            pst.setDouble(5, formaDePago.getMtc_clm_valor());
            pst.setString(6, formaDePago.getMtc_clm_fecha_registro());
            
            //Si es UPDATE, ingresamos el id del registro
            if (formaDePago.getMtc_clm_id() != null && formaDePago.getMtc_clm_id() > 0) {
                pst.setInt(7, formaDePago.getMtc_clm_id());
            }
            
            return pst.executeUpdate();  //Retorna un entero entre [0 a n]
            
        } catch (SQLException sqlEx) {
            throw new SQLException(sqlEx.getMessage());
        }
    }

    /**
     * Only getMtc_clm_id_compra of the argument is used as the filter. Results carry id, tipo and
     * valor but no cod_sri, so toString on them gives "null - " followed by the tipo. The query
     * has no ORDER BY.
     */
    public List<Mtc_tbl_conta_forma_de_pago_compras> listar(Mtc_tbl_conta_forma_de_pago_compras formaDePago) throws SQLException {
        //listamos desde la BD
        conn_fpc.establecerConexion();
        List<Mtc_tbl_conta_forma_de_pago_compras> lista_fpc = new ArrayList<Mtc_tbl_conta_forma_de_pago_compras>();
        String sql_query = "SELECT mtc_clm_id, mtc_clm_tipo_forma_de_pago, mtc_clm_valor FROM mtc_tbl_conta_forma_de_pago_compras WHERE mtc_clm_id_compra = ?;";
        
        try (Connection conn_fpc_l = conn_fpc.getConexion();
             PreparedStatement pst = conn_fpc_l.prepareStatement(sql_query);)
        {
            pst.setInt(1, formaDePago.getMtc_clm_id_compra());
            
            try (ResultSet rs = pst.executeQuery();) {
                while (rs.next()) {
                    Mtc_tbl_conta_forma_de_pago_compras fpc = new Mtc_tbl_conta_forma_de_pago_compras();
                    fpc.setMtc_clm_id(rs.getInt("mtc_clm_id"));
                    fpc.setMtc_clm_tipo_forma_de_pago(rs.getString("mtc_clm_tipo_forma_de_pago"));
                    fpc.setMtc_clm_valor(rs.getDouble("mtc_clm_valor"));
                    lista_fpc.add(fpc);
                }
            }

        } catch (SQLException sqlEx) {
            throw new SQLException(sqlEx.getMessage());
        }
        
        return lista_fpc;
    }
    
    /**
     * Returns cod_sri, tipo and valor ordered by mtc_clm_id, but the id itself is not read and
     * stays null in each object.
     */
    public List<Mtc_tbl_conta_forma_de_pago_compras> listar(int idCompra) throws SQLException {
        //listamos desde la BD
        conn_fpc.establecerConexion();
        List<Mtc_tbl_conta_forma_de_pago_compras> fp_compra = new ArrayList<Mtc_tbl_conta_forma_de_pago_compras>();
        String sql_query = "SELECT mtc_clm_cod_sri, mtc_clm_tipo_forma_de_pago, mtc_clm_valor FROM mtc_tbl_conta_forma_de_pago_compras WHERE mtc_clm_id_compra = ? ORDER BY mtc_clm_id;";
        
        try (Connection conn_fpc_l = conn_fpc.getConexion();
             PreparedStatement pst = conn_fpc_l.prepareStatement(sql_query);)
        {
            pst.setInt(1, idCompra);
            
            try (ResultSet rs = pst.executeQuery();) {
                while (rs.next()) {
                    Mtc_tbl_conta_forma_de_pago_compras fpc = new Mtc_tbl_conta_forma_de_pago_compras();
                    fpc.setMtc_clm_cod_sri(rs.getString("mtc_clm_cod_sri"));
                    fpc.setMtc_clm_tipo_forma_de_pago(rs.getString("mtc_clm_tipo_forma_de_pago"));
                    // A NULL valor is read back as 0.0 by getDouble.
                    fpc.setMtc_clm_valor(rs.getDouble("mtc_clm_valor"));
                    fp_compra.add(fpc);
                }
            }

        } catch (SQLException sqlEx) {
            throw new SQLException(sqlEx.getMessage());
        }
        
        return fp_compra;
    }
    
    /**
     * Deletes every payment method of one purchase and returns the number removed, or 0 if there
     * were none. The id is concatenated into the SQL text instead of being bound as a parameter.
     */
    public static int eliminarFormaDePago(int idCompra) throws SQLException {
        //DELETE
        String sql_query = "DELETE FROM mtc_tbl_conta_forma_de_pago_compras WHERE mtc_clm_id_compra = " + idCompra + ";";
        //abrir conexion a BD
        conn_fpc.establecerConexion();
        
        try (Connection conn_efp = conn_fpc.getConexion();
             PreparedStatement pst = conn_efp.prepareStatement(sql_query);)
        {
            return pst.executeUpdate();  //Retorna un entero entre [0 a n]
            
        } catch (SQLException sqlEx) {
            throw new SQLException(sqlEx.getMessage());
        }
    }
}
