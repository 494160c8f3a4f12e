/*
 * Int constants named for boolean settings; is_right_to_left, set in the static block, is not a
 * compile-time constant.
 */
package app.webview;

public final class BoolResources {
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_allow_stacked_button_bar = 2131034113;
    public static final int abc_config_actionMenuItemAllCaps = 2131034114;
    public static final int is_right_to_left;

    static {
        is_right_to_left = 2131034119;
    }
}
