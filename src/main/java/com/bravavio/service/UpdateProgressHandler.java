/*
 * Turns the download task's result message into a notification and stops the update service. When
 * what is 0, it builds an install intent for apkFile and posts a download-complete notice whose
 * tap opens it. When what is 1, it posts a failure notice. Any other value only stops the service.
 */
package com.bravavio.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

class UpdateProgressHandler extends Handler {

    final UpdateService updateService;

    UpdateProgressHandler(UpdateService updateService) {
        this.updateService = updateService;
    }

    @Override
    public void handleMessage(android.os.Message msg) {
        switch (msg.what) {
            case 0:
                Uri uri = Uri.fromFile(updateService.apkFile);
                //打开安装
                Intent installIntent = new Intent(Intent.ACTION_VIEW);
                installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
                // Stored on the service; the failure case also attaches
                // updateService.contentIntent, whatever it holds at that time.
                updateService.contentIntent = PendingIntent.getActivity(updateService, 0, installIntent, 0);
                //设置声音铃声
                updateService.notification.defaults = Notification.DEFAULT_SOUND;
                updateService.notificationBuilder.setContentTitle("更新");
                updateService.notificationBuilder.setContentText("下载完成,点击安装。");
                updateService.notificationBuilder.setContentIntent(updateService.contentIntent);
                updateService.notification = updateService.notificationBuilder.build();
                // Both outcomes post with id 0, so the newer notice replaces any notification from
                // this app with that id.
                updateService.notificationManager.notify(0, updateService.notification);
                updateService.stopService(updateService.serviceIntent);
                break;
            case 1: updateService.notificationBuilder.setContentTitle("更新");
                updateService.notificationBuilder.setContentText("下载失败,请稍后重试。");
                updateService.notificationBuilder.setContentIntent(updateService.contentIntent);
                updateService.notification = updateService.notificationBuilder.build();
                updateService.notificationManager.notify(0, updateService.notification);
                updateService.stopService(updateService.serviceIntent);
                break;
            default:
                // Values other than 0 and 1 just stop the service without a notice.
                updateService.stopService(updateService.serviceIntent);
                break;
        }
    }
}
