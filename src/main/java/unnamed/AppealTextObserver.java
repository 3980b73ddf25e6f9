package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import ru.rentazo.ukclient.ui.appeal.basic.AppealFragment;

/**
 * Kind 0: the comments of the shown appeal (a Resource of a List of AppealCommentApi) fill its
 * comment list (MultiTypeAdapter viewType 2); without comments the list and its title are hidden.
 */
public final class AppealTextObserver implements Observer {
    public final AppealFragment fragment;
    public final int kind;

    public AppealTextObserver(AppealFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        Resource resource = (Resource) value;
        if (resource == null || fragment.binding == null) {
            return;
        }
        List comments = (List) resource.data;
        boolean shown = comments != null && !comments.isEmpty();
        fragment.binding.textTitleAppealComments.setVisibility(shown ? View.VISIBLE : View.GONE);
        fragment.binding.recyclerAppealComments.setVisibility(shown ? View.VISIBLE : View.GONE);
        if (shown) {
            fragment.binding.recyclerAppealComments.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
            fragment.binding.recyclerAppealComments.setAdapter(new MultiTypeAdapter(2, comments, fragment));
        }
    }
}
