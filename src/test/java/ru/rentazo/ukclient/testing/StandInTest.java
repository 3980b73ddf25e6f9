package ru.rentazo.ukclient.testing;

import org.junit.Before;
import org.junit.BeforeClass;

/** A test class on the stand-in backend: the stand-in starts once per class, and each test begins signed out. */
public abstract class StandInTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Before
    public void signOut() {
        Backend.signOut();
    }
}
