/*
 * Binds a list of promoted apps to RecyclerView rows, each showing the app's name and a logo
 * loaded by Glide. Each row gets its own AppClickListener carrying that row's app. The click
 * target is an empty interface that AppClickListener casts to PromoAppActivity.AppClickHandler.
 */
package app.promo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.velrobex.promoapp.PromoApp;
import com.velrobex.southafricacalendar.R;

import java.util.ArrayList;

public class AppAdapter extends RecyclerView.Adapter {

    public ArrayList<PromoApp> apps;
    public OnAppClickListener listener;

    public AppAdapter(ArrayList<PromoApp> apps, OnAppClickListener listener) {

        this.apps = apps;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return apps == null ? 0 : apps.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppViewHolder viewHolder = (AppViewHolder) holder;
        PromoApp app = apps.get(position);
        // A fresh listener is made on each bind, so a reused row always acts on the app now shown
        // in it.
        viewHolder.layout.setOnClickListener(new AppClickListener(viewHolder, listener, app));

        viewHolder.nameView.setText(app.getName());
        // The image loads asynchronously, using the context stored in the holder.
        Glide.with(viewHolder.context).load(app.getImageUrl()).into(viewHolder.logoView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored because all rows share one layout.
        return AppViewHolder.create(parent.getContext());
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {
        public Context context;
        public RelativeLayout layout;
        public TextView nameView;
        public ImageView logoView;

        public AppViewHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            layout = itemView.findViewById(R.id.relative_layout_promp_app);
            nameView = itemView.findViewById(R.id.text_view_name);
            logoView = itemView.findViewById(R.id.image_view_logo);
        }

        public static AppViewHolder create(Context context) {
            // Inflating with a null parent means the root's layout_ attributes in the XML are not
            // applied.
            View view = LayoutInflater.from(context).inflate(R.layout.listitem_promoapp, null);
            return new AppViewHolder(view, context);
        }
    }

    /**
     * Empty marker type; the click handler casts it to PromoAppActivity.AppClickHandler, so the
     * instance passed in must be of that type.
     */
    public interface OnAppClickListener {
    }

}
