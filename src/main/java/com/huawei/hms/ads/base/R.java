package com.huawei.hms.ads.base;

public final class R {

    public static final class attr {
        public static final int hiad_adId = 2130968882;
        public static final int hiad_bannerSize = 2130968883;
        public static final int hiad_roundCorner = 2130968888;
    }

    public static final class color {
        public static final int emui_color_bg = 2131099947;
        public static final int hiad_0_percent_black = 2131100251;
        public static final int hiad_10_percent_black = 2131100252;
        public static final int hiad_10_percent_white = 2131100253;
        public static final int hiad_15_percent_white = 2131100254;
        public static final int hiad_20_percent_black = 2131100255;
        public static final int hiad_25_percent_white = 2131100256;
        public static final int hiad_30_percent_black = 2131100257;
        public static final int hiad_30_percent_white = 2131100258;
        public static final int hiad_40_percent_white = 2131100259;
        public static final int hiad_50_percent_black = 2131100260;
        public static final int hiad_50_percent_white = 2131100261;
        public static final int hiad_60_percent_black = 2131100262;
        public static final int hiad_62_percent_black = 2131100263;
        public static final int hiad_70_percent_black = 2131100264;
        public static final int hiad_80_percent_black = 2131100265;
        public static final int hiad_80_percent_white = 2131100266;
        public static final int hiad_activie_app_desc_color = 2131100267;
        public static final int hiad_app_down_installing_bg = 2131100268;
        public static final int hiad_app_down_installing_stroke = 2131100269;
        public static final int hiad_app_down_installing_text = 2131100270;
        public static final int hiad_app_down_processing_backgroud = 2131100271;
        public static final int hiad_app_down_processing_progress = 2131100272;
        public static final int hiad_app_down_processing_text = 2131100273;
        public static final int hiad_app_text_color = 2131100274;
        public static final int hiad_continue_play_btn_text = 2131100277;
        public static final int hiad_dialog_gray_10 = 2131100278;
        public static final int hiad_down_normal_bg = 2131100279;
        public static final int hiad_down_normal_bg_press = 2131100280;
        public static final int hiad_down_normal_stroke = 2131100281;
        public static final int hiad_down_normal_text = 2131100282;
        public static final int hiad_emui_8_btn_color = 2131100285;
        public static final int hiad_emui_9_btn_color = 2131100286;
        public static final int hiad_emui_accent = 2131100287;
        public static final int hiad_emui_black = 2131100288;
        public static final int hiad_emui_color_1 = 2131100289;
        public static final int hiad_emui_color_10 = 2131100290;
        public static final int hiad_emui_color_11 = 2131100291;
        public static final int hiad_emui_color_2 = 2131100292;
        public static final int hiad_emui_color_3 = 2131100293;
        public static final int hiad_emui_color_4 = 2131100294;
        public static final int hiad_emui_color_5 = 2131100295;
        public static final int hiad_emui_color_6 = 2131100296;
        public static final int hiad_emui_color_7 = 2131100297;
        public static final int hiad_emui_color_8 = 2131100298;
        public static final int hiad_emui_color_9 = 2131100299;
        public static final int hiad_emui_color_gray_1 = 2131100300;
        public static final int hiad_emui_color_gray_10 = 2131100301;
        public static final int hiad_emui_color_gray_2 = 2131100302;
        public static final int hiad_emui_color_gray_3 = 2131100303;
        public static final int hiad_emui_color_gray_4 = 2131100304;
        public static final int hiad_emui_color_gray_5 = 2131100305;
        public static final int hiad_emui_color_gray_6 = 2131100306;
        public static final int hiad_emui_color_gray_7 = 2131100307;
        public static final int hiad_emui_color_gray_8 = 2131100308;
        public static final int hiad_emui_color_gray_9 = 2131100309;
        public static final int hiad_emui_functional_blue = 2131100310;
        public static final int hiad_emui_functional_green = 2131100311;
        public static final int hiad_emui_functional_red = 2131100312;
        public static final int hiad_emui_primary = 2131100313;
        public static final int hiad_emui_white = 2131100314;
        public static final int hiad_landing_app_down_normal_bg = 2131100315;
        public static final int hiad_landing_app_down_normal_bg_pressed = 2131100316;
        public static final int hiad_open_btn_normal_bg = 2131100317;
        public static final int hiad_open_btn_pressed_bg = 2131100318;
        public static final int hiad_seekbar_thumb_edge_color = 2131100319;
        public static final int hiad_text_color_ad_hiden = 2131100320;
        public static final int hiad_text_shadow_color = 2131100321;
        public static final int hiad_transparent = 2131100322;
        public static final int hiad_video_buffer_progress_end = 2131100323;
        public static final int hiad_video_buffer_progress_start = 2131100324;
        public static final int hiad_video_progress_bg = 2131100325;
        public static final int hiad_video_progress_blue = 2131100326;
        public static final int hiad_video_progress_buffer = 2131100327;
        public static final int hiad_video_time_txt = 2131100328;
        public static final int hiad_whythisad_btn_fb_bg_normal_color = 2131100329;
        public static final int hiad_whythisad_btn_fb_bg_special_color = 2131100330;
        public static final int hiad_whythisad_btn_fb_text_color = 2131100331;
        public static final int hiad_whythisad_btn_hide_text_color = 2131100332;
        public static final int hiad_whythisad_btn_why_text_color = 2131100333;
        public static final int hiad_whythisad_normal_bg = 2131100334;
        public static final int hiad_whythisad_normal_bg_pressed = 2131100335;
        public static final int hiad_whythisad_root_bg = 2131100336;
    }

