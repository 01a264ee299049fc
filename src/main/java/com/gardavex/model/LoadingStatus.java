package com.gardavex.model;

/**
 * The states that MSWebViewLoadingView shows.
 */
public enum LoadingStatus {
    STATUS_GONE,
    STATUS_LOADING,
    STATUS_ERROR,
    STATUS_NETWORK_ERROR,
    STATUS_FULL_ERROR
}
