/*
 * Shows the profile screen for one aunt, loaded from the server by id. onCreate reads the "id"
 * extra, puts an empty AuntDetail in place, collapses the intro and asks the AccountService
 * presenter to load the detail. When the service reports "AuntDetailRequestTag", onSuccess takes
 * the loaded detail and initToolbar fills the header, the kitchen and food photo grids and the
 * comment list. On an error for that tag, onError shows a toast and closes the screen. Taps on the
 * filled views come back to onClick, which opens other screens, opens the health dialog or toggles
 * the intro.
 */
package com.bravavio.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.lee.devislib.callback.DialogCallback;
import com.lee.devislib.util.StringUtils;
import com.lee.devislib.util.ToastUtils;
import com.bravavio.MdBaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.adapter.CommentImageGridAdapter;
import com.bravavio.adapter.TitledPhotoGridAdapter;
import com.bravavio.adapter.ImageListAdapter;
import com.bravavio.customview.CircleImageView;
import com.bravavio.customview.MyScrollGridView;
import com.bravavio.dialog.ConfirmDialog;
import com.bravavio.model.AuntDetail;
import com.bravavio.model.Comment;
import com.bravavio.model.Image;
import com.bravavio.mvp.BasePresenter;
import com.bravavio.mvp.DataCallback;
import com.bravavio.service.AccountService;
import com.bravavio.util.AppHelper;
import com.bravavio.util.AppSettings;
import com.bravavio.util.Navigator;
import com.bravavio.util.ActivityNavigator;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Implements three callbacks: it is its own click listener, DialogCallback delivers dialog results
 * to onResult, and DataCallback delivers presenter outcomes to onSuccess and onError.
 */
public class AuntDetailActivityMd extends MdBaseSwipeBackActivity implements View.OnClickListener, DialogCallback ,DataCallback {
    /**
     * The injector fills these fields. initToolbar later reassigns the two grid fields through
     * findViewById with the same ids.
     */
    @InjectView(R.id.aunt_avatar)
    CircleImageView auntAvatar;
    @InjectView(R.id.aunt_nickname)
    AppCompatTextView auntNickname;
    @InjectView(R.id.aunt_desc)
    AppCompatTextView auntDesc;
    @InjectView(R.id.aunt_addressdata)
    AppCompatTextView auntAddressdata;
    @InjectView(R.id.aunt_content)
    AppCompatTextView auntContent;
    @InjectView(R.id.aunt_health)
    LinearLayout auntHealth;
    @InjectView(R.id.user_data_layout)
    LinearLayout userDataLayout;
    @InjectView(R.id.auntdetail_kitchen_gridview)
    MyScrollGridView auntdetailKitchenGridview;
    @InjectView(R.id.auntdetail_kitchen_count)
    AppCompatTextView auntdetailKitchenCount;
    @InjectView(R.id.auntdetail_kitchen_layout)
    LinearLayout auntdetailKitchenLayout;
    @InjectView(R.id.auntdetail_food_gridview)
    MyScrollGridView auntdetailFoodGridview;
    @InjectView(R.id.auntdetail_food_count)
    AppCompatTextView auntdetailFoodCount;
    @InjectView(R.id.auntdetail_food_layout)
    LinearLayout auntdetailFoodLayout;
    @InjectView(R.id.auntdetail_comment_detail_layout)
    LinearLayout auntdetailCommentDetailLayout;
    @InjectView(R.id.auntdetail_comment_count)
    AppCompatTextView auntdetailCommentCount;
    @InjectView(R.id.auntdetail_comment_layout)
    LinearLayout auntdetailCommentLayout;
    @InjectView(R.id.auntdetail_close)
    LinearLayout auntdetailClose;
    @InjectView(R.id.showMoreDetail)
    ImageView showMoreDetail;

    /**
     * Starts as an empty AuntDetail in onCreate and is replaced by the loaded detail in onSuccess.
     * onActivityResult reads its id, so before a successful load it gets the placeholder's id.
     */
    AuntDetail auntDetail;
    private ImageListAdapter kitchenAdapter;
    private TitledPhotoGridAdapter foodAdapter;
    /**
     * Taken from the "id" extra. It becomes null if the extra is missing, and it is passed both to
     * the load request and to the screens opened from onClick.
     */
    private String auntId = "";
    private String nicknameArg = "";

