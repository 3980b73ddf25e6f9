/*
 * Finds the current process name and caches it in static fields. From API 28 it asks Application
 * directly. Before that it reads the first line of /proc/<pid>/cmdline and caches the pid as well.
 * The name stays null when the pid is not positive or the file cannot be read, and a null name is
 * not kept, so the next call tries again.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public abstract class ProcessUtils {

    public static String processName;

    public static int processId;

    /**
     * Handler.createAsync exists from API 28, and its messages are not held back by
     * synchronization barriers.
     */
    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static String getProcessName() {
        // No lock is taken, so concurrent first calls may each compute the name, and the last
        // write wins.
        if (processName == null) {
            if (Build.VERSION.SDK_INT >= 28) {
                processName = Application.getProcessName();
            } else {
                int i = processId;
                if (i == 0) {
                    i = android.os.Process.myPid();
                    processId = i;
                }
                String name = null;
                if (i > 0) {
                    BufferedReader bufferedReader = null;
                    try {
                        String path = "/proc/" + i + "/cmdline";
                        // StrictMode is relaxed only while the file is opened, and the old policy
                        // comes back even if opening throws.
                        StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
                        try {
                            bufferedReader = new BufferedReader(new FileReader(path));
                        } finally {
                            StrictMode.setThreadPolicy(threadPolicy);
                        }
                        String line = bufferedReader.readLine();
                        java.util.Objects.requireNonNull(line);
                        // trim drops characters at or below space at both ends, including the NUL
                        // that ends each argument in cmdline, so "app:svc\0" becomes "app:svc".
                        name = line.trim();
                    } catch (IOException e) {
                        // an unreadable cmdline leaves the name unset
                    } finally {
                        if (bufferedReader != null) {
                            try {
                                bufferedReader.close();
                            } catch (IOException e) {
                            }
                        }
                    }
                }
                processName = name;
            }
        }
        return processName;
    }
}
