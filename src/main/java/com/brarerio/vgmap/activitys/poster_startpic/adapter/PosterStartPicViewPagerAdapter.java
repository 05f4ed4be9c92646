package com.brarerio.vgmap.activitys.poster_startpic.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * The two pages of the poster and start-picture screen: interest (0) and area (1). The first
 * commit holds no page content for them, so each page is an empty fragment.
 */
public class PosterStartPicViewPagerAdapter extends FragmentPagerAdapter {

    public PosterStartPicViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return new Fragment();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
