/*
 * Answers the app's elevation, three-word address, place, short-link, geocoding and time-zone
 * requests from a local HTTP server on a free loopback port, using only the PLACES table. start()
 * creates the server once and maps every listed public base URL to it through ApiEndpoints;
 * handle() then routes by path alone, whatever host the app meant; stop() shuts the server and
 * clears the mapping. A missing or malformed query parameter throws a RuntimeException, which
 * handle turns into a 400 reply.
 */
package standin.web;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.net.ApiEndpoints;

/**
 * Stand-in for the web APIs the app calls, which cannot be reached here: Open-Elevation (lookup),
 * the three-word address service (v2 forward, v3 convert-to-3wa), Google Place Details (by cid or
 * ftid) and short map links, Nominatim and LocationIQ (search, reverse) and GeoNames (time zone).
 * A local HTTP server answers them from the small data below; {@link #start()} points the app's
 * base URLs (app.net.ApiEndpoints) at it.
 */
public final class WebApiStandIn {
    /** Places: name, latitude, longitude, elevation (m), UTC offset (h), Google cid, ftid, short link code. */
    static final Object[][] PLACES = {
            {"Brandenburger Tor, Pariser Platz, 10117 Berlin, Germany", 52.516275, 13.377704, 34.0, 1.0, "4586749237592163470", "0x47a851c655f20989:0x3f6b2d2d7a7cc2ba", "berlin"},
            {"Tour Eiffel, Avenue Gustave Eiffel, 75007 Paris, France", 48.858370, 2.294481, 35.0, 1.0, "12150915452545434452", "0x47e66e2964e34e2d:0x8ddca9ee380ef7e0", "eiffel"},
            {"Big Ben, Westminster, London SW1A 0AA, United Kingdom", 51.500729, -0.124625, 8.0, 0.0, "3112431581437811513", "0x487604c38c8cd1d9:0x2b32c2b5fd8ef439", "bigben"},
            {"Statue of Liberty, Liberty Island, New York, NY 10004, United States", 40.689247, -74.044502, 10.0, -5.0, "17470215458516014599", "0x89c25090129c363d:0xf274d2356b8dfa07", "liberty"},
            {"Tokyo Tower, 4 Chome-2-8 Shibakoen, Minato City, Tokyo, Japan", 35.658581, 139.745438, 18.0, 9.0, "11071049290406386549", "0x60188bbd9009ec09:0x99a70a1f2b0e0975", "tokyo"},
            {"Sydney Opera House, Bennelong Point, Sydney NSW 2000, Australia", -33.856784, 151.215297, 4.0, 10.0, "13225659806736585519", "0x6b12ae665e892fdd:0xb78c31e79fdf562f", "sydney"},
            {"Christ the Redeemer, Parque Nacional da Tijuca, Rio de Janeiro, Brazil", -22.951916, -43.210487, 700.0, -3.0, "9227716512367543234", "0x997fdc96bc3931:0x800f7e2dd37a27c2", "rio"},
            {"Matterhorn, 3920 Zermatt, Switzerland", 45.976389, 7.658333, 4478.0, 1.0, "1424286405596317891", "0x478f3451ec6b3d8b:0x13c45c9bb62b4ac3", "matterhorn"},
            {"Mount Everest, Khumbu, Nepal", 27.988056, 86.925278, 8848.0, 5.75, "8916413575470129011", "0x39e854a215bd9ebd:0x7bb3d1a9a6f4e473", "everest"},
            {"Dead Sea, Ein Bokek, Israel", 31.200000, 35.400000, -430.0, 2.0, "2290612637618347042", "0x1502d1a9e6ea0e0d:0x1fc9b3c2a2d6d122", "deadsea"},
            {"Cape Town City Hall, Darling St, Cape Town, South Africa", -33.925278, 18.423889, 15.0, 2.0, "6183542213812931001", "0x1dcc6768e1fbe5b9:0x55d0f7ba1ca5a0b9", "capetown"},
            {"Lausanne Cathedral, Place de la Cathedrale, 1005 Lausanne, Switzerland", 46.522778, 6.635278, 530.0, 1.0, "5120845812001239721", "0x478c2e2f8f0b2a11:0x4710d7e3a9b6d0a9", "lausanne"},
    };

    private static HttpServer server;

    private WebApiStandIn() {
    }

