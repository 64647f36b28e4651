package com.lee.devislib.loading;

import com.lee.devislib.dialog.LoadingDialog;

/**
 * {@link LoadingDialog} under another name: getInstance, show and dismiss are inherited.
 */
public class LoadingManager extends LoadingDialog {
}
