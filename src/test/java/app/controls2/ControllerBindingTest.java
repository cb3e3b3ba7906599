/*
 * Plain JUnit tests of controller key bindings. They check how a binding orders and labels its
 * keys, which Android key code, scan code and modifier flag a key maps to, how a console button
 * key maps back to its button, and which bindings isValid rejects.
 */
package app.controls2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import app.sidesheet.SideSheetHelper;

import java.util.List;

import org.junit.Test;

public class ControllerBindingTest {
    @Test
    public void aBindingsKeysGiveTheirKeyCodesScanCodesAndModifiersFirst() {
        ControllerKey j = SideSheetHelper.keyFromLetter("j");
        ControllerBinding binding = new ControllerBinding(List.of(j, ControllerKey.shiftLeft));

        assertTrue(binding.isValid());
        // partitionModifiersFirst moves Shift to the front even though it was given second.
        assertEquals(List.of(ControllerKey.shiftLeft, j), binding.partitionModifiersFirst());
        // toLabel keeps the order the keys were given and capitalises the letter, unlike the
        // partitioned list.
        assertEquals("J+Shift", binding.toLabel());
        assertEquals(KeyEvent.KEYCODE_J, j.androidKeyCode());
        assertEquals(36, j.scanCode());
        assertEquals(1, ControllerKey.shiftLeft.modifierFlag());
        // A digit key is built by hand. Its code "Digit0" maps to KEYCODE_0 and scan code 11.
        ControllerKey zero = new ControllerKey(0, "Digit0", "0");
        assertEquals(KeyEvent.KEYCODE_0, zero.androidKeyCode());
        assertEquals(11, zero.scanCode());
    }

    @Test
    public void aConsoleButtonIsFoundAgainFromItsKeyAndHasNoKeyboardForm() {
        // A key made for the console START button maps back to START through findBinding. It has
        // no Android key code, yet on its own it is a valid binding.
        ControllerKey start = SideSheetHelper.createConsoleItem(ArrowKey.START);

        assertEquals(ArrowKey.START, start.findBinding());
        assertEquals("Start", start.label());
        assertEquals(KeyEvent.KEYCODE_UNKNOWN, start.androidKeyCode());
        assertTrue(new ControllerBinding(start).isValid());
        // An ordinary keyboard key has no console button behind it.
        assertNull(ControllerKey.space.findBinding());
    }

    @Test
    public void bindingsBreakingTheRulesAreInvalid() {
        ControllerKey q = SideSheetHelper.keyFromLetter("q");
        // A letter's key must be its lower-case letter.
        assertFalse(new ControllerBinding(new ControllerKey(0, "KeyQ", "Q")).isValid());
        // A right-side modifier needs location 2.
        assertFalse(new ControllerBinding(new ControllerKey(1, "ShiftRight", "Shift")).isValid());
        // A binding that repeats the same key is invalid.
        assertFalse(new ControllerBinding(List.of(q, q)).isValid());
        // Four keys exceed the size a binding may have.
        assertFalse(new ControllerBinding(List.of(q, ControllerKey.tab, ControllerKey.enter, ControllerKey.space)).isValid());
        assertFalse(new ControllerBinding(List.of()).isValid());
        // F1 at location 0 is refused, as is an empty binding just above.
        assertFalse(new ControllerBinding(new ControllerKey(0, "F1", "F1")).isValid());
    }
}
