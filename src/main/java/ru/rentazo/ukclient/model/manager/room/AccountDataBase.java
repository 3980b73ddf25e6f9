/*
 * Keeps one process-wide Room database holding the current account, person and FCM token tables,
 * and exposes one DAO per table; callers reach it through getInstance, which builds it on first
 * use.
 */
package ru.rentazo.ukclient.model.manager.room;

import android.content.Context;
import android.util.Log;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class AccountDataBase extends RoomDatabase {
    private static final String LOG_TAG = AccountDataBase.class.getSimpleName();
    private static final Object LOCK = new Object();
    private static final String DATABASE_NAME = "accountDatabase";
    private static volatile AccountDataBase sInstance;

    /**
     * Double-checked locking: the volatile field lets later callers skip the lock, and the second
     * null check inside the lock stops two racing threads from both building a database. The
     * application context is used so the singleton never holds an Activity.
     */
    public static AccountDataBase getInstance(Context context) {
        if (sInstance  == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    Log.d(LOG_TAG, "Creating new accountDatabase instance");
                    RoomDatabase.Builder<AccountDataBase> builder = Room.databaseBuilder(
                            context.getApplicationContext(), AccountDataBase.class, DATABASE_NAME);
                    // Room would otherwise reject queries issued on the main thread.
                    builder.allowMainThreadQueries();
                    sInstance = builder.build();
                }
            }

        }
        return sInstance;
    }

    public abstract CurrentAccountDao currentAccountDao();
    public abstract CurrentPersonDao currentPersonDao();
    public abstract CurrentFcmTokenDao currentFcmTokenDao();
}
