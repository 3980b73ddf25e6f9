/*
 * Holds typed references to the views of the fragment_appeal_list layout, whose root is a
 * NestedScrollView. The inflate overloads inflate the layout and pass the root to bind. bind looks
 * up seven child ids and stops at the first one missing, then reports its resource name.
 * nestedView is not looked up at all but is the root itself.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.widget.CustomSwipeRefreshLayout;

import unnamed.AnimatorSetConfigurer;

public final class FragmentAppealListBinding {
  /**
   * bind casts the root to NestedScrollView, so the layout's top-level view must be of that type.
   */
  private final NestedScrollView rootView;

  public final Button btnAddAppeal;

  public final ConstraintLayout constraintAppeals;

  public final ImageView imageViewGestureOk;

  /**
   * The same object as rootView and getRoot, because bind assigns it from the root instead of
   * searching for it.
   */
  public final NestedScrollView nestedView;

  public final RecyclerView rvAppeals;

  public final CustomSwipeRefreshLayout swipeLo;

  public final TextView textViewNoAppeals;

  public final TextView textViewToCreateNew;

  /**
   * Private, so instances come only from bind. bind passes the root twice, once as rootView and
   * once as nestedView.
   */
  private FragmentAppealListBinding(NestedScrollView rootView, Button btnAddAppeal,
      ConstraintLayout constraintAppeals, ImageView imageViewGestureOk,
      NestedScrollView nestedView, RecyclerView rvAppeals, CustomSwipeRefreshLayout swipeLo,
      TextView textViewNoAppeals, TextView textViewToCreateNew) {
    this.rootView = rootView;
    this.btnAddAppeal = btnAddAppeal;
    this.constraintAppeals = constraintAppeals;
    this.imageViewGestureOk = imageViewGestureOk;
    this.nestedView = nestedView;
    this.rvAppeals = rvAppeals;
    this.swipeLo = swipeLo;
    this.textViewNoAppeals = textViewNoAppeals;
    this.textViewToCreateNew = textViewToCreateNew;
  }

  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentAppealListBinding inflate(LayoutInflater inflater) {
    // A null parent means no layout params and no attaching.
    return inflate(inflater, null, false);
  }

  public static FragmentAppealListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false and addView does the attaching. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_appeal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAppealListBinding bind(View rootView) {
    int id;
    // id tracks the lookup in progress, so when the block is left, id names the absent view. For
    // example, if rvAppeals is missing, the message names R.id.rvAppeals and the three lookups
    // after it are skipped.
    missingId: {
      id = R.id.btnAddAppeal;
      Button btnAddAppeal = (Button) AnimatorSetConfigurer.findChildViewById(rootView, R.id.btnAddAppeal);
      if (btnAddAppeal == null) {
        break missingId;
      }

      id = R.id.constraintAppeals;
      ConstraintLayout constraintAppeals = (ConstraintLayout) AnimatorSetConfigurer.findChildViewById(rootView, R.id.constraintAppeals);
      if (constraintAppeals == null) {
        break missingId;
      }

      id = R.id.imageViewGestureOk;
      ImageView imageViewGestureOk = (ImageView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.imageViewGestureOk);
      if (imageViewGestureOk == null) {
        break missingId;
      }

      // No lookup and no null check are needed, because the root itself fills this field. This
      // field can therefore never be the view reported missing.
      NestedScrollView nestedView = (NestedScrollView) rootView;

      id = R.id.rvAppeals;
      RecyclerView rvAppeals = (RecyclerView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.rvAppeals);
      if (rvAppeals == null) {
        break missingId;
      }

      id = R.id.swipeLo;
      CustomSwipeRefreshLayout swipeLo = (CustomSwipeRefreshLayout) AnimatorSetConfigurer.findChildViewById(rootView, R.id.swipeLo);
      if (swipeLo == null) {
        break missingId;
      }

      id = R.id.textViewNoAppeals;
      TextView textViewNoAppeals = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.textViewNoAppeals);
      if (textViewNoAppeals == null) {
        break missingId;
      }

      id = R.id.textViewToCreateNew;
      TextView textViewToCreateNew = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.textViewToCreateNew);
      if (textViewToCreateNew == null) {
        break missingId;
      }

      // Reached only when all seven child lookups succeeded.
      return new FragmentAppealListBinding((NestedScrollView) rootView, btnAddAppeal,
          constraintAppeals, imageViewGestureOk, nestedView, rvAppeals, swipeLo, textViewNoAppeals,
          textViewToCreateNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/entry form used in the message. Execution reaches the
    // null return only if fail returns.
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
