/*
 * Runs a picker screen that shows one category of drawable resource ids at a time in a grid and
 * hands back the one the user taps. onCreate binds a back button, nine category buttons and the
 * grid, then shows the list built by loadSnapFrames. Each category tap replaces the shared
 * frameIds list, wraps it in a new FrameAdapter, puts that on the grid and reattaches
 * ItemPickListener. A grid tap reads the id from frameIds by position, stores it in the static
 * selectedFrame, sets RESULT_OK and closes the screen. setResult is called without an Intent, so
 * the picked id is only available through that static field.
 */
package com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.photosuit.app.editor.ui.common.adapter.FrameAdapter;

import com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker.R;

import java.util.ArrayList;

/**
 * Acts as its own click listener for the back and category buttons, so every button tap goes
 * through the one onClick switch; grid item taps go to the separate inner ItemPickListener
 * instead.
 */
public class Frame_Activity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The adapter currently on gridView. It is replaced, not updated, on each category tap, and is
     * always built from the frameIds list that is current at that moment.
     */
    public FrameAdapter adapter;
    public ImageView backButton;
    public LinearLayout beardButton;
    /**
     * Drawable resource ids for the grid, in display order. Every load path assigns a fresh
     * ArrayList instead of clearing the old one, so a list handed to an earlier adapter is never
     * altered by a later load. ItemPickListener indexes this field by grid position, so it must be
     * the very list behind the adapter now on gridView.
     */
    public ArrayList<Integer> frameIds;
    public GridView gridView;
    public LinearLayout giddyButton;
    public LinearLayout funnyFaceButton;
    public LinearLayout goggleButton;
    public LinearLayout mustacheButton;
    public LinearLayout otherButton;
    public LinearLayout punjabiButton;
    /**
     * Static, so it outlives this activity instance and is shared by every instance in the
     * process. It is null until the first pick, is not cleared in onCreate, and after a back press
     * it still holds whatever an earlier pick stored.
     */
    public static Integer selectedFrame;
    /**
     * Per-instance count of grid picks; it starts at 0 for each new instance of the activity and
     * is raised by ItemPickListener just before the screen closes.
     */
    public int selectionCount = 0;
    public LinearLayout snapButton;
    public LinearLayout tattooButton;

    /**
     * Handles the back button and the nine category buttons registered in onCreate. Category
     * branches build a new id list, create an adapter for it and break to the shared tail after
     * the switch; the back branch and unknown ids return early, so the grid is left as it was.
     */
    @Override
    public void onClick(View view) {
        // Declared without a value: every branch that breaks assigns it, and the branches that do
        // not assign it return, which is what lets the tail after the switch read it without a
        // compile error.
        FrameAdapter frameAdapter;
        // Dispatches on the clicked view's id. The case labels are view ids and do not always
        // share a word with the drawables they load; for example the beard case loads comic_
        // drawables and the goggle case loads cake_ drawables.
        switch (view.getId()) {
            // Builds 42 ids: comic_1 to comic_9, then comic_12 to comic_24, then comic_26 to
            // comic_45, in that order.
            case R.id.beard:
                this.frameIds = new ArrayList<>();
                this.frameIds.add(Integer.valueOf(R.drawable.comic_1));
                this.frameIds.add(Integer.valueOf(R.drawable.comic_2));
                this.frameIds.add(Integer.valueOf(R.drawable.comic_3));
                this.frameIds.add(Integer.valueOf(R.drawable.comic_4));
                this.frameIds.add(Integer.valueOf(R.drawable.comic_5));
                this.frameIds.add(Integer.valueOf(R.drawable.comic_6));
                this.frameIds.add(Integer.valueOf(R.drawable.comic_7));
                this.frameIds.add(Integer.valueOf(R.drawable.comic_8));
                this.frameIds.add(Integer.valueOf(R.drawable.comic_9));
                // comic_10 and comic_11 are not listed, so grid position and suffix drift apart
                // from here: position 9 holds comic_12, not comic_10.
                this.frameIds.add(Integer.valueOf(R.drawable.comic_12));
                this.frameIds.add(Integer.valueOf(R.drawable.comic_13));
                this.frameIds.add(Integer.valueOf(R.drawable.comic_14));
                this.frameIds.add(Integer.valueOf(R.drawable.comic_15));
                this.frameIds.add(Integer.valueOf(R.drawable.comic_16));
                this.frameIds.add(Integer.valueOf(R.drawable.comic_17));
                this.frameIds.add(Integer.valueOf(R.drawable.comic_18));
                this.frameIds.add(Integer.valueOf(R.drawable.comic_19));
                this.frameIds.add(Integer.valueOf(R.drawable.comic_20));
                this.frameIds.add(Integer.valueOf(R.drawable.comic_21));
                this.frameIds.add(Integer.valueOf(R.drawable.comic_22));
                this.frameIds.add(Integer.valueOf(R.drawable.comic_23));
                this.frameIds.add(Integer.valueOf(R.drawable.comic_24));
                // comic_25 is not listed either, so from here position p holds comic_(p+4):
                // position 22 is comic_26 and the last position, 41, is comic_45.
                this.frameIds.add(Integer.valueOf(R.drawable.comic_26));
                this.frameIds.add(Integer.valueOf(R.drawable.comic_27));
                this.frameIds.add(Integer.valueOf(R.drawable.comic_28));
                this.frameIds.add(Integer.valueOf(R.drawable.comic_29));
                this.frameIds.add(Integer.valueOf(R.drawable.comic_30));
                this.frameIds.add(Integer.valueOf(R.drawable.comic_31));
                this.frameIds.add(Integer.valueOf(R.drawable.comic_32));
                this.frameIds.add(Integer.valueOf(R.drawable.comic_33));
                this.frameIds.add(Integer.valueOf(R.drawable.comic_34));
                this.frameIds.add(Integer.valueOf(R.drawable.comic_35));
                this.frameIds.add(Integer.valueOf(R.drawable.comic_36));
                this.frameIds.add(Integer.valueOf(R.drawable.comic_37));
                this.frameIds.add(Integer.valueOf(R.drawable.comic_38));
                this.frameIds.add(Integer.valueOf(R.drawable.comic_39));
                this.frameIds.add(Integer.valueOf(R.drawable.comic_40));
                this.frameIds.add(Integer.valueOf(R.drawable.comic_41));
                this.frameIds.add(Integer.valueOf(R.drawable.comic_42));
                this.frameIds.add(Integer.valueOf(R.drawable.comic_43));
                this.frameIds.add(Integer.valueOf(R.drawable.comic_44));
                this.frameIds.add(Integer.valueOf(R.drawable.comic_45));
                // Passes the same list object that the field now holds, so ItemPickListener's
                // position lookup reads the very list this adapter was given.
                frameAdapter = new FrameAdapter(this, this.frameIds);
                break;
            // Back branch: closes without calling setResult, so the caller receives the activity's
            // default result, RESULT_CANCELED, and selectedFrame keeps whatever value it had
            // before.
            case R.id.btnBack:
                finish();
                // Returning instead of breaking skips the adapter tail, which would otherwise read
                // the unassigned frameAdapter and is pointless on a closing screen.
                return;
            // btntatto case: fills 60 ids, smiley1 through smiley60 with no gaps, so position p
            // holds smiley(p+1); position 59 is smiley60.
            case R.id.btntatto:
                this.frameIds = new ArrayList<>();
                this.frameIds.add(Integer.valueOf(R.drawable.smiley1));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley2));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley3));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley4));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley5));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley6));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley7));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley8));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley9));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley10));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley11));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley12));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley13));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley14));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley15));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley16));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley17));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley18));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley19));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley20));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley21));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley22));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley23));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley24));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley25));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley26));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley27));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley28));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley29));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley30));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley31));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley32));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley33));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley34));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley35));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley36));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley37));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley38));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley39));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley40));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley41));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley42));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley43));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley44));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley45));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley46));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley47));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley48));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley49));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley50));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley51));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley52));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley53));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley54));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley55));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley56));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley57));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley58));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley59));
                this.frameIds.add(Integer.valueOf(R.drawable.smiley60));
                frameAdapter = new FrameAdapter(this, this.frameIds);
                break;
            // funnyface case: 63 ids in two runs, first the 28 fu drawables (fu, then fu1 to
            // fu27), then cartoon_1 to cartoon_35.
            case R.id.funnyface:
                this.frameIds = new ArrayList<>();
                this.frameIds.add(Integer.valueOf(R.drawable.fu));
                this.frameIds.add(Integer.valueOf(R.drawable.fu1));
                this.frameIds.add(Integer.valueOf(R.drawable.fu2));
                this.frameIds.add(Integer.valueOf(R.drawable.fu3));
                this.frameIds.add(Integer.valueOf(R.drawable.fu4));
                this.frameIds.add(Integer.valueOf(R.drawable.fu5));
                this.frameIds.add(Integer.valueOf(R.drawable.fu6));
                this.frameIds.add(Integer.valueOf(R.drawable.fu7));
                this.frameIds.add(Integer.valueOf(R.drawable.fu8));
                this.frameIds.add(Integer.valueOf(R.drawable.fu9));
                this.frameIds.add(Integer.valueOf(R.drawable.fu10));
                this.frameIds.add(Integer.valueOf(R.drawable.fu11));
                this.frameIds.add(Integer.valueOf(R.drawable.fu12));
                this.frameIds.add(Integer.valueOf(R.drawable.fu13));
                this.frameIds.add(Integer.valueOf(R.drawable.fu14));
                this.frameIds.add(Integer.valueOf(R.drawable.fu15));
                this.frameIds.add(Integer.valueOf(R.drawable.fu16));
                this.frameIds.add(Integer.valueOf(R.drawable.fu17));
                this.frameIds.add(Integer.valueOf(R.drawable.fu18));
                this.frameIds.add(Integer.valueOf(R.drawable.fu19));
                this.frameIds.add(Integer.valueOf(R.drawable.fu20));
                this.frameIds.add(Integer.valueOf(R.drawable.fu21));
                this.frameIds.add(Integer.valueOf(R.drawable.fu22));
                this.frameIds.add(Integer.valueOf(R.drawable.fu23));
                this.frameIds.add(Integer.valueOf(R.drawable.fu24));
                this.frameIds.add(Integer.valueOf(R.drawable.fu25));
                this.frameIds.add(Integer.valueOf(R.drawable.fu26));
                this.frameIds.add(Integer.valueOf(R.drawable.fu27));
                // The cartoon run starts at position 28, so from here position p holds
                // cartoon_(p-27): position 28 is cartoon_1 and position 62 is cartoon_35.
                this.frameIds.add(Integer.valueOf(R.drawable.cartoon_1));
                this.frameIds.add(Integer.valueOf(R.drawable.cartoon_2));
                this.frameIds.add(Integer.valueOf(R.drawable.cartoon_3));
                this.frameIds.add(Integer.valueOf(R.drawable.cartoon_4));
                this.frameIds.add(Integer.valueOf(R.drawable.cartoon_5));
                this.frameIds.add(Integer.valueOf(R.drawable.cartoon_6));
                this.frameIds.add(Integer.valueOf(R.drawable.cartoon_7));
                this.frameIds.add(Integer.valueOf(R.drawable.cartoon_8));
                this.frameIds.add(Integer.valueOf(R.drawable.cartoon_9));
                this.frameIds.add(Integer.valueOf(R.drawable.cartoon_10));
                this.frameIds.add(Integer.valueOf(R.drawable.cartoon_11));
                this.frameIds.add(Integer.valueOf(R.drawable.cartoon_12));
                this.frameIds.add(Integer.valueOf(R.drawable.cartoon_13));
                this.frameIds.add(Integer.valueOf(R.drawable.cartoon_14));
                this.frameIds.add(Integer.valueOf(R.drawable.cartoon_15));
                this.frameIds.add(Integer.valueOf(R.drawable.cartoon_16));
                this.frameIds.add(Integer.valueOf(R.drawable.cartoon_17));
                this.frameIds.add(Integer.valueOf(R.drawable.cartoon_18));
                this.frameIds.add(Integer.valueOf(R.drawable.cartoon_19));
                this.frameIds.add(Integer.valueOf(R.drawable.cartoon_20));
                this.frameIds.add(Integer.valueOf(R.drawable.cartoon_21));
                this.frameIds.add(Integer.valueOf(R.drawable.cartoon_22));
                this.frameIds.add(Integer.valueOf(R.drawable.cartoon_23));
                this.frameIds.add(Integer.valueOf(R.drawable.cartoon_24));
                this.frameIds.add(Integer.valueOf(R.drawable.cartoon_25));
                this.frameIds.add(Integer.valueOf(R.drawable.cartoon_26));
                this.frameIds.add(Integer.valueOf(R.drawable.cartoon_27));
                this.frameIds.add(Integer.valueOf(R.drawable.cartoon_28));
                this.frameIds.add(Integer.valueOf(R.drawable.cartoon_29));
                this.frameIds.add(Integer.valueOf(R.drawable.cartoon_30));
                this.frameIds.add(Integer.valueOf(R.drawable.cartoon_31));
                this.frameIds.add(Integer.valueOf(R.drawable.cartoon_32));
                this.frameIds.add(Integer.valueOf(R.drawable.cartoon_33));
                this.frameIds.add(Integer.valueOf(R.drawable.cartoon_34));
                this.frameIds.add(Integer.valueOf(R.drawable.cartoon_35));
                frameAdapter = new FrameAdapter(this, this.frameIds);
                break;
            // giddy case: the largest list, 96 ids, giddy1 to giddy24 followed by giddy26 to
            // giddy97.
            case R.id.giddy:
                this.frameIds = new ArrayList<>();
                this.frameIds.add(Integer.valueOf(R.drawable.giddy1));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy2));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy3));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy4));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy5));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy6));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy7));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy8));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy9));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy10));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy11));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy12));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy13));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy14));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy15));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy16));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy17));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy18));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy19));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy20));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy21));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy22));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy23));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy24));
                // giddy25 is not listed, so from here position p holds giddy(p+2): position 24 is
                // giddy26 and position 95 is giddy97.
                this.frameIds.add(Integer.valueOf(R.drawable.giddy26));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy27));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy28));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy29));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy30));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy31));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy32));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy33));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy34));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy35));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy36));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy37));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy38));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy39));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy40));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy41));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy42));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy43));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy44));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy45));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy46));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy47));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy48));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy49));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy50));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy51));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy52));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy53));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy54));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy55));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy56));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy57));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy58));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy59));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy60));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy61));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy62));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy63));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy64));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy65));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy66));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy67));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy68));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy69));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy70));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy71));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy72));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy73));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy74));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy75));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy76));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy77));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy78));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy79));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy80));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy81));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy82));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy83));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy84));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy85));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy86));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy87));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy88));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy89));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy90));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy91));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy92));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy93));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy94));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy95));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy96));
                this.frameIds.add(Integer.valueOf(R.drawable.giddy97));
                frameAdapter = new FrameAdapter(this, this.frameIds);
                break;
            // goggle case: the smallest list, 18 ids, cake_1 to cake_16 followed by cake_19 and
            // cake_20.
            case R.id.goggle:
                this.frameIds = new ArrayList<>();
                this.frameIds.add(Integer.valueOf(R.drawable.cake_1));
                this.frameIds.add(Integer.valueOf(R.drawable.cake_2));
                this.frameIds.add(Integer.valueOf(R.drawable.cake_3));
                this.frameIds.add(Integer.valueOf(R.drawable.cake_4));
                this.frameIds.add(Integer.valueOf(R.drawable.cake_5));
                this.frameIds.add(Integer.valueOf(R.drawable.cake_6));
                this.frameIds.add(Integer.valueOf(R.drawable.cake_7));
                this.frameIds.add(Integer.valueOf(R.drawable.cake_8));
                this.frameIds.add(Integer.valueOf(R.drawable.cake_9));
                this.frameIds.add(Integer.valueOf(R.drawable.cake_10));
                this.frameIds.add(Integer.valueOf(R.drawable.cake_11));
                this.frameIds.add(Integer.valueOf(R.drawable.cake_12));
                this.frameIds.add(Integer.valueOf(R.drawable.cake_13));
                this.frameIds.add(Integer.valueOf(R.drawable.cake_14));
                this.frameIds.add(Integer.valueOf(R.drawable.cake_15));
                this.frameIds.add(Integer.valueOf(R.drawable.cake_16));
                // cake_17 and cake_18 are not listed, so positions 16 and 17 hold cake_19 and
                // cake_20.
                this.frameIds.add(Integer.valueOf(R.drawable.cake_19));
                this.frameIds.add(Integer.valueOf(R.drawable.cake_20));
                frameAdapter = new FrameAdapter(this, this.frameIds);
                break;
            // mustache case: 48 ids, r1 to r48 with no gaps, so position p holds r(p+1).
            case R.id.mustache:
                this.frameIds = new ArrayList<>();
                this.frameIds.add(Integer.valueOf(R.drawable.r1));
                this.frameIds.add(Integer.valueOf(R.drawable.r2));
                this.frameIds.add(Integer.valueOf(R.drawable.r3));
                this.frameIds.add(Integer.valueOf(R.drawable.r4));
                this.frameIds.add(Integer.valueOf(R.drawable.r5));
                this.frameIds.add(Integer.valueOf(R.drawable.r6));
                this.frameIds.add(Integer.valueOf(R.drawable.r7));
                this.frameIds.add(Integer.valueOf(R.drawable.r8));
                this.frameIds.add(Integer.valueOf(R.drawable.r9));
                this.frameIds.add(Integer.valueOf(R.drawable.r10));
                this.frameIds.add(Integer.valueOf(R.drawable.r11));
                this.frameIds.add(Integer.valueOf(R.drawable.r12));
                this.frameIds.add(Integer.valueOf(R.drawable.r13));
                this.frameIds.add(Integer.valueOf(R.drawable.r14));
                this.frameIds.add(Integer.valueOf(R.drawable.r15));
                this.frameIds.add(Integer.valueOf(R.drawable.r16));
                this.frameIds.add(Integer.valueOf(R.drawable.r17));
                this.frameIds.add(Integer.valueOf(R.drawable.r18));
                this.frameIds.add(Integer.valueOf(R.drawable.r19));
                this.frameIds.add(Integer.valueOf(R.drawable.r20));
                this.frameIds.add(Integer.valueOf(R.drawable.r21));
                this.frameIds.add(Integer.valueOf(R.drawable.r22));
                this.frameIds.add(Integer.valueOf(R.drawable.r23));
                this.frameIds.add(Integer.valueOf(R.drawable.r24));
                this.frameIds.add(Integer.valueOf(R.drawable.r25));
                this.frameIds.add(Integer.valueOf(R.drawable.r26));
                this.frameIds.add(Integer.valueOf(R.drawable.r27));
                this.frameIds.add(Integer.valueOf(R.drawable.r28));
                this.frameIds.add(Integer.valueOf(R.drawable.r29));
                this.frameIds.add(Integer.valueOf(R.drawable.r30));
                this.frameIds.add(Integer.valueOf(R.drawable.r31));
                this.frameIds.add(Integer.valueOf(R.drawable.r32));
                this.frameIds.add(Integer.valueOf(R.drawable.r33));
                this.frameIds.add(Integer.valueOf(R.drawable.r34));
                this.frameIds.add(Integer.valueOf(R.drawable.r35));
                this.frameIds.add(Integer.valueOf(R.drawable.r36));
                this.frameIds.add(Integer.valueOf(R.drawable.r37));
                this.frameIds.add(Integer.valueOf(R.drawable.r38));
                this.frameIds.add(Integer.valueOf(R.drawable.r39));
                this.frameIds.add(Integer.valueOf(R.drawable.r40));
                this.frameIds.add(Integer.valueOf(R.drawable.r41));
                this.frameIds.add(Integer.valueOf(R.drawable.r42));
                this.frameIds.add(Integer.valueOf(R.drawable.r43));
                this.frameIds.add(Integer.valueOf(R.drawable.r44));
                this.frameIds.add(Integer.valueOf(R.drawable.r45));
                this.frameIds.add(Integer.valueOf(R.drawable.r46));
                this.frameIds.add(Integer.valueOf(R.drawable.r47));
                this.frameIds.add(Integer.valueOf(R.drawable.r48));
                frameAdapter = new FrameAdapter(this, this.frameIds);
                break;
            // The remaining category cases build their list through a helper. The helper must run
            // before the adapter is created, because it is what replaces this.frameIds, which the
            // adapter line reads.
            case R.id.other:
                loadOtherFrames();
                frameAdapter = new FrameAdapter(this, this.frameIds);
                break;
            // The punjabi case loads the love_ drawables through loadLoveFrames.
            case R.id.punjabi:
                loadLoveFrames();
                frameAdapter = new FrameAdapter(this, this.frameIds);
                break;
            // Reloads the same list onCreate shows first, giving a fresh list and adapter even
            // when that category is already on screen.
            case R.id.snap:
                loadSnapFrames();
                frameAdapter = new FrameAdapter(this, this.frameIds);
                break;
            // Any view id not matched above returns without touching frameIds, the adapter or the
            // grid.
            default:
                return;
        }
        // Shared tail for every category branch: the field is updated so it names the adapter that
        // is about to go on the grid.
        this.adapter = frameAdapter;
        // From here the grid takes its items from the new adapter, replacing the previous
        // category.
        this.gridView.setAdapter(this.adapter);
        // Reattaches the item listener after each swap. The listener reads frameIds at tap time
        // rather than holding a list of its own, so it always sees the list just assigned above.
        attachItemListener();
    }

    /**
     * Inner, non-static class so it can reach the enclosing activity's frameIds, setResult and
     * finish without being handed them.
     */
    public class ItemPickListener implements AdapterView.OnItemClickListener {
        // Hands the picked drawable id back to the caller and closes the picker
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // The position is used directly as an index into frameIds, so frameIds must be the very
            // list the grid's adapter was built from, in the same order. Every path that sets an
            // adapter first reassigns frameIds and then passes that same list. Changing one
            // without the other would hand back the wrong drawable id or throw
            // IndexOutOfBoundsException.
            Frame_Activity.selectedFrame = Frame_Activity.this.frameIds.get(position);
            // Set before finish() so the result goes out with the closing activity.
            Frame_Activity.this.setResult(RESULT_OK);
            // Counts the pick on this instance just before it closes.
            Frame_Activity.this.selectionCount++;
            // Returns control to whoever started this screen, carrying the RESULT_OK set above.
            Frame_Activity.this.finish();
        }
    }

    /**
     * Sets up the screen: inflates the layout, binds every button to this activity's onClick, and
     * shows the snap category as the starting grid.
     */
    @Override
    public void onCreate(Bundle bundle) {
        // Must run first, as Android requires of every onCreate override; leaving it out makes the
        // framework throw SuperNotCalledException.
        super.onCreate(bundle);
        // Must come before any findViewById call; without an inflated layout each lookup returns
        // null and the setOnClickListener calls below would throw NullPointerException.
        setContentView(R.layout.activity_photo_frame);
        // The back control is cast to ImageView while the nine category controls are cast to
        // LinearLayout; each cast must match the view type in activity_photo_frame or it throws
        // ClassCastException.
        this.backButton = (ImageView) findViewById(R.id.btnBack);
        // Every button gets this activity as its listener, so all of their taps land in the one
        // onClick switch keyed by view id.
        this.backButton.setOnClickListener(this);
        this.tattooButton = (LinearLayout) findViewById(R.id.btntatto);
        this.tattooButton.setOnClickListener(this);
        this.snapButton = (LinearLayout) findViewById(R.id.snap);
        this.snapButton.setOnClickListener(this);
        this.goggleButton = (LinearLayout) findViewById(R.id.goggle);
        this.goggleButton.setOnClickListener(this);
        this.giddyButton = (LinearLayout) findViewById(R.id.giddy);
        this.giddyButton.setOnClickListener(this);
        this.mustacheButton = (LinearLayout) findViewById(R.id.mustache);
        this.mustacheButton.setOnClickListener(this);
        this.punjabiButton = (LinearLayout) findViewById(R.id.punjabi);
        this.punjabiButton.setOnClickListener(this);
        this.beardButton = (LinearLayout) findViewById(R.id.beard);
        this.beardButton.setOnClickListener(this);
        this.funnyFaceButton = (LinearLayout) findViewById(R.id.funnyface);
        this.funnyFaceButton.setOnClickListener(this);
        this.otherButton = (LinearLayout) findViewById(R.id.other);
        this.otherButton.setOnClickListener(this);
        // The grid is the one view that gets ItemPickListener instead of this activity's
        // OnClickListener.
        this.gridView = (GridView) findViewById(R.id.tattooGrid);
        // Fills frameIds before the adapter is built; the field is null until some load runs, so
        // swapping these two steps would hand FrameAdapter a null list.
        loadSnapFrames();
        // Mirrors the tail of onClick, so the first screen behaves as if the snap button had just
        // been pressed.
        this.adapter = new FrameAdapter(this, this.frameIds);
        this.gridView.setAdapter(this.adapter);
        // Without this, the starting grid would show items that ignore taps until a category
        // button is pressed.
        attachItemListener();
    }

    /**
     * Replaces frameIds with 50 ids, q1 to q50 in order, so position p holds q(p+1). Used both for
     * the starting grid in onCreate and for the snap button.
     */
    public final void loadSnapFrames() {
        // A new list on each call, so a list given to an earlier adapter is never changed
        // underneath it.
        this.frameIds = new ArrayList<>();
        this.frameIds.add(Integer.valueOf(R.drawable.q1));
        this.frameIds.add(Integer.valueOf(R.drawable.q2));
        this.frameIds.add(Integer.valueOf(R.drawable.q3));
        this.frameIds.add(Integer.valueOf(R.drawable.q4));
        this.frameIds.add(Integer.valueOf(R.drawable.q5));
        this.frameIds.add(Integer.valueOf(R.drawable.q6));
        this.frameIds.add(Integer.valueOf(R.drawable.q7));
        this.frameIds.add(Integer.valueOf(R.drawable.q8));
        this.frameIds.add(Integer.valueOf(R.drawable.q9));
        this.frameIds.add(Integer.valueOf(R.drawable.q10));
        this.frameIds.add(Integer.valueOf(R.drawable.q11));
        this.frameIds.add(Integer.valueOf(R.drawable.q12));
        this.frameIds.add(Integer.valueOf(R.drawable.q13));
        this.frameIds.add(Integer.valueOf(R.drawable.q14));
        this.frameIds.add(Integer.valueOf(R.drawable.q15));
        this.frameIds.add(Integer.valueOf(R.drawable.q16));
        this.frameIds.add(Integer.valueOf(R.drawable.q17));
        this.frameIds.add(Integer.valueOf(R.drawable.q18));
        this.frameIds.add(Integer.valueOf(R.drawable.q19));
        this.frameIds.add(Integer.valueOf(R.drawable.q20));
        this.frameIds.add(Integer.valueOf(R.drawable.q21));
        this.frameIds.add(Integer.valueOf(R.drawable.q22));
        this.frameIds.add(Integer.valueOf(R.drawable.q23));
        this.frameIds.add(Integer.valueOf(R.drawable.q24));
        this.frameIds.add(Integer.valueOf(R.drawable.q25));
        this.frameIds.add(Integer.valueOf(R.drawable.q26));
        this.frameIds.add(Integer.valueOf(R.drawable.q27));
        this.frameIds.add(Integer.valueOf(R.drawable.q28));
        this.frameIds.add(Integer.valueOf(R.drawable.q29));
        this.frameIds.add(Integer.valueOf(R.drawable.q30));
        this.frameIds.add(Integer.valueOf(R.drawable.q31));
        this.frameIds.add(Integer.valueOf(R.drawable.q32));
        this.frameIds.add(Integer.valueOf(R.drawable.q33));
        this.frameIds.add(Integer.valueOf(R.drawable.q34));
        this.frameIds.add(Integer.valueOf(R.drawable.q35));
        this.frameIds.add(Integer.valueOf(R.drawable.q36));
        this.frameIds.add(Integer.valueOf(R.drawable.q37));
        this.frameIds.add(Integer.valueOf(R.drawable.q38));
        this.frameIds.add(Integer.valueOf(R.drawable.q39));
        this.frameIds.add(Integer.valueOf(R.drawable.q40));
        this.frameIds.add(Integer.valueOf(R.drawable.q41));
        this.frameIds.add(Integer.valueOf(R.drawable.q42));
        this.frameIds.add(Integer.valueOf(R.drawable.q43));
        this.frameIds.add(Integer.valueOf(R.drawable.q44));
        this.frameIds.add(Integer.valueOf(R.drawable.q45));
        this.frameIds.add(Integer.valueOf(R.drawable.q46));
        this.frameIds.add(Integer.valueOf(R.drawable.q47));
        this.frameIds.add(Integer.valueOf(R.drawable.q48));
        this.frameIds.add(Integer.valueOf(R.drawable.q49));
        this.frameIds.add(Integer.valueOf(R.drawable.q50));
    }

    /**
     * Replaces frameIds with 63 ids, love_2 to love_64. The run starts at love_2, so position p
     * holds love_(p+2): position 0 is love_2 and position 62 is love_64.
     */
    public final void loadLoveFrames() {
        this.frameIds = new ArrayList<>();
        this.frameIds.add(Integer.valueOf(R.drawable.love_2));
        this.frameIds.add(Integer.valueOf(R.drawable.love_3));
        this.frameIds.add(Integer.valueOf(R.drawable.love_4));
        this.frameIds.add(Integer.valueOf(R.drawable.love_5));
        this.frameIds.add(Integer.valueOf(R.drawable.love_6));
        this.frameIds.add(Integer.valueOf(R.drawable.love_7));
        this.frameIds.add(Integer.valueOf(R.drawable.love_8));
        this.frameIds.add(Integer.valueOf(R.drawable.love_9));
        this.frameIds.add(Integer.valueOf(R.drawable.love_10));
        this.frameIds.add(Integer.valueOf(R.drawable.love_11));
        this.frameIds.add(Integer.valueOf(R.drawable.love_12));
        this.frameIds.add(Integer.valueOf(R.drawable.love_13));
        this.frameIds.add(Integer.valueOf(R.drawable.love_14));
        this.frameIds.add(Integer.valueOf(R.drawable.love_15));
        this.frameIds.add(Integer.valueOf(R.drawable.love_16));
        this.frameIds.add(Integer.valueOf(R.drawable.love_17));
        this.frameIds.add(Integer.valueOf(R.drawable.love_18));
        this.frameIds.add(Integer.valueOf(R.drawable.love_19));
        this.frameIds.add(Integer.valueOf(R.drawable.love_20));
        this.frameIds.add(Integer.valueOf(R.drawable.love_21));
        this.frameIds.add(Integer.valueOf(R.drawable.love_22));
        this.frameIds.add(Integer.valueOf(R.drawable.love_23));
        this.frameIds.add(Integer.valueOf(R.drawable.love_24));
        this.frameIds.add(Integer.valueOf(R.drawable.love_25));
        this.frameIds.add(Integer.valueOf(R.drawable.love_26));
        this.frameIds.add(Integer.valueOf(R.drawable.love_27));
        this.frameIds.add(Integer.valueOf(R.drawable.love_28));
        this.frameIds.add(Integer.valueOf(R.drawable.love_29));
        this.frameIds.add(Integer.valueOf(R.drawable.love_30));
        this.frameIds.add(Integer.valueOf(R.drawable.love_31));
        this.frameIds.add(Integer.valueOf(R.drawable.love_32));
        this.frameIds.add(Integer.valueOf(R.drawable.love_33));
        this.frameIds.add(Integer.valueOf(R.drawable.love_34));
        this.frameIds.add(Integer.valueOf(R.drawable.love_35));
        this.frameIds.add(Integer.valueOf(R.drawable.love_36));
        this.frameIds.add(Integer.valueOf(R.drawable.love_37));
        this.frameIds.add(Integer.valueOf(R.drawable.love_38));
        this.frameIds.add(Integer.valueOf(R.drawable.love_39));
        this.frameIds.add(Integer.valueOf(R.drawable.love_40));
        this.frameIds.add(Integer.valueOf(R.drawable.love_41));
        this.frameIds.add(Integer.valueOf(R.drawable.love_42));
        this.frameIds.add(Integer.valueOf(R.drawable.love_43));
        this.frameIds.add(Integer.valueOf(R.drawable.love_44));
        this.frameIds.add(Integer.valueOf(R.drawable.love_45));
        this.frameIds.add(Integer.valueOf(R.drawable.love_46));
        this.frameIds.add(Integer.valueOf(R.drawable.love_47));
        this.frameIds.add(Integer.valueOf(R.drawable.love_48));
        this.frameIds.add(Integer.valueOf(R.drawable.love_49));
        this.frameIds.add(Integer.valueOf(R.drawable.love_50));
        this.frameIds.add(Integer.valueOf(R.drawable.love_51));
        this.frameIds.add(Integer.valueOf(R.drawable.love_52));
        this.frameIds.add(Integer.valueOf(R.drawable.love_53));
        this.frameIds.add(Integer.valueOf(R.drawable.love_54));
        this.frameIds.add(Integer.valueOf(R.drawable.love_55));
        this.frameIds.add(Integer.valueOf(R.drawable.love_56));
        this.frameIds.add(Integer.valueOf(R.drawable.love_57));
        this.frameIds.add(Integer.valueOf(R.drawable.love_58));
        this.frameIds.add(Integer.valueOf(R.drawable.love_59));
        this.frameIds.add(Integer.valueOf(R.drawable.love_60));
        this.frameIds.add(Integer.valueOf(R.drawable.love_61));
        this.frameIds.add(Integer.valueOf(R.drawable.love_62));
        this.frameIds.add(Integer.valueOf(R.drawable.love_63));
        this.frameIds.add(Integer.valueOf(R.drawable.love_64));
    }

    /**
     * Replaces frameIds with 48 ids: j1 to j46, then j48 and j49. Called only from the other case
     * in onClick.
     */
    public final void loadOtherFrames() {
        this.frameIds = new ArrayList<>();
        this.frameIds.add(Integer.valueOf(R.drawable.j1));
        this.frameIds.add(Integer.valueOf(R.drawable.j2));
        this.frameIds.add(Integer.valueOf(R.drawable.j3));
        this.frameIds.add(Integer.valueOf(R.drawable.j4));
        this.frameIds.add(Integer.valueOf(R.drawable.j5));
        this.frameIds.add(Integer.valueOf(R.drawable.j6));
        this.frameIds.add(Integer.valueOf(R.drawable.j7));
        this.frameIds.add(Integer.valueOf(R.drawable.j8));
        this.frameIds.add(Integer.valueOf(R.drawable.j9));
        this.frameIds.add(Integer.valueOf(R.drawable.j10));
        this.frameIds.add(Integer.valueOf(R.drawable.j11));
        this.frameIds.add(Integer.valueOf(R.drawable.j12));
        this.frameIds.add(Integer.valueOf(R.drawable.j13));
        this.frameIds.add(Integer.valueOf(R.drawable.j14));
        this.frameIds.add(Integer.valueOf(R.drawable.j15));
        this.frameIds.add(Integer.valueOf(R.drawable.j16));
        this.frameIds.add(Integer.valueOf(R.drawable.j17));
        this.frameIds.add(Integer.valueOf(R.drawable.j18));
        this.frameIds.add(Integer.valueOf(R.drawable.j19));
        this.frameIds.add(Integer.valueOf(R.drawable.j20));
        this.frameIds.add(Integer.valueOf(R.drawable.j21));
        this.frameIds.add(Integer.valueOf(R.drawable.j22));
        this.frameIds.add(Integer.valueOf(R.drawable.j23));
        this.frameIds.add(Integer.valueOf(R.drawable.j24));
        this.frameIds.add(Integer.valueOf(R.drawable.j25));
        this.frameIds.add(Integer.valueOf(R.drawable.j26));
        this.frameIds.add(Integer.valueOf(R.drawable.j27));
        this.frameIds.add(Integer.valueOf(R.drawable.j28));
        this.frameIds.add(Integer.valueOf(R.drawable.j29));
        this.frameIds.add(Integer.valueOf(R.drawable.j30));
        this.frameIds.add(Integer.valueOf(R.drawable.j31));
        this.frameIds.add(Integer.valueOf(R.drawable.j32));
        this.frameIds.add(Integer.valueOf(R.drawable.j33));
        this.frameIds.add(Integer.valueOf(R.drawable.j34));
        this.frameIds.add(Integer.valueOf(R.drawable.j35));
        this.frameIds.add(Integer.valueOf(R.drawable.j36));
        this.frameIds.add(Integer.valueOf(R.drawable.j37));
        this.frameIds.add(Integer.valueOf(R.drawable.j38));
        this.frameIds.add(Integer.valueOf(R.drawable.j39));
        this.frameIds.add(Integer.valueOf(R.drawable.j40));
        this.frameIds.add(Integer.valueOf(R.drawable.j41));
        this.frameIds.add(Integer.valueOf(R.drawable.j42));
        this.frameIds.add(Integer.valueOf(R.drawable.j43));
        this.frameIds.add(Integer.valueOf(R.drawable.j44));
        this.frameIds.add(Integer.valueOf(R.drawable.j45));
        this.frameIds.add(Integer.valueOf(R.drawable.j46));
        // j47 is not listed, so positions 46 and 47 hold j48 and j49, while every earlier position
        // p holds j(p+1).
        this.frameIds.add(Integer.valueOf(R.drawable.j48));
        this.frameIds.add(Integer.valueOf(R.drawable.j49));
    }

    /**
     * Installs a fresh ItemPickListener on the grid. It runs after every adapter assignment, in
     * onCreate and at the end of onClick; each call replaces the listener set before, so only one
     * is active at a time.
     */
    public final void attachItemListener() {
        this.gridView.setOnItemClickListener(new ItemPickListener());
    }
}
