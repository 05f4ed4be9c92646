/*
 * Pager adapter that serves fragments from the list given at construction. A page position maps
 * directly to a list index, and the page count is the list size.
 */
package com.brarerio.vgmap.activitys.my_follow_org.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.brarerio.vgmap.base.BaseListFragment;

import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {

    List<BaseListFragment> fragments;


    public ViewPagerAdapter(FragmentManager fm, List<BaseListFragment> baseListFragments) {
        super(fm);
        this.fragments = baseListFragments;

    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment exists yet for the position, so
        // each page keeps the same instance from the list.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
