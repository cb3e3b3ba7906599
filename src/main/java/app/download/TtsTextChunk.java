/*
 * An immutable value that pairs a piece of text with a flag saying whether it ends a paragraph;
 * equality, hashing and toString use both fields.
 */
package app.download;

public final class TtsTextChunk {
   public final String text;
   public final boolean paragraphEnd;

   public TtsTextChunk(String text, boolean paragraphEnd) {
      this.text = text;
      this.paragraphEnd = paragraphEnd;
   }

   @Override
   public final String toString() {
      return "TtsTextChunk(text=" + this.text + ", paragraphEnd=" + this.paragraphEnd + ")";
   }

   @Override
   public final int hashCode() {
      // Uses the usual scheme of multiplying by 31, so equal chunks hash the same; text must be
      // non-null or hashCode and equals throw.
      return this.text.hashCode() * 31 + Boolean.hashCode(this.paragraphEnd);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof TtsTextChunk)) {
         return false;
      }
      TtsTextChunk chunk = (TtsTextChunk) other;
      if (!this.text.equals(chunk.text)) {
         return false;
      }
      return this.paragraphEnd == chunk.paragraphEnd;
   }
}