    /** Starts the server (once) on a free local port and points the app's web APIs at it; returns its base URL. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", WebApiStandIn::handle);
            server.start();
        }
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        for (String publicBase : new String[]{"https://api.open-elevation.com", "https://api.elnevia.com",
                "https://maps.googleapis.com", "https://nominatim.openstreetmap.org", "https://eu1.locationiq.com",
                "http://api.geonames.org", "https://goo.gl", "https://maps.app.goo.gl"}) {
            ApiEndpoints.put(publicBase, base);
        }
        return base;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        ApiEndpoints.clear();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String body;
        try {
            if (path.equals("/api/v1/lookup")) {
                double[] ll = pair(query.get("locations"));
                body = "{\"results\":[{\"latitude\":" + ll[0] + ",\"longitude\":" + ll[1] + ",\"elevation\":" + Math.round(elevation(ll[0], ll[1])) + "}]}";
            } else if (path.equals("/v2/forward")) {
                double[] ll = Words.decode(query.get("addr"));
                body = ll == null ? "{\"status\":{\"code\":300,\"message\":\"Invalid or non-existent 3 word address\"}}"
                        : "{\"words\":\"" + query.get("addr") + "\",\"geometry\":{\"lat\":" + ll[0] + ",\"lng\":" + ll[1] + "}}";
            } else if (path.equals("/v3/convert-to-3wa")) {
                double[] ll = pair(query.get("coordinates"));
                body = "{\"words\":\"" + Words.encode(ll[0], ll[1]) + "\",\"language\":\"en\"}";
            } else if (path.equals("/maps/api/place/details/json")) {
                Object[] place = byId(query.containsKey("cid") ? query.get("cid") : query.get("ftid"));
                body = place == null ? "{\"status\":\"NOT_FOUND\"}"
                        : "{\"status\":\"OK\",\"result\":{\"geometry\":{\"location\":{\"lat\":" + place[1] + ",\"lng\":" + place[2] + "}}}}";
            } else if (path.equals("/search") || path.equals("/v1/search.php")) {
                StringBuilder sb = new StringBuilder("[");
                String q = query.getOrDefault("q", "").toLowerCase(Locale.ROOT);
                for (Object[] place : PLACES) {
                    if (!q.isEmpty() && ((String) place[0]).toLowerCase(Locale.ROOT).contains(q)) {
                        sb.append(sb.length() > 1 ? "," : "").append(geocodeJson(place));
                        // Only the first place whose name contains q is returned, so a search
                        // yields at most one result, where Nominatim and LocationIQ return a list
                        // of several matches.
                        break;
                    }
                }
                body = sb.append("]").toString();
            } else if (path.equals("/reverse") || path.equals("/v1/reverse.php")) {
                // A point more than 2 km from every table place gets an error object, unlike
                // Nominatim, which returns the nearest address it has data for.
                Object[] place = nearest(Double.parseDouble(query.get("lat")), Double.parseDouble(query.get("lon")), 2.0);
                body = place == null ? "{\"error\":\"Unable to geocode\"}" : geocodeJson(place);
            } else if (path.equals("/timezoneJSON")) {
                double lat = Double.parseDouble(query.get("lat"));
                double lng = Double.parseDouble(query.get("lng"));
                Object[] place = nearest(lat, lng, 1000.0);
                // A point more than 1000 km from every place gets its longitude rounded to whole
                // hours (lng -74 gives -5), with gmtOffset equal to rawOffset. GeoNames instead
                // answers from real zone boundaries and also returns fields such as timezoneId and
                // dstOffset.
                double offset = place != null ? (Double) place[4] : Math.round(lng / 15.0);
                body = "{\"gmtOffset\":" + offset + ",\"rawOffset\":" + offset + ",\"lat\":" + lat + ",\"lng\":" + lng + "}";
            } else {
                Object[] place = byShortLink(path.substring(1));
                if (place == null) {
                    send(exchange, 404, "{\"error\":\"not found\"}");
                    return;
                }
                exchange.getResponseHeaders().add("Location", String.format(Locale.ROOT,
                        "https://www.google.com/maps/place/%s/@%.6f,%.6f,17z/data=!3m1!4b1!4m5!3m4!1s%s!8m2!3d%.6f!4d%.6f",
                        ((String) place[0]).split(",")[0].replace(' ', '+'), place[1], place[2], place[6], place[1], place[2]));
                exchange.sendResponseHeaders(302, -1);
                exchange.close();
                return;
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "{\"error\":\"" + e + "\"}");
            return;
        }
        send(exchange, 200, body);
    }

    /** Elevation by inverse-distance weighting of the three nearest places. */
    static double elevation(double lat, double lon) {
        List<double[]> best = new ArrayList<>();
        for (Object[] place : PLACES) {
            double d = distanceKm(lat, lon, (Double) place[1], (Double) place[2]);
            if (d < 0.05) {
                return (Double) place[3];
            }
            best.add(new double[]{d, (Double) place[3]});
        }
        best.sort((a, b) -> Double.compare(a[0], b[0]));
        double weights = 0.0;
        double sum = 0.0;
        for (int i = 0; i < Math.min(3, best.size()); i++) {
            double w = 1.0 / (best.get(i)[0] * best.get(i)[0]);
            weights += w;
            sum += w * best.get(i)[1];
        }
        return sum / weights;
    }

    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static Object[] nearest(double lat, double lon, double maxKm) {
        Object[] best = null;
        double bestD = maxKm;
        for (Object[] place : PLACES) {
            double d = distanceKm(lat, lon, (Double) place[1], (Double) place[2]);
            if (d <= bestD) {
                bestD = d;
                best = place;
            }
        }
        return best;
    }

