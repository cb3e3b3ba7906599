/*
 * Value type holding seventeen string fields, with equality, hashing and a text form each computed
 * field by field in declaration order.
 */
package app.download;

import q5.Intrinsics;

/**
 * All fields are final and set once by the constructor, so a row's equality and hash never change
 * after it is built.
 */
public final class TranslationRow {

    public final String zhHans;
    public final String en;
    public final String zhHant;
    public final String es;
    public final String ptBr;
    public final String fr;
    public final String de;
    public final String ja;
    public final String ko;
    public final String vi;
    public final String id;
    public final String th;
    public final String it;
    public final String tr;
    public final String ar;
    public final String ru;
    public final String fi;

    /**
     * Arguments are positional and all of type String, so swapping two of them still compiles and
     * silently stores values under the wrong fields.
     */
    public TranslationRow(String zhHans, String en, String zhHant, String es, String ptBr, String fr, String de, String ja, String ko, String vi, String id, String th, String it, String tr, String ar, String ru, String fi) {
        this.zhHans = zhHans;
        this.en = en;
        this.zhHant = zhHant;
        this.es = es;
        this.ptBr = ptBr;
        this.fr = fr;
        this.de = de;
        this.ja = ja;
        this.ko = ko;
        this.vi = vi;
        this.id = id;
        this.th = th;
        this.it = it;
        this.tr = tr;
        this.ar = ar;
        this.ru = ru;
        this.fi = fi;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check returns early without comparing any field.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof TranslationRow)) {
            return false;
        }
        TranslationRow other = (TranslationRow) obj;
        // Fields are compared in declaration order and the first mismatch returns false.
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals.
        if (!Intrinsics.areEqual(this.zhHans, other.zhHans)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.en, other.en)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zhHant, other.zhHant)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.es, other.es)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ptBr, other.ptBr)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fr, other.fr)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.de, other.de)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ja, other.ja)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ko, other.ko)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vi, other.vi)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.th, other.th)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.it, other.it)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tr, other.tr)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ar, other.ar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ru, other.ru)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fi, other.fi)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field's hashCode is called directly, so a null field throws NullPointerException
        // here.
        int result = this.zhHans.hashCode();
        int prime = 31;
        // Each step multiplies the running value by 31 and adds the next field's hash. For
        // example, zhHans "a" (97) and en "b" (98) give 31*97+98 = 3105 after this line. Equal
        // rows therefore hash alike.
        result = prime * result + this.en.hashCode();
        result = prime * result + this.zhHant.hashCode();
        result = prime * result + this.es.hashCode();
        result = prime * result + this.ptBr.hashCode();
        result = prime * result + this.fr.hashCode();
        result = prime * result + this.de.hashCode();
        result = prime * result + this.ja.hashCode();
        result = prime * result + this.ko.hashCode();
        result = prime * result + this.vi.hashCode();
        result = prime * result + this.id.hashCode();
        result = prime * result + this.th.hashCode();
        result = prime * result + this.it.hashCode();
        result = prime * result + this.tr.hashCode();
        result = prime * result + this.ar.hashCode();
        result = prime * result + this.ru.hashCode();
        result = prime * result + this.fi.hashCode();
        // Overflow wraps silently in int arithmetic, so the result can be negative.
        return result;
    }

    @Override
    public final String toString() {
        // The output starts with "Row(" rather than the class name. Each field appears as
        // name=value, separated by ", ".
        StringBuilder sb = new StringBuilder();
        sb.append("Row(zhHans=");
        // StringBuilder.append writes a null field as the text "null".
        sb.append(this.zhHans);
        sb.append(", en=");
        sb.append(this.en);
        sb.append(", zhHant=");
        sb.append(this.zhHant);
        sb.append(", es=");
        sb.append(this.es);
        sb.append(", ptBr=");
        sb.append(this.ptBr);
        sb.append(", fr=");
        sb.append(this.fr);
        sb.append(", de=");
        sb.append(this.de);
        sb.append(", ja=");
        sb.append(this.ja);
        sb.append(", ko=");
        sb.append(this.ko);
        sb.append(", vi=");
        sb.append(this.vi);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", th=");
        sb.append(this.th);
        sb.append(", it=");
        sb.append(this.it);
        sb.append(", tr=");
        sb.append(this.tr);
        sb.append(", ar=");
        sb.append(this.ar);
        sb.append(", ru=");
        sb.append(this.ru);
        sb.append(", fi=");
        sb.append(this.fi);
        // The closing parenthesis completes the form, e.g. Row(zhHans=a, en=b, ..., fi=z).
        sb.append(")");
        return sb.toString();
    }
}
