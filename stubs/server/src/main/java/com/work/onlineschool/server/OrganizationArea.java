package com.work.onlineschool.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Institutions: an institution's detail page, a fresh "guess you like" set, liking a comment,
 * collecting or uncollecting, and booking (reservFlag 0), course booking (1) or admission (2).
 */
final class OrganizationArea implements Area {
    private final Store store;

    OrganizationArea(Store store) {
        this.store = store;
    }

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put("institutionSearch/institutionDetail", this::detail);
        routes.put("institutionSearch/guessLike", this::guessLike);
        routes.put("institutionSearch/thump", this::thump);
        routes.put("institutionSearch/insCollect", this::collect);
        routes.put("institutionSearch/insReServAndCourseReServ", this::reserve);
        routes.put("institutionSearch/queryCollect", this::collects);
        routes.put("institutionSearch/cancelCollect", this::cancelCollects);
        routes.put("institutionSearch/dimSearch", this::search);
        routes.put("institutionSearch/findAllIns", this::searchAll);
        routes.put("institutionHome/theTopHalf", this::topHalf);
        routes.put("institutionHome/theSecondHalf", this::secondHalf);
        routes.put("institutionSearch/querySysDictVo", this::filters);
        routes.put("institutionSearch/courseAndInstitution", this::byFilters);
        routes.put("institutionSearch/queryAllOnlineCourse", this::onlineCoursesPage);
        routes.put("institutionSearch/queryInsVideo", this::video);
    }

    private JsonObject institution(String id) {
        List<JsonObject> found = store.all("organizations", "institutionId", id);
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * OrganizationDetailInfoBean: the institution with the user's collect state and likes; an
     * unknown or offline institution is refused with the taken-down message.
     */
    private Object detail(Map<String, String> p) {
        JsonObject o = institution(p.get("institutionId"));
        if (o == null || !o.get("online").getAsBoolean()) {
            return Replies.refused("该机构已下架");
        }
        String id = Store.str(o, "institutionId");
        String userId = p.get("userId");
        JsonObject vo = new JsonObject();
        vo.addProperty("institutionId", Store.num(o, "institutionId"));
        vo.addProperty("institutionName", Store.str(o, "institutionName"));
        vo.add("institutionScore", o.get("score"));
        vo.addProperty("institutionAddress", Store.str(o, "address"));
        vo.addProperty("institutionArea", Store.str(o, "area"));
        vo.add("institutionMobileList", o.get("phones"));
        vo.add("institutionSignList", o.get("signs"));
        vo.addProperty("institutionImgUrl", Store.str(o, "imgUrl"));
        vo.addProperty("headPic", Store.str(o, "imgUrl"));
        vo.addProperty("introduce", Store.str(o, "introduce"));
        vo.addProperty("reServationPackage", Store.str(o, "gift"));
        vo.addProperty("isCertified", Store.num(o, "isCertified"));
        vo.addProperty("isChain", Store.num(o, "isChain"));
        vo.addProperty("latitude", Store.str(o, "latitude"));
        vo.addProperty("longitude", Store.str(o, "longitude"));
        vo.addProperty("reCount", Store.num(o, "reCount"));
        vo.addProperty("shareUrl", Store.str(o, "shareUrl"));
        vo.addProperty("shareName", Store.str(o, "institutionName"));
        vo.addProperty("isCollect", collectOf(userId, "0", id) != null ? 1 : 0);
        JsonArray comments = new JsonArray();
        for (JsonObject c : store.all("institutionComments", "institutionId", id)) {
            JsonObject row = c.deepCopy();
            row.addProperty("isThump", thumpOf(Store.str(c, "commentId"), userId) != null ? 1 : 0);
            comments.add(row);
        }
        vo.add("studentCommentList", comments);
        vo.addProperty("isCommentMore", 0);
        vo.add("guessLikeList", others(id));
        // "Change" is offered when more institutions are left than one set shows.
        vo.addProperty("isGuessLikeMore", online(id).size() > 4 ? 1 : 0);
        List<JsonObject> courses = onlineCourses(id);
        vo.add("hotOnLineCourseList", page(courses.subList(0, Math.min(2, courses.size())), 0));
        vo.addProperty("isHotOnLineMore", courses.size() > 2 ? 1 : 0);
        vo.add("teacherStyleList", InstitutionCourseArea.teachers(store, id));
        // the platform's labels of the institution: the categories it is listed in
        JsonArray sysLabels = new JsonArray();
        for (JsonObject c : categories()) {
            if (c.getAsJsonArray("institutionIds").contains(o.get("institutionId"))) {
                sysLabels.add(Store.str(c, "institutionClyName"));
            }
        }
        vo.add("institutionSysList", sysLabels);
        List<JsonObject> offline = InstitutionCourseArea.coursesOf(store, id);
        JsonArray hot = new JsonArray();
        for (JsonObject c : offline.subList(0, Math.min(InstitutionCourseArea.HOT, offline.size()))) {
            hot.add(InstitutionCourseArea.row(c));
        }
        vo.add("hotCourseList", hot);
        vo.addProperty("isHotCourseMore", offline.size() > InstitutionCourseArea.HOT ? 1 : 0);
        JsonArray styles = new JsonArray();
        for (JsonObject style : store.all("institutionStyles", "institutionId", id)) {
            JsonObject row = new JsonObject();
            for (String f : new String[]{"institutionStyleId", "institutionName", "imgUrl", "content", "isVideo", "watchCount"}) {
                row.add(f, style.get(f));
            }
            styles.add(row);
            if (Store.num(style, "isVideo") == 1 && !vo.has("insVideo")) {
                vo.add("insVideo", row);
            }
        }
        vo.add("institutionList", styles);
        JsonObject reply = Replies.ok("");
        reply.add("institutionDetailVo", vo);
        return reply;
    }

    /** OrganizationGuessYouLikeBean: up to four other online institutions, picked at random. */
    private Object guessLike(Map<String, String> p) {
        if (institution(p.get("institutionId")) == null) {
            return Replies.refused("该机构已下架");
        }
        JsonObject reply = Replies.ok("");
        reply.add("guessLikeList", others(p.get("institutionId")));
        return reply;
    }

    /** The online institutions other than the one with the id. */
    private List<JsonObject> online(String id) {
        List<JsonObject> online = new ArrayList<>();
        for (JsonElement e : store.array("organizations")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("online").getAsBoolean() && !Store.str(o, "institutionId").equals(id)) {
                online.add(o);
            }
        }
        return online;
    }

    private JsonArray others(String id) {
        List<JsonObject> online = online(id);
        Collections.shuffle(online);
        JsonArray list = new JsonArray();
        for (JsonObject o : online.subList(0, Math.min(4, online.size()))) {
            JsonObject cly = new JsonObject();
            cly.addProperty("institutionId", Store.num(o, "institutionId"));
            cly.addProperty("institutionName", Store.str(o, "institutionName"));
            cly.addProperty("institutionImgUrl", Store.str(o, "imgUrl"));
            cly.addProperty("institutionArea", Store.str(o, "area"));
            cly.addProperty("reServationPackage", Store.str(o, "gift"));
            cly.addProperty("isCertified", Store.num(o, "isCertified"));
            cly.add("institutionScore", o.get("score"));
            JsonArray signs = o.getAsJsonArray("signs");
            cly.addProperty("institutionSign", signs.size() > 0 ? signs.get(0).getAsString() : "");
            list.add(cly);
        }
        return list;
    }

    /** SuccessBean: a user likes a comment once; the comment's count goes up by one. */
    private Object thump(Map<String, String> p) {
        if (store.userById(p.get("userId")) == null) {
            return Replies.refused("请先登录");
        }
        List<JsonObject> found = store.all("institutionComments", "commentId", p.get("commentId"));
        if (found.isEmpty()) {
            return Replies.refused("评论不存在");
        }
        synchronized (store) {
            if (thumpOf(p.get("commentId"), p.get("userId")) != null) {
                return Replies.refused("您已经点过赞了");
            }
            JsonObject t = new JsonObject();
            t.addProperty("commentId", p.get("commentId"));
            t.addProperty("userId", p.get("userId"));
            store.array("commentThumps").add(t);
            JsonObject c = found.get(0);
            c.addProperty("commentThumpCount", Store.num(c, "commentThumpCount") + 1);
        }
        return Replies.ok("点赞成功");
    }

    /** SuccessBean: collects the institution or course (collectType 0 or 1), or uncollects it when already collected. */
    private Object collect(Map<String, String> p) {
        String userId = p.get("userId");
        if (store.userById(userId) == null) {
            return Replies.refused("请先登录");
        }
        synchronized (store) {
            JsonObject existing = collectOf(userId, p.get("collectType"), p.get("relationId"));
            if (existing != null) {
                store.array("institutionCollects").remove(existing);
                return Replies.ok("取消成功");
            }
            JsonObject c = new JsonObject();
            c.addProperty("userId", userId);
            c.addProperty("collectType", p.get("collectType"));
            c.addProperty("relationId", p.get("relationId"));
            store.array("institutionCollects").add(c);
        }
        return Replies.ok("收藏成功");
    }

    /**
     * SuccessBean: records a booking with an eleven-digit mobile number starting with 1; booking an
     * institution (reservFlag 0) counts toward its reservations, booking an offline course (1) takes
     * one of its places, and a course whose places are taken is refused.
     */
    private Object reserve(Map<String, String> p) {
        String mobile = p.get("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            return Replies.refused("请输入正确的手机号");
        }
        JsonObject course = "1".equals(p.get("reservFlag")) ? InstitutionCourseArea.course(store, p.get("relationId")) : null;
        if (course != null && Store.num(course, "reserved") >= Store.num(course, "capacity")) {
            return Replies.refused("您预约的课程人数已满");
        }
        JsonObject r = new JsonObject();
        for (String f : new String[]{"reservFlag", "relationId", "insName", "mobile", "userId"}) {
            r.addProperty(f, p.get(f));
        }
        synchronized (store) {
            store.array("reservations").add(r);
            JsonObject o = institution(p.get("relationId"));
            if ("0".equals(p.get("reservFlag")) && o != null) {
                o.addProperty("reCount", Store.num(o, "reCount") + 1);
            }
            if (course != null) {
                course.addProperty("reserved", Store.num(course, "reserved") + 1);
            }
        }
        return Replies.ok("预约成功");
    }

    /**
     * OrganizationCollectBean: page (ten a page, newest first) of the user's collected institutions
     * (collectType 0) or courses (1); keyId is the collected institution's or course's id.
     */
    private Object collects(Map<String, String> p) {
        String userId = p.get("userId");
        if (store.userById(userId) == null) {
            return Replies.refused("请先登录");
        }
        int page = Integer.parseInt(p.getOrDefault("page", "0"));
        String type = p.get("collectType");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject c : store.all("institutionCollects", "userId", userId)) {
            if (Store.str(c, "collectType").equals(type)) {
                mine.add(c);
            }
        }
        Collections.reverse(mine);
        JsonArray list = new JsonArray();
        for (int i = page * 10; i < Math.min(mine.size(), page * 10 + 10); i++) {
            String relationId = Store.str(mine.get(i), "relationId");
            JsonObject row = new JsonObject();
            row.addProperty("keyId", Integer.parseInt(relationId));
            row.addProperty("isCollect", 1);
            if ("1".equals(type)) {
                JsonObject course = store.course(Integer.parseInt(relationId));
                row.addProperty("collectName", course == null ? "" : Store.str(course, "commodityName"));
                row.addProperty("imgUrl", course == null ? "" : Store.str(course, "coverUrl"));
            } else {
                JsonObject o = institution(relationId);
                row.addProperty("collectName", o == null ? "" : Store.str(o, "institutionName"));
                row.addProperty("imgUrl", o == null ? "" : Store.str(o, "imgUrl"));
            }
            list.add(row);
        }
        JsonObject reply = Replies.ok("");
        reply.add("collectList", list);
        return reply;
    }

    /** SuccessBean: removes the user's collections whose collected id is among the comma-joined keyIds. */
    private Object cancelCollects(Map<String, String> p) {
        String userId = p.get("userId");
        if (store.userById(userId) == null) {
            return Replies.refused("请先登录");
        }
        List<String> keys = java.util.Arrays.asList(p.getOrDefault("keyIds", "").split(","));
        synchronized (store) {
            for (JsonObject c : store.all("institutionCollects", "userId", userId)) {
                if (keys.contains(Store.str(c, "relationId"))) {
                    store.array("institutionCollects").remove(c);
                }
            }
        }
        return Replies.ok("取消成功");
    }

    /** The online institutions whose name or area contains the text, as InstitutionBean rows. */
    private JsonArray matching(String text) {
        JsonArray list = new JsonArray();
        for (JsonObject o : online(null)) {
            if (text != null && !text.isEmpty()
                    && (Store.str(o, "institutionName").contains(text) || Store.str(o, "area").contains(text))) {
                list.add(institutionRow(o));
            }
        }
        return list;
    }

    /** OrganzationSearchResBean: the first three matches; insMoreFlag 1 when there are more. */
    private Object search(Map<String, String> p) {
        JsonArray all = matching(p.get("searchContent"));
        JsonArray first = new JsonArray();
        for (int i = 0; i < Math.min(3, all.size()); i++) {
            first.add(all.get(i));
        }
        JsonObject reply = Replies.ok("");
        reply.add("institutionClyList", first);
        reply.addProperty("insMoreFlag", all.size() > 3 ? 1 : 0);
        reply.add("courseInfoList", new JsonArray());
        return reply;
    }

    /** OrganzationAllSearchResBean: page page (ten a page) of the matches. */
    private Object searchAll(Map<String, String> p) {
        JsonArray all = matching(p.get("searchContent"));
        int page = Integer.parseInt(p.getOrDefault("page", "0"));
        JsonArray list = new JsonArray();
        for (int i = page * 10; i < Math.min(all.size(), page * 10 + 10); i++) {
            list.add(all.get(i));
        }
        JsonObject reply = Replies.ok("");
        reply.add("institutionClyList", list);
        return reply;
    }

    private List<JsonObject> categories() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.array("institutionCategories")) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** The ids of the institutions in the category or in any of its sub categories. */
    private List<String> institutionIdsOf(String categoryId) {
        List<String> ids = new ArrayList<>();
        for (JsonObject c : categories()) {
            if (Store.str(c, "institutionClyId").equals(categoryId) || Store.str(c, "parentId").equals(categoryId)) {
                for (JsonElement id : c.getAsJsonArray("institutionIds")) {
                    if (!ids.contains(id.getAsString())) {
                        ids.add(id.getAsString());
                    }
                }
            }
        }
        return ids;
    }

    private JsonObject institutionRow(JsonObject o) {
        JsonObject row = new JsonObject();
        row.addProperty("institutionId", Store.num(o, "institutionId"));
        row.addProperty("institutionName", Store.str(o, "institutionName"));
        row.addProperty("institutionImgUrl", Store.str(o, "imgUrl"));
        row.addProperty("institutionArea", Store.str(o, "area"));
        row.addProperty("address", Store.str(o, "address"));
        row.addProperty("isCertified", Store.num(o, "isCertified"));
        row.addProperty("isChain", Store.num(o, "isChain"));
        row.addProperty("reservCount", Store.num(o, "reCount"));
        row.addProperty("reServationPackage", Store.str(o, "gift"));
        row.add("institutionScore", o.get("score"));
        row.add("institutionSign", o.get("signs"));
        return row;
    }

    private static JsonArray page(List<JsonObject> rows, int page) {
        JsonArray list = new JsonArray();
        for (int i = page * 10; i < Math.min(rows.size(), page * 10 + 10); i++) {
            list.add(rows.get(i));
        }
        return list;
    }

    /**
     * TopBean: every category as a grid cell (institutionId is the category's id), the activities,
     * and the recommended top categories as tabs.
     */
    private Object topHalf(Map<String, String> p) {
        JsonArray grid = new JsonArray();
        JsonArray tabs = new JsonArray();
        for (JsonObject c : categories()) {
            JsonObject cell = new JsonObject();
            cell.addProperty("institutionId", Store.num(c, "institutionClyId"));
            cell.addProperty("institutionName", Store.str(c, "institutionClyName"));
            cell.addProperty("institutionImgUrl", Store.str(c, "imgUrl"));
            cell.addProperty("codeLevel", Store.num(c, "codeLevel"));
            cell.addProperty("parentId", Store.num(c, "parentId"));
            grid.add(cell);
            if (c.get("recommended").getAsBoolean()) {
                JsonObject tab = new JsonObject();
                tab.addProperty("recommendedInsClyId", Store.num(c, "institutionClyId"));
                tab.addProperty("recommendedInsClyName", Store.str(c, "institutionClyName"));
                tab.addProperty("codeLevel", Store.num(c, "codeLevel"));
                tabs.add(tab);
            }
        }
        JsonObject reply = Replies.ok("");
        reply.add("institutionClyList", grid);
        reply.add("activityClyList", store.array("institutionActivities"));
        reply.add("recommendedInsClyList", tabs);
        return reply;
    }

    /** FooterBean: page page (ten a page) of the online institutions of a recommended category. */
    private Object secondHalf(Map<String, String> p) {
        List<String> ids = institutionIdsOf(p.get("recommendedInsClyId"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : online(null)) {
            if (ids.contains(Store.str(o, "institutionId"))) {
                rows.add(institutionRow(o));
            }
        }
        JsonObject reply = Replies.ok("");
        reply.add("recommendedInsClyResultList", page(rows, Integer.parseInt(p.getOrDefault("page", "0"))));
        return reply;
    }

    /**
     * ModuleTypeBean: the filter lists of the category page: top categories with their sub
     * categories, "全部" plus the city with the institutions' districts, the orders and the filters.
     */
    private Object filters(Map<String, String> p) {
        JsonArray types = new JsonArray();
        for (JsonObject c : categories()) {
            if (Store.num(c, "parentId") != 0) {
                continue;
            }
            JsonArray subs = new JsonArray();
            for (JsonObject sub : categories()) {
                if (Store.num(sub, "parentId") == Store.num(c, "institutionClyId")) {
                    JsonObject s = new JsonObject();
                    s.addProperty("institutionClyId", Store.num(sub, "institutionClyId"));
                    s.addProperty("institutionClyName", Store.str(sub, "institutionClyName"));
                    s.addProperty("institutionLevel", Store.num(sub, "codeLevel"));
                    subs.add(s);
                }
            }
            JsonObject t = new JsonObject();
            t.addProperty("institutionClyId", Store.num(c, "institutionClyId"));
            t.addProperty("institutionClyName", Store.str(c, "institutionClyName"));
            t.addProperty("institutionLevel", Store.num(c, "codeLevel"));
            t.addProperty("isInstitutionSub", subs.size() > 0 ? 1 : 0);
            t.add("institutionSubList", subs);
            types.add(t);
        }
        JsonArray districts = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject o : online(null)) {
            String area = Store.str(o, "area");
            if (!seen.contains(area)) {
                seen.add(area);
                JsonObject d = new JsonObject();
                d.addProperty("itemName", area);
                d.addProperty("itemCode", area);
                d.addProperty("itemType", "district");
                districts.add(d);
            }
        }
        JsonArray areas = new JsonArray();
        JsonObject all = new JsonObject();
        all.addProperty("itemName", "全部");
        all.addProperty("itemCode", "");
        all.addProperty("itemType", "");
        areas.add(all);
        JsonObject city = new JsonObject();
        city.addProperty("itemName", "北京市");
        city.addProperty("itemCode", "110000");
        city.addProperty("itemType", "city");
        city.addProperty("isItemSub", 1);
        city.add("sysAreaVoSubList", districts);
        areas.add(city);
        JsonArray orders = new JsonArray();
        String[] orderNames = {"综合排序", "预约最多", "评分最高"};
        for (int i = 0; i < orderNames.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("hotSortId", i + 1);
            o.addProperty("hotSortName", orderNames[i]);
            orders.add(o);
        }
        JsonArray filters = new JsonArray();
        String[] filterNames = {"全部", "认证机构", "连锁机构"};
        for (int i = 0; i < filterNames.length; i++) {
            JsonObject f = new JsonObject();
            f.addProperty("filterId", i + 1);
            f.addProperty("filterName", filterNames[i]);
            filters.add(f);
        }
        JsonObject reply = Replies.ok("");
        reply.add("institutionList", types);
        reply.add("sysAreaVoList", areas);
        reply.add("hotSortList", orders);
        reply.add("filterList", filters);
        return reply;
    }

    /**
     * CourseAndInstitutionBean: page page of the online institutions in category InstitutionClyId
     * (any when empty) and district itemCode (when itemType is "district"); selectFlag 2 keeps the
     * certified, 3 the chains; hotFlag 2 orders by bookings, 3 by score.
     */
    private Object byFilters(Map<String, String> p) {
        String category = p.getOrDefault("InstitutionClyId", "");
        List<String> ids = category.isEmpty() ? null : institutionIdsOf(category);
        boolean byDistrict = "district".equals(p.get("itemType"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : online(null)) {
            if (ids != null && !ids.contains(Store.str(o, "institutionId"))) {
                continue;
            }
            if (byDistrict && !Store.str(o, "area").equals(p.get("itemCode"))) {
                continue;
            }
            if ("2".equals(p.get("selectFlag")) && Store.num(o, "isCertified") != 1) {
                continue;
            }
            if ("3".equals(p.get("selectFlag")) && Store.num(o, "isChain") != 1) {
                continue;
            }
            rows.add(o);
        }
        if ("2".equals(p.get("hotFlag"))) {
            rows.sort((a, b) -> Store.num(b, "reCount") - Store.num(a, "reCount"));
        } else if ("3".equals(p.get("hotFlag"))) {
            rows.sort((a, b) -> Double.compare(b.get("score").getAsDouble(), a.get("score").getAsDouble()));
        }
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject o : rows) {
            result.add(institutionRow(o));
        }
        JsonObject reply = Replies.ok("");
        reply.add("institutionResult", page(result, Integer.parseInt(p.getOrDefault("page", "0"))));
        return reply;
    }

    /** The institution's online courses that are on the shelf, as course cards. */
    private List<JsonObject> onlineCourses(String institutionId) {
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject link : store.all("institutionOnlineCourses", "institutionId", institutionId)) {
            for (JsonElement id : link.getAsJsonArray("commodityIds")) {
                JsonObject course = store.course(id.getAsInt());
                if (course != null && Courses.onShelf(course)) {
                    cards.add(Courses.card(store, course));
                }
            }
        }
        return cards;
    }

    /** AllOnLineCouseBean: page page (ten a page) of the institution's online courses. */
    private Object onlineCoursesPage(Map<String, String> p) {
        JsonObject reply = Replies.ok("");
        reply.add("hotOnLineCourseList", page(onlineCourses(p.get("institutionId")), Integer.parseInt(p.getOrDefault("page", "0"))));
        return reply;
    }

    /** VideoMsgBean: the player ids of an institution's video; each fetch counts as one more view. */
    private Object video(Map<String, String> p) {
        List<JsonObject> found = store.all("institutionStyles", "institutionStyleId", p.get("institutionStyleId"));
        if (found.isEmpty() || Store.num(found.get(0), "isVideo") != 1) {
            return Replies.refused("视频不存在");
        }
        JsonObject style = found.get(0);
        JsonObject vo = new JsonObject();
        synchronized (store) {
            style.addProperty("watchCount", Store.num(style, "watchCount") + 1);
        }
        vo.addProperty("watchCount", Store.num(style, "watchCount"));
        vo.addProperty("ccId", Store.str(style, "ccId"));
        vo.addProperty("ccUserId", Store.str(style, "ccUserId"));
        vo.addProperty("ccApiKey", Store.str(style, "ccApiKey"));
        JsonObject reply = Replies.ok("");
        reply.add("insVideoVo", vo);
        return reply;
    }

    private JsonObject collectOf(String userId, String collectType, String relationId) {
        for (JsonObject c : store.all("institutionCollects", "userId", userId)) {
            if (Store.str(c, "collectType").equals(collectType) && Store.str(c, "relationId").equals(relationId)) {
                return c;
            }
        }
        return null;
    }

    private JsonObject thumpOf(String commentId, String userId) {
        for (JsonObject t : store.all("commentThumps", "userId", userId)) {
            if (Store.str(t, "commentId").equals(commentId)) {
                return t;
            }
        }
        return null;
    }
}
