/*
 * Composable helpers that keep transition objects in the composition's remembered slots. Each
 * helper reads a slot with rememberedValue, builds a new object when its key changed or the slot
 * is Empty, and stores it with updateRememberedValue; otherwise it reuses the stored object.
 * rememberTransition and rememberTransitionOf produce the TransitionState that
 * rememberDeferredAnimation and rememberAnimatedTransition take, and every helper ends by
 * registering a disposable effect keyed on the object it returns. Slots are read in call order, so
 * each method must make the same sequence of remember calls on every composition.
 */
package compose.animation;

import android.support.v4.media.session.CompatUtils;

import app.emulator.callbacks.Function1;
import app.emulator.callbacks.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.LazyThreadSafetyMode;

import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import app.compose.runtime.FlowUtils;

import transitions.TransitionSource;

public abstract class AnimationHelpers {

    /**
     * Created lazily through CompatUtils.F with LazyThreadSafetyMode.NONE and
     * SnapshotPolicy.INSTANCE.
     */
    public static final Object stateHolder = CompatUtils.F(LazyThreadSafetyMode.NONE, SnapshotPolicy.INSTANCE);

    /**
     * Remembers a {@link DeferredAnimation} for the given transition and, while the transition is
     * seeking, pushes the current segment's values and spec into its animation.
     */
    public static final DeferredAnimation rememberDeferredAnimation(
            TransitionState transitionState,
            TwoWayConverter typeConverter,
            String label,
            Composer composer,
            int changedFlags,
            int defaultsMask
    ) {
        // With bit 2 of defaultsMask set, any passed label is replaced, so callers that omit it
        // get "DeferredAnimation".
        if ((defaultsMask & 2) != 0) {
            label = "DeferredAnimation";
        }
        boolean changed = composer.changed(transitionState);
        Object rememberedValue = composer.rememberedValue();
        U.P empty = ComposerCompanion.Empty;
        Object deferredAnimation;
        // A new DeferredAnimation is built on first composition or when transitionState changed;
        // otherwise the stored one is reused.
        if (changed || rememberedValue == empty) {
            deferredAnimation = new DeferredAnimation(transitionState, typeConverter, label);
            composer.updateRememberedValue(deferredAnimation);
        } else {
            deferredAnimation = rememberedValue;
        }
        DeferredAnimation deferredAnimation2 = (DeferredAnimation) deferredAnimation;
        // Plain | rather than || makes both changed calls run every time. The effect is rebuilt
        // when either the transition or the animation instance differs.
        changed = composer.changed(transitionState) | composer.changedInstance(deferredAnimation2);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed || rememberedValue2 == empty) {
            rememberedValue2 = new TransitionEffect(transitionState, 0, deferredAnimation2);
            composer.updateRememberedValue(rememberedValue2);
        }
        FlowUtils.disposableEffect(
                deferredAnimation2,
                (Function1) rememberedValue2,
                composer
        );
        // This runs only while seeking: the segment's initial and target states are converted with
        // toVector, the spec is picked for the segment, and both are pushed to the animation. Null
        // data means there is nothing to update yet.
        if (transitionState.isSeeking()) {
            DeferredAnimationData deferredAnimationData = (DeferredAnimationData) deferredAnimation2.data.getValue();
            if (deferredAnimationData != null) {
                Lambda toVector = deferredAnimationData.toVector;
                TransitionState transition = deferredAnimation2.transition;
                Object initialValue = ((Function1) toVector).apply2(transition.getSegment().getInitialState());
                Object targetValue = ((Function1) deferredAnimationData.toVector).apply2(transition.getSegment().getTargetState());
                TransitionSpec spec = (TransitionSpec) ((Function1) deferredAnimationData.specSelector).apply2(
                        transition.getSegment()
                );
                deferredAnimationData.animation.updateTarget(initialValue, targetValue, spec);
            }
        }
        return deferredAnimation2;
    }

    /**
     * Remembers an {@link AnimatedTransition} for the given transition and updates its target,
     * also resetting the initial value while the transition is seeking.
     */
    public static final AnimatedTransition rememberAnimatedTransition(
            TransitionState transitionState,
            Object initialValue,
            Object targetValue,
            TransitionSpec animationSpec,
            TwoWayConverter typeConverter,
            Composer composer,
            int changedFlags
    ) {
        boolean changed = composer.changed(transitionState);
        Object rememberedValue = composer.rememberedValue();
        U.P empty = ComposerCompanion.Empty;
        Object animatedTransition;
        if (changed || rememberedValue == empty) {
            AnimationVector animationVector = (AnimationVector) typeConverter.convertToVector.apply2(targetValue);
            animationVector.reset();
            animatedTransition = new AnimatedTransition(transitionState, initialValue, animationVector, typeConverter);
            composer.updateRememberedValue(animatedTransition);
        } else {
            animatedTransition = rememberedValue;
        }
        AnimatedTransition animatedTransition2 = (AnimatedTransition) animatedTransition;
        // Seeking moves both ends of the animation; otherwise only the target and spec change.
        if (transitionState.isSeeking()) {
            animatedTransition2.updateTarget(initialValue, targetValue, animationSpec);
        } else {
            animatedTransition2.setTarget(targetValue, animationSpec);
        }
        // Unlike rememberDeferredAnimation, the animation is compared with changed, not
        // changedInstance.
        changed = composer.changed(transitionState) | composer.changed(animatedTransition2);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed || rememberedValue2 == empty) {
            rememberedValue2 = new TransitionEffect(transitionState, 1, animatedTransition2);
            composer.updateRememberedValue(rememberedValue2);
        }
        FlowUtils.disposableEffect(
                animatedTransition2,
                (Function1) rememberedValue2,
                composer
        );
        return animatedTransition2;
    }

    /**
     * Remembers a {@link TransitionState} driven by the given source; a {@link ControlSpec}
     * source is followed through a launched effect, any other source by its target state.
     */
    public static final TransitionState rememberTransition(
            TransitionSource transitionSource,
            String label,
            Composer composer,
            int changedFlags
    ) {
        // Bits 1 to 3 of changedFlags describe transitionSource. If changedFlags & 14 is 0 or 8
        // and up, the code asks composer.changed. A value of 4 counts as changed without asking,
        // since 4 ^ 6 = 2 and 4 & 6 = 4. A value of 2 or 6 counts as unchanged, so the stored
        // state is kept unless the slot is Empty.
        boolean changed = (changedFlags & 14 ^ 6) > 4 && composer.changed(transitionSource)
                || (changedFlags & 6) == 4;
        Object rememberedValue = composer.rememberedValue();
        U.P empty = ComposerCompanion.Empty;
        Object transitionState;
        if (changed || rememberedValue == empty) {
            transitionState = new TransitionState(transitionSource, null, label);
            composer.updateRememberedValue(transitionState);
        } else {
            transitionState = rememberedValue;
        }
        TransitionState transitionState2 = (TransitionState) transitionState;
        // A ControlSpec source is driven by a launched effect keyed on its target and current
        // values, so the TransitionRunner restarts whenever either changes. Other sources update
        // the state with their target on each composition. Each path sits in its own replaceable
        // group with a distinct key, so switching between source kinds does not mix their slots.
        if (transitionSource instanceof ControlSpec) {
            composer.startReplaceableGroup(1030413636);
            ControlSpec controlSpec = (ControlSpec) transitionSource;
            Object value = controlSpec.targetState.getValue();
            Object value2 = controlSpec.currentState.getValue();
            // The runner is rebuilt under the same flag rule used for the state above.
            changed = ((changedFlags & 14 ^ 6) > 4 && composer.changed(transitionSource)) || (changedFlags & 6) == 4;
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == empty) {
                rememberedValue2 = new TransitionRunner(transitionSource, null);
                composer.updateRememberedValue(rememberedValue2);
            }
            FlowUtils.launchedEffect(
                    value,
                    value2,
                    (Function2) rememberedValue2,
                    composer
            );
            composer.endReplaceableGroup(false);
        } else {
            composer.startReplaceableGroup(1030875195);
            Object targetState = transitionSource.getTargetState();
            transitionState2.update(targetState, composer, 0);
            composer.endReplaceableGroup(false);
        }
        changed = composer.changed(transitionState2);
        Object rememberedValue3 = composer.rememberedValue();
        // The dispose effect is rebuilt whenever the returned state instance changes.
        if (changed || rememberedValue3 == empty) {
            rememberedValue3 = new TransitionDisposeEffect(transitionState2, 0);
            composer.updateRememberedValue(rememberedValue3);
        }
        FlowUtils.disposableEffect(
                transitionState2,
                (Function1) rememberedValue3,
                composer
        );
        return transitionState2;
    }

    /**
     * Remembers a {@link TransitionState} created once for the given target state and updates
     * it with that target on every call.
     */
    public static final TransitionState rememberTransitionOf(
            Object targetState,
            String label,
            Composer composer,
            int changedFlags,
            int defaultsMask
    ) {
        // Bit 2 of defaultsMask drops any passed label to null.
        if ((defaultsMask & 2) != 0) {
            label = null;
        }
        Object rememberedValue = composer.rememberedValue();
        U.P em = ComposerCompanion.Empty;
        Object transitionState;
        // The state is built only when the slot is Empty and never on a target change; later
        // targets arrive only through update below.
        if (rememberedValue == em) {
            TargetBasedTransitionSource targetBasedTransitionSource = new TargetBasedTransitionSource(targetState);
            transitionState = new TransitionState(targetBasedTransitionSource, null, label);
            composer.updateRememberedValue(transitionState);
        } else {
            transitionState = rememberedValue;
        }
        TransitionState transitionState2 = (TransitionState) transitionState;
        // The flag word equals (changedFlags & 14) plus 48, since the 8 bit already lies inside
        // 14. For example, changedFlags 4 gives 52.
        transitionState2.update(
                targetState,
                composer,
                (changedFlags & 8) | 48 | (changedFlags & 14)
        );
        rememberedValue = composer.rememberedValue();
        // Unlike in rememberTransition, this effect is created once and never rebuilt for a new
        // state.
        if (rememberedValue == em) {
            rememberedValue = new TransitionDisposeEffect(transitionState2, 1);
            composer.updateRememberedValue(rememberedValue);
        }
        FlowUtils.disposableEffect(
                transitionState2,
                (Function1) rememberedValue,
                composer
        );
        return transitionState2;
    }
}
