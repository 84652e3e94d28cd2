package com.finance.oneaset.fund;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.finance.oneaset.TestBackend;
import com.finance.oneaset.module.home.MainActivity;
import com.finance.oneaset.router.LandeVikRouterUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J36: the fund ranking shows the funds of the backend's catalogue as the page asks for them.
 */
@RunWith(RobolectricTestRunner.class)
public class FundCatalogueTest {

    interface Opener {
        void open(Activity from);
    }

    /** Opens a page the way the app does from the main screen and returns the texts it then shows. */
    private static List<String> textsOf(Opener opener) throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        opener.open(main.get());
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        Class<? extends Activity> page = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        try (ActivityController<? extends Activity> controller = Robolectric.buildActivity(page, intent).setup()) {
            TestBackend.idle();
            View root = controller.get().getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 4000);
            TestBackend.idle();
            List<String> texts = new ArrayList<>();
            collect(root, texts);
            return texts;
        }
    }

    private static void collect(View view, List<String> texts) {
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
    public void theRankingListsTheFundsOfEveryType() throws Exception {
        List<String> texts = textsOf(LandeVikRouterUtil::jumpLandeVikActivity);
        assertTrue(texts.toString(), texts.contains("Nusantara Bond Fund"));
        assertTrue(texts.toString(), texts.contains("Syariah Equity Fund"));
    }

}
