/*
 * Screens a client for alerts along two paths run side by side: matches of the client's name
 * against restrictive lists, and the count of the client's UAFE filings over the last month. Each
 * path turns database rows into lists of string rows and picks an alert code. It skips the alert
 * when the client has a trusted case for that code; otherwise it saves the alert with its involved
 * filings and sends an email. A database error is logged and replaced by an empty or default
 * value, so the flow goes on as if there were no matches, a zero amount or no exemption.
 */
package Modelo;

import Controlador.Mtc_tbl_cuantias_Controlador;
import Controlador.Mtc_tbl_formulario_persona_natural_Controlador;
import Controlador.Mtc_tbl_laft_clientes_de_confianza_Controlador;
import Controlador.Mtc_tbl_laft_debida_diligencia_Controlador;
import Controlador.Mtc_tbl_laft_notificaciones_auditoria_Controlador;
import Controlador.Mtc_tbl_laft_tramites_involucrados_Controlador;
import Controlador.Mtc_tbl_registro_detalle_Controlador;

import java.sql.SQLException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.IntStream;

public class Mtc_AR_Buscar_OI_OS
{

    /**
     * Shared by every method here; SQL errors are logged at SEVERE with no message and are not
     * rethrown.
     */
    static final Logger LOG = Logger.getLogger(Mtc_AR_Buscar_OI_OS.class.getName());

    /**
     * Starts both checks and returns at once; shutdown only stops new tasks, so the caller does
     * not wait for either check to finish.
     */
    public void buscar_OI_OS(String ide_cliente, String nombre_cliente, String nro_escritura, String detalle, String fechaTramite, String nroFactura)
    {

        // Both tasks run on this one fresh instance; the class has no instance fields, so the two
        // threads share no state through it.
        Mtc_AR_Buscar_OI_OS m = new Mtc_AR_Buscar_OI_OS();

        // Two threads, so the list-match check and the filing-count check run at the same time and
        // their alerts may be saved in either order.
        ExecutorService executor = Executors.newFixedThreadPool(2);

        Runnable tarea_1 = () ->
        {

            m.coincidenciasListasRestrictivas(ide_cliente, nombre_cliente, nro_escritura, detalle, fechaTramite, nroFactura);

        };

        Runnable tarea_2 = () ->
        {

            m.nroTramitesUAFEPorMes(ide_cliente, nombre_cliente);

        };

        executor.execute(tarea_1);

        executor.execute(tarea_2);

        executor.shutdown();
    }

    /**
     * Prints a notice when the client's economic profile has no profession; it gives no result
     * back to its caller.
     */
    private void perfilEconomicoCliente(String ide_cliente)
    {
        try
        {
            Mtc_tbl_formulario_persona_natural perfil = Mtc_tbl_formulario_persona_natural_Controlador.perfilEconomicoCliente(ide_cliente);

            if (perfil.getMtc_clm_profesion_cliente() == null)
            {
                System.out.println("Perfil económico desconocido");
            }
        } catch (SQLException ex)
        {
            LOG.log(Level.SEVERE, null, ex);
        }
    }

    /**
     * A missing profession means no known economic profile, so this returns false. A SQLException
     * also gives false, so a failed lookup is treated the same as a missing profile.
     */
    private boolean perfilEcoBoolean(String ide_cliente)
    {
        try
        {
            Mtc_tbl_formulario_persona_natural perfil = Mtc_tbl_formulario_persona_natural_Controlador.perfilEconomicoCliente(ide_cliente);

            if (perfil.getMtc_clm_profesion_cliente() == null)
            {
                return false;
            }

            return true;
        } catch (SQLException ex)
        {
            LOG.log(Level.SEVERE, null, ex);
            return false;
        }
    }

    /**
     * The amount stays 0 when the lookup throws, so a database failure looks the same as a filing
     * with no amount.
     */
    private int cuantiaTramite(String nro_escritura)
    {
        int cuantia = 0;

        try
        {
            cuantia = Mtc_tbl_cuantias_Controlador.buscarCuantia(nro_escritura);
        } catch (SQLException ex)
        {
            Logger.getLogger(Mtc_AR_Buscar_OI_OS.class.getName()).log(Level.SEVERE, null, ex);
        }

        return cuantia;
    }

