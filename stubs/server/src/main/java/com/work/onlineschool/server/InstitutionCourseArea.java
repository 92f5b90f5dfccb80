package com.work.onlineschool.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * An institution's offline courses (the seed's offlineCourses): all of an institution's courses or
 * those beside one course, one course's page with the user's reservation and collect state, its
 * pictures, comments and the institution's hot courses; and the institution screens' page views,
 * kept under pageViews and printed as "[page view] ...".
 */
final class InstitutionCourseArea implements Area {
    static final int HOT = 2;
    private static final int PAGE = 10;
    private static final int COMMENTS = 3;

    private final Store store;

    InstitutionCourseArea(Store store) {
        this.store = store;
    }

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put("institutionSearch/queryAllCourse", this::all);
        routes.put("institutionSearch/queryCourseDetail", this::detail);
        routes.put("pageRecord/recordPageView", this::pageView);
    }

    static JsonObject course(Store store, String courseInfoId) {
        List<JsonObject> found = store.all("offlineCourses", "courseInfoId", courseInfoId);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The institution's offline courses, the most reserved first. */
    static List<JsonObject> coursesOf(Store store, String institutionId) {
        List<JsonObject> courses = store.all("offlineCourses", "institutionId", institutionId);
        courses.sort((a, b) -> Store.num(b, "reserved") - Store.num(a, "reserved"));
        return courses;
    }

    /** A course as the hot-course rows read it (CourseInfoVo, HotCourseListBean). */
    static JsonObject row(JsonObject c) {
        JsonObject row = new JsonObject();
        for (String f : new String[]{"courseInfoId", "courseInfoName", "courseInfoImgUrl", "courseInfoIntro", "isSupportAppoint", "courseInfoSign"}) {
            row.add(f, c.get(f));
        }
        row.addProperty("courseInfoRemain", Math.max(0, Store.num(c, "capacity") - Store.num(c, "reserved")));
        row.addProperty("stringPrice", price(c));
        row.addProperty("phone", Store.str(c, "mobile"));
        return row;
    }

    /** The institution's teachers as TeacherStyleVo. */
    static JsonArray teachers(Store store, String institutionId) {
        JsonArray list = new JsonArray();
        for (JsonObject t : store.all("institutionTeachers", "institutionId", institutionId)) {
            JsonObject vo = t.deepCopy();
            vo.remove("institutionId");
            list.add(vo);
        }
        return list;
    }

    /**
     * AllCourseBean: page page (ten a page) of the offline courses of institution relationId
     * (typeFlag 0), or of the courses beside course relationId at its institution (typeFlag 1).
     */
    private Object all(Map<String, String> p) {
        String institutionId = p.get("relationId");
        JsonObject of = null;
        if ("1".equals(p.get("typeFlag"))) {
            of = course(store, p.get("relationId"));
            institutionId = of == null ? null : Store.str(of, "institutionId");
        }
        List<JsonObject> courses = coursesOf(store, institutionId);
        courses.remove(of);
        int page = Replies.isEmpty(p.get("page")) ? 0 : Integer.parseInt(p.get("page"));
        JsonArray list = new JsonArray();
        for (int i = page * PAGE; i < Math.min(courses.size(), page * PAGE + PAGE); i++) {
            list.add(row(courses.get(i)));
        }
        return Replies.with(Replies.ok(""), "hotCourseList", list);
    }

    /**
     * ClassDetailBean: the course with the user's reservation (isReser) and collect (collect type 2)
     * state, full when its places are reserved; its pictures, newest comments (liked by the user:
     * isThump) and the other hot courses of its institution. A course that is gone, or whose
     * institution is offline, comes without courseDetailVo.
     */
    private Object detail(Map<String, String> p) {
        JsonObject c = course(store, p.get("courseInfoId"));
        List<JsonObject> owners = c == null ? new ArrayList<>() : store.all("organizations", "institutionId", Store.str(c, "institutionId"));
        if (owners.isEmpty() || !owners.get(0).get("online").getAsBoolean()) {
            return Replies.ok("该课程已下架");
        }
        JsonObject institution = owners.get(0);
        String id = Store.str(c, "courseInfoId");
        String userId = p.get("userId");
        JsonObject vo = new JsonObject();
        vo.addProperty("courseInfoId", Store.num(c, "courseInfoId"));
        vo.addProperty("courseName", Store.str(c, "courseInfoName"));
        vo.addProperty("coverUrl", Store.str(c, "courseInfoImgUrl"));
        for (String f : new String[]{"summary", "courseInfoDeac", "courseInfoSign", "mobile"}) {
            vo.add(f, c.get(f));
        }
        vo.addProperty("stringPrice", price(c));
        vo.addProperty("reserCount", Store.num(c, "reserved"));
        vo.addProperty("isReservFull", Store.num(c, "reserved") >= Store.num(c, "capacity") ? 1 : 0);
        boolean reserved = false;
        for (JsonObject r : store.all("reservations", "relationId", id)) {
            reserved |= "1".equals(Store.str(r, "reservFlag")) && Objects.equals(Store.str(r, "userId"), userId);
        }
        vo.addProperty("isReser", reserved ? 1 : 0);
        boolean collected = false;
        for (JsonObject r : store.all("institutionCollects", "relationId", id)) {
            collected |= "2".equals(Store.str(r, "collectType")) && Objects.equals(Store.str(r, "userId"), userId);
        }
        vo.addProperty("isCollect", collected ? 1 : 0);
        vo.addProperty("shareName", Store.str(c, "courseInfoName"));
        vo.addProperty("shareUrl", Store.str(institution, "shareUrl") + "/course/" + id);
        JsonArray images = new JsonArray();
        for (JsonElement url : c.getAsJsonArray("images")) {
            JsonObject img = new JsonObject();
            img.add("imgUrl", url);
            images.add(img);
        }
        vo.add("courseImgList", images);
        List<JsonObject> comments = store.all("institutionComments", "classId", id);
        comments.sort((a, b) -> Long.compare(b.get("commtentTime").getAsLong(), a.get("commtentTime").getAsLong()));
        JsonArray commentList = new JsonArray();
        for (JsonObject comment : comments.subList(0, Math.min(COMMENTS, comments.size()))) {
            JsonObject row = comment.deepCopy();
            row.remove("classId");
            boolean liked = false;
            for (JsonObject t : store.all("commentThumps", "commentId", Store.str(comment, "commentId"))) {
                liked |= Objects.equals(Store.str(t, "userId"), userId);
            }
            row.addProperty("isThump", liked ? 1 : 0);
            commentList.add(row);
        }
        vo.add("courseCommentList", commentList);
        vo.addProperty("isCommentMore", comments.size() > COMMENTS ? 1 : 0);
        List<JsonObject> others = coursesOf(store, Store.str(c, "institutionId"));
        others.remove(c);
        JsonArray hot = new JsonArray();
        for (JsonObject o : others.subList(0, Math.min(HOT, others.size()))) {
            hot.add(row(o));
        }
        vo.add("hotCourseList", hot);
        vo.addProperty("isHotCourseMore", others.size() > HOT ? 1 : 0);
        return Replies.with(Replies.ok(""), "courseDetailVo", vo);
    }

    /** SuccessBean: a page view or action of the institution screens, kept and printed. */
    private Object pageView(Map<String, String> p) {
        JsonObject view = new JsonObject();
        for (String f : new String[]{"inPageNo", "outPageNo", "userFlag", "clientType", "recordType", "type", "reservationType", "pkId"}) {
            view.addProperty(f, p.get(f));
        }
        view.addProperty("time", System.currentTimeMillis());
        synchronized (store) {
            store.array("pageViews").add(view);
        }
        System.out.println("[page view] " + p.get("userFlag") + " page " + p.get("inPageNo") + " (from " + p.get("outPageNo")
                + ") type " + p.get("type") + " reservationType " + p.get("reservationType") + " id " + p.get("pkId"));
        return Replies.ok("");
    }

    private static String price(JsonObject c) {
        double price = c.get("price").getAsDouble();
        return price == 0 ? "免费" : String.format(Locale.ROOT, "%.2f", price);
    }
}
