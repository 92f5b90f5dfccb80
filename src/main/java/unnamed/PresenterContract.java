package unnamed;

/**
 * The contract of PresenterFragment (the Q&A search screen's presenter) and its PresenterHolder;
 * neither side calls a member of the other through it.
 */
public interface PresenterContract {
    interface ViewCallback {
    }

    interface Callback {
    }
}
