/*
 * Observable over a TextView's text. Each subscription makes its own TextChangeWatcher, hands it
 * to onSubscribe, registers it as the view's text listener, and then emits the current text.
 */
package unnamed;

import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.Observer;

public final class TextViewChangesObservable extends Observable {
    public final TextView view;

    public TextViewChangesObservable(TextView textView) {
        this.view = textView;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        TextView textView = this.view;
        TextChangeWatcher watcher = new TextChangeWatcher(textView, observer);
        observer.onSubscribe(watcher);
        textView.addTextChangedListener(watcher);
        // The current text is emitted right after the listener is registered, so a subscriber sees
        // a value before any edit happens.
        observer.onNext(textView.getText());
    }
}
