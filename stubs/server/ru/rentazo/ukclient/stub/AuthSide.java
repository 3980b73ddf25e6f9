// Stand-in for the app's backend (for tests and for starting the app here): the auth backend,
// paths api/v1911/..., as AuthApi declares them and AuthRepository reads them.
package ru.rentazo.ukclient.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import ru.rentazo.ukclient.stub.Http.Reply;
import ru.rentazo.ukclient.stub.Http.Req;
import ru.rentazo.ukclient.stub.Store.Account;

import static ru.rentazo.ukclient.stub.Store.arr;
import static ru.rentazo.ukclient.stub.Store.blank;
import static ru.rentazo.ukclient.stub.Store.digits;
import static ru.rentazo.ukclient.stub.Store.first;
import static ru.rentazo.ukclient.stub.Store.str;

public class AuthSide {

    static final String NEWS_SERVICE = "83c0f1ce-1414-4da9-9008-437dbab128bf";
    /** Codes a phone may ask for within CODE_WINDOW_MS before it gets 429. */
    static final int CODES_PER_WINDOW = 5;
    static final long CODE_WINDOW_MS = 10 * 60 * 1000L;
    /** Wrong codes allowed before the code is dropped with 429. */
    static final int CODE_ATTEMPTS = 5;

    private final Store store;
    private final StandInServer server;
    private final SecureRandom random = new SecureRandom();

    AuthSide(Store store, StandInServer server) {
        this.store = store;
        this.server = server;
    }

    /** seg: the path after api/v1911. */
    Reply handle(Req req, List<String> seg) {
        String m = req.method;
        String area = seg.isEmpty() ? "" : seg.get(0);
        if (area.equals("phone")) {
            String what = seg.size() > 1 ? seg.get(1) : "";
            if (what.equals("phone") && seg.size() == 2) {
                if (m.equals("POST")) return postAppToken(req);
                if (m.equals("DELETE")) return deleteAppToken(req);
            }
            JsonObject device = store.devices.get(req.bearer("Authorization"));
            if (device == null) return Http.error(401, "Устройство не зарегистрировано");
            if (what.equals("phone-confirm") && seg.size() == 2 && m.equals("POST")) return sendCode(req);
            if (what.equals("phone-confirm") && seg.size() == 3 && seg.get(2).equals("validate") && m.equals("POST")) {
                return validateCode(req);
            }
            if (what.equals("agreement") && m.equals("GET")) return Http.ok(store.seed.getAsJsonObject("terms"));
            if (what.equals("support") && m.equals("POST")) return support(req, device);
            return null;
        }
        if (!area.equals("person")) return null;
        JsonObject person = currentPerson(req);
        if (person == null) return Http.error(401, "Требуется авторизация");
        String what = seg.size() > 1 ? seg.get(1) : "";
        String third = seg.size() > 2 ? seg.get(2) : null;
        switch (what) {
            case "person":
                if (m.equals("GET")) return Http.ok(personJson(person, req));
                if (m.equals("POST")) return updatePerson(req, person);
                if (m.equals("DELETE")) return deletePerson(person);
                return null;
            case "account":
                if (third == null && m.equals("GET")) return accountList(person);
                if ("by-number".equals(third) && m.equals("GET")) return accountsByNumber(req);
                if ("by-login-password".equals(third) && m.equals("POST")) return addByLogin(req, person);
                if ("by-address".equals(third) && m.equals("POST")) return addByAddress(req, person);
                if ("by-qr-code".equals(third) && m.equals("POST")) return addByQr(req, person);
                if (third != null && seg.size() == 3 && m.equals("GET")) return oneAccount(person, third);
                if (third != null && seg.size() == 3 && m.equals("DELETE")) return unlink(person, third);
                return null;
            case "address":
                if ("suggest".equals(third) && m.equals("GET")) return suggest(req);
                return null;
            case "company":
                if ("by-address".equals(third) && m.equals("GET")) return companies(req);
                return null;
            case "service":
                return service(req, seg, person);
            default:
                return null;
        }
    }

    // ------------------------------------------------------------------ phone

    private Reply postAppToken(Req req) {
        String token = first(req.json(), "token");
        if (blank(token)) token = req.bearer("Authorization");
        if (blank(token)) return Http.fieldErrors("token", "Необходимо заполнить «Token».");
        JsonObject device = store.devices.get(token);
        String now = Store.now();
        if (device == null) {
            device = new JsonObject();
            device.addProperty("guid", Store.newGuid());
            device.addProperty("token", token);
            device.addProperty("os", "android");
            device.addProperty("created_at", now);
            store.devices.put(token, device);
        }
        device.addProperty("updated_at", now);
        return Http.json(201, device);
    }

