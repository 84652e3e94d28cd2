/*
 * Exercises the message centre screens under Robolectric: messages are seeded into the HostState
 * part of TestBackend's state, screens are reached through MsgRouterUtil or a Launcher, and each
 * next screen is built from the intent its predecessor started. Lists are read from the
 * SimpleRecyclerView's view model data rather than from drawn rows, and rows are tapped by binding
 * a fresh view holder. TestBackend.idle runs after each step that sends a request, and setting
 * server().unreachable makes later requests fail so the error paths can be checked.
 */
package com.finance.oneaset.module.messagecenter;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.R;
import com.finance.oneaset.TestBackend;
import com.finance.oneaset.base.page.PageStates;
import com.finance.oneaset.entity.MessageDetailBean;
import com.finance.oneaset.entity.MessageSummaryBean;
import com.finance.oneaset.entity.UserBean;
import com.finance.oneaset.module.home.MainActivity;
import com.finance.oneaset.router.MsgRouterUtil;
import com.finance.template.widget.simplerecycler.view.SimpleRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.HostState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J7, the message centre: the categories with their unread counts, a category's messages (read once
 * listed), a message's text, and "all read", against the backend stand-in, opened through the app's routes.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest {
    private static final String PHONE = "081234567890";
    /**
     * Message store shared by a test's steps, looked up by logIn before each test.
     */
    private HostState host;
    /**
     * Id of the logged-in user; messages seeded for uid + 1 belong to someone else and must not be
     * counted.
     */
    private long uid;

    @Before
    public void logIn() {
        // Every test starts by registering and logging in the same phone number.
        TestBackend.state().addUser(PHONE, "secret12");
        UserBean user = TestBackend.logIn(PHONE, "secret12");
        uid = user.uid;
        host = TestBackend.state().part(HostState.class, HostState::new);
    }

    /** Builds the activity that the given one started last, with the intent it was started with. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the next started intent off the shadow's queue, so each call uses up one start;
        // the component check catches a start of the wrong screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The started activity is built and set up here from that intent; Robolectric does not
        // launch it on its own.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(Activity activity) {
        SimpleRecyclerView list = activity.findViewById(R.id.simpleRecyclerView);
        // The double cast through List<?> lets the caller choose the row type; a wrong T only
        // fails where an element is used.
        return (List<T>) (List<?>) list.getViewModel().getData().getValue();
    }

    /** Binds row position of the list to a new holder and taps it, as a tap on the shown row does. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void tapRow(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // A holder of the view type at that position is created so the adapter binds the right
        // layout; the holder is never attached to the list, and the click reaches the listeners
        // set while binding.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        holder.itemView.performClick();
    }

    @Test
    public void categoriesThenMessagesThenAllRead() {
        // The last argument orders the messages: the transaction message at 2000 is the newest, so
        // it titles its category, and the other user's message at 3000 must appear in no count.
        host.addMessage(uid, MessageSummaryBean.getMSG_TYPE_TRANSACTION(), "Order paid", "Your order 1 is paid", 1000);
        host.addMessage(uid, MessageSummaryBean.getMSG_TYPE_TRANSACTION(), "Order due", "Your order 2 is due", 2000);
        host.addMessage(uid, MessageSummaryBean.getMSG_TYPE_SYSTEM(), "Welcome", "Welcome aboard", 500);
        host.addMessage(uid + 1, MessageSummaryBean.getMSG_TYPE_SYSTEM(), "Not yours", "Another user's", 3000);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MsgRouterUtil.jumpMsgCenterMain(main, 4099);
        MessageCenterMainPageActivity page = next(main, MessageCenterMainPageActivity.class);
        TestBackend.idle();

        List<MessageSummaryBean> categories = rows(page);
        // Only the user's two categories are listed; the transaction category comes first with
        // both messages unread, the system one with one.
        assertEquals(2, categories.size());
        assertEquals("Order due", categories.get(0).getLastNewsTitle());
        assertEquals(2, categories.get(0).getUnReadNewsCount());
        assertEquals(1, categories.get(1).getUnReadNewsCount());

        // A category row opens its messages, newest first; the row's badge is cleared.
        SimpleRecyclerView list = page.findViewById(R.id.simpleRecyclerView);
        tapRow(list.getRecycler(), 0);
        MessageCenterSecondPageActivity second = next(page, MessageCenterSecondPageActivity.class);
        TestBackend.idle();
        List<MessageDetailBean.MessageDetailContent> messages = rows(second);
        assertEquals(2, messages.size());
        assertEquals("Your order 2 is due", messages.get(0).msg);
        // The badge is checked on the same bean read before the tap, so the count must be cleared
        // on the listed item itself.
        assertEquals(0, categories.get(0).getUnReadNewsCount());

        // A message opens with its text; the centre, opened again, has the category's messages read.
        tapRow(((SimpleRecyclerView) second.findViewById(R.id.simpleRecyclerView)).getRecycler(), 0);
        MessageDetailsActivity detail = next(second, MessageDetailsActivity.class);
        assertEquals("Your order 2 is due", ((TextView) detail.findViewById(R.id.text_news_content)).getText().toString());
        // Opens the centre a second time from the main activity so the counts are read from a
        // fresh request.
        MsgRouterUtil.jumpMsgCenterMain(main, 4099);
        MessageCenterMainPageActivity again = next(main, MessageCenterMainPageActivity.class);
        TestBackend.idle();
        List<MessageSummaryBean> counts = rows(again);
        assertEquals(0, counts.get(0).getUnReadNewsCount());
        assertEquals(1, counts.get(1).getUnReadNewsCount());

        // "All read" marks every message of the user read on the server.
        page.findViewById(R.id.tv_right_view).performClick();
        TestBackend.idle();
        // Ids 1 to 4 follow the order the messages were added; the user's three must reach status
        // 2 while the other user's message stays at 1.
        for (long id = 1; id <= 3; id++) {
            assertEquals(2, host.message(id).status);
        }
        assertEquals(1, host.message(4).status);
    }

    @Test
    public void aNextPageThatFailsEndsTheListsLoadingFooter() {
        // Eleven messages, so the first load shows ten and a next page is left to ask for.
        for (int i = 1; i <= 11; i++) {
            host.addMessage(uid, MessageSummaryBean.getMSG_TYPE_SYSTEM(), "Notice " + i, "Notice text " + i, i * 1000L);
        }
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MessageCenterSecondPageActivity.Launcher.launch(from, MessageSummaryBean.getMSG_TYPE_SYSTEM(), "System");
        MessageCenterSecondPageActivity second = next(from, MessageCenterSecondPageActivity.class);
        TestBackend.idle();
        assertEquals(10, rows(second).size());

        // The footer pulled up asks for the next page while the backend is out of reach.
        SmartRefreshLayout refresh = second.findViewById(R.id.refresh_layout);
        TestBackend.server().unreachable = true;
        refresh.autoLoadMore();
        // Advances the looper clock two seconds so the load-more request, its failure and any
        // delayed footer work have run.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        // The layout must be back at RefreshState.None rather than left loading, and the first
        // page's ten rows are kept.
        assertEquals(RefreshState.None, refresh.getState());
        assertEquals(10, rows(second).size());
    }

    @Test
    public void allReadEndsTheModelsRefreshingStateWhenItSucceedsAndWhenItFails() {
        host.addMessage(uid, MessageSummaryBean.getMSG_TYPE_SYSTEM(), "Welcome", "Welcome aboard", 500);
        // Built directly, without a route, since only the view model's page state is checked.
        MessageCenterMainPageActivity page = Robolectric.buildActivity(MessageCenterMainPageActivity.class).setup().get();
        TestBackend.idle();

        page.findViewById(R.id.tv_right_view).performClick();
        TestBackend.idle();
        // A successful "all read" leaves the view model's page state at PAGE_STATE_REFRESH_FINISH;
        // the failing one below must leave PAGE__STATE_LOAD_ERROR.
        assertEquals(PageStates.PAGE_STATE_REFRESH_FINISH, page.mMessageViewModel.getPageStates().getValue());

        // "All read" again while the backend is out of reach.
        TestBackend.server().unreachable = true;
        page.findViewById(R.id.tv_right_view).performClick();
        TestBackend.idle();
        assertEquals(PageStates.PAGE__STATE_LOAD_ERROR, page.mMessageViewModel.getPageStates().getValue());
    }
}
