package mappers;

/** A lambda that R8 merged under this name; app/util2 AppUtils3.2 makes kind 15, the drag handle's default onDragStopped, which does nothing. */
public class MapperLambda implements p5.a_2 {
    public final int kind;

    public MapperLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object d() {
        return kotlin.Unit.INSTANCE;
    }
}
