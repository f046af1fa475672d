package com.welvano.ttpark;

/**
 * String resource IDs, with type byte 0x06. Each field is only an index, and the text is read at
 * runtime through Resources.getString. The same IDs also resolve to localized text when alternate
 * resources exist.
 */
public final class R$string {
    /**
     * Fields sort with uppercase first, but indices do not follow that order. AppID is 0x0d, while
     * the abc_ entries listed after it start at 0x00. Never compute an ID by adding an offset to
     * another one.
     */
    public static final int AppID=0x7f06000d;
    public static final int AppKey=0x7f06000e;
    public static final int AppSecret=0x7f06000f;
    public static final int MasterSecret=0x7f060010;
    public static final int VIP=0x7f060011;
    /**
     * Thirteen abc_ strings hold indices 0x00 to 0x0c. The other abc_ strings, such as
     * abc_action_bar_home_description_format at 0x12, come after the five uppercase names at 0x0d
     * to 0x11.
     */
    public static final int abc_action_bar_home_description=0x7f060000;
    public static final int abc_action_bar_home_description_format=0x7f060012;
    public static final int abc_action_bar_home_subtitle_description_format=0x7f060013;
    public static final int abc_action_bar_up_description=0x7f060001;
    public static final int abc_action_menu_overflow_description=0x7f060002;
    public static final int abc_action_mode_done=0x7f060003;
    public static final int abc_activity_chooser_view_see_all=0x7f060004;
    public static final int abc_activitychooserview_choose_application=0x7f060005;
    public static final int abc_search_hint=0x7f060014;
    public static final int abc_searchview_description_clear=0x7f060006;
    public static final int abc_searchview_description_query=0x7f060007;
    public static final int abc_searchview_description_search=0x7f060008;
    public static final int abc_searchview_description_submit=0x7f060009;
    public static final int abc_searchview_description_voice=0x7f06000a;
    public static final int abc_shareactionprovider_share_with=0x7f06000b;
    public static final int abc_shareactionprovider_share_with_application=0x7f06000c;
    public static final int abc_toolbar_collapse_description=0x7f060015;
    /**
     * From about_ttpark at 0x16 onward, indices climb by one per field in listed order. Example:
     * 0x7f060016 gives entry 0x16 = 22.
     */
    public static final int about_ttpark=0x7f060016;
    public static final int about_us=0x7f060017;
    public static final int about_us_feedback=0x7f060018;
    public static final int about_us_office_area=0x7f060019;
    public static final int about_us_other=0x7f06001a;
    public static final int about_us_parking=0x7f06001b;
    public static final int about_us_us=0x7f06001c;
    public static final int action_settings=0x7f06001d;
    public static final int add=0x7f06001e;
    public static final int add_carnum=0x7f06001f;
    public static final int alipay=0x7f060020;
    public static final int app_name=0x7f060021;
    public static final int app_name_en=0x7f060022;
    public static final int appeal=0x7f060023;
    public static final int appeal_reason=0x7f060024;
    public static final int appeal_record=0x7f060025;
    public static final int back=0x7f060026;
    /**
     * The field holds only the ID of the string entry. Code that needs the key text must resolve
     * it through Resources at runtime and cannot use this int directly.
     */
    public static final int baidusdk_key=0x7f060027;
    public static final int baidusdk_release_key=0x7f060028;
    public static final int barcode=0x7f060029;
    public static final int berth_detail=0x7f06002a;
    public static final int bind_new_carnum=0x7f06002b;
    public static final int btn_light=0x7f06002c;
    public static final int btn_picture=0x7f06002d;
    public static final int cancel=0x7f06002e;
    public static final int capture_tips=0x7f06002f;
    public static final int capture_title=0x7f060030;
    public static final int carnum=0x7f060031;
    public static final int carport=0x7f060032;
    public static final int carport_detail=0x7f060033;
    public static final int cash_pay=0x7f060034;
    public static final int category_dimensional=0x7f060035;
    public static final int charging_record=0x7f060036;
    public static final int check_update=0x7f060037;
    public static final int confirm=0x7f060038;
    public static final int confirm_pwd=0x7f060039;
    public static final int default_pay_method=0x7f06003a;
    public static final int destination=0x7f06003b;
    public static final int edit=0x7f06003c;
    public static final int exit=0x7f06003d;
    public static final int forget_password_question=0x7f06003e;
    public static final int get_verification_code=0x7f06003f;
    public static final int go_here=0x7f060040;
    public static final int hello_world=0x7f060041;
    public static final int help_buy=0x7f060042;
    public static final int help_park=0x7f060043;
    public static final int homepage=0x7f060044;
    public static final int homepage_personal_city=0x7f060045;
    public static final int input_new_password=0x7f060046;
    public static final int input_new_phone_number=0x7f060047;
    public static final int input_new_psw=0x7f060048;
    public static final int input_new_psw_again=0x7f060049;
    public static final int input_new_pwd=0x7f06004a;
    public static final int input_old_psw=0x7f06004b;
    public static final int input_old_pwd=0x7f06004c;
    public static final int input_password=0x7f06004d;
    public static final int input_phone_number=0x7f06004e;
    public static final int input_verification_code=0x7f06004f;
    /**
     * Like the other key-named fields, this int is the entry's ID. It is not the key text itself.
     */
    public static final int jpush_appkey=0x7f060050;
    public static final int loading_default_text=0x7f060051;
    public static final int login=0x7f060052;
    public static final int map=0x7f060053;
    public static final int message=0x7f060054;
    public static final int message_notice=0x7f060055;
    public static final int mine=0x7f060056;
    public static final int modify_bind_carnum=0x7f060057;
    public static final int modify_binded_carnum=0x7f060058;
    public static final int modify_binding_carnum=0x7f060059;
    public static final int modify_carnum=0x7f06005a;
    public static final int modify_pwd=0x7f06005b;
    public static final int my_account=0x7f06005c;
    public static final int my_appeal=0x7f06005d;
    public static final int my_car=0x7f06005e;
    public static final int my_car_plate=0x7f06005f;
    public static final int my_carnum=0x7f060060;
    public static final int my_charging=0x7f060061;
    public static final int my_discount_coupon=0x7f060062;
    public static final int my_footprints=0x7f060063;
    public static final int my_friends=0x7f060064;
    public static final int my_invoice=0x7f060065;
    public static final int my_location=0x7f060066;
    public static final int my_park=0x7f060067;
    public static final int my_park_notice=0x7f060068;
    public static final int my_recharge=0x7f060069;
    public static final int myself=0x7f06006a;
    public static final int navigate=0x7f06006b;
    public static final int net_connect_error=0x7f06006c;
    public static final int next=0x7f06006d;
    public static final int no_net_connect=0x7f06006e;
    public static final int null_user_car_num=0x7f06006f;
    public static final int null_usernum=0x7f060070;
    public static final int paid=0x7f060071;
    public static final int parking_notice=0x7f060072;
    public static final int password=0x7f060073;
    public static final int password_length_between_six_sixteen=0x7f060074;
    public static final int password_not_null=0x7f060075;
    public static final int pay_alipay=0x7f060076;
    public static final int pay_balance=0x7f060077;
    public static final int pay_cash=0x7f060078;
    public static final int pay_method=0x7f060079;
    public static final int pay_online=0x7f06007a;
    public static final int personal_data=0x7f06007b;
    public static final int phoneNum=0x7f06007c;
    public static final int phone_number=0x7f06007d;
    public static final int phone_number_length_is_eleven=0x7f06007e;
    public static final int phone_number_not_null=0x7f06007f;
    public static final int photo_prove=0x7f060080;
    public static final int photo_prove_has_a_high_success_rate=0x7f060081;
    public static final int please_input_appeal_reason=0x7f060082;
    public static final int please_set_new_password=0x7f060083;
    public static final int please_set_password=0x7f060084;
    public static final int qrcode=0x7f060085;
    public static final int record=0x7f060086;
    public static final int register=0x7f060087;
    public static final int request_fail_reload_request=0x7f060088;
    public static final int reset_password=0x7f060089;
    public static final int save=0x7f06008a;
    public static final int set_password=0x7f06008b;
    public static final int sort=0x7f06008c;
    public static final int status_bar_notification_info_overflow=0x7f06008d;
    public static final int submit=0x7f06008e;
    public static final int system_message=0x7f06008f;
    public static final int system_message_notice=0x7f060090;
    public static final int take_me=0x7f060091;
    public static final int time=0x7f060092;
    public static final int traffic_news=0x7f060093;
    public static final int tv_notify1=0x7f060094;
    public static final int tv_notify2=0x7f060095;
    public static final int tv_welcome=0x7f060096;
    public static final int unfinished=0x7f060097;
    public static final int unpaid=0x7f060098;
    public static final int user_register=0x7f060099;
    public static final int verification_code=0x7f06009a;
    public static final int verification_code_not_null=0x7f06009b;
    /**
     * The last entry is 0x9c = 156, so this group holds 157 strings. Because these values are
     * inlined constants, changing any of them requires recompiling every class that refers to
     * R$string.
     */
    public static final int weixin_pay=0x7f06009c;
}
