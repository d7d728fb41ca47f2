/*
 * Animator listener tied to one ExpandableTransformationBehavior: when an animation it listens to
 * ends, it sets the behavior's b field to null. Other callbacks keep the adapter's empty defaults.
 */
package ui.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.annotation.NonNull;

import com.google.android.material.transformation.ExpandableTransformationBehavior;

public final class ExpandableAnimatorListener extends AnimatorListenerAdapter {
    @NonNull public final ExpandableTransformationBehavior behavior;

    public ExpandableAnimatorListener(@NonNull ExpandableTransformationBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        behavior.b = null;
    }
}
