/*
 * Stand-in for the Ping++ payment SDK's PaymentActivity (not served by any registry), which the code
 * starts for a charge through the manifest alias .wxapi.WXPayEntryActivity. Nothing is paid here: it
 * answers RESULT_OK with pay_result "fail" and an error_msg, unless a test has called setPaid(true),
 * in which case the next payment answers "success".
 */
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PaymentActivity extends Activity {
    private static boolean paid;

    /** For tests: whether the next payment succeeds (used up by that payment). */
    public static void setPaid(boolean paid) {
        PaymentActivity.paid = paid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        if (paid) {
            paid = false;
            result.putExtra("pay_result", "success");
        } else {
            result.putExtra("pay_result", "fail");
            result.putExtra("error_msg", "no payment channel available");
        }
        setResult(RESULT_OK, result);
        finish();
    }
}