    public static final class dimen {
        public static final int hiad_10_dp = 2131165377;
        public static final int hiad_12_dp = 2131165378;
        public static final int hiad_14_dp = 2131165379;
        public static final int hiad_16_dp = 2131165380;
        public static final int hiad_17_dp = 2131165381;
        public static final int hiad_1_dp = 2131165383;
        public static final int hiad_20_dp = 2131165384;
        public static final int hiad_22_dp = 2131165385;
        public static final int hiad_24_dp = 2131165386;
        public static final int hiad_2_dp = 2131165387;
        public static final int hiad_32_dp = 2131165388;
        public static final int hiad_36_dp = 2131165389;
        public static final int hiad_3_dp = 2131165390;
        public static final int hiad_40_dp = 2131165391;
        public static final int hiad_48_dp = 2131165392;
        public static final int hiad_4_dp = 2131165393;
        public static final int hiad_54_dp = 2131165394;
        public static final int hiad_56_dp = 2131165395;
        public static final int hiad_66_dp = 2131165397;
        public static final int hiad_6_dp = 2131165398;
        public static final int hiad_72_dp = 2131165399;
        public static final int hiad_7_dp = 2131165400;
        public static final int hiad_8_dp = 2131165401;
        public static final int hiad_ad_label_margin_bottom = 2131165402;
        public static final int hiad_ad_label_margin_start = 2131165403;
        public static final int hiad_ad_label_text_size = 2131165404;
        public static final int hiad_alert_msg_margin_b = 2131165405;
        public static final int hiad_app_detail_height = 2131165406;
        public static final int hiad_app_detail_padding = 2131165407;
        public static final int hiad_app_download_height = 2131165408;
        public static final int hiad_app_download_padding = 2131165409;
        public static final int hiad_app_download_width = 2131165410;
        public static final int hiad_app_icon_size = 2131165411;
        public static final int hiad_app_permission_width = 2131165412;
        public static final int hiad_download_bar_height = 2131165413;
        public static final int hiad_download_bar_item_icon_size = 2131165414;
        public static final int hiad_download_bar_item_min_text = 2131165415;
        public static final int hiad_download_bar_item_text = 2131165416;
        public static final int hiad_download_button_radius = 2131165417;
        public static final int hiad_download_button_stroke_processing_width = 2131165418;
        public static final int hiad_download_button_stroke_width = 2131165419;
        public static final int hiad_emui_master_body_1 = 2131165421;
        public static final int hiad_emui_master_body_2 = 2131165422;
        public static final int hiad_emui_master_caption_1 = 2131165423;
        public static final int hiad_emui_master_caption_2 = 2131165424;
        public static final int hiad_emui_master_display_1 = 2131165425;
        public static final int hiad_emui_master_display_2 = 2131165426;
        public static final int hiad_emui_master_display_3 = 2131165427;
        public static final int hiad_emui_master_display_4 = 2131165428;
        public static final int hiad_emui_master_display_5 = 2131165429;
        public static final int hiad_emui_master_subtitle = 2131165430;
        public static final int hiad_emui_master_title_1 = 2131165431;
        public static final int hiad_emui_master_title_2 = 2131165432;
        public static final int hiad_extand_download_button_radius = 2131165433;
        public static final int hiad_linespacing_l = 2131165434;
        public static final int hiad_linespacing_m = 2131165435;
        public static final int hiad_linespacing_s = 2131165436;
        public static final int hiad_margin_l = 2131165437;
        public static final int hiad_margin_m = 2131165438;
        public static final int hiad_margin_s = 2131165439;
        public static final int hiad_margin_xl = 2131165440;
        public static final int hiad_margin_xs = 2131165441;
        public static final int hiad_native_video_play_btn_h = 2131165445;
        public static final int hiad_native_video_play_btn_w = 2131165446;
        public static final int hiad_non_wifi_alert_msg_text_margin_side = 2131165447;
        public static final int hiad_non_wifi_alert_msg_text_size = 2131165448;
        public static final int hiad_non_wifi_play_button_h = 2131165449;
        public static final int hiad_non_wifi_play_button_w = 2131165450;
        public static final int hiad_padding_l = 2131165451;
        public static final int hiad_padding_m = 2131165452;
        public static final int hiad_padding_s = 2131165453;
        public static final int hiad_padding_xl = 2131165454;
        public static final int hiad_padding_xs = 2131165455;
        public static final int hiad_page_margin_side = 2131165456;
        public static final int hiad_radius_l = 2131165457;
        public static final int hiad_radius_m = 2131165458;
        public static final int hiad_radius_s = 2131165459;
        public static final int hiad_reward_button_height = 2131165460;
        public static final int hiad_text_12_sp = 2131165461;
        public static final int hiad_text_13_sp = 2131165462;
        public static final int hiad_text_14_sp = 2131165463;
        public static final int hiad_text_15_sp = 2131165464;
        public static final int hiad_text_16_sp = 2131165465;
        public static final int hiad_text_18_sp = 2131165466;
        public static final int hiad_text_9_sp = 2131165467;
        public static final int hiad_video_buffering_w = 2131165468;
        public static final int hiad_video_play_time_marge_l = 2131165469;
        public static final int hiad_video_progressbar_h = 2131165470;
        public static final int hiad_video_sound_toggle_h = 2131165471;
        public static final int hiad_video_sound_toggle_w = 2131165472;
        public static final int hiad_video_time_margin_b = 2131165473;
        public static final int hiad_video_total_time_marge_r = 2131165474;
        public static final int hiad_wifi_preload_label_v_m = 2131165475;
    }

