// Stand-in for PictureSelector 2.x com.luck.picture.lib.PictureSelector: opens the selection
// (PictureSelectionModel, which starts the system picker) from an Activity or a support Fragment
// and turns the picker's result into LocalMedia.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    final Activity mActivity;
    private final Fragment mFragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    /** mimeType: PictureMimeType.ofImage() / ofVideo() / ofAudio() */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    void startForResult(Intent intent, int requestCode) {
        if (mFragment != null) {
            mFragment.startActivityForResult(intent, requestCode);
        } else {
            mActivity.startActivityForResult(intent, requestCode);
        }
    }

    /** the items picked in the last selection opened (empty when none was opened) */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        PictureSelectionModel last = PictureSelectionModel.sLast;
        return last == null ? new ArrayList<>() : last.obtainResult(data);
    }
}
