/*
 * Checks GaloisField in two ways. It encodes a Reed-Solomon code word with the field and lets
 * ZXing's PDF417 error correction repair errors in it, and it checks that every nonzero element
 * has an inverse.
 */
package app.math.galois;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.zxing.pdf417.decoder.ec.ErrorCorrection;

import org.junit.Test;

public class GaloisFieldTest {

    private static final GaloisField FIELD = GaloisField.instance;

    private static int subtract(int a, int b) {
        // Subtraction adds the field negative 929 - b, where the elements run from 0 to 928.
        return FIELD.add(a, 929 - b);
    }

    /**
     * Appends ecCount error-correction code words to data, computed in the field: the remainder of
     * data * x^ecCount divided by the product of (x - 3^i), i = 1 … ecCount, taken negative.
     */
    private static int[] encode(int[] data, int ecCount) {
        // The generator gains one factor (x - root) per step, highest degree first. After ecCount
        // steps it has ecCount + 1 coefficients with a leading 1; for ecCount 1 it is {1, 926},
        // since -3 is 926 in the field.
        int[] generator = {1};
        for (int i = 1; i <= ecCount; i++) {
            int root = FIELD.expTable[i];
            int[] next = new int[generator.length + 1];
            for (int j = 0; j < generator.length; j++) {
                next[j] = FIELD.add(next[j], generator[j]);
                next[j + 1] = subtract(next[j + 1], FIELD.multiply(generator[j], root));
            }
            generator = next;
        }
        int[] remainder = new int[data.length + ecCount];
        System.arraycopy(data, 0, remainder, 0, data.length);
        // This is long division. Because the generator leads with 1, the factor is just
        // remainder[i], and subtracting factor times the generator clears position i. What is left
        // in the last ecCount places is the remainder.
        for (int i = 0; i < data.length; i++) {
            int factor = remainder[i];
            for (int j = 0; j < generator.length; j++) {
                remainder[i + j] = subtract(remainder[i + j], FIELD.multiply(factor, generator[j]));
            }
        }
        int[] codeword = remainder.clone();
        System.arraycopy(data, 0, codeword, 0, data.length);
        // The data is kept as it is and the negated remainder is appended, so the whole word is
        // data times x^ecCount minus the remainder, which the generator divides exactly.
        for (int i = data.length; i < codeword.length; i++) {
            codeword[i] = subtract(0, remainder[i]);
        }
        return codeword;
    }

    @Test
    public void reedSolomonDecodingCorrectsErrorsInACodeWord() throws Exception {
        // Nine data words plus 8 error-correction words give a 17-word code word, which can
        // correct up to four errors when no erasures are given.
        int[] sent = encode(new int[] {5, 453, 178, 121, 239, 900, 0, 17, 928}, 8);
        int[] received = sent.clone();
        received[1] = 12;
        received[6] = 700;
        // There are three errors: two in the data and one in the error-correction part at index
        // 12.
        received[12] = subtract(received[12], 1);

        // The empty array passes no erasures. decode repairs received in place and returns how
        // many words it changed.
        int corrected = new ErrorCorrection().decode(received, 8, new int[0]);

        assertEquals(3, corrected);
        assertArrayEquals(sent, received);
    }

    @Test
    public void everyNonZeroElementHasAnInverseAndZeroHasNone() {
        for (int a = 1; a < 929; a++) {
            assertEquals("a = " + a, 1, FIELD.multiply(a, FIELD.inverse(a)));
        }
        assertEquals(0, FIELD.multiply(0, 5));
        // Zero must throw ArithmeticException; reaching the next line fails the test.
        try {
            FIELD.inverse(0);
            throw new AssertionError("zero has an inverse");
        } catch (ArithmeticException expected) {
        }
    }
}
