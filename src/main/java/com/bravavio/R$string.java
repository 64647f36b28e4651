/*
 * Maps each string resource name to the int id that Resources.getString and Context.getString turn
 * into text. Every value uses package byte 0x7f and type byte 0x0a, leaving the low 16 bits as the
 * entry index. An id is not the text itself. Each lookup picks the string that matches the
 * device's configuration, such as its locale, at the moment of the call, so the same id can return
 * different text on different devices. Fields are read directly, and there is no state or required
 * call order.
 */
package com.bravavio;

/**
 * Each member is a static final int set from a literal, so readers get the value inlined at build
 * time and may use it as a switch case label. A changed value reaches other classes only after
 * they are rebuilt.
 */
public final class R$string {
    /**
     * 0x7f0a000f decodes to entry 15 of the string table. The abc_ names fill entries 0x00 through
     * 0x10 (0 to 16) without a gap, though they are declared out of that order.
     */
    public static final int abc_shareactionprovider_share_with_application = 0x7f0a000f;
    public static final int abc_searchview_description_search = 0x7f0a000b;
    public static final int abc_searchview_description_query = 0x7f0a000a;
    public static final int abc_toolbar_collapse_description = 0x7f0a0010;
    public static final int abc_searchview_description_clear = 0x7f0a0009;
    public static final int abc_shareactionprovider_share_with = 0x7f0a000e;
    public static final int abc_action_bar_home_description = 0x7f0a0000;
    public static final int abc_activitychooserview_choose_application = 0x7f0a0007;
    public static final int abc_searchview_description_submit = 0x7f0a000c;
    /**
     * abc_action_mode_done is 0x05. Index arithmetic is the only link between neighbours: ids 0x04
     * and 0x06 are unrelated entries, and code must never derive one id by adding to another.
     */
    public static final int abc_action_mode_done = 0x7f0a0005;

