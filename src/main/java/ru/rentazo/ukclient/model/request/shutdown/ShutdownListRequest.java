/*
 * Paging and filter parameters for a shutdown list: an offset, a count and a ShutdownStatus mode,
 * all fixed at construction. It also takes an id drawn from IdGenerator.random; because the class
 * does not extend BaseRequest, that id is its own.
 */
package ru.rentazo.ukclient.model.request.shutdown;

import unnamed.IdGenerator;
import unnamed.ShutdownStatus;

public class ShutdownListRequest {
    private final Integer id;
    private final Integer offset;
    private final Integer count;
    private final ShutdownStatus mode;

    public Integer getCount() {
        return count;
    }

    public Integer getId() {
        return id;
    }

    public ShutdownStatus getMode() {
        return mode;
    }

    public Integer getOffset() {
        return offset;
    }

    public ShutdownListRequest(Integer offset, Integer count, ShutdownStatus mode) {
        this.id = IdGenerator.random.nextInt();
        this.offset = offset;
        this.count = count;
        this.mode = mode;
    }
}
