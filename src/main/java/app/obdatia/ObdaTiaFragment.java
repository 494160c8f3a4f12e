package app.obdatia;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.base.BaseViewModel;
import app.billing.CalendarHelper;
import app.ui.binding2.ProgressListBinding;
import app.calendar.main.decoration.SpacingItemDecoration;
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

import t.c.a.l_2;

/**
 * Page for one year's action items; the year comes from the "year" argument and defaults to the
 * current year.
 */
public class ObdaTiaFragment extends LocaleAwareBaseFragmentAlt implements ObdaTiaView
{
    public ObdaTiaViewModel viewModel;
    public ProgressListBinding binding;
    public ActionItemAdapter adapter;
    public GridLayoutManager layoutManager;
    public Context context;
    public int year;

    public ObdaTiaFragment()
    {
        // Required empty public constructor
    }

    @Override
    public View B1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = super.B1(inflater, container, savedInstanceState);
        binding = (ProgressListBinding) viewDataBinding;
        context = T0();
        // layoutManager and adapter are used here as already set; this method never creates them.
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        final int spacing = f1().getDimensionPixelSize(R.dimen.main_activity_action_square_margin);
        binding.recyclerView.i(new SpacingItemDecoration(spacing));
        binding.recyclerView.setItemAnimator(new f.v.d.c_2());
        binding.recyclerView.setAdapter(adapter);
        // Each list published by the view model is copied into viewModel.actionItems while this
        // fragment is the observer.
        viewModel.actionItemsData.e(this, this::setActionItems);
        return view;
    }

    @Override
    public void T1()
    {
        super.T1();
        // Registering twice would throw or deliver events twice, so it is checked first; U1
        // unregisters under the same check.
        if(!t.c.a.c_2.b().f(this))
            t.c.a.c_2.b().l(this);
    }

    @Override
    public void U1()
    {
        if(t.c.a.c_2.b().f(this))
            t.c.a.c_2.b().n(this);
        super.U1();
    }

    @Override
    public void V1(View view, Bundle savedInstanceState)
    {
        super.V1(view, savedInstanceState);
        // The current year's page loads its items once, right away
        if(Calendar.getInstance().get(Calendar.YEAR) == year)
        {
            // Runs once: dataUpdateRequested stays true, and empty.b turns true after the first
            // successful load, so recreating the view does not reload.
            if(!viewModel.empty.b && !viewModel.dataUpdateRequested)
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
        int photoGridCount = T0().getResources().getInteger(R.integer.year_action_items_grid_item_per_row);
        ((GridLayoutManager) binding.recyclerView.getLayoutManager()).U1(photoGridCount);
    }

    /**
     * Progress event from the bus; only delivered between T1 and U1 while registered.
     */
    @l_2
    public void onEvent(LoadingProgressBarEvent e)
    {
        viewModel.max.p(e.getMaxValue());
        viewModel.progress.p(e.getProgressValue());
        // Shown as, for example, "05 Mar 2024".
        viewModel.dateText.p(DateUtils.formatDate(e.getCalendar().getTime(), "dd MMM yyyy"));
        viewModel.progressVisible.p(e.isDisplayProgressBar());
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
    public void x1(Bundle savedInstanceState)
    {
        super.x1(savedInstanceState);
        viewModel.payload = this;
        adapter.listener = actionListener;
        // Must run before V1, which compares this year with the current year.
        year = f_4.getInt("year", Calendar.getInstance().get(Calendar.YEAR));
        viewModel.year = year;
    }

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
            viewModel.loadActionItems(year);
        }
    };

    public void setActionItems(List actionItems)
    {
        viewModel.actionItems.clear();
        viewModel.actionItems.addAll(actionItems);
    }
}
