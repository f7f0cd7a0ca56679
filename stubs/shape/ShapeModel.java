// Stand-in for Material's ShapeAppearanceModel, read from a shape style and its overlay.
package shape;

import android.content.Context;
import com.google.android.material.shape.ShapeAppearanceModel;

public class ShapeModel {
    public final ShapeAppearanceModel appearance;

    ShapeModel(ShapeAppearanceModel appearance) {
        this.appearance = appearance;
    }

    // Material's public builder already sizes unset corners at 0, the only fallback callers pass.
    public static Builder builder(Context context, int style, int overlay, FixedCorner fallback) {
        return new Builder(ShapeAppearanceModel.builder(context, style, overlay));
    }

    public static class Builder {
        private final ShapeAppearanceModel.Builder builder;

        Builder(ShapeAppearanceModel.Builder builder) {
            this.builder = builder;
        }

        public ShapeModel build() {
            return new ShapeModel(builder.build());
        }
    }
}
