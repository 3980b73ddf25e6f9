package ru.rentazo.ukclient.ui.root;

import android.app.Activity;

import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.manager.DataManager;
import ru.rentazo.ukclient.model.manager.room.FcmToken;
import ru.rentazo.ukclient.model.request.auth.Person;
import ru.rentazo.ukclient.testing.Backend;
import ru.rentazo.ukclient.testing.Screens;

/**
 * Screens.startSignedIn, with the seed person's sign-in done once per run: the stand-in gives a
 * phone only a few codes in ten minutes, and the person's token stays valid for the run.
 */
public final class SignedInSeed {

    private static Person person;

    private SignedInSeed() {
    }

    /** Stores the seed person (signed in once) with the released account; starts the launcher. */
    public static Activity start() {
        DataManager dataManager = ThisApp.getApp().sharedDataManager();
        if (person == null) {
            person = Backend.signInSeedPerson(dataManager, true);
        } else {
            FcmToken token = new FcmToken();
            token.setToken("device-token-1");
            dataManager.insertCurrentFcmToken(token);
            dataManager.insertCurrentPerson(person);
            Backend.useReleasedAccount(dataManager);
        }
        return Screens.launch(RootActivity.class);
    }
}
