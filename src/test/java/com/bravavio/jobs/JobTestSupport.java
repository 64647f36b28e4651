package com.bravavio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.bravavio.account.UserCache;
import com.bravavio.listener.StringResultListener;
import com.bravavio.service.DataRequestController;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;
import java.time.Instant;
import java.util.function.BooleanSupplier;

import stubs.backend.Backend;

/** Shared by the job tests: the backend stand-in, waiting on the main looper, a stored login. */
public final class JobTestSupport {
    public final Backend backend;

    /** Starts the stand-in on a free port and points the app at it (bravavio.api.base); no user from an earlier test. */
    public JobTestSupport() throws IOException {
        ReflectionHelpers.setStaticField(UserCache.class, "instance", null); // rereads the (fresh) preferences
        backend = Backend.start(0);
        System.setProperty("bravavio.api.base", backend.baseUrl());
    }

    public void stop() {
        backend.stop();
        System.clearProperty("bravavio.api.base");
    }

    /** Runs the main looper, its clock keeping up with real time (so delayed posts fire), until done or 30 s pass. */
    public static void idleUntil(BooleanSupplier done) {
        long last = realMillis(), deadline = last + 30_000; // System.currentTimeMillis is the looper's clock here
        while (!done.getAsBoolean() && realMillis() < deadline) {
            long now = realMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(10, now - last)));
            last = now;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertTrue("timed out at uptime " + SystemClock.uptimeMillis(), done.getAsBoolean());
    }

    private static long realMillis() {
        return Instant.now().toEpochMilli();
    }

    /** The intent the launcher sends (the manifest's MAIN/LAUNCHER activity). */
    public static Intent launcherIntent() {
        return RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.bravavio");
    }

    /** Logs in with an SMS code from the stand-in and stores the user as LoginActivity does. */
    public void login(String mobile) {
        final String[] tag = new String[1];
        DataRequestController service = new DataRequestController(RuntimeEnvironment.getApplication(), new StringResultListener() {
            @Override
            public void onResult(String t) {
                tag[0] = t;
            }

            @Override
            public void onResultWithValue(String msg, String t) {
                tag[0] = "failed: " + msg;
            }
        });
        service.requestUserCode(mobile, "login");
        idleUntil(() -> tag[0] != null);
        tag[0] = null;
        service.login(mobile, backend.lastCode(mobile));
        idleUntil(() -> tag[0] != null);
        assertEquals("UserLoginRequestTag", tag[0]);
        UserCache.getInstance().saveLoginPhone(mobile);
    }
}
