/*
 * Holds insurance code enums. RelationshipEnum pairs each relationship to the policyholder with
 * its integer code, from 1 to 4.
 */
package com.finance.oneaset.insurance

class InsuranceConstant {

    companion object {

    }

    /**
     * 与投保人关系Enum 1：本人 2：配偶 3：父母 4：子女
     */
    enum class RelationshipEnum(val code: Int) {
        Personal(1),
        Spouse(2),
        Parent(3),
        Child(4);

        companion object {

        }
    }
}
