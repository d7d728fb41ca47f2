package com.obdezo.tv.core.viewcontrollers;

import android.view.View;

import androidx.leanback.widget.BrowseFrameLayout;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.tv.navigation.view.NavigationView;

import unnamed.ButterKnifeUtils;

public class MainActivity_ViewBinding implements Unbinder {
	private MainActivity target;

	public MainActivity_ViewBinding(MainActivity target, View source) {
		this.target = target;

		// Required lookups fail if the layout lacks these ids or types.
		target.root = ButterKnifeUtils.findRequiredViewAsType(source, R.id.root, "field 'root'", BrowseFrameLayout.class);
		target.navigationView = ButterKnifeUtils.findRequiredViewAsType(source, R.id.navigation, "field 'navigationView'", NavigationView.class);
		target.fragmentContainer = ButterKnifeUtils.findRequiredView(source, R.id.root_fragment, "field 'fragmentContainer'");
	}

	@Override
	public void unbind() {
		MainActivity target = this.target;
		// A second unbind throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Target reference dropped first so the bindings count as cleared.
		this.target = null;

		target.root = null;
		target.navigationView = null;
		target.fragmentContainer = null;
	}
}
