/*
 * Immutable record of one key event: whether a ControllerKey went down or up, plus an int of
 * modifiers. Equality, hashing and toString cover the same three fields in the same order.
 */
package app.controls2;

public final class KeyTransition {
    public final boolean down;
    public final ControllerKey key;
    public final int modifiers;

    public KeyTransition(boolean down, ControllerKey key, int modifiers) {
        this.down = down;
        this.key = key;
        this.modifiers = modifiers;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof KeyTransition) {
                KeyTransition keytransition = (KeyTransition) other;
                if (this.down == keytransition.down
                        && this.key.equals(keytransition.key)
                        && this.modifiers == keytransition.modifiers) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Result is (Boolean.hashCode(down) * 31 + key.hashCode()) * 31 + modifiers;
        // Boolean.hashCode yields 1231 for true and 1237 for false.
        return Integer.hashCode(this.modifiers) + ((this.key.hashCode() + (Boolean.hashCode(this.down) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("KeyTransition(down=");
        sb.append(this.down);
        sb.append(", key=");
        sb.append(this.key);
        sb.append(", modifiers=");
        return sb.append(this.modifiers).append(")").toString();
    }
}
