/*
 * Tests the share-poster screens, and the counter call behind them, against the server. An org
 * user with two organisations sees the first, picks the second through MoreOrgActivity, then
 * shares the poster to Moments as a bitmap and to QQ as a saved file. Scrolling that picker
 * through thirty organisations must not choose one. A plain logged-in user shares from
 * ShareCodeActivityNew. The last test calls OrgDetailDataSource directly and checks that reads and
 * shares land on separate counters.
 */
package com.brarerio.vgmap.activitys.share_code;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.data.OrgDetailDataSource;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import cn.sharesdk.framework.Platform;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import server.Org;
import server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShareCodeActivityTest extends AppTestBase {

    @Test
    public void orgUserPicksAnotherOrgAndSharesThePoster() {
        // The user is flagged as org with type "01" and manages two organisations. This is the
        // case in which the more-org link must be visible.
        User u = server.store().addUser("13900000071");
        u.org = true;
        u.type = "01";
        addOrg(u, "童画美术");
        addOrg(u, "小星星钢琴");
        login("13900000071");

        ShareCodeActivity activity = Robolectric.buildActivity(ShareCodeActivity.class).setup().get();
        TextView orgName = activity.findViewById(R.id.tv_org_name);
        // The org name loads asynchronously, and the first organisation added is the one shown.
        waitFor(() -> "童画美术".equals(orgName.getText().toString()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_more_org).getVisibility());

        click(activity.findViewById(R.id.tv_more_org));
        Intent more = shadowOf(activity).getNextStartedActivityForResult().intent;
        MoreOrgActivity picker = Robolectric.buildActivity(MoreOrgActivity.class, more).setup().get();
        RecyclerView list = picker.findViewById(R.id.recycler);
        // Each managed organisation is one picker row. Tapping the second row's body finishes the
        // picker at once with its result.
        assertEquals(2, list.getChildCount());
        click(list.getChildAt(1).findViewById(R.id.rl_body));
        assertTrue(picker.isFinishing());
        // The picker's result is passed back by hand, and the poster's name changes to the chosen
        // organisation without further waiting.
        shadowOf(activity).receiveResult(more, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("小星星钢琴", orgName.getText().toString());

        // Moments gets the poster as an in-memory bitmap under SHARE_IMAGE. QQ instead gets a path
        // to an image file, which must be non-empty.
        click(activity.findViewById(R.id.img_pyq));
        Platform.ShareParams sp = Platform.getLastShareParams();
        assertEquals(Platform.SHARE_IMAGE, sp.get("shareType"));
        assertTrue(sp.get("imageData") instanceof Bitmap);
        click(activity.findViewById(R.id.img_qq));
        assertTrue(new File((String) Platform.getLastShareParams().get("imagePath")).length() > 0);
        // The success toast comes from the share callback, after the click has returned.
        waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void scrollingTheOrgPickerSelectsNothing() {
        User u = server.store().addUser("13900000073");
        u.org = true;
        u.type = "01";
        // Thirty organisations make the picker list long enough to scroll.
        for (int i = 1; i <= 30; i++) {
            addOrg(u, "机构" + i);
        }
        login("13900000073");

        ShareCodeActivity activity = Robolectric.buildActivity(ShareCodeActivity.class).setup().get();
        TextView orgName = activity.findViewById(R.id.tv_org_name);
        waitFor(() -> "机构1".equals(orgName.getText().toString()));
        click(activity.findViewById(R.id.tv_more_org));
        Intent more = shadowOf(activity).getNextStartedActivityForResult().intent;
        MoreOrgActivity picker = Robolectric.buildActivity(MoreOrgActivity.class, more).setup().get();
        RecyclerView list = picker.findViewById(R.id.recycler);
        // Scrolling to the end and back, idling the looper after each move, must not finish the
        // picker as a row tap would.
        list.scrollToPosition(29);
        shadowOf(Looper.getMainLooper()).idle();
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!picker.isFinishing());
    }

    @Test
    public void otherUserSharesThePoster() {
        login("13900000072");
        // ShareCodeActivityNew writes the poster to a file for Weibo, and its share row stays
        // visible after sharing.
        ShareCodeActivityNew activity = Robolectric.buildActivity(ShareCodeActivityNew.class).setup().get();
        click(activity.findViewById(R.id.img_weibo));
        assertTrue(new File((String) Platform.getLastShareParams().get("imagePath")).length() > 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_share).getVisibility());
        waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void readsAndSharesAreCountedOnTheOrg() {
        Org o = server.store().addOrg();
        OrgDetailDataSource source = new OrgDetailDataSource();
        // A one-element array lets the anonymous callback count answers, since a captured local
        // int cannot be incremented.
        final int[] answers = new int[1];
        Callback<BaseResponseBean> cb = new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                assertTrue(response.body().isSucceed());
                answers[0]++;
            }

            // Failures are not counted, so a failed call keeps answers below 3.
            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
            }
        };
        // as OrgDetailPresenter calls it: type, then rbiid
        source.readorshareNum("00", String.valueOf(o.rbiid), cb);
        // Type "00" is counted as a read and "01" as a share, so these three calls give one read
        // and two shares.
        source.readorshareNum("01", String.valueOf(o.rbiid), cb);
        source.readorshareNum("01", String.valueOf(o.rbiid), cb);
        // The calls answer asynchronously, so the counters are checked only after all three
        // responses have arrived.
        waitFor(() -> answers[0] == 3);
        assertEquals(1, o.info.get("readnum"));
        assertEquals(2, o.info.get("sharenum"));
    }

    /**
     * Creates an organisation on the server, lists the user as a manager, and sets its name and an
     * address.
     */
    private static void addOrg(User u, String name) {
        Org o = server.store().addOrg();
        o.managers.add(u.uid);
        o.info.put("rbioname", name);
        o.info.put("rbiaddress", "人民路1号");
    }
}
