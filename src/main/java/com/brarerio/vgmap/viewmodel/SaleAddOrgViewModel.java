/*
 * Hands a filled SaleAddOrgData to SaleAddOrgDataSource.saleAddOrg; with no return value, the
 * outcome reaches the caller only through the untyped callback.
 */
package com.brarerio.vgmap.viewmodel;

import android.arch.lifecycle.ViewModel;

import com.brarerio.vgmap.data.SaleAddOrgData;
import com.brarerio.vgmap.data.SaleAddOrgDataSource;

import retrofit2.Callback;

public class SaleAddOrgViewModel extends ViewModel {

    private SaleAddOrgDataSource dataSource = new SaleAddOrgDataSource();

    public void addOrg(SaleAddOrgData data, Callback callback) {
        dataSource.saleAddOrg(data, callback);
    }
}
