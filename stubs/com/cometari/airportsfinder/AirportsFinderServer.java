/*
 * Serves airport searches over HTTP on a loopback port the system picks. The first start() loads
 * the CSV once, and later calls reuse the running server and set the URL property again. Text
 * search matches code, name or city ignoring case, and gives an empty list for blank text. Radius
 * search keeps airports within the given kilometres, measured on a 6371 km sphere, nearest first.
 * Each result is written as JSON from fields 0 to 6 of its CSV row.
 */
package com.cometari.airportsfinder;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stands in for the Airports Finder web API (a paid remote service): a small HTTP server on this
 * machine that answers the two calls the app makes, GET /api/airports/by-text?text= and
 * GET /api/airports/by-radius?radius=(km)&lng=&lat=, with the service's JSON airports. It searches
 * the real airports of the data file airportsfinder/airports.csv (stubs/airportsfinder, on the class path).
 * start() sets the system property airports.finder.url, which points the app at it.
 */
public class AirportsFinderServer {

    public static final String URL_PROPERTY = "airports.finder.url";

    private static HttpServer server;
    private static final List<String[]> airports = new ArrayList<>();

    public static synchronized String start() throws IOException {
        if (server == null) {
            load();
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/api/airports/by-text", exchange -> answer(exchange, byText(query(exchange).get("text"))));
            server.createContext("/api/airports/by-radius", exchange -> {
                Map<String, String> query = query(exchange);
                answer(exchange, byRadius(Double.parseDouble(query.get("lat")), Double.parseDouble(query.get("lng")),
                        Double.parseDouble(query.get("radius"))));
            });
            server.start();
        }
        String url = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty(URL_PROPERTY, url);
        return url;
    }

    private static void load() throws IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                AirportsFinderServer.class.getResourceAsStream("/airportsfinder/airports.csv"), StandardCharsets.UTF_8))) {
            reader.readLine();
            String line;
            while ((line = reader.readLine()) != null) {
                airports.add(line.split(","));
            }
        }
    }

    /** Airports whose code, name or city holds the text, ignoring case. */
    static List<String[]> byText(String text) {
        List<String[]> found = new ArrayList<>();
        String needle = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        for (String[] airport : airports) {
            if (!needle.isEmpty() && (airport[0] + " " + airport[1] + " " + airport[2]).toLowerCase(Locale.ROOT).contains(needle)) {
                found.add(airport);
            }
        }
        return found;
    }

    /** Airports within radius km of the point, nearest first. */
    static List<String[]> byRadius(double lat, double lng, double radius) {
        List<String[]> found = new ArrayList<>();
        for (String[] airport : airports) {
            if (distance(lat, lng, airport) <= radius) {
                found.add(airport);
            }
        }
        found.sort((a, b) -> Double.compare(distance(lat, lng, a), distance(lat, lng, b)));
        return found;
    }

    /** Great-circle distance in km. */
    static double distance(double lat, double lng, String[] airport) {
        double dLat = Math.toRadians(Double.parseDouble(airport[5]) - lat);
        double dLng = Math.toRadians(Double.parseDouble(airport[6]) - lng);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat))
                * Math.cos(Math.toRadians(Double.parseDouble(airport[5]))) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    private static Map<String, String> query(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(parts[0], parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : "");
            }
        }
        return query;
    }

    private static void answer(HttpExchange exchange, List<String[]> found) throws IOException {
        StringBuilder json = new StringBuilder("[");
        for (String[] airport : found) {
            if (json.length() > 1) {
                json.append(',');
            }
            json.append(String.format(Locale.ROOT, "{\"code\":\"%s\",\"name\":\"%s\",\"city\":\"%s\",\"countryCode\":\"%s\","
                    + "\"timezone\":\"%s\",\"location\":{\"latitude\":%s,\"longitude\":%s}}", (Object[]) airport));
        }
        byte[] body = json.append(']').toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
