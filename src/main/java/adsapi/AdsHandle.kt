package adsapi

/**
 * The handle of a connected ads service.
 */
interface AdsHandle
