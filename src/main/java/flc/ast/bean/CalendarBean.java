/*
 * Date and weekday are fixed at construction, with no setters. Only the selected flag changes, and
 * it starts false.
 */
package flc.ast.bean;

/**
 * One day of the week strip: its date text, weekday name and whether it is the selected day.
 */
public class CalendarBean {
    private String date;
    private String week;
    private boolean selected;

    public CalendarBean(String date, String week) {
        this.date = date;
        this.week = week;
    }

    public String getDate() {
        return date;
    }

    public String getWeek() {
        return week;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Nothing here keeps a single day selected; that is up to the caller.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
