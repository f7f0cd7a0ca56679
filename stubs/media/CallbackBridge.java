// Stand-in for a merged callback class of several libraries; kind picks the role. Kind 23 is the
// tab-layout mediator's tab strategy: tab i gets the title string MainActivity.resourceIds[i]. Kind 12 encodes transport event payloads; as display listener it tracks the vsync period.
package media;

import android.view.Display;
import app.support.TypedHolder;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lorvilia.live.MainActivity;
import java.nio.charset.StandardCharsets;

public final class CallbackBridge implements TabLayoutMediator.TabConfigurationStrategy {
    public final TypedHolder owner;
    public final int kind;
    public long vsyncDurationNs = -1;

    public CallbackBridge(TypedHolder owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(MainActivity.resourceIds[position]);
    }

    public byte[] apply(Object payload) {
        return String.valueOf(payload).getBytes(StandardCharsets.UTF_8);
    }

    public void onDisplayChanged(Display display) {
        // A null display gives -1 here, where ExoPlayer uses C.TIME_UNSET.
        vsyncDurationNs = display == null ? -1 : (long) (1e9 / display.getRefreshRate());
    }
}
