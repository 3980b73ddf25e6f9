/*
 * Binds the apartments screen layout, whose root is a CustomSwipeRefreshLayout, to typed fields
 * for its add button and its RecyclerView. The inflate methods build the tree from
 * fragment_vckp_apartments and pass it to bind. bind looks up both children by id and, if one is
 * absent, passes that view's resource name to AnimatorSetConfigurer.fail. The root doubles as
 * layoutSwipe, so that field and getRoot return one object.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.widget.CustomSwipeRefreshLayout;

import unnamed.AnimatorSetConfigurer;

public final class FragmentVckpApartmentsBinding implements ViewBinding {
  @NonNull
  private final CustomSwipeRefreshLayout rootView;

  @NonNull
  public final Button buttonAddApartment;

  @NonNull
  public final CustomSwipeRefreshLayout layoutSwipe;

  @NonNull
  public final RecyclerView recyclerApartments;

  private FragmentVckpApartmentsBinding(@NonNull CustomSwipeRefreshLayout rootView,
      @NonNull Button buttonAddApartment, @NonNull CustomSwipeRefreshLayout layoutSwipe,
      @NonNull RecyclerView recyclerApartments) {
    this.rootView = rootView;
    this.buttonAddApartment = buttonAddApartment;
    this.layoutSwipe = layoutSwipe;
    this.recyclerApartments = recyclerApartments;
  }

  @Override
  @NonNull
  public CustomSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVckpApartmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVckpApartmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent; parent
    // must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_vckp_apartments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentVckpApartmentsBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out here with id naming that view. buttonAddApartment is checked first,
    // so if both children are absent only it is reported.
    missingId: {
      id = R.id.buttonAddApartment;
      Button buttonAddApartment = (Button) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (buttonAddApartment == null) {
        break missingId;
      }

      // The root is reused as layoutSwipe; the cast throws ClassCastException if the root is some
      // other type.
      CustomSwipeRefreshLayout layoutSwipe = (CustomSwipeRefreshLayout) rootView;

      id = R.id.recyclerApartments;
      RecyclerView recyclerApartments = (RecyclerView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (recyclerApartments == null) {
        break missingId;
      }

      // The root is passed both as rootView and as layoutSwipe.
      return new FragmentVckpApartmentsBinding((CustomSwipeRefreshLayout) rootView,
          buttonAddApartment, layoutSwipe, recyclerApartments);
    }
    // id still holds the lookup that returned null, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if fail returns instead of throwing.
    return null;
  }
}
