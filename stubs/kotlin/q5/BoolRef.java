package q5;

/** A descriptive name of Kotlin's Ref.ObjectRef holding a Boolean: the class is q5.ObjectRef. */
public final class BoolRef extends ObjectRef {
}
