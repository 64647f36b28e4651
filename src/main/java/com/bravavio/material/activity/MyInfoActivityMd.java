/*
 * Edits the user's avatar, nickname and sex. On create it fills the nickname field and the gender
 * toggle from UserCache and loads the avatar with ImageLoader; gender taps flip male and repaint
 * through updateGenderViews. A picked image returned to onActivityResult is shown at once and
 * uploaded through the AccountService presenter, and refreshChanged later reads the presenter's
 * "image1" param as the avatar URL. The done menu item and back navigation both run
 * refreshChanged: done sends changeNickname when something changed, back asks before leaving, and
 * a successful change closes the screen.
 */
package com.bravavio.material.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lee.devislib.dialog.LoadingDialog;
import com.lee.devislib.sweetdialog.SweetAlertDialog;
import com.bravavio.MdBaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.account.UserCache;
import com.bravavio.customview.CircleImageView;
import com.bravavio.mvp.BasePresenter;
import com.bravavio.mvp.DataCallback;
import com.bravavio.listener.ImageListener;
import com.bravavio.popup.AvatarPicker;
import com.bravavio.util.AppHelper;
import com.bravavio.image.cache.ImageUtils;
import com.bravavio.service.AccountService;
import com.nostra13.universalimageloader.core.ImageLoader;

