/*
 * Feeds a month's CalCell list to a RecyclerView, choosing a view holder for each cell from the
 * cell's type, its grid position and the festival-image preference. getItemViewType maps each cell
 * to an integer code and onCreateViewHolder builds the holder for that code; empty cells, code 0,
 * are created but never bound. Holder clicks go through internalListener to whatever
 * cellClickListener is set at click time, so the listener can be set after the holders exist.
 * isSixWeeks and isCompact are read when holders are created.
 */
package app.calendar.month.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.CalendarPrefs;
import app.calendar.cell.website.WebsiteCellViewHolder;
import app.calendar.cell.festival.FestivalCellViewHolder;
import calendar.cell.holder.CalendarCellViewHolder;
import app.calendar.cell.plain.PlainCellViewHolder;
import app.calendar.cell.primary.PrimaryCellViewHolder;
import app.calendar.cell.secondary.SecondaryCellViewHolder;
import calendar.cell.weekday.WeekdayCellViewHolder;
import app.calendar.month.adapter.square.SquareCellViewHolder;
import app.calendar.repository.CalendarRepository;
import app.ui.base.ItemViewHolder;

import com.velrobex.calendardatamodel.model.CalCell;

import java.util.ArrayList;

public class MonthAdapter extends RecyclerView.Adapter {

    /**
     * The adapter keeps the caller's list, not a copy, and items below is the same object.
     */
    public ArrayList<CalCell> cells;
    // The same list, under the name CalendarHelper.addCalCellItems fills.
    public ArrayList<CalCell> items;
    public CalendarRepository manager;
    public CellClickListener cellClickListener;

    public boolean isCompact = false;
    public boolean isSixWeeks = false;

    /**
     * Forwards to cellClickListener, which is checked on every click, so a null listener drops the
     * event instead of throwing.
     */
    public CellClickListener internalListener = new CellClickListener() {
        @Override
        public void onCellClick(CalCell cell) {
            if (cellClickListener != null){
                cellClickListener.onCellClick(cell);
            }
        }

        @Override
        public void onCellLongClick(CalCell cell) {
            if (cellClickListener != null){
                cellClickListener.onCellLongClick(cell);
            }
        }
    };


    /**
     * With this constructor isCompact stays false.
     */
    public MonthAdapter(ArrayList<CalCell> cells, CalendarRepository manager) {
        this.cells = cells;
        this.items = cells;
        this.manager = manager;
    }

    public MonthAdapter(ArrayList<CalCell> cells, CalendarRepository manager, boolean isCompact) {
        this.cells = cells;
        this.items = cells;
        this.manager = manager;
        this.isCompact = isCompact;
    }


    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return cells == null ? 0 : cells.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An empty cell's filler depends on its position. In the six-week grid, position 41 gets
        // code 1 and position 35 gets code 2. Otherwise positions 41 and 48 get code 1 and
        // positions 40 and 47 get code 2. Any other empty cell gets 0.
        if (cells.get(position).getType() == CalCell.VIEW_TYPE_EMPTY) {

            if (isSixWeeks){
                if (position == 41) {
                    return 1;
                } else if (position == 35) {
                    return 2;
                }
                return 0;
            } else {
                if (position == 41 || position == 48) {
                    return 1;
                } else if (position == 40 || position == 47) {
                    return 2;
                }

                return 0;
            }

        } else if (cells.get(position).getType() == CalCell.VIEW_TYPE_WEEKDAY_LABEL) {
            return 3;
        } else if (cells.get(position).getType() == CalCell.VIEW_TYPE_NORMAL_DAY) {
            // Normal days, Saturdays and Sundays all map to code 4.
            return 4;
        } else if (cells.get(position).getType() == CalCell.VIEW_TYPE_SATURDAY) {
            manager.getContext();
            return 4;
        } else if (cells.get(position).getType() == CalCell.VIEW_TYPE_SUNDAY) {
            manager.getContext();
            return 4;
        } else if (cells.get(position).getType() == CalCell.VIEW_TYPE_SINGLE_FESTIVE_DAY) {
            // With the festival-image preference off, single and double festive days both get code
            // 9; with it on, they get 7 and 8.
            if (!CalendarPrefs.isShowFestivalImage(manager.getContext())) {
                return 9;
            }
            return 7;
        } else if (cells.get(position).getType() == CalCell.VIEW_TYPE_DOUBLE_FESTIVE_DAY) {
            if (!CalendarPrefs.isShowFestivalImage(manager.getContext())) {
                return 9;
            }
            return 8;
        }
        {
            // Any other cell type gets code 0, so it is created like an empty cell and is not
            // bound.
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast needs every holder from onCreateViewHolder to be an ItemViewHolder.
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // Empty cells (view type 0) have nothing to bind
        if (viewHolder.getItemViewType() != 0)
            viewHolder.bind(position, cells.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Codes 0 to 2 get holders with only the six-week flag. Code 3 also gets internalListener.
        // Codes 4 to 9 get the listener, isCompact, the flag and the repository.
        switch (viewType) {
            case 0:
                return WebsiteCellViewHolder.create(viewGroup, isSixWeeks);
            case 1:
                return PlainCellViewHolder.create(viewGroup, isSixWeeks);
            case 2:
                return SquareCellViewHolder.create(viewGroup, isSixWeeks);
            case 3:
                return WeekdayCellViewHolder.create(viewGroup, internalListener, isSixWeeks);
            case 4:
                return SecondaryCellViewHolder.create(viewGroup, internalListener, isCompact, isSixWeeks, manager);
            case 5:
            case 6:
                return CalendarCellViewHolder.create(viewGroup, internalListener, isCompact, isSixWeeks, manager);
            case 7:
                // Code 7 uses the CalendarCellViewHolder from calendar.cell.day, a different class
                // from the imported one used for codes 5 and 6.
                return calendar.cell.day.CalendarCellViewHolder.create(viewGroup, internalListener, isCompact, isSixWeeks, manager);
            case 8:
                return FestivalCellViewHolder.create(viewGroup, internalListener, isCompact, isSixWeeks, manager);
            case 9:
                return PrimaryCellViewHolder.create(viewGroup, internalListener, isCompact, isSixWeeks, manager);
            default:
                return null;
        }
    }
}
