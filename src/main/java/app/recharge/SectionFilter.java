/*
 * Predicate tied to one PlanSectionFragment. It keeps a plan whose code contains the section name
 * picked by the fragment's one-based section_number argument, so section 1 uses sectionNames[0].
 */
package app.recharge;

import com.quavinor.callhi.story.anynum.ber.appData.RechargePlan.QUAVINOR_RechargePlan;

import app.predicate.Predicate;

public final class SectionFilter implements Predicate {
    public final QUAVINOR_RechargePlan.PlanSectionFragment fragmentHolder;

    public SectionFilter(QUAVINOR_RechargePlan.PlanSectionFragment fragment) {
        this.fragmentHolder = fragment;
    }

    @Override
    public final boolean apply(Object obj) {
        QUAVINOR_RechargePlan.PlanSectionFragment fragment = this.fragmentHolder;

        RechargeRequestInfo input = (RechargeRequestInfo) obj;
        fragment.getClass();
        return input.code.contains(QUAVINOR_RechargePlan.sectionNames[fragment.getArguments().getInt("section_number") - 1]);
    }
}
