// Stand-in for the outside AI chat-completion service (a ChatGPT-style "POST /v1/chat/completions"
// endpoint) that Modelo.Mtc_clase_control_IA asks for anti-money-laundering suggestions. It listens
// on this machine only and composes its answer from the request it gets: the risk factors named in
// the prompt (list of risks) or the risk named between quotes (controls for that risk).
// JDK only, so it also runs on its own: java stubs/ia/ServicioIA.java [port] (default 8089).
package ia;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Local chat-completion service: reads the messages of the request and answers with one choice
 * whose content is a numbered list of suggestions built from the last user message.
 */
public class ServicioIA {

    public static void main(String[] args) throws IOException {
        int puerto = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        iniciar(puerto);
        System.out.println("Servicio IA en http://localhost:" + puerto + "/v1/chat/completions");
    }

    /**
     * Starts the service on the loopback address and the given port; stop it with stop(0).
     */
    public static HttpServer iniciar(int puerto) throws IOException {
        HttpServer servidor = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), puerto), 0);
        servidor.createContext("/v1/chat/completions", ServicioIA::atender);
        servidor.start();
        return servidor;
    }

    private static void atender(HttpExchange intercambio) throws IOException {
        int codigo = 200;
        String cuerpo;
        try {
            if (!"POST".equals(intercambio.getRequestMethod())) {
                throw new IllegalArgumentException("Only POST is accepted");
            }
            Object solicitud = new Lector(new String(intercambio.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).valor();
            if (!(solicitud instanceof Map) || !(((Map<?, ?>) solicitud).get("messages") instanceof List)) {
                throw new IllegalArgumentException("The request has no messages");
            }
            Map<?, ?> mapa = (Map<?, ?>) solicitud;
            String pregunta = null;
            for (Object m : (List<?>) mapa.get("messages")) {
                if (m instanceof Map && "user".equals(((Map<?, ?>) m).get("role"))) {
                    pregunta = String.valueOf(((Map<?, ?>) m).get("content"));
                }
            }
            if (pregunta == null) {
                throw new IllegalArgumentException("The request has no user message");
            }
            cuerpo = "{\"id\":\"chatcmpl-local-" + System.nanoTime() + "\",\"object\":\"chat.completion\",\"created\":"
                    + System.currentTimeMillis() / 1000 + ",\"model\":" + texto(String.valueOf(mapa.get("model")))
                    + ",\"choices\":[{\"index\":0,\"message\":{\"role\":\"assistant\",\"content\":"
                    + texto(responder(pregunta)) + "},\"finish_reason\":\"stop\"}]}";
        } catch (RuntimeException ex) {
            codigo = 400;
            cuerpo = "{\"error\":{\"message\":" + texto(String.valueOf(ex.getMessage())) + ",\"type\":\"invalid_request_error\"}}";
        }
        byte[] bytes = cuerpo.getBytes(StandardCharsets.UTF_8);
        intercambio.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        intercambio.sendResponseHeaders(codigo, bytes.length);
        try (OutputStream salida = intercambio.getResponseBody()) {
            salida.write(bytes);
        }
    }

    /**
     * Controls for the risk quoted in the question, else risks for the factors it lists.
     */
    static String responder(String pregunta) {
        Matcher citado = Pattern.compile("[\"«“]([^\"»”]+)[\"»”]").matcher(pregunta);
        return citado.find() ? controles(citado.group(1).trim()) : riesgos(pregunta);
    }

    private static String controles(String riesgo) {
        String r = llano(riesgo);
        Map<String, String> sugerencias = new LinkedHashMap<>();
        regla(sugerencias, r, new String[]{"efectivo", "dinero", "pago", "cuantia"}, "Control de medios de pago",
                "exigir y archivar el comprobante bancario de los pagos del acto y registrar todo pago en efectivo, "
                + "de modo que los fondos vinculados a \"" + riesgo + "\" tengan un origen verificable. Responsable: matrizador y caja.");
        regla(sugerencias, r, new String[]{"pep", "politic", "funcionario publico"}, "Identificación de personas expuestas políticamente",
                "consultar la lista de PEP antes de autorizar el acto y aplicar debida diligencia ampliada "
                + "cuando \"" + riesgo + "\" involucra a un PEP o a sus familiares. Responsable: oficial de cumplimiento.");
        regla(sugerencias, r, new String[]{"fantasma", "empresa", "compania", "sociedad", "testaferro", "beneficiario", "juridica"},
                "Identificación del beneficiario final",
                "solicitar la nómina de socios y accionistas hasta llegar a la persona natural que controla la compañía "
                + "y contrastarla con la Superintendencia de Compañías ante \"" + riesgo + "\". Responsable: matrizador.");
        regla(sugerencias, r, new String[]{"fraccion", "repetid", "varias", "multiple", "frecuen"}, "Consolidación de operaciones",
                "sumar los actos del mismo usuario en el mes y alertar cuando en conjunto superen el umbral de reporte, "
                + "pues \"" + riesgo + "\" puede ocultarse en montos menores. Responsable: oficial de cumplimiento.");
        regla(sugerencias, r, new String[]{"identidad", "document", "falso", "falsific", "suplant", "cedula"}, "Verificación de identidad",
                "validar la cédula o el pasaporte contra el registro civil y con identificación biométrica antes de la firma, "
                + "frente a \"" + riesgo + "\". Responsable: matrizador.");
        regla(sugerencias, r, new String[]{"poder", "apoderad", "tercero", "representa"}, "Verificación de poderes y representación",
                "comprobar la vigencia del poder o nombramiento e identificar al mandante real detrás de \""
                + riesgo + "\". Responsable: matrizador.");
        regla(sugerencias, r, new String[]{"inmueble", "compraventa", "precio", "avaluo", "bien"}, "Contraste del precio con el avalúo",
                "comparar la cuantía declarada con el avalúo catastral y pedir justificación de diferencias significativas "
                + "relacionadas con \"" + riesgo + "\". Responsable: matrizador.");
        regla(sugerencias, r, new String[]{"extranjer", "jurisdicc", "pais", "paraiso", "frontera", "exterior"},
                "Debida diligencia por jurisdicción",
                "aplicar debida diligencia ampliada cuando el usuario o los fondos provienen de jurisdicciones de mayor riesgo "
                + "asociadas a \"" + riesgo + "\". Responsable: oficial de cumplimiento.");
        regla(sugerencias, r, new String[]{"lista", "onu", "sentenci", "terror", "restrictiv"}, "Consulta de listas restrictivas",
                "consultar las listas de la ONU, de sentenciados y de empresas fantasma para todos los comparecientes "
                + "antes de otorgar el acto expuesto a \"" + riesgo + "\". Responsable: oficial de cumplimiento.");
        regla(sugerencias, r, new String[]{"empleado", "personal", "colusion", "interno", "soborno"}, "Segregación de funciones",
                "separar la recepción de documentos, la elaboración de la matriz y el cobro, y capacitar al personal sobre \""
                + riesgo + "\". Responsable: notario.");
        sugerencias.put("Conocimiento del usuario",
                "completar el formulario de debida diligencia con actividad económica e ingresos y verificar su coherencia "
                + "con el acto cuando exista \"" + riesgo + "\". Responsable: matrizador.");
        sugerencias.put("Reporte de operaciones inusuales",
                "documentar las señales de alerta de \"" + riesgo + "\" y reportar a la UAFE las operaciones inusuales e "
                + "injustificadas dentro del plazo legal. Responsable: oficial de cumplimiento.");
        StringBuilder texto = new StringBuilder("Controles sugeridos para el riesgo \"" + riesgo + "\":\n\n");
        int n = 1;
        for (Map.Entry<String, String> s : sugerencias.entrySet()) {
            texto.append(n++).append(". ").append(s.getKey()).append(": ").append(s.getValue()).append("\n");
        }
        return texto.toString().trim();
    }

    private static void regla(Map<String, String> sugerencias, String riesgo, String[] claves, String nombre, String detalle) {
        for (String clave : claves) {
            if (riesgo.contains(clave)) {
                sugerencias.put(nombre, detalle);
                return;
            }
        }
    }

    private static String riesgos(String pregunta) {
        List<String> factores = new ArrayList<>();
        Matcher lista = Pattern.compile("factor(?:es)? de riesgo:?\\s*([^.:]+)", Pattern.CASE_INSENSITIVE).matcher(pregunta);
        if (lista.find()) {
            for (String f : lista.group(1).split(",|\\sy\\s|\\se\\s")) {
                if (!f.isBlank()) {
                    factores.add(f.trim());
                }
            }
        }
        if (factores.isEmpty()) {
            factores.add("usuario");
        }
        StringBuilder texto = new StringBuilder("Riesgos de lavado de activos y financiamiento del terrorismo sugeridos:\n");
        int n = 1;
        for (String factor : factores) {
            texto.append("\nFactor ").append(factor.toUpperCase(Locale.ROOT)).append(":\n");
            for (String riesgo : riesgosDe(llano(factor), factor)) {
                texto.append(n++).append(". ").append(riesgo).append("\n");
            }
        }
        return texto.toString().trim();
    }

    private static String[] riesgosDe(String factor, String nombre) {
        if (factor.startsWith("usuario") || factor.startsWith("cliente")) {
            return new String[]{
                "Uso de testaferros: comparecientes que actúan por cuenta de un tercero que oculta su identidad.",
                "Personas expuestas políticamente que otorgan actos sin justificar el origen de los fondos.",
                "Usuarios cuyos ingresos declarados no guardan relación con la cuantía del acto."};
        }
        if (factor.startsWith("servicio") || factor.startsWith("producto")) {
            return new String[]{
                "Compraventas de inmuebles por valores muy distintos del avalúo catastral.",
                "Constitución de compañías sin actividad real (empresas fantasma) para mover fondos.",
                "Poderes amplios que permiten disponer de bienes sin que aparezca el beneficiario final."};
        }
        if (factor.startsWith("canal")) {
            return new String[]{
                "Pagos de la cuantía en efectivo sin comprobante bancario.",
                "Fraccionamiento de una operación en varios actos menores para no superar el umbral de reporte.",
                "Trámites gestionados por intermediarios que no presentan a los otorgantes."};
        }
        if (factor.startsWith("jurisdic")) {
            return new String[]{
                "Fondos provenientes de países de mayor riesgo o de paraísos fiscales.",
                "Comparecientes domiciliados en zonas de frontera con alta incidencia de delitos.",
                "Bienes ubicados en cantones distintos al domicilio del usuario sin explicación."};
        }
        return new String[]{"Operaciones inusuales relacionadas con el factor " + nombre + " que no tienen justificación económica."};
    }

    /**
     * Lower case without accents, for keyword matching.
     */
    private static String llano(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    private static String texto(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            switch (c) {
                case '"': b.append("\\\""); break;
                case '\\': b.append("\\\\"); break;
                case '\n': b.append("\\n"); break;
                case '\r': b.append("\\r"); break;
                case '\t': b.append("\\t"); break;
                default:
                    if (c < 0x20) {
                        b.append(String.format("\\u%04x", (int) c));
                    } else {
                        b.append(c);
                    }
            }
        }
        return b.append('"').toString();
    }

    /**
     * Small JSON reader: objects to Map, arrays to List, strings, numbers as Double, booleans, null.
     */
    private static final class Lector {

        private final String s;
        private int i;

        Lector(String s) {
            this.s = s;
        }

        Object valor() {
            espacios();
            if (i >= s.length()) {
                throw new IllegalArgumentException("Unexpected end of JSON");
            }
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> mapa = new LinkedHashMap<>();
                i++;
                espacios();
                if (s.charAt(i) == '}') {
                    i++;
                    return mapa;
                }
                do {
                    espacios();
                    String clave = cadena();
                    espacios();
                    esperar(':');
                    mapa.put(clave, valor());
                    espacios();
                } while (s.charAt(i++) == ',');
                if (s.charAt(i - 1) != '}') {
                    throw new IllegalArgumentException("Bad JSON object at " + i);
                }
                return mapa;
            }
            if (c == '[') {
                List<Object> lista = new ArrayList<>();
                i++;
                espacios();
                if (s.charAt(i) == ']') {
                    i++;
                    return lista;
                }
                do {
                    lista.add(valor());
                    espacios();
                } while (s.charAt(i++) == ',');
                if (s.charAt(i - 1) != ']') {
                    throw new IllegalArgumentException("Bad JSON array at " + i);
                }
                return lista;
            }
            if (c == '"') {
                return cadena();
            }
            for (String literal : new String[]{"true", "false", "null"}) {
                if (s.startsWith(literal, i)) {
                    i += literal.length();
                    return literal.equals("null") ? null : Boolean.valueOf(literal);
                }
            }
            int inicio = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) {
                i++;
            }
            if (inicio == i) {
                throw new IllegalArgumentException("Bad JSON value at " + i);
            }
            return Double.valueOf(s.substring(inicio, i));
        }

        private String cadena() {
            esperar('"');
            StringBuilder b = new StringBuilder();
            while (s.charAt(i) != '"') {
                char c = s.charAt(i++);
                if (c == '\\') {
                    char e = s.charAt(i++);
                    switch (e) {
                        case 'n': b.append('\n'); break;
                        case 'r': b.append('\r'); break;
                        case 't': b.append('\t'); break;
                        case 'b': b.append('\b'); break;
                        case 'f': b.append('\f'); break;
                        case 'u': b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                        default: b.append(e);
                    }
                } else {
                    b.append(c);
                }
            }
            i++;
            return b.toString();
        }

        private void esperar(char c) {
            if (i >= s.length() || s.charAt(i) != c) {
                throw new IllegalArgumentException("Expected '" + c + "' at " + i);
            }
            i++;
        }

        private void espacios() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
                i++;
            }
        }
    }
}
