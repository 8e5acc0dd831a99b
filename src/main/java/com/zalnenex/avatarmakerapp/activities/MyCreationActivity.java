/*
 * Lists the avatar images this app has saved in a two-column grid and lets the user delete them
 * after confirming in a dialog. On Android 10 and above the images come from a MediaStore query
 * and are kept as content URIs with their row IDs. Below Android 10 they come from the app's
 * folder under the public Pictures directory, and only once READ_EXTERNAL_STORAGE is granted. The
 * list of images is shared state: getImages fills it before the adapter is built, and the
 * permission callback and the delete dialog change it in place and then notify the adapter.
 */
package com.zalnenex.avatarmakerapp.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenex.avatarmakerapp.R;
import com.zalnenex.avatarmakerapp.adapter.MyCreationAdapter;
import com.zalnenex.avatarmakerapp.model.Image;
import com.zalnenex.avatarmakerapp.slider.PrefManager;
import com.zalnenex.avatarmakerapp.utils.Constant;
import com.zalnenex.avatarmakerapp.utils.LayManager;

import java.io.File;
import java.util.ArrayList;

public class MyCreationActivity extends AppCompatActivity {

    private final String TAG = getClass().getSimpleName();
    /**
     * Request code that onRequestPermissionsResult compares against, so it handles only the
     * storage request made in getImages.
     */
    private static final int MY_REQUEST_CODE = 5;

    //Create Context
    private Context context;

    //Control Declaration and Private Variable Declaration
    private ImageView imgBack, imgEdit, txtTitle;
    private RecyclerView recyclerView;
    private TextView txtNoImg;
    private GridLayoutManager gridLayoutManager;
    MyCreationAdapter myCreationAdapter;
    /**
     * The adapter is built from this list. The code only clears, adds to or removes from it and
     * never reassigns it, then notifies the adapter after each change.
     */
    ArrayList<Image> arrayList = new ArrayList<>();

    //Implement Ads
    private RelativeLayout mRlAdView;

