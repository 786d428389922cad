// Stand-in for the engagement service (the guides-and-surveys back end, not reachable here): a
// small HTTP server on loopback (127.0.0.1, an ephemeral port) that the SDK reaches through its
// serverUrl option. It keeps the guides and surveys published for each project API key and serves
// them to that project's SDK (GET /sdk/v1/nudges, "Authorization: Api-Key <key>"; an unknown key
// gets 401), and answers the SDK's settings check (GET /sdk/v1/init_config) with the minimum SDK
// version set for the project, if any. Every request is recorded.
package com.amplitude.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class EngagementServiceStandIn implements AutoCloseable {
    private final HttpServer server;
    private final Map<String, JSONArray> nudgesByApiKey = new ConcurrentHashMap<>();
    private final Map<String, String> minimumSdkVersionByApiKey = new ConcurrentHashMap<>();
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    public EngagementServiceStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/sdk/v1/nudges", this::nudges);
        server.createContext("/sdk/v1/init_config", this::initConfig);
        server.start();
    }

    /** Base URL to give the SDK as its serverUrl. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Publishes [nudge] (one guide or survey definition) for the project of [apiKey]. */
    public void publish(String apiKey, JSONObject nudge) {
        nudgesByApiKey.computeIfAbsent(apiKey, key -> new JSONArray()).put(nudge);
    }

    public void setMinimumSdkVersion(String apiKey, String version) {
        minimumSdkVersionByApiKey.put(apiKey, version);
    }

    private String apiKey(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        return header != null && header.startsWith("Api-Key ") ? header.substring(8) : null;
    }

    private void nudges(HttpExchange exchange) throws IOException {
        requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
        String key = apiKey(exchange);
        JSONArray nudges = key == null ? null : nudgesByApiKey.get(key);
        if (nudges == null) {
            respond(exchange, 401, "{\"error\":\"unknown api key\"}");
            return;
        }
        respond(exchange, 200, "{\"nudges\":" + nudges + "}");
    }

    private void initConfig(HttpExchange exchange) throws IOException {
        requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
        String key = apiKey(exchange);
        String minimum = key == null ? null : minimumSdkVersionByApiKey.get(key);
        respond(exchange, 200, minimum == null ? "{}" : "{\"minimumSDKVersion\":" + JSONObject.quote(minimum) + "}");
    }

    private static void respond(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
