package unnamed;

import android.content.res.ColorStateList;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Shader;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import java.io.File;
import java.util.List;
import java.util.Timer;

import ru.rentazo.ukclient.ui.authorize.SliderFragment;

/**
 * The three fields are reused by unrelated methods. As a complex color they hold a shader, a color
 * state list and a color. In onSliderReady they are cast to other types.
 */
public final class GradientColorHolder {
    public Object shader;
    public Object colorState;
    public int state;

    public GradientColorHolder(Shader shader, ColorStateList colorState, int state) {
        this.shader = shader;
        this.colorState = colorState;
        this.state = state;
    }

    /**
     * Skips the in-memory name and blank paths. A null path throws NullPointerException. Delete
     * failures are only logged, never rethrown.
     */
    public static void deleteDatabaseFile(String path) {

        if (!path.equalsIgnoreCase(":memory:") && path.trim().length() != 0) {
            Log.w("SupportSQLite", "deleting the database file: ".concat(path));

            try {
                SQLiteDatabase.deleteDatabase(new File(path));
            } catch (Exception e) {
                Log.w("SupportSQLite", "delete failed: ", e);
            }
        }
    }

    /**
     * Only a color state list can be stateful; whenever a shader is set this returns false.
     */
    public boolean isStateful() {

        if ((Shader) this.shader == null) {
            ColorStateList stateList = (ColorStateList) this.colorState;
            if (stateList != null && stateList.isStateful()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Here colorState holds the adapter, shader holds the progress bar and state holds the banner
     * index. Each call marks that banner loaded and hides the progress bar.
     */
    public void onSliderReady(Object drawable) {
        BannerPagerAdapter adapter = (BannerPagerAdapter) colorState;
        adapter.loaded[state] = true;

        int index = 0;
        // Counts the leading run of loaded banners. For example, [true, false, true] stops at 1,
        // so sliding starts only when the count reaches the array length.
        while ((index <= (adapter.loaded.length - 1)) && adapter.loaded[index])
            index++;

        // start sliding only once every banner has been loaded
        if (index == adapter.loaded.length) {
            adapter.fragment.startAutoSlide();
        }
        ((ProgressBar) shader).setVisibility(View.GONE);
    }

    public GradientColorHolder() {
    }
}
