/*
 * Stand-in for the JIMU component router's annotations (com.luojilab.ddcomponent router-annotation, not served
 * here). Marks an activity reachable at "path" inside its module's host; the routing tables that the annotation
 * processor would derive from it are already in the tree (com.luojilab.gen.router.*UiRouter).
 */
package com.luojilab.router.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface RouteNode {
    /** Path of the page inside its host, e.g. "/app/h5/financial". */
    String path();

    /** Human-readable description of the page. */
    String desc() default "";
}
