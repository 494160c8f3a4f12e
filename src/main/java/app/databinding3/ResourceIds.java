/*
 * Holds a fixed table of named int values and nothing else. In the order listed the values
 * strictly increase and no two are equal, but they are not contiguous, so no value can be worked
 * out from a neighbour. Every field except two is a compile-time constant that javac copies into
 * the code that reads it. imageViewEmpty and tv_message are instead blank finals filled in by the
 * static block when the class is initialised.
 */
package app.databinding3;

public final class ResourceIds
{

    /**
     * Like every field here that is given a literal, this is a compile-time constant inlined into
     * the classes that read it, so changing a value means recompiling those classes too.
     */
    public final static int accessibility_action_clickable_span = 2131361798;
    /**
     * The accessibility_custom_action_n entries follow the text order of their suffix (0, 1, 10 to
     * 19, 2, 20 to 29, 3, 30, 31, 4 to 9). So _1 is 2131361800 and _10 is 2131361801, while _2 is
     * 2131361811, and adding n to _0 does not reach _n.
     */
    public final static int accessibility_custom_action_0 = 2131361799;
    public final static int accessibility_custom_action_1 = 2131361800;
    public final static int accessibility_custom_action_10 = 2131361801;
    public final static int accessibility_custom_action_11 = 2131361802;
    public final static int accessibility_custom_action_12 = 2131361803;
    public final static int accessibility_custom_action_13 = 2131361804;
    public final static int accessibility_custom_action_14 = 2131361805;
    public final static int accessibility_custom_action_15 = 2131361806;
    public final static int accessibility_custom_action_16 = 2131361807;
    public final static int accessibility_custom_action_17 = 2131361808;
    public final static int accessibility_custom_action_18 = 2131361809;
    public final static int accessibility_custom_action_19 = 2131361810;
    public final static int accessibility_custom_action_2 = 2131361811;
    public final static int accessibility_custom_action_20 = 2131361812;
    public final static int accessibility_custom_action_21 = 2131361813;
    public final static int accessibility_custom_action_22 = 2131361814;
    public final static int accessibility_custom_action_23 = 2131361815;
    public final static int accessibility_custom_action_24 = 2131361816;
    public final static int accessibility_custom_action_25 = 2131361817;
    public final static int accessibility_custom_action_26 = 2131361818;
    public final static int accessibility_custom_action_27 = 2131361819;
    public final static int accessibility_custom_action_28 = 2131361820;
    public final static int accessibility_custom_action_29 = 2131361821;
    public final static int accessibility_custom_action_3 = 2131361822;
    public final static int accessibility_custom_action_30 = 2131361823;
    public final static int accessibility_custom_action_31 = 2131361824;
    public final static int accessibility_custom_action_4 = 2131361825;
    public final static int accessibility_custom_action_5 = 2131361826;
    public final static int accessibility_custom_action_6 = 2131361827;
    public final static int accessibility_custom_action_7 = 2131361828;
    public final static int accessibility_custom_action_8 = 2131361829;
    public final static int accessibility_custom_action_9 = 2131361830;
    /**
     * 2131361832 is skipped between action0 and action_bar, the first of many gaps, so an entry
     * cannot be found by counting from a known one.
     */
    public final static int action0 = 2131361831;
    public final static int action_bar = 2131361833;
    public final static int action_bar_activity_content = 2131361834;
    public final static int action_bar_container = 2131361835;
    public final static int action_bar_root = 2131361836;
    public final static int action_bar_spinner = 2131361837;
    public final static int action_bar_subtitle = 2131361838;
    public final static int action_bar_title = 2131361839;
    public final static int action_container = 2131361840;
    public final static int action_context_bar = 2131361841;
    public final static int action_divider = 2131361843;
    public final static int action_image = 2131361844;
    public final static int action_menu_divider = 2131361846;
    public final static int action_menu_presenter = 2131361847;
    public final static int action_mode_bar = 2131361848;
    public final static int action_mode_bar_stub = 2131361849;
    public final static int action_mode_close_button = 2131361850;
    public final static int action_text = 2131361857;
    public final static int actions = 2131361860;
    public final static int activity_chooser_view_content = 2131361861;
    public final static int add = 2131361873;
    public final static int alertTitle = 2131361876;
    public final static int always = 2131361878;
    public final static int async = 2131361882;
    public final static int auto = 2131361883;
    public final static int beginning = 2131361887;
    public final static int blocking = 2131361888;
    public final static int bottom = 2131361889;
    public final static int btnReload = 2131361896;
    public final static int buttonPanel = 2131361897;
    public final static int cancel_action = 2131361916;
    public final static int card_view = 2131361917;
    public final static int center = 2131361929;
    public final static int checkbox = 2131361935;
    public final static int checked = 2131361938;
    public final static int chronometer = 2131361942;
    public final static int collapseActionView = 2131361947;
    public final static int container = 2131361950;
    public final static int content = 2131361951;
    public final static int contentPanel = 2131361952;
    public final static int coordinator = 2131361954;
    public final static int custom = 2131361957;
    public final static int customPanel = 2131361958;
    public final static int dataBinding = 2131361962;
    public final static int decor_content_parent = 2131361963;
    public final static int default_activity_button = 2131361964;
    public final static int design_bottom_sheet = 2131361965;
    public final static int design_menu_item_action_area = 2131361966;
    public final static int design_menu_item_action_area_stub = 2131361967;
    public final static int design_menu_item_text = 2131361968;
    public final static int design_navigation_view = 2131361969;
    public final static int dialog_button = 2131361970;
    public final static int disableHome = 2131361972;
    public final static int edit_query = 2131361977;
    public final static int edit_text = 2131361978;
    public final static int end = 2131361979;
    public final static int end_padder = 2131361980;
    public final static int expand_activities_button = 2131361985;
    public final static int expanded_menu = 2131361986;
    public final static int fill = 2131361991;
    public final static int filled = 2131361995;
    public final static int fixed = 2131361996;
    public final static int forever = 2131361998;
    public final static int fragment_container_view_tag = 2131362000;
    public final static int ghost_view = 2131362005;
    public final static int glide_custom_view_target_tag = 2131362006;
    public final static int group_divider = 2131362009;
    public final static int home = 2131362059;
    public final static int homeAsUp = 2131362060;
    public final static int icon = 2131362062;
    public final static int icon_group = 2131362064;
    public final static int ifRoom = 2131362100;
    public final static int image = 2131362101;
    /**
     * Having no initializer makes this a blank final that the static block at the end must assign
     * exactly once. It is not a constant expression, so it cannot be a switch case label and is
     * read at run time rather than inlined.
     */
    public final static int imageViewEmpty;
    public final static int info = 2131362125;
    public final static int italic = 2131362126;
    public final static int item_touch_helper_previous_elevation = 2131362127;
    public final static int labeled = 2131362133;
    public final static int largeLabel = 2131362134;
    public final static int left = 2131362139;
    public final static int line1 = 2131362141;
    public final static int line3 = 2131362142;
    public final static int linearLayoutView = 2131362143;
    public final static int listMode = 2131362159;
    public final static int list_item = 2131362160;
    public final static int masked = 2131362165;
    public final static int media_actions = 2131362244;
    public final static int message = 2131362266;
    public final static int middle = 2131362267;
    public final static int mini = 2131362268;
    public final static int mtrl_child_content_container = 2131362272;
    public final static int mtrl_internal_children_alpha_tag = 2131362273;
    public final static int multiply = 2131362275;
    public final static int navigation_header_container = 2131362276;
    public final static int never = 2131362279;
    public final static int none = 2131362284;
    public final static int normal = 2131362287;
    public final static int notification_background = 2131362288;
    public final static int notification_main_column = 2131362289;
    public final static int notification_main_column_container = 2131362290;
    public final static int off = 2131362291;
    public final static int on = 2131362292;
    public final static int onAttachStateChangeListener = 2131362293;
    public final static int onDateChanged = 2131362294;
    public final static int outline = 2131362295;
    public final static int parallax = 2131362297;
    public final static int parentPanel = 2131362298;
    public final static int parent_matrix = 2131362299;
    public final static int pin = 2131362307;
    public final static int progressBar = 2131362308;
    public final static int progress_circular = 2131362310;
    public final static int progress_horizontal = 2131362311;
    public final static int radio = 2131362312;
    public final static int right = 2131362360;
    public final static int right_icon = 2131362361;
    public final static int right_side = 2131362362;
    public final static int save_image_matrix = 2131362366;
    public final static int save_non_transition_alpha = 2131362367;
    public final static int save_scale_type = 2131362368;
    public final static int screen = 2131362370;
    public final static int scrollIndicatorDown = 2131362372;
    public final static int scrollIndicatorUp = 2131362373;
    public final static int scrollView = 2131362374;
    public final static int scrollable = 2131362377;
    /**
     * search_badge through search_src_text run from 2131362378 to 2131362386 without a gap, and
     * search_voice_btn then skips to 2131362388.
     */
    public final static int search_badge = 2131362378;
    public final static int search_bar = 2131362379;
    public final static int search_button = 2131362380;
    public final static int search_close_btn = 2131362381;
    public final static int search_edit_frame = 2131362382;
    public final static int search_go_btn = 2131362383;
    public final static int search_mag_icon = 2131362384;
    public final static int search_plate = 2131362385;
    public final static int search_src_text = 2131362386;
    public final static int search_voice_btn = 2131362388;
    public final static int select_dialog_listview = 2131362393;
    public final static int selected = 2131362394;
    public final static int shortcut = 2131362396;
    public final static int showCustom = 2131362397;
    public final static int showHome = 2131362398;
    public final static int showTitle = 2131362399;
    public final static int smallLabel = 2131362400;
    public final static int snackbar_action = 2131362402;
    public final static int snackbar_text = 2131362403;
    public final static int spacer = 2131362406;
    public final static int split_action_bar = 2131362412;
    public final static int src_atop = 2131362414;
    public final static int src_in = 2131362415;
    public final static int src_over = 2131362416;
    public final static int start = 2131362418;
    public final static int status_bar_latest_event_content = 2131362422;
    public final static int stretch = 2131362425;
    public final static int submenuarrow = 2131362426;
    public final static int submit_area = 2131362427;
    public final static int tabMode = 2131362430;
    public final static int tag_accessibility_actions = 2131362432;
    public final static int tag_accessibility_clickable_spans = 2131362433;
    public final static int tag_accessibility_heading = 2131362434;
    public final static int tag_accessibility_pane_title = 2131362435;
    public final static int tag_screen_reader_focusable = 2131362436;
    public final static int tag_transition_group = 2131362437;
    public final static int tag_unhandled_key_event_manager = 2131362438;
    public final static int tag_unhandled_key_listeners = 2131362439;
    public final static int text = 2131362440;
    public final static int text2 = 2131362441;
    public final static int textSpacerNoButtons = 2131362442;
    public final static int textSpacerNoTitle = 2131362443;
    public final static int textWatcher = 2131362445;
    public final static int text_input_password_toggle = 2131362447;
    /**
     * textinput_counter steps from 2131362447 to 2131362553, a jump of 106, so this part of the
     * table is sparse.
     */
    public final static int textinput_counter = 2131362553;
    public final static int textinput_error = 2131362554;
    public final static int textinput_helper_text = 2131362555;
    public final static int time = 2131362556;
    public final static int title = 2131362557;
    public final static int titleDividerNoCustom = 2131362558;
    public final static int title_template = 2131362559;
    public final static int top = 2131362563;
    public final static int topPanel = 2131362564;
    public final static int touch_outside = 2131362565;
    /**
     * transition_current_scene through transition_transform run from 2131362566 to 2131362570, and
     * tv_message, though set in the static block, takes the next value, 2131362571.
     */
    public final static int transition_current_scene = 2131362566;
    public final static int transition_layout_save = 2131362567;
    public final static int transition_position = 2131362568;
    public final static int transition_scene_layoutid_cache = 2131362569;
    public final static int transition_transform = 2131362570;
    /**
     * Like imageViewEmpty, a blank final assigned only in the static block; its value is read from
     * this class at run time, so it cannot be used as a case label.
     */
    public final static int tv_message;
    public final static int unchecked = 2131362575;
    public final static int uniform = 2131362576;
    public final static int unlabeled = 2131362577;
    public final static int up = 2131362578;
    public final static int useLogo = 2131362582;
    public final static int view_offset_helper = 2131362596;
    public final static int visible = 2131362606;
    public final static int visible_removing_fragment_view_tag = 2131362607;
    public final static int withText = 2131362612;
    /**
     * The largest value in the table, 2131362613, is 815 above the first entry, 2131361798.
     */
    public final static int wrap_content = 2131362613;

    /**
     * Runs once when the class is first initialised and gives the two blank finals their values.
     * 2131362102 places imageViewEmpty just after image (2131362101), and 2131362571 places
     * tv_message just after transition_transform (2131362570), so the ascending order holds.
     */
    static
    {
        imageViewEmpty = 2131362102;
        tv_message = 2131362571;
    }

}
