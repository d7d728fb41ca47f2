package com.obdezo.gc1112.free.core.interactor;

import com.obdezo.core.tracking.ParameterBuilder;

import javax.inject.Inject;
import javax.inject.Singleton;

import unnamed.AdobeTracker;

/**
 * The core screens' tracking, built once by the application graph from the shared tracking
 * parameters and the usage tracker (as the graph's other trackers are); the strings interactor
 * holds it. No screen calls a member of it yet.
 */
@Singleton
public class CoreInteractor {

    private final ParameterBuilder parameterBuilder;
    private final AdobeTracker tracker;

    @Inject
    public CoreInteractor(ParameterBuilder parameterBuilder, AdobeTracker tracker) {
        this.parameterBuilder = parameterBuilder;
        this.tracker = tracker;
    }
}
