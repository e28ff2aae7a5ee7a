/*
 * Activity whose onCreate calls the superclass method and then sets one layout resource as its
 * content; nothing else runs when it starts. The other methods fall into five repeated shapes:
 * static methods that print "Hello", methods that always throw, methods that return a fresh Date,
 * methods that read the system clock and print one of three messages, and methods that count a
 * local loop to ten with an empty body. No method in the class calls another, and none reads or
 * writes a field, so there is no shared state and no required call order.
 */
package com.alribex.mamaguangchangwu.filler;

import android.app.Activity;
import android.os.Bundle;

import com.alribex.mamaguangchangwu.R;

import java.util.Date;

/**
 * Activity that only shows its layout; the other methods are filler with no effect on the app.
 */
public class FillerActivity extends Activity {
    
    
    
    /**
     * Static, so it can be called without an instance of the activity; the args array is never
     * read, so null and an empty array behave alike, and each call writes "Hello" plus a line
     * separator to standard output.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same output as printHello1; args is ignored here too.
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
     * Same single "Hello" line; the parameter plays no part in the result.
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
     * Prints "Hello" once per call, whatever args holds.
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
     * Identical to printHello1, including ignoring args.
     */
    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Last of the printing methods; the output is the same one line.
     */
    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception thrown inside the try is caught at once and
     * rethrown wrapped in a RuntimeException. Callers therefore need no throws clause, but they
     * always receive an unchecked exception whose getCause() is the original with message
     * "Failed".
     */
    void throwFailure1(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps the checked exception's message and stack trace inside
            // the unchecked one.
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date holding the current time to the millisecond, so two results
     * are distinct objects even when they compare equal.
     */
    Date newDate1(){
        return new Date();
    }

    Date newDate2(){
        return new Date();
    }

    void throwFailure2(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
     * Takes up to three clock readings and prints exactly one of three messages based on how they
     * relate; nothing is returned or stored.
     */
    void checkClock1 (){
        long starttime=System.currentTimeMillis();
        long currenttime=System.currentTimeMillis();
        // System.currentTimeMillis is wall-clock time, so this branch runs only if the system
        // clock is set back between the first two reads.
        if(currenttime<starttime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==starttime){
            System.out.println("Time stood still!");
        }else{
            // Reached whenever currenttime is not below starttime and the third reading differs
            // from starttime, which includes a third reading that is lower.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDate3(){
        return new Date();
    }

    /**
     * Same three-way clock check as checkClock1, with the same dependence on a third reading.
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

    Date newDate4(){
        return new Date();
    }

    /**
     * Same throw-and-wrap sequence as throwFailure1; every call ends in a RuntimeException.
     */
    void throwFailure5(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDate5(){
        return new Date();
    }

    void throwFailure6(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure7(){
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

    void throwFailure8(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the moment of the call, as the other newDate methods do.
     */
    Date newDate6(){
        return new Date();
    }

    Date newDate7(){
        return new Date();
    }

    Date newDate8(){
        return new Date();
    }

    void throwFailure9(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    Date newDate9(){
        return new Date();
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

    /**
     * Always throws; no path through this method reaches its end.
     */
    void throwFailure10(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDate10(){
        return new Date();
    }

    void throwFailure11(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDate11(){
        return new Date();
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

    Date newDate12(){
        return new Date();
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

    void throwFailure12(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A fresh Date per call; callers may change it without affecting other results.
     */
    Date newDate13(){
        return new Date();
    }

    Date newDate14(){
        return new Date();
    }

    Date newDate15(){
        return new Date();
    }

    Date newDate16(){
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body, so the method has no effect beyond the ten
     * comparisons and increments; i and the bound are both local.
     */
    void emptyLoop1(){
        int HowManyExamplesIn10Minutes = 10;
        // With a bound of 10 the condition holds ten times and fails on the eleventh test; a bound
        // of 0 or less would skip the body at once.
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

    void emptyLoop7(){
        int HowManyExamplesIn10Minutes = 10;
        for(int i = 0; i < HowManyExamplesIn10Minutes; i++) {

        }
    }

    void emptyLoop8(){
        int HowManyExamplesIn10Minutes = 10;
        for(int i = 0; i < HowManyExamplesIn10Minutes; i++) {

        }
    }

    void emptyLoop9(){
        int HowManyExamplesIn10Minutes = 10;
        for(int i = 0; i < HowManyExamplesIn10Minutes; i++) {

        }
    }

    /**
     * Same ten empty iterations as emptyLoop1.
     */
    void emptyLoop10(){
        int HowManyExamplesIn10Minutes = 10;
        for(int i = 0; i < HowManyExamplesIn10Minutes; i++) {

        }
    }

    void emptyLoop11(){
        int HowManyExamplesIn10Minutes = 10;
        for(int i = 0; i < HowManyExamplesIn10Minutes; i++) {

        }
    }

    void emptyLoop12(){
        int HowManyExamplesIn10Minutes = 10;
        for(int i = 0; i < HowManyExamplesIn10Minutes; i++) {

        }
    }

    void emptyLoop13(){
        int HowManyExamplesIn10Minutes = 10;
        for(int i = 0; i < HowManyExamplesIn10Minutes; i++) {

        }
    }

    void emptyLoop14(){
        int HowManyExamplesIn10Minutes = 10;
        for(int i = 0; i < HowManyExamplesIn10Minutes; i++) {

        }
    }

    void emptyLoop15(){
        int HowManyExamplesIn10Minutes = 10;
        for(int i = 0; i < HowManyExamplesIn10Minutes; i++) {

        }
    }

    /**
     * Last of the loop methods; nothing outside its own locals changes.
     */
    void emptyLoop16(){
        int HowManyExamplesIn10Minutes = 10;
        for(int i = 0; i < HowManyExamplesIn10Minutes; i++) {

        }
    }

    /**
     * Android requires super.onCreate to run before the activity is used; if it is skipped, the
     * framework throws when the activity starts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the named layout and makes it the whole content view; savedInstanceState is
        // only passed to the superclass, so no state is restored here.
        setContentView(R.layout.mamaguangchangwu_com_alribex_mamaguangchangwu_gbwile4_activity_acxzak10);
    }
}
