/*
 * Binds CmtAuntActivityMd's recyclerView and cmt fields from a view tree through ButterKnife's
 * Finder and attaches a CommentClickListener to the cmt view; reset clears both fields but leaves
 * that listener on the view.
 */
package com.bravavio.material.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.bravavio.R;

public class CmtAuntActivityMd$$ViewInjector<T extends CmtAuntActivityMd> implements Injector<T> {
    @Override
    public void inject(Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.task_comment_recylerview,
                "field 'recyclerView'");
        target.recyclerView = finder.<RecyclerView>castView(view, R.id.task_comment_recylerview, "field 'recyclerView'");
        view = (View) finder.findRequiredView(source, R.id.cmt, "field 'cmt' and method 'cmt'");
        target.cmt = finder.<TextView>castView(view, R.id.cmt, "field 'cmt'");
        // The listener is built from this injector and the target and sits on the same view that
        // was just cast into cmt.
        view.setOnClickListener(new CommentClickListener(this, target));
    }

    @Override
    public void reset(T target) {
        target.recyclerView = null;
        target.cmt = null;
    }

}
