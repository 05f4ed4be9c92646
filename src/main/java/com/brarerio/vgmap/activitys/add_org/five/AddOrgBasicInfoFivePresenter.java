/*
 * Carries one AddOrgBasicInforData filled by the earlier steps, and commit finishes it with the
 * referrer fields and chancetype before handing it to dataSource. The LiveData that comes back is
 * watched by an observer that removes itself on the first change, so each commit reacts once. The
 * success path refreshes the login, posts the new organisation's id and coordinates, and asks the
 * view for the reminder. The failure path re-enables the buttons for another try.
 * orgmutualcreditensure only shows the HUD and passes its callback on, so hiding the HUD falls to
 * that callback.
 */
package com.brarerio.vgmap.activitys.add_org.five;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.brarerio.vgmap.api.AddOrgApi;
import com.brarerio.vgmap.api.LoginApi;
import com.brarerio.vgmap.bean.AddOrgResponseBean;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.data.AddOrgBasicInforData;
import com.brarerio.vgmap.data.AddOrgDataSource;
import com.brarerio.vgmap.data.OrgMutuaCreditEnsureDataSource;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.event.AddOrgEvent;
import com.brarerio.vgmap.event.RxBus;
import com.brarerio.vgmap.utils.ViewUtils;

import retrofit2.Callback;

/**
 * Submits the data of steps one to five (pictures uploaded first). On success the adder is
 * logged in again with org identity and every earlier step closes through AddOrgEvent.
 */
public class AddOrgBasicInfoFivePresenter implements AddOrgBasicInfoFiveContract.Presenter {

    private AddOrgBasicInfoFiveContract.View mView;
    private AddOrgBasicInforData data;
    private AddOrgDataSource dataSource = new AddOrgDataSource();
    private OrgMutuaCreditEnsureDataSource creditSource = new OrgMutuaCreditEnsureDataSource();

    public AddOrgBasicInfoFivePresenter(AddOrgBasicInfoFiveContract.View view, AddOrgBasicInforData data) {
        this.mView = view;
        this.data = data;
        // The view gets its presenter during construction, so it can call commit or
        // updateSourceTypeWithClickIndex as soon as this constructor returns.
        view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void commit(boolean isSkip, String phone, String sourceLabel) {
        // Skip clears both referrer fields. Otherwise sourceLabel replaces whatever
        // updateSourceTypeWithClickIndex stored earlier.
        data.recomphone = isSkip ? null : phone;
        data.recomfrom = isSkip ? null : sourceLabel;
        data.chancetype = AddOrgApi.CHANCE_TYPE_ORG;
        mView.setHudShowing(true);
        mView.setCommitButtonEnableState(false);
        // The commit button stays disabled from here until a failure, so a tap during the request
        // can't submit the same data twice.
        final LiveData<AddOrgResponseBean> result = dataSource.judgeToaddorg(data);
        // observeForever is not tied to a lifecycle, so the observer must remove itself; it does
        // so first, which makes this a one-shot listener.
        result.observeForever(new Observer<AddOrgResponseBean>() {
            @Override
            public void onChanged(@Nullable AddOrgResponseBean bean) {
                result.removeObserver(this);
                // When the view has finished, nothing below runs: no HUD change, no login refresh
                // and no AddOrgEvent, even if the organisation was added.
                if (ViewUtils.isViewFinish(mView)) {
                    return;
                }
                mView.setHudShowing(false);
                if (bean.isSucceed()) {
                    UserRepository.getInstance().refreshLogin(data.phone, bean.authId, LoginApi.IDENTY_ORG);
                    // gps is split at the comma. For example "116.4,39.9" gives 116.4 and 39.9,
                    // passed to AddOrgEvent in that order. An entry without a number would make
                    // parseDouble throw.
                    String[] lngLat = data.gps.split(",");
                    RxBus.getInstance().post(new AddOrgEvent(bean.rbiid, Double.parseDouble(lngLat[0]), Double.parseDouble(lngLat[1])));
                    // On success the commit button is left disabled; only the reminder is shown.
                    mView.showEnsureReminder(bean);
                } else {
                    // The server's errmsg is shown, then commit and skip are enabled again so the
                    // user can retry.
                    mView.toastCenter(bean.errmsg);
                    mView.setCommitButtonEnableState(true);
                    mView.setTvSkipEnableState(true);
                }
            }
        });
    }

    @Override
    public void orgmutualcreditensure(String authId, String toorgid, String orgids, String msg, Callback<BaseResponseBean> callback) {
        // Only shows the HUD; the result, and hiding the HUD again, are left to the callback
        // passed in.
        mView.setHudShowing(true);
        creditSource.orgmutualcreditensure(authId, toorgid, orgids, msg, callback);
    }

    @Override
    public void updateSourceTypeWithClickIndex(int index, String[] sources) {
        // index must lie within sources. The stored value is overwritten again by commit, with the
        // label it receives or with null on skip.
        data.recomfrom = sources[index];
    }
}
