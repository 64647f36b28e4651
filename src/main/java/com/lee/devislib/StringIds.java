/*
 * Maps string names to int ids in ascending name order; the four blank finals get their values in
 * the static block and cannot serve as case labels.
 */
package com.lee.devislib;

public final class StringIds {
  /**
   * action_settings and save also exist in ViewIds with other values (2131558994 and 2131558652),
   * so always qualify them by class.
   */
  public static final int action_settings      = 2131099667;
  public static final int app_name             = 2131099686;
  public static final int cancel               = 2131099688;
  public static final int dialog_cancel        = 2131099696;
  public static final int dialog_default_title = 2131099697;
  public static final int dialog_ok            = 2131099698;
  public static final int hello_world          = 2131099708;
  public static final int no_storage_card;
  public static final int not_enough_space;
  public static final int preparing_card;
  public static final int save                 = 2131099762;
  public static final int saving_image;
  public static final int title_activity_crop  = 2131099771;

  static {
    no_storage_card      = 2131099727;
    not_enough_space     = 2131099728;
    preparing_card       = 2131099756;
    saving_image         = 2131099763;
  }
}
