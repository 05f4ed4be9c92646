/*
 * Connects a RecommendForumViewHolder to the views in its item layout and sends their taps back to
 * it. The constructor looks up thirteen views by id in source and assigns each to the holder field
 * of the same name. Nine of them also get a debounced click listener that passes the tapped view
 * to the holder's single onViewClicked, so that handler must tell the views apart. Those nine
 * views are also kept in this object's fields, because unbind needs them to detach the listeners
 * after it has nulled the holder's fields.
 */
package com.brarerio.vgmap.activitys.main.fragment.recommend_new_v2.fragment.tab_recommend_fragment.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RecommendForumViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, and the null then marks the bindings as already
   * cleared.
   */
  private RecommendForumViewHolder target;

  /**
   * These references exist only so unbind can remove the listeners. By that point the holder's own
   * fields are already null, so these fields are the only way left to reach the views.
   */
  private View imgGuanzhuButtonView;
  private View tvDescView;
  private View imgForumView;
  private View imgLikeView;
  private View tvLikeCountView;
  private View imgCommentView;
  private View tvCommentCountView;
  private View imgShareView;
  private View tvGuanzhuButtonView;

  /**
   * Every lookup is required: if an id is missing from source, or its view is not of the expected
   * class, the call fails and names the field in its error. So the inflated layout must contain
   * all thirteen ids.
   */
  @UiThread
  public RecommendForumViewHolder_ViewBinding(final RecommendForumViewHolder target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is found untyped so the same instance can be cast
    // into the holder field and also given a listener.
    View view;
    // Cast to the CircleImageView class so the holder field gets the library's circular image view
    // type.
    target.imgUserLogo = Utils.findRequiredViewAsType(source, R.id.img_user_logo, "field 'imgUserLogo'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserDesc = Utils.findRequiredViewAsType(source, R.id.tv_user_desc, "field 'tvUserDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_guanzhu_button, "field 'imgGuanzhuButton' and method 'onViewClicked'");
    target.imgGuanzhuButton = Utils.castView(view, R.id.img_guanzhu_button, "field 'imgGuanzhuButton'", ImageView.class);
    imgGuanzhuButtonView = view;
    // The anonymous listener captures target, so the holder stays reachable from the view until
    // unbind clears the listener. Quick repeated taps are debounced before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_desc, "field 'tvDesc' and method 'onViewClicked'");
    target.tvDesc = Utils.castView(view, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    tvDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_forum, "field 'imgForum' and method 'onViewClicked'");
    target.imgForum = Utils.castView(view, R.id.img_forum, "field 'imgForum'", ImageView.class);
    imgForumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view is bound but gets no listener, so taps on it never reach onViewClicked.
    target.tvMoreImgNumber = Utils.findRequiredViewAsType(source, R.id.tv_more_img_number, "field 'tvMoreImgNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_like, "field 'imgLike' and method 'onViewClicked'");
    target.imgLike = Utils.castView(view, R.id.img_like, "field 'imgLike'", ImageView.class);
    imgLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_like_count, "field 'tvLikeCount' and method 'onViewClicked'");
    target.tvLikeCount = Utils.castView(view, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
    tvLikeCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_comment, "field 'imgComment' and method 'onViewClicked'");
    target.imgComment = Utils.castView(view, R.id.img_comment, "field 'imgComment'", ImageView.class);
    imgCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_count, "field 'tvCommentCount' and method 'onViewClicked'");
    target.tvCommentCount = Utils.castView(view, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    tvCommentCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onViewClicked'");
    target.imgShare = Utils.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
    imgShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last clickable view; like the others, it forwards to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_guanzhu_button, "field 'tvGuanzhuButton' and method 'onViewClicked'");
    target.tvGuanzhuButton = Utils.castView(view, R.id.tv_guanzhu_button, "field 'tvGuanzhuButton'", TextView.class);
    tvGuanzhuButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * A second call throws, because the first call nulls target. The holder's view fields are
   * cleared first, and then each stored view has its listener removed and is dropped.
   */
  @Override
  @CallSuper
  public void unbind() {
    RecommendForumViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUserLogo = null;
    target.tvUserName = null;
    target.tvUserDesc = null;
    target.imgGuanzhuButton = null;
    target.tvDesc = null;
    target.imgForum = null;
    target.tvMoreImgNumber = null;
    target.imgLike = null;
    target.tvLikeCount = null;
    target.imgComment = null;
    target.tvCommentCount = null;
    target.imgShare = null;
    target.tvGuanzhuButton = null;

    // Passing null removes the listener that still refers to the holder, so the view no longer
    // keeps the holder alive.
    imgGuanzhuButtonView.setOnClickListener(null);
    imgGuanzhuButtonView = null;
    tvDescView.setOnClickListener(null);
    tvDescView = null;
    imgForumView.setOnClickListener(null);
    imgForumView = null;
    imgLikeView.setOnClickListener(null);
    imgLikeView = null;
    tvLikeCountView.setOnClickListener(null);
    tvLikeCountView = null;
    imgCommentView.setOnClickListener(null);
    imgCommentView = null;
    tvCommentCountView.setOnClickListener(null);
    tvCommentCountView = null;
    imgShareView.setOnClickListener(null);
    imgShareView = null;
    tvGuanzhuButtonView.setOnClickListener(null);
    tvGuanzhuButtonView = null;
  }
}
