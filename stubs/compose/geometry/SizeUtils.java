package geometry;

/** Compose's Offset boxed (m0.c_2) under the descriptive name app/runtime SwitchLambda.2.kt kind 13 makes and reads: packedValue. */
public class SizeUtils extends m0.c_2 {
    public SizeUtils(long packedValue) {
        super(packedValue);
    }
}
