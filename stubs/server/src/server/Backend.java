// Stand-in for the app's backend, which cannot be had: the REST API of one server role (videophone or
// emergency) over in-memory state, and the two web pages the app opens.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

/**
 * The app's REST endpoints for one role. Every answer is computed from the state and
 * the request; all state is guarded by this object's lock.
 */
class Backend implements HttpHandler {

    /** A device's anonymous account or a registered user. */
    static class Account {
        String type, phone, password, name, surname, middleName, email, address, snils, vtekSeries, vtekNumber, pushToken;
        int region, freeCalls;
        double minutesLeft, freeMinutesLeft;
        boolean verified;
        final List<Call> calls = new ArrayList<>();

        String label() {
            return phone != null ? phone : type;
        }
    }

    /** An access token: its account, the refresh token it was issued under, and when it expires. */
    private static class Token {
        final Account account;
        final String refresh;
        long expiresAt;

        Token(Account account, String refresh, long expiresAt) {
            this.account = account;
            this.refresh = refresh;
            this.expiresAt = expiresAt;
        }
    }

    /** A call the signalling part connected; free calls draw on the free minutes. */
    static class Call {
        int id, minutesLeft;
        long start, end;
        String operator;
        boolean free;
        final JsonArray chat = new JsonArray();
    }

    /** An answer with an HTTP status and the body's error code. */
    private static class ApiError extends RuntimeException {
        final int status, code;

