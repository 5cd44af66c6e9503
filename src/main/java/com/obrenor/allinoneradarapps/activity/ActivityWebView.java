/*
 * Screen that shows one web page with pull-to-refresh. ActivityWebView_ fills titles and url from
 * the starting Intent and calls afterViews once views are bound; afterViews loads url and sets the
 * title text. The page listener callbacks drive the refresh spinner and keep lastUrl on the most
 * recently finished page, which onRefresh reloads. Back presses go to the web view's history
 * first.
 */
package com.obrenor.allinoneradarapps.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bridetor.admost.AdMostBanner;
import com.bridetor.admost.AdMostNative;
import com.bridetor.custombanner.CustomBanner;
import com.google.android.material.appbar.AppBarLayout;
import com.obrenor.allinoneradarapps.R;
import com.obrenor.allinoneradarapps.util.AdjustUtils;

import im.delight.android.webview.AdvancedWebView;

public class ActivityWebView extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, AdvancedWebView.Listener {

    AppBarLayout appBarLayout;
    AdvancedWebView webView;
    Toolbar toolbar;
    SwipeRefreshLayout swipeRefreshLayout;
    TextView txt_title;

    /**
     * Filled from Intent extras by ActivityWebView_.injectExtras_ before the layout is set.
     */
    String titles;
    String url;

    /**
     * Starts empty, so a refresh before any load does nothing.
     */
    private String lastUrl = "";

    public void afterViews(){
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        swipeRefreshLayout.setOnRefreshListener(ActivityWebView.this);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        setTitle("");
        // The spinner is shown up front and cleared by onPageFinished or onPageError.
        swipeRefreshLayout.setRefreshing(true);
        txt_title.setText(titles);
        webView.setListener(ActivityWebView.this, this);
        if(!url.isEmpty()){
            webView.loadUrl(url);
            // Recorded before the page finishes, so a refresh during the first load can still
            // reload it.
            lastUrl = url;
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is torn down before the activity's own destroy step.
        webView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        if(!lastUrl.isEmpty()){
            // Reloads the page last reported by onPageFinished, which may differ from url after
            // the user follows links.
            webView.loadUrl(lastUrl);
        }
    }

    @SuppressWarnings("deprecation")
    private int getColorWrapper(final int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return getApplicationContext().getColor(id);
        } else {
            return getApplicationContext().getResources().getColor(id);
        }
    }

    @Override
    public void onBackPressed() {
        // Leaves the screen only when the web view has no page to go back to; otherwise the web view
        // handles the back press itself.
        if (!webView.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @SuppressLint("NewApi")
    @Override
    protected void onResume() {
        super.onResume();

        // The web view is resumed after the activity here and paused before it in onPause,
        // mirroring each other's order.
        webView.onResume();
    }

    @SuppressLint("NewApi")
    @Override
    protected void onPause() {
        webView.onPause();
        super.onPause();
    }

    public void onClick_btn_goback(){
        // Same rule as onBackPressed, but closes the screen with finish instead of the default
        // back handling.
        if (!webView.onBackPressed()) {
            return;
        }
        finish();
    }

    @Override
    public void onPageFinished(String url) {
        swipeRefreshLayout.setRefreshing(false);
        // Tracks the page the user ended on, for onRefresh.
        lastUrl = url;
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        swipeRefreshLayout.setRefreshing(true);
    }

    /**
     * Hides the spinner on an error; lastUrl keeps its previous value.
     */
    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {
    }

    @Override
    public void onExternalPageRequest(String url) {
    }

    private void initFirstAds(){

        LinearLayout layoutTop1 =  findViewById(R.id.layoutAdTop_1);
        LinearLayout layoutTop2 =  findViewById(R.id.layoutAdTop_2);
        LinearLayout layoutBottom1 =  findViewById(R.id.layoutAdBottom_1);

        new AdMostBanner(this, layoutTop1, "admobBannerEnable")
                .centerHorizontal().setTag("tag_banner").setListener(network -> AdjustUtils.adjustEventBanner()).load("admost_app_id", "banner_zone_id");
        new CustomBanner(this, layoutTop2, "ourBannerEnable")
                .setListener(network -> AdjustUtils.adjustEventBanner()).load("ourBannerLink", "ourBannerImageUrl");
        new AdMostNative(this, layoutBottom1, "admobNativeBannerEnable").setType(AdMostNative.Type.NATIVE_BANNER)
                .setTag("tag_native_banner").setListener(network -> AdjustUtils.adjustEventNativeBanner())
                .load("admost_app_id", "native_banner_zone_id");
    }
}
