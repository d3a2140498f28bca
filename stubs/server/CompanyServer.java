/*
 * Stand-in for the company's HTTPS server that the app talks to: the mobile JSON API (token
 * sign-in, extension settings, username retrieval, tags, call block), the CDR history and call
 * logs, the company phonebook (XML) and the CDR recording download. It answers only the requests
 * the app's code sends, from the state in data.json (read fresh at each start) plus what clients
 * change at run time (blocked numbers, CDR tags). Nothing is written back to disk.
 *
 * Reaching it: the app builds its URLs as "https://" + the account domain, so the domain must be
 * domain() ("127.0.0.1:PORT"). The certificate covers dns:localhost and ip:127.0.0.1.
 *
 * Replies of the generic API (ApiClient paths under /mobile/v1, /mobile/v2 and /mobile/login) are
 * always HTTP 200 with the outcome in the body's "code"; replies to the calls that ApiInterface
 * makes directly (/history, /call-logs, /mobile/v1/call_block...) and the phonebook and voice
 * downloads carry the outcome as the HTTP status, because those callers read the status.
 *
 * TLS material (password "changeit") was made with:
 *   keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 36500 -dname CN=localhost \
 *     -ext SAN=dns:localhost,ip:127.0.0.1 -storetype PKCS12 -keystore server.p12 \
 *     -storepass changeit -keypass changeit
 *   keytool -exportcert -alias server -keystore server.p12 -storepass changeit -rfc -file server.crt
 *   keytool -importcert -noprompt -alias server -file server.crt -storetype PKCS12 \
 *     -keystore trust.p12 -storepass changeit
 *
 * Run by hand: java -cp gson-2.10.1.jar stubs/server/CompanyServer.java stubs/server [port]
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class CompanyServer {
    private static final char[] STORE_PASSWORD = "changeit".toCharArray();
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpsServer http;
    private final JsonObject data;
    private final byte[] recording;

    /** A request the server refuses: code is the HTTP or body code, message the reason. */
    private static final class Fail extends Exception {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private interface Handler {
        JsonObject handle(HttpExchange exchange, JsonObject in) throws Fail;
    }

    private CompanyServer(Path dir, int port) throws IOException, GeneralSecurityException {
        data = JsonParser.parseString(Files.readString(dir.resolve("data.json"))).getAsJsonObject();
        recording = Files.readAllBytes(dir.resolve(data.get("recording_file").getAsString()));

        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(dir.resolve("server.p12"))) {
            keyStore.load(in, STORE_PASSWORD);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, STORE_PASSWORD);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);

        http = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.setHttpsConfigurator(new HttpsConfigurator(tls));
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts on a free loopback port with the data.json, server.p12 and audio found in dataDir. */
    public static CompanyServer start(String dataDir) throws IOException, GeneralSecurityException {
        return new CompanyServer(Paths.get(dataDir), 0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value the app's account domain must hold to reach this server. */
    public String domain() {
        return "127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws Exception {
        String dir = args.length > 0 ? args[0] : "stubs/server";
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        CompanyServer server = new CompanyServer(Paths.get(dir), port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("CompanyServer listening, domain " + server.domain());
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        try {
            // Retrofit sends a {path} value with its slashes escaped, so "/%2Fmobile%2Fv1%2Fx"
            // arrives; the decoded path is "//mobile/v1/x", made canonical here.
            String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
            if (path.length() > 1 && path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            route(exchange, path);
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain; charset=utf-8", ("Internal error: " + e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void route(HttpExchange exchange, String path) throws IOException {
        switch (path) {
            case "/mobile/login/login-okta":
                json(exchange, "GET POST PUT", true, null, this::signIn);
                break;
            case "/mobile/v1/extension_settings":
                json(exchange, "GET POST PUT", true, "forceupdate", this::extensionSettings);
                break;
            case "/mobile/v1/username/retrieve":
                json(exchange, "GET POST PUT", true, "forceupdate", this::username);
                break;
            case "/mobile/v2/tags":
                json(exchange, "GET POST PUT", true, "forceupdate", this::tags);
                break;
            case "/mobile/v2/update-tags":
                json(exchange, "GET POST PUT", true, "forceupdate", this::updateTags);
                break;
            case "/mobile/v1/call_block":
                json(exchange, "POST", false, "forceupdate", this::blockDetail);
                break;
            case "/mobile/v1/call_block/add":
                json(exchange, "POST", false, "forceupdate", this::blockAdd);
                break;
            case "/mobile/v1/call_block/remove":
                json(exchange, "POST", false, "forceupdate", this::blockRemove);
                break;
            case "/mobile/v1/call_block/all":
                json(exchange, "POST", false, "forceupdate", this::blockAll);
                break;
            case "/history":
                json(exchange, "GET", false, "cdr", this::history);
                break;
            case "/call-logs":
                json(exchange, "GET", false, null, this::callLogs);
                break;
            case "/Cpanel/contacts":
                phonebook(exchange);
                break;
            case "/voice":
                voice(exchange);
                break;
            default:
                send(exchange, 404, "text/plain; charset=utf-8", "Not Found".getBytes(StandardCharsets.UTF_8));
        }
    }

    // ---- JSON endpoints ----

    /**
     * Reads the query (GET) or JSON body, checks the method and basic auth, and runs the handler.
     * Generic API replies always go out as HTTP 200; the others carry the body code as status.
     */
    private void json(HttpExchange exchange, String methods, boolean generic, String realm, Handler handler)
            throws IOException {
        JsonObject out;
        try {
            if (!(" " + methods + " ").contains(" " + exchange.getRequestMethod() + " ")) {
                throw new Fail(405, "Method not allowed");
            }
            if (realm != null && !authorized(exchange, realm)) {
                throw new Fail(401, "Unauthorized");
            }
            out = handler.handle(exchange, input(exchange));
        } catch (Fail f) {
            out = result(f.code, f.getMessage());
        }
        int status = generic ? 200 : out.get("code").getAsInt();
        send(exchange, status, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * POST /mobile/login/login-okta: access_token and domain_name; the token picks the user, and
     * only the domain this server serves (its host, any port aside) is answered.
     */
    private JsonObject signIn(HttpExchange exchange, JsonObject in) throws Fail {
        String token = text(in, "access_token");
        String domain = http.getAddress().getHostString();
        JsonObject out;
        if (token.isEmpty()) {
            out = result(400, "access_token is required");
        } else if (!text(in, "domain_name").replaceAll(":\\d+$", "").equals(domain)) {
            out = result(400, "Unknown domain " + text(in, "domain_name"));
        } else {
            JsonObject user = null;
            for (JsonElement e : data.getAsJsonArray("users")) {
                if (text(e.getAsJsonObject(), "access_token").equals(token)) {
                    user = e.getAsJsonObject();
                }
            }
            if (user == null) {
                out = result(301, "Incorrect credentials");
            } else {
                // The app decodes sip_password from Base64 after decrypting the whole object.
                JsonObject credentials = new JsonObject();
                credentials.addProperty("sip_username", text(user, "sip_username"));
                credentials.addProperty("sip_password", Base64.getEncoder().encodeToString(
                        text(user, "sip_password").getBytes(StandardCharsets.UTF_8)));
                // The app adds its own SIP port to the company domain.
                JsonObject payload = new JsonObject();
                payload.addProperty("domain_name", domain);
                payload.addProperty("user_credentials", encrypt(GSON.toJson(credentials)));
                out = result(200, "OK");
                out.add("data", payload);
            }
        }
        // Every sign-in reply the app acts on has success set; the code tells the outcome.
        out.addProperty("success", true);
        return out;
    }

    /** POST /mobile/v1/extension_settings: extension and its current config; answers its settings. */
    private JsonObject extensionSettings(HttpExchange exchange, JsonObject in) throws Fail {
        JsonObject extension = extension(in);
        if (!in.has("config") || !in.get("config").isJsonObject()) {
            throw new Fail(400, "config is required");
        }
        JsonObject out = result(200, "OK");
        out.add("data", extension.get("settings"));
        return out;
    }

    /** POST /mobile/v1/username/retrieve: extension; answers whether it is a Xorcom extension. */
    private JsonObject username(HttpExchange exchange, JsonObject in) throws Fail {
        JsonObject extension = extension(in);
        JsonObject payload = new JsonObject();
        payload.add("is_xorcom", extension.get("is_xorcom"));
        JsonObject out = result(200, "OK");
        out.add("data", payload);
        return out;
    }

    /** POST /mobile/v2/tags: extension and domain_uuid (empty means this company); the tag list. */
    private JsonObject tags(HttpExchange exchange, JsonObject in) throws Fail {
        extension(in);
        String domainUuid = text(in, "domain_uuid");
        if (!domainUuid.isEmpty() && !domainUuid.equals(data.get("domain_uuid").getAsString())) {
            throw new Fail(404, "Unknown domain " + domainUuid);
        }
        JsonObject payload = new JsonObject();
        payload.add("tags", data.getAsJsonArray("tags"));
        JsonObject out = result(200, "OK");
        out.add("data", payload);
        return out;
    }

    /**
     * POST /mobile/v2/update-tags: cdr_tags {cdr_uuid, tags}; replaces that CDR's tags, and names
     * not yet known join the tag list.
     */
    private JsonObject updateTags(HttpExchange exchange, JsonObject in) throws Fail {
        extension(in);
        if (!in.has("cdr_tags") || !in.get("cdr_tags").isJsonObject()) {
            throw new Fail(400, "cdr_tags is required");
        }
        JsonObject cdrTags = in.getAsJsonObject("cdr_tags");
        if (!cdrTags.has("tags") || !cdrTags.get("tags").isJsonArray()) {
            throw new Fail(400, "tags must be a list");
        }
        JsonObject cdr = cdr(text(cdrTags, "cdr_uuid"));
        Set<String> names = new LinkedHashSet<>();
        for (JsonElement e : cdrTags.getAsJsonArray("tags")) {
            if (!e.isJsonPrimitive() || e.getAsString().trim().isEmpty()) {
                throw new Fail(400, "Tag names must be non-empty text");
            }
            names.add(e.getAsString().trim());
        }
        JsonArray tags = new JsonArray();
        JsonArray known = data.getAsJsonArray("tags");
        for (String name : names) {
            tags.add(name);
            if (!known.contains(new JsonPrimitive(name))) {
                known.add(name);
            }
        }
        cdr.add("tags", tags);
        JsonObject payload = new JsonObject();
        payload.addProperty("cdr_uuid", text(cdr, "cdr_uuid"));
        payload.add("tags", tags);
        JsonObject out = result(200, "OK");
        out.add("data", payload);
        return out;
    }

    /** POST /mobile/v1/call_block: extension and phone_number; whether that number is blocked. */
    private JsonObject blockDetail(HttpExchange exchange, JsonObject in) throws Fail {
        JsonObject extension = extension(in);
        String number = number(in);
        JsonObject payload = new JsonObject();
        payload.addProperty("is_blocked", extension.getAsJsonArray("blocked").contains(new JsonPrimitive(number)));
        payload.add("is_enabled", extension.get("call_block_enabled"));
        JsonObject out = result(200, "OK");
        out.add("data", payload);
        return out;
    }

    /** POST /mobile/v1/call_block/add: extension and phone_number; blocks the number. */
    private JsonObject blockAdd(HttpExchange exchange, JsonObject in) throws Fail {
        JsonObject extension = extension(in);
        String number = number(in);
        if (!extension.get("call_block_enabled").getAsBoolean()) {
            throw new Fail(403, "Call block is disabled for this extension");
        }
        JsonArray blocked = extension.getAsJsonArray("blocked");
        if (blocked.contains(new JsonPrimitive(number))) {
            throw new Fail(409, "Number " + number + " is already blocked");
        }
        blocked.add(number);
        return result(200, "Number " + number + " blocked");
    }

    /** POST /mobile/v1/call_block/remove: extension and phone_numbers; unblocks all or none. */
    private JsonObject blockRemove(HttpExchange exchange, JsonObject in) throws Fail {
        JsonObject extension = extension(in);
        if (!in.has("phone_numbers") || !in.get("phone_numbers").isJsonArray()
                || in.getAsJsonArray("phone_numbers").size() == 0) {
            throw new Fail(400, "phone_numbers must be a non-empty list");
        }
        JsonArray blocked = extension.getAsJsonArray("blocked");
        for (JsonElement number : in.getAsJsonArray("phone_numbers")) {
            if (!blocked.contains(number)) {
                throw new Fail(404, "Number " + (number.isJsonPrimitive() ? number.getAsString() : number) + " is not blocked");
            }
        }
        for (JsonElement number : in.getAsJsonArray("phone_numbers")) {
            blocked.remove(number);
        }
        return result(200, "Numbers unblocked");
    }

    /** POST /mobile/v1/call_block/all: extension; its blocked numbers and whether blocking is on. */
    private JsonObject blockAll(HttpExchange exchange, JsonObject in) throws Fail {
        JsonObject extension = extension(in);
        JsonObject payload = new JsonObject();
        payload.add("is_enabled", extension.get("call_block_enabled"));
        payload.add("phone_numbers", extension.getAsJsonArray("blocked"));
        JsonObject out = result(200, "OK");
        out.add("data", payload);
        return out;
    }

    /**
     * GET /history?extension_source=&extension_destination=&page=: the calls between the two
     * parties in either direction (any party when the destination is empty), newest first, one
     * page of history_page_size; an empty page means the first.
     */
    private JsonObject history(HttpExchange exchange, JsonObject in) throws Fail {
        String source = text(in, "extension_source");
        String destination = text(in, "extension_destination");
        if (source.isEmpty()) {
            throw new Fail(400, "extension_source is required");
        }
        int page;
        try {
            page = text(in, "page").isEmpty() ? 1 : Integer.parseInt(text(in, "page"));
        } catch (NumberFormatException e) {
            throw new Fail(400, "page must be a number");
        }
        if (page < 1) {
            throw new Fail(400, "page must be 1 or more");
        }
        List<JsonObject> calls = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("cdrs")) {
            JsonObject cdr = e.getAsJsonObject();
            String from = text(cdr, "source");
            String to = text(cdr, "destination");
            if ((from.equals(source) && (destination.isEmpty() || to.equals(destination)))
                    || (to.equals(source) && (destination.isEmpty() || from.equals(destination)))) {
                calls.add(cdr);
            }
        }
        calls.sort((a, b) -> (text(b, "date") + " " + text(b, "answer_time"))
                .compareTo(text(a, "date") + " " + text(a, "answer_time")));
        int size = data.get("history_page_size").getAsInt();
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(calls.size(), page * size); i++) {
            JsonObject cdr = calls.get(i);
            JsonObject row = new JsonObject();
            row.add("is_recording", cdr.get("recording"));
            row.add("status", cdr.get("status"));
            row.add("answer_time", cdr.get("answer_time"));
            row.add("date", cdr.get("date"));
            row.add("cdr_uuid", cdr.get("cdr_uuid"));
            row.add("domain_uuid", data.get("domain_uuid"));
            row.add("conversation_time", cdr.get("conversation_time"));
            list.add(row);
        }
        JsonObject out = result(200, "OK");
        out.add("cdr_lists", list);
        out.addProperty("total_page", (calls.size() + size - 1) / size);
        return out;
    }

    /** GET /call-logs: every CDR keyed by SIP call id, with its tags and whether it can be played. */
    private JsonObject callLogs(HttpExchange exchange, JsonObject in) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("cdrs")) {
            JsonObject cdr = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("call_id", cdr.get("call_id"));
            row.add("cdr_uuid", cdr.get("cdr_uuid"));
            row.add("is_played", cdr.get("recording"));
            row.add("tags", cdr.get("tags"));
            list.add(row);
        }
        JsonObject payload = new JsonObject();
        payload.add("call_logs_detail", list);
        JsonObject out = result(200, "OK");
        out.add("data", payload);
        return out;
    }

    // ---- phonebook and recording ----

    /** POST /Cpanel/contacts/ with form field extension: the company phonebook as XML. */
    private void phonebook(HttpExchange exchange) throws IOException {
        int status = 200;
        if (!"POST".equals(exchange.getRequestMethod())) {
            status = 405;
        } else if (!authorized(exchange, "phonebook")) {
            status = 401;
        } else {
            String extension = text(form(new String(exchange.getRequestBody().readAllBytes(),
                    StandardCharsets.UTF_8)), "extension");
            if (extension.isEmpty()) {
                status = 400;
            } else if (!data.getAsJsonObject("extensions").has(extension)) {
                status = 404;
            }
        }
        if (status != 200) {
            send(exchange, status, "text/plain; charset=utf-8", ("Error " + status).getBytes(StandardCharsets.UTF_8));
            return;
        }
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Contacts>\n");
        for (JsonElement e : data.getAsJsonArray("phonebook")) {
            JsonObject contact = e.getAsJsonObject();
            xml.append("  <Contact id=\"").append(escape(text(contact, "id"))).append("\">\n    <Name>");
            xml.append("<First>").append(escape(text(contact, "first"))).append("</First>");
            if (contact.has("last")) {
                xml.append("<Last>").append(escape(text(contact, "last"))).append("</Last>");
            }
            xml.append("</Name>\n");
            for (JsonElement p : contact.getAsJsonArray("phones")) {
                xml.append("    <Phone>");
                for (JsonElement type : p.getAsJsonObject().getAsJsonArray("types")) {
                    xml.append("<Type>").append(escape(type.getAsString())).append("</Type>");
                }
                xml.append("<Phone>").append(escape(text(p.getAsJsonObject(), "number"))).append("</Phone></Phone>\n");
            }
            xml.append("  </Contact>\n");
        }
        xml.append("</Contacts>\n");
        send(exchange, 200, "application/xml; charset=utf-8", xml.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** GET /voice?cdr_uuid=: the recording of that CDR as WAV audio. */
    private void voice(HttpExchange exchange) throws IOException {
        int status = 200;
        if (!"GET".equals(exchange.getRequestMethod())) {
            status = 405;
        } else if (!authorized(exchange, "voicerecordings")) {
            status = 401;
        } else {
            String uuid = text(form(exchange.getRequestURI().getRawQuery()), "cdr_uuid");
            try {
                if (uuid.isEmpty()) {
                    status = 400;
                } else if (!cdr(uuid).get("recording").getAsBoolean()) {
                    status = 404;
                }
            } catch (Fail f) {
                status = f.code;
            }
            if (status == 200) {
                exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + uuid + ".wav\"");
            }
        }
        if (status != 200) {
            send(exchange, status, "text/plain; charset=utf-8", ("Error " + status).getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "audio/wav", recording);
        }
    }

    // ---- helpers ----

    private static JsonObject result(int code, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("code", code);
        out.addProperty("success", code == 200);
        out.addProperty("message", message);
        return out;
    }

    /** The extension named in the request, or a 400 when missing and a 404 when unknown. */
    private JsonObject extension(JsonObject in) throws Fail {
        String id = text(in, "extension");
        if (id.isEmpty()) {
            throw new Fail(400, "extension is required");
        }
        JsonObject extension = data.getAsJsonObject("extensions").getAsJsonObject(id);
        if (extension == null) {
            throw new Fail(404, "Unknown extension " + id);
        }
        return extension;
    }

    private static String number(JsonObject in) throws Fail {
        String number = text(in, "phone_number");
        if (!number.matches("\\+?[0-9]{2,20}")) {
            throw new Fail(400, "Invalid phone_number '" + number + "'");
        }
        return number;
    }

    private JsonObject cdr(String uuid) throws Fail {
        for (JsonElement e : data.getAsJsonArray("cdrs")) {
            if (text(e.getAsJsonObject(), "cdr_uuid").equals(uuid)) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail(404, "Unknown cdr_uuid '" + uuid + "'");
    }

    private static String text(JsonObject in, String key) {
        JsonElement value = in.get(key);
        return value == null || !value.isJsonPrimitive() ? "" : value.getAsString();
    }

    private boolean authorized(HttpExchange exchange, String user) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Basic ")) {
            return false;
        }
        String pair;
        try {
            pair = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.ISO_8859_1);
        } catch (IllegalArgumentException e) {
            return false;
        }
        int colon = pair.indexOf(':');
        return colon > 0 && pair.substring(0, colon).equals(user)
                && data.getAsJsonObject("api_keys").getAsJsonArray(user).contains(new JsonPrimitive(pair.substring(colon + 1)));
    }

    /** The JSON body when there is one, else the query parameters. */
    private static JsonObject input(HttpExchange exchange) throws IOException, Fail {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (body.isBlank()) {
            return form(exchange.getRequestURI().getRawQuery());
        }
        try {
            return JsonParser.parseString(body).getAsJsonObject();
        } catch (JsonSyntaxException | IllegalStateException e) {
            throw new Fail(400, "Body is not a JSON object");
        }
    }

    /** Parses "a=1&b=2" (a query or a form body) into a JsonObject of strings. */
    private static JsonObject form(String encoded) {
        JsonObject out = new JsonObject();
        if (encoded == null) {
            return out;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                out.addProperty(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    /** AES-256-CBC with PKCS5 padding under aes_key; the result is Base64(iv + ciphertext). */
    private String encrypt(String plain) {
        try {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(
                    data.get("aes_key").getAsString().getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(iv));
            byte[] sealed = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + sealed.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(sealed, 0, out, iv.length, sealed.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
    }
}
