package M;

/** The selection code's lazily read line of an offset (in the info's text layout) under its R8 name. */
public class q_2 implements kotlin.jvm.functions.Function0<Object> {
    private final int offset;
    private final l info;

    public q_2(int offset, l info) {
        this.offset = offset;
        this.info = info;
    }

    @Override
    public Object invoke() {
        return info.e.f(offset);
    }
}
