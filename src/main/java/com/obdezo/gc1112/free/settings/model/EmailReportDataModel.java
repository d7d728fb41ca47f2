/*
 * Plain mutable holder for the three parts of a report e-mail; nothing is checked, so every field
 * is null until its setter runs.
 */
package com.obdezo.gc1112.free.settings.model;

/**
 * The problem report e-mail the about screen prepares: address, subject and body.
 */
public class EmailReportDataModel {

    /**
     * Stored as given, and the setters accept null or empty strings without complaint.
     */
    private String emailAddress;
    private String subjectLine;
    private String emailBody;

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getSubjectLine() {
        return subjectLine;
    }

    public void setSubjectLine(String subjectLine) {
        this.subjectLine = subjectLine;
    }

    public String getEmailBody() {
        return emailBody;
    }

    public void setEmailBody(String emailBody) {
        this.emailBody = emailBody;
    }
}
