/*
 * Wraps the platform CountDownTimer so that its tick and finish callbacks go to a TickListener
 * that can be replaced. After clearListener the timer keeps running, but its callbacks reach no
 * one.
 */
package app.session;

import android.os.CountDownTimer;

public class ListenerCountDownTimer extends CountDownTimer
{
    TickListener listener;

    public interface TickListener
    {
        void onTick(long millisUntilFinished);

        void onFinish();
    }

    public void setListener(TickListener listener)
    {
        this.listener = listener;
    }

    public void clearListener()
    {
        this.listener = null;
    }

    public ListenerCountDownTimer(long millisInFuture, long countDownInterval, TickListener listener)
    {
        super(millisInFuture, countDownInterval);
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished)
    {
        // The listener is copied into a local so the null check and the call use the same object,
        // even if it is cleared in between.
        final TickListener listener = this.listener;
        if (listener == null) return;
        listener.onTick(millisUntilFinished);
    }

    @Override
    public void onFinish()
    {
        final TickListener listener = this.listener;
        if (listener == null) return;
        listener.onFinish();
    }

}
