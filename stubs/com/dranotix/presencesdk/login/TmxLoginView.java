// Stand-in for the older tickets SDK's web sign-in screen (its sign-in service can't be had): a
// plain screen showing the title it is opened with; no sign-in happens.
package com.dranotix.presencesdk.login;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class TmxLoginView extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra("simple_webView_TITLE"));
        setContentView(title);
    }
}
