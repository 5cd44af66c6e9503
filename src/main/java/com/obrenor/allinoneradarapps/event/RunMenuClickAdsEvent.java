package com.obrenor.allinoneradarapps.event;

/**
 * Click the menu button,will show a ad.
 */
public class RunMenuClickAdsEvent {
}
