/*
 * Empty interface used as the service type that RequestUtils.createService instantiates.
 */
package com.brarerio.vgmap.api;

public interface AddLiveMessageApi {

}
