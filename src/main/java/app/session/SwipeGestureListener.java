/*
 * Turns touches on a view into four-way swipe callbacks. onTouch feeds each event to a
 * GestureDetector built on this object, and onFling classifies the travel from the first event to
 * the last by its dominant axis and sign. Only the first matching direction is reported, and its
 * listener's result becomes the fling result. Every other gesture callback reports that nothing
 * was handled.
 */
package app.session;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class SwipeGestureListener
    implements View.OnTouchListener, GestureDetector.OnGestureListener
{

  private SwipeListener listener;
  private GestureDetector detector;

  public SwipeGestureListener(Context context)
  {
    // The detector calls back into this object, so the gesture methods below receive what onTouch
    // forwards.
    detector = new GestureDetector(context, this);
  }

  public interface SwipeListener
  {
    boolean onSwipeDown(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

    boolean onSwipeUp(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

    boolean onSwipeLeft(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

    boolean onSwipeRight(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
  }

  public void setListener(SwipeListener listener)
  {
    this.listener = listener;
  }

  public boolean onTouch(View v, MotionEvent event)
  {

    if (detector != null)
    {
      return detector.onTouchEvent(event);
    }
    return false;
  }

  /**
   * Returning false here makes the detector report the down event as not handled, so whether the
   * rest of the gesture still reaches onTouch depends on the view itself consuming the down.
   */
  public boolean onDown(MotionEvent e)
  {
    return false;
  }

  public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX,
      float velocityY)
  {
    final float x1 = event1.getX();
    final float y1 = event1.getY();
    final float x2 = event2.getX();
    final float y2 = event2.getY();

    // The tests run in the order left, right, down, up. For example, from (100, 200) to (40, 180)
    // dx is 60 and dy is 20, so it is a left swipe. When dx equals dy no test matches and false is
    // returned; with no listener set, every branch falls through to false.
    if (isSwipeHorzLeft(x1, y1, x2, y2))
    {
      if (listener != null)
      {
        return listener.onSwipeLeft(event1,event2, velocityX, velocityY);
      }
    }

    if (isSwipeHorzRight(x1, y1, x2, y2))
    {
      if (listener != null)
      {
        return listener.onSwipeRight(event1,event2, velocityX, velocityY);
      }
    }

    if (isSwipeVertRight(x1, y1, x2, y2))
    {
      if (listener != null)
      {
        return listener.onSwipeDown(event1,event2, velocityX, velocityY);
      }
    }

    if (isSwipeVertLeft(x1, y1, x2, y2))
    {
      if (listener != null)
      {
        return listener.onSwipeUp(event1,event2, velocityX, velocityY);
      }
    }
    return false;
  }

  public boolean onSingleTapUp(MotionEvent e)
  {
    return false;
  }

  public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
  {
    return false;
  }

  public void onLongPress(MotionEvent e)
  {
  }

  public void onShowPress(MotionEvent e)
  {
  }

  /**
   * Mostly vertical travel upwards, for example from (100, 200) to (90, 0).
   */
  private boolean isSwipeVertLeft(float x1, float y1, float x2, float y2)
  {
    return y1 > y2
        && Math.abs(x1 - x2) < Math.abs(y1 - y2);
  }

  /**
   * This is strictly more horizontal than vertical travel towards smaller x, so a 45-degree
   * diagonal does not count.
   */
  private boolean isSwipeHorzLeft(float x1, float y1, float x2, float y2)
  {
    return x1 > x2 && Math.abs(x1 - x2) > Math.abs(y1 - y2);
  }

  private boolean isSwipeHorzRight(float x1, float y1, float x2, float y2)
  {
    return x1 < x2 && Math.abs(x1 - x2) > Math.abs(y1 - y2);
  }

  /**
   * True for mostly vertical travel downwards, where y grows, for example from (100, 0) to (110,
   * 200); it drives onSwipeDown.
   */
  private boolean isSwipeVertRight(float x1, float y1, float x2, float y2)
  {
    return y1 < y2 && Math.abs(x1 - x2) < Math.abs(y1 - y2);
  }
}
