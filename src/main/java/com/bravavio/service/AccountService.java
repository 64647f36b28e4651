package com.bravavio.service;

import android.content.Context;

import com.bravavio.material.model.CityData;
import com.bravavio.material.webmodel.ServcityAllServRequest;
import com.bravavio.material.webmodel.ServcityAllServResponse;
import com.bravavio.mvp.DataCallback;
import com.bravavio.network.ApiClient;
import com.bravavio.webservice.ApiRequest;
import com.bravavio.webservice.ApiResponse;

/**
 * DataRequestController for the material screens: the same requests and results, reported to a
 * DataCallback. The service cities come back as the material CityData, read through
 * fetchCityData.
 */
public class AccountService extends DataRequestController {

    private DataCallback callback;
    private CityData mdCityData;

    public AccountService(Context context, DataCallback callback) {
        super(context, callback);
        this.callback = callback;
    }

    /**
     * Same tag as loadServices, so callers test "ServcityAllServRequsetTag" either way.
     */
    public void requestCities(int uptime) {
        ServcityAllServRequest request = new ServcityAllServRequest();
        request.setUptime(uptime);
        request.setRequestTag("ServcityAllServRequsetTag");
        ApiClient.postJsonWithLog(request, this, false);
    }

    public CityData fetchCityData() {
        return mdCityData;
    }

    @Override
    public void onResponse(ApiResponse response, ApiRequest request, String code) {
        if (response instanceof ServcityAllServResponse) {
            ServcityAllServResponse citiesServResponse = (ServcityAllServResponse) response;
            if (citiesServResponse.getData() != null) {
                mdCityData = citiesServResponse.getData();
                callback.onResult(request.getRequestTag());
            }
        } else {
            super.onResponse(response, request, code);
        }
    }
}
