/*
 * Holds int id constants whose values rise strictly down the list in step with the names, with
 * gaps between some neighbours. Most are compile-time constants, which the compiler copies into
 * the code that reads them. Nine are blank finals assigned in the static block at the end. Reading
 * one of those nine is a field access that runs this class's initializer first, and none of them
 * can serve as a switch case label or annotation value. The class declares no methods.
 */
package app.databinding;

public final class IdRes {
        /**
         * This value sits one below accessibility_custom_action_0, where the run of custom action
         * ids begins.
         */
        public static final int accessibility_action_clickable_span = 2131361798;
      
        /**
         * The suffix is not an offset: _0 is 2131361799, _1 is 2131361800, _10 is 2131361801 and
         * _2 is 2131361811, because the fields are ordered by name as text. An id therefore cannot
         * be computed as the _0 value plus n and must be read from its own field.
         */
        public static final int accessibility_custom_action_0 = 2131361799;
      
        public static final int accessibility_custom_action_1 = 2131361800;
      
        public static final int accessibility_custom_action_10 = 2131361801;
      
        public static final int accessibility_custom_action_11 = 2131361802;
      
        public static final int accessibility_custom_action_12 = 2131361803;
      
        public static final int accessibility_custom_action_13 = 2131361804;
      
        public static final int accessibility_custom_action_14 = 2131361805;
      
        public static final int accessibility_custom_action_15 = 2131361806;
      
        public static final int accessibility_custom_action_16 = 2131361807;
      
        public static final int accessibility_custom_action_17 = 2131361808;
      
        public static final int accessibility_custom_action_18 = 2131361809;
      
        public static final int accessibility_custom_action_19 = 2131361810;
      
        public static final int accessibility_custom_action_2 = 2131361811;
      
        public static final int accessibility_custom_action_20 = 2131361812;
      
        public static final int accessibility_custom_action_21 = 2131361813;
      
        public static final int accessibility_custom_action_22 = 2131361814;
      
        public static final int accessibility_custom_action_23 = 2131361815;
      
        public static final int accessibility_custom_action_24 = 2131361816;
      
        public static final int accessibility_custom_action_25 = 2131361817;
      
        public static final int accessibility_custom_action_26 = 2131361818;
      
        public static final int accessibility_custom_action_27 = 2131361819;
      
        public static final int accessibility_custom_action_28 = 2131361820;
      
        public static final int accessibility_custom_action_29 = 2131361821;
      
        /**
         * After _29 at 2131361821 come _3, _30 and _31 at 2131361822 to 2131361824, then _4 to _9
         * at 2131361825 to 2131361830, so the 32 custom action fields fill one unbroken run
         * starting at 2131361799.
         */
        public static final int accessibility_custom_action_3 = 2131361822;
      
        public static final int accessibility_custom_action_30 = 2131361823;
      
        public static final int accessibility_custom_action_31 = 2131361824;
      
        public static final int accessibility_custom_action_4 = 2131361825;
      
        public static final int accessibility_custom_action_5 = 2131361826;
      
        public static final int accessibility_custom_action_6 = 2131361827;
      
        public static final int accessibility_custom_action_7 = 2131361828;
      
        public static final int accessibility_custom_action_8 = 2131361829;
      
        public static final int accessibility_custom_action_9 = 2131361830;
      
        /**
         * action0 at 2131361831 follows that run directly, and action_bar then skips to
         * 2131361833.
         */
        public static final int action0 = 2131361831;
      
        public static final int action_bar = 2131361833;
      
        public static final int action_bar_activity_content = 2131361834;
      
        public static final int action_bar_container = 2131361835;
      
        public static final int action_bar_root = 2131361836;
      
        public static final int action_bar_spinner = 2131361837;
      
        public static final int action_bar_subtitle = 2131361838;
      
        public static final int action_bar_title = 2131361839;
      
        public static final int action_container = 2131361840;
      
        public static final int action_context_bar = 2131361841;
      
        public static final int action_divider = 2131361843;
      
        public static final int action_image = 2131361844;
      
        public static final int action_menu_divider = 2131361846;
      
        public static final int action_menu_presenter = 2131361847;
      
        public static final int action_mode_bar = 2131361848;
      
        public static final int action_mode_bar_stub = 2131361849;
      
        public static final int action_mode_close_button = 2131361850;
      
        public static final int action_text = 2131361857;
      
        public static final int actions = 2131361860;
      
        public static final int activity_chooser_view_content = 2131361861;
      
        public static final int add = 2131361873;
      
        public static final int alertTitle = 2131361876;
      
        public static final int always = 2131361878;
      
        public static final int async = 2131361882;
      
