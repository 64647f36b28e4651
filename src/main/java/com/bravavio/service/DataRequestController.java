/*
 * Sends the app's API calls and holds their latest results. Each public request method builds an
 * ApiRequest, tags it with a fixed string and posts it through ApiClient with this object as the
 * callback. onResponse switches on that tag and checks the response type. It then stores the
 * payload in a field (user data also in UserCache, app and city data in AppDataCache) and reports
 * the tag to the StringResultListener, after which the caller reads the matching getter. Failures
 * go to onRequestError, which forwards the code and tag. Fields hold only the latest reply and
 * stay null until one arrives.
 */
package com.bravavio.service;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.lee.devislib.util.StringUtil;
import com.lee.devislib.util.ToastUtil;
import com.bravavio.account.AppDataCache;
import com.bravavio.account.UserCache;
import com.bravavio.network.ApiClient;
import com.bravavio.listener.ApiResultListener;
import com.bravavio.listener.StringResultListener;
import com.bravavio.util.ActivityNavigator;
import com.bravavio.util.AppUtils;
import com.bravavio.util.PreferenceStore;
import com.bravavio.util.UuidGenerator;
import com.bravavio.model.AuntDetail;
import com.bravavio.model.BannerAd;
import com.bravavio.model.CityData;
import com.bravavio.model.Community;
import com.bravavio.model.Comment;
import com.bravavio.model.Image;
import com.bravavio.model.Photodata;
import com.bravavio.model.Update;
import com.bravavio.model.User;
import com.bravavio.webservice.AddressEditResponse;
import com.bravavio.webservice.ApiRequest;
import com.bravavio.webservice.ApiResponse;
import com.bravavio.webservice.AppInfoRequest;
import com.bravavio.webservice.AppInfoResponse;
import com.bravavio.webservice.AuntDetailRequest;
import com.bravavio.webservice.AuntDetailResponse;
import com.bravavio.webservice.BannerRequest;
import com.bravavio.webservice.BannerResponse;
import com.bravavio.webservice.ChangeNicknameRequest;
import com.bravavio.webservice.ChangeNicknameResponse;
import com.bravavio.webservice.ChangePhoneRequest;
import com.bravavio.webservice.ChangePhoneResponse;
import com.bravavio.webservice.CommentAddRequest;
import com.bravavio.webservice.CommentAddResponse;
import com.bravavio.webservice.CommentListRequest;
import com.bravavio.webservice.CommentListResponse;
import com.bravavio.webservice.CommonOnlyMarkRequest;
import com.bravavio.webservice.FeedbackRequest;
import com.bravavio.webservice.FeedbackResponse;
import com.bravavio.webservice.FileUploadRequest;
import com.bravavio.webservice.FileUploadResponse;
import com.bravavio.webservice.NearbyCommunityRequest;
import com.bravavio.webservice.NearbyCommunityResponse;
import com.bravavio.webservice.PhotoDataCommentAddRequest;
import com.bravavio.webservice.PhotoDataCommentAddResponse;
import com.bravavio.webservice.PhotoDataCommentListRequest;
import com.bravavio.webservice.PhotoDataCommentListResponse;
import com.bravavio.webservice.PhotoDataGridRequest;
import com.bravavio.webservice.PhotoDataGridResponse;
import com.bravavio.webservice.PhotoGridRequest;
import com.bravavio.webservice.PhotoGridResponse;
import com.bravavio.webservice.ServcityAllServRequest;
import com.bravavio.webservice.SearchCommunityRequest;
import com.bravavio.webservice.SearchCommunityResponse;
import com.bravavio.webservice.ServcityAllServResponse;
import com.bravavio.webservice.SmsVoiceCodeRequest;
import com.bravavio.webservice.SmsVoiceCodeResponse;
import com.bravavio.webservice.UpdateRequest;
import com.bravavio.webservice.UpdateResponse;
import com.bravavio.webservice.UserCodeRequest;
import com.bravavio.webservice.UserCodeResponse;
import com.bravavio.webservice.UserInfoResponse;
import com.bravavio.webservice.UserLoginRequest;
import com.bravavio.webservice.UserLoginResponse;
import com.bravavio.webservice.UserLogoutRequest;
import com.bravavio.webservice.UserLogoutResponse;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class DataRequestController implements ApiResultListener {

    /**
     * Receives the request tag on success through onResult, or a code or message plus the tag
     * through onResultWithValue; onResponse calls it without a null check, while onRequestError
     * skips it when null.
     */
    private StringResultListener listener;
    /**
     * Each payload field is overwritten by every matching reply, so after two overlapping requests
     * of one kind the getter returns whichever answer arrived last.
     */
    private AuntDetail auntDetail;
    private CityData cityData;
    private User user;
    private Update update;
    private List<BannerAd> banners;
    private List<Image> images;
    private List<Comment> comments;
    private List<Photodata> photoData;
    private List<Community> communities;
    /**
     * Map built from the upload reply's data by AppUtils.toMap; it keeps its previous value if
     * that conversion throws.
     */
    private HashMap<String,String> params;

    /**
     * Cast to Activity when the server answers "relogin", so callers must pass an Activity
     * whenever that code can occur.
     */
    private Context context;

    public DataRequestController(Context context,StringResultListener listener){
        this.listener = listener;
        this.context = context;
    }

    /**
     * On a UserLogoutResponse the cached user is cleared and the tag reported; the reply's data is
     * not inspected.
     */
    public void logout(){
        UserLogoutRequest request = new UserLogoutRequest();
        request.setRequestTag("UserLogoutRequestTag");
        ApiClient.postJsonWithLog(request,this,false);
    }

    /**
     * The uptime travels to the server; the reply's own uptime then decides whether AppDataCache
     * keeps its city data or takes the new one.
     */
    public void loadServices(int uptime) {
        ServcityAllServRequest request = new ServcityAllServRequest();
        request.setUptime(uptime);
        // The switch in onResponse matches this exact string, so the two must stay identical.
        request.setRequestTag("ServcityAllServRequsetTag");
        ApiClient.postJsonWithLog(request,this,false);
    }

    /**
     * start and limit page through the results, and the dateline is the current time in
     * milliseconds; the reply lands in photoData.
     */
    public void loadPhotoDataGrid(int start, int limit, String mid) {
        PhotoDataGridRequest request = new PhotoDataGridRequest();
        request.setStart(start);
        request.setLimit(limit);
        request.setMid(mid);
        request.setDateline(System.currentTimeMillis());
        request.setRequestTag("PhotoDataGridRequestTag");
        ApiClient.postJsonWithLog(request,this,false);
    }

    /**
     * Pages like loadPhotoDataGrid but adds a type filter; the reply lands in images, read through
     * getImages.
     */
    public void loadPhotoGrid(int start, int limit, String mid, String type) {
        PhotoGridRequest request = new PhotoGridRequest();
        request.setStart(start);
        request.setLimit(limit);
        request.setType(type);
        request.setMid(mid);
        request.setDateline(System.currentTimeMillis());
        request.setRequestTag("PhotoGridRequestTag");
        ApiClient.postJsonWithLog(request,this,false);
    }

    public void setAuntDetail(AuntDetail auntDetail) {
        this.auntDetail = auntDetail;
    }

    public void setCityData(CityData cityData) {
        this.cityData = cityData;
    }

    public void setUpdate(Update update) {
        this.update = update;
    }


    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Each case first checks the response type, and most also require non-null data; when a check
     * fails nothing is reported, so the caller gets no callback for that request. Tags with no
     * case are ignored.
     */
    @Override
    public void onResponse(ApiResponse response, ApiRequest request,String code) {
        switch (request.getRequestTag()){
            case "SmsVoiceCodeRequsetTag":
                if (response instanceof SmsVoiceCodeResponse) {
                    listener.onResult(request.getRequestTag());
                }
                break;
            // App info goes only to the shared AppDataCache, not to a field of this object.
            case "AppInfoRequestTag":
                if (response instanceof AppInfoResponse) {
                    AppInfoResponse appInfoResponse = (AppInfoResponse)response;
                    if(appInfoResponse.getData() != null){
                        AppDataCache.getInstance().setAppInfo(appInfoResponse.getData());
                        listener.onResult(request.getRequestTag());
                    }
                }
                break;
            // The login reply's user is kept locally and replaces the cached user: the cache is
            // cleared first and then set, in the same order the phone, user-info and address cases
            // use.
            case "UserLoginRequestTag":
                if(response instanceof UserLoginResponse){
                    UserLoginResponse userLoginResponse = (UserLoginResponse)response;
                    if(userLoginResponse.getData() != null){
                        User user = userLoginResponse.getData();
                        setUser(user);
                        UserCache.getInstance().clearUser();
                        UserCache.getInstance().setUser(user);
                        listener.onResult(request.getRequestTag());
                    }
                }
                break;
            // Clears the cached user on any logout reply of the right type, whatever its data.
            case "UserLogoutRequestTag":
                if(response instanceof UserLogoutResponse){
                    UserCache.getInstance().clearUser();
                    listener.onResult(request.getRequestTag());
                }
                break;
            case "UserCodeRequestTag":
                if (response instanceof UserCodeResponse) {
                    listener.onResult(request.getRequestTag());
                }
                break;
            case "CommentListRequestTag":
                if (response instanceof CommentListResponse) {
                    CommentListResponse commentListResponse = (CommentListResponse)response;
                    if(commentListResponse.getData() != null){
                        setComments(commentListResponse.getData());
                        listener.onResult(request.getRequestTag());
                    }
                }
                break;
            // Update info is kept for getUpdate; a reply without data is not reported.
            case "UpdateRequestTag":
                if (response instanceof UpdateResponse) {
                    UpdateResponse updateResponse = (UpdateResponse)response;
                    if(updateResponse.getData() != null){
                        setUpdate(updateResponse.getData());
                        listener.onResult(request.getRequestTag());
                    }
                }
                break;
            // The fresh city data is always stored locally and reported, but the shared cache is
            // replaced only when it is empty or the reply is newer.
            case "ServcityAllServRequsetTag":
                if (response instanceof ServcityAllServResponse) {
                    ServcityAllServResponse citiesServResponse = (ServcityAllServResponse)response;
                    if(citiesServResponse.getData() != null){
                        setCityData(citiesServResponse.getData());
                        CityData currentCityData = citiesServResponse.getData();
                        CityData AppCityData = AppDataCache.getInstance().getCityData();
                        if(AppCityData == null) {
                            AppDataCache.getInstance().setCityData(currentCityData);
                        }else {
                            // Uptimes are compared as integers, and the new data must carry
                            // cities. For example, a cached "120" and a reply of "150" with cities
                            // replaces the cache, while "150" against a cached "150" keeps it. A
                            // non-numeric uptime throws NumberFormatException here.
                            if(Integer.parseInt(currentCityData.getUptime()) > Integer.parseInt(AppCityData.getUptime()) && currentCityData.getCities() != null) {
                                AppDataCache.getInstance().setCityData(currentCityData);
                            }
                        }
                        listener.onResult(request.getRequestTag());
                    }
                }
                break;
            case "BannerRequestTag":
                if (response instanceof BannerResponse) {
                    BannerResponse bannerResponse = (BannerResponse)response;
                    if(bannerResponse.getData() != null){
                        setBanners(bannerResponse.getData());
                        listener.onResult(request.getRequestTag());
                    }
                }
                break;
            // The aunt detail reply is kept only in this object and read with getAuntDetail.
            case "AuntDetailRequestTag":
                if (response instanceof AuntDetailResponse) {
                    AuntDetailResponse auntDetailResponse = (AuntDetailResponse)response;
                    if(auntDetailResponse.getData() != null){
                        setAuntDetail(auntDetailResponse.getData());
                        listener.onResult(request.getRequestTag());
                    }
                }
                break;
            // The phone-change reply carries the updated user and is handled like a login reply.
            case "ChangePhoneRequestTag":
                if (response instanceof ChangePhoneResponse) {
                    ChangePhoneResponse changePhoneResponse = (ChangePhoneResponse)response;
                    if(changePhoneResponse.getData() != null){
                        User curUser = changePhoneResponse.getData();
                        setUser(curUser);
                        UserCache.getInstance().clearUser();
                        UserCache.getInstance().setUser(curUser);
                        listener.onResult(request.getRequestTag());
                    }
                }
                break;
            // Feedback, like the SMS and code requests, returns nothing that is stored; only the
            // tag is reported.
            case "FeedbackRequsetTag":
                if (response instanceof FeedbackResponse) {
                    listener.onResult(request.getRequestTag());
                }
                break;
            // User info replies refresh both the local user field and UserCache, as login does.
            case "UserInfoRequestTag":
                if(response instanceof UserInfoResponse){
                    UserInfoResponse userInfoResponse = (UserInfoResponse)response;
                    if(userInfoResponse.getData() != null){
                        User user = userInfoResponse.getData();
                        setUser(user);
                        UserCache.getInstance().clearUser();
                        UserCache.getInstance().setUser(user);
                        listener.onResult(request.getRequestTag());
                    }
                }
                break;
            case "AddressEditRequestTag":
                if (response instanceof AddressEditResponse) {
                    AddressEditResponse addressEditResponse = (AddressEditResponse)response;
                    if(addressEditResponse.getData() != null){
                        User user = addressEditResponse.getData();
                        setUser(user);
                        UserCache.getInstance().clearUser();
                        UserCache.getInstance().setUser(user);
                        listener.onResult(request.getRequestTag());
                    }
                }
                break;
            case "PhotoGridRequestTag":
                if (response instanceof PhotoGridResponse) {
                    PhotoGridResponse photoGridResponse = (PhotoGridResponse)response;
                    if(photoGridResponse.getData() != null){
                        setImages(photoGridResponse.getData());
                        listener.onResult(request.getRequestTag());
                    }
                }
                break;
            case "CommentAddRequestTag":
                if(response instanceof CommentAddResponse){
                    listener.onResult(request.getRequestTag());
                }
                break;
            // Unlike the other user updates, this case leaves the local user field untouched and
            // only refreshes UserCache; missing data is reported as a value with the tag instead
            // of being dropped.
            case "ChangeNickNameRequestTag":
                if (response instanceof ChangeNicknameResponse) {
                    ChangeNicknameResponse changeNicknameResponse = (ChangeNicknameResponse)response;
                    User user = changeNicknameResponse.getData();
                    if(user != null){
                        UserCache.getInstance().clearUser();
                        UserCache.getInstance().setUser(user);
                        listener.onResult(request.getRequestTag());
                    }else{
                        listener.onResultWithValue("数据异常",request.getRequestTag());
                    }
                    Log.e("TTTT", changeNicknameResponse.getMsg());
                }
                break;
            // The upload reply's data is turned into a string map by AppUtils.toMap with the key
            // "image". If the conversion throws, the error is printed, params stays as before, and
            // success is still reported. A reply of another type is reported as a data error.
            case "ImageUploadRequestTag":
                if (response instanceof FileUploadResponse) {
                    FileUploadResponse fileUploadResponse = (FileUploadResponse)response;
                    try {
                        HashMap<String,String> hashMap = AppUtils.toMap(fileUploadResponse.getData(),"image",true);
                        setParams(hashMap);
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    listener.onResult(request.getRequestTag());
                    Log.e("TTTT", fileUploadResponse.getMsg());
                }else {
                    listener.onResultWithValue("数据异常",request.getRequestTag());
                }
                break;
            // There is no null check here, so a reply without data sets comments to null. This
            // list shares the comments field with CommentListRequestTag, so getComments returns
            // whichever kind arrived last.
            case "PhotoDataCommentListRequestTag":
                if (response instanceof PhotoDataCommentListResponse) {
                    PhotoDataCommentListResponse photoDataCommentListResponse = (PhotoDataCommentListResponse)response;
                    setComments(photoDataCommentListResponse.getData());
                    listener.onResult(request.getRequestTag());
                }
                break;
            case "PhotoCommentAddRequestTag":
                if(response instanceof PhotoDataCommentAddResponse){
                    listener.onResult(request.getRequestTag());
                }
                break;
            // Stored without a null check, so getPhotoData may return null after such a reply.
            case "PhotoDataGridRequestTag":
                if(response instanceof PhotoDataGridResponse){
                    PhotoDataGridResponse photoDataGridResponse = (PhotoDataGridResponse)response;
                    setPhotoData(photoDataGridResponse.getData());
                    listener.onResult(request.getRequestTag());
                }
                break;
            // Nearby and search replies share one field; the branch is chosen by the response
            // class, and a reply of neither class is not reported.
            case "NearbyCommunityRequestTag":
            case "SearchCommunityRequestTag":
                if (response instanceof NearbyCommunityResponse) {
                    communities = ((NearbyCommunityResponse) response).getData();
                    listener.onResult(request.getRequestTag());
                } else if (response instanceof SearchCommunityResponse) {
                    communities = ((SearchCommunityResponse) response).getData();
                    listener.onResult(request.getRequestTag());
                }
                break;
            // Reported for any response type, with nothing stored.
            case "CommonOnlyMarkRequestTag":
                listener.onResult(request.getRequestTag());
                break;
        }
    }

    public void setPhotoData(List<Photodata> photoData) {
        this.photoData = photoData;
    }

    public void loadUpdate(String id) {
        UpdateRequest request = new UpdateRequest();
        request.setId(id);
        request.setRequestTag("UpdateRequestTag");
        ApiClient.postJsonWithLog(request,this,false);
    }

    /**
     * Every failure is forwarded as (code, tag). For "relogin", a toast asks the user to log in
     * again and the login screen opens before forwarding, so the caller still gets its tag and can
     * end its waiting state.
     */
    @Override
    public void onRequestError(String code,ApiRequest request) {
        if(listener != null){
            if(code.equals("relogin")){
                ToastUtil.show("请重新登录");
                ActivityNavigator.startLogin((Activity) context);
                listener.onResultWithValue(code,request.getRequestTag());
            }else {
                listener.onResultWithValue(code,request.getRequestTag());
            }
        }
    }

    /**
     * The mark_id is a UUID produced by UuidGenerator from AppUtils.getDeviceId(); it is logged
     * and sent with the mobile number and SMS code.
     */
    public void login(String mobile,String smsCode) {
    UserLoginRequest request = new UserLoginRequest();
        request.setMobile(mobile);
        request.setSmscode(smsCode);
        String tmp = AppUtils.getDeviceId();
        UuidGenerator uuidGenerator = new UuidGenerator(tmp);
        UUID uuid = uuidGenerator.generate();
        Log.e("uuid",uuid.toString());
        request.setMark_id(uuid.toString());
        request.setRequestTag("UserLoginRequestTag");
        ApiClient.postJsonWithLog(request,this,false);
    }

    /**
     * The token comes from UserCache, so a user must be logged in; the reply's user replaces the
     * cached one.
     */
    public void changeNickname(String nickname,String avatar,String sex) {
        ChangeNicknameRequest request = new ChangeNicknameRequest();
        request.setToken(UserCache.getInstance().getToken());
        request.setAvatar(avatar);
        request.setSex(sex);
        request.setNickname(nickname);
        request.setRequestTag("ChangeNickNameRequestTag");
        ApiClient.postJsonWithLog(request,this,false);
    }

    /**
     * Unlike the typed requests, comments go as RequestParams with the token as a parameter and
     * are sent with postJson.
     */
    public void addComments(ArrayList<HashMap> ayicmtdata) {
        CommentAddRequest request = new CommentAddRequest();
        RequestParams params = new RequestParams();
        params.put("token",UserCache.getInstance().getToken());
        params.put("ayicmtdata",ayicmtdata);
        request.setRequestTag("CommentAddRequestTag");
        ApiClient.postJson(request,this,params);
    }

    /**
     * Token, target oid, text, uid and receiver_id all travel as form parameters; only the tag
     * comes back on success.
     */
    public void addPhotoComment(String oid, String content, String uid, String receiverId) {
        PhotoDataCommentAddRequest request = new PhotoDataCommentAddRequest();
        RequestParams params = new RequestParams();
        params.put("token",UserCache.getInstance().getToken());
        params.put("oid",oid);
        params.put("content",content);
        params.put("uid",uid);
        params.put("receiver_id",receiverId);
        request.setRequestTag("PhotoCommentAddRequestTag");
        ApiClient.postJson(request,this,params);
    }

    /**
     * start and limit page the nearby list, and the dateline is the current time in milliseconds.
     */
    public void loadNearbyCommunities(int start, int limit) {
        NearbyCommunityRequest request = new NearbyCommunityRequest();
        // the device's place as MyBroadcastReceiver stored it ("LocationUpdated")
        String lat = PreferenceStore.getString("latitude", "common_data"), lng = PreferenceStore.getString("longitude", "common_data");
        // Coordinates are sent only when both stored values are non-empty; otherwise the request
        // goes without them. A stored value that is not a number makes parseDouble throw.
        if (!StringUtil.isEmpty(lat) && !StringUtil.isEmpty(lng)) {
            request.setLat(Double.parseDouble(lat));
            request.setLng(Double.parseDouble(lng));
        }
        request.setStart(start);
        request.setLimit(limit);
        request.setDateline(System.currentTimeMillis());
        request.setRequestTag("NearbyCommunityRequestTag");
        ApiClient.postJsonWithLog(request,this,false);
    }

    /**
     * start and limit are sent as strings in the parameters; the reply fills the same communities
     * field as the nearby search.
     */
    public void searchCommunities(int start, int limit, String keyword) {
        SearchCommunityRequest request = new SearchCommunityRequest();
        RequestParams params = new RequestParams();
        params.put("start",String.valueOf(start));
        params.put("limit",String.valueOf(limit));
        params.put("keyword",keyword);
        request.setRequestTag("SearchCommunityRequestTag");
        ApiClient.postJson(request,this,params);
    }

    public List<Community> getCommunities() {
        return communities;
    }

    public void setParams(HashMap<String,String> params){
        this.params = params;
    }
    /**
     * App info is stored in AppDataCache when the reply arrives, not here.
     */
    public void loadAppInfo() {
        AppInfoRequest request = new AppInfoRequest();
        request.setRequestTag("AppInfoRequestTag");
        ApiClient.postJsonWithLog(request,this,false);
    }

    /**
     * Pages comments of the given oid; the reply fills comments, which loadPhotoDataComments also
     * writes.
     */
    public void loadComments(int start, int limit, String oid) {
        CommentListRequest request = new CommentListRequest();
        request.setStart(start);
        request.setOid(oid);
        request.setLimit(limit);
        request.setDateline(System.currentTimeMillis());
        request.setRequestTag("CommentListRequestTag");
        ApiClient.postJsonWithLog(request,this,false);
    }

    public void loadAuntDetail(String mid) {
        AuntDetailRequest request = new AuntDetailRequest();
        request.setMid(mid);
        request.setRequestTag("AuntDetailRequestTag");
        ApiClient.postJsonWithLog(request,this,false);
    }

    /**
     * Asks the server for a code for the mobile number; mode is passed through unchanged, and only
     * the tag is reported back.
     */
    public void requestUserCode(String mobile,String mode) {
        UserCodeRequest request = new UserCodeRequest();
        request.setMobile(mobile);
        request.setMode(mode);
        request.setRequestTag("UserCodeRequestTag");
        ApiClient.postJsonWithLog(request,this,false);
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    /**
     * Banners are stored for getBanners; a reply with null data gives no callback.
     */
    public void loadBanners() {
        BannerRequest request = new BannerRequest();
        request.setRequestTag("BannerRequestTag");
        ApiClient.postJsonWithLog(request,this,false);
    }

    /**
     * Pages photo comments; unlike the comment list case, a reply with null data still triggers
     * the callback and clears comments.
     */
    public void loadPhotoDataComments(int start, int limit, String oid) {
        PhotoDataCommentListRequest request = new PhotoDataCommentListRequest();
        request.setStart(start);
        request.setOid(oid);
        request.setLimit(limit);
        request.setDateline(System.currentTimeMillis());
        request.setRequestTag("PhotoDataCommentListRequestTag");
        ApiClient.postJsonWithLog(request,this,false);
    }

    /**
     * Here the token goes on the request object, while the text goes in the parameters.
     */
    public void sendFeedback(String content) {
        FeedbackRequest request = new FeedbackRequest();
        request.setToken(UserCache.getInstance().getToken());
        RequestParams params = new RequestParams();
        params.put("content",content);
        request.setRequestTag("FeedbackRequsetTag");
        ApiClient.postJson(request,this,params);
    }

    /**
     * Same inputs as requestUserCode, but a separate request type and tag.
     */
    public void requestSmsVoiceCode(String mobile,String mode) {
        SmsVoiceCodeRequest request = new SmsVoiceCodeRequest();
        request.setMobile(mobile);
        request.setMode(mode);
        request.setRequestTag("SmsVoiceCodeRequsetTag");
        ApiClient.postJsonWithLog(request,this,false);
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    public List<Photodata> getPhotoData() {
        return photoData;
    }

    /**
     * Sends the mark; onResponse reports this tag for any reply without storing anything.
     */
    public void markCommonOnly(String mark) {
        CommonOnlyMarkRequest request = new CommonOnlyMarkRequest();
        request.setMark(mark);
        request.setRequestTag("CommonOnlyMarkRequestTag");
        ApiClient.postJsonWithLog(request,this,false);
    }

    public void setBanners(List<BannerAd> banners) {
        this.banners = banners;
    }

    public HashMap<String,String> getParams() {
        return params;
    }

    /**
     * No token is attached; the reply's user replaces the cached user the same way a login does.
     */
    public void changePhone(String smsCode,String mobile) {
        ChangePhoneRequest request = new ChangePhoneRequest();
        request.setSmscode(smsCode);
        request.setMobile(mobile);
        request.setRequestTag("ChangePhoneRequestTag");
        ApiClient.postJsonWithLog(request,this,false);
    }

    public void uploadImage(String imgUri,String token) {
        if(imgUri != null && imgUri.length() > 0){
            FileUploadRequest request = new FileUploadRequest();
            request.setToken(token);
            RequestParams params = new RequestParams();

            File file = null;
            try {
                Log.e("TTTTTurl",imgUri);
                if (imgUri.contains("drawable://")) {
                    // bundled drawables are not attached
                } else if (imgUri.contains("http://") || imgUri.contains("https://")) {
                    // The remote picture is opened as a stream through AppUtils.openStream, which
                    // can throw the FileNotFoundException handled below.
                    params.put("image1", AppUtils.openStream(imgUri, AppUtils.getDeviceId()), "application/octet-stream");
                } else {
                    file = new File(imgUri);
                    if (file.exists()) {
                        // Integer division by 1000: a 2,500,000-byte file logs as 2500KB.
                        Log.e("TTTT", "upload images size = " + file.length() / 1000 + "KB");
                        params.put("image1", file, "application/octet-stream");
                    }else {
                        Log.e("TTTT", "file not exist ");
                    }
                }
            } catch (FileNotFoundException e) {
                // Reported under the upload tag so the caller's handler for that tag sees the
                // failure; no request is posted.
                e.printStackTrace();
                listener.onResultWithValue("数据异常","ImageUploadRequestTag");
                return;
            }

            request.setRequestTag("ImageUploadRequestTag");
            ApiClient.postJson(request,this,params);
        }
    }

    /** Several pictures in one file/upload, as image1..imageN. */
    public void uploadImages(List<String> paths, String token) {
        FileUploadRequest request = new FileUploadRequest();
        request.setToken(token);
        RequestParams params = new RequestParams();
        // Paths map to parts image1, image2 and so on, so [a, b] gives image1=a and image2=b. The
        // first path that cannot be opened aborts the whole upload with a data error, and an empty
        // list posts a request with no images.
        for (int i = 0; i < paths.size(); i++) {
            try {
                params.put("image" + (i + 1), new File(paths.get(i)), "application/octet-stream");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                listener.onResultWithValue("数据异常","ImageUploadRequestTag");
                return;
            }
        }
        request.setRequestTag("ImageUploadRequestTag");
        ApiClient.postJson(request,this,params);
    }

    /**
     * These getters expose the latest stored payloads and are meant to be read after the matching
     * tag has been reported.
     */
    public AuntDetail getAuntDetail() {
        return auntDetail;
    }

    public List<Image> getImages() {
        return images;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public List<BannerAd> getBanners() {
        return banners;
    }

    public Update getUpdate() {
        return update;
    }

    /**
     * Returns the last reply's city data, which can differ from AppDataCache when the cache kept
     * data whose uptime was not older.
     */
    public CityData getCityData() {
        return cityData;
    }
}
