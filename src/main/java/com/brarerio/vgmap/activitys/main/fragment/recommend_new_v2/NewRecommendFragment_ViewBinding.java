/*
 * Connects a NewRecommendFragment to the views of an already inflated layout, and later releases
 * that connection. The constructor looks up each view by id under the given root and stores most
 * of them in the fragment's fields. It attaches a click listener to fifteen views, each forwarding
 * the click to the fragment's single onViewClicked method, and finally copies two resolved colours
 * into the fragment. unbind must be called at most once, after construction, and undoes both the
 * field assignments and the listeners so the views stop referencing the fragment.
 */
package com.brarerio.vgmap.activitys.main.fragment.recommend_new_v2;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.main.fragment.recommend_new_v2.util.BubbleLayout;
import com.brarerio.vgmap.weigets.NoScrollGridView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements Unbinder so the fragment can hold this binding and release it through one call
 * without knowing which views were involved.
 */
public class NewRecommendFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as a sign of a second call.
   */
  private  NewRecommendFragment target;

  /**
   * Each of these fifteen fields keeps a view that received a click listener. Four of those views
   * (scan, search, padding and user logo span) are never stored on the fragment, so without these
   * fields unbind could not reach them to remove the listener.
   */
  private  View labelsClickView;
  private  View userLogoClickView;
  private  View recommendTabOneClickView;
  private  View circleTabTwoClickView;
  private  View nearbyTabThreeClickView;
  private  View teacherTabFourClickView;
  private  View courseTabFiveClickView;
  private  View studentTabSixClickView;
  private  View subjectClickView;
  private  View identityClickView;
  private  View releaseClickView;
  private  View saoyisaoClickView;
  private  View searchClickView;
  private  View paddingClickView;
  private  View userLogoSpanClickView;

  /**
   * Must run on the main thread, and source must be the root that contains every id looked up
   * below. A missing id, or a view of the wrong class, makes the lookup throw with a message
   * naming the field or method from the description string, instead of leaving a null field
   * behind.
   */
  @UiThread
  public NewRecommendFragment_ViewBinding(final NewRecommendFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw lookup result long enough to cast it for
    // the fragment field, remember it for unbind and attach the listener.
    View view;
    // Plain fields use a single lookup that finds and casts in one step; for example,
    // R.id.view_pager must resolve to a ViewPager.
    target.rlTopSearch = Utils.findRequiredViewAsType(source, R.id.rl_top_search, "field 'rlTopSearch'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.frameWhiteTopOne = Utils.findRequiredViewAsType(source, R.id.frame_white_top_one, "field 'frameWhiteTopOne'", FrameLayout.class);
    // Views that both fill a field and receive a click are looked up once as a plain View and then
    // cast separately. That way the same instance is stored on the fragment and also kept in
    // labelsClickView.
    view = Utils.findRequiredView(source, R.id.ll_labels, "field 'llLabels' and method 'onViewClicked'");
    target.llLabels = Utils.castView(view, R.id.ll_labels, "field 'llLabels'", LinearLayout.class);
    labelsClickView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap on the
    // labels area reaches the fragment once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, which is why unbind has to remove the listener
        // as well as clear the field.
        target.onViewClicked(p0);
      }
    });
    target.gridSubject = Utils.findRequiredViewAsType(source, R.id.grid_subject, "field 'gridSubject'", NoScrollGridView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.tvSearchHint = Utils.findRequiredViewAsType(source, R.id.tv_search_hint, "field 'tvSearchHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_user_logo, "field 'imgUserLogo' and method 'onViewClicked'");
    target.imgUserLogo = Utils.castView(view, R.id.img_user_logo, "field 'imgUserLogo'", CircleImageView.class);
    userLogoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The six tab text views are stored only as fields; clicks are taken on their surrounding
    // RelativeLayouts below, not on the text itself.
    target.tvRecommendTabOne = Utils.findRequiredViewAsType(source, R.id.tv_recommend_tab_one, "field 'tvRecommendTabOne'", TextView.class);
    target.tvCircleTabTwo = Utils.findRequiredViewAsType(source, R.id.tv_circle_tab_two, "field 'tvCircleTabTwo'", TextView.class);
    target.tvNearbyTabThree = Utils.findRequiredViewAsType(source, R.id.tv_nearby_tab_three, "field 'tvNearbyTabThree'", TextView.class);
    target.tvTeacherTabFour = Utils.findRequiredViewAsType(source, R.id.tv_teacher_tab_four, "field 'tvTeacherTabFour'", TextView.class);
    target.tvCourseTabFive = Utils.findRequiredViewAsType(source, R.id.tv_course_tab_five, "field 'tvCourseTabFive'", TextView.class);
    target.tvStudentTabSix = Utils.findRequiredViewAsType(source, R.id.tv_student_tab_six, "field 'tvStudentTabSix'", TextView.class);
    // Every tab container routes to the same onViewClicked as the other clickable views. The
    // fragment must therefore tell tabs apart by the id of the view it receives, for example
    // R.id.rl_recommend_tab_one for the first tab.
    view = Utils.findRequiredView(source, R.id.rl_recommend_tab_one, "field 'rlRecommendTabOne' and method 'onViewClicked'");
    target.rlRecommendTabOne = Utils.castView(view, R.id.rl_recommend_tab_one, "field 'rlRecommendTabOne'", RelativeLayout.class);
    recommendTabOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_circle_tab_two, "field 'rlCircleTabTwo' and method 'onViewClicked'");
    target.rlCircleTabTwo = Utils.castView(view, R.id.rl_circle_tab_two, "field 'rlCircleTabTwo'", RelativeLayout.class);
    circleTabTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nearby_tab_three, "field 'rlNearbyTabThree' and method 'onViewClicked'");
    target.rlNearbyTabThree = Utils.castView(view, R.id.rl_nearby_tab_three, "field 'rlNearbyTabThree'", RelativeLayout.class);
    nearbyTabThreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_teacher_tab_four, "field 'rlTeacherTabFour' and method 'onViewClicked'");
    target.rlTeacherTabFour = Utils.castView(view, R.id.rl_teacher_tab_four, "field 'rlTeacherTabFour'", RelativeLayout.class);
    teacherTabFourClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_course_tab_five, "field 'rlCourseTabFive' and method 'onViewClicked'");
    target.rlCourseTabFive = Utils.castView(view, R.id.rl_course_tab_five, "field 'rlCourseTabFive'", RelativeLayout.class);
    courseTabFiveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_student_tab_six, "field 'rlStudentTabSix' and method 'onViewClicked'");
    target.rlStudentTabSix = Utils.castView(view, R.id.rl_student_tab_six, "field 'rlStudentTabSix'", RelativeLayout.class);
    studentTabSixClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_subject, "field 'rlSubject' and method 'onViewClicked'");
    target.rlSubject = Utils.castView(view, R.id.rl_subject, "field 'rlSubject'", RelativeLayout.class);
    subjectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNewRecommendTab = Utils.findRequiredViewAsType(source, R.id.ll_new_recommend_tab, "field 'llNewRecommendTab'", LinearLayout.class);
    target.imgRelease = Utils.findRequiredViewAsType(source, R.id.img_release, "field 'imgRelease'", ImageView.class);
    target.imgUserHint = Utils.findRequiredViewAsType(source, R.id.img_user_hint, "field 'imgUserHint'", ImageView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_identity, "field 'rlIdentity' and method 'onViewClicked'");
    target.rlIdentity = Utils.castView(view, R.id.rl_identity, "field 'rlIdentity'", RelativeLayout.class);
    identityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_release, "field 'llRelease' and method 'onViewClicked'");
    target.llRelease = Utils.castView(view, R.id.ll_release, "field 'llRelease'", LinearLayout.class);
    releaseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up without a type, so any View subclass satisfies this binding.
    target.viewRecommendTabOneRedDot = Utils.findRequiredView(source, R.id.view_recommend_tab_one_red_dot, "field 'viewRecommendTabOneRedDot'");
    target.tvRecommendTabOneNumber = Utils.findRequiredViewAsType(source, R.id.tv_recommend_tab_one_number, "field 'tvRecommendTabOneNumber'", TextView.class);
    target.imgNextLabel = Utils.findRequiredViewAsType(source, R.id.img_next_label, "field 'imgNextLabel'", ImageView.class);
    target.tvMoreLabel = Utils.findRequiredViewAsType(source, R.id.tv_more_label, "field 'tvMoreLabel'", TextView.class);
    // The field name differs from the layout id: the bubble comes from
    // R.id.bubble_release_dynamic.
    target.bubbleTips = Utils.findRequiredViewAsType(source, R.id.bubble_release_dynamic, "field 'bubbleTips'", BubbleLayout.class);
    // From here on the views get only a click listener and no fragment field. Their description
    // names just the method, and the click-view field is the only reference this binding keeps.
    view = Utils.findRequiredView(source, R.id.img_saoyisao, "method 'onViewClicked'");
    saoyisaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onViewClicked'");
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.padding_view, "method 'onViewClicked'");
    paddingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_user_logo_span, "method 'onViewClicked'");
    userLogoSpanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Colours are resolved last, from the context of the root view, and copied into the fragment
    // as plain int values, so unbind has nothing to clear for them.
    Context context = source.getContext();
    // The value is fixed at bind time; a later change of configuration does not update tabBlue or
    // tabGray unless the fragment is bound again.
    target.tabBlue = ContextCompat.getColor(context, R.color.color_001);
    target.tabGray = ContextCompat.getColor(context, R.color.gray_tab);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewRecommendFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing, which
    // exposes a double release in the fragment's lifecycle.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so that the binding itself no longer refers to the fragment,
    // even if a later step were to throw.
    this.target = null;

    // Clearing every view field lets the views be collected with their layout while the fragment
    // object outlives them.
    target.rlTopSearch = null;
    target.viewPager = null;
    target.appBarLayout = null;
    target.frameWhiteTopOne = null;
    target.llLabels = null;
    target.gridSubject = null;
    target.editSearch = null;
    target.tvSearchHint = null;
    target.imgUserLogo = null;
    target.tvRecommendTabOne = null;
    target.tvCircleTabTwo = null;
    target.tvNearbyTabThree = null;
    target.tvTeacherTabFour = null;
    target.tvCourseTabFive = null;
    target.tvStudentTabSix = null;
    target.rlRecommendTabOne = null;
    target.rlCircleTabTwo = null;
    target.rlNearbyTabThree = null;
    target.rlTeacherTabFour = null;
    target.rlCourseTabFive = null;
    target.rlStudentTabSix = null;
    target.rlSubject = null;
    target.llNewRecommendTab = null;
    target.imgRelease = null;
    target.imgUserHint = null;
    target.tvIdentity = null;
    target.rlIdentity = null;
    target.llRelease = null;
    target.viewRecommendTabOneRedDot = null;
    target.tvRecommendTabOneNumber = null;
    target.imgNextLabel = null;
    target.tvMoreLabel = null;
    target.bubbleTips = null;

    // Each listener is removed before its holder is nulled. These fields are non-null here because
    // the constructor either assigned all fifteen or threw, and unbind can only follow a completed
    // constructor.
    labelsClickView.setOnClickListener(null);
    labelsClickView = null;
    userLogoClickView.setOnClickListener(null);
    userLogoClickView = null;
    recommendTabOneClickView.setOnClickListener(null);
    recommendTabOneClickView = null;
    circleTabTwoClickView.setOnClickListener(null);
    circleTabTwoClickView = null;
    nearbyTabThreeClickView.setOnClickListener(null);
    nearbyTabThreeClickView = null;
    teacherTabFourClickView.setOnClickListener(null);
    teacherTabFourClickView = null;
    courseTabFiveClickView.setOnClickListener(null);
    courseTabFiveClickView = null;
    studentTabSixClickView.setOnClickListener(null);
    studentTabSixClickView = null;
    subjectClickView.setOnClickListener(null);
    subjectClickView = null;
    identityClickView.setOnClickListener(null);
    identityClickView = null;
    releaseClickView.setOnClickListener(null);
    releaseClickView = null;
    saoyisaoClickView.setOnClickListener(null);
    saoyisaoClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    paddingClickView.setOnClickListener(null);
    paddingClickView = null;
    // The last pair finishes the release; afterwards the binding holds no views and no fragment,
    // and calling unbind again ends in the exception above.
    userLogoSpanClickView.setOnClickListener(null);
    userLogoSpanClickView = null;
  }
}
