/*
 * Shows one page of label check boxes and keeps the checked ids in an insertion-ordered set. The
 * host calls setLids with the saved comma-joined ids. The view then builds boxes from
 * CategoryUtil's list, each starting checked if its id is in the set. Every toggle updates the set
 * and sends its size to OrgEditActivity; getLidLabelString and hasLids read the set back.
 */
package com.brarerio.vgmap.activitys.main.fragment.recommend_new_v2.activity.org_edit.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.brarerio.vgmap.activitys.main.fragment.recommend_new_v2.activity.org_edit.OrgEditActivity;
import com.brarerio.vgmap.bean.CateV2Bean;
import com.brarerio.vgmap.utils.CategoryUtil;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * One page of OrgEditActivity: a check box per label, organisation labels being the big categories
 * and hobby labels the small ones. The number of checked labels goes to the activity's tab.
 */
public class OrgEditLabelFragment extends Fragment {

    public static final int TYPE_ORG = 0;
    public static final int TYPE_HOBBY = 1;
    private static final String ARG_TYPE = "arg_type";

    /**
     * Insertion order is kept: from saved {5,2}, checking 7 and then unchecking 2 joins to "5,7".
     */
    private Set<String> lids = new LinkedHashSet<>();

    public static OrgEditLabelFragment newInstance(int type) {
        OrgEditLabelFragment fragment = new OrgEditLabelFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Comma-joined ids of the labels to start checked.
     */
    void setLids(String joined) {
        // Replaces the whole set. The boxes read it only when they are created, so this must come
        // before onCreateView for the ids to show as checked.
        lids = split(joined);
    }

    String getLidLabelString() {
        return TextUtils.join(",", lids);
    }

    boolean hasLids(String joined) {
        // Compares as sets, so order is ignored: holding 3 and 1 matches "1,3".
        return new HashSet<>(lids).equals(new HashSet<>(split(joined)));
    }

    private static Set<String> split(String joined) {
        Set<String> set = new LinkedHashSet<>();
        // Null or empty input gives an empty set rather than a set holding one empty id.
        if (!TextUtils.isEmpty(joined)) {
            set.addAll(Arrays.asList(joined.split(",")));
        }
        return set;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        boolean org = getArguments().getInt(ARG_TYPE) == TYPE_ORG;
        ScrollView scrollView = new ScrollView(getContext());
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(list);
        for (CateV2Bean bean : CategoryUtil.getBigCateList()) {
            for (CateV2Bean.DescBean big : bean.desc) {
                if (big.hobbies == null || big.hobbies.isEmpty()) {
                    continue;
                }
                if (org) {
                    // A big category has no id of its own here; the first hobby's flid stands for
                    // it.
                    list.addView(labelBox(big.hobbies.get(0).flid, big.lname));
                } else {
                    for (CateV2Bean.DescBean.HobbiesBean small : big.hobbies) {
                        list.addView(labelBox(small.lid, small.lname));
                    }
                }
            }
        }
        showCount();
        return scrollView;
    }

    private CheckBox labelBox(final String lid, String name) {
        CheckBox box = new CheckBox(getContext());
        box.setText(name);
        // The listener is attached after the initial check, so restoring the saved state neither
        // changes the set nor reports a count.
        box.setChecked(lids.contains(lid));
        box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    lids.add(lid);
                } else {
                    lids.remove(lid);
                }
                showCount();
            }
        });
        return box;
    }

    private void showCount() {
        // The host must be OrgEditActivity or this cast fails. onCreateView also calls this
        // method, so the tab shows the starting count.
        OrgEditActivity activity = (OrgEditActivity) getActivity();
        if (getArguments().getInt(ARG_TYPE) == TYPE_ORG) {
            activity.setActicityOrgTopCount(lids.size());
        } else {
            activity.setActivityHobbyCount(lids.size());
        }
    }
}