    public static final int abc_action_menu_overflow_description = 0x7f0a0004;
    /**
     * errcode_deny is 0x34 (52). Together with errcode_cancel (0x33), errcode_success (0x35) and
     * errcode_unknown (0x36) it forms a run of four adjacent entries that are declared far apart
     * in this class.
     */
    public static final int errcode_deny = 0x7f0a0034;
    public static final int abc_action_bar_up_description = 0x7f0a0003;
    public static final int abc_action_bar_home_subtitle_description_format = 0x7f0a0002;
    public static final int umeng_socialize_text_unauthorize = 0x7f0a00b7;
    public static final int title_activity_crop = 0x7f0a007b;
    public static final int title_activity_material_order_dinner = 0x7f0a008a;
    public static final int abc_action_bar_home_description_format = 0x7f0a0001;
    public static final int nickname = 0x7f0a004e;
    public static final int order_yuan = 0x7f0a0069;
    /**
     * app_name decodes to entry 0x26, index 38. Like every id here, it yields text only through a
     * Resources lookup.
     */
    public static final int app_name = 0x7f0a0026;
    public static final int title_activity_material_food_type = 0x7f0a0086;
    public static final int title_activity_share_get_activity_md = 0x7f0a0091;
    public static final int regist_getVerificationCode = 0x7f0a0071;
    public static final int umeng_socialize_text_tencent_oauth_login_fail = 0x7f0a00b4;
    public static final int umeng_socialize_text_tencent_key = 0x7f0a00b1;
    public static final int umeng_socialize_back = 0x7f0a0093;
    public static final int order_delivery = 0x7f0a0052;
    public static final int umeng_socialize_text_tencent_version_no_match = 0x7f0a00b5;
    public static final int food_ticket_share = 0x7f0a003b;
    public static final int title_activity_material_food_ticket = 0x7f0a0085;
    public static final int title_activity_material_address_add = 0x7f0a0080;
    public static final int address_section_title = 0x7f0a0022;
    public static final int title_activity_material_city_choose = 0x7f0a0082;
    public static final int umeng_example_home_btn_plus = 0x7f0a0092;
    public static final int umeng_socialize_text_friend_list = 0x7f0a00aa;
    public static final int phone_number = 0x7f0a006b;
    public static final int title_activity_feedback = 0x7f0a007c;
    public static final int title_activity_md_share_wx = 0x7f0a008d;
    public static final int order_total = 0x7f0a0068;
    public static final int umeng_socialize_share = 0x7f0a00a3;
    public static final int password_label = 0x7f0a006a;
    public static final int title_activity_material_food_type_detail = 0x7f0a0087;
    public static final int abc_activity_chooser_view_see_all = 0x7f0a0006;
    public static final int address_text_add = 0x7f0a0023;
    public static final int food_ticket_history = 0x7f0a003a;
    public static final int title_activity_my_info = 0x7f0a008e;
    public static final int title_activity_material_order_detail = 0x7f0a0089;
    /**
     * 0x7f0a007f uses 0x7f twice, once as the package byte and once as entry index 127. Only the
     * top byte marks the package, so the low byte says nothing about ownership.
     */
    public static final int title_activity_main2 = 0x7f0a007f;
    public static final int umeng_socialize_text_renren_key = 0x7f0a00af;
    public static final int action_settings = 0x7f0a0013;
    public static final int abc_searchview_description_voice = 0x7f0a000d;
    public static final int umeng_socialize_friends = 0x7f0a0098;
    public static final int hello_world = 0x7f0a003c;
    public static final int title_activity_material_food_order_confirm = 0x7f0a0084;
    public static final int about_title = 0x7f0a0012;
    public static final int title_activity_material_area_choose = 0x7f0a0081;
    public static final int title_activity_no_photo_comment_list = 0x7f0a008f;
    public static final int order_detail_discount = 0x7f0a0055;
    public static final int umeng_socialize_text_weixin_key = 0x7f0a00c4;
    public static final int address_text_title = 0x7f0a0025;
    public static final int order_my_go_pay = 0x7f0a005e;
    public static final int umeng_socialize_msg_min = 0x7f0a009d;
    public static final int menu_list_setting = 0x7f0a0043;
    public static final int umeng_socialize_img_des = 0x7f0a0099;
    public static final int title_activity_food_week_activity_md = 0x7f0a007e;
    public static final int umeng_socialize_text_tencent_no_install = 0x7f0a00b3;
    public static final int umeng_socialize_network_break_alert = 0x7f0a00a0;
    public static final int umeng_socialize_text_sina_key = 0x7f0a00b0;
    public static final int umeng_socialize_text_waitting_yixin = 0x7f0a00c1;
    public static final int umeng_socialize_text_visitor = 0x7f0a00b8;
    public static final int umeng_socialize_send_btn_str = 0x7f0a00a2;
    public static final int title_activity_food_detail = 0x7f0a007d;

