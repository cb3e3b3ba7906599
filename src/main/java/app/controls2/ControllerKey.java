/*
 * Describes one keyboard key by a code name, a key value and a location, and converts it to an
 * Android key code, a numeric scan code, a modifier bit and a short display label. The conversion
 * methods first branch on the code prefixes "Key" and "Digit", then fall back to exact names.
 * label and ControllerProfile.isValid call findBinding to ask whether an ArrowKey produces an
 * equal key.
 */
package app.controls2;

import android.view.KeyEvent;
import app.sidesheet.SideSheetHelper;
import kotlin.collections.CharIterator;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.CharRange;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ControllerKey {
	public static final ControllerKey arrowUp = new ControllerKey(0, "ArrowUp", "ArrowUp");
	public static final ControllerKey arrowDown = new ControllerKey(0, "ArrowDown", "ArrowDown");
	public static final ControllerKey arrowLeft = new ControllerKey(0, "ArrowLeft", "ArrowLeft");
	public static final ControllerKey arrowRight = new ControllerKey(0, "ArrowRight", "ArrowRight");
	public static final ControllerKey space = new ControllerKey(0, "Space", " ");
	public static final ControllerKey enter = new ControllerKey(0, "Enter", "Enter");
	public static final ControllerKey escape = new ControllerKey(0, "Escape", "Escape");
	public static final ControllerKey tab = new ControllerKey(0, "Tab", "Tab");
	public static final ControllerKey shiftLeft = new ControllerKey(1, "ShiftLeft", "Shift");
	public static final ControllerKey controlLeft = new ControllerKey(1, "ControlLeft", "Control");
	public static final ControllerKey altLeft = new ControllerKey(1, "AltLeft", "Alt");
	public static final ControllerKey metaLeft = new ControllerKey(1, "MetaLeft", "Meta");

	/**
	 * The eight named keys that are not modifiers; the four left modifiers are left out.
	 */
	public static final List<ControllerKey> navigationKeys = CollectionsKt.listOf(
		arrowUp, arrowDown, arrowLeft, arrowRight, space, enter, escape, tab
	);

	// Scan codes of the letters A..Z, indexed by letter
	public static final int[] scanCodes = {
		30, 48, 46, 32, 18, 33, 34, 35, 23, 36, 37, 38, 50,
		49, 24, 25, 16, 19, 31, 20, 22, 47, 17, 45, 21, 44
	};

	/**
	 * Built in the static block: 26 letter keys from SideSheetHelper.keyFromLetter, then Digit0 to
	 * Digit9, then the 12 named keys, 48 entries in that order.
	 */
	public static final ArrayList<ControllerKey> allKeys;

	static {
		CharRange letters = new CharRange('A', 'Z');
		ArrayList<ControllerKey> letterKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(letters, 10));
		CharIterator iterator = letters.iterator();
		while (iterator.hasNext()) {
			letterKeys.add(SideSheetHelper.keyFromLetter(String.valueOf(iterator.nextChar())));
		}
		IntRange digits = new IntRange(0, 9);
		ArrayList<ControllerKey> digitKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(digits, 10));
		IntIterator digitIterator = digits.iterator();
		while (digitIterator.hasNext()) {
			int digit = digitIterator.nextInt();
			// Digit keys use location 0 and the digit itself as key, so Digit3 has key "3".
			digitKeys.add(new ControllerKey(0, "Digit" + digit, String.valueOf(digit)));
		}
		allKeys = (ArrayList<ControllerKey>) CollectionsKt.plus(
			CollectionsKt.plus(letterKeys, digitKeys),
			CollectionsKt.listOf(
				arrowUp, arrowDown, arrowLeft, arrowRight, space, enter, escape,
				tab, shiftLeft, controlLeft, altLeft, metaLeft
			)
		);
	}

	/**
	 * Physical key name; every conversion method below switches on it.
	 */
	public final String code;
	/**
	 * Text the key produces, such as " " for Space or "Shift" for the shift key.
	 */
	public final String key;
	/**
	 * 1 for the four left modifiers defined here, 0 for every other key built in this class.
	 */
	public final int location;

	public ControllerKey(int location, String code, String key) {
		this.code = code;
		this.key = key;
		this.location = location;
	}

	/**
	 * Letter and digit codes are computed from their character instead of listed. "KeyA" gives 'A'
	 * (65) minus 36, which is 29, and "Digit0" gives '0' (48) minus 41, which is 7. The fourth or
	 * sixth character must therefore be the letter or digit. Any other code with no case below
	 * maps to KEYCODE_UNKNOWN.
	 */
	public int androidKeyCode() {
		// "KeyA".. maps onto KEYCODE_A.., "Digit0".. onto KEYCODE_0..
		if (StringsKt.startsWith(this.code, "Key", false)) {
			return this.code.charAt(3) - 36;
		} else if (StringsKt.startsWith(this.code, "Digit", false)) {
			return this.code.charAt(5) - 41;
		} else {
			return switch (code) {
				case "Enter" -> KeyEvent.KEYCODE_ENTER;
				case "Tab" -> KeyEvent.KEYCODE_TAB;
				case "Space" -> KeyEvent.KEYCODE_SPACE;
				case "Escape" -> KeyEvent.KEYCODE_ESCAPE;
				case "ArrowUp" -> KeyEvent.KEYCODE_DPAD_UP;
				case "ArrowDown" -> KeyEvent.KEYCODE_DPAD_DOWN;
				case "ArrowLeft" -> KeyEvent.KEYCODE_DPAD_LEFT;
				case "ArrowRight" -> KeyEvent.KEYCODE_DPAD_RIGHT;
				case "ShiftLeft" -> KeyEvent.KEYCODE_SHIFT_LEFT;
				case "ShiftRight" -> KeyEvent.KEYCODE_SHIFT_RIGHT;
				case "ControlLeft" -> KeyEvent.KEYCODE_CTRL_LEFT;
				case "ControlRight" -> KeyEvent.KEYCODE_CTRL_RIGHT;
				case "AltLeft" -> KeyEvent.KEYCODE_ALT_LEFT;
				case "AltRight" -> KeyEvent.KEYCODE_ALT_RIGHT;
				case "MetaLeft" -> KeyEvent.KEYCODE_META_LEFT;
				case "MetaRight" -> KeyEvent.KEYCODE_META_RIGHT;
				default -> KeyEvent.KEYCODE_UNKNOWN;
			};
		}
	}

	/**
	 * Returns the first ArrowKey whose createConsoleItem result equals this key, or null when
	 * none does. It walks the whole list on every call.
	 */
	public ArrowKey findBinding() {
		Iterator<ArrowKey> iterator = ArrowKey.all.iterator();
		while (iterator.hasNext()) {
			ArrowKey binding = iterator.next();
			if (SideSheetHelper.createConsoleItem(binding).equals(this)) {
				return binding;
			}
		}
		return null;
	}

	/**
	 * A key that an ArrowKey produces shows that ArrowKey's displayName. Otherwise left and right
	 * modifiers collapse into one word, arrows become arrow symbols and "KeyQ" becomes "Q". A
	 * digit code shows its key text, and an unknown code shows the code itself.
	 */
	public String label() {
		var binding = findBinding();
		if (binding != null) {
			return binding.displayName;
		} else {
			return switch (code) {
				case "Escape" -> "Esc";
				case "ArrowUp" -> "\u2191";
				case "ArrowDown" -> "\u2193";
				case "ArrowLeft" -> "\u2190";
				case "ArrowRight" -> "\u2192";
				case "Space" -> "Space";
				case "ShiftLeft", "ShiftRight" -> "Shift";
				case "ControlLeft", "ControlRight" -> "Ctrl";
				case "AltLeft", "AltRight" -> "Alt";
				case "MetaLeft", "MetaRight" -> "Meta";
				default -> (
					StringsKt.startsWith(code, "Key", false) ? code.substring(3)
						: StringsKt.startsWith(code, "Digit", false) ? key : code
					);
			};
		}
	}

	/**
	 * Each modifier family owns one bit, so the flags of held keys can be ORed: ShiftLeft (1) with
	 * ControlRight (2) gives 3. Left and right variants share a bit, and keys that are not
	 * modifiers give 0.
	 */
	public int modifierFlag() {
		return switch (code) {
			case "ShiftLeft", "ShiftRight" -> 1;
			case "ControlLeft", "ControlRight" -> 2;
			case "AltLeft", "AltRight" -> 4;
			case "MetaLeft", "MetaRight" -> 8;
			default -> 0;
		};
	}

	/**
	 * Letters look up scanCodes by alphabet index, so "KeyC" uses 'C' minus 65, which is 2, and
	 * returns 46. Digits 1 to 9 map to 2 to 10 ('1' is 49, minus 47 gives 2), and 0 follows them
	 * as 11. Unlisted codes give 0, and a "Key" code whose fourth character is not A to Z throws.
	 */
	public int scanCode() {
		if (StringsKt.startsWith(this.code, "Key", false)) {
			return scanCodes[this.code.charAt(3) - 65];
		} else if (StringsKt.startsWith(this.code, "Digit", false)) {
			return this.code.charAt(5) == '0' ? 11 : this.code.charAt(5) - 47;
		} else {
			return switch (code) {
				case "Escape" -> 1;
				case "Enter" -> 28;
				case "Tab" -> 15;
				case "Space" -> 57;
				case "AltLeft" -> 56;
				case "AltRight" -> 100;
				case "ControlLeft" -> 29;
				case "ControlRight" -> 97;
				case "ShiftLeft" -> 42;
				case "ShiftRight" -> 54;
				case "MetaLeft" -> 125;
				case "MetaRight" -> 126;
				case "ArrowUp" -> 103;
				case "ArrowDown" -> 108;
				case "ArrowLeft" -> 105;
				case "ArrowRight" -> 106;
				default -> 0;
			};
		}
	}

	/**
	 * All three fields must match, so the same code with a different location is a different key;
	 * findBinding depends on this equality.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (!(o instanceof ControllerKey)) {
			return false;
		} else if (!Objects.equals(this.code, ((ControllerKey)o).code)) {
			return false;
		} else if (!Objects.equals(this.key, ((ControllerKey)o).key)) {
			return false;
		} else {
			return this.location == ((ControllerKey)o).location;
		}
	}

	/**
	 * Uses the same three fields as equals, so equal keys hash alike in sets and maps.
	 */
	@Override
	public int hashCode() {
		int result = this.code.hashCode();
		result = result * 31 + this.key.hashCode();
		return result * 31 + Integer.hashCode(this.location);
	}

	@Override
	public String toString() {
		return "ControllerKey(code=" + this.code + ", key=" + this.key + ", location=" + this.location + ")";
	}
}
