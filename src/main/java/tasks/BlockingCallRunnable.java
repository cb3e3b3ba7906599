package tasks;

import java.util.concurrent.CountDownLatch;

import support.Holder;

/**
 * Runnable chosen by kind. Kind 4 runs a call on the thread it is posted to, keeps its result in the
 * holder and releases the thread waiting on the latch, also when the call throws.
 */
public final class BlockingCallRunnable implements Runnable {
    public final Holder holder;
    public final kotlin.jvm.functions.Function0 call;
    public final CountDownLatch latch;
    public final int kind;

    public BlockingCallRunnable(Holder holder, kotlin.jvm.functions.Function0 call, CountDownLatch latch, int kind) {
        this.holder = holder;
        this.call = call;
        this.latch = latch;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            holder.value = call.invoke();
        } finally {
            latch.countDown();
        }
    }
}
