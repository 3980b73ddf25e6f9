// Stand-in for the app's backend (for tests and for starting the app here): the per-account
// release backend, paths api/v1807/... and api/v1906/..., as ReleaseApi declares them and
// ReleaseRepository reads them, plus the file, comment-file and banner URLs the app builds.
package ru.rentazo.ukclient.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import ru.rentazo.ukclient.stub.Http.Reply;
import ru.rentazo.ukclient.stub.Http.Req;
import ru.rentazo.ukclient.stub.Store.Account;

import static ru.rentazo.ukclient.stub.Store.arr;
import static ru.rentazo.ukclient.stub.Store.blank;
import static ru.rentazo.ukclient.stub.Store.envelopeItem;
import static ru.rentazo.ukclient.stub.Store.envelopeItems;
import static ru.rentazo.ukclient.stub.Store.envelopePage;
import static ru.rentazo.ukclient.stub.Store.find;
import static ru.rentazo.ukclient.stub.Store.first;
import static ru.rentazo.ukclient.stub.Store.list;
import static ru.rentazo.ukclient.stub.Store.res;
import static ru.rentazo.ukclient.stub.Store.str;
import static ru.rentazo.ukclient.stub.Store.with;

public class ReleaseSide {

    /** Appeal status slugs that the "complete" scope lists; every other slug is "active". */
    static final Set<String> CLOSED = new HashSet<>(Arrays.asList("closed", "rejected"));
    static final Set<String> NONE = new HashSet<>();
    // Failed checks answer 400 rather than 422: ReleaseRepository shows the reason phrase, and
    // the JDK's server sends none for 422.

    private final Store store;
    private final StandInServer server;

    ReleaseSide(Store store, StandInServer server) {
        this.store = store;
        this.server = server;
    }

    /** Downloads and previews by guid; they need no token (the banner loader sends none). */
    Reply file(String guid, boolean preview) {
        Store.StoredFile f = store.files.get(guid);
        if (f == null) return Http.error(404, "Файл не найден");
        if (preview && !f.mime.startsWith("image/")) return Http.bytes("image/png", Store.png(f.name));
        return Http.bytes(f.mime, f.data);
    }

    Reply v1807(Req req, List<String> s) {
        String m = req.method;
        String head = s.isEmpty() ? "" : s.get(0);
        if (head.equals("file") && s.size() == 3 && m.equals("GET")) return file(s.get(1), s.get(2).equals("preview"));
        Account a = store.accountByApiToken(req.bearer("Authorization"));
        if (a == null) return Http.error(401, "Неверный токен доступа");
        JsonObject d = a.data;
        switch (head) {
            case "push":
                if (s.size() == 2 && s.get(1).equals("token") && m.equals("POST")) return pushToken(req, d);
                return null;
            case "meter":
                return meter(req, s, d);
            case "settings":
                return m.equals("GET") ? Http.ok(envelopeItem(res(d.getAsJsonObject("settings"), "NavigationPrefs", NONE))) : null;
            case "account":
                if (s.size() == 2 && s.get(1).equals("my") && m.equals("GET")) {
                    return Http.ok(envelopeItem(res(d.getAsJsonObject("account"), "Account", with(req.q("with")))));
                }
                return null;
            case "payments":
                return m.equals("GET") ? Http.ok(envelopePage(list(d, "payments"), "Payment", NONE, req)) : null;
            case "servicesInvoice":
                return invoices(req, s, d);
            case "person":
                if (s.size() == 2 && s.get(1).equals("pushNotify") && m.equals("POST")) return pushNotify(req, d);
                return null;
            case "appeal":
            case "paidAppeal":
                if (s.size() == 3 && s.get(2).equals("file") && m.equals("POST")) return attach(req, d, head, s.get(1));
                if (head.equals("paidAppeal") && s.size() <= 2 && m.equals("POST")) {
                    return setPaidServices(req, d, s.size() == 2 ? s.get(1) : "");
                }
                return null;
            default:
                return null;
        }
    }

