package com.brarerio.vgmap.activitys.main.fragment.forums.widgets.adapter;

/**
 * One tab of ForumsDetailCenterView: its title and whether it is the selected one.
 */
public class ForumsTabItem {
    public String title;
    public boolean isSelected;
}
