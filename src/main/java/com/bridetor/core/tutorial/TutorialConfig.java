package com.bridetor.core.tutorial;

import android.app.Activity;

/**
 * Look of a tutorial: colours are colour resource ids.
 */
public class TutorialConfig {

    final Activity activity;
    /**
     * The default single colour keeps the array non-empty; an empty array makes the tutorial throw
     * when it reads the first colour.
     */
    int[] pageColors = new int[]{android.R.color.white};
    int indicatorColor = android.R.color.darker_gray;
    int buttonTextColor = android.R.color.white;
    int buttonColor = android.R.color.darker_gray;
    /**
     * The indicator and full screen stay off until showIndicator() or fullscreen() is called.
     */
    boolean showIndicator;
    boolean fullscreen;

    public TutorialConfig(Activity activity) {
        this.activity = activity;
    }

    /** Page background colours, taken in turn. */
    public TutorialConfig setPageColors(int[] pageColors) {
        this.pageColors = pageColors;
        return this;
    }

    /** Colour of the page indicator. */
    public TutorialConfig setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        return this;
    }

    /** Text colour of the next button. */
    public TutorialConfig setButtonTextColor(int buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
        return this;
    }

    /** Shows the page indicator ("1 / 2"). */
    public TutorialConfig showIndicator() {
        this.showIndicator = true;
        return this;
    }

    /** Shows the tutorial full screen, without the status bar. */
    public TutorialConfig fullscreen() {
        this.fullscreen = true;
        return this;
    }

    /** Background colour of the next button. */
    public TutorialConfig setButtonColor(int buttonColor) {
        this.buttonColor = buttonColor;
        return this;
    }
}
