/*
 * Stand-in for material3's NavigationBarItemColors: the colours of a navigation bar item, which
 * ScreenContentLambda hands to NavigationItems.navigationItem. The stand-in draws no colours, so
 * it has no members.
 */
package unnamed;

public final class ItemColors {
}
