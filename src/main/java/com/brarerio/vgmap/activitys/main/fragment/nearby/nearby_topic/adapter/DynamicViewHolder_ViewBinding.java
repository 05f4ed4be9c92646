/*
 * Connects a DynamicViewHolder to its item layout. The constructor looks up each required child
 * view by resource id, casts it to the field's declared type and stores it on the holder. Each
 * clickable view gets a debounced click listener that forwards to the holder's single
 * onViewClicked(View), and three colors are read from resources into the holder. The binding also
 * keeps its own references to the ten clickable views, so unbind can detach their listeners after
 * it has nulled the holder's fields. The constructor must run before the holder's view fields are
 * read; unbind may run once, and after it those fields are null.
 */
package com.brarerio.vgmap.activitys.main.fragment.nearby.nearby_topic.adapter;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class DynamicViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled in; unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private DynamicViewHolder target;

  /**
   * Each View field here keeps a clickable view apart from the holder's field for the same view,
   * because unbind clears the holder's fields first and still needs these to remove the listeners.
   */
  private View imgLogoView;

  private View tvNameView;

  private View imgMoreOperatingView;

  private View rlOneBigImgView;

  private View tvLocationnView;

  private View rlCollectView;

  private View rlShareView;

  private View rlPraiseView;

  private View rlCommentView;

  private View imgChatView;

  @UiThread
  public DynamicViewHolder_ViewBinding(final DynamicViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // from source or the view has another type. A layout change that drops or retypes one of these
    // ids therefore fails here at binding time, not later with a null field.
    target.rlHotDynamic = Utils.findRequiredViewAsType(source, R.id.rl_hot_dynamic, "field 'rlHotDynamic'", RelativeLayout.class);
    target.rlRealTimeDynamic = Utils.findRequiredViewAsType(source, R.id.rl_real_time_dynamic, "field 'rlRealTimeDynamic'", RelativeLayout.class);
    // Shared scratch variable: each clickable view is first fetched untyped so the same instance
    // can be cast into the holder's field, remembered on this binding and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.img_logo, "field 'imgLogo' and method 'onViewClicked'");
    target.imgLogo = Utils.castView(view, R.id.img_logo, "field 'imgLogo'", CircleImageView.class);
    imgLogoView = view;
    // DebouncingOnClickListener drops further clicks until a re-enable step posted to the main
    // thread after the first click has run, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten clickable views route to this same method with the clicked view as argument, so
        // the holder has to tell them apart by the view itself, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Non-clickable views are fetched and typed in one call and get no reference on this binding.
    target.imgTopping = Utils.findRequiredViewAsType(source, R.id.img_topping, "field 'imgTopping'", ImageView.class);
    target.tvDistanceAndTime = Utils.findRequiredViewAsType(source, R.id.tv_distance_and_time, "field 'tvDistanceAndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_more_operating, "field 'imgMoreOperating' and method 'onViewClicked'");
    target.imgMoreOperating = Utils.castView(view, R.id.img_more_operating, "field 'imgMoreOperating'", ImageView.class);
    imgMoreOperatingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDynamicTitle = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_title, "field 'tvDynamicTitle'", TextView.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    target.imgOneBigImage = Utils.findRequiredViewAsType(source, R.id.img_one_big_image, "field 'imgOneBigImage'", ImageView.class);
    target.iconPlay = Utils.findRequiredViewAsType(source, R.id.icon_play, "field 'iconPlay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_one_big_img, "field 'rlOneBigImg' and method 'onViewClicked'");
    target.rlOneBigImg = Utils.castView(view, R.id.rl_one_big_img, "field 'rlOneBigImg'", RelativeLayout.class);
    rlOneBigImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgTopic = Utils.findRequiredViewAsType(source, R.id.img_topic, "field 'imgTopic'", ImageView.class);
    target.tvTopicTitle = Utils.findRequiredViewAsType(source, R.id.tv_topic_title, "field 'tvTopicTitle'", TextView.class);
    target.tvTopicLookAndContentCount = Utils.findRequiredViewAsType(source, R.id.tv_topic_look_and_content_count, "field 'tvTopicLookAndContentCount'", TextView.class);
    target.rlTopic = Utils.findRequiredViewAsType(source, R.id.rl_topic, "field 'rlTopic'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_locationn, "field 'tvLocationn' and method 'onViewClicked'");
    target.tvLocationn = Utils.castView(view, R.id.tv_locationn, "field 'tvLocationn'", TextView.class);
    tvLocationnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgCollect = Utils.findRequiredViewAsType(source, R.id.img_collect, "field 'imgCollect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_collect, "field 'rlCollect' and method 'onViewClicked'");
    target.rlCollect = Utils.castView(view, R.id.rl_collect, "field 'rlCollect'", RelativeLayout.class);
    rlCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_share, "field 'rlShare' and method 'onViewClicked'");
    target.rlShare = Utils.castView(view, R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
    rlShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPraise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'tvPraise'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_praise, "field 'rlPraise' and method 'onViewClicked'");
    target.rlPraise = Utils.castView(view, R.id.rl_praise, "field 'rlPraise'", RelativeLayout.class);
    rlPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_comment, "field 'rlComment' and method 'onViewClicked'");
    target.rlComment = Utils.castView(view, R.id.rl_comment, "field 'rlComment'", RelativeLayout.class);
    rlCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewLine and viewBottomLine are bound as plain View, so no cast or type check is done for
    // them.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewBottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
    // From here some holder field names do not follow the ids (review comes from ll_review,
    // allReview from txt_all_review), so match by id, not by field name, when changing the layout.
    target.review = Utils.findRequiredViewAsType(source, R.id.ll_review, "field 'review'", LinearLayout.class);
    target.allReview = Utils.findRequiredViewAsType(source, R.id.txt_all_review, "field 'allReview'", TextView.class);
    target.sanjiao = Utils.findRequiredViewAsType(source, R.id.img_sanjiao, "field 'sanjiao'", ImageView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    // The holder field for img_chat is mImgChat, while this binding's own reference is
    // imgChatView; both point at the same view instance.
    view = Utils.findRequiredView(source, R.id.img_chat, "field 'mImgChat' and method 'onViewClicked'");
    target.mImgChat = Utils.castView(view, R.id.img_chat, "field 'mImgChat'", ImageView.class);
    imgChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relHeader = Utils.findRequiredViewAsType(source, R.id.rel_header, "field 'relHeader'", RelativeLayout.class);

    // Colors are resolved once per binding from the item view's context, and
    // ContextCompat.getColor picks the right platform call for the running API level. These int
    // values are not cleared by unbind, since they hold no view references.
    Context context = source.getContext();
    target.blackColor = ContextCompat.getColor(context, R.color.color_100);
    target.darkBlueColor = ContextCompat.getColor(context, R.color.color_004);
    target.blueColor = ContextCompat.getColor(context, R.color.color_001);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicViewHolder target = this.target;
    // Setting this.target to null right after the check makes any second call throw instead of
    // touching the already-nulled fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments any holder code that reads a view field, such as a late bind, gets a
    // NullPointerException, so unbind belongs at the end of the holder's life.
    target.rlHotDynamic = null;
    target.rlRealTimeDynamic = null;
    target.imgLogo = null;
    target.tvName = null;
    target.imgTopping = null;
    target.tvDistanceAndTime = null;
    target.imgMoreOperating = null;
    target.tvDynamicTitle = null;
    target.rvImage = null;
    target.imgOneBigImage = null;
    target.iconPlay = null;
    target.rlOneBigImg = null;
    target.imgTopic = null;
    target.tvTopicTitle = null;
    target.tvTopicLookAndContentCount = null;
    target.rlTopic = null;
    target.tvLocationn = null;
    target.imgCollect = null;
    target.rlCollect = null;
    target.tvShare = null;
    target.rlShare = null;
    target.tvPraise = null;
    target.rlPraise = null;
    target.tvComment = null;
    target.rlComment = null;
    target.viewLine = null;
    target.viewBottomLine = null;
    target.review = null;
    target.allReview = null;
    target.sanjiao = null;
    target.llComment = null;
    target.mImgChat = null;
    target.relHeader = null;

    // Listeners are removed through the binding's saved references because the holder's fields are
    // already null. Removing them also drops the anonymous listeners, each of which holds the
    // holder.
    imgLogoView.setOnClickListener(null);
    imgLogoView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    imgMoreOperatingView.setOnClickListener(null);
    imgMoreOperatingView = null;
    rlOneBigImgView.setOnClickListener(null);
    rlOneBigImgView = null;
    tvLocationnView.setOnClickListener(null);
    tvLocationnView = null;
    rlCollectView.setOnClickListener(null);
    rlCollectView = null;
    rlShareView.setOnClickListener(null);
    rlShareView = null;
    rlPraiseView.setOnClickListener(null);
    rlPraiseView = null;
    rlCommentView.setOnClickListener(null);
    rlCommentView = null;
    imgChatView.setOnClickListener(null);
    imgChatView = null;
  }
}
