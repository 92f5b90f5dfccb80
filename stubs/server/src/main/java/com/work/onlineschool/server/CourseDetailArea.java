package com.work.onlineschool.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The course detail page: the course with the user's bought and collected state, collecting,
 * study materials, enrolling in a free course, and ordering and paying for a paid one. Payment
 * itself happens in the payment providers' apps, which the stand-ins answer "not paid", so an
 * order made here stays unpaid.
 */
final class CourseDetailArea implements Area {
    private final Store store;

    CourseDetailArea(Store store) {
        this.store = store;
    }

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put("courseDetail/newQueryCourseDetail", this::detail);
        routes.put("courseDetail/getMyLessonDetail", this::detail);
        routes.put("courseDetail/toCollect", this::collect);
        routes.put("courseDetail/listData", this::docs);
        routes.put("courseDetail/shareLog", p -> Replies.ok(""));
        routes.put("myOrder/makeOrder", this::makeOrder);
        routes.put("myOrder/getPayInfo", this::payInfo);
        routes.put("myOrder/queryPayResultInfo", this::payResult);
    }

    /**
     * CourseDetailBean: flag 1 with the course, 2 when it is off the shelf (the page says so and
     * closes), 0 when there is no such course. buyFlag and collectFlag are the user's (0 without a user).
     */
    private Object detail(Map<String, String> p) {
        JsonObject course = store.course(parse(p.get("commodityId")));
        if (course == null) {
            return Replies.refused("课程不存在");
        }
        if (!Courses.onShelf(course)) {
            JsonObject reply = Replies.ok("课程已下架");
            reply.addProperty("flag", 2);
            return reply;
        }
        String userId = p.get("userId");
        int commodityId = Store.num(course, "commodityId");
        JsonObject d = Replies.ok("");
        d.addProperty("commodityId", commodityId);
        d.addProperty("classTypeId", Store.num(course, "classTypeId"));
        d.addProperty("companyId", Store.num(course, "companyId"));
        d.addProperty("classTypeName", Store.str(course, "commodityName"));
        d.addProperty("coverUrl", Store.str(course, "coverUrl"));
        d.addProperty("teacherName", Store.str(course, "teacherName"));
        d.addProperty("courseTime", Store.str(course, "courseTime"));
        d.addProperty("shareContent", Store.str(course, "overview"));
        d.addProperty("shareUrl", "https://school.example/course/" + commodityId);
        d.addProperty("courseIntroUrl", "https://school.example/course/" + commodityId + "/intro");
        d.addProperty("realPrice", price(course, "realPrice"));
        d.addProperty("originalPrice", price(course, "originalPrice"));
        // isItFree 0 is a free course (enrolled), anything else is bought.
        d.addProperty("isItFree", isFree(course) ? 0 : 1);
        d.addProperty("liveFlag", Store.num(course, "liveFlag"));
        d.addProperty("actulNum", Courses.buyers(store, commodityId));
        d.addProperty("buyFlag", Courses.boughtBy(store, userId).contains(course) ? 1 : 0);
        d.addProperty("collectFlag", collectors(course).contains(new JsonPrimitive(String.valueOf(userId))) ? 1 : 0);
        d.addProperty("commentAvgScore", averageScore(Store.str(course, "classTypeId")));
        d.addProperty("dataDocFlag", course.has("docs") ? 1 : 0);
        // openFlag 1 is an open class (no homework); homeworkFlag 1 when the course's class has homework
        d.addProperty("openFlag", Store.num(course, "openFlag"));
        d.addProperty("homeworkFlag", store.all("homework", "classTypeId", Store.str(course, "classTypeId")).isEmpty() ? 0 : 1);
        d.addProperty("courseTips", "");
        JsonObject viewer = store.userById(userId);
        if (viewer != null) {
            d.addProperty("viewerName", Store.str(viewer, "nickName"));
            d.addProperty("viewerNamePolyv", Store.str(viewer, "nickName"));
            d.addProperty("viewerId", userId);
        }
        if (store.object("groupCodes").has(String.valueOf(commodityId))) {
            d.addProperty("communicateCodeImage", Store.str(store.object("app"), "baseUrl")
                    + store.object("groupCodes").get(String.valueOf(commodityId)).getAsString());
        }
        JsonArray lessons = LiveRoomArea.lessons(store, course);
        if (Store.num(course, "liveFlag") == 1) {
            JsonArray live = new JsonArray();
            for (JsonElement e : lessons) {
                JsonObject lesson = e.getAsJsonObject();
                JsonObject l = new JsonObject();
                l.addProperty("lessonId", Store.num(lesson, "lessonId"));
                l.addProperty("classLessonId", Store.num(lesson, "lessonId"));
                l.addProperty("lessonName", Store.str(lesson, "lessonName"));
                l.addProperty("teacherName", Store.str(course, "teacherName"));
                l.addProperty("teacherId", Courses.teacherId(store, course));
                l.addProperty("status", Store.num(lesson, "status"));
                l.addProperty("companyId", Store.num(course, "companyId"));
                LiveRoomArea.roomFields(lesson, l);
                if (lesson.has("lessonDate")) {
                    l.addProperty("lessonDateStr", day(Store.str(lesson, "lessonDate")));
                }
                live.add(l);
            }
            d.add("liveList", live);
        } else {
            JsonArray videos = new JsonArray();
            for (JsonElement e : lessons) {
                JsonObject lesson = e.getAsJsonObject();
                JsonObject v = new JsonObject();
                v.addProperty("chapterId", commodityId);
                v.addProperty("lectureId", Store.num(lesson, "lessonId"));
                video(Store.str(lesson, "lessonId"), v);
                v.addProperty("lectureName", Store.str(lesson, "lessonName"));
                v.addProperty("teacherName", Store.str(course, "teacherName"));
                v.addProperty("teacherId", Courses.teacherId(store, course));
                v.addProperty("preTime", 0);
                // a lesson's freeFlag is the viewer's: 1 (plays) in a free or bought course, 0 to buy first
                v.addProperty("freeFlag", isFree(course) || d.get("buyFlag").getAsInt() == 1 ? 1 : 0);
                LiveRoomArea.roomFields(lesson, v);
                videos.add(v);
            }
            JsonObject chapter = new JsonObject();
            chapter.addProperty("chapterId", commodityId);
            chapter.addProperty("chapterName", Store.str(course, "commodityName"));
            chapter.add("data", videos);
            JsonArray chapters = new JsonArray();
            chapters.add(chapter);
            d.add("chapterList", chapters);
        }
        return d;
    }

    /** The average of the course's review scores to one place, as the 评论 tab lists them ("0" without any). */
    private String averageScore(String classTypeId) {
        List<JsonObject> reviews;
        synchronized (store) {
            reviews = CommentArea.reviewsOf(store, classTypeId);
        }
        if (reviews.isEmpty()) {
            return "0";
        }
        double sum = 0;
        for (JsonObject r : reviews) {
            sum += Store.num(r, "score");
        }
        return String.format(Locale.ROOT, "%.1f", sum / reviews.size());
    }

    /** CollectResponseBean: collects the course for the user, or takes it out again. */
    private Object collect(Map<String, String> p) {
        String userId = p.get("userId");
        int commodityId = parse(p.get("commodityId"));
        if (store.userById(userId) == null) {
            return Replies.refused("请先登录");
        }
        if (store.course(commodityId) == null) {
            JsonObject reply = Replies.refused("课程不存在");
            reply.addProperty("flag", 3);
            return reply;
        }
        synchronized (store) {
            JsonArray collectors = collectors(store.course(commodityId));
            if (collectors.remove(new JsonPrimitive(userId))) {
                return Replies.ok("取消收藏成功");
            }
            collectors.add(userId);
            return Replies.ok("收藏成功");
        }
    }

    /**
     * CourseDocBean: the course's study materials by lesson, flag 200 (the one success its readers
     * take); each document's address is the stand-in's, where it is served for download.
     */
    private Object docs(Map<String, String> p) {
        JsonObject course = store.course(parse(p.get("commodityId")));
        if (course == null) {
            return Replies.refused("课程不存在");
        }
        return Replies.with(with(Replies.ok(""), 200), "data", docs(store, course));
    }

    /** The course's study documents by lesson, each at its address on the stand-in. */
    static JsonArray docs(Store store, JsonObject course) {
        JsonArray docs = course.has("docs") ? course.getAsJsonArray("docs").deepCopy() : new JsonArray();
        for (JsonElement group : docs) {
            for (JsonElement doc : group.getAsJsonObject().getAsJsonArray("lessons")) {
                doc.getAsJsonObject().addProperty("dataUrl", Store.str(store.app(), "baseUrl") + Store.str(doc.getAsJsonObject(), "dataUrl"));
            }
        }
        return docs;
    }

    /** A lesson's day ("yyyy-MM-dd") from its date in milliseconds. */
    static String day(String lessonDate) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(Long.parseLong(lessonDate)));
    }

    /**
     * CourseOrderInfoBean: a free course (isItFree 0) is enrolled at once through a paid order of 0
     * (flag 1); a paid one gets an unpaid order (flag 4, paid in the pay dialog). A course the user
     * already has answers flag 2.
     */
    private Object makeOrder(Map<String, String> p) {
        String userId = p.get("userId");
        JsonObject course = store.course(parse(p.get("commodityId")));
        if (store.userById(userId) == null) {
            return orderReply(Replies.refused("请先登录"), null);
        }
        if (course == null || !Courses.onShelf(course)) {
            return orderReply(with(Replies.ok("课程已下架"), 2), null);
        }
        if (Courses.boughtBy(store, userId).contains(course)) {
            return orderReply(with(Replies.ok("您已拥有该课程"), 2), null);
        }
        int commodityId = Store.num(course, "commodityId");
        synchronized (store) {
            if (isFree(course) && !profileFinished(store.userById(userId))) {
                JsonObject reply = orderReply(with(Replies.ok("请先完善个人信息"), 0), null);
                reply.addProperty("finishFlag", 0);
                return reply;
            }
            if (isFree(course)) {
                JsonObject order = newOrder(userId, commodityId, "0.00");
                order.addProperty("payStatus", 1);
                return orderReply(Replies.ok("报名成功"), order);
            }
            JsonObject order = null;
            for (JsonObject o : store.all("orders", "userId", userId)) {
                if (Store.num(o, "commodityId") == commodityId && Store.num(o, "payStatus") == 0) {
                    order = o;
                }
            }
            if (order == null) {
                order = newOrder(userId, commodityId, price(course, "realPrice"));
            }
            return orderReply(with(Replies.ok(""), 4), order);
        }
    }

    /** PayInfoDataBean: the parameters the payment app needs for an unpaid order of the user. */
    private Object payInfo(Map<String, String> p) {
        JsonObject order = order(p.get("orderNum"));
        if (order == null || !Store.str(order, "userId").equals(p.get("userId"))) {
            return Replies.refused("订单不存在");
        }
        if (Store.num(order, "payStatus") == 1) {
            return with(Replies.ok("订单已支付"), 2);
        }
        JsonObject reply = Replies.ok("");
        reply.addProperty("appid", "wx-stand-in");
        reply.addProperty("partnerid", "stand-in");
        reply.addProperty("prepayid", "prepay-" + Store.str(order, "orderNum"));
        reply.addProperty("noncestr", Long.toHexString(System.nanoTime()));
        reply.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        reply.addProperty("sign", "");
        reply.addProperty("expand", "out_trade_no=" + Store.str(order, "orderNum") + "&total_amount=" + Store.str(order, "payAmount")
                + ("1".equals(p.get("payType")) ? "&channel=wechat" : "&channel=alipay"));
        return reply;
    }

    /** SuccessBean: flag 1 when the order is paid, 0 while it is not. */
    private Object payResult(Map<String, String> p) {
        JsonObject order = order(p.get("orderNum"));
        if (order == null) {
            return Replies.refused("订单不存在");
        }
        return Store.num(order, "payStatus") == 1 ? Replies.ok("支付成功") : Replies.refused("未支付");
    }

    private JsonObject newOrder(String userId, int commodityId, String amount) {
        long now = System.currentTimeMillis();
        JsonObject order = new JsonObject();
        order.addProperty("orderNum", String.format(Locale.ROOT, "O%d%04d", now, store.array("orders").size() + 1));
        order.addProperty("userId", userId);
        order.addProperty("commodityId", commodityId);
        order.addProperty("payStatus", 0);
        order.addProperty("payAmount", amount);
        order.addProperty("orderTime", now);
        order.addProperty("payTypeK", "AWX");
        store.array("orders").add(order);
        return order;
    }

    private JsonObject order(String orderNum) {
        List<JsonObject> found = store.all("orders", "orderNum", orderNum);
        return found.isEmpty() ? null : found.get(0);
    }

    /** A recorded lesson's player and video, where the seed's lessonVideos hold them. */
    private void video(String lessonId, JsonObject row) {
        for (JsonObject video : store.all("lessonVideos", "lessonId", lessonId)) {
            for (String f : new String[]{"playerType", "ccId", "ccUserId", "ccApiKey", "videoId"}) {
                if (video.has(f)) {
                    row.add(f, video.get(f));
                }
            }
        }
    }

    private static JsonObject orderReply(JsonObject reply, JsonObject order) {
        JsonObject info = new JsonObject();
        if (order != null) {
            info.addProperty("orderNum", Store.str(order, "orderNum"));
            info.addProperty("orderTime", order.get("orderTime").getAsLong());
            info.addProperty("commodityId", Store.num(order, "commodityId"));
            info.addProperty("realPrice", Store.str(order, "payAmount"));
        }
        reply.add("payOrderInfo", info);
        reply.addProperty("finishFlag", 1);
        return reply;
    }

    /** The profile editor's required fields (real name, area, school, stage, year, class) are filled, as enrolling in a free course needs. */
    private static boolean profileFinished(JsonObject user) {
        for (String f : new String[]{"name", "eduArea", "eduSchool", "eduStep", "eduYear", "eduClass"}) {
            if (Replies.isEmpty(Store.str(user, f))) {
                return false;
            }
        }
        return true;
    }

    /** The users who collected the course, kept with the course. */
    private static JsonArray collectors(JsonObject course) {
        if (!course.has("collectedBy")) {
            course.add("collectedBy", new JsonArray());
        }
        return course.getAsJsonArray("collectedBy");
    }

    private static boolean isFree(JsonObject course) {
        return !course.has("realPrice") || course.get("realPrice").getAsDouble() == 0;
    }

    private static String price(JsonObject course, String field) {
        return String.format(Locale.ROOT, "%.2f", course.has(field) ? course.get(field).getAsDouble() : 0);
    }

    private static JsonObject with(JsonObject reply, int flag) {
        reply.addProperty("flag", flag);
        return reply;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
