/*
 * Static helpers for an Android map screen: screen size and dp/px conversion, dialog sizing, span
 * builders, keyword highlighting, marker and info-window views, list height caps and map-drag
 * thresholds. The four span builders share one pattern. They join the segments, create a builder
 * from that text if none is given, then walk a running offset so that segment i gets style i.
 * getSingleMarkerView inflates a marker, picks its icon through getResouce from the bean's flags
 * and the user's role in UserRepository, and getViewBitmap can render such a view offscreen. The
 * height and drag helpers depend on getPhoneWidth/getPhoneHeight, which return 0 for a null
 * context.
 */
package com.brarerio.vgmap.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.LatLng;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.bean.MarkerListBean;
import com.brarerio.vgmap.data.UserRepository;

/**
 * Description: 控件操作<br>
 */
public class ViewUtils {

    /**
     * @return 屏幕宽
     */
    public static int getPhoneWidth(Context context) {
        // Reads Display.getWidth of the default display; a null context returns 0 before any
        // system service is touched.
        return context == null ? 0 : ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
    }

    /**
     * 精确的屏幕宽
     *
     * @return
     */
    public static int getScreenWidth(Context context) {
        // Takes widthPixels from the default display's DisplayMetrics instead of Display.getWidth;
        // a null context yields 0.
        int width = 0;
        if (context == null) {
            return width;
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        width = dm.widthPixels;
        return width;
    }

    /**
     * @return 屏幕高
     */
    public static int getPhoneHeight(Context context) {
        // Height counterpart of getPhoneWidth, also 0 for a null context.
        return context == null ? 0 : ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
    }

    /**
     * @return 高/宽
     */
    public static double getPhoneScale(Context context) {
        // Both sides are cast to double before dividing, so 1920 / 1080 gives about 1.78 rather
        // than 1; with a null context both are 0 and the result is NaN.
        return (double) getPhoneHeight(context) / (double) getPhoneWidth(context);
    }

    /**
     * dp-->px
     */
    public static int dp2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds non-negative results to the nearest pixel: 3 dp at
        // density 2.75 is 8.25, plus 0.5 is 8.75, cast to 8.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int)(dpValue * scale + 0.5f);
    }

