/*
 * Empty class with no fields; only its type carries meaning.
 */
package com.obrenor.allinoneradarapps.event;

public class AdSettingsEvent {
}
