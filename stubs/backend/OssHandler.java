// Stand-in for Alibaba Cloud OSS: the object PUT, GET, HEAD and DELETE that the OSS SDK sends, kept in memory.
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The SDK addresses an IP endpoint path-style, so an object of the configured bucket lives at
 * ossEndpoint/bucket/key, and that same URL serves it back. Signatures are not checked.
 */
final class OssHandler implements HttpHandler {

    private static final class StoredObject {
        final byte[] data;
        final String contentType;
        final String etag;
        final String lastModified;

        StoredObject(byte[] data, String contentType) {
            this.data = data;
            this.contentType = contentType == null ? "application/octet-stream" : contentType;
            this.etag = "\"" + md5(data) + "\"";
            this.lastModified = DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneOffset.UTC));
        }
    }

    private final String bucket;
    private final String prefix;
    private final Map<String, StoredObject> objects = new ConcurrentHashMap<>();

    private OssHandler(String bucket, String prefix) {
        this.bucket = bucket;
        this.prefix = prefix;
    }

    /** Serves the bucket that ossBucketName names, under the path of ossEndpoint. */
    static void register(HttpServer server, JsonObject config) {
        String path = URI.create(config.get("ossEndpoint").getAsString()).getPath();
        String bucket = config.get("ossBucketName").getAsString();
        String prefix = (path == null ? "" : path.replaceAll("/+$", "")) + "/" + bucket + "/";
        server.createContext(prefix, new OssHandler(bucket, prefix));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String key = exchange.getRequestURI().getPath().substring(prefix.length());
        String method = exchange.getRequestMethod();
        exchange.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString().replace("-", ""));
        if (key.isEmpty()) {
            error(exchange, 400, "InvalidObjectName", "The object key is empty.", key);
            return;
        }
        switch (method) {
            case "PUT": {
                StoredObject object = new StoredObject(exchange.getRequestBody().readAllBytes(),
                        exchange.getRequestHeaders().getFirst("Content-Type"));
                objects.put(key, object);
                exchange.getResponseHeaders().set("ETag", object.etag);
                send(exchange, 200, null);
                return;
            }
            case "GET":
            case "HEAD": {
                StoredObject object = objects.get(key);
                if (object == null) {
                    error(exchange, 404, "NoSuchKey", "The specified key does not exist.", key);
                    return;
                }
                exchange.getResponseHeaders().set("Content-Type", object.contentType);
                exchange.getResponseHeaders().set("ETag", object.etag);
                exchange.getResponseHeaders().set("Last-Modified", object.lastModified);
                if (method.equals("HEAD")) {
                    exchange.getResponseHeaders().set("Content-Length", String.valueOf(object.data.length));
                    exchange.sendResponseHeaders(200, -1);
                    exchange.close();
                } else {
                    send(exchange, 200, object.data);
                }
                return;
            }
            case "DELETE":
                objects.remove(key);
                send(exchange, 204, null);
                return;
            default:
                error(exchange, 405, "MethodNotAllowed", "The specified method is not allowed against this resource.", key);
        }
    }

    private void error(HttpExchange exchange, int status, String code, String message, String key) throws IOException {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error>\n  <Code>" + code + "</Code>\n  <Message>"
                + message + "</Message>\n  <RequestId>" + exchange.getResponseHeaders().getFirst("x-oss-request-id")
                + "</RequestId>\n  <HostId>" + exchange.getLocalAddress().getHostString() + "</HostId>\n  <BucketName>"
                + bucket + "</BucketName>\n  <Key>" + key.replace("&", "&amp;").replace("<", "&lt;") + "</Key>\n</Error>\n";
        exchange.getResponseHeaders().set("Content-Type", "application/xml");
        send(exchange, status, xml.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        if (body == null || body.length == 0) {
            exchange.sendResponseHeaders(status, -1);
        } else {
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
