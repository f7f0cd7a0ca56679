// Stand-in for RecyclerView's linear snap helper (obfuscated name); a attaches it to a list.
package p0;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class s_2 extends LinearSnapHelper {
    public s_2(int kind) {
    }

    public void a(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
