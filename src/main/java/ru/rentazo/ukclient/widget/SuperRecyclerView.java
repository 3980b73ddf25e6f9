package ru.rentazo.ukclient.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView in a frame, with an optional empty view that is shown instead of the list while
 * the adapter has no items. The list starts with a vertical LinearLayoutManager.
 */
public class SuperRecyclerView extends FrameLayout {
  @NonNull
  private final RecyclerView recyclerView;

  @Nullable
  private RecyclerView.Adapter<?> adapter;

  @Nullable
  private View emptyView;

  private final RecyclerView.AdapterDataObserver emptyObserver =
      new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
          updateEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
          updateEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
          updateEmptyView();
        }
      };

  public SuperRecyclerView(@NonNull Context context) {
    this(context, null);
  }

  public SuperRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    recyclerView = new RecyclerView(context);
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  /**
   * Sets the list's adapter; null detaches the current one. The empty view follows its item count.
   */
  public void setAdapter(@Nullable RecyclerView.Adapter<?> adapter) {
    if (this.adapter != null) {
      this.adapter.unregisterAdapterDataObserver(emptyObserver);
    }
    this.adapter = adapter;
    if (adapter != null) {
      adapter.registerAdapterDataObserver(emptyObserver);
    }
    recyclerView.setAdapter(adapter);
    updateEmptyView();
  }

  public void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager) {
    recyclerView.setLayoutManager(layoutManager);
  }

  /**
   * The view, anywhere in the hierarchy, shown in place of the list while it has no items.
   */
  public void setEmptyView(@Nullable View emptyView) {
    this.emptyView = emptyView;
    updateEmptyView();
  }

  private void updateEmptyView() {
    if (emptyView == null) {
      return;
    }
    boolean empty = adapter == null || adapter.getItemCount() == 0;
    emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
    recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
  }
}
