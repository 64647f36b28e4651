/*
 * Handles push broadcasts according to their integer "action" extra. A payload broadcast is
 * acknowledged to the push SDK, its text is appended to the static payloadLog, and it is shown as
 * a notification that opens LoadingActivity. A client-id broadcast posts the id to the server as a
 * CommonOnlyMarkRequest. The receiver passes itself as the API listener, so server replies arrive
 * in onResponse and onRequestError.
 */
package com.bravavio.receiver;

import com.bravavio.R;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.igexin.sdk.PushManager;
import com.bravavio.activity.LoadingActivity;
import com.bravavio.network.ApiClient;
import com.bravavio.listener.ApiResultListener;
import com.bravavio.util.AppUtils;
import com.bravavio.webservice.ApiRequest;
import com.bravavio.webservice.ApiResponse;
import com.bravavio.webservice.CommonOnlyMarkRequest;

/**
 * 个推push广播接收器
 *
 */
public class GeTuiPushReceiver extends BroadcastReceiver implements ApiResultListener {

    /**
     * Shared by all receiver instances for the life of the process; each non-null payload is
     * appended with a trailing newline, so it holds the payload texts received so far, one per
     * line.
     */
    public static StringBuilder payloadLog = new StringBuilder();
    /**
     * Builds the tap action for payload notifications; the target LoadingActivity and the context
     * both come from AppUtils rather than from the receiver's context.
     */
    public PendingIntent createNotificationIntent(int requestCode) {
        return PendingIntent.getActivity(AppUtils.getContext(), 1,
                new Intent(AppUtils.getContext(), LoadingActivity.class), requestCode);
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        Log.d("GetuiSdkDemo", "onReceive() action=" + bundle.getInt("action"));
        // A missing "action" extra reads as 0 and falls to the default branch, which does nothing.
        switch (bundle.getInt("action")) {
            case 10001:
                // 获取透传数据
                byte[] payload = bundle.getByteArray("payload");
                String taskId = bundle.getString("taskid");
                String messageId = bundle.getString("messageid");

                // 第三方回执调用接口
                boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskId, messageId,
                        90001);
                // The feedback result is only printed; handling of the payload goes on whether the
                // call succeeded or not.
                System.out.println("第三方回执接口调用" + (result ? "成功" : "失败"));

                // A broadcast without payload bytes still sends the feedback above but shows no
                // notification.
                if (payload != null) {
                    // The bytes are decoded with the platform default charset.
                    String data = new String(payload);
                    Log.d("GetuiSdkDemo", "receiver payload : " + data);
                    payloadLog.append(data);
                    payloadLog.append("\n");
                    NotificationManager nm = (NotificationManager) AppUtils.getContext().getSystemService(
                            android.content.Context.NOTIFICATION_SERVICE);
                    NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(AppUtils.getContext());
                    Uri sound = Uri.parse("android.resource://" + AppUtils.getContext().getPackageName()
                            + "/" + R.raw.didi);
                    // The same payload text serves as both the title and the body.
                    mBuilder.setContentTitle(data);
                    mBuilder.setContentText(data).setOngoing(true).setDefaults(2)
                            .setSmallIcon(R.drawable.ic_notification).setContentIntent(createNotificationIntent(PendingIntent.FLAG_UPDATE_CURRENT))
                            .setAutoCancel(true).setSound(sound);
                    Notification notify2 = mBuilder.build();
                    // Assigning flags replaces everything the builder set, so the posted
                    // notification carries only the auto-cancel flag.
                    notify2.flags = Notification.FLAG_AUTO_CANCEL;
                    // Because the id is always 1, each new payload replaces the previous
                    // notification instead of stacking beside it.
                    nm.notify(1, notify2);
                }
                break;

            case 10002:
                // 获取ClientID(CID)并上传到服务器
                String cid = bundle.getString("clientid");
                // When the broadcast carries no client id, nothing is uploaded.
                if(null != cid){
                    CommonOnlyMarkRequest request = new CommonOnlyMarkRequest();
                    request.setMark(cid);
                    request.setRequestTag("CommonOnlyMarkRequestTag");
                    // Passing this as the listener routes the server result to the callbacks
                    // below.
                    ApiClient.postJsonWithLog(request, this,false);
                }
                break;

            default:
                break;
        }
    }
    // 处理服务端输出结果数据
    @Override
    public void onResponse(ApiResponse response, ApiRequest request, String resultData) {

    }

    @Override
    public void onRequestError(String requestTYpe, ApiRequest request) {

    }
}
