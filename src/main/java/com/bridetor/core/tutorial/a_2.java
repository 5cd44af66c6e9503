package com.bridetor.core.tutorial;

import android.app.Activity;

/**
 * Look of a tutorial: colours are colour resource ids.
 */
public class a_2 {

    final Activity activity;
    int[] pageColors = new int[]{android.R.color.white};
    int indicatorColor = android.R.color.darker_gray;
    int buttonTextColor = android.R.color.white;
    int buttonColor = android.R.color.darker_gray;
    boolean showIndicator;
    boolean fullscreen;

    public a_2(Activity activity) {
        this.activity = activity;
    }

    /** Page background colours, taken in turn. */
    public a_2 a(int[] pageColors) {
        this.pageColors = pageColors;
        return this;
    }

    /** Colour of the page indicator. */
    public a_2 a(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        return this;
    }

    /** Text colour of the next button. */
    public a_2 b(int buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
        return this;
    }

    /** Shows the page indicator ("1 / 2"). */
    public a_2 b() {
        this.showIndicator = true;
        return this;
    }

    /** Shows the tutorial full screen, without the status bar. */
    public a_2 a() {
        this.fullscreen = true;
        return this;
    }

    /** Background colour of the next button. */
    public a_2 c(int buttonColor) {
        this.buttonColor = buttonColor;
        return this;
    }
}
