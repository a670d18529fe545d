package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the SunShade server: a small HTTPS server on this machine (localhost) that answers
 * the app's requests from the data files it is given. GET /api/<atlas>/<path> answers the file
 * <data>/<atlas>/<path>.json (404 when there is none); POST /api/<atlas>/<path> takes the upload
 * when its X-API-Key is the atlas's key (the file <data>/<atlas>/api-key), and refuses it (401)
 * otherwise. Its certificate (localhost.p12 beside this file) is trusted by the run through the
 * javax.net.ssl.trustStore setting.
 */
public final class SunShadeServer implements Closeable {
    public static final String KEYSTORE = "stubs/server/localhost.p12";
    public static final String PASSWORD = "sunshade";

    /** One upload the server took: its path, headers and body. */
    public static final class Upload {
        public final String path;
        public final Map<String, String> headers;
        public final byte[] body;

        Upload(String path, Map<String, String> headers, byte[] body) {
            this.path = path;
            this.headers = headers;
            this.body = body;
        }
    }

    private final HttpsServer server;
    private final File data;
    private final List<Upload> uploads = Collections.synchronizedList(new ArrayList<>());

    private SunShadeServer(File data, int port) throws Exception {
        this.data = data;
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(KEYSTORE)) {
            keys.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, PASSWORD.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(factory.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/api/", this::handle);
        server.start();
    }

    /** Starts a server answering from the data folder, on the port given (0: any free port). */
    public static SunShadeServer start(File data, int port) {
        try {
            return new SunShadeServer(data, port);
        } catch (Exception e) {
            throw new IllegalStateException("server did not start", e);
        }
    }

    /** The host the app connects to: localhost and the port. */
    public String host() {
        return "localhost:" + server.getAddress().getPort();
    }

    public List<Upload> uploads() {
        return uploads;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        int slash = path.indexOf('/');
        String atlas = slash < 0 ? path : path.substring(0, slash);
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (exchange.getRequestMethod().equals("GET")) {
            File file = new File(new File(data, atlas), (slash < 0 ? "" : path.substring(slash + 1)) + ".json");
            if (slash < 0 || path.contains("..") || !file.isFile()) {
                answer(exchange, 404, "{\"error\":\"not found\"}");
            } else {
                answer(exchange, 200, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            }
            return;
        }
        File keyFile = new File(new File(data, atlas), "api-key");
        String key = exchange.getRequestHeaders().getFirst("X-API-Key");
        if (!keyFile.isFile() || key == null || !key.equals(new String(Files.readAllBytes(keyFile.toPath()), StandardCharsets.UTF_8).trim())) {
            answer(exchange, 401, "{\"error\":\"unauthorized\"}");
            return;
        }
        Map<String, String> headers = new HashMap<>();
        exchange.getRequestHeaders().forEach((name, values) -> headers.put(name.toLowerCase(), values.get(0)));
        uploads.add(new Upload(path, headers, body));
        answer(exchange, 200, "{\"ok\":true}");
    }

    private static void answer(HttpExchange exchange, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
