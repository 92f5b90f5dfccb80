package unnamed;

/**
 * The learning-track page's model.
 */
public interface UserCourseContract {

    interface Model {
        void loadTrack(String userId);
    }
}
