/*
 * Binds MainActivity's bottom navigation view on top of the parent bindings. The constructor looks
 * the view up by id and fails if it is missing, and unbind clears it before the parent unbinds.
 */
package com.obdezo.gc1112.free.nav;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLAppBarActivity_ViewBinding;

import butterknife.internal.Utils;

public class MainActivity_ViewBinding extends NHLAppBarActivity_ViewBinding {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        super(target, source);
        this.target = target;
        target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'bottomNavigationView'", BottomNavigationView.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.bottomNavigationView = null;
        super.unbind();
    }
}
