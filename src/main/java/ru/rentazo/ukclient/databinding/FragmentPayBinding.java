/*
 * Wraps the fragment_pay layout, whose root is a LinearLayout, and exposes its single WebView.
 * inflate builds the tree, and bind finds webViewPay by id before wrapping the root.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import ru.rentazo.ukclient.R;

import unnamed.AnimatorSetConfigurer;

public final class FragmentPayBinding {
    private final LinearLayout rootView;

    public final WebView webViewPay;

    private FragmentPayBinding(LinearLayout rootView, WebView webViewPay) {
        this.rootView = rootView;
        this.webViewPay = webViewPay;
    }

    public static FragmentPayBinding bind(View rootView) {
        int id;
        id = R.id.webViewPay;
        WebView webViewPay = (WebView) AnimatorSetConfigurer.findChildViewById(rootView, id);
        if (webViewPay != null) {
            return new FragmentPayBinding((LinearLayout) rootView, webViewPay);
        }
        // Reached only when webViewPay is not found, so id always names R.id.webViewPay here; null
        // is returned if fail returns.
        AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    public static FragmentPayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPayBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Inflates without attaching, so the layout root is returned rather than root;
        // attachToRoot true needs a non-null root for the addView below.
        View view = inflater.inflate(R.layout.fragment_pay, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
