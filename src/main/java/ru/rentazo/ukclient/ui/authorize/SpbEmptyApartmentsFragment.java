/*
 * Shows the "My premises" screen for a user without premises. It greets the current person by time
 * of day, picks a matching picture, hides the keyboard on resume and sets the AuthActivity
 * toolbar.
 */
package ru.rentazo.ukclient.ui.authorize;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import java.util.Calendar;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.databinding.FragmentMyApartmentsEmptySpbBinding;
import ru.rentazo.ukclient.model.ThisApp;

import unnamed.TextBuilder;
import unnamed.ViewClickListener;

/**
 * Экран «Мои помещения» при пустом списке помещений.
 */
public class SpbEmptyApartmentsFragment extends Fragment {
    public final SpbEmptyApartmentsFragment self = this;
    public FragmentMyApartmentsEmptySpbBinding binding;

    /**
     * Joins the two strings directly, since each greeting already ends with ", ". With an empty
     * name the shown text ends in ", ". It needs an inflated binding.
     */
    public final void setGreeting(String greeting, String name) {
        String greetingTitle = greeting + name;
        binding.textGoodDay.setText(greetingTitle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyApartmentsEmptySpbBinding.inflate(inflater, container, false);
        binding.buttonAddApartment.setOnClickListener(new ViewClickListener(this, 19));
        // Stays empty when there is no current person or no forename. The middle name and surname
        // are added only after a forename.
        String userName = "";
        // Gives the local hour from 0 to 23.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (ThisApp.getApp().sharedDataManager().getCurrentPerson() != null
                && ThisApp.getApp().sharedDataManager().getCurrentPerson().getForename() != null) {
            userName = ThisApp.getApp().sharedDataManager().getCurrentPerson().getForename();
            // Adds the middle name and then the surname, each only when it is non-null, through
            // TextBuilder starting from the name so far and " ".
            if (ThisApp.getApp().sharedDataManager().getCurrentPerson().getMiddlename() != null)
                userName = TextBuilder.startWith(userName, " ").append(ThisApp.getApp().sharedDataManager().getCurrentPerson().getMiddlename()).toString();
            if (ThisApp.getApp().sharedDataManager().getCurrentPerson().getSurname() != null)
                userName = TextBuilder.startWith(userName, " ").append(ThisApp.getApp().sharedDataManager().getCurrentPerson().getSurname()).toString();
        }
        // Hours 0 to 6 count as night, 7 to 9 as morning, 10 to 18 as day and 19 to 23 as evening,
        // so hour 18 gives the day greeting and 19 the evening one. Only night switches the two
        // texts to white.
        if (hour <= 6) {
            binding.imageTimeOfDay.setImageResource(R.drawable.ic_time_of_day_night);
            binding.textGoodDay.setTextColor(Color.WHITE);
            binding.textOneMoreStep.setTextColor(Color.WHITE);
            setGreeting("Доброй ночи, ", userName);
        } else if (hour <= 9) {
            binding.imageTimeOfDay.setImageResource(R.drawable.ic_time_of_day_morning);
            setGreeting("Доброго утра, ", userName);
        } else if (hour <= 18) {
            binding.imageTimeOfDay.setImageResource(R.drawable.ic_time_of_day_day);
            setGreeting("Доброго дня, ", userName);
        } else {
            binding.imageTimeOfDay.setImageResource(R.drawable.ic_time_of_day_evening);
            setGreeting("Доброго вечера, ", userName);
        }
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Detaches the click listener before the binding is released.
        binding.buttonAddApartment.setOnClickListener(null);
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((AuthActivity) requireActivity()).setToolbarTitle("Мои помещения");
        ((AuthActivity) requireActivity()).setBackButtonVisible(false);
        ((AuthActivity) requireActivity()).setRefreshButtonVisible(false);
        // прячем экранную клавиатуру
        View focusedView = requireActivity().getCurrentFocus();
        // Without a focused view there is no window token, so the keyboard is left as it is.
        if (focusedView != null)
            ((InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
