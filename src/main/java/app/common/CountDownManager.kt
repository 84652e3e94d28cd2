/*
 * Drives a shared one-second tick for listeners held through weak references and reports when
 * counting ends. Callers register with addListener, then startCountDown runs a loop that emits a
 * value every 1000 ms. Each value reaches notifyTick, which calls onTick on live listeners and
 * drops cleared ones. The countDown flag is the shared stop signal: once stopCountDown or
 * setCountDown(false) clears it, the loop exits on its next check and the observer calls
 * notifyFinish.
 */
package app.common

import com.finance.oneaset.Logger
import com.finance.oneaset.net.ApiTransformers
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Collections
import app.net.ApiCall
import io.reactivex.ObservableEmitter as ApiEmitter
import io.reactivex.Observer as ApiObserver

/**
 * 用来计时
 */
object CountDownManager {
    /**
     * Weak references mean that registering never keeps a listener alive; notifyTick and
     * removeListener prune the cleared entries.
     */
    private val taskList: MutableList<WeakReference<CountDownListener>> = Collections.synchronizedList(ArrayList())

    private var countDown = false

    /**
     * Emitter of the loop that currently owns the ticks; any other loop ends on its next check.
     */
    @Volatile
    private var activeEmitter: ApiEmitter<Int>? = null

    /**
     * 设置倒计时
     *
     * @param countDown 是否在倒计时
     */
    @JvmStatic
    fun setCountDown(countDown: Boolean) {
        this.countDown = countDown
    }

    /**
     * 添加监听
     * @param listener 添加到监听任务中
     */
    @JvmStatic
    fun addListener(listener: CountDownListener) {
        // Matches by equality against each live referent, so adding the same listener twice keeps
        // only one entry.
        var isContain = false
        val reference = WeakReference(listener)
        for (weakReference in taskList) {
            if (listener == weakReference.get()) {
                isContain = true
            }
        }
        if (!isContain) {
            taskList.add(reference)
        }
    }

    /**
     * 通知每秒的事件
     */
    @JvmStatic
    fun notifyTick() {
        val iterator = taskList.iterator()
        while (iterator.hasNext()) {
            val weakReference = iterator.next()
            // A cleared reference yields null, so the elvis branch removes that entry through the
            // iterator.
            weakReference.get()?.onTick() ?: iterator.remove()
        }
        // Once every listener is gone, the count-down stops, so the loop does not keep ticking
        // with no one to notify.
        if (taskList.isEmpty()) {
            stopCountDown()
        }
    }

    /**
     * 通知完成
     */
    @JvmStatic
    fun notifyFinish() {
        for (weakReference in taskList) {
            weakReference.get()?.onFinish()
        }
    }

    /**
     * 移除倒计时监听
     * @param listener  移除监听任务
     */
    @JvmStatic
    fun removeListener(listener: CountDownListener) {
        val iterator: MutableIterator<*> = taskList.iterator()
        while (iterator.hasNext()) {
            val weakReference = iterator.next() as WeakReference<*>
            if (listener == weakReference.get() || weakReference.get() == null) {
                iterator.remove()
            }
        }
    }

    /**
     * 开启倒计时
     */
    @JvmStatic
    fun startCountDown() {
        // Does nothing while a loop is running or when no listener is registered.
        if (countDown || taskList.isEmpty()) {
            return
        }
        // Clearing the owner lets the next loop claim it; an older loop that is still sleeping
        // then exits without completing the stream.
        activeEmitter = null
        countDown = true
        ApiCall.create { emitter -> countDownLoop(emitter) }
            .compose(ApiTransformers.applySchedulers())
            .subscribe(object : ApiObserver<Int> {
                override fun onError(e: Throwable) {
                    countDown = false
                    notifyFinish()
                }

                override fun onNext(number: Int) {
                    Logger.logDebug("countDown onNext $number")
                    notifyTick()
                }

                override fun onComplete() {
                    countDown = false
                    notifyFinish()
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }

    private fun countDownLoop(emitter: ApiEmitter<Int>) {
        activeEmitter = emitter
        // Both the flag and ownership are checked before every tick. For example, after a restart
        // the old loop sees that activeEmitter has changed and leaves after at most one more 1000
        // ms sleep.
        while (countDown && activeEmitter === emitter) {
            Logger.logDebug("countDown ")
            emitter.onNext(0)
            Thread.sleep(1000)
        }
        // Only the owning loop completes the stream, so a replaced loop neither clears the flag
        // nor triggers onComplete.
        if (activeEmitter === emitter) {
            countDown = false
            emitter.onComplete()
        }
    }

    /**
     * 倒计时停止
     */
    @JvmStatic
    fun stopCountDown() {
        countDown = false
        notifyFinish()
    }

    /**
     * 获取所有任务的队列
     * @return 倒计时任务队列
     */
    fun getTaskList(): List<WeakReference<CountDownListener>> {
        // Returns the synchronized list itself rather than a copy, so callers see later additions
        // and removals.
        return taskList
    }

    /**
     * 倒计时监听,会自动释放
     */
    interface CountDownListener {
        /**
         * 每秒都会响应
         */
        fun onTick()

        /**
         * 倒计时结束
         */
        fun onFinish()
    }
}
