// Stand-in for android.viewbinding.ViewBinding (Android's view binding runtime), which no
// artifact reached here serves: the one method the generated binding classes implement.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
