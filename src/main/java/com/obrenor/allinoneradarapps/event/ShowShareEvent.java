package com.obrenor.allinoneradarapps.event;

/**
 * If user menu click a event(Share APP) ,then will go to share page event.
 */
public class ShowShareEvent {
}