    public static final int title_activity_material_order_lunch = 0x7f0a008b;
    public static final int umeng_socialize_content_hint = 0x7f0a0097;
    public static final int umeng_socialize_msg_sec = 0x7f0a009e;
    public static final int add_address_material_address_add = 0x7f0a001c;
    public static final int menu_list_order = 0x7f0a0042;
    /**
     * dialog_cancel (0x30, 48) and cancel (0x28, 40) are distinct entries, so editing the text
     * behind one leaves the other unchanged.
     */
    public static final int dialog_cancel = 0x7f0a0030;
    public static final int menu_list_useinfo = 0x7f0a0045;
    public static final int dialog_default_title = 0x7f0a0031;
    public static final int umeng_socialize_text_waitting_share = 0x7f0a00be;
    public static final int add_address_title = 0x7f0a0021;
    public static final int umeng_socialize_msg_hor = 0x7f0a009c;
    public static final int add_address_delivery = 0x7f0a001b;
    public static final int order_detail_total_price = 0x7f0a005b;
    public static final int umeng_socialize_comment_detail = 0x7f0a0096;
    public static final int umeng_socialize_text_waitting_message = 0x7f0a00ba;
    public static final int order_summit_select_weixin = 0x7f0a0066;
    public static final int change_phone_curentphone = 0x7f0a0029;
    public static final int abc_search_hint = 0x7f0a0008;
    public static final int umeng_socialize_comment = 0x7f0a0095;
    public static final int umeng_socialize_ucenter_login_title_platform = 0x7f0a00c8;
    public static final int umeng_socialize_text_waitting_yixin_circle = 0x7f0a00c2;
    public static final int my_info_nickname = 0x7f0a0049;
    public static final int umeng_socialize_tip_loginfailed = 0x7f0a00c6;
    public static final int cancel = 0x7f0a0028;
    public static final int umeng_socialize_tip_blacklist = 0x7f0a00c5;
    /**
     * The pull_to_refresh_ ids are consecutive: pull_label 0x6d (109), refreshing_label 0x6e
     * (110), release_label 0x6f (111) and this tap_label 0x70 (112).
     */
    public static final int pull_to_refresh_tap_label = 0x7f0a0070;
    public static final int umeng_socialize_text_login_fail = 0x7f0a00ac;
    public static final int order_detail_deleiivery_price = 0x7f0a0054;
    public static final int menu_list_address = 0x7f0a0040;
    public static final int dialog_ok = 0x7f0a0032;
    public static final int umeng_socialize_share_content = 0x7f0a00a4;
    public static final int umeng_socialize_text_qq_zone_key = 0x7f0a00ae;
    public static final int umeng_socialize_text_weixin_circle_key = 0x7f0a00c3;
    public static final int setting_about_bravavio = 0x7f0a0074;
    /**
     * This field takes 0x11 (17), right after the last abc_ entry at 0x10, while about_title
     * follows at 0x12. Index order therefore does not follow the order of the names.
     */
    public static final int status_bar_notification_info_overflow = 0x7f0a0011;
    public static final int umeng_socialize_text_waitting_weixin = 0x7f0a00bf;
    public static final int feedback_submit = 0x7f0a0038;
    public static final int order_summit_fen = 0x7f0a0062;
    public static final int login_provision = 0x7f0a003f;
    public static final int umeng_socialize_text_waitting_weixin_circle = 0x7f0a00c0;
    /**
     * unbind_code is 0xc9 (201) and unbind_phone is 0xca (202), the highest value in this class.
     * Every string id here lies between 0x7f0a0000 and 0x7f0a00ca.
     */
    public static final int unbind_code = 0x7f0a00c9;
    public static final int my_info_title = 0x7f0a004a;
    public static final int save = 0x7f0a0072;
    public static final int order_summit_select_apliy = 0x7f0a0065;
    public static final int add_address_save = 0x7f0a0020;
    public static final int umeng_socialize_text_choose_account = 0x7f0a00a7;
    public static final int add_address_city_tips = 0x7f0a0015;
    public static final int add_address_num = 0x7f0a001f;
    public static final int umeng_socialize_text_loading_message = 0x7f0a00ab;
    public static final int address_text_secion_tips = 0x7f0a0024;
    public static final int order_detail_pay = 0x7f0a0056;
    public static final int umeng_socialize_login_qq = 0x7f0a009b;
    public static final int umeng_socialize_text_comment_hint = 0x7f0a00a8;
    public static final int change_phone_title = 0x7f0a002a;
    public static final int add_address_defsubserv = 0x7f0a001a;
    public static final int order_summit_free_delivery = 0x7f0a0063;
    public static final int unbind_phone = 0x7f0a00ca;
    public static final int title_activity_send_photo_comment = 0x7f0a0090;
    public static final int title_activity_material_my_order = 0x7f0a0088;
    public static final int order_summit_delivery_time = 0x7f0a0060;
    public static final int my_info_gender = 0x7f0a0047;
    public static final int umeng_socialize_text_tencent_no_connection = 0x7f0a00b2;
    public static final int order_summit_need_pay = 0x7f0a0064;
    public static final int setting_title = 0x7f0a007a;
    public static final int order_count = 0x7f0a0051;
    public static final int pull_to_refresh_pull_label = 0x7f0a006d;
    public static final int home_text_dinner = 0x7f0a003d;
    public static final int pull_to_refresh_refreshing_label = 0x7f0a006e;
    public static final int pull_to_refresh_release_label = 0x7f0a006f;
    public static final int setting_feed_back = 0x7f0a0076;
    /**
     * umeng_socialize_ucenter_login_title_guide is 0xc7 (199), one below
     * umeng_socialize_ucenter_login_title_platform at 0xc8 (200), which closes the
     * umeng_socialize_ range.
     */
    public static final int umeng_socialize_ucenter_login_title_guide = 0x7f0a00c7;
    public static final int umeng_socialize_send = 0x7f0a00a1;
    public static final int setting_reset_cache = 0x7f0a0079;
    public static final int umeng_socialize_cancel_btn_str = 0x7f0a0094;
    public static final int my_info_avator = 0x7f0a0046;

