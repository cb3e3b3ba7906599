package M;

/** The selection code's lazily worked out anchor for a moved handle under its R8 name: the anchor at offset (no text is laid out, so there are no word or line boundaries to snap to). */
public class p_2 implements kotlin.jvm.functions.Function0<Object> {
    private final l info;
    private final int offset;

    public p_2(l info, int offset, int otherOffset, I_2 layout, kotlin.Lazy<?> currentLine) {
        this.info = info;
        this.offset = offset;
    }

    @Override
    public Object invoke() {
        return info.b(offset);
    }
}
