/*
 * Injects the topicId extra of a CmtTopicDetailActivity's intent into its modelId; preCondition
 * performs no checks.
 */
package com.finance.oneaset.community.topic.activity

import android.os.Bundle
import com.luojilab.component.componentlib.exceptions.ParamException
import com.luojilab.component.componentlib.router.ISyringe
import com.luojilab.component.componentlib.service.JsonService

/**
 * CmtTopicDetailActivity自动构建参数
 * preCondition 预注入校验方法
 * inject 自动注入数据
 */
class `CmtTopicDetailActivity$$Router$$Autowired` : ISyringe {
    private var jsonService: JsonService? = null

    @Throws(ParamException::class)
    override fun preCondition(params: Bundle?) {
    }

    override fun inject(target: Any?) {
        jsonService = JsonService.Factory.getSingletonImpl()
        // The cast throws for any target other than CmtTopicDetailActivity, and a missing or null
        // extra leaves modelId unassigned.
        val substitute = target as CmtTopicDetailActivity
        substitute.intent.getStringExtra("topicId")?.let { substitute.modelId = it }
    }
}
