/*
 * Builds MainActivity under Robolectric against the test backend and checks the home tab's list
 * and overlays. Rows are identified by view type through HomeTestScreens.rowTypes. Single rows are
 * checked by creating and binding a view holder from the list's adapter at the position of that
 * type. Backend home state (modules, unpaid orders, alerts, popups, finance class) is changed
 * before the activity starts or before a refresh, and TestBackend.idle() runs after setup so the
 * home's requests have answered. Dialogs are found through ShadowDialog, started pages through the
 * activity's shadow, and timed behaviour is driven by advancing the main looper.
 */
package com.finance.oneaset.home;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Parcel;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.finance.oneaset.TestBackend;
import com.finance.oneaset.community.CommunityFeedTest;
import com.finance.oneaset.entity.GiftBean;
import com.finance.oneaset.fund.entrance.FundEntranceActivity;
import com.finance.oneaset.home.adapter.viewholders.HomeAdvancedFinanceTravelViewHolder;
import com.finance.oneaset.home.adapter.viewholders.HomeExclusiveForNewUserViewHolder;
import com.finance.oneaset.home.adapter.viewholders.HomeFinanceFinanceClassViewHolder;
import com.finance.oneaset.home.adapter.viewholders.HomeFundProductViewHolder;
import com.finance.oneaset.home.adapter.viewholders.HomeInsuranceProductViewHolder;
import com.finance.oneaset.home.adapter.viewholders.HomeP2pProductViewHolder;
import com.finance.oneaset.module.home.MainActivity;
import com.finance.oneaset.module.webview.financial.FinancialH5Activity;
import com.finance.oneaset.view.guide.GuideBuilder;
import com.finance.oneaset.view.guide.GuideView;
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.events.TimestampHolder;
import app.session.UserHelper;
import guide.ToggleImageGuideStyle;
import backend.InsuranceEndpoints;
import backend.State;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static backend.BackendServer.obj;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J21: the home tab of the main screen, built from the server's module list, with the user's unpaid-order bar and
 * the register gift dialog, the operational popup and the alert of a session ended elsewhere.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMainFragmentTest {

    /**
     * Sets the nickname the welcome line reads and logs in; tests that skip this run logged out.
     */
    private static State.User logIn() {
        State.User user = TestBackend.state().addUser("81299990000", "secret88");
        user.nickName = "Budi";
        TestBackend.logIn("81299990000", "secret88");
        return user;
    }

    @Test
    public void theHomeTabShowsTheSwitchedOnModulesInTheServersOrder() {
        // With module CA at status 0 the finance class row is expected to be absent, while the
        // tests that leave it on bind that row.
        HomeTestScreens.home().setModuleStatus("CA", 0);
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            TestBackend.idle();
            List<Integer> types = HomeTestScreens.rowTypes(controller.get());
            // Position 0 is the list header, before any module row.
            assertEquals(BaseRecyclerAdapter.ITEM_TYPE_HEAD, (int) types.get(0));
            int newUser = types.indexOf(HomeExclusiveForNewUserViewHolder.layoutRes);
            int p2p = types.indexOf(HomeP2pProductViewHolder.layoutId);
            int fund = types.indexOf(HomeFundProductViewHolder.layoutId);
            int insurance = types.indexOf(HomeInsuranceProductViewHolder.layoutId);
            // NUA comes third and RA fifth in the module list; within RA the P2P, fund and insurance picks follow.
            assertTrue(types.toString(), 0 < newUser && newUser < p2p && p2p < fund && fund < insurance);
            assertFalse(types.contains(HomeFinanceFinanceClassViewHolder.layoutId));
            // No user is logged in, so the login button is shown.
            assertEquals(View.VISIBLE, controller.get().findViewById(R.id.tv_login).getVisibility());
        }
    }

    /** The quick entries under the header show their names and open their native pages (funds: the fund home). */
    @Test
    public void aQuickEntryShowsItsNameAndOpensItsPage() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            TestBackend.idle();
            RecyclerView list = controller.get().findViewById(R.id.productRV);
            // The header is created and bound by hand from the adapter, so the test does not
            // depend on the list having laid it out.
            RecyclerView.ViewHolder header = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
            list.getAdapter().bindViewHolder(header, 0);
            ViewGroup entries = header.itemView.findViewById(R.id.header_item_unit_container);
            View funds = entries.getChildAt(0);
            assertEquals("Funds", ((TextView) funds.findViewById(R.id.unit_text_tv)).getText().toString());
            // Clicking the first entry must start FundEntranceActivity, recorded on the activity's
            // shadow.
            funds.performClick();
            Intent opened = shadowOf(controller.get()).getNextStartedActivity();
            assertEquals(FundEntranceActivity.class.getName(), opened.getComponent().getClassName());
        }
    }

    /** The home's insurance pick is a product of the insurance part, and opens that product's page, which is served. */
    @Test
    public void theInsurancePickOpensItsProductsPage() throws IOException {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            TestBackend.idle();
            RecyclerView list = controller.get().findViewById(R.id.productRV);
            RecyclerView.ViewHolder pick = list.getAdapter().createViewHolder(list, HomeInsuranceProductViewHolder.layoutId);
            // Binds at the position of the insurance row in the live list, so the holder shows the
            // same product as the home.
            list.getAdapter().bindViewHolder(pick, HomeTestScreens.rowTypes(controller.get()).indexOf(HomeInsuranceProductViewHolder.layoutId));
            String name = ((TextView) pick.itemView.findViewById(R.id.family_guarantee_product_name_tv)).getText().toString();
            InsuranceEndpoints.Product product = TestBackend.state().part(InsuranceEndpoints.Data.class, InsuranceEndpoints.Data::new)
                    .products.values().stream().filter(p -> p.name.equals(name)).findFirst().orElseThrow();
            pick.itemView.performClick();
            FinancialH5Activity page = TestBackend.nextScreen(controller.get(), FinancialH5Activity.class);
            // The WebView is found by walking the H5 page's decor view, and its shadow gives the
            // last URL it loaded.
            String url = shadowOf(CommunityFeedTest.findView(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
            // Fetching the URL with a plain OkHttp client proves the test backend really serves
            // the page and that the page carries the product's code.
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                assertEquals(url, 200, response.code());
                assertTrue(response.body().string().contains(product.code));
            }
        }
    }

    @Test
    public void aUserWithUnpaidOrdersSeesTheBarUntilItTimesOut() {
        State.User user = logIn();
        // The backend reports two unpaid orders for this user, and the bar's text must carry that
        // count.
        HomeTestScreens.home().unpaidOrders.put(user.uid, 2);
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            TestBackend.idle();
            MainActivity activity = controller.get();
            // The welcome line is the home_hi string, a comma and the nickname set in logIn.
            assertEquals(activity.getString(R.string.home_hi) + ",Budi", ((TextView) activity.findViewById(R.id.welcome_tv)).getText().toString());
            View bar = activity.findViewById(R.id.bottom_unpaid_order_container);
            assertEquals(View.VISIBLE, bar.getVisibility());
            assertTrue(((TextView) activity.findViewById(R.id.unpaid_order_tips_tv)).getText().toString().contains("2"));
            // Advancing the main looper by 5 seconds runs the bar's timeout, after which it is
            // hidden.
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            assertEquals(View.GONE, bar.getVisibility());
        }
    }

    @Test
    public void theRegisterGiftDialogShowsACardForEachGift() {
        State.User user = logIn();
        // An alert of type 10 carrying cards of types 1, 2 and 3, so the dialog's list must hold
        // one card for each.
        HomeTestScreens.home().addAlert(user.uid, 10, "Your welcome gifts", List.of(obj("cardType", 1, "gram", 0.05, "expireTime", 86400000),
                obj("cardType", 2, "title", "Cash coupon"), obj("cardType", 3, "title", "Interest coupon")));
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            TestBackend.idle();
            // Takes the first shown dialog that contains the register-gift list; orElseThrow fails
            // if none does.
            RecyclerView gifts = ShadowDialog.getShownDialogs().stream().map(d -> (RecyclerView) d.findViewById(R.id.rl_register_coupon))
                    .filter(Objects::nonNull).findFirst().orElseThrow();
            RecyclerView.Adapter adapter = gifts.getAdapter();
            assertEquals(3, adapter.getItemCount());
            // The coupons' cards (types 2 and 3) have no art of their own: each is a plain card that names its kind.
            for (int position = 1; position <= 2; position++) {
                // Positions 1 and 2 hold the type 2 and 3 cards; each is created and bound by hand
                // and must be a single TextView reading the coupon string.
                RecyclerView.ViewHolder card = adapter.createViewHolder(gifts, adapter.getItemViewType(position));
                adapter.bindViewHolder(card, position);
                assertEquals(controller.get().getString(R.string.coupon), ((TextView) card.itemView).getText().toString());
            }
        }
    }

    @Test
    public void theHomesOperationalPopupShowsOnceToAUser() {
        logIn();
        // The title comes from the backend's first popup, so the check follows whatever the
        // backend serves.
        String title = (String) HomeTestScreens.home().popups.get(0).get("title");
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            TestBackend.idle();
            Dialog popup = shownPopup(title);
            assertNotNull("no popup", popup);
            // The cancel view closes the popup; idle lets any request sent on closing finish
            // before the next start.
            popup.findViewById(R.id.tv_cancle).performClick();
            TestBackend.idle();
            assertFalse(popup.isShowing());
        }
        // The popup was reported as shown: a new start of the app doesn't list it again.
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            TestBackend.idle();
            // The second MainActivity shows no popup with that title.
            assertNull(shownPopup(title));
        }
    }

    /**
     * Matches a dialog that is still showing and whose tv_tips text equals the title, skipping
     * dialogs without tv_tips before the cast. It returns null when none match, so callers can
     * assert either way.
     */
    private static Dialog shownPopup(String title) {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.tv_tips) != null
                && title.equals(((TextView) d.findViewById(R.id.tv_tips)).getText().toString())).findFirst().orElse(null);
    }

    @Test
    public void aSessionEndedElsewhereLogsTheUserOut() {
        logIn();
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            TestBackend.idle();
            // A TimestampHolder stamped now, posted on EventBus, stands for the notice of a
            // session taken over; after idle the session must be invalid and the login button
            // back.
            TimestampHolder kicked = new TimestampHolder();
            kicked.setTimestamp(System.currentTimeMillis());
            EventBus.getDefault().post(kicked);
            TestBackend.idle();
            assertFalse(UserHelper.hasValidSession());
            assertEquals(View.VISIBLE, controller.get().findViewById(R.id.tv_login).getVisibility());
        }
    }

    @Test
    public void aModuleTheAppDoesNotKnowLeavesTheOthersShown() {
        // An unknown module code inserted first, with sequence 0 and status 1, must not stop the
        // known modules from showing.
        HomeTestScreens.home().modules.add(0, obj("moduleCode", "NEW", "sequence", 0, "status", 1));
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            TestBackend.idle();
            assertTrue(HomeTestScreens.rowTypes(controller.get()).contains(HomeP2pProductViewHolder.layoutId));
        }
    }

    @Test
    public void aFailedModuleListLeavesOnlyTheHeader() {
        // With the server unreachable the module list request fails, which leaves one row: the
        // header.
        TestBackend.server().unreachable = true;
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            TestBackend.idle();
            assertEquals(1, HomeTestScreens.rowTypes(controller.get()).size());
        }
    }

    /** A row of the gift list shows the gift's title and coupon name. */
    @Test
    public void aGiftRowShowsItsTitleAndCouponName() {
        // Writes a GiftBean parcel by hand: the two strings come back as the title and coupon
        // name, followed by an int. setDataPosition(0) rewinds the parcel so the creator reads
        // from the start.
        Parcel parcel = Parcel.obtain();
        parcel.writeString("Welcome gift");
        parcel.writeString("Cash coupon");
        parcel.writeInt(4);
        parcel.setDataPosition(0);
        DialogGiftAdapter adapter = new DialogGiftAdapter();
        adapter.setNewData(List.of(GiftBean.CREATOR.createFromParcel(parcel)));
        // The activity serves only as a context for the row's RecyclerView parent; the backend is
        // not idled.
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            RecyclerView list = new RecyclerView(controller.get());
            list.setLayoutManager(new LinearLayoutManager(controller.get()));
            BaseViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
            adapter.bindViewHolder(row, 0);
            assertEquals("Welcome gift", ((TextView) row.itemView.findViewById(R.id.tv_title)).getText().toString());
            assertEquals("Cash coupon", ((TextView) row.itemView.findViewById(R.id.tv_coupon_name)).getText().toString());
        }
    }

    /** A class video still preparing when the home pauses is stopped: it doesn't start playing behind the next screen. */
    @Test
    public void aClassVideoStillPreparingWhenTheHomePausesDoesNotPlay() {
        String url = "https://videos.example/class.mp4";
        // A 60.000 ms video with a 1.000 ms preparation delay, whose rendering-start info comes
        // 100 ms into playback, so the player stays preparing for a second.
        ShadowMediaPlayer.MediaInfo video = new ShadowMediaPlayer.MediaInfo(60_000, 1_000);
        video.scheduleInfoAtOffset(100, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), video);
        HomeTestScreens.home().financeClass.put("financeClassVideo", obj("id", 3, "title", "Budgeting in 3 minutes", "url", url));
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            TestBackend.idle();
            RecyclerView list = controller.get().findViewById(R.id.productRV);
            int position = HomeTestScreens.rowTypes(controller.get()).indexOf(HomeFinanceFinanceClassViewHolder.layoutId);
            RecyclerView.ViewHolder card = list.getAdapter().createViewHolder(list, HomeFinanceFinanceClassViewHolder.layoutId);
            list.getAdapter().bindViewHolder(card, position);
            TextureView texture = card.itemView.findViewById(R.id.video_texture_view);
            // Robolectric provides no real surface, so the listener is told by hand that one
            // became available.
            texture.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 1080, 600);
            card.itemView.findViewById(R.id.play_img).performClick();
            // Pausing right after play, before the one-second preparation ends, is the case under
            // test.
            controller.pause();
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            // After 5 seconds the first-frame image is still fully opaque (alpha 0xFF) and the
            // play button visible, so the video never started.
            assertEquals(0xFF, ((ImageView) card.itemView.findViewById(R.id.video_first_img)).getImageAlpha());
            assertEquals(View.VISIBLE, card.itemView.findViewById(R.id.play_img).getVisibility());
        }
    }

    /** Two new-user guide pages without a row of their own keep their own view types, and each reports its own on leaving. */
    @Test
    public void twoGuidePagesWithoutARowKeepTheirOwnTypes() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            TestBackend.idle();
            int travel = HomeAdvancedFinanceTravelViewHolder.layoutRes;
            int newUser = HomeExclusiveForNewUserViewHolder.layoutRes;
            GuideBuilder guide = new GuideBuilder(controller.get());
            // The two guides are added under different view types; containsGuide then confirms
            // that each type is registered on its own.
            guide.addGuide(new ToggleImageGuideStyle(R.layout.home_guide_new_user_rigister_area, R.id.skip_tv, R.id.next_tv, R.id.target_view, guide), travel, 1);
            guide.addGuide(new ToggleImageGuideStyle(R.layout.home_guide_new_user_product_area, R.id.skip_tv, R.id.next_tv, R.id.target_view, guide), newUser, 1);
            assertTrue(guide.containsGuide(travel));
            assertTrue(guide.containsGuide(newUser));

            List<Integer> left = new ArrayList<>();
            guide.setDismissListener(new GuideView.GuideCallback() {
                @Override
                public void scrollToTop() {
                }

                @Override
                public void onItemDismissed(int itemViewType, int remainCount) {
                    // Records the view type of each guide as it is dismissed.
                    left.add(itemViewType);
                }
            }).show();
            ShadowLooper.idleMainLooper();
            GuideView shown = CommunityFeedTest.findView(controller.get().getWindow().getDecorView(), GuideView.class);
            // Each tap on next dismisses the current guide, so two taps must report travel and
            // then new-user, in the order they were added.
            shown.findViewById(R.id.next_tv).performClick();
            shown.findViewById(R.id.next_tv).performClick();
            assertEquals(Arrays.asList(travel, newUser), left);
        }
    }

    /** The class card, shown first without a video and then, after a refresh, with one, shows the video. */
    @Test
    public void aClassCardBoundAgainWithAVideoShowsIt() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            TestBackend.idle();
            RecyclerView list = controller.get().findViewById(R.id.productRV);
            RecyclerView.ViewHolder card = list.getAdapter().createViewHolder(list, HomeFinanceFinanceClassViewHolder.layoutId);
            list.getAdapter().bindViewHolder(card, HomeTestScreens.rowTypes(controller.get()).indexOf(HomeFinanceFinanceClassViewHolder.layoutId));
            // The backend has no class video yet, so the video container is hidden.
            assertEquals(View.GONE, card.itemView.findViewById(R.id.text_video_container).getVisibility());
            HomeTestScreens.home().financeClass.put("financeClassVideo",
                    obj("id", 3, "title", "Budgeting in 3 minutes", "url", "https://videos.example/class.mp4"));
            // onRefreshClick reloads the home; binding the same holder again must then show the
            // video rather than keep the earlier state.
            HomeTestScreens.homeFragment(controller.get()).onRefreshClick(null);
            TestBackend.idle();
            list.getAdapter().bindViewHolder(card, HomeTestScreens.rowTypes(controller.get()).indexOf(HomeFinanceFinanceClassViewHolder.layoutId));
            assertEquals(View.VISIBLE, card.itemView.findViewById(R.id.text_video_container).getVisibility());
        }
    }

    /** The home closed while its class video is not playing lets the video's player go. */
    @Test
    public void aClassVideoNotPlayingIsReleasedWhenTheHomeCloses() {
        HomeTestScreens.home().financeClass.put("financeClassVideo",
                obj("id", 3, "title", "Budgeting in 3 minutes", "url", "https://videos.example/class.mp4"));
        // No try block, because the lifecycle is driven to destroy by hand below.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TestBackend.idle();
        RecyclerView list = controller.get().findViewById(R.id.productRV);
        RecyclerView.ViewHolder card = list.getAdapter().createViewHolder(list, HomeFinanceFinanceClassViewHolder.layoutId);
        list.getAdapter().bindViewHolder(card, HomeTestScreens.rowTypes(controller.get()).indexOf(HomeFinanceFinanceClassViewHolder.layoutId));
        // Reads the card's private mediaPlayer field with ReflectionHelpers.
        MediaPlayer player = ReflectionHelpers.getField(card, "mediaPlayer");
        controller.pause().stop().destroy();
        // A released MediaPlayer is in the END state, so destroying the home released the player
        // even though it never played.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }
}
