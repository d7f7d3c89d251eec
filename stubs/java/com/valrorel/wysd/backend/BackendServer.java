/*
 * Stand-in for the app's backend server, which can't be had (the app calls it at
 * ApiConst.Host.BASE). A small working HTTP server on 127.0.0.1 that answers, under the /wysd/ base
 * path, every endpoint of api/FlowApi the app's presenters call, from the data in
 * backend-data.json, and serves the images, pages and APK files its answers link to. Point the
 * app at it with ApiService.setBaseHost(server.baseUrl()).
 */
package com.valrorel.wysd.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The server. {@link #start(int)} binds 127.0.0.1 and serves until {@link #stop()}. Every request
 * line is printed to stdout, and so is each SMS code it issues (the SMS device it stands in for).
 */
public class BackendServer {

    private static final String BASE = "/wysd/";
    /** Page size of api/creditcard/list, which takes only pageNum. */
    private static final int FIXED_PAGE_SIZE = 10;
    /** statusCode of an issued SMS code and of a newly registered user. */
    private static final int STATUS_NEW = 9999;
    /** statusCode of a user who registered before. */
    private static final int STATUS_EXISTING = 1;
    private static final Pattern MESSAGE_FIELD = Pattern.compile("(\\w+)='([^']*)'");

    /** One stored feedback of api/test/saveUserFeedback. */
    public static final class Feedback {
        public final String userPkid;
        public final String description;

        Feedback(String userPkid, String description) {
            this.userPkid = userPkid;
            this.description = description;
        }
    }

    private interface Route {
        JsonObject answer(Map<String, String> params, String files);
    }

    private final BackendData data = new BackendData();
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String> methods = new HashMap<>();
    /** Phone to the code last issued for it. */
    private final Map<String, String> codes = new HashMap<>();
    /** Phone to user pkid. */
    private final Map<String, String> users = new HashMap<>();
    private final List<Feedback> feedbacks = new ArrayList<>();
    private final Map<String, Integer> clicks = new LinkedHashMap<>();
    private HttpServer server;
    private ExecutorService executor;

    /** Starts on 127.0.0.1:port; port 0 takes a free one. */
    public static BackendServer start(int port) {
        BackendServer s = new BackendServer();
        try {
            s.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        s.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-server");
            t.setDaemon(true);
            return t;
        });
        s.server.setExecutor(s.executor);
        s.server.createContext("/", s::handle);
        s.server.start();
        System.out.println("[backend] serving " + s.baseUrl());
        return s;
    }

    /** "http://127.0.0.1:port/wysd/", the base URL for ApiService.setBaseHost. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + BASE;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Feedbacks stored so far, oldest first. */
    public synchronized List<Feedback> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    /** Clicks counted for a product by api/test/savePc. */
    public synchronized int clicks(String product) {
        Integer n = clicks.get(product);
        return n == null ? 0 : n;
    }

    private BackendServer() {
        route("POST", "api/index/banner", (p, f) -> ok(data.banners((int) BackendData.bound(p.get("bussinessType")), f)));
        route("GET", "api/index/brandList", (p, f) -> newOk(data.brandList(f)));
        route("POST", "api/index/message", (p, f) -> ok(data.root.getAsJsonObject("message")));
        route("POST", "api/test/startupPage", (p, f) -> newOk(data.splashPages(f)));
        route("GET", "api/test/verificationCode", (p, f) -> issueCode(p.get("phone")));
        route("POST", "api/test/register", (p, f) -> register(p.get("phone"), p.get("code")));
        route("POST", "api/test/saveUserFeedback", (p, f) -> saveFeedback(p.get("userPkid"), p.get("description")));
        route("POST", "api/test/savePc", (p, f) -> countClick(p.get("product")));
        route("POST", "api/creditcard/list", this::creditCardPage);
        route("POST", "strategy/List", this::strategyPage);
        route("GET", "api/loan/loanDetail", this::loanDetail);
        route("POST", "loan/loanList", this::loanList);
        route("POST", "about/weList", (p, f) -> isEmpty(p.get("pkId"))
                ? newFail(4001, "缺少用户编号") : newOk(data.mine(f)));
        route("POST", "about/sys/ver", this::versions);
    }

    private void route(String method, String path, Route route) {
        routes.put(path, route);
        methods.put(path, method);
    }

    // ---- endpoints ----

    private JsonObject creditCardPage(Map<String, String> p, String files) {
        int pageNum = pageNum(p.get("pageNum"));
        List<JsonObject> all = data.list("creditCards");
        JsonArray list = new JsonArray();
        for (JsonObject c : BackendData.page(all, pageNum, FIXED_PAGE_SIZE)) {
            list.add(BackendData.creditCard(c, files));
        }
        return ok(BackendData.pageEntity(pageNum, FIXED_PAGE_SIZE, all.size(), list));
    }

    private JsonObject strategyPage(Map<String, String> p, String files) {
        List<JsonObject> all = data.list("strategies");
        JsonArray list = new JsonArray();
        for (JsonObject s : BackendData.page(all, pageNum(p.get("pageNum")), pageSize(p.get("pageSize")))) {
            list.add(BackendData.strategy(s, files));
        }
        return newOk(list);
    }

    private JsonObject loanDetail(Map<String, String> p, String files) {
        String id = p.get("loanPkid");
        if (isEmpty(id)) {
            return fail("缺少贷款产品编号");
        }
        JsonObject loan = data.loan(id);
        return loan == null ? fail("贷款产品不存在") : ok(BackendData.loanDetail(loan, files));
    }

    /** The message field is Base64 (MIME line breaks allowed) of Message.toString(). */
    private JsonObject loanList(Map<String, String> p, String files) {
        if (isEmpty(p.get("message"))) {
            return newFail(4001, "缺少查询条件");
        }
        Map<String, String> q = new HashMap<>();
        try {
            String text = new String(Base64.getMimeDecoder().decode(p.get("message")), StandardCharsets.UTF_8);
            Matcher m = MESSAGE_FIELD.matcher(text);
            while (m.find()) {
                q.put(m.group(1), m.group(2));
            }
        } catch (IllegalArgumentException e) {
            q.clear();
        }
        if (q.isEmpty()) {
            return newFail(4001, "查询条件无法解析");
        }
        JsonArray list = new JsonArray();
        List<JsonObject> found = data.filterLoans(q);
        for (JsonObject l : BackendData.page(found, pageNum(q.get("pageNum")), pageSize(q.get("pageSize")))) {
            list.add(BackendData.loanData(l, files));
        }
        return newOk(list);
    }

    private JsonObject versions(Map<String, String> p, String files) {
        JsonArray list = data.versions(String.valueOf(p.get("type")), files);
        return list.size() == 0 ? newFail(4004, "没有该类型的版本") : newOk(list);
    }

    private synchronized JsonObject issueCode(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            return fail("手机号格式不正确");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("[backend] SMS to " + phone + ": code " + code);
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", STATUS_NEW);
        o.addProperty("code", code);
        o.addProperty("message", "验证码已发送");
        return ok(o, "发送成功");
    }

    /** Creates the user on first use. */
    private synchronized JsonObject register(String phone, String code) {
        if (isEmpty(phone) || isEmpty(code)) {
            return fail("请输入手机号和验证码");
        }
        if (!code.equals(codes.get(phone))) {
            return fail("验证码错误");
        }
        String userPkid = users.get(phone);
        codes.remove(phone);
        int status = STATUS_EXISTING;
        if (userPkid == null) {
            userPkid = "U" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
            users.put(phone, userPkid);
            status = STATUS_NEW;
        }
        JsonObject o = new JsonObject();
        o.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        o.addProperty("userPkid", userPkid);
        o.addProperty("statusCode", status);
        o.addProperty("msg", status == STATUS_NEW ? "注册成功" : "登录成功");
        return ok(o, "成功");
    }

    private synchronized JsonObject saveFeedback(String userPkid, String description) {
        if (isEmpty(userPkid) || isEmpty(description)) {
            return newFail(4001, "缺少用户编号或反馈内容");
        }
        feedbacks.add(new Feedback(userPkid, description));
        return newOk(null);
    }

    private synchronized JsonObject countClick(String product) {
        if (isEmpty(product)) {
            return fail("缺少产品");
        }
        clicks.put(product, clicks(product) + 1);
        return ok(null);
    }

    // ---- envelopes ----

    /** ResponseEntity: res 1. */
    private static JsonObject ok(JsonElement data) {
        return ok(data, "成功");
    }

    private static JsonObject ok(JsonElement data, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        o.add("data", data);
        o.addProperty("res", 1);
        return o;
    }

    private static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        o.addProperty("res", 0);
        return o;
    }

    /** NewResponseEntity: code 2000. */
    private static JsonObject newOk(JsonElement response) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 2000);
        o.addProperty("message", "成功");
        o.add("response", response);
        return o;
    }

    private static JsonObject newFail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    private static int pageNum(String s) {
        return (int) Math.max(1, BackendData.bound(s));
    }

    private static int pageSize(String s) {
        long n = BackendData.bound(s);
        return n < 1 ? FIXED_PAGE_SIZE : (int) Math.min(n, 100);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        int status;
        try {
            status = dispatch(ex);
        } catch (IllegalArgumentException e) {
            // a malformed form field or query
            status = send(ex, 400, "text/plain", "bad request".getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = send(ex, 500, "text/plain", "server error".getBytes(StandardCharsets.UTF_8));
        }
        System.out.println("[backend] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        ex.close();
    }

    private int dispatch(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (!path.startsWith(BASE)) {
            return send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
        path = path.substring(BASE.length());
        String host = ex.getRequestHeaders().getFirst("Host");
        if (isEmpty(host)) {
            host = "127.0.0.1:" + server.getAddress().getPort();
        }
        String files = "http://" + host + BASE + "files/";
        if (path.startsWith("files/") && "GET".equals(ex.getRequestMethod())) {
            return sendFile(ex, path.substring("files/".length()));
        }
        Route route = routes.get(path);
        if (route == null) {
            return send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
        if (!methods.get(path).equals(ex.getRequestMethod())) {
            return send(ex, 405, "text/plain", "method not allowed".getBytes(StandardCharsets.UTF_8));
        }
        Map<String, String> params = form(ex.getRequestURI().getRawQuery());
        if ("POST".equals(ex.getRequestMethod())) {
            params.putAll(form(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)));
        }
        byte[] body = gson.toJson(route.answer(params, files)).getBytes(StandardCharsets.UTF_8);
        return send(ex, 200, "application/json; charset=UTF-8", body);
    }

    private int sendFile(HttpExchange ex, String name) throws IOException {
        if (data.images.containsKey(name)) {
            return send(ex, 200, "image/png", Placeholders.png(data.images.get(name)));
        }
        if (data.pages.containsKey(name)) {
            return send(ex, 200, "text/html; charset=UTF-8", Placeholders.page(data.pages.get(name)));
        }
        if (data.apks.contains(name)) {
            return send(ex, 200, "application/vnd.android.package-archive", Placeholders.apk(name));
        }
        return send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }

    private static int send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
        return status;
    }

    /** application/x-www-form-urlencoded (body or query) to a map; null gives an empty map. */
    private static Map<String, String> form(String text) throws IOException {
        Map<String, String> out = new HashMap<>();
        if (isEmpty(text)) {
            return out;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return out;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
