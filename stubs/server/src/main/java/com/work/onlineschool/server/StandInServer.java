package com.work.onlineschool.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the school's backend, on the loopback address: the JDK's HTTP server routes each
 * path to the endpoint an area registered for it, over one Store. Form-encoded POST bodies and
 * query strings are both read as parameters; every reply is JSON.
 *
 * <p>From the command line: {@code StandInServer [port]} (0 or nothing: a free port) prints the
 * base URL to give the app. From a test: {@code start(0)}, {@code getBaseUrl()}, {@code stop()}.
 */
public final class StandInServer {
    private final HttpServer http;
    private final Map<String, Endpoint> routes = new HashMap<>();
    private final Gson gson = new Gson();
    /** Where the courses' study documents are served. */
    private static final String DOCS = "docs/";

    private StandInServer(int port, Store store) throws IOException {
        List<Area> areas = Arrays.asList(new StartArea(store), new LoginArea(store), new HomeArea(store),
                new MySchoolArea(store), new MyCourseArea(store), new MineArea(store), new OrganizationArea(store),
                new CommentArea(store), new LiveArea(store));
        for (Area area : areas) {
            area.register(routes);
        }
        new ProfileArea(store).register(routes);
        new StudyArea(store).register(routes);
        new ExamArea(store).register(routes);
        new ScheduleArea(store).register(routes);
        new QaArea(store).register(routes);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        store.object("app").addProperty("baseUrl", getBaseUrl());
        http.setExecutor(Executors.newCachedThreadPool());
        routes.put("headPic/savePic", this::savePic);
        new CourseDetailArea(store).register(routes);
        new OrderMessageArea(store).register(routes);
        new TrackArea(store).register(routes);
        new InstitutionCommentArea(store).register(routes);
        new InstitutionCourseArea(store).register(routes);
        new MineListsArea(store).register(routes);
        new LiveRoomArea(store).register(routes);
        new RankArea(store).register(routes);
    }

    /** Starts a server over a fresh copy of the seed data; port 0 takes a free port. */
    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(port, Store.fromSeed());
        server.http.start();
        return server;
    }

    /** The base URL for the app, ending in "/", e.g. http://127.0.0.1:41234/. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stand-in backend listening at " + server.getBaseUrl());
        System.out.println("Start the app with -Donlineschool.baseUrl=" + server.getBaseUrl());
    }

    /** The pictures of a multipart upload (field imgData) are kept; the reply lists their addresses. */
    private Object savePic(Map<String, String> params) {
        String names = params.get("imgData");
        if (Replies.isEmpty(names)) {
            return Replies.refused("请选择图片");
        }
        com.google.gson.JsonArray urls = new com.google.gson.JsonArray();
        for (String name : names.split(",")) {
            urls.add(getBaseUrl() + Pictures.PATH + name);
        }
        return urls;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        int status = 200;
        Object reply;
        try {
            Map<String, String> params = new HashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
            } else if (type.startsWith("multipart/form-data")) {
                parseMultipart(readAll(exchange.getRequestBody()), type.substring(type.indexOf("boundary=") + 9), params);
            }
            byte[] file = path.startsWith(Pictures.PATH) ? Pictures.read(path) : path.startsWith(DOCS) ? resource(path) : null;
            if (file != null) {
                exchange.getResponseHeaders().set("Content-Type", path.startsWith(DOCS) ? "application/octet-stream" : "image/png");
                exchange.sendResponseHeaders(200, file.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(file);
                }
                return;
            }
            Endpoint endpoint = routes.get(path);
            if (endpoint == null) {
                status = 404;
                reply = Replies.refused("no endpoint " + path);
            } else {
                reply = endpoint.handle(params);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            reply = Replies.refused("server error: " + e);
        }
        byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parseForm(String text, Map<String, String> into) throws UnsupportedEncodingException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /**
     * A multipart body: each field's text goes into the parameters; each file is kept in Pictures,
     * and the names it is kept under go into the parameters under the field's name, comma-separated.
     */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> into) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            String value;
            if (head.contains("filename=")) {
                value = Pictures.keep(content.getBytes(StandardCharsets.ISO_8859_1));
                String before = into.get(name.group(1));
                value = before == null ? value : before + "," + value;
            } else {
                value = new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            }
            into.put(name.group(1), value);
        }
    }

    /** A course's study document of the seed (under docs/ beside this class), or null. */
    private static byte[] resource(String path) {
        try (InputStream in = StandInServer.class.getResourceAsStream(path)) {
            return in == null ? null : readAll(in);
        } catch (IOException e) {
            return null;
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
