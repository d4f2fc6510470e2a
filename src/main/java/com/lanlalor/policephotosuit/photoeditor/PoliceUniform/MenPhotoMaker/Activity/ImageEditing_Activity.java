/*
 * Builds the photo-editing screen where a photo taken from ImageCache is shown over a chosen
 * background with an optional sticker, and the result is saved as a JPEG. onCreate copies the
 * photo into the static originalBitmap, records its size in imageWidth and imageHeight, and
 * buildEditedBitmap scales it to 90 percent into mainBitmap, which showPhotoImage puts on
 * iv_photo. The tool buttons run through onClick: flip mirrors mainBitmap in place, erase opens
 * Erase_Activity, and the background and sticker panels call SetBackground and setbike.
 * onActivityResult rebuilds the photo after erasing or loads a gallery background. Save needs a
 * sticker picked first; it draws the root layout into a bitmap, stores it in ImageCache, writes it
 * to external storage and opens Image_Edit_Screen.
 */
package com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker.Activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.wallpaper.gallery.ImageCache;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorChangedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

import app.photo.editor.shared.core.helper.touch.PhotoTouchListener;
import app.photo.editor.shared.core.helper.touch.ZoomPanTouchListener;

import com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Acts as the click listener for the tool buttons, the background view, the close and back icons
 * and the save icon. onCreate registers it on each of these, and onClick tells them apart by view
 * id.
 */
public class ImageEditing_Activity extends AppCompatActivity implements View.OnClickListener{

    public RelativeLayout rl,radiobar;
    public ImageView iv_sticker,iv_bg,iv_flip,iv_erase,iv_color;
    public TextView tvbike,ttflip,ttbg,tterase,ttcolor;
    public LinearLayout flip,backgrond_button,color_button,Bike ,eraser , colors;

    public ImageView iv_bike,  close_Zoom_Pan, bg_iv, back;
    public ImageView iv_photo;
    public RadioGroup rg1;
    public LinearLayout ll;
    /**
     * Static, so it is shared with any other code reading it. onCreate fills it from
     * ImageCache.originalImage, and buildEditedBitmap draws from it on every rebuild.
     */
    public static Bitmap originalBitmap;
    public RelativeLayout ZoomPan_Layout;
    /**
     * Set in onCreate from originalBitmap. buildEditedBitmap scales it by 0.9, and the gallery
     * branch of onActivityResult uses it as a target height.
     */
    public static int imageHeight;
    public ImageView save;
    public LinearLayout bg1;
    public InputStream imageStream;
    public static int imageWidth;
    /**
     * Save checks this flag. Every case in setbike sets it to true, and nothing in this class sets
     * it back to false.
     */
    public Boolean isBikeTouched = false;
    public int screenWidth;
    /**
     * Always the bitmap currently shown in iv_photo. Flip and rebuild replace it with a new bitmap
     * and never draw into the old one.
     */
    public Bitmap mainBitmap;
    public int screenHeight;
    /**
     * Slides a view up from 200 pixels below its place to its place. onClick sets its duration and
     * fill options when a panel opens.
     */
    public Animation slideUp = new TranslateAnimation(0, 0, 200, 0);
    public RelativeLayout bg_thump;
    /**
     * Kept as the horizontal mirror of mainBitmap. It starts as flipBitmap(mainBitmap), and every
     * flip or rebuild updates both together so the pair stays mirrored.
     */
    public Bitmap bmpToFlip;
    /**
     * The color dialog's starting color, which SetBackground passes into it.
     */
    public int initialColor = Color.WHITE;

