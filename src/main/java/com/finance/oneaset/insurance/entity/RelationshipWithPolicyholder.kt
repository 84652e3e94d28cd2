/*
 * Holds one relationship to the policyholder as a numeric code, defaulting to
 * RelationshipEnum.Personal, plus its display text.
 */
package com.finance.oneaset.insurance.entity

import com.finance.oneaset.insurance.InsuranceConstant.RelationshipEnum

class RelationshipWithPolicyholder {
    var code: Int = RelationshipEnum.Personal.code
    var text: String = ""
}
