/*
 * Robolectric tests of the guide screens: the hub's five section buttons, the Xlive chooser's two
 * lists, every list item's guide page and each list's back handling. SECTIONS drives the last two
 * by pairing each list screen with its items' view ids and the string each item's page must show.
 * Every test starts from the stored base config. Screens are reached by reading the class name
 * from the intent the previous screen launched and building that class.
 */
package com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021;

import static com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021.TestApp.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.widget.TextView;

import com.zenlavex.videocall.freeghdsportscricketguide_liveipl2021.activity.*;

import dialog.ExitDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideSectionsTest {
    /** Each section: its list screen, then pairs of an item's id and its guide text. */
    private static final Object[][] SECTIONS = {
            {GHDActivity.class, R.id.ghd1, R.string.ghdguide1, R.id.ghd2, R.string.ghdguide2, R.id.ghd3, R.string.ghdguide3,
                    R.id.ghd4, R.string.ghdguide4},
            {TliveTvListActivity.class, R.id.tlive1, R.string.Tliveguide1, R.id.tlive2, R.string.Tliveguide2,
                    R.id.tlive3, R.string.Tliveguide3, R.id.tlive4, R.string.Tliveguide4, R.id.tlive5, R.string.Tliveguide5},
            {XliveTvListActivity.class, R.id.xlive1, R.string.xliveguide1, R.id.xlive2, R.string.xliveguide2,
                    R.id.xlive3, R.string.xliveguide3, R.id.xlive4, R.string.xliveguide4, R.id.xlive5, R.string.xliveguide5,
                    R.id.xlive6, R.string.xliveguide6},
            {XStreamTvListActivity.class, R.id.xslive1, R.string.xsliveguide1, R.id.xslive2, R.string.xsliveguide2,
                    R.id.xslive3, R.string.xsliveguide3, R.id.xslive5, R.string.xsliveguide5, R.id.xslive6, R.string.xsliveguide6},
            {LiveTvListActivity.class, R.id.circle, R.string.circle, R.id.tufirma, R.string.tvfirma, R.id.reporter, R.string.reporter,
                    R.id.es, R.string.scan, R.id.racer, R.string.racer},
            {GHDSportlist.class, R.id.btn1, R.string.sportguide1, R.id.btn2, R.string.sportguide2, R.id.btn3, R.string.sportguide3,
                    R.id.btn4, R.string.sportguide4, R.id.btn5, R.string.sportguide5, R.id.btn6, R.string.sportguide6,
                    R.id.btn7, R.string.sportguide7},
    };

    @Before
    public void storeConfig() throws Exception {
        useConfig(config());
    }

    /**
     * Taps the view through touchWord and returns the class that the screen then asked to start.
     */
    private String openedClass(Activity from, int viewId) {
        touchWord(from.getWindow().getDecorView(), viewId);
        return next(from).getComponent().getClassName();
    }

    @Test
    public void hubOpensTheFiveSectionsAndXliveItsTwoLists() {
        // img3 leads to XliveTvButtonActivity rather than a list; its tv1 and tv2 buttons open the
        // two Xlive lists checked below.
        Activity hub = Robolectric.buildActivity(MainActivity_option.class).setup().get();
        assertEquals(GHDActivity.class.getName(), openedClass(hub, R.id.img1));
        assertEquals(TliveTvListActivity.class.getName(), openedClass(hub, R.id.img2));
        assertEquals(XliveTvButtonActivity.class.getName(), openedClass(hub, R.id.img3));
        assertEquals(LiveTvListActivity.class.getName(), openedClass(hub, R.id.img4));
        assertEquals(GHDSportlist.class.getName(), openedClass(hub, R.id.img5));

        Activity xlive = Robolectric.buildActivity(XliveTvButtonActivity.class).setup().get();
        assertEquals(XliveTvListActivity.class.getName(), openedClass(xlive, R.id.tv1));
        assertEquals(XStreamTvListActivity.class.getName(), openedClass(xlive, R.id.tv2));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void everyItemOpensItsOwnGuidePage() throws Exception {
        for (Object[] section : SECTIONS) {
            Activity list = Robolectric.buildActivity((Class<Activity>) section[0]).setup().get();
            // Indices step by two from 1, so section[i] is an item id and section[i + 1] is its
            // guide string.
            for (int i = 1; i < section.length; i += 2) {
                list.findViewById((Integer) section[i]).performClick();
                Intent open = next(list);
                // The page is built from the very intent the item sent, so it is checked with
                // exactly what the list asked for.
                Activity page = Robolectric.buildActivity((Class<Activity>) Class.forName(open.getComponent().getClassName()), open)
                        .setup().get();
                String title = ((TextView) page.findViewById(R.id.guidetitle)).getText().toString();
                assertFalse(title.isEmpty());
                // The body must equal the string resource rendered through Html.fromHtml and
                // flattened to text, so markup in the guide strings is compared by its visible
                // text only.
                assertEquals(Html.fromHtml(app().getString((Integer) section[i + 1])).toString(),
                        ((TextView) page.findViewById(R.id.guidetext)).getText().toString());

                touchWord(page.getWindow().getDecorView(), R.id.back);
                assertTrue(page.isFinishing());
            }
        }
    }

    @Test
    public void backOnAListAsksOnceOnlineThenCloses() throws Exception {
        for (Object[] section : SECTIONS) {
            @SuppressWarnings("unchecked")
            Activity list = Robolectric.buildActivity((Class<Activity>) section[0]).setup().get();
            // exitDialog is read with getField, which finds only public fields, so each list
            // screen must keep it public under that name.
            ExitDialog exitDialog = (ExitDialog) list.getClass().getField("exitDialog").get(list);
            // On each list, the back control opens the dialog. A back press while it shows only
            // dismisses it, and a second back press closes the screen.
            touchWord(list.getWindow().getDecorView(), R.id.back);
            assertTrue(exitDialog.isShowing());
            list.onBackPressed();
            assertFalse(exitDialog.isShowing());
            assertFalse(list.isFinishing());
            list.onBackPressed();
            assertTrue(list.isFinishing());
        }
        Activity list = Robolectric.buildActivity(GHDActivity.class).setup().get();
        list.onBackPressed();
        ((GHDActivity) list).exitDialog.findViewById(R.id.btn_exit).performClick();
        assertTrue(list.isFinishing());

        // When offline, a back press on XliveTvButtonActivity finishes it at once without asking.
        setOnline(false);
        list = Robolectric.buildActivity(XliveTvButtonActivity.class).setup().get();
        list.onBackPressed();
        assertTrue(list.isFinishing());
    }
}
