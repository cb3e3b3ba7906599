package app.density;

/** Compose's Density (a1.b_2) under the descriptive name the reader's drag settle reads: getDensity() is density(); the host's density is one. */
public interface DensityScope extends app.unit.Density {
    default float getDensity() {
        return density();
    }
}
