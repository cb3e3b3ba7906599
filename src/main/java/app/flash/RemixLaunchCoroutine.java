/*
 * Coroutine body that saves a CSS patch as a user script. It derives a recipe id from the
 * request's page URL and comment, then forms a remix source URL from it. It looks for an already
 * loaded script with that source URL, builds a new script bundle that reuses the found script's
 * matches and id, and parses and saves it. The outcome is wrapped in a5.l and holds either the
 * saved ScriptInfo or the captured failure.
 */
package app.flash;

import android.content.Context;

import app.userscripts.ScriptInfo;
import app.userscripts.UserScriptManager;
import zaltero.QuaralioAiRecipeScriptBundle;
import zaltero.RecipeFactory;

import java.util.Iterator;
import java.util.List;

/**
 * $request and $context are fixed when the instance is built, while L$0 receives the scope passed
 * to b.
 */
public final class RemixLaunchCoroutine extends h5.j_2 implements p5.e_2 {
    public Object L$0;
    public final PendingCssPatch $request;
    public final Context $context;

    public RemixLaunchCoroutine(PendingCssPatch $request, Context $context, f5.c_2 continuation) {
        super(2, continuation);
        this.$request = $request;
        this.$context = $context;
    }

    @Override
    public final f5.c_2 b(f5.c_2 continuation, Object obj) {
        // Each start gets a fresh instance, so one run's L$0 is never seen by another.
        RemixLaunchCoroutine builderContinuation = new RemixLaunchCoroutine(this.$request, this.$context, continuation);
        builderContinuation.L$0 = obj;
        return builderContinuation;
    }

    @Override
    public final Object h(Object obj, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        // Runs the body at once on a fresh copy: b stores the scope, then p executes.
        return ((RemixLaunchCoroutine) b((f5.c_2) continuation, coroutineScope)).p(a5.y_2.a);
    }

    @Override
    public final Object p(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingleton = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Sits outside the try, so an incoming failure is rethrown instead of being wrapped.
        kotlin.ResultKt.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.L$0;
        PendingCssPatch request = this.$request;
        String comment = request.comment;
        Context context = this.$context;
        Object outcome;
        try {
            // Touch the factory first so a failure while it initializes ends up in the result
            y5.i_2 pattern = RecipeFactory.pattern;
            String pageUrl = request.pageUrl;
            String recipeId = RecipeFactory.recipeId(pageUrl, comment);
            q5.j_2.f("recipeId", recipeId);
            // The remix URL is the key that links a stored script to this page and comment; recipe
            // id "abc" gives ".../ai-remix/abc".
            String remixUrl = "https://browser.example/ai-remix/".concat(recipeId);
            Iterator iterator = UserScriptManager.INSTANCE.loadScripts(context).iterator();
            ScriptInfo existing = null;
            while (iterator.hasNext()) {
                ScriptInfo candidate = (ScriptInfo) iterator.next();
                // The first script whose source URL matches wins, and the search stops there.
                if (candidate.getSourceUrl().equals(remixUrl)) {
                    existing = candidate;
                    break;
                }
            }
            y5.i_2 patternAgain = RecipeFactory.pattern;
            String css = request.css;
            List matches = existing != null ? existing.getMatches() : null;
            // With no earlier script, matches fall back to b5.w_2.g and the id passed is null.
            QuaralioAiRecipeScriptBundle script = RecipeFactory.create(pageUrl, comment, css, matches == null ? b5.w_2.g : matches, existing != null ? existing.getId() : null);
            UserScriptManager manager = UserScriptManager.INSTANCE;
            ScriptInfo saved = manager.parse(script.userScriptCode, existing, script.recipe.name, remixUrl);
            outcome = saved;
            // Saving comes after parsing, so a parse error saves nothing. A save error still
            // replaces outcome with a failure, because the catch overwrites it.
            manager.saveScript(context, saved);
        } catch (Throwable e) {
            outcome = kotlin.ResultKt.createFailure(e);
        }
        // Failures from any step in the try are returned as a value here rather than thrown.
        return new a5.l(outcome);
    }
}
