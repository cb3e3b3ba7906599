package compose.animation;

/**
 * Stand-in for Compose's VectorizedDurationBasedAnimationSpec under its R8 name: h() is delayMillis,
 * j() durationMillis, g the value and m the velocity after playTimeNanos, from the initial value,
 * the target and the initial velocity. R8 merged WorkManager's Logger into its snap spec
 * (app.work.Logger implements it).
 */
public interface D0_2 {
    int h();

    int j();

    v.r_2 g(long playTimeNanos, v.r_2 initialValue, v.r_2 targetValue, v.r_2 initialVelocity);

    v.r_2 m(long playTimeNanos, v.r_2 initialValue, v.r_2 targetValue, v.r_2 initialVelocity);
}
