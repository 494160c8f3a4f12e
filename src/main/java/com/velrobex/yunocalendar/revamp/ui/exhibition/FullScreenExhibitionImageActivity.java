/*
 * Shows one image URL from the intent in a pinch-zoom view, with a white back arrow and the share
 * icon hidden. launch can start it with a shared-element transition from a source view. onCreate
 * gives the photo view the same transition name, so the details header appears to grow into it.
 * The enter transition is held back until Glide either loads or fails the image, so the animation
 * runs against the real picture rather than an empty view.
 */
package com.velrobex.yunocalendar.revamp.ui.exhibition;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;

import app.ads.ui.AdsManager;
import app.ui.auth.AuthBaseActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.MaterialCommunityIcons;
import com.velrobex.auth.YunoUser;
import com.velrobex.southafricacalendar.R;

/**
 * An exhibition's image full screen in a zoomable view; the header image of the details screen
 * moves into it.
 */
public class FullScreenExhibitionImageActivity extends AuthBaseActivity {

    /**
     * Intent extra key for the image URL that onCreate hands to Glide.
     */
    public static final String IMAGE_URL = "imageUrl";

    public PhotoView photoView;

    public static void launch(Activity activity, String imageUrl, View sharedView) {
        Intent intent = new Intent(activity, FullScreenExhibitionImageActivity.class);
        intent.putExtra(IMAGE_URL, imageUrl);
        // With no source view there is nothing to animate from, so the screen opens with the
        // default activity transition.
        if (sharedView != null) {
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                    sharedView, ExhibitionDetailsActivity.IMAGE_TRANSITION_NAME);
            activity.startActivity(intent, options.toBundle());
        } else {
            activity.startActivity(intent);
        }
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
        AdsManager.notifyAdClosed(context, "Full Screen Exhibition Image Screen");

        photoView = (PhotoView) findViewById(R.id.photo_view);
        // Must match the name passed to makeSceneTransitionAnimation in launch, or the shared
        // element finds no target and the image just pops in.
        ViewCompat.setTransitionName(photoView, ExhibitionDetailsActivity.IMAGE_TRANSITION_NAME);
        ImageView backImage = (ImageView) findViewById(R.id.image_view_back);
        backImage.setImageDrawable(new IconDrawable(context, MaterialCommunityIcons.mdi_arrow_left)
                .colorRes(android.R.color.white).actionBarSize());
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Going through onBackPressed rather than finish lets the shared-element
                // transition play in reverse on the way out.
                onBackPressed();
            }
        });
        findViewById(R.id.image_view_share).setVisibility(View.GONE);

        // Both listener callbacks below end this postponement; if neither ran, the enter
        // transition would stay postponed and the screen would not appear.
        ActivityCompat.postponeEnterTransition(this);
        Glide.with(this).load(getIntent().getStringExtra(IMAGE_URL))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.no_image)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                                                boolean isFirstResource) {
                        // Failure also resumes the transition, so a broken URL still shows the
                        // no_image drawable instead of leaving the screen waiting.
                        ActivityCompat.startPostponedEnterTransition(FullScreenExhibitionImageActivity.this);
                        // Returning false lets Glide go on to put the error drawable into the
                        // photo view itself.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        ActivityCompat.startPostponedEnterTransition(FullScreenExhibitionImageActivity.this);
                        // Returning false lets Glide set the loaded drawable on the photo view as
                        // usual.
                        return false;
                    }
                })
                .into(photoView);
    }
}
