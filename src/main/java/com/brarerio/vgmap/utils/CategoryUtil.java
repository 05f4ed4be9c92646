package com.brarerio.vgmap.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brarerio.vgmap.MyApplication;
import com.brarerio.vgmap.bean.CateV2Bean;
import com.brarerio.vgmap.bean.CategoriesBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Organization categories, read once from assets. categories.txt holds the big categories (lid
 * starting with "C") with their small ones in hobbies (each with the parent's lid in flid).
 * cate.txt holds the same tree in the CateV2Bean form the picker dialog uses.
 */
public class CategoryUtil {

    private static List<CategoriesBean> categories;
    private static List<CateV2Bean> bigCateList;

    private static synchronized List<CategoriesBean> getCategories() {
        if (categories == null) {
            String json = CommonUtil.getDataFromAssets(MyApplication.getContext(), "categories.txt");
            List<CategoriesBean> list = TextUtils.isEmpty(json) ? null
                    : new Gson().<List<CategoriesBean>>fromJson(json, new TypeToken<List<CategoriesBean>>() {
            }.getType());
            categories = list == null ? new ArrayList<CategoriesBean>() : list;
        }
        return categories;
    }

    /**
     * The tree from cate.txt; empty if it cannot be read.
     */
    public static synchronized List<CateV2Bean> getBigCateList() {
        if (bigCateList == null) {
            String json = CommonUtil.getDataFromAssets(MyApplication.getContext(), "cate.txt");
            List<CateV2Bean> list = TextUtils.isEmpty(json) ? null
                    : new Gson().<List<CateV2Bean>>fromJson(json, new TypeToken<List<CateV2Bean>>() {
            }.getType());
            bigCateList = list == null ? new ArrayList<CateV2Bean>() : list;
        }
        return bigCateList;
    }

    /**
     * Name of a big or small category id, or "" when the id is unknown.
     */
    public static String getCategoryName(String id) {
        if (TextUtils.isEmpty(id)) {
            return "";
        }
        for (CategoriesBean big : getCategories()) {
            if (TextUtils.equals(id, big.getLid())) {
                return big.getLname();
            }
            if (big.getHobbies() != null) {
                for (CategoriesBean.HobbiesBean small : big.getHobbies()) {
                    if (TextUtils.equals(id, small.getLid())) {
                        return small.getLname();
                    }
                }
            }
        }
        return "";
    }

    /**
     * Id of the category with this name (small categories first), or "" when none has it.
     */
    public static String getCategoryId(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        for (CategoriesBean big : getCategories()) {
            if (big.getHobbies() != null) {
                for (CategoriesBean.HobbiesBean small : big.getHobbies()) {
                    if (TextUtils.equals(name, small.getLname())) {
                        return small.getLid();
                    }
                }
            }
        }
        for (CategoriesBean big : getCategories()) {
            if (TextUtils.equals(name, big.getLname())) {
                return big.getLid();
            }
        }
        return "";
    }

    /**
     * Names of a comma-separated id list, joined with commas; unknown ids are left out. "101,203"
     * gives "美术,篮球".
     */
    public static String findCategoryByOtype(String otype) {
        if (TextUtils.isEmpty(otype)) {
            return "";
        }
        List<String> names = new ArrayList<>();
        for (String id : otype.split(",")) {
            String name = getCategoryName(id.trim());
            if (!TextUtils.isEmpty(name)) {
                names.add(name);
            }
        }
        return TextUtils.join(",", names);
    }

    /**
     * The big category a small category id belongs to (a big category id gives itself). Never
     * null: an unknown id gives an empty CategoriesBean, whose lid and lname are null.
     */
    public static CategoriesBean getFatherCategoryByChildId(String childId) {
        if (!TextUtils.isEmpty(childId)) {
            for (CategoriesBean big : getCategories()) {
                if (TextUtils.equals(childId, big.getLid())) {
                    return big;
                }
                if (big.getHobbies() != null) {
                    for (CategoriesBean.HobbiesBean small : big.getHobbies()) {
                        if (TextUtils.equals(childId, small.getLid())) {
                            return big;
                        }
                    }
                }
            }
        }
        return new CategoriesBean();
    }
}
