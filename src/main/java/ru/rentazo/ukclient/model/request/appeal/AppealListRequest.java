/*
 * Bundles paging values (offset and count) with an AppealScope and a paid flag for fetching a list
 * of appeals; nothing here carries Gson annotations, so the values are reached through getters.
 */
package ru.rentazo.ukclient.model.request.appeal;

import unnamed.AppealScope;

public class AppealListRequest {

    private final Integer offset;
    private final Integer count;
    private final AppealScope scope;
    private boolean isPaid;

    public AppealListRequest(Integer offset, Integer count, AppealScope scope, boolean isPaid) {
        this.offset = offset;
        this.count = count;
        this.scope = scope;
        this.isPaid = isPaid;
    }

    public Integer getCount() {
        return count;
    }

    public Integer getOffset() {
        return offset;
    }

    public AppealScope getScope() {
        return scope;
    }

    public boolean isPaid() {
        return isPaid;
    }
}
