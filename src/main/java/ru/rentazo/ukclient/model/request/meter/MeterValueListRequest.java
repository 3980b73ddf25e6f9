/*
 * Request for meter values from an offset fixed at construction; the meter guid is optional and
 * stays null unless setMeterGuid is called.
 */
package ru.rentazo.ukclient.model.request.meter;

import ru.rentazo.ukclient.model.request.base.BaseRequest;

public class MeterValueListRequest extends BaseRequest {
    private final Long offset;
    private String meterGuid;

    public Long getOffset() {
        return offset;
    }

    public String getMeterGuid() {
        return meterGuid;
    }

    public MeterValueListRequest(Long offset) {
        this.offset = offset;
    }

    public void setMeterGuid(String meterGuid) {
        this.meterGuid = meterGuid;
    }
}