        public static final int beginning = 2131361887;
      
        public static final int blocking = 2131361888;
      
        public static final int bottom = 2131361889;
      
        public static final int buttonPanel = 2131361897;
      
        public static final int button_get_data = 2131361905;
      
        /**
         * Declared blank and set to 2131361914 in the static block, which places it between
         * button_get_data at 2131361905 and cancel_action at 2131361916, keeping the rising order.
         */
        public static final int calendar_view;
      
        public static final int cancel_action = 2131361916;
      
        public static final int checkbox = 2131361935;
      
        public static final int checked = 2131361938;
      
        public static final int chronometer = 2131361942;
      
        public static final int collapseActionView = 2131361947;
      
        public static final int content = 2131361951;
      
        public static final int contentPanel = 2131361952;
      
        public static final int custom = 2131361957;
      
        public static final int customPanel = 2131361958;
      
        public static final int dataBinding = 2131361962;
      
        public static final int decor_content_parent = 2131361963;
      
        public static final int default_activity_button = 2131361964;
      
        public static final int dialog_button = 2131361970;
      
        public static final int disableHome = 2131361972;
      
        /**
         * Gets 2131361973 in the static block, one above disableHome at 2131361972 and below
         * edit_query at 2131361977.
         */
        public static final int divider;
      
        public static final int edit_query = 2131361977;
      
        public static final int end = 2131361979;
      
        public static final int end_padder = 2131361980;
      
        public static final int expand_activities_button = 2131361985;
      
        public static final int expanded_menu = 2131361986;
      
        public static final int forever = 2131361998;
      
        public static final int fragment_container_view_tag = 2131362000;
      
        public static final int group_divider = 2131362009;
      
        public static final int home = 2131362059;
      
        public static final int homeAsUp = 2131362060;
      
        public static final int horizontal = 2131362061;
      
        public static final int icon = 2131362062;
      
        public static final int icon_group = 2131362064;
      
        public static final int icon_text_view_bookmark = 2131362067;
      
        public static final int icon_text_view_bookmark_list = 2131362068;
      
        public static final int icon_text_view_close = 2131362069;
      
        public static final int icon_text_view_info = 2131362079;
      
        public static final int ifRoom = 2131362100;
      
        public static final int image = 2131362101;
      
        /**
         * Gets 2131362124 in the static block, one below info at 2131362125 and above image at
         * 2131362101.
         */
        public static final int indicator_view;
      
        public static final int info = 2131362125;
      
        public static final int italic = 2131362126;
      
        public static final int item_touch_helper_previous_elevation = 2131362127;
      
        public static final int left = 2131362139;
      
        /**
         * line1 and line3 take the consecutive values 2131362141 and 2131362142, even though their
         * suffixes differ by two.
         */
        public static final int line1 = 2131362141;
      
        public static final int line3 = 2131362142;
      
        public static final int linear_layout_content = 2131362149;
      
        public static final int listMode = 2131362159;
      
        public static final int list_item = 2131362160;
      
        public static final int media_actions = 2131362244;
      
        public static final int message = 2131362266;
      
        public static final int middle = 2131362267;
      
        public static final int multiply = 2131362275;
      
        public static final int never = 2131362279;
      
        public static final int none = 2131362284;
      
        public static final int normal = 2131362287;
      
        public static final int notification_background = 2131362288;
      
        public static final int notification_main_column = 2131362289;
      
        public static final int notification_main_column_container = 2131362290;
      
        public static final int off = 2131362291;
      
        public static final int on = 2131362292;
      
        public static final int onAttachStateChangeListener = 2131362293;
      
        public static final int onDateChanged = 2131362294;
      
        public static final int parentPanel = 2131362298;
      
        /**
         * picker_day, picker_month and picker_year get 2131362304, 2131362305 and 2131362306 in
         * the static block. These are consecutive and lie between parentPanel at 2131362298 and
         * progress_circular at 2131362310.
         */
        public static final int picker_day;
      
        public static final int picker_month;
      
        public static final int picker_year;
      
        public static final int progress_circular = 2131362310;
      
        public static final int progress_horizontal = 2131362311;
      
        public static final int radio = 2131362312;
      
        public static final int recycler_view = 2131362315;
      
        /**
         * relative_layout_adview, relative_layout_top and relative_layout_top_portion get
         * 2131362327, 2131362354 and 2131362355 in the static block. They fall after recycler_view
         * at 2131362315 and before right at 2131362360.
         */
        public static final int relative_layout_adview;
      
        public static final int relative_layout_top;
      
        public static final int relative_layout_top_portion;
      
        public static final int right = 2131362360;
      
        public static final int right_icon = 2131362361;
      
