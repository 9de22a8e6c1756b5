/*
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on a free port of
 * this machine that answers every endpoint the app's API interfaces declare, from state kept in
 * memory and first filled from seed.json beside it. It sends no SMS: the codes it would send wait
 * in an outbox that the other side of the phone reads with sentSms. Users get their chat accounts
 * from the chat stand-in, as the real backend would from the chat service.
 */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stub.quickblox.QuickbloxServer;

public final class BackendServer {

    private static final String DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ";
    private static final String TIME_PATTERN = "HH:mm";
    private static final String[] DAYS = {"sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday"};
    private static final long CALL_ACCESS_BEFORE_MILLIS = TimeUnit.MINUTES.toMillis(10);
    private static final String[] USER_FIELDS = {"firstName", "lastName", "email", "phone", "degree", "specialities",
            "schedules", "affiliations", "prices", "latitude", "longitude"};

    private static BackendServer sInstance;

    /**
     * An answer other than 200, with a message for the app.
     */
    private static final class HttpError extends RuntimeException {
        final int code;

        HttpError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /**
     * Sends the browser on to another address.
     */
    private static final class Redirect extends RuntimeException {
        final String location;

        Redirect(String location) {
            this.location = location;
        }
    }

    /**
     * A body that is not JSON.
     */
    private static final class Content {
        final String type;
        final byte[] bytes;

        Content(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private static final class Request {
        final String method;
        final Map<String, String> query = new HashMap<>();
        final String token;
        final String remoteAddress;
        JsonObject body = new JsonObject();
        Matcher path;

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            token = exchange.getRequestHeaders().getFirst("X-TOKEN");
            remoteAddress = exchange.getRemoteAddress().getAddress().getHostAddress();
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    String[] parts = pair.split("=", 2);
                    query.put(URLDecoder.decode(parts[0], "UTF-8"), parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : "");
                }
            }
            try (InputStream input = exchange.getRequestBody()) {
                JsonElement element = JsonParser.parseReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                if (element.isJsonObject()) {
                    body = element.getAsJsonObject();
                }
            } catch (RuntimeException e) {
                // no body, or not an object
            }
        }

        String string(String name) {
            JsonElement value = body.get(name);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }

        String required(String name) {
            String value = string(name);
            if (value == null || value.trim().isEmpty()) {
                throw new HttpError(400, "The " + name + " is missing");
            }
            return value;
        }

        String param(String name) {
            String value = query.get(name);
            if (value == null || value.isEmpty()) {
                throw new HttpError(400, "The " + name + " is missing");
            }
            return value;
        }
    }

