package com.lee.devislib.dialog;

/**
 * {@link LoadingDialog} under another name: getInstance, show and dismiss are inherited.
 */
public class LoadingManager extends LoadingDialog {
}
