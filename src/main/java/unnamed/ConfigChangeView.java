/*
 * A plain View whose only added behaviour is to run the stored action on every configuration
 * change delivered to it. configuration.getClass() rejects a null configuration first.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class ConfigChangeView extends View {
    public final ConfigChangeAction configChangeAction;

    public ConfigChangeView(ConfigChangeAction configChangeAction, Context context) {
        super(context);
        this.configChangeAction = configChangeAction;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        configuration.getClass();
        this.configChangeAction.run();
    }
}
