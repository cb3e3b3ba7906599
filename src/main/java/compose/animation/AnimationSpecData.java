/*
 * Holds a duration, a delay and an easing for a time-based animation. Equality and hashing use all
 * three, and conversion builds a VectorizedTweenSpec from them whatever converter is passed.
 */
package compose.animation;

import q5.Intrinsics;

import vectorized.VectorizedTweenSpec;

public final class AnimationSpecData implements AnimationSpec {
	public final int duration;
	public final int delayMillis;
	public final Easing easing;

	/**
	 * The delay is always 0 here. Bit 4 of flags swaps the given easing for EasingDefaults.Linear,
	 * so a call with flags 4 ignores the easing argument.
	 */
	public AnimationSpecData(int duration, Easing easing, int flags) {
		this(
				duration,
				0,
				(flags & 4) != 0 ? EasingDefaults.Linear : easing
		);
	}

	@Override
	public final boolean equals(Object o) {
		if (o instanceof AnimationSpecData) {
			AnimationSpecData other = (AnimationSpecData) o;
			if (other.duration == duration &&
					other.delayMillis == delayMillis &&
					Intrinsics.areEqual(other.easing, easing)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return (easing.hashCode() + Integer.hashCode(duration) * 31) * 31 +
				Integer.hashCode(delayMillis);
	}

	@Override
	public final VectorizedSpec convertToVectorized(TwoWayConverter converter) {
		return new VectorizedTweenSpec(duration, delayMillis, easing);
	}

	public AnimationSpecData(int duration, int delayMillis, Easing easing) {
		this.duration = duration;
		this.delayMillis = delayMillis;
		this.easing = easing;
	}
}