public class MyInfoActivityMd extends MdBaseSwipeBackActivity implements
		OnClickListener, DataCallback {

	CircleImageView avatarView;
	LinearLayout avatarContainer;
	RelativeLayout avatarRow;
	EditText nicknameEdit;
	SweetAlertDialog confirmDialog;
	TextView maleText;
	TextView femaleText;
	ImageView maleIcon;
	ImageView femaleIcon;

	/**
	 * Stays empty until refreshChanged finds an "image1" param on the presenter; it is then sent
	 * with changeNickname.
	 */
	String avatarUrl = "";

	private String nickname;
	/**
	 * "1" when male is true, "2" otherwise; set by refreshChanged.
	 */
	private String sexCode;
	/**
	 * savedNickname and savedSex are taken from UserCache once at creation and serve as the
	 * baseline for change detection.
	 */
	private String savedNickname;
	private String savedSex;
	/**
	 * Recomputed on every refreshChanged call; it is read by confirmExit and by the done menu
	 * item.
	 */
	private boolean changed = false;
	private boolean male;

	private void initSwipeBack() {
		titleView.setText(R.string.my_info);
		avatarContainer = (LinearLayout) findViewById(R.id.avatar_container);
		avatarView = (CircleImageView) findViewById(R.id.avatar_view);
		avatarRow = (RelativeLayout) findViewById(R.id.avatar_row);
		// Taps are handled on avatarRow, which opens the picker; the container itself is disabled.
		avatarContainer.setEnabled(false);
		maleText = (TextView) findViewById(R.id.male_text);
		femaleText = (TextView) findViewById(R.id.female_text);
		maleIcon = (ImageView) findViewById(R.id.male_icon);
		femaleIcon = (ImageView) findViewById(R.id.female_icon);

		nicknameEdit = (EditText) findViewById(R.id.nickname_edit);

		// Caps typed input at 20 characters, the same limit the done handler checks.
		InputFilter[] filters = { new InputFilter.LengthFilter(20) };
		nicknameEdit.setFilters(filters);

		findViewById(R.id.male_line).setOnClickListener(this);
		findViewById(R.id.female_line).setOnClickListener(this);
		maleIcon.setOnClickListener(this);
		femaleIcon.setOnClickListener(this);
		maleText.setOnClickListener(this);
		femaleText.setOnClickListener(this);
		avatarRow.setOnClickListener(this);
	}

	/**
	 * Expects the cached user to have a non-null sex: "1" selects male and any other value selects
	 * female.
	 */
	private void initToolbar() {
		this.savedNickname = UserCache.getInstance().getUser()
				.getNickname();
		this.savedSex = UserCache.getInstance().getUser().getSex();
		ImageLoader.getInstance().displayImage(
				UserCache.getInstance().getAvatarUrl(), avatarView,
				AppHelper.getAvatarOptions());
		nicknameEdit.setText(savedNickname);
		if (savedSex.equals("1")) {
			male = true;
		} else {
			male = false;
		}
		updateGenderViews();
	}

	// Asks before leaving when there are unsaved changes
	private void confirmExit() {
		// The dialog appears only when refreshChanged reports a change; otherwise the screen
		// closes at once.
		refreshChanged();
		if (changed) {
			confirmDialog = new SweetAlertDialog(this, 3);
			confirmDialog.setCanceledOnTouchOutside(true);
			confirmDialog
					.setTitleText("小提示")
					.setContentText("修改的个人信息还未保存，是否返回")
					.setCancelText("取消")
					.setConfirmText("确认")
					.setCancelClickListener(new ConfirmExitListener(this))
					.setConfirmClickListener(new CancelExitListener(this))
					.showCancelButton(true).show();
		} else {
			exitActivity();
		}
	}

	/**
	 * The text colour marks the selected side, and exactly one of the two icons is visible at a
	 * time.
	 */
	private void updateGenderViews() {
		if (male) {
			maleText.setTextColor(getResources().getColor(
					R.color.blue_purple_two));
			femaleText.setTextColor(getResources().getColor(
					R.color.light_grey_two));
			maleIcon.setImageDrawable(getResources().getDrawable(
					R.drawable.ic_male));
			femaleIcon.setVisibility(View.INVISIBLE);
			maleIcon.setVisibility(View.VISIBLE);
		} else {
			femaleText.setTextColor(getResources().getColor(
					R.color.new_features_pink));
			maleText.setTextColor(getResources().getColor(
					R.color.light_grey_two));
			maleIcon.setImageDrawable(getResources().getDrawable(
					R.drawable.ic_female_red));
			femaleIcon.setVisibility(View.VISIBLE);
			maleIcon.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * If the presenter has params, changed depends only on whether "image1" is present, and
	 * avatarUrl is copied from it. Otherwise && binds tighter than ||, so either a non-empty
	 * changed nickname or a changed sex counts. Example: saved "Amy" and "2", field "Amy", male
	 * chosen, so sexCode "1" differs and changed becomes true.
	 */
	private void refreshChanged() {
		nickname = nicknameEdit.getText().toString().trim();
		if (nickname.length() == 0) {
			changed = false;
		}
		if (male) {
			sexCode = "1";
		} else {
			sexCode = "2";
		}
		if (((AccountService) presenter).getParams() != null) {
			if (((AccountService) presenter).getParams().get("image1") != null) {
				changed = true;
				avatarUrl = (String) ((AccountService) presenter).getParams()
						.get("image1");
			} else {
				changed = false;
			}
		} else if (!nickname.equals(savedNickname) && nickname.length() != 0
				|| !savedSex.equals(sexCode)) {
			changed = true;
		} else {
			changed = false;
		}
	}

	/**
	 * Any exception from dismissing the dialog is ignored, so the keyboard is still hidden and
	 * finish still runs.
	 */
	private void exitActivity() {
		if (confirmDialog != null) {
			try {
				confirmDialog.dismiss();
			} catch (Exception e) {
			}
		}
		AppHelper.hideKeyboard(this, nicknameEdit);
		finish();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_my_info_md;
	}

	@Override
	protected Activity getActivity() {
		return this;
	}

	@Override
	protected DataCallback getPresenterView() {
		return this;
	}

	@Override
	protected BasePresenter createPresenter(Context activity, DataCallback view) {
		return newService(activity, view);
	}

	/**
	 * Protected factory used by createPresenter, so the presenter is always an AccountService
	 * unless a subclass overrides it; the casts below depend on this.
	 */
	protected AccountService newService(Context context, DataCallback callback) {
		return new AccountService(context, callback);
	}

	/**
	 * Upload failures close the loading dialog opened by saveProfile; a failed nickname change
	 * shows the server's errorMsg.
	 */
	@Override
	public void onFailure(String errorMsg, String tag) {
		if (tag.equals("ImageUploadRequestTag")) {
			LoadingDialog.getInstance().dismiss();
			Toast.makeText(this, "图片上传失败", Toast.LENGTH_LONG).show();
		} else if (tag.equals("ChangeNickNameRequestTag")) {
			Toast.makeText(this, errorMsg, Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * A successful upload only closes the loading dialog, and the screen stays open; only a
	 * successful nickname change closes it.
	 */
	@Override
	public void onSuccess(String tag) {
		if (tag.equals("ImageUploadRequestTag")) {
			LoadingDialog.getInstance().dismiss();
			Toast.makeText(this, "图片上传成功", Toast.LENGTH_LONG).show();
		} else if (tag.equals("ChangeNickNameRequestTag")) {
			Toast.makeText(this, "信息修改成功", Toast.LENGTH_LONG).show();
			exitActivity();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			final Intent data) {

		String url = "";
		// Result codes 48 and 49 both carry the image path in the "url" extra. The bitmap is
		// rotated by the angle ImageUtils.readExifRotation reads for that path.
		switch (resultCode) {
		case 48:
			// data is read here before the null check below, so results 48 and 49 must come with
			// an Intent.
			url = data.getStringExtra("url");
			avatarView.setImageBitmap(ImageUtils.rotateBitmap(
					ImageUtils.readExifRotation(url),
					BitmapFactory.decodeFile(url)));
			break;
		case 49:
			url = data.getStringExtra("url");
			avatarView.setImageBitmap(ImageUtils.rotateBitmap(
					ImageUtils.readExifRotation(url),
					BitmapFactory.decodeFile(url)));
			break;
		}
		// Only a picked image path starts an upload. url stays empty for result codes other than
		// 48 and 49.
		if (data != null && url != null && url.length() != 0) {
			saveProfile(url);
		}
	}

	/**
	 * Shows the loading dialog, which the upload tag's onSuccess or onFailure closes; the upload
	 * uses the token from UserCache.
	 */
	private void saveProfile(String url) {
		LoadingDialog.getInstance().show(MyInfoActivityMd.this);
		((AccountService) presenter).uploadImage(url, UserCache
				.getInstance().getToken());
	}

	@Override
	public void onBackPressed() {
		confirmExit();
	}

	/**
	 * Passed to AvatarPicker each time the avatar row is tapped.
	 */
	private ImageListener imagePickListener = new AvatarPickHandler(this);

	/**
	 * Each gender has three tap targets (line, icon, text), and all of them set the same flag and
	 * repaint.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			this.confirmExit();
			break;
		case R.id.avatar_row:
			AvatarPicker.getInstance().showPicker(this, v, imagePickListener);
			break;
		case R.id.male_line:
			male = true;
			updateGenderViews();
			break;
		case R.id.female_line:
			male = false;
			updateGenderViews();
			break;
		case R.id.male_icon:
			male = true;
			updateGenderViews();
			break;
		case R.id.female_icon:
			male = false;
			updateGenderViews();
			break;
		case R.id.male_text:
			male = true;
			updateGenderViews();
			break;
		case R.id.female_text:
			male = false;
			updateGenderViews();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initSwipeBack();
		initToolbar();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		this.getMenuInflater().inflate(R.menu.my_info, menu);
		return true;
	}

	/**
	 * Returning false on a validation error keeps the screen open. A trimmed empty nickname, such
	 * as "   " after a change of sex, gets the fill-in prompt. A valid change is sent with
	 * changeNickname, and the screen closes only in onSuccess. With no change the screen closes at
	 * once.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean done = false;
		int id = item.getItemId();
		if (id == R.id.done) {
			refreshChanged();
			if (changed) {
				nickname = nicknameEdit.getText().toString().trim();
				if (nickname.length() == 0) {
					Toast.makeText(this, "请填写昵称", Toast.LENGTH_LONG).show();
					return false;
				} else if (nickname.length() > 20) {
					Toast.makeText(this, "昵称长度不能超过20位", Toast.LENGTH_LONG)
							.show();
					return false;
				}
				((AccountService) presenter).changeNickname(nickname, avatarUrl,
						sexCode);
			} else {
				this.exitActivity();
			}
			done = true;
		} else {
			done = super.onOptionsItemSelected(item);
		}
		return done;
	}
}
