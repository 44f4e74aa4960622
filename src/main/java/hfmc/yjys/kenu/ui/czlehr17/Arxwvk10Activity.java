/*
 * Shows one screen by setting a single layout when the activity is created. The other methods keep
 * no fields and share no state. Each one prints a fixed line, runs an empty loop, builds a fresh
 * Date, throws, or compares clock reads. Nothing inside the class calls them, so they can run in
 * any order.
 */
package hfmc.yjys.kenu.ui.czlehr17;

import android.app.Activity;
import android.os.Bundle;

import hfmc.yjys.kenu.R;

import java.util.Date;

public class Arxwvk10Activity extends Activity {

    /**
     * Static and tied to no instance; args is never read, so a null or empty array works, and
     * every call writes the same line to standard output.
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

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call has to come first; Android fails the activity if an onCreate
        // override does not call through to it.
        super.onCreate(savedInstanceState);
        // The layout resource becomes the whole content view; if the R field were missing the
        // build would fail, not the app at run time.
        setContentView(R.layout.ic_hfmc_yjys_kenu_ui_czlehr17_activity_arxwvk10);
    }

    // Idle loops
    public void idleLoop1() {
        // Counts i from 0 to 9 with an empty body, so there is no result and no side effect.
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

    // Failure helpers
    public void throwFailure2() {
        // The checked Exception is caught at once and wrapped, so callers need no throws clause;
        // the RuntimeException keeps it as the cause and takes the cause's text,
        // "java.lang.Exception: Failed", as its own message.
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

// Current Date/Time helpers
    public Date currentDate1() {
        // A new Date holding the current time to the millisecond; two calls in the same
        // millisecond give equal but separate objects.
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
        // Like the other failure helpers, getCause().getMessage() on what this throws gives
        // "Failed".
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

// Time Direction helpers
    public void checkTimeDirection1() {
        // get the current time in milliseconds
        long startTime = System.currentTimeMillis();

        // check if time has been travelled back in time
        if (System.currentTimeMillis() < startTime) {
            // Reached only if the second read is lower than the first, which happens when the
            // system clock is set back between the two reads, because currentTimeMillis follows
            // wall-clock time.
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime) {
            // This test makes a third clock read, so it compares the first read with the third;
            // with start 1000, second read 1000 and third 1001, neither test holds and the forward
            // message prints.
            System.out.println("Time stood still!");
        }
        else {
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
}
