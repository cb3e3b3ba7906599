package M0;

/** Stand-in for Compose's SemanticsPropertyKey under its R8 name: a(receiver, value) is setValue. */
public class u_2 {
    public final String name;

    public u_2(String name) {
        this.name = name;
    }

    /** setValue(receiver, property, value): the receiver takes value under this key. */
    public void a(j_2 receiver, Object value) {
        receiver.set(this, value);
    }

    @Override
    public String toString() {
        return "SemanticsPropertyKey: " + name;
    }
}
