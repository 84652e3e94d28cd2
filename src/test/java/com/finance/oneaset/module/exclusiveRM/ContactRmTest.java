/*
 * Tests the relationship-manager chat by walking from the Me tab's RM entry to the RM card and
 * then to the chat, asserting on view bindings read through reflection. openCard registers and
 * logs in a user, optionally stores a manager name for them, clicks the entry and builds the
 * started card. openChat taps contact and builds the chat while the RxJava io scheduler is a
 * TestScheduler, then releases the held work. Messages are seeded into, and read back from, the
 * user's HostState chat session. The After method sets the io scheduler to trampoline and clears
 * the token, so the next test starts logged out with io work run at once.
 */
package com.finance.oneaset.module.exclusiveRM;

import android.app.Activity;
import android.content.Intent;


import com.finance.oneaset.R;
import com.finance.oneaset.TestBackend;
import com.finance.oneaset.databinding.ActivityContactRmBinding;
import com.finance.oneaset.databinding.ActivityRmButlerBinding;
import com.finance.oneaset.entity.SessionSystem.MsgBean;
import com.finance.oneaset.module.exclusiveRM.adapter.MsgListAdapter;
import com.finance.oneaset.module.home.MainActivity;
import com.finance.oneaset.userinfo.activity.home.NewHomePersonalFragment;
import com.finance.oneaset.userinfo.databinding.UserNewFragmentHomePersonalBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import app.session.UserHelper;
import backend.HostState;
import backend.State;
import backend.UserEndpoints;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J8: the chat with the relationship manager, reached as the app reaches it: the Me tab's RM entry
 * opens the RM card (RmButlerActivity), whose "contact now" opens the chat (ContactRmActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class ContactRmTest {

    /**
     * Set by openCard; its uid keys the managers map and the chat session.
     */
    private State.User user;

    @After
    public void endSession() {
        // This also covers a test that failed between openChat's two scheduler settings.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        UserHelper.clearToken();
    }

    @SuppressWarnings("unchecked")
    private static <B> B binding(Object screen) {
        // Walks up the class chain because the field may be declared in a base class; the first
        // field named binding wins. Reaching Object without finding one throws AssertionError.
        for (Class<?> c = screen.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField("binding");
                f.setAccessible(true);
                return (B) f.get(screen);
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no binding in " + screen);
    }

    /**
     * Consumes the next started intent and fails if there is none or if it targets another class.
     */
    private static Intent started(Activity from, Class<?> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing opened from " + from, intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * The RM card, opened from the Me tab of a logged-in user whose relationship manager is their own or, for a
     * user without one, the default one: its name, code and phone.
     */
    private RmButlerActivity openCard(boolean ownRm) {
        user = TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.logIn("081234567890", "secret12");
        // A manager is stored for this uid only when ownRm is true.
        if (ownRm) TestBackend.state().part(UserEndpoints.UserData.class, UserEndpoints.UserData::new).managers.put(user.uid, "Rina");
        NewHomePersonalFragment me = TestBackend.mainTab(MainActivity.TAB_PERSONAL, NewHomePersonalFragment.class);
        Activity main = me.requireActivity();
        ((UserNewFragmentHomePersonalBinding) binding(me)).rmBaManagerCl.performClick();
        TestBackend.idle();
        RmButlerActivity card = Robolectric.buildActivity(RmButlerActivity.class, started(main, RmButlerActivity.class)).setup().get();
        ActivityRmButlerBinding b = binding(card);
        // The same name, code and phone are expected with a stored manager and without one.
        assertEquals("Rina", b.priceText.getText().toString());
        assertEquals(card.getString(R.string.rm_code_format_text, "RM0107"), b.subtitleText.getText().toString());
        assertEquals("081122334455", b.rmButlerPhoneTV.getText().toString());
        return card;
    }

    @Test
    public void aUserWithoutAnRmGetsTheDefaultRmsCard() {
        // The assertions inside openCard make up the whole test.
        openCard(false);
    }

    /** The chat from the card; its answers arrive once the screen is drawn, as over a network. */
    private static ContactRmActivity openChat(RmButlerActivity card) {
        ((ActivityRmButlerBinding) binding(card)).contactNowBtn.performClick();
        Intent intent = started(card, ContactRmActivity.class);
        // While the chat is created, io work queues on the TestScheduler, so the screen is fully
        // set up before any answer arrives.
        TestScheduler network = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(s -> network);
        ContactRmActivity chat = Robolectric.buildActivity(ContactRmActivity.class, intent).setup().get();
        TestBackend.idle();
        // Trampoline is set back before triggering, so any io started by the released work runs at
        // once.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // triggerActions runs the held work, delivering the answers after the screen is drawn.
        network.triggerActions();
        TestBackend.idle();
        return chat;
    }

    private static List<MsgBean> shown(ContactRmActivity chat) {
        return ((MsgListAdapter) ((ActivityContactRmBinding) binding(chat)).msgListRV.getAdapter()).getMsgList();
    }

    @Test
    public void theChatShowsTheRmsMessagesAndSendsTheUsers() throws InterruptedException {
        RmButlerActivity card = openCard(true);
        HostState host = TestBackend.state().part(HostState.class, HostState::new);
        // The RM's message is dated one minute ago.
        host.addRmMessage(host.session(user.uid), 0, "Hello, I am Rina", System.currentTimeMillis() - 60_000);

        ContactRmActivity chat = openChat(card);
        boolean greeted = false;
        // |= keeps greeted true once any shown message matches.
        for (MsgBean m : shown(chat)) greeted |= "Hello, I am Rina".equals(m.content);
        assertTrue("the RM's message shows", greeted);

        ActivityContactRmBinding b = binding(chat);
        b.editText.setText("When is my payout?");
        b.sendTV.performClick();
        TestBackend.idle();
        List<Map<String, Object>> kept = host.session(user.uid).messages;
        // The last stored message of the session is the one just sent.
        assertEquals("When is my payout?", kept.get(kept.size() - 1).get("content"));
        MsgBean sent = shown(chat).get(shown(chat).size() - 1);
        assertEquals("When is my payout?", sent.content);
        assertEquals("the server's answer marks it sent", MsgBean.MessageStatus.UNREAD, sent.messageStatus);

        // Blank text is cleared and not sent.
        int before = kept.size();
        Thread.sleep(1100); // the send button ignores taps within a second
        b.editText.setText("   ");
        b.sendTV.performClick();
        TestBackend.idle();
        assertEquals(before, host.session(user.uid).messages.size());
        // The blank text is cleared from the field, and the session's message count above stayed
        // unchanged.
        assertEquals("", b.editText.getText().toString());
    }

    /** The robot greets a user once, also when the user pulls older messages into the chat. */
    @Test
    public void olderMessagesDoNotBringTheRobotsGreetingAgain() throws Exception {
        RmButlerActivity card = openCard(true);
        HostState host = TestBackend.state().part(HostState.class, HostState::new);
        HostState.ChatSession session = host.session(user.uid);
        session.rmType = 99; // the robot, offline
        for (int i = 0; i < 25; i++) {
            // Note i is dated (30 - i) minutes ago: Note 0 thirty minutes ago and Note 24 six,
            // oldest first.
            host.addRmMessage(session, 0, "Note " + i, System.currentTimeMillis() - (30 - i) * 60_000L);
        }
        ContactRmActivity chat = openChat(card);
        String greeting = chat.getString(R.string.rm_greeting);
        // The greeting appears exactly once after the first load.
        assertEquals(1, shown(chat).stream().filter(m -> greeting.equals(m.content)).count());

        SmartRefreshLayout pull = ((ActivityContactRmBinding) binding(chat)).refreshLayout;
        // The refresh listener is private; reflection reads it to pull older messages without a
        // gesture.
        Field listener = SmartRefreshLayout.class.getDeclaredField("mRefreshListener");
        listener.setAccessible(true);
        ((OnRefreshListener) listener.get(pull)).onRefresh(pull);
        TestBackend.idle();
        // After the pull, the oldest note is at the top, and the greeting count below is still
        // one.
        assertEquals("Note 0", shown(chat).get(0).content);
        assertEquals(1, shown(chat).stream().filter(m -> greeting.equals(m.content)).count());
    }

    @Test
    public void aChatThatCannotConnectOffersARetry() {
        RmButlerActivity card = openCard(true);
        // Set before openChat, so the chat's first requests fail.
        TestBackend.server().unreachable = true;
        ContactRmActivity chat = openChat(card);
        String shownText = ((ActivityContactRmBinding) binding(chat)).textView.getText().toString();
        // The text shown after the failed connection starts with the retry prompt's prefix.
        assertTrue(shownText, shownText.startsWith("Connection failed,"));
    }
}
