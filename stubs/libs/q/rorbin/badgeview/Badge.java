/*
 * Stand-in for the BadgeView library (q.rorbin.badgeview): the badge a QBadgeView binds.
 * Written from the app's callers; only what they use.
 */
package q.rorbin.badgeview;

/**
 * A number drawn over a target view. The setters return the badge, so calls can be chained.
 */
public interface Badge {

    /** Shows number; 0 hides the badge. */
    Badge setBadgeNumber(int number);

    /** Where the badge stands over the target, as android.view.Gravity flags. */
    Badge setBadgeGravity(int gravity);

    /** The size of the number, in sp when isSpValue, else in pixels. */
    Badge setBadgeTextSize(float size, boolean isSpValue);
}
