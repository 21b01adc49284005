package cn.com.calrezo.babytalk.doctor.bean.event;

/**
 * Carries the local path of a new friend-circle cover picture, fixed at construction.
 */
public class BackgroundImgEvent {
    private String imgPath;

    public String getImgPath() {
        return imgPath;
    }

    public BackgroundImgEvent(String imgPath) {
        this.imgPath = imgPath;
    }
}
