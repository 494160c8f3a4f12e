/*
 * Resolves this module's data-binding layouts in both directions. Given an inflated root view and
 * its layout resource id, getDataBinder returns the generated ViewDataBinding for that layout;
 * given a root tag string, getLayoutId returns the layout resource id. Two static tables drive it:
 * layoutIds turns a resource id into a dense local index from 1 to 61 that the switch statements
 * dispatch on, and InnerLayoutIdLookup turns a tag such as "layout/item_holiday_0" back into a
 * resource id. A binding is built only after the view's tag matches the exact tag string expected
 * for its layout, so a view inflated from another layout fails with an exception instead of being
 * bound to the wrong class. collectDependencies names three further mappers, and
 * convertBrIdToString names the two binding variable ids known here.
 */
package app.databinding2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ActivityRegionAdditionalInfoRegionPickerBinding;
import app.ui.binding2.AirportFormBinding;
import app.ui.binding2.CalendarCellBinding;
import app.ui.binding2.CalendarCellBinding2;
import app.ui.binding2.CalendarCellBinding3;
import app.ui.binding2.CalendarCellBinding4;
import app.ui.binding2.CalendarCellBinding5;
import app.ui.binding2.CalendarCellBinding6;
import app.ui.binding2.CalendarCellBindingImpl;
import app.ui.binding2.CalendarMonthBinding;
import app.ui.binding2.CalendarNoteItemBinding;
import app.ui.binding2.CalendarNotesBinding;
import app.ui.binding2.CardBindingImpl;
import app.ui.binding2.ChipItemBinding;
import app.ui.binding2.DayCardBinding;
import app.ui.binding2.DayCellBinding;
import app.ui.binding2.DayCellBinding3;
import app.ui.binding2.DayCellBinding4;
import app.ui.binding2.DayCellBinding5;
import app.ui.binding2.DayDetailBinding;
import app.ui.binding2.DetailBinding;
import app.ui.binding2.DetailsContentBindingImpl;
import app.ui.binding2.EmptyStateBinding;
import app.ui.binding2.EmptyStateBinding2;
import app.ui.binding2.EventCardBinding;
import app.ui.binding2.EventCardBinding2;
import app.ui.binding2.EventCardBinding3;
import app.ui.binding2.EventCardBindingImpl;
import app.ui.binding2.ExhibitionFilterBinding;
import app.ui.binding2.FragmentMainYearActionItemsBinding;
import app.ui.binding2.GalleryBindingImpl;
import app.ui.binding2.HolidayItemBinding;
import app.ui.binding2.ItemCalendarNotes2HeaderBinding;
import app.ui.binding2.ItemExhibitionBinding;
import app.ui.binding2.ItemHolidayBinding;
import app.ui.binding2.ImageViewerBinding;
import app.databinding4.ListItemEmptyViewWithoutReloadBindingImpl;
import app.ui.binding2.LoadingBindingImpl;
import app.ui.binding2.MainActivityBinding;
import app.ui.binding2.MainActivityBinding2;
import app.ui.binding2.MainScreenBinding2;
import app.ui.binding2.PhotoLegendBinding;
import app.ui.binding2.PinchZoomRegionBinding;
import app.ui.binding2.PlannerCardBindingImpl;
import app.ui.binding2.ProgressLayoutBinding;
import app.ui.binding2.ProgressListBindingImpl;
import app.ui.binding2.RecyclerProgressBinding;
import app.ui.binding2.RegionInfoBinding;
import app.ui.binding2.SearchScreenBindingImpl;
import app.ui.binding2.StartHolidayBinding;
import app.ui.binding2.TabbedHomeBindingImpl;
import app.ui.binding2.TabbedPagerBinding;
import app.ui.binding2.TextBackgroundBinding;
import app.ui.binding2.ThumbnailCardBinding;
import app.ui.binding2.TitleBinding;
import app.ui.binding2.ToolbarAdBinding;
import app.ui.binding2.ToolbarButtonClickBinding;
import app.ui.binding2.ToolbarRecyclerBinding;
import app.ui.binding2.WeekdayLabelBindingImpl;
import app.ui.binding2.ZodiacDetailBinding;
import app.ui.binding2.ZoomLunarDisplayBinding;
import app.databinding.DataBinderMapperImpl;

import com.velrobex.southafricacalendar.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup tables are static and filled once in static initializers. Instances carry no state of
 * their own, so any number of them answer identically and they can be created freely, as
 * collectDependencies does for its own list.
 */
public class LayoutBindingMapper extends DataBinderMapper {
    /**
     * Local indices run densely from 1 to 61 with no gaps. 0 is left unused because
     * SparseIntArray.get returns 0 for a resource id that was never put, and getDataBinder treats
     * 0 as a layout not owned by this class. Adding a layout means a new index here, an entry in
     * layoutIds, a case in the switch that covers its index, and a tag entry in
     * InnerLayoutIdLookup.
     */
    final static int LAYOUT_ACTIVITYAIRPORTSEARCH = 1;

    final static int LAYOUT_ACTIVITYALMANAC = 2;

    final static int LAYOUT_ACTIVITYFLIGHTSEARCH = 3;

    final static int LAYOUT_ACTIVITYHOLIDAYS = 4;

    final static int LAYOUT_ACTIVITYINTERACTIVESCREENS = 5;

    /**
     * Worked example of the chain: this index, 6, is stored in layoutIds under
     * R.layout.activity_main, selects the case that checks the tag "layout/activity_main_0", and
     * is never exposed outside the class; callers only ever see resource ids and tags.
     */
    final static int LAYOUT_ACTIVITYMAIN = 6;

