/*
 * Stand-in for the recharge-plan web API that the string resource `url` names (not reachable here):
 * GET <url>?circle=C&service=S&uid=U answers, as the JSON array that app/recharge parses, the rows of
 * plans.txt (beside this file) for circle C and service S; an unknown pair gets []. The uid is not
 * checked. Run from the project root: java -cp target/classes recharge.PlanServer
 */
package recharge;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PlanServer {
    /** One plan a line: circle|service|code|name|price|validity|description; '#' starts a comment. */
    public static final String DATA = "stubs/recharge/plans.txt";

    /** Serves on 127.0.0.1 at the port and path of the `url` setting. */
    public static void main(String[] args) throws IOException {
        String values = new String(Files.readAllBytes(Paths.get("src/main/res/values/location.xml")), StandardCharsets.UTF_8);
        Matcher url = Pattern.compile("<string name=\"url\">([^<]*)</string>").matcher(values);
        url.find();
        start(url.group(1));
        System.out.println("plan server: " + url.group(1));
    }

    public static HttpServer start(String url) throws IOException {
        URI uri = URI.create(url);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", uri.getPort()), 0);
        server.createContext(uri.getPath(), PlanServer::answer);
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        StringBuilder json = new StringBuilder("[");
        for (String line : Files.readAllLines(Paths.get(DATA), StandardCharsets.UTF_8)) {
            String[] fields = line.split("\\|");
            if (line.startsWith("#") || fields.length != 7 || !fields[0].equals(query.get("circle")) || !fields[1].equals(query.get("service"))) {
                continue;
            }
            json.append(json.length() > 1 ? "," : "").append("{\"code\":").append(quote(fields[2])).append(",\"name\":").append(quote(fields[3]))
                    .append(",\"price\":").append(quote(fields[4])).append(",\"validity\":").append(quote(fields[5]))
                    .append(",\"description\":").append(quote(fields[6])).append('}');
        }
        byte[] body = json.append(']').toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
