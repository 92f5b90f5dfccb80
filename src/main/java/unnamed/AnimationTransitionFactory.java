/*
 * Builds animation-based transitions for loaded resources from an animation resource id, an
 * AnimationProvider or a ready Animation, all reduced to one AnimationProvider. buildTransition
 * hands out a single AnimationTransition, created on first need, only for the first resource from
 * a source other than MEMORY_CACHE, and the empty source otherwise.
 */
package unnamed;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * ResourceSourceFactory for general purpose Animation based transitions.
 */
public class AnimationTransitionFactory<R> implements ResourceSourceFactory<R> {
    public final AnimationTransition.AnimationProvider animationFactory;
    public ResourceSource<R> cachedTransition;

    public AnimationTransitionFactory(int animationId) {
        this(new ResourceAnimationFactory(animationId));
    }

    public AnimationTransitionFactory(AnimationTransition.AnimationProvider animationProvider) {
        this.animationFactory = animationProvider;
    }

    public AnimationTransitionFactory(Animation animation) {
        this(new DirectAnimationFactory(animation));
    }

    @Override
    public ResourceSource<R> buildTransition(Fv dataSource, boolean isFirstResource) {
        // Both conditions must hold: for example (MEMORY_CACHE, true) or (any source, false)
        // returns the empty source, so no animation plays.
        if (dataSource != Fv.MEMORY_CACHE && isFirstResource) {
            if (cachedTransition == null) {
                // Created lazily and kept, so every qualifying call returns the same transition
                // instance.
                cachedTransition = new AnimationTransition<>(animationFactory);
            }
            return cachedTransition;
        } else {
            return EmptyResourceSource.instance();
        }
    }

    /**
     * Loads a new Animation from the resource id on each createAnimation call.
     */
    private static class ResourceAnimationFactory implements AnimationTransition.AnimationProvider {
        public final int animationResId;

        public ResourceAnimationFactory(int animationResId) {
            this.animationResId = animationResId;
        }

        @Override
        public Animation createAnimation(Context context) {
            return AnimationUtils.loadAnimation(context, animationResId);
        }
    }

    /**
     * Returns the one Animation it was given on every call, so all transitions share it.
     */
    private static class DirectAnimationFactory implements AnimationTransition.AnimationProvider {
        public final Animation animation;

        public DirectAnimationFactory(Animation animation) {
            this.animation = animation;
        }

        @Override
        public Animation createAnimation(Context context) {
            return animation;
        }
    }
}
