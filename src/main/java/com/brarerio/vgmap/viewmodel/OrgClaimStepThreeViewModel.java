package com.brarerio.vgmap.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.data.OrgClaimDataSource;

import retrofit2.Callback;

public class OrgClaimStepThreeViewModel extends ViewModel {
    private OrgClaimDataSource dataSource = new OrgClaimDataSource();

    public LiveData<BaseResponseBean> orgClaimAddSale(String rbiid, String mobileno, String orgid) {
        // The data source takes mobileno and orgid first and rbiid last, unlike this method's
        // order.
        return dataSource.orgClaimAddSale(mobileno, orgid, rbiid);
    }


    /**
     * The result reaches the caller only through callback.
     */
    public void mapsendMsgToCustomer(String rbiid, Callback callback) {
        dataSource.mapsendMsgToCustomer(rbiid, callback);
    }
}
