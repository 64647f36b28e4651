/*
 * Binds the views of a FoodDetailActivity to its fields and clears them again. inject takes a
 * Finder and a source object, looks up each layout id in source, casts the found view to the type
 * of the matching field and stores it on target. reset sets the same fields back to null. The
 * target's fields are the only state the two methods share, so inject must run after the layout
 * holding these ids exists. The field names written here have to match the @InjectView fields of
 * the activity one for one, or the assignments cannot compile.
 */
package com.bravavio.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.bravavio.R;

/**
 * Generic over T so the same binder serves FoodDetailActivity and any subclass of it, writing
 * straight into the package-private fields the activity declares.
 */
public class FoodDetailActivity$$ViewInjector<T extends FoodDetailActivity> implements Injector<T> {
  /**
   * Every lookup goes through findRequiredView, so each of these 37 ids is mandatory. An id absent
   * from source makes the call fail with the quoted description in its message. Fields assigned
   * before that point stay set and later ones stay untouched. The single local view is reused for
   * every pair and holds only the most recent lookup.
   */
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.foodTitle, "field 'foodTitle'");
    // castView returns whatever type the assignment expects. A layout element whose class differs
    // from the field's declared type, for example a plain TextView where an AppCompatTextView is
    // declared, therefore fails here rather than later.
    target.foodTitle = finder.castView(view, R.id.foodTitle, "field 'foodTitle'");
    view = finder.findRequiredView(source, R.id.salecount, "field 'salecount'");
    target.salecount = finder.castView(view, R.id.salecount, "field 'salecount'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.curprice, "field 'curprice'");
    target.curprice = finder.castView(view, R.id.curprice, "field 'curprice'");
    // Ids and field names differ in spelling from here on (add_btn becomes addBtn). In each pair
    // the id argument uses the layout name and the description string uses the field name.
    view = finder.findRequiredView(source, R.id.add_btn, "field 'addBtn'");
    target.addBtn = finder.castView(view, R.id.add_btn, "field 'addBtn'");
    view = finder.findRequiredView(source, R.id.totalCount, "field 'totalCount'");
    target.totalCount = finder.castView(view, R.id.totalCount, "field 'totalCount'");
    view = finder.findRequiredView(source, R.id.sub_btn, "field 'subBtn'");
    target.subBtn = finder.castView(view, R.id.sub_btn, "field 'subBtn'");
    view = finder.findRequiredView(source, R.id.fooddesc, "field 'fooddesc'");
    target.fooddesc = finder.castView(view, R.id.fooddesc, "field 'fooddesc'");
    view = finder.findRequiredView(source, R.id.tastedesc, "field 'tastedesc'");
    target.tastedesc = finder.castView(view, R.id.tastedesc, "field 'tastedesc'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.aunt_avatar, "field 'auntAvatar'");
    target.auntAvatar = finder.castView(view, R.id.aunt_avatar, "field 'auntAvatar'");
    view = finder.findRequiredView(source, R.id.auntname, "field 'auntname'");
    target.auntname = finder.castView(view, R.id.auntname, "field 'auntname'");
    view = finder.findRequiredView(source, R.id.aunt_hometown, "field 'auntHometown'");
    target.auntHometown = finder.castView(view, R.id.aunt_hometown, "field 'auntHometown'");
    view = finder.findRequiredView(source, R.id.auntdetail_commentdetail_layout, "field 'auntdetailCommentDetailLayout'");
    target.auntdetailCommentDetailLayout = finder.castView(view, R.id.auntdetail_commentdetail_layout, "field 'auntdetailCommentDetailLayout'");
    view = finder.findRequiredView(source, R.id.auntdetail_comment_count, "field 'auntdetailCommentCount'");
    target.auntdetailCommentCount = finder.castView(view, R.id.auntdetail_comment_count, "field 'auntdetailCommentCount'");
    view = finder.findRequiredView(source, R.id.auntdetail_comment_layout, "field 'auntdetailCommentLayout'");
    target.auntdetailCommentLayout = finder.castView(view, R.id.auntdetail_comment_layout, "field 'auntdetailCommentLayout'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.aunt_salecount, "field 'auntsalecount'");
    target.auntsalecount = finder.castView(view, R.id.aunt_salecount, "field 'auntsalecount'");
    view = finder.findRequiredView(source, R.id.cmt_img, "field 'cmtImg'");
    target.cmtImg = finder.castView(view, R.id.cmt_img, "field 'cmtImg'");
    view = finder.findRequiredView(source, R.id.foodbox, "field 'foodbox'");
    target.foodbox = finder.castView(view, R.id.foodbox, "field 'foodbox'");
    view = finder.findRequiredView(source, R.id.trip_is_null, "field 'tripIsNull'");
    target.tripIsNull = finder.castView(view, R.id.trip_is_null, "field 'tripIsNull'");
    view = finder.findRequiredView(source, R.id.num, "field 'num'");
    target.num = finder.castView(view, R.id.num, "field 'num'");
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = finder.castView(view, R.id.view2, "field 'view2'");
    view = finder.findRequiredView(source, R.id.delivery_price, "field 'deliveryPrice'");
    target.deliveryPrice = finder.castView(view, R.id.delivery_price, "field 'deliveryPrice'");
    view = finder.findRequiredView(source, R.id.total_price_tv, "field 'totalPriceTv'");
    target.totalPriceTv = finder.castView(view, R.id.total_price_tv, "field 'totalPriceTv'");
    // target.view is the activity field bound to R.id.view. The local variable view on the left of
    // the previous assignment only carries the lookup result into castView.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = finder.castView(view, R.id.view, "field 'view'");
    view = finder.findRequiredView(source, R.id.buyGo_btn, "field 'buyGoBtn'");
    target.buyGoBtn = finder.castView(view, R.id.buyGo_btn, "field 'buyGoBtn'");
    view = finder.findRequiredView(source, R.id.trip_not_null, "field 'tripNotNull'");
    target.tripNotNull = finder.castView(view, R.id.trip_not_null, "field 'tripNotNull'");
    view = finder.findRequiredView(source, R.id.stock, "field 'stock'");
    target.stock = finder.castView(view, R.id.stock, "field 'stock'");
    // viewPager and photoIndicator are bound like the rest even though setupPhotos may later hide
    // them, since a hidden view stays in the layout and is still found.
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.photo_indicator, "field 'photoIndicator'");
    target.photoIndicator = finder.castView(view, R.id.photo_indicator, "field 'photoIndicator'");
    view = finder.findRequiredView(source, R.id.headerImage, "field 'headerImage'");
    target.headerImage = finder.castView(view, R.id.headerImage, "field 'headerImage'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.layout_body, "field 'layoutBody'");
    target.layoutBody = finder.castView(view, R.id.layout_body, "field 'layoutBody'");
    view = finder.findRequiredView(source, R.id.user_data_layout, "field 'userDataLayout'");
    target.userDataLayout = finder.castView(view, R.id.user_data_layout, "field 'userDataLayout'");
    view = finder.findRequiredView(source, R.id.img_add, "field 'imgAdd'");
    target.imgAdd = finder.castView(view, R.id.img_add, "field 'imgAdd'");
    view = finder.findRequiredView(source, R.id.img_sub, "field 'imgSub'");
    target.imgSub = finder.castView(view, R.id.img_sub, "field 'imgSub'");
  }

  /**
   * Nulls exactly the 37 fields inject fills, in the same order, so the activity keeps no view
   * references afterwards. The views themselves and any listeners set on them are left as they
   * are.
   */
  @Override public void reset(T target) {
    target.foodTitle = null;
    target.salecount = null;
    target.price = null;
    target.curprice = null;
    target.addBtn = null;
    target.totalCount = null;
    target.subBtn = null;
    target.fooddesc = null;
    target.tastedesc = null;
    target.content = null;
    target.auntAvatar = null;
    target.auntname = null;
    target.auntHometown = null;
    target.auntdetailCommentDetailLayout = null;
    target.auntdetailCommentCount = null;
    target.auntdetailCommentLayout = null;
    target.scrollView = null;
    target.auntsalecount = null;
    target.cmtImg = null;
    target.foodbox = null;
    target.tripIsNull = null;
    target.num = null;
    target.view2 = null;
    target.deliveryPrice = null;
    target.totalPriceTv = null;
    target.view = null;
    target.buyGoBtn = null;
    target.tripNotNull = null;
    target.stock = null;
    target.viewPager = null;
    target.photoIndicator = null;
    target.headerImage = null;
    target.progressBar = null;
    target.layoutBody = null;
    target.userDataLayout = null;
    target.imgAdd = null;
    target.imgSub = null;
  }
}
