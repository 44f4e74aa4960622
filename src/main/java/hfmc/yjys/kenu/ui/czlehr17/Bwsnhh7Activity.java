/*
 * Displays one screen by setting its layout when the activity is created. The rest of the class
 * holds no fields, so no method depends on another or on call order. The helpers print fixed
 * lines, loop without effect, return new Date objects, throw wrapped exceptions, or compare
 * successive clock reads. None of them runs from onCreate.
 */
package hfmc.yjys.kenu.ui.czlehr17;

import android.app.Activity;
import android.os.Bundle;

import hfmc.yjys.kenu.R;

import java.util.Date;

public class Bwsnhh7Activity extends Activity {

    /**
     * The parameter is ignored, and the printed text is the same for every call; being static, it
     * can run with no activity instance.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView and before anything else in this override; Android
        // rejects an onCreate that skips the superclass call.
        super.onCreate(savedInstanceState);
        // The whole window content comes from this one layout resource; nothing here looks up or
        // changes its views afterwards.
        setContentView(R.layout.ic_hfmc_yjys_kenu_ui_czlehr17_activity_bwsnhh7);
    }

    // Failure helpers
    public void throwFailure1() {
        // Always ends in an exception: the inner Exception is thrown, caught straight away and
        // rethrown unchecked, so the caller gets a RuntimeException whose getCause() is the
        // original with message "Failed".
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void throwFailure2() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void throwFailure3() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void throwFailure4() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void throwFailure5() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void throwFailure6() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void throwFailure7() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void throwFailure8() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * The ninth wrapper follows the same pattern; no exception escapes as checked, so call sites
     * need no try or throws.
     */
    public void throwFailure9() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

// Current Date/Time helpers
    public Date currentDate1() {
        // Each call allocates a new Date from the current system time; callers may change the
        // returned object without affecting later calls.
        Date currentDateTime = new Date();
        return currentDateTime;
    }

    public Date currentDate2() {
        Date currentDateTime = new Date();
        return currentDateTime;
    }

    public Date currentDate3() {
        Date currentDateTime = new Date();
        return currentDateTime;
    }

    public Date currentDate4() {
        Date currentDateTime = new Date();
        return currentDateTime;
    }

    public Date currentDate5() {
        Date currentDateTime = new Date();
        return currentDateTime;
    }

    // Time Direction helpers
    public void checkTimeDirection1() {
        // get the current time in milliseconds
        long startTime = System.currentTimeMillis();

        // check if time has been travelled back in time
        if (System.currentTimeMillis() < startTime) {
            // Printed only when the system clock has moved backwards between the first and second
            // reads, for example after a manual or network time change.
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime) {
            // Equality is tested against a fresh third read, not the second; the message prints
            // only if the first and third reads land in the same millisecond.
            System.out.println("Time stood still!");
        }
        else {
            // Covers every other case, including a second read equal to the start followed by a
            // later third read.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection2() {
        // get the current time in milliseconds
        long startTime = System.currentTimeMillis();

        // check if time has been travelled back in time
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection3() {
        // get the current time in milliseconds
        long startTime = System.currentTimeMillis();

        // check if time has been travelled back in time
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection4() {
        // get the current time in milliseconds
        long startTime = System.currentTimeMillis();

        // check if time has been travelled back in time
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection5() {
        // get the current time in milliseconds
        long startTime = System.currentTimeMillis();

        // check if time has been travelled back in time
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection6() {
        // get the current time in milliseconds
        long startTime = System.currentTimeMillis();

        // check if time has been travelled back in time
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each time-direction method makes two or three clock reads and prints exactly one of the
     * three messages.
     */
    public void checkTimeDirection7() {
        // get the current time in milliseconds
        long startTime = System.currentTimeMillis();

        // check if time has been travelled back in time
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Idle loops
    public void idleLoop1() {
        // The loop variable takes the values 0 to 9 and is discarded; the method returns nothing
        // and changes nothing.
        for (int i = 0; i < 10; i++) { }
    }

    public void idleLoop2() {
        for (int i = 0; i < 10; i++) { }
    }

    public void idleLoop3() {
        for (int i = 0; i < 10; i++) { }
    }

    public void idleLoop4() {
        // Like the other idle loops, it is not called anywhere in the class.
        for (int i = 0; i < 10; i++) { }
    }
}
