/*
 * Immutable holder for a form's identifier, type, response type and submitted flag. Only toString
 * is overridden, so two instances are equal only if they are the same object.
 */
package app.ua;

public final class FormInfo {
    public final String identifier;

    public final String formResponseType;

    public final String formType;

    /**
     * A Boolean can be true, false or null, so readers must handle the null case before unboxing.
     */
    public final Boolean isFormSubmitted;

    /**
     * formType comes before formResponseType here, the reverse of the field order. Both are
     * Strings, so swapping them compiles silently.
     */
    public FormInfo(String identifier,
                    String formType,
                    String formResponseType,
                    Boolean isFormSubmitted) {
        this.identifier = identifier;
        this.formResponseType = formResponseType;
        this.formType = formType;
        this.isFormSubmitted = isFormSubmitted;
    }

    @Override
    public String toString() {
        return "FormInfo{" +
                "identifier='" + identifier + '\'' +
                ", formResponseType='" + formResponseType + '\'' +
                ", formType='" + formType + '\'' +
                ", isFormSubmitted=" + isFormSubmitted +
                '}';
    }
}
