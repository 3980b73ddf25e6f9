package unnamed;

import android.content.Context;

import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.manager.room.AccountDataBase;

/**
 * Clears the local cache database off the main thread after sign-out, once the current account,
 * person and push token rows are gone.
 */
public final class ClearDataThread extends Thread {

    private final Context context;

    public ClearDataThread(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        AccountDataBase.getInstance(context).clearAllTables();
        ThisApp.getApp().removeOutdatedDataManager();
    }
}
