/*
 * Maps view names to int ids as public static final fields with no methods. Unlike the other id
 * classes, values here do not follow name order: action_settings holds 2131558994, yet
 * cancel_button, next by name, holds 2131558986. Neither position nor neighbours reveal a value.
 */
package com.lee.devislib;

public final class ViewIds {
  public static final int action_settings      = 2131558994;
  /**
   * The seventeen fields without initializers are assigned once each in the static block; they are
   * read at run time and cannot be switch case labels.
   */
  public static final int cancel_button;
  public static final int centry               = 2131558650;
  public static final int confirm_button;
  public static final int content_text;
  public static final int custom_image;
  public static final int discard;
  public static final int error_frame;
  public static final int error_x;
  public static final int image;
  public static final int item_touch_helper_previous_elevation = 2131558406;
  public static final int loading              = 2131558975;
  public static final int loading_bar          = 2131558974;
  public static final int mask_left;
  public static final int mask_right;
  public static final int rotateLeft;
  public static final int rotateRight;
  public static final int save;
  public static final int slider_image         = 2131558973;
  public static final int success_frame;
  public static final int success_tick;
  public static final int title_text;
  public static final int warning_frame;
  /**
   * x, y and z hold three consecutive values, 2131558457 to 2131558459.
   */
  public static final int x                    = 2131558457;
  public static final int y                    = 2131558458;
  public static final int z                    = 2131558459;

  static {
    cancel_button        = 2131558986;
    confirm_button       = 2131558987;
    content_text         = 2131558985;
    custom_image         = 2131558976;
    discard              = 2131558648;
    error_frame          = 2131558977;
    error_x              = 2131558978;
    image                = 2131558469;
    mask_left            = 2131558981;
    mask_right           = 2131558980;
    rotateLeft           = 2131558649;
    rotateRight          = 2131558651;
    save                 = 2131558652;
    success_frame        = 2131558979;
    success_tick         = 2131558982;
    title_text           = 2131558984;
    warning_frame        = 2131558983;
  }
}
