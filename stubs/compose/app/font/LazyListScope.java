package app.font;

/** Compose's LazyListScope (C.j_2) under the descriptive name app/download's merged lambdas cast a LazyColumn's scope to; the stand-in's list scope is one. */
public interface LazyListScope extends C.j_2 {
}
