package firebase.database.rest;

import android.content.Context;
import android.net.Uri;

import app.calendar.repository.CalendarRepository2;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import com.velrobex.southafricacalendar.R;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the realtime-database REST endpoint the solar-term list reads
 * (firebase_db_url/solarterms/20xx/202x/2026/value.json): an HTTP server on this machine, at the
 * host and port of the firebase_db_url setting, answering a year's 24 terms computed from the
 * app's own solar-term tables. Any other path answers "null", as the database does for a missing
 * node.
 */
public final class SolarTermsEndpoint {

    private static final Pattern YEAR_PATH = Pattern.compile("/[0-9]+xx/[0-9]+x/([0-9]{4})/[^/]+\\.json");

    private SolarTermsEndpoint() {
    }

    public static HttpServer start(Context context) throws IOException {
        Uri url = Uri.parse(context.getString(R.string.firebase_db_url));
        String node = "/" + context.getString(R.string.solarterms_node);
        CalendarRepository2 tables = new CalendarRepository2(context, null, null, null, null, null, null);
        HttpServer server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
        // Any HTTP method gets this same read reply and query parameters go unread, unlike the
        // database REST API, which writes on PUT and honours parameters such as shallow.
        server.createContext(node, exchange -> {
            Matcher year = YEAR_PATH.matcher(exchange.getRequestURI().getPath().substring(node.length()));
            String body = year.matches() ? new Gson().toJson(tables.localSolarTerms(Integer.parseInt(year.group(1)))) : "null";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }
}
