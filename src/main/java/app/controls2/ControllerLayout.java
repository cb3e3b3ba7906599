/*
 * Holds where the joystick and each named button sit for one screen orientation, reads and writes
 * that placement as JSON, and checks it against a set of button ids. parseJoystickConfig and
 * toJson share one shape: a "joystick" object and a "buttons" object keyed by id. Each entry holds
 * centerX, centerY and diameter.
 */
package app.controls2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import org.json.JSONException;
import org.json.JSONObject;

public final class ControllerLayout {
	public final Placement joystick;
	public final Map<String, Placement> buttons;

	public ControllerLayout(Placement joystick, Map<String, Placement> buttons) {
		this.joystick = joystick;
		this.buttons = buttons;
	}

	// Each set bit in mask takes that value from the given layout instead of the argument
	public static ControllerLayout copy(ControllerLayout layout, Placement joystick, Map<String, Placement> buttons,
										int mask) {
		// Bit 1 keeps the old joystick and bit 2 the old buttons, so mask 2 with a new joystick
		// gives that joystick with the layout's buttons.
		Placement newJoystick = (mask & 1) != 0 ? layout.joystick : joystick;
		Map<String, Placement> newButtons = (mask & 2) != 0 ? layout.buttons : buttons;
		return new ControllerLayout(newJoystick, newButtons);
	}

	/**
	 * A missing object or field, or a value that is not a number, makes the JSONObject getters
	 * throw JSONException, so a partly valid config yields no layout.
	 */
	public static ControllerLayout parseJoystickConfig(JSONObject jSONObject) throws JSONException {
		JSONObject jSONObject2 = jSONObject.getJSONObject("buttons");
		JSONObject jSONObjectJoystick = jSONObject.getJSONObject("joystick");
		Placement placement = new Placement(jSONObjectJoystick.getDouble("centerX"), jSONObjectJoystick.getDouble("centerY"), jSONObjectJoystick.getDouble("diameter"));
		Iterator<String> it = jSONObject2.keys();
		// LinkedHashMap keeps buttons in the order the JSON object iterates its keys.
		LinkedHashMap linkedHashMap = new LinkedHashMap();
		while (it.hasNext()) {
			Object objNext = it.next();
			JSONObject jSONObjectButton = jSONObject2.getJSONObject((String) objNext);
			linkedHashMap.put(objNext, new Placement(jSONObjectButton.getDouble("centerX"), jSONObjectButton.getDouble("centerY"), jSONObjectButton.getDouble("diameter")));
		}
		return new ControllerLayout(placement, linkedHashMap);
	}

	/**
	 * True only when the joystick passes isWithin(LARGE_SIZE), the button ids equal ids exactly
	 * with none extra or missing, and each button passes isWithin(SMALL_SIZE).
	 */
	public boolean matchesButtons(Set<String> ids) {
		if (!this.joystick.isWithin(Placement.LARGE_SIZE)) {
			return false;
		} else if (!Objects.equals(this.buttons.keySet(), ids)) {
			return false;
		} else {
			for (var p : this.buttons.values()) {
				if (!p.isWithin(Placement.SMALL_SIZE)) {
					return false;
				}
			}
			return true;
		}
	}

	public JSONObject toJson() throws JSONException {
		var j = new JSONObject().put("joystick", this.joystick.toJson());
		var obj = new JSONObject();
		// Copying into a TreeMap writes buttons sorted by id, so the JSON comes out the same
		// whatever order the map held.
		for (var b : new TreeMap<>(this.buttons).entrySet()) {
			obj.put(b.getKey(), b.getValue().toJson());
		}
		return j.put("buttons", obj);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (!(o instanceof ControllerLayout)) {
			return false;
		} else if (!Objects.equals(this.joystick, ((ControllerLayout)o).joystick)) {
			// Map equality ignores entry order, so a parsed layout equals one built with the same
			// entries in another order.
			return false;
		} else if (!Objects.equals(this.buttons, ((ControllerLayout)o).buttons)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = this.joystick.hashCode();
		return result * 31 + this.buttons.hashCode();
	}

	@Override
	public String toString() {
		return "ControllerLayout(joystick=" + this.joystick + ", buttons=" + this.buttons + ")";
	}
}
