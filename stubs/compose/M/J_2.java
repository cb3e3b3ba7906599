package M;

/** Stand-in for Compose foundation's TextFieldPreparedSelection under its R8 name: g the text and f the selection a key command works on, from the value. */
public class J_2 {
    public O0.f_2 g;
    public long f;

    public J_2(U0.z value, Object offsetMapping, boolean readOnly, Object state) {
        this.g = value.a;
        this.f = value.b;
    }
}
