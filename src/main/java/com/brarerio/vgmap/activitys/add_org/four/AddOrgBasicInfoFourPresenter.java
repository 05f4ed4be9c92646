/*
 * Presenter for step four that only registers itself with its view; start does nothing.
 */
package com.brarerio.vgmap.activitys.add_org.four;

public class AddOrgBasicInfoFourPresenter implements AddOrgBasicInfoFourContract.Presenter {

    public AddOrgBasicInfoFourPresenter(AddOrgBasicInfoFourContract.View view) {
        view.setPresenter(this);
    }

    @Override
    public void start() {

    }

}
