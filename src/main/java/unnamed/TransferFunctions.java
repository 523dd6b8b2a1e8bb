/*
 * Pure static math over parameter arrays. Each function takes its params as Object and casts them
 * to double[]. It works on the absolute value and restores the sign with copySign, so negative
 * inputs mirror positive ones.
 */
package unnamed;

/**
 * The transfer functions of the BT.2020 HDR colour spaces (Compose ui-graphics keeps them internal):
 * HLG (ARIB STD-B67) with hlgParams {a, b, c}, and PQ (SMPTE ST 2084) with pqParams
 * {m1, m2, c1, c2, c3}. Linear values are relative to the reference white (1.0); signs pass through.
 */
public final class TransferFunctions {
    public static final Object hlgParams = new double[] {0.17883277, 0.28466892, 0.55991073};
    public static final Object pqParams = new double[] {0.1593017578125, 78.84375, 0.8359375, 18.8515625, 18.6875};

    private TransferFunctions() {
    }

    /** HLG OETF: sqrt(3x) up to 1/12, then a*ln(12x - b) + c. */
    public static double hlgFromLinear(Object params, double x) {
        double[] p = (double[]) params;
        double v = Math.abs(x);
        // Both branches meet at x = 1/12, where sqrt(3/12) = 0.5; and x = 1.0 gives a*ln(12 - b) +
        // c, which is about 1.0.
        double e = v <= 1.0 / 12.0 ? Math.sqrt(3.0 * v) : p[0] * Math.log(12.0 * v - p[1]) + p[2];
        return Math.copySign(e, x);
    }

    /** HLG inverse OETF. */
    public static double hlgToLinear(Object params, double x) {
        double[] p = (double[]) params;
        double v = Math.abs(x);
        // Inverts the branch at 0.5: 0.5 * 0.5 / 3 = 1/12, matching hlgFromLinear.
        double e = v <= 0.5 ? v * v / 3.0 : (Math.exp((v - p[2]) / p[0]) + p[1]) / 12.0;
        return Math.copySign(e, x);
    }

    /** PQ inverse EOTF: ((c1 + c2*y^m1) / (1 + c3*y^m1))^m2. */
    public static double pqFromLinear(Object params, double x) {
        double[] p = (double[]) params;
        double y = Math.pow(Math.abs(x), p[0]);
        // At x = 1, (c1 + c2) / (1 + c3) = 19.6875 / 19.6875 = 1, so 1.0 maps to 1.0.
        return Math.copySign(Math.pow((p[2] + p[3] * y) / (1.0 + p[4] * y), p[1]), x);
    }

    /** PQ EOTF: (max(e^(1/m2) - c1, 0) / (c2 - c3*e^(1/m2)))^(1/m1). */
    public static double pqToLinear(Object params, double x) {
        double[] p = (double[]) params;
        double e = Math.pow(Math.abs(x), 1.0 / p[1]);
        // max clamps encoded values below c1 to 0; at x = 1, (1 - c1) / (c2 - c3) = 0.1640625 /
        // 0.1640625 = 1.
        return Math.copySign(Math.pow(Math.max(e - p[2], 0.0) / (p[3] - p[4] * e), 1.0 / p[0]), x);
    }
}
