package ru.rentazo.ukclient.ui.authorize;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import ru.rentazo.ukclient.databinding.ActivityAuthBinding;
import ru.rentazo.ukclient.databinding.AppBarAuthNewBinding;
import ru.rentazo.ukclient.ui.root.RootActivity;

import unnamed.BaseActivity;
import unnamed.NavigationHost;
import unnamed.ProgressHost;
import unnamed.ToolbarHost;

/**
 * Host of the sign-in graph (nav_auth): welcome slider, phone and code, questionnaire and the choice
 * or adding of an apartment. It ends by opening RootActivity.
 */
public class AuthActivity extends BaseActivity implements ProgressHost, ToolbarHost, NavigationHost {

    public ActivityAuthBinding binding;
    public AppBarAuthNewBinding appBar;
    public Toolbar toolbar;
    /** The toolbar's title text. */
    public TextView headerTitle;
    /** The large logo, shown on the slider. */
    public View headerLogo;
    /** The small logo beside it. */
    public View headerCaption;
    public ToolbarController toolbarController;
    /** The same controller, under the name some screens use. */
    public ToolbarController toolbarHelper;

    /**
     * Shows or hides the toolbar's parts: back button, close button and title.
     */
    public final class ToolbarController {

        public void setButtonsVisible(boolean back, boolean close, boolean title) {
            appBar.backButtonOnToolbarAuth.setVisibility(back ? View.VISIBLE : View.GONE);
            appBar.closeButtonOnToolbarAuth.setVisibility(close ? View.VISIBLE : View.GONE);
            headerTitle.setVisibility(title ? View.VISIBLE : View.GONE);
        }

        public void setToolbarFlags(boolean back, boolean close, boolean title) {
            setButtonsVisible(back, close, title);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAuthBinding.inflate(getLayoutInflater());
        appBar = AppBarAuthNewBinding.inflate(getLayoutInflater(), binding.getRoot(), false);
        // The app bar with the nav host goes under the progress indicator of activity_auth.
        ((android.view.ViewGroup) binding.getRoot()).addView(appBar.getRoot(), 0);
        setContentView(binding.getRoot());
        toolbar = appBar.toolbarAuthNew;
        headerTitle = appBar.toolbarAuthTextId;
        headerLogo = appBar.toolbarAuthLogoBig;
        headerCaption = appBar.toolbarAuthLogoSmall;
        toolbarController = new ToolbarController();
        toolbarHelper = toolbarController;
        appBar.backButtonOnToolbarAuth.setOnClickListener(v -> onBackPressed());
        appBar.closeButtonOnToolbarAuth.setOnClickListener(v -> onBackPressed());
        appBar.closeButtonOnToolbarAuth.setVisibility(View.GONE);
        hideProgress();
    }

    @Override
    public void showProgress() {
        binding.progressBarAuth.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        binding.progressBarAuth.setVisibility(View.GONE);
    }

    /** Shows the title in the toolbar in place of the logos. */
    @Override
    public void setToolbarTitle(String title) {
        headerTitle.setText(title);
        headerTitle.setVisibility(View.VISIBLE);
        headerLogo.setVisibility(View.GONE);
        headerCaption.setVisibility(View.GONE);
    }

    @Override
    public void setBackButtonVisible(boolean visible) {
        appBar.backButtonOnToolbarAuth.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The sign-in toolbar's second button (close) stands for the refresh button of RootActivity. */
    public void setRefreshButtonVisible(boolean visible) {
        appBar.closeButtonOnToolbarAuth.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Signed in with an apartment: the app proper opens and sign-in is left behind. A sign-in link
     * that RootActivity passed here goes back with it, to be acted on now that a person exists.
     */
    public void onAuthSuccess() {
        Intent intent = new Intent(this, RootActivity.class);
        if (getIntent() != null && Intent.ACTION_VIEW.equals(getIntent().getAction()) && getIntent().getData() != null) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(getIntent().getData());
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
