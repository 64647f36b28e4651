/*
 * Lets the user share a link for an order through the WeChat SDK. onCreate requests a share URL
 * for the intent's orderId behind a loading dialog, sets up the SDK client and feeds it the
 * launching intent, scales the banner to screen width and wires the phone and share views to their
 * listeners. onResult stores the URL from the "ShareUrlRequestTag" reply, and shareWebpage sends
 * nothing until it is set. Responses come back through the intent to onResp, which toasts the
 * outcome.
 */
package com.bravavio.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;

import com.lee.devislib.activity.BitmapUtil;
import com.lee.devislib.dialog.LoadingManager;
import com.lee.devislib.util.StringUtils;
import com.lee.devislib.util.ToastUtils;
import com.bravavio.BaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.listener.ApiResultListener;
import com.bravavio.listener.StringListener;
import com.bravavio.listener.StringResultListener;
import com.bravavio.service.ServiceRepository;
import com.bravavio.util.PreferenceStore;
import com.bravavio.util.ScreenUtils;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ShareWxActivity extends BaseSwipeBackActivity implements StringResultListener, IWXAPIEventHandler {

    @InjectView(R.id.share) TextView share;
    @InjectView(R.id.tel) TextView tel;
    @InjectView(R.id.shareImg) ImageView shareImg;

    private String orderId;
    /**
     * Null until the share-URL reply arrives in onResult. shareWebpage treats null or empty as not
     * ready and sends nothing.
     */
    private String shareUrl;

    private ServiceRepository orderService;

    StringListener listener = new ShareWxChannelCallback(this);

    /**
     * Created in onCreate. onNewIntent and shareWebpage dereference it, so they rely on onCreate
     * having run.
     */
    private IWXAPI wxApi;

    @Override
    protected ApiResultListener createPresenter(Context context, StringResultListener view) {
        return createService(context, view);
    }

    @Override
    public void onResult(String command) {
        LoadingManager.getInstance().dismiss();
        // The loader is dismissed for every reply, but only the share-URL tag changes state, and
        // only when getShareUrl is non-null; otherwise shareUrl keeps its previous value.
        if (command.equals("ShareUrlRequestTag")) {
            if (orderService.getShareUrl() != null) {
                shareUrl = orderService.getShareUrl().getShareurl();
            }
        }
    }

    @Override
    public void onResultWithValue(String command, String result) {
        LoadingManager.getInstance().dismiss();
        if (StringUtils.isEmpty(command)) {
            ToastUtils.show("数据异常");
        } else {
            if (StringUtils.equals("relogin", command)) {
                finish();
            } else {
                ToastUtils.show(command);
            }
        }
    }

    protected ServiceRepository createService(Context context, StringResultListener view) {
        return new ServiceRepository(context, view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shareget;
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleView.setText("分享攒饭票");
        orderId = getIntent().getStringExtra("orderId");
        // The cast relies on createPresenter having built a ServiceRepository through
        // createService.
        orderService = (ServiceRepository) presenter;

        LoadingManager.getInstance().show(this);
        orderService.requestShareUrl(orderId);

        // The same app id string both creates and registers the client. handleIntent then lets the
        // intent that started this screen deliver an SDK callback to onReq or onResp.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        wxApi.handleIntent(getIntent(), this);

        // scale the share image to the screen width
        Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.share_wx);
        int screenWidth = ScreenUtils.getScreenWidth(this);
        // The factor maps the bitmap width onto the screen: a 540 px image on a 1080 px screen
        // gives 2.0, applied to both axes to keep the aspect ratio.
        float scale = (float) screenWidth / bm.getWidth();
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        Bitmap resizeBitmap = Bitmap.createBitmap(bm, 0, 0,
                bm.getWidth(), bm.getHeight(), matrix, true);
        shareImg.setImageBitmap(resizeBitmap);

        String telNumber = PreferenceStore.getTelNumber();
        // A null or empty stored number falls back to a fixed one, used for both the label and the
        // dial listener.
        if (telNumber == null || telNumber.equals("")) {
            telNumber = "400-000-0000";
        }

        tel.setText("咨询客服：" + telNumber);
        tel.setOnClickListener(new ServicePhoneClickListener(this, telNumber));

        share.setOnClickListener(new ShareWxClickListener(this));

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current, and handleIntent passes SDK callbacks that reach this
        // existing instance on to onResp.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    /**
     * @param flag 0 shares to a WeChat chat, any other value to the timeline
     */
    void shareWebpage(int flag) {
        if (shareUrl != null && shareUrl.length() > 0) {
            int wxSdkVersion = wxApi.getWXAppSupportAPI();
            if (wxSdkVersion < Build.TIMELINE_SUPPORTED_SDK_INT) {
                Toast.makeText(this, "未检测到微信客户端或微信版本过低", Toast.LENGTH_SHORT).show();
            } else {
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = shareUrl;
                WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.title = "送你饭票，请你吃家厨私房套餐啦";
                msg.description = "饭店太贵？小店太low？这样，我们让五星大厨和美食达人给你做饭，平常价吃到星级菜，猛戳抢饭票啦！";
                Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.icon_shareurl);
                msg.thumbData = BitmapUtil.toByteArray(thumb, true);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = makeTransactionId("webpage");
                req.message = msg;
                // Flag 0 picks a chat session; every other value, not just 1, picks the timeline.
                req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                if (flag == 0) {
                    com.c.a.b_2.a(this, "WXForward");
                } else {
                    com.c.a.b_2.a(this, "FriendForward");
                }
                wxApi.sendReq(req);
            }
        }
    }

    private String makeTransactionId(String type) {
        // A null type gives only the millisecond count. Otherwise the type is prefixed with no
        // separator, e.g. "webpage" followed by the digits.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        switch (baseReq.getType()) {

        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        int result = 0;
        // Success, user cancel and auth denied each get their own string resource. Every other
        // code, including ones not listed, falls to the generic unknown message.
        switch (baseResp.errCode) {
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
}
