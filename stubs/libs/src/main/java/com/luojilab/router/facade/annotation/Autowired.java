/*
 * Stand-in for the JIMU component router's @Autowired (not served here). Marks a field that the generated
 * <Class>$$Router$$Autowired injector fills from the intent extra called "name".
 */
package com.luojilab.router.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.CLASS)
public @interface Autowired {
    /** The extra's key; empty means the field's own name. */
    String name() default "";
}
