// Stand-in for Qiniu's upload host and file host (not available here): an upload is a multipart form POST of
// token, key and file to /qiniu/upload, taken only with a token the backend issued for that key
// (/comm/qiniu/token); the file is kept in the table "uploads" (key, data in Base64) and served back by
// GET /qiniu/file/<key>.
package standin.backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves stored files by key on GET and takes multipart uploads, accepting an upload only when its
 * token is in the "upload_tokens" table for the same key and a file part is present; files are
 * kept Base64-encoded in "uploads" under a lock on the shared State, and uploading to a key again
 * replaces its data.
 */
class QiniuHost {

    private final State state;

    QiniuHost(State state) {
        this.state = state;
    }

    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int status;
        byte[] answer;
        try {
            if (path.startsWith("/qiniu/file/")) {
                JsonObject file;
                synchronized (state) {
                    file = state.find("uploads", "key", path.substring("/qiniu/file/".length()));
                }
                status = file == null ? 404 : 200;
                answer = file == null ? new byte[0] : Base64.getDecoder().decode(file.get("data").getAsString());
            } else {
                Map<String, byte[]> form = parts(exchange.getRequestHeaders().getFirst("Content-Type"),
                        exchange.getRequestBody().readAllBytes());
                String token = new String(form.getOrDefault("token", new byte[0]), StandardCharsets.UTF_8);
                String key = new String(form.getOrDefault("key", new byte[0]), StandardCharsets.UTF_8);
                JsonObject reply = new JsonObject();
                synchronized (state) {
                    JsonObject issued = state.find("upload_tokens", "token", token);
                    if (issued == null || !issued.get("key").getAsString().equals(key) || !form.containsKey("file")) {
                        status = 401;
                        reply.addProperty("error", "bad token");
                    } else {
                        JsonObject file = state.find("uploads", "key", key);
                        if (file == null) {
                            file = new JsonObject();
                            file.addProperty("key", key);
                            state.table("uploads").add(file);
                        }
                        file.addProperty("data", Base64.getEncoder().encodeToString(form.get("file")));
                        status = 200;
                        reply.addProperty("key", key);
                        // The hash is the lowercase hex SHA-1 of the file in this stub, unlike
                        // Qiniu, which returns its own etag encoded in Base64 with the URL
                        // alphabet.
                        reply.addProperty("hash", hash(form.get("file")));
                    }
                }
                answer = reply.toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            status = 400;
            answer = "{\"error\":\"bad request\"}".getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        exchange.getResponseBody().write(answer);
        exchange.close();
    }

    /** The named parts of a multipart/form-data body. */
    private static Map<String, byte[]> parts(String contentType, byte[] body) {
        byte[] boundary = ("--" + contentType.substring(contentType.indexOf("boundary=") + 9)).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, byte[]> parts = new HashMap<>();
        int at = indexOf(body, boundary, 0);
        while (at >= 0) {
            int start = at + boundary.length + 2;
            int next = indexOf(body, boundary, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int nameAt = head.indexOf("name=\"") + 6;
            byte[] value = new byte[next - 2 - (headEnd + 4)];
            System.arraycopy(body, headEnd + 4, value, 0, value.length);
            parts.put(head.substring(nameAt, head.indexOf('"', nameAt)), value);
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        for (int i = from; i <= data.length - pattern.length; i++) {
            int j = 0;
            while (j < pattern.length && data[i + j] == pattern[j]) {
                j++;
            }
            if (j == pattern.length) {
                return i;
            }
        }
        return -1;
    }

    private static String hash(byte[] data) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
