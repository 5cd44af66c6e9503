/*
 * Checks the messaging-apps grid: three columns with one cell per MessApps value. A tap starts
 * PackNameRedirectingActivity, which finishes during setup after starting one of two things: the
 * app's launcher activity when one is installed, or the app's store page when it is not. Only
 * com.whatsapp is given a launcher activity, so com.facebook.katana is sent to the store.
 */
package com.obrenor.allinoneradarapps.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrenor.allinoneradarapps.R;
import com.obrenor.allinoneradarapps.model.MessApps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppsActivityTest {

    @Test
    public void tapOpensAnInstalledAppOrTheStorePageOfOneThatIsNot() {
        ComponentName whatsapp = new ComponentName("com.whatsapp", "com.whatsapp.Main");
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(packageManager).addActivityIfNotPresent(whatsapp);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // The MAIN/LAUNCHER filter lets a launch-intent lookup for com.whatsapp resolve to this
        // component.
        shadowOf(packageManager).addIntentFilterForActivity(whatsapp, launcher);

        AppsActivity apps = Robolectric.buildActivity(AppsActivity.class).setup().get();
        RecyclerView grid = apps.findViewById(R.id.recyclerApps);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(MessApps.values().length, grid.getAdapter().getItemCount());
        // The layout pass creates the cells as children; they follow enum order, so a value's
        // ordinal is its child index.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 4000);

        assertEquals(whatsapp, redirect(apps, grid, MessApps.WHATSAPP).getComponent());
        assertEquals("market://details?id=com.facebook.katana", redirect(apps, grid, MessApps.FACEBOOK).getDataString());
    }

    private Intent redirect(AppsActivity apps, RecyclerView grid, MessApps app) {
        // This relies on every cell being laid out, since it clicks the child at the enum's
        // ordinal.
        grid.getChildAt(app.ordinal()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent toRedirect = shadowOf(apps).getNextStartedActivity();
        // Robolectric does not launch the started intent, so the redirect activity is built from
        // it by hand; it finishes in setup and records the intent it started.
        PackNameRedirectingActivity redirect = Robolectric.buildActivity(PackNameRedirectingActivity.class, toRedirect).setup().get();
        assertTrue(redirect.isFinishing());
        return shadowOf(redirect).getNextStartedActivity();
    }
}
