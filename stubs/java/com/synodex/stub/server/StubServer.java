/*
 * A plain stand-in of the company server, for runs and tests. The real server can't be had, so this
 * one answers the app's requests on 127.0.0.1 from JSON data files: for "METHOD /some/path?query"
 * it sends the file stub-server/METHOD/some/path.json from the class path (kept in
 * stubs/server-data/, ignoring the query string), with HTTP 200. A path with no file is answered 404
 * with the error envelope {"error": true, "isError": true, "message": "..."}.
 * Rules: login answers the login file of an account of accounts.json (else 401), the profile the
 * profile file of the account whose token is sent (the demo's file when none matches),
 * and the photo upload keeps the sent photo (its Base64 decoded) and answers the hosted URL <root>files/<file_name>,
 * where GET serves it back, as it serves the files of stub-server/GET/files/ (the currency flags), with their image content type.
 * GET <root>files/purchase_orders/<id>.html is an order's document (its pdf_url), a page of the purchaser's order file of that id;
 * "{root}" in a data file is the server's root URL.
 * The upload service's sends, the form create and the business-travel request's sends (SENDS,
 * DATA_SENDS) are answered from what was sent, in their file's envelope (a new item's id above the data
 * files' ids of its kind, a new expense created when received: STAMPED), the request so answered
 * kept for its detail (else the detail is the file of the sent id), dated by its journeys and priced by its
 * booked trips (one sent as "sent" in "process"), and listed with the file's rows less the deleted ones (answerList); a suggested journey's trips
 * are those of its mode's transportations (SUGGESTION); the lists of LISTED hold the items their creates answered before the
 * file's own, named from another file where NAMED says (a created form record's form, that of its sent form_id), a check-out (CHECK_OUT) sets the check_out of its kept check-in,
 * and the overtime's attendances (CHECKED_OUT) offer the kept check-ins checked out; the smart form's detail and submit (FORM_RECORDS) answer the records of the
 * sent ids, created ones included (dated by the sent offline_created_date), submitted ones as sent;
 * the travel searches (TRAVEL_SEARCHES) fill their file with the sent dates and
 * codes, and the names of the places of those codes (TRAVEL_PLACES);
 * searches (SEARCHES) answer their file's items that hold the sent text, keyed answers (KEYED) the
 * file of the sent value, else the path's own (the approval lists that of the approval type, the
 * purchaser's and the approver's order detail that of the order id, the smart form's inputs those of
 * the form id), the budget of an expense under approval that of its category, its requested the
 * expense's amount (BUDGET_DETAIL), and a fetch by ids
 * ({"key": [{"id": ..}, ..]}) the file's list under key cut to those ids.
 * The purchase-order preview (PREVIEW) answers the orders that the sent carts make, one per vendor of their
 * items in cart/items.json, numbered by the sent pattern on from the listed orders, each with the url of a page
 * of its vendor and items that it hosts (files/purchase_orders/preview-<n>.html).
 * Every request (method, path with query, body) is kept in requests().
 */
package com.synodex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Stream;
import java.util.zip.GZIPInputStream;

public final class StubServer {

    /** One request as the app sent it. */
    public static final class Request {
        public final String method;
        /** The path with its query string, e.g. "/app/api/v2/pro/transactions?top_id=0". */
        public final String path;
        public final String body;

        Request(String method, String path, String body) {
            this.method = method;
            this.path = path;
            this.body = body;
        }

        @Override
        public String toString() {
            String shown = body.length() > 300 ? body.substring(0, 300) + "..." : body;
            return method + " " + path + (shown.isEmpty() ? "" : " " + shown);
        }
    }

    /** Where the data files are on the class path (stubs/server-data/ in the project). */
    private static final String DATA = "stub-server/";
    private static final String LOGIN = "/app/api/v1/user/login";
    private static final String PROFILE = "/app/api/v1/user/profile";
    private static final String UPLOAD = "/app/api/v1/upload/photo";
    private static final String FILES = "/files/";
    private static final String DOCUMENTS = "/files/purchase_orders/";
    /** In a data file, the server's own root URL (url()): an address that it hosts, such as an order's document. */
    private static final String ROOT = "{root}";
    private static final String DETAIL = "/biztrip/request/detail";
    private static final String LIST = "/biztrip/request/list";
    private static final String DELETE = "/biztrip/request/delete";

    private final int port;
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private volatile boolean printRequests;
    private HttpServer server;
    private ExecutorService executor;

    /** A server on any free port. */
    public StubServer() {
        this(0);
    }

    /** A server on the given port; 0 = any free port. */
    public StubServer(int port) {
        this.port = port;
    }

    public synchronized void start() throws IOException {
        if (server != null) return;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
    }

    /** The server root, "http://127.0.0.1:PORT/": what the app stores as its "Url" preference. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The requests received so far, oldest first. */
    public List<Request> requests() {
        return Collections.unmodifiableList(new ArrayList<>(requests));
    }

