/*
 * Empty TextWatcher base: beforeTextChanged may be overridden, onTextChanged is final and does
 * nothing, so subclasses supply afterTextChanged.
 */
package unnamed;

import android.text.TextWatcher;

public abstract class TextWatcherAdapter2 implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

}