    private interface Handler {
        Object handle(Request request) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.handler = handler;
        }
    }

    /**
     * What the server keeps of a user beside what it shows of them.
     */
    private static final class Account {
        String password;
        boolean confirmed;
        String chatLogin;
        String chatPassword;
        String supportChannelId;
    }

    private final Gson mGson = new Gson();
    private final SecureRandom mRandom = new SecureRandom();
    private final List<Route> mRoutes = new ArrayList<>();
    private final JsonObject mSeed;
    private final long mStartTime = System.currentTimeMillis();

    private final Map<String, JsonObject> mUsers = new LinkedHashMap<>();
    private final Map<String, Account> mAccounts = new HashMap<>();
    private final Map<String, String> mTokens = new HashMap<>();
    private final Set<String> mExpiredTokens = new HashSet<>();
    private final Map<String, String> mRefreshTokens = new HashMap<>();
    /**
     * The refresh token given with each token.
     */
    private final Map<String, String> mPairs = new HashMap<>();
    private final Map<String, String> mSmsOutbox = new HashMap<>();
    private final Map<String, JsonObject> mAppointments = new LinkedHashMap<>();
    private final Map<String, Map<String, Integer>> mRatings = new HashMap<>();
    private final Map<String, Set<String>> mFavorites = new HashMap<>();
    private final List<JsonObject> mPayments = new ArrayList<>();
    private final List<JsonObject> mOutbox = new ArrayList<>();
    private final Map<String, JsonObject> mPaymentRequests = new HashMap<>();
    private int mNextId = 1;
    private int mNextAppointmentId = 100;
    private long mClockOffset;

    private HttpServer mHttpServer;

    private BackendServer() throws IOException {
        try (InputStream input = BackendServer.class.getResourceAsStream("seed.json")) {
            mSeed = JsonParser.parseReader(new InputStreamReader(input, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        seed();
        routes();
    }

    /**
     * The one server of this process, started on first use.
     */
    public static synchronized BackendServer start() throws IOException {
        if (sInstance == null) {
            BackendServer server = new BackendServer();
            server.mHttpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.mHttpServer.createContext("/", server::serve);
            server.mHttpServer.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
            server.mHttpServer.start();
            sInstance = server;
        }
        return sInstance;
    }

    public String getUrl() {
        return "http://" + mHttpServer.getAddress().getHostString() + ":" + mHttpServer.getAddress().getPort() + "/";
    }

    /**
     * The last code sent by SMS to the phone, or null.
     */
    public synchronized String sentSms(String phone) {
        return mSmsOutbox.get(phone);
    }

    /**
     * Every token given so far stops working; refresh tokens still do.
     */
    public synchronized void expireTokens() {
        mExpiredTokens.addAll(mTokens.keySet());
    }

    /**
     * The time that the server tells the app from now on; null sets it back to the real time.
     */
    public synchronized void setClock(Date now) {
        mClockOffset = now == null ? 0 : now.getTime() - System.currentTimeMillis();
    }

    /**
     * The SOS and contact messages received, oldest first.
     */
    public synchronized List<JsonObject> getOutbox() {
        return new ArrayList<>(mOutbox);
    }

    // Seed data.

    private void seed() {
        for (JsonElement element : mSeed.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject().deepCopy();
            String password = user.remove("password").getAsString();
            addUser(user, password).confirmed = true;
        }
        for (JsonElement element : mSeed.getAsJsonArray("appointments")) {
            JsonObject seed = element.getAsJsonObject();
            long start = hoursFromStart(seed.get("startHours").getAsInt());
            JsonObject appointment = new JsonObject();
            appointment.addProperty("id", seed.get("id").getAsString());
            appointment.addProperty("doctorId", seed.get("doctorId").getAsString());
            appointment.addProperty("patientId", seed.get("patientId").getAsString());
            appointment.addProperty("startDate", start);
            appointment.addProperty("endDate", start + TimeUnit.MINUTES.toMillis(seed.get("minutes").getAsInt()));
            appointment.addProperty("visitType", seed.get("visitType").getAsString());
            appointment.addProperty("status", seed.get("status").getAsString());
            mAppointments.put(appointment.get("id").getAsString(), appointment);
        }
    }

    private long hoursFromStart(int hours) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mStartTime + TimeUnit.HOURS.toMillis(hours));
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private Account addUser(JsonObject user, String password) {
        if (!user.has("id")) {
            user.addProperty("id", "u" + mNextId++);
        }
        Account account = new Account();
        account.password = password;
        account.chatLogin = "user-" + user.get("id").getAsString();
        account.chatPassword = newSecret();
        user.addProperty("chatUserId", QuickbloxServer.get().createUser(account.chatLogin, account.chatPassword, fullName(user)));
        mUsers.put(user.get("id").getAsString(), user);
        mAccounts.put(user.get("id").getAsString(), account);
        return account;
    }

    // Routes.

    private void routes() {
        route("GET", "time", r -> object("time", System.currentTimeMillis() + mClockOffset));
        route("POST", "users/register", this::register);
        route("POST", "users/confirm", this::confirm);
        route("POST", "users/login", this::login);
        route("POST", "users/logout", r -> {
            mTokens.remove(r.token);
            mRefreshTokens.remove(mPairs.remove(r.token));
            return new JsonObject();
        });
        route("POST", "users/refresh", this::refresh);
        route("POST", "users/password/restore", r -> {
            userByPhone(r.required("phone"));
            sendSms(r.required("phone"));
            return new JsonObject();
        });
        route("POST", "users/password", this::changePassword);
        route("GET", "users/me", r -> mUsers.get(userId(r)));
        route("PUT", "users/me", this::updateProfile);
        route("DELETE", "users/me", this::deleteAccount);
        route("GET", "users/me/support", r -> object("channelId", mAccounts.get(userId(r)).supportChannelId));
        route("PUT", "users/me/support", r -> {
            mAccounts.get(userId(r)).supportChannelId = r.required("channelId");
            return new JsonObject();
        });
        route("GET", "users/([^/]+)", r -> r.token == null ? doctor(r.path.group(1)) : userOf(r, r.path.group(1)));
        route("GET", "slots/durations", r -> {
            JsonArray durations = new JsonArray();
            for (JsonElement minutes : mSeed.getAsJsonArray("slotDurations")) {
                durations.add(object("minutes", minutes.getAsInt()));
            }
            return durations;
        });
        route("GET", "slots", this::slots);
        route("GET", "specialities", r -> mSeed.getAsJsonArray("specialities"));
        route("POST", "doctors/search", this::findDoctors);
        route("POST", "pharmacies/search", this::findPharmacies);
        route("POST", "messages/sos", r -> outbox("sos", userId(r), r.body));
        route("POST", "messages/contact-us", r -> {
            r.required("senderName");
            r.required("senderEmail");
            r.required("message");
            return outbox("contact-us", userId(r), r.body);
        });
        route("POST", "ratings", this::rate);
        route("GET", "ratings/([^/]+)", r -> rating(doctor(r.path.group(1)).get("id").getAsString()));
        route("POST", "favorites", r -> {
            String doctorId = doctor(r.required("doctorId")).get("id").getAsString();
            mFavorites.computeIfAbsent(userId(r), id -> new LinkedHashSet<>()).add(doctorId);
            return new JsonObject();
        });
        route("GET", "favorites", r -> {
            JsonArray doctors = new JsonArray();
            for (String doctorId : mFavorites.getOrDefault(userId(r), new HashSet<>())) {
                doctors.add(mUsers.get(doctorId));
            }
            return doctors;
        });
        route("GET", "favorites/patients", r -> favoritePatients(userId(r)));
        route("GET", "favorites/patients/count", r -> new com.google.gson.JsonPrimitive(favoritePatients(userId(r)).size()));
        route("GET", "appointments/patients", this::appointmentPatients);
        route("GET", "appointments", this::appointments);
        route("POST", "appointments", this::createAppointment);
        route("PUT", "appointments", this::updateAppointment);
        route("POST", "appointments/request", this::requestAppointment);
        route("POST", "appointments/request-for-patient", r -> {
            String doctorId = doctorId(r);
            JsonObject request = object("patientId", patient(r.param("patientId")).get("id").getAsString());
            request.addProperty("visitType", visitType(r.param("visitType")));
            return outbox("appointment-request", doctorId, request);
        });
        route("POST", "appointments/report", this::report);
        route("GET", "appointments/([^/]+)", r -> appointmentFor(appointment(r.path.group(1), userId(r)), userId(r)));
        route("POST", "appointments/([^/]+)/reschedule", r -> {
            appointment(r.path.group(1), userId(r)).addProperty("status", "reschedule_requested");
            return new JsonObject();
        });
        route("GET", "appointments/([^/]+)/access", this::callAccess);
        route("GET", "payments/history", r -> {
            String userId = userId(r);
            JsonArray history = new JsonArray();
            for (JsonObject payment : mPayments) {
                if (payment.get("userId").getAsString().equals(userId)) {
                    history.add(payment);
                }
            }
            return history;
        });
        route("GET", "payments/providers", this::paymentProviders);
        route("POST", "payments", this::startPayment);
        route("GET", "billing/page", this::billingPage);
        route("GET", "chat/credentials", r -> {
            Account account = mAccounts.get(userId(r));
            JsonObject credentials = object("login", account.chatLogin);
            credentials.addProperty("password", account.chatPassword);
            return credentials;
        });
        route("GET", "geoip/json", this::geoIp);
        route("POST", "prescriptions/preview", r -> new Content("text/html; charset=utf-8",
                html(prescriptionLines(r)).getBytes(StandardCharsets.UTF_8)));
        route("POST", "prescriptions/pdf", r -> new Content("application/pdf", pdf(prescriptionLines(r))));
    }

    private void route(String method, String path, Handler handler) {
        mRoutes.add(new Route(method, path, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        int code = 200;
        Object result;
        try {
            Request request = new Request(exchange);
            String path = exchange.getRequestURI().getPath().substring(1);
            result = null;
            boolean found = false;
            for (Route route : mRoutes) {
                Matcher matcher = route.path.matcher(path);
                if (route.method.equals(request.method) && matcher.matches()) {
                    request.path = matcher;
                    synchronized (this) {
                        result = route.handler.handle(request);
                    }
                    found = true;
                    break;
                }
            }
            if (!found) {
                throw new HttpError(404, "No such endpoint: " + request.method + " " + path);
            }
        } catch (Redirect e) {
            exchange.getResponseHeaders().set("Location", e.location);
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
            return;
        } catch (HttpError e) {
            code = e.code;
            result = object("message", e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            result = object("message", String.valueOf(e));
        }
        Content content = result instanceof Content ? (Content) result
                : new Content("application/json; charset=utf-8", mGson.toJson(result == null ? JsonNull.INSTANCE : result).getBytes(StandardCharsets.UTF_8));
        exchange.getResponseHeaders().set("Content-Type", content.type);
        exchange.sendResponseHeaders(code, content.bytes.length);
        try (OutputStream output = exchange.getResponseBody()) {
            output.write(content.bytes);
        }
    }

    // Users and sessions.

    private Object register(Request r) {
        String email = r.required("email");
        String phone = r.required("phone");
        String password = r.required("password");
        String name = r.required("name").trim();
        for (JsonObject user : mUsers.values()) {
            if (email.equalsIgnoreCase(string(user, "email")) || phone.equals(string(user, "phone"))) {
                throw new HttpError(409, "A user with this e-mail or phone exists");
            }
        }
        JsonObject user = new JsonObject();
        int space = name.indexOf(' ');
        user.addProperty("type", r.string("type") == null ? "patient" : r.string("type"));
        user.addProperty("firstName", space < 0 ? name : name.substring(0, space));
        user.addProperty("lastName", space < 0 ? "" : name.substring(space + 1).trim());
        user.addProperty("email", email);
        user.addProperty("phone", phone);
        addUser(user, password);
        sendSms(phone);
        return new JsonObject();
    }

    private Object confirm(Request r) {
        JsonObject user = userByPhone(r.required("phone"));
        checkSms(r.string("phone"), r.required("code"));
        mAccounts.get(user.get("id").getAsString()).confirmed = true;
        return tokens(user.get("id").getAsString());
    }

    private Object login(Request r) {
        String email = r.required("email");
        String password = r.required("password");
        for (JsonObject user : mUsers.values()) {
            Account account = mAccounts.get(user.get("id").getAsString());
            if (email.equalsIgnoreCase(string(user, "email")) && account.password.equals(password)) {
                if (!account.confirmed) {
                    throw new HttpError(403, "The phone number is not confirmed");
                }
                return tokens(user.get("id").getAsString());
            }
        }
        throw new HttpError(400, "Wrong e-mail or password");
    }

    private Object refresh(Request r) {
        String userId = mRefreshTokens.remove(r.required("refreshToken"));
        if (userId == null || !mUsers.containsKey(userId)) {
            throw new HttpError(400, "The refresh token is not valid");
        }
        return tokens(userId);
    }

    private Object changePassword(Request r) {
        String password = r.required("password");
        if (r.token != null && r.string("currentPassword") != null) {
            Account account = mAccounts.get(userId(r));
            if (!account.password.equals(r.string("currentPassword"))) {
                throw new HttpError(400, "The current password is wrong");
            }
            account.password = password;
        } else {
            JsonObject user = userByPhone(r.required("phone"));
            checkSms(r.string("phone"), r.required("code"));
            mAccounts.get(user.get("id").getAsString()).password = password;
        }
        return new JsonObject();
    }

    private Object updateProfile(Request r) {
        JsonObject user = mUsers.get(userId(r));
        for (String field : USER_FIELDS) {
            if (r.body.has(field) && !r.body.get(field).isJsonNull()) {
                user.add(field, r.body.get(field));
            }
        }
        return user;
    }

    private Object deleteAccount(Request r) {
        String userId = userId(r);
        mUsers.remove(userId);
        mAccounts.remove(userId);
        mTokens.values().removeIf(userId::equals);
        mRefreshTokens.values().removeIf(userId::equals);
        return new JsonObject();
    }

    private JsonObject tokens(String userId) {
        String token = newSecret();
        String refreshToken = newSecret();
        mTokens.put(token, userId);
        mRefreshTokens.put(refreshToken, userId);
        mPairs.put(token, refreshToken);
        JsonObject tokens = object("token", token);
        tokens.addProperty("refreshToken", refreshToken);
        return tokens;
    }

    private String userId(Request r) {
        String userId = r.token == null ? null : mTokens.get(r.token);
        if (userId == null || !mUsers.containsKey(userId)) {
            throw new HttpError(401, "Not signed in");
        }
        if (mExpiredTokens.contains(r.token)) {
            throw new HttpError(401, "The session has expired");
        }
        return userId;
    }

    private String doctorId(Request r) {
        String userId = userId(r);
        if (!isDoctor(mUsers.get(userId))) {
            throw new HttpError(403, "Only doctors may do this");
        }
        return userId;
    }

    /**
     * Doctors' profiles are public; a signed-in user sees anyone's.
     */
    private JsonObject userOf(Request r, String id) {
        userId(r);
        return user(id);
    }

    private JsonObject user(String id) {
        JsonObject user = mUsers.get(id);
        if (user == null) {
            throw new HttpError(404, "No such user");
        }
        return user;
    }

    private JsonObject doctor(String id) {
        JsonObject user = user(id);
        if (!isDoctor(user)) {
            throw new HttpError(404, "No such doctor");
        }
        return user;
    }

    private JsonObject patient(String id) {
        JsonObject user = user(id);
        if (isDoctor(user)) {
            throw new HttpError(404, "No such patient");
        }
        return user;
    }

    private JsonObject userByPhone(String phone) {
        for (JsonObject user : mUsers.values()) {
            if (phone.equals(string(user, "phone"))) {
                return user;
            }
        }
        throw new HttpError(404, "No user has this phone number");
    }

    private void sendSms(String phone) {
        mSmsOutbox.put(phone, String.format(Locale.US, "%06d", mRandom.nextInt(1000000)));
    }

    private void checkSms(String phone, String code) {
        if (!code.equals(mSmsOutbox.get(phone))) {
            throw new HttpError(400, "Wrong code");
        }
        mSmsOutbox.remove(phone);
    }

    // Doctors, pharmacies and ratings.

    private Object findDoctors(Request r) {
        JsonArray doctors = new JsonArray();
        String query = lower(r.string("query"));
        String specialityId = r.string("specialityId");
        for (JsonObject user : mUsers.values()) {
            if (!isDoctor(user) || !inArea(r, user)) {
                continue;
            }
            JsonArray specialities = user.has("specialities") ? user.getAsJsonArray("specialities") : new JsonArray();
            StringBuilder text = new StringBuilder(fullName(user)).append(' ').append(string(user, "degree"));
            for (JsonElement id : specialities) {
                text.append(' ').append(specialityName(id.getAsString()));
            }
            boolean matches = query == null || lower(text.toString()).contains(query);
            boolean hasSpeciality = specialityId == null || specialities.contains(new com.google.gson.JsonPrimitive(specialityId));
            if (matches && hasSpeciality) {
                doctors.add(user);
            }
        }
        return doctors;
    }

    private Object findPharmacies(Request r) {
        JsonArray pharmacies = new JsonArray();
        String query = lower(r.string("query"));
        for (JsonElement element : mSeed.getAsJsonArray("pharmacies")) {
            JsonObject pharmacy = element.getAsJsonObject();
            if (inArea(r, pharmacy) && (query == null || lower(string(pharmacy, "name") + " " + string(pharmacy, "address")).contains(query))) {
                pharmacies.add(pharmacy);
            }
        }
        return pharmacies;
    }

    private boolean inArea(Request r, JsonObject place) {
        if (!r.body.has("latitude") || !r.body.has("radius") || !place.has("latitude")) {
            return true;
        }
        double lat1 = Math.toRadians(r.body.get("latitude").getAsDouble());
        double lat2 = Math.toRadians(place.get("latitude").getAsDouble());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(place.get("longitude").getAsDouble() - r.body.get("longitude").getAsDouble());
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        double kilometres = 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        return kilometres <= r.body.get("radius").getAsDouble();
    }

    private String specialityName(String id) {
        for (JsonElement speciality : mSeed.getAsJsonArray("specialities")) {
            if (id.equals(speciality.getAsJsonObject().get("id").getAsString())) {
                return speciality.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }

    private Object rate(Request r) {
        String userId = userId(r);
        String doctorId = doctor(r.required("doctorId")).get("id").getAsString();
        int stars = r.body.get("rating").getAsInt();
        if (stars < 1 || stars > 5) {
            throw new HttpError(400, "A rating is from 1 to 5 stars");
        }
        if (doctorId.equals(userId)) {
            throw new HttpError(400, "Doctors do not rate themselves");
        }
        mRatings.computeIfAbsent(doctorId, id -> new HashMap<>()).put(userId, stars);
        return rating(doctorId);
    }

    private JsonObject rating(String doctorId) {
        Map<String, Integer> ratings = mRatings.getOrDefault(doctorId, new HashMap<>());
        float sum = 0;
        for (int stars : ratings.values()) {
            sum += stars;
        }
        JsonObject rating = object("rating", ratings.isEmpty() ? 0 : sum / ratings.size());
        rating.addProperty("count", ratings.size());
        return rating;
    }

    private JsonArray favoritePatients(String doctorId) {
        JsonArray patients = new JsonArray();
        for (Map.Entry<String, Set<String>> entry : mFavorites.entrySet()) {
            if (entry.getValue().contains(doctorId) && mUsers.containsKey(entry.getKey())) {
                patients.add(mUsers.get(entry.getKey()));
            }
        }
        return patients;
    }

    // Appointments and slots.

    private Object appointments(Request r) {
        String userId = userId(r);
        boolean past = "past".equals(r.param("type"));
        String patientId = r.query.get("patientId");
        long now = System.currentTimeMillis();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject appointment : mAppointments.values()) {
            boolean isPast = appointment.has("endDate") && appointment.get("endDate").getAsLong() < now;
            if (isParticipant(appointment, userId) && isPast == past
                    && (patientId == null || patientId.equals(appointment.get("patientId").getAsString()))) {
                found.add(appointment);
            }
        }
        found.sort((a, b) -> Long.compare(startOf(a), startOf(b)) * (past ? -1 : 1));
        JsonArray result = new JsonArray();
        for (JsonObject appointment : found) {
            result.add(appointmentFor(appointment, userId));
        }
        return result;
    }

    /**
     * An appointment whose time is still to be agreed comes after those with one.
     */
    private static long startOf(JsonObject appointment) {
        return appointment.has("startDate") ? appointment.get("startDate").getAsLong() : Long.MAX_VALUE;
    }

    private Object appointmentPatients(Request r) {
        String doctorId = doctorId(r);
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject appointment : mAppointments.values()) {
            if (appointment.get("doctorId").getAsString().equals(doctorId)) {
                ids.add(appointment.get("patientId").getAsString());
            }
        }
        JsonArray patients = new JsonArray();
        for (String id : ids) {
            if (mUsers.containsKey(id)) {
                patients.add(mUsers.get(id));
            }
        }
        return patients;
    }

    private Object createAppointment(Request r) {
        String doctorId = doctorId(r);
        if (!r.body.has("user") || !r.body.get("user").isJsonObject()) {
            throw new HttpError(400, "The patient is missing");
        }
        String patientId = patient(r.body.getAsJsonObject("user").get("id").getAsString()).get("id").getAsString();
        return appointmentFor(newAppointment(doctorId, patientId, r, "visitType", "confirmed"), doctorId);
    }

    private Object requestAppointment(Request r) {
        String patientId = userId(r);
        JsonObject appointment;
        if (r.query.containsKey("doctorId")) {
            String doctorId = doctor(r.param("doctorId")).get("id").getAsString();
            appointment = new JsonObject();
            appointment.addProperty("id", String.valueOf(mNextAppointmentId++));
            appointment.addProperty("doctorId", doctorId);
            appointment.addProperty("patientId", patientId);
            appointment.addProperty("visitType", visitType(r.param("visitType")));
            appointment.addProperty("status", "requested");
            mAppointments.put(appointment.get("id").getAsString(), appointment);
        } else {
            String doctorId = doctor(r.required("doctorId")).get("id").getAsString();
            appointment = newAppointment(doctorId, patientId, r, "appointmentType", "requested");
        }
        return appointmentFor(appointment, patientId);
    }

    private JsonObject newAppointment(String doctorId, String patientId, Request r, String visitTypeField, String status) {
        long start = parse(r.required("startDate")).getTime();
        long end = parse(r.required("endDate")).getTime();
        checkTime(doctorId, null, start, end);
        JsonObject appointment = new JsonObject();
        appointment.addProperty("id", String.valueOf(mNextAppointmentId++));
        appointment.addProperty("doctorId", doctorId);
        appointment.addProperty("patientId", patientId);
        appointment.addProperty("startDate", start);
        appointment.addProperty("endDate", end);
        appointment.addProperty("visitType", r.string(visitTypeField) == null ? "video" : visitType(r.string(visitTypeField)));
        appointment.addProperty("status", status);
        mAppointments.put(appointment.get("id").getAsString(), appointment);
        return appointment;
    }

    private Object updateAppointment(Request r) {
        String userId = userId(r);
        JsonObject appointment = appointment(r.required("id"), userId);
        long start = parse(r.required("startDate")).getTime();
        long end = parse(r.required("endDate")).getTime();
        checkTime(appointment.get("doctorId").getAsString(), appointment.get("id").getAsString(), start, end);
        appointment.addProperty("startDate", start);
        appointment.addProperty("endDate", end);
        if (r.string("visitType") != null) {
            appointment.addProperty("visitType", visitType(r.string("visitType")));
        }
        return appointmentFor(appointment, userId);
    }

    /**
     * A time must start before it ends, not be past, and not meet another appointment of the
     * doctor.
     */
    private void checkTime(String doctorId, String appointmentId, long start, long end) {
        if (start >= end) {
            throw new HttpError(400, "The start is not before the end");
        }
        if (start < System.currentTimeMillis()) {
            throw new HttpError(400, "The time has passed");
        }
        for (JsonObject other : mAppointments.values()) {
            if (other.get("doctorId").getAsString().equals(doctorId) && other.has("startDate")
                    && !other.get("id").getAsString().equals(appointmentId)
                    && other.get("startDate").getAsLong() < end && start < other.get("endDate").getAsLong()) {
                throw new HttpError(409, "The doctor has another appointment then");
            }
        }
    }

    private Object report(Request r) {
        String doctorId = doctorId(r);
        JsonObject appointment = appointment(r.required("appointmentId"), doctorId);
        if (!appointment.get("doctorId").getAsString().equals(doctorId)) {
            throw new HttpError(403, "Only the appointment's doctor reports on it");
        }
        JsonObject report = object("id", "r" + mNextId++);
        report.addProperty("appointmentId", appointment.get("id").getAsString());
        report.addProperty("text", r.required("text"));
        appointment.add("report", report);
        return report;
    }

    private Object callAccess(Request r) {
        JsonObject appointment = appointment(r.path.group(1), userId(r));
        long now = System.currentTimeMillis();
        boolean access = appointment.has("startDate")
                && now >= appointment.get("startDate").getAsLong() - CALL_ACCESS_BEFORE_MILLIS
                && now <= appointment.get("endDate").getAsLong();
        return object("access", access);
    }

    private Object slots(Request r) throws ParseException {
        userId(r);
        JsonObject doctor = doctor(r.param("doctorId"));
        long from = TimeUnit.SECONDS.toMillis(Long.parseLong(r.param("from")));
        long to = TimeUnit.SECONDS.toMillis(Long.parseLong(r.param("to")));
        long slot = TimeUnit.MINUTES.toMillis(mSeed.get("slotMinutes").getAsInt());
        long now = System.currentTimeMillis();
        JsonArray slots = new JsonArray();
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(from);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        SimpleDateFormat time = new SimpleDateFormat(TIME_PATTERN, Locale.US);
        for (; day.getTimeInMillis() <= to; day.add(Calendar.DAY_OF_MONTH, 1)) {
            String weekday = DAYS[day.get(Calendar.DAY_OF_WEEK) - 1];
            JsonArray schedules = doctor.has("schedules") ? doctor.getAsJsonArray("schedules") : new JsonArray();
            for (JsonElement element : schedules) {
                JsonObject schedule = element.getAsJsonObject();
                if (!schedule.has(weekday) || !schedule.get(weekday).getAsBoolean()) {
                    continue;
                }
                long start = day.getTimeInMillis() + minutesOfDay(time, string(schedule, "startTime"));
                long end = day.getTimeInMillis() + minutesOfDay(time, string(schedule, "endTime"));
                for (long t = start; t + slot <= end; t += slot) {
                    if (t >= from && t + slot <= to + 1000 && t >= now && isFree(doctor.get("id").getAsString(), t, t + slot)) {
                        JsonObject free = object("startDate", format(new Date(t)));
                        free.addProperty("endDate", format(new Date(t + slot)));
                        slots.add(free);
                    }
                }
            }
        }
        return slots;
    }

    private static long minutesOfDay(SimpleDateFormat time, String value) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(time.parse(value));
        return TimeUnit.MINUTES.toMillis(calendar.get(Calendar.HOUR_OF_DAY) * 60L + calendar.get(Calendar.MINUTE));
    }

    private boolean isFree(String doctorId, long start, long end) {
        for (JsonObject appointment : mAppointments.values()) {
            if (appointment.get("doctorId").getAsString().equals(doctorId) && appointment.has("startDate")
                    && appointment.get("startDate").getAsLong() < end && start < appointment.get("endDate").getAsLong()) {
                return false;
            }
        }
        return true;
    }

    private JsonObject appointment(String id, String userId) {
        JsonObject appointment = mAppointments.get(id);
        if (appointment == null || !isParticipant(appointment, userId)) {
            throw new HttpError(404, "No such appointment");
        }
        return appointment;
    }

    private static boolean isParticipant(JsonObject appointment, String userId) {
        return appointment.get("doctorId").getAsString().equals(userId) || appointment.get("patientId").getAsString().equals(userId);
    }

    /**
     * The appointment as the user sees it: the other party as its user, owned by its doctor.
     */
    private JsonObject appointmentFor(JsonObject appointment, String userId) {
        boolean owner = appointment.get("doctorId").getAsString().equals(userId);
        JsonObject result = object("id", appointment.get("id").getAsString());
        result.add("user", mUsers.get(appointment.get(owner ? "patientId" : "doctorId").getAsString()));
        result.addProperty("owner", owner);
        if (appointment.has("startDate")) {
            result.addProperty("startDate", format(new Date(appointment.get("startDate").getAsLong())));
            result.addProperty("endDate", format(new Date(appointment.get("endDate").getAsLong())));
        }
        result.addProperty("visitType", appointment.get("visitType").getAsString());
        result.addProperty("status", appointment.get("status").getAsString());
        boolean paid = false;
        for (JsonObject payment : mPayments) {
            paid |= payment.get("appointmentId").getAsString().equals(appointment.get("id").getAsString());
        }
        result.addProperty("paid", paid);
        return result;
    }

    private static String visitType(String value) {
        for (String type : new String[]{"video", "clinic", "home"}) {
            if (type.equalsIgnoreCase(value)) {
                return type;
            }
        }
        throw new HttpError(400, "No such visit type: " + value);
    }

    // Payments and the billing page.

    /**
     * The ways to pay for the user's appointment, each with the doctor's price less its own
     * discount and the promo code's; a provider marked so has no cost to show.
     */
    private Object paymentProviders(Request r) {
        JsonObject appointment = appointment(r.param("appointmentId"), userId(r));
        float promo = promoDiscount(r.query.get("promoCode"));
        int price = 0;
        JsonObject doctor = mUsers.get(appointment.get("doctorId").getAsString());
        if (doctor != null && doctor.has("prices") && doctor.getAsJsonArray("prices").size() > 0) {
            price = doctor.getAsJsonArray("prices").get(0).getAsJsonObject().get("price").getAsInt();
        }
        JsonArray providers = new JsonArray();
        for (JsonElement element : mSeed.getAsJsonArray("paymentProviders")) {
            JsonObject seed = element.getAsJsonObject();
            JsonObject provider = object("id", seed.get("id").getAsString());
            provider.addProperty("name", seed.get("name").getAsString());
            if (!seed.has("noCost")) {
                float discount = seed.get("discountPercents").getAsFloat() + promo;
                JsonObject cost = object("amount", Math.round(price * (100 - discount) / 100));
                cost.addProperty("currency", "INR");
                if (discount > 0) {
                    cost.addProperty("discountPercents", discount);
                }
                provider.add("cost", cost);
            }
            providers.add(provider);
        }
        return providers;
    }

    private float promoDiscount(String code) {
        if (code == null || code.isEmpty()) {
            return 0;
        }
        JsonElement discount = mSeed.getAsJsonObject("promoCodes").get(code.trim().toUpperCase(Locale.ROOT));
        if (discount == null) {
            throw new HttpError(400, "Unknown promo code");
        }
        return discount.getAsFloat();
    }

    private Object startPayment(Request r) {
        appointment(r.required("appointmentId"), userId(r));
        promoDiscount(r.string("promoCode"));
        boolean known = false;
        for (JsonElement provider : mSeed.getAsJsonArray("paymentProviders")) {
            known |= provider.getAsJsonObject().get("id").getAsString().equals(r.required("providerId"));
        }
        if (!known) {
            throw new HttpError(404, "No such payment provider");
        }
        r.required("returnUrl");
        String id = "pr" + mNextId++;
        mPaymentRequests.put(id, r.body.deepCopy());
        return object("url", getUrl() + "billing/page?payment=" + id);
    }

    /**
     * The billing stand-in: every payment comes back to the app unpaid.
     */
    private Object billingPage(Request r) {
        JsonObject payment = mPaymentRequests.get(r.param("payment"));
        if (payment == null) {
            throw new HttpError(404, "No such payment");
        }
        throw new Redirect(payment.get("returnUrl").getAsString() + "?status=unpaid&payment=" + r.param("payment"));
    }

    // Prescriptions.

    /**
     * The lines of a prescription: its title, the doctor, the patient or child it is for, the
     * date, and each of its values.
     */
    private List<String> prescriptionLines(Request r) {
        String doctorId = doctorId(r);
        List<String> lines = new ArrayList<>();
        lines.add("Prescription");
        lines.add("Doctor: " + fullName(mUsers.get(doctorId)));
        if (r.query.containsKey("patientId")) {
            lines.add("Patient: " + fullName(patient(r.param("patientId"))));
        } else if (r.query.containsKey("childId")) {
            lines.add("Child: " + r.param("childId"));
        }
        lines.add("Date: " + new SimpleDateFormat("dd.MM.yyyy", Locale.US).format(new Date()));
        JsonObject values = r.body.has("values") ? r.body.getAsJsonObject("values") : new JsonObject();
        if (values.size() == 0) {
            throw new HttpError(400, "The prescription is empty");
        }
        for (Map.Entry<String, JsonElement> value : values.entrySet()) {
            lines.add(value.getKey() + ": " + value.getValue().getAsString());
        }
        return lines;
    }

    private static String html(List<String> lines) {
        StringBuilder html = new StringBuilder("<html><body><h1>").append(escape(lines.get(0))).append("</h1>");
        for (String line : lines.subList(1, lines.size())) {
            html.append("<p>").append(escape(line)).append("</p>");
        }
        return html.append("</body></html>").toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static byte[] pdf(List<String> lines) {
        java.io.ByteArrayOutputStream output = new java.io.ByteArrayOutputStream();
        com.lowagie.text.Document document = new com.lowagie.text.Document();
        com.lowagie.text.pdf.PdfWriter.getInstance(document, output);
        document.open();
        for (String line : lines) {
            document.add(new com.lowagie.text.Paragraph(line));
        }
        document.close();
        return output.toByteArray();
    }

    // Geo-IP.

    private Object geoIp(Request r) {
        for (JsonElement element : mSeed.getAsJsonArray("geoIp")) {
            JsonObject range = element.getAsJsonObject();
            if (r.remoteAddress.startsWith(range.get("prefix").getAsString())) {
                JsonObject location = range.deepCopy();
                location.remove("prefix");
                location.addProperty("ip", r.remoteAddress);
                return location;
            }
        }
        throw new HttpError(404, "Unknown location of " + r.remoteAddress);
    }

    // Helpers.

    private JsonObject outbox(String kind, String userId, JsonObject body) {
        JsonObject message = body.deepCopy();
        message.addProperty("kind", kind);
        message.addProperty("userId", userId);
        mOutbox.add(message);
        return new JsonObject();
    }

    private String newSecret() {
        return UUID.randomUUID().toString().replace("-", "") + Long.toHexString(mRandom.nextLong());
    }

    private static boolean isDoctor(JsonObject user) {
        return "doctor".equals(string(user, "type"));
    }

    private static String fullName(JsonObject user) {
        return string(user, "firstName") + " " + string(user, "lastName");
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String lower(String value) {
        return value == null || value.trim().isEmpty() ? null : value.trim().toLowerCase(Locale.ROOT);
    }

    private static JsonObject object(String name, Object value) {
        JsonObject object = new JsonObject();
        if (value instanceof Number) {
            object.addProperty(name, (Number) value);
        } else if (value instanceof Boolean) {
            object.addProperty(name, (Boolean) value);
        } else {
            object.addProperty(name, (String) value);
        }
        return object;
    }

    private static String format(Date date) {
        return new SimpleDateFormat(DATE_PATTERN, Locale.US).format(date);
    }

    private static Date parse(String value) {
        try {
            return new SimpleDateFormat(DATE_PATTERN, Locale.US).parse(value);
        } catch (ParseException e) {
            throw new HttpError(400, "Not a date: " + value);
        }
    }
}
