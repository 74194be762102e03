package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Stand-in for the app's own servers, which are the maker's and can't be had: a small HTTPS server on
 * the loopback address, at the address of the "app.server" setting (default https://localhost:8766/).
 * It serves the files of a folder it is given (dictionary files, images, recordings) and answers 404
 * for others, and it records the error reports sent to "api?msg=..." and answers them with
 * reportStatus. Its certificate is made for localhost by the JDK's keytool on start, and this JVM is
 * set to trust it.
 */
public final class LocalServer {
    private static LocalServer running;

    public final List<String> reports = new CopyOnWriteArrayList<>();
    public volatile int reportStatus = 200;
    private volatile File root;

    private LocalServer(File root) {
        this.root = root;
    }

    /** Starts the server once per JVM, or gives the running one files from the given folder. */
    public static synchronized LocalServer start(File root) throws Exception {
        if (running != null) {
            running.root = root;
            return running;
        }
        String address = System.getProperty("app.server", "https://localhost:8766/");
        System.setProperty("app.server", address);
        URI uri = URI.create(address);
        File store = File.createTempFile("localserver", ".p12");
        store.delete();
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "localhost", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1",
                "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", "localserver")
                .inheritIO().start();
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool failed");
        }
        char[] password = "localserver".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(store)) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(keyStore);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
        // Clients made from here on (HttpsURLConnection, OkHttp) trust this server's certificate.
        System.setProperty("javax.net.ssl.trustStore", store.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "localserver");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        SSLContext.setDefault(context);
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());

        LocalServer server = new LocalServer(root);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", uri.getPort()), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(context));
        https.createContext("/", server::handle);
        https.start();
        running = server;
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        byte[] body = new byte[0];
        int status;
        if (path.equals("/api") && query != null && query.startsWith("msg=")) {
            String message = query.substring(4);
            int end = message.indexOf('&');
            reports.add(URLDecoder.decode(end < 0 ? message : message.substring(0, end), StandardCharsets.UTF_8));
            status = reportStatus;
        } else {
            File file = new File(root, path.substring(1));
            if (file.isFile()) {
                body = Files.readAllBytes(file.toPath());
                status = 200;
            } else {
                status = 404;
            }
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