    /** Prints each request to stdout as it comes (the start run does). */
    public void setPrintRequests(boolean print) {
        this.printRequests = print;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod().toUpperCase();
            String path = exchange.getRequestURI().getRawPath();
            String query = exchange.getRequestURI().getRawQuery();
            String body = readBody(exchange);
            Request request = new Request(method, query == null ? path : path + "?" + query, body);
            requests.add(request);
            if (printRequests) System.out.println("stub-server: " + request);

            if (method.equals("POST") && path.equals(LOGIN)) {
                login(exchange, body);
            } else if (method.equals("GET") && path.equals(PROFILE)) {
                profile(exchange, method, path, exchange.getRequestHeaders().getFirst("token"));
            } else if (method.equals("POST") && path.equals(UPLOAD)) {
                upload(exchange, body);
            } else if (method.equals("GET") && path.startsWith(DOCUMENTS)) {
                answerDocument(exchange, path.substring(DOCUMENTS.length()));
            } else if (method.equals("POST") && path.equals(PREVIEW)) {
                answerPreview(exchange, method, path, body);
            } else if (method.equals("GET") && path.startsWith(FILES)) {
                answerHosted(exchange, exchange.getRequestURI().getPath());
            } else if (method.equals("POST") && TRAVEL_SEARCHES.contains(path)) {
                answerTravelSearch(exchange, method, path, body);
            } else if (method.equals("POST") && (SENDS.contains(path) || DATA_SENDS.containsKey(path))) {
                answerSend(exchange, method, path, body);
            } else if (method.equals("POST") && path.equals(DETAIL)) {
                answerKept(exchange, method, path, body);
            } else if (method.equals("POST") && FORM_RECORDS.containsKey(path)) {
                answerFormRecords(exchange, method, path, body);
            } else if (method.equals("POST") && (path.equals(LIST) || path.equals(DELETE))) {
                answerList(exchange, method, path, body);
            } else if (method.equals("POST") && path.equals(CHECK_OUT)) {
                checkOut(exchange, method, path, body);
            } else if (method.equals("GET") && path.equals(CHECKED_OUT)) {
                answerCheckedOut(exchange, method, path);
            } else if (LISTED.containsKey(method + " " + path)) {
                answerListed(exchange, method, path, LISTED.get(method + " " + path));
            } else if (SEARCHES.containsKey(method + " " + path)) {
                answerSearch(exchange, method, path, SEARCHES.get(method + " " + path), sent(query, body, SEARCHES.get(method + " " + path)[0]));
            } else if (method.equals("POST") && path.equals(BUDGET_DETAIL)) {
                answerBudget(exchange, method, path, body);
            } else if (KEYED.containsKey(method + " " + path)) {
                String keyed = path + "/" + sent(query, body, KEYED.get(method + " " + path));
                answerFromFile(exchange, method, keyed.contains("..") || readData(method + keyed + ".json") == null ? path : keyed);
            } else {
                String fetched = method.equals("POST") ? fetched(method, path, body) : null;
                if (fetched != null) send(exchange, 200, fetched.replace(ROOT, url()));
                else answerFromFile(exchange, method, path);
            }
        } finally {
            exchange.close();
        }
    }

    /** Answers the account's login file only when email and password match an account of accounts.json. */
    private void login(HttpExchange exchange, String body) throws IOException {
        JsonObject sent = parseObject(body);
        JsonObject known = null;
        if (sent != null) {
            String email = string(sent, "email");
            String password = string(sent, "password");
            for (JsonElement account : accounts()) {
                JsonObject a = account.getAsJsonObject();
                if (string(a, "email").equalsIgnoreCase(email) && string(a, "password").equals(password)) {
                    known = a;
                    break;
                }
            }
        }
        if (known != null) {
            send(exchange, 200, readData(string(known, "login")));
        } else {
            send(exchange, 401, error("Wrong email or password"));
        }
    }

    /** Answers the profile file of the account whose login file gave the token; the path's own file when none did. */
    private void profile(HttpExchange exchange, String method, String path, String token) throws IOException {
        for (JsonElement account : accounts()) {
            JsonObject a = account.getAsJsonObject();
            JsonObject login = parseObject(readData(string(a, "login")));
            if (login != null && string(login, "token").equals(token)) {
                send(exchange, 200, readData(string(a, "profile")));
                return;
            }
        }
        answerFromFile(exchange, method, path);
    }

    /** The accounts of accounts.json: email, password and the data files of their login and profile answers. */
    private static JsonArray accounts() throws IOException {
        return JsonParser.parseString(readData("accounts.json")).getAsJsonObject().getAsJsonArray("accounts");
    }

    /** The photos uploaded, by file name: GET /files/<file_name> serves them back. */
    private final Map<String, byte[]> uploaded = new ConcurrentHashMap<>();

    /** Keeps the sent photo (its "file", Base64 with line breaks); the hosted URL of the file is the message. */
    private void upload(HttpExchange exchange, String body) throws IOException {
        JsonObject sent = parseObject(body);
        String fileName = sent == null ? "" : string(sent, "file_name");
        if (fileName.isEmpty()) {
            send(exchange, 400, error("file_name is missing"));
            return;
        }
        uploaded.put(fileName, Base64.getMimeDecoder().decode(string(sent, "file")));
        JsonObject answer = new JsonObject();
        answer.addProperty("error", false);
        answer.addProperty("isError", false);
        answer.addProperty("message", url() + "files/" + fileName);
        send(exchange, 200, answer.toString());
    }

    /** A hosted file: the photo uploaded by that name, else the data file GET/files/...; with its image content type, else 404. */
    private void answerHosted(HttpExchange exchange, String path) throws IOException {
        String name = path.substring(FILES.length());
        byte[] bytes = uploaded.containsKey(name) ? uploaded.get(name) : path.contains("..") ? null : readBytes("GET" + path);
        if (bytes == null) {
            send(exchange, 404, error("Not found: GET " + path));
            return;
        }
        String type = URLConnection.guessContentTypeFromName(name);
        sendBytes(exchange, type == null ? "application/octet-stream" : type, bytes);
    }

    /** The order documents that the stand-in wrote from what was sent, by file name (answerDocument). */
    private final Map<String, String> documents = new ConcurrentHashMap<>();

    /** An order's document <id>.html: a page of the purchaser's order file of that id, else one written from what was sent; else 404. */
    private void answerDocument(HttpExchange exchange, String name) throws IOException {
        String page = documents.get(name);
        String text = page != null || !name.matches("\\d+\\.html") ? null
                : readData("POST/procurement/v1/purchaser/purchase_order/" + name.replace(".html", ".json"));
        if (text != null) {
            JsonObject order = JsonParser.parseString(text).getAsJsonObject().getAsJsonObject("purchase_order");
            page = orderPage(string(order, "po_number"), string(order, "vendor"), items(order, "items"));
        }
        if (page == null) send(exchange, 404, error("Not found: GET " + DOCUMENTS + name));
        else sendBytes(exchange, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /** The purchase-order preview; the carts that it makes orders of (their item and vendor) and the orders listed before. */
    private static final String PREVIEW = "/procurement/v1/purchaser/purchase_order/preview";
    private static final String CARTS = "POST/procurement/v1/purchaser/cart/items.json";
    private static final String ORDERS = "POST/procurement/v1/purchaser/purchase_orders.json";

    /**
     * The orders that the sent carts make, one per vendor of their cart file's items, numbered by the sent
     * numbering_pattern ({YYYY}, {MM} today, {VENDOR}, {NNNN} on from the listed orders' highest), each with
     * a page of its vendor and items that it hosts (DOCUMENTS preview-<n>.html), in the file's envelope.
     */
    private void answerPreview(HttpExchange exchange, String method, String path, String body) throws IOException {
        JsonObject sent = parseObject(body);
        Map<String, JsonArray> byVendor = new LinkedHashMap<>();
        for (JsonElement cart : items(sent, "purchase_order", "carts")) {
            JsonObject known = itemOf(CARTS, "carts", "id", string(cart.getAsJsonObject(), "id"));
            if (known != null) byVendor.computeIfAbsent(string(known.getAsJsonObject("vendor"), "name"), v -> new JsonArray()).add(known.get("item"));
        }
        long last = 0;
        for (JsonElement order : items(JsonParser.parseString(readData(ORDERS)), "purchase_orders")) {
            last = Math.max(last, Long.parseLong(string(order.getAsJsonObject(), "po_number").replaceAll(".*\\D", "")));
        }
        Date today = new Date();
        JsonArray orders = new JsonArray();
        for (Map.Entry<String, JsonArray> vendor : byVendor.entrySet()) {
            JsonObject order = new JsonObject();
            order.addProperty("number", string(sent.getAsJsonObject("purchase_order"), "numbering_pattern").replace("{YYYY}", String.format("%tY", today))
                    .replace("{MM}", String.format("%tm", today)).replace("{VENDOR}", vendor.getKey()).replace("{NNNN}", String.format("%04d", ++last)));
            String name = "preview-" + documents.size() + ".html";
            documents.put(name, orderPage(string(order, "number"), vendor.getKey(), vendor.getValue()));
            order.addProperty("url", url() + DOCUMENTS.substring(1) + name);
            orders.add(order);
        }
        JsonObject answer = JsonParser.parseString(readData(method + path + ".json")).getAsJsonObject();
        answer.add("purchase_orders", orders);
        send(exchange, 200, answer.toString());
    }

    /** A plain page of an order: its number, its vendor and a row per item (name, quantity and unit, price). */
    private static String orderPage(String number, String vendor, JsonArray items) {
        StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>").append(html(number))
                .append("</title></head><body><h2>Purchase order ").append(html(number)).append("</h2><p>Vendor: ").append(html(vendor))
                .append("</p><table border=\"1\" cellpadding=\"4\"><tr><th>Item</th><th>Quantity</th><th>Price</th></tr>");
        for (JsonElement item : items) {
            JsonObject i = item.getAsJsonObject();
            page.append("<tr><td>").append(html(string(i, "name"))).append("</td><td>").append(html(string(i, "quantity") + " " + string(i, "unit_name")))
                    .append("</td><td>").append(html(string(i, "item_price"))).append("</td></tr>");
        }
        return page.append("</table></body></html>").toString();
    }

    /** Text as HTML shows it. */
    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void sendBytes(HttpExchange exchange, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The upload service's sends (JNTransactionService) and the smart form's create. The service
     * marks a queued row sent only when the answer names it, so these are answered from what was
     * sent (answerSend).
     */
    private static final Set<String> SENDS = new HashSet<>(Arrays.asList(
            "/app/api/v1/attendance/create", "/app/api/v1/leave/create", "/app/api/v1/overtime/create",
            "/app/api/v1/overtime/resubmit", "/app/api/v2/pro/transactions/create", "/app/api/v2/pro/transaction/update",
            "/app/api/v2/pro/reimburse/create", "/app/api/v1/company/pre-approval/create",
            "/app/api/v1/company/pre-approval/update", "/app/api/v1/company/pre-approval/draft/submit",
            "/app/api/v2/pro/company/pre-approval/submit", "/app/api/v3/pro/comment/create",
            "/app/api/v3/pro/expense/mileage/create", "/app/api/v3/pro/expense/mileage/update",
            "/app/api/v3/pro/expense/mileage/create-transaction", "/procurement/v1/claimer/purchase_request/create",
            "/procurement/v1/claimer/purchase_request/update", "/app/api/v2/pro/invoice/create",
            "/app/api/v2/pro/invoice/update", "/jojoform-transaction/create"));

    /** The business-travel request's sends: the sent field that their file's "data" answers (answerSend). */
    private static final Map<String, String> DATA_SENDS = Map.of(
            "/biztrip/request/create", "request", "/biztrip/request/update", "request",
            "/biztrip/request/journey/trip/submit", "request", "/biztrip/request/journey/trip/suggestion", "journies");

    /** The requests that DATA_SENDS answered, by id: a later body naming one as its "request" (the detail) gets it. */
    private final Map<String, JsonElement> kept = new ConcurrentHashMap<>();

    /**
     * A kept request as the server works it out: it starts on its first journey's departure date,
     * ends on its last journey's arrival date, and costs what its booked trips cost (0 before any);
     * one sent as "sent" (booked) is in process.
     */
    private static JsonElement dated(JsonObject request) {
        if (string(request, "status").equals("sent")) request.addProperty("status", "process");
        JsonArray journeys = items(request, "journies");
        if (journeys.size() == 0) return request;
        request.addProperty("start_date", string(journeys.get(0).getAsJsonObject(), "departure_date"));
        request.addProperty("end_date", string(journeys.get(journeys.size() - 1).getAsJsonObject(), "arrival_date"));
        double price = 0;
        for (JsonElement journey : journeys) for (JsonElement trip : items(journey, "trips")) for (String booked : List.of("departures", "returns", "room_list")) {
            for (JsonElement item : items(trip, "detail", booked, "list")) price += string(item.getAsJsonObject(), "price").isEmpty() ? 0 : item.getAsJsonObject().get("price").getAsDouble();
        }
        request.addProperty("price", String.valueOf(Math.round(price)));
        return request;
    }

    /**
     * The trip suggestion: each sent journey gets one trip per transportation of its mode (of the
     * company's journey modes, MODES), of that service type: a train journey a train trip.
     */
    private static final String SUGGESTION = "/biztrip/request/journey/trip/suggestion";
    private static final String MODES = "GET/biztrip/config/journey-mode.json";

    /** Gives each sent journey the trips of its mode, the journey as the listed requests' detail files and then the kept requests hold it. */
    private void suggest(JsonObject sent) throws IOException {
        List<JsonElement> requests = new ArrayList<>();
        for (JsonElement row : items(JsonParser.parseString(readData("POST" + LIST + ".json")), "data")) {
            String detail = readData("POST" + DETAIL + "/" + string(row.getAsJsonObject(), "id") + ".json");
            if (detail != null) requests.add(JsonParser.parseString(detail).getAsJsonObject().get("data"));
        }
        requests.addAll(kept.values());
        for (JsonElement asked : items(sent, "journies")) for (JsonElement request : requests) for (JsonElement journey : items(request, "journies")) {
            if (!string(journey.getAsJsonObject(), "id").equals(string(asked.getAsJsonObject(), "id"))) continue;
            JsonArray trips = new JsonArray();
            JsonElement mode = journey.getAsJsonObject().get("mode");
            for (JsonElement transportation : items(mode != null && mode.isJsonObject() ? itemOf(MODES, "data", "id", string(mode.getAsJsonObject(), "id")) : null, "transportations")) {
                JsonObject trip = new JsonObject();
                trip.add("service_type_id", transportation.getAsJsonObject().get("id"));
                trips.add(trip);
            }
            asked.getAsJsonObject().add("trips", trips);
        }
    }

    /** The array at the path of fields under element; empty when there is none. */
    private static JsonArray items(JsonElement element, String... path) {
        for (String key : path) element = element != null && element.isJsonObject() ? element.getAsJsonObject().get(key) : null;
        return element != null && element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
    }

    /** The last id this server gave, by kind (the field that holds the items). */
    private final Map<String, Long> idsGiven = new ConcurrentHashMap<>();

    /**
     * The file, with each payload that the body also sends laid over the file's (lay); a DATA_SENDS
     * payload is laid over the file's "data", and an object so answered is kept; a body that sends
     * none of them is the item itself, laid over the file's data.
     */
    private void answerSend(HttpExchange exchange, String method, String path, String body) throws IOException {
        String text = readData(method + path + ".json");
        JsonObject sent = parseObject(body);
        if (text == null || sent == null) {
            answerFromFile(exchange, method, path);
            return;
        }
        JsonObject answer = JsonParser.parseString(text).getAsJsonObject();
        String payload = DATA_SENDS.get(path);
        if (path.equals(SUGGESTION)) suggest(sent);
        boolean laid = false;
        for (String key : sent.keySet()) {
            String field = key.equals(payload) ? "data" : key;
            if (answer.has(field)) {
                answer.add(field, lay(field, sent.get(key), answer.get(field)));
                name(path, answer.get(field));
                stamp(path, answer.get(field));
                keepCreated(path, answer.get(field));
                laid = true;
            }
        }
        if (!laid && answer.has("data")) {
            answer.add("data", lay("data", sent, answer.get("data")));
            name(path, answer.get("data"));
        }
        JsonElement data = answer.get("data");
        if (payload != null && data != null && data.isJsonObject()) kept.put(string(data.getAsJsonObject(), "id"), dated(data.getAsJsonObject()));
        if (path.equals(FORM_CREATE) && data != null && data.isJsonObject()) keepCreatedForm(data.getAsJsonObject());
        send(exchange, 200, answer.toString());
    }

    /** The path's file with the kept request that the body names as its "request" as its "data"; else the file of that id, METHOD/path/<id>.json. */
    private void answerKept(HttpExchange exchange, String method, String path, String body) throws IOException {
        String id = sent(null, body, "request.id");
        JsonElement request = kept.get(id);
        String text = readData(method + path + ".json");
        if (request == null || text == null) {
            answerFromFile(exchange, method, path + "/" + id);
            return;
        }
        JsonObject answer = JsonParser.parseString(text).getAsJsonObject();
        answer.add("data", request);
        send(exchange, 200, answer.toString());
    }

    /** The ids of the requests deleted (biztrip/request/delete {"requests": [{"id": ..}, ..]}): the list leaves them out. */
    private final Set<String> deleted = ConcurrentHashMap.newKeySet();

    /**
     * The business-travel request list: the file's rows and the kept requests (a kept one in place
     * of the row of its id), less the deleted, newest (highest id) first, at most the sent count; a
     * sent top_id asks for the rows newer than it, a bottom_id for those older (the next page).
     * A delete notes its ids and answers its file.
     */
    private void answerList(HttpExchange exchange, String method, String path, String body) throws IOException {
        String text = readData(method + path + ".json");
        JsonObject sent = parseObject(body);
        if (text == null || sent == null) {
            answerFromFile(exchange, method, path);
            return;
        }
        if (path.equals(DELETE)) {
            JsonElement requests = sent.get("requests");
            if (requests != null && requests.isJsonArray()) {
                for (JsonElement request : requests.getAsJsonArray()) if (request.isJsonObject()) deleted.add(string(request.getAsJsonObject(), "id"));
            }
            send(exchange, 200, text);
            return;
        }
        JsonObject answer = JsonParser.parseString(text).getAsJsonObject();
        Map<Long, JsonElement> rows = new TreeMap<>(Collections.reverseOrder());
        for (JsonElement row : answer.getAsJsonArray("data")) rows.put(row.getAsJsonObject().get("id").getAsLong(), row);
        for (Map.Entry<String, JsonElement> request : kept.entrySet()) rows.put(Long.parseLong(request.getKey()), request.getValue());
        long top = sent.has("top_id") ? sent.get("top_id").getAsLong() : 0;
        long bottom = sent.has("bottom_id") ? sent.get("bottom_id").getAsLong() : 0;
        long count = sent.has("count") ? sent.get("count").getAsLong() : rows.size();
        JsonArray listed = new JsonArray();
        for (Map.Entry<Long, JsonElement> row : rows.entrySet()) {
            long id = row.getKey();
            if (deleted.contains(String.valueOf(id)) || (top > 0 && id <= top) || (bottom > 0 && id >= bottom)) continue;
            if (listed.size() < count) listed.add(row.getValue());
        }
        answer.add("data", listed);
        send(exchange, 200, answer.toString());
    }

    /**
     * The smart form's records by the sent id (path -> sent name): the detail answers the record of
     * the sent "id", the submit those of the sent "ids" in the status the app reads as sent
     * (FORM_SENT). A record is a created one (the form create's answer, its created_date the sent
     * offline_created_date in the sent timezone) or one of the list files' (FORM_LISTS) "data"; a
     * created or submitted one is kept in formRecords, so that later answers give it as it now is.
     */
    private static final Map<String, String> FORM_RECORDS = Map.of(
            "/jojoform-transaction/detail", "id", "/jojoform-transaction/submit", "ids");
    private static final String FORM_CREATE = "/jojoform-transaction/create";
    private static final String FORM_SENT = "process";
    private static final List<String> FORM_LISTS = List.of(
            "POST/jojoform-transaction/list.json", "POST/jojoform-transaction/approval/list-by-user.json");
    private final Map<String, JsonObject> formRecords = new ConcurrentHashMap<>();

    /** Dates the created record by what was sent (its offline_created_date, in its timezone) and keeps it. */
    private void keepCreatedForm(JsonObject record) {
        record.addProperty("created_date", dateIn(string(record, "timezone"), record.get("offline_created_date").getAsLong()));
        formRecords.put(string(record, "id"), record.deepCopy());
    }

    /** The path's file with the records of the sent id(s) as its "data"; 404 when one is unknown. */
    private void answerFormRecords(HttpExchange exchange, String method, String path, String body) throws IOException {
        String text = readData(method + path + ".json");
        JsonObject sent = parseObject(body);
        JsonElement ids = sent == null ? null : sent.get(FORM_RECORDS.get(path));
        if (text == null || ids == null) {
            answerFromFile(exchange, method, path);
            return;
        }
        JsonArray records = new JsonArray();
        for (JsonElement id : ids.isJsonArray() ? ids.getAsJsonArray() : List.of(ids)) {
            JsonObject record = formRecord(id.getAsString());
            if (record == null) {
                send(exchange, 404, error("No form record " + id));
                return;
            }
            if (ids.isJsonArray()) {
                record.addProperty("status", FORM_SENT);
                formRecords.put(id.getAsString(), record.deepCopy());
            }
            records.add(record);
        }
        JsonObject answer = JsonParser.parseString(text).getAsJsonObject();
        answer.add("data", ids.isJsonArray() ? records : records.get(0));
        send(exchange, 200, answer.toString());
    }

    /** A copy of the record of the id: the kept one, else the list files' one; null when none has it. */
    private JsonObject formRecord(String id) throws IOException {
        JsonObject kept = formRecords.get(id);
        if (kept != null) return kept.deepCopy();
        for (String file : FORM_LISTS) {
            JsonObject listed = itemOf(file, "data", "id", id);
            if (listed != null) return listed;
        }
        return null;
    }

    /** A copy of the item of the data file's array ("a.b" = the array b of the object a) whose field holds the value; null when none does. */
    private static JsonObject itemOf(String file, String array, String field, String value) throws IOException {
        for (JsonElement item : items(JsonParser.parseString(readData(file)), array.split("\\."))) {
            if (item.isJsonObject() && string(item.getAsJsonObject(), field).equals(value)) return item.getAsJsonObject().deepCopy();
        }
        return null;
    }

    /**
     * Lists that hold what was created: a list (METHOD path) -> the array of its file, then the
     * creates (SENDS) whose answered items it lists before the file's own, newest first.
     */
    private static final Map<String, String[]> LISTED = Map.of(
            "GET /app/api/v1/attendance/list", new String[] {"attendances", "/app/api/v1/attendance/create"},
            "GET /app/api/v1/overtime/list", new String[] {"overtimes", "/app/api/v1/overtime/create"});

    /**
     * What a send's answer names from another file (path -> the sent field, the file, its array, the
     * item's field holding the sent value, the answer's field): the answered field is that of the
     * file's item holding the same sent value, or that item itself where it has no such field (the
     * overtime's type name, of its sent type id; the form record's form, of its sent form id).
     */
    private static final Map<String, String[]> NAMED = Map.of(
            "/app/api/v1/overtime/create", new String[] {"type_id", "GET/app/api/v1/overtime/types.json", "overtime_types", "type_id", "type_name"},
            FORM_CREATE, new String[] {"form_id", "POST/jojoform-transaction/form/list.json", "data", "id", "form"});

    private void name(String path, JsonElement answered) throws IOException {
        String[] named = NAMED.get(path);
        if (named == null || !answered.isJsonObject()) return;
        JsonObject item = itemOf(named[1], named[2], named[3], string(answered.getAsJsonObject(), named[0]));
        if (item != null) answered.getAsJsonObject().add(named[4], item.has(named[4]) ? item.get(named[4]) : item);
    }

    /**
     * When a send's answered items were created (path -> the field, the sent field of the phone's
     * time zone, in which the app reads it): the time the server got them.
     */
    private static final Map<String, String[]> STAMPED = Map.of(
            "/app/api/v2/pro/transactions/create", new String[] {"create_date_time", "offline_time_zone_area"});

    private static void stamp(String path, JsonElement answered) {
        String[] stamped = STAMPED.get(path);
        if (stamped == null) return;
        for (JsonElement item : answered.isJsonArray() ? answered.getAsJsonArray() : List.of(answered)) {
            item.getAsJsonObject().addProperty(stamped[0], dateIn(string(item.getAsJsonObject(), stamped[1]), System.currentTimeMillis()));
        }
    }

    /** The time as the data files write it, yyyy-MM-dd HH:mm:ss, in the time zone. */
    private static String dateIn(String timeZone, long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone(timeZone));
        return format.format(new Date(millis));
    }

    /** The items that the creates of LISTED answered, by create path, newest first. */
    private final Map<String, List<JsonElement>> created = new ConcurrentHashMap<>();

    /** Keeps what a create of LISTED answered (each item of an array), newest first. */
    private void keepCreated(String path, JsonElement answered) {
        if (LISTED.values().stream().noneMatch(listed -> Arrays.asList(listed).subList(1, listed.length).contains(path))) return;
        List<JsonElement> items = created.computeIfAbsent(path, p -> new CopyOnWriteArrayList<>());
        for (JsonElement item : answered.isJsonArray() ? answered.getAsJsonArray() : List.of(answered)) items.add(0, item);
    }

    /** The list's file with the items its creates answered (LISTED) before the file's own. */
    private void answerListed(HttpExchange exchange, String method, String path, String[] listed) throws IOException {
        String text = readData(method + path + ".json");
        if (text == null) {
            answerFromFile(exchange, method, path);
            return;
        }
        JsonObject answer = JsonParser.parseString(text).getAsJsonObject();
        JsonArray items = new JsonArray();
        for (int i = 1; i < listed.length; i++) created.getOrDefault(listed[i], List.of()).forEach(items::add);
        items.addAll(answer.getAsJsonArray(listed[0]));
        answer.add(listed[0], items);
        send(exchange, 200, answer.toString());
    }

    /** The check-out and the attendances an overtime may rest on: both are of the check-ins that LISTED keeps. */
    private static final String CHECK_IN = "/app/api/v1/attendance/create";
    private static final String CHECK_OUT = "/app/api/v1/attendance/checkout";
    private static final String CHECKED_OUT = "/app/api/v1/overtime/attendances";

    /** The kept check-in of the sent attendance_id gets the sent date_time as its check_out; the answer is the file. */
    private void checkOut(HttpExchange exchange, String method, String path, String body) throws IOException {
        for (JsonElement checkIn : created.getOrDefault(CHECK_IN, List.of())) {
            if (string(checkIn.getAsJsonObject(), "id").equals(sent(null, body, "checkout.attendance_id"))) {
                checkIn.getAsJsonObject().addProperty("check_out", sent(null, body, "checkout.date_time"));
            }
        }
        answerFromFile(exchange, method, path);
    }

    /**
     * The file's attendances after the kept check-ins that were checked out, newest first: each is
     * the file's first attendance with the check-in's id, its check-in and check-out dates and
     * times, and the file's shift hours on its check-in day.
     */
    private void answerCheckedOut(HttpExchange exchange, String method, String path) throws IOException {
        JsonObject answer = JsonParser.parseString(readData(method + path + ".json")).getAsJsonObject();
        JsonArray attendances = new JsonArray();
        for (JsonElement checkIn : created.getOrDefault(CHECK_IN, List.of())) {
            String in = string(checkIn.getAsJsonObject(), "check_in"), out = string(checkIn.getAsJsonObject(), "check_out");
            if (out.isEmpty()) continue;
            JsonObject attendance = answer.getAsJsonArray("attendances").get(0).getAsJsonObject().deepCopy();
            attendance.add("attendance_id", checkIn.getAsJsonObject().get("id"));
            attendance.addProperty("ci_date", in.substring(0, 10));
            attendance.addProperty("ci_time", in.substring(11, 16));
            attendance.addProperty("co_date", out.substring(0, 10));
            attendance.addProperty("co_time", out.substring(11, 16));
            attendance.addProperty("shift_start_date", in.substring(0, 10));
            attendance.addProperty("shift_end_date", in.substring(0, 10));
            attendances.add(attendance);
        }
        attendances.addAll(answer.getAsJsonArray("attendances"));
        answer.add("attendances", attendances);
        send(exchange, 200, answer.toString());
    }

    /**
     * What was sent, over its form in the file: the sent fields stand, the form gives the others (a
     * form value "$name" is the sent field name); an array holds the sent elements, each over the
     * form's first element, and a form's array that was not sent is empty, but for an object sent
     * as its id alone (a reference, as the trip suggestion's journeys), which gets the form's items.
     * An object whose form has an id, sent with none (missing, 0 or ""), gets a new one of its kind
     * (the field that holds it): above the ids of the data files' items under a field of that name,
     * its form's among them, and above those given before.
     */
    private JsonElement lay(String kind, JsonElement sent, JsonElement form) throws IOException {
        if (sent.isJsonArray()) {
            JsonArray forms = form != null && form.isJsonArray() ? form.getAsJsonArray() : new JsonArray();
            JsonArray laid = new JsonArray();
            for (JsonElement element : sent.getAsJsonArray()) laid.add(lay(kind, element, forms.size() > 0 ? forms.get(0) : null));
            return laid;
        }
        if (!sent.isJsonObject() || form == null || !form.isJsonObject()) return sent;
        JsonObject item = sent.getAsJsonObject();
        JsonElement formId = form.getAsJsonObject().get("id");
        String id = string(item, "id");
        boolean reference = item.size() == 1 && item.has("id");
        boolean isNew = formId != null && formId.isJsonPrimitive() && formId.getAsJsonPrimitive().isNumber() && (id.isEmpty() || id.equals("0"));
        long newId = isNew ? newId(kind) : 0;
        JsonObject laid = item.deepCopy();
        for (Map.Entry<String, JsonElement> field : form.getAsJsonObject().entrySet()) {
            String key = field.getKey();
            JsonElement value = field.getValue();
            boolean named = value.isJsonPrimitive() && value.getAsString().startsWith("$");
            if (item.has(key)) laid.add(key, lay(key, item.get(key), value));
            else if (value.isJsonArray()) laid.add(key, reference ? lay(key, withoutIds(value.getAsJsonArray()), value) : new JsonArray());
            else laid.add(key, named ? item.get(value.getAsString().substring(1)) : value);
        }
        if (isNew) laid.addProperty("id", newId);
        return laid;
    }

    /** The next id of the kind: above the data files' ids of that kind at first, then above the last given. */
    private synchronized long newId(String kind) throws IOException {
        Long given = idsGiven.get(kind);
        long id = (given != null ? given : highestId(kind)) + 1;
        idsGiven.put(kind, id);
        return id;
    }

    /** The highest numeric id of the data files' items held under a field named kind (the object, or each element of the array). */
    private static long highestId(String kind) throws IOException {
        long highest = 0;
        try (Stream<Path> files = Files.walk(Paths.get(URI.create(StubServer.class.getClassLoader().getResource(DATA).toString())))) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".json"))::iterator) {
                highest = Math.max(highest, highestId(kind, null, JsonParser.parseString(Files.readString(file))));
            }
        }
        return highest;
    }

    private static long highestId(String kind, String field, JsonElement element) {
        long highest = 0;
        if (element.isJsonArray()) for (JsonElement item : element.getAsJsonArray()) highest = Math.max(highest, highestId(kind, field, item));
        if (!element.isJsonObject()) return highest;
        JsonElement id = element.getAsJsonObject().get("id");
        if (kind.equals(field) && id != null && id.isJsonPrimitive() && id.getAsJsonPrimitive().isNumber()) highest = Math.max(highest, id.getAsLong());
        for (Map.Entry<String, JsonElement> inner : element.getAsJsonObject().entrySet()) highest = Math.max(highest, highestId(kind, inner.getKey(), inner.getValue()));
        return highest;
    }

    /**
     * Answers that depend on a sent value. A search (path -> sent name, the file's array, the items'
     * fields) keeps the items of the array whose fields hold the sent text, ignoring case; a keyed
     * answer (path -> sent name) is the file of the sent value, METHOD/path/<value>.json, else the
     * path's own file (the answer for any other value, as the documents of a cash advance that has none).
     */
    private static final Map<String, String[]> SEARCHES = Map.of(
            "POST /biztrip/vendor/city/list", new String[] {"query", "data", "name"},
            "POST /biztrip/flight/airline/list", new String[] {"pagination.query", "data", "name", "code"},
            "GET /app/api/v1/location/search", new String[] {"query", "locations", "name", "address"});
    private static final Map<String, String> KEYED = Map.of(
            "GET /app/api/v1/location/detail", "place_id", "POST /app/api/v2/pro/pre-approvals/docs", "id",
            "POST /expense-setup/expense-layer/relation/hierarchy-by-child-mobile", "data.id",
            "POST /app/api/v2/pro/approval/users", "approval.type",
            "POST /app/api/v2/pro/approval/transactions", "approval.type",
            "POST /procurement/v1/purchaser/purchase_order", "purchase_order.id",
            "POST /procurement/v1/approval/purchase_order", "purchase_order.id",
            "POST /jojoform-transaction/v2/form/detail", "id");

    /**
     * The budget card of an expense under approval ({"transaction_id"}): the file of the category
     * (expense_id) of that expense of the approval list, METHOD/path/<expense_id>.json, requesting
     * the expense's amount; 404 for an expense or category it has not.
     */
    private static final String BUDGET_DETAIL = "/app/api/v3/pro/expense/budget-detail";
    private static final String BUDGET_EXPENSES = "POST/app/api/v2/pro/approval/transactions/Reimbursement.json";

    private void answerBudget(HttpExchange exchange, String method, String path, String body) throws IOException {
        String id = sent(null, body, "transaction_id");
        JsonObject expense = itemOf(BUDGET_EXPENSES, "approval.transactions", "id", id);
        String text = expense == null ? null : readData(method + path + "/" + string(expense, "expense_id") + ".json");
        if (text == null) {
            send(exchange, 404, error("No budget for transaction " + id));
            return;
        }
        JsonObject answer = JsonParser.parseString(text).getAsJsonObject();
        answer.getAsJsonObject("data").add("requested", expense.get("amount"));
        send(exchange, 200, answer.toString());
    }

    private void answerSearch(HttpExchange exchange, String method, String path, String[] search, String text) throws IOException {
        String file = readData(method + path + ".json");
        if (file == null) {
            answerFromFile(exchange, method, path);
            return;
        }
        JsonObject answer = JsonParser.parseString(file).getAsJsonObject();
        JsonArray kept = new JsonArray();
        for (JsonElement item : answer.getAsJsonArray(search[1])) {
            for (int i = 2; i < search.length; i++) {
                if (string(item.getAsJsonObject(), search[i]).toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))) {
                    kept.add(item);
                    break;
                }
            }
        }
        answer.add(search[1], kept);
        send(exchange, 200, answer.toString());
    }

    /** The value sent as name: a query parameter, else a field of the JSON body ("a.b" = the field b of the object a); "" when none. */
    private static String sent(String query, String body, String name) {
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith(name + "=")) return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
        }
        JsonElement value = parseObject(body);
        for (String key : name.split("\\.")) value = value != null && value.isJsonObject() ? value.getAsJsonObject().get(key) : null;
        return value != null && value.isJsonPrimitive() ? value.getAsString() : "";
    }

    /**
     * A fetch by ids, a body such as {"transactions": [{"id": 3106}]}: the file with its list under
     * that key cut to the items of the sent ids. Null when the body is no such fetch or the file
     * has no such list.
     */
    private static String fetched(String method, String path, String body) throws IOException {
        String text = path.contains("..") ? null : readData(method + path + ".json");
        JsonObject sent = parseObject(body);
        if (text == null || sent == null || sent.size() != 1) return null;
        String key = sent.keySet().iterator().next();
        JsonObject answer = JsonParser.parseString(text).getAsJsonObject();
        if (!sent.get(key).isJsonArray() || !answer.has(key) || !answer.get(key).isJsonArray()) return null;
        Set<String> ids = new HashSet<>();
        for (JsonElement element : sent.getAsJsonArray(key)) {
            if (!element.isJsonObject() || element.getAsJsonObject().size() != 1 || !element.getAsJsonObject().has("id")) return null;
            ids.add(string(element.getAsJsonObject(), "id"));
        }
        JsonArray kept = new JsonArray();
        for (JsonElement item : answer.getAsJsonArray(key)) {
            if (item.isJsonObject() && ids.contains(string(item.getAsJsonObject(), "id"))) kept.add(item);
        }
        answer.add(key, kept);
        return answer.toString();
    }

    /** The travel searches: their file's "$name" strings are the sent "detail"'s field name (the searched dates). */
    private static final Set<String> TRAVEL_SEARCHES = Set.of(
            "/biztrip/flight/list", "/biztrip/train/list", "/biztrip/hotel/hotel-list", "/biztrip/hotel/list");

    /**
     * The places of a travel search (path -> file of its "data" list): a "$name.key" string of the
     * answer is the field key of the place whose code is the sent name (the searched airports' names and cities).
     */
    private static final Map<String, String> TRAVEL_PLACES = Map.of("/biztrip/flight/list", "GET/biztrip/flight/airport/list.json");

    private void answerTravelSearch(HttpExchange exchange, String method, String path, String body) throws IOException {
        String text = readData(method + path + ".json");
        JsonObject sent = parseObject(body);
        JsonElement detail = sent == null ? null : sent.get("detail");
        if (text == null || detail == null || !detail.isJsonObject()) {
            answerFromFile(exchange, method, path);
            return;
        }
        JsonArray places = TRAVEL_PLACES.containsKey(path)
                ? JsonParser.parseString(readData(TRAVEL_PLACES.get(path))).getAsJsonObject().getAsJsonArray("data") : new JsonArray();
        for (Map.Entry<String, JsonElement> field : detail.getAsJsonObject().entrySet()) {
            text = text.replace("\"$" + field.getKey() + "\"", field.getValue().toString());
            for (JsonElement place : places) {
                if (!string(place.getAsJsonObject(), "code").equals(string(detail.getAsJsonObject(), field.getKey()))) continue;
                for (Map.Entry<String, JsonElement> about : place.getAsJsonObject().entrySet()) {
                    text = text.replace("\"$" + field.getKey() + "." + about.getKey() + "\"", about.getValue().toString());
                }
            }
        }
        send(exchange, 200, text);
    }

    /** A copy of the items without their ids, so that lay gives them new ones. */
    private static JsonArray withoutIds(JsonArray items) {
        JsonArray copy = items.deepCopy();
        for (JsonElement item : copy) if (item.isJsonObject()) item.getAsJsonObject().remove("id");
        return copy;
    }

    private void answerFromFile(HttpExchange exchange, String method, String path) throws IOException {
        String text = path.contains("..") ? null : readData(method + path + ".json");
        if (text == null) {
            send(exchange, 404, error("Not found: " + method + " " + path));
        } else {
            send(exchange, 200, text.replace(ROOT, url()));
        }
    }

    private static String readData(String name) throws IOException {
        byte[] bytes = readBytes(name);
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    private static byte[] readBytes(String name) throws IOException {
        try (InputStream in = StubServer.class.getClassLoader().getResourceAsStream(DATA + name)) {
            return in == null ? null : readAll(in);
        }
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        return new String(readAll(in), StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String error(String message) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("error", true);
        envelope.addProperty("isError", true);
        envelope.addProperty("message", message);
        return envelope.toString();
    }

    /** The body as a JSON object, or null when it is not one. */
    private static JsonObject parseObject(String body) {
        try {
            JsonElement element = JsonParser.parseString(body);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : "";
    }

    /** Runs the server alone until killed: prints its root URL, then each request. Port: first argument, else any free one. */
    public static void main(String[] args) throws IOException {
        StubServer stub = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        stub.setPrintRequests(true);
        stub.start();
        System.out.println(stub.url());
    }
}
