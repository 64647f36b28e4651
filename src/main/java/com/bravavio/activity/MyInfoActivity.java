/*
 * Lets the user edit the nickname, sex and avatar cached in UserCache. loadUserInfo copies the
 * cached values into the form and keeps them as originals, and gender taps flip isMale and redraw
 * through updateGenderViews. A chosen photo is shown and uploaded at once through the
 * DataRequestController presenter. The nickname, image URL and sex code go out only when the
 * menu's complete item is tapped and checkModified finds a change. Back and the toolbar back image
 * go through confirmExit, and finishEdit dismisses any dialog, hides the keyboard and finishes.
 */
package com.bravavio.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lee.devislib.loading.LoadingManager;
import com.lee.devislib.sweetdialog.SweetAlertDialog;
import com.bravavio.BaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.account.UserCache;
import com.bravavio.customview.CircleImageView;
import com.bravavio.listener.ApiResultListener;
import com.bravavio.listener.StringListener;
import com.bravavio.listener.StringResultListener;
import com.bravavio.popup.ShareMenu;
import com.bravavio.service.DataRequestController;
import com.bravavio.util.AppUtils;
import com.bravavio.image.cache.ImageUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

public class MyInfoActivity extends BaseSwipeBackActivity implements View.OnClickListener, StringResultListener {

    CircleImageView avatarView;
    LinearLayout maleLayout;
    RelativeLayout avatarLayout;
    ImageView maleIcon;
    ImageView femaleIcon;
    EditText nicknameInput;
    TextView maleLabel;
    TextView femaleLabel;
     /**
      * Kept so finishEdit can dismiss the exit prompt before finishing.
      */
     SweetAlertDialog dialog;

    /**
     * originalNickname and originalSex are what checkModified compares against; sexCode holds "1"
     * for male and "2" for female.
     */
    private String originalNickname;
    private String originalSex;
    private boolean isMale;
    private String sexCode;
    private boolean modified = false;
    private String nickname;

    /**
     * Sent with changeNickname; it stays empty unless checkModified copies the image1 entry from
     * the controller's params.
     */
    String imageUrl = "";

    /**
     * Shows the loading overlay, then uploads the file at url with the cached token; both upload
     * replies dismiss the overlay.
     */
    private void updateAvatar(String url) {
        LoadingManager.getInstance().show(this);
        ((DataRequestController) this.presenter).uploadImage(url, UserCache.getInstance().getToken());
    }

    @Override
    protected ApiResultListener createPresenter(Context context, StringResultListener stringResultListener) {
        return createService(context, stringResultListener);
    }

    /**
     * A saved nickname ends the screen through finishEdit, while a finished upload only clears the
     * loading overlay and keeps the user editing.
     */
    @Override
    public void onResult(String type) {
        if (type.equals("ImageUploadRequestTag")) {
            LoadingManager.getInstance().dismiss();
            Toast.makeText(this, "图片上传成功", Toast.LENGTH_LONG).show();
        } else if (type.equals("ChangeNickNameRequestTag")) {
            Toast.makeText(this, "信息修改成功", Toast.LENGTH_LONG).show();
            finishEdit();
        }
    }