    /**
     * Static, but reset to false in onCreate so each new screen starts collapsed, matching its
     * views.
     */
    static boolean expanded= false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_aunt_detail_md;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected DataCallback getPresenterView() {
        return this;
    }

    /**
     * Delegates to createService, which a subclass may override. initSwipeBack and onSuccess cast
     * presenter to AccountService, so any override must return one.
     */
    @Override
    protected BasePresenter createPresenter(Context context, DataCallback view) {
        return createService(context, view);
    }

    protected AccountService createService(Context context, DataCallback view) {
        return new AccountService(context, view);
    }

    /**
     * Starts the detail request for auntId. The outcome arrives later through onSuccess or onError
     * tagged "AuntDetailRequestTag". Nothing is requested when no presenter exists.
     */
    private void initSwipeBack() {
        if (presenter != null) {
            ((AccountService) presenter).loadAuntDetail(auntId);
        }
    }

    /**
     * Fills every section from auntDetail. It is called from onSuccess, after the views have been
     * injected.
     */
    private void initToolbar() {
        if(auntDetail == null)
            return;
        // The avatar is shown only for a non-null, non-empty URL. Otherwise it is removed from the
        // layout.
        if ((auntDetail.getAvatar() != null) && (!StringUtils.isEmpty(auntDetail.getAvatar()))) {
            auntAvatar.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(auntDetail.getAvatar(), auntAvatar, AppHelper.getImageOptions());
        } else {
            auntAvatar.setVisibility(View.GONE);
        }
        auntNickname.setText(auntDetail.getNickname());
        // Concatenates with no separator: dishdesc "X" and ordercount 12 give "X12人尝过".
        auntDesc.setText(auntDetail.getDishdesc() + auntDetail.getOrdercount() + "人尝过");
        // getAddressdata() must not be null here. Null city or business names become empty
        // strings, so city "A" with a null business gives "A".
        auntAddressdata.setText((auntDetail.getAddressdata().getServcity_name() == null ? "" : auntDetail.getAddressdata().getServcity_name()) + (auntDetail.getAddressdata().getServbusiness_name() == null ? "" : auntDetail.getAddressdata().getServbusiness_name()));
        auntContent.setText(auntDetail.getTxtdesc());
        auntContent.setOnClickListener(this);
        new AuntHealthLoader(this).load();
        showMoreDetail.setOnClickListener(this);
        auntdetailClose.setOnClickListener(this);
        auntHealth.setOnClickListener(this);

        // The kitchen section appears only when there is at least one image.
        if(auntDetail.getKitchen_imgdata() != null && auntDetail.getKitchen_imgdata().size() > 0){
            findViewById(R.id.auntdetail_kitchen_layout).setVisibility(View.VISIBLE);
            auntdetailKitchenGridview = (MyScrollGridView) findViewById(R.id.auntdetail_kitchen_gridview);
            kitchenAdapter = new ImageListAdapter(this, auntDetail.getKitchen_imgdata());
            auntdetailKitchenGridview.setAdapter(kitchenAdapter);
            auntdetailKitchenGridview.setOnItemClickListener(new KitchenItemClickListener(this));
            TextView auntdetailKitchenCount = (TextView)findViewById(R.id.auntdetail_kitchen_count);
            // An unparseable or null count leaves 0, which hides the link below.
            int photoCount = 0;
            try {
                photoCount = Integer.parseInt(auntDetail.getKitchen_imgcount());
            }catch (Exception e){
            }
            // The link appears only when the server reports more images than were sent. For
            // example, a count of "30" with 9 images shows "全部30张图片 >", while "9" or less hides
            // it.
            if(photoCount > auntDetail.getKitchen_imgdata().size()){
                auntdetailKitchenCount.setVisibility(View.VISIBLE);
                auntdetailKitchenCount.setText("全部"+photoCount+"张图片 >");
                auntdetailKitchenCount.setOnClickListener(this);
            }else{
                auntdetailKitchenCount.setVisibility(View.GONE);
            }
        }else{
            findViewById(R.id.auntdetail_kitchen_layout).setVisibility(View.GONE);
        }

        // The food section follows the same rules as the kitchen section, using getPhoto_count for
        // the total.
        if(auntDetail.getPhotodata() != null && auntDetail.getPhotodata().size() > 0){
            findViewById(R.id.auntdetail_food_layout).setVisibility(View.VISIBLE);
            auntdetailFoodGridview = (MyScrollGridView) findViewById(R.id.auntdetail_food_gridview);
            foodAdapter = new TitledPhotoGridAdapter(this, auntDetail.getPhotodata());
            auntdetailFoodGridview.setAdapter(foodAdapter);
            auntdetailFoodGridview.setOnItemClickListener(new FoodItemClickListener(this));

            TextView auntdetailFoodCount = (TextView)findViewById(R.id.auntdetail_food_count);
            int photoCount = 0;
            try {
                photoCount = Integer.parseInt(auntDetail.getPhoto_count());
            }catch (Exception e){
            }
            if(photoCount > auntDetail.getPhotodata().size()){
                auntdetailFoodCount.setVisibility(View.VISIBLE);
                auntdetailFoodCount.setText("全部"+photoCount+"张图片 >");
                auntdetailFoodCount.setOnClickListener(this);
            }else{
                auntdetailFoodCount.setVisibility(View.GONE);
            }
        }else{
            findViewById(R.id.auntdetail_food_layout).setVisibility(View.GONE);
        }

        if(auntDetail.getCmtdata() != null && auntDetail.getCmtdata().size() > 0){
            findViewById(R.id.auntdetail_comment_layout).setVisibility(View.VISIBLE);
            LinearLayout auntdetail_comment_detail_layout = (LinearLayout)findViewById(R.id.auntdetail_comment_detail_layout);
            // Clearing the container first means that a repeated success rebuilds the comment rows
            // instead of appending duplicates.
            auntdetail_comment_detail_layout.removeAllViews();
            int cmtCount = auntDetail.getCmtdata().size();
            for (int i=0;i<cmtCount;i++) {
                Comment comment = (Comment) auntDetail.getCmtdata().get(i);
                View view = LayoutInflater.from(this).inflate(R.layout.comment_item, null);
                CircleImageView header = (CircleImageView) view.findViewById(R.id.comment_userhead);
                ImageLoader.getInstance().displayImage(comment.getSender_avatar(), header, AppHelper.getImageOptions());
                TextView username = (TextView) view.findViewById(R.id.comment_username);
                username.setTextColor(getResources().getColor(R.color.light_gray_special));
                username.setText(comment.getSender_nickname());
                TextView msg = (TextView) view.findViewById(R.id.comment_message);
                msg.setTextColor(getResources().getColor(R.color.light_gray_special));
                msg.setText(comment.getContent());
                ArrayList<Image> imageids = comment.getImageids();
                // getImageids() must not be null, since its size is read directly.
                int nums = imageids.size();
                MyScrollGridView gridView = (MyScrollGridView) view.findViewById(R.id.comment_gridview);
                // The adapter gets the context from AppHelper rather than this activity.
                CommentImageGridAdapter adapter = new CommentImageGridAdapter(AppHelper.getContext(),imageids);
                gridView.setAdapter(adapter);
                // The listener receives the image count and list for this comment, so each row
                // opens its own images.
                gridView.setOnItemClickListener(new CommentImageClickListener(this, nums, imageids));
                auntdetail_comment_detail_layout.addView(view);
            }
            TextView auntdetailCommentCount = (TextView)findViewById(R.id.auntdetail_comment_count);
            auntdetailCommentCount.setOnClickListener(this);
            // The text shows the server's total from getComment_count, which can differ from the
            // number of rows built above.
            auntdetailCommentCount.setText("全部共"+auntDetail.getComment_count()+"条评论");
        }else{
            findViewById(R.id.auntdetail_comment_layout).setVisibility(View.GONE);
        }
    }

