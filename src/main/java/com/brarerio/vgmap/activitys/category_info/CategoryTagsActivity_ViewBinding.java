/*
 * Binds the category picker's top bar and its two lists by id, and unbind nulls them. The
 * one-argument constructor uses the activity's decor view as the root, so the content view must
 * already be set.
 */
package com.brarerio.vgmap.activitys.category_info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.TopBar;

public class CategoryTagsActivity_ViewBinding implements Unbinder {
  private CategoryTagsActivity target;

  @UiThread
  public CategoryTagsActivity_ViewBinding(CategoryTagsActivity target) {
    // Views are looked up inside the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryTagsActivity_ViewBinding(CategoryTagsActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    target.lvFat = Utils.findRequiredViewAsType(source, R.id.lv_fat, "field 'lvFat'", ListView.class);
    target.lvSon = Utils.findRequiredViewAsType(source, R.id.lv_son, "field 'lvSon'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryTagsActivity target = this.target;
    // A second unbind throws because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.lvFat = null;
    target.lvSon = null;
  }
}
