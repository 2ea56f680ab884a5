/**
 * Stand-in for the app's backend: an HTTP server on 127.0.0.1 (JDK HttpServer, Gson) serving every ApiService
 * path at "/", POST /file/upload, GET /files/* and the three static pages. API answers are always HTTP 200 with
 * {"code": 100, "message": "OK", "result": ...} or {"code": <error>, "message": <text>}; the work is in Backend.
 * Run alone: java -cp <test class path> stubserver.StubServer [port] (default 8080).
 */
package stubserver;

import com.google.gson.Gson;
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
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StubServer {

    interface Route {
        Object call(Req r) throws ApiError;
    }

    private final Gson gson = new Gson();
    private final HttpServer http;
    private final Backend backend;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String> pages = new HashMap<>();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        backend = new Backend(baseUrl());
        Backend b = backend;
        routes.put("POST file/upload", b::upload);
        routes.put("POST user/v1.0/login", b::login);
        routes.put("POST user/v1.0/registed", b::register);
        routes.put("GET sms/v1.0/sendLoginVerifiCode", b::sendLoginCode);
        routes.put("GET sms/v1.0/sendRegistedVeirfiCode", b::sendRegisterCode);
        routes.put("GET sms/v1.0/sendChangePasswordVeirfiCode", b::sendChangePasswordCode);
        routes.put("POST user/v1.0/logout", b::logout);
        routes.put("POST user/v1.0/changePassword", b::changePassword);
        routes.put("GET homeCompany/v1.0/getHomeCompany", b::homeCompanies);
        routes.put("GET company/v1.0/getCompany", b::companies);
        routes.put("GET user/v1.0/getUser", b::getUser);
        routes.put("GET user/v1.0/searchUser", b::searchUser);
        routes.put("POST mpsp/v1.0/saveAmount", b::saveAmount);
        routes.put("GET product/v1.0/getProduct", b::products);
        routes.put("POST order/v1.0/initiateBillOrder", b::initiateBillOrder);
        routes.put("POST order/v1.0/initiateStock", b::initiateStock);
        routes.put("POST order/v1.0/confirmBillOrder", b::confirmBillOrder);
        routes.put("POST order/v1.0/confirmStockOrder", b::confirmStockOrder);
        routes.put("POST transfer/v1.0/confirmTransfer", b::confirmTransfer);
        routes.put("POST withdrawCash/v1.0/confirmWithdrawal", b::confirmWithdrawal);
        routes.put("GET pushMsg/v1.0/unreadCount", b::unreadCount);
        routes.put("POST pushMsg/v1.0/readOne", b::readOne);
        routes.put("GET pushMsg/v1.0/list", b::messageList);
        routes.put("GET order/v1.0/getOrderDetail", b::molDetail);
        routes.put("GET mpsp/v1.0/getOrderDetail", b::mpspDetail);
        routes.put("GET mpsp/v1.0/getBillInfo", b::billInfo);
        routes.put("GET recharge/v1.0/getRechargeDetail", b::rechargeDetail);
        routes.put("POST recharge/v1.0/scanLoginRecharge", b::scanLoginRecharge);
        routes.put("POST recharge/v1.0/scanQrcodeRecharge", b::scanQrcodeRecharge);
        routes.put("GET version/v1.0/checkVersion", b::checkVersion);
        routes.put("GET transfer/v1.0/getTransfer", b::getTransfer);
        routes.put("GET withdrawCash/v1.0/getWithdrawal", b::getWithdrawal);
        routes.put("POST auth/v1.0/saveAuthInfo", b::saveAuthInfo);
        routes.put("GET auth/v1.0/getAuth", b::getAuth);
        routes.put("POST user/v1.0/setLanguage", b::setLanguage);
        routes.put("POST user/v1.0/setNotify", b::setNotify);
        routes.put("GET serial/v1.0/list", b::paylist);
        routes.put("GET serial/v1.0/getSerialDetail", b::serialDetail);
        routes.put("POST mpsp/v1.0/confirmPayOrder", b::confirmPayOrder);
        page("softwareservice", "Terms of service", "These terms govern the use of the wallet and its payments.");
        page("privacy", "Privacy policy", "We keep your phone number, identity details and payment records to run the service.");
        page("registration", "Registration agreement", "By registering you accept the terms of service and the privacy policy.");
        http.createContext("/", this::handle);
        http.start();
    }

    /** Port 0 takes a free port; the server listens on 127.0.0.1. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code sent to this phone (any purpose), or null. */
    public String lastSmsCode(String phoneNo) {
        synchronized (backend) {
            return backend.lastSmsCode(phoneNo);
        }
    }

    public double balanceOf(String phoneNo) {
        synchronized (backend) {
            return backend.balanceOf(phoneNo);
        }
    }

    /** Publishes this version for checkVersion (isforce 1: the update is forced). */
    public void offerVersion(String versionName, int isforce) {
        synchronized (backend) {
            backend.offerVersion(versionName, isforce);
        }
    }

    /** The language code setLanguage last received (any caller), or 0. */
    public int lastLanguage() {
        synchronized (backend) {
            return backend.lastLanguage;
        }
    }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).baseUrl());
    }

    private void page(String name, String title, String text) {
        pages.put("/" + name + ".html", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1><p>" + text + "</p></body></html>");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("/files/")) {
                String name = decode(path.substring(7));
                byte[] file;
                synchronized (backend) {
                    file = backend.file(name);
                }
                String type = URLConnection.guessContentTypeFromName(name);
                send(ex, file == null ? 404 : 200, file == null || type == null ? "application/octet-stream" : type,
                        file == null ? new byte[0] : file);
            } else if (pages.containsKey(path)) {
                send(ex, 200, "text/html; charset=utf-8", pages.get(path).getBytes(StandardCharsets.UTF_8));
            } else {
                JsonObject answer = answer(ex, path.substring(1).split("/"), body);
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    /** The route is the longest known prefix of the path; the rest are its (decoded) arguments. */
    private JsonObject answer(HttpExchange ex, String[] segments, byte[] body) {
        JsonObject o = new JsonObject();
        for (int i = segments.length; i >= 1; i--) {
            Route route = routes.get(ex.getRequestMethod() + " " + String.join("/", Arrays.copyOf(segments, i)));
            if (route == null) continue;
            List<String> args = new ArrayList<>();
            for (int j = i; j < segments.length; j++) args.add(decode(segments[j]));
            try {
                Object result;
                synchronized (backend) {
                    result = route.call(new Req(args, ex.getRequestHeaders(), body));
                }
                o.addProperty("code", 100);
                o.addProperty("message", "OK");
                if (result != null) o.add("result", gson.toJsonTree(result));
            } catch (ApiError e) {
                o.addProperty("code", e.code);
                o.addProperty("message", e.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                o.addProperty("code", 500);
                o.addProperty("message", "Server error: " + e);
            }
            return o;
        }
        o.addProperty("code", 404);
        o.addProperty("message", "No such endpoint");
        return o;
    }

    private static String decode(String segment) {
        try {
            return URLDecoder.decode(segment.replace("+", "%2B"), "UTF-8");
        } catch (IOException | IllegalArgumentException e) {
            return segment;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
