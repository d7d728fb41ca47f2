/*
 * Hosts the final-minutes screen by showing samsung_final_minutes_activity, and injects itself
 * through the shared Dagger component from DaggerInjector when the base activity asks for
 * injection.
 */
package com.obdezo.gc1112.free.samsung.viewcontrollers;

import android.os.Bundle;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.model.dagger.DaggerInjector;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity;

public class SamsungFinalMinutesActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.samsung_final_minutes_activity);
    }

    @Override
    public void injectDaggerMembers() {
        DaggerInjector.getInstance().getComponent().inject(this);
    }
}
