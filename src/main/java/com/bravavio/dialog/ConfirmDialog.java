/*
 * Shows one dialog at a time through a lazily created singleton. Each show method stores the
 * caller's callback and closes the previous dialog without letting it report. It then inflates a
 * layout, wires its buttons to onClick and attaches a dismiss listener. Button clicks report a
 * code through callback and then close the dialog, while the dismiss listeners read the same
 * callback field and report 145 when the dialog closes. The dialog and callback fields are shared
 * by every method, so a new show call replaces both for any earlier caller.
 */
package com.bravavio.dialog;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lee.devislib.callback.DialogCallback;
import com.lee.devislib.customview.MyDialog;
import com.bravavio.R;
import com.bravavio.adapter.OrderDetailListViewAdapter;
import com.bravavio.adapter.OrderNowTasteDatalListViewAdapter;
import com.bravavio.adapter.OrderShowDetailListAdapter;
import com.bravavio.db.Trip;
import com.bravavio.material.adapter.OrderCheckStockListViewAdapter;
import com.bravavio.model.AuntStock;
import com.bravavio.model.NewMytastdata;
import com.bravavio.model.NowMytastedata;

import java.util.List;

public class ConfirmDialog implements View.OnClickListener {
    private static ConfirmDialog instance = null;
    /**
     * The dialog currently shown or last built; dismissDialog sets it to null so a later show
     * starts fresh.
     */
    private MyDialog dialog;

    /**
     * Package-private so the dismiss listeners can read it; they look it up when the dialog
     * closes, so they report to whichever callback was stored last.
     */
    DialogCallback callback;

    private ConfirmDialog() {
    }

    /**
     * Lazily creates the single shared instance; synchronized so concurrent first calls cannot
     * create two.
     */
    public static synchronized ConfirmDialog getInstance() {
        if (instance == null) {
            instance = new ConfirmDialog();
        }
        return instance;
    }

    /**
     * Closes the previous dialog silently, because dismissDialog on its own would leave that
     * dialog's dismiss listener attached.
     */
    private void releaseDialog() {
        if (dialog != null) {
            dialog.setOnDismissListener(null);
        }
        dismissDialog();
    }

