package unnamed;

import com.obdezo.core.model.dagger.CoreApplicationComponent;

/**
 * An application that hands out the injection graph core's classes are served from.
 */
public interface CoreComponentProvider {

    CoreApplicationComponent getComponent();
}
