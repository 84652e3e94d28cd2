/*
 * Captures the Context that Android gives this provider when it creates it at startup, and stores
 * it in the shared static appContext. Android creates providers before Application.onCreate, so
 * code running from then on can read it. Until onCreate has run, appContext is null.
 */
package com.finance.oneaset

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri

/**
 * @Description 这个类是一个 ContentProvider 的子类，它的作用是在应用程序启动时初始化 `Context`，以便在稍后的应用程序中使用。
 */
class ContextProvider : ContentProvider() {

    // 这个 companion object 用于存储对 Context 对象的引用，以便在整个应用程序中使用。
    companion object {
        @JvmField
        var appContext: Context? = null
    }

    // 这个函数用于设置共享的 Context 对象。
    fun setAppContext(context: Context) {
        // Writes the shared companion field, so the latest call wins for every reader.
        appContext = context;
    }

    // 这个函数用于从内容提供者中检索数据，但尚未实现。
    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? = TODO("Not yet implemented")


    // 这个函数在内容提供者创建时调用，它的作用是在应用程序启动时初始化 `Context` 对象。
    override fun onCreate(): Boolean {
        // The provider's context is attached before onCreate is called, so the !! holds here.
        // Returning true reports the provider as loaded.
        setAppContext(context!!)
        return true
    }

    // 这个函数用于向内容提供者插入数据，但尚未实现。
    override fun insert(uri: Uri, values: ContentValues?): Uri? = TODO("Not yet implemented")

    // 这个函数用于删除内容提供者中的数据，但尚未实现。
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int =
        TODO("Not yet implemented")

    // 这个函数用于更新内容提供者中的数据，但尚未实现。
    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int = TODO("Not yet implemented")

    // 这个函数用于获取内容提供者中数据的类型，但尚未实现。
    override fun getType(uri: Uri): String? = TODO("Not yet implemented")
}
