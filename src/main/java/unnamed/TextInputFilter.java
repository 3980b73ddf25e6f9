/*
 * Runs inserted text for a TextView through emoji support, depending on that support's load state.
 * In state 1 it returns a processed copy of the inserted range. In states 0 and 3 it registers a
 * callback, made once per filter, and passes the text unchanged. In any other state, and in the
 * layout editor, the text passes through.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class TextInputFilter implements InputFilter {

    public FilterInitCallback initCallback;
    public final TextView textView;

    public TextInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstStart, int dstEnd) {
        TextView textView = this.textView;
        if (textView.isInEditMode()) {
            return charSequence;
        }
        int loadState = EmojiSupport.get().getLoadState();
        if (loadState != 0) {
            if (loadState == 1) {
                // The view's own current text, going into an empty buffer at position 0, is
                // returned as it is.
                if (dstEnd == 0 && dstStart == 0 && spanned.length() == 0 && charSequence == textView.getText()) {
                    return charSequence;
                }
                if (charSequence == null) {
                    return charSequence;
                }
                // Only the inserted range is processed: start 2 and end 5 on "abcdefg" process
                // "cde".
                if (!(start == 0 && end == charSequence.length())) {
                    charSequence = charSequence.subSequence(start, end);
                }
                return EmojiSupport.get().process(charSequence, 0, charSequence.length());
            } else if (loadState != 3) {
                return charSequence;
            }
        }
        EmojiSupport support = EmojiSupport.get();
        // The callback is made once and reused, so repeated filtering registers the same object.
        if (this.initCallback == null) {
            this.initCallback = new FilterInitCallback(textView, this);
        }
        support.registerInitCallback(this.initCallback);
        return charSequence;
    }
}
