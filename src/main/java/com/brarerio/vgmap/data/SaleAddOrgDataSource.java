/*
 * Submits a new organisation entered by a sales user, sending the form fields with the auth id and
 * a token.
 */
package com.brarerio.vgmap.data;

import com.brarerio.vgmap.api.AddOrgApi;
import com.brarerio.vgmap.utils.RequestUtils;

import retrofit2.Callback;

public class SaleAddOrgDataSource {
    private AddOrgApi service = RequestUtils.createService(AddOrgApi.class) ;
    /**
     * No field is checked first, so null or empty values in the bean go to the server as they are.
     * The raw Callback receives the response untouched.
     */
    public void saleAddOrg(SaleAddOrgData bean , String token  , Callback callback ){
        // Arguments are positional: auth id first, then the bean fields, then token.
        // Their order must match AddOrgApi.saleAddOrg.
        service.saleAddOrg(UserRepository.getInstance().getAuthId() ,
                bean.rbioname ,
                bean.rbidistrict ,
                bean.rbiotype ,
                bean.rbigps,
                bean.rbiaddress,
                bean.rbiphone,
                bean.rbiintroduction,
                bean.bigtype,
                bean.testorg,
                bean.chancetype,
                token
        ).enqueue(callback);
    }


}
