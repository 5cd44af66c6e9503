/*
 * Drives the launch sequence under native graphics. The two-page tutorial activity comes first;
 * its button advances a page and then finishes the tutorial. The main screen is then built from
 * the intent the tutorial started. Between steps the main looper is idled and the decor view is
 * drawn into a bitmap that is written out as a PNG. The asserts check that the tutorial finishes
 * and that the main screen opens with the app name as its title on pager index 2.
 */
package com.obrenor.allinoneradarapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.obrenor.allinoneradarapps.activity.MainActivity_;
import com.obrenor.allinoneradarapps.activity.SplashSecond;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/** The start as a user sees it: launcher tutorial, two pages, then the main screen. Saves PNGs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void launcherGoesThroughTheTutorialToTheMainScreen() throws Exception {
        ActivityController<SplashSecond> splash = Robolectric.buildActivity(SplashSecond.class).setup();
        idle();
        save(splash.get(), "target/screen-tutorial-1.png");
        // The button is found by type because it has no id; the first Button in a depth-first walk
        // of the decor view is used.
        Button next = TestViews.find(splash.get().getWindow().getDecorView(), Button.class);
        next.performClick();
        // Advancing the looper clock by one second also runs work that was scheduled with a delay
        // up to then, not only tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        save(splash.get(), "target/screen-tutorial-2.png");
        next.performClick();
        idle();

        assertTrue(splash.get().isFinishing());
        Intent started = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity_.class.getName(), started.getComponent().getClassName());
        // Building the main activity from the started intent hands it the same extras that the
        // tutorial put there.
        ActivityController<MainActivity_> main = Robolectric.buildActivity(MainActivity_.class, started).setup();
        idle();
        save(main.get(), "target/screen-main.png");
        assertEquals(main.get().getString(R.string.app_name), main.get().getTitle().toString());
        assertEquals(2, TestViews.find(main.get().getWindow().getDecorView(), ViewPager.class).getCurrentItem());
        // Tearing the main activity down keeps it from outliving the test.
        main.pause().stop().destroy();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void save(Activity activity, String path) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // The decor must already be laid out, since createBitmap throws when the width or height
        // is zero.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The target directory must already exist or FileOutputStream throws; PNG is lossless, so
        // the quality value 100 has no effect.
        try (OutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
