/*
 * Opens through one of three start methods, each putting a single extra in the intent. onCreate
 * picks the source in the order file path, resource id, URL, and finishes at once if there are no
 * extras or no source is set. Glide loads the chosen source into the PhotoView with a different
 * listener for each kind of source. A ShowZoomImageAnimation event, handled on the main thread,
 * shows the pinch-zoom hint and fades it out. Ads are turned off for this screen.
 */
package com.velrobex.yunocalendar.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.ads.ui.AdsManager;
import app.calendar.ui.BackPressClickListener;
import app.calendar.ui.ShareImageClickListener;
import app.calendar.ui.ZoomImageLoadFallbackListener;
import app.calendar.ui.ZoomImageLoadListener;
import app.calendar.ui.ZoomImageLoadRetryListener;
import app.ui.auth.AuthBaseActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.chrisbanes.photoview.PhotoView;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.MaterialCommunityIcons;
import com.velrobex.auth.YunoUser;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.eventbus.ShowZoomImageAnimation;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;

/**
 * Shows one image full screen in a zoomable view: a saved page snapshot (file path), a bundled
 * image (resource id) or an image on the web (URL). The share button shares the app's message.
 */
public class FullScreenImageActivity extends AuthBaseActivity {

    /**
     * Keys of the intent extras; if a caller sets more than one, only the first in onCreate's
     * order is used.
     */
    public static final String FILE_PATH = "filePath";
    public static final String RES_ID = "resId";
    public static final String URL = "url";

    public PhotoView photoView;
    public ImageView backImage;
    public ImageView shareImage;
    public ImageView pinchZoomImage;

    /**
     * Each start method sets only its own extra, so exactly one source reaches onCreate.
     */
    public static void startWithFilePath(Context context, String filePath) {
        Intent intent = new Intent(context, FullScreenImageActivity.class);
        intent.putExtra(FILE_PATH, filePath);
        context.startActivity(intent);
    }

    public static void startWithResId(Context context, int resId) {
        Intent intent = new Intent(context, FullScreenImageActivity.class);
        intent.putExtra(RES_ID, resId);
        context.startActivity(intent);
    }

    public static void startWithUrl(Context context, String url) {
        Intent intent = new Intent(context, FullScreenImageActivity.class);
        intent.putExtra(URL, url);
        context.startActivity(intent);
    }

    /**
     * Lets helper listeners reach the activity's context field.
     */
    public static Context getFullScreenContext(FullScreenImageActivity activity) {
        return activity.context;
    }

    @Override
    public void onUserChanged(YunoUser user) {
    }

    @Override
    public boolean isAdEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_image);

        AdsManager.notifyAdClosed(context, "Full Screen Image Screen");

        photoView = (PhotoView) findViewById(R.id.photo_view);
        backImage = (ImageView) findViewById(R.id.image_view_back);
        shareImage = (ImageView) findViewById(R.id.image_view_share);
        pinchZoomImage = (ImageView) findViewById(R.id.image_view_pinch_zoom);

        backImage.setImageDrawable(new IconDrawable(context, MaterialCommunityIcons.mdi_arrow_left)
                .colorRes(android.R.color.white).actionBarSize());
        shareImage.setImageDrawable(new IconDrawable(context, MaterialCommunityIcons.mdi_share_variant)
                .colorRes(android.R.color.white).actionBarSize());
        pinchZoomImage.setImageDrawable(new IconDrawable(context, MaterialCommunityIcons.mdi_magnify_plus)
                .colorRes(android.R.color.white).sizeDp(48));
        backImage.setOnClickListener(new BackPressClickListener(this));
        shareImage.setOnClickListener(new ShareImageClickListener(this));

        Bundle extras = getIntent().getExtras();
        // Started without extras, the screen has nothing to show, so it closes before any load
        // begins.
        if (extras == null) {
            finish();
            return;
        }
        String filePath = extras.getString(FILE_PATH);
        String url = extras.getString(URL);
        // 0 is the default because Android never assigns 0 as a resource id, which lets the check
        // below tell an id apart from no id.
        int resId = extras.getInt(RES_ID, 0);
        // Empty strings count as absent through TextUtils.isEmpty, so an empty path falls through
        // to the resource id and then the URL.
        if (!TextUtils.isEmpty(filePath)) {
            // A snapshot is rewritten under the same path, so it is never taken from the cache.
            Glide.with(this).load(new File(filePath))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .listener(new ZoomImageLoadListener(this))
                    .into(photoView);
        } else if (resId != 0) {
            // Bundled resources use Glide's default cache settings.
            Glide.with(this).load(resId)
                    .listener(new ZoomImageLoadFallbackListener(this))
                    .into(photoView);
        } else if (!TextUtils.isEmpty(url)) {
            // DiskCacheStrategy.ALL keeps both the download and the resized result on disk, so a
            // later open of the same URL can skip the network.
            Glide.with(this).load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(new ZoomImageLoadRetryListener(this))
                    .into(photoView);
        } else {
            // No usable source leads to the same result as missing extras.
            finish();
        }
    }

    /**
     * Once the image is shown, the pinch-zoom hint appears and fades out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShowZoomImageAnimation event) {
        // The event is dropped if the view is not bound or the screen is already finishing.
        if (pinchZoomImage == null || isFinishing()) {
            return;
        }
        // Alpha is reset first, so each new event restarts the hint fully visible.
        pinchZoomImage.setAlpha(1f);
        pinchZoomImage.setVisibility(View.VISIBLE);
        // Waits 1000 ms, then fades over 800 ms; the end action sets the view to GONE so it no
        // longer takes up layout space.
        pinchZoomImage.animate().alpha(0f).setStartDelay(1000).setDuration(800)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        pinchZoomImage.setVisibility(View.GONE);
                    }
                }).start();
    }
}
