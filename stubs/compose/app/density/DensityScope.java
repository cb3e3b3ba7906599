package app.density;

/**
 * Compose's Density (a1.b_2) under the descriptive name the reader's drag settle reads: getDensity() is
 * density(); the host's density is one. It is also the Kotlin files' Density
 * (androidx.compose.ui.unit.Density, what LocalDensity.current gives them, with Dp.toPx()).
 */
public interface DensityScope extends app.unit.Density, androidx.compose.ui.unit.Density {
    @Override
    default float getDensity() {
        return density();
    }
}
