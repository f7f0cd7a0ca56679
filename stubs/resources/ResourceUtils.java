// Stand-in for Material's MaterialResources.getColorStateList.
package resources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import androidx.appcompat.content.res.AppCompatResources;

public class ResourceUtils {
    public static ColorStateList getColorStateList(Context context, TypedArray a, int index) {
        int id = a.getResourceId(index, 0);
        ColorStateList list = id != 0 ? AppCompatResources.getColorStateList(context, id) : null;
        return list != null ? list : a.getColorStateList(index);
    }
}
