/*
 * Makes a paid order with no coupon through CouponsStand and opens the order-success screen on
 * that order id. It then follows the share button to the WeChat share screen. Once the loading
 * dialog closes, a chat share with no WeChat installed shows the screen's message and closes the
 * menu. Each WeChat response code passed to onResp then shows its own toast.
 */
package com.bravavio.jobs.coupons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.PopupWindow;

import com.bravavio.R;
import com.bravavio.activity.OrderSuccessActivity;
import com.bravavio.activity.ShareWxActivity;
import com.bravavio.jobs.JobTestSupport;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** After paying, "share" fetches the order's link and offers WeChat chat or Moments; WeChat's answers show toasts. */
@RunWith(RobolectricTestRunner.class)
public class ShareOrderJobTest {
    /**
     * Made in setUp and stopped in tearDown, once per test.
     */
    private JobTestSupport stand;

    @Before
    public void setUp() throws Exception {
        stand = new JobTestSupport();
    }

    @After
    public void tearDown() {
        stand.stop();
    }

    @Test
    public void sharesPaidOrderLinkAndShowsWeChatResults() {
        stand.login("13900000002");
        // paidOrder(0) submits without a coupon; the returned id goes to the success screen as the
        // "orderId" extra.
        String orderId = new CouponsStand().paidOrder(0);
        OrderSuccessActivity success = Robolectric.buildActivity(OrderSuccessActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderSuccessActivity.class).putExtra("orderId", orderId)).setup().get();
        success.findViewById(R.id.share).performClick();
        Intent next = shadowOf(success).getNextStartedActivity();
        assertEquals(ShareWxActivity.class.getName(), next.getComponent().getClassName());
        ShareWxActivity screen = Robolectric.buildActivity(ShareWxActivity.class, next).setup().get();
        // The latest dialog right after setup is the loading dialog, and its closing is the sign
        // that the link request has returned.
        Dialog loading = ShadowDialog.getLatestDialog();
        JobTestSupport.idleUntil(() -> !loading.isShowing());

        // the link has come (share does nothing without it); with no WeChat installed the screen says so
        screen.findViewById(R.id.share).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.share_chat).performClick();
        assertEquals("未检测到微信客户端或微信版本过低", ShadowToast.getTextOfLatestToast());
        assertTrue(!menu.isShowing());

        // The codes and the toasts are paired by index: OK, user cancel, auth denied, sent failed.
        int[] codes = {BaseResp.ErrCode.ERR_OK, BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_AUTH_DENIED, BaseResp.ErrCode.ERR_SENT_FAILED};
        String[] toasts = {"分享成功", "分享已取消", "分享被拒绝", "分享失败"};
        for (int i = 0; i < codes.length; i++) {
            SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
            resp.errCode = codes[i];
            // onResp is called directly, the way WeChat's callback would deliver a response.
            screen.onResp(resp);
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
    }
}
