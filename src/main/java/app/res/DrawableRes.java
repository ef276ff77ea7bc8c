/*
 * Maps 108 drawable names to fixed int identifiers and holds nothing else: no methods and no
 * instance state. Each field is declared blank and given its value once in the static initializer
 * below, and nothing is computed. Because the values are set in the static block rather than in
 * the declarations, they are not compile-time constants. The first read of any field runs class
 * initialization, which sets all 108 at once. Callers get each value at run time instead of having
 * it copied into their own code when they compile.
 */
package app.res;

/**
 * Every member is a static field, so code reaches it only through the class name. For example,
 * DrawableRes.abc_btn_check_material reads 2131165193 once the class is initialized.
 */
public final class DrawableRes
{
    /**
     * Each field here is a blank final, so the compiler requires exactly one assignment to it in
     * the static block. Deleting an assignment, or adding a second one, stops the build rather
     * than leaving a field at zero.
     */
    public static final int abc_ab_share_pack_mtrl_alpha;
    /**
     * These fields are not constant variables, so none of them can be used as a case label in a
     * switch statement. Comparisons against them must be ordinary == tests.
     */
    public static final int abc_action_bar_item_background_material;
    public static final int abc_btn_borderless_material;
    public static final int abc_btn_check_material;
    public static final int abc_btn_check_material_anim;
    public static final int abc_btn_check_to_on_mtrl_000;
    public static final int abc_btn_check_to_on_mtrl_015;
    public static final int abc_btn_colored_material;
    public static final int abc_btn_default_mtrl_shape;
    public static final int abc_btn_radio_material;
    public static final int abc_btn_radio_material_anim;
    public static final int abc_btn_radio_to_on_mtrl_000;
    public static final int abc_btn_radio_to_on_mtrl_015;
    public static final int abc_btn_switch_to_on_mtrl_00001;
    public static final int abc_btn_switch_to_on_mtrl_00012;
    public static final int abc_cab_background_internal_bg;
    public static final int abc_cab_background_top_material;
    public static final int abc_cab_background_top_mtrl_alpha;
    public static final int abc_control_background_material;
    public static final int abc_dialog_material_background;
    public static final int abc_edit_text_material;
    public static final int abc_ic_ab_back_material;
    public static final int abc_ic_arrow_drop_right_black_24dp;
    public static final int abc_ic_clear_material;
    public static final int abc_ic_commit_search_api_mtrl_alpha;
    public static final int abc_ic_go_search_api_material;
    public static final int abc_ic_menu_copy_mtrl_am_alpha;
    public static final int abc_ic_menu_cut_mtrl_alpha;
    public static final int abc_ic_menu_overflow_material;
    public static final int abc_ic_menu_paste_mtrl_am_alpha;
    public static final int abc_ic_menu_selectall_mtrl_alpha;
    public static final int abc_ic_menu_share_mtrl_alpha;
    public static final int abc_ic_search_api_material;
    public static final int abc_ic_star_black_16dp;
    public static final int abc_ic_star_black_36dp;
    public static final int abc_ic_star_black_48dp;
    public static final int abc_ic_star_half_black_16dp;
    public static final int abc_ic_star_half_black_36dp;
    public static final int abc_ic_star_half_black_48dp;
    public static final int abc_ic_voice_search_api_material;
    public static final int abc_item_background_holo_dark;
    public static final int abc_item_background_holo_light;
    public static final int abc_list_divider_material;
    public static final int abc_list_divider_mtrl_alpha;
    public static final int abc_list_focused_holo;
    public static final int abc_list_longpressed_holo;
    public static final int abc_list_pressed_holo_dark;
    public static final int abc_list_pressed_holo_light;
    public static final int abc_list_selector_background_transition_holo_dark;
    public static final int abc_list_selector_background_transition_holo_light;
    public static final int abc_list_selector_disabled_holo_dark;
    public static final int abc_list_selector_disabled_holo_light;
    public static final int abc_list_selector_holo_dark;
    public static final int abc_list_selector_holo_light;
    public static final int abc_menu_hardkey_panel_mtrl_mult;
    public static final int abc_popup_background_mtrl_mult;
    public static final int abc_ratingbar_indicator_material;
    public static final int abc_ratingbar_material;
    public static final int abc_ratingbar_small_material;
    public static final int abc_scrubber_control_off_mtrl_alpha;
    public static final int abc_scrubber_control_to_pressed_mtrl_000;
    public static final int abc_scrubber_control_to_pressed_mtrl_005;
    public static final int abc_scrubber_primary_mtrl_alpha;
    public static final int abc_scrubber_track_mtrl_alpha;
    public static final int abc_seekbar_thumb_material;
    public static final int abc_seekbar_tick_mark_material;
    public static final int abc_seekbar_track_material;
    public static final int abc_spinner_mtrl_am_alpha;
    public static final int abc_spinner_textfield_background_material;
    public static final int abc_switch_thumb_material;
    public static final int abc_switch_track_mtrl_alpha;
    public static final int abc_tab_indicator_material;
    public static final int abc_tab_indicator_mtrl_alpha;
    public static final int abc_text_cursor_material;
    /**
     * In each dark/light pair of handle names, the _dark entry comes first and gets the lower
     * number. For example, the left handle is 2131165264 for dark and 2131165265 for light.
     */
    public static final int abc_text_select_handle_left_mtrl_dark;
    public static final int abc_text_select_handle_left_mtrl_light;
    public static final int abc_text_select_handle_middle_mtrl_dark;
    public static final int abc_text_select_handle_middle_mtrl_light;
    public static final int abc_text_select_handle_right_mtrl_dark;
    public static final int abc_text_select_handle_right_mtrl_light;
    public static final int abc_textfield_activated_mtrl_alpha;
    public static final int abc_textfield_default_mtrl_alpha;
    public static final int abc_textfield_search_activated_mtrl_alpha;
    public static final int abc_textfield_search_default_mtrl_alpha;
    public static final int abc_textfield_search_material;
    public static final int abc_vector_test;
    /**
     * The btn_ names follow the abc_ run in name order, and their values follow in number order
     * too, though not directly, as the assignments show.
     */
    public static final int btn_checkbox_checked_mtrl;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation;
    public static final int btn_checkbox_unchecked_mtrl;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation;
    public static final int btn_radio_off_mtrl;
    public static final int btn_radio_off_to_on_mtrl_animation;
    public static final int btn_radio_on_mtrl;
    public static final int btn_radio_on_to_off_mtrl_animation;
    /**
     * The notification_ entries are listed in name order and numbered in that same order, starting
     * at 2131165396.
     */
    public static final int notification_action_background;
    public static final int notification_bg;
    public static final int notification_bg_low;
    public static final int notification_bg_low_normal;
    public static final int notification_bg_low_pressed;
    public static final int notification_bg_normal;
    public static final int notification_bg_normal_pressed;
    public static final int notification_icon_background;
    public static final int notification_template_icon_bg;
    public static final int notification_template_icon_low_bg;
    public static final int notification_tile_bg;
    /**
     * notify_panel_notification_icon_bg sorts after every notification_ name because, after the
     * shared "notif", 'y' comes after 'i'. Its value, 2131165407, also follows theirs, so name
     * order and number order stay in step.
     */
    public static final int notify_panel_notification_icon_bg;
    public static final int tooltip_frame_dark;
    public static final int tooltip_frame_light;
    
