/*
 * Holds the ordered keys of one key combination and derives views of it: a "+"-joined label, a
 * list with modifier keys moved to the front, a validity check and JSON. isValid accepts 1 to 3
 * keys, each either resolved through findBinding or matching one of the letter, digit, navigation
 * or modifier patterns, with no physical code repeated. Equality and hashing delegate to the key
 * list, so two bindings are equal only when they hold equal keys in the same order.
 */
package app.controls2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ControllerBinding {
    /**
     * Raw list whose elements every method casts to ControllerKey.
     */
    public final List keys;
    public final String toLabel() {
        // Empty prefix and postfix with limit -1 mean no truncation, so the "..." never appears;
        // two keys labeled X and Y give "X+Y".
        return CollectionsKt.joinToString(this.keys, "+", "", "", -1, "...",
                (Function1<Object, CharSequence>) key -> ((ControllerKey) key).label());
    }
    /**
     * Two passes keep each group's original order: for keys k1 (flag 0), k2 (flag nonzero), k3
     * (flag 0) the result is [k2, k1, k3].
     */
    public final ArrayList partitionModifiersFirst() {
        ArrayList modifiers = new ArrayList<>();
        Iterable keys = this.keys;
        for (Object key : keys) {
            if (((ControllerKey) key).modifierFlag() != 0) {
                modifiers.add(key);
            }
        }
        ArrayList others = new ArrayList<>();
        for (Object key : keys) {
            if (((ControllerKey) key).modifierFlag() == 0) {
                others.add(key);
            }
        }
        return (ArrayList) CollectionsKt.plus(modifiers, others);
    }
    public final boolean isValid() {
        List keys = this.keys;
        int size = keys.size();
        // Only sizes 1, 2 and 3 pass; empty or longer bindings are invalid.
        if (1 <= size && size < 4) {
            if (!keys.isEmpty()) {
                outer:
                for (ControllerKey k2 : (List<ControllerKey>) keys) {
                    // A key that findBinding resolves is accepted without the pattern checks
                    // below.
                    if (k2.findBinding() != null) {
                        continue;
                    }
                    String code = k2.code;
                    int location = k2.location;
                    String keyValue = k2.key;
                    // Letter keys: "KeyA".."KeyZ" with the lower-case letter as key
                    if (code.length() == 4 && StringsKt.startsWith(code, "Key", false)) {
                        char letter = code.charAt(3);
                        // '[' directly follows 'Z', so this is A to Z; "KeyQ" passes only with key
                        // "q" at location 0, and anything else rejects the binding.
                        if ('A' <= letter && letter < '[') {
                            String lower = code.substring(3).toLowerCase(Locale.ROOT);
                            if (Intrinsics.areEqual(keyValue, lower) && location == 0) {
                                continue;
                            }
                            return false;
                        }
                    }
                    // Digit keys: "Digit0".."Digit9"
                    if (code.length() == 6 && StringsKt.startsWith(code, "Digit", false)) {
                        char digit = code.charAt(5);
                        // ':' directly follows '9'; "Digit7" passes only with key "7" at location
                        // 0.
                        if ('0' <= digit && digit < ':') {
                            String num = code.substring(5);
                            if (Intrinsics.areEqual(keyValue, num) && location == 0) {
                                continue;
                            }
                            return false;
                        }
                    }
                    if (ControllerKey.navigationKeys.contains(k2)) {
                        continue;
                    }
                    // Modifiers: left side has location 1, right side location 2
                    for (String name : (Iterable<String>) CollectionsKt.listOf(new String[] { "Shift", "Control", "Alt", "Meta" })) {
                        // For example "ShiftRight" needs key "Shift" and location 2; continue
                        // outer moves on to the next key.
                        if (code.equals(name + "Left")) {
                            if (Intrinsics.areEqual(keyValue, name) && location == 1) {
                                continue outer;
                            }
                            return false;
                        }
                        if (code.equals(name + "Right")) {
                            if (Intrinsics.areEqual(keyValue, name) && location == 2) {
                                continue outer;
                            }
                            return false;
                        }
                    }
                    // A code matching no pattern rejects the whole binding.
                    return false;
                }
            }
            // Duplicates are judged by code alone, so two keys sharing a code but differing in key
            // or location still fail.
            ArrayList codes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keys, 10));
            Iterator iterator = keys.iterator();
            while (iterator.hasNext()) {
                codes.add(((ControllerKey) iterator.next()).code);
            }
            // Every physical key may appear only once
            if (CollectionsKt.toSet(codes).size() == keys.size()) {
                return true;
            }
        }
        return false;
    }
    public final JSONObject toJson() throws JSONException {
        JSONObject object = new JSONObject();
        JSONArray array = new JSONArray();
        for (ControllerKey it : (List<ControllerKey>) this.keys) {
            // getClass() throws NullPointerException on a null element before any field is read.
            it.getClass();
            // Each key becomes an object with code, key and location, kept in list order.
            JSONObject keyObject = new JSONObject()
                    .put("code", it.code)
                    .put("key", it.key)
                    .put("location", it.location);
            Intrinsics.checkNotNullExpressionValue(keyObject, "put(...)");
            array.put(keyObject);
        }
        JSONObject result = object.put("keys", array);
        Intrinsics.checkNotNullExpressionValue(result, "put(...)");
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ControllerBinding)
                || !Intrinsics.areEqual(this.keys, ((ControllerBinding) other).keys)
        ) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        return this.keys.hashCode();
    }


    @Override
    public final String toString() {
        return "ControllerBinding(keys=" + this.keys + ')';
    }

    public ControllerBinding(List keys) {
        Intrinsics.checkNotNullParameter(keys, "keys");
        this.keys = keys;
    }

    public ControllerBinding(ControllerKey key) {
        // Java requires this(...) first, so the null check on key runs only after the one-element
        // list is built.
        this(CollectionsKt.listOf(key));
        Intrinsics.checkNotNullParameter(key, "key");
    }
}
