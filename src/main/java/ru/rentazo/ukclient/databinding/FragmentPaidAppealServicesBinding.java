/*
 * Wraps the fragment_paid_appeal_services layout, whose ConstraintLayout root must contain one
 * SuperRecyclerView with id recycler_services. Both inflate overloads delegate to bind, which
 * performs that single lookup. It then either builds the holder or reports the missing id through
 * AnimatorSetConfigurer.fail.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.widget.SuperRecyclerView;

import unnamed.AnimatorSetConfigurer;

public final class FragmentPaidAppealServicesBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperRecyclerView recyclerServices;

  private FragmentPaidAppealServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperRecyclerView recyclerServices) {
    this.rootView = rootView;
    this.recyclerServices = recyclerServices;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaidAppealServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaidAppealServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only on request, so parent may be null
    // unless attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_paid_appeal_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaidAppealServicesBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    missingId: {
      id = R.id.recycler_services;
      SuperRecyclerView recyclerServices = (SuperRecyclerView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (recyclerServices == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new FragmentPaidAppealServicesBinding((ConstraintLayout) rootView, recyclerServices);
    }
    // With a single lookup, id here can only be R.id.recycler_services.
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
