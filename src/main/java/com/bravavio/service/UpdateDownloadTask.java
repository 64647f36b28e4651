/*
 * Downloads the update package on whatever thread runs it and reports the outcome to the service's
 * progressHandler. It makes sure updateDir and apkFile exist and calls downloadFile with
 * AppConfig.token. It then sends message.what 0 when more than zero bytes arrived, or 1 when
 * nothing arrived or any exception was thrown.
 */
package com.bravavio.service;

import android.os.Message;

import com.bravavio.config.AppConfig;

public class UpdateDownloadTask implements Runnable {

    Message message;
    final UpdateService service;

    public UpdateDownloadTask(UpdateService updateService){
        service = updateService;
        // Obtained once per task, so each instance sends exactly one result message.
        message = service.progressHandler.obtainMessage();
    }

    @Override
    public void run() {
        message.what = 0;
        try {
            if (!service.updateDir.exists()) {
                service.updateDir.mkdirs();
            }
            if (!service.apkFile.exists()) {
                service.apkFile.createNewFile();
            }
            long downloadSize = service.downloadFile(AppConfig.token, service.apkFile);
            // A size of zero or less counts as failure, the same as an exception.
            if (downloadSize > 0) {
                //下载成功
                service.progressHandler.sendMessage(message);
            } else {
                message.what = 1;
                service.progressHandler.sendMessage(message);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            message.what = 1;
            service.progressHandler.sendMessage(message);
        }
    }
}
