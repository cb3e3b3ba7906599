package app.unit;

/** Compose's Density (a1.b_2) under the descriptive name app/ui's offset block casts its receiver to; the host's density (app.density.DensityScope) is one. */
public interface Density extends a1.b_2 {
}
