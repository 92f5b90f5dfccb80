package unnamed;

/**
 * One question's answers, a page at a time (questionAndAnswer/getAnswerList).
 */
public interface QaDetailContract {

    interface Presenter {
        void loadQaDetail(int page, int questionId, String userId);
    }
}
