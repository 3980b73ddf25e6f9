/*
 * Loads InputStream data: each model passed to buildLoadData is cast to InputStream, and a
 * non-stream model throws ClassCastException. The stream is paired with the stored StreamPolicy in
 * a new ActionDispatcher.
 */
package unnamed;

import java.io.InputStream;

public final class InputStreamModelLoader implements ModelLoader {
    public final StreamPolicy encoder;

    public InputStreamModelLoader(StreamPolicy streamEncoder) {
        this.encoder = streamEncoder;
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public final ResultListener buildLoadData(Object obj) {
        return new ActionDispatcher((InputStream) obj, this.encoder);
    }
}
