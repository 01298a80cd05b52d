/*
 * Value object pairing a policy name with its raw configuration map. Equality, hashing and the
 * string form are all built from both fields. The constructor rejects a null for either field with
 * a NullPointerException that names the field.
 */
package app.core2;

import java.util.Arrays;
import java.util.Map;

public final class PolicyConfig {

    public final String policyName;
    public final Map rawConfigValue;

    public PolicyConfig(String policyName, Map rawConfigValue) {
        java.util.Objects.requireNonNull(policyName, "policyName");
        this.policyName = policyName;
        java.util.Objects.requireNonNull(rawConfigValue, "rawConfigValue");
        this.rawConfigValue = rawConfigValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof PolicyConfig)) {
            return false;
        }
        PolicyConfig policyConfig = (PolicyConfig) other;
        // Map equality compares entries, so configs built from different map instances with equal
        // entries and the same name are equal.
        return this.policyName.equals(policyConfig.policyName)
                && this.rawConfigValue.equals(policyConfig.rawConfigValue);
    }

    @Override
    public final int hashCode() {
        // The hash combines the same two fields that equals compares, so equal configs hash alike.
        return Arrays.hashCode(new Object[]{this.policyName, this.rawConfigValue});
    }

    @Override
    public final String toString() {
        com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper(this);
        helper.add("policyName", this.policyName);
        helper.add("rawConfigValue", this.rawConfigValue);
        return helper.toString();
    }
}