    /**
     * Takes the tapped background choice and changes only bg_iv. Ids this switch does not list
     * leave the background as it is.
     */
    public void SetBackground(View view) {
        switch (view.getId()) {
            case R.id.ivNone1:
                // Resource id 0 removes the image drawable. A color set earlier by the picker
                // stays behind it as the view's background color.
                bg_iv.setImageResource(0);
                break;
            case R.id.backgrond0:
                // color picker dialog for a plain background color
                ColorPickerDialogBuilder colorDialogBuilder = ColorPickerDialogBuilder.with(this);
                colorDialogBuilder.initialColor(initialColor);
                colorDialogBuilder.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
                colorDialogBuilder.density(12);
                // Live changes on the wheel do nothing. Only the OK button changes the background,
                // through ColorPickListener.
                colorDialogBuilder.setOnColorChangedListener(new ColorListener());
                ColorPickListener pickListener = new ColorPickListener();
                colorDialogBuilder.setPositiveButton("ok", pickListener);
                colorDialogBuilder.setNegativeButton("cancel", new DismissClickListener());
                colorDialogBuilder.showColorEdit(true);
                colorDialogBuilder.setColorEditTextColor(getResources().getColor(R.color.colorPrimary));
                colorDialogBuilder.build().show();
                break;
            // A picture from the gallery; onActivityResult takes it under request code 2.
            case R.id.backgrond_gallery:
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2);
                break;
            // Each preset only swaps bg_iv's image. Ids and drawable names do not share numbering:
            // for example, backgrond21 loads nt1 and backgrond30 loads nt10.
            case R.id.backgrond1:
                bg_iv.setImageResource(R.drawable.g1);
                break;
            case R.id.backgrond12:
                bg_iv.setImageResource(R.drawable.g12);
                break;
            case R.id.backgrond14:
                bg_iv.setImageResource(R.drawable.g14);
                break;
            case R.id.backgrond17:
                bg_iv.setImageResource(R.drawable.g17);
                break;
            case R.id.backgrond2:
                bg_iv.setImageResource(R.drawable.g2);
                break;
            case R.id.backgrond21:
                bg_iv.setImageResource(R.drawable.nt1);
                break;
            case R.id.backgrond22:
                bg_iv.setImageResource(R.drawable.nt2);
                break;
            case R.id.backgrond23:
                bg_iv.setImageResource(R.drawable.nt3);
                break;
            case R.id.backgrond24:
                bg_iv.setImageResource(R.drawable.nt4);
                break;
            case R.id.backgrond25:
                bg_iv.setImageResource(R.drawable.nt5);
                break;
            case R.id.backgrond26:
                bg_iv.setImageResource(R.drawable.nt6);
                break;
            case R.id.backgrond27:
                bg_iv.setImageResource(R.drawable.nt7);
                break;
            case R.id.backgrond28:
                bg_iv.setImageResource(R.drawable.nt8);
                break;
            case R.id.backgrond29:
                bg_iv.setImageResource(R.drawable.nt9);
                break;
            case R.id.backgrond3:
                bg_iv.setImageResource(R.drawable.g3);
                break;
            case R.id.backgrond30:
                bg_iv.setImageResource(R.drawable.nt10);
                break;
            case R.id.backgrond31:
                bg_iv.setImageResource(R.drawable.nt11);
                break;
            case R.id.backgrond32:
                bg_iv.setImageResource(R.drawable.nt12);
                break;
            case R.id.backgrond33:
                bg_iv.setImageResource(R.drawable.nt13);
                break;
            case R.id.backgrond34:
                bg_iv.setImageResource(R.drawable.nt14);
                break;
            case R.id.backgrond35:
                bg_iv.setImageResource(R.drawable.nt15);
                break;
            case R.id.backgrond36:
                bg_iv.setImageResource(R.drawable.nt16);
                break;
            case R.id.backgrond37:
                bg_iv.setImageResource(R.drawable.nt17);
                break;
            case R.id.backgrond38:
                bg_iv.setImageResource(R.drawable.nt18);
                break;
            case R.id.backgrond39:
                bg_iv.setImageResource(R.drawable.nt19);
                break;
            case R.id.backgrond4:
                bg_iv.setImageResource(R.drawable.g4);
                break;
            case R.id.backgrond40:
                bg_iv.setImageResource(R.drawable.nt20);
                break;
            case R.id.backgrond41:
                bg_iv.setImageResource(R.drawable.nt21);
                break;
            case R.id.backgrond42:
                bg_iv.setImageResource(R.drawable.nt22);
                break;
            case R.id.backgrond43:
                bg_iv.setImageResource(R.drawable.nt23);
                break;
            case R.id.backgrond44:
                bg_iv.setImageResource(R.drawable.nt24);
                break;
            case R.id.backgrond45:
                bg_iv.setImageResource(R.drawable.nt25);
                break;
            case R.id.backgrond6:
                bg_iv.setImageResource(R.drawable.g6);
                break;
            case R.id.backgrond7:
                bg_iv.setImageResource(R.drawable.g7);
                break;
            case R.id.backgrond9:
                bg_iv.setImageResource(R.drawable.g9);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_edit);

