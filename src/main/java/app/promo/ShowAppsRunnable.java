/*
 * Runs on the UI thread after the download succeeds. It builds an AppAdapter over the loaded apps,
 * attaches it with a vertical linear layout to the activity's list, and then closes the progress
 * dialog.
 */
package app.promo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velrobex.promoapp.PromoApp;
import com.velrobex.promoapp.PromoAppActivity;

import java.util.ArrayList;

public class ShowAppsRunnable implements Runnable {

    public final PromoAppActivity.LoadCallback holder;
    public final ArrayList<PromoApp> apps;

    public ShowAppsRunnable(PromoAppActivity.LoadCallback holder, ArrayList<PromoApp> apps) {
        this.holder = holder;
        this.apps = apps;
    }

    @Override
    public void run() {
        // The adapter is stored on the activity, and the activity's itemListener becomes the click
        // target for every row.
        holder.activity.adapter = new AppAdapter(apps, holder.activity.itemListener);
        holder.activity.recyclerView.setLayoutManager(new LinearLayoutManager(holder.activity.context));
        holder.activity.recyclerView.setHasFixedSize(true);
        holder.activity.recyclerView.setAdapter(holder.activity.adapter);
        // Dismissed only after the adapter is attached, so the list is ready when the dialog
        // closes.
        PromoAppActivity.dismissProgressDialog(holder.activity);
    }
}
