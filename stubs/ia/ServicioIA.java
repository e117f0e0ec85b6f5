// Stand-in for the outside AI chat-completion service (a ChatGPT-style "POST /v1/chat/completions"
// endpoint) that Modelo.Mtc_clase_control_IA asks for suggestions. It makes up no advice: its one
// choice is a numbered list of what the last user message names (its quoted texts, else the items
// listed after its last colon). JDK only, loopback only: java stubs/ia/ServicioIA.java [port] (default 8089).
package ia;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ServicioIA {

    public static void main(String[] args) throws IOException {
        int puerto = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        iniciar(puerto);
        System.out.println("Servicio IA en http://localhost:" + puerto + "/v1/chat/completions");
    }

    /** Starts the service on the loopback address and the given port; stop it with stop(0). */
    public static HttpServer iniciar(int puerto) throws IOException {
        HttpServer servidor = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), puerto), 0);
        servidor.createContext("/v1/chat/completions", ServicioIA::atender);
        servidor.start();
        return servidor;
    }

    private static void atender(HttpExchange intercambio) throws IOException {
        Matcher m = Pattern.compile("\"role\"\\s*:\\s*\"user\"\\s*,\\s*\"content\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"")
                .matcher(new String(intercambio.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String pregunta = null;
        while (m.find()) {
            pregunta = m.group(1);
        }
        int codigo = 400;
        String cuerpo;
        if (!"POST".equals(intercambio.getRequestMethod()) || pregunta == null) {
            cuerpo = "{\"error\":{\"message\":\"" + ("POST".equals(intercambio.getRequestMethod())
                    ? "The request has no user message" : "Only POST is accepted") + "\",\"type\":\"invalid_request_error\"}}";
        } else {
            codigo = 200;
            cuerpo = "{\"object\":\"chat.completion\",\"choices\":[{\"index\":0,\"message\":{\"role\":\"assistant\",\"content\":"
                    + texto(lista(sinEscapes(pregunta))) + "},\"finish_reason\":\"stop\"}]}";
        }
        byte[] bytes = cuerpo.getBytes(StandardCharsets.UTF_8);
        intercambio.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        intercambio.sendResponseHeaders(codigo, bytes.length);
        try (OutputStream salida = intercambio.getResponseBody()) {
            salida.write(bytes);
        }
    }

    /** One numbered line per quoted text of the question, else per item listed after its last colon. */
    private static String lista(String pregunta) {
        List<String> partes = new ArrayList<>();
        Matcher citado = Pattern.compile("\"([^\"]+)\"").matcher(pregunta);
        while (citado.find()) {
            partes.add(citado.group(1));
        }
        if (partes.isEmpty()) {
            partes.addAll(List.of(pregunta.substring(pregunta.lastIndexOf(':') + 1).replaceAll("\\.\\s*$", "").split(",|\\sy\\s")));
        }
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < partes.size(); i++) {
            b.append(i + 1).append(". ").append(partes.get(i).trim()).append('\n');
        }
        return b.toString().trim();
    }

    /** The JSON string's escapes read back: \n, \t and backslash-u; any other escaped character as itself. */
    private static String sinEscapes(String s) {
        return Pattern.compile("\\\\(u[0-9a-fA-F]{4}|.)").matcher(s).replaceAll(e -> Matcher.quoteReplacement(
                e.group(1).length() > 1 ? String.valueOf((char) Integer.parseInt(e.group(1).substring(1), 16))
                : e.group(1).equals("n") ? "\n" : e.group(1).equals("t") ? "\t" : e.group(1)));
    }

    /** The text as a JSON string: quote and backslash escaped, control characters as backslash-u. */
    private static String texto(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            b.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        }
        return b.append('"').toString();
    }
}
