/*
 * Full-screen, undimmed dialog with two linked lists for choosing a category. The left list shows
 * the top-level categories headed by an added "全部" entry, and the right list shows the chosen
 * category's subcategories, also headed by "全部". Category data comes from CategoryUtil when it
 * holds any, otherwise from the JSON asset cate.txt. Choices and taps on the top or bottom spacer
 * are reported through SelectOtypeCallBack, and the dialog never dismisses itself. The callback
 * constructor builds all of this; the theme-only constructor builds nothing.
 */
package com.brarerio.vgmap.weigets;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.nearby_org.adapter.BigTypeAdapter;
import com.brarerio.vgmap.activitys.nearby_org.adapter.SmallTypeAdapter;
import com.brarerio.vgmap.bean.CateV2Bean;
import com.brarerio.vgmap.utils.CategoryUtil;
import com.brarerio.vgmap.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 在地图首页中选择行业的弹窗
 */
public class SelectOtypeDialog extends Dialog {
    public static final String ARG_OTYPE = "otype";
    @BindView(R.id.rv_bigtype)
    ListView lvBigType;
    @BindView(R.id.rv_smalltype)
    ListView lvSmallType;
    @BindView(R.id.view_top)
    View viewTop;

    private BigTypeAdapter bigTypeAdapter;
    private SmallTypeAdapter smallTypeAdapter;
    private SelectOtypeCallBack callBack;

    /**
     * initView runs before callBack is set, which works because callBack is read only inside click
     * handlers that fire later.
     */
    public SelectOtypeDialog(@NonNull Context context, SelectOtypeCallBack callBack) {
        super(context, R.style.transdialog);
        initView();
        this.callBack = callBack;
    }

    public SelectOtypeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_otype_in_fragment, null, false);
        ButterKnife.bind(this, view);
        setContentView(view);

        bigTypeAdapter = new BigTypeAdapter();
        bigTypeAdapter.setPosition(0);
        List<CateV2Bean.DescBean> bigTypes;
        // The first group's desc is copied into a new list, so inserting "全部" below changes only
        // the copy and not the list CategoryUtil returned.
        if(CategoryUtil.getBigCateList()!=null&&!CategoryUtil.getBigCateList().isEmpty()){
            bigTypes = new ArrayList<>();
            bigTypes.addAll(CategoryUtil.getBigCateList().get(0).desc);
        }else{
            // Fallback: Gson parses the asset as a JSON array of CateV2Bean, and the first
            // element's desc list is used directly.
            String str = CommonUtil.getDataFromAssets(getContext(), "cate.txt");
            Gson gson = new Gson();
            List<CateV2Bean> list2 = gson.fromJson(str, new TypeToken<List<CateV2Bean>>() {
            }.getType());
            bigTypes = list2.get(0).desc;
        }
        if(bigTypes!= null){
            // The added "全部" category has an empty hobbies list, so choosing it leaves only the
            // "全部" row on the right.
            CateV2Bean.DescBean bigbean = new CateV2Bean.DescBean();
            bigbean.lname = "全部";
            bigbean.hobbies = new ArrayList<>();
            bigTypes.add(0, bigbean);
        }
        bigTypeAdapter.setListData(bigTypes);

        smallTypeAdapter = new SmallTypeAdapter();
        final List<CateV2Bean.DescBean.HobbiesBean> smallTypes = new ArrayList<>();
        CateV2Bean.DescBean.HobbiesBean smallbean = new CateV2Bean.DescBean.HobbiesBean();
        smallbean.lname = "全部";
        smallTypes.add(smallbean);
        // Index 0 is the inserted "全部" category, so the right list starts with only its own "全部"
        // row.
        smallTypes.addAll(bigTypes.get(0).hobbies);
        smallTypeAdapter.setListData(smallTypes);

        lvBigType.setAdapter(bigTypeAdapter);
        lvSmallType.setAdapter(smallTypeAdapter);

        // A final alias is needed so the anonymous listener below can read the list.
        final List<CateV2Bean.DescBean> finalBigTypes = bigTypes;
        lvBigType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // smallTypes is refilled in place rather than replaced, because both listeners
                // captured this one final list.
                smallTypes.clear();
                CateV2Bean.DescBean.HobbiesBean bean = new CateV2Bean.DescBean.HobbiesBean();
                bean.lname = "全部";
                smallTypes.add(bean);
                smallTypes.addAll(finalBigTypes.get(position).hobbies);

                bigTypeAdapter.setPosition(position);
                bigTypeAdapter.notifyDataSetChanged();
                smallTypeAdapter.setListData(smallTypes);
                smallTypeAdapter.notifyDataSetChanged();
                //点了大类
                if(TextUtils.equals("全部",finalBigTypes.get(position).lname)){
                    // Only the "全部" category reports at once; any other category waits for a tap
                    // on a subcategory.
                    callBack.itemClick("");
                }
            }
        });

        lvSmallType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(TextUtils.equals("全部",smallTypes.get(position).lname)) {
                    // A lone "全部" row means the category has no subcategories, so "" is sent;
                    // otherwise the flid of the first real subcategory, at index 1, is sent.
                    if (smallTypes.size() == 1) {
                        callBack.itemClick("");
                    }else{
                        callBack.itemClick(smallTypes.get(1).flid);
                    }
                }else{
                    // A specific subcategory reports its lid.
                    callBack.itemClick(smallTypes.get(position).lid);
                }
                smallTypeAdapter.setPosition(position);
                smallTypeAdapter.notifyDataSetChanged();
            }
        });
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        Window window = this.getWindow();
        // Keeps the content layout stable and lets the window draw the system bar backgrounds
        // itself.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.dimAmount = 0;//去背景遮盖
        this.getWindow().setAttributes(layoutParams);
    }

    @OnClick({R.id.view_top, R.id.view_bottom})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_top:
            case R.id.view_bottom:
                // Both spacers only notify the callback, so closing the dialog is left to the
                // callback's owner.
                callBack.cancelClick();
                break;
        }
    }

    /**
     * Sets the top spacer's height to mHeight pixels. Call it only on a dialog built with the
     * callback constructor, since viewTop is bound in initView.
     */
    public void setTopHeight(int mHeight) {
        ViewGroup.LayoutParams layoutParams = viewTop.getLayoutParams();
        layoutParams.height = mHeight;
        viewTop.setLayoutParams(layoutParams);
    }

    public interface SelectOtypeCallBack {
        /**
         * @param flid selected category id, or "" for all
         */
        void itemClick(String flid);

        void cancelClick();
    }
}
