/*
 * Reads the Exhibition from the launching intent in onCreate and copies the values the listeners
 * need into public fields before any listener is created, then binds the views. The click, app bar
 * and image helpers each receive this activity rather than separate values. launch builds the
 * intent and, when given a view, a shared-element transition. onCreate postpones the enter
 * transition until Glide reports back through GlideImageListener, and hides buttons whose data is
 * missing.
 */
package com.velrobex.yunocalendar.revamp.ui.exhibition;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;

import app.ads.ui.AdsManager;
import app.exhibition.ui.ExhibitionAppBarListener;
import app.exhibition.ui.ExhibitionImageLoader;
import app.exhibition.ui.FullScreenImageClickListener;
import app.exhibition.ui.GlideImageListener;
import app.exhibition.ui.NavigateClickListener;
import app.exhibition.ui.OpenMapClickListener;
import app.exhibition.ui.OpenWebsiteClickListener;
import app.ui.auth.AuthBaseActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.MaterialCommunityIcons;
import com.velrobex.auth.YunoUser;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.Exhibition;

/**
 * One exhibition: its image under a collapsing toolbar (tap for full screen), title, dates,
 * place and description, a map of the place, and buttons for its website, the map and navigation.
 */
public class ExhibitionDetailsActivity extends AuthBaseActivity {

    /**
     * Key of the Serializable extra: launch writes it and onCreate reads it, so both must use this
     * constant.
     */
    public static final String EXHIBITION = "exhibition";
    /**
     * The shared-element name given both to the source view in launch and to eventImageView; the
     * two must match for the image to move between screens.
     */
    public static final String IMAGE_TRANSITION_NAME = "exhibition_image";

    public Exhibition exhibition;
    public String imageUrl;
    public String eventUrl;
    public String eventLocation;
    public double latitude;
    public double longitude;

    public Toolbar toolbar;
    public CollapsingToolbarLayout collapsingToolbar;
    public AppBarLayout appBarLayout;
    public ImageView eventImageView;
    public ImageView mapImageView;

    /**
     * sharedView, when given, is the list image that moves into this screen's header.
     */
    public static void launch(Activity activity, Exhibition exhibition, View sharedView) {
        Intent intent = new Intent(activity, ExhibitionDetailsActivity.class);
        intent.putExtra(EXHIBITION, exhibition);
        if (sharedView != null) {
            // Pairs sharedView with the transition name; without a view the screen opens with the
            // default animation.
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                    sharedView, IMAGE_TRANSITION_NAME);
            activity.startActivity(intent, options.toBundle());
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * Both helpers return the inherited context field of the given activity, so the snackbar and
     * dialog variants hand back the same object.
     */
    public static Context getSnackbarContext(ExhibitionDetailsActivity activity) {
        return activity.context;
    }

    public static Context getDialogContext(ExhibitionDetailsActivity activity) {
        return activity.context;
    }

    @Override
    public void onUserChanged(YunoUser user) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exhibition_details);

        exhibition = (Exhibition) getIntent().getSerializableExtra(EXHIBITION);
        // Null when the extra is missing. The screen closes at once, and the return keeps the rest
        // of onCreate from dereferencing it.
        if (exhibition == null) {
            finish();
            return;
        }
        imageUrl = exhibition.getImageUrl();
        eventUrl = exhibition.getEventUrl();
        eventLocation = exhibition.getEventLocation();
        latitude = exhibition.getLatitude();
        longitude = exhibition.getLongitude();

        AdsManager.notifyAdClosed(context, "Exhibition Details Screen");
        showBanner((RelativeLayout) findViewById(R.id.relative_layout_adview), AdsManager.adUnitIds.getBannerAdUnitId(this));

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        // A single space means the layout shows no visible title at first;
        // ExhibitionAppBarListener receives the layout so it can act on offset changes.
        collapsingToolbar.setTitle(" ");
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        appBarLayout.addOnOffsetChangedListener(new ExhibitionAppBarListener(this, collapsingToolbar));

        eventImageView = (ImageView) findViewById(R.id.image_view_event);
        mapImageView = (ImageView) findViewById(R.id.image_view_map);
        // Must be set before the postponed transition resumes, so the framework can find the
        // target view under the same name launch uses.
        ViewCompat.setTransitionName(eventImageView, IMAGE_TRANSITION_NAME);
        eventImageView.setOnClickListener(new FullScreenImageClickListener(this));

        ((TextView) findViewById(R.id.text_view_title)).setText(exhibition.getTitle());
        String dates = exhibition.getStartDate();
        // For start A and end B the text becomes "A - B". An empty end date, or one equal to the
        // start, leaves the start alone.
        if (!TextUtils.isEmpty(exhibition.getEndDate()) && !TextUtils.equals(exhibition.getEndDate(), dates)) {
            dates = dates + " - " + exhibition.getEndDate();
        }
        ((TextView) findViewById(R.id.text_view_date)).setText(dates);
        ((TextView) findViewById(R.id.text_view_location)).setText(eventLocation);
        ((TextView) findViewById(R.id.text_view_description)).setText(exhibition.getDescription());

        ImageView websiteImage = (ImageView) findViewById(R.id.image_view_website);
        ImageView openMapImage = (ImageView) findViewById(R.id.image_view_open_map);
        ImageView navigateImage = (ImageView) findViewById(R.id.image_view_navigate);
        websiteImage.setImageDrawable(new IconDrawable(context, MaterialCommunityIcons.mdi_web)
                .colorRes(android.R.color.darker_gray).actionBarSize());
        openMapImage.setImageDrawable(new IconDrawable(context, MaterialCommunityIcons.mdi_map_marker)
                .colorRes(android.R.color.darker_gray).actionBarSize());
        navigateImage.setImageDrawable(new IconDrawable(context, MaterialCommunityIcons.mdi_navigation)
                .colorRes(android.R.color.darker_gray).actionBarSize());
        // Each button is wired only when its data exists and is otherwise removed with GONE, so no
        // visible button is left doing nothing on tap.
        if (!TextUtils.isEmpty(eventUrl)) {
            websiteImage.setOnClickListener(new OpenWebsiteClickListener(this));
        } else {
            websiteImage.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(eventLocation)) {
            navigateImage.setOnClickListener(new NavigateClickListener(this));
        } else {
            navigateImage.setVisibility(View.GONE);
        }
        // 0,0 means the exhibition has no coordinates.
        if (latitude != 0 || longitude != 0) {
            openMapImage.setOnClickListener(new OpenMapClickListener(this));
            mapImageView.setOnClickListener(new OpenMapClickListener(this));
            // post queues ExhibitionImageLoader to run on the UI thread after the view is attached
            // and laid out.
            mapImageView.post(new ExhibitionImageLoader(this));
        } else {
            openMapImage.setVisibility(View.GONE);
            mapImageView.setVisibility(View.GONE);
        }

        // The enter transition waits for the header image, which GlideImageListener releases.
        ActivityCompat.postponeEnterTransition(this);
        // DiskCacheStrategy.ALL caches both the source and the transformed image. A failed load
        // shows no_image, and the listener hears of both success and failure.
        Glide.with(this).load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.no_image)
                .listener(new GlideImageListener(this))
                .into(eventImageView);
    }
}
