/*
 * Renders a loaded native content ad. Each callback inflates a new ad view and fills in the media
 * or image slot, headline, body, call to action, logo and advertiser. It then attaches the ad and
 * replaces everything in the container with this view. The inflater and container come from the
 * constructor and are reused for every ad.
 */
package app.ads.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.velrobex.southafricacalendar.R;

import java.util.List;

import timber.log.Timber;

public class NativeContentAdListener implements NativeContentAd.OnContentAdLoadedListener {

    public final FrameLayout container;
    public final LayoutInflater inflater;

    public NativeContentAdListener(AdmobAdsProvider adsProvider, LayoutInflater inflater, FrameLayout container) {
        this.inflater = inflater;
        this.container = container;
    }

    @Override
    public void onContentAdLoaded(NativeContentAd nativeContentAd) {
        Timber.d("onContentAdLoaded", new Object[0]);
        // Inflated with no parent; the view joins the container only at the end, after binding.
        NativeContentAdView adView = (NativeContentAdView) inflater.inflate(R.layout.layout_native_ads_content_adview, null);
        // Media content
        final VideoController vc = nativeContentAd.getVideoController();
        vc.setVideoLifecycleCallbacks(new VideoEndCallbackAlt());
        final MediaView mediaView = adView.findViewById(R.id.ad_media);
        final ImageView mainImageView = adView.findViewById(R.id.ad_image);

        // A video ad uses the MediaView and hides the image. Otherwise the image slot shows only
        // the first image, and is hidden if the list is null or empty or its first drawable is
        // null.
        if (vc.hasVideoContent()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            List<NativeAd.Image> images = nativeContentAd.getImages();
            if (images != null && !images.isEmpty() && images.get(0).getDrawable() != null) {
                mainImageView.setVisibility(View.VISIBLE);
                mainImageView.setImageDrawable(images.get(0).getDrawable());
            } else {
                mainImageView.setVisibility(View.GONE);
            }
        }

        // Registers each asset view with the ad view; the getters below read them back.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setLogoView(adView.findViewById(R.id.ad_app_icon));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeContentAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction().toString().toUpperCase());
        NativeAd.Image logo = nativeContentAd.getLogo();
        if (logo == null) {
            adView.getLogoView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(logo.getDrawable());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }
        // The advertiser may be missing
        if (nativeContentAd.getAdvertiser() == null) {
            // INVISIBLE rather than GONE, so the advertiser slot keeps its space in the layout.
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeContentAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Runs only after every asset view is registered and filled.
        adView.setNativeAd(nativeContentAd);
        // Remove other views from parent
        container.removeAllViews();
        container.addView(adView);
    }
}
