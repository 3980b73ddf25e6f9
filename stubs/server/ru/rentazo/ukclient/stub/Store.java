// Stand-in for the app's backend (for tests and for starting the app here): all state, held in
// memory, loaded from seed.json, plus the JSON helpers both sides share.
package ru.rentazo.ukclient.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;

public class Store {

    /** A stored file: what the download and preview URLs serve. */
    public static class StoredFile {
        public String name;
        public String mime;
        public byte[] data;
    }

    /** An account with what only the server knows about it. */
    public static class Account {
        public JsonObject ls;            // LSAccount fields as the auth side answers them
        public String login;
        public String password;
        public String qrDomain;
        public String qrToken;
        public JsonObject release;       // null: the account has no release
        public JsonObject data;          // the release side's data, null without release
        public final Set<String> persons = new LinkedHashSet<>();
        public final Set<String> readNews = new HashSet<>();

        public String guid() {
            return str(ls, "guid");
        }
    }

    /** A confirmation code issued for a phone. */
    static class Confirmation {
        String code;
        int attempts;
        final List<Long> issued = new ArrayList<>();
    }

    final JsonObject seed;
    String domain = "localhost";

    final Map<String, JsonObject> devices = new LinkedHashMap<>();           // FCM token -> device
    final Map<String, Confirmation> confirmations = new HashMap<>();          // phone digits -> code
    final Map<String, JsonObject> persons = new LinkedHashMap<>();            // guid -> person
    final Map<String, String> personTokens = new HashMap<>();                 // token -> person guid
    final List<Account> accounts = new ArrayList<>();
    final Map<String, StoredFile> files = new HashMap<>();                    // guid -> bytes
    final List<JsonObject> supportMessages = new ArrayList<>();
    final List<JsonObject> lodgerRequests = new ArrayList<>();
    int nextNumber = 1000;

    public Store(String seedText) {
        seed = JsonParser.parseString(seedText).getAsJsonObject();
        for (JsonElement e : arr(seed, "persons")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            persons.put(str(p, "guid"), p);
        }
        for (JsonElement service : arr(seed, "services")) {
            for (JsonElement n : arr(service.getAsJsonObject(), "_news")) {
                JsonObject news = n.getAsJsonObject();
                if (news.has("image")) addFile(str(news, "image"), "news.png", "image/png", str(news, "title"));
            }
        }
        for (JsonElement e : arr(seed, "accounts")) {
            JsonObject s = e.getAsJsonObject();
            Account a = new Account();
            a.ls = s.getAsJsonObject("account").deepCopy();
            a.login = str(s, "login");
            a.password = str(s, "password");
            if (s.has("qr")) {
                a.qrDomain = str(s.getAsJsonObject("qr"), "domain");
                a.qrToken = str(s.getAsJsonObject("qr"), "token");
            }
            if (s.has("release") && s.get("release").isJsonObject()) {
                a.release = s.getAsJsonObject("release").deepCopy();
                a.data = s.getAsJsonObject("data").deepCopy();
            }
            for (JsonElement phone : arr(s, "persons")) {
                JsonObject p = personByPhone(phone.getAsString());
                if (p != null) a.persons.add(str(p, "guid"));
            }
            accounts.add(a);
            if (a.data != null) {
                registerFiles(a.data);
                for (JsonElement b : arr(a.data, "banners")) {
                    JsonObject banner = b.getAsJsonObject();
                    addFile(str(banner, "guid"), str(banner, "description") + ".png", "image/png", null);
                }
            }
        }
    }

