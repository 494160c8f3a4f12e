/*
 * Shows one calendar cell enlarged inside a dialog. The static show method stores the cell as JSON
 * in the fragment arguments, onCreate turns that JSON back into calendarCell, and onCreateView
 * makes the cell the only item of a one-column RecyclerView. After layout, a posted task finds
 * that single item view. It then enlarges the item's container and text sizes to the large dialog
 * dimensions chosen by the cell's type. The dialog window is created without a title.
 */
package app.calendar.settings.prefs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.adapter.CalendarCellAdapter;
import app.helpers.text.util.StringUtils;

import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.model.CalendarCell;

import java.util.ArrayList;

public class CalendarCellDialogFragment extends DialogFragment {

    public FrameLayout frameLayout;
    public RecyclerView recyclerView;
    /**
     * Set in onCreate from the JSON argument, and read both when building the list and inside the
     * posted resize task.
     */
    public CalCell calendarCell;
    /**
     * Kept as a field so the posted task can ask it for the laid-out child.
     */
    public GridLayoutManager layoutManager;
    /**
     * Adapter over a one-element list that holds calendarCell.
     */
    public CalendarCellAdapter adapter;

    public static void show(int requestCode, FragmentManager fragmentManager, CalCell calendarCell) {
        try {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            String fragmentTag = "CalendarCellDlgFrgmnt";
            // If a fragment is already registered under this tag, the call ends here, so repeated
            // calls do not stack a second dialog on top of it.
            if (fragmentManager.findFragmentByTag(fragmentTag) != null) {
                return;
            }
            // Because the transaction is on the back stack, pressing Back pops it and removes the
            // dialog.
            fragmentTransaction.addToBackStack(null);
            CalendarCellDialogFragment rangeSelectionDialogFragment = new CalendarCellDialogFragment();
            Bundle bundle = new Bundle();
            // The cell travels as a JSON string in the arguments. This lets the fragment rebuild
            // it in onCreate, including when the system recreates the fragment from saved state.
            bundle.putString("calendarCellData", calendarCell.toJson());
            rangeSelectionDialogFragment.setArguments(bundle);
            rangeSelectionDialogFragment.show(fragmentTransaction, fragmentTag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        View view = inflater.inflate(R.layout.dialog_fragment_frame_layout, container, false);

        frameLayout = (FrameLayout) view.findViewById(R.id.frame_layout);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);

        // A one-element list, so the adapter renders only this cell, at position 0.
        ArrayList<CalCell> calendarCellList = new ArrayList<>();
        calendarCellList.add(calendarCell);

        // The third argument, true, is passed to CalendarCellAdapter as given.
        adapter = new CalendarCellAdapter(getActivity(), calendarCellList, true);
        // A span count of 1 lets the single cell take the full row width.
        layoutManager = new GridLayoutManager(getActivity(), 1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // No item view exists yet at this point in onCreateView. The resizing is therefore posted
        // to the view's message queue, so it runs later, once layout has had a chance to create
        // the item.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                View firstChild = layoutManager.getChildAt(0);

                // If layout has not produced the item by then, the cell keeps its normal sizes;
                // nothing retries.
                if (firstChild == null) {
                    return;
                }

                // Each branch targets the views of one item layout. A VIEW_TYPE_EMPTY cell, and
                // any type not listed, is left unchanged.
                int calendarCellType = calendarCell.getType();
                if (calendarCellType == CalendarCell.VIEW_TYPE_WEEKDAY_LABEL) {
                    TextView dayOfWeekMaterial = (TextView) firstChild.findViewById(R.id.text_view_day_of_week);
                    // The trailing 0 is passed to StringUtils.setTextSize as given, in every call
                    // here.
                    StringUtils.setTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_weekday_label_english_text_size, dayOfWeekMaterial, 0);
                }
                else if (calendarCellType == CalendarCell.VIEW_TYPE_EMPTY) {

                }
                else if (calendarCellType == CalendarCell.VIEW_TYPE_NORMAL_DAY) {
                    // The cast needs the item root to be a RelativeLayout; its first child is the
                    // box that gets resized.
                    RelativeLayout dateCellRelLayout = (RelativeLayout) firstChild;
                    View dateCellContainer = dateCellRelLayout.getChildAt(0);
                    // One integer resource gives both width and height, so the box becomes square.
                    // The value is used as pixels, because LayoutParams(int, int) takes pixels.
                    // The fresh params also drop any rules or margins the box had.
                    dateCellContainer.setLayoutParams(new RelativeLayout.LayoutParams(getResources().getInteger(R.integer.large_dialog_cell_width_height),
                            getResources().getInteger(R.integer.large_dialog_cell_width_height)));

                    TextView copyrightMaterial = (TextView) firstChild.findViewById(R.id.text_view_copyright);
                    StringUtils.setTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_copyright_size, copyrightMaterial, 0);

                    TextView dayOfMonthMaterial = (TextView) firstChild.findViewById(R.id.text_view_day_of_month);
                    StringUtils.setTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_day_of_month, dayOfMonthMaterial, 0);

                    // The lunar and hijri texts share one dimension, so both secondary dates end
                    // up the same size.
                    TextView hinduLunarDateMaterial = (TextView) firstChild.findViewById(R.id.text_view_chinese_date);
                    StringUtils.setTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_hijri_lunar, hinduLunarDateMaterial, 0);

