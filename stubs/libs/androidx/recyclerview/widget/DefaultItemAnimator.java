// Stand-in for AndroidX DefaultItemAnimator: rows here appear without animation.
package androidx.recyclerview.widget;

public class DefaultItemAnimator {
}