    /** Gives every file entry in the release data its bytes, made from its name and "text". */
    private void registerFiles(JsonElement e) {
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) registerFiles(x);
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("guid") && o.has("mime") && o.has("name") && !files.containsKey(str(o, "guid"))) {
                StoredFile f = addFile(str(o, "guid"), str(o, "name"), str(o, "mime"), str(o, "text"));
                o.addProperty("size", f.data.length);
                o.remove("text");
            }
            for (Map.Entry<String, JsonElement> entry : o.entrySet()) registerFiles(entry.getValue());
        }
    }

    StoredFile addFile(String guid, String name, String mime, String text) {
        StoredFile f = new StoredFile();
        f.name = name;
        f.mime = mime;
        String content = text != null ? text : name;
        if (mime.startsWith("image/")) {
            f.data = png(content);
        } else if (mime.equals("application/pdf")) {
            f.data = pdf(content);
        } else {
            f.data = content.getBytes(StandardCharsets.UTF_8);
        }
        files.put(guid, f);
        return f;
    }

    /** Stores uploaded bytes and returns the file entry the app reads (DocFileApi). */
    JsonObject storeUpload(Http.Part part) {
        StoredFile f = new StoredFile();
        f.name = part.filename != null && !part.filename.isEmpty() ? part.filename : "file";
        f.mime = part.contentType != null ? part.contentType : "application/octet-stream";
        f.data = part.data;
        String guid = newGuid();
        files.put(guid, f);
        JsonObject o = new JsonObject();
        o.addProperty("guid", guid);
        o.addProperty("name", f.name);
        o.addProperty("mime", f.mime);
        o.addProperty("size", f.data.length);
        o.addProperty("time", now());
        return o;
    }

    JsonObject personByPhone(String phone) {
        String digits = digits(phone);
        for (JsonObject p : persons.values()) {
            if (digits(str(p, "phone")).equals(digits)) return p;
        }
        return null;
    }

    Account accountByApiToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (Account a : accounts) {
            if (token.equals(str(a.ls, "api_token")) && a.data != null) return a;
        }
        return null;
    }

    Account accountByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (Account a : accounts) {
            if (token.equals(str(a.ls, "token"))) return a;
        }
        return null;
    }

    /** The LSAccount the auth side answers, with its release pointing at this server. */
    JsonObject lsJson(Account a) {
        JsonObject o = a.ls.deepCopy();
        if (a.release != null) {
            JsonObject r = a.release.deepCopy();
            r.addProperty("domain", domain);
            o.add("release", r);
            o.addProperty("release_guid", str(r, "guid"));
        }
        o.addProperty("unreadMessagesCount", unreadTotal(a));
        return o;
    }

    int unreadTotal(Account a) {
        int n = 0;
        if (a.data != null && a.data.has("unread")) {
            for (Map.Entry<String, JsonElement> e : a.data.getAsJsonObject("unread").entrySet()) {
                n += e.getValue().getAsInt();
            }
        }
        return n;
    }

    // ---------------------------------------------------------------- release resources

    /** Relation keys and the class each one's resources carry. */
    static final Map<String, String> RELATIONS = new HashMap<>();

    static {
        String[] pairs = {
                "status", "Status", "task", "Task", "doer", "User", "clientTypology", "ClientTypology",
                "files", "File", "comment_files", "CommentFile", "paidServices", "PaidService",
                "type", "AppealType", "service", "Service", "lastValue", "MeterValue", "place", "ListItem",
                "buildings", "Building", "contractor", "Uk", "shutdowner", "Uk", "flat", "Flat",
                "owner", "Person", "company", "Company", "author", "User", "profile", "Person",
                "parent", "PaidService"};
        for (int i = 0; i < pairs.length; i += 2) RELATIONS.put(pairs[i], pairs[i + 1]);
    }

    /** The with parameter as a set of paths; "task.doer" also names "task". */
    static Set<String> with(String param) {
        Set<String> set = new HashSet<>();
        if (param == null) return set;
        for (String p : param.split(",")) {
            p = p.trim();
            while (!p.isEmpty()) {
                set.add(p);
                int dot = p.lastIndexOf('.');
                p = dot < 0 ? "" : p.substring(0, dot);
            }
        }
        return set;
    }

    /**
     * Wraps a stored object as a resource: plain values go to attributes, and the relation keys
     * named in with go to relations, wrapped the same way.
     */
    static JsonObject res(JsonObject o, String cls, Set<String> with) {
        JsonObject attributes = new JsonObject();
        JsonObject relations = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            String k = e.getKey();
            JsonElement v = e.getValue();
            if (k.startsWith("_")) continue;
            if (RELATIONS.containsKey(k) && (v.isJsonObject() || v.isJsonArray())) {
                if (!with.contains(k)) continue;
                Set<String> sub = new HashSet<>();
                for (String w : with) {
                    if (w.startsWith(k + ".")) sub.add(w.substring(k.length() + 1));
                }
                if (v.isJsonObject()) {
                    relations.add(k, res(v.getAsJsonObject(), RELATIONS.get(k), sub));
                } else {
                    JsonArray list = new JsonArray();
                    for (JsonElement x : v.getAsJsonArray()) list.add(res(x.getAsJsonObject(), RELATIONS.get(k), sub));
                    relations.add(k, list);
                }
            } else {
                attributes.add(k, v.deepCopy());
            }
        }
        JsonObject metadata = new JsonObject();
        metadata.addProperty("class", cls);
        JsonObject r = new JsonObject();
        r.add("attributes", attributes);
        r.add("metadata", metadata);
        r.add("relations", relations);
        return r;
    }

    static JsonObject envelopeItem(JsonObject resource) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.add("item", resource);
        return o;
    }

    static JsonObject envelopeItems(JsonArray resources) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.add("items", resources);
        return o;
    }

    /** One page of a list as an envelope with pagination; perPage defaults to 20. */
    static JsonObject envelopePage(List<JsonObject> all, String cls, Set<String> with, Http.Req req) {
        int perPage = Math.max(1, req.qInt("perPage", 20));
        int page = Math.max(1, req.qInt("page", 1));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * perPage; i < all.size() && i < page * perPage; i++) {
            items.add(res(all.get(i), cls, with));
        }
        JsonObject o = envelopeItems(items);
        JsonObject pagination = new JsonObject();
        pagination.addProperty("page", page);
        pagination.addProperty("pageCount", (all.size() + perPage - 1) / perPage);
        pagination.addProperty("perPage", perPage);
        pagination.addProperty("totalCount", all.size());
        o.add("pagination", pagination);
        return o;
    }

    // ---------------------------------------------------------------- small helpers

    static JsonArray arr(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : arr(o, key)) l.add(e.getAsJsonObject());
        return l;
    }

    static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return null;
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The first of the keys that holds a non-blank value. */
    static String first(JsonObject o, String... keys) {
        for (String k : keys) {
            String v = str(o, k);
            if (v != null && !v.trim().isEmpty()) return v.trim();
        }
        return null;
    }

    static JsonObject find(JsonObject data, String listKey, String key, String value) {
        for (JsonElement e : arr(data, listKey)) {
            JsonObject o = e.getAsJsonObject();
            if (value != null && value.equals(str(o, key))) return o;
        }
        return null;
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("[^0-9]", "");
    }

    static String newGuid() {
        return UUID.randomUUID().toString();
    }

    static String newToken() {
        return UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "");
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    static JsonPrimitive p(String s) {
        return new JsonPrimitive(s);
    }

    /** A small PNG whose colour follows the text, so different files look different. */
    static byte[] png(String text) {
        BufferedImage img = new BufferedImage(240, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0x3F51B5 ^ (text.hashCode() & 0x7F7F7F)));
        g.fillRect(0, 0, 240, 120);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** A one-page PDF carrying the text (Latin letters only, the base font has no Cyrillic). */
    static byte[] pdf(String text) {
        String safe = text.replaceAll("[^\\x20-\\x7E]", "").replace("(", "").replace(")", "").replace("\\", "");
        String stream = "BT /F1 14 Tf 40 780 Td (" + safe + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R "
                        + "/Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) sb.append(String.format("%010d 00000 n \n", off));
        sb.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
