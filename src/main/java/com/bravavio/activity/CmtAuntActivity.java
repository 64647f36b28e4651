/*
 * Collects a review for each item passed in the "mytastdatas" extra, with text and up to three
 * uploaded photos per item. Each item becomes a HashMap row holding the item and its ImageForCmt
 * list. A row's photo click records its index in position; an image path returned to
 * onActivityResult is decoded, saved and uploaded, and on success the image and its md5 are added
 * to that row. cmt() sends one entry per row, but only when some row has text or a photo. position
 * and imagePath are shared between an upload and its result.
 */
package com.bravavio.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import com.analytics.agent.AnalyticsAgent;
import com.lee.devislib.loading.LoadingManager;
import com.lee.devislib.util.ToastUtil;
import com.bravavio.BaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.account.UserCache;
import com.bravavio.adapter.CmtAuntAdapter;
import com.bravavio.adapter.OnCmtAuntClickListener;
import com.bravavio.listener.ApiResultListener;
import com.bravavio.listener.StringResultListener;
import com.bravavio.listener.StringListener;
import com.bravavio.model.ImageForCmt;
import com.bravavio.model.NowMytastedata;
import com.bravavio.popup.ShareMenu;
import com.bravavio.service.DataRequestController;
import com.bravavio.util.AppUtils;
import com.bravavio.util.image.BitmapFileUtils;
import com.bravavio.image.cache.ImageUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 评价活动
 */
public class CmtAuntActivity extends BaseSwipeBackActivity implements OnCmtAuntClickListener, StringResultListener {

    @Override
    protected ApiResultListener createPresenter(Context context, StringResultListener view) {
        return createService(context, view);
    }

    @Override
    public void onCmtAuntClick(int position) {
        // Remembers which row the next uploaded image belongs to; onResult reads it when the
        // upload finishes.
        this.position = position;
        ShareMenu.getInstance().showPhotoMenu(this, getCurrentFocus(), pickerCallback);
    }

    @Override
    public void onResult(String requestTag) {
        if (requestTag.equals("ImageUploadRequestTag")) {
            LoadingManager.getInstance().dismiss();
            // The md5 saved with the image is computed from service.getParams() at the time the
            // result arrives.
            String imageMd5 = AppUtils.getMd5((Map) service.getParams());
            HashMap hashMap = items.get(position);
            List hashMaps = (List<ImageForCmt>) hashMap.get("imgMapList");
            // Each row keeps at most 3 images: sizes 0, 1 and 2 accept one more, while at 3 the
            // new image is not recorded though the success toast still shows.
            if (hashMaps.size() < 3) {
                Log.e("imgList", hashMaps.size() + "");
                ImageForCmt imageForCmt = new ImageForCmt();
                imageForCmt.setUrl(imagePath);
                imageForCmt.setMd5(imageMd5);
                imageForCmt.setPosition(position);
                hashMaps.add(imageForCmt);
                hashMap.put("imgMapList", hashMaps);
                // The updated row is stored back and the whole list is redrawn.
                items.set(position, hashMap);
                adapter.setItems(items);
                adapter.notifyDataSetChanged();
            }
            Toast.makeText(this, "图片上传成功", Toast.LENGTH_LONG).show();
        } else if (requestTag.equals("CommentAddRequestTag")) {
            ToastUtil.show("评论发表成功");
            finish();
        }
    }

    @Override
    public void onResultWithValue(String data, String requestTag) {
        // 隐藏dialg
        LoadingManager.getInstance().dismiss();
        if (requestTag.equals("ImageUploadRequestTag")) {
            ToastUtil.show("图片上传失败");
            LoadingManager.getInstance().dismiss();
        } else if (requestTag.equals("CommentAddRequestTag")) {
            ToastUtil.show("评论发表失败");
        }
    }

    protected DataRequestController createService(Context context, StringResultListener view) {
        return new DataRequestController(context, view);
    }

    @InjectView(R.id.cmtRecyclerView)
    RecyclerView recyclerView;

