/*
 * Pairs the label editor with its presenter, which saves both label strings behind a progress hud
 * and answers by toast or saveSuccess while the view is still open.
 */
package com.brarerio.vgmap.activitys.main.fragment.recommend_new_v2.activity.org_edit;

import com.brarerio.vgmap.base.BasePresenter;
import com.brarerio.vgmap.base.BaseView;

interface OrgEditContract {
    interface View extends BaseView<OrgEditContract.Presenter> {
        void toToastMsg(String msg);

        boolean isViewFinish();

        void saveSuccess();

        void showHud(String text);

        void dismissHud();
    }

    interface Presenter extends BasePresenter {
        void saveTopAndHobbyLabel(String orgTabLidLabelString, String hobbyLidLabelString);
    }
}
