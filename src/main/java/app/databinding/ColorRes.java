/*
 * Holds int constants whose values rise strictly down the list in the same order as the names,
 * with some numbers skipped, so a value cannot be worked out from a field's position. Most are
 * compile-time constants, which the compiler copies into any code that reads them. Four are blank
 * finals filled in by the static block at the end, so reading one is an ordinary static field
 * access that runs this class's initializer first.
 */
package app.databinding;

public final class ColorRes {
        /**
         * Each _dark field is followed by its _light twin one higher, here 2131099788 and
         * 2131099789, and every dark/light pair in this class follows that pattern, for example
         * accent_material_dark 2131099813 and accent_material_light 2131099814.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 2131099788;
      
        public static final int abc_background_cache_hint_selector_material_light = 2131099789;
      
        public static final int abc_btn_colored_borderless_text_material = 2131099790;
      
        public static final int abc_btn_colored_text_material = 2131099791;
      
        public static final int abc_color_highlight_material = 2131099792;
      
        public static final int abc_hint_foreground_material_dark = 2131099793;
      
        public static final int abc_hint_foreground_material_light = 2131099794;
      
        public static final int abc_input_method_navigation_guard = 2131099795;
      
        public static final int abc_primary_text_disable_only_material_dark = 2131099796;
      
        public static final int abc_primary_text_disable_only_material_light = 2131099797;
      
        public static final int abc_primary_text_material_dark = 2131099798;
      
        public static final int abc_primary_text_material_light = 2131099799;
      
        /**
         * abc_search_url_text and its _normal, _pressed and _selected variants take the four
         * consecutive values 2131099800 to 2131099803.
         */
        public static final int abc_search_url_text = 2131099800;
      
        public static final int abc_search_url_text_normal = 2131099801;
      
        public static final int abc_search_url_text_pressed = 2131099802;
      
        public static final int abc_search_url_text_selected = 2131099803;
      
        public static final int abc_secondary_text_material_dark = 2131099804;
      
        public static final int abc_secondary_text_material_light = 2131099805;
      
        /**
         * The six abc_tint_ entries run from 2131099806 to 2131099811 without a gap, one value per
         * name.
         */
        public static final int abc_tint_btn_checkable = 2131099806;
      
        public static final int abc_tint_default = 2131099807;
      
        public static final int abc_tint_edittext = 2131099808;
      
        public static final int abc_tint_seek_thumb = 2131099809;
      
        public static final int abc_tint_spinner = 2131099810;
      
        public static final int abc_tint_switch_track = 2131099811;
      
        /**
         * The sequence jumps here from 2131099811 to 2131099813, so consecutive fields need not
         * hold consecutive values, and a new value must be checked against the whole list.
         */
        public static final int accent_material_dark = 2131099813;
      
        public static final int accent_material_light = 2131099814;
      
        public static final int background_floating_material_dark = 2131099818;
      
        public static final int background_floating_material_light = 2131099819;
      
        public static final int background_material_dark = 2131099822;
      
        public static final int background_material_light = 2131099823;
      
        public static final int border = 2131099825;
      
        public static final int bright_foreground_disabled_material_dark = 2131099830;
      
        public static final int bright_foreground_disabled_material_light = 2131099831;
      
        public static final int bright_foreground_inverse_material_dark = 2131099832;
      
        public static final int bright_foreground_inverse_material_light = 2131099833;
      
        public static final int bright_foreground_material_dark = 2131099834;
      
        public static final int bright_foreground_material_light = 2131099835;
      
        public static final int button_material_dark = 2131099844;
      
        public static final int button_material_light = 2131099845;
      
        /**
         * colorAccent, colorGregorian and colorLunar are in camelCase, unlike their neighbours,
         * yet still keep the rising order: 2131099863, 2131099876 and 2131099882.
         */
        public static final int colorAccent = 2131099863;
      
        public static final int colorGregorian = 2131099876;
      
        public static final int colorLunar = 2131099882;
      
        public static final int dim_foreground_disabled_material_dark = 2131099941;
      
        public static final int dim_foreground_disabled_material_light = 2131099942;
      
        public static final int dim_foreground_material_dark = 2131099943;
      
        public static final int dim_foreground_material_light = 2131099944;
      
        public static final int error_color_material_dark = 2131099949;
      
        public static final int error_color_material_light = 2131099950;
      
        public static final int foreground_material_dark = 2131099965;
      
