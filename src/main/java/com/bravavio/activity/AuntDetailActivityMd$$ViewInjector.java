/*
 * Binds the views of the detail screen onto the fields of its activity and clears them again.
 * inject looks up each required view in the given source through the finder, casts it to the
 * field's declared type and assigns it, and reset sets the same eighteen fields back to null.
 * inject has to run before the activity reads any of these fields, and after reset they stay null
 * until inject runs again.
 */
package com.bravavio.activity;

import android.view.View;

import butterknife.ButterKnife;

/**
 * The bound T extends AuntDetailActivityMd lets this class assign the activity's package-private
 * fields directly, so it has to stay in the same package as the activity.
 */
public class AuntDetailActivityMd$$ViewInjector<T extends AuntDetailActivityMd> implements ButterKnife.Injector<T> {


    /**
     * Fields are assigned in the listed order, so if a lookup fails partway, the earlier fields
     * are already set. The quoted description names the field in the error that findRequiredView
     * raises when the id is absent. castView reuses the same id and description if the view does
     * not match the field's type.
     */
    @Override // butterknife.ButterKnife.Injector
    public void inject(final ButterKnife.Finder finder, final T target, Object source){
        target.auntAvatar = finder.castView((View)finder.findRequiredView(source, 2131362092, "field 'auntAvatar'"), 2131362092, "field 'auntAvatar'");
        target.auntNickname = finder.castView((View)finder.findRequiredView(source, 2131362093, "field 'auntNickname'"), 2131362093, "field 'auntNickname'");
        target.auntDesc = finder.castView((View)finder.findRequiredView(source, 2131362094, "field 'auntDesc'"), 2131362094, "field 'auntDesc'");
        target.auntAddressdata = finder.castView((View)finder.findRequiredView(source, 2131362095, "field 'auntAddressdata'"), 2131362095, "field 'auntAddressdata'");
        target.auntContent = finder.castView((View)finder.findRequiredView(source, 2131362096, "field 'auntContent'"), 2131362096, "field 'auntContent'");
        target.auntHealth = finder.castView((View)finder.findRequiredView(source, 2131362098, "field 'auntHealth'"), 2131362098, "field 'auntHealth'");
        target.userDataLayout = finder.castView((View)finder.findRequiredView(source, 2131362091, "field 'userDataLayout'"), 2131362091, "field 'userDataLayout'");
        target.auntdetailKitchenGridview = finder.castView((View)finder.findRequiredView(source, 2131362066, "field 'auntdetailKitchenGridview'"), 2131362066, "field 'auntdetailKitchenGridview'");
        target.auntdetailKitchenCount = finder.castView((View)finder.findRequiredView(source, 2131362067, "field 'auntdetailKitchenCount'"), 2131362067, "field 'auntdetailKitchenCount'");
        target.auntdetailKitchenLayout = finder.castView((View)finder.findRequiredView(source, 2131362065, "field 'auntdetailKitchenLayout'"), 2131362065, "field 'auntdetailKitchenLayout'");
        target.auntdetailFoodGridview = finder.castView((View)finder.findRequiredView(source, 2131362059, "field 'auntdetailFoodGridview'"), 2131362059, "field 'auntdetailFoodGridview'");
        target.auntdetailFoodCount = finder.castView((View)finder.findRequiredView(source, 2131362060, "field 'auntdetailFoodCount'"), 2131362060, "field 'auntdetailFoodCount'");
        target.auntdetailFoodLayout = finder.castView((View)finder.findRequiredView(source, 2131362058, "field 'auntdetailFoodLayout'"), 2131362058, "field 'auntdetailFoodLayout'");
        target.auntdetailCommentDetailLayout = finder.castView((View)finder.findRequiredView(source, 2131362056, "field 'auntdetailCommentDetailLayout'"), 2131362056, "field 'auntdetailCommentDetailLayout'");
        target.auntdetailCommentCount = finder.castView((View)finder.findRequiredView(source, 2131362057, "field 'auntdetailCommentCount'"), 2131362057, "field 'auntdetailCommentCount'");
        target.auntdetailCommentLayout = finder.castView((View)finder.findRequiredView(source, 2131362055, "field 'auntdetailCommentLayout'"), 2131362055, "field 'auntdetailCommentLayout'");
        target.auntdetailClose = finder.castView((View)finder.findRequiredView(source, 2131361910, "field 'auntdetailClose'"), 2131361910, "field 'auntdetailClose'");
        target.showMoreDetail = finder.castView((View)finder.findRequiredView(source, 2131362097, "field 'showMoreDetail'"), 2131362097, "field 'showMoreDetail'");
    }

    /**
     * Drops every view reference that inject set. The field list must match inject's list, or a
     * field added only to inject keeps holding its view after reset.
     */
    @Override // butterknife.ButterKnife.Injector
    public void reset(T target){
        target.auntAvatar = null;
        target.auntNickname = null;
        target.auntDesc = null;
        target.auntAddressdata = null;
        target.auntContent = null;
        target.auntHealth = null;
        target.userDataLayout = null;
        target.auntdetailKitchenGridview = null;
        target.auntdetailKitchenCount = null;
        target.auntdetailKitchenLayout = null;
        target.auntdetailFoodGridview = null;
        target.auntdetailFoodCount = null;
        target.auntdetailFoodLayout = null;
        target.auntdetailCommentDetailLayout = null;
        target.auntdetailCommentCount = null;
        target.auntdetailCommentLayout = null;
        target.auntdetailClose = null;
        target.showMoreDetail = null;
    }
}
