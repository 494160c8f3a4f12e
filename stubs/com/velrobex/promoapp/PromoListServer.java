package com.velrobex.promoapp;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Stands in for the promoted-apps endpoint, which does not ship: serves a JSON list from a data
 * file on this machine at every path of http://localhost:PORT/. The app finds it through the
 * setting promoapp.url. Runs on its own with only the JDK:
 *   java stubs/com/velrobex/promoapp/PromoListServer.java stubs/com/velrobex/promoapp/promo_apps.json 8089
 */
public final class PromoListServer {
    private PromoListServer() {
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(new File(args[0]), Integer.parseInt(args[1]));
        System.out.println("Serving " + args[0] + " at http://localhost:" + server.getAddress().getPort() + "/");
    }

    /** Port 0 takes a free one; the server's address tells which. */
    public static HttpServer start(File list, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            byte[] body = Files.readAllBytes(list.toPath());
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }
}
