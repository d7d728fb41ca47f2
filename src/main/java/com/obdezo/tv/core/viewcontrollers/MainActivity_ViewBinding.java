/*
 * Binds MainActivity's three view fields from the source view by id. The findRequired lookups
 * throw if a view is missing or has the wrong type, with the field name in the message. unbind
 * nulls the fields and the target, so a second unbind throws.
 */
package com.obdezo.tv.core.viewcontrollers;

import butterknife.internal.Utils;
import android.view.View;

import androidx.leanback.widget.BrowseFrameLayout;

import butterknife.Unbinder;

import com.obdezo.tv.R;
import com.obdezo.tv.navigation.view.NavigationView;


public class MainActivity_ViewBinding implements Unbinder {
	private MainActivity target;

	public MainActivity_ViewBinding(MainActivity target, View source) {
		this.target = target;

		target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", BrowseFrameLayout.class);
		target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigationView'", NavigationView.class);
		target.fragmentContainer = Utils.findRequiredView(source, R.id.root_fragment, "field 'fragmentContainer'");
	}

	@Override
	public void unbind() {
		MainActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.root = null;
		target.navigationView = null;
		target.fragmentContainer = null;
	}
}
