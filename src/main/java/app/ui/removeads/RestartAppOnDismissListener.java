/*
 * When the dialog closes, starts MainActivity as the root of a new, cleared task and finishes
 * every activity in the current affinity, which restarts the app's UI.
 */
package app.ui.removeads;

import android.content.DialogInterface;
import android.content.Intent;

import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;

public class RestartAppOnDismissListener implements DialogInterface.OnDismissListener {

    public final RemoveAdsActivity activity;

    public RestartAppOnDismissListener(RemoveAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intent intent = new Intent(activity.context, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK clears the existing task before MainActivity starts,
        // so it becomes the only activity on the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finishAffinity();
    }
}
