// Stand-in for the hospital backend (not available here): a small HTTP server on 127.0.0.1 that
// answers the app's API from an in-memory State, the IM service's sign-in, message feed and sign-out
// for the IM stand-in (standin.im.IMService), and the CA server's calls of the CA SDK stand-in
// (plain JSON under /ca/). Request bodies of the app's API come as {"data": SM2 ciphertext} and
// answers carry "data" SM2-encrypted: requests for the server's key pair, answers for the app's.
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.util.encoders.Hex;

import java.io.IOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class BackendServer {

    /** The server's private key, whose public half is the app's Constants.SM2_PUBLIC_KEY (hex). */
    private static final String SERVER_PRIVATE_KEY = "984b9a759846fe78cb4d77175f13d4d2bedf477c736b145fc2c7272b599a51c0";
    /** The app's public key, whose private half is the app's Constants.SM2_PRIVATE_KEY (hex). */
    private static final String APP_PUBLIC_KEY = "0471fd80aa1a1ee73fffa9e4808948c59670f6f948e7f12cca1c68bffa88f491a4a7354496d4b0a5bd8cad2d8764df55857a1e8f49e4e3bf65c45119f683bb5b0d";
    private static final X9ECParameters CURVE = GMNamedCurves.getByName("sm2p256v1");
    private static final ECDomainParameters DOMAIN = new ECDomainParameters(CURVE.getCurve(), CURVE.getG(), CURVE.getN(), CURVE.getH());

    /** The server's data; tests read and change it (synchronise on it while the app runs). */
    public final State state;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Map<String, Api.Endpoint> routes;
    private final AtomicInteger inFlight = new AtomicInteger();

    /** Starts on a free loopback port with the seeded state. */
    public static BackendServer start() throws IOException {
        return start(0);
    }

    /** Starts on the given loopback port (0: a free one) with the seeded state. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port, State.fromSeed());
    }

    private BackendServer(int port, State state) throws IOException {
        this.state = state;
        this.routes = new Api(state).routes();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.createContext("/qiniu/", new QiniuHost(state)::handle);
        server.setExecutor(executor);
        server.start();
        state.fileUrl = baseUrl() + "qiniu/file/";
    }

    /** The app's API base URL setting (RetrofitClient.baseUrl) for this server. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The IM stand-in's server setting (IMService.serverUrl) for this server. */
    public String imUrl() {
        return baseUrl() + "im/";
    }

    /** The app's CA server setting (Constants.CA_URL) for this server. */
    public String caUrl() {
        return baseUrl() + "ca/";
    }

    /** The upload host setting (Qiniu's FixedZone) for this server. */
    public String uploadUrl() {
        return baseUrl() + "qiniu/upload";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Whether a request is being answered now. */
    public boolean busy() {
        return inFlight.get() > 0;
    }

    private void handle(HttpExchange exchange) throws IOException {
        inFlight.incrementAndGet();
        try {
            answer(exchange);
        } finally {
            inFlight.decrementAndGet();
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String answer;
        int status = 200;
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (path.startsWith("/im/")) {
                answer = im(path.substring(4), JsonParser.parseString(body).getAsJsonObject());
            } else if (routes.containsKey(path)) {
                // The CA server's own calls (under caUrl()) are plain JSON both ways.
                boolean ca = path.startsWith("/ca/");
                Api.Call call = new Api.Call(ca ? JsonParser.parseString(body).getAsJsonObject() : decrypt(body),
                        exchange.getRequestHeaders().getFirst("Authorization"));
                JsonObject reply;
                synchronized (state) {
                    call.doctor = state.sessions.get(call.token);
                    reply = routes.get(path).answer(call);
                }
                answer = (ca ? reply : encrypt(reply)).toString();
            } else {
                status = 404;
                answer = "{\"code\":404,\"message\":\"no such endpoint: " + path + "\"}";
            }
        } catch (Exception e) {
            status = 400;
            answer = "{\"code\":400,\"message\":\"bad request\"}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    /** The plain parameters of a request body {"data": ciphertext}. */
    private static JsonObject decrypt(String body) throws Exception {
        String cipher = JsonParser.parseString(body).getAsJsonObject().get("data").getAsString();
        return JsonParser.parseString(decryptRequest(cipher)).getAsJsonObject();
    }

    /** A request's SM2 ciphertext (C1C3C2, hex) in plain text, read with the server's private key. */
    public static String decryptRequest(String cipher) throws Exception {
        SM2Engine engine = new SM2Engine(SM2Engine.Mode.C1C3C2);
        engine.init(false, new ECPrivateKeyParameters(new BigInteger(SERVER_PRIVATE_KEY, 16), DOMAIN));
        byte[] in = Hex.decode(cipher);
        return new String(engine.processBlock(in, 0, in.length), StandardCharsets.UTF_8);
    }

    /** An answer's plain text as SM2 ciphertext (C1C3C2, hex) for the app's public key. */
    public static String encryptAnswer(String plain) throws Exception {
        SM2Engine engine = new SM2Engine(SM2Engine.Mode.C1C3C2);
        engine.init(true, new ParametersWithRandom(new ECPublicKeyParameters(CURVE.getCurve().decodePoint(Hex.decode(APP_PUBLIC_KEY)), DOMAIN), new SecureRandom()));
        byte[] in = plain.getBytes(StandardCharsets.UTF_8);
        return Hex.toHexString(engine.processBlock(in, 0, in.length));
    }

    /** The answer with its "data" encrypted: a string as it is, anything else as JSON text; an empty string stays empty. */
    private static JsonObject encrypt(JsonObject reply) throws Exception {
        JsonElement data = reply.get("data");
        if (data != null && !data.isJsonNull()) {
            String plain = data.isJsonPrimitive() ? data.getAsString() : data.toString();
            reply.addProperty("data", plain.isEmpty() ? plain : encryptAnswer(plain));
        }
        return reply;
    }

    /** The IM service's part: sign-in with an issued user signature, new messages since the last ask, sign-out. */
    private String im(String action, JsonObject request) {
        String account = request.has("account") ? request.get("account").getAsString() : "";
        String userSig = request.has("usersig") ? request.get("usersig").getAsString() : "";
        JsonObject answer = new JsonObject();
        synchronized (state) {
            if (!userSig.equals(state.userSigs.get(account))) {
                answer.addProperty("code", 70001);
                answer.addProperty("message", "userSig is not valid for " + account);
            } else {
                answer.addProperty("code", 0);
                if ("messages".equals(action)) {
                    answer.addProperty("unread", state.unreadCount(account));
                    answer.add("messages", state.takeNewMessages(account));
                } else if ("logout".equals(action)) {
                    state.userSigs.remove(account);
                }
            }
        }
        return answer.toString();
    }
}
