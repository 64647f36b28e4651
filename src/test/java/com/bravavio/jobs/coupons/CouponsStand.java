/*
 * Acts as the StringResultListener of its own ServiceRepository, so a test can issue one service
 * request at a time and wait for the result. send clears the last tag and error, runs the request,
 * idles until one of the two callbacks fires, and fails the test if the error callback fired.
 * paidOrder chains three sends: order/choose for the delivery window, then submit, then the
 * success report, leaving a paid order behind. The fields are reset on every send, so requests
 * must run one after another, never overlapped.
 */
package com.bravavio.jobs.coupons;

import static org.junit.Assert.assertNull;

import com.bravavio.account.UserCache;
import com.bravavio.jobs.JobTestSupport;
import com.bravavio.listener.StringResultListener;
import com.bravavio.model.OrderChoose;
import com.bravavio.service.ServiceRepository;
import com.loopj.android.http.RequestParams;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Consumer;

/** The state earlier jobs leave, made through the app's own service: a paid order, a redeemed code. */
final class CouponsStand implements StringResultListener {
    /**
     * tag is set by onResult and error by onResultWithValue; either one becoming non-null ends the
     * wait in send.
     */
    private String tag, error;
    final ServiceRepository service = new ServiceRepository(RuntimeEnvironment.getApplication(), this);

    /**
     * Returns the repository so the caller can read the parsed response getters once the call has
     * completed.
     */
    ServiceRepository send(Consumer<ServiceRepository> request) {
        tag = error = null;
        request.accept(service);
        JobTestSupport.idleUntil(() -> tag != null || error != null);
        assertNull(error);
        return service;
    }

    /** A lunch order of one dish, submitted as checkout submits it (hashid: the coupon it uses, 0 none) and reported paid. */
    String paidOrder(long hashid) {
        // The choose response supplies the first delivery window's start and end times that the
        // submit needs.
        OrderChoose choose = send(ServiceRepository::requestOrderChoose).getOrderChoose();
        HashMap<String, Object> line = new HashMap<>();
        line.put("pid", "101");
        line.put("mid", "1");
        // One dish, with a count of 1 and a price of 20.
        line.put("count", 1);
        line.put("price", 20);
        ArrayList<HashMap<String, Object>> taste = new ArrayList<>();
        taste.add(line);
        RequestParams p = new RequestParams();
        p.put("token", UserCache.getInstance().getToken());
        p.put("paymenttype", "1");
        p.put("servtype", "1");
        p.put("mobile", "13800000000");
        p.put("consignee", "王先生");
        p.put("starttime", choose.getStarttime_1());
        p.put("endtime", choose.getEndtime_1());
        p.put("servarea_id", "111");
        p.put("address", "港汇广场1号");
        p.put("tastedata", taste);
        // A hashid of 0 submits the order with no coupon.
        p.put("hashid", hashid);
        // The order id read after submit is the one the success report and the caller use.
        String id = send(s -> s.requestOrderSubmit(p)).getOrderId().getOrder_id();
        send(s -> s.requestOrderSuccess(id));
        return id;
    }

    @Override
    public void onResult(String t) {
        tag = t;
    }

    @Override
    public void onResultWithValue(String msg, String t) {
        error = t + ": " + msg;
    }
}
