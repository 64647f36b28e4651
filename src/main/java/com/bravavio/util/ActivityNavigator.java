/*
 * Static helpers that each build an explicit Intent for one screen, put that screen's extras under
 * fixed string keys, and launch it from the caller Activity. Each launch is followed by
 * overridePendingTransition, which sets the animation for the switch just started. The receiving
 * screens read the same keys, so a key renamed here must also change on the receiving side.
 * Launches that expect an answer use startActivityForResult, most of them with the caller's
 * whereFrom value as the request code, and the caller's onActivityResult tells the answers apart
 * by that number. openCommunityDetail goes the other way: it returns a result to the previous
 * screen instead of starting one.
 */
package com.bravavio.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lee.devislib.activity.GetPicActivity;
import com.bravavio.R;
import com.bravavio.activity.AboutActivity;
import com.bravavio.activity.AddressAddActivity;
import com.bravavio.activity.AddressManagementActivity;
import com.bravavio.activity.AuntCommentListActivity;
import com.bravavio.activity.AuntDetailActivity;
import com.bravavio.activity.BuildingChooseActivity;
import com.bravavio.activity.ChangePhoneActivity;
import com.bravavio.activity.CmtAuntActivity;
import com.bravavio.activity.FeedbackActivity;
import com.bravavio.activity.FoodCouponActivity;
import com.bravavio.activity.FoodDataGridActivity;
import com.bravavio.activity.FoodDetailActivity;
import com.bravavio.activity.FoodHistoryCouponActivity;
import com.bravavio.activity.FoodTypeListActivity;
import com.bravavio.activity.LoginActivity;
import com.bravavio.activity.MainActivity;
import com.bravavio.activity.MyInfoActivity;
import com.bravavio.activity.MyOrderActivity;
import com.bravavio.activity.OrderConfirmActivity;
import com.bravavio.activity.OrderDetailActivity;
import com.bravavio.activity.OrderSubmitActivity;
import com.bravavio.activity.OrderSuccessActivity;
import com.bravavio.activity.PhotoActivity;
import com.bravavio.activity.PhotoGridActivity;
import com.bravavio.activity.SearchResultActivity;
import com.bravavio.activity.SettingActivity;
import com.bravavio.activity.ShareGetActivity;
import com.bravavio.activity.ShareWxActivity;
import com.bravavio.activity.WebViewActivity;
import com.bravavio.db.Trip;
import com.bravavio.model.CouponInfo;
import com.bravavio.model.DeliveryLocal;
import com.bravavio.model.NowMytastedata;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * APP跳转类
 *
 */
public class ActivityNavigator {

    /**
     * 启动首页
     *
     * @param o activity
     */
    public static void startMain(Activity o) {
        Intent intent = new Intent(o, MainActivity.class);
        o.startActivity(intent);
        o.overridePendingTransition(R.anim.fading_in, -1);
        // The caller is finished right after the launch, so the home screen replaces it and Back
        // does not lead back to it.
        o.finish();
    }

    /**
     * 常用地址管理
     *
     * @param o
     * @param whereFrom  来源，同时作为请求码
     * @param isLunchOrder 是否是预约餐
     */
    public static void startAddressManagement(Activity o, int whereFrom, boolean isLunchOrder) {
        Intent intent = new Intent(o, AddressManagementActivity.class);
        intent.putExtra("whereFrom", whereFrom);
        intent.putExtra("isLunchOrder", isLunchOrder);
        // whereFrom goes both as an extra and as the request code. The address screen learns where
        // it was opened from, and the caller's onActivityResult gets the same number back.
        o.startActivityForResult(intent, whereFrom);
        o.overridePendingTransition(R.anim.push_up_in, -1);
    }

    /**
     * 优惠券
     *
     * @param o
     * @param info
     * @param whereFrom
     */
    public static void startFoodCoupon(Activity o, CouponInfo info, int whereFrom) {
        Intent intent = new Intent(o, FoodCouponActivity.class);
        // The same number is also sent as a "requestCode" extra, because a started activity cannot
        // read the request code it was launched with.
        intent.putExtra("requestCode", whereFrom);
        // the coupon screen preselects this one (read as "couponinfo")
        intent.putExtra("couponinfo", info);
        o.startActivityForResult(intent, whereFrom);
        o.overridePendingTransition(R.anim.push_up_in, -1);
    }