    /**
     * Looks up restrictive-list matches by client name and always hands the result to the alert
     * decision. If the query fails, the count stays 0 and that decision does nothing.
     */
    private void coincidenciasListasRestrictivas(String ide_cliente, String nombre_cliente, String nro_escritura, String detalle, String fechaTramite, String nroFactura)
    {
        System.out.println("Buscando coincidencias..");

        int nroCoincidencias = 0;

        List<List<String>> oi_os_tabla_lista_restrictiva = new ArrayList<>();

        try
        {
            List<Mtc_tbl_laft_debida_diligencia> coincidencias
                    = Mtc_tbl_laft_debida_diligencia_Controlador.coincidenciasPorCliente(nombre_cliente);

            nroCoincidencias = coincidencias.size();

            if (coincidencias.size() > 0)
            {
                // Each row is [list, score, match, query date]; column 0, the list name, is what
                // the alert decision checks.
                IntStream.range(0, coincidencias.size()).forEach((i) ->
                {
                    Mtc_tbl_laft_debida_diligencia m = coincidencias.get(i);
                    List<String> lineaTemp = new ArrayList<>();
                    lineaTemp.add(m.getMtc_clm_lista());
                    lineaTemp.add(m.getMtc_clm_score());
                    lineaTemp.add(m.getMtc_clm_coincidencia());
                    lineaTemp.add(m.getMtc_clm_fecha_consulta());
                    oi_os_tabla_lista_restrictiva.add(lineaTemp);
                });
            }
        } catch (SQLException ex)
        {
            LOG.log(Level.SEVERE, null, ex);
        }

        definirTipoAlerta_OI_OS_En_Coincidencias(nroCoincidencias, ide_cliente,
                nombre_cliente, nro_escritura, detalle, fechaTramite, oi_os_tabla_lista_restrictiva, nroFactura);
    }

    /**
     * Counts the client's UAFE filings from one month ago up to today and raises a splitting alert
     * only when there are two or more.
     */
    private void nroTramitesUAFEPorMes(String ide_cliente, String nombreCliente)
    {
        System.out.println("Buscando fraccionamiento..");

        int nroTramites = 0;

        //tabla de alertas
        //fecha de emisión, nro escritura, detalle (guía de pago), nro factura
        List<List<String>> oi_os_tramites_mes = new ArrayList<>();

        // Today's date is parsed and then converted to a LocalDate in the system time zone, so the
        // one-month subtraction happens on a calendar date.
        Date fecha = Mtc_clase_fecha.ParseFechaAñoMesDia(Mtc_clase_fecha.hoy());
        long fecha_long = fecha.getTime();
        Instant instant = Instant.ofEpochMilli(fecha_long);
        ZoneId zona = ZoneId.systemDefault();
        LocalDate fechaOriginal = instant.atZone(zona).toLocalDate();
        // minusMonths clamps to the last valid day: on the 31st, when the previous month has 30
        // days, the start becomes the 30th of that month.
        LocalDate fechaMenosMes = fechaOriginal.minusMonths(1);

        String fechaInicio = fechaMenosMes.toString();

        String fechaFin = Mtc_clase_fecha.hoy();

        try
        {
            List<Mtc_tbl_registro_detalle> nroTramitesUAFEPorMes = Mtc_tbl_registro_detalle_Controlador.nroTramitesUAFEPorMes(ide_cliente, fechaInicio, fechaFin);

            nroTramites = nroTramitesUAFEPorMes.size();

            // Each row is [issue date, deed number, detail, invoice], the column order that
            // registrarMultiplesTramitesInvolucrados reads back by index.
            nroTramitesUAFEPorMes.forEach((t) ->
            {
                List<String> lineaTemp = new ArrayList<>();
                lineaTemp.add(t.getMtc_clm_fecha_emision().toString());
                lineaTemp.add(t.getMtc_clm_nro_escritura());
                lineaTemp.add(t.getMtc_clm_detalle());
                lineaTemp.add(t.getMtc_clm_nro_factura());

                oi_os_tramites_mes.add(lineaTemp);
            });

        } catch (SQLException ex)
        {
            LOG.log(Level.SEVERE, null, ex);
        }

        // Exactly one filing in the window raises no alert; two or more do. A failed query leaves
        // the count at 0.
        if (nroTramites > 1)
        {
            definirTipoAlerta_OI_OS_Fraccionamiento(ide_cliente, nombreCliente, oi_os_tramites_mes);
        }

    }

