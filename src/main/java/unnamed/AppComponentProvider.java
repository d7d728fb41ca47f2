package unnamed;

/**
 * The application that holds the TV's application component.
 */
public interface AppComponentProvider {
    AppComponent getAppComponent();
}
