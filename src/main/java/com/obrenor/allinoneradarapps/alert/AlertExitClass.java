/*
 * Two-button exit dialog whose message and button labels come from the constructor. Pressing yes
 * posts an AlertExitYesButtonEvent on the default EventBus for a subscriber to act on. Either
 * button then closes the dialog.
 */
package com.obrenor.allinoneradarapps.alert;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.obrenor.allinoneradarapps.R;
import com.obrenor.allinoneradarapps.event.AlertExitYesButtonEvent;

import org.greenrobot.eventbus.EventBus;

public class AlertExitClass extends Dialog implements android.view.View.OnClickListener {

    private Activity activity;
    public Dialog d;
    /**
     * These defaults are replaced by the constructor's arguments before onCreate reads them.
     */
    private String message = "Check out this Application";
    private String yesText = "Yes";
    private String noText = "No";
    public AlertExitClass(Activity activity,String msg,String yesTxt,String noTxt) {
        super(activity);
        this.activity = activity;
        message = msg;
        yesText = yesTxt;
        noText = noTxt;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.alert_exit);

        TextView messageView = findViewById(R.id.txt_userAd_Mesage);
        TextView yes = findViewById(R.id.txt_userAd_YesBtn);
        TextView no = findViewById(R.id.txt_userAd_NoBtn);

        messageView.setText(message);
        yes.setText(yesText);
        no.setText(noText);
        yes.setOnClickListener(this);
        no.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The yes case does not dismiss by itself. The single dismiss after the switch closes the
        // dialog for both buttons, after the event has been posted.
        switch (v.getId()) {
            case R.id.txt_userAd_NoBtn:
                dismiss();
                break;
            case R.id.txt_userAd_YesBtn:
                EventBus.getDefault().post(new AlertExitYesButtonEvent());
                break;
            default:
                break;
        }
        dismiss();
    }
}
