/*
 * Performs arithmetic modulo the prime 929 using exponent and logarithm tables built once from
 * powers of 3. It also builds the constant zero and one polynomials over this field.
 */
package app.math.galois;

import X3.f_2;

public final class GaloisField {

    private static final int PRIME = 929;
    private static final int PRIME_MINUS_ONE = 928;
    public static final GaloisField instance = new GaloisField();

    public final int[] expTable = new int[PRIME];
    public final int[] logTable = new int[PRIME];
    public final f_2 zero;
    public final f_2 one;
    public GaloisField() {
        int value = 1;
        for (int i = 0; i < PRIME; i++) {
            expTable[i] = value;
            // expTable[i] is 3 to the power i mod 929, giving 1, 3, 9, 27, 81, 243, 729, then 2187
            // mod 929 = 329.
            value = value * 3 % PRIME;
        }
        for (int i = 0; i < PRIME_MINUS_ONE; i++) {
            // Only the first 928 powers are indexed, so logTable[0] stays 0 and a logarithm means
            // something only for non-zero values.
            logTable[expTable[i]] = i;
        }
        int[] coefficients = new int[] { 0 };
        this.zero = new f_2(this, coefficients);
        coefficients = new int[] { 1 };
        this.one = new f_2(this, coefficients);
    }

    public final int add(int a, int b) {
        // The plain sum is reduced mod 929; for example, 500 + 600 = 1100 gives 171.
        return (a + b) % PRIME;
    }

    public final int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // 3^(928 - log a) times 3^(log a) equals 3^928, which is 1 mod 929; for example,
        // inverse(3) is expTable[927].
        return expTable[PRIME_MINUS_ONE - logTable[a]];
    }

    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // Multiplies by adding logarithms mod 928; zero has no logarithm, which is why it returns
        // early.
        return expTable[(logTable[a] + logTable[b]) % PRIME_MINUS_ONE];
    }
}
