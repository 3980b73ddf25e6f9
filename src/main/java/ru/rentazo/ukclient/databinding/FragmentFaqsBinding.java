/*
 * Gives typed access to the fragment_faqs layout: a Button, a RecyclerView and two TextViews under
 * a ConstraintLayout root. inflate builds the view tree from that layout and passes the root to
 * bind. bind resolves the four children by id and builds an instance only if none of them is null;
 * otherwise it reports the first missing id. The instance keeps nothing but these final
 * references.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.rentazo.ukclient.R;

import unnamed.AnimatorSetConfigurer;

/**
 * The constructor is private, so an instance always comes from bind with all four children
 * present.
 */
public final class FragmentFaqsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAnswerNotFound;

  @NonNull
  public final RecyclerView recyclerFaq;

  @NonNull
  public final TextView textTitleFaq;

  @NonNull
  public final TextView textTitleInstruction;

  private FragmentFaqsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAnswerNotFound, @NonNull RecyclerView recyclerFaq,
      @NonNull TextView textTitleFaq, @NonNull TextView textTitleInstruction) {
    this.rootView = rootView;
    this.buttonAnswerNotFound = buttonAnswerNotFound;
    this.recyclerFaq = recyclerFaq;
    this.textTitleFaq = textTitleFaq;
    this.textTitleInstruction = textTitleInstruction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created unattached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. When attachToParent is true, addView attaches the root below, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_faqs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Order of lookups: button, list, then the two titles. If the list and a title are both
    // absent, the message names recycler_faq, because the list is checked first.
    missingId: {
      id = R.id.button_answer_not_found;
      Button buttonAnswerNotFound = (Button) AnimatorSetConfigurer.findChildViewById(rootView, R.id.button_answer_not_found);
      if (buttonAnswerNotFound == null) {
        break missingId;
      }

      id = R.id.recycler_faq;
      RecyclerView recyclerFaq = (RecyclerView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.recycler_faq);
      if (recyclerFaq == null) {
        // Breaking here leaves id at R.id.recycler_faq for the message below.
        break missingId;
      }

      id = R.id.text_title_faq;
      TextView textTitleFaq = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.text_title_faq);
      if (textTitleFaq == null) {
        break missingId;
      }

      id = R.id.text_title_instruction;
      TextView textTitleInstruction = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.text_title_instruction);
      if (textTitleInstruction == null) {
        break missingId;
      }

      // Throws ClassCastException when the passed root is not a ConstraintLayout.
      return new FragmentFaqsBinding((ConstraintLayout) rootView, buttonAnswerNotFound, recyclerFaq,
          textTitleFaq, textTitleInstruction);
    }
    // getResourceName converts the failing numeric id into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
