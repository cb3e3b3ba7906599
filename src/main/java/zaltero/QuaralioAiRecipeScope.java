/*
 * Serializable scope made of two string lists: a required matches list and an optional
 * excludeMatches list that defaults to an empty list. The static $childSerializers array gives the
 * serializer for each element in index order. The masked constructor takes a presence mask checked
 * against QuaralioAiRecipeScopeSerializer.descriptor. The one-argument constructor builds a scope
 * with no exclusions.
 */
package zaltero;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class QuaralioAiRecipeScope {
    public static final QuaralioAiRecipeScopeCompanion Companion = new QuaralioAiRecipeScopeCompanion();
    public static final KSerializer[] $childSerializers;
    public final List matches;
    public final List excludeMatches;

    static {
        StringSerializer stringSerializer;
        // Both entries are built from StringSerializer.INSTANCE: index 0 is for matches and index
        // 1 for excludeMatches.
        $childSerializers = new KSerializer[]{new N5.c_2(stringSerializer = StringSerializer.INSTANCE, 0), new N5.c_2(stringSerializer, 0)};
    }

    // "seen" has bit i set for every element i that was present in the decoded input
    public QuaralioAiRecipeScope(int seen, List matches, List excludeMatches) {
        // Bit 1 stands for matches and must be set. For example, seen 2 (only excludeMatches)
        // fails this check, while seen 1 or 3 passes.
        if (1 != (seen & 1)) {
            N5.b0_2.i(seen, 1, QuaralioAiRecipeScopeSerializer.descriptor);
            throw null;
        }
        this.matches = matches;
        // With seen 1, excludeMatches becomes EmptyList.INSTANCE rather than the null argument.
        if ((seen & 2) == 0) {
            this.excludeMatches = EmptyList.INSTANCE;
            return;
        }
        this.excludeMatches = excludeMatches;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuaralioAiRecipeScope)) {
            return false;
        }
        QuaralioAiRecipeScope other = (QuaralioAiRecipeScope) o;
        List matches = other.matches;
        if (!Intrinsics.areEqual(this.matches, matches)) {
            return false;
        }
        if (!Intrinsics.areEqual(excludeMatches, other.excludeMatches)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // List hash codes depend on their elements, so scopes with equal list contents hash alike.
        int result = matches.hashCode() * 31;
        return excludeMatches.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "QuaralioAiRecipeScope(matches=" + matches + ", excludeMatches=" + excludeMatches + ")";
    }

    public QuaralioAiRecipeScope(List matches) {
        EmptyList emptyList = EmptyList.INSTANCE;
        this.matches = matches;
        excludeMatches = emptyList;
    }
}
