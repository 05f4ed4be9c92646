/*
 * Shows one entry fetched by nid from EntryDetailDataSource: loadDetail requests it, and
 * showDetail copies the returned info into the header, web view, counters, comment list and
 * sign-up status. The stored info is the state every click handler reads. It stays null until the
 * first successful load, and until then only the back clicks act. Follow, praise, comment and
 * sign-up pass a login check, send a request, and on success call loadDetail again through the
 * shared reloadOnSuccess callback, so those counts redraw from the server's answer rather than
 * locally.
 */
package com.brarerio.vgmap.activitys.org_detail.entry_detail;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.login.LoginActivity;
import com.brarerio.vgmap.activitys.org_detail.OrgDetailActivity;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.EntryDetailBean;
import com.brarerio.vgmap.bean.InfoOrEntryCommentsBean;
import com.brarerio.vgmap.data.EntryDetailDataSource;
import com.brarerio.vgmap.data.OrgDetailDataSource;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.utils.BitmapUtil;
import com.brarerio.vgmap.utils.DialogUtil;
import com.brarerio.vgmap.utils.ToastUtil;
import com.brarerio.vgmap.weigets.ChristmasView;
import com.brarerio.vgmap.weigets.MyWebView;
import com.brarerio.vgmap.weigets.SharingControlView;
import com.brarerio.vgmap.weigets.TopBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One entry of an organisation (started with its "arg_myentrynid"): its page, the organisation
 * with its fans, praise, comments, sign-up and a call. Every action reloads the page from the
 * backend.
 */
