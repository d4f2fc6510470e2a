/*
 * An Android screen where the user builds one line of styled text and gets it back as a cropped
 * bitmap. The text comes from the typing card's done button or from the speech recognizer result,
 * and it lands in the shared previewText. The listeners set up in onCreate restyle that view or
 * its Paint directly: the slider sets the size, the grid sets the font, the radio group sets an
 * emboss mask, and the gradient button sets a random shader. The single onClick switch opens one
 * bottom panel at a time and hides the rest, and most tools refuse to open until text exists.
 * Final done snapshots textFrame, trims the transparent border, leaves the result in the static
 * trimmedBitmap, returns RESULT_OK, finishes, and shows the interstitial if one has loaded.
 */
package com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker.textStickerDemo;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.LinearGradient;
import android.graphics.Point;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.facebook.ads.InterstitialAd;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker.R;

import java.util.ArrayList;
import java.util.Random;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * All toolbar image buttons share this class's onClick, which switches on the view id. The
 * gradient button, effect radios, font grid and size slider get anonymous listeners in onCreate
 * instead.
 */
public class TextDemo_Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The typing field. Its contents are copied to enteredText and previewText only when the done
     * button accepts them, and then it is cleared.
     */
    public EditText textInput;
    public ImageView enterTextButton, sizeButton, backButton, finalDoneButton, doneButton, gradientButton,
            doneSizeButton, colorButton, doneGradientButton, styleButton;
    /**
     * Every styling action writes to this view or to its Paint, so all effects pile up on one
     * object until the user finishes. It is static, so it is reachable without an activity
     * instance and is reassigned by each onCreate.
     */
    public static TextView previewText;
    /**
     * Holds the last accepted text, from either the done button or the speech result; the
     * random-gradient listener sets it on previewText again before installing a shader.
     */
    public String enteredText;
    public DiscreteSeekBar sizeSeekBar;
    public GridView fontGrid;
    public RadioGroup effectGroup;
    public FrameLayout mainFrame, textFrame;
    public CardView textCard;
    public TextView snackbarText, randomGradientButton;
    public LinearLayout sizePanel, gradientPanel;
    public Snackbar snackbar;
    /**
     * selectedColor starts as white. It seeds the picker's initial colour each time the picker
     * opens.
     */
    public int selectedColor = Color.WHITE, textWidth, textHeight;
    /**
     * The cropped output image. Only final done assigns it, and it is static, so it is still
     * readable after this activity finishes and returns RESULT_OK with no result Intent.
     */
    public static Bitmap trimmedBitmap;
    /**
     * Built once in onCreate and given to the grid adapter. The font grid's click listener maps
     * position n to the same asset file as entry n here, so both lists must keep the same order.
     */
    public ArrayList<Typeface> fontList;
    /**
     * Rebuilt on each random-gradient tap with the preview's current measured size; it supplies
     * the random colours, the tile mode and its own Random for gradient centres and radii.
     */
    public GradientHelper gradientHelper;
    public Random random = new Random();
    /**
     * The last gradient put on previewText's Paint. The shown code only ever replaces it with
     * another gradient, so it stays through later font and size changes.
     */
    public Shader shader;
    /**
     * Sent through the slider at the end of onCreate, so the preview starts at this size;
     * TextView.setTextSize with a bare number uses scaled pixels (sp).
     */
    public int defaultTextSize = 25;
    /**
     * Loaded as soon as the screen opens and shown only by final done, and then only if it has
     * finished loading and is not invalidated.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_demo);

        // The placement id comes from a string resource; the ad starts loading here so it has the
        // whole editing session to become ready.
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fbintertital1));

        TextAdListener interstitialAdListener = new TextAdListener(this);

        // The listener is attached through the load config, so it receives this load's events.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

        // Window.setStatusBarColor exists only from API 21, and the window must draw the system
        // bar backgrounds for the colour to show.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        textInput = findViewById(R.id.ET_text);

        doneButton = findViewById(R.id.iv_done);
        doneButton.setOnClickListener(this);
        // The mic button needs only a click listener, so it is not kept in a field; its click
        // starts speech recognition.
        findViewById(R.id.iv_mic).setOnClickListener(this);

        enterTextButton = findViewById(R.id.iv_Enter_text);
        enterTextButton.setOnClickListener(this);

        sizeButton = findViewById(R.id.iv_size);
        sizeButton.setOnClickListener(this);

        previewText = findViewById(R.id.TV_Text);
        textCard = findViewById(R.id.CV_TEXT);
        mainFrame = findViewById(R.id.mainFrame);


        colorButton = findViewById(R.id.iv_color);
        colorButton.setOnClickListener(this);

        doneSizeButton = findViewById(R.id.iv_DoneSize);
        doneSizeButton.setOnClickListener(this);
        sizePanel = findViewById(R.id.llSizeSeek);
        sizeSeekBar = findViewById(R.id.sizeseekBar);
        fontGrid = findViewById(R.id.grid_font);
        styleButton = findViewById(R.id.iv_style);
        styleButton.setOnClickListener(this);
        backButton = findViewById(R.id.fback);
        backButton.setOnClickListener(this);

        finalDoneButton = findViewById(R.id.final_done);
        finalDoneButton.setOnClickListener(this);

        textFrame = findViewById(R.id.FLText);

        gradientButton = findViewById(R.id.iv_gradiont);
        gradientButton.setOnClickListener(this);

        randomGradientButton = findViewById(R.id.btn);
        effectGroup = findViewById(R.id.rg);
        doneGradientButton = findViewById(R.id.iv_DoneGradiont);
        doneGradientButton.setOnClickListener(this);
        gradientPanel = findViewById(R.id.gradient);

        // Each entry loads a typeface from the app's assets folder, so every file named here must
        // ship with the app or createFromAsset fails. The order fixes grid positions 0 to 29.
        fontList = new ArrayList<>();
        fontList.add(Typeface.createFromAsset(getAssets(), "font/f2.otf"));
        fontList.add(Typeface.createFromAsset(getAssets(), "font/f3.ttf"));
        fontList.add(Typeface.createFromAsset(getAssets(), "font/f4.ttf"));
        fontList.add(Typeface.createFromAsset(getAssets(), "font/f5.ttf"));
        fontList.add(Typeface.createFromAsset(getAssets(), "font/f6.ttf"));
        fontList.add(Typeface.createFromAsset(getAssets(), "font/f7.ttf"));
        fontList.add(Typeface.createFromAsset(getAssets(), "font/f8.ttf"));
        fontList.add(Typeface.createFromAsset(getAssets(), "font/f9.ttf"));
        fontList.add(Typeface.createFromAsset(getAssets(), "font/f10.ttf"));
        fontList.add(Typeface.createFromAsset(getAssets(), "font/f11.ttf"));
        fontList.add(Typeface.createFromAsset(getAssets(), "font/f16.ttf"));
        fontList.add(Typeface.createFromAsset(getAssets(), "font/f17.ttf"));
        fontList.add(Typeface.createFromAsset(getAssets(), "font/f18.ttf"));
        fontList.add(Typeface.createFromAsset(getAssets(), "font/f19.ttf"));
        fontList.add(Typeface.createFromAsset(getAssets(), "font/f20.TTF"));
        fontList.add(Typeface.createFromAsset(getAssets(), "font/f22.ttf"));
        fontList.add(Typeface.createFromAsset(getAssets(), "font/f23.otf"));
        fontList.add(Typeface.createFromAsset(getAssets(), "font/f24.ttf"));
        fontList.add(Typeface.createFromAsset(getAssets(), "font/f25.ttf"));
        fontList.add(Typeface.createFromAsset(getAssets(), "font/f26.ttf"));
        fontList.add(Typeface.createFromAsset(getAssets(), "font/f27.TTF"));
        fontList.add(Typeface.createFromAsset(getAssets(), "font/f28.TTF"));
        fontList.add(Typeface.createFromAsset(getAssets(), "font/f30.ttf"));
        fontList.add(Typeface.createFromAsset(getAssets(), "font/f31.otf"));
        fontList.add(Typeface.createFromAsset(getAssets(), "font/f32.ttf"));
        fontList.add(Typeface.createFromAsset(getAssets(), "font/f33.ttf"));
        fontList.add(Typeface.createFromAsset(getAssets(), "font/f34.otf"));
        fontList.add(Typeface.createFromAsset(getAssets(), "font/f35.ttf"));
        fontList.add(Typeface.createFromAsset(getAssets(), "font/f36.ttf"));
        fontList.add(Typeface.createFromAsset(getAssets(), "font/f37.ttf"));
        fontGrid.setAdapter(new FontAdapter(this, fontList));

        // Each tap picks one of three gradient kinds with fresh random colours, so repeated taps
        // give different looks. Random.nextInt needs a positive bound, so these calls rely on
        // previewText having been laid out with non-zero width and height.
        randomGradientButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textWidth = previewText.getWidth();
                textHeight = previewText.getHeight();
                gradientHelper = new GradientHelper(null, new Point(textWidth, textHeight));
                // nextInt(3) yields 0, 1 or 2, choosing linear, radial or sweep in that order.
                int randomGradient = random.nextInt(3);
                if (randomGradient == 0) {
                    // Runs diagonally from the view's top-left corner to its bottom-right corner;
                    // the null positions array spreads the random colours evenly along that line.
                    shader = new LinearGradient(0, 0, gradientHelper.size.x, gradientHelper.size.y, gradientHelper.randomColors(), null, gradientHelper.randomTileMode());
                    previewText.setText(enteredText);
                    // Setting the text again makes the view redraw, and the software layer makes
                    // it draw through the CPU path with the Paint's shader.
                    previewText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    previewText.getPaint().setShader(shader);
                } else if (randomGradient == 1) {
                    // Centre is a random point inside the view. The radius is random, from 1 up to
                    // the view width: RadialGradient refuses a radius of 0.
                    shader = new RadialGradient(gradientHelper.random.nextInt(gradientHelper.size.x), gradientHelper.random.nextInt(gradientHelper.size.y), gradientHelper.random.nextInt(gradientHelper.size.x) + 1, gradientHelper.randomColors(), null, gradientHelper.randomTileMode());
                    previewText.setText(enteredText);
                    previewText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    previewText.getPaint().setShader(shader);
                } else {
                    // SweepGradient takes no tile mode: it turns its colours once around a random
                    // centre inside the view.
                    shader = new SweepGradient(gradientHelper.random.nextInt(gradientHelper.size.x), gradientHelper.random.nextInt(gradientHelper.size.y), gradientHelper.randomColors(), null);
                    previewText.setText(enteredText);
                    previewText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    previewText.getPaint().setShader(shader);
                }
            }
        });


        // Swaps the mask filter on the preview's Paint. Normal clears it, and the two effects
        // replace each other rather than stacking; any shader already on the Paint is left alone.
        effectGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_normal:
                        previewText.getPaint().setMaskFilter(null);
                        break;
                    case R.id.rb_emboss:
                        // EmbossMaskFilter takes a light-direction vector, ambient light, specular
                        // strength and blur radius; here the light comes from {1, 5, 1} with
                        // specular 8 and blur radius 7.
                        previewText.getPaint().setMaskFilter(new EmbossMaskFilter(new float[]{1, 5, 1}, .8f, 8, 7));
                        break;
                    case R.id.rb_deboss:
                        // Deboss lights from {0, -1, 0.5} with a stronger specular of 13, so the
                        // highlight falls on the other side of the strokes and the text looks
                        // pressed in.
                        previewText.getPaint().setMaskFilter(new EmbossMaskFilter(new float[]{0, -1, .5f}, .8f, 13, 7));
                        break;
                }
            }
        });


        // Each tap loads the chosen font file from assets again, sets it on the preview, then
        // slides the grid down and hides it, so one font choice closes the grid.
        fontGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Positions 0 to 29 follow fontList's order one for one; this position list has to
                // change along with that list.
                if (position == 0) {
                    previewText.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "font/f2.otf"));
                    fontGrid.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
                    fontGrid.setVisibility(View.INVISIBLE);

                } else if (position == 1) {
                    previewText.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "font/f3.ttf"));
                    fontGrid.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
                    fontGrid.setVisibility(View.INVISIBLE);

                } else if (position == 2) {
                    previewText.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "font/f4.ttf"));
                    fontGrid.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
                    fontGrid.setVisibility(View.INVISIBLE);

                } else if (position == 3) {
                    previewText.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "font/f5.ttf"));
                    fontGrid.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
                    fontGrid.setVisibility(View.INVISIBLE);

                } else if (position == 4) {
                    previewText.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "font/f6.ttf"));
                    fontGrid.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
                    fontGrid.setVisibility(View.INVISIBLE);

                } else if (position == 5) {
                    previewText.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "font/f7.ttf"));
                    fontGrid.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
                    fontGrid.setVisibility(View.INVISIBLE);

                } else if (position == 6) {
                    previewText.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "font/f8.ttf"));
                    fontGrid.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
                    fontGrid.setVisibility(View.INVISIBLE);

                } else if (position == 7) {
                    previewText.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "font/f9.ttf"));
                    fontGrid.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
                    fontGrid.setVisibility(View.INVISIBLE);

                } else if (position == 8) {
                    previewText.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "font/f10.ttf"));
                    fontGrid.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
                    fontGrid.setVisibility(View.INVISIBLE);

                } else if (position == 9) {
                    previewText.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "font/f11.ttf"));
                    fontGrid.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
                    fontGrid.setVisibility(View.INVISIBLE);

                } else if (position == 10) {
                    previewText.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "font/f16.ttf"));
                    fontGrid.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
                    fontGrid.setVisibility(View.INVISIBLE);

                } else if (position == 11) {
                    previewText.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "font/f17.ttf"));
                    fontGrid.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
                    fontGrid.setVisibility(View.INVISIBLE);

                } else if (position == 12) {
                    previewText.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "font/f18.ttf"));
                    fontGrid.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
                    fontGrid.setVisibility(View.INVISIBLE);

                } else if (position == 13) {
                    previewText.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "font/f19.ttf"));
                    fontGrid.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
                    fontGrid.setVisibility(View.INVISIBLE);

                } else if (position == 14) {
                    previewText.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "font/f20.TTF"));
                    fontGrid.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
                    fontGrid.setVisibility(View.INVISIBLE);

                } else if (position == 15) {
                    previewText.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "font/f22.ttf"));
                    fontGrid.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
                    fontGrid.setVisibility(View.INVISIBLE);

                } else if (position == 16) {
                    previewText.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "font/f23.otf"));
                    fontGrid.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
                    fontGrid.setVisibility(View.INVISIBLE);

                } else if (position == 17) {
                    previewText.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "font/f24.ttf"));
                    fontGrid.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
                    fontGrid.setVisibility(View.INVISIBLE);

                } else if (position == 18) {
                    previewText.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "font/f25.ttf"));
                    fontGrid.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
                    fontGrid.setVisibility(View.INVISIBLE);

                } else if (position == 19) {
                    previewText.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "font/f26.ttf"));
                    fontGrid.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
                    fontGrid.setVisibility(View.INVISIBLE);

                } else if (position == 20) {
                    previewText.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "font/f27.TTF"));
                    fontGrid.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
                    fontGrid.setVisibility(View.INVISIBLE);

                } else if (position == 21) {
                    previewText.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "font/f28.TTF"));
                    fontGrid.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
                    fontGrid.setVisibility(View.INVISIBLE);

                } else if (position == 22) {
                    previewText.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "font/f30.ttf"));
                    fontGrid.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
                    fontGrid.setVisibility(View.INVISIBLE);

                } else if (position == 23) {
                    previewText.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "font/f31.otf"));
                    fontGrid.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
                    fontGrid.setVisibility(View.INVISIBLE);

                } else if (position == 24) {
                    previewText.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "font/f32.ttf"));
                    fontGrid.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
                    fontGrid.setVisibility(View.INVISIBLE);

                } else if (position == 25) {
                    previewText.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "font/f33.ttf"));
                    fontGrid.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
                    fontGrid.setVisibility(View.INVISIBLE);

                } else if (position == 26) {
                    previewText.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "font/f34.otf"));
                    fontGrid.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
                    fontGrid.setVisibility(View.INVISIBLE);

                } else if (position == 27) {
                    previewText.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "font/f35.ttf"));
                    fontGrid.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
                    fontGrid.setVisibility(View.INVISIBLE);

                } else if (position == 28) {
                    previewText.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "font/f36.ttf"));
                    fontGrid.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
                    fontGrid.setVisibility(View.INVISIBLE);

                } else if (position == 29) {
                    previewText.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "font/f37.ttf"));
                    fontGrid.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
                    fontGrid.setVisibility(View.INVISIBLE);

                } else {
                    fontGrid.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
                    fontGrid.setVisibility(View.INVISIBLE);
                }


            }
        });
        // Fires for both user drags and programmatic setProgress calls, which is how the default
        // size reaches the preview.
        sizeSeekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                // The slider's integer value is passed straight through as a size in scaled
                // pixels; a value of 25 gives 25sp text.
                previewText.setTextSize(value);
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });
        // Sets the slider's starting position, which the progress listener above applies as the
        // preview's text size.
        sizeSeekBar.setProgress(defaultTextSize);
    }

    @Override
    public void onClick(View view) {
        // Each case that opens a panel hides the others, so at most one of the text card, size
        // panel, font grid and gradient panel is visible at a time.
        switch (view.getId()) {
            // This is the way to add text, so unlike the styling tools it opens without checking
            // for existing text.
            case R.id.iv_Enter_text:
                textCard.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up));
                textCard.setVisibility(View.VISIBLE);
                sizePanel.setVisibility(View.INVISIBLE);
                fontGrid.setVisibility(View.INVISIBLE);
                gradientPanel.setVisibility(View.INVISIBLE);
                break;
            case R.id.iv_mic:
                // Asks the system recognizer for free-form speech; request code 41 is the value
                // onActivityResult matches to read the words back.
                startActivityForResult(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                        .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM), 41);
                break;
            case R.id.iv_done:
                // An empty field is rejected with an inline error; text made only of spaces passes
                // here, and only final done trims it.
                if (textInput.getText().toString().isEmpty()) {
                    textInput.setError("Please Enter Text");
                } else {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // Hides the soft keyboard using the done button's window token, since that
                    // button sits in the same window as the typing field.
                    inputMethodManager.hideSoftInputFromWindow(doneButton.getWindowToken(), 0);
                    textCard.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
                    // Kept apart from the view so the random-gradient listener can set the same
                    // text again on each tap.
                    enteredText = textInput.getText().toString();
                    previewText.setText(textInput.getText().toString());
                    // Clears the field so the card opens empty next time; the accepted text is
                    // already in enteredText and previewText.
                    textInput.getText().clear();
                    textCard.setVisibility(View.INVISIBLE);

                }
                break;
            case R.id.iv_color:
                // This empty-text guard repeats in the colour, size, style, gradient and
                // final-done cases: it shows a short snackbar on mainFrame and leaves the panels
                // as they are.
                if (previewText.getText().toString().isEmpty()) {
                    snackbar = Snackbar.make(mainFrame, "Text Is Not Found, Please Insert Text First.", Snackbar.LENGTH_SHORT);
                    View snackbarView = snackbar.getView();
                    // snackbar_text is the Material Snackbar's own message view, found so that its
                    // colour and size can be changed.
                    snackbarText = snackbarView.findViewById(R.id.snackbar_text);
                    snackbarText.setTextColor(getResources().getColor(R.color.colorAccent));
                    snackbarText.setTextSize(16);
                    snackbar.show();
                } else {

                    // The picker opens on selectedColor and shows a flower wheel with an editable
                    // hex field. Its change, OK and cancel listeners each receive this activity.
                    ColorPickerDialogBuilder colorPicker = ColorPickerDialogBuilder.with(TextDemo_Activity.this);
                    colorPicker.initialColor(selectedColor);
                    colorPicker.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
                    colorPicker.density(12);
                    ColorChangeListener changeListener = new ColorChangeListener(TextDemo_Activity.this);
                    colorPicker.setOnColorChangedListener(changeListener);
                    ColorOkListener okListener = new ColorOkListener(TextDemo_Activity.this);
                    // fill in the dialog's positive and negative buttons
                    colorPicker.setPositiveButton("ok", okListener);
                    ColorCancelListener cancelListener = new ColorCancelListener(TextDemo_Activity.this);
                    colorPicker.setNegativeButton("cancel", cancelListener);
                    colorPicker.showColorEdit(true);
                    colorPicker.setColorEditTextColor(getResources().getColor(R.color.colorPrimary));
                    colorPicker.build().show();


                    // The panels are hidden after the dialog is shown, so only the picker stays on
                    // screen.
                    sizePanel.setVisibility(View.INVISIBLE);
                    textCard.setVisibility(View.INVISIBLE);
                    fontGrid.setVisibility(View.INVISIBLE);
                    gradientPanel.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.iv_size:
                if (previewText.getText().toString().isEmpty()) {
                    snackbar = Snackbar.make(mainFrame, "Text Is Not Found, Please Insert Text First.", Snackbar.LENGTH_SHORT);
                    View snackbarView = snackbar.getView();
                    snackbarText = snackbarView.findViewById(R.id.snackbar_text);
                    snackbarText.setTextColor(getResources().getColor(R.color.colorAccent));
                    snackbarText.setTextSize(16);
                    snackbar.show();
                } else {
                    sizePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up));
                    sizePanel.setVisibility(View.VISIBLE);
                    textCard.setVisibility(View.INVISIBLE);
                    fontGrid.setVisibility(View.INVISIBLE);
                    gradientPanel.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.iv_style:
                if (previewText.getText().toString().isEmpty()) {
                    snackbar = Snackbar.make(mainFrame, "Text Is Not Found, Please Insert Text First.", Snackbar.LENGTH_SHORT);
                    View snackbarView = snackbar.getView();
                    snackbarText = snackbarView.findViewById(R.id.snackbar_text);
                    snackbarText.setTextColor(getResources().getColor(R.color.colorAccent));
                    snackbarText.setTextSize(16);
                    snackbar.show();
                } else {
                    fontGrid.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up));
                    fontGrid.setVisibility(View.VISIBLE);
                    sizePanel.setVisibility(View.INVISIBLE);
                    textCard.setVisibility(View.INVISIBLE);
                    gradientPanel.setVisibility(View.INVISIBLE);

                }
                break;
            // Closes the size panel with a slide-down animation and also hides the gradient panel.
            case R.id.iv_DoneSize:
                sizePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
                sizePanel.setVisibility(View.INVISIBLE);
                gradientPanel.setVisibility(View.INVISIBLE);
                break;
            case R.id.iv_DoneGradiont:
                gradientPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
                gradientPanel.setVisibility(View.INVISIBLE);
                break;
            case R.id.iv_gradiont:
                if (previewText.getText().toString().isEmpty()) {
                    snackbar = Snackbar.make(mainFrame, "Text Is Not Found, Please Insert Text First.", Snackbar.LENGTH_SHORT);
                    View snackbarView = snackbar.getView();
                    snackbarText = snackbarView.findViewById(R.id.snackbar_text);
                    snackbarText.setTextColor(getResources().getColor(R.color.colorAccent));
                    snackbarText.setTextSize(16);
                    snackbar.show();
                } else {
                    // The hint dialog appears on every tap of the gradient button, not only the
                    // first; its OK button listener is given the dialog itself.
                    final AlertDialog hintDialog = new AlertDialog.Builder(this).create();
                    hintDialog.setMessage("Mutiple Click to apply different gradient text");
                    hintDialog.setButton("OK", new GradientInfoListener(this, hintDialog));
                    hintDialog.show();
                    // The gradient panel opens behind the hint dialog, so it is already showing
                    // when the dialog goes away.
                    gradientPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up));
                    gradientPanel.setVisibility(View.VISIBLE);
                    sizePanel.setVisibility(View.INVISIBLE);
                    textCard.setVisibility(View.INVISIBLE);
                    fontGrid.setVisibility(View.INVISIBLE);
                }
                break;
            // Back hides every panel and finishes without calling setResult, so the caller
            // receives the default RESULT_CANCELED and trimmedBitmap is left as it was.
            case R.id.fback:
                sizePanel.setVisibility(View.INVISIBLE);
                textCard.setVisibility(View.INVISIBLE);


                fontGrid.setVisibility(View.INVISIBLE);
                gradientPanel.setVisibility(View.INVISIBLE);
                finish();

                break;
            case R.id.final_done:
                // Text of spaces alone draws no pixel to crop to, so it counts as no text.
                if (previewText.getText().toString().trim().isEmpty()) {
                    snackbar = Snackbar.make(mainFrame, "Text Is Not Found, Please Insert Text First.", Snackbar.LENGTH_SHORT);
                    View snackbarView = snackbar.getView();
                    snackbarText = snackbarView.findViewById(R.id.snackbar_text);
                    snackbarText.setTextColor(getResources().getColor(R.color.colorAccent));
                    snackbarText.setTextSize(16);
                    snackbar.show();
                } else {

                    sizePanel.setVisibility(View.INVISIBLE);
                    textCard.setVisibility(View.INVISIBLE);


                    fontGrid.setVisibility(View.INVISIBLE);
                    gradientPanel.setVisibility(View.INVISIBLE);

                    // Takes the frame's rendered drawing cache; Bitmap.createBitmap copies it, so
                    // the copy stays valid after the cache is turned off below.
                    textFrame.setDrawingCacheEnabled(true);
                    Bitmap captureBitmap = Bitmap.createBitmap(textFrame.getDrawingCache());
                    captureBitmap.setConfig(Bitmap.Config.ARGB_8888);
                    textFrame.setDrawingCacheEnabled(false);//clear drawing cache

                    int imgHeight = captureBitmap.getHeight();
                    int imgWidth = captureBitmap.getWidth();
                    // Each margin starts at the full dimension and can only shrink. smallX and
                    // smallY end as the first text column and row, and largeX and largeY as the
                    // count of empty columns and rows on the right and bottom.
                    int smallX = imgWidth, largeX = imgWidth, smallY = imgHeight, largeY = imgHeight, i, j;

                    // find the margins around the non-transparent pixels
                    for (i = 0; i < imgWidth; i++) {
                        for (j = 0; j < imgHeight; j++) {
                            // Only an exact 0, transparent black, counts as background. Any other
                            // value counts as content, even a pixel with zero alpha but non-zero
                            // colour bits.
                            if (captureBitmap.getPixel(i, j) != 0) {
                                smallX = (i < smallX) ? i : smallX;
                                // The right and bottom margins count the columns and rows past the
                                // last text pixel. For example, width 100 with the rightmost text
                                // pixel in column 89 gives largeX = 100 - 89 - 1 = 10.
                                largeX = (imgWidth - i - 1 < largeX) ? (imgWidth - i - 1) : largeX;
                                smallY = (j < smallY) ? j : smallY;
                                largeY = (imgHeight - j - 1 < largeY) ? (imgHeight - j - 1) : largeY;
                            }
                        }
                    }

                    // Logs the four margins found by the scan, under the tag "Trimed bitmap".
                    Log.d("Trimed bitmap", "left:" + smallX + " right:" + largeX + " top:" + smallY + " bottom:" + largeY);
                    // Width is the image width minus both side margins. For example, width 100
                    // with smallX 12 and largeX 10 keeps 78 columns, which are columns 12 through
                    // 89. Height is worked out the same way from smallY and largeY.
                    trimmedBitmap = Bitmap.createBitmap(captureBitmap, smallX, smallY, imgWidth - smallX - largeX, imgHeight - smallY - largeY);
                    // The result carries no Intent; the caller reads the image from trimmedBitmap.
                    setResult(RESULT_OK);
                    finish();
                    // If the ad is still loading or has been invalidated, nothing is shown and the
                    // finish goes ahead without it.
                    if (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
                        interstitialAd.show();
                    }

                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 41:
                // A cancelled recognition or a null Intent leaves the current text unchanged.
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // The recognizer returns its candidate phrases ordered by confidence, so index
                    // 0 is its best match.
                    enteredText = result.get(0);
                    previewText.setText(enteredText);
                }
                break;
        }
    }
}