    /**
     * 展开或合上简介
     */
    private void toggleIntroExpanded(){
        // Reads the flag before flipping it. When expanded is false, the intro shows all lines
        // with no ellipsis and the reversed icon, and the flag becomes true. Otherwise the intro
        // returns to two lines ending in an ellipsis.
        if(expanded){                                           //合上
            showMoreDetail.setImageDrawable(getResources().getDrawable(R.drawable.aunt_detail_show_more_detail));
            auntContent.setMaxLines(2);
            auntContent.setEllipsize(TextUtils.TruncateAt.END);

        }else{                                                                  //展开
            showMoreDetail.setImageDrawable(getResources().getDrawable(R.drawable.aunt_detail_show_more_detail_reverse));
            auntContent.setMaxLines(Integer.MAX_VALUE);
            auntContent.setEllipsize(null);
        }
        expanded = !expanded;
    }

    /**
     * Dispatches on the id of the tapped view. Ids without a case are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.auntdetail_close:
                finish();
                // Called after finish so that this exit animation replaces the default transition.
                this.overridePendingTransition(R.anim.slowly_up, R.anim.up_to_down);
                break;
            case R.id.auntdetail_food_count:        //全部菜品图片
                ActivityNavigator.startFoodDataGrid(this,auntId,null);
                break;
            case R.id.auntdetail_kitchen_count:         //厨房图片
                ActivityNavigator.startPhotoGrid(this, auntId, "2");
                break;
            case R.id.aunt_health:         //健康档案
                ConfirmDialog.getInstance().showImageDialog(this, this);
                break;
            case R.id.auntdetail_comment_count:         //评论
                ActivityNavigator.startAuntCommentList(this, auntId,true);
                break;
            // The icon and the intro text share one case, so tapping either toggles the same
            // state.
            case R.id.showMoreDetail:         //展开合上简介
            case R.id.aunt_content:         //展开合上简介
                toggleIntroExpanded();
                break;
        }
    }

    /**
     * Only result code 146 closes the dialog. Every other code is ignored.
     */
    @Override
    public void onResult(int resultCode, Bundle data) {
        if (resultCode == 146) {
            ConfirmDialog.getInstance().dismissDialog();
        }
    }

