/*
 * Screen that shows a notification's title and body, read from the title and body string extras of
 * the Intent that launched it.
 */
package ru.rentazo.ukclient.model.fcm;

import android.os.Bundle;
import android.widget.TextView;

import ru.rentazo.ukclient.R;
import unnamed.BaseActivity;

public class ActivityShowNotification extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_notification);

        TextView titleView = findViewById(R.id.notification_title);
        TextView textView = findViewById(R.id.notification_body);

        // A missing extra gives null, which TextView shows as empty text.
        String title = getIntent().getStringExtra("title");
        String text = getIntent().getStringExtra("body");

        titleView.setText(title);
        textView.setText(text);
    }
}
