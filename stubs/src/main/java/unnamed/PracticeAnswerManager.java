// Stand-in for the CC live SDK's practice answer sender (not served; its copy in unnamed/ needs the SDK's private state): remembers the options a viewer
// chose for a practice and sends their ids to the room through DWLive, whose listener hears whether the answer was right.
package unnamed;

import com.bokecc.sdk.mobile.live.DWLive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PracticeAnswerManager {
    private static final PracticeAnswerManager INSTANCE = new PracticeAnswerManager();
    private final Map<String, ArrayList<Integer>> answerIndexes = new HashMap<>();

    public static PracticeAnswerManager getInstance() {
        return INSTANCE;
    }

    public void setAnswerIndexes(String practiceId, ArrayList<Integer> indexes) {
        answerIndexes.put(practiceId, new ArrayList<>(indexes));
    }

    public ArrayList<Integer> getAnswerIndexes(String practiceId) {
        return answerIndexes.get(practiceId);
    }

    public void submitAnswerIds(String practiceId, ArrayList<String> optionIds) {
        DWLive.getInstance().sendPracticeAnswer(practiceId, optionIds);
    }
}
