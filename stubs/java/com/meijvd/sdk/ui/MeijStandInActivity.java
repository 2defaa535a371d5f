// Stand-in base for the SDK's tool screens, which can't be had: it shows which screen was opened
// and the extras it was given.
package com.meijvd.sdk.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class MeijStandInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setPadding(32, 32, 32, 32);
        StringBuilder shown = new StringBuilder(getClass().getSimpleName());
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                shown.append('\n').append(key).append(": ").append(extras.get(key));
            }
        }
        text.setText(shown);
        setContentView(text);
    }
}