    Reply v1906(Req req, List<String> s) {
        String m = req.method;
        if (s.size() == 2 && s.get(0).equals("acquiring") && s.get(1).equals("complete")) {
            Account a = store.accountByApiToken(req.bearer("Authorization"));
            return a == null ? Http.error(401, "Неверный токен доступа") : completePayment(req, a.data);
        }
        if (s.isEmpty() || !s.get(0).equals("appPerson")) return null;
        s = s.subList(1, s.size());
        String head = s.isEmpty() ? "" : s.get(0);
        if (s.size() == 3 && s.get(2).equals("download") || s.size() == 3 && s.get(2).equals("preview")) {
            if (m.equals("GET")) return file(s.get(1), s.get(2).equals("preview"));
        }
        if (head.equals("flat") && s.size() == 1 && m.equals("POST")) return lodger(req);
        Account a = store.accountByApiToken(req.bearer("Authorization"));
        if (a == null && head.equals("advertisingBanner") && !blank(req.bearer("Authorization"))) {
            return Http.error(401, "Неверный токен доступа");
        }
        if (a == null && head.equals("advertisingBanner")) {
            // before any account is chosen the app asks with an empty token: the first release's banners
            for (Account x : store.accounts) {
                if (x.data != null) {
                    a = x;
                    break;
                }
            }
        }
        if (a == null) return Http.error(401, "Неверный токен доступа");
        JsonObject d = a.data;
        if (s.size() == 2 && s.get(1).equals("unreadCount") && m.equals("GET")) {
            JsonObject o = new JsonObject();
            o.addProperty("status", "success");
            o.addProperty("version", "v1906");
            JsonObject unread = d.getAsJsonObject("unread");
            o.addProperty("unreadCount", unread.has(head) ? unread.get(head).getAsInt() : 0);
            return Http.ok(o);
        }
        switch (head) {
            case "advertisingBanner":
                return m.equals("GET") && s.size() == 1 ? Http.ok(items(list(d, "banners"), "AdvertisingBanner", NONE)) : null;
            case "Faq":
                return m.equals("GET") ? faq(req, d) : null;
            case "account":
                if (s.size() == 2 && s.get(1).equals("unreadCounts") && m.equals("POST")) return unreadCounts(req);
                if (s.size() == 2 && s.get(1).equals("my") && m.equals("GET")) {
                    return Http.ok(envelopeItem(res(d.getAsJsonObject("accountLs"), "AccountLs", NONE)));
                }
                return null;
            case "building":
                if (s.size() == 2 && s.get(1).equals("my") && m.equals("GET")) {
                    return Http.ok(envelopeItem(res(d.getAsJsonObject("building"), "Building", NONE)));
                }
                if (s.size() == 2 && s.get(1).equals("file") && m.equals("GET")) return documents(req, d, "building");
                return null;
            case "uk":
                if (s.size() == 2 && s.get(1).equals("file") && m.equals("GET")) return documents(req, d, "uk");
                return null;
            case "appealCancelReason":
                if (s.size() == 2 && s.get(1).equals("dropdown") && m.equals("GET")) {
                    JsonObject dropdown = new JsonObject();
                    dropdown.add("options", d.getAsJsonArray("cancelReasons").deepCopy());
                    return Http.ok(envelopeItem(res(dropdown, "Dropdown", NONE)));
                }
                return null;
            case "clientTypology":
                return s.size() == 2 && m.equals("GET") ? typology(req, d, s.get(1)) : null;
            case "shutdown":
                return m.equals("GET") ? shutdowns(req, s, d) : null;
            case "appeal":
            case "paidAppeal":
                return appeals(req, s, d, head);
            default:
                return null;
        }
    }

