package com.bravavio.network;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

/**
 * One static client is shared by every request. The static block runs once, when the class is
 * first loaded.
 */
public class HttpUtil {
    private static AsyncHttpClient client = new AsyncHttpClient();
    static {

        client.setTimeout(1000 * 3);

    }
    public static void get(String urlString, AsyncHttpResponseHandler res)
    {
        client.get(urlString,res);
    }

    // Sent as a POST: loopj puts file parts (file/upload) only in a request body.
    public static void getWithParams(String urlPath, RequestParams  params,AsyncHttpResponseHandler res) {
        client.post(urlPath,params,res);
    }
}