    /** px 转 dp */
    public static int px2dp(Context context, float pxValue) {
        // Inverse of dp2px with the same rounding: 100 px at density 3.0 is 33.33, plus 0.5 is
        // 33.83, cast to 33.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 设置宽度满屏的dialog
     *
     * @param dialog
     */
    public static void setDialogFullScreen(Dialog dialog) {
        // The display size is read first so the window width can be set to the full display width
        // below.
        Point dispSize = new Point();
        dialog.getWindow().getWindowManager().getDefaultDisplay().getSize(dispSize);
        // A transparent background plus dimAmount 0 removes the default dialog frame and the
        // dimming behind it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        wmlp.dimAmount = 0f;
        //注意此处要清除父控件的边距
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        wmlp.width = dispSize.x;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
    }

    /** 设置同一text不同size */
    public static SpannableStringBuilder getDiffSizeSpan(@Nullable SpannableStringBuilder builder, @NonNull String[] stringArr, @NonNull int[] sizeIds) {
        // A new builder receives this joined text; a passed-in builder is used unchanged and must
        // already hold the segments in the same order from index 0, because spans are placed by
        // running offset.
        String totalStr = stringArr[0];
        for(int i = 1;i < stringArr.length; i++){
            totalStr += stringArr[i];
        }
        if(builder == null){
            builder = new SpannableStringBuilder(totalStr);
        }

        // start is where segment i begins in the joined text; empty segments get no span and do
        // not move it. Example: {"12","km"} with sizes {40,24} puts 40 on [0,2) and 24 on [2,4);
        // AbsoluteSizeSpan(int) reads the size as pixels.
        int start = 0;
        for(int i = 0 ;i < stringArr.length; i++){
            if(stringArr[i].isEmpty()){
                continue;
            }
            builder.setSpan(new AbsoluteSizeSpan(sizeIds[i]), start, start + stringArr[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start +=  stringArr[i].length();
        }
        return builder;
    }

    /**
     * 设置同一text不同color
     */
    public static SpannableStringBuilder getDiffColorSpan(@Nullable SpannableStringBuilder builder, @NonNull String[] stringArr, @NonNull int[] colorids){
        // Null segments count as empty text here and are skipped below, so a null entry neither
        // shifts the offsets nor takes a color.
        String totalStr = stringArr[0] == null ? "" : stringArr[0];
        for(int i = 1;i < stringArr.length; i++){
            totalStr += stringArr[i] == null ? "" : stringArr[i];
        }

        if(builder == null){
            builder = new SpannableStringBuilder(totalStr);
        }

        int start = 0;
        for(int i = 0 ;i < stringArr.length; i++){
            if(stringArr[i] == null || stringArr[i].isEmpty()){
                continue;
            }
            // Each entry of colorids is used as a color int, since ForegroundColorSpan takes a
            // color value. Example: {"Total: ","5"} colors [0,7) with the first and [7,8) with the
            // second.
            builder.setSpan(new ForegroundColorSpan(colorids[i]), start, start + stringArr[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start +=  stringArr[i].length();
        }
        return builder;
    }

    /**
     * 设置同一text不同style
     */
    public static SpannableStringBuilder getDiffStyleSpan(@Nullable SpannableStringBuilder builder, @NonNull String[] stringArr, @NonNull int[] styles){
        // Same offset walk as getDiffSizeSpan; each entry of styles is a Typeface style constant
        // handed to StyleSpan, for example bold on one segment only.
        String totalStr = stringArr[0];
        for(int i = 1;i < stringArr.length; i++){
            totalStr += stringArr[i];
        }

        if(builder == null){
            builder = new SpannableStringBuilder(totalStr);
        }

        int start = 0;
        for(int i = 0 ;i < stringArr.length; i++){
            if(stringArr[i].isEmpty()){
                continue;
            }
            builder.setSpan(new StyleSpan(styles[i]), start, start + stringArr[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start +=  stringArr[i].length();
        }
        return builder;
    }

    /**
     * 设置同一text不同clickspan
     */
    public static SpannableStringBuilder getDiffClickSpan(@Nullable SpannableStringBuilder builder, @NonNull String[] stringArr, @NonNull ClickableSpan[] spans){
        // Same offset walk as the other span builders; the ClickableSpan object passed for segment
        // i is attached itself to that segment's range.
        String totalStr = stringArr[0];
        for(int i = 1;i < stringArr.length; i++){
            totalStr += stringArr[i];
        }

        if(builder == null){
            builder = new SpannableStringBuilder(totalStr);
        }

        int start = 0;
        for(int i = 0 ;i < stringArr.length; i++){
            if(stringArr[i].isEmpty()){
                continue;
            }
            builder.setSpan(spans[i], start, start + stringArr[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start +=  stringArr[i].length();
        }
        return builder;
    }

    /** 设置textview 关键字变红 */
    public static void setKeyWordLight(String key_word, String key_words, TextView textview){
        // Null text, or text without the keyword, is set unchanged. Otherwise only the first
        // occurrence is wrapped: key "ab" in "xabyab" becomes "x<font color=#FF4443>ab</font>yab".
        // The whole string, not only the keyword, then goes through Html.fromHtml.
        if(key_words == null || !key_words.contains(key_word)){
            textview.setText(key_words);
            return;
        }
        int index = key_words.indexOf(key_word);
        int length = key_word.length();
        StringBuilder newString = new StringBuilder();
        newString.append(key_words.substring(0,index)).append("<font color=#FF4443>");
        newString.append(key_words.substring(index,index+length));
        newString.append("</font>").append(key_words.substring(index+length,key_words.length()));
        textview.setText(Html.fromHtml(newString.toString()));
    }

    /** 生成view图title，不是view的marker */
    public static TextView getInfoWindowView(Context context, String title, TextView textView){
        // Styles the given TextView in place and returns that same instance. It gets centered
        // text, 10 dp side padding and 8 dp bottom padding, 15 dp text, and a color and background
        // from resources.
        textView.setText(title);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(dp2px(context,10),0,dp2px(context,10),dp2px(context,8));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        textView.setTextColor(context.getResources().getColor(R.color.color_109));
        textView.setBackgroundResource(R.drawable.bg_location);
        return textView;
    }

    /** 获取自定义View*/
    public static View getMarkerBgView(Context context, String title){
        // The layout is inflated without a parent and not attached, so the caller decides where
        // the returned view goes.
        View viewContainer = LayoutInflater.from(context).inflate(R.layout.view_infowindow,null,false);
        TextView tv_des = viewContainer.findViewById(R.id.tv_des);
        tv_des.setText(title);
        return viewContainer;
    }

    /** 设置机构列表的高度 */
    public static void setOrgRecycleViewHeight(Context context, RecyclerView recycleview, int size){
        // The cap is half the screen height minus 70 dp, and each item counts as 110 dp. At 1920
        // px and density 3, the cap is 960 − 210 = 750, so 2 items give 660 and 5 items (1650) are
        // clipped to 750. The cast requires a RelativeLayout parent.
        int height = (int) (getPhoneHeight(context) * 0.5 - dp2px(context,70));//标题高度
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recycleview.getLayoutParams();
        int totalHeight = dp2px(context,110)*size <= height ? dp2px(context,110)*size : height;
        layoutParams.height = totalHeight;
        recycleview.setLayoutParams(layoutParams);
    }

    /** 设置搜索列表的高度 */
    public static void setSearchRecycleViewHeight(Context context, SmartRefreshLayout recycleview, int size){
        // Same 110 dp per item, but capped at 60% of screen height with no deduction. At 1920 px
        // and density 3, three items (990) fit, while four (1320) are cut to 1152. The parent must
        // also be a RelativeLayout.
        int height = (int) (getPhoneHeight(context) * 0.6);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recycleview.getLayoutParams();
        int totalHeight = dp2px(context,110)*size <= height ? dp2px(context,110)*size : height;
        layoutParams.height = totalHeight;
        recycleview.setLayoutParams(layoutParams);
    }

    /** 地图拖动距离，判断是否重新获取listbean。为设计的居中点至少偏移半屏的宽高*/
    public static boolean aMapCanRefreshByPosition(Context context, AMap aMap, LatLng oldLatlng, LatLng newLatlng){
        // A missing old or new center always counts as needing a refresh.
        if(oldLatlng == null || newLatlng == null){
            return true;
        }
        // Both points are projected with the map's current projection, so the same coordinates
        // give different pixel distances at different zoom levels. On a 1080×1920 screen, an x
        // shift of 600 exceeds 540 and returns true; x 500 and y 900 return false.
        Projection projection = aMap.getProjection();
        Point oldPoint = projection.toScreenLocation(oldLatlng);
        Point newPoint = projection.toScreenLocation(newLatlng);
        int dis_y = newPoint.y - oldPoint.y;
        int dis_x = newPoint.x - oldPoint.x;
        dis_y = dis_y < 0 ? -dis_y : dis_y;
        dis_x = dis_x < 0 ? -dis_x : dis_x;
        if(dis_x > getPhoneWidth(context) * 0.5 || dis_y > getPhoneHeight(context) * 0.5){
            return true;
        }else{
            return false;
        }
    }

    /** 地图拖动距离，判断是否显示刷新icon。偏移超过屏幕宽高的0.2 */
    public static boolean aMapisShowRefreshIcon(Context context, AMap aMap, LatLng oldLatlng, LatLng newLatlng){
        if(oldLatlng == null || newLatlng == null){
            return true;
        }
        // Same check as aMapCanRefreshByPosition but at one fifth of the screen: on a 1080 px
        // width the icon appears after more than 216 px horizontally, so it shows before a refresh
        // is triggered.
        Projection projection = aMap.getProjection();
        Point oldPoint = projection.toScreenLocation(oldLatlng);
        Point newPoint = projection.toScreenLocation(newLatlng);
        int dis_y = newPoint.y - oldPoint.y;
        int dis_x = newPoint.x - oldPoint.x;
        dis_y = dis_y < 0 ? -dis_y : dis_y;
        dis_x = dis_x < 0 ? -dis_x : dis_x;
        if(dis_x > getPhoneWidth(context) * 0.2 || dis_y > getPhoneHeight(context) * 0.2){
            return true;
        }else{
            return false;
        }
    }

    /**
     * view转bitmap
     * @param view
     * @return
     */
    public static Bitmap getViewBitmap(View view){
        // UNSPECIFIED specs let the view take its natural size, and layout at the origin with that
        // size lets it be drawn without being attached to a window.
        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(),
                view.getMeasuredHeight());

        // The returned bitmap is the view's own drawing cache after it is built.
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    /** * 获取单个marker的view * @param context * @param show * @param listbean * @return */
    public static View getSingleMarkerView(Context context, boolean show, MarkerListBean.ListBean listbean){
        // Inflated without a parent; the icon background comes from getResouce, so selection and
        // sale-role state decide its look.
        View viewContainer = LayoutInflater.from(context).inflate(R.layout.view_marker_with_infowindow,null,false);
        TextView tv_des = viewContainer.findViewById(R.id.tv_des);
        LinearLayout ll_des = viewContainer.findViewById(R.id.ll_des);
        TextView tv_sanjiao = viewContainer.findViewById(R.id.tv_sanjiao);
        TextView tv_marker = viewContainer.findViewById(R.id.tv_marker);
        tv_marker.setBackgroundResource(getResouce(listbean));

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_des.getLayoutParams();
        // Shown: arrow and name are visible and the label box wraps content. Hidden: both are
        // GONE, the box width is 0 and the text is cleared, leaving only the icon.
        if(show){
            tv_sanjiao.setVisibility(View.VISIBLE);
            tv_des.setVisibility(View.VISIBLE);
            tv_des.setText(listbean.rbioname);
            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        }else{
            tv_sanjiao.setVisibility(View.GONE);
            tv_des.setVisibility(View.GONE);
            tv_des.setText("");
            layoutParams.width = 0;
        }
        ll_des.setLayoutParams(layoutParams);

        // Only the first comma-separated id of rbiotype is used, and null becomes an empty id. The
        // parent category's name is cut to two characters, so "ABCD" shows "AB", and a null name
        // shows nothing.
        String typeid = listbean.rbiotype == null ? "" : listbean.rbiotype.split(",")[0];
        String s;s = CategoryUtil.getFatherCategoryByChildId(typeid).getLname();
        s = s!=null?s:"";
        if(s.length()>2){
            s = s.substring(0,2);
        }
        tv_marker.setText(s);
        return viewContainer;
    }

    /** 获取点标记的资源id。marker共用 */
    private static int getResouce(@NonNull MarkerListBean.ListBean bean){
        // Default icon is app_duan. A selected bean always gets location_click. Otherwise the
        // status fields matter only for sale-identity users, and the first matching branch wins:
        // identificationtype "00" or "01" wins regardless of the others. "02" with advertising
        // "00" keeps the default, and combinations matching no branch keep it too.
        int res = R.mipmap.app_duan;
        if(bean.selectflg){
            res =  R.mipmap.location_click;
        }else if(UserRepository.getInstance().isSaleIdenty()){//用户是否为销售身份
            String checkstatus = bean.rbiostatus;
            String waitstatus = bean.waitstatus;
            String orgid = bean.orgid;
            String goodsStatus = bean.useport;
            String identificationtype = bean.identificationtype;
            String advertising = bean.advertising;
            if(TextUtils.equals("00",identificationtype)
                    || TextUtils.equals("01",identificationtype)){
                res = R.mipmap.weiqueren;
            }else if(TextUtils.equals("00",goodsStatus)
                    && TextUtils.equals("02",identificationtype)
                    && TextUtils.equals("01",advertising)){
                res = R.mipmap.dai_queren;
            }else if(TextUtils.equals("02",identificationtype)
                    && TextUtils.equals("00",advertising)){
                //保持默认图标
            }else if(TextUtils.equals("01",goodsStatus)
                    && TextUtils.equals("02",identificationtype)
                    && TextUtils.equals("01",advertising)){
                res = R.mipmap.guanli_duan;
            }else if(TextUtils.equals("02",goodsStatus)
                    && TextUtils.equals("02",identificationtype)
                    && TextUtils.equals("01",advertising)){
                res = R.mipmap.yi_renling;
            }
        }
        return res;
    }

    /**
     * 判断view的生命周期。只有Activity 和 Fragment 有，checkfinish
     */
    public static boolean isViewFinish(@NonNull Object object){
        boolean finish;
        // An Activity is finished when it is finishing. A support Fragment is finished when it has
        // no activity, its activity is finishing, or it is detached. Any other object, a platform
        // Fragment included, throws IllegalArgumentException.
        if(object instanceof Activity){
            finish = ((Activity) object).isFinishing();
        }else if(object instanceof android.support.v4.app.Fragment){
            finish = ((Fragment) object).getActivity() == null || ((Fragment) object).getActivity().isFinishing() || ((Fragment) object).isDetached();
        }else{
            throw new IllegalArgumentException("view \u53ea\u80fd\u662fActivity \u6216\u8005 Fragment");
        }
        return finish;
    }

    /**
     * Abstract so subclasses supply onClick; updateDrawState keeps the paint's link color but
     * removes the underline.
     */
    public abstract static class NoLineClickSpan extends ClickableSpan {

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }

}