    private JsonObject items(List<JsonObject> objects, String cls, Set<String> with) {
        JsonArray a = new JsonArray();
        for (JsonObject o : objects) a.add(res(o, cls, with));
        return envelopeItems(a);
    }

    // ------------------------------------------------------------------ small lookups

    private Reply pushToken(Req req, JsonObject d) {
        String token = first(req.json(), "token");
        if (token == null) return Http.error(400, "Необходимо заполнить «token».");
        JsonObject push = new JsonObject();
        push.addProperty("token", token);
        push.addProperty("time", Store.now());
        d.add("pushToken", push);
        return Http.ok(envelopeItem(res(push, "PushToken", NONE)));
    }

    private Reply pushNotify(Req req, JsonObject d) {
        JsonObject body = req.json().has("PersonApi") ? req.json().getAsJsonObject("PersonApi") : new JsonObject();
        String value = first(body, "pushNotify");
        if (value == null) return Http.error(400, "Необходимо заполнить «pushNotify».");
        JsonObject owner = d.getAsJsonObject("account").getAsJsonObject("owner");
        owner.addProperty("pushNotify", value.equals("1") || value.equals("true") ? 1 : 0);
        return Http.ok(envelopeItem(res(owner, "Person", NONE)));
    }

    private Reply faq(Req req, JsonObject d) {
        long parent = req.q("filter[parent]") == null ? 0 : Long.parseLong(req.q("filter[parent]"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : list(d, "faq")) {
            if (f.has("parent") && f.get("parent").getAsLong() == parent) out.add(f);
        }
        return Http.ok(items(out, "Faq", NONE));
    }

    private Reply documents(Req req, JsonObject d, String folder) {
        String group = req.q("filter[group]");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : list(d.getAsJsonObject("documents"), folder)) {
            if (group == null || str(f, "group") == null || group.equals(str(f, "group"))) out.add(f);
        }
        return Http.ok(items(out, "File", NONE));
    }

