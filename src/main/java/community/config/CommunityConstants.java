/*
 * Mutable static fields shared by community code: a default tab, two key strings and a count.
 */
package community.config;

public class CommunityConstants {
    public static int defaultTab = 1;

    public static String communityPfKey = "community_pf";
    public static String communitySearchDynamicKey = "community_search_dynamic";
    public static int communityCount;
}
