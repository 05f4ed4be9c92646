/*
 * Contract with a single no-argument start method that each presenter provides.
 */
package com.brarerio.vgmap.base;

public interface BasePresenter {
    void start();
}
