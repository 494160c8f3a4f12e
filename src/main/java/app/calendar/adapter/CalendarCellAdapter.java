/*
 * Binds a list of CalCell objects to a RecyclerView calendar grid, one view per cell.
 * getItemViewType returns each cell's own type, onCreateViewHolder maps that type to a holder
 * class and layout, and onBindViewHolder casts the holder back to that same class and fills it
 * from the cell at that position, so the two type-to-holder mappings must stay in step. Day cells
 * get their date, a today or school-holiday background and icon placement. Festive cells also
 * colour public holidays and Sundays and show their fest days; double festive cells bind those
 * after a 500 ms RxJava timer on the main thread. The context and notMvvm flag given to the
 * constructor are passed into every holder except the empty one.
 */
package app.calendar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import app.billing.CalendarHelper;
import app.calendar.cell.CellClickListener;
import app.calendar.cell.CellLongClickListener;
import app.calendar.cell.CellViewHolder;
import app.calendar.cell.CopyrightCellClickListener;
import app.calendar.cell.CopyrightCellLongClickListener;
import app.calendar.cell.CopyrightCellViewHolder;
import app.calendar.cell.DayOfWeekViewHolder;
import app.calendar.cell.EmptyCellViewHolder;
import app.calendar.cell.FestDayComparator;
import app.calendar.cell.FestiveCellClickListener;
import app.calendar.cell.FestiveCellLongClickListener;
import app.calendar.cell.FestiveCellViewHolder;
import app.calendar.cell.HolidayCellClickListener;
import app.calendar.cell.HolidayCellLongClickListener;
import app.calendar.cell.HolidayCellViewHolder;
import app.calendar.cell.MiniCellClickListener;
import app.calendar.cell.MiniCellLongClickListener;
import app.calendar.cell.MiniCellViewHolder;
import app.calendar.cell.PlainCellClickListener;
import app.calendar.cell.PlainCellLongClickListener;
import util.date.DateUtils;
import app.calendar.util.CalendarUtils;

import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.southafricacalendar.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.core.content.ContextCompat;

