/*
 * Fills Swing combo boxes with selectable entries from three kinds of source: database queries run
 * through the *_Banco classes or a controller, static lists held in Mtc_clase_estaticos, and a
 * small hard-coded list. Most fillers first add a placeholder such as "Seleccione" and then append
 * one item per row or element, so index 0 holds the placeholder. Only listaProcesosPadre and
 * listaProbabilidadImpacto clear the box themselves. For the rest, the caller must empty it first,
 * for example with limpiar, or entries pile up on repeated calls. SQL failures are logged and
 * swallowed, leaving whatever was already added, and itemSeleccionado selects an entry by its
 * displayed text.
 */
package Modelo;

import Controlador.Mtc_tbl_uafe_Controlador;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JComboBox;

public class Mtc_clase_control_jcbox 
{
    /**
     * Shared by listaIntervinientes, listaProcesosPadre and listaProbabilidadImpacto. Each of them
     * opens it before querying and closes it in finally, so a connection does not outlive the call
     * that opened it.
     */
    Mtc_clase_conexion conexion= new Mtc_clase_conexion();
    
    /**
     * Fillers other than listaProcesosPadre and listaProbabilidadImpacto only append, so call this
     * before refilling a box to avoid duplicate entries.
     */
    public static void limpiar(JComboBox<String> cbx)
    {
        cbx.removeAllItems();
    }
    
