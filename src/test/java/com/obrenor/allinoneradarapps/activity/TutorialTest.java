/*
 * Checks the drawer tutorial and the ad step that runs before moving on. The tutorial has two
 * pages in a full-screen window. Its button advances the pager, and on the last page it finishes
 * the tutorial and starts ActivityFinish, which finishes as soon as it is set up. The ad-step test
 * runs an AdManager with one interstitial network tied to a remote-config flag. With the flag off,
 * the finished listener reports the network disabled at once; with it on, it reports the network
 * enabled with no ad once the looper is idled.
 */
package com.obrenor.allinoneradarapps.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.bridetor.admost.AdMostInterstitialNetwork;
import com.bridetor.config.RemoteConfigSetup;
import com.bridetor.core.AdManagerBuilder;
import com.obrenor.allinoneradarapps.TestViews;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TutorialTest {

    @Test
    public void drawerTutorialShowsItsPagesAndFinishesBackToTheMainScreen() {
        ActivityTutorial tutorial = Robolectric.buildActivity(ActivityTutorial.class).setup().get();
        View decor = tutorial.getWindow().getDecorView();
        ViewPager pager = TestViews.find(decor, ViewPager.class);
        assertEquals(2, pager.getAdapter().getCount());
        // A nonzero AND with FLAG_FULLSCREEN means that bit is set in the window's flags.
        assertNotEquals(0, tutorial.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The button has no id, so the first Button under the decor view is used.
        Button next = TestViews.find(decor, Button.class);
        next.performClick();
        assertEquals(1, pager.getCurrentItem());
        next.performClick();
        // Idling runs any work the last click posted before the asserts check the finish and the
        // start of ActivityFinish.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(tutorial.isFinishing());
        assertEquals(ActivityFinish.class.getName(), shadowOf(tutorial).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(ActivityFinish.class).setup().get().isFinishing());
    }

    @Test
    public void adStepReportsEachNetworkOutcomeAndStillGoesOn() {
        List<String> finished = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // flag_off_in_test is not installed at this point, so the network counts as disabled; the
        // step reports it, starts ActivityFinish and finishes the activity without waiting.
        new AdManagerBuilder(activity)
                .addNetwork(new AdMostInterstitialNetwork("flag_off_in_test"))
                .setFinishedListener((type, network, isEnabled, hasAd) -> finished.add(network.getSimpleName() + " " + isEnabled + " " + hasAd))
                .setNext(ActivityFinish.class)
                .build().run();
        assertEquals("[AdMostInterstitialNetwork false false]", finished.toString());
        assertTrue(activity.isFinishing());
        assertEquals(ActivityFinish.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        finished.clear();
        // Installing the flag as true before the second run makes the network count as enabled.
        new RemoteConfigSetup.Builder(Collections.singletonMap("flag_on_in_test", true)).install();
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        new AdManagerBuilder(other).addNetwork(new AdMostInterstitialNetwork("flag_on_in_test"))
                .setFinishedListener((type, network, isEnabled, hasAd) -> finished.add(network.getSimpleName() + " " + isEnabled + " " + hasAd))
                .build().run();
        // With the network enabled, nothing is reported at once; the report arrives only after the
        // main looper runs the posted work, and it still says no ad.
        assertTrue(finished.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[AdMostInterstitialNetwork true false]", finished.toString());
    }
}
