/*
 * Drives the web screen under Robolectric. It opens the screen with a title and URL and checks the
 * header and first load. It then completes a page through the web view's client and checks
 * pull-to-refresh and the back button.
 */
package com.obrenor.allinoneradarapps.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obrenor.allinoneradarapps.R;

import im.delight.android.webview.AdvancedWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewTest {

    @Test
    public void showsTitleLoadsTheUrlRefreshesAndBackCloses() {
        // setup() runs create, start and resume, so the load has already begun before the first
        // assertion.
        ActivityWebView_ screen = Robolectric.buildActivity(ActivityWebView_.class,
                ActivityWebView_.intent(RuntimeEnvironment.getApplication()).titles("Waze GPS").url("https://www.waze.com/").get()).setup().get();
        AdvancedWebView web = screen.findViewById(R.id.webView);
        SwipeRefreshLayout refresh = screen.findViewById(R.id.swipeRefreshLayout);
        assertEquals("Waze GPS", ((TextView) screen.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("https://www.waze.com/", shadowOf(web).getLastLoadedUrl());
        // The spinner stays on while the first load has not finished.
        assertTrue(refresh.isRefreshing());

        // Finishing on a URL other than the requested one shows that onRefresh reloads the page
        // last finished rather than the intent's URL.
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://www.waze.com/live-map");
        assertFalse(refresh.isRefreshing());
        screen.onRefresh();
        assertEquals("https://www.waze.com/live-map", shadowOf(web).getLastLoadedUrl());

        screen.findViewById(R.id.btn_back).performClick();
        assertTrue(screen.isFinishing());
    }
}
