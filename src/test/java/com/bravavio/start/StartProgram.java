/*
 * The run is a chain of waits: the splash activity is built from the launcher intent and polled
 * until it starts another activity, that intent is used to build MainActivity, and the home decor
 * view is polled until a marker text is visible. After a fixed pause the visible texts are printed
 * and the screen is drawn to a PNG. The JobTestSupport object is stopped in the finally block
 * whatever happens.
 */
package com.bravavio.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravavio.activity.LoadingActivity;
import com.bravavio.activity.MainActivity;
import com.bravavio.jobs.JobTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (build/start.sh): the backend stand-in on 127.0.0.1, then the app from its launcher
 * intent until the home screen shows; prints the texts on screen and writes target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartProgram {

    @Test
    public void start() throws Exception {
        JobTestSupport stand = new JobTestSupport();
        System.out.println("backend stand-in on " + stand.backend.baseUrl());
        try {
            LoadingActivity splash = Robolectric.buildActivity(LoadingActivity.class, JobTestSupport.launcherIntent()).setup().get();
            // A one-element array, since the lambda may only capture effectively final locals; it
            // carries the caught intent out of the wait.
            Intent[] next = new Intent[1];
            // peekNextStartedActivity stays null until the splash screen starts something, and
            // peeking leaves the intent in the queue.
            JobTestSupport.idleUntil(() -> (next[0] = shadowOf(splash).peekNextStartedActivity()) != null);
            MainActivity home = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
            View decor = home.getWindow().getDecorView();
            // the banner row and the cooks are on screen, then give the images a moment
            JobTestSupport.idleUntil(() -> texts(decor, new StringBuilder()).toString().contains("人尝过"));
            // The deadline is computed once, so the condition below turns true 1500 ms after this
            // line however often it is polled.
            long until = java.time.Instant.now().toEpochMilli() + 1500;
            JobTestSupport.idleUntil(() -> java.time.Instant.now().toEpochMilli() > until);
            System.out.println("on screen (" + home.getClass().getSimpleName() + "):\n" + texts(decor, new StringBuilder()));
            System.out.println("screenshot: " + shoot(home, new File("target/home.png")).getAbsolutePath());
        } finally {
            stand.stop();
        }
    }

    /** Texts of the shown TextViews that lie on the screen, one a line. */
    private static StringBuilder texts(View v, StringBuilder out) {
        Rect r = new Rect();
        // An early return skips the whole subtree, so the children of a hidden or fully clipped
        // group are never listed.
        if (!v.isShown() || !v.getGlobalVisibleRect(r)) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append(((TextView) v).getText().toString().trim()).append('\n');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    private static File shoot(Activity a, File png) throws Exception {
        View decor = a.getWindow().getDecorView();
        // Sized to the decor view as setup() laid it out; the quality argument to compress below
        // is ignored, because PNG is lossless.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }
}
