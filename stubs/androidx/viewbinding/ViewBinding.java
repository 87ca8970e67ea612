// Stand-in for androidx.viewbinding.ViewBinding (androidx.viewbinding:viewbinding), which Maven
// Central does not serve: the one interface that the generated *Binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {

    View getRoot();
}
