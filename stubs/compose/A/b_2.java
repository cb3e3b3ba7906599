package A;

/** Stand-in for one of Compose's interactions that carry no data, under its R8 name: emitted to an interaction source, nothing else. */
public final class b_2 {
}
