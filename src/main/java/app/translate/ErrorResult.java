/*
 * Holds the message of a failed translation as a TranslateResult with value semantics: equality,
 * hash and string form all come from the message alone.
 */
package app.translate;

public final class ErrorResult extends TranslateResult {
   public final String message;

   public ErrorResult(String message) {
      super();
      this.message = message;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Error(message=");
      builder.append(this.message);
      builder.append(")");
      return builder.toString();
   }

   public int hashCode() {
      // The message must not be null here, since calling hashCode on it would throw
      // NullPointerException.
      return this.message.hashCode();
   }

   public boolean equals(Object obj) {
      if (this != obj) {
         if (!(obj instanceof ErrorResult)) {
            return false;
         }

         ErrorResult that = (ErrorResult) obj;

         if (!q5.j_2.a(this.message, that.message)) {
            return false;
         }
      }

      return true;
   }

}
