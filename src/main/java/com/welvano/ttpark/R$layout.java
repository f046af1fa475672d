package com.welvano.ttpark;

/**
 * Layout resource IDs, with type byte 0x03. Pass a field to inflation calls by name. Each int only
 * points into the app's packaged resource table, so a value typed in by hand may inflate the wrong
 * layout or none at all.
 */
public final class R$layout {
    /**
     * The entries run consecutively from 0x0000 to 0x0073 with no gaps, in the same order as the
     * fields. Adding or removing a layout can move every index after it. IDs are therefore only
     * good within one build and must not be saved to preferences, databases or the server.
     */
    public static final int abc_action_bar_title_item=0x7f030000;
    public static final int abc_action_bar_up_container=0x7f030001;
    public static final int abc_action_bar_view_list_nav_layout=0x7f030002;
    public static final int abc_action_menu_item_layout=0x7f030003;
    public static final int abc_action_menu_layout=0x7f030004;
    public static final int abc_action_mode_bar=0x7f030005;
    public static final int abc_action_mode_close_item_material=0x7f030006;
    public static final int abc_activity_chooser_view=0x7f030007;
    public static final int abc_activity_chooser_view_list_item=0x7f030008;
    public static final int abc_alert_dialog_material=0x7f030009;
    public static final int abc_dialog_title_material=0x7f03000a;
    public static final int abc_expanded_menu_layout=0x7f03000b;
    public static final int abc_list_menu_item_checkbox=0x7f03000c;
    public static final int abc_list_menu_item_icon=0x7f03000d;
    public static final int abc_list_menu_item_layout=0x7f03000e;
    public static final int abc_list_menu_item_radio=0x7f03000f;
    public static final int abc_popup_menu_item_layout=0x7f030010;
    public static final int abc_screen_content_include=0x7f030011;
    public static final int abc_screen_simple=0x7f030012;
    public static final int abc_screen_simple_overlay_action_mode=0x7f030013;
    public static final int abc_screen_toolbar=0x7f030014;
    public static final int abc_search_dropdown_item_icons_2line=0x7f030015;
    public static final int abc_search_view=0x7f030016;
    public static final int abc_select_dialog_material=0x7f030017;
    public static final int abc_simple_dropdown_hint=0x7f030018;
    /**
     * This is the first of the app's own layouts, after 25 abc_ entries (0x0000 to 0x0018).
     * Example: 0x7f030019 gives entry 0x19 = 25.
     */
    public static final int activity_about_ttpark=0x7f030019;
    public static final int activity_about_us=0x7f03001a;
    public static final int activity_add_carnum=0x7f03001b;
    /**
     * Decoding a value: 0x7f03001c splits into package 0x7f, type 0x03 and entry 0x1c = 28.
     * Resource lookups use this field name as it is spelled, so renaming it means renaming the
     * layout file as well.
     */
    public static final int activity_berth_deatil=0x7f03001c;
    public static final int activity_capture=0x7f03001d;
    public static final int activity_change_pay_method=0x7f03001e;
    public static final int activity_charging_record=0x7f03001f;
    public static final int activity_forget_password=0x7f030020;
    public static final int activity_garage_info=0x7f030021;
    public static final int activity_help_buy=0x7f030022;
    public static final int activity_help_park=0x7f030023;
    public static final int activity_home=0x7f030024;
    public static final int activity_home_bottom_bar=0x7f030025;
    public static final int activity_login=0x7f030026;
    public static final int activity_message_notice=0x7f030027;
    public static final int activity_modify_carnum=0x7f030028;
    public static final int activity_modify_psw=0x7f030029;
    public static final int activity_my_car=0x7f03002a;
    public static final int activity_my_charging=0x7f03002b;
    public static final int activity_my_footprints=0x7f03002c;
    public static final int activity_my_friends=0x7f03002d;
    public static final int activity_my_invoice=0x7f03002e;
    public static final int activity_my_location=0x7f03002f;
    public static final int activity_my_park=0x7f030030;
    public static final int activity_park_appeal_info=0x7f030031;
    public static final int activity_personal_data=0x7f030032;
    public static final int activity_register=0x7f030033;
    public static final int activity_result=0x7f030034;
    public static final int activity_routeplan=0x7f030035;
    public static final int activity_search=0x7f030036;
    public static final int activity_select_carnum=0x7f030037;
    public static final int activity_system_notice=0x7f030038;
    public static final int activity_take_me=0x7f030039;
    public static final int activity_traffic_news=0x7f03003a;
    public static final int activity_vip=0x7f03003b;
    public static final int activity_welcome=0x7f03003c;
    public static final int business_pay=0x7f03003d;
    public static final int business_pay_result=0x7f03003e;
    public static final int bussiness_popup_content=0x7f03003f;
    public static final int camera=0x7f030040;
    public static final int common_toolbar=0x7f030041;
    public static final int dialog_appeal=0x7f030042;
    public static final int dialog_bind_carnum=0x7f030043;
    public static final int dialog_change_avatar=0x7f030044;
    public static final int dialog_log_off=0x7f030045;
    public static final int dialog_new_message=0x7f030046;
    public static final int dialog_pay_choice=0x7f030047;
    public static final int dialog_userhead=0x7f030048;
    public static final int et_under_line=0x7f030049;
    public static final int fragment_map=0x7f03004a;
    public static final int fragment_map_suggest_item=0x7f03004b;
    public static final int fragment_message=0x7f03004c;
    public static final int fragment_myself=0x7f03004d;
    public static final int fragment_paid_order=0x7f03004e;
    public static final int fragment_record=0x7f03004f;
    public static final int fragment_unpaid_order=0x7f030050;
    public static final int getui_notification=0x7f030051;
    public static final int increment_popup_dialog=0x7f030052;
    public static final int item_carnum_list=0x7f030053;
    public static final int item_list_record=0x7f030054;
    public static final int item_list_suggestion=0x7f030055;
    public static final int item_message_notice=0x7f030056;
    public static final int item_order_paid=0x7f030057;
    public static final int item_order_unpaid=0x7f030058;
    public static final int item_pay_method=0x7f030059;
    public static final int layout_map_infowindow=0x7f03005a;
    public static final int layout_smart_park_title_bar=0x7f03005b;
    public static final int listview_footer=0x7f03005c;
    public static final int main_header=0x7f03005d;
    public static final int marker_park_high=0x7f03005e;
    public static final int marker_park_low=0x7f03005f;
    public static final int marker_park_middle=0x7f030060;
    public static final int notification_inc=0x7f030061;
    public static final int notification_media_action=0x7f030062;
    public static final int notification_media_cancel_action=0x7f030063;
    public static final int notification_template_big_media=0x7f030064;
    public static final int notification_template_big_media_narrow=0x7f030065;
    public static final int notification_template_lines=0x7f030066;
    public static final int notification_template_media=0x7f030067;
    public static final int notification_template_part_chronometer=0x7f030068;
    public static final int notification_template_part_time=0x7f030069;
    public static final int pop_select_car_num=0x7f03006a;
    public static final int pop_select_car_num_item=0x7f03006b;
    public static final int rl_loading=0x7f03006c;
    public static final int select_dialog_item_material=0x7f03006d;
    public static final int select_dialog_multichoice_material=0x7f03006e;
    public static final int select_dialog_singlechoice_material=0x7f03006f;
    public static final int slide_view_merge=0x7f030070;
    public static final int smart_park_title_bar=0x7f030071;
    public static final int support_simple_spinner_dropdown_item=0x7f030072;
    /**
     * The last entry is 0x0073 = 115, so this group holds 116 layouts. These are compile-time
     * constants, and Java copies them into every class that reads them. Any class compiled against
     * other values keeps the old numbers until it is rebuilt.
     */
    public static final int viewpager_item=0x7f030073;
}
