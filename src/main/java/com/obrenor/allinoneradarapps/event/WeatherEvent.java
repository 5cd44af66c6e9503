package com.obrenor.allinoneradarapps.event;

/**
 * user click weather item event.
 */
public class WeatherEvent {
}
