// Stand-in for Material's absolute corner size.
package shape;

import android.graphics.RectF;
import com.google.android.material.shape.CornerSize;

public class FixedCorner implements CornerSize {
    private final float size;

    public FixedCorner(float size) {
        this.size = size;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return size;
    }
}
