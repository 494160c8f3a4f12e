/*
 * Shows one year's gallery pictures in a grid and opens the tapped one in a photo pager.
 * viewModel, adapter and layoutManager are public fields that must be assigned before onCreate.
 * onCreate then links the view model to this fragment and sets its year, onCreateView wires the
 * recycler and observes itemsData, and onViewCreated starts the load for the current year. Each
 * new itemsData value is copied into viewModel.items.
 */
package app.calendar.gallery.year;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.base.BaseViewModel;
import calendar.ui.base.LocaleAwareBaseFragmentAlt;
import app.calendar.gallery.year.adapter.GalleryAdapter;
import app.calendar.gallery.year.adapter.GalleryItemViewModel;
import app.view.SpacingItemDecoration;
import app.ui.binding2.RecyclerLoadingBinding;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.model.GalleryItem;
import com.velrobex.yunocalendar.revamp.ui.photoviewpager.PhotoViewPagerActivity;

import androidx.databinding.ObservableList;

import java.util.Calendar;
import java.util.List;

/**
 * Fragment showing one year's gallery in a grid; the year comes from the "year" argument,
 * defaulting to the current year.
 */
public class YearGalleryFragment extends LocaleAwareBaseFragmentAlt<RecyclerLoadingBinding, YearGalleryViewModel> implements YearGalleryView {

    public GalleryAdapter adapter;
    public GridLayoutManager layoutManager;
    public RecyclerLoadingBinding binding;
    public YearGalleryViewModel viewModel;

    public Context context;

    public int year;

    /**
     * Taps go to the pager with the list itemsData holds at that moment; onAction does nothing.
     */
    public GalleryItemViewModel.GalleryItemListener itemListener = new GalleryItemViewModel.GalleryItemListener() {
        @Override
        public void onAction() {
        }

        @Override
        public void onItemClick(GalleryItem item, int index) {
            // Hands over the whole loaded list plus the tapped index, so the index must match the
            // order of itemsData's current value.
            PhotoViewPagerActivity.startGallery(
                    getActivity(),
                    viewModel.itemsData.getValue(),
                    index
            );
        }
    };

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_year_gallery_item;
    }

    @Override
    public YearGalleryViewModel createViewModel() {
        // Returns the assigned field rather than building one, so it is null if nothing assigned
        // it.
        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Valid only after super.onCreateView has inflated the layout through getLayoutId.
        binding = super.binding;

        context = getActivity();

        // layoutManager and adapter are fields set from outside; if still null here, the recycler
        // gets no layout or adapter.
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setHasFixedSize(true);

        // The same dimension gives the gap between all grid cells.
        int spacing = getResources().getDimensionPixelSize(R.dimen.main_activity_action_square_margin);

        binding.recycler.addItemDecoration(new SpacingItemDecoration(spacing));
        binding.recycler.setItemAnimator(new DefaultItemAnimator());
        binding.recycler.setAdapter(adapter);

        // Each new itemsData value replaces the observable list wholesale, so updates never pile
        // up.
        viewModel.itemsData.observe(this, galleryItems -> showGalleryItems(galleryItems));
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only the current year's gallery loads right away
        if (Calendar.getInstance().get(Calendar.YEAR) == year) {
            // loadItems returns early once a load has succeeded, so a recreated view starts no new
            // load; the observer added in onCreateView gets the value LiveData still holds and
            // refills the grid.
            viewModel.loadItems();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // payload is what onLoadError reports through, so it must be set before any load can fail.
        viewModel.payload = this;
        // adapter must already be assigned here, or this line throws.
        adapter.itemListener = itemListener;
        // Needs an arguments Bundle; a missing "year" key falls back to the current year.
        year = getArguments().getInt("year", Calendar.getInstance().get(Calendar.YEAR));
        // The view model reads year when loadItems starts, so it must be set before that.
        viewModel.year = year;
    }

    public void showGalleryItems(List<GalleryItem> galleryItems) {
        // Clear then addAll gives two change events for one update; an empty list leaves the grid
        // empty.
        ObservableList<GalleryItem> items = viewModel.items;
        items.clear();
        items.addAll(galleryItems);
    }
}
