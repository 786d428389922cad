/*
 * Stand-in for the lens's upload storage (the S3 buckets and the Cognito identity service in front
 * of them). A small HTTP server on 127.0.0.1 with an ephemeral port; the settings' awsEndpoint
 * (TortavikLensSettings.awsEndpoint) points the AWS SDK's clients at it. Cognito: GetId hands out
 * an identity for a pool, GetCredentialsForIdentity short-lived keys for it. S3: a PUT stores the
 * object (path style, aws-chunked bodies decoded) and answers its MD5 as the ETag; a GET returns
 * it. Not the real service: no signature is checked.
 */
package com.tortavik.lens.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Keeps uploaded objects in an in-memory map sorted by "bucket/key" and guarded by the instance
 * lock. The handler sends Cognito calls by their X-Amz-Target header and S3 PUT and GET by path,
 * and tests read the stored bytes back through getObject and getKeys.
 */
public final class LensStorage {
    private final HttpServer server;
    private final Map<String, byte[]> objects = new TreeMap<>();

    public LensStorage() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Endpoint to put in the settings' awsEndpoint. */
    public String getEndpoint() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The stored object "bucket/key", or null. */
    public synchronized byte[] getObject(String bucketAndKey) {
        return objects.get(bucketAndKey);
    }

    /** "bucket/key" of every stored object, sorted. */
    public synchronized java.util.List<String> getKeys() {
        return new java.util.ArrayList<>(objects.keySet());
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String target = exchange.getRequestHeaders().getFirst("X-Amz-Target");
        byte[] body = exchange.getRequestBody().readAllBytes();
        String path = exchange.getRequestURI().getPath().replaceFirst("^/", "");
        try {
            if ("POST".equals(method) && target != null) {
                cognito(exchange, target, new JSONObject(new String(body, StandardCharsets.UTF_8)));
            } else if ("PUT".equals(method) && path.contains("/")) {
                boolean chunked = exchange.getRequestHeaders().containsKey("x-amz-decoded-content-length");
                byte[] data = chunked ? unchunk(body) : body;
                synchronized (this) {
                    // Any "bucket/key" path is stored without the bucket having to exist, unlike
                    // S3, which answers NoSuchBucket for a missing bucket.
                    objects.put(path, data);
                }
                exchange.getResponseHeaders().set("ETag", "\"" + md5(data) + "\"");
                send(exchange, 200, "application/xml", new byte[0]);
            } else if ("GET".equals(method) && getObject(path) != null) {
                send(exchange, 200, "application/octet-stream", getObject(path));
            } else {
                send(exchange, 404, "application/xml",
                        "<Error><Code>NoSuchKey</Code></Error>".getBytes(StandardCharsets.UTF_8));
            }
        } catch (JSONException e) {
            send(exchange, 400, "application/x-amz-json-1.1",
                    "{\"__type\":\"ValidationException\"}".getBytes(StandardCharsets.UTF_8));
        }
    }

    private void cognito(HttpExchange exchange, String target, JSONObject request)
            throws IOException, JSONException {
        JSONObject response;
        if (target.endsWith(".GetId")) {
            String pool = request.getString("IdentityPoolId");
            String region = pool.contains(":") ? pool.substring(0, pool.indexOf(':')) : "us-east-1";
            // The identity is derived from the pool id alone, so each GetId for a pool returns the
            // same one, unlike Cognito, which creates a new identity for each unauthenticated
            // GetId.
            response = new JSONObject().put("IdentityId",
                    region + ":" + UUID.nameUUIDFromBytes(pool.getBytes(StandardCharsets.UTF_8)));
        } else if (target.endsWith(".GetCredentialsForIdentity")) {
            response = new JSONObject()
                    .put("IdentityId", request.getString("IdentityId"))
                    .put("Credentials", new JSONObject()
                            .put("AccessKeyId", "ASIA" + UUID.randomUUID().toString().replace("-", "").substring(0, 16))
                            .put("SecretKey", UUID.randomUUID().toString())
                            .put("SessionToken", UUID.randomUUID().toString())
                            .put("Expiration", System.currentTimeMillis() / 1000 + 3600));
        } else {
            send(exchange, 400, "application/x-amz-json-1.1",
                    "{\"__type\":\"InvalidParameterException\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, "application/x-amz-json-1.1", response.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Data of an aws-chunked body: "hex-size;chunk-signature=...\r\n" data "\r\n", up to a 0 size. */
    private static byte[] unchunk(byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int at = 0;
        while (at < body.length) {
            int lineEnd = at;
            while (lineEnd + 1 < body.length && !(body[lineEnd] == '\r' && body[lineEnd + 1] == '\n')) {
                lineEnd++;
            }
            String header = new String(body, at, lineEnd - at, StandardCharsets.US_ASCII);
            int size = Integer.parseInt(header.split(";")[0].trim(), 16);
            if (size == 0) {
                break;
            }
            out.write(body, lineEnd + 2, size);
            at = lineEnd + 2 + size + 2;
        }
        return out.toByteArray();
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