    final static int LAYOUT_ACTIVITYNOTES = 7;

    final static int LAYOUT_ACTIVITYPHOTOVIEWPAGER = 8;

    /**
     * Indices 9 and 10 belong to two different picker layouts whose names share a long prefix.
     * Each index has its own exact tag, so a view tagged for one picker cannot be bound under the
     * other's layout id.
     */
    final static int LAYOUT_ACTIVITYREGIONADDITIONALINFOREGIONPICKER = 9;

    final static int LAYOUT_ACTIVITYREGIONADDITIONALINFOZONEPICKER = 10;

    final static int LAYOUT_ACTIVITYSETTINGS = 11;

    final static int LAYOUT_ACTIVITYSOLARTERMS = 12;

    final static int LAYOUT_ACTIVITYSPLASH = 13;

    final static int LAYOUT_DIALOGFRAGMENTALMANACDETAILS = 14;

    final static int LAYOUT_DIALOGFRAGMENTAZAN = 15;

    final static int LAYOUT_DIALOGFRAGMENTCALENDARCELLDETAILS = 16;

    final static int LAYOUT_DIALOGFRAGMENTLOADING = 17;

    final static int LAYOUT_DIALOGFRAGMENTNOTIFICATION = 18;

    final static int LAYOUT_FRAGMENTEXHIBITIONLIST = 19;

    final static int LAYOUT_FRAGMENTHOLIDAY = 20;

    final static int LAYOUT_FRAGMENTLONGWEEKEND = 21;

    final static int LAYOUT_FRAGMENTMAINHOME = 22;

    final static int LAYOUT_FRAGMENTMAINYEARACTIONITEMS = 23;

    final static int LAYOUT_FRAGMENTMAINYEARGALLERYITEMS = 24;

    final static int LAYOUT_FRAGMENTMOREINFO = 25;

    final static int LAYOUT_FRAGMENTSCHOOLTERMS = 26;

    final static int LAYOUT_FRAGMENTYEARACTIONITEM = 27;

    final static int LAYOUT_FRAGMENTYEARGALLERYITEM = 28;

    /**
     * This index is paired with the layout resource fragment_yuno_lunar_display, whose name
     * differs from the constant's. Both the layoutIds entry and the tag check use the resource
     * name; only the constant is spelled differently.
     */
    final static int LAYOUT_FRAGMENTLUNARDISPLAY = 29;

    final static int LAYOUT_ITEMAIRPORT = 30;

    final static int LAYOUT_ITEMCALENDARCELLDETAILSEVENTS = 31;

    final static int LAYOUT_ITEMCALENDARCELLDETAILSFESTIVAL = 32;

    final static int LAYOUT_ITEMCALENDAREVENTHOME = 33;

    final static int LAYOUT_ITEMCALENDARNOTES2 = 34;

    final static int LAYOUT_ITEMCALENDARNOTES2HEADER = 35;

    final static int LAYOUT_ITEMEXHIBITION = 36;

    final static int LAYOUT_ITEMFESTIVEDAYHOME = 37;

    final static int LAYOUT_ITEMHOLIDAY = 38;

    final static int LAYOUT_ITEMSOLARTERM = 39;

    final static int LAYOUT_ITEMSOLARTERMHEADER = 40;

    final static int LAYOUT_LAYOUTCALENDAREVENTHOMELASTVIEW = 41;

    final static int LAYOUT_LAYOUTCOPYRIGHTEMPTYCELLVIEW = 42;

    final static int LAYOUT_LAYOUTDOUBLEFESTIVEDAYCELLVIEW = 43;

    final static int LAYOUT_LAYOUTEMPTYCELLVIEW = 44;

    final static int LAYOUT_LAYOUTFESTIVEDAYHOMEFOOTER = 45;

    final static int LAYOUT_LAYOUTGALLERYITEM = 46;

    final static int LAYOUT_LAYOUTICONEMPTYCELLVIEW = 47;

    final static int LAYOUT_LAYOUTMONTHCALENDAR = 48;

    final static int LAYOUT_LAYOUTMONTHLYCHINESEZODIAC = 49;

    /**
     * Index 50 is the highest one with a case in the first switch of getDataBinder. Every index
     * above it is answered only by the second block, which is guarded by localizedLayoutId > 50.
     */
    final static int LAYOUT_LAYOUTNOIMAGEFESTIVEDAYCELLVIEW = 50;

    /**
     * First index served by the second switch. A case placed in that switch for an index of 50 or
     * less would never run, because the guard in front of it lets only 51 to 61 through.
     */
    final static int LAYOUT_LAYOUTNORMALDAYCELLVIEW = 51;

    final static int LAYOUT_LAYOUTSINGLEFESTIVEDAYCELLVIEW = 52;

    final static int LAYOUT_LAYOUTSQUAREACTIONITEM = 53;

    final static int LAYOUT_LAYOUTTONGSHENGACTIVITY = 54;

    final static int LAYOUT_LAYOUTWEEKNUMBER = 55;

    final static int LAYOUT_LAYOUTWEEKDAYLABEL = 56;

    final static int LAYOUT_LAYOUTWEEKENDCELLVIEW = 57;

    final static int LAYOUT_LAYOUTZODIACEMPTYVIEWSMALL = 58;

    /**
     * The last three indices cover list empty-state layouts. 61 is also the initial capacity given
     * to both lookup tables, but that number is only a sizing hint, so adding a layout does not
     * require changing it.
     */
    final static int LAYOUT_LISTITEMEMPTYVIEW = 59;

