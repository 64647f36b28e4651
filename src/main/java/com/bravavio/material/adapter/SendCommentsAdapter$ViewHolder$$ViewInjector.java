/*
 * Binds the three fields of SendCommentsAdapter.ViewHolder to children of the source view by id,
 * and clears them again. inject casts each required child to its field's declared type, and reset
 * nulls all three fields.
 */
package com.bravavio.material.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class SendCommentsAdapter$ViewHolder$$ViewInjector<T extends SendCommentsAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names the field, so a missing id is reported against it.
    view = finder.findRequiredView(source, 2131362190, "field 'imageView'");
    target.imageView = finder.castView(view, 2131362190, "field 'imageView'");
    view = finder.findRequiredView(source, 2131362191, "field 'imgDel'");
    target.imgDel = finder.castView(view, 2131362191, "field 'imgDel'");
    view = finder.findRequiredView(source, 2131362189, "field 'imgLine'");
    target.imgLine = finder.castView(view, 2131362189, "field 'imgLine'");
  }

  @Override public void reset(T target) {
    target.imageView = null;
    target.imgDel = null;
    target.imgLine = null;
  }
}
