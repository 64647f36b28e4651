/*
 * Maps style names to int ids; uppercase names sort first in ASCII, so AppBaseTheme through
 * TextButton come before alert_dialog and dialog_blue_button.
 */
package com.lee.devislib;

public final class StyleIds {
  public static final int AppBaseTheme         = 2131230724;
  public static final int AppTheme             = 2131230769;
  public static final int CropButton           = 2131230900;
  public static final int MyDialogTransparent  = 2131230903;
  public static final int TextButton           = 2131230957;
  public static final int alert_dialog;
  public static final int dialog_blue_button   = 2131231057;

  static {
    alert_dialog         = 2131231055;
  }
}
