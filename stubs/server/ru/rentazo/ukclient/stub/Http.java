// Stand-in for the app's backend (for tests and for starting the app here): request and reply
// helpers, including a small multipart/form-data reader.
package ru.rentazo.ukclient.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Http {

    /** One request: method, decoded path segments, query, headers and body. */
    public static class Req {
        public final String method;
        public final String path;
        public final String[] seg;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final byte[] body;
        private final HttpExchange exchange;

        Req(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod();
            String raw = exchange.getRequestURI().getRawPath();
            path = raw;
            String[] parts = raw.replaceAll("^/+", "").split("/", -1);
            if (parts.length > 0 && parts[parts.length - 1].isEmpty() && parts.length > 1) {
                // a trailing slash (appPerson/{group}/file/) is dropped, so routes see no empty segment
                parts = Arrays.copyOf(parts, parts.length - 1);
            }
            seg = new String[parts.length];
            for (int i = 0; i < parts.length; i++) {
                seg[i] = decode(parts[i]);
            }
            String q = exchange.getRequestURI().getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                    String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                    query.put(k, v);
                }
            }
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The token after "Bearer " in the given header, trimmed; "" when absent. */
        public String bearer(String headerName) {
            String h = header(headerName);
            if (h == null) return "";
            h = h.trim();
            if (h.regionMatches(true, 0, "Bearer", 0, 6)) h = h.substring(6);
            return h.trim();
        }

        public String q(String name) {
            return query.get(name);
        }

        public int qInt(String name, int def) {
            try {
                return Integer.parseInt(query.get(name));
            } catch (Exception e) {
                return def;
            }
        }

        /** The body as a JSON object, or an empty object when it is missing or not an object. */
        public JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (Exception e) {
                return new JsonObject();
            }
        }

        /** Multipart parts, in the order sent. */
        public List<Part> parts() {
            String type = header("Content-Type");
            List<Part> result = new ArrayList<>();
            if (type == null || !type.contains("boundary=")) return result;
            String boundary = type.substring(type.indexOf("boundary=") + 9).split(";")[0].replace("\"", "").trim();
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2; // CRLF after the boundary
                int next = indexOf(body, delim, start);
                if (next < 0) break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headEnd < 0 || headEnd > next) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                int dataEnd = next - 2; // CRLF before the next boundary
                Part p = new Part();
                p.data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, dataEnd));
                for (String line : head.split("\r\n")) {
                    String lower = line.toLowerCase();
                    if (lower.startsWith("content-disposition:")) {
                        p.name = attr(line, "name");
                        p.filename = attr(line, "filename");
                    } else if (lower.startsWith("content-type:")) {
                        p.contentType = line.substring(13).trim();
                    }
                }
                result.add(p);
                pos = next;
            }
            return result;
        }

        private static String attr(String line, String key) {
            for (String piece : line.split(";")) {
                piece = piece.trim();
                if (piece.startsWith(key + "=")) {
                    return piece.substring(key.length() + 1).replace("\"", "");
                }
            }
            return null;
        }

        private static int indexOf(byte[] data, byte[] what, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
                for (int j = 0; j < what.length; j++) {
                    if (data[i + j] != what[j]) continue outer;
                }
                return i;
            }
            return -1;
        }

        private static String decode(String s) {
            return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
        }
    }

    /** One multipart part. */
    public static class Part {
        public String name;
        public String filename;
        public String contentType;
        public byte[] data;

        public String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    /** A reply: status, content type and body bytes (null body means no body). */
    public static class Reply {
        public final int status;
        public final String contentType;
        public final byte[] body;

        public Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    public static Reply json(int status, JsonElement body) {
        return new Reply(status, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    public static Reply ok(JsonElement body) {
        return json(200, body);
    }

    public static Reply noContent() {
        return new Reply(204, null, null);
    }

    public static Reply bytes(String contentType, byte[] data) {
        return new Reply(200, contentType, data);
    }

    /** An error body that ServerErrorResponse reads: {"message": ...}. */
    public static Reply error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "error");
        o.addProperty("message", message);
        return json(status, o);
    }

    /** A 422 body that the auth repositories read: [{"field": ..., "message": ...}, ...]. */
    public static Reply fieldErrors(String... fieldAndMessage) {
        JsonArray a = new JsonArray();
        for (int i = 0; i + 1 < fieldAndMessage.length; i += 2) {
            JsonObject o = new JsonObject();
            o.addProperty("field", fieldAndMessage[i]);
            o.addProperty("message", fieldAndMessage[i + 1]);
            a.add(o);
        }
        return json(422, a);
    }

    public static Reply fieldErrors(List<String> fieldAndMessage) {
        return fieldErrors(fieldAndMessage.toArray(new String[0]));
    }
}