    /*LISTAR MATRIZADORES DE CNJ*/
    public void listaMatrizadorCNJ(JComboBox<String> cbox)
    {
        // No placeholder is added here, so index 0 is the first name returned. If the query
        // throws, the box keeps whatever it held before.
        try{
            List<String> listaMatrizadores = Mtc_tbl_matrizador_cnj_Banco.listadoMatrizadorCNJ();
            listaMatrizadores.forEach(nombreMatrizador -> {
                cbox.addItem(nombreMatrizador);
            });
        }catch(SQLException ex){
            Logger.getLogger(Mtc_clase_control_jcbox.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /*LISTAR CATALOGO UAFE*/
    public void catalogoUAFE(JComboBox cbx, String tipo)
    {
        // The op code "R" and the requested tipo are handed to consulta_UAFE as the query
        // parameters.
        Mtc_tbl_uafe m = new  Mtc_tbl_uafe();
        m.setOp("R");
        m.setAux(tipo);
        Mtc_tbl_uafe_Banco  mb= new Mtc_tbl_uafe_Banco();
        // Uses its own local connection rather than the shared field; it is opened here and closed
        // in finally on every path.
        Mtc_clase_conexion connCatalogo = new Mtc_clase_conexion();
        connCatalogo.establecerConexion();
        // try-with-resources closes the ResultSet before finally closes the connection. If
        // consulta_UAFE itself throws, even the placeholder below is never added.
        try (ResultSet rs = mb.consulta_UAFE(connCatalogo.getConexion(), m);){
            
            // The placeholder has an empty code, which sets it apart from real catalogue rows.
            cbx.addItem(new Mtc_tbl_catalogo("","SELECCIONE"));
            
            while(rs.next())
            {
                // Each row becomes a catalogue item built from its code and description columns,
                // in the order the query returns them.
                cbx.addItem(new Mtc_tbl_catalogo(rs.getString("mtc_clm_codigo"), rs.getString("mtc_clm_descripcion")));
            }
            
        } catch (SQLException ex) {
            Logger.getLogger(Mtc_clase_control_jcbox.class.getName()).log(Level.SEVERE, null, ex);
        } finally{
            connCatalogo.cerrarConexion();
        }
    }
    
    /*CARGAR DATOS DE ARRAY E UN JCOMBOBOX (LISTA SRI) */
    public void catalogoSRI_Array(JComboBox cbx, String tabla, String tipo, String sub_codigo){
        
        // Rows of the static catalogues are read by position: index 0 is the type matched against
        // tipo, index 1 the code and index 2 the text. The three checks are independent ifs, but
        // tabla equals at most one name, so at most one branch runs. An unknown tabla adds
        // nothing, not even the placeholder.
        if("usuarios".equals(tabla))
        {
            cbx.addItem(new Mtc_tbl_catalogo_SRI("0","Seleccione:"));
            for (int i=0; i<Mtc_clase_estaticos.catalogo_sri_usuarios.size(); i++)
            {
                if(tipo.equals(Mtc_clase_estaticos.catalogo_sri_usuarios.get(i).get(0)))
                {
                    cbx.addItem(new Mtc_tbl_catalogo_SRI(Mtc_clase_estaticos.catalogo_sri_usuarios.get(i).get(1),Mtc_clase_estaticos.catalogo_sri_usuarios.get(i).get(2)));
                }
            }
        }
        if("adm".equals(tabla))
        {
            cbx.addItem(new Mtc_tbl_catalogo_SRI("0","Seleccione:"));
            for (int i=0; i<Mtc_clase_estaticos.catalogo_sri_adm.size(); i++)
            {
                if(tipo.equals(Mtc_clase_estaticos.catalogo_sri_adm.get(i).get(0)))
                {
                    cbx.addItem(new Mtc_tbl_catalogo_SRI(Mtc_clase_estaticos.catalogo_sri_adm.get(i).get(1),Mtc_clase_estaticos.catalogo_sri_adm.get(i).get(2)));
                }
            }
        }
        // Same source as "adm", but it also keeps only codes that start with sub_codigo.
        if("adm_cod".equals(tabla))
        {
            cbx.addItem(new Mtc_tbl_catalogo_SRI("0","Seleccione:"));
            for (int i=0; i<Mtc_clase_estaticos.catalogo_sri_adm.size(); i++)
            {
                String sub_tipo= Mtc_clase_estaticos.catalogo_sri_adm.get(i).get(0);
                String codigo= Mtc_clase_estaticos.catalogo_sri_adm.get(i).get(1);
                // This is a prefix test by length: with sub_codigo "31", code "312" passes and
                // "321" fails. Because && short-circuits, substring runs only for rows of the
                // matching type, and each such code must be at least as long as sub_codigo or
                // StringIndexOutOfBoundsException escapes uncaught. An empty sub_codigo keeps
                // every code of the type.
                int largo= sub_codigo.length();
                if(tipo.equals(sub_tipo) && (codigo.substring(0, largo).equals(sub_codigo)))
                {
                    cbx.addItem(new Mtc_tbl_catalogo_SRI(Mtc_clase_estaticos.catalogo_sri_adm.get(i).get(1),Mtc_clase_estaticos.catalogo_sri_adm.get(i).get(2)));
                }
            }
        }
    }
    
    /*PAISES*/
    public void catalogoPaises(JComboBox<String> cbx)
    {
        // Countries are added as plain strings after the placeholder, so the selected value is the
        // text itself.
        cbx.addItem("Seleccione:");
        for (int i=0; i<Mtc_clase_estaticos.catalogo_paises.size(); i++)
        {
            cbx.addItem(Mtc_clase_estaticos.catalogo_paises.get(i));
        }
    }
    
    /*LISTA INTERVINIENTES*/
    public void listaIntervinientes (JComboBox cbx, String tipo_interviniente, String nroEscritura)
    {
        // The query is keyed by the notary id from Mtc_clase_estaticos, the deed number and the
        // intervener type.
        Mtc_tbl_registro_detalle m = new Mtc_tbl_registro_detalle();
        m.setParametro(tipo_interviniente);
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_nro_escritura(nroEscritura);
        
        Mtc_tbl_registro_detalle_Banco mb = new Mtc_tbl_registro_detalle_Banco();
        conexion.establecerConexion();
        try{
            // Only "otorgantes" and "beneficiarios" add items, each reading its own id,
            // identification and name columns. Any other type still opens and closes the
            // connection but leaves the box untouched. No placeholder is added in either case.
            if("otorgantes".equals(tipo_interviniente))
            {
                try (ResultSet rs = mb.consultarInformacionArchivo(conexion.getConexion(), m,"otorgantes");){
                    while(rs.next())
                    {
                        cbx.addItem(new Mtc_tbl_compareciente(rs.getInt("mtc_clm_id_otorgante"),rs.getString("mtc_clm_identificacion_otorgante" ), rs.getString("mtc_clm_nombre_otorgante")));
                    }
                }
            }
            if("beneficiarios".equals(tipo_interviniente))
            {
                try (ResultSet rs = mb.consultarInformacionArchivo(conexion.getConexion(), m,"beneficiarios");){
                    while(rs.next())
                    {
                        cbx.addItem(new Mtc_tbl_compareciente(rs.getInt("mtc_clm_id_beneficiario"),rs.getString("mtc_clm_identificacion_beneficiario" ), rs.getString("mtc_clm_nombre_beneficiario")));
                    }
                }
            }
        }catch(SQLException ex){
            Logger.getLogger(Mtc_clase_control_jcbox.class.getName()).log(Level.SEVERE, null, ex);
        }
        finally{
            conexion.cerrarConexion();
        }
    }
    
     /*LISTA PROCESOS PADRE*/
    public void listaProcesosPadre (JComboBox cbx, String categoria,  String factor)
    {
        // Processes are filtered by notary id, category and factor.
        Mtc_tbl_laft_procesos m = new  Mtc_tbl_laft_procesos();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_categoria(categoria);
        m.setMtc_clm_factor(factor);
        Mtc_tbl_laft_procesos_Banco mb = new Mtc_tbl_laft_procesos_Banco();
        conexion.establecerConexion();
        try{
            ResultSet rs = mb.listaProcesosPadre(conexion.getConexion(), m);
            // The box is cleared only after the query has returned, so a query that throws leaves
            // the previous entries in place.
            cbx.removeAllItems();
            // The placeholder carries id 0 and is typed like the real entries, so every item in
            // this box is a Mtc_tbl_laft_procesos.
            cbx.addItem(new Mtc_tbl_laft_procesos(0,"Seleccione"));
            while(rs.next())
            {
                cbx.addItem(new Mtc_tbl_laft_procesos(rs.getInt("mtc_clm_id"), rs.getString("mtc_clm_nombre_proceso")));
            }
            rs.close();
        }catch(SQLException ex){
            Logger.getLogger(Mtc_clase_control_jcbox.class.getName()).log(Level.SEVERE, null, ex);
        }
        finally{
            conexion.cerrarConexion();
        }
    }
    
    /*LISTA PROBABILIDAD / IMPACTO*/
    public void listaProbabilidadImpacto (JComboBox cbx, String tipo)
    {
        Mtc_tbl_laft_matriz_riesgos m = new Mtc_tbl_laft_matriz_riesgos();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_tipo(tipo);
        Mtc_tbl_laft_matriz_riesgos_Banco mb = new Mtc_tbl_laft_matriz_riesgos_Banco();
        conexion.establecerConexion();
        try{
            ResultSet rs = mb.consultaProbImp(conexion.getConexion(), m);
            // Same clearing rule as listaProcesosPadre: the old entries go only once the query has
            // succeeded.
            cbx.removeAllItems();
            // The placeholder carries weight 0 and percentage 0. Each row supplies a name plus
            // weight and percentage read as doubles.
            cbx.addItem(new Mtc_tbl_laft_matriz_riesgos("Seleccione",0,0));
            while(rs.next())
            {
                cbx.addItem(new Mtc_tbl_laft_matriz_riesgos(rs.getString("mtc_clm_nombre"), rs.getDouble("mtc_clm_peso"),rs.getDouble("mtc_clm_porcentaje")));
            }
            rs.close();
        }catch(SQLException ex){
            Logger.getLogger(Mtc_clase_control_jcbox.class.getName()).log(Level.SEVERE, null, ex);
        }
        finally{
            conexion.cerrarConexion();
        }
    }
    
    /*LISTAR TARIFAS IVA*/
    public void listaTarifasIVA(JComboBox cbx){
        // The placeholder is added before the query, so after a SQLException the box holds only
        // it. Each listed rate becomes a new object with the same id, code and percentage.
        cbx.addItem(new Mtc_tbl_sri_tarifa_iva(0l,0,"Seleccione"));
        Mtc_tbl_sri_tarifa_iva_Banco mb= new Mtc_tbl_sri_tarifa_iva_Banco();
        try{
            List<Mtc_tbl_sri_tarifa_iva> iva = mb.listar();
            iva.forEach(i ->{
                cbx.addItem(new Mtc_tbl_sri_tarifa_iva(i.getMtc_clm_id(),i.getMtc_clm_codigo(),i.getMtc_clm_porcentaje()));
            });
        }catch(SQLException ex){
            Logger.getLogger(Mtc_clase_control_jcbox.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /*PONER ITEM SELECCIONADO EN JCOMBOBOX*/
    public static void itemSeleccionado(JComboBox combo, String valorBuscado){
        /*****************************************************************************************
        ** Recibe un JComboBox y deja seleccionado el registro cuyo texto coincide con el buscado
        ******************************************************************************************/
        for(int i=0;i<combo.getItemCount();i++){
            // Only the matching item is selected, so if nothing matches the prior selection stays.
            // Matching uses toString text; valorBuscado and every item must be non-null.
            if(valorBuscado.equals(combo.getItemAt(i).toString())){
                combo.setSelectedIndex(i);
                break;
            }   
        }
    }
    
    
    /*LISTAR TIPO DE COMPROBANTE*/
    public void listaATSTipoComprobante(JComboBox cbx){
        // Same pattern as listaTarifasIVA: placeholder first, then one new item per record
        // carrying id, code and detail.
        cbx.addItem(new Mtc_tbl_sri_ats_tipo_comprobante(0,"","Seleccione"));
        Mtc_tbl_sri_ats_tipo_comprobante_Banco mb= new Mtc_tbl_sri_ats_tipo_comprobante_Banco();
        try{
            List<Mtc_tbl_sri_ats_tipo_comprobante> tc = mb.listar();
            tc.forEach(c ->{
                cbx.addItem(new Mtc_tbl_sri_ats_tipo_comprobante(c.getMtc_clm_id(),c.getMtc_clm_codigo(),c.getMtc_clm_detalle()));
            });
        }catch(SQLException ex){
            Logger.getLogger(Mtc_clase_control_jcbox.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /*LISTAR TIPO DE SUSTENTO TRIBUTARIO*/
    public void listaATS_SustentoTributario(JComboBox cbx){
        // Same pattern again: the placeholder has an empty code and each record is rebuilt from
        // its id, code and detail.
        cbx.addItem(new Mtc_tbl_sri_ats_sustento_tributario(0,"","Seleccione"));
        Mtc_tbl_sri_ats_sustento_tributario_Banco mb= new Mtc_tbl_sri_ats_sustento_tributario_Banco();
        try{
            List<Mtc_tbl_sri_ats_sustento_tributario> st = mb.listar();
            st.forEach(c ->{ 
                cbx.addItem(new Mtc_tbl_sri_ats_sustento_tributario(c.getMtc_clm_id(),c.getMtc_clm_codigo(),c.getMtc_clm_detalle()));
            });
        }catch(SQLException ex){
            Logger.getLogger(Mtc_clase_control_jcbox.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /*LISTAR RETENCIONES*/
    public void listaATS_Retenciones(JComboBox cbx, String tipo, String tipoToString){
        Mtc_tbl_sri_retenciones m= new Mtc_tbl_sri_retenciones();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_tipo(tipo);
        // This is a shared static field, so the value persists after this call, and the next call
        // with a different value replaces it for every reader.
        Mtc_clase_estaticos.tipoToString=tipoToString;
        // The placeholder is a plain String while the rest are Mtc_tbl_sri_retenciones objects, so
        // code reading the selected item must handle both types.
        cbx.addItem("Ninguno");
        Mtc_tbl_sri_retenciones_Banco mb= new Mtc_tbl_sri_retenciones_Banco();
        try{
            // Retentions are filtered by notary id and tipo; each new item copies id, SRI code,
            // description, percentage and account.
            List<Mtc_tbl_sri_retenciones> ret= mb.listarTipo(m);
            ret.forEach(re ->{
                cbx.addItem(new Mtc_tbl_sri_retenciones(re.getMtc_clm_id(), re.getMtc_clm_cod_sri(), re.getMtc_clm_descripcion(), re.getMtc_clm_porcentaje(),re.getCuenta()));
            });
        }catch(SQLException ex){
            Logger.getLogger(Mtc_clase_control_jcbox.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /*LISTA FORMAS DE PAGO*/
     public void listaFormasDePago(JComboBox cbx){
         // Five fixed payment methods are built in memory with no database access. They appear in
         // insertion order (codes 01, 02, 20, 19, 16), not sorted by code.
         List<Mtc_tbl_conta_forma_de_pago_compras> lfp= new ArrayList<>();
         Mtc_tbl_conta_forma_de_pago_compras mc= new Mtc_tbl_conta_forma_de_pago_compras();
         mc.setMtc_clm_cod_sri("01");
         mc.setMtc_clm_tipo_forma_de_pago("EFECTIVO (SIN UTILIZACIÓN DEL SISTEMA FINANCIERO)");
         lfp.add(mc);
         mc= new Mtc_tbl_conta_forma_de_pago_compras();
         mc.setMtc_clm_cod_sri("02");
         mc.setMtc_clm_tipo_forma_de_pago("CHEQUE");
         lfp.add(mc);
         mc= new Mtc_tbl_conta_forma_de_pago_compras();
         mc.setMtc_clm_cod_sri("20");
         mc.setMtc_clm_tipo_forma_de_pago("TRANSFERENCIA BANCARIA (OTROS CON UTILIZACIÓN DEL SISTEMA FINANCIERO)");
         lfp.add(mc);
         mc= new Mtc_tbl_conta_forma_de_pago_compras();
         mc.setMtc_clm_cod_sri("19");
         mc.setMtc_clm_tipo_forma_de_pago("TARJETA DE CRÉDITO");
         lfp.add(mc);
         mc= new Mtc_tbl_conta_forma_de_pago_compras();
         mc.setMtc_clm_cod_sri("16");
         mc.setMtc_clm_tipo_forma_de_pago("TARJETA DE DÉBITO");
         lfp.add(mc);
         
         // The String placeholder precedes the typed items. The loop only copies code and
         // description into new objects.
         cbx.addItem("Seleccione");
         try{
            lfp.forEach(re ->{
                cbx.addItem(new Mtc_tbl_conta_forma_de_pago_compras(re.getMtc_clm_cod_sri(), re.getMtc_clm_tipo_forma_de_pago()));
            });
        }catch(Exception ex){
            Logger.getLogger(Mtc_clase_control_jcbox.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /*LISTA DEPARTAMENTOS*/
    public void listaDepartamentos(JComboBox cbx)
    {
        // "Ninguno" is a String placeholder. Each department becomes a new item with its id and
        // description, and on SQLException only the placeholder remains.
        cbx.addItem("Ninguno");
        Mtc_tbl_conta_departamentos_Banco mb= new Mtc_tbl_conta_departamentos_Banco();
        try{
            List<Mtc_tbl_conta_departamentos> departamentos= mb.listar();
            departamentos.forEach(dep ->{
                cbx.addItem(new Mtc_tbl_conta_departamentos(dep.getMtc_clm_id(),dep.getMtc_clm_descripcion()));
            });
        }catch(SQLException ex){
            Logger.getLogger(Mtc_clase_control_jcbox.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /*LISTA CARGOS*/
    public void listaCargos(JComboBox cbx)
    {
        // Same as listaDepartamentos: a String placeholder, then one new item per position with
        // its id and description.
        cbx.addItem("Ninguno");
        Mtc_tbl_conta_cargos_Banco mb= new Mtc_tbl_conta_cargos_Banco();
        try{
            List<Mtc_tbl_conta_cargos> cargos= mb.listar();
            cargos.forEach(c ->{
                cbx.addItem(new Mtc_tbl_conta_cargos(c.getMtc_clm_id(),c.getMtc_clm_descripcion()));
            });
        }catch(SQLException ex){
            Logger.getLogger(Mtc_clase_control_jcbox.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /*LISTA RUBROS*/
    public void listaRubros(JComboBox cbx, String tipo)
    {
        // Rubros are filtered by notary id and tipo. Each item keeps id, short description, code
        // and formula, after a String placeholder.
        cbx.addItem("Seleccione");
        Mtc_tbl_conta_rubros m= new Mtc_tbl_conta_rubros();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_tipo(tipo);
        Mtc_tbl_conta_rubros_Banco mb= new Mtc_tbl_conta_rubros_Banco();
        try{
            List<Mtc_tbl_conta_rubros> rubros= mb.listarRubros(m);
            rubros.forEach(r ->{
                cbx.addItem(new Mtc_tbl_conta_rubros(r.getMtc_clm_id(),r.getMtc_clm_descripcion_corta(),r.getMtc_clm_codigo(),r.getMtc_clm_formula()));
            });
        }catch(SQLException ex){
            Logger.getLogger(Mtc_clase_control_jcbox.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /*LISTA FORMAS DE PAGO SRI*/
    public void listaFormasDePagoSRI(JComboBox cbx)
    {
        // Reads the static payment-method list filled elsewhere. If that list is empty, only the
        // placeholder with code "0" appears.
        cbx.addItem(new Mtc_tbl_forma_de_pago("0","Seleccione:"));
        Mtc_clase_estaticos.listaFormasDePago.forEach(p ->{
            cbx.addItem(new Mtc_tbl_forma_de_pago(p.getMtc_clm_codigo(),p.getMtc_clm_forma_de_pago()));
        });
        
    }
     
     /*LISTA FORMAS DE PAGO SRI - EN LA FACTURA*/
    public void listaFormasDePagoSRI_InfoFactura(JComboBox cbx)
    {
        // Crear un conjunto con los códigos que quieres excluir
        Set<String> excluidos = new HashSet<>();
        // Codes in this set are skipped when copying the static list. The box shows every other
        // payment method in the list's order; HashSet lookup keeps each check constant-time.
        excluidos.add("15");
        excluidos.add("17");
        excluidos.add("18");

        cbx.addItem(new Mtc_tbl_forma_de_pago("0", "Seleccione:"));

        for (int i = 0; i < Mtc_clase_estaticos.listaFormasDePago.size(); i++) {
            String cod = Mtc_clase_estaticos.listaFormasDePago.get(i).getMtc_clm_codigo();
            String forma_de_pago = Mtc_clase_estaticos.listaFormasDePago.get(i).getMtc_clm_forma_de_pago();

            if (!excluidos.contains(cod)) {
                cbx.addItem(new Mtc_tbl_forma_de_pago(cod, forma_de_pago));
            }
        }
    }
    
    
    /*LISTA CATALOGO UAFE*/
    public void listarCatalogoUAFE(JComboBox cbx) {
        cbx.addItem("Seleccione");
        try {
            // The controller is called with argument 0. Each returned entry adds its procedure
            // code and detail after a String placeholder, and on SQLException only the placeholder
            // remains.
            List<Mtc_tbl_uafe> lista = Mtc_tbl_uafe_Controlador.listarCatalogoUAFE(0);
            lista.forEach(l -> {
                cbx.addItem(new Mtc_tbl_uafe(l.getMtc_clm_codigo_tramite(), l.getMtc_clm_detalle()));
            });      
        } catch (SQLException ex) {
            Logger.getLogger(Mtc_clase_control_jcbox.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
}
