/*
 * Lets the user pick local images. initData reads the config handed over by startActivity,
 * loadImages queries MediaStore once and groups paths by album, and ImageAdapter shows the current
 * album in a three-column grid, with an optional camera cell first. onImageClick toggles
 * selections up to maxNum in multi-select mode or passes a single image to onImagePicked; camera
 * results reach the same method through onActivityResult. Every successful path ends in
 * finishWithResult, which returns the paths under INTENT_RESULT with RESULT_OK.
 */
package cn.com.calrezo.babytalk.doctor.ui.imgsel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.base.Base;
import cn.com.calrezo.babytalk.doctor.base.YBaseActivity;
import cn.com.calrezo.babytalk.doctor.utils.VToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 从系统媒体库选图片（可按相册切换、可拍照、单选时可裁剪），选中的本地路径以
 * ArrayList<String> 放在结果的 "result" 里返回。
 */
public class ImgSelActivity extends YBaseActivity implements View.OnClickListener {

    public static final String INTENT_RESULT = "result";
    /**
     * Request code for the camera intent, checked in onActivityResult to recognise its result.
     */
    private static final int REQUEST_CAMERA = 5;
    /** 打开本页时交过来的设置（调用方的图片加载器不一定能序列化，所以不放进 Intent） */
    private static ImgSelConfig pendingConfig;

    /**
     * Taken from pendingConfig in initData, which finishes the activity when there is none.
     */
    private ImgSelConfig config;
    private Button btnConfirm, btnAlbumSelected;
    private RecyclerView rvImageList;
    /** 相册名 -> 图片路径，第一个是“所有图片” */
    private Map<String, List<String>> folders = new LinkedHashMap<>();
    /**
     * Keys of folders in insertion order, so a dialog index maps straight back to a folder. Index
     * 0 is the all-images list.
     */
    private List<String> folderNames = new ArrayList<>();
    private int currentFolder = 0;
    /**
     * Paths shown by the grid. This is the map's own list for the current folder, not a copy.
     */
    private List<String> images = new ArrayList<>();
    /**
     * Selected paths in click order. In multi-select mode this same list is what gets returned.
     */
    private ArrayList<String> selected = new ArrayList<>();
    private ImageAdapter adapter = new ImageAdapter();
    /**
     * Target file of the last camera request, read back when the camera returns.
     */
    private File cameraFile;

    /**
     * Puts the config in a static field instead of the Intent. It is never cleared, so starting
     * the activity any other way picks up the previous config, or none.
     */
    public static void startActivity(Activity activity, ImgSelConfig config, int requestCode) {
        pendingConfig = config;
        activity.startActivityForResult(new Intent(activity, ImgSelActivity.class), requestCode);
    }

    /**
     * Builds a config from the loader and the three flags, leaves every other setting to the
     * builder, and then starts the activity as above.
     */
    public static void startImgSelActivity(Activity activity, SelImageLoader loader, int requestCode, int maxNum, boolean needCrop, boolean multiSelect) {
        ImgSelConfig config = new ImgSelConfig.Builder(loader)
                .multiSelect(multiSelect)
                .needCrop(needCrop)
                .maxNum(maxNum)
                .build();
        startActivity(activity, config, requestCode);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_img_sel;
    }

    @Override
    protected void initView() {
        btnConfirm = (Button) findViewById(R.id.btnConfirm);
        FrameLayout fmImageList = (FrameLayout) findViewById(R.id.fmImageList);
        // The grid layout is inflated straight into fmImageList (attach true), and its button and
        // RecyclerView are looked up inside it.
        View listView = LayoutInflater.from(this).inflate(R.layout.fragment_img_sel, fmImageList, true);
        btnAlbumSelected = (Button) listView.findViewById(R.id.btnAlbumSelected);
        rvImageList = (RecyclerView) listView.findViewById(R.id.rvImageList);
    }

    @Override
    protected void initData() {
        config = pendingConfig;
        if (config == null) {
            // 进程被回收后重建时设置已不在，无法继续选图
            finish();
            return;
        }
        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setText(config.title);
        tvTitle.setTextColor(config.titleColor);
        // The confirm button exists only in multi-select mode. In single-select mode a tap on an
        // image returns at once.
        btnConfirm.setVisibility(config.multiSelect ? View.VISIBLE : View.GONE);
        updateConfirm();
        rvImageList.setLayoutManager(new GridLayoutManager(this, 3));
        rvImageList.setAdapter(adapter);
        loadImages();
    }

    @Override
    protected void initListener() {
        findViewById(R.id.ivBack).setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        btnAlbumSelected.setOnClickListener(this);
    }

