/*
 * Shows a filterable list of exhibitions with two spinners and acts as the view for the
 * ExhibitionListViewModel held in presenter. onCreate stores this fragment in the view model.
 * onCreateView casts the base binding and gives the adapter its click listener and language.
 * onViewCreated wires up the RecyclerView and observes filteredExhibitions, copying each emitted
 * list into presenter.exhibitions. The view model fills the spinners through setRegions and
 * setCities, and each selection goes back to it as a filter.
 */
package app.exhibition.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseViewModel;
import app.ui.binding2.SpinnerListPageBinding;
import app.calendar.CalendarPrefs;
import calendar.ui.base.LocaleAwareBaseFragmentAlt;
import app.exhibition.ui.adapter.ExhibitionAdapter;
import app.exhibition.ui.adapter.ExhibitionItemViewModel;
import app.billing.CalendarHelper;

import com.joanzapata.iconify.widget.IconTextView;
import com.mikepenz.itemanimators.AlphaCrossFadeAnimator;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.Exhibition;
import com.velrobex.yunocalendar.revamp.ui.exhibition.ExhibitionDetailsActivity;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.List;

public class ExhibitionListFragment extends LocaleAwareBaseFragmentAlt implements ExhibitionListView {

    /**
     * Must be set before onCreate, which dereferences it; createViewModel also returns this same
     * instance.
     */
    public ExhibitionListViewModel presenter;
    /**
     * Must be set before onCreateView, which assigns its listener and language; it is attached to
     * the RecyclerView in onViewCreated.
     */
    public ExhibitionAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * The base binding cast to the spinner-list layout; it is null until onCreateView runs, and
     * the spinner setters and onViewCreated all read it.
     */
    public SpinnerListPageBinding binding7;
    /**
     * Must be set before onViewCreated, which installs it on the RecyclerView.
     */
    public LinearLayoutManager layoutManager;
    public IconTextView iconView;
    /**
     * The hosting activity, captured in onCreateView and used for the language lookup and the
     * toasts.
     */
    public Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View toReturn = super.onCreateView(inflater, container, savedInstanceState);
        // this.binding is read only after the base call above has built the view that this method
        // returns.
        binding7 = (SpinnerListPageBinding)(this.binding);
        context = getActivity();
        adapter.listener = exhibitionListener;
        adapter.language = CalendarHelper.getPreferredLanguage(context);
        return toReturn;
    }

    /**
     * A click asks the view model to retry on its io scheduler, with results observed on ui. It
     * then clears CalendarPrefs.eventIconFlag and opens the details screen, passing along the
     * tapped view.
     */
    public ExhibitionItemViewModel.ExhibitionItemListener exhibitionListener = new ExhibitionItemViewModel.ExhibitionItemListener() {
        @Override
        public void onExhibitionClick(Exhibition exhibition, int index, View sharedView) {
            ExhibitionListViewModel presenter = ExhibitionListFragment.this.presenter;
            // The Disposable goes into the view model's disposables so it can be disposed with the
            // others; the launch below does not wait for retry to finish.
            presenter.disposables.add(Completable.fromAction(() -> presenter.retry()).subscribeOn(presenter.schedulers.io()).observeOn(presenter.schedulers.ui()).subscribe());
            CalendarPrefs.eventIconFlag = "";
            ExhibitionDetailsActivity.launch(getActivity(), exhibition, sharedView);
        }

        @Override
        public void onAction() {

        }
    };

    @Override
    public void setRegions(ArrayList<String> regions) {
        // Calls made while isUnavailable() is true leave the spinner untouched.
        if (isUnavailable()) {
            return;
        }
        // A raw ArrayAdapter over the given list; the listener below keeps that same list and
        // looks up selections in it by position.
        ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, regions);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        binding7.monthSpinner.setAdapter(adapter);
        binding7.monthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Index 0 sends an empty string, so whatever the first entry holds is never passed
                // as a region; e.g. selecting index 2 passes regions.get(2).
                if (i > 0) {
                    presenter.setRegion(regions.get(i));
                } else {
                    presenter.setRegion("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Shows a short toast and leaves the current filter unchanged.
                Toast.makeText(context, "nothing selected", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void setCities(ArrayList<String> cities) {
        if (isUnavailable()) {
            return;
        }
        ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, cities);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Cities fill yearSpinner, and a selection is passed to setCategory; as with regions,
        // index 0 sends an empty string.
        binding7.yearSpinner.setAdapter(adapter);
        binding7.yearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i > 0) {
                    presenter.setCategory(cities.get(i));
                } else {
                    presenter.setCategory("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                Toast.makeText(context, "nothing selected", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        iconView = binding7.infoIcon;
        recyclerView = binding7.recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new AlphaCrossFadeAnimator());
        recyclerView.setAdapter(adapter);
        // Each list that filteredExhibitions emits goes to updateExhibitions, with this fragment
        // as the observing owner.
        presenter.filteredExhibitions.observe(this, this::updateExhibitions);
    }

    @Override
    public BaseViewModel createViewModel() {
        // Returns the presenter that was set before instead of building one, so any caller of
        // createViewModel gets the instance this fragment writes to.
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stores this fragment in the view model's view field; presenter must already be set, or
        // this throws a NullPointerException.
        presenter.view = this;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exhibition_list;
    }

    /**
     * Replaces the view model's list in place by clearing it and then adding every element, so
     * anything holding that same list object sees the new contents.
     */
    public void updateExhibitions (List<Exhibition> exhibitions) {
        presenter.exhibitions.clear();
        presenter.exhibitions.addAll(exhibitions);
    }


}