    private CmtAuntAdapter adapter;
    private DataRequestController service;
    /**
     * One row per item, keyed "mytastdata" for the item and "imgMapList" for its uploaded images.
     */
    private List<HashMap> items = new ArrayList<>();

    /**
     * Path of the last saved image, set in onActivityResult and used as the image url in onResult.
     */
    private String imagePath;
    private int position;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cmt_aunt;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected StringResultListener getView() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageUtils.reset();
        titleView.setText("评价");
        service = (DataRequestController) presenter;
        // The extra must be present: a null list makes the loop below throw.
        List<NowMytastedata> myTastedatas = (List<NowMytastedata>) getIntent().getSerializableExtra("mytastdatas");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        for (NowMytastedata mytastedata : myTastedatas) {
            HashMap hashMap = new HashMap();
            hashMap.put("mytastdata", mytastedata);
            hashMap.put("imgMapList", new ArrayList<ImageForCmt>());
            items.add(hashMap);
        }
        adapter = new CmtAuntAdapter(this, items);
        adapter.setCommentListener(this);
        recyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.cmt)
    public void cmt() {
        // 校验评论
        ArrayList<HashMap> requests = new ArrayList<>();
        HashMap hashMap;
        // Becomes true once any row has an image or non-empty text; if it stays false, nothing is
        // sent and no message is shown.
        boolean cmt = false;
        for (HashMap map : items) {
            NowMytastedata mytastedata = (NowMytastedata) map.get("mytastdata");
            List<ImageForCmt> imageForCmts = (List<ImageForCmt>) map.get("imgMapList");
            String picstrings = "";
            if (imageForCmts != null || imageForCmts.size() > 0) {
                StringBuilder builder = new StringBuilder();
                for (ImageForCmt imageForCmt : imageForCmts) {
                    builder.append(imageForCmt.getMd5() + ",");
                }
                if (builder.length() > 0) {
                    // Drops the trailing comma: md5s "a" and "b" build "a,b," and send "a,b"; a
                    // row without images sends an empty string.
                    picstrings = builder.substring(0, builder.length() - 1);
                    cmt = true;
                }
            }
            // Only an exactly empty string counts as no text, so whitespace-only content still
            // enables sending.
            if (!mytastedata.getEditContent().equals("")) {
                cmt = true;
            }
            hashMap = new HashMap();
            hashMap.put("oid", mytastedata.getOid());
            hashMap.put("content", mytastedata.getEditContent());
            hashMap.put("arr_imagemd5", picstrings);
            // Every row is included in the request, even one with neither text nor images.
            requests.add(hashMap);
        }
        if (cmt) {
            service.addComments(requests);
        }
    }

    private StringListener pickerCallback = new CmtAuntPickerCallback(this);

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsAgent.onPageStart("对阿姨评论");
        AnalyticsAgent.onResume(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result codes 48 and 49 are handled and requestCode is not checked; any other result
        // is ignored.
        switch (resultCode) {
            case 48:
            case 49:
                String path = data.getStringExtra("url");
                String imgNameString = "";
                if (path != null && path.length() > 0) {
                    Bitmap bitMap;
                    try {
                        bitMap = ImageUtils.decodeSampledBitmap(path);
                        if (bitMap != null) {
                            // Takes the file name between the last "/" and the last ".":
                            // "/sdcard/DCIM/img_01.jpg" gives "img_01", the name the decoded
                            // bitmap is saved under.
                            imgNameString = path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf("."));
                            imgNameString = "" + imgNameString;
                            imagePath = BitmapFileUtils.saveBitmap(bitMap, imgNameString);
                            uploadImage(imagePath);
                        }
                    } catch (IOException e) {
                        // A failed decode or save is logged and shown to the user, and no upload is started.
                        e.printStackTrace();
                        ToastUtil.show("图片上传失败");
                    }
                }
                break;
        }
    }

    private void uploadImage(String path) {
        // The loading dialog shown here is dismissed in onResult or onResultWithValue when the
        // upload tag comes back.
        LoadingManager.getInstance().show(this);
        service.uploadImage(path, UserCache.getInstance().getToken());
    }
}
