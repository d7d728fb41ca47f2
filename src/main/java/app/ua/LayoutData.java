/*
 * Bundles an optional form, pager record and button identifier for one layout event. EMPTY is a
 * shared instance with all three set to null.
 */
package app.ua;

public final class LayoutData {
    /**
     * No equals is defined, so a fresh all-null LayoutData does not equal EMPTY; only a reference
     * check against EMPTY identifies it.
     */
    public static final LayoutData EMPTY = new LayoutData(null, null, null);

    public final FormInfo formInfo;

    public final Document pagerData;

    public final String buttonIdentifier;

    public LayoutData(FormInfo formInfo,
                      Document pagerData,
                      String buttonIdentifier) {
        this.formInfo = formInfo;
        this.pagerData = pagerData;
        this.buttonIdentifier = buttonIdentifier;
    }

    @Override
    public String toString() {
        return "LayoutData{" +
                "formInfo=" + formInfo +
                ", pagerData=" + pagerData +
                ", buttonIdentifier='" + buttonIdentifier + '\'' +
                '}';
    }
}
