// Stand-in for the app's backend (for tests and for starting the app here): one HTTPS server on
// localhost that answers both the auth backend (api/v1911/...) and the release backend
// (api/v1807/..., api/v1906/...), with a certificate it makes when it starts.
package ru.rentazo.ukclient.stub;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Usage from tests:
 * <pre>
 *   StandInServer server = new StandInServer();      // seed from stubs/server/seed.json
 *   server.start();                                  // ephemeral port on 127.0.0.1
 *   server.useAsDefaultTrustStore();                 // before the first TLS use in this JVM
 *   String base = server.baseUrl();                  // "https://localhost:PORT/"
 *   String code = server.lastCodeFor("79991234567"); // after the app asked for a code
 *   server.stop();
 * </pre>
 */
public class StandInServer {

    public static final String STORE_PASSWORD = "changeit";

    private final Store store;
    private final AuthSide auth;
    private final ReleaseSide release;
    private final int requestedPort;
    private HttpsServer server;
    private ExecutorService executor;
    private Path trustStore;
    private int port;

    /** Seed from the system property stub.seed, else stubs/server/seed.json, else the class path. */
    public StandInServer() throws IOException {
        this(0);
    }

    public StandInServer(int port) throws IOException {
        this(readSeed(null), port);
    }

    public StandInServer(String seedJson, int port) {
        this.store = new Store(seedJson);
        this.auth = new AuthSide(store, this);
        this.release = new ReleaseSide(store, this);
        this.requestedPort = port;
    }

