package com.obrenor.allinoneradarapps.event;

/**
 *user click compass item event.
 */
public class CompassEvent {
}
