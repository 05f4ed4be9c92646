/*
 * Wires a forum-list ViewHolder to its row layout with ButterKnife: the constructor looks up each
 * child view of the row by resource id, stores it in the holder's fields, resolves one color and
 * attaches click listeners to nine of the views. Every one of those listeners forwards to the
 * holder's single onViewClicked method. The nine clickable views are also kept in this object's
 * own fields, so that unbind can clear the holder's fields and detach the listeners. unbind may
 * run only once per instance.
 */
package com.brarerio.vgmap.activitys.main.fragment.forums.forums_list_content.adapter;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The row's view references live in the ForumsContentViewHolder's fields. This object keeps only
 * the holder and the clickable views it needs later to detach listeners.
 */
public class ForumsContentViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. Set to null by unbind, which is how a second unbind call is detected.
   */
  private ForumsContentViewHolder target;

  /**
   * These nine fields hold the views that got listeners, so unbind can remove them even after the
   * holder's own fields are cleared. The holder's field for the same view points to the same
   * object.
   */
  private View imgUserLogoView;
  private View imgMoreView;
  private View tvTitleNameView;
  private View tvForumsNameView;
  private View tvShareView;
  private View tvCommentView;
  private View tvPraiseView;
  private View clBottomBtnView;
  private View relCanClickView;

  /**
   * Must run on the main thread. Any required id missing from source, or found with a different
   * view type, makes the ButterKnife Utils calls throw IllegalStateException. The description
   * string passed to each call is only used in that exception's message.
   */
  @UiThread
  public ForumsContentViewHolder_ViewBinding(final ForumsContentViewHolder target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up untyped, cast for the holder's field, then
    // kept for the listener.
    View view;
    // Kept as a plain View, so no cast check is done here.
    target.mViewGrayLine = Utils.findRequiredView(source, R.id.view_gray_line, "field 'mViewGrayLine'");
    view = Utils.findRequiredView(source, R.id.img_user_logo, "field 'mImgUserLogo' and method 'onViewClicked'");
    // castView checks the type after the lookup. A view with this id that is not a CircleImageView
    // fails here rather than later in the holder.
    target.mImgUserLogo = Utils.castView(view, R.id.img_user_logo, "field 'mImgUserLogo'", CircleImageView.class);
    imgUserLogoView = view;
    // DebouncingOnClickListener drops further clicks that arrive right after one has been handled,
    // across all views bound this way. So a fast double tap on, say, the share and comment views
    // reaches onViewClicked only once. The anonymous listener captures target, so each clickable
    // view holds a reference to the holder until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine listeners pass the clicked view to the same method, so onViewClicked must tell
        // the sources apart from the view it receives.
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one step, for views that need
    // no listener.
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvUserSignature = Utils.findRequiredViewAsType(source, R.id.tv_user_signature, "field 'mTvUserSignature'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_more, "field 'mImgMore' and method 'onViewClicked'");
    target.mImgMore = Utils.castView(view, R.id.img_more, "field 'mImgMore'", ImageView.class);
    imgMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRlUserInfo = Utils.findRequiredViewAsType(source, R.id.rl_user_info, "field 'mRlUserInfo'", RelativeLayout.class);
    target.imgAddV = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'imgAddV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_name, "field 'mTvTitleName' and method 'onViewClicked'");
    target.mTvTitleName = Utils.castView(view, R.id.tv_title_name, "field 'mTvTitleName'", TextView.class);
    tvTitleNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mImgBigImage = Utils.findRequiredViewAsType(source, R.id.img_big_image, "field 'mImgBigImage'", ImageView.class);
    target.mClBigImage = Utils.findRequiredViewAsType(source, R.id.cl_big_image, "field 'mClBigImage'", ConstraintLayout.class);
    target.mImgBigImagePlayIcon = Utils.findRequiredViewAsType(source, R.id.img_big_image_play_icon, "field 'mImgBigImagePlayIcon'", ImageView.class);
    target.mImgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'mImgOne'", ImageView.class);
    target.mImgTwo = Utils.findRequiredViewAsType(source, R.id.img_two, "field 'mImgTwo'", ImageView.class);
    target.mImgThree = Utils.findRequiredViewAsType(source, R.id.img_three, "field 'mImgThree'", ImageView.class);
    target.mImgOnePlayIcon = Utils.findRequiredViewAsType(source, R.id.img_one_play_icon, "field 'mImgOnePlayIcon'", ImageView.class);
    target.mImgTwoPlayIcon = Utils.findRequiredViewAsType(source, R.id.img_two_play_icon, "field 'mImgTwoPlayIcon'", ImageView.class);
    target.mImgThreePlayIcon = Utils.findRequiredViewAsType(source, R.id.img_three_play_icon, "field 'mImgThreePlayIcon'", ImageView.class);
    target.mClThreeImage = Utils.findRequiredViewAsType(source, R.id.cl_three_image, "field 'mClThreeImage'", ConstraintLayout.class);
    target.mTvSingleImageTitleName = Utils.findRequiredViewAsType(source, R.id.tv_single_image_title_name, "field 'mTvSingleImageTitleName'", TextView.class);
    target.mImgSingleImage = Utils.findRequiredViewAsType(source, R.id.img_single_image, "field 'mImgSingleImage'", ImageView.class);
    target.mImgSingleImagePlayIcon = Utils.findRequiredViewAsType(source, R.id.img_single_image_play_icon, "field 'mImgSingleImagePlayIcon'", ImageView.class);
    target.mClSingleImage = Utils.findRequiredViewAsType(source, R.id.cl_single_image, "field 'mClSingleImage'", ConstraintLayout.class);
    // Only the RecyclerView reference is stored. Its adapter and layout manager are not set here.
    target.mRvMultiImage = Utils.findRequiredViewAsType(source, R.id.rv_multi_image, "field 'mRvMultiImage'", RecyclerView.class);
    target.mImgMultiImageOne = Utils.findRequiredViewAsType(source, R.id.img_multi_image_one, "field 'mImgMultiImageOne'", ImageView.class);
    target.mImgMultiImageOnePlayIcon = Utils.findRequiredViewAsType(source, R.id.img_multi_image_one_play_icon, "field 'mImgMultiImageOnePlayIcon'", ImageView.class);
    target.mRlMultiImageOne = Utils.findRequiredViewAsType(source, R.id.rl_multi_image_one, "field 'mRlMultiImageOne'", RelativeLayout.class);
    target.mTvQuestionAnswerTitle = Utils.findRequiredViewAsType(source, R.id.tv_question_answer_title, "field 'mTvQuestionAnswerTitle'", TextView.class);
    target.mTvQuestionAnswerDesc = Utils.findRequiredViewAsType(source, R.id.tv_question_answer_desc, "field 'mTvQuestionAnswerDesc'", TextView.class);
    target.mLlQuestionAnswer = Utils.findRequiredViewAsType(source, R.id.ll_question_answer, "field 'mLlQuestionAnswer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_forums_name, "field 'mTvForumsName' and method 'onViewClicked'");
    target.mTvForumsName = Utils.castView(view, R.id.tv_forums_name, "field 'mTvForumsName'", TextView.class);
    tvForumsNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'mTvShare' and method 'onViewClicked'");
    target.mTvShare = Utils.castView(view, R.id.tv_share, "field 'mTvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'mTvComment' and method 'onViewClicked'");
    target.mTvComment = Utils.castView(view, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_praise, "field 'mTvPraise' and method 'onViewClicked'");
    target.mTvPraise = Utils.castView(view, R.id.tv_praise, "field 'mTvPraise'", TextView.class);
    tvPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_bottom_btn, "field 'mClBottomBtn' and method 'onViewClicked'");
    target.mClBottomBtn = Utils.castView(view, R.id.cl_bottom_btn, "field 'mClBottomBtn'", ConstraintLayout.class);
    clBottomBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvEssenceReply = Utils.findRequiredViewAsType(source, R.id.tv_essence_reply, "field 'mTvEssenceReply'", TextView.class);
    // The view id uses camelCase, unlike the other ids. The holder field name matches it as
    // written.
    view = Utils.findRequiredView(source, R.id.rel_canClick, "field 'relCanClick' and method 'onViewClicked'");
    target.relCanClick = Utils.castView(view, R.id.rel_canClick, "field 'relCanClick'", RelativeLayout.class);
    relCanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    // The color is read through the row view's context when binding runs, not on each bind of
    // data. ContextCompat also covers API levels before the themed getColor.
    Context context = source.getContext();
    // Stored as a resolved ARGB int, not a resource id, so the holder can pass it straight to
    // setTextColor-style calls.
    target.darkYellowColor = ContextCompat.getColor(context, R.color.color_002);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the method keep clearing the holder's fields after the instance field is
    // nulled.
    ForumsContentViewHolder target = this.target;
    // A second call, or a call after a failed clear, ends here. Callers must call unbind exactly
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the work so that any later call fails, even if a step below throws.
    this.target = null;

    // Dropping these references lets the row's views be garbage collected while the holder object
    // is still reachable.
    target.mViewGrayLine = null;
    target.mImgUserLogo = null;
    target.mTvUserName = null;
    target.mTvUserSignature = null;
    target.mImgMore = null;
    target.mRlUserInfo = null;
    target.imgAddV = null;
    target.mTvTitleName = null;
    target.mImgBigImage = null;
    target.mClBigImage = null;
    target.mImgBigImagePlayIcon = null;
    target.mImgOne = null;
    target.mImgTwo = null;
    target.mImgThree = null;
    target.mImgOnePlayIcon = null;
    target.mImgTwoPlayIcon = null;
    target.mImgThreePlayIcon = null;
    target.mClThreeImage = null;
    target.mTvSingleImageTitleName = null;
    target.mImgSingleImage = null;
    target.mImgSingleImagePlayIcon = null;
    target.mClSingleImage = null;
    target.mRvMultiImage = null;
    target.mImgMultiImageOne = null;
    target.mImgMultiImageOnePlayIcon = null;
    target.mRlMultiImageOne = null;
    target.mTvQuestionAnswerTitle = null;
    target.mTvQuestionAnswerDesc = null;
    target.mLlQuestionAnswer = null;
    target.mTvForumsName = null;
    target.mTvTime = null;
    target.mTvShare = null;
    target.mTvComment = null;
    target.mTvPraise = null;
    target.mClBottomBtn = null;
    target.mTvEssenceReply = null;
    target.relCanClick = null;

    // Detaching each listener removes the captured holder reference from the view. Nulling the
    // field alone would leave the listener, and so the holder, reachable from the view. This block
    // relies on the constructor having set all nine fields. An instance whose constructor threw
    // part way is never returned, so it cannot reach this point.
    imgUserLogoView.setOnClickListener(null);
    imgUserLogoView = null;
    imgMoreView.setOnClickListener(null);
    imgMoreView = null;
    tvTitleNameView.setOnClickListener(null);
    tvTitleNameView = null;
    tvForumsNameView.setOnClickListener(null);
    tvForumsNameView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    tvPraiseView.setOnClickListener(null);
    tvPraiseView = null;
    clBottomBtnView.setOnClickListener(null);
    clBottomBtnView = null;
    relCanClickView.setOnClickListener(null);
    relCanClickView = null;
  }
}