public class CalendarCellAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, not copied: counts, view types and binding all read the caller's list
     * directly, so any change the caller makes to it is seen on the next call.
     */
    public ArrayList<CalCell> cells;
    public Context context;
    /**
     * Only forwarded to holder constructors; nothing in this adapter branches on it.
     */
    public boolean notMvvm;

    public CalendarCellAdapter(Context context,ArrayList<CalCell> cells, boolean notMvvm){
        this.context = context;
        this.cells = cells;
        this.notMvvm = notMvvm;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Empty cells get a holder built from the parent alone, with no inflated layout, context
        // or flag.
        if(viewType==CalCell.VIEW_TYPE_EMPTY){
            return new EmptyCellViewHolder(parent);
        }else if (viewType == CalCell.VIEW_TYPE_WEEKDAY_LABEL){
            return new DayOfWeekViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_weekday_label_not_mvvm,null),context,null,notMvvm);
        }else if (viewType == CalCell.VIEW_TYPE_NORMAL_DAY){
            // Normal days, Saturdays and Sundays all inflate the same day-cell layout and differ
            // only in holder class, and so in the click listeners attached at bind time. The third
            // constructor argument is null for every holder created here.
            return new CopyrightCellViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_normal_day_cell_view_not_mvvm,null),context,null,notMvvm);
        }else if (viewType==CalCell.VIEW_TYPE_SATURDAY){
            return new MiniCellViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_normal_day_cell_view_not_mvvm,null),context,null,notMvvm);
        }else if (viewType==CalCell.VIEW_TYPE_SUNDAY){
            return new CellViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_normal_day_cell_view_not_mvvm,null),context,null,notMvvm);
        }else if (viewType == CalCell.VIEW_TYPE_SINGLE_FESTIVE_DAY){
            // Single and double festive days each inflate their own layout, filled by
            // HolidayCellViewHolder and FestiveCellViewHolder respectively.
            return new HolidayCellViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_single_festive_day_cell_view_non_mvvm, null),context,null,notMvvm);
        }else if (viewType == CalCell.VIEW_TYPE_DOUBLE_FESTIVE_DAY){
            return new FestiveCellViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_double_festive_day_cell_view_non_mvvm, null), context,null,notMvvm);
        }
        return null;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's type, fixed when onCreateViewHolder built it, selects the branch; each
        // branch casts to the class made for that type, so changing one mapping without the other
        // throws ClassCastException.
        int viewType = holder.getItemViewType();
        if (viewType == CalCell.VIEW_TYPE_NORMAL_DAY) {
                CopyrightCellViewHolder copyrightCellViewHolder = (CopyrightCellViewHolder) holder;
                CalCell dayVO = cells.get(position);
                // Listeners are replaced on every bind so that a recycled holder reports the cell
                // now at this position rather than the one it showed before.
                copyrightCellViewHolder.cellLayout.setOnClickListener(new CopyrightCellClickListener(copyrightCellViewHolder,dayVO));

                copyrightCellViewHolder.cellLayout.setOnLongClickListener(new CopyrightCellLongClickListener(copyrightCellViewHolder,dayVO));

                // The cell's type is checked again before the views are filled; the listeners
                // above are set whether or not it matches.
                if(dayVO.getType()==CalCell.VIEW_TYPE_NORMAL_DAY){
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.YEAR,dayVO.getYear());
                    // Calendar.MONTH counts from 0, so a cell month of 3 becomes 2 (March).
                    // Calendar.getInstance starts from the current moment, so the time of day
                    // stays that of now and only the date differs.
                    calendar.set(Calendar.MONTH,dayVO.getMonth() - 1);
                    calendar.set(Calendar.DATE,dayVO.getDay());

                    copyrightCellViewHolder.dayOfMonthText.setText(String.valueOf(dayVO.getDay()));
                    copyrightCellViewHolder.hijriDateText.setVisibility(View.GONE);

                    // The today background appears only outside compact mode; in compact mode
                    // today gets the same selector as any other day. A school holiday picks the
                    // school-holiday variant of whichever selector applies.
                    if((!copyrightCellViewHolder.compactMode)&&DateUtils.isSameDay(calendar.getTime(),new Date())){
                        if(dayVO.isSchoolHoliday()){
                            copyrightCellViewHolder.cellLayout.setBackgroundResource(R.drawable.bg_school_holiday_cell_selector_today);
                        }else {
                            copyrightCellViewHolder.cellLayout.setBackgroundResource(R.drawable.bg_cell_selector_today);
                        }

                    }else {
                        if(dayVO.isSchoolHoliday()){
                            copyrightCellViewHolder.cellLayout.setBackgroundResource(R.drawable.bg_school_holiday_cell_selector);
                        }else {
                            copyrightCellViewHolder.cellLayout.setBackgroundResource(R.drawable.bg_cell_selector);
                        }
                    }

                    if(!copyrightCellViewHolder.compactMode){
                        // The cast expects RelativeLayout params; addRule edits them in place and
                        // setLayoutParams reapplies them so the view is laid out again pinned to
                        // the top-right corner.
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)copyrightCellViewHolder.iconsLayout.getLayoutParams();
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP,RelativeLayout.TRUE);
                        copyrightCellViewHolder.iconsLayout.setLayoutParams(layoutParams);
                        copyrightCellViewHolder.iconsLayout.setVisibility(View.VISIBLE);
                    }else {
                        copyrightCellViewHolder.iconsLayout.setVisibility(View.GONE);
                    }


                    if(calendar.get(Calendar.DAY_OF_WEEK)==Calendar.MONDAY&& calendar.get(Calendar.DATE) <=7){
                        copyrightCellViewHolder.copyrightText.setVisibility(View.VISIBLE);

                    }else if(calendar.get(Calendar.DAY_OF_WEEK)==Calendar.THURSDAY&&calendar.get(Calendar.DATE)>20&&calendar.get(Calendar.DATE)<=27){
                        copyrightCellViewHolder.copyrightText.setVisibility(View.VISIBLE);

                    }else {
                        // Setting GONE explicitly matters because holders are reused; without it a
                        // recycled cell would keep the text shown for an earlier day.
                        copyrightCellViewHolder.copyrightText.setVisibility(View.GONE);
                    }
                }
        } else if (viewType == CalCell.VIEW_TYPE_EMPTY) {
                // empty cells have nothing to bind
        } else if (viewType == CalCell.VIEW_TYPE_SATURDAY) {
                MiniCellViewHolder miniCellViewHolder = (MiniCellViewHolder) holder;
                CalCell miniCell = cells.get(position);
                miniCellViewHolder.cellLayout.setOnClickListener(new MiniCellClickListener(miniCellViewHolder,miniCell));


                miniCellViewHolder.cellLayout.setOnLongClickListener(new MiniCellLongClickListener(miniCellViewHolder,miniCell));


                if(miniCell.getType()==CalCell.VIEW_TYPE_SATURDAY){
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.YEAR,miniCell.getYear());
                    calendar.set(Calendar.MONTH,miniCell.getMonth()-1);
                    calendar.set(Calendar.DATE,miniCell.getDay());
                    miniCellViewHolder.dayOfMonthText.setText(String.valueOf(miniCell.getDay()));
                    miniCellViewHolder.hijriDateText.setVisibility(View.GONE);

                    if((!miniCellViewHolder.compactMode)&&DateUtils.isSameDay(calendar.getTime(),new Date())){
                        if(miniCell.isSchoolHoliday()){
                            miniCellViewHolder.cellLayout.setBackgroundResource(R.drawable.bg_school_holiday_cell_selector_today);
                        }else {
                            miniCellViewHolder.cellLayout.setBackgroundResource(R.drawable.bg_cell_selector_today);
                        }

                    }else {
                        if(miniCell.isSchoolHoliday()){
                            miniCellViewHolder.cellLayout.setBackgroundResource(R.drawable.bg_school_holiday_cell_selector);
                        }else {
                            miniCellViewHolder.cellLayout.setBackgroundResource(R.drawable.bg_cell_selector);
                        }
                    }
                    if(!miniCellViewHolder.compactMode){
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)miniCellViewHolder.iconsLayout.getLayoutParams();
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP,RelativeLayout.TRUE);
                        miniCellViewHolder.iconsLayout.setLayoutParams(layoutParams);
                        miniCellViewHolder.iconsLayout.setVisibility(View.VISIBLE);
                    }else {
                        miniCellViewHolder.iconsLayout.setVisibility(View.GONE);
                    }

                }
        } else if (viewType == CalCell.VIEW_TYPE_SUNDAY) {
                CellViewHolder cellViewHolder = (CellViewHolder) holder;
                CalCell calCell = cells.get(position);
                cellViewHolder.cellLayout.setOnClickListener(new PlainCellClickListener(cellViewHolder,calCell));
                cellViewHolder.cellLayout.setOnLongClickListener(new PlainCellLongClickListener(cellViewHolder,calCell));

                if(calCell.getType()==CalCell.VIEW_TYPE_SUNDAY){

                    // Sunday dates are tinted with colorChineseDate every time this branch binds a
                    // Sunday cell.
                    cellViewHolder.dayOfMonthView.setTextColor(ContextCompat.getColor(cellViewHolder.context,R.color.colorChineseDate));

                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.YEAR, calCell.getYear());
                    calendar.set(Calendar.MONTH, calCell.getMonth() - 1);
                    calendar.set(Calendar.DAY_OF_MONTH, calCell.getDay());

                    // The number shown comes from Calendar rather than straight from the cell;
                    // Calendar is lenient by default, so a day of 32 in January would roll over
                    // and display 1.
                    cellViewHolder.dayOfMonthView.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
                    cellViewHolder.hijriDateView.setVisibility(View.GONE);

                    // This holder uses highlighted where the others use compactMode: when it is
                    // true, neither the today background nor the icons are shown.
                    if((!cellViewHolder.highlighted)&&DateUtils.isSameDay(calendar.getTime(),new Date())){
                        if(calCell.isSchoolHoliday()){
                            cellViewHolder.cellLayout.setBackgroundResource(R.drawable.bg_school_holiday_cell_selector_today);
                        }else {
                            cellViewHolder.cellLayout.setBackgroundResource(R.drawable.bg_cell_selector_today);
                        }

                    }else {
                        if(calCell.isSchoolHoliday()){
                            cellViewHolder.cellLayout.setBackgroundResource(R.drawable.bg_school_holiday_cell_selector);
                        }else {
                            cellViewHolder.cellLayout.setBackgroundResource(R.drawable.bg_cell_selector);
                        }
                    }

                    if(!cellViewHolder.highlighted){
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)cellViewHolder.iconsLayout.getLayoutParams();
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP,RelativeLayout.TRUE);
                        cellViewHolder.iconsLayout.setLayoutParams(layoutParams);
                        cellViewHolder.iconsLayout.setVisibility(View.VISIBLE);
                    }else {
                        cellViewHolder.iconsLayout.setVisibility(View.GONE);
                    }
                }
        } else if (viewType == CalCell.VIEW_TYPE_WEEKDAY_LABEL) {
                DayOfWeekViewHolder dayOfWeekViewHolder = (DayOfWeekViewHolder)holder;
                // The label's day-of-week value uses Calendar's numbering, SUNDAY 1 to SATURDAY 7,
                // and selects both the name and the style set below.
                CalCell dayOfWeekLabel = cells.get(position);
                dayOfWeekViewHolder.cellLayout.setOnClickListener(new CellClickListener(dayOfWeekViewHolder,dayOfWeekLabel));
                dayOfWeekViewHolder.cellLayout.setOnLongClickListener(new CellLongClickListener(dayOfWeekViewHolder,dayOfWeekLabel));

                if(dayOfWeekLabel.getType()==0){
                    // The weekday name is looked up through CalendarUtils with the holder's
                    // context.
                    dayOfWeekViewHolder.dayOfWeekView.setText(CalendarUtils.getWeekdayName(dayOfWeekViewHolder.context,dayOfWeekLabel.getDayOfWeek() ));
                    // Each weekday gets its own background drawable with black text, except
                    // Sunday, which uses colorSundayAndPublicHoliday; a value outside 1 to 7
                    // matches no case and leaves the previous style on the view.
                    switch (dayOfWeekLabel.getDayOfWeek()){
                        case Calendar.MONDAY:
                            dayOfWeekViewHolder.cellLayout.setBackground(ContextCompat.getDrawable(dayOfWeekViewHolder.context,R.drawable.bg_weekday_label_monday));
                            dayOfWeekViewHolder.dayOfWeekView.setTextColor(ContextCompat.getColor(dayOfWeekViewHolder.context,android.R.color.black));
                            break;
                        case Calendar.TUESDAY:
                            dayOfWeekViewHolder.cellLayout.setBackground(ContextCompat.getDrawable(dayOfWeekViewHolder.context,R.drawable.bg_weekday_label_tuesday));
                            dayOfWeekViewHolder.dayOfWeekView.setTextColor(ContextCompat.getColor(dayOfWeekViewHolder.context,android.R.color.black));
                            break;
                        case Calendar.WEDNESDAY:
                            dayOfWeekViewHolder.cellLayout.setBackground(ContextCompat.getDrawable(dayOfWeekViewHolder.context,R.drawable.bg_weekday_label_wednesday));
                            dayOfWeekViewHolder.dayOfWeekView.setTextColor(ContextCompat.getColor(dayOfWeekViewHolder.context,android.R.color.black));
                            break;
                        case Calendar.THURSDAY:
                            dayOfWeekViewHolder.cellLayout.setBackground(ContextCompat.getDrawable(dayOfWeekViewHolder.context,R.drawable.bg_weekday_label_thursday));
                            dayOfWeekViewHolder.dayOfWeekView.setTextColor(ContextCompat.getColor(dayOfWeekViewHolder.context,android.R.color.black));
                            break;
                        case Calendar.FRIDAY:
                            dayOfWeekViewHolder.cellLayout.setBackground(ContextCompat.getDrawable(dayOfWeekViewHolder.context,R.drawable.bg_weekday_label_friday));
                            dayOfWeekViewHolder.dayOfWeekView.setTextColor(ContextCompat.getColor(dayOfWeekViewHolder.context,android.R.color.black));
                            break;
                        case Calendar.SATURDAY:
                            dayOfWeekViewHolder.cellLayout.setBackground(ContextCompat.getDrawable(dayOfWeekViewHolder.context,R.drawable.bg_weekday_label_saturday));
                            dayOfWeekViewHolder.dayOfWeekView.setTextColor(ContextCompat.getColor(dayOfWeekViewHolder.context,android.R.color.black));
                            break;
                        case Calendar.SUNDAY:
                            dayOfWeekViewHolder.cellLayout.setBackground(ContextCompat.getDrawable(dayOfWeekViewHolder.context,R.drawable.bg_weekday_label_sunday));
                            dayOfWeekViewHolder.dayOfWeekView.setTextColor(ContextCompat.getColor(dayOfWeekViewHolder.context,R.color.colorSundayAndPublicHoliday));
                    }
                }
        } else if (viewType == CalCell.VIEW_TYPE_DOUBLE_FESTIVE_DAY) {
                FestiveCellViewHolder festiveCellViewHolder = (FestiveCellViewHolder)holder;
                CalCell festiveCalCell = cells.get(position);
                festiveCellViewHolder.cellLayout.setOnClickListener(new FestiveCellClickListener(festiveCellViewHolder,festiveCalCell));
                festiveCellViewHolder.cellLayout.setOnLongClickListener(new FestiveCellLongClickListener(festiveCellViewHolder,festiveCalCell));

                if(festiveCalCell.getType()==CalCell.VIEW_TYPE_DOUBLE_FESTIVE_DAY){
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.YEAR,festiveCalCell.getYear());
                    calendar.set(Calendar.MONTH,festiveCalCell.getMonth()-1);
                    calendar.set(Calendar.DATE,festiveCalCell.getDay());

                    festiveCellViewHolder.dayOfMonthText.setText(String.valueOf(festiveCalCell.getDay()));

                    boolean publicHoliday = false;
                    // The loop stops at the first public holiday found, since one is enough to
                    // colour the date.
                    for(int i=0;i<festiveCalCell.getFestDays().size();i++){
                        if(festiveCalCell.getFestDays().get(i).isPublicHoliday()){
                            publicHoliday = true;
                            break;
                        }
                    }

                    // Both branches set a colour so a recycled holder never keeps the previous
                    // cell's colour; a public holiday on any weekday gets the same colour as a
                    // plain Sunday.
                    if(publicHoliday||festiveCalCell.getDayOfWeek() == Calendar.SUNDAY){
                        festiveCellViewHolder.dayOfMonthText.setTextColor(ContextCompat.getColor(festiveCellViewHolder.context, R.color.colorSundayAndPublicHoliday));
                    }else {
                        festiveCellViewHolder.dayOfMonthText.setTextColor(ContextCompat.getColor(festiveCellViewHolder.context, R.color.colorDayOfMonthText));
                    }

                    festiveCellViewHolder.hijriDateText.setVisibility(View.GONE);

                    // Festive cells mark today with todayFrame instead of swapping the background,
                    // so the background chosen below reflects only school holidays.
                    if((!festiveCellViewHolder.compactMode)&&DateUtils.isSameDay(calendar.getTime(),new Date())){
                        festiveCellViewHolder.todayFrame.setVisibility(View.VISIBLE);
                    }else {
                        festiveCellViewHolder.todayFrame.setVisibility(View.GONE);
                    }

                    // The school-holiday background is chosen independently of today, so a
                    // school-holiday festive cell for today shows both the frame and that
                    // background.
                    if(festiveCalCell.isSchoolHoliday()){
                        festiveCellViewHolder.cellLayout.setBackgroundResource(R.drawable.bg_school_holiday_cell_selector);
                    }else {
                        festiveCellViewHolder.cellLayout.setBackgroundResource(R.drawable.bg_cell_selector);
                    }

                    if(!festiveCellViewHolder.compactMode){
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)festiveCellViewHolder.iconsLayout.getLayoutParams();
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP,RelativeLayout.TRUE);
                        festiveCellViewHolder.iconsLayout.setLayoutParams(layoutParams);
                        festiveCellViewHolder.iconsLayout.setVisibility(View.VISIBLE);
                    }else {
                        festiveCellViewHolder.iconsLayout.setVisibility(View.GONE);
                    }


                    // Only visible fest days are shown: for a cell with three fest days of which
                    // one is hidden, the other two are collected and ordered by FestDayComparator,
                    // which is given the holder.
                    ArrayList<FestDay> festDays = new ArrayList<>();
                    for(int i = 0;i<festiveCalCell.getFestDays().size();i++){
                        if(festiveCalCell.getFestDays().get(i).isVisible()){
                            festDays.add(festiveCalCell.getFestDays().get(i));
                        }
                    }


                    Collections.sort(festDays,new FestDayComparator(festiveCellViewHolder));

                    // bind the fest days after a short delay, on the main thread
                    Single.timer(500L,TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> festiveCellViewHolder.bindFestDays(festDays,aLong));
                    // Ends the method once the delayed binding is scheduled; Single.timer emits 0L
                    // after 500 ms, and bindFestDays receives that value with the list built above
                    // on the main thread.
                    return;
                }
        } else if (viewType == CalCell.VIEW_TYPE_SINGLE_FESTIVE_DAY) {
                HolidayCellViewHolder holidayCellViewHolder = (HolidayCellViewHolder)holder;
                CalCell singleFestiveCalCell = cells.get(position);
                holidayCellViewHolder.cellLayout.setOnClickListener(new HolidayCellClickListener(holidayCellViewHolder,singleFestiveCalCell));
                holidayCellViewHolder.cellLayout.setOnLongClickListener(new HolidayCellLongClickListener(holidayCellViewHolder,singleFestiveCalCell));

                if(singleFestiveCalCell.getType()==CalCell.VIEW_TYPE_SINGLE_FESTIVE_DAY){
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.YEAR,singleFestiveCalCell.getYear());
                    calendar.set(Calendar.MONTH,singleFestiveCalCell.getMonth()-1);
                    calendar.set(Calendar.DATE,singleFestiveCalCell.getDay());


                    holidayCellViewHolder.dayOfMonthText.setText(String.valueOf(singleFestiveCalCell.getDay()));

                    // Index 0 of the full list, hidden entries included, decides the colour, so a
                    // single festive cell must carry at least one fest day or this call throws.
                    if(singleFestiveCalCell.getFestDays().get(0).isPublicHoliday()||singleFestiveCalCell.getDayOfWeek() == Calendar.SUNDAY){
                        holidayCellViewHolder.dayOfMonthText.setTextColor(ContextCompat.getColor(holidayCellViewHolder.context, R.color.colorSundayAndPublicHoliday));
                    }else {
                        holidayCellViewHolder.dayOfMonthText.setTextColor(ContextCompat.getColor(holidayCellViewHolder.context, R.color.colorDayOfMonthText));
                    }


                    holidayCellViewHolder.hijriDateText.setVisibility(View.GONE);

                    if((!holidayCellViewHolder.compactMode)&&DateUtils.isSameDay(calendar.getTime(),new Date())){
                        holidayCellViewHolder.todayFrame.setVisibility(View.VISIBLE);
                    }else {
                        holidayCellViewHolder.todayFrame.setVisibility(View.GONE);
                    }

                    if(singleFestiveCalCell.isSchoolHoliday()){
                        holidayCellViewHolder.cellLayout.setBackgroundResource(R.drawable.bg_school_holiday_cell_selector);
                    }else {
                        holidayCellViewHolder.cellLayout.setBackgroundResource(R.drawable.bg_cell_selector);
                    }


                    // This layout positions notesIcon rather than an icons group, with the same
                    // top-right rule and the same hiding in compact mode.
                    if(!holidayCellViewHolder.compactMode){
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)holidayCellViewHolder.notesIcon.getLayoutParams();
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP,RelativeLayout.TRUE);
                        holidayCellViewHolder.notesIcon.setLayoutParams(layoutParams);
                        holidayCellViewHolder.notesIcon.setVisibility(View.VISIBLE);
                    }else {
                        holidayCellViewHolder.notesIcon.setVisibility(View.GONE);
                    }

                    // Same visibility filter as for double festive cells, but without sorting;
                    // only the first visible entry is used below.
                    ArrayList<FestDay> festDays = new ArrayList<>();
                    for(int i = 0;i<singleFestiveCalCell.getFestDays().size();i++){
                        if(singleFestiveCalCell.getFestDays().get(i).isVisible()){
                            festDays.add(singleFestiveCalCell.getFestDays().get(i));
                        }
                    }

                    // The image is only loaded when a visible fest day has a URL; otherwise the
                    // holder's previous image is cleared.
                    if(!festDays.isEmpty() && !TextUtils.isEmpty(festDays.get(0).getImageUrl())) {
                        Glide.with(holidayCellViewHolder.context).load(festDays.get(0).getImageUrl()).into(holidayCellViewHolder.holidayImage);
                    }else {
                        // Glide's clear also cancels any load still in flight for this ImageView,
                        // so a slow request from an earlier bind cannot land on the reused view
                        // later.
                        Glide.with(holidayCellViewHolder.context).clear(holidayCellViewHolder.holidayImage);
                    }

                    // The title of the first visible fest day is shown in the language
                    // CalendarHelper reports for this context, and the text is blanked when none
                    // is visible so a reused holder drops its old title.
                    holidayCellViewHolder.festiveDayText.setText(festDays.isEmpty() ? "" : CalendarUtils.getFestivalTitle(CalendarHelper.getPreferredLanguage(holidayCellViewHolder.context),festDays.get(0)));
                }
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Each cell's stored type doubles as the view type, so cells with equal types share one
        // pool of recycled holders.
        return cells.get(position).getType();
    }

    @Override
    public int getItemCount() {
        // Counts every cell, empty and weekday-label cells included.
        return cells.size();
    }

    @Override
    public long getItemId(int position) {
        return 0L;
    }
}
