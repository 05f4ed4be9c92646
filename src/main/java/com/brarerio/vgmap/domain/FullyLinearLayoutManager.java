package com.brarerio.vgmap.domain;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A vertical list inside a scrolling page: it lays out all its rows and leaves scrolling to the
 * page.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
