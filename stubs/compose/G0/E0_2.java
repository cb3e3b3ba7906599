package G0;

/** Stand-in for Compose's InspectionModeKt under its R8 name: a is LocalInspectionMode (false: nothing runs in a preview). */
public final class E0_2 {
    public static final U.R0_2 a = new U.R0_2("LocalInspectionMode", () -> false);

    private E0_2() {
    }
}
