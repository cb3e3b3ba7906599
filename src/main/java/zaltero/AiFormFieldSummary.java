/*
 * Serializable summary of a form field as five strings, each optional with an empty-string
 * default. The masked constructor is the one AiFormFieldSummarySerializer calls after decoding,
 * and it turns every absent element into "". The plain constructor stores its arguments as given.
 * equals, hashCode and toString cover all five fields in declaration order.
 */
package zaltero;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import text.StringBuilderExt;
import app.util.HashHelper;

@Serializable
public final class AiFormFieldSummary {
    public static final AiFormFieldSummaryCompanion Companion = new AiFormFieldSummaryCompanion();
    public final String tag;
    public final String type;
    public final String name;
    public final String autocomplete;
    public final String label;

    // "seen" has bit i set for every element i that was present in the decoded input
    public AiFormFieldSummary(int seen, String tag, String type, String name, String autocomplete, String label) {
        // No element is required, so an empty input (seen 0) yields an object whose five fields
        // are all "". For example, seen 0x05 keeps only tag and name.
        if ((seen & 1) == 0) {
            this.tag = "";
        } else {
            this.tag = tag;
        }
        if ((seen & 2) == 0) {
            this.type = "";
        } else {
            this.type = type;
        }
        if ((seen & 4) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen & 8) == 0) {
            this.autocomplete = "";
        } else {
            this.autocomplete = autocomplete;
        }
        if ((seen & 0x10) == 0) {
            this.label = "";
            return;
        }
        this.label = label;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AiFormFieldSummary)) {
            return false;
        }
        AiFormFieldSummary other = (AiFormFieldSummary) o;
        String tag = other.tag;
        // Every field goes through Intrinsics.areEqual, which treats two nulls as equal.
        if (!Intrinsics.areEqual(this.tag, tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(autocomplete, other.autocomplete)) {
            return false;
        }
        if (!Intrinsics.areEqual(label, other.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from tag times 31 and mixes in type, name, autocomplete and label in
        // turn.
        int result = HashHelper.combine(HashHelper.combine(HashHelper.combine(tag.hashCode() * 31, type, 31), name, 31), autocomplete, 31);
        return this.label.hashCode() + result;
    }

    @Override
    public final String toString() {
        return StringBuilderExt.appendAndClose(new StringBuilder("AiFormFieldSummary(tag=").append(tag).append(", type=").append(type)
                .append(", name=").append(name).append(", autocomplete=").append(autocomplete).append(", label="), label, ")");
    }

    /**
     * Unlike the masked constructor, this one applies no defaults, so the arguments land in the
     * fields unchanged.
     */
    public AiFormFieldSummary(String tag, String type, String name, String autocomplete, String label) {
        this.tag = tag;
        this.type = type;
        this.name = name;
        this.autocomplete = autocomplete;
        this.label = label;
    }
}
