/*
 * Immutable data holder for one message in seventeen locale variants, with value-based equals,
 * hashCode and toString.
 */
package app.login;

import app.util.HashHelper;

import q5.Intrinsics;

import text.StringBuilderExt;

public final class OAuthCopy {
    /**
     * Fields are declared alphabetically, but the constructor, equals, hashCode and toString all
     * use a different order that starts with simplified Chinese, English and traditional Chinese.
     */
    public final String textAr;
    public final String textDe;
    public final String textEn;
    public final String textEs;
    public final String textFi;
    public final String textFr;
    public final String textId;
    public final String textIt;
    public final String textJa;
    public final String textKo;
    public final String textPtBr;
    public final String textRu;
    public final String textTh;
    public final String textTr;
    public final String textVi;
    public final String textZhHans;
    public final String textZhHant;

    /**
     * All arguments are positional strings with no checks, so swapping two locales still compiles.
     * Callers must follow this parameter order, not the order in which the fields are declared.
     */
    public OAuthCopy(String textZhHans, String textEn, String textZhHant, String textEs, String textPtBr, String textFr, String textDe, String textJa, String textKo, String textVi, String textId, String textTh, String textIt, String textTr, String textAr, String textRu, String textFi) {
        this.textZhHans = textZhHans;
        this.textEn = textEn;
        this.textZhHant = textZhHant;
        this.textEs = textEs;
        this.textPtBr = textPtBr;
        this.textFr = textFr;
        this.textDe = textDe;
        this.textJa = textJa;
        this.textKo = textKo;
        this.textVi = textVi;
        this.textId = textId;
        this.textTh = textTh;
        this.textIt = textIt;
        this.textTr = textTr;
        this.textAr = textAr;
        this.textRu = textRu;
        this.textFi = textFi;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OAuthCopy)) {
            return false;
        }
        OAuthCopy oAuthCopy = (OAuthCopy) other;
        // Compares all seventeen fields in constructor order and returns false at the first
        // difference.
        if (!Intrinsics.areEqual(this.textZhHans, oAuthCopy.textZhHans) || !Intrinsics.areEqual(this.textEn, oAuthCopy.textEn) || !Intrinsics.areEqual(this.textZhHant, oAuthCopy.textZhHant) || !Intrinsics.areEqual(this.textEs, oAuthCopy.textEs) || !Intrinsics.areEqual(this.textPtBr, oAuthCopy.textPtBr) || !Intrinsics.areEqual(this.textFr, oAuthCopy.textFr) || !Intrinsics.areEqual(this.textDe, oAuthCopy.textDe) || !Intrinsics.areEqual(this.textJa, oAuthCopy.textJa) || !Intrinsics.areEqual(this.textKo, oAuthCopy.textKo) || !Intrinsics.areEqual(this.textVi, oAuthCopy.textVi) || !Intrinsics.areEqual(this.textId, oAuthCopy.textId) || !Intrinsics.areEqual(this.textTh, oAuthCopy.textTh) || !Intrinsics.areEqual(this.textIt, oAuthCopy.textIt) || !Intrinsics.areEqual(this.textTr, oAuthCopy.textTr) || !Intrinsics.areEqual(this.textAr, oAuthCopy.textAr) || !Intrinsics.areEqual(this.textRu, oAuthCopy.textRu) || !Intrinsics.areEqual(this.textFi, oAuthCopy.textFi)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds each text into a running value with factor 31. It starts from textZhHans times 31
        // and goes through the remaining texts in constructor order; textFi is added last, outside
        // the chain. It covers the same fields as equals, so equal instances hash alike.
        int e2 = HashHelper.mixHash(HashHelper.mixHash(HashHelper.mixHash(HashHelper.mixHash(HashHelper.mixHash(HashHelper.mixHash(HashHelper.mixHash(HashHelper.mixHash(HashHelper.mixHash(HashHelper.mixHash(HashHelper.mixHash(HashHelper.mixHash(HashHelper.mixHash(HashHelper.mixHash(HashHelper.mixHash(this.textZhHans.hashCode() * 31, this.textEn, 31), this.textZhHant, 31), this.textEs, 31), this.textPtBr, 31), this.textFr, 31), this.textDe, 31), this.textJa, 31), this.textKo, 31), this.textVi, 31), this.textId, 31), this.textTh, 31), this.textIt, 31), this.textTr, 31), this.textAr, 31), this.textRu, 31);
        return this.textFi.hashCode() + e2;
    }

    public String toString() {
        // Labels each value with a short locale key rather than its field name, in constructor
        // order. appendAndFinish adds the last value and the closing parenthesis.
        StringBuilder sb = new StringBuilder("OAuthCopy(zhHans=");
        sb.append(this.textZhHans);
        sb.append(", en=");
        sb.append(this.textEn);
        sb.append(", zhHant=");
        sb.append(this.textZhHant);
        sb.append(", es=");
        sb.append(this.textEs);
        sb.append(", ptBr=");
        sb.append(this.textPtBr);
        sb.append(", fr=");
        sb.append(this.textFr);
        sb.append(", de=");
        sb.append(this.textDe);
        sb.append(", ja=");
        sb.append(this.textJa);
        sb.append(", ko=");
        sb.append(this.textKo);
        sb.append(", vi=");
        sb.append(this.textVi);
        sb.append(", id=");
        sb.append(this.textId);
        sb.append(", th=");
        sb.append(this.textTh);
        sb.append(", it=");
        sb.append(this.textIt);
        sb.append(", tr=");
        sb.append(this.textTr);
        sb.append(", ar=");
        sb.append(this.textAr);
        sb.append(", ru=");
        sb.append(this.textRu);
        sb.append(", fi=");
        return StringBuilderExt.appendAndFinish(sb, this.textFi, ")");
    }
}
