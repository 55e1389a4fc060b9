// Stand-in for the online weather service behind app.base.net.Apis.iServer (now, air, 24 hours,
// 15 days, sunrise/sunset, life suggestions), which cannot be reached here. It answers for the
// cities of its data file (weather-data.json beside it), found by "lat:lng" (nearest city within
// one degree), id or name. Hours and days are laid out from the present time in the city's zone.
// Start: java -cp <gson jar> stubs/weather/server/WeatherStubServer.java [port]   (from the repo root)
package weather.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.Map;

public class WeatherStubServer {
    public static final Path DEFAULT_DATA = Paths.get("stubs", "weather", "server", "weather-data.json");

    private final JsonObject data;
    private HttpServer server;

    public WeatherStubServer(Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
    }

    public WeatherStubServer() throws IOException {
        this(Paths.get(System.getProperty("weather.stub.data", DEFAULT_DATA.toString())));
    }

    /** Listens on 127.0.0.1:port (0 = any free port) and returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String path = exchange.getRequestURI().getPath();
        String location = query.getOrDefault("location", "");
        JsonObject city = location.isEmpty() ? null : find(location);
        if (location.isEmpty()) {
            send(exchange, 400, error("The location parameter is missing.", "AP010001"));
        } else if (city == null) {
            send(exchange, 404, error("The location can not be found.", "AP010010"));
        } else {
            ZonedDateTime now = ZonedDateTime.now(ZoneId.of(city.get("timezone").getAsString()));
            JsonObject result = new JsonObject();
            switch (path) {
                case "/weather/now.json":
                    result.add("now", city.get("now"));
                    result.addProperty("last_update", now.truncatedTo(ChronoUnit.MINUTES).toOffsetDateTime().toString());
                    break;
                case "/air/now.json":
                    JsonObject air = new JsonObject();
                    air.add("city", city.get("air"));
                    result.add("air", air);
                    result.addProperty("last_update", now.truncatedTo(ChronoUnit.HOURS).toOffsetDateTime().toString());
                    break;
                case "/weather/hourly.json":
                    result.add("hourly", hourly(city, now, intParam(query, "hours", 24)));
                    break;
                case "/weather/daily.json":
                    result.add("daily", daily(city, now, intParam(query, "days", 15)));
                    break;
                case "/geo/sun.json":
                    JsonObject sun = city.getAsJsonObject("sun").deepCopy();
                    sun.addProperty("date", now.toLocalDate().toString());
                    JsonArray suns = new JsonArray();
                    suns.add(sun);
                    result.add("sun", suns);
                    break;
                case "/life/suggestion.json":
                    result.add("suggestion", suggestion(city));
                    break;
                default:
                    send(exchange, 404, error("No such call: " + path, "AP100001"));
                    return;
            }
            result.add("location", location(city));
            JsonArray results = new JsonArray();
            results.add(result);
            JsonObject body = new JsonObject();
            body.add("results", results);
            send(exchange, 200, body);
        }
    }

    /** "lat:lng" -> the nearest city within one degree; else a city whose id or name it is. */
    private JsonObject find(String location) {
        String[] latLng = location.split(":");
        JsonObject best = null;
        double bestDistance = 1.0;
        for (JsonElement element : data.getAsJsonArray("cities")) {
            JsonObject city = element.getAsJsonObject();
            if (latLng.length == 2) {
                try {
                    double distance = Math.hypot(Double.parseDouble(latLng[0]) - city.get("lat").getAsDouble(),
                            Double.parseDouble(latLng[1]) - city.get("lng").getAsDouble());
                    if (distance <= bestDistance) {
                        best = city;
                        bestDistance = distance;
                    }
                    continue;
                } catch (NumberFormatException notLatLng) {
                    // falls through to id / name
                }
            }
            if (location.equalsIgnoreCase(city.get("id").getAsString())
                    || location.equalsIgnoreCase(city.get("name").getAsString())) {
                return city;
            }
        }
        return best;
    }

    private static JsonObject location(JsonObject city) {
        JsonObject location = new JsonObject();
        for (String key : new String[]{"id", "name", "timezone"}) location.add(key, city.get(key));
        return location;
    }

    /** The city's hour-of-day rows, from the present hour on. */
    private JsonArray hourly(JsonObject city, ZonedDateTime now, int hours) {
        JsonArray rows = city.getAsJsonArray("hourly");
        JsonArray hourly = new JsonArray();
        ZonedDateTime hour = now.truncatedTo(ChronoUnit.HOURS);
        for (int i = 0; i < Math.min(hours, rows.size()); i++, hour = hour.plusHours(1)) {
            JsonObject entry = row(data.getAsJsonArray("hourly_fields"), rows.get(hour.getHour() % rows.size()));
            entry.addProperty("time", hour.toOffsetDateTime().toString());
            hourly.add(entry);
        }
        return hourly;
    }

    /** The city's day rows, dated from today on. */
    private JsonArray daily(JsonObject city, ZonedDateTime now, int days) {
        JsonArray rows = city.getAsJsonArray("daily");
        JsonArray daily = new JsonArray();
        for (int i = 0; i < Math.min(days, rows.size()); i++) {
            JsonObject entry = row(data.getAsJsonArray("daily_fields"), rows.get(i));
            entry.addProperty("date", now.toLocalDate().plusDays(i).format(DateTimeFormatter.ISO_LOCAL_DATE));
            daily.add(entry);
        }
        return daily;
    }

    /** {"umbrella": ["brief", "details"], ...} -> {"umbrella": {"brief": .., "details": ..}, ...} */
    private static JsonObject suggestion(JsonObject city) {
        JsonObject suggestion = new JsonObject();
        for (Map.Entry<String, JsonElement> index : city.getAsJsonObject("suggestion").entrySet()) {
            JsonArray pair = index.getValue().getAsJsonArray();
            JsonObject value = new JsonObject();
            value.add("brief", pair.get(0));
            value.add("details", pair.get(1));
            suggestion.add(index.getKey(), value);
        }
        return suggestion;
    }

    /** A comma-separated row -> an object with the given field names. */
    private static JsonObject row(JsonArray fields, JsonElement row) {
        String[] values = row.getAsString().split(",", -1);
        JsonObject entry = new JsonObject();
        for (int i = 0; i < fields.size(); i++) entry.addProperty(fields.get(i).getAsString(), values[i]);
        return entry;
    }

    private static int intParam(Map<String, String> query, String name, int fallback) {
        try {
            return Integer.parseInt(query.getOrDefault(name, String.valueOf(fallback)));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    private static JsonObject error(String status, String code) {
        JsonObject error = new JsonObject();
        error.addProperty("status", status);
        error.addProperty("status_code", code);
        return error;
    }

    private static void send(HttpExchange exchange, int code, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = new WeatherStubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8787);
        System.out.println("Weather stand-in listening on http://127.0.0.1:" + port + "/");
    }
}
