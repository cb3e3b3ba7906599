/*
 * Value holder pairing a cover class name with an art class name, with equality, hashing and a
 * readable form over both.
 */
package app.download;

import text.StringBuilderExt;

public final class CoverStyle {

    public final String artClass;

    public final String coverClass;

    public CoverStyle(String coverClass, String artClass) {
            this.coverClass = coverClass;
            this.artClass = artClass;
        }

    @Override
    public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CoverStyle)) {
                return false;
            }
            CoverStyle coverStyle = (CoverStyle) obj;
            if (!q5.j_2.a(this.coverClass, coverStyle.coverClass)) {
                return false;
            }
            if (!q5.j_2.a(this.artClass, coverStyle.artClass)) {
                return false;
            }
            return true;
        }

    @Override
    public final int hashCode() {
            // The hash is coverClass's hash times 31 plus artClass's hash, so both fields must be
            // non-null for hashCode to work.
            return this.artClass.hashCode() + (this.coverClass.hashCode() * 31);
        }

    @Override
    public final String toString() {
            return StringBuilderExt.appendAndFinish(new StringBuilder("CoverStyle(coverClass=").append(this.coverClass).append(", artClass="), this.artClass, ")");
        }
    }
