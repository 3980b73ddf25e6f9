/*
 * Turns push notification JSON into an FcmApi. It reads the title, body and optional account from
 * the root, picks an item kind from item.metadata.class, then parses the item's content into the
 * matching payload class with its own Gson instance. The two steps must run in this order because
 * the kind chosen by the first switch decides which class the second switch parses into, and the
 * Task case can rewrite that kind. A JsonParseException is printed and turns the result into null
 * instead of propagating.
 */
package ru.rentazo.ukclient.model.api.user;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.Date;

import ru.rentazo.ukclient.model.api.FcmApi;
import ru.rentazo.ukclient.model.api.MassNoticeApi;
import ru.rentazo.ukclient.model.api.ServicesInvoiceApi;
import ru.rentazo.ukclient.model.api.ShutdownApi;
import ru.rentazo.ukclient.model.api.SiteArticleApi;
import ru.rentazo.ukclient.model.api.adapter.base.DateAdapter;
import ru.rentazo.ukclient.model.api.adapter.base.UkJsonAdapter;
import ru.rentazo.ukclient.model.api.appeal.AppealApi;
import ru.rentazo.ukclient.model.api.appeal.TaskApi;
import ru.rentazo.ukclient.model.api.meter.PersonalMeterApi;
import ru.rentazo.ukclient.model.fcm.AccountFromNotifications;

public class FcmApiAdapter implements JsonDeserializer<FcmApi> {

    private static final String SER_DATA_TITLE = "title";

    private static final String SER_DATA_BODY = "body";

    private static final String SER_DATA_ITEM = "item";

    private static final String SER_DATA_ITEM_METADATA = "metadata";

    private static final String SER_DATA_ITEM_METADATA_CLASS = "class";

    /**
     * These are the values expected in item.metadata.class. Each maps to one FcmApi.Item, except
     * that both FlatMeterApi and PersonalMeterApi map to PersonalMeter.
     */
    private static final String SER_DATA_ITEM_METADATA_CLASS_CONST_COMMON_ANNOUNCEMENT = "MassNoticeApi";

    private static final String SER_DATA_ITEM_METADATA_CLASS_CONST_APPEAL = "AppealApi";

    private static final String SER_DATA_ITEM_METADATA_CLASS_CONST_PAID_APPEAL = "PaidAppealApi";

    private static final String SER_DATA_ITEM_METADATA_CLASS_CONST_TASK = "TaskApi";

    private static final String SER_DATA_ITEM_METADATA_CLASS_CONST_SHUTDOWN = "ShutdownApi";

    private static final String SER_DATA_ITEM_METADATA_CLASS_CONST_SITE_ARTICLE = "SiteArticleApi";

    private static final String SER_DATA_ITEM_METADATA_CLASS_CONST_COMMON_MEETING = "CommonMeetingApi";

    private static final String SER_DATA_ITEM_METADATA_CLASS_CONST_FLAT_METER = "FlatMeterApi";

    private static final String SER_DATA_ITEM_METADATA_CLASS_CONST_PERSONAL_METER = "PersonalMeterApi";

    private static final String SER_DATA_ITEM_METADATA_CLASS_CONST_SERVICE_INVOICE = "ServicesInvoiceApi";

    private static final String SER_DATA_ACCOUNT = "account";

    private static final String SER_DATA_ITEM_RELATIONS = "relations";
    /**
     * Private Gson used only for fromJson calls. serializeNulls, pretty printing and complex map
     * key serialization affect output only, so the registered DateAdapter is what decides how Date
     * fields in the payloads are read.
     */
    private final Gson gson;

    public FcmApiAdapter() {

        gson = new GsonBuilder()
                .serializeNulls()
                .setPrettyPrinting()
                .registerTypeAdapter(Date.class, new DateAdapter())
                .enableComplexMapKeySerialization()
                .create();
    }


