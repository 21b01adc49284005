/*
 * Base activity for screens that let the user pick images into a three-column grid. A subclass
 * calls initChooseImg with its RecyclerView and a limit. Tapping the adapter's add tile opens the
 * picker through PickerSelectHelper with the current selection. The picker's result comes back
 * through onActivityResult, which replaces the selection list and refreshes the adapter.
 * mSelectList is the state shared by the picker launch, the adapter and getSelectList.
 */
package cn.com.calrezo.babytalk.doctor.taopao;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.com.calrezo.babytalk.doctor.base.BaseSwipeBackActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.hz.ChooseImageAdapter;
import cn.com.calrezo.babytalk.doctor.utils.PickerSelectHelper;
import cn.com.calrezo.babytalk.doctor.widget.SpaceItemDecoration;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 需要使用选择照片功能的Activity基类
 * 使用说明：直接让本类继承该基类，实现所要实现的方法即可
 */

public abstract class BaseLocationAndChooseImgActivity extends BaseSwipeBackActivity {
    public ChooseImageAdapter mChooseImageAdapter;
    public List<LocalMedia> mSelectList = new ArrayList<>();

    public List<LocalMedia> getSelectList() {
        // Falls back to a fresh empty list when the field is null, so callers never get null; that
        // fallback list is not stored in the field.
        return mSelectList == null ? new ArrayList<>() : mSelectList;
    }

    /**
     * 初始化选择图片
     *
     * @param recyclerView 显示图片的列表
     * @param max 限制的图片数量
     */
    public void initChooseImg(RecyclerView recyclerView, final int max) {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.addItemDecoration(new SpaceItemDecoration(16));
        // Each call starts a new empty selection, so calling initChooseImg again drops images
        // picked before.
        mSelectList = new ArrayList<>();
        mChooseImageAdapter = new ChooseImageAdapter(this, new ChooseImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // mSelectList is read at click time, so the picker opens with the images already
                // chosen and the same limit.
                PickerSelectHelper.selectImage(BaseLocationAndChooseImgActivity.this, mSelectList, max);
            }
        });
        mChooseImageAdapter.setList(mSelectList);
        mChooseImageAdapter.setSelectMax(max);
        recyclerView.setAdapter(mChooseImageAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK of the picker's request code is read as an image pick.
        switch (resultCode) {
            // 图片选择结果回调
            case RESULT_OK:
                if (requestCode != PictureConfig.CHOOSE_REQUEST) {
                    break;
                }
                // mChooseImageAdapter is created in initChooseImg, so that method must run before
                // a picker result arrives here.
                mSelectList = PictureSelector.obtainMultipleResult(data);
                mChooseImageAdapter.setList(mSelectList);
                mChooseImageAdapter.notifyDataSetChanged();
                break;
        }
    }
}