    private Reply typology(Req req, JsonObject d, String kind) {
        String parent = req.q("filter[parent]");
        boolean leaves = "true".equals(req.q("filter[leaves]")) || "1".equals(req.q("filter[leaves]"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : list(d.getAsJsonObject("typology"), kind)) {
            if (leaves ? t.get("isLeaf").getAsBoolean() : String.valueOf(t.get("parent").getAsLong()).equals(parent == null ? "0" : parent)) {
                out.add(t);
            }
        }
        return Http.ok(items(out, "ClientTypology", NONE));
    }

    private Reply unreadCounts(Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement g : arr(req.json(), "guids")) {
            for (Account x : store.accounts) {
                if (g.getAsString().equals(x.guid())) {
                    JsonObject o = new JsonObject();
                    o.addProperty("guid", x.guid());
                    o.addProperty("count", store.unreadTotal(x));
                    out.add(o);
                }
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("version", "v1906");
        o.add("items", out);
        return Http.ok(o);
    }

    private Reply lodger(Req req) {
        JsonObject body = req.json();
        JsonObject person = body.has("Person") ? body.getAsJsonObject("Person") : new JsonObject();
        JsonObject flat = body.has("Flat") ? body.getAsJsonObject("Flat") : new JsonObject();
        JsonObject building = body.has("Building") ? body.getAsJsonObject("Building") : new JsonObject();
        if (blank(str(person, "phone")) || blank(str(flat, "number")) || blank(str(building, "fias"))) {
            return Http.error(400, "Не хватает телефона, номера квартиры или дома");
        }
        Account a = store.accountByToken(str(flat, "authToken"));
        if (a == null) return Http.error(404, "Лицевой счёт не найден");
        JsonObject request = body.deepCopy();
        request.addProperty("guid", Store.newGuid());
        request.addProperty("account", a.guid());
        request.addProperty("status", "pending");
        request.addProperty("time", Store.now());
        store.lodgerRequests.add(request);
        JsonObject item = new JsonObject();
        item.addProperty("guid", str(request, "guid"));
        item.addProperty("number", str(flat, "number"));
        item.addProperty("status", "pending");
        return Http.json(201, envelopeItem(res(item, "Flat", NONE)));
    }

    // ------------------------------------------------------------------ meters

    private Reply meter(Req req, List<String> s, JsonObject d) {
        Set<String> with = with(req.q("with"));
        if (s.size() == 1 && req.method.equals("GET")) return Http.ok(items(list(d, "meters"), "PersonalMeter", with));
        JsonObject meter = find(d, "meters", "guid", s.size() > 1 ? s.get(1) : null);
        if (meter == null) return Http.error(404, "Счётчик не найден");
        if (s.size() == 2 && req.method.equals("GET")) return Http.ok(envelopeItem(res(meter, "PersonalMeter", with)));
        JsonObject values = d.getAsJsonObject("meterValues");
        if (!values.has(str(meter, "guid"))) values.add(str(meter, "guid"), new JsonArray());
        JsonArray history = values.getAsJsonArray(str(meter, "guid"));
        if (s.size() == 3 && s.get(2).equals("values") && req.method.equals("GET")) {
            List<JsonObject> newestFirst = new ArrayList<>();
            for (JsonElement v : history) newestFirst.add(0, v.getAsJsonObject());
            return Http.ok(envelopePage(newestFirst, "MeterValue", NONE, req));
        }
        if (s.size() == 3 && s.get(2).equals("values") && req.method.equals("POST")) {
            if (!meter.get("isSendable").getAsBoolean()) return Http.error(400, "Приём показаний закрыт");
            JsonObject body = req.json().has("MeterValueApi") ? req.json().getAsJsonObject("MeterValueApi") : new JsonObject();
            if (first(body, "value1") == null) return Http.error(400, "Необходимо заполнить «Показание».");
            JsonObject last = meter.has("lastValue") ? meter.getAsJsonObject("lastValue") : new JsonObject();
            for (String k : new String[]{"value1", "value2", "value3"}) {
                if (first(body, k) != null && first(last, k) != null && Double.parseDouble(first(body, k)) < Double.parseDouble(first(last, k))) {
                    return Http.error(400, "Показание меньше предыдущего");
                }
            }
            JsonObject value = new JsonObject();
            value.addProperty("id", history.size() + 1 + 1000L * d.getAsJsonArray("meters").size());
            value.addProperty("date", Store.now());
            for (String k : new String[]{"value1", "value2", "value3"}) {
                if (first(body, k) != null) value.addProperty(k, first(body, k));
            }
            value.addProperty("source", "Мобильное приложение");
            history.add(value);
            meter.add("lastValue", value.deepCopy());
            return Http.json(201, envelopeItem(res(value, "MeterValue", NONE)));
        }
        if (s.size() == 3 && s.get(2).equals("file") && req.method.equals("POST")) {
            List<Http.Part> parts = req.parts();
            if (parts.isEmpty()) return Http.error(400, "Файл не передан");
            if (!meter.has("_photos")) meter.add("_photos", new JsonArray());
            JsonObject f = store.storeUpload(parts.get(0));
            meter.getAsJsonArray("_photos").add(f);
            return Http.json(201, envelopeItem(res(f, "File", NONE)));
        }
        return null;
    }

    // ------------------------------------------------------------------ invoices, shutdowns

    private Reply invoices(Req req, List<String> s, JsonObject d) {
        if (s.size() == 1 && req.method.equals("GET")) return Http.ok(envelopePage(list(d, "invoices"), "ServicesInvoice", NONE, req));
        if (s.size() == 3 && s.get(2).equals("pdf") && req.method.equals("GET")) {
            JsonObject inv = find(d, "invoices", "guid", s.get(1));
            if (inv == null) return Http.error(404, "Квитанция не найдена");
            if (!inv.get("hasPdf").getAsBoolean()) return Http.error(400, "Квитанция ещё не сформирована");
            return Http.bytes("application/pdf", Store.pdf("Invoice No " + str(inv, "number") + " for "
                    + str(inv, "month") + "." + str(inv, "year") + ", amount " + str(inv, "amount") + " RUB"));
        }
        return null;
    }

    private Reply shutdowns(Req req, List<String> s, JsonObject d) {
        Set<String> with = with(req.q("with"));
        if (s.size() == 2) {
            JsonObject one = find(d, "shutdowns", "guid", s.get(1));
            return one == null ? Http.error(404, "Отключение не найдено") : Http.ok(envelopeItem(res(one, "Shutdown", with)));
        }
        Set<String> scopes = new HashSet<>(Arrays.asList((req.q("scopes") == null ? "active" : req.q("scopes")).split(",")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sh : list(d, "shutdowns")) {
            if (scopes.contains(str(sh.getAsJsonObject("status"), "slug"))) out.add(sh);
        }
        d.getAsJsonObject("unread").addProperty("shutdown", 0);
        return Http.ok(envelopePage(out, "Shutdown", with, req));
    }

    // ------------------------------------------------------------------ appeals

    private static String cls(String kind) {
        return kind.equals("paidAppeal") ? "PaidAppeal" : "Appeal";
    }

    private JsonObject appeal(JsonObject d, String kind, String guid) {
        JsonObject a = find(d, "appeals", "guid", guid);
        return a != null && cls(kind).equals(str(a, "_class")) ? a : null;
    }

    private JsonObject status(JsonObject d, String slug) {
        return find(d, "statuses", "slug", slug).deepCopy();
    }

    private Reply appeals(Req req, List<String> s, JsonObject d, String kind) {
        String m = req.method;
        Set<String> with = with(req.q("with"));
        if (s.size() == 1 && m.equals("GET")) {
            boolean complete = "complete".equals(req.q("scopes"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : list(d, "appeals")) {
                if (!cls(kind).equals(str(a, "_class"))) continue;
                boolean closed = CLOSED.contains(str(a.getAsJsonObject("status"), "slug"));
                if (req.q("scopes") == null || closed == complete) out.add(0, a);
            }
            d.getAsJsonObject("unread").addProperty(kind, 0);
            return Http.ok(envelopePage(out, cls(kind), with, req));
        }
        if (s.size() == 1 && m.equals("POST")) return createAppeal(req, d, kind);
        JsonObject a = appeal(d, kind, s.get(1));
        if (a == null) return Http.error(404, "Заявка не найдена");
        String action = s.size() > 2 ? s.get(2) : "";
        if (s.size() == 2 && m.equals("GET")) return Http.ok(envelopeItem(res(a, cls(kind), with)));
        if (s.size() == 2 && m.equals("POST") && kind.equals("appeal")) return edit(req, d, a, with);
        if (action.equals("file") && m.equals("GET")) return Http.ok(items(list(a, "files"), "File", NONE));
        if (action.equals("comment") && m.equals("GET")) {
            return Http.ok(items(list(d.getAsJsonObject("comments"), str(a, "guid")), "AppealComment", with));
        }
        if (action.equals("rate") && m.equals("POST")) return rate(req, a, kind, with);
        if (action.equals("cancel") && m.equals("POST")) return cancel(req, d, a, kind, with);
        if (kind.equals("paidAppeal") && action.equals("payViaVckp") && m.equals("POST")) {
            a.addProperty("paymentViaVckp", true);
            return Http.ok(envelopeItem(res(a, cls(kind), NONE)));
        }
        if (kind.equals("paidAppeal") && action.equals("pay") && m.equals("GET")) return payUrl(a);
        return null;
    }

    /** Times the app sends as HH:mm are kept as HH:mm:ss, the only time form it parses back. */
    private static String time(String t) {
        return t != null && t.matches("\\d{1,2}:\\d{2}") ? t + ":00" : t;
    }

    private void copyConvenient(JsonObject from, JsonObject to) {
        if (first(from, "convenientDate") != null) to.addProperty("convenientDate", first(from, "convenientDate"));
        if (first(from, "convenientTimeFrom") != null) to.addProperty("convenientTimeFrom", time(first(from, "convenientTimeFrom")));
        if (first(from, "convenientTimeTo") != null) to.addProperty("convenientTimeTo", time(first(from, "convenientTimeTo")));
    }

    private Reply createAppeal(Req req, JsonObject d, String kind) {
        JsonObject body = req.json();
        JsonObject in = body.has("Appeal") ? body.getAsJsonObject("Appeal") : body;
        String description = first(in, "description", "text");
        if (description == null) return Http.error(400, "Необходимо заполнить «Описание».");
        JsonObject a = new JsonObject();
        a.addProperty("_class", cls(kind));
        a.addProperty("guid", Store.newGuid());
        a.addProperty("number", String.valueOf(++store.nextNumber));
        a.addProperty("description", description);
        a.addProperty("time", Store.now());
        a.addProperty("qcRating", "");
        copyConvenient(in, a);
        String phone = first(in, "client_phone", "clientPhone", "phone");
        if (phone != null) a.addProperty("client_phone", phone);
        // the request class is not in the tree: the typology id is looked for under likely names
        String typologyId = first(in, "clientTypology", "clientTypologyId", "client_typology_id", "typologyId", "typology", "type");
        if (in.has("clientTypology") && in.get("clientTypology").isJsonObject()) {
            typologyId = first(in.getAsJsonObject("clientTypology"), "id");
        }
        if (typologyId != null) {
            JsonObject t = find(d.getAsJsonObject("typology"), kind, "id", typologyId);
            if (t != null) a.add("clientTypology", t.deepCopy());
        }
        a.add("status", status(d, "new"));
        a.addProperty("isEditable", true);
        a.addProperty("isCancelable", true);
        a.addProperty("isRateable", false);
        if (kind.equals("paidAppeal")) {
            a.addProperty("isPaid", false);
            a.addProperty("isPayable", false);
            a.addProperty("isPayableViaVckp", true);
            a.addProperty("paymentViaVckp", false);
            a.add("paidServices", new JsonArray());
        }
        a.add("files", new JsonArray());
        a.add("_posted", body.deepCopy());
        d.getAsJsonArray("appeals").add(a);
        d.getAsJsonObject("comments").add(str(a, "guid"), new JsonArray());
        return Http.json(201, envelopeItem(res(a, cls(kind), with("status,clientTypology,files,paidServices"))));
    }

    private Reply edit(Req req, JsonObject d, JsonObject a, Set<String> with) {
        if (!a.get("isEditable").getAsBoolean()) return Http.error(400, "Заявку уже нельзя изменить");
        JsonObject in = req.json().has("Appeal") ? req.json().getAsJsonObject("Appeal") : new JsonObject();
        if (first(in, "description") != null) a.addProperty("description", first(in, "description"));
        copyConvenient(in, a);
        String type = first(in, "type");
        if (type != null) {
            JsonObject t = new JsonObject();
            t.addProperty("guid", type);
            t.addProperty("slug", type);
            JsonObject named = find(d.getAsJsonObject("typology"), "appeal", "id", type);
            t.addProperty("name", named != null ? str(named, "title") : type);
            a.add("type", t);
        }
        return Http.ok(envelopeItem(res(a, "Appeal", with)));
    }

    private Reply rate(Req req, JsonObject a, String kind, Set<String> with) {
        JsonObject body = req.json();
        JsonObject in = body.has(cls(kind)) ? body.getAsJsonObject(cls(kind))
                : body.has("Appeal") ? body.getAsJsonObject("Appeal") : new JsonObject();
        if (!a.get("isRateable").getAsBoolean()) return Http.error(400, "Заявку нельзя оценить");
        String rating = first(in, "qcRating");
        int value;
        try {
            value = (int) Double.parseDouble(rating);
        } catch (Exception e) {
            value = -1;
        }
        if (value < 0 || value > 5) return Http.error(400, "Оценка должна быть от 0 до 5");
        a.addProperty("qcRating", String.valueOf(value));
        a.addProperty("qcComment", first(in, "qcComment") == null ? "" : first(in, "qcComment"));
        a.addProperty("isRateable", false);
        return Http.ok(envelopeItem(res(a, cls(kind), with)));
    }

    private Reply cancel(Req req, JsonObject d, JsonObject a, String kind, Set<String> with) {
        if (!a.get("isCancelable").getAsBoolean()) return Http.error(400, "Заявку нельзя отменить");
        JsonObject in = req.json().has("Appeal") ? req.json().getAsJsonObject("Appeal") : new JsonObject();
        String reason = first(in, "cancelReason");
        JsonObject option = null;
        for (JsonElement o : arr(d, "cancelReasons")) {
            if (reason != null && reason.equals(str(o.getAsJsonObject(), "value"))) option = o.getAsJsonObject();
        }
        a.add("status", status(d, "rejected"));
        a.addProperty("cancelReason", option != null ? str(option, "label") : "Без причины");
        a.addProperty("isCancelable", false);
        a.addProperty("isEditable", false);
        a.addProperty("isPayable", false);
        return Http.ok(envelopeItem(res(a, cls(kind), with)));
    }

    private Reply attach(Req req, JsonObject d, String kind, String guid) {
        JsonObject a = appeal(d, kind, guid);
        if (a == null) return Http.error(404, "Заявка не найдена");
        List<Http.Part> parts = req.parts();
        if (parts.isEmpty()) return Http.error(400, "Файл не передан");
        JsonArray files = a.getAsJsonArray("files");
        JsonArray added = new JsonArray();
        for (Http.Part p : parts) {
            if (p.filename == null) continue;
            JsonObject f = store.storeUpload(p);
            files.add(f);
            added.add(res(f, "File", NONE));
        }
        return Http.json(201, envelopeItems(added));
    }

    // ------------------------------------------------------------------ paid appeals

    private static String money(double v) {
        return String.format(Locale.US, "%.2f", v).replace('.', ',') + " ₽";
    }

    private Reply setPaidServices(Req req, JsonObject d, String guid) {
        JsonObject body = req.json();
        JsonObject in = body.has("PaidAppealApi") ? body.getAsJsonObject("PaidAppealApi") : new JsonObject();
        JsonArray wanted = body.has("PaidServiceApi") && body.get("PaidServiceApi").isJsonArray()
                ? body.getAsJsonArray("PaidServiceApi") : arr(in, "PaidServiceApi");
        JsonObject a;
        if (blank(guid)) {
            a = newPaidAppeal(d, first(in, "description") == null ? "Платная заявка" : first(in, "description"));
        } else {
            a = appeal(d, "paidAppeal", guid);
        }
        if (a == null) return Http.error(404, "Заявка не найдена");
        if (a.has("isPaid") && a.get("isPaid").getAsBoolean()) return Http.error(400, "Заявка уже оплачена");
        if (first(in, "description") != null) a.addProperty("description", first(in, "description"));
        if (first(in, "client_phone") != null) a.addProperty("client_phone", first(in, "client_phone"));
        copyConvenient(in, a);
        JsonArray chosen = new JsonArray();
        double sum = 0;
        for (JsonElement e : wanted) {
            JsonObject w = e.getAsJsonObject();
            JsonObject service = find(d, "paidServices", "id", first(w, "id"));
            double count = first(w, "count") == null ? 0 : Double.parseDouble(first(w, "count"));
            if (service == null || count <= 0) continue;
            JsonObject line = service.deepCopy();
            double cost = line.get("cost").getAsDouble();
            line.addProperty("count", count);
            line.addProperty("totalFormatted", money(cost * count));
            chosen.add(line);
            sum += cost * count;
        }
        if (chosen.size() == 0) return Http.error(400, "Выберите хотя бы одну услугу");
        double discount = a.has("discount") ? Double.parseDouble(str(a, "discount")) : 0;
        double discountSum = sum * discount / 100;
        a.add("paidServices", chosen);
        a.addProperty("discountType", "percent");
        a.addProperty("discount", String.valueOf((int) discount));
        a.addProperty("costFormatted", money(sum));
        a.addProperty("sumFormatted", money(sum));
        a.addProperty("calculatedDiscountFormatted", money(discountSum));
        a.addProperty("totalFormatted", money(sum - discountSum));
        a.addProperty("saldoFormatted", money(sum - discountSum));
        a.addProperty("_total", sum - discountSum);
        a.addProperty("isPayable", true);
        return Http.ok(envelopeItem(res(a, "PaidAppeal", with("status,clientTypology,files,paidServices"))));
    }

    /** Creates a paid appeal for setPaidServices when the app posts it without a guid. */
    private JsonObject newPaidAppeal(JsonObject d, String description) {
        JsonObject a = new JsonObject();
        a.addProperty("_class", "PaidAppeal");
        a.addProperty("guid", Store.newGuid());
        a.addProperty("number", String.valueOf(++store.nextNumber));
        a.addProperty("description", description);
        a.addProperty("time", Store.now());
        a.addProperty("qcRating", "");
        a.add("status", status(d, "new"));
        a.addProperty("isEditable", false);
        a.addProperty("isCancelable", true);
        a.addProperty("isRateable", false);
        a.addProperty("isPaid", false);
        a.addProperty("isPayable", false);
        a.addProperty("isPayableViaVckp", true);
        a.addProperty("paymentViaVckp", false);
        a.add("paidServices", new JsonArray());
        a.add("files", new JsonArray());
        d.getAsJsonArray("appeals").add(a);
        d.getAsJsonObject("comments").add(str(a, "guid"), new JsonArray());
        return a;
    }

    private Reply payUrl(JsonObject a) {
        if (!a.get("isPayable").getAsBoolean() || a.get("isPaid").getAsBoolean()) {
            return Http.error(400, "Заявку нельзя оплатить");
        }
        String orderId = Store.newGuid();
        a.addProperty("_orderId", orderId);
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("version", "v1906");
        o.addProperty("formUrl", server.baseUrl() + "pay/form?orderId=" + orderId);
        return Http.ok(o);
    }

    private Reply completePayment(Req req, JsonObject d) {
        String orderId = req.q("orderId");
        for (JsonObject a : list(d, "appeals")) {
            if (orderId != null && orderId.equals(str(a, "_orderId"))) {
                a.addProperty("isPaid", true);
                a.addProperty("isPayable", false);
                a.addProperty("saldoFormatted", money(0));
                return Http.ok(envelopeItem(res(a, "PaidAppeal", NONE)));
            }
        }
        return Http.error(404, "Заказ не найден");
    }

    /** The page the pay URL opens: it states the sum; its link is the return page (done=1) that ends the form. */
    Reply payForm(Req req) {
        String orderId = req.q("orderId") == null ? "" : req.q("orderId");
        String sum = "";
        for (Account x : store.accounts) {
            for (JsonObject a : list(x.data, "appeals")) {
                if (orderId.equals(str(a, "_orderId"))) sum = str(a, "totalFormatted");
            }
        }
        String html = "<html><head><meta charset=\"utf-8\"><title>Оплата</title></head><body>"
                + "<h3>Оплата заявки</h3><p>К оплате: " + sum + "</p>"
                + "<p>Заказ " + orderId + "</p>"
                + "<a href=\"" + server.baseUrl() + "pay/form?orderId=" + orderId + "&amp;done=1\">Оплатить</a></body></html>";
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
