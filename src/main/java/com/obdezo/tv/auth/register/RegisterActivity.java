package com.obdezo.tv.auth.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obdezo.tv.R;
import com.obdezo.tv.core.viewcontrollers.BaseActivity;

/**
 * Hosts the registration form in its own activity.
 */
public class RegisterActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void setupContent(Bundle savedInstance) {
        setContentView(R.layout.tv_activity_register);

        // A new RegisterFragment is placed in the container only when there is no saved state
        // to restore; a restored activity keeps its restored fragment and the form's input.
        if (savedInstance == null) {
            RegisterFragment fragment = RegisterFragment.newInstance();

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.register_container, fragment)
                    .commit();
        }
    }
}
