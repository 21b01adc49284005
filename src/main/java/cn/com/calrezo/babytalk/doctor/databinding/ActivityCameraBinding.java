/*
 * Binds the activity_camera layout: a FrameLayout root with an ImageView and a JCameraView from
 * the camera library, held in final fields. Both inflate overloads end in bind, which looks the
 * two children up in a fixed order and constructs the binding only if both exist.
 */
package cn.com.calrezo.babytalk.doctor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.com.calrezo.babytalk.doctor.R;

import com.cjt2325.cameralibrary.JCameraView;

public final class ActivityCameraBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivCamera;

    @NonNull
    public final JCameraView jcameraview;

    /**
     * Reached only from bind, after both lookups succeed, so neither field is null.
     */
    private ActivityCameraBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCamera,
            @NonNull JCameraView jcameraview) {
        this.rootView = rootView;
        this.ivCamera = ivCamera;
        this.jcameraview = jcameraview;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        View root = inflater.inflate(R.layout.activity_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCameraBinding bind(@NonNull View rootView) {
        // The first required view that is not found names the exception.
        int id;
        String missingId;
        // The ImageView is checked before the JCameraView, so if both are missing the message
        // names ivCamera.
        missingId: {
            id = R.id.iv_camera;
            ImageView ivCamera = rootView.findViewById(id);
            if (ivCamera == null) {
                missingId = "ivCamera";
                break missingId;
            }

            id = R.id.jcameraview;
            JCameraView jcameraview = rootView.findViewById(id);
            if (jcameraview == null) {
                missingId = "jcameraview";
                break missingId;
            }

            // The root itself is cast to FrameLayout; any other root type throws
            // ClassCastException.
            return new ActivityCameraBinding((FrameLayout) rootView, ivCamera, jcameraview);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
