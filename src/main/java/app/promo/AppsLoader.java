package app.promo;

import android.content.Context;
import android.text.TextUtils;

import com.velrobex.promoapp.PromoApp;
import com.velrobex.promoapp.PromoAppActivity;
import com.velrobex.southafricacalendar.R;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Does a blocking network fetch, so it must run off the UI thread; results are posted back through
 * runOnUiThread.
 */
public final class AppsLoader implements Runnable {

    private final Context context;
    private final AppsLoadCallback callback;

    public AppsLoader(Context context, AppsLoadCallback callback) {

        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        String url = context.getString(R.string.more_apps_url);
        // The list's own address does not ship: the setting promoapp.url (a start property) points
        // at a server on this machine instead.
        if (TextUtils.isEmpty(url)) {
            url = System.getProperty("promoapp.url", "");
        }
        OkHttpClient client = new OkHttpClient();

        // Download the promoted apps list and hand it to the activity on the UI thread
        try {
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            Request request = requestBuilder.build();
            Call call = client.newCall(request);
            // Any failure in the request, the body read or parsing goes to the catch, so the user
            // always gets either the list or an error.
            ArrayList<PromoApp> apps = PromoApp.deserialiseList(call.execute().body().string());
            // The callback has to be a PromoAppActivity.LoadCallback because its activity is used
            // to post back.
            PromoAppActivity.LoadCallback loadCallback = (PromoAppActivity.LoadCallback) callback;
            loadCallback.activity.runOnUiThread(new ShowAppsRunnable(loadCallback, apps));
        } catch (Exception e) {
            e.printStackTrace();
            // A generic message is shown instead of the exception text.
            String message = context.getString(R.string.error_occurred);
            PromoAppActivity.LoadCallback loadCallback = (PromoAppActivity.LoadCallback) callback;
            loadCallback.activity.runOnUiThread(new ShowErrorRunnable(loadCallback, message));
        }


    }
}
