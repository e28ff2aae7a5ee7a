package com.example.threelibrary.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic (BigDecimal) for layout ratios.
 */
public class ArithUtil {

    public static double divide(double a, double b) {
        return divideScaled(a, b, 10);
    }

    public static double divide(double a, double b, int scale) {
        return divideScaled(a, b, scale);
    }

    public static double ratio(double a, double b) {
        return divide(a, b);
    }

    /** a / b rounded half-up to the given number of decimals. */
    public static double divideScaled(double a, double b, int scale) {
        return BigDecimal.valueOf(a).divide(BigDecimal.valueOf(b), scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static double scaleDimension(double a, double b, int scale) {
        return divideScaled(a, b, scale);
    }

    /** a / b rounded half-up to the given number of decimals (a percentage to a fraction). */
    public static double roundTo(double a, double b, int scale) {
        return divideScaled(a, b, scale);
    }

    public static double multiply(double a, double b) {
        return BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).doubleValue();
    }

    /** The value scaled by the factor. */
    public static double scaleTo(double value, double factor) {
        return multiply(value, factor);
    }
}
