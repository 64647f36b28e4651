/*
 * Collects one comment with up to three uploaded images for each NewMytastdata passed in the
 * intent and submits them together. CmtAuntAdapter shows the items built in onCreate and reports
 * image-slot taps through onImageSlotClicked, which records currentPosition and opens the picker.
 * An image path returned to onActivityResult is decoded, saved again and uploaded;
 * onRequestSucceeded then appends an ImageForCmt to the item at currentPosition. cmt turns every
 * item into an oid, content and md5 map and sends them only when some item has text or an image.
 */
package com.bravavio.material.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import com.analytics.agent.Analytics;
import com.lee.devislib.dialog.LoadingDialog;
import com.lee.devislib.util.ToastUtil;
import com.bravavio.MdBaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.material.adapter.CmtAuntAdapter;
import com.bravavio.material.adapter.CommentActionListener;
import com.bravavio.material.model.ImageForCmt;
import com.bravavio.material.model.NewMytastdata;
import com.bravavio.popup.AvatarPicker;
import com.bravavio.mvp.BasePresenter;
import com.bravavio.mvp.DataCallback;
import com.bravavio.listener.ImageListener;
import com.bravavio.service.AccountService;
import com.bravavio.account.UserCache;
import com.bravavio.util.AppHelper;
import com.bravavio.util.image.BitmapSaver;
import com.bravavio.image.cache.ImageUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Desc 对阿姨评论activity
 */
public class CmtAuntActivityMd extends MdBaseSwipeBackActivity implements DataCallback, CommentActionListener {

    @InjectView(R.id.task_comment_recylerview)
    RecyclerView recyclerView;
    @InjectView(R.id.cmt)
    TextView cmt;
    /**
     * Read from the "mytastdatas" extra in onCreate and iterated at once, so the extra must be
     * present.
     */
    private List<NewMytastdata> mytastdatas;
    private List<HashMap> items = new ArrayList<HashMap>();
    /**
     * Must still name the tapped item when the upload succeeds, because the new image is attached
     * to items.get(currentPosition) at that point.
     */
    private int currentPosition;//当前选择的图片槽
    /**
     * Path of the re-saved bitmap; it is uploaded and later stored as the ImageForCmt url.
     */
    private String currentImagePath;
    private AccountService service;
    private CmtAuntAdapter adapter;
    private ImageListener imageListener = new CommentImageListener(this);

    private void uploadImage(String path) {
        // The loading dialog shown here is dismissed in both request callbacks.
        LoadingDialog.getInstance().show(this);
        service.uploadImage(path, UserCache.getInstance().getToken());
    }

    @Override
    protected BasePresenter createPresenter(Context context, DataCallback dataCallback) {
        return createService(context, dataCallback);
    }

    protected AccountService createService(Context context, DataCallback dataCallback) {
        return new AccountService(context, dataCallback);
    }

    @Override
    public void onRequestFailed(String message, String callTag) {
        LoadingDialog.getInstance().dismiss();
        if (callTag.equals("ImageUploadRequestTag")) {
            ToastUtil.show("图片上传失败");
            LoadingDialog.getInstance().dismiss();
        } else if (callTag.equals("CommentAddRequestTag")) {
            ToastUtil.show("评论发表失败");
        }
    }

    @Override
    public void onRequestSucceeded(String callTag) {
        if (callTag.equals("ImageUploadRequestTag")) {
            LoadingDialog.getInstance().dismiss();
            // The md5 comes from the parameters of the upload that just finished, read back from
            // the service.
            String md5 = AppHelper.getMd5((Map) service.getParams());

            //获取指定position的item
            HashMap item = items.get(currentPosition);
            ArrayList<ImageForCmt> imgList = (ArrayList<ImageForCmt>) item.get("imgMapList");
            // A fourth image on the same item is uploaded and toasted as a success but not added
            // to the list.
            if (imgList.size() < 3) {
                Log.e("imgList", imgList.size() + "");
                ImageForCmt itemofImg = new ImageForCmt();
                itemofImg.setUrl(currentImagePath);
                itemofImg.setMd5(md5);
                itemofImg.setPosition(currentPosition);
                imgList.add(itemofImg);
                item.put("imgMapList", imgList);
                items.set(currentPosition, item);
                adapter.setItems(items);
                adapter.notifyDataSetChanged();
            }
            Toast.makeText(this, "图片上传成功", Toast.LENGTH_LONG).show();
        } else if (callTag.equals("CommentAddRequestTag")) {
            ToastUtil.show("评论发表成功");
            finish();
        }
    }


