/*
 * Binds the detail page's views into its annotated fields with ButterKnife and clears them again.
 * inject looks up each view by its resource id in the given source, casts it to the type of the
 * target field and assigns it. reset sets the same sixteen fields back to null so the page stops
 * holding those views. inject must run before the page touches any of these fields, and any field
 * read after reset is null.
 */
package com.bravavio.material.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class FoodDetailActivityMdNoSwipe$$ViewInjector<T extends FoodDetailActivityMdNoSwipe> implements Injector<T> {
    /**
     * Each pair of calls first fetches a required view, which fails with the quoted field
     * description if the id is absent from the source. It then casts that view to the declared
     * field type, so a layout whose view types differ from the fields fails here rather than
     * later.
     */
    @Override public void inject(Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131361865, "field 'image'");
        target.image = finder.castView(view, 2131361865, "field 'image'");
        view = finder.findRequiredView(source, 2131362130, "field 'pager'");
        target.pager = finder.castView(view, 2131362130, "field 'pager'");
        view = finder.findRequiredView(source, 2131362129, "field 'pagerWrapper'");
        target.pagerWrapper = finder.castView(view, 2131362129, "field 'pagerWrapper'");
        view = finder.findRequiredView(source, 2131362132, "field 'salecount'");
        target.salecount = finder.castView(view, 2131362132, "field 'salecount'");
        view = finder.findRequiredView(source, 2131362133, "field 'photocount'");
        target.photocount = finder.castView(view, 2131362133, "field 'photocount'");
        view = finder.findRequiredView(source, 2131361979, "field 'content'");
        target.content = finder.castView(view, 2131361979, "field 'content'");
        view = finder.findRequiredView(source, 2131362142, "field 'price'");
        target.price = finder.castView(view, 2131362142, "field 'price'");
        view = finder.findRequiredView(source, 2131362143, "field 'num'");
        target.num = finder.castView(view, 2131362143, "field 'num'");
        view = finder.findRequiredView(source, 2131362144, "field 'totalPrice'");
        target.totalPrice = finder.castView(view, 2131362144, "field 'totalPrice'");
        view = finder.findRequiredView(source, 2131362145, "field 'buyGoBtn'");
        target.buyGoBtn = finder.castView(view, 2131362145, "field 'buyGoBtn'");
        // The order of lookups does not matter, because each field is assigned independently of
        // the others.
        view = finder.findRequiredView(source, 2131362128, "field 'root'");
        target.root = finder.castView(view, 2131362128, "field 'root'");
        view = finder.findRequiredView(source, 2131362137, "field 'radioHot'");
        target.radioHot = finder.castView(view, 2131362137, "field 'radioHot'");
        view = finder.findRequiredView(source, 2131362136, "field 'radioNoHot'");
        target.radioNoHot = finder.castView(view, 2131362136, "field 'radioNoHot'");
        view = finder.findRequiredView(source, 2131362135, "field 'radioGroup'");
        target.radioGroup = finder.castView(view, 2131362135, "field 'radioGroup'");
        view = finder.findRequiredView(source, 2131362134, "field 'radioGroupLine'");
        target.radioGroupLine = finder.castView(view, 2131362134, "field 'radioGroupLine'");
        view = finder.findRequiredView(source, 2131362273, "field 'deliveryPrice'");
        target.deliveryPrice = finder.castView(view, 2131362273, "field 'deliveryPrice'");
    }

    /**
     * The fields cleared here match the sixteen bound in inject one for one, so a field added to
     * inject must also be cleared here.
     */
    @Override public void reset(T target) {
        target.image = null;
        target.pager = null;
        target.pagerWrapper = null;
        target.salecount = null;
        target.photocount = null;
        target.content = null;
        target.price = null;
        target.num = null;
        target.totalPrice = null;
        target.buyGoBtn = null;
        target.root = null;
        target.radioHot = null;
        target.radioNoHot = null;
        target.radioGroup = null;
        target.radioGroupLine = null;
        target.deliveryPrice = null;
    }
}