    private static Object[] byId(String id) {
        for (Object[] place : PLACES) {
            if (place[5].equals(id) || place[6].equals(id)) {
                return place;
            }
        }
        return null;
    }

    private static Object[] byShortLink(String code) {
        for (Object[] place : PLACES) {
            if (place[7].equals(code)) {
                return place;
            }
        }
        return null;
    }

    private static String geocodeJson(Object[] place) {
        return String.format(Locale.ROOT, "{\"lat\":\"%.7f\",\"lon\":\"%.7f\",\"display_name\":\"%s\"}", place[1], place[2], place[0]);
    }

    private static double[] pair(String text) {
        String[] parts = text.split(",");
        return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null) {
            return map;
        }
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                map.put(part.substring(0, eq), URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Three-word addresses on a small word list: the world is cut into cells of 1/50 degree
     * (about 2 km), and a cell's number is written with three words of a 600-word list.
     */
    static final class Words {
        private static final String[] WORDS = wordList();
        private static final int PER_DEGREE = 50;
        private static final int COLUMNS = 360 * PER_DEGREE;

        private static String[] wordList() {
            String consonants = "bdfgklmnprstvz";
            String vowels = "aeiou";
            List<String> words = new ArrayList<>();
            outer:
            for (int a = 0; a < consonants.length(); a++) {
                for (int b = 0; b < vowels.length(); b++) {
                    for (int c = 0; c < consonants.length(); c++) {
                        for (int d = 0; d < vowels.length(); d++) {
                            words.add("" + consonants.charAt(a) + vowels.charAt(b) + consonants.charAt(c) + vowels.charAt(d));
                            if (words.size() == 600) {
                                break outer;
                            }
                        }
                    }
                }
            }
            return words.toArray(new String[0]);
        }

        static String encode(double lat, double lon) {
            int row = (int) Math.min(180 * PER_DEGREE - 1, Math.floor((lat + 90.0) * PER_DEGREE));
            int col = (int) Math.floorMod((long) Math.floor((lon + 180.0) * PER_DEGREE), (long) COLUMNS);
            long cell = (long) row * COLUMNS + col;
            int n = WORDS.length;
            return WORDS[(int) (cell / ((long) n * n))] + "." + WORDS[(int) (cell / n % n)] + "." + WORDS[(int) (cell % n)];
        }

        /** The centre of the cell the words name, or null for unknown words. */
        static double[] decode(String text) {
            String[] parts = text.toLowerCase(Locale.ROOT).replace("///", "").split("\\.");
            if (parts.length != 3) {
                return null;
            }
            long cell = 0;
            for (String part : parts) {
                int index = java.util.Arrays.asList(WORDS).indexOf(part);
                if (index < 0) {
                    return null;
                }
                cell = cell * WORDS.length + index;
            }
            long row = cell / COLUMNS;
            long col = cell % COLUMNS;
            if (row >= 180L * PER_DEGREE) {
                return null;
            }
            return new double[]{(row + 0.5) / PER_DEGREE - 90.0, (col + 0.5) / PER_DEGREE - 180.0};
        }
    }
}
