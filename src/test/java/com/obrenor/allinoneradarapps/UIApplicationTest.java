/*
 * Checks what the application does at start and when it scans installed apps. Robolectric creates
 * a new UIApplication for each test, and its start appends 48 entries to the static app list and
 * installs remote-config defaults. The list is cleared after each test. The second test registers
 * one launcher app and checks how signUSedApps marks the entries: those of the installed package,
 * those of a missing package and web entries.
 */
package com.obrenor.allinoneradarapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import org.robolectric.RuntimeEnvironment;

import com.bridetor.config.RemoteConfig;
import com.obrenor.allinoneradarapps.model.AppList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UIApplicationTest {

    @After
    public void clearList() {
        // The list is static and every test creates the application anew.
        UIApplication.appLists.clear();
    }

    @Test
    public void startFillsTheListAndInstallsRemoteConfigDefaults() {
        // Fetching the application is enough here, because Robolectric has already created it and
        // run its start.
        UIApplication app = (UIApplication) RuntimeEnvironment.getApplication();
        // Earlier test classes leave their entries in the static list: this start's are the last 48.
        int first = UIApplication.appLists.size() - 48;
        // Each start appends its entries in a fixed order, so the first and the forty-eighth of
        // this start can be checked by index.
        assertEquals("Google Maps", UIApplication.appLists.get(first).getTitle());
        assertEquals("fast", UIApplication.appLists.get(first).getType());
        assertEquals("alertaradar.sg.com.uy.alertaradar", UIApplication.appLists.get(first + 47).getPacageName());
        // The defaults turn the banner flag on and the second splash flag off, set a placeholder
        // app id, and give notif_days a long value of 1.
        assertTrue(RemoteConfig.getInstance().isFlagEnabled("admobBannerEnable"));
        assertFalse(RemoteConfig.getInstance().isFlagEnabled("admobSplash_2_Enable"));
        assertEquals("YOUR_ADMOST_APP_ID", RemoteConfig.getInstance().getValue("admost_app_id"));
        assertEquals(1, RemoteConfig.getInstance().getLong("notif_days"));
    }

    @Test
    public void anInstalledLauncherAppMarksEveryEntryOfItsPackage() {
        UIApplication app = (UIApplication) RuntimeEnvironment.getApplication();
        // The resolve result makes a launcher query list br.com.radarcidadao as installed.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "br.com.radarcidadao";
        info.activityInfo.name = "br.com.radarcidadao.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(launcher, info);

        // This marks entries of the static list in place, and the loop below reads them.
        app.signUSedApps();

        int marked = 0;
        // Entries of the installed package are marked, entries of com.noton.app stay unmarked, and
        // web entries count as used whatever is installed.
        for (AppList entry : UIApplication.appLists) {
            if (entry.getPacageName().equals("br.com.radarcidadao")) {
                assertTrue(entry.getUsed());
                marked++;
            } else if (entry.getPacageName().equals("com.noton.app")) {
                assertFalse(entry.getUsed());
            } else if (entry.getWeb()) {
                assertTrue(entry.getUsed());
            }
        }
        // Two entries share the br.com.radarcidadao package, and both of them get the mark.
        assertEquals(2, marked);
    }
}
