package com.obrenor.allinoneradarapps.event;

/**
 *when click a item,it will refresh the open count list.
 */
public class RefreshAppCountEvent {
}
