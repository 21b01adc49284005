/*
 * Serializable container for a list of ToolList items and a list of ShowBar items. The getters
 * return the stored lists themselves, so an unset list reads null, and changes made through a
 * returned list change this object.
 */
package cn.com.calrezo.babytalk.doctor.bean;

import java.io.Serializable;
import java.util.List;

public class Tools implements Serializable {
    private List<ToolList> toolList;
    private List<ShowBar> showBar;

    public List<ShowBar> getShowBar() {
        return showBar;
    }

    public void setShowBar(List<ShowBar> showBar) {
        this.showBar = showBar;
    }

    public List<ToolList> getToolList() {
        return toolList;
    }

    public void setToolList(List<ToolList> toolList) {
        this.toolList = toolList;
    }
}
