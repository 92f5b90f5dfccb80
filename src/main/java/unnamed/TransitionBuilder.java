/*
 * Holds the transition factory for a fluent builder whose setters return the concrete subclass
 * CHILD. dontTransition, crossFade and transitionWith each build or pick a factory and store it
 * through transition. transition null-checks the factory and returns this cast to CHILD.
 */
package unnamed;

import android.support.annotation.NonNull;

public abstract class TransitionBuilder<CHILD extends TransitionBuilder<CHILD, TranscodeType>, TranscodeType> implements Cloneable {
    /**
     * Starts as the EmptyResourceSource factory, the same value that dontTransition restores.
     */
    public ResourceSourceFactory<? super TranscodeType> transition = EmptyResourceSource.getFactory();

    private CHILD self() {
        return (CHILD) this;
    }

    @NonNull
    public final CHILD dontTransition() {
        return transition(EmptyResourceSource.getFactory());
    }

    public final ResourceSourceFactory<? super TranscodeType> getTransition() {
        return this.transition;
    }

    @NonNull
    public final CHILD crossFade(int duration) {
        return transition(new AnimationTransitionFactory(duration));
    }

    @Override
    public final CHILD clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the same factory object. The
            // checked exception is wrapped in a RuntimeException, so clone needs no throws clause.
            return (CHILD) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    @NonNull
    public final CHILD transitionWith(@NonNull SourceTransition.CacheSourceConfig factory) {
        return transition(new ResourceSourceProvider(factory));
    }

    @NonNull
    public final CHILD transition(@NonNull ResourceSourceFactory<? super TranscodeType> transitionOptions) {
        Preconditions.checkNotNull(transitionOptions);
        this.transition = transitionOptions;
        return self();
    }
}
