/*
 * Fills the accessibility node for a text input layout after the default delegate has run. It
 * chooses the spoken text from the entered text, hint and placeholder, then sets the hint, error,
 * max length, labels and traversal order. Last, it passes the node, and every requested event, to
 * inputLayout.c.b().
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputAccessibilityDelegate extends AccessibilityDelegateBase {
    public final TextInputLayout inputLayout;

    public TextInputAccessibilityDelegate(TextInputLayout inputLayout) {
        this.inputLayout = inputLayout;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper info) {
        AccessibilityNodeInfo nodeInfo = info.nodeInfo;
        originalDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
        TextInputLayout inputLayout = this.inputLayout;
        EditText editText = inputLayout.getEditText();
        CharSequence text = editText != null ? editText.getText() : null;
        CharSequence hint = inputLayout.getHint();
        CharSequence error = inputLayout.getError();
        CharSequence placeHolderText = inputLayout.getPlaceholderText();
        int counterMaxLength = inputLayout.getCounterMaxLength();
        CharSequence counterOverflowDescription = inputLayout.getCounterOverflowDescription();
        boolean isEmpty = TextUtils.isEmpty(text);
        boolean hintEmpty = TextUtils.isEmpty(hint);
        boolean hintEnabled = inputLayout.A0;
        boolean hasHint = !hintEmpty;
        boolean errorEmpty = TextUtils.isEmpty(error);
        // showError is true when either the error or the counter overflow description is
        // non-empty.
        boolean showError = true ^ (errorEmpty && TextUtils.isEmpty(counterOverflowDescription));
        String hintText = hasHint ? hint.toString() : "";
        StartLayout startIconView = inputLayout.b;
        View view = startIconView.textView;
        // Visibility 0 is View.VISIBLE. A visible start text view labels the host and traversal
        // follows it; otherwise traversal follows the start icon.
        if (view.getVisibility() == 0) {
            nodeInfo.setLabelFor(view);
            info.setTraversalAfter(view);
        } else {
            info.setTraversalAfter(startIconView.iconView);
        }
        // Text is chosen in order: entered text, then the hint, then the placeholder alone. The
        // hint becomes "hint, placeholder" when hintEnabled is false and a placeholder exists.
        if (!isEmpty) {
            info.setText(text);
        } else if (!TextUtils.isEmpty(hintText)) {
            info.setText(hintText);
            if (!hintEnabled && placeHolderText != null) {
                info.setText(hintText + ", " + ((Object) placeHolderText));
            }
        } else if (placeHolderText != null) {
            info.setText(placeHolderText);
        }
        if (!TextUtils.isEmpty(hintText)) {
            // Below API 26 there is no hint field, so the hint is folded into the text; text "42"
            // and hint "Age" give "42, Age".
            if (Build.VERSION.SDK_INT >= 26) {
                info.setHintText(hintText);
            } else {
                if (!isEmpty) {
                    hintText = ((Object) text) + ", " + hintText;
                }
                info.setText(hintText);
            }
            info.setShowingHintText(isEmpty);
        }
        // The limit is reported only when the text length equals it, and -1 otherwise. With limit
        // 10, ten characters give 10 and nine give -1.
        nodeInfo.setMaxTextLength(text == null || text.length() != counterMaxLength ? -1 : counterMaxLength);
        if (showError) {
            // A real error wins; when there is none, the counter overflow description is reported
            // as the error.
            if (errorEmpty) {
                error = counterOverflowDescription;
            }
            nodeInfo.setError(error);
        }
        AppCompatTextView appCompatTextView = inputLayout.j.y;
        if (appCompatTextView != null) {
            nodeInfo.setLabelFor(appCompatTextView);
        }
        inputLayout.c.b().m(info);
    }

    @Override
    public final void onRequestSendAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onRequestSendAccessibilityEvent(host, event);
        inputLayout.c.b().n(event);
    }
}
