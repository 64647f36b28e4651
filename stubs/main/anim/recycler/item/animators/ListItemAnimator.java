/*
 * Stand-in for the list-item animator the code imports under this invented name (its library is not
 * served for the support library): the support library's default item animations.
 */
package anim.recycler.item.animators;

import android.support.v7.widget.DefaultItemAnimator;

public class ListItemAnimator extends DefaultItemAnimator {
}
