/*
 * Collects five repeated kinds of self-contained methods: static methods that print "Hello",
 * methods that always throw an unchecked exception, methods that return a new Date, methods that
 * compare successive clock readings and print a message, and methods that run an empty ten-step
 * loop. The class declares no fields and no method calls another, so instances carry no state and
 * the methods can be called in any order. Only the printHello methods are public and static; the
 * rest are package-private instance methods, so only code in this package can call them, and it
 * needs an instance made with the default constructor.
 */
package com.alribex.mamaguangchangwu.filler;

import java.util.Date;

/**
 * Filler methods with no effect on the app.
 */
public class FillerMethods {

    /**
     * The args parameter is never read, so any array or null gives the same result: one "Hello"
     * line on standard output.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same behaviour as printHello1; args is unused.
     */
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Writes one "Hello" line per call; no value is returned.
     */
    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Identical output; calling it repeatedly prints one line each time.
     */
    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same as the other printing methods; the parameter type only matches a main-style signature
     * and carries no data.
     */
    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Last static printer; also ignores args.
     */
    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing: the try block throws a checked Exception with message "Failed", and
     * the catch turns it into a RuntimeException. The method has no normal return path, and
     * callers need not declare the checked type.
     */
    void throwFailure1(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original is passed as the cause, so getCause().getMessage() on what the caller
            // catches returns "Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly allocated Date set to the time of the call; callers may modify it without
     * affecting what other calls return.
     */
    Date newDate1(){
        return new Date();
    }

    Date newDate2(){
        return new Date();
    }

    /**
     * Same wrap-and-rethrow as throwFailure1; a caller that wants to continue must catch
     * RuntimeException.
     */
    void throwFailure2(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDate3(){
        return new Date();
    }

    /**
     * Reads System.currentTimeMillis at most three times and prints exactly one of three lines; it
     * returns nothing and keeps no result.
     */
    void checkClock1 (){
        long starttime=System.currentTimeMillis();
        long currenttime=System.currentTimeMillis();
        // True only if the wall clock moved backwards between the first two reads, for example
        // after a time change on the device.
        if(currenttime<starttime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==starttime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure3(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure4(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same logic as checkClock1; the output depends only on the clock reads.
     */
    void checkClock2 (){
        long starttime=System.currentTimeMillis();
        long currenttime=System.currentTimeMillis();
        if(currenttime<starttime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==starttime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Every call ends in a RuntimeException caused by an Exception with message "Failed".
     */
    void throwFailure5(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock3 (){
        long starttime=System.currentTimeMillis();
        long currenttime=System.currentTimeMillis();
        if(currenttime<starttime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==starttime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure6(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a distinct Date object, even when two calls fall in the same millisecond.
     */
    Date newDate4(){
        return new Date();
    }

    void throwFailure7(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDate5(){
        return new Date();
    }

    /**
     * Same throw-and-wrap sequence; control never returns to the caller normally.
     */
    void throwFailure8(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock4 (){
        long starttime=System.currentTimeMillis();
        long currenttime=System.currentTimeMillis();
        if(currenttime<starttime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==starttime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock5 (){
        long starttime=System.currentTimeMillis();
        long currenttime=System.currentTimeMillis();
        if(currenttime<starttime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==starttime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way check; which line prints can differ between calls made moments apart.
     */
    void checkClock6 (){
        long starttime=System.currentTimeMillis();
        long currenttime=System.currentTimeMillis();
        if(currenttime<starttime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==starttime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock7 (){
        long starttime=System.currentTimeMillis();
        long currenttime=System.currentTimeMillis();
        if(currenttime<starttime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==starttime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDate6(){
        return new Date();
    }

    void throwFailure9(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDate7(){
        return new Date();
    }

    Date newDate8(){
        return new Date();
    }

    /**
     * Throws on every call, like the other throwFailure methods.
     */
    void throwFailure10(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure11(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure12(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock8 (){
        long starttime=System.currentTimeMillis();
        long currenttime=System.currentTimeMillis();
        if(currenttime<starttime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==starttime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock9 (){
        long starttime=System.currentTimeMillis();
        long currenttime=System.currentTimeMillis();
        if(currenttime<starttime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==starttime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure13(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock comparison as checkClock1, including the separate third reading in the middle
     * test.
     */
    void checkClock10 (){
        long starttime=System.currentTimeMillis();
        long currenttime=System.currentTimeMillis();
        if(currenttime<starttime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==starttime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure14(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * New Date per call, holding milliseconds since the epoch at the moment of creation.
     */
    Date newDate9(){
        return new Date();
    }

    Date newDate10(){
        return new Date();
    }

    void throwFailure15(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock11 (){
        long starttime=System.currentTimeMillis();
        long currenttime=System.currentTimeMillis();
        if(currenttime<starttime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==starttime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure16(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock12 (){
        long starttime=System.currentTimeMillis();
        long currenttime=System.currentTimeMillis();
        if(currenttime<starttime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==starttime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The checked exception exists only inside this method; callers see just the wrapping
     * RuntimeException.
     */
    void throwFailure17(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDate11(){
        return new Date();
    }

    Date newDate12(){
        return new Date();
    }

    /**
     * Last clock check; it prints one line and has no other effect.
     */
    void checkClock13 (){
        long starttime=System.currentTimeMillis();
        long currenttime=System.currentTimeMillis();
        if(currenttime<starttime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==starttime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDate13(){
        return new Date();
    }

    Date newDate14(){
        return new Date();
    }

    Date newDate15(){
        return new Date();
    }

    /**
     * Last Date factory; same fresh-object behaviour as newDate1.
     */
    Date newDate16(){
        return new Date();
    }

    /**
     * Counts i from 0 up to 9 and exits when i reaches 10; the body is empty and both variables
     * are local, so nothing outside the method changes.
     */
    void emptyLoop1(){
        int HowManyExamplesIn10Minutes = 10;
        // The condition is tested eleven times: ten true, then false when i equals 10.
        for(int i = 0; i < HowManyExamplesIn10Minutes; i++) {

        }
    }

    void emptyLoop2(){
        int HowManyExamplesIn10Minutes = 10;
        for(int i = 0; i < HowManyExamplesIn10Minutes; i++) {

        }
    }

    void emptyLoop3(){
        int HowManyExamplesIn10Minutes = 10;
        for(int i = 0; i < HowManyExamplesIn10Minutes; i++) {

        }
    }

    void emptyLoop4(){
        int HowManyExamplesIn10Minutes = 10;
        for(int i = 0; i < HowManyExamplesIn10Minutes; i++) {

        }
    }

    void emptyLoop5(){
        int HowManyExamplesIn10Minutes = 10;
        for(int i = 0; i < HowManyExamplesIn10Minutes; i++) {

        }
    }

    void emptyLoop6(){
        int HowManyExamplesIn10Minutes = 10;
        for(int i = 0; i < HowManyExamplesIn10Minutes; i++) {

        }
    }

    /**
     * Last loop method; same ten empty iterations as emptyLoop1.
     */
    void emptyLoop7(){
        int HowManyExamplesIn10Minutes = 10;
        for(int i = 0; i < HowManyExamplesIn10Minutes; i++) {

        }
    }

}