    private Reply deleteAppToken(Req req) {
        if (store.devices.remove(req.bearer("Authorization")) == null) {
            return Http.error(404, "Устройство не найдено");
        }
        return Http.noContent();
    }

    private Reply sendCode(Req req) {
        JsonObject body = req.json();
        String phone = digits(first(body, "phone"));
        if (phone.length() == 11 && phone.startsWith("8")) phone = "7" + phone.substring(1);
        if (phone.length() != 11) return Http.fieldErrors("phone", "Неверный формат номера телефона.");
        Store.Confirmation c = store.confirmations.computeIfAbsent(phone, k -> new Store.Confirmation());
        long t = System.currentTimeMillis();
        c.issued.removeIf(at -> at < t - CODE_WINDOW_MS);
        if (c.issued.size() >= CODES_PER_WINDOW) {
            return Http.error(429, "Слишком много запросов кода. Повторите позже.");
        }
        c.issued.add(t);
        c.code = String.format("%04d", random.nextInt(10000));
        c.attempts = 0;
        JsonObject o = new JsonObject();
        o.addProperty("guid", Store.newGuid());
        o.addProperty("phone", phone);
        o.addProperty("confirm", first(body, "confirm") != null ? first(body, "confirm") : "sms");
        o.addProperty("created_at", Store.now());
        o.addProperty("updated_at", Store.now());
        return Http.json(201, o);
    }

    private Reply validateCode(Req req) {
        JsonObject body = req.json();
        String phone = digits(first(body, "phone"));
        if (phone.length() == 11 && phone.startsWith("8")) phone = "7" + phone.substring(1);
        String code = first(body, "code", "confirm_code", "confirmCode");
        Store.Confirmation c = store.confirmations.get(phone);
        if (c == null || c.code == null) return Http.error(404, "Код для этого номера не запрашивался");
        if (code == null || !code.equals(c.code)) {
            c.attempts++;
            if (c.attempts >= CODE_ATTEMPTS) {
                c.code = null;
                return Http.error(429, "Слишком много неверных попыток. Запросите новый код.");
            }
            return Http.error(404, "Неверный код подтверждения");
        }
        c.code = null;
        JsonObject person = store.personByPhone(phone);
        if (person == null) {
            person = new JsonObject();
            person.addProperty("guid", Store.newGuid());
            person.addProperty("phone", phone);
            person.addProperty("created_at", Store.now());
            person.addProperty("updated_at", Store.now());
            store.persons.put(str(person, "guid"), person);
        }
        String token = Store.newToken();
        store.personTokens.put(token, str(person, "guid"));
        JsonObject out = person.deepCopy();
        out.addProperty("token", token);
        return Http.ok(out);
    }

    private Reply support(Req req, JsonObject device) {
        JsonObject msg = new JsonObject();
        JsonArray fileList = new JsonArray();
        for (Http.Part part : req.parts()) {
            if (part.filename != null) {
                fileList.add(store.storeUpload(part));
            } else if (part.name != null) {
                msg.addProperty(part.name, part.text());
            }
        }
        List<String> errors = new ArrayList<>();
        if (blank(str(msg, "message"))) errors.addAll(List.of("message", "Необходимо заполнить «Сообщение»."));
        if (blank(str(msg, "phone")) && blank(str(msg, "email"))) {
            errors.addAll(List.of("phone", "Укажите телефон или email для ответа."));
        }
        if (!errors.isEmpty()) return Http.fieldErrors(errors);
        msg.add("files", fileList);
        msg.addProperty("guid", Store.newGuid());
        msg.addProperty("device", str(device, "guid"));
        msg.addProperty("created_at", Store.now());
        store.supportMessages.add(msg);
        JsonObject o = new JsonObject();
        o.addProperty("message", "Обращение отправлено");
        o.addProperty("guid", str(msg, "guid"));
        return Http.json(201, o);
    }

    // ------------------------------------------------------------------ person

    private JsonObject currentPerson(Req req) {
        String guid = store.personTokens.get(req.bearer("Authorization"));
        return guid == null ? null : store.persons.get(guid);
    }

    private JsonObject personJson(JsonObject person, Req req) {
        JsonObject o = person.deepCopy();
        o.addProperty("token", req.bearer("Authorization"));
        return o;
    }

