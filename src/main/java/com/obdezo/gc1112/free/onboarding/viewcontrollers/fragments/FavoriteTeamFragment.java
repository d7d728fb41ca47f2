/*
 * An empty content fragment whose dependency-injection hook does nothing, so no fields get
 * injected.
 */
package com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments;

import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;

public class FavoriteTeamFragment extends BaseContentFragment {

  @Override public void injectDaggerMembers() {

  }
}