    PrefManager prefManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);
        Constant.event("4", "My_Avatars", MyCreationActivity.this);

        initializeControls();

    }

    /**
     * This function use for find control by id and other used variable
     */
    private void initializeControls() {
        context = MyCreationActivity.this;
        recyclerView = findViewById(R.id.rv_image_list);

        //Find Ads RelativeLayout by ID
        mRlAdView = findViewById(R.id.rl_my_creation_ad_view);

        txtNoImg = findViewById(R.id.txt_no_img);
        imgBack = findViewById(R.id.img_back);
        txtTitle = findViewById(R.id.txt_title);

        LinearLayout.LayoutParams layoutParams = LayManager.linParam(MyCreationActivity.this, 90, 90);
        imgBack.setLayoutParams(layoutParams);

        prefManager = new PrefManager(MyCreationActivity.this);

        // The list is filled before the empty check below, so that check sees the query result.
        // Below Android 10 without the permission the list is still empty here, so the empty text
        // shows until the permission callback reloads it.
        getImages();

        if (arrayList.size() <= 0) {
            txtNoImg.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            txtNoImg.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

        recyclerView.setHasFixedSize(true);
        // Two columns per row.
        gridLayoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(gridLayoutManager);

        myCreationAdapter = new MyCreationAdapter(this, arrayList);
        recyclerView.setAdapter(myCreationAdapter);

        //Implement Ads
        if (prefManager.isSubscriptionDone() != true || prefManager.isAdWork() == true ||
                prefManager.isSubscriptionDonetype().equalsIgnoreCase("av_removeads") != true ||
                prefManager.isSubscriptionDonetype().equalsIgnoreCase("av_removeadsandwater") != true) {
            loadBannerAd();
        }

        //Set Onclick Listener to imgBack Button
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyCreationActivity.this.finish();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (prefManager.isSubscriptionDone() != true || prefManager.isAdWork() == true ||
                prefManager.isSubscriptionDonetype().equalsIgnoreCase("av_removeads") != true ||
                prefManager.isSubscriptionDonetype().equalsIgnoreCase("av_removeadsandwater") != true) {
            loadBannerAd();
        }
    }

    private void getImages() {
        // Android 10 and above read through MediaStore with no runtime permission request. Older
        // versions read the file system directly and need READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String[] projection = new String[]{
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.RELATIVE_PATH,
                    MediaStore.Images.Media.TITLE, // if you need
            };
            // Equality match on RELATIVE_PATH, so only images directly in that folder are
            // returned. The trailing slash in the argument is part of the value being compared.
            String selection = MediaStore.Images.Media.RELATIVE_PATH + " = ?";
            String[] selectionArgs = new String[]{"Pictures/Avatar Maker/"};
            Cursor cursor = getApplicationContext().getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, null);

            while (cursor.moveToNext()) {

                String imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.RELATIVE_PATH));
                Log.i(TAG, "getImages: Relative Path: " + imagePath);
                long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID));

                // Builds the per-image content URI from the row ID. For example, ID 42 gives the
                // images collection URI with "/42" appended.
                Uri uri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                // The ID is kept next to the URI because the delete step on Android 10 and above
                // uses it in its where clause.
                arrayList.add(new Image(uri, id));
                Log.i(TAG, "getImages: " + uri.getPath());
                Log.i(TAG, "getImages: ArrayList Size: " + arrayList.size());
            }
            cursor.close();
        } else {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                getSaveImage();
            } else if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // The request is asynchronous. The result arrives in onRequestPermissionsResult,
                // which loads the files and refreshes the grid.
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, MY_REQUEST_CODE);
            }
        }

    }

    /**
     * Below Android 10, a storage permission granted in the prompt lists the saved images at once.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getSaveImage();
            txtNoImg.setVisibility(arrayList.size() <= 0 ? View.VISIBLE : View.GONE);
            recyclerView.setVisibility(arrayList.size() <= 0 ? View.GONE : View.VISIBLE);
            myCreationAdapter.notifyDataSetChanged();
        }
    }

    void getSaveImage() {
        // Clears first so that a second call, for example from the permission callback, does not
        // add duplicate entries.
        arrayList.clear();
        String filepath = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES).toString();

        // The folder path is the public Pictures directory plus the app_name string resource as a
        // subfolder.
        File folder = new File(filepath + "/" + getResources().getString(R.string.app_name) + "/");
        if (folder.exists()) {
            // listFiles gives no guaranteed order, so the grid order follows whatever order the
            // file system returns.
            File[] files = folder.listFiles();

            for (File file : files) {
                Uri uri = Uri.fromFile(file);
                arrayList.add(new Image(uri));
            }

        }
    }

    /**
     * Public entry point that opens the delete confirmation for the image at this grid position.
     */
    public void itemClickOnDelete(int position) {
        ShowDeleteDialog(position);
    }

    /**
     * Builds and shows a confirmation dialog. The position is captured by the delete listener and
     * used when the user confirms.
     */
    private void ShowDeleteDialog(int position) {
        //Create object using Of Dialog
        Dialog dialog = new Dialog(MyCreationActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the shape of the dialog layout show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //Attaching and Initializing Control From XML File
        dialog.setContentView(R.layout.delete_dialog);
        TextView tv_title = dialog.findViewById(R.id.tv_title);
        LinearLayout ll_box = dialog.findViewById(R.id.ll_box);
        TextView tv_delete = dialog.findViewById(R.id.tv_delete);
        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);

        //Initialize Width and Height of xml control using Layout Param(linParam())
        ll_box.setLayoutParams(LayManager.linParam(MyCreationActivity.this, 1002, 661));

        LinearLayout.LayoutParams titleParams = LayManager.linParam(MyCreationActivity.this, 804, 132);
        // The margin scales with screen height against a 1920-pixel base using integer division.
        // On a 2400-pixel-tall screen it is 2400*10/1920 = 12 pixels, since 12.5 truncates.
        titleParams.topMargin = (context.getResources().getDisplayMetrics().heightPixels * 10) / 1920;
        tv_title.setLayoutParams(titleParams);

        //Create and Initialize Layout Param for Text of xml Control.
        LinearLayout.LayoutParams deleteParams = LayManager.linParam(MyCreationActivity.this, 340, 110);
        // Same scaling with a factor of 15. A 2400-pixel-tall screen gives 2400*15/1920 = 18
        // pixels, since 18.75 truncates.
        deleteParams.leftMargin = (context.getResources().getDisplayMetrics().heightPixels * 15) / 1920;
        tv_delete.setLayoutParams(deleteParams);

        LinearLayout.LayoutParams cancelParams = LayManager.linParam(MyCreationActivity.this, 340, 110);
        cancelParams.rightMargin = (context.getResources().getDisplayMetrics().heightPixels * 15) / 1920;
        tv_cancel.setLayoutParams(cancelParams);


        //Set click listener on delete button
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On Android 10 and above the row is deleted through the ContentResolver using its
                // URI plus an _ID where clause. The entry is then removed from the list and the
                // whole grid refreshed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    String[] selectionArgs = {String.valueOf(arrayList.get(position).getImageId())};
                    getContentResolver().delete(arrayList.get(position).getImageUri(), MediaStore.Images.Media._ID + " = ?", selectionArgs);
                    arrayList.remove(position);
                    myCreationAdapter.notifyDataSetChanged();
                    // When the last image is deleted, the empty-state text is shown.
                    if (arrayList.size() == 0) {
                        txtNoImg.setVisibility(View.VISIBLE);
                    }
                } else {
                    try {
                        File file = new File(arrayList.get(position).getImageUri().getPath());
                        if (file.exists()) {
                            file.delete();
                        }

                        arrayList.remove(position);
                        myCreationAdapter.notifyItemRemoved(position);
                        // Asks the media scanner to rescan the deleted path so other apps' image
                        // index drops the file.
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                        if (arrayList.size() == 0) {
                            txtNoImg.setVisibility(View.VISIBLE);
                            myCreationAdapter.notifyDataSetChanged();
                        } else {
                            txtNoImg.setVisibility(View.GONE);
                        }
                        myCreationAdapter.notifyDataSetChanged();
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
                // Reached on both branches, so the dialog closes after each delete attempt.
                dialog.dismiss();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        //Finally dialog show for viewing it.
        dialog.show();
    }

    private void loadBannerAd() {
    }
}
