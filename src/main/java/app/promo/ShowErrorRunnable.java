/*
 * Runs on the UI thread when the download fails: it closes the progress dialog, shows the message
 * as a short toast and finishes the activity.
 */
package app.promo;

import android.widget.Toast;

import com.velrobex.promoapp.PromoAppActivity;

public class ShowErrorRunnable implements Runnable {

    public final PromoAppActivity.LoadCallback holder;
    public final String message;

    public ShowErrorRunnable(PromoAppActivity.LoadCallback holder, String message) {

        this.holder = holder;
        this.message = message;
    }

    @Override
    public void run() {
        PromoAppActivity.dismissProgressDialog(holder.activity);
        Toast.makeText(holder.activity.context, message, Toast.LENGTH_SHORT).show();
        // The toast is shown before finishing, so it stays visible after the screen closes.
        holder.activity.finish();
    }
}
