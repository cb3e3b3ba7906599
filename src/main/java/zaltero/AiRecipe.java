/*
 * Immutable serializable recipe: an id, name, description, scope and list of actions, plus
 * creation metadata. Three fields, schema, schemaVersion and createdBy, have defaults that both
 * constructors apply the same way, so a recipe decoded without them equals one built in code.
 * AiRecipeSerializer decodes through the mask constructor and uses serializers[6] for the actions
 * list.
 */
package zaltero;

import app.util.HashHelper;
import app.controls.ComposeNodeInserter;
import java.util.List;

import kotlinx.serialization.KSerializer;
import text.StringBuilderExt;
import compose.animation.PrimeHash;

@kotlinx.serialization.Serializable
public final class AiRecipe {
    public static final AiRecipeSerializerCompanion Companion = new AiRecipeSerializerCompanion();
    /**
     * Indexed by element position. Only slot 6, actions, is filled, and AiRecipeSerializer reads
     * that slot for childSerializers, decoding and encoding alike.
     */
    public static final KSerializer[] serializers;
    public final String schema;
    public final int schemaVersion;
    public final String recipeId;
    public final String name;
    public final String description;
    public final QuaralioAiRecipeScope scope;
    public final List actions;
    public final String createdBy;
    public final long createdAtEpochMs;

    static {
        KSerializer[] array = new KSerializer[9];
        array[6] = new N5.c_2(AiRecipeActionSerializer.INSTANCE, 0);
        serializers = array;
    }

    public /* synthetic */ AiRecipe(int seenMask, String schema, int schemaVersion, String recipeId, String name, String description, QuaralioAiRecipeScope scope, List actions, String createdBy, long createdAtEpochMs) {
        // recipeId, name, description, scope, actions and createdAtEpochMs are required
        if (380 != (seenMask & 380)) {
            // 380 is 4+8+16+32+64+256. A mask of 379, for example, gives 379 & 380 = 376 because
            // recipeId (bit 4) is missing, and comes here.
            N5.b0_2.i(seenMask, 380, AiRecipeSerializer.descriptor);
            throw null;
        }
        // Bits 1, 2 and 128 are optional. When they are absent, the schema URL constant, version 1
        // and the default creator string are used, which are the same values the serializer leaves
        // out when writing.
        if ((seenMask & 1) == 0) {
            this.schema = "https://browser.vendor.example/schemas/ai-remix-recipe/v1";
        } else {
            this.schema = schema;
        }
        if ((seenMask & 2) == 0) {
            this.schemaVersion = 1;
        } else {
            this.schemaVersion = schemaVersion;
        }
        this.recipeId = recipeId;
        this.name = name;
        this.description = description;
        this.scope = scope;
        this.actions = actions;
        if ((seenMask & 128) == 0) {
            this.createdBy = "vendor-ai-remix";
        } else {
            this.createdBy = createdBy;
        }
        this.createdAtEpochMs = createdAtEpochMs;
    }

    /**
     * Builds a recipe with the default schema, version 1 and the default createdBy. recipeId and
     * description go through q5.j_2.f; the other references are stored as given.
     */
    public AiRecipe(String recipeId, String name, String description, QuaralioAiRecipeScope scope, List actions, long createdAtEpochMs) {
        q5.j_2.f("recipeId", recipeId);
        q5.j_2.f("description", description);
        this.schema = "https://browser.vendor.example/schemas/ai-remix-recipe/v1";
        this.schemaVersion = 1;
        this.recipeId = recipeId;
        this.name = name;
        this.description = description;
        this.scope = scope;
        this.actions = actions;
        this.createdBy = "vendor-ai-remix";
        this.createdAtEpochMs = createdAtEpochMs;
    }

    /**
     * Compares all nine fields in declaration order, defaults included, so two recipes that differ
     * only in schemaVersion are not equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AiRecipe)) {
            return false;
        }
        AiRecipe aiRecipe = (AiRecipe) obj;
        if (!q5.j_2.a(this.schema, aiRecipe.schema)) {
            return false;
        }
        if (this.schemaVersion != aiRecipe.schemaVersion) {
            return false;
        }
        if (!q5.j_2.a(this.recipeId, aiRecipe.recipeId)) {
            return false;
        }
        if (!q5.j_2.a(this.name, aiRecipe.name)) {
            return false;
        }
        if (!q5.j_2.a(this.description, aiRecipe.description)) {
            return false;
        }
        if (!q5.j_2.a(this.scope, aiRecipe.scope)) {
            return false;
        }
        if (!q5.j_2.a(this.actions, aiRecipe.actions)) {
            return false;
        }
        if (!q5.j_2.a(this.createdBy, aiRecipe.createdBy)) {
            return false;
        }
        return this.createdAtEpochMs == aiRecipe.createdAtEpochMs;
    }

    public final int hashCode() {
        // Folds schema, schemaVersion, recipeId, name, description, scope, actions and createdBy
        // with multiplier 31, then adds the createdAtEpochMs hash last. schema and scope are
        // dereferenced directly and must be non-null.
        return Long.hashCode(this.createdAtEpochMs) + HashHelper.combine(ComposeNodeInserter.e((this.scope.hashCode() + HashHelper.combine(HashHelper.combine(HashHelper.combine(PrimeHash.combine(this.schemaVersion, this.schema.hashCode() * 31, 31), this.recipeId, 31), this.name, 31), this.description, 31)) * 31, 31, this.actions), this.createdBy, 31);
    }

    public final String toString() {
        // The label reads QuaralioAiRecipe, matching the serial name in AiRecipeSerializer rather
        // than the class name.
        StringBuilder builder = new StringBuilder("QuaralioAiRecipe(schema=");
        builder.append(this.schema);
        builder.append(", schemaVersion=");
        builder.append(this.schemaVersion);
        builder.append(", recipeId=");
        builder.append(this.recipeId);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", scope=");
        builder.append(this.scope);
        builder.append(", actions=");
        builder.append(this.actions);
        builder.append(", createdBy=");
        builder.append(this.createdBy);
        builder.append(", createdAtEpochMs=");
        return StringBuilderExt.q(builder, this.createdAtEpochMs, ")");
    }
}