    public static final class drawable {
        public static final int hiad_bg_permission_circle = 2131230997;
        public static final int hiad_choices_adchoice = 2131231001;
        public static final int hiad_choices_whythisad_info = 2131231009;
        public static final int hiad_choices_whythisad_x = 2131231010;
    }

    public static final class id {
        public static final int hiad_id_video_texture_view = 2131362034;
        public static final int hiad_permissions_dialog_child_tv = 2131362045;
        public static final int hiad_permissions_dialog_content_lv = 2131362046;
        public static final int hiad_permissions_dialog_content_title_tv = 2131362047;
        public static final int hiad_permissions_dialog_parent_tv = 2131362048;
    }

    public static final class layout {
        public static final int hiad_permission_dialog_child_item = 2131558524;
        public static final int hiad_permission_dialog_cotent = 2131558525;
        public static final int hiad_permission_dialog_parent_item = 2131558526;
        public static final int hiad_view_video = 2131558533;
    }

    public static final class plurals {
        public static final int hiad_dismiss_dilaog = 2131755008;
        public static final int hiad_no_prompt_in_days = 2131755009;
        public static final int hiad_reward_countdown = 2131755010;
    }

    public static final class string {
        public static final int hiad_ad_label = 2131886372;
        public static final int hiad_ad_label_new = 2131886373;
        public static final int hiad_app_installed = 2131886374;
        public static final int hiad_app_open_notification = 2131886375;
        public static final int hiad_app_permission = 2131886376;
        public static final int hiad_choices_ad_closed = 2131886377;
        public static final int hiad_choices_ad_no_interest = 2131886378;
        public static final int hiad_choices_hide = 2131886379;
        public static final int hiad_choices_whythisad = 2131886380;
        public static final int hiad_consume_data_to_play_video = 2131886381;
        public static final int hiad_consume_data_to_play_video_no_data_size = 2131886382;
        public static final int hiad_continue_download = 2131886383;
        public static final int hiad_continue_download_new = 2131886384;
        public static final int hiad_continue_to_play = 2131886385;
        public static final int hiad_copy_link = 2131886386;
        public static final int hiad_data_size_prompt = 2131886387;
        public static final int hiad_default_app_name = 2131886388;
        public static final int hiad_default_skip_text = 2131886389;
        public static final int hiad_default_skip_text_time = 2131886390;
        public static final int hiad_detail = 2131886391;
        public static final int hiad_detail_download_now = 2131886392;
        public static final int hiad_dialog_accept = 2131886393;
        public static final int hiad_dialog_allow = 2131886394;
        public static final int hiad_dialog_cancel = 2131886395;
        public static final int hiad_dialog_close = 2131886396;
        public static final int hiad_dialog_continue = 2131886397;
        public static final int hiad_dialog_dismiss = 2131886398;
        public static final int hiad_dialog_install_desc = 2131886399;
        public static final int hiad_dialog_install_source = 2131886400;
        public static final int hiad_dialog_ok = 2131886401;
        public static final int hiad_dialog_open = 2131886402;
        public static final int hiad_dialog_reject = 2131886403;
        public static final int hiad_dialog_title = 2131886404;
        public static final int hiad_dialog_title_tip = 2131886405;
        public static final int hiad_download_app_via_mobile_data = 2131886406;
        public static final int hiad_download_download = 2131886407;
        public static final int hiad_download_download_with_size = 2131886408;
        public static final int hiad_download_failed_toast_content = 2131886409;
        public static final int hiad_download_file_corrupted = 2131886410;
        public static final int hiad_download_file_not_exist = 2131886411;
        public static final int hiad_download_install = 2131886412;
        public static final int hiad_download_installing = 2131886413;
        public static final int hiad_download_no_space = 2131886414;
        public static final int hiad_download_open = 2131886415;
        public static final int hiad_download_resume = 2131886416;
        public static final int hiad_download_retry_toast_content = 2131886417;
        public static final int hiad_download_use_mobile_network = 2131886418;
        public static final int hiad_download_use_mobile_network_zh = 2131886419;
        public static final int hiad_install_completed = 2131886420;
        public static final int hiad_landing_page_open_app = 2131886421;
        public static final int hiad_link_already_copied = 2131886422;
        public static final int hiad_mobile_download_prompt = 2131886423;
        public static final int hiad_network_error = 2131886424;
        public static final int hiad_network_no_available = 2131886425;
        public static final int hiad_no_more_remind = 2131886426;
        public static final int hiad_non_wifi_download_prompt = 2131886427;
        public static final int hiad_non_wifi_download_prompt_zh = 2131886428;
        public static final int hiad_open_in_browser = 2131886429;
        public static final int hiad_page_load_failed = 2131886430;
        public static final int hiad_permission_dialog_title = 2131886431;
        public static final int hiad_prepare_download = 2131886432;
        public static final int hiad_prepare_download_title = 2131886433;
        public static final int hiad_prepare_download_zh = 2131886434;
        public static final int hiad_privacy_policy = 2131886435;
        public static final int hiad_refresh = 2131886436;
        public static final int hiad_reminder_app_over_size = 2131886437;
        public static final int hiad_reward_close_dialog_close = 2131886438;
        public static final int hiad_reward_close_dialog_continue = 2131886439;
        public static final int hiad_reward_close_dialog_message = 2131886440;
        public static final int hiad_whether_download = 2131886441;
        public static final int hiad_wifi_loaded_already = 2131886442;
        public static final int hiad_wifi_loaded_already_zh = 2131886443;
    }

    public static final class style {
        public static final int HIAD_Permissions_child_text = 2131951850;
        public static final int HIAD_Permissions_parent_text = 2131951851;
        public static final int HIAD_Permissions_title_text = 2131951852;
    }

    public static final class styleable {
        public static final int[] PPSBannerView = {2130968882, 2130968883};

        public static final int PPSBannerView_hiad_adId = 0;
        public static final int PPSBannerView_hiad_bannerSize = 1;
        public static final int[] PPSRoundCornerLayout = {2130968888};

        public static final int PPSRoundCornerLayout_hiad_roundCorner = 0;
    }
}
