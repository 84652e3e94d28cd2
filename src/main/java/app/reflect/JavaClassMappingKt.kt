/*
 * Converts between KotlinClass and java.lang.Class. javaObjectType returns the Java class with
 * primitives replaced by their boxed types, and Class.kotlin obtains a KotlinClass from k_2.b.
 */
package app.reflect

import kotlin.jvm.internal.c_2
import kotlin.jvm.internal.k_2
import reflect.KotlinClass

val <T : Any> KotlinClass<T>.javaObjectType: Class<T>
    get() {
        // The receiver must be a c_2, or this cast throws ClassCastException.
        val jClass = (this as c_2).a()
        // A non-primitive class such as String is returned unchanged, while int becomes
        // java.lang.Integer below.
        if (!jClass.isPrimitive) return jClass as Class<T>
        // map primitive classes to their boxed counterparts
        return when (jClass.name) {
            "boolean" -> java.lang.Boolean::class.java
            "char" -> java.lang.Character::class.java
            "byte" -> java.lang.Byte::class.java
            "short" -> java.lang.Short::class.java
            "int" -> java.lang.Integer::class.java
            "float" -> java.lang.Float::class.java
            "long" -> java.lang.Long::class.java
            "double" -> java.lang.Double::class.java
            "void" -> java.lang.Void::class.java
            else -> jClass
        } as Class<T>
    }

val <T : Any> Class<T>.kotlin: KotlinClass<T>
    get() = k_2.b(this)
