/*
 * Binds the fragment_search_address layout, whose root is a ConstraintLayout, to three required
 * children: an edit text, a recycler view and a TextInputLayout. inflate creates the tree and
 * passes it to bind. bind looks each child up by id in that order and returns a binding only when
 * all three are present; otherwise it reports the first id not found.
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

public final class FragmentSearchAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextAddressSearch;

  @NonNull
  public final RecyclerView recyclerViewRoomAddresses;

  @NonNull
  public final TextInputLayout textInputLayoutAddressSearch;

  private FragmentSearchAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextAddressSearch, @NonNull RecyclerView recyclerViewRoomAddresses,
      @NonNull TextInputLayout textInputLayoutAddressSearch) {
    this.rootView = rootView;
    this.editTextAddressSearch = editTextAddressSearch;
    this.recyclerViewRoomAddresses = recyclerViewRoomAddresses;
    this.textInputLayoutAddressSearch = textInputLayoutAddressSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout parameters while false defers attaching to addView;
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_search_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchAddressBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found is reported.
    int id;
    // Lookup order decides what is reported: if editTextAddressSearch exists but both the recycler
    // and the input layout are missing, recyclerViewRoomAddresses is named, since it is checked
    // first.
    missingId: {
      id = R.id.editTextAddressSearch;
      EditText editTextAddressSearch = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (editTextAddressSearch == null) {
        break missingId;
      }

      id = R.id.recyclerViewRoomAddresses;
      RecyclerView recyclerViewRoomAddresses = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (recyclerViewRoomAddresses == null) {
        break missingId;
      }

      id = R.id.textInputLayoutAddressSearch;
      TextInputLayout textInputLayoutAddressSearch = AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textInputLayoutAddressSearch == null) {
        break missingId;
      }

      // The root is cast only here, after all three children are found, so a missing view is
      // reported ahead of any ClassCastException from a root of another type.
      return new FragmentSearchAddressBinding((ConstraintLayout) rootView, editTextAddressSearch,
          recyclerViewRoomAddresses, textInputLayoutAddressSearch);
    }
    // id holds the value set just before the failing lookup, and getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
