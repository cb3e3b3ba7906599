/*
 * Bridges an asynchronous PixelCopy request to a waiting thread. When the copy finishes, it stores
 * the result code in the shared IntRef and then counts down the latch.
 */
package app.reader2;

import android.view.PixelCopy;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Ref.IntRef;
import q5.Intrinsics;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {

    public final IntRef copyResult;
    public final CountDownLatch latch;

    public PixelCopyListener(IntRef copyResult, CountDownLatch latch) {
        this.copyResult = copyResult;
        this.latch = latch;
    }

    @Override
    public final void onPixelCopyFinished(int result) {
        IntRef copyResult = this.copyResult;
        Intrinsics.checkNotNullParameter("$copyResult", copyResult);
        CountDownLatch latch = this.latch;
        Intrinsics.checkNotNullParameter("$latch", latch);
        // The result is written before countDown, so a thread released from the latch's await sees
        // the final code; CountDownLatch guarantees that ordering.
        copyResult.element = result;
        latch.countDown();
    }
}
