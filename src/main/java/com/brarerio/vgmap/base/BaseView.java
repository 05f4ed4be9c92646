/*
 * Contract for views that are handed their presenter of type P through setPresenter.
 */
package com.brarerio.vgmap.base;

public interface BaseView<P> {
    void setPresenter(P presenter);
}
