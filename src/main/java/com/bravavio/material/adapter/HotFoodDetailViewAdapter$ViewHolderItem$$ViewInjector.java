/*
 * Copies views from an inflated item layout into the twelve view fields of
 * HotFoodDetailViewAdapter.ViewHolderItem, and nulls them again on reset. Each lookup uses the
 * same id as the matching @InjectView annotation on the holder. The quoted field name is passed
 * only so that ButterKnife can name the field in its error when a view is missing or has the wrong
 * type.
 */
package com.bravavio.material.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.bravavio.customview.CircleImageView;

/**
 * The type bound lets this injector also fill subclasses of ViewHolderItem, because every field is
 * assigned through T.
 */
public class HotFoodDetailViewAdapter$ViewHolderItem$$ViewInjector<T extends HotFoodDetailViewAdapter.ViewHolderItem>
  implements Injector<T>
{
  @Override
  public void inject(Finder finder, T target, Object source)
  {
    // findRequiredView fails instead of returning null when the id is absent from source, so every
    // field is non-null once inject returns; castView then checks the found view against the
    // field's declared type.
    target.auntAvatar = ((CircleImageView)finder.castView((View)finder.findRequiredView(source, 2131362092, "field 'auntAvatar'"), 2131362092, "field 'auntAvatar'"));
    target.aunntName = ((AppCompatTextView)finder.castView((View)finder.findRequiredView(source, 2131362222, "field 'aunntName'"), 2131362222, "field 'aunntName'"));
    target.auntHometown = ((AppCompatTextView)finder.castView((View)finder.findRequiredView(source, 2131362227, "field 'auntHometown'"), 2131362227, "field 'auntHometown'"));
    target.salecount = ((AppCompatTextView)finder.castView((View)finder.findRequiredView(source, 2131362132, "field 'salecount'"), 2131362132, "field 'salecount'"));
    target.cmtcount = ((AppCompatTextView)finder.castView((View)finder.findRequiredView(source, 2131362228, "field 'cmtcount'"), 2131362228, "field 'cmtcount'"));
    target.foodNumSub = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131362176, "field 'foodNumSub'"), 2131362176, "field 'foodNumSub'"));
    target.foodTotalNum = ((AppCompatTextView)finder.castView((View)finder.findRequiredView(source, 2131362177, "field 'foodTotalNum'"), 2131362177, "field 'foodTotalNum'"));
    target.foodNumAdd = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131362178, "field 'foodNumAdd'"), 2131362178, "field 'foodNumAdd'"));
    target.overstock = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131362229, "field 'overstock'"), 2131362229, "field 'overstock'"));
    // There is no castView here because the field is declared as plain View, so any view found
    // under this id fits.
    target.dividerBootom = ((View)finder.findRequiredView(source, 2131362202, "field 'dividerBootom'"));
    target.linearLayout = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131362175, "field 'linearLayout'"), 2131362175, "field 'linearLayout'"));
    target.frameLayout = ((FrameLayout)finder.castView((View)finder.findRequiredView(source, 2131362174, "field 'frameLayout'"), 2131362174, "field 'frameLayout'"));
  }

  @Override
  public void reset(T target)
  {
    // Dropping every reference lets the holder release its inflated views. The fields nulled here
    // must stay in step with the fields injected above, or a stale view reference survives reset.
    target.auntAvatar = null;
    target.aunntName = null;
    target.auntHometown = null;
    target.salecount = null;
    target.cmtcount = null;
    target.foodNumSub = null;
    target.foodTotalNum = null;
    target.foodNumAdd = null;
    target.overstock = null;
    target.dividerBootom = null;
    target.linearLayout = null;
    target.frameLayout = null;
  }
}
