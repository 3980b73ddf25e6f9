package ru.rentazo.ukclient.testing;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import ru.rentazo.ukclient.ui.root.RootActivity;

/**
 * Starts the app as its launcher does, against the stand-in backend: ThisApp, then RootActivity,
 * following the activity it hands on to. Leaves target/screen.png and target/screen.txt (the
 * visible texts). With -Dukclient.signedIn=true it first signs the seed person in with an account
 * that has a release.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Backend.start();
        Backend.signOut();
        Activity shown = Boolean.getBoolean("ukclient.signedIn")
                ? Screens.startSignedIn() : Screens.launch(RootActivity.class);
        Screens.save(shown, new File("target/screen.png"), new File("target/screen.txt"));
    }
}
