/*
 * Value object that pairs a menu item type with a title string resource id. Equality, hashing and
 * the text form are all built from both fields.
 */
package app.ui;

public final class MenuItemConfig {

    public final MenuItemType type;

    public final int titleResId;

    public MenuItemConfig(MenuItemType menuItemType, int i) {
        this.type = menuItemType;
        this.titleResId = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MenuItemConfig) {
            MenuItemConfig other = (MenuItemConfig) obj;
            // Types are compared with ==, by reference, and ids by value.
            if (this.type == other.type && this.titleResId == other.titleResId) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Example: a type hash of 5 and an id of 7 give 7 + 5 * 31 = 162. Large values wrap around
        // in int arithmetic.
        return Integer.hashCode(this.titleResId) + this.type.hashCode() * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MenuItemConfig(type=");
        sb.append(this.type);
        sb.append(", titleResId=");
        return app.util.HashHelper.appendInt(this.titleResId, ")", sb);
    }
}
