package unnamed;

/**
 * Asking a question: the system labels to choose from, then the question (its content, title,
 * reward points, the user, the course flag and the labels).
 */
public interface AskQuestionContract {

    interface Presenter {
        void loadQuestionList();

        void askQuestion(String content, String title, String score, String userId, int courseFlag, String labels);
    }
}
