/*
 * Shows a swipeable full-screen gallery of image URLs passed in the launching Intent, starting at
 * a given index, with a page counter, an optional organisation name and an optional caption per
 * photo. initViews builds one zoomable photo view per URL up front but loads bitmaps lazily. The
 * start page loads at once, and each later page loads when it is selected, with the progress HUD
 * shown until that load ends. The photoViews list is shared by the page listener and the Glide
 * callbacks, which index it by page position. A tap on a photo, or a downward drag of more than
 * 300 pixels, closes the activity.
 */
package com.brarerio.vgmap.activitys.photo_browser;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.photo_browser.adapter.PhotoViewPagerAdapter;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.utils.HUDUtils;
import com.brarerio.vgmap.weigets.CustomPhotoView;
import com.brarerio.vgmap.weigets.PhotoViewViewPager;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoBrowserActivity extends BaseActivity {

    /**
     * Intent extra keys: KEY_LIST holds the URLs as a string ArrayList, KEY_POSITION the start
     * index (default 0), KEY_DES a JSON array of captions, and KEY_NAME the title text.
     */
    public static final String KEY_NAME = "orgName";
    public static final String KEY_LIST = "list";
    public static final String KEY_POSITION = "position";
    public static final String KEY_DES = "describe";

    @BindView(R.id.tv_org_name)
    TextView orgName;
    @BindView(R.id.viewpager)
    PhotoViewViewPager viewpager;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_des)
    TextView tvDes;

    private List<String> urlList;
    PhotoViewPagerAdapter adapter;
    private int position;
    /**
     * Captions indexed like urlList; null when the extra is missing, is not shaped like a JSON
     * array, or fails to parse.
     */
    private String[] describe;
    private KProgressHUD hud;
    @Override
    protected String getTitleText() {
        return "照片浏览";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_browser;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setBarColors(R.color.list_item_text_color,R.color.white);
        // The progress HUD stays up until the bitmap for the start position arrives or fails to load.
        hud = HUDUtils.create(this,"");
        hud.show();
        // urlList must be non-null and position must lie within it, because the loop and the get
        // calls below assume both.
        urlList = getIntent().getStringArrayListExtra(KEY_LIST);
        position = getIntent().getIntExtra(KEY_POSITION,0);
        String des = getIntent().getStringExtra(KEY_DES);
        String org = getIntent().getStringExtra(KEY_NAME);
        if(!TextUtils.isEmpty(org)){
            orgName.setText(org);
        }else {
            orgName.setVisibility(View.GONE);
        }
        // Only strings starting with [ and ending with ] are parsed; for ["a","","c"] with start
        // index 1, describe has length 3, but entry 1 is empty, so the caption stays hidden.
        if(!TextUtils.isEmpty(des)&&des.startsWith("[")&&des.endsWith("]")){
            try {
                describe = new Gson().fromJson(des,String[].class);
            }catch (Exception e){
                describe = null;
            }
        }
        List<View> mViewList = new ArrayList<>();
        final List<PhotoView> photoViews = new ArrayList<>();
        // A view exists for every page from the start, so the adapter has a fixed page count; only
        // the images are loaded later.
        for (int i=0;i<urlList.size();i++){
            CustomPhotoView photoView = new CustomPhotoView(this);
            photoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
            photoView.setClickable(true);
            photoView.setOnPhotoTapListener(new MyOnTabListener());
            photoView.setOnTouchListener(new MyTouchListener());
            photoViews.add(photoView);
            mViewList.add(photoView);
        }
        // Loads the start page's bitmap into its view; the HUD shown above is dismissed whether
        // the load succeeds or fails.
        Glide.with(this)
                .load(urlList.get(position))
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // Reads the activity's position field, which nothing here changes after it
                        // is set, so the bitmap lands on the start page.
                        photoViews.get(PhotoBrowserActivity.this.position).setImageBitmap(resource);
                        hud.dismiss();
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);
                        hud.dismiss();
                    }
                });
        adapter = new PhotoViewPagerAdapter(mViewList);
        viewpager.setAdapter(adapter);
        // The counter is one-based: start index 2 of 5 URLs shows 3/5.
        tvPosition.setText((position+1)+"/"+urlList.size());
        // The caption is hidden when there is no array, when the array has no entry at this index,
        // or when that entry is empty.
        if(describe==null||describe.length<=position||TextUtils.isEmpty(describe[position])){
            tvDes.setVisibility(View.GONE);
        }else {
            tvDes.setVisibility(View.VISIBLE);
            tvDes.setText(describe[position]);
            // Scrolling movement lets a caption longer than the view be scrolled within it.
            tvDes.setMovementMethod(ScrollingMovementMethod.getInstance());
        }
        viewpager.setCurrentItem(position);
        // setOnPageChangeListener replaces any earlier listener instead of adding another.
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            private boolean reset = false;

            @Override
            public void onPageScrolled(int position, float v, int i1) {
                // Reattaches the tap and touch listeners to the page reported by each scroll
                // callback, which is the first page currently displayed.
                photoViews.get(position).setClickable(true);
                photoViews.get(position).setOnTouchListener(new MyTouchListener());
                photoViews.get(position).setOnPhotoTapListener(new MyOnTabListener());

            }

            @Override
            public void onPageSelected(final int position) {
                photoViews.get(position).setClickable(true);
                photoViews.get(position).setOnTouchListener(new MyTouchListener());
                photoViews.get(position).setOnPhotoTapListener(new MyOnTabListener());
                // The HUD appears only if the page has no image yet; a page seen before keeps its
                // bitmap, but the load below still runs and dismisses the HUD when it ends.
                if (photoViews.get(position).getDrawable() == null) {
                    hud.show();
                }
                tvPosition.setText((position + 1) + "/" + urlList.size());
                if (describe == null || describe.length <= position || TextUtils.isEmpty(describe[position])) {
                    tvDes.setVisibility(View.GONE);
                } else {
                    tvDes.setVisibility(View.VISIBLE);
                    tvDes.setText(describe[position]);
                    tvDes.setMovementMethod(ScrollingMovementMethod.getInstance());
                }
                // The final position parameter lets the callback put the bitmap on the page that
                // was selected, even if the user has swiped on by the time it arrives.
                Glide.with(PhotoBrowserActivity.this)
                        .load(urlList.get(position))
                        .asBitmap()
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                photoViews.get(position).setImageBitmap(resource);
                                hud.dismiss();
                            }

                            @Override
                            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                super.onLoadFailed(e, errorDrawable);
                                hud.dismiss();
                            }
                        });
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }
    /**
     * Any tap on the photo closes the browser.
     */
    class MyOnTabListener implements PhotoViewAttacher.OnPhotoTapListener {
        @Override
        public void onPhotoTap(View view, float v, float v1) {
        finish();
        }
    }

    /**
     * Closes the activity on a downward swipe; returning false lets the photo view still handle
     * the same events for zooming and tapping.
     */
    class MyTouchListener implements View.OnTouchListener {
        float downX;
        float downY;
        /**
         * 拖动和点击事件的临界值
         */
        float threshold = 0;
        /**
         * 正在拖动中标志位
         */
        boolean dragging = false;
        boolean enabled = true;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            float tempX = event.getX(), tempY = event.getY();
            // The close decision uses only the vertical distance between the down point and the up
            // point.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                case MotionEvent.ACTION_UP:
                    // 向下滑动超过 300 像素时关闭页面
                    if (((tempY - downY) > 300)) {
                        finish();
                    }
                    break;
            }
            return false;
        }

        /**
         * Returns true when the two x values are within 22 pixels of each other: 100 and 120 gives
         * true, while 100 and 130 gives false.
         */
        public boolean check_space(float downX, float tempX) {
            if (Math.abs(downX-tempX)> 22) {
                return false;
            }
            return true;
        }

    }


}
