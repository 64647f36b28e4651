/*
 * Lets the user write feedback of up to 200 characters, keeps an unsent draft in UserCache and
 * sends the text through AccountService.sendFeedback. onCreate calls initSwipeBack, which looks up
 * and configures the input, attaches the text watcher and navigation listener and restores any
 * saved draft. The done item validates and sends; success clears the draft and finishes, while a
 * failure or the back key saves the current text through initToolbar.
 */
package com.bravavio.material.activity;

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

import com.analytics.agent.Analytics;
import com.lee.devislib.util.StringUtil;
import com.lee.devislib.util.ToastUtil;
import com.bravavio.MdBaseSwipeBackActivity;
import com.bravavio.R;
import com.bravavio.mvp.BasePresenter;
import com.bravavio.mvp.DataCallback;
import com.bravavio.service.AccountService;
import com.bravavio.account.UserCache;

/**
 * Desc 用户反馈页面
 */
public class FeedbackActivityMd extends MdBaseSwipeBackActivity implements DataCallback {
    /**
     * Looked up with findViewById in initSwipeBack rather than injected.
     */
    EditText contentEdit;
    TextView countView;
    private String content;

    /**
     * Set only after a successful send; once true, initToolbar stops saving drafts.
     */
    private boolean submitted = false;

    @Override
    protected BasePresenter createPresenter(Context context, DataCallback dataCallback) {
        return createService(context, dataCallback);
    }

    protected AccountService createService(Context context, DataCallback dataCallback) {
        return new AccountService(context, dataCallback);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSwipeBack();
    }

    private void initSwipeBack() {
        titleView.setText(R.string.feedback);
        contentEdit = (EditText) findViewById(R.id.feedback_et_input);
        countView = (TextView) findViewById(R.id.feedback_tv_count);

        contentEdit.setBackgroundColor(Color.WHITE);
        contentEdit.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        contentEdit.setTextColor(Color.BLACK);
        contentEdit.setFocusableInTouchMode(true);
        contentEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                | InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE);
        contentEdit.setMaxLines(Integer.MAX_VALUE);
        contentEdit.setHorizontallyScrolling(false);
        // LengthFilter also applies to the draft set below, so the field holds at most 200
        // characters.
        contentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});

        contentEdit.addTextChangedListener(new FeedbackTextWatcher(this));

        toolbar.setNavigationOnClickListener(new FeedbackNavigationListener(this));

        // The watcher is attached before the draft is restored, so it is notified of that text
        // too.
        content = UserCache.getInstance().getFeedbackDraft();
        if (content != null) {
            contentEdit.setText(content);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_toolbar_done, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // 提交按钮
        if (item.getItemId() == 2131362349) {
            // Trimmed first, so input of only spaces counts as empty.
            content = contentEdit.getText().toString().trim();
            if (content.length() == 0) {
                Toast.makeText(this, "反馈内容不能为空", Toast.LENGTH_LONG).show();
            } else if (content.length() > 200) {
                Toast.makeText(this, "反馈内容不能超过200字", Toast.LENGTH_LONG).show();
            } else {
                AccountService service = (AccountService) presenter;
                service.sendFeedback(content);
                // The outcome comes back through onRequestSucceeded or onRequestFailed with the
                // "FeedbackRequsetTag" tag.
                return true;
            }
            return false;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestFailed(String message, String callTag) {
        if (callTag.equals("FeedbackRequsetTag")) {
            submitted = false;
            initToolbar();
        }
        // Message handling applies to every failed request: an empty message shows a generic
        // toast, "relogin" closes the page, anything else is shown as is.
        if (StringUtil.isEmpty(message)) {
            ToastUtil.show("数据异常");
        } else if (StringUtil.isEqual("relogin", message)) {
            finish();
        } else {
            ToastUtil.show(message);
        }
    }

    @Override
    public void onRequestSucceeded(String callTag) {
        if (callTag.equals("FeedbackRequsetTag")) {
            submitted = true;
            UserCache.getInstance().saveFeedbackDraft("");
            Toast.makeText(this, "提交成功", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * 未提交时保存输入内容
     */
    final void initToolbar() {
        // Saves the trimmed text whenever submitted is false, even when it is empty, so clearing
        // the field also clears the stored draft.
        String text = contentEdit.getText().toString().trim();
        if (text.length() >= 0 && !submitted) {
            UserCache.getInstance().saveFeedbackDraft(text);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event of a press is handled here; it saves the draft, finishes and
        // returns true so super does not see it.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {
            initToolbar();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 返回监听
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        initToolbar();
    }

    @Override
    protected void onPause() {
        // The analytics pause and resume calls run before the base class lifecycle calls.
        Analytics.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        Analytics.onResume(this);
        super.onResume();
    }

}
