package com.brarerio.vgmap.activitys.forget_pwd.reset_pwd;

import com.brarerio.vgmap.base.BasePresenter;
import com.brarerio.vgmap.base.BaseView;
import com.brarerio.vgmap.bean.UserBean;

/**
 * Contract between the password-reset screen and its presenter. The presenter validates input,
 * calls the server and tells the view what to show, where to navigate and when to finish. The view
 * reports typing, taps and user updates.
 */
interface ResetPwdContract {
    interface View extends BaseView<Presenter> {
        void toLoginActivity(String phone);

        void toMainActivity();

        void setSendButtonEnable(boolean enable);

        void showHud();

        void disMissHud();

        void toastMsg(String msg);

        void finishActivity();

        /**
         * The presenter asks this before touching the view from a network callback, so answers
         * that arrive after the screen has closed are dropped.
         */
        boolean isViewFinish();
    }

    interface Presenter extends BasePresenter {
        /**
         * The user LiveData the view observes; it also replays logins made before this screen.
         */
        void onReceviceUserLiveData(UserBean bean);

        void onUserClickSure(String phone, String pwd, String pwdSure);

        /**
         * Called as either password field changes; it drives setSendButtonEnable.
         */
        void onTextChange(String pwd, String pwdSure);
    }
}
