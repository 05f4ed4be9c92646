/*
 * Tests the update-record screen. One test saves an org edit through OrgInfoDataSource as a
 * logged-in manager and expects the screen to list one row naming that manager. The other
 * recreates the screen and checks that its fragment container holds a single child.
 */
package com.brarerio.vgmap.activitys.complete_org_info.subview.update_record;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.OrgInfoBean;
import com.brarerio.vgmap.data.OrgInfoDataSource;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import server.Org;
import server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class OrgUpdateRecordActivityTest extends AppTestBase {

    @Test
    public void listsWhoEditedTheProfile() {
        User user = server.store().addUser("13900000301");
        user.org = true;
        user.type = "01";
        // The user's name is set because the history row is expected to start with it.
        user.uname = "王经理";
        Org org = server.store().addOrg();
        org.managers.add(user.uid);
        login("13900000301");

        // Only the name is set on the edit bean; any successful save is enough to record who
        // edited.
        OrgInfoBean.InfoBean edit = new OrgInfoBean.InfoBean();
        edit.oname = "小星星艺术中心";
        // A one-element array carries the response out of the anonymous callback, since a local
        // captured by a lambda or anonymous class cannot be reassigned.
        final BaseResponseBean[] saved = new BaseResponseBean[1];
        // The data source is called directly, without any edit screen, so this test depends only
        // on the save call and the history screen.
        new OrgInfoDataSource().editOrgInfo(String.valueOf(org.rbiid), edit, new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                saved[0] = response.body();
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
            }
        });
        // The callback runs later, so the test waits until the response has been stored before
        // asserting on it.
        waitFor(() -> saved[0] != null);
        assertTrue(saved[0].isSucceed());
        // The server marks the org as edited after a successful save, which is the state the
        // history screen reads.
        assertTrue(org.edited);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrgUpdateRecordActivity.class)
                .putExtra("arg_rbiid", String.valueOf(org.rbiid));
        OrgUpdateRecordActivity activity = Robolectric.buildActivity(OrgUpdateRecordActivity.class, intent).setup().get();
        RecyclerView rows = activity.findViewById(R.id.recycler_view);
        waitFor(() -> rows.getChildCount() == 1);
        // The row reads as the manager's name followed by a fixed text marking an app-side
        // completion of the profile.
        assertEquals("王经理 完善该机构资料（APP端）", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // The year label is matched as four digits followed by 年, so it does not depend on the
        // current year.
        assertTrue(((TextView) rows.getChildAt(0).findViewById(R.id.tv_year)).getText().toString().matches("\\d{4}年"));
    }

    @Test
    public void showsTheHistoryOnceAfterTheScreenIsRecreated() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrgUpdateRecordActivity.class)
                .putExtra("arg_rbiid", String.valueOf(server.store().addOrg().rbiid));
        ActivityController<OrgUpdateRecordActivity> controller = Robolectric.buildActivity(OrgUpdateRecordActivity.class, intent).setup();
        // recreate tears down the activity and builds it again from saved state, the path where a
        // fragment could end up added twice.
        controller.recreate();
        ViewGroup container = controller.get().findViewById(R.id.fragment_container);
        // Exactly one child means the history fragment was not added a second time on recreation.
        assertEquals(1, container.getChildCount());
    }
}
