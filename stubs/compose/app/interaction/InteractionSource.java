package app.interaction;

/** Compose foundation's InteractionSource under the descriptive name app/ui/compose's text fields hand on; A.k_2 (MutableInteractionSource) is one. */
public interface InteractionSource {
}
