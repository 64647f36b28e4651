package com.bravavio.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

/** The screen a tap opened, for the account job tests. */
final class Screens {
    private Screens() {
    }

    /** The next activity {@code from} started, which must be {@code expected}. */
    static Intent opened(Activity from, Class<?> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }
}
