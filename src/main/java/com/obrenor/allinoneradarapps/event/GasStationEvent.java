package com.obrenor.allinoneradarapps.event;

/**
 * user click gas stations item event.
 */
public class GasStationEvent {
}
