/*
 * Holds typed references to the six views of R.layout.fragment_appeal_was_created. bind looks each
 * one up by id, and inflate only creates the layout and calls bind. Unlike the other two bindings,
 * the root here is a NestedScrollView, which is what getRootLayout returns.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import ru.rentazo.ukclient.R;
import unnamed.AnimatorSetConfigurer;

/**
 * Биндинг для view-компонентов, объявленный в R.layout.fragment_appeal_was_created.
 */
public final class FragmentAppealWasCreatedBinding {
  /**
   * Cast from the view given to bind once all six lookups succeed. A root that is not a
   * NestedScrollView makes the cast throw ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button buttonCreateOneMoreAppeal;

  @NonNull
  public final Button buttonShowAllAppeals;

  /**
   * A ConstraintLayout found inside the tree by id. It is not the root.
   */
  @NonNull
  public final ConstraintLayout constraintMyApartments;

  @NonNull
  public final ImageView imageSuperMario;

  @NonNull
  public final TextView textAppealWasCreated;

  @NonNull
  public final TextView textTitleShowAllAppeals;

  private FragmentAppealWasCreatedBinding(@NonNull NestedScrollView rootView,
      @NonNull Button buttonCreateOneMoreAppeal, @NonNull Button buttonShowAllAppeals,
      @NonNull ConstraintLayout constraintMyApartments, @NonNull ImageView imageSuperMario,
      @NonNull TextView textAppealWasCreated, @NonNull TextView textTitleShowAllAppeals) {
    this.rootView = rootView;
    this.buttonCreateOneMoreAppeal = buttonCreateOneMoreAppeal;
    this.buttonShowAllAppeals = buttonShowAllAppeals;
    this.constraintMyApartments = constraintMyApartments;
    this.imageSuperMario = imageSuperMario;
    this.textAppealWasCreated = textAppealWasCreated;
    this.textTitleShowAllAppeals = textTitleShowAllAppeals;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public NestedScrollView getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentAppealWasCreatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppealWasCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the branch below adds the root to parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_appeal_was_created, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppealWasCreatedBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // As in the other bindings, id is set before each lookup, so after a break it names the
      // missing view. For example, if only R.id.imageSuperMario is absent, the first three lookups
      // succeed and id holds that id.
      id = R.id.buttonCreateOneMoreAppeal;
      Button buttonCreateOneMoreAppeal = AnimatorSetConfigurer.findChildViewById(rootView, R.id.buttonCreateOneMoreAppeal);
      if (buttonCreateOneMoreAppeal == null) {
        break missingId;
      }

      id = R.id.buttonShowAllAppeals;
      Button buttonShowAllAppeals = AnimatorSetConfigurer.findChildViewById(rootView, R.id.buttonShowAllAppeals);
      if (buttonShowAllAppeals == null) {
        break missingId;
      }

      id = R.id.constraintMyApartments;
      ConstraintLayout constraintMyApartments = AnimatorSetConfigurer.findChildViewById(rootView, R.id.constraintMyApartments);
      if (constraintMyApartments == null) {
        break missingId;
      }

      id = R.id.imageSuperMario;
      ImageView imageSuperMario = AnimatorSetConfigurer.findChildViewById(rootView, R.id.imageSuperMario);
      if (imageSuperMario == null) {
        break missingId;
      }

      id = R.id.textAppealWasCreated;
      TextView textAppealWasCreated = AnimatorSetConfigurer.findChildViewById(rootView, R.id.textAppealWasCreated);
      if (textAppealWasCreated == null) {
        break missingId;
      }

      id = R.id.textTitleShowAllAppeals;
      TextView textTitleShowAllAppeals = AnimatorSetConfigurer.findChildViewById(rootView, R.id.textTitleShowAllAppeals);
      if (textTitleShowAllAppeals == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The two Button and two TextView
      // arguments must stay in constructor order.
      return new FragmentAppealWasCreatedBinding((NestedScrollView) rootView,
          buttonCreateOneMoreAppeal, buttonShowAllAppeals, constraintMyApartments, imageSuperMario,
          textAppealWasCreated, textTitleShowAllAppeals);
    }
    // Runs only after a break. The resource name of id, such as package:id/imageSuperMario,
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
