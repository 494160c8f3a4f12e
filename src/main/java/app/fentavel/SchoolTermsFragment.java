/*
 * Shows a school-term image for the year passed in the fragment's arguments, inside a zoomable
 * photo view, and sets the screen title. onCreateView reads the year and finds the views. Because
 * hasRegion is set false there, it calls showSchoolTerms right away and the region prompt path is
 * not reached. The view model must be set before the base class creates the binding, and onCreate
 * gives it this fragment as payload. Creating the view also posts an event asking the host to hide
 * its zoom menu item.
 */
package app.fentavel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ads.ui.AdsManager;
import app.billing.CalendarHelper;
import app.ui.base.BaseViewModel;
import app.ui.base.MessageView;
import app.ui.binding2.PhotoViewBinding;
import app.calendar.util.CalendarUtils;
import calendar.ui.base.LocaleAwareBaseFragmentAlt;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.eventbus.ShowHideZoomMenuItem;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;

/**
 * Shows the school-term image for one year and posts a zoom menu event.
 */
public class SchoolTermsFragment extends LocaleAwareBaseFragmentAlt implements MessageView {
    /**
     * Year of the terms shown; only 2017 to 2020 map to an image.
     */
    public int year;
    /**
     * Drawable chosen by showSchoolTerms from year, or 0.
     */
    public int imageRes;
    public PhotoView photoView;
    public ImageView pinchZoomView;
    public RelativeLayout promptLayout;
    public Button selectRegionButton;

    /**
     * Kept for the region dialog opened from the button's click handler.
     */
    public Context context;
    public int regionId;
    public SchoolTermsViewModel viewModel;
    public boolean hasRegion = false;

    @Override
    public BaseViewModel createViewModel() {
        // viewModel must be assigned before the base class calls this, or it returns null.
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_school_terms;
    }

    @Override
    public int getVariableId() {
        // Binding variable ID used by the base class when binding the layout.
        return 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs viewModel to be non-null by onCreate.
        viewModel.payload = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        PhotoViewBinding binding = (PhotoViewBinding) this.binding;

        context = getContext();

        // Always false at this point, so the region prompt branch below never runs and the terms
        // are shown at once.
        hasRegion = false;
        // Get the arguments
        Bundle arguments = getArguments();
        // A missing "year" argument falls back to the current year. getArguments() must not be
        // null.
        year = arguments.getInt("year", Calendar.getInstance().get(Calendar.YEAR));
        // Read but never used.
        int position = arguments.getInt("tabPosition", -1);

        // Both views must be found before showSchoolTerms runs, because it loads into photoView
        // and fades in pinchZoomView.
        photoView = view.findViewById(R.id.photo_view);
        pinchZoomView = view.findViewById(R.id.image_view_pinch_zoom);

        // Check if showing prompt or images.
        promptLayout = view.findViewById(R.id.relative_layout_prompt_region);
        selectRegionButton = view.findViewById(R.id.button_select_region);

        if (hasRegion) {
            promptLayout.setVisibility(View.VISIBLE);
            selectRegionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Once a region is picked, its ID is stored and showSchoolTerms runs again.
                    CalendarUtils.showRegionDialog(context, false, true, new RegionSelectionListener(SchoolTermsFragment.this));
                }
            });
        } else {
            showSchoolTerms();
        }

        // showSchoolTerms sets the same title. This call also covers the prompt path, where the
        // terms are not shown yet.
        setTitle(R.string.school_terms_title);

        // Hides the zoom menu item for this screen.
        EventBus.getDefault().post(new ShowHideZoomMenuItem(false));

        return view;
    }

    /**
     * Get the school term and display it
     */
    public final void showSchoolTerms() {
        // Hides the region prompt before the image is shown.
        promptLayout.setVisibility(View.GONE);

        // The year alone picks the image: for example, year 2019 selects school_term_2019.
        if (year == 2017) {
            imageRes = R.drawable.school_term_2017;
        } else if (year == 2018) {
            imageRes = R.drawable.school_term_2018;
        } else if (year == 2019) {
            imageRes = R.drawable.school_term_2019;
        } else if (year == 2020) {
            imageRes = R.drawable.school_term_2020;
        } else {
            // Only 2017 to 2020 have images. Any other year loads resource 0, so no term image is
            // shown.
            imageRes = 0;
        }

        // Built from the year and passed to AdsManager.notifyAdClosed together with the context.
        String title = "School Terms - " + year;
        // getContext() is null once the fragment is detached, so the notify step is skipped then.
        if (getContext() != null) {
            AdsManager.notifyAdClosed(getContext(), title);
        }

        // Glide.with(this) ties the request to the fragment's lifecycle, so it is cancelled when
        // the fragment stops.
        Glide.with(this).load(imageRes).into(photoView);

        setTitle(R.string.school_terms_title);
        // Never read.
        String license = String.valueOf(year);
        // pinchZoomView fades in only after the image load has been started.
        CalendarHelper.fadeIn(pinchZoomView);
    }

    /**
     * Shows the title in the hosting screen's toolbar.
     */
    public void setTitle(int titleRes) {
        // getActivity() is null when the fragment is detached, and the title is then left alone.
        if (getActivity() != null) {
            getActivity().setTitle(titleRes);
        }
    }

}
