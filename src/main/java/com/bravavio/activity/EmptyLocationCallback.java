/*
 * Dialog callback that LocationRunnable hands to the full-screen popup; its onResult ignores every
 * result code and bundle.
 */
package com.bravavio.activity;

import android.os.Bundle;

import com.lee.devislib.callback.DialogCallback;

class EmptyLocationCallback implements DialogCallback {
    final LocationRunnable task;

    EmptyLocationCallback(final LocationRunnable locationRunnable) {
        this.task = locationRunnable;
    }

    @Override
    public void onResult(int n, Bundle b) {
    }
}
