/*
 * Holds the image and label views of one list item row. Row clicks go through ClickDispatcher with
 * kind 1, which selects its ItemHolder branch.
 */
package app.channels;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.live.R;

public final class ItemHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final TextView label;

    public ItemHolder(View view, ItemClickListener clickListener) {
        super(view);
        image = view.findViewById(R.id.image);
        label = view.findViewById(R.id.text);
        view.setOnClickListener(new ClickDispatcher(this, clickListener, 1));
    }
}
