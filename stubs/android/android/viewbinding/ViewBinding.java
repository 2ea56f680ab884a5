/**
 * Stand-in for android.viewbinding.ViewBinding (the viewbinding artifact, not served here): the one
 * member the data-binding 9.4.0 ViewDataBinding implements.
 */
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
