/*
 * Binds and unbinds the share screen's views. inject looks up the share, tel and shareImg views by
 * id in the source, fails with the given field description if one is missing, then casts it and
 * stores it on the target. reset clears all three fields.
 */
package com.bravavio.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bravavio.R;

public class ShareWxActivity$$ViewInjector<T extends ShareWxActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.share, "field 'share'");
        target.share = finder.castView(view, R.id.share, "field 'share'");
        view = finder.findRequiredView(source, R.id.tel, "field 'tel'");
        target.tel = finder.castView(view, R.id.tel, "field 'tel'");
        view = finder.findRequiredView(source, R.id.shareImg, "field 'shareImg'");
        target.shareImg = finder.castView(view, R.id.shareImg, "field 'shareImg'");
    }

    @Override
    public void reset(T target) {
        target.share = null;
        target.tel = null;
        target.shareImg = null;
    }
}
