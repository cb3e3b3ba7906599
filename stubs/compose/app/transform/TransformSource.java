package app.transform;

/** Compose's VisualTransformation under the descriptive name app/ui/compose's text fields hand on; U0.t_2 (the password mask) is one. */
public interface TransformSource {
}
