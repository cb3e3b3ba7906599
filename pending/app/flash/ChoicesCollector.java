/*
 * Forwards the choices list requested by DocumentTracker.updateDocument to the tracker's
 * choicesOutput, but only while that request is still the tracker's latest.
 */
package app.flash;

import java.util.List;

public final class ChoicesCollector implements p5.c_2 {
    public final DocumentKey document;
    public final long generation;
    public final DocumentTracker owner;

    public ChoicesCollector(DocumentTracker documentTracker, long j, DocumentKey documentKey) {
        this.owner = documentTracker;
        this.generation = j;
        this.document = documentKey;
    }

    @Override
    public final Object k(Object obj) {
        List list = (List) obj;
        DocumentTracker documentTracker = this.owner;
        q5.j_2.f("this$0", documentTracker);
        DocumentKey documentKey = this.document;
        q5.j_2.f("choices", list);
        // Each later request raises the tracker's generation, so a collector made at generation 3
        // is dropped once the tracker reaches 4; lists that do not hold exactly one entry are
        // dropped too.
        if (!documentTracker.paused && documentTracker.generation == this.generation && q5.j_2.a(documentTracker.scope.d(), documentKey) && list.size() == 1) {
            documentTracker.choicesOutput.k(b5.o_2.E0(list));
        }
        return a5.y_2.a;
    }
}
