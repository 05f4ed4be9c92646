/*
 * Checks the fan list of one organisation. Fans are made through the same data-source call the
 * organisation page uses, and a duplicate follow is refused. Only a manager of the organisation
 * gets rows. Recreating the activity must not stack a second fragment. `follow` logs in as the fan
 * and blocks until the server answers. `fansOf` builds the intent the fans tab would send. Tests
 * switch users through `relogin`.
 */
package com.brarerio.vgmap.activitys.my_org_fansorvisitor;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.my_org_fansorvisitor.detail.MyOrgFansDetailActivity;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.data.OrgDetailDataSource;
import com.brarerio.vgmap.data.UserRepository;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import server.Org;
import server.User;

import static org.junit.Assert.assertEquals;

public class MyOrgFansDetailActivityTest extends AppTestBase {

    /** Follows the organisation as the org page does, with the given user logged in. */
    private static BaseResponseBean follow(String phone, Org org) {
        relogin(phone);
        // A one-element array so the callback, running later, can hand the reply back to this
        // method.
        final BaseResponseBean[] reply = new BaseResponseBean[1];
        new OrgDetailDataSource().addmyConcern(String.valueOf(org.rbiid), new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                reply[0] = response.body();
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
            }
        });
        // Only `onResponse` fills the slot; a failed call leaves it null and the wait does not
        // end.
        waitFor(() -> reply[0] != null);
        return reply[0];
    }

    /** Another user logs in (a new login's answer must not be taken from the last one). */
    private static void relogin(String phone) {
        UserRepository.getInstance().clearUser();
        login(phone);
    }

    /** The Intent MyOrgFansFragment sends for a tapped organisation. */
    private static Intent fansOf(Org org, int fanCount) {
        return new Intent(RuntimeEnvironment.getApplication(), MyOrgFansDetailActivity.class)
                .putExtra("ORGNAME", org.s("rbioname")).putExtra("FAN_COUNT", fanCount)
                .putExtra("ORGID", org.orgid).putExtra("RBIID", org.rbiid).putExtra("COP", 0).putExtra("AD", 0);
    }

    @Test
    public void listsTheFansOfAFollowedOrganisation() {
        Org org = server.store().addOrg();
        org.info.put("rbioname", "小海豚游泳");
        User owner = server.store().addUser("13700000801");
        org.managers.add(owner.uid);
        server.store().addUser("13700000802").uname = "张三";
        follow("13700000802", org);
        // No name is set for this user, so their row shows the phone number instead.
        follow("13700000803", org);
        // Following a second time is refused with the "already followed" message rather than
        // adding a second fan.
        assertEquals("已关注该机构", follow("13700000803", org).errmsg);

        relogin("13700000801");
        MyOrgFansDetailActivity activity = Robolectric.buildActivity(MyOrgFansDetailActivity.class, fansOf(org, 2)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Both the adapter count and the laid-out children are awaited, since rows are drawn after
        // the data arrives.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertEquals("机构粉丝: 2", ((TextView) activity.findViewById(R.id.tv_fans_count)).getText().toString());
        // The later follower is expected first, so the list runs newest first.
        assertEquals("13700000803", ((TextView) list.getChildAt(0).findViewById(R.id.tv_fans_name)).getText().toString());
        assertEquals("张三", ((TextView) list.getChildAt(1).findViewById(R.id.tv_fans_name)).getText().toString());
    }

    @Test
    public void refusesTheFansOfAnotherOrganisation() {
        Org org = server.store().addOrg();
        // The organisation has no managers, so user 812 is not allowed to see its fans.
        follow("13700000811", org);
        relogin("13700000812");
        MyOrgFansDetailActivity activity = Robolectric.buildActivity(MyOrgFansDetailActivity.class, fansOf(org, 1)).setup().get();
        // The refusal answers the request (the loading view goes) with no rows.
        waitFor(() -> activity.findViewById(R.id.rl_refresh).getVisibility() == View.GONE);
        // No rows are shown even though the intent claims one fan.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void turningTheScreenKeepsOneFansList() {
        Org org = server.store().addOrg();
        User owner = server.store().addUser("13700000821");
        org.managers.add(owner.uid);
        login("13700000821");
        ActivityController<MyOrgFansDetailActivity> controller =
                Robolectric.buildActivity(MyOrgFansDetailActivity.class, fansOf(org, 0)).setup();
        // Recreation repeats the activity's setup; exactly one child in the container means the
        // fragment was not added a second time.
        controller.recreate();
        View container = controller.get().findViewById(R.id.fragment_container);
        assertEquals(1, ((android.view.ViewGroup) container).getChildCount());
    }
}