    /**
     * 地址搜索添加
     *
     * @param o
     * @param deliveryLocal
     * @param whereFrom
     * @param isLunchOrder
     */
    public static void startAddressAdd(Activity o, DeliveryLocal deliveryLocal, int whereFrom, boolean isLunchOrder) {
        Intent intent = new Intent(o, AddressAddActivity.class);
        intent.putExtra("deliveryLocal", deliveryLocal);
        intent.putExtra("whereFrom", whereFrom);
        intent.putExtra("isLunchOrder", isLunchOrder);
        // Same request-code scheme as startAddressManagement: whereFrom is both the extra and the
        // code that returns to the caller.
        o.startActivityForResult(intent, whereFrom);
        o.overridePendingTransition(R.anim.push_up_in, -1);
    }

    /**
     * 二级分类列表
     *
     * @param o
     * @param deliveryLocal
     * @param isLunchOrder
     */
    public static void startFoodTypeList(Activity o, DeliveryLocal deliveryLocal, boolean isLunchOrder) {
        Intent intent = new Intent(o, FoodTypeListActivity.class);
        intent.putExtra("isLunchOrder", isLunchOrder);
        intent.putExtra("deliveryLocal", deliveryLocal);
        // This is a plain start, not for a result, so nothing returns to the caller when the list
        // closes.
        o.startActivity(intent);
        o.overridePendingTransition(R.anim.push_up_in, R.anim.no_exchange);
    }

    /**
     * 微信分享
     *
     * @param o
     * @param orderId
     */
    public static void startShareWx(Activity o, String orderId) {
        Intent intent = new Intent(o, ShareWxActivity.class);
        intent.putExtra("orderId", orderId);
        o.startActivity(intent);
        o.overridePendingTransition(R.anim.push_up_in, -1);
    }

    /**
     * 图片网格
     *
     * @param o
     * @param foodid
     * @param name
     */
    public static void startPhotoGrid(Activity o, String foodid, String name) {
        Intent intent = new Intent(o, PhotoGridActivity.class);
        // The food id travels under "mid" and the name under "type". The grid screen must read
        // these exact keys.
        intent.putExtra("mid", foodid);
        intent.putExtra("type",name);
        o.startActivity(intent);
        o.overridePendingTransition(R.anim.push_up_in, -1);
    }
    /**
     * 用户评论列表
     *
     * @param o
     * @param foodid
     * @param iscomment
     */
    public static void startAuntCommentList(Activity o, String foodid, boolean iscomment) {
        Intent intent = new Intent(o, AuntCommentListActivity.class);
        intent.putExtra("mid", foodid);
        // The id uses the same "mid" key as the photo grid, and iscomment is sent under
        // "canComment".
        intent.putExtra("canComment", iscomment);
        o.startActivity(intent);
        o.overridePendingTransition(R.anim.push_up_in, R.anim.no_exchange);
    }

