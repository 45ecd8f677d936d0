/*
 * Back-end stand-in: a small working replacement of the servers the app talks to, which can't be
 * had here. It serves, over TLS on 127.0.0.1, the middle-tier API (API.aspx: log-in, version,
 * function list and every numbered API of the app's api_res.json), the REST gateway (device id,
 * advertisement and its image), the down-time announcement, and the cloud upload and download.
 * It decrypts each request with the project's private key (stubs/keys/api_private.pk8), checks
 * the session, and answers from its own state (members, vendors, cases, files, messages,
 * notifications, announcements, rates, customers), which starts from stubs/backend/seed.json and
 * changes with every log-in, case, message, upload, read mark, cancel, password change or deletion.
 * The wire format is the one written at the top of the app's ApiClientFactory.
 *
 * Usage: java standin.VendorBackend <port> [seed.json]
 * Test hooks: POST /_reset reloads the seed; GET /_state shows the state; POST /_patch sets the
 * top-level entries of the JSON object it is sent (e.g. a newer version).
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class VendorBackend {
    static final Path STUBS = Paths.get(System.getProperty("standin.stubs", "stubs"));
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final PrivateKey apiKey;
    private final Path seedFile;
    private JsonObject state;
    /** verify code -> member id */
    private final Map<String, String> sessions = new HashMap<>();
    /** file id -> (owner member id, name, bytes) */
    private final Map<String, Object[]> uploads = new HashMap<>();

    VendorBackend(Path seedFile) throws Exception {
        this.seedFile = seedFile;
        byte[] der = Files.readAllBytes(STUBS.resolve("keys/api_private.pk8"));
        apiKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
        reset();
    }

    synchronized void reset() throws IOException {
        state = JsonParser.parseString(Files.readString(seedFile)).getAsJsonObject();
        sessions.clear();
        uploads.clear();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 443;
        Path seed = args.length > 1 ? Paths.get(args[1]) : STUBS.resolve("backend/seed.json");
        VendorBackend backend = new VendorBackend(seed);

        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(STUBS.resolve("keys/backend.p12").toFile())) {
            ks.load(in, "standin".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, "standin".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.createContext("/", ex -> {
            try {
                backend.route(ex);
            } catch (Exception e) {
                e.printStackTrace();
                Http.json(ex, 500, "{}");
            } finally {
                ex.close();
            }
        });
        server.start();
        System.out.println("stand-in listening on 127.0.0.1:" + port);
    }

    void route(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getPath();
        String host = ex.getRequestHeaders().getFirst("Host");
        if (path.equals("/_reset")) {
            reset();
            Http.json(ex, 200, "{}");
        } else if (path.equals("/_patch")) {
            JsonObject patch = JsonParser.parseString(new String(Http.body(ex), StandardCharsets.UTF_8)).getAsJsonObject();
            synchronized (this) {
                patch.entrySet().forEach(e -> state.add(e.getKey(), e.getValue()));
            }
            Http.json(ex, 200, "{}");
        } else if (path.equals("/_state")) {
            synchronized (this) {
                Http.json(ex, 200, GSON.toJson(state));
            }
        } else if (path.endsWith("/APP_MID_API/API.aspx")) {
            Map<String, String> form = Http.form(ex);
            Http.json(ex, 200, middleTier(form.get("EN_STR")));
        } else if (path.endsWith("/Announcement/v1/DownTime")) {
            JsonObject data = new JsonObject();
            data.add("DownTimeMessage", state.get("downTimeMessage"));
            JsonObject reply = new JsonObject();
            reply.add("Data", data);
            Http.json(ex, 200, reply.toString());
        } else if (path.contains("/CloudMove/v1/Uoload")) {
            Http.json(ex, 200, upload(Http.multipart(ex)));
        } else if (path.endsWith("/CloudMove/v1/DownloadFile")) {
            download(ex, Http.form(ex));
        } else if (path.endsWith("/Apps/GetDeviceId")) {
            String info = Http.query(ex.getRequestURI().getRawQuery()).get("venderInfo");
            String id = info == null ? null : UUID.nameUUIDFromBytes(info.getBytes(StandardCharsets.UTF_8)).toString();
            Http.json(ex, id == null ? 400 : 200, id == null ? "" : "\"" + id + "\"");
        } else if (path.endsWith("/Apps/Advertisement")) {
            JsonObject ad = state.getAsJsonObject("advertisement");
            Http.json(ex, ad == null ? 204 : 200, ad == null ? "" : ad.toString());
        } else if (path.startsWith("/images/")) {
            Path image = STUBS.resolve("backend").resolve(path.substring(1));
            if (Files.isRegularFile(image)) {
                Http.send(ex, 200, "image/png", Files.readAllBytes(image));
            } else {
                Http.send(ex, 404, "text/plain", new byte[0]);
            }
        } else {
            Http.send(ex, 404, "text/plain", ("no such endpoint on " + host).getBytes(StandardCharsets.UTF_8));
        }
    }

    // ---------------------------------------------------------------- crypto

    String decrypt(String base64) throws Exception {
        byte[] data = Base64.getMimeDecoder().decode(base64);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, apiKey);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < data.length; i += 256) {
            out.write(cipher.doFinal(data, i, Math.min(256, data.length - i)));
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- envelopes

    static String ok(JsonElement data) {
        return envelope("0", "", data).toString();
    }

    static JsonObject envelope(String code, String alert, JsonElement data) {
        JsonObject result = new JsonObject();
        result.addProperty("ReturnCode", code);
        result.addProperty("ReturnMsg", "");
        result.addProperty("Alert", alert);
        result.addProperty("Count", data != null && data.isJsonArray() ? data.getAsJsonArray().size() : 1);
        JsonObject reply = new JsonObject();
        reply.add("Result", result);
        if (data != null) {
            reply.add("Data", data);
        }
        return reply;
    }

    static String error(String code, String alert) {
        return envelope(code, alert, null).toString();
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    static String now() {
        return new SimpleDateFormat("yyyy/MM/dd HH:mm").format(new Date());
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    // ---------------------------------------------------------------- middle tier

    synchronized String middleTier(String enStr) {
        JsonObject req;
        JsonObject input;
        try {
            req = JsonParser.parseString(decrypt(enStr)).getAsJsonObject();
            String inputJson = str(req, "API_INPUT_JSON");
            input = inputJson == null || inputJson.equals("null") ? new JsonObject() : JsonParser.parseString(inputJson).getAsJsonObject();
        } catch (Exception e) {
            return error("-1", "無法解讀的請求");
        }
        String apiId = str(req, "API_ID");
        String action = str(req, "ACTION_TYPE");
        JsonObject token = req.getAsJsonObject("TOKEN");
        if (token == null || !"CCFAPP_VENDER_V2".equals(str(token, "APP_ID"))) {
            return error("-1", "無效的應用程式");
        }
        JsonObject member = null;
        if ("2".equals(action)) {
            String memberId = sessions.get(str(req, "VERIFY_CODE"));
            if (memberId == null || !memberId.equals(str(token, "LOGIN_ID"))) {
                return error("-9009", "登入逾時，請重新登入");
            }
            member = memberById(memberId);
            if (member == null || "Y".equals(str(member, "DELETED"))) {
                return error("-9009", "帳號已刪除");
            }
        }
        if (apiId == null) {
            return error("-1", "缺少 API_ID");
        }
        return Api.handle(this, apiId, input, member, token);
    }

    JsonObject state() {
        return state;
    }

    JsonObject memberById(String id) {
        for (JsonElement e : state.getAsJsonArray("members")) {
            if (str(e.getAsJsonObject(), "MEMBER_ID").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    String newSession(String memberId) {
        String code = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        sessions.put(code, memberId);
        return code;
    }

    boolean hasSession(String loginId, String verifyCode) {
        return verifyCode != null && loginId != null && loginId.equals(sessions.get(verifyCode));
    }

    void dropSessions(String memberId) {
        sessions.values().removeIf(memberId::equals);
    }

    Object[] uploaded(String fileUid) {
        return uploads.get(fileUid);
    }

    // ---------------------------------------------------------------- files

    synchronized String upload(Map<String, Http.Part> parts) {
        Http.Part file = parts.get("File");
        if (file == null || file.fileName == null || parts.get("TOKEN") == null || parts.get("SysId") == null) {
            return GSON.toJson(obj("Result", obj("ReturnCode", 1, "AlertMsg", "缺少上傳欄位")));
        }
        if (!"CCFAPP_VENDER_V2".equals(parts.get("SysId").text())
                || !str(state, "uploadToken").equals(parts.get("Token") == null ? null : parts.get("Token").text())) {
            return GSON.toJson(obj("Result", obj("ReturnCode", 1002, "AlertMsg", "上傳授權錯誤")));
        }
        JsonObject token;
        try {
            token = JsonParser.parseString(decrypt(parts.get("TOKEN").text())).getAsJsonObject();
        } catch (Exception e) {
            return GSON.toJson(obj("Result", obj("ReturnCode", 1003, "AlertMsg", "無法解讀的憑證")));
        }
        if (!hasSession(str(token, "LOGIN_ID"), str(token, "VERIFY_CODE"))) {
            return GSON.toJson(obj("Result", obj("ReturnCode", 1002, "AlertMsg", "登入逾時")));
        }
        String uid = UUID.randomUUID().toString().replace("-", "");
        uploads.put(uid, new Object[]{str(token, "LOGIN_ID"), file.fileName, file.data});
        JsonObject reply = obj("Result", obj("ReturnCode", 0, "Count", 1, "ReturnMsg", ""));
        reply.addProperty("Data", uid);
        return reply.toString();
    }

    synchronized void download(HttpExchange ex, Map<String, String> form) throws IOException {
        try {
            JsonObject token = JsonParser.parseString(decrypt(form.get("TOKEN"))).getAsJsonObject();
            JsonObject input = JsonParser.parseString(decrypt(form.get("INPUT_JSON"))).getAsJsonObject();
            Object[] file = uploads.get(str(input, "FileUID"));
            if (!hasSession(str(token, "LOGIN_ID"), str(token, "VERIFY_CODE")) || file == null) {
                Http.send(ex, 404, "text/plain", new byte[0]);
            } else {
                Http.send(ex, 200, "application/octet-stream", (byte[]) file[2]);
            }
        } catch (Exception e) {
            Http.send(ex, 400, "text/plain", new byte[0]);
        }
    }

    static JsonArray array(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e instanceof JsonNull) {
            JsonArray a = new JsonArray();
            o.add(key, a);
            return a;
        }
        return e.getAsJsonArray();
    }
}
