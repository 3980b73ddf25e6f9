/*
 * Makes a TextView's emoji handling depend on whether the global emoji-compat instance exists.
 * While that instance is null, filters and transformation methods pass through unchanged and
 * setEnabled is ignored. setInternalEnabled still records the flag on the helper, which isEnabled
 * always reads. Once the instance exists, every call is forwarded to the wrapped helper.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

public final class EmojiFilterHelper extends AbstractUpdater {
    public final EmojiTextHelperImpl helper;

    public EmojiFilterHelper(TextView textView) {
        this.helper = new EmojiTextHelperImpl(textView);
    }

    @Override
    public final InputFilter[] getFilters(InputFilter[] inputFilterArr) {
        // Example: with no emoji-compat instance, the given filter array comes back as is, so no
        // emoji filter is added.
        return (EmojiCompatHolder.instance != null ? 1 : 0) == 0 ? inputFilterArr : this.helper.getFilters(inputFilterArr);
    }

    @Override
    public final boolean isEnabled() {
        return this.helper.enabled;
    }

    @Override
    public final void setEnabled(boolean z) {
        if ((EmojiCompatHolder.instance != null ? 1 : 0) == 0) {
            return;
        }
        this.helper.setEnabled(z);
    }

    @Override
    public final void setInternalEnabled(boolean z) {
        int i = EmojiCompatHolder.instance != null ? 1 : 0;
        EmojiTextHelperImpl helperImpl = this.helper;
        // Without an emoji-compat instance only the flag is stored, so isEnabled reflects it, and
        // the helper's setInternalEnabled is not called.
        if (i == 0) {
            helperImpl.enabled = z;
        } else {
            helperImpl.setInternalEnabled(z);
        }
    }

    @Override
    public final TransformationMethod getTransformation(TransformationMethod transformationMethod) {
        return (EmojiCompatHolder.instance != null ? 1 : 0) == 0 ? transformationMethod : this.helper.getTransformation(transformationMethod);
    }
}
