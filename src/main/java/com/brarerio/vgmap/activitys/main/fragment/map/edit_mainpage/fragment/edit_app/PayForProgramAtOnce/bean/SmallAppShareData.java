package com.brarerio.vgmap.activitys.main.fragment.map.edit_mainpage.fragment.edit_app.PayForProgramAtOnce.bean;

/**
 * What a small-app poster share carries. ShareSmallAppPosterDialog only keeps it; nothing reads a
 * field of it.
 */
public class SmallAppShareData {
}
