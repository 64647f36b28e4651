/*
 * Holds int identifiers for animation entries as public static final fields, with no methods and
 * no instance state. Callers read a field by name and pass the number on. Values rise in the same
 * order as the names sort, with gaps, so no id can be worked out from a neighbour by arithmetic.
 */
package com.lee.devislib;

public final class AnimIds {
  public static final int cycle                            = 2130968586;
  public static final int fading_in                        = 2130968591;
  public static final int fading_out                       = 2130968592;
  public static final int item_duang_show                  = 2130968593;
  public static final int item_duang_show2                 = 2130968594;
  public static final int no_animation                     = 2130968595;
  public static final int roate                            = 2130968598;
  public static final int rv_layout_animation              = 2130968599;
  /**
   * The seven blank finals here get their values in the static block below, so unlike the fields
   * with initializers they are not constant expressions: case AnimIds.cycle compiles in a switch,
   * but case AnimIds.shake does not.
   */
  public static final int sd_dialog_scale_in;
  public static final int sd_dialog_scale_out;
  public static final int sd_error_frame_in;
  public static final int sd_error_x_in;
  public static final int sd_success_bow_roate;
  public static final int sd_success_mask_layout;
  public static final int shake;
  public static final int slide_in_bottom                  = 2130968608;
  public static final int slide_in_left                    = 2130968609;
  public static final int slide_in_right                   = 2130968610;
  public static final int slide_out_bottom                 = 2130968611;
  public static final int slide_out_left                   = 2130968612;
  public static final int slide_out_right                  = 2130968613;
  public static final int slide_out_top                    = 2130968614;
  public static final int slide_right                      = 2130968615;

  static {
    sd_dialog_scale_in             = 2130968601;
    sd_dialog_scale_out            = 2130968602;
    sd_error_frame_in              = 2130968603;
    sd_error_x_in                  = 2130968604;
    sd_success_bow_roate           = 2130968605;
    sd_success_mask_layout         = 2130968606;
    shake                          = 2130968607;
  }
}
