/*
 * Sends requests through ApiClient and HttpUtil to a Backend server started for each test, and
 * checks how answers come back through ApiResultListener. Login takes two requests: an SMS code,
 * then login with the code the backend recorded; the user is then cached. Other tests cover a
 * wrong code, a bad token that clears the cached user, a sign that does not match its query, and a
 * feedback form with characters that need encoding. Answers arrive on the main looper, which
 * Result.await keeps running while it waits.
 */
package com.bravavio.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bravavio.account.UserCache;
import com.bravavio.listener.ApiResultListener;
import com.bravavio.model.User;
import com.bravavio.util.ApiPaths;
import com.bravavio.util.AppUtils;
import com.bravavio.webservice.ApiRequest;
import com.bravavio.webservice.ApiResponse;
import com.bravavio.webservice.FeedbackRequest;
import com.bravavio.webservice.FeedbackResponse;
import com.bravavio.webservice.UserCodeRequest;
import com.bravavio.webservice.UserCodeResponse;
import com.bravavio.webservice.UserInfoRequest;
import com.bravavio.webservice.UserLoginRequest;
import com.bravavio.webservice.UserLoginResponse;
import com.loopj.android.http.RequestParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.Backend;

/** Requests go out through ApiClient as the services send them, to the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    /**
     * A fresh server per test, so codes, users and feedback never carry over between tests.
     */
    private Backend backend;

    /** Collects the one outcome of a request. */
    static final class Result implements ApiResultListener {
        ApiResponse response;
        String error;

        @Override
        public void onResponse(ApiResponse aResponse, ApiRequest aRequest, String body) {
            response = aResponse;
        }

        @Override
        public void onRequestError(String errorMessage, ApiRequest aRequest) {
            error = errorMessage;
        }

        Result await() throws InterruptedException {
            // Up to 500 rounds of 10 ms, about five seconds. Each round runs the main looper,
            // where the answer is delivered.
            for (int i = 0; i < 500 && response == null && error == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            // Fails the test if neither callback fired in time.
            assertTrue("no answer", response != null || error != null);
            return this;
        }
    }

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start(0);
        // Set before any request and cleared in stopBackend, so the base address does not outlive
        // the test.
        System.setProperty("bravavio.api.base", backend.baseUrl());
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty("bravavio.api.base");
    }

    private User login(String mobile) throws Exception {
        UserCodeRequest code = new UserCodeRequest();
        code.setMobile(mobile);
        code.setMode("login");
        code.setRequestTag("UserCodeRequestTag");
        Result sent = new Result();
        // The code request must succeed first; only then does the backend have a code to read back
        // for this number.
        ApiClient.postJsonWithLog(code, sent, false);
        assertTrue(sent.await().response instanceof UserCodeResponse);

        UserLoginRequest request = new UserLoginRequest();
        request.setMobile(mobile);
        // lastCode gives the code the backend recorded for this number.
        request.setSmscode(backend.lastCode(mobile));
        request.setMark_id("device-1");
        request.setRequestTag("UserLoginRequestTag");
        Result result = new Result();
        ApiClient.postJsonWithLog(request, result, false);
        User user = ((UserLoginResponse) result.await().response).getData();
        // Caching the user lets later requests take the token from UserCache.
        UserCache.getInstance().setUser(user);
        return user;
    }

    @Test
    public void smsCodeThenLoginComeBackParsed() throws Exception {
        User user = login("13800000001");
        assertEquals("13800000001", user.getMobile());
        assertNotNull(user.getTokeninfo());
        assertTrue(user.getTokeninfo().getToken().length() > 0);
        assertTrue(UserCache.getInstance().isLoggedIn());
    }

    @Test
    public void wrongCodeIsAnErrorWithTheServerMessage() throws Exception {
        UserLoginRequest request = new UserLoginRequest();
        request.setMobile("13800000002");
        // A code the backend never issued; the error callback receives the server's message.
        request.setSmscode("0000x");
        request.setRequestTag("UserLoginRequestTag");
        Result result = new Result();
        ApiClient.postJsonWithLog(request, result, false);
        assertEquals("验证码错误", result.await().error);
    }

    @Test
    public void badTokenComesBackAsRelogin() throws Exception {
        // Logs in first, so there is a cached user whose removal the test can see.
        login("13800000003");
        UserInfoRequest request = new UserInfoRequest();
        request.setToken("not-a-token");
        request.setRequestTag("UserInfoRequestTag");
        Result result = new Result();
        ApiClient.postJsonWithLog(request, result, false);
        assertEquals("relogin", result.await().error);
        // ApiResponseHandler drops the cached user
        assertTrue(!UserCache.getInstance().isLoggedIn());
    }

    @Test
    public void wrongSignIsRefused() throws Exception {
        // The request carries mobile 13800000004, but the forged sign below is computed over a
        // query for 13800000009, so the server refuses it.
        String query = "mobile=13800000004&mode=login";
        String base = ApiPaths.getApiUrl("UserCodeResponse") + "?" + query + "&sign=";
        UserCodeRequest request = new UserCodeRequest();
        request.setRequestTag("UserCodeRequestTag");

        Result forged = new Result();
        HttpUtil.get(base + AppUtils.sign("/sms/smscode?mobile=13800000009&mode=login"),
                new ApiResponseHandler(forged, request, "UserCodeResponse"));
        assertEquals("sign error", forged.await().error);
        // A refused request must not record a code for the number.
        assertEquals(null, backend.lastCode("13800000004"));

        Result signed = new Result();
        // Signing "/sms/smscode?" plus the same query that is sent makes the request accepted.
        HttpUtil.get(base + AppUtils.sign("/sms/smscode?" + query), new ApiResponseHandler(signed, request, "UserCodeResponse"));
        assertTrue(signed.await().response instanceof UserCodeResponse);
    }

    @Test
    public void feedbackFormArrivesWhole() throws Exception {
        login("13800000005");
        // Ampersand, equals, percent and an emoji all need escaping in a form body.
        String content = "菜很好吃 & 送得快=100% 👍";
        FeedbackRequest request = new FeedbackRequest();
        request.setToken(UserCache.getInstance().getToken());
        RequestParams params = new RequestParams();
        params.put("content", content);
        request.setRequestTag("FeedbackRequsetTag");
        Result result = new Result();
        ApiClient.postJson(request, result, params);
        assertTrue(result.await().response instanceof FeedbackResponse);
        assertEquals(1, backend.feedback().size());
        // Index 1 of the stored feedback entry holds the content.
        assertEquals(content, backend.feedback().get(0)[1]);
    }
}
