/*
 * Stand-in for the lens back end (validate-client, analytics, document-ready, receipts/partner
 * documents, attach). A small HTTP server on 127.0.0.1 with an ephemeral port: the credentials'
 * url (TortavikLensCredentials.url) points the lens at it. It knows the client ids it was started
 * with, gives each its upload region (and, when set, the switches asking for its logs), records
 * analytics reports and numbers the documents it is told about. Not the real service.
 */
package com.tortavik.lens.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public final class LensBackEnd {
    private static final String REGION = "us-east-1";

    private final HttpServer server;
    private final Set<String> clients = new HashSet<>();
    private final List<JSONObject> analytics = Collections.synchronizedList(new ArrayList<>());
    private final List<JSONObject> documents = Collections.synchronizedList(new ArrayList<>());
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final AtomicInteger nextDocumentId = new AtomicInteger(1);
    private volatile boolean logsOn;

    public LensBackEnd(String... clientIds) throws IOException {
        Collections.addAll(clients, clientIds);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Base url to put in the credentials, ending with "/". */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Analytics reports received, oldest first. */
    public List<JSONObject> getAnalytics() {
        synchronized (analytics) {
            return new ArrayList<>(analytics);
        }
    }

    /** Bodies of the documents and document-ready notices received, oldest first. */
    public List<JSONObject> getDocuments() {
        synchronized (documents) {
            return new ArrayList<>(documents);
        }
    }

    /** "METHOD path" of each request, oldest first. */
    public List<String> getRequests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** Asks the clients validated from now on to upload their debug and console logs. */
    public void setLogsOn(boolean logsOn) {
        this.logsOn = logsOn;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        requests.add(method + " " + path);
        String body = read(exchange.getRequestBody());
        try {
            if (path.endsWith("/validate-client/")) {
                validateClient(exchange, path.contains("/partner/"));
            } else if (path.endsWith("/analytics/")) {
                JSONObject report = body.isEmpty() ? new JSONObject() : new JSONObject(body);
                analytics.add(report);
                send(exchange, 201, new JSONObject().put("id", analytics.size()));
            } else if (!clients.contains(clientId(exchange))) {
                send(exchange, 403, new JSONObject().put("detail", "unknown client"));
            } else if (path.endsWith("/document-ready/")) {
                JSONObject notice = body.isEmpty() ? new JSONObject() : new JSONObject(body);
                documents.add(notice);
                send(exchange, 200, new JSONObject().put("status", "ok"));
            } else if ("PUT".equals(method)) {
                JSONObject attachment = body.isEmpty() ? new JSONObject() : new JSONObject(body);
                documents.add(attachment);
                send(exchange, 200, attachment);
            } else if ("POST".equals(method)) {
                JSONObject document = body.isEmpty() ? new JSONObject() : new JSONObject(body);
                document.put("id", nextDocumentId.getAndIncrement());
                documents.add(document);
                send(exchange, 201, document);
            } else {
                send(exchange, 404, new JSONObject().put("detail", "not found"));
            }
        } catch (JSONException e) {
            sendText(exchange, 400, "{\"detail\":\"bad json\"}");
        }
    }

    /**
     * A known client gets its region list (one region, its own bucket and folder), the partner pool
     * identity and (empty) model keys; an unknown one is refused.
     */
    private void validateClient(HttpExchange exchange, boolean partner) throws IOException, JSONException {
        String clientId = clientId(exchange);
        if (!clients.contains(clientId)) {
            if (partner) {
                send(exchange, 403, new JSONObject().put("is_valid", 0).put("detail", "unknown client"));
            } else {
                send(exchange, 200, new JSONObject().put("is_valid", 0));
            }
            return;
        }
        String identity = REGION + ":" + UUID.nameUUIDFromBytes(clientId.getBytes(StandardCharsets.UTF_8));
        JSONObject region = new JSONObject()
                .put("name", "lens-" + clientId)
                .put("bucket", "lens-" + clientId)
                .put("bucket_region", REGION)
                .put("lat", 38.9)
                .put("lng", -77.0)
                .put("pool_id", identity)
                .put("folder", clientId)
                .put("log_bucket", "lens-logs-" + clientId)
                .put("log_bucket_region", REGION);
        JSONObject response = new JSONObject()
                .put("is_valid", 1)
                .put("regions", new JSONArray().put(region))
                .put("pool", new JSONObject()
                        .put("identity_id", identity)
                        .put("token", UUID.randomUUID().toString())
                        .put("id", identity))
                // no model is in the tree: empty keys, a client without models
                .put("model_key_crop_v2", "")
                .put("model_key_stitch_v2", "")
                .put("model_key_creditcard_v2", "")
                .put("is_log_video_on", false)
                .put("is_log_debug_on", logsOn)
                .put("is_log_console_on", logsOn)
                .put("validation_time_window_d", 1);
        send(exchange, 200, response);
    }

    private static String clientId(HttpExchange exchange) {
        String clientId = exchange.getRequestHeaders().getFirst("CLIENT-ID");
        return clientId == null ? "" : clientId;
    }

    private static String read(InputStream stream) throws IOException {
        return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, JSONObject body) throws IOException {
        sendText(exchange, status, body.toString());
    }

    private static void sendText(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