    static {
        // Values rise by exactly one per line in declaration order, starting here at 2131165190.
        // No assignment reads another field, so reordering these lines changes no result. A new
        // entry needs a number no other field uses; two fields holding the same int could not be
        // told apart by code that compares against them.
        abc_ab_share_pack_mtrl_alpha = 2131165190;
        abc_action_bar_item_background_material = 2131165191;
        abc_btn_borderless_material = 2131165192;
        abc_btn_check_material = 2131165193;
        abc_btn_check_material_anim = 2131165194;
        abc_btn_check_to_on_mtrl_000 = 2131165195;
        abc_btn_check_to_on_mtrl_015 = 2131165196;
        abc_btn_colored_material = 2131165197;
        abc_btn_default_mtrl_shape = 2131165198;
        abc_btn_radio_material = 2131165199;
        abc_btn_radio_material_anim = 2131165200;
        abc_btn_radio_to_on_mtrl_000 = 2131165201;
        abc_btn_radio_to_on_mtrl_015 = 2131165202;
        abc_btn_switch_to_on_mtrl_00001 = 2131165203;
        abc_btn_switch_to_on_mtrl_00012 = 2131165204;
        abc_cab_background_internal_bg = 2131165205;
        abc_cab_background_top_material = 2131165206;
        abc_cab_background_top_mtrl_alpha = 2131165207;
        abc_control_background_material = 2131165208;
        abc_dialog_material_background = 2131165209;
        abc_edit_text_material = 2131165210;
        abc_ic_ab_back_material = 2131165211;
        abc_ic_arrow_drop_right_black_24dp = 2131165212;
        abc_ic_clear_material = 2131165213;
        abc_ic_commit_search_api_mtrl_alpha = 2131165214;
        abc_ic_go_search_api_material = 2131165215;
        abc_ic_menu_copy_mtrl_am_alpha = 2131165216;
        abc_ic_menu_cut_mtrl_alpha = 2131165217;
        abc_ic_menu_overflow_material = 2131165218;
        abc_ic_menu_paste_mtrl_am_alpha = 2131165219;
        abc_ic_menu_selectall_mtrl_alpha = 2131165220;
        abc_ic_menu_share_mtrl_alpha = 2131165221;
        abc_ic_search_api_material = 2131165222;
        abc_ic_star_black_16dp = 2131165223;
        abc_ic_star_black_36dp = 2131165224;
        abc_ic_star_black_48dp = 2131165225;
        abc_ic_star_half_black_16dp = 2131165226;
        abc_ic_star_half_black_36dp = 2131165227;
        abc_ic_star_half_black_48dp = 2131165228;
        abc_ic_voice_search_api_material = 2131165229;
        abc_item_background_holo_dark = 2131165230;
        abc_item_background_holo_light = 2131165231;
        abc_list_divider_material = 2131165232;
        abc_list_divider_mtrl_alpha = 2131165233;
        abc_list_focused_holo = 2131165234;
        abc_list_longpressed_holo = 2131165235;
        abc_list_pressed_holo_dark = 2131165236;
        abc_list_pressed_holo_light = 2131165237;
        abc_list_selector_background_transition_holo_dark = 2131165238;
        abc_list_selector_background_transition_holo_light = 2131165239;
        abc_list_selector_disabled_holo_dark = 2131165240;
        abc_list_selector_disabled_holo_light = 2131165241;
        abc_list_selector_holo_dark = 2131165242;
        abc_list_selector_holo_light = 2131165243;
        abc_menu_hardkey_panel_mtrl_mult = 2131165244;
        abc_popup_background_mtrl_mult = 2131165245;
        abc_ratingbar_indicator_material = 2131165246;
        abc_ratingbar_material = 2131165247;
        abc_ratingbar_small_material = 2131165248;
        abc_scrubber_control_off_mtrl_alpha = 2131165249;
        abc_scrubber_control_to_pressed_mtrl_000 = 2131165250;
        abc_scrubber_control_to_pressed_mtrl_005 = 2131165251;
        abc_scrubber_primary_mtrl_alpha = 2131165252;
        abc_scrubber_track_mtrl_alpha = 2131165253;
        abc_seekbar_thumb_material = 2131165254;
        abc_seekbar_tick_mark_material = 2131165255;
        abc_seekbar_track_material = 2131165256;
        abc_spinner_mtrl_am_alpha = 2131165257;
        abc_spinner_textfield_background_material = 2131165258;
        abc_switch_thumb_material = 2131165259;
        abc_switch_track_mtrl_alpha = 2131165260;
        abc_tab_indicator_material = 2131165261;
        abc_tab_indicator_mtrl_alpha = 2131165262;
        abc_text_cursor_material = 2131165263;
        abc_text_select_handle_left_mtrl_dark = 2131165264;
        abc_text_select_handle_left_mtrl_light = 2131165265;
        abc_text_select_handle_middle_mtrl_dark = 2131165266;
        abc_text_select_handle_middle_mtrl_light = 2131165267;
        abc_text_select_handle_right_mtrl_dark = 2131165268;
        abc_text_select_handle_right_mtrl_light = 2131165269;
        abc_textfield_activated_mtrl_alpha = 2131165270;
        abc_textfield_default_mtrl_alpha = 2131165271;
        abc_textfield_search_activated_mtrl_alpha = 2131165272;
        abc_textfield_search_default_mtrl_alpha = 2131165273;
        abc_textfield_search_material = 2131165274;
        // abc_vector_test, at 2131165275, closes the unbroken run of 86 abc_ values from
        // 2131165190.
        abc_vector_test = 2131165275;
        // The btn_ values start at 2131165298, not 2131165276, so the 22 numbers from 2131165276
        // through 2131165297 have no field in this class.
        btn_checkbox_checked_mtrl = 2131165298;
        btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165299;
        btn_checkbox_unchecked_mtrl = 2131165300;
        btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165301;
        btn_radio_off_mtrl = 2131165302;
        btn_radio_off_to_on_mtrl_animation = 2131165303;
        btn_radio_on_mtrl = 2131165304;
        btn_radio_on_to_off_mtrl_animation = 2131165305;
        // After btn_radio_on_to_off_mtrl_animation at 2131165305, the next value is 2131165396.
        // The 90 numbers from 2131165306 through 2131165395 are unassigned here.
        notification_action_background = 2131165396;
        notification_bg = 2131165397;
        notification_bg_low = 2131165398;
        notification_bg_low_normal = 2131165399;
        notification_bg_low_pressed = 2131165400;
        notification_bg_normal = 2131165401;
        notification_bg_normal_pressed = 2131165402;
        notification_icon_background = 2131165403;
        notification_template_icon_bg = 2131165404;
        notification_template_icon_low_bg = 2131165405;
        notification_tile_bg = 2131165406;
        notify_panel_notification_icon_bg = 2131165407;
        // The tooltip pair skips the 9 numbers from 2131165408 through 2131165416. Overall, 108 of
        // the 229 values between 2131165190 and 2131165418 are used, and 2131165418 is the
        // highest.
        tooltip_frame_dark = 2131165417;
        tooltip_frame_light = 2131165418;
    }
}
