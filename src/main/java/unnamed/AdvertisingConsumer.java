/*
 * Feeds the banner request's success or failure into AdvertisingViewModel's LiveData, chosen by
 * kind.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Outcome of the banner request: kind 0 the list arrived, 1 the request failed.
 */
public final class AdvertisingConsumer implements Consumer<Object> {
    public final AdvertisingViewModel viewModel;
    public final int kind;

    public AdvertisingConsumer(AdvertisingViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // Any kind other than 0 casts the value to Throwable. setValue needs the main thread.
        if (kind == 0) {
            viewModel.banners.setValue((List) value);
        } else {
            viewModel.errors.setValue(new Resource<>(((Throwable) value).getMessage()));
        }
    }
}
