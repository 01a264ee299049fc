/*
 * The states a loading view can show: hidden, loading, or one of three error kinds.
 */
package com.gardavex.model;

public enum LoadingStatus {
    STATUS_GONE,
    STATUS_LOADING,
    STATUS_ERROR,
    STATUS_NETWORK_ERROR,
    STATUS_FULL_ERROR
}