    public void showImageDialog(final Context context, final DialogCallback callback) {
        // The old dialog's dismiss listener is detached before it is dismissed, so it cannot
        // report through this new callback.
        this.callback = callback;
        releaseDialog();

        // Inflated with no parent, so the layout's root gets no parent layout parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.confirm_dialog, null);

        // The close image carries the confirm_dialog_confirm id, so tapping it reports 146 in
        // onClick rather than the cancel code.
        ImageView closeDialog = (ImageView) view.findViewById(R.id.confirm_dialog_confirm);

        closeDialog.setOnClickListener(this);
        dialog = new MyDialog(context, R.style.myDialogStyle, view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(new ConfirmSimpleDismissListener(this));
        dialog.show();
    }

    public void showPriceDialog(final Context context,
                                String money,
                                final DialogCallback callback) {
        this.callback = callback;
        releaseDialog();

        View view = LayoutInflater.from(context).inflate(R.layout.confirm_dialog_price, null);

        // The view held in cancel has the confirm_dialog_confirm id, so clicking it reports 146;
        // the price text view gets no click listener.
        AppCompatTextView cancel = (AppCompatTextView) view.findViewById(R.id.confirm_dialog_confirm);
        AppCompatTextView confirm = (AppCompatTextView) view.findViewById(R.id.confirm_dialog_price_text);
        // Appends 元 to the amount as given, so "12.50" shows as "12.50元"; a null money shows as
        // "null元".
        confirm.setText(money + "元");
        cancel.setOnClickListener(this);
        dialog = new MyDialog(context, R.style.myDialogStyle, view);

        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(new ConfirmPriceDismissListener(this));
        dialog.show();
    }

    public void showTwoButtonDialog(final Context context, String title, String subTitle, String cancleStr,
                                    String confirmStr, final DialogCallback callback) {
        this.callback = callback;
        releaseDialog();

        // With a non-null root, inflate attaches the layout to the new FrameLayout and returns
        // that wrapper, so the lookups below search inside it and the layout's own parameters are
        // kept.
        View view = LayoutInflater.from(context).inflate(R.layout.two_button_dialog, new FrameLayout(context));

        TextView cancel = (TextView) view.findViewById(R.id.confirm_dialog_cancel);
        // Each view is null-checked so a layout lacking one of these ids still builds; text and
        // click handling for that view are then skipped.
        if (cancel != null) {
            cancel.setText(cancleStr);
            cancel.setOnClickListener(this);
        }
        TextView confirm = (TextView) view.findViewById(R.id.confirm_dialog_confirm);
        if (confirm != null) {
            confirm.setText(confirmStr);
            confirm.setOnClickListener(this);
        }
        TextView titleTxt = (TextView) view.findViewById(R.id.confirm_dialog_title);
        if (titleTxt != null) {
            titleTxt.setText(title);
        }
        TextView subTitleTxt = (TextView) view.findViewById(R.id.confirm_dialog_sub_title);
        if (subTitleTxt != null) {
            subTitleTxt.setText(subTitle);
        }

        dialog = new MyDialog(context, R.style.myDialogStyle, view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(new ConfirmTextDismissListener(this));
        dialog.show();
    }

    public void showOptionalButtonDialog(final Context context, String title, String subTitle, String cancleStr,
                                         String confirmStr, final DialogCallback callback, boolean lefCancelFlag) {
        this.callback = callback;
        releaseDialog();

        View view = LayoutInflater.from(context).inflate(R.layout.two_button_dialog, new FrameLayout(context));

        TextView cancel = (TextView) view.findViewById(R.id.confirm_dialog_cancel);
        if (cancel != null) {
            // A true lefCancelFlag hides the cancel button and leaves it without a click listener,
            // so only confirm can report through onClick.
            if (lefCancelFlag) {
                cancel.setVisibility(View.GONE);
            } else {
                cancel.setVisibility(View.VISIBLE);
                cancel.setText(cancleStr);
                cancel.setOnClickListener(this);
            }
        }
        TextView confirm = (TextView) view.findViewById(R.id.confirm_dialog_confirm);
        if (confirm != null) {
            confirm.setText(confirmStr);
            confirm.setOnClickListener(this);
        }
        TextView titleTxt = (TextView) view.findViewById(R.id.confirm_dialog_title);
        if (titleTxt != null) {
            titleTxt.setText(title);
        }
        TextView subTitleTxt = (TextView) view.findViewById(R.id.confirm_dialog_sub_title);
        if (subTitleTxt != null) {
            subTitleTxt.setText(subTitle);
        }

        dialog = new MyDialog(context, R.style.myDialogStyle, view);
        // Outside touches do not close this variant, unlike the other show methods.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(new ConfirmTextFlagDismissListener(this));
        dialog.show();
    }

    /**
     * These three fields are filled by ButterKnife.inject in the list-dialog methods and are
     * overwritten on each call; they stay null until the first such call.
     */
    @InjectView(R.id.confirm_dialog_title)
    AppCompatTextView confirmDialogTitle;
    @InjectView(R.id.confirm_dialog_confirm)
    AppCompatTextView confirmDialogConfirm;
    @InjectView(R.id.checkstock_listview)
    ListView checkstockListview;

    public void showTripDetails(final Context context, String title,
                                List<Trip> orderlistData, final DialogCallback callback) {
        this.callback = callback;
        releaseDialog();

        View view = LayoutInflater.from(context).inflate(R.layout.show_cart_data_dialog, null);
        // Binds confirmDialogTitle, confirmDialogConfirm and checkstockListview from this view, so
        // it must run before they are used below.
        ButterKnife.inject(this, view);
        confirmDialogTitle.setText(title);
        // The four methods that inflate show_cart_data_dialog differ only in the adapter they
        // build and the dismiss listener class they attach.
        OrderShowDetailListAdapter orderListViewAdapter=new OrderShowDetailListAdapter(context,orderlistData);
        checkstockListview.setAdapter(orderListViewAdapter);
        confirmDialogConfirm.setOnClickListener(this);
        dialog = new MyDialog(context, R.style.myDialogStyle, view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(new ConfirmTripDismissListener(this));
        dialog.show();
    }

    /**
     * Lists stock rows and attaches ConfirmTripDismissListener, the same listener class
     * showTripDetails uses.
     */
    public void showDialog(final Context context, String title,
                           List<AuntStock> stocks, final DialogCallback callback) {
        this.callback = callback;
        releaseDialog();
        View view = LayoutInflater.from(context).inflate(R.layout.show_cart_data_dialog, null);
        ButterKnife.inject(this, view);
        confirmDialogTitle.setText(title);
        checkstockListview.setAdapter(new OrderCheckStockListViewAdapter(context, stocks));
        confirmDialogConfirm.setOnClickListener(this);
        dialog = new MyDialog(context, R.style.myDialogStyle, view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(new ConfirmTripDismissListener(this));
        dialog.show();
    }

    /**
     * 关闭对话框
     */
    public void dismissDialog() {
        // Any exception from isShowing or dismiss is printed and swallowed; in that case dialog is
        // left set because the null assignment is skipped.
        try {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Cleared even when the dialog was already hidden, so the next releaseDialog has
                // nothing left to detach.
                dialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same flow as showTripDetails, but with the now-taste adapter and
     * ConfirmNowTasteDismissListener.
     */
    public void showNowTasteList(final Context context, String title,
                                 List<NowMytastedata> orderlistData, final DialogCallback callback) {
        this.callback = callback;
        releaseDialog();
        View view = LayoutInflater.from(context).inflate(R.layout.show_cart_data_dialog, null);
        ButterKnife.inject(this, view);
        confirmDialogTitle.setText(title);
        OrderNowTasteDatalListViewAdapter orderListViewAdapter=new OrderNowTasteDatalListViewAdapter(context,orderlistData);
        checkstockListview.setAdapter(orderListViewAdapter);
        confirmDialogConfirm.setOnClickListener(this);
        dialog = new MyDialog(context, R.style.myDialogStyle, view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(new ConfirmNowTasteDismissListener(this));
        dialog.show();
    }
    /**
     * Same flow again, with the detail adapter and ConfirmDetailDismissListener.
     */
    public void showDetailList(final Context context, String title,
                               List<NewMytastdata> orderlistData, final DialogCallback callback) {
        this.callback = callback;
        releaseDialog();
        View view = LayoutInflater.from(context).inflate(R.layout.show_cart_data_dialog, null);
        ButterKnife.inject(this, view);
        confirmDialogTitle.setText(title);
        OrderDetailListViewAdapter orderListViewAdapter=new OrderDetailListViewAdapter(context,orderlistData);
        checkstockListview.setAdapter(orderListViewAdapter);
        confirmDialogConfirm.setOnClickListener(this);
        dialog = new MyDialog(context, R.style.myDialogStyle, view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(new ConfirmDetailDismissListener(this));
        dialog.show();
    }

    // Reports a result code for the clicked button, then closes the dialog
    @Override
    public void onClick(View v) {
        // Only views given this listener in the show methods reach here; an unmatched id reports
        // nothing yet still falls through to dismissDialog.
        switch (v.getId()) {
            case R.id.confirm_dialog_confirm:
                callback.onResult(146, null);
                break;
            case R.id.confirm_dialog_cancel:
                callback.onResult(145, null);
                break;

            case R.id.layout_confirm_dialog_confirm:
                callback.onResult(146, null);
                break;

            case R.id.confirm_dialog_confirm_fl:
                callback.onResult(147, null);
                break;
            case R.id.confirm_dialog_confirm_no:
                callback.onResult(148, null);
                break;
            default:
                break;
        }
        // dismissDialog does not detach the dismiss listener, unlike releaseDialog, so the
        // listener attached by the show method is still in place when a click closes the dialog.
        dismissDialog();
    }
}
