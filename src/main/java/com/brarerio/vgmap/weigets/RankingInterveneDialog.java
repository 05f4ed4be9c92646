/*
 * Dialog for picking a weight from -30 to 30 percent in steps of 10. The minus and plus buttons
 * move the value one step within that range and refresh the percentage label. Confirm reports the
 * value through RankListener and dismisses; cancel only dismisses. The constructor sets everything
 * up but does not show the dialog.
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
import com.brarerio.vgmap.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 加权dialog
 */
public class RankingInterveneDialog extends Dialog {

    private Context context;
    /**
     * Holds the seven allowed weights, built in initView, and is used to reject values that fall
     * off that grid.
     */
    private List<Integer> normalList = new ArrayList<>();

    @BindView(R.id.rl_reduce)
    RelativeLayout rlReduce;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.line_divider)
    View lineDivider;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.line)
    View line;

    private int mWeight;

    private RankListener mListener;

    public RankingInterveneDialog(@NonNull Context context, int weightData, RankListener mlisten) {
        super(context, R.style.transdialog);
        this.context = context;
        this.mWeight = weightData;
        this.mListener = mlisten;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_rank_intervene_layout, null);
        ButterKnife.bind(this, view);
        normalList.clear();
        // For i from -3 to 3 this adds -30, -20, -10, 0, 10, 20 and 30.
        for (int i = -3; i <= 3; i++) {
            normalList.add(i * 10);
        }
        // An initial weight off the grid, such as 15 or 40, is replaced by 0, so later steps stay
        // on multiples of 10.
        if(normalList.indexOf(mWeight)==-1){
            mWeight = 0;
        }
        setPercentage();

        setContentView(view);
        setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The width is fixed from ViewUtils.dp2px with 300, and the height wraps the content.
        layoutParams.width = ViewUtils.dp2px(context, 300);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    @OnClick({R.id.rl_reduce, R.id.rl_add, R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_reduce:
                // At -30 the value stays where it is, but the label is refreshed either way.
                if(mWeight>-30){
                    mWeight -= 10;
                }
                setPercentage();
                break;
            case R.id.rl_add:
                // From 20, one tap gives 30 and shows "30%"; further taps change nothing.
                if (mWeight < 30) {
                    mWeight += 10;
                    setPercentage();
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Without a listener, a confirm tap neither reports a value nor dismisses the
                // dialog.
                if (mListener != null) {
                    if (normalList.indexOf(mWeight) != -1) {
                        mListener.reBackWeight(mWeight);
                    }else{
                        mListener.reBackWeight(0);
                    }
                    dismiss();
                }
                break;
        }
    }

    private void setPercentage() {
        // A weight of -20, for example, is shown as "-20%".
        tvWeight.setText(mWeight+"%");
    }

    public interface RankListener{
        void reBackWeight(int rank);
    };
}
