/*
 * Feeds a RecyclerView of chosen media, where each picked item shows its image or an audio
 * placeholder. While fewer than selectMax items are picked, one extra trailing cell acts as the
 * add button. The LocalMedia list, the selectMax cap and the isVideo flag are set from outside and
 * read on each count and bind. getItemCount, getItemViewType and isShowAddItem agree that the add
 * cell sits at index list.size(). Taps on the add cell go to the onAddPicClickListener, and taps
 * on picture cells go to the optional OnItemClickListener.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity.hz.pregnantvisit;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.com.calrezo.babytalk.doctor.R;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ChooseAndEditImageAdapter extends RecyclerView.Adapter<ChooseAndEditImageAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    private onAddPicClickListener mOnAddPicClickListener;

    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Default cap of 9; once the list holds this many items, the add cell disappears.
     */
    private int selectMax = 9;

    /**
     * 点击添加图片跳转
     */

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public ChooseAndEditImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    /**
     * Only switches the add cell's background between the video and picture icons.
     */
    boolean isVideo = false;

    public void setIsVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Keeps the caller's list object itself, so later changes to it show up on the next count and
     * bind.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, three items give four cells, the fourth being the add cell; nine items
        // give nine cells and no add cell.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            //最后一项为添加按钮
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.recycle_item_choosephoto, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 未满时,列表末尾的一项为添加按钮
     * 已满时,没有添加按钮
     *
     * @param position
     * @return
     */
    private boolean isShowAddItem(int position) {
        // Position list.size() is the only add slot. When the list is full that position lies past
        // the last cell, so no cell matches.
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;

    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // Every cell gets the add background, because the same layout serves both kinds of cell
        // and only visibility differs.
        if (isVideo) {
            viewHolder.iv_bg.setImageResource(R.mipmap.icon_add_video);
        } else {
            viewHolder.iv_bg.setImageResource(R.mipmap.img_add_bg);
        }
        // Each cell first gets the add handler; picture cells replace it below only when an item
        // listener is set.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnAddPicClickListener.onAddPicClick();
            }
        });
        if (getItemViewType(position) == TYPE_CAMERA) {
            viewHolder.mImg.setVisibility(View.GONE);
            viewHolder.mFlAdd.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mImg.setVisibility(View.VISIBLE);
            viewHolder.mFlAdd.setVisibility(View.GONE);
            LocalMedia media = list.get(position);
            int mimeType = media.getMimeType();
            String path = "";
            // Chooses the file to show: cut but not compressed uses the cut path, any compressed
            // item uses the compressed path, and everything else uses the original. For example,
            // an item both cut and compressed loads getCompressPath().
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            if (media.isCompressed()) {
                // Logs the compressed file size in whole kilobytes; a 153,600-byte file logs
                // "150k".
                Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }

            Log.i("原图地址::", media.getPath());

            PictureMimeType.isPictureType(media.getPictureType());
            if (media.isCut()) {
                Log.i("裁剪地址::", media.getCutPath());
            }
            // Audio items show a fixed placeholder instead of loading the path through Glide.
            if (mimeType == PictureMimeType.ofAudio()) {
                viewHolder.mImg.setImageResource(R.drawable.audio_placeholder);
            } else {
                Glide.with(viewHolder.itemView.getContext())
                        .load(path)
                        .into(viewHolder.mImg);
            }
            if (mItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Reads the position at click time rather than the bound one, so the
                        // callback gets the current index after inserts or removals.
                        int adapterPosition = viewHolder.getAdapterPosition();
                        mItemClickListener.onItemClick(adapterPosition, v);
                    }
                });
            }
        }
    }

    protected OnItemClickListener mItemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    /**
     * Holds the picture view, the add-cell frame and its background image from
     * recycle_item_choosephoto.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView iv_bg;
        FrameLayout mFlAdd;

        public ViewHolder(View view) {
            super(view);
            mImg = (ImageView) view.findViewById(R.id.fiv);
            mFlAdd = (FrameLayout) view.findViewById(R.id.fl_add);
            iv_bg = (ImageView) view.findViewById(R.id.iv_bg);
        }
    }
}