    @Override
    public FcmApi deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        try {
            JsonObject jsonRoot = json.getAsJsonObject();

            // The item object must be present, because its metadata is read unconditionally
            // further down.
            JsonObject jsonData = jsonRoot.getAsJsonObject(SER_DATA_ITEM);

            JsonElement jsonAccount = jsonRoot.get(SER_DATA_ACCOUNT);
            AccountFromNotifications account = null;
            // Only an explicit JSON null for account is skipped here. Any other element is cast to
            // JsonObject and parsed as AccountFromNotifications.
            if (!(jsonAccount instanceof JsonNull)) {
                JsonObject jsonAccountLocal = (JsonObject) jsonAccount;
                account = gson.fromJson(jsonAccountLocal, AccountFromNotifications.class);
            }

            FcmApi.Item item;

            // This chain requires item.metadata.class to exist as a string primitive. The title
            // and body below must likewise be primitives on the root.
            String itemClass = jsonData
                    .getAsJsonObject(SER_DATA_ITEM_METADATA)
                    .getAsJsonPrimitive(SER_DATA_ITEM_METADATA_CLASS)
                    .getAsString();

            String title = jsonRoot.getAsJsonPrimitive(SER_DATA_TITLE).getAsString();

            String body = jsonRoot.getAsJsonPrimitive(SER_DATA_BODY).getAsString();

            // Unknown class names fall to Undef instead of failing. New server kinds therefore
            // still yield an FcmApi with its title and body, just without a payload.
            switch (itemClass) {
                case SER_DATA_ITEM_METADATA_CLASS_CONST_COMMON_ANNOUNCEMENT:
                    item = FcmApi.Item.MassNotice;
                    break;
                case SER_DATA_ITEM_METADATA_CLASS_CONST_APPEAL:
                    item = FcmApi.Item.Appeal;
                    break;
                case SER_DATA_ITEM_METADATA_CLASS_CONST_PAID_APPEAL:
                    item = FcmApi.Item.PaidAppeal;
                    break;
                case SER_DATA_ITEM_METADATA_CLASS_CONST_TASK:
                    item = FcmApi.Item.Task;
                    break;
                case SER_DATA_ITEM_METADATA_CLASS_CONST_SHUTDOWN:
                    item = FcmApi.Item.Shutdown;
                    break;
                case SER_DATA_ITEM_METADATA_CLASS_CONST_SITE_ARTICLE:
                    item = FcmApi.Item.SiteArticle;
                    break;
                case SER_DATA_ITEM_METADATA_CLASS_CONST_FLAT_METER:
                case SER_DATA_ITEM_METADATA_CLASS_CONST_PERSONAL_METER:
                    item = FcmApi.Item.PersonalMeter;
                    break;
                case SER_DATA_ITEM_METADATA_CLASS_CONST_COMMON_MEETING:
                    item = FcmApi.Item.Meeting;
                    break;
                case SER_DATA_ITEM_METADATA_CLASS_CONST_SERVICE_INVOICE:
                    item = FcmApi.Item.ServiceInvoice;
                    break;
                default:
                    item = FcmApi.Item.Undef;
                    break;
            }
            Serializable serializedItem = null;
            JsonObject content = null;
            // Content is built only when item has a relations member. Without one, content stays
            // null, and that null is what each branch below passes to fromJson.
            if (jsonData.has(SER_DATA_ITEM_RELATIONS) && jsonData.has(SER_DATA_ITEM_RELATIONS)) {
                JsonElement jsonDataItem = UkJsonAdapter.formattedJsonElement(jsonData);
                content = jsonDataItem.getAsJsonObject();
            }
            // Meeting and Undef have no case here, so their serializedItem stays null. PaidAppeal
            // is parsed with AppealApi just like Appeal, but it keeps its own kind.
            switch (item) {
                case MassNotice:
                    serializedItem = gson.fromJson(content, MassNoticeApi.class);
                    break;
                case Appeal:
                    serializedItem = gson.fromJson(content, AppealApi.class);
                    break;
                case PaidAppeal:
                    serializedItem = gson.fromJson(content, AppealApi.class);
                    break;
                case Task:
                    // If parsing yields no task, or the task holds no appeal, the kind stays Task
                    // with a null payload.
                    TaskApi task = gson.fromJson(content, TaskApi.class);
                    serializedItem = task != null ? task.getAppeal() : null;
                    // задача передаётся как обращение, если оно в ней есть
                    if (serializedItem != null)
                        item = FcmApi.Item.Appeal;
                    break;
                case Shutdown:
                    serializedItem = gson.fromJson(content, ShutdownApi.class);
                    break;
                case SiteArticle:
                    serializedItem = gson.fromJson(content, SiteArticleApi.class);
                    break;
                case PersonalMeter:
                    serializedItem = gson.fromJson(content, PersonalMeterApi.class);
                    break;
                case ServiceInvoice:
                    serializedItem = gson.fromJson(content, ServicesInvoiceApi.class);
                    break;
            }

            return new FcmApi(item, account, title, body, serializedItem);
        }
        catch (JsonParseException e) {
            // Gson's JsonSyntaxException is a subclass of JsonParseException, so malformed payload
            // fields also end up here. The trace is printed and the method returns null, which
            // callers must check for.
            e.printStackTrace();
        }
        return null;
    }
}
