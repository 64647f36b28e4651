/*
 * Maps color names to int identifiers held as public static final fields; no method here reads or
 * combines them, so every use is a field read by some caller. Fields with an initializer are
 * constant variables that the Java compiler copies into each caller's class file. The five blank
 * finals set in the static block are instead read from this class at run time, and the first such
 * read triggers its initialization. Values rise strictly in the ASCII order of the names,
 * static-block ones included, so a field's number places it in the list.
 */
package com.lee.devislib;

public final class ColorIds {
  /**
   * Sorting puts back first at 2131492870, and the next field, bg_icon, is 2131492875, so numbers
   * between listed entries can be skipped and a missing number is normal in this class.
   */
  public static final int back                = 2131492870;
  /**
   * bg_icon, bg_icon1 and bg_icon_s sit in that order because the digit 1 sorts before the
   * underscore in ASCII, and their values 2131492875, 2131492876 and 2131492877 follow the same
   * order.
   */
  public static final int bg_icon             = 2131492875;
  public static final int bg_icon1            = 2131492876;
  public static final int bg_icon_s           = 2131492877;
  /**
   * The h and l suffixes are kept as written; these are two separate ids, 2131492880 and
   * 2131492881, and nothing in this class derives one from the other.
   */
  public static final int bg_table_h          = 2131492880;
  public static final int bg_table_l          = 2131492881;
  public static final int bg_theme            = 2131492882;
  public static final int bg_title            = 2131492883;
  /**
   * black and its four layer variants run without gaps from 2131492884 to 2131492888;
   * black_layer_bg sorts before black_light_layer because "la" comes before "li".
   */
  public static final int black               = 2131492884;
  public static final int black_dark_layer    = 2131492885;
  public static final int black_layer         = 2131492886;
  public static final int black_layer_bg      = 2131492887;
  public static final int black_light_layer   = 2131492888;
  /**
   * blue and the two blue_btn entries take 2131492889 to 2131492891; the pressed variant sits one
   * above blue_btn_bg_color here, but nothing in the class promises that, so name the field rather
   * than adding one.
   */
  public static final int blue                = 2131492889;
  public static final int blue_btn_bg_color   = 2131492890;
  public static final int blue_btn_bg_pressed_color = 2131492891;
  /**
   * button_text_color jumps from 2131492891 to 2131492900, another sign that gaps between adjacent
   * names carry no meaning.
   */
  public static final int button_text_color   = 2131492900;
  /**
   * error_stroke_color (2131492924) and warning_stroke_color (2131493265) are set inline, while
   * success_stroke_color is a blank final filled in the static block, so only the first two can
   * serve as switch case labels or annotation values.
   */
  public static final int error_stroke_color  = 2131492924;
  /**
   * float_transparent is a different field from transparent further down (2131492925 against
   * 2131493247), and both differ from DrawableIds.transparent at 2130837736; the class and full
   * name, not a shared word, pick the id.
   */
  public static final int float_transparent   = 2131492925;
  /**
   * gray_btn_bg_color and gray_btn_bg_pressed_color follow the same pattern as the blue and red
   * button pairs, each pair holding two consecutive values, 2131492928 and 2131492929 here.
   */
  public static final int gray_btn_bg_color   = 2131492928;
  public static final int gray_btn_bg_pressed_color = 2131492929;
  /**
   * green, green_80 and green_pressed are three plain ids at 2131492930 to 2131492932; the 80 is
   * part of the name only, and no field here is computed from it.
   */
  public static final int green               = 2131492930;
  public static final int green_80            = 2131492931;
  public static final int green_pressed       = 2131492932;
  /**
   * The md_ block starts here and runs without a gap from 2131492951 to 2131493206, 256 fields in
   * all, grouped by family in name order.
   */
  public static final int md_amber_100_color_code = 2131492951;
  public static final int md_amber_200_color_code = 2131492952;
  public static final int md_amber_300_color_code = 2131492953;
  public static final int md_amber_400_color_code = 2131492954;
  public static final int md_amber_500_color_code = 2131492955;
  /**
   * Within each family the 50 shade comes after 500 and before 600, because names are ordered as
   * text and '0' sorts before '_'; for amber that puts md_amber_50_color_code at 2131492956, five
   * above md_amber_100_color_code.
   */
  public static final int md_amber_50_color_code = 2131492956;
  public static final int md_amber_600_color_code = 2131492957;
  public static final int md_amber_700_color_code = 2131492958;
  public static final int md_amber_800_color_code = 2131492959;
  public static final int md_amber_900_color_code = 2131492960;
  /**
   * The four a-suffixed shades close each family that has them, since 'a' sorts after every digit;
   * amber ends at md_amber_a700_color_code with 2131492964.
   */
  public static final int md_amber_a100_color_code = 2131492961;
  public static final int md_amber_a200_color_code = 2131492962;
  public static final int md_amber_a400_color_code = 2131492963;
  public static final int md_amber_a700_color_code = 2131492964;
  /**
   * md_black_color_code and md_white_color_code are single fields with no shade series, each
   * taking one value between families (2131492965 and 2131493192).
   */
  public static final int md_black_color_code = 2131492965;
  /**
   * The md_blue family comes wholly before md_blue_grey because both '1' and 'a' sort before 'g',
   * so the two families never interleave.
   */
  public static final int md_blue_100_color_code = 2131492966;
  public static final int md_blue_200_color_code = 2131492967;
  public static final int md_blue_300_color_code = 2131492968;
  public static final int md_blue_400_color_code = 2131492969;
  public static final int md_blue_500_color_code = 2131492970;
  public static final int md_blue_50_color_code = 2131492971;
  public static final int md_blue_600_color_code = 2131492972;
  public static final int md_blue_700_color_code = 2131492973;
  public static final int md_blue_800_color_code = 2131492974;
  public static final int md_blue_900_color_code = 2131492975;
  public static final int md_blue_a100_color_code = 2131492976;
  public static final int md_blue_a200_color_code = 2131492977;
  public static final int md_blue_a400_color_code = 2131492978;
  public static final int md_blue_a700_color_code = 2131492979;
  /**
   * md_blue_grey, md_brown and md_grey have ten fields each, 50 through 900 with no a-suffixed
   * shades, so a reference to an a100 id in these families finds no field and fails to compile.
   */
  public static final int md_blue_grey_100_color_code = 2131492980;
  public static final int md_blue_grey_200_color_code = 2131492981;
  public static final int md_blue_grey_300_color_code = 2131492982;
  public static final int md_blue_grey_400_color_code = 2131492983;
  public static final int md_blue_grey_500_color_code = 2131492984;
  public static final int md_blue_grey_50_color_code = 2131492985;
  public static final int md_blue_grey_600_color_code = 2131492986;
  public static final int md_blue_grey_700_color_code = 2131492987;
  public static final int md_blue_grey_800_color_code = 2131492988;
  public static final int md_blue_grey_900_color_code = 2131492989;
  /**
   * md_brown occupies 2131492990 to 2131492999, the last ten values before the md_cyan family
   * begins at 2131493000.
   */
  public static final int md_brown_100_color_code = 2131492990;
  public static final int md_brown_200_color_code = 2131492991;
  public static final int md_brown_300_color_code = 2131492992;
  public static final int md_brown_400_color_code = 2131492993;
  public static final int md_brown_500_color_code = 2131492994;
  public static final int md_brown_50_color_code = 2131492995;
  public static final int md_brown_600_color_code = 2131492996;
  public static final int md_brown_700_color_code = 2131492997;
  public static final int md_brown_800_color_code = 2131492998;
  public static final int md_brown_900_color_code = 2131492999;
  /**
   * From md_cyan on, each fourteen-field family repeats the amber layout: ten numbered shades with
   * 50 in sixth place, then a100, a200, a400 and a700.
   */
  public static final int md_cyan_100_color_code = 2131493000;
  public static final int md_cyan_200_color_code = 2131493001;
  public static final int md_cyan_300_color_code = 2131493002;
  public static final int md_cyan_400_color_code = 2131493003;
  public static final int md_cyan_500_color_code = 2131493004;
  public static final int md_cyan_50_color_code = 2131493005;
  public static final int md_cyan_600_color_code = 2131493006;
  public static final int md_cyan_700_color_code = 2131493007;
  public static final int md_cyan_800_color_code = 2131493008;
  public static final int md_cyan_900_color_code = 2131493009;
  public static final int md_cyan_a100_color_code = 2131493010;
  public static final int md_cyan_a200_color_code = 2131493011;
  public static final int md_cyan_a400_color_code = 2131493012;
  public static final int md_cyan_a700_color_code = 2131493013;
  /**
   * md_deep_orange and md_deep_purple sort ahead of md_green because 'd' precedes 'g', and between
   * them they run from 2131493014 to 2131493041.
   */
  public static final int md_deep_orange_100_color_code = 2131493014;
  public static final int md_deep_orange_200_color_code = 2131493015;
  public static final int md_deep_orange_300_color_code = 2131493016;
  public static final int md_deep_orange_400_color_code = 2131493017;
  public static final int md_deep_orange_500_color_code = 2131493018;
  public static final int md_deep_orange_50_color_code = 2131493019;
  public static final int md_deep_orange_600_color_code = 2131493020;
  public static final int md_deep_orange_700_color_code = 2131493021;
  public static final int md_deep_orange_800_color_code = 2131493022;
  public static final int md_deep_orange_900_color_code = 2131493023;
  public static final int md_deep_orange_a100_color_code = 2131493024;
  public static final int md_deep_orange_a200_color_code = 2131493025;
  public static final int md_deep_orange_a400_color_code = 2131493026;
  public static final int md_deep_orange_a700_color_code = 2131493027;
  public static final int md_deep_purple_100_color_code = 2131493028;
  public static final int md_deep_purple_200_color_code = 2131493029;
  public static final int md_deep_purple_300_color_code = 2131493030;
  public static final int md_deep_purple_400_color_code = 2131493031;
  public static final int md_deep_purple_500_color_code = 2131493032;
  public static final int md_deep_purple_50_color_code = 2131493033;
  public static final int md_deep_purple_600_color_code = 2131493034;
  public static final int md_deep_purple_700_color_code = 2131493035;
  public static final int md_deep_purple_800_color_code = 2131493036;
  public static final int md_deep_purple_900_color_code = 2131493037;
  public static final int md_deep_purple_a100_color_code = 2131493038;
  public static final int md_deep_purple_a200_color_code = 2131493039;
  public static final int md_deep_purple_a400_color_code = 2131493040;
  public static final int md_deep_purple_a700_color_code = 2131493041;
  /**
   * md_green (2131493042 to 2131493055) is a separate family from md_light_green further down, and
   * both are separate from the plain green field near the top of the class.
   */
  public static final int md_green_100_color_code = 2131493042;
  public static final int md_green_200_color_code = 2131493043;
  public static final int md_green_300_color_code = 2131493044;
  public static final int md_green_400_color_code = 2131493045;
  public static final int md_green_500_color_code = 2131493046;
  public static final int md_green_50_color_code = 2131493047;
  public static final int md_green_600_color_code = 2131493048;
  public static final int md_green_700_color_code = 2131493049;
  public static final int md_green_800_color_code = 2131493050;
  public static final int md_green_900_color_code = 2131493051;
  public static final int md_green_a100_color_code = 2131493052;
  public static final int md_green_a200_color_code = 2131493053;
  public static final int md_green_a400_color_code = 2131493054;
  public static final int md_green_a700_color_code = 2131493055;
  /**
   * md_grey is the third ten-field family and fills 2131493056 to 2131493065 with no a-suffixed
   * entries.
   */
  public static final int md_grey_100_color_code = 2131493056;
  public static final int md_grey_200_color_code = 2131493057;
  public static final int md_grey_300_color_code = 2131493058;
  public static final int md_grey_400_color_code = 2131493059;
  public static final int md_grey_500_color_code = 2131493060;
  public static final int md_grey_50_color_code = 2131493061;
  public static final int md_grey_600_color_code = 2131493062;
  public static final int md_grey_700_color_code = 2131493063;
  public static final int md_grey_800_color_code = 2131493064;
  public static final int md_grey_900_color_code = 2131493065;
  /**
   * md_indigo spans 2131493066 to 2131493079 in the usual fourteen-field layout.
   */
  public static final int md_indigo_100_color_code = 2131493066;
  public static final int md_indigo_200_color_code = 2131493067;
  public static final int md_indigo_300_color_code = 2131493068;
  public static final int md_indigo_400_color_code = 2131493069;
  public static final int md_indigo_500_color_code = 2131493070;
  public static final int md_indigo_50_color_code = 2131493071;
  public static final int md_indigo_600_color_code = 2131493072;
  public static final int md_indigo_700_color_code = 2131493073;
  public static final int md_indigo_800_color_code = 2131493074;
  public static final int md_indigo_900_color_code = 2131493075;
  public static final int md_indigo_a100_color_code = 2131493076;
  public static final int md_indigo_a200_color_code = 2131493077;
  public static final int md_indigo_a400_color_code = 2131493078;
  public static final int md_indigo_a700_color_code = 2131493079;
  /**
   * md_light_blue and md_light_green follow md_indigo because 'l' comes after 'i', and precede
   * md_lime because 'g' sorts before 'm' when "light" is compared with "lime".
   */
  public static final int md_light_blue_100_color_code = 2131493080;
  public static final int md_light_blue_200_color_code = 2131493081;
  public static final int md_light_blue_300_color_code = 2131493082;
  public static final int md_light_blue_400_color_code = 2131493083;
  public static final int md_light_blue_500_color_code = 2131493084;
  public static final int md_light_blue_50_color_code = 2131493085;
  public static final int md_light_blue_600_color_code = 2131493086;
  public static final int md_light_blue_700_color_code = 2131493087;
  public static final int md_light_blue_800_color_code = 2131493088;
  public static final int md_light_blue_900_color_code = 2131493089;
  public static final int md_light_blue_a100_color_code = 2131493090;
  public static final int md_light_blue_a200_color_code = 2131493091;
  public static final int md_light_blue_a400_color_code = 2131493092;
  public static final int md_light_blue_a700_color_code = 2131493093;
  public static final int md_light_green_100_color_code = 2131493094;
  public static final int md_light_green_200_color_code = 2131493095;
  public static final int md_light_green_300_color_code = 2131493096;
  public static final int md_light_green_400_color_code = 2131493097;
  public static final int md_light_green_500_color_code = 2131493098;
  public static final int md_light_green_50_color_code = 2131493099;
  public static final int md_light_green_600_color_code = 2131493100;
  public static final int md_light_green_700_color_code = 2131493101;
  public static final int md_light_green_800_color_code = 2131493102;
  public static final int md_light_green_900_color_code = 2131493103;
  public static final int md_light_green_a100_color_code = 2131493104;
  public static final int md_light_green_a200_color_code = 2131493105;
  public static final int md_light_green_a400_color_code = 2131493106;
  public static final int md_light_green_a700_color_code = 2131493107;
  /**
   * md_lime fills 2131493108 to 2131493121.
   */
  public static final int md_lime_100_color_code = 2131493108;
  public static final int md_lime_200_color_code = 2131493109;
  public static final int md_lime_300_color_code = 2131493110;
  public static final int md_lime_400_color_code = 2131493111;
  public static final int md_lime_500_color_code = 2131493112;
  public static final int md_lime_50_color_code = 2131493113;
  public static final int md_lime_600_color_code = 2131493114;
  public static final int md_lime_700_color_code = 2131493115;
  public static final int md_lime_800_color_code = 2131493116;
  public static final int md_lime_900_color_code = 2131493117;
  public static final int md_lime_a100_color_code = 2131493118;
  public static final int md_lime_a200_color_code = 2131493119;
  public static final int md_lime_a400_color_code = 2131493120;
  public static final int md_lime_a700_color_code = 2131493121;
  /**
   * md_orange, starting at 2131493122, is its own family and shares no values with md_deep_orange,
   * which sorts much earlier.
   */
  public static final int md_orange_100_color_code = 2131493122;
  public static final int md_orange_200_color_code = 2131493123;
  public static final int md_orange_300_color_code = 2131493124;
  public static final int md_orange_400_color_code = 2131493125;
  public static final int md_orange_500_color_code = 2131493126;
  public static final int md_orange_50_color_code = 2131493127;
  public static final int md_orange_600_color_code = 2131493128;
  public static final int md_orange_700_color_code = 2131493129;
  public static final int md_orange_800_color_code = 2131493130;
  public static final int md_orange_900_color_code = 2131493131;
  public static final int md_orange_a100_color_code = 2131493132;
  public static final int md_orange_a200_color_code = 2131493133;
  public static final int md_orange_a400_color_code = 2131493134;
  public static final int md_orange_a700_color_code = 2131493135;
  /**
   * md_pink and md_purple follow in name order, together covering 2131493136 through 2131493163.
   */
  public static final int md_pink_100_color_code = 2131493136;
  public static final int md_pink_200_color_code = 2131493137;
  public static final int md_pink_300_color_code = 2131493138;
  public static final int md_pink_400_color_code = 2131493139;
  public static final int md_pink_500_color_code = 2131493140;
  public static final int md_pink_50_color_code = 2131493141;
  public static final int md_pink_600_color_code = 2131493142;
  public static final int md_pink_700_color_code = 2131493143;
  public static final int md_pink_800_color_code = 2131493144;
  public static final int md_pink_900_color_code = 2131493145;
  public static final int md_pink_a100_color_code = 2131493146;
  public static final int md_pink_a200_color_code = 2131493147;
  public static final int md_pink_a400_color_code = 2131493148;
  public static final int md_pink_a700_color_code = 2131493149;
  public static final int md_purple_100_color_code = 2131493150;
  public static final int md_purple_200_color_code = 2131493151;
  public static final int md_purple_300_color_code = 2131493152;
  public static final int md_purple_400_color_code = 2131493153;
  public static final int md_purple_500_color_code = 2131493154;
  public static final int md_purple_50_color_code = 2131493155;
  public static final int md_purple_600_color_code = 2131493156;
  public static final int md_purple_700_color_code = 2131493157;
  public static final int md_purple_800_color_code = 2131493158;
  public static final int md_purple_900_color_code = 2131493159;
  public static final int md_purple_a100_color_code = 2131493160;
  public static final int md_purple_a200_color_code = 2131493161;
  public static final int md_purple_a400_color_code = 2131493162;
  public static final int md_purple_a700_color_code = 2131493163;
  /**
   * md_red covers 2131493164 to 2131493177 and is distinct from the plain red field (2131493226)
   * and from the red_btn pair.
   */
  public static final int md_red_100_color_code = 2131493164;
  public static final int md_red_200_color_code = 2131493165;
  public static final int md_red_300_color_code = 2131493166;
  public static final int md_red_400_color_code = 2131493167;
  public static final int md_red_500_color_code = 2131493168;
  public static final int md_red_50_color_code = 2131493169;
  public static final int md_red_600_color_code = 2131493170;
  public static final int md_red_700_color_code = 2131493171;
  public static final int md_red_800_color_code = 2131493172;
  public static final int md_red_900_color_code = 2131493173;
  public static final int md_red_a100_color_code = 2131493174;
  public static final int md_red_a200_color_code = 2131493175;
  public static final int md_red_a400_color_code = 2131493176;
  public static final int md_red_a700_color_code = 2131493177;
  /**
   * md_teal ends at md_teal_a700_color_code with 2131493191, the value just before
   * md_white_color_code.
   */
  public static final int md_teal_100_color_code = 2131493178;
  public static final int md_teal_200_color_code = 2131493179;
  public static final int md_teal_300_color_code = 2131493180;
  public static final int md_teal_400_color_code = 2131493181;
  public static final int md_teal_500_color_code = 2131493182;
  public static final int md_teal_50_color_code = 2131493183;
  public static final int md_teal_600_color_code = 2131493184;
  public static final int md_teal_700_color_code = 2131493185;
  public static final int md_teal_800_color_code = 2131493186;
  public static final int md_teal_900_color_code = 2131493187;
  public static final int md_teal_a100_color_code = 2131493188;
  public static final int md_teal_a200_color_code = 2131493189;
  public static final int md_teal_a400_color_code = 2131493190;
  public static final int md_teal_a700_color_code = 2131493191;
  public static final int md_white_color_code = 2131493192;
  /**
   * md_yellow closes the block; its last field, md_yellow_a700_color_code, holds 2131493206, the
   * top of the contiguous run.
   */
  public static final int md_yellow_100_color_code = 2131493193;
  public static final int md_yellow_200_color_code = 2131493194;
  public static final int md_yellow_300_color_code = 2131493195;
  public static final int md_yellow_400_color_code = 2131493196;
  public static final int md_yellow_500_color_code = 2131493197;
  public static final int md_yellow_50_color_code = 2131493198;
  public static final int md_yellow_600_color_code = 2131493199;
  public static final int md_yellow_700_color_code = 2131493200;
  public static final int md_yellow_800_color_code = 2131493201;
  public static final int md_yellow_900_color_code = 2131493202;
  public static final int md_yellow_a100_color_code = 2131493203;
  public static final int md_yellow_a200_color_code = 2131493204;
  public static final int md_yellow_a400_color_code = 2131493205;
  public static final int md_yellow_a700_color_code = 2131493206;
  /**
   * The four progressbar fields are blank finals, so each must be assigned exactly once in the
   * static block; dropping or repeating an assignment there is a compile error, and none of them
   * can be a case label.
   */
  public static final int progressbar_blue;
  public static final int progressbar_green;
  public static final int progressbar_red;
  public static final int progressbar_yellow;
  /**
   * After the progressbar group at 2131493218 to 2131493221, numbering resumes at 2131493226 with
   * red and the red_btn pair at 2131493227 and 2131493228.
   */
  public static final int red                 = 2131493226;
  public static final int red_btn_bg_color    = 2131493227;
  public static final int red_btn_bg_pressed_color = 2131493228;
  /**
   * success_stroke_color is the only blank final outside the progressbar group, and its value
   * 2131493238 still slots into name order between red_btn_bg_pressed_color and
   * sweet_dialog_bg_color.
   */
  public static final int success_stroke_color;
  public static final int sweet_dialog_bg_color = 2131493239;
  /**
   * test is an ordinary entry like the rest, held inline at 2131493244.
   */
  public static final int test                = 2131493244;
  /**
   * trans_success_stroke_color is set inline at 2131493246 and so, unlike success_stroke_color, is
   * a constant expression; the two names share a suffix, but nothing links their values.
   */
  public static final int trans_success_stroke_color = 2131493246;
  /**
   * transparent here holds 2131493247, while DrawableIds has a field of the same name holding
   * 2130837736, so statically importing both classes makes the bare name ambiguous and a use of it
   * will not compile.
   */
  public static final int transparent         = 2131493247;
  /**
   * unenable and the three user fields run consecutively from 2131493261 to 2131493264.
   */
  public static final int unenable            = 2131493261;
  public static final int userblack           = 2131493262;
  public static final int userred             = 2131493263;
  public static final int userwhite           = 2131493264;
  public static final int warning_stroke_color = 2131493265;
  /**
   * white and its three variants fill 2131493266 to 2131493269; white_bg, white_layer and
   * white_pressed sit one, two and three above white, but each must still be named as a field.
   */
  public static final int white               = 2131493266;
  public static final int white_bg            = 2131493267;
  public static final int white_layer         = 2131493268;
  public static final int white_pressed       = 2131493269;
  /**
   * yellow is last in name order and holds the highest value in the class, 2131493270.
   */
  public static final int yellow              = 2131493270;

  static {
    // These assignments run once, when the class is first initialized, and that finishes before
    // any read of these fields returns; each value keeps the same name order as the inline fields.
    progressbar_blue      = 2131493218;
    progressbar_green     = 2131493219;
    progressbar_red       = 2131493220;
    progressbar_yellow    = 2131493221;
    // success_stroke_color is assigned here rather than inline, so code that reads it fetches the
    // value from this class at run time instead of holding a copy made when that code was
    // compiled.
    success_stroke_color  = 2131493238;
  }
}
