package com.brivovex.mobile.android.lib.calvetra_services.flows.operations;

/**
 * The data an Operation works on and hands to its listener.
 */
public interface OperationData {
}