    final static int LAYOUT_LISTITEMEMPTYVIEWSMALL = 60;

    /**
     * This is the only layout whose binding class is imported from app.databinding4; every other
     * layout here binds to a class in app.ui.binding2.
     */
    final static int LAYOUT_LISTITEMEMPTYVIEWWITHOUTRELOAD = 61;

    // Maps layout resource ids to the local indices used in getDataBinder
    public static final SparseIntArray layoutIds = new SparseIntArray(61);

    static {
        // Runs once when the class is initialized, so the table is complete before any
        // getDataBinder call can read it. Each R.layout id must appear once: SparseIntArray.put
        // replaces an existing key, so a second put for the same id would silently keep only the
        // later index.
        layoutIds.put(R.layout.activity_airport_search, LAYOUT_ACTIVITYAIRPORTSEARCH);
        layoutIds.put(R.layout.activity_almanac, LAYOUT_ACTIVITYALMANAC);
        layoutIds.put(R.layout.activity_flight_search, LAYOUT_ACTIVITYFLIGHTSEARCH);
        layoutIds.put(R.layout.activity_holidays, LAYOUT_ACTIVITYHOLIDAYS);
        layoutIds.put(R.layout.activity_interactive_screens, LAYOUT_ACTIVITYINTERACTIVESCREENS);
        // For example, this entry stores 6 under R.layout.activity_main. getDataBinder called with
        // that resource id then takes the LAYOUT_ACTIVITYMAIN branch and checks for the tag
        // "layout/activity_main_0".
        layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        layoutIds.put(R.layout.activity_notes, LAYOUT_ACTIVITYNOTES);
        layoutIds.put(R.layout.activity_photo_view_pager, LAYOUT_ACTIVITYPHOTOVIEWPAGER);
        layoutIds.put(R.layout.activity_region_additional_info_region_picker, LAYOUT_ACTIVITYREGIONADDITIONALINFOREGIONPICKER);
        layoutIds.put(R.layout.activity_region_additional_info_zone_picker, LAYOUT_ACTIVITYREGIONADDITIONALINFOZONEPICKER);
        layoutIds.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
        layoutIds.put(R.layout.activity_solar_terms, LAYOUT_ACTIVITYSOLARTERMS);
        layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        layoutIds.put(R.layout.dialog_fragment_almanac_details, LAYOUT_DIALOGFRAGMENTALMANACDETAILS);
        layoutIds.put(R.layout.dialog_fragment_azan, LAYOUT_DIALOGFRAGMENTAZAN);
        layoutIds.put(R.layout.dialog_fragment_calendar_cell_details, LAYOUT_DIALOGFRAGMENTCALENDARCELLDETAILS);
        layoutIds.put(R.layout.dialog_fragment_loading, LAYOUT_DIALOGFRAGMENTLOADING);
        layoutIds.put(R.layout.dialog_fragment_notification, LAYOUT_DIALOGFRAGMENTNOTIFICATION);
        layoutIds.put(R.layout.fragment_exhibition_list, LAYOUT_FRAGMENTEXHIBITIONLIST);
        layoutIds.put(R.layout.fragment_holiday, LAYOUT_FRAGMENTHOLIDAY);
        layoutIds.put(R.layout.fragment_long_weekend, LAYOUT_FRAGMENTLONGWEEKEND);
        layoutIds.put(R.layout.fragment_main_home, LAYOUT_FRAGMENTMAINHOME);
        layoutIds.put(R.layout.fragment_main_year_action_items, LAYOUT_FRAGMENTMAINYEARACTIONITEMS);
        layoutIds.put(R.layout.fragment_main_year_gallery_items, LAYOUT_FRAGMENTMAINYEARGALLERYITEMS);
        layoutIds.put(R.layout.fragment_more_info, LAYOUT_FRAGMENTMOREINFO);
        layoutIds.put(R.layout.fragment_school_terms, LAYOUT_FRAGMENTSCHOOLTERMS);
        layoutIds.put(R.layout.fragment_year_action_item, LAYOUT_FRAGMENTYEARACTIONITEM);
        layoutIds.put(R.layout.fragment_year_gallery_item, LAYOUT_FRAGMENTYEARGALLERYITEM);
        // The key is the resource id of fragment_yuno_lunar_display and the value is
        // LAYOUT_FRAGMENTLUNARDISPLAY, which is 29. The matching case below compares against
        // "layout/fragment_yuno_lunar_display_0", not a string built from the constant's name.
        layoutIds.put(R.layout.fragment_yuno_lunar_display, LAYOUT_FRAGMENTLUNARDISPLAY);
        layoutIds.put(R.layout.item_airport, LAYOUT_ITEMAIRPORT);
        layoutIds.put(R.layout.item_calendar_cell_details_events, LAYOUT_ITEMCALENDARCELLDETAILSEVENTS);
        layoutIds.put(R.layout.item_calendar_cell_details_festival, LAYOUT_ITEMCALENDARCELLDETAILSFESTIVAL);
        layoutIds.put(R.layout.item_calendar_event_home, LAYOUT_ITEMCALENDAREVENTHOME);
        layoutIds.put(R.layout.item_calendar_notes_2, LAYOUT_ITEMCALENDARNOTES2);
        layoutIds.put(R.layout.item_calendar_notes_2_header, LAYOUT_ITEMCALENDARNOTES2HEADER);
        layoutIds.put(R.layout.item_exhibition, LAYOUT_ITEMEXHIBITION);
        layoutIds.put(R.layout.item_festive_day_home, LAYOUT_ITEMFESTIVEDAYHOME);
        layoutIds.put(R.layout.item_holiday, LAYOUT_ITEMHOLIDAY);
        layoutIds.put(R.layout.item_solar_term, LAYOUT_ITEMSOLARTERM);
        layoutIds.put(R.layout.item_solar_term_header, LAYOUT_ITEMSOLARTERMHEADER);
        layoutIds.put(R.layout.layout_calendar_event_home_last_view, LAYOUT_LAYOUTCALENDAREVENTHOMELASTVIEW);
        layoutIds.put(R.layout.layout_copyright_empty_cell_view, LAYOUT_LAYOUTCOPYRIGHTEMPTYCELLVIEW);
        layoutIds.put(R.layout.layout_double_festive_day_cell_view, LAYOUT_LAYOUTDOUBLEFESTIVEDAYCELLVIEW);
        layoutIds.put(R.layout.layout_empty_cell_view, LAYOUT_LAYOUTEMPTYCELLVIEW);
        layoutIds.put(R.layout.layout_festive_day_home_footer, LAYOUT_LAYOUTFESTIVEDAYHOMEFOOTER);
        layoutIds.put(R.layout.layout_gallery_item, LAYOUT_LAYOUTGALLERYITEM);
        layoutIds.put(R.layout.layout_icon_empty_cell_view, LAYOUT_LAYOUTICONEMPTYCELLVIEW);
        layoutIds.put(R.layout.layout_month_calendar, LAYOUT_LAYOUTMONTHCALENDAR);
        layoutIds.put(R.layout.layout_monthly_chinese_zodiac, LAYOUT_LAYOUTMONTHLYCHINESEZODIAC);
        layoutIds.put(R.layout.layout_no_image_festive_day_cell_view, LAYOUT_LAYOUTNOIMAGEFESTIVEDAYCELLVIEW);
        layoutIds.put(R.layout.layout_normal_day_cell_view, LAYOUT_LAYOUTNORMALDAYCELLVIEW);
        layoutIds.put(R.layout.layout_single_festive_day_cell_view, LAYOUT_LAYOUTSINGLEFESTIVEDAYCELLVIEW);
        layoutIds.put(R.layout.layout_square_action_item, LAYOUT_LAYOUTSQUAREACTIONITEM);
        layoutIds.put(R.layout.layout_tongsheng_activity, LAYOUT_LAYOUTTONGSHENGACTIVITY);
        layoutIds.put(R.layout.layout_week_number, LAYOUT_LAYOUTWEEKNUMBER);
        layoutIds.put(R.layout.layout_weekday_label, LAYOUT_LAYOUTWEEKDAYLABEL);
        layoutIds.put(R.layout.layout_weekend_cell_view, LAYOUT_LAYOUTWEEKENDCELLVIEW);
        layoutIds.put(R.layout.layout_zodiac_empty_view_small, LAYOUT_LAYOUTZODIACEMPTYVIEWSMALL);
        layoutIds.put(R.layout.list_item_empty_view, LAYOUT_LISTITEMEMPTYVIEW);
        layoutIds.put(R.layout.list_item_empty_view_small, LAYOUT_LISTITEMEMPTYVIEWSMALL);
        // Last of 61 puts, one per local index. The values taken together are exactly 1 to 61,
        // which is why every non-zero result of layoutIds.get has a case in one of the two
        // switches.
        layoutIds.put(R.layout.list_item_empty_view_without_reload, LAYOUT_LISTITEMEMPTYVIEWWITHOUTRELOAD);
    }

