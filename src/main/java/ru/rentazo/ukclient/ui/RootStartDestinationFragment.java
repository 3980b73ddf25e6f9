/*
 * Shows a fixed layout with no logic of its own; the binding is used only to inflate the view and
 * is not kept.
 */
package ru.rentazo.ukclient.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ru.rentazo.ukclient.databinding.FragmentRootStartDestinationBinding;

public class RootStartDestinationFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return FragmentRootStartDestinationBinding.inflate(inflater, container, false).getRoot();
    }
}
