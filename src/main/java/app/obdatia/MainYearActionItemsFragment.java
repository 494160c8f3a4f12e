/*
 * Shows one year's action items in a grid with a progress line. onCreate reads the year argument
 * and wires the injected view model and adapter. onCreateView sets up the list and observes the
 * view model's LiveData, copying each delivered list into the bound observable list. Only the
 * current year's page loads on its own, in onViewCreated; other pages load when the item
 * listener's onAction fires. Between onStart and onStop, LoadingProgressBarEvent posts on the
 * default EventBus are written into the view model's progress fields.
 */
package app.obdatia;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.base.BaseViewModel;
import app.billing.CalendarHelper;
import app.ui.binding2.ProgressListBinding;
import app.view.SpacingItemDecoration;
import util.date.DateUtils;
import calendar.ui.base.LocaleAwareBaseFragmentAlt;
import app.obdatia.items.ActionItemAdapter;
import app.obdatia.items.ActionItemViewModel;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.eventbus.LoadingProgressBarEvent;
import com.velrobex.yunocalendar.model.MainScreenActionItem;
import com.velrobex.yunocalendar.revamp.ui.interactivescreens.InteractiveScreensActivity;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Page for one year's action items; the year comes from the "year" argument and defaults to the
 * current year.
 */
public class MainYearActionItemsFragment extends LocaleAwareBaseFragmentAlt implements MainYearActionItemsView
{
    /**
     * Must be set before onCreate, which writes payload on it and copies the year into it.
     */
    public MainYearActionItemsViewModel viewModel;
    public ProgressListBinding binding;
    /**
     * Must exist before onCreate, which sets its click listener, and before onCreateView, which
     * attaches it.
     */
    public ActionItemAdapter adapter;
    /**
     * Must be set before onCreateView. onConfigurationChanged later casts the list's manager to
     * GridLayoutManager to change its span count.
     */
    public GridLayoutManager layoutManager;
    /**
     * The host activity, captured in onCreateView and used when an item is tapped.
     */
    public Context context;
    public int year;

    public MainYearActionItemsFragment()
    {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The base class inflates the layout and creates its binding; the rest of the class uses
        // the typed copy kept here.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = (ProgressListBinding) super.binding;
        context = getActivity();
        // layoutManager and adapter are used here as already set; this method never creates them.
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        final int spacing = getResources().getDimensionPixelSize(R.dimen.main_activity_action_square_margin);
        // The spacing between grid cells comes from a dimension resource, in pixels.
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(spacing));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);
        // Each list published by the view model is copied into viewModel.actionItems while this
        // fragment is the observer.
        viewModel.actionItemsData.observe(this, this::setActionItems);
        return view;
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Registering twice would throw or deliver events twice, so it is checked first; onStop
        // unregisters under the same check.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onStop()
    {
        if(EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The current year's page loads its items once, right away
        if(Calendar.getInstance().get(Calendar.YEAR) == year)
        {
            // Runs once: dataUpdateRequested stays true, and empty.get() turns true after the first
            // successful load, so recreating the view does not reload.
            if(!viewModel.empty.get() && !viewModel.dataUpdateRequested)
            {
                viewModel.dataUpdateRequested = true;
                viewModel.loadActionItems(viewModel.year);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        // The column count is read again from resources so that a rotation can change how many
        // items fit per row.
        int photoGridCount = getActivity().getResources().getInteger(R.integer.year_action_items_grid_item_per_row);
        ((GridLayoutManager) binding.recyclerView.getLayoutManager()).setSpanCount(photoGridCount);
    }

    /**
     * Progress event from the bus; only delivered between onStart and onStop while registered.
     */
    @Subscribe
    public void onEvent(LoadingProgressBarEvent e)
    {
        viewModel.max.set(e.getMaxValue());
        viewModel.progress.set(e.getProgressValue());
        // Shown as, for example, "05 Mar 2024".
        viewModel.dateText.set(DateUtils.formatDate(e.getCalendar().getTime(), "dd MMM yyyy"));
        // The event decides whether the bar shows, so its sender controls when progress ends.
        viewModel.progressVisible.set(e.isDisplayProgressBar());
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_year_action_item;
    }

    @Override
    public int getVariableId()
    {
        return 1;
    }

    @Override
    public BaseViewModel createViewModel()
    {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Lets the view model report load errors back to this fragment as its payload.
        viewModel.payload = this;
        adapter.listener = actionListener;
        // Must run before onViewCreated, which compares this year with the current year.
        year = getArguments().getInt("year", Calendar.getInstance().get(Calendar.YEAR));
        // The view model keeps its own copy. onViewCreated loads viewModel.year and onAction loads
        // this field; both hold the same value.
        viewModel.year = year;
    }

    /**
     * Handed to the adapter in onCreate; field initialisers run at construction, so it exists by
     * then.
     */
    public ActionItemViewModel.ActionItemListener actionListener = new ActionItemViewModel.ActionItemListener() {
        @Override
        public void onItemClick(MainScreenActionItem item, int position)
        {
            // The action list is rebuilt for this year, and position indexes into it, so it must
            // match the order shown in the grid.
            InteractiveScreensActivity.start(context, CalendarHelper.buildMainScreenActions(context, year), position, false);
        }

        @Override
        public void onAction()
        {
            // Reloads this page's year on request. Unlike the first load in onViewCreated, it is
            // limited neither to the current year nor to running once.
            viewModel.loadActionItems(year);
        }
    };

    public void setActionItems(List actionItems)
    {
        // Replaces the bound list as a whole, so an empty result clears the grid.
        viewModel.actionItems.clear();
        viewModel.actionItems.addAll(actionItems);
    }
}
