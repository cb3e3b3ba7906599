/*
 * Keeps one static list of windows for the whole process, so every caller sees the same order; get
 * returns null and insert clamps when an index is out of range.
 */
package com.quaralio.browser;

import java.util.ArrayList;
import java.util.List;

/** The open windows of the main screen, in order. */
public class AlbumManager {
    private static final List<AlbumController> list = new ArrayList<>();

    public static void add(AlbumController controller) {
        list.add(controller);
    }

    public static void insert(AlbumController controller, int index) {
        // An index past the end is clamped so the window is appended; a negative index still
        // throws IndexOutOfBoundsException.
        list.add(Math.min(index, list.size()), controller);
    }

    public static void set(AlbumController controller, int index) {
        // An index at or past the size appends the window instead of replacing one.
        if (index < list.size()) list.set(index, controller);
        else list.add(controller);
    }

    public static AlbumController get(int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static int indexOf(AlbumController controller) {
        return list.indexOf(controller);
    }

    public static void remove(AlbumController controller) {
        // Removes the first entry equal to the controller; a controller not in the list is
        // ignored.
        list.remove(controller);
    }

    public static List<AlbumController> getAll() {
        // Returns a copy, so callers can iterate while windows are added or removed.
        return new ArrayList<>(list);
    }

    public static int size() {
        return list.size();
    }

    public static int getWindowCount() {
        return list.size();
    }

    public static void clear() {
        list.clear();
    }
}
