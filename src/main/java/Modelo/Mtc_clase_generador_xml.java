/*
 * Builds electronic receipt XML for invoices and credit notes from database rows found by an
 * access key, and derives the modulo-11 check digit that ends such a key. Each XML method opens
 * the shared connection in conexion, reads a header row and several row sets through
 * Mtc_tbl_registro_facturacion_Banco.consultaInformacionFactura, appends DOM elements in a fixed
 * order, and closes the connection in a finally block. Two methods then serialize the DOM to a
 * file named from the key, while generarXML_factura_rf_document returns the DOM to its caller. The
 * other helpers join key fields and weight their digits, or compute a tax amount and a total,
 * passing 2 to Mtc_clase_calcular.redondear.
 */
package Modelo;

import Controlador.Mtc_tbl_registro_informacion_adicional_Controlador;

import java.io.File;
import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class Mtc_clase_generador_xml {
    /**
     * Connection wrapper shared by every method of this instance that reads the database. Each one
     * opens it with establecerConexion before its first query and closes it with cerrarConexion in
     * finally, so all the nested queries of one call run on the same open connection. Two calls
     * running at once on one instance would share this one object.
     */
    Mtc_clase_conexion conexion = new Mtc_clase_conexion();

    /**
     * Writes the invoice XML for var_claveAcceso to a file in dirDescargados. No file is written
     * when the access key has no row, so an existing file of that name is kept. When a
     * SQLException occurs the error is logged and no file is written.
     */
    public void generarXML_factura_rf(String var_claveAcceso, String dirDescargados) {

        // Parser, DOM, transformer and file errors are handled at the end of this outer try. SQL
        // errors are handled by the inner try around the queries, so they never reach those
        // handlers.
        try {
            //Obtenemos una instancia de la fabrica de DocumentBuilders
            DocumentBuilderFactory factoria = DocumentBuilderFactory.newInstance();
            //Obtenemos el DocumentBuilder
            DocumentBuilder builder = factoria.newDocumentBuilder();
            //Creamos un objeto Document
            Document document = builder.newDocument();

            // Every query in this method goes through this object. The third argument of
            // consultaInformacionFactura names the section to read, and each section's columns are
            // read from that section's own result set.
            Mtc_tbl_registro_facturacion_Banco banco = new Mtc_tbl_registro_facturacion_Banco();

            // Opened before the first query. The inner finally closes it on every exit from the
            // query block, including the early return after a SQLException.
            conexion.establecerConexion();
            // rsInfo stays open until every section is built, because propina, importeTotal,
            // moneda and the cash calculation read it after the tax result set has been opened and
            // closed. Closing it earlier would make those reads fail.
            try (ResultSet rsInfo = banco.consultaInformacionFactura(conexion.getConexion(), var_claveAcceso, "infoFactura")) {
                // Only the first row is used. With no row the document gets no root element, and
                // nothing is written to the file.
                if (rsInfo.next()) {

                    //Insertamos el elemento raiz en el documento resultado.
                    Element factura = document.createElement("factura");
                    // The root is the only node ever appended to document itself, and the
                    // hasChildNodes test after the query block depends on that.
                    document.appendChild(factura);

                    // These are fixed attribute values, the same for every invoice, and they are
                    // not read from the database.
                    factura.setAttribute("id", "comprobante");
                    factura.setAttribute("version", "1.0.0");

                    //Creamos el elemento infoTributaria.
                    Element infoTributaria = document.createElement("infoTributaria");
                    // Children are serialized in the order they are appended, so the order of the
                    // blocks below sets the element order in the written file. Moving a block
                    // moves its element.
                    factura.appendChild(infoTributaria);

                    Element ambiente = document.createElement("ambiente");
                    infoTributaria.appendChild(ambiente);
                    // Text values are copied from the row as strings with no conversion, so the
                    // column's stored format is what appears in the XML.
                    ambiente.setTextContent(rsInfo.getString("mtc_clm_ambiente"));

                    Element tipoEmision = document.createElement("tipoEmision");
                    infoTributaria.appendChild(tipoEmision);
                    tipoEmision.setTextContent(rsInfo.getString("mtc_clm_tipo_emision"));

                    Element razonSocial = document.createElement("razonSocial");
                    infoTributaria.appendChild(razonSocial);
                    razonSocial.setTextContent(rsInfo.getString("mtc_clm_razon_social"));

                    Element nombreComercial = document.createElement("nombreComercial");
                    infoTributaria.appendChild(nombreComercial);
                    nombreComercial.setTextContent(rsInfo.getString("mtc_clm_nombre_comercial"));

                    Element ruc = document.createElement("ruc");
                    infoTributaria.appendChild(ruc);
                    ruc.setTextContent(rsInfo.getString("mtc_clm_ruc"));

                    Element claveAcceso = document.createElement("claveAcceso");
                    infoTributaria.appendChild(claveAcceso);
                    // Unlike its siblings, this value is the method argument, so the file name and
                    // this element always carry the same key.
                    claveAcceso.setTextContent(var_claveAcceso);
                    
                    Element codDoc = document.createElement("codDoc");
                    infoTributaria.appendChild(codDoc);
                    codDoc.setTextContent(rsInfo.getString("mtc_clm_cod_doc"));
                    
                    Element estab = document.createElement("estab");
                    infoTributaria.appendChild(estab);
                    // estab, ptoEmi and secuencial are read by plain column names, unlike the
                    // mtc_clm_ prefixed columns around them. The header query must expose columns
                    // with exactly these names, or getString throws SQLException.
                    estab.setTextContent(rsInfo.getString("estab"));
                    
                    Element ptoEmi = document.createElement("ptoEmi");
                    infoTributaria.appendChild(ptoEmi);
                    ptoEmi.setTextContent(rsInfo.getString("ptoEmi"));
                    
                    Element secuencial = document.createElement("secuencial");
                    infoTributaria.appendChild(secuencial);
                    secuencial.setTextContent(rsInfo.getString("secuencial"));

                    Element dirMatriz = document.createElement("dirMatriz");
                    infoTributaria.appendChild(dirMatriz);
                    dirMatriz.setTextContent(rsInfo.getString("mtc_clm_direccion_notaria"));

                    //Creamos el elemento infoFactura.
                    Element infoFactura = document.createElement("infoFactura");
                    // infoFactura is appended to the root right after infoTributaria, and its
                    // children below appear in the file in the order they are appended.
                    factura.appendChild(infoFactura);

                    Element fechaEmision = document.createElement("fechaEmision");
                    infoFactura.appendChild(fechaEmision);
                    // The stored date is split on '-'. A value shaped YYYY-MM-DD gives the parts
                    // [YYYY, MM, DD], and the next line rebuilds them as DD/MM/YYYY.
                    String[] partesFecha = rsInfo.getString("mtc_clm_fecha_emision").split("-");
                    // A value with fewer than three parts throws ArrayIndexOutOfBoundsException.
                    // None of this method's catch clauses handle it, so it reaches the caller
                    // after the finally block has closed the connection.
                    fechaEmision.setTextContent(partesFecha[2] + "/" + partesFecha[1] + "/" + partesFecha[0]);

                    Element obligadoContabilidad = document.createElement("obligadoContabilidad");
                    infoFactura.appendChild(obligadoContabilidad);
                    obligadoContabilidad.setTextContent(rsInfo.getString("mtc_clm_obligado_contabilidad"));

                    Element tipoIdentificacionComprador = document.createElement("tipoIdentificacionComprador");
                    infoFactura.appendChild(tipoIdentificacionComprador);
                    tipoIdentificacionComprador.setTextContent(rsInfo.getString("mtc_clm_tipo_ide_com"));

                    Element razonSocialComprador = document.createElement("razonSocialComprador");
                    infoFactura.appendChild(razonSocialComprador);
                    razonSocialComprador.setTextContent(rsInfo.getString("mtc_clm_razon_social_com"));

                    Element identificacionComprador = document.createElement("identificacionComprador");
                    infoFactura.appendChild(identificacionComprador);
                    identificacionComprador.setTextContent(rsInfo.getString("mtc_clm_identificacion_com"));

                    Element direccionComprador = document.createElement("direccionComprador");
                    infoFactura.appendChild(direccionComprador);
                    direccionComprador.setTextContent(rsInfo.getString("mtc_clm_direccion_com"));

                    Element totalSinImpuestos = document.createElement("totalSinImpuestos");
                    infoFactura.appendChild(totalSinImpuestos);
                    // The totals are passed through as text. No amount in this section is
                    // recalculated or compared with the tax rows or the detail rows.
                    totalSinImpuestos.setTextContent(rsInfo.getString("mtc_clm_total_sin_imp"));

                    Element totalDescuento = document.createElement("totalDescuento");
                    infoFactura.appendChild(totalDescuento);
                    totalDescuento.setTextContent(rsInfo.getString("mtc_clm_total_descuento"));

                    Element totalConImpuestos = document.createElement("totalConImpuestos");
                    // Appended before its loop so that each tax row lands inside it. When the tax
                    // query returns no rows, the element is written empty.
                    infoFactura.appendChild(totalConImpuestos);

                    //CILO PARA INSERTAR LOS IMPUESTOS
                    try (ResultSet rsImpuestos = banco.consultaInformacionFactura(conexion.getConexion(), var_claveAcceso, "totalImpuestos")) {
                        // One totalImpuesto is added for each row of the totalImpuestos section,
                        // in the order the result set returns them.
                        while (rsImpuestos.next()) {
                            Element totalImpuesto = document.createElement("totalImpuesto");
                            totalConImpuestos.appendChild(totalImpuesto);

                            Element codigo = document.createElement("codigo");
                            totalImpuesto.appendChild(codigo);
                            codigo.setTextContent(rsImpuestos.getString("mtc_clm_codigo"));

                            Element codigoPorcentaje = document.createElement("codigoPorcentaje");
                            totalImpuesto.appendChild(codigoPorcentaje);
                            codigoPorcentaje.setTextContent(rsImpuestos.getString("mtc_clm_codigoPorcentaje"));

                            Element descuentoAdicional = document.createElement("descuentoAdicional");
                            totalImpuesto.appendChild(descuentoAdicional);
                            // In the invoice, descuentoAdicional sits between codigoPorcentaje and
                            // baseImponible and is filled from mtc_clm_descuento. The credit
                            // note's tax block leaves it out.
                            descuentoAdicional.setTextContent(rsImpuestos.getString("mtc_clm_descuento"));

                            Element baseImponible = document.createElement("baseImponible");
                            totalImpuesto.appendChild(baseImponible);
                            baseImponible.setTextContent(rsImpuestos.getString("mtc_clm_baseImponible"));

                            Element valor = document.createElement("valor");
                            totalImpuesto.appendChild(valor);
                            // The tax amount is taken from the database column mtc_clm_valorIva.
                            // The valorIva helper in this class is not called here.
                            valor.setTextContent(rsImpuestos.getString("mtc_clm_valorIva"));

                        }
                    }

                    // Read from rsInfo after the tax section. rsInfo is still open and still on
                    // the header row it moved to at the start.
                    Element propina = document.createElement("propina");
                    infoFactura.appendChild(propina);
                    propina.setTextContent(rsInfo.getString("mtc_clm_propina"));

                    Element importeTotal = document.createElement("importeTotal");
                    infoFactura.appendChild(importeTotal);
                    // importeTotal is written as stored text, while the cash calculation below
                    // parses the same column as a double. If the column holds non-numeric text,
                    // that parse throws NumberFormatException, which this method does not catch.
                    importeTotal.setTextContent(rsInfo.getString("mtc_clm_importe_total"));

                    Element moneda = document.createElement("moneda");
                    infoFactura.appendChild(moneda);
                    moneda.setTextContent(rsInfo.getString("mtc_clm_moneda"));

                    // pagos is created before any payment row is read. If there are no payment
                    // rows and the cash remainder is not positive, it is written as an empty
                    // element.
                    Element pagos = document.createElement("pagos");
                    infoFactura.appendChild(pagos);

                    //CICLO PARA INSERTAR LAS FORMAS DE PAGOS
                    try (ResultSet rsPagos = banco.consultaInformacionFactura(conexion.getConexion(), var_claveAcceso, "formaPago")) {
                        // Running sum of the amounts written for each payment row. It starts at 0,
                        // so with no rows the whole importe total becomes the cash remainder.
                        double valorPago = 0;
                        //Cantidad total que pagó el cliente en la factura, para calcular la 
                        //cantidad que pagó en efectivo.
                        double impTotal = Double.parseDouble(rsInfo.getString("mtc_clm_importe_total"));
                        // Each row of the formaPago section gives one pago holding the row's code
                        // and amount as stored. The amount is also parsed with Double.parseDouble
                        // for the sum, and non-numeric text there throws an uncaught
                        // NumberFormatException.
                        while (rsPagos.next()) {
                            Element pago = document.createElement("pago");
                            pagos.appendChild(pago);

                            Element formaPago = document.createElement("formaPago");
                            pago.appendChild(formaPago);
                            // The code comes from mtc_clm_cod_sri and the amount from
                            // mtc_clm_valor_pago. The same amount column feeds both the written
                            // text and the running sum.
                            formaPago.setTextContent(rsPagos.getString("mtc_clm_cod_sri"));

                            Element total = document.createElement("total");
                            pago.appendChild(total);
                            total.setTextContent(rsPagos.getString("mtc_clm_valor_pago"));
                            //Sumar todos los montos pagados en esa factura por cada forma de pago.                            
                            valorPago = valorPago + Double.parseDouble(rsPagos.getString("mtc_clm_valor_pago"));
                        }
                        //Realizamos el cálculo para saber que cantidad pagó el cliente en efectivo.
                        double pagoEnEfectivo = Mtc_clase_calcular.redondear((impTotal - valorPago), 2);
                        //si pagoEnEfectivo es mayor a cero quiere decir que el cliente entregó unos cantidad
                        //de dinero y la guardamos como pago en efectivo.
                        if (pagoEnEfectivo > 0) {
                            // Example: an importe total of 100.00 with payment rows of 60.00 and
                            // 25.50 sums to 85.5 and leaves 14.5, so one more pago is added. If
                            // the rows sum to 100.00 or more, the remainder is zero or negative
                            // and no cash pago is written.
                            Element pago = document.createElement("pago");
                            pagos.appendChild(pago);

                            Element formaPago = document.createElement("formaPago");
                            pago.appendChild(formaPago);
                            // The remainder is always recorded under the fixed code 01, never
                            // under a code read from the database.
                            formaPago.setTextContent("01");

                            Element total = document.createElement("total");
                            pago.appendChild(total);
                            // String.valueOf prints the double in Java's default form, so a
                            // remainder of 14.5 is written as 14.5, not 14.50, and 14 is written
                            // as 14.0.
                            total.setTextContent(String.valueOf(pagoEnEfectivo));
                        }
                    }

                    //A partir de aquí se inserta los detalles de la factura.
                    Element detalles = document.createElement("detalles");
                    // detalles hangs from the root, not from infoFactura, so it comes after the
                    // whole infoFactura block in the file.
                    factura.appendChild(detalles);

                    //CICLO PARA INSERTAR LOS DETALLES DE LA FACTURA
                    try (ResultSet rsDetalles = banco.consultaInformacionFactura(conexion.getConexion(), var_claveAcceso, "detalle")) {
                        // One detalle is added for each row of the detalle section. With no rows,
                        // detalles is written empty.
                        while (rsDetalles.next()) {

                            Element detalle = document.createElement("detalle");
                            detalles.appendChild(detalle);

                            Element codigoPrincipal = document.createElement("codigoPrincipal");
                            detalle.appendChild(codigoPrincipal);
                            // The invoice writes these columns as codigoPrincipal and
                            // codigoAuxiliar. The credit note reads the same two columns but
                            // writes them under other element names.
                            codigoPrincipal.setTextContent(rsDetalles.getString("mtc_clm_codigoPrincipal"));

                            Element codigoAuxiliar = document.createElement("codigoAuxiliar");
                            detalle.appendChild(codigoAuxiliar);
                            codigoAuxiliar.setTextContent(rsDetalles.getString("mtc_clm_codigoAuxiliar"));

                            Element descripcion = document.createElement("descripcion");
                            detalle.appendChild(descripcion);
                            descripcion.setTextContent(rsDetalles.getString("mtc_clm_detalle"));

                            Element cantidad = document.createElement("cantidad");
                            detalle.appendChild(cantidad);
                            cantidad.setTextContent(rsDetalles.getString("mtc_clm_cantidad"));

                            Element precioUnitario = document.createElement("precioUnitario");
                            detalle.appendChild(precioUnitario);
                            precioUnitario.setTextContent(rsDetalles.getString("mtc_clm_precio_unitario"));

                            Element descuento = document.createElement("descuento");
                            detalle.appendChild(descuento);
                            descuento.setTextContent(rsDetalles.getString("mtc_clm_descuento"));

                            Element precioTotalSinImpuesto = document.createElement("precioTotalSinImpuesto");
                            detalle.appendChild(precioTotalSinImpuesto);
                            precioTotalSinImpuesto.setTextContent(rsDetalles.getString("mtc_clm_sin_impuestos"));

                            // Each detail line gets exactly one impuesto inside impuestos, built
                            // from the same detail row, so a detail row carries only one tax here.
                            Element impuestos = document.createElement("impuestos");
                            detalle.appendChild(impuestos);

                            Element impuesto = document.createElement("impuesto");
                            impuestos.appendChild(impuesto);

                            Element codigo = document.createElement("codigo");
                            impuesto.appendChild(codigo);
                            // The detail tax code comes from mtc_clm_codigoImpuesto, while the
                            // summary tax block above reads mtc_clm_codigo.
                            codigo.setTextContent(rsDetalles.getString("mtc_clm_codigoImpuesto"));

                            Element codigoPorcentaje = document.createElement("codigoPorcentaje");
                            impuesto.appendChild(codigoPorcentaje);
                            codigoPorcentaje.setTextContent(rsDetalles.getString("mtc_clm_codigoPorcentaje"));

                            Element tarifa = document.createElement("tarifa");
                            impuesto.appendChild(tarifa);
                            tarifa.setTextContent(rsDetalles.getString("mtc_clm_tarifa"));

                            Element baseImponible = document.createElement("baseImponible");
                            impuesto.appendChild(baseImponible);
                            baseImponible.setTextContent(rsDetalles.getString("mtc_clm_base_imponible"));

                            Element valor = document.createElement("valor");
                            impuesto.appendChild(valor);
                            valor.setTextContent(rsDetalles.getString("mtc_clm_valor"));
                        }
                    }

                    //SI HAY ALGUNA INFORMACIÓN ADICIONAL DE ESTA FACTURA SE INCLUYE EN EL XML
                    List<Mtc_tbl_registro_informacion_adicional> listaInfoAdicional = Mtc_tbl_registro_informacion_adicional_Controlador.listar(var_claveAcceso);
                    // The optional fields come from the controller's listar call, not from the
                    // banco queries. infoAdicional is appended only when the list has at least one
                    // entry, so an invoice with none has no infoAdicional element at all.
                    if (!listaInfoAdicional.isEmpty()) {
                        Element infoAdicional = document.createElement("infoAdicional");
                        factura.appendChild(infoAdicional);
                        // One campoAdicional is added per list entry, in list order, with its
                        // nombre attribute and text taken from the entry's getters. Two entries
                        // with the same name produce two elements.
                        listaInfoAdicional.forEach(lia -> {
                            Element campoAdicional = document.createElement("campoAdicional");
                            campoAdicional.setAttribute("nombre", lia.getMtc_clm_nombre());
                            infoAdicional.appendChild(campoAdicional);
                            campoAdicional.setTextContent(lia.getMtc_clm_detalle());
                        });
                    }

                }
            }  catch (SQLException ex) {
                // The error is logged and the method returns without writing a partly built
                // document to the file.
                Logger.getLogger(Mtc_clase_generador_xml.class.getName()).log(Level.SEVERE, null, ex);
                return;
            } finally {
                // Also runs after the return in the catch above, so the connection is closed
                // whether the queries succeed, fail or find no row.
                conexion.cerrarConexion();
            }

            // The root is the only node ever added to document, so an empty document means the
            // header query returned no row.
            if (!document.hasChildNodes()) {
                return;
            }
            //Generamos el XML.
            //Creamos el archivo donde vamos a escribir el XML.
            File file = new File(dirDescargados, "F" + var_claveAcceso + ".xml");           
            // The file name is "F", the access key and ".xml", inside dirDescargados. For key
            // "123" that gives dir/F123.xml. createNewFile does nothing when the file already
            // exists, and transform then overwrites its content.
            file.createNewFile();

            //Asociamos un objeto Transformer, para empear a generar el XML.
            TransformerFactory tf = TransformerFactory.newInstance();
            // newTransformer with no stylesheet gives an identity transform. It copies the DOM
            // unchanged apart from the output properties set next.
            Transformer t = tf.newTransformer();
            //Garantizamos que el xml este indentado
            t.setOutputProperty(OutputKeys.INDENT, "yes");
            //Cantidad de espacios usados para la indentación.
            t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
            //Método de salida XML.
            t.setOutputProperty(OutputKeys.METHOD, "xml");
            // The same encoding is declared in the XML header and used for the bytes, so accented
            // text from the database is written as UTF-8.
            t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            //El valor "yes" del la propiedad "standalone" causa una saldida en la declración XML, <?xml version="1.0" encoding="UTF-8" standalone="yes">
            t.setOutputProperty(OutputKeys.STANDALONE, "yes");
            //Asociamos al elemento DOMSource con el documento a generar.
            DOMSource source = new DOMSource(document);
            //Creamos un nuevo elemento StreamResult, asociado al archivo correspondiente
            StreamResult resultado = new StreamResult(file.toString());
            //Realizamos la conversión del document a XML.
            t.transform(source, resultado);

        } catch (ParserConfigurationException | DOMException e) {
        } catch (TransformerConfigurationException ex) {
            // Reached when the transformer cannot be created. createNewFile has already run by
            // then, so a file it newly created is left empty.
            Logger.getLogger(Mtc_clase_generador_xml.class.getName()).log(Level.SEVERE, null, ex);
        } catch (TransformerException | IOException ex) {
            // Covers a failing createNewFile, for example when dirDescargados does not exist, and
            // a failing write during transform. Both are only logged, and the caller gets no
            // result to check because the method returns void.
            Logger.getLogger(Mtc_clase_generador_xml.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    /**
     * Builds the same invoice DOM as generarXML_factura_rf and returns it instead of writing a
     * file. With no header row it returns a Document with no root. After a SQLException it logs
     * the error and still returns whatever was built up to that point, which may be partial or
     * empty. It returns null only on ParserConfigurationException or DOMException.
     */
    public Document generarXML_factura_rf_document(String var_claveAcceso, String dirDescargados) {
        // This try catches only parser and DOM exceptions. Runtime failures such as a malformed
        // date or amount still reach the caller.
        try {
            //Obtenemos una instancia de la fabrica de DocumentBuilders
            DocumentBuilderFactory factoria = DocumentBuilderFactory.newInstance();
            //Obtenemos el DocumentBuilder
            DocumentBuilder builder = factoria.newDocumentBuilder();
            //Creamos un objeto Document
            Document document = builder.newDocument();

            // Uses the same queries and section names as the file-writing invoice method, so both
            // build the same element tree for a given key.
            Mtc_tbl_registro_facturacion_Banco banco = new Mtc_tbl_registro_facturacion_Banco();

            // The connection opened here is closed by the finally below before the document is
            // returned.
            conexion.establecerConexion();
            // rsInfo stays open for the whole build, because propina, importeTotal, moneda and the
            // cash remainder read it after the other result sets have been used.
            try ( ResultSet rsInfo = banco.consultaInformacionFactura(conexion.getConexion(), var_claveAcceso, "infoFactura") ) {               
                // Only the first header row is read. When there is none, execution skips to the
                // finally block and the method returns a document with no root.
                if ( rsInfo.next() ) {
                    //Insertamos el elemento raiz en el documento resultado.
                    Element factura = document.createElement("factura");
                    // The root is appended first. A caller can call hasChildNodes on the result to
                    // tell a key that was found from one that was not.
                    document.appendChild(factura);

                    factura.setAttribute("id", "comprobante");
                    factura.setAttribute("version", "1.0.0");

                    //Creamos el elemento infoTributaria.
                    Element infoTributaria = document.createElement("infoTributaria");
                    // The element order below matches the file-writing method block for block.
                    // Changing one method without the other makes the two outputs differ.
                    factura.appendChild(infoTributaria);

                    Element ambiente = document.createElement("ambiente");
                    infoTributaria.appendChild(ambiente);
                    ambiente.setTextContent(rsInfo.getString("mtc_clm_ambiente"));

                    Element tipoEmision = document.createElement("tipoEmision");
                    infoTributaria.appendChild(tipoEmision);
                    tipoEmision.setTextContent(rsInfo.getString("mtc_clm_tipo_emision"));

                    Element razonSocial = document.createElement("razonSocial");
                    infoTributaria.appendChild(razonSocial);
                    razonSocial.setTextContent(rsInfo.getString("mtc_clm_razon_social"));

                    Element nombreComercial = document.createElement("nombreComercial");
                    infoTributaria.appendChild(nombreComercial);
                    nombreComercial.setTextContent(rsInfo.getString("mtc_clm_nombre_comercial"));

                    Element ruc = document.createElement("ruc");
                    infoTributaria.appendChild(ruc);
                    ruc.setTextContent(rsInfo.getString("mtc_clm_ruc"));

                    Element claveAcceso = document.createElement("claveAcceso");
                    infoTributaria.appendChild(claveAcceso);
                    // The key element comes from the argument, not from the row.
                    claveAcceso.setTextContent(var_claveAcceso);
                    
                    Element codDoc = document.createElement("codDoc");
                    infoTributaria.appendChild(codDoc);
                    codDoc.setTextContent(rsInfo.getString("mtc_clm_cod_doc"));
                    
                    Element estab = document.createElement("estab");
                    infoTributaria.appendChild(estab);
                    estab.setTextContent(rsInfo.getString("estab"));
                    
                    Element ptoEmi = document.createElement("ptoEmi");
                    infoTributaria.appendChild(ptoEmi);
                    ptoEmi.setTextContent(rsInfo.getString("ptoEmi"));
                    
                    Element secuencial = document.createElement("secuencial");
                    infoTributaria.appendChild(secuencial);
                    secuencial.setTextContent(rsInfo.getString("secuencial"));

                    Element dirMatriz = document.createElement("dirMatriz");
                    infoTributaria.appendChild(dirMatriz);
                    dirMatriz.setTextContent(rsInfo.getString("mtc_clm_direccion_notaria"));

                    //Creamos el elemento infoFactura.
                    Element infoFactura = document.createElement("infoFactura");
                    factura.appendChild(infoFactura);

                    Element fechaEmision = document.createElement("fechaEmision");
                    infoFactura.appendChild(fechaEmision);
                    // A date stored as YYYY-MM-DD is reordered to DD/MM/YYYY. A value with fewer
                    // than three '-' separated parts throws ArrayIndexOutOfBoundsException, which
                    // this method does not catch.
                    String[] partesFecha = rsInfo.getString("mtc_clm_fecha_emision").split("-");
                    fechaEmision.setTextContent(partesFecha[2] + "/" + partesFecha[1] + "/" + partesFecha[0]);

                    Element obligadoContabilidad = document.createElement("obligadoContabilidad");
                    infoFactura.appendChild(obligadoContabilidad);
                    obligadoContabilidad.setTextContent(rsInfo.getString("mtc_clm_obligado_contabilidad"));

                    Element tipoIdentificacionComprador = document.createElement("tipoIdentificacionComprador");
                    infoFactura.appendChild(tipoIdentificacionComprador);
                    tipoIdentificacionComprador.setTextContent(rsInfo.getString("mtc_clm_tipo_ide_com"));

                    Element razonSocialComprador = document.createElement("razonSocialComprador");
                    infoFactura.appendChild(razonSocialComprador);
                    razonSocialComprador.setTextContent(rsInfo.getString("mtc_clm_razon_social_com"));

                    Element identificacionComprador = document.createElement("identificacionComprador");
                    infoFactura.appendChild(identificacionComprador);
                    identificacionComprador.setTextContent(rsInfo.getString("mtc_clm_identificacion_com"));

                    Element direccionComprador = document.createElement("direccionComprador");
                    infoFactura.appendChild(direccionComprador);
                    direccionComprador.setTextContent(rsInfo.getString("mtc_clm_direccion_com"));

                    Element totalSinImpuestos = document.createElement("totalSinImpuestos");
                    infoFactura.appendChild(totalSinImpuestos);
                    totalSinImpuestos.setTextContent(rsInfo.getString("mtc_clm_total_sin_imp"));

                    Element totalDescuento = document.createElement("totalDescuento");
                    infoFactura.appendChild(totalDescuento);
                    totalDescuento.setTextContent(rsInfo.getString("mtc_clm_total_descuento"));

                    Element totalConImpuestos = document.createElement("totalConImpuestos");
                    // Filled by the loop below with one totalImpuesto per tax row, and left empty
                    // when there are no tax rows.
                    infoFactura.appendChild(totalConImpuestos);

                    //CILO PARA INSERTAR LOS IMPUESTOS
                    try ( ResultSet rsImpuestos = banco.consultaInformacionFactura(conexion.getConexion(), var_claveAcceso, "totalImpuestos")) {
                        while (rsImpuestos.next()) {
                            Element totalImpuesto = document.createElement("totalImpuesto");
                            totalConImpuestos.appendChild(totalImpuesto);

                            Element codigo = document.createElement("codigo");
                            totalImpuesto.appendChild(codigo);
                            codigo.setTextContent(rsImpuestos.getString("mtc_clm_codigo"));

                            Element codigoPorcentaje = document.createElement("codigoPorcentaje");
                            totalImpuesto.appendChild(codigoPorcentaje);
                            codigoPorcentaje.setTextContent(rsImpuestos.getString("mtc_clm_codigoPorcentaje"));

                            Element descuentoAdicional = document.createElement("descuentoAdicional");
                            totalImpuesto.appendChild(descuentoAdicional);
                            descuentoAdicional.setTextContent(rsImpuestos.getString("mtc_clm_descuento"));

                            Element baseImponible = document.createElement("baseImponible");
                            totalImpuesto.appendChild(baseImponible);
                            baseImponible.setTextContent(rsImpuestos.getString("mtc_clm_baseImponible"));

                            Element valor = document.createElement("valor");
                            totalImpuesto.appendChild(valor);
                            valor.setTextContent(rsImpuestos.getString("mtc_clm_valorIva"));

                        }
                    }

                    Element propina = document.createElement("propina");
                    infoFactura.appendChild(propina);
                    // Read from the header row after the tax loop. rsInfo is still open and still
                    // on the same row.
                    propina.setTextContent(rsInfo.getString("mtc_clm_propina"));

                    Element importeTotal = document.createElement("importeTotal");
                    infoFactura.appendChild(importeTotal);
                    importeTotal.setTextContent(rsInfo.getString("mtc_clm_importe_total"));

                    Element moneda = document.createElement("moneda");
                    infoFactura.appendChild(moneda);
                    moneda.setTextContent(rsInfo.getString("mtc_clm_moneda"));

                    Element pagos = document.createElement("pagos");
                    infoFactura.appendChild(pagos);

                    //CICLO PARA INSERTAR LAS FORMAS DE PAGOS
                    try ( ResultSet rsPagos = banco.consultaInformacionFactura(conexion.getConexion(), var_claveAcceso, "formaPago")) {
                        // Running total of the payment rows. With no rows, the whole importeTotal
                        // becomes the cash remainder.
                        double valorPago = 0;
                        //Cantidad total que pagó el cliente en la factura, para calcular la 
                        //cantidad que pagó en efectivo.
                        double impTotal = Double.parseDouble(rsInfo.getString("mtc_clm_importe_total"));
                        // Each payment row is written as stored and its amount is parsed. A
                        // non-numeric amount throws NumberFormatException, which escapes this
                        // method.
                        while (rsPagos.next()) {
                            Element pago = document.createElement("pago");
                            pagos.appendChild(pago);

                            Element formaPago = document.createElement("formaPago");
                            pago.appendChild(formaPago);
                            formaPago.setTextContent(rsPagos.getString("mtc_clm_cod_sri"));

                            Element total = document.createElement("total");
                            pago.appendChild(total);
                            total.setTextContent(rsPagos.getString("mtc_clm_valor_pago"));
                            //Sumar todos los montos pagados en esa factura por cada forma de pago.                            
                            valorPago = valorPago + Double.parseDouble(rsPagos.getString("mtc_clm_valor_pago"));
                        }
                        //Realizamos el cálculo para saber que cantidad pagó el cliente en efectivo.
                        double pagoEnEfectivo = Mtc_clase_calcular.redondear((impTotal - valorPago), 2);
                        //si pagoEnEfectivo es mayor a cero quiere decir que el cliente entregó unos cantidad
                        //de dinero y la guardamos como pago en efectivo.
                        if (pagoEnEfectivo > 0) {
                            // Example: an importe total of 50 with one payment row of 50 leaves 0,
                            // so no extra pago is added. With a row of 30, the remainder of 20 is
                            // added under code 01 and written as 20.0.
                            Element pago = document.createElement("pago");
                            pagos.appendChild(pago);

                            Element formaPago = document.createElement("formaPago");
                            pago.appendChild(formaPago);
                            formaPago.setTextContent("01");

                            Element total = document.createElement("total");
                            pago.appendChild(total);
                            total.setTextContent(String.valueOf(pagoEnEfectivo));
                        }
                    }

                    //A partir de aquí se inserta los detalles de la factura.
                    Element detalles = document.createElement("detalles");
                    // The detail lines sit under the root, after infoFactura.
                    factura.appendChild(detalles);

                    //CICLO PARA INSERTAR LOS DETALLES DE LA FACTURA
                    try ( ResultSet rsDetalles = banco.consultaInformacionFactura(conexion.getConexion(), var_claveAcceso, "detalle")) {
                        // One detalle is added per detail row, each with a single impuesto built
                        // from that same row.
                        while (rsDetalles.next()) {

                            Element detalle = document.createElement("detalle");
                            detalles.appendChild(detalle);

                            Element codigoPrincipal = document.createElement("codigoPrincipal");
                            detalle.appendChild(codigoPrincipal);
                            codigoPrincipal.setTextContent(rsDetalles.getString("mtc_clm_codigoPrincipal"));

                            Element codigoAuxiliar = document.createElement("codigoAuxiliar");
                            detalle.appendChild(codigoAuxiliar);
                            codigoAuxiliar.setTextContent(rsDetalles.getString("mtc_clm_codigoAuxiliar"));

                            Element descripcion = document.createElement("descripcion");
                            detalle.appendChild(descripcion);
                            descripcion.setTextContent(rsDetalles.getString("mtc_clm_detalle"));

                            Element cantidad = document.createElement("cantidad");
                            detalle.appendChild(cantidad);
                            cantidad.setTextContent(rsDetalles.getString("mtc_clm_cantidad"));

                            Element precioUnitario = document.createElement("precioUnitario");
                            detalle.appendChild(precioUnitario);
                            precioUnitario.setTextContent(rsDetalles.getString("mtc_clm_precio_unitario"));

                            Element descuento = document.createElement("descuento");
                            detalle.appendChild(descuento);
                            descuento.setTextContent(rsDetalles.getString("mtc_clm_descuento"));

                            Element precioTotalSinImpuesto = document.createElement("precioTotalSinImpuesto");
                            detalle.appendChild(precioTotalSinImpuesto);
                            precioTotalSinImpuesto.setTextContent(rsDetalles.getString("mtc_clm_sin_impuestos"));

                            Element impuestos = document.createElement("impuestos");
                            detalle.appendChild(impuestos);

                            Element impuesto = document.createElement("impuesto");
                            impuestos.appendChild(impuesto);

                            Element codigo = document.createElement("codigo");
                            impuesto.appendChild(codigo);
                            codigo.setTextContent(rsDetalles.getString("mtc_clm_codigoImpuesto"));

                            Element codigoPorcentaje = document.createElement("codigoPorcentaje");
                            impuesto.appendChild(codigoPorcentaje);
                            codigoPorcentaje.setTextContent(rsDetalles.getString("mtc_clm_codigoPorcentaje"));

                            Element tarifa = document.createElement("tarifa");
                            impuesto.appendChild(tarifa);
                            tarifa.setTextContent(rsDetalles.getString("mtc_clm_tarifa"));

                            Element baseImponible = document.createElement("baseImponible");
                            impuesto.appendChild(baseImponible);
                            baseImponible.setTextContent(rsDetalles.getString("mtc_clm_base_imponible"));

                            Element valor = document.createElement("valor");
                            impuesto.appendChild(valor);
                            valor.setTextContent(rsDetalles.getString("mtc_clm_valor"));
                        }
                    }

                    //SI HAY ALGUNA INFORMACIÓN ADICIONAL DE ESTA FACTURA SE INCLUYE EN EL XML
                    List<Mtc_tbl_registro_informacion_adicional> listaInfoAdicional = Mtc_tbl_registro_informacion_adicional_Controlador.listar(var_claveAcceso);
                    // The optional fields come from the controller's list. The element is left out
                    // entirely when the list is empty.
                    if (!listaInfoAdicional.isEmpty()) {
                        Element infoAdicional = document.createElement("infoAdicional");
                        factura.appendChild(infoAdicional);
                        // Each entry becomes a campoAdicional, in list order, with the entry's
                        // name as the nombre attribute and its detail as the text.
                        listaInfoAdicional.forEach(lia -> {
                            Element campoAdicional = document.createElement("campoAdicional");
                            campoAdicional.setAttribute("nombre", lia.getMtc_clm_nombre());
                            infoAdicional.appendChild(campoAdicional);
                            campoAdicional.setTextContent(lia.getMtc_clm_detalle());
                        });
                    }
                }
            } catch (SQLException ex) {
                // Unlike the file-writing methods, there is no return here. Execution goes on to
                // return document with whatever was appended before the failure.
                Logger.getLogger(Mtc_clase_generador_xml.class.getName()).log(Level.SEVERE, null, ex);
            } finally {
                // Closes the connection before the document is returned, on every path out of the
                // query block.
                conexion.cerrarConexion();
            }

            // The returned document has no root when the header query found nothing, or when it
            // failed before the root was appended.
            return document;
        } catch (ParserConfigurationException | DOMException e) {
            // Parser and DOM failures are logged and reported to the caller as null, while SQL
            // failures still return a document.
            Logger.getLogger(Mtc_clase_generador_xml.class.getName()).log(Level.SEVERE, null, e);
            return null;
        }

    }

    /**
     * Writes the credit note XML for var_claveAcceso. It uses the same queries as the invoice,
     * including "infoFactura", but with a notaCredito root and some elements renamed or omitted.
     * As with the invoice, no file is written when the key has no row or when a SQLException
     * occurs.
     */
    public void generarXML_nc_rf(String var_claveAcceso, String dirDescargados) {
        // Same flow as the invoice writer: build the DOM while the connection is open, close the
        // connection, then write the file only if a root was added.
        try {
            //Obtenemos una instancia de la fabrica de DocumentBuilders
            DocumentBuilderFactory factoria = DocumentBuilderFactory.newInstance();
            //Obtenemos el DocumentBuilder
            DocumentBuilder builder = factoria.newDocumentBuilder();
            //Creamos un objeto Document
            Document document = builder.newDocument();

            // Reads the same sections as the invoice plus an infoAdicional section, all through
            // consultaInformacionFactura with the same access key.
            Mtc_tbl_registro_facturacion_Banco banco = new Mtc_tbl_registro_facturacion_Banco();

            // Opened before the header query and closed in finally, whatever happens inside.
            conexion.establecerConexion();
            // The header query is the invoice's infoFactura section. The credit note's
            // codDocModificado, numDocModificado and support date are read from this same row, so
            // that query must also return those columns.
            try (ResultSet rsInfo = banco.consultaInformacionFactura(conexion.getConexion(), var_claveAcceso, "infoFactura")) {
                // Only the first row is used. With no row nothing is written.
                if (rsInfo.next()) {

                    //Insertamos el elemento raiz en el documento resultado.
                    Element notaCredito = document.createElement("notaCredito");
                    // notaCredito replaces factura as the root and gets the same id and version
                    // attributes.
                    document.appendChild(notaCredito);

                    notaCredito.setAttribute("id", "comprobante");
                    notaCredito.setAttribute("version", "1.0.0");

                    //Creamos el elemento infoTributaria.
                    Element infoTributaria = document.createElement("infoTributaria");
                    // infoTributaria is built from the same columns as in the invoice; only its
                    // parent element differs.
                    notaCredito.appendChild(infoTributaria);

                    Element ambiente = document.createElement("ambiente");
                    infoTributaria.appendChild(ambiente);
                    ambiente.setTextContent(rsInfo.getString("mtc_clm_ambiente"));

                    Element tipoEmision = document.createElement("tipoEmision");
                    infoTributaria.appendChild(tipoEmision);
                    tipoEmision.setTextContent(rsInfo.getString("mtc_clm_tipo_emision"));

                    Element razonSocial = document.createElement("razonSocial");
                    infoTributaria.appendChild(razonSocial);
                    razonSocial.setTextContent(rsInfo.getString("mtc_clm_razon_social"));

                    Element nombreComercial = document.createElement("nombreComercial");
                    infoTributaria.appendChild(nombreComercial);
                    nombreComercial.setTextContent(rsInfo.getString("mtc_clm_nombre_comercial"));

                    Element ruc = document.createElement("ruc");
                    infoTributaria.appendChild(ruc);
                    ruc.setTextContent(rsInfo.getString("mtc_clm_ruc"));

                    Element claveAcceso = document.createElement("claveAcceso");
                    infoTributaria.appendChild(claveAcceso);
                    // The access key comes from the argument, which is the same value used in the
                    // N-prefixed file name written later.
                    claveAcceso.setTextContent(var_claveAcceso);
                    
                    Element codDoc = document.createElement("codDoc");
                    infoTributaria.appendChild(codDoc);
                    codDoc.setTextContent(rsInfo.getString("mtc_clm_cod_doc"));
                    
                    Element estab = document.createElement("estab");
                    infoTributaria.appendChild(estab);
                    estab.setTextContent(rsInfo.getString("estab"));
                    
                    Element ptoEmi = document.createElement("ptoEmi");
                    infoTributaria.appendChild(ptoEmi);
                    ptoEmi.setTextContent(rsInfo.getString("ptoEmi"));
                    
                    Element secuencial = document.createElement("secuencial");
                    infoTributaria.appendChild(secuencial);
                    secuencial.setTextContent(rsInfo.getString("secuencial"));

                    Element dirMatriz = document.createElement("dirMatriz");
                    infoTributaria.appendChild(dirMatriz);
                    dirMatriz.setTextContent(rsInfo.getString("mtc_clm_direccion_notaria"));

                    //Creamos el elemento infoNotaCredito.
                    Element infoNotaCredito = document.createElement("infoNotaCredito");
                    // infoNotaCredito takes the place of infoFactura and orders its children
                    // differently. Here the buyer fields come before obligadoContabilidad.
                    notaCredito.appendChild(infoNotaCredito);

                    Element fechaEmision = document.createElement("fechaEmision");
                    infoNotaCredito.appendChild(fechaEmision);
                    String[] partesFecha = rsInfo.getString("mtc_clm_fecha_emision").split("-");
                    // The same YYYY-MM-DD to DD/MM/YYYY reordering as the invoice. A value with
                    // fewer than three '-' parts throws an uncaught
                    // ArrayIndexOutOfBoundsException.
                    fechaEmision.setTextContent(partesFecha[2] + "/" + partesFecha[1] + "/" + partesFecha[0]);

                    Element tipoIdentificacionComprador = document.createElement("tipoIdentificacionComprador");
                    infoNotaCredito.appendChild(tipoIdentificacionComprador);
                    tipoIdentificacionComprador.setTextContent(rsInfo.getString("mtc_clm_tipo_ide_com"));

                    Element razonSocialComprador = document.createElement("razonSocialComprador");
                    infoNotaCredito.appendChild(razonSocialComprador);
                    razonSocialComprador.setTextContent(rsInfo.getString("mtc_clm_razon_social_com"));

                    Element identificacionComprador = document.createElement("identificacionComprador");
                    infoNotaCredito.appendChild(identificacionComprador);
                    identificacionComprador.setTextContent(rsInfo.getString("mtc_clm_identificacion_com"));

                    Element obligadoContabilidad = document.createElement("obligadoContabilidad");
                    infoNotaCredito.appendChild(obligadoContabilidad);
                    obligadoContabilidad.setTextContent(rsInfo.getString("mtc_clm_obligado_contabilidad"));

                    Element codDocModificado = document.createElement("codDocModificado");
                    infoNotaCredito.appendChild(codDocModificado);
                    // The modified document's code and number are copied as text from the header
                    // row.
                    codDocModificado.setTextContent(rsInfo.getString("mtc_clm_codDocModificado"));

                    Element numDocModificado = document.createElement("numDocModificado");
                    infoNotaCredito.appendChild(numDocModificado);
                    numDocModificado.setTextContent(rsInfo.getString("mtc_clm_numDocModificado"));

                    Element fechaEmisionDocSustento = document.createElement("fechaEmisionDocSustento");
                    infoNotaCredito.appendChild(fechaEmisionDocSustento);
                    // The support document date is reordered the same way. It needs three parts of
                    // its own, so a malformed value here fails even when the emission date is well
                    // formed.
                    String[] partesFechaSustento = rsInfo.getString("mtc_clm_fechaEmisionDocSustento").split("-");
                    fechaEmisionDocSustento.setTextContent(partesFechaSustento[2] + "/" + partesFechaSustento[1] + "/" + partesFechaSustento[0]);

                    Element totalSinImpuestos = document.createElement("totalSinImpuestos");
                    infoNotaCredito.appendChild(totalSinImpuestos);
                    totalSinImpuestos.setTextContent(rsInfo.getString("mtc_clm_total_sin_imp"));

                    Element valorModificacion = document.createElement("valorModificacion");
                    infoNotaCredito.appendChild(valorModificacion);
                    // valorModificacion is filled from the importe total column, the same value
                    // the invoice writes as importeTotal. This document has no propina,
                    // importeTotal or payment section.
                    valorModificacion.setTextContent(rsInfo.getString("mtc_clm_importe_total"));

                    Element moneda = document.createElement("moneda");
                    infoNotaCredito.appendChild(moneda);
                    moneda.setTextContent(rsInfo.getString("mtc_clm_moneda"));

                    Element totalConImpuestos = document.createElement("totalConImpuestos");
                    // In the credit note the tax totals come after moneda, while the invoice
                    // places them before propina.
                    infoNotaCredito.appendChild(totalConImpuestos);

                    //CICLO PARA INSERTAR LOS IMPUESTOS
                    try (ResultSet rsImpuestos = banco.consultaInformacionFactura(conexion.getConexion(), var_claveAcceso, "totalImpuestos")) {
                        // Reads the same tax rows as the invoice, but each totalImpuesto here has
                        // no descuentoAdicional element.
                        while (rsImpuestos.next()) {
                            Element totalImpuesto = document.createElement("totalImpuesto");
                            totalConImpuestos.appendChild(totalImpuesto);

                            Element codigo = document.createElement("codigo");
                            totalImpuesto.appendChild(codigo);
                            codigo.setTextContent(rsImpuestos.getString("mtc_clm_codigo"));

                            Element codigoPorcentaje = document.createElement("codigoPorcentaje");
                            totalImpuesto.appendChild(codigoPorcentaje);
                            codigoPorcentaje.setTextContent(rsImpuestos.getString("mtc_clm_codigoPorcentaje"));

                            Element baseImponible = document.createElement("baseImponible");
                            totalImpuesto.appendChild(baseImponible);
                            baseImponible.setTextContent(rsImpuestos.getString("mtc_clm_baseImponible"));

                            Element valor = document.createElement("valor");
                            totalImpuesto.appendChild(valor);
                            valor.setTextContent(rsImpuestos.getString("mtc_clm_valorIva"));

                        }
                    }

                    Element motivo = document.createElement("motivo");
                    infoNotaCredito.appendChild(motivo);
                    // The same fixed text for every credit note; the reason is not read from the
                    // database.
                    motivo.setTextContent("DEVOLUCION");

                    //A partir de aquí se inserta los detalles de la nota de crédito.
                    Element detalles = document.createElement("detalles");
                    // detalles follows infoNotaCredito under the root, as it does in the invoice.
                    notaCredito.appendChild(detalles);

                    //CICLO PARA INSERTAR LOS DETALLES DE LA NOTA DE CRÉDITO
                    try (ResultSet rsDetalles = banco.consultaInformacionFactura(conexion.getConexion(), var_claveAcceso, "detalle")) {
                        // One detalle is added per detail row; with no rows, detalles is written
                        // empty.
                        while (rsDetalles.next()) {

                            Element detalle = document.createElement("detalle");
                            detalles.appendChild(detalle);

                            Element codigoInterno = document.createElement("codigoInterno");
                            detalle.appendChild(codigoInterno);
                            // The columns written as codigoPrincipal and codigoAuxiliar in the
                            // invoice are written here as codigoInterno and codigoAdicional.
                            codigoInterno.setTextContent(rsDetalles.getString("mtc_clm_codigoPrincipal"));

                            Element codigoAdicional = document.createElement("codigoAdicional");
                            detalle.appendChild(codigoAdicional);
                            codigoAdicional.setTextContent(rsDetalles.getString("mtc_clm_codigoAuxiliar"));

                            Element descripcion = document.createElement("descripcion");
                            detalle.appendChild(descripcion);
                            descripcion.setTextContent(rsDetalles.getString("mtc_clm_detalle"));

                            Element cantidad = document.createElement("cantidad");
                            detalle.appendChild(cantidad);
                            cantidad.setTextContent(rsDetalles.getString("mtc_clm_cantidad"));

                            Element precioUnitario = document.createElement("precioUnitario");
                            detalle.appendChild(precioUnitario);
                            precioUnitario.setTextContent(rsDetalles.getString("mtc_clm_precio_unitario"));

                            Element descuento = document.createElement("descuento");
                            detalle.appendChild(descuento);
                            descuento.setTextContent(rsDetalles.getString("mtc_clm_descuento"));

                            Element precioTotalSinImpuesto = document.createElement("precioTotalSinImpuesto");
                            detalle.appendChild(precioTotalSinImpuesto);
                            precioTotalSinImpuesto.setTextContent(rsDetalles.getString("mtc_clm_sin_impuestos"));

                            Element impuestos = document.createElement("impuestos");
                            detalle.appendChild(impuestos);

                            // Each detail row carries a single impuesto, as in the invoice.
                            Element impuesto = document.createElement("impuesto");
                            impuestos.appendChild(impuesto);

                            Element codigo = document.createElement("codigo");
                            impuesto.appendChild(codigo);
                            codigo.setTextContent(rsDetalles.getString("mtc_clm_codigoImpuesto"));

                            Element codigoPorcentaje = document.createElement("codigoPorcentaje");
                            impuesto.appendChild(codigoPorcentaje);
                            codigoPorcentaje.setTextContent(rsDetalles.getString("mtc_clm_codigoPorcentaje"));

                            Element tarifa = document.createElement("tarifa");
                            impuesto.appendChild(tarifa);
                            tarifa.setTextContent(rsDetalles.getString("mtc_clm_tarifa"));

                            Element baseImponible = document.createElement("baseImponible");
                            impuesto.appendChild(baseImponible);
                            baseImponible.setTextContent(rsDetalles.getString("mtc_clm_base_imponible"));

                            Element valor = document.createElement("valor");
                            impuesto.appendChild(valor);
                            valor.setTextContent(rsDetalles.getString("mtc_clm_valor"));
                        }
                    }

                    //Se verifica si existe algún dato en infoAdicional, si lo hay se incluye
                    try (ResultSet rsInfoAdicional = banco.consultaInformacionFactura(conexion.getConexion(), var_claveAcceso, "infoAdicional")) {
                        // Only the first infoAdicional row is used. The infoAdicional element is
                        // appended as soon as a row exists, so it is written empty when all five
                        // columns are null or empty.
                        if (rsInfoAdicional.next()) {
                            Element infoAdicional = document.createElement("infoAdicional");
                            notaCredito.appendChild(infoAdicional);                            

                            // A field is written only when its column is neither empty nor null.
                            // "".equals(null) is false, so a null value passes the first test and
                            // is then excluded by the second.
                            if (!"".equals(rsInfoAdicional.getString("mtc_clm_matrizador"))
                                    && rsInfoAdicional.getString("mtc_clm_matrizador") != null) {
                                Element campoAdicional = document.createElement("campoAdicional");
                                // The labels are fixed strings set here. The five fields always
                                // appear in this order, Matrizador, NÚMERO DE LIBRO, Email
                                // Cliente, TELÉFONO and CELULAR, skipping any that are blank.
                                campoAdicional.setAttribute("nombre", "Matrizador");
                                infoAdicional.appendChild(campoAdicional);
                                campoAdicional.setTextContent(rsInfoAdicional.getString("mtc_clm_matrizador"));
                            }

                            if (!"".equals(rsInfoAdicional.getString("mtc_clm_nro_escritura"))
                                    && rsInfoAdicional.getString("mtc_clm_nro_escritura") != null) {
                                Element campoAdicional = document.createElement("campoAdicional");
                                campoAdicional.setAttribute("nombre", "NÚMERO DE LIBRO");
                                infoAdicional.appendChild(campoAdicional);
                                campoAdicional.setTextContent(rsInfoAdicional.getString("mtc_clm_nro_escritura"));
                            }

                            if (!"".equals(rsInfoAdicional.getString("mtc_clm_email_cliente"))
                                    && rsInfoAdicional.getString("mtc_clm_email_cliente") != null) {
                                Element campoAdicional = document.createElement("campoAdicional");
                                campoAdicional.setAttribute("nombre", "Email Cliente");
                                infoAdicional.appendChild(campoAdicional);
                                campoAdicional.setTextContent(rsInfoAdicional.getString("mtc_clm_email_cliente"));
                            }

                            if (!"".equals(rsInfoAdicional.getString("mtc_clm_telefono_cliente"))
                                    && rsInfoAdicional.getString("mtc_clm_telefono_cliente") != null) {
                                Element campoAdicional = document.createElement("campoAdicional");
                                campoAdicional.setAttribute("nombre", "TELÉFONO");
                                infoAdicional.appendChild(campoAdicional);
                                campoAdicional.setTextContent(rsInfoAdicional.getString("mtc_clm_telefono_cliente"));
                            }

                            if (!"".equals(rsInfoAdicional.getString("mtc_clm_celular_cliente"))
                                    && rsInfoAdicional.getString("mtc_clm_celular_cliente") != null) {
                                Element campoAdicional = document.createElement("campoAdicional");
                                campoAdicional.setAttribute("nombre", "CELULAR");
                                infoAdicional.appendChild(campoAdicional);
                                campoAdicional.setTextContent(rsInfoAdicional.getString("mtc_clm_celular_cliente"));
                            }
                        }
                    }
                }
            }  catch (SQLException ex) {
                // Logged, then the method returns before the file step; the finally block still
                // closes the connection.
                Logger.getLogger(Mtc_clase_generador_xml.class.getName()).log(Level.SEVERE, null, ex);
                return;
            } finally {
                // Runs on every exit from the query block, including the return in the catch.
                conexion.cerrarConexion();
            }

            // Same layout as the invoice file but with prefix "N". For key "123" the path is
            // dir/N123.xml. An existing file is overwritten.
            if (!document.hasChildNodes()) {
                // The root is the only child ever added, so no children means the header query
                // found no row and nothing is written.
                return;
            }
            // The credit note uses the prefix N where the invoice uses F, so an invoice and a
            // credit note with the same key are written to different files.
            File file = new File(dirDescargados, "N" + var_claveAcceso + ".xml");           
            file.createNewFile();

            TransformerFactory tf = TransformerFactory.newInstance();
            // An identity transformer: it copies the DOM as it is and applies only the output
            // properties set next.
            Transformer t = tf.newTransformer();
            t.setOutputProperty(OutputKeys.INDENT, "yes");
            t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
            t.setOutputProperty(OutputKeys.METHOD, "xml");
            t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            // With standalone set to yes, the XML declaration carries standalone="yes".
            t.setOutputProperty(OutputKeys.STANDALONE, "yes");
            DOMSource source = new DOMSource(document);
            StreamResult resultado = new StreamResult(file.toString());
            // Writes to the path string taken from file. A failure here ends in the
            // TransformerException handler below.
            t.transform(source, resultado);

        } catch (ParserConfigurationException | DOMException e) { } 
        catch (TransformerConfigurationException ex) {
            // Only logged. A file that createNewFile has just created stays empty.
            Logger.getLogger(Mtc_clase_generador_xml.class.getName()).log(Level.SEVERE, null, ex);
        } catch (TransformerException | IOException ex) {
            // Covers createNewFile failures, such as a missing directory, and write failures. The
            // void method gives the caller no result to check.
            Logger.getLogger(Mtc_clase_generador_xml.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    //Generación de la clave de acceso
    public String claveAcceso(String fechaEmision, String tipoComp,
            String ruc, String ambiente, String nroFactura, int secuencia, String tipoEmision) {

        // Removing '/' turns a date written as DD/MM/YYYY into DDMMYYYY.
        String emision = fechaEmision.replace("/", "");
        // nroFactura is split on '-' and its first three parts are used, so 001-002-123
        // contributes 001002123. Fewer than three parts throws ArrayIndexOutOfBoundsException.
        String[] nroFac = nroFactura.split("-");
        // The fields are joined with no separators in a fixed order: date, receipt type, ruc,
        // environment, the three number parts, the zero-padded sequence and the emission type.
        // Changing the order or the width of any field changes both the key and its check digit.
        String claveString = emision + tipoComp
                + ruc + ambiente + nroFac[0] + nroFac[1] + nroFac[2] + nroSecuencial(String.valueOf(secuencia)) + tipoEmision;

        // Weights applied to the digits starting from the right: 2, 3, 4, 5, 6, 7, then starting
        // again at 2.
        int[] factores = {2, 3, 4, 5, 6, 7};
        char[] claveArreglo = claveString.toCharArray();
        int suma = 0;
        int fac = 0;
        // Walks the string from its last character to its first. For the digits 1, 2, 3 the sum is
        // 3*2 + 2*3 + 1*4 = 16.
        for (int i = 0; i < claveArreglo.length; i++) {
            // Character.getNumericValue gives 0 to 9 for digits, 10 or more for letters, and -1
            // for characters such as '-' or '/', so any non-digit left in the input changes the
            // sum.
            suma += Character.getNumericValue(claveArreglo[claveArreglo.length - (i + 1)]) * factores[fac];
            // fac runs from 0 to 5 and then restarts at 0, so the seventh digit from the right
            // gets weight 2 again.
            if (fac < 5) {
                fac++;
            } else {
                fac = 0;
            }
        }
        // For a non-negative sum, suma % 11 is between 0 and 10, so mod_11 is between 1 and 11.
        // For the sum of 16 above, 16 % 11 = 5 and mod_11 = 6.
        int mod_11 = 11 - (suma % 11);

        // Two results do not fit in one digit and are remapped: 10 becomes 1 and 11 becomes 0. A
        // sum of 12 gives 11 - 1 = 10, hence 1. A sum of 22 gives 11, hence 0.
        if (mod_11 == 10) {
            mod_11 = 1;
        } else if (mod_11 == 11) {
            mod_11 = 0;
        }
        // The check digit is appended as decimal text, and for a non-negative sum it is a single
        // character. In the example, 123 becomes 1236.
        claveString = claveString + mod_11;

        return claveString;
    }

    //Completa con ceros a la izquierda hasta tener 8 dígitos
    private String nroSecuencial(String num) {
        // sec collects the padding. For input of length 8 or more, the loop never runs and sec
        // stays empty, and the return statement handles that case.
        String sec = "";
        // Runs 8 minus the input length times, appending one '0' on each pass, and the last pass
        // also appends num. For "123" it runs 5 times and ends as 00000123.
        for (int i = 0; i < (8 - num.length()); i++) {
            // Adding the int 0 to a String appends the character 0.
            sec = (sec + 0);
            if ((i + 1) == (8 - num.length())) {
                sec = sec + num;
            }
        }
        // With 8 or more digits the last 8 are kept, so the access key stays 49 digits long.
        return num.length() >= 8 ? num.substring(num.length() - 8) : sec;
    }

    /**
     * Computes a tax amount from a base and a percentage rate, both given as text. A base of 100
     * with a rate of 12 gives 100 * 12 / 100 = 12.0, which is then passed to
     * Mtc_clase_calcular.redondear with 2.
     */
    public String valorIva(String cod_imp, String valorSinIVA, String tarifaIVA) {
        // Both strings are parsed before the code is checked. Non-numeric input therefore throws
        // NumberFormatException even when no tax is computed, and null throws
        // NullPointerException.
        Double valor = Double.parseDouble(valorSinIVA);
        Double tarifa = Double.parseDouble(tarifaIVA);
        // The result for every code other than "2".
        String val = "0";
        // Only code "2" gets a computed amount. The comparison is on exact text, so " 2" or "02"
        // return "0".
        if ("2".equals(cod_imp)) {
            // The result becomes text through String.valueOf, so a whole amount prints as, for
            // example, 12.0.
            val = String.valueOf(Mtc_clase_calcular.redondear(((valor * tarifa) / 100), 2));
        }
        return val;
    }
    
    /**
     * Adds a base and its tax, both given as text, and passes the sum to
     * Mtc_clase_calcular.redondear with 2. For "100" and "12.0" the sum before rounding is 112.0.
     */
    public String valorMasIva(String valorSinIVA, String valorIVA) {
        // Parsing throws NumberFormatException on non-numeric text and NullPointerException on
        // null; neither is caught here.
        Double valor = Double.parseDouble(valorSinIVA);
        Double valorIva = Double.parseDouble(valorIVA);        
        // String.valueOf gives the default double text, so a sum of 112 is written as 112.0, not
        // 112.00.
        return String.valueOf(Mtc_clase_calcular.redondear(valor + valorIva, 2));
    }

    /**
     * Uses the same check-digit steps as claveAcceso, but joins the seven inputs exactly as given.
     * There is no '/' removal, no splitting of nroFactura and no padding of secuencia, which is
     * already a String here. Each part must be passed already in key form, for example a date
     * without slashes.
     */
    public String claveAccesoCorreccion(String fechaEmision, String tipoComp,
            String ruc, String ambiente, String nroFactura, String secuencia, String tipoEmision) {

        String claveString;

        // No separators are added. Any non-digit character enters the sum with its getNumericValue
        // value, for example -1 for '-'.
        claveString = (fechaEmision + tipoComp + ruc + ambiente + nroFactura + secuencia + tipoEmision);

        // The weights 2 to 7 repeat from the rightmost digit, as in claveAcceso.
        int[] factores = {2, 3, 4, 5, 6, 7};
        char[] claveArreglo = claveString.toCharArray();

        int suma = 0;
        int fac = 0;
        // Right-to-left walk. For "9876543", the digits from the right are weighted 3*2 + 4*3 +
        // 5*4 + 6*5 + 7*6 + 8*7 + 9*2, which sums to 184.
        for (int i = 0; i < claveArreglo.length; i++) {
            suma = suma + Character.getNumericValue(claveArreglo[claveArreglo.length - (i + 1)]) * factores[fac];

            // After weight 7 (fac 5) the index returns to 0, which is why the seventh digit, 9,
            // gets weight 2 in the example.
            if (fac < 5) {
                fac++;
            } else {
                fac = 0;
            }
        }
        // For the example, 184 % 11 = 8, so mod_11 = 11 - 8 = 3.
        int mod_11 = 11 - (suma % 11);
        // 10 is mapped to 1 and 11 to 0, so the result stays a single digit when the sum is
        // non-negative.
        if (mod_11 == 10) {
            mod_11 = 1;
        } else if (mod_11 == 11) {
            mod_11 = 0;
        }
        // The check digit is appended to the unchanged concatenation, so the example returns
        // 98765433.
        claveString = claveString + mod_11;

        return claveString;
    }
}
