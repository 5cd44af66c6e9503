package com.obrenor.allinoneradarapps.event;

/**
 * close the nav drawer.
 */
public class HideDrawerEvent {
}