        public static final int right_side = 2131362362;
      
        public static final int screen = 2131362370;
      
        /**
         * scrollIndicatorDown, scrollIndicatorUp and scrollView run from 2131362372 to 2131362374,
         * and the search_ ids that follow start at 2131362378.
         */
        public static final int scrollIndicatorDown = 2131362372;
      
        public static final int scrollIndicatorUp = 2131362373;
      
        public static final int scrollView = 2131362374;
      
        public static final int search_badge = 2131362378;
      
        public static final int search_bar = 2131362379;
      
        public static final int search_button = 2131362380;
      
        public static final int search_close_btn = 2131362381;
      
        public static final int search_edit_frame = 2131362382;
      
        public static final int search_go_btn = 2131362383;
      
        public static final int search_mag_icon = 2131362384;
      
        /**
         * search_plate and search_src_text are consecutive, but search_voice_btn skips to
         * 2131362388.
         */
        public static final int search_plate = 2131362385;
      
        public static final int search_src_text = 2131362386;
      
        public static final int search_voice_btn = 2131362388;
      
        public static final int select_dialog_listview = 2131362393;
      
        public static final int shortcut = 2131362396;
      
        public static final int showCustom = 2131362397;
      
        public static final int showHome = 2131362398;
      
        public static final int showTitle = 2131362399;
      
        public static final int spacer = 2131362406;
      
        public static final int split_action_bar = 2131362412;
      
        public static final int src_atop = 2131362414;
      
        public static final int src_in = 2131362415;
      
        public static final int src_over = 2131362416;
      
        public static final int start = 2131362418;
      
        public static final int status_bar_latest_event_content = 2131362422;
      
        public static final int submenuarrow = 2131362426;
      
        public static final int submit_area = 2131362427;
      
        public static final int tabMode = 2131362430;
      
        /**
         * The eight tag_ entries take the consecutive values 2131362432 to 2131362439.
         */
        public static final int tag_accessibility_actions = 2131362432;
      
        public static final int tag_accessibility_clickable_spans = 2131362433;
      
        public static final int tag_accessibility_heading = 2131362434;
      
        public static final int tag_accessibility_pane_title = 2131362435;
      
        public static final int tag_screen_reader_focusable = 2131362436;
      
        public static final int tag_transition_group = 2131362437;
      
        public static final int tag_unhandled_key_event_manager = 2131362438;
      
        public static final int tag_unhandled_key_listeners = 2131362439;
      
        /**
         * text and text2 continue straight on from the tag_ run, at 2131362440 and 2131362441.
         */
        public static final int text = 2131362440;
      
        public static final int text2 = 2131362441;
      
        public static final int textSpacerNoButtons = 2131362442;
      
        public static final int textSpacerNoTitle = 2131362443;
      
        public static final int textWatcher = 2131362445;
      
        /**
         * Unlike the tag_ ids, the text_view_ ids are spread out: 2131362461, 2131362470,
         * 2131362479, 2131362513 and 2131362551.
         */
        public static final int text_view_center_month = 2131362461;
      
        public static final int text_view_day_of_month = 2131362470;
      
        public static final int text_view_display_text = 2131362479;
      
        public static final int text_view_locale_month_label = 2131362513;
      
        public static final int text_view_year_label = 2131362551;
      
        public static final int time = 2131362556;
      
        public static final int title = 2131362557;
      
        public static final int titleDividerNoCustom = 2131362558;
      
        public static final int title_template = 2131362559;
      
        public static final int top = 2131362563;
      
        public static final int topPanel = 2131362564;
      
        public static final int unchecked = 2131362575;
      
        public static final int uniform = 2131362576;
      
        public static final int up = 2131362578;
      
        public static final int useLogo = 2131362582;
      
        public static final int vertical = 2131362583;
      
        public static final int visible_removing_fragment_view_tag = 2131362607;
      
        public static final int withText = 2131362612;
      
        /**
         * At 2131362613, this is the highest value in the class, including the nine set in the
         * static block.
         */
        public static final int wrap_content = 2131362613;

        static {
            // Java requires each of the nine blank finals to be assigned exactly once here, or the
            // class does not compile. Callers read these nine at run time, so a change here
            // reaches them without recompiling them. A change to an inline constant, by contrast,
            // is seen only by code compiled against the new value.
            calendar_view = 2131361914;
            divider = 2131361973;
            indicator_view = 2131362124;
            picker_day = 2131362304;
            picker_month = 2131362305;
            picker_year = 2131362306;
            relative_layout_adview = 2131362327;
            relative_layout_top = 2131362354;
            relative_layout_top_portion = 2131362355;
        }
      
}
