/*
 * Describes a status as Gson reads it (id, slug, name, style, icon) and maps the slug onto the
 * Type enum for code that branches on status. The private constructor is reached only through
 * empty(), which builds a placeholder for when no status data exists.
 */
package ru.rentazo.ukclient.model.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StatusApi implements Serializable {

    public Long getId() {
        return statusId;
    }

    public String getName() {
        return name;
    }

    private static final String CONST_STATUS_NEW = "new";
    private static final String CONST_STATUS_ACCEPTED = "accepted";
    private static final String CONST_STATUS_WORK = "in_progress";
    private static final String CONST_STATUS_CLOSE = "closed";
    private static final String CONST_STATUS_DENY = "rejected";
    private static final String CONST_STATUS_FEEDBACK = "feedback";
    private static final String CONST_STATUS_ACTIVE = "active";
    private static final String CONST_STATUS_REPAIRED = "repaired";

    public enum Type {New, Accepted, Work, Close, Deny, Feedback, Active, Repaired, Unknown}

    @SerializedName("id") private final Long statusId;

    @SerializedName("slug") private final String slug;
    @SerializedName("name") private final String name;
    @SerializedName("style") private final String style;
    @SerializedName("icon") private final String icon;

    /**
     * The placeholder has id 999 and slug "empty", which matches no case in getType, so its type
     * is Unknown.
     */
    public static StatusApi empty() {
        return new StatusApi(999L, "empty", "Нет данных", "empty", "empty", false);
    }

    public String getIcon() {
        return icon;
    }

    private StatusApi(Long id, String slg, String nm, String sl, String ico, boolean isClosable) {
        statusId = id;
        slug = slg;
        name = nm;
        style = sl;
        icon = ico;
    }


    public String getSlug() {
        return slug;
    }


    public String getStyle() {
        return style;
    }


    /**
     * Compares the slug with eight fixed strings; for example, "in_progress" gives Work and
     * "rejected" gives Deny. Matching is exact and case-sensitive, and any other slug yields
     * Unknown. A null slug throws NullPointerException, because a String switch cannot take null.
     */
    public Type getType() {

        switch (slug) {
            case CONST_STATUS_NEW:
                return Type.New;

            case CONST_STATUS_ACCEPTED:
                return Type.Accepted;
            case CONST_STATUS_WORK:
                return Type.Work;

            case CONST_STATUS_CLOSE:
                return Type.Close;
            case CONST_STATUS_DENY:
                return Type.Deny;

            case CONST_STATUS_FEEDBACK:
                return Type.Feedback;

            case CONST_STATUS_ACTIVE:
                return Type.Active;

            case CONST_STATUS_REPAIRED:
                return Type.Repaired;

            default:
                return Type.Unknown;
        }
    }
}
