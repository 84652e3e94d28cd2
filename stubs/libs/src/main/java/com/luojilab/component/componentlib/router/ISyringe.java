/*
 * Stand-in for the JIMU component router's ISyringe (not served here): the interface of the generated
 * <Class>$$Router$$Autowired injectors in the tree. AutowiredService finds them by that name.
 */
package com.luojilab.component.componentlib.router;

import android.os.Bundle;

import com.luojilab.component.componentlib.exceptions.ParamException;

public interface ISyringe {
    /** Copies the extras of the target's intent onto its @Autowired fields. */
    void inject(Object target);

    /** Checks the parameters before a page is opened with them; throws when they are not acceptable. */
    void preCondition(Bundle bundle) throws ParamException;
}
