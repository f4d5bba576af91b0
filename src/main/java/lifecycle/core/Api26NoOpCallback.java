/*
 * A CompleteCallback and ConfigProvider whose onComplete does nothing, marked for API 26 and up.
 */
package lifecycle.core;

import androidx.annotation.RequiresApi;

@RequiresApi(26)
public final class Api26NoOpCallback implements CompleteCallback, ConfigProvider {
    @Override
    public final void onComplete() {
        // Intentionally empty.
    }
}
