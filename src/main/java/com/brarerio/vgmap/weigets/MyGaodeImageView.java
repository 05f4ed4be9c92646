/*
 * Models one AMap marker cluster. It is built from a first MarkerOptions: a square of ±divide
 * screen pixels around that marker's screen point is turned back into a LatLngBounds, and the
 * markers added later are kept in a list. setpositionAndIcon then fills the output MarkerOptions:
 * a single marker keeps its own position and gets an inflated view with a status-based background
 * and a category label, while several markers are placed at their mean latitude and longitude with
 * a numbered cluster icon. Views become bitmaps by measuring and laying them out, then reading
 * their drawing cache.
 */
package com.brarerio.vgmap.weigets;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.bean.MarkerListBean;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.utils.CategoryUtil;

import java.util.ArrayList;

public class MyGaodeImageView {
    private MarkerOptions options;
    private LatLngBounds bounds;
    private ArrayList<MarkerOptions> includeMarkers;//这个view包含多少个marker
    /**
     * Only set and read through setRid/getRid; it is not built from includeMarkers here.
     */
    private String rids;// 存放所有markers的对应的rid
    /**
     * Read by getSingleMarkerView, so it must be set before setpositionAndIcon to affect the icon.
     */
    private boolean showAllFlg;
    private Activity activity;

    private MarkerListBean.ListBean bean;

    public MyGaodeImageView(Activity activity, MarkerOptions options, Projection projection, int divide) {
        this.activity = activity;
        // A fresh MarkerOptions copies only the title and position of the argument and centres the
        // anchor; the argument itself becomes the first entry of includeMarkers.
        this.options = new MarkerOptions();
        Point point = projection.toScreenLocation(options.getPosition());
        // Screen y grows downward, so point.y + divide is the south edge and point.y - divide the
        // north edge, giving the southwest and northeast corners; e.g. point (100,200) with divide
        // 50 uses screen points (50,250) and (150,150).
        bounds = new LatLngBounds(
                projection.fromScreenLocation(
                        new Point(point.x - divide, point.y + divide)),
                projection.fromScreenLocation(
                        new Point(point.x + divide, point.y - divide)));
        this.options.anchor(0.5f, 0.5f)
                .title(options.getTitle())
                .position(options.getPosition());
        includeMarkers = new ArrayList<>();
        includeMarkers.add(options);
    }