    /**
     * Prints each of the client's filings and the average gap in days between consecutive issue
     * dates.
     */
    private void tramitesPorCliente(String ide_cliente)
    {
        System.out.println("Buscando tiempo entre trámites..");

        List<Date> fechas = new ArrayList<>();

        try
        {
            List<Mtc_tbl_registro_detalle> tramitesUAFEPorCliente
                    = Mtc_tbl_registro_detalle_Controlador.tramitesPorCliente(ide_cliente);

            System.out.println("Cuantos: " + tramitesUAFEPorCliente.size());

            for (Mtc_tbl_registro_detalle t : tramitesUAFEPorCliente)
            {
                Date fecha = t.getMtc_clm_fecha_emision();
                System.out.println("Fecha: " + fecha.getTime());

                fechas.add(fecha);

                System.out.println("Nro Escritura: " + t.getMtc_clm_nro_escritura());
                System.out.println("Detalle: " + t.getMtc_clm_detalle());
                System.out.println("Uafe: " + t.getMtc_clm_uafe());
            }

            System.out.println("Promedio Dias: " + promedioTiempoDias(fechas));
        } catch (SQLException e)
        {
            LOG.log(Level.SEVERE, null, e);
        }

    }

    /**
     * Averages the gaps between neighbouring dates in list order and returns whole days. Example:
     * dates at day 0, day 2 and day 6 give gaps of 2 and 4 days; the sum is 6 days in
     * milliseconds, divided by 2 gaps is 3 days, and the result is 3. Integer division truncates
     * partial days.
     */
    private long promedioTiempoDias(List<Date> fechas)
    {
        // Needs at least two dates: the array holds one gap per pair of neighbours, and the same
        // count is the divisor.
        long[] lapsos = new long[fechas.size() - 1];

        long acumulador = 0;
        for (int i = 0; i < fechas.size(); i++)
        {
            if (i > 0)
            {
                lapsos[i - 1] = fechas.get(i).getTime() - fechas.get(i - 1).getTime();
            }
        }

        for (long lapso : lapsos)
        {
            acumulador += lapso;
        }

        // If the dates are not in ascending order, some gaps are negative and pull the average
        // down.
        long promedio = acumulador / (fechas.size() - 1);

        // 86400000 is the number of milliseconds in a day.
        return promedio / 86400000;
    }

