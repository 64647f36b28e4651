/*
 * Gives each menu resource the int id that MenuInflater.inflate expects. Each value packs package
 * 0x7f, type 0x0c and a 16-bit entry index, so global at 0x7f0c0000 is entry 0.
 */
package com.bravavio;

public final class R$menu {
    public static final int material_order_lunch = 0x7f0c0002;
    public static final int menu_md_share_wx = 0x7f0c000f;
    public static final int menu_my_info = 0x7f0c0010;
    public static final int menu_feedback = 0x7f0c0008;
    public static final int menu_crop = 0x7f0c0007;
    public static final int menu_address_add = 0x7f0c0003;
    public static final int menu_order_detail = 0x7f0c0013;
    public static final int menu_no_photo_comment_list = 0x7f0c0012;
    public static final int menu_share_get_activity = 0x7f0c0015;
    public static final int menu_cmt_aunt = 0x7f0c0006;
    public static final int menu_food_week_activity_md = 0x7f0c000d;
    public static final int menu_foodtype_detail = 0x7f0c000e;
    public static final int global = 0x7f0c0000;
    public static final int menu_order_sumbit = 0x7f0c0014;
    public static final int menu_my_order = 0x7f0c0011;
    public static final int menu_area_choose = 0x7f0c0004;
    public static final int menu_city_choose = 0x7f0c0005;
    public static final int menu_food_order_confirm = 0x7f0c000a;
    public static final int menu_food_type = 0x7f0c000c;
    public static final int menu_food_detail = 0x7f0c0009;
    public static final int menu_food_ticket = 0x7f0c000b;
    /**
     * This field shares its name with R$layout.layout_menu, but 0x7f0c0001 and 0x7f030052 differ
     * in the type byte, so the two never compare equal.
     */
    public static final int layout_menu = 0x7f0c0001;

}
