/*
 * Part of the stand-in for the app's backend servers (which cannot be had here).
 * One HTTP exchange, with the small helpers the routes use to read a request and answer it.
 */
package com.app.vipc.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

final class Call {

    /** Keeps nulls, so that {"content": null} is written as such. */
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpExchange exchange;
    private final Map<String, String> query;
    private Map<String, String> form;

    Call(HttpExchange exchange) {
        this.exchange = exchange;
        this.query = parseForm(exchange.getRequestURI().getRawQuery());
    }

    String method() {
        return exchange.getRequestMethod();
    }

    /** The decoded path, e.g. "/api/splash". */
    String path() {
        return exchange.getRequestURI().getPath();
    }

    /** A query parameter, or null. */
    String query(String name) {
        return query.get(name);
    }

    /** The form-encoded request body, decoded (read once). */
    Map<String, String> form() throws IOException {
        if (form == null) {
            form = parseForm(new String(readBody(), StandardCharsets.UTF_8));
        }
        return form;
    }

    void json(int status, JsonElement body) throws IOException {
        bytes(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** Answers {"ok": ok, "m": message}. */
    void okM(int status, int ok, String message) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("ok", ok);
        body.addProperty("m", message);
        json(status, body);
    }

    void bytes(int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        try {
            out.write(body);
        } finally {
            out.close();
        }
    }

    private byte[] readBody() throws IOException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }

    /** Decodes "a=1&b=x%20y" (a query or a form body) into an ordered map. */
    static Map<String, String> parseForm(String raw) {
        Map<String, String> fields = new LinkedHashMap<String, String>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(decode(name), decode(value));
        }
        return Collections.unmodifiableMap(fields);
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
