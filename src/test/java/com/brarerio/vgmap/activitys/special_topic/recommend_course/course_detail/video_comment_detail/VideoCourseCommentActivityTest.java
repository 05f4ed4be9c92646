/*
 * Covers the comment detail screen of a video course from the author's side. A student's comment
 * is posted straight to the server, and the author opens it through
 * VideoCourseCommentActivity.start with deletion allowed. The author then replies through the
 * reply dialog and finally deletes the comment. The reply line joins the replier, the target and
 * the text. Deletion must finish the screen and remove the comment from the server's store.
 */
package com.brarerio.vgmap.activitys.special_topic.recommend_course.course_detail.video_comment_detail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import server.CourseCommentPaths;
import server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class VideoCourseCommentActivityTest extends AppTestBase {

    @Test
    public void theCoursesAuthorRepliesThenDeletesTheComment() throws Exception {
        User author = server.store().addUser("13600001501");
        author.uname = "张老师";
        User student = server.store().addUser("13600001502");
        student.uname = "小周";
        // Posted with the student's auth id and uid set to the author, so the comment is addressed
        // to the author. The new comment is the last entry in the store's list.
        post("exempt/appMapCommentVideoCourse", "lid", "course-3", "uid", String.valueOf(author.uid), "content", "第三节没声音",
                "type", "00", "authId", server.store().newAuthId(student));
        CourseCommentPaths.Comment comment = CourseCommentPaths.comments(server.store()).get(CourseCommentPaths.comments(server.store()).size() - 1);
        login("13600001501");

        // as CourseDetailCommentFragment opens it for a row the viewer may delete
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // start puts its intent on the source activity, and that intent builds the screen, so the
        // extras match what start sends.
        VideoCourseCommentActivity.start(from, comment.id, "course-3", true);
        Intent intent = shadowOf(from).getNextStartedActivity();
        VideoCourseCommentActivity activity = Robolectric.buildActivity(VideoCourseCommentActivity.class, intent).setup().get();
        waitFor(() -> "第三节没声音".equals(((TextView) activity.findViewById(R.id.tv_content)).getText().toString()));

        click(activity.findViewById(R.id.tv_reply));
        // The reply dialog is the latest dialog, and its publish button sends the reply.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_comment)).setText("已重新上传");
        click(dialog.findViewById(R.id.tv_publish));
        LinearLayout replies = activity.findViewById(R.id.ll_reply);
        waitFor(() -> replies.getChildCount() == 1);
        // The reply reads: replier name, 回复, commenter name, a full-width colon, then the text.
        assertEquals("张老师 回复 小周：已重新上传", ((TextView) replies.getChildAt(0)).getText().toString());

        click(activity.findViewById(R.id.tv_delete));
        // Idling lets the confirm dialog appear before its button is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        waitFor(activity::isFinishing);
        // The exact comment object is gone from the store.
        assertFalse(CourseCommentPaths.comments(server.store()).contains(comment));
    }
}
