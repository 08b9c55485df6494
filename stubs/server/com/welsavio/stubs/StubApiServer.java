// Stand-in for the college's web API behind ApiUrls (the real server can't be had here): serves on
// 127.0.0.1 every endpoint the app calls, from the data file stubs/api-data.json.
package com.welsavio.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.welsavio.classes.ApiUrls;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each key of the data is a path. Its value is the answer, except that {"list": key, "items": [..]}
 * is a list paged by "pg", PAGE_SIZE items a page under that key, with a failed status and a message
 * for a page with nothing on it, and {"file": path} is that file's bytes.
 */
public class StubApiServer {

    static final int PAGE_SIZE = 10;

    private static final Pattern PAGE = Pattern.compile("(?:^|&)pg=(\\d+)");

    private final JsonObject data;
    private final HttpServer http;

    public StubApiServer(JsonObject data) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::answer);
        http.start();
    }

    public static JsonObject loadData() throws IOException {
        try (Reader in = new InputStreamReader(
                StubApiServer.class.getResourceAsStream("/api-data.json"), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject();
        }
    }

    /**
     * Points the app's ApiUrls fields at this server, as a run or test does; the app's own
     * addresses stay as written in its source.
     */
    public void pointApiUrls() {
        ApiUrls.notificationsUrl = url("getNotifications");
        ApiUrls.aboutUsUrl = url("getAboutUsContent");
        ApiUrls.timeTablesUrl = url("getTimeTables");
        ApiUrls.downloadsUrl = url("getDownloads");
        ApiUrls.admissionNoticesUrl = url("getAdmissionNotices");
        ApiUrls.careerCenterUrl = url("getCareerCenter");
        ApiUrls.newsPushUrl = url("newspush-app.php?pg=");
        ApiUrls.upcomingPushUrl = url("upcomingpush-app.php?pg=");
    }

    public String url(String path) {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/" + path;
    }

    public void stop() {
        http.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        JsonElement value = data.get(exchange.getRequestURI().getPath().substring(1));
        int status = 200;
        byte[] body;
        if (value == null) {
            status = 404;
            body = failed("No such endpoint");
        } else if (value.isJsonObject() && value.getAsJsonObject().has("file")) {
            body = Files.readAllBytes(Paths.get(value.getAsJsonObject().get("file").getAsString()));
        } else if (value.isJsonObject() && value.getAsJsonObject().has("items")) {
            String query = exchange.getRequestURI().getQuery();
            Matcher page = PAGE.matcher(query == null ? "" : query);
            body = page(value.getAsJsonObject(), page.find() ? Integer.parseInt(page.group(1)) : 0);
        } else {
            body = value.toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private byte[] page(JsonObject list, int page) {
        JsonArray items = list.getAsJsonArray("items");
        JsonArray onPage = new JsonArray();
        for (int i = Math.max(0, (page - 1) * PAGE_SIZE); i < Math.min(items.size(), page * PAGE_SIZE); i++) {
            onPage.add(items.get(i));
        }
        if (onPage.size() == 0) {
            return failed("Nothing found on page " + page);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "success");
        answer.addProperty("message", onPage.size() + " found");
        answer.add(list.get("list").getAsString(), onPage);
        return answer.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] failed(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "failed");
        answer.addProperty("message", message);
        return answer.toString().getBytes(StandardCharsets.UTF_8);
    }
}
