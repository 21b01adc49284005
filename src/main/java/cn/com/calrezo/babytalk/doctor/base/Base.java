/*
 * Pairs an enter and an exit animation resource; FADE uses the platform fade pair, which
 * YBaseActivity applies.
 */
package cn.com.calrezo.babytalk.doctor.base;

/**
 * 界面切换动画
 */
public class Base {

    public enum TransitionMode {
        FADE(android.R.anim.fade_in, android.R.anim.fade_out);

        final int enterAnim;
        final int exitAnim;

        TransitionMode(int enterAnim, int exitAnim) {
            this.enterAnim = enterAnim;
            this.exitAnim = exitAnim;
        }
    }
}
