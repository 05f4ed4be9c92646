/*
 * Shows the paged comment list of one video course and lets the user post comments, reply, like
 * and delete, with all loading and posting delegated to a CourseDetailCommentContract presenter.
 * Setup runs in onInitialize: first the views, then the adapter, arguments and presenter, then an
 * event-bus subscription. Loaded pages arrive through the presenter's LiveData and are merged into
 * mListData by showDataOnView. The presenter reads the course id and uid back through getLid and
 * getCreateUid and reports results through the view callbacks. Posting, replying and liking
 * require a logged-in user who does not have the sale identity.
 */
package com.brarerio.vgmap.activitys.special_topic.recommend_course.video_course.detail.detail_comment;

import android.arch.lifecycle.Observer;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.login.LoginActivity;
import com.brarerio.vgmap.activitys.special_topic.recommend_course.course_detail.video_comment_detail.VideoCourseCommentActivity;
import com.brarerio.vgmap.activitys.special_topic.recommend_course.video_course.detail.bean.VideoCourseCommentBean;
import com.brarerio.vgmap.activitys.special_topic.recommend_course.video_course.detail.detail_comment.adapter.VideoCourseCommentAdapter;
import com.brarerio.vgmap.activitys.special_topic.recommend_course.video_course.detail.detail_comment.adapter.VideoCourseCommentViewHolder;
import com.brarerio.vgmap.base.BaseFragment;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.event.ImgTexChangeEvent;
import com.brarerio.vgmap.event.RxBus;
import com.brarerio.vgmap.utils.DialogUtil;
import com.brarerio.vgmap.utils.HUDUtils;
import com.brarerio.vgmap.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class CourseDetailCommentFragment extends BaseFragment implements CourseDetailCommentContract.View {

    @BindView(R.id.tv_write_comment)
    TextView tvWriteComment;
    @BindView(R.id.tv_comment_send)
    TextView tvCommentSend;
    @BindView(R.id.et_comment_content)
    EditText etCommentContent;
    @BindView(R.id.ll_publish_comment)
    LinearLayout llPublishComment;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_top_refresh)
    LinearLayout llTopRefresh;

    /**
     * Assigned only through setPresenter; nothing else in this fragment sets it.
     */
    private CourseDetailCommentContract.Presenter mPresenter;

    private VideoCourseCommentAdapter mAdapter;

    /**
     * Backing list for the adapter. showDataOnView and parseStatusSet change it in place and then
     * notify the adapter.
     */
    private List<VideoCourseCommentBean.ListBean> mListData = new ArrayList<>();

    private KProgressHUD mHud;

    /**
     * Course id read from "arg_glid"; it is sent with every comment and passed to the comment
     * detail screen.
     */
    private String mLid;

    /**
     * Uid from "arg_uid", which setUid can replace later. It is the target of new top-level
     * comments and is returned by getCreateUid.
     */
    private String mUid;

    /**
     * Both values travel in the arguments bundle and are read back in initData.
     */
    public static CourseDetailCommentFragment newInstance(String glid,String uid) {
        Bundle bundle = new Bundle();
        bundle.putString("arg_glid", glid);
        bundle.putString("arg_uid",uid);
        CourseDetailCommentFragment fragment = new CourseDetailCommentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_detail_comment;
    }

    @Override
    public void setPresenter(CourseDetailCommentContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected void onInitialize(@Nullable Bundle savedInstanceState) {
        super.onInitialize(savedInstanceState);
        // Order matters here. initView sets the layout manager before initData attaches the
        // adapter, and initData runs before initRxBus because a bus event calls mPresenter.
        initView();
        initData();
        initRxBus();
    }

    private void initView() {
        // Pull-down refresh starts disabled, so the refresh listener below fires only once refresh
        // is enabled.
        smartRefreshLayout.setEnableRefresh(false);
        mHud = HUDUtils.createLight(getContext());
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Load-more is switched back on before reloading, because an earlier empty page
                // may have turned it off.
                smartRefreshLayout.setEnableLoadmore(true);
                mPresenter.refreshList();
            }
        }).setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mPresenter.loadMoreData();
            }
        });
    }

    private void initData() {
        mAdapter = new VideoCourseCommentAdapter(new VideoCourseCommentViewHolder.VideoCourseCommentCallBack() {
            @Override
            public void onClickReply(VideoCourseCommentBean.ListBean bean) {
                // Reply type "01" targets the comment's author and the comment's own id.
                showBottomReplyDialog("回复 " + bean.userName + " ：", "01", bean.userUid, bean.commentId);
            }

            @Override
            public void onClickReplyCommtent(VideoCourseCommentBean.ListBean.ReplyListBean bean) {
                // For a reply inside a comment, the dialog addresses the reply's author and passes
                // the reply's toCommentId rather than its commentId.
                showBottomReplyDialog("回复 " + bean.name + " ：", "01", bean.uid, bean.toCommentId);
            }

            @Override
            public void onClickPrise(VideoCourseCommentBean.ListBean bean, int position) {
                if(!UserRepository.getInstance().userIsLogin()){
                    LoginActivity.start(getContext());
                }else {
                    if (UserRepository.getInstance().isSaleIdenty()) {
                        toastMsg("销售身份无法点赞");
                        return;
                    }
                    // Passes the row position along with the comment data; parseStatusSet later
                    // indexes mListData by such a position.
                    mPresenter.priseComment(position, bean.commentId, bean.praiseStatus, bean.userUid);
                }
            }

            @Override
            public void onLongClickReply(VideoCourseCommentBean.ListBean bean, VideoCourseCommentBean.ListBean.ReplyListBean reply) {
                // Whether a reply can be deleted depends on the parent comment's canDelete, not on
                // a check of the reply itself.
                if (bean.canDelete()) {
                    showDeleteItemReplyDialog(reply.commentId, "确认删除此条回复吗");
                }
            }


        });

        mAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<VideoCourseCommentBean.ListBean>() {
            @Override
            public void onItemClick(VideoCourseCommentBean.ListBean item, int pos) {
                // Passes canDelete so the detail screen gets the same delete permission as this
                // list.
                VideoCourseCommentActivity.start(getContext(), item.commentId,mLid,item.canDelete());
            }
        });

        mAdapter.setOnItemLongClickListener(new SimpleRecyclerAdapter.OnItemLongClickListener<VideoCourseCommentBean.ListBean>() {
            @Override
            public void onItemLongClick(VideoCourseCommentBean.ListBean item, int pos) {
                if (item.canDelete())
                    showDeleteItemReplyDialog(item.commentId, "删除评论后,评论下的所有回复都会被删除");
            }
        });
        mAdapter.setListData(mListData);
        recyclerview.setAdapter(mAdapter);
        // Arguments are read before the presenter is created and started, so getLid and
        // getCreateUid return them from the start.
        mLid = getArguments().getString("arg_glid");
        mUid = getArguments().getString("arg_uid");
        // The presenter is not stored here. mPresenter is used on the next line, so this
        // constructor must hand the presenter back through setPresenter.
        new CourseDetailCommentPresenter(this);
        mPresenter.start();
        // Observing with the fragment as lifecycle owner delivers pages only while the fragment is
        // active and drops the observer when it is destroyed.
        mPresenter.getCommentListliveData().observe(this, new Observer<VideoCourseCommentBean>() {
            @Override
            public void onChanged(@Nullable VideoCourseCommentBean videoCourseCommentBean) {
                showDataOnView(videoCourseCommentBean);
            }
        });
    }

    private void initRxBus() {
        Subscription subscription = RxBus.getInstance().doSubscribe(Object.class, new Action1<Object>() {
            @Override
            public void call(Object o) {
                // Any ImgTexChangeEvent on the bus reloads the first page. Other objects are
                // ignored, and errors are swallowed by the empty handler.
                if (o instanceof ImgTexChangeEvent){
                    mPresenter.refreshList();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
        // Registers the subscription with the bus under this fragment.
        RxBus.getInstance().addSubscription(this, subscription);
    }

    /**
     * A null bean changes nothing and leaves any refresh or load-more indicator running.
     */
    private void showDataOnView(VideoCourseCommentBean videoCourseCommentBean) {
        if (videoCourseCommentBean != null) {
            // Example: a first page with 0 comments leaves mListData as [null] and turns load-more
            // off. A later first page with 3 comments replaces that with 3 rows. A following page
            // with 5 appends them, giving 8, and an empty following page only turns load-more off.
            if (videoCourseCommentBean.isFirstPage()) {
                //下拉刷新
                mListData.clear();
                if (videoCourseCommentBean.list != null && !videoCourseCommentBean.list.isEmpty()) {
                    mListData.addAll(videoCourseCommentBean.list);
                }else{
                    // The null entry keeps the list non-empty, so the adapter receives a single
                    // null item when the course has no comments.
                    mListData.add(null);
                    smartRefreshLayout.setEnableLoadmore(false);//这行代码执行后才会关闭上拉加载
                }
            } else {
                //加载更多
                if (videoCourseCommentBean.list != null && !videoCourseCommentBean.list.isEmpty()) {
                    mListData.addAll(videoCourseCommentBean.list);
                } else {
                    smartRefreshLayout.setEnableLoadmore(false);//这行代码执行后才会关闭上拉加载
                }
            }
            mAdapter.notifyDataSetChanged();
            // Both indicators are finished with zero delay, whichever gesture started the load.
            smartRefreshLayout.finishLoadmore(0);
            smartRefreshLayout.finishRefresh(0);
            llTopRefresh.setVisibility(View.GONE);

        }
    }

    /**
     * Only the confirm button acts: it asks the presenter to delete the given comment or reply id.
     */
    public void showDeleteItemReplyDialog(final String commentId, String message) {
        DialogUtil.showDeleteCheckCommentDialog(getFragmentManager(), "提示", message, "取消", "确认", Color.parseColor("#222222"), Color.parseColor("#ff4443"), new DialogUtil.deleteCheckListener() {
            @Override
            public void leftClick() {

            }

            @Override
            public void rightClick() {
                mPresenter.deleteItemComment(commentId);
            }
        });
    }


    @Override
    public String getLid() {
        return mLid;
    }

    @Override
    public String getCreateUid() {
        return mUid;
    }

    @Override
    public boolean isViewFinished() {
        // Reports the view as gone when the fragment is detached from its activity or the activity
        // is finishing, so the presenter can skip view calls after a late response.
        return getActivity() == null || getActivity().isFinishing();
    }

    @Override
    public void showHud() {
        mHud.show();
    }

    @Override
    public void dismissHud() {
        mHud.dismiss();
    }


    @Override
    public void setNoMoreData() {
        smartRefreshLayout.setEnableLoadmore(false);
    }

    @Override
    public void toastMsg(String message) {
        ToastUtil.toastCenter(getContext(), message);
    }

    @Override
    public void parseStatusSet(int postion) {
        // Marks the row as liked with "01" and adds one to its count locally. postion must be a
        // valid index in mListData, or get throws.
        mListData.get(postion).praiseStatus = "01";
        mListData.get(postion).praiseCount++;
        mAdapter.notifyDataSetChanged();
    }


    @OnClick({R.id.tv_comment_send, R.id.ll_publish_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_publish_comment:
                // Type "00" posts a top-level comment to mUid with an empty comment id. A tap on
                // any other bound ID falls to default and does nothing.
                showBottomReplyDialog("请输入评论内容", "00", mUid, "");
                break;
            default:
                break;
        }
    }

    /**
     * Returns early without a dialog when the user is not logged in (opening login instead) or has
     * the sale identity. Otherwise the typed text is sent through commentVideoCourse with the
     * type, uid and comment id captured here.
     */
    public void showBottomReplyDialog(String title, final String type, final String uid, final String commentId) {
        if(!UserRepository.getInstance().userIsLogin()){
            LoginActivity.start(getContext());
            return;
        }else {
            if (UserRepository.getInstance().isSaleIdenty()) {
                toastMsg("销售身份无法评论");
                return;
            }
        }
        DialogUtil.showCommentDetailReplyDialog(getContext(), title, 1000, new DialogUtil.CommentDetailCallBack() {
            @Override
            public void publishClick(String msg) {
                mPresenter.commentVideoCourse(mLid, commentId, uid, msg, type);
            }

            @Override
            public void dismissCallBack() {

            }
        });

    }

    /**
     * Changes the uid used by later top-level comments and by getCreateUid; comments already sent
     * are unaffected.
     */
    public void setUid(String uid){
        mUid = uid;
    }

}
