/*
 * Merges key lists from several registered sources into one set of active controller keys and
 * reports each change to a callback. setEntries and removeById update the per-source lists and
 * their registration order. rebuild then works out which keys are wanted, compares them with
 * entries and tags, and hands one batch of KeyTransition objects to the LayoutEditorLambda.
 * computeFlags ORs the modifier flags of the current entries, so each transition carries the flag
 * state just after its own change.
 */
package app.drawable;

import app.controls2.ControllerKey;
import app.controls2.KeyTransition;
import app.controls2.LayoutEditorLambda;
import app.reader.ui2.SwitchLambda;

import collections.CollectionUtils2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import kotlin.collections.EmptyList;

import q5.Intrinsics;

/**
 * One class serving several roles chosen by the constructor. The generic fields are cast to
 * role-specific types, so a method called on an instance of another kind fails at the cast or on a
 * null field. The roles whose targets are not in the build yet wait in
 * pending/app/drawable/DrawableTintManager.2.java.
 */
public final class DrawableTintManager {
    // Set by the constructor to tell which role this instance plays.
    public final int kind;
    /**
     * Maps a source id to the ControllerKey list last accepted by setEntries for it.
     */
    public Object store;
    /**
     * Holds source ids in first-registration order; rebuild scans them in this order, so an
     * earlier source wins a shared code.
     */
    public Object order;
    /**
     * Maps a key code to the ControllerKey currently reported as active.
     */
    public Object entries;
    /**
     * Holds active key codes in the order they were added; rebuild walks it backwards when
     * releasing keys.
     */
    public Object tags;
    /**
     * Keyed by source id; here only removeById touches it.
     */
    public Object pending;
    /**
     * Receives each non-empty batch of transitions from rebuild.
     */
    public final Object source;

    /**
     * Starts with every collection empty, so the first rebuild reports nothing until a source is
     * set.
     */
    public DrawableTintManager(LayoutEditorLambda onChange) {
        this.kind = 4;
        this.source = onChange;
        this.store = new HashMap();
        this.order = new ArrayList();
        this.entries = new HashMap();
        this.tags = new ArrayList();
        this.pending = new HashMap();
    }

    /**
     * Drops the source from every per-source collection, then rebuild releases any key that no
     * remaining source still wants.
     */
    public final void removeById(String id) {
        Intrinsics.f("id", id);
        ((HashMap) this.store).remove(id);
        ((ArrayList) this.order).remove(id);
        ((HashMap) this.pending).remove(id);
        rebuild();
    }

