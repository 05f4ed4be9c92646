/*
 * Loads the user's organisations from the view model, checks the one whose orgid equals the orgId
 * extra, and lists them. Each row's check change updates orgIds, the ids that will be invited.
 * Commit validates the name, an 11-character phone and at least one checked organisation. It then
 * sends the invitation with the ids joined into one string and the type taken from the radio
 * buttons. Tapping the top bar's right text loads the invitation history and shows it in a dialog.
 */
package com.brarerio.vgmap.activitys.invite_colleague;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.invite_colleague.adapter.InviteOrgListAdapter;
import com.brarerio.vgmap.activitys.invite_colleague.adapter.InviteOrgListViewHolder;
import com.brarerio.vgmap.api.InviteColleagueApi;
import com.brarerio.vgmap.base.MVVMActivity;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.HistoryInvitaRecordBean;
import com.brarerio.vgmap.bean.MarkerListBean;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.utils.CommonUtil;
import com.brarerio.vgmap.utils.DialogUtil;
import com.brarerio.vgmap.utils.HUDUtils;
import com.brarerio.vgmap.utils.ToastUtil;
import com.brarerio.vgmap.viewmodel.InviteColleagueViewModel;
import com.brarerio.vgmap.weigets.TopBar;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Invites a colleague by name and phone, as boss or staff, into the checked organisations (the
 * one the screen was opened for is checked first). The top bar's right text shows the invitations
 * sent so far.
 */
public class InviteColleagueActivity extends MVVMActivity<InviteColleagueViewModel> {
    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.rb_boss)
    RadioButton rbBoss;
    @BindView(R.id.rb_normal)
    RadioButton rbNormal;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    private KProgressHUD hud;
    /**
     * From the orgId extra; it decides which row starts checked each time the organisation list
     * arrives.
     */
    private String orgId;
    /**
     * Ids of the checked organisations, kept free of duplicates by the remove-then-add in the row
     * callback.
     */
    private List<String> orgIds = new ArrayList<>();
    private InviteOrgListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_colleague;
    }

    @Override
    protected String getTitleText() {
        return "邀请同事";
    }

    @Override
    protected InviteColleagueViewModel initViewModel() {
        return ViewModelProviders.of(this).get(InviteColleagueViewModel.class);
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        hud = HUDUtils.create(this);
        orgId = getIntent().getStringExtra("orgId");
        adapter = new InviteOrgListAdapter(new InviteOrgListViewHolder.SelectOrgCallBack() {
            @Override
            public void onSelectChange(boolean flag, String id) {
                // Removing first and adding only when checked keeps each id at most once. For
                // example, checking the same row twice leaves one entry, and unchecking removes
                // it.
                orgIds.remove(id);
                if (flag) {
                    orgIds.add(id);
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Each new list from the view model resets the selection to the opening organisation, so
        // checks the user made before it arrives are discarded.
        mViewModel.getMyOrgs().observe(this, new Observer<MarkerListBean>() {
            @Override
            public void onChanged(@Nullable MarkerListBean bean) {
                // A failed result or a null list leaves both the rows and orgIds unchanged.
                if (bean != null && bean.isSucceed() && bean.list != null) {
                    orgIds.clear();
                    for (MarkerListBean.ListBean org : bean.list) {
                        // The flag is set on the beans themselves before they reach the adapter.
                        org.selectflg = TextUtils.equals(org.orgid, orgId);
                        if (org.selectflg) {
                            orgIds.add(org.orgid);
                        }
                    }
                    adapter.setListData(bean.list);
                }
            }
        });
        topBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInviteList();
            }
        });
    }

    private void showInviteList() {
        // The history is requested with the current user's auth id. Only a successful result opens
        // the dialog; anything else shows nothing.
        mViewModel.getInviteList(UserRepository.getInstance().getAuthId()).observe(this, new Observer<HistoryInvitaRecordBean>() {
            @Override
            public void onChanged(@Nullable HistoryInvitaRecordBean bean) {
                if (bean != null && bean.isSucceed()) {
                    DialogUtil.showInvitationRecordDialog(InviteColleagueActivity.this, bean);
                }
            }
        });
    }

    @OnClick(R.id.tv_commit)
    public void onClick(View view) {
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.toastCenter(this, "请输入同事姓名");
        } else if (phone.length() != 11) {
            ToastUtil.toastCenter(this, "请输入正确的手机号");
        } else if (orgIds.isEmpty()) {
            ToastUtil.toastCenter(this, "请选择机构");
        } else {
            hud.show();
            // If rbBoss is not checked, TOTYPE_NORMAL is sent, including when neither button is
            // checked.
            String totype = rbBoss.isChecked() ? InviteColleagueApi.TOTYPE_BOSS : InviteColleagueApi.TOTYPE_NORMAL;
            // The ids are joined by CommonUtil.listToString in list order, which is the order rows
            // were last checked, with the opening organisation first unless it was unchecked.
            mViewModel.inviteColleague(name, phone, CommonUtil.listToString(orgIds), totype, new Callback<BaseResponseBean>() {
                @Override
                public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                    // Dismissed first in both callbacks, so the HUD never outlasts the request.
                    hud.dismiss();
                    BaseResponseBean bean = response.body();
                    if (bean != null && bean.isSucceed()) {
                        ToastUtil.toastCenter(InviteColleagueActivity.this, "邀请已发送");
                        finish();
                    } else {
                        // A null body falls back to a generic failure text; otherwise the server's
                        // errmsg is shown and the form stays open for another try.
                        ToastUtil.toastCenter(InviteColleagueActivity.this, bean != null ? bean.errmsg : "邀请发送失败");
                    }
                }

                @Override
                public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                    hud.dismiss();
                    ToastUtil.toastCenter(InviteColleagueActivity.this, "当前网络不可用或连接不到服务器");
                }
            });
        }
    }
}
