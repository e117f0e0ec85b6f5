/*
 * Background task that loads one file record's header fields from the database and shows them in
 * the static labels of JP_Archivo. doInBackground opens a connection and runs the "campos" query
 * of Mtc_tbl_registro_detalle_Banco for the given record. It copies that row's columns into the
 * labels, then closes the result set and the connection. It always returns null.
 */
package Modelo;

import Vista.JP_Archivo;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingWorker;

/*
 Hilo creado para consultar la información de los campos al iniciar el formulario
 */
public class Mtc_clase_hilo_Consultar_Campos_Worker extends SwingWorker<Object, Object> {

    Mtc_clase_conexion conexion = new Mtc_clase_conexion();
    private final Mtc_tbl_registro_detalle modelo;

    public Mtc_clase_hilo_Consultar_Campos_Worker(Mtc_tbl_registro_detalle modelo) {
        this.modelo = modelo;
    }

    @Override
    protected Object doInBackground() throws Exception {
        Mtc_tbl_registro_detalle_Banco mb = new Mtc_tbl_registro_detalle_Banco();
        conexion.establecerConexion();
        ResultSet rs = null;
        try {
            rs = mb.consultarInformacionArchivo(conexion.getConexion(), modelo, "campos");
            // Only the first row is read; if the query returns no row, the labels keep their
            // previous text.
            if (rs.next()) {
                JP_Archivo.lbl_nombre_cliente.setText(rs.getString("mtc_clm_razon_social_com"));
                JP_Archivo.lbl_telefono_cliente.setText(rs.getString("mtc_clm_celular_cliente"));
                JP_Archivo.lbl_fecha_emision.setText(rs.getString("mtc_clm_fecha_emision"));
                JP_Archivo.lbl_nro_escritura.setText(rs.getString("mtc_clm_nro_escritura"));
                JP_Archivo.lbl_nro_factura.setText(rs.getString("mtc_clm_nro_factura"));
                JP_Archivo.lbl_nombre_matrizador.setText(rs.getString("mtc_clm_matrizador"));
                JP_Archivo.lbl_tipo_archivo.setText(rs.getString("tipo"));
            }
        } catch (SQLException ex) {
            Logger.getLogger(Mtc_clase_hilo_Consultar_Campos_Worker.class.getName()).log(Level.SEVERE, null, ex);
            // A SQL error is logged and the task ends with null, the same result as success.
            return null;
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ex) {
                    Logger.getLogger(Mtc_clase_hilo_Consultar_Campos_Worker.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            // Runs on success and on failure, so the connection opened above is closed either way.
            conexion.cerrarConexion();
        }
        return null;
    }

}
