package cn.com.calrezo.babytalk.doctor.bean;

import java.io.Serializable;

/**
 * One home-screen tool: name is the tag UIHelper.startUiHelper opens, url its web page,
 * title and icon what the tile shows.
 */
public class ToolList implements Serializable {
    private String name;
    private String url;
    private String title;
    private String icon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
