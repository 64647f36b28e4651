/*
 * Runs the invite-sharing screen. Each onResume asks ServiceRepository for the user's coupon code.
 * onResult, for the tag "UserCouponUqcodeRequest", stores it in uqcode, fills the
 * ButterKnife-bound text views and attaches click listeners. shareWeChat builds a webpage message
 * from uqcode and sends it through the WeChat API created in onCreate, and onResp reports the
 * outcome as a toast. onNewIntent passes later intents to the same API object.
 */
package com.bravavio.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.widget.Toast;

import butterknife.InjectView;

import com.analytics.agent.AnalyticsAgent;
import com.lee.devislib.activity.BitmapUtil;
import com.lee.devislib.callback.DialogCallback;
import com.bravavio.BaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.dialog.ConfirmDialog;
import com.bravavio.listener.ApiResultListener;
import com.bravavio.listener.StringListener;
import com.bravavio.listener.StringResultListener;
import com.bravavio.model.Uqcode;
import com.bravavio.service.ServiceRepository;
import com.lee.devislib.util.ResponseUtil;
import com.lee.devislib.util.ToastUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ShareGetActivity extends BaseSwipeBackActivity implements
		DialogCallback, StringResultListener, IWXAPIEventHandler {

	@InjectView(R.id.user_detail)
	AppCompatTextView useDetail;

	@InjectView(R.id.clip_content)
	AppCompatTextView clipContent;

	@InjectView(R.id.clip_textview)
	AppCompatTextView clipTextview;

	@InjectView(R.id.share_get)
	AppCompatTextView shareToGet;

	@InjectView(R.id.share_get_content)
	AppCompatTextView shareToGetContent;

	private Uqcode uqcode;

	@Override
	protected ApiResultListener createPresenter(Context context,
			StringResultListener getContext) {
		return createService(context, getContext);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleView.setText("分享得优惠");

		// shareWeChat and onNewIntent both depend on wxApi being created and registered here.
		wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
		wxApi.registerApp("YOUR_WECHAT_APP_ID");
		wxApi.handleIntent(getIntent(), this);
	}

	@Override
	public void onResult(int dialogId, Bundle bundle) {
		switch (dialogId) {
		// Dialog id 146 dismisses the shared dialog; other ids are ignored.
		case 146:
			ConfirmDialog.getInstance().dismissDialog();
			break;
		default:
			break;
		}
	}

	@Override
	public void onResult(String tag) {

		// Results with any other tag are ignored.
		if (tag.equals("UserCouponUqcodeRequest")) {

			uqcode = ((ServiceRepository) presenter).getUqcode();

			// When the server gives no price, "0" is shown in the text and passed to
			// InviteClickListener.
			String price = "0";

			if (uqcode.getPrice() != null) {
				price = uqcode.getPrice();
			}

			clipContent.setText(uqcode.getUqcode());
			shareToGetContent.setText("好友可获单次减免" + price
					+ "元饭票，你也获得一张大额饭票");
			clipContent
					.setOnClickListener(new CopyClipTextListener(this));
			clipTextview
					.setOnClickListener(new CopyLinkTextListener(this));
			shareToGet.setText("邀请新朋友，各获大额减免饭票");
			shareToGet.setOnClickListener(new SharePopupListener(this));
			// InviteClickListener gets the same price string as the one displayed.
			useDetail.setOnClickListener(new InviteClickListener(this,
					price));
		}
	}

	@Override
	public void onResultWithValue(String str, String tag) {
		if (ResponseUtil.isEmpty(str)) {
			ToastUtil.show("数据异常");
		} else if (ResponseUtil.isEqual("relogin", str)) {
			// A "relogin" reply closes the screen without a toast.
			finish();
		} else {
			ToastUtil.show(str);
		}
	}

	protected ServiceRepository createService(Context context,
			StringResultListener getContext) {
		return new ServiceRepository(context, getContext);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_share_get;
	}

	@Override
	protected Activity getActivity() {
		return this;
	}

	@Override
	protected StringResultListener getView() {
		return this;
	}

	@Override
	protected void onResume() {
		super.onResume();
		((ServiceRepository) presenter).requestUserCouponUqcode();
	}

	private IWXAPI wxApi;

	/**
	 * A value of 0 sends to a chat session and any other value to the timeline. Nothing happens
	 * when uqcode, its share URL or its price is missing or the URL is empty.
	 */
	void shareWeChat(int value) {

		if (uqcode != null && uqcode.getShareurl() != null
				&& uqcode.getShareurl().length() > 0
				&& uqcode.getPrice() != null) {
			// oldest WeChat API level that supports sharing to the timeline
			if (wxApi.getWXAppSupportAPI() < 0x21020001) {
				Toast.makeText(ShareGetActivity.this, "未检测到微信客户端或微信版本过低",
						Toast.LENGTH_SHORT).show();
			} else {
				WXWebpageObject webpage = new WXWebpageObject();
				webpage.webpageUrl = uqcode.getShareurl();

				WXMediaMessage msg = new WXMediaMessage(webpage);

				msg.title = "家厨私房套餐，好友邀请你来吃";

				msg.description = "小馆好友专享饭票，单次减免" + uqcode.getPrice()
						+ "元。体验一下哦，五星大厨和美食达人给你做饭吃。";

				msg.thumbData = BitmapUtil.bmpToByteArray(BitmapFactory.decodeResource(
						getResources(), R.drawable.share_icon), true);

				SendMessageToWX.Req req = new SendMessageToWX.Req();
				// "webpage" followed by the current time in milliseconds, so two requests made in
				// different milliseconds get different ids.
				req.transaction = buildTransaction("webpage");
				req.message = msg;
				req.scene = value == 0 ? SendMessageToWX.Req.WXSceneSession
						: SendMessageToWX.Req.WXSceneTimeline;

				if (value == 0) {
					AnalyticsAgent.onEvent(this, "WXForward");
				} else {
					AnalyticsAgent.onEvent(this, "FriendForward");
				}
				wxApi.sendReq(req);
			}
		}
	}

	/**
	 * A null type yields the bare millisecond timestamp.
	 */
	private String buildTransaction(final String type) {
		return (type == null) ? String.valueOf(System.currentTimeMillis())
				: type + System.currentTimeMillis();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes getIntent return the newest intent before it is handed to the WeChat
		// API.
		setIntent(intent);
		wxApi.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq arg0) {
		switch (arg0.getType()) {
		}
	}

	@Override
	public void onResp(BaseResp arg0) {

		// Maps the response code to a string resource; any unrecognised code falls to the generic
		// message.
		int result = 0;

		switch (arg0.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			result = R.string.errcode_success;
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			result = R.string.errcode_cancel;
			break;
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			result = R.string.errcode_deny;
			break;
		default:
			result = R.string.errcode_unknown;
			break;
		}

		Toast.makeText(this, result, Toast.LENGTH_LONG).show();
	}

	/**
	 * Built around this activity as it is constructed.
	 */
	StringListener serviceListener = new ShareChannelSelector(this);

}
