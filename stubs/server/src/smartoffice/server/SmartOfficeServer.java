/*
 * Stand-in for the SmartOffice server, for local runs and tests only. It does NOT ship in the app.
 *
 * It serves the calls the app's jobs make (version, checkuser, login, locations, meetingroomslist,
 * meetingroomslotstatus, meetingroom_booking) on 127.0.0.1, checks the SMO-API key, and answers from
 * a seed data file (stubs/server/seed.json) and from the bookings it has taken since it started.
 * A slot id names room, date and start time, e.g. "R1-20261216-0930", so the slot-status call
 * can be answered from ids alone. A booked slot stays booked for that date while the server runs.
 */
package smartoffice.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SmartOfficeServer {

    public static final int DEFAULT_PORT = 8765;
    public static final String DEFAULT_SEED = "stubs/server/seed.json";

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("uuuu-MM-dd").withResolverStyle(ResolverStyle.STRICT);
    private static final DateTimeFormatter SLOT_DATE = DateTimeFormatter.ofPattern("uuuuMMdd").withResolverStyle(ResolverStyle.STRICT);
    private static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm").withResolverStyle(ResolverStyle.STRICT);
    private static final DateTimeFormatter HMS = DateTimeFormatter.ofPattern("HH:mm:ss").withResolverStyle(ResolverStyle.STRICT);
    private static final Pattern SLOT_ID = Pattern.compile("^(.+)-(\\d{8})-(\\d{2})(\\d{2})$");
    private static final int SLOT_MINUTES = 30;

    private final JsonObject seed;
    private final int slotStart;   // minutes of the day
    private final int slotEnd;     // minutes of the day, exclusive
    private final HttpServer http;
    private final ExecutorService executor;
    private final Gson gson = new Gson();
    /** Booked slot ids, mapped to the id of the user who booked them. Guarded by itself. */
    private final Map<String, String> bookings = new HashMap<String, String>();

    /** An HTTP answer: status code and JSON body. */
    private static final class Reply {
        final int code;
        final JsonObject body;
        Reply(int code, JsonObject body) { this.code = code; this.body = body; }
    }

    /** A parsed slot id. */
    private static final class Slot {
        final String roomId;
        final LocalDate date;
        final int minutes;
        Slot(String roomId, LocalDate date, int minutes) { this.roomId = roomId; this.date = date; this.minutes = minutes; }
    }

    private SmartOfficeServer(int port, JsonObject seed) throws IOException {
        this.seed = seed;
        this.slotStart = LocalTime.parse(seed.get("slot_start").getAsString(), HM).toSecondOfDay() / 60;
        this.slotEnd = LocalTime.parse(seed.get("slot_end").getAsString(), HM).toSecondOfDay() / 60;
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.executor = Executors.newFixedThreadPool(4);
        http.setExecutor(executor);
        http.createContext("/", this::handle);
    }

    public static JsonObject loadSeed(Path file) {
        try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot read seed " + file + ": " + e.getMessage(), e);
        }
    }

    public static SmartOfficeServer start(int port, JsonObject seed) {
        try {
            SmartOfficeServer server = new SmartOfficeServer(port, seed);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot listen on 127.0.0.1:" + port + ": " + e.getMessage(), e);
        }
    }

    /** The port actually bound (useful when started on port 0). */
    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Path seedFile = Paths.get(args.length > 1 ? args[1] : DEFAULT_SEED);
        final SmartOfficeServer server = start(port, loadSeed(seedFile));
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("SmartOffice stand-in serving http://127.0.0.1:" + server.getPort() + "/ (seed " + seedFile + ")");
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = route(ex);
        } catch (RuntimeException e) {
            reply = error(500, "Server error: " + e);
        }
        byte[] out = gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Reply route(HttpExchange ex) throws IOException {
        if (!str(seed, "api_key").equals(ex.getRequestHeaders().getFirst("SMO-API"))) {
            return error(401, "Invalid API key");
        }
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod();
        Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
        String expected;
        switch (path) {
            case "/androidapi/version": expected = "GET"; break;
            case "/androidapi/locations": expected = "GET"; break;
            case "/androidapi/meetingroomslist": expected = "GET"; break;
            case "/androidapi/checkuser":
            case "/androidapi/login":
            case "/androidapi/meetingroomslotstatus":
            case "/androidapi/meetingroom_booking": expected = "POST"; break;
            default: return error(404, "Not found");
        }
        if (!expected.equals(method)) {
            return error(405, "Method not allowed");
        }
        switch (path) {
            case "/androidapi/version": return version();
            case "/androidapi/locations": return locations();
            case "/androidapi/meetingroomslist": return roomsList(query.get("booking_date"), query.get("location_id"));
            case "/androidapi/checkuser": return checkUser(parseForm(readBody(ex)));
            case "/androidapi/login": return login(parseForm(readBody(ex)));
            case "/androidapi/meetingroomslotstatus": return slotStatus(readBody(ex));
            default: return book(parseForm(readBody(ex)));
        }
    }

    // ---------------------------------------------------------------- endpoints

    private Reply version() {
        JsonObject v = seed.getAsJsonObject("version");
        JsonObject o = new JsonObject();
        o.addProperty("version", str(v, "version"));
        o.addProperty("update_type", str(v, "update_type"));
        return ok(o);
    }

    private Reply checkUser(Map<String, String> form) {
        JsonObject o = new JsonObject();
        o.addProperty("logged_in", findUser(form.get("user_name"), form.get("user_password")) != null);
        return ok(o);
    }

    private Reply login(Map<String, String> form) {
        JsonObject user = findUser(form.get("user_name"), form.get("user_password"));
        if (user == null) {
            return error(401, "Invalid user name or password");
        }
        JsonObject o = new JsonObject();
        String[] fields = {"user_id", "first_name", "last_name", "user_name", "email", "photo_url", "company",
                "company_id", "designation", "about", "dob", "website", "user_type", "phone", "work_location_id"};
        for (String f : fields) {
            o.addProperty(f, str(user, f));
        }
        JsonObject area = findArea(str(user, "work_location_id"));
        o.addProperty("work_location_name", area == null ? "" : str(area, "name"));
        o.addProperty("linkedin", str(user, "linkedin"));
        o.addProperty("twitter", str(user, "twitter"));
        return ok(o);
    }

    private Reply locations() {
        JsonArray regions = new JsonArray();
        for (JsonElement r : seed.getAsJsonArray("regions")) {
            JsonObject region = new JsonObject();
            region.addProperty("name", str(r.getAsJsonObject(), "name"));
            JsonArray areas = new JsonArray();
            for (JsonElement a : r.getAsJsonObject().getAsJsonArray("areas")) {
                JsonObject area = new JsonObject();
                area.addProperty("id", str(a.getAsJsonObject(), "id"));
                area.addProperty("name", str(a.getAsJsonObject(), "name"));
                areas.add(area);
            }
            region.add("areas", areas);
            regions.add(region);
        }
        JsonObject o = new JsonObject();
        o.add("regions", regions);
        return ok(o);
    }

    private Reply roomsList(String bookingDate, String locationId) {
        LocalDate date = parseDate(bookingDate);
        if (date == null) {
            return error(400, "Invalid booking_date, expected yyyy-MM-dd: " + bookingDate);
        }
        JsonArray rooms = new JsonArray();
        JsonArray floors = new JsonArray();
        JsonObject area = findArea(locationId);
        if (area != null) {
            for (JsonElement f : array(area, "floors")) {
                JsonObject floor = new JsonObject();
                floor.addProperty("name", f.getAsString());
                floors.add(floor);
            }
            for (JsonElement r : array(area, "rooms")) {
                JsonObject seedRoom = r.getAsJsonObject();
                String roomId = str(seedRoom, "id");
                JsonObject room = new JsonObject();
                room.addProperty("id", roomId);
                room.addProperty("name", str(seedRoom, "name"));
                room.addProperty("floor_name", str(seedRoom, "floor_name"));
                room.addProperty("description", str(seedRoom, "description"));
                room.addProperty("slot_cost", str(seedRoom, "slot_cost"));
                JsonArray slots = new JsonArray();
                synchronized (bookings) {
                    for (int m = slotStart; m < slotEnd; m += SLOT_MINUTES) {
                        String id = slotId(roomId, date, m);
                        JsonObject slot = new JsonObject();
                        slot.addProperty("id", id);
                        slot.addProperty("start_time", String.format("%02d:%02d", m / 60, m % 60));
                        slot.addProperty("booked", bookings.containsKey(id));
                        slots.add(slot);
                    }
                }
                room.add("time_slots", slots);
                rooms.add(room);
            }
        }
        JsonObject o = new JsonObject();
        o.add("rooms", rooms);
        o.add("floors", floors);
        return ok(o);
    }

    private Reply slotStatus(String body) {
        JsonArray ids;
        try {
            JsonElement parsed = new JsonParser().parse(body);
            JsonElement list = parsed.isJsonObject() ? parsed.getAsJsonObject().get("slot_ids") : null;
            if (list == null || !list.isJsonArray()) {
                return error(400, "Expected a JSON body {\"slot_ids\":[...]}");
            }
            ids = list.getAsJsonArray();
        } catch (RuntimeException e) {
            return error(400, "Malformed JSON body");
        }
        List<String> slotIds = new ArrayList<String>();
        for (JsonElement e : ids) {
            String id = e.isJsonPrimitive() ? e.getAsString() : null;
            if (id == null || parseSlot(id) == null) {
                return error(400, "Malformed slot id: " + e);
            }
            slotIds.add(id);
        }
        boolean booked = false;
        synchronized (bookings) {
            for (String id : slotIds) {
                booked |= bookings.containsKey(id);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("booked", booked);
        return ok(o);
    }

    private Reply book(Map<String, String> form) {
        String[] required = {"user_id", "location_id", "meeting_room_id", "meeting_room_slot_id", "booking_close_time", "booking_date"};
        for (String f : required) {
            if (form.get(f) == null || form.get(f).isEmpty()) {
                return failure("Missing " + f);
            }
        }
        String userId = form.get("user_id");
        String roomId = form.get("meeting_room_id");
        if (findUserById(userId) == null) {
            return failure("Unknown user: " + userId);
        }
        JsonObject area = findArea(form.get("location_id"));
        if (area == null) {
            return failure("Unknown location: " + form.get("location_id"));
        }
        boolean inArea = false;
        for (JsonElement r : array(area, "rooms")) {
            inArea |= roomId.equals(str(r.getAsJsonObject(), "id"));
        }
        if (!inArea) {
            return failure("Room " + roomId + " is not at location " + form.get("location_id"));
        }
        LocalDate date = parseDate(form.get("booking_date"));
        if (date == null) {
            return failure("Invalid booking_date, expected yyyy-MM-dd: " + form.get("booking_date"));
        }
        Slot start = parseSlot(form.get("meeting_room_slot_id"));
        if (start == null || !start.roomId.equals(roomId) || !start.date.equals(date) || !onGrid(start.minutes)) {
            return failure("Slot " + form.get("meeting_room_slot_id") + " is not a slot of room " + roomId + " on " + date);
        }
        int closeSeconds;
        try {
            closeSeconds = LocalTime.parse(form.get("booking_close_time"), HMS).toSecondOfDay();
        } catch (DateTimeParseException e) {
            return failure("Invalid booking_close_time, expected HH:mm:ss: " + form.get("booking_close_time"));
        }
        if (closeSeconds <= start.minutes * 60) {
            return failure("Close time must be after the start time");
        }
        if (closeSeconds >= slotEnd * 60) {
            return failure("Close time is past the last slot of the day");
        }
        List<String> wanted = new ArrayList<String>();
        for (int m = start.minutes; m * 60 <= closeSeconds; m += SLOT_MINUTES) {
            wanted.add(slotId(roomId, date, m));
        }
        synchronized (bookings) {
            for (String id : wanted) {
                if (bookings.containsKey(id)) {
                    return failure("Slot already booked");
                }
            }
            for (String id : wanted) {
                bookings.put(id, userId);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("message", "Meeting room booked");
        return ok(o);
    }

    // ---------------------------------------------------------------- helpers

    private static String slotId(String roomId, LocalDate date, int minutes) {
        return String.format("%s-%s-%02d%02d", roomId, date.format(SLOT_DATE), minutes / 60, minutes % 60);
    }

    /** Parses "ROOM-yyyyMMdd-HHmm"; null when it does not parse. */
    private static Slot parseSlot(String id) {
        Matcher m = SLOT_ID.matcher(id);
        if (!m.matches()) {
            return null;
        }
        int h = Integer.parseInt(m.group(3));
        int min = Integer.parseInt(m.group(4));
        if (h > 23 || min > 59) {
            return null;
        }
        try {
            return new Slot(m.group(1), LocalDate.parse(m.group(2), SLOT_DATE), h * 60 + min);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private boolean onGrid(int minutes) {
        return minutes >= slotStart && minutes < slotEnd && (minutes - slotStart) % SLOT_MINUTES == 0;
    }

    private static LocalDate parseDate(String s) {
        if (s == null) {
            return null;
        }
        try {
            return LocalDate.parse(s, DATE);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private JsonObject findUser(String name, String password) {
        for (JsonElement u : seed.getAsJsonArray("users")) {
            JsonObject user = u.getAsJsonObject();
            if (name != null && password != null && name.equals(str(user, "user_name")) && password.equals(str(user, "password"))) {
                return user;
            }
        }
        return null;
    }

    private JsonObject findUserById(String id) {
        for (JsonElement u : seed.getAsJsonArray("users")) {
            if (str(u.getAsJsonObject(), "user_id").equals(id)) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject findArea(String id) {
        if (id == null) {
            return null;
        }
        for (JsonElement r : seed.getAsJsonArray("regions")) {
            for (JsonElement a : array(r.getAsJsonObject(), "areas")) {
                if (id.equals(str(a.getAsJsonObject(), "id"))) {
                    return a.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonArray array(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String readBody(HttpExchange ex) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] chunk = new byte[4096];
            for (int n; (n = in.read(chunk)) > 0; ) {
                buf.write(chunk, 0, n);
            }
        }
        return new String(buf.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Decodes an application/x-www-form-urlencoded string (a body or a raw query). */
    private static Map<String, String> parseForm(String raw) {
        Map<String, String> out = new HashMap<String, String>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                out.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                // skip a pair that is not valid percent-encoding
            }
        }
        return out;
    }

    private static Reply ok(JsonObject body) {
        return new Reply(200, body);
    }

    private static Reply failure(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "failure");
        o.addProperty("message", message);
        return new Reply(200, o);
    }

    private static Reply error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return new Reply(code, o);
    }
}
