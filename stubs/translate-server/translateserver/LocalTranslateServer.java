package translateserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the translation and AI web services the app's clients call: a small HTTP server on
 * 127.0.0.1 that the setting `translate.server` points the clients at.
 * <ul>
 * <li>GET /translate_a/single?sl=&amp;tl=&amp;q= (or q in a POST form): answers {"src", "sentences":[{"trans"}]}; the
 * translation is computed from the text: each run of letters is written backwards ("Hello world"
 * gives "olleH dlrow"); digits, marks such as "[[1]]" and line breaks stay as they are.</li>
 * <li>POST /v1/chat/completions: answers {"choices":[{"message":{"role","content"}}]}; the
 * content is made from the last user message that was sent: its word count and first sentence,
 * then, where a system message was sent, the last one's ("Context: ..."). With "stream": true the answer
 * comes as server-sent events, a "delta" chunk per word, then a "stop" chunk and [DONE].</li>
 * </ul>
 * Start: {@code java translateserver.LocalTranslateServer [port]}.
 */
public final class LocalTranslateServer {
    public final HttpServer server;

    public LocalTranslateServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/translate_a/single", this::translate);
        server.createContext("/v1/chat/completions", this::chat);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The rule: the letters of each word backwards. */
    public static String translateText(String text) {
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            int start = i;
            while (i < text.length() && Character.isLetter(text.charAt(i))) {
                i++;
            }
            out.append(new StringBuilder(text.substring(start, i)).reverse());
            if (i < text.length()) {
                out.append(text.charAt(i++));
            }
        }
        return out.toString();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> values = new HashMap<>();
        if (raw == null) {
            return values;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    private void translate(HttpExchange exchange) throws IOException {
        Map<String, String> params = query(exchange.getRequestURI().getRawQuery());
        // A POST sends q as a form field.
        params.putAll(query(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        String text = params.getOrDefault("q", "");
        try {
            JSONObject answer = new JSONObject()
                    .put("src", params.getOrDefault("sl", "auto"))
                    .put("sentences", new JSONArray().put(new JSONObject().put("trans", translateText(text))));
            reply(exchange, 200, answer.toString());
        } catch (JSONException e) {
            reply(exchange, 500, "{}");
        }
    }

    private void chat(HttpExchange exchange) throws IOException {
        try {
            JSONObject request = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            JSONArray messages = request.optJSONArray("messages");
            String last = "";
            String system = "";
            for (int i = 0; messages != null && i < messages.length(); i++) {
                JSONObject message = messages.getJSONObject(i);
                if ("user".equals(message.optString("role"))) {
                    last = message.optString("content");
                } else if ("system".equals(message.optString("role"))) {
                    system = message.optString("content");
                }
            }
            String content = words(last) + " words. " + firstSentence(last);
            // What the last system message gave (a page, for example) is answered from as well.
            if (!system.isEmpty()) {
                content += " Context: " + words(system) + " words. " + firstSentence(system);
            }
            if (request.optBoolean("stream")) {
                stream(exchange, content);
                return;
            }
            JSONObject answer = new JSONObject()
                    .put("model", request.optString("model"))
                    .put("choices", new JSONArray().put(new JSONObject()
                            .put("index", 0)
                            .put("message", new JSONObject().put("role", "assistant").put("content", content))
                            .put("finish_reason", "stop")));
            reply(exchange, 200, answer.toString());
        } catch (JSONException e) {
            reply(exchange, 400, "{\"error\":{\"message\":\"bad request\"}}");
        }
    }

    private static int words(String text) {
        String trimmed = text.trim();
        return trimmed.isEmpty() ? 0 : trimmed.split("\\s+").length;
    }

    private static String firstSentence(String text) {
        String trimmed = text.trim();
        int end = trimmed.indexOf('.');
        return end < 0 ? trimmed : trimmed.substring(0, end + 1);
    }

    /**
     * The answer as server-sent events, as a streamed chat completion sends it: one chunk per word
     * (its "delta" content), a last chunk with finish_reason "stop", then [DONE].
     */
    private static void stream(HttpExchange exchange, String content) throws IOException, JSONException {
        exchange.getResponseHeaders().set("Content-Type", "text/event-stream");
        exchange.sendResponseHeaders(200, 0);
        try (OutputStream out = exchange.getResponseBody()) {
            String[] pieces = content.split("(?<= )");
            for (String piece : pieces) {
                JSONObject chunk = new JSONObject().put("choices", new JSONArray().put(new JSONObject()
                        .put("index", 0).put("delta", new JSONObject().put("content", piece))));
                out.write(("data: " + chunk + "\n\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
            JSONObject end = new JSONObject().put("choices", new JSONArray().put(new JSONObject()
                    .put("index", 0).put("delta", new JSONObject()).put("finish_reason", "stop")));
            out.write(("data: " + end + "\n\ndata: [DONE]\n\n").getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void reply(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        LocalTranslateServer server = new LocalTranslateServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("translate server on http://127.0.0.1:" + server.port());
    }
}
