// Stand-in for the indicator colour helper of AgentWeb's indicator (package indicator), which no registry serves:
// a colour read from the theme, on android.content.res.
package indicator;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

public final class DefaultIndicatorFactory {
    private DefaultIndicatorFactory() {
    }

    /**
     * The colour the context's theme gives attr; when the theme has no such attribute, the colour
     * resource fallbackColorRes.
     */
    public static int getAttrColor(Context context, int attr, int fallbackColorRes) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)) {
            if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                return value.data;
            }
            if (value.resourceId != 0) {
                return ContextCompat.getColor(context, value.resourceId);
            }
        }
        return ContextCompat.getColor(context, fallbackColorRes);
    }
}
