package app.foundation.grid;

/** Compose's LazyGridScope (D.k_2) under the descriptive name app/ui's grid content casts its scope to; the stand-in's list and grid scope is one. */
public interface GridScope extends D.k_2 {
}