                    TextView hinduToDateMaterial = (TextView) firstChild.findViewById(R.id.text_view_hijri_date);
                    StringUtils.setTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_hijri_lunar, hinduToDateMaterial, 0);
                }
                else if (calendarCellType == CalendarCell.VIEW_TYPE_SATURDAY) {
                    RelativeLayout dateCellRelLayout = (RelativeLayout) firstChild;
                    View dateCellContainer = dateCellRelLayout.getChildAt(0);
                    dateCellContainer.setLayoutParams(new RelativeLayout.LayoutParams(getResources().getInteger(R.integer.large_dialog_cell_width_height),
                            getResources().getInteger(R.integer.large_dialog_cell_width_height)));

                    TextView dayOfMonthMaterial = (TextView) firstChild.findViewById(R.id.text_view_day_of_month);
                    StringUtils.setTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_day_of_month, dayOfMonthMaterial, 0);

                    TextView hinduLunarDateMaterial = (TextView) firstChild.findViewById(R.id.text_view_chinese_date);
                    StringUtils.setTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_hijri_lunar, hinduLunarDateMaterial, 0);

                    TextView hinduToDateMaterial = (TextView) firstChild.findViewById(R.id.text_view_hijri_date);
                    StringUtils.setTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_hijri_lunar, hinduToDateMaterial, 0);
                }
                else if (calendarCellType == CalendarCell.VIEW_TYPE_SUNDAY) {
                    RelativeLayout dateCellRelLayout = (RelativeLayout) firstChild;
                    View dateCellContainer = dateCellRelLayout.getChildAt(0);
                    dateCellContainer.setLayoutParams(new RelativeLayout.LayoutParams(getResources().getInteger(R.integer.large_dialog_cell_width_height),
                            getResources().getInteger(R.integer.large_dialog_cell_width_height)));

                    TextView dayOfMonthMaterial = (TextView) firstChild.findViewById(R.id.text_view_day_of_month);
                    StringUtils.setTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_day_of_month, dayOfMonthMaterial, 0);

                    TextView hinduLunarDateMaterial = (TextView) firstChild.findViewById(R.id.text_view_chinese_date);
                    StringUtils.setTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_hijri_lunar, hinduLunarDateMaterial, 0);

                    TextView hinduToDateMaterial = (TextView) firstChild.findViewById(R.id.text_view_hijri_date);
                    StringUtils.setTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_hijri_lunar, hinduToDateMaterial, 0);
                }
                else if (calendarCellType == CalendarCell.VIEW_TYPE_SINGLE_FESTIVE_DAY) {
                    RelativeLayout dateCellRelLayout = (RelativeLayout) firstChild;
                    View dateCellContainer = dateCellRelLayout.getChildAt(0);
                    dateCellContainer.setLayoutParams(new RelativeLayout.LayoutParams(getResources().getInteger(R.integer.large_dialog_cell_width_height),
                            getResources().getInteger(R.integer.large_dialog_cell_width_height)));

                    TextView dayOfMonthMaterial = (TextView) firstChild.findViewById(R.id.text_view_day_of_month);
                    // Festive days use large_dialog_cell_day_of_month_small instead of the normal
                    // day-of-month size.
                    StringUtils.setTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_day_of_month_small, dayOfMonthMaterial, 0);

                    TextView hinduLunarDateMaterial = (TextView) firstChild.findViewById(R.id.text_view_chinese_date);
                    StringUtils.setTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_hijri_lunar, hinduLunarDateMaterial, 0);

                    TextView hinduToDateMaterial = (TextView) firstChild.findViewById(R.id.text_view_hijri_date);
                    StringUtils.setTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_hijri_lunar, hinduToDateMaterial, 0);

                    TextView festiveDayMaterial = (TextView) firstChild.findViewById(R.id.text_view_festive_day);
                    StringUtils.setTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_festive, festiveDayMaterial, 0);

                    View viewTranslucentLayer = (View) firstChild.findViewById(R.id.view_translucent_layer);
                    // The translucent layer gets the large variant of its gradient background.
                    viewTranslucentLayer.setBackgroundResource(R.drawable.bg_gradient_translucent_gray_large);
                }
                else if (calendarCellType == CalendarCell.VIEW_TYPE_DOUBLE_FESTIVE_DAY) {
                    RelativeLayout dateCellRelLayout = (RelativeLayout) firstChild;
                    View dateCellContainer = dateCellRelLayout.getChildAt(0);
                    dateCellContainer.setLayoutParams(new RelativeLayout.LayoutParams(getResources().getInteger(R.integer.large_dialog_cell_width_height),
                            getResources().getInteger(R.integer.large_dialog_cell_width_height)));

                    TextView dayOfMonthMaterial = (TextView) firstChild.findViewById(R.id.text_view_day_of_month);
                    StringUtils.setTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_day_of_month_small, dayOfMonthMaterial, 0);

                    TextView hinduLunarDateMaterial = (TextView) firstChild.findViewById(R.id.text_view_chinese_date);
                    StringUtils.setTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_hijri_lunar, hinduLunarDateMaterial, 0);

                    TextView hinduToDateMaterial = (TextView) firstChild.findViewById(R.id.text_view_hijri_date);
                    StringUtils.setTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_hijri_lunar, hinduToDateMaterial, 0);

                    // A double festive day has two labels, each sized like the single festive
                    // label.
                    TextView festiveDay1 = (TextView) firstChild.findViewById(R.id.text_view_festive_day1);
                    StringUtils.setTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_festive, festiveDay1, 0);

                    TextView festiveDay2 = (TextView) firstChild.findViewById(R.id.text_view_festive_day2);
                    StringUtils.setTextSize(CalendarCellDialogFragment.this, R.dimen.large_dialog_cell_festive, festiveDay2, 0);

                    View viewTranslucentLayer = (View) firstChild.findViewById(R.id.view_translucent_layer);
                    viewTranslucentLayer.setBackgroundResource(R.drawable.bg_gradient_translucent_gray_large);
                }
            }
        });

        // The view is returned before the posted task runs; the resize happens on a later pass of
        // the main thread.
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title bar is dropped before the dialog is given this view, as its window requires.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment lifecycle runs onCreate before onCreateView, so calendarCell is ready when
        // the list is built. The fragment must be created through show; otherwise getArguments()
        // returns null and this line throws.
        calendarCell = CalCell.fromJson(getArguments().getString("calendarCellData"));
    }
}