    public static String readSeed(String path) throws IOException {
        if (path == null) path = System.getProperty("stub.seed");
        if (path == null && Files.exists(Paths.get("stubs/server/seed.json"))) path = "stubs/server/seed.json";
        if (path != null) return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        try (InputStream in = StandInServer.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IOException("seed.json not found");
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public synchronized StandInServer start() throws Exception {
        if (server != null) return this;
        Path dir = Files.createTempDirectory("standin-tls");
        Path keyStore = dir.resolve("server.p12");
        trustStore = dir.resolve("truststore.p12");
        makeCertificate(keyStore);
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keyStore.toFile())) {
            ks.load(in, STORE_PASSWORD.toCharArray());
        }
        KeyStore ts = KeyStore.getInstance("PKCS12");
        ts.load(null, null);
        ts.setCertificateEntry("standin", ks.getCertificate("standin"));
        try (FileOutputStream out = new FileOutputStream(trustStore.toFile())) {
            ts.store(out, STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, STORE_PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", this::exchange);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        port = server.getAddress().getPort();
        synchronized (store) {
            store.domain = "localhost:" + port;
        }
        return this;
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
    }

    /** "https://localhost:PORT/", the base of both backends. */
    public String baseUrl() {
        return "https://localhost:" + port + "/";
    }

    /** "localhost:PORT", the release domain the accounts carry. */
    public String releaseDomain() {
        return "localhost:" + port;
    }

    public int port() {
        return port;
    }

    /** A PKCS12 trust store holding this server's certificate; password STORE_PASSWORD. */
    public String trustStorePath() {
        return trustStore.toString();
    }

    /**
     * Points this JVM's default trust store at trustStorePath(). It must run before the first TLS
     * connection of the JVM, which reads the settings once.
     */
    public void useAsDefaultTrustStore() {
        System.setProperty("javax.net.ssl.trustStore", trustStorePath());
        System.setProperty("javax.net.ssl.trustStorePassword", STORE_PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    // ------------------------------------------------------------------ for tests to inspect

    /** The code last issued for the phone (any format; digits are compared), or null. */
    public String lastCodeFor(String phone) {
        synchronized (store) {
            String digits = Store.digits(phone);
            if (digits.length() == 11 && digits.startsWith("8")) digits = "7" + digits.substring(1);
            Store.Confirmation c = store.confirmations.get(digits);
            return c == null ? null : c.code;
        }
    }

    /** The device (FCM) tokens that apps have posted and not deleted. */
    public List<String> deviceTokens() {
        synchronized (store) {
            return new ArrayList<>(store.devices.keySet());
        }
    }

    /** Support messages as posted: text fields plus "files" (guid, name, mime, size). */
    public List<JsonObject> supportMessages() {
        synchronized (store) {
            return copies(store.supportMessages);
        }
    }

    /** New-lodger requests as posted, with the account guid they matched. */
    public List<JsonObject> lodgerRequests() {
        synchronized (store) {
            return copies(store.lodgerRequests);
        }
    }

    /**
     * The release-side state of an account (appeals, meters, meterValues, pushToken, ...), a copy;
     * null for an account without release.
     */
    public JsonObject releaseState(String accountGuid) {
        synchronized (store) {
            for (Store.Account a : store.accounts) {
                if (a.guid().equals(accountGuid)) return a.data == null ? null : a.data.deepCopy();
            }
            return null;
        }
    }

    /** The bytes of a stored file (document, upload, banner), or null. */
    public byte[] fileBytes(String guid) {
        synchronized (store) {
            Store.StoredFile f = store.files.get(guid);
            return f == null ? null : f.data.clone();
        }
    }

    /** The phones of the persons whose profile exists. */
    public List<String> personPhones() {
        synchronized (store) {
            List<String> phones = new ArrayList<>();
            for (JsonObject p : store.persons.values()) phones.add(Store.str(p, "phone"));
            return phones;
        }
    }

    /** The auth side's services as seeded (the news service's items under "_news"), copies. */
    public List<JsonObject> services() {
        synchronized (store) {
            return copies(Store.list(store.seed, "services"));
        }
    }

    /** The person stored for the phone (any format), a copy; null when there is none. */
    public JsonObject person(String phone) {
        synchronized (store) {
            JsonObject p = store.personByPhone(Store.digits(phone));
            return p == null ? null : p.deepCopy();
        }
    }

    private static List<JsonObject> copies(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) out.add(o.deepCopy());
        return out;
    }

    // ------------------------------------------------------------------ HTTP

    private void exchange(HttpExchange ex) throws IOException {
        Http.Reply reply;
        try {
            Http.Req req = new Http.Req(ex);
            synchronized (store) {
                reply = route(req);
            }
            if (reply == null) reply = Http.error(404, "Не найдено: " + req.method + " " + req.path);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Http.error(500, "Внутренняя ошибка сервера");
        }
        if (reply.contentType != null) ex.getResponseHeaders().set("Content-Type", reply.contentType);
        if (reply.body == null || reply.status == 204) {
            ex.sendResponseHeaders(reply.status, -1);
        } else {
            ex.sendResponseHeaders(reply.status, reply.body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body);
            }
        }
        ex.close();
    }

    private Http.Reply route(Http.Req req) {
        List<String> s = Arrays.asList(req.seg);
        if (s.size() >= 2 && s.get(0).equals("pay") && s.get(1).equals("form")) return release.payForm(req);
        if (s.size() < 2 || !s.get(0).equals("api")) return null;
        List<String> rest = s.subList(2, s.size());
        switch (s.get(1)) {
            case "v1911":
                return auth.handle(req, rest);
            case "v1807":
                return release.v1807(req, rest);
            case "v1906":
                return release.v1906(req, rest);
            default:
                return null;
        }
    }

    // ------------------------------------------------------------------ TLS

    private static void makeCertificate(Path keyStore) throws IOException, InterruptedException {
        String keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "standin", "-keyalg", "RSA",
                "-keysize", "2048", "-validity", "30", "-dname", "CN=localhost",
                "-ext", "SAN=DNS:localhost,IP:127.0.0.1",
                "-keystore", keyStore.toString(), "-storetype", "PKCS12",
                "-storepass", STORE_PASSWORD, "-keypass", STORE_PASSWORD)
                .redirectErrorStream(true).start();
        String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IOException("keytool failed: " + output);
    }

    /** Starts the server alone: [port] [seed.json]. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        String seed = readSeed(args.length > 1 ? args[1] : null);
        StandInServer s = new StandInServer(seed, port).start();
        System.out.println("Stand-in backend: " + s.baseUrl());
        System.out.println("Trust store: " + s.trustStorePath() + " (PKCS12, password " + STORE_PASSWORD + ")");
        System.out.println("Run the app's JVM with -Djavax.net.ssl.trustStore=" + s.trustStorePath()
                + " -Djavax.net.ssl.trustStorePassword=" + STORE_PASSWORD);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }
}
