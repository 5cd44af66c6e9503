/*
 * Four swipe direction values: all, left, right or none.
 */
package com.obrenor.allinoneradarapps.view;

public enum SwipeDirection {
	all,
	left,
	right,
	none;
}
