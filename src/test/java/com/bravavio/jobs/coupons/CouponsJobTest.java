/*
 * Drives the coupon screens under Robolectric against the stand's backend. The tests cover
 * redeeming invite codes and choosing a coupon for checkout, opening the coupon list and its
 * history from the drawer, and paging the list. Each test logs one or more users in through the
 * stand and makes earlier state through CouponsStand. It then builds each screen from the intent
 * the previous screen recorded, and waits with idleUntil for the loads, which finish
 * asynchronously.
 */
package com.bravavio.jobs.coupons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravavio.R;
import com.bravavio.activity.FoodCouponActivity;
import com.bravavio.activity.FoodHistoryCouponActivity;
import com.bravavio.activity.MainActivity;
import com.bravavio.activity.ShareGetActivity;
import com.bravavio.jobs.JobTestSupport;
import com.bravavio.model.CouponInfo;
import com.bravavio.model.UserCoupon;
import com.bravavio.service.ServiceRepository;
import com.bravavio.util.ActivityNavigator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Coupons (list, redeem a friend's code, pick one for checkout) and coupon history. */
@RunWith(RobolectricTestRunner.class)
public class CouponsJobTest {
    /**
     * Made fresh in setUp and stopped in tearDown, so each test gets its own stand.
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

    /** The row at adapter position pos once the list shows it, or null. */
    private static View row(RecyclerView list, int pos) {
        // Returns null for positions that are not laid out yet, so callers poll through idleUntil
        // until the row appears.
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(pos);
        return h == null ? null : h.itemView;
    }

    private static String title(RecyclerView list, int pos) {
        View r = row(list, pos);
        // Yields null while the row is not bound, so it can sit inside an idleUntil condition
        // without throwing.
        return r == null ? null : ((TextView) r.findViewById(R.id.titl)).getText().toString();
    }

    private static void redeem(FoodCouponActivity screen, String code, String toast) {
        // Clearing old toasts first means the wait below ends on the toast from this tap, not on
        // one left over from an earlier tap.
        ShadowToast.reset();
        ((EditText) screen.findViewById(R.id.conpon_input)).setText(code);
        screen.findViewById(R.id.get_coupon).performClick();
        // Waits for any toast, then compares its text with the expected one.
        JobTestSupport.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void redeemsFriendCodeAndPicksCouponForCheckout() {
        // The later login becomes the current user, so the coupons and the refusals below are seen
        // from the second account.
        stand.login("13900000010"); // the friend: code BV1001
        stand.login("13900000011"); // me: code BV1002, one new-user coupon
        // checkout opens the coupon page with the coupon order/choose gave it
        CouponInfo current = new CouponsStand().send(ServiceRepository::requestOrderChoose).getOrderChoose().getCouponinfo();
        Activity checkout = Robolectric.buildActivity(Activity.class).setup().get();
        // The shadow only records this start, which is why the screen is built from the recorded
        // intent and request code 124 is checked on it.
        ActivityNavigator.startFoodCoupon(checkout, current, 124);
        ShadowActivity.IntentForResult next = shadowOf(checkout).getNextStartedActivityForResult();
        assertEquals(124, next.requestCode);
        FoodCouponActivity screen = Robolectric.buildActivity(FoodCouponActivity.class, next.intent).setup().get();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.recycler_view);
        // The new-user coupon in row 0 shows that the first load has finished before any redeeming
        // starts.
        JobTestSupport.idleUntil(() -> "新用户饭票".equals(title(list, 0)));

        // A code of only spaces gets the empty-code prompt, my own code is refused, the friend's
        // code is accepted, and the same code is refused the second time.
        redeem(screen, "  ", "请输入好友的专属邀请码");
        redeem(screen, "BV1002", "不能兑换自己的邀请码");
        redeem(screen, "BV1001", "兑换成功，10元饭票已放入你的账户");
        // After the redeem the list reloads with the friend's coupon above the new-user coupon.
        JobTestSupport.idleUntil(() -> "好友饭票".equals(title(list, 0)) && "新用户饭票".equals(title(list, 1)));
        redeem(screen, "BV1001", "已经兑换过了");

        // the checkout's coupon stays checked; tapping another returns it
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.checkImage).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.checkImage).getVisibility());
        // In pick mode a tap finishes the screen with RESULT_OK and puts the tapped UserCoupon
        // under "userCoupon".
        row(list, 0).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        UserCoupon picked = (UserCoupon) shadowOf(screen).getResultIntent().getSerializableExtra("userCoupon");
        assertEquals("好友饭票", picked.getTitle());
    }

    @Test
    public void drawerCouponsLeadToInviteAndHistory() {
        stand.login("13900000020");
        stand.login("13900000021");
        CouponsStand me = new CouponsStand();
        // The friend's code is redeemed through the service rather than through the screen.
        me.send(s -> s.requestUserCouponExchange("BV1001"));
        // checkout's best coupon (the friend's, 10 yuan) is used up by a paid order
        CouponInfo best = me.send(ServiceRepository::requestOrderChoose).getOrderChoose().getCouponinfo();
        // Paying with that coupon's hashid uses it up, so the list is left with only the new-user
        // coupon and the history with the friend's coupon.
        me.paidOrder(best.getHashid());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drawer item 2 starts the coupon list for a result.
        main.onNavigationDrawerItemSelected(2);
        ShadowActivity.IntentForResult next = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(FoodCouponActivity.class.getName(), next.intent.getComponent().getClassName());
        FoodCouponActivity screen = Robolectric.buildActivity(FoodCouponActivity.class, next.intent).setup().get();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.recycler_view);
        JobTestSupport.idleUntil(() -> "新用户饭票".equals(title(list, 0)));
        assertEquals(2, list.getAdapter().getItemCount()); // one coupon and the footer
        // not picking: a tap changes nothing
        row(list, 0).performClick();
        assertTrue(!screen.isFinishing());

        screen.findViewById(R.id.share_your_coupon).performClick();
        assertEquals(ShareGetActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // The help menu item is what opens the used-coupon history.
        shadowOf(screen).clickMenuItem(R.id.action_help);
        Intent history = shadowOf(screen).getNextStartedActivity();
        assertEquals(FoodHistoryCouponActivity.class.getName(), history.getComponent().getClassName());
        FoodHistoryCouponActivity used = Robolectric.buildActivity(FoodHistoryCouponActivity.class, history).setup().get();
        RecyclerView usedList = (RecyclerView) used.findViewById(R.id.list);
        JobTestSupport.idleUntil(() -> "好友饭票".equals(title(usedList, 0)));
        // The count of 2 is the one used coupon plus the footer, whose text says nothing more is
        // left.
        assertEquals(2, usedList.getAdapter().getItemCount());
        assertEquals("没有更多内容了", ((TextView) row(usedList, 1).findViewById(R.id.footerTitle)).getText().toString());
        ImageView stamp = (ImageView) row(usedList, 0).findViewById(R.id.history_coupon);
        // The stamp is checked through the resource id its drawable was created from.
        assertEquals(R.drawable.coupon_used, shadowOf(stamp.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void listsTenAPageAndLoadsTheNextAtTheEnd() {
        stand.login("13900000030"); // me: code BV1001
        for (int i = 0; i < 10; i++) { // ten friends redeem my code: 11 coupons
            stand.login("1390000004" + i);
            new CouponsStand().send(s -> s.requestUserCouponExchange("BV1001"));
        }
        // Logging back in as the code owner makes the list show that user's 11 coupons.
        stand.login("13900000030");
        Activity drawer = Robolectric.buildActivity(Activity.class).setup().get();
        // A null coupon and request code 0 open the list as the drawer does, without a coupon to
        // pick against.
        ActivityNavigator.startFoodCoupon(drawer, null, 0);
        FoodCouponActivity screen = Robolectric.buildActivity(FoodCouponActivity.class,
                shadowOf(drawer).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.recycler_view);
        // The first page of 10 coupons plus the footer makes 11 items.
        JobTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 11);
        // Scrolling to the footer at position 10 loads the next page: 11 coupons plus the footer
        // makes 12.
        list.smoothScrollToPosition(10);
        JobTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 12);
        list.smoothScrollToPosition(11);
        // The eleventh coupon, at position 10, arrives on the second page and is the user's
        // new-user coupon.
        JobTestSupport.idleUntil(() -> "新用户饭票".equals(title(list, 10)));
    }
}
