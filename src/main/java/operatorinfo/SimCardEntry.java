/*
 * Plain data holder: both fields start null and are set directly by whoever builds the entry.
 */
package operatorinfo;

/**
 * One operator of the SIM info grid. The list entry holds an inner entry in info whose ussdCodes
 * line up with QUAVINOR_SimInfoActivity.helpTitles.
 */
public final class SimCardEntry {
    public SimCardEntry info;
    public String[] ussdCodes;
}
