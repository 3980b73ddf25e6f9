/*
 * Binds the fragment_search_company layout, whose root is a ConstraintLayout, to an edit text, its
 * TextInputLayout and a recycler view. inflate produces the view tree and passes it to bind. bind
 * looks the three children up in that order and builds the binding only when each is present;
 * otherwise it reports the first id it could not find.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import ru.rentazo.ukclient.R;

import unnamed.AnimatorSetConfigurer;

public final class FragmentSearchCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextCompanyName;

  @NonNull
  public final TextInputLayout inputLayoutCompanyNameText;

  @NonNull
  public final RecyclerView recyclerCompanyNames;

  private FragmentSearchCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextCompanyName, @NonNull TextInputLayout inputLayoutCompanyNameText,
      @NonNull RecyclerView recyclerCompanyNames) {
    this.rootView = rootView;
    this.editTextCompanyName = editTextCompanyName;
    this.inputLayoutCompanyNameText = inputLayoutCompanyNameText;
    this.recyclerCompanyNames = recyclerCompanyNames;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container, so the root has no container layout parameters and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; addView does any attaching and throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_search_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchCompanyBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found is reported.
    int id;
    // Children are checked in the order editTextCompanyName, inputLayoutCompanyNameText,
    // recycler_company_names. With only the last two missing, the input layout's id is reported
    // because the block breaks at the first failure.
    missingId: {
      id = R.id.editTextCompanyName;
      EditText editTextCompanyName = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (editTextCompanyName == null) {
        break missingId;
      }

      id = R.id.inputLayoutCompanyNameText;
      TextInputLayout inputLayoutCompanyNameText = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (inputLayoutCompanyNameText == null) {
        break missingId;
      }

      id = R.id.recycler_company_names;
      RecyclerView recyclerCompanyNames = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (recyclerCompanyNames == null) {
        break missingId;
      }

      // The root is cast only once all three lookups have passed, so a missing child is reported
      // before a wrong root type could surface as ClassCastException.
      return new FragmentSearchCompanyBinding((ConstraintLayout) rootView, editTextCompanyName,
          inputLayoutCompanyNameText, recyclerCompanyNames);
    }
    // id still names the view whose lookup failed; getResourceName gives its package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
