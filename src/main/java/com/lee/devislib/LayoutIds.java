/*
 * Maps four layout names to int ids; the two set in the static block are not constant expressions.
 */
package com.lee.devislib;

public final class LayoutIds {
  public static final int cropimage;
  public static final int item_page            = 2130903114;
  public static final int render_type_default  = 2130903235;
  public static final int sd_alert_dialog;

  static {
    cropimage            = 2130903099;
    sd_alert_dialog      = 2130903236;
  }
}
