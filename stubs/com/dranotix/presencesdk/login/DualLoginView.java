// Stand-in for the older tickets SDK's web sign-in screen for two accounts at once (its sign-in
// service can't be had): a plain screen showing the title it is opened with; no sign-in happens.
package com.dranotix.presencesdk.login;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class DualLoginView extends AppCompatActivity {
    /** Which accounts the screen signs in to. */
    public enum LoginMode { dualLogin, hostLogin, archticsLogin }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra("simple_webView_TITLE"));
        setContentView(title);
    }
}
