/*
 * Binds the fragment_slider layout, giving typed access to a button, two text views, a ViewPager,
 * a TabLayout and an inner ConstraintLayout container. Either inflate overload inflates the layout
 * and calls bind, which looks up the six children by ID in order and builds the binding only if
 * all are found. Otherwise it passes the first missing ID's resource name to
 * AnimatorSetConfigurer.fail.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ru.rentazo.ukclient.R;

import unnamed.AnimatorSetConfigurer;

public final class FragmentSliderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonEnterIntoTheApp;

  /**
   * A second ConstraintLayout besides the root: a child found under
   * layout_container_for_view_pager, distinct from the view returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutContainerForViewPager;

  /**
   * This is the AndroidX ViewPager from androidx.viewpager.widget, not ViewPager2; a ViewPager2
   * under this ID would fail the cast in bind.
   */
  @NonNull
  public final ViewPager pagerForSlider;

  @NonNull
  public final TextView textCanTEnterIntoTheApp;

  @NonNull
  public final TextView textForSlogan;

  @NonNull
  public final TabLayout viewPagerLineIndicator;

  private FragmentSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonEnterIntoTheApp,
      @NonNull ConstraintLayout layoutContainerForViewPager, @NonNull ViewPager pagerForSlider,
      @NonNull TextView textCanTEnterIntoTheApp, @NonNull TextView textForSlogan,
      @NonNull TabLayout viewPagerLineIndicator) {
    this.rootView = rootView;
    this.buttonEnterIntoTheApp = buttonEnterIntoTheApp;
    this.layoutContainerForViewPager = layoutContainerForViewPager;
    this.pagerForSlider = pagerForSlider;
    this.textCanTEnterIntoTheApp = textCanTEnterIntoTheApp;
    this.textForSlogan = textForSlogan;
    this.viewPagerLineIndicator = viewPagerLineIndicator;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since the root is then added through
   * parent.addView.
   */
  @NonNull
  public static FragmentSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSliderBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it names the first missing view. For
    // example, if only view_pager_line_indicator is absent, the five earlier lookups succeed and
    // id is left as R.id.view_pager_line_indicator.
    int id;
    missingId: {
      id = R.id.button_enter_into_the_app;
      Button buttonEnterIntoTheApp = (Button) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (buttonEnterIntoTheApp == null) {
        break missingId;
      }

      id = R.id.layout_container_for_view_pager;
      ConstraintLayout layoutContainerForViewPager =
          (ConstraintLayout) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (layoutContainerForViewPager == null) {
        break missingId;
      }

      id = R.id.pager_for_slider;
      ViewPager pagerForSlider = (ViewPager) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (pagerForSlider == null) {
        break missingId;
      }

      id = R.id.text_can_t_enter_into_the_app;
      TextView textCanTEnterIntoTheApp = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textCanTEnterIntoTheApp == null) {
        break missingId;
      }

      id = R.id.text_for_slogan;
      TextView textForSlogan = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (textForSlogan == null) {
        break missingId;
      }

      id = R.id.view_pager_line_indicator;
      // TabLayout from the Material Components library; the cast needs that class or a subclass.
      TabLayout viewPagerLineIndicator = (TabLayout) AnimatorSetConfigurer.findChildViewById(rootView, id);
      if (viewPagerLineIndicator == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six children were found.
      return new FragmentSliderBinding((ConstraintLayout) rootView, buttonEnterIntoTheApp,
          layoutContainerForViewPager, pagerForSlider, textCanTEnterIntoTheApp, textForSlogan,
          viewPagerLineIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
