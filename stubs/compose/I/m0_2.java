package I;

/**
 * Stand-in for Compose foundation's TextFieldKeyInput under its R8 name, with what app/download
 * UiEventHandler.2.kt's key handling reads: a the field's state (d() whether it is read-only), c its
 * value, d whether it takes typed text, f its edit processor's pending state, g the offset mapping,
 * h the undo manager's mark, i the dead key combiner (a the accent held), j the key mapping; a(list)
 * applies edit commands, k(value) hands a new value to the field. Nothing in the stand-in makes one.
 */
public class m0_2 {
    public static class State {
        public boolean readOnly;

        public boolean d() {
            return readOnly;
        }
    }

    public static class Pending {
        public Object a;
    }

    public static class Undo {
        public boolean e;
    }

    public static class DeadKeys {
        public Integer a;
    }

    public interface KeyMapping {
        int a(android.view.KeyEvent event);
    }

    public final State a = new State();
    public U0.z c;
    public boolean d = true;
    public final Pending f = new Pending();
    public Object g;
    public Undo h;
    public final DeadKeys i = new DeadKeys();
    public KeyMapping j;
    public final kotlin.jvm.functions.Function1<Object, Object> onValueChange;

    public m0_2(U0.z value, kotlin.jvm.functions.Function1<Object, Object> onValueChange, KeyMapping keyMapping) {
        this.c = value;
        this.onValueChange = onValueChange;
        this.j = keyMapping;
    }

    /** Applies the commands: each commits its text at the selection. */
    public void a(java.util.List<?> commands) {
        for (Object command : commands) {
            if (command instanceof U0.a_2) {
                String text = c.a.text;
                int start = (int) (c.b >> 32), end = (int) c.b;
                int from = Math.min(start, end), to = Math.max(start, end);
                String next = text.substring(0, from) + ((U0.a_2) command).text + text.substring(to);
                int cursor = from + ((U0.a_2) command).text.length();
                k(new U0.z(new O0.f_2(next), (long) cursor << 32 | cursor & 0xFFFFFFFFL));
            }
        }
    }

    public void k(U0.z value) {
        c = value;
        onValueChange.invoke(value);
    }
}
