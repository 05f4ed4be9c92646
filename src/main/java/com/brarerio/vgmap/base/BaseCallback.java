/*
 * Generic callback carrying either a typed result or an error message.
 */
package com.brarerio.vgmap.base;

public interface BaseCallback<T> {
    void onSucceed(T result);

    void onError(String errMsg);
}
