/*
 * Puts two operations behind open methods that subclasses can replace: attaching a suppressed
 * throwable through a reflectively found Throwable.addSuppressed, and creating a Random.
 */
package app.suppress

import java.lang.reflect.Method
import kotlin.random.Random

open class ThrowableSuppressor {
    /**
     * 安全添加 suppressed throwable
     */
    open fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
        // When the lookup found no method, the safe call skips the invoke and nothing is attached.
        SuppressedMethodHolder.addSuppressedMethod?.invoke(cause, exception)
    }

    /**
     * 创建伪随机数生成器
     */
    open fun createRandom(): Random {
        return kotlin.random.b_2()
    }

    /**
     * 初始化时查找 [Throwable.addSuppressed] 方法和 [Throwable.getSuppressed] 方法
     */
    private object SuppressedMethodHolder {
        @JvmField
        val addSuppressedMethod: Method?

        init {
            val throwableMethods = Throwable::class.java.methods
            // Looked up once, when the holder object is first used; null if no method matches.
            addSuppressedMethod = throwableMethods.find {
                it.name == "addSuppressed" && kotlin.collections.b_2.h(it.parameterTypes) == Throwable::class.java
            }

            throwableMethods.find {
                it.name == "getSuppressed"
            }
        }
    }
}
