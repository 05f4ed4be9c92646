/*
 * Builds, wires and shows the app's pop-up dialogs: each show method inflates a layout, fills it
 * from its arguments, connects clicks and text changes to a caller-supplied callback interface and
 * then sizes the window after show(). Most callbacks receive the dialog's own views, so the caller
 * decides validation, button states and counters, while the dialog only relays events. Several
 * methods store their dialog in the shared static mDialog, and dissmiss() closes whichever of them
 * was stored last. Four other static slots let a repeated call be ignored while the same kind of
 * dialog is still showing. Two-button confirmations come from createCheckTipDialog, shown either
 * directly or through CheckTipDialogFragment.
 */
package com.brarerio.vgmap.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.api.LoginApi;
import com.brarerio.vgmap.bean.HistoryInvitaRecordBean;
import com.brarerio.vgmap.bean.InvitationLoginBean;
import com.brarerio.vgmap.bean.OrgDetailBean;
import com.brarerio.vgmap.data.UserRepository;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is static, so the static show methods and the instance ones read and write the same
 * state; an instance carries nothing of its own.
 */
public class DialogUtil {
    /**
     * Shared slot, overwritten by showEnsureReminder, showDeleteDialog, showswitchidenDialog,
     * showEnsureDialog, showOderOneDialogNew, showOrderTwoDialogNew, showRelationDialog,
     * showDialogCommit and showTeacherDetailDialog. It always points at the most recently built of
     * these, so dissmiss() and listeners that read it at click time act on that dialog, not
     * necessarily on the one they were created with.
     */
    private static Dialog mDialog = null;
    public static String strNull = "null";

    /**
     * Pixel working values of showTeacherDetailDialog: sumhight is the measured name plus class
     * height, minhight and maxhight are the thresholds derived from it, and hight is the body
     * height the layout listener compares with them. Being static, a second teacher dialog
     * overwrites them.
     */
    public static int hight = 0, minhight = 0, maxhight = 0, sumhight = 0;
    /**
     * Per-kind slots for showConcernReminderDialog, showgetCreditEnsureDialog,
     * showupdateVersionDialog and showAcceptorRefuseDialog. Each of those methods builds a new
     * dialog only when its slot is null or the held dialog is no longer showing, so a second call
     * while one is visible does nothing.
     */
    private static Dialog changeDialog;
    private static Dialog ensureDialog;
    private static Dialog updateDialog;
    private static Dialog inviteDialog;

    /**
     * Closes whatever mDialog holds at the moment of the call. Before any shared-slot dialog
     * exists it does nothing, and a dialog that is already dismissed is simply dismissed again.
     */
    public static void dissmiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * Returns a new object on every call rather than a cached one; it exists only to reach the
     * non-static show methods, which share the class's static fields anyway.
     */
    public static DialogUtil getInstance() {
        return new DialogUtil();
    }

