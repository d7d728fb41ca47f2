package com.obdezo.tv.auth.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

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
        setContentView(2131623975);

        RegisterFragment fragment = RegisterFragment.newInstance();

        // Each setupContent call places a new RegisterFragment in the container with no
        // saved-state check.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(2131427550, fragment)
                .commit();
    }
}
