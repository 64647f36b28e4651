/*
 * Collects free-text feedback of up to 200 characters and sends it through
 * DataRequestController.sendFeedback. The text is kept as a draft in UserCache: it is restored on
 * open, saved when the user backs out or a send fails, and cleared after a successful send. The
 * submitting flag is set only on success and keeps later draft saves from writing the sent text
 * back.
 */
package com.bravavio.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.analytics.agent.AnalyticsAgent;
import com.lee.devislib.util.ResponseUtil;
import com.lee.devislib.util.ToastUtil;
import com.bravavio.BaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.account.UserCache;
import com.bravavio.listener.ApiResultListener;
import com.bravavio.listener.StringResultListener;
import com.bravavio.service.DataRequestController;

/**
 * 反馈意见
 */
public class FeedbackActivity extends BaseSwipeBackActivity implements StringResultListener {

    @Override
    protected ApiResultListener createPresenter(Context context, StringResultListener view) {
        return createService(context, view);
    }

    @Override
    public void onResult(String requestTag) {
        if(requestTag.equals("FeedbackRequsetTag")){
            // Setting submitting first stops the back-path draft save. The sent draft is then
            // cleared and the screen closes.
            submitting = true;
            UserCache.getInstance().saveFeedbackDraft("");
            Toast.makeText(this, "提交成功", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    public void onResultWithValue(String data, String requestTag) {
        // A failed send keeps the typed text as the draft before the message is shown: empty data
        // gives a generic error, "relogin" closes the screen, and other text is shown as is.
        if(requestTag.equals("FeedbackRequsetTag")){
            submitting = false;
            saveDraft();
        }
        if (ResponseUtil.isEmpty(data)) {
            ToastUtil.show("数据异常");
        }else if (ResponseUtil.isEquals("relogin", data)){
            finish();
        }else {
            ToastUtil.show(data);
        }
    }

    protected DataRequestController createService(Context context, StringResultListener view) {
        return new DataRequestController(context, view);
    }

    EditText contentEditText;
    TextView countTextView;

    private String content;// 反馈内容
    private boolean submitting = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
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
        initViews();
    }

    private void initViews() {
        titleView.setText(R.string.feedback);
        contentEditText = (EditText) findViewById(R.id.feedbackEditText);
        countTextView = (TextView) findViewById(R.id.countTextView);

        contentEditText.setBackgroundColor(Color.WHITE);
        // Keeps the keyboard from switching to full-screen extract editing, so the field stays
        // visible while typing.
        contentEditText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        contentEditText.setTextColor(Color.BLACK);
        contentEditText.setFocusableInTouchMode(true);
        // Multi-line input with no line cap, wrapping instead of scrolling sideways.
        contentEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                | InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE);
        contentEditText.setMaxLines(Integer.MAX_VALUE);
        contentEditText.setHorizontallyScrolling(false);
        // 设置最多输入200字
        contentEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        contentEditText.addTextChangedListener(new FeedbackTextWatcher(this));

        toolbar.setNavigationOnClickListener(new FeedbackSubmitListener(this));
        // The draft is set after the text watcher is attached, so the watcher also sees the
        // restored text; a null draft leaves the field empty.
        content = UserCache.getInstance().getFeedbackDraft();
        if (content != null)
            contentEditText.setText(content);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_feedback, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_submit) {
            // Trimmed before the checks, so "   " becomes "" and is rejected as empty.
            content = contentEditText.getText().toString().trim();
            if (content.length() == 0) {
                Toast.makeText(this, "反馈内容不能为空", Toast.LENGTH_LONG).show();
                return false;
            }
            // The LengthFilter already caps input at 200, and this repeats the limit on the
            // trimmed text. Text that passes is sent and true is returned; the outcome arrives in
            // onResult or onResultWithValue.
            if (content.length() > 200) {
                Toast.makeText(this, "反馈内容不能超过200字", Toast.LENGTH_LONG).show();
                return false;
            }
            ((DataRequestController) presenter).sendFeedback(content);
            // 发送反馈
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Key down
     *
     * @param keyCode 按键代码
     * @param event   事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 监听按键 如果是back，那么结束当前Activity。
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            // The draft is saved before finishing, and returning true without calling super keeps
            // the default back handling from running as well.
            saveDraft();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Covers back presses that do not come through onKeyDown above; the draft is saved after
        // the default handling.
        super.onBackPressed();
        saveDraft();
    }

    final void saveDraft() {
        // 暂存反馈内容
        String savedata = contentEditText.getText().toString().trim();
        // Every call made while not submitting saves the trimmed text, so an emptied field stores
        // "" and replaces an older draft.
        if (savedata.length() >= 0 && !submitting) {
            UserCache.getInstance().saveFeedbackDraft(savedata);
        }
    }

    @Override
    protected void onPause() {
        AnalyticsAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        AnalyticsAgent.onResume(this);
        super.onResume();
    }
}