     /**
     * 被举报机构删除课程成功时
     */
    public void showDeleteSelfOrgDialog(final Context context, final ShowDeleteSelfOrgCallBack callBack) {
        // The reason dialog only relays events: the four radio buttons, the counter, the reason
        // field and the commit button are all handed to the callback on each change, so the caller
        // writes the counter text, judges the input and decides when commit becomes clickable.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_delete_reason, null);
        final TextView commitView = (TextView) view.findViewById(R.id.tv_commit);
        ImageView closeView = (ImageView) view.findViewById(R.id.img_close);
        final Dialog dialog = new Dialog(context, R.style.transdialog);

        final RadioButton rb1 = (RadioButton) view.findViewById(R.id.rb1);
        final RadioButton rb2 = (RadioButton) view.findViewById(R.id.rb2);
        final RadioButton rb3 = (RadioButton) view.findViewById(R.id.rb3);
        final RadioButton rb4 = (RadioButton) view.findViewById(R.id.rb4);
        final TextView numView = (TextView) view.findViewById(R.id.tv_num);
        final EditText reasonEdit = (EditText) view.findViewById(R.id.et_else_reason);
        // The reason text is capped by a MaxTextLengthFilter built with 300;
        // showDeleteOtherOrgDialog takes the same cap from its number argument instead.
        reasonEdit.setFilters(new InputFilter[]{new MaxTextLengthFilter(context, 300)});

        // The four buttons form a group only by hand: each click clears the other three and then
        // checks the clicked one, so after any click exactly one is checked before
        // radioButtonCheck sees the state.
        rb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb2.setChecked(false);
                rb3.setChecked(false);
                rb4.setChecked(false);
                rb1.setChecked(true);
                callBack.radioButtonCheck(numView, reasonEdit, rb1, rb2, rb3, rb4, commitView);
            }
        });
        rb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb1.setChecked(false);
                rb3.setChecked(false);
                rb4.setChecked(false);
                rb2.setChecked(true);
                callBack.radioButtonCheck(numView, reasonEdit, rb1, rb2, rb3, rb4, commitView);
            }
        });
        rb3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb1.setChecked(false);
                rb2.setChecked(false);
                rb4.setChecked(false);
                rb3.setChecked(true);
                callBack.radioButtonCheck(numView, reasonEdit, rb1, rb2, rb3, rb4, commitView);
            }
        });
        rb4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb1.setChecked(false);
                rb2.setChecked(false);
                rb3.setChecked(false);
                rb4.setChecked(true);
                callBack.radioButtonCheck(numView, reasonEdit, rb1, rb2, rb3, rb4, commitView);
            }
        });
        // Dismisses first and then calls confirm, so confirm reads the views of a dialog that is
        // already closing; the views still hold the selection and text.
        commitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callBack.confirm(commitView, reasonEdit, rb1, rb2, rb3, rb4);
            }
        });

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Only afterTextChanged reports, so textChanged runs once per edit and sees the field with
        // the edit already applied.
        reasonEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                callBack.textChanged(numView, reasonEdit, rb1, rb2, rb3, rb4, commitView);
            }
        });

        // This must come after setOnClickListener above, because setting a click listener makes a
        // view clickable again; commit stays inert until the callback turns clicking back on.
        commitView.setClickable(false);
        dialog.setContentView(view);
        // The back key and outside touches are both ignored, so only the close image or the commit
        // button can end this dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // ViewUtils.setDialogFullScreen is applied before show(), in contrast to the methods below
        // that set width and height on the window after show().
        ViewUtils.setDialogFullScreen(dialog);
        dialog.show();


    }

    /**
     * 复核机构删除课程成功时
     */

    public void showDeleteOtherOrgDialog(final Context context, int number, final ShowDeleteOtherOrgCallBack callBack) {
        // Same event flow as showDeleteSelfOrgDialog, with its own layout and the reason length
        // cap taken from number.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_delete_audit, null);
        final TextView commitView = (TextView) view.findViewById(R.id.tv_commit);
        ImageView closeView = (ImageView) view.findViewById(R.id.img_close);
        final Dialog dialog = new Dialog(context, R.style.transdialog);

        final RadioButton rb1 = (RadioButton) view.findViewById(R.id.rb1);
        final RadioButton rb2 = (RadioButton) view.findViewById(R.id.rb2);
        final RadioButton rb3 = (RadioButton) view.findViewById(R.id.rb3);
        final RadioButton rb4 = (RadioButton) view.findViewById(R.id.rb4);
        final TextView numView = (TextView) view.findViewById(R.id.tv_num);
        final EditText reasonEdit = (EditText) view.findViewById(R.id.et_else_reason);
        reasonEdit.setFilters(new InputFilter[]{new MaxTextLengthFilter(context, number)});

        // As in the other reason dialog, each click clears the other three buttons and checks the
        // clicked one before reporting.
        rb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb2.setChecked(false);
                rb3.setChecked(false);
                rb4.setChecked(false);
                rb1.setChecked(true);
                callBack.radioButtonCheck(numView, reasonEdit, rb1, rb2, rb3, rb4, commitView);
            }
        });
        rb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb1.setChecked(false);
                rb3.setChecked(false);
                rb4.setChecked(false);
                rb2.setChecked(true);
                callBack.radioButtonCheck(numView, reasonEdit, rb1, rb2, rb3, rb4, commitView);
            }
        });
        rb3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb1.setChecked(false);
                rb2.setChecked(false);
                rb4.setChecked(false);
                rb3.setChecked(true);
                callBack.radioButtonCheck(numView, reasonEdit, rb1, rb2, rb3, rb4, commitView);
            }
        });
        rb4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb1.setChecked(false);
                rb2.setChecked(false);
                rb3.setChecked(false);
                rb4.setChecked(true);
                callBack.radioButtonCheck(numView, reasonEdit, rb1, rb2, rb3, rb4, commitView);
            }
        });
        // Dismiss comes before confirm, matching the other reason dialog.
        commitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callBack.confirm(commitView, reasonEdit, rb1, rb2, rb3, rb4);
            }
        });

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // One report per edit, from afterTextChanged, with the text already updated.
        reasonEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                callBack.textChanged(numView, reasonEdit, rb1, rb2, rb3, rb4, commitView);
            }
        });

        // Placed after setOnClickListener, which would otherwise leave commit clickable; the
        // callback enables it.
        commitView.setClickable(false);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        ViewUtils.setDialogFullScreen(dialog);
        dialog.show();


    }
    /**
     * Callbacks of showDeleteSelfOrgDialog. tvCount is the character counter and tvConfirm the
     * commit button, which starts unclickable.
     */
    public interface ShowDeleteSelfOrgCallBack {
        void confirm(TextView tvConfirm, EditText etDescription, RadioButton rbtn1, RadioButton rbtn2, RadioButton rbtn3, RadioButton rbtn4);

        void textChanged(TextView tvCount, EditText etDescription, RadioButton rbtn1, RadioButton rbtn2, RadioButton rbtn3, RadioButton rbtn4, TextView tvConfirm);

        void radioButtonCheck(TextView tvCount, EditText etDescription, RadioButton rbtn1, RadioButton rbtn2, RadioButton rbtn3, RadioButton rbtn4, TextView tvConfirm);
    }

    /**
     * Callbacks of showDeleteOtherOrgDialog, with the same views as ShowDeleteSelfOrgCallBack.
     */
    public interface ShowDeleteOtherOrgCallBack {
        void confirm(TextView tvConfirm, EditText etDescription, RadioButton rbtn1, RadioButton rbtn2, RadioButton rbtn3, RadioButton rbtn4);

        void textChanged(TextView tvCount, EditText etDescription, RadioButton rbtn1, RadioButton rbtn2, RadioButton rbtn3, RadioButton rbtn4, TextView tvConfirm);

        void radioButtonCheck(TextView tvCount, EditText etDescription, RadioButton rbtn1, RadioButton rbtn2, RadioButton rbtn3, RadioButton rbtn4, TextView tvConfirm);
    }

    /**
     * 正在审核提示弹窗
     * @param context 当前上下文
     */
    public void showISAudioDialog(final Context context) {
        // One button, which only dismisses; no callback is involved, and with cancel and outside
        // touch disabled it is the only way out.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_is_reviewing, null);
        final TextView commitView = (TextView) view.findViewById(R.id.tv_commit);

        final Dialog dialog = new Dialog(context, R.style.transdialog);
        commitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        ViewUtils.setDialogFullScreen(dialog);
        dialog.show();

    }
   /**
     * 关注提醒弹窗
     * @param context 当前上下文
     * @param callBack 回调
     */
    public void showConcernReminderDialog(Context context, String type, String text, final ShowConcernReminderCallBack callBack) {
        // Guard: a new dialog is built only when none was built before or the previous one has
        // closed, so taps that call this twice show one dialog.
        if (changeDialog == null || !changeDialog.isShowing()) {


            changeDialog = new Dialog(context, R.style.transdialog);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_concern_reminder, null);

            TextView cancelView = (TextView) view.findViewById(R.id.tv_cancel);
            TextView messageView = (TextView) view.findViewById(R.id.tv_message);
            TextView topView = (TextView) view.findViewById(R.id.tv_top);
            topView.setText(type);
            // The message passes through TextViewUtil.ToDBC and then TextViewUtil.stringFilter
            // before display, while the title type is shown as given.
            messageView.setText(TextViewUtil.stringFilter(TextViewUtil.ToDBC(text)));
            final TextView confirmView = (TextView) view.findViewById(R.id.tv_confirm);
            // Cancel closes the dialog without informing the caller; only the confirm button
            // reaches the callback.
            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeDialog.dismiss();
                }
            });

            // Both listeners read the static changeDialog when clicked; the guard above keeps it
            // pointing at this dialog while it is showing. The dialog is dismissed before confirm
            // runs.
            confirmView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeDialog.dismiss();
                    callBack.confirm(confirmView);
                }
            });

            changeDialog.setContentView(view);
            // Neither the back key nor an outside touch closes it, so the user must pick one of
            // the two buttons.
            changeDialog.setCancelable(false);
            changeDialog.setCanceledOnTouchOutside(false);
            ViewUtils.setDialogFullScreen(changeDialog);
            changeDialog.show();


        }
    }

    public interface ShowConcernReminderCallBack {
        void confirm(TextView confirmView);
    }

    /**
     * “我知道了”提示弹窗
     */
    public static void showmeknowDialog(Context context, String result) {
        // Static and without a guard, so every call adds a new dialog on top of any earlier one.
        final Dialog dialog = new Dialog(context, R.style.transdialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_me_know, null);
        TextView txtContent = (TextView) view.findViewById(R.id.tv_content);
        TextView knowView = (TextView) view.findViewById(R.id.tv_me_know);

        // result is parsed with Html.fromHtml, so tags in it render as formatting and plain angle
        // brackets meant as text would be read as markup.
        txtContent.setText(Html.fromHtml(result));
        knowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The window size is applied after show(): a centred 300 by 163 dp box, and a dimAmount of
        // 0 leaves the screen behind it undimmed.
        dialog.show();

        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.dimAmount = 0f;
        layoutParams.width = ViewUtils.dp2px(context, 300);
        layoutParams.height = ViewUtils.dp2px(context, 163);
        window.setAttributes(layoutParams);
    }

    /**
     * 获取验证码登录
     */
    public void showLoginDialog(Context context, String phone, final showLogingCallBack callBack) {
        // Code-login sheet: phone and code fields, a get-code button and commit; the dialog only
        // relays, and the callback decides when the get-code and commit buttons become active.
        final Dialog dialog = new Dialog(context, R.style.transdialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_login, null);
        final EditText phoneEdit = (EditText) view.findViewById(R.id.et_phone);
        final EditText codeEdit = (EditText) view.findViewById(R.id.et_capacha);
        final TextView captchaView = (TextView) view.findViewById(R.id.tv_capatcha);
        final TextView commitView = (TextView) view.findViewById(R.id.tv_commit);
        // Focuses the phone field and sets the window's soft input mode to always visible, so the
        // keyboard comes up as soon as the dialog's window gains focus.
        showSoftInputFromWindow(dialog, phoneEdit);
        // The prefill is set before any TextWatcher is attached, so it does not reach
        // addTextPhoneChanged; the get-code button's first state is set directly below instead.
        phoneEdit.setText(phone);

        // commit runs first and the dialog is dismissed afterwards, so the callback still sees the
        // dialog showing.
        commitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.commit(phoneEdit, codeEdit);
                dialog.dismiss();

            }
        });
        captchaView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.getCode(phoneEdit, codeEdit, captchaView);


            }
        });
        // Puts the cursor after the prefilled number so typing continues at the end.
        phoneEdit.setSelection(phoneEdit.getText().toString().length());

        // First state of the get-code button from the prefill alone: an 11-character number makes
        // it clickable with the active background, a 10-character one leaves it unclickable with
        // the grey one. With phone null this is skipped and the layout's own state stands. These
        // setClickable calls come after setOnClickListener, which would otherwise turn clicking
        // back on.
        if (phone != null) {
            if (phoneEdit.getText().toString().length() >= 11) {
                captchaView.setClickable(true);
                captchaView.setBackgroundResource(R.drawable.bg_c_2_f_001);
            } else {
                captchaView.setClickable(false);
                captchaView.setBackgroundResource(R.drawable.bg_r_2_ffd1d9df);
            }
        }


        // The same call sits in all three TextWatcher stages, so one keystroke calls
        // addTextPhoneChanged three times: once with the old text and twice with the new. The
        // callback must therefore give the same result however often it runs.
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                callBack.addTextPhoneChanged(phoneEdit, codeEdit, commitView, captchaView);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                callBack.addTextPhoneChanged(phoneEdit, codeEdit, commitView, captchaView);
            }

            @Override
            public void afterTextChanged(Editable s) {
                callBack.addTextPhoneChanged(phoneEdit, codeEdit, commitView, captchaView);
            }
        });

        // Same triple call pattern for the code field, reporting through addTextCodeChanged.
        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                callBack.addTextCodeChanged(phoneEdit, codeEdit, commitView);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                callBack.addTextCodeChanged(phoneEdit, codeEdit, commitView);
            }

            @Override
            public void afterTextChanged(Editable s) {
                callBack.addTextCodeChanged(phoneEdit, codeEdit, commitView);
            }
        });
        // Commit starts disabled; only the text callbacks can enable it.
        commitView.setEnabled(false);


        dialog.setContentView(view);
        // Unlike most dialogs here, an outside touch or the back key closes this one, and neither
        // goes through the callback.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Bottom sheet: full width, height wrapping the content, set after show().
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }


    public interface showLogingCallBack {
        void commit(EditText phoneEdit, EditText codeEdit);

        void getCode(EditText phoneEdit, EditText codeEdit, TextView captchaView);

        void addTextPhoneChanged(EditText phoneEdit, EditText codeEdit, TextView commitView, TextView captchaView);

        void addTextCodeChanged(EditText phoneEdit, EditText codeEdit, TextView commitView);
    }

    /**
     * The window's soft input mode takes effect when the window gains focus, so this can be called
     * before show(), as the login and comment dialogs do.
     */
    public static void showSoftInputFromWindow(Dialog dialog, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    }


    /**
     * 提交成功后的dialog
     */
    public void showCommitSuccesDialog(Context context, int icon, String title, String message, String commitText, final ShowCommitSuccesCallBack callBack) {
        // Success notice: icon is a drawable resource id given to setImageResource, the texts are
        // shown as passed, and the only button dismisses and then calls commit; back and outside
        // touches are ignored.
        final Dialog dialog = new Dialog(context, R.style.transdialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialig_commit_succend, null);
        ImageView succesImg = (ImageView) view.findViewById(R.id.img_succes);
        TextView topView = (TextView) view.findViewById(R.id.tv_title);
        TextView middleView = (TextView) view.findViewById(R.id.tv_content);
        TextView commitView = (TextView) view.findViewById(R.id.tv_commit);
        succesImg.setImageResource(icon);
        topView.setText(title);

        middleView.setText(message);
        commitView.setText(commitText);

        commitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callBack.commit();
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // Fixed centred box of 300 by 250 dp, set after show().
        layoutParams.height = ViewUtils.dp2px(context, 250);
        layoutParams.width = ViewUtils.dp2px(context, 300);

        window.setAttributes(layoutParams);


    }

    public interface ShowCommitSuccesCallBack {
        void commit();
    }


    /**
     * 提示版本升级
     */
    public static void showupdateVersionDialog(Context context, String close, String commit, String content, final showupdateVersionCallBack callBack) {
        // Guard against a second update dialog while one is showing.
        if (updateDialog == null || !updateDialog.isShowing()) {

            updateDialog = new Dialog(context, R.style.transdialog);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_update_version, null);
            // The left and right button labels come from close and commit, so callers choose the
            // wording.
            TextView closeView = (TextView) view.findViewById(R.id.dialog_custom_left_btn);
            TextView commitView = (TextView) view.findViewById(R.id.dialog_custom_right_btn);
            TextView txtContent = (TextView) view.findViewById(R.id.dialog_custom_content_tv);
            txtContent.setText(content);
            closeView.setText(close);
            commitView.setText(commit);
            // Both listeners read the static updateDialog when clicked, so they dismiss whatever
            // that field holds at that moment, which is the dialog shown below. Each dismisses
            // before calling its callback.
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateDialog.dismiss();
                    callBack.onLeftSelect();
                }
            });
            commitView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateDialog.dismiss();
                    callBack.onRightSelect();
                }
            });


            updateDialog = new Dialog(context, R.style.transdialog);
            updateDialog.setContentView(view);

            // Cancelable is left at its default, so the back key can close the dialog without
            // onLeftSelect or onRightSelect running.
            updateDialog.show();

            Window window = updateDialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.height = ViewUtils.dp2px(context, 130);
            // Centred 260 by 130 dp window, set after show().
            layoutParams.width = ViewUtils.dp2px(context, 260);
            window.setAttributes(layoutParams);


        }
    }

    public interface showupdateVersionCallBack {
        void onLeftSelect();

        void onRightSelect();
    }


    /**
     * 查看修改机构信息
     */
    public static void showEnsureReminder(Context context, String orgName, String address, final showEnsureReminderCallBack callBack) {
        // Reminder showing an organisation's name and address, both passed through
        // TextViewUtil.ToDBC. The ensure button only reports and leaves the dialog open, while
        // close and pass close it first.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_ensure_reminder, null);

        ImageView closeImg = (ImageView) view.findViewById(R.id.img_close);
        TextView orgView = (TextView) view.findViewById(R.id.tv_org_name);
        TextView addressView = (TextView) view.findViewById(R.id.tv_org_location);
        TextView ensureView = (TextView) view.findViewById(R.id.tv_ensure);
        TextView passView = (TextView) view.findViewById(R.id.tv_pass);

        addressView.setText(TextViewUtil.ToDBC(address));
        orgView.setText(TextViewUtil.ToDBC(orgName));
        // ensureOnClick does not dismiss; the caller closes the dialog, for example with
        // dissmiss().
        ensureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.ensureOnClick();
            }
        });

        // dissmiss() closes mDialog, which is this dialog only as long as no other shared-slot
        // dialog has been built since.
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmiss();
                callBack.closeOnClick();
            }
        });
        passView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmiss();
                callBack.passOnclick();
            }
        });


        // Stored in the shared slot, so dissmiss() and the listeners above can reach it; back and
        // outside touches are ignored.
        mDialog = new Dialog(context, R.style.transdialog);
        mDialog.setContentView(view);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);

        mDialog.show();
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.height = ViewUtils.dp2px(context, 250);
        layoutParams.width = ViewUtils.dp2px(context, 300);
        window.setAttributes(layoutParams);


    }

    public interface showEnsureReminderCallBack {
        void ensureOnClick();//确定

        void closeOnClick();//关闭

        void passOnclick();//暂且跳过

    }


    /**
     * 放弃认领弹窗
     */
    public static void showgetCreditEnsureDialog(Context context, final showgetCreditEnsureCallBack callBack) {
        if (ensureDialog == null || !ensureDialog.isShowing()) {


            // Text-entry dialog with a live character counter, a minimum of 10 trimmed characters
            // for commit, and a close image.
            ensureDialog = new Dialog(context, R.style.transdialog);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_credit_ensure, null);

            ImageView closeImg = (ImageView) view.findViewById(R.id.img_close);
            final EditText contentEdit = (EditText) view.findViewById(R.id.et_ensure_cotent);
            final TextView commitView = (TextView) view.findViewById(R.id.tv_commit);
            final TextView numView = (TextView) view.findViewById(R.id.tv_num);

            contentEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The counter counts trimmed text: "  hello  " shows 5/300.
                    numView.setText(contentEdit.getText().toString().trim().length() + "/300");
                    // Above 300 trimmed characters the field becomes unfocusable and disabled, and
                    // nothing in this method enables it again.
                    if (contentEdit.getText().toString().trim().length() > 300) {
                        contentEdit.setFocusable(false);
                        contentEdit.setEnabled(false);
                    }
                    // At 10 trimmed characters or more commit gets the active background, below 10
                    // the other one; for example "123456789" (9) keeps the inactive look.
                    if (contentEdit.getText().toString().trim().length() >= 10) {
                        commitView.setBackgroundResource(R.drawable.select_001_to_dark_001);
                    } else if (contentEdit.getText().toString().trim().length() < 10) {
                        commitView.setBackgroundResource(R.drawable.bg_c_2_f_106);

                    }
                }
            });
            // The length filter is installed after the watcher; filters act before the text
            // changes, so the watcher sees already filtered text.
            contentEdit.setFilters(new InputFilter[]{new MaxTextLengthFilter(context, 300)});


            closeImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ensureDialog.dismiss();
                    callBack.closeOnClick();
                }
            });
            // With fewer than 10 trimmed characters a toast is shown and nothing else happens.
            // Otherwise onCmiitClick gets the untrimmed text and the dialog stays open, to be
            // closed by the caller through dismissEnsureDialog.
            commitView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (contentEdit.getText().toString().trim().length() < 10) {
                        ToastUtil.toastCenter(context, "请输入大于10个字");
                    } else {
                        callBack.onCmiitClick(contentEdit.getText().toString());

                    }
                }
            });


            ensureDialog.setContentView(view);
            ensureDialog.setCanceledOnTouchOutside(false);
            ensureDialog.setCancelable(false);

            ensureDialog.show();
            // Centred, 300 dp wide, set after show().
            Window window = ensureDialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            // Height follows content while width stays at 300dp.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewUtils.dp2px(context, 300);
            window.setAttributes(layoutParams);


        }
    }

    /**
     * Closes the dialog held in ensureDialog, the only way shown here to close it after a
     * successful commit; it does nothing if none was ever built.
     */
    public static void dismissEnsureDialog() {
        if (ensureDialog != null) {
            ensureDialog.dismiss();
        }


    }


    public interface showgetCreditEnsureCallBack {
        void closeOnClick();//关闭

        void onCmiitClick(String result);//提交

    }


    /**
     * 列表删除弹窗
     */
    public interface showDeleteCallBack {//删除
        void onDeleteClick();

    }

    public static void showDeleteDialog(Context context, final showDeleteCallBack callBack) {
        // Bottom sheet stored in mDialog: delete only reports and leaves it open, so the caller
        // closes it, for example through dissmiss(); cancel closes it without a callback.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_delete, null);

        TextView deleteView = (TextView) view.findViewById(R.id.tv_delete);
        TextView canclelView = (TextView) view.findViewById(R.id.tv_cancel);

        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onDeleteClick();
            }
        });

        canclelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmiss();
            }
        });
        // Cancelable and outside touch are left at their defaults here, so the system may also
        // close it without a callback.
        mDialog = new Dialog(context, R.style.transdialog);
        mDialog.setContentView(view);

        mDialog.show();

        Window window = mDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);


    }

    /**
     * 切换身份
     */
    public interface showswitchidenCallBack {
        void onClick(String type);
    }

    public static void showswitchidenDialog(Context context, final showswitchidenCallBack callBack) {
        // Identity switcher with three rows; rows for identities the user lacks are hidden, and
        // the current identity is highlighted with its check mark and colour.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_switch_iden, null);
        final ImageView closeView = (ImageView) view.findViewById(R.id.img_close);
        final RelativeLayout saleRLayout = (RelativeLayout) view.findViewById(R.id.rl_sale_iden);
        final TextView saleText = (TextView) view.findViewById(R.id.tv_sale_iden);
        final ImageView saleSelect = (ImageView) view.findViewById(R.id.img_sale_selected);
        final RelativeLayout orgRLayout = (RelativeLayout) view.findViewById(R.id.rl_org_iden);
        final TextView orgText = (TextView) view.findViewById(R.id.tv_org_iden);
        final ImageView orgSelect = (ImageView) view.findViewById(R.id.img_org_selected);
        final RelativeLayout normalRLayout = (RelativeLayout) view.findViewById(R.id.rl_normal_iden);
        final TextView normalText = (TextView) view.findViewById(R.id.tv_normal_iden);
        final ImageView normalSelect = (ImageView) view.findViewById(R.id.img_normal_selected);

        // 隐藏用户没有的身份
        if (!UserRepository.getInstance().isHasOrgIdentity()) {
            orgRLayout.setVisibility(View.GONE);

        }
        if (!UserRepository.getInstance().isHasSaleIdentity()) {
            saleRLayout.setVisibility(View.GONE);

        }
        if (!UserRepository.getInstance().isHasNormalIdentity()) {
            normalRLayout.setVisibility(View.GONE);

        }


        // Highlight order: sale is checked first, then org, and every other case highlights the
        // normal row. A user for whom isSaleIdenty is true gets sale highlighted whatever
        // isOrgIdenty says.
        if (UserRepository.getInstance().isSaleIdenty()) {
            orgRLayout.setBackgroundResource(R.drawable.bg_109_s_1_c1c9cf);
            saleRLayout.setBackgroundResource(R.drawable.bg_001_stoke_to_fffcf3);
            normalRLayout.setBackgroundResource(R.drawable.bg_109_s_1_c1c9cf);
            orgSelect.setVisibility(View.GONE);
            saleSelect.setVisibility(View.VISIBLE);
            normalSelect.setVisibility(View.GONE);
            orgText.setTextColor(context.getResources().getColor(R.color.color_110));
            normalText.setTextColor(context.getResources().getColor(R.color.color_110));
            saleText.setTextColor(context.getResources().getColor(R.color.color_100));
        } else {
            if (UserRepository.getInstance().isOrgIdenty()) {
                orgRLayout.setBackgroundResource(R.drawable.bg_001_stoke_to_fffcf3);
                saleRLayout.setBackgroundResource(R.drawable.bg_109_s_1_c1c9cf);
                normalRLayout.setBackgroundResource(R.drawable.bg_109_s_1_c1c9cf);
                orgSelect.setVisibility(View.VISIBLE);
                saleSelect.setVisibility(View.GONE);
                normalSelect.setVisibility(View.GONE);
                orgText.setTextColor(context.getResources().getColor(R.color.color_100));
                normalText.setTextColor(context.getResources().getColor(R.color.color_110));
                saleText.setTextColor(context.getResources().getColor(R.color.color_110));
            } else {
                orgRLayout.setBackgroundResource(R.drawable.bg_109_s_1_c1c9cf);
                saleRLayout.setBackgroundResource(R.drawable.bg_109_s_1_c1c9cf);
                normalRLayout.setBackgroundResource(R.drawable.bg_001_stoke_to_fffcf3);
                orgSelect.setVisibility(View.GONE);
                saleSelect.setVisibility(View.GONE);
                normalSelect.setVisibility(View.VISIBLE);
                orgText.setTextColor(context.getResources().getColor(R.color.color_110));
                normalText.setTextColor(context.getResources().getColor(R.color.color_100));
                saleText.setTextColor(context.getResources().getColor(R.color.color_110));
            }
        }


        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmiss();
            }
        });
        // Each row first closes mDialog, then, unless the row is already the current identity,
        // restyles the rows and reports that identity's LoginApi constant. Tapping the current org
        // row only closes the dialog.
        orgRLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmiss();
                if (UserRepository.getInstance().isOrgIdenty()) {
                } else {
                    orgRLayout.setBackgroundResource(R.drawable.bg_001_stoke_to_fffcf3);
                    saleRLayout.setBackgroundResource(R.drawable.bg_109_s_1_c1c9cf);
                    normalRLayout.setBackgroundResource(R.drawable.bg_109_s_1_c1c9cf);
                    orgSelect.setVisibility(View.VISIBLE);
                    saleSelect.setVisibility(View.GONE);
                    normalSelect.setVisibility(View.GONE);
                    orgText.setTextColor(context.getResources().getColor(R.color.color_100));
                    normalText.setTextColor(context.getResources().getColor(R.color.color_110));
                    saleText.setTextColor(context.getResources().getColor(R.color.color_110));
                    callBack.onClick(LoginApi.IDENTY_ORG);
                }

            }
        });
        // Same pattern for the sale row, reporting IDENTY_SALE unless sale is already current.
        saleRLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmiss();
                if (UserRepository.getInstance().isSaleIdenty()) {
                } else {

                    orgRLayout.setBackgroundResource(R.drawable.bg_109_s_1_c1c9cf);
                    saleRLayout.setBackgroundResource(R.drawable.bg_001_stoke_to_fffcf3);
                    normalRLayout.setBackgroundResource(R.drawable.bg_109_s_1_c1c9cf);
                    orgSelect.setVisibility(View.GONE);
                    saleSelect.setVisibility(View.VISIBLE);
                    normalSelect.setVisibility(View.GONE);
                    orgText.setTextColor(context.getResources().getColor(R.color.color_110));
                    normalText.setTextColor(context.getResources().getColor(R.color.color_110));
                    saleText.setTextColor(context.getResources().getColor(R.color.color_100));
                    callBack.onClick(LoginApi.IDENTY_SALE);
                }


            }
        });
        // The normal row has no current-identity check, so it reports IDENTY_STU even when the
        // user is already in that identity.
        normalRLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmiss();

                orgRLayout.setBackgroundResource(R.drawable.bg_109_s_1_c1c9cf);
                saleRLayout.setBackgroundResource(R.drawable.bg_109_s_1_c1c9cf);
                normalRLayout.setBackgroundResource(R.drawable.bg_001_stoke_to_fffcf3);
                orgSelect.setVisibility(View.GONE);
                saleSelect.setVisibility(View.GONE);
                normalSelect.setVisibility(View.VISIBLE);
                orgText.setTextColor(context.getResources().getColor(R.color.color_110));
                normalText.setTextColor(context.getResources().getColor(R.color.color_100));
                saleText.setTextColor(context.getResources().getColor(R.color.color_110));
                callBack.onClick(LoginApi.IDENTY_STU);//普通用户身份


            }
        });


        // Stored in the shared slot so the row listeners and the close image can reach it through
        // dissmiss().
        mDialog = new Dialog(context, R.style.transdialog);
        mDialog.setContentView(view);

        mDialog.show();

        // Centred 300 by 300 dp window, set after show().
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.height = ViewUtils.dp2px(context, 300);
        layoutParams.width = ViewUtils.dp2px(context, 300);
        window.setAttributes(layoutParams);
    }


    /**
     * 邀请记录列表项
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        CircleImageView headView;
        TextView nameView;//姓名
        TextView phoneView;//手机号
        TextView timeView;//邀请时间
        TextView identityView; //身份

        /**
         * Looks the child views up once per row so onBindViewHolder only sets values.
         */
        public MyViewHolder(View view) {
            super(view);
            headView = (CircleImageView) view.findViewById(R.id.cimg_head);
            nameView = (TextView) view.findViewById(R.id.tv_name);
            timeView = (TextView) view.findViewById(R.id.tv_time_inviter);
            phoneView = (TextView) view.findViewById(R.id.tv_phone);
            identityView = (TextView) view.findViewById(R.id.tv_iden);

        }
    }


    /**
     * List dialog of past invitations; each row shows avatar, name, phone, date and an identity
     * label.
     */
    public static void showInvitationRecordDialog(final Context context, final HistoryInvitaRecordBean bean) {
        final Dialog dialog = new Dialog(context, R.style.transdialog);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_invitation_record, null);

        ImageView closeImg = (ImageView) view.findViewById(R.id.img_close);
        ImageView noRecordImg = (ImageView) view.findViewById(R.id.img_no_record);
        RecyclerView recycleView = (RecyclerView) view.findViewById(R.id.recyclerview);
        LinearLayout noRecordLayout = (LinearLayout) view.findViewById(R.id.ll_no_record);

        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // bean.list must be non-null. An empty list shows the placeholder layout, and the adapter
        // below still runs with zero items.
        if (bean.list.size() == 0) {
            noRecordLayout.setVisibility(View.VISIBLE);

        } else {
            noRecordLayout.setVisibility(View.GONE);

        }
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter reads bean.list directly for both count and binding, so it shows the list as
        // it is when the RecyclerView lays out.
        RecyclerView.Adapter adapter = new RecyclerView.Adapter<MyViewHolder>() {

            @Override
            public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_dialog_invitation_record, parent, false));
            }

            @Override
            public void onBindViewHolder(MyViewHolder holder, int position) {
                // Glide loads the avatar from picsurl and falls back to the default image when
                // loading fails.
                Glide.with(context).load(bean.list.get(position).picsurl).error(R.mipmap.pre_default_image).into(holder.headView);
                holder.nameView.setText(bean.list.get(position).toname);
                holder.phoneView.setText(bean.list.get(position).tophone);
                // createtime is formatted by TimeUtils with the yyyy-MM-dd pattern after a fixed
                // label.
                holder.timeView.setText("邀请时间:" + TimeUtils.getDateWithString(bean.list.get(position).createtime, "yyyy-MM-dd"));
                // A totype of "00" gets the owner label; any other value, null included, gets the
                // general staff label.
                if (TextUtils.equals("00", bean.list.get(position).totype)) {
                    holder.identityView.setText("机构法人/老板/店长");
                } else {
                    holder.identityView.setText("机构一般管理人员");
                }
            }

            @Override
            public int getItemCount() {
                return bean.list.size();
            }
        };
        recycleView.setAdapter(adapter);
        dialog.setContentView(view);
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = ViewUtils.dp2px(context, 300);
        // Height by item count: 0 to 3 items give 300 dp, exactly 4 wraps the content, and 5 or
        // more cap the window at 400 dp.
        if (bean.list.size() < 4) {
            layoutParams.height = ViewUtils.dp2px(context, 300);

        } else if (bean.list.size() == 4) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            layoutParams.height = ViewUtils.dp2px(context, 400);

        }
        window.setAttributes(layoutParams);


    }


    public static void showAcceptorRefuseDialog(final Context context, InvitationLoginBean loginBean, final showAcceptorRefuseCallBack callBack) {
        // Guard so an invitation already showing is not stacked with another.
        if (inviteDialog == null || !inviteDialog.isShowing()) {
            inviteDialog = new Dialog(context, R.style.transdialog);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_accept_or_refuse, null);

            CircleImageView headView = (CircleImageView) view.findViewById(R.id.cimg_head);
            TextView nameView = (TextView) view.findViewById(R.id.tv_name);
            TextView contentView = (TextView) view.findViewById(R.id.tv_org_name);
            TextView acceptView = (TextView) view.findViewById(R.id.tv_accept);
            TextView refuseView = (TextView) view.findViewById(R.id.tv_refuse);

            // Only entry 0 is read, so loginBean.list must hold at least one element.
            Glide.with(context).load(loginBean.list.get(0).picsurl).error(R.mipmap.pre_default_image).into(headView);
            nameView.setText(loginBean.list.get(0).uname);

            // With more than one entry the text names entry 0's onames and uses entry 0's cnt, not
            // the list size; onames "A" with cnt 3 gives 邀请你加入“A”等3家机构.
            if (loginBean.list.size() > 1) {
                contentView.setText("邀请你加入“" + loginBean.list.get(0).onames + "”等" + loginBean.list.get(0).cnt + "家机构");
            } else {
                contentView.setText("邀请你加入“" + loginBean.list.get(0).onames + "”");
            }
            // Accept and refuse both call back first and dismiss afterwards, each reading the
            // static inviteDialog at click time.
            acceptView.setOnClickListener(new View.OnClickListener() {//接受
                @Override
                public void onClick(View v) {
                    callBack.onAcceptClick();
                    inviteDialog.dismiss();
                }
            });
            refuseView.setOnClickListener(new View.OnClickListener() {//拒绝
                @Override
                public void onClick(View v) {
                    callBack.onRefuseClick();
                    inviteDialog.dismiss();
                }
            });


            inviteDialog.setContentView(view);
            // Outside touches are ignored, but cancelable keeps its default, so the back key can
            // close it without either callback.
            inviteDialog.setCanceledOnTouchOutside(false);
            inviteDialog.show();

            Window window = inviteDialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewUtils.dp2px(context, 300);
            window.setAttributes(layoutParams);


        }
    }


    public interface showAcceptorRefuseCallBack {
        void onRefuseClick();

        void onAcceptClick();
    }


    /**
     * 首次确认
     */
    public static void showEnsureDialog(Context context, String text, final showEnsureCallBack callBack) {
        // Notice with a more button and a close image, stored in mDialog. Neither listener
        // dismisses, so each callback must close it, for example with dissmiss().
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_ensure, null);

        TextView moreView = (TextView) view.findViewById(R.id.tv_more);
        ImageView closeIv = (ImageView) view.findViewById(R.id.img_close);
        TextView contentView = (TextView) view.findViewById(R.id.tv_ensure);
        contentView.setText(text);
        moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                callBack.moreOnClick();
            }
        });

        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.closeOnClick();

            }
        });


        mDialog = new Dialog(context, R.style.transdialog);
        mDialog.setContentView(view);
        // Outside touches are ignored; the back key keeps its default behaviour.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();


        Window window = mDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewUtils.dp2px(context, 300);
        window.setAttributes(layoutParams);

    }

    public interface showEnsureCallBack {
        void moreOnClick();//更多查看

        void closeOnClick(); //关闭

    }


    /**
     * 编辑商户信息完善
     */
    public void showNewEditDialog(Context context, String tips, String leftBtnTxt, final showNewEditCallBack callBack) {

        // Prompt to complete the merchant details, in one of two layouts chosen by leftBtnTxt.
        final Dialog dialog = new Dialog(context, R.style.transdialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_edit_org_detail, null);
        TextView tvTips = (TextView) view.findViewById(R.id.tv_content);
        ImageView closeIv = (ImageView) view.findViewById(R.id.img_close);
        TextView commitView = (TextView) view.findViewById(R.id.tv_edit);
        TextView passView = (TextView) view.findViewById(R.id.tv_pass);
        RelativeLayout rlEdit = (RelativeLayout) view.findViewById(R.id.rl_edit);
        TextView knowView = (TextView) view.findViewById(R.id.tv_know);//单独一个文字的textview


        tvTips.setText(tips);
        // An exact match on "现在编辑" shows the edit row with commit labelled by leftBtnTxt; any
        // other text, null included, shows only the single text button.
        if (TextUtils.equals(leftBtnTxt, "现在编辑")) {
            rlEdit.setVisibility(View.VISIBLE);
            knowView.setVisibility(View.GONE);
            commitView.setText(leftBtnTxt);

        } else {
            rlEdit.setVisibility(View.GONE);
            knowView.setVisibility(View.VISIBLE);


        }
        // Every button calls its callback first and then dismisses this local dialog.
        knowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.textviewClick();
                dialog.dismiss();
            }
        });

        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.imgClose();
                dialog.dismiss();
            }
        });
        commitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.editOnClick();
                dialog.dismiss();
            }
        });
        passView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.nextskip();
                dialog.dismiss();
            }
        });


        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);

        dialog.show();

        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewUtils.dp2px(context, 300);
        ViewUtils.getPhoneHeight(context);
        // With centre gravity, x and y offset the window from the centred position, so y of -55 dp
        // moves it off centre vertically.
        layoutParams.x = 0;
        layoutParams.y = ViewUtils.dp2px(context, -55);


        window.setAttributes(layoutParams);


    }

    public interface showNewEditCallBack {
        void editOnClick();//编辑

        void textviewClick();//文字textView


        void nextskip();//暂且跳过

        void imgClose();//图片点击


    }


    /**
     * 订制第一步
     */
    public void showOderOneDialogNew(final Context context, final OrgDetailBean bean , String phone, String qq, String weixin, final ShowOderOneNewCallBack callBack) {
        // First ordering step: a bottom sheet showing the phone, QQ and WeChat texts and a message
        // field.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_order_one_new, null);
        mDialog = new Dialog(context, R.style.transdialog);
        TextView phoneView = (TextView) view.findViewById(R.id.tv_phone);
        TextView qqView = (TextView) view.findViewById(R.id.tv_qq);
        TextView weixinView = (TextView) view.findViewById(R.id.tv_weixin);

        final EditText blogEdit = (EditText) view.findViewById(R.id.et_blog);

        TextView commitView = (TextView) view.findViewById(R.id.tv_next);

        phoneView.setText(phone);
        qqView.setText(qq);
        weixinView.setText(weixin);

        // The message field is capped by a MaxTextLengthFilter built with 200 and takes focus.
        blogEdit.setFilters(new InputFilter[]{new MaxTextLengthFilter(context, 200)});
        blogEdit.requestFocus();

        // next only reports; the sheet stays open, stored in mDialog, for the caller to close.
        commitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.next(blogEdit);//下一步
            }
        });


        mDialog.setContentView(view);
        mDialog.show();
        // Set after show(); it still applies to the showing dialog.
        mDialog.setCanceledOnTouchOutside(false);

        Window window = mDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);


    }


    public interface ShowOderOneNewCallBack {
        void next(EditText blogEdit);
    }


    /**
     * 订制第二步
     */
    public void showOrderTwoDialogNew(final Context context, String phone, final ShowOderTwoDialogNewCallBack callBack) {
        // Second ordering step: sex and age pickers, phone, captcha, an accept checkbox and
        // commit, all relayed to the callback.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_order_two_new, null);
        mDialog = new Dialog(context, R.style.transdialog);
        TextView sexView = (TextView) view.findViewById(R.id.tv_sex);
        TextView ageView = (TextView) view.findViewById(R.id.tv_age);
        TextView commitView = (TextView) view.findViewById(R.id.tv_commit);
        TextView captchaView = (TextView) view.findViewById(R.id.tv_capatcha);
        final EditText phoneEdit = (EditText) view.findViewById(R.id.et_phone);
        final EditText captchaEdit = (EditText) view.findViewById(R.id.et_capacha);
        final CheckBox acceptCheck = (CheckBox) view.findViewById(R.id.ck_accept);
        final TextView acceptView = (TextView) view.findViewById(R.id.tv_accept);
        ImageView closeImg = (ImageView) view.findViewById(R.id.img_close);
        // The accept box starts checked, unlike showRelationDialog, where accValue decides.
        acceptCheck.setChecked(true);
        // The prefill happens before the phone watcher is attached, so it does not reach the
        // callback; the 11-character rule sets the captcha button's first look and clickability.
        if (phone != null) {
            phoneEdit.setText(phone);
            if (phoneEdit.getText().toString().length() >= 11) {
                captchaView.setClickable(true);
                captchaView.setBackgroundResource(R.drawable.bg_c_2_f_001);
            } else {
                captchaView.setClickable(false);
                captchaView.setBackgroundResource(R.drawable.bg_r_2_ffd1d9df);
            }
        }
        // A click on the box only reports, passing the label and phone field so the callback can
        // adjust them.
        acceptCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onCheckBoxClick(acceptCheck, acceptView, phoneEdit);
            }
        });
        // All three TextWatcher stages make the same call, so each edit calls
        // addTextChangedListener three times.
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                callBack.addTextChangedListener(phoneEdit, captchaEdit, captchaView, ageView, sexView, commitView);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                callBack.addTextChangedListener(phoneEdit, captchaEdit, captchaView, ageView, sexView, commitView);


            }

            @Override
            public void afterTextChanged(Editable s) {
                callBack.addTextChangedListener(phoneEdit, captchaEdit, captchaView, ageView, sexView, commitView);
            }
        });

        sexView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onSelectSexClick(sexView, ageView, commitView, phoneEdit, captchaEdit);


            }
        });

        ageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onSelectAgeClick(sexView, ageView, commitView, phoneEdit, captchaEdit);


            }
        });

        commitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onNextOnClick(commitView, phoneEdit, captchaEdit, sexView, ageView, acceptCheck, captchaEdit);

            }
        });

        captchaView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onGetCodeClick(phoneEdit, captchaView)   ;

            }
        });

        // The close image clears the phone field rather than closing the sheet; clearing fires the
        // phone watcher, so the callback sees the empty field.
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phoneEdit.setText("");

            }
        });
        mDialog.setContentView(view);
        // Outside touches are ignored; closing is left to the caller through mDialog.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();


        Window window = mDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

    }


    public interface ShowOderTwoDialogNewCallBack {
        void onSelectSexClick(TextView sexView, TextView ageView, TextView commitView, EditText phoneEdit, EditText captchaEdit);

        void onSelectAgeClick(TextView sexView, TextView ageView, TextView commitView, EditText phoneEdit, EditText captchaEdit);

        void onCheckBoxClick(CheckBox acceptCheck, TextView acceptView, EditText phoneEdit);

        //下一步
        void onNextOnClick(TextView commitView, EditText phoneEdit, EditText captchaEdit, TextView sexView, TextView ageView, CheckBox acceptCheck, EditText blogEdit);

        void onGetCodeClick(EditText phoneEdit, TextView captchaView);

        void addTextChangedListener(EditText phoneEdit, EditText captchaEdit, TextView captchaView, TextView sexView, TextView ageView, TextView commitView);
    }


    public interface showorderoneCallBack {
        void addCapatchaChanged(EditText phoneEdit, EditText captchaEdit, TextView captchaView, TextView sexView, TextView ageView, TextView commitView);

        void addTextChangedListener(EditText phoneEdit, EditText captchaEdit, TextView captchaView, TextView sexView, TextView ageView, TextView commitView);

        void onGetCodeClick(EditText phoneEdit, TextView captchaView);

        void onNextOnClick(TextView commitView, EditText phoneEdit, EditText captchaEdit, TextView sexView, TextView ageView);

        void onSelectAgeClick(TextView sexView, TextView ageView, TextView commitView, EditText phoneEdit, EditText captchaEdit);

        void onSelectSexClick(TextView sexView, TextView ageView, TextView commitView, EditText phoneEdit, EditText captchaEdit);

        void onSkipOnClick(TextView skipView);
    }


    public interface showSexAgeCallBack {
        void onClose();

        void onCommit(TextView sexView, TextView ageView);

        void onSelectAge(TextView sexView, TextView ageView, TextView commitView);

        void onSelectSex(TextView sexView, TextView ageView, TextView commitView);
    }


    /**
     * 订制 详情弹窗
     */
    public static Dialog showRelationDialog(final Context context, OrgDetailBean bean, String url, String accValue, String phone, String qq, String weixin, final showordertwoCallBack callBack) {
        // Detail bottom sheet: contact texts, a phone field with a clear image, a message field,
        // an accept checkbox and commit. It returns the dialog so the caller can dismiss it.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_order_two, null);
        TextView phoneView = (TextView) view.findViewById(R.id.tv_phone);
        TextView qqView = (TextView) view.findViewById(R.id.tv_qq);
        TextView weChatView = (TextView) view.findViewById(R.id.tv_weixin);
        final EditText phoneEdit = (EditText) view.findViewById(R.id.et_phone);
        final ImageView closeImg = (ImageView) view.findViewById(R.id.img_close);
        final EditText blogEdit = (EditText) view.findViewById(R.id.et_blog);


        final CheckBox acceptCheck = (CheckBox) view.findViewById(R.id.ck_accept);
        final TextView acceptView = (TextView) view.findViewById(R.id.tv_accept);
        TextView commitView = (TextView) view.findViewById(R.id.tv_commit);

        // Message field capped by a MaxTextLengthFilter built with 200, and focused.
        blogEdit.setFilters(new InputFilter[]{new MaxTextLengthFilter(context, 200)});
        blogEdit.requestFocus();

        // A checked-change listener rather than a click listener, so the setChecked calls below
        // also reach onCheckBoxClick whenever they change the box's state.
        acceptCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                callBack.onCheckBoxClick(acceptCheck, acceptView, phoneEdit);
            }
        });

        // The phone field reports through the six-argument addEditeChanged, three times per edit.
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                callBack.addEditeChanged(phoneEdit, blogEdit, commitView, acceptCheck, closeImg, acceptView);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                callBack.addEditeChanged(phoneEdit, blogEdit, commitView, acceptCheck, closeImg, acceptView);

            }

            @Override
            public void afterTextChanged(Editable s) {
                callBack.addEditeChanged(phoneEdit, blogEdit, commitView, acceptCheck, closeImg, acceptView);
            }
        });


        // accValue sets the starting state. Non-empty: the phone field is filled (which fires the
        // watcher above), the cursor goes to the end, the clear image shows, the box is checked
        // and the callback label is set. Null or empty: the clear image is INVISIBLE, keeping its
        // space, and the box is unchecked.
        if (!TextUtils.isEmpty(accValue)) {
            phoneEdit.setText(accValue);
            phoneEdit.setSelection(phoneEdit.getText().toString().length());
            closeImg.setVisibility(View.VISIBLE);
            acceptCheck.setChecked(true);
            acceptView.setText("接受电话回访（号码仅该机构可见）"); //文字改变
        } else {
            closeImg.setVisibility(View.INVISIBLE);
            acceptCheck.setChecked(false);
            acceptView.setText("接受电话回访（仅接受留言回复）"); //文字改变

        }

        // The message field reports through the three-argument addEditeChanged overload, three
        // times per edit.
        blogEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                callBack.addEditeChanged(blogEdit, phoneEdit, commitView);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                callBack.addEditeChanged(blogEdit, phoneEdit, commitView);

            }

            @Override
            public void afterTextChanged(Editable s) {
                callBack.addEditeChanged(blogEdit, phoneEdit, commitView);
            }
        });


        phoneView.setText(phone);
        qqView.setText(qq);
        weChatView.setText(weixin);


        if (accValue != null && accValue.length() != 0) {
            phoneEdit.setText(accValue);
            phoneEdit.setSelection(phoneEdit.length());
        }
        // Clearing the phone field fires the phone watcher, so the callback sees the empty text.
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phoneEdit.setText("");
            }
        });
        // commitClick only reports; the sheet stays open until the caller dismisses the returned
        // dialog.
        commitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.commitClick(phoneEdit, blogEdit, acceptCheck);

            }
        });
        mDialog = new Dialog(context, R.style.transdialog);
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();


        Window window = mDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        // Returns the same object just stored in mDialog.
        return mDialog;
    }


    public interface showordertwoCallBack {
        void commitClick(EditText phoneEdit, EditText blogEdit, CheckBox acceptCheck);//立即提交

        void onCheckBoxClick(CheckBox acceptCheck, TextView acceptView, EditText phoneEdit);//文字改变

        void addEditeChanged(EditText phoneEdit, EditText blogEdit, TextView commitView);

        void addEditeChanged(EditText phoneEdit, EditText blogEdit, TextView commitView, CheckBox acceptCheck, ImageView closeImg, TextView acceptView);

    }


    /**
     * 订制 提交弹窗
     */
    public static Dialog showDialogCommit(Context context, String hint, final showCommitCallBack callBack) {
        // Centred 300 by 170 dp confirmation showing hint, stored in mDialog and returned.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_commit, null);
        TextView commit = (TextView) view.findViewById(R.id.tv_succes);
        TextView tv_hint1 = (TextView) view.findViewById(R.id.tv_hint1);
        tv_hint1.setText(hint);
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads mDialog at click time, which is this dialog unless another shared-slot
                // dialog was built in between.
                mDialog.dismiss();
                // callBack may be null, in which case the button only closes the dialog.
                if (callBack != null) {
                    callBack.commitClick();
                }

            }
        });
        mDialog = new Dialog(context, R.style.transdialog);
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(false);

        mDialog.show();

        Window window = mDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.height = ViewUtils.dp2px(context, 170);
        layoutParams.width = ViewUtils.dp2px(context, 300);
        window.setAttributes(layoutParams);

        return mDialog;
    }

    public interface showCommitCallBack {
        void commitClick();
    }


    /**
     * 教师大图
     */
    public static void showTeacherDetailDialog(final Context context, OrgDetailBean bean, int position, String teacherurl, String teacherName, String teacherClass, String teacherDes, String teacherAch) {
        // Large teacher card whose window height is picked after layout from how tall the
        // description and qualification texts turn out.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_teacher_detial, null);
        // UNSPECIFIED specs with size 0 let each text view report its natural size with no limit
        // imposed.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        ImageView img = (ImageView) view.findViewById(R.id.img_close);
        CircleImageView teacherImg = (CircleImageView) view.findViewById(R.id.img_teacher);
        TextView nameView = (TextView) view.findViewById(R.id.tv_name);
        TextView classView = (TextView) view.findViewById(R.id.tv_class);
        TextView achView = (TextView) view.findViewById(R.id.tv_qualification);
        TextView desView = (TextView) view.findViewById(R.id.tv_summary);
        Glide.with(context).load(teacherurl).error(R.mipmap.pre_default_image).into(teacherImg);
        nameView.setText(teacherName);
        nameView.measure(w, h);
        classView.setText(teacherClass);
        classView.measure(w, h);
        // Thresholds: if ViewUtils.dp2px gives 140 for 70 and 340 for 170, and name plus class
        // measure 40, minhight is 100 and maxhight is 300.
        sumhight = nameView.getMeasuredHeight();
        sumhight += classView.getMeasuredHeight();
        minhight = ViewUtils.dp2px(context, 70) - sumhight;
        maxhight = ViewUtils.dp2px(context, 170) - sumhight;
        desView.setText(teacherDes);
        desView.measure(w, h);
        achView.setText(teacherAch);
        achView.measure(w, h);

        // Both long texts scroll inside their own views, so a capped window still shows them in
        // full.
        achView.setMovementMethod(ScrollingMovementMethod.getInstance());
        desView.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Runs after layout passes, once mDialog holds this dialog, and resizes the window. With
        // the thresholds 100 and 300, a body of 80 gives 300 dp, 350 gives 400 dp, and 200 wraps
        // the content.
        desView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                hight = achView.getMeasuredHeight() + desView.getMeasuredHeight();
                Window window = mDialog.getWindow();
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.CENTER;
                if (hight < minhight) {
                    layoutParams.height = ViewUtils.dp2px(context, 300);
                } else if (hight > maxhight) {
                    layoutParams.height = ViewUtils.dp2px(context, 400);

                } else {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                }
                layoutParams.width = ViewUtils.dp2px(context, 300);
                window.setAttributes(layoutParams);


            }
        });

        hight += desView.getMeasuredHeight();
        hight += achView.getMeasuredHeight();
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        // Must be assigned before show(), since the layout listener and the close image read
        // mDialog once layout starts.
        mDialog = new Dialog(context, R.style.transdialog);
        mDialog.setContentView(view);
        // An outside touch also closes the card.
        mDialog.setCanceledOnTouchOutside(true);

        mDialog.show();
    }




    /**
     * 评论/回复输入框: a bottom sheet with one input. title is shown as the hint and the text is
     * capped at maxLength. Publishing empty text only shows a toast; otherwise the dialog closes and
     * publishClick gets the text. dismissCallBack runs whenever the dialog goes away.
     */
    public static void showCommentDetailReplyDialog(final Context context, String title, int maxLength, final CommentDetailCallBack callBack) {
        // Reply input sheet; it relies on the keyboard being shown at once and on the callbacks
        // for publish and dismissal.
        final Dialog dialog = new Dialog(context, R.style.transdialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_comment_reply, null);
        final EditText contentEdit = (EditText) view.findViewById(R.id.et_comment);
        TextView publishView = (TextView) view.findViewById(R.id.tv_publish);

        contentEdit.setHint(title);
        contentEdit.setFilters(new InputFilter[]{new MaxTextLengthFilter(context, maxLength)});
        publishView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed text is tested and passed on, so whitespace-only input counts as empty
                // and the published text has no outer spaces.
                String msg = contentEdit.getText().toString().trim();
                if (TextUtils.isEmpty(msg)) {
                    ToastUtil.toastCenter(context, "请输入内容");
                    return;
                }
                dialog.dismiss();
                callBack.publishClick(msg);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                callBack.dismissCallBack();
            }
        });

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        // Asks for the keyboard before show(), so it opens together with the sheet.
        showSoftInputFromWindow(dialog, contentEdit);
        dialog.show();

        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    public interface CommentDetailCallBack {
        void publishClick(String msg);

        void dismissCallBack();
    }


    /**
     * 二次确认 (title, message and two buttons) shown through the fragment manager, so it survives
     * with the screen's fragments. Either button closes it before calling back.
     */
    public static void showDeleteCheckCommentDialog(FragmentManager fragmentManager, String title, String message, String leftText, String rightText, int leftColor, int rightColor, deleteCheckListener listener) {
        // The texts and listener are set as plain fields before show, and the fragment is added
        // under the tag "delete_check".
        CheckTipDialogFragment fragment = new CheckTipDialogFragment();
        fragment.title = title;
        fragment.message = message;
        fragment.leftText = leftText;
        fragment.rightText = rightText;
        fragment.leftColor = leftColor;
        fragment.rightColor = rightColor;
        fragment.listener = listener;
        fragment.show(fragmentManager, "delete_check");
    }

    public interface deleteCheckListener {
        void leftClick();

        void rightClick();
    }

    /**
     * Holds the texts and listener of showDeleteCheckCommentDialog. Public with a no-arg
     * constructor so the fragment manager can restore it; a restored copy has lost its texts and
     * listener, so its buttons only close it.
     */
    public static class CheckTipDialogFragment extends DialogFragment {
        String title;
        String message;
        String leftText;
        String rightText;
        int leftColor;
        int rightColor;
        deleteCheckListener listener;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // The dialog is built from the hosting activity, and the listener is wrapped so the
            // fragment is dismissed before the caller hears of the click.
            return createCheckTipDialog(getActivity(), title, message, leftText, rightText, leftColor, rightColor, new deleteCheckListener() {
                @Override
                public void leftClick() {
                    // dismissAllowingStateLoss does not throw when the click arrives after the
                    // activity has saved its state, whereas a plain dismiss can.
                    dismissAllowingStateLoss();
                    if (listener != null) {
                        listener.leftClick();
                    }
                }

                @Override
                public void rightClick() {
                    dismissAllowingStateLoss();
                    if (listener != null) {
                        listener.rightClick();
                    }
                }
            });
        }
    }


    /**
     * 退出编辑确认: title, message and two buttons with the given texts and text colors. Either
     * button closes the dialog before calling back; the back key and outside touches do nothing.
     */
    public static void showOnBackEditDialog(Context context, String title, String message, String leftText, String rightText, int leftColor, int rightColor, final backEditCallBack callBack) {
        // A one-element array lets the listeners reach the dialog. A local assigned from this call
        // could not be used inside the listener passed to that same call, because it is not yet
        // definitely assigned there.
        final Dialog[] holder = new Dialog[1];
        holder[0] = createCheckTipDialog(context, title, message, leftText, rightText, leftColor, rightColor, new deleteCheckListener() {
            @Override
            public void leftClick() {
                holder[0].dismiss();
                callBack.leftClick();
            }

            @Override
            public void rightClick() {
                holder[0].dismiss();
                callBack.rightClick();
            }
        });
        // Back and outside touches are disabled, so only the two buttons close the dialog, and
        // each dismisses before calling back.
        holder[0].setCancelable(false);
        holder[0].setCanceledOnTouchOutside(false);
        holder[0].show();
    }

    public interface backEditCallBack {
        void leftClick();

        void rightClick();
    }

    /**
     * Builds (does not show) a full-screen dialog on the concern-reminder layout: title on top,
     * message, and the left and right buttons, which only report to listener.
     */
    private static Dialog createCheckTipDialog(Context context, String title, String message, String leftText, String rightText, int leftColor, int rightColor, final deleteCheckListener listener) {
        // Shares the dialog_concern_reminder layout with showConcernReminderDialog, reusing its
        // ids for the title, message and two buttons.
        Dialog dialog = new Dialog(context, R.style.transdialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_concern_reminder, null);
        TextView topView = (TextView) view.findViewById(R.id.tv_top);
        TextView messageView = (TextView) view.findViewById(R.id.tv_message);
        TextView leftView = (TextView) view.findViewById(R.id.tv_cancel);
        TextView rightView = (TextView) view.findViewById(R.id.tv_confirm);
        topView.setText(title);
        messageView.setText(message);
        leftView.setText(leftText);
        // leftColor and rightColor go straight to setTextColor, so they must be colour values such
        // as 0xFF333333, not R.color resource ids.
        leftView.setTextColor(leftColor);
        rightView.setText(rightText);
        rightView.setTextColor(rightColor);
        leftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.leftClick();
            }
        });
        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.rightClick();
            }
        });
        dialog.setContentView(view);
        // Made full screen but not shown; callers decide cancel behaviour and when to call show().
        ViewUtils.setDialogFullScreen(dialog);
        return dialog;
    }

}
