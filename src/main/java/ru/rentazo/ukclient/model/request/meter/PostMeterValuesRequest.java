/*
 * Carries a meter guid and a list of float readings. The list reference is stored as given, so
 * later changes the caller makes to it show through getValues.
 */
package ru.rentazo.ukclient.model.request.meter;

import java.util.List;

import ru.rentazo.ukclient.model.request.base.BaseRequest;

public class PostMeterValuesRequest extends BaseRequest {
    private final String meterGuid;
    private final List<Float> values;

    public String getMeterGuid() {
        return meterGuid;
    }

    public List<Float> getValues() {
        return values;
    }

    public PostMeterValuesRequest(String meterGuid, List<Float> values) {
        this.meterGuid = meterGuid;
        this.values = values;
    }
}
