/*
 * Binds and clears the mapView field of a BaseMapActivity: the constructors look up the view with
 * id mapview under the source view, and unbind sets the field back to null.
 */
package com.brarerio.vgmap.activitys.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.brarerio.vgmap.R;

public class BaseMapActivity_ViewBinding implements Unbinder {
    private BaseMapActivity target;

    @UiThread
    public BaseMapActivity_ViewBinding(BaseMapActivity target) {
        // The activity's decor view is the root searched for mapview.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseMapActivity_ViewBinding(BaseMapActivity target, View source) {
        this.target = target;

        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapView'", MapView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseMapActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mapView = null;
    }
}
