package com.bravavio.util;

import android.app.Activity;
import android.content.Intent;

import com.bravavio.R;
import com.bravavio.activity.FoodPhotosActivity;
import com.bravavio.activity.SendNoPhotoCommentActivity;
import com.bravavio.material.model.NewMytastdata;
import com.bravavio.model.DeliveryLocal;

import java.io.Serializable;
import java.util.List;

/**
 * The other version's navigator: only the moves {@link ActivityNavigator} has no method for. Its
 * callers use ActivityNavigator for the rest.
 */
public class Navigator {

    /**
     * 发表评论 (照片评论)
     *
     * @param o
     * @param targetId the photo the comment list shows, sent as "oid"
     */
    public static void startAddComment(Activity o, String targetId) {
        Intent intent = new Intent(o, SendNoPhotoCommentActivity.class);
        intent.putExtra("oid", targetId);
        o.startActivity(intent);
        o.overridePendingTransition(R.anim.push_up_in, R.anim.no_exchange);
    }

    /**
     * 评论阿姨 (the other version's comment screen, which reads these tastes)
     *
     * @param o
     * @param mytastdatas
     */
    public static void openTasteList(Activity o, List<NewMytastdata> mytastdatas) {
        // named by class name, as AppUtils.checkLogin names its screen, so util/ stays out of the
        // screens' knot; the list and its elements must be Serializable, as in startCmtAunt.
        Intent intent = new Intent().setClassName(o, "com.bravavio.material.activity.CmtAuntActivityMd");
        intent.putExtra("mytastdatas", (Serializable) mytastdatas);
        o.startActivity(intent);
        o.overridePendingTransition(R.anim.push_up_in, R.anim.no_exchange);
    }

    /**
     * 美食图片
     *
     * @param o
     * @param foodid  sent as "fid"
     * @param content
     */
    public static void toFoodPhotos(Activity o, String foodid, String content) {
        Intent intent = new Intent(o, FoodPhotosActivity.class);
        intent.putExtra("fid", foodid);
        intent.putExtra("content", content);
        o.startActivity(intent);
        o.overridePendingTransition(R.anim.push_up_in, R.anim.no_exchange);
    }

    /**
     * 下单: ordering starts as on the home screen, from the meal's food list at its saved
     * delivery location (the building chooser first when none is saved), the delivery fields given
     * here written over the saved ones when not empty. The food list orders from every aunt of the
     * business, so auntId takes no part.
     *
     * @param o
     * @param isLunchOrder
     * @param auntId
     * @param consignee
     * @param address
     * @param mobile
     */
    public static void startOrder(Activity o, boolean isLunchOrder, String auntId, String consignee, String address, String mobile) {
        DeliveryLocal deliveryLocal = DeliveryCacheUtil.getLocalDelivery(isLunchOrder);
        if (deliveryLocal == null) {
            ActivityNavigator.startBuildingChoose(o, isLunchOrder, -1);
            return;
        }
        if (consignee != null && consignee.length() > 0) deliveryLocal.setConsignee(consignee);
        if (address != null && address.length() > 0) deliveryLocal.setAddress(address);
        if (mobile != null && mobile.length() > 0) deliveryLocal.setMobile(mobile);
        ActivityNavigator.startFoodTypeList(o, deliveryLocal, isLunchOrder);
    }
}