    private void definirTipoAlerta_OI_OS_En_Coincidencias(int nroCoincidencias,
            String ide_cliente,
            String nombre_cliente, String nro_escritura, String detalle,
            String fechaTramite, List<List<String>> oi_os_tabla_lista_restrictiva, String nroFactura)
    {
        // When there are no matches, including after a failed query, no alert is raised.
        if (nroCoincidencias > 0) //si tiene al menos una coincidencia
        {

            //1. CASO: COINCIDENCIA ÚNICA
            if (nroCoincidencias == 1)
            {
                //1.1 PEPS
                if ("PEPS".equals(oi_os_tabla_lista_restrictiva.get(0).get(0)))
                {

                    // Exactly one match raises an alert only when the client has no economic
                    // profile and the deed amount is 0. Because && short-circuits, the amount is
                    // queried only when the profile is missing.
                    if (!perfilEcoBoolean(ide_cliente) && cuantiaTramite(nro_escritura) == 0)
                    {
                        String codigoAlerta = "ALERTA_PEP_SINPE_SINC";

                        //validar Debida Diligencia Simplificada (casos de confianza)
                        if (!existeCasoDeConfianza(codigoAlerta, ide_cliente))
                        {
                            // Coincidence alerts pass a null filing list, so registrarAlerta
                            // stores this one filing, not the match rows.
                            registrarAlerta(ide_cliente, nombre_cliente, nro_escritura,
                                    codigoAlerta, detalle, fechaTramite, null, 0, nroFactura);

                            enviarNotificacion(codigoAlerta,
                                    nombre_cliente, nro_escritura, detalle, oi_os_tabla_lista_restrictiva, "coincidencias");
                        } else
                        {
                            System.out.println("Existe Caso de Confianza " + nombre_cliente);
                        }

                    }
                }

                //1.2 EMPRESAS FANTASMA
                if ("EMPRESAS FANTASMA".equals(oi_os_tabla_lista_restrictiva.get(0).get(0)))
                {

                    // Same gate as the PEPS case; only the list name in column 0 of the single
                    // match row differs.
                    if (!perfilEcoBoolean(ide_cliente) && cuantiaTramite(nro_escritura) == 0)
                    {
                        String codigoAlerta = "ALERTA_EMPRESAS_FANTASMA_SINPE_SINC";

                        if (!existeCasoDeConfianza(codigoAlerta, ide_cliente))
                        {
                            registrarAlerta(ide_cliente, nombre_cliente, nro_escritura,
                                    codigoAlerta, detalle, fechaTramite, null, 0, nroFactura);

                            enviarNotificacion(codigoAlerta,
                                    nombre_cliente, nro_escritura, detalle, oi_os_tabla_lista_restrictiva, "coincidencias");
                        } else
                        {
                            System.out.println("Existe Caso de Confianza " + nombre_cliente);
                        }

                    }
                }

                //1.3 SENTENCIADO
                if ("SENTENCIADOS".equals(oi_os_tabla_lista_restrictiva.get(0).get(0)))
                {

                    // The list name must equal "SENTENCIADOS" exactly; any other spelling matches
                    // none of the four branches and raises no alert.
                    if (!perfilEcoBoolean(ide_cliente) && cuantiaTramite(nro_escritura) == 0)
                    {
                        String codigoAlerta = "ALERTA_SENTENCIADO_SINPE_SINC";

                        if (!existeCasoDeConfianza(codigoAlerta, ide_cliente))
                        {
                            registrarAlerta(ide_cliente, nombre_cliente, nro_escritura,
                                    codigoAlerta, detalle, fechaTramite, null, 0, nroFactura);

                            enviarNotificacion(codigoAlerta,
                                    nombre_cliente, nro_escritura, detalle, oi_os_tabla_lista_restrictiva, "coincidencias");
                        } else
                        {
                            System.out.println("Existe Caso de Confianza " + nombre_cliente);
                        }

                    }
                }

                //1.4 ONU
                if ("ONU".equals(oi_os_tabla_lista_restrictiva.get(0).get(0)))
                {

                    // A single match from a list not named in these four branches raises nothing,
                    // even when the profile and amount gates would pass.
                    if (!perfilEcoBoolean(ide_cliente) && cuantiaTramite(nro_escritura) == 0)
                    {
                        String codigoAlerta = "ALERTA_ONU_SINPE_SINC";

                        //validar Debida Diligencia Simplificada (casos de confianza)
                        if (!existeCasoDeConfianza(codigoAlerta, ide_cliente))
                        {
                            registrarAlerta(ide_cliente, nombre_cliente, nro_escritura,
                                    codigoAlerta, detalle, fechaTramite, null, 0, nroFactura);

                            enviarNotificacion(codigoAlerta,
                                    nombre_cliente, nro_escritura, detalle, oi_os_tabla_lista_restrictiva, "coincidencias");
                        } else
                        {
                            System.out.println("Existe Caso de Confianza " + nombre_cliente);
                        }

                    }
                }
            }

            //2. CASO: COINCIDENCIA MÚLTIPLE
            if (nroCoincidencias > 1)
            {
                // Two or more matches raise one alert, whatever lists they come from and
                // regardless of profile or amount.
                String codigoAlerta = "ALERTA_COINCIDENCIA_MULTIPLE";
                //validar Debida Diligencia Simplificada (casos de confianza)
                if (!existeCasoDeConfianza(codigoAlerta, ide_cliente))
                {
                    registrarAlerta(ide_cliente, nombre_cliente, nro_escritura,
                            codigoAlerta, detalle, fechaTramite, null, 0, nroFactura);

                    enviarNotificacion(codigoAlerta,
                            nombre_cliente, nro_escritura, detalle, oi_os_tabla_lista_restrictiva, "coincidencias");
                } else
                {
                    System.out.println("Existe Caso de Confianza " + nombre_cliente);
                }
            }

        }
    }