        // ImageCache.originalImage must already hold a bitmap before this activity starts. If it
        // were null, getWidth below would throw while the activity is being created.
        originalBitmap = ImageCache.originalImage;

        iv_bg = findViewById(R.id.iv_bg);
        ttbg = findViewById(R.id.ttbg);
        iv_sticker = findViewById(R.id.iv_bike);
        tvbike = findViewById(R.id.tvbike);
        iv_flip = findViewById(R.id.iv_flip);
        ttflip = findViewById(R.id.ttflip);
        iv_erase = findViewById(R.id.iv_erase);
        tterase = findViewById(R.id.tterase);
        iv_color = findViewById(R.id.iv_color);
        ttcolor = findViewById(R.id.ttsave);
        radiobar = findViewById(R.id.radiobar);
        rg1 = (RadioGroup) findViewById(R.id.myradiogrup);
        bg_thump = findViewById(R.id.bike_thump);
        ll = (LinearLayout) findViewById(R.id.ll);
        iv_bike = findViewById(R.id.image_bike);
        close_Zoom_Pan = (ImageView) findViewById(R.id.close_zoom_pan);
        close_Zoom_Pan.setOnClickListener(this);
        bg_iv = (ImageView) findViewById(R.id.background);
        // The screen opens with the nt1 preset as its background until the user picks another.
        bg_iv.setImageResource(R.drawable.nt1);
        bg_iv.setOnClickListener(this);
        rl = (RelativeLayout) findViewById(R.id.rootRelative);
        ZoomPan_Layout = (RelativeLayout) findViewById(R.id.ZoomPan_Layout);
        // Pinch and drag gestures on this layout go to ZoomPanTouchListener. This is separate from
        // the per-view PhotoTouchListener used on the photo and the sticker.
        ZoomPan_Layout.setOnTouchListener(new ZoomPanTouchListener());
        bg1 = (LinearLayout) findViewById(R.id.backgrounds);
        colors = (LinearLayout) findViewById(R.id.colors);
        eraser = (LinearLayout) findViewById(R.id.eraser);
        eraser.setOnClickListener(this);
        flip = (LinearLayout) findViewById(R.id.flip);
        flip.setOnClickListener(this);
        backgrond_button = (LinearLayout) findViewById(R.id.backgrond_button);
        backgrond_button.setOnClickListener(this);
        color_button = (LinearLayout) findViewById(R.id.color_button);
        color_button.setOnClickListener(this);
        Bike = (LinearLayout) findViewById(R.id.Bike);
        Bike.setOnClickListener(this);
        // The sticker tab starts highlighted in custom_main, matching the sticker strip bg_thump,
        // which is made visible at the end of onCreate.
        tvbike.setTextColor(getResources().getColor(R.color.custom_main));
        iv_sticker.setColorFilter(getResources().getColor(R.color.custom_main));
        save = (ImageView) findViewById(R.id.save);

