/*
 * All five values are text, set once in the constructor and never changed. Nothing here parses
 * length, size or date.
 */
package flc.ast.bean;

/**
 * One play record: a video's name, length and size text, the date it was played and its path.
 */
public class RecordBean {
    private String name;
    private String length;
    private String size;
    private String date;
    private String path;

    /**
     * Argument order is name, length, size, date, path. Swapping these same-typed strings still
     * compiles.
     */
    public RecordBean(String name, String length, String size, String date, String path) {
        this.name = name;
        this.length = length;
        this.size = size;
        this.date = date;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getLength() {
        return length;
    }

    public String getDate() {
        return date;
    }

    public String getPath() {
        return path;
    }
}
