package Jni;

/**
 * Stand-in for the label helper of the original build: a StringBuilder that starts with a prefix.
 */
public class LabelBuilder {

    public static StringBuilder of(String text) {
        return new StringBuilder(text);
    }
}
