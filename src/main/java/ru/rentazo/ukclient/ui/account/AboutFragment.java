/*
 * Fills the about screen with version text, the app description and three links. On each resume it
 * also sets the host activity's toolbar title and shows its back button.
 */
package ru.rentazo.ukclient.ui.account;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.databinding.FragmentAboutBinding;
import ru.rentazo.ukclient.ui.root.RootActivity;

public class AboutFragment extends Fragment {

    /**
     * Valid only between onCreateView and onDestroyView; null outside that window.
     */
    public FragmentAboutBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {

        binding = FragmentAboutBinding.inflate(inflater, container, false);

        binding.textVersion.setText("3.8.1 (26070701)");
        binding.textAbout.setText(R.string.app_description);

        binding.textLinkTermsOfUse.setText(R.string.about_link_terms_of_use);
        binding.textLinkPrivacyPolicy.setText(R.string.about_link_privacy_policy);
        binding.textLinkDeleteAccount.setText(R.string.about_link_delete_account);
        // LinkMovementMethod makes links inside the string resources respond to taps; without it
        // they render but do nothing.
        binding.textLinkTermsOfUse.setMovementMethod(LinkMovementMethod.getInstance());
        binding.textLinkPrivacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        binding.textLinkDeleteAccount.setMovementMethod(LinkMovementMethod.getInstance());

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so dropping the binding releases the old view
        // hierarchy.
        binding = null;
    }

    @Override
    public final void onResume() {
        // The casts that follow assume the host is RootActivity; any other host throws
        // ClassCastException.
        super.onResume();
        ((RootActivity) requireActivity()).setToolbarTitle("О программе");
        ((RootActivity) requireActivity()).setBackButtonVisible(true);
    }
}
