/*
 * A stateless TranslateResult: every instance equals every other, with a fixed hash and a fixed
 * string form.
 */
package app.translate;

public final class SuccessResult extends TranslateResult {
   public String toString() {
      return "Success(message=URL added successfully)";
   }

   public int hashCode() {
      return -1619820744;
   }

   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof SuccessResult)) return false;
      return true;
   }
}
