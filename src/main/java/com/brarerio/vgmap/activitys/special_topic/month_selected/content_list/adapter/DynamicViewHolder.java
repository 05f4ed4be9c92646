/*
 * Binds one month-selected post to a list row: author avatar, name and time, a title trimmed to
 * five lines with a full-text link, praise and comment counts, a follow control, and a media area.
 * The media area shows one sized image, two images in a grid with an extra panel, or the first
 * three of many with a count label. The constructor sets up the image grid once; bindData then
 * refills every view for each item and stores the item in mData, which every click handler reads,
 * so taps rely on a prior bind. Taps open the author's space, the post detail or the media browser
 * directly. Full-text, follow, praise and share taps go to the listener held by the owning
 * MonthSelectedAdapter, so that must be the adapter passed in.
 */
package com.brarerio.vgmap.activitys.special_topic.month_selected.content_list.adapter;

import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.main.fragment.forums.forums_list_content.adapter.NewGridImageAdapter;
import com.brarerio.vgmap.activitys.main.fragment.forums.publish.bean.ImageVideoItem;
import com.brarerio.vgmap.activitys.main.fragment.forums.utils.ForumsUtils;
import com.brarerio.vgmap.activitys.person_space.PersonSpaceActivity;
import com.brarerio.vgmap.activitys.photo_browser.browser_new.MediaBrowerActivity;
import com.brarerio.vgmap.activitys.special_topic.month_selected.content_list.bean.item.MonthSelectedItem;
import com.brarerio.vgmap.activitys.special_topic.month_selected.dynamic_detail.MonthDynamicDetailActivity;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.base.SimpleViewHolder;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.utils.TextViewUtil;
import com.brarerio.vgmap.utils.TimeUtils;
import com.brarerio.vgmap.utils.ViewUtils;
import com.brarerio.vgmap.utils.glide.GlideUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class DynamicViewHolder extends SimpleViewHolder<MonthSelectedItem> {
    @BindView(R.id.img_user_logo)
    CircleImageView imgUserLogo;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.ll_attention)
    LinearLayout llAttention;
    @BindView(R.id.rl_user_info)
    RelativeLayout rlUserInfo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_multi_image)
    RecyclerView rvMultiImage;
    @BindView(R.id.rel_canClick)
    RelativeLayout relCanClick;
    @BindView(R.id.img_multi_image_one)
    ImageView imgMultiImageOne;
    @BindView(R.id.img_multi_image_one_play_icon)
    ImageView imgMultiImageOnePlayIcon;
    @BindView(R.id.rl_multi_image_one)
    RelativeLayout rlMultiImageOne;
    @BindView(R.id.tv_org_name)
    TextView tvOrgName;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_praise)
    TextView tvPraise;
    @BindView(R.id.cl_bottom_btn)
    ConstraintLayout clBottomBtn;
    @BindView(R.id.tv_img_count)
    TextView tvImgCount;
    @BindView(R.id.tv_hasConcern)
    TextView tvHasConcern;
    @BindView(R.id.lin_all)
    LinearLayout linAll;
    @BindView(R.id.rel_outside)
    RelativeLayout relOutside;
    /**
     * Three-column grid reused on every bind; the same instance is set on rvMultiImage each time
     * images are shown.
     */
    private GridLayoutManager gridLayoutManager;
    /**
     * Layout params of relCanClick, captured once so the two-image case can resize that panel;
     * this is the params object the view itself holds, so edits here change that view's size.
     */
    private RelativeLayout.LayoutParams layoutParams;
    /**
     * Item from the latest bindData; every click handler reads it, so a tap before the first bind
     * would find it null.
     */
    private MonthSelectedItem mData;
    private NewGridImageAdapter mGridImageAdapter;

    /**
     * Expects the bound view fields to be set already, because initRvImage and the listeners below
     * use them straight away.
     */
    public DynamicViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<MonthSelectedItem> adapter) {
        super(itemView, adapter);
        initRvImage();
        // Avatar and header taps go straight to the author's space for the current mData. A View
        // keeps only one click listener, so this replaces any listener the avatar had before.
        imgUserLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PersonSpaceActivity.start(getContext(), mData.createUid);
            }
        });
        rlUserInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PersonSpaceActivity.start(getContext(), mData.createUid);
            }
        });
    }

    /**
     * Prepares the image grid once per holder: three columns, 2dp spacing, no change animation,
     * and an adapter whose taps open the browser over the item's whole image list.
     */
    private void initRvImage() {
        layoutParams = (RelativeLayout.LayoutParams) relCanClick.getLayoutParams();
        gridLayoutManager = new GridLayoutManager(getContext(), 3);
        // 2dp on every side of each cell, so neighbouring cells end up 4dp apart and the outer
        // cells sit 2dp from the grid edge.
        final int itemSpacing = ViewUtils.dp2px(getContext(), 2.0F);
        rvMultiImage.addItemDecoration(new RecyclerView.ItemDecoration() {
            /**
             * Retrieve any offsets for the given item. Each field of <code>outRect</code> specifies
             * the number of pixels that the item view should be inset by, similar to padding or margin.
             *
             * @param outRect Rect to receive the output.
             * @param view    The child view to decorate
             * @param parent  RecyclerView this ItemDecoration is decorating
             * @param state   The current state of RecyclerView.
             */
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.left = itemSpacing;
                outRect.right = itemSpacing;
                outRect.top = itemSpacing;
                outRect.bottom = itemSpacing;
            }
        });
        // 去除刷新闪烁
        ((SimpleItemAnimator) rvMultiImage.getItemAnimator()).setSupportsChangeAnimations(false);
        mGridImageAdapter = new NewGridImageAdapter();
        rvMultiImage.setAdapter(mGridImageAdapter);
        // Leaves scrolling to the outer list instead of letting the grid take part in nested
        // scrolling.
        rvMultiImage.setNestedScrollingEnabled(false);
        mGridImageAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<ImageVideoItem>() {
            @Override
            public void onItemClick(ImageVideoItem bean, int pos) {
                // The grid shows images from index 0 onward, at most three, so pos is also the
                // index in the full list sent to the browser; tapping the third cell of a
                // seven-image post opens image 2 of all seven.
                MediaBrowerActivity.start(getContext(), new Gson().toJson(mData.imageList), pos);
            }
        });
    }

    @Override
    protected void bindData(MonthSelectedItem data) {
        mData = data;
        GlideUtils.displayImage(imgUserLogo, data.userLogo, R.mipmap.pre_default_image);
        tvUserName.setText(data.userName);
        tvTime.setText(TimeUtils.informationTime(data.createTime));
        if (TextUtils.isEmpty(data.title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            int textViewMaxLines = 5;
            // Measures the ToDBC-converted title as it would lay out in tvTitle; more than five
            // lines switches to the trimmed form with a tappable hint.
            int lineCount = TextViewUtil.makeTextLayout(getContext(), TextViewUtil.ToDBC(data.title), tvTitle).getLineCount();
            if (lineCount > textViewMaxLines) {
                String sourceText = TextViewUtil.ToDBC(data.title);
                String hintText = "...全文";
                //源text裁剪
                sourceText = TextViewUtil.tailorText(getContext(), sourceText, hintText, textViewMaxLines, tvTitle);
                // tailorText has already cut the text to leave room for the hint, so appending it
                // keeps the title within five lines.
                sourceText += hintText;
                // Both the hint and the rest of the text report the same full-text event to the
                // adapter's listener, with the current adapter position, which is -1 if the row
                // has left the adapter.
                TextViewUtil.setDynamicContent(tvTitle, sourceText, new TextViewUtil.spannableCallBack() {
                    @Override
                    public void completeClick() {
                        // 全文
                        ((MonthSelectedAdapter) adapter).listener.onClickItemComplete(mData, getAdapterPosition());
                    }

                    @Override
                    public void leftTextClick() {
                        ((MonthSelectedAdapter) adapter).listener.onClickItemComplete(mData, getAdapterPosition());
                    }
                });
            } else {
                // Short titles are shown as given, without the ToDBC conversion used for
                // measuring.
                tvTitle.setText(data.title);
            }
        }

        tvPraise.setText(data.praiseCount);
        tvPraise.setActivated(data.isPraise());
        tvComment.setText(data.commentCount);
        // Falls back to the app name when the item's org name is empty or null.
        tvOrgName.setText(!TextUtils.isEmpty(data.orgName) ? data.orgName : getContext().getText(R.string.app_name));

        // 只有不是自己的关注按钮才显示
        llAttention.setVisibility(TextUtils.equals(UserRepository.getInstance().getUid(), data.createUid) ? View.GONE : View.VISIBLE);

        // Inside the follow control, the add icon and follow label show until the author is
        // followed, then both give way to the followed label.
        if (data.isAttention()) {
            // 已经关注了
            imgAdd.setVisibility(View.GONE);
            tvAttention.setVisibility(View.GONE);
            tvHasConcern.setVisibility(View.VISIBLE);
        } else {
            // 没有关注
            imgAdd.setVisibility(View.VISIBLE);
            tvAttention.setVisibility(View.VISIBLE);
            tvHasConcern.setVisibility(View.GONE);
        }

        // 多图
        rvMultiImage.setVisibility(View.GONE);
        // Every media view starts hidden so a recycled row keeps none from its last item;
        // showMultiImage then reveals only what this item needs, and nothing when it has no
        // images.
        rlMultiImageOne.setVisibility(View.GONE);
        tvImgCount.setVisibility(View.GONE);
        relCanClick.setVisibility(View.GONE);
        showMultiImage(data);
    }

    /**
     * 多图/视频显示逻辑
     *
     * @param item
     */
    private void showMultiImage(MonthSelectedItem item) {
        // A null or empty list leaves the whole media area hidden.
        if (null == item.imageList || item.imageList.isEmpty()) {
            return;
        }
        if (item.imageList.size() == 1) {
            // 单图
            rlMultiImageOne.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imgMultiImageOne.getLayoutParams();
            // ForumsUtils.getImageWidthHeight turns the image's own width and height into the size
            // to show, index 0 as width and 1 as height; the params are edited in place on the
            // view's own object.
            layoutParams.width = ForumsUtils.getImageWidthHeight(getContext(), item.imageList.get(0).width, item.imageList.get(0).height)[0];
            layoutParams.height = ForumsUtils.getImageWidthHeight(getContext(), item.imageList.get(0).width, item.imageList.get(0).height)[1];
            GlideUtils.displayImage(imgMultiImageOne, item.imageList.get(0).picUrl);
            // The play icon appears only when the single entry is a video.
            imgMultiImageOnePlayIcon.setVisibility(item.imageList.get(0).isVideo() ? View.VISIBLE : View.GONE);
        } else {
            // 多图
            rvMultiImage.setVisibility(View.VISIBLE);
            int total = item.imageList.size();
            // Three or more: the label shows the full count, so seven images gives "7图", while the
            // grid lists only the first three.
            if (total >= 3) {
                // 3图以上
                tvImgCount.setVisibility(View.VISIBLE);
                tvImgCount.setText(total + "图");
                rvMultiImage.setLayoutManager(gridLayoutManager);
                mGridImageAdapter.setListData(item.imageList.subList(0, 3));
                mGridImageAdapter.notifyDataSetChanged();
            } else {
                // 两张
                if (total == 2) {
                    // With two images the extra panel is shown and sized to a square a third of
                    // the screen width less 32dp; on a 1080px-wide screen where 32dp is 96px, each
                    // side is (1080 - 96) / 3 = 328px.
                    relCanClick.setVisibility(View.VISIBLE);
                    this.layoutParams.width = (ViewUtils.getPhoneWidth(getContext()) - ViewUtils.dp2px(getContext(), 32.0F)) / 3;
                    this.layoutParams.height = (ViewUtils.getPhoneWidth(getContext()) - ViewUtils.dp2px(getContext(), 32.0F)) / 3;
                } else {
                    relCanClick.setVisibility(View.GONE);
                }
                rvMultiImage.setLayoutManager(gridLayoutManager);
                mGridImageAdapter.setListData(item.imageList);
                mGridImageAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Taps on every listed id arrive here. The avatar, user name and org name ids have no case
     * below, so the switch does nothing for them.
     */
    @OnClick({R.id.lin_all, R.id.img_user_logo, R.id.tv_user_name,
            R.id.ll_attention, R.id.rel_canClick, R.id.tv_org_name,
            R.id.rl_multi_image_one, R.id.tv_praise, R.id.tv_share, R.id.rel_outside})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The row body, the two-image panel and the outer frame all open the post's detail by
            // postId.
            case R.id.lin_all:
                MonthDynamicDetailActivity.start(getContext(), mData.postId);
                break;
            // Follow, praise and share are left to the adapter's listener, which gets the item and
            // its current adapter position.
            case R.id.ll_attention:
                ((MonthSelectedAdapter) adapter).listener.onClickAttention(mData, getAdapterPosition());
                break;
            case R.id.rel_canClick:
                MonthDynamicDetailActivity.start(getContext(), mData.postId);
                break;
            case R.id.rl_multi_image_one:
                // The single image is the first and only entry, so the browser opens at index 0.
                MediaBrowerActivity.start(getContext(), new Gson().toJson(mData.imageList), 0);
                break;
            case R.id.tv_praise:
                ((MonthSelectedAdapter) adapter).listener.onClickPraiseBtn(mData, getAdapterPosition());
                break;
            case R.id.tv_share:
                ((MonthSelectedAdapter) adapter).listener.onClickShare(mData, getAdapterPosition());
                break;
            case R.id.rel_outside:
                MonthDynamicDetailActivity.start(getContext(), mData.postId);
                break;
        }
    }

    /**
     * Callbacks the owning MonthSelectedAdapter's listener implements; each receives the bound
     * item and its adapter position at the time of the tap.
     */
    public interface DynamicItemListener {
        void onClickItemComplete(MonthSelectedItem item, int pos);

        void onClickShare(MonthSelectedItem item, int pos);

        void onClickAttention(MonthSelectedItem item, int pos);

        void onClickPraiseBtn(MonthSelectedItem item, int pos);
    }
}