    private Reply updatePerson(Req req, JsonObject person) {
        JsonObject body = req.json();
        // the request class is not in the tree, so both naming styles are read
        if (body.has("profileData") && body.get("profileData").isJsonObject()) body = body.getAsJsonObject("profileData");
        String email = first(body, "email");
        if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return Http.fieldErrors("email", "Значение «Email» не является правильным email адресом.");
        }
        String forename = first(body, "forename", "firstName", "first_name", "name");
        String surname = first(body, "surname", "lastName", "last_name");
        String middlename = first(body, "middlename", "middleName", "patronymic");
        if (forename != null) person.addProperty("forename", forename);
        if (surname != null) person.addProperty("surname", surname);
        if (middlename != null) person.addProperty("middlename", middlename);
        if (email != null) person.addProperty("email", email);
        if (str(person, "agreed_at") == null) person.addProperty("agreed_at", Store.now());
        person.addProperty("updated_at", Store.now());
        return Http.ok(personJson(person, req));
    }

    private Reply deletePerson(JsonObject person) {
        String guid = str(person, "guid");
        store.persons.remove(guid);
        store.personTokens.values().removeIf(guid::equals);
        for (Account a : store.accounts) a.persons.remove(guid);
        return Http.noContent();
    }

    // ------------------------------------------------------------------ accounts

    private Reply items(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        JsonObject o = new JsonObject();
        o.add("items", a);
        return Http.ok(o);
    }

    private Reply accountList(JsonObject person) {
        List<JsonObject> list = new ArrayList<>();
        for (Account a : store.accounts) {
            if (a.persons.contains(str(person, "guid"))) list.add(store.lsJson(a));
        }
        return items(list);
    }

    /** An account linked to the person, found by guid, account token or number. */
    private Account linked(JsonObject person, String key) {
        for (Account a : store.accounts) {
            if (!a.persons.contains(str(person, "guid"))) continue;
            if (key.equals(a.guid()) || key.equals(str(a.ls, "token")) || key.equals(str(a.ls, "number"))) return a;
        }
        return null;
    }

    private Reply oneAccount(JsonObject person, String key) {
        Account a = linked(person, key);
        return a == null ? Http.error(404, "Лицевой счёт не найден") : Http.ok(store.lsJson(a));
    }

    private Reply unlink(JsonObject person, String key) {
        Account a = linked(person, key);
        if (a == null) return Http.error(404, "Лицевой счёт не найден");
        a.persons.remove(str(person, "guid"));
        return Http.noContent();
    }

    private Reply accountsByNumber(Req req) {
        String number = req.q("number");
        List<JsonObject> list = new ArrayList<>();
        for (Account a : store.accounts) {
            if (number != null && number.trim().equals(str(a.ls, "number"))) list.add(store.lsJson(a));
        }
        return items(list);
    }

    private Reply link(JsonObject person, Account a) {
        a.persons.add(str(person, "guid"));
        return Http.ok(store.lsJson(a));
    }

    private Reply addByLogin(Req req, JsonObject person) {
        JsonObject body = req.json();
        String login = first(body, "login", "username");
        String password = first(body, "password", "pass");
        List<String> errors = new ArrayList<>();
        if (login == null) errors.addAll(List.of("login", "Необходимо заполнить «Логин»."));
        if (password == null) errors.addAll(List.of("password", "Необходимо заполнить «Пароль»."));
        if (!errors.isEmpty()) return Http.fieldErrors(errors);
        for (Account a : store.accounts) {
            if (login.equals(a.login) && password.equals(a.password)) return link(person, a);
        }
        return Http.error(404, "Неверный логин или пароль");
    }

    private Reply addByAddress(Req req, JsonObject person) {
        JsonObject body = req.json();
        String building = first(body, "building");
        String company = first(body, "company_guid");
        String number = first(body, "number");
        String flat = first(body, "flat");
        List<String> errors = new ArrayList<>();
        if (building == null) errors.addAll(List.of("building", "Необходимо выбрать адрес."));
        if (company == null) errors.addAll(List.of("company_guid", "Необходимо выбрать управляющую компанию."));
        if (number == null) errors.addAll(List.of("number", "Необходимо заполнить «Номер лицевого счёта»."));
        if (!errors.isEmpty()) return Http.fieldErrors(errors);
        for (Account a : store.accounts) {
            boolean sameBuilding = building.equals(str(a.ls, "fias_guid")) || building.equalsIgnoreCase(str(a.ls, "building"));
            if (sameBuilding && company.equals(str(a.ls, "company_guid")) && number.equals(str(a.ls, "number"))
                    && (flat == null || flat.equals(str(a.ls, "flat")))) {
                return link(person, a);
            }
        }
        return Http.error(404, "Лицевой счёт по этому адресу не найден");
    }

    private Reply addByQr(Req req, JsonObject person) {
        JsonObject body = req.json();
        String domain = first(body, "domain");
        String token = first(body, "token");
        List<String> errors = new ArrayList<>();
        if (domain == null) errors.addAll(List.of("domain", "Необходимо заполнить «Domain»."));
        if (token == null) errors.addAll(List.of("token", "Необходимо заполнить «Token»."));
        if (!errors.isEmpty()) return Http.fieldErrors(errors);
        for (Account a : store.accounts) {
            if (domain.equals(a.qrDomain) && token.equals(a.qrToken)) return link(person, a);
        }
        return Http.error(404, "QR-код не подходит ни к одному лицевому счёту");
    }

    private Reply suggest(Req req) {
        String text = req.q("address") == null ? "" : req.q("address").trim().toLowerCase();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : arr(store.seed, "addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (!text.isEmpty() && str(a, "value").toLowerCase().contains(text)) list.add(a.deepCopy());
        }
        return items(list);
    }

    private Reply companies(Req req) {
        String address = req.q("address") == null ? "" : req.q("address").trim();
        String fias = address;
        for (JsonElement e : arr(store.seed, "addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (address.equalsIgnoreCase(str(a, "value"))) fias = str(a, "guid");
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : arr(store.seed, "companies")) {
            JsonObject c = e.getAsJsonObject();
            boolean serves = false;
            for (JsonElement b : arr(c, "_addresses")) serves |= b.getAsString().equals(fias);
            if (!serves) continue;
            JsonObject out = new JsonObject();
            for (String k : c.keySet()) {
                if (!k.startsWith("_")) out.add(k, c.get(k).deepCopy());
            }
            if (c.has("_release")) {
                JsonObject r = c.getAsJsonObject("_release").deepCopy();
                r.addProperty("domain", store.domain);
                out.add("release", r);
            }
            list.add(out);
        }
        return items(list);
    }

    // ------------------------------------------------------------------ services

    private Reply service(Req req, List<String> seg, JsonObject person) {
        if (!req.method.equals("GET")) return null;
        Account a = store.accountByToken(req.bearer("X-Api-Account"));
        if (a == null || !a.persons.contains(str(person, "guid"))) return Http.error(404, "Лицевой счёт не найден");
        List<JsonObject> services = Store.list(store.seed, "services");
        if (seg.size() == 2) {
            List<JsonObject> roots = new ArrayList<>();
            for (JsonObject s : services) {
                if (str(s, "parent_guid") == null) roots.add(serviceJson(s, false));
            }
            return items(roots);
        }
        String guid = seg.get(2);
        JsonObject s = null;
        for (JsonObject x : services) {
            if (guid.equals(str(x, "guid"))) s = x;
        }
        if (s == null) return Http.error(404, "Сервис не найден");
        if (seg.size() == 4 && seg.get(3).equals("unread-count")) {
            int unread = 0;
            for (JsonElement n : arr(s, "_news")) {
                if (!a.readNews.contains(str(n.getAsJsonObject(), "guid"))) unread++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("unreadCount", unread);
            return Http.ok(o);
        }
        if (seg.size() != 3) return null;
        JsonObject out = serviceJson(s, true);
        JsonArray children = new JsonArray();
        for (JsonObject x : services) {
            if (guid.equals(str(x, "parent_guid"))) children.add(serviceJson(x, false));
        }
        out.add("items", children);
        if (s.has("_news")) {
            JsonArray news = new JsonArray();
            for (JsonElement n : arr(s, "_news")) {
                JsonObject item = n.getAsJsonObject().deepCopy();
                item.addProperty("imageUrl", server.baseUrl() + "api/v1807/file/" + str(item, "image") + "/preview");
                news.add(item);
                a.readNews.add(str(item, "guid"));
            }
            JsonObject rss = new JsonObject();
            rss.addProperty("title", str(s, "name"));
            rss.add("items", news);
            out.add("rss", rss);
        }
        return Http.ok(out);
    }

    private JsonObject serviceJson(JsonObject s, boolean full) {
        JsonObject o = new JsonObject();
        for (String k : s.keySet()) {
            if (k.startsWith("_")) continue;
            if (!full && k.equals("html")) continue;
            JsonElement v = s.get(k).deepCopy();
            if (v.isJsonPrimitive() && v.getAsString().contains("{base}")) {
                v = Store.p(v.getAsString().replace("{base}", server.baseUrl()));
            }
            o.add(k, v);
        }
        return o;
    }
}
