/*
 * Confirmation dialog for one ListAppsItem that opens the item's target when the user confirms,
 * then closes. Items flagged as web open ActivityWebView_ with the title and the stored package
 * name as the url extra. Other items post a RunMenuClickAdsEvent, then launch the app if it is
 * marked as used or open its store page if not. The message wording also depends on the used flag.
 * The dialog relies on the given activity for resources, the package manager and starting
 * activities.
 */
package com.obrenor.allinoneradarapps.alert;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.obrenor.allinoneradarapps.R;
import com.obrenor.allinoneradarapps.activity.ActivityWebView_;
import com.obrenor.allinoneradarapps.event.RunMenuClickAdsEvent;
import com.obrenor.allinoneradarapps.model.ListAppsItem;

import org.greenrobot.eventbus.EventBus;

public class AlertAppOpenClass extends Dialog implements android.view.View.OnClickListener {

    private Activity activity;
    public Dialog d;
    /**
     * Set once by the constructor, read in onCreate to word the message and in onClick to choose
     * the action.
     */
    private ListAppsItem appInfo;
    public AlertAppOpenClass(Activity activity, ListAppsItem item) {
        super(activity);
        this.activity = activity;
        appInfo = item;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.alert_common);

        TextView message = findViewById(R.id.txt_userAd_Mesage);
        TextView yes = findViewById(R.id.txt_userAd_YesBtn);
        TextView no = findViewById(R.id.txt_userAd_NoBtn);
        if(appInfo.getAppUsed()){
            message.setText(getText(R.string.app_open_question)+" "+appInfo.getAppTitle()+"?");
        }else{
            message.setText(getText(R.string.app_open_question2)+" "+appInfo.getAppTitle()+"?");
        }

        // Justification mode exists only from API 26, so older devices keep the default alignment.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
            message.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        }

        yes.setText(getText(R.string.yes));
        no.setText(getText(R.string.no));
        yes.setOnClickListener(this);
        no.setOnClickListener(this);
    }
    /**
     * Resolves a string resource through the activity's resources.
     */
    private String getText(int rsc){
        return activity.getResources().getString(rsc);
    }
    @Override
    public void onClick(View v) {
        // Only the two button ids set in onCreate are expected, and any other id falls through to
        // the final dismiss.
        switch (v.getId()) {
            case R.id.txt_userAd_NoBtn:
                dismiss();
                break;
            case R.id.txt_userAd_YesBtn:
                // Web items reuse the package name field as the url extra for the web view.
                if(appInfo.getWeb()) {
                        Intent intent = new Intent(activity, ActivityWebView_.class);
                        intent.putExtra("titles", appInfo.getAppTitle());
                        intent.putExtra("url", appInfo.getAppPacageName());
                        activity.startActivity(intent);
                }else {
                    if (appInfo.getAppUsed()) {
                        // The event is posted before the launch whether or not a launch intent is
                        // found.
                        EventBus.getDefault().post(new RunMenuClickAdsEvent());
                        // getLaunchIntentForPackage returns null if the package is missing or has
                        // no launcher activity; then there is nothing to start.
                        Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(appInfo.getAppPacageName());
                        if (launchIntent != null) {
                            activity.startActivity(launchIntent);
                        }
                    } else {
                        EventBus.getDefault().post(new RunMenuClickAdsEvent());
                        // open the store page, falling back to the web listing
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("market://details?id=" + appInfo.getAppPacageName()));
                            activity.startActivity(intent);
                        } catch (Exception ex) {
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse("http://play.google.com/store/apps/details?id=" + appInfo.getAppPacageName()));
                                activity.startActivity(intent);
                            } catch (Exception exc) {
                                exc.printStackTrace();
                            }
                        }
                    }
                }
                dismiss();
                break;
            default:
                break;
        }
        dismiss();
    }
}
