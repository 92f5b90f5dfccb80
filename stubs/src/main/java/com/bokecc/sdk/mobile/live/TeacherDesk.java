// Not a class of the CC live SDK: the stand-in's rooms, held in memory, and the teacher's side of them. A run or a test plays the teacher here: it opens a room,
// starts and ends its stream, chats, publishes a vote, a practice, a roll call, a questionnaire or an announcement, and keeps a replay's chat and pages.
// Nobody else is in a room: what the viewers send comes back only to the viewers in it.
package com.bokecc.sdk.mobile.live;

import com.bokecc.sdk.mobile.live.pojo.ChatMessage;
import com.bokecc.sdk.mobile.live.pojo.PracticeInfo;
import com.bokecc.sdk.mobile.live.pojo.PracticeStatisInfo;
import com.bokecc.sdk.mobile.live.pojo.QuestionnaireInfo;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayChatMsg;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayPageInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class TeacherDesk {
    public static final String TEACHER_NAME = "Teacher";

    static final Map<String, Room> ROOMS = new HashMap<>();

    private TeacherDesk() {
    }

    /** A room as the stand-in holds it. */
    static final class Room {
        final String id;
        String name;
        String template = "1";
        boolean live;
        long liveStartedAt;
        final ArrayList<ChatMessage> chats = new ArrayList<>();
        final List<DWLive> viewers = new ArrayList<>();
        JSONObject practice;
        final Set<String> correctOptions = new java.util.HashSet<>();
        final Map<String, List<String>> practiceAnswers = new LinkedHashMap<>();
        int voteCount;
        final Map<String, List<Integer>> votes = new LinkedHashMap<>();
        boolean voting;
        final List<String> signedIn = new ArrayList<>();
        QuestionnaireInfo questionnaire;
        final Map<String, Map<String, ArrayList<String>>> questionnaireAnswers = new LinkedHashMap<>();
        final Map<String, ReplayRecord> replays = new HashMap<>();

        Room(String id) {
            this.id = id;
            this.name = id;
        }
    }

    /** A replay of a room: its length, chat and pages. */
    public static final class ReplayRecord {
        public int seconds = 600;
        public final TreeSet<ReplayChatMsg> chats = new TreeSet<>();
        public final ArrayList<ReplayPageInfo> pages = new ArrayList<>();
    }

    static synchronized Room room(String roomId) {
        Room room = ROOMS.get(roomId);
        if (room == null) {
            room = new Room(roomId);
            ROOMS.put(roomId, room);
        }
        return room;
    }

    private static List<DWLive> viewers(String roomId) {
        return new ArrayList<>(room(roomId).viewers);
    }

    /** Forgets every room (between test runs). */
    public static synchronized void reset() {
        ROOMS.clear();
    }

    /** Opens a room with its name and template type (11 and 13 document, 12 video). */
    public static void openRoom(String roomId, String name, String template) {
        Room room = room(roomId);
        room.name = name;
        room.template = template;
    }

    public static void startStream(String roomId) {
        Room room = room(roomId);
        room.live = true;
        room.liveStartedAt = System.currentTimeMillis();
        for (DWLive viewer : viewers(roomId)) {
            viewer.streamStarted();
        }
    }

    public static void endStream(String roomId) {
        room(roomId).live = false;
        for (DWLive viewer : viewers(roomId)) {
            viewer.streamEnded();
        }
    }

    public static void chat(String roomId, String text) {
        ChatMessage message = new ChatMessage();
        message.setUserId("teacher");
        message.setUserName(TEACHER_NAME);
        message.setUserRole("publisher");
        message.setMessage(text);
        message.setStatus("0");
        publish(roomId, message);
    }

    static void publish(String roomId, ChatMessage message) {
        room(roomId).chats.add(message);
        for (DWLive viewer : viewers(roomId)) {
            viewer.listener().onPublicChatMessage(message);
        }
    }

    public static List<ChatMessage> chats(String roomId) {
        return new ArrayList<>(room(roomId).chats);
    }

    public static void announce(String roomId, String text) {
        for (DWLive viewer : viewers(roomId)) {
            viewer.listener().onAnnouncement(false, text);
        }
    }

    public static void broadcast(String roomId, String text) {
        for (DWLive viewer : viewers(roomId)) {
            viewer.listener().onBroadcastMsg(text);
        }
    }

    /** A vote over count options; type 0 single choice, 1 multiple choice. */
    public static void startVote(String roomId, int count, int type) {
        Room room = room(roomId);
        room.voteCount = count;
        room.votes.clear();
        room.voting = true;
        for (DWLive viewer : viewers(roomId)) {
            viewer.listener().onVoteStart(count, type);
        }
    }

    static void vote(String roomId, String viewerId, List<Integer> options) {
        Room room = room(roomId);
        if (room.voting) {
            room.votes.put(viewerId, new ArrayList<>(options));
        }
    }

    public static Map<String, List<Integer>> votes(String roomId) {
        return new LinkedHashMap<>(room(roomId).votes);
    }

    /** Ends the vote and sends its result: each option's count and share. */
    public static void stopVote(String roomId) throws JSONException {
        Room room = room(roomId);
        room.voting = false;
        int[] counts = new int[room.voteCount];
        for (List<Integer> options : room.votes.values()) {
            for (int option : options) {
                if (option >= 0 && option < counts.length) {
                    counts[option]++;
                }
            }
        }
        JSONObject result = new JSONObject();
        result.put("voteCount", room.voteCount);
        result.put("answerCount", room.votes.size());
        JSONArray statistics = new JSONArray();
        for (int i = 0; i < counts.length; i++) {
            statistics.put(new JSONObject().put("option", i).put("count", counts[i])
                    .put("percent", percent(counts[i], room.votes.size())));
        }
        result.put("statisics", statistics);
        for (DWLive viewer : viewers(roomId)) {
            viewer.listener().onVoteStop();
            viewer.listener().onVoteResult(result);
        }
    }

    private static String percent(int part, int whole) {
        return (whole == 0 ? 0 : part * 100 / whole) + "%";
    }

    /**
     * A practice: type 0 true/false, 1 single choice, 2 multiple choice; the options are named by
     * their ids, and correct holds the ids of the right ones.
     */
    public static void publishPractice(String roomId, String practiceId, int type, List<String> optionIds,
                                       List<String> correct) throws JSONException {
        Room room = room(roomId);
        JSONArray options = new JSONArray();
        for (String id : optionIds) {
            options.put(new JSONObject().put("id", id));
        }
        room.practice = new JSONObject().put("id", practiceId).put("type", type).put("options", options);
        room.correctOptions.clear();
        room.correctOptions.addAll(correct);
        room.practiceAnswers.clear();
        for (DWLive viewer : viewers(roomId)) {
            viewer.listener().onPracticePublish(practice(room, viewer.viewerId()));
        }
    }

    static PracticeInfo practice(Room room, String viewerId) throws JSONException {
        JSONObject json = new JSONObject(room.practice.toString());
        json.put("isAnswered", room.practiceAnswers.containsKey(viewerId));
        return new PracticeInfo(json);
    }

    static boolean answer(Room room, String viewerId, List<String> optionIds) {
        room.practiceAnswers.put(viewerId, new ArrayList<>(optionIds));
        return new java.util.HashSet<>(optionIds).equals(room.correctOptions);
    }

    static PracticeStatisInfo statis(Room room) throws JSONException {
        JSONArray practiceOptions = room.practice.getJSONArray("options");
        int correctCount = 0;
        int[] counts = new int[practiceOptions.length()];
        for (List<String> answer : room.practiceAnswers.values()) {
            if (new java.util.HashSet<>(answer).equals(room.correctOptions)) {
                correctCount++;
            }
            for (int i = 0; i < counts.length; i++) {
                if (answer.contains(practiceOptions.getJSONObject(i).getString("id"))) {
                    counts[i]++;
                }
            }
        }
        JSONArray options = new JSONArray();
        for (int i = 0; i < counts.length; i++) {
            String id = practiceOptions.getJSONObject(i).getString("id");
            options.put(new JSONObject().put("index", i).put("count", counts[i])
                    .put("percent", percent(counts[i], room.practiceAnswers.size()))
                    .put("isCorrect", room.correctOptions.contains(id)));
        }
        return new PracticeStatisInfo(new JSONObject().put("practiceId", room.practice.getString("id")).put("answerPersonNum", room.practiceAnswers.size())
                .put("correctPersonNum", correctCount).put("options", options));
    }

    /** Stops answering: the viewers are sent the practice's statistics. */
    public static void stopPractice(String roomId) throws JSONException {
        Room room = room(roomId);
        if (room.practice == null) {
            return;
        }
        String id = room.practice.getString("id");
        for (DWLive viewer : viewers(roomId)) {
            viewer.listener().onPracticeStop(id);
        }
    }

    public static void closePractice(String roomId) throws JSONException {
        Room room = room(roomId);
        if (room.practice == null) {
            return;
        }
        String id = room.practice.getString("id");
        room.practice = null;
        for (DWLive viewer : viewers(roomId)) {
            viewer.listener().onPracticeClose(id);
        }
    }

    public static Map<String, List<String>> practiceAnswers(String roomId) {
        return new LinkedHashMap<>(room(roomId).practiceAnswers);
    }

    /** A roll call that the viewers have the given seconds to answer. */
    public static void rollCall(String roomId, int seconds) {
        room(roomId).signedIn.clear();
        for (DWLive viewer : viewers(roomId)) {
            viewer.listener().onRollCall(seconds);
        }
    }

    static void signIn(String roomId, String viewerName) {
        room(roomId).signedIn.add(viewerName);
    }

    /** The names of the viewers who answered the last roll call. */
    public static List<String> signedIn(String roomId) {
        return new ArrayList<>(room(roomId).signedIn);
    }

    public static void publishQuestionnaire(String roomId, QuestionnaireInfo questionnaire) {
        room(roomId).questionnaire = questionnaire;
        room(roomId).questionnaireAnswers.clear();
        for (DWLive viewer : viewers(roomId)) {
            viewer.listener().onQuestionnairePublish(questionnaire);
        }
    }

    static void answerQuestionnaire(String roomId, String viewerId, Map<String, ArrayList<String>> answers) {
        room(roomId).questionnaireAnswers.put(viewerId, new HashMap<>(answers));
    }

    /** Each viewer's answers to the running questionnaire, by subject id. */
    public static Map<String, Map<String, ArrayList<String>>> questionnaireAnswers(String roomId) {
        return new LinkedHashMap<>(room(roomId).questionnaireAnswers);
    }

    /** Shares the running questionnaire's result: how many viewers answered it. */
    public static void shareQuestionnaireResult(String roomId) {
        Room room = room(roomId);
        if (room.questionnaire == null) {
            return;
        }
        com.bokecc.sdk.mobile.live.pojo.QuestionnaireStatisInfo info = new com.bokecc.sdk.mobile.live.pojo.QuestionnaireStatisInfo();
        info.setId(room.questionnaire.getId());
        info.setTitle(room.questionnaire.getTitle());
        info.setSubmitAnswerViewerCount(room.questionnaireAnswers.size());
        for (DWLive viewer : viewers(roomId)) {
            viewer.listener().onQuestionnaireStatis(info);
        }
    }

    public static void stopQuestionnaire(String roomId) {
        Room room = room(roomId);
        if (room.questionnaire == null) {
            return;
        }
        String id = room.questionnaire.getId();
        room.questionnaire = null;
        for (DWLive viewer : viewers(roomId)) {
            viewer.listener().onQuestionnaireStop(id);
        }
    }

    /** Keeps a replay of the room: its length in seconds and its chat and pages. */
    public static void keepReplay(String roomId, String recordId, int seconds, List<ReplayChatMsg> chats,
                                  List<ReplayPageInfo> pages) {
        ReplayRecord replay = new ReplayRecord();
        replay.seconds = seconds;
        replay.chats.addAll(chats);
        replay.pages.addAll(pages);
        room(roomId).replays.put(recordId, replay);
    }

    /** The replay kept for the record, or an empty ten-minute one. */
    public static synchronized ReplayRecord replayOf(String roomId, String recordId) {
        ReplayRecord replay = room(roomId).replays.get(recordId);
        return replay != null ? replay : new ReplayRecord();
    }

    public static synchronized String templateOf(String roomId) {
        return room(roomId).template;
    }
}
