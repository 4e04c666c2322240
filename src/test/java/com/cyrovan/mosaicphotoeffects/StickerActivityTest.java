/*
 * Robolectric tests of the sticker picker screen, started through the app's launcher intent. They
 * check what the grid shows on open and after each category button, that picking a cell stores its
 * drawable in the static stickerAllId and finishes with RESULT_OK, and that Back cancels and
 * leaves the stored pick as it was. The last test drives ConnectionDetector through connected,
 * disconnected and absent networks. Helpers read a cell's drawable from a freshly built adapter
 * view and simulate taps with real touch events, then drain the main looper before any assertion.
 */
package com.cyrovan.mosaicphotoeffects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class StickerActivityTest {

    /** Per category button, in the order of onClick: its id, count, first and last drawable. */
    private static final int[][] CATEGORIES = {
            {R.id.view_emoji, 9, R.drawable.emojistick1, R.drawable.emojistick9},
            {R.id.view_cat, 9, R.drawable.catstick1, R.drawable.catstick9},
            {R.id.view_panda, 10, R.drawable.pandastick1, R.drawable.pandastick10},
            {R.id.view_owl, 8, R.drawable.owlstick1, R.drawable.owlstick8},
            {R.id.view_gm, 7, R.drawable.goodmorningstick1, R.drawable.goodmorningstick7},
            {R.id.view_gn, 7, R.drawable.goodnightstick1, R.drawable.goodnightstick7},
            {R.id.view_text, 10, R.drawable.textstick1, R.drawable.textstick10},
            {R.id.view_santa, 6, R.drawable.santaclausstick1, R.drawable.santaclausstick6},
            {R.id.view_christmas, 10, R.drawable.christmasstick1, R.drawable.christmasstick10},
            {R.id.view_bottle, 8, R.drawable.bottlestick1, R.drawable.bottlestick8},
            {R.id.view_penguin, 8, R.drawable.penguinstick1, R.drawable.penguinstick8},
            {R.id.view_party, 9, R.drawable.partystick1, R.drawable.partystick9},
            {R.id.view_newyear, 10, R.drawable.newyearstick1, R.drawable.newyearstick10},
            {R.id.view_dog, 9, R.drawable.dogstick1, R.drawable.dogstick9},
            {R.id.view_tweety, 10, R.drawable.tweetystick1, R.drawable.tweetystick10},
            {R.id.view_birthday, 10, R.drawable.birthdaystick1, R.drawable.birthdaystick10},
    };

    /** Starts the screen as the launcher would: by the app's MAIN/LAUNCHER intent. */
    private static StickerActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails early if the manifest's launcher entry names another activity, so every test
        // exercises the screen that users actually open.
        assertEquals(StickerActivity.class.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views are attached before the tests touch them.
        return Robolectric.buildActivity(StickerActivity.class, intent).setup().get();
    }

    private static int shownDrawable(GridView grid, int position) {
        // Builds a fresh cell from the adapter instead of reading the grid's children, so any
        // position can be checked whether or not it is on screen.
        ImageView cell = (ImageView) grid.getAdapter().getView(position, null, grid);
        // The shadow reports which resource the drawable was created from, which gives a plain id
        // to compare.
        return shadowOf(cell.getDrawable()).getCreatedFromResId();
    }

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        // A matching down and up at the view's centre form a real tap gesture, so both touch
        // listeners and click listeners on the view respond to it.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        // View posts the click from ACTION_UP to the main looper, so the looper is drained here to
        // let that click run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensOnTheEmojiGrid() {
        GridView grid = launch().tattooGrid;

        // No button has been tapped, so these nine cells must be the emoji list shown by default.
        assertEquals(9, grid.getCount());
        int[] emoji = {R.drawable.emojistick1, R.drawable.emojistick2, R.drawable.emojistick3,
                R.drawable.emojistick4, R.drawable.emojistick5, R.drawable.emojistick6,
                R.drawable.emojistick7, R.drawable.emojistick8, R.drawable.emojistick9};
        for (int n = 0; n < emoji.length; n++) {
            assertEquals(emoji[n], shownDrawable(grid, n));
        }
    }

    @Test
    public void eachCategoryButtonFillsTheGridWithItsOwnList() {
        StickerActivity activity = launch();
        // Backwards, so that emoji, the list shown on open, is switched to from another one.
        for (int i = CATEGORIES.length - 1; i >= 0; i--) {
            int[] category = CATEGORIES[i];
            // Index 0 holds the button id, looked up in the live layout so that the ids used by
            // the screen itself are the ones tested.
            tap(activity.findViewById(category[0]));

            GridView grid = activity.tattooGrid;
            assertEquals(category[1], grid.getCount());
            assertEquals(category[2], shownDrawable(grid, 0));
            // Checking both the first and the last cell pins the length and the ends: for santa
            // the count is 6, so cell 5 must show santaclausstick6.
            assertEquals(category[3], shownDrawable(grid, category[1] - 1));
        }
    }

    @Test
    public void tappingACellHandsItsDrawableBack() {
        StickerActivity activity = launch();
        tap(activity.view_santa);

        GridView grid = activity.tattooGrid;
        // Fires the grid's item-click listener for position 5 with id 5, the sixth and last santa
        // sticker; the view passed is a cell that the adapter builds for that position.
        grid.performItemClick(grid.getAdapter().getView(5, null, grid), 5, 5);

        assertEquals(Integer.valueOf(R.drawable.santaclausstick6), StickerActivity.stickerAllId);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backClosesWithoutAPick() {
        // Seeds the static field before launch, so that the test can show Back leaves an earlier
        // pick untouched.
        StickerActivity.stickerAllId = R.drawable.dogstick2;
        StickerActivity activity = launch();

        // A tap on the word Back lands on the placeholder under it.
        tap((View) activity.img_back.getParent());

        assertTrue(activity.isFinishing());
        // RESULT_CANCELED is what an activity returns when it finishes without setting a result.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals(Integer.valueOf(R.drawable.dogstick2), StickerActivity.stickerAllId);
    }

    @Test
    public void connectionDetectorAsksForAConnectedActiveNetwork() {
        StickerActivity activity = launch();
        ConnectivityManager connectivity =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // This assertion relies on Robolectric's default active network being connected.
        assertTrue(activity.connectionDetector.isConnectingToInternet());

        // An active network that exists but is in the DISCONNECTED state must still read as
        // offline.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.DISCONNECTED));
        assertFalse(activity.connectionDetector.isConnectingToInternet());

        // Null models the case of no active network at all, which is the other way the check can
        // fail.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(activity.connectionDetector.isConnectingToInternet());
    }
}
