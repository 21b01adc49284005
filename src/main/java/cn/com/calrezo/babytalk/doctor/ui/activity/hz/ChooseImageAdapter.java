/*
 * Backs a list of picked media thumbnails, followed by one trailing add tile while fewer than
 * selectMax items are held. getItemCount and isShowAddItem together decide where that tile sits:
 * it is the row at position list.size(), and that row exists only below the limit. Binding first
 * gives every row a click that calls the add-picture listener. Rows that hold media replace that
 * click with the item click listener when one is registered. Thumbnails load from the cropped,
 * compressed or original path, and audio items show a placeholder instead.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity.hz;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.com.calrezo.babytalk.doctor.R;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class ChooseImageAdapter extends RecyclerView.Adapter<ChooseImageAdapter.ViewHolder> {
    private Context mContext;
    // 图片集合
    private List<LocalMedia> list = new ArrayList<>();
    // 最大图片数量
    private int selectMax = 9;
    /**
     * Picks the add tile's background: the video icon when true, the image icon otherwise.
     */
    boolean isVideo = false;
    // 条目类型
    public static final int TYPE_CAMERA = 1; // 拍照
    public static final int TYPE_PICTURE = 2; // 照片

    protected OnItemClickListener mItemClickListener;
    private onAddPicClickListener mOnAddPicClickListener;
    private LayoutInflater mInflater;

    public ChooseImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setIsVideo(boolean bool) {
        this.isVideo = bool;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Keeps the caller's list object itself rather than a copy, and makes no notify call, so the
     * display changes only once the adapter is notified.
     */
    public void setList(List<LocalMedia> iamges) {
        this.list = iamges;
    }

    @Override
    public int getItemCount() {
        // Example: with selectMax 9 and 3 items this gives 4 rows, the last being the add tile; at
        // 9 items it gives 9 rows and no tile.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            // 最后一个条目是添加
            return TYPE_CAMERA;
        } else {
            // 其余条目是照片
            return TYPE_PICTURE;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.recycle_item_choosephoto, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 判断该条目是否为列表之后的“添加”条目
     *
     * @param position
     * @return
     */
    private boolean isShowAddItem(int position) {
        // 让照片的标号position与list的标号一一对应
        int size = list.size() == 0 ? 0 : list.size();
        // The add tile's index equals list.size(); once the list reaches selectMax, no row has
        // that index, so every row is media.
        return position == size;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // The background is set on every row, including media rows, where the add frame is hidden
        // anyway.
        if (isVideo) {
            viewHolder.iv_bg.setImageResource(R.mipmap.icon_add_video);
        } else {
            viewHolder.iv_bg.setImageResource(R.mipmap.img_add_bg);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mOnAddPicClickListener.onAddPicClick();
                // Both calls fire for the add tile, and for media rows too when no item click
                // listener replaces this one; position is the value captured at bind time.
                mOnAddPicClickListener.ononAddPicClickPos(position);
            }
        });
        if (getItemViewType(position) == TYPE_CAMERA) {
            viewHolder.mImg.setVisibility(View.GONE);
            viewHolder.mFlAdd.setVisibility(View.VISIBLE);

        } else {
            viewHolder.mImg.setVisibility(View.VISIBLE);
            viewHolder.mFlAdd.setVisibility(View.GONE);

            LocalMedia media = list.get(position);
            int mediaType = media.getMimeType();
            String path = "";
            // A cropped-only item uses the crop path; any compressed item, whether cropped or not,
            // uses the compress path; everything else uses the original path.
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

            //音频的占位符

            if (mediaType == PictureMimeType.ofAudio()) {
                viewHolder.mImg.setImageResource(R.drawable.audio_placeholder);
            } else {
                Glide.with(viewHolder.itemView.getContext())
                        .load(path)
                        .into(viewHolder.mImg);
            }

            // 自定义回调接口的使用部分
            if (mItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads the position at click time rather than bind time, so it stays
                        // correct after items move.
                        int adapterPosition = viewHolder.getAdapterPosition();
                        mItemClickListener.onItemClick(adapterPosition, view);
                    }
                });
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public interface onAddPicClickListener {

        void onAddPicClick();

        /**
         * Defaults to doing nothing, so implementers need to supply only onAddPicClick.
         */
        default void ononAddPicClickPos(int position){

        };
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        FrameLayout mFlAdd;
        ImageView iv_bg;

        public ViewHolder(View itemView) {
            super(itemView);
            mImg = itemView.findViewById(R.id.fiv);
            mFlAdd = itemView.findViewById(R.id.fl_add);
            iv_bg = itemView.findViewById(R.id.iv_bg);
        }
    }
}