        save.setOnClickListener(this);
        rg1.setOnCheckedChangeListener(new CheckedChangeListener());
        iv_photo = (ImageView) findViewById(R.id.imagef1_1);
        back = (ImageView) findViewById(R.id.iv_Back);
        back.setOnClickListener(this);
        imageWidth = originalBitmap.getWidth();
        imageHeight = originalBitmap.getHeight();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        // Example: a 1000x800 original gives a 900x720 mainBitmap. bmpToFlip becomes its mirror
        // image.
        mainBitmap = buildEditedBitmap();
        bmpToFlip = flipBitmap(mainBitmap);
        showPhotoImage();
        bg_thump.setVisibility(View.VISIBLE);

    }

    @Override
    public void onResume() {
        super.onResume();
        bg_thump.setVisibility(View.VISIBLE);
    }

    public class ColorListener implements OnColorChangedListener {
        @Override
        public void onColorChanged(int color) {
        }
    }

    /* class 'ColorPickListener' implements interface 'ColorPickerClickListener' to set the color on click of OK button in Color Picker */
    public class ColorPickListener implements ColorPickerClickListener {
        @Override
        public void onClick(DialogInterface dialog, int color, Integer[] allColors) {
            // The image is cleared first because an image drawable is painted over the view's
            // background color and would hide the picked color.
            bg_iv.setImageBitmap(null);
            bg_iv.setBackgroundColor(color);
        }
    }

    /* Inner class to implement the interface 'DialogInterface.OnClickListener' for the cancel button; it does nothing */
    public class DismissClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
        }
    }

    /**
     * Each tool case first hides the other panels and calls resetIconColors, then highlights its
     * own icon and label in custom_main. This way only one panel and one highlighted tool show at
     * a time.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id){
            case R.id.Bike:
                // The sticker tab hides the background and color panels and shows the sticker
                // strip and ll.
                bg1.setVisibility(View.GONE);
                colors.setVisibility(View.GONE);
                resetIconColors();
                tvbike.setTextColor(getResources().getColor(R.color.custom_main));
                iv_sticker.setColorFilter(getResources().getColor(R.color.custom_main));
                bg_thump.setVisibility(View.VISIBLE);
                ll.setVisibility(View.VISIBLE);
                break;
            case R.id.backgrond_button:
                ll.setVisibility(View.GONE);
                bg_thump.setVisibility(View.GONE);
                resetIconColors();
                iv_bg.setColorFilter(getResources().getColor(R.color.custom_main));
                ttbg.setTextColor(getResources().getColor(R.color.custom_main));
                // Works as a toggle. A hidden panel becomes VISIBLE and closes the color panel,
                // and a second tap makes it INVISIBLE, so it keeps its layout space. The next tap
                // shows it again, since INVISIBLE passes the first check.
                if ((bg1.getVisibility() == View.INVISIBLE)
                        || (bg1.getVisibility() == View.GONE)) {
                    bg1.setVisibility(View.VISIBLE);
                    colors.setVisibility(View.GONE);
                    slideUp.setDuration(500);
                    slideUp.setFillAfter(true);
                }
                else if (bg1.getVisibility() == View.VISIBLE) {
                    bg1.setVisibility(View.INVISIBLE);
                }
                break;

            // Tapping the background image itself closes both choice panels and goes back to the
            // sticker strip and ll.
            case R.id.background:
                bg1.setVisibility(View.GONE);
                colors.setVisibility(View.GONE);
                bg_thump.setVisibility(View.VISIBLE);
                ll.setVisibility(View.VISIBLE);
                break;

            case R.id.close_zoom_pan:
                bg_thump.setVisibility(View.VISIBLE);
                close_Zoom_Pan.setVisibility(View.INVISIBLE);
                break;

            // The same toggle as the background button, applied to the color panel, which closes
            // bg1 when it opens.
            case R.id.color_button:
                ll.setVisibility(View.GONE);
                bg_thump.setVisibility(View.GONE);
                resetIconColors();
                iv_color.setColorFilter(getResources().getColor(R.color.custom_main));
                ttcolor.setTextColor(getResources().getColor(R.color.custom_main));
                if ((colors.getVisibility() == View.GONE)
                        || (colors.getVisibility() == View.INVISIBLE)) {
                    colors.setVisibility(View.VISIBLE);
                    bg1.setVisibility(View.GONE);
                    slideUp.setDuration(500);
                    slideUp.setFillAfter(true);
                } else if (colors.getVisibility() == View.VISIBLE) {
                    colors.setVisibility(View.INVISIBLE);
                }
                break;

            // Hides the panels and opens the eraser screen. onActivityResult handles request code
            // 1 when it returns, whatever the result code.
            case R.id.eraser:
                ll.setVisibility(View.GONE);
                colors.setVisibility(View.GONE);
                bg_thump.setVisibility(View.GONE);
                resetIconColors();
                iv_erase.setColorFilter(this.getResources().getColor(R.color.custom_main));
                tterase.setTextColor(getResources().getColor(R.color.custom_main));
                Intent launchNewIntent = new Intent(ImageEditing_Activity.this,
                        Erase_Activity.class);
                startActivityForResult(launchNewIntent, 1);
                break;
            case R.id.flip:
                bg1.setVisibility(View.GONE);
                colors.setVisibility(View.GONE);
                ll.setVisibility(View.VISIBLE);
                bg_thump.setVisibility(View.GONE);
                resetIconColors();
                iv_flip.setColorFilter(this.getResources().getColor(R.color.custom_main));
                ttflip.setTextColor(getResources().getColor(R.color.custom_main));
                // Both bitmaps are mirrored, so bmpToFlip stays the mirror of the new mainBitmap.
                // showPhotoImage is needed because iv_photo still holds the old bitmap.
                mainBitmap = flipBitmap(mainBitmap);
                bmpToFlip = flipBitmap(bmpToFlip);
                showPhotoImage();
                break;

            case R.id.iv_Back:
                onBackPressed();
                break;

            case R.id.save:
                // Without a sticker chosen through setbike, nothing is captured or written; only
                // the toast below appears.
                if (isBikeTouched)
                {
                    // The sticker strip and background panel are hidden and the highlights reset
                    // before rl is drawn. If these panels sit inside rl, they would otherwise be
                    // painted into the saved picture.
                    bg_thump.setVisibility(View.GONE);
                    bg1.setVisibility(View.GONE);
                    resetIconColors();

                    // Captures the root layout as drawn on screen, not mainBitmap. The view must
                    // already be laid out, since a 0 width or height makes createBitmap throw.
                    // imageWidth and imageHeight keep the photo's size for a later rebuild.
                    View v1 = this.rl;
                    int layoutWidth = v1.getWidth();
                    int layoutHeight = v1.getHeight();
                    Bitmap bitmap = Bitmap.createBitmap(layoutWidth, layoutHeight, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    v1.draw(canvas);
                    // Set before the file write, so Image_Edit_Screen can still read the capture
                    // from ImageCache even if writing the file fails.
                    ImageCache.savedImage = bitmap;
                    Log.v("TAG", "saveImageInCache is called");
                    // The folder is built under the external storage root using
                    // ImageCache.folderName, and mkdirs creates any missing parent folders.
                    File direct = Environment.getExternalStorageDirectory();
                    File dir = new File(direct.getAbsolutePath() + "/" + ImageCache.folderName);
                    dir.mkdirs();

                    @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
                    // The file name is year, month and day, an underscore, then hour, minute and
                    // second. Two saves in the same second get the same name, and the second one
                    // writes over the first.
                    String formattedDate = sdf.format(new Date());

                    String fileName = formattedDate + ".jpeg";
                    File file = new File(dir, fileName);
                    String filepathh = "file://" + direct.getAbsolutePath() + "/" + ImageCache.folderName + "/" + fileName;
                    Log.d("cache uri=", filepathh);
                    try {
                        FileOutputStream out = new FileOutputStream(file);
                        // JPEG at quality 100. JPEG keeps no alpha channel, so the capture's
                        // transparency is not stored in the file.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                        out.close();
                        // Asks the media scanner to index the new file so gallery apps can list
                        // it.
                        this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs after the try block, so the next screen opens whether or not the write
                    // succeeded. A failure is only printed as a stack trace.
                    startActivity(new Intent(this, Image_Edit_Screen.class));
                }

                else
                {
                    Toast.makeText(this, "please select Sticker", Toast.LENGTH_LONG).show();
                }


                break;

        }
    }

    /**
     * Request code 1 comes from the eraser button and 2 from the gallery background choice. Other
     * codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case 1:
                // Rebuilds from originalBitmap as it stands when the eraser screen returns, which
                // drops any flip done earlier. The touch rule in showPhotoImage is applied again.
                mainBitmap = buildEditedBitmap();
                bmpToFlip = flipBitmap(mainBitmap);
                showPhotoImage();

                break;
            case 2:
                try {
                    imageStream = getContentResolver().openInputStream(data.getData());
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                // Decodes the picked picture at full size before the width check below.
                Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);

                // Only pictures wider than tall are accepted. A square or portrait picture gets
                // the toast below, and the background stays unchanged.
                int width = selectedImage.getWidth();
                int height = selectedImage.getHeight();
                if (width > height) {
                    // shrink by 10% steps until it fits the screen
                    while (width > screenWidth || height > screenHeight) {
                        width = (int) (width * 0.9);
                        height = (int) (height * 0.9);
                    }
                    selectedImage = Bitmap.createScaledBitmap(selectedImage, width / width * screenWidth, height / height * imageHeight, true);
                    bg_iv.setImageBitmap(selectedImage);
                } else {
                    Toast.makeText(ImageEditing_Activity.this, "Incompatable Image !!! Width should be greater that height.", Toast.LENGTH_SHORT).show();
                }
                break;

        }

    }

    /**
     * Called after every rebuild and flip. It attaches a new touch listener to iv_photo unless the
     * sticker radio is checked, so only the chosen layer reacts to touch.
     */
    public final void showPhotoImage() {
        iv_photo.setImageBitmap(mainBitmap);
        // When the sticker radio is checked, iv_photo keeps the null listener that
        // CheckedChangeListener gave it. A flip or rebuild therefore does not make the photo
        // movable again while the sticker is selected.
        if (rg1.getCheckedRadioButtonId() != R.id.carradio) {
            iv_photo.setOnTouchListener(new PhotoTouchListener());
        }
    }

    /* Inner class to implement the interface 'RadioGroup.OnCheckedChangeListener' to check the radio with ID and make the relative action of the radio button.
     * Here, We make a group of radio button and from that group, only the selected image should be touchable.
     * If the insert photo radio button is checked, then we set the touch listener to only the photo image.
     * Same thing happens when car radio button is checked */
    public class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Each branch first clears the other view's listener, so the photo and the sticker
            // never both respond to touch. Any other checked id leaves both listeners as they are.
            switch (checkedId) {
                case R.id.photoradio:
                    iv_bike.setOnTouchListener(null);
                    iv_photo.setOnTouchListener(new PhotoTouchListener());
                    break;

                case R.id.carradio:
                    iv_photo.setOnTouchListener(null);
                    iv_bike.setOnTouchListener(new PhotoTouchListener());
                    break;
            }
        }
    }

    /**
     * Takes the tapped sticker thumbnail and loads the matching drawable into iv_bike. The 30
     * cases load b1 through b30 in order, but the ids skip numbers: bike6 loads b5 and bike48
     * loads b30.
     */
    public void setbike(View view) {
        switch (view.getId()) {

            case R.id.bike1:
                isBikeTouched = true;
                // The radio bar appears only once a sticker exists, so the user can then choose
                // whether the photo or the sticker reacts to touch.
                radiobar.setVisibility(View.VISIBLE);
                iv_bike.setImageResource(R.drawable.b1);
                break;
            case R.id.bike2:
                isBikeTouched = true;
                radiobar.setVisibility(View.VISIBLE);
                iv_bike.setImageResource(R.drawable.b2);
                break;

            case R.id.bike3:
                isBikeTouched = true;
                radiobar.setVisibility(View.VISIBLE);
                iv_bike.setImageResource(R.drawable.b3);
                break;
            case R.id.bike4:
                isBikeTouched = true;
                radiobar.setVisibility(View.VISIBLE);
                iv_bike.setImageResource(R.drawable.b4);
                break;
            case R.id.bike6:

                isBikeTouched = true;
                radiobar.setVisibility(View.VISIBLE);
                iv_bike.setImageResource(R.drawable.b5);
                break;
            case R.id.bike7:

                isBikeTouched = true;
                radiobar.setVisibility(View.VISIBLE);
                iv_bike.setImageResource(R.drawable.b6);
                break;
            case R.id.bike8:

                isBikeTouched = true;
                radiobar.setVisibility(View.VISIBLE);
                iv_bike.setImageResource(R.drawable.b7);
                break;
            case R.id.bike9:
                isBikeTouched = true;
                radiobar.setVisibility(View.VISIBLE);
                iv_bike.setImageResource(R.drawable.b8);
                break;
            case R.id.bike10:
                isBikeTouched = true;
                radiobar.setVisibility(View.VISIBLE);
                iv_bike.setImageResource(R.drawable.b9);
                break;
            case R.id.bike11:
                isBikeTouched = true;
                radiobar.setVisibility(View.VISIBLE);
                iv_bike.setImageResource(R.drawable.b10);
                break;
            case R.id.bike12:
                isBikeTouched = true;
                radiobar.setVisibility(View.VISIBLE);
                iv_bike.setImageResource(R.drawable.b11);
                break;

            case R.id.bike16:
                isBikeTouched = true;
                radiobar.setVisibility(View.VISIBLE);
                iv_bike.setImageResource(R.drawable.b12);
                break;

            case R.id.bike17:
                isBikeTouched = true;
                radiobar.setVisibility(View.VISIBLE);
                iv_bike.setImageResource(R.drawable.b13);
                break;

            case R.id.bike22:
                isBikeTouched = true;
                radiobar.setVisibility(View.VISIBLE);
                iv_bike.setImageResource(R.drawable.b14);
                break;

            case R.id.bike23:
                isBikeTouched = true;
                radiobar.setVisibility(View.VISIBLE);
                iv_bike.setImageResource(R.drawable.b15);
                break;
            case R.id.bike24:

                isBikeTouched = true;
                radiobar.setVisibility(View.VISIBLE);
                iv_bike.setImageResource(R.drawable.b16);
                break;
            case R.id.bike25:
                iv_bike.setImageResource(R.drawable.b17);
                isBikeTouched = true;
                radiobar.setVisibility(View.VISIBLE);
                break;
            case R.id.bike27:
                isBikeTouched = true;
                radiobar.setVisibility(View.VISIBLE);
                iv_bike.setImageResource(R.drawable.b18);
                break;
            case R.id.bike31:
                isBikeTouched = true;
                radiobar.setVisibility(View.VISIBLE);
                iv_bike.setImageResource(R.drawable.b19);
                break;

            case R.id.bike33:
                isBikeTouched = true;
                radiobar.setVisibility(View.VISIBLE);
                iv_bike.setImageResource(R.drawable.b20);
                break;
            case R.id.bike34:
                isBikeTouched = true;
                radiobar.setVisibility(View.VISIBLE);
                iv_bike.setImageResource(R.drawable.b21);
                break;
            case R.id.bike38:
                isBikeTouched = true;
                radiobar.setVisibility(View.VISIBLE);
                iv_bike.setImageResource(R.drawable.b22);
                break;
            case R.id.bike39:
                isBikeTouched = true;
                radiobar.setVisibility(View.VISIBLE);
                iv_bike.setImageResource(R.drawable.b23);
                break;
            case R.id.bike41:
                isBikeTouched = true;
                radiobar.setVisibility(View.VISIBLE);
                iv_bike.setImageResource(R.drawable.b24);
                break;
            case R.id.bike43:
                isBikeTouched = true;
                radiobar.setVisibility(View.VISIBLE);
                iv_bike.setImageResource(R.drawable.b25);
                break;
            case R.id.bike44:
                isBikeTouched = true;
                radiobar.setVisibility(View.VISIBLE);
                iv_bike.setImageResource(R.drawable.b26);
                break;
            case R.id.bike45:
                isBikeTouched = true;
                radiobar.setVisibility(View.VISIBLE);
                iv_bike.setImageResource(R.drawable.b27);
                break;
            case R.id.bike46:
                isBikeTouched = true;
                radiobar.setVisibility(View.VISIBLE);
                iv_bike.setImageResource(R.drawable.b28);
                break;
            case R.id.bike47:
                isBikeTouched = true;
                radiobar.setVisibility(View.VISIBLE);
                iv_bike.setImageResource(R.drawable.b29);
                break;
            case R.id.bike48:
                isBikeTouched = true;
                radiobar.setVisibility(View.VISIBLE);
                iv_bike.setImageResource(R.drawable.b30);
                break;

        }
    }

    /**
     * Builds the editable copy from the static originalBitmap, sized by the static imageWidth and
     * imageHeight, which onCreate sets from originalBitmap.
     */
    public final Bitmap buildEditedBitmap() {
        System.out.println();
        // draw the original image scaled into a smaller canvas of the same size as the image area
        Bitmap bm = Bitmap.createBitmap((int) (imageWidth * .9), (int) (imageHeight * .9),
                Bitmap.Config.ARGB_8888);
        // Passing null as the source rectangle draws the whole original, stretched into this area.
        // An imageWidth or imageHeight of 1 would round to 0 here, and createBitmap throws for a
        // zero size.
        Rect imageArea = new Rect(0, 0, (int) (imageWidth * .9), (int) (imageHeight * .9));
        Canvas canvas = new Canvas(bm);
        canvas.drawBitmap(originalBitmap, null, imageArea, new Paint());
        return bm;
    }

    /**
     * Sets all five tool icons and labels back to white. Each onClick branch calls this before
     * highlighting its own tool.
     */
    public final void resetIconColors() {
        iv_bg.setColorFilter(getResources().getColor(R.color.white));
        ttbg.setTextColor(getResources().getColor(R.color.white));
        iv_sticker.setColorFilter(getResources().getColor(R.color.white));
        tvbike.setTextColor(getResources().getColor(R.color.white));
        iv_flip.setColorFilter(getResources().getColor(R.color.white));
        ttflip.setTextColor(getResources().getColor(R.color.white));
        iv_erase.setColorFilter(getResources().getColor(R.color.white));
        tterase.setTextColor(getResources().getColor(R.color.white));
        iv_color.setColorFilter(getResources().getColor(R.color.white));
        ttcolor.setTextColor(getResources().getColor(R.color.white));

    }

    /**
     * Returns a new bitmap of the same size and leaves the input as it was. preScale with -1 on
     * the x axis and 1 on the y axis mirrors left to right only. Filtering is off because a pure
     * mirror maps each pixel exactly onto another.
     */
    public final Bitmap flipBitmap(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.preScale(-1.f, 1.f);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, false);

        // The result is tagged with the default density of 160 dpi, whatever density the input
        // had. Android uses this value when scaling the bitmap for display.
        bitmap.setDensity(DisplayMetrics.DENSITY_DEFAULT);

        return bitmap;
    }

}
