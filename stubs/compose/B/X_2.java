package B;

/** Stand-in for Compose's FlowRowScope under its R8 name: a row scope (weight of its children, recorded only). */
public interface X_2 extends u0_2 {
}
