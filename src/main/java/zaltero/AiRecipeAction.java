/*
 * Immutable serializable recipe step: strings for the action id, type, executor and phase, two
 * flags and a JSON config object. The mask constructor requires the four strings. When the other
 * fields are absent it gives enabled true, requiresConfirmation false and a default JsonObject,
 * and AiRecipeActionSerializer skips writing those same defaults. The two-argument constructor
 * makes an enabled action of type inject_css with the given config.
 */
package zaltero;

import app.util.HashHelper;
import app.controls.ComposeNodeInserter;

@kotlinx.serialization.Serializable
public final class AiRecipeAction {
    public static final AiRecipeActionSerializerCompanion Companion = new AiRecipeActionSerializerCompanion();
    public final String actionId;
    public final String type;
    public final String executor;
    public final String phase;
    public final boolean enabled;
    public final boolean requiresConfirmation;
    public final kotlinx.serialization.json.JsonObject config;

    public /* synthetic */ AiRecipeAction(int seenMask, String actionId, String type, String executor, String phase, boolean enabled, boolean requiresConfirmation, kotlinx.serialization.json.JsonObject config) {
        // actionId, type, executor and phase are required
        if (15 != (seenMask & 15)) {
            // 15 is bits 1, 2, 4 and 8. A mask of 7, for example, lacks phase and fails the check.
            N5.b0_2.i(seenMask, 15, AiRecipeActionSerializer.descriptor);
            throw null;
        }
        this.actionId = actionId;
        this.type = type;
        this.executor = executor;
        this.phase = phase;
        if ((seenMask & 16) == 0) {
            this.enabled = true;
        } else {
            this.enabled = enabled;
        }
        if ((seenMask & 32) == 0) {
            this.requiresConfirmation = false;
        } else {
            this.requiresConfirmation = requiresConfirmation;
        }
        // The default config is a new JsonObject over b5.x_2.g. The serializer compares against
        // the same construction to decide whether to write config.
        if ((seenMask & 64) == 0) {
            this.config = new kotlinx.serialization.json.JsonObject(b5.x_2.g);
        } else {
            this.config = config;
        }
    }

    /**
     * All seven fields must match, compared in declaration order; the first difference returns
     * false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AiRecipeAction)) {
            return false;
        }
        AiRecipeAction aiRecipeAction = (AiRecipeAction) obj;
        if (!q5.j_2.a(this.actionId, aiRecipeAction.actionId)) {
            return false;
        }
        if (!q5.j_2.a(this.type, aiRecipeAction.type)) {
            return false;
        }
        if (!q5.j_2.a(this.executor, aiRecipeAction.executor)) {
            return false;
        }
        if (!q5.j_2.a(this.phase, aiRecipeAction.phase)) {
            return false;
        }
        if (this.enabled != aiRecipeAction.enabled) {
            return false;
        }
        if (this.requiresConfirmation != aiRecipeAction.requiresConfirmation) {
            return false;
        }
        return q5.j_2.a(this.config, aiRecipeAction.config);
    }

    /**
     * Takes actionId's hash times 31, folds in type, executor, phase and both flags with 31, then
     * adds config's hash. actionId and config must be non-null here.
     */
    public final int hashCode() {
        String type = this.type;
        String executor = this.executor;
        String phase = this.phase;
        return this.config.hashCode() + ComposeNodeInserter.f(ComposeNodeInserter.f(HashHelper.combine(HashHelper.combine(HashHelper.combine(this.actionId.hashCode() * 31, type, 31), executor, 31), phase, 31), 31, this.enabled), 31, this.requiresConfirmation);
    }

    public final String toString() {
        return "QuaralioAiRecipeAction(actionId=" + this.actionId + ", type=" + this.type + ", executor=" + this.executor + ", phase=" + this.phase + ", enabled=" + this.enabled + ", requiresConfirmation=" + this.requiresConfirmation + ", config=" + this.config + ")";
    }

    /**
     * Fixes type inject_css, executor userscript_template, phase document-end, enabled true and no
     * confirmation. Only actionId goes through q5.j_2.f.
     */
    public AiRecipeAction(String actionId, kotlinx.serialization.json.JsonObject config) {
        q5.j_2.f("actionId", actionId);
        this.actionId = actionId;
        this.type = "inject_css";
        this.executor = "userscript_template";
        this.phase = "document-end";
        this.enabled = true;
        this.requiresConfirmation = false;
        this.config = config;
    }
}
