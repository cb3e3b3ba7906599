/*
 * Most members pass their call straight on to kotlin-stdlib's CollectionsKt, SetsKt, MapsKt or
 * ArraysKt, putting back the library's argument order where the caller gives the count or index
 * first, and turning the app's a5.i_2 pairs into kotlin.Pair with toPair before a map is built
 * from them.
 */
package collections;

import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * Stand-in for Kotlin's collection functions (kotlin.collections.CollectionsKt, SetsKt, MapsKt and
 * ArraysKt) under the files' names: the descriptive collections.CollectionUtils2 (other
 * *.CollectionUtils2, *.ListUtils, *.CollectionUtils, *.ArrayUtils, *.MapUtils
 * names point here) and, through b5.o_2, b5.p_2, b5.q_2, b5.u_2, b5.l, b5.D_2, b5.E_2 and b5.K_2,
 * R8's short names. Index ranges are R8's IntRange, v5.j_2. Where R8 moved the count or index first (getOrNull(2, list), take(8, bytes)),
 * the callers' order is kept; a trailing int mask marks the arguments left at their defaults.
 * Each hands on to kotlin-stdlib.
 */
public class CollectionUtils2 {
    protected CollectionUtils2() {
    }

    // ---- kotlin.collections.CollectionsKt: lists and iterables