    /**
     * auntId has to be read before initSwipeBack, because the request uses it. expanded is reset
     * before any view is shown.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        auntId = getIntent().getStringExtra("id");
        nicknameArg = getIntent().getStringExtra("nickname");
        auntDetail = new AuntDetail();
        expanded = false;
        initSwipeBack();
        // The visited flag is set only once, and later openings leave it as it is.
        if(!AppSettings.isAuntDetailVisited()){
            AppSettings.setAuntDetailVisited(true);
        }
    }

    /**
     * For result code 2, data must be non-null and carry "address". That address is passed to
     * Navigator.startOrder together with auntDetail's id.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == 2){
            Log.e("AuntDetailActivityTTTT",data.getStringExtra("address"));
            Navigator.startOrder(this,false,auntDetail.getId(),"",data.getStringExtra("address"),"");
        }
    }

    /**
     * A failure of the detail load closes the screen, since it has nothing to show. For other
     * requests, an empty message gets a generic toast, the message "relogin" is shown no toast,
     * and any other message is shown as is.
     */
    @Override
    public void onError(String errorMessage, String requestTag) {
        if (StringUtils.isEqual(requestTag, "AuntDetailRequestTag")) {
            ToastUtils.show("数据异常,请检查网络情况");
            finish();
        } else {
            if (StringUtils.isEmpty(errorMessage)) {
                ToastUtils.show("数据异常");
            } else if (!StringUtils.isEqual("relogin", errorMessage)) {
                ToastUtils.show(errorMessage);
            }
        }
    }

    /**
     * Only the detail request is handled here. Successes for other tags are ignored.
     */
    @Override
    public void onSuccess(String requestTag) {
        if (StringUtils.isEqual(requestTag, "AuntDetailRequestTag")) {
            auntDetail = ((AccountService) presenter).getAuntDetail();
            initToolbar();
        }
    }
}