    /**
     * The request tag comes in result and the server text in type; failures for other tags are
     * ignored.
     */
    @Override
    public void onResultWithValue(String type, String result) {
        if (result.equals("ImageUploadRequestTag")) {
            LoadingManager.getInstance().dismiss();
            Toast.makeText(this, "图片上传失败", Toast.LENGTH_LONG).show();
        } else if (result.equals("ChangeNickNameRequestTag")) {
            Toast.makeText(this, type, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds the controller from the context and listener passed in; createPresenter forwards its
     * own arguments here.
     */
    protected DataRequestController createService(Context context, StringResultListener stringResultListener) {
        return new DataRequestController(context, stringResultListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.md_activity_my_info;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected StringResultListener getView() {
        return this;
    }


    /**
     * Listener handed to the photo menu when the avatar area is tapped.
     */
    private StringListener avatarCallback = new PhotoSourceSelector(this);
    @Override
    protected void onActivityResult(int requestCode, int result, Intent data) {
        // Switches on the result code, not the request code. Codes 48 and 49 both carry the image
        // path in the url extra, which is decoded, rotated by its EXIF angle and shown in
        // avatarView. The upload below runs whenever data is non-null.
        String filePath = "";
        switch (result) {
            case 48:
                 filePath = data.getStringExtra("url");
                 avatarView.setImageBitmap(ImageUtils.rotateBitmap(ImageUtils.readExifRotation(filePath), BitmapFactory.decodeFile(filePath)));
                 break;
            case 49:
                filePath = data.getStringExtra("url");
                avatarView.setImageBitmap(ImageUtils.rotateBitmap(ImageUtils.readExifRotation(filePath), BitmapFactory.decodeFile(filePath)));
                break;
        }
        if(data != null) {
            updateAvatar(filePath);
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same unsaved-change check as the toolbar back image instead of
        // finishing directly.
        confirmExit();
    }

    @Override
    public void onClick(View v) {
        // Each male or female label, icon or layout only sets isMale and redraws; checkModified
        // reads the choice later.
        switch (v.getId()) {
            case R.id.activity_my_info_male_label:
                this.isMale = true;
                updateGenderViews();
                return;
            case R.id.activity_my_info_male_icon:
                this.isMale = true;
                updateGenderViews();
                return;
            case R.id.activity_my_info_female_label:
                this.isMale = false;
                updateGenderViews();
                return;
            case R.id.activity_my_info_female_icon:
                this.isMale = false;
                updateGenderViews();
                return;
            case R.id.activity_my_info_female_layout:
                this.isMale = false;
                updateGenderViews();
                return;
            case R.id.activity_my_info_male_layout:
                this.isMale = true;
                updateGenderViews();
                return;
            case R.id.avatar_edit_layout:
                ShareMenu.getInstance().showPhotoMenu(this, v, avatarCallback);
                return;
            case R.id.toolbar_back_image_view:
                confirmExit();
                return;
            default:
                return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("uid",UserCache.getInstance().getUser().getUid());
        // initViews must run first: loadUserInfo writes into the views it looks up.
        initViews();
        // loadUserInfo loads the cached nickname, sex and avatar into the form and keeps
        // them as the originals for change detection.
        loadUserInfo();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_my_info, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean z = true;
        // Returns false when the nickname fails validation, and the super result for other items.
        // With changes, an empty trimmed nickname or one over 20 characters is refused. Otherwise
        // changeNickname sends nickname, imageUrl and sexCode, and the success reply closes the
        // screen. With no change the screen closes at once.
        if (item.getItemId() == R.id.menu_setting_complete_text_view) {
            checkModified();
            if (this.modified) {
                this.nickname = nicknameInput.getText().toString().trim();
                if (this.nickname.length() == 0) {
                    Toast.makeText(this, "请填写昵称", Toast.LENGTH_LONG).show();
                    z = false;
                } else if (this.nickname.length() > 20) {
                    Toast.makeText(this, "昵称长度不能超过20位", Toast.LENGTH_LONG).show();
                    z = false;
                } else {
                    ((DataRequestController) this.presenter).changeNickname(this.nickname,imageUrl, this.sexCode);
                }
            } else {
                finishEdit();
            }
        } else {
            z = super.onOptionsItemSelected(item);
        }
        return z;
    }

    /**
     * titleView is held by the base class. The container with the sex_layout id is stored as
     * maleLayout and disabled, and taps go to the male and female layouts, icons and labels
     * registered below. LengthFilter(20) caps typed nicknames at the same 20 that the save check
     * enforces.
     */
    private void initViews() {
        titleView.setText(R.string.my_info_title);
        maleLayout = (LinearLayout) findViewById(R.id.activity_my_info_sex_layout);
        avatarView= (CircleImageView) findViewById(R.id.avatar_edit_backdrop_image_view);
        avatarLayout = (RelativeLayout) findViewById(R.id.avatar_edit_layout);
        maleLayout.setEnabled(false);
        this.maleLabel = (TextView) findViewById(R.id.activity_my_info_male_label);
        this.femaleLabel = (TextView) findViewById(R.id.activity_my_info_female_label);
        this.maleIcon = (ImageView) findViewById(R.id.activity_my_info_male_icon);
        this.femaleIcon = (ImageView) findViewById(R.id.activity_my_info_female_icon);
        this.nicknameInput = (EditText) findViewById(R.id.activity_my_info_nickname_input_view);
        this.nicknameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        findViewById(R.id.activity_my_info_male_layout).setOnClickListener(this);
        findViewById(R.id.activity_my_info_female_layout).setOnClickListener(this);
        this.maleIcon.setOnClickListener(this);
        this.femaleIcon.setOnClickListener(this);
        this.maleLabel.setOnClickListener(this);
        this.femaleLabel.setOnClickListener(this);
        this.avatarLayout.setOnClickListener(this);
    }

    /**
     * The cached sex must be non-null, since equals is called on it; "1" shows male and any other
     * value shows female.
     */
    private void loadUserInfo() {
        originalNickname = UserCache.getInstance().getUser().getNickname();
        originalSex = UserCache.getInstance().getUser().getSex();
        ImageLoader.getInstance().displayImage(UserCache.getInstance().getAvatarUrl(),avatarView, AppUtils.getAvatarOptions());
        this.nicknameInput.setText(originalNickname);
        this.isMale = originalSex.equals("1");
        updateGenderViews();
    }

    // asks before leaving when there are unsaved changes
    private void confirmExit() {
        checkModified();
        if (this.modified) {
            // The dialog goes into the field so finishEdit can dismiss it later; its cancel and
            // confirm buttons get DismissListener and ExitConfirmListener.
            dialog = new SweetAlertDialog(this, 3);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setTitleText("小提示")
                    .setContentText("修改的个人信息还未保存，是否返回")
                    .setCancelText("取消")
                    .setConfirmText("确认").setCancelClickListener(new DismissListener(this)).setConfirmClickListener(new ExitConfirmListener(this)).showCancelButton(true)
                    .show();
            return;
        }
        finishEdit();
    }

    /**
     * Male shows the male label in blue with the blue male icon. Female shows the female label in
     * red, hides the male icon and shows the female one. INVISIBLE keeps each icon's space, so the
     * row does not shift.
     */
    private void updateGenderViews() {
        if (this.isMale) {
            this.maleLabel.setTextColor(getResources().getColor(R.color.blue));
            this.femaleLabel.setTextColor(getResources().getColor(R.color.gender_text_gray));
            this.maleIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_male_blue));
            this.femaleIcon.setVisibility(View.INVISIBLE);
            this.maleIcon.setVisibility(View.VISIBLE);
            return;
        }
        this.femaleLabel.setTextColor(getResources().getColor(R.color.red));
        this.maleLabel.setTextColor(getResources().getColor(R.color.gender_text_gray));
        this.maleIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_male_gray));
        this.femaleIcon.setVisibility(View.VISIBLE);
        this.maleIcon.setVisibility(View.INVISIBLE);
    }

    /**
     * Recomputes sexCode from isMale, then decides modified. When the controller's params map is
     * non-null, only its image1 entry counts and is copied into imageUrl. Otherwise the form
     * counts as unchanged when the nickname equals the original or is empty and the sex code
     * matches. Example: original sex "1" and the user picks female, so sexCode is "2" and modified
     * becomes true even with the nickname untouched.
     */
    private void checkModified() {
        this.nickname = nicknameInput.getText().toString().trim();
        if (this.nickname.length() == 0) {
            this.modified = false;
        }
        if (this.isMale) {
            this.sexCode = "1";
        } else {
            this.sexCode = "2";
        }
        if (((DataRequestController) this.presenter).getParams() != null) {
            if (((DataRequestController) this.presenter).getParams().get("image1") != null) {
                this.modified = true;
                this.imageUrl = (String) ((DataRequestController) this.presenter).getParams().get("image1");
            } else {
                this.modified = false;
            }
        } else {
            this.modified = (this.nickname.equals(this.originalNickname) || this.nickname.length() == 0) && originalSex.equals(this.sexCode);
            this.modified = modified ? false : true;
        }
    }

    private void finishEdit() {
        // Dismiss errors are swallowed so finishing still happens; the keyboard is hidden from
        // nicknameInput before finish.
        if (this.dialog != null) {
            try {
                this.dialog.dismiss();
            } catch (Exception e) {
            }
        }
        AppUtils.hideKeyboard(this, this.nicknameInput);
        finish();
    }
}
