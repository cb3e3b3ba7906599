/*
 * Decides when to ask for a document's choices: updateDocument drops stale or repeated keys,
 * raises generation and hands the requester a ChoicesCollector holding that generation, which
 * checks it again before writing to choicesOutput.
 */
package app.flash;

import app.lazylist.SwitchLambda;

public final class DocumentTracker {
    public DocumentKey currentDocument;
    public long generation;
    public String lastTopUrl;
    public boolean paused;
    public DocumentKey pendingDocument;
    public final ChoiceHandler choicesOutput;
    public final ChoiceHandler requester;
    public final SwitchLambda scope;

    public DocumentTracker(SwitchLambda scope, ChoiceHandler requester, ChoiceHandler choicesOutput) {
        this.scope = scope;
        this.requester = requester;
        this.choicesOutput = choicesOutput;
    }

    public final void updateDocument(DocumentKey documentKey) {
        // Returns early while paused, when the key differs from scope.d(), or when it equals
        // pendingDocument, so a repeat call for the pending key sends nothing.
        if (this.paused || !q5.j_2.a(this.scope.d(), documentKey) || q5.j_2.a(this.pendingDocument, documentKey)) {
            return;
        }
        String str = this.lastTopUrl;
        String str2 = documentKey.topUrl;
        // A key whose topUrl matches lastTopUrl is adopted as current without a request, and
        // lastTopUrl is cleared so this happens once.
        if (q5.j_2.a(str, str2)) {
            this.lastTopUrl = null;
            this.currentDocument = documentKey;
        }
        if (q5.j_2.a(this.currentDocument, documentKey)) {
            return;
        }
        this.pendingDocument = documentKey;
        long j = this.generation + 1;
        this.generation = j;
        this.requester.k(new ChoicesCollector(this, j, documentKey));
    }
}
