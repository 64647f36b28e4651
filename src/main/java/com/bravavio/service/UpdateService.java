/*
 * Downloads an update in the background while showing progress in a notification. onCreate picks
 * update/update.apk under external storage, posts an initial notification with id 0 that opens
 * LoadingActivity, and starts a thread running UpdateDownloadTask. If external storage is not
 * mounted, it shows a toast, stops itself and returns before any of that. downloadFile streams a
 * URL into a file and reposts the same id-0 notification as progress grows; it relies on the
 * builder, manager and content intent that onCreate set, so it works only after onCreate has gone
 * through the storage branch.
 */
package com.bravavio.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.bravavio.activity.LoadingActivity;
import com.bravavio.util.AppUtils;
import com.lee.devislib.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateService extends Service {
    File updateDir = null;
    File apkFile = null;
    NotificationManager notificationManager = null;
    NotificationCompat.Builder notificationBuilder;
    Notification notification = null;
    PendingIntent contentIntent = null;
    private Intent loadingIntent = null;
    Intent serviceIntent = null;
    Handler progressHandler = new UpdateProgressHandler(this);;
    /**
     * 下载文件的方法
     *
     * @param path 下载的路径
     * @return 下载文件的大小
     */
    public long downloadFile(String path, File file) throws Exception {
        // 1.建立连接
        URL url = null;
        HttpURLConnection httpURLConnection = null;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            url = new URL(path);
            httpURLConnection = (HttpURLConnection) url.openConnection();
            // A 10 s connect timeout and a 20 s read timeout make a stalled connection throw
            // instead of blocking the download thread indefinitely.
            httpURLConnection.setConnectTimeout(10 * 1000);
            httpURLConnection.setReadTimeout(20 * 1000);
            long fileSize = 0;
            // getContentLength returns -1 when the server sends no length, which turns off every
            // progress update below.
            int total = httpURLConnection.getContentLength();
            int progressOld = 0;
            // 2.判断是否连接成功
            int responseCode = httpURLConnection.getResponseCode();
            // Only a 404 response is turned into an explicit failure at this point.
            if (responseCode == HttpURLConnection.HTTP_NOT_FOUND) {
                throw new Exception("connect failed!");
            }
            // 3.下载
            inputStream = httpURLConnection.getInputStream();
            fileOutputStream = new FileOutputStream(file, false);// 文件存在则覆盖掉
            // 4.读取文件内容至缓存
            byte[] buffer = new byte[1024 * 4];
            int temp = -1;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((temp = inputStream.read(buffer)) > 0) {
                fileOutputStream.write(buffer, 0, temp);
                // 累计已下载的大小
                fileSize += temp;
                // The first chunk always triggers an update; after that, an update fires only once
                // the percentage exceeds progressOld + 10. With total 100000 and full 4096-byte
                // reads, 4096 bytes shows 4% and sets progressOld to 10. At 20480 bytes the test
                // is 20 - 10 = 10, which is not above 10, so nothing is shown. At 24576 bytes it
                // is 14 > 10, so 24% is shown and progressOld rises to 20. Because fileSize is a
                // long, fileSize*100 is computed in long arithmetic.
                if(total>0&&(progressOld==0||(fileSize*100/total-10 > progressOld))){
                    progressOld+=10;
                    Log.i("MyTest", "已下载："+(int)(fileSize*100/total)+"%");
                    /**更新当前的通知进度**/
                    notificationBuilder.setContentTitle("正在下载");
                    notificationBuilder.setContentText((int)(fileSize*100/total)+"%");
                    notificationBuilder.setContentIntent(contentIntent);
                    notification = notificationBuilder.build();
                    // Id 0 matches the notification posted in onCreate, so each update replaces it
                    // in place.
                    notificationManager.notify(0, notification);
                }
            }
            // Returns the number of bytes actually read and written.
            return fileSize;
        } finally {
            // This cleanup runs both on success and on any exception, so a failed download still
            // releases the connection and both streams.
            if (httpURLConnection != null)
                httpURLConnection.disconnect();
            if (inputStream != null)
                inputStream.close();
            if (fileOutputStream != null)
                fileOutputStream.close();
        }
    }
    @Override
    public IBinder onBind(Intent arg0) {
        // Returning null means clients cannot bind; the service runs only when it is started.
        return null;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // serviceIntent names this service so that the no-storage branch can stop it.
        serviceIntent = new Intent(this, UpdateService.class);
        loadingIntent = new Intent(this, LoadingActivity.class);
        contentIntent = PendingIntent.getActivity(this, 0,
                loadingIntent, 0);
        // 判断是否安装了SD卡
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // 取得sd卡文件路径
            updateDir = new File(Environment.getExternalStorageDirectory() + "/" + "update");
            if (!updateDir.exists()) {
                updateDir.mkdir();
            }
            apkFile = new File(updateDir, "update.apk");
        } else {
            // A service has no window for a dialog, so the message is a toast.
            ToastUtil.show("SD卡未插入，更新程序无法进行");
            // Returning right after stopping skips the notification and the download thread, so
            // notificationBuilder stays null in this case.
            stopService(serviceIntent);
            return;
        }

        // 获取通知管理器
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager = (NotificationManager) AppUtils.getContext().getSystemService(
                NOTIFICATION_SERVICE);
        notificationBuilder = new NotificationCompat.Builder(AppUtils.getContext());
        // 获取通知变量
        notificationBuilder.setContentTitle("等待更新中，请稍候～");
        notificationBuilder.setContentText("0%").setPriority(0).setOngoing(true).setDefaults(2).
                setSmallIcon(android.R.drawable.arrow_down_float)
                .setContentIntent(contentIntent).setAutoCancel(true);
        notification = notificationBuilder.build();
        // This assignment replaces the flags set by the builder, leaving only auto-cancel on the
        // posted notification.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        notificationManager.notify(0, notification);
        /**开启一个子线程用于下载新版本APK**/
        Thread downloadThread = new Thread(new UpdateDownloadTask(this));
        // onCreate runs on the main thread, so the task is started on its own thread to keep the
        // network work off it.
        downloadThread.start();
    }
}