public class EntryDetailActivity extends BaseActivity {

    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.webView)
    MyWebView webView;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.rl_call)
    RelativeLayout rlCall;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.pb)
    ProgressBar pb;
    @BindView(R.id.line_bottom)
    View lineBottom;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_top_org)
    ImageView imgTopOrg;
    @BindView(R.id.tv_top_org_name)
    TextView tvTopOrgName;
    @BindView(R.id.tv_fans_num)
    TextView tvFansNum;
    @BindView(R.id.rl_top_title)
    RelativeLayout rlTopTitle;
    @BindView(R.id.btn_attetion)
    Button attetion;
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.rel_back)
    RelativeLayout relBack;
    @BindView(R.id.christ_dianzan)
    ChristmasView christDianzan;
    @BindView(R.id.img_dianzan)
    ImageView imgDianzan;
    @BindView(R.id.tv_zan_sum)
    TextView tvZanSum;
    @BindView(R.id.rl_dianzan)
    RelativeLayout rlDianzan;
    @BindView(R.id.img_pinglun)
    ImageView imgPinglun;
    @BindView(R.id.tv_pinglun_sum)
    TextView tvPinglunSum;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.tv_new_comment_count)
    TextView tvNewCommentCount;
    @BindView(R.id.rl_pinglun)
    RelativeLayout rlPinglun;
    @BindView(R.id.self_share)
    SharingControlView selfShare;
    @BindView(R.id.lin_pinglun_dianzan)
    LinearLayout linPinglunDianzan;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    /**
     * Colour given to the status text when isout equals "00"; ButterKnife fills it while binding.
     */
    @BindColor(R.color.ensure_color)
    int outdata;

    /**
     * Entry id from the start intent, sent with every entry request; null if the extra was absent.
     */
    private String nid;
    /**
     * Last loaded entry info: null until a load succeeds, replaced on each later success, and left
     * as it was when a load fails.
     */
    private EntryDetailBean.InfoBean info;
    /**
     * Entry requests go through dataSource, and follow requests on the entry's organisation go
     * through orgDataSource.
     */
    private EntryDetailDataSource dataSource = new EntryDetailDataSource();
    private OrgDetailDataSource orgDataSource = new OrgDetailDataSource();

    /**
     * Answer of an action: the page is loaded again, or the refusal is shown.
     */
    private Callback<BaseResponseBean> reloadOnSuccess = new Callback<BaseResponseBean>() {
        @Override
        public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
            // The answer can arrive after the user has left; returning here keeps a finishing
            // activity from reloading or showing a toast.
            if (isFinishing()) return;
            BaseResponseBean bean = response.body();
            // A null body, as Retrofit gives for a non-2xx response, shows a fixed network
            // message; a body that reports failure shows its errmsg.
            if (bean != null && bean.isSucceed()) {
                loadDetail();
            } else {
                ToastUtil.toastCenter(EntryDetailActivity.this, bean == null ? "当前网络不可用或连接不到服务器" : bean.errmsg);
            }
        }

        @Override
        public void onFailure(Call<BaseResponseBean> call, Throwable t) {
            if (isFinishing()) return;
            ToastUtil.toastCenter(EntryDetailActivity.this, "当前网络不可用或连接不到服务器");
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_entry_detail;
    }

    @Override
    protected void init() {
        super.init();
        nid = getIntent().getStringExtra("arg_myentrynid");
        // The only load not triggered by an action; later loads come from reloadOnSuccess.
        loadDetail();
    }

    /**
     * Shows the progress bar and requests the entry. Each outcome hides the bar again unless the
     * activity is finishing. Only a successful body with non-null info reaches showDetail, so a
     * failed reload keeps the previous content on screen.
     */
    private void loadDetail() {
        pb.setVisibility(View.VISIBLE);
        dataSource.getEntryDetail(nid, new Callback<EntryDetailBean>() {
            @Override
            public void onResponse(Call<EntryDetailBean> call, Response<EntryDetailBean> response) {
                if (isFinishing()) return;
                pb.setVisibility(View.GONE);
                EntryDetailBean bean = response.body();
                // Success with a null info counts as failure; bean is non-null then, so the toast
                // shows its errmsg.
                if (bean != null && bean.isSucceed() && bean.info != null) {
                    showDetail(bean);
                } else {
                    ToastUtil.toastCenter(EntryDetailActivity.this, bean == null ? "当前网络不可用或连接不到服务器" : bean.errmsg);
                }
            }

            @Override
            public void onFailure(Call<EntryDetailBean> call, Throwable t) {
                if (isFinishing()) return;
                pb.setVisibility(View.GONE);
                ToastUtil.toastCenter(EntryDetailActivity.this, "当前网络不可用或连接不到服务器");
            }
        });
    }

    /**
     * Rewrites the shown values from the new bean and keeps its info for the click handlers.
     */
    private void showDetail(EntryDetailBean bean) {
        info = bean.info;
        topBar.setTitle(info.title);
        BitmapUtil.setGlideImage(this, info.rbilogosurl, R.mipmap.pre_default_image, R.mipmap.pre_default_image, 40, 40, imgTopOrg);
        tvTopOrgName.setText(info.rbioname);
        tvFansNum.setText(info.fanscnt + "粉丝");
        // The follow label depends on isconcern equal to "00", and onViewClicked uses the same
        // test to choose between removing and adding the follow.
        attetion.setText(TextUtils.equals(info.isconcern, "00") ? "已关注" : "+关注");
        // The HTML content is loaded with a null base URL, which WebView treats as about:blank.
        webView.loadDataWithBaseURL(null, info.content, "text/html", "utf-8", null);
        tvZanSum.setText(String.valueOf(info.praisecnt));
        // The praise icon is selected when ispraise equals "00".
        imgDianzan.setSelected(TextUtils.equals(info.ispraise, "00"));
        tvPinglunSum.setText(String.valueOf(info.commentcnt));
        tvNewCommentCount.setText("评论(" + info.commentcnt + ")");
        // Cleared before adding, so a reload replaces the comment rows instead of appending to the
        // old ones; a null comments list leaves the section empty.
        llComment.removeAllViews();
        if (bean.comments != null) {
            for (InfoOrEntryCommentsBean.ListBean comment : bean.comments) {
                TextView row = new TextView(this);
                row.setText(comment.uname + "：" + comment.content);
                llComment.addView(row);
            }
        }
        // isout is checked before issignup, so an entry matching both shows only the isout text
        // and colour.
        if (TextUtils.equals(info.isout, "00")) {
            tvStatus.setText("已过期");
            tvStatus.setTextColor(outdata);
        } else {
            tvStatus.setText(TextUtils.equals(info.issignup, "00") ? "已报名" : "立即报名");
        }
    }

    /**
     * Back views finish at once; every other view needs a loaded info, so taps during the first
     * load are ignored.
     */
    @OnClick({R.id.rl_call, R.id.tv_status, R.id.img_back, R.id.img_top_org, R.id.rl_top_title, R.id.btn_attetion, R.id.rel_back, R.id.rl_dianzan, R.id.rl_pinglun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
            case R.id.rel_back:
                finish();
                return;
        }
        // The rest act on the loaded entry.
        if (info == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_top_org:
            case R.id.rl_top_title:
                // Opens the entry's organisation, passing its rbiid under
                // OrgDetailActivity.ARG_RBIID.
                Intent intent = new Intent(this, OrgDetailActivity.class);
                intent.putExtra(OrgDetailActivity.ARG_RBIID, info.rbiid);
                startActivity(intent);
                break;
            case R.id.rl_call:
                // An empty or null phone shows a notice instead of dialing. ACTION_DIAL only opens
                // the dialer with the number filled in and needs no call permission.
                if (TextUtils.isEmpty(info.rbiphone)) {
                    ToastUtil.toastCenter(this, "暂无联系电话");
                } else {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + info.rbiphone)));
                }
                break;
            case R.id.btn_attetion:
                // Each action below returns early after sending a visitor who is not logged in to
                // the login screen, so nothing is requested for them.
                if (needLogin()) return;
                // The same "00" test as the label picks the request, so label and request agree
                // for the loaded info.
                if (TextUtils.equals(info.isconcern, "00")) {
                    orgDataSource.delRbiMyConcern(String.valueOf(info.rbiid), reloadOnSuccess);
                } else {
                    orgDataSource.addmyConcern(String.valueOf(info.rbiid), reloadOnSuccess);
                }
                break;
            case R.id.rl_dianzan:
                if (needLogin()) return;
                // The shown count and icon change only after the reload that follows a successful
                // praise request.
                dataSource.praiseEntry(nid, reloadOnSuccess);
                break;
            case R.id.rl_pinglun:
                if (needLogin()) return;
                // The comment is sent only when the dialog's publish callback fires with the text;
                // dismissing does nothing.
                DialogUtil.showCommentDetailReplyDialog(this, "写评论", 500, new DialogUtil.CommentDetailCallBack() {
                    @Override
                    public void publishClick(String msg) {
                        dataSource.commentEntry(nid, msg, reloadOnSuccess);
                    }

                    @Override
                    public void dismissCallBack() {

                    }
                });
                break;
            case R.id.tv_status:
                // When isout matches, sign-up is refused locally before any login check, so a
                // visitor who is not logged in sees the notice rather than the login screen.
                if (TextUtils.equals(info.isout, "00")) {
                    ToastUtil.toastCenter(this, "报名已截止");
                } else if (!needLogin()) {
                    dataSource.signUpEntry(nid, reloadOnSuccess);
                }
                break;
        }
    }

    /**
     * Opens the login screen for a visitor who is not logged in.
     */
    private boolean needLogin() {
        if (UserRepository.getInstance().userIsLogin()) {
            return false;
        }
        LoginActivity.start(this);
        return true;
    }
}