    public static final int umeng_socialize_text_waitting_qq = 0x7f0a00bb;
    public static final int saving_image = 0x7f0a0073;
    public static final int setting_check_update = 0x7f0a0075;
    public static final int no_storage_card = 0x7f0a004f;
    public static final int preparing_card = 0x7f0a006c;
    public static final int clearing_cache = 0x7f0a002d;
    public static final int errcode_unknown = 0x7f0a0036;
    public static final int setting_modify_moblie = 0x7f0a0078;
    public static final int not_enough_space = 0x7f0a0050;
    public static final int errcode_cancel = 0x7f0a0033;
    public static final int setting_logout = 0x7f0a0077;
    public static final int errcode_success = 0x7f0a0035;
    /**
     * add_address_city is 0x14 (20). The add_address_ entries fill 0x14 through 0x21 (20 to 33)
     * without a gap, including add_address_material_address_add at 0x1c.
     */
    public static final int add_address_city = 0x7f0a0014;
    public static final int add_address_contact = 0x7f0a0016;
    public static final int add_address_contact_hint = 0x7f0a0017;
    public static final int add_address_defaultaddress = 0x7f0a0018;
    public static final int add_address_defaultcity = 0x7f0a0019;
    public static final int add_address_mobile = 0x7f0a001d;
    public static final int add_address_mobile_hint = 0x7f0a001e;
    public static final int appbar_scrolling_view_behavior = 0x7f0a0027;
    public static final int check_code = 0x7f0a002b;
    public static final int city_choose_makesure = 0x7f0a002c;
    public static final int company_name = 0x7f0a002e;
    public static final int complete = 0x7f0a002f;
    public static final int feedback_content_hint = 0x7f0a0037;
    public static final int feedback_title = 0x7f0a0039;
    public static final int home_text_lunch = 0x7f0a003e;
    public static final int menu_list_foodticket = 0x7f0a0041;
    public static final int menu_list_share = 0x7f0a0044;
    public static final int my_info_menu = 0x7f0a0048;
    public static final int navigation_drawer_close = 0x7f0a004b;
    public static final int navigation_drawer_open = 0x7f0a004c;
    public static final int new_phone_number = 0x7f0a004d;
    public static final int order_detail_address = 0x7f0a0053;
    public static final int order_detail_tel_tips = 0x7f0a0057;
    public static final int order_detail_time = 0x7f0a0058;
    public static final int order_detail_time_tips = 0x7f0a0059;
    public static final int order_detail_tips = 0x7f0a005a;
    public static final int order_fenmeiwei = 0x7f0a005c;
    public static final int order_my_completed = 0x7f0a005d;
    public static final int order_order = 0x7f0a005f;
    public static final int order_summit_edit_hint = 0x7f0a0061;
    public static final int order_summit_summit = 0x7f0a0067;
    public static final int title_activity_material_cmt_aunt = 0x7f0a0083;
    public static final int title_activity_material_order_summit = 0x7f0a008c;
    public static final int umeng_socialize_login = 0x7f0a009a;
    public static final int umeng_socialize_near_At = 0x7f0a009f;
    public static final int umeng_socialize_text_add_custom_platform = 0x7f0a00a5;
    public static final int umeng_socialize_text_authorize = 0x7f0a00a6;
    public static final int umeng_socialize_text_douban_key = 0x7f0a00a9;
    public static final int umeng_socialize_text_qq_key = 0x7f0a00ad;
    public static final int umeng_socialize_text_ucenter = 0x7f0a00b6;
    public static final int umeng_socialize_text_waitting = 0x7f0a00b9;
    public static final int umeng_socialize_text_waitting_qzone = 0x7f0a00bc;
    /**
     * Entry 0xbd is index 189. The umeng_socialize_ names occupy 0x93 through 0xc8, which is 54
     * consecutive entries, while 0x92 belongs to umeng_example_home_btn_plus, a name outside that
     * prefix.
     */
    public static final int umeng_socialize_text_waitting_redirect = 0x7f0a00bd;

}
