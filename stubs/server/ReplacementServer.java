/*
 * Stands in for every server the app talks to, none of which can be reached here: the main API
 * (HttpUtils.BASE_URL_TALK_API / BASE_URL_TALK on main.example, api.example, service.example), the
 * push-message list (hlservice), the weekly-task API (babycare), the friend circle API and its web
 * socket (circle.example:8080 and the other circle hosts), the coupon API (ApiHZ.BASE_URL), the
 * regional REST doctor APIs (BASE_URL_QZ ... including the 203.0.113.x addresses), the regional and
 * service .aspx interfaces and the hz hospital lists, the usage log (HTTP_LOG) and the file hosts the
 * app loads images and voice from. It keeps what the app sends and answers from it, with seed data
 * (seed.json beside this file) for what the app never creates.
 *
 * It listens on 127.0.0.1 only, as the JVM's HTTP proxy (http.proxyHost/Port) and HTTPS proxy
 * (https.proxyHost/Port, CONNECT tunnels), so the app's URLs stay as written and nothing leaves
 * the machine; HTTPS uses a certificate made here for the app's hosts, which this JVM then trusts.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public final class ReplacementServer {
    /** Every host the app names, for the certificate. */
    static final String[] HOSTS = {"main.example", "api.example", "service.example", "circle.example",
            "server.example", "files.example", "images.example", "docs.example", "doctor-web.example",
            "wfs.acme.example", "partner-a.example", "partner-b.example", "partner-c.example",
            "region-a.example", "region-b.example", "region-c.example",
            "203.0.113.1", "203.0.113.2", "203.0.113.3", "203.0.113.4", "localhost", "127.0.0.1"};
    /** The password of every seeded doctor (seed.json keeps its MD5, as the login screen sends it). */
    public static final String SEED_PASSWORD = "123456";
    private static final String CERT = "replacement.server.certificate";
    private static final Logger QUIET = Logger.getLogger(MockWebServer.class.getName());

    /** The stored data: tables of rows (doctors, patients, questions, ...) and uploaded files. */
    public final Store store;
    private final List<Area> areas;
    private final MockWebServer plain = new MockWebServer(), tls = new MockWebServer();
    private final File seed;

    private ReplacementServer(Store store, File seed) {
        this.store = store;
        this.seed = seed;
        areas = Arrays.asList(new LogApi(store), new PatientApi(store), new CircleApi(store), new UserApi(store),
                new ConfigApi(store), new LetterApi(store), new CouponApi(store), new VisitApi(store),
                new WalletApi(store), new FileApi(store));
    }

    /** Starts the server with stubs/server/seed.json and points this JVM at it. */
    public static ReplacementServer start() throws Exception {
        return start(null);
    }

    /**
     * Starts the server on free loopback ports with the given seed file (null: the resource
     * server/seed.json, else stubs/server/seed.json under the working directory) and points this
     * JVM's HTTP and HTTPS traffic at it.
     */
    public static ReplacementServer start(File seed) throws Exception {
        ReplacementServer s = new ReplacementServer(new Store(read(seed)), seed);
        s.listen();
        return s;
    }

    private static JSONObject read(File seed) throws Exception {
        InputStream in = seed == null ? ReplacementServer.class.getResourceAsStream("seed.json") : null;
        byte[] text = in != null ? readAll(in)
                : Files.readAllBytes((seed != null ? seed : new File("stubs/server/seed.json")).toPath());
        return JSON.parseObject(new String(text, StandardCharsets.UTF_8));
    }

    /** Forgets everything the app sent: back to the seed, on the same ports. */
    public void reset() throws Exception {
        synchronized (store) {
            store.load(read(seed));
        }
    }

    private static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        in.close();
        return out.toByteArray();
    }

    private void listen() throws Exception {
        QUIET.setLevel(Level.WARNING);
        // one certificate per JVM (kept in a system property, which every class loader shares),
        // so clients built against an earlier server of this run still trust a later one
        String kept = System.getProperty(CERT);
        if (kept == null) {
            HeldCertificate.Builder cert = new HeldCertificate.Builder().commonName("replacement server");
            for (String h : HOSTS) cert.addSubjectAlternativeName(h);
            HeldCertificate c = cert.build();
            kept = Base64.getEncoder().encodeToString(c.certificate().getEncoded()) + " "
                    + Base64.getEncoder().encodeToString(c.keyPair().getPrivate().getEncoded());
            System.setProperty(CERT, kept);
        }
        X509Certificate x = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(kept.split(" ")[0])));
        PrivateKey key = KeyFactory.getInstance(x.getPublicKey().getAlgorithm())
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(kept.split(" ")[1])));
        HeldCertificate held = new HeldCertificate(new KeyPair(x.getPublicKey(), key), x);
        InetAddress loopback = InetAddress.getByName("127.0.0.1");

        plain.setDispatcher(dispatcher(false));
        plain.start(loopback, 0);
        tls.setDispatcher(dispatcher(true));
        tls.setProtocolNegotiationEnabled(false);
        tls.useHttps(new HandshakeCertificates.Builder().heldCertificate(held).build().sslSocketFactory(), true);
        tls.start(loopback, 0);

        // this JVM trusts the certificate: as its trust store (read when a client builds its
        // trust manager, e.g. okhttp) and as the default context (HttpsURLConnection, volley)
        KeyStore ks = KeyStore.getInstance("PKCS12");
        ks.load(null, null);
        ks.setCertificateEntry("replacement", held.certificate());
        File trust = File.createTempFile("replacement-trust", ".p12");
        trust.deleteOnExit();
        try (OutputStream out = new FileOutputStream(trust)) {
            ks.store(out, "changeit".toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", trust.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        SSLContext ctx = new HandshakeCertificates.Builder().addTrustedCertificate(held.certificate()).build().sslContext();
        SSLContext.setDefault(ctx);
        HttpsURLConnection.setDefaultSSLSocketFactory(ctx.getSocketFactory());

        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(plain.getPort()));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(tls.getPort()));
        System.setProperty("http.nonProxyHosts", ""); // localhost too goes through the proxy
    }

    private Dispatcher dispatcher(final boolean tunnel) {
        return new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) {
                if ("CONNECT".equals(r.getMethod())) return new MockResponse();
                return answer(new Req(r));
            }

            @Override
            public MockResponse peek() {
                // on the HTTPS port each connection opens with a CONNECT, then turns to TLS
                return new MockResponse().setSocketPolicy(tunnel ? SocketPolicy.UPGRADE_TO_SSL_AT_END : SocketPolicy.KEEP_OPEN);
            }
        };
    }

    private MockResponse answer(Req q) {
        try {
            synchronized (store) {
                for (Area a : areas) {
                    MockResponse m = a.handle(q);
                    if (m != null) return m;
                }
            }
            System.out.println("[replacement server] no route for " + q);
            return Area.fail(404, "not found").setResponseCode(404);
        } catch (Exception e) {
            e.printStackTrace();
            return Area.fail(500, "服务器错误: " + e).setResponseCode(500);
        } finally {
            drain();
        }
    }

    /** MockWebServer keeps every request it serves; nothing here reads them back. */
    private void drain() {
        try {
            while (plain.takeRequest(0, TimeUnit.SECONDS) != null) { }
            while (tls.takeRequest(0, TimeUnit.SECONDS) != null) { }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The HTTP proxy port (http.proxyPort). */
    public int port() {
        return plain.getPort();
    }

    /** The HTTPS (CONNECT) proxy port (https.proxyPort). */
    public int httpsPort() {
        return tls.getPort();
    }

    /** The seeded doctor with this mobile (its password is the MD5 the login screen sends). */
    public JSONObject doctor(String mobile) {
        synchronized (store) {
            return store.find("doctors", "mobile", mobile);
        }
    }

    public void shutdown() throws Exception {
        plain.shutdown();
        tls.shutdown();
    }
}
