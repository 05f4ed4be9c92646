/*
 * Declares empty View and Presenter roles for step four, linked through the base types.
 */
package com.brarerio.vgmap.activitys.add_org.four;

import com.brarerio.vgmap.base.BasePresenter;
import com.brarerio.vgmap.base.BaseView;

interface AddOrgBasicInfoFourContract {

    interface View extends BaseView<Presenter> {

    }

    interface Presenter extends BasePresenter {

    }

}
