package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's activities.
 */
public class BaseActivity extends AppCompatActivity {
}