    /**
     * 图览
     *
     * @param o
     * @param filePath
     * @param mPos
     */
    public static void startPhoto(Activity o, ArrayList<String> filePath, int mPos) {
        Intent intent = new Intent(o, PhotoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", filePath);
        bundle.putInt("position", mPos);
        // Extras are placed in a Bundle and copied into the intent with putExtras, which gives the
        // same keys as direct putExtra calls: the path list under "data" and mPos under
        // "position".
        intent.putExtras(bundle);
        o.startActivity(intent);
        o.overridePendingTransition(R.anim.zoom_enter, R.anim.no_exchange);
    }

    /**
     * 评论阿姨
     *
     * @param o
     * @param mytastdatas
     */
    public static void startCmtAunt(Activity o, List<NowMytastedata> mytastdatas) {
        Intent intent = new Intent(o, CmtAuntActivity.class);
        // The cast needs a List implementation that is Serializable, such as ArrayList; any other
        // kind throws ClassCastException here, before the launch.
        intent.putExtra("mytastdatas", (Serializable) mytastdatas);
        o.startActivity(intent);
        o.overridePendingTransition(R.anim.push_up_in, R.anim.no_exchange);
    }

    /**
     * 订单提交(预约餐、即时餐区分)
     *
     * @param o
     * @param tripList
     */
    public static void startOrderSubmit(Activity o, List<Trip> tripList, boolean isLunchOrder) {
        Intent intent = new Intent(o, OrderSubmitActivity.class);
        intent.putExtra("isLunchOrder", isLunchOrder);
        // The same Serializable cast applies to tripList. isLunchOrder tells the submit screen
        // which kind of order is being placed.
        intent.putExtra("tripList", (Serializable) tripList);
        o.startActivity(intent);
        o.overridePendingTransition(R.anim.push_up_in, R.anim.no_exchange);
    }

    /**
     * 订单确认
     *
     * @param o
     * @param isLunchOrder
     */
    public static void startOrderConfirm(Activity o, boolean isLunchOrder) {
        Intent intent = new Intent(o, OrderConfirmActivity.class);
        intent.putExtra("isLunchOrder", isLunchOrder);
        o.startActivity(intent);
        // This uses a fade instead of the push-up animation the other order screens use.
        o.overridePendingTransition(R.anim.fading_in, -1);
    }

    /**
     * 楼栋筛选
     *
     * @param o
     * @param isLunchOrder  是否是预约订餐
     * @param whereFrom     来源
     */
    public static void startBuildingChoose(Activity o, boolean isLunchOrder, int whereFrom) {
        Intent intent = new Intent(o, BuildingChooseActivity.class);
        intent.putExtra("isLunchOrder", isLunchOrder);
        intent.putExtra("whereFrom", whereFrom);
        // The request code is fixed at 1 whatever whereFrom is. whereFrom reaches the chooser only
        // as an extra, so the caller matches this result on 1.
        o.startActivityForResult(intent, 1);
        o.overridePendingTransition(R.anim.push_up_in, -1);
    }

    /**
     * 下单成功
     *
     * @param o
     * @param isGet
     * @param orderId 订单号
     */
    public static void startOrderSuccessWithGet(Activity o, boolean isGet, String orderId) {
        Intent intent = new Intent(o, OrderSuccessActivity.class);
        // isGet is sent here, while startOrderSuccessById opens the same screen without it. The
        // receiving screen then sees the key as absent.
        intent.putExtra("isGet", isGet);
        intent.putExtra("orderId", orderId);
        o.startActivity(intent);
        o.overridePendingTransition(R.anim.push_up_in, R.anim.no_exchange);
    }

    /**
     * 分享领取
     *
     * @param o
     */
    public static void startShareGet(Activity o) {
        Intent intent = new Intent(o, ShareGetActivity.class);
        o.startActivity(intent);
        o.overridePendingTransition(R.anim.push_up_in, -1);
    }

    /**
     * 获取图片
     *
     * @param o
     * @param type
     * @param isLarge 是否裁切
     */
    public static void startGetPic(Activity o, int type, boolean isLarge) {
        Intent intent = new Intent(o, GetPicActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("crop", isLarge);
        intent.setFlags(0);
        // type is both the "type" extra and the request code, and isLarge travels under "crop".
        // setFlags(0) replaces any flags on the intent with none.
        o.startActivityForResult(intent, type);
        o.overridePendingTransition(R.anim.push_up_in, -1);
    }

    /**
     * 历史优惠券
     *
     * @param o
     * @param info
     * @param whereFrom
     */
    public static void startFoodHistoryCoupon(Activity o, CouponInfo info, int whereFrom) {
        Intent intent = new Intent(o, FoodHistoryCouponActivity.class);
        intent.putExtra("couponinfo", info);
        // Unlike startFoodCoupon, no "requestCode" extra is sent, so this screen only gets
        // whereFrom back through onActivityResult.
        o.startActivityForResult(intent, whereFrom);
        o.overridePendingTransition(R.anim.push_up_in, -1);
    }

    /**
     * 订单详情
     *
     * @param o
     * @param orderId
     */
    public static void startOrderDetail(Activity o, String orderId) {
        Intent intent = new Intent(o, OrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        o.startActivity(intent);
        o.overridePendingTransition(R.anim.push_up_in, R.anim.no_exchange);
    }

    /**
     * WebView
     *
     * @param o
     * @param title
     * @param url
     */
    public static void startWebView(Activity o, String title, String url) {
        Intent intent = new Intent(o, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        o.startActivity(intent);
        o.overridePendingTransition(R.anim.push_up_in, -1);
    }

    /**
     * 设置
     *
     * @param o
     */
    public static void startSetting(Activity o) {
        Intent intent = new Intent(o, SettingActivity.class);
        o.startActivity(intent);
        o.overridePendingTransition(R.anim.push_up_in, -1);
    }

    /**
     * 下单成功
     *
     * @param o
     * @param orderId
     */
    public static void startOrderSuccessById(Activity o, String orderId) {
        Intent intent = new Intent(o, OrderSuccessActivity.class);
        // No "isGet" extra is added, unlike startOrderSuccessWithGet.
        intent.putExtra("orderId", orderId);
        o.startActivity(intent);
        o.overridePendingTransition(R.anim.push_up_in, R.anim.no_exchange);
    }

    /**
     * 美食列表
     *
     * @param o
     * @param foodid
     * @param name
     */
    public static void startFoodDataGrid(Activity o, String foodid, String name) {
        Intent intent = new Intent(o, FoodDataGridActivity.class);
        // Here the id uses the key "id" and the name uses "content", not the "mid"/"type" keys
        // used for the photo grid.
        intent.putExtra("id", foodid);
        intent.putExtra("content", name);
        o.startActivity(intent);
        o.overridePendingTransition(R.anim.push_up_in, R.anim.no_exchange);
    }

    /**
     * 登录界面
     *
     * @param o
     */
    public static void startLogin(Activity o) {
        Intent intent = new Intent(o, LoginActivity.class);
        o.startActivity(intent);
        o.overridePendingTransition(R.anim.push_up_in, R.anim.slide_down_out);
    }

    /**
     * 美食详情
     *
     * @param o
     * @param foodid
     */
    public static void startFoodDetail(Activity o, String foodid) {
        Intent intent = new Intent(o, FoodDetailActivity.class);
        // The food detail screen reads its id under "oid".
        intent.putExtra("oid", foodid);
        o.startActivity(intent);
        o.overridePendingTransition(R.anim.push_up_in, R.anim.no_exchange);
    }

    /**
     * 阿姨详情
     *
     * @param o
     * @param foodid
     * @param ouname
     */
    public static void startAuntDetail(Activity o, String foodid, String ouname) {
        Intent intent = new Intent(o, AuntDetailActivity.class);
        intent.putExtra("id", foodid);
        // ouname is sent under "nickname". This is the only launch that pairs a fade-in with
        // push_down_out.
        intent.putExtra("nickname", ouname);
        o.startActivity(intent);
        o.overridePendingTransition(R.anim.fading_in, R.anim.push_down_out);
    }

    /**
     * 修改手机号
     *
     * @param o
     */
    public static void startChangePhone(Activity o) {
        Intent intent = new Intent(o, ChangePhoneActivity.class);
        o.startActivity(intent);
        o.overridePendingTransition(R.anim.push_up_in, -1);
    }

    /**
     * 意见反馈
     *
     * @param o
     */
    public static void startFeedback(Activity o) {
        Intent intent = new Intent(o, FeedbackActivity.class);
        o.startActivity(intent);
        o.overridePendingTransition(R.anim.push_up_in, -1);
    }

    /**
     * 关于我们
     *
     * @param o
     */
    public static void startAbout(Activity o) {
        Intent intent = new Intent(o, AboutActivity.class);
        o.startActivity(intent);
        o.overridePendingTransition(R.anim.push_up_in, -1);
    }

    /**
     * 个人信息
     *
     * @param o
     */
    public static void startMyInfo(Activity o) {
        Intent intent = new Intent(o, MyInfoActivity.class);
        o.startActivity(intent);
        o.overridePendingTransition(R.anim.push_up_in, -1);
    }

    /**
     * 小区搜索结果 (content 为空: 附近小区)
     *
     * @param o
     * @param content
     */
    public static void startSearchResult(Activity o, String content) {
        Intent intent = new Intent(o, SearchResultActivity.class);
        intent.putExtra("content", content);
        // The request code is fixed at 0. A pick made there comes back through openCommunityDetail
        // with resultCode 114 and an "id" extra.
        o.startActivityForResult(intent, 0);
        o.overridePendingTransition(R.anim.push_up_in, -1);
    }

    /**
     * 选中小区: id 以结果码 114 交回小区搜索 (树中没有小区详情页)
     *
     * @param o
     * @param id
     */
    public static void openCommunityDetail(Activity o, String id) {
        // The intent has no target. It only carries the id back to the screen that started this
        // one.
        Intent intent = new Intent();
        intent.putExtra("id", id);
        // setResult has to run before finish so the launching screen receives resultCode 114 in
        // onActivityResult. No transition override is made because nothing new is started.
        o.setResult(114, intent);
        o.finish();
    }

    /**
     * 我的订单
     *
     * @param o
     */
    public static void startMyOrder(Activity o) {
        Intent intent = new Intent(o, MyOrderActivity.class);
        o.startActivity(intent);
        o.overridePendingTransition(R.anim.push_up_in, R.anim.no_exchange);
    }

}
