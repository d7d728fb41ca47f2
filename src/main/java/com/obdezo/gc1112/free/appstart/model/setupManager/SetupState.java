/*
 * Enumerates the states a setup flow can report, from SPLASH through the login, settings and
 * paywall steps, plus ERROR.
 */
package com.obdezo.gc1112.free.appstart.model.setupManager;

public enum SetupState {
    ERROR,
    SPLASH,
    PAY_WALL_LAUNCH,
    CONNECT,
    TEAM_SELECT,
    LOGIN,
    LANDING_PAGE,
    PAY_WALL_ONBOARDING,
    SETTINGS,
    PAY_WALL,
    GCL_REVIEW,
    SAMSUNG_INFO
}