    public LatLngBounds getBounds() {
        return bounds;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public void setOptions(MarkerOptions options) {
        this.options = options;
    }

    public void setShowAllFlg(boolean show){
        showAllFlg = show;
    }

    public void addMarker(MarkerOptions options) {
        includeMarkers.add(options);
    }

    public void setpositionAndIcon() {
        // includeMarkers always holds at least the constructor's marker, so the average below
        // never divides by zero.
        if (includeMarkers.size() == 1) {
            options.position(new LatLng(includeMarkers.get(0).getPosition().latitude, includeMarkers.get(0).getPosition().longitude))
                    .icon(BitmapDescriptorFactory.fromBitmap(getViewBitmap(getSingleMarkerView())));

        } else {
            // 聚合点取所有marker的平均位置
            double jLatitude = 0;
            double jLongitude = 0;
            for (MarkerOptions opt : includeMarkers) {
                jLatitude += opt.getPosition().latitude;
                jLongitude += opt.getPosition().longitude;
            }
            // E.g. markers at (30.0,120.0) and (30.2,120.4) give the position (30.1,120.2).
            options.position(new LatLng(jLatitude / includeMarkers.size(), jLongitude / includeMarkers.size()));
            options.icon(BitmapDescriptorFactory.fromBitmap(getViewBitmap(getJuheView(includeMarkers.size())))
            );
        }
    }

    public int getIncludeMarkersSize() {
        return includeMarkers.size();
    }

    public View getJuheView(int count) {
        // The cluster icon is the marker count as centred text over the juhe background.
        TextView tv = new TextView(activity);
        tv.setText(String.valueOf(count));
        tv.setBackgroundResource(R.mipmap.juhe);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(activity.getResources().getColor(R.color.color_109));

        return tv;
    }

    public View getSingleMarkerView() {
        // setBean must have been called first, because bean's fields are read directly below.
        View view = LayoutInflater.from(activity).inflate(R.layout.view_marker_with_infowindow, null, false);
        TextView tv_des = (TextView) view.findViewById(R.id.tv_des);
        TextView tv_sanjiao = (TextView) view.findViewById(R.id.tv_sanjiao);
        TextView tv_marker = (TextView) view.findViewById(R.id.tv_marker);

        tv_marker.setBackgroundResource(getResouce());
        // showAllFlg shows or hides tv_des and tv_sanjiao together; tv_marker stays visible in
        // both cases.
        if (showAllFlg){
            tv_sanjiao.setVisibility(View.VISIBLE);
            tv_des.setVisibility(View.VISIBLE);
        } else {
            tv_sanjiao.setVisibility(View.GONE);
            tv_des.setVisibility(View.GONE);
        }

        tv_des.setText(bean.rbioname);
        String rbiotype = "";
        // Only the first comma-separated id in rbiotype is used to look up the parent category;
        // e.g. "12,34" uses "12".
        if (bean.rbiotype == null)
            rbiotype = "";
        else
            rbiotype = bean.rbiotype.split(",")[0];
        String cat = CategoryUtil.getFatherCategoryByChildId(rbiotype).getLname();
        // The label keeps at most the first two characters of the parent category name.
        if (cat == null)
            cat = "";
        else if (cat.length() > 2)
            cat = cat.substring(0, 2);
        tv_marker.setText(cat);

        return view;
    }

    public static Bitmap getViewBitmap(View view) {
        // UNSPECIFIED specs let the view take the size it wants; the layout step is needed so the
        // drawing cache has a size to draw into.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    public void setRid(String rid) {
        this.rids = rid;
    }

    public String getRid() {
        return rids;
    }

    public void setBean(MarkerListBean.ListBean bean) {
        this.bean = bean;
    }

    public MarkerListBean.ListBean getBean() {
        return bean;
    }

    /**
     * Returns app_duan unless the repository reports a sale identity and bean is set; only then
     * are the status fields consulted.
     */
    public int getResouce() {
        int res = R.mipmap.app_duan;
        if (UserRepository.getInstance().isSaleIdenty() && bean != null) {
            String renlingStatus = bean.rbiostatus;
            String renlingWaitstatus = bean.waitstatus;
            String orgid = bean.orgid;
            String usePort = bean.useport;
            String identificationtype = bean.identificationtype;
            // Taken when identificationtype is "02" or lognum is at most 0; otherwise
            // goutong_zhong is used. In here rbiostatus must be "00": a type other than "02" gives
            // dai_queren, and type "02" with a non-empty orgid picks by useport, "00" giving
            // yi_renling and "01" giving guanli_duan; anything else keeps app_duan.
            if(TextUtils.equals("02",identificationtype) || bean.lognum<=0){
                if(TextUtils.equals("00", renlingStatus) && !TextUtils.equals("02",identificationtype))   //未认证
                    res = R.mipmap.dai_queren;
                else if(TextUtils.equals("00", renlingStatus) && !TextUtils.isEmpty(orgid) && TextUtils.equals("00", usePort) && TextUtils.equals("02",identificationtype))   //已认证未领取
                    res = R.mipmap.yi_renling;
                else if(TextUtils.equals("00", renlingStatus) && !TextUtils.isEmpty(orgid) && TextUtils.equals("01", usePort) && TextUtils.equals("02",identificationtype))
                    res = R.mipmap.guanli_duan;
                else if(TextUtils.equals("00", renlingStatus) && !TextUtils.isEmpty(orgid) && TextUtils.equals("02", usePort) && TextUtils.equals("02",identificationtype)) {
                }
            }else{
                res = R.mipmap.goutong_zhong;
            }
        }
        return res;
    }
}
