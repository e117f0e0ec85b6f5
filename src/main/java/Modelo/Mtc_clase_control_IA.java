package Modelo;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Suggestions of the AI chat service for the risk administration (LAFT) dialogs. The request is a
 * chat-completion JSON (model, system and user messages) posted to the URL of the key ia.url of
 * conexion.properties; the answer is the text of the first choice. Nothing is thrown: when the
 * service does not answer, the returned text says so in Spanish.
 */
public class Mtc_clase_control_IA {

    private static final String URL_POR_DEFECTO = "http://localhost:8089/v1/chat/completions";
    private static final String MODELO = "gpt-4o-mini";
    private static final String CONTEXTO = "Eres un asesor en prevención de lavado de activos y "
            + "financiamiento del terrorismo (LA/FT) para notarías del Ecuador, sujetos obligados a "
            + "reportar a la Unidad de Análisis Financiero y Económico (UAFE). Conoces los servicios "
            + "notariales (escrituras de compraventa, constitución de compañías, poderes, "
            + "declaraciones juramentadas) y los factores de riesgo usuario, servicio, canal y "
            + "jurisdicción. Responde en español, en texto plano, con una lista numerada y una "
            + "breve explicación de cada punto.";

    private final ObjectMapper mapper = new ObjectMapper();

    public Mtc_clase_control_IA() {
    }

    /**
     * Asks the AI service for anti-money-laundering suggestions: with tipo "riesgos", a list of
     * risks of a notary office; with tipo "controles", controls that mitigate the risk named in
     * riesgo. Returns the answer as plain text, or a message in Spanish when there is none.
     */
    public String chatGPT_Sugerencias_AML(String tipo, String riesgo) {
        String pregunta;
        if ("controles".equals(tipo)) {
            pregunta = "Sugiere controles para mitigar el siguiente riesgo de lavado de activos en una "
                    + "notaría: \"" + riesgo + "\". Para cada control indica en qué consiste y quién lo aplica.";
        } else {
            pregunta = "Sugiere una lista de riesgos de lavado de activos y financiamiento del terrorismo "
                    + "a los que está expuesta una notaría, agrupados por factor de riesgo: usuario, "
                    + "servicio, canal y jurisdicción.";
        }
        String url = Mtc_clase_conexion_activador.propiedad("ia.url", URL_POR_DEFECTO);
        try {
            ObjectNode solicitud = mapper.createObjectNode();
            solicitud.put("model", MODELO);
            ArrayNode mensajes = solicitud.putArray("messages");
            mensajes.addObject().put("role", "system").put("content", CONTEXTO);
            mensajes.addObject().put("role", "user").put("content", pregunta);

            HttpClient cliente = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(10)).build();
            HttpRequest peticion = HttpRequest.newBuilder(URI.create(url))
                    .timeout(Duration.ofSeconds(60))
                    .header("Content-Type", "application/json")
                    .POST(HttpRequest.BodyPublishers.ofString(mapper.writeValueAsString(solicitud), StandardCharsets.UTF_8))
                    .build();
            HttpResponse<String> respuesta = cliente.send(peticion, HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8));
            if (respuesta.statusCode() != 200) {
                return "El servicio de inteligencia artificial respondió con un error (código "
                        + respuesta.statusCode() + "). Intente nuevamente más tarde.";
            }
            JsonNode contenido = mapper.readTree(respuesta.body()).path("choices").path(0).path("message").path("content");
            if (!contenido.isTextual()) {
                return "El servicio de inteligencia artificial no devolvió sugerencias. Intente nuevamente más tarde.";
            }
            return contenido.asText().trim();
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            return "La consulta al servicio de inteligencia artificial fue interrumpida.";
        } catch (Exception ex) {
            Logger.getLogger(Mtc_clase_control_IA.class.getName()).log(Level.WARNING, null, ex);
            return "No se pudo obtener sugerencias: el servicio de inteligencia artificial no responde ("
                    + url + "). Verifique la conexión e intente nuevamente más tarde.";
        }
    }
}
