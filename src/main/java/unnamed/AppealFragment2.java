/*
 * Pages appeals from the shared data manager into a MultiTypeAdapter, whose items list is also the
 * paging state: its size is the offset of the next request. onCreate reads the scope and paid flag
 * and gets the activity-scoped CancelAppealPresenter, whose loading value shows progress.
 * onCreateView wires the list, refresh, add button and scroll-to-end trigger, then asks for the
 * first page. The isLoading and endReached flags gate loadItems so that only one request runs and
 * none follows a short page, while an empty items list makes loadItems drop any running request
 * and start again at offset 0.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ru.rentazo.ukclient.databinding.FragmentAppealListBinding;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.api.appeal.AppealApi;
import ru.rentazo.ukclient.model.request.appeal.AppealListRequest;

/**
 * A page of appeals of one scope (active or completed), regular or paid. It loads 10 at a time,
 * the next 10 when scrolled to the end, and all again on pull-to-refresh. Without arguments (the
 * unconfirmed lodger's menu) it shows the active regular appeals.
 */
public class AppealFragment2 extends BaseFragment {

    /**
     * Also marks the end: a page with fewer than 10 appeals sets endReached.
     */
    public static final int PAGE_SIZE = 10;

    public FragmentAppealListBinding binding;
    public MultiTypeAdapter adapter;
    public CancelAppealPresenter sharedViewModel;
    public AppealScope filter = AppealScope.Active;
    public boolean isPaid;
    public boolean isLoading;
    public boolean endReached;
    public Disposable disposable;

    public static AppealFragment2 newInstance(AppealScope scope, boolean isPaid) {
        AppealFragment2 fragment = new AppealFragment2();
        Bundle args = new Bundle();
        args.putSerializable("scope", scope);
        args.putBoolean("isPaid", isPaid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            AppealScope scope = (AppealScope) getArguments().getSerializable("scope");
            if (scope != null) {
                filter = scope;
            }
            isPaid = getArguments().getBoolean("isPaid", false);
        }
        // Comes from the activity's store, so the same presenter is shared with every fragment of
        // that activity that asks for CancelAppealPresenter.
        sharedViewModel = new ViewModelProvider(requireActivity().getViewModelStore(),
                new ViewModelFactory2(ThisApp.getApp().sharedDataManager())).get(CancelAppealPresenter.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAppealListBinding.inflate(inflater, container, false);
        adapter = new MultiTypeAdapter((AppealFragment2) this);
        binding.rvAppeals.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is turned off so the outer NestedScrollView does the scrolling, which
        // is why the end-of-list check listens there.
        binding.rvAppeals.setNestedScrollingEnabled(false);
        binding.rvAppeals.setAdapter(adapter);
        binding.swipeLo.setOnRefreshListener(new CallbackDispatcher(this, 3));
        binding.btnAddAppeal.setOnClickListener(new ViewClickListener(this, 1));
        // The list sits in a NestedScrollView, so the end of the list is the end of the scroll.
        binding.nestedView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    View child = view.getChildAt(view.getChildCount() - 1);
                    // Fires only on a downward scroll once the last child's bottom reaches the
                    // viewport bottom. For example, height 800, scrollY 1200 and child bottom 2000
                    // give 2000 - 2000 = 0, so a page loads; repeated firing is stopped by
                    // isLoading.
                    if (child != null && scrollY > oldScrollY
                            && child.getBottom() - (view.getHeight() + scrollY) <= 0) {
                        loadItems(filter);
                    }
                });
        // The adapter is new, so items is empty and the first request uses offset 0.
        loadItems(filter);
        return binding.getRoot();
    }

    /**
     * Loads the next page of the scope; an empty adapter starts from the first page.
     */
    public final void loadItems(AppealScope scope) {
        filter = scope;
        List<AppealApi> items = (List<AppealApi>) adapter.items;
        // An empty list means a fresh start: endReached is cleared, and any request still running
        // is cancelled so that its isLoading no longer blocks this one.
        if (items.isEmpty()) {
            endReached = false;
            if (disposable != null) {
                disposable.dispose();
                isLoading = false;
            }
        }
        if (isLoading || endReached) {
            return;
        }
        isLoading = true;
        // Captured so the result can tell whether the list changed meanwhile: with 20 items the
        // request asks for offset 20, size 10.
        final int offset = items.size();
        sharedViewModel.loading.setValue(Boolean.TRUE);
        disposable = ThisApp.getApp().sharedDataManager()
                .getAllAppealList(new AppealListRequest(offset, PAGE_SIZE, scope, isPaid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(page -> {
                    isLoading = false;
                    sharedViewModel.loading.setValue(Boolean.FALSE);
                    // If the view was destroyed while loading, the page is dropped, but the
                    // loading flags are still cleared first.
                    if (binding == null) {
                        return;
                    }
                    ArrayList<AppealApi> list = (ArrayList<AppealApi>) adapter.items;
                    // The page is appended only if the list still has the size it had when the
                    // request was made. A list that was cleared or grown meanwhile skips the page,
                    // so no items are duplicated or misplaced.
                    if (list.size() == offset) {
                        list.addAll(page);
                        adapter.notifyItemRangeInserted(offset, page.size());
                    }
                    // For example, 7 results end the paging, while exactly 10 results allow one
                    // more request, which may come back empty.
                    endReached = page.size() < PAGE_SIZE;
                    boolean empty = list.isEmpty();
                    binding.textViewNoAppeals.setVisibility(empty ? View.VISIBLE : View.GONE);
                    binding.textViewToCreateNew.setVisibility(empty ? View.VISIBLE : View.GONE);
                    binding.imageViewGestureOk.setVisibility(empty ? View.VISIBLE : View.GONE);
                }, throwable -> {
                    isLoading = false;
                    sharedViewModel.loading.setValue(Boolean.FALSE);
                    // Uses a fixed text when the throwable carries no message.
                    showError(throwable.getMessage() != null ? throwable.getMessage() : "Ошибка");
                });
    }

    @Override
    public void onDestroyView() {
        if (disposable != null) {
            disposable.dispose();
        }
        // Reset so that the next view's first loadItems is not blocked by a request cancelled
        // here.
        isLoading = false;
        binding.btnAddAppeal.setOnClickListener(null);
        // Late callbacks see this null and return before touching views.
        binding = null;
        super.onDestroyView();
    }
}
