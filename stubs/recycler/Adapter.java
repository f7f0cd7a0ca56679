// Stand-in for RecyclerView.Adapter under another name: holders are created without a view type.
package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Adapter extends RecyclerView.Adapter<ViewHolder> {
    public abstract ViewHolder onCreateViewHolder(ViewGroup parent);

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent);
    }
}
