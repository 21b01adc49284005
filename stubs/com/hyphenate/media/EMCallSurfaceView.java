// Stand-in for com.hyphenate.media.EMCallSurfaceView (Hyphenate call SDK): the surface a video
// call draws on. Calls need a camera and the chat server (a device), so it is a plain SurfaceView.
package com.hyphenate.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class EMCallSurfaceView extends SurfaceView {
    public EMCallSurfaceView(Context context) {
        super(context);
    }

    public EMCallSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