    /**
     * 读媒体库里的全部图片，新的在前，并按所在相册分组
     */
    private void loadImages() {
        List<String> all = new ArrayList<>();
        // The all-images entry is added before the query, so it is first in the LinkedHashMap and
        // exists even when the cursor is null or empty.
        folders.put("所有图片", all);
        // Only the file path (column 0) and the album name (column 1) are read, newest first by
        // DATE_ADDED. Every album list keeps that order too.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME},
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                String bucket = cursor.getString(1);
                all.add(path);
                // An album list is created the first time its name is seen. Each path goes into
                // both the all-images list and its album's list.
                if (!folders.containsKey(bucket)) {
                    folders.put(bucket, new ArrayList<>());
                }
                folders.get(bucket).add(path);
            }
            cursor.close();
        }
        // folderNames is filled once, after the map is complete. With an empty library it holds
        // only the all-images name, so selectFolder(0) still has an entry.
        folderNames.addAll(folders.keySet());
        selectFolder(0);
    }

    private void selectFolder(int index) {
        currentFolder = index;
        // Switching folders also changes showCamera, because it depends on currentFolder. The
        // refresh below therefore recomputes whether the camera cell appears.
        images = folders.get(folderNames.get(index));
        btnAlbumSelected.setText(folderNames.get(index));
        adapter.notifyDataSetChanged();
    }

    private void updateConfirm() {
        // Example: two images chosen with maxNum 9 reads 确定(2/9).
        btnConfirm.setText("确定(" + selected.size() + "/" + config.maxNum + ")");
    }

    /** 拍照入口只在“所有图片”里、并且设置需要拍照时显示 */
    private boolean showCamera() {
        return config.needCamera && currentFolder == 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.btnConfirm:
                // Confirming with nothing selected only shows a toast and keeps the picker open.
                if (selected.isEmpty()) {
                    VToast.showShort("请选择图片");
                } else {
                    finishWithResult(selected);
                }
                break;
            case R.id.btnAlbumSelected:
                // The dialog's item index equals the folderNames index, so it is passed straight
                // to selectFolder.
                new AlertDialog.Builder(this).setAdapter(new FolderAdapter(), (dialog, which) -> selectFolder(which)).show();
                break;
        }
    }

    private void onImageClick(String path) {
        // Single-select passes the path on at once. Multi-select toggles it, and refuses a new
        // image once maxNum are chosen.
        if (!config.multiSelect) {
            onImagePicked(path);
        } else if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() >= config.maxNum) {
            VToast.showShort("最多选择" + config.maxNum + "张图片");
        } else {
            selected.add(path);
        }
        // The counter and every check mark are refreshed after whichever branch ran.
        updateConfirm();
        adapter.notifyDataSetChanged();
    }

    /**
     * 单选或拍照得到一张图：多选时和已选的一起返回，单选时按设置先裁剪再返回
     */
    private void onImagePicked(String path) {
        if (config.multiSelect) {
            // Example: with maxNum 3 and three images already chosen, the new photo is not added
            // and the three chosen paths are returned.
            if (selected.size() < config.maxNum) {
                selected.add(path);
            }
            finishWithResult(selected);
        } else if (config.needCrop) {
            String cropped = crop(path);
            // On a null crop result crop has already shown a toast, and the picker stays open.
            if (cropped != null) {
                finishWithResult(singleList(cropped));
            }
        } else {
            finishWithResult(singleList(path));
        }
    }

    private ArrayList<String> singleList(String path) {
        ArrayList<String> list = new ArrayList<>();
        list.add(path);
        return list;
    }

    /**
     * 从图片中间裁出 aspectX:aspectY 的一块，缩放成 outputX*outputY 存到缓存目录
     */
    private String crop(String path) {
        Bitmap src = BitmapFactory.decodeFile(path);
        if (src == null) {
            VToast.showShort("图片读取失败");
            return null;
        }
        int width = src.getWidth();
        // Starts from the full width and derives the height from the aspect ratio. If that is
        // taller than the image, the height is capped and the width recomputed. Example: 1000x600
        // at 1:1 gives a height of 1000, which exceeds 600, so a 600x600 piece is cut from x 200,
        // y 0. Integer division rounds down.
        int height = width * config.aspectY / config.aspectX;
        if (height > src.getHeight()) {
            height = src.getHeight();
            width = height * config.aspectX / config.aspectY;
        }
        Bitmap cropped = Bitmap.createBitmap(src, (src.getWidth() - width) / 2, (src.getHeight() - height) / 2, width, height);
        // The centred piece is scaled to outputX by outputY whatever its size, so the saved image
        // always has the configured output size.
        Bitmap output = Bitmap.createScaledBitmap(cropped, config.outputX, config.outputY, true);
        // The timestamped name keeps earlier crops in the cache directory from being overwritten.
        File file = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        // try-with-resources closes the stream whether or not writing succeeds. A write error
        // returns null, so onImagePicked leaves the picker open.
        try (FileOutputStream out = new FileOutputStream(file)) {
            output.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            VToast.showShort("图片裁剪失败");
            return null;
        }
        return file.getAbsolutePath();
    }

    private void finishWithResult(ArrayList<String> paths) {
        Intent data = new Intent();
        // The caller reads the paths back as an ArrayList<String> under INTENT_RESULT.
        data.putStringArrayListExtra(INTENT_RESULT, paths);
        setResult(RESULT_OK, data);
        finish();
    }

    private void takePhoto() {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The photo goes to the app's external pictures directory under a timestamped name. The
        // field keeps that file for onActivityResult.
        cameraFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app writes through a FileProvider URI under the authority packageName +
        // ".imgsel", which has to match a declared provider covering this directory. The write
        // flag lets the camera app use the URI.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".imgsel", cameraFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera, another request code or a missing cameraFile leaves the picker as it
        // was.
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && cameraFile != null) {
            onImagePicked(cameraFile.getAbsolutePath());
        }
    }

    @Override
    protected Base.TransitionMode getOverridePendingTransitionMode() {
        // Returning null here sets no screen transition mode.
        return null;
    }

    @Override
    protected boolean isApplyEventBus() {
        // Returning false keeps this screen out of the event bus.
        return false;
    }

    /**
     * Grid adapter over images. When the camera cell is shown it takes position 0, and every image
     * moves one place later.
     */
    private class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            // View type 0 is the camera cell and 1 is an image cell.
            return showCamera() && position == 0 ? 0 : 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int layout = viewType == 0 ? R.layout.item_img_sel_take_photo : R.layout.item_img_sel;
            // An empty anonymous ViewHolder is enough because binding looks up its child views
            // each time.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (getItemViewType(position) == 0) {
                ((ImageView) holder.itemView.findViewById(R.id.ivTakePhoto)).setImageResource(R.mipmap.fx_icon_camera_moments);
                holder.itemView.setOnClickListener(v -> takePhoto());
                return;
            }
            // Example: with the camera cell shown, grid position 3 shows images[2]; without it,
            // images[3].
            final String path = images.get(showCamera() ? position - 1 : position);
            config.loader.displayImage(ImgSelActivity.this, path, (ImageView) holder.itemView.findViewById(R.id.ivImage));
            ImageView ivChecked = (ImageView) holder.itemView.findViewById(R.id.ivPhotoCheaked);
            // Check marks appear only in multi-select mode. In single-select mode a tap returns
            // immediately.
            ivChecked.setVisibility(config.multiSelect ? View.VISIBLE : View.GONE);
            ivChecked.setImageResource(selected.contains(path) ? R.mipmap.ticket_checked : R.mipmap.ticket_nocheck);
            holder.itemView.setOnClickListener(v -> onImageClick(path));
        }

        @Override
        public int getItemCount() {
            // Matches the offset above: the image count plus one when the camera cell is shown.
            return images.size() + (showCamera() ? 1 : 0);
        }
    }

    /**
     * Lists the albums for the folder dialog, reading folders and folderNames as they are when
     * each row is built.
     */
    private class FolderAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return folderNames.size();
        }

        @Override
        public Object getItem(int position) {
            return folderNames.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(ImgSelActivity.this).inflate(R.layout.item_img_sel_folder, parent, false);
            }
            List<String> folder = folders.get(folderNames.get(position));
            ((TextView) convertView.findViewById(R.id.tvFolderName)).setText(folderNames.get(position));
            ((TextView) convertView.findViewById(R.id.tvImageNum)).setText(folder.size() + "张");
            // An empty album gets no cover image loaded.
            if (!folder.isEmpty()) {
                config.loader.displayImage(ImgSelActivity.this, folder.get(0), (ImageView) convertView.findViewById(R.id.ivFolder));
            }
            ImageView indicator = (ImageView) convertView.findViewById(R.id.indicator);
            indicator.setImageResource(R.mipmap.ticket_checked);
            // The tick shows only beside the current album. INVISIBLE rather than GONE keeps every
            // row laid out the same.
            indicator.setVisibility(position == currentFolder ? View.VISIBLE : View.INVISIBLE);
            return convertView;
        }
    }
}