    @Override
    public void onImageSlotClicked(int position) {
        currentPosition = position;
        AvatarPicker.getInstance().showPicker(this, getCurrentFocus(), imageListener);
    }

    /**
     * Image md5s are joined with commas and the trailing comma dropped, so md5s a and b give "a,b"
     * and an item without images sends an empty string. Once any item has text or an image, every
     * item is sent, empty ones included; otherwise nothing is sent and no message is shown.
     */
    @OnClick(R.id.cmt)
    public void cmt() {
        ArrayList<HashMap> commentInfos = new ArrayList<HashMap>();
        boolean hasContentOrMd5 = false;
        for (HashMap item : items) {
            NewMytastdata mytastdata = (NewMytastdata) item.get("mytastdata");
            List<ImageForCmt> imgList = (ArrayList<ImageForCmt>) item.get("imgMapList");
            String md5s = "";
            if (imgList != null || imgList.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (ImageForCmt img : imgList) {
                    sb.append(img.getMd5() + ",");
                }
                if (sb.length() > 0) {
                    hasContentOrMd5 = true;
                    md5s = sb.substring(0, sb.length() - 1);
                }
            }
            // getEditContent is compared with equals, so it must not be null.
            if (!mytastdata.getEditContent().equals("")) {
                hasContentOrMd5 = true;
            }
            HashMap itemMap = new HashMap();
            itemMap.put("oid", mytastdata.getMid());
            itemMap.put("content", mytastdata.getEditContent());
            itemMap.put("arr_imagemd5", md5s.toString());
            commentInfos.add(itemMap);
        }
        if (hasContentOrMd5) {
            service.addComments(commentInfos);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_comment_o2o;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Switches on resultCode rather than requestCode; both listed codes take the same path and
        // any other result is ignored.
        switch (resultCode) {
            case 48:
            case 49:
                // 选取图片后返回的图片路径
                String imagePath = data.getStringExtra("url");
                Bitmap imageBitmap = null;
                try {
                    imageBitmap = ImageUtils.decodeSampledBitmap(imagePath);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // A failed decode, whether it returns null or throws an IOException, ends with a
                // toast and no upload.
                if (imageBitmap == null) {
                    ToastUtil.show("图片上传失败");
                    break;
                }
                // The saved file takes the picked file's name without folder or extension, e.g.
                // "/x/y/photo.jpg" gives "photo".
                currentImagePath = BitmapSaver.save(imageBitmap, "" + imagePath.substring(imagePath.lastIndexOf("/") + 1, imagePath.lastIndexOf(".")));
                uploadImage(currentImagePath);
                break;
        }

    }

    @Override
    protected DataCallback getPresenterView() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageUtils.reset();
        titleView.setText("评价");
        // presenter is the AccountService built by createPresenter, so the cast holds.
        service = (AccountService) presenter;
        mytastdatas = (List<NewMytastdata>) getIntent().getSerializableExtra("mytastdatas");
        LinearLayoutManager commentLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(commentLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        // Each entry starts with an empty image list, which onRequestSucceeded later fills.
        for (NewMytastdata mytastdata : mytastdatas) {
            HashMap item = new HashMap();
            item.put("mytastdata", mytastdata);
            item.put("imgMapList", new ArrayList<ImageForCmt>());
            items.add(item);
        }
        adapter = new CmtAuntAdapter(this, items);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and end are reported under the same name in onResume and onPause.
        Analytics.onPageStart("对阿姨评论");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Analytics.onPageEnd("对阿姨评论");
    }


}