    /**
     * Builds a new list on every call, always in the same order: the library's base-adapters
     * mapper, then the mapper from app.databinding, then the one from app.databinding3. A merged
     * mapper can consult these for layouts and binding ids this class does not list.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list holds exactly three entries, so the initial capacity of 3 avoids any growth.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // The unqualified name resolves to the imported app.databinding.DataBinderMapperImpl. It
        // is not the androidx base-adapters class of the same simple name added on the line above.
        result.add(new DataBinderMapperImpl());
        // This one is fully qualified because its simple name clashes with the imported
        // app.databinding.DataBinderMapperImpl.
        result.add(new app.databinding3.DataBinderMapperImpl());
        return result;
    }

    /**
     * Maps layoutId to its local index, then, for a known layout, requires the root view's tag to
     * be exactly "layout/" plus the layout name plus "_0" and constructs the binding class tied to
     * that index from the given component and view. An unknown layoutId returns null. A known
     * layout with a null tag throws RuntimeException, and a known layout with any other tag throws
     * IllegalArgumentException naming the layout and the tag received.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get yields 0 for an id not in layoutIds, such as a layout from another
        // module. 0 fails both guards below, so the method ends at return null without reading the
        // view's tag at all.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only once the layout is known to belong here. A view without a tag
            // is rejected for every layout of this class, before any case is chosen.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Only indices 1 to 50 have cases here. For 51 to 61 no case matches, the switch exits
            // without returning, and control moves on to the second block below.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYAIRPORTSEARCH: {
                    // The comparison is on the whole string, not a prefix. A view tagged for
                    // another layout, for instance "layout/activity_main_0", reaches the throw
                    // below instead of being bound as the wrong type.
                    if ("layout/activity_airport_search_0".equals(tag)) {
                        // Each successful case returns at once, so for indices 1 to 50 nothing
                        // after this switch ever runs.
                        return new SearchScreenBindingImpl(bindingComponent, view);
                    }
                    // The message carries the tag actually found on the view. Unlike an unknown
                    // layout id, a known layout with a wrong tag is never answered with null.
                    throw new IllegalArgumentException("The tag for activity_airport_search is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYALMANAC: {
                    if ("layout/activity_almanac_0".equals(tag)) {
                        return new MainActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_almanac is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFLIGHTSEARCH: {
                    if ("layout/activity_flight_search_0".equals(tag)) {
                        return new AirportFormBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_flight_search is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHOLIDAYS: {
                    if ("layout/activity_holidays_0".equals(tag)) {
                        return new TabbedHomeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_holidays is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYINTERACTIVESCREENS: {
                    if ("layout/activity_interactive_screens_0".equals(tag)) {
                        return new MainActivityBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_interactive_screens is invalid. Received: " + tag);
                }
                // Trace: R.layout.activity_main gives local index 6 through layoutIds and selects
                // this case. With tag "layout/activity_main_0" a MainScreenBinding2 is returned.
                // With tag "layout/activity_main_1" the strings differ and the
                // IllegalArgumentException below is thrown.
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new MainScreenBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNOTES: {
                    if ("layout/activity_notes_0".equals(tag)) {
                        return new CalendarNotesBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_notes is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPHOTOVIEWPAGER: {
                    if ("layout/activity_photo_view_pager_0".equals(tag)) {
                        return new ImageViewerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_photo_view_pager is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREGIONADDITIONALINFOREGIONPICKER: {
                    if ("layout/activity_region_additional_info_region_picker_0".equals(tag)) {
                        return new ActivityRegionAdditionalInfoRegionPickerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_region_additional_info_region_picker is invalid. Received: " + tag);
                }
                // Index 10. A view whose tag is
                // "layout/activity_region_additional_info_region_picker_0" but which is passed
                // with this layout's id fails the check here, even though it would pass the case
                // for index 9.
                case  LAYOUT_ACTIVITYREGIONADDITIONALINFOZONEPICKER: {
                    if ("layout/activity_region_additional_info_zone_picker_0".equals(tag)) {
                        return new ToolbarRecyclerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_region_additional_info_zone_picker is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTINGS: {
                    if ("layout/activity_settings_0".equals(tag)) {
                        return new ToolbarButtonClickBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSOLARTERMS: {
                    if ("layout/activity_solar_terms_0".equals(tag)) {
                        return new ToolbarAdBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_solar_terms is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPLASH: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ProgressLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGFRAGMENTALMANACDETAILS: {
                    if ("layout/dialog_fragment_almanac_details_0".equals(tag)) {
                        return new DetailsContentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_almanac_details is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGFRAGMENTAZAN: {
                    if ("layout/dialog_fragment_azan_0".equals(tag)) {
                        return new DetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_azan is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGFRAGMENTCALENDARCELLDETAILS: {
                    if ("layout/dialog_fragment_calendar_cell_details_0".equals(tag)) {
                        return new DayDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_calendar_cell_details is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGFRAGMENTLOADING: {
                    if ("layout/dialog_fragment_loading_0".equals(tag)) {
                        return new LoadingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_loading is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGFRAGMENTNOTIFICATION: {
                    if ("layout/dialog_fragment_notification_0".equals(tag)) {
                        return new EventCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_notification is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEXHIBITIONLIST: {
                    if ("layout/fragment_exhibition_list_0".equals(tag)) {
                        return new ExhibitionFilterBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_exhibition_list is invalid. Received: " + tag);
                }
                // Index 20. A root inflated from fragment_holiday carries the tag
                // "layout/fragment_holiday_0" and gets a CalendarMonthBinding; the class is chosen
                // only by the index, never by anything in the class name.
                case  LAYOUT_FRAGMENTHOLIDAY: {
                    if ("layout/fragment_holiday_0".equals(tag)) {
                        return new CalendarMonthBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_holiday is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLONGWEEKEND: {
                    if ("layout/fragment_long_weekend_0".equals(tag)) {
                        return new PhotoLegendBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_long_weekend is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMAINHOME: {
                    if ("layout/fragment_main_home_0".equals(tag)) {
                        return new RegionInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMAINYEARACTIONITEMS: {
                    if ("layout/fragment_main_year_action_items_0".equals(tag)) {
                        return new FragmentMainYearActionItemsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main_year_action_items is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMAINYEARGALLERYITEMS: {
                    if ("layout/fragment_main_year_gallery_items_0".equals(tag)) {
                        return new TabbedPagerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main_year_gallery_items is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMOREINFO: {
                    if ("layout/fragment_more_info_0".equals(tag)) {
                        return new RecyclerProgressBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_more_info is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSCHOOLTERMS: {
                    if ("layout/fragment_school_terms_0".equals(tag)) {
                        return new PinchZoomRegionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_school_terms is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTYEARACTIONITEM: {
                    if ("layout/fragment_year_action_item_0".equals(tag)) {
                        return new ProgressListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_year_action_item is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTYEARGALLERYITEM: {
                    if ("layout/fragment_year_gallery_item_0".equals(tag)) {
                        return new GalleryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_year_gallery_item is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLUNARDISPLAY: {
                    if ("layout/fragment_yuno_lunar_display_0".equals(tag)) {
                        return new ZoomLunarDisplayBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_yuno_lunar_display is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMAIRPORT: {
                    if ("layout/item_airport_0".equals(tag)) {
                        return new EventCardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_airport is invalid. Received: " + tag);
                }
                // The events and festival detail layouts (indices 31 and 32) share a name prefix.
                // Exact equality means an events-tagged view passed with the festival layout id
                // throws, rather than being matched loosely.
                case  LAYOUT_ITEMCALENDARCELLDETAILSEVENTS: {
                    if ("layout/item_calendar_cell_details_events_0".equals(tag)) {
                        return new ThumbnailCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_calendar_cell_details_events is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCALENDARCELLDETAILSFESTIVAL: {
                    if ("layout/item_calendar_cell_details_festival_0".equals(tag)) {
                        return new EventCardBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_calendar_cell_details_festival is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCALENDAREVENTHOME: {
                    if ("layout/item_calendar_event_home_0".equals(tag)) {
                        return new EventCardBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_calendar_event_home is invalid. Received: " + tag);
                }
                // "layout/item_calendar_notes_2_header_0" does not equal
                // "layout/item_calendar_notes_2_0", so a header view passed with the item layout
                // id throws here, and the reverse throws in the next case.
                case  LAYOUT_ITEMCALENDARNOTES2: {
                    if ("layout/item_calendar_notes_2_0".equals(tag)) {
                        return new CalendarNoteItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_calendar_notes_2 is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCALENDARNOTES2HEADER: {
                    if ("layout/item_calendar_notes_2_header_0".equals(tag)) {
                        return new ItemCalendarNotes2HeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_calendar_notes_2_header is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMEXHIBITION: {
                    if ("layout/item_exhibition_0".equals(tag)) {
                        return new ItemExhibitionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_exhibition is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFESTIVEDAYHOME: {
                    if ("layout/item_festive_day_home_0".equals(tag)) {
                        return new HolidayItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_festive_day_home is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHOLIDAY: {
                    if ("layout/item_holiday_0".equals(tag)) {
                        return new ItemHolidayBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_holiday is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSOLARTERM: {
                    if ("layout/item_solar_term_0".equals(tag)) {
                        return new DayCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_solar_term is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSOLARTERMHEADER: {
                    if ("layout/item_solar_term_header_0".equals(tag)) {
                        return new TitleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_solar_term_header is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTCALENDAREVENTHOMELASTVIEW: {
                    if ("layout/layout_calendar_event_home_last_view_0".equals(tag)) {
                        return new PlannerCardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_calendar_event_home_last_view is invalid. Received: " + tag);
                }
                // Indices 42 to 50 include several day-cell layouts, each built into a different
                // binding class. The choice depends only on which resource id the caller passes
                // and whether the root tag matches that same layout.
                case  LAYOUT_LAYOUTCOPYRIGHTEMPTYCELLVIEW: {
                    if ("layout/layout_copyright_empty_cell_view_0".equals(tag)) {
                        return new CalendarCellBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_copyright_empty_cell_view is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTDOUBLEFESTIVEDAYCELLVIEW: {
                    if ("layout/layout_double_festive_day_cell_view_0".equals(tag)) {
                        return new CalendarCellBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_double_festive_day_cell_view is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTEMPTYCELLVIEW: {
                    if ("layout/layout_empty_cell_view_0".equals(tag)) {
                        return new CalendarCellBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_empty_cell_view is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTFESTIVEDAYHOMEFOOTER: {
                    if ("layout/layout_festive_day_home_footer_0".equals(tag)) {
                        return new StartHolidayBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_festive_day_home_footer is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTGALLERYITEM: {
                    if ("layout/layout_gallery_item_0".equals(tag)) {
                        return new DayCellBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_gallery_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTICONEMPTYCELLVIEW: {
                    if ("layout/layout_icon_empty_cell_view_0".equals(tag)) {
                        return new CalendarCellBinding4(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_icon_empty_cell_view is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTMONTHCALENDAR: {
                    if ("layout/layout_month_calendar_0".equals(tag)) {
                        return new ZodiacDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_month_calendar is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTMONTHLYCHINESEZODIAC: {
                    if ("layout/layout_monthly_chinese_zodiac_0".equals(tag)) {
                        return new DayCellBinding4(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_monthly_chinese_zodiac is invalid. Received: " + tag);
                }
                // Index 50, the last case of the first switch. The layouts that follow in
                // layoutIds are handled by the second block.
                case  LAYOUT_LAYOUTNOIMAGEFESTIVEDAYCELLVIEW: {
                    if ("layout/layout_no_image_festive_day_cell_view_0".equals(tag)) {
                        return new CalendarCellBinding5(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_no_image_festive_day_cell_view is invalid. Received: " + tag);
                }
            }
        }
        // Reached with a non-zero index only for 51 to 61, because every index from 1 to 50 has
        // already returned or thrown, and 0 fails this test. Trace: layout_weekday_label has index
        // 56, passes the first guard, matches no case in the first switch, then enters here.
        if(localizedLayoutId > 50) {
            // The tag is read and null-checked again. For an index above 50 the first block has
            // already made the same check on the same view, so the outcome is the same.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Cases here cover exactly indices 51 to 61. Together with the first switch they cover
            // every value stored in layoutIds.
            switch(localizedLayoutId) {
                case  LAYOUT_LAYOUTNORMALDAYCELLVIEW: {
                    if ("layout/layout_normal_day_cell_view_0".equals(tag)) {
                        return new CalendarCellBinding6(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_normal_day_cell_view is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSINGLEFESTIVEDAYCELLVIEW: {
                    if ("layout/layout_single_festive_day_cell_view_0".equals(tag)) {
                        return new DayCellBinding5(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_single_festive_day_cell_view is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSQUAREACTIONITEM: {
                    if ("layout/layout_square_action_item_0".equals(tag)) {
                        return new DayCellBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_square_action_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTTONGSHENGACTIVITY: {
                    if ("layout/layout_tongsheng_activity_0".equals(tag)) {
                        return new CardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_tongsheng_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTWEEKNUMBER: {
                    if ("layout/layout_week_number_0".equals(tag)) {
                        return new TextBackgroundBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_week_number is invalid. Received: " + tag);
                }
                // Index 56, the worked example from the guard above: a view tagged
                // "layout/layout_weekday_label_0" yields a WeekdayLabelBindingImpl here.
                case  LAYOUT_LAYOUTWEEKDAYLABEL: {
                    if ("layout/layout_weekday_label_0".equals(tag)) {
                        return new WeekdayLabelBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_weekday_label is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTWEEKENDCELLVIEW: {
                    if ("layout/layout_weekend_cell_view_0".equals(tag)) {
                        return new CalendarCellBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_weekend_cell_view is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTZODIACEMPTYVIEWSMALL: {
                    if ("layout/layout_zodiac_empty_view_small_0".equals(tag)) {
                        return new ChipItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_zodiac_empty_view_small is invalid. Received: " + tag);
                }
                // The plain and small empty-view layouts (indices 59 and 60) have distinct tags.
                // Swapping their layout ids at a call site would throw here rather than build the
                // other binding.
                case  LAYOUT_LISTITEMEMPTYVIEW: {
                    if ("layout/list_item_empty_view_0".equals(tag)) {
                        return new EmptyStateBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_empty_view is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMEMPTYVIEWSMALL: {
                    if ("layout/list_item_empty_view_small_0".equals(tag)) {
                        return new EmptyStateBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_empty_view_small is invalid. Received: " + tag);
                }
                // Index 61, the highest local index and the last case. It builds the binding class
                // imported from app.databinding4.
                case  LAYOUT_LISTITEMEMPTYVIEWWITHOUTRELOAD: {
                    if ("layout/list_item_empty_view_without_reload_0".equals(tag)) {
                        return new ListItemEmptyViewWithoutReloadBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_empty_view_without_reload is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is not in layoutIds, that is, when the local index is 0.
        // Every index from 1 to 61 returns a binding or throws in one of the two switches.
        return null;
    }

    /**
     * Overload for layouts whose binding spans several root views. For a layout of this class it
     * still requires the first view to carry a tag, throwing RuntimeException if it is null, and
     * then returns null in every case.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array is answered with null before layoutIds is consulted, so views[0]
        // below always refers to an existing element.
        if(views == null || views.length == 0) {
            return null;
        }
        // As in the single-view overload, 0 marks a layout not listed here and skips the tag check
        // entirely.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is read; the other views in the array are never looked at.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // No layout of this module binds multiple root views
        return null;
    }

    /**
     * Reverse of the tag check in getDataBinder: turns a root tag such as "layout/item_holiday_0"
     * into R.layout.item_holiday. It returns 0 for a null tag or for any string not in the table,
     * including a tag with a different suffix such as "_1", because the lookup uses exact string
     * keys.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 directly. HashMap would accept a null key, but none is stored, so
        // the result would be the same.
        if (tag == null) {
            return 0;
        }
        // The first access to InnerLayoutIdLookup.sKeys triggers that class's static block. Later
        // calls reuse the filled map.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A missing key gives null from the HashMap. Turning it into 0 here avoids the
        // NullPointerException that unboxing null to int would throw.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name for a binding variable id: 0 gives "_all", 1 gives "presenter", and any
     * other id, including negatives, gives null because SparseArray.get returns null for absent
     * keys.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Keeping this table in a nested class means it is built on the first call to
     * convertBrIdToString rather than when LayoutBindingMapper itself is loaded.
     */
    private static class InnerBrLookup {
        /**
         * Two entries with keys 0 and 1, matching the initial capacity of 2.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "presenter");
        }
    }

    /**
     * Built lazily like InnerBrLookup, on the first getLayoutId call with a non-null tag. It must
     * list the same 61 layouts as layoutIds, each keyed by the exact tag string getDataBinder
     * compares against. A layout listed in only one of the two tables resolves in one direction
     * but not the other.
     */
    private static class InnerLayoutIdLookup {
        /**
         * An initial capacity of 61 rounds up to a table of 64 buckets with a resize threshold of
         * 48 under the default 0.75 load factor. Filling all 61 keys therefore causes one resize
         * to 128. The number is a sizing hint and does not limit how many entries fit.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(61);

        static {
            // Each key is "layout/" plus the resource name plus "_0", the same literal the
            // matching case in getDataBinder compares against. If the two spellings differ,
            // getLayoutId and getDataBinder disagree about that layout.
            sKeys.put("layout/activity_airport_search_0", R.layout.activity_airport_search);
            sKeys.put("layout/activity_almanac_0", R.layout.activity_almanac);
            sKeys.put("layout/activity_flight_search_0", R.layout.activity_flight_search);
            sKeys.put("layout/activity_holidays_0", R.layout.activity_holidays);
            sKeys.put("layout/activity_interactive_screens_0", R.layout.activity_interactive_screens);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_notes_0", R.layout.activity_notes);
            sKeys.put("layout/activity_photo_view_pager_0", R.layout.activity_photo_view_pager);
            sKeys.put("layout/activity_region_additional_info_region_picker_0", R.layout.activity_region_additional_info_region_picker);
            sKeys.put("layout/activity_region_additional_info_zone_picker_0", R.layout.activity_region_additional_info_zone_picker);
            sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
            sKeys.put("layout/activity_solar_terms_0", R.layout.activity_solar_terms);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/dialog_fragment_almanac_details_0", R.layout.dialog_fragment_almanac_details);
            sKeys.put("layout/dialog_fragment_azan_0", R.layout.dialog_fragment_azan);
            sKeys.put("layout/dialog_fragment_calendar_cell_details_0", R.layout.dialog_fragment_calendar_cell_details);
            sKeys.put("layout/dialog_fragment_loading_0", R.layout.dialog_fragment_loading);
            sKeys.put("layout/dialog_fragment_notification_0", R.layout.dialog_fragment_notification);
            sKeys.put("layout/fragment_exhibition_list_0", R.layout.fragment_exhibition_list);
            sKeys.put("layout/fragment_holiday_0", R.layout.fragment_holiday);
            sKeys.put("layout/fragment_long_weekend_0", R.layout.fragment_long_weekend);
            sKeys.put("layout/fragment_main_home_0", R.layout.fragment_main_home);
            sKeys.put("layout/fragment_main_year_action_items_0", R.layout.fragment_main_year_action_items);
            sKeys.put("layout/fragment_main_year_gallery_items_0", R.layout.fragment_main_year_gallery_items);
            sKeys.put("layout/fragment_more_info_0", R.layout.fragment_more_info);
            sKeys.put("layout/fragment_school_terms_0", R.layout.fragment_school_terms);
            sKeys.put("layout/fragment_year_action_item_0", R.layout.fragment_year_action_item);
            sKeys.put("layout/fragment_year_gallery_item_0", R.layout.fragment_year_gallery_item);
            // Key and value both use the resource name fragment_yuno_lunar_display. Only the local
            // index constant is spelled differently, and this table does not use local indices at
            // all.
            sKeys.put("layout/fragment_yuno_lunar_display_0", R.layout.fragment_yuno_lunar_display);
            sKeys.put("layout/item_airport_0", R.layout.item_airport);
            sKeys.put("layout/item_calendar_cell_details_events_0", R.layout.item_calendar_cell_details_events);
            sKeys.put("layout/item_calendar_cell_details_festival_0", R.layout.item_calendar_cell_details_festival);
            sKeys.put("layout/item_calendar_event_home_0", R.layout.item_calendar_event_home);
            sKeys.put("layout/item_calendar_notes_2_0", R.layout.item_calendar_notes_2);
            sKeys.put("layout/item_calendar_notes_2_header_0", R.layout.item_calendar_notes_2_header);
            sKeys.put("layout/item_exhibition_0", R.layout.item_exhibition);
            sKeys.put("layout/item_festive_day_home_0", R.layout.item_festive_day_home);
            sKeys.put("layout/item_holiday_0", R.layout.item_holiday);
            sKeys.put("layout/item_solar_term_0", R.layout.item_solar_term);
            sKeys.put("layout/item_solar_term_header_0", R.layout.item_solar_term_header);
            sKeys.put("layout/layout_calendar_event_home_last_view_0", R.layout.layout_calendar_event_home_last_view);
            sKeys.put("layout/layout_copyright_empty_cell_view_0", R.layout.layout_copyright_empty_cell_view);
            sKeys.put("layout/layout_double_festive_day_cell_view_0", R.layout.layout_double_festive_day_cell_view);
            sKeys.put("layout/layout_empty_cell_view_0", R.layout.layout_empty_cell_view);
            sKeys.put("layout/layout_festive_day_home_footer_0", R.layout.layout_festive_day_home_footer);
            sKeys.put("layout/layout_gallery_item_0", R.layout.layout_gallery_item);
            sKeys.put("layout/layout_icon_empty_cell_view_0", R.layout.layout_icon_empty_cell_view);
            sKeys.put("layout/layout_month_calendar_0", R.layout.layout_month_calendar);
            sKeys.put("layout/layout_monthly_chinese_zodiac_0", R.layout.layout_monthly_chinese_zodiac);
            sKeys.put("layout/layout_no_image_festive_day_cell_view_0", R.layout.layout_no_image_festive_day_cell_view);
            sKeys.put("layout/layout_normal_day_cell_view_0", R.layout.layout_normal_day_cell_view);
            sKeys.put("layout/layout_single_festive_day_cell_view_0", R.layout.layout_single_festive_day_cell_view);
            sKeys.put("layout/layout_square_action_item_0", R.layout.layout_square_action_item);
            sKeys.put("layout/layout_tongsheng_activity_0", R.layout.layout_tongsheng_activity);
            sKeys.put("layout/layout_week_number_0", R.layout.layout_week_number);
            sKeys.put("layout/layout_weekday_label_0", R.layout.layout_weekday_label);
            sKeys.put("layout/layout_weekend_cell_view_0", R.layout.layout_weekend_cell_view);
            sKeys.put("layout/layout_zodiac_empty_view_small_0", R.layout.layout_zodiac_empty_view_small);
            sKeys.put("layout/list_item_empty_view_0", R.layout.list_item_empty_view);
            sKeys.put("layout/list_item_empty_view_small_0", R.layout.list_item_empty_view_small);
            // Last of 61 entries, the same count as layoutIds. The values are R.layout ids, not
            // the local indices 1 to 61, so getLayoutId returns a real resource id that can be
            // passed back into getDataBinder.
            sKeys.put("layout/list_item_empty_view_without_reload_0", R.layout.list_item_empty_view_without_reload);
        }
    }
}
