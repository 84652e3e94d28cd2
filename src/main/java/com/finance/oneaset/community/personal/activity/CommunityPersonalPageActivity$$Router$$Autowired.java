/*
 * Copies the "CommunityPersonalPage_key_uid" string extra from the launching Intent into the
 * activity's uid field when inject is called; the JSON service singleton is fetched but not used
 * by this injector.
 */
package com.finance.oneaset.community.personal.activity;

import android.os.Bundle;

import com.luojilab.component.componentlib.exceptions.ParamException;
import com.luojilab.component.componentlib.router.ISyringe;
import com.luojilab.component.componentlib.service.JsonService;

public class CommunityPersonalPageActivity$$Router$$Autowired implements ISyringe {
    private JsonService jsonService;

    @Override
    public void inject(Object target) {
        jsonService = JsonService.Factory.getSingletonImpl();
        CommunityPersonalPageActivity substitute = (CommunityPersonalPageActivity) target;
        // primitive and string property field injection
        substitute.uid = substitute.getIntent().getStringExtra("CommunityPersonalPage_key_uid");
    }

    @Override
    public void preCondition(Bundle bundle) throws ParamException {

    }
}
