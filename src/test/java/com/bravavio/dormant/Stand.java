package com.bravavio.dormant;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bravavio.listener.StringResultListener;
import com.bravavio.service.DataRequestController;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stubs.backend.Backend;

/** The backend stand-in for these tests, waiting on the main looper, and a login as LoginActivity makes it. */
final class Stand {
    final Backend backend;

    Stand() throws Exception {
        backend = Backend.start(0);
        System.setProperty("bravavio.api.base", backend.baseUrl());
    }

    void stop() {
        backend.stop();
        System.clearProperty("bravavio.api.base");
    }

    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Code, then login, through DataRequestController; the user lands in UserCache. */
    void login(String mobile) throws InterruptedException {
        final String[] tag = new String[1];
        DataRequestController service = new DataRequestController(RuntimeEnvironment.getApplication(), new StringResultListener() {
            @Override
            public void onResult(String t) {
                tag[0] = t;
            }

            @Override
            public void onResultWithValue(String msg, String t) {
                tag[0] = "failed " + msg;
            }
        });
        service.requestUserCode(mobile, "login");
        until(() -> tag[0] != null);
        tag[0] = null;
        service.login(mobile, backend.lastCode(mobile));
        until(() -> tag[0] != null);
        assertTrue(tag[0], tag[0].equals("UserLoginRequestTag"));
    }
}
