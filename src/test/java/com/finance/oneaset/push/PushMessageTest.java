/*
 * Robolectric tests that hand a Firebase RemoteMessage straight to
 * PushMessageService.onMessageReceived, then find the banner it shows as the application's latest
 * PopupWindow and tap or swipe its content view. Each test first adds a user, logs in and stores a
 * message in the host part of the backend state; all but the cold-start test then build
 * MainActivity, which holds the banner and records the screen a tap starts. Outcomes are read from
 * that started intent and from the stored message's status. The cold-start test passes the push
 * data as extras on StartUpActivity's launcher intent instead.
 */
package com.finance.oneaset.push;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.finance.oneaset.TestBackend;
import com.finance.oneaset.entity.UserBean;
import com.finance.oneaset.module.home.MainActivity;
import com.finance.oneaset.module.messagecenter.MessageDetailsActivity;
import com.finance.oneaset.module.start.StartUpActivity;
import com.finance.oneaset.module.webview.financial.FinancialH5Activity;
import com.finance.oneaset.service.PushMessageService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.session.UserHelper;
import backend.HostState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J61: a push reaches PushMessageService as Firebase delivers it, shows its banner over the
 * screen on top, and a tap on the banner opens the message it names (read on the server), a link
 * message its page.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    /**
     * Builds the data map the service reads: the message's id and type as strings, the given
     * action, and the title and text; every test here passes action "0".
     */
    private static RemoteMessage push(HostState.Message m, String action) {
        return new RemoteMessage.Builder("app@fcm")
                .addData("id", String.valueOf(m.id))
                .addData("messageType", String.valueOf(m.messageType))
                .addData("messageAction", action)
                .addData("title", m.title)
                .addData("content", m.msg)
                .build();
    }

    @Test
    public void aPushShowsItsBannerAndItsTapOpensTheMessage() {
        TestBackend.state().addUser("081234567890", "secret12");
        UserBean user = TestBackend.logIn("081234567890", "secret12");
        HostState host = TestBackend.state().part(HostState.class, HostState::new);
        HostState.Message message = host.addMessage(user.uid, 1, "Order paid", "Your order 7 is paid", 1000);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // setupService creates the service and runs onCreate before the message is handed over, as
        // Firebase would deliver it.
        Robolectric.setupService(PushMessageService.class).onMessageReceived(push(message, "0"));
        TestBackend.idle();
        // Robolectric records popup windows on the application shadow; the latest one is the
        // banner.
        PopupWindow banner = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("a banner shows", banner);

        // A click on the banner's content view is the tap; the screen it starts is recorded on
        // MainActivity.
        banner.getContentView().performClick();
        TestBackend.idle();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(MessageDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The tap also reached the server: the stored message's status is now 2.
        assertEquals(2, message.status);
    }

    /** A banner swiped away (to the right) leaves the next push's banner in its place, where it is seen. */
    @Test
    public void theBannerOfAPushAfterOneSwipedAwayIsInSight() {
        TestBackend.state().addUser("081234567890", "secret12");
        UserBean user = TestBackend.logIn("081234567890", "secret12");
        HostState host = TestBackend.state().part(HostState.class, HostState::new);
        HostState.Message first = host.addMessage(user.uid, 1, "Order paid", "Your order 7 is paid", 1000);
        HostState.Message second = host.addMessage(user.uid, 1, "Order paid", "Your order 8 is paid", 1000);
        Robolectric.buildActivity(MainActivity.class).setup();
        // One service instance takes both pushes, as in a running app.
        PushMessageService service = Robolectric.setupService(PushMessageService.class);

        service.onMessageReceived(push(first, "0"));
        TestBackend.idle();
        PopupWindow banner = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = banner.getContentView();
        // Gives the banner's content a real size, 1080 wide and at most 400 high, so the touch
        // points below fall inside it.
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, 1080, content.getMeasuredHeight());
        long t = SystemClock.uptimeMillis();
        // A rightward drag over 20 ms: down at x 100, move to 400, up at 700, 600 pixels in all
        // with a slight downward drift.
        content.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        content.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 400, 55, 0));
        content.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 700, 60, 0));
        // Advances the main looper one second so the swipe's animation can end and the banner
        // hides.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(banner.isShowing());

        service.onMessageReceived(push(second, "0"));
        TestBackend.idle();
        // The second push shows the same PopupWindow object again, and its content must be back at
        // translation 0, not left where the swipe moved it.
        assertTrue(banner.isShowing());
        assertEquals(0f, content.getTranslationX(), 0f);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // it hides itself; the next test's banner reuses its window
    }

    @Test
    public void aPushedLinkMessageOpensItsPage() {
        TestBackend.state().addUser("081234567890", "secret12");
        UserBean user = TestBackend.logIn("081234567890", "secret12");
        HostState host = TestBackend.state().part(HostState.class, HostState::new);
        HostState.Message link = host.addMessage(user.uid, 3, "Gold week", "Buy gold at a discount", 1000);
        // The message gets newsType 2 and a url on the test server's management site; the tap must
        // open that url in FinancialH5Activity as its url extra.
        link.newsType = 2;
        link.url = TestBackend.server().managementUrl() + "v2/ContactUs";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        Robolectric.setupService(PushMessageService.class).onMessageReceived(push(link, "0"));
        TestBackend.idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().performClick();
        TestBackend.idle();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(FinancialH5Activity.class.getName(), opened.getComponent().getClassName());
        assertEquals(link.url, opened.getStringExtra("url"));
    }

    @Test
    public void aTapOnAPushOfAnotherUsersMessageOpensNothing() {
        TestBackend.state().addUser("081234567890", "secret12");
        UserBean user = TestBackend.logIn("081234567890", "secret12");
        HostState host = TestBackend.state().part(HostState.class, HostState::new);
        // uid + 1 gives the message to a uid other than the logged-in user's, so the tap must
        // start nothing and leave the stored status at 1.
        HostState.Message other = host.addMessage(user.uid + 1, 1, "Not yours", "Someone else's", 1000);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        Robolectric.setupService(PushMessageService.class).onMessageReceived(push(other, "0"));
        TestBackend.idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().performClick();
        TestBackend.idle();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(1, other.status);
    }

    /**
     * The app isn't running: the tap on the system's notification starts the launcher screen with the push's data
     * (Firebase puts it in the intent's extras); after the splash the main screen opens the message.
     */
    @Test
    public void aNotificationTappedWhileTheAppIsClosedOpensTheMessage() {
        TestBackend.state().addUser("081234567890", "secret12");
        UserBean user = TestBackend.logIn("081234567890", "secret12");
        HostState.Message message = TestBackend.state().part(HostState.class, HostState::new)
                .addMessage(user.uid, 1, "Order paid", "Your order 7 is paid", 1000);
        UserHelper.setFirstStart(false);
        TestBackend.state().clearBanners();
        // The launcher intent carries the same keys the service gets as data, id, messageType and
        // messageAction, all as strings, the way the system notification delivers them.
        Intent tap = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), StartUpActivity.class)
                .putExtra("id", String.valueOf(message.id)).putExtra("messageType", "1").putExtra("messageAction", "0");
        StartUpActivity splash = Robolectric.buildActivity(StartUpActivity.class, tap).setup().get();
        TestBackend.idle();
        // nextScreen follows the splash to the main screen, whose own started intent is then the
        // details of this message.
        MainActivity main = TestBackend.nextScreen(splash, MainActivity.class);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(MessageDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(2, message.status);
    }
}
