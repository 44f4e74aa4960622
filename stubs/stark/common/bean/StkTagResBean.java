package stark.common.bean;

/**
 * Stand-in for the maker SDK's tag bean: a tag name and whether it is the selected one (filled by Gson).
 */
public class StkTagResBean {
    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }
}
