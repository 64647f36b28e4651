/*
 * Maps drawable names to int identifiers as public static final fields, with no methods or
 * instance state. Values rise in name order, blank finals included, and skip numbers, for example
 * from balck_radius_square at 2130837581 to btn_cancel_selector at 2130837586. The five blank
 * finals get their values in the static block and, not being constant expressions, cannot be
 * switch case labels. The inline ones are copied into callers when those callers are compiled.
 */
package com.lee.devislib;

public final class DrawableIds {
  public static final int balck_radius_square      = 2130837581;
  public static final int btn_cancel_selector      = 2130837586;
  public static final int btn_crop_operator        = 2130837587;
  public static final int btn_crop_pressed         = 2130837588;
  public static final int btn_save_selector        = 2130837589;
  public static final int camera_crop_height;
  public static final int camera_crop_width;
  public static final int ic_launcher              = 2130837632;
  public static final int ic_rotate_left           = 2130837633;
  public static final int ic_rotate_left_pressed   = 2130837634;
  public static final int ic_rotate_right          = 2130837635;
  public static final int ic_rotate_right_press    = 2130837636;
  public static final int indicator_autocrop;
  public static final int photo_cancel             = 2130837689;
  public static final int photo_cancel_press       = 2130837690;
  public static final int photo_save               = 2130837691;
  public static final int photo_save_press         = 2130837692;
  public static final int rotate_left              = 2130837697;
  public static final int rotate_right             = 2130837698;
  public static final int sd_blue_button_background;
  public static final int sd_custom_img            = 2130837700;
  public static final int sd_dialog_background     = 2130837701;
  public static final int sd_error_center_x        = 2130837702;
  public static final int sd_error_circle          = 2130837703;
  public static final int sd_gray_button_background = 2130837704;
  public static final int sd_red_button_background;
  public static final int sd_success_bow           = 2130837706;
  public static final int sd_success_circle        = 2130837707;
  public static final int sd_warning_circle        = 2130837708;
  public static final int sd_warning_sigh          = 2130837709;
  public static final int selector_crop_button     = 2130837711;
  /**
   * transparent here (2130837736) differs from ColorIds.transparent (2131493247), so choose the id
   * by class, not by the bare name.
   */
  public static final int transparent              = 2130837736;

  static {
    // Each blank final must be assigned exactly once here; removing or repeating a line stops the
    // class from compiling.
    camera_crop_height        = 2130837591;
    camera_crop_width         = 2130837592;
    indicator_autocrop        = 2130837648;
    sd_blue_button_background = 2130837699;
    sd_red_button_background  = 2130837705;
  }
}