    /** joinToString(separator, prefix, postfix, transform); mask bit 2 prefix, 4 postfix, 32 transform default. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        // Only mask bits 2, 4 and 32 are read here, so the separator passed in is always used. In
        // Kotlin's joinToString default-argument bridge, bit 1 would instead replace the separator
        // with its default ", ".
        return CollectionsKt.joinToString(items, separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** joinToString */
    public static String v0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** getOrNull(index): the entry at a code, or null */
    public static Object fromCode(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** setOf(elements) */
    public static Set asSet(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    /** fill(AllEmpty): marks every slot group of a scatter map's metadata empty */
    public static void fillEmpty(long[] metadata) {
        java.util.Arrays.fill(metadata, 0x8080808080808080L);
    }

    /** fill(null, fromIndex, toIndex): clears a range of slots */
    public static void clear(Object[] array, int fromIndex, int toIndex) {
        kotlin.collections.ArraysKt.fill(array, null, fromIndex, toIndex);
    }

    /** getOrNull(index) */
    public static Object q0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List copyToList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** toList */
    public static List O0(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    /** toSet */
    public static Set S0(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static Set toMutableSet(Iterable items) {
        return CollectionsKt.toMutableSet(items);
    }

    public static java.util.ArrayList toMutableList(Collection items) {
        return (java.util.ArrayList) CollectionsKt.toMutableList(items);
    }

    public static java.util.ArrayList toMutableList(Iterable items) {
        return (java.util.ArrayList) CollectionsKt.toMutableList(items);
    }

    public static java.util.ArrayList copyList(Collection items) {
        return (java.util.ArrayList) CollectionsKt.toMutableList(items);
    }

    /** toMutableList */
    public static java.util.ArrayList P0(Iterable items) {
        return (java.util.ArrayList) CollectionsKt.toMutableList(items);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object firstOrNull(Iterable items) {
        return CollectionsKt.firstOrNull(items);
    }

    /** firstOrNull */
    public static Object p0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    /** first */
    public static Object n0(List list) {
        return CollectionsKt.first(list);
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    public static Object single(List list) {
        return CollectionsKt.single(list);
    }

    /** single */
    public static Object E0(List list) {
        return CollectionsKt.single(list);
    }

    /** singleOrNull */
    public static Object F0(List list) {
        return CollectionsKt.singleOrNull(list);
    }

    public static List take(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }

    /** take(count) */
    public static List I0(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }

    public static List drop(Iterable items, int count) {
        return CollectionsKt.drop(items, count);
    }

    /** drop(count) */
    public static List l0(Iterable items, int count) {
        return CollectionsKt.drop(items, count);
    }

    public static java.util.ArrayList plus(Collection items, Iterable elements) {
        return (java.util.ArrayList) CollectionsKt.plus(items, elements);
    }

    public static java.util.ArrayList plus(Collection items, Object element) {
        return (java.util.ArrayList) CollectionsKt.plus(items, element);
    }

    /** plus(elements) */
    public static List B0(Collection items, Iterable elements) {
        return CollectionsKt.plus(items, elements);
    }

    /** plus(element) */
    public static List C0(Collection items, Object element) {
        return CollectionsKt.plus(items, element);
    }

    public static boolean contains(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }

    /** contains(element) */
    public static boolean j0(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }

    public static List reversedList(Iterable items) {
        return CollectionsKt.reversed(items);
    }

    /** reversed */
    public static List D0(Iterable items) {
        return CollectionsKt.reversed(items);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** sortedWith(comparator) */
    public static List H0(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static Sequence asSequence(Iterable items) {
        return CollectionsKt.asSequence(items);
    }

    /** asIterable */
    public static Iterable g0(Iterable items) {
        return items;
    }

    public static List windowed(Iterable items, int size, int step, boolean partialWindows) {
        return CollectionsKt.windowed(items, size, step, partialWindows);
    }

    public static List chunked(int size, Iterable items) {
        return CollectionsKt.chunked(items, size);
    }

    /** chunked(size) */
    public static List i0(int size, Iterable items) {
        return CollectionsKt.chunked(items, size);
    }

    public static byte[] toByteArray(Collection items) {
        return CollectionsKt.toByteArray(items);
    }

    /** toIntArray */
    public static int[] N0(Collection items) {
        return CollectionsKt.toIntArray(items);
    }

    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    /** collectionSizeOrDefault */
    public static int U(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** lastIndex */
    public static int O(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static v5.j_2 indices(Collection items) {
        return v5.j_2.of(CollectionsKt.getIndices(items));
    }

    public static v5.j_2 indicesOf(Collection items) {
        return v5.j_2.of(CollectionsKt.getIndices(items));
    }

    public static v5.j_2 copyOf(Collection items) {
        return v5.j_2.of(CollectionsKt.getIndices(items));
    }

    /** indices */
    public static v5.j_2 N(Collection items) {
        return v5.j_2.of(CollectionsKt.getIndices(items));
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOf(elements) */
    public static List P(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** throwIndexOverflow */
    public static void T() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    /** throwCountOverflow */
    public static void S() {
        CollectionsKt.throwCountOverflow();
    }

    public static boolean removeMatching(Iterable items, Function1 predicate) {
        return CollectionsKt.removeAll(items, predicate);
    }

    /** removeAll(predicate) on a mutable iterable */
    public static boolean Z(Iterable items, Function1 predicate) {
        return CollectionsKt.removeAll(items, predicate);
    }

    // ---- kotlin.collections.SetsKt

    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    public static Set toSet(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    /** setOf(elements) */
    public static Set c0(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    public static Set plusElement(Set items, Object element) {
        return SetsKt.plus(items, element);
    }

    /** plus(element) */
    public static LinkedHashSet b0(Set items, Object element) {
        return (LinkedHashSet) SetsKt.plus(items, element);
    }

    public static Set minus(Set items, Object element) {
        return SetsKt.minus(items, element);
    }

    public static Set minusElement(Set items, Object element) {
        return SetsKt.minus(items, element);
    }

    // ---- kotlin.collections.MapsKt

    /** getValue(key), the key first */
    public static Object Q(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    /** mapOf(pairs) */
    public static Map R(a5.i_2[] pairs) {
        kotlin.Pair[] real = new kotlin.Pair[pairs.length];
        for (int index = 0; index < pairs.length; index++) {
            real[index] = pairs[index].toPair();
        }
        return MapsKt.mapOf(real);
    }

    /** toMap(): an Iterable of pairs as a map, in their order (a later key wins) */
    public static Map toMap(Iterable<? extends a5.i_2> pairs) {
        java.util.ArrayList<kotlin.Pair<Object, Object>> real = new java.util.ArrayList<>();
        for (a5.i_2 pair : pairs) {
            real.add(pair.toPair());
        }
        return MapsKt.toMap(real);
    }

    /** plus(pair) */
    public static Map S(Map map, a5.i_2 pair) {
        return MapsKt.plus(map, pair.toPair());
    }

    public static Map toMutableMap(Map map) {
        return MapsKt.toMutableMap(map);
    }

    /** toMutableMap */
    public static Map X(Map map) {
        return MapsKt.toMutableMap(map);
    }

    /** mapCapacity(expectedSize) */
    public static int N(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** toSingletonMap: a map of one entry becomes an immutable singleton map */
    public static Map P(Map map) {
        return MapsKt.toSingletonMap(map);
    }

    // ---- kotlin.collections.ArraysKt

    public static List toList(Object[] elements) {
        return ArraysKt.toList(elements);
    }

    public static List asList(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static void sortWith(Object[] elements, Comparator comparator) {
        ArraysKt.sortWith(elements, comparator);
    }

    public static boolean contains(char[] chars, char character) {
        return ArraysKt.contains(chars, character);
    }

    public static List take(int count, byte[] bytes) {
        return ArraysKt.take(bytes, count);
    }

    /** joinToString(separator, transform) */
    public static String joinToString(byte[] bytes, CharSequence separator, Function1 transform) {
        return ArraysKt.joinToString(bytes, separator, "", "", -1, "...", transform);
    }

    /** joinToString(separator, transform) */
    public static String i0(byte[] bytes, CharSequence separator, Function1 transform) {
        return joinToString(bytes, separator, transform);
    }

    /** fill(0f) */
    public static void Z(float[] values) {
        ArraysKt.fill(values, 0.0f, 0, values.length);
    }

    /** filterNotNull */
    public static List d0(Object[] elements) {
        return ArraysKt.filterNotNull(elements);
    }
}
