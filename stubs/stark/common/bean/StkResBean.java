package stark.common.bean;

import java.util.List;

/**
 * Stand-in for the maker SDK's resource bean: one resource of a tag list, as the resource API
 * answers it and as the read records store it (Gson).
 */
public class StkResBean {
    private String name;
    private String url;
    private String thumbUrl;
    private String desc;
    private List<String> tagNameList;
    private Object extra;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getDesc() {
        return desc;
    }

    public List<String> getTagNameList() {
        return tagNameList;
    }

    public Object getExtra() {
        return extra;
    }
}
