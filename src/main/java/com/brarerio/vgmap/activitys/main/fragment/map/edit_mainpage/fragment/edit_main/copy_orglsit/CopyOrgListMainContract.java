/*
 * Pairs the copy-organisation screen with its presenter: the presenter runs an import and answers
 * through showErros or setShareEnable, after asking isFinish whether the view is still alive.
 */
package com.brarerio.vgmap.activitys.main.fragment.map.edit_mainpage.fragment.edit_main.copy_orglsit;

import com.brarerio.vgmap.base.BasePresenter;
import com.brarerio.vgmap.base.BaseView;

interface CopyOrgListMainContract {
    interface View extends BaseView<CopyOrgListMainContract.Presenter> {
        void showErros(String erros);

        boolean isFinish();

        /**
         * Called once the import has succeeded.
         */
        void setShareEnable(Boolean isShare);
    }

    interface Presenter extends BasePresenter {
        void importOrgByRbiid(String fromRbiid, String rbiid, String orgid);
    }
}
