package app.unit;

/** Compose's Density (a1.b_2) under the descriptive name app/ui/compose's DrawerStateHolder gives it (the type of its density check). */
public interface DensityValue extends Density {
}
