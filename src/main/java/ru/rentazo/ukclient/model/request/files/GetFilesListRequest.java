/*
 * Parameters for listing files. Each constructor fills only one of guid, groupApi or offset and
 * leaves the others null, while page stays 0 until setPage is called.
 */
package ru.rentazo.ukclient.model.request.files;

import unnamed.UserType;

public class GetFilesListRequest {
    private String guid;
    private int page;
    private Integer offset;
    private UserType groupApi;

    public GetFilesListRequest(String guid) {
        this.guid = guid;
    }

    public GetFilesListRequest(UserType groupApi) {
        this.groupApi = groupApi;
    }

    public String getGuid() {
        return guid;
    }

    public UserType getGroupApi() {
        return groupApi;
    }

    /**
     * All three one-argument constructors take reference types, so a bare null argument is
     * ambiguous and will not compile without a cast.
     */
    public GetFilesListRequest(Integer offset) {
        this.offset = offset;
    }

    public Integer getOffset() {
        return offset;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
