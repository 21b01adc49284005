package cn.com.calrezo.babytalk.doctor.bean;

import java.io.Serializable;

/**
 * One banner (轮播图) of a region: image and the page it links to.
 */
public class AppLbts implements Serializable {
    private String image;
    private String url;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
