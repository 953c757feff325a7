package adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Stand-in for the ad servers, for running the app and its tests on this machine: the report
 * server (POST /index.php, service LogService: prints each report and answers JSON) and the union
 * ad server (GET /ads?publisher=ID: that publisher's ads; GET /images/NAME: an image file).
 * The code's server names reach it through the JVM's proxy setting
 * (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT).
 *
 * Run: java stubs/adserver/AdServer.java PORT ADS_FILE IMAGE_FOLDER
 * ADS_FILE has one ad a line, each a JSON object with its "publisher"; it is read at each request.
 */
public class AdServer {

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]), Paths.get(args[2]));
        System.out.println("Ad server stand-in on port " + server.getAddress().getPort());
    }

    public static HttpServer start(int port, final Path adsFile, final Path imageFolder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/index.php", exchange -> {
            Map<String, String> params = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            if (!"LogService".equals(params.get("service"))) {
                reply(exchange, 200, "{\"code\":1,\"message\":\"unknown service\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            System.out.println("report logkey=" + params.get("logkey") + " content=" + params.get("content"));
            reply(exchange, 200, "{\"code\":0,\"message\":\"ok\"}".getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/ads", exchange -> {
            String publisher = form(exchange.getRequestURI().getRawQuery()).get("publisher");
            Pattern own = Pattern.compile("\"publisher\"\\s*:\\s*\"" + Pattern.quote(String.valueOf(publisher)) + "\"");
            List<String> ads = new ArrayList<>();
            for (String line : Files.readAllLines(adsFile, StandardCharsets.UTF_8)) {
                if (own.matcher(line).find()) {
                    ads.add(line.trim());
                }
            }
            reply(exchange, 200, ("[" + String.join(",", ads) + "]").getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/images/", exchange -> {
            File image = imageFolder.resolve(new File(exchange.getRequestURI().getPath()).getName()).toFile();
            if (image.isFile()) {
                reply(exchange, 200, Files.readAllBytes(image.toPath()));
            } else {
                reply(exchange, 404, new byte[0]);
            }
        });
        server.start();
        return server;
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> params = new LinkedHashMap<>();
        for (String pair : encoded == null ? new String[0] : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
