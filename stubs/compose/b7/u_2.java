package b7;

/**
 * Stand-in for the reorderable list library's drag start under its R8 name (the coroutine a drag
 * handle launches when a drag starts, handed the handle's offset and size states): the row's key
 * becomes the list state's dragged key.
 */
public final class u_2 extends h5.j_2 implements p5.e_2 {
    public final v_2 owner;
    public final U.W_2 handleOffset;
    public final U.W_2 handleSize;

    public u_2(v_2 owner, U.W_2 handleOffset, U.W_2 handleSize, f5.c_2 completion) {
        super(2, completion);
        this.owner = owner;
        this.handleOffset = handleOffset;
        this.handleSize = handleSize;
    }

    @Override
    public final f5.c_2 b(f5.c_2 completion, Object value) {
        return new u_2(this.owner, this.handleOffset, this.handleSize, completion);
    }

    @Override
    public final Object h(Object scope, Object completion) {
        return ((u_2) b((f5.c_2) completion, scope)).invokeSuspend(a5.y_2.a);
    }

    @Override
    public final Object p(Object result) throws Throwable {
        kotlin.ResultKt.throwOnFailure(result);
        this.owner.a.draggingKey.setValue(this.owner.b);
        return a5.y_2.a;
    }
}
