package com.bridetor.core;

/**
 * Told when an ad slot has filled, with the name of the network that filled it.
 */
public interface AdLoadedListener {
    /**
     * network is the name that the AdMost SDK passes to onReady.
     */
    void loaded(String network);
}
