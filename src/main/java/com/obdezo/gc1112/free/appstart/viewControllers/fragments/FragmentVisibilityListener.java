package com.obdezo.gc1112.free.appstart.viewControllers.fragments;

public interface FragmentVisibilityListener {

    void activateFragment();

    void deactivateFragment();

    /**
     * Lets a parent report whether a child fragment is currently shown.
     */
    interface FragmentVisibilityListenerEnforcer {
        /**
         * Gets the current visible state of a fragment within some parent
         *
         * @param fragment Queried fragment
         * @return true if {@code fragment} is currently visible
         */
        boolean isFragmentVisible(FragmentVisibilityListener fragment);
    }
}
