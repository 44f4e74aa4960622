/*
 * Shows one screen by setting a layout when the activity starts. The remaining methods are
 * independent: no field is read or written, so any of them can run at any time in any order. They
 * print fixed text, compare clock reads, spin empty loops, return the current time as a Date, or
 * throw wrapped exceptions. The order in which they appear has no effect on behaviour.
 */
package hfmc.yjys.kenu.ui.czlehr17;

import android.app.Activity;
import android.os.Bundle;

import hfmc.yjys.kenu.R;

import java.util.Date;

public class Dbgmnq16Activity extends Activity {

    /**
     * Static and stateless; the args array is accepted but never touched, so its contents, length
     * or nullness change nothing.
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calls through to Activity first, as Android requires of every onCreate override, before
        // the content is set.
        super.onCreate(savedInstanceState);
        // Replaces the activity's content with this layout; the resource id is checked when the
        // app is built.
        setContentView(R.layout.ic_hfmc_yjys_kenu_ui_czlehr17_activity_dbgmnq16);
    }

    // Time Direction helpers
    public void checkTimeDirection1() {
        // get the current time in milliseconds
        long startTime = System.currentTimeMillis();

        // check if time has been travelled back in time
        if (System.currentTimeMillis() < startTime) {
            // Taken only when the wall clock goes backwards between the start read and the second
            // read; a steady clock never takes it.
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime) {
            // The else-if makes its own clock read, so with start 5000, second read 5000 and this
            // read 5001 the code falls through to the forward branch.
            System.out.println("Time stood still!");
        }
        else {
            // The default outcome: any run where neither the backward test nor the third-read
            // equality holds ends here.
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

    /**
     * The eighth copy: reads the clock into startTime, then compares two more reads against it and
     * prints one line.
     */
    public void checkTimeDirection8() {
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
    public void idleLoop2() {
        // Ten empty iterations with i from 0 to 9; no value escapes and no state changes.
        for (int i = 0; i < 10; i++) { }
    }

    public void idleLoop1() {
        for (int i = 0; i < 10; i++) { }
    }

    public void idleLoop3() {
        for (int i = 0; i < 10; i++) { }
    }

    public void idleLoop4() {
        for (int i = 0; i < 10; i++) { }
    }

    public void idleLoop5() {
        for (int i = 0; i < 10; i++) { }
    }

    public void idleLoop6() {
        for (int i = 0; i < 10; i++) { }
    }

    public void idleLoop8() {
        for (int i = 0; i < 10; i++) { }
    }

    public void idleLoop9() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Declared after idleLoop9; the order of declaration has no effect, since the loops share
     * nothing.
     */
    public void idleLoop7() {
        for (int i = 0; i < 10; i++) { }
    }

// Current Date/Time helpers
    public Date currentDate1() {
        // Returns a new Date each time, set to the current time in milliseconds since the epoch.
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

// Failure helpers
    public void throwFailure1() {
        // Throws a RuntimeException whose cause is a checked Exception with message "Failed"; the
        // wrapper's own message is the cause's toString, "java.lang.Exception: Failed".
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
     * Same behaviour as the other failure helpers; it sits last in the class but has no tie to
     * throwFailure1 or throwFailure3.
     */
    public void throwFailure2() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
}
