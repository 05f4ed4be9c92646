package com.brarerio.vgmap.activitys.main.fragment.recommend_new_v2.activity.org_edit.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.brarerio.vgmap.activitys.prefrence_set.bean.AddPreferenceBean;

/**
 * Page 0 picks the organisation labels, page 1 the hobby labels. The user's current labels (null
 * for none) are what the pages start from and what isEqualMyLabel compares with.
 */
public class OrgEditViewPagerAdapter extends FragmentPagerAdapter {

    private OrgEditLabelFragment orgFragment = OrgEditLabelFragment.newInstance(OrgEditLabelFragment.TYPE_ORG);
    private OrgEditLabelFragment hobbyFragment = OrgEditLabelFragment.newInstance(OrgEditLabelFragment.TYPE_HOBBY);
    private AddPreferenceBean userData;

    public OrgEditViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setUserData(AddPreferenceBean userData) {
        this.userData = userData;
        orgFragment.setLids(userData == null ? null : userData.toplid);
        hobbyFragment.setLids(userData == null ? null : userData.hobbylid);
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? orgFragment : hobbyFragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    public String getOrgTabLidLabelString() {
        return orgFragment.getLidLabelString();
    }

    public String getHobbyLidLabelString() {
        return hobbyFragment.getLidLabelString();
    }

    /**
     * True while both pages hold exactly the user's current labels, in any order.
     */
    public boolean isEqualMyLabel() {
        return orgFragment.hasLids(userData == null ? null : userData.toplid)
                && hobbyFragment.hasLids(userData == null ? null : userData.hobbylid);
    }
}
