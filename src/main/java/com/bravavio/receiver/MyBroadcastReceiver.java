/*
 * Copies a location fix into the AppDataCache singleton: on a "LocationUpdated" broadcast it reads
 * the "data" bundle, logs it, and stores the "addr" string as the city along with the latitude and
 * longitude.
 */
package com.bravavio.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.bravavio.account.AppDataCache;

public class MyBroadcastReceiver extends BroadcastReceiver 
{
    @Override
    public void onReceive(Context context, Intent intent) 
    {
        if(intent.getAction().equals("LocationUpdated"))
        {
            Log.e("TTTT location","定位成功~");
            // Broadcasts with other actions, or without this bundle, leave the cache untouched.
            Bundle data = intent.getBundleExtra("data");
            //解析data获取经纬度和地址
            if(data!=null)
            {
                //获取定位成功的经纬度
                Log.e("TTTT location","保存定位数据成功~ latitude"+data.getDouble("latitude"));
                Log.e("TTTT location","保存定位数据成功~ longitude"+data.getDouble("longitude"));
                Log.e("TTTT location","保存定位数据成功~ province"+data.getString("addr"));
                // A missing coordinate key reads as 0.0 from the bundle, and that value is still
                // stored.
                AppDataCache.getInstance().setCity(data.getString("addr"));
                AppDataCache.getInstance().setLatitude(data.getDouble("latitude"));
                AppDataCache.getInstance().setLongitude(data.getDouble("longitude"));
            }
        }
    }
}
