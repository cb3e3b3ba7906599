package X3;

import app.math.galois.GaloisField;

/**
 * Stand-in for zxing's polynomial over the PDF417 field under its R8 name X3.f_2
 * (com.google.zxing.pdf417.decoder.ec.ModulusPoly, which zxing does not make public). The files
 * only build it from a field and its coefficients, highest degree first.
 */
public final class f_2 {

    public final GaloisField field;
    public final int[] coefficients;

    public f_2(GaloisField field, int[] coefficients) {
        this.field = field;
        this.coefficients = coefficients;
    }
}
