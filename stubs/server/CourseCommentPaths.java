// Replacement for the app's backend (which can't be had): comments on video courses, their
// replies and praises (api/VideoCourseCommentApi).
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A comment is written on a course (lid) to a user (the course's author); a reply stands under a
 * comment and is written to a user. A comment may be deleted by its author or by the one it was
 * written to, with its replies; a reply by its author or by whoever may delete its comment.
 */
public class CourseCommentPaths {

    private static final int PAGE_SIZE = 10;

    public static class Comment {
        public final String id;
        public final String lid;
        public final int uid;
        public final int touid;
        public final String content;
        public final String createtime = Store.now();
        public final Set<Integer> praises = new LinkedHashSet<>();
        public final List<Reply> replies = new ArrayList<>();

        Comment(String id, String lid, int uid, int touid, String content) {
            this.id = id;
            this.lid = lid;
            this.uid = uid;
            this.touid = touid;
            this.content = content;
        }
    }

    public static class Reply {
        public final String id;
        public final int uid;
        public final int touid;
        public final String content;

        Reply(String id, int uid, int touid, String content) {
            this.id = id;
            this.uid = uid;
            this.touid = touid;
            this.content = content;
        }
    }

    /** Every comment, oldest first. */
    static class Comments {
        final List<Comment> list = new ArrayList<>();
    }

    static void register(BackendServer s) {
        s.on("code/appMapGetCommentList", CourseCommentPaths::list);
        s.on("code/appMapGetCommentDetail", CourseCommentPaths::detail);
        s.on("exempt/appMapPriseComment", CourseCommentPaths::praise);
        s.on("exempt/appMapDeleteItemComment", CourseCommentPaths::delete);
        s.on("exempt/appMapCommentVideoCourse", CourseCommentPaths::comment);
    }

    public static List<Comment> comments(Store st) {
        return st.area(Comments.class, Comments::new).list;
    }

    private static Comment comment(Store st, String id) {
        for (Comment c : comments(st)) {
            if (c.id.equals(id)) return c;
        }
        return null;
    }

    private static boolean mayDelete(Comment c, User u) {
        return u != null && (c.uid == u.uid || c.touid == u.uid);
    }

    private static String name(Store st, int uid) {
        User u = st.userById(uid);
        return u == null ? "" : u.uname.isEmpty() ? u.phone : u.uname;
    }

    /** A comment as VideoCourseCommentBean.ListBean, with the viewer's flags. */
    private static Map<String, Object> item(Store st, Comment c, User viewer) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("commentId", c.id);
        item.put("userUid", String.valueOf(c.uid));
        item.put("userName", name(st, c.uid));
        item.put("content", c.content);
        item.put("createTime", c.createtime);
        item.put("praiseStatus", viewer != null && c.praises.contains(viewer.uid) ? "01" : "00");
        item.put("praiseCount", c.praises.size());
        item.put("deleteFlg", mayDelete(c, viewer) ? "00" : "01");
        List<Object> replies = new ArrayList<>();
        for (Reply r : c.replies) {
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("commentId", r.id);
            reply.put("toCommentId", c.id);
            reply.put("uid", String.valueOf(r.uid));
            reply.put("name", name(st, r.uid));
            reply.put("toName", name(st, r.touid));
            reply.put("content", r.content);
            replies.add(reply);
        }
        item.put("replyList", replies);
        return item;
    }

    /** lid, pageNo, authId (optional): the course's comments, newest first. */
    static Object list(Req r) {
        Store st = r.store();
        List<Comment> all = new ArrayList<>();
        for (Comment c : comments(st)) {
            if (c.lid.equals(r.p("lid"))) all.add(0, c);
        }
        int pageNo = Math.max(1, r.i("pageNo", 1));
        List<Object> list = new ArrayList<>();
        for (Comment c : all.subList(Math.min(all.size(), (pageNo - 1) * PAGE_SIZE), Math.min(all.size(), pageNo * PAGE_SIZE))) {
            list.add(item(st, c, r.user()));
        }
        Map<String, Object> reply = Req.ok();
        reply.put("list", list);
        reply.put("currentPage", pageNo);
        reply.put("totalPages", (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        return reply;
    }

    /** commentId, authId (optional) */
    static Object detail(Req r) {
        Comment c = comment(r.store(), r.p("commentId"));
        if (c == null) return Req.fail("该评论已删除");
        List<Object> list = new ArrayList<>();
        list.add(item(r.store(), c, r.user()));
        Map<String, Object> reply = Req.ok();
        reply.put("list", list);
        return reply;
    }

    /** commentId, authId */
    static Object praise(Req r) {
        User u = r.user();
        if (u == null) return Req.fail("请先登录");
        Comment c = comment(r.store(), r.p("commentId"));
        if (c == null) return Req.fail("该评论已删除");
        if (!c.praises.add(u.uid)) return Req.fail("您已经点过赞了");
        return Req.ok();
    }

    /** commentId (a comment's or a reply's), authId */
    static Object delete(Req r) {
        User u = r.user();
        if (u == null) return Req.fail("请先登录");
        String id = r.p("commentId");
        for (Comment c : comments(r.store())) {
            if (c.id.equals(id)) {
                if (!mayDelete(c, u)) return Req.fail("无权删除该评论");
                comments(r.store()).remove(c);
                return Req.ok();
            }
            for (Reply reply : c.replies) {
                if (reply.id.equals(id)) {
                    if (reply.uid != u.uid && !mayDelete(c, u)) return Req.fail("无权删除该回复");
                    c.replies.remove(reply);
                    return Req.ok();
                }
            }
        }
        return Req.fail("该评论已删除");
    }

    /** lid, commentId, uid (written to), content, type ("00" comment on lid, "01" reply under commentId), authId */
    static Object comment(Req r) {
        Store st = r.store();
        User u = r.user();
        if (u == null) return Req.fail("请先登录");
        String content = r.p("content");
        if (content == null || content.trim().isEmpty()) return Req.fail("请输入内容");
        int touid = r.i("uid", 0);
        String id = String.valueOf(st.nextId("courseComment"));
        if ("01".equals(r.p("type"))) {
            Comment c = comment(st, r.p("commentId"));
            if (c == null) return Req.fail("该评论已删除");
            c.replies.add(new Reply(id, u.uid, touid, content));
        } else {
            String lid = r.p("lid");
            if (lid == null || lid.isEmpty()) return Req.fail("课程不存在");
            comments(st).add(new Comment(id, lid, u.uid, touid, content));
        }
        return Req.ok();
    }
}
