/*
 * Int constants naming animations, used elsewhere as resource ids: WebViewBuilder passes two of
 * them to Activity.overridePendingTransition. Most are compile-time constants set inline. Six are
 * blank finals assigned in the static initializer, so they are not compile-time constants, are not
 * inlined into classes that read them, and reading one first runs this class's initialization.
 * Values rise with declaration order but skip some integers, so a value cannot be derived from a
 * field's position.
 */
package app.webview;

public final class AnimResources {
    /**
     * Each value is used as-is as an id, so two fields sharing a value could not be told apart by
     * code that receives only the int.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int accelerate_cubic = 2130771980;
    public static final int accelerate_quart = 2130771981;
    public static final int accelerate_quint = 2130771982;
    public static final int activity_close_enter = 2130771983;
    public static final int activity_close_exit = 2130771984;
    public static final int activity_open_enter = 2130771985;
    public static final int activity_open_exit = 2130771986;
    public static final int decelerate_cubic = 2130772004;
    public static final int decelerate_quart = 2130772005;
    public static final int decelerate_quint = 2130772006;
    public static final int design_bottom_sheet_slide_in = 2130772007;
    public static final int design_bottom_sheet_slide_out = 2130772008;
    public static final int design_snackbar_in = 2130772009;
    public static final int design_snackbar_out = 2130772010;
    public static final int fade_in = 2130772011;
    public static final int fade_in_fast = 2130772012;
    public static final int fade_in_medium = 2130772013;
    public static final int fade_out = 2130772014;
    public static final int fade_out_fast = 2130772015;
    public static final int fade_out_medium = 2130772016;
    public static final int fade_out_slow = 2130772017;
    public static final int fragment_close_enter = 2130772018;
    public static final int fragment_close_exit = 2130772019;
    public static final int fragment_close_exit_reverse = 2130772020;
    public static final int fragment_open_enter = 2130772024;
    public static final int fragment_open_enter_reverse = 2130772025;
    public static final int fragment_open_exit = 2130772026;
    public static final int hold = 2130772027;
    /**
     * Declared without a value; the compiler requires each blank final to be assigned exactly
     * once, which the static block below does.
     */
    public static final int modal_activity_close_enter;
    public static final int modal_activity_close_exit;
    public static final int modal_activity_open_enter;
    public static final int modal_activity_open_exit;
    public static final int no_anim = 2130772032;
    public static final int none = 2130772033;
    /**
     * Also assigned in the static block; unlike the inline constants, it cannot serve as a switch
     * case label.
     */
    public static final int popup_flyout_hide;
    public static final int popup_flyout_show;
    public static final int slide_down = 2130772037;
    public static final int slide_left_in = 2130772038;
    public static final int slide_right_out = 2130772039;
    public static final int slide_up = 2130772040;
    public static final int splash_out = 2130772041;
    public static final int view_blink = 2130772044;
    public static final int view_bounce = 2130772045;
    public static final int view_fade_in = 2130772046;
    public static final int view_fade_out = 2130772047;
    public static final int view_move = 2130772048;
    public static final int view_rotate = 2130772049;
    public static final int view_slide_down = 2130772050;
    public static final int view_slide_up = 2130772051;
    public static final int view_zoom_in = 2130772052;
    public static final int view_zoom_out = 2130772053;

    static {
        // WebViewBuilder reads modal_activity_open_enter and modal_activity_open_exit as its
        // default enter and exit animations, so these two must stay assigned here.
        modal_activity_close_enter = 2130772028;
        modal_activity_close_exit = 2130772029;
        modal_activity_open_enter = 2130772030;
        modal_activity_open_exit = 2130772031;
        popup_flyout_hide = 2130772034;
        popup_flyout_show = 2130772035;
    }
}