    /**
     * Creates at most one splitting alert per client per day; a later run on the same day
     * refreshes that alert's filings and sends no new email.
     */
    private void definirTipoAlerta_OI_OS_Fraccionamiento(String ide_cliente, String nombre_cliente,
            List<List<String>> listaTramites)
    {
        String nro_escritura;
        String detalle;

        //fraccionamiento
        String codigoAlerta = "ALERTA_FRACCIONAMIENTO";

        //validar caso de confianza
        if (!existeCasoDeConfianza(codigoAlerta, ide_cliente))
        {

            int idAlertaRepetida;

            if ((idAlertaRepetida = existeAlertaMismoDiaID(ide_cliente, codigoAlerta, Mtc_clase_fecha.hoy())) != 0) //ya existe una alerta hoy
            {
                // The current filing list is stored again only when the delete reports a nonzero
                // result. If it reports 0, the existing alert keeps whatever filings it already
                // had.
                if (eliminarTramitesInvolucrados(idAlertaRepetida) != 0)
                {
                    registrarMultiplesTramitesInvolucrados(idAlertaRepetida, listaTramites);
                }

            } else
            {
                // "MÚLTIPLE" stands in for the deed number and detail; registrarAlerta checks the
                // deed value to store every row of the list.
                nro_escritura = "MÚLTIPLE";
                detalle = "MÚLTIPLE";
                //no existe la alerta para el mismo cliente, alerta y día
                //registrar alerta
                //emitir notificación por correo
                registrarAlerta(ide_cliente, nombre_cliente, nro_escritura,
                        codigoAlerta, detalle, "MÚLTIPLE", listaTramites, 0, "");

                enviarNotificacion(codigoAlerta, nombre_cliente, nro_escritura,
                        detalle, listaTramites, "fraccionamiento");
            }

        } else
        {
            System.out.println("Existe Caso de Confianza Fraccionamiento "
                    + nombre_cliente);
        }
    }

    private void registrarAlerta(String ide_cliente, String nombre_cliente, String nro_escritura,
            String codigoAlerta, String detalle, String fechaTramite,
            List<List<String>> listaTramites, int cuantia, String nroFactura)
    {

        // New alerts start with id 0 and status "Pendiente"; the id the store assigns comes back
        // from guardar.
        Mtc_tbl_laft_notificaciones_auditoria m
                = new Mtc_tbl_laft_notificaciones_auditoria(0,
                        Mtc_clase_estaticos.id_notaria, ide_cliente, nombre_cliente, codigoAlerta,
                        "Pendiente", nro_escritura, detalle, cuantia, "", Mtc_clase_fecha.hoy());

        try
        {
            int idAlertaReg = Mtc_tbl_laft_notificaciones_auditoria_Controlador.guardar(m);
            
            // A returned id of 0 means nothing was saved, so no involved filings are written.
            if(idAlertaReg != 0)
            {
                System.out.println("Alerta registrada.");
                // Either the "MÚLTIPLE" marker or a non-null list sends the rows to the bulk path,
                // which reads all four columns of each row.
                if("MÚLTIPLE".equals(nro_escritura) || listaTramites != null)
                {
                    registrarMultiplesTramitesInvolucrados(idAlertaReg, listaTramites);
                    
                }else
                {
                    registrarTramiteInvolucrado(idAlertaReg, fechaTramite, nro_escritura, detalle, Mtc_clase_fecha.hoy(),
                            nroFactura);
                }
            }
        } catch (SQLException ex)
        {
            LOG.log(Level.SEVERE, null, ex);

        }
    }

