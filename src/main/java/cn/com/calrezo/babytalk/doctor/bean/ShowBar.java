package cn.com.calrezo.babytalk.doctor.bean;

import java.io.Serializable;

/**
 * Whether the home screen shows its search bar.
 */
public class ShowBar implements Serializable {
    private boolean showbar;

    public boolean isShowbar() {
        return showbar;
    }

    public void setShowbar(boolean showbar) {
        this.showbar = showbar;
    }
}
