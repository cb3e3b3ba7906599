package Z0;

/** Stand-in for Compose's TextForegroundStyle (a text's colour or brush) under its R8 name; recorded only. */
public interface m {
}
