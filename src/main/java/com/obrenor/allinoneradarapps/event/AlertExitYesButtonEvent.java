package com.obrenor.allinoneradarapps.event;

/**
 * When user press "Yes" button,do the exit app.
 */
public class AlertExitYesButtonEvent {
}
