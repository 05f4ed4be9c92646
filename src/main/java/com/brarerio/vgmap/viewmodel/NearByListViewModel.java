/*
 * Forwards a paged nearby-organization request for a location and otype; results come only through
 * the callback.
 */
package com.brarerio.vgmap.viewmodel;

import android.arch.lifecycle.ViewModel;

import com.brarerio.vgmap.data.NearByOrgDataSource;

import retrofit2.Callback;

public class NearByListViewModel extends ViewModel {
    private NearByOrgDataSource dataSource = new NearByOrgDataSource();

    public void getNearByOrgList(double longitude, double latitude, String otype, int pageno, Callback callback) {
        // Latitude goes before longitude, the reverse of the parameters here.
        dataSource.getNearByList(pageno, latitude, longitude, otype, callback);
    }
}
