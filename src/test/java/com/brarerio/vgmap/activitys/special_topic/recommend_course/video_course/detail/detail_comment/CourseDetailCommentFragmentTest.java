/*
 * Tests the comment list fragment of a video course against the server. One test walks a viewer's
 * comment through its whole life: empty list, publish, praise, reply, open its detail, and delete
 * by long press. The other test shows a sales user blocked from commenting and from deleting
 * another user's comment, both in the UI and on the server. The host helper adds the fragment to a
 * bare FragmentActivity, and stored filters the server's comments by course id.
 */
package com.brarerio.vgmap.activitys.special_topic.recommend_course.video_course.detail.detail_comment;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.special_topic.recommend_course.course_detail.video_comment_detail.VideoCourseCommentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.CourseCommentPaths;
import server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CourseDetailCommentFragmentTest extends AppTestBase {

    /** Hosted in a plain activity: its own host, VideoCourseDetailActivity, is not in the build. */
    private static CourseDetailCommentFragment host(String lid, User author) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CourseDetailCommentFragment fragment = CourseDetailCommentFragment.newInstance(lid, String.valueOf(author.uid));
        // commitNow runs the transaction at once, so getView() already returns the view when host
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The course's comments on the backend. */
    private static java.util.List<CourseCommentPaths.Comment> stored(String lid) {
        // A new list is built on each call, so each result reflects the store at that moment.
        java.util.List<CourseCommentPaths.Comment> list = new java.util.ArrayList<>();
        for (CourseCommentPaths.Comment c : CourseCommentPaths.comments(server.store())) {
            if (c.lid.equals(lid)) list.add(c);
        }
        return list;
    }

    /**
     * Fills the latest dialog's input and taps publish. The caller must have opened a comment or
     * reply dialog first.
     */
    private static void publish(String msg) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_comment)).setText(msg);
        click(dialog.findViewById(R.id.tv_publish));
    }

    @Test
    public void commentPraiseReplyOpenAndDelete() {
        User author = server.store().addUser("13600001401");
        User viewer = server.store().addUser("13600001402");
        viewer.uname = "小李";
        login("13600001402");
        CourseDetailCommentFragment fragment = host("course-1", author);
        RecyclerView rows = fragment.getView().findViewById(R.id.recyclerview);
        waitFor(() -> rows.getChildCount() == 1);
        // With no comments, the list shows one placeholder row reading 暂无评论 that has no
        // tv_content. The later waits tell real rows from the placeholder by that view.
        assertEquals("暂无评论", ((TextView) rows.getChildAt(0)).getText().toString());

        click(fragment.getView().findViewById(R.id.ll_publish_comment));
        publish("讲得清楚");
        waitFor(() -> rows.getChildAt(0).findViewById(R.id.tv_content) != null);
        assertEquals("讲得清楚", text(rows.getChildAt(0), R.id.tv_content));
        // touid is the uid given to newInstance, so a new comment is addressed to the course
        // author.
        assertEquals(author.uid, stored("course-1").get(0).touid);

        click(rows.getChildAt(0).findViewById(R.id.tv_praise_count));
        // The praise count shows "1" once the server has answered.
        waitFor(() -> "1".equals(text(rows.getChildAt(0), R.id.tv_praise_count)));

        click(rows.getChildAt(0).findViewById(R.id.tv_reply));
        publish("第二节呢");
        // The reply appears as one child of the row's reply container.
        waitFor(() -> ((LinearLayout) rows.getChildAt(0).findViewById(R.id.ll_reply)).getChildCount() == 1);

        click(rows.getChildAt(0));
        String id = stored("course-1").get(0).id;
        // Tapping the row opens the comment's detail, passing its id under arg_comment_id.
        assertEquals(id, started(fragment.getActivity(), VideoCourseCommentActivity.class).getStringExtra("arg_comment_id"));

        rows.getChildAt(0).performLongClick();
        // Idling lets the long press's confirm dialog appear before its button is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // After deletion the list falls back to the placeholder row, and the store holds no
        // comment for the course.
        waitFor(() -> rows.getChildAt(0).findViewById(R.id.tv_content) == null);
        assertTrue(stored("course-1").isEmpty());
    }

    @Test
    public void salesCannotCommentAndOthersCannotDelete() throws Exception {
        User author = server.store().addUser("13600001411");
        User other = server.store().addUser("13600001412");
        post("exempt/appMapCommentVideoCourse", "lid", "course-2", "uid", String.valueOf(author.uid), "content", "好课",
                "type", "00", "authId", server.store().newAuthId(other));
        User sale = server.store().addUser("13600001413");
        sale.sales = true;
        sale.type = "00";
        login("13600001413");
        CourseDetailCommentFragment fragment = host("course-2", author);
        RecyclerView rows = fragment.getView().findViewById(R.id.recyclerview);
        // Waits for a real comment row rather than the placeholder.
        waitFor(() -> rows.getChildCount() == 1 && rows.getChildAt(0).findViewById(R.id.tv_content) != null);

        click(fragment.getView().findViewById(R.id.ll_publish_comment));
        // A sales user gets this toast instead of the comment dialog.
        assertEquals("销售身份无法评论", ShadowToast.getTextOfLatestToast());
        Dialog before = ShadowDialog.getLatestDialog();
        rows.getChildAt(0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A long press by someone other than the commenter opens no dialog: the latest dialog is
        // still the same object as before.
        assertTrue(before == ShadowDialog.getLatestDialog());
        // Called directly with the sales user's auth id, the server also refuses the delete.
        assertTrue(post("exempt/appMapDeleteItemComment", "commentId", stored("course-2").get(0).id,
                "authId", server.store().newAuthId(sale)).contains("无权删除该评论"));
    }
}
