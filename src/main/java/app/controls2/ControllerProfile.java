/*
 * Describes one on-screen controller: its name, a layout per orientation, button profiles,
 * joystick direction bindings and tuning, opacity, modes and the input scope it belongs to.
 * isValid checks the field ranges, checks that both layouts place exactly the profile's buttons,
 * and checks that every bound key suits the scope. isIdTaken looks in the shared profileStore for
 * an id clash within the same scope. Fields are final, and copy$default builds changed copies from
 * a bit mask with one bit per field.
 */
package app.controls2;

import app.controls.ProfileDefaults;
import kotlin.collections.CollectionsKt;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class ControllerProfile {
	/**
	 * Shared by every profile; isIdTaken reads the profiles it holds for a scope.
	 */
	public static final ProfileDefaults profileStore = new ProfileDefaults();
	public static final List<String> portraitKeys = CollectionsKt.listOf("U", "I", "O", "J", "K", "L");
	public static final List<String> landscapeKeys = CollectionsKt.listOf("J", "K", "L", "B", "N", "M");

	public final String id;
	public final String name;
	/**
	 * May be null; isValid requires null for a console scope, and hashCode treats null as 0.
	 */
	public final MatchRule matchRule;
	public final ControllerLayout portrait;
	public final ControllerLayout landscape;
	public final List<ButtonProfile> buttons;
	public final JoystickBindings joystickBindings;
	public final JoystickParameters joystickParameters;
	/**
	 * isValid accepts only finite values from 0.2 to 1.0.
	 */
	public final double opacity;
	public final DirectionMode directionMode;
	public final ButtonOrientation buttonOrientation;
	public final InputAdapter scope;

	public ControllerProfile(String id, String name, MatchRule matchRule, ControllerLayout portrait,
							 ControllerLayout landscape, List buttons, JoystickBindings joystickBindings,
							 JoystickParameters joystickParameters, double opacity,
							 DirectionMode directionMode, ButtonOrientation buttonOrientation, InputAdapter scope) {
		this.id = id;
		this.name = name;
		this.matchRule = matchRule;
		this.portrait = portrait;
		this.landscape = landscape;
		this.buttons = buttons;
		this.joystickBindings = joystickBindings;
		this.joystickParameters = joystickParameters;
		this.opacity = opacity;
		this.directionMode = directionMode;
		this.buttonOrientation = buttonOrientation;
		this.scope = scope;
	}

	// Bit 0x200 of mask selects joystick direction mode, bit 0x800 the browser scope
	public ControllerProfile(String id, String name, ControllerLayout portrait, ControllerLayout landscape,
							 ArrayList<ButtonProfile> buttons, JoystickBindings joystickBindings, InputAdapter scope,
							 int mask) {
		// The other fields get fixed defaults: no match rule, joystick parameters (0.18, 0.03,
		// 6.0), opacity 0.55 and portrait button orientation. Mask 0 keeps DPAD and the given
		// scope.
		this(id, name, null, portrait, landscape, buttons, joystickBindings,
			new JoystickParameters(0.18, 0.03, 6.0), 0.55,
			(mask & 0x200) != 0 ? DirectionMode.JOYSTICK : DirectionMode.DPAD, ButtonOrientation.PORTRAIT,
			(mask & 0x800) != 0 ? InputAdapter.BROWSER : scope);
	}

	// Each set bit in mask takes that value from the given profile instead of the argument
	public static ControllerProfile copy$default(ControllerProfile profile, String id, String name, MatchRule matchRule,
										 ControllerLayout portrait, ControllerLayout landscape,
										 ArrayList<ButtonProfile> buttons, JoystickBindings joystickBindings,
										 JoystickParameters joystickParameters, double opacity,
										 DirectionMode directionMode, ButtonOrientation buttonOrientation, int mask) {
		// Mask bits run from 0x1 for id to 0x400 for buttonOrientation in field order, so mask 0x3
		// keeps id and name and takes every other argument. scope has no bit and is always copied
		// from profile.
		String newId = (mask & 1) != 0 ? profile.id : id;
		String newName = (mask & 2) != 0 ? profile.name : name;
		MatchRule newMatchRule = (mask & 4) != 0 ? profile.matchRule : matchRule;
		ControllerLayout newPortrait = (mask & 8) != 0 ? profile.portrait : portrait;
		ControllerLayout newLandscape = (mask & 0x10) != 0 ? profile.landscape : landscape;
		List newButtons = (mask & 0x20) != 0 ? profile.buttons : buttons;
		JoystickBindings newBindings = (mask & 0x40) != 0 ? profile.joystickBindings : joystickBindings;
		JoystickParameters newParameters = (mask & 0x80) != 0 ? profile.joystickParameters : joystickParameters;
		double newOpacity = (mask & 0x100) != 0 ? profile.opacity : opacity;
		DirectionMode newDirectionMode = (mask & 0x200) != 0 ? profile.directionMode : directionMode;
		ButtonOrientation newOrientation = (mask & 0x400) != 0 ? profile.buttonOrientation : buttonOrientation;
		return new ControllerProfile(newId, newName, newMatchRule, newPortrait, newLandscape, newButtons,
			newBindings, newParameters, newOpacity, newDirectionMode, newOrientation, profile.scope);
	}

	/**
	 * Compares this id with each profile the store holds for this scope. If the store already
	 * holds a profile with this id, this one included, the answer is true.
	 */
	public boolean isIdTaken() {
		List<ControllerProfile> profiles = profileStore.getProfilesForScope(this.scope);
		if (profiles.isEmpty()) {
			return false;
		}
		for (ControllerProfile profile : profiles) {
			if (Objects.equals(profile.id, this.id)) {
				return true;
			}
		}
		return false;
	}

	public boolean isValid() {
		// Button ids go into a set so that duplicates show up below as a smaller size.
		ArrayList<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(buttons, 10));
		for (ButtonProfile b : buttons) {
			ids.add(b.id);
		}
		Set buttonIds = CollectionsKt.toSet(ids);
		// Length counts UTF-16 units, so the name must have 1 to 60 of them.
		if (this.name.length() <= 0 || this.name.length() > 60) {
			return false;
		}

		int count = buttons.size();
		// At most 12 buttons, and ids must be unique: three buttons where two share "A" give a set
		// of size 2 and fail.
		if (0 <= count && count < 13) {
			int size = buttonIds.size();
			if (size != buttons.size()) {
				return false;
			}
		} else {
			return false;
		}

		if (!buttons.isEmpty()) {
			for (var b : buttons) {
				if (b.id.length() <= 0) {
					return false;
				}

				// The id limit is in UTF-8 bytes, not characters: "é" takes 2 bytes, so at most 32
				// of them fit.
				byte[] byteArray = b.id.getBytes(StandardCharsets.UTF_8);
				if (byteArray.length > 64) {
					return false;
				} else if (b.displayName.length() <= 0 || b.displayName.length() > 20) {
					return false;
				} else if (!b.binding.isValid()) {
					return false;
				} else {
					double t = b.turboRate;
					// NaN must be rejected here because both range comparisons below are false for
					// NaN and would let it through.
					if (Double.isInfinite(t) || Double.isNaN(t)) {
						return false;
					} else if (2.0 > t || t > 20.0) {
						return false;
					}
				}
			}
		}
		// Both orientations must place exactly these ids; with no buttons, each layout must have
		// an empty button map.
		if (!this.portrait.matchesButtons(buttonIds) || !this.landscape.matchesButtons(buttonIds)) {
			return false;
		} else if (!this.joystickBindings.allBound()) {
			return false;
		} else if (!this.joystickParameters.isValid()) {
			return false;
		} else if (Double.isInfinite(this.opacity) || Double.isNaN(this.opacity)) {
			return false;
		} else if (0.2 > this.opacity || this.opacity > 1.0) {
			return false;
		} else if (this.scope.isConsole() && matchRule != null) {
			return false;
		} else {
			ArrayList<ControllerBinding> buttonBindings =
				new ArrayList<>(CollectionsKt.collectionSizeOrDefault(buttons, 10));
			for (ButtonProfile b : buttons) {
				buttonBindings.add(b.binding);
			}
			// The four joystick directions are checked before the button bindings, and the first
			// key that does not fit ends the check.
			List<ControllerBinding> bindings = CollectionsKt.plus(
				CollectionsKt.listOf(this.joystickBindings.up, this.joystickBindings.down,
					this.joystickBindings.left, this.joystickBindings.right),
				buttonBindings
			);
			// Keyboard scopes accept only their allowed keys, other scopes only keys without a binding
			for (ControllerBinding binding : bindings) {
				for (Object k : binding.keys) {
					// Each entry is cast to ControllerKey, so a key of any other type throws here.
					ControllerKey key = (ControllerKey) k;
					boolean allowed = scope.isConsole()
						? scope.supportedKeys().contains(key)
						: key.findBinding() == null;
					if (!allowed) {
						return false;
					}
				}
			}
			return true;
		}
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (!(o instanceof ControllerProfile)) {
			return false;
		} else if (!Objects.equals(this.id, ((ControllerProfile)o).id)) {
			return false;
		} else if (!Objects.equals(this.name, ((ControllerProfile)o).name)) {
			return false;
		} else if (!Objects.equals(this.matchRule, ((ControllerProfile)o).matchRule)) {
			return false;
		} else if (!Objects.equals(this.portrait, ((ControllerProfile)o).portrait)) {
			return false;
		} else if (!Objects.equals(this.landscape, ((ControllerProfile)o).landscape)) {
			return false;
		} else if (!Objects.equals(this.buttons, ((ControllerProfile)o).buttons)) {
			return false;
		} else if (!Objects.equals(this.joystickBindings, ((ControllerProfile)o).joystickBindings)) {
			return false;
		} else if (!Objects.equals(this.joystickParameters, ((ControllerProfile)o).joystickParameters)) {
			return false;
		} else if (Double.compare(this.opacity, ((ControllerProfile)o).opacity) != 0) {
			return false;
		} else if (this.directionMode != ((ControllerProfile)o).directionMode) {
			return false;
		} else if (this.buttonOrientation != ((ControllerProfile)o).buttonOrientation) {
			return false;
		} else {
			return this.scope == ((ControllerProfile)o).scope;
		}
	}

	@Override
	public int hashCode() {
		int result = this.id.hashCode();
		result = result * 31 + this.name.hashCode();
		// matchRule is the one field given a null case here; the others are dereferenced directly.
		result = result * 31 + (matchRule == null ? 0 : matchRule.hashCode());
		result = result * 31 + this.portrait.hashCode();
		result = result * 31 + this.landscape.hashCode();
		result = result * 31 + this.buttons.hashCode();
		result = result * 31 + this.joystickBindings.hashCode();
		result = result * 31 + this.joystickParameters.hashCode();
		result = result * 31 + Double.hashCode(this.opacity);
		result = result * 31 + this.directionMode.hashCode();
		result = result * 31 + this.buttonOrientation.hashCode();
		return result * 31 + this.scope.hashCode();
	}

	@Override
	public String toString() {
		return "ControllerProfile(id=" + this.id + ", name=" + this.name + ", matchRule=" +
			this.matchRule + ", portrait=" + this.portrait + ", landscape=" + this.landscape +
			", buttons=" + this.buttons + ", joystickBindings=" + this.joystickBindings +
			", joystickParameters=" + this.joystickParameters + ", opacity=" + this.opacity +
			", directionMode=" + this.directionMode + ", buttonOrientation=" +
			this.buttonOrientation + ", scope=" + this.scope + ")";
	}
}
