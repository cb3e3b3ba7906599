package app.transform;

/**
 * Compose's VisualTransformation under the descriptive name app/ui/compose's text fields hand on;
 * U0.t_2 (the password mask) is one: transform is its filter, the text as the field shows it.
 */
public interface TransformSource {
    TransformedText transform(O0.f_2 text);
}
