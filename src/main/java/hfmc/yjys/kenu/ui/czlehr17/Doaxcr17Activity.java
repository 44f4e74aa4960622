/*
 * Sets a single layout as the screen's content when the activity is created. The other methods
 * read and write no fields, so calling one never affects another. Each prints a fixed message,
 * loops to ten without effect, returns a new Date, throws an unchecked exception, or compares
 * clock reads taken one after another.
 */
package hfmc.yjys.kenu.ui.czlehr17;

import android.app.Activity;
import android.os.Bundle;

import hfmc.yjys.kenu.R;

import java.util.Date;

public class Doaxcr17Activity extends Activity {

    /**
     * The args parameter is never used, so any array, including null, gives the same "Hello" line
     * on standard output.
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Has to come before setContentView; Android fails the activity if an onCreate override
        // does not call the superclass version.
        super.onCreate(savedInstanceState);
        // Inflates this layout as the full content view; no views are looked up afterwards.
        setContentView(R.layout.ic_hfmc_yjys_kenu_ui_czlehr17_activity_doaxcr17);
    }

    // Idle loops
    public void idleLoop1() {
        // Runs ten empty iterations with i from 0 to 9 and returns with no effect.
        for (int i = 0; i < 10; i++) { }
    }

    public void idleLoop2() {
        for (int i = 0; i < 10; i++) { }
    }

    public void idleLoop3() {
        for (int i = 0; i < 10; i++) { }
    }

    public void idleLoop4() {
        for (int i = 0; i < 10; i++) { }
    }

    public void idleLoop6() {
        for (int i = 0; i < 10; i++) { }
    }

    public void idleLoop7() {
        for (int i = 0; i < 10; i++) { }
    }

    public void idleLoop8() {
        for (int i = 0; i < 10; i++) { }
    }

    public void idleLoop9() {
        for (int i = 0; i < 10; i++) { }
    }

    public void idleLoop10() {
        for (int i = 0; i < 10; i++) { }
    }

    public void idleLoop11() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Declared last, after idleLoop11; declaration order makes no difference to any caller.
     */
    public void idleLoop5() {
        for (int i = 0; i < 10; i++) { }
    }

    // Time Direction helpers
    public void checkTimeDirection1() {
        // get the current time in milliseconds
        long startTime = System.currentTimeMillis();

        // check if time has been travelled back in time
        if (System.currentTimeMillis() < startTime) {
            // Printed when the second read is below the start, which can happen if the wall clock
            // is adjusted backwards between reads.
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime) {
            // Compares a third read with the start, so equal first and second reads followed by a
            // later third read still give the forward message.
            System.out.println("Time stood still!");
        }
        else {
            // Any run where neither earlier test held, for example reads of 2000, 2001 and 2001.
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

// Current Date/Time helpers
    public Date currentDate1() {
        // A new Date per call, carrying the current time at millisecond precision; the caller owns
        // the returned object.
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

    public Date currentDate6() {
        Date currentDateTime = new Date();
        return currentDateTime;
    }

    public Date currentDate7() {
        Date currentDateTime = new Date();
        return currentDateTime;
    }

    public Date currentDate8() {
        Date currentDateTime = new Date();
        return currentDateTime;
    }

// Failure helpers
    public void throwFailure1() {
        // The checked Exception never leaves the method; callers receive a RuntimeException, and
        // getCause().getMessage() gives "Failed".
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

    /**
     * The last of the six failure helpers here, with the same wrap-and-rethrow behaviour as the
     * rest.
     */
    public void throwFailure6() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
}