        ApiError(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    final String mRole;
    private final Properties mSettings;
    private final StubServer mOut;
    private final Map<String, Account> mDevices = new HashMap<>();
    private final List<Account> mUsers = new ArrayList<>();
    private final Map<String, Account> mPending = new HashMap<>();
    private final Map<String, String> mCodes = new HashMap<>();
    private final Map<String, Token> mTokens = new HashMap<>();
    private final Map<String, Account> mRefreshTokens = new HashMap<>();
    private int mLastCallId;

    Backend(String role, Properties settings, StubServer out) {
        mRole = role;
        mSettings = settings;
        mOut = out;
        String sharedLogin = settings.getProperty(role + ".shared.login");
        if (sharedLogin != null) {
            Account shared = newAccount("company");
            shared.phone = sharedLogin;
            shared.password = settings.getProperty(role + ".shared.password");
            shared.name = settings.getProperty(role + ".shared.name");
            mUsers.add(shared);
        }
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(exchange.getHttpContext().getPath().length());
        int status = 200;
        JsonObject answer;
        try {
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            answer = api(exchange.getRequestMethod() + " " + path, exchange, body);
        } catch (ApiError e) {
            status = e.status;
            answer = error(e.code, e.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            answer = error(400, "Bad request: " + e.getMessage());
        }
        mOut.print("[" + mRole + "] " + exchange.getRequestMethod() + " " + path + " -> " + status);
        send(exchange, status, "application/json; charset=UTF-8", answer.toString());
    }

    private JsonObject api(String call, HttpExchange exchange, JsonObject body) {
        JsonObject user = object(body, "user");
        if (call.startsWith("GET user/code/")) {
            return sendCode(call.substring("GET user/code/".length()));
        }
        switch (call) {
            case "GET version": return version();
            case "POST device": return device(exchange, object(body, "device"));
            case "POST user/register": return register(user);
            case "POST user/confirm": return confirm(user);
            case "POST user/login": return login(user);
            case "PUT user/login": return refresh(exchange, user);
            case "POST user/logout": return logout(exchange);
            case "POST user/edit": return edit(session(exchange).account, user);
            case "POST user/password": return setPassword(user);
            case "GET billing/info": return accountInfo(session(exchange).account);
            case "GET log/history": return history(session(exchange).account, exchange);
            case "POST log/coordinates": return coordinates(session(exchange).account, body);
            case "GET operators/status": session(exchange); return operatorStatus();
            case "GET panel": session(exchange); return panel();
            default: throw new ApiError(404, 404, "No such endpoint");
        }
    }

    private JsonObject version() {
        JsonObject answer = new JsonObject();
        for (String part : new String[]{"web", "calls"}) {
            JsonObject version = new JsonObject();
            version.addProperty("version", StubServer.number(mSettings, "version." + part));
            version.addProperty("human", mSettings.getProperty("version." + part));
            answer.add(part, version);
        }
        return answer;
    }

    /** Signs a device in as its anonymous account, made on its first visit, and keeps its push token. */
    private JsonObject device(HttpExchange exchange, JsonObject device) {
        String fingerprint = string(device, "fingerprint");
        if (fingerprint == null) {
            fingerprint = exchange.getRequestHeaders().getFirst("X-API-Fingerprint");
        }
        if (fingerprint == null || fingerprint.isEmpty()) {
            throw new ApiError(400, 400, "No device fingerprint");
        }
        Account account = mDevices.computeIfAbsent(fingerprint, f -> newAccount("anonymous"));
        account.pushToken = string(object(device, "data"), "push_token");
        mOut.print("[" + mRole + "] device " + fingerprint + " signed in, push token \"" + account.pushToken + "\"");
        return signIn(account, null);
    }

    private JsonObject sendCode(String rawPhone) {
        String phone = validPhone(rawPhone);
        String code = String.format("%04d", RANDOM.nextInt(10000));
        mCodes.put(phone, code);
        mOut.print("[" + mRole + "] SMS to +" + phone + ": code " + code);
        return ok();
    }

    private JsonObject register(JsonObject user) {
        String phone = validPhone(string(user, "phone_number"));
        if (findUser(phone) != null) {
            throw new ApiError(409, 409, "This phone number is already registered");
        }
        String password = string(user, "password");
        if (password == null || password.isEmpty()) {
            throw new ApiError(400, 400, "No password");
        }
        Account account = newAccount("individual");
        account.phone = phone;
        account.password = password;
        fill(account, user);
        mPending.put(phone, account);
        mOut.print("[" + mRole + "] registration of +" + phone + " waits for user/confirm with its SMS code");
        return ok();
    }

    private JsonObject confirm(JsonObject user) {
        String phone = phone(string(user, "phone_number"));
        Account account = mPending.get(phone);
        if (account == null) {
            throw new ApiError(404, 404, "No registration waits for this phone number");
        }
        useCode(phone, string(user, "code"));
        mPending.remove(phone);
        account.verified = true;
        mUsers.add(account);
        return signIn(account, null);
    }

    private JsonObject login(JsonObject user) {
        Account account = findUser(phone(string(user, "phone_number")));
        if (account == null || account.password == null || !account.password.equals(string(user, "password"))) {
            throw new ApiError(401, 401, "Wrong phone number or password");
        }
        return signIn(account, null);
    }

    /**
     * A new access token under the same refresh token; older ones expire. An empty refresh token
     * renews the session of the device named by the fingerprint header, since the app keeps no
     * refresh token for a device session.
     */
    private JsonObject refresh(HttpExchange exchange, JsonObject user) {
        String refresh = string(user, "refresh_token");
        if (refresh == null || refresh.isEmpty()) {
            Account device = mDevices.get(exchange.getRequestHeaders().getFirst("X-API-Fingerprint"));
            if (device == null) {
                throw new ApiError(403, 4002, "Device not found");
            }
            return signIn(device, null);
        }
        Account account = mRefreshTokens.get(refresh);
        if (account == null) {
            throw new ApiError(403, 403, "Unknown refresh token");
        }
        long now = System.currentTimeMillis();
        mTokens.values().stream().filter(t -> t.refresh.equals(refresh)).forEach(t -> t.expiresAt = Math.min(t.expiresAt, now));
        return signIn(account, refresh);
    }

    private JsonObject logout(HttpExchange exchange) {
        Token token = session(exchange);
        mRefreshTokens.remove(token.refresh);
        mTokens.values().removeIf(t -> t.refresh.equals(token.refresh));
        return ok();
    }

    private JsonObject edit(Account account, JsonObject user) {
        if (string(user, "phone_number") != null) {
            String phone = validPhone(string(user, "phone_number"));
            Account other = findUser(phone);
            if (other != null && other != account) {
                throw new ApiError(409, 409, "This phone number is already registered");
            }
            account.phone = phone;
        }
        fill(account, user);
        return ok();
    }

    private JsonObject setPassword(JsonObject user) {
        String phone = phone(string(user, "phone_number"));
        Account account = findUser(phone);
        if (account == null) {
            throw new ApiError(404, 404, "No account with this phone number");
        }
        String password = string(user, "password");
        if (password == null || password.isEmpty()) {
            throw new ApiError(400, 400, "No password");
        }
        useCode(phone, string(user, "code"));
        account.password = password;
        return ok();
    }

    private JsonObject accountInfo(Account account) {
        JsonObject info = new JsonObject();
        info.addProperty("first_name", account.name);
        info.addProperty("last_name", account.surname);
        info.addProperty("patronymic", account.middleName);
        info.addProperty("address", account.address);
        info.addProperty("mail", account.email);
        info.addProperty("phone_number", account.phone);
        info.addProperty("vtek_series", account.vtekSeries);
        info.addProperty("vtek_number", account.vtekNumber);
        info.addProperty("type", account.type);
        info.addProperty("free_calls", account.freeCalls);
        info.addProperty("minutes_left", account.minutesLeft);
        info.addProperty("free_minutes_left", account.freeMinutesLeft);
        info.addProperty("time_zone", mSettings.getProperty("account.time_zone"));
        info.addProperty("is_verified", account.verified);
        JsonObject answer = new JsonObject();
        answer.add("info", withoutNulls(info));
        return answer;
    }

    /** The account's finished calls, newest first, from offset, at most limit of them. */
    private JsonObject history(Account account, HttpExchange exchange) {
        Map<String, String> query = params(exchange.getRequestURI().getRawQuery());
        int offset = Math.max(0, Integer.parseInt(query.getOrDefault("offset", "0")));
        int limit = Math.max(0, Integer.parseInt(query.getOrDefault("limit", "20")));
        JsonArray history = new JsonArray();
        for (int i = account.calls.size() - 1 - offset; i >= 0 && history.size() < limit; i--) {
            Call call = account.calls.get(i);
            JsonObject item = new JsonObject();
            item.addProperty("id", call.id);
            item.addProperty("start_date", call.start);
            item.addProperty("end_date", call.end);
            item.addProperty("duration", call.end - call.start);
            JsonArray chat = new JsonArray(); // newest first, the order the app's chat lists lines in
            for (int j = call.chat.size() - 1; j >= 0; j--) {
                chat.add(call.chat.get(j));
            }
            item.add("chat", chat);
            item.addProperty("operator", call.operator);
            history.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("history", history);
        return answer;
    }

    private JsonObject coordinates(Account account, JsonObject body) {
        mOut.print("[" + mRole + "] coordinates of " + account.label() + ": " + body.get("lat") + ", " + body.get("lng"));
        return ok();
    }

    /** The working week of operators.days and operators.hours; status tells whether it is working time now. */
    private JsonObject operatorStatus() {
        List<String> days = Arrays.asList(mSettings.getProperty("operators.days").split("\\s*,\\s*"));
        String[] hours = mSettings.getProperty("operators.hours").split("-");
        ZonedDateTime now = ZonedDateTime.now(ZoneId.of(mSettings.getProperty("account.time_zone")));
        JsonArray forwarding = new JsonArray();
        for (DayOfWeek day : DayOfWeek.values()) {
            String label = day.getDisplayName(TextStyle.SHORT, new Locale("ru"));
            JsonObject item = new JsonObject();
            item.addProperty("day_week", day.getValue());
            item.addProperty("day_week_label", label.substring(0, 1).toUpperCase(Locale.ROOT) + label.substring(1));
            item.addProperty("enable_forwarding", days.contains(String.valueOf(day.getValue())));
            item.addProperty("time_end_forwarding", hours[1]);
            item.addProperty("time_start_forwarding", hours[0]);
            forwarding.add(item);
        }
        LocalTime time = now.toLocalTime();
        JsonObject info = new JsonObject();
        info.add("forwarding", forwarding);
        info.addProperty("status", days.contains(String.valueOf(now.getDayOfWeek().getValue()))
                && !time.isBefore(LocalTime.parse(hours[0])) && time.isBefore(LocalTime.parse(hours[1])));
        JsonObject answer = new JsonObject();
        answer.add("info", info);
        return answer;
    }

    private JsonObject panel() {
        JsonObject answer = new JsonObject();
        for (String key : new String[]{"release_button_visible", "chat_button_visible"}) {
            answer.addProperty(key, Boolean.parseBoolean(mSettings.getProperty("panel." + key)));
        }
        return answer;
    }

    /**
     * The web pages under dc_web_server_url: the ESIA sign-in page signs in the demo user of the
     * settings and sends the browser to the address the app catches; the reset-password page sets a
     * new password with an SMS code.
     */
    synchronized void web(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String page;
        int status = 200;
        if (path.equals("/web/hybridauth/window/ESIA")) {
            page = esia();
        } else if (path.equals("/web/reset-password")) {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            page = resetPassword(params(exchange.getRequestURI().getRawQuery() + "&" + form));
        } else {
            status = 404;
            page = "<p>Not found</p>";
        }
        mOut.print("[" + mRole + "] web " + path + " -> " + status);
        send(exchange, status, "text/html; charset=UTF-8", "<!DOCTYPE html><html><body>" + page + "</body></html>");
    }

    private String esia() {
        // Signs in without asking for any credentials, unlike ESIA's own sign-in page.
        String phone = mSettings.getProperty("esia.phone");
        Account account = findUser(phone);
        if (account == null) {
            account = newAccount("individual");
            account.phone = phone;
            account.name = mSettings.getProperty("esia.name");
            account.surname = mSettings.getProperty("esia.surname");
            account.verified = true;
            mUsers.add(account);
        }
        JsonObject auth = signIn(account, null);
        JsonObject token = auth.getAsJsonObject("authorization").getAsJsonObject("access_token");
        String url = "http://surd/esia-login?access=" + token.get("value").getAsString()
                + "&refresh=" + auth.getAsJsonObject("user").get("refresh_token").getAsString()
                + "&access_token_type=" + token.get("token_type").getAsString()
                + "&access_token_expires_in=" + token.get("expires_in").getAsInt();
        mOut.print("[" + mRole + "] ESIA page stand-in signed in +" + phone);
        return "<p>ESIA sign-in (server stand-in): signed in as " + account.name + " " + account.surname
                + ".</p><p><a href=\"" + url + "\">Continue</a></p><script>location.replace(\"" + url + "\");</script>";
    }

    private String resetPassword(Map<String, String> form) {
        String message = "";
        String phone = form.getOrDefault("phone", "");
        try {
            if (!phone.isEmpty() && form.getOrDefault("code", "").isEmpty()) {
                sendCode(phone);
                message = "A code was sent by SMS.";
            } else if (!phone.isEmpty()) {
                JsonObject user = new JsonObject();
                user.addProperty("phone_number", phone);
                user.addProperty("code", form.get("code"));
                user.addProperty("password", form.get("password"));
                setPassword(user);
                message = "The password was changed.";
            }
        } catch (ApiError e) {
            message = e.getMessage() + ".";
        }
        return "<h3>Password reset</h3><p>" + message + "</p><form method=\"post\">"
                + "<p>Phone <input name=\"phone\" value=\"" + phone.replaceAll("[^0-9+]", "") + "\"></p>"
                + "<p>SMS code <input name=\"code\"> New password <input name=\"password\" type=\"password\"></p>"
                + "<p><button>Send code / Set password</button></p></form>";
    }

    /** The account a socket's handshake names: the one its access token (of any age) was issued for, else its device's. */
    synchronized Account socketAccount(String accessToken, String fingerprint) {
        Token token = accessToken == null ? null : mTokens.get(accessToken.substring(accessToken.indexOf(' ') + 1));
        return token != null ? token.account : mDevices.get(fingerprint);
    }

    /** Starts a call; one of the account's free calls if it has any. */
    synchronized Call startCall(Account account, String operator) {
        Call call = new Call();
        call.id = ++mLastCallId;
        call.start = System.currentTimeMillis() / 1000;
        call.operator = operator;
        call.free = account.freeCalls > 0;
        if (call.free) {
            account.freeCalls--;
        }
        call.minutesLeft = (int) (call.free ? account.freeMinutesLeft : account.minutesLeft);
        return call;
    }

    /** Adds a chat line to the call; returns its id. */
    synchronized int chat(Call call, String who, String text) {
        JsonObject line = new JsonObject();
        line.addProperty("id", call.chat.size() + 1);
        line.addProperty("time", System.currentTimeMillis() / 1000);
        line.addProperty("text", text);
        line.addProperty("who", who);
        call.chat.add(line);
        return call.chat.size();
    }

    /** Ends the call, takes its time off the account's minutes and puts it in the account's history. */
    synchronized void endCall(Account account, Call call) {
        call.end = System.currentTimeMillis() / 1000;
        double minutes = (call.end - call.start) / 60.0;
        if (call.free) {
            account.freeMinutesLeft = Math.max(0, account.freeMinutesLeft - minutes);
        } else {
            account.minutesLeft = Math.max(0, account.minutesLeft - minutes);
        }
        account.calls.add(call);
    }

    private Account newAccount(String type) {
        Account account = new Account();
        account.type = type;
        account.verified = !type.equals("anonymous");
        account.freeCalls = StubServer.number(mSettings, "account.free_calls");
        account.minutesLeft = StubServer.number(mSettings, "account.minutes");
        account.freeMinutesLeft = StubServer.number(mSettings, "account.free_minutes");
        return account;
    }

    /** Takes the profile fields of user/register and user/edit that the body has. */
    private static void fill(Account account, JsonObject user) {
        account.name = string(user, "name", account.name);
        account.surname = string(user, "surname", account.surname);
        account.middleName = string(user, "middle_name", account.middleName);
        account.email = string(user, "email", string(user, "email_user", account.email));
        account.address = string(user, "address", account.address);
        account.snils = string(user, "snils", account.snils);
        account.vtekSeries = string(user, "vtek_series", account.vtekSeries);
        account.vtekNumber = string(user, "vtek_number", account.vtekNumber);
        if (user.has("region")) {
            account.region = user.get("region").getAsInt();
        }
    }

    private JsonObject signIn(Account account, String refresh) {
        if (refresh == null) {
            refresh = newToken();
            mRefreshTokens.put(refresh, account);
        }
        String access = newToken();
        int lifetime = StubServer.number(mSettings, "token.lifetime.seconds");
        mTokens.put(access, new Token(account, refresh, System.currentTimeMillis() + lifetime * 1000L));
        JsonObject token = new JsonObject();
        token.addProperty("token_type", "Bearer");
        token.addProperty("expires_in", lifetime);
        token.addProperty("value", access);
        JsonObject authorization = new JsonObject();
        authorization.add("access_token", token);
        JsonObject user = new JsonObject();
        user.addProperty("refresh_token", refresh);
        JsonObject answer = new JsonObject();
        answer.add("authorization", authorization);
        answer.add("user", user);
        return answer;
    }

    /** The access token of X-Api-Authorization ("Bearer <value>"): 403 when missing or unknown, 4001 when expired. */
    private Token session(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("X-Api-Authorization");
        Token token = header == null || !header.startsWith("Bearer ") ? null : mTokens.get(header.substring(7));
        if (token == null) {
            throw new ApiError(403, 403, header == null ? "Not signed in" : "Unknown access token");
        }
        if (System.currentTimeMillis() >= token.expiresAt) {
            throw new ApiError(401, 4001, "Access token expired");
        }
        return token;
    }

    private Account findUser(String phone) {
        return mUsers.stream().filter(a -> phone.equals(a.phone)).findFirst().orElse(null);
    }

    private void useCode(String phone, String code) {
        if (code == null || !code.equals(mCodes.get(phone))) {
            throw new ApiError(400, 400, "Wrong SMS code");
        }
        mCodes.remove(phone);
    }

    /** "+7 900 123-45-67", "79001234567" and "9001234567" all give 79001234567; other text stays. */
    private static String phone(String raw) {
        String phone = raw == null ? "" : raw.replaceAll("[\\s()+-]", "");
        return phone.matches("\\d{10}") ? "7" + phone : phone;
    }

    private static String validPhone(String raw) {
        String phone = phone(raw);
        if (!phone.matches("7\\d{10}")) {
            throw new ApiError(400, 400, "Invalid phone number");
        }
        return phone;
    }

    private static String newToken() {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        return token.toString();
    }

    private static JsonObject object(JsonObject parent, String key) {
        JsonElement child = parent.get(key);
        return child != null && child.isJsonObject() ? child.getAsJsonObject() : new JsonObject();
    }

    private static String string(JsonObject parent, String key) {
        return string(parent, key, null);
    }

    private static String string(JsonObject parent, String key, String fallback) {
        JsonElement child = parent.get(key);
        return child != null && !child.isJsonNull() ? child.getAsString() : fallback;
    }

    private static JsonObject withoutNulls(JsonObject object) {
        JsonObject copy = new JsonObject();
        object.entrySet().stream().filter(e -> !e.getValue().isJsonNull()).forEach(e -> copy.add(e.getKey(), e.getValue()));
        return copy;
    }

    private static JsonObject ok() {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", "ok");
        return answer;
    }

    static JsonObject error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject answer = new JsonObject();
        answer.add("error", error);
        return answer;
    }

    private static Map<String, String> params(String query) {
        Map<String, String> params = new HashMap<>();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
