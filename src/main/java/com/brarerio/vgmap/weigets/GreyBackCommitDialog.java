/*
 * Full-screen dialog that cannot be cancelled; it shows a given message and reports a tap on its
 * success button to a SuccessListener. The three-argument constructor inflates the layout, binds
 * the views, fills in the text and shows the dialog at once. The other two constructors do none of
 * this, so on those instances the bound fields stay null and no text is set.
 */
package com.brarerio.vgmap.weigets;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarerio.vgmap.R;

/**
 * Description: success and back
 */
public class GreyBackCommitDialog extends Dialog {

    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_hint1)
    TextView tvHint1;
    @BindView(R.id.divier1)
    View divier1;
    @BindView(R.id.tv_succes)
    TextView tvSucces;
    @BindView(R.id.rl_outside)
    RelativeLayout rlOutside;

    private Context context;

    private SuccessListener listener;

    private String mContent;

    public GreyBackCommitDialog(@NonNull Context context, String content,SuccessListener mlistener) {
        super(context, R.style.transdialog);
        this.context = context;
        this.listener = mlistener;
        this.mContent = content;
        initView();
    }

    public GreyBackCommitDialog(@NonNull Context context) {
        super(context);
    }

    public GreyBackCommitDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    private void initView() {
        // Binding against the inflated view, not the window, fills the fields before
        // setContentView attaches the layout.
        View mView = LayoutInflater.from(context).inflate(R.layout.grey_back_dialog_layout, null, false);
        ButterKnife.bind(this, mView);
        tvHint1.setText(mContent);
        setContentView(mView);
        // With both flags off, neither back nor an outside tap closes the dialog, so closing it is
        // left to code outside this class.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        Window window = GreyBackCommitDialog.this.getWindow();      //得到窗口
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(Gravity.CENTER);                             //居中
        //设置宽高
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        // Building the dialog with this constructor therefore makes it visible, and the caller
        // does not need to call show.
        this.show();
    }

    @OnClick({R.id.tv_succes, R.id.rl_outside})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Taps on rl_outside also reach this method, but they match no case and so are
            // consumed with no effect.
            case R.id.tv_succes:
                if (listener != null) {
                    listener.clickSuccess();
                }
                break;
        }
    }


    public interface SuccessListener {
        void clickSuccess();
    }

}
