/*
 * Mutable holder of three public layout and indicator references with no logic; Marker is an empty
 * nested interface.
 */
package tickets.holders;

import app.layout.config.ListLayoutConfig;
import app.indicator.IndicatorDrawer;
import layout.LayoutModule;

public final class ServiceHolder {

    public IndicatorDrawer indicatorDrawer;
    public ListLayoutConfig listLayoutConfig;
    public LayoutModule layoutModule;

    public interface Marker {
    }
}
