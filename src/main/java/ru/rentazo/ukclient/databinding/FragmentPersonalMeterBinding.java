/*
 * Binds the fragment_personal_meter layout, a FrameLayout root holding a toolbar, a tab layout, a
 * pager and an input button, to typed final fields. inflate creates the tree before calling bind.
 * bind looks up six children by their camelCase ids and stops at the first one missing.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ru.rentazo.ukclient.R;

import unnamed.AnimatorSetConfigurer;

public final class FragmentPersonalMeterBinding {
    private final FrameLayout rootView;

    public final Button buttonInputValue;

    public final ImageView imageMeterOnToolbar;

    public final TabLayout tabLayout;

    public final TextView textTypeMeterOnToolbar;

    /**
     * This is the androidx.appcompat Toolbar class, not android.widget.Toolbar; the cast in bind
     * needs the layout to use that class or a subclass of it.
     */
    public final Toolbar toolbar;

    /**
     * Uses the androidx.viewpager ViewPager, so the view under this id must be that class or a
     * subclass for the cast in bind to pass.
     */
    public final ViewPager viewPager;

    private FragmentPersonalMeterBinding(FrameLayout rootView, Button buttonInputValue,
            ImageView imageMeterOnToolbar, TabLayout tabLayout, TextView textTypeMeterOnToolbar,
            Toolbar toolbar, ViewPager viewPager) {
        this.rootView = rootView;
        this.buttonInputValue = buttonInputValue;
        this.imageMeterOnToolbar = imageMeterOnToolbar;
        this.tabLayout = tabLayout;
        this.textTypeMeterOnToolbar = textTypeMeterOnToolbar;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public static FragmentPersonalMeterBinding bind(View rootView) {
        // Updated before each of the six lookups. For instance, if tabLayout is absent,
        // buttonInputValue and imageMeterOnToolbar pass, id stays R.id.tabLayout, and that name
        // goes into the failure message.
        int id;
        id = R.id.buttonInputValue;
        Button buttonInputValue = (Button) AnimatorSetConfigurer.findChildViewById(rootView, id);
        if (buttonInputValue != null) {
            id = R.id.imageMeterOnToolbar;
            ImageView imageMeterOnToolbar = (ImageView) AnimatorSetConfigurer.findChildViewById(rootView, id);
            if (imageMeterOnToolbar != null) {
                id = R.id.tabLayout;
                TabLayout tabLayout = (TabLayout) AnimatorSetConfigurer.findChildViewById(rootView, id);
                if (tabLayout != null) {
                    id = R.id.textTypeMeterOnToolbar;
                    TextView textTypeMeterOnToolbar = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, id);
                    if (textTypeMeterOnToolbar != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) AnimatorSetConfigurer.findChildViewById(rootView, id);
                        if (toolbar != null) {
                            id = R.id.viewPager;
                            ViewPager viewPager = (ViewPager) AnimatorSetConfigurer.findChildViewById(rootView, id);
                            if (viewPager != null) {
                                // Reached only after all six children are found; casting the root
                                // to FrameLayout here throws ClassCastException if the layout root
                                // is another class.
                                return new FragmentPersonalMeterBinding((FrameLayout) rootView, buttonInputValue, imageMeterOnToolbar, tabLayout, textTypeMeterOnToolbar, toolbar, viewPager);
                            }
                        }
                    }
                }
            }
        }
        AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Reached only if the fail call returns; the caller then receives null.
        return null;
    }

    public static FragmentPersonalMeterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPersonalMeterBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_personal_meter, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
