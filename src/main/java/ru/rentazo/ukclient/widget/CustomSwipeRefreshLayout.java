package ru.rentazo.ukclient.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * SwipeRefreshLayout whose content may be a plain container around the scrolling view. The pull
 * starts a refresh only when no visible scrolling view inside can still scroll up, not only when
 * the direct child cannot.
 */
public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {
  public CustomSwipeRefreshLayout(@NonNull Context context) {
    super(context);
  }

  public CustomSwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean canChildScrollUp() {
    if (super.canChildScrollUp()) {
      return true;
    }
    for (int i = 0; i < getChildCount(); i++) {
      if (canScrollUp(getChildAt(i))) {
        return true;
      }
    }
    return false;
  }

  private static boolean canScrollUp(@NonNull View view) {
    if (view.getVisibility() != View.VISIBLE) {
      return false;
    }
    if (view.canScrollVertically(-1)) {
      return true;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        if (canScrollUp(group.getChildAt(i))) {
          return true;
        }
      }
    }
    return false;
  }
}
