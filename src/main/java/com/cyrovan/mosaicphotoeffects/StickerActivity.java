/*
 * Shows a grid of sticker images for one category at a time and hands the tapped sticker back to
 * the screen that opened it. onCreate inflates the layout, binds the category tabs and the grid,
 * loads the emoji list and attaches an adapter over it. Each tab tap builds a new list, a new
 * adapter and a new item listener. A grid tap stores the sticker's drawable resource id in the
 * static stickerAllId, sets RESULT_OK and finishes, so the chosen sticker travels through that
 * static field rather than through an Intent. The field stikerlist1 is the state shared by the
 * list builders, the adapter and the click listener.
 */
package com.cyrovan.mosaicphotoeffects;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.cyrovan.mosaicphotoeffects.TextStickerData.Mosaic_StickerAdapter;
import com.cyrovan.mosaicphotoeffects.model.ConnectionDetector;

import java.util.ArrayList;

/**
 * Acts as the click listener for the back button and for every category tab, so onClick tells them
 * apart by view id.
 */
public class StickerActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * Holds the drawable resource ids of the category on screen. Each setArraylistForX assigns a
     * new list instead of clearing this one, so an adapter built earlier keeps pointing at its own
     * older list.
     */
    private ArrayList<Integer> stikerlist1;
    public GridView tattooGrid;
    /**
     * Rebuilt on every category switch over the list that stikerlist1 held at that moment.
     */
    private Mosaic_StickerAdapter stikerAdaptor;
    /**
     * Set to the resource id of the tapped sticker just before finish(). Because it is static, it
     * outlives this activity instance and keeps that value across later openings of this screen
     * until another sticker is tapped. It stays null until the first tap, and a back press leaves
     * it unchanged.
     */
    public static Integer stickerAllId;

    /**
     * Names the preferences file that onCreate opens in private mode.
     */
    public static final String mypreference = "myprefadmob";
    SharedPreferences sharedpreferences;
    /**
     * Overwritten with the newest instance each time onCreate runs.
     */
    public static AppCompatActivity activity;
    /**
     * Incremented once per grid tap, right before the activity finishes.
     */
    public int intCounter = 0;
    /**
     * Category tabs, each bound in bind() with this activity as its click listener.
     */
    public LinearLayout view_emoji, view_cat, view_panda, view_owl, view_gm,
            view_gn,view_text,view_santa,view_christmas,view_bottle,view_penguin,view_party,view_newyear,view_dog,view_tweety,view_birthday;

    ConnectionDetector connectionDetector;

    public ImageView img_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker);
        // Opens, or creates, the private preferences file named by mypreference.
        sharedpreferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        activity = this;

        connectionDetector = new ConnectionDetector(getApplicationContext());
        connectionDetector.isConnectingToInternet();
        // Must come after setContentView so findViewById can find the views, and before
        // setAdapter, because tattooGrid is first assigned inside bind().
        bind();
        // Emoji is the category shown first. Its list must exist before the adapter is built on
        // the next line, since the adapter is handed the list object held at that time.
        setArraylistForEmoji();
        stikerAdaptor = new Mosaic_StickerAdapter(StickerActivity.this, stikerlist1);
        tattooGrid.setAdapter(stikerAdaptor);
        // Without this call, tapping a sticker in the first category would not return a result or
        // close the screen.
        setStickerClickListener();
    }

    /**
     * Looks up the back button, all sixteen category tabs and the grid, and registers this
     * activity as the click listener on the button and every tab.
     */
    private void bind() {
        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        view_emoji = findViewById(R.id.view_emoji);
        view_emoji.setOnClickListener(this);
        view_cat = findViewById(R.id.view_cat);
        view_cat.setOnClickListener(this);
        view_panda = findViewById(R.id.view_panda);
        view_panda.setOnClickListener(this);
        view_owl = findViewById(R.id.view_owl);
        view_owl.setOnClickListener(this);
        view_gm = findViewById(R.id.view_gm);
        view_gm.setOnClickListener(this);
        view_gn = findViewById(R.id.view_gn);
        view_gn.setOnClickListener(this);
        view_text = findViewById(R.id.view_text);
        view_text.setOnClickListener(this);
        view_santa = findViewById(R.id.view_santa);
        view_santa.setOnClickListener(this);
        view_christmas = findViewById(R.id.view_christmas);
        view_christmas.setOnClickListener(this);
        view_bottle = findViewById(R.id.view_bottle);
        view_bottle.setOnClickListener(this);
        view_penguin = findViewById(R.id.view_penguin);
        view_penguin.setOnClickListener(this);
        view_party = findViewById(R.id.view_party);
        view_party.setOnClickListener(this);
        view_newyear = findViewById(R.id.view_newyear);
        view_newyear.setOnClickListener(this);
        view_dog = findViewById(R.id.view_dog);
        view_dog.setOnClickListener(this);
        view_tweety = findViewById(R.id.view_tweety);
        view_tweety.setOnClickListener(this);
        view_birthday = findViewById(R.id.view_birthday);
        view_birthday.setOnClickListener(this);


        // Only looked up here. Its adapter and item listener are attached later, once a list
        // exists.
        tattooGrid = findViewById(R.id.tattooGrid);
    }


    /**
     * Installs the grid's item listener, replacing any earlier one. The listener reads the
     * stikerlist1 field at tap time rather than holding a copy, so cell n maps to entry n of the
     * category loaded last. For example, after the Santa tab, tapping the third cell (position 2)
     * yields R.drawable.santaclausstick3.
     */
    private void setStickerClickListener() {
        tattooGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The position is valid for this list because the adapter on screen was built from
                // the same list object that the field holds now.
                stickerAllId = stikerlist1.get(position);

                // No data Intent is attached, so the caller gets RESULT_OK with no extras and has
                // to read the sticker from stickerAllId. It is set before finish() so the result
                // is in place when the activity closes.
                setResult(RESULT_OK);
                intCounter++;

                // Closes the picker right after the first pick, so only one sticker is returned
                // per visit.
                finish();

            }
        });


    }

    /**
     * Each setArraylistForX fills a fresh list for category X. List order is grid order,
     * so cell n shows and returns entry n. Sizes differ between categories, from 6 (Santa) to 10
     * (panda, text, Christmas, new year, tweety, birthday), so a position valid in one category
     * may not exist in another.
     */
    private void setArraylistForEmoji() {
        // Nine emoji entries, so the valid positions are 0 to 8.
        stikerlist1 = new ArrayList<Integer>();



        stikerlist1.add(R.drawable.emojistick1);
        stikerlist1.add(R.drawable.emojistick2);
        stikerlist1.add(R.drawable.emojistick3);
        stikerlist1.add(R.drawable.emojistick4);
        stikerlist1.add(R.drawable.emojistick5);
        stikerlist1.add(R.drawable.emojistick6);
        stikerlist1.add(R.drawable.emojistick7);
        stikerlist1.add(R.drawable.emojistick8);
        stikerlist1.add(R.drawable.emojistick9);

    }
    private void setArraylistForCat() {
        // Nine cat entries, positions 0 to 8.
        stikerlist1 = new ArrayList<Integer>();



        stikerlist1.add(R.drawable.catstick1);
        stikerlist1.add(R.drawable.catstick2);
        stikerlist1.add(R.drawable.catstick3);
        stikerlist1.add(R.drawable.catstick4);
        stikerlist1.add(R.drawable.catstick5);
        stikerlist1.add(R.drawable.catstick6);
        stikerlist1.add(R.drawable.catstick7);
        stikerlist1.add(R.drawable.catstick8);
        stikerlist1.add(R.drawable.catstick9);

    }
    private void setArraylistForPanda() {
        // Ten panda entries, positions 0 to 9.
        stikerlist1 = new ArrayList<Integer>();



        stikerlist1.add(R.drawable.pandastick1);
        stikerlist1.add(R.drawable.pandastick2);
        stikerlist1.add(R.drawable.pandastick3);
        stikerlist1.add(R.drawable.pandastick4);
        stikerlist1.add(R.drawable.pandastick5);
        stikerlist1.add(R.drawable.pandastick6);
        stikerlist1.add(R.drawable.pandastick7);
        stikerlist1.add(R.drawable.pandastick8);
        stikerlist1.add(R.drawable.pandastick9);
        stikerlist1.add(R.drawable.pandastick10);

    }
    private void setArraylistForOwl() {
        // Eight owl entries, positions 0 to 7.
        stikerlist1 = new ArrayList<Integer>();



        stikerlist1.add(R.drawable.owlstick1);
        stikerlist1.add(R.drawable.owlstick2);
        stikerlist1.add(R.drawable.owlstick3);
        stikerlist1.add(R.drawable.owlstick4);
        stikerlist1.add(R.drawable.owlstick5);
        stikerlist1.add(R.drawable.owlstick6);
        stikerlist1.add(R.drawable.owlstick7);
        stikerlist1.add(R.drawable.owlstick8);


    }
    private void setArraylistForGoodMorning() {
        // Seven entries, positions 0 to 6.
        stikerlist1 = new ArrayList<Integer>();



        stikerlist1.add(R.drawable.goodmorningstick1);
        stikerlist1.add(R.drawable.goodmorningstick2);
        stikerlist1.add(R.drawable.goodmorningstick3);
        stikerlist1.add(R.drawable.goodmorningstick4);
        stikerlist1.add(R.drawable.goodmorningstick5);
        stikerlist1.add(R.drawable.goodmorningstick6);
        stikerlist1.add(R.drawable.goodmorningstick7);


    }
    private void setArraylistForGoodNight() {
        // Seven entries, the same count as the good morning list.
        stikerlist1 = new ArrayList<Integer>();



        stikerlist1.add(R.drawable.goodnightstick1);
        stikerlist1.add(R.drawable.goodnightstick2);
        stikerlist1.add(R.drawable.goodnightstick3);
        stikerlist1.add(R.drawable.goodnightstick4);
        stikerlist1.add(R.drawable.goodnightstick5);
        stikerlist1.add(R.drawable.goodnightstick6);
        stikerlist1.add(R.drawable.goodnightstick7);


    }
    private void setArraylistForText() {
        // Ten text entries, positions 0 to 9.
        stikerlist1 = new ArrayList<Integer>();



        stikerlist1.add(R.drawable.textstick1);
        stikerlist1.add(R.drawable.textstick2);
        stikerlist1.add(R.drawable.textstick3);
        stikerlist1.add(R.drawable.textstick4);
        stikerlist1.add(R.drawable.textstick5);
        stikerlist1.add(R.drawable.textstick6);
        stikerlist1.add(R.drawable.textstick7);
        stikerlist1.add(R.drawable.textstick8);
        stikerlist1.add(R.drawable.textstick9);
        stikerlist1.add(R.drawable.textstick10);


    }
    private void setArraylistForSanta() {
        // Six entries, the fewest of any category, positions 0 to 5.
        stikerlist1 = new ArrayList<Integer>();



        stikerlist1.add(R.drawable.santaclausstick1);
        stikerlist1.add(R.drawable.santaclausstick2);
        stikerlist1.add(R.drawable.santaclausstick3);
        stikerlist1.add(R.drawable.santaclausstick4);
        stikerlist1.add(R.drawable.santaclausstick5);
        stikerlist1.add(R.drawable.santaclausstick6);

    }
    private void setArraylistForChristmas() {
        // Ten Christmas entries, positions 0 to 9.
        stikerlist1 = new ArrayList<Integer>();



        stikerlist1.add(R.drawable.christmasstick1);
        stikerlist1.add(R.drawable.christmasstick2);
        stikerlist1.add(R.drawable.christmasstick3);
        stikerlist1.add(R.drawable.christmasstick4);
        stikerlist1.add(R.drawable.christmasstick5);
        stikerlist1.add(R.drawable.christmasstick6);
        stikerlist1.add(R.drawable.christmasstick7);
        stikerlist1.add(R.drawable.christmasstick8);
        stikerlist1.add(R.drawable.christmasstick9);
        stikerlist1.add(R.drawable.christmasstick10);

    }
    private void setArraylistForBottle() {
        // Eight bottle entries, positions 0 to 7.
        stikerlist1 = new ArrayList<Integer>();



        stikerlist1.add(R.drawable.bottlestick1);
        stikerlist1.add(R.drawable.bottlestick2);
        stikerlist1.add(R.drawable.bottlestick3);
        stikerlist1.add(R.drawable.bottlestick4);
        stikerlist1.add(R.drawable.bottlestick5);
        stikerlist1.add(R.drawable.bottlestick6);
        stikerlist1.add(R.drawable.bottlestick7);
        stikerlist1.add(R.drawable.bottlestick8);

    }
    private void setArraylistForPenguin() {
        // Eight penguin entries, positions 0 to 7.
        stikerlist1 = new ArrayList<Integer>();



        stikerlist1.add(R.drawable.penguinstick1);
        stikerlist1.add(R.drawable.penguinstick2);
        stikerlist1.add(R.drawable.penguinstick3);
        stikerlist1.add(R.drawable.penguinstick4);
        stikerlist1.add(R.drawable.penguinstick5);
        stikerlist1.add(R.drawable.penguinstick6);
        stikerlist1.add(R.drawable.penguinstick7);
        stikerlist1.add(R.drawable.penguinstick8);

    }
    private void setArraylistForParty() {
        // Nine party entries, positions 0 to 8.
        stikerlist1 = new ArrayList<Integer>();



        stikerlist1.add(R.drawable.partystick1);
        stikerlist1.add(R.drawable.partystick2);
        stikerlist1.add(R.drawable.partystick3);
        stikerlist1.add(R.drawable.partystick4);
        stikerlist1.add(R.drawable.partystick5);
        stikerlist1.add(R.drawable.partystick6);
        stikerlist1.add(R.drawable.partystick7);
        stikerlist1.add(R.drawable.partystick8);
        stikerlist1.add(R.drawable.partystick9);

    }
    private void setArraylistForNewYear() {
        // Ten new year entries, positions 0 to 9.
        stikerlist1 = new ArrayList<Integer>();



        stikerlist1.add(R.drawable.newyearstick1);
        stikerlist1.add(R.drawable.newyearstick2);
        stikerlist1.add(R.drawable.newyearstick3);
        stikerlist1.add(R.drawable.newyearstick4);
        stikerlist1.add(R.drawable.newyearstick5);
        stikerlist1.add(R.drawable.newyearstick6);
        stikerlist1.add(R.drawable.newyearstick7);
        stikerlist1.add(R.drawable.newyearstick8);
        stikerlist1.add(R.drawable.newyearstick9);
        stikerlist1.add(R.drawable.newyearstick10);

    }
    private void setArraylistForDog() {
        // Nine dog entries, positions 0 to 8.
        stikerlist1 = new ArrayList<Integer>();



        stikerlist1.add(R.drawable.dogstick1);
        stikerlist1.add(R.drawable.dogstick2);
        stikerlist1.add(R.drawable.dogstick3);
        stikerlist1.add(R.drawable.dogstick4);
        stikerlist1.add(R.drawable.dogstick5);
        stikerlist1.add(R.drawable.dogstick6);
        stikerlist1.add(R.drawable.dogstick7);
        stikerlist1.add(R.drawable.dogstick8);
        stikerlist1.add(R.drawable.dogstick9);

    }private void setArraylistForTweety() {
        // Ten tweety entries, positions 0 to 9.
        stikerlist1 = new ArrayList<Integer>();



        stikerlist1.add(R.drawable.tweetystick1);
        stikerlist1.add(R.drawable.tweetystick2);
        stikerlist1.add(R.drawable.tweetystick3);
        stikerlist1.add(R.drawable.tweetystick4);
        stikerlist1.add(R.drawable.tweetystick5);
        stikerlist1.add(R.drawable.tweetystick6);
        stikerlist1.add(R.drawable.tweetystick7);
        stikerlist1.add(R.drawable.tweetystick8);
        stikerlist1.add(R.drawable.tweetystick9);
        stikerlist1.add(R.drawable.tweetystick10);

    }private void setArraylistForBirthday() {
        // Ten birthday entries, positions 0 to 9.
        stikerlist1 = new ArrayList<Integer>();



        stikerlist1.add(R.drawable.birthdaystick1);
        stikerlist1.add(R.drawable.birthdaystick2);
        stikerlist1.add(R.drawable.birthdaystick3);
        stikerlist1.add(R.drawable.birthdaystick4);
        stikerlist1.add(R.drawable.birthdaystick5);
        stikerlist1.add(R.drawable.birthdaystick6);
        stikerlist1.add(R.drawable.birthdaystick7);
        stikerlist1.add(R.drawable.birthdaystick8);
        stikerlist1.add(R.drawable.birthdaystick9);
        stikerlist1.add(R.drawable.birthdaystick10);

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // Finishes without calling setResult, so under Android's default the caller
                // receives RESULT_CANCELED and stickerAllId keeps whatever it held before.
                finish();
                break;
            case R.id.view_emoji:
                // Re-tapping the tab already on screen still builds a fresh list and adapter,
                // which resets the grid to the same items.
                setArraylistForEmoji();
                stikerAdaptor = new Mosaic_StickerAdapter(StickerActivity.this, stikerlist1);
                // Swapping the adapter replaces every cell, so the grid immediately shows the new
                // category's count and images.
                tattooGrid.setAdapter(stikerAdaptor);
                setStickerClickListener();
                break;
            case R.id.view_cat:
                setArraylistForCat();
                stikerAdaptor = new Mosaic_StickerAdapter(StickerActivity.this, stikerlist1);
                tattooGrid.setAdapter(stikerAdaptor);
                setStickerClickListener();
                break;
            case R.id.view_panda:
                setArraylistForPanda();
                stikerAdaptor = new Mosaic_StickerAdapter(StickerActivity.this, stikerlist1);
                tattooGrid.setAdapter(stikerAdaptor);
                setStickerClickListener();
                break;
            case R.id.view_owl:
                setArraylistForOwl();
                stikerAdaptor = new Mosaic_StickerAdapter(StickerActivity.this, stikerlist1);
                tattooGrid.setAdapter(stikerAdaptor);
                setStickerClickListener();
                break;
            case R.id.view_gm:
                setArraylistForGoodMorning();
                stikerAdaptor = new Mosaic_StickerAdapter(StickerActivity.this, stikerlist1);
                tattooGrid.setAdapter(stikerAdaptor);
                setStickerClickListener();
                break;
            case R.id.view_gn:
                setArraylistForGoodNight();
                stikerAdaptor = new Mosaic_StickerAdapter(StickerActivity.this, stikerlist1);
                tattooGrid.setAdapter(stikerAdaptor);
                setStickerClickListener();
                break;
            case R.id.view_text:
                // The text category holds ten entries, so the grid can grow by up to four cells
                // compared with the Santa list.
                setArraylistForText();
                stikerAdaptor = new Mosaic_StickerAdapter(StickerActivity.this, stikerlist1);
                tattooGrid.setAdapter(stikerAdaptor);
                setStickerClickListener();
                break;
            case R.id.view_santa:
                // Santa has only six entries, so the grid shrinks and positions 6 to 9 of larger
                // categories no longer exist.
                setArraylistForSanta();
                stikerAdaptor = new Mosaic_StickerAdapter(StickerActivity.this, stikerlist1);
                tattooGrid.setAdapter(stikerAdaptor);
                setStickerClickListener();
                break;
            case R.id.view_christmas:
                setArraylistForChristmas();
                stikerAdaptor = new Mosaic_StickerAdapter(StickerActivity.this, stikerlist1);
                tattooGrid.setAdapter(stikerAdaptor);
                setStickerClickListener();
                break;
            case R.id.view_bottle:
                setArraylistForBottle();
                stikerAdaptor = new Mosaic_StickerAdapter(StickerActivity.this, stikerlist1);
                tattooGrid.setAdapter(stikerAdaptor);
                setStickerClickListener();
                break;
            case R.id.view_penguin:
                setArraylistForPenguin();
                stikerAdaptor = new Mosaic_StickerAdapter(StickerActivity.this, stikerlist1);
                tattooGrid.setAdapter(stikerAdaptor);
                setStickerClickListener();
                break;
            case R.id.view_party:
                setArraylistForParty();
                stikerAdaptor = new Mosaic_StickerAdapter(StickerActivity.this, stikerlist1);
                tattooGrid.setAdapter(stikerAdaptor);
                setStickerClickListener();
                break;
            case R.id.view_newyear:
                setArraylistForNewYear();
                stikerAdaptor = new Mosaic_StickerAdapter(StickerActivity.this, stikerlist1);
                tattooGrid.setAdapter(stikerAdaptor);
                setStickerClickListener();
                break;
            case R.id.view_dog:
                setArraylistForDog();
                stikerAdaptor = new Mosaic_StickerAdapter(StickerActivity.this, stikerlist1);
                tattooGrid.setAdapter(stikerAdaptor);
                setStickerClickListener();
                break;
            case R.id.view_tweety:
                setArraylistForTweety();
                stikerAdaptor = new Mosaic_StickerAdapter(StickerActivity.this, stikerlist1);
                tattooGrid.setAdapter(stikerAdaptor);
                setStickerClickListener();
                break;
            case R.id.view_birthday:
                // This is the last tab case. A view id that matches no case falls out of the
                // switch and changes nothing.
                setArraylistForBirthday();
                stikerAdaptor = new Mosaic_StickerAdapter(StickerActivity.this, stikerlist1);
                tattooGrid.setAdapter(stikerAdaptor);
                setStickerClickListener();
                break;




        }
    }
}
