/*
 * A value type that holds a shortcut name. Equality and hashing use only that name, while toString
 * also prints a fixed URL that no field stores.
 */
package app.download;

public final class DedicatedSponsoredShortcut {
   public final String name;

   public DedicatedSponsoredShortcut(String name) {
      this.name = name;
   }

   @Override
   public final String toString() {
      return "DedicatedSponsoredShortcut(name=" + this.name + ", url=https://h.vendor.example/?pid=dedicated_andrapp)";
   }

   @Override
   public final int hashCode() {
      // Scales the name's hash by 31 and adds a constant, so equal names always give equal hashes.
      return this.name.hashCode() * 31 - 2042997771;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other instanceof DedicatedSponsoredShortcut) {
         return this.name.equals(((DedicatedSponsoredShortcut) other).name);
      }
      return false;
   }
}
