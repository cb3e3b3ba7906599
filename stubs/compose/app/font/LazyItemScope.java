package app.font;

/** Compose's LazyItemScope (C.d_2) under the descriptive name app/reader/ui2's settings items cast their scope to; C.d_2.INSTANCE is one. */
public interface LazyItemScope extends C.d_2 {
}
