/*
 * Tests re-login by gesture against TestBackend. openGestureLogin gives a user a stored gesture,
 * logs in and records the current token in the static oldToken. It then builds MainActivity, calls
 * LoginManager.startLogin and reaches the drawing view through a private field. draw replays
 * touches over the view's private node list: down on the first node, a move for each later one,
 * and up on the last, then idle() so the backend's answer lands. Each test compares the token
 * after drawing with oldToken.
 */
package com.finance.oneaset.userinfo;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.finance.oneaset.TestBackend;
import com.finance.oneaset.module.home.MainActivity;
import com.finance.oneaset.userinfo.activity.gesture.GestureLoginActivity;
import com.finance.oneaset.userinfo.view.GestureContentView;
import com.finance.oneaset.userinfo.view.GestureDrawline;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

import app.session.UserHelper;
import backend.State;
import gesture.GestureNode;
import login.LoginManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/**
 * J12: a user whose gesture password is set logs in again by drawing it (LoginManager.startLogin opens the
 * gesture page while the user is known); a wrong pattern opens no new session.
 */
@RunWith(RobolectricTestRunner.class)
public class GestureLoginTest {

    @After
    public void endSession() {
        UserHelper.clearToken();
    }

    /**
     * Static and overwritten by each openGestureLogin call; each test calls that before asserting
     * against it.
     */
    private static String oldToken;

    private static GestureDrawline openGestureLogin() throws Exception {
        State.User user = TestBackend.state().addUser("081234567890", "secret12");
        // The matching pattern in drawingTheGestureLogsInAgain draws nodes 1, 2, 3, 6.
        user.gestureMd5 = State.md5("1236");
        TestBackend.logIn("081234567890", "secret12");
        oldToken = UserHelper.getToken();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginManager.startLogin(main);
        GestureLoginActivity page = UserScreens.startedActivity(main, GestureLoginActivity.class);
        GestureContentView content = (GestureContentView) field(page, "gestureContentView");
        return content.getGestureDrawline();
    }

    /**
     * getDeclaredField looks only at the runtime class, not its superclasses, and throws
     * NoSuchFieldException if the name is absent there.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** Draws through the nodes with the given ids (1-9, row by row). */
    @SuppressWarnings("unchecked")
    private static void draw(GestureDrawline line, int... ids) throws Exception {
        List<GestureNode> nodes = (List<GestureNode>) field(line, "nodes");
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < ids.length; i++) {
            // Ids are 1-based, so id 6 maps to nodes.get(5).
            GestureNode node = nodes.get(ids[i] - 1);
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            // All events share one downTime, and eventTime grows by 1 ms per node, so the view
            // gets an ordered stroke through each node's centre.
            line.onTouchEvent(MotionEvent.obtain(time, time + i, action, node.getCenterX(), node.getCenterY(), 0));
        }
        GestureNode last = nodes.get(ids[ids.length - 1] - 1);
        // The ACTION_UP at the last node's centre ends the stroke; its time, time + ids.length,
        // follows the final move.
        line.onTouchEvent(MotionEvent.obtain(time, time + ids.length, MotionEvent.ACTION_UP, last.getCenterX(), last.getCenterY(), 0));
        TestBackend.idle();
    }

    @Test
    public void drawingTheGestureLogsInAgain() throws Exception {
        draw(openGestureLogin(), 1, 2, 3, 6);
        assertNotEquals(oldToken, UserHelper.getToken());
        // The backend stores the phone without its leading 0, for example "81234567890".
        assertEquals("081234567890".substring(1), TestBackend.state().userOfToken(UserHelper.getToken()).phone);
    }

    @Test
    public void aWrongPatternOpensNoSession() throws Exception {
        draw(openGestureLogin(), 1, 4, 7, 8);
        // The token is unchanged, so no new session replaced the old one.
        assertEquals(oldToken, UserHelper.getToken());
    }
}
