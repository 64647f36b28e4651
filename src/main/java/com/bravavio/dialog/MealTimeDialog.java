/*
 * Lets the user pick a time slot from a spinner in a singleton dialog and reports the choice
 * through a callback. show builds the slot labels from the OrderChoose. MealTimeSelectListener
 * writes the picked index and lunch flag back into this object as the spinner selection changes.
 * onClick then reads those fields: confirm packs the slot label, its time range, the date and the
 * lunch flag into a Bundle with code 146, and cancel reports 145. MealDialogDismissListener
 * reports 145 when the dialog closes.
 */
package com.bravavio.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.lee.devislib.callback.DialogCallback;
import com.lee.devislib.customview.MyDialog;
import com.lee.devislib.util.DateUtil;
import com.lee.devislib.util.ToastUtil;
import com.bravavio.R;
import com.bravavio.model.OrderChoose;
import com.bravavio.util.TimeSlotUtil;

import java.util.ArrayList;

public class MealTimeDialog implements View.OnClickListener {
    private static MealTimeDialog instance = null;
    /**
     * Package-private so MealDialogDismissListener can read it when the dialog closes.
     */
    DialogCallback callback;
    private OrderChoose choose;
    private MyDialog dialog;

    private MealTimeDialog() {
    }

    public static synchronized MealTimeDialog getInstance() {
        if (instance == null) {
            instance = new MealTimeDialog();
        }
        return instance;
    }

    /**
     * Shows the lunch label while isLunch holds and the dinner label otherwise; called when the
     * dialog is built and after each spinner selection.
     */
    final void updateMealLabel(TextView tv) {
        if (!isLunch) {
            tv.setText("晚饭");
        } else {
            tv.setText("午饭");
        }
    }

    private ArrayList<String> timeItems;
    private String date = "";
    /**
     * isLunch and selectedIndex are written by MealTimeSelectListener and read by onClick; show
     * does not reset them, so on the singleton they carry over from the previous dialog until a
     * selection arrives.
     */
    boolean isLunch = true;
    int selectedIndex = 0;
    @SuppressLint("NewApi")
    public void show(Context context, OrderChoose choose, DialogCallback callback) {
        this.callback = callback;
        this.choose = choose;
        // Detaches the old listener before dismissing, so closing the previous dialog does not
        // report 145 through the callback just stored.
        if (dialog != null) {
            dialog.setOnDismissListener(null);
        }
        dismissDialog();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_meal_time, null);
        TextView title = (TextView) view.findViewById(R.id.meal_time_dialog_title);
        updateMealLabel(title);
        TextView cancel = (TextView) view.findViewById(R.id.meal_time_dialog_cancel);
        if (cancel != null) {
            cancel.setOnClickListener(this);
        }
        TextView confirm = (TextView) view.findViewById(R.id.meal_time_dialog_confirm);
        if (confirm != null) {
            confirm.setOnClickListener(this);
        }
        timeItems = TimeSlotUtil.getSlotLabels(choose);
        // With no slot labels a toast is shown and show returns before any dialog is built, so the
        // callback receives nothing; dismissDialog here finds dialog already null.
        if (timeItems.size() <= 0) {
            ToastUtil.show("请检查你的手机时间设置");
            dismissDialog();
            return;
        }
        Spinner spinner = (Spinner) view
                .findViewById(R.id.meal_time_item_spinner);
        spinner.setAdapter(new ArrayAdapter<String>(context, R.layout.myspinner_selected, timeItems));
        // Preselects the second slot when there are at least two, so with labels [A, B, C] the
        // spinner opens on B.
        if(timeItems.size()>=2) {
            spinner.setSelection(1);
        }
        spinner.setOnItemSelectedListener(new MealTimeSelectListener(this, choose, title));
        TextView tomorrowDate = (TextView) view.findViewById(R.id.tomorrow_date);
        if (tomorrowDate != null) {
            // Integer.parseInt throws NumberFormatException if getStarttime_1 is not a whole
            // number; substring(5) drops the first five characters, so a 10-character formatted
            // date keeps its last 5.
            date = DateUtil.formatDate(Integer.parseInt(choose.getStarttime_1()));
            String d = date.substring(5, date.length());
            tomorrowDate.setText(d);
            tomorrowDate.setOnClickListener(this);
        }
        dialog = new MyDialog(context, R.style.myDialogStyle, view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(new MealDialogDismissListener(this));
        dialog.show();

    }

    /**
     * 关闭对话框
     */
    public void dismissDialog() {
        // Unlike ConfirmDialog.dismissDialog, exceptions from isShowing or dismiss are not caught
        // here.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only shows a hint and keeps the dialog open, since no dismissDialog follows.
            case R.id.tomorrow_date:
                ToastUtil.show("只能预定明天的晚饭哦~");
                break;
            case R.id.meal_time_dialog_cancel:
                callback.onResult(145, null);
                dismissDialog();
                break;
            case R.id.meal_time_dialog_confirm:
                Bundle bundle = new Bundle();
                // selectedIndex must be a valid position in timeItems here; it comes from the
                // spinner, whose adapter holds this same list.
                bundle.putString("timeItemString", timeItems.get(selectedIndex));
                bundle.putStringArray("time", TimeSlotUtil.getSlotRange(choose, isLunch, selectedIndex));
                bundle.putString("date", date);
                bundle.putBoolean("isLunch", isLunch);
                Log.i("timeItemStrings", timeItems.get(selectedIndex));
                Log.i("string array", TimeSlotUtil.getSlotRange(choose, isLunch, selectedIndex) + "");
                Log.i("date", date + "");
                callback.onResult(146, bundle);
                dismissDialog();
                break;
            // Other ids close the dialog without reporting a result themselves.
            default:
                dismissDialog();
                break;
        }

    }
}
