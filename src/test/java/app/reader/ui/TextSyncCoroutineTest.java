/*
 * Launches TextSyncCoroutine through A5.E_2.u on an unconfined scope and checks what ends up in
 * the input's value and in the list of values passed to the change callback. It runs two launches
 * in order: first with real text, then with whitespace-only text.
 */
package app.reader.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public class TextSyncCoroutineTest {
    @Test
    public void launchedSyncWritesTheTextAndReportsItUnlessBlank() {
        U.d0_2 inputView = U.d_2.N("old", null);
        List<Object> reported = new ArrayList<>();
        p5.c_2 onValueChanged = value -> {
            reported.add(value);
            return kotlin.Unit.INSTANCE;
        };
        // The unconfined dispatcher runs the launched body on the calling thread until it first
        // suspends, so each job can be checked as completed right after the launch.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());

        Job job = A5.E_2.u(scope, null, 0, new TextSyncCoroutine(inputView, "hello", onValueChanged, null), 3);
        assertTrue(job.isCompleted());
        assertEquals("hello", inputView.getValue());
        assertEquals(List.of("hello"), reported);

        // Whitespace-only text still replaces the value, but the callback list keeps only the
        // earlier "hello".
        Job blank = A5.E_2.u(scope, null, 0, new TextSyncCoroutine(inputView, "  ", onValueChanged, null), 3);
        assertTrue(blank.isCompleted());
        assertEquals("  ", inputView.getValue());
        assertEquals(List.of("hello"), reported);
    }
}
