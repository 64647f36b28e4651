/*
 * Checks that tapping the service-terms text on the login screen opens a web page screen with the
 * terms title in its toolbar and the terms page loaded in its WebView. It then checks that Back
 * first steps back through the WebView's history, and finishes the screen only on a later press.
 */
package com.bravavio.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.bravavio.R;
import com.bravavio.activity.LoginActivity;
import com.bravavio.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The login screen's terms link opens its page under its title; Back walks the page history first. */
@RunWith(RobolectricTestRunner.class)
public class WebPageJobTest {

    @Test
    public void termsPageLoadsUnderTitleAndBackGoesBackFirst() {
        // setup() runs the activity through create, start and resume, so its views exist before
        // they are clicked.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.activity_login_service_text_view).performClick();
        // The page screen is built from the intent that Screens.opened reports for the login
        // screen, so it receives whatever extras the click put on that intent.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, Screens.opened(login, WebViewActivity.class)).setup().get();
        assertEquals("服务条款", ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());
        WebView web = (WebView) page.findViewById(R.id.webView);
        assertEquals("http://prodapi.service.example/html/protocol", shadowOf(web).getLastLoadedUrl());

        // Two pushed history entries give the WebView a page to return to when Back arrives.
        shadowOf(web).pushEntryToHistory("http://prodapi.service.example/html/protocol");
        // The screen's own WebViewClient is called as if a link on the page were tapped, and the
        // next assertion shows the link loading into the same view.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://prodapi.service.example/html/more");
        shadowOf(web).pushEntryToHistory("http://prodapi.service.example/html/more"); // the history the engine keeps
        assertEquals("http://prodapi.service.example/html/more", shadowOf(web).getLastLoadedUrl());
        // With history present, Back calls goBack once and leaves the screen open.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(page.isFinishing());
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        // The second Back is sent as a full down and up pair, and after the single step back it
        // finishes the screen.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(page.isFinishing());
    }
}
