/*
 * Opens three fund pages the way the app opens them from the main screen and checks which fund
 * names they show, plus one adapter check of paging. textsOf builds MainActivity and lets a router
 * call record an intent. It then builds the activity that intent names and alternates
 * TestBackend.idle with layOutLists. Finally collect walks the view tree for shown texts. The last
 * test drives FundSelectProductAdapter directly, with no backend or activity.
 */
package com.finance.oneaset.fund;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.TestBackend;
import com.finance.oneaset.fund.select.adpter.FundSelectProductAdapter;
import com.finance.oneaset.fund.select.entity.FundProductBean;
import com.finance.oneaset.module.home.MainActivity;
import com.finance.oneaset.router.AsetKuSelectRouterUtil;
import com.finance.oneaset.router.FundHomeRouterUtil;
import com.finance.oneaset.router.FundRankRouterUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J35-J37: the fund home's market, the ranking and the curated picks show the funds of the backend's catalogue
 * as each page asks for them.
 */
@RunWith(RobolectricTestRunner.class)
public class FundCatalogueTest {

    /**
     * Lets each test pass a router method reference such as
     * FundHomeRouterUtil::launchFundHomeActivity, each of which accepts the activity to launch
     * from.
     */
    interface Opener {
        void open(Activity from);
    }

    /** Opens a page the way the app does from the main screen and returns the texts it then shows. */
    private static List<String> textsOf(Opener opener) throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        opener.open(main.get());
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        // The page class is resolved from the intent's component name, so whichever activity the
        // router picks can be built; asSubclass throws ClassCastException if that class is not an
        // activity.
        Class<? extends Activity> page = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        try (ActivityController<? extends Activity> controller = Robolectric.buildActivity(page, intent).setup()) {
            View root = controller.get().getWindow().getDecorView();
            for (int pass = 0; pass < 3; pass++) { // lists within lists are bound once the outer one is laid out
                TestBackend.idle();
                layOutLists(root);
            }
            List<String> texts = new ArrayList<>();
            collect(root, texts);
            return texts;
        }
    }

    /** Lays out each list on a tall screen of its own (the pages' plain layouts leave them no height). */
    private static void layOutLists(View view) {
        if (view instanceof RecyclerView) {
            // Exact specs of 1080 by 4000 pixels give each list room for its rows whatever height
            // its parent has.
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 4000);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The recursion continues into a list's own children, so a nested list is laid out
                // too once its outer list has created the row that holds it.
                layOutLists(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void collect(View view, List<String> texts) {
        // isShown leaves out texts that exist in the tree but are hidden, directly or through an
        // ancestor.
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void theMarketShowsTheCuratedPicks() throws Exception {
        List<String> texts = textsOf(FundHomeRouterUtil::launchFundHomeActivity);
        // Passing the whole text list as the message prints everything that was collected when a
        // name is missing.
        assertTrue(texts.toString(), texts.contains("Garuda Equity Fund"));
        assertTrue(texts.toString(), texts.contains("Asetku Money Market Fund"));
    }

    @Test
    public void theRankingListsTheFundsOfEveryType() throws Exception {
        List<String> texts = textsOf(FundRankRouterUtil::jumpFundRankActivity);
        assertTrue(texts.toString(), texts.contains("Nusantara Bond Fund"));
        assertTrue(texts.toString(), texts.contains("Syariah Equity Fund"));
    }

    @Test
    public void theCuratedPicksPageListsOnlyPicks() throws Exception {
        List<String> texts = textsOf(AsetKuSelectRouterUtil::launchAsetKuSelectActivity);
        assertTrue(texts.toString(), texts.contains("Garuda Equity Fund"));
        assertFalse(texts.toString(), texts.contains("Nusantara Bond Fund"));
        // Exactly one shown view reads All, so the page shows a single such label.
        assertEquals(texts.toString(), 1, Collections.frequency(texts, "All"));
    }

    private static FundProductBean pick(String name) {
        FundProductBean pick = new FundProductBean();
        pick.setName(name);
        return pick;
    }

    /** A next page of picks reaches the list as rows added after the listed ones. */
    @Test
    public void aNextPageOfPicksIsAddedAfterTheListedOnes() {
        // Built on the application context, so no activity is needed for this check.
        FundSelectProductAdapter adapter = new FundSelectProductAdapter(RuntimeEnvironment.getApplication(), 0);
        adapter.addProducts(List.of(pick("Garuda Equity Fund"), pick("Asetku Money Market Fund")));
        List<String> added = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                added.add(positionStart + "+" + itemCount);
            }
        });
        adapter.addProducts(List.of(pick("Nusantara Bond Fund")));
        // Two picks were already listed, so the one new row is inserted at position 2 with count
        // 1, recorded as 2+1; a full reload would not call onItemRangeInserted, leaving the list
        // empty and failing this check.
        assertEquals(List.of("2+1"), added);
    }
}
