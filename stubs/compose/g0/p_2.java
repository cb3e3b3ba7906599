package g0;

/**
 * Stand-in for Compose's MotionDurationScale (a coroutine context element) under its R8 name: E() is
 * scaleFactor, Key its context key. The stand-in runs no animation frames, so nothing reads it here.
 */
public interface p_2 extends f5.f_2 {
    f5.g_2 Key = new f5.g_2() {
    };

    float E();
}
