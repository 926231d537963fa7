/*
 * Stand-in for the exam portal's JSON service (https://exams-portal.example/admin/json/), which can't be
 * reached from here. It serves the nine addresses that JSONUtils calls itself, and no others, from an
 * in-memory store seeded from seed.json beside this file. It listens on 127.0.0.1, port 443 unless the
 * first argument names another, with the certificate that the build makes in target/portal.p12;
 * stubs/hosts points exams-portal.example at it.
 */
package portal;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class PortalServer {
    private static final String SEED = "stubs/portal/portal/seed.json";
    private static final String KEY_STORE = "target/portal.p12";
    private static final char[] KEY_STORE_PASSWORD = "stand-in".toCharArray();
    private static final String PATH = "/admin/json/";
    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");

    public static class Student {
        public String id, email, name, mobile, gender;
    }

    static class Test {
        String id, name, kind;
        List<String> students;
    }

    static class Report {
        String id, testid, studentid, kind, score;
    }

    static class Seed {
        List<Student> students;
        List<Test> tests;
        List<Report> reports;
    }

    public final Map<String, Student> students = new LinkedHashMap<>();
    public final Map<String, String> progress = new HashMap<>();
    public final List<String> pausedAnswers = new ArrayList<>();
    public final Map<String, byte[]> profileFiles = new HashMap<>();
    private final List<Test> tests;
    private final List<Report> reports;
    private final Gson gson = new Gson();
    private final HttpsServer server;

    public PortalServer(int port) throws IOException, GeneralSecurityException {
        Seed seed = gson.fromJson(Files.readString(Paths.get(SEED)), Seed.class);
        for (Student student : seed.students) {
            students.put(student.id, student);
        }
        tests = seed.tests;
        reports = seed.reports;
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(KEY_STORE)) {
            keys.load(in, KEY_STORE_PASSWORD);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, KEY_STORE_PASSWORD);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext(PATH, this::handle);
    }

    public static void main(String[] args) throws IOException, GeneralSecurityException {
        new PortalServer(args.length > 0 ? Integer.parseInt(args[0]) : 443).start();
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String page = exchange.getRequestURI().getPath().substring(PATH.length());
        byte[] body = exchange.getRequestBody().readAllBytes();
        Object reply = page.equals("updatestudentprofile.php")
                ? updateProfile(multipart(exchange.getRequestHeaders().getFirst("Content-Type"), body))
                : answer(page, form(new String(body, StandardCharsets.UTF_8)));
        if (reply == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] json = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(200, json.length);
        exchange.getResponseBody().write(json);
        exchange.close();
    }

    private synchronized Object answer(String page, Map<String, String> form) {
        String studentid = form.get("studentid");
        switch (page) {
            case "forgetpassword.php":
                return result(students.values().stream().anyMatch(s -> s.email.equalsIgnoreCase(form.get("Email"))));
            case "insertprogresstest.php":
                if (!students.containsKey(studentid) || form.get("sequenceid") == null) {
                    return result(false);
                }
                progress.put(studentid + "/" + form.get("testid"), form.get("sequenceid"));
                return result(true);
            case "deleteprogresstest.php":
                return result(progress.remove(studentid + "/" + form.get("testid")) != null);
            case "pausetest.php":
                String answers = form.get("allanswer");
                if (answers == null || answers.isEmpty()) {
                    return result(false);
                }
                pausedAnswers.add(answers);
                return result(true);
            case "getpractisetest.php":
                return tests(studentid, "practice");
            case "getexaminationtest.php":
                return tests(studentid, "examination");
            case "getpractisereport.php":
                return reports(studentid, "practice");
            case "getexaminationreport.php":
                return reports(studentid, "examination");
            default:
                return null;
        }
    }

    private Object tests(String studentid, String kind) {
        if (!students.containsKey(studentid)) {
            return result(false);
        }
        return Map.of("test", tests.stream()
                .filter(t -> t.kind.equals(kind) && t.students.contains(studentid))
                .collect(Collectors.toList()));
    }

    private Object reports(String studentid, String kind) {
        if (!students.containsKey(studentid)) {
            return result(false);
        }
        return Map.of("report", reports.stream()
                .filter(r -> r.kind.equals(kind) && r.studentid.equals(studentid))
                .collect(Collectors.toList()));
    }

    private synchronized Object updateProfile(Map<String, byte[]> parts) {
        Student student = students.get(text(parts.get("studentid")));
        if (student == null) {
            return result(false);
        }
        student.name = text(parts.get("studentname"));
        student.mobile = text(parts.get("mobileno"));
        student.gender = text(parts.get("gender"));
        byte[] file = parts.get("file");
        if (file != null && file.length > 0) {
            profileFiles.put(student.id, file);
        }
        return result(true);
    }

    private static Map<String, String> result(boolean success) {
        return Map.of("result", success ? "success" : "fail");
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    /** The parts of a multipart/form-data body by name, each part's content as it came. */
    private static Map<String, byte[]> multipart(String contentType, byte[] body) {
        String boundary = "--" + contentType.replaceAll(".*boundary=([^;]+).*", "$1");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        Map<String, byte[]> parts = new HashMap<>();
        for (String part : text.split(Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            Matcher name = headersEnd < 0 ? null : PART_NAME.matcher(part.substring(0, headersEnd));
            if (name != null && name.find()) {
                String content = part.substring(headersEnd + 4, part.length() - 2);
                parts.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
            }
        }
        return parts;
    }

    private static String text(byte[] content) {
        return content == null ? null : new String(content, StandardCharsets.UTF_8);
    }
}
