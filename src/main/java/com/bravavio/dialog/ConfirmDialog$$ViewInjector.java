/*
 * Binds ConfirmDialog's title, confirm and list fields from an inflated view and clears them
 * again; ButterKnife.inject on a ConfirmDialog runs inject.
 */
package com.bravavio.dialog;

import android.view.View;

import butterknife.ButterKnife;

public class ConfirmDialog$$ViewInjector<T extends ConfirmDialog> implements ButterKnife.Injector<T> {
    /**
     * Each lookup requires the view to exist, and castView converts it to the field's declared
     * type; the quoted string names the field in any failure.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131558644, "field 'confirmDialogTitle'");
        target.confirmDialogTitle = finder.castView(view, 2131558644, "field 'confirmDialogTitle'");
        view = finder.findRequiredView(source, 2131558647, "field 'confirmDialogConfirm'");
        target.confirmDialogConfirm = finder.castView(view, 2131558647, "field 'confirmDialogConfirm'");
        view = finder.findRequiredView(source, 2131558819, "field 'checkstockListview'");
        target.checkstockListview = finder.castView(view, 2131558819, "field 'checkstockListview'");
    }

    @Override public void reset(T target) {
        target.confirmDialogTitle = null;
        target.confirmDialogConfirm = null;
        target.checkstockListview = null;
    }
}
