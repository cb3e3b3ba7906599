/*
 * Holds the four direction bindings (up, down, left, right) of a virtual joystick, plus three
 * preset sets built once in the static initializer. copy builds a new set that takes each
 * direction either from a source set or from a replacement binding, chosen per direction by a bit
 * mask. allBound asks every direction's binding whether it is valid. equals compares the four
 * bindings themselves, while hashCode combines the hashes of their keys.
 */
package app.controls2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.sidesheet.SideSheetHelper;

import java.util.Iterator;
import java.util.List;

public final class JoystickBindings {
    /**
     * Preset that wraps a console item from SideSheetHelper.createConsoleItem for each ArrowKey;
     * altBindings below uses the ControllerKey arrow keys directly instead.
     */
    public static final JoystickBindings arrowBindings;
    public static final JoystickBindings altBindings;
    public static final JoystickBindings wasdBindings;
    public final ControllerBinding up;
    public final ControllerBinding down;
    public final ControllerBinding left;
    public final ControllerBinding right;

    public JoystickBindings(ControllerBinding up, ControllerBinding down, ControllerBinding left, ControllerBinding right) {
        this.up = up;
        this.down = down;
        this.left = left;
        this.right = right;
    }

    // Each set bit in mask (1 up, 2 down, 4 left, 8 right) keeps the source's binding.
    public static JoystickBindings copy(JoystickBindings source, ControllerBinding up, ControllerBinding down,
            ControllerBinding left, ControllerBinding right, int mask) {
        // Example: mask 0 takes all four from the arguments; mask 5 (1 + 4) keeps source.up and
        // source.left and takes down and right from the arguments; mask 15 returns a copy equal to
        // source.
        ControllerBinding newUp = (mask & 1) != 0 ? source.up : up;
        ControllerBinding newDown = (mask & 2) != 0 ? source.down : down;
        ControllerBinding newLeft = (mask & 4) != 0 ? source.left : left;
        ControllerBinding newRight = (mask & 8) != 0 ? source.right : right;
        return new JoystickBindings(newUp, newDown, newLeft, newRight);
    }

    public final boolean allBound() {
        List bindings = CollectionsKt.listOf(new ControllerBinding[]{this.up, this.down, this.left, this.right});
        if (bindings.isEmpty()) {
            return true;
        }
        // Stops at the first binding whose isValid is false; the list always holds the four fields
        // in up, down, left, right order.
        Iterator it = bindings.iterator();
        while (it.hasNext()) {
            if (!((ControllerBinding) it.next()).isValid()) {
                return false;
            }
        }
        return true;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JoystickBindings)) {
            return false;
        }
        JoystickBindings joystickbindings = (JoystickBindings) other;
        // Intrinsics.areEqual is a null-tolerant equals: two nulls count as equal, otherwise it
        // calls equals on the first.
        if (!Intrinsics.areEqual(this.up, joystickbindings.up)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.down, joystickbindings.down)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.left, joystickbindings.left)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.right, joystickbindings.right)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the keys hash of up, down, left and right in that order with multiplier 31, the
        // usual field-by-field hash pattern.
        int result = this.up.keys.hashCode() * 31 + this.down.keys.hashCode();
        result = result * 31 + this.left.keys.hashCode();
        return result * 31 + this.right.keys.hashCode();
    }

    public final String toString() {
        return "JoystickBindings(up=" + this.up + ", down=" + this.down + ", left=" + this.left + ", right=" + this.right + ")";
    }

    static {
        wasdBindings = new JoystickBindings(
                new ControllerBinding(SideSheetHelper.keyFromLetter("W")),
                new ControllerBinding(SideSheetHelper.keyFromLetter("S")),
                new ControllerBinding(SideSheetHelper.keyFromLetter("A")),
                new ControllerBinding(SideSheetHelper.keyFromLetter("D")));
        altBindings = new JoystickBindings(
                new ControllerBinding(ControllerKey.arrowUp),
                new ControllerBinding(ControllerKey.arrowDown),
                new ControllerBinding(ControllerKey.arrowLeft),
                new ControllerBinding(ControllerKey.arrowRight));
        arrowBindings = new JoystickBindings(
                new ControllerBinding(SideSheetHelper.createConsoleItem(ArrowKey.UP)),
                new ControllerBinding(SideSheetHelper.createConsoleItem(ArrowKey.DOWN)),
                new ControllerBinding(SideSheetHelper.createConsoleItem(ArrowKey.LEFT)),
                new ControllerBinding(SideSheetHelper.createConsoleItem(ArrowKey.RIGHT)));
    }
}