    public final void rebuild() {
        // Keys wanted by the sources, first source in order wins for each code.
        LinkedHashMap activeKeys = new LinkedHashMap();
        Iterator sourceIterator = ((ArrayList) this.order).iterator();
        Intrinsics.e("iterator(...)", sourceIterator);
        while (sourceIterator.hasNext()) {
            Object next = sourceIterator.next();
            Intrinsics.e("next(...)", next);
            String sourceId = (String) next;
            List list = (List) ((HashMap) this.store).get(sourceId);
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            Iterator keyIterator = list.iterator();
            while (keyIterator.hasNext()) {
                ControllerKey key = (ControllerKey) keyIterator.next();
                activeKeys.putIfAbsent(key.code, key);
            }
        }
        ArrayList changes = new ArrayList();
        ArrayList activeCodes = (ArrayList) this.tags;
        Intrinsics.f("<this>", activeCodes);
        // Walking from the end releases the most recently added codes first. A code is stale only
        // when no source wants that code at all, so a code that is still wanted keeps its stored
        // key even if a source now offers a different key for it.
        ListIterator reversedIterator = activeCodes.listIterator(activeCodes.size());
        ArrayList staleKeys = new ArrayList();
        while (true) {
            ListIterator listIterator = reversedIterator;
            if (!listIterator.hasPrevious()) {
                break;
            }
            String code = (String) listIterator.previous();
            ControllerKey staleKey = null;
            if (activeKeys.get(code) == null) {
                staleKey = (ControllerKey) ((HashMap) this.entries).get(code);
            }

            if (staleKey != null) {
                staleKeys.add(staleKey);
            }
        }
        // Stale keys with a zero flag are released before those with a nonzero flag, so
        // modifier-style keys are dropped last.
        ArrayList unflaggedStale = new ArrayList();
        Iterator staleIterator = staleKeys.iterator();
        while (staleIterator.hasNext()) {
            Object stale = staleIterator.next();
            if (((ControllerKey) stale).modifierFlag() == 0) {
                unflaggedStale.add(stale);
            }
        }
        ArrayList flaggedStale = new ArrayList();
        Iterator staleIterator2 = staleKeys.iterator();
        while (staleIterator2.hasNext()) {
            Object stale = staleIterator2.next();
            if (((ControllerKey) stale).modifierFlag() != 0) {
                flaggedStale.add(stale);
            }
        }
        Iterator removeIterator = CollectionUtils2.plus(unflaggedStale, flaggedStale).iterator();
        while (removeIterator.hasNext()) {
            ControllerKey removedKey = (ControllerKey) removeIterator.next();
            ((HashMap) this.entries).remove(removedKey.code);
            // computeFlags runs after the removal, so the reported flags already exclude this key.
            changes.add(new KeyTransition(false, removedKey, computeFlags()));
        }
        // Prunes activeCodes with a predicate built from this instance before any new codes are
        // appended.
        kotlin.collections.CollectionsKt.removeAll((List) activeCodes, (kotlin.jvm.functions.Function1) new SwitchLambda(24, this));
        Collection<ControllerKey> values = activeKeys.values();
        Intrinsics.e("<get-values>(...)", values);
        ArrayList<Object> newKeys = new ArrayList();
        for (Object candidate : values) {
            ControllerKey candidateKey = (ControllerKey) candidate;
            if (((HashMap) this.entries).get(candidateKey.code) == null) {
                newKeys.add(candidate);
            }
        }

        ArrayList flaggedNew = new ArrayList();
        for (Object candidate : newKeys) {
            if (((ControllerKey) candidate).modifierFlag() != 0) {
                flaggedNew.add(candidate);
            }
        }

        ArrayList unflaggedNew = new ArrayList();
        for (Object candidate : newKeys) {
            if (((ControllerKey) candidate).modifierFlag() == 0) {
                unflaggedNew.add(candidate);
            }
        }

        // Nonzero-flag keys are pressed first. For example, starting empty, a source with K (flag
        // 0) and M (flag 1) yields a press of M with flags 1, then a press of K with flags 1.
        Iterator addIterator = CollectionUtils2.plus(flaggedNew, unflaggedNew).iterator();
        while (addIterator.hasNext()) {
            Object next = addIterator.next();
            Intrinsics.e("next(...)", next);
            ControllerKey addedKey = (ControllerKey) next;
            String code = addedKey.code;
            ((HashMap) this.entries).put(code, addedKey);
            activeCodes.add(code);
            changes.add(new KeyTransition(true, addedKey, computeFlags()));
        }
        // Skips the callback when nothing changed, for example when setEntries repeats a list that
        // is already active.
        if (!changes.isEmpty()) {
            ((LayoutEditorLambda) this.source).k(changes);
        }
    }

    /**
     * Replaces the key list of source id, and an empty list unregisters the source. An empty id is
     * ignored, and a refused call changes nothing and does not rebuild.
     */
    public final void setEntries(String id, ArrayList keys) {
        if (id.length() != 0) {
            // A new source is only accepted while fewer than 32 are stored.
            if (keys.isEmpty() || ((HashMap) this.store).get(id) != null || ((HashMap) this.store).size() < 32) {
                // Ignore the update if another source holds a different key with the same code.
                Iterator keyIterator = keys.iterator();
                while (keyIterator.hasNext()) {
                    ControllerKey key = (ControllerKey) keyIterator.next();
                    Iterator entryIterator = ((HashMap) this.store).entrySet().iterator();
                    while (entryIterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) entryIterator.next();
                        String otherId = (String) entry.getKey();
                        List otherKeys = (List) entry.getValue();
                        // Skips the caller's own list and empty lists. A conflict ends the call
                        // before store is touched: if A holds key X and B offers a different key
                        // also coded X, both stay unchanged.
                        if (!Intrinsics.a(otherId, id) && (otherKeys == null || !otherKeys.isEmpty())) {
                            Iterator otherIterator = otherKeys.iterator();
                            while (otherIterator.hasNext()) {
                                ControllerKey controllerKey = (ControllerKey) otherIterator.next();
                                if (Intrinsics.a(controllerKey.code, key.code) && !controllerKey.equals(key)) {
                                    return;
                                }
                            }
                        }
                    }
                }
                if (keys.isEmpty()) {
                    ((HashMap) this.store).remove(id);
                    ((ArrayList) this.order).remove(id);
                } else {
                    // Only the first registration appends to order, so a later update keeps the
                    // source's priority.
                    if (((HashMap) this.store).get(id) == null) {
                        ((ArrayList) this.order).add(id);
                    }
                    ((HashMap) this.store).put(id, keys);
                }
                rebuild();
            }
        }
    }

    /**
     * Example: entries with flags 1 and 4 give 5, and no entries give 0.
     */
    public final int computeFlags() {
        Collection values = ((HashMap) this.entries).values();
        Intrinsics.e("<get-values>(...)", values);
        int flags = 0;
        for (ControllerKey key : (Collection<ControllerKey>) values) {
            flags |= key.modifierFlag();
        }
        return flags;
    }
}
