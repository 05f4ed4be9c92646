/*
 * Holds an AddLiveMessageApi service, which RequestUtils.createService builds once when each
 * instance is constructed.
 */
package com.brarerio.vgmap.data;

import com.brarerio.vgmap.api.AddLiveMessageApi;
import com.brarerio.vgmap.utils.RequestUtils;

public class AddLiveMessageDataSouce {

    AddLiveMessageApi addLiveMessageService;

    public AddLiveMessageDataSouce(){
        addLiveMessageService = RequestUtils.createService(AddLiveMessageApi.class);
    }

}
