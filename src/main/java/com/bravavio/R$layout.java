/*
 * Maps each layout resource name to the int identifier that Android's Resources, LayoutInflater
 * and Activity.setContentView use to find the matching layout XML. Every value uses the platform's
 * 0xPPTTEEEE packing. The top byte 0x7f marks the app's own package, the next byte is 0x03 for
 * every constant in this class, and the low 16 bits are the entry index within the layout table.
 * Code reads these fields directly, and since the class has no methods or mutable state, no call
 * order applies. A name can appear in another resource class with a different type byte, so it has
 * a different value there.
 */
package com.bravavio;

/**
 * Every member is a static final int set from a literal, which makes each one a compile-time
 * constant. Java copies the value into every class that reads it, and such a field may serve as a
 * case label in a switch over a layout id. A value edited here reaches other classes only once
 * they are rebuilt, because those classes hold the old number inlined.
 */
public final class R$layout {
    /**
     * Worked decode: 0x7f030040 splits into package 0x7f, type 0x03 and entry 0x0040, so this is
     * index 64 in the layout table.
     */
    public static final int design_navigation_item = 0x7f030040;
    /**
     * Declaration order is not numeric order: this 0x3d is declared between 0x40 and 0x3f. To find
     * a neighbouring index, compare the hex values rather than reading down the list.
     */
    public static final int design_layout_snackbar_include = 0x7f03003d;
    public static final int design_layout_tab_text = 0x7f03003f;
    public static final int confirm_alertdialog_layout = 0x7f03003a;
    public static final int home_data_layout = 0x7f030048;
    /**
     * design_layout_snackbar (0x3c, index 60) and design_layout_snackbar_include (0x3d, index 61)
     * are separate entries one apart. Inflating one never yields the other, whatever their shared
     * prefix suggests.
     */
    public static final int design_layout_snackbar = 0x7f03003c;
    /**
     * Entry 0x00b9 is index 185. The 16-bit index field holds values from 0 through 65535, so one
     * type byte can carry at most that many layouts.
     */
    public static final int order_type_layout = 0x7f0300b9;
    public static final int design_layout_tab_icon = 0x7f03003e;
    /**
     * This name also exists as R$menu.layout_menu, but that field holds 0x7f0c0001 while this one
     * holds 0x7f030052. The two ints differ in the type byte (0x0c against 0x03), so they never
     * compare equal, and each must go to the API for its own resource type.
     */
    public static final int layout_menu = 0x7f030052;
    public static final int design_navigation_item_header = 0x7f030041;
    public static final int main_listview_item = 0x7f03005b;
    public static final int md_totalprice_bottomview = 0x7f0300ab;
    public static final int md_recycle_order_choose_footer = 0x7f03009a;
    public static final int md_dialog_versionnews = 0x7f03007f;
    public static final int layout_comment = 0x7f03004c;
    public static final int md_gridview_cmt_imgs_to_aunts = 0x7f030086;
    public static final int main_titlebar = 0x7f03005c;
    public static final int item_page = 0x7f03004a;
    public static final int layout_nomore = 0x7f030054;
    public static final int search_result_listview_item = 0x7f0300c5;
    public static final int dialog_guide = 0x7f030045;
    public static final int md_dailog_aunt_health = 0x7f03007a;
    public static final int design_navigation_item_subheader = 0x7f030043;
    public static final int swipeback_layout = 0x7f0300cb;
    public static final int md_recycle_addressmanager_item = 0x7f030090;
    /**
     * md_recycle_home_index_item is 0x98 (152) and md_recycle_home_index_item2 further down is
     * 0x99 (153): adjacent but fully independent layouts, each picked by its exact field.
     */
    public static final int md_recycle_home_index_item = 0x7f030098;
    public static final int md_list_order_checkstock_item = 0x7f030087;
    public static final int myorder_listview_item = 0x7f0300ad;
    public static final int banner_layout = 0x7f030036;
    public static final int md_dailog_sharedetail = 0x7f03007b;
    public static final int main_chose_community_head = 0x7f03005a;
    public static final int md_progess_item = 0x7f03008e;
    public static final int md_recycle_foodtypelist_item = 0x7f030096;
    public static final int layout_send_detail = 0x7f030058;
    public static final int layout_modify_day_address = 0x7f030053;
    public static final int item_image_grid = 0x7f030049;
    public static final int md_fragment_navigation_drawer = 0x7f030085;
    public static final int md_recycler_cmt_aunts_item = 0x7f0300a5;
    public static final int md_popup_tips_layout = 0x7f03008d;
    public static final int md_recycle_order_detail_taste_item = 0x7f03009d;
    public static final int md_listivew_menu_item = 0x7f030088;
    public static final int md_recycleview_footer = 0x7f0300a7;
    public static final int md_totalprice_not_nul = 0x7f0300ac;
    public static final int order_time_layout = 0x7f0300b8;
    public static final int md_recycle_historycoupon_item = 0x7f030097;
    public static final int md_dialog_exchange = 0x7f03007d;
    public static final int md_listview_menu_header = 0x7f03008a;
    /**
     * notification_template_part_time is 0xb6 (182), one above
     * notification_template_part_chronometer at 0xb5 (181). The notification_ entries run from
     * 0xaf to 0xb6 but are declared in scattered places.
     */
    public static final int notification_template_part_time = 0x7f0300b6;
    public static final int md_food_num_change = 0x7f030080;
    public static final int md_recycle_addressmanager_header = 0x7f03008f;
    public static final int md_listview_ordershowdetail = 0x7f03008c;
    /**
     * This layout takes 0x26 (38), which sits between activity_myorder at 0x25 and activity_order
     * at 0x27. The activity_ block therefore has no gap even though this line is declared away
     * from it.
     */
    public static final int activity_no_photo_comment_list = 0x7f030026;
    public static final int notification_media_action = 0x7f0300af;
    public static final int md_custom_banner_header = 0x7f030079;
    public static final int md_recycle_order_choose_item = 0x7f03009b;
    public static final int md_recycle_city_choose_header = 0x7f030092;
    public static final int layout_food_album = 0x7f03004d;
    public static final int banner_item = 0x7f030035;
    public static final int md_recycle_order_my_item = 0x7f03009e;
    public static final int auntdetail_food_grid_item = 0x7f030032;
    public static final int md_tab_indicator = 0x7f0300a8;
    public static final int layout_get_detail = 0x7f030050;
    public static final int md_recycle_usercoupon_item = 0x7f0300a4;
    public static final int md_listview_area_item = 0x7f030089;
    public static final int md_recycle_foodtypedetail_header = 0x7f030095;
    public static final int md_fragment_main = 0x7f030084;
    public static final int md_dialog_order_showdetail = 0x7f03007e;
    public static final int md_dialog_checkstock = 0x7f03007c;
    /**
     * This is the lowest entry in the table, 0x7f030000 being index 0. Lines from here through
     * abc_select_dialog_material (0x17) declare one unbroken run of 24 indexes, 0 to 23, in
     * ascending order.
     */
    public static final int abc_action_bar_title_item = 0x7f030000;
    public static final int abc_action_bar_up_container = 0x7f030001;
    public static final int abc_action_bar_view_list_nav_layout = 0x7f030002;
    public static final int abc_action_menu_item_layout = 0x7f030003;
    public static final int abc_action_menu_layout = 0x7f030004;
    public static final int abc_action_mode_bar = 0x7f030005;
    public static final int abc_action_mode_close_item_material = 0x7f030006;
    public static final int abc_activity_chooser_view = 0x7f030007;
    public static final int abc_activity_chooser_view_list_item = 0x7f030008;
    public static final int abc_alert_dialog_material = 0x7f030009;
    public static final int abc_dialog_title_material = 0x7f03000a;
    public static final int abc_expanded_menu_layout = 0x7f03000b;
    public static final int abc_list_menu_item_checkbox = 0x7f03000c;
    public static final int abc_list_menu_item_icon = 0x7f03000d;
    public static final int abc_list_menu_item_layout = 0x7f03000e;
    public static final int abc_list_menu_item_radio = 0x7f03000f;
    public static final int abc_popup_menu_item_layout = 0x7f030010;
    public static final int abc_screen_content_include = 0x7f030011;
    public static final int abc_screen_simple = 0x7f030012;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f030013;
    public static final int abc_screen_toolbar = 0x7f030014;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f030015;
    public static final int abc_search_view = 0x7f030016;
    public static final int abc_select_dialog_material = 0x7f030017;
    /**
     * activity_about opens at 0x18 (24), directly after the 24-entry run above. The activity_ ids
     * continue to activity_splash at 0x31 (49).
     */
    public static final int activity_about = 0x7f030018;
    public static final int activity_address_management = 0x7f030019;
    public static final int activity_auntdetail = 0x7f03001a;
    public static final int activity_changephone = 0x7f03001b;
    public static final int activity_commentlist = 0x7f03001c;
    public static final int activity_feedback = 0x7f03001d;
    public static final int activity_food_detail = 0x7f03001e;
    public static final int activity_loading = 0x7f03001f;
    public static final int activity_login = 0x7f030020;
    public static final int activity_main = 0x7f030021;
    public static final int activity_md_share_wx = 0x7f030022;
    public static final int activity_my_info = 0x7f030023;
    public static final int activity_mycollection = 0x7f030024;
    public static final int activity_myorder = 0x7f030025;
    public static final int activity_order = 0x7f030027;
    public static final int activity_order_detail = 0x7f030028;
    public static final int activity_ordersuccess = 0x7f030029;
    public static final int activity_photo = 0x7f03002a;
    public static final int activity_photo_grid = 0x7f03002b;
    public static final int activity_photo_with_comment = 0x7f03002c;
    public static final int activity_search = 0x7f03002d;
    public static final int activity_search_result = 0x7f03002e;
    public static final int activity_send_no_photo_comment = 0x7f03002f;
    public static final int activity_setting = 0x7f030030;
    public static final int activity_splash = 0x7f030031;
    public static final int auntdetail_gridview_item = 0x7f030033;
    public static final int autocompelete_item_layout = 0x7f030034;
    public static final int base = 0x7f030037;
    public static final int comment_item = 0x7f030038;
    public static final int common_titlebar = 0x7f030039;
    public static final int cropimage = 0x7f03003b;
    public static final int design_navigation_item_separator = 0x7f030042;
    public static final int design_navigation_menu = 0x7f030044;
    public static final int dialog_guide_adapter = 0x7f030046;
    public static final int home_banner_layout = 0x7f030047;
    public static final int layout_aunt_desc = 0x7f03004b;
    public static final int layout_foodpackages = 0x7f03004e;
    public static final int layout_foodtype = 0x7f03004f;
    public static final int layout_kitchen_album = 0x7f030051;
    public static final int layout_order_nickname = 0x7f030055;
    public static final int layout_order_payment = 0x7f030056;
    public static final int layout_order_price = 0x7f030057;
    public static final int layout_user_data = 0x7f030059;
    /**
     * md_acitivity_main (0x5d, 93) and md_activity_main (0x6e, 110) differ in spelling and in
     * value, so code must name the field it means exactly; the two do not resolve to the same
     * layout.
     */
    public static final int md_acitivity_main = 0x7f03005d;
    public static final int md_activity_about = 0x7f03005e;
    public static final int md_activity_address_add = 0x7f03005f;
    public static final int md_activity_address_management = 0x7f030060;
    public static final int md_activity_area_choose = 0x7f030061;
    public static final int md_activity_changephone = 0x7f030062;
    public static final int md_activity_city_choose = 0x7f030063;
    public static final int md_activity_cmt_aunt = 0x7f030064;
    public static final int md_activity_feedback = 0x7f030065;
    public static final int md_activity_food_order_confirm = 0x7f030066;
    public static final int md_activity_food_photos = 0x7f030067;
    public static final int md_activity_food_ticket = 0x7f030068;
    public static final int md_activity_food_week = 0x7f030069;
    public static final int md_activity_fooddetailwithimagewithviewpagertab = 0x7f03006a;
    public static final int md_activity_foodtype_detail = 0x7f03006b;
    public static final int md_activity_foodtype_list = 0x7f03006c;
    public static final int md_activity_historycoupon = 0x7f03006d;
    public static final int md_activity_main = 0x7f03006e;
    public static final int md_activity_main_nv = 0x7f03006f;
    public static final int md_activity_my_info = 0x7f030070;
    public static final int md_activity_my_order = 0x7f030071;
    public static final int md_activity_order_choose = 0x7f030072;
    public static final int md_activity_order_detail = 0x7f030073;
    public static final int md_activity_order_sumbit = 0x7f030074;
    public static final int md_activity_ordersuccess = 0x7f030075;
    public static final int md_activity_setting = 0x7f030076;
    public static final int md_activity_share_get = 0x7f030077;
    public static final int md_activity_web_view = 0x7f030078;
    public static final int md_fragment_fooddetail = 0x7f030081;
    public static final int md_fragment_fooddetailwithimagerecyclerview = 0x7f030082;
    public static final int md_fragment_foodtypedetail = 0x7f030083;
    public static final int md_listview_orderlistitem = 0x7f03008b;
    public static final int md_recycle_city_choose_foot = 0x7f030091;
    public static final int md_recycle_city_choose_item = 0x7f030093;
    public static final int md_recycle_foodtypeconfime_item = 0x7f030094;
    public static final int md_recycle_home_index_item2 = 0x7f030099;
    /**
     * md_recycle_order_choose_item2 is 0x9c (156), while md_recycle_order_choose_item is 0x9b
     * (155). The numeric suffix names a separate resource, not a variant of the first.
     */
    public static final int md_recycle_order_choose_item2 = 0x7f03009c;
    public static final int md_recycle_order_submit_address_item = 0x7f03009f;
    public static final int md_recycle_order_submit_deliverytime_item = 0x7f0300a0;
    public static final int md_recycle_order_submit_header = 0x7f0300a1;
    public static final int md_recycle_order_submit_taste_item = 0x7f0300a2;
    public static final int md_recycle_order_submit_tips_item = 0x7f0300a3;
    public static final int md_recycler_header = 0x7f0300a6;
    public static final int md_toolbar_default = 0x7f0300a9;
    public static final int md_toolbar_main = 0x7f0300aa;
    public static final int nodata_layout = 0x7f0300ae;
    public static final int notification_media_cancel_action = 0x7f0300b0;
    public static final int notification_template_big_media = 0x7f0300b1;
    public static final int notification_template_big_media_narrow = 0x7f0300b2;
    public static final int notification_template_lines = 0x7f0300b3;
    public static final int notification_template_media = 0x7f0300b4;
    public static final int notification_template_part_chronometer = 0x7f0300b5;
    public static final int order_address_layout = 0x7f0300b7;
    /**
     * Despite its name, this id has type byte 0x03 and refers to a layout at index 186 (0xba). It
     * is not a dimension id, so passing it to a dimension lookup would query the wrong resource
     * type.
     */
    public static final int padding = 0x7f0300ba;
    public static final int photo_viewpager_item = 0x7f0300bb;
    public static final int pick_bucket_image_item = 0x7f0300bc;
    public static final int pick_image_bucket = 0x7f0300bd;
    public static final int pick_image_grid = 0x7f0300be;
    public static final int popup_menu_layout = 0x7f0300bf;
    public static final int popup_photo_select = 0x7f0300c0;
    public static final int popup_share_select = 0x7f0300c1;
    public static final int popup_tips_layout = 0x7f0300c2;
    public static final int render_type_default = 0x7f0300c3;
    public static final int sd_alert_dialog = 0x7f0300c4;
    public static final int select_dialog_item_material = 0x7f0300c6;
    public static final int select_dialog_multichoice_material = 0x7f0300c7;
    public static final int select_dialog_singlechoice_material = 0x7f0300c8;
    public static final int send_comment_gridview_item = 0x7f0300c9;
    public static final int support_simple_spinner_dropdown_item = 0x7f0300ca;
    /**
     * 0x7f0300cc is the highest value in this class, index 204. Any layout id in use here falls
     * between 0x7f030000 and this value.
     */
    public static final int web_view = 0x7f0300cc;

}
