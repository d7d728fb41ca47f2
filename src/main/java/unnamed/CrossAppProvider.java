package unnamed;

/**
 * The cross-app identifiers (the league's other apps installed beside this one) sent with
 * tracking calls.
 */
public interface CrossAppProvider {

    String getCrossAppOther();
}
