/*
 * One shared instance, from getInstance, sends JPush alias, tag and tag-check requests, each keyed
 * by a sequence number the caller chooses. Results come back in onResult and are matched to their
 * request by that number. A result is removed once handled, whether it succeeded or failed. Error
 * 6002 or 6014 posts the request to TagAliasHandler after RETRY_DELAY, and the application context
 * is kept for that later use.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

import android.util.SparseArray;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

/**
 * Sends JPush alias and tag requests and takes their results from JPushMessageReceiver. Each request
 * is kept under its sequence number until its result comes; a result that failed for a timeout is
 * sent again through TagAliasHandler after a delay.
 */
public class PushResultDispatcher {
    public static final String TAG = "JIGUANG-TagAliasHelper";
    public static final int ACTION_SET_ALIAS = 1;
    public static final int ACTION_SET_TAGS = 2;
    public static final int ACTION_CHECK_TAG = 3;
    /**
     * 60 × 1000 ms, so a timed-out or busy request is posted again one minute after its result.
     */
    public static final long RETRY_DELAY = 60 * 1000L;

    /**
     * Not advanced here; dispatchRequest takes its sequence from the caller.
     */
    public static int sequence = 1;
    private static PushResultDispatcher instance;

    private Context context;
    private final SparseArray<TagAliasRequest> pendingRequests = new SparseArray<>();
    private final TagAliasHandler handler = new TagAliasHandler(this);

    public static synchronized PushResultDispatcher getInstance() {
        if (instance == null) {
            instance = new PushResultDispatcher();
        }
        return instance;
    }

    public static Context getContext(PushResultDispatcher dispatcher) {
        return dispatcher.context;
    }

    public static SparseArray<TagAliasRequest> getPendingRequests(PushResultDispatcher dispatcher) {
        return dispatcher.pendingRequests;
    }

    public void dispatchRequest(Context context, int sequence, TagAliasRequest request) {
        this.context = context.getApplicationContext();
        // Recorded before JPush is called, so a result that comes back at once still finds it. A
        // sequence that is still pending is overwritten by the new request.
        pendingRequests.put(sequence, request);
        switch (request.action) {
            case ACTION_SET_ALIAS:
                JPushInterface.setAlias(context, sequence, request.alias);
                break;
            case ACTION_SET_TAGS:
                JPushInterface.setTags(context, sequence, request.tags);
                break;
            case ACTION_CHECK_TAG:
                // Checking takes only the first tag the set's iterator gives; an empty set throws
                // NoSuchElementException here.
                JPushInterface.checkTagBindState(context, sequence, request.tags.iterator().next());
                break;
            default:
                // An unknown action stays recorded under its sequence, since JPush gets no call
                // for it.
                JPushLogger.warning(TAG, "unsupported action " + request.action);
        }
    }

    public void onAliasResult(Context context, JPushMessage message) {
        onResult(context, message);
    }

    public void onCheckTagResult(Context context, JPushMessage message) {
        onResult(context, message);
    }

    public void onTagResult(Context context, JPushMessage message) {
        onResult(context, message);
    }

    private void onResult(Context context, JPushMessage message) {
        int seq = message.getSequence();
        TagAliasRequest request = pendingRequests.get(seq);
        // A result for an unknown or already handled sequence is only logged.
        if (request == null) {
            JPushLogger.warning(TAG, "no request for sequence " + seq);
            return;
        }
        // Removed before the error is checked, so success and failure both clear it.
        pendingRequests.remove(seq);
        if (message.getErrorCode() == 0) {
            JPushLogger.debug(TAG, "action " + request.action + " done");
            return;
        }
        JPushLogger.error(TAG, "action " + request.action + " failed, errorCode " + message.getErrorCode());
        // 6002 timeout, 6014 server busy: try again later.
        if (message.getErrorCode() == 6002 || message.getErrorCode() == 6014) {
            // The stored application context is what getContext returns.
            this.context = context.getApplicationContext();
            // Message what 1 carries the request as its obj; a 6002 result at time t reaches the
            // handler at t + 60 s.
            handler.sendMessageDelayed(handler.obtainMessage(1, request), RETRY_DELAY);
        }
    }

    public static class TagAliasRequest {
        public int action;
        public String alias;
        public Set<String> tags;

        public TagAliasRequest(int action, String alias, Set<String> tags) {
            this.action = action;
            this.alias = alias;
            this.tags = tags;
        }
    }
}
