package com.obrenor.allinoneradarapps.event;

/**
 * If user menu click a event(Privacy Policy) , then will go to show policy page.
 */
public class ShowPolicyEvent {
}