    /**
     * tipoBODY chooses how the mailer lays out listaString: "coincidencias" rows are list matches,
     * and "fraccionamiento" rows are filings.
     */
    private void enviarNotificacion(String codigoAlerta, String nombreCliente, String nroEscritura,
            String detalle, List<List<String>> listaString, String tipoBODY)
    {
        Mtc_AR_correo_OI_OS email = new Mtc_AR_correo_OI_OS();

        email.notificacionCorreo_OI_OS(codigoAlerta, nombreCliente, nroEscritura, detalle, listaString, tipoBODY);
    }

    /**
     * Stores one filing linked to the alert id; a save error is logged, and the alert stays saved
     * without this filing.
     */
    private void registrarTramiteInvolucrado(int idAlertaReg, String fechaTramite,
            String nroEscritura, String detalle, String fechaAlerta, String nroFactura)
    {
        Mtc_tbl_laft_tramites_involucrados inv = new Mtc_tbl_laft_tramites_involucrados();

        inv.setMtc_clm_id_alerta(idAlertaReg);
        inv.setMtc_clm_fecha_registro_tramite(fechaTramite);
        inv.setMtc_clm_nro_escritura(nroEscritura);
        inv.setMtc_clm_detalle(detalle);
        inv.setMtc_clm_fecha_registro_alerta(fechaAlerta);
        inv.setMtc_clm_nro_factura(nroFactura);

        try
        {
            Mtc_tbl_laft_tramites_involucrados_Controlador.guardar(inv);
        } catch (SQLException ex)
        {
            LOG.log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Reads columns 0 to 3 of each row as issue date, deed number, detail and invoice, and stamps
     * every row with today as the alert date.
     */
    private void registrarMultiplesTramitesInvolucrados(int idAlertaReg, List<List<String>> listaTramites)
    {
        for (int i = 0; i < listaTramites.size(); i++)
        {
            registrarTramiteInvolucrado(idAlertaReg, listaTramites.get(i).get(0),
                    listaTramites.get(i).get(1), listaTramites.get(i).get(2), Mtc_clase_fecha.hoy(),
                    listaTramites.get(i).get(3));
        }
    }

    /**
     * Returns false when the query throws, so a database failure lets the alert go ahead.
     */
    private boolean existeCasoDeConfianza(String codigoAlerta, String ideCliente)
    {
        boolean flag = false;

        try
        {
            flag = Mtc_tbl_laft_clientes_de_confianza_Controlador.existeCasoDeConfianza(codigoAlerta,
                    ideCliente, Mtc_clase_estaticos.id_notaria);
        } catch (SQLException ex)
        {
            LOG.log(Level.SEVERE, null, ex);
        }

        return flag;
    }

    /**
     * The caller treats a result of 0 as no alert of this code for this client on this date, and
     * any other value as that alert's id.
     */
    private int existeAlertaMismoDiaID(String ideCliente, String codigoAlerta, String fecha)
    {
        Mtc_tbl_laft_notificaciones_auditoria m
                = new Mtc_tbl_laft_notificaciones_auditoria();
        
        m.setMtc_clm_ide_cliente(ideCliente);
        m.setMtc_clm_codigo_alerta(codigoAlerta);
        m.setMtc_clm_fecha_registro(fecha);

        return Mtc_tbl_laft_notificaciones_auditoria_Controlador.existeAlertaMismoDiaID(m);
    }
    
    /**
     * The returned count decides whether the caller writes the filings again.
     */
    private int eliminarTramitesInvolucrados(int idAlerta)
    {
        return Mtc_tbl_laft_tramites_involucrados_Controlador.eliminarTramitesInvolucrados(idAlerta);
    }

}
