/*
 * Holds standalone demonstration methods with no fields and no calls between them, so each can run
 * alone and in any order. The static printHello methods each write one fixed line to standard
 * output. The instance methods repeat four shapes: wrapping a checked exception in an unchecked
 * one, comparing successive clock readings, returning a new Date, and stepping through an empty
 * ten-step loop. Copies of a shape have identical bodies and differ only in their number.
 */
package com.alribex.mamaguangchangwu.demo;

import java.util.Date;

public class HelloDemo {
    /**
     * Writes "Hello" followed by a line separator to System.out; printHello2 through printHello14
     * below do exactly the same.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello14(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws a checked Exception and at once rethrows it wrapped in RuntimeException, so callers
     * need no throws clause. Every call ends with this exception, whose cause carries the message
     * "Failed".
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same as throwWrapped1; the inner Exception can be reached through getCause() on what a
     * caller catches.
     */
    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock once into time, then reads it again for each comparison, so each test sees a
     * fresh value. For example, with time = 1000, a second read of 1000 is not less, a third read
     * of 1001 is not equal, and the forward message prints.
     */
    void checkClockDrift1() {
        long time = System.currentTimeMillis();
        // Can be true only if the wall clock is set back between reads, since currentTimeMillis
        // follows wall-clock time.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call returns a new Date holding the current time to the millisecond.
     */
    Date createDate1() {
        return new Date();
    }
    /**
     * Same three-way comparison as checkClockDrift1, with the same fresh read per test.
     */
    void checkClockDrift2() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date createDate2() {
        return new Date();
    }

    Date createDate3() {
        return new Date();
    }
    Date createDate4() {
        return new Date();
    }

    /**
     * Like the other throwWrapped copies, this method never returns normally.
     */
    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Which branch prints depends only on the timing of three clock reads, so output can differ
     * between runs.
     */
    void checkClockDrift3() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date createDate5() {
        return new Date();
    }
    Date createDate6() {
        return new Date();
    }
    Date createDate7() {
        return new Date();
    }
    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockDrift4() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Date is mutable, so handing out a new instance per call means callers never share one
     * object.
     */
    Date createDate8() {
        return new Date();
    }
    /**
     * A backward wall-clock adjustment made while this runs is the only way to reach the first
     * message.
     */
    void checkClockDrift5() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockDrift6() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date createDate9() {
        return new Date();
    }
    void throwWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns java.util.Date; getTime() on the result gives epoch milliseconds.
     */
    Date createDate10() {
        return new Date();
    }
    void checkClockDrift7() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date createDate11() {
        return new Date();
    }
    void checkClockDrift8() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockDrift9() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Wraps and rethrows exactly as throwWrapped1 does; the stack trace points into this method.
     */
    void throwWrapped11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockDrift10() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrapped12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The middle branch sees the equal case only when the second read falls in the same
     * millisecond as the first.
     */
    void checkClockDrift11() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date createDate12() {
        return new Date();
    }
    /**
     * Identical to checkClockDrift1; each call reads the clock up to three times.
     */
    void checkClockDrift12() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Two calls in the same millisecond return distinct but equal Date objects.
     */
    Date createDate13() {
        return new Date();
    }
    /**
     * Counts i from 0 to 9 with an empty body; the method has no observable effect, and the JIT
     * may remove the loop.
     */
    void spinIdle1() {
        for (int i = 0; i < 10; i++) {
            //do nothing
        }

    }
    void spinIdle2() {
        for (int i = 0; i < 10; i++) {
            //do nothing
        }

    }
    void spinIdle3() {
        for (int i = 0; i < 10; i++) {
            //do nothing
        }

    }
    void spinIdle4() {
        for (int i = 0; i < 10; i++) {
            //do nothing
        }

    }
    void spinIdle5() {
        for (int i = 0; i < 10; i++) {
            //do nothing
        }

    }
    /**
     * Same ten-iteration empty loop; the counter i is local and discarded when the method returns.
     */
    void spinIdle6() {
        for (int i = 0; i < 10; i++) {
            //do nothing
        }

    }
    void spinIdle7() {
        for (int i = 0; i < 10; i++) {
            //do nothing
        }

    }
    void spinIdle8() {
        for (int i = 0; i < 10; i++) {
            //do nothing
        }

    }
    void spinIdle9() {
        for (int i = 0; i < 10; i++) {
            //do nothing
        }

    }
    void spinIdle10() {
        for (int i = 0; i < 10; i++) {
            //do nothing
        }

    }
    /**
     * Returns once i reaches 10, having changed no state.
     */
    void spinIdle11() {
        for (int i = 0; i < 10; i++) {
            //do nothing
        }

    }
    void spinIdle12() {
        for (int i = 0; i < 10; i++) {
            //do nothing
        }

    }
    void spinIdle13() {
        for (int i = 0; i < 10; i++) {
            //do nothing
        }

    }
    void spinIdle14() {
        for (int i = 0; i < 10; i++) {
            //do nothing
        }

    }
    /**
     * Last of the fifteen identical spin loops; like the others, it runs a fixed ten iterations
     * whatever the input or state.
     */
    void spinIdle15() {
        for (int i = 0; i < 10; i++) {
            //do nothing
        }

    }

}
