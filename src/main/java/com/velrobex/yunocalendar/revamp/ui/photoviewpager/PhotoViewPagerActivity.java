/*
 * Takes a list of GalleryItem, serialised as JSON, plus a start index, and shows the items in a
 * ViewPager through GalleryPagerAdapter. A page-change listener keeps the title on the image on
 * screen. The indicator dots are wired and shown only when there is more than one item, the
 * showing done through the LoadingViewModel's loading4 flag. The back image view serves as a zoom
 * hint: it starts hidden, and onEvent flashes it when a ShowZoomImageAnimation event comes through
 * the event bus.
 */
package com.velrobex.yunocalendar.revamp.ui.photoviewpager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.ads.ui.AdsManager;
import app.calendar.gallery.LoadingViewModel;
import app.calendar.gallery.image.GalleryPagerAdapter;
import app.ui.binding2.ImageViewerBinding;

import calendar.ui.base.ViewPumpBaseActivity;

import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.MaterialCommunityIcons;
import com.velrobex.auth.YunoUser;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.eventbus.ShowZoomImageAnimation;
import com.velrobex.yunocalendar.model.GalleryItem;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Full-screen pager of gallery images (from a URL or bundled), each in a zoomable view. The
 * toolbar shows the title of the image on screen; the dots show only for more than one image.
 */
public class PhotoViewPagerActivity extends ViewPumpBaseActivity<ImageViewerBinding, LoadingViewModel> {

    /**
     * Intent extras: the JSON list from GalleryItem.serialiseList and the page to open.
     */
    public static final String GALLERY_ITEMS = "galleryItems";
    public static final String SELECTED_INDEX = "selectedIndex";

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public LoadingViewModel presenter;

    /**
     * Starts empty, so the emptiness check in onCreate also covers a missing or unreadable extra.
     */
    public ArrayList<GalleryItem> items = new ArrayList<>();
    public GalleryPagerAdapter adapter;

    /**
     * Opens the pager on items at index; the list travels as JSON in the intent.
     */
    public static void startGallery(Context context, ArrayList<GalleryItem> items, int index) {
        Intent intent = new Intent(context, PhotoViewPagerActivity.class);
        intent.putExtra(GALLERY_ITEMS, GalleryItem.serialiseList(items));
        intent.putExtra(SELECTED_INDEX, index);
        context.startActivity(intent);
    }

    /**
     * A one-item list at index 0, which means no dots are wired.
     */
    public static void startSingle(Context context, GalleryItem item) {
        ArrayList<GalleryItem> items = new ArrayList<>();
        items.add(item);
        startGallery(context, items, 0);
    }

    public static void start(Context context, GalleryItem item) {
        // Same as startSingle.
        startSingle(context, item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_view_pager;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public LoadingViewModel createViewModel() {
        if (presenter == null) {
            presenter = new ViewModelProvider(this, viewModelFactory).get(LoadingViewModel.class);
        }
        return presenter;
    }

    @Override
    public void onUserChanged(YunoUser user) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        AdsManager.notifyAdClosed(context, "Photo View Pager Screen");
        showBanner((RelativeLayout) findViewById(R.id.relative_layout_adview), AdsManager.adUnitIds.getBannerAdUnitId(this));

        int index = 0;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            ArrayList<GalleryItem> list = GalleryItem.deserialiseList(extras.getString(GALLERY_ITEMS));
            // A null result keeps the empty default, which closes the screen below.
            if (list != null) {
                items = list;
            }
            index = extras.getInt(SELECTED_INDEX, 0);
        }
        // With nothing to page through the screen closes at once; the title lookup below would
        // otherwise index an empty list.
        if (items.isEmpty()) {
            finish();
            return;
        }
        // An out-of-range index falls back to the first page; index 3 with 3 items opens page 0.
        if (index < 0 || index >= items.size()) {
            index = 0;
        }

        // The icon is set now but kept hidden until a zoom hint event.
        binding.backImage.setImageDrawable(new IconDrawable(context, MaterialCommunityIcons.mdi_magnify_plus)
                .colorRes(android.R.color.white).actionBarSize());
        binding.backImage.setVisibility(View.GONE);

        adapter = new GalleryPagerAdapter(items);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // position indexes the same items list the adapter pages through.
                setTitle(items.get(position).getDisplayText());
            }
        });
        binding.viewPager.setCurrentItem(index);
        // The listener does not fire for the page already current at setup, such as index 0, so
        // the first title is set by hand.
        setTitle(items.get(index).getDisplayText());

        // The binding shows the dots while the view model's loading4 flag is set.
        if (items.size() > 1) {
            binding.pageIndicator.setViewPager(binding.viewPager);
        }
        // Guarded, since createViewModel is not called in this method.
        if (presenter != null) {
            presenter.loading4.set(items.size() > 1);
        }
    }

    /**
     * Once an image is shown, the pinch-zoom hint appears and fades out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShowZoomImageAnimation event) {
        // Events can arrive before the binding exists or after the screen starts closing.
        if (binding == null || isFinishing()) {
            return;
        }
        final View hint = binding.backImage;
        // Alpha is reset so a second event restarts the hint from fully visible rather than from a
        // faded state.
        hint.setAlpha(1f);
        hint.setVisibility(View.VISIBLE);
        // The hint stays for one second, fades over 800 ms, and ends GONE so it no longer takes up
        // the view or receives touches.
        hint.animate().alpha(0f).setStartDelay(1000).setDuration(800)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        hint.setVisibility(View.GONE);
                    }
                }).start();
    }
}