        public static final int foreground_material_light = 2131099966;
      
        /**
         * The step from foreground_material_light at 2131099966 to 2131100337 here is the largest
         * in the list, at 371.
         */
        public static final int highlighted_text_material_dark = 2131100337;
      
        public static final int highlighted_text_material_light = 2131100338;
      
        public static final int material_blue_grey_800 = 2131100354;
      
        public static final int material_blue_grey_900 = 2131100355;
      
        public static final int material_blue_grey_950 = 2131100356;
      
        public static final int material_deep_teal_200 = 2131100357;
      
        public static final int material_deep_teal_500 = 2131100358;
      
        /**
         * The material_grey_ entries follow their names as text, so 50 comes between 300 and 600
         * and takes 2131100385; ordering them by the number in the name would not match the
         * values.
         */
        public static final int material_grey_100 = 2131100383;
      
        public static final int material_grey_300 = 2131100384;
      
        public static final int material_grey_50 = 2131100385;
      
        public static final int material_grey_600 = 2131100386;
      
        public static final int material_grey_800 = 2131100387;
      
        public static final int material_grey_850 = 2131100388;
      
        public static final int material_grey_900 = 2131100389;
      
        /**
         * The three notification_ entries take consecutive values, 2131100745 to 2131100747.
         */
        public static final int notification_action_color_filter = 2131100745;
      
        public static final int notification_icon_bg_color = 2131100746;
      
        public static final int notification_material_background_media_default_color = 2131100747;
      
        public static final int primary_dark_material_dark = 2131100757;
      
        public static final int primary_dark_material_light = 2131100758;
      
        public static final int primary_material_dark = 2131100760;
      
        public static final int primary_material_light = 2131100761;
      
        public static final int primary_text_default_material_dark = 2131100762;
      
        public static final int primary_text_default_material_light = 2131100763;
      
        public static final int primary_text_disabled_material_dark = 2131100764;
      
        public static final int primary_text_disabled_material_light = 2131100765;
      
        public static final int ripple_material_dark = 2131100766;
      
        public static final int ripple_material_light = 2131100767;
      
        public static final int secondary_text_default_material_dark = 2131100768;
      
        public static final int secondary_text_default_material_light = 2131100769;
      
        public static final int secondary_text_disabled_material_dark = 2131100770;
      
        public static final int secondary_text_disabled_material_light = 2131100771;
      
        public static final int switch_thumb_disabled_material_dark = 2131100777;
      
        public static final int switch_thumb_disabled_material_light = 2131100778;
      
        public static final int switch_thumb_material_dark = 2131100779;
      
        public static final int switch_thumb_material_light = 2131100780;
      
        public static final int switch_thumb_normal_material_dark = 2131100781;
      
        public static final int switch_thumb_normal_material_light = 2131100782;
      
        public static final int toolbar = 2131100793;
      
        public static final int tooltip_background_dark = 2131100796;
      
        public static final int tooltip_background_light = 2131100797;
      
        /**
         * Declared without a value, then given 2131100880 in the static block, which puts it just
         * below yuno_lunar_ji_label at 2131100881. Because it is set there, it is not a constant
         * expression and cannot be a switch case label.
         */
        public static final int yuno_lunar_green;
      
        public static final int yuno_lunar_ji_label = 2131100881;
      
        /**
         * Given 2131100882 in the static block, which fits between yuno_lunar_ji_label and
         * yuno_lunar_text_green.
         */
        public static final int yuno_lunar_red;
      
        /**
         * This field and yuno_lunar_text_red get 2131100883 and 2131100884 in the static block,
         * just below yuno_lunar_text_title at 2131100885.
         */
        public static final int yuno_lunar_text_green;
      
        public static final int yuno_lunar_text_red;
      
        public static final int yuno_lunar_text_title = 2131100885;
      
        /**
         * At 2131100886, this is the highest value in the class.
         */
        public static final int yuno_lunar_yi_label = 2131100886;

        static {
            // Java requires each blank final above to be assigned exactly once in a static
            // initializer, or the class does not compile. These four assignments interleave with
            // the inline values 2131100881, 2131100885 and 2131100886, and together they fill
            // 2131100880 to 2131100886 without a gap.
            yuno_lunar_green = 2131100880;
            yuno_lunar_red = 2131100882;
            yuno_lunar_text_green = 2131100883;
            yuno_lunar_text_red = 2131100884;
        }
      
}
