package com.lee.devislib.callback;

import android.os.Bundle;

/**
 * Receives a dialog's outcome: a code saying which button ended it, and data it carries.
 */
public interface DialogCallback {
	void onResult(int code, Bundle data);
}
