/*
 * Launches RootActivity without signing in first, and checks that it routes to AuthActivity
 * showing SliderFragment. It also checks that the device's messaging token was posted to
 * Backend.server and stored locally.
 */
package ru.rentazo.ukclient.ui.root;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;


import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.testing.Backend;
import ru.rentazo.ukclient.testing.Screens;
import ru.rentazo.ukclient.testing.StandInTest;
import ru.rentazo.ukclient.ui.authorize.AuthActivity;
import ru.rentazo.ukclient.ui.authorize.SliderFragment;

/** The launcher's routing, from RootActivity with what the database holds. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends StandInTest {

    @Test
    public void newUserGetsTheSliderWithBannersAndPostsTheDeviceToken() throws Exception {
        // Screens.launch returns the activity actually shown, which after routing is AuthActivity
        // rather than RootActivity.
        Activity shown = Screens.launch(RootActivity.class);

        assertTrue(shown instanceof AuthActivity);
        SliderFragment slider = (SliderFragment) Screens.shownScreen(shown, R.id.navHostFragment);
        // The slider must hold as many banners as the released account's banners array, and the
        // pager must have one page per banner.
        assertEquals(Backend.server.releaseState(Backend.RELEASED_ACCOUNT).getAsJsonArray("banners").size(), slider.banners.size());
        assertEquals(slider.banners.size(), slider.binding.pagerForSlider.getAdapter().getCount());
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        // The same token must be both registered on Backend.server and saved as the current FCM
        // token in sharedDataManager.
        assertTrue(Backend.server.deviceTokens().contains(token));
        assertEquals(token, ThisApp.getApp().sharedDataManager().getCurrentFcmToken().getToken());
    }
}
